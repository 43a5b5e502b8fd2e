/*
 * Handles a tap in the letter-search dialog by storing the chosen character on the activity and
 * showing it on the search button. It turns the A–Z flag on, empties the search text box, and
 * reloads the card list.
 */
package com.mivodor.EGiftCardSales

import android.content.DialogInterface
import android.util.Log

class SearchCharClickListener(private val activity: EgiftCardSalesActivity) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
            activity.atoz = true
            activity.str_txt = activity.searchItemArr[which].toString()
            activity.binding.btnSearch.text = activity.str_txt

            Log.i("Myy EgiftCardSalesActivity " + "binding.btnSearch ", "selected character = " + activity.str_txt)

            // Choosing "All" removes the letter filter, leaving str_txt empty and atoz false,
            // though the button still shows "All".
            if (activity.str_txt == "All") {
                activity.str_txt = ""
                activity.atoz = false
            }

            activity.binding.txtSearchEgiftcard.setText("")

            activity.getEgiftCardLiveURL()


            dialog.dismiss();
    }
}
