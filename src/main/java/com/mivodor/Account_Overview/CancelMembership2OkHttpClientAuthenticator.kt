/*
 * Retries a request OkHttp got an authentication challenge for, with Authorization set to the
 * stored value as given, and returns null once that value has already failed.
 */
package com.mivodor.Account_Overview

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class CancelMembership2OkHttpClientAuthenticator(private val encoding : String?) : Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
      if (response.request.header("Authorization") == encoding.toString()) return null
    return response.request
      .newBuilder()
      .header("Authorization", encoding.toString())
      .build()
  }
}
