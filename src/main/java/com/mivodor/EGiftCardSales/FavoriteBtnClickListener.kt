/*
 * Handles the reply to a favourite-toggle request. On status "200" it flips the card's
 * is_favourite flag and swaps the heart icon to match; on any other status it changes nothing. In
 * every outcome, errors included, it stops the activity's loading animation.
 */
package com.mivodor.EGiftCardSales

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.R
import org.json.JSONObject

class FavoriteBtnClickListener(private val favoriteView: View?, private val onlineCouponObject: EgiftCardPojo, private val activity: EgiftCardSalesActivity) : JSONObjectRequestListener{
    override fun onResponse(response: JSONObject) {
        Log.i("Myy EgiftCardSalesActivity ", "coupon favorite API Full parameter1 Responce1 :- " + response)

        // The status is compared as the string "200", so a status of any other value leaves the
        // flag and icon unchanged.
        if (response.getString("status") == "200") {

            val favoriteIcon = favoriteView as ImageView

            // Only "YES" counts as favourited; any other value, null included, is switched to
            // "YES" with favourite_icon3.
            if (onlineCouponObject.is_favourite == "YES") {
                onlineCouponObject.is_favourite = "NO"
                favoriteIcon.setImageResource(R.drawable.favourite_icon2)
            } else {
                onlineCouponObject.is_favourite = "YES"
                favoriteIcon.setImageResource(R.drawable.favourite_icon3)
            }
        }
        // This runs whatever the status, and onError does the same, so the animation ends on every
        // reply.
        activity.stopAnim()
    }

    override fun onError(anError: ANError) {
        Log.i("Myy EgiftCardSalesActivity  favoriteBtnClick ", "API onError :- " + anError)
        activity.stopAnim()
    }
}
