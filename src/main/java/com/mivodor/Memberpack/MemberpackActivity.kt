/*
 * Builds the member offers screen inside the shared base layout and fills it from two independent
 * POST requests, both sent through the basic-auth client from client(). The coupon response fills
 * the local and online lists, then showOffers rebuilds both recyclers and their empty views. A
 * coupon tap either shares its link or copies the coupon into the login_detail preferences and
 * then opens a detail screen. The banner response fills a pager and starts a Timer that advances
 * it every three seconds until onDestroy cancels it. The segment buttons only switch which list is
 * visible, and retry repeats only the coupon request.
 */
package com.mivodor.Memberpack

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo
import com.mivodor.ECompare.HomePageECompareBanner.SecondBannerECompareAdapter
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.Memberpack.localcoupon.MemberLocalCouponDetail
import com.mivodor.Memberpack.localcoupon.MemberpackLocalCouponAdapter
import com.mivodor.Memberpack.onlinecoupon.MemberOnlineCouponDetail
import com.mivodor.Memberpack.onlinecoupon.MemberpackOnlineCouponAdapter
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMemberpackBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.util.Timer
import java.util.TimerTask

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * The member pack: the members' local shop coupons and online store coupons
 * (welcomepack/get_memberpack), one segment each, under the member pack banners. A coupon's details
 * go to the login_detail preferences, where MemberLocalCouponDetail and MemberOnlineCouponDetail
 * read them, and its detail screen opens.
 */
class MemberpackActivity : NewBaseActivity() {

    val TAG = "Myy MemberpackActivity "
    lateinit var binding: ActivityMemberpackBinding
    /**
     * The base shell layout, which is set as the content view; binding is inflated separately and
     * added into its content frame.
     */
    private lateinit var binding2: ActivityNewBaseBinding

    /**
     * The offer lists live as long as the activity and are cleared and refilled on each coupon
     * response rather than replaced.
     */
    val local_offer_list = ArrayList<MemberpackPojo>()
    val online_offer_list = ArrayList<MemberpackPojo>()
    val my_second_banner_list = ArrayList<BannerEComparePojo>()
    /**
     * At most one banner timer runs at a time. Each banner response cancels the old timer before
     * starting a new one, and onDestroy cancels the last one.
     */
    var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout becomes the content view first. The screen's own layout is then added as
        // a child of its content_frameBase frame, so the later findViewById calls search both
        // layouts.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val frameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityMemberpackBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)

        // The toolbar back button goes through gotoBackpress, so it closes an open drawer before
        // leaving, just like the system back key.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }
        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "Members Offers", "Center", "Home", "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("MemberpackActivity")

        // Spaces are stripped before parsing, so a stored colour such as "# 1A2B3C" becomes
        // "#1A2B3C". Color.parseColor throws IllegalArgumentException on text it cannot parse.
        binding.memberpackloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        // All three error views start hidden. They are shown only once the network check or a
        // response decides.
        binding.internetErrorView.visibility = View.GONE
        binding.localofferErrorView2.visibility = View.GONE
        binding.onlineofferErrorView1.visibility = View.GONE

        // Local offers show first.
        binding.btnLocaloffer.isChecked = true
        // Setting isChecked does not run the click listeners, which are attached only afterwards,
        // so the first segment is applied by hand here.
        showSegment(true)
        binding.btnLocaloffer.setOnClickListener { showSegment(true) }
        binding.btnOnlineoffer.setOnClickListener { showSegment(false) }
        // Retry hides the error view and repeats only the coupon request; the banner block stays
        // as it was.
        binding.internetErrorView.setRetryListener {
            binding.internetErrorView.visibility = View.GONE
            getMemberpackData()
        }

        // The two requests do not depend on each other, and their responses may arrive in either
        // order.
        getSecondBannerListDynamic()
        getMemberpackData()
    }

    override fun onDestroy() {
        // Stops the banner timer thread, which would otherwise keep posting page changes to the
        // pager after the activity is gone.
        timer?.cancel()
        super.onDestroy()
    }

    /** Shows the local offers (rvlayout1) or the online offers (rvlayout2). */
    fun showSegment(local: Boolean) {
        // Exactly one of the two layouts is visible after each call.
        binding.rvlayout1.visibility = if (local) View.VISIBLE else View.GONE
        binding.rvlayout2.visibility = if (local) View.GONE else View.VISIBLE
    }

    /**
     * Builds a new client for each request. The credentials come from string resources as
     * user:pass and are Base64 encoded with NO_WRAP, so no line break ends up in the header value.
     * OkHttp calls the authenticator only after a 401 challenge, so the first attempt goes out
     * without credentials.
     */
    private fun client(): OkHttpClient {
        val base64 = Base64.encodeToString(
            (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(),
            Base64.NO_WRAP
        )
        return OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // Returning null makes OkHttp give up. This stops an endless retry loop when
                    // the server rejects the very credentials that were already sent.
                    if (response.request.header("Authorization") == "Basic $base64") return null
                    // Otherwise the same request is repeated with the Basic header added; a second
                    // 401 then ends at the check above.
                    return response.request.newBuilder().header("Authorization", "Basic $base64").build()
                }
            }).build()
    }

    /**
     * Offline, it shows the internet error view and a toast and leaves the lists and recyclers as
     * they were. Online, it posts the site id with the stored user id and member value. Either
     * value is sent as an empty string when it is missing from preferences.
     */
    fun getMemberpackData() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            binding.internetErrorView.visibility = View.VISIBLE
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val user_id = sp.getString(getString(R.string.user_id), "")
        val usr_member = sp.getString(getString(R.string.usr_member), "")
        // The loading view is stopped in both callbacks, on success and on failure alike.
        binding.memberpackloading.start()
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/welcomepack/get_memberpack")
            .setOkHttpClient(client())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("usr_member", usr_member)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "get_memberpack API Full Responce :- $response")
                    binding.memberpackloading.stop()
                    // Both lists are emptied before the status check, so any status other than
                    // "200" leaves them empty. For status "500", both empty views appear.
                    local_offer_list.clear()
                    online_offer_list.clear()
                    // optString also turns a numeric 200 into "200", so both the string and the
                    // number pass.
                    if (response.optString("status") == "200") {
                        // A missing key or a non-array value gives null. That leaves this list
                        // empty while the other list can still fill.
                        val local = response.optJSONArray("localcoupon")
                        if (local != null) {
                            for (i in 0 until local.length()) {
                                local_offer_list.add(toPojo(local.getJSONObject(i)))
                            }
                        }
                        val online = response.optJSONArray("onlinecoupon")
                        if (online != null) {
                            for (i in 0 until online.length()) {
                                online_offer_list.add(toPojo(online.getJSONObject(i)))
                            }
                        }
                    }
                    showOffers()
                }

                // The lists are not cleared on failure, so whatever an earlier success loaded is
                // shown again. On the first load both lists are empty, and both empty views
                // appear.
                override fun onError(error: ANError) {
                    Log1.i(TAG, "get_memberpack API onError :- $error")
                    binding.memberpackloading.stop()
                    showOffers()
                }
            })
    }

    /**
     * Every value is read with optString, so a missing key becomes an empty string instead of
     * throwing. The constructor arguments are positional, so their order here decides which field
     * each key lands in.
     */
    private fun toPojo(o: JSONObject): MemberpackPojo {
        val pojo = MemberpackPojo(
            o.optString("coupon_id"), o.optString("onlineshop_id"), o.optString("coupon_name"),
            o.optString("coupon_seourl"), o.optString("coupon_discounttype"), o.optString("coupon_discount"),
            o.optString("coupon_startdate"), o.optString("coupon_enddate"), o.optString("coupon_desc"),
            o.optString("coupon_tandc"), o.optString("coupon_image"), o.optString("coupon_qty"),
            o.optString("coupon_price"), o.optString("coupon_splprice"), o.optString("coupon_sku"),
            o.optString("product_type"), o.optString("coupon_status"), o.optString("coupon_display"),
            o.optString("coupon_access"), o.optString("index_id"), o.optString("localshop_title"),
            o.optString("localshop_seourl"), o.optString("localshop_desc"), o.optString("localshop_image"),
            o.optString("localshop_locationurl")
        )
        // These fields are set after construction. A local coupon gets them too, as empty strings
        // when its JSON lacks the keys, and the local shop fields are filled the same way on an
        // online coupon.
        pojo.coupon_code = o.optString("coupon_code")
        pojo.coupon_codetype = o.optString("coupon_codetype")
        pojo.coupon_link = o.optString("coupon_link")
        pojo.coupon_claimtype = o.optString("coupon_claimtype")
        pojo.onlineshop_title = o.optString("onlineshop_title")
        pojo.onlineshop_image = o.optString("onlineshop_image")
        pojo.onlineshop_link = o.optString("onlineshop_link")
        pojo.onlineshop_savingtype = o.optString("onlineshop_savingtype")
        pojo.affiliate_id = o.optString("affiliate_id")
        return pojo
    }

    /**
     * Each call makes new layout managers and new adapters for both recyclers instead of updating
     * the old ones, so it can run after every response or retry. Each empty view follows its own
     * list's size, whichever segment is showing.
     */
    private fun showOffers() {
        binding.localofferErrorView2.visibility = if (local_offer_list.isEmpty()) View.VISIBLE else View.GONE
        binding.onlineofferErrorView1.visibility = if (online_offer_list.isEmpty()) View.VISIBLE else View.GONE

        binding.localeofferRecycler.layoutManager = LinearLayoutManager(this)
        binding.localeofferRecycler.itemAnimator = DefaultItemAnimator()
        // The callback gets the coupon, its position and the name of the tapped view. "btn_share"
        // shares the coupon; any other name saves it and opens the local detail screen.
        binding.localeofferRecycler.adapter = MemberpackLocalCouponAdapter(applicationContext, local_offer_list) { coupon, position, click ->
            Log1.i(TAG, "local coupon clicked index $position ${coupon.coupon_name} click $click")
            if (click == "btn_share") {
                share(coupon)
            } else {
                // Saving comes before startActivity so the keys hold this coupon when the detail
                // screen opens. apply changes the in-memory preferences at once and writes the
                // file later.
                saveCoupon(coupon)
                startActivity(Intent(this@MemberpackActivity, MemberLocalCouponDetail::class.java))
            }
        }

        binding.onlineoffersRecycler.layoutManager = LinearLayoutManager(this)
        binding.onlineoffersRecycler.itemAnimator = DefaultItemAnimator()
        // Works the same way as the local list, except that other taps open the online coupon
        // detail screen.
        binding.onlineoffersRecycler.adapter = MemberpackOnlineCouponAdapter(applicationContext, online_offer_list) { coupon, position, click ->
            Log1.i(TAG, "online coupon clicked index $position ${coupon.coupon_name} click $click")
            if (click == "btn_share") {
                share(coupon)
            } else {
                saveCoupon(coupon)
                startActivity(Intent(this@MemberpackActivity, MemberOnlineCouponDetail::class.java))
            }
        }
    }

    /**
     * Shares a plain-text link built as domain_url + "/coupon/" + the coupon's seo url, so seo url
     * "ten-off" gives domain_url followed by "/coupon/ten-off". The app chooser is always shown.
     */
    private fun share(coupon: MemberpackPojo) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.domain_url) + "/coupon/" + coupon.coupon_seourl)
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)))
    }

    /** The detail screens read the chosen coupon from these login_detail keys. */
    private fun saveCoupon(coupon: MemberpackPojo) {
        // Every key is written on each call, even for fields the coupon's type leaves empty, so no
        // value from a previously chosen coupon stays behind under these keys.
        val editor = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
        editor.putString("coupon_id", coupon.coupon_id)
        editor.putString("coupon_name", coupon.coupon_name)
        editor.putString("coupon_image", coupon.coupon_image)
        editor.putString("coupon_discount", coupon.coupon_discount)
        editor.putString("coupon_enddate", coupon.coupon_enddate)
        editor.putString("coupon_desc", coupon.coupon_desc)
        editor.putString("coupon_tandc", coupon.coupon_tandc)
        editor.putString("coupon_codetype", coupon.coupon_codetype)
        editor.putString("coupon_code", coupon.coupon_code)
        editor.putString("coupon_link", coupon.coupon_link)
        editor.putString("coupon_claimtype", coupon.coupon_claimtype)
        editor.putString("localshop_title", coupon.localshop_title)
        editor.putString("localshop_locationurl", coupon.localshop_locationurl)
        editor.putString("onlineshop_title", coupon.onlineshop_title)
        editor.putString("onlineshop_image", coupon.onlineshop_image)
        editor.putString("onlineshop_link", coupon.onlineshop_link)
        // The saving type is stored under redirect_saving_type, and the affiliate id under both
        // redirect_affiliate_id and affiliate_id.
        editor.putString("redirect_saving_type", coupon.onlineshop_savingtype)
        editor.putString("redirect_affiliate_id", coupon.affiliate_id)
        editor.putString("affiliate_id", coupon.affiliate_id)
        editor.apply()
    }

    /** The member pack banners (banner_cat "memberpack") above the offers. */
    fun getSecondBannerListDynamic() {
        // Offline, the banner block is hidden, and the retry view does not reload it.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            binding.tblLayoutSecondbanner.visibility = View.GONE
            return
        }
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner")
            .setOkHttpClient(client())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("banner_cat", "memberpack")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "getSecondBannerListDynamic API Full Responce :- $response")
                    // The list is cleared first, so a status other than "200" or a missing data
                    // array leaves it empty and the block hidden.
                    my_second_banner_list.clear()
                    val data = response.optJSONArray("data")
                    if (response.optString("status") == "200" && data != null) {
                        for (i in 0 until data.length()) {
                            val b = data.getJSONObject(i)
                            val banner = BannerEComparePojo(
                                b.optString("id"), b.optString("site_id"), b.optString("banner_name"),
                                b.optString("banner_image"), b.optString("banner_link"), b.optString("status")
                            )
                            // banner_cat is not a constructor argument, so it is set afterwards.
                            banner.setBanner_cat(b.optString("banner_cat"))
                            my_second_banner_list.add(banner)
                        }
                    }
                    if (my_second_banner_list.isEmpty()) {
                        binding.tblLayoutSecondbanner.visibility = View.GONE
                        return
                    }
                    binding.tblLayoutSecondbanner.visibility = View.VISIBLE
                    // Only a tap reported as "imgBannereCompare1" on a banner with a non-empty
                    // link opens the in-app web view; other actions and empty links do nothing.
                    // The web view receives the link with an empty html and an empty name.
                    binding.viewPagerSecondBanner.adapter = SecondBannerECompareAdapter(
                        this@MemberpackActivity, my_second_banner_list, "memberpack", "secondbanner"
                    ) { banner, _, action, _ ->
                        if (action == "imgBannereCompare1" && banner.banner_link != "") {
                            val intent = Intent(this@MemberpackActivity, WebviewActivity2RemoveHeader::class.java)
                            intent.putExtra("item_link", banner.banner_link)
                            intent.putExtra("item_html", "")
                            intent.putExtra("item_name", "")
                            startActivity(intent)
                        }
                    }
                    // With a single banner there is nothing to page between, so the dots are
                    // hidden.
                    binding.secondBannerDotsIndicator.setViewPager2(binding.viewPagerSecondBanner)
                    binding.secondBannerDotsIndicator.visibility =
                        if (my_second_banner_list.size == 1) View.GONE else View.VISIBLE
                    // If the activity was destroyed before the response arrived, onDestroy has
                    // already run and could not cancel a new timer, so none is started.
                    if (this@MemberpackActivity.isDestroyed) return
                    // A later response cancels the running timer first, so two timers never
                    // advance the pager together.
                    timer?.cancel()
                    timer = Timer()
                    // The first tick comes after 3000 ms and then every 3000 ms on the timer's own
                    // thread; post moves the page change onto the UI thread. The modulo wraps
                    // around, so with three banners the page goes 0, 1, 2, 0.
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            binding.viewPagerSecondBanner.post {
                                // Guards the modulo against a size of zero, because a later
                                // response clears the list before refilling it.
                                if (my_second_banner_list.size != 0) {
                                    binding.viewPagerSecondBanner.currentItem =
                                        (binding.viewPagerSecondBanner.currentItem + 1) % my_second_banner_list.size
                                }
                            }
                        }
                    }, 3000, 3000)
                }

                // A failure hides the block but leaves any running timer going.
                override fun onError(error: ANError) {
                    Log1.i(TAG, "getSecondBannerListDynamic API onError :- $error")
                    binding.tblLayoutSecondbanner.visibility = View.GONE
                }
            })
    }

    /**
     * System back goes through the same drawer check as the toolbar button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /** Back closes an open drawer first, otherwise the screen. */
    fun gotoBackpress() {
        // A null drawer is treated like a closed one, so back then finishes the screen.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
        }
    }
}
