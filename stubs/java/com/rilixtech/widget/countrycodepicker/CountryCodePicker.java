// Stand-in for the country code picker library, which no registry serves: only what this app calls.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the chosen country's "+code" (the United States at first); a tap offers every country
 * libphonenumber knows. isValid() asks libphonenumber whether the registered field holds a valid
 * number of the chosen country.
 */
public class CountryCodePicker extends TextView {
  /** Told of each country the user picks. */
  public interface OnCountryChangeListener {
    void onCountrySelected(Country country);
  }

  private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
  private Country selected = new Country("US");
  private EditText phoneField;
  private OnCountryChangeListener listener;

  public CountryCodePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    showSelected();
    setOnClickListener(v -> showCountries());
  }

  public void registerPhoneNumberTextView(EditText field) {
    phoneField = field;
  }

  public void setOnCountryChangeListener(OnCountryChangeListener listener) {
    this.listener = listener;
  }

  public boolean isValid() {
    if (phoneField == null) {
      return false;
    }
    try {
      return util.isValidNumberForRegion(
          util.parse(phoneField.getText().toString(), selected.iso), selected.iso);
    } catch (NumberParseException e) {
      return false;
    }
  }

  private void showCountries() {
    List<Country> countries = new ArrayList<>();
    for (String region : util.getSupportedRegions()) {
      countries.add(new Country(region));
    }
    countries.sort(Comparator.comparing(Country::getName));
    String[] names = new String[countries.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = countries.get(i).getName() + " (+" + countries.get(i).getPhoneCode() + ")";
    }
    new AlertDialog.Builder(getContext())
        .setItems(names, (dialog, which) -> select(countries.get(which)))
        .show();
  }

  private void select(Country country) {
    selected = country;
    showSelected();
    if (listener != null) {
      listener.onCountrySelected(country);
    }
  }

  private void showSelected() {
    setText("+" + selected.getPhoneCode());
  }
}
