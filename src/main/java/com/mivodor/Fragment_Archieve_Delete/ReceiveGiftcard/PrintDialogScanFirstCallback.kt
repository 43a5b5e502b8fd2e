/*
 * Fills a caller-supplied ImageView for the first scan barcode as a Picasso callback. The activity
 * is only used for its TAG. Success loads urlScanFirst into the view and makes it visible. Failure
 * loads urlScanFirstSiteconfig instead. A single check posted one second later then decides
 * whether the view stays visible. Both URLs are nullable and are passed straight to Picasso.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PrintDialogScanFirstCallback(
    private val urlScanFirst: String?, private val imgBarcodeScanfirstDialog: ImageView,
    private val activity: MySeparateReceiveGiftCardActivity,
    private val urlScanFirstSiteconfig: String?
): Callback {

    /**
     * Called after the attached request succeeds; the view is set VISIBLE regardless of its
     * earlier state.
     */
    override fun onSuccess() {
        Picasso.get().load(urlScanFirst).into(imgBarcodeScanfirstDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScanfirstDialog.visibility = View.VISIBLE
    }

    /**
     * Every failure leads here without reading e; the siteconfig URL replaces the primary one in
     * the same ImageView.
     */
    override fun onError(e: java.lang.Exception?) {
        Picasso.get().load(urlScanFirstSiteconfig).into(imgBarcodeScanfirstDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + urlScanFirstSiteconfig)
        //in case siteconfig contains no ImageUrl, hide the ImageView img_barcode_scanfirst_dialog
        Handler().postDelayed(Runnable {
            // The check waits 1000 ms because loading is asynchronous. A view still without a
            // drawable by then, from a failed or slow fallback, is set GONE; otherwise it is
            // shown.
            if (imgBarcodeScanfirstDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image not loaded yet - hide img_barcode_scanfirst_dialog")
                imgBarcodeScanfirstDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image is loaded")
                imgBarcodeScanfirstDialog.visibility = View.VISIBLE
            }

        }, 1000)
    }

}
