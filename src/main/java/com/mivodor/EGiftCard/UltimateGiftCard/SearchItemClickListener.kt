/*
 * Applies a letter picked from the search dialog as a starting-letter filter, clears the text
 * search box, then reloads the card list.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.content.DialogInterface
import android.util.Log

class SearchItemClickListener(private val searchObj :UltimateEgiftCardActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        searchObj.atoz = true
        searchObj.str_txt = searchObj.searchItemArr[which].toString()
        searchObj.binding.btnSearch.setText(searchObj.str_txt)
        Log.i(searchObj.TAG, "binding.btnSearch selected character = " + searchObj.str_txt)
        // "All" turns the letter filter off, leaving str_txt empty and atoz false, while the
        // button still shows All.
        if (searchObj.str_txt == "All") {
            searchObj.str_txt = ""
            searchObj.atoz = false
        }
        searchObj.binding.txtSearchEgiftcard.setText("")
        searchObj.getEgiftCardLiveURL("No")
        dialog.dismiss()
    }
}
