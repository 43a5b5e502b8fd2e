/*
 * Wraps the user_cards list; JSON keys must match the property names.
 */
package com.mivodor.apiInterface

data class Data(
    val user_cards: List<UserCard>
)
