/*
 * Handles the outcome of loading the second scan barcode into the received card's share dialog. On
 * success the same primary URL is requested again for the view, which is made visible at once. On
 * failure the siteconfig URL is requested, and visibility is settled by a one-off check 1000 ms
 * later. The two URL refs are dereferenced only inside these handlers.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlin.jvm.internal.Ref

/**
 * Picasso callback for the second scan barcode in the dialog. Both URLs are read from their refs
 * when the callback fires, so whatever the caller has stored there by then is what gets loaded.
 */
class ShareDialogScanSecondCallback(
    private val urlStrScansecond: Ref.ObjectRef<String>,
    private val imgBarcodeScansecondDialog: ImageView,
    activity: MySeparateReceiveGiftCardActivity,
    private val urlStrScansecondSiteconfig: Ref.ObjectRef<String>
) : Callback {

    /**
     * Read only for TAG in the log lines.
     */
    private val activity: MySeparateReceiveGiftCardActivity = activity

    /**
     * Runs after the primary URL loaded, then loads that URL into the dialog view and shows it.
     */
    override fun onSuccess() {
        // Requesting into the same ImageView makes Picasso drop any request still pending for it
        // before this one starts.
        Picasso.get().load(urlStrScansecond.element)
            .into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is already filled")
        // Visibility is set right away, before the reload has finished.
        imgBarcodeScansecondDialog.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        // Loaded without a callback, so only the delayed drawable check reacts to its result.
        Picasso.get().load(urlStrScansecondSiteconfig.element)
            .into(imgBarcodeScansecondDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(
            activity.TAG,
            "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + urlStrScansecondSiteconfig.element
        )
        // After a second, hide the image if the fallback still hasn't loaded
        Handler().postDelayed({
            // No drawable after 1000 ms means the siteconfig image hasn't arrived, so GONE removes
            // the empty slot. A later load still sets the bitmap but leaves the view GONE.
            if (imgBarcodeScansecondDialog.drawable == null) {
                Log1.i(
                    activity.TAG,
                    "img_barcode_scansecond_dialog image not loaded yet - hide img_barcode_scansecond_dialog"
                )
                imgBarcodeScansecondDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scansecond_dialog image is loaded")
                imgBarcodeScansecondDialog.visibility = View.VISIBLE
            }
        }, 1000)
    }

}
