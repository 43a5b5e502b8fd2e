/*
 * Share dialog counterpart of the print image callback, reporting its outcome under log labels
 * ending in 2. After a successful watched load it puts url_str1 into img_barcode_dialog and shows
 * the view. After a failure it loads url_str2, then decides one second later whether the view
 * stays visible, based on whether a drawable has arrived.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ShareEWalletImageCallback(
    private val url_str1: String?,
    private val img_barcode_dialog: ImageView,
    private val TAG: String,
    private val url_str2: String?
) : Callback {
  /**
   * Each constructor accepts a different activity type but stores only that activity's TAG.
   */
  constructor(url_str1: String?, img_barcode_dialog: ImageView, activity: MySeparateEcardArchivedActivity, url_str2: String?) : this(url_str1, img_barcode_dialog, activity.TAG, url_str2)
  constructor(url_str1: String?, img_barcode_dialog: ImageView, activity: MySeparateEcardHomeActivity, url_str2: String?) : this(url_str1, img_barcode_dialog, activity.TAG, url_str2)
  constructor(url_str1: String?, img_barcode_dialog: ImageView, activity: MySeparateEcardSendGiftActivity, url_str2: String?) : this(url_str1, img_barcode_dialog, activity.TAG, url_str2)
  override fun onSuccess() {
    // The view becomes VISIBLE immediately, before this load has necessarily produced a drawable.
    Picasso.get().load(url_str1).into(img_barcode_dialog)
    Log1.i(TAG, "image is already filled")
    img_barcode_dialog.visibility = View.VISIBLE
  }

  override fun onError(e: Exception) {
    Picasso.get().load(url_str2).into(img_barcode_dialog)
    Log1.i(TAG, "image is empty, take from siteconfig")
    Log1.i(TAG, "image is empty, take from siteconfig and new imageurl = $url_str2")
    // The check runs once on the calling thread's Looper. A null drawable hides the view, so a
    // fallback image arriving after 1000 ms stays hidden.
    Handler().postDelayed({
      if (img_barcode_dialog.drawable == null) {
        Log1.i(TAG, "img_barcode_dialog2 image not loaded yet - hide img_barcode_dialog")
        img_barcode_dialog.visibility = View.GONE
      } else {
        Log1.i(TAG, "img_barcode_dialog2 image is loaded")
        img_barcode_dialog.visibility = View.VISIBLE
      }
    }, 1000)
  }
}
