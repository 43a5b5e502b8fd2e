// Stand-in for Fast Android Networking's JSONObjectRequestListener, written for this app: receives
// the parsed JSON object or the error, on the Android main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
