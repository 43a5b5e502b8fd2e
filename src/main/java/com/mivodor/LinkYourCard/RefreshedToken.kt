/*
 * Token set returned by refresh: access token, lifetime, refresh token.
 */
package com.mivodor.LinkYourCard

data class RefreshedToken(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String
)
