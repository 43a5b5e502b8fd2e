/*
 * User made of a numeric id and its issued Token set.
 */
package com.mivodor.LinkYourCard

data class User(
    val id: Int,
    val token: Token
)
