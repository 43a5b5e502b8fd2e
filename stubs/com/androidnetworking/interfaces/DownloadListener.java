// Stand-in for Fast Android Networking's DownloadListener, written for this app: told on the
// Android main thread when the file has been written, or of the error.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {

    void onDownloadComplete();

    void onError(ANError anError);
}
