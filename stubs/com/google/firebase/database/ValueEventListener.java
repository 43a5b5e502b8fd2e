// Stand-in for Firebase Realtime Database's ValueEventListener, written for this app (Firebase is
// not available here): told, on the Android main thread, the value at the path it listens to.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
