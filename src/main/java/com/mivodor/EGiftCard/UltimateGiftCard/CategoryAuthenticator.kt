/*
 * Answers OkHttp authentication challenges by retrying the request with a Basic header built from
 * the given string.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class CategoryAuthenticator(private val encoding: String) : Authenticator {
    @Throws(Exception::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null stops retries once that header was already sent.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
