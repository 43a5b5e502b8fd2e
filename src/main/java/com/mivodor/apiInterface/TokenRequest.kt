package com.mivodor.apiInterface

/**
 * The card-linking service's access token for one request.
 */
data class TokenRequest(
    val token: String
)
