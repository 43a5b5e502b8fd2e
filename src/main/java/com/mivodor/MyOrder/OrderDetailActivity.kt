/*
 * Shows one order's details. It fills the buyer block from the saved login preferences, then posts
 * the order id taken from the launching intent to the order-detail endpoint with Basic
 * credentials. Each row of the reply becomes an ItemCart for a list and an EgiftCardPojo. Header
 * texts built from the intent appear first and are then overwritten by the id, date, status and
 * totals read from the reply rows, and the last row that carries a value wins. The list's click
 * callback either opens a web view or passes the tapped item and the single stored card to
 * MySeparateEcardHomeActivity, then closes this screen.
 */
package com.mivodor.MyOrder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.MySeparateEcardHomeActivity
import com.mivodor.Fragment_Archieve_Delete.CouponDisplayActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityOrderDetailBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.text.ParseException
import java.text.SimpleDateFormat
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

/**
 * All work starts in onCreate and its network callback. The list and card fields below are written
 * by that callback and read later by the list click handler, so they always reflect the most
 * recent reply this instance received.
 */
class OrderDetailActivity : AppCompatActivity() {

    val TAG = "Myy OrderDetailActivity "
    private lateinit var binding: ActivityOrderDetailBinding
    private lateinit var recyclerView: RecyclerView
    val my_order_list = ArrayList<ItemCart>()

    /**
     * Assigned with findViewById only inside the reply handler after a "200" status. Reading it
     * before that throws UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var order_recycler_ecardprocess: RecyclerView
    /**
     * Gets one ItemCart per reply row and is only appended to, never cleared, so the adapter
     * receives every row of the reply in order.
     */
    val my_order_list_processing = ArrayList<ItemCart>()
    var cart_price_total_count: Double = 0.0

    /**
     * Cleared at the start of every reply row and then given that row's card. After the loop it
     * therefore holds at most one entry, the last row's card, and the click handler reads that
     * entry through get(0).
     */
    val my_ecard_list = ArrayList<EgiftCardPojo>()
    /**
     * The three card-code fields are shared state. The reply loop writes them from the code, pin
     * and instorecode keys, and getCardNumberInfo resets them and refills them. A reply row that
     * lacks one of those keys keeps the previous row's value.
     */
    var my_ecard_code: String = ""
    var my_ecard_no: String = ""
    var my_ecard_online_store_code: String = ""
    /**
     * Written from orderitem_ecardfullprice inside the reply loop. Like the code fields, it
     * carries its value over to a later row that lacks that key.
     */
    var my_ecard_price: String = ""



    /**
     * Sets the theme colors and the static texts, then, only when a network is available, fires
     * one POST whose callback builds the list and wires up its clicks. Without a network it only
     * shows a warning toast, and no list is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This flag is what lets setStatusBarColor and setNavigationBarColor below actually paint
        // the system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The status bar, navigation bar, toolbar and loader all take the site's primary color.
        // Spaces are removed first because Color.parseColor accepts only a compact form and throws
        // IllegalArgumentException on text it cannot read, which would end onCreate here.
        window.setStatusBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        window.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.lvToolbarOrder.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        binding.orderLoading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        // comes_from only chooses which log line is written below. Nothing else in this activity
        // reads it, so a missing or unknown value changes nothing but the log.
        var comesFrom: String? = intent.getStringExtra("comes_from")
        Log1.i(TAG + "starting onBackPressed comesFrom = ", comesFrom.toString())
        if (comesFrom != null) {
            if((comesFrom == "MyNotificationViewAllActivity") || (comesFrom == "MySeparateEcardHomeActivity")){
                Log1.i("Myy OrderDetailActivity1 is = ", "if comes from MyNotificationViewAllActivity")
            }else{
                Log1.i("Myy OrderDetailActivity1 is = ", "else comes from MyOrderFragment")
            }
        }else{
            Log1.i("Myy OrderDetailActivity1 is = ", "outer else comes from MyOrderFragment")
        }

        binding.imgBackCart.setOnClickListener {
            // Calls the superclass back handling directly, so the back icon behaves the same as
            // the system back button.
            super.onBackPressed()
        }

        binding.btnHome.setOnClickListener {
            // Starts HomeActivity on top without finishing this screen, so pressing back from home
            // returns to this order.
            startActivity(
                Intent(
                    this,
                    HomeActivity::class.java
                )
            )
        }

        // Each missing preference key falls back to an empty string. With no saved profile the
        // billing block still prints its separators, for example the city line becomes ", - ".
        var shared2 = this.getSharedPreferences(
            this.getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )
        var firstname = shared2.getString(this.getString(R.string.user_first_name), "")
        var lastname = shared2.getString(this.getString(R.string.user_last_name), "")
        var email = shared2.getString(this.getString(R.string.user_email), "")
        var address = shared2.getString(this.getString(R.string.user_address), "")
        var state = shared2.getString(this.getString(R.string.user_state), "")
        var city = shared2.getString(this.getString(R.string.user_city), "")
        var zipcode = shared2.getString(this.getString(R.string.user_zipcode), "")
        var country = shared2.getString(this.getString(R.string.user_country), "")

        binding.txtName.setText("${firstname} ${lastname}")
        binding.txtEmail.setText("${email}")
        // Four lines joined with newlines: the full name, the street address, "city, state -
        // zipcode", and then the country.
        binding.txtBillingAddress.setText("${firstname} ${lastname}" + "\n" + "${address}" + "\n" + "${city}, ${state} - ${zipcode}" + "\n" + "${country}")


        // Initialize a new instance of LifeMark
        val detector = Lifemark(applicationContext)
        // Check whether network available or not
        if (detector.isNetworkConnected) {

            // Started before the request is built. onResponse and onError both call stopAnim
            // first, so the loader stops whatever the status or outcome.
            startAnim()

            val apiUrl = "${Singleton1.getInstance().getAPIBASEURL()}/user/orderdetail"

            //Auth
            val apiauthuser = "${getString(R.string.api_auth_user)}"
            val apiauthpass = "${getString(R.string.api_auth_pass)}"
            // OkHttp calls this only after a 401 challenge, so the first request goes out without
            // credentials. The authenticator then returns a copy of that request with a Basic
            // header built from the two string resources.
            val authenticator = object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // A request that already carries Authorization means the credentials were
                    // refused once. Returning null tells OkHttp to stop retrying and to deliver
                    // the 401 reply, which prevents an endless retry loop.
                    if (response.request.header("Authorization") != null) return null
                    val dataString = "${apiauthuser}:${apiauthpass}"
                    val data = dataString.toByteArray(charset("UTF-8"))
                    // NO_WRAP keeps Base64 from adding a trailing newline, which would otherwise
                    // end up inside the header value.
                    val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
                    return response.request.newBuilder().header("Authorization", "Basic " + base64).build()
                }
            }
            // A client built per screen. Only this authenticator is configured; every other
            // setting is OkHttp's default.
            val okHttpClient = OkHttpClient.Builder().authenticator(authenticator).build()

            Log1.i("Myy orderdetail order_id " , "${intent.getStringExtra("item_id")}")
            Log1.i("Myy orderdetail item_shopid " , "${intent.getStringExtra("item_shopid")}")
            Log1.i("Myy orderdetail item_status " , "${intent.getStringExtra("item_status")}")
            Log1.i("Myy orderdetail item_order_date " , "${intent.getStringExtra("item_order_date")}")
            Log1.i("Myy orderdetail item_price " , "${intent.getStringExtra("item_price")}")

            // The id, date, status and total texts set from intent extras are shown while the
            // request runs. Reply rows carrying order_id, date, order_status or order_total
            // overwrite them later.
            if(!intent.getStringExtra("item_shopid").isNullOrEmpty()){
                binding.tvOrderDetailId.setText("Order Detail ("+"#${intent.getStringExtra("item_shopid")})")
            }
            // The date line embeds item_shopid, so it is written only when both the shop id and
            // the date are present.
            if(!intent.getStringExtra("item_shopid").isNullOrEmpty() && !intent.getStringExtra("item_order_date").isNullOrEmpty()){
                try {
                    // Input is parsed as year-month-day with a 24-hour clock field. Output is
                    // day-month-two-digit-year with an AM/PM marker. Both patterns use the
                    // device's default locale. On a ParseException the date text keeps its layout
                    // value.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val z = sdf.parse(intent.getStringExtra("item_order_date"))
                    Log1.i("Myy " + "MyOrderDetailActivity ", "for changeddate11 = " + z)

                    var format = SimpleDateFormat("dd-MM-yy hh:mm:ss aa")
                    Log1.i("Myy " + "MyOrderDetailActivity ", "for changeddate = " + format.format(z))
                    binding.tvOrderDetailDate.setText("Order Detail "+"#${intent.getStringExtra("item_shopid")} was placed on ${format.format(z)}")
                }catch (e: ParseException){
                    Log1.i("Myy " + "MyOrderDetailActivity ", "Error in changed date format= " + e)
                }
            }
            if(!intent.getStringExtra("item_status").isNullOrEmpty()){
                binding.tvOrderStatus.setText("Order Status: ${intent.getStringExtra("item_status")}")
            }
            if(!intent.getStringExtra("item_price").isNullOrEmpty()){
                // Example: an item_price of "12.5" shows "$ 12.50". "%.2f" uses the default
                // locale, so the decimal separator can be a comma. A value that toFloat cannot
                // parse throws NumberFormatException, and nothing here catches it.
                binding.txtTotal.setText("$ " + "%.2f".format( intent.getStringExtra("item_price").toString().toFloat()))
            }


            // These JSON objects are only written to the log. The request below sends a single
            // form field, order_id, taken from the item_id extra.
            val apiParams = JSONObject()
            apiParams.put("order_id", intent.getStringExtra("item_id"))
            apiParams.put("ecard_id" , intent.getStringExtra("item_orderitem_ecardid"))
            Log1.i(TAG + "API parameter = ", apiParams.toString() + " Api URL :- " + apiUrl)

            val apiParamsProcessing = JSONObject()
            apiParams.put("order_id", intent.getStringExtra("item_id"))
            apiParams.put("ecard_id" , intent.getStringExtra("item_orderitem_ecardid"))
            Log1.i(TAG + "API parameter processing = ", apiParamsProcessing.toString() + " Api URL :- " + apiUrl)

            // The POST with the Basic-auth client. The tag "test" is what AndroidNetworking would
            // use to cancel this request.
            AndroidNetworking.post(apiUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("order_id",intent.getStringExtra("item_id"))
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        // Stopped before any parsing, so the loader also stops when the status is
                        // not "200" and nothing else happens.
                        stopAnim()

                        Log1.i(TAG + "Order ", "Full Responce processing :- " + response)
                        // getString turns a numeric status into text, so both 200 and "200" pass.
                        // Any other status leaves the screen with its intent-based texts. A reply
                        // without a status key throws JSONException from getString.
                        if (response.getString("status").toString() == "200") {
                            Log1.i(TAG+"Order ","item_status = ${intent.getStringExtra("item_status")}")

                            // Every row of data is read with the same key set. Keys missing from a
                            // row are simply skipped, rather than raising an error.
                            val userArray = response.getJSONArray("data")
                            // These are declared outside the row loop. A row that lacks a key
                            // therefore inherits the previous row's value, and after the loop they
                            // hold the last row's values. The click handler reads
                            // my_order_item_type, my_order_item_pdf_link and my_id from that final
                            // state.
                            var my_order_item_type:String = ""
                            var my_order_item_pdf_link: String = ""
                            var my_id: String = ""
                            var my_order_ecardprice: String = ""
                            var my_order_ecardqty: String = ""
                            var my_order_deliveryfee: String = ""
                            var my_order_subtotal: String = ""
                            var my_order_discount: String = ""
                            var my_order_total_deliveryfee: String = ""
                            var my_order_merchantfee: String = ""
                            var my_order_total: String = ""
                            // These running sums feed only the log lines below. The shown totals
                            // come from the order_fullprice, order_discount, order_deliveryfee,
                            // order_paymentcharge and order_total keys instead.
                            var order_price_total:Double = 0.0
                            var order_price_total2:Double = 0.0
                            var order_price_total3:Double = 0.0
                            var order_items_total:Double = 0.0
                            var order_price_total4:Double = 0.0
                            var current_fullprice: String = ""
                            var order_order_id: String =""
                            var order_orderitem_ecardname: String =""
                            var order_order_no: String =""
                            var order_orderitem_link: String=""
                            var order_orderitem_force_weblink: String=""
                            var order_orderitem_image: String=""
                            var order_orderitem_ecardid: String=""
                            var order_orderitem_discount: String=""
                            var order_vsn: String=""
                            var order_pan: String=""
                            var order_order_status: String=""
                            var order_snb: String=""


                            for (i in 0 until userArray.length()) {
                                val userDetail = userArray.getJSONObject(i)


                                // The row's order id goes into the ItemCart built at the end of
                                // this row.
                                if (userDetail.has("order_id")) {
                                    order_order_id = userDetail.getString("order_id")
                                }
                                if (userDetail.has("orderitem_id")) {
                                    Log1.i("Myy MyOrderDetailActivity ", "call for processing orderitem_id = ${userDetail.getString("orderitem_id")}")
                                }
                                if (userDetail.has("orderitem_ecardname")) {
                                    order_orderitem_ecardname = userDetail.getString("orderitem_ecardname")
                                }
                                if (userDetail.has("itemtype")) {
                                    my_order_item_type = userDetail.getString("itemtype")
                                    Log1.i("Myy ", "ecardprocess my_ecard_item_type my_order_item_type = " + my_order_item_type)
                                }


                                // The card name is copied first so that the line after the price
                                // read can prefix it with the price.
                                if (userDetail.has("orderitem_ecardname")) {
                                    current_fullprice = userDetail.getString("orderitem_ecardname")
                                }else{
                                    current_fullprice = current_fullprice
                                }
                                if (userDetail.has("orderitem_discount")) {
                                    order_orderitem_discount = userDetail.getString("orderitem_discount")
                                }
                                // The price must be read before current_fullprice is built. It is
                                // read again further down with logging, which gives the same
                                // value.
                                if (userDetail.has("orderitem_ecardprice")) {
                                    my_order_ecardprice = userDetail.getString("orderitem_ecardprice")
                                }
                                // Example: a price of "25" and a name of "Store" give "$25 Store".
                                current_fullprice = "$"+ my_order_ecardprice + " "+ "${current_fullprice}"




                                if (userDetail.has("orderitem_ecardid")) {
                                    // The image name is the card id plus ".jpg", for example "42"
                                    // becomes "42.jpg". It is stored on the ItemCart through
                                    // setOrderitem_image.
                                    order_orderitem_image = "${userDetail.getString("orderitem_ecardid")}.jpg"
                                }
                                if (userDetail.has("orderitem_ecardid")) {
                                    order_orderitem_ecardid = userDetail.getString("orderitem_ecardid")
                                }


                                // itemlink fills both the link passed to the ItemCart constructor
                                // and the field copied into my_order_item_link, so both hold the
                                // same text. The click handler requires that text to be non-empty.
                                if (userDetail.has("itemlink")) {
                                    order_orderitem_link = userDetail.getString("itemlink")
                                }
                                if (userDetail.has("itemlink")) {
                                    order_orderitem_force_weblink = userDetail.getString("itemlink")
                                    Log1.i("Myy ", "ecardprocess item_order_cart.my_order_item_link1  = " + order_orderitem_force_weblink)
                                }

                                // This writes the activity-level field, not a local one. The click
                                // handler reads the per-item copy stored with setMy_ecardno, while
                                // getCardNumberInfo resets the field.
                                if (userDetail.has("code")) {
                                    my_ecard_code = userDetail.getString("code")
                                    Log1.i("Myy ", "ecardprocess my_ecard_code  = " + masked(my_ecard_code))
                                }
                                if (userDetail.has("pin")) {
                                    my_ecard_no = userDetail.getString("pin")
                                }
                                if (userDetail.has("instorecode")) {
                                    my_ecard_online_store_code = userDetail.getString("instorecode")
                                }
                                if (userDetail.has("vsn")) {
                                    order_vsn = userDetail.getString("vsn")
                                }
                                if (userDetail.has("pan")) {
                                    order_pan = userDetail.getString("pan")
                                    Log1.i("Myy ", "ecardprocess pan11  = " + masked(order_pan))
                                }
                                if (userDetail.has("snb")) {
                                    order_snb = userDetail.getString("snb")
                                }


                                // Only the last row's PDF link survives the loop. The detail
                                // screen receives it for every tapped item.
                                if (userDetail.has("ecardpdflink")) {
                                    my_order_item_pdf_link = userDetail.getString("ecardpdflink")
                                    Log1.i("Myy ", "ecardprocess item_order_cart.my_order_item_link1  = " + my_order_item_pdf_link)
                                }
                                // my_id likewise keeps the last row's value and is passed as the
                                // card log id for any tapped item.
                                if (userDetail.has("id")) {
                                    my_id = userDetail.getString("id")
                                    Log1.i("Myy ", "ecardprocess my_id  = " + my_id)
                                }
                                if (userDetail.has("orderitem_ecardprice")) {
                                    my_order_ecardprice = userDetail.getString("orderitem_ecardprice")
                                    Log1.i(TAG + "orderitem_ecardprice ", "for processing = " + my_order_ecardprice)
                                }
                                if (userDetail.has("orderitem_ecardqty")) {
                                    my_order_ecardqty = userDetail.getString("orderitem_ecardqty")
                                    // The line value for this row. Example: a price of "10" and a
                                    // qty of "3" give 30.0. Non-numeric text counts as 0.0. If a
                                    // row has no qty key, the previous row's product stays and is
                                    // added again below.
                                    order_price_total3 = (my_order_ecardprice.toDoubleOrNull() ?: 0.0) * (my_order_ecardqty.toDoubleOrNull() ?: 0.0)
                                    Log1.i(TAG + "orderitem_ecardqty ", "for processing = " + my_order_ecardqty)
                                }
                                if (userDetail.has("orderitem_deliveryfee")) {
                                    my_order_deliveryfee = userDetail.getString("orderitem_deliveryfee")
                                    Log1.i(TAG +"orderitem_deliveryfee " , "for processing = " + my_order_deliveryfee)
                                }
                                if (userDetail.has("order_discount")) {
                                    my_order_discount = userDetail.getString("order_discount")
                                    Log1.i(TAG +"order_discount " , "for processing = " + my_order_discount)
                                }
                                if (userDetail.has("order_deliveryfee")) {
                                    my_order_total_deliveryfee = userDetail.getString("order_deliveryfee")
                                    Log1.i(TAG +"order_deliveryfee " , "for processing = " + my_order_total_deliveryfee)
                                }
                                if (userDetail.has("order_paymentcharge")) {
                                    my_order_merchantfee = userDetail.getString("order_paymentcharge")
                                    Log1.i(TAG +"", "order_merchantfee for processing = " + my_order_merchantfee)
                                }
                                // The subtotal text comes from order_fullprice, which is the
                                // order-level full price, and not from the item rows.
                                if (userDetail.has("order_fullprice")) {
                                    my_order_subtotal = userDetail.getString("order_fullprice")
                                    Log1.i(TAG +"order_subtotal " , "for processing = " + my_order_ecardprice)
                                }
                                if (userDetail.has("order_total")) {
                                    my_order_total = userDetail.getString("order_total")
                                    Log1.i(TAG +"order_total " , "for processing = " + my_order_total)
                                }

                                // Example with two rows, (price 10, qty 2) and (price 5, qty 1):
                                // order_price_total becomes 15.0, order_price_total2 becomes 3.0
                                // and order_items_total becomes 25.0. Values that cannot be parsed
                                // add 0.0.
                                order_price_total = order_price_total + (my_order_ecardprice.toDoubleOrNull() ?: 0.0)
                                order_price_total2 = order_price_total2 + (my_order_ecardqty.toDoubleOrNull() ?: 0.0)
                                order_items_total = order_items_total + order_price_total3
                                order_price_total4 = order_price_total4 + (my_order_deliveryfee.toDoubleOrNull() ?: 0.0)
                                Log1.i(TAG + "order_price_total111 order_subtotal " , "for processing = " + my_order_ecardprice)
                                Log1.i(TAG + "order_price_total111 orderitem_ecardqty " , "for processing = " + my_order_ecardqty)
                                Log1.i(TAG + "order_price_total111 orderitem_deliveryfee " , "for processing = " + my_order_deliveryfee)
                                Log1.i(TAG + "order_price_total111 order_price_total " , "for processing = " + order_price_total)
                                Log1.i(TAG + "order_price_total111 order_price_total2 " , "for processing = " + order_price_total2)
                                Log1.i(TAG + "order_price_total111 order_price_total3 " , "for processing = " + order_price_total3)
                                Log1.i(TAG + "order_price_total111 order_price_total4 " , "for processing = " + (order_price_total4+order_items_total))
                                Log1.i(TAG + "order_price_total111 " , "for processing = " + order_price_total)


                                // Android's JSONObject.getString returns JSON null as the text
                                // "null", so both that text and an empty string are skipped. These
                                // texts are rewritten on every row, so the last row with a value
                                // decides what is shown. Example: "7" shows "$ 7.00".
                                if(my_order_subtotal != "null" &&  my_order_subtotal != ""){
                                    binding.txtSubtotal.setText("$ " + "%.2f".format(my_order_subtotal.toFloat()))
                                }
                                if(my_order_discount != "null" &&  my_order_discount != ""){
                                    // The discount is labelled with a minus prefix, and the
                                    // delivery and merchant fees below with a plus prefix. Only
                                    // the sign label differs; each value is formatted to two
                                    // decimals the same way.
                                    binding.txtDiscounttotal.setText("(-) $ " + "%.2f".format(my_order_discount.toFloat()))
                                }
                                if(my_order_total_deliveryfee != "null" &&  my_order_total_deliveryfee != ""){
                                    binding.txtDelfeetotal.setText("(+) $ " + "%.2f".format(my_order_total_deliveryfee.toFloat()))
                                }
                                if(my_order_merchantfee != "null" &&  my_order_merchantfee != ""){
                                    binding.txtMerchantfeetotal.setText("(+) $ " + "%.2f".format(my_order_merchantfee.toFloat()))
                                }
                                if(my_order_total != "null" &&  my_order_total != ""){
                                    // This overwrites the total that was set from the item_price
                                    // extra before the request.
                                    binding.txtTotal.setText("$ " + "%.2f".format(my_order_total.toFloat()))
                                }
                                if (userDetail.has("order_no")) {
                                    order_order_no = userDetail.getString("order_no")
                                }


                                //adding record of ecardprocess in list
                                val item_order_cart = ItemCart(order_order_id, order_orderitem_ecardname, order_order_status, my_order_ecardprice,
                                    order_orderitem_link, intent.getStringExtra("item_status"), order_order_no)
                                item_order_cart.my_order_item_link = order_orderitem_force_weblink
                                Log1.i(TAG, "item_order_cart.my_order_item_link2 = " + item_order_cart.my_order_item_link)
                                item_order_cart.setMy_order_item_type(my_order_item_type)
                                Log1.i(TAG, "item_order_cart.my_order_item_type = " + item_order_cart.getMy_order_item_type())
                                item_order_cart.setOrderitem_image(order_orderitem_image)
                                item_order_cart.setOrderitem_ecardid(order_orderitem_ecardid)
                                item_order_cart.item_discount_price = order_orderitem_discount
                                // The date is left blank on the item. The detail screen receives
                                // the card's my_ecard_date instead.
                                item_order_cart.setMy_order_date("")
                                item_order_cart.setMy_ecardno(my_ecard_code)
                                item_order_cart.my_ecard_pinno = my_ecard_no
                                item_order_cart.my_ecard_instoreno = my_ecard_online_store_code
                                item_order_cart.setVsn(order_vsn)
                                item_order_cart.setPan(order_pan)
                                item_order_cart.setSnb(order_snb)

                                // Appended in reply order. The adapter created after the loop gets
                                // this whole list at once.
                                my_order_list_processing.add(item_order_cart)



                                    Log1.i(TAG, "has ecarddetail")
                                    // Clearing on every row means the card list never holds more
                                    // than the current row's card, so the click handler's get(0)
                                    // always refers to the last row parsed.
                                    my_ecard_list.clear()

                                    var my_ecard_item_id: String = ""
                                    var my_ecard_id: String = ""
                                    var my_ecard_log_id: String = ""
                                    var my_ecard_redeem_code: String = ""
                                    var my_ecard_name: String = ""
                                    var my_ecard_only_name: String = ""
                                    var my_ecard_catid: String = ""
                                    var my_ecard_pdf_link: String = ""
                                    var my_ecard_balance_link: String = ""
                                    var my_ecard_seourl: String = ""
                                    var my_ecard_item_link: String = ""
                                    var my_ecard_item_type:String = ""
                                    var my_ecard_type: String = ""
                                    var my_ecard_storelink: String = ""
                                    var my_ecard_barcodetype: String = ""
                                    var my_ecard_note: String = ""
                                    var my_ecard_emailcontent: String = ""
                                    var my_ecard_image: String = ""
                                    var my_ecard_expmonth: String = ""
                                    var my_ecard_issuance_date: String = ""
                                    var ecardavailablebalance: String = ""

                                    var my_order_id: String = ""
                                    var my_order_date: String = ""

                                    // This second pass over the same row reads card-specific keys.
                                    // Some keys (code, pin, instorecode, itemtype, id,
                                    // ecardpdflink) are read again here into separate locals or
                                    // into the same shared fields.
                                    if (userDetail.has("itemid")) {
                                        my_ecard_item_id = userDetail.getString("itemid")
                                        Log1.i(TAG, "has ecarddetail my_ecard_item_id = " + my_ecard_item_id)
                                    }
                                    if (userDetail.has("ecard_id")) {
                                        my_ecard_id = userDetail.getString("ecard_id")
                                        Log1.i(TAG, "has ecarddetail my_ecard_id = " + my_ecard_id)
                                    }
                                    if (userDetail.has("id")) {
                                        my_ecard_log_id = userDetail.getString("id")
                                        Log1.i("Myy " + "DashboardActvitity1 ", "id = " + my_ecard_log_id)
                                    }

                                    // my_ecard_only_name keeps the name as sent. my_ecard_name is
                                    // rewritten below to drop its amount.
                                    if (userDetail.has("ecard_name")) {
                                        my_ecard_name = userDetail.getString("ecard_name")
                                        my_ecard_only_name =  userDetail.getString("ecard_name")
                                    }

                                    // strip the digits found in the name, then the dollar sign
                                    if(my_ecard_name != ""){
                                        // Mechanism: removing every non-digit leaves the digits
                                        // joined together, and that digit string is then used as a
                                        // regex on the original name. Example: "Store $25" gives
                                        // "25", and the name becomes "Store $" and then "Store ".
                                        // For "10 Gift 5" the joined "105" does not occur in the
                                        // name, so only "$" would be removed.
                                        var digitexp = "[^0-9]+".toRegex()
                                        var digitsForRemovalComplex = digitexp.replace(my_ecard_name, "")
                                        var regex = digitsForRemovalComplex.toRegex()
                                        my_ecard_name = regex.replace(my_ecard_name, "")
                                        my_ecard_name = my_ecard_name.replace("\$", "")
                                    }
                                    if (userDetail.has("ecard_cat")) {
                                        my_ecard_catid = userDetail.getString("ecard_cat")
                                    }
                                    if (userDetail.has("ecard_storelink")) {
                                        my_ecard_storelink = userDetail.getString("ecard_storelink")
                                    }
                                    if (userDetail.has("ecardpdflink")) {
                                        my_ecard_pdf_link = userDetail.getString("ecardpdflink")
                                    }

                                    if (userDetail.has("ecard_balancelink")) {
                                        my_ecard_balance_link = userDetail.getString("ecard_balancelink")
                                    }
                                    if (userDetail.has("ecard_seourl")) {
                                        my_ecard_seourl = userDetail.getString("ecard_seourl")
                                    }
                                    if (userDetail.has("itemtype")) {
                                        my_ecard_item_type = userDetail.getString("itemtype")
                                        Log1.i("Myy ", "itemtype my_ecard_item_type = " + my_ecard_item_type)
                                    }
                                    if (userDetail.has("ecard_type")) {
                                        my_ecard_type = userDetail.getString("ecard_type")
                                    }
                                    if (userDetail.has("code")) {
                                        my_ecard_redeem_code = userDetail.getString("code")
                                    }
                                    if (userDetail.has("itemlink")) {
                                        my_ecard_item_link = userDetail.getString("itemlink")
                                        Log1.i("Myy ", "ecarddetail item_order_cart.my_order_item_link1  = " + order_orderitem_force_weblink)
                                    }
                                    if (userDetail.has("code")) {
                                        my_ecard_code = userDetail.getString("code")
                                        Log1.i("Myy ", "ecarddetail my_ecard_code  = " + masked(my_ecard_code))
                                    }
                                    if (userDetail.has("pin")) {
                                        my_ecard_no = userDetail.getString("pin")
                                    }
                                    if (userDetail.has("instorecode")) {
                                        my_ecard_online_store_code = userDetail.getString("instorecode")
                                    }
                                    if (userDetail.has("ecard_barcodetype")) {
                                        my_ecard_barcodetype = userDetail.getString("ecard_barcodetype")
                                    }
                                    if (userDetail.has("ecard_note")) {
                                        my_ecard_note = userDetail.getString("ecard_note")
                                    }
                                    if (userDetail.has("issuancedate")) {
                                        my_ecard_issuance_date = userDetail.getString("issuancedate")
                                    }
                                    if (userDetail.has("order_id")) {
                                        my_order_id = userDetail.getString("order_id")
                                        // Overwrites the shop-id header set from the intent with
                                        // the order_id from the reply.
                                        binding.tvOrderDetailId.setText("Order Detail ("+"#${my_order_id})")
                                    }
                                    // Uses the same input and output patterns as the intent-based
                                    // date above. The reply date replaces the intent date on the
                                    // header line, and a ParseException leaves the previous text
                                    // in place.
                                    if (userDetail.has("date")) {
                                        my_order_date = userDetail.getString("date")
                                        Log1.i("Myy " + "MyOrderDetailActivity ", "itemCart.my_order_date1 = " + my_order_date)
                                        try {
                                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                            val z = sdf.parse(my_order_date)
                                            Log1.i("Myy " + "MyOrderDetailActivity ", "for z = " + z)
                                            var format = SimpleDateFormat("dd-MM-yy hh:mm:ss aa")
                                            val changedDate = format.format(z)
                                            Log1.i("Myy " + "MyOrderDetailActivity ", "for changeddate = " + changedDate)
                                            binding.tvOrderDetailDate.setText("Order Detail "+"#${my_order_id} was placed on ${format.format(z)}")
                                        }catch (e: ParseException){
                                            Log1.i("Myy " + "MyOrderDetailActivity ", "Error in changed date format= " + e)
                                        }

                                    }
                                    // Maps the numeric code to a label, for example "2" gives
                                    // "completed". A code outside "0" to "7" keeps the label from
                                    // an earlier row, or an empty label, and the status line still
                                    // shows "Order Status: " followed by it.
                                    if (userDetail.has("order_status")) {
                                        val my_order_status = userDetail.getString("order_status")
                                        if(my_order_status == "0"){
                                            order_order_status = "on hold"
                                        }
                                        if(my_order_status == "1"){
                                            order_order_status = "processing"
                                        }
                                        if(my_order_status == "2"){
                                            order_order_status = "completed"
                                        }
                                        if(my_order_status == "3"){
                                            order_order_status = "pending payment"
                                        }
                                        if(my_order_status == "4"){
                                            order_order_status = "cancelled"
                                        }
                                        if(my_order_status == "5"){
                                            order_order_status = "refund"
                                        }
                                        if(my_order_status == "6"){
                                            order_order_status = "failed"
                                        }
                                        if(my_order_status == "7"){
                                            order_order_status = "incomplete order"
                                        }
                                        binding.tvOrderStatus.setText("Order Status: "+order_order_status)
                                    }
                                    if (userDetail.has("cat_emailcontent")) {
                                        my_ecard_emailcontent = userDetail.getString("cat_emailcontent")
                                    }
                                    // Written to the activity field, so the card price survives
                                    // into the next row if that row lacks the key.
                                    if (userDetail.has("orderitem_ecardfullprice")) {
                                        my_ecard_price = userDetail.getString("orderitem_ecardfullprice")
                                        Log1.i("Myy " + "ecarddetail ", "my_ecard_price = " + my_ecard_price)
                                    }
                                    // Example: a price of "25" and a stripped name of "Store "
                                    // give "$25 Store ". This string becomes the card's display
                                    // name.
                                    var my_ecard_price_with_dollar_name = "$" + my_ecard_price + " " + my_ecard_name
                                    if (userDetail.has("ecard_image")) {
                                        my_ecard_image = userDetail.getString("ecard_image")
                                    }
                                    if (userDetail.has("ecardavailablebalance")) {
                                        ecardavailablebalance = userDetail.getString("ecardavailablebalance")
                                    }
                                    if (userDetail.has("ecard_expmonth")) {
                                        my_ecard_item_link = userDetail.getString("ecard_expmonth")
                                    }
                                    if (userDetail.has("ecard_expmonth")) {
                                        my_ecard_expmonth = userDetail.getString("ecard_expmonth")
                                    }


                                    // The card is built with positional constructor arguments,
                                    // with blank strings in the unused slots. The property
                                    // assignments after it fill the remaining values from the same
                                    // row.
                                    var egift_card_dic = EgiftCardPojo(
                                        my_ecard_id,
                                        my_ecard_price_with_dollar_name,
                                        my_ecard_seourl,
                                        my_ecard_emailcontent,
                                        my_ecard_image,
                                        "",
                                        my_ecard_price,
                                        "",
                                        my_ecard_code,
                                        "",
                                        my_ecard_no,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        my_ecard_online_store_code
                                    )
                                    // my_ecard_order_id gets the reply's order_id. The click
                                    // handler passes it on as the "orderid" extra.
                                    egift_card_dic.my_ecard_id = my_ecard_id
                                    egift_card_dic.my_ecard_order_id = my_order_id
                                    egift_card_dic.my_ecard_item_id = my_ecard_item_id
                                    egift_card_dic.my_ecard_item_link = my_ecard_item_link
                                    egift_card_dic.my_ecard_item_type = my_ecard_item_type
                                    egift_card_dic.ecard_type = my_ecard_type
                                    egift_card_dic.code = my_ecard_redeem_code
                                    Log1.i("Myy ", "my_ecard_item_type = " + my_ecard_item_type)
                                    Log1.i("Myy ", "egift_card_dic.my_ecard_item_type = " + egift_card_dic.my_ecard_item_type)
                                    egift_card_dic.my_ecard_pdf_link = my_ecard_pdf_link
                                    egift_card_dic.my_ecard_issuance_date = my_ecard_issuance_date
                                    // The order date is stored as the card date and later passed
                                    // in the tmpInsurancedate slot of display_separateCardDetail.
                                    egift_card_dic.my_ecard_date = my_order_date
                                    egift_card_dic.my_ecard_expirydate = ""
                                    egift_card_dic.my_ecard_check_balance = my_ecard_balance_link

                                    // The row's id key becomes the card's id, the same value that
                                    // my_id holds.
                                    egift_card_dic.id = my_ecard_log_id
                                    egift_card_dic.my_ecard_barcodetype = my_ecard_barcodetype
                                    egift_card_dic.my_ecard_note = my_ecard_note
                                    egift_card_dic.my_ecard_storelink = my_ecard_storelink
                                    egift_card_dic.orderitem_discount = order_orderitem_discount
                                    egift_card_dic.my_ecard_only_name = my_ecard_only_name
                                    egift_card_dic.ecardavailablebalance = ecardavailablebalance
                                    egift_card_dic.ecard_expmonth = my_ecard_expmonth
                                    my_ecard_list.add(egift_card_dic)
                                    Log1.i(TAG, "has ecarddetail my_ecard_list.size = " + my_ecard_list.size.toString())

                            }
                            // firstOrNull keeps this from throwing when the reply had no rows. In
                            // that case the adapter also receives an empty type.
                            Log1.i(TAG, "display_separateCardDetail outer my_ecard_list.get(0).ecard_type = " + my_ecard_list.firstOrNull()?.ecard_type)

                            // Looked up by id rather than through binding, and only after a
                            // successful reply.
                            order_recycler_ecardprocess = findViewById(R.id.order_recycler_ecardprocess2)
                            // This horizontal manager is replaced below by a one-column grid
                            // before the list lays out.
                            order_recycler_ecardprocess.setLayoutManager(LinearLayoutManager(this@OrderDetailActivity, LinearLayoutManager.HORIZONTAL, false))
                            order_recycler_ecardprocess.setItemAnimator(DefaultItemAnimator())
                            // The adapter receives the item list, the first card's ecard_type and
                            // a callback of (item, index, name). The name tells which control
                            // inside the row was tapped.
                            order_recycler_ecardprocess.setAdapter(
                                MyOrderDetailInnerAdapter(
                                    applicationContext, my_order_list_processing, my_ecard_list.firstOrNull()?.ecard_type ?: "",
                                    { item: ItemCart, index: Int, Name:String ->

                                        Log1.i("Myy Item2 Clicked " ,"index "+index+" and Cart title :- "+item.item_id+" and Click Name :- "+Name+" and itemlink = "+item.my_order_item_link)

                                        // Only "btn_download" navigates. The two balance names
                                        // only log.
                                        if(Name == "btn_download"){
                                            // A null or empty item link ignores the tap, even for
                                            // the barcode path that does not open the link.
                                            if(item.my_order_item_link != null && item.my_order_item_link != ""){
                                                // for pdf
                                                if(item.getMy_order_item_type() == "0" && my_ecard_list.get(0).ecard_type != "3"){
                                                    Log1.i(TAG, "itemCart.my_order_item_type selected1 for link = "+item.getMy_order_item_type())
                                                    Log1.i(TAG, "itemCart.item_image selected1 for link = "+item.item_image)
                                                    Log1.i(TAG, "itemCart.my_order_item_link selected1 for link = "+item.my_order_item_link)
                                                    // Passes item.item_image as the link that
                                                    // WebviewActivity loads.
                                                    click_download_btn(item.item_image)
                                                }else{
                                                    // for barcode/qrcode
                                                    Log1.i(TAG, "itemCart.my_order_item_type selected1 barcode/qrcode for = "+item.getMy_order_item_type())

                                                    Log1.i(TAG, "display_separateCardDetail old my_ecard_code = " + masked(my_ecard_code))
                                                    Log1.i(TAG, "display_separateCardDetail new my_ecard_code = " + masked(item.getMy_ecardno()))
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_no = " + masked(item.my_ecard_pinno))
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_online_store_code = " + masked(item.my_ecard_instoreno))
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.ecard_price2 list = " + item.item_price)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.ecard_image = " + my_ecard_list.get(0).ecard_image)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.ecard_name = " + item.item_name)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.my_ecard_check_balance = " + my_ecard_list.get(0).my_ecard_check_balance)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.my_ecard_barcodetype = " + my_ecard_list.get(0).my_ecard_barcodetype)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.my_ecard_note = " + my_ecard_list.get(0).my_ecard_note)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.ecard_id = " + my_ecard_list.get(0).ecard_id)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.my_ecard_pdf_link my_order_item_pdf_link = " + my_order_item_pdf_link)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.my_ecard_only_name = " + my_ecard_list.get(0).my_ecard_only_name)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.id my_id = " + my_id)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.orderitem_discount = " + item.item_discount_price)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.ecard_expmonth = " + my_ecard_list.get(0).ecard_expmonth)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.vsn = " + item.getVsn())
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.pan11 my_ecard_list = " + masked(my_ecard_list.get(0).pan))
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.pan11 itemCart = " + masked(item.getPan()))
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.snb = " + item.getSnb())
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.orderitem_ecardid = " + item.getOrderitem_ecardid())

                                                    Log1.i(TAG, "display_separateCardDetail itemCart.my_order_date = " + item.getMy_order_date())
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_list.get(0).my_order_date = " + my_ecard_list.get(0).my_ecard_date)
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_order_id = " + my_ecard_list.get(0).my_ecard_order_id)
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_list.get(0).ecardavailablebalance = " + my_ecard_list.get(0).ecardavailablebalance)
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_list.get(0).egiftcard_balance = " + my_ecard_list.get(0).egiftcard_balance)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.my_ecard_item_type my_order_item_type = " + my_order_item_type)
                                                    Log1.i(TAG, "display_separateCardDetail egiftCard.my_ecard_item_link = " + item.my_order_item_link)
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_list.get(0).ecard_type = " + my_ecard_list.get(0).ecard_type)
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_list.get(0).code = " + masked(my_ecard_list.get(0).code))
                                                    Log1.i(TAG, "display_separateCardDetail my_ecard_list.get(0).ecard_image = " + my_ecard_list.get(0).ecard_image)

                                                    // Mixes per-item values (pin, code, in-store code,
                                                    // price, name, link, discount, vsn, pan, snb) with
                                                    // values from the single stored card and the
                                                    // last-row locals. Items from different rows
                                                    // therefore share the same image, balance link and
                                                    // PDF link.
                                                    display_separateCardDetail(
                                                        item.my_ecard_pinno,
                                                        item.getMy_ecardno(), item.my_ecard_instoreno,
                                                        item.item_price, my_ecard_list.get(0).ecard_image, item.item_name, my_ecard_list.get(0).my_ecard_check_balance,
                                                        my_ecard_list.get(0).my_ecard_barcodetype, my_ecard_list.get(0).my_ecard_note, my_ecard_list.get(0).my_ecard_date,
                                                        my_ecard_list.get(0).ecard_id, my_order_item_type,
                                                        item.my_order_item_link,
                                                        my_order_item_pdf_link, my_ecard_list.get(0).my_ecard_only_name, my_id, item.item_discount_price, my_ecard_list.get(0).my_ecard_storelink,
                                                        my_ecard_list.get(0).ecardavailablebalance, my_ecard_list.get(0).ecard_expmonth, my_ecard_list.get(0).my_ecard_order_id,
                                                        item.getVsn(), item.getPan(), item.getSnb(), item.getOrderitem_ecardid(), my_ecard_list.get(0).ecard_type, my_ecard_list.get(0).code
                                                    )
                                                }

                                            }
                                        }else if(Name == "updatecardbalanceinfo"){
                                            Log1.i(TAG , "order_recycler_ecardprocess updaecardbalanceinfo clicked")
                                        }else if(Name == "updatecardbalanceinfo11"){
                                            Log1.i(TAG , "order_recycler_ecardprocess updatecardbalanceinfo11 clicked")
                                        }
                                    })
                            )
                            // Both orientations get the same one-column grid. This replaces the
                            // horizontal manager set above, so the list always scrolls vertically.
                            if (getResources().configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                                order_recycler_ecardprocess.setLayoutManager(GridLayoutManager(this@OrderDetailActivity, 1))
                            }else{
                                order_recycler_ecardprocess.setLayoutManager(GridLayoutManager(this@OrderDetailActivity, 1))
                            }

                        }
                    }

                    // A failed request only stops the loader and prints the error. The
                    // intent-based texts stay on screen, and no list is shown.
                    override fun onError(error: ANError) {
                        stopAnim()
                        println("API onError :- " + error)
                    }
                })


        }else{
            // This branch is taken when no network was detected. No request is sent, and the
            // intent-based header texts are never set.
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }


    /**
     * Opens WebviewActivity with the given text as item_link and blank item_html and item_name
     * extras. This screen stays on the back stack.
     */
    fun click_download_btn(tmpLink: String) {
        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtra("item_link", tmpLink)
        intent.putExtra("item_html", "")
        intent.putExtra("item_name", "")
        startActivity(intent)
    }
    /**
     * Copies each argument into a named extra for MySeparateEcardHomeActivity. The first argument
     * (the pin) goes to item_pin and the second (the card code) goes to item_no, so callers must
     * keep that order. tmpItemLink is not put into the intent.
     */
    fun display_separateCardDetail(
        tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String,
        tmpChkBlnc: String, tmpBarcodeType: String, tmpEcardnote: String, tmpInsurancedate: String,
        tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName: String,
        tmpecardlogid: String, tmpecardOrderItemDiscount: String, tmpEcard_storelink:String, ecardavailablebalance: String,
        ecard_expmonth: String, orderid:String, vsn: String, pan: String, snb: String, orderitem_ecardid: String, ecard_type: String, code: String
    ) {

        var intent = Intent(applicationContext, MySeparateEcardHomeActivity::class.java)
        // Tells the detail screen it was opened from this activity.
        intent.putExtra("comes_from", "OrderDetailActivity")
        intent.putExtra("item_no", tmpNo)
        intent.putExtra("item_pin", tmpPin)
        intent.putExtra("item_no2", tmpNo2)
        intent.putExtra("item_price", tmpPrice)
        intent.putExtra("item_image", tmpImage)
        intent.putExtra("item_name", tmpName)
        intent.putExtra("item_onlyname", tmpOnlyName)
        intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote", tmpEcardnote)
        // The value that arrives here at the one call site is the card's my_ecard_date, which is
        // the order date from the reply.
        intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
        intent.putExtra("item_tmpEcardId", tmpEcardId)
        intent.putExtra("item_check_balance", tmpChkBlnc)
        intent.putExtra("item_itemtype", tmpItemType)
        intent.putExtra("item_pdflink", tmpPDFLink)
        intent.putExtra("tmpecardlogid", tmpecardlogid)
        intent.putExtra("tmpecardOrderItemDiscount", tmpecardOrderItemDiscount)
        intent.putExtra("tmpEcard_storelink", tmpEcard_storelink)
        intent.putExtra("ecardavailablebalance", ecardavailablebalance)
        intent.putExtra("ecard_expmonth", ecard_expmonth)
        intent.putExtra("orderid", orderid)
        intent.putExtra("vsn", vsn)
        intent.putExtra("pan", pan)
        intent.putExtra("snb", snb)
        intent.putExtra("ecard_type",ecard_type)
        // The card's code travels as ecard_number, separately from item_no, which carries the
        // item's code.
        intent.putExtra("ecard_number",code)
        intent.putExtra("orderitem_ecardid",orderitem_ecardid)

        startActivity(intent)
        // Finishing after startActivity removes this screen from the back stack, so back from the
        // card detail does not return to this order.
        this@OrderDetailActivity.finish()
    }

    /**
     * Opens CouponDisplayActivity with push_view "ecardpage", the given pin, codes, price, image,
     * name and card id, a fixed "#" balance link and blank barcode, note and date extras. This
     * screen is not finished.
     */
    fun display_coupon(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String,
                       tmpChkBlnc: String,tmpEcardId: String
    ) {

        var intent = Intent(applicationContext, CouponDisplayActivity::class.java)
        intent.putExtra("push_view", "ecardpage")
        intent.putExtra("item_pin", tmpPin)
        intent.putExtra("item_no", tmpNo)
        intent.putExtra("item_no2", tmpNo2)
        intent.putExtra("item_price", tmpPrice)
        intent.putExtra("item_image", tmpImage)
        Log1.i("Myy "+"item_image = ",tmpImage.toString())
        intent.putExtra("item_name", tmpName)
        intent.putExtra("item_check_balance", "#")
        intent.putExtra("item_tmpBarcodeType", "")
        intent.putExtra("item_tmpEcardnote", "")
        intent.putExtra("item_tmpInsurancedate", "")
        intent.putExtra("item_tmpEcardId", tmpEcardId)

        startActivity(intent)
    }

    /**
     * Splits a "|"-separated link into a card code, a pin and an in-store code in the shared
     * fields. Parts longer than 6 characters count as codes. The result depends on how many parts
     * there are and in what order they come.
     */
    fun getCardNumberInfo(my_ecard_item_link: String){
        my_ecard_code = ""
        my_ecard_no = ""
        my_ecard_online_store_code = ""
        // The input "0" or "null" leaves all three fields empty, as reset just above.
        if (my_ecard_item_link != "0" && my_ecard_item_link != "null") {
            // Each part is trimmed, so "1234 | ABCDEFGH12" is read as "1234" and "ABCDEFGH12".
            val lstValues = my_ecard_item_link.toString().split("|").map { it.trim() }
            var i = 0
            for (v in lstValues) {
                Log1.i("Values", "value=" + masked(v))
            }
            Log1.i("Myy lstValues Values2", "value="+lstValues.map { masked(it) })
            Log1.i("Myy lstValues Values2", "size="+lstValues.size)
            Log1.i("Myy DashboardActivity ", "cardnumbersize = " + my_ecard_item_link.toString().split("|").size.toString())
            if (lstValues.isNotEmpty()){
                // With three or more parts, slot 0 decides between the code and the pin by length,
                // and slot 1 fills whichever is still empty. Later parts fill the code if it is
                // still empty and otherwise the in-store code, and only the first such part is
                // kept. Example: "1234|ABCDEFGH12|XYZ98765" gives pin "1234", code "ABCDEFGH12"
                // and in-store code "XYZ98765".
                if(lstValues.size > 2){
                    for (part in lstValues) {
                        if(i == 0){
                            if (part.length > 6) {
                                my_ecard_code =  part
                            } else {
                                my_ecard_no =  part
                            }
                        }else if(i == 1){
                            // In slot 1, if the code is still empty but the part is 6 characters
                            // or shorter and the pin is already set, the part still becomes the
                            // code.
                            if (my_ecard_code == "" && part.length > 6) {
                                my_ecard_code =  part
                            } else if(my_ecard_no == "" ){
                                my_ecard_no =  part
                            }else{
                                my_ecard_code =  part
                            }
                        }else{
                            // From slot 2 onward, both the first and second checks assign the code
                            // when it is empty, so length does not matter here.
                            if (my_ecard_code == "" && part.length > 6) {
                                my_ecard_code =  part
                            } else if(my_ecard_code == "" ){
                                my_ecard_code =  part
                            }else if(my_ecard_online_store_code == "" ){
                                my_ecard_online_store_code =  part
                            }
                        }
                        Log1.i("Myy DashboardActivity ", "part = " + masked(part))
                        i += 1
                    }
                }else{
                    // With one or two parts, a long part fills the code first and then the
                    // in-store code, and a short part fills the pin. Examples: "ABCDEFGH12|5678"
                    // gives code and pin, "ABCDEFGH12|XYZ98765" gives code and in-store code, and
                    // "1234" alone gives only the pin.
                    my_ecard_no = ""
                    for (part in lstValues) {
                        if(i == 0){
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        }else{
                            if (part.length > 6 && my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (part.length > 6 && my_ecard_code != "") {
                                my_ecard_online_store_code = part
                            } else {
                                my_ecard_no = part
                            }
                        }
                        Log1.i("Myy DashboardActivity1 ", "part = " + masked(part))
                        i += 1
                    }
                }
                Log1.i("Myy DashboardActivity1 ", "my_ecard_code card1 = "+masked(my_ecard_code))
                Log1.i("Myy DashboardActivity1 ", "my_ecard_online_store_code card2 = "+masked(my_ecard_online_store_code))
                Log1.i("Myy DashboardActivity1 ", "my_ecard_no pinno = "+masked(my_ecard_no))
            }else{

                Log1.i("Myy DashboardActivity ", " cardnumbersize= null or empty")

            }
        }
    }

    fun startAnim(){
        // Starts the loading indicator that the network callbacks stop.
        binding.orderLoading.start()
    }

    fun stopAnim(){
        // Called first in both onResponse and onError.
        binding.orderLoading.stop()
    }

    // keeps card codes, pins and pans out of the log output
    private fun masked(value: String?): String {
        // Null prints "null", an empty value prints as empty, and anything else becomes the fixed
        // "****". For example, "1234" logs as "****", so only whether a value was present shows in
        // the log.
        return if (value.isNullOrEmpty()) value.toString() else "****"
    }
}
