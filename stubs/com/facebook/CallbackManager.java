// Stand-in for the Facebook SDK's CallbackManager, written for this app (the SDK is not available
// here): no Facebook activity is ever started, so no activity result is one of its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** Returns whether the result belonged to a Facebook dialog; the stand-in's never do. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
