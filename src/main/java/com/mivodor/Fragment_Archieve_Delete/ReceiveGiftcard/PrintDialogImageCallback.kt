/*
 * Fills an ImageView given by the caller, not one from the activity binding, as a Picasso
 * callback; the activity is used only for its log tag. Success loads url1 into the view and shows
 * it. Failure loads url2 instead. One second later the view is hidden unless a drawable is
 * present. Both URLs are nullable and are passed to Picasso unchanged.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PrintDialogImageCallback(
    private val url1: String?, private val imgBarcodeDialog: ImageView,
    private val activity: MySeparateReceiveGiftCardActivity,
    private val url2: String?
): Callback {

    /**
     * Runs when the request this callback was attached to succeeds; the view is set VISIBLE
     * explicitly.
     */
    override fun onSuccess() {
        Picasso.get().load(url1).into(imgBarcodeDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeDialog.visibility = View.VISIBLE
    }

    /**
     * Switches the same view to url2; the result is unknown when into() returns, so visibility is
     * decided by the delayed check below.
     */
    override fun onError(e: java.lang.Exception?) {
        Picasso.get().load(url2).into(imgBarcodeDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new imageurl = " + url2)
        //in case siteconfig contains no ImageUrl, hide the ImageView img_barcode_dialog
        Handler().postDelayed(Runnable {
            // A null drawable at 1000 ms means no image has arrived yet, so the view is set GONE.
            if (imgBarcodeDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_dialog1 image not loaded yet - hide img_barcode_dialog")
                imgBarcodeDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_dialog1 image is loaded")
                imgBarcodeDialog.visibility = View.VISIBLE
            }

        }, 1000)
    }

}
