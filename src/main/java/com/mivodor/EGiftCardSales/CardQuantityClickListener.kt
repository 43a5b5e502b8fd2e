/*
 * Handles a tap in a quantity-choice dialog by storing the tapped entry of the activity's
 * qntyItemArr on the card, then closing the dialog.
 */
package com.mivodor.EGiftCardSales

import android.content.DialogInterface
import com.mivodor.EGiftCard.EgiftCardPojo

class CardQuantityClickListener(private val activity: EgiftCardSalesActivity, private val egiftCard: EgiftCardPojo) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        var str_txt = activity.qntyItemArr.get(which).toString()

        egiftCard.ecard_selected_qnty = str_txt
        // Only a full list refresh shows the new quantity, since no row view is updated directly.
        activity.binding.egiftCardRecycler.adapter?.notifyDataSetChanged()

        dialog.dismiss();
    }
}
