// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, written for this app (Firebase is not
// available here): getToken() succeeds at once with a fixed placeholder token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    /** The token every install of the stand-in gets. */
    public static final String STAND_IN_TOKEN = "stand-in-fcm-token";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(STAND_IN_TOKEN);
    }
}
