/*
 * Picks the image and visibility of the imgBarcode view after the Picasso request it was attached
 * to has completed. A success triggers a load of urlStr1 into imgBarcode and an immediate VISIBLE.
 * A failure triggers a load of urlStr2 into the same view, followed by a one-second delayed test
 * on its drawable that hides or shows it. Log lines carry the activity's TAG and a fixed fragment
 * prefix.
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
 * The urls are read via Ref.ObjectRef at callback time, so later changes to the captured variables
 * are seen.
 */
class ShareEWalletBarcodeCallback(
    private val urlStr1: Ref.ObjectRef<String>,
    private val imgBarcode: ImageView,
    private val activity: MyEcardActivity,
    private val urlStr2: Ref.ObjectRef<String>
) : Callback {
    override fun onSuccess() {
        // This load has no callback, so nothing about its outcome feeds back into visibility.
        Picasso.get().load(urlStr1.element).into(imgBarcode)
        Log1.i(activity.TAG, "MyEcardFragmentAll image is already filled")
        imgBarcode.visibility = View.VISIBLE
    }

    /**
     * Loads urlStr2 into the same imgBarcode as the fallback.
     */
    override fun onError(e: Exception?) {
        // The fallback load has no callback either; if it also fails, the view ends GONE only
        // through the delayed test below.
        Picasso.get().load(urlStr2.element).into(imgBarcode)
        Log1.i(activity.TAG, "MyEcardFragmentAll image is empty, take from siteconfig")
        Log1.i(activity.TAG, "MyEcardFragmentAll image is empty, take from siteconfig and new imageurl = ${urlStr2.element}")


        // Hide the barcode if the fallback image still hasn't loaded after a second
        val handler = Handler()
        // Handler() binds to the current Looper; this runs once, and a still-null drawable hides
        // imgBarcode.
        handler.postDelayed(java.lang.Runnable {
            // Example: a drawable that arrives at 900 ms keeps imgBarcode VISIBLE, while one that
            // arrives at 1100 ms is set on a view that is already GONE and stays hidden.
            if (imgBarcode.getDrawable() == null) {
                Log1.i(activity.TAG, "MyEcardFragmentAll img_barcode_dialog image not loaded yet")
                imgBarcode.setVisibility(View.GONE)
            } else {
                Log1.i(activity.TAG, "MyEcardFragmentAll img_barcode_dialog image is loaded")
                imgBarcode.setVisibility(View.VISIBLE)
            }
        }, 1000)
    }
}
