/*
 * Shows a payment page in a WebView and, when that page finishes on a recognised pay or error URL,
 * looks up the transaction status and then completes or fails the e-gift-card order. onCreate
 * reads fee values and voucher and swap card lists from shared preferences, then loads the
 * intent's item_link. onPageFinished picks a lookup id and calls getTillDVToken, which maps the
 * status reply to a message for show_message. show_message either clears the stored cart and calls
 * updateCartStatus, which posts the paid order to ecard/placeorder and opens ThanksActivity on
 * status 200, or posts the failure and returns to CheckoutActivity. The fee fields, voucher_list,
 * swapcard_list and txn_number are filled before any network call, and both posting paths read
 * them.
 */
package com.mivodor.Register_Login.PaymentMethods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.CheckoutActivity
import com.mivodor.EGiftCard.ThanksActivity
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.Product.CategoryProduct.CategoryProduct
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityTillWebviewBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.util.ArrayList

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen that owns the payment WebView and every follow-up network call. Replies are handled in
 * their listeners. Each outcome that leaves the screen does so through startActivity followed by
 * finish(), or through finish() alone.
 */
class TillWebViewActivity2 : NewBaseActivity() {
    /**
     * Inner content binding, inflated in onCreate before startAnim runs. startAnim reads its
     * loading view, so startAnim must not run before this is assigned, or the lateinit access
     * throws.
     */
    private lateinit var binding: ActivityTillWebviewBinding
    private var recyclerView: RecyclerView?=null

    /**
     * Outer base layout binding. Its root becomes the content view and hosts binding.root inside
     * content_frameBase.
     */
    private lateinit var binding2: ActivityNewBaseBinding

    val TAG = "Myy TillWebViewActivity2"
    val product_list = ArrayList<CategoryProduct>()
    var errorMsg = ""
    var payment_failedMsg = ""
    /**
     * Copied from login_detail preferences in onCreate and sent unchanged with every placeorder
     * post, whether the order is paid or failed.
     */
    var TOTAL_DELIVERYFEE1 = "0"
    /**
     * Empty when the preference is absent, and sent as an empty cashback_amount in that case.
     */
    var CASHBACKAMOUNT = ""
    /**
     * The initial "0" is overwritten in onCreate. The read default there is empty, so a missing
     * preference sends an empty paymentsurcharge, not "0".
     */
    var PASS_SURCHARGE = "0"
    var resCardHolderName = ""
    var resMaskedCardNumber = ""
    var resSubType = ""
    var resCardType = ""
    var resDVToken = ""
    var StoreCard = "false"
    /**
     * Set from the pay page URL's token. A lookup started from an error URL leaves it unchanged,
     * so an order placed after such a lookup sends whatever was set before, initially empty.
     */
    var txn_number = ""
    /**
     * Raw preference strings that updateCartStatus sends unchanged as evouchers or swapcards. They
     * are empty when nothing was stored.
     */
    var voucher_list = ""
    var swapcard_list = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The base layout becomes the content view first, so the frame lookup below finds
        // content_frameBase.
        setContentView(binding2.root)

        // The child layout is added into the base layout's frame, so views from both bindings are
        // found with findViewById on this activity.
        val content_framebase = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityTillWebviewBinding.inflate(layoutInflater)
        content_framebase.addView(binding.root)

        // The toolbar back icon and the system back key both end in gotoBackpress.
        val back_buttonbase = findViewById<ImageView>(R.id.backButtonBase)
        back_buttonbase.setOnClickListener { gotoBackpress() }
        super.changeColorsOfApp()
        super.adjustToolbar(
            "BackIcon", "Till Payment",
            "Center", "None", "WithoutDrawerAndBottom"
        )
        super.accessBottomAndSideMenu("TillWebViewActivity2")

        // The indicator runs from here until a page matching neither URL test finishes or a
        // network handler stops it.
        startAnim()
        val till_checkout_loading = binding.tillCheckoutLoading
        // Spaces are removed before parsing, so "# 1A2B3C" becomes "#1A2B3C". Color.parseColor
        // throws IllegalArgumentException for text it cannot read, which would end onCreate.
        val getMY_SITEColorPrimaryDark = Singleton1.getInstance().getMY_SITEColorPrimaryDark()
        till_checkout_loading.setLoadingColor(
            Color.parseColor(
                getMY_SITEColorPrimaryDark.replace(" ", "")
            )
        )


        val sharedPref1 = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )
        // getString returns a nullable String. toString keeps the field a non-null String, and "0"
        // is used when the key is absent.
        TOTAL_DELIVERYFEE1 = sharedPref1?.getString(
            getString(R.string.TOTAL_DELIVERYFEE),
            "0"
        ).toString()
        CASHBACKAMOUNT = sharedPref1?.getString(getString(R.string.CASHBACKAMOUNT), "").toString()
        // Read with a literal key rather than a string resource, unlike the two values above.
        PASS_SURCHARGE = sharedPref1?.getString(
            "PASS_SURCHARGE",
            ""
        ).toString()

        Log1.i(TAG,"get from sp TOTAL_DELIVERYFEE1 = "+TOTAL_DELIVERYFEE1)
        Log1.i(TAG,"get from sp CASHBACKAMOUNT = "+CASHBACKAMOUNT)
        Log1.i(TAG,"get from sp PASS_SURCHARGE = "+PASS_SURCHARGE)


        // Voucher and swap card lists live in their own preference files, separate from
        // login_detail.
        val voucher_detail1 = getSharedPreferences(
            getString(R.string.voucher_detail),
            Context.MODE_PRIVATE
        )
        val swapcard_detail1 = getSharedPreferences(
            getString(R.string.swapcard_detail),
            Context.MODE_PRIVATE
        )

        voucher_list = voucher_detail1?.getString(
            getString(R.string.voucher_list),
            ""
        ).toString()

        swapcard_list = swapcard_detail1?.getString(
            getString(R.string.swapcard_list),
            ""
        ).toString()


        Log1.i(TAG,"final addVoucherInSp printjson voucher_list for save in sp = "+voucher_list)
        Log1.i(TAG,"final addSwapcardInSp printjson swapcard_list for save in sp = "+swapcard_list)


        // Found through the activity, which works because binding.root was attached to the base
        // frame above.
        var webview_link = findViewById<WebView>(R.id.till_webview_link)

        webview_link.setVisibility(View.VISIBLE)
        // JavaScript and DOM storage are enabled so the payment page's scripts and web storage
        // work. The zoom, overview and wide viewport settings only affect how the page is
        // displayed.
        webview_link.getSettings().setJavaScriptEnabled(true)
        webview_link.getSettings().setSupportZoom(true)
        webview_link.getSettings().supportZoom()
        webview_link.getSettings().setBuiltInZoomControls(true)
        webview_link.getSettings().setDisplayZoomControls(true)
        webview_link.getSettings().setLoadWithOverviewMode(true)
        webview_link.getSettings().setUseWideViewPort(true)
        webview_link.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webview_link.setScrollbarFadingEnabled(false)
        webview_link.getSettings().setDomStorageEnabled(true)



        // Page console output goes to the log. Returning true marks the message as handled.
        webview_link.setWebChromeClient(object : WebChromeClient() {
            override fun onConsoleMessage(msg: ConsoleMessage): Boolean {
                Log.i(TAG, "webview_link consolelog = " + msg.message())
                return true
            }
        })

        // A missing item_link extra becomes the text "null" and is loaded as a URL. The
        // WebViewClient is assigned right after in the same pass, before page callbacks arrive on
        // the main thread.
        webview_link.loadUrl(intent.getStringExtra("item_link").toString())
        webview_link.webViewClient = object : WebViewClient() {
            // Runs for each finished page. Every matching page that finishes starts its own status
            // lookup.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webview_link.setVisibility(View.VISIBLE)

                Log1.i(TAG, "onPageFinished url = " + url)

                // Case-insensitive substring test on the whole URL. The pay test comes first, so a
                // pay URL that also contains "error" still takes this branch.
                if (url.toLowerCase().contains("https://app.checkout.example/pay") || url.toLowerCase().contains("https://app.benefits-portal.example/pay")) {
                    Log1.i(TAG, "onPageFinished if PaymentRequestStatus")

                    // Example: a finished URL ending in "?token=T1" sets txn_number to "T1" and
                    // looks up "T1". Without a token parameter, getQueryParameter gives null and
                    // both become the text "null".
                    val uri = Uri.parse(url)
                    Log1.i(TAG, "onPageFinished token = " + uri.getQueryParameter("token"))
                    txn_number = uri.getQueryParameter("token").toString()
                    getTillDVToken(txn_number)


                } else if (url.toLowerCase().contains("error")) {
                    // Any other URL containing "error" looks up the intent's uuid extra instead
                    // and leaves txn_number as it was.
                    Log1.i(TAG, "onPageFinished else if PaymentRequestStatus")
                    getTillDVToken(intent.getStringExtra("uuid").toString())

                } else {
                    // Intermediate pages only stop the indicator. The lookup waits for a later
                    // page that matches.
                    Log1.i(TAG, "onPageFinished else PaymentRequestStatus")
                    stopAnim()
                }
            }
        }

    }

    /**
     * Turns the lookup outcome into navigation. Only the exact text "completed" means paid. On
     * paid, the stored cart is emptied and updateCartStatus places the order. Any other text is a
     * failure message: it is stored, posted to ecard/placeorder as payment_response, and the user
     * is sent to CheckoutActivity with it as error_msg. trnidstr is only logged.
     */
    fun show_message(msgstr: String, trnidstr: String) {   // called from getTillDVToken

        Log1.i(TAG, "show_message msgstr = " + msgstr)
        Log1.i(TAG, "show_message trnidstr = " + trnidstr)

        // equals is case-sensitive, so "Completed" or "COMPLETED" take the failure path.
        if (msgstr.equals("completed")) {
            Toasty.success(this, msgstr, Toast.LENGTH_SHORT, true).show()

            val cart_detail1 = getSharedPreferences(
                getString(R.string.cart_detail),
                Context.MODE_PRIVATE
            )
            val editor = cart_detail1?.edit()
            // Example: a stored list of three items is parsed, cleared and written back as "[]".
            // An empty or missing string makes Gson return null, so the elvis fallback supplies an
            // empty list and the result is also "[]".
            val cart_list_str = cart_detail1.getString(getString(R.string.cart_list), "")

            val gson3 = Gson()
            val type = object : TypeToken<ArrayList<ItemCart>>() {}.type
            val cart_list = gson3.fromJson<ArrayList<ItemCart>>(cart_list_str, type) ?: ArrayList<ItemCart>()
            cart_list.clear() ;
            val json = gson3.toJson(cart_list)
            if (editor != null) {
                editor.putString(getString(R.string.cart_list), json)
            }
            if (editor != null) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
            }

            // The cart is cleared before the order post, so it stays empty even if that post
            // fails.
            updateCartStatus()     // marks the order as paid

        } else {
            Toasty.warning(this, msgstr, Toast.LENGTH_SHORT, true).show()
            Log1.i(TAG, "not completed2before1 = " + errorMsg)
            // Both fields get the same text: payment_failedMsg feeds the post body and errorMsg
            // the CheckoutActivity extra.
            payment_failedMsg = msgstr

            errorMsg = msgstr
            Log1.i(TAG, "payment_failed2 placeorder API payment_failedMsg = " + msgstr)


            // Offline, the post is skipped with a warning, but the navigation to CheckoutActivity
            // below still runs.
            if (Lifemark(getApplicationContext()).isNetworkConnected) {    // this is placeorder api it's used for status not paid
                val api_url1 = Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"

                var sharedPref = getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
                val user_id = sharedPref?.getString(getString(R.string.user_id), "")
                // Basic credentials come from string resources. NO_WRAP keeps the Base64 text on
                // one line so it can be used as a header value.
                val authStringEnc1 = (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass))
                val bytes: ByteArray = authStringEnc1.toByteArray(Charsets.UTF_8)
                val authEncBytes: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
                // OkHttp calls authenticate only after a 401 reply. The first request goes out
                // without Authorization, and the retry carries the Basic header.
                val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authEncBytes").build()
                        }
                    })
                    .build()
                // paramls is only logged. The real form body is built again below, so a field
                // added to one must be added to the other.
                val paramls = JSONObject()
                paramls.put("site_id", Singleton1.getInstance().getMY_SITEID())
                paramls.put("user_id", user_id)
                paramls.put("order_via", "1")
                paramls.put("order_id", intent.getStringExtra("order_item_id"))
                paramls.put("payment_response", payment_failedMsg)
                paramls.put("delivery_fee", TOTAL_DELIVERYFEE1)
                paramls.put("cashback_amount", CASHBACKAMOUNT)
                paramls.put("paymentsurcharge", PASS_SURCHARGE)
                paramls.put("which_app", "")
                Log1.i(
                    TAG,
                    "payment_failed2 placeorder API parameter1 from TillWebViewActivity2 ecard/placeorder parameter1 :- $paramls Api URL :- $api_url1")
                // This failure post sends no txn_number, product or quantity. Its reply or error
                // is only logged and the indicator stopped.
                AndroidNetworking.post(api_url1)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                    .addBodyParameter("payment_response", payment_failedMsg)
                    .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                    .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                    .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                    .addBodyParameter("which_app", "")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(
                                TAG,
                                "payment_failed2 placeorder API to TillWebViewActivity2 ecard/placeorder update status parameter1 Responce1 :- $response")
                        }
                        override fun onError(error: ANError) {
                            stopAnim()
                            Log1.i(
                                TAG,
                                "payment_failed2 placeorder API to TillWebViewActivity2 ecard/placeorder API onError :- $error")
                        }
                    })
            } else Toasty.warning(
                this@TillWebViewActivity2,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()


            // Runs as soon as the post is queued, not after its reply. The screen leaves whether
            // the failure post succeeds, fails or was skipped offline.
            val intent2 = Intent(
                this@TillWebViewActivity2,
                CheckoutActivity::class.java
            )  // not paid
            intent2.putExtra("comes_from", "TillWebViewActivity2")
            intent2.putExtra("error_msg", errorMsg)
            startActivity(intent2)
            finish()
        }
    }

    /**
     * Posts the paid order to ecard/placeorder with the intent's order id, item list and quantity,
     * txn_number and the stored fees. The intent's flags choose the extra field: swapcards when
     * strstrApplyGiftCard is "YES", else evouchers when strstrApplyEVoucher is "YES", else
     * neither. Each branch opens ThanksActivity on a reply status of "200". Any other reply or a
     * request error gives an error toast and finish() without further navigation.
     */
    @Throws(JSONException::class)
    fun updateCartStatus() {   // called from show_message
        startAnim()
        stopAnim()

        // Comparing with "YES" on the left means a missing extra (null) just fails the test. The
        // gift card flag is checked first, so when both flags are "YES" only swapcards are sent.
        if ("YES" == intent.getStringExtra("strstrApplyGiftCard")) {  // swapcard
            Log1.i(
                TAG,
                "strstrApplyGiftCard = " + intent.getStringExtra("strstrApplyGiftCard") + " pass gift card parameter and bpoint payment")
            // Offline, only a warning is shown. Nothing is posted and the activity stays open.
            if (Lifemark(getApplicationContext()).isNetworkConnected) {
                val api_url1 =
                    Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"

                val sharedPref = getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
                val user_id = sharedPref?.getString(getString(R.string.user_id), "")
                Log1.i(TAG, "ecard/placeorder update status Param :- ")
                Log1.i(TAG, "ecard/placeorder update status order_id :- " + intent.getStringExtra("order_item_id"))
                Log1.i(TAG,"ecard/placeorder update status product :- " + intent.getStringExtra("order_item_list"))
                Log1.i(
                    TAG,"ecard/placeorder update status cart_totalqty :- " + intent.getStringExtra("order_item_qnty"))
                // Same Basic credentials as the failure post. They are attached only on a 401
                // retry through the authenticator.
                val authStringEnc1 = getString(R.string.api_auth_user).toString() + ":" + getString(R.string.api_auth_pass)
                val bytes: ByteArray = authStringEnc1.toByteArray(Charsets.UTF_8)
                val authEncBytes: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
                val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authEncBytes").build()
                        }
                    })
                    .build()
                // Logged copy of the body below. Keep it in step with the addBodyParameter calls.
                val paramls = JSONObject()
                paramls.put("site_id", Singleton1.getInstance().getMY_SITEID())
                paramls.put("user_id", user_id)
                paramls.put("order_via", "1")
                paramls.put("order_id", intent.getStringExtra("order_item_id"))

                paramls.put("product", intent.getStringExtra("order_item_list"))
                paramls.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                paramls.put("payment_method", "7")
                paramls.put("txn_number", txn_number)

                paramls.put("delivery_fee", TOTAL_DELIVERYFEE1)
                paramls.put("cashback_amount", CASHBACKAMOUNT)
                paramls.put("paymentsurcharge", PASS_SURCHARGE)
                paramls.put("which_app", "")

                // This branch is only reached with the flag set, so swapcards is added here. That
                // matches the body below, which adds swapcards without a check.
                if ("YES" == intent.getStringExtra("strstrApplyGiftCard")) {
                    Log1.i(
                        TAG,
                        "strstrApplyGiftCard = " + intent.getStringExtra("strstrApplyGiftCard") + " pass gift card parameter and bpoint payment")
                    paramls.put("swapcards", swapcard_list)
                } else {
                    Log1.i(TAG,"strstrApplyGiftCard = " + intent.getStringExtra("strstrApplyGiftCard") + " simple bpoint payment")
                }


                Log1.i(
                    TAG,
                    "CheckoutActivity API parameter from TillWebViewActivity2 ecard/placeorder parameter:- $paramls Api URL :- $api_url1"
                )
                // The form body mirrors paramls: swapcards carries swapcard_list as stored.
                AndroidNetworking.post(api_url1)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))

                    .addBodyParameter("txn_number", txn_number)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "7")
                    .addBodyParameter("swapcards", swapcard_list)

                    .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                    .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                    .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                    .addBodyParameter("which_app", "")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(
                                TAG,
                                "CheckoutActivity to TillWebViewActivity2 ecard/placeorder update status parameter1 Responce1 :- $response")

                            // optString turns a numeric 200 into "200", so {"status":200} and
                            // {"status":"200"} both pass. A missing status gives "" and is sent to
                            // onError with code 0 from optInt.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            val intent2 = Intent(
                                applicationContext,
                                ThanksActivity::class.java
                            )
                            // Only a confirmed status opens ThanksActivity. This screen then
                            // finishes.
                            startActivity(intent2)
                            finish()
                        }

                        override fun onError(error: ANError) {
                            stopAnim()

                            // Also reached for non-200 replies rerouted above. The toast uses
                            // applicationContext so it still shows after finish() ends this
                            // activity.
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                            finish()

                            Log1.i(
                                TAG,
                                "CheckoutActivity to TillWebViewActivity2 ecard/placeorder API onError :- $error"
                            )
                        }
                    })
            } else Toasty.warning(
                this@TillWebViewActivity2,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()

        } else if ("YES" == intent.getStringExtra("strstrApplyEVoucher")) {
            // Same post as the gift card branch, with evouchers carrying voucher_list in place of
            // swapcards.
            Log1.i(TAG,"strstrApplyEVoucher = " + intent.getStringExtra("strstrApplyEVoucher") + " pass gift card parameter and bpoint payment")
            // Offline here also only warns and leaves the screen open.
            if (Lifemark(getApplicationContext()).isNetworkConnected) {
                val api_url1 =
                    Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"

                val sharedPref = getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
                val user_id = sharedPref?.getString(getString(R.string.user_id), "")
                Log1.i(TAG, "ecard/placeorder update status Param :- ")
                Log1.i(TAG,"ecard/placeorder update status order_id :- " + intent.getStringExtra("order_item_id"))
                Log1.i(TAG,"ecard/placeorder update status product :- " + intent.getStringExtra("order_item_list"))
                Log1.i(TAG,"ecard/placeorder update status cart_totalqty :- " + intent.getStringExtra("order_item_qnty"))
                val authStringEnc1 = getString(R.string.api_auth_user).toString() + ":" + getString(R.string.api_auth_pass)
                val bytes: ByteArray = authStringEnc1.toByteArray(Charsets.UTF_8)
                val authEncBytes: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
                val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authEncBytes").build()
                        }
                    })
                    .build()
                // Logged copy of the body below, with evouchers added in place of swapcards.
                val paramls = JSONObject()
                paramls.put("site_id", Singleton1.getInstance().getMY_SITEID())
                paramls.put("user_id", user_id)
                paramls.put("order_via", "1")
                paramls.put("order_id", intent.getStringExtra("order_item_id"))

                paramls.put("product", intent.getStringExtra("order_item_list"))
                paramls.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                paramls.put("payment_method", "7")
                paramls.put("txn_number", txn_number)

                paramls.put("delivery_fee", TOTAL_DELIVERYFEE1)
                paramls.put("cashback_amount", CASHBACKAMOUNT)
                paramls.put("paymentsurcharge", PASS_SURCHARGE)
                paramls.put("which_app", "")

                // The flag is already "YES" in this branch, so evouchers is added, matching the
                // body below, which adds it without a check.
                if ("YES" == intent.getStringExtra("strstrApplyEVoucher")) {
                    Log1.i(
                        TAG,
                        "strstrApplyEVoucher = " + intent.getStringExtra("strstrApplyEVoucher") + " pass gift card parameter and bpoint payment")
                    paramls.put("evouchers", voucher_list)
                } else {
                    Log1.i(TAG,"strstrApplyEVoucher = " + intent.getStringExtra("strstrApplyEVoucher") + " simple bpoint payment")
                }


                Log1.i(
                    TAG,
                    "CheckoutActivity API parameter from TillWebViewActivity2 ecard/placeorder parameter1:- $paramls Api URL :- $api_url1"
                )
                // The form body carries voucher_list as evouchers, next to the common order
                // fields.
                AndroidNetworking.post(api_url1)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))

                    .addBodyParameter("txn_number", txn_number)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "7")
                    .addBodyParameter("evouchers", voucher_list)

                    .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                    .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                    .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                    .addBodyParameter("which_app", "")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(
                                TAG,
                                "CheckoutActivity to TillWebViewActivity2 ecard/placeorder update status parameter1 Responce1 :- $response")

                            // Same status rule as the gift card branch: anything but "200" goes to
                            // onError.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            val intent2 = Intent(
                                applicationContext,
                                ThanksActivity::class.java
                            )
                            startActivity(intent2)
                            finish()
                        }

                        override fun onError(error: ANError) {
                            stopAnim()

                            // Leaves the screen without a retry. The toast text points the user to
                            // support.
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                            finish()

                            Log1.i(
                                TAG,
                                "CheckoutActivity to TillWebViewActivity2 ecard/placeorder API onError :- $error"
                            )
                        }
                    })
            } else Toasty.warning(
                this@TillWebViewActivity2,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()
        } else {   // simple bpoint payment
            // Neither flag is "YES", so the post carries no voucher or swap card field.
            Log1.i(TAG,"no strstrApplyGiftCard = " + intent.getStringExtra("strstrApplyGiftCard") + "and no strstrApplyEVoucher = " + intent.getStringExtra("strstrApplyEVoucher") + " simple bpoint payment use")
            // Offline, the order is not posted and only a warning appears.
            if (Lifemark(getApplicationContext()).isNetworkConnected) {
                val api_url1 =
                    Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"

                val sharedPref = getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
                val user_id = sharedPref?.getString(getString(R.string.user_id), "")
                Log1.i(TAG, "ecard/placeorder update status Param :- ")
                Log1.i(TAG,"ecard/placeorder update status order_id :- " + intent.getStringExtra("order_item_id"))
                Log1.i(TAG,"ecard/placeorder update status product :- " + intent.getStringExtra("order_item_list"))
                Log1.i(TAG,"ecard/placeorder update status cart_totalqty :- " + intent.getStringExtra("order_item_qnty"))
                val authStringEnc1 = getString(R.string.api_auth_user).toString() + ":" + getString(R.string.api_auth_pass)
                val bytes: ByteArray = authStringEnc1.toByteArray(Charsets.UTF_8)
                val authEncBytes: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
                val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authEncBytes").build()
                        }
                    })
                    .build()
                // Logged copy of the body below. Both omit evouchers and swapcards.
                val paramls = JSONObject()
                paramls.put("site_id", Singleton1.getInstance().getMY_SITEID())
                paramls.put("user_id", user_id)
                paramls.put("order_via", "1")
                paramls.put("order_id", intent.getStringExtra("order_item_id"))
                paramls.put("txn_number", txn_number)
                paramls.put("product", intent.getStringExtra("order_item_list"))
                paramls.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                paramls.put("payment_method", "7")

                paramls.put("delivery_fee", TOTAL_DELIVERYFEE1)
                paramls.put("cashback_amount", CASHBACKAMOUNT)
                paramls.put("paymentsurcharge", PASS_SURCHARGE)
                paramls.put("which_app", "")

                Log1.i(
                    TAG,
                    "CheckoutActivity API parameter from TillWebViewActivity2 ecard/placeorder parameter1:- $paramls Api URL :- $api_url1"
                )
                // Same common fields as the other branches, with no extra list.
                AndroidNetworking.post(api_url1)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                    .addBodyParameter("txn_number", txn_number)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "7")
                    .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                    .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                    .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                    .addBodyParameter("which_app", "")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(TAG,"CheckoutActivity to TillWebViewActivity2 ecard/placeorder update status parameter1 Responce1 :- $response")

                            // A reply without status "200" is treated like a request error.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            val intent2 = Intent(
                                applicationContext,
                                ThanksActivity::class.java
                            )
                            startActivity(intent2)
                            finish()
                        }

                        override fun onError(error: ANError) {
                            stopAnim()

                            // The toast uses applicationContext so it outlives finish().
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                            finish()

                            Log1.i(TAG,"CheckoutActivity to TillWebViewActivity2 ecard/placeorder API onError :- $error")
                        }
                    })
            } else Toasty.warning(
                this@TillWebViewActivity2,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }


    /**
     * Shows the loading view. Handlers for network replies call stopAnim to hide it.
     */
    fun startAnim() {
        binding.tillCheckoutLoading.start()
    }
    /**
     * Hides the loading view. Several handlers call it before navigating or warning.
     */
    fun stopAnim() {
        binding.tillCheckoutLoading.stop()
    }

    /**
     * Asks the payment status endpoint about one transaction and hands the outcome to
     * show_message. The URL is TILL_URL_BASE + "/status/" + TILL_API_KEY + "/getByUuid/" + uuid;
     * for example, base "B", key "K" and uuid "U" give "B/status/K/getByUuid/U". REDIRECT or
     * SUCCESS map to "completed", ERROR to the first error's message and code, and any other
     * status to errorMessage.
     */
    fun getTillDVToken(uuid: String){
        // Offline, nothing is requested and only a warning appears. The page stays open for a
        // later attempt.
        if (Lifemark(getApplicationContext()).isNetworkConnected) {
            startAnim()

            val sharedPref = getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            val PAYPAL_TESTMODE = sharedPref?.getString(getString(R.string.PAYPAL_TESTMODE), "1")
            // Endpoint and credentials come from login_detail preferences. Missing entries default
            // to empty.
            val TILL_APIUSERNAME = sharedPref?.getString(getString(R.string.TILL_APIUSERNAME), "")
            val TILL_APIPASSWORD = sharedPref?.getString(getString(R.string.TILL_APIPASSWORD), "")
            val TILL_URL_BASE = sharedPref?.getString(getString(R.string.TILL_URL_BASE), "")
            val TILL_URL = sharedPref?.getString(getString(R.string.TILL_URL), "")
            val TILL_API_KEY = sharedPref?.getString(getString(R.string.TILL_API_KEY), "")
            val TILL_SHARED_SECRET = sharedPref?.getString(getString(R.string.TILL_SHARED_SECRET), "")
            val TILL_PUBLIC_INTEGRATION_KEY = sharedPref?.getString(getString(R.string.TILL_PUBLIC_INTEGRATION_KEY), "")

            Log1.i(TAG,"getTillDVToken PAYPAL_TESTMODE = "+PAYPAL_TESTMODE)
            Log1.i(TAG,"getTillDVToken TILL_APIUSERNAME = "+TILL_APIUSERNAME)
            Log1.i(TAG,"getTillDVToken TILL_APIPASSWORD = ***")
            Log1.i(TAG,"getTillDVToken TILL_URL_BASE = "+TILL_URL_BASE)
            Log1.i(TAG,"getTillDVToken TILL_URL = "+TILL_URL)
            Log1.i(TAG,"getTillDVToken TILL_API_KEY = "+TILL_API_KEY)
            Log1.i(TAG,"getTillDVToken TILL_SHARED_SECRET = ***")
            Log1.i(TAG,"getTillDVToken TILL_PUBLIC_INTEGRATION_KEY = "+TILL_PUBLIC_INTEGRATION_KEY)


            // transaction status lookup by uuid
            val api_url = TILL_URL_BASE+"/status"+"/$TILL_API_KEY"+"/getByUuid/"+uuid

            // Nullable values concatenate as "null", so a missing username or password puts that
            // text into the credential.
            var authStringEnc1 = TILL_APIUSERNAME + ":" + TILL_APIPASSWORD
            Log1.i(TAG,"getTillDVToken Authorization = ***")
            val bytes: ByteArray = authStringEnc1.toByteArray(Charsets.UTF_8)
            val encodedAuthString1: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            Log1.i(TAG,"getTillDVToken TILL encodedAuthString1 = ***")

            val okHttpClient1: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encodedAuthString1")
                            .header("Content-Type","application/json; charset=UTF-8")
                            .build()
                    }
                })
                .build()

            Log1.i(TAG,"getTillDVToken api_url = "+api_url)
            Log1.i(TAG,"getTillDVToken okHttpClient1 = "+okHttpClient1)

            // Authorization is sent up front as a request header, unlike the placeorder posts,
            // which wait for a 401 challenge.
            AndroidNetworking.get(api_url)
                .addHeaders("Authorization", "Basic $encodedAuthString1")
                .addHeaders("Content-Type","application/json; charset=UTF-8")
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG,"getTillDVToken API Full parameter1 Responce1 :- $response")

                        // Any key read with getString or getJSONArray that is missing throws and
                        // lands in the catch below. That includes a reply without "success", since
                        // it is read before the status is tested.
                        try {
                            Log1.i(TAG,"getTillDVToken transactionStatus = "+response.getString("transactionStatus"))
                            Log1.i(TAG,"getTillDVToken success = "+response.getString("success"))

                            // The comparison ignores case, and both REDIRECT and SUCCESS count as
                            // paid.
                            if(response.getString("transactionStatus").equals("REDIRECT",true) || response.getString("transactionStatus").equals("SUCCESS",true)){
                                Log1.i(TAG,"getTillDVToken inside = status 200")
                                // The uuid extra is passed only for logging. show_message then
                                // clears the cart and places the order.
                                show_message("completed",intent.getStringExtra("uuid").toString())  // paid
                            }
                            else if(response.getString("transactionStatus").equals("ERROR",true)){
                                // ERROR replies fail the payment with the first listed error.
                                stopAnim()

                                Log1.i(TAG,"getTillDVToken else transactionStatus = "+response.getString("transactionStatus"))
                                Log1.i(TAG,"getTillDVToken else success = "+response.getString("success"))

                                Log1.i(TAG,"getTillDVToken else errors message = "+ response.getJSONArray("errors").getJSONObject(0).getString("message"))
                                Log1.i(TAG,"getTillDVToken else errors code = "+ response.getJSONArray("errors").getJSONObject(0).getString("code"))

                                // Example: a first error with message "M" and code "C" gives "M,
                                // C". show_message posts this as payment_response and shows it in
                                // CheckoutActivity. An empty errors array throws into the catch.
                                val stconcatErrormsg = response.getJSONArray("errors").getJSONObject(0).getString("message")+", "+response.getJSONArray("errors").getJSONObject(0).getString("code")
                                Log1.i(TAG,"getTillDVToken else errors stconcatErrormsg = "+stconcatErrormsg)

                                // show_message has already called finish() by now. The warning
                                // uses applicationContext so it still appears.
                                show_message(stconcatErrormsg, "Transaction failed")
                                Log1.i(TAG,"getTillDVToken inside = status not 200")
                                Toasty.warning(
                                    applicationContext,
                                    "Something went wrong, please try again later",
                                    Toast.LENGTH_SHORT).show()
                            }
                            else{
                                // Any other status uses the top-level errorMessage field as the
                                // failure text.
                                stopAnim()

                                Log1.i(TAG,"getTillDVToken else success = "+response.getString("success"))
                                Log1.i(TAG,"getTillDVToken else errorMessage = "+response.getString("errorMessage"))
                                // A missing errorMessage throws into the catch before show_message
                                // runs, so no failure is posted.
                                show_message(response.getString("errorMessage"), "Transaction failed")
                                Log1.i(TAG,"getTillDVToken inside status not 200")
                                Toasty.warning(
                                    applicationContext,
                                    "Something went wrong, please try again later",
                                    Toast.LENGTH_SHORT).show()
                            }

                        } catch (e: Exception) {
                            // The screen stays open with no post and no navigation, so a later
                            // matching page can start a new lookup.
                            Log1.i(TAG, "getTillDVToken pay API catch error :- $e")
                            stopAnim()
                            Toasty.warning(
                                applicationContext,
                                "Something went wrong, please try again later",
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                    // A request or HTTP failure of the lookup only warns. Nothing is posted and
                    // the page stays open.
                    override fun onError(anError: ANError) {
                        stopAnim()
                        Log1.i(TAG,"getTillDVToken API onError :- $anError")
                        Toasty.warning(
                            applicationContext,
                            "Something went wrong, please try again later",
                            Toast.LENGTH_SHORT).show()
                        // A nonzero code holds the reply's HTTP status, so body and detail are
                        // logged. With zero, only the detail is logged.
                        if (anError.errorCode != 0) {
                            Log1.i(TAG,"getTillDVToken onError errorCode : " + anError.errorCode)
                            Log1.i(TAG,"getTillDVToken onError errorBody : " + anError.errorBody)
                            Log1.i(TAG,"getTillDVToken onError errorDetail : " + anError.errorDetail)
                        } else {
                            Log1.i(TAG,"getTillDVToken else onError errorDetail : " + anError.errorDetail)
                        }
                    }
                })
        }
        else{
            // Offline lookups start nothing. The indicator started in onCreate is not stopped
            // here.
            Toasty.warning(
                applicationContext,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true).show()
        }
    }

    /**
     * Back closes the screen without posting any status or opening checkout.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }
    /**
     * Shared by the toolbar back icon and the system back key. It only finishes this activity.
     */
    fun gotoBackpress() {
        finish()
    }
}
