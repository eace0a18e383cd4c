/*
 * Runs two enqueued sign-in API calls: registering a member and confirming an OTP. Each reply is
 * posted to a MutableLiveData that the caller supplies. When the reply's responseCode is 1, the
 * useful fields are first copied into shared preferences under fixed keys: identity and profile
 * values for registration, and the access token and its expiry for OTP confirmation. The token
 * keys are the same ones the refresh in AlertEventRepository overwrites, so either path leaves the
 * latest token stored. Failures are only logged and leave the LiveData unchanged.
 */
package com.sybebex.certifyalert.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sybebex.certifyalert.api.RetrofitClient
import com.sybebex.certifyalert.api.request.ConfirmOTPRequest
import com.sybebex.certifyalert.api.request.RegisterGlobalMemberRequest
import com.sybebex.certifyalert.api.response.ConfirmOTPResponse
import com.sybebex.certifyalert.api.response.RegisterGlobalMemberResponse
import com.sybebex.certifyalert.data.AppSharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LoginRepository {
    private val TAG = this.javaClass.name
    fun registerGlobalMember(
        context: Context,
        registerMember: RegisterGlobalMemberRequest,
        registerGlobalMemberResponse: MutableLiveData<RegisterGlobalMemberResponse>
    ) {

        // With Retrofit on Android the callback runs on the main thread, so both the preference
        // writes and the LiveData assignment below happen there.
        val apiInterface = RetrofitClient.getApiInterface()
        val call: Call<RegisterGlobalMemberResponse> = apiInterface.registerGlobalMember(registerMember)
        call.enqueue(object : Callback<RegisterGlobalMemberResponse> {
            override fun onFailure(call: Call<RegisterGlobalMemberResponse>, t: Throwable) {
                Log.e(TAG, "Error in RegisterGlobalMember API")
            }

            override fun onResponse(
                call: Call<RegisterGlobalMemberResponse>,
                response: Response<RegisterGlobalMemberResponse>
            ) {
                val responseData = response.body()
                // A null body, which comes from a non-2xx status, or any responseCode other than 1
                // skips all eight writes, so previously stored profile values stay in place; the
                // reply is still posted below.
                if (responseData?.responseCode == 1) {
                    // Each write reads the preferences again from context. The keys are fixed
                    // strings that any reader must match exactly.
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "IndividualId",
                        responseData?.responseData?.individualId
                    )
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "InstitutionId",
                        responseData?.responseData?.institutionId
                    )
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "first_name",
                        responseData?.responseData?.firstName
                    )
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "last_name",
                        responseData?.responseData?.lastName
                    )
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "profile_email",
                        responseData?.responseData?.email
                    )
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "profile_phone_number",
                        responseData?.responseData?.phoneNumber
                    )
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "profile_country_code",
                        responseData?.responseData?.countryCode
                    )
                    AppSharedPreferences.writeString(
                        AppSharedPreferences.getSharedPreferences(context),
                        "profile_company",
                        responseData?.responseData?.company
                    )
                }
                // This is assigned after the writes, so an observer reacting to success can
                // already read IndividualId, InstitutionId and the profile fields.
                registerGlobalMemberResponse.value = responseData
            }
        })
    }


    /**
     * Unlike registration, this call stores only the access token and its expiry.
     */
    fun ConfirmOTPRequest(
        context: Context,
        confirmOTPRequest: ConfirmOTPRequest,
        confirmOTPResponse: MutableLiveData<ConfirmOTPResponse>
    ) {
        val apiInterface = RetrofitClient.getApiInterface()
        val call: Call<ConfirmOTPResponse> = apiInterface.ConfirmOTPRequest(confirmOTPRequest)
        call.enqueue(object : Callback<ConfirmOTPResponse> {
            override fun onFailure(call: Call<ConfirmOTPResponse>, t: Throwable) {
                Log.e(TAG, "Error in ConfirmOTP API")
            }

            override fun onResponse(
                call: Call<ConfirmOTPResponse>,
                response: Response<ConfirmOTPResponse>
            ) {
                val responseData = response.body()
                // Only responseCode 1 saves the token. A null body compares false through the safe
                // call, so nothing is written for it.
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
                // This is assigned last, so the saved token is readable by the time observers run.
                confirmOTPResponse.value = responseData
            }
        })
    }
}
