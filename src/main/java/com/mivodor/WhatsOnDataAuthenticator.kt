/*
 * Answers OkHttp challenges by rebuilding the request with Basic credentials taken from encoding.
 * A request that already sent them gets null, which ends the retry loop.
 */
package com.mivodor

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class WhatsOnDataAuthenticator(private val encoding: String) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
                .header("Authorization", "Basic $encoding")
                .build()
    }
}
