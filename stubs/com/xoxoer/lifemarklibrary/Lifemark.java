// Stand-in for the Lifemark library's Lifemark, written for this app: asks the platform
// ConnectivityManager whether the active network is connected.
package com.xoxoer.lifemarklibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Lifemark {
    private final Context context;

    public Lifemark(Context context) {
        this.context = context;
    }

    /** True when there is an active network and it is connected; false when there is none. */
    @SuppressWarnings("deprecation")
    public boolean isNetworkConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
