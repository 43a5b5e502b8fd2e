/*
 * Answers OkHttp authentication challenges by rebuilding the request with the Basic header. If the
 * rejected request already had that header, it returns null, which ends the retries.
 */
package com.mivodor.EGiftCard

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class EgiftCardActivityGetEgiftCardLiveUrlAuthenticator(private val encoding: String) :
    Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder().header("Authorization", "Basic $encoding").build()
    }
}
