/*
 * Picasso callback for the second scan image. A successful load of scanSecondUrl is loaded again
 * into the view and shown. A failure loads scanSecondSiteConfigUrl instead, then after one second
 * keeps the view visible only if it has a drawable.
 */
package com.mivodor

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class ScanSecondImageCallback(
        private val scanSecondUrl: String,
        private val scanSecondImageView: ImageView,
        private val activity: HomeActivity,
        private val scanSecondSiteConfigUrl: String
) : Callback {
    override fun onSuccess() {
        Picasso.get().load(scanSecondUrl).into(scanSecondImageView)
        Log1.i(activity.TAG, "printEWallet image is already filled")
        scanSecondImageView.visibility = View.VISIBLE
    }

    /**
     * This fallback is started without its own callback, so whether it worked is known only from
     * the view's drawable after the delay.
     */
    override fun onError(ee: Exception) {
        Picasso.get().load(scanSecondSiteConfigUrl).into(scanSecondImageView)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = $scanSecondSiteConfigUrl")
        val handler = Handler()
        // After 1000 ms a null drawable makes the view GONE, freeing its layout space. If the
        // fallback completes after that, the view stays hidden.
        handler.postDelayed({
            if (scanSecondImageView.drawable == null) {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image not loaded yet")
                scanSecondImageView.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image is loaded")
                scanSecondImageView.visibility = View.VISIBLE
            }
        }, 1000)
    }
}
