/*
 * Writes the quantity picked in the detail dialog to the detail screen's field, the shared
 * Singleton1 selected card and both quantity labels. It then calls displayUpdatedValue and closes
 * the dialog.
 */
package com.mivodor.EGiftCard

import android.content.DialogInterface

import com.mivodor.Singleton1

class EgiftCardDetailQuantityClickListener(private val egiftCardDetail: EgiftCardDetail) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val selStr = egiftCardDetail.qntyItemArr[which].toString()
        egiftCardDetail.ecard_selected_qnty = selStr
        Singleton1.getInstance().selectedcardobj.ecard_selected_qnty = selStr
        egiftCardDetail.binding.txtQuantity.text = selStr
        egiftCardDetail.binding.mytxtQuantity.text = selStr

        egiftCardDetail.displayUpdatedValue()
        dialog.dismiss()
    }
}
