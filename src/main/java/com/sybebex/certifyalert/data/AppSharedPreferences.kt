/*
 * Keeps one process-wide cache of user, session, profile and location values in companion fields,
 * loaded from the private "SharedPrefs" store by getDataFromSharePref. The write helpers change
 * only the store and not these fields. A field reflects a written value only after
 * getDataFromSharePref runs again with a Context.
 */
package com.sybebex.certifyalert.data

import android.content.Context
import android.content.SharedPreferences

class AppSharedPreferences {

    companion object {

        /**
         * Each starting value matches the default that getDataFromSharePref passes for its key, so
         * fields read the same before loading as when a key is missing.
         */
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
         * Overwrites every field from its stored key, and a missing key yields the default shown.
         * Key strings differ from field names (EMAIL reads "Email", LATITUDE reads "latitude_id"),
         * so writers must use exactly these keys. With a null preferences object the safe calls
         * would set every field to null instead.
         */
        fun getDataFromSharePref(context: Context) {
            val sharedPreferences: SharedPreferences? = getSharedPreferences(context)
            UUID = sharedPreferences?.getString("UUID", "")
            GUID = sharedPreferences?.getString("GUID", "")
            EMAIL = sharedPreferences?.getString("Email", "")
            IMEI = sharedPreferences?.getString("Imei","")
            COUNTRY_CODE = sharedPreferences?.getString("CountryCode","+1")
            MOBILE_NUMBER = sharedPreferences?.getString("MobileNumber","")
            INSTITUTION_ID = sharedPreferences?.getString("InstitutionId", "")
            ACCESS_TOKEN = sharedPreferences?.getString("access_token", "")
            TOKEN_EXPIRY = sharedPreferences?.getString("token_expiry", "")
            IS_LOGGED_IN = sharedPreferences?.getBoolean("is_logged_in", false)
            INDIVIDUAL_ID = sharedPreferences?.getString("IndividualId", "")
            FACILITY_ID = sharedPreferences?.getString("facility_id", "")
            LATITUDE = sharedPreferences?.getString("latitude_id", "")
            LONGITUDE = sharedPreferences?.getString("longitude_id", "")
            FIRST_NAME = sharedPreferences?.getString("first_name", "")
            LAST_NAME = sharedPreferences?.getString("last_name", "")
            PROFILE_EMAIL = sharedPreferences?.getString("profile_email", "")
            PROFILE_COMPANY = sharedPreferences?.getString("profile_company", "")
            PROFILE_PHONE_NUMBER = sharedPreferences?.getString("profile_phone_number", "")
            PROFILE_COUNTRY_CODE = sharedPreferences?.getString("profile_country_code", "")
            LOCATION_ENABLED = sharedPreferences?.getBoolean("location_enabled", false)

        }

        /**
         * Every reader and writer opens the same file name in MODE_PRIVATE, so they all share one
         * store.
         */
        fun getSharedPreferences(context: Context): SharedPreferences? {
            return context.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE)
        }

        /**
         * Each write opens its own editor and commits with apply, which updates memory at once and
         * saves to disk in the background. A null sp skips the whole call.
         */
        fun writeString(sp: SharedPreferences?, key: String?, value: String?) {
            val editor = sp?.edit()
            editor?.putString(key, value)
            editor?.apply()
        }

        fun writeInt(sp: SharedPreferences?, key: String?, value: Int) {
            val editor = sp?.edit()
            editor?.putInt(key, value)
            editor?.apply()
        }

        /**
         * value!! is evaluated only when sp is non-null, so a null value throws only then.
         */
        fun writeFloat(sp: SharedPreferences?, key: String?, value: Float?) {
            val editor = sp?.edit()
            editor?.putFloat(key, value!!)
            editor?.apply()
        }

        /**
         * As in writeFloat, a null value throws only when sp is non-null.
         */
        fun writeBoolean(sp: SharedPreferences?, key: String?, value: Boolean?) {
            val editor = sp?.edit()
            editor?.putBoolean(key, value!!)
            editor?.apply()
        }
    }
}
