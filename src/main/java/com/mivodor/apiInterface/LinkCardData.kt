/*
 * Data payload of a link-card reply, holding only the Errors object.
 */
package com.mivodor.apiInterface

data class LinkCardData(
    val errors: Errors
)
