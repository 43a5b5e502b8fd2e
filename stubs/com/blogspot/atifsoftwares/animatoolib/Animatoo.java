// Stand-in for the Animatoo library's Animatoo, written for this app: sets the pending activity
// transition to framework animations. The framework has no right-to-left slide, so the swipe
// uses a fade.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public final class Animatoo {

    private Animatoo() {
    }

    /**
     * Call right after startActivity or finish. A context that is not an Activity (an application
     * context, say) has no transition to set, so nothing happens.
     */
    @SuppressWarnings("deprecation")
    public static void animateSwipeLeft(Context context) {
        // A context that is not an Activity is skipped here, whereas the library casts it to
        // Activity and so throws.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
