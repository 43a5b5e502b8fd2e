/*
 * Picasso callback for popup list images that only logs the load result or exception under the
 * activity's tag.
 */
package com.mivodor.Gifting

import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback

class PopupRvImageCallback(val activity: GiftingActivity) : Callback {
    override fun onSuccess() {
        Log1.i(activity.TAG, "img_click popup rv onSuccess")
    }

    override fun onError(e: Exception) {
        Log1.i(activity.TAG, "img_click popup rv onError e = $e")
    }

}
