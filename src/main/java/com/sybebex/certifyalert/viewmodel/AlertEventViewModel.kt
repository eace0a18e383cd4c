/*
 * Fetches alert events and refresh tokens through AlertEventRepository, which publishes results
 * into the two LiveData fields that callers observe.
 */
package com.sybebex.certifyalert.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sybebex.certifyalert.api.request.AlertEventsRequest
import com.sybebex.certifyalert.api.request.RefreshTokenRequest
import com.sybebex.certifyalert.api.response.AlertEventData
import com.sybebex.certifyalert.api.response.RefreshTokenResponse
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.repository.AlertEventRepository

import java.util.ArrayList

class AlertEventViewModel(ctx: Context): ViewModel() {

    val context = ctx
    var eventLiveData: MutableLiveData<ArrayList<AlertEventData>> = MutableLiveData()
    var refreshLiveData: MutableLiveData<RefreshTokenResponse> = MutableLiveData()

    init {
        AppSharedPreferences.getDataFromSharePref(ctx)
    }

    fun AlertGetEventList(eventType: Int?){
        // The stored facility id, or an empty string when none is saved, is sent with the
        // requested event type; the widget passes 1.
        val facilityId = AppSharedPreferences.getSharedPreferences(context)!!.getString("facility_id", "")
        val request = AlertEventsRequest(facilityId, eventType)

        AlertEventRepository.AlertGetEventList(context, request, eventLiveData)
    }

    fun getRefreshToken(){
        val request = RefreshTokenRequest()
        // The request is built with no arguments, and the response lands in refreshLiveData.
        AlertEventRepository.getRefreshToken(context, request, refreshLiveData)
    }
}
