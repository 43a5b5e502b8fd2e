/*
 * Receives Picasso's result for loading a tapped receipt image and only logs success or the
 * exception under the activity's tag; nothing on screen changes.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback

internal class ImgClickCallback(activity: ReceiptsActivity) : Callback {
    private val activity: ReceiptsActivity

    init {
        this.activity = activity
    }

    override fun onSuccess() {
        Log1.i(activity.TAG, "img_click onSuccess")
    }

    override fun onError(e: Exception) {
        Log1.i(activity.TAG, "img_click onError e = ${e}")
    }

}
