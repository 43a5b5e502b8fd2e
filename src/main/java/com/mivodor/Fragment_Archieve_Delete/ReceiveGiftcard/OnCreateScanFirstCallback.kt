/*
 * Fills the first scan barcode view in the activity's binding as a Picasso callback. A successful
 * request loads urlScanFirst into imgBarcodeScanfirst and shows it. A failed request loads
 * urlScanFirstSiteconfig into the same view instead. One second later it shows or hides the view
 * depending on whether a drawable arrived. Both branches log under the activity's TAG.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Handler
import android.view.View

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class OnCreateScanFirstCallback(private val urlScanFirst: String, private val activity: MySeparateReceiveGiftCardActivity,
                                private val urlScanFirstSiteconfig: String): Callback {

    /**
     * Runs when the request this callback was attached to succeeds; VISIBLE is set
     * unconditionally, so a previously hidden view becomes visible again.
     */
    override fun onSuccess() {
        Picasso.get().load(urlScanFirst).into(activity.binding.imgBarcodeScanfirst)
        Log1.i(activity.TAG, "image is already filled")
        activity.binding.imgBarcodeScanfirst.visibility = View.VISIBLE
    }

    /**
     * The error itself is not inspected; any failure leads to the siteconfig URL.
     */
    override fun onError(e: java.lang.Exception) {
        Picasso.get().load(urlScanFirstSiteconfig).into(activity.binding.imgBarcodeScanfirst)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + urlScanFirstSiteconfig)

        //in case siteconfig contains no ImageUrl, hide the ImageView img_barcode_scanfirst
        Handler().postDelayed(Runnable {
            // The Handler delay exists because into() returns before the image is set; if nothing
            // is set after 1000 ms the view is collapsed with GONE, even if the load would finish
            // later.
            if (activity.binding.imgBarcodeScanfirst.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_scanfirst image not loaded yet")
                activity.binding.imgBarcodeScanfirst.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scanfirst image is loaded")
                activity.binding.imgBarcodeScanfirst.visibility = View.VISIBLE
            }

        }, 1000)
    }

}
