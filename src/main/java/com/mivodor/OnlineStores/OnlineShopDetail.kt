/*
 * Shows one online shop's detail screen, built from the intent extras the caller passes (title,
 * image, links, offer text, favourite flag) and themed with the site colors held by Singleton1.
 * onCreate wires the buttons. When Lifemark reports a connection, it posts the site and affiliate
 * ids to the sales endpoint and fills a horizontal RecyclerView with OnlineSales items built from
 * the reply. The favourite button calls favoriteBtnClick, which picks the add or remove endpoint
 * from checkis_favourite and flips that field and the icon only after a reply status of "200".
 * Both requests use an OkHttp client that answers an auth challenge with Basic credentials from
 * string resources, and onResume sizes the note area by whether a user id is stored.
 */
package com.mivodor.OnlineStores

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Shop_Sales.OnlineSales
import com.mivodor.Shop_Sales.OnlineSalesAdapter
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityOnlineShopDetailBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

class OnlineShopDetail : AppCompatActivity() {

    /**
     * Inflated and assigned first thing in onCreate; every other method reads it, so none of them
     * may run before that assignment.
     */
    lateinit var binding: ActivityOnlineShopDetailBinding
    val TAG = "Myy OnlineShopDetail "

    /**
     * Favourite state of the shown shop, where only the exact value "YES" counts as favourite; it
     * is seeded from the "is_favourite" extra in onCreate and flipped by favoriteBtnClick after a
     * successful reply.
     */
    var checkis_favourite = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlineShopDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The translucent status flag is cleared and system-bar background drawing enabled so that
        // the statusBarColor set next takes effect.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped before parsing because Color.parseColor does not accept them, e.g.
        // "# 1A 2B 3C" becomes "#1A2B3C"; a value that still is not a color string makes
        // parseColor throw IllegalArgumentException here in onCreate.
        window.statusBarColor =
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")
            )


        window.navigationBarColor =
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")
            )

        // The same primary color themes the list area, title and shop button; only the loading
        // indicator below uses the dark variant.
        binding.lvOnlineshop.setBackgroundColor(
            android.graphics.Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")
            )
        )

        binding.txtTitle.setTextColor(
            android.graphics.Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")
            )
        )

        binding.btnShopnow.setBackgroundColor(
            android.graphics.Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")
            )
        )

        binding.btnShopnow.setBorderColor(
            android.graphics.Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")
            )
        )

        binding.onlineshopdetailloading.setLoadingColor(
            android.graphics.Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")
            )
        )


        // The title extra feeds three views; if it is absent, the nav title reads "null Detail",
        // since Kotlin's plus on a nullable string renders null as "null".
        binding.txtOnlineShopNavTitle.text = intent.getStringExtra("shop_title") + " Detail"
        binding.txtTitle.text = intent.getStringExtra("shop_title")
        binding.txtTblTitle.text = intent.getStringExtra("shop_title")

        // Picasso shows img_not_available both while the image loads and when loading fails.
        val shop_picasso = Picasso.get()
            .load(intent.getStringExtra("shop_image_url"))
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
        shop_picasso.into(binding.imgShop)
        // Login details live in the private preferences file named by R.string.login_detail; the
        // button handler and onResume read that file again so they see the login as it is at that
        // moment.
        val sp1 = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

        Log1.i(
            TAG,
            "onCreateView NEW_SITE_ID from sp = ${Singleton1.getInstance().getMY_SITEID()} is"
        )

        sp1?.getString(getString(R.string.user_id), "")
        sp1?.getString(getString(R.string.user_subclub_name), "")
        val shopSupportText = sp1?.getString(getString(R.string.user_charity_support_text), "")
        // Building the name with a string template turns a missing value into the text "null",
        // which is why the check below tests for that text as well as for empty.
        val sp_charity_name = "${sp1?.getString(getString(R.string.sp_charity_name), "")}"


        val onlineshop_offertext = intent.getStringExtra("onlineshop_offertext")

        var newcharity_name = sp_charity_name

        // Either case falls back to the literal "CHARITY", so the placeholder replacement below
        // leaves that word unchanged.
        if (newcharity_name == "" || newcharity_name == "null") {
            newcharity_name = "CHARITY"
        }
        var SUPPORT_TEXT = shopSupportText
        // Offer text from the caller replaces the stored support text unless it is exactly the
        // empty string.
        if (onlineshop_offertext != "") {
            SUPPORT_TEXT = onlineshop_offertext
        }
        // Placeholders are matched ignoring case. With support text "Shop at shopname for
        // Charity", charity "Hope Trust" and title "Acme", the note reads "Shop at Acme for Hope
        // Trust"; with no stored charity it reads "Shop at Acme for CHARITY".
        SUPPORT_TEXT = SUPPORT_TEXT?.replace("CHARITY", newcharity_name, ignoreCase = true)

        val new_shop_name = intent.getStringExtra("shop_title")
        SUPPORT_TEXT = SUPPORT_TEXT?.replace("SHOPNAME", "$new_shop_name", ignoreCase = true)
        Log1.i(TAG, "newwww SUPPORT_TEXT = $SUPPORT_TEXT")


        binding.tvOnlineShopNote.text = SUPPORT_TEXT

        // Shares a plain-text link made of R.string.domain_url, "/online-shop/view/" and the shop
        // id, through the system chooser.
        binding.btnShare.setOnClickListener {

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.domain_url) + "/online-shop/view/" + intent.getStringExtra("shop_id")
                )
            }

            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_title))
            startActivity(shareIntent)
        }


        binding.imgBack.setOnClickListener {
            // Closes this screen through the superclass back handling.
            super.onBackPressed()
        }

        // Opens HomeActivity on top without finishing this screen, so pressing back from home
        // returns here.
        binding.btnHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }

        binding.btnShopnow.setText("Go to " + intent.getStringExtra("shop_title"))
        // Preferences are read at click time, so a login made after the screen opened is seen; a
        // non-empty stored user id counts as logged in.
        binding.btnShopnow.setOnClickListener {

            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val login_id = sp?.getString(getString(R.string.user_id), "")
            if (login_id != "") {
                                val abc = "Online Shop Link :- ${intent.getStringExtra("shop_link")}"
                                System.out.println(abc)
                                // Copies the redirect extras to RedirectActivity. The URL and name
                                // come from the "coupon_link" and "coupon_title" extras;
                                // "shop_link" is only printed.
                                val redirectIntent = Intent(this, RedirectActivity::class.java)
                                redirectIntent.putExtra(
                                    "redirect_saving_type", intent.getStringExtra(
                                        "redirect_saving_type"
                                    )
                                )
                                redirectIntent.putExtra(
                                    "redirect_affiliate_id", intent.getStringExtra(
                                        "redirect_affiliate_id"
                                    )
                                )
                                redirectIntent.putExtra("redirect_url", intent.getStringExtra("coupon_link"))
            redirectIntent.putExtra("redirect_name", intent.getStringExtra("coupon_title"))
            redirectIntent.putExtra("redirect_image", intent.getStringExtra("redirect_image"))
                redirectIntent.putExtra(
                    "onlineshop_offertext", intent.getStringExtra(
                        "onlineshop_offertext"
                    )
                )


                                redirectIntent.putExtra("shop_id", intent.getStringExtra("shop_id"))


                                // These three log lines print the candidate image extras side by
                                // side; only "redirect_image" is forwarded.
                                Log1.i(
                                    TAG,
                                    "image redirect_image old = ${intent.getStringExtra("coupon_image")}"
                                )
                                Log1.i(
                                    TAG,
                                    "image redirect_image new = ${intent.getStringExtra("shop_image_url")}"
                                )
                                Log1.i(
                                    TAG,
                                    "image redirect_image new2 = ${intent.getStringExtra("redirect_image")}"
                                )
                                startActivity(redirectIntent)
            } else {
                // Without a login, LoginActivity opens with "push_view" naming this screen, and
                // this activity is finished, so backing out of login does not return here.
                val i = Intent(this, LoginActivity::class.java)
                i.putExtra("push_view", "OnlineShopDetail")
                startActivity(i)
                finish()
            }
        }

        // The template turns a missing extra into "null", which favoriteBtnClick treats like any
        // non-"YES" value, so the first tap then calls the add endpoint.
        checkis_favourite =   "${intent.getStringExtra("is_favourite")}"

        Log.i(TAG, "checkis_favourite = $checkis_favourite")
        binding.addOrRemoveToFavourite.setOnClickListener {
            favoriteBtnClick()
        }



        // Connectivity is checked once; without a connection only a warning toast shows, no
        // request is made and the sales list stays empty.
        val check_network = Lifemark(applicationContext)
        if (check_network.isNetworkConnected()) {

            // Sales are requested by site id and the "shop_affilate_id" extra; onlineSalesList is
            // filled later, inside the response callback.
            val API_URL = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopsalesinn"
            val onlineSalesList = ArrayList<OnlineSales>()

            val site_auth_user = getString(R.string.api_auth_user)
            val site_auth_pass = getString(R.string.api_auth_pass)
            // The Basic credential is user and pass from string resources joined by a colon, UTF-8
            // encoded and Base64 encoded with NO_WRAP, because a line break would split the header
            // value.
            val basecred = site_auth_user+":"+site_auth_pass // username and password separated by colon.
            val data = basecred.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

            // The client sends no credentials up front; OkHttp calls authenticate when the server
            // answers with an auth challenge, and this returns the same request with the Basic
            // header added.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // If the failed request already carried this exact header, returning null
                        // stops OkHttp from retrying the same credentials again and hands the
                        // failed response to the caller.
                        if (response.request.header("Authorization") == "Basic $base64") return null

                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64")
                            .build()
                    }
                })
                .build()
            // A form-encoded POST whose reply is parsed as a JSON object and passed to the
            // listener below on success, or to onError otherwise.
            AndroidNetworking.post(API_URL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("affiliate_id", intent.getStringExtra("shop_affilate_id"))
                .setTag("test")
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        val abc = "Onine Shop API Full Responce :- $response"
                        System.out.println(abc)
                        // A reply whose "data" is missing or is not an array is ignored.
                        val jsonArray = response.optJSONArray("data") ?: return

                        // Each element must be a JSON object, since getJSONObject throws for
                        // anything else.
                        for (i in 0 until jsonArray.length()) {
                            val jsonobject = jsonArray.getJSONObject(i)

                            // These fields start as "" for each item, so a key missing from one
                            // item gives "" instead of the previous item's value.
                            var osbanner_id: String = ""
                            var index_id: String = ""
                            var affiliate_id: String = ""
                            var banner_uid: String = ""
                            var osbanner_title: String = ""
                            var osbanner_free: String = ""
                            var osbanner_vip: String = ""
                            var osbanner_link: String = ""
                            var osbanner_image: String = ""
                            var osbanner_status: String = ""
                            var popular: String = ""
                            var osbanner_savingtype: String = ""
                            var onlineshop_id: String = ""
                            var onlineshop_title: String = ""
                            var onlineshop_free: String = ""
                            var onlineshop_vip: String = ""
                            var onlineshop_link: String = ""
                            var onlineshop_image: String = ""
                            var onlineshop_status: String = ""
                            var onlineshop_savingtype: String = ""
                            var total_banner: String = ""

                            if (jsonobject.has("osbanner_id")) {
                                // getString renders non-string values as text, so a numeric id 12
                                // becomes "12" and a JSON null becomes "null".
                                osbanner_id = jsonobject.getString("osbanner_id")
                            }
                            if (jsonobject.has("index_id")) {
                                index_id = jsonobject.getString("index_id")
                            }
                            if (jsonobject.has("affiliate_id")) {
                                affiliate_id = jsonobject.getString("affiliate_id")
                            }
                            if (jsonobject.has("banner_uid")) {
                                banner_uid = jsonobject.getString("banner_uid")
                            }
                            if (jsonobject.has("osbanner_title")) {
                                osbanner_title = jsonobject.getString("osbanner_title")
                            }
                            if (jsonobject.has("osbanner_free")) {
                                osbanner_free = jsonobject.getString("osbanner_free")
                            }
                            if (jsonobject.has("osbanner_vip")) {
                                osbanner_vip = jsonobject.getString("osbanner_vip")
                            }
                            if (jsonobject.has("osbanner_link")) {
                                osbanner_link = jsonobject.getString("osbanner_link")
                            }
                            if (jsonobject.has("osbanner_image")) {
                                // URL-decoding turns "%2Fimg%20a.png" into "/img a.png" and also
                                // turns any "+" into a space.
                                var responseImgUrl = jsonobject.getString("osbanner_image")
                                try {
                                    //for decode URL
                                    val decodedValue = URLDecoder.decode(responseImgUrl, "UTF-8")
                                    osbanner_image = decodedValue
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                    // If the charset is rejected, the image URL is blanked.
                                    osbanner_image = ""
                                }
                            }
                            if (jsonobject.has("osbanner_status")) {
                                osbanner_status = jsonobject.getString("osbanner_status")
                            }
                            if (jsonobject.has("popular")) {
                                popular = jsonobject.getString("popular")
                            }
                            if (jsonobject.has("osbanner_savingtype")) {
                                osbanner_savingtype = jsonobject.getString("osbanner_savingtype")
                            }
                            if (jsonobject.has("onlineshop_id")) {
                                onlineshop_id = jsonobject.getString("onlineshop_id")
                            }
                            if (jsonobject.has("onlineshop_title")) {
                                onlineshop_title = jsonobject.getString("onlineshop_title")
                            }
                            if (jsonobject.has("onlineshop_free")) {
                                onlineshop_free = jsonobject.getString("onlineshop_free")
                            }
                            if (jsonobject.has("onlineshop_vip")) {
                                onlineshop_vip = jsonobject.getString("onlineshop_vip")
                            }
                            if (jsonobject.has("onlineshop_link")) {
                                onlineshop_link = jsonobject.getString("onlineshop_link")
                            }
                            if (jsonobject.has("onlineshop_image")) {
                                onlineshop_image = jsonobject.getString("onlineshop_image")
                            }
                            if (jsonobject.has("onlineshop_status")) {
                                onlineshop_status = jsonobject.getString("onlineshop_status")
                            }
                            if (jsonobject.has("onlineshop_savingtype")) {
                                onlineshop_savingtype = jsonobject.getString("onlineshop_savingtype")
                            }
                            if (jsonobject.has("total_banner")) {
                                total_banner = jsonobject.getString("total_banner")
                            }

                            // Arguments are positional, so their order must match the OnlineSales
                            // constructor's parameter order.
                            val onlineSales =
                                OnlineSales(
                                    osbanner_id,
                                    index_id,
                                    affiliate_id,
                                    banner_uid,
                                    osbanner_title,
                                    osbanner_free,
                                    osbanner_vip,
                                    osbanner_link,
                                    osbanner_image,
                                    osbanner_status,
                                    popular,
                                    osbanner_savingtype,
                                    onlineshop_id,
                                    onlineshop_title,
                                    onlineshop_free,
                                    onlineshop_vip,
                                    onlineshop_link,
                                    onlineshop_image,
                                    onlineshop_status,
                                    onlineshop_savingtype,
                                    total_banner,
                                )
                            onlineSalesList.add(onlineSales)


                        }
                        // The recycler is set up only after every item has been parsed, once per
                        // reply.
                        val recycler1 = binding.specialRecycler

                        // HORIZONTAL with reverseLayout false lays items out left to right in the
                        // order the reply listed them.
                        recycler1.layoutManager =
                            LinearLayoutManager(
                                applicationContext,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )

                        recycler1.itemAnimator = DefaultItemAnimator()
                        Singleton1.getInstance().setOnline_special_cell_validation("onlineshop detail")
                        // The click callback receives the item, its index and a click name and
                        // only prints them; it opens nothing.
                        val OnlineSalesAdapter =
                            OnlineSalesAdapter(
                                applicationContext,
                                onlineSalesList,
                            ) { onlineSales, index, clickPosition ->
                                val abc =
                                    "Item Clicked index $index and onlineSales title :- ${onlineSales.onlineshop_title} and Click Name :- $clickPosition"
                                System.out.println(abc)

                            }

                        recycler1.adapter = OnlineSalesAdapter

                    }

                    // A failed request is only printed; the list stays empty and the user sees no
                    // message.
                    override fun onError(error: ANError) {
                        val abc = "API onError :- $error"
                        System.out.println(abc)
                    }
                })
        } else {
            val customToast = Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT,
                true
            )
            customToast.show()
        }
    }

    /**
     * Toggles the shop's favourite on the server. The endpoint is chosen from checkis_favourite
     * before the call, and the local state and icon change only when the reply's "status" is
     * "200", so any other reply leaves them as they were.
     */
    fun favoriteBtnClick() {
        val check_network = Lifemark(applicationContext)
        var favApijjj = ""

        if (check_network.isNetworkConnected()) {

            // The loading animation starts before the request and is stopped in both callbacks;
            // with no network it is never started.
            startAnim()
            if (checkis_favourite == "YES") {
                favApijjj =
                    Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/remove_favourite"
            } else {
                favApijjj =
                    Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/add_favourite"
            }

            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // The stored user id is sent as it is, which is the empty string when no login is
            // saved.
            val login_id = sp?.getString(getString(R.string.user_id), "")

            val site_auth_user = getString(R.string.api_auth_user)
            val site_auth_pass = getString(R.string.api_auth_pass)
            val basecred =
                site_auth_user + ":" + site_auth_pass // username and password separated by colon.
            val data = basecred.toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header(
                                "Authorization",
                                "Basic $base64"
                            )
                            .build()
                    }
                })
                .build()
            // product_id carries the shop id; the template sends a missing extra as the text
            // "null".
            AndroidNetworking.post(favApijjj)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_id)
                .addBodyParameter("product_id", "${intent.getStringExtra("shop_id")}")
                .setTag("test")
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            TAG,
                            "favoriteBtnClick coupon favorite API Full Responce :- $response"
                        )

                        val statuscodee = response.getString("status")
                        if (statuscodee == "200") {
                            // Example: with checkis_favourite "YES" and status "200", the state
                            // becomes "NO", the icon becomes favourite_icon2 and a "Remove ...
                            // Successfully!" toast shows; the opposite case sets "YES" and
                            // favourite_icon3.
                            if (checkis_favourite == "YES") {
                                checkis_favourite = "NO"
                                binding.addOrRemoveToFavourite.setImageResource(R.drawable.favourite_icon2)
                                val customToast = Toasty.success(
                                    this@OnlineShopDetail,
                                    "Remove " + intent.getStringExtra("shop_title") + " Successfully!",
                                    Toasty.LENGTH_LONG
                                )
                                customToast.show()
                            } else {
                                checkis_favourite = "YES"
                                binding.addOrRemoveToFavourite.setImageResource(R.drawable.favourite_icon3)
                                val customToast = Toasty.success(
                                    this@OnlineShopDetail,
                                    "Add " + intent.getStringExtra("shop_title") + " Successfully!",
                                    Toasty.LENGTH_LONG
                                )
                                customToast.show()
                            }
                        }
                        stopAnim()
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "favoriteBtnClick API onError :- $error")
                        stopAnim()
                    }
                })
        } else {
            val customToast = Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT,
                true
            )
            customToast.show()
        }
    }

    /**
     * Starts the loading indicator; favoriteBtnClick pairs it with stopAnim in both request
     * callbacks.
     */
    fun startAnim() {
        binding.onlineshopdetailloading.start()
    }

    fun stopAnim() {
        binding.onlineshopdetailloading.stop()
    }

    /**
     * Runs on each return to the screen, so logging in elsewhere and coming back hides the note.
     */
    override fun onResume() {
        super.onResume()
        val sp1 = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // Collapse the note for logged-in users, show it at 40dp height otherwise
        if (sp1?.getString(getString(R.string.user_id), "") != "") {
            val params = findViewById<LinearLayout>(R.id.note_layout)
            val layoutParams = params.layoutParams
            // Zero height and width hide the note while it stays in the view hierarchy.
            layoutParams.height = 0
            layoutParams.width = 0
            params.layoutParams = layoutParams

        } else {
            val params = findViewById<LinearLayout>(R.id.note_layout)
            val layoutParams = params.layoutParams
            // 40dp is converted to pixels for the current screen density, e.g. 80 px at density
            // 2.0; the width of -1 is MATCH_PARENT.
            val pixels =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40F,
                    resources.displayMetrics
                ).toInt()
            layoutParams.height = pixels
            layoutParams.width = -1
            params.layoutParams = layoutParams
        }
    }
}
