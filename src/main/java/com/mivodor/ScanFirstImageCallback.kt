/*
 * Picasso callback for the first scan image. On success it loads scanFirstUrl into the view again
 * and shows it. On error it switches to scanFirstSiteConfigUrl and, one second later, shows or
 * hides the view depending on whether a drawable arrived.
 */
package com.mivodor

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class ScanFirstImageCallback(
        private val scanFirstUrl: String,
        private val scanFirstImageView: ImageView,
        private val activity: HomeActivity,
        private val scanFirstSiteConfigUrl: String
) : Callback {
    override fun onSuccess() {
        Picasso.get().load(scanFirstUrl).into(scanFirstImageView)
        Log1.i(activity.TAG, "printEWallet is already filled")
        scanFirstImageView.visibility = View.VISIBLE
    }

    /**
     * No callback is passed to this fallback load, so its outcome is only detected by the delayed
     * drawable check below.
     */
    override fun onError(ee: Exception) {
        Picasso.get().load(scanFirstSiteConfigUrl).into(scanFirstImageView)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = $scanFirstSiteConfigUrl")
        val handler = Handler()
        // A null drawable after 1000 ms sets GONE, which also removes the view's space from the
        // layout. A fallback image that arrives later stays hidden.
        handler.postDelayed({
            if (scanFirstImageView.drawable == null) {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image not loaded yet")
                scanFirstImageView.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image is loaded")
                scanFirstImageView.visibility = View.VISIBLE
            }
        }, 1000)
    }
}
