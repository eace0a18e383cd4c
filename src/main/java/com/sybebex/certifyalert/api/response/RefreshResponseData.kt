/*
 * Has the same shape as OTPResponseData: a token and an expiry string, bound by Gson to
 * "access_token" and ".expires".
 */
package com.sybebex.certifyalert.api.response

import com.google.gson.annotations.SerializedName

data class RefreshResponseData(
    @SerializedName("access_token")
    var access_token: String,
    @SerializedName(".expires")
    var expires: String
)
