package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.database.Cursor;

/**
 * One loyalty card kept on the device by {@link DBHelper2}: the shop's name, a note, the balance,
 * the expiry (milliseconds, or null for none), the card number, its zxing barcode format (null for
 * none) and when it was last opened.
 */
public class LoyaltyCard {
    public final int id;
    public final String store;
    public final String note;
    public final Long expiry;
    public final String balance;
    public final String cardId;
    public final String barcodeType;
    public final long lastUsed;

    public LoyaltyCard(int id, String store, String note, Long expiry, String balance, String cardId,
                       String barcodeType, long lastUsed) {
        this.id = id;
        this.store = store;
        this.note = note;
        this.expiry = expiry;
        this.balance = balance;
        this.cardId = cardId;
        this.barcodeType = barcodeType;
        this.lastUsed = lastUsed;
    }

    /** The card in the cursor's current row (a row of {@link DBHelper2}'s cards table). */
    public static LoyaltyCard toLoyaltyCard(Cursor cursor) {
        int expiryColumn = cursor.getColumnIndexOrThrow(DBHelper2.LoyaltyCardDbIds.EXPIRY);
        return new LoyaltyCard(
                cursor.getInt(cursor.getColumnIndexOrThrow(DBHelper2.LoyaltyCardDbIds.ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(DBHelper2.LoyaltyCardDbIds.STORE)),
                cursor.getString(cursor.getColumnIndexOrThrow(DBHelper2.LoyaltyCardDbIds.NOTE)),
                cursor.isNull(expiryColumn) ? null : cursor.getLong(expiryColumn),
                cursor.getString(cursor.getColumnIndexOrThrow(DBHelper2.LoyaltyCardDbIds.BALANCE)),
                cursor.getString(cursor.getColumnIndexOrThrow(DBHelper2.LoyaltyCardDbIds.CARD_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(DBHelper2.LoyaltyCardDbIds.BARCODE_TYPE)),
                cursor.getLong(cursor.getColumnIndexOrThrow(DBHelper2.LoyaltyCardDbIds.LAST_USED)));
    }
}
