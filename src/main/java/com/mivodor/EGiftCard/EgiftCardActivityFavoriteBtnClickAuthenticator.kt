/*
 * Supplies Basic credentials when OkHttp receives an authentication challenge. It returns null if
 * the failed request already carried them, so OkHttp stops retrying instead of looping.
 */
package com.mivodor.EGiftCard

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class EgiftCardActivityFavoriteBtnClickAuthenticator(private val encoding: String) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder().header("Authorization", "Basic $encoding").build()
    }
}
