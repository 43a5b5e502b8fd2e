/*
 * Handles the JSON reply to the gift card send request for SendGiftActivity, and stops the
 * activity's loading animation on every outcome. A "status" of "200" shows a success toast, whose
 * wording and length depend on the activity's sendStatus. It then opens MyEcardActivity and
 * finishes the sending screen. Any other status or a network error leaves the user on that screen
 * with a warning.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift

import android.content.Context
import android.content.Intent

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.MyUtils.Log1

import es.dmoral.toasty.Toasty

import org.json.JSONObject

class SendGiftActivitySendEcardListener(activity: SendGiftActivity) : JSONObjectRequestListener {

    private val activity: SendGiftActivity

    init {
        this.activity = activity
    }

    override fun onResponse(response: JSONObject) {
        Log1.i(
            activity.TAG,
            "btn_send_eCard Full Responce :- $response"
        )
        activity.stopAnim()
        // The status is compared as text, so the reply's "status" value must read exactly "200" to
        // count as success.
        if (response.getString("status") == "200") {
            Log1.i(activity.TAG, "btn_send_eCard res 200")
            // When sendStatus is "1", the long toast adds that the card goes out on the selected
            // date; any other value gets the short toast without the date.
            if (activity.sendStatus == "1") {
                // The toast uses the application context, so it is not tied to the activity that
                // is finished a few lines below.
                val context: Context? = activity.applicationContext
                if (context != null) {
                    Toasty.success(
                        context,
                        "Success your Gift Card has been sent to " + activity.binding.etSendEmail.text.toString() + " your selected date.",
                        Toasty.LENGTH_LONG,
                        true
                    ).show()
                }
            } else {
                val context: Context? = activity.applicationContext
                if (context != null) {
                    Toasty.success(
                        context,
                        "Success your Gift Card has been sent to " + activity.binding.etSendEmail.text.toString(),
                        Toasty.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
            val i = Intent(activity.applicationContext, MyEcardActivity::class.java)
            i.putExtra("comes_from", "SendGiftActivity")
            // CLEAR_TOP removes the screens above an existing MyEcardActivity in the task, and
            // finish() drops this form so Back does not return to it.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(i)
            activity.finish()
        } else {
            Log1.i(activity.TAG, "btn_send_Gift Card res not 200")
            val context: Context? = activity.applicationContext
            if (context != null) {
                Toasty.warning(
                    context,
                    "Something went wrong, try again later",
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    override fun onError(error: ANError) {
        activity.stopAnim()
        // The gift was not sent: as on a non-200 status, the user stays on this screen and only
        // sees a retry warning.
        val context: Context? = activity.applicationContext
        if (context != null) {
            Toasty.warning(
                context,
                "Something went wrong, try again later",
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
        // The error detail goes only to the log; the user sees the generic message.
        Log1.i(activity.TAG, "btn_send_eCard onError :- $error")
    }
}
