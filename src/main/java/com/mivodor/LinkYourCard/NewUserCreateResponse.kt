/*
 * Server reply to user creation: a message plus the new User.
 */
package com.mivodor.LinkYourCard

data class NewUserCreateResponse(
    val message: String,
    val user: User
) {

}
