/*
 * Handles a tap in the region/suburb dialog by writing the tapped id and name into the activity's
 * city selection fields and showing the name on the regions button. It then reloads the shop list
 * and closes the dialog.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import android.content.DialogInterface

import com.mivodor.MyUtils.Log1

/**
 * str_array holds ids and str_array1 holds names. Both are indexed by the same which, so they must
 * match in length and order.
 */
class RegionClickListener(val str_array: Array<String>, str_array1: Array<String>, private val activity : LocalShopActivity ): DialogInterface.OnClickListener{

    private val str_array1: Array<String> = str_array1

    override fun onClick(dialog: DialogInterface, which: Int) {
        val str_txt = str_array[which]
        val str_txt1 = this.str_array1[which]

        activity.selected_city_id = str_txt
        activity.selected_city_name = str_txt1
        activity.binding.selectRegions.text = activity.selected_city_name

        // "All" resets the city id and name to empty strings and restores the prompt text before
        // the reload runs.
        if(activity.selected_city_name == "All"){
            activity.selected_city_id = ""
            activity.selected_city_name = ""
            activity.binding.selectRegions.text = "Search by regions/suburb \u25BC"
        }

        Log1.i(
            activity.TAG ,
            "viewOfLayout binding.selectRegions search by regions/suburb str_txt = $str_txt and str_txt1 = $str_txt1" )
        Log1.i(
            activity.TAG ,
            "viewOfLayout binding.selectRegions search by regions/suburb selected_city_id = ${activity.selected_city_id} and selected_city_name = ${activity.selected_city_name}" )

        // when a region/suburb is selected then get the LocalShops details of that region/suburb.
        activity.getLocalShopData()

        dialog.dismiss()
    }

}
