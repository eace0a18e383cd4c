/*
 * Sends an alert notification for one event through AlertSendNotificationRepository. The request
 * is filled from values kept in shared preferences, and the reply is published in
 * sendNotificationLiveData.
 */
package com.sybebex.certifyalert.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sybebex.certifyalert.api.request.AlertSendNotificationRequest
import com.sybebex.certifyalert.api.response.AlertSendNotificationResponse
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.repository.AlertSendNotificationRepository

class AlertSendNotificationViewModel(ctx: Context): ViewModel() {

    val context = ctx
    var sendNotificationLiveData: MutableLiveData<AlertSendNotificationResponse> = MutableLiveData()

    init {
        AppSharedPreferences.getDataFromSharePref(ctx)
    }

    fun AlertSendNotification(eventID: String?){
        // Each of the four stored values falls back to an empty string when its key is missing, so
        // the request is still built without them.
        val facilityId = AppSharedPreferences.getSharedPreferences(context)!!.getString("facility_id", "")
        val individualId = AppSharedPreferences.getSharedPreferences(context)!!.getString("IndividualId", "")
        val latitude = AppSharedPreferences.getSharedPreferences(context)!!.getString("latitude_id", "")
        val longitude = AppSharedPreferences.getSharedPreferences(context)!!.getString("longitude_id", "")
        val request = AlertSendNotificationRequest(eventID, facilityId, individualId, latitude, longitude)

        // The widget observes this LiveData to show the outcome of the send.
        AlertSendNotificationRepository.AlertSendNotification(context, request, sendNotificationLiveData)
    }
}
