/*
 * Answers authentication challenges for the file upload post by resending it with a Basic
 * Authorization header built from the pre-encoded user and password.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts

import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class UploadFileAuthenticator(encoding: String?) : Authenticator {
    private val encoding: String?

    init {
        this.encoding = encoding
    }

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Comparing against the header already sent keeps this to a single retry: a second
        // challenge with the same credentials returns null and the failed response surfaces.
        if (response.request.header("Authorization") == "Basic " + encoding) return null
        return response.request.newBuilder()
            .header("Authorization", "Basic " + encoding)
            .build()
    }
}
