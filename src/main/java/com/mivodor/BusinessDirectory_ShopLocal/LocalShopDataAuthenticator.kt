/*
 * Responds to an authentication challenge by rebuilding the failed request with a Basic header
 * carrying the stored encoding.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class LocalShopDataAuthenticator(private val encoding: String) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // If the rejected request already had this header, resending it cannot help, so null stops
        // the retry.
        if (response.request.header("Authorization") == "Basic ${this.encoding}") {
            return null
        }
        return response.request
            .newBuilder()
            .header("Authorization", "Basic ${this.encoding}")
            .build()
    }
}
