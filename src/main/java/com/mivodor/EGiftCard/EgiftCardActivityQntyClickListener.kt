/*
 * Records the quantity chosen in the dialog on the given card item, then makes the list adapter
 * rebind every row so the choice shows, and closes the dialog.
 */
package com.mivodor.EGiftCard

import android.content.DialogInterface

class EgiftCardActivityQntyClickListener(
    private val egiftCardActivity: EgiftCardActivity,
    private val egiftCardpojo: EgiftCardPojo
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val selStr = egiftCardActivity.qntyItemArr[which].toString()
        egiftCardpojo.ecard_selected_qnty = selStr
        egiftCardActivity.recyclerView.adapter?.notifyDataSetChanged()
        dialog.dismiss()
    }
}
