/*
 * Shows the signed-in user's saved favourites in four tabs: e-gift cards, local shops, online
 * shops and shop coupons. Each tab has its own POST endpoint with Basic authentication, and all
 * four render into one shared RecyclerView. A tab button sets selectedButton, clears that tab's
 * list, checks connectivity and calls the matching loader; the e-card loader also runs once from
 * onCreate. A loader parses the JSON array into model objects, then either installs a fresh
 * adapter or reveals that tab's own error view. Adapter callbacks route each tap by a control-name
 * string to dialogs, the cart kept in shared preferences, detail screens, sharing or a remove
 * method, which drops the row locally once the server answers 200; startAnim and stopAnim bracket
 * every request and block touches in between.
 */
package com.mivodor.Favourite

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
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
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.BusinessDirectory_ShopLocal.LocalShop
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopActivity
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopAdapter
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopDetail
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EGiftCard.EgiftCardAdapter
import com.mivodor.EGiftCard.EgiftCardDetail
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShop
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.OnlineStores.OnlineShopAdapter
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.OnlineStores.Storelinkecards
import com.mivodor.Product.CategoryProduct.CategoryProductActivity
import com.mivodor.PromoCode.OnlineCouponDetail
import com.mivodor.PromoCode.OnlineShopDealCoupon
import com.mivodor.PromoCode.OnlineShopDealCouponActivity
import com.mivodor.PromoCode.OnlineShopDealCouponAdapter
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityFavoriteBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

/**
 * Puts the favourites layout inside the base activity's frame, so NewBaseActivity supplies the
 * toolbar, drawer and bottom menu. This class owns the four favourite lists, the shared
 * RecyclerView, the per-tab error views and the full-window loading state that blocks input while
 * a request is pending.
 */
class FavouriteActivity : NewBaseActivity() {
    /**
     * Binding for the favourites layout; its root is added into content_frameBase of the base
     * layout, so every favourite view is reached through this binding while toolbar and drawer
     * views are found with findViewById on the base hierarchy.
     */
    private lateinit var binding: ActivityFavoriteBinding
    /**
     * Binding for the base layout; its root becomes the activity's content view, and the
     * favourites layout is nested inside it.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    private var viewOfLayout: View? = null
    /**
     * Assigned only when a loader has at least one row to show. The four remove methods reach it
     * only through adapter callbacks, and those exist only after the adapter was installed right
     * after this assignment, so the lateinit is always set by the time they use it.
     */
    private lateinit var recyclerView: RecyclerView

    val TAG = "Myy FavouriteActivity "

    var array = arrayOf(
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

    val egift_card_price_list = ArrayList<String>()
    /**
     * These lists are handed to the adapters by reference. The remove methods delete from these
     * same instances and then call notifyDataSetChanged, so the index a click callback reports is
     * also the index of that item here. Each tab button clears its list before reloading so that a
     * second load does not append to old rows.
     */
    val egift_card_list = ArrayList<EgiftCardPojo>()
    val local_shop_list = ArrayList<LocalShop>()
    val online_shop_list = ArrayList<OnlineShop>()
    val store_link_ecards_list = ArrayList<Storelinkecards>()
    val my_new_store_link_ecards_list = ArrayList<Storelinkecards>()
    val online_shop_deal_coupon_list = ArrayList<OnlineShopDealCoupon>()
    /**
     * Choices offered by the e-card quantity dialog; the picked string is stored unchanged in
     * ecard_selected_qnty and later copied into the cart item.
     */
    var qntyItemArr = arrayOf(
        "1",
        "2",
        "3",
        "4",
        "5"
    )

    /**
     * Filled from the login preferences in onCreate and only written to the log afterwards.
     */
    var NEW_SITE_NAME: String = ""
     /**
      * Tab whose data the general retry button reloads: 0 online shops, 1 local shops, 2 coupons,
      * and any other value e-cards. It starts at 3 to match the e-card tab checked and loaded in
      * onCreate, and each tab button sets it before starting its request.
      */
     var selectedButton = 3

    /**
     * Builds the nested layout, applies the site colour and the per-site tab layout, wires the
     * four tab buttons and five retry buttons, and then starts the first e-card load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout must become the content view first, because content_frameBase,
        // backButtonBase and the base-class helpers called below look up views inside it.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val content_frame = findViewById<FrameLayout>(R.id.content_frameBase)
        // Inflated without a parent and then added to the frame, so the favourites views sit under
        // the base toolbar and drawer rather than replacing them.
        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        content_frame.addView(binding.root);

        // The toolbar back arrow calls gotoBackpress directly, so unlike the system back key it
        // never tries to close an open drawer first.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            Log.i(TAG, "backButtonBase called")
            gotoBackpress()
        }
        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "Favourites", "Center", "Home", "withoutdrawerbottom")
        super.accessBottomAndSideMenu("FavouriteActivity")

        // Checking the e-card button by default keeps the visible tab consistent with
        // selectedButton 3 and with the getDataCardList call at the end of onCreate.
        binding.btnEcard.isChecked=true

        // Spaces are stripped before Color.parseColor, which throws IllegalArgumentException on
        // text it cannot read. So the stored site colour must be a valid colour string once spaces
        // are removed, for example "# 1A2B3C" becomes "#1A2B3C"; the same colour tints the loader
        // and the segmented tab group.
        binding.favoriteloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
        binding.segmentedCard.setTintColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

        val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        // toString is applied to a nullable result, so if the preferences object were null this
        // yields the text "null" rather than the app_name fallback.
        NEW_SITE_NAME = sp?.getString("new_site_name", getString(R.string.app_name)).toString()

        Log1.i(TAG,"NewFavouriteActivity getDataOnlineShop NEW_SITE_ID from sp = "+Singleton1.getInstance().getMY_SITEID())
        // For site id "67" the local-shop and coupon buttons get zero width, so they take no room
        // in the radio group and only the online-shop and e-card tabs remain usable. Every other
        // site id gives all four buttons wrap_content width.
        if(Singleton1.getInstance().getMY_SITEID().equals("67")) {
            Log1.i(TAG,"NEW_SITE_ID = "+ Singleton1.getInstance().getMY_SITEID() + " and NEW_SITE_NAME"+NEW_SITE_NAME)
            val buttonParams = RadioGroup.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.btnLocalShop.setLayoutParams(buttonParams)
            binding.btnOnlineShopCoupon.setLayoutParams(buttonParams)

        }else{
            //show all the buttons
            Log1.i(TAG,"else show all buttons NEW_SITE_ID = "+ Singleton1.getInstance().getMY_SITEID() + " and NEW_SITE_NAME = "+NEW_SITE_NAME)
            val buttonParams = RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.btnLocalShop.setLayoutParams(buttonParams)
            binding.btnOnlineShopCoupon.setLayoutParams(buttonParams)
            binding.btnOnlineShop.setLayoutParams(buttonParams)
            binding.btnEcard.setLayoutParams(buttonParams)
        }

        // Every error view starts hidden and the recycler visible; the loader that runs next
        // decides which view to reveal.
        binding.favoriteErrorView.visibility = View.INVISIBLE
        binding.favoriteErrorView1.visibility = View.INVISIBLE
        binding.favoriteErrorView2.visibility = View.INVISIBLE
        binding.favoriteErrorView3.visibility = View.INVISIBLE
        binding.favoriteErrorView1.visibility = View.INVISIBLE
        binding.favoriteRecycler.visibility = View.VISIBLE

        // Every tab button follows the same order: record the tab for the retry button, clear that
        // tab's list, hide the per-tab error views, let showNetworkMessage hide the recycler or
        // show the offline view, then load. The loader checks connectivity again and shows a toast
        // when offline.
        binding.btnOnlineShop.setOnClickListener(View.OnClickListener {
            println("viewOfLayout binding.btnOnlineShop setOnClickListener")

            selectedButton = 0
            // Cleared here because this tab's loader builds a new adapter from the list; without
            // the clear, a second tap would show the old rows again. The online-shop loader also
            // clears it when its response arrives.
            online_shop_list.clear()
            binding.favoriteErrorView1.visibility = View.INVISIBLE
            binding.favoriteErrorView2.visibility = View.INVISIBLE
            binding.favoriteErrorView3.visibility = View.INVISIBLE
            binding.favoriteErrorView4.visibility = View.INVISIBLE
            showNetworkMessage()
            getDataOnlineShop()
        })

        // Local-shop tab; its empty or failed state is favoriteErrorView2.
        binding.btnLocalShop.setOnClickListener(View.OnClickListener {
            println("viewOfLayout binding.btnLocalShop setOnClickListener")

            selectedButton = 1
            local_shop_list.clear()
            binding.favoriteErrorView1.visibility = View.INVISIBLE
            binding.favoriteErrorView2.visibility = View.INVISIBLE
            binding.favoriteErrorView3.visibility = View.INVISIBLE
            binding.favoriteErrorView4.visibility = View.INVISIBLE
            showNetworkMessage()
            gteDataLocalShop()
        })

        // Coupon tab; its empty or failed state is favoriteErrorView3.
        binding.btnOnlineShopCoupon.setOnClickListener(View.OnClickListener {
            println("viewOfLayout binding.btnOnlineShopCoupon setOnClickListener")

            selectedButton = 2
            online_shop_deal_coupon_list.clear()
            binding.favoriteErrorView1.visibility = View.INVISIBLE
            binding.favoriteErrorView2.visibility = View.INVISIBLE
            binding.favoriteErrorView3.visibility = View.INVISIBLE
            binding.favoriteErrorView4.visibility = View.INVISIBLE
            showNetworkMessage()
            getDataOnlineCoupon()
        })

        // E-card tab, the default; its empty or failed state is favoriteErrorView4.
        binding.btnEcard.setOnClickListener(View.OnClickListener {
            selectedButton = 3
            egift_card_list.clear()
            binding.favoriteErrorView1.visibility = View.INVISIBLE
            binding.favoriteErrorView2.visibility = View.INVISIBLE
            binding.favoriteErrorView3.visibility = View.INVISIBLE
            binding.favoriteErrorView4.visibility = View.INVISIBLE
            showNetworkMessage()
            getDataCardList()
        })

        // Initial load for the default e-card tab. Clearing the online-shop list here has no
        // effect on the e-card list, which is still empty when the activity starts.
        online_shop_list.clear()
        showNetworkMessage()
        getDataCardList()

        // The per-tab error views double as empty states. Their retry buttons leave this screen
        // for the full listing of that kind and finish it, so pressing back there does not return
        // to an empty favourites screen. Views 1 to 4 map to online shops, local shops, coupons
        // and e-cards.
        binding.favoriteErrorView1.setRetryListener {
            startActivity(
                Intent(
                    this@FavouriteActivity,
                    OnlineShopActivity::class.java
                )
            )
            finish()
        }

        binding.favoriteErrorView2.setRetryListener {
            startActivity(
                Intent(
                    this@FavouriteActivity,
                    LocalShopActivity::class.java
                )
            )
            finish()
        }

        // Opens the coupon listing with an empty affiliate_id and push_view "other", the same
        // extras the BtnDealCoupon tap further down uses.
        binding.favoriteErrorView3.setRetryListener {
            val intent = Intent(
                this@FavouriteActivity,
                OnlineShopDealCouponActivity::class.java
            )
            intent.putExtra("affiliate_id", "")
            intent.putExtra("push_view", "other")
            startActivity(intent)
            finish()
        }

        binding.favoriteErrorView4.setRetryListener {
            startActivity(
                Intent(
                    this@FavouriteActivity,
                    EgiftCardActivity::class.java
                )
            )
            finish()
        }

        // The general offline view's retry checks connectivity first. If the device is still
        // offline, the view simply stays visible. Otherwise it hides the view and reloads only the
        // tab recorded in selectedButton, clearing that tab's list first so the reload does not
        // duplicate rows.
        binding.favoriteErrorView.setRetryListener {
            Log1.i(TAG, "try again called")
            val isConnected = Lifemark(applicationContext).isNetworkConnected()
            if (!isConnected) {
                binding.favoriteErrorView.visibility = View.VISIBLE
            } else {
                binding.favoriteErrorView.visibility = View.INVISIBLE
                if (selectedButton == 0) {
                    Log1.i(TAG, "try again called for eStore")
                    // This second connectivity check repeats the one above, so the toast in its
                    // else branch appears only if the connection drops between the two calls.
                    if (Lifemark(applicationContext).isNetworkConnected()) {
                        online_shop_list.clear()
                        getDataOnlineShop()
                    } else {
                        Toasty.warning(
                            this@FavouriteActivity,
                            R.string.no_internet_message,
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    }
                } else if (selectedButton == 1) {
                    Log1.i(TAG, "try again called for eLocal")
                    if (Lifemark(applicationContext).isNetworkConnected()) {
                        local_shop_list.clear()
                        gteDataLocalShop()
                    } else {
                        Toasty.warning(
                            this@FavouriteActivity,
                            R.string.no_internet_message,
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    }
                } else if (selectedButton == 2) {
                    Log1.i(TAG, "try again called for promo code")
                    if (Lifemark(applicationContext).isNetworkConnected()) {
                        online_shop_deal_coupon_list.clear()
                        getDataOnlineCoupon()
                    } else {
                        Toasty.warning(
                            this@FavouriteActivity,
                            R.string.no_internet_message,
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    }
                } else {
                    // Reached for selectedButton 3 and for any other value outside 0 to 2, so the
                    // e-card tab is the fallback.
                    Log1.i(TAG, "try again called for shop now")
                    if (Lifemark(applicationContext).isNetworkConnected()) {
                        egift_card_list.clear()
                        getDataCardList()
                    } else {
                        Toasty.warning(
                            this@FavouriteActivity,
                            R.string.no_internet_message,
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Loads favourite e-gift cards, turns each JSON item into an EgiftCardPojo with its discount,
     * delivery fee and value choices, and installs a two-column grid. The adapter callback here
     * also handles the value and quantity dialogs, adding to the cart, opening the detail screen
     * and removing a favourite.
     */
    fun getDataCardList() {
        // When offline no request is made and no loading state is started; the else branch only
        // shows a toast and leaves the views as they were.
        if (Lifemark(applicationContext).isNetworkConnected()) {
            startAnim()
            // Only page "0" is requested, so this screen shows whatever the server returns for the
            // first page.
            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_favourite"
            // An empty user_id means no one is logged in; the request is still sent, with an empty
            // user_id.
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id =
                sp?.getString(getString(R.string.user_id), "")
            val api_auth_user = getString(R.string.api_auth_user)
            val api_auth_pass = getString(R.string.api_auth_pass)
            // Basic credentials are built as "user:pass" in UTF-8 and then Base64-encoded with
            // NO_WRAP, so no line break ends up inside the Authorization header value.
            val auth = "$api_auth_user:$api_auth_pass"
            val data = auth.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            // OkHttp consults this authenticator only after a 401 challenge, so the first attempt
            // goes out without credentials. On the retry it adds the Basic header. If the request
            // that failed already carried exactly this header, it returns null, which makes OkHttp
            // hand the 401 back instead of retrying forever.
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            // This JSONObject only feeds the log line below. The request itself sends the same
            // three fields as form body parameters, so a field change must be made in both places
            // for the log to match what was sent.
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            parameters.put("page_number", "0")
            Log1.i(TAG, "getDataCardList API parameter :- $parameters Api URL :- $apiUrl")
            // The listener below changes views directly, relying on the library delivering
            // callbacks on the main thread.
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("page_number", "0")
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // stopAnim runs first so that touch input comes back on every response
                        // path, including the early return in the empty case.
                        stopAnim()
                        Log1.i(
                            TAG,
                            "getDataCardList Online Shop Deal API Full Responce :- $response"
                        )
                        // Rows are built only when three conditions all hold: the response has a
                        // data key, status is the string "200", and the array is not empty. Status
                        // "200" with data [] falls to the else branch, which hides the recycler,
                        // shows favoriteErrorView4 and returns before any adapter is built.
                        if (response.has("data")) {
                            Log1.i(TAG, "getDataCardList has data")
                            val data = response.getJSONArray("data")
                            val status = response.getString("status")
                            if (status == "200" && data.length() != 0) {
                                binding.favoriteErrorView1.visibility = View.INVISIBLE
                                binding.favoriteErrorView2.visibility = View.INVISIBLE
                                binding.favoriteErrorView3.visibility = View.INVISIBLE
                                binding.favoriteErrorView4.visibility = View.INVISIBLE

                                // These variables are declared once, outside the loop. An item
                                // lacking a key therefore reuses the value parsed for the previous
                                // item, and only the first item falls back to "" (or "0" for
                                // ecard_access).
                                var ecard_id = ""
                                var ecard_status = ""
                                var ecard_name = ""
                                var ecard_seourl = ""
                                var ecard_sku = ""
                                var ecard_per_gold = ""
                                var ecard_per_platinium = ""
                                var ecard_pricetype = ""
                                var ecard_price = ""
                                var per_price = ""
                                var ecard_image = ""
                                var ecard_balancelink = ""
                                var ecard_barcodetype = ""
                                var ecard_note = ""
                                var ecard_description = ""
                                var ecard_term = ""
                                var ecard_access = "0"
                                var ecard_deliveryfee = ""
                                // Walks every item in the data array; the range 0..length-1 is
                                // empty only for length 0, which the check above already excludes.
                                for (i in 0..data.length() - 1) {
                                    val childJSONObject = data.getJSONObject(i)
                                    if (childJSONObject.has("ecard_id")) {
                                        ecard_id = childJSONObject.getString("ecard_id")
                                    }
                                    if (childJSONObject.has("ecard_status")) {
                                        ecard_status = childJSONObject.getString("ecard_status")
                                    }
                                    if (childJSONObject.has("ecard_index")) {
                                        val ecard_index = childJSONObject.getString("ecard_index")
                                    }
                                    if (childJSONObject.has("ecard_name")) {
                                        ecard_name = childJSONObject.getString("ecard_name")
                                    }
                                    if (childJSONObject.has("ecard_seourl")) {
                                        ecard_seourl = childJSONObject.getString("ecard_seourl")
                                    }
                                    if (childJSONObject.has("ecard_sku")) {
                                        ecard_sku = childJSONObject.getString("ecard_sku")
                                    }
                                    if (childJSONObject.has("ecard_per_free")) {
                                        val ecard_per_free = childJSONObject.getString("ecard_per_free")
                                    }
                                    if (childJSONObject.has("ecard_per_gold")) {
                                        ecard_per_gold = childJSONObject.getString("ecard_per_gold")
                                    }
                                    if (childJSONObject.has("ecard_per_platinium")) {
                                        ecard_per_platinium =
                                            childJSONObject.getString("ecard_per_platinium")
                                    }
                                    if (childJSONObject.has("ecard_pricetype")) {
                                        ecard_pricetype = childJSONObject.getString("ecard_pricetype")
                                    }
                                    if (childJSONObject.has("ecard_price")) {
                                        ecard_price = childJSONObject.getString("ecard_price")
                                    }
                                    if (childJSONObject.has("per_price")) {
                                        per_price = childJSONObject.getString("per_price")
                                    }
                                    if (childJSONObject.has("ecard_image")) {
                                        ecard_image = childJSONObject.getString("ecard_image")
                                    }
                                    if (childJSONObject.has("ecard_logo")) {
                                        val ecard_logo = childJSONObject.getString("ecard_logo")
                                    }
                                    if (childJSONObject.has("ecard_balancelink")) {
                                        ecard_balancelink =
                                            childJSONObject.getString("ecard_balancelink")
                                    }
                                    if (childJSONObject.has("ecard_barcodetype")) {
                                        ecard_barcodetype =
                                            childJSONObject.getString("ecard_barcodetype")
                                    }
                                    if (childJSONObject.has("ecard_note")) {
                                        ecard_note = childJSONObject.getString("ecard_note")
                                    }
                                    if (childJSONObject.has("ecard_desc")) {
                                        ecard_description = childJSONObject.getString("ecard_desc")
                                    }
                                    if (childJSONObject.has("ecard_term")) {
                                        ecard_term = childJSONObject.getString("ecard_term")
                                    }
                                    if (childJSONObject.has("ecard_display")) {
                                        val ecard_display =
                                            childJSONObject.getString("ecard_display")
                                    }
                                    if (childJSONObject.has("ecard_access")) {
                                        ecard_access = childJSONObject.getString("ecard_access")
                                    }
                                    if (childJSONObject.has("ecard_sendtype")) {
                                        val ecard_sendtype =
                                            childJSONObject.getString("ecard_sendtype")
                                    }
                                    if (childJSONObject.has("ecard_templateurl")) {
                                        val ecard_templateurl =
                                            childJSONObject.getString("ecard_templateurl")
                                    }
                                    if (childJSONObject.has("ecard_templatecontent")) {
                                        val ecard_templatecontent =
                                            childJSONObject.getString("ecard_templatecontent")
                                    }
                                    // The delivery-fee rule runs only when the item has an
                                    // ecard_deliveryfee key. The preference ECARD_DELIVERYFEE
                                    // defaults to "0", and "0" forces the card's fee to "0"; any
                                    // other preference value keeps the server's fee. For example,
                                    // preference "1" with server fee "2.50" keeps "2.50", while a
                                    // missing preference gives "0".
                                    if (childJSONObject.has("ecard_deliveryfee")) {
                                        ecard_deliveryfee =
                                            childJSONObject.getString("ecard_deliveryfee")
                                        //if ECARD_DELIVERYFEE = 0 the delivery fee of the card is set to 0
                                        val sp =
                                            getSharedPreferences(
                                                getString(R.string.login_detail),
                                                MODE_PRIVATE
                                            )
                                        var ECARD_DELIVERYFEE = ""
                                        ECARD_DELIVERYFEE = sp?.getString(
                                            "ECARD_DELIVERYFEE",
                                            "0"
                                        ).toString()
                                        Log.i(
                                            TAG,
                                            "EgiftCardViewAllActivity get from sp ECARD_DELIVERYFEE = $ECARD_DELIVERYFEE"
                                        )
                                        if (ECARD_DELIVERYFEE.equals("0")) {
                                            Log.i(
                                                TAG,
                                                "EgiftCardViewAllActivity get from sp ECARD_DELIVERYFEE = 0 so set ecard_deliveryfee = 0 is 0"
                                            )
                                            ecard_deliveryfee = "0"
                                        } else {
                                            Log.i(
                                                TAG,
                                                "EgiftCardViewAllActivity get from sp ECARD_DELIVERYFEE = 1 so as it is set ecard_deliveryfee = $ecard_deliveryfee"
                                            )
                                        }
                                    }
                                    // All constructor arguments are positional Strings, so
                                    // swapping two of them still compiles; check the order against
                                    // EgiftCardPojo's constructor before editing. Fields that are
                                    // not set here are assigned through properties after the
                                    // constructor.
                                    val cardObject = EgiftCardPojo(
                                        ecard_id,
                                        ecard_name,
                                        ecard_seourl,
                                        ecard_description,
                                        ecard_image,
                                        "1",
                                        ecard_price,
                                        "",
                                        ecard_sku,
                                        "",
                                        ecard_status,
                                        "",
                                        "YES",
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                    )
                                    // The discount rule reads two login preferences for every
                                    // item, inside the loop, so a change to those preferences
                                    // takes effect on the next load.
                                    val sp1 = getSharedPreferences(
                                        getString(R.string.login_detail),
                                        MODE_PRIVATE
                                    )
                                    val usr_member =
                                        sp1?.getString(getString(R.string.usr_member), "")
                                    val enable_discount =
                                        sp1?.getString(getString(R.string.ECARD_DISCOUNT), "")
                                    Log1.i(TAG, "ECARD_DISCOUNT from sp = $enable_discount")
                                    // A discount applies only when ECARD_DISCOUNT is "1". Then
                                    // member level "2" takes the platinum percentage and any other
                                    // level, including "1" or empty, takes the gold percentage.
                                    // With the flag "1", member "2", gold "5" and platinum "10",
                                    // the percentage becomes "10"; if the flag is anything else,
                                    // it becomes "0" and the price dialog shows the undiscounted
                                    // value.
                                    if (enable_discount == "1") {
                                        if (usr_member == "1") {
                                            cardObject.ecard_discount_percentage = ecard_per_gold
                                        } else if (usr_member == "2") {
                                            cardObject.ecard_discount_percentage =
                                                ecard_per_platinium
                                        } else {
                                            cardObject.ecard_discount_percentage = ecard_per_gold
                                        }
                                    } else {
                                        cardObject.ecard_discount_percentage = "0"
                                    }
                                    // These fields are set after construction and are read later
                                    // by the adapter callbacks, the cart entry and the detail
                                    // intent.
                                    cardObject.ecard_terms = ecard_term
                                    cardObject.my_ecard_check_balance = ecard_balancelink
                                    cardObject.my_ecard_item_type = ecard_pricetype
                                    cardObject.ecard_selected_qnty = "1"
                                    cardObject.ecard_access = ecard_access
                                    cardObject.ecard_deliveryfee = ecard_deliveryfee
                                    cardObject.per_price = per_price
                                    // The value choices come from per_price when it holds real
                                    // text, and from ecard_price otherwise.
                                    var strs1: Array<String> =
                                        arrayOf()
                                    // Besides the empty string, the literal "null" is rejected
                                    // because org.json's getString returns that text for a JSON
                                    // null. Then ecard_price is split instead.
                                    if (per_price != "" && per_price != "null" && per_price != null) {
                                        strs1 = per_price.split(",").toTypedArray()
                                        Log.i(
                                            TAG,
                                            "taken ecardprice per_price = $per_price"
                                        )
                                    } else {
                                        strs1 = ecard_price.split(",").toTypedArray()
                                        Log.i(
                                            TAG,
                                            "taken ecardprice ecard_price = $ecard_price"
                                        )
                                    }
                                    Log.i(
                                        TAG,
                                        "taken ecardprice strs1 = $strs1"
                                    )
                                    // The first comma-separated entry becomes the preselected
                                    // value. For example, "25,50,100" yields three choices and a
                                    // selected value of "25".
                                    if (strs1.size > 0) {
                                        cardObject.ecard_selected_value =
                                            strs1.get(0)
                                    } else {
                                        cardObject.ecard_selected_value = "0"
                                    }
                                    // These are the choices the value dialog lists for this card,
                                    // in server order.
                                    cardObject.egift_card_list = strs1.toCollection(ArrayList())
                                    cardObject.my_ecard_barcodetype = ecard_barcodetype
                                    cardObject.my_ecard_note = ecard_note
                                    // Rows are appended in the order the server sent them, so
                                    // positions in the grid match indexes in this list.
                                    egift_card_list.add(cardObject)
                                }
                            } else {
                                // This is the empty or not-200 path; the return skips the adapter
                                // setup below.
                                binding.favoriteRecycler.visibility = View.INVISIBLE
                                binding.favoriteErrorView1.visibility = View.INVISIBLE
                                binding.favoriteErrorView2.visibility = View.INVISIBLE
                                binding.favoriteErrorView3.visibility = View.INVISIBLE
                                binding.favoriteErrorView4.visibility = View.VISIBLE
                                return
                            }
                            // After the loop, a non-empty list gets a newly built adapter each
                            // load; an adapter from an earlier load is replaced, not updated.
                            if (egift_card_list.size == 0) {
                                binding.favoriteErrorView4.visibility = View.VISIBLE
                            } else {
                                binding.favoriteErrorView4.visibility = View.INVISIBLE
                                binding.favoriteRecycler.visibility = View.VISIBLE
                                // Two-column grid. The adapter gets the activity as its context
                                // and the caller name "FavouriteFragment", and its callback
                                // receives the card, its list index, a control name and the row
                                // view.
                                recyclerView = findViewById(R.id.favorite_recycler)
                                recyclerView.setItemAnimator(DefaultItemAnimator())
                                recyclerView.setLayoutManager(
                                    GridLayoutManager(this@FavouriteActivity, 2)
                                )
                                recyclerView.setAdapter(
                                    EgiftCardAdapter(
                                        this@FavouriteActivity,
                                        egift_card_list,
                                        "FavouriteFragment",
                                        { egiftCard, index, objectName, viewobject ->
                                            println(
                                                "Item Clicked index " + index
                                                        + " and Gift card title :- " + egiftCard.ecard_name
                                                        + " and Click Name :- " + objectName
                                            )
                                            // Every tap records the tapped card as the singleton's
                                            // selected card before branching on the control name.
                                            Singleton1.getInstance().setSelectedcardobj(egiftCard)

                                            // Value picker: lists this card's value choices and,
                                            // when one is picked, updates the shown value and
                                            // recomputes the discounted price for that row.
                                            if (objectName == "txt_value") {
                                                // The ArrayList of choices is copied into an array,
                                                // because the dialog builder takes the choices as an
                                                // array.
                                                val ecartlistArr =
                                                    arrayOfNulls<String>(egiftCard.egift_card_list.size)
                                                egiftCard.egift_card_list.toArray(ecartlistArr)
                                                val builder = CFAlertDialog.Builder(this@FavouriteActivity)
                                                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                                builder.setTitle("Select Value")
                                                builder.setTextGravity(Gravity.CENTER_HORIZONTAL)
                                                // With -1 no entry starts selected; p1 in the
                                                // listener is the index of the tapped entry in
                                                // ecartlistArr.
                                                builder.setSingleChoiceItems(
                                                    ecartlistArr,
                                                    -1,
                                                    object : DialogInterface.OnClickListener {
                                                        override fun onClick(
                                                            dialogInterface: DialogInterface,
                                                            p1: Int
                                                        ) {
                                                            Log1.i(
                                                                TAG,
                                                                "CFAlertStyle p1 = $p1"
                                                            )
                                                            val valueTextView =
                                                                viewobject.findViewById<TextView>(
                                                                    R.id.txt_value
                                                                )
                                                            // The pick is stored on the card object, which the
                                                            // cart branch later reads, and the singleton is
                                                            // updated again with it.
                                                            egiftCard.ecard_selected_value =
                                                                ecartlistArr[p1].toString()
                                                            // The value label is written as "$  " followed by
                                                            // the raw value text, whatever the site currency.
                                                            valueTextView.text = "$  " +
                                                                    ecartlistArr[p1].toString()
                                                            Singleton1.getInstance()
                                                                .setSelectedcardobj(egiftCard)
                                                            dialogInterface.dismiss()

                                                            // The discounted-price label is looked up in the
                                                            // same row view the adapter passed to the callback,
                                                            // so only the tapped row changes.
                                                            val ecardWithDiscountPrice =
                                                                viewobject.findViewById<TextView>(
                                                                    R.id.ecard_with_discount_price
                                                                )
                                                            // With percentage "0" the price equals the chosen
                                                            // value, formatted to two decimals with the site
                                                            // currency symbol; for example "50" is shown as the
                                                            // symbol followed by "50.00".
                                                            if(egiftCard.ecard_discount_percentage == "0")
                                                            {
                                                                egiftCard.ecard_with_discount_price = ecartlistArr[p1].toString()
                                                                ecardWithDiscountPrice.text =
                                                                Singleton1.getInstance().getMY_SITECURRENCYSYMBOL() + " " +
                                                                String.format("%.2f", ecartlistArr[p1].toString().toFloat())
                                                            }else {

                                                                // Any parse failure in this block is swallowed,
                                                                // which leaves both the price label and
                                                                // ecard_with_discount_price at their previous
                                                                // values.
                                                                try {
                                                                    val original_amout =
                                                                        ecartlistArr[p1].toString()
                                                                            .toDouble()
                                                                    val discountPer =
                                                                        egiftCard.ecard_discount_percentage.toDouble()
                                                                    val divideBy =
                                                                        100 - egiftCard.ecard_discount_percentage.toDouble()
                                                                    val new_original_amout =
                                                                        original_amout
                                                                    // The discount is taken off the chosen value. For
                                                                    // example, value "50" with percentage "10" gives 50
                                                                    // × 10 / 100 = 5, so amt_after is 45.0, the label
                                                                    // shows "45.00" and the card stores "45.0".
                                                                    val discountedAmount =
                                                                        (new_original_amout * discountPer) / 100
                                                                    Log1.i(
                                                                        TAG,
                                                                        " original_amout = " + original_amout
                                                                    )
                                                                    Log1.i(
                                                                        TAG,
                                                                        " discountPer = " + discountPer
                                                                    )
                                                                    Log1.i(
                                                                        TAG,
                                                                        " discountedAmount = " + discountedAmount
                                                                    )
                                                                    Log1.i(
                                                                        TAG,
                                                                        " new_original_amout = " + new_original_amout
                                                                    )
                                                                    val amt_after =
                                                                        new_original_amout - discountedAmount
                                                                    egiftCard.ecard_with_discount_price =
                                                                        amt_after.toString()
                                                                    ecardWithDiscountPrice.text =
                                                                    Singleton1.getInstance()
                                                                        .getMY_SITECURRENCYSYMBOL() + " " + String.format(
                                                                        "%.2f",
                                                                        amt_after.toFloat()
                                                                    )
                                                                } catch (e: Exception) {

                                                                }
                                                            }
                                                        }

                                                    })
                                                // The dialog is shown without waiting; the row is
                                                // updated later, from the listener.
                                                builder.show()
                                            } else if (objectName == "btn_favorite") {
                                                // Removing a favourite needs a logged-in user. An
                                                // empty user_id sends the user to LoginActivity with
                                                // an empty push_view and finishes this screen;
                                                // otherwise egiftFavoriteBtnClick removes the card
                                                // at this index.
                                                val sp = getSharedPreferences(
                                                    getString(R.string.login_detail),
                                                    MODE_PRIVATE
                                                )
                                                val user_id = sp?.getString(
                                                    getString(R.string.user_id),
                                                    ""
                                                )
                                                if (user_id != "") {
                                                    egiftFavoriteBtnClick(viewobject, index)
                                                } else {
                                                    val intent = Intent(
                                                        this@FavouriteActivity,
                                                        LoginActivity::class.java
                                                    )
                                                    intent.putExtra("push_view", "")
                                                    startActivity(intent)
                                                    finish()
                                                }
                                            } else if (objectName == "txt_quantity") {
                                                // Quantity picker: stores the chosen "1" to "5" on
                                                // the card only, without changing any view, so the
                                                // new quantity shows up only in the cart entry.
                                                val builder = CFAlertDialog.Builder(this@FavouriteActivity)
                                                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                                builder.setTitle("Select Quantity")
                                                builder.setTextGravity(Gravity.CENTER_HORIZONTAL)
                                                builder.setSingleChoiceItems(
                                                    qntyItemArr,
                                                    -1,
                                                    object : DialogInterface.OnClickListener {
                                                        override fun onClick(
                                                            dialogInterface: DialogInterface,
                                                            p1: Int
                                                        ) {
                                                            egiftCard.ecard_selected_qnty =
                                                                qntyItemArr[p1]
                                                            dialogInterface.dismiss()
                                                        }

                                                    })
                                                builder.show()
                                            } else if (objectName == "btn_cart") {
                                                // Add to cart: logged-in users get an ItemCart
                                                // written into the cart preferences; logged-out
                                                // users go to login with push_view "CartActivity".
                                                val sp = getSharedPreferences(
                                                    getString(R.string.login_detail),
                                                    MODE_PRIVATE
                                                )
                                                val user_id = sp?.getString(
                                                    getString(R.string.user_id),
                                                    ""
                                                )
                                                if (user_id != "") {
                                                    // The cart image URL is api_master_url +
                                                    // "/upload/ecards/" + the card's image name.
                                                    val api_master_url = getString(R.string.api_master_url) +
                                                            "/upload/ecards/" + egiftCard.ecard_image
                                                    // The cart price is whatever
                                                    // ecard_with_discount_price holds, which the value
                                                    // dialog above writes. The type "EC" and "0" are
                                                    // passed positionally to ItemCart.
                                                    val cart = ItemCart(
                                                        egiftCard.ecard_id,
                                                        egiftCard.ecard_name,
                                                        egiftCard.ecard_selected_qnty,
                                                        egiftCard.ecard_with_discount_price,
                                                        api_master_url,
                                                        "EC",
                                                        "0"
                                                    )
                                                    // The discounted price, quantity, selected value and
                                                    // discount percentage are copied onto the cart item
                                                    // after construction.
                                                    cart.item_discount_price = egiftCard.ecard_with_discount_price
                                                    cart.item_quantity = egiftCard.ecard_selected_qnty
                                                    cart.item_selected_value = egiftCard.ecard_selected_value.toString()
                                                    cart.item_discount_percentage = egiftCard.ecard_discount_percentage.toString()
                                                    // This one-element list is written only when the
                                                    // stored cart is empty.
                                                    val cartarrlist: MutableList<ItemCart?> = ArrayList()
                                                    cartarrlist.add(cart)
                                                    val sp = getSharedPreferences(
                                                        getString(R.string.cart_detail),
                                                        MODE_PRIVATE
                                                    )
                                                    // The cart lives in a separate preferences file,
                                                    // cart_detail, as one Gson JSON string under the
                                                    // cart_list key.
                                                    val cart_jsn_string = sp?.getString(
                                                        getString(R.string.cart_list),
                                                        ""
                                                    )
                                                    val gson = Gson()
                                                    // A TypeToken carries the generic
                                                    // ArrayList<ItemCart> type so that Gson can rebuild
                                                    // typed elements instead of plain maps.
                                                    val type = object : TypeToken<ArrayList<ItemCart?>?>() {}.type
                                                    if (cart_jsn_string != "") {
                                                        var cartcnt =
                                                            gson.fromJson<ArrayList<ItemCart>>(
                                                                cart_jsn_string,
                                                                type
                                                            )
                                                        // Duplicates are detected by item_id alone, so the
                                                        // same card at a different value or quantity still
                                                        // counts as already in the cart: the user gets a
                                                        // warning and the stored cart is unchanged.
                                                        var index_exist = false
                                                        var i = 0
                                                        while (i < cartcnt.size) {
                                                            if (cartcnt[i].item_id == egiftCard.ecard_id) {
                                                                index_exist = true
                                                                break
                                                            }
                                                            i++
                                                        }
                                                        if (index_exist) {
                                                            Toasty.warning(
                                                                this@FavouriteActivity,
                                                                "This item already exist in cart",
                                                                Toasty.LENGTH_SHORT,
                                                                true
                                                            ).show()
                                                        } else {
                                                            // The new item goes to the end of the stored list
                                                            // and the whole list is written back as JSON. apply
                                                            // stores it asynchronously, so the write is not
                                                            // finished when the toast appears.
                                                            cartcnt.add(cart)
                                                            val editor = sp?.edit()
                                                            val arr_string = gson.toJson(cartcnt)
                                                            editor?.putString(
                                                                getString(R.string.cart_list),
                                                                arr_string
                                                            )
                                                            editor?.apply()
                                                            Toasty.success(
                                                                this@FavouriteActivity,
                                                                egiftCard.ecard_name
                                                                        + " successfully added to shopping cart.",
                                                                Toasty.LENGTH_SHORT,
                                                                true
                                                            ).show()
                                                        }
                                                    } else {
                                                        // With no stored cart, the cart becomes a list
                                                        // holding just this item.
                                                        val editor = sp.edit()
                                                        val arr_string = gson.toJson(cartarrlist)
                                                        editor?.putString(
                                                            getString(R.string.cart_list),
                                                            arr_string
                                                        )
                                                        editor?.apply()
                                                        Toasty.success(
                                                            this@FavouriteActivity,
                                                            egiftCard.ecard_name
                                                                    + " successfully added to shopping cart.",
                                                            Toasty.LENGTH_SHORT,
                                                            true
                                                        ).show()
                                                    }
                                                } else {
                                                    // Logged-out users are sent to login with push_view
                                                    // "CartActivity", and this screen is finished.
                                                    val intent = Intent(
                                                        this@FavouriteActivity,
                                                        LoginActivity::class.java
                                                    )
                                                    intent.putExtra("push_view", "CartActivity")
                                                    startActivity(intent)
                                                    finish()
                                                }
                                            } else {
                                                // Any other control name opens the card's detail
                                                // screen. The extras carry the card's fields, and
                                                // card_image_url is built from api_master_url +
                                                // "/upload/ecards/" + the image name.
                                                val intent = Intent(
                                                    this@FavouriteActivity,
                                                    EgiftCardDetail::class.java
                                                )
                                                intent.putExtra(
                                                    "ecard_id",
                                                    egiftCard.ecard_id
                                                )
                                                intent.putExtra(
                                                    "ecard_name",
                                                    egiftCard.ecard_name
                                                )
                                                intent.putExtra(
                                                    "ecard_splprice",
                                                    egiftCard.ecard_splprice
                                                )
                                                intent.putExtra(
                                                    "ecard_image",
                                                    egiftCard.ecard_image
                                                )
                                                intent.putExtra(
                                                    "ecard_terms",
                                                    egiftCard.ecard_terms
                                                )
                                                intent.putExtra(
                                                    "ecard_desc",
                                                    egiftCard.ecard_desc
                                                )
                                                intent.putExtra(
                                                    "card_title",
                                                    egiftCard.ecard_name
                                                )
                                                intent.putExtra(
                                                    "item_tmpBarcodeType",
                                                    egiftCard.my_ecard_barcodetype
                                                )
                                                intent.putExtra(
                                                    "item_tmpEcardnote",
                                                    egiftCard.my_ecard_note
                                                )
                                                intent.putExtra(
                                                    "ecard_access",
                                                    egiftCard.ecard_access
                                                )
                                                intent.putExtra(
                                                    "card_image_url",
                                                    getString(R.string.api_master_url) + "/upload/ecards/" + egiftCard.getEcard_image()
                                                )
                                                // Unlike the login branches, opening the detail
                                                // screen does not finish this one, so pressing back
                                                // returns here.
                                                startActivity(intent)
                                            }
                                        })
                                )
                            }
                        } else {
                            // A response without a data key shows the e-card empty state.
                            Log1.i(TAG, "getDataCardList has not data")
                            stopAnim()
                            binding.favoriteErrorView1.visibility = View.INVISIBLE
                            binding.favoriteErrorView2.visibility = View.INVISIBLE
                            binding.favoriteErrorView3.visibility = View.INVISIBLE
                            binding.favoriteErrorView4.visibility = View.VISIBLE
                        }
                    }

                    // Network or parse failures show the same e-card empty view as an empty list,
                    // so the user cannot tell the two apart.
                    override fun onError(anError: ANError) {
                        stopAnim()
                        binding.favoriteErrorView1.visibility = View.INVISIBLE
                        binding.favoriteErrorView2.visibility = View.INVISIBLE
                        binding.favoriteErrorView3.visibility = View.INVISIBLE
                        binding.favoriteErrorView4.visibility = View.VISIBLE
                        Log1.i(TAG, "getDataCardList API onError :- $anError")
                    }
                })
        } else {
            // When offline, only a toast is shown; no loading state was started, so there is
            // nothing to undo.
            Toasty.warning(
                this@FavouriteActivity,
                R.string.no_internet_message,
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Loads favourite local shops, builds LocalShop rows and installs a two-column grid. Taps on a
     * row can share the shop, remove it from favourites or open its detail screen.
     */
    fun gteDataLocalShop() {
        if (Lifemark(applicationContext).isNetworkConnected()) {
            // The body carries site_id and user_id only; there is no page number, unlike the
            // e-card request.
            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/localshop/get_favourite"
            startAnim()
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id =
                sp?.getString(getString(R.string.user_id), "")
            val api_auth_user = getString(R.string.api_auth_user)
            val api_auth_pass = getString(R.string.api_auth_pass)
            val auth = "$api_auth_user:$api_auth_pass"
            val data = auth.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            Log1.i(TAG, "gteDataLocalShop API parameter :- $parameters Api URL :- $apiUrl")
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(
                            TAG,
                            "gteDataLocalShop eLocal API Full Responce :- $response"
                        )
                        // Only the status is checked here; the data array is then read directly.
                        // Status "200" with an empty array leaves the list empty and reaches the
                        // favoriteErrorView2 branch below.
                        val status = response.getString("status")
                        if (status == "200") {
                            binding.favoriteErrorView1.visibility = View.INVISIBLE
                            binding.favoriteErrorView2.visibility = View.INVISIBLE
                            binding.favoriteErrorView3.visibility = View.INVISIBLE
                            binding.favoriteErrorView4.visibility = View.INVISIBLE
                            val data = response.getJSONArray("data")
                            // These variables are declared outside the loop, so an item missing a
                            // key inherits the previous item's value.
                            var localshop_id = ""
                            var localshop_email = ""
                            var localshop_title = ""
                            var localshop_phnno = ""
                            var localshop_desc = ""
                            var localshop_fb = ""
                            var localshop_image = ""
                            var localshop_gl = ""
                            var localshop_tw = ""
                            var localshop_locationurl = ""
                            var localshop_yout = ""
                            var localshop_website = ""
                            var localshop_in = ""
                            var localshop_print = ""
                            var localshop_vim = ""
                            var localshop_video = ""
                            var localshop_seourl = ""
                            var localshop_banner = ""
                            var city_name = ""
                            for (i in 0..data.length() - 1) {
                                val childJSONObject = data.getJSONObject(i)

                                if (childJSONObject.has("localshop_id")) {
                                    localshop_id = childJSONObject.getString("localshop_id")
                                }
                                if (childJSONObject.has("localshop_title")) {
                                    localshop_title = childJSONObject.getString("localshop_title")
                                }
                                if (childJSONObject.has("localshop_desc")) {
                                    localshop_desc = childJSONObject.getString("localshop_desc")
                                }
                                if (childJSONObject.has("localshop_description")) {
                                    val localshop_description =
                                        childJSONObject.getString("localshop_description")
                                }
                                if (childJSONObject.has("localshop_image")) {
                                    localshop_image = childJSONObject.getString("localshop_image")
                                }
                                if (childJSONObject.has("localshop_banner")) {
                                    localshop_banner = childJSONObject.getString("localshop_banner")
                                }
                                if (childJSONObject.has("localshop_locationurl")) {
                                    localshop_locationurl =
                                        childJSONObject.getString("localshop_locationurl")
                                }
                                if (childJSONObject.has("localshop_website")) {
                                    localshop_website =
                                        childJSONObject.getString("localshop_website")
                                }
                                if (childJSONObject.has("localshop_print")) {
                                    localshop_print = childJSONObject.getString("localshop_print")
                                }
                                if (childJSONObject.has("localshop_videourl")) {
                                    localshop_video = childJSONObject.getString("localshop_videourl")
                                }
                                if (childJSONObject.has("localshop_email")) {
                                    localshop_email = childJSONObject.getString("localshop_email")
                                }
                                if (childJSONObject.has("localshop_phone")) {
                                    localshop_phnno = childJSONObject.getString("localshop_phone")
                                }

                                if (childJSONObject.has("localshop_fb")) {
                                    localshop_fb = childJSONObject.getString("localshop_fb")
                                }
                                if (childJSONObject.has("localshop_gl")) {
                                    localshop_gl = childJSONObject.getString("localshop_gl")
                                }
                                if (childJSONObject.has("localshop_tw")) {
                                    localshop_tw = childJSONObject.getString("localshop_tw")
                                }
                                if (childJSONObject.has("localshop_yout")) {
                                    localshop_yout = childJSONObject.getString("localshop_yout")
                                }
                                if (childJSONObject.has("localshop_in")) {
                                    localshop_in = childJSONObject.getString("localshop_in")
                                }
                                if (childJSONObject.has("localshop_vim")) {
                                    localshop_vim = childJSONObject.getString("localshop_vim")
                                }
                                if (childJSONObject.has("localshop_seourl")) {
                                    localshop_seourl = childJSONObject.getString("localshop_seourl")
                                }
                                // city_name is not a constructor argument; it is set with its
                                // setter after construction.
                                if (childJSONObject.has("city_name")) {
                                    city_name = childJSONObject.getString("city_name")
                                    Log1.i(TAG, "city_name = $city_name")
                                }
                                // All arguments are positional Strings, and the empty ones fill
                                // fields this favourites response does not provide; check the
                                // order against LocalShop's constructor when editing.
                                val shop = LocalShop(
                                    localshop_id,
                                    localshop_title,
                                    localshop_seourl,
                                    localshop_desc,
                                    localshop_image,
                                    "",
                                    "",
                                    "",
                                    localshop_video,
                                    "",
                                    localshop_locationurl,
                                    localshop_website,
                                    localshop_email,
                                    localshop_phnno,
                                    "",
                                    localshop_fb,
                                    localshop_gl,
                                    localshop_tw,
                                    localshop_yout,
                                    localshop_in,
                                    "",
                                    localshop_print,
                                    localshop_vim,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    localshop_banner,
                                    "",
                                    "",
                                    "",
                                    "YES"
                                )
                                shop.setCity_name(city_name)
                                local_shop_list.add(shop)
                            }
                            // An empty list shows the local-shop empty view and hides the
                            // recycler; a non-empty list replaces any earlier adapter.
                            if (local_shop_list.size == 0) {
                                binding.favoriteErrorView2.visibility = View.VISIBLE
                                binding.favoriteRecycler.visibility = View.INVISIBLE
                            } else {
                                binding.favoriteErrorView2.visibility = View.INVISIBLE
                                binding.favoriteRecycler.visibility = View.VISIBLE
                                recyclerView = findViewById(R.id.favorite_recycler)
                                recyclerView.setItemAnimator(DefaultItemAnimator())
                                recyclerView.setLayoutManager(
                                    GridLayoutManager(this@FavouriteActivity, 2)
                                )
                                // This adapter receives the application context rather than the
                                // activity.
                                recyclerView.setAdapter(
                                    LocalShopAdapter(
                                        applicationContext,
                                        local_shop_list,
                                        { localShop, index, objectName, viewobject ->
                                            Log1.i(
                                                TAG,
                                                "Item Clicked index " + index + " and local shop title :- " + localShop.getLocalshop_title() + " and Click Name :- " + objectName
                                            )
                                            // Share sends plain text built from domain_url +
                                            // "/local-shop/view/" + the shop's SEO URL, through a
                                            // chooser titled with share_title.
                                            if (objectName == "BtnShare") {
                                                val sendIntent = Intent()
                                                sendIntent.action = Intent.ACTION_SEND
                                                sendIntent.type = "text/plain"
                                                sendIntent.putExtra(
                                                    android.content.Intent.EXTRA_TEXT,
                                                    getString(R.string.domain_url) + "/local-shop/view/" + localShop.getLocalshop_seourl()
                                                )
                                                startActivity(
                                                    Intent.createChooser(
                                                        sendIntent,
                                                        getString(R.string.share_title)
                                                    )
                                                )
                                            } else if (objectName == "btn_favorite") {
                                                // Removing a favourite needs a logged-in user; an
                                                // empty user_id redirects to login and finishes this
                                                // screen.
                                                val sp = getSharedPreferences(
                                                    getString(R.string.login_detail),
                                                    MODE_PRIVATE
                                                )
                                                val user_id = sp?.getString(
                                                    getString(R.string.user_id),
                                                    ""
                                                )
                                                if (user_id != "") {
                                                    localshopFavoriteBtnClick(viewobject, index)
                                                } else {
                                                    val intent = Intent(
                                                        this@FavouriteActivity,
                                                        LoginActivity::class.java
                                                    )
                                                    intent.putExtra("push_view", "")
                                                    startActivity(intent)
                                                    finish()
                                                }
                                            } else {
                                                // Any other control opens LocalShopDetail. The
                                                // banner URL is api_master_url +
                                                // "/upload/localshops/banner/" + the banner name,
                                                // and shop_time is always empty from this screen.
                                                val intent = Intent(
                                                    this@FavouriteActivity,
                                                    LocalShopDetail::class.java
                                                )
                                                intent.putExtra(
                                                    "shop_id",
                                                    localShop.getLocalshop_id()
                                                )
                                                intent.putExtra(
                                                    "shop_fav_flg",
                                                    localShop.getLocalshop_is_favorite()
                                                )
                                                intent.putExtra(
                                                    "shop_desc",
                                                    localShop.getLocalshop_desc()
                                                )
                                                intent.putExtra(
                                                    "shop_desc2",
                                                    localShop.getLocalshop_desc2()
                                                )
                                                intent.putExtra(
                                                    "shop_title",
                                                    localShop.getLocalshop_title()
                                                )
                                                intent.putExtra(
                                                    "shop_email",
                                                    localShop.getLocalshop_email()
                                                )
                                                intent.putExtra(
                                                    "shop_phone",
                                                    localShop.getLocalshop_phone()
                                                )
                                                intent.putExtra(
                                                    "shop_website",
                                                    localShop.getLocalshop_website()
                                                )
                                                intent.putExtra(
                                                    "shop_redirectmap",
                                                    localShop.getLocalshop_locationurl()
                                                )
                                                intent.putExtra("shop_time", "")
                                                intent.putExtra(
                                                    "shop_video_url",
                                                    localShop.getLocalshop_videourl()
                                                )
                                                intent.putExtra(
                                                    "shop_image_url",
                                                    getString(R.string.api_master_url) + "/upload/localshops/banner/" + localShop.getLocalshop_banner()
                                                )
                                                startActivity(intent)
                                            }
                                        })
                                )
                            }
                        } else {
                            // A status other than "200" hides the recycler and shows the
                            // local-shop empty view.
                            binding.favoriteRecycler.visibility = View.INVISIBLE
                            binding.favoriteErrorView1.visibility = View.INVISIBLE
                            binding.favoriteErrorView3.visibility = View.INVISIBLE
                            binding.favoriteErrorView4.visibility = View.INVISIBLE
                            binding.favoriteErrorView2.visibility = View.VISIBLE
                        }
                    }

                    // Failures show the same local-shop empty view as an empty result, then
                    // restore touch input.
                    override fun onError(anError: ANError) {
                        Log1.i(TAG, "getDataLocalShop API onError :- $anError")
                        binding.favoriteErrorView1.visibility = View.INVISIBLE
                        binding.favoriteErrorView3.visibility = View.INVISIBLE
                        binding.favoriteErrorView4.visibility = View.INVISIBLE
                        binding.favoriteErrorView2.visibility = View.VISIBLE
                        binding.favoriteRecycler.visibility = View.INVISIBLE
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(
                this@FavouriteActivity,
                R.string.no_internet_message,
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Loads favourite online shops. For each shop it also searches the response's storeecard array
     * for a linked e-card, then installs a two-column grid whose taps lead to redirect, product,
     * coupon, share, coming-soon or remove actions.
     */
    fun getDataOnlineShop() {
        // Lifemark is created only when an application context exists, and connectivity is checked
        // only through that instance.
        var lifemark: Lifemark? = null
        if (getApplicationContext() != null) {
            lifemark = Lifemark(applicationContext)
        }
        if (lifemark != null && lifemark.isNetworkConnected()) {
            // The general offline view is hidden as soon as a connected request starts.
            binding.favoriteErrorView.visibility = View.INVISIBLE
            startAnim()
            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_favourite"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            var user_id: String? = null
            if (sp != null) {
                user_id = sp.getString(getString(R.string.user_id), "")
            }
            val api_auth_user = getString(R.string.api_auth_user)
            val api_auth_pass = getString(R.string.api_auth_pass)
            val auth = "$api_auth_user:$api_auth_pass"
            val data = auth.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            Log1.i(TAG, "getDataOnlineShop API parameter :- $parameters Api URL :- $apiUrl")
            // The body carries site_id and user_id; as with the other loaders, the JSONObject
            // above is only logged.
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            TAG,
                            "getDataOnlineShop Online Shop Deal API Full Responce :- $response"
                        )
                        // The list is cleared again when the response arrives, so a response
                        // always replaces the rows instead of appending, even if two requests
                        // overlap.
                        online_shop_list.clear()
                        stopAnim()
                        val status = response.getString("status")
                        if (status == "200") {
                            binding.favoriteErrorView1.visibility = View.INVISIBLE
                            binding.favoriteErrorView2.visibility = View.INVISIBLE
                            binding.favoriteErrorView3.visibility = View.INVISIBLE
                            binding.favoriteErrorView4.visibility = View.INVISIBLE
                            val data = response.getJSONArray("data")
                            // These variables are declared outside the loop, so a shop missing a
                            // key inherits the previous shop's value.
                            var onlineshop_id = ""
                            var index_id = ""
                            var affiliate_id = ""
                            var onlineshop_title = ""
                            var onlineshop_free = ""
                            var onlineshop_vip = ""
                            var onlineshop_link = ""
                            var onlineshop_status = ""
                            var onlineshop_image = ""
                            var popular = ""
                            var onlineshop_countrycode = ""
                            var onlineshop_savingtype = ""
                            var onlineshop_offertext =""
                            var onlineshop_basecommission =""
                            var onlineshop_usercommission =""
                            var onlinehsop_commisiontype =""
                            for (i in 0..data.length() - 1) {
                                val childJSONObject = data.getJSONObject(i)

                                if (childJSONObject.has("onlineshop_id")) {
                                    onlineshop_id = childJSONObject.getString("onlineshop_id")
                                    Log1.i(TAG, "onlineshop_id = $onlineshop_id")
                                }
                                if (childJSONObject.has("index_id")) {
                                    index_id = childJSONObject.getString("index_id")
                                }
                                if (childJSONObject.has("affiliate_id")) {
                                    affiliate_id = childJSONObject.getString("affiliate_id")
                                }
                                if (childJSONObject.has("onlineshop_title")) {
                                    onlineshop_title = childJSONObject.getString("onlineshop_title")
                                }
                                if (childJSONObject.has("onlineshop_free")) {
                                    onlineshop_free = childJSONObject.getString("onlineshop_free")
                                }
                                if (childJSONObject.has("onlineshop_vip")) {
                                    onlineshop_vip = childJSONObject.getString("onlineshop_vip")
                                }
                                if (childJSONObject.has("onlineshop_link")) {
                                    onlineshop_link = childJSONObject.getString("onlineshop_link")
                                }
                                if (childJSONObject.has("onlineshop_image")) {
                                    onlineshop_image = childJSONObject.getString("onlineshop_image")
                                }
                                if (childJSONObject.has("onlineshop_offertext")) {
                                     onlineshop_offertext =
                                        childJSONObject.getString("onlineshop_offertext")
                                    Log1.i(TAG,"OnlineShopActivity onlineshop_offertext1 = "+onlineshop_offertext)
                                }

                                if (childJSONObject.has("onlineshop_basecommission")) {
                                    onlineshop_basecommission =
                                        childJSONObject.getString("onlineshop_basecommission")
                                    Log1.i(TAG,"OnlineShopActivity onlineshop_basecommission = "+onlineshop_basecommission)
                                }

                                if (childJSONObject.has("onlineshop_usercommission")) {
                                    onlineshop_usercommission =
                                        childJSONObject.getString("onlineshop_usercommission")
                                    Log1.i(TAG,"OnlineShopActivity onlineshop_usercommission = "+onlineshop_usercommission)
                                }

                                if (childJSONObject.has("onlinehsop_commisiontype")) {
                                    onlinehsop_commisiontype =
                                        childJSONObject.getString("onlinehsop_commisiontype")
                                    Log1.i(TAG,"OnlineShopActivity onlinehsop_commisiontype = "+onlinehsop_commisiontype)
                                }
                                if (childJSONObject.has("onlineshop_status")) {
                                    onlineshop_status = childJSONObject.getString("onlineshop_status")
                                }
                                if (childJSONObject.has("popular")) {
                                    popular = childJSONObject.getString("popular")
                                }
                                // Saving-type codes "1" to "7" each map to a fixed folder prefix
                                // ending in "/", which the BtnShopNow branch puts into the
                                // redirect image path. An unlisted code leaves the prefix from the
                                // previous shop.
                                if (childJSONObject.has("onlineshop_savingtype")) {
                                    Log1.i(TAG,"for RedirectActivity onlineshop_savingtype = "+childJSONObject.getString("onlineshop_savingtype"))
                                    if (childJSONObject.getString("onlineshop_savingtype") == "1") {
                                        //rakuten
                                        onlineshop_savingtype = "rakuten/"
                                    } else if (childJSONObject.getString("onlineshop_savingtype") == "2") {
                                        //apd
                                        onlineshop_savingtype = "apd/"
                                    } else if (childJSONObject.getString("onlineshop_savingtype") == "3") {
                                        //cf
                                        onlineshop_savingtype = "cf/"
                                    } else if (childJSONObject.getString("onlineshop_savingtype") == "4") {
                                        //other
                                        onlineshop_savingtype = "other/"
                                    } else if (childJSONObject.getString("onlineshop_savingtype") == "5") {
                                        //ph
                                        onlineshop_savingtype = "ph/"
                                    } else if (childJSONObject.getString("onlineshop_savingtype") == "6") {
                                        //ir
                                        onlineshop_savingtype = "ir/"
                                    }  else if (childJSONObject.getString("onlineshop_savingtype") == "7") {
                                        //optimise
                                        onlineshop_savingtype = "optimise/"
                                    }
                                }

                                if (childJSONObject.has("onlineshop_countrycode")) {
                                    onlineshop_countrycode =
                                        childJSONObject.getString("onlineshop_countrycode")
                                }

                                // All thirteen arguments are positional Strings; the offer text
                                // and commission fields are set afterwards through setters.
                                val shop = OnlineShop(
                                    onlineshop_id,
                                    index_id,
                                    affiliate_id,
                                    onlineshop_title,
                                    onlineshop_free,
                                    onlineshop_vip,
                                    onlineshop_link,
                                    onlineshop_image,
                                    onlineshop_status,
                                    popular,
                                    onlineshop_savingtype,
                                    onlineshop_countrycode,
                                    "YES")
                                shop.setOnlineshop_offertext(onlineshop_offertext)
                                shop.setOnlineshop_basecommission(onlineshop_basecommission)
                                shop.setOnlineshop_usercommission(onlineshop_usercommission)
                                shop.setOnlinehsop_commisiontype(onlinehsop_commisiontype)
                                // storeecard is a top-level array, scanned again for every shop.
                                // Each entry whose ecard_storelink equals this shop's id copies
                                // its e-card fields onto the shop, and a later match overwrites an
                                // earlier one. For example, for shop "12" and entries linked to
                                // "7" and "12", only the second entry is copied.
                                if (response.has("storeecard")) {
                                    Log1.i(TAG, "OnlineShopActivity storeecard = not null")
                                    val storecardArr = response.getJSONArray("storeecard")
                                    // These variables sit outside the inner loop, so an entry
                                    // lacking ecard_storelink keeps the previous entry's link and
                                    // can still match this shop.
                                    var s_card_id = ""
                                    var s_card_image = ""
                                    var s_card_seourl = ""
                                    var s_card_storelink = ""
                                     for (k in 0..storecardArr.length() - 1) {
                                    val storelinkObj = storecardArr.getJSONObject(k)

                                        if (storelinkObj.has("ecard_id")) {
                                             s_card_id = storelinkObj.getString("ecard_id")
                                        }
                                        if (storelinkObj.has("ecard_image")) {
                                             s_card_image = storelinkObj.getString("ecard_image")
                                        }
                                        if (storelinkObj.has("ecard_seourl")) {
                                             s_card_seourl = storelinkObj.getString("ecard_seourl")
                                        }
                                         if (storelinkObj.has("ecard_storelink")) {
                                             s_card_storelink = storelinkObj.getString("ecard_storelink")
                                             Log1.i(TAG, "ecard_storelink = $s_card_storelink")
                                         }

                                         if (s_card_storelink == onlineshop_id) {

                                             shop.setEcard_id(s_card_id)
                                             shop.setEcard_image(s_card_image)
                                             shop.setEcard_seourl(s_card_seourl)
                                             shop.setEcard_storelink(s_card_storelink)
                                             Log1.i(TAG, "getStorelinkecards1234 if name = $s_card_seourl $s_card_storelink is shopCategory.getEcard_image() = $onlineshop_id")

                                         }else {

                                             Log1.i(TAG, "getStorelinkecards123 else name = $s_card_seourl $s_card_storelink is shopCategory.getEcard_image() = $onlineshop_id")

                                         }

                                    }

                                }else {
                                    Log1.i(TAG, "OnlineShopActivity storeecard = is null")
                                }
                                // add data
                                online_shop_list.add(shop)
                            }
                            // An empty list shows the online-shop empty view and hides the
                            // recycler.
                            if (online_shop_list.size == 0) {
                                binding.favoriteErrorView2.visibility = View.INVISIBLE
                                binding.favoriteErrorView3.visibility = View.INVISIBLE
                                binding.favoriteErrorView4.visibility = View.INVISIBLE
                                binding.favoriteErrorView1.visibility = View.VISIBLE
                                binding.favoriteRecycler.visibility = View.INVISIBLE
                            } else {
                                Log1.i(
                                    TAG,
                                    "getStorelinkecards123  online_shop_list.size = " + online_shop_list.size
                                )
                                Log1.i(
                                    TAG,
                                    "getStorelinkecards123  store_link_ecards_list.size = " + store_link_ecards_list.size
                                )
                                Log1.i(
                                    TAG,
                                    "getStorelinkecards123  my_new_store_link_ecards_list.size = " + my_new_store_link_ecards_list.size
                                )
                                // The general offline view is hidden again before the rows become
                                // visible.
                                binding.favoriteErrorView.visibility = View.INVISIBLE
                                binding.favoriteErrorView1.visibility = View.INVISIBLE
                                binding.favoriteRecycler.visibility = View.VISIBLE
                                recyclerView =
                                    findViewById(R.id.favorite_recycler) as RecyclerView
                                recyclerView.setItemAnimator(DefaultItemAnimator())
                                recyclerView.setLayoutManager(
                                    GridLayoutManager(applicationContext, 2)
                                )
                                // The adapter gets the shop list plus
                                // my_new_store_link_ecards_list; the size of the latter is logged
                                // just before this call.
                                recyclerView.setAdapter(
                                    OnlineShopAdapter(
                                        applicationContext,
                                        online_shop_list,
                                        my_new_store_link_ecards_list,
                                        { onlineShop, index, objectName, viewobject ->
                                            Log1.i(
                                                TAG,
                                                "Item Clicked index " + index + " and online shop title :- " + onlineShop.getOnlineshop_title() + " and Click Name :- " + objectName
                                            )
                                            // Removing a favourite needs a logged-in user; an
                                            // empty user_id redirects to login and finishes this
                                            // screen.
                                            if (objectName == "btn_favorite") {
                                                val sp = getSharedPreferences(
                                                    getString(R.string.login_detail),
                                                    MODE_PRIVATE
                                                )
                                                val user_id = sp?.getString(
                                                    getString(R.string.user_id),
                                                    ""
                                                )
                                                if (user_id != "") {
                                                    onlineshopFavoriteBtnClick(viewobject, index)
                                                } else {
                                                    val intent = Intent(
                                                        this@FavouriteActivity,
                                                        LoginActivity::class.java
                                                    )
                                                    intent.putExtra("push_view", "")
                                                    startActivity(intent)
                                                    finish()
                                                }
                                            } else if (objectName == "BtnShopNow") {
                                                // Shop Now passes the saving-type prefix, affiliate
                                                // id, link and title to RedirectActivity. The image
                                                // path joins them; for example, prefix "other/" and
                                                // affiliate "55" give api_master_url +
                                                // "/upload/onlineshops/other/product_55.jpg".
                                                val intent = Intent(
                                                    this@FavouriteActivity,
                                                    RedirectActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "redirect_saving_type",
                                                    onlineShop.getOnlineshop_savingtype()
                                                )
                                                intent.putExtra(
                                                    "redirect_affiliate_id",
                                                    onlineShop.getAffiliate_id()
                                                )
                                                intent.putExtra(
                                                    "redirect_url",
                                                    onlineShop.getOnlineshop_link()
                                                )
                                                intent.putExtra(
                                                    "redirect_name",
                                                    onlineShop.getOnlineshop_title()
                                                )
                                                intent.putExtra(
                                                    "redirect_image",
                                                    getString(R.string.api_master_url) + "/upload/onlineshops/" + onlineShop.getOnlineshop_savingtype() + "product_" + onlineShop.getAffiliate_id() + ".jpg"
                                                )
                                                startActivity(intent)
                                            }  else if (objectName == "BtnSales") {


                                                // The sales button always opens ComingSoonActivity,
                                                // whatever the shop.
                                                startActivity(
                                                    Intent(
                                                        this@FavouriteActivity,
                                                        ComingSoonActivity::class.java
                                                    )
                                                )
                                            } else if (objectName == "BtnProduct") {
                                                // The product list is opened for this shop's
                                                // affiliate id with an empty category.
                                                val intent = Intent(
                                                    this@FavouriteActivity,
                                                    CategoryProductActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "affiliate_id",
                                                    onlineShop.getAffiliate_id()
                                                )
                                                intent.putExtra("category_id", "")
                                                startActivity(intent)

                                            } else if (objectName == "BtnDealCoupon") {
                                                // Opens the coupon listing with an empty
                                                // affiliate_id and push_view "other", not filtered
                                                // by the tapped shop.
                                                val intent = Intent(
                                                    this@FavouriteActivity,
                                                    OnlineShopDealCouponActivity::class.java
                                                )
                                                intent.putExtra("affiliate_id", "")
                                                intent.putExtra("push_view", "other")
                                                startActivity(intent)

                                            } else if (objectName == "BtnShare") {
                                                // Shares domain_url + "/online-shop/view/" + the
                                                // shop's id. The local-shop share uses the SEO URL
                                                // instead.
                                                val sendIntent = Intent()
                                                sendIntent.action = Intent.ACTION_SEND
                                                sendIntent.type = "text/plain"
                                                sendIntent.putExtra(
                                                    Intent.EXTRA_TEXT,
                                                    getString(R.string.domain_url) + "/online-shop/view/" + onlineShop.getOnlineshop_id()
                                                )
                                                startActivity(
                                                    Intent.createChooser(
                                                        sendIntent,
                                                        getString(R.string.share_title)
                                                    )
                                                )
                                            }
                                        })
                                )
                            }
                        } else {
                            // A status other than "200" shows the online-shop empty view.
                            binding.favoriteErrorView2.visibility = View.INVISIBLE
                            binding.favoriteErrorView3.visibility = View.INVISIBLE
                            binding.favoriteErrorView4.visibility = View.INVISIBLE
                            binding.favoriteErrorView1.visibility = View.VISIBLE
                            binding.favoriteRecycler.visibility = View.INVISIBLE
                        }
                    }

                    // Failures show the same online-shop empty view as an empty result, then
                    // restore touch input.
                    override fun onError(anError: ANError) {
                        Log1.i(TAG, "getDataOnlineShop API onError :- $anError")
                        binding.favoriteErrorView2.visibility = View.INVISIBLE
                        binding.favoriteErrorView3.visibility = View.INVISIBLE
                        binding.favoriteErrorView4.visibility = View.INVISIBLE
                        binding.favoriteErrorView1.visibility = View.VISIBLE
                        binding.favoriteRecycler.visibility = View.INVISIBLE
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(
                this@FavouriteActivity,
                R.string.no_internet_message,
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Loads favourite shop coupons and installs a vertical list. A favourite tap removes the
     * coupon and any other tap opens its detail screen.
     */
    fun getDataOnlineCoupon() {
        if (Lifemark(applicationContext).isNetworkConnected()) {
            startAnim()
            // This endpoint differs from the online-shop one only by its path; the body fields are
            // the same.
            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_favouriteoscoupon"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id =
                sp?.getString(getString(R.string.user_id), "")
            val api_auth_user = getString(R.string.api_auth_user)
            val api_auth_pass = getString(R.string.api_auth_pass)
            val auth = "$api_auth_user:$api_auth_pass"
            val data = auth.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            Log1.i(TAG, "getDataOnlineCoupon API parameter :- $parameters Api URL :- $apiUrl")
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            TAG,
                            "getDataOnlineCoupon Online Shop Deal API Full Responce :- $response"
                        )
                        stopAnim()
                        // Only the status is checked; status "200" with an empty data array
                        // reaches the coupon empty view below.
                        val status = response.getString("status")
                        if (status == "200") {
                            binding.favoriteErrorView1.visibility = View.INVISIBLE
                            binding.favoriteErrorView2.visibility = View.INVISIBLE
                            binding.favoriteErrorView3.visibility = View.INVISIBLE
                            binding.favoriteErrorView4.visibility = View.INVISIBLE
                            val data = response.getJSONArray("data")
                            // Apart from total_coupon, these variables are declared outside the
                            // loop, so a coupon missing a key inherits the previous coupon's
                            // value.
                            var coupon_id = ""
                            var coupon_affid = ""
                            var coupon_code = ""
                            var coupon_startdate = ""
                            var coupon_enddate = ""
                            var coupon_image = ""
                            var coupon_name = ""
                            var coupon_afflink = ""
                            var coupon_seourl = ""
                            var coupon_desc = ""
                            var coupon_terms = ""
                            var coupon_company = ""
                            var coupon_merchant = ""
                            var coupon_status = ""
                            var index_id = ""
                            var onlineshop_id = ""
                            var affiliate_id = ""
                            var onlineshop_title = ""
                            var onlineshop_free = ""
                            var onlineshop_vip = ""
                            var onlineshop_link = ""
                            var onlineshop_image = ""
                            var onlineshop_status = ""
                            var popular = ""
                            var onlineshop_savingtype = ""
                            for (i in 0..data.length() - 1) {
                                val childJSONObject = data.getJSONObject(i)
                                // total_coupon is reset to "1" for every item. The literal "null"
                                // that org.json returns for a JSON null also becomes "1", so a
                                // coupon with total_coupon null shows 1.
                                var total_coupon = "1"
                                if (childJSONObject.has("coupon_id")) {
                                    coupon_id = childJSONObject.getString("coupon_id")
                                }
                                if (childJSONObject.has("coupon_affid")) {
                                    coupon_affid = childJSONObject.getString("coupon_affid")
                                }
                                if (childJSONObject.has("coupon_code")) {
                                    coupon_code = childJSONObject.getString("coupon_code")
                                }
                                if (childJSONObject.has("coupon_startdate")) {
                                    coupon_startdate = childJSONObject.getString("coupon_startdate")
                                }
                                if (childJSONObject.has("coupon_enddate")) {
                                    coupon_enddate = childJSONObject.getString("coupon_enddate")
                                }
                                if (childJSONObject.has("coupon_image")) {
                                    coupon_image = childJSONObject.getString("coupon_image")
                                }
                                if (childJSONObject.has("coupon_name")) {
                                    coupon_name = childJSONObject.getString("coupon_name")
                                }
                                if (childJSONObject.has("coupon_afflink")) {
                                    coupon_afflink = childJSONObject.getString("coupon_afflink")
                                }
                                if (childJSONObject.has("coupon_seourl")) {
                                    coupon_seourl = childJSONObject.getString("coupon_seourl")
                                }
                                if (childJSONObject.has("coupon_desc")) {
                                    coupon_desc = childJSONObject.getString("coupon_desc")
                                }
                                if (childJSONObject.has("coupon_terms")) {
                                    coupon_terms = childJSONObject.getString("coupon_terms")
                                }
                                if (childJSONObject.has("coupon_company")) {
                                    coupon_company = childJSONObject.getString("coupon_company")
                                }
                                if (childJSONObject.has("coupon_merchant")) {
                                    coupon_merchant = childJSONObject.getString("coupon_merchant")
                                }
                                if (childJSONObject.has("coupon_status")) {
                                    coupon_status = childJSONObject.getString("coupon_status")
                                }
                                if (childJSONObject.has("index_id")) {
                                    index_id = childJSONObject.getString("index_id")
                                }
                                if (childJSONObject.has("onlineshop_id")) {
                                    onlineshop_id = childJSONObject.getString("onlineshop_id")
                                }
                                if (childJSONObject.has("affiliate_id")) {
                                    affiliate_id = childJSONObject.getString("affiliate_id")
                                }
                                if (childJSONObject.has("onlineshop_title")) {
                                    onlineshop_title = childJSONObject.getString("onlineshop_title")
                                }
                                if (childJSONObject.has("onlineshop_free")) {
                                    onlineshop_free = childJSONObject.getString("onlineshop_free")
                                }
                                if (childJSONObject.has("onlineshop_vip")) {
                                    onlineshop_vip = childJSONObject.getString("onlineshop_vip")
                                }
                                if (childJSONObject.has("onlineshop_link")) {
                                    onlineshop_link = childJSONObject.getString("onlineshop_link")
                                }
                                if (childJSONObject.has("onlineshop_image")) {
                                    onlineshop_image = childJSONObject.getString("onlineshop_image")
                                }
                                if (childJSONObject.has("onlineshop_status")) {
                                    onlineshop_status = childJSONObject.getString("onlineshop_status")
                                }
                                if (childJSONObject.has("popular")) {
                                    popular = childJSONObject.getString("popular")
                                }
                                if (childJSONObject.has("onlineshop_savingtype")) {
                                    onlineshop_savingtype =
                                        childJSONObject.getString("onlineshop_savingtype")
                                }
                                if (childJSONObject.has("total_coupon")) {
                                    total_coupon = childJSONObject.getString("total_coupon")
                                    if (total_coupon == "null") {
                                        total_coupon = "1"
                                    }
                                }
                                // There are twenty-seven positional String arguments, so a swapped
                                // pair still compiles; check them against OnlineShopDealCoupon's
                                // constructor when editing.
                                val shop = OnlineShopDealCoupon(
                                    coupon_id,
                                    coupon_affid,
                                    coupon_code,
                                    coupon_startdate,
                                    coupon_enddate,
                                    coupon_image,
                                    coupon_name,
                                    coupon_afflink,
                                    coupon_seourl,
                                    coupon_desc,
                                    coupon_terms,
                                    coupon_company,
                                    coupon_merchant,
                                    coupon_status,
                                    index_id,
                                    onlineshop_id,
                                    affiliate_id,
                                    onlineshop_title,
                                    onlineshop_free,
                                    onlineshop_vip,
                                    onlineshop_link,
                                    onlineshop_image,
                                    onlineshop_status,
                                    popular,
                                    onlineshop_savingtype,
                                    "YES",
                                    total_coupon
                                )
                                online_shop_deal_coupon_list.add(shop)
                            }
                            // An empty list shows the coupon empty view and hides the recycler.
                            if (online_shop_deal_coupon_list.size == 0) {
                                binding.favoriteErrorView1.visibility = View.INVISIBLE
                                binding.favoriteErrorView2.visibility = View.INVISIBLE
                                binding.favoriteErrorView4.visibility = View.INVISIBLE
                                binding.favoriteErrorView3.visibility = View.VISIBLE
                                binding.favoriteRecycler.visibility = View.INVISIBLE
                            } else {
                                binding.favoriteErrorView3.visibility = View.INVISIBLE
                                binding.favoriteRecycler.visibility = View.VISIBLE
                                recyclerView =
                                    findViewById(R.id.favorite_recycler) as RecyclerView
                                // The horizontal manager set here is replaced by the vertical one
                                // after the adapter is attached, so the list the user sees scrolls
                                // vertically.
                                recyclerView.setLayoutManager(
                                    LinearLayoutManager(
                                        this@FavouriteActivity,
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                )
                                recyclerView.setItemAnimator(DefaultItemAnimator())
                                // The singleton's online coupon cell validation is set to
                                // "onlinecoupon" before the adapter is built.
                                Singleton1.getInstance()
                                    .setOnline_coupon_cell_validation("onlinecoupon")
                                recyclerView.setAdapter(
                                    OnlineShopDealCouponAdapter(
                                        applicationContext,
                                        online_shop_deal_coupon_list,
                                        { onlineShopDealCoupon, index, objectName, viewobject ->
                                            println(
                                                "Item Clicked index " + index + " and Coupon title :- " + onlineShopDealCoupon.getCoupon_name()
                                                        + " and Click Name :- " + objectName
                                            )
                                            // Removing a favourite needs a logged-in user; an
                                            // empty user_id redirects to login and finishes this
                                            // screen.
                                            if (objectName == "btn_favorite") {
                                                val sp = getSharedPreferences(
                                                    getString(R.string.login_detail),
                                                    MODE_PRIVATE
                                                )
                                                val user_id = sp?.getString(
                                                    getString(R.string.user_id),
                                                    ""
                                                )
                                                if (user_id != "") {
                                                    favoriteBtnClick(viewobject, index)
                                                } else {
                                                    val intent = Intent(
                                                        this@FavouriteActivity,
                                                        LoginActivity::class.java
                                                    )
                                                    intent.putExtra("push_view", "")
                                                    startActivity(intent)
                                                    finish()
                                                }
                                            } else {
                                                // Coupon detail gets the coupon's fields and a shop
                                                // image from the fixed "/upload/onlineshops/cf/"
                                                // folder, whatever the shop's saving type.
                                                val intent = Intent(
                                                    this@FavouriteActivity,
                                                    OnlineCouponDetail::class.java
                                                )
                                                intent.putExtra(
                                                    "coupon_id",
                                                    onlineShopDealCoupon.getCoupon_id()
                                                )
                                                intent.putExtra(
                                                    "coupon_marchant_id",
                                                    onlineShopDealCoupon.getCoupon_merchant()
                                                )
                                                intent.putExtra(
                                                    "coupon_title",
                                                    onlineShopDealCoupon.getCoupon_name()
                                                )
                                                intent.putExtra(
                                                    "coupon_detail",
                                                    onlineShopDealCoupon.getCoupon_desc()
                                                )
                                                intent.putExtra(
                                                    "coupon_link",
                                                    onlineShopDealCoupon.getOnlineshop_link()
                                                )
                                                intent.putExtra(
                                                    "coupon_code",
                                                    onlineShopDealCoupon.getCoupon_code()
                                                )
                                                intent.putExtra(
                                                    "coupon_image_url",
                                                    getString(R.string.api_master_url) + "/upload/onlineshops/cf/" + onlineShopDealCoupon.getOnlineshop_image()
                                                )
                                                startActivity(intent)
                                            }
                                        })
                                )
                                // Swapping the layout manager while an adapter is attached is
                                // wrapped in try, and a failure is only logged, leaving the
                                // horizontal layout in place.
                                try {
                                    recyclerView.setLayoutManager(
                                        LinearLayoutManager(
                                            this@FavouriteActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    )
                                } catch (e: Exception) {
                                    Log1.i(TAG, "Error in orientation$e")
                                }
                            }
                        } else {
                            // A status other than "200" hides the recycler and shows the coupon
                            // empty view.
                            binding.favoriteRecycler.visibility = View.INVISIBLE
                            binding.favoriteErrorView1.visibility = View.INVISIBLE
                            binding.favoriteErrorView2.visibility = View.INVISIBLE
                            binding.favoriteErrorView4.visibility = View.INVISIBLE
                            binding.favoriteErrorView3.visibility = View.VISIBLE
                        }
                    }

                    // Failures show the same coupon empty view as an empty result, then restore
                    // touch input.
                    override fun onError(anError: ANError) {
                        Log1.i(TAG, "getDataOnlineCoupon API onError :- $anError")
                        binding.favoriteRecycler.visibility = View.INVISIBLE
                        binding.favoriteErrorView1.visibility = View.INVISIBLE
                        binding.favoriteErrorView2.visibility = View.INVISIBLE
                        binding.favoriteErrorView4.visibility = View.INVISIBLE
                        binding.favoriteErrorView3.visibility = View.VISIBLE
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(
                this@FavouriteActivity,
                R.string.no_internet_message,
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Asks the server to remove a card from the user's favourites, and on status "200" removes it
     * from the visible grid. The clickindex from the adapter selects the product id now and is
     * reused to remove the row when the reply arrives.
     */
    fun egiftFavoriteBtnClick(favoriteview: View, clickindex: Int) {
        if (Lifemark(applicationContext).isNetworkConnected()) {
            // get throws if clickindex is outside the list, so the index must come from the
            // current adapter, as the callback provides.
            var egiftcard = egift_card_list.get(clickindex)
            println("favoriteBtnClick " + favoriteview)
            // The window stays untouchable until the reply, which keeps other taps from shifting
            // list positions before removeAt uses clickindex.
            startAnim()
            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/ecard/remove_favourite"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id = sp?.getString(
                getString(R.string.user_id),
                ""
            )
            val api_auth_user = getString(R.string.api_auth_user)
            val api_auth_pass = getString(R.string.api_auth_pass)
            val auth = "$api_auth_user:$api_auth_pass"
            val data = auth.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            parameters.put("product_id", egiftcard.ecard_id)
            Log1.i(TAG, "coupon favorite API parameter :- $parameters Api URL :- $apiUrl")
            // The body carries product_id alongside site_id and user_id; product_id is the card's
            // ecard_id.
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("product_id", egiftcard.ecard_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        println("coupon favorite API Full Responce :- $response")
                        try {
                            if (response.getString("status") == "200") {
                                // Only a "200" status removes the row; any other status leaves the
                                // list and grid unchanged, with no message.
                                egift_card_list.removeAt(clickindex)
                                val favListSize = egift_card_list.size
                                if (favListSize == 0) {
                                    binding.favoriteErrorView4.visibility = View.VISIBLE
                                    binding.favoriteRecycler.visibility = View.INVISIBLE
                                }
                                // A full notifyDataSetChanged refreshes every row, so positions
                                // the adapter reports later again match indexes in
                                // egift_card_list.
                                recyclerView.getAdapter()?.notifyDataSetChanged()
                            }
                            // stopAnim sits inside the try, after the status handling.
                            stopAnim()
                        } catch (e: Exception) {
                            Log1.i(TAG, "Error in  ecard favourite click = $e")
                        }
                    }

                    // On network failure the list is untouched and only the loading state ends.
                    override fun onError(anError: ANError) {
                        println("API onError :- $anError")
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(
                this@FavouriteActivity,
                R.string.no_internet_message,
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Removes a local shop from favourites, using the same index-based flow as the e-card version,
     * and shows the local-shop empty view when the last one goes.
     */
    fun localshopFavoriteBtnClick(favoriteview: View, clickindex: Int) {
        println("favoriteBtnClick " + favoriteview)
        if (Lifemark(applicationContext).isNetworkConnected()) {
            // The product_id sent is the shop's localshop_id.
            var localshop = local_shop_list.get(clickindex)
            println("favoriteBtnClick")
            startAnim()
            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/localshop/remove_favourite"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id =
                sp?.getString(getString(R.string.user_id), "")
            val api_auth_user = getString(R.string.api_auth_user)
            val api_auth_pass = getString(R.string.api_auth_pass)
            val auth = "$api_auth_user:$api_auth_pass"
            val data = auth.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            parameters.put("product_id", localshop.getLocalshop_id())
            Log1.i(
                TAG,
                "localshopFavoriteBtnClick API parameter :- $parameters Api URL :- $apiUrl"
            )
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("product_id", localshop.getLocalshop_id())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        try {
                            Log1.i(
                                TAG,
                                "coupon favorite API Full Responce :- $response"
                            )
                            // Status "200" removes the row and refreshes the grid; any other
                            // status leaves both unchanged.
                            if (response.getString("status") == "200") {
                                local_shop_list.removeAt(clickindex)
                                val favListSize = local_shop_list.size
                                if (favListSize == 0) {
                                    binding.favoriteErrorView2.visibility = View.VISIBLE
                                    binding.favoriteRecycler.visibility = View.INVISIBLE
                                }
                                recyclerView.getAdapter()?.notifyDataSetChanged()
                            }
                        } catch (e: java.lang.Exception) {
                            Log1.i(
                                TAG,
                                "Error in FavouriteFragment eLocal favourite click = $e"
                            )
                        }
                        // Here stopAnim runs after the try block, so touch input returns even when
                        // the response handling throws.
                        stopAnim()
                    }

                    override fun onError(anError: ANError) {
                        println("API onError :- $anError")
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(
                this@FavouriteActivity,
                R.string.no_internet_message,
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Removes a coupon from favourites using the coupon_id at clickindex; the last removal reveals
     * the coupon empty view.
     */
    fun favoriteBtnClick(favoriteview: View, clickindex: Int) {
        println("favoriteBtnClick " + favoriteview)
        if (Lifemark(applicationContext).isNetworkConnected()) {
            // get throws when clickindex is out of range; it must be a position from the current
            // coupon adapter.
            var coupon = online_shop_deal_coupon_list.get(clickindex)
            println("favoriteBtnClick")
            startAnim()
            val apiUrl =
                Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/remove_favouriteoscoupon"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id =
                sp?.getString(getString(R.string.user_id), "")
            val api_auth_user = getString(R.string.api_auth_user)
            val api_auth_pass = getString(R.string.api_auth_pass)
            val auth = "$api_auth_user:$api_auth_pass"
            val data = auth.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            parameters.put("product_id", coupon.getCoupon_id())
            Log1.i(
                TAG,
                "favoriteBtnClick API parameter :- $parameters Api URL :- $apiUrl"
            )
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("product_id", coupon.getCoupon_id())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            TAG,
                            "favoriteBtnClick API Full Responce :- $response Api URL :- $apiUrl"
                        )
                        // The status is read outside the try, while the list change and refresh
                        // happen inside it.
                        val status = response.getString("status")
                        if (status == "200") {
                            try {
                                online_shop_deal_coupon_list.removeAt(clickindex)
                                val favListSize = online_shop_deal_coupon_list.size
                                if (favListSize == 0) {
                                    binding.favoriteErrorView3.visibility = View.VISIBLE
                                    binding.favoriteRecycler.visibility = View.INVISIBLE
                                }

                                recyclerView.getAdapter()?.notifyDataSetChanged()
                            } catch (e: java.lang.Exception) {
                                Log1.i(
                                    TAG,
                                    "Error in promo code favourite click = $e"
                                )
                            }
                        }
                        // stopAnim runs for every status once the status has been read.
                        stopAnim()
                    }

                    override fun onError(anError: ANError) {
                        println("API onError :- $anError")
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(
                this@FavouriteActivity,
                R.string.no_internet_message,
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Removes an online shop from favourites using its onlineshop_id; on status "200" it drops the
     * row and, when none remain, shows the online-shop empty view.
     */
    fun onlineshopFavoriteBtnClick(favoriteview: View, clickindex: Int) {
        if (Lifemark(applicationContext).isNetworkConnected()) {
            println("favoriteBtnClick " + favoriteview)
            var onlineshop = online_shop_list.get(clickindex)
            println("favoriteBtnClick")
            startAnim()
            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/remove_favourite"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id =
                sp?.getString(getString(R.string.user_id), "")
            val api_auth_user = getString(R.string.api_auth_user)
            val api_auth_pass = getString(R.string.api_auth_pass)
            val auth = "$api_auth_user:$api_auth_pass"
            val data = auth.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            parameters.put("product_id", onlineshop.getOnlineshop_id())
            Log1.i(
                TAG,
                "onlineshopFavoriteBtnClick API parameter :- $parameters Api URL :- $apiUrl"
            )
            AndroidNetworking.post(apiUrl)
            // This call carries the client, body and listener that actually send the request.
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("product_id", onlineshop.getOnlineshop_id())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        try {
                            val status =
                                response.getString("status")
                            // Only status "200" removes the row; a parse failure is caught and
                            // logged, and stopAnim still runs afterwards.
                            if (status == "200") {
                                online_shop_list.removeAt(clickindex)
                                val favListSize = online_shop_list.size
                                if (favListSize == 0) {
                                    binding.favoriteErrorView1.visibility = View.VISIBLE
                                    binding.favoriteRecycler.visibility = View.INVISIBLE
                                }
                                recyclerView.getAdapter()?.notifyDataSetChanged()
                            }
                        } catch (e: java.lang.Exception) {
                            Log1.i(TAG, "Error in online store favourite click = $e")
                        }
                        Log1.i(
                            TAG,
                            "onlineshopFavoriteBtnClick API Full response :- $response"
                        )
                        stopAnim()
                    }

                    override fun onError(anError: ANError) {
                        println("API onError :- $anError")
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(
                this@FavouriteActivity,
                R.string.no_internet_message,
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Blocks touch on the whole window and starts the loader. Every path that calls this must
     * later reach stopAnim, or the screen stays unresponsive.
     */
    fun startAnim() {
        disableTouch()
        binding.favoriteloading.start()
    }

    /**
     * Restores touch and stops the loader; calling it again is harmless because clearing an unset
     * flag changes nothing.
     */
    fun stopAnim() {
        onTouch()
        binding.favoriteloading.stop()
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the window from receiving touch events, so no row, tab or toolbar
     * tap is handled while a request is pending.
     */
    fun disableTouch() {
        val window: Window? = window
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * The window can be null before the activity is attached, hence the null check in both
     * helpers.
     */
    fun onTouch() {
        val window: Window? = window
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * When online, both the offline view and the recycler are hidden, so the previous tab's rows
     * are not shown while the new tab loads; the loader reveals the recycler only when it has
     * rows. When offline, the offline view is shown and the recycler is left as it was.
     */
    fun showNetworkMessage() {
        val isConnected = Lifemark(applicationContext).isNetworkConnected()
        if (isConnected) {
            binding.favoriteErrorView.visibility = View.INVISIBLE
            binding.favoriteRecycler.visibility = View.INVISIBLE
        } else {
            binding.favoriteErrorView.visibility = View.VISIBLE
        }
    }

    /**
     * The system back key first closes the base layout's drawer if it is open, and only otherwise
     * leaves the screen.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            gotoBackpress()
        }
    }

    /**
     * Picks where back leads from the comes_from extra. "AccountOverviewFragment" just finishes,
     * returning to the previous screen. Any other value, or no extra at all, starts HomeActivity
     * with a swipe-left transition and finishes this screen.
     */
    fun gotoBackpress() {

        val intent = intent
        val comesFrom = intent?.getStringExtra("comes_from")
        Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")
        // A missing extra takes the outer else, which also goes to HomeActivity.
        if (comesFrom != null) {
            if (comesFrom.equals("AccountOverviewFragment")) {
                Log1.i(TAG, "onBackPressed only go back")
                finish()
            } else {
                Log1.i(TAG, "onBackPressed inner else go back HomeActivity")
                startActivity(
                    Intent(
                        this@FavouriteActivity,
                        HomeActivity::class.java
                    )
                )
                // The transition is applied right after startActivity and before finish.
                Animatoo.animateSwipeLeft(this@FavouriteActivity)
                finish()
            }
        } else {
            Log1.i(TAG, "onBackPressed outer else go back HomeActivity")
            startActivity(
                Intent(
                    this@FavouriteActivity,
                    HomeActivity::class.java
                )
            )
            Animatoo.animateSwipeLeft(this@FavouriteActivity)
            finish()
        }
    }

}
