/*
 * Same four-field envelope as RefreshTokenResponse, but with RegisterGlobalMemberData as its
 * nullable payload.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class RegisterGlobalMemberResponse(
        val responseCode: Int?,
        val responseSubCode: Int?,
        val responseMessage: String?,
        val responseData: RegisterGlobalMemberData?
): Serializable
