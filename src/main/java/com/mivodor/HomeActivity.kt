/*
 * Builds the home dashboard inside the shared base layout and fills each section from its own POST
 * request, each made with an OkHttp client that answers a challenge with HTTP Basic credentials
 * built from string resources. onCreate attaches the home binding to the base frame, hides the
 * sections that wait for data, and wires the category dialog and the tiles. It then fires
 * getAllData, getSecondBannerList, getStaticDashboardButtonData and getWhatsOnData, and adds the
 * two member requests only when a user_id is stored. Each response handler clears and refills its
 * own list field and shows or hides its section, and the sliding sections start a Timer or Handler
 * that onDestroy stops. The login_detail preferences are read for the signed-in user id and
 * written with site settings and member details from the responses.
 */
package com.mivodor

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopActivity
import com.mivodor.Charity.CharityActivity
import com.mivodor.Dashboard.DashboardButtonAdapter
import com.mivodor.Dashboard.DashboardButtonPojo
import com.mivodor.ECardCategories.ECardCategories
import com.mivodor.ECardCategories.ECardCategoriesAdapter
import com.mivodor.ECompare.ECompareActivity
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo
import com.mivodor.ECompare.HomePageECompareBanner.SecondBannerECompareAdapter
import com.mivodor.ECompare.HomePageECompareBanner.ThirdBannerECompareAdapter
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.EGiftCardSales.EgiftCardSalesActivity
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityDashboard
import com.mivodor.KnowledgeBase.ESponsersKnowledgeBaseActivity
import com.mivodor.KnowledgeBase.WeMakeButtons.SchoolWemakeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.databinding.ActivityHomeBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.whatson.WhatsonAdapter
import com.mivodor.whatson.WhatsonPojo
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.util.Timer
import java.util.TimerTask

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

/**
 * The home dashboard: the site's banners that slide, the dashboard buttons, what's on, the e-gift
 * card categories, the category menu (e-gift, e-stores, e-local ...) and the feature tiles. It
 * loads the site settings of /home/homepagenewlayout into the login_detail preferences, and for a
 * signed-in member refreshes the member's info and QR code.
 */
class HomeActivity : NewBaseActivity() {
    val TAG = "Myy HomeActivity "
    /**
     * The home layout; it is assigned only in onCreate after the base layout is set, so touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding
    /**
     * The base layout with the toolbar, drawer and content_frameBase; it becomes the content view,
     * and the home root is added inside it.
     */
    private lateinit var binding2: ActivityNewBaseBinding

    /** Labels of the category menu entries for e-local and e-stores. */
    var sl = ""
    /**
     * cb is also the label at the start of the cashback line that getAllData writes to tvCashback.
     */
    var cb = ""

    /** The category menu: 0 e-gift, 1 e-stores, 2 e-local, 3 coming soon, 4 deal coupons. */
    var itemMenuArr: Array<String> = arrayOf()

    /**
     * Each list belongs to one response handler, which clears it before refilling it, so a
     * repeated response replaces the old entries rather than appending; adapters and timers keep
     * reading the same list instance.
     */
    val my_second_banner_list: ArrayList<BannerEComparePojo> = ArrayList()
    val my_third_banner_list: ArrayList<BannerEComparePojo> = ArrayList()
    /**
     * Also read from the What's-on Timer thread to bound the next page index.
     */
    val whatson_list: ArrayList<WhatsonPojo> = ArrayList()
    val dashboard_button_list: ArrayList<DashboardButtonPojo> = ArrayList()
    val ecard_categories_list: ArrayList<ECardCategories> = ArrayList()

    /** Auto-advance of the third banner; ThirdBannerPageChangeCallback restarts it on each page. */
    var sliderHandle3: Handler? = null
    /**
     * Both are assigned in showThirdBanner, so they stay null until a sponsors' banner list with
     * at least one entry arrives; onDestroy checks both before removing the runnable.
     */
    var sliderRun3: Runnable? = null

    /**
     * Drives the home banner pager; each banner response cancels the old Timer before making a new
     * one, so repeated loads never leave two timers moving that pager.
     */
    var timer: Timer? = null
    /**
     * Drives the What's-on pager, replaced the same way on each response and cancelled in
     * onDestroy.
     */
    var timerWhatson: Timer? = null

    /**
     * Set by the first Back press and cleared by a runnable posted 2 s later; a second press while
     * it is still true leaves the app.
     */
    private var doubleBackToExitPressedOnce = false

    /** The app update check; its download snackbar is shown on contentHomeContainer. */
    var inAppUpdate: InAppUpdate? = null

    /**
     * Order matters here: both bindings are inflated and attached before the base-class toolbar
     * and menu setup runs, and the sections are hidden before the requests start, so nothing shows
     * empty while loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The base layout is the content view, so the ids found below with findViewById
        // (content_frameBase, backButtonBase, drawer_layoutBase) come from it, not from the home
        // binding.
        setContentView(binding2.root)

        val baseLayoutInflated = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        // Adding the home root to this frame places the dashboard under the base toolbar and
        // inside its drawer.
        baseLayoutInflated.addView(binding.root)

        // The toolbar Back button takes the same path as the system Back key: close the drawer, or
        // start the two-press exit.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            gotoBackpress()
        }

        // login_detail is the preference file also used by isSignedIn, loginUserId, getAllData and
        // getUserInfo.
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        var title = sp.getString(getString(R.string.SITE_TITLE), "").toString()
        // A missing or empty stored title falls back to the app name, for example when nothing has
        // been saved under that key yet.
        if (title == "") {
            title = getString(R.string.app_name)
        }
        // Colors are applied before the toolbar is set up; the toolbar and menu modes are passed
        // to NewBaseActivity as plain strings, with HomeActivity naming this screen.
        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", title, "Center", "Notification", "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("HomeActivity")

        sl = getString(R.string.ShopLocal111)
        cb = getString(R.string.Cashback111)
        // The dialog hands CategoryMenuClickListener the tapped position, so changing the order of
        // this array changes what each index means to it.
        itemMenuArr = arrayOf(getString(R.string.GiftCard111), cb, sl, getString(R.string.Travel111), "Coupons")
        // The gift card entry is the starting selection shown on the category button.
        setCategorySelected(getString(R.string.GiftCard111))

        // The site's primary-dark color has its spaces stripped first, because Color.parseColor
        // throws IllegalArgumentException on text it cannot parse.
        binding.dashboardloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.egiftCardErrorViewHome.visibility = View.GONE
        binding.egiftCardRecyclerHome.visibility = View.GONE
        binding.tblLayoutFirstbanner.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.dotsIndicator.visibility = View.GONE
        binding.lvDashboardButtonSecond.visibility = View.GONE

        // A new dialog is built from the current itemMenuArr on each tap, so a change to the array
        // shows up the next time it opens.
        binding.btnCategory.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Select Category!")
            builder.setItems(itemMenuArr, CategoryMenuClickListener(this))
            builder.show()
        }
        // The search icon opens the same e-gift card screen as the e-gift tile.
        binding.imgSearchHome.setOnClickListener {
            getEgiftCardLiveURL()
        }

        setTileClicks()

        // It is created before the requests, and the ?. calls in onResume, onActivityResult and
        // onDestroy skip it while it is null.
        inAppUpdate = InAppUpdate(this)

        // These four requests run at the same time in no fixed order; each handler updates only
        // its own section, so their replies may arrive in any order.
        getAllData()
        getSecondBannerList()
        getStaticDashboardButtonData()
        getWhatsOnData()

        val login_user_id = sp.getString(getString(R.string.user_id), "")
        // The member requests run only when a user_id is stored; an empty string means nobody is
        // signed in, the same test isSignedIn uses.
        if (login_user_id != "") {
            getUserInfo()
            getGenerateuserqrcode()
        }
    }

    override fun onResume() {
        super.onResume()
        inAppUpdate?.onResume()
    }

    /**
     * Every result is passed on to InAppUpdate, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both Timers and the pending third-banner runnable are stopped before the activity is
     * destroyed, so none of them keeps changing pages in a view tree that is gone.
     */
    override fun onDestroy() {
        inAppUpdate?.onDestroy()
        timer?.cancel()
        timerWhatson?.cancel()
        if (sliderHandle3 != null && sliderRun3 != null) {
            sliderHandle3!!.removeCallbacks(sliderRun3!!)
        }
        super.onDestroy()
    }

    /** Shows the picked category on the menu button, followed by a down arrow. */
    fun setCategorySelected(name: String) {
        // Html.fromHtml turns the numeric entity into its character, and toString drops any spans
        // so the button gets plain text.
        binding.btnCategory.text = Html.fromHtml("$name\t\t&#x25BC").toString()
    }

    /** e-gift cards. */
    fun getEgiftCardLiveURL() {
        val intent = Intent(this, EgiftCardActivity::class.java)
        // The launch is tagged with comes_from=HomeActivity, as most launches from this screen
        // are.
        intent.putExtra("comes_from", "HomeActivity")
        startActivity(intent)
    }

    /** e-stores (online shops with cashback). */
    fun getEStoresLiveURL() {
        startActivity(Intent(this, OnlineShopActivity::class.java))
    }

    /** e-local (local shops); the caller has reset the state, city and category lists. */
    fun getELocalLiveURL() {
        startActivity(Intent(this, LocalShopActivity::class.java))
    }

    /**
     * Signed in means a non-empty user_id in login_detail; a missing key reads as the empty
     * default and counts as signed out.
     */
    private fun isSignedIn(): Boolean {
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        return sp.getString(getString(R.string.user_id), "") != ""
    }

    /** Opens a screen that needs a member, or the sign-in screen first. */
    private fun openForMember(intent: Intent) {
        // When signed out, the requested intent is not passed to LoginActivity; only
        // push_view=HomeActivity is.
        if (isSignedIn()) {
            startActivity(intent)
        } else {
            val login = Intent(this, LoginActivity::class.java)
            login.putExtra("push_view", "HomeActivity")
            startActivity(login)
        }
    }

    /**
     * Wallet, vault and charity go through openForMember; the other tiles open their screens
     * without checking sign-in.
     */
    private fun setTileClicks() {
        binding.lveGift.setOnClickListener { getEgiftCardLiveURL() }
        binding.lveStores.setOnClickListener { getEStoresLiveURL() }
        binding.lveLocal.setOnClickListener { getELocalLiveURL() }
        binding.lveSales.setOnClickListener {
            startActivity(Intent(this, EgiftCardSalesActivity::class.java).putExtra("comes_from", "HomeActivity"))
        }
        binding.lveCompare.setOnClickListener {
            startActivity(Intent(this, ECompareActivity::class.java))
        }
        binding.lveSponsers.setOnClickListener {
            startActivity(Intent(this, ESponsersKnowledgeBaseActivity::class.java).putExtra("comes_from", "HomeActivity"))
        }
        binding.lveWallet.setOnClickListener {
            openForMember(Intent(this, MyEcardActivity::class.java))
        }
        binding.lveVault.setOnClickListener {
            // The vault's Back returns here.
            getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE).edit()
                .putString("eVaultComeFrom", "HomeActivity").apply()
            // The vault preference is written before the sign-in check, so it is set even when the
            // login screen opens instead.
            openForMember(Intent(this, EVaultActivityDashboard::class.java).putExtra("comes_from", "HomeActivity"))
        }
        binding.lvKnowledgeBase.setOnClickListener {
            startActivity(Intent(this, HelpActivity::class.java))
        }
        binding.lvSchool.setOnClickListener {
            startActivity(Intent(this, SchoolWemakeActivity::class.java))
        }
        binding.lvCharity.setOnClickListener {
            openForMember(Intent(this, CharityActivity::class.java))
        }
    }

    /**
     * Returns an OkHttp client whose Authenticator answers a challenge with Basic credentials made
     * from user:pass, Base64-encoded without line breaks. The header is not sent up front; the
     * first request goes without it and is resent with it when the server answers 401.
     */
    private fun basicAuthClient(authenticator: Authenticator? = null): OkHttpClient {
        val encoding = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
        val auth = authenticator ?: object : Authenticator {
            override fun authenticate(route: Route?, response: Response): Request? {
                // Returning null when the failed request already carried these exact credentials
                // ends OkHttp's retries. For example, the first 401 has no Authorization header,
                // so a copy with it is sent; a second 401 on that copy matches and returns null,
                // and the 401 reaches onError.
                if (response.request.header("Authorization") == "Basic $encoding") return null
                return response.request.newBuilder().header("Authorization", "Basic $encoding").build()
            }
        }
        return OkHttpClient.Builder().authenticator(auth).build()
    }

    /**
     * Computes the same encoding as basicAuthClient; the banner, dashboard, what's-on and
     * user-info requests pass it to their own authenticator classes.
     */
    private fun authEncoding(): String {
        return Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Returns an empty string when nobody is signed in; the requests below send that empty value
     * as user_id instead of leaving the field out.
     */
    private fun loginUserId(): String {
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        return sp.getString(getString(R.string.user_id), "").toString()
    }

    /**
     * An empty link does nothing, so tapping a banner without a link has no effect; the
     * header-less web view gets an empty item_html, and the banner callers pass an empty name.
     */
    private fun openLink(link: String, name: String) {
        if (link != "") {
            val intent = Intent(this, WebviewActivity2RemoveHeader::class.java)
            intent.putExtra("item_link", link)
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", name)
            startActivity(intent)
        }
    }

    // ------------------------------------------------------------------ site settings, categories

    /**
     * /home/homepagenewlayout: the site settings (siteconfig, saved to the login_detail
     * preferences under their own names), the member's access, the e-gift card categories shown
     * on the home screen, the sponsors' banners and the member's cashback.
     */
    fun getAllData() {
        // Only this request warns when offline; the other loaders return silently, so the screen
        // shows a single toast.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        val url = Singleton1.getInstance().getAPIBASEURL() + "/home/homepagenewlayout"
        // The categories loader starts only after the network check, and both callbacks stop it,
        // so it does not keep spinning after a reply or a failure.
        binding.ecardcategoriesloading.start()
        Log1.i(TAG, "getAllData Api URL :- $url")
        // site_id and the possibly empty user_id go as form fields; the tag groups this request
        // with the others tagged "test".
        AndroidNetworking.post(url)
            .setOkHttpClient(basicAuthClient())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", loginUserId())
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    binding.ecardcategoriesloading.stop()
                    try {
                        // The status is compared as a string; getString turns a numeric 200 into
                        // "200", so either form matches, and a missing status throws JSONException
                        // into the catch below.
                        if (response.getString("status") == "200") {
                            val editor = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                            // Each siteconfig entry is saved as a string under its own key,
                            // overwriting any earlier value; getString stores a number such as 5
                            // as "5". A siteconfig that is not an object is skipped.
                            if (response.has("siteconfig") && response.get("siteconfig") is JSONObject) {
                                val siteconfig = response.getJSONObject("siteconfig")
                                val keys = siteconfig.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    editor.putString(key, siteconfig.getString(key))
                                }
                                // SITE_ID is saved a second time under the new_site_id key, so it
                                // can be read under that name as well.
                                if (siteconfig.has("SITE_ID")) {
                                    editor.putString(getString(R.string.new_site_id), siteconfig.getString("SITE_ID"))
                                }
                            }
                            if (response.has("memberaccess")) {
                                val memberaccess = response.getJSONArray("memberaccess")
                                // Only the first memberaccess entry is used; an empty array, or a
                                // first entry without membershipid, leaves the stored
                                // member_access as it was.
                                if (memberaccess.length() > 0 && memberaccess.getJSONObject(0).has("membershipid")) {
                                    editor.putString(getString(R.string.member_access), memberaccess.getJSONObject(0).getString("membershipid"))
                                }
                            }
                            // A single apply commits the settings and member access together
                            // before the sections are built from the same response.
                            editor.apply()

                            if (response.has("ecardcategory")) {
                                showCategories(response.getJSONArray("ecardcategory"))
                            }
                            // A missing sponsersbanner key hides the third banner here; an empty
                            // array is hidden inside showThirdBanner.
                            if (response.has("sponsersbanner")) {
                                showThirdBanner(response.getJSONArray("sponsersbanner"))
                            } else {
                                binding.tblLayoutThirdbanner.visibility = View.GONE
                            }
                            // The cashback line joins cb, the currency symbol and
                            // remainingcashback. For example, cb "Cashback", symbol "$" and
                            // "12.50" give "Cashback: $12.50"; a missing remainingcashback shows
                            // as 0.00.
                            if (response.has("cashback") && response.getJSONArray("cashback").length() > 0) {
                                val cashback = response.getJSONArray("cashback").getJSONObject(0)
                                val currency = Singleton1.getInstance().getMY_SITECURRENCYSYMBOL()
                                binding.tvCashback.text = cb + ": " + currency + cashback.optString("remainingcashback", "0.00")
                                binding.tvCashback.visibility = View.VISIBLE
                            } else {
                                binding.tvCashback.visibility = View.GONE
                            }
                        } else {
                            Log1.i(TAG, "getAllData res not 200 = $response")
                        }
                    } catch (e: Exception) {
                        // A parsing error leaves in place whatever was already saved or shown from
                        // this response; nothing is hidden or rolled back.
                        Log1.i(TAG, "Error = in getAllData res catch = $e")
                    }
                }

                override fun onError(anError: ANError) {
                    binding.ecardcategoriesloading.stop()
                    Log1.i(TAG, "Error = in getAllData = $anError")
                }
            })
    }

    /**
     * optString gives an empty string for a missing field instead of throwing, so an incomplete
     * category still appears; the list is replaced whole on each call.
     */
    private fun showCategories(arr: JSONArray) {
        ecard_categories_list.clear()
        for (i in 0 until arr.length()) {
            val o = arr.getJSONObject(i)
            ecard_categories_list.add(
                ECardCategories(
                    o.optString("cat_id"), o.optString("index_id"), o.optString("cat_subid"),
                    o.optString("cat_level"), o.optString("cat_name"), o.optString("cat_seourl"),
                    o.optString("cat_status"), o.optString("cat_display"), o.optString("cat_image"),
                    o.optString("cat_display_home"), o.optString("cat_save_per")
                )
            )
        }
        // The loader row hides in both cases, and the categories section shows only if at least
        // one category was parsed.
        binding.lvEcardcategoriesLoader.visibility = View.GONE
        if (ecard_categories_list.size == 0) {
            binding.lvEcardCategories.visibility = View.GONE
            return
        }
        binding.lvEcardCategories.visibility = View.VISIBLE
        binding.giftcardCatagoriesWillBeShownHere.visibility = View.GONE
        // With three columns, seven categories fill three rows, the last holding one.
        binding.ecardCategoriesRecyclerHome.layoutManager = GridLayoutManager(this, 3)
        // A tap opens the sales screen for this category's name and id, with comes_from set to
        // ECardCategoriesDashboardActivity rather than this class.
        binding.ecardCategoriesRecyclerHome.adapter = ECardCategoriesAdapter(this, ecard_categories_list) { item, pos, type_str, itemView ->
            val intent = Intent(this@HomeActivity, EgiftCardSalesActivity::class.java)
            intent.putExtra("comes_from", "ECardCategoriesDashboardActivity")
            intent.putExtra("cat_name", item.getCat_name())
            intent.putExtra("cat_id", item.getCat_id())
            startActivity(intent)
        }
    }

    /** The sponsors' banners, auto-advanced every 3 s by sliderRun3. */
    private fun showThirdBanner(arr: JSONArray) {
        my_third_banner_list.clear()
        for (i in 0 until arr.length()) {
            val o = arr.getJSONObject(i)
            // banner_image is a file name joined to api_master_url and a fixed upload path; the
            // home banners, by contrast, use banner_image exactly as received.
            val image = getString(R.string.api_master_url) + "/upload/sponsersbanner/0/gold/" + o.optString("banner_image")
            my_third_banner_list.add(
                BannerEComparePojo(o.optString("id"), o.optString("site_id"), o.optString("banner_name"), image, o.optString("banner_link"), o.optString("status"))
            )
        }
        if (my_third_banner_list.size == 0) {
            binding.tblLayoutThirdbanner.visibility = View.GONE
            return
        }
        binding.tblLayoutThirdbanner.visibility = View.VISIBLE
        binding.viewPagerThirdBanner.adapter = ThirdBannerECompareAdapter(this, my_third_banner_list, "home", "thirdbanner") { banner, position, objectName, view ->
            openLink(banner.getBanner_link(), "")
        }
        binding.thirdBannerDotsIndicator.setViewPager2(binding.viewPagerThirdBanner)
        // The dots hide when there is only one banner, since there is no other page to move to.
        binding.thirdBannerDotsIndicator.visibility = if (my_third_banner_list.size == 1) View.GONE else View.VISIBLE

        // Each call makes a new Handler and Runnable, replacing any earlier pair; the runnable
        // only moves one page and does not post itself again.
        sliderHandle3 = Handler(Looper.getMainLooper())
        sliderRun3 = Runnable {
            val pager: ViewPager2 = binding.viewPagerThirdBanner
            if (my_third_banner_list.size != 0) {
                // The modulo wraps the last page back to the first; with 3 banners, page 2 goes to
                // (2+1)%3 = 0. The size check keeps it from dividing by zero if the list has been
                // emptied.
                pager.currentItem = (pager.currentItem + 1) % my_third_banner_list.size
            }
        }
        binding.viewPagerThirdBanner.registerOnPageChangeCallback(ThirdBannerPageChangeCallback(this))
    }

    // ------------------------------------------------------------------ banners

    /** The home banners (/banner/get_banner, banner_cat "home"), advanced every 3 s. */
    fun getSecondBannerList() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            return
        }
        val url = Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner"
        // This request uses SecondBannerAuthenticator with the shared encoding instead of
        // basicAuthClient; banner_cat "home" asks for the home banners.
        AndroidNetworking.post(url)
            .setOkHttpClient(OkHttpClient.Builder().authenticator(SecondBannerAuthenticator(authEncoding())).build())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("banner_cat", "home")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "getSecondBannerList res = $response")
                    try {
                        if (response.getString("status") == "200" && response.has("data")) {
                            my_second_banner_list.clear()
                            val arr = response.getJSONArray("data")
                            for (i in 0 until arr.length()) {
                                val o = arr.getJSONObject(i)
                                val banner = BannerEComparePojo(o.optString("id"), o.optString("site_id"), o.optString("banner_name"), o.optString("banner_image"), o.optString("banner_link"), o.optString("status"))
                                // banner_cat is set afterwards because the six-argument
                                // constructor has no place for it.
                                banner.setBanner_cat(o.optString("banner_cat"))
                                my_second_banner_list.add(banner)
                            }
                            // An empty data array hides the section and skips the adapter, dots
                            // and timer setup.
                            if (my_second_banner_list.size == 0) {
                                binding.tblLayoutSecondbanner.visibility = View.GONE
                                return
                            }
                            binding.tblLayoutSecondbanner.visibility = View.VISIBLE
                            binding.viewPagerSecondBanner.adapter = SecondBannerECompareAdapter(this@HomeActivity, my_second_banner_list, "home", "secondbanner") { banner, position, objectName, view ->
                                openLink(banner.getBanner_link(), "")
                            }
                            binding.secondBannerDotsIndicator.setViewPager2(binding.viewPagerSecondBanner)
                            binding.secondBannerDotsIndicator.visibility = if (my_second_banner_list.size == 1) View.GONE else View.VISIBLE
                            // The old timer is cancelled first. schedule(task, 3000, 3000) waits 3
                            // s before the first run and repeats every 3 s on the Timer's own
                            // thread; the task receives the activity and the pager.
                            timer?.cancel()
                            timer = Timer()
                            timer?.schedule(SecondBannerTimerTask(this@HomeActivity, binding.viewPagerSecondBanner), 3000, 3000)
                        } else {
                            // A non-200 status or a missing data key hides the section, as do the
                            // parsing error and failed request below.
                            binding.tblLayoutSecondbanner.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        binding.tblLayoutSecondbanner.visibility = View.GONE
                        Log1.i(TAG, "Error = in getSecondBannerList res catch = $e")
                    }
                }

                override fun onError(anError: ANError) {
                    binding.tblLayoutSecondbanner.visibility = View.GONE
                    Log1.i(TAG, "Error = in getSecondBannerList = $anError")
                }
            })
    }

    // ------------------------------------------------------------------ dashboard buttons

    /** The site's dashboard buttons ("dashboardbutton" of /home/homepagenewlayout). */
    fun getStaticDashboardButtonData() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            return
        }
        // Same endpoint and fields as getAllData, sent as a separate request; this handler reads
        // only dashboardbutton.
        val url = Singleton1.getInstance().getAPIBASEURL() + "/home/homepagenewlayout"
        // The loader got the site color in onCreate; both callbacks stop it, but only a reply also
        // hides it.
        binding.dashboardloading.start()
        AndroidNetworking.post(url)
            .setOkHttpClient(OkHttpClient.Builder().authenticator(StaticDashboardButtonAuthenticator(authEncoding())).build())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", loginUserId())
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    binding.dashboardloading.stop()
                    binding.dashboardloading.visibility = View.GONE
                    try {
                        if (response.getString("status") == "200" && response.has("dashboardbutton")) {
                            dashboard_button_list.clear()
                            val arr = response.getJSONArray("dashboardbutton")
                            for (i in 0 until arr.length()) {
                                val o = arr.getJSONObject(i)
                                // Four fields go through the constructor and three are set
                                // afterwards; optString leaves any missing ones empty.
                                val button = DashboardButtonPojo(o.optString("id"), o.optString("img_url"), o.optString("tv_name"), o.optString("redirect_link"))
                                button.setTv_text(o.optString("tv_text"))
                                button.setShop_desc(o.optString("shop_desc"))
                                button.setShop_redirectmap(o.optString("shop_redirectmap"))
                                dashboard_button_list.add(button)
                            }
                            if (dashboard_button_list.size == 0) {
                                binding.lvDashboardButton.visibility = View.GONE
                                return
                            }
                            binding.lvDashboardButton.visibility = View.VISIBLE
                            // Three columns, the same grid as the categories.
                            binding.rvDashboardButton.layoutManager = GridLayoutManager(this@HomeActivity, 3)
                            binding.rvDashboardButton.adapter = DashboardButtonAdapter(this@HomeActivity, dashboard_button_list, "getStaticDashboardButtonData") { item, position, tag, v ->
                                val link = item.getRedirect_link() ?: ""
                                if (link != "") {
                                    val intent = Intent(this@HomeActivity, WebviewActivity::class.java)
                                    intent.putExtra("item_link", link)
                                    intent.putExtra("item_html", "")
                                    intent.putExtra("item_name", item.getTv_name())
                                    intent.putExtra("comes_from", "HomeActivity")
                                    startActivity(intent)
                                }
                            }
                        } else {
                            binding.lvDashboardButton.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // A parsing error leaves the section as it was, whereas the banner handler
                        // hides its section.
                        Log1.i(TAG, "Error = in getStaticDashboardButtonData res catch = $e")
                    }
                }

                override fun onError(anError: ANError) {
                    binding.dashboardloading.stop()
                    Log1.i(TAG, "Error = in getStaticDashboardButtonData = $anError")
                }
            })
    }

    // ------------------------------------------------------------------ what's on

    /** What's on ("events" of /home/homepagenewlayout), advanced every 3 s. */
    fun getWhatsOnData() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            return
        }
        // user_id is sent empty here, unlike the other two calls to this endpoint, so the request
        // is the same whether or not a member is signed in.
        val url = Singleton1.getInstance().getAPIBASEURL() + "/home/homepagenewlayout"
        AndroidNetworking.post(url)
            .setOkHttpClient(OkHttpClient.Builder().authenticator(WhatsOnDataAuthenticator(authEncoding())).build())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", "")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    try {
                        if (response.getString("status") == "200" && response.has("events")) {
                            whatson_list.clear()
                            val arr = response.getJSONArray("events")
                            for (i in 0 until arr.length()) {
                                val o = arr.getJSONObject(i)
                                val pojo = WhatsonPojo()
                                pojo.setEvent_id(o.optString("event_id"))
                                pojo.setEvent_title(o.optString("event_title"))
                                pojo.setEvent_desc(o.optString("event_desc"))
                                pojo.setEvent_startdate(o.optString("event_startdate"))
                                pojo.setEvent_enddate(o.optString("event_enddate"))
                                pojo.setEvent_displaydate(o.optString("event_displaydate"))
                                pojo.setEvent_image(o.optString("event_image"))
                                pojo.setEvent_seourl(o.optString("event_seourl"))
                                pojo.setEvent_contact_website(o.optString("event_contact_website"))
                                pojo.setStatus(o.optString("status"))
                                whatson_list.add(pojo)
                            }
                            if (whatson_list.size == 0) {
                                binding.myWhatsOnLv.visibility = View.GONE
                                return
                            }
                            binding.myWhatsOnLv.visibility = View.VISIBLE
                            binding.whatsonRecyclerHome.adapter = WhatsonAdapter(this@HomeActivity, whatson_list) { item, position, objectName, view ->
                                val intent = Intent(this@HomeActivity, WebviewActivity::class.java)
                                intent.putExtra("item_link", item.getEvent_contact_website())
                                intent.putExtra("item_html", "")
                                // The title goes through Html.fromHtml and toString, so markup in
                                // event_title does not reach the web view's title.
                                intent.putExtra("item_name", Html.fromHtml(item.getEvent_title()).toString())
                                intent.putExtra("comes_from", "HomeActivity")
                                startActivity(intent)
                            }
                            timerWhatson?.cancel()
                            timerWhatson = Timer()
                            // The task runs on the Timer thread, so the page change is posted to
                            // the pager's view and currentItem is set on the main thread; the
                            // modulo wraps the last event back to the first, for example page 3 of
                            // 4 goes to 0.
                            timerWhatson?.schedule(object : TimerTask() {
                                override fun run() {
                                    if (whatson_list.size != 0) {
                                        binding.whatsonRecyclerHome.post {
                                            binding.whatsonRecyclerHome.currentItem = (binding.whatsonRecyclerHome.currentItem + 1) % whatson_list.size
                                        }
                                    }
                                }
                            }, 3000, 3000)
                            // With one event both arrows hide; the timer still runs, but (0+1)%1
                            // keeps the pager on page 0.
                            if (whatson_list.size == 1) {
                                binding.imgLeftarrow.visibility = View.GONE
                                binding.imgRightarrow.visibility = View.GONE
                            }
                            binding.imgLeftarrow.setOnClickListener {
                                val current = binding.whatsonRecyclerHome.currentItem
                                // Left stops at the first event instead of wrapping around.
                                if (current > 0) {
                                    binding.whatsonRecyclerHome.currentItem = current - 1
                                }
                            }
                            binding.imgRightarrow.setOnClickListener {
                                // Right asks for one past the current page; ViewPager2 clamps
                                // currentItem to the last item, so it stops at the end.
                                binding.whatsonRecyclerHome.currentItem = binding.whatsonRecyclerHome.currentItem + 1
                            }
                        } else {
                            binding.myWhatsOnLv.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // A parsing error hides the section only if the list is empty at that
                        // point.
                        if (whatson_list.size == 0) {
                            binding.myWhatsOnLv.visibility = View.GONE
                        }
                        Log1.i(TAG, "Error = in getWhatsOnData res catch = $e")
                    }
                }

                override fun onError(anError: ANError) {
                    // A failed request changes nothing on screen; the section keeps the state it
                    // had.
                    Log1.i(TAG, "Error = in getWhatsOnData = $anError")
                }
            })
    }

    // ------------------------------------------------------------------ member

    /** The signed-in member's record (/user/userinfo), saved to the login_detail preferences. */
    fun getUserInfo() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            return
        }
        val url = Singleton1.getInstance().getAPIBASEURL() + "/user/userinfo"
        // UserInfoAuthenticator is used with the shared encoding; the user_id sent here was
        // checked as non-empty in onCreate before this call.
        AndroidNetworking.post(url)
            .setOkHttpClient(OkHttpClient.Builder().authenticator(UserInfoAuthenticator(authEncoding())).build())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", loginUserId())
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "getUserInfo res = $response")
                    try {
                        if (response.getString("status") == "200") {
                            val data = response.getJSONArray("data")
                            // An empty data array changes nothing, and only the first record is
                            // ever used.
                            if (data.length() == 0) {
                                return
                            }
                            val o = data.getJSONObject(0)
                            val editor = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                            // Each field is copied under its string-resource key; optString writes
                            // an empty string for a missing field, so an absent field replaces any
                            // earlier value with an empty one.
                            editor.putString(getString(R.string.user_first_name), o.optString("usr_firstname"))
                            editor.putString(getString(R.string.user_last_name), o.optString("usr_lastname"))
                            editor.putString(getString(R.string.user_email), o.optString("usr_email"))
                            editor.putString(getString(R.string.user_phone), o.optString("usr_phone"))
                            editor.putString(getString(R.string.user_address), o.optString("usr_address_s"))
                            editor.putString(getString(R.string.user_city), o.optString("usr_city"))
                            editor.putString(getString(R.string.user_state), o.optString("usr_state"))
                            editor.putString(getString(R.string.user_zipcode), o.optString("usr_zipcode"))
                            editor.putString(getString(R.string.user_country), o.optString("usr_country"))
                            editor.putString(getString(R.string.user_bdate), o.optString("usr_bdate"))
                            // usr_subclub is stored under the charity id key.
                            editor.putString(getString(R.string.sp_charity_id), o.optString("usr_subclub"))
                            editor.putString(getString(R.string.usr_member), o.optString("usr_member"))
                            editor.putString(getString(R.string.usr_rdate), o.optString("usr_rdate"))
                            editor.putString(getString(R.string.usr_status), o.optString("usr_status"))
                            editor.putString(getString(R.string.usr_brn), o.optString("usr_brn"))
                            // Gender codes 0, 1 and 2 map to Male, Female and Other; any other
                            // value, including an empty one, writes nothing and keeps the stored
                            // gender.
                            when (o.optString("usr_gender")) {
                                "0" -> editor.putString(getString(R.string.user_gender), "Male")
                                "1" -> editor.putString(getString(R.string.user_gender), "Female")
                                "2" -> editor.putString(getString(R.string.user_gender), "Other")
                            }
                            // apply updates the in-memory preferences at once, so the menu refresh
                            // that follows reads the new values even before the disk write
                            // finishes.
                            editor.apply()
                            // The drawer's greeting shows the refreshed name.
                            accessBottomAndSideMenu("HomeActivity")
                        }
                    } catch (e: Exception) {
                        Log1.i(TAG, "Error = in getUserInfo res catch = $e")
                    }
                }

                override fun onError(anError: ANError) {
                    Log1.i(TAG, "Error = in getUserInfo = $anError")
                }
            })
    }

    /** Makes sure the member's QR code exists (/user/get_generateuserqrcode). */
    fun getGenerateuserqrcode() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            return
        }
        // The request uses basicAuthClient, and its reply is only logged; nothing on this screen
        // changes because of it.
        val url = Singleton1.getInstance().getAPIBASEURL() + "/user/get_generateuserqrcode"
        AndroidNetworking.post(url)
            .setOkHttpClient(basicAuthClient())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", loginUserId())
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "getGenerateuserqrcode res = $response")
                }

                override fun onError(anError: ANError) {
                    Log1.i(TAG, "Error = in getGenerateuserqrcode = $anError")
                }
            })
    }

    // ------------------------------------------------------------------ back

    override fun onBackPressed() {
        // The system Back key and the toolbar Back button both end up in gotoBackpress.
        gotoBackpress()
    }

    /** Closes an open drawer; otherwise two presses within 2 s leave the app. */
    fun gotoBackpress() {
        // drawer_layoutBase comes from the base layout set as the content view, not from the home
        // binding.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layoutBase)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (doubleBackToExitPressedOnce) {
                // finishAffinity closes this activity and the ones below it in the same task.
                finishAffinity()
                return
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
            // A runnable on the main looper clears the flag after 2000 ms; presses at 0 s and 1.5
            // s leave the app, while presses at 0 s and 2.5 s just show the toast twice.
            Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }
}
