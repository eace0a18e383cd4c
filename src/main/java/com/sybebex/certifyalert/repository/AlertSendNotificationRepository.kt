/*
 * Sends an alert notification request through the shared Retrofit interface and passes the
 * server's parsed reply to a MutableLiveData that the caller supplies. The call is enqueued, so
 * the method returns before the reply arrives, and the callback then sets the value on the main
 * thread.
 */
package com.sybebex.certifyalert.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sybebex.certifyalert.api.RetrofitClient
import com.sybebex.certifyalert.api.request.AlertSendNotificationRequest
import com.sybebex.certifyalert.api.response.AlertSendNotificationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AlertSendNotificationRepository {
    private val TAG = this.javaClass.name
    fun AlertSendNotification(
        context: Context,
        alertSendNotificationRequest: AlertSendNotificationRequest,
        sendNotificationMutableLiveData: MutableLiveData<AlertSendNotificationResponse>
    ) {
        val apiInterface = RetrofitClient.getApiInterface()
        val call: Call<AlertSendNotificationResponse> = apiInterface.AlertSendNotification(alertSendNotificationRequest)
        call.enqueue(object : Callback<AlertSendNotificationResponse> {
            override fun onFailure(call: Call<AlertSendNotificationResponse>, t: Throwable) {
                // A transport failure is only logged, and the LiveData keeps its previous value,
                // so observers get no signal for it.
                Log.e(TAG, "Error in Alert Send Notification API")
            }

            override fun onResponse(
                call: Call<AlertSendNotificationResponse>,
                response: Response<AlertSendNotificationResponse>
            ) {
                val responseData = response.body()
                // A non-2xx response yields a null body, which is posted as it is, so observers
                // must handle null.
                sendNotificationMutableLiveData.value = responseData
            }
        })
    }
}
