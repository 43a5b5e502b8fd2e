/*
 * Retries a request rejected for authentication, adding a Basic authorization header built from
 * the given string.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SecondBannerAuthenticator(private val encoding:String): Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A repeat challenge with that header already present returns null, ending retries.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization","Basic $encoding")
            .build()
    }
}
