/*
 * Supplies Basic credentials when the server answers with 401. encoding is the Base64 form of
 * user:pass and goes into the Authorization header as given.
 */
package com.mivodor.Profile

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the server's Basic challenge for the password change with the encoded
 * api_auth_user:api_auth_pass credentials.
 */
class UpdatePasswordAuthenticator(private val encoding: String) : Authenticator {

    /**
     * Returning null when the failed request already carried these credentials makes OkHttp give
     * up instead of retrying with the same header.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder()
            .header("Authorization", "Basic $encoding")
            .build()
    }
}
