/*
 * Describes a device: the OS version, model, battery status as an Int and a network flag are
 * required, and the other fields may be null.
 */
package com.sybebex.certifyalert.api.request

import java.io.Serializable

/**
 * This is not a data class, so equality and hashCode use object identity.
 */
class DeviceDetails(
    val osVersion: String,
    val appVersion: String?,
    val mobileNumber: String?,
    val IMEINumber: String?,
    val deviceModel: String,
    val batteryStatus: Int,
    val networkStatus: Boolean
) : Serializable
