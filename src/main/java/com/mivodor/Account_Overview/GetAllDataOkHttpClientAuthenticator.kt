/*
 * Retries a challenged OkHttp request with a Basic Authorization header built from the stored
 * encoding, and returns null when that same header already failed, which stops the retries.
 */
package com.mivodor.Account_Overview

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class GetAllDataOkHttpClientAuthenticator(private val encoding : String?) : Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
      if (response.request.header("Authorization") == "Basic $encoding") return null
    return response.request
      .newBuilder()
      .header("Authorization", "Basic $encoding")
      .build()
  }
}
