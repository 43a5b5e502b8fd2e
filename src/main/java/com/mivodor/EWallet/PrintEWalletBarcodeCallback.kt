/*
 * Decides what a barcode ImageView shows once the Picasso request it was passed to has ended. On
 * success it loads urlStr1 into the view and shows it at once. On failure it loads urlStr2 into
 * the same view and leaves the choice of visibility to a check made one second later. The activity
 * is used only for its TAG in log lines.
 */
package com.mivodor.EWallet

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref

/**
 * The urls are held in Ref.ObjectRef, so element is read when the callback fires, and later
 * reassignments by the caller are picked up.
 */
class PrintEWalletBarcodeCallback(
    private val urlStr1: Ref.ObjectRef<String>,
    private val imgBarcodeDialog: ImageView,
    private val activity: MyEcardActivity,
    private val urlStr2: Ref.ObjectRef<String>
) : Callback {
    override fun onSuccess() {
        // This request has no callback of its own, so its outcome never changes visibility.
        Picasso.get().load(urlStr1.element).into(imgBarcodeDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeDialog.visibility = View.VISIBLE
    }

    /**
     * The fallback url from urlStr2 is loaded into the same view that failed.
     */
    override fun onError(e: Exception?) {
        // No callback here either; if this load also fails, only the delayed drawable check below
        // hides the view.
        Picasso.get().load(urlStr2.element).into(imgBarcodeDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG,  "image is empty, take from siteconfig and new imageurl = ${urlStr2.element}")

        // Hide the barcode if the fallback image still hasn't loaded after a second
        val handler = Handler()
        // Handler() binds to the calling thread's Looper. The check runs once, and only a null
        // drawable hides the view.
        handler.postDelayed(java.lang.Runnable {
            // Example: a drawable that is present at 1000 ms gives VISIBLE, while one that arrives
            // at 1200 ms lands on a view already set GONE, which this code never shows again.
            if (imgBarcodeDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "image not loaded yet")
                imgBarcodeDialog.setVisibility(View.GONE)
            } else {
                Log1.i(activity.TAG, "image is loaded")
                imgBarcodeDialog.setVisibility(View.VISIBLE)
            }
        }, 1000)
    }
}
