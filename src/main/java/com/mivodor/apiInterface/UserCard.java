/*
 * Gson fills the private fields by reflection under the JSON names given in @SerializedName. There
 * are no setters, so an instance does not change after parsing. A key missing from the reply
 * leaves id at 0 and the strings null, and expiry month and year stay strings as sent.
 */
package com.mivodor.apiInterface;

import com.google.gson.annotations.SerializedName;

/**
 * One card linked on the card-linking service, as its card list (Data.user_cards) sends it. Only
 * the last digits of the number are kept.
 */
public class UserCard {
    @SerializedName("id")
    private int id;
    @SerializedName("card_id")
    private String cardId;
    @SerializedName("last_numbers")
    private String lastNumbers;
    @SerializedName("scheme")
    private String scheme;
    @SerializedName("exp_month")
    private String expMonth;
    @SerializedName("exp_year")
    private String expYear;
    @SerializedName("meta_id")
    private String metaId;

    public int getId() {
        return id;
    }

    public String getCardId() {
        return cardId;
    }

    public String getLastNumbers() {
        return lastNumbers;
    }

    public String getScheme() {
        return scheme;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getMetaId() {
        return metaId;
    }
}
