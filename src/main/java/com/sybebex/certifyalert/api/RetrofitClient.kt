package com.sybebex.certifyalert.api

import com.sybebex.certifyalert.data.AppSharedPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's base URL comes from the system property "certifyalert.baseUrl". The stored access
 * token, as the view models last loaded it, goes in the Authorization header.
 */
object RetrofitClient {
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = AppSharedPreferences.ACCESS_TOKEN
            val request = chain.request().newBuilder()
            if (!token.isNullOrEmpty()) {
                request.header("Authorization", "Bearer $token")
            }
            chain.proceed(request.build())
        }
        .build()

    fun getApiInterface(): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("certifyalert.baseUrl", "http://localhost:8080/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
