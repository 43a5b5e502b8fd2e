/*
 * Answers an authentication challenge by resending the request with a Basic Authorization header
 * built from encoding.
 */
package com.mivodor.LinkYourCard

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AddP4ptokenAuthenticator(private val encoding: String) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // If that header was already sent, returning null stops further retries.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
