/*
 * Receives the JSON reply to the preview request and stops the activity's loading animation on
 * every outcome. When status is "200", the response goes to previewData and the preview panel is
 * shown. Otherwise the panel is hidden and a warning toast appears, and network failures take the
 * same warning path through onError.
 */
package com.mivodor.Gifting

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import es.dmoral.toasty.Toasty
import org.json.JSONObject

class PreviewResponseListener(val activity: GiftingActivity) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        Log1.i(activity.TAG, "btn_giftingpreview Full Responce :- $response")
        activity.stopAnim()
        // getString converts a numeric 200 to "200", so either JSON form matches. A missing status
        // key throws JSONException.
        val success = response.getString("status") == "200"
        if (success) {
            Log1.i(activity.TAG, "btn_giftingpreview res 200")
            activity.previewData(response)
            activity.binding.giftingcardPreview.visibility = VISIBLE
            // The close handler is attached again on each successful reply, and it only hides the
            // panel.
            activity.binding.closeLivematchesContainerProfile.setOnClickListener {
                activity.binding.giftingcardPreview.visibility = GONE
            }

        } else {
            Log1.i(activity.TAG, "btn_send_Gift Card res not 200")

            activity.binding.giftingcardPreview.visibility = GONE

            // The toast is shown only when an application context is available.
            if (activity.applicationContext != null) {
                Toasty.warning(activity.applicationContext, "Something went wrong, try again later", Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    override fun onError(error: ANError) {
        activity.stopAnim()
        Log1.i(activity.TAG, "btn_giftingpreview onError :- $error")
        if (activity.applicationContext != null) {
            Toasty.warning(activity.applicationContext, "Something went wrong, try again later", Toast.LENGTH_SHORT, true).show()
        }
    }
}
