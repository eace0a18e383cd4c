/*
 * Bundles event, facility and individual ids with latitude and longitude, all nullable and all
 * held as strings.
 */
package com.sybebex.certifyalert.api.request

import java.io.Serializable

data class AlertSendNotificationRequest(
    val eventId: String?,
    val facilityId: String?,
    val individualId: String?,
    val locationLat: String?,
    val locationLong: String?
) : Serializable
