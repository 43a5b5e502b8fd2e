/*
 * Sets up a scan-first barcode ImageView after a Picasso request for it has ended. onSuccess loads
 * urlStrScanfirst into the view and makes it VISIBLE immediately. onError switches that view to
 * urlStrScanfirstSiteconfig, then posts a runnable that waits 1000 ms and hides the view if it
 * still has no drawable. The activity is consulted only for its TAG, and the log messages carry a
 * dialog2 suffix.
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
 * Ref.ObjectRef lets the callback see the url values as they are when it fires.
 */
class ShareEWalletScanFirstBarcodeCallback(
    private val urlStrScanfirst: Ref.ObjectRef<String>,
    private val imgBarcodeScanfirstDialog: ImageView,
    private val activity: MyEcardActivity,
    private val urlStrScanfirstSiteconfig: Ref.ObjectRef<String>
) : Callback {
    override fun onSuccess() {
        // This load is untracked, because no callback is passed to into().
        Picasso.get().load(urlStrScanfirst.element)
            .into(imgBarcodeScanfirstDialog)


        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScanfirstDialog.visibility = View.VISIBLE
    }

    /**
     * Falls back to the siteconfig url in the same view.
     */
    override fun onError(e: Exception?) {
        // This request gets no callback, so a failure here is seen only as a missing drawable when
        // the delayed runnable runs.
        Picasso.get().load(urlStrScanfirstSiteconfig.element).into(imgBarcodeScanfirstDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")

        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = ${urlStrScanfirstSiteconfig.element}")

        // Hide the barcode if the fallback image still hasn't loaded after a second
        val handler = Handler()
        // One check after 1000 ms; the view stays visible only if a drawable has arrived by then.
        handler.postDelayed(java.lang.Runnable {
            // Example: a drawable present at 1000 ms gives VISIBLE, while one that loads at 1500
            // ms arrives after the view is already GONE, and nothing here shows the view again.
            if (imgBarcodeScanfirstDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog2 image not loaded yet")
                imgBarcodeScanfirstDialog.setVisibility(View.GONE)
            } else {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog2 image is loaded")
                imgBarcodeScanfirstDialog.setVisibility(View.VISIBLE)
            }
        }, 1000)
    }
}
