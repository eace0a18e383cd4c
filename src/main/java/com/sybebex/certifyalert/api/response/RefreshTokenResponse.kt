/*
 * Wraps a token-refresh reply: a status code, a sub-code, a message and a RefreshResponseData
 * payload, all nullable.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class RefreshTokenResponse(
    val responseCode: Int?,
    val responseSubCode: Int?,
    val responseMessage: String?,
    val responseData: RefreshResponseData?
): Serializable
