/*
 * Fills the second scan barcode view, imgBarcodeScansecond, as a Picasso callback. It behaves like
 * the first-scan variant but uses urlScanSecond and urlScanSecondSiteconfig. Success reloads the
 * primary URL and shows the view. Failure switches to the siteconfig URL. A one-second delayed
 * check then keeps the view only if it now holds a drawable. The activity is held for its binding
 * and log tag.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Handler
import android.view.View

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class OnCreateScanSecondCallback(private val urlScanSecond: String, private val activity: MySeparateReceiveGiftCardActivity,
                                 private val urlScanSecondSiteconfig: String): Callback {

    /**
     * Called after the attached request succeeds; urlScanSecond is loaded into the view again and
     * the view is made visible.
     */
    override fun onSuccess() {
        Picasso.get().load(urlScanSecond).into(activity.binding.imgBarcodeScansecond)
        Log1.i(activity.TAG, "image is already filled")
        activity.binding.imgBarcodeScansecond.visibility = View.VISIBLE
    }

    /**
     * Any exception takes this path; e is not read, and only the fallback URL is logged.
     */
    override fun onError(e: java.lang.Exception) {
        Picasso.get().load(urlScanSecondSiteconfig).into(activity.binding.imgBarcodeScansecond)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + urlScanSecondSiteconfig)

        //in case siteconfig contains no ImageUrl, hide the ImageView img_barcode_scansecond
        Handler().postDelayed(Runnable {
            // The check runs once on the Handler 1000 ms after the fallback starts; a drawable
            // still null by then hides the view with GONE, otherwise it is shown.
            if (activity.binding.imgBarcodeScansecond.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode_scansecond image not loaded yet")
                activity.binding.imgBarcodeScansecond.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scansecond image is loaded")
                activity.binding.imgBarcodeScansecond.visibility = View.VISIBLE
            }

        }, 1000)
    }

}
