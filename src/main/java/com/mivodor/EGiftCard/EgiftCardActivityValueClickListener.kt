/*
 * Stores the chosen price on the card item and shows it on the tapped view as "$ " plus the value,
 * for example "$ 25". It then rebinds the list and closes the dialog.
 */
package com.mivodor.EGiftCard

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

class EgiftCardActivityValueClickListener(
    private val priceItemArr: Array<String>,
    private val egiftCardpojo: EgiftCardPojo,
    private val view: View?,
    private val egiftCardActivity: EgiftCardActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val selStr = priceItemArr[which].toString()
        egiftCardpojo.ecard_selected_value = selStr
        // view must be a non-null TextView, or this cast throws.
        val tv = view as TextView
        tv.text = "$ $selStr"
        egiftCardActivity.recyclerView.adapter?.notifyDataSetChanged()
        dialog.dismiss()
    }
}
