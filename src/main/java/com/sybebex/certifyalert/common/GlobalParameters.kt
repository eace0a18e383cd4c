/*
 * String constants used as keys and names across the app, mostly for shared-preference entries.
 * Util reads UUID and TOKEN_EXPIRY through them and writes UUID. Stored values are found only by
 * these exact strings, so renaming a value here hides anything already saved under the old one.
 */
package com.sybebex.certifyalert.common

class GlobalParameters {
    companion object {
        const val GUID = "GUID"
        const val UUID = "UUID"

        const val SHARED_PREFS = "SharedPrefs"
        const val ACCESS_TOKEN = "access_token"
        /**
         * getLocalTime expects the value stored under this key in the form "EEE, dd MMM yyyy
         * HH:mm:ss 'GMT'". Anything else makes both token checks in Util return false.
         */
        const val TOKEN_EXPIRY = "token_expiry"
        const val FACILITY_ID = "facility_id"
        const val INSTITUTION_ID = "InstitutionId"
        const val INDIVIDUAL_ID = "IndividualId"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val PROFILE_COMPANY = "profile_company"
        const val PROFILE_EMAIL = "profile_email"
        const val PROFILE_COUNTRY_CODE = "profile_country_code"
        const val PROFILE_PHONE_NUMBER = "profile_phone_number"

        const val COUNTRY_CODE = "CountryCode"
        const val COUNTRY_CODE_NAME = "CountryCodeName"
        const val MOBILE_NUMBER = "MobileNumber"
        const val EMAIL = "Email"
        const val IMEI = "Imei"

        const val LATITUDE = "latitude_id"
        const val LONGITUDE = "longitude_id"
        const val IS_LOGGED_IN = "is_logged_in"
        const val LOCATION_ENABLED = "location_enabled"
    }
}
