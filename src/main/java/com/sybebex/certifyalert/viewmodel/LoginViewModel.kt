/*
 * Handles sign-up and OTP confirmation through LoginRepository, and each call publishes its
 * response in its own LiveData. registerGlobalMember saves the entered phone and email, makes sure
 * a country code is stored, and sends them with the registration code. confirmPassIdOTP passes its
 * arguments straight into the request without storing anything.
 */
package com.sybebex.certifyalert.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sybebex.certifyalert.api.request.ConfirmOTPRequest
import com.sybebex.certifyalert.api.request.RegisterGlobalMemberRequest
import com.sybebex.certifyalert.api.response.ConfirmOTPResponse
import com.sybebex.certifyalert.api.response.RegisterGlobalMemberResponse
import com.sybebex.certifyalert.common.Util
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.repository.LoginRepository

class LoginViewModel(ctx: Context): ViewModel() {

    val context = ctx

    var registerMemberLiveData: MutableLiveData<RegisterGlobalMemberResponse> = MutableLiveData()
    var confirmOTPLiveData: MutableLiveData<ConfirmOTPResponse> = MutableLiveData()

    init {

        // The return value is not kept here.
        Util.getAndroidID(ctx)
        AppSharedPreferences.getDataFromSharePref(ctx)
    }

    fun registerGlobalMember(phoneNum: String, email: String, regCode: String){
        // Empty values are not saved, but they are still sent as empty strings in the request.
        if(phoneNum.isNotEmpty()) {
            AppSharedPreferences.writeString(AppSharedPreferences.getSharedPreferences(context),
                "MobileNumber", phoneNum)
        }
        if(email.isNotEmpty()){
            AppSharedPreferences.writeString(AppSharedPreferences.getSharedPreferences(context),
                "Email", email)
        }

        val ccode = AppSharedPreferences.getSharedPreferences(context)!!.getString("CountryCode", "")
        // With no stored code, "+1" is written and the read below returns it; an existing code
        // such as "+44" is kept unchanged.
        if(ccode!!.isEmpty()) {
            AppSharedPreferences.writeString(AppSharedPreferences.getSharedPreferences(context),
                "CountryCode", "+1")
        }

        // Read again so the request carries any code written just above.
        val countryCode = AppSharedPreferences.getSharedPreferences(context)!!.getString("CountryCode", "")

        val request = RegisterGlobalMemberRequest(countryCode, phoneNum, email, regCode)
        LoginRepository.registerGlobalMember(context, request, registerMemberLiveData)
    }

    fun confirmPassIdOTP(phoneNum: String, email: String, institutionID: String?, otp: String, individualId: String){
        val request = ConfirmOTPRequest(phoneNum, email, institutionID, otp, individualId)
        LoginRepository.ConfirmOTPRequest(context, request, confirmOTPLiveData)
    }
}
