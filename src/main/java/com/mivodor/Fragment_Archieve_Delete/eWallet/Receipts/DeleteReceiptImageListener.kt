/*
 * Handles the result of the receipt-image delete call for ReceiptsActivity. It shows a success or
 * warning toast, then reloads the receipt list and stops the loading animation, whether the server
 * accepted the delete, refused it or the call failed.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts

import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import es.dmoral.toasty.Toasty
import org.json.JSONObject

internal class DeleteReceiptImageListener : JSONObjectRequestListener {

    private var activity: ReceiptsActivity

    constructor(activity: ReceiptsActivity) {
        this.activity = activity
    }

    override fun onResponse(response: JSONObject) {
        Log1.i(this.activity.TAG, " coupon favorite API Full Responce :- " + response)
        // The server reports its outcome in a status field that is compared as text; a reply
        // without that field makes getString throw, so none of the steps below run.
        if (response.getString("status") == "200") {
            val applicationContext = this.activity.applicationContext
            if (applicationContext != null) {
                Toasty.success(applicationContext, "Receipt image deleted successfully", Toast.LENGTH_SHORT, true).show()
            }
            this.activity.getAllReceiptsData()
        } else {
            val applicationContext2 = this.activity.applicationContext
            if (applicationContext2 != null) {
                Toasty.warning(applicationContext2, "Something went wrong, try again later", Toast.LENGTH_SHORT, true).show()
            }
            // The list is reloaded on the failure branch too, so the screen shows whatever the
            // server now holds.
            this.activity.getAllReceiptsData()
        }
        this.activity.stopAnim()
    }

    /**
     * Network and parsing failures arrive here and get the same reload and animation stop as a
     * reply would, so the busy state does not stay on screen.
     */
    override fun onError(error: ANError) {
        val applicationContext = this.activity.applicationContext
        if (applicationContext != null) {
            Toasty.warning(applicationContext, "Something went wrong, try again later", Toast.LENGTH_SHORT, true).show()
        }
        Log1.i(this.activity.TAG, "deleteReceiptImage API onError :- " + error)
        this.activity.getAllReceiptsData()
        this.activity.stopAnim()
    }
}
