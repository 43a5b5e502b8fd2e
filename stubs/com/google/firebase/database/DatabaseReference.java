// Stand-in for Firebase Realtime Database's DatabaseReference, written for this app (Firebase is
// not available here): a path into FirebaseDatabase's in-memory tree. Writes take effect at once.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** pathString may hold several keys separated by "/"; empty keys are skipped. */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        // Keys are not checked here, unlike Firebase, which throws for ".", "#", "$", "[" or "]"
        // in a path.
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** Stores value here; null removes the node. */
    public void setValue(@Nullable Object value) {
        database.write(path, value);
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
