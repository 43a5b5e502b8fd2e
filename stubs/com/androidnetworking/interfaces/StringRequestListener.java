// Stand-in for Fast Android Networking's StringRequestListener, written for this app: receives the
// response body as text or the error, on the Android main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {

    void onResponse(String response);

    void onError(ANError anError);
}
