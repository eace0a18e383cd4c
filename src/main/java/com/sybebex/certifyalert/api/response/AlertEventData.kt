/*
 * Pairs an alert event's id with its name, as a java.io-serializable value.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class AlertEventData(
    val eventId : String,
    val eventName: String
) : Serializable
