/*
 * Public constants shared across the app: payment-mode codes, sample invoice values, payment
 * currency and action, and login credentials.
 */
package com.mivodor.utils;

public class AppConfig {

    public static final String ADDED_CARD_PAYMENT = "0";
    public static final String NEW_CARD_PAYMENT = "1";

    public static final String INVOICE_NUMBER = "812763";
    public static final String INVOICE_ORDER_NUMBER = "2578";

    public static final float INVOICE_AMOUNT = 138.5f;
    /**
     * Set once at class initialization, so it stays fixed at two weeks after AppConfig first loads
     * and does not move with later reads.
     */
    public static final String INVOICE_DUE_DATE = Utils.getExpiryDate();

    public static final String PAYMENT_CURRENCY = "AUD";
    public static final String PAYMENT_ACTION = "payment";

    public static final String LOGIN_EMAIL_ADDRESS = "test@mail.example";
    public static final String LOGIN_PASSWORD = "<LOGIN_PASSWORD>";
}
