/*
 * Handles a tap in the gift card picker dialog. The tapped position indexes two parallel lists of
 * ids and names held in Ref.ObjectRef wrappers. The matching pair is stored in the activity's
 * selection fields and shown on the gift card button, and then the dialog closes.
 */
package com.mivodor.Gifting

import android.content.DialogInterface
import com.mivodor.MyUtils.Log1
import kotlin.jvm.internal.Ref

/**
 * Both refs are read when the click happens, not when the listener is built, so whatever lists the
 * refs hold at that moment are the ones indexed. They must match the dialog items in length and
 * order.
 */
class CardSelectionClickListener(val activity: GiftingActivity,
                                 private val itemMenuArrListId: Ref.ObjectRef<ArrayList<String>>,
                                 private val itemMenuArrListName: Ref.ObjectRef<ArrayList<String>>
                                ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, position: Int) {
        activity.cancel = true
        val nwStatesArrId = itemMenuArrListId.element.toTypedArray()
        val nwStatesArrName = itemMenuArrListName.element.toTypedArray()
        Log1.i(activity.TAG,"itemMenuArr :- $nwStatesArrName")
        // Position 2 picks the third name here and the third id on the next line. A position past
        // either list's end throws ArrayIndexOutOfBoundsException.
        val selectedText: String = nwStatesArrName[position].toString()
        val selectedId: String = nwStatesArrId[position].toString()
        activity.interest_selected_textGiftcard = selectedText
        activity.interest_selected_idGiftcard = selectedId
        activity.binding.btnGiftcardSelection.text = selectedText
        Log1.i(activity.TAG,"binding.btnGiftcardSelection Selected Category binding.btnGiftcardSelection.text = ${activity.binding.btnGiftcardSelection.text}")
        Log1.i(activity.TAG,"binding.btnGiftcardSelection Selected Category2 interest_selected_textGiftcard = ${activity.interest_selected_textGiftcard}")
        Log1.i(activity.TAG,"binding.btnGiftcardSelection Selected Category2 interest_selected_idGiftcard = ${activity.interest_selected_idGiftcard}")
        if (activity.interest_selected_textGiftcard != "") {
            if (activity.interest_selected_textGiftcard!!.equals("Select A Gift Card From Your Wallet")) {
            }
        }
        // Dismissal comes only after the activity fields and button text hold the new selection.
        dialog.dismiss()
    }
}
