package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

///////////////////////////////// for share ecard scan second code

class ShareEWalletScanSecondCallback (val urlStrScansecond: String, val imgBarcodeScansecondDialog: ImageView,
                                      val activity: MySeparateEcardHomeActivity, val urlStrScansecondSiteconfig: String) : Callback {
    override fun onSuccess() {
        // The reload passes no callback, so it cannot re-enter onSuccess or onError.
        Picasso.get().load(urlStrScansecond)
                .into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScansecondDialog.visibility = View.VISIBLE
    }

    override fun onError(e: Exception) {
        // The fallback load starts before the timer, so the 1000 ms window counts from its start.
        Picasso.get().load(urlStrScansecondSiteconfig).into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = $urlStrScansecondSiteconfig")

        // Handler() binds to the calling thread's Looper. Picasso calls back on the main thread,
        // so the visibility change happens there.
        val handler = Handler()
        handler.postDelayed({

            // Checked only once: an image arriving after 1000 ms stays GONE.
            if (imgBarcodeScansecondDialog.drawable == null) {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image not loaded yet - hide img_barcode_scansecond_dialog")
                imgBarcodeScansecondDialog.setVisibility(View.GONE)
            } else {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image is loaded")
                imgBarcodeScansecondDialog.setVisibility(View.VISIBLE)
            }
        }, 1000)
    }
}
