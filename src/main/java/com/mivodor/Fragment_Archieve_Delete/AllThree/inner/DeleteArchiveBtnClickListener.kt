/*
 * Handles the JSON reply to removing a gift card from the archive. On a status string of "200" it
 * shows a confirmation, opens MyEcardActivity and closes the current activity; any other status,
 * or a network error, is only logged.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.MyUtils.Log1

import org.json.JSONObject

class DeleteArchiveBtnClickListener(
    private val activity: MySeparateEcardArchivedActivity
) : JSONObjectRequestListener {
  override fun onResponse(response: JSONObject) {
    Log1.i(activity.TAG, "deleteArchiveBtnClick coupon favorite API Full Responce :- $response")
    // A missing "status" key makes getString throw a JSONException instead of reaching the else
    // branch.
    val status = response.getString("status")
    if (status == "200") {
      Log1.i(activity.TAG, "deleteArchiveBtnClick status 200")
      activity.showMessage("Gift Card delete successfully from archive.")
      val intent = Intent(activity.applicationContext, MyEcardActivity::class.java)
      // The comes_from extra names this activity as the origin, so MyEcardActivity can tell where
      // it was opened from.
      intent.putExtra("comes_from", "MySeparateEcardArchivedActivity")
      activity.startActivity(intent)
      // finish runs after startActivity, so this activity is not left on the back stack beneath
      // MyEcardActivity.
      activity.finish()
    } else {
      Log1.i(activity.TAG, "deleteArchiveBtnClick status not 200")
    }
  }

  override fun onError(error: ANError) {
    Log1.i(activity.TAG, "deleteArchiveBtnClick API  onError :- $error")
  }
}
