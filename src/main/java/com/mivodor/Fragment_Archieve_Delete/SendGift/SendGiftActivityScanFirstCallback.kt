/*
 * Decides what the first scan barcode view on the send-gift screen shows once Picasso reports on
 * the primary URL. On success it loads that URL into the view and shows it. On failure it loads
 * the siteconfig URL instead and, one second later, keeps or hides the view depending on whether
 * it holds a drawable. Both paths write into the activity's binding, so the activity's views must
 * still exist when Picasso calls back.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift

import android.os.Handler
import android.view.View

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Picasso callback for the first scan barcode on the send screen. If the primary URL fails, the
 * siteconfig URL is loaded instead.
 */
class SendGiftActivityScanFirstCallback(
    private val urlStrScanfirst: String,
    activity: SendGiftActivity,
    private val urlStrScanfirstSiteconfig: String
) : Callback {

    private val activity: SendGiftActivity = activity

    /**
     * Runs after the primary URL loaded, then loads that URL into the view and shows it.
     */
    override fun onSuccess() {
        Picasso.get().load(urlStrScanfirst).into(
            activity.binding.imgBarcodeScanfirst
        )
        Log1.i(activity.TAG, "image is already filled")
        // The view is made visible as soon as the load is started, so it can show before the image
        // has arrived.
        activity.binding.imgBarcodeScanfirst.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        // This load has no callback, so the delayed drawable check below is the only test of
        // whether it worked.
        Picasso.get().load(urlStrScanfirstSiteconfig).into(
            activity.binding.imgBarcodeScanfirst
        )
        Log1.i(activity.TAG, " image is empty, take from siteconfig")
        Log1.i(
            activity.TAG,
            " image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + urlStrScanfirstSiteconfig
        )
        // After a second, hide the image if the fallback still hasn't loaded
        Handler().postDelayed({
            // No drawable after 1000 ms means the fallback hasn't arrived, so GONE removes the
            // empty slot.
            if (activity.binding.imgBarcodeScanfirst.drawable == null) {
                Log1.i(
                    activity.TAG,
                    " binding.imgBarcodeScanfirst1 image not loaded yet"
                )
                activity.binding.imgBarcodeScanfirst.visibility = View.GONE
            } else {
                Log1.i(
                    activity.TAG,
                    " binding.imgBarcodeScanfirst1 image is loaded"
                )
                activity.binding.imgBarcodeScanfirst.visibility = View.VISIBLE
            }
        }, 1000)
    }
}
