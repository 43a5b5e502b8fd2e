/*
 * Acts as an OkHttp Authenticator that retries a challenged request with a Basic Authorization
 * header built from encoding.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class LoadMoreAuthenticator(private val encoding: String) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null once these credentials were refused keeps OkHttp from looping.
        if (response.request.header("Authorization") == "Basic ${this.encoding}") return null
        return response.request
            .newBuilder()
            .header("Authorization", "Basic ${this.encoding}")
            .build()
    }
}
