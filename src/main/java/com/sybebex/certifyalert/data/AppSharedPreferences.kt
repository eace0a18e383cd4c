package com.sybebex.certifyalert.data

import android.content.Context
import android.content.SharedPreferences

class AppSharedPreferences {

    /**
     * Process-wide cached copies of the stored values. They hold the defaults declared here until
     * getDataFromSharePref runs, and the write helpers below never update them, so they must be
     * reloaded after a write.
     */
    companion object {

        var UUID: String? = ""
        var GUID: String? = ""
        var EMAIL: String? = ""
        var IMEI: String? = ""
        var COUNTRY_CODE: String? = "+1"
        var MOBILE_NUMBER: String? = ""
        var INSTITUTION_ID: String? = ""
        var ACCESS_TOKEN: String? = ""
        var TOKEN_EXPIRY: String? = ""
        var INDIVIDUAL_ID: String? = ""
        var FACILITY_ID: String? = ""
        var LATITUDE: String? = ""
        var LONGITUDE: String? = ""
        var FIRST_NAME: String? = ""
        var LAST_NAME: String? = ""
        var PROFILE_EMAIL: String? = ""
        var PROFILE_COMPANY: String? = ""
        var PROFILE_PHONE_NUMBER: String? = ""
        var PROFILE_COUNTRY_CODE: String? = ""
        var IS_LOGGED_IN: Boolean? = false
        var LOCATION_ENABLED: Boolean? = false

        /**
         * Loads every key from the single "SharedPrefs" file. A missing key gives the default
         * passed to each call, so COUNTRY_CODE becomes "+1" and both flags become false.
         */
        fun getDataFromSharePref(context: Context) {
            val sharedPreferences: SharedPreferences? = getSharedPreferences(context)
            UUID = sharedPreferences?.getString("UUID", "")
            val sharedPreferencesGUID: SharedPreferences? = getSharedPreferences(context)
            GUID = sharedPreferencesGUID?.getString("GUID", "")
            val sharedPreferencesEmail: SharedPreferences? = getSharedPreferences(context)
            EMAIL = sharedPreferencesEmail?.getString("Email", "")
            val imeiSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            IMEI = imeiSharedPreferences?.getString("Imei","")
            val countryCodeSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            COUNTRY_CODE = countryCodeSharedPreferences?.getString("CountryCode","+1")
            val mobileNumberSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            MOBILE_NUMBER = mobileNumberSharedPreferences?.getString("MobileNumber","")
            val institutionIdSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            INSTITUTION_ID = institutionIdSharedPreferences?.getString("InstitutionId", "")
            val accessTokenSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            ACCESS_TOKEN = accessTokenSharedPreferences?.getString("access_token", "")
            val tokenExpirySharedPreferences: SharedPreferences? = getSharedPreferences(context)
            TOKEN_EXPIRY = tokenExpirySharedPreferences?.getString("token_expiry", "")
            val isLoggedInSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            IS_LOGGED_IN = isLoggedInSharedPreferences?.getBoolean("is_logged_in", false)
            val individualIdSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            INDIVIDUAL_ID = individualIdSharedPreferences?.getString("IndividualId", "")
            val facilityIdSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            FACILITY_ID = facilityIdSharedPreferences?.getString("facility_id", "")
            val latitudeSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            // Key strings must match the ones used when writing. Changing one here silently yields
            // the default instead of the stored value.
            LATITUDE = latitudeSharedPreferences?.getString("latitude_id", "")
            val longitudeSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            LONGITUDE = longitudeSharedPreferences?.getString("longitude_id", "")
            val firstNameSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            FIRST_NAME = firstNameSharedPreferences?.getString("first_name", "")
            val lastNameSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            LAST_NAME = lastNameSharedPreferences?.getString("last_name", "")
            val profileEmailSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            PROFILE_EMAIL = profileEmailSharedPreferences?.getString("profile_email", "")
            val profileCompanySharedPreferences: SharedPreferences? = getSharedPreferences(context)
            PROFILE_COMPANY = profileCompanySharedPreferences?.getString("profile_company", "")
            val profilePhoneNumberSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            PROFILE_PHONE_NUMBER = profilePhoneNumberSharedPreferences?.getString("profile_phone_number", "")
            val profileCountryCodeSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            PROFILE_COUNTRY_CODE = profileCountryCodeSharedPreferences?.getString("profile_country_code", "")
            val locationEnabledSharedPreferences: SharedPreferences? = getSharedPreferences(context)
            LOCATION_ENABLED = locationEnabledSharedPreferences?.getBoolean("location_enabled", false)

        }

        fun getSharedPreferences(context: Context): SharedPreferences? {
            // All reads and writes share this one file name; MODE_PRIVATE limits access to this
            // app.
            return context.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE)
        }

        /**
         * Passing a null value to putString removes the key. A null sp makes the call a no-op.
         */
        fun writeString(sp: SharedPreferences?, key: String?, `val`: String?) {
            val editor = sp?.edit()
            editor?.putString(key, `val`)
            // apply() updates the in-memory copy at once and writes to disk in the background,
            // reporting no success or failure.
            editor?.apply()
        }

        fun writeInt(sp: SharedPreferences?, key: String?, `val`: Int) {
            val editor = sp?.edit()
            editor?.putInt(key, `val`)
            editor?.apply()
        }

        fun writeFloat(sp: SharedPreferences?, key: String?, `val`: Float?) {
            val editor = sp?.edit()
            // A null value throws NullPointerException before anything is written. With a null sp,
            // the safe call skips this whole line, so a null value is never checked.
            editor?.putFloat(key, `val`!!)
            editor?.apply()
        }

        fun writeBoolean(sp: SharedPreferences?, key: String?, `val`: Boolean?) {
            val editor = sp?.edit()
            editor?.putBoolean(key, `val`!!)
            editor?.apply()
        }
    }
}
