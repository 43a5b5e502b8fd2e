/*
 * Shows a payment page in a WebView, watches the URLs it redirects to, and turns the result into
 * an order-placement call. onCreate reads fees, balance, cashback, surcharge and the voucher and
 * swap card lists from shared preferences into fields, then loads either the item_link URL or the
 * item_html markup. A redirect URL containing "receipt" hands its token to getAuthKey, which
 * fetches the transaction and passes its status and reference number to show_message. A
 * "completed" status empties the stored cart and calls updateCartStatus, which posts the paid
 * order to ecard/placeorder and opens ThanksActivity; any other status posts a failure record and
 * returns to CheckoutActivity. The fields filled in onCreate go into both posts, so they must be
 * read before any redirect is handled.
 */
package com.mivodor.Register_Login.PaymentMethods

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.EGiftCard.CheckoutActivity
import com.mivodor.EGiftCard.ThanksActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.Product.CategoryProduct.CategoryProduct
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityPoliWebviewBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.util.Base64

import kotlin.text.Charsets

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Route

import org.json.JSONObject

/**
 * Keeps the values read once in onCreate for reuse by both order posts; only the failure path
 * finishes this activity, while the success path leaves it on the back stack under ThanksActivity.
 */
class PoliWebviewActivity : AppCompatActivity() {
    /**
     * Tag passed to every Log1.i call in this class.
     */
    val TAG = "Myy PoliWebviewActivity"
    private lateinit var binding: ActivityPoliWebviewBinding
    private var recyclerView: RecyclerView? = null
    val product_list: ArrayList<CategoryProduct> = ArrayList()

    /**
     * Set to the failure text in show_message and handed to CheckoutActivity as the error_msg
     * extra; it stays empty on the success path.
     */
    var errorMsg: String = ""
    /**
     * Sent as payment_response in the failure post to ecard/placeorder.
     */
    var payment_failedMsg: String = ""

    /**
     * Starts as "0" but is replaced in onCreate by the stored value; sent as delivery_fee in every
     * order post.
     */
    var TOTAL_DELIVERYFEE1 = "0"
    /**
     * Parsed as a Double in onCreate only to decide whether CASHBACKAMOUNT is kept.
     */
    var AVAILABLEBALANCE: String = ""
    /**
     * Sent as cashback_amount; cleared to "" in onCreate when the balance is not above zero.
     */
    var CASHBACKAMOUNT: String = ""
    /**
     * Starts as "0", but onCreate replaces it with "" when the preference key is missing.
     */
    var PASS_SURCHARGE = "0"

    /**
     * Raw text from the voucher preferences, forwarded unparsed as the evouchers body parameter.
     */
    var voucher_list: String = ""
    /**
     * Raw text from the swap card preferences, forwarded unparsed as the swapcards body parameter.
     */
    var swapcard_list: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoliWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // startAnim uses binding, so it must come after the inflate call; the indicator keeps
        // running until the first navigation reaches shouldOverrideUrlLoading.
        startAnim()

        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped before Color.parseColor because it throws IllegalArgumentException
        // on text it cannot read; for example "# 1A2B3C" becomes "#1A2B3C".
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))

        with(window) {
            setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        }

        binding.poliCheckoutLoading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.lvToolbarPoliPayment.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        // SHAREDPREFERENCE
        val login_prefs: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        // With a present preference file a missing key yields the given default; toString on the
        // nullable result would give the text "null" only if the lookup chain itself returned
        // null.
        this.TOTAL_DELIVERYFEE1 = login_prefs?.getString(getString(R.string.TOTAL_DELIVERYFEE), "0").toString()
        this.AVAILABLEBALANCE = login_prefs?.getString("availablebalance", "0").toString()

        this.CASHBACKAMOUNT = login_prefs?.getString(getString(R.string.CASHBACKAMOUNT), "").toString()
        // A missing key gives "" here, so the field's "0" default does not survive into the order
        // posts.
        this.PASS_SURCHARGE = login_prefs?.getString("PASS_SURCHARGE", "").toString()

        Log1.i(TAG, "get from sp TOTAL_DELIVERYFEE1 = " + TOTAL_DELIVERYFEE1)
        Log1.i(TAG, "get from sp AVAILABLEBALANCE = " + AVAILABLEBALANCE)
        Log1.i(TAG, "get from sp CASHBACKAMOUNT = " + CASHBACKAMOUNT)
        Log1.i(TAG, "get from sp PASS_SURCHARGE = " + PASS_SURCHARGE)

        val voucher_prefs: SharedPreferences? = getSharedPreferences(getString(R.string.voucher_detail), MODE_PRIVATE)
        val card_prefs: SharedPreferences? = getSharedPreferences(getString(R.string.swapcard_detail), MODE_PRIVATE)

        // The lists are kept as plain strings and never parsed here; updateCartStatus sends them
        // to the server exactly as stored.
        this.voucher_list = voucher_prefs?.getString(getString(R.string.voucher_list), "").toString()
        this.swapcard_list = card_prefs?.getString(getString(R.string.swapcard_list), "").toString()

        Log1.i(TAG, "final addVoucherInSp printjson voucher_list for save in sp = " + voucher_list)
        Log1.i(TAG, "final addSwapcardInSp printjson swapcard_list for save in sp = " + swapcard_list)
        // END SHAREDPREFERENCE

        if(!(AVAILABLEBALANCE.toDouble() > 0.00)) {
            CASHBACKAMOUNT = ""
        }
        Log1.i(TAG, "get from sp after calculation CASHBACKAMOUNT = " + CASHBACKAMOUNT)


        // The title comes from the item_name extra; a missing extra leaves the text view empty.
        binding.txtTitle.text = intent.getStringExtra("item_name")
        binding.webviewLink.visibility = View.VISIBLE

        // The item_html extra does two jobs: the value "hidehome" hides the home button, and the
        // same extra is the markup loaded when item_link is empty. INVISIBLE keeps the button's
        // layout space.
        if (intent.getStringExtra("item_html") == "hidehome") {
            binding.btnHome.visibility = View.INVISIBLE
        } else {
            binding.btnHome.visibility = View.VISIBLE
        }

        // Calls the superclass back handling directly, so any onBackPressed override in this class
        // would be bypassed.
        binding.imgBackProduct.setOnClickListener({
            super.onBackPressed()
        })

        // Opens HomeActivity without finishing this one, so this page stays on the back stack.
        binding.btnHome.setOnClickListener({
            startActivity(
                Intent(
                    this, HomeActivity::class.java
                )
            )
        })


        // Only an empty string selects inline HTML; a missing item_link extra returns null, which
        // is not equal to "", so that case goes to loadUrl with the text "null".
        if (intent.getStringExtra("item_link") == "") {
            val data: String = intent.getStringExtra("item_html").toString()
            // JavaScript is left at the WebView default (off) in this branch; only the URL branch
            // turns it on.
            binding.webviewLink.loadData(data, "text/html", "UTF-8")
        } else {
            binding.webviewLink.settings.javaScriptEnabled = true
            binding.webviewLink.loadUrl(
                intent.getStringExtra("item_link").toString()
            )
        }

        // The client decides how each navigation is handled, and it is where the payment result is
        // read from the redirect URLs.
        binding.webviewLink.webViewClient = object : WebViewClient() {
            // Every navigation passes through here. The method always loads the URL itself and
            // returns true, so the WebView follows each redirect in place after the URL has been
            // checked.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log1.i(TAG,"shouldOverrideUrlLoading Poli :- "+url)
                // Stopped on the first navigation of any kind, which is taken as the sign that the
                // payment page has loaded.
                stopAnim()

                // get Authenticate key from poli payment site response
                if (url.lowercase().contains("receipt")) {
                    val uri: Uri = Uri.parse(url)
                    val tmpstrauth = uri.getQueryParameter("token")
                    Log1.i(TAG,"resultKey = "+tmpstrauth)

                    // A receipt URL without a token query parameter sends nothing, and the page
                    // still loads below.
                    if (tmpstrauth != null) {
                        getAuthKey(tmpstrauth);
                    }
                }else if(url.lowercase().contains("fail")) {
                    // show_message on this path starts CheckoutActivity and finishes the activity,
                    // yet the loadUrl below still runs on the WebView.
                    show_message("fail", "Transaction failed");
                }

                // The WebView loads the URL itself because returning true stops it from handling
                // the navigation on its own.
                view.loadUrl(url)
                return true

            }

            // Logging only; page completion does not change any state.
            override fun onPageFinished(view: WebView, url: String) {
                val uri: Uri = Uri.parse(url)
                Log1.i(TAG,"onPageFinished Poli :- "+uri)
            }

            // Logging only; a load error does not trigger the failure path, so only a URL
            // containing "fail" or a failed transaction lookup does.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Log1.i(TAG,"onReceivedError Poli description :- "+description)
            }
        }


    }

    // get Authenticate key from poli payment site response
    fun getAuthKey(tmpstrauth: String) {
        // The indicator was stopped when the redirect arrived, so it is restarted for the
        // transaction lookup.
        startAnim()

        // The token is appended exactly as it came from the redirect's query parameter, without
        // further encoding.
        val url = getString(R.string.poli_api_url) + "/api/v2/Transaction/GetTransaction?token="+tmpstrauth

        // SHAREDPREFERENCE
        val prefs_login: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        // Missing keys yield "", so the header would then encode just ":" plus whatever part is
        // present.
        val POLI_MERCHANT_REFERENCE = prefs_login?.getString(getString(R.string.POLI_MERCHANT_REFERENCE), "")
        val POLI_AUTHCODE = prefs_login?.getString(getString(R.string.POLI_AUTHCODE), "")


        // The "reference:authcode" pair is the user-id:password form used by HTTP Basic
        // authentication.
        val accesscode = "$POLI_MERCHANT_REFERENCE:$POLI_AUTHCODE"

        // java.util.Base64's basic encoder emits no line breaks, so the result can go straight
        // into a header value.
        val encodedAuthString = Base64.getEncoder().encodeToString(accesscode.toByteArray(Charsets.UTF_8))


        // The Authorization header is sent with the first request, unlike the order posts below,
        // which add theirs only when the server answers with an authentication challenge.
        AndroidNetworking.get(url).addHeaders("authorization", "Basic $encodedAuthString")
            .addHeaders("Content-Type", "application/json; charset=UTF-8")
            .setTag("test").build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                // getString throws JSONException when TransactionStatus or TransactionRefNo is
                // absent, so both keys must be present in the response for show_message to be
                // reached.
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG,"getPoliTransactionDetail parameter1 Responce1 :- " + response)

                    Log1.i(TAG,"getPoliTransactionDetail TransactionStatus :- " + response.getString("TransactionStatus"))
                    Log1.i(TAG,"getPoliTransactionDetail TransactionRefNo :- " + response.getString("TransactionRefNo"))

                    // show_message runs before stopAnim; on the failure path it has already
                    // started CheckoutActivity and called finish when the indicator is stopped.
                    show_message(response.getString("TransactionStatus"), response.getString("TransactionRefNo"));

                    stopAnim()
                }

                // Any network or HTTP error is treated the same way as a redirect to a "fail" URL.
                override fun onError(error: ANError) {
                    stopAnim()

                    show_message("fail", "Transaction failed");

                    // handle error
                    Log1.i(TAG,"getPoliTransactionDetail onError :- "+error)
                }
            })
    }

    fun startAnim() {
        // Used around each network step; also called when the activity opens.
        binding.poliCheckoutLoading.start()
    }

    fun stopAnim() {
        // Called from shouldOverrideUrlLoading and from every network callback.
        binding.poliCheckoutLoading.stop()
    }


    // PAYMENT Successful or UN-Successful REDIRECT
    fun show_message(msgstr : String, trnidstr : String){
        // Only a status equal to "completed", ignoring case, counts as success; "Completed"
        // succeeds, while "fail", "Failed" or "Cancelled" take the failure path.
        if (msgstr.lowercase().equals("completed")) {
            Toasty.success(this, msgstr + " and transaction id :- " + trnidstr, Toast.LENGTH_SHORT, true).show();

            // The stored cart is read, parsed with Gson and cleared, so what is written back is
            // always "[]" whatever was stored before.
            val pref = getSharedPreferences(getString(R.string.cart_detail), MODE_PRIVATE) //pref is Prefence object here
            var sharedPreferences: SharedPreferences? = pref
            val editSp = sharedPreferences?.edit()

            val json = sharedPreferences?.getString(getString(R.string.cart_list), "")
            val gson = Gson()
            // Gson returns null for empty input, so a missing cart key falls back to a new empty
            // list through the elvis operator.
            val cart_list: ArrayList<ItemCart> = gson.fromJson<ArrayList<ItemCart>?>(json, object : TypeToken<ArrayList<ItemCart>?>() {}.type) ?: ArrayList()


            cart_list.clear() //Clear list before you apply


            val jsonCart = gson.toJson(cart_list)
            if (editSp != null) {
                editSp.putString(getString(R.string.cart_list), jsonCart)
            }
            // apply writes the cleared cart in the background and returns at once; the order post
            // below does not wait for it.
            editSp?.apply()

            // The activity is not finished here; updateCartStatus opens ThanksActivity once the
            // order post succeeds.
            updateCartStatus(msgstr, trnidstr);
        } else {
            Toasty.warning(this, msgstr, Toast.LENGTH_SHORT, true).show();
            Log1.i(TAG,"not completed1 = " +msgstr)


            // Both messages are the same fixed text; one goes in the failure post and the other
            // goes back to CheckoutActivity.
            payment_failedMsg = "Payment " + "failed"
            errorMsg = "Payment " + "failed"
            Log1.i(TAG,"payment_failed placeorder API payment_failedMsg = " + payment_failedMsg)


            // When offline, no failure record is posted, but navigation back to CheckoutActivity
            // still happens below.
            if (Lifemark(applicationContext).isNetworkConnected()) {
                // order list Order List place order Api
                val URL_PLACE_ORDER: String = Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"
                val prefs: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                // USER_ID is null only if the preference lookup chain yields null; a missing key
                // gives "".
                var USER_ID = prefs?.getString(getString(R.string.user_id),"")

                //auth api
                val username = getString(R.string.api_auth_user)
                val password = getString(R.string.api_auth_pass)
                val credentials = "$username:$password"

                // NO_WRAP keeps android.util.Base64 from adding a trailing newline, which would
                // break the header value.
                val encoded = android.util.Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

                // OkHttp calls an Authenticator only after the server answers with an
                // authentication challenge, so the first request goes out without credentials and
                // is retried with the Basic header.
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object: Authenticator {
                        override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $encoded")
                                .build()
                        }
                    }).build()


                // Built only for the log line below; the request body is assembled separately by
                // the addBodyParameter chain, so a key changed in one place must also be changed
                // in the other.
                val requestParams = JSONObject()
                requestParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
                requestParams.put("user_id", USER_ID)
                requestParams.put("order_via", "1")
                requestParams.put("order_id", intent.getStringExtra("order_item_id"))
                requestParams.put("payment_response", payment_failedMsg)
                requestParams.put("delivery_fee", TOTAL_DELIVERYFEE1)
                requestParams.put("cashback_amount", CASHBACKAMOUNT)
                requestParams.put("paymentsurcharge", PASS_SURCHARGE)
                requestParams.put("which_app", "")

                Log1.i(TAG, "payment_failed placeorder API parameter1 from PoliWebViewActivity ecard/placeorder parameter:- $requestParams Api URL :- $URL_PLACE_ORDER")


                // The failure post carries no payment_method, txn_number, product or
                // cart_totalqty, unlike the posts in updateCartStatus.
                AndroidNetworking.post(URL_PLACE_ORDER)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", USER_ID)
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
                        // The reply is only logged; nothing is shown to the user and no navigation
                        // depends on it.
                        override fun onResponse(response: JSONObject) {
                            stopAnim()

                            Log1.i(TAG, "payment_failed placeorder API to PoliWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response")

                        }

                        override fun onError(anError: ANError) {
                            stopAnim()

                            Log1.i(TAG, "payment_failed placeorder API to PoliWebViewActivity ecard/placeorder API onError :- $anError")
                        }
                    })
            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }

            // Navigation happens immediately, without waiting for the failure post, and finish
            // removes this page from the back stack.
            val intent1 = Intent(this, CheckoutActivity::class.java)
            intent1.putExtra("comes_from", "PoliWebViewActivity")
            intent1.putExtra("error_msg", errorMsg)
            startActivity(intent1)
            finish()

        }
    }

    // place the paid order, passing gift cards or eVouchers when they were applied
    fun updateCartStatus(tmptxtstatus : String, tmptxtnumber : String){
        // The gift card extra is tested first, so when both it and strstrApplyEVoucher are "YES"
        // only swap cards are sent. Each branch runs the same steps and differs only in the extra
        // list parameter it sends.
        if(getIntent().getStringExtra("strstrApplyGiftCard") == "YES") { // gift card use
            Log1.i(TAG,"strstrApplyGiftCard = "+intent.getStringExtra("strstrApplyGiftCard")+" pass gift card parameter and poli payment use")
            // When offline, a warning is shown and no order is placed, even though the payment has
            // already completed.
            if (Lifemark(applicationContext).isNetworkConnected()) {
                // order list Order List place order Api
                val URL_PLACE_ORDER: String = Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"
                val prefs: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                var USER_ID = prefs?.getString(getString(R.string.user_id),"")

                //auth api
                val username = getString(R.string.api_auth_user)
                val password = getString(R.string.api_auth_pass)
                val credentials = "$username:$password"

                // NO_WRAP keeps the encoded credentials free of a newline so they can be used as a
                // header value.
                val encoded = android.util.Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

                // The Basic header is added only when the server issues an authentication
                // challenge and OkHttp retries the request.
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object: Authenticator {
                        override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $encoded")
                                .build()
                        }
                    }).build()


                println("ecard/placeorder update status Param :- ")

                println("ecard/placeorder update status order_id :- "+intent.getStringExtra("order_item_id"))
                println("ecard/placeorder update status txn_number :- "+tmptxtnumber)

                println("ecard/placeorder update status product :- "+intent.getStringExtra("order_item_list"))
                println("ecard/placeorder update status cart_totalqty :- "+intent.getStringExtra("order_item_qnty"))

                // Logging copy only; the body sent is the addBodyParameter chain below.
                val requestParams = JSONObject()
                requestParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
                requestParams.put("user_id", USER_ID)
                requestParams.put("order_via", "1")
                requestParams.put("order_id", intent.getStringExtra("order_item_id"))
                requestParams.put("product", intent.getStringExtra("order_item_list"))
                requestParams.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                // payment_method "2" is sent by every success post in this method.
                requestParams.put("payment_method", "2")
                requestParams.put("txn_number", tmptxtnumber)

                requestParams.put("delivery_fee", TOTAL_DELIVERYFEE1)
                requestParams.put("cashback_amount", CASHBACKAMOUNT)
                requestParams.put("paymentsurcharge", PASS_SURCHARGE)
                requestParams.put("which_app", "")

                if(getIntent().getStringExtra("strstrApplyGiftCard") == "YES") { // gift card use
                    Log1.i(TAG,"strstrApplyGiftCard = "+intent.getStringExtra("strstrApplyGiftCard")+" pass gift card parameter and poli payment")
                    requestParams.put("swapcards", swapcard_list)
                } else {
                    Log1.i(TAG,"strstrApplyGiftCard = "+intent.getStringExtra("strstrApplyGiftCard")+" simple poli payment")
                }



                Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity API parameter1 ecard/placeorder parameter for only giftcard :- $requestParams Api URL :- $URL_PLACE_ORDER")


                // swapcards is sent with the stored list text even when that text is empty.
                AndroidNetworking.post(URL_PLACE_ORDER)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", USER_ID)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                    .addBodyParameter("txn_number", tmptxtnumber)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "2")
                    .addBodyParameter("swapcards", swapcard_list)
                    .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                    .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                    .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                    .addBodyParameter("which_app", "")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        // The indicator may already be stopped by getAuthKey; stopping it again is
                        // part of every callback here.
                        override fun onResponse(response: JSONObject) {
                            stopAnim()

                            Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity ecard/placeorder for only giftcard update status parameter1 Responce1 :- $response")

                            // The status is compared as text, so a JSON number 200 also passes
                            // because optString converts it to "200". A missing status gives ""
                            // and optInt gives 0, and the reply is then routed to onError with the
                            // whole response as its message.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            // <FOR complete order and go to thanks screen> way
                            val intent1 = Intent(applicationContext, ThanksActivity::class.java)
                            // ThanksActivity is opened without finishing this activity.
                            startActivity(intent1)

                        }

                        override fun onError(anError: ANError) {
                            stopAnim()

                            // At this point the payment has already completed and the cart has
                            // been cleared, so the message tells the user to contact support
                            // instead of sending them back to checkout.
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()

                            Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity API onError :- $anError")
                        }
                    })
            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        } else if(getIntent().getStringExtra("strstrApplyEVoucher") == "YES") { // eVoucher use
            Log1.i(TAG,"strstrApplyEVoucher = "+intent.getStringExtra("strstrApplyEVoucher")+" pass gift card parameter and poli payment use")
            // When offline, a warning is shown and no order is placed, even though the payment has
            // already completed.
            if (Lifemark(applicationContext).isNetworkConnected()) {
                // order list Order List place order Api
                val URL_PLACE_ORDER: String = Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"
                val prefs: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                var USER_ID = prefs?.getString(getString(R.string.user_id),"")

                //auth api
                val username = getString(R.string.api_auth_user)
                val password = getString(R.string.api_auth_pass)
                val credentials = "$username:$password"

                val encoded = android.util.Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object: Authenticator {
                        override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $encoded")
                                .build()
                        }
                    }).build()


                println("ecard/placeorder update status Param :- ")

                println("ecard/placeorder update status order_id :- "+intent.getStringExtra("order_item_id"))
                println("ecard/placeorder update status txn_number :- "+tmptxtnumber)

                println("ecard/placeorder update status product :- "+intent.getStringExtra("order_item_list"))
                println("ecard/placeorder update status cart_totalqty :- "+intent.getStringExtra("order_item_qnty"))

                // Logging copy only; the body sent is the addBodyParameter chain below.
                val requestParams = JSONObject()
                requestParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
                requestParams.put("user_id", USER_ID)
                requestParams.put("order_via", "1")
                requestParams.put("order_id", intent.getStringExtra("order_item_id"))
                requestParams.put("product", intent.getStringExtra("order_item_list"))
                requestParams.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                requestParams.put("payment_method", "2")
                requestParams.put("txn_number", tmptxtnumber)

                requestParams.put("delivery_fee", TOTAL_DELIVERYFEE1)
                requestParams.put("cashback_amount", CASHBACKAMOUNT)
                requestParams.put("paymentsurcharge", PASS_SURCHARGE)
                requestParams.put("which_app", "")

                if(getIntent().getStringExtra("strstrApplyEVoucher") == "YES") { // eVoucher use
                    Log1.i(TAG,"strstrApplyEVoucher = "+intent.getStringExtra("strstrApplyEVoucher")+" pass gift card parameter and poli payment")
                    requestParams.put("evouchers", voucher_list)
                } else {
                    Log1.i(TAG,"strstrApplyEVoucher = "+intent.getStringExtra("strstrApplyEVoucher")+" simple poli payment")
                }

                Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity API parameter1 ecard/placeorder parameter1 for only eVoucher :- $requestParams Api URL :- $URL_PLACE_ORDER")


                // evouchers is sent with the stored list text even when that text is empty.
                AndroidNetworking.post(URL_PLACE_ORDER)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", USER_ID)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                    .addBodyParameter("txn_number", tmptxtnumber)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "2")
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

                            Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity ecard/placeorder for only eVoucher update status parameter1 Responce1 :- $response")

                            // Same rule as the gift card branch: any status other than "200",
                            // including a missing one, goes to onError.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            // <FOR complete order and go to thanks screen> way
                            val intent1 = Intent(applicationContext, ThanksActivity::class.java)
                            startActivity(intent1)

                        }

                        override fun onError(anError: ANError) {
                            stopAnim()

                            // Shown after a completed payment whose order post failed or was
                            // rejected.
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()

                            Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity API onError :- $anError")
                        }
                    })
            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }  else {
            // Neither extra is "YES", so the order is placed without any voucher or swap card
            // list.
            Log1.i(TAG,"no strstrApplyGiftCard = "+intent.getStringExtra("strstrApplyGiftCard")+"and no strstrApplyEVoucher = "+intent.getStringExtra("strstrApplyEVoucher")+ " simple poli payment use")
            // When offline, a warning is shown and no order is placed, even though the payment has
            // already completed.
            if (Lifemark(applicationContext).isNetworkConnected()) {
                // order list Order List place order Api
                val URL_PLACE_ORDER: String = Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"
                val prefs: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                var USER_ID = prefs?.getString(getString(R.string.user_id),"")

                //auth api
                val username = getString(R.string.api_auth_user)
                val password = getString(R.string.api_auth_pass)
                val credentials = "$username:$password"

                val encoded = android.util.Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object: Authenticator {
                        override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $encoded")
                                .build()
                        }
                    }).build()


                println("ecard/placeorder update status Param :- ")

                println("ecard/placeorder update status order_id :- "+intent.getStringExtra("order_item_id"))
                println("ecard/placeorder update status txn_number :- "+tmptxtnumber)

                println("ecard/placeorder update status product :- "+intent.getStringExtra("order_item_list"))
                println("ecard/placeorder update status cart_totalqty :- "+intent.getStringExtra("order_item_qnty"))

                // Logging copy only; the body sent is the addBodyParameter chain below.
                val requestParams = JSONObject()
                requestParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
                requestParams.put("user_id", USER_ID)
                requestParams.put("order_via", "1")
                requestParams.put("order_id", intent.getStringExtra("order_item_id"))
                requestParams.put("product", intent.getStringExtra("order_item_list"))
                requestParams.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                requestParams.put("payment_method", "2")
                requestParams.put("txn_number", tmptxtnumber)

                requestParams.put("delivery_fee", TOTAL_DELIVERYFEE1)
                requestParams.put("cashback_amount", CASHBACKAMOUNT)
                requestParams.put("paymentsurcharge", PASS_SURCHARGE)
                requestParams.put("which_app", "")


                Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity API parameter1 ecard/placeorder parameter1 simple poli payment :- $requestParams Api URL :- $URL_PLACE_ORDER")


                // Same body as the other success branches, minus both list parameters.
                AndroidNetworking.post(URL_PLACE_ORDER)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", USER_ID)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                    .addBodyParameter("txn_number", tmptxtnumber)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "2")
                    .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                    .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                    .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                    .addBodyParameter("which_app", "")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()

                            Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity ecard/placeorder simple poli payment update status parameter1 Responce1 :- $response")

                            // A reply whose status is not "200" is treated as a failed order
                            // placement and handled by onError.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            // <FOR complete order and go to thanks screen> way
                            val intent1 = Intent(applicationContext, ThanksActivity::class.java)
                            // ThanksActivity is opened without finishing this activity.
                            startActivity(intent1)

                        }

                        override fun onError(anError: ANError) {
                            stopAnim()

                            // Shown after a completed payment whose order post failed or was
                            // rejected.
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()

                            Log1.i(TAG, "CheckoutActivity to PoliWebViewActivity API onError :- $anError")
                        }
                    })
            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }
    }
}
