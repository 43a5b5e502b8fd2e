/*
 * Applies a letter picked in the search dialog as the list filter. It clears the typed search
 * text, reloads the card list and closes the dialog.
 */
package com.mivodor.EGiftCard

import android.content.DialogInterface
import android.util.Log

class EgiftCardActivitySearchClickListener(private val egiftCardActivity: EgiftCardActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        egiftCardActivity.atoz = true
        egiftCardActivity.str_txt = egiftCardActivity.searchItemArr[which].toString()
        egiftCardActivity.binding.btnSearch.text = egiftCardActivity.str_txt
        Log.i(
            egiftCardActivity.TAG,
            "binding.btnSearch selected character = ${egiftCardActivity.str_txt}"
        )
        // Picking "All" keeps that label on the button but empties the filter and turns atoz off,
        // while a letter such as "B" stays active with atoz true.
        if (egiftCardActivity.str_txt.equals("All")) {
            egiftCardActivity.str_txt = "";
            egiftCardActivity.atoz = false
        }
        egiftCardActivity.binding.txtSearchEgiftcard.setText("")
        egiftCardActivity.getEgiftCardLiveURL("No")
        dialog.dismiss()
    }
}
