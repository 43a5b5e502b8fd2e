/*
 * Handles a tap in the category dialog: it relabels btn_category, stores the tapped id in
 * selected_cat_id and then calls getOnlineShopData, so the id is in place before the fetch begins.
 */
package com.mivodor.OnlineStores

import android.content.DialogInterface
import android.text.Html
import android.widget.TextView

import com.mivodor.MyUtils.Log1
import com.mivodor.R

/**
 * The category dialog of OnlineShopActivity: array holds the category names and array1 the ids at
 * the same indices. The chosen category becomes the filter and page 0 is fetched again.
 */
class CategorySelectListener(
    private val array: Array<String>,
    private val activity: OnlineShopActivity,
    private val array1: Array<String>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val str_txt = array[which]
        // The safe calls below skip relabelling when findViewById finds no such view.
        val btnCategory = activity.findViewById<TextView>(R.id.btn_category)
        // "All" gets a down-triangle entity appended, which Html.fromHtml turns into the character.
        if (str_txt == "All") {
            btnCategory?.text = Html.fromHtml(str_txt + "\t\t&#x25BC;").toString()
        } else {
            btnCategory?.text = str_txt
        }
        // array1 must be at least as long as array, since one index reads both.
        activity.selected_cat_id = array1[which]
        Log1.i(activity.TAG, "btnCategory str_txt = $str_txt selected_cat_id = ${activity.selected_cat_id}")

        activity.getOnlineShopData()

        dialog.dismiss()
    }
}
