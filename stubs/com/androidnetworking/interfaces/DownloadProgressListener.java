// Stand-in for Fast Android Networking's DownloadProgressListener, written for this app: told on
// the Android main thread how many bytes have been written so far (totalBytes is -1 if unknown).
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {

    void onProgress(long bytesDownloaded, long totalBytes);
}
