/*
 * Holds an access token and its expiry string, which Gson binds to the JSON keys "access_token"
 * and ".expires".
 */
package com.sybebex.certifyalert.api.response

import com.google.gson.annotations.SerializedName

data class OTPResponseData(
    @SerializedName("access_token")
    var access_token: String,
    @SerializedName(".expires")
    var expires: String
)
