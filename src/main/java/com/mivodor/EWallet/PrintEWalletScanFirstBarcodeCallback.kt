/*
 * Settles the content and visibility of a scan-first barcode ImageView once a Picasso request for
 * it has finished. onSuccess loads urlStrScanfirst into the view and makes it VISIBLE straight
 * away. onError loads urlStrScanfirstSiteconfig into that view instead and does not set visibility
 * itself; a check posted for one second later does that. The activity supplies nothing but the TAG
 * for logging.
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
 * The urls are read through Ref.ObjectRef when the callback fires, not when it is constructed.
 */
class PrintEWalletScanFirstBarcodeCallback(
    private val urlStrScanfirst: Ref.ObjectRef<String>,
    private val imgBarcodeScanfirstDialog: ImageView,
    private val activity: MyEcardActivity,
    private val urlStrScanfirstSiteconfig: Ref.ObjectRef<String>
) : Callback {
    override fun onSuccess() {
        // This load is made without a callback, so its result is never reported back to this
        // class.
        Picasso.get().load(urlStrScanfirst.element)
            .into(imgBarcodeScanfirstDialog)


        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScanfirstDialog.visibility = View.VISIBLE
    }

    /**
     * Retries the same view with the siteconfig url after the first load fails.
     */
    override fun onError(e: Exception?) {
        // This request carries no callback, so a second failure shows up only as a null drawable
        // in the delayed test.
        Picasso.get().load(urlStrScanfirstSiteconfig.element).into(imgBarcodeScanfirstDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")

        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = ${urlStrScanfirstSiteconfig.element}")

        // Hide the barcode if the fallback image still hasn't loaded after a second
        val handler = Handler()
        // A single check after 1000 ms; a load that is still in flight counts as not loaded, and
        // the view becomes GONE.
        handler.postDelayed(java.lang.Runnable {
            // For example, a fallback drawable set at 800 ms leaves the view VISIBLE, while one
            // set at 1200 ms arrives after the view has already been made GONE.
            if (imgBarcodeScanfirstDialog.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image not loaded yet")
                imgBarcodeScanfirstDialog.setVisibility(View.GONE)
            } else {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image is loaded")
                imgBarcodeScanfirstDialog.setVisibility(View.VISIBLE)
            }
        }, 1000)
    }
}
