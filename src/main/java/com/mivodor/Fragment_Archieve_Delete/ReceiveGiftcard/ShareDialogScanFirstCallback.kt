/*
 * Picasso result handler for the first scan barcode of the received card's share dialog. On
 * success it loads the primary URL again into the view and shows it. On failure it loads the
 * siteconfig URL instead and, a second later, decides visibility from whether any drawable
 * arrived. Nothing is retried after that check.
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
 * Picasso callback for the first scan barcode in the dialog. Both URLs are read from their refs
 * when the callback fires, so whatever the caller has stored there by then is what gets loaded.
 */
class ShareDialogScanFirstCallback(
    private val urlStrScanfirst: Ref.ObjectRef<String>,
    private val imgBarcodeScanfirstDialog: ImageView,
    activity: MySeparateReceiveGiftCardActivity,
    private val urlStrScanfirstSiteconfig: Ref.ObjectRef<String>
) : Callback {

    /**
     * Used only for its TAG in log messages.
     */
    private val activity: MySeparateReceiveGiftCardActivity = activity

    /**
     * Runs after the primary URL loaded, then loads that URL into the dialog view and shows it.
     */
    override fun onSuccess() {
        // This second request goes to the same ImageView, so Picasso replaces whatever request was
        // still pending for it.
        Picasso.get().load(urlStrScanfirst.element)
            .into(imgBarcodeScanfirstDialog)
        // Logged before the reload above completes, since into() only queues it.
        Log1.i(activity.TAG, "image is already filled")
        imgBarcodeScanfirstDialog.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        // The fallback load has no callback of its own, so the delayed drawable check below is the
        // only place its outcome is looked at.
        Picasso.get().load(urlStrScanfirstSiteconfig.element)
            .into(imgBarcodeScanfirstDialog)
        Log1.i(activity.TAG, "image is empty, take from siteconfig")
        Log1.i(
            activity.TAG,
            "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + urlStrScanfirstSiteconfig.element
        )
        // After a second, hide the image if the fallback still hasn't loaded
        Handler().postDelayed({
            // No drawable after 1000 ms means the siteconfig image hasn't arrived, so GONE removes
            // the empty slot. A later load still sets the bitmap but leaves the view GONE.
            if (imgBarcodeScanfirstDialog.drawable == null) {
                Log1.i(
                    activity.TAG,
                    "img_barcode_scanfirst_dialog image not loaded yet - hide img_barcode_scanfirst_dialog"
                )
                imgBarcodeScanfirstDialog.visibility = View.GONE
            } else {
                Log1.i(activity.TAG, "img_barcode_scanfirst_dialog image is loaded")
                imgBarcodeScanfirstDialog.visibility = View.VISIBLE
            }
        }, 1000)
    }

}
