/*
 * Each answer rebuilds the whole sale list. onResponse empties egift_card_list and fills it
 * through readCards. It then always installs a new grid, adapter and error-view state, even after
 * a failed parse. There is no paging here: isLoading is only cleared. addToCart reads the saved
 * cart, refuses a duplicate sale card, writes the list back and then asks the activity to refresh
 * its count.
 */
package com.mivodor.EGiftCardSales

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.mivodor.EGiftCard.EgiftCardDetail
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.ItemCart
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1

import es.dmoral.toasty.Toasty

import org.json.JSONObject

/**
 * Answer of EgiftCardSalesActivity.getEgiftCardLiveURL (/ecard/get_ecardssales): the sale cards
 * replace the list, read as loadMore reads them (values carry over from the card before when a key
 * is missing; per_price, else ecard_price, gives the values), and a new EgiftCardSalesAdapter shows
 * them. "btn_cart" puts the sale card in the saved cart (cart_detail / cart_list, a Gson list of
 * ItemCart, as the other screens keep it) at its sale value and discount; "Cell" opens
 * EgiftCardDetail for the card; "btn_favorite" goes to favoriteBtnClick.
 */
class GetEgiftCardLiveUrlListener(
    private val activity: EgiftCardSalesActivity,
    private val sp: SharedPreferences?
) : JSONObjectRequestListener {

    override fun onResponse(response: JSONObject) {
        Log.i(activity.TAG, "getEgiftCardLiveURL API Full Responce :- $response")
        activity.stopAnim()
        // Cleared before parsing, so an answer that fails or has no data leaves the list empty,
        // and the error view shows.
        activity.egift_card_list.clear()
        try {
            // A status other than "200" is not logged here; it simply leads to the empty list.
            if (response.getString("status") == "200" && response.has("data")) {
                readCards(response)
            }
        } catch (e: Exception) {
            Log.i(activity.TAG, "getEgiftCardLiveURL Error = in catch = $e")
        }
        // Runs whatever the answer held. Each answer gets a new layout manager and adapter over
        // the same list instance.
        val recycler = activity.binding.egiftCardRecycler
        recycler.layoutManager = GridLayoutManager(activity, 2)
        recycler.adapter = EgiftCardSalesAdapter(activity, activity.egift_card_list, "EgiftCardSalesActivity") { card, position, clickedFrom, view ->
            itemClick(card, position, clickedFrom, view)
        }
        if (activity.egift_card_list.size == 0) {
            activity.binding.egiftCardErrorView.visibility = View.VISIBLE
            recycler.visibility = View.GONE
        } else {
            activity.binding.egiftCardErrorView.visibility = View.INVISIBLE
            recycler.visibility = View.VISIBLE
        }
        activity.isLoading = false
    }

    /**
     * The list is not cleared on failure, so cards from an earlier answer stay shown. The error
     * view appears only when there are none.
     */
    override fun onError(anError: ANError) {
        Log.i(activity.TAG, "getEgiftCardLiveURL API onError :- $anError")
        activity.stopAnim()
        activity.isLoading = false
        if (activity.egift_card_list.size == 0) {
            activity.binding.egiftCardErrorView.visibility = View.VISIBLE
        }
    }

    private fun readCards(response: JSONObject) {
        val jsonArray = response.getJSONArray("data")
        // As in the e-card search, null preferences give a null member level and discount switch,
        // so every card's discount becomes "0".
        val usr_member = sp?.getString(activity.getString(R.string.usr_member), "")
        val ecard_discount = sp?.getString(activity.getString(R.string.ECARD_DISCOUNT), "")
        val site_deliveryfee = sp?.getString("ECARD_DELIVERYFEE", "0")
        var ecard_id = ""
        var ecard_name = ""
        var ecard_seourl = ""
        var ecard_sku = ""
        var ecard_status = ""
        var ecard_image = ""
        var ecard_desc = ""
        var ecard_price = ""
        var per_price = ""
        var ecard_term = ""
        var ecard_balancelink = ""
        var ecard_barcodetype = ""
        var ecard_note = ""
        var ecard_access = "0"
        var ecard_deliveryfee = ""
        var ecard_pricetype = ""
        var per_gold = ""
        var per_platinium = ""
        // The first card starts at "0". A card with is_favorite gets "NO" or "YES", and cards
        // without it keep the previous card's value.
        var ecard_favourite = "0"
        // The four sale fields also carry over from the card before, so a sale entry missing
        // card_value takes the previous card's value.
        var card_id = ""
        var card_value = ""
        var card_salediscount = ""
        var card_salestatus = ""
        for (j in 0 until jsonArray.length()) {
            val o = jsonArray.getJSONObject(j)
            if (o.has("ecard_id")) ecard_id = o.getString("ecard_id")
            if (o.has("card_id")) card_id = o.getString("card_id")
            if (o.has("card_value")) card_value = o.getString("card_value")
            if (o.has("card_salediscount")) card_salediscount = o.getString("card_salediscount")
            if (o.has("card_salestatus")) card_salestatus = o.getString("card_salestatus")
            if (o.has("ecard_name")) ecard_name = o.getString("ecard_name")
            if (o.has("ecard_seourl")) ecard_seourl = o.getString("ecard_seourl")
            if (o.has("ecard_sku")) ecard_sku = o.getString("ecard_sku")
            if (o.has("ecard_status")) ecard_status = o.getString("ecard_status")
            if (o.has("ecard_image")) ecard_image = o.getString("ecard_image")
            if (o.has("ecard_desc")) ecard_desc = o.getString("ecard_desc")
            if (o.has("ecard_price")) ecard_price = o.getString("ecard_price")
            if (o.has("per_price")) per_price = o.getString("per_price")
            if (o.has("ecard_term")) ecard_term = o.getString("ecard_term")
            if (o.has("ecard_balancelink")) ecard_balancelink = o.getString("ecard_balancelink")
            if (o.has("ecard_barcodetype")) ecard_barcodetype = o.getString("ecard_barcodetype")
            if (o.has("ecard_note")) ecard_note = o.getString("ecard_note")
            if (o.has("ecard_access")) ecard_access = o.getString("ecard_access")
            if (o.has("ecard_pricetype")) ecard_pricetype = o.getString("ecard_pricetype")
            if (o.has("ecard_per_gold")) per_gold = o.getString("ecard_per_gold")
            if (o.has("ecard_per_platinium")) per_platinium = o.getString("ecard_per_platinium")
            if (o.has("ecard_deliveryfee")) {
                ecard_deliveryfee = if (site_deliveryfee == "0") "0" else o.getString("ecard_deliveryfee")
            }
            if (o.has("is_favorite")) {
                ecard_favourite = if (o.getString("is_favorite") == "0") "NO" else "YES"
            }
            val card = EgiftCardPojo(ecard_id, ecard_name, ecard_seourl, ecard_desc, ecard_image, "1",
                ecard_price, "", ecard_sku, "", ecard_status, "", ecard_favourite, "", "", "", "", "")
            // For example, ECARD_DISCOUNT "1", usr_member "2" and ecard_per_platinium "8" give
            // "8". Any other switch value gives "0".
            card.ecard_discount_percentage = if (ecard_discount == "1") {
                if (usr_member == "2") per_platinium else per_gold
            } else "0"
            // A card with no rate gets none, so the cart and the card's page read a number.
            if (card.ecard_discount_percentage?.toDoubleOrNull() == null) card.ecard_discount_percentage = "0"
            card.ecard_terms = ecard_term
            card.my_ecard_check_balance = ecard_balancelink
            card.my_ecard_item_type = ecard_pricetype
            card.ecard_selected_qnty = "1"
            card.ecard_access = ecard_access
            card.ecard_deliveryfee = ecard_deliveryfee
            // These sale fields feed addToCart. card_value is the price before discount,
            // card_salediscount is the percent off, and card_id is the key used for the duplicate
            // check.
            card.card_salediscount = card_salediscount
            card.card_value = card_value
            card.card_id = card_id
            card.card_salestatus = card_salestatus
            card.per_price = per_price
            // A JSON null read by getString arrives as the text "null" and falls back to
            // ecard_price.
            val values = if (per_price != "" && per_price != "null") per_price.split(",") else ecard_price.split(",")
            card.ecard_selected_value = if (values.isNotEmpty()) values[0] else "0"
            card.egift_card_list = ArrayList(values)
            card.my_ecard_barcodetype = ecard_barcodetype
            card.my_ecard_note = ecard_note
            // Unlike the e-card search, no parallel price list is kept.
            activity.egift_card_list.add(card)
        }
    }

    /**
     * Every tap other than "btn_cart" and "btn_favorite", "Cell" included, opens the card's page.
     */
    private fun itemClick(card: EgiftCardPojo, position: Int, clickedFrom: String, view: View) {
        Log.i(activity.TAG, "item clicked $position ${card.ecard_name} from $clickedFrom")
        when (clickedFrom) {
            "btn_cart" -> addToCart(card)
            "btn_favorite" -> {
                // Read on each favourite tap, so a sign-in made since the list was drawn counts;
                // "" sends the user to LoginActivity.
                val user_id = activity.getSharedPreferences(activity.getString(R.string.login_detail), Context.MODE_PRIVATE)
                    .getString(activity.getString(R.string.user_id), "")
                if (user_id != "") {
                    activity.favoriteBtnClick(view, position)
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("push_view", "EgiftCardSalesActivity")
                    activity.startActivity(intent)
                }
            }
            else -> {
                // The tapped card is stored in Singleton1 before EgiftCardDetail starts, alongside
                // the extras below.
                Singleton1.getInstance().setSelectedcardobj(card)
                val intent = Intent(activity, EgiftCardDetail::class.java)
                intent.putExtra("comes_from", "EgiftCardSalesActivity")
                intent.putExtra("ecard_id", card.ecard_id)
                intent.putExtra("ecard_name", card.ecard_name)
                intent.putExtra("card_title", card.ecard_name)
                intent.putExtra("ecard_image", card.ecard_image)
                intent.putExtra("ecard_terms", card.ecard_terms)
                intent.putExtra("ecard_desc", card.ecard_desc)
                intent.putExtra("item_tmpBarcodeType", card.my_ecard_barcodetype)
                intent.putExtra("item_tmpEcardnote", card.my_ecard_note)
                intent.putExtra("ecard_access", card.ecard_access)
                intent.putExtra("card_image_url", activity.getString(R.string.api_master_url) + "/upload/ecards/" + card.ecard_image)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The sale card goes in once, at its card value less its sale discount; the adapter has
     * already checked that a member is signed in and that the card is still for sale.
     */
    private fun addToCart(card: EgiftCardPojo) {
        val value = card.card_value.toDouble()
        // An empty sale discount counts as 0 percent; any other text must be numeric.
        val discount = if (card.card_salediscount == "") 0.0 else card.card_salediscount.toDouble()
        // The price is the value less the discount percent, to two decimals. For example,
        // card_value 50 and card_salediscount 10 give 50 - 50 * 10 / 100 = 45.00.
        val item = ItemCart(card.ecard_id, card.ecard_name, "1", "%.2f".format(value - value * discount / 100),
            activity.getString(R.string.api_master_url) + "/upload/ecards/" + card.ecard_image, "EC", "0")
        item.item_quantity = "1"
        // The selected value stays the undiscounted card_value, while item_discount_price holds
        // the computed price.
        item.item_selected_value = card.card_value
        item.item_discount_price = "%.2f".format(value - value * discount / 100)
        item.item_discount_percentage = if (card.card_salediscount == "") "0" else card.card_salediscount
        item.ecard_deliveryfee = card.ecard_deliveryfee
        item.card_id = card.card_id
        item.comesFrom = "EgiftCardSalesActivity"
        // The cart is one JSON string under cart_list in the cart_detail preferences. It is read,
        // changed and written back as a whole.
        val cartPref = activity.getSharedPreferences(activity.getString(R.string.cart_detail), Context.MODE_PRIVATE)
        val saved = cartPref.getString(activity.getString(R.string.cart_list), "")
        val gson = Gson()
        // A missing or empty string means an empty cart. EgiftCardLiveTypeToken gives Gson the
        // list type to build.
        val cart: ArrayList<ItemCart> = if (saved == "" || saved == null) ArrayList()
            else gson.fromJson(saved, EgiftCardLiveTypeToken().type)
        // A sale card counts as a duplicate only when both its card_id and the
        // EgiftCardSalesActivity origin match. The same e-card added from another screen does not
        // block it.
        if (cart.any { it.card_id == card.card_id && it.comesFrom == "EgiftCardSalesActivity" }) {
            Toasty.info(activity, card.ecard_name + " is already in shopping cart.", Toast.LENGTH_SHORT).show()
            return
        }
        cart.add(item)
        // apply updates the in-memory preferences at once, so show_card_count, called next,
        // already sees the new list.
        cartPref.edit().putString(activity.getString(R.string.cart_list), gson.toJson(cart)).apply()
        activity.show_card_count()
        Toasty.success(activity, card.ecard_name + " successfully added to shopping cart.", Toast.LENGTH_SHORT, true).show()
    }
}
