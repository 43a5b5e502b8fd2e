/*
 * Handles the reply to the archive request. A "status" of "200" shows a message built from a
 * string resource and opens HomeActivity. Any other status, or a network error, only writes a log
 * line, so the user stays on this screen.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import org.json.JSONObject

class ArchiveBtnClickResponseListener(
    private val activity: MySeparateEcardSendGiftActivity
) : JSONObjectRequestListener {

    override fun onResponse(response: JSONObject) {
        Log1.i(activity.TAG, "archiveBtnClick favorite API Full Responce :- $response")

        // getString returns a JSON number 200 as "200", so either form matches, but a missing key
        // makes it throw.
        if (response.getString("status") == "200") {
            activity.showMessage(activity.getString(R.string.GiftCard111) + " archive successfully.")
            val intent = Intent(activity.applicationContext, HomeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onError(anError: ANError) {
        Log1.i(activity.TAG, "archiveBtnClick API onError :- $anError")
    }
}
