/*
 * When OkHttp gets an auth challenge, this retries the request with a Basic Authorization header
 * built from encoding.
 */
package com.mivodor.Register_Login

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class CheckEmailAuthenticator(private val encoding: String) : Authenticator {

    @kotlin.Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // If that exact header was already sent and rejected, returning null stops OkHttp from
        // retrying forever.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
                .header("Authorization", "Basic $encoding")
                .build()
    }
}
