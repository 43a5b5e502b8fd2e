/*
 * Holds one stored card as fixed values and builds it from the current row of a cursor over the
 * cards table. LoyaltyCardDbHelper and LoyaltyCardCursorAdapter call toLoyaltyCard on a cursor
 * that is already on a row. The card keeps its own values, so it stays usable after the cursor
 * moves on or is closed.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.database.Cursor;

/**
 * One loyalty card kept on the device by {@link LoyaltyCardDbHelper}: the shop's name, a note, the balance,
 * the expiry (milliseconds, or null for none), the card number, its zxing barcode format (null for
 * none) and when it was last opened.
 */
public class LoyaltyCard {
    public final int id;
    public final String store;
    public final String note;
    /**
     * Boxed so that a card without an expiry can hold null, because the expiry column may be NULL.
     */
    public final Long expiry;
    public final String balance;
    public final String cardId;
    public final String barcodeType;
    /**
     * A primitive, because the column is NOT NULL with a default of 0.
     */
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

    /** The card in the cursor's current row (a row of {@link LoyaltyCardDbHelper}'s cards table). */
    public static LoyaltyCard toLoyaltyCard(Cursor cursor) {
        // Looked up once because it is used twice. isNull is asked first so that a NULL expiry
        // becomes null rather than being read as a number. getColumnIndexOrThrow throws when a
        // column is missing from the cursor.
        int expiryColumn = cursor.getColumnIndexOrThrow(LoyaltyCardDbHelper.LoyaltyCardDbIds.EXPIRY);
        return new LoyaltyCard(
                cursor.getInt(cursor.getColumnIndexOrThrow(LoyaltyCardDbHelper.LoyaltyCardDbIds.ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(LoyaltyCardDbHelper.LoyaltyCardDbIds.STORE)),
                cursor.getString(cursor.getColumnIndexOrThrow(LoyaltyCardDbHelper.LoyaltyCardDbIds.NOTE)),
                cursor.isNull(expiryColumn) ? null : cursor.getLong(expiryColumn),
                cursor.getString(cursor.getColumnIndexOrThrow(LoyaltyCardDbHelper.LoyaltyCardDbIds.BALANCE)),
                cursor.getString(cursor.getColumnIndexOrThrow(LoyaltyCardDbHelper.LoyaltyCardDbIds.CARD_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(LoyaltyCardDbHelper.LoyaltyCardDbIds.BARCODE_TYPE)),
                cursor.getLong(cursor.getColumnIndexOrThrow(LoyaltyCardDbHelper.LoyaltyCardDbIds.LAST_USED)));
    }
}
