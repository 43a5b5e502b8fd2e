/*
 * Supplies Basic credentials from encoding when OkHttp reports an authentication challenge, so the
 * rejected request is retried with them once.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ArchiveBtnClickAuthenticator(private val encoding: String) :
    Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // These exact credentials were already sent, so returning null ends the retry loop and
        // OkHttp hands back the rejected response.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
