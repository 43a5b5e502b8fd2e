package com.mivodor.apiInterface

/**
 * Holds only validation errors, not card details.
 */
data class Data2(
    val errors: Errors
)
