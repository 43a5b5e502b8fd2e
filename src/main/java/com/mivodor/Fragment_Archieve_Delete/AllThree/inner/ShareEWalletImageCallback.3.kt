package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Picasso callback for the share barcode image. On success it shows urlStr1, and on failure it
 * falls back to urlStr2.
 */
class ShareEWalletImageCallback(
    private val urlStr1: String?,
    private val imgBarcodeDialog: ImageView,
    private val activity: MySeparateEcardSendGiftActivity,
    private val urlStr2: String?
) : Callback {

    override fun onSuccess() {
        Picasso.get().load(urlStr1).into(imgBarcodeDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeDialog.visibility = View.VISIBLE
    }

    /**
     * The fallback load has no callback, so its result is only judged by the delayed check below.
     */
    override fun onError(e: Exception) {
        Picasso.get().load(urlStr2).into(imgBarcodeDialog)

        Log1.i(activity.TAG, "image is empty, take from siteconfig")

        Log1.i(activity.TAG, "image is empty, take from siteconfig and new imageurl = $urlStr2")

        // hide the view if the fallback image is still not shown after a second
        val handler = Handler()
        // Handler() binds to the calling thread's Looper. Picasso calls back on the main thread,
        // so this check runs there too.
        val runnable = Runnable {
            if (imgBarcodeDialog.drawable == null) {
                Log1.i(activity.TAG, "img_barcode_dialog2 image not loaded yet - hide img_barcode_dialog")
                imgBarcodeDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_dialog2 image is loaded")
                imgBarcodeDialog.visibility = View.VISIBLE
            }
        }
        // The check runs once after 1000 ms. A fallback that finishes later fills the view, but
        // the view stays GONE.
        handler.postDelayed(runnable, 1000)
    }
}
