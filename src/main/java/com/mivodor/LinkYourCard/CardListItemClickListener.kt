/*
 * Handles taps reported by MySavedLinkCardAdapter4 by branching on the name of the tapped element.
 * Only the action button does more than log: it opens a delete confirmation that calls back into
 * the activity.
 */
package com.mivodor.LinkYourCard

import android.app.AlertDialog
import android.content.DialogInterface
import com.mivodor.MyUtils.Log1
import com.mivodor.apiInterface.UserCard

class CardListItemClickListener(
    private val activity: LinkYouCardActivity
) : MySavedLinkCardAdapter4.OnItemClickListener {

    override fun onItemClick(item: UserCard, possition: Int, objectItemName: String) {
        Log1.i(
            activity.TAG,
            "getSavedLinkcard Item Clicked index " + possition
                .toString() + " and merchant_name :- " + item.cardId.toString() + " and Click Name :- " + objectItemName
        )
        if (objectItemName == "Cell") {
            Log1.i(activity.TAG, "getSavedLinkcard ECompareAdapter btn_deal_detail clicked")
        } else if (objectItemName == "btn_txtAction") {
            Log1.i(activity.TAG, "getSavedLinkcard ECompareAdapter btn_txtAction remove card clicked")
            val alertDialogBuilder = AlertDialog.Builder(activity)
            // The message shows only the card's lastNumbers behind a masked prefix.
            alertDialogBuilder.setMessage("Are you sure to delete card (****_****_****_" + item.lastNumbers + ") ?")
            alertDialogBuilder.setPositiveButton("Delete") { dialog, which ->
                Log1.i(activity.TAG, "deleteArchiveBtnClick yes")
                // Unlinking uses item.id, not the cardId that the log above prints.
                activity.unlinkCard(item.id.toString())
            }
            alertDialogBuilder.setNegativeButton(
                android.R.string.cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    Log1.i(activity.TAG, "deleteArchiveBtnClick no")
                    // Cancel just closes the dialog, and nothing is unlinked.
                    dialog.cancel()
                })
            alertDialogBuilder.show()
        } else {
            // Any other element name is only logged.
            Log1.i(activity.TAG, "getSavedLinkcard ECompareAdapter else clicked")
        }
    }
}
