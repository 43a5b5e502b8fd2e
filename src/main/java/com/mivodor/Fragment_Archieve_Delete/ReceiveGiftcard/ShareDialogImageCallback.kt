/*
 * Fills an ImageView given by the caller, using the activity only for its TAG, as a Picasso
 * callback. Success loads url1 into the view and shows it. Failure loads url2 into the same view.
 * One second later the view is hidden if it still has no drawable. Both URLs are nullable and are
 * passed on to Picasso unchanged.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ShareDialogImageCallback(
    private val url1: String?, private val imgBarcodeDialog: ImageView,
    private val activity: MySeparateReceiveGiftCardActivity,
    private val url2: String?
): Callback {

    /**
     * Called after the attached request succeeds; setting VISIBLE undoes any earlier GONE.
     */
    override fun onSuccess() {
        Picasso.get().load(url1).into(imgBarcodeDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeDialog.visibility = View.VISIBLE
    }

    override fun onError(e: java.lang.Exception?) {
        // into() returns before the image arrives, so the outcome of this fallback is only judged
        // by the delayed check.
        Picasso.get().load(url2).into(imgBarcodeDialog)//load the image from siteconfig
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new imageurl = " + url2)

        //in case siteconfig contains no ImageUrl, hide the ImageView img_barcode_dialog
        Handler().postDelayed(Runnable {
            // A null drawable after 1000 ms, meaning the fallback failed or is still loading, sets
            // the view GONE; otherwise it is shown.
            if (imgBarcodeDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_dialog2 image not loaded yet - hide img_barcode_dialog")
                imgBarcodeDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_dialog2 image is loaded")
                imgBarcodeDialog.visibility = View.VISIBLE
            }

        }, 1000)
    }

}
