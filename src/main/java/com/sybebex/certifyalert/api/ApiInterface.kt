/*
 * Declares the Retrofit endpoints of the alert service: facility listing, contact check, OTP
 * confirmation, token refresh, facility events and sending notifications. Each method returns an
 * unexecuted Call that the caller runs with execute or enqueue. Each path is relative, so it is
 * resolved against the base URL of the Retrofit instance that creates this interface.
 */
package com.sybebex.certifyalert.api

import com.sybebex.certifyalert.api.request.AlertEventsRequest
import com.sybebex.certifyalert.api.request.AlertSendNotificationRequest
import com.sybebex.certifyalert.api.request.ConfirmOTPRequest
import com.sybebex.certifyalert.api.request.RefreshTokenRequest
import com.sybebex.certifyalert.api.request.RegisterGlobalMemberRequest
import com.sybebex.certifyalert.api.response.AlertEventResponse
import com.sybebex.certifyalert.api.response.AlertSendNotificationResponse
import com.sybebex.certifyalert.api.response.ConfirmOTPResponse
import com.sybebex.certifyalert.api.response.FacilityResponse
import com.sybebex.certifyalert.api.response.RefreshTokenResponse
import com.sybebex.certifyalert.api.response.RegisterGlobalMemberResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiInterface {


        /**
         * Sends no parameters or body.
         */
        @GET("AlertGetFacilityList")
        fun AlertGetFacilityList(): Call<FacilityResponse>

        /**
         * The path decides the endpoint, not the method name, so this method posts to
         * AlertCheckContactExists.
         */
        @POST("AlertCheckContactExists")
        fun registerGlobalMember(@Body registerRequest: RegisterGlobalMemberRequest): Call<RegisterGlobalMemberResponse>

        @POST("AlertConfirmOTP")
        fun ConfirmOTPRequest(@Body confirmOTPRequest: ConfirmOTPRequest): Call<ConfirmOTPResponse>

        @POST("AlertGetRefreshToken")
        fun AlertGetRefreshToken(@Body refreshTokenRequest: RefreshTokenRequest): Call<RefreshTokenResponse>

        @POST("AlertGetFacilityEvents")
        fun AlertGetFacilityEvents(@Body eventRequest: AlertEventsRequest): Call<AlertEventResponse>

    @POST("AlertSendNotification")
    fun AlertSendNotification(@Body alertSendNotificationRequest: AlertSendNotificationRequest): Call<AlertSendNotificationResponse>


}
