/*
 * Shows the signed-in user's orders as a list inside the shared base screen. onCreate places this
 * screen's layout in the base layout, colours it from the site settings in Singleton1 and calls
 * getMyOrder. When the network is up, getMyOrder posts the site and user ids with Basic
 * authentication. It turns each returned order into an ItemCart with a readable status, appends
 * completed or processing ones to my_order_list and binds a MyOrderAdapter. Tapping a row goes
 * through order_click to OrderDetailActivity, and gotoBackpress closes the drawer first or
 * otherwise leaves according to where the screen was opened from.
 */
package com.mivodor.MyOrder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.MyOrdersHistory.MyOrderHistoryActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMyOrderBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import es.dmoral.toasty.Toasty
import com.xoxoer.lifemarklibrary.Lifemark
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Extends NewBaseActivity, whose toolbar, colour and menu helpers are called from onCreate once
 * the base layout is the content view.
 */
class MyOrderActivity : NewBaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MyOrderAdapter
    private lateinit var binding: ActivityMyOrderBinding
    private lateinit var newBaseBinding: ActivityNewBaseBinding
    /**
     * Orders kept for display: getMyOrder appends to this list and hands the same list to each
     * adapter it builds, and its size decides whether the offline view appears when there is no
     * network.
     */
    val my_order_list = ArrayList<ItemCart>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout becomes the content view first, so that content_frameBase,
        // backButtonBase and drawer_layoutBase can be found; this screen's own layout is then
        // inflated and added into that frame.
        newBaseBinding=ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(newBaseBinding.root)
        val content_frame:FrameLayout=findViewById(R.id.content_frameBase)
        binding=ActivityMyOrderBinding.inflate(layoutInflater)
        val certifiate = binding.root
        content_frame.addView(certifiate)
        val img_menu:ImageView=findViewById(R.id.backButtonBase)
        img_menu.setOnClickListener {

            gotoBackpress()
        }
        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "My Orders", "Center", "Home", "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("MyOrderActivity")
        binding.orderErrorView.visibility=View.INVISIBLE
        // Site colours are kept as strings, and spaces are removed before Color.parseColor, which
        // throws IllegalArgumentException on text it cannot read; for example "#12 34 56" becomes
        // "#123456".
        val primary_color_dark = Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", ""))
        binding.myOrderProgress.setLoadingColor(primary_color_dark)
        // The rounded_shape drawable is tinted with the primary colour and set as the history
        // button background, and postInvalidate asks for a redraw.
        val shape = resources.getDrawable(R.drawable.rounded_shape) as GradientDrawable
        shape.setColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ","")))
        binding.btnViewHistory.setBackgroundDrawable(shape)
        binding.btnViewHistory.postInvalidate()

        // Each profile field falls back to an empty string when its key is absent from the login
        // preferences.
        val pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val user_first_name = pref?.getString(getString(R.string.user_first_name), "")
        val user_last_name = pref?.getString(getString(R.string.user_last_name), "")
        val user_email = pref?.getString(getString(R.string.user_email), "")
        val user_phone = pref?.getString(getString(R.string.user_phone), "")
        val user_address = pref?.getString(getString(R.string.user_address), "")
        val user_city = pref?.getString(getString(R.string.user_city), "")
        val user_state = pref?.getString(getString(R.string.user_state), "")
        val user_dob = pref?.getString(getString(R.string.user_bdate), "")
        val user_gender = pref?.getString(getString(R.string.user_gender), "")
        val user_zip = pref?.getString(getString(R.string.user_zipcode), "")

        // Both retry actions hide their own error view before reloading, so that view only comes
        // back if the new request fails or again finds nothing to list.
        binding.orderErrorView.setRetryListener{
            binding.orderErrorView.visibility=View.GONE;

            getMyOrder()

        }
        binding.onlineInternetErrorView3.setRetryListener{
            binding.onlineInternetErrorView3.visibility=View.INVISIBLE;

            getMyOrder()

        }
        getMyOrder()
        binding.btnViewHistory.setOnClickListener {
            val intent = Intent(this, MyOrderHistoryActivity::class.java)
            // The comes_from extra tells MyOrderHistoryActivity which screen opened it.
            intent.putExtra("comes_from", "MyOrderFragmemt")
            startActivity(intent)
        }
    }
    /**
     * System back takes the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress();
    }

    /**
     * Accepts a password only if it has at least one digit, one capital letter and one of
     * @#$%^&+=!, contains no whitespace and is at least four characters long; for example Ab1!
     * matches, while ab1! fails for lack of a capital.
     */
    fun isValidPassword(password: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#\$%^&+=!])(?=\\S+\$).{4,}$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }
    /**
     * Null or empty input returns false before the Android email pattern is tried; otherwise the
     * whole string must match that pattern.
     */
    fun isEmailValid(email: String?): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString())
            .matches()
    }
    /**
     * An open drawer is closed and nothing else happens. Otherwise the comes_from extra decides:
     * MemberActivity just finishes so the screen beneath shows again, while any other value or no
     * extra at all starts HomeActivity with a swipe-left animation and then finishes this screen.
     */
    fun gotoBackpress(){
        val drawer_layout: DrawerLayout =findViewById(R.id.drawer_layoutBase)
        if (drawer_layout.isDrawerOpen(Gravity.START)) {
            drawer_layout.closeDrawer(Gravity.START)
        }
        else
        {
            Log1.i("Myy inside MyOrderActivity = ", "onBackPressed")
            val comesFrom=intent.getStringExtra("comes_from")
            Log1.i("Myy MyOrderActivity img_back_comingsoon onBackPressed comesFrom = ", "" + comesFrom)
            if (comesFrom != null) {
                if(comesFrom=="MemberActivity")
                {
                    Log1.i("Myy MyOrderActivity onBackPressed = ", "go back to MemberActivity")
                    finish()

                }
                else
                {
                    Log1.i("Myy MyOrderActivity img_back_comingsoon onBackPressed = ", "go back to HomeActivity")
                    val intent=Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }

            }
            else
            {
                Log1.i("Myy MyOrderActivity img_back_comingsoon onBackPressed = ", "else go back to ESponsersKnowledgeBaseActivity")
                val intent=Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }
    }
    /**
     * The progress animation starts when a request goes out and is stopped in both response
     * callbacks.
     */
    fun startAnim() {
        binding.myOrderProgress.start()
    }

    fun stopAnim() {

        binding.myOrderProgress.stop()

    }

    /**
     * Packs one order's values into string extras and opens OrderDetailActivity; this screen stays
     * open underneath.
     */
    fun order_click(
        tmpItemId: String,
        tmpstrstatus: String,
        tmpstrPrice: String,
        tmpItemShopId: String,
        tmpItemOrderDate: String,
        tmpOrderItemEcardId: String
    ){
        val intent = Intent(this, OrderDetailActivity::class.java)
        intent.putExtra("item_id", tmpItemId)
        intent.putExtra("item_status", tmpstrstatus)
        intent.putExtra("item_price", tmpstrPrice)
        intent.putExtra("item_shopid", tmpItemShopId)
        intent.putExtra("item_order_date", tmpItemOrderDate)
        intent.putExtra("item_orderitem_ecardid", tmpOrderItemEcardId)
        startActivity(intent)
    }

    /**
     * Loads the user's orders. With no network it sends nothing, shows the offline view only while
     * no orders are listed and always shows a warning toast. Otherwise it posts to /user/order and
     * fills the list from the reply.
     */
    fun getMyOrder() {
        // These locals live outside the callback and are reassigned for every order in the reply.
        var order_id: String = ""
        var order_status: String = ""
        var order_date: String = ""
        var order_total: String = ""
        var orderitem_ecardname_ano: String = ""
        var Ecardname_ano: String = ""
        var user_id: String? = null

        var order_reference_number: String = ""
        var order_orderitem_ecard_id: String = ""

        val isConnected = Lifemark(applicationContext).isNetworkConnected

        if (isConnected) {

            startAnim()
            // The endpoint is built from the base URL kept in Singleton1.
            val PostURL = Singleton1.getInstance().APIBASEURL + "/user/order"

            val pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // A missing user id is sent as an empty string.
            user_id = pref?.getString(getString(R.string.user_id), "")

            // The Basic credentials come from string resources joined with a colon and are
            // Base64-encoded with NO_WRAP, since a header value cannot contain line breaks.
            val RAParGETLoginunPass = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val RAData = RAParGETLoginunPass.toByteArray(Charset.forName("UTF-8")) //Convert from RAParGETLogin String To Byte Array
            val RABase64 = Base64.encodeToString(RAData, Base64.NO_WRAP)
            // The authenticator answers a 401 challenge by retrying with the Basic header. If the
            // failed request already carried that exact header it returns null, so OkHttp gives up
            // after one retry instead of looping.
            val client =  OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic " + RABase64) return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic " + RABase64)
                            .build()
                    }
                })
                .build()
            var NEW_SITE_ID = Singleton1.getInstance().MY_SITEID
            Log1.i("Myy ","MyOrderActivity NEW_SITE_ID from singleton = " + NEW_SITE_ID)

            // jsonParam only feeds the log line, while the request sends the same two values as
            // form body parameters.
            val jsonParam = JSONObject()

            jsonParam.put("site_id", NEW_SITE_ID)
            jsonParam.put("user_id", user_id)
            Log1.i("Myy MyOrderActivity API parameter = ", jsonParam.toString() + " Api URL :- " + PostURL)


            AndroidNetworking.post(PostURL)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", NEW_SITE_ID)
                .addBodyParameter("user_id", user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        stopAnim()

                        Log1.i("Myy MyOrderActivity Order ", "Full Responce :- " + response)
                        // The status is compared as the string 200; any other value shows the
                        // error view and leaves the list as it was.
                        if (response.getString("status") == "200") {

                            binding.orderErrorView.visibility=View.INVISIBLE;
                            binding.onlineInternetErrorView3.visibility=View.INVISIBLE

                            val jArray = response.getJSONArray("data")
                            for (i in 0..jArray.length() - 1) {
                                val jsonobj = jArray.getJSONObject(i)
                                // Every field is reset before each order, so a key missing from
                                // one order never carries over the value read from the order
                                // before it.
                                order_id = ""; order_status = ""; order_date = ""; order_total = ""
                                orderitem_ecardname_ano = ""; Ecardname_ano = ""; order_reference_number = ""; order_orderitem_ecard_id = ""

                                if(jsonobj.has("order_id")){
                                    order_id = jsonobj.getString("order_id")
                                }

                                if(jsonobj.has("orderitem_ecardname")){
                                    orderitem_ecardname_ano = jsonobj.getString("orderitem_ecardname")
                                }

                                if(jsonobj.has("ecardname")){
                                    Ecardname_ano = jsonobj.getString("ecardname")
                                }

                                if(jsonobj.has("order_date")){
                                    order_date = jsonobj.getString("order_date")
                                }


                                if(jsonobj.has("orderitem_ecardid")){
                                    order_orderitem_ecard_id = jsonobj.getString("orderitem_ecardid")
                                }

                                // Codes 0 to 7 become readable labels; for example 2 gives
                                // completed and 4 gives cancelled. Any other code, or no
                                // order_status key, leaves the status empty, and that order is
                                // then not listed.
                                if(jsonobj.has("order_status")){
                                    if(jsonobj.getString("order_status") == "0"){
                                        order_status = "on hold"
                                    }
                                    if(jsonobj.getString("order_status") == "1"){
                                        order_status = "processing"
                                    }
                                    if(jsonobj.getString("order_status") == "2"){
                                        order_status = "completed"
                                    }
                                    if(jsonobj.getString("order_status") == "3"){
                                        order_status = "pending payment"
                                    }
                                    if(jsonobj.getString("order_status") == "4"){
                                        order_status = "cancelled"
                                    }
                                    if(jsonobj.getString("order_status") == "5"){
                                        order_status = "refund"
                                    }
                                    if(jsonobj.getString("order_status") == "6"){
                                        order_status = "failed"
                                    }
                                    if(jsonobj.getString("order_status") == "7"){
                                        order_status = "incomplete order"
                                    }
                                }

                                // The subtotal is what gets stored as the order total.
                                if(jsonobj.has("order_subtotal")){
                                    order_total = jsonobj.getString("order_subtotal")
                                }

                                if(jsonobj.has("order_no")){
                                    order_reference_number = jsonobj.getString("order_no")
                                }

                                // order_id is passed as both the first and the last argument, and
                                // the two empty strings fill the remaining slots.
                                val tCart1 = ItemCart(
                                    order_id,
                                    order_date,
                                    order_status,
                                    order_total,
                                    "",
                                    "",
                                    order_id
                                )

                                // The ecard id and names are set after construction, from the
                                // values read above.
                                tCart1.orderitem_ecardid = order_orderitem_ecard_id
                                tCart1.orderitem_ecardname = orderitem_ecardname_ano
                                tCart1.ecardname = Ecardname_ano


                                // Only completed and processing orders are listed
                                if(order_status == "completed" || order_status == "processing"){

                                    my_order_list.add(tCart1)
                                }
                            }


                            // The recycler, its layout manager and a new adapter are set up again
                            // on every successful reply, always over the same my_order_list.
                            recyclerView = findViewById(R.id.my_order_recycler)
                            val layoutManager = LinearLayoutManager(this@MyOrderActivity)
                            recyclerView.layoutManager = layoutManager

                            recyclerView.itemAnimator = DefaultItemAnimator()


                            adapter = MyOrderAdapter(my_order_list){ itemCart: ItemCart, index: Int, clickType: String ->

                                Log1.i("Myy MyOrderActivity ", "Item Clicked index " + index + " and Cart title :- " + itemCart.item_id + " and Click Name :- " + clickType)

                                Log1.i("Myy MyOrderActivity ", "Item Clicked itemCart.item_id = " + itemCart.item_id+" and itemCart.item_quantity = " + itemCart.item_quantity)
                                // The detail screen gets item_quantity as its status argument and
                                // item_name as its order date argument, alongside the id, price,
                                // shop id and ecard id.
                                order_click(

                                    itemCart.item_id,
                                    itemCart.item_quantity,
                                    itemCart.item_price,
                                    itemCart.item_shop_id,
                                    itemCart.item_name,
                                        itemCart.orderitem_ecardid
                                )

                            }

                            recyclerView.adapter = adapter

                            // An empty list after filtering, for example when every returned order
                            // is cancelled, shows the error view as the no-orders notice.
                            val itemCount:Int=adapter.itemCount
                            if(itemCount==0)
                            {
                                Log1.i("Myy MyOrderActivity ", "show no records text note itemCount = "+ itemCount)
                                binding.orderErrorView.visibility=View.VISIBLE;

                            }
                            else
                            {
                                Log1.i("Myy MyOrderActivity ", "hide no records text note itemCount = "+ itemCount)
                                binding.orderErrorView.visibility=View.GONE;
                            }
                        }

                        else {
                            Log1.i("Myy getMyOrder = ", "not 200")
                            binding.orderErrorView.visibility=View.VISIBLE;

                        }
                    }

                    // Failures reported by the networking library stop the progress and show the
                    // same error view, whose retry calls getMyOrder again.
                    override fun onError(error: ANError) {
                        Log1.i("Myy API onError = ", ":- " + error)
                        stopAnim()
                        binding.orderErrorView.visibility=View.VISIBLE;
                    }
                })
        } else {

            if(my_order_list.size==0)
            {
                binding.onlineInternetErrorView3.visibility=View.VISIBLE;
            }

            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()

        }
    }
}
