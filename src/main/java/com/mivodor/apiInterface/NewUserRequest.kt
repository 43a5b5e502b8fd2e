/*
 * Body holding a new user's first name, last name and email, which Gson serialises under these
 * keys.
 */
package com.mivodor.apiInterface

import com.google.gson.annotations.SerializedName

data class NewUserRequest(
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("email")
    val email: String
)
