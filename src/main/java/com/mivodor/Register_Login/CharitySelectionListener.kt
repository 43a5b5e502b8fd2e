/*
 * Handles a tap in the charity choice dialog. It turns the two parallel lists into arrays and uses
 * the tapped index i for both: the name goes into the registration text field and the id into the
 * activity's selected-charity field. Both lists must share order and hold more than i items, or
 * indexing throws ArrayIndexOutOfBoundsException. The lists are read through .element on every
 * click, so they are the ones current at tap time.
 */
package com.mivodor.Register_Login

import android.content.DialogInterface

import com.mivodor.MyUtils.Log1

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class CharitySelectionListener(private val itemMenuArrList1: Ref.ObjectRef<ArrayList<String>>,
                               private val itemMenuArrList: Ref.ObjectRef<ArrayList<String>>,
                               private val activity: RegisterActivity
                               ): DialogInterface.OnClickListener{

    // itemMenuArrList1 holds the charity ids, itemMenuArrList the charity names shown in the dialog
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        val arr2 = arrayOfNulls<String>(itemMenuArrList1.element.size)
        val arr1: Array<String?> = itemMenuArrList1.element.toArray(arr2)
        val arr2a = arrayOfNulls<String>(itemMenuArrList.element.size)
        val arr = itemMenuArrList.element.toArray(arr2a)

        Log1.i(activity.TAG, "itemMenuArr str_txt :- $arr")
        // A null entry becomes the text "null" through toString() rather than failing.
        val str_txt = arr[i].toString()
        activity.binding.txtCharitySelectionRegister.setText(str_txt)

        val str_txt1 = arr1[i].toString()
        activity.interest_selected_charity_id = str_txt1

        Log1.i(activity.TAG, "charity selection index = $i")
        Log1.i(activity.TAG, "charity selection str_txt1 = $str_txt1")
        Log1.i(activity.TAG, "charity selection interest_selected_charity_id = ${activity.interest_selected_charity_id}")

        // The dialog is dismissed only after both the name and the id are set.
        dialogInterface.dismiss()
    }

}
