/*
 * Token set held by User, with the same fields as RefreshedToken.
 */
package com.mivodor.LinkYourCard

data class Token(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String
)
