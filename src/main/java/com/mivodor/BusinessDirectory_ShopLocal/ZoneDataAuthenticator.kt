/*
 * Answers an OkHttp authentication challenge by resending the request with a Basic Authorization
 * header from encoding.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ZoneDataAuthenticator(private val encoding: String) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Null is returned when those credentials were already sent, so a refused login is not
        // retried.
        if (response.request.header("Authorization") == "Basic ${this.encoding}") return null
        return response.request
            .newBuilder()
            .header("Authorization", "Basic ${this.encoding}")
            .build()
    }
}
