/*
 * Answers OkHttp authentication challenges by resending the request with Basic credentials built
 * from encoding; returning null when those credentials were already sent stops endless retries.
 */
package com.mivodor.EWallet

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class EGiftAuthenticator(
    private val encoding: String
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
