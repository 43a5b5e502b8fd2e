/*
 * Drives SendGiftActivity's main barcode image. A successful load of urlStr1 is repeated into
 * activity.binding.imgBarcode and shown, while a failure swaps to urlStr2 and hides the image a
 * second later if nothing was drawn.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift

import android.os.Handler
import android.view.View

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Picasso callback for the main barcode. If urlStr1 fails, urlStr2 is loaded instead.
 */
class SendGiftActivityBarcodeCallback(
    private val urlStr1: String,
    activity: SendGiftActivity,
    private val urlStr2: String
) : Callback {

    /**
     * Kept for its binding and TAG, both read when the callback fires rather than at construction.
     */
    private val activity: SendGiftActivity = activity

    override fun onSuccess() {
        Picasso.get().load(urlStr1).into(
            activity.binding.imgBarcode
        )
        Log1.i(activity.TAG, " image is already filled")
        // Shown immediately, before the repeated load has finished.
        activity.binding.imgBarcode.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        // This load has no callback, so only the delayed drawable check below reacts to it.
        Picasso.get().load(urlStr2).into(
            activity.binding.imgBarcode
        )
        Log1.i(activity.TAG, " image is empty, take from siteconfig")
        Log1.i(activity.TAG, " image is empty, take from siteconfig and new imageurl = " + urlStr2)
        // After a second, hide the image if the fallback still hasn't loaded
        Handler().postDelayed({
            // No drawable after 1000 ms means urlStr2 hasn't arrived, so GONE removes the empty
            // slot.
            if (activity.binding.imgBarcode.drawable == null) {
                Log1.i(activity.TAG, " image not loaded yet")
                activity.binding.imgBarcode.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, " image is loaded")
                activity.binding.imgBarcode.visibility = View.VISIBLE
            }
        }, 1000)
    }
}
