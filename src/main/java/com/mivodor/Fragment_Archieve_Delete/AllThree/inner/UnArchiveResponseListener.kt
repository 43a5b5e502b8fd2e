/*
 * Handles the reply to an unarchive request on behalf of the owning activity. A "200" status shows
 * a confirmation, opens MyEcardActivity marked with its origin and closes the owner. Any other
 * status or a network error is only logged. Both outcomes stop the owner's animation.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.MyUtils.Log1

import org.json.JSONObject

class UnArchiveResponseListener(private val owner: MySeparateEcardArchivedActivity) : JSONObjectRequestListener
{
    override fun onResponse(response: JSONObject) {

        Log1.i(owner.TAG, "unArchiveBtnClick API Full Responce :- " + response)

        // The status is compared as text, so a numeric 200 only matches through getString's
        // conversion.
        if (response.getString("status") == "200")
        {
            owner.showMessage(owner.getString(com.mivodor.R.string.GiftCard111) + " unarchived successfully from archive.")

            Log1.i(owner.TAG, "unArchiveBtnClick API res 200")
            val intent = Intent(owner.applicationContext, MyEcardActivity::class.java)
            intent.putExtra("comes_from", "MySeparateEcardArchivedActivity")
            owner.startActivity(intent)
            // Finishing removes the archived screen, so pressing back does not return to it.
            owner.finish()
        }
        else
        {
            Log1.i(owner.TAG, "unArchiveBtnClick API res not 200")
        }
        owner.stopAnim()
    }

    override fun onError(error: ANError) {

        Log1.i(owner.TAG, "unArchiveBtnClick update_archiveecard API onError :- " + error)
        owner.stopAnim()
    }
}
