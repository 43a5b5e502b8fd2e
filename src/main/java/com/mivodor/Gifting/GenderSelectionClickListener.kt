/*
 * Handles a tap in the gender picker dialog. It reads the name and id at the tapped position from
 * two parallel arrays, stores them on the activity and shows the name on the gender button before
 * dismissing.
 */
package com.mivodor.Gifting

import android.content.DialogInterface
import com.mivodor.MyUtils.Log1
import kotlin.jvm.internal.Ref

/**
 * Unlike the gift card listener, the name array comes first and the id array second, so callers
 * must pass them in this order.
 */
class GenderSelectionClickListener(val activity: GiftingActivity,
                                   private val itemMenuArrListName: Ref.ObjectRef<Array<String>>,
                                   private val itemMenuArrListId: Ref.ObjectRef<Array<String>>
                                ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, position: Int) {
        activity.cancel = true
        // Each click indexes the arrays directly, so a position beyond either array's end throws.
        activity.interest_selected_textGender = itemMenuArrListName.element[position]
        activity.interest_selected_idGender = itemMenuArrListId.element[position]
        activity.binding.btnGenderSelection.text = activity.interest_selected_textGender
        Log1.i(activity.TAG,"binding.btnGenderSelection Selected Category binding.btnGenderSelection.text = ${activity.binding.btnGenderSelection.text}")
        Log1.i(activity.TAG,"binding.btnGenderSelection Selected Category2 interest_selected_textGender = ${activity.interest_selected_textGender}")
        Log1.i(activity.TAG,"binding.btnGenderSelection Selected Category2 interest_selected_idGender = ${activity.interest_selected_idGender}")
        if (activity.interest_selected_textGender != "") {
            if (activity.interest_selected_textGender!!.equals("Gift Card Category")) {
            }
        }
        dialog.dismiss()
    }
}
