/*
 * Handles a tap on a value in the card value dialog. It stores the chosen value on the card
 * object, shows it with a dollar prefix on the tapped view, refreshes the card list and closes the
 * dialog.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import com.mivodor.EGiftCard.EgiftCardPojo

class CardValueClickListener(
    private val str_value_arr: Array<String>,
    private val ecardObj: EgiftCardPojo,
    private val viewObj: View,
    private val activityObj: UltimateEgiftCardActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val selected_card_val = str_value_arr[which]
        ecardObj.ecard_selected_value = selected_card_val
        (viewObj as TextView).text = "$ $selected_card_val"
        activityObj.binding.egiftCardRecycler.adapter?.notifyDataSetChanged()
        dialog.dismiss()
    }
}
