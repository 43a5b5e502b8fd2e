/*
 * Shows a two-column grid of shop coupons fetched from the site's coupon endpoint, and opens a
 * detail screen when a coupon is claimed. The coupon layout is placed inside the shared base
 * layout, and getCouponData is called on creation, on pull-to-refresh and on error-view retry.
 * Each call posts the site id with Basic credentials and parses the JSON rows into CouponPojo
 * objects in coupondata_list. It then builds a fresh adapter over that list. The loading
 * animation, swipe spinner and error view are kept in step across the offline, failure and success
 * paths. Back navigation closes the drawer first, then either finishes or returns to HomeActivity.
 */
package com.mivodor.Coupon2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCouponBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.util.ArrayList

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Screen built on NewBaseActivity, whose toolbar, drawer and bottom menu are set up through the
 * super calls in onCreate; the coupon content is inflated into the base layout's content frame
 * rather than set as the whole content view.
 */
class CouponActivity : NewBaseActivity() {

    /**
     * Binding for the coupon content (loading view, swipe container, error view); it is only valid
     * after onCreate has inflated it.
     */
    private lateinit var binding: ActivityCouponBinding
    /**
     * Binding for the outer base layout that becomes the activity's content view and hosts the
     * drawer and the back button.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Assigned only when a status-200 response yields at least one coupon, so nothing may read it
     * before the first successful load.
     */
    private lateinit var recyclerView : RecyclerView

    val TAG = "Myy CouponActivity "
    var isLoading: Boolean = false
    var atoz : Boolean = false

    var array: Array<String> = arrayOf("Melbourne","Vienna","Vancouver","Toronto","Calgary","Adelaide","Perth","Auckland","Helsinki","Hamburg","Munich","New York","Sydney","Paris","Cape Town","Barcelona","London","Bangkok")


    /**
     * Holds the parsed coupons and is handed to each new adapter. Its size decides whether the
     * error view appears on the offline and failure paths: a screen that loaded once keeps showing
     * its old list instead of the error view.
     */
    val coupondata_list = ArrayList<CouponPojo>()

    var str_txt =""

    /**
     * Replaced by a new adapter on every successful non-empty load rather than being updated in
     * place.
     */
    private var online_shop_deals_coupon: CouponOuterAdapter? = null
    var pageList = 0

    var searchItemArr = arrayOf("All", "A", "B", "C", "D", "E", "F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z")

    /**
     * Order matters here: the base layout must be set as content before findViewById can find
     * content_frameBase and backButtonBase, and the coupon binding must exist before any of its
     * views are configured or getCouponData runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        val contentFrameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityCouponBinding.inflate(layoutInflater)
        // The coupon layout becomes a child of the base frame, so its views are reached through
        // binding while base views are looked up by id.
        contentFrameLayout.addView(binding.root)

        val backButton : ImageView = findViewById<ImageView>(R.id.backButtonBase)
        // The toolbar back button uses the same route as the system back key, so the drawer is
        // closed before any navigation happens.
        backButton.setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon","Coupons","Center","Home","WithDrawerAndBottom")
        super.accessBottomAndSideMenu("CouponActivity")

        // The loading animation starts before the first fetch; getCouponData then sees it running
        // and keeps the swipe spinner off, so only one indicator shows.
        binding.onlinecouponloading.start()
        binding.onlineShopDealCouponSwipeContainer.setRefreshing(false)
        binding.errorView.visibility = View.INVISIBLE

        val window = window
        // Keeps the soft keyboard hidden when the screen opens.
        if(window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // Spaces are stripped from the configured colour before parsing, so a value such as "#1A
        // 2B3C" is read as "#1A2B3C"; Color.parseColor throws IllegalArgumentException for
        // anything it still cannot read.
        binding.onlinecouponloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        // The spinner cycles through the site's dark primary colour and three fixed holo colours
        // while refreshing.
        binding.onlineShopDealCouponSwipeContainer.setColorSchemeColors(
            Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")),
            resources.getColor(android.R.color.holo_green_light),
            resources.getColor(android.R.color.holo_orange_light),
            resources.getColor(android.R.color.holo_red_light))
        // Pull-to-refresh reruns the whole fetch, which replaces the list and adapter on success.
        binding.onlineShopDealCouponSwipeContainer.setOnRefreshListener {
            getCouponData()
        }

        getCouponData()

        // Retry hides the error view and the spinner first; getCouponData shows the error view
        // again if the new attempt also leaves the list empty.
        binding.errorView.setRetryListener {
            binding.errorView.visibility = View.INVISIBLE
            binding.onlineShopDealCouponSwipeContainer.setRefreshing(false)
            getCouponData()
        }
    }

    /**
     * Thin wrappers so every path starts and stops the same loading view.
     */
    private fun startAnim() {
        binding.onlinecouponloading.start()
    }

    private fun stopAnim() {
        binding.onlinecouponloading.stop()
    }

    /**
     * Checks connectivity, then either reports being offline or posts the site id and fills
     * coupondata_list from the reply. The result arrives later through the listener callbacks, so
     * this method returns before any data is parsed. Every outcome (offline, network error, bad
     * status, parse failure, success) ends with the loading animation stopped and the spinner
     * cleared.
     */
    private fun getCouponData() {
        val connectivityManager = applicationContext.let { Lifemark(it) }
        val isNetworkAvailable = connectivityManager.isNetworkConnected()

        if (isNetworkAvailable) {
            // During a user pull the swipe spinner is already showing, so the separate loading
            // animation is started only when the call did not come from a pull.
            if (!binding.onlineShopDealCouponSwipeContainer.isRefreshing) {
                startAnim()
            }
            // If the loading animation is running, the swipe spinner is turned off so the two
            // indicators never show together.
            if(binding.onlinecouponloading.isStart()) {
                //is start
                Log1.i(TAG,"binding.onlinecouponloading isStart")
                binding.onlineShopDealCouponSwipeContainer.setRefreshing(false)
            }

            // Endpoint is built from the configured API base URL plus a fixed path.
            val url = "${Singleton1.getInstance().getAPIBASEURL()}/localshop/get_localshopcoupon"
            // The stored user id defaults to an empty string when none has been saved.
            val login_details: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var user_id = login_details?.getString(getString(R.string.user_id),"")
            pageList = 0

            val api_auth_user = resources.getString(R.string.api_auth_user)
            val api_auth_pass = resources.getString(R.string.api_auth_pass)
            val fixed_auth_username_password: String = "${api_auth_user}:${api_auth_pass}"
            // NO_WRAP matters because the default flags append a line break, which would end up
            // inside the Authorization header value.
            val auth_username_password_base64 = Base64.encodeToString(fixed_auth_username_password.toByteArray(), Base64.NO_WRAP)

            // Answers the server's auth challenge with the Basic credentials
            val okHttpClient: OkHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                // OkHttp calls this when the server answers 401. Returning null gives up.
                // Returning a request retries it with the header that request carries.
                override fun authenticate(route: Route?, response: Response): Request? {
                    // If the rejected request already carried exactly these credentials, a retry
                    // would be rejected again, so null stops the client from looping.
                    if (response.request.header("Authorization") == "Basic $auth_username_password_base64") return null
                    // Whether or not an Authorization header was present, the retry is a copy of
                    // the original request with the Basic header set.
                    return if (response.request.header("Authorization") != null) {
                        response.request
                            .newBuilder()
                            .header("Authorization", "Basic $auth_username_password_base64")
                            .build()
                    } else response.request.newBuilder()
                        .header("Authorization", "Basic $auth_username_password_base64")
                        .build()
                }
            }).build()

            // Collects site_id and user_id for the log line below; the request itself sends only
            // site_id, as a form body field.
            val requestJson1 = JSONObject()

            requestJson1.put("site_id", Singleton1.getInstance().getMY_SITEID())
            requestJson1.put("user_id",user_id)

            Log1.i(TAG, "getCouponData API parameter :- $requestJson1 Api URL :- $url")

            // The custom client is attached so the authenticator above handles auth challenges for
            // this request; the tag labels the request within the networking library.
            AndroidNetworking.post(url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    // Stops both indicators first so they clear whatever happens next. It then
                    // parses the reply and rebuilds the list and adapter, or shows a warning.
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "getCouponData res = $response")
                        stopAnim()
                        binding.onlineShopDealCouponSwipeContainer.setRefreshing(false)
                        try {
                            // A missing status key throws and lands in the outer catch. Android's
                            // org.json getString also turns a numeric 200 into the text "200", so
                            // both forms pass the check.
                            val status = response.getString("status")
                            if (status == "200") {
                                // The old coupons are dropped before parsing, so a reply with an
                                // empty data array leaves the list empty and shows the error view.
                                coupondata_list.clear()
                                val countryList = response.getJSONArray("data")

                                for (i in 0 until countryList.length()) {
                                    val row = countryList.getJSONObject(i)

                                    // Every field starts as an empty string, so a key missing from
                                    // a row yields "" in the CouponPojo rather than an exception.
                                    var coupon_codetype = ""
                                    var coupon_code = ""
                                    var coupon_link =""

                                    var coupon_id = ""
                                    var localshop_id = ""
                                    var coupon_name = ""
                                    var coupon_seourl = ""
                                    var coupon_discounttype = ""
                                    var coupon_discount = ""
                                    var coupon_startdate = ""
                                    var coupon_enddate = ""
                                    var coupon_desc = ""
                                    var coupon_tandc = ""
                                    var coupon_image = ""
                                    var coupon_qty = ""
                                    var coupon_price = ""
                                    var coupon_splprice = ""
                                    var coupon_sku = ""
                                    var product_type = ""
                                    var coupon_status = ""
                                    var coupon_display = ""
                                    var coupon_access = ""
                                    var index_id = ""
                                    var localshop_title = ""
                                    var localshop_seourl = ""
                                    var localshop_desc = ""
                                    var localshop_image = ""
                                    var localshop_locationurl = ""

                                    if (row.has("coupon_codetype")) {
                                        coupon_codetype = row.getString("coupon_codetype")
                                    }
                                    if (row.has("coupon_code")) {
                                        coupon_code = row.getString("coupon_code")
                                    }
                                    if (row.has("coupon_link")) {
                                        coupon_link = row.getString("coupon_link")
                                    }

                                    if (row.has("coupon_id")) {
                                        coupon_id = row.getString("coupon_id")
                                    }
                                    if (row.has("localshop_id")) {
                                        localshop_id = row.getString("localshop_id")
                                    }
                                    if (row.has("coupon_name")) {
                                        coupon_name = row.getString("coupon_name")
                                    }
                                    if (row.has("coupon_seourl")) {
                                        coupon_seourl = row.getString("coupon_seourl")
                                    }
                                    if (row.has("coupon_discounttype")) {
                                        coupon_discounttype = row.getString("coupon_discounttype")
                                    }
                                    if (row.has("coupon_discount")) {
                                        coupon_discount = row.getString("coupon_discount")
                                    }
                                    if (row.has("coupon_startdate")) {
                                        coupon_startdate = row.getString("coupon_startdate")
                                    }
                                    if (row.has("coupon_enddate")) {
                                        coupon_enddate = row.getString("coupon_enddate")
                                    }
                                    if (row.has("coupon_desc")) {
                                        coupon_desc = row.getString("coupon_desc")
                                    }
                                    if (row.has("coupon_tandc")) {
                                        coupon_tandc = row.getString("coupon_tandc")
                                    }
                                    if (row.has("coupon_image")) {
                                        coupon_image = row.getString("coupon_image")
                                    }

                                    // Created outside the try so it can be added to the list after
                                    // the setters succeed.
                                    val coupon = CouponPojo()
                                    // A failure reading any later field aborts the whole response,
                                    // not just this row.
                                    try {
                                        if (row.has("coupon_qty")) {
                                            coupon_qty = row.getString("coupon_qty")
                                        }
                                        if (row.has("coupon_price")) {
                                            coupon_price = row.getString("coupon_price")
                                        }
                                        if (row.has("coupon_splprice")) {
                                            coupon_splprice = row.getString("coupon_splprice")
                                        }
                                        if (row.has("coupon_sku")) {
                                            coupon_sku = row.getString("coupon_sku")
                                        }
                                        if (row.has("product_type")) {
                                            product_type = row.getString("product_type")
                                        }
                                        if (row.has("coupon_status")) {
                                            coupon_status = row.getString("coupon_status")
                                        }
                                        if (row.has("coupon_display")) {
                                            coupon_display = row.getString("coupon_display")
                                        }
                                        if (row.has("coupon_access")) {
                                            coupon_access = row.getString("coupon_access")
                                        }

                                        if (row.has("index_id")) {
                                            index_id = row.getString("index_id")
                                        }
                                        if (row.has("localshop_title")) {
                                            localshop_title = row.getString("localshop_title")
                                        }
                                        if (row.has("localshop_seourl")) {
                                            localshop_seourl = row.getString("localshop_seourl")
                                        }
                                        if (row.has("localshop_desc")) {
                                            localshop_desc = row.getString("localshop_desc")
                                        }
                                        if (row.has("localshop_image")) {
                                            localshop_image = row.getString("localshop_image")
                                        }
                                        if (row.has("localshop_locationurl")) {
                                            localshop_locationurl = row.getString("localshop_locationurl")
                                        }


                                        coupon.setCoupon_id(coupon_id)
                                        coupon.setLocalshop_id(localshop_id)
                                        coupon.setCoupon_name(coupon_name)
                                        coupon.setCoupon_seourl(coupon_seourl)
                                        coupon.setCoupon_discounttype(coupon_discounttype)
                                        coupon.setCoupon_discount(coupon_discount)
                                        coupon.setCoupon_startdate(coupon_startdate)
                                        coupon.setCoupon_enddate(coupon_enddate)
                                        coupon.setCoupon_desc(coupon_desc)
                                        coupon.setCoupon_tandc(coupon_tandc)
                                        coupon.setCoupon_image(coupon_image)
                                        coupon.setCoupon_qty(coupon_qty)
                                        coupon.setCoupon_price(coupon_price)
                                        coupon.setCoupon_splprice(coupon_splprice)
                                        coupon.setCoupon_sku(coupon_sku)
                                        coupon.setProduct_type(product_type)
                                        coupon.setCoupon_status(coupon_status)
                                        coupon.setCoupon_display(coupon_display)
                                        coupon.setCoupon_access(coupon_access)
                                        coupon.setIndex_id(index_id)
                                        coupon.setLocalshop_title(localshop_title)
                                        coupon.setLocalshop_seourl(localshop_seourl)
                                        coupon.setLocalshop_desc(localshop_desc)
                                        coupon.setLocalshop_image(localshop_image)
                                        coupon.setLocalshop_locationurl(localshop_locationurl)

                                        coupon.setCoupon_codetype(coupon_codetype)
                                        coupon.setCoupon_code(coupon_code)
                                        coupon.setCoupon_link(coupon_link)

                                    } catch (e: Exception) {
                                        Log1.i(TAG, "PromoCode card API Error :- $e")
                                        isLoading = false
                                        stopAnim()
                                        if (coupondata_list.size == 0) {
                                            binding.errorView.visibility = View.VISIBLE
                                        }
                                        Toasty.warning(this@CouponActivity, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true).show()
                                        // Returns from onResponse, so the rest of the data array,
                                        // the adapter setup and the isLoading reset below are all
                                        // skipped.
                                        return
                                    }
                                    coupondata_list.add(coupon)

                                }

                                // A status-200 reply with no rows is shown as the error view
                                // instead of an empty grid.
                                if (coupondata_list.size == 0) {
                                    binding.errorView.visibility = View.VISIBLE
                                }
                                else {
                                    binding.errorView.visibility = View.INVISIBLE
                                    // The RecyclerView is looked up on each successful load, which
                                    // also first assigns the lateinit field.
                                    recyclerView = findViewById(R.id.onlineShopDealCouponRecycler)
                                    recyclerView.layoutManager = LinearLayoutManager(this@CouponActivity)
                                    recyclerView.itemAnimator = DefaultItemAnimator()

                                    // This grid manager replaces the linear one set just above, so
                                    // the list shows in two columns.
                                    recyclerView.layoutManager= GridLayoutManager(this@CouponActivity, 2)

                                    // define an adapter
                                    online_shop_deals_coupon = CouponOuterAdapter(this@CouponActivity,coupondata_list,object : CouponOuterAdapter.OnItemClickListener {
                                        // Only the claim button opens the detail screen; any other
                                        // objectName from the adapter is just logged.
                                        override fun onItemClick(item: CouponPojo, position: Int, objectName: String, viewobject: View) {
                                            if(objectName == "btn_claimcoupon") {
                                                Log1.i(TAG, "btn_claimcoupon inside if")

                                                Log1.i(TAG, "btn_claimcoupon for coupon_name = ${item.getCoupon_name()}")
                                                val login_details: SharedPreferences = this@CouponActivity.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                                val userId = login_details?.getString(getString(R.string.user_id), "")

                                                // The chosen coupon's fields travel to CouponDetail
                                                // as string extras under the same keys as the JSON
                                                // fields.
                                                val intentShopData = Intent(this@CouponActivity,CouponDetail::class.java)
                                                intentShopData.putExtra("coupon_id",item.getCoupon_id())
                                                intentShopData.putExtra("localshop_id",item.getLocalshop_id())
                                                intentShopData.putExtra("coupon_name",item.getCoupon_name())
                                                intentShopData.putExtra("localshop_title",item.getLocalshop_title())
                                                intentShopData.putExtra("coupon_seourl",item.getCoupon_seourl())
                                                intentShopData.putExtra("coupon_discounttype",item.getCoupon_discounttype())
                                                intentShopData.putExtra("coupon_discount",item.getCoupon_discount())
                                                intentShopData.putExtra("coupon_startdate",item.getCoupon_startdate())
                                                intentShopData.putExtra("coupon_enddate",item.getCoupon_enddate())
                                                intentShopData.putExtra("coupon_desc",item.getCoupon_desc())
                                                intentShopData.putExtra("coupon_tandc",item.getCoupon_tandc())
                                                intentShopData.putExtra("localshop_locationurl",item.getLocalshop_locationurl())
                                                intentShopData.putExtra("coupon_image",item.getCoupon_image())
                                                intentShopData.putExtra("coupon_price",item.getCoupon_price())
                                                intentShopData.putExtra("coupon_splprice",item.getCoupon_splprice())

                                                intentShopData.putExtra("coupon_codetype",item.getCoupon_codetype())
                                                intentShopData.putExtra("coupon_code",item.getCoupon_code())
                                                intentShopData.putExtra("coupon_link",item.getCoupon_link())

                                                // The same fields are also written to the
                                                // login_detail preferences under the same keys.
                                                // Coupon keys therefore share one file with the
                                                // login data, and each claim overwrites the previous
                                                // coupon's values.
                                                val login_details2 : SharedPreferences? = this@CouponActivity.getSharedPreferences(getString(R.string.login_detail),Context.MODE_PRIVATE)
                                                val editor : SharedPreferences.Editor?  = login_details2?.edit()

                                                editor?.putString("coupon_id",item.getCoupon_id())
                                                editor?.putString("localshop_id",item.getLocalshop_id())
                                                editor?.putString("coupon_name",item.getCoupon_name())
                                                editor?.putString("localshop_title",item.getLocalshop_title())
                                                editor?.putString("coupon_seourl",item.getCoupon_seourl())
                                                editor?.putString("coupon_discounttype",item.getCoupon_discounttype())
                                                editor?.putString("coupon_discount",item.getCoupon_discount())
                                                editor?.putString("coupon_startdate",item.getCoupon_startdate())
                                                editor?.putString("coupon_enddate",item.getCoupon_enddate())
                                                editor?.putString("coupon_desc",item.getCoupon_desc())
                                                editor?.putString("coupon_tandc",item.getCoupon_tandc())
                                                editor?.putString("localshop_locationurl",item.getLocalshop_locationurl())
                                                editor?.putString("coupon_image",item.getCoupon_image())
                                                editor?.putString("coupon_price",item.getCoupon_price())
                                                editor?.putString("coupon_splprice",item.getCoupon_splprice())

                                                editor?.putString("coupon_codetype",item.getCoupon_codetype())
                                                editor?.putString("coupon_code",item.getCoupon_code())
                                                editor?.putString("coupon_link",item.getCoupon_link())

                                                // apply writes the preferences in memory at once and
                                                // saves them to disk in the background, so the next
                                                // activity can read them as soon as it starts.
                                                editor?.apply()
                                                startActivity(intentShopData)
                                            }
                                            else {
                                                Log1.i(TAG, "btn_claimcoupon inside else")
                                            }
                                        }})
                                    recyclerView.setAdapter(online_shop_deals_coupon)
                                }
                            }
                            else {
                                // Non-200 status: the list is emptied and a warning shown.
                                Log1.i(TAG,"getCouponData res not 200")
                                coupondata_list.clear()
                                Log1.i(TAG, "PromoCode card API res Error :- $response")
                                Toasty.warning(this@CouponActivity, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true).show()
                            }
                            // Reached after both the success and the non-200 branches, but not
                            // after the early return in the row catch.
                            isLoading = false
                        }
                        catch (e: Exception) {
                            // Catches JSON errors such as a missing status or data key. The
                            // spinner was already cleared at the top of onResponse, so only the
                            // loading view is stopped here.
                            Log1.i(TAG, "PromoCode card API Error :- $e")
                            isLoading = false
                            stopAnim()
                            if (coupondata_list.size == 0) {
                                binding.errorView.visibility = View.VISIBLE
                            }
                            Toasty.warning(this@CouponActivity, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true).show()
                        }
                    }

                    // Network or HTTP failure: the current list is kept and shown if it has
                    // entries, and the error view with its retry button appears only when nothing
                    // is loaded.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getCouponData API onError :- $error")
                        stopAnim()
                        binding.onlineShopDealCouponSwipeContainer.setRefreshing(false)
                        isLoading = false
                        if (coupondata_list.size == 0) {
                            binding.errorView.visibility = View.VISIBLE
                        }
                    }
                })
        }
        else{
            // Offline: the request is skipped, any earlier list stays visible, and the error view
            // is shown only when nothing has been loaded yet.
            if (coupondata_list.size == 0) {
                binding.errorView.visibility = View.VISIBLE
            }
            else {
                binding.errorView.visibility = View.INVISIBLE
            }
            stopAnim()
            binding.onlineShopDealCouponSwipeContainer.setRefreshing(false)
            Toasty.warning(this, resources.getString(R.string.no_internet_message), Toasty.LENGTH_SHORT, true).show()
        }
    }

    /**
     * The system back key takes the same route as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Closes the open side drawer first. Otherwise it picks the exit from the comes_from extra:
     * "LocalShopActivity" just finishes to return to the screen below, while any other value or no
     * extra opens HomeActivity with a swipe-left transition and then finishes.
     */
    fun gotoBackpress() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        // When the drawer is open, back only closes it and the screen stays.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            Log1.i(TAG, "onBackPressed")
            val comingfrom = intent.getStringExtra("comes_from")
            Log1.i(TAG, "onBackPressed comesFrom = $comingfrom")
            if (comingfrom != null) {
                // Only this exact caller value returns to the previous screen; for example
                // "CouponDetail" would fall to the HomeActivity branch.
                if (comingfrom.equals("LocalShopActivity")) {
                    Log1.i(TAG, "onBackPressed go back")
                    this.finish()
                }
                else {
                    Log1.i(TAG, "onBackPressed go back to HomeActivity")
                    // The transition is applied right after startActivity so it animates this
                    // switch; finish removes this screen from the back stack.
                    startActivity(Intent(this@CouponActivity, HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(this@CouponActivity)
                    this.finish()
                }
            }
            else {
                // With no comes_from extra, for example when launched from the side or bottom
                // menu, back leads to HomeActivity.
                Log1.i(TAG, "onBackPressed else go back to HomeActivity")
                startActivity(Intent(this@CouponActivity, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this@CouponActivity)
                this.finish()
            }
        }
    }
}
