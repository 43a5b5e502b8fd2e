/*
 * Each call to getInstance builds a new OkHttp client and Retrofit service, so the host, key and
 * base URL are fixed when it is built, while the token is looked up again for every request.
 */
package com.mivodor.apiInterface

import android.content.Context
import com.mivodor.Singleton1
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the card-linking service's client. Every request carries the website host, the API key
 * and, once TokenManager holds one, the member's bearer token. The base URL is the one the caller
 * read from login_detail (points4purposeBaseUrl); when that is empty, the service is reached under
 * the app's own backend (Singleton1's base URL + "/p4p/").
 */
object RetrofitClient {

    fun getInstance(
        context: Context,
        xWebsiteHost: String,
        baseUrl: String,
        apiKey: String
    ): ApiInterface {
        var url = baseUrl.ifEmpty { Singleton1.getInstance().getAPIBASEURL() + "/p4p/" }
        // Retrofit refuses a base URL without a trailing slash, so one is added: a caller's URL
        // ending in p4p becomes p4p/, and relative paths such as cards resolve beneath it.
        if (!url.endsWith("/")) {
            url += "/"
        }
        val appContext = context.applicationContext
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("X-Website-Host", xWebsiteHost)
                    .header("X-Api-Key", apiKey)
                // Read per request: a token saved after the service is built is sent from the next
                // call on, and a cleared one stops being sent.
                val token = TokenManager.getToken(appContext)
                if (!token.isNullOrEmpty()) {
                    builder.header("Authorization", "Bearer $token")
                }
                chain.proceed(builder.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
