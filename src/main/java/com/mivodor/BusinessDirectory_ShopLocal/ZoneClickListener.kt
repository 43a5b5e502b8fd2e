/*
 * Handles a tap in the zone dialog by storing the tapped zone's region_id and name, showing the
 * name, reloading shops and closing the dialog.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import android.content.DialogInterface

class ZoneClickListener(val activity : LocalShopActivity) : DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface, which: Int) {

        val selected_item = activity.zone_list[which]

        activity.selected_zone_id = selected_item.region_id
        println( "selected_zone_id :-" + activity.selected_zone_id)

        // The name comes from zone_name_list at the same index as zone_list, so both lists must
        // stay aligned.
        activity.selected_zone_name = activity.zone_name_list[which]
        activity.binding.selectZone.text = activity. selected_zone_name
        // when a zone is selected then get the LocalShop details of that zone.
        activity.getLocalShopData()

        dialog.dismiss()
    }
}
