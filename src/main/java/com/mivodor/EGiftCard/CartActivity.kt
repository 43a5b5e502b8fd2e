/*
 * Shows the e-gift-card shopping cart, which is kept as a Gson JSON list of ItemCart in the
 * cart_detail preferences, and lets the user delete items, change quantities or clear the whole
 * cart. Every change follows the same path: read the stored list, change it, write it back with
 * apply, then call show_total. show_total reads the stored list again, sums value, quantity,
 * delivery fee and discounted price, fills the summary views and caches three formatted totals in
 * login_detail. On creation the activity also posts a user-info request; the response refreshes
 * user fields in login_detail, and when the account status is "0" it clears login and cart data
 * and moves to LoginActivity. Back navigation depends on the comes_from extra, and a stored
 * ECARD_CHECKOUT flag decides whether checkout opens.
 */
package com.mivodor.EGiftCard

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCartBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.util.ArrayList
import java.util.Timer

import kotlin.concurrent.timerTask

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Hosts the cart inside the NewBaseActivity frame. The cart_price_* fields hold the results of the
 * latest show_total run and are reset when it starts, so they only mean something after it
 * returns.
 */
class CartActivity : NewBaseActivity() {
    /**
     * Assigned near the end of onCreate. The click handlers that read it can only run after that,
     * so the lateinit is always set by the time they use it.
     */
    lateinit var recyclerView: RecyclerView

    var cart_price_total_count = 0.0
    var cart_price_value_count = 0.0
    var cart_price_saving_count = 0.0
    var cart_price_discount_count = 0.0
    var cart_price_delfee_count = 0.0
    /**
     * Sum of item quantities. Each item's quantity is parsed as a Double, added, and the running
     * sum is truncated to Int.
     */
    var cart_price_qty_count = 0
    /**
     * binding holds the cart layout, which is nested inside the base layout held by binding2.
     */
    private lateinit var binding: ActivityCartBinding
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG: String = "Myy CartActivity "
    /**
     * Choices shown in the quantity dialog. A tapped row index maps to the string at that index,
     * so index 0 is "1" and index 9 is "10", which caps a line at ten units.
     */
    var qntyItemArr = arrayOf<String>("1", "2", "3", "4", "5", "6", "7", "8", "9", "10" )

    /**
     * Builds the screen in a fixed order: base layout, cart layout nested in its frame, toolbar,
     * user-info request, listeners, the first totals, and finally the list with its delete and
     * quantity handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout becomes the content view and the cart layout is added into its
        // content_frameBase frame, so views from both bindings are on screen.
        binding2 = ActivityNewBaseBinding.inflate(getLayoutInflater())
        val view = binding2.root
        setContentView(view)

        val container = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityCartBinding.inflate(getLayoutInflater())

        val container_view = binding.root
        container.addView(container_view)

        val backButtonBase = findViewById<ImageView>(R.id.backButtonBase)
        val activity = this

        // The toolbar back button and system back both go through gotoBackpress, so they follow
        // the same comes_from routing.
        backButtonBase.setOnClickListener {
            activity.gotoBackpress()
        }
        super.changeColorsOfApp()
        super.accessBottomAndSideMenu("CartActivity")
        super.adjustToolbar(
            "BackIcon",
            "View Cart",
            "Start",
            "Home",
            "WithoutDrawerAndBottom"
        )
        // The request is asynchronous. The rest of onCreate, including the first show_total, runs
        // before any response arrives.
        getHomepagenewlayout()
        // Stays hidden until show_total chooses between the summary and this empty-cart view.
        binding.CartErrorView.setVisibility(View.INVISIBLE)

        // The retry action on the empty-cart view opens EgiftCardActivity and finishes this
        // screen, so going back from there does not return to the empty cart.
        binding.CartErrorView.setRetryListener {
            val i = Intent(activity, EgiftCardActivity::class.java)
            activity.startActivity(i)
            activity.finish()
        }

        binding.btnCheckout.setOnClickListener {
            // ECARD_CHECKOUT defaults to "1" when the key was never stored, so checkout stays
            // blocked until a different value is written. Any value other than "1" opens
            // CheckoutActivity without finishing this screen.
            val ECARD_CHECKOUT = activity.getSharedPreferences(activity.getString(R.string.login_detail), Context.MODE_PRIVATE)?.getString(activity.getString(R.string.ECARD_CHECKOUT), "1")
            Log1.i("Myy ", "CartActivity ECARD_CHECKOUT = " + ECARD_CHECKOUT)
            if (ECARD_CHECKOUT == "1") {
                Toasty.warning(getApplicationContext(),"Checkout temporarily disable. Please contact the store administrator.", Toast.LENGTH_LONG).show()
            } else {
                val i = Intent(activity, CheckoutActivity::class.java)
                activity.startActivity(i)
            }

        }

        // Calculating the total price of all the products
        show_total()

        // Clears the whole cart: reads the stored list, passes each sale card to
        // updateecardsalestatus, stores an empty JSON array, swaps in a fresh adapter and
        // recomputes the totals.
        binding.btnClearAll.setOnClickListener {
            //Taking the reference of shared preferences
            val pref = activity.getSharedPreferences(activity.getString(R.string.cart_detail), Context.MODE_PRIVATE)
            var editor: SharedPreferences.Editor? = null

            if (pref != null) {
                editor = pref.edit()
            }

            //getting the list of cart products using gson
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ItemCart>>() {

            }.getType()
            val json = pref.getString(activity.getString(R.string.cart_list), "")
            // Gson returns null for an empty string, so a missing cart_list key falls back to an
            // empty list through the elvis operator.
            val cart_list: ArrayList<ItemCart> = gson.fromJson<ArrayList<ItemCart>>(json, type) ?: ArrayList()
            val json_new = gson.toJson(cart_list)

            Log.i("Myy ", "CartActivity btn_clear_all cart_li Data  :- " + json)
            Log.i("Myy ", "CartActivity btn_clear_all cart_list Data  :- " + cart_list)
            Log.i("Myy ", "CartActivity btn_clear_all cart_li json  :- " + json_new)

            //releasing the sale cards before the cart_list is cleared
            for (i in 0..(cart_list.size - 1)) {
                // For an empty list the range 0..-1 has no elements, so no call is made. Only
                // items whose comesFrom is exactly "EgiftCardSalesActivity" are passed on, each
                // with the arguments "1" and "false"; all other items are just logged.
                if (cart_list[i].comesFrom.equals("EgiftCardSalesActivity")) {
                    Log1.i(
                        TAG + "btn_clear_all ", "updateecardsalestatus11 for sales if item_name = "
                                + cart_list[i].item_name + " and card_id = " + cart_list[i].card_id + " and comesFrom : " + cart_list[i].comesFrom

                    )
                    activity.updateecardsalestatus(cart_list[i].card_id, "1","false")
                } else {
                    Log1.i(
                        TAG + "btn_clear_all ", "updateecardsalestatus12 for Gift Card else item_name = "
                                + cart_list[i].item_name + " and card_id = " + cart_list[i].card_id + " and comesFrom : " + cart_list[i].comesFrom
                    )
                }
            }
            // The list is cleared only after the loop, because the loop needs each item's card_id.
            cart_list.clear()
            // Gson writes the emptied list as "[]", not as an empty string, so show_total will
            // parse it and find no items.
            val json2 = gson.toJson(cart_list)

            if (editor != null) {
                editor.putString(activity.getString(R.string.cart_list), json2)
            }
            if (editor != null) {
                editor.apply()
            }
            // This notifies the adapter that is about to be replaced. The new adapter set below is
            // the one that shows the empty list.
            val adapter = recyclerView!!.adapter
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }

            // The list is empty, so the new adapter's click handler only logs and has no delete or
            // quantity branches.
            activity.recyclerView.setAdapter(
                ItemCartAdapter(cart_list)
                { shopCategory, index, btn_name ->
                    Log1.i(
                        TAG,
                        "Item Clicked index " + index + " and Cart title :- " + shopCategory.item_id
                                + " and Click Name :- " + btn_name
                    )

                })

            // Recomputing from the stored "[]" resets all totals to zero and switches to the
            // empty-cart view.
            activity.show_total()
        }

        // Assigned after the first show_total and after the clear-all listener is set. show_total
        // uses only binding views, and the listener reads recyclerView only when it is clicked.
        recyclerView = binding.cartRecycler
        var layoutManager = LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setItemAnimator(DefaultItemAnimator())

        //getting the shared preference Data for Shopping Products List data
        val pref = getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)
        val cart_list = pref?.getString(getString(R.string.cart_list), "")
        val gson = Gson()
        // Parsed once here. The delete handler edits this list object and writes it back, while
        // save_item_quantity and show_total read the stored JSON again each time.
        val shopCategorylist: ArrayList<ItemCart> = gson.fromJson<ArrayList<ItemCart>>(cart_list, object : TypeToken<ArrayList<ItemCart>>() {}.type) ?: ArrayList()
        Log1.i(TAG, "Cart List Data  :- " + shopCategorylist)
        Singleton1.getInstance().setCart_cell_flg("cart")

        // The callback receives the tapped item, its index and a button name. Only "btn_delete"
        // and "btn_quantity" change anything; any other name is just logged.
        recyclerView.setAdapter(
            ItemCartAdapter(shopCategorylist)
            { shopCategory, index, btn_name ->
                Log1.i(
                    TAG + "Item Clicked index " + index + " and ",
                    "Cart title :- " + shopCategory.item_id
                            + " and Click Name :- " + btn_name
                )

                //Removing the product from Cart list when user clicks the delete button
                if (btn_name.equals("btn_delete")) {
                    // A deleted sale card is passed to updateecardsalestatus with the same "1" and
                    // "false" arguments that the clear-all path uses.
                    if (shopCategory.comesFrom.equals("EgiftCardSalesActivity")) {
                        Log1.i(
                            TAG + "Click Name :- " + btn_name,
                            "for sales if comesFrom : " + shopCategory.comesFrom

                        )
                        activity.updateecardsalestatus(shopCategory.card_id, "1","false")
                    } else {
                        Log1.i(
                            TAG + "Click Name :- " + btn_name,
                            "for Gift Card else comesFrom : " + shopCategory.comesFrom
                        )
                    }
                    // Removes the entry at the index the adapter reports, then stores the whole
                    // list, so that index has to match this list's order.
                    shopCategorylist.removeAt(index)
                    val json = gson.toJson(shopCategorylist)

                    //Updating the shared preferences list
                    val pref =
                        activity.getSharedPreferences(
                            activity.getString(R.string.cart_detail),
                            Context.MODE_PRIVATE
                        )
                    var editor: SharedPreferences.Editor? = null

                    if (pref != null) {
                        editor = pref.edit()
                    }

                    editor?.putString(activity.getString(R.string.cart_list), json)
                    editor?.apply()

                    //Calculating the total price
                    activity.show_total()

                    // show_total above reads the JSON that was just saved. apply updates the
                    // in-memory preferences at once, so the totals already exclude the removed
                    // item before the list is redrawn.
                    val adapter = recyclerView!!.adapter
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }

                }
                //updating the product quantity when user selects the quantity from the dropdown
                if (btn_name.equals("btn_quantity")) {
                    // setup the alert builder
                    val builder = CFAlertDialog.Builder(activity)
                    builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                    builder.setTitle("Select Quantity")
                    builder.setTextGravity(Gravity.CENTER_HORIZONTAL)
                    // Checked index -1 leaves no row preselected. The index here is the dialog's
                    // and shadows the cart index of the outer lambda; for example, tapping the
                    // third row gives index 2 and the string "3".
                    builder.setSingleChoiceItems(qntyItemArr, -1, object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, index: Int) {
                            val str_txt = qntyItemArr[index].toString()
                            // The tapped item object is updated in place for the redraw. The
                            // stored JSON is updated separately by save_item_quantity.
                            shopCategory.item_quantity = str_txt
                            Log1.i(
                                TAG,
                                "Selected index = " + index + " and str_txt = " + shopCategory.item_quantity + " and itemCart.ecard_deliveryfee = " + shopCategory.ecard_deliveryfee
                            )
                            // save_item_quantity finds the stored entry by item_id together with
                            // item_selected_value, writes the new quantity and then runs
                            // show_total.
                            activity.save_item_quantity(str_txt, shopCategory.item_id, shopCategory.item_selected_value, shopCategory.ecard_deliveryfee)
                            val adapter = recyclerView!!.adapter
                            if (adapter != null) {
                                adapter!!.notifyDataSetChanged()
                            }

                            // The dialog closes on the first choice; there is no confirm step.
                            dialogInterface.dismiss()
                        }
                    })
                    builder.show()
                }

            })

    }

    /**
     * Posts site_id and user_id with Basic authentication to the homepagenewlayout endpoint. On a
     * status "200" response that contains userinfo, it stores the returned user fields in
     * login_detail, and an account with status "0" is logged out and sent to LoginActivity.
     * Without a connection it only shows a toast. Exceptions thrown while building the request are
     * caught and logged.
     */
    fun getHomepagenewlayout() {

        // cd is null only when the application context is null. In that case the comparison with
        // true fails and the no-internet branch runs.
        val cd = getApplicationContext()?.let { Lifemark(it) }
        try {
            // check for Internet status
            if (cd?.isNetworkConnected() == true) {
                // The base URL is read from Singleton1 at call time, and the fixed path is
                // appended to it.
                val apiBaseURL = Singleton1.getInstance().getAPIBASEURL()
                var url = apiBaseURL+"/home/homepagenewlayout"
                // This value is read from the user_id key and sent as the user_id body parameter.
                // It is "" when nothing is stored under that key.
                val site_id = getApplicationContext()?.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )?.getString(
                    getString(R.string.user_id), ""
                )
                // The user and password come from string resources. NO_WRAP keeps the Base64
                // output on one line, which a header value needs.
                val userpass = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val base64EncodedCredentials = Base64.encodeToString(
                    userpass.toByteArray(), Base64.NO_WRAP
                )
                // A new OkHttpClient is built on every call and handed to this single request.
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request? {
                            // OkHttp calls this after a 401 response. If the failed request
                            // already carried these credentials, returning null ends the retries
                            // instead of sending the same header again forever; otherwise the
                            // request is retried once with the header added.
                            if (response.request.header("Authorization") == "Basic $base64EncodedCredentials") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $base64EncodedCredentials")
                                .build()
                        }
                    }).build()

                val SITE_ID = getApplicationContext()?.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )?.getString(
                    "new_site_id", "" + getResources()?.getString(
                        R.string.site_id
                    )

                )

                var site_name = SITE_ID.toString()
                // This JSONObject is only written to the log. The request itself sends the same
                // two values as form body parameters.
                var parameter = JSONObject()
                parameter.put("site_id", Singleton1.getInstance().getMY_SITEID())
                parameter.put("user_id", site_id)
                Log1.i("Myy getDataCardList get_myecard Ecard API ",
                    "parameter :- " + parameter + " Api URL :- " + url
                )
                // Responses are handled by the listener below; nothing in this method waits for
                // them.
                AndroidNetworking.post(url)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID()) // body parameter
                    .addBodyParameter("user_id", site_id) // body parameter
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(
                            result: JSONObject
                        ) {
                            Log1.i(
                                "Myy getDataCardList get_myecard1 Ecard API Full",
                                " Responce :- " + result
                            )
                            try {
                                // getString turns a numeric status into text, so both 200 and
                                // "200" match. A missing status key throws and ends up in the
                                // catch below, which only logs.
                                if (result.getString("status") == "200") {

                                    // Without userinfo nothing is stored and the status check
                                    // below does not run.
                                    if (result.has("userinfo")) {
                                        Log1.i("Myy getAllData = ", "userinfo1 for isget and not null")
                                        val myData = result.getJSONArray("userinfo");
                                        Log1.i("Myy getAllData = ","userinfo1 res myData = " + myData)

                                        // Each field starts as "" and keeps that value if no array
                                        // element supplies its key.
                                        var usr_rdate:String= ""
                                        var usr_subclub:String= ""
                                        var usr_brn:String= ""
                                        var usr_verifyforpayment:String= ""
                                        var usr_status:String= ""
                                        var usr_member:String= ""

                                        // Every element is scanned and later elements overwrite
                                        // earlier ones, so for each key the last element that has
                                        // it wins. An empty array leaves all six fields as "".
                                        for (i in 0..(myData.length() - 1)) {
                                            val dataObj1 = myData.getJSONObject(i);
                                            //Dyanamic API so check if the API result 'usr_rdate' is has or not, this check will avoid the crashes
                                            if (dataObj1.has("usr_rdate")) {
                                                usr_rdate = dataObj1.getString("usr_rdate")
                                            }
                                            //Dyanamic API so check if the API result 'usr_subclub' is has or not, this check will avoid the crashes
                                            if (dataObj1.has("usr_subclub")) {
                                                usr_subclub = dataObj1.getString("usr_subclub")
                                            }
                                            //Dyanamic API so check if the API result 'usr_member' is has or not, this check will avoid the crashes
                                            if (dataObj1.has("usr_member")) {
                                                usr_member = dataObj1.getString("usr_member")
                                            }
                                            //Dyanamic API so check if the API result 'usr_brn' is has or not, this check will avoid the crashes
                                            if (dataObj1.has("usr_brn")) {
                                                usr_brn = dataObj1.getString("usr_brn")
                                            }
                                            //Dyanamic API so check if the API result 'usr_status' is has or not, this check will avoid the crashes
                                            if (dataObj1.has("usr_status")) {
                                                usr_status = dataObj1.getString("usr_status")
                                            }

                                            //Dyanamic API so check if the API result 'usr_verifyforpayment' is has or not, this check will avoid the crashes
                                            if (dataObj1.has("usr_verifyforpayment")) {
                                                usr_verifyforpayment = dataObj1.getString("usr_verifyforpayment")
                                            }

                                        }

                                        Log1.i("Myy CartActivity getUserInfo1 usr_rdate = ", "" + usr_rdate)
                                        Log1.i("Myy CartActivity getUserInfo1 usr_subclub = ", "" + usr_subclub)
                                        Log1.i("Myy CartActivity getUserInfo1 usr_member = ", "" + usr_member)
                                        Log1.i("Myy CartActivity getUserInfo1 usr_verifyforpayment = ", "" + usr_verifyforpayment)
                                        Log1.i("Myy CartActivity getUserInfo1 usr_status = ", "" + usr_status)

                                        // Only the exact string "0" starts the forced logout. Any
                                        // other value, including "", takes the else branch.
                                        if(usr_status.equals("0")){
                                            Log1.i("Myy CartActivity ", "getUserInfo1 usr_status = 0, show error message and auto logout")

                                            val context = getApplicationContext()
                                            if (context != null) {
                                                Toasty.warning(
                                                    context,
                                                    "Your account currently disable please contact our support team.",
                                                    Toast.LENGTH_SHORT, true
                                                ).show()
                                            }

                                            val context1 = getApplicationContext()
                                            // All profile keys in login_detail are blanked and the
                                            // site id and site name are set back to the app's own
                                            // resources. A single apply at the end queues the
                                            // whole reset as one write.
                                            val editor = getApplicationContext()?.getSharedPreferences(
                                                getString(R.string.login_detail),
                                                MODE_PRIVATE
                                            )?.edit()

                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_id), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_first_name), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_last_name), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_email), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_phone), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_address), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_city), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_state), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_zipcode), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_country), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_bdate), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.user_gender), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.usr_brn), "")
                                            }
                                            if (editor != null) {
                                                editor.putString(getString(R.string.member_access), "")
                                            }

                                            if (editor != null) {
                                                editor.putString(getString(R.string.new_site_id), "" + getResources()?.getString(
                                                    R.string.site_id))
                                            }

                                            if (editor != null) {
                                                editor.putString(getString(R.string.new_site_name), getString(R.string.app_name))
                                            }

                                            // The in-memory site id in Singleton1 is reset
                                            // together with the stored one, so both hold the
                                            // default.
                                            Singleton1.getInstance().setMY_SITEID("" + getResources()?.getString(
                                                R.string.site_id))

                                            if (editor != null) {
                                                editor.apply()
                                            }

                                            // clear cart details
                                            val pref = context1?.getSharedPreferences(
                                                getString(R.string.cart_detail),
                                                Context.MODE_PRIVATE
                                            )
                                            var editor1: SharedPreferences.Editor? = null

                                            if (pref != null) {
                                                editor1 = pref.edit()
                                            }

                                            // The cart is rewritten only when something is stored.
                                            // Its items are parsed, cleared and saved as "[]".
                                            var cart_list = pref?.getString(getString(R.string.cart_list), "")
                                            if (cart_list != null && cart_list.length != 0) {
                                                val gson = Gson()
                                                var cartList: ArrayList<ItemCart> = gson.fromJson(
                                                    cart_list,
                                                    object : TypeToken<ArrayList<ItemCart>>() {}.type
                                                )
                                                cartList!!.clear()

                                                val json = gson.toJson(cartList)

                                                if (editor1 != null) {
                                                    editor1.putString(getString(R.string.cart_list), json)
                                                }
                                                if (editor1 != null) {
                                                    editor1.apply()
                                                }
                                            }

                                            // go to the login screen after a short delay
                                            val timer = Timer("SettingUp", false)
                                            // java.util.Timer runs the task on its own thread
                                            // after 1000 ms. The task opens LoginActivity with
                                            // push_view set to "HomeActivity" and finishes this
                                            // activity.
                                            timer.schedule(timerTask {
                                                val intent = Intent(getApplicationContext(), LoginActivity::class.java)
                                                intent.putExtra("push_view", "HomeActivity")
                                                startActivity(intent)
                                                this@CartActivity.finish()
                                            },1 * 1000)
                                        }else{
                                            Log1.i("Myy CartActivity ", "getUserInfo1 usr_status = 1, and nothing to do")
                                        }

                                        // This write runs after either branch above. It stores the
                                        // six values taken from userinfo, with usr_subclub saved
                                        // under the sp_charity_id key.
                                        val context = getApplicationContext()
                                        var editor: SharedPreferences.Editor? = null
                                        if (context != null) {
                                            editor = context.getSharedPreferences(
                                                getString(R.string.login_detail),
                                                Context.MODE_PRIVATE)?.edit()
                                        }
                                        if (editor != null) {
                                            editor.putString(getString(R.string.usr_rdate), usr_rdate)
                                        }
                                        if (editor != null) {
                                            editor.putString(getString(R.string.sp_charity_id), usr_subclub)
                                        }
                                        if (editor != null) {
                                            editor.putString(getString(R.string.usr_member), usr_member)
                                        }
                                        if (editor != null) {
                                            editor.putString(getString(R.string.usr_brn), usr_brn)
                                        }
                                        if (editor != null) {
                                            editor.putString(getString(R.string.usr_verifyforpayment),
                                                usr_verifyforpayment)
                                        }
                                        if (editor != null) {
                                            editor.putString(getString(R.string.usr_status),
                                                usr_status)
                                        }
                                        if (editor != null) {
                                            editor.apply()
                                        }

                                    } else {
                                        Log1.i("Myy getAllData = ", "userinfo1 for is null");
                                    }


                                } else if (result.getString("status") == "102") {
                                    // Status "102" and any other status are only logged; stored
                                    // data is left as it was.
                                    Log1.i("Myy get_myecard ", "API else if 102")
                                } else {
                                    Log1.i("Myy get_myecard ", "API else")
                                }
                            } catch (ex: Exception) {
                                Log1.i("Myy get_myecard ", "API catch ex = " + ex)
                            }

                        }

                        // Network and HTTP errors are only logged, so the screen keeps whatever
                        // user data was stored earlier.
                        override fun onError(error: ANError) {
                            Log1.i("Myy get_myecard ", "API onError :- " + error)
                        }
                    })


            } else {
                // The no-internet toast is shown only when the application context is available.
                val context = getApplicationContext()
                context?.let {
                    getApplicationContext()?.let {
                        Toasty.warning(
                            it,
                            getString(R.string.no_internet_message),
                            Toast.LENGTH_SHORT, true
                        ).show()
                    }
                }
            }
        } catch (ex: Exception) {
            Log1.i("Myy Error in catch ", "getDataCardList ex = " + ex)
        }
    }

    /**
     * Recomputes every total from the JSON stored in cart_detail, not from the adapter's list, so
     * it must run after each stored change. It chooses between the summary and the empty-cart
     * view, writes the formatted numbers into the summary text views and saves three of them in
     * login_detail.
     */
    fun show_total() {
        //getting the shared preference Data for Shopping Products List data
        val pref = getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)
        val cart_list = pref?.getString(getString(R.string.cart_list), "")

        var shopCategorylist = ArrayList<ItemCart>()
        // The totals are reset before parsing. A parse failure therefore leaves them at zero, or
        // at the sums of the items handled before the failing one.
        cart_price_total_count = 0.0
        cart_price_value_count = 0.0
        cart_price_qty_count = 0
        cart_price_discount_count = 0.0
        cart_price_saving_count = 0.0
        cart_price_delfee_count = 0.0
        try {
            // An empty string means nothing is stored. The list then stays empty and the
            // empty-cart view is chosen below.
            if (cart_list != "") {
                val gson = Gson()
                shopCategorylist = gson.fromJson<ArrayList<ItemCart>>(
                    cart_list,
                    object : TypeToken<ArrayList<ItemCart>>() {}.type
                )


                Log1.i(TAG, "Cart List Data  :- " + shopCategorylist)

                // the first item that can't be parsed stops the calculation
                for (i in shopCategorylist) {
                    // The per-item values restart at zero. An item with no usable selected value
                    // adds 0 to the value and price sums but still adds its delivery fee and
                    // quantity.
                    var d_ItemValue = 0.0
                    var d_intquntity = 0.0
                    var d_discount_percentage = 0.0
                    var cart_price_delfee_count_current = 0.0
                    var tmpdiscount = 0.0

                    d_intquntity = i.item_quantity.toString().toDouble()
                    Log1.i(TAG, "intquntity = " + d_intquntity)
                    if(!i.item_selected_value.equals("")) {

                        //if i.item_selected_value sometimes not contain any value so then its blank and check also blank then that shif to next if and its value still 0 and not give an error
                        if (!i.item_selected_value.toString().equals("null") && !i.item_selected_value.toString().equals("")) {
                            d_ItemValue = i.item_selected_value.toString().toDouble()
                        }
                    }

                    Log1.i(TAG, "intvalue = " + d_ItemValue)
                    // A discount percentage that is not numeric text, including a null that turns
                    // into "null", throws here and ends the loop.
                    d_discount_percentage = i.item_discount_percentage.toString().toDouble()

                    Log1.i(TAG, "cart_price_delfee_count from object = " + i.ecard_deliveryfee)

                    // The replacement changes only the parsed copy; the stored JSON keeps its
                    // original fee value.
                    if(i.ecard_deliveryfee == null || i.ecard_deliveryfee.equals("null") || i.ecard_deliveryfee.equals("")){
                        //a missing delivery fee counts as 0
                        i.ecard_deliveryfee = "0"
                    }
                    Log1.i(TAG, "cart_price_delfee_count2 from object = " + i.ecard_deliveryfee)

                    // The fee is charged per unit. A fee of 1.5 with quantity 2 adds 3.0 to this
                    // item's total and to the running fee sum.
                    cart_price_delfee_count_current = i.ecard_deliveryfee.toString().toDouble() * d_intquntity
                    cart_price_delfee_count += i.ecard_deliveryfee.toString().toDouble() * d_intquntity

                    Log1.i(TAG, "cart_price_delfee_count new from object = " + cart_price_delfee_count )
                    // Discounted line price: value times quantity, less the percentage share.
                    // Value 50, quantity 2 and 10 percent give 100 - 10 = 90.
                    tmpdiscount =
                    d_ItemValue * d_intquntity - d_discount_percentage * d_ItemValue * d_intquntity / 100;
                    cart_price_value_count += d_ItemValue * d_intquntity
                    // The Double quantity is added and the result truncated with toInt to keep the
                    // count an Int. Whole quantities such as 2.0 add exactly 2.
                    cart_price_qty_count = (cart_price_qty_count + d_intquntity).toInt()

                    Log1.i(TAG, "cart_price_total_count111  = " + cart_price_total_count + " and tmpdiscount = " + tmpdiscount
                            + " and intquntity = " + d_intquntity + " and cart_price_delfee_count = " + cart_price_delfee_count
                            + " and cart_price_delfee_count1_current = " + cart_price_delfee_count_current
                    )
                    Log1.i(TAG, "cart_price_total_count112 new = " + (cart_price_total_count + tmpdiscount + cart_price_delfee_count)
                    )
                    Log1.i(TAG, "cart_price_total_count113 new = " + (cart_price_total_count + tmpdiscount + cart_price_delfee_count_current)
                    )

                    // Each item adds its discounted price plus only its own fee. In the example,
                    // 90 + 3 adds 93 to the total.
                    cart_price_total_count = cart_price_total_count + tmpdiscount + cart_price_delfee_count_current
                }
            }
        } catch (ex: Exception) {
            Log.i(TAG, "Error in show_total ex = " + ex)
        }

        // This choice is based on the parsed list, but the zero-total check further down can still
        // switch to the empty-cart view.
        if (shopCategorylist.size > 0) {
            binding.scrMain.setVisibility(View.VISIBLE)
            binding.CartErrorView.setVisibility(View.INVISIBLE)
        } else {
            binding.scrMain.setVisibility(View.INVISIBLE)
            binding.CartErrorView.setVisibility(View.VISIBLE)
        }

        Log1.i(TAG, "Cart Total Price :- " + cart_price_total_count)

        // String.format uses the device's default locale, so the decimal separator that is shown
        // and saved follows the device settings. The Double is narrowed to Float before
        // formatting.
        binding.txtValueMain.setText(String.format("%.2f", cart_price_value_count.toFloat()))
        binding.txtQtyMain.setText(cart_price_qty_count.toString())
        Log1.i(TAG, "Cart Total cart_price_value_count111 = " + cart_price_value_count
                + " and cart_price_total_count = " + cart_price_total_count
                + " and cart_price_delfee_count = " + cart_price_delfee_count)
        Log1.i(TAG, "Cart Total cart_price_value_count11 = " + (cart_price_value_count - (cart_price_total_count + cart_price_delfee_count))
        )
        Log1.i(TAG, "Cart Total cart_price_value_count12 = " + (cart_price_value_count - (cart_price_total_count - cart_price_delfee_count))
        )
        Log1.i(TAG, "Cart Total cart_price_value_count13 = " + (cart_price_value_count - cart_price_total_count + cart_price_delfee_count)
        )
        Log1.i(TAG, "Cart Total cart_price_value_count14 = " + (cart_price_value_count - cart_price_total_count - cart_price_delfee_count)
        )
        Log1.i(TAG, "Cart Total cart_price_value_count15 = " + (cart_price_value_count - (cart_price_total_count - cart_price_delfee_count) + cart_price_delfee_count)
        )

        //Saving = Total Value - (Total Price - Delivery Fee)
        cart_price_saving_count = cart_price_value_count - (cart_price_total_count - cart_price_delfee_count)
        // Total minus fees leaves the sum of discounted prices, so the saving is the sum of all
        // discounts. In the example, 100 - (93 - 3) = 10.
        binding.txtSavingMain.setText(String.format("%.2f", cart_price_saving_count.toFloat()))


        val context = getApplicationContext()
        val editor = context?.getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )?.edit()

        if (editor != null) {
            // The three totals are cached in login_detail as formatted strings, not numbers, under
            // the fixed keys valuemain, savingbalance and carttotal.
            editor.putString("valuemain", String.format("%.2f", cart_price_value_count.toFloat()))
        }
        if (editor != null) {
            editor.putString(
                "savingbalance",
                String.format("%.2f", cart_price_saving_count.toFloat())
            )
        }
        if (editor != null) {
            editor.putString("carttotal", String.format("%.2f", cart_price_total_count.toFloat()))
        }

        if (editor != null) {
            editor.apply()
        }

        // Value minus saving is the sum of discounted prices, so the result is the overall
        // discount percentage: 100 - 90/100*100 = 10 in the example. With an empty cart both
        // operands are 0.0, the quotient is NaN and the text reads NaN%.
        var totalValueMinusTotalPrice = cart_price_value_count - cart_price_saving_count
        cart_price_discount_count = 100.0 - (totalValueMinusTotalPrice/cart_price_value_count)*100.0
        binding.txtDiscountMain.setText(
            String.format(
                "%.2f",
                cart_price_discount_count.toFloat()
            ) + "%"
        )

        binding.txtDelMain.setText(String.format("%.2f", cart_price_delfee_count.toFloat()))
        Log1.i(TAG, "cart_price_delfee_count = " + cart_price_delfee_count)

        binding.txtTotalMain.setText(String.format("%.2f", cart_price_total_count.toFloat()))

        // A zero total also shows the empty-cart view when items exist, for example when every
        // item has value 0 and fee 0, or when the first item failed to parse.
        if (cart_price_total_count == 0.0) {
            Log1.i(TAG, "Cart empty - empty message show")
            binding.scrMain.setVisibility(View.INVISIBLE)
            binding.CartErrorView.setVisibility(View.VISIBLE)
        } else {
            Log1.i(TAG, "Cart not empty - show data")
        }

    }

    /**
     * Routes system back through gotoBackpress instead of the default finish.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress() {
        // comes_from is read from the intent that started this activity. A missing extra is
        // handled like an unknown value, apart from the log message.
        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i(TAG, "onBackPressed comesFrom = " + comesFrom)
        if (comesFrom != null) {
            // The three detail and overview callers only finish, which returns to whatever screen
            // lies below in the back stack.
            if(comesFrom.equals("AccountOverviewFragment")) {

                Log1.i(TAG, "onBackPressed for AccountOverviewFragment = only go back")
                finish();
            } else if(comesFrom.equals("EgiftCardDetail")) {
                Log1.i(TAG, "onBackPressed for EgiftCardDetail = only go back from ")
                finish();
            } else if(comesFrom.equals("WelcomePackEgiftCardDetail")) {
                Log1.i(TAG, "onBackPressed for WelcomePackEgiftCardDetail = only go back ")
                finish();
            } else if(comesFrom.equals("HomeActivity")) {
                Log1.i(TAG, "onBackPressed for DashboardActivity = go back HomeActivity")
                val i = Intent(this@CartActivity, HomeActivity::class.java)
                startActivity(i)
                finish();
            } else{
                // Any other value, like a missing extra below, starts HomeActivity with a
                // swipe-left transition and then finishes.
                Log1.i(TAG, "onBackPressed inner else = go back HomeActivity")
                val i = Intent(
                    this@CartActivity,
                    HomeActivity::class.java
                )
                startActivity(i)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        } else {
            Log1.i(TAG, "onBackPressed outer else = go back HomeActivity")

            val i = Intent(
                this@CartActivity,
                HomeActivity::class.java
            )
            startActivity(i)
            Animatoo.animateSwipeLeft(this)

            finish()
        }
    }

    /**
     * Sets the quantity of the first stored entry whose item_id and item_selected_value both
     * match, then saves the list and recomputes the totals. Matching on both fields lets entries
     * with the same item_id but different selected values keep separate quantities. With no match
     * the list is saved unchanged; with nothing stored no save happens, but show_total still runs.
     */
    fun save_item_quantity(tmpstrqnty:String,tmpstrid:String,tmpstrselectedvalue:String,ecard_deliveryfee:String){
        //Updating the shared preferences list
        val pref =
            getSharedPreferences(
                getString(R.string.cart_detail),
                Context.MODE_PRIVATE
            )

        val json = pref?.getString(getString(R.string.cart_list), "")
        val gson = Gson()

        val type = object : TypeToken<ArrayList<ItemCart>>() {

        }.getType()
        // An empty stored string skips parsing; Gson would return null for it and the loop could
        // not run.
        if (json != "") {
            val shopCategorylist = gson.fromJson<ArrayList<ItemCart>>(json, type)

            for (shopCategory in shopCategorylist) {
                Log1.i("Myy ",
                        "shopCategory.item_id = " + shopCategory.item_id + " and shopCategory.item_selected_value = " + shopCategory.item_selected_value
                            + " and shopCategory.ecard_deliveryfee = " + shopCategory.ecard_deliveryfee)
                if (shopCategory.item_id == tmpstrid && shopCategory.item_selected_value == tmpstrselectedvalue) {
                    shopCategory.item_quantity = tmpstrqnty
                    Log1.i("Myy if ",
                            "if shopCategory.item_id = " + shopCategory.item_id + " and shopCategory.item_selected_value = " + shopCategory.item_selected_value +
                                    " and shopCategory.item_quantity = " + shopCategory.item_quantity + " and shopCategory.ecard_deliveryfee = " + shopCategory.ecard_deliveryfee)
                    // break stops at the first match, so a later entry with the same pair keeps
                    // its old quantity.
                    break
                } else {
                    Log1.i("Myy else ",
                            "if shopCategory.item_id = " + shopCategory.item_id + " and shopCategory.item_selected_value = " + shopCategory.item_selected_value +
                                    " and shopCategory.item_quantity = " + shopCategory.item_quantity + " and shopCategory.ecard_deliveryfee = " + shopCategory.ecard_deliveryfee)
                }
            }

            var editor: SharedPreferences.Editor? = null

            if (pref != null) {
                editor = pref.edit()
            }

            // The whole list is written back, including the entries that were not changed.
            val finaljson = gson.toJson(shopCategorylist)
            Log1.i("Myy ", "finaljson for save in sp = " + finaljson)
            if (editor != null) {
                editor.putString(getString(R.string.cart_list), finaljson)
            }
            if (editor != null) {
                editor.apply()
            }
        }

        //Calculating the total price
        show_total()
    }

}
