/*
 * Retries a challenged OkHttp request once, adding Basic authorization built from the stored
 * value.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SwapcardBalanceAuthenticator(private val ps: String) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null once these credentials were already sent stops OkHttp retrying them
        // forever.
        if (response.request.header("Authorization") == "Basic $ps") return null
        return response.request.newBuilder()
                .header("Authorization",
                        "Basic $ps")
                .build()
    }
}
