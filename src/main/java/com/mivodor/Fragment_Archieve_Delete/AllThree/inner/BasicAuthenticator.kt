/*
 * Answers an OkHttp authentication challenge by retrying the request with a Basic Authorization
 * header built from the given encoding.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class BasicAuthenticator(private val encoding: String): Authenticator
{
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null when these credentials already failed stops OkHttp retrying indefinitely.
        if (response.request.header("Authorization") == "Basic $encoding") return null
        return response.request.newBuilder().header("Authorization", "Basic $encoding").build()
    }
}
