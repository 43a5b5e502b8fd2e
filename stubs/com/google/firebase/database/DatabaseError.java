// Stand-in for Firebase Realtime Database's DatabaseError, written for this app (Firebase is not
// available here). The in-memory database never fails, so nothing in the stand-in raises one.
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message + " (code " + code + ")";
    }
}
