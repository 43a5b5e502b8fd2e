/*
 * Fills a caller-supplied ImageView for the second scan barcode as a Picasso callback. The
 * activity only supplies the log tag. Success loads urlScanSecond and shows the view. Failure
 * loads urlScanSecondSiteconfig into the same view. One second later the view is kept only if a
 * drawable is present. Both URLs may be null and go to Picasso unchanged.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PrintDialogScanSecondCallback(
    private val urlScanSecond: String?, private val imgBarcodeScansecondDialog: ImageView,
    private val activity: MySeparateReceiveGiftCardActivity,
    private val urlScanSecondSiteconfig: String?
): Callback {

    /**
     * Runs when the attached request succeeds; the view is made visible explicitly.
     */
    override fun onSuccess() {
        Picasso.get().load(urlScanSecond).into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScansecondDialog.visibility = View.VISIBLE
    }

    /**
     * The exception is ignored; any failure swaps in the siteconfig URL and then schedules the
     * visibility check.
     */
    override fun onError(e: java.lang.Exception?) {
        Picasso.get().load(urlScanSecondSiteconfig).into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + urlScanSecondSiteconfig)
        //in case siteconfig contains no ImageUrl, hide the ImageView img_barcode_scansecond_dialog
        Handler().postDelayed(Runnable {
            // After 1000 ms a null drawable, whether from a failed fallback or one not yet
            // finished, hides the view with GONE; a present drawable keeps it VISIBLE.
            if (imgBarcodeScansecondDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image not loaded yet - hide img_barcode_scansecond_dialog")
                imgBarcodeScansecondDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image is loaded")
                imgBarcodeScansecondDialog.visibility = View.VISIBLE
            }

        }, 1000)
    }

}
