/*
 * Reply with a success flag, a message and LinkCardData carrying field errors.
 */
package com.mivodor.apiInterface

data class LinkCardResponse(
    val data: LinkCardData,
    val message: String,
    val success: Boolean
)
