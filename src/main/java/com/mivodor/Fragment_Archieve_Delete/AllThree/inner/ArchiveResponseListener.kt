/*
 * Handles the server's JSON reply to the archive request made from the activity. On a "200" status
 * it shows a confirmation and opens the next screen, chosen by the "comes_from" extra, and then
 * finishes the activity. Any other status, and any network error, is only logged.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R

import org.json.JSONObject

class ArchiveResponseListener(private val activity: MySeparateEcardHomeActivity) : JSONObjectRequestListener

{
    override fun onResponse(response: JSONObject) {

        Log1.i(activity.TAG, "archiveBtnClick API Full Responce :- $response")

        // The status is compared as text, and getString throws a JSONException when the key
        // "status" is absent.
        if (response.getString("status") == "200") {
            Log1.i(activity.TAG, "archiveBtnClick API res 200")

            activity.showMessage(activity.getString(R.string.GiftCard111) + " archive successfully.")

             val comesFrom = activity.intent.getStringExtra("comes_from")
            Log1.i(activity.TAG, "onBackPressed comesFrom = $comesFrom")
            // Only the exact extra "HomeActivity" leads back to HomeActivity. Any other value, or
            // a missing extra, opens MyEcardActivity.
            if (comesFrom != null) {
                if (comesFrom == "HomeActivity") {
                    val intent = Intent(activity.applicationContext, HomeActivity::class.java)
                    activity.startActivity(intent)
                    // Finishing takes the archived card's screen off the back stack.
                    activity.finish()
                } else {
                    val intent = Intent(activity.applicationContext, MyEcardActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            } else {
                val intent = Intent(activity.applicationContext, MyEcardActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }

        } else {
            Log1.i(activity.TAG, "archiveBtnClick API res not 200")
        }
    }

    // Nothing is shown to the user here, and the screen stays open.
    override fun onError(anError: ANError) {
        Log1.i(activity.TAG, "archiveBtnClick API onError :- $anError")
    }
}
