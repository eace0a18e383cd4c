/*
 * Holds a facility id and an integer event type, and either one may be null.
 */
package com.sybebex.certifyalert.api.request

import java.io.Serializable

data class AlertEventsRequest(
    val facilityId: String?,
    val eventType: Int?
) : Serializable
