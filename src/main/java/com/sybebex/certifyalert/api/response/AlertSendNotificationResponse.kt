/*
 * Carries only the code, sub-code and message of a notification-send result, and all of them are
 * nullable.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class AlertSendNotificationResponse(
    val responseCode : Int?,
    val responseSubCode : Int?,
    val responseMessage: String?) : Serializable
