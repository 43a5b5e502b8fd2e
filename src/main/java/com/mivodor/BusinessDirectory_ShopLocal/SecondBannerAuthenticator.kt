/*
 * Retries a request that got an authentication challenge, adding a Basic Authorization header
 * built from encoding.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SecondBannerAuthenticator(private val encoding: String) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A header equal to the one already refused would fail again, so null ends the attempt.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request
            .newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
