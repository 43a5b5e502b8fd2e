/*
 * Captures a gift card's values when the dialog is built. When a dialog button or item is clicked,
 * it hands all of them, together with the dialog and which, to the activity's static
 * onDialogClick. The listener itself holds no logic and keeps no state beyond these captured
 * values.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.content.DialogInterface
import android.view.View

/**
 * Every property is a read-only value fixed at construction, so the values passed on are those
 * known when the dialog was built, not current ones.
 */
class ReceiveGiftCardDialogClickListener(val from: String?, val activity: MySeparateReceiveGiftCardActivity, val view: View,
                                         val amount: String?, val barcode: String?, val barcode2: String?, val balance: String?,
                                         val purchase: String?, val reloadTransaction: String?, val expiryDate: String?,
                                         val date: String?, val imageUrl: String?, val imageUrl2: String?,
                                         val scanFirst: String?, val scanSecond: String?,
                                         val latitude: String?, val longitude: String?): DialogInterface.OnClickListener {

    /**
     * which identifies the clicked button or item; it is passed through untouched for
     * onDialogClick to interpret.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        MySeparateReceiveGiftCardActivity.onDialogClick(from, activity, view, amount, barcode, barcode2, balance, purchase, reloadTransaction, expiryDate, date, imageUrl, imageUrl2, scanFirst, scanSecond, latitude, longitude, dialog, which)
    }
}
