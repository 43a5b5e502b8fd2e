/*
 * Retries a request that failed authentication, adding a Basic authorization header built from the
 * given string.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class EgiftCardLiveAuthenticator(private val encoding: String) : Authenticator {
    @Throws(Exception::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Null ends retrying when this header was already on the rejected request.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
