/*
 * Responds to authentication challenges by resending the request once with a Basic header made
 * from the given string.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class FavoriteBtnAuthenticator(private val encoding: String) : Authenticator {
    @Throws(Exception::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // If that header was already sent, null gives up instead of looping.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
