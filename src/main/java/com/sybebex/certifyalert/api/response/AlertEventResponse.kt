/*
 * Wraps a list of alert events with the response code, sub-code and message, and any of these may
 * be null.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class AlertEventResponse(
    val responseCode : Int?,
    val responseSubCode : Int?,
    val responseMessage: String?,
    val responseData: ArrayList<AlertEventData>?) : Serializable
