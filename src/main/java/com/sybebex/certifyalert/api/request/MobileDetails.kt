/*
 * Holds a required push token plus a nullable device id, source IP and device details, which are
 * kept as one String.
 */
package com.sybebex.certifyalert.api.request

import java.io.Serializable

data class MobileDetails(
    val pushAuthToken: String,
    val deviceUid: String?,
    val sourceIp: String?,
    val deviceDetails: String?,
) : Serializable
