/*
 * Carries a card number, expiry month and year and a bank code, all as strings, which Gson
 * serialises under snake_case keys.
 */
package com.mivodor.apiInterface

import com.google.gson.annotations.SerializedName

data class CardRedeemRequest(
    @SerializedName("card_number")
    val card_number: String,
    @SerializedName("exp_month")
    val exp_month: String,
    @SerializedName("exp_year")
    val exp_year: String,
    @SerializedName("bank_code")
    val bank_code: String
)
