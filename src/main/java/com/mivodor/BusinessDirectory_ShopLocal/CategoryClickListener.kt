/*
 * Handles a tap in the category dialog by copying the tapped id and name into the activity's
 * selection fields and showing the name on the category button. It then reloads the shop list and
 * closes the dialog.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import android.content.DialogInterface

import com.mivodor.MyUtils.Log1

/**
 * Both arrays are read at the same index, so they must be parallel and of equal length: entry i of
 * str_array is the id for the name at entry i of str_array1.
 */
class CategoryClickListener(val str_array: Array<String>, str_array1: Array<String>, private val activity: LocalShopActivity): DialogInterface.OnClickListener{

    private val str_array1: Array<String> = str_array1

    override fun onClick(dialog: DialogInterface, which: Int) {

        val str_txt = str_array[which]
        val str_txt1 = this.str_array1[which]

        activity.selected_localshop_category_id = str_txt
        activity.selected_localshop_category_name = str_txt1
        activity.binding.selectCategory.text = activity.selected_localshop_category_name

        // Picking "All" empties both fields and restores the prompt text, so the reload below runs
        // with no category selected.
        if(activity.selected_localshop_category_name == "All"){
            activity.selected_localshop_category_id = ""
            activity.selected_localshop_category_name = ""
            activity.binding.selectCategory.text = "Search by category \u25BC"
        }

        Log1.i(
            activity.TAG ,
            "viewOfLayout binding.selectCategory search by category str_txt = $str_txt and str_txt1 = $str_txt1" )
        Log1.i(
            activity.TAG ,
            "viewOfLayout binding.selectCategory search by category selected_localshop_category_id = ${activity.selected_localshop_category_id} and selected_localshop_category_name = ${activity.selected_localshop_category_name}" )

        // when a category is selected then get the LocalShop details of that category.
        activity.getLocalShopData()

        dialog.dismiss()
    }
}
