package com.mivodor.LinkYourCard

/**
 * Refresh result: a message plus the new token set as RefreshedToken.
 */
data class RefreshTokenResponse(
    val message: String,
    val token: RefreshedToken
) {
}
