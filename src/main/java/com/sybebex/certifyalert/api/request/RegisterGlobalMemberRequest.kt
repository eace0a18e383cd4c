/*
 * Holds a required phone number and email, with an optional countryCode and regCode.
 */
package com.sybebex.certifyalert.api.request

import java.io.Serializable

data class RegisterGlobalMemberRequest(
    val countryCode: String?,
    val phoneNumber: String,
    val email: String,
    val regCode: String?
) : Serializable
