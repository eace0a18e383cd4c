// Stand-in for the country code picker library, which no registry serves: only what this app calls.
package com.rilixtech.widget.countrycodepicker;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/** A country as libphonenumber knows it: its region code, calling code and name. */
public class Country {
  final String iso;
  private final String phoneCode;
  private final String name;

  Country(String iso) {
    this.iso = iso;
    this.phoneCode = String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso));
    this.name = new Locale("", iso).getDisplayCountry(Locale.ENGLISH);
  }

  public String getPhoneCode() {
    return phoneCode;
  }

  public String getName() {
    return name;
  }
}
