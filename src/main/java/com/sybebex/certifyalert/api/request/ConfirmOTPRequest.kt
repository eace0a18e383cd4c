/*
 * Pairs a required phone number, email and OTP with an optional institution id and individual id.
 */
package com.sybebex.certifyalert.api.request

import java.io.Serializable

data class ConfirmOTPRequest(
    val phoneNumber: String,
    val email: String,
    val institutionId: String?,
    val otp: String,
    val individualId: String?,
) : Serializable
