/*
 * Data holder for one swapped gift card, filled by Gson from JSON whose keys match the
 * @SerializedName values and read by SwapcardAdapter. Every field is a plain string, amounts
 * included, so no number parsing happens here.
 */
package com.mivodor.EGiftCard.Swapcard;

import com.google.gson.annotations.SerializedName;

public class SwapcardPojo {

    /**
     * gift_token and gift_id start as empty strings, so they stay empty rather than null when Gson
     * builds the object through the no-arg constructor and finds no matching key; the other fields
     * stay null in that case.
     */
    @SerializedName("gift_token")
    String gift_token="";

    @SerializedName("gift_id")
    String gift_id="";

    @SerializedName("gift_amount")
    String gift_amount;

    /**
     * SwapcardAdapter calls equals on this value and takes characters 15 to 19 from it, so it must
     * be non-null and either empty or at least 19 characters long.
     */
    @SerializedName("egiftcard_code_checkout")
    String egiftcard_code_checkout;

    @SerializedName("egiftcard_pin_checkout")
    String egiftcard_pin_checkout;

    @SerializedName("swapcardtotalbalance")
    String swapcardtotalbalance;


    public String getGift_token() {
        return gift_token;
    }

    public void setGift_token(String gift_token) {
        this.gift_token = gift_token;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public void setGift_amount(String gift_amount) {
        this.gift_amount = gift_amount;
    }

    public String getEgiftcard_code_checkout() {
        return egiftcard_code_checkout;
    }

    public void setEgiftcard_code_checkout(String egiftcard_code_checkout) {
        this.egiftcard_code_checkout = egiftcard_code_checkout;
    }

    public String getEgiftcard_pin_checkout() {
        return egiftcard_pin_checkout;
    }

    public void setEgiftcard_pin_checkout(String egiftcard_pin_checkout) {
        this.egiftcard_pin_checkout = egiftcard_pin_checkout;
    }

    public String getSwapcardtotalbalance() {
        return swapcardtotalbalance;
    }

    public void setSwapcardtotalbalance(String swapcardtotalbalance) {
        this.swapcardtotalbalance = swapcardtotalbalance;
    }
}
