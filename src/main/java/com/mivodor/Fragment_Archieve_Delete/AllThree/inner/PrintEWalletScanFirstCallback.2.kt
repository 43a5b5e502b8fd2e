package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

///////////////////////////////// for print ecard scan first code

class PrintEWalletScanFirstCallback (val urlStrScanfirst: String?, val imgBarcodeScanfirstDialog: ImageView,
                                     val activity: MySeparateEcardHomeActivity, val urlStrScanfirstSiteconfig: String?) : Callback {
    override fun onSuccess() {
        // The reload passes no callback, so it cannot re-enter onSuccess or onError.
        Picasso.get().load(urlStrScanfirst)
                .into(imgBarcodeScanfirstDialog)
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScanfirstDialog.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        // The fallback load starts before the timer, so the 1000 ms window counts from its start.
        Picasso.get().load(urlStrScanfirstSiteconfig).into(imgBarcodeScanfirstDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(activity.TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = $urlStrScanfirstSiteconfig")

        // Handler() binds to the calling thread's Looper. Picasso calls back on the main thread,
        // so the visibility change happens there.
        val handler = Handler()
        handler.postDelayed({
            // Checked only once: an image arriving after 1000 ms stays GONE.
            if (imgBarcodeScanfirstDialog.drawable == null) {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image not loaded yet - hide img_barcode_scanfirst_dialog")
                imgBarcodeScanfirstDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image is loaded")
                imgBarcodeScanfirstDialog.visibility = View.VISIBLE
            }
        }, 1000)
    }
}
