/*
 * Wraps an OTP confirmation result, and responseData, like every other field here, may be null.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class ConfirmOTPResponse(
    val responseCode : Int?,
    val responseSubCode : Int?,
    val responseMessage: String?,
    val responseData: OTPResponseData?) : Serializable
