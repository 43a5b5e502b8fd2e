// Stand-in for Firebase Realtime Database's DataSnapshot, written for this app (Firebase is not
// available here): the value at one path when an event was raised. A node with children has a
// Map<String, Object> value; a missing node has a null value.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    @Nullable
    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }

    /** path may hold several keys separated by "/"; empty keys are skipped. */
    @NonNull
    public DataSnapshot child(@NonNull String path) {
        DataSnapshot snapshot = this;
        for (String childKey : path.split("/")) {
            if (!childKey.isEmpty()) {
                Object childValue =
                        snapshot.value instanceof Map ? ((Map<?, ?>) snapshot.value).get(childKey) : null;
                snapshot = new DataSnapshot(childKey, childValue);
            }
        }
        return snapshot;
    }

    public boolean hasChild(@NonNull String path) {
        return child(path).exists();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            // Children come in the map's order, so stored nodes list keys as sorted strings,
            // unlike Firebase, which puts integer-like keys first in numeric order.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
