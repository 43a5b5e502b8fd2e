/*
 * Picasso callback for a single ImageView. On success it loads imageUrl into the view again and
 * makes it visible. On failure it loads siteConfigUrl instead and checks one second later whether
 * anything was drawn. The activity is used only for its log tag.
 */
package com.mivodor

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class EWalletImageCallback(
        private val imageUrl: String,
        private val imageView: ImageView,
        private val activity: HomeActivity,
        private val siteConfigUrl: String
) : Callback {
    override fun onSuccess() {
        Picasso.get().load(imageUrl).into(imageView)
        Log1.i(activity.TAG, "printEWallet image is already filled")
        imageView.visibility = View.VISIBLE
    }

    /**
     * The fallback load has no callback of its own, so its result is judged by looking at the
     * view's drawable after a delay.
     */
    override fun onError(ee: Exception) {
        Picasso.get().load(siteConfigUrl).into(imageView)
        Log1.i(activity.TAG, "printEWallet image is empty, take from siteconfig")
        Log1.i(activity.TAG, "printEWallet image is empty, take from siteconfig and new imageurl = $siteConfigUrl")
        val handler = Handler()
        // If the drawable is still null after 1000 ms, the view becomes GONE. A fallback that
        // finishes later fills the view but leaves it hidden.
        handler.postDelayed({
            if (imageView.drawable == null) {
                Log1.i(activity.TAG, "printEWallet img_barcode_dialog image not loaded yet")
                imageView.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "printEWallet img_barcode_dialog image is loaded")
                imageView.visibility = View.VISIBLE
            }
        }, 1000)
    }
}
