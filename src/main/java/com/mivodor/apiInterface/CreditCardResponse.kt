/*
 * Reply with a success flag, a message and Data holding user cards.
 */
package com.mivodor.apiInterface

data class CreditCardResponse(
    val data: Data,
    val message: String,
    val success: Boolean
)
