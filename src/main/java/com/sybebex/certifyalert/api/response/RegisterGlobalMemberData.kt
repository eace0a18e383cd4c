/*
 * Member record used as the payload of RegisterGlobalMemberResponse; every field is a non-null
 * String, unlike the nullable fields of the wrapper.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class RegisterGlobalMemberData (
    val institutionId: String,
    val globalGuid: String,
    val individualId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val phoneNumber: String,
    val company: String,
): Serializable
