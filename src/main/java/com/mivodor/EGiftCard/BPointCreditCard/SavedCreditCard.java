/*
 * An immutable pair with final fields, set once by the constructor; CheckoutActivity builds one
 * per saved-card row and keeps the member's pick as saved_card.
 */
package com.mivodor.EGiftCard.BPointCreditCard;

/**
 * One saved credit card as SavedCreditCardAdapter lists it: the number as shown (usually masked)
 * and the card type code (AX, VC, MC, JC or DC) that picks its brand image.
 */
public class SavedCreditCard {
    private final String card_number;
    private final String card_type;

    public SavedCreditCard(String card_number, String card_type) {
        this.card_number = card_number;
        this.card_type = card_type;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCard_type() {
        return card_type;
    }
}
