package com.mivodor.LinkYourCard

/**
 * Refresh result: a message plus the new token set as Token1.
 */
data class RefreshTokenResponse(
    val message: String,
    val token: Token1
) {
}
