/*
 * Handles the end of a Picasso load for a share dialog's first scan image view. Success leads to
 * loading url_str_scanfirst into img_barcode_scanfirst_dialog and showing it. Failure loads
 * url_str_scanfirst_siteconfig in its place, and a check one second later makes the view GONE if
 * no drawable has been set or VISIBLE if one has.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ShareEWalletScanFirstCallback(
    private val url_str_scanfirst: String?,
    private val img_barcode_scanfirst_dialog: ImageView,
    private val TAG: String,
    private val url_str_scanfirst_siteconfig: String?
) : Callback {
  /**
   * TAG is the only thing taken from whichever activity is passed here.
   */
  constructor(url_str_scanfirst: String?, img_barcode_scanfirst_dialog: ImageView, activity: MySeparateEcardArchivedActivity, url_str_scanfirst_siteconfig: String?) : this(url_str_scanfirst, img_barcode_scanfirst_dialog, activity.TAG, url_str_scanfirst_siteconfig)
  constructor(url_str_scanfirst: String?, img_barcode_scanfirst_dialog: ImageView, activity: MySeparateEcardHomeActivity, url_str_scanfirst_siteconfig: String?) : this(url_str_scanfirst, img_barcode_scanfirst_dialog, activity.TAG, url_str_scanfirst_siteconfig)
  override fun onSuccess() {
    // The view is shown at once, without waiting for this load to finish.
    Picasso.get().load(url_str_scanfirst).into(img_barcode_scanfirst_dialog)
    Log1.i(TAG, "image is already filled")
    img_barcode_scanfirst_dialog.visibility = View.VISIBLE
  }

  override fun onError(e: Exception) {
    // On failure nothing changes visibility straight away, and the delayed check decides it.
    Picasso.get().load(url_str_scanfirst_siteconfig).into(img_barcode_scanfirst_dialog)
    Log1.i(TAG, "image is empty, take from siteconfig")
    Log1.i(
        TAG,
        "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = $url_str_scanfirst_siteconfig"
    )
    // Handler() with no argument posts to the current thread's Looper. After 1000 ms a null
    // drawable hides the view, and the view is not checked again if the image lands later.
    Handler().postDelayed({
      if (img_barcode_scanfirst_dialog.drawable == null) {
        Log1.i(
            TAG,
            "img_barcode_scanfirst_dialog image not loaded yet - hide img_barcode_scanfirst_dialog"
        )
        img_barcode_scanfirst_dialog.visibility = View.GONE
      } else {
        Log1.i(TAG, "img_barcode_scanfirst_dialog image is loaded")
        img_barcode_scanfirst_dialog.visibility = View.VISIBLE
      }
    }, 1000)
  }
}
