/*
 * Log1 exposes Android-style static logging methods. Of these, only i writes anything, and only on
 * selected devices. The calls v, d, w and e have empty bodies and emit nothing. The device
 * identifiers it compares come from the Singleton1 instance, so that instance must hold them
 * before logging is useful.
 */
package com.mivodor.MyUtils;

import android.content.Context;
import android.util.Log;

import com.mivodor.Singleton1;

public class Log1 {
    static final boolean LOG = false;

    /**
     * Public mutable statics with empty-string defaults; nothing in this class reads them.
     */
    public static String useruuidstr = "";
    public static String userIpAddress = "";
    public static String uniqueidForShowLog="";

    public static Context context;


    public static void v(String tag, String msg) {

    }

    public static void d(String tag, String msg) {

    }

    // Only logs on matching devices or whitelisted local IPs
    public static void i(String tag, String msg) {
        // Any exception raised by the checks, such as a null device UUID reaching equals, is
        // caught and reported under a fixed tag instead of reaching the caller.
        try {
            // When the Firebase device UUID is null, the message is dropped silently, and not even
            // the hide notice is logged.
            if(Singleton1.getInstance().getMY_FIREBASEDEVICEUUID()!=null) {
                // A match on the device UUID or on any one of the listed local IPs is enough to
                // print the message.
                if (Singleton1.getInstance().getMY_DEVICEUUID().equals(Singleton1.getInstance().getMY_FIREBASEDEVICEUUID()) || Singleton1.getInstance().getMY_DEVICEIP().equals("192.168.0.138") || Singleton1.getInstance().getMY_DEVICEIP().equals("192.168.0.158")|| Singleton1.getInstance().getMY_DEVICEIP().equals("192.168.0.213")
                ) {
                    Log.i(tag, " RELEASE " + msg);
                } else {
                    Log.i("Myy insidemode = ", "false RELEASE mode hide");
                }
            }
        } catch (Exception ex) {
            Log.i("Myy Log1 ", "Error in catch ex = " + ex);
        }
    }
    public static void w(String tag, String msg) {

    }

    public static void e(String tag, String msg) {

    }


}
