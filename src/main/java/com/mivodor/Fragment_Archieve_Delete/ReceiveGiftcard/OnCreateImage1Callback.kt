/*
 * Shows the first barcode image in the activity's binding as a Picasso callback. On success it
 * loads url1 into imgBarcode1 and makes the view visible. On failure it loads url2 into the same
 * view instead, then checks the view once after one second. The activity provides both the target
 * view, through its binding, and the log tag.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Handler
import android.view.View

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class OnCreateImage1Callback(
    private val url1: String, private val activity: MySeparateReceiveGiftCardActivity,
    private val url2: String
): Callback {

    /**
     * Picasso calls this after the request this callback was attached to succeeds; setting VISIBLE
     * here also restores a view that an earlier check set to GONE.
     */
    override fun onSuccess() {
        Picasso.get().load(url1).into(activity.binding.imgBarcode1)
        Log1.i(activity.TAG, "image is already filled")
        activity.binding.imgBarcode1.visibility = View.VISIBLE
    }

    /**
     * Because Picasso loads asynchronously, the fallback result cannot be checked right after
     * into(), so the check is posted with a delay.
     */
    override fun onError(e: java.lang.Exception) {
        Picasso.get().load(url2).into(activity.binding.imgBarcode1)
        Log1.i(activity.TAG, "img_barcode1 image is empty, take from siteconfig")
        Log1.i(activity.TAG, "img_barcode1 image is empty, take from siteconfig and new imageurl = " + url2)

        //in case siteconfig contains no ImageUrl, hide the ImageView img_barcode1
        Handler().postDelayed(Runnable {
            // A null drawable after 1000 ms covers both a failed fallback and one still loading,
            // so a slow url2 load still leaves the view GONE.
            if (activity.binding.imgBarcode1.getDrawable() == null) {
                Log1.i(activity.TAG, "img_barcode1 image not loaded yet")
                activity.binding.imgBarcode1.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode1 image is loaded")
                activity.binding.imgBarcode1.visibility = View.VISIBLE
            }

        }, 1000)
    }
}
