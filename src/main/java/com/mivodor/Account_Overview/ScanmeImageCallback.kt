/*
 * Picasso callback for loading the scanme image. On success it loads the same URL again into the
 * activity's scanme image view. On failure it logs and asks the activity to fetch the QR code from
 * the server instead.
 */
package com.mivodor.Account_Overview

import android.os.Handler
import com.mivodor.MyUtils.Log1
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ScanmeImageCallback(
    private val scanmeUrlStr: String,
    private val activity: AccountOverviewActivity
) : Callback {
    override fun onSuccess() {

        Picasso.get().load(scanmeUrlStr).into(activity.binding.imgScanme)

        Log1.i(activity.TAG, "scanme_url_str image is already filled")

    }

    override fun onError(e: Exception?) {
        Log1.i(activity.TAG, "scanme_url_str image is empty, take from api")
        activity.getGenerateuserqrcode()

        Handler().postDelayed({
        }, 1000)
    }

}
