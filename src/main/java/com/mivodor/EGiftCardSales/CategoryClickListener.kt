/*
 * Handles a tap in the category dialog by showing the chosen name on the category button and
 * storing the matching category id on the activity. It then asks the activity to load the card
 * list again for that category and clears its A–Z flag.
 */
package com.mivodor.EGiftCardSales

import android.content.DialogInterface
import android.text.Html
import android.util.Log

class CategoryClickListener(
    private val array: Array<String>,
    private val activity: EgiftCardSalesActivity,
    private val array1: Array<String>
) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {

        var str_txt = array.get(which).toString()
        activity.binding.btnCategory.text = str_txt
        // Only "All" gets the HTML entity appended, which Html.fromHtml turns into a down-arrow
        // character after the text.
        if (str_txt == "All") {
            val htmlText = Html.fromHtml(str_txt +"\t\t&#x25BC;").toString()
            activity.binding.btnCategory.text = htmlText
        }
        // array1 must line up with array by index, because the same which picks both the name and
        // its id.
        val temp_str = array1.get(which).toString()
        activity.selected_cat_id = temp_str
         Log.i("Myy viewOfLayout " + "binding.btnCategory ", "str_txt = " + str_txt)
         Log.i("Myy viewOfLayout " + "binding.btnCategory ", "selected_cat_id = " + activity.selected_cat_id)

        activity.getEgiftCardLiveURL()
        // atoz is cleared only after the fetch call, so anything that call reads synchronously
        // still sees the old value.
        activity.atoz = false

        dialog.dismiss();
    }
}
