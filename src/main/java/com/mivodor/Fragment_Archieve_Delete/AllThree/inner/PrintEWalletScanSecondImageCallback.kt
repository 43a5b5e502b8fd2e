/*
 * Picasso callback for the second barcode image in the print dialog. On success it reloads the
 * primary URL into the view and makes it visible. On failure it switches to the fallback URL and,
 * one second later, hides the view if no drawable has arrived. Each instance holds both URLs and
 * the target view, so it is used for one load.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PrintEWalletScanSecondImageCallback(
    private val urlStrScansecond: String?,
    private val imgBarcodeScansecondDialog: ImageView,
    private val activity: MySeparateEcardSendGiftActivity,
    private val urlStrScansecondSiteconfig: String?
) : Callback {

    override fun onSuccess() {
        Picasso.get().load(urlStrScansecond).into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScansecondDialog.visibility = View.VISIBLE
    }

    override fun onError(e: Exception) {
        // The fallback load has no callback of its own, so the delayed check below is the only
        // thing that reacts to it.
        Picasso.get().load(urlStrScansecondSiteconfig).into(imgBarcodeScansecondDialog)

        Log1.i(activity.TAG, "image is empty, take from siteconfig")

        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = $urlStrScansecondSiteconfig")

        // hide the view if the fallback image is still not shown after a second
        val handler = Handler()
        val runnable = Runnable {
            if (imgBarcodeScansecondDialog.drawable == null) {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image not loaded yet - hide img_barcode_scansecond_dialog")
                imgBarcodeScansecondDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image is loaded")
                imgBarcodeScansecondDialog.visibility = View.VISIBLE
            }
        }
        // After 1000 ms a null drawable means GONE. A later successful fallback stays invisible
        // because nothing resets the visibility.
        handler.postDelayed(runnable, 1000)
    }
}
