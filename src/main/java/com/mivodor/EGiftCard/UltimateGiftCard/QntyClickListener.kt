/*
 * Stores the quantity chosen in a dialog on a single card object. It then refreshes the card list
 * so that card's row shows the new quantity.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.content.DialogInterface

import com.mivodor.EGiftCard.EgiftCardPojo

class QntyClickListener(private val detail:UltimateEgiftCardActivity, private val ecardObj: EgiftCardPojo) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val card_qnty = detail.qntyItemArr[which].toString()
        ecardObj.ecard_selected_qnty = card_qnty
        detail.binding.egiftCardRecycler.adapter?.notifyDataSetChanged()
        dialog.dismiss()
    }
}
