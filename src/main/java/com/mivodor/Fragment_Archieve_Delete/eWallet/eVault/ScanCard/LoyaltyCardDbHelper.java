/*
 * Creates and queries the on-device SQLite database of loyalty cards, their named groups and the
 * links between cards and groups. The cards table has an autoincrement integer id. Groups are
 * keyed by their name, and the link table's primary key is the pair of card and group, so a card
 * is in a group at most once. Writes go through values(), which fills in what the NOT NULL columns
 * need. getLoyaltyCard returns one LoyaltyCard with its cursor closed, while getLoyaltyCardCursor
 * returns an open cursor that the caller must close, as LoyaltyCardCursorAdapter.swapCursor does.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The loyalty cards kept on the device (SQLite): the cards, the groups and which card is in which
 * group. Every value goes into the SQL as a parameter.
 */
public class LoyaltyCardDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "LoyaltyCards.db";
    public static final int DATABASE_VERSION = 1;

    /** Sort orders of the card list; the sort dialog's labels (R.array.sort_types_array) follow this order. */
    public enum LoyaltyCardOrder {
        Alpha,
        LastUsed,
        Balance,
        Expiry
    }

    public enum LoyaltyCardOrderDirection {
        Ascending,
        Descending
    }

    /**
     * LoyaltyCard.toLoyaltyCard looks columns up by these names, so they must match the CREATE
     * TABLE in onCreate.
     */
    public static final class LoyaltyCardDbIds {
        public static final String TABLE = "cards";
        public static final String ID = "_id";
        public static final String STORE = "store";
        public static final String NOTE = "note";
        public static final String EXPIRY = "expiry";
        public static final String BALANCE = "balance";
        public static final String CARD_ID = "cardid";
        public static final String BARCODE_TYPE = "barcodetype";
        public static final String LAST_USED = "lastused";
    }

    /**
     * A group is identified by its name, stored as the text _id, and orderId is the position it
     * was given when it was created.
     */
    public static final class LoyaltyCardDbGroups {
        public static final String TABLE = "cardGroups";
        public static final String ID = "_id";
        public static final String ORDER = "orderId";
    }

    /**
     * Each row links a card's integer id to a group's name.
     */
    public static final class LoyaltyCardDbIdsGroups {
        public static final String TABLE = "cardsGroups";
        public static final String CARD_ID = "cardId";
        public static final String GROUP_ID = "groupId";
    }

    public LoyaltyCardDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Note, balance and lastused are NOT NULL with defaults. Expiry and barcodetype are the
        // only columns that can hold NULL, which matches the null handling in LoyaltyCard and
        // values().
        db.execSQL("CREATE TABLE " + LoyaltyCardDbIds.TABLE + "("
                + LoyaltyCardDbIds.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + LoyaltyCardDbIds.STORE + " TEXT NOT NULL,"
                + LoyaltyCardDbIds.NOTE + " TEXT NOT NULL DEFAULT '',"
                + LoyaltyCardDbIds.EXPIRY + " INTEGER,"
                + LoyaltyCardDbIds.BALANCE + " TEXT NOT NULL DEFAULT '0',"
                + LoyaltyCardDbIds.CARD_ID + " TEXT NOT NULL,"
                + LoyaltyCardDbIds.BARCODE_TYPE + " TEXT,"
                + LoyaltyCardDbIds.LAST_USED + " INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE " + LoyaltyCardDbGroups.TABLE + "("
                + LoyaltyCardDbGroups.ID + " TEXT PRIMARY KEY,"
                + LoyaltyCardDbGroups.ORDER + " INTEGER NOT NULL DEFAULT 0)");
        // The composite primary key makes a second link of the same card to the same group a
        // conflict, which addLoyaltyCardToGroup ignores.
        db.execSQL("CREATE TABLE " + LoyaltyCardDbIdsGroups.TABLE + "("
                + LoyaltyCardDbIdsGroups.CARD_ID + " INTEGER,"
                + LoyaltyCardDbIdsGroups.GROUP_ID + " TEXT,"
                + "PRIMARY KEY(" + LoyaltyCardDbIdsGroups.CARD_ID + "," + LoyaltyCardDbIdsGroups.GROUP_ID + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Shared by insert and update so both store the same normalized values. A null note becomes
     * "", and a null or empty balance becomes "0", as the NOT NULL columns need. Expiry and
     * barcode type are put even when null, so an update writes NULL over any stored value.
     */
    private static ContentValues values(String store, String note, Long expiry, String balance, String cardId, String barcodeType) {
        ContentValues v = new ContentValues();
        v.put(LoyaltyCardDbIds.STORE, store);
        v.put(LoyaltyCardDbIds.NOTE, note == null ? "" : note);
        v.put(LoyaltyCardDbIds.EXPIRY, expiry);
        v.put(LoyaltyCardDbIds.BALANCE, balance == null || balance.isEmpty() ? "0" : balance);
        v.put(LoyaltyCardDbIds.CARD_ID, cardId);
        v.put(LoyaltyCardDbIds.BARCODE_TYPE, barcodeType);
        return v;
    }

    /** The new card's id, or -1 when it could not be stored. */
    public long insertLoyaltyCard(String store, String note, Long expiry, String balance, String cardId, String barcodeType) {
        ContentValues v = values(store, note, expiry, balance, cardId, barcodeType);
        // Only a new card gets lastused set to now. Updates leave it untouched because values()
        // does not include it.
        v.put(LoyaltyCardDbIds.LAST_USED, System.currentTimeMillis());
        // SQLiteDatabase.insert returns -1 instead of throwing when the row cannot be stored, for
        // example with a null store or card number.
        return getWritableDatabase().insert(LoyaltyCardDbIds.TABLE, null, v);
    }

    public boolean updateLoyaltyCard(int id, String store, String note, Long expiry, String balance, String cardId, String barcodeType) {
        int rows = getWritableDatabase().update(LoyaltyCardDbIds.TABLE,
                values(store, note, expiry, balance, cardId, barcodeType),
                LoyaltyCardDbIds.ID + " = ?", new String[] {Integer.toString(id)});
        // The id is the primary key, so 1 means the card was found and 0 means no card has that
        // id.
        return rows == 1;
    }

    /** The card with that id, or null when there is none. */
    public LoyaltyCard getLoyaltyCard(int id) {
        // Try-with-resources closes the cursor after its row has been copied into a LoyaltyCard.
        try (Cursor c = getReadableDatabase().query(LoyaltyCardDbIds.TABLE, null,
                LoyaltyCardDbIds.ID + " = ?", new String[] {Integer.toString(id)}, null, null, null)) {
            return c.moveToFirst() ? LoyaltyCard.toLoyaltyCard(c) : null;
        }
    }

    /** Deletes the card and its group memberships; false when there was no such card. */
    public boolean deleteLoyaltyCard(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = new String[] {Integer.toString(id)};
        // The links are deleted first, so no group still refers to the removed card id. The result
        // reflects only the card row.
        db.delete(LoyaltyCardDbIdsGroups.TABLE, LoyaltyCardDbIdsGroups.CARD_ID + " = ?", args);
        return db.delete(LoyaltyCardDbIds.TABLE, LoyaltyCardDbIds.ID + " = ?", args) == 1;
    }

    /** Puts the card into the named group, creating the group when it does not exist yet. */
    public void addLoyaltyCardToGroup(int id, String groupName) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues g = new ContentValues();
        g.put(LoyaltyCardDbGroups.ID, groupName);
        // The count is taken before the insert and becomes the next order: with two groups stored,
        // a new group gets orderId 2. For a group that already exists the insert is ignored and
        // its order stays as it was.
        g.put(LoyaltyCardDbGroups.ORDER, DatabaseUtils.queryNumEntries(db, LoyaltyCardDbGroups.TABLE));
        db.insertWithOnConflict(LoyaltyCardDbGroups.TABLE, null, g, SQLiteDatabase.CONFLICT_IGNORE);
        ContentValues link = new ContentValues();
        link.put(LoyaltyCardDbIdsGroups.CARD_ID, id);
        link.put(LoyaltyCardDbIdsGroups.GROUP_ID, groupName);
        // A card that is already linked is ignored because of the primary key, so a repeated call
        // adds no second row.
        db.insertWithOnConflict(LoyaltyCardDbIdsGroups.TABLE, null, link, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * The cards whose name or note contains the filter (all for an empty filter), only those of
     * the group when one is given, sorted in the given order.
     */
    public Cursor getLoyaltyCardCursor(String filter, Group group, LoyaltyCardOrder order, LoyaltyCardOrderDirection direction) {
        // An always-true start, so that every optional clause can be appended with AND.
        StringBuilder where = new StringBuilder("1 = 1");
        List<String> args = new ArrayList<>();
        if (filter != null && !filter.isEmpty()) {
            where.append(" AND (").append(LoyaltyCardDbIds.STORE).append(" LIKE ? OR ")
                    .append(LoyaltyCardDbIds.NOTE).append(" LIKE ?)");
            // Matches the filter anywhere in the name or the note. SQLite's LIKE ignores ASCII
            // case, so "cof" finds "Coffee House". Both placeholders get the same value.
            String like = "%" + filter + "%";
            args.add(like);
            args.add(like);
        }
        if (group != null) {
            where.append(" AND ").append(LoyaltyCardDbIds.ID).append(" IN (SELECT ")
                    .append(LoyaltyCardDbIdsGroups.CARD_ID).append(" FROM ").append(LoyaltyCardDbIdsGroups.TABLE)
                    .append(" WHERE ").append(LoyaltyCardDbIdsGroups.GROUP_ID).append(" = ?)");
            // Arguments are added in the order of their ? marks: the filter twice, then the group
            // name.
            args.add(group._id);
        }
        String sortColumn;
        switch (order) {
            case LastUsed:
                sortColumn = LoyaltyCardDbIds.LAST_USED;
                break;
            case Balance:
                // Balance is stored as text, so it is cast for a numeric sort. As text "10" sorts
                // before "9"; as REAL, 9 comes before 10.
                sortColumn = "CAST(" + LoyaltyCardDbIds.BALANCE + " AS REAL)";
                break;
            case Expiry:
                // SQLite sorts NULL below every value, so cards without an expiry come first in
                // ascending order and last in descending order.
                sortColumn = LoyaltyCardDbIds.EXPIRY;
                break;
            default:
                // Alpha, and any other order not listed above, sorts by name while ignoring ASCII
                // case.
                sortColumn = LoyaltyCardDbIds.STORE + " COLLATE NOCASE";
        }
        String dir = direction == LoyaltyCardOrderDirection.Descending ? " DESC" : " ASC";
        // The cursor is left open for the caller to close.
        return getReadableDatabase().query(LoyaltyCardDbIds.TABLE, null, where.toString(),
                args.toArray(new String[0]), null, null, sortColumn + dir);
    }

    public int getLoyaltyCardCount() {
        // queryNumEntries returns a long, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), LoyaltyCardDbIds.TABLE);
    }
}
