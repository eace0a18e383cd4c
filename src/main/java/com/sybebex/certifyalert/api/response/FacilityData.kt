/*
 * Pairs a facility's id with its name, as a java.io-serializable value.
 */
package com.sybebex.certifyalert.api.response

import java.io.Serializable

data class FacilityData(
    val facilityId : String,
    val facilityName: String
) : Serializable
