/*
 * Gson model of a reply with an integer status, a message and a data object describing one card.
 */
package com.mivodor.apiInterface

import com.google.gson.annotations.SerializedName

data class CardRedeemResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Response
) {
    /**
     * Value and balance, like every field here, arrive as strings, so callers must parse them
     * before doing arithmetic.
     */
    data class Response(
        @SerializedName("card_id")
        val cardId: String,
        @SerializedName("card_value")
        val cardValue: String,
        @SerializedName("card_balance")
        val cardBalance: String,
        @SerializedName("card_code")
        val cardCode: String,
        @SerializedName("card_pin")
        val cardPin: String,
        @SerializedName("card_checkout_code")
        val cardCheckoutCode: String
    )
}
