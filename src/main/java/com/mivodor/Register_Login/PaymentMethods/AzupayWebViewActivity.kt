/*
 * Shows a payment page in a WebView and turns the pages it finishes loading into an order outcome.
 * onCreate reads fee, cashback, surcharge, voucher and swap-card strings from shared preferences
 * into fields, then loads either inline HTML or a URL from the launching intent. Each finished
 * page is sorted by its URL. A pay-return URL goes through show_message as "completed", which
 * empties the stored cart and calls updateCartStatus to post the order to the ecard/placeorder
 * endpoint. Other URLs containing "fail" take show_message's failure branch, which reports the
 * failure to the same endpoint and returns to CheckoutActivity. The returnHandled flag stops the
 * completed path from running twice until a placement attempt fails.
 */
package com.mivodor.Register_Login.PaymentMethods

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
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
import com.mivodor.databinding.ActivityAzupayWebviewBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Everything it sends comes from its launching intent extras (item_name, item_link, item_html,
 * payID, order_item_id, order_item_list, order_item_qnty and the two strstrApply flags) and from
 * shared preferences. A new instance, such as one created after a configuration change, reloads
 * the page from the intent and starts with returnHandled set to false.
 */
class AzupayWebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAzupayWebviewBinding
    val TAG = "Myy AzupayWebViewActivity "
    private var recyclerView: RecyclerView? = null
    val product_list = ArrayList<CategoryProduct>()

    /**
     * Set only in show_message's failure branch. errorMsg is what CheckoutActivity receives as the
     * error_msg extra, so both end up holding "Payment failed".
     */
    var errorMsg = ""
    var payment_failedMsg = ""
    /**
     * These three are loaded from shared preferences in onCreate and sent unchanged as
     * delivery_fee, cashback_amount and paymentsurcharge in every placeorder request. The
     * initialisers matter only before onCreate runs: a missing PASS_SURCHARGE key replaces "0"
     * with "", and a missing CASHBACKAMOUNT key yields "".
     */
    var TOTAL_DELIVERYFEE1 = "0"
    var CASHBACKAMOUNT = ""
    var PASS_SURCHARGE = "0"

    /**
     * Raw stored strings, sent as they are under swapcards or evouchers. They are not parsed here,
     * so whatever format the preference holds reaches the server unchanged, and an absent key
     * sends an empty string.
     */
    var voucher_list = ""
    var swapcard_list = ""
    /**
     * Guards the completed path in onPageFinished. The first finished pay-return page sets it and
     * later ones return early. Every failed placement or missing connection in updateCartStatus
     * clears it, so the next pay-return page load can try the order again. A successful placement
     * leaves it set.
     */
    private var returnHandled = false

    /**
     * Sets up the screen and the WebView before any page can finish. The loading indicator starts
     * first and is stopped by the WebView and request callbacks, and window colours come from the
     * site theme. The fee and card strings are read here because show_message and updateCartStatus
     * send them once a page has finished.
     */
    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAzupayWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startAnim()

        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped before parsing, so a stored value like "# 1A2B3C" becomes "#1A2B3C".
        // Color.parseColor throws IllegalArgumentException for anything still unparseable, which
        // would stop onCreate here. The dark variant colours the loading indicator; the primary
        // one colours the system bars and the toolbar.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))
        binding.azuCheckoutLoading.setLoadingColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")))
        binding.lvToolbarAzuPayment.setBackgroundColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))

        // The login preferences file supplies the three amounts, and each getString default covers
        // a missing key.
        val sharedpreferencesData = this.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        TOTAL_DELIVERYFEE1 = sharedpreferencesData.getString(getString(R.string.TOTAL_DELIVERYFEE), "0").toString()
        CASHBACKAMOUNT = sharedpreferencesData.getString(getString(R.string.CASHBACKAMOUNT), "").toString()
        PASS_SURCHARGE = sharedpreferencesData.getString("PASS_SURCHARGE", "").toString()

        Log1.i(TAG, "get from sp TOTAL_DELIVERYFEE1 = " + TOTAL_DELIVERYFEE1)
        Log1.i(TAG, "get from sp CASHBACKAMOUNT = " + CASHBACKAMOUNT)
        Log1.i(TAG, "get from sp PASS_SURCHARGE = " + PASS_SURCHARGE)

        // Voucher and swap-card strings live in two separate preference files, each under its own
        // key. Both are read every time, although updateCartStatus sends at most one of them,
        // depending on which strstrApply flag the intent carries.
        val sharedpreferencesVoucher = this.getSharedPreferences(getString(R.string.voucher_detail), MODE_PRIVATE)
        val sharedpreferencesSwipcard = this.getSharedPreferences(getString(R.string.swapcard_detail), MODE_PRIVATE)
        voucher_list = sharedpreferencesVoucher.getString(getString(R.string.voucher_list), "").toString()
        swapcard_list = sharedpreferencesSwipcard.getString(getString(R.string.swapcard_list), "").toString()
        Log1.i(TAG, "final addVoucherInSp printjson voucher_list for save in sp = " + voucher_list)
        Log1.i(TAG, "final addSwapcardInSp printjson swapcard_list for save in sp = " + swapcard_list)

        // The toolbar title is the item_name extra as given.
        binding.txtTitle.text = intent.getStringExtra("item_name")
        binding.webviewLink.visibility = View.VISIBLE

        // item_html doubles as a flag. The value "hidehome" hides the home button with INVISIBLE,
        // which keeps its layout space; any other value, including a missing extra, shows it.
        if (intent.getStringExtra("item_html") != "hidehome") {
            binding.btnHome.visibility = View.VISIBLE
        } else {
            binding.btnHome.visibility = View.INVISIBLE
        }

        // Goes straight to the superclass back handling. Leaving this way calls neither
        // show_message nor the placeorder endpoint, so no payment outcome is reported.
        binding.imgBackProduct.setOnClickListener {
            super.onBackPressed()
        }

        // Starts HomeActivity on top without finishing this activity or touching the cart, so the
        // payment page stays in the back stack.
        binding.btnHome.setOnClickListener {
            val homeIntent = Intent(this, HomeActivity::class.java)
            startActivity(homeIntent)
        }

        // Only an empty-string item_link loads item_html as inline HTML, with JavaScript left at
        // the WebView default. A missing item_link is null, fails this test and takes the URL
        // branch. For example, item_link "" with item_html "<p>Paid</p>" renders that snippet,
        // while an absent item_link loads the text "null" as the URL, because toString turns null
        // into that text.
        if ((intent.getStringExtra("item_link")) == "") {
            val itemHtml = intent.getStringExtra("item_html").toString()
            binding.webviewLink.loadData(itemHtml, "text/html", "UTF-8")
        } else {
            // JavaScript is switched on before loadUrl so the first page already runs with it.
            binding.webviewLink.settings.javaScriptEnabled = true
            binding.webviewLink.loadUrl(intent.getStringExtra("item_link").toString())
        }

        // The client is attached after the load call. It still sees the first page, because
        // WebView delivers its callbacks later on the main thread, after onCreate has returned.
        binding.webviewLink.webViewClient = object : WebViewClient() {
            // Logs the request and returns whatever the superclass decides.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Log1.i(TAG, "shouldOverrideUrlLoading1 Azupay request = $request")
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The older String-based callback. It stops the loading indicator, loads the URL in
            // this same WebView and returns true, which tells WebView that the navigation has been
            // handled here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log1.i(TAG, "shouldOverrideUrlLoading2 Azupay url = $url")
                stopAnim()
                view.loadUrl(url)
                return true
            }

            // Runs for every finished page, including intermediate pages of the payment flow, so
            // the URL tests below decide whether a page is an outcome at all. Pages that match
            // neither test are only logged.
            override fun onPageFinished(view: WebView, url: String) {
                stopAnim()
                // uri is used only for logging query parameters. The decisions below test the raw
                // URL string.
                val uri = Uri.parse(url)

                Log1.i(TAG, "onPageFinished PaymentRequestStatus = " + uri.getQueryParameter("PaymentRequestStatus"))
                Log1.i(TAG, "onPageFinished status = " + uri.getQueryParameter("status"))

                Log1.i(TAG, "onPageFinished Azupay uri = $uri")

                // Reaching the pay page counts as a completed payment; any URL containing "fail" as a failed one
                if (!url.toString().lowercase().contains("https://app.payreturn.example/pay/")) {
                    // The enclosing pay-return test runs first, so a pay-return URL that also
                    // contains "fail" still counts as completed. The match here ignores case: a
                    // URL ending in /Payment/FAILED is lowercased, contains "fail" and starts the
                    // failure flow. returnHandled does not guard this branch.
                    if (url.toString().lowercase().contains("fail")) {
                        Log1.i(TAG, "onPageFinished else if PaymentRequestStatus")
                        // "fail" is not "completed" after lowercasing, so show_message takes its
                        // failure branch.
                        show_message("fail", "Transaction failed")
                    } else {
                        Log1.i(TAG, "onPageFinished else PaymentRequestStatus")
                    }
                } else {
                    // Checking and setting the flag both happen on the main thread, where WebView
                    // callbacks run. A second finish of the pay-return page, such as a reload or a
                    // redirect back, is therefore ignored until updateCartStatus clears the flag
                    // after a failed placement.
                    if (returnHandled) return
                    returnHandled = true
                    Log1.i(TAG, "onPageFinished if PaymentRequestStatus")
                    val uri1 = Uri.parse(url)
                    uri1.getQueryParameter("status")
                    // These query values are only logged. The transaction id passed on comes from
                    // the payID intent extra, not from the returned URL.
                    Log1.i(TAG, "onPageFinished id = " + uri1.getQueryParameter("id"))
                    Log1.i(TAG, "onPageFinished PaymentRequestStatus = " + uri1.getQueryParameter("PaymentRequestStatus"))
                    Log1.i(TAG, "onPageFinished status = " + uri1.getQueryParameter("status"))
                    Log1.i(TAG, "onPageFinished payID = " + intent.getStringExtra("payID"))
                    // "completed" selects show_message's success branch. A missing payID extra
                    // becomes the text "null" through toString and is then sent as txn_number.
                    show_message("completed", intent.getStringExtra("payID").toString())
                }
            }

            // The older four-argument error callback only logs. It does not call show_message, so
            // a load error reports no outcome by itself.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Log1.i(TAG, "onReceivedError Azupay description :- $description")
            }

        }
    }

    /**
     * Turns a page outcome into cart and order actions. Only msgstr decides the branch, compared
     * after lowercasing, so "Completed" and "completed" both succeed and anything else, such as
     * "fail", fails; trnidstr is shown and sent only on success. Success clears the stored cart
     * before the order is placed, so the cart stays empty even if updateCartStatus later fails.
     * Failure reports to the server and returns to CheckoutActivity.
     */
    fun show_message(msgstr: String, trnidstr: String) {
        if (msgstr.lowercase() == "completed") {
            Toasty.success(this, "$msgstr and transaction id :- $trnidstr", Toast.LENGTH_SHORT, true).show()

            val sharedpreferences = this.getSharedPreferences(getString(R.string.cart_detail), MODE_PRIVATE)
            val editor = sharedpreferences?.edit()
            val cartdataStr: String? = sharedpreferences.getString(getString(R.string.cart_list), "")

            val gson = Gson()
            // The stored JSON is parsed only to be emptied. An empty or absent string parses to
            // null and falls back to a new list, and malformed JSON makes Gson throw. In every
            // other case the cleared list is written back as "[]". apply writes asynchronously, so
            // the cleared cart is visible in memory at once but reaches disk later.
            val listofcartitems: ArrayList<ItemCart> = gson.fromJson(cartdataStr, object : TypeToken<ArrayList<ItemCart>>() {}.type) ?: ArrayList<ItemCart>()
            listofcartitems.clear()
            val cartdata1: String = gson.toJson(listofcartitems)
            editor?.putString(getString(R.string.cart_list), cartdata1)
            editor?.apply()

            // The order is posted only after the cart has been cleared; trnidstr here is the payID
            // extra passed in by onPageFinished.
            updateCartStatus(msgstr, trnidstr)
        } else {
            Toasty.warning(this, msgstr, Toast.LENGTH_SHORT, true).show()
            Log1.i(TAG, "not completed1 = $msgstr")

            // errorMsg is set before the request, so the CheckoutActivity extra is filled whether
            // or not the network call is made.
            payment_failedMsg = "Payment failed"
            errorMsg = payment_failedMsg
            Log1.i(TAG, "payment_failed placeorder API payment_failedMsg = $payment_failedMsg")

            // With no connection the server is never told of the failure: a warning toast is
            // shown, and the flow still returns to CheckoutActivity below.
            if (Lifemark(applicationContext).isNetworkConnected) {
                val apiURL: String = Singleton1.getInstance().apibaseurl + "/ecard/placeorder"
                val sharedPreferencesLogin = this.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                val userid = sharedPreferencesLogin?.getString(getString(R.string.user_id), "")

                // Credentials come from string resources, joined as user:pass and Base64-encoded
                // without line breaks, as a Basic Authorization header needs. For example, "u" and
                // "p" give "u:p" and the header "Basic dTpw". OkHttp calls the authenticator only
                // after a 401 challenge, so the first attempt goes out without the header and the
                // retry carries it.
                val cre = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val authorisationCre = Base64.encodeToString(cre.toByteArray(), Base64.NO_WRAP)
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authorisationCre")
                                .build()
                        }
                    }).build()

                // This JSONObject is only written to the log. The request body is built separately
                // with addBodyParameter, so a field changed in one place must also change in the
                // other for the log to match what is sent.
                val parameters = JSONObject()
                parameters.put("site_id", Singleton1.getInstance().mY_SITEID)
                parameters.put("user_id", userid)
                parameters.put("order_via", "1")
                parameters.put("order_id", intent.getStringExtra("order_item_id"))
                // payment_response carries the fixed text "Payment failed" rather than any
                // response from the payment page.
                parameters.put("payment_response", payment_failedMsg)
                parameters.put("delivery_fee", TOTAL_DELIVERYFEE1)
                parameters.put("cashback_amount", CASHBACKAMOUNT)
                parameters.put("paymentsurcharge", PASS_SURCHARGE)
                parameters.put("which_app", "")
                Log1.i(TAG, "payment_failed placeorder API parameter from BPointViewAllActivity ecard/placeorder parameter:- $parameters Api URL :- $apiURL")

                // The callbacks only stop the indicator and log, and their result does not change
                // the flow. The activity starts CheckoutActivity and finishes straight after this
                // request is enqueued, so the callbacks can run after it has finished.
                AndroidNetworking.post(apiURL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                    .addBodyParameter("user_id", userid)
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
                            Log1.i(TAG, "payment_failed placeorder API to AzupayWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response")

                        }

                        override fun onError(error: ANError) {
                            stopAnim()
                            Log1.i(TAG, "payment_failed placeorder API to AzupayWebViewActivity ecard/placeorder API onError :- $error")

                        }
                    })
            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }

            // Runs in every failure case, connected or not, passing comes_from and errorMsg.
            // finish removes the payment page from the back stack, so Back from CheckoutActivity
            // does not return here.
            val intent1 = Intent(this, CheckoutActivity::class.java)
            intent1.putExtra("comes_from", "AzupayWebViewActivity")
            intent1.putExtra("error_msg", errorMsg)
            startActivity(intent1)
            finish()
        }
    }


    /**
     * Places the paid order with the placeorder endpoint. The intent flags pick one of three
     * request shapes, checked in order: strstrApplyGiftCard "YES" adds swapcards, otherwise
     * strstrApplyEVoucher "YES" adds evouchers, otherwise neither is added. For example, with both
     * flags "YES" the first branch runs and only swap cards are sent. All three send
     * payment_method "6" and tmptxtnumber as txn_number. A "200" status opens ThanksActivity;
     * anything else, or a network error, clears returnHandled and shows a support message.
     */
    fun updateCartStatus(tmptxtstatus: String, tmptxtnumber: String) {
        if (intent.getStringExtra("strstrApplyGiftCard") == "YES") {
            Log1.i(TAG, "strstrApplyGiftCard = " + intent.getStringExtra("strstrApplyGiftCard") + " pass gift card parameter and poli payment use")

            // Without a connection nothing is sent. Clearing returnHandled here lets the next
            // finished pay-return page try the placement again.
            if (Lifemark(applicationContext).isNetworkConnected) {
                val apiURL: String = Singleton1.getInstance().apibaseurl + "/ecard/placeorder"
                val sharedpreferencesData = this.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                val userid = sharedpreferencesData?.getString(getString(R.string.user_id), "")

                println("ecard/placeorder update status Param :- ")
                println("ecard/placeorder update status order_id :- " + intent.getStringExtra("order_item_id"))
                println("ecard/placeorder update status txn_number :- $tmptxtnumber")
                println("ecard/placeorder update status product :- " + intent.getStringExtra("order_item_list"))
                println("ecard/placeorder update status cart_totalqty :- " + intent.getStringExtra("order_item_qnty"))

                val cre = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val authorisationCre = Base64.encodeToString(cre.toByteArray(), Base64.NO_WRAP)
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authorisationCre")
                                .build()
                        }
                    }).build()

                // As in the failure report, this JSON object is only logged; the fields actually
                // sent are added in the request builder below.
                val parameters = JSONObject()
                parameters.put("site_id", Singleton1.getInstance().mY_SITEID)
                parameters.put("user_id", userid)
                parameters.put("order_via", "1")
                parameters.put("order_id", intent.getStringExtra("order_item_id"))
                parameters.put("product", intent.getStringExtra("order_item_list"))
                parameters.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                parameters.put("payment_method", "6")
                parameters.put("txn_number", tmptxtnumber)
                // delivery_fee, cashback_amount and paymentsurcharge are the strings read in
                // onCreate, so preference changes made after this screen opened are not picked up.
                parameters.put("delivery_fee", TOTAL_DELIVERYFEE1)
                parameters.put("cashback_amount", CASHBACKAMOUNT)
                parameters.put("paymentsurcharge", PASS_SURCHARGE)
                parameters.put("which_app", "")

                if (intent.getStringExtra("strstrApplyGiftCard") == "YES") {
                    Log1.i(TAG, "strstrApplyGiftCard = " + intent.getStringExtra("strstrApplyGiftCard") + " pass gift card parameter and poli payment")
                    parameters.put("swapcards", swapcard_list)
                } else {
                    Log1.i(TAG, "strstrApplyGiftCard = " + intent.getStringExtra("strstrApplyGiftCard") + " simple poli payment")
                }
                Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity API parameter ecard/placeorder parameter:- $parameters Api URL :- $apiURL")

                // Besides the fields shared by all three branches, the body carries swapcard_list
                // under swapcards.
                AndroidNetworking.post(apiURL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                    .addBodyParameter("user_id", userid)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                    .addBodyParameter("txn_number", tmptxtnumber)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "6")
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
                            Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response")
                            // optString reads the status as text, so both 200 and "200" pass.
                            // Anything else, including a missing status (read as an empty string),
                            // goes to onError with the numeric status (0 when it is missing or not
                            // a number) and the response text. The user then sees the same message
                            // as for a network failure. ThanksActivity is started without
                            // finishing this activity.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            val intent = Intent(applicationContext, ThanksActivity::class.java)
                            startActivity(intent)
                        }

                        override fun onError(error: ANError) {
                            stopAnim()
                            // Clearing the flag lets a later pay-return page load call
                            // show_message again, which clears the already empty cart once more
                            // before retrying.
                            returnHandled = false
                            // The text assumes the payment went through, since this path is
                            // reached only from show_message's completed branch.
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                            Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity API onError :- $error")
                        }
                    })
            } else {
                // No request is made; clearing the flag leaves the placement open to a retry on
                // the next pay-return page load.
                returnHandled = false
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        } else if (intent.getStringExtra("strstrApplyEVoucher") == "YES") {
            Log1.i(TAG, "strstrApplyEVoucher = " + intent.getStringExtra("strstrApplyEVoucher") + " pass gift card parameter and poli payment use")

            if (Lifemark(applicationContext).isNetworkConnected) {
                val apiURL: String = Singleton1.getInstance().apibaseurl + "/ecard/placeorder"
                val sharedpreferencesData = this.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                val userid = sharedpreferencesData?.getString(getString(R.string.user_id), "")

                println("ecard/placeorder update status Param :- ")
                println("ecard/placeorder update status order_id :- " + intent.getStringExtra("order_item_id"))
                println("ecard/placeorder update status txn_number :- $tmptxtnumber")
                println("ecard/placeorder update status product :- " + intent.getStringExtra("order_item_list"))
                println("ecard/placeorder update status cart_totalqty :- " + intent.getStringExtra("order_item_qnty"))

                val cre = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val authorisationCre = Base64.encodeToString(cre.toByteArray(), Base64.NO_WRAP)
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authorisationCre")
                                .build()
                        }
                    }).build()

                val parameters = JSONObject()
                parameters.put("site_id", Singleton1.getInstance().mY_SITEID)
                parameters.put("user_id", userid)
                parameters.put("order_via", "1")
                parameters.put("order_id", intent.getStringExtra("order_item_id"))
                parameters.put("product", intent.getStringExtra("order_item_list"))
                parameters.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                parameters.put("payment_method", "6")
                parameters.put("txn_number", tmptxtnumber)
                parameters.put("delivery_fee", TOTAL_DELIVERYFEE1)
                parameters.put("cashback_amount", CASHBACKAMOUNT)
                parameters.put("paymentsurcharge", PASS_SURCHARGE)
                parameters.put("which_app", "")

                if (intent.getStringExtra("strstrApplyEVoucher") == "YES") {
                    Log1.i(TAG, "strstrApplyEVoucher = " + intent.getStringExtra("strstrApplyEVoucher") + " pass gift card parameter and poli payment")
                    parameters.put("evouchers", voucher_list)
                } else {
                    Log1.i(TAG, "strstrApplyEVoucher = " + intent.getStringExtra("strstrApplyEVoucher") + " simple poli payment")
                }
                Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity API parameter ecard/placeorder parameter:- $parameters Api URL :- $apiURL")

                // Same request as the gift-card branch, except that voucher_list goes out as
                // evouchers and no swapcards field is added.
                AndroidNetworking.post(apiURL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                    .addBodyParameter("user_id", userid)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                    .addBodyParameter("txn_number", tmptxtnumber)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "6")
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
                            Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response")
                            // Same status rule as the gift-card branch: text "200" opens
                            // ThanksActivity, and anything else is handed to onError.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            val intent = Intent(applicationContext, ThanksActivity::class.java)
                            startActivity(intent)
                        }

                        override fun onError(error: ANError) {
                            stopAnim()
                            // As in the gift-card branch, the flag is cleared so a later
                            // pay-return page can retry the placement.
                            returnHandled = false
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                            Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity API onError :- $error")
                        }
                    })
            } else {
                // No connection: nothing is sent, and the cleared flag allows a retry.
                returnHandled = false
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        } else {
            Log1.i(TAG, "no strstrApplyGiftCard = " + intent.getStringExtra("strstrApplyGiftCard") + "and no strstrApplyEVoucher = " + intent.getStringExtra("strstrApplyEVoucher") + " simple poli payment use")

            if (Lifemark(applicationContext).isNetworkConnected) {
                val apiURL: String = Singleton1.getInstance().apibaseurl + "/ecard/placeorder"
                val sharedpreferencesData = this.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                val userid = sharedpreferencesData?.getString(getString(R.string.user_id), "")

                println("ecard/placeorder update status Param :- ")
                println("ecard/placeorder update status order_id :- " + intent.getStringExtra("order_item_id"))
                println("ecard/placeorder update status txn_number :- $tmptxtnumber")
                println("ecard/placeorder update status product :- " + intent.getStringExtra("order_item_list"))
                println("ecard/placeorder update status cart_totalqty :- " + intent.getStringExtra("order_item_qnty"))

                val cre = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val authorisationCre = Base64.encodeToString(cre.toByteArray(), Base64.NO_WRAP)
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authorisationCre")
                                .build()
                        }
                    }).build()

                val parameters = JSONObject()
                parameters.put("site_id", Singleton1.getInstance().mY_SITEID)
                parameters.put("user_id", userid)
                parameters.put("order_via", "1")
                parameters.put("order_id", intent.getStringExtra("order_item_id"))
                parameters.put("product", intent.getStringExtra("order_item_list"))
                parameters.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                parameters.put("payment_method", "6")
                parameters.put("txn_number", tmptxtnumber)
                parameters.put("delivery_fee", TOTAL_DELIVERYFEE1)
                parameters.put("cashback_amount", CASHBACKAMOUNT)
                parameters.put("paymentsurcharge", PASS_SURCHARGE)

                parameters.put("which_app", "")
                Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity API parameter ecard/placeorder parameter:- $parameters Api URL :- $apiURL")

                // Neither swapcards nor evouchers is sent; the remaining fields match the other
                // two branches.
                AndroidNetworking.post(apiURL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                    .addBodyParameter("user_id", userid)
                    .addBodyParameter("order_via", "1")
                    .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                    .addBodyParameter("txn_number", tmptxtnumber)
                    .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                    .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                    .addBodyParameter("payment_method", "6")
                    .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                    .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                    .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                    .addBodyParameter("which_app", "")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response")
                            // The same status rule applies here: text "200" opens ThanksActivity,
                            // and anything else is handed to onError.
                            if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                            val intent = Intent(applicationContext, ThanksActivity::class.java)
                            startActivity(intent)
                        }

                        override fun onError(error: ANError) {
                            stopAnim()
                            // Clears the flag so a later pay-return page load can retry, as in the
                            // other two branches.
                            returnHandled = false
                            Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                            Log1.i(TAG, "CheckoutActivity to AzupayWebViewActivity API onError :- $error")
                        }
                    })
            } else {
                // No connection: nothing is sent, and the cleared flag allows a retry.
                returnHandled = false
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }

        }

    }

    /**
     * Called only once, in onCreate. After the first stopAnim the indicator stays stopped for
     * later page loads and order requests.
     */
    fun startAnim() {
        binding.azuCheckoutLoading.start()
    }

    /**
     * Called from the WebView callbacks and from each placeorder callback, often after the
     * indicator has already stopped.
     */
    fun stopAnim() {
        binding.azuCheckoutLoading.stop()
    }
}
