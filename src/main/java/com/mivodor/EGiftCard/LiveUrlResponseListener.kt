/*
 * Turns each answer of the e-card search into EgiftCardPojo entries and connects the grid to them.
 * onResponse calls readCards; on a fresh search it then builds the grid, the adapter and the
 * scroll listener. That listener calls loadMore, which after a delay raises pageList and asks the
 * activity again; that answer arrives in a new instance of this class with againCalls "Yes". All
 * shared state lives on the activity, not here: egift_card_list, egift_card_price_list, isLoading,
 * pageList, my_runnable and recyclerView are read and written by each listener instance in turn.
 * itemClick sends the adapter's tile taps to dialogs, other screens or the activity's favourite
 * handling.
 */
package com.mivodor.EGiftCard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1

import es.dmoral.toasty.Toasty

import org.json.JSONObject

/**
 * Answer of EgiftCardActivity.getEgiftCardLiveURL (/ecard/get_ecard). againCalls "No" is a fresh
 * search (the activity has already emptied egift_card_list and set pageList to 0); any other value
 * is the next page, whose cards are appended. The cards are read the way the other e-card lists of
 * the app read them (EgiftCardSalesActivity, FavouriteActivity): values carry over from the card
 * before when a key is missing, is_favorite "0" means not a favourite, and the selectable values
 * come from per_price, else from ecard_price ("25,50,100").
 *
 * A fresh search puts a new EgiftCardAdapter on the list and the load-more scroll listener on the
 * page: reaching the bottom of nestedscroll asks for page pageList + 1. isLoading stays true after
 * a page that brought no card, so the end of the list is not asked for again until a new search.
 */
class LiveUrlResponseListener(
    private val activity: EgiftCardActivity,
    private val againCalls: String,
    private val user_details_pref: SharedPreferences?
) : JSONObjectRequestListener {

    override fun onResponse(response: JSONObject) {
        Log.i(activity.TAG, "getEgiftCardLiveURL API Full Responce :- $response")
        // The spinner and progress bar are hidden before parsing, so an answer that throws below
        // still leaves no indicator on screen.
        activity.stopAnim()
        activity.binding.eCardProgressBar.visibility = View.GONE
        // Counts the cards of this page only. It stays 0 when status is not "200", data is missing
        // or parsing throws, so on a later page each of those answers also ends paging.
        var added = 0
        try {
            // A fresh search emptied the list when it was asked for; emptying it again here keeps
            // an earlier search's answer, arriving in between, from staying in front of this one.
            if (againCalls == "No") {
                activity.egift_card_list.clear()
                activity.egift_card_price_list.clear()
            }
            // getString turns a numeric 200 into "200", so either form passes. An answer without
            // status throws JSONException, which the catch below takes, leaving the list as
            // emptied above.
            if (response.getString("status") == "200" && response.has("data")) {
                // If readCards throws partway, the cards it added before the throw stay in the
                // list while added keeps 0.
                added = readCards(response)
            } else if (response.has("message")) {
                Log.i(activity.TAG, "getEgiftCardLiveURL message = " + response.getString("message"))
            }
        } catch (e: Exception) {
            // Failures are only logged; the grid and visibility steps below still run.
            Log.i(activity.TAG, "getEgiftCardLiveURL Error = in catch = $e")
        }

        // Only a fresh search rebuilds the grid. Later pages reuse the adapter already installed
        // and only refresh it.
        if (againCalls == "No") {
            activity.recyclerView = activity.binding.egiftCardRecycler
            activity.recyclerView.layoutManager = GridLayoutManager(activity, 2)
            activity.recyclerView.isNestedScrollingEnabled = false
            // The adapter holds this same egift_card_list instance, so cards appended by later
            // pages show once notifyDataSetChanged is called. Taps come back as (card, position,
            // source name, view).
            activity.recyclerView.adapter = EgiftCardAdapter(activity, activity.egift_card_list, "EgiftCardActivity") { item, position, clickedFrom, view ->
                itemClick(item, position, clickedFrom, view)
            }
            // Setting the listener again on each fresh search replaces the earlier one. It fires
            // once scrollY reaches the child's height minus the viewport height. For example, with
            // content 3000 px and viewport 1800 px, any scrollY of 1200 or more calls loadMore.
            activity.binding.nestedscroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                val child = v.getChildAt(0)
                // isLoading blocks a second request while one is pending, and also after the last
                // page.
                if (child != null && !activity.isLoading && scrollY >= child.measuredHeight - v.measuredHeight) {
                    loadMore()
                }
            })
            if (activity.egift_card_list.size == 0) {
                activity.binding.egiftCardErrorView.visibility = View.VISIBLE
                activity.binding.egiftCardRecycler.visibility = View.GONE
            } else {
                activity.binding.egiftCardErrorView.visibility = View.INVISIBLE
                activity.binding.egiftCardRecycler.visibility = View.VISIBLE
            }
            // Paging reopens after every fresh search, whatever it brought.
            activity.isLoading = false
        } else {
            // Redraws the whole grid through the adapter that a fresh search installed. Then a
            // page with cards reopens paging and an empty one keeps isLoading true. For example,
            // page 3 with 12 cards lets scrolling ask for page 4; if page 4 has none, paging stops
            // there.
            activity.recyclerView.adapter?.notifyDataSetChanged()
            // A page without cards is the end of the list.
            activity.isLoading = added == 0
        }
    }

    /**
     * Clears isLoading for a failed page as well. The next time the bottom is reached, loadMore
     * runs again and raises pageList before asking.
     */
    override fun onError(anError: ANError) {
        Log.i(activity.TAG, "getEgiftCardLiveURL API onError :- $anError")
        activity.stopAnim()
        activity.binding.eCardProgressBar.visibility = View.GONE
        activity.isLoading = false
        // Only a fresh search with nothing listed shows the error view. A failed later page leaves
        // the cards already shown in place.
        if (againCalls == "No" && activity.egift_card_list.size == 0) {
            activity.binding.egiftCardErrorView.visibility = View.VISIBLE
        }
    }

    /** Asks for the next page a moment after the bottom is reached (onDestroy drops the call). */
    private fun loadMore() {
        // Set before the delay, so scroll events during the 500 ms wait do not queue more
        // runnables.
        activity.isLoading = true
        activity.binding.eCardProgressBar.visibility = View.VISIBLE
        // Kept in my_runnable so the activity can remove it from handler. pageList is raised
        // inside the runnable, so a dropped call leaves it unchanged.
        activity.my_runnable = Runnable {
            activity.pageList++
            activity.getEgiftCardLiveURL("Yes")
        }
        // The !! holds because my_runnable was assigned just above on the same thread.
        activity.handler.postDelayed(activity.my_runnable!!, 500)
    }

    /** Adds the cards of "data" to egift_card_list; returns how many. */
    private fun readCards(response: JSONObject): Int {
        // getJSONArray throws if data is not an array; onResponse's catch handles it.
        val jsonArray = response.getJSONArray("data")
        // The member level and discount switch are read once per page. With user_details_pref null
        // both are null, which matches neither "1" nor "2", so every card's discount becomes "0".
        val usr_member = user_details_pref?.getString(activity.getString(R.string.usr_member), "")
        val ecard_discount = user_details_pref?.getString(activity.getString(R.string.ECARD_DISCOUNT), "")
        // With user_details_pref null this is null rather than "0", so cards keep their own fee.
        val site_deliveryfee = user_details_pref?.getString("ECARD_DELIVERYFEE", "0")
        // These are the values for the first card, or for later cards when no earlier card had the
        // key: ecard_access "0", ecard_favourite "NO", and everything else empty.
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
        var ecard_favourite = "NO"
        for (j in 0 until jsonArray.length()) {
            val o = jsonArray.getJSONObject(j)
            if (o.has("ecard_id")) ecard_id = o.getString("ecard_id")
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
            // A card without ecard_deliveryfee keeps the previous card's fee, or "" if it is the
            // first card.
            if (o.has("ecard_deliveryfee")) {
                // The site setting ECARD_DELIVERYFEE "0" (the default) waives every card's fee.
                ecard_deliveryfee = if (site_deliveryfee == "0") "0" else o.getString("ecard_deliveryfee")
            }
            // Any is_favorite other than "0", "1" or "" included, counts as a favourite.
            if (o.has("is_favorite")) {
                ecard_favourite = if (o.getString("is_favorite") == "0") "NO" else "YES"
            }
            val card = EgiftCardPojo(ecard_id, ecard_name, ecard_seourl, ecard_desc, ecard_image, "1",
                ecard_price, "", ecard_sku, "", ecard_status, "", ecard_favourite, "", "", "", "", "")
            // Discounts apply only when the site's ECARD_DISCOUNT is "1": platinum members ("2")
            // get ecard_per_platinium, everybody else the gold figure.
            card.ecard_discount_percentage = if (ecard_discount == "1") {
                // For example, ECARD_DISCOUNT "1", usr_member "1" and ecard_per_gold "5" give "5".
                // An ecard_per_gold of "" would become "0" in the next step.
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
            card.per_price = per_price
            // getString reads a JSON null as the text "null", so that also falls back to
            // ecard_price. For example, per_price "10,20" gives values ["10", "20"] and a selected
            // value of "10". Splitting does not trim, so "10, 20" keeps the space in its second
            // entry.
            val values = if (per_price != "" && per_price != "null") per_price.split(",") else ecard_price.split(",")
            // An empty source string splits to [""], so the selected value is then "".
            card.ecard_selected_value = if (values.isNotEmpty()) values[0] else "0"
            // Each card gets its own list of values, which the value dialog in itemClick offers.
            card.egift_card_list = ArrayList(values)
            card.my_ecard_barcodetype = ecard_barcodetype
            card.my_ecard_note = ecard_note
            // The raw ecard_price goes in at the same index as the card, so the two lists stay
            // aligned as long as they are cleared together.
            activity.egift_card_list.add(card)
            activity.egift_card_price_list.add(ecard_price)
        }
        // This is the count of objects in data, which equals the number of cards added when
        // nothing throws.
        return jsonArray.length()
    }

    /** The tile's clicks: "btn_favorite", "btn_chk_balance" and "Cell" (see EgiftCardAdapter). */
    private fun itemClick(item: EgiftCardPojo, position: Int, clickedFrom: String, view: View) {
        Log.i(activity.TAG, "item clicked $position ${item.ecard_name} from $clickedFrom")
        // Read on every tap, so a sign-in made after the list was drawn is seen. "" means nobody
        // is signed in.
        val user_id = activity.getSharedPreferences(activity.getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(activity.getString(R.string.user_id), "")
        // The source names come from EgiftCardAdapter. Any name not listed here, "Cell" included,
        // opens the card's page.
        when (clickedFrom) {
            "btn_favorite" -> {
                if (user_id != "") {
                    // Signed-in members toggle the favourite through the activity, which gets the
                    // tapped view and its position.
                    activity.favoriteBtnClick(view, position)
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("push_view", "EgiftCardActivity")
                    activity.startActivity(intent)
                }
            }
            "txt_value" -> {
                val builder = CFAlertDialog.Builder(activity)
                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                builder.setTitle("Select Value")
                builder.setTextGravity(Gravity.CENTER_HORIZONTAL)
                // The dialog lists the values that readCards stored on this card. The click
                // listener gets the same array, so a chosen index maps to its value; -1 means no
                // entry starts checked.
                val values = item.egift_card_list.toTypedArray()
                builder.setSingleChoiceItems(values, -1, EgiftCardActivityValueClickListener(values, item, view, activity))
                builder.show()
            }
            "txt_quantity" -> {
                val builder = CFAlertDialog.Builder(activity)
                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                builder.setTitle("Select Quantity")
                builder.setTextGravity(Gravity.CENTER_HORIZONTAL)
                // qntyItemArr belongs to the activity and is the same for every card.
                builder.setSingleChoiceItems(activity.qntyItemArr, -1, EgiftCardActivityQntyClickListener(activity, item))
                builder.show()
            }
            "btn_chk_balance" -> {
                // A null or empty link shows a warning instead of opening a blank page.
                if (item.my_ecard_check_balance != null && item.my_ecard_check_balance != "") {
                    // item_html is passed empty; WebviewActivity reads it only when item_link is
                    // empty.
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("item_link", item.my_ecard_check_balance)
                    intent.putExtra("item_html", "")
                    intent.putExtra("item_name", item.ecard_name)
                    activity.startActivity(intent)
                } else {
                    Toasty.warning(activity, "No balance link for this card.", Toast.LENGTH_SHORT, true).show()
                }
            }
            else -> {
                // The tapped card is stored in Singleton1 before EgiftCardDetail starts, alongside
                // the extras below.
                Singleton1.getInstance().setSelectedcardobj(item)
                val intent = Intent(activity, EgiftCardDetail::class.java)
                intent.putExtra("comes_from", "EgiftCardActivity")
                intent.putExtra("ecard_id", item.ecard_id)
                intent.putExtra("ecard_name", item.ecard_name)
                intent.putExtra("card_title", item.ecard_name)
                intent.putExtra("ecard_image", item.ecard_image)
                intent.putExtra("ecard_terms", item.ecard_terms)
                intent.putExtra("ecard_desc", item.ecard_desc)
                intent.putExtra("item_tmpBarcodeType", item.my_ecard_barcodetype)
                intent.putExtra("item_tmpEcardnote", item.my_ecard_note)
                intent.putExtra("ecard_access", item.ecard_access)
                // The image URL is the API host, then "/upload/ecards/", then the card's image
                // file name.
                intent.putExtra("card_image_url", activity.getString(R.string.api_master_url) + "/upload/ecards/" + item.ecard_image)
                activity.startActivity(intent)
            }
        }
    }
}
