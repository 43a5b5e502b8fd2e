/*
 * Answers an OkHttp authentication challenge by resending the request with a Basic header from the
 * stored encoding, and returns null if that header already got rejected.
 */
package com.mivodor.Account_Overview

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class GetStripeCancelMembershipOkHttpClientAuthenticator(private val encoding : String?) : Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
      if (response.request.header("Authorization") == "Basic $encoding") return null
    return response.request
      .newBuilder()
      .header("Authorization", "Basic $encoding")
      .build()
  }
}
