/*
 * Handles a pick in the category dialog. It shows the chosen entry from countryIds on the category
 * button and stores the entry at the same index of names as selected_cat_id. It then reloads the
 * card list, resets atoz and closes the dialog.
 */
package com.mivodor.EGiftCard

import android.content.DialogInterface
import android.text.Html
import android.util.Log

class EgiftCardActivityCategoryClickListener(
    private val countryIds: Array<String>,
    private val egiftCardActivity: EgiftCardActivity,
    private val names: Array<String>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val selStr = countryIds[which].toString()
        egiftCardActivity.binding.btnCategory.text = selStr

        // Only the "All" choice gets two tabs and a decoded HTML character reference appended to
        // its button label.
        if (selStr.equals("All")) {
            val htmlstr = Html.fromHtml(selStr + "\t\t&#x25BC").toString()
            egiftCardActivity.binding.btnCategory.text = htmlstr
        }

        egiftCardActivity.selected_cat_id = names[which].toString()
        Log.i(egiftCardActivity.TAG, "viewOfLayout binding.btnCategory str_txt = $selStr")
        Log.i(
            egiftCardActivity.TAG,
            "viewOfLayout binding.btnCategory selected_cat_id = ${egiftCardActivity.selected_cat_id}"
        )
        egiftCardActivity.getEgiftCardLiveURL("No")
        egiftCardActivity.atoz = false
        dialog.dismiss()
    }
}
