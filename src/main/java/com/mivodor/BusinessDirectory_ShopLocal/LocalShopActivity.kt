/*
 * Shows a searchable, paged grid of local shops with a rotating banner, inside the shared base
 * layout that supplies the toolbar, drawer and bottom menu. Each load posts form parameters to the
 * site API and reads a JSON answer; the Basic credentials come from string resources and are sent
 * only after the server answers 401. getLocalShopData fetches page 0 together with the state and
 * category choices, and writes those choices into Singleton1 lists that the filter dialogs read.
 * loadMore appends later pages when a scroll listener, installed by the first non-empty load, sees
 * the bottom. Every request reads the filter fields and search text at the moment it is built, so
 * set a filter first and then call getLocalShopData.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo
import com.mivodor.ECompare.HomePageECompareBanner.SecondBannerECompareAdapter
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityLocalShopBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.Timer

import kotlin.text.Charsets

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException
import org.json.JSONObject

/**
 * The list, the filter choices, the paging counters and the parallel name and id lists live in
 * fields of this class. The click listeners, the dialogs and the network callbacks below all read
 * and write these shared fields, so a value set by one handler is what the next request sends.
 */
class LocalShopActivity : NewBaseActivity() {
    /**
     * Bound to this screen's own layout, which onCreate inflates into the base layout's content
     * frame. It is lateinit, so no code may touch it before onCreate has run.
     */
    internal lateinit var binding: ActivityLocalShopBinding
    /**
     * Bound to the shared base layout that holds the toolbar, drawer, back button and content
     * frame. onCreate makes it the content view before anything else.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * True while a next-page request is outstanding. Every scroll listener checks it before
     * starting loadMore, so reaching the bottom again during a load sends no second request.
     * onResponse, onError and the offline branch of loadMore clear it, and so does the end of each
     * page-0 response.
     */
    var isLoading = false
    /**
     * Page number sent as page_number. getLocalShopData resets it to 0 and the scroll listener
     * adds one before loadMore. The offline branch of loadMore takes one off again: from 1 a
     * scroll makes it 2, an offline loadMore puts it back to 1, and the next scroll asks for page
     * 2 again.
     */
    var pageList = 0



    /**
     * Assigned only in the non-empty branch of getLocalShopData's response. loadMore uses it, but
     * loadMore is reached only through the scroll listener registered in that same branch, so the
     * field is set by the time loadMore reads it.
     */
    private lateinit var recyclerView: RecyclerView
    private var viewOfLayout: View? = null
    /**
     * A new adapter is built over local_shop_list by every page-0 response that has shops. It
     * stays null until the first such response.
     */
    private var mAdapter: LocalShopAdapter? = null
    /**
     * Prefix for every Log1 call in this class, so one filter can pick out this screen's log
     * lines.
     */
    val TAG = "Myy LocalShopActivity "


    var array: Array<String> =
        arrayOf<String>(
            "Melbourne",
            "Vienna",
            "Vancouver",
            "Toronto",
            "Calgary",
            "Adelaide",
            "Perth",
            "Auckland",
            "Helsinki",
            "Hamburg",
            "Munich",
            "New York",
            "Sydney",
            "Paris",
            "Cape Town",
            "Barcelona",
            "London",
            "Bangkok"
        )


    // list for local_shop_list
    val local_shop_list: ArrayList<LocalShop> = ArrayList()
    val local_shop_search_list: ArrayList<LocalShop> = ArrayList()
    val local_shop_category: java.util.ArrayList<String> = java.util.ArrayList()
    val local_shop_category_id: java.util.ArrayList<String> = java.util.ArrayList()
    var selected_cat_id = "0"
    /**
     * Holds one of "shop", "keyword" or "postalcode" and is set by the three radio buttons.
     * getLocalShopData and loadMore turn it into the name of the body parameter that carries the
     * search text: "shop" gives shop_name, "keyword" gives shop_keyword, and any other value gives
     * postalcode.
     */
    var selected_filter_option = "shop"


    // StateStructure
    val state_list: java.util.ArrayList<StateStructure> = java.util.ArrayList()
    val state_name_list: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Sent as state_id by the shop loads and by getCityData. getZoneData compares it with "2". It
     * starts empty, so an empty state_id is sent until something sets it.
     */
    var selected_state_id = ""
    var selected_state_name = ""


    // ZoneStructure
    val zone_list: java.util.ArrayList<ZoneStructure> = java.util.ArrayList()
    val zone_name_list: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Sent as zone_id by getLocalShopData and loadMore. It stays empty until something assigns it.
     */
    var selected_zone_id = ""
    var selected_zone_name = ""

    /**
     * Sent as category_id by the shop loads. It starts empty, so an empty category is sent until a
     * category is chosen.
     */
    var selected_localshop_category_id = ""
    var selected_localshop_category_name = ""

    // list for local category city
    val my_city_list: java.util.ArrayList<CityStructurePojo> = java.util.ArrayList()
    /**
     * Both the id and the name are sent as city_id and city_name on every shop load, and both
     * start empty.
     */
    var selected_city_id = ""
    var selected_city_name = ""


    // banner initialisation
    val my_second_banner_list: ArrayList<BannerEComparePojo> = ArrayList()
    /**
     * Created when banners arrive and cancelled in onDestroy, so no slide task keeps running after
     * the activity is gone.
     */
    var timer: Timer? = null
    private var viewAdapter: RecyclerView.Adapter<*>? = null
    private var viewManager: RecyclerView.LayoutManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout becomes the content view first, because the back button, drawer, toolbar
        // and content frame looked up below all belong to it. findViewById would return null for
        // them before this step.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        // inflate view of child
        val frameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        // The screen's own layout is inflated separately and added as a child of the base frame.
        // From here on, binding reaches this screen's views and binding2 reaches the shared frame.
        binding = ActivityLocalShopBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)

        val mainBtnBack = findViewById<ImageView>(R.id.backButtonBase)
        // The toolbar back button takes the same path as the system back key, closing the drawer
        // first if it is open.
        mainBtnBack.setOnClickListener {
            gotoBackpress()
        }
        super.changeColorsOfApp()

        super.adjustToolbar(
            "AppIcon",
            getString(R.string.ShopLocal111),
            "Center",
            "Home",
            "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("LocalShopActivity")

        // SOFT_INPUT_ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so
        // the focused search box stays visible without the layout being measured again.
        val w: Window? = window
        w?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        Log1.i(TAG,"LocalShopActivity onCreateView NEW_SITE_ID from sp = "+Singleton1.getInstance().getMY_SITEID()+" is")



        // UI change
        // Refresh Color
        binding.localshoploading.setLoadingColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")
            )
        )
        binding.selectRegions.backgroundTintList=(ColorStateList.valueOf(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ",""))))
        binding.selectCategory.backgroundTintList=(ColorStateList.valueOf(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ",""))))

        // Change Second banner DotsIndicator Color
        binding.secondBannerDotsIndicator.dotsColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        // The banner request starts before the shop list request. Both share the single loading
        // view through startAnim and stopAnim.
        getSecondBannerListDynamic()



        // start loading
        binding.localshoploading.start()
        binding.localshopErrorView.setVisibility(View.INVISIBLE)

        val radioButton_shop: RadioButton =
            findViewById(R.id.radioShop)
        val radioButton_keyword: RadioButton =
            findViewById(R.id.radioKeyword)
        val radioButton_postalcode: RadioButton =
            findViewById(R.id.radioPostalCode)

        // Checking "shop" here matches the default of selected_filter_option, so the first request
        // sends the search text as shop_name.
        radioButton_shop.isChecked = true

        // Singleton1 outlives this activity, so its dialog lists are swapped for empty ones here.
        // Until the first responses fill them, the state, region and category dialogs open with no
        // items, and choices from an earlier visit never appear.
        Singleton1.getInstance().setState_list_id(ArrayList())
        Singleton1.getInstance().setState_list_name(ArrayList())
        Singleton1.getInstance().setCity_list_id(ArrayList())
        Singleton1.getInstance().setCity_list_name(ArrayList())
        Singleton1.getInstance().setLocalshop_category_id(ArrayList())
        Singleton1.getInstance().setLocalshop_category_name(ArrayList())


        // Each radio click sets the option and reloads from page 0 straight away, using the text
        // already in the search box.
        radioButton_shop.setOnClickListener {
            selected_filter_option = "shop"
            getLocalShopData()
        }

        radioButton_keyword.setOnClickListener {
            selected_filter_option = "keyword"
            getLocalShopData()
        }

        radioButton_postalcode.setOnClickListener {
            selected_filter_option = "postalcode"
            getLocalShopData()
        }

        // The listener returns true for every action, so the keyboard's default handling never
        // runs. Only IME_ACTION_SEARCH starts a reload.
        binding.txtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Log1.i(TAG,"setOnEditorActionListener :- "+binding.txtSearch.text)
                getLocalShopData()
            }
            true
        })

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The state lists and the shop list are emptied at once, before the delayed
                // reload. The grid keeps its current adapter, which was built over
                // local_shop_list, until a response arrives.
                state_name_list.clear()
                state_list.clear()
                local_shop_list.clear()

                Log1.i(TAG,"afterTextChanged :- "+binding.txtSearch.text)
                // Each text change posts its own delayed call and none is removed. Typing three
                // characters quickly therefore sends three getLocalShopData requests, each about
                // one second after its keystroke. Each response clears and rebuilds the list, so
                // the last one to arrive decides what is shown.
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    getLocalShopData()
                }, 1000)

                if (binding.txtSearch.text.toString()==""){
                }else{
                }

            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })



        // The state dialog reads the Singleton1 state lists, which getLocalShopData fills with
        // "All" and id "0" at position 0, followed by the states from the response.
        binding.selectState.setOnClickListener {
            Log1.i(TAG, "viewOfLayout binding.selectState search by regions/suburb setOnClickListener")
            val builder = CFAlertDialog.Builder(this@LocalShopActivity)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Select State")

            // Each list is copied into an array of the same size, so toArray fills every slot.
            // Position i among the names shown then matches id i handed to the listener, as long
            // as the two Singleton1 lists were filled in step.
            val cityid = Singleton1.getInstance().getState_list_id()
                val array = Array<String?>(cityid.size) { null }
                cityid.toArray(array)

                val cityname = Singleton1.getInstance().getState_list_name()
                val array1 = Array<String?>(cityname.size) { null }
                cityname.toArray(array1)

            // A checked index of -1 opens the dialog with nothing preselected. requireNoNulls
            // throws IllegalArgumentException if either list held a null element.
            builder.setSingleChoiceItems(
                array1, -1, StateClickListener(
                    array.requireNoNulls(),
                    array1.requireNoNulls(),
                    this@LocalShopActivity
                )
            )
            builder.show()

        }
        // The zone dialog uses this activity's own zone_name_list, not a Singleton1 list. The list
        // is filled only when getZoneData's response arrives, so the dialog is empty before then.
        binding.selectZone.setOnClickListener {
            Log1.i(TAG, "viewOfLayout binding.selectState search by regions/suburb setOnClickListener")
            val builder = CFAlertDialog.Builder(this@LocalShopActivity)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Select Zone")


            builder.setSingleChoiceItems(
                zone_name_list.toArray(arrayOfNulls<String>(zone_name_list.size)), -1, ZoneClickListener(
                    this@LocalShopActivity
                )
            )
            builder.show()

        }
        // The region dialog reads the Singleton1 city lists. Only getCityData fills these, with
        // "All" and id "0" first, and onCreate empties them, so the dialog has no items until
        // getCityData has succeeded.
        binding.selectRegions.setOnClickListener {

            Log1.i(TAG, "viewOfLayout binding.selectRegions search by regions/suburb setOnClickListener")
            val builder = CFAlertDialog.Builder(this@LocalShopActivity)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Search by regions/suburb")

                val cityid = Singleton1.getInstance().getCity_list_id()
                val array = Array<String?>(cityid.size) { null }
                cityid.toArray(array)

                val cityname = Singleton1.getInstance().getCity_list_name()
                val array1 = Array<String?>(cityname.size) { null }
                cityname.toArray(array1)

            Log1.i(TAG,"viewOfLayout binding.selectRegions search by regions/suburb itemMenuArr cityid array1.toString() = "+array1+" and cityname array.toString() = "+array+"")
            builder.setSingleChoiceItems(
                array1, -1, RegionClickListener(
                    array.requireNoNulls(),
                    array1.requireNoNulls(),
                    this@LocalShopActivity
                )
            )
            builder.show()
        }

        // The category dialog reads the Singleton1 category lists. getLocalShopData refills them
        // only when its response contains a "category" array, with "All" and id "0" at position 0.
        binding.selectCategory.setOnClickListener {
            Log1.i(TAG, "viewOfLayout binding.selectCategory search by regions/suburb setOnClickListener")
            val builder = CFAlertDialog.Builder(this@LocalShopActivity)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Search by category")

                val cat_id = Singleton1.getInstance().getLocalshop_category_id()
                val array = Array<String?>(cat_id.size) { null }
                cat_id.toArray(array)

                val cat_name = Singleton1.getInstance().getLocalshop_category_name()
                val array1 = Array<String?>(cat_name.size) { null }
                cat_name.toArray(array1)

            Log1.i(TAG,"viewOfLayout binding.selectCategory search by category itemMenuArr cat_id array1.toString() = "+array1+" and cat_name array.toString() = "+array+"")
            builder.setSingleChoiceItems(
                array1, -1, CategoryClickListener(
                    array.requireNoNulls(),
                    array1.requireNoNulls(),
                    this@LocalShopActivity
                )
            )
            builder.show()
        }


        // The shop request and the zone request run at the same time, and nothing fixes which
        // answers first. Neither one depends on the other's result.
        getLocalShopData()
        getZoneData()


        // Retry hides the error view and reloads page 0 with the current filters. If that load is
        // empty again or cannot be sent, the error view comes back.
        binding.localshopErrorView.setRetryListener {
            binding.localshopErrorView.setVisibility(View.INVISIBLE)
            getLocalShopData()
        }

    }

    private fun filter(searchstrin: String) {
        if (searchstrin==""){
            if (mAdapter!=null){
                mAdapter!!.filterList(local_shop_list)

            }
        }else{
            local_shop_search_list.clear()
            for (i in 0 until local_shop_list.size) {
                val mitm = local_shop_list.get(i)
                val mainitm_name = mitm.getLocalshop_title()
                val item =
                    mainitm_name.lowercase(Locale.getDefault())
                val text =
                    searchstrin.lowercase(Locale.getDefault())
                if (item.contains(text)) {
                    local_shop_search_list.add(mitm)
                }
            }

            if (mAdapter!=null){
                mAdapter!!.filterList(local_shop_search_list)
            }
        }
    }

    fun favoriteBtnClick(favoriteview: View, clickindex: Int) {

        var localShopobject: LocalShop
        // Lifemark reports whether a network connection exists. Without one, only a warning toast
        // is shown and no request is sent.
        val lifemark = Lifemark(applicationContext)

        if (lifemark.isNetworkConnected) {
            // The index from the adapter is used directly on local_shop_list, so the adapter must
            // list shops in the same order. The shop object is captured here, and the callback
            // flips the flag on this same object even if the list is rebuilt while the request
            // runs.
            localShopobject = local_shop_list.get(clickindex)

            println("favoriteBtnClick")
            startAnim()
            var favUrl = ""

            // The endpoint follows the shop's current flag: "YES" calls remove_favourite, and any
            // other value, including "NO" and the empty flag of an entry without is_favourite,
            // calls add_favourite.
            if (localShopobject.getLocalshop_is_favorite()=="YES"){
                favUrl = Singleton1.getInstance().getAPIBASEURL() + "/localshop/remove_favourite"
            }else{
                favUrl = Singleton1.getInstance().getAPIBASEURL() + "/localshop/add_favourite"
            }

            val sharedPreferences: SharedPreferences =
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // The user id comes from the login preferences and defaults to an empty string. The
            // list click handler calls this method only when that value is not empty.
            var userid = sharedPreferences?.getString(getString(R.string.user_id), "")

            // The user name and password resources are joined with a colon, encoded as UTF-8 and
            // Base64-encoded with NO_WRAP. NO_WRAP adds no line break, so the value can sit on a
            // single Authorization header line.
            var authString: String =
                getString(R.string.api_auth_user)+":"+getString(R.string.api_auth_pass)
            var data: ByteArray = authString.toByteArray(Charsets.UTF_8)
            var base64: String = Base64.encodeToString(data,Base64.NO_WRAP)


            // OkHttp calls this authenticator only after a 401 answer, so the first attempt goes
            // out without credentials. If the rejected request already carried the same Basic
            // header, null is returned and OkHttp hands back the 401 instead of retrying with the
            // same header again and again.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64")
                            .build()
                    }
                }).build()


            // The body sends the site id, the user id and the shop id, the last under the name
            // product_id.
            AndroidNetworking.post(favUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", userid)
                .addBodyParameter("product_id", localShopobject.getLocalshop_id())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "favoriteBtnClick API Full Responce :- $response")

                        // org.json's getString turns a number into text, so a numeric 200 and the
                        // string "200" both count as success. Any other status leaves the flag and
                        // the icon unchanged.
                        val status = response.getString("status")
                        if (status == "200"){
                            // The clicked view must be an ImageView; the cast throws
                            // ClassCastException otherwise. The icon and the in-memory flag change
                            // together, so the next click calls the opposite endpoint.
                            val view: ImageView = favoriteview as ImageView
                            if (localShopobject.getLocalshop_is_favorite()=="YES"){
                                localShopobject.setLocalshop_is_favorite("NO")
                                view.setImageResource(R.drawable.favourite_icon2)

                            }else{
                                localShopobject.setLocalshop_is_favorite("YES")
                                view.setImageResource(R.drawable.favourite_icon3)
                            }

                        }
                        // The loading view stops whatever the status was.
                        stopAnim()
                    }

                    // On failure the flag and the icon stay as they were, so the user can tap
                    // again and the same endpoint is chosen.
                    override fun onError(error: ANError) {
                        Log1.i(TAG,"favoriteBtnClick API onError :- "+error)
                        stopAnim()
                    }
                })

        }else{
            Log1.i(TAG,"favoriteBtnClick = no internet")
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }





    /**
     * The loading view is shared by every request on this screen. Several loads can start it, and
     * any one of them can stop it.
     */
    private fun startAnim() {
        binding.localshoploading.start()
    }
    private fun stopAnim() {
        binding.localshoploading.stop()
    }




    @Throws(JSONException::class)
    fun getZoneData() {
        // Without a connection, only a warning toast is shown and the zone lists keep whatever
        // they held before.
        val lifemark = Lifemark(applicationContext)

        if (lifemark.isNetworkConnected) {

            // This uses the same city-list endpoint as getCityData, but always sends state_id "4"
            // instead of selected_state_id.
            var GetZoneApi = Singleton1.getInstance().getAPIBASEURL() + "/localshop/get_localshopcitylist"

            var authString: String =
                getString(R.string.api_auth_user)+":"+getString(R.string.api_auth_pass)
            var data: ByteArray = authString.toByteArray(Charsets.UTF_8)
            var base64: String = Base64.encodeToString(data,Base64.NO_WRAP)


            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64")
                            .build()
                    }
                }).build()


            // The JSONObject repeats the body parameters only so that the log line shows what is
            // sent. The request itself is built from addBodyParameter.
            var jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("state_id", "4")

            Log1.i(TAG, "getZoneData API parameter from :- " + jsonObject + " Api URL :- " + GetZoneApi)

            AndroidNetworking.post(GetZoneApi)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("state_id", "4")
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        Log1.i(TAG, "getZoneData Zone API Full Responce :- $response")

                        val jData = response.getJSONArray("data")

                        // Both lists are cleared before the rebuild, so calling this method again
                        // replaces the zones instead of adding duplicates.
                        zone_name_list.clear()
                        zone_list.clear()
                        // These holders are declared outside the loop, so an entry that lacks a
                        // key reuses the previous entry's value. If entry 1 has city_name "A" and
                        // entry 2 has none, both are added with the name "A".
                        var city_id = ""
                        var zone_id = ""
                        var city_name = ""

                        for (i in 0 until jData.length()) {
                            val jZoneData = jData.getJSONObject(i)

                            if (jZoneData.has("city_id")) {
                                city_id = jZoneData.getString("city_id")
                            }
                            if (jZoneData.has("city_name")) {
                                city_name = jZoneData.getString("city_name")
                            }
                            // The zone id is worked out from other keys, and the zone_id value
                            // itself is never read. Given zone_id with is_type "0", the id becomes
                            // "6"; with is_type "3" it becomes "3". Given zone_id without is_type,
                            // the id is taken from detail_id. An entry without zone_id keeps the
                            // previous entry's zone id.
                            if (jZoneData.has("zone_id")) {
                                if (jZoneData.has("is_type")) {
                                    var is_type = jZoneData.getString("is_type")
                                    if (is_type=="0"){
                                        zone_id = "6"
                                    }else{
                                        zone_id = jZoneData.getString("is_type")
                                    }

                                }else{
                                    zone_id = jZoneData.getString("detail_id")
                                }
                            }

                            // Every entry of the data array adds one name and one structure, so
                            // both lists stay the same length while the response is parsed.
                            val zone_data_struct = ZoneStructure(city_id,zone_id,city_name)
                            zone_name_list.add(city_name)
                            zone_list.add(zone_data_struct)
                        }

                        Log1.i(TAG, "getZoneData Zone API zone_name_list = "+zone_name_list.size)
                        Log1.i(TAG, "getZoneData Zone API zone_list = "+zone_list.size)

                        // Fixed entries are added after the server's zones. When selected_state_id
                        // is "2", one name and one structure are added; otherwise five of each.
                        // Both lists grow by the same count, which keeps dialog positions aligned.
                        // When onCreate calls this method, selected_state_id is still empty, so
                        // the five-entry branch runs.
                        if (selected_state_id=="2"){
                            var zone_data_struct = ZoneStructure("2","5","Region")
                            zone_name_list.add("Region")
                            zone_list.add(zone_data_struct)

                        }else{
                            zone_name_list.add("Southern")
                            zone_name_list.add("Eastern")
                            zone_name_list.add("Western")
                            zone_name_list.add("Northern")
                            zone_name_list.add("Region")

                            var zone_data_struct = ZoneStructure("2","1","Southern")
                            zone_list.add(zone_data_struct)

                            zone_data_struct = ZoneStructure("2","2","Eastern")
                            zone_list.add(zone_data_struct)

                            zone_data_struct = ZoneStructure("2","3","Western")
                            zone_list.add(zone_data_struct)

                            zone_data_struct = ZoneStructure("2","4","Northern")
                            zone_list.add(zone_data_struct)

                            zone_data_struct = ZoneStructure("2","5","Northern")
                            zone_list.add(zone_data_struct)
                        }

                        Log1.i(TAG, "getZoneData Zone API zone_name_list2 = "+zone_name_list.size)
                        Log1.i(TAG, "getZoneData Zone API zone_list2 = "+zone_list.size)


                    }

                    // On failure the zone lists keep their earlier contents, and the loading view
                    // is left as it was, because this method never started it.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getZoneData API onError :- $error")

                    }
                })
        }else{
            Log1.i(TAG,"getZoneData = no internet")
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT,
                true
            ).show()

        }
    }

    fun getCityData() {
        val lifemark = Lifemark(applicationContext)

        if (lifemark.isNetworkConnected) {

            // This posts to the same endpoint as getZoneData, sending the currently selected
            // state, and it starts the loading view, which every outcome below stops again.
            var GetCategoryApi = Singleton1.getInstance().getAPIBASEURL() + "/localshop/get_localshopcitylist"
            startAnim()

            var authString: String =
                getString(R.string.api_auth_user)+":"+getString(R.string.api_auth_pass)
            var data: ByteArray = authString.toByteArray(Charsets.UTF_8)
            var base64: String = Base64.encodeToString(data,Base64.NO_WRAP)


            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64")
                            .build()
                    }
                }).build()


            var jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("state_id", selected_state_id)

            Log1.i(TAG, "getCityData API parameter :- " + jsonObject + " Api URL :- " + GetCategoryApi)

            AndroidNetworking.post(GetCategoryApi)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("state_id", selected_state_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(TAG, "getCityData Zone API Full Responce :- $response")
                        // The try covers all parsing. A malformed response is logged and leaves
                        // the lists partly rebuilt, because they are cleared before the loop.
                        try {
                            val jData = response.getJSONArray("data")
                            // The Singleton1 city lists are reset with "All" and id "0" first, so
                            // dialog position p above 0 matches my_city_list[p - 1]. For example,
                            // dialog position 2 is the second city, my_city_list[1].
                            my_city_list.clear()
                            Singleton1.getInstance().getCity_list_id().clear()
                            Singleton1.getInstance().getCity_list_name().clear()
                            Singleton1.getInstance().getCity_list_id().add("0")
                            Singleton1.getInstance().getCity_list_name().add("All")
                            // These holders sit outside the loop, so an entry missing city_id,
                            // state_id or city_name reuses the previous entry's value for it.
                            var category_name = ""
                            var category_id = ""
                            var state_id = ""

                            for (i in 0 until jData.length()) {
                                val category = jData.getJSONObject(i)

                                if (category.has("city_id")) {
                                    category_id = category.getString("city_id")
                                }
                                if (category.has("state_id")) {
                                    state_id = category.getString("state_id")
                                }
                                if (category.has("city_name")) {
                                    category_name = category.getString("city_name")
                                }

                                var citystructurepojo = CityStructurePojo()
                                citystructurepojo.setCity_id(category_id)
                                citystructurepojo.setState_id(state_id)
                                citystructurepojo.setCity_name(category_name)
                                my_city_list.add(citystructurepojo)

                                // Ids and names are appended in the same step, so the two
                                // Singleton1 lists stay aligned for the region dialog.
                                Singleton1.getInstance().getCity_list_id().add(category_id)
                                Singleton1.getInstance().getCity_list_name().add(category_name)
                            }

                            Log1.i(TAG, "getCityData Zone API my_city_list = "+my_city_list.size)
                            Log1.i(TAG, "getCityData Zone API Singleton1 city_list_id = "+Singleton1.getInstance().getCity_list_id()+" and Singleton1 city_list_name = "+Singleton1.getInstance().getCity_list_name())

                        }catch (ex:Exception){
                            Log1.i(TAG, "getCityData Error in catch ex = "+ex)

                        }

                    }

                    // On failure only the loading view stops. my_city_list and the Singleton1 city
                    // lists keep their earlier contents.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getCityData API onError :- $error")
                        stopAnim()
                    }
                })
        }else{
            Log1.i(TAG,"getCityData = no internet")
            stopAnim()
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT,
                true
            ).show()

        }
    }


    // get local shop data
    internal fun getLocalShopData() {
        // Loads page 0 for the current filters and search text, and its response replaces the shop
        // list, the state choices and, when present, the category choices. onCreate, the radio
        // buttons, the search box and the retry button all call it.
        val lifemark = Lifemark(applicationContext)

        if (lifemark.isNetworkConnected) {

            var GetLocalShopApi = Singleton1.getInstance().getAPIBASEURL() + "/localshop/get_localshop"
            startAnim()

            var searchoption = ""
            var searchstringArg = ""
            var userid:String? = null

            // The search text is read when the request is built, so edits made while a request is
            // in flight only take effect on a later call.
            searchstringArg = binding.txtSearch.text.toString()

            // The filter option decides which body parameter carries the text. For example, with
            // "keyword" selected and the text "bread", the body holds shop_keyword=bread, and
            // shop_name and postalcode are not sent at all.
            if (selected_filter_option=="shop"){
                searchoption = "shop_name"
            }else if(selected_filter_option=="keyword"){
                searchoption = "shop_keyword"
            }else {
                searchoption = "postalcode"
            }

            var authString: String =
                getString(R.string.api_auth_user)+":"+getString(R.string.api_auth_pass)
            var data: ByteArray = authString.toByteArray(Charsets.UTF_8)
            var base64: String = Base64.encodeToString(data,Base64.NO_WRAP)

            val sharedPreferences: SharedPreferences =
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                userid = sharedPreferences?.getString(getString(R.string.user_id), "")
            }

            // Page 0 always starts a fresh list. The scroll listener counts up from here for
            // loadMore.
            pageList = 0
            var jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("user_id", userid)
            jsonObject.put("page_number", ""+pageList)
            jsonObject.put("city_id", ""+selected_city_id)
            jsonObject.put("city_name", ""+selected_city_name)
            jsonObject.put("category_id", ""+selected_localshop_category_id)
            jsonObject.put(searchoption, ""+searchstringArg)
            jsonObject.put("state_id", ""+selected_state_id)
            jsonObject.put("zone_id", ""+selected_zone_id)

            Log1.i(TAG, "getLocalShopData Local Shop API parameter :- " + jsonObject + " Api URL :- " + GetLocalShopApi)

            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64")
                            .build()
                    }
                }).build()

            // The body holds the site, the user, the page, the city id and name, the category, the
            // state, the zone and the one search parameter picked above. Filters never set are
            // sent as empty strings.
            AndroidNetworking.post(GetLocalShopApi)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", userid)
                .addBodyParameter("page_number", ""+pageList)
                .addBodyParameter("city_id", ""+selected_city_id)
                .addBodyParameter("city_name", ""+selected_city_name)
                .addBodyParameter("category_id", ""+selected_localshop_category_id)
                .addBodyParameter(searchoption, ""+searchstringArg)
                .addBodyParameter("state_id", ""+selected_state_id)
                .addBodyParameter("zone_id", ""+selected_zone_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // The loading view stops before parsing begins, so it stops even if
                        // parsing later fails.
                        stopAnim()
                        Log1.i(TAG, "getLocalShopData Local Shop API  Full Responce :- $response")
                        var state_id = ""
                        var state_name = ""
                        var st_categories = response.getJSONArray("state")
                        // The state lists and the shop list are cleared before the new data is
                        // read, so the response replaces the earlier page 0 and every page
                        // loadMore appended.
                        state_name_list.clear()
                        state_list.clear()
                        local_shop_list.clear()
                        Singleton1.getInstance().getState_list_id().clear()
                        Singleton1.getInstance().getState_list_name().clear()
                        // "All" with id "0" always sits at position 0 of the state choices, ahead
                        // of the states from the response.
                        Singleton1.getInstance().getState_list_id().add("0")
                        Singleton1.getInstance().getState_list_name().add("All")

                        // state_id and state_name are declared outside the loop, so an entry
                        // missing one of them reuses the previous entry's value.
                        for (i in 0 until st_categories.length()) {

                            val jsonObject = st_categories.getJSONObject(i)

                            if (jsonObject.has("state_id")) {
                                state_id = jsonObject.getString("state_id")
                            }
                            if (jsonObject.has("state_name")) {
                                state_name = jsonObject.getString("state_name")
                            }
                            val state_data = StateStructure(state_id,state_name)
                            state_name_list.add(state_name)
                            state_list.add(state_data)

                            Singleton1.getInstance().getState_list_id().add(state_id)
                            Singleton1.getInstance().getState_list_name().add(state_name)

                        }
                        Log1.i(TAG, "local_shop_category :- $local_shop_category")
                        Log1.i(TAG, "state API my_city_list = "+my_city_list.size)
                        Log1.i(TAG, "state API Singleton1 state_list_id = "+Singleton1.getInstance().getState_list_id()+" and Singleton1 state_list_name = "+Singleton1.getInstance().getState_list_name())



                        // For Category
                        if (response.has("category")) {
                            Log1.i(TAG, "category res getCityData Zone API not empty")
                            val jData = response.getJSONArray("category")
                            Singleton1.getInstance().getLocalshop_category_id().clear()
                            Singleton1.getInstance().getLocalshop_category_name().clear()
                            // As with states, "All" with id "0" comes first, so the category
                            // dialog's position 0 means no category filter.
                            Singleton1.getInstance().getLocalshop_category_id().add("0")
                            Singleton1.getInstance().getLocalshop_category_name().add("All")
                            var category_name = ""
                            var category_id = ""
                            var state_id = ""

                            // category_id and category_name are declared outside the loop, so an
                            // entry missing cat_id or cat_name reuses the previous entry's value.
                            // The two lists are appended together and stay aligned.
                            for (i in 0 until jData.length()) {
                                val category = jData.getJSONObject(i)
                                if (category.has("cat_id")) {
                                    category_id = category.getString("cat_id")
                                }
                                if (category.has("cat_name")) {
                                    category_name = category.getString("cat_name")
                                }
                                if (category.has("index_id")) {
                                    state_id = category.getString("index_id")
                                }
                                if (category.has("cat_subid")) {
                                    state_id = category.getString("cat_subid")
                                }
                                if (category.has("cat_level")) {
                                    state_id = category.getString("cat_level")
                                }
                                if (category.has("cat_seourl")) {
                                    state_id = category.getString("cat_seourl")
                                }
                                if (category.has("cat_status")) {
                                    state_id = category.getString("cat_status")
                                }

                                Singleton1.getInstance().getLocalshop_category_id().add(category_id)
                                Singleton1.getInstance().getLocalshop_category_name().add(category_name)

                            }


                        } else {
                            Log1.i(TAG, "category res getCityData Zone API empty")
                        }
                        Log1.i(TAG, "getCityData Zone API my_city_list = "+my_city_list.size)
                        Log1.i(TAG, "getCityData Zone API Singleton1 localshop_category_id = "+Singleton1.getInstance().getLocalshop_category_id()+" and Singleton1 localshop_category_name = "+Singleton1.getInstance().getLocalshop_category_name())



                        // For Local Shop
                        val jsonArrayLocalShopData = response.getJSONArray("data")
                        for (i in 0 until jsonArrayLocalShopData.length()) {
                            val jsonObjectLocalShopData = jsonArrayLocalShopData.getJSONObject(i)

                            // These holders start empty for each entry, so a key missing from one
                            // entry gives an empty string, not the value of the entry before it.
                            var banner_link = ""
                            var category_id = ""
                            var category_title = ""
                            var category_desc = ""
                            var category_description = ""
                            var category_image = ""
                            var category_redirectmap = ""
                            var category_video = ""
                            var category_email = ""
                            var category_mobile_number = ""
                            var category_fb = ""
                            var category_gl = ""
                            var category_tw = ""
                            var category_yout = ""
                            var category_in = ""
                            var category_vim = ""
                            var favorite_flag = ""
                            var website = ""
                            var seourl = ""
                            var city_name = ""
                            var localshop_videourl2 = ""
                            var localshop_videourl3 = ""
                            var localshop_videourl4 = ""
                            var localusr_phone = ""
                            var localusr_email = ""

                            if (jsonObjectLocalShopData.has("localshop_id")) {
                                category_id = jsonObjectLocalShopData.getString("localshop_id")
                            }
                            if (jsonObjectLocalShopData.has("localshop_title")) {
                                category_title = jsonObjectLocalShopData.getString("localshop_title")
                            }
                            if(jsonObjectLocalShopData.has("localshop_phone")){
                                category_mobile_number=jsonObjectLocalShopData.getString("localshop_phone")
                            }
                            if(jsonObjectLocalShopData.has("localusr_phone")){
                                localusr_phone=jsonObjectLocalShopData.getString("localusr_phone")
                            }
                            if(jsonObjectLocalShopData.has("localusr_email")){
                                localusr_email =jsonObjectLocalShopData.getString("localusr_email")
                            }
                            if (jsonObjectLocalShopData.has("localshop_desc")) {
                                category_desc =  jsonObjectLocalShopData.getString("localshop_desc")
                            }
                            if (jsonObjectLocalShopData.has("localshop_description")) {
                                category_description =  jsonObjectLocalShopData.getString("localshop_description")
                            }
                            if (jsonObjectLocalShopData.has("localshop_image")) {
                                category_image = jsonObjectLocalShopData.getString("localshop_image")
                            }
                            if (jsonObjectLocalShopData.has("localshop_banner")) {
                                banner_link = jsonObjectLocalShopData.getString("localshop_banner")
                            }
                            if (jsonObjectLocalShopData.has("localshop_locationurl")) {
                                category_redirectmap = jsonObjectLocalShopData.getString("localshop_locationurl")
                            }
                            if (jsonObjectLocalShopData.has("localshop_website")) {
                                website = jsonObjectLocalShopData.getString("localshop_website")
                            }
                            if (jsonObjectLocalShopData.has("localshop_videourl")) {
                                category_video = jsonObjectLocalShopData.getString("localshop_videourl")
                            }
                            if (jsonObjectLocalShopData.has("localshop_videourl2")) {
                                localshop_videourl2 = jsonObjectLocalShopData.getString("localshop_videourl2")
                            }
                            if (jsonObjectLocalShopData.has("localshop_videourl3")) {
                                localshop_videourl3 = jsonObjectLocalShopData.getString("localshop_videourl3")
                            }
                            if (jsonObjectLocalShopData.has("localshop_videourl4")) {
                                localshop_videourl4 = jsonObjectLocalShopData.getString("localshop_videourl4")
                            }
                            if (jsonObjectLocalShopData.has("localshop_email")) {
                                category_email = jsonObjectLocalShopData.getString("localshop_email")
                            }
                            if (jsonObjectLocalShopData.has("localshop_phone")) {
                                category_mobile_number = jsonObjectLocalShopData.getString("localshop_phone")
                            }
                            if (jsonObjectLocalShopData.has("localshop_fb")) {
                                category_fb = jsonObjectLocalShopData.getString("localshop_fb")
                            }
                            if (jsonObjectLocalShopData.has("localshop_gl")) {
                                category_gl = jsonObjectLocalShopData.getString("localshop_gl")
                            }
                            if (jsonObjectLocalShopData.has("localshop_tw")) {
                                category_tw = jsonObjectLocalShopData.getString("localshop_tw")
                            }
                            if (jsonObjectLocalShopData.has("localshop_yout")) {
                                category_yout = jsonObjectLocalShopData.getString("localshop_yout")
                            }
                            if (jsonObjectLocalShopData.has("localshop_in")) {
                                category_in = jsonObjectLocalShopData.getString("localshop_in")
                            }
                            if (jsonObjectLocalShopData.has("localshop_vim")) {
                                category_vim = jsonObjectLocalShopData.getString("localshop_vim")
                            }
                            if (jsonObjectLocalShopData.has("is_favourite")) {
                                var fav_temp = jsonObjectLocalShopData.getString("is_favourite")
                                // "0" maps to "NO" and any other value maps to "YES".
                                // favoriteBtnClick compares against "YES" only. An entry with no
                                // is_favourite key keeps the empty flag.
                                if (fav_temp == "0"){
                                    favorite_flag = "NO"
                                }else{
                                    favorite_flag = "YES"
                                }
                            }
                            if (jsonObjectLocalShopData.has("localshop_seourl")) {
                                seourl = jsonObjectLocalShopData.getString("localshop_seourl")
                            }
                            if (jsonObjectLocalShopData.has("city_name")) {
                                city_name = jsonObjectLocalShopData.getString("city_name")
                            }
                            // The LocalShop constructor takes its arguments by position, with
                            // empty strings in the unused slots. Any change here must follow the
                            // parameter order of LocalShop's constructor exactly, or values land
                            // in the wrong fields.
                            var ed = LocalShop(category_id,category_title,seourl,category_desc,category_description,category_image,"","","",category_video,""
                                ,category_redirectmap,website,category_email,category_mobile_number,"",category_fb,category_gl,category_tw,category_yout,category_in,""
                                ,"",category_vim,"","","","","",banner_link,"","","",favorite_flag)
                            // City, extra video links and owner contact details are not
                            // constructor arguments, so they are set on the object after it is
                            // built.
                            ed.setCity_name(city_name)
                            ed.setLocalshop_videourl2(localshop_videourl2)
                            ed.setLocalshop_videourl3(localshop_videourl3)
                            ed.setLocalshop_videourl4(localshop_videourl4)
                            ed.setLocalusr_phone(localusr_phone)
                            ed.setLocalusr_email(localusr_email)
                            local_shop_list.add(ed)
                        }

                        // With no shops, the error view replaces the grid and no adapter is built.
                        // The scroll listener is not registered either, so loadMore cannot run
                        // until a page-0 load finds shops.
                        if (local_shop_list.size == 0){
                            binding.localshopErrorView.setVisibility(View.VISIBLE)
                            binding.shopCategoryRecycler.setVisibility(View.INVISIBLE)

                        }else{
                            binding.localshopErrorView.setVisibility(View.INVISIBLE)
                            binding.shopCategoryRecycler.setVisibility(View.VISIBLE)
                            // A non-empty response builds a new adapter over local_shop_list.
                            // loadMore later adds items to that same list and notifies the adapter
                            // through recyclerView.
                            recyclerView = binding.shopCategoryRecycler
                            // The adapter reports the shop, its index, an action name and the
                            // clicked view. "BtnShare" shares a link, "btn_favorite" toggles the
                            // favourite, and any other action opens the detail screen.
                            mAdapter = LocalShopAdapter(applicationContext, local_shop_list,
                                { localShop, index, Action, viewobject ->
                                    Log1.i(TAG, "Item Clicked index " + index + " and local shop title :- " + localShop.getLocalshop_title() + " and Click Name :- " + Action)
                                    if (Action == "BtnShare"){
                                        val sendIntent = Intent()
                                        sendIntent.action = Intent.ACTION_SEND
                                        sendIntent.type = "text/plain"
                                        // The shared text is the domain_url resource, then
                                        // "/local-shop/view/", then the shop's seourl. An entry
                                        // without localshop_seourl gives a link that ends with
                                        // "/view/".
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.domain_url) + "/local-shop/view/" + localShop.getLocalshop_seourl())
                                        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)))
                                    } else if (Action == "btn_favorite"){

                                        val sharedPreferences: SharedPreferences =
                                            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                        // An empty stored user id counts as logged out. In that
                                        // case this screen finishes and the login screen opens,
                                        // with push_view set to HomeActivity.
                                        var userid_main = sharedPreferences?.getString(getString(R.string.user_id), "")

                                        if (userid_main!="") {
                                            favoriteBtnClick(viewobject, index)

                                        } else {

                                            startActivity(Intent(this@LocalShopActivity, LoginActivity::class.java).putExtra("push_view", "HomeActivity"))
                                            finish()
                                        }
                                    }else{
                                        // The detail screen gets every value as a string extra.
                                        // FLAG_ACTIVITY_NEW_TASK is added to the intent, and this
                                        // activity stays open behind the detail screen.
                                        val detail = Intent(this@LocalShopActivity, LocalShopDetail::class.java)
                                        detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        detail.putExtra("shop_id", localShop.getLocalshop_id())
                                        detail.putExtra("shop_fav_flg", localShop.getLocalshop_is_favorite())
                                        detail.putExtra("shop_desc", localShop.getLocalshop_desc())
                                        detail.putExtra("shop_desc2", localShop.getLocalshop_desc2())
                                        detail.putExtra("shop_title", localShop.getLocalshop_title())
                                        detail.putExtra("shop_email", localShop.getLocalshop_email())
                                        detail.putExtra("shop_phone", localShop.getLocalshop_phone())
                                        detail.putExtra("shop_website", localShop.getLocalshop_website())
                                        detail.putExtra("shop_redirectmap", localShop.getLocalshop_locationurl())
                                        detail.putExtra("shop_time", "")
                                        detail.putExtra("shop_video_url", localShop.getLocalshop_videourl())
                                        detail.putExtra("localshop_phone", localShop.getLocalshop_phone())
                                        detail.putExtra("localusr_phone", localShop.getLocalusr_phone())
                                        detail.putExtra("localusr_email", localShop.getLocalusr_email())

                                        // Image addresses are built from the api_master_url
                                        // resource. A banner named x.jpg becomes the master URL
                                        // followed by "/upload/localshops/banner/x.jpg", and a
                                        // logo named y.png becomes the master URL followed by
                                        // "/upload/localshops/y.png".
                                        detail.putExtra("shop_image_url", getString(R.string.api_master_url) + "/upload/localshops/banner/" + localShop.getLocalshop_banner())
                                        detail.putExtra("shop_image_url_logo", getString(R.string.api_master_url) + "/upload/localshops/" + localShop.getLocalshop_image())
                                        Log1.i(TAG, "pass shop_image_url for img_shop = "+getString(R.string.api_master_url) + "/upload/localshops/banner/" + localShop.getLocalshop_banner())
                                        Log1.i(TAG, "pass shop_image_url for img_shop1 = " +getString(R.string.api_master_url) + "/upload/localshops/" + localShop.getLocalshop_image())

                                        Log1.i(TAG, "pass shop_id = "+localShop.getLocalshop_id())
                                        Log1.i(TAG, "pass shop_fav_flg = "+localShop.getLocalshop_is_favorite())
                                        Log1.i(TAG, "pass shop_desc = "+localShop.getLocalshop_desc())
                                        Log1.i(TAG, "pass shop_desc2 = "+localShop.getLocalshop_desc2())
                                        Log1.i(TAG, "pass shop_title = "+localShop.getLocalshop_title())
                                        Log1.i(TAG, "pass shop_email = "+localShop.getLocalshop_email())
                                        Log1.i(TAG, "pass shop_phone = "+localShop.getLocalshop_phone())
                                        Log1.i(TAG, "pass shop_website = "+localShop.getLocalshop_website())
                                        Log1.i(TAG, "pass shop_redirectmap = "+localShop.getLocalshop_locationurl())
                                        Log1.i(TAG, "pass shop_time = ")
                                        Log1.i(TAG, "pass shop_video_url = "+localShop.getLocalshop_videourl())
                                        Log1.i(TAG, "pass localshop_phone = "+localShop.getLocalshop_phone())
                                        Log1.i(TAG, "pass localusr_phone = "+localShop.getLocalusr_phone())
                                        Log1.i(TAG, "pass localusr_email = "+localShop.getLocalusr_email())

                                        startActivity(detail)
                                    }
                                })

                            // This vertical LinearLayoutManager is replaced a few steps further on
                            // by a grid manager that depends on orientation, so the list is shown
                            // as a grid.
                            val mLayoutManager = LinearLayoutManager(
                                this@LocalShopActivity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            recyclerView.setLayoutManager(mLayoutManager)
                            recyclerView.setItemAnimator(DefaultItemAnimator())
                            recyclerView.setAdapter(mAdapter)

                            try{
                                Log1.i(TAG, "LocalShopActivity in nestedscrollShop Local.getViewTreeObserver try isLoading = "+isLoading)
                                // A new listener is added on every non-empty page-0 response. All
                                // the listeners check the same isLoading flag, so only the first
                                // one to see the bottom starts loadMore.
                                var scrollViewShop = binding.nestedscrolleLocal
                                binding.nestedscrolleLocal.getViewTreeObserver().addOnScrollChangedListener {
                                    // diff is the distance between the bottom of the scroll view's
                                    // last child and the bottom of the visible area. For example,
                                    // a child bottom of 2400, a height of 800 and a scrollY of
                                    // 1600 give 0, which is the bottom; a scrollY of 1500 gives
                                    // 100, and nothing is loaded.
                                    var view = scrollViewShop.getChildAt(scrollViewShop.getChildCount() - 1)
                                    var diff = (view.bottom - (scrollViewShop.getHeight() + scrollViewShop.getScrollY()));
                                    // load the next page once the list is scrolled to the bottom
                                    if (diff == 0 && isLoading == false){
                                        // The page number is raised before the call because
                                        // loadMore reads pageList to fill page_number.
                                        pageList = pageList + 1
                                        // The flag is set before loadMore so that its no-internet
                                        // branch, which sends no request, can clear it again. A
                                        // sent request clears it in onResponse or onError.
                                        isLoading=true
                                        loadMore()
                                    }
                                }
                            }catch (ex:Exception){
                                Log1.i(TAG, "catch Error in nestedscrolleLocal.getViewTreeObserver ex = "+ex)
                            }

                            try {
                                // Portrait shows two columns and landscape shows three. The choice
                                // is made only when page 0 loads, so the column count depends on
                                // the orientation at that moment.
                                if ((resources?.getConfiguration()?.orientation) == Configuration.ORIENTATION_PORTRAIT){
                                    recyclerView.setLayoutManager(GridLayoutManager(this@LocalShopActivity, 2))
                                }else{
                                    recyclerView.setLayoutManager(GridLayoutManager(this@LocalShopActivity, 3))
                                }
                            }catch (ex:Exception){
                                Log1.i(TAG, "Error = in orientation")
                            }
                        }
                        // The flag is cleared at the end of every page-0 response, empty or not,
                        // so scrolling can start loadMore again.
                        isLoading=false
                    }

                    // On failure, the error view appears only if local_shop_list is empty. That
                    // list still holds the last successful load unless afterTextChanged has
                    // cleared it since.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getLocalShopData API onError :- $error")
                        isLoading=false
                        stopAnim()
                        if (local_shop_list.size == 0){
                            binding.localshopErrorView.setVisibility(View.VISIBLE)
                            binding.shopCategoryRecycler.setVisibility(View.INVISIBLE)
                        }else{
                            binding.localshopErrorView.setVisibility(View.INVISIBLE)
                            binding.shopCategoryRecycler.setVisibility(View.VISIBLE)
                        }

                    }
                })
        }else{
            // Offline, the error view appears only when there is nothing to show. An existing list
            // stays visible, and the toast tells the user why nothing changed.
            Log1.i(TAG,"getLocalShopData getCityData = no internet")
            stopAnim()
            if (local_shop_list.size == 0){
                binding.localshopErrorView.setVisibility(View.VISIBLE)
                binding.shopCategoryRecycler.setVisibility(View.INVISIBLE)
            }

            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT,
                true
            ).show()

        }
    }
    private fun loadMore() {

        // Sends the same request as getLocalShopData but keeps pageList, does not clear the list,
        // and ignores the state and category choices in the response.
        val lifemark = Lifemark(applicationContext)

        if (lifemark.isNetworkConnected) {

            var GetLocalShopApi = Singleton1.getInstance().getAPIBASEURL() + "/localshop/get_localshop"

            var searchoption = ""
            var searchstringArg = ""
            var userid:String? = null

            // The search text and the filter are read again now, so they follow whatever the box
            // and the radio buttons hold at the moment the bottom is reached.
            searchstringArg = binding.txtSearch.text.toString()

            if (selected_filter_option=="shop"){
                searchoption = "shop_name"
            }else if(selected_filter_option=="keyword"){
                searchoption = "shop_keyword"
            }else {
                searchoption = "postalcode"
            }

            startAnim()

            var authString: String =
                getString(R.string.api_auth_user)+":"+getString(R.string.api_auth_pass)
            var data: ByteArray = authString.toByteArray(Charsets.UTF_8)
            var base64: String = Base64.encodeToString(data,Base64.NO_WRAP)

            val sharedPreferences: SharedPreferences =
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                userid = sharedPreferences?.getString(getString(R.string.user_id), "")
            }

            var jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("user_id", userid)
            jsonObject.put("page_number", ""+pageList)
            jsonObject.put("city_id", ""+selected_city_id)
            jsonObject.put("city_name", ""+selected_city_name)
            jsonObject.put("category_id", ""+selected_localshop_category_id)
            jsonObject.put(searchoption, ""+searchstringArg)
            jsonObject.put("state_id", ""+selected_state_id)
            jsonObject.put("zone_id", ""+selected_zone_id)

            Log1.i(TAG, "loadmore getLocalShopData Local Shop API parameter :- " + jsonObject + " Api URL :- " + GetLocalShopApi)

            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64")
                            .build()
                    }
                }).build()

            AndroidNetworking.post(GetLocalShopApi)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", userid)
                .addBodyParameter("page_number", ""+pageList)
                .addBodyParameter("city_id", ""+selected_city_id)
                .addBodyParameter("city_name", ""+selected_city_name)
                .addBodyParameter("category_id", ""+selected_localshop_category_id)
                .addBodyParameter(searchoption, ""+searchstringArg)
                .addBodyParameter("state_id", ""+selected_state_id)
                .addBodyParameter("zone_id", ""+selected_zone_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(TAG, "loadMore getLocalShopData Local Shop API Full Responce :- $response")

                        // For Local Shop
                        val jsonArrayLocalShopData = response.getJSONArray("data")

                        for (i in 0 until jsonArrayLocalShopData.length()) {
                            val jsonObjectLocalShopData = jsonArrayLocalShopData.getJSONObject(i)

                            var banner_link = ""
                            var category_id = ""
                            var category_title = ""
                            var category_desc = ""
                            var category_description = ""
                            var category_image = ""
                            var category_redirectmap = ""
                            var category_video = ""
                            var category_email = ""
                            var category_mobile_number = ""
                            var category_fb = ""
                            var category_gl = ""
                            var category_tw = ""
                            var category_yout = ""
                            var category_in = ""
                            var category_vim = ""
                            var favorite_flag = ""
                            var website = ""
                            var seourl = ""
                            var city_name = ""
                            var localshop_videourl2 = ""
                            var localshop_videourl3 = ""
                            var localshop_videourl4 = ""
                            var localusr_phone = ""
                            var localusr_email = ""

                            if (jsonObjectLocalShopData.has("localshop_id")) {
                                category_id = jsonObjectLocalShopData.getString("localshop_id")
                            }
                            if (jsonObjectLocalShopData.has("localshop_title")) {
                                category_title = jsonObjectLocalShopData.getString("localshop_title")
                            }
                            if(jsonObjectLocalShopData.has("localshop_phone")){
                                category_mobile_number=jsonObjectLocalShopData.getString("localshop_phone")
                            }
                            if(jsonObjectLocalShopData.has("localusr_phone")){
                                localusr_phone=jsonObjectLocalShopData.getString("localusr_phone")
                            }
                            if(jsonObjectLocalShopData.has("localusr_email")){
                                localusr_email =jsonObjectLocalShopData.getString("localusr_email")
                            }
                            if (jsonObjectLocalShopData.has("localshop_desc")) {
                                category_desc =  jsonObjectLocalShopData.getString("localshop_desc")
                            }
                            if (jsonObjectLocalShopData.has("localshop_description")) {
                                category_description =  jsonObjectLocalShopData.getString("localshop_description")
                            }
                            if (jsonObjectLocalShopData.has("localshop_image")) {
                                category_image = jsonObjectLocalShopData.getString("localshop_image")
                            }
                            if (jsonObjectLocalShopData.has("localshop_banner")) {
                                banner_link = jsonObjectLocalShopData.getString("localshop_banner")
                            }
                            if (jsonObjectLocalShopData.has("localshop_locationurl")) {
                                category_redirectmap = jsonObjectLocalShopData.getString("localshop_locationurl")
                            }
                            if (jsonObjectLocalShopData.has("localshop_website")) {
                                website = jsonObjectLocalShopData.getString("localshop_website")
                            }
                            if (jsonObjectLocalShopData.has("localshop_videourl")) {
                                category_video = jsonObjectLocalShopData.getString("localshop_videourl")
                            }
                            if (jsonObjectLocalShopData.has("localshop_videourl2")) {
                                localshop_videourl2 = jsonObjectLocalShopData.getString("localshop_videourl2")
                            }
                            if (jsonObjectLocalShopData.has("localshop_videourl3")) {
                                localshop_videourl3 = jsonObjectLocalShopData.getString("localshop_videourl3")
                            }
                            if (jsonObjectLocalShopData.has("localshop_videourl4")) {
                                localshop_videourl4 = jsonObjectLocalShopData.getString("localshop_videourl4")
                            }
                            if (jsonObjectLocalShopData.has("localshop_email")) {
                                category_email = jsonObjectLocalShopData.getString("localshop_email")
                            }
                            if (jsonObjectLocalShopData.has("localshop_phone")) {
                                category_mobile_number = jsonObjectLocalShopData.getString("localshop_phone")
                            }
                            if (jsonObjectLocalShopData.has("localshop_fb")) {
                                category_fb = jsonObjectLocalShopData.getString("localshop_fb")
                            }
                            if (jsonObjectLocalShopData.has("localshop_gl")) {
                                category_gl = jsonObjectLocalShopData.getString("localshop_gl")
                            }
                            if (jsonObjectLocalShopData.has("localshop_tw")) {
                                category_tw = jsonObjectLocalShopData.getString("localshop_tw")
                            }
                            if (jsonObjectLocalShopData.has("localshop_yout")) {
                                category_yout = jsonObjectLocalShopData.getString("localshop_yout")
                            }
                            if (jsonObjectLocalShopData.has("localshop_in")) {
                                category_in = jsonObjectLocalShopData.getString("localshop_in")
                            }
                            if (jsonObjectLocalShopData.has("localshop_vim")) {
                                category_vim = jsonObjectLocalShopData.getString("localshop_vim")
                            }
                            if (jsonObjectLocalShopData.has("is_favourite")) {
                                var fav_temp = jsonObjectLocalShopData.getString("is_favourite")
                                if (fav_temp == "0"){
                                    favorite_flag = "NO"
                                }else{
                                    favorite_flag = "YES"
                                }
                            }
                            if (jsonObjectLocalShopData.has("localshop_seourl")) {
                                seourl = jsonObjectLocalShopData.getString("localshop_seourl")
                            }
                            if (jsonObjectLocalShopData.has("city_name")) {
                                city_name = jsonObjectLocalShopData.getString("city_name")
                            }
                            var ed = LocalShop(category_id,category_title,seourl,category_desc,category_description,category_image,"","","",category_video,""
                                ,category_redirectmap,website,category_email,category_mobile_number,"",category_fb,category_gl,category_tw,category_yout,category_in,""
                                ,"",category_vim,"","","","","",banner_link,"","","",favorite_flag)
                            ed.setCity_name(city_name)
                            ed.setLocalshop_videourl2(localshop_videourl2)
                            ed.setLocalshop_videourl3(localshop_videourl3)
                            ed.setLocalshop_videourl4(localshop_videourl4)
                            ed.setLocalusr_phone(localusr_phone)
                            ed.setLocalusr_email(localusr_email)
                            // New shops go at the end of local_shop_list, after everything already
                            // shown. Indexes from earlier pages therefore stay valid for
                            // favoriteBtnClick.
                            local_shop_list.add(ed)
                        }
                        // notifyDataSetChanged makes the adapter built by getLocalShopData redraw
                        // over the list that has now grown.
                        recyclerView.getAdapter()?.notifyDataSetChanged()

                        // The flag is cleared even when the page was empty. Reaching the bottom
                        // again then asks for the next page number: after an empty page 3, the
                        // next load asks for page 4.
                        isLoading=false
                    }

                    // On failure pageList stays at the page that failed, so the next scroll to the
                    // bottom skips to the page after it.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "loadMore API onError :- $error")
                        isLoading=false
                        stopAnim()
                    }
                })
        }else{
            Log1.i(TAG,"loadMore = no internet")
            // No request was sent, so the page number goes back to its value before the scroll,
            // and the next try asks for the same page.
            pageList = pageList - 1
            isLoading=false

            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT,
                true
            ).show()

        }
    }



    // get Second banner data dynamically
    fun getSecondBannerListDynamic() {
        // Fetches the banners for banner_cat "localshop" and, when there are any, builds the
        // pager, its dots and a repeating slide timer. If a failure is caught on any path below,
        // the banner table is hidden.
        val lifemark = Lifemark(applicationContext)
        // The outer try catches failures while the request is being built. A caught failure is
        // logged and hides the banner table instead of ending the activity.
        try {
            if (lifemark.isNetworkConnected) {

                startAnim()

                var GetSecondBannerApi = Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner"

                val sharedPreferences: SharedPreferences? = getSharedPreferences(
                    getString(com.mivodor.R.string.login_detail),
                    Context.MODE_PRIVATE)
                if (sharedPreferences != null) {
                    sharedPreferences.getString(getString(com.mivodor.R.string.user_id), "")
                }
                var authString: String =
                    getString(com.mivodor.R.string.api_auth_user)+":"+getString(com.mivodor.R.string.api_auth_pass)
                var data: ByteArray = authString.toByteArray(Charsets.UTF_8)
                var base64: String = Base64.encodeToString(data,Base64.NO_WRAP)

                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $base64") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $base64")
                                .build()
                        }
                    }).build()

                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("banner_cat", "localshop")
                Log1.i(TAG, "getSecondBannerListDynamic get_myecard Ecard API parameter :- " + jsonObject + " Api URL :- " + GetSecondBannerApi)

                AndroidNetworking.post(GetSecondBannerApi)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("banner_cat", "localshop")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(TAG, "getSecondBannerListDynamic api Full Responce :- $response")
                            try {
                                // A status other than "200" hides the banner table. A 200 answer
                                // without "data" leaves the visibility unchanged.
                                if(response.getString("status")=="200"){
                                    if (response.has("data")) {
                                        Log1.i(TAG, "getSecondBannerListDynamic api data array is not null")
                                        // The list is cleared only after success has been
                                        // confirmed, so a failed answer keeps the earlier banners
                                        // in place.
                                        my_second_banner_list.clear()
                                        val jsonArray = response.getJSONArray("data")

                                        for (j in 0 until jsonArray.length()) {

                                            // These holders are declared inside the loop, so a key
                                            // missing from one banner leaves that field empty and
                                            // does not inherit the previous banner's value.
                                            var id = ""
                                            var site_id = ""
                                            var banner_name = ""
                                            var banner_image = ""
                                            var banner_link = ""
                                            var status = ""
                                            var banner_cat = ""

                                            val jsonObject = jsonArray.getJSONObject(j)

                                            if (jsonObject.has("id")) {
                                                id = jsonObject.getString("id")
                                            }
                                            if (jsonObject.has("site_id")) {
                                                site_id = jsonObject.getString("site_id")
                                            }
                                            if (jsonObject.has("banner_name")) {
                                                banner_name = jsonObject.getString("banner_name")
                                            }
                                            if (jsonObject.has("banner_image")) {
                                                banner_image = jsonObject.getString("banner_image")
                                            }
                                            if (jsonObject.has("banner_link")) {
                                                banner_link = jsonObject.getString("banner_link")
                                            }
                                            if (jsonObject.has("status")) {
                                                status = jsonObject.getString("status")
                                            }
                                            if (jsonObject.has("banner_cat")) {
                                                banner_cat = jsonObject.getString("banner_cat")
                                            }

                                            val bannerData =  BannerEComparePojo(id,site_id,banner_name,banner_image,banner_link,status)
                                            bannerData.setBanner_cat(banner_cat)
                                            my_second_banner_list.add(bannerData);

                                        }

                                        Log1.i(TAG,"getSecondBannerListDynamic view_pager my_second_banner_list.size " + my_second_banner_list.size + " ")

                                        // With no banners, the pager becomes invisible and the
                                        // banner table is removed from the layout.
                                        if (my_second_banner_list.size == 0) {
                                            binding.viewPagerSecondBanner.setVisibility(View.INVISIBLE)
                                            binding.tblLayoutSecondbanner.setVisibility(View.GONE)
                                        }else{
                                            binding.viewPagerSecondBanner.setVisibility(View.VISIBLE)
                                            binding.tblLayoutSecondbanner.setVisibility(View.VISIBLE)

                                            // For site id "101" the banner area is hidden even
                                            // when banners exist. The adapter, the dots and the
                                            // timer below are still set up for the hidden pager.
                                            if (Singleton1.getInstance().getMY_SITEID().equals(""+"101")){
                                                binding.viewPagerSecondBanner.setVisibility(View.INVISIBLE)
                                                binding.tblLayoutSecondbanner.setVisibility(View.GONE)
                                            }

                                            val dotsIndicator: DotsIndicator = binding.secondBannerDotsIndicator
                                            val mViewPager: ViewPager2 = binding.viewPagerSecondBanner

                                            // The pager adapter is built over
                                            // my_second_banner_list. A click that reports
                                            // "imgBannereCompare1" opens the banner link in a web
                                            // view, an empty link does nothing, and every other
                                            // action is only logged.
                                            mViewPager.setAdapter(SecondBannerECompareAdapter(this@LocalShopActivity, my_second_banner_list,"home","secondbanner",
                                                SecondBannerECompareAdapter.OnItemClickListener { banner, position, Action, view ->
                                                    if (Action == "imgBannereCompare1"){
                                                        Log1.i(TAG,"LocalShopActivity getSecondBannerListDynamic if imgBannereCompare1 clicked for banner_link = " + banner.getBanner_link())
                                                        if (banner.getBanner_link()!=""){
                                                            var intent = Intent(this@LocalShopActivity, WebviewActivity2RemoveHeader::class.java)
                                                            intent.putExtra("item_link", banner.getBanner_link())
                                                            intent.putExtra("item_html", "")
                                                            intent.putExtra("item_name", "")
                                                            startActivity(intent)

                                                        }else{
                                                            Log1.i(TAG,"LocalShopActivity getSecondBannerListDynamic else banner_link empty")
                                                        }

                                                    } else {
                                                        Log1.i(TAG,"LocalShopActivity getSecondBannerListDynamic else clicked")
                                                    }
                                                }))
                                            dotsIndicator.setViewPager2(mViewPager)

                                            // Automatically slide the images
                                            try {
                                                // The slide task runs first after 3000 ms and then
                                                // every 3000 ms on the Timer's own thread, until
                                                // onDestroy cancels the timer.
                                                val timerTaskOffer = SecondBannerTimerTask(this@LocalShopActivity, mViewPager)
                                                // No timer is created once the activity is
                                                // destroyed, so a banner answer that arrives late
                                                // does not start a timer that onDestroy has already
                                                // passed.
                                                if (!isDestroyed) timer = Timer()
                                                timer?.schedule(timerTaskOffer, 3000, 3000)

                                            }
                                            catch (ex:Exception){
                                                Log1.i(TAG,"Error in LocalShopActivity viewPagerSecondBanner slider timerTask = "+ex)
                                            }

                                            // The dots are hidden for a single banner and shown
                                            // for two or more.
                                            if (my_second_banner_list.size == 1){
                                                dotsIndicator.setVisibility(View.GONE)
                                            }else{
                                                dotsIndicator.setVisibility(View.VISIBLE)

                                            }



                                        }

                                    } else {
                                        Log1.i(TAG,"LocalShopActivity getSecondBannerListDynamic api data array is null")

                                    }
                                }else{
                                    binding.tblLayoutSecondbanner.setVisibility(View.GONE)
                                    Log1.i(TAG,"LocalShopActivity getSecondBannerListDynamic res not 200")
                                }
                            }
                            catch (ex:Exception){
                                binding.tblLayoutSecondbanner.setVisibility(View.GONE)
                                Log1.i(TAG,"LocalShopActivity getSecondBannerListDynamic API catch ex = "+ex)

                            }

                        }

                        // A network or parsing failure in the library stops the loading view and
                        // hides the banner table.
                        override fun onError(anError: ANError) {
                            stopAnim()
                            binding.tblLayoutSecondbanner.setVisibility(View.GONE)
                            Log1.i(TAG,"LocalShopActivity getSecondBannerListDynamic API onError :- $anError")

                        }
                    })
            } else {
                // Offline, a toast is shown and the banner table is hidden; no request is sent and
                // the loading view is not started.
                Toasty.warning(
                    this,
                    getString(com.mivodor.R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
                binding.tblLayoutSecondbanner.setVisibility(View.GONE)
                Log1.i(TAG,"LocalShopActivity getSecondBannerListDynamic no internet")

            }
        }
        catch (ex:Exception){
            Log1.i(TAG,"Error in  getSecondBannerListDynamic catch ex = $ex")
            binding.tblLayoutSecondbanner.setVisibility(View.GONE)
        }
    }


    override fun onDestroy() {
        // The timer is cancelled before the activity is torn down, so no slide task runs against a
        // pager that no longer exists.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    // when back press
    override fun onBackPressed() {
        // The system back key uses the same path as the toolbar back button.
        gotoBackpress()
    }
    fun gotoBackpress() {
        // An open start drawer is closed first. Otherwise back always opens HomeActivity and
        // finishes this screen, instead of returning to whichever screen came before.
        val drawerLayout =
            findViewById<View>(R.id.drawer_layoutBase) as DrawerLayout
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            Log1.i(TAG,"inside onBackPressed")
            startActivity(Intent(this@LocalShopActivity, HomeActivity::class.java))
            finish()
        }
    }


}
