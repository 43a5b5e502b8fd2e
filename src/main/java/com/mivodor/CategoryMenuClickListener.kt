/*
 * Turns a pick in the category dialog into a new label on btnCategory and an action on
 * HomeActivity. For indices 0 to 2 it records the selected category and calls one of the
 * activity's load methods; for 3 and 4 it starts another activity. The dialog is dismissed at the
 * end of every call, whichever branch ran.
 */
package com.mivodor

import android.content.DialogInterface
import android.content.Intent
import android.text.Html
import android.text.Spanned

import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.PromoCode.OnlineShopDealCouponActivity

import java.util.ArrayList

/**
 * Handles a pick from the category dropdown ([DialogInterface.OnClickListener]).
 * 0 -> e-gift cards, 1 -> e-stores,
 * 2 -> e-local (state, city and local shop category lists are reset first),
 * 3 -> coming soon screen, 4 -> online shop deal coupons.
 */
internal class CategoryMenuClickListener(private val activity: HomeActivity)
    : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, index: Int) {
        val String_List: Array<String> = activity.itemMenuArr
        // fromHtml decodes the entity after the two tabs, so the label shows the item text and
        // then a marker instead of raw entity text. An index outside itemMenuArr throws here,
        // before anything changes.
        val str_html: Spanned = Html.fromHtml(String_List[index] + "\t\t&#x25BC")
        val str_txt1 = str_html.toString()
        activity.binding.btnCategory.text = str_txt1
        Log1.i(activity.TAG, "viewOfLayout binding.btnCategory setOnClickListener str_txt1 = " + String_List[index])
        var intent: Intent
        // Each index reaches exactly one branch through these nested checks. An index above 4
        // matches none of them, so it only relabels the button and closes the dialog.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index == 4) {
                            intent = Intent(activity, OnlineShopDealCouponActivity::class.java)
                            intent.putExtra("affiliate_id", "")
                            intent.putExtra("push_view", "other")
                            activity.startActivity(intent)
                        }
                    } else {
                        intent = Intent(activity, ComingSoonActivity::class.java)
                        activity.startActivity(intent)
                    }
                } else {
                    activity.setCategorySelected(activity.sl)
                    // All six shared lists are replaced with new empty ArrayLists before
                    // getELocalLiveURL runs. This way the e-local load does not start with state,
                    // city or shop category entries left from an earlier pick.
                    Singleton1.getInstance().state_list_id = ArrayList()
                    Singleton1.getInstance().state_list_name = ArrayList()
                    Singleton1.getInstance().city_list_id = ArrayList()
                    Singleton1.getInstance().city_list_name = ArrayList()
                    Singleton1.getInstance().localshop_category_id = ArrayList()
                    Singleton1.getInstance().localshop_category_name = ArrayList()
                    activity.getELocalLiveURL()
                }
            } else {
                activity.setCategorySelected(activity.cb)
                activity.getEStoresLiveURL()
            }
        } else {
            activity.setCategorySelected(activity.getString(R.string.GiftCard111))
            activity.getEgiftCardLiveURL()
        }
        dialogInterface.dismiss()
    }
}
