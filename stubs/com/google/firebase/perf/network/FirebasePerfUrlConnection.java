// Stand-in for Firebase Performance's FirebasePerfUrlConnection, written for this app (Firebase is
// not available here): records nothing and hands the connection back unchanged.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
