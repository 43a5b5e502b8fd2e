/*
 * Handles a tap in the letter dialog by setting the activity's str_txt and atoz, relabelling
 * btn_online_search, clearing txt_search and then calling getOnlineShopData.
 */
package com.mivodor.OnlineStores

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView

import com.mivodor.MyUtils.Log1
import com.mivodor.R

/**
 * The letter dialog of OnlineShopActivity: the chosen letter becomes the title filter in place of
 * the typed text, and page 0 is fetched again. "All" drops the letter filter.
 */
class SearchItemSelectListener(private val activity: OnlineShopActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // atoz keeps the search box's text watcher from refetching while the box is cleared below.
        activity.atoz = true
        activity.str_txt = activity.searchItemArr[which]
        activity.findViewById<TextView>(R.id.btn_online_search)?.text = activity.str_txt
        Log1.i(activity.TAG, "btnOnlineSearch selected character = ${activity.str_txt}")

        // For "All" the button still shows "All", while str_txt becomes empty and atoz is false
        // again before the box is cleared.
        if (activity.str_txt == "All") {
            activity.str_txt = ""
            activity.atoz = false
        }

        // Clears the typed search so only the chosen letter filters the list.
        activity.findViewById<EditText>(R.id.txt_search)?.setText("")

        activity.getOnlineShopData()

        // The dialog closes only after getOnlineShopData has returned.
        dialog.dismiss()
    }
}
