/*
 * Handles the end of a Picasso request for a scan-second barcode ImageView. If the request
 * succeeded, onSuccess loads urlStrScansecond into the view and shows it. If it failed, onError
 * loads urlStrScansecondSiteconfig into the same view, and a runnable posted for 1000 ms later
 * hides or shows the view according to its drawable. Beyond the view and the two url holders, the
 * only shared state is the activity's TAG used in log lines.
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
 * The urls are held in Ref.ObjectRef, so their current value at callback time is used.
 */
class PrintEWalletScanSecondBarcodeCallback(
    private val urlStrScansecond: Ref.ObjectRef<String>,
    private val imgBarcodeScansecondDialog: ImageView,
    private val activity: MyEcardActivity,
    private val urlStrScansecondSiteconfig: Ref.ObjectRef<String>
) : Callback {
    override fun onSuccess() {
        // No callback is attached, so the view stays VISIBLE whatever happens to this load.
        Picasso.get().load(urlStrScansecond.element)
            .into(imgBarcodeScansecondDialog)


        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScansecondDialog.visibility = View.VISIBLE
    }

    /**
     * Falls back to the siteconfig url in the same ImageView.
     */
    override fun onError(e: Exception?) {
        // Without a callback on this load, its failure is not reported here; the view is hidden
        // only if it still has no drawable when the check runs.
        Picasso.get().load(urlStrScansecondSiteconfig.element).into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")

        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = ${urlStrScansecondSiteconfig.element}")

        // Hide the barcode if the fallback image still hasn't loaded after a second
        val handler = Handler()
        // Handler() uses this thread's Looper. After 1000 ms the view is shown only if a drawable
        // has been set.
        handler.postDelayed(java.lang.Runnable {
            // Exactly one check is made: a drawable present at 1000 ms leaves the view shown, and
            // a later one does not bring back a view already set GONE.
            if (imgBarcodeScansecondDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image not loaded yet")
                imgBarcodeScansecondDialog.setVisibility(View.GONE)
            } else {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image is loaded")
                imgBarcodeScansecondDialog.setVisibility(View.VISIBLE)
            }
        }, 1000)
    }
}
