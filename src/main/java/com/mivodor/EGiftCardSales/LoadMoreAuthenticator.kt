/*
 * Answers an OkHttp authentication challenge by resending the request with an Authorization header
 * of "Basic " plus encoding. It returns null if that header was already present, so the request is
 * retried at most once this way.
 */
package com.mivodor.EGiftCardSales

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class LoadMoreAuthenticator(private val encoding: String) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
