/*
 * Adds Basic credentials to a request after OkHttp receives an authentication challenge for it.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class CityDataAuthenticator(private val encoding: String) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A null return ends the retry when this exact header was already sent and still rejected.
        if (response.request.header("Authorization") == "Basic ${this.encoding}") return null
        return response.request
            .newBuilder()
            .header("Authorization", "Basic ${this.encoding}")
            .build()
    }
}
