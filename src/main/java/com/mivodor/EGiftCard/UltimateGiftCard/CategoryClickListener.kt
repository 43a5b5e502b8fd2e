/*
 * Applies a category picked from a dialog. It shows the name on the category button, stores the
 * matching id on the activity, reloads the card list and clears the A-to-Z flag.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.content.DialogInterface
import android.text.Html
import android.util.Log

/**
 * category and categoryId are parallel arrays, so one index picks both a name and its id.
 */
class CategoryClickListener(private val category :Array<String>, private val categoryObj:UltimateEgiftCardActivity, private val categoryId:Array<String>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val selected_category_str1 = category[which]

        categoryObj.binding.btnCategory.setText(selected_category_str1)
        if (selected_category_str1 == "All") {
            // For "All", the label gets two tabs and a down-pointing triangle character appended.
            val chevronString = Html.fromHtml("$selected_category_str1\t\t&#x25BC").toString()
            categoryObj.binding.btnCategory.setText(chevronString)
        }
        categoryObj.selected_cat_id = categoryId[which]

        Log.i(categoryObj.TAG, "viewOfLayout binding.btnCategory str_txt = $selected_category_str1")
        Log.i(categoryObj.TAG, "viewOfLayout binding.btnCategory selected_cat_id = " +categoryObj. selected_cat_id)
        categoryObj.getEgiftCardLiveURL("No")
        categoryObj.atoz = false
        dialog.dismiss()
    }
}
