/*
 * Keeps received notifications in one SQLite table, one row each, tagged with a userid and an
 * orderid. insertContact adds a row, getAllCotacts reads one member's rows back as Notification
 * objects, and deleteContact removes a row by the AUTOINCREMENT id those objects carry.
 */
package com.mivodor.Notification.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivodor.Notification.Notification;

import java.util.ArrayList;

/**
 * The device's store of received push notifications, one row per message and member
 * (FirebaseDataReceiver writes them, NotificationActivity lists and deletes them).
 */
public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "notifications.db";
    private static final String TABLE = "notifications";

    public DBHelper(Context context) {
        // Schema version 1; raising it runs onUpgrade, which drops the table and every stored
        // notification with it.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, message TEXT,"
                + " date TEXT, redirect TEXT, url TEXT, type TEXT, userid TEXT, orderid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Stores one notification; true when the row was written. */
    public boolean insertContact(String title, String message, String date, String redirect, String url,
                                 String type, String userid, String orderid) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("message", message);
        values.put("date", date);
        values.put("redirect", redirect);
        values.put("url", url);
        values.put("type", type);
        values.put("userid", userid);
        values.put("orderid", orderid);
        // SQLiteDatabase.insert returns the new row id, or -1 when the write fails.
        return getWritableDatabase().insert(TABLE, null, values) != -1;
    }

    /** The member's notifications, newest first. */
    public ArrayList<Notification> getAllCotacts(String userid) {
        ArrayList<Notification> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws. A null userid is
        // queried as "", which matches rows stored with an empty userid but never those holding
        // SQL NULL; AUTOINCREMENT ids only grow, so "id DESC" puts the latest insert first.
        try (Cursor c = getReadableDatabase().query(TABLE, null, "userid = ?",
                new String[]{userid == null ? "" : userid}, null, null, "id DESC")) {
            while (c.moveToNext()) {
                // The integer id comes back as text, e.g. 42 as "42".
                list.add(new Notification(
                        c.getString(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("title")),
                        c.getString(c.getColumnIndexOrThrow("message")),
                        c.getString(c.getColumnIndexOrThrow("date")),
                        c.getString(c.getColumnIndexOrThrow("redirect")),
                        c.getString(c.getColumnIndexOrThrow("url")),
                        c.getString(c.getColumnIndexOrThrow("type")),
                        c.getString(c.getColumnIndexOrThrow("userid")),
                        c.getString(c.getColumnIndexOrThrow("orderid"))));
            }
        }
        return list;
    }

    /** Deletes one notification by its id; the number of rows removed. */
    public Integer deleteContact(int id) {
        // Returns 0 when no row has that id.
        return getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
