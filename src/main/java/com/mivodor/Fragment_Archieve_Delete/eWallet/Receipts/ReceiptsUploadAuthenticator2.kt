/*
 * Adds HTTP Basic credentials to a receipt upload request after the server rejects it for missing
 * authentication, building a retried copy of the original request.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts

import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class ReceiptsUploadAuthenticator2(encoding: String?) : Authenticator {
    private val encoding: String?

    init {
        this.encoding = encoding
    }

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Once the rejected request already held this header, null is returned and OkHttp hands
        // the challenge response back to the caller instead of retrying.
        if (response.request.header("Authorization") == "Basic " + encoding) return null
        return response.request.newBuilder()
            .header("Authorization", "Basic " + encoding)
            .build()
    }
}
