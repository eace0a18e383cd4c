/*
 * Fetches facility events and refreshed access tokens from the API through the shared Retrofit
 * interface, and hands each parsed result to a MutableLiveData that the caller supplies. Both
 * calls are enqueued, so the methods return at once and the result arrives later in a callback.
 * When a token refresh succeeds, it is saved to shared preferences before the LiveData is set. A
 * network failure is only logged and leaves the LiveData untouched.
 */
package com.sybebex.certifyalert.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sybebex.certifyalert.api.RetrofitClient
import com.sybebex.certifyalert.api.request.AlertEventsRequest
import com.sybebex.certifyalert.api.request.RefreshTokenRequest
import com.sybebex.certifyalert.api.response.AlertEventData
import com.sybebex.certifyalert.api.response.AlertEventResponse
import com.sybebex.certifyalert.api.response.RefreshTokenResponse
import com.sybebex.certifyalert.data.AppSharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AlertEventRepository {
    private val TAG = this.javaClass.name

    fun AlertGetEventList(
        context: Context,
        alertEventsRequest: AlertEventsRequest,
        eventMutableLiveData: MutableLiveData<ArrayList<AlertEventData>>
    ) {

        val apiInterface = RetrofitClient.getApiInterface()
        val call: Call<AlertEventResponse> = apiInterface.AlertGetFacilityEvents(alertEventsRequest)
        // enqueue returns immediately, and on Android Retrofit runs these callbacks on the main
        // thread, which assigning LiveData.value requires.
        call.enqueue(object : Callback<AlertEventResponse> {
            override fun onFailure(call: Call<AlertEventResponse>, t: Throwable) {
                Log.e(TAG, "Error in AlertEvent API")
            }

            override fun onResponse(
                call: Call<AlertEventResponse>,
                response: Response<AlertEventResponse>
            ) {
                val responseData = response.body()
                // body() is null for a non-2xx HTTP response, so observers then receive null
                // rather than a list, as they also do when the reply carries no responseData.
                eventMutableLiveData.value = responseData?.responseData
            }
        })
    }

    fun getRefreshToken(
        context: Context,
        refreshTokenRequest: RefreshTokenRequest,
        refreshTokenMutableLiveData: MutableLiveData<RefreshTokenResponse>
    ) {
        val apiInterface = RetrofitClient.getApiInterface()
        val call: Call<RefreshTokenResponse> = apiInterface.AlertGetRefreshToken(refreshTokenRequest)
        call.enqueue(object : Callback<RefreshTokenResponse> {
            override fun onFailure(call: Call<RefreshTokenResponse>, t: Throwable) {
                Log.e(TAG, "Error in refreshtoken API")
            }

            override fun onResponse(
                call: Call<RefreshTokenResponse>,
                response: Response<RefreshTokenResponse>
            ) {
                val responseData = response.body()
                // Through the safe call a null body compares as null, so only a body whose
                // responseCode is 1 writes the token; a reply with any other code still reaches
                // the observer below.
                if (responseData?.responseCode == 1) {
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "access_token",
                        responseData?.responseData?.access_token
                    )
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "token_expiry",
                        responseData?.responseData?.expires
                    )
                }
                // This is assigned after the preference writes, so an observer reacting to a
                // successful refresh can already read the new access_token and token_expiry.
                refreshTokenMutableLiveData.value = responseData
            }
        })

    }
}
