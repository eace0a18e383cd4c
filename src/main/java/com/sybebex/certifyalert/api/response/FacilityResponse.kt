/*
 * Wraps a nullable list of facilities with the response code, sub-code and message, all nullable.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class FacilityResponse(
    val responseCode : Int?,
    val responseSubCode : Int?,
    val responseMessage: String?,
    val responseData: ArrayList<FacilityData>?) : Serializable
