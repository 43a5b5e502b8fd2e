/*
 * Gson-mapped holder for one voucher: each public String field is filled from the JSON key named
 * in its SerializedName. Some accessors do not share their field's name: the checkout token
 * methods read and write evoucher_token, the checkout id methods use evoucherIdCheckout, and the
 * apply-balance methods use evoucher_amount.
 */
package com.mivodor.EGiftCard.Voucher;

import com.google.gson.annotations.SerializedName;

public class VoucherPojo {
    /**
     * The empty constructor leaves every field null, ready for Gson or the setters to fill.
     */
    public VoucherPojo() {
    }

    /**
     * Sets only the balance, the token and the checkout id; the number, the total balance, the
     * amount and the id stay null.
     */
    public VoucherPojo(String eVoucherBalance, String evoucher_token, String evoucherIdCheckout) {
        this.eVoucherBalance = eVoucherBalance;
        this.evoucher_token = evoucher_token;
        this.evoucherIdCheckout = evoucherIdCheckout;
    }

    @SerializedName("eVoucherBalance")
    public String eVoucherBalance;

    @SerializedName("eVoucherNumber")
    public String eVoucherNumber;

    @SerializedName("evoucher_token")
    public String evoucher_token;

    @SerializedName("evoucherIdCheckout")
    public String evoucherIdCheckout;


    /**
     * The voucher list shows this value as it arrives, without any formatting.
     */
    @SerializedName("evouchertotalbalance")
    public String evouchertotalbalance;

    /**
     * The voucher list parses this value as a double, so it should hold a numeric string.
     */
    @SerializedName("evoucher_amount")
    public String evoucher_amount;

    @SerializedName("evoucher_id")
    public String evoucher_id;






    public String geteVoucherBalance() {
        return eVoucherBalance;
    }

    public void seteVoucherBalance(String eVoucherBalance) {
        this.eVoucherBalance = eVoucherBalance;
    }

    public String geteVoucher_token_checkout() {
        return evoucher_token;
    }

    public void seteVoucher_token_checkout(String evoucher_token) {
        this.evoucher_token = evoucher_token;
    }

    public String geteVoucher_id_checkout() {
        return evoucherIdCheckout;
    }

    public void seteVoucher_id_checkout(String evoucherIdCheckout) {
        this.evoucherIdCheckout = evoucherIdCheckout;
    }





    public String geteVoucherNumber() {
        return eVoucherNumber;
    }

    public void seteVoucherNumber(String eVoucherNumber) {
        this.eVoucherNumber = eVoucherNumber;
    }

    public String getEvouchertotalbalance() {
        return evouchertotalbalance;
    }

    public void setEvouchertotalbalance(String evouchertotalbalance) {
        this.evouchertotalbalance = evouchertotalbalance;
    }

    public String getEvoucherapplybalance() {
        return evoucher_amount;
    }

    public void setEvoucherapplybalance(String evoucher_amount) {
        this.evoucher_amount = evoucher_amount;
    }

    public String geteVoucherId()
    {
        return evoucher_id;
    }

    public void seteVoucherId(String evoucher_id)
    {
        this.evoucher_id = evoucher_id;
    }


}
