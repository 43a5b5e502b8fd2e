/*
 * Handles the JSON reply to the archive request sent from MySeparateEcardArchivedActivity. A
 * status string equal to "200" shows a success message and starts HomeActivity, while any other
 * status is ignored without even a log line.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R

import org.json.JSONObject

class ArchiveBtnClickListener(
    private val activity: MySeparateEcardArchivedActivity
) : JSONObjectRequestListener {
  override fun onResponse(response: JSONObject) {
    Log1.i(activity.TAG, "archiveBtnClick API Full Responce :- $response")
    // getString throws a JSONException when the reply has no "status" key.
    val status = response.getString("status")
    if (status == "200") {
      activity.showMessage(activity.getString(R.string.GiftCard111) + " archive successfully.")
      val homeIntent = Intent(activity.applicationContext, HomeActivity::class.java)
      // Unlike the delete listener, this one leaves the activity unfinished after starting
      // HomeActivity.
      activity.startActivity(homeIntent)
    }
  }

  /**
   * Network and HTTP failures are only logged, so the user sees no message.
   */
  override fun onError(error: ANError) {
    Log1.i(activity.TAG, "archiveBtnClick API onError :- $error")
  }
}
