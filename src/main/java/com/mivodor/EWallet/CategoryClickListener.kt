/*
 * Handles a pick in a category list dialog: it shows the chosen name, stores the matching id on
 * the activity, then reloads the list for the segment currently shown and closes the dialog.
 */
package com.mivodor.EWallet

import android.content.DialogInterface
import com.mivodor.MyUtils.Log1

class CategoryClickListener(
    private val categoryNames: Array<String>,
    private val activity: MyEcardActivity,
    private val categoryIds: Array<String>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is the tapped row, so categoryNames and categoryIds must be parallel arrays of
        // equal length or the id lookup can throw.
        val str_txt = categoryNames[which]
        activity.binding.txtCategory.text = str_txt
        val str_txt1 = categoryIds[which]
        activity.selected_cat_id = str_txt1
        Log1.i(activity.TAG, "binding.btnCategory pass str_txt = $str_txt")
        Log1.i(activity.TAG, "binding.btnCategory pass selected_cat_id = str_txt1 = ${activity.selected_cat_id}")
        activity.disableTouch()
        // Reload the list of the currently selected tab with the new category
        if (MyEcardActivity.segSelected == 1) {
            activity.getDataCardListEWallet("No")
        } else if (MyEcardActivity.segSelected == 2) {
            activity.getDataCardListeVoucher()
        } else if (MyEcardActivity.segSelected == 3) {
            activity.getLocalshopCouponData()
        } else if (MyEcardActivity.segSelected == 7) {
            activity.getOnlineshopCouponData()
        } else if (MyEcardActivity.segSelected == 4) {
            activity.getDataCardListSendGift()
        } else if (MyEcardActivity.segSelected == 5) {
            activity.getDataCardListArchive()
        } else if (MyEcardActivity.segSelected == 6) {
            activity.getDataCardListReceiveGiftCard()
        } else if (MyEcardActivity.segSelected == 8) {
            activity.getDeliveryGift()
        }
        // The dialog is dismissed for every segSelected value; a value outside 1 to 8 only closes
        // it, with no reload.
        dialog.dismiss()
    }
}
