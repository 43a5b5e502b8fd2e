/*
 * Picasso callback for the first barcode image in the print dialog. On success it loads the
 * primary URL into the view and shows it. On failure it loads the fallback URL instead and then
 * checks the view one second later. If the view still has no drawable, it is hidden. Each instance
 * holds both URLs and one target view, so it serves a single load.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PrintEWalletScanFirstImageCallback(
    private val urlStrScanfirst: String?,
    private val imgBarcodeScanfirstDialog: ImageView,
    private val activity: MySeparateEcardSendGiftActivity,
    private val urlStrScanfirstSiteconfig: String?
) : Callback {

    override fun onSuccess() {
        Picasso.get().load(urlStrScanfirst).into(imgBarcodeScanfirstDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScanfirstDialog.visibility = View.VISIBLE
    }

    override fun onError(e: Exception) {
        Picasso.get().load(urlStrScanfirstSiteconfig).into(imgBarcodeScanfirstDialog)

        Log1.i(activity.TAG, "image is empty, take from siteconfig")

        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = $urlStrScanfirstSiteconfig")

        // hide the view if the fallback image is still not shown after a second
        val handler = Handler()
        // Picasso delivers callbacks on the main thread, so the no-argument Handler is tied to
        // that looper and the view can be changed here.
        val runnable = Runnable {
            if (imgBarcodeScanfirstDialog.drawable == null) {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image not loaded yet - hide img_barcode_scanfirst_dialog")
                imgBarcodeScanfirstDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image is loaded")
                imgBarcodeScanfirstDialog.visibility = View.VISIBLE
            }
        }
        // A fallback load that ends after 1000 ms leaves the view GONE, because nothing here makes
        // it visible again.
        handler.postDelayed(runnable, 1000)
    }
}
