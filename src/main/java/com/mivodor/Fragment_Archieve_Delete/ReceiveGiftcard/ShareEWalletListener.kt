/*
 * Passes a Share press on the received card's dialog to onShareEWalletClick on the captured
 * activity, along with the card values captured at construction, the dialog's view and the dialog.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.content.DialogInterface
import android.view.View

/**
 * The Share button of the received card's share dialog: hands the card values the dialog was built
 * with, the dialog's view and the dialog to the activity's onShareEWalletClick, which takes the
 * picture of the dialog and shares it.
 */
class ShareEWalletListener(
    private val itemType: String, private val activity: MySeparateReceiveGiftCardActivity, private val view: View,
    private val ecard_image: String, private val orderitem_discount: String, private val ecard_price: String,
    private val ecard_name: String, private val my_ecard_code: String, private val my_ecard_online_store_code: String,
    private val my_ecard_no: String, private val my_ecard_date: String, private val ecard_expmonth: String,
    private val ecard_id: String, private val my_ecard_item_link: String, private val my_ecard_check_balance: String,
    private val vsn: String, private val pan: String, private val snb: String
) : DialogInterface.OnClickListener {

    /**
     * Because dialog is declared non-null, Kotlin rejects a null dialog before the call.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Called on the activity itself, so the activity is not among the arguments, and the
        // pressed button index is not passed on.
        activity.onShareEWalletClick(
            itemType, view, ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code,
            my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id,
            my_ecard_item_link, my_ecard_check_balance, vsn, pan, snb, dialog
        )
    }
}
