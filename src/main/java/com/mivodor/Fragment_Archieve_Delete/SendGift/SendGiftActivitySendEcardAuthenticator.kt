/*
 * Supplies Basic credentials for the send-eCard request when the server answers 401, built from
 * the encoding value.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls this after a 401 and resends the rejected request. The encoding value is inserted
 * verbatim as the Basic credentials.
 */
class SendGiftActivitySendEcardAuthenticator(private val encoding: String) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // The same credentials already being on the request means they were refused, so null ends
        // the retry loop.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder().header("Authorization", "Basic $encoding").build()
    }
}
