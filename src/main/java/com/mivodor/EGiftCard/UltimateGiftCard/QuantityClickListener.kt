/*
 * Applies a quantity chosen in the card detail dialog. It keeps the quantity on the detail screen
 * and on the shared selected card, shows it in both quantity views, then recalculates the
 * displayed value.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.content.DialogInterface
import android.widget.TextView

import com.mivodor.Singleton1

class QuantityClickListener(private val detail : UltimateEgiftCardDetail) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is the tapped row and indexes qntyItemArr.
        val card_qnty = detail.qntyItemArr[which].toString()

        detail.ecard_selected_qnty = card_qnty
        //when user choose quantity, that will be stored to singleton object
        Singleton1.getInstance().selectedcardobj.ecard_selected_qnty = card_qnty
        detail.binding.txtQuantity.text = card_qnty;
        detail.binding.mytxtQuantity.text = card_qnty;
        //display updated_value
        detail.displayUpdatedValue()

        dialog.dismiss()
    }
}
