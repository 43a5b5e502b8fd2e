package com.mivodor.BusinessDirectory_ShopLocal

import android.content.DialogInterface

import com.mivodor.MyUtils.Log1
import com.mivodor.Singleton1

/**
 * str_array holds state ids and str_array1 their names, matched by the dialog index which, so both
 * must cover every dialog item.
 */
class StateClickListener(val str_array: Array<String>, str_array1: Array<String>, private val activity: LocalShopActivity): DialogInterface.OnClickListener{

    private val str_array1: Array<String> = str_array1
    override fun onClick(dialog: DialogInterface, which: Int) {
        val str_txt = str_array[which]
        val str_txt1 = this.str_array1[which]

        activity.selected_state_id = str_txt
        activity.selected_state_name = str_txt1
        activity.binding.selectState.text = activity.selected_state_name

        Log1.i(
            activity.TAG ,
            "viewOfLayout binding.selectState search by state str_txt = $str_txt and str_txt1 = $str_txt1" )

        // Picking "All" clears both state and city, so no location filter is applied and the
        // button shows its default prompt.
        if(activity.selected_state_name == "All"){
            activity.selected_state_id = ""
            activity.selected_state_name = ""
            activity.selected_city_id = ""
            activity.selected_city_name= ""
            activity.binding.selectState.text = "Search by state \u25BC"
        }

        Log1.i(
            activity.TAG ,
            "viewOfLayout binding.selectState search by state selected_state_id = ${activity.selected_state_id} and selected_state_name = ${activity.selected_state_name}" )

        // Any state change resets the region, since a city picked under the previous state would
        // not belong to the new one.
        activity.selected_city_id = ""
        activity.selected_city_name = ""
        activity.binding.selectRegions.text = "Search by regions/suburb  \u25BC"

        // when state is selected from Search By State then get all city list of the selected state.
        // remove all cities from the list of cities whose data is loaded earlier.
        Singleton1.getInstance().city_list_id.clear()
        Singleton1.getInstance().city_list_name.clear()
        // reload the city list for the selected state.
        activity.getCityData()
        // when state is selected from Search By State then get all LocalShops list of the selected state.
        activity.getLocalShopData()

        dialog.dismiss()
    }


}
