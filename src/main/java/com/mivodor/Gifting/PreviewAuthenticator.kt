/*
 * Retries a challenged preview request once, with a Basic header built from the given encoding.
 */
package com.mivodor.Gifting

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class PreviewAuthenticator(val encoding: String) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // If that header is already on the request, returning null prevents an endless retry loop.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }

}
