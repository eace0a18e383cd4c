/*
 * Loads the facility list with an enqueued Retrofit call and publishes the list held inside the
 * reply to a MutableLiveData that the caller supplies. It needs no request body or Context.
 */
package com.sybebex.certifyalert.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sybebex.certifyalert.api.RetrofitClient
import com.sybebex.certifyalert.api.response.FacilityData
import com.sybebex.certifyalert.api.response.FacilityResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FacilityRepository {
    private val TAG = this.javaClass.name
    fun AlertGetFacilityList(
        facilityMutableLiveData: MutableLiveData<ArrayList<FacilityData>>
    ) {
        val apiInterface = RetrofitClient.getApiInterface()
        val call: Call<FacilityResponse> = apiInterface.AlertGetFacilityList()
        call.enqueue(object: Callback<FacilityResponse> {
            override fun onFailure(call: Call<FacilityResponse>, t: Throwable) {
                // The failure is only logged, and the LiveData stays unchanged.
                Log.e(TAG, "Error in Facility API")
            }

            override fun onResponse(
                call: Call<FacilityResponse>,
                response: Response<FacilityResponse>
            ) {
                val responseData = response.body()
                // This is null when the HTTP status is not 2xx or the reply has no responseData,
                // so observers must handle null as well as an empty list.
                facilityMutableLiveData.value = responseData?.responseData
            }
        })
    }
}
