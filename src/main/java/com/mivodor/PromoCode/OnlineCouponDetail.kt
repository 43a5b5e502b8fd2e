/*
 * Shows one online coupon whose title, detail, image URL, link and code arrive as Intent extras.
 * It paints the toolbar, claim button, heading and system bars in the site's primary color from
 * Singleton1. When the device is online, it posts to the coupon "view more" endpoint and turns
 * each item in the response's "data" array into an OnlineShopDealCoupon in
 * online_shop_deal_coupon_list, which backs a horizontal RecyclerView. Tapping a related coupon
 * calls openDetailPage, which opens a new instance of this same screen with extras rebuilt from
 * that coupon. The claim button reads the stored user id and goes either to CouponCodeActivity or
 * to LoginActivity, carrying the image URL captured while the response was parsed.
 */
package com.mivodor.PromoCode

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityOnlineCouponDetailBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * Screen holding the related-coupon list and the image value captured during parsing; both are
 * filled only after the network response arrives, so anything read earlier sees empty values.
 */
class OnlineCouponDetail : AppCompatActivity() {
    /**
     * Filled only by the response handler in onCreate, in "data" array order, and never cleared;
     * the adapter is built over this same list object, and favoriteBtnClick reads items from it by
     * position, so an index passed there must match the item's place in this list.
     */
    val online_shop_deal_coupon_list = ArrayList<OnlineShopDealCoupon>()
    /**
     * Stays empty until a parsed item has a "coupon_name" key; then it holds that item's
     * coupon_image. With several such items the last one wins, and a claim tapped before the
     * response arrives forwards the empty string.
     */
    var onlineshop_coupon_image2 = ""
    private lateinit var binding: ActivityOnlineCouponDetailBinding
    /**
     * Assigned only inside onResponse, so touching it before a successful response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlineCouponDetailBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        // Color.parseColor needs a form such as "#RRGGBB"; spaces are stripped first, and any
        // other unparsable value throws IllegalArgumentException here and ends onCreate. The same
        // color is reused for three more views and both system bars below.
        binding.lvToolbarCouponDetail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))
        binding.btnClaimOnlineCoupon.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))
        binding.btnClaimOnlineCoupon.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))
        binding.txtTblTitle.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))
        val titleName = intent.getStringExtra("coupon_title")
        binding.txtTitle.setText(titleName)
        // The related-coupons heading starts hidden and becomes visible only when the response
        // yields at least one item.
        binding.txtTblTitle.setVisibility(View.INVISIBLE)
        // With no "coupon_title" extra, Kotlin string concatenation turns the null into the text
        // "null Detail".
        binding.txtNavOnlineCouponTitle.setText(intent.getStringExtra("coupon_title")+" Detail")
        val detailName = intent.getStringExtra("coupon_detail")
        binding.txtDetail.setText(detailName)
        val img_coupon = binding.imgCoupon
        var url = intent.getStringExtra("coupon_image_url")
        // Picasso shows img_not_available both while the image loads and when loading fails.
        var picasso = Picasso.get().load(url)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
            picasso.into(img_coupon)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor and
        // setNavigationBarColor to take effect.
        val window: Window = this.getWindow()
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var statusBarColor = Singleton1.getInstance().getMY_SITEColorPrimary()
        window.setStatusBarColor(Color.parseColor(statusBarColor.replace(" ","")))
        // Add Navigation Bar Color
        var navigationBarColor = Singleton1.getInstance().getMY_SITEColorPrimary()
        window.setNavigationBarColor(Color.parseColor(navigationBarColor.replace(" ","")))
        binding.imgBackOnlineCoupon.setOnClickListener {
            // Finishes this instance; because openDetailPage stacks new instances, back returns to
            // the previously viewed coupon.
            onBackPressed()
        }
        binding.btnHome.setOnClickListener {
            // Started without intent flags, so HomeActivity is pushed on top of the current back
            // stack.
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }
        binding.btnClaimOnlineCoupon.setOnClickListener {
            // A missing user_id key reads as the empty string, which the check below treats as not
            // logged in.
            val preferences = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val txtUserValue = preferences?.getString(getString(R.string.user_id), "")
            // Any non-empty stored user id counts as logged in.
            if (txtUserValue != "") { //user logged in
                val i = Intent(this, CouponCodeActivity::class.java)
                // Inside this lambda, intent is the activity's own launch Intent, not i, so the
                // coupon values are passed through unchanged.
                i.putExtra("coupon_link", intent.getStringExtra("coupon_link"))
                Log1.i("Myy OnlineShopDealCouponViewAllActivity ", "coupon_link = " + intent.getStringExtra("coupon_link"))
                i.putExtra("coupon_title", intent.getStringExtra("coupon_title"))
                i.putExtra("coupon_code", intent.getStringExtra("coupon_code"))
                Log1.i("Myy OnlineCouponDetail = ", "image redirect_image = " + onlineshop_coupon_image2)
                val preferences = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                val txtImage = preferences?.getString("promocode_coupon_image", "")
                Log1.i("Myy OnlineCouponDetail2 = ", "image redirect_image = " + txtImage)
                // Forwards the field captured during parsing, not the value just read from
                // preferences.
                i.putExtra("coupon_image", onlineshop_coupon_image2)
                startActivity(i)
            } else { //user not login
                Log1.i("Myy user = ", "not login")
                // This local intent shadows the activity's launch Intent for the rest of the else
                // branch; both extras carry the same marker value.
                val intent = Intent(applicationContext, LoginActivity::class.java)
                intent.putExtra("push_view", "CouponCodeActivity1")
                intent.putExtra("comes_from", "CouponCodeActivity1")
                startActivity(intent)
            }
        }
        // Without a connection the request is skipped entirely: only a warning toast appears, the
        // list stays empty and the heading stays hidden.
        if (Lifemark(applicationContext).isNetworkConnected()) {
            //progress bar start
            startAnim()

            //network connected
            var url = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopcouponviewmore"
            System.out.println("URL :- " + url)
            System.out.println("coupon_id :- " + intent.getStringExtra("coupon_id"))
            System.out.println("coupon_merchant :- " + intent.getStringExtra("coupon_marchant_id"))

            //getting from preference
            val preferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // When no one is logged in this is the empty string, and it is posted as the user_id
            // as-is.
            var user_id: String? = preferences?.getString(getString(R.string.user_id), "") ?: null

            // Builds the Basic credential from "user:pass" string resources, UTF-8 encoded;
            // NO_WRAP keeps Base64 from appending a newline that would corrupt the header value.
            val encoding: String = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            // OkHttp calls the authenticator only after a 401; the first time it retries with the
            // Basic header attached.
            builder.authenticator(object : Authenticator {
                @Throws(IOException::class)
                override fun authenticate(route: Route?, response: Response): Request? {
                    // If the rejected request already carried this exact header, returning null
                    // stops OkHttp from retrying the same credentials in an endless loop.
                    if (response.request.header("Authorization") == "Basic " + encoding) return null
                    return response.request.newBuilder().header("Authorization", "Basic " + encoding).build();
                }
            })
            // A new client is built for each request, with the authenticator attached only to it.
            var oktHttpClient = builder.build()
            Log1.i("Myy ", "OnlineCouponDetail NEW_SITE_ID from singleton = " + Singleton1.getInstance().getMY_SITEID())
            // Sent as form body parameters; coupon_id and coupon_merchant come straight from the
            // launch extras "coupon_id" and "coupon_marchant_id".
            AndroidNetworking.post(url)
                    .setOkHttpClient(oktHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("coupon_id", intent.getStringExtra("coupon_id"))
                    .addBodyParameter("coupon_merchant", intent.getStringExtra("coupon_marchant_id"))
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i("My ", "affilated coupon API Full Responce = " + response)
                            //progress bar stop
                            stopAnim()

                            // getJSONArray throws JSONException if "data" is missing or not an
                            // array; stopAnim has already run, and no list is built.
                            val json_data: JSONArray = response.getJSONArray("data")

                            // Items are added in the order of the "data" array.
                            for (i in 0 until json_data.length()) {
                                // getJSONObject throws if an element of "data" is not a JSON
                                // object.
                                val coupon_data = json_data.getJSONObject(i)

                                // Every field defaults to the empty string and is overwritten only
                                // when its key is present, so a missing key never fails. A key
                                // present with a JSON null value reads as the text "null" through
                                // getString.
                                var coupon_id = ""
                                var coupon_affid: String = ""
                                var coupon_code: String = ""
                                var coupon_startdate: String = ""
                                var coupon_enddate: String = ""

                                var coupon_image: String = ""
                                var coupon_name: String = ""
                                var coupon_afflink: String = ""
                                var coupon_seourl: String = ""
                                var coupon_desc: String = ""

                                var coupon_terms: String = ""
                                var coupon_company: String = ""
                                var coupon_status: String = ""
                                var index_id: String = ""
                                var onlineshop_id: String = ""

                                var affiliate_id: String = ""
                                var onlineshop_title: String = ""
                                var onlineshop_free: String = ""
                                var onlineshop_vip: String = ""
                                var onlineshop_link: String = ""

                                var onlineshop_image: String = ""
                                var onlineshop_status: String = ""
                                var popular: String = ""
                                var onlineshop_savingtype: String = ""
                                var is_favorite: String = ""

                                if (coupon_data.has("coupon_id")) {
                                    coupon_id = coupon_data.getString("coupon_id")
                                }
                                if (coupon_data.has("coupon_affid")) {
                                    coupon_affid = coupon_data.getString("coupon_affid")
                                }
                                if (coupon_data.has("coupon_code")) {
                                    coupon_code = coupon_data.getString("coupon_code")
                                }
                                if (coupon_data.has("coupon_startdate")) {
                                    coupon_startdate = coupon_data.getString("coupon_startdate")
                                }
                                if (coupon_data.has("coupon_enddate")) {
                                    coupon_enddate = coupon_data.getString("coupon_enddate")
                                }

                                if (coupon_data.has("coupon_image")) {
                                    coupon_image = coupon_data.getString("coupon_image")
                                }
                                if (coupon_data.has("coupon_name")) {
                                    // The image is captured only for items that also carry
                                    // "coupon_name". optString yields the empty string when
                                    // "coupon_image" is absent. Each such item overwrites both the
                                    // field and the "promocode_coupon_image" preference; apply
                                    // writes to disk asynchronously.
                                    coupon_name = coupon_data.getString("coupon_name")
                                    //promocode redirect image
                                    onlineshop_coupon_image2 = coupon_data.optString("coupon_image")
                                    //save in sharedPreference
                                    val preferences = this@OnlineCouponDetail.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                    val editor = preferences.edit()
                                    editor.putString("promocode_coupon_image", onlineshop_coupon_image2)
                                    editor.apply()
                                }
                                if (coupon_data.has("coupon_afflink")) {
                                    coupon_afflink = coupon_data.getString("coupon_afflink")
                                }
                                if (coupon_data.has("coupon_seourl")) {
                                    coupon_seourl = coupon_data.getString("coupon_seourl")
                                }
                                if (coupon_data.has("coupon_desc")) {
                                    coupon_desc = coupon_data.getString("coupon_desc")
                                }

                                if (coupon_data.has("coupon_terms")) {
                                    coupon_terms = coupon_data.getString("coupon_terms")
                                }
                                if (coupon_data.has("coupon_company")) {
                                    coupon_company = coupon_data.getString("coupon_company")
                                }
                                if (coupon_data.has("coupon_status")) {
                                    coupon_status = coupon_data.getString("coupon_status")
                                }
                                if (coupon_data.has("index_id")) {
                                    index_id = coupon_data.getString("index_id")
                                }
                                if (coupon_data.has("onlineshop_id")) {
                                    onlineshop_id = coupon_data.getString("onlineshop_id")
                                }

                                if (coupon_data.has("affiliate_id")) {
                                    affiliate_id = coupon_data.getString("affiliate_id")
                                }
                                if (coupon_data.has("onlineshop_title")) {
                                    onlineshop_title = coupon_data.getString("onlineshop_title")
                                }
                                if (coupon_data.has("onlineshop_free")) {
                                    onlineshop_free = coupon_data.getString("onlineshop_free")
                                }
                                if (coupon_data.has("onlineshop_vip")) {
                                    onlineshop_vip = coupon_data.getString("onlineshop_vip")
                                }
                                if (coupon_data.has("onlineshop_link")) {
                                    onlineshop_link = coupon_data.getString("onlineshop_link")
                                }

                                if (coupon_data.has("onlineshop_image")) {
                                    onlineshop_image = coupon_data.getString("onlineshop_image")
                                }
                                if (coupon_data.has("onlineshop_status")) {
                                    onlineshop_status = coupon_data.getString("onlineshop_status")
                                }
                                if (coupon_data.has("popular")) {
                                    popular = coupon_data.getString("popular")
                                }
                                if (coupon_data.has("onlineshop_savingtype")) {
                                    onlineshop_savingtype = coupon_data.getString("onlineshop_savingtype")
                                }

                                if (coupon_data.has("is_favorite")) {
                                    is_favorite = coupon_data.getString("is_favorite")
                                    // Example: "0" becomes "NO", while "1", "2" or a JSON null
                                    // (read as "null") all become "YES". A missing key leaves the
                                    // empty string, which favoriteBtnClick treats like "NO"
                                    // because it tests only for "YES".
                                    if (is_favorite == "0") {
                                        is_favorite = "NO"
                                    } else {
                                        is_favorite = "YES"
                                    }
                                }
                                // Like the fields above, totalStr resets on every item, to "1",
                                // so a missing total never carries over from the item before.
                                var totalStr = "1"
                                // Example: a total_coupon of 5 reads as "5" and is kept; a JSON
                                // null reads as the text "null" and is replaced by "1".
                                if (coupon_data.has("total_coupon")) {
                                    totalStr = coupon_data.getString("total_coupon")
                                    if (totalStr == null || totalStr == "null") {
                                        totalStr = "1"
                                    }
                                }

                                // Arguments are positional, so their order must match
                                // OnlineShopDealCoupon's constructor exactly. The empty string in
                                // thirteenth place is the same for every item.
                                var data_list_all = OnlineShopDealCoupon(coupon_id, coupon_affid, coupon_code, coupon_startdate, coupon_enddate,
                                        coupon_image, coupon_name, coupon_afflink, coupon_seourl, coupon_desc,
                                        coupon_terms, coupon_company, "", coupon_status, index_id, onlineshop_id,
                                        affiliate_id, onlineshop_title, onlineshop_free, onlineshop_vip, onlineshop_link,
                                        onlineshop_image, onlineshop_status, popular, onlineshop_savingtype, is_favorite, totalStr)
                                // Appended in response order; that order becomes the adapter
                                // position used by favoriteBtnClick.
                                online_shop_deal_coupon_list.add(data_list_all)

                            }//end loop
                            // Shows the heading only when at least one coupon was parsed.
                            if(online_shop_deal_coupon_list.size > 0){
                                binding.txtTblTitle.setVisibility(View.VISIBLE)
                            }else{
                                binding.txtTblTitle.setVisibility(View.INVISIBLE)
                            }

                            recyclerView = binding.affilatedCouponRecycler
                            // Horizontal, not reversed, so the first item in "data" appears
                            // leftmost.
                            var layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.setLayoutManager(layoutManager)
                            recyclerView.setItemAnimator(DefaultItemAnimator())

                            // Stores the marker string in the shared Singleton1 before the adapter
                            // is created; being global, the value outlives this screen.
                            Singleton1.getInstance().setOnline_coupon_cell_validation("onlinecoupon detail")
                            // The click callback ignores the index, name and view it receives and
                            // opens the detail page for the tapped item only.
                            var adapter = OnlineCouponDetailAdapter(applicationContext,online_shop_deal_coupon_list, { partItem: OnlineShopDealCoupon, objectIndex:Int, objectName:String, viewobject:View -> openDetailPage(partItem) })
                            recyclerView.setAdapter(adapter)
                        }
                        // On failure the error is only printed and the animation stopped; the list
                        // and heading stay as they were.
                        override fun onError(error: ANError) {
                            // handle error
                            System.out.println("API onError :- " + error)
                            stopAnim()
                        }
                    })
        } else {
            //proper error message
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show();
        }
//end oncreate
    }

    /**
     * Maps the coupon's fields onto the extra keys that onCreate reads, such as coupon_name to
     * "coupon_title" and onlineshop_link to "coupon_link". It then starts a new instance of this
     * same screen on top of the current one, so each tap deepens the back stack.
     */
    fun openDetailPage(onlineShopDealCoupon: OnlineShopDealCoupon) {
        //open the detail page for the selected coupon
        val i = Intent(this, OnlineCouponDetail::class.java)
        i.putExtra("coupon_id", onlineShopDealCoupon.coupon_id)
        i.putExtra("coupon_marchant_id", onlineShopDealCoupon.coupon_merchant)
        i.putExtra("coupon_title", onlineShopDealCoupon.coupon_name)
        i.putExtra("coupon_detail", onlineShopDealCoupon.coupon_desc)
        i.putExtra("coupon_link", onlineShopDealCoupon.onlineshop_link)
        i.putExtra("coupon_code", onlineShopDealCoupon.coupon_code)
        // The savingtype codes "1" to "6" each pick a folder name; any other value leaves it
        // empty, which puts a double slash in the path.
        var affiliate_category = ""
        if (onlineShopDealCoupon.onlineshop_savingtype == "1") {
            affiliate_category = "rakuten"
        }
        else if (onlineShopDealCoupon.onlineshop_savingtype == "2") {
            affiliate_category = "apd"
        }
        else if (onlineShopDealCoupon.onlineshop_savingtype == "3") {
            affiliate_category = "cf"
        }
        else if (onlineShopDealCoupon.onlineshop_savingtype == "4") {
            affiliate_category = "other"
        }
        else if (onlineShopDealCoupon.onlineshop_savingtype == "5") {
            affiliate_category = "ph"
        }
        else if (onlineShopDealCoupon.onlineshop_savingtype == "6") {
            affiliate_category = "ir"
        }
        //set category logo for particular image
        var catImg = getString(R.string.api_master_url) +"/upload/onlineshops/"+affiliate_category+"/"+"product_"+onlineShopDealCoupon.affiliate_id+".jpg"
        i.putExtra("coupon_image_url", catImg)
        startActivity(i)
    }

    //coupon favorite
    fun favoriteBtnClick(favoriteview: View, clickindex: Int) {
        //favorite
        var coupon_list_all = online_shop_deal_coupon_list.get(clickindex)
        System.out.println("favoriteBtnClick")
        startAnim()
        // This initial value is always replaced by one of the two branches below.
        var url = Singleton1.getInstance().getAPIBASEURL() + ""
        // The endpoint follows the item's current state: "YES" removes the favorite, anything else
        // adds it.
        if (coupon_list_all.is_favorite == "YES") {
            url = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/remove_favouriteoscoupon"
        } else {
            url = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/add_favouriteoscoupon"
        }
        //getting from preference
        val preferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // The empty string when no one is logged in; unlike onCreate, there is no network check
        // before this request.
        var user_id: String? = preferences?.getString(getString(R.string.user_id), "")
        ////////////////////////////////   Add authantication  /////////////////////////////////////
        val encoding: String = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.authenticator(object : Authenticator {
            @Throws(IOException::class)
            override fun authenticate(route: Route?, response: Response): Request? {
                if (response.request.header("Authorization") == "Basic " + encoding) return null
                return response.request.newBuilder().header("Authorization", "Basic " + encoding).build();
            }
        })
        var oktHttpClient = builder.build()
        // The coupon's id is sent under the key "product_id".
        AndroidNetworking.post(url)
                .setOkHttpClient(oktHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("product_id", coupon_list_all.coupon_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        System.out.println("coupon favorite API Full Responce :- " + response)
                        // getString returns "200" for both a numeric and a string status, so
                        // either form passes. A missing "status" key throws JSONException before
                        // stopAnim runs.
                        if (response.getString("status") == "200") {
                            // The clicked view must be a FancyButton; any other view throws
                            // ClassCastException here.
                            var pathRef = favoriteview as FancyButton
                            // The local state and icon flip only after a "200" reply; any other
                            // status leaves both unchanged.
                            if (coupon_list_all.is_favorite == "YES") {
                                coupon_list_all.is_favorite = "NO"
                                pathRef.setIconResource(R.drawable.favourite_icon2)
                            } else {
                                coupon_list_all.is_favorite = "YES"
                                pathRef.setIconResource(R.drawable.favourite_icon3)
                            }
                        }
                        stopAnim()
                    }
                    override fun onError(error: ANError) {
                        // handle error
                        System.out.println("API onError :- " + error)
                        stopAnim()
                    }
                })
    }

    // progress indicator hooks, currently no-op
    fun startAnim() {
    }

    fun stopAnim() {
    }
}
