/*
 * Handles a tap in a card-value dialog: the tapped entry is saved on the card and shown on the
 * view that opened the dialog, then the card list is redrawn.
 */
package com.mivodor.EGiftCardSales

import android.content.DialogInterface
import android.widget.TextView
import com.mivodor.EGiftCard.EgiftCardPojo
import android.view.View

class CardValueClickListener(
    private val array: Array<String>,
    private val egiftCard: EgiftCardPojo,
    private val viewObject: View?,
    private val activity: EgiftCardSalesActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        var str_txt = array.get(which).toString()

        // The card keeps the bare entry, e.g. "25", while the view gets "$ 25".
        egiftCard.ecard_selected_value = str_txt
        (viewObject as TextView).text = "$ $str_txt"
        activity.binding.egiftCardRecycler.adapter?.notifyDataSetChanged()

        dialog.dismiss();
    }
}
