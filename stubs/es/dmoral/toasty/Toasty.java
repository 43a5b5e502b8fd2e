// Stand-in for the Toasty library, written for this app: each call makes a plain platform Toast
// holding the given text (the caller still calls show()). The kind (success, error, ...) and the
// withIcon flag do not change how the toast looks.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    /** A short toast. */
    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    /** The text is the string resource messageRes. */
    public static Toast warning(Context context, int messageRes, int duration, boolean withIcon) {
        return make(context, context.getString(messageRes), duration);
    }

    private static Toast make(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
