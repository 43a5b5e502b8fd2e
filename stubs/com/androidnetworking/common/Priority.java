// Stand-in for Fast Android Networking's Priority, written for this app. Only the value the app
// uses is here; it is accepted and ignored, as every request goes through the OkHttp dispatcher.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
