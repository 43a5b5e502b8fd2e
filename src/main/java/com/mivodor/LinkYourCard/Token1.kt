package com.mivodor.LinkYourCard

/**
 * Same fields as Token; used only by RefreshTokenResponse.
 */
data class Token1(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String
)
