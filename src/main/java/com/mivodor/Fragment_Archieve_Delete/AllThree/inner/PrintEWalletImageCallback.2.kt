package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/////////////////////////// for print ecard barcode

class PrintEWalletImageCallback (val urlStr1: String?, val imgBarcodeDialog: ImageView,
                                 val activity: MySeparateEcardHomeActivity, val urlStr2: String?) : Callback {
    override fun onSuccess() {
        // The reload passes no callback, so it cannot re-enter onSuccess or onError.
        Picasso.get().load(urlStr1)
                .into(imgBarcodeDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeDialog.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        // The fallback load starts before the timer, so the 1000 ms window covers it.
        Picasso.get().load(urlStr2).into(imgBarcodeDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new imageurl = $urlStr2")

        // Handler() binds to the calling thread's Looper. Picasso calls back on the main thread,
        // so the check touches the view there.
        val handler = Handler()
        handler.postDelayed({

            // Checked once: an image arriving after 1000 ms stays hidden.
            if (imgBarcodeDialog.drawable == null) {
                Log1.i(activity.TAG, "img_barcode_dialog1 image not loaded yet - hide img_barcode_dialog")
                imgBarcodeDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_dialog1 image is loaded")
                imgBarcodeDialog.visibility = View.VISIBLE
            }
        }, 1000)
    }
}
