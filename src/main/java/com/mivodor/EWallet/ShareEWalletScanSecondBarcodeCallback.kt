/*
 * Finishes handling a Picasso request for a scan-second barcode ImageView. When that request
 * succeeds, onSuccess loads urlStrScansecond into the same view and sets it VISIBLE. When it
 * fails, onError loads urlStrScansecondSiteconfig into the view and schedules a single check one
 * second later that hides the view if it still has no drawable and otherwise shows it. The
 * activity provides only the TAG used by every log line.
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
 * The url elements are read at callback time through Ref.ObjectRef, not when the callback is
 * built.
 */
class ShareEWalletScanSecondBarcodeCallback(
    private val urlStrScansecond: Ref.ObjectRef<String>,
    private val imgBarcodeScansecondDialog: ImageView,
    private val activity: MyEcardActivity,
    private val urlStrScansecondSiteconfig: Ref.ObjectRef<String>
) : Callback {
    override fun onSuccess() {
        // Loaded without a callback, so this request's result does not change visibility.
        Picasso.get().load(urlStrScansecond.element)
            .into(imgBarcodeScansecondDialog)


        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScansecondDialog.visibility = View.VISIBLE
    }

    /**
     * Loads the siteconfig fallback url into the same view.
     */
    override fun onError(e: Exception?) {
        // Because this fallback load has no callback, a failure here leads to GONE only through
        // the drawable test below.
        Picasso.get().load(urlStrScansecondSiteconfig.element).into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")

        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = ${urlStrScansecondSiteconfig.element}")

        // Hide the barcode if the fallback image still hasn't loaded after a second
        val handler = Handler()
        // Runs once on the calling thread's Looper after 1000 ms; a null drawable makes the view
        // GONE.
        handler.postDelayed(java.lang.Runnable {
            // For example, a drawable set at 700 ms leaves the view VISIBLE, while one set at 1300
            // ms finds the view already GONE, and it stays that way.
            if (imgBarcodeScansecondDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog2 image not loaded yet")
                imgBarcodeScansecondDialog.setVisibility(View.GONE)
            } else {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog2 image is loaded")
                imgBarcodeScansecondDialog.setVisibility(View.VISIBLE)
            }
        }, 1000)
    }
}
