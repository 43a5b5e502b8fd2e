/*
 * Lets OkHttp resend a request refused with 401, one time, with the Basic Authorization header
 * added.
 */
package com.mivodor.OnlineStores

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the server's 401 challenge for OnlineShopActivity's requests with the Basic
 * credentials, already Base64-encoded.
 */
class EgiftAuthenticator(private val encoding: String) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A refused request that already carried exactly this header gets null, so OkHttp stops
        // and hands back the 401.
        if (response.request.header("Authorization") == "Basic ${this.encoding}") return null
        return response.request
            .newBuilder()
            .header("Authorization", "Basic ${this.encoding}")
            .build()
    }
}
