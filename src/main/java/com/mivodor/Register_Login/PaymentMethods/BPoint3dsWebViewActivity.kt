/*
 * Runs the BPOINT 3-D Secure step of checkout inside a WebView and turns its outcome into an order
 * update. onCreate themes the screen, reads the delivery fee, cashback, surcharge, voucher and
 * swap card data from shared preferences, then loads either inline HTML or a URL taken from the
 * intent. Each navigation passes through shouldOverrideUrlLoading: a ResponseText of Success hands
 * the ResultKey to getBPointDVToken, which looks up the transaction and passes its TxnResp values
 * to show_message, while any other outcome goes straight to show_message as a failure.
 * show_message either clears the stored cart and calls updateCartStatus, which places the order
 * and opens ThanksActivity, or fills errorMsg through checkErrorMessage, posts the failure to
 * ecard/placeorder and returns to CheckoutActivity. The mutable fields carry values between these
 * callbacks, so errorMsg must be set before payment_failedMsg is built, and addUserCard sends
 * whatever card fields getBPointDVToken last stored.
 */
package com.mivodor.Register_Login.PaymentMethods

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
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
import com.mivodor.MyUtils.Log1
import com.mivodor.Product.CategoryProduct.CategoryProduct
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityBpointWebviewBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException
import org.json.JSONObject

/**
 * All result and configuration values live in fields so that the WebView callbacks and the
 * asynchronous network listeners, which run after onCreate has returned, can read and write them
 * without passing them along as parameters.
 */
class BPoint3dsWebViewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched; startAnim and stopAnim read it, so calling
     * either before the inflate step would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBpointWebviewBinding
    private var recyclerView: RecyclerView? = null
    //TAG for get class name in logcat
    val TAG = "Myy BPoint3dsWebViewActivity "
    val product_list: ArrayList<CategoryProduct> = ArrayList()

    /**
     * Written only by checkErrorMessage, which always resets it to Payment Declined before
     * matching codes; show_message reads it right after that call to build payment_failedMsg and
     * the error_msg extra for CheckoutActivity.
     */
    var errorMsg = ""
    /**
     * Comma-joined text posted as payment_response: resCode, bankResCode and errorMsg, or only
     * resCode and errorMsg when the bank code is empty or the text null. Example: codes 2 and 51
     * match no table entry and give 2,51,Payment Declined.
     */
    var payment_failedMsg = ""
    /**
     * Read from the login preferences in onCreate with a default of 0 and posted unchanged as
     * delivery_fee with every placeorder request, failed or successful.
     */
    var TOTAL_DELIVERYFEE1 = "0"
    /**
     * Read from the login preferences in onCreate with an empty default and posted unchanged as
     * cashback_amount with every placeorder request.
     */
    var CASHBACKAMOUNT = ""
    /**
     * Starts as 0, but onCreate overwrites it using a preference default of empty text, so a
     * missing key leaves it empty rather than 0; posted as paymentsurcharge.
     */
    var PASS_SURCHARGE = "0"

    /**
     * Card details sent by addUserCard. Within this class only resCardType, resDVToken and
     * StoreCard are assigned, all three by getBPointDVToken from the TxnResp object of the lookup.
     */
    var resCardHolderName = ""
    var resMaskedCardNumber = ""
    var resSubType = ""
    var resCardType = ""
    var resDVToken = ""
    /**
     * Kept as text, holding the StoreCard value of TxnResp as getString returns it; starts as the
     * text false.
     */
    var StoreCard = "false"

    /**
     * Raw JSON text read from the voucher preferences in onCreate and posted without parsing as
     * evouchers when the strstrApplyEVoucher extra is YES.
     */
    var voucher_list = ""
    /**
     * Raw JSON text read from the swap card preferences in onCreate and posted without parsing as
     * swapcards when the strstrApplyGiftCard extra is YES.
     */
    var swapcard_list = ""


    /**
     * Builds the themed screen, snapshots the order amounts and discount lists from shared
     * preferences, then starts the payment page. JavaScript is enabled only on the URL path;
     * inline HTML is rendered with the WebView default. The WebViewClient assigned at the end
     * drives every later step of the flow.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before startAnim runs, since
        // startAnim reads the loading view through it.
        binding = ActivityBpointWebviewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        //Loader Start / show animation
        startAnim()

        //set status bar transparent
        val window = window
        // The translucent flag is cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added because the
        // window only paints statusBarColor and navigationBarColor with that flag set and the
        // translucent flag off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are removed before parsing because Color.parseColor throws
        // IllegalArgumentException on anything that is not a valid colour string; for example #
        // FF0000 becomes #FF0000. A value that is still malformed after this makes onCreate throw.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", ""))
        window.navigationBarColor =
                Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", ""))

        // The loader takes the dark primary shade while both toolbars below take the primary
        // shade, the same one used for the status and navigation bars.
        binding.bpointCheckoutLoading.setLoadingColor(
                Color.parseColor(
                        Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(
                                " ",
                                ""
                        )
                )
        )
        binding.lvToolbarBPointPayment1.setBackgroundColor(
                Color.parseColor(
                        Singleton1.getInstance().MY_SITEColorPrimary.replace(
                                " ",
                                ""
                        )
                )
        )
        binding.lvToolbarBPointPayment2.setBackgroundColor(
                Color.parseColor(
                        Singleton1.getInstance().MY_SITEColorPrimary.replace(
                                " ",
                                ""
                        )
                )
        )



        //Get from Sp
        val sharedPreferences = this.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
        )
        // The toString call turns a null result of the safe call into the text null, so these
        // fields are always non-null strings; because a default is supplied, a missing key gives 0
        // or empty text instead.
        TOTAL_DELIVERYFEE1 = sharedPreferences?.getString(
                getString(R.string.TOTAL_DELIVERYFEE),
                "0"
        ).toString()
        CASHBACKAMOUNT = sharedPreferences?.getString(getString(R.string.CASHBACKAMOUNT), "")
                .toString()
        // Read by a literal key, unlike the two values above which use string resources, so this
        // key text must match the one used when the surcharge is stored.
        PASS_SURCHARGE = sharedPreferences?.getString("PASS_SURCHARGE", "").toString()

        Log1.i(TAG, "get from sp TOTAL_DELIVERYFEE1 = $TOTAL_DELIVERYFEE1")
        Log1.i(TAG, "get from sp CASHBACKAMOUNT = $CASHBACKAMOUNT")
        Log1.i(TAG, "get from sp PASS_SURCHARGE = $PASS_SURCHARGE")

        //get spvoucher and swapcard jsonlist
        val sharedPreferencesVoucher =
                this.getSharedPreferences(getString(R.string.voucher_detail), Context.MODE_PRIVATE)
        // Vouchers and swap cards come from two separate preference files, each looked up by its
        // own string resource name.
        val sharedPreferencesSwapCard =
                this.getSharedPreferences(getString(R.string.swapcard_detail), Context.MODE_PRIVATE)
        // Kept exactly as saved; an absent key gives empty text, which is later posted as-is in
        // the evouchers or swapcards field.
        voucher_list = sharedPreferencesVoucher?.getString(getString(R.string.voucher_list), "")
                .toString()
        swapcard_list = sharedPreferencesSwapCard?.getString(getString(R.string.swapcard_list), "")
                .toString()
        Log1.i(
                TAG,
                "final addVoucherInSp printjson voucher_list for save in sp = $voucher_list"
        )
        Log1.i(
                TAG,
                "final addSwapcardInSp printjson swapcard_list for save in sp = $swapcard_list"
        )





        // The toolbar title comes from the item_name extra; a missing extra leaves the title
        // empty.
        binding.bpointTxtTitle.text = intent.getStringExtra("item_name")
        binding.bpointWebviewLink.visibility = View.VISIBLE

        // Only the exact text hidehome hides the home button, and INVISIBLE keeps its space in the
        // toolbar layout. Any other value, including a missing extra, for which the nullable
        // equals returns false, shows the button.
        if (intent.getStringExtra("item_html").equals("hidehome")) {
            binding.bpointBtnHome.visibility = View.INVISIBLE
        } else {
            binding.bpointBtnHome.visibility = View.VISIBLE
        }
        // Calls the superclass back handling directly from inside the lambda, which closes this
        // screen the same way the system back action does; no order update is posted on this path.
        binding.poliImgBackProduct.setOnClickListener { super@BPoint3dsWebViewActivity.onBackPressed() }
        // Leaves the payment flow for HomeActivity and finishes this screen, so neither
        // ThanksActivity nor CheckoutActivity is reached from here.
        binding.bpointBtnHome.setOnClickListener {
            val i = Intent(this, HomeActivity::class.java)
            startActivity(i)
            finish()
        }


        // Only an item_link extra that is present and empty selects inline HTML from item_html; a
        // missing extra is null, which does not equal empty text, so it takes the URL branch.
        if (intent.getStringExtra("item_link") == "") {
            val url = intent.getStringExtra("item_html").toString()
            // loadData renders the string itself as the page content, with the WebView's default
            // setting of JavaScript turned off.
            binding.bpointWebviewLink.loadData(url, "text/html", "UTF-8")
        } else {
            // JavaScript is switched on only for the hosted page loaded by URL; this is the call
            // that the SetJavaScriptEnabled suppression on onCreate covers.
            binding.bpointWebviewLink.settings.javaScriptEnabled = true
            binding.bpointWebviewLink.loadUrl(intent.getStringExtra("item_link").toString())
        }

        // Every in-page navigation passes through this client, which is the only way the payment
        // result leaves the WebView and reaches the rest of the class.
        binding.bpointWebviewLink.webViewClient = object : WebViewClient() {
            // Handles the redirect that carries the BPOINT outcome. A URL with a ResponseText
            // query value of Success hands its ResultKey to getBPointDVToken; any other
            // ResponseText, or a URL without one that contains fail in any letter case, reports
            // failure through show_message. Example: a URL ending in
            // ?ResponseText=Success&ResultKey=k1 calls getBPointDVToken with k1.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                Log1.i(TAG, "shouldOverrideUrlLoading bPoint :- $url")

                // The loader stops on every intercepted URL; getBPointDVToken starts it again
                // while the transaction lookup runs.
                stopAnim()
                // contains tests the whole URL text, so ResponseText anywhere in it enters this
                // branch; if it is not a query parameter, getQueryParameter returns null and the
                // failure branch below runs.
                if (url.contains("ResponseText")) {
                    val uri = Uri.parse(url)
                    // Get the value of a query parameter
                    val responseText = uri.getQueryParameter("ResponseText")
                    if (responseText == "Success") {
                        // Get the value of a query parameter
                        val resultKey = uri.getQueryParameter("ResultKey")
                        Log1.i(
                                TAG,
                                "shouldOverrideUrlLoading resultKey = $resultKey"
                        )
                        //Call a token api for get a real payment result
                        getBPointDVToken(resultKey.toString())

                    } else {
                        // The fixed arguments fail, 0 and 0 match no entry in checkErrorMessage,
                        // so errorMsg becomes Payment Declined and payment_response is sent as
                        // 0,0,Payment Declined.
                        show_message("fail", "Transaction failed", "0", "0")
                        Log1.i(TAG, "shouldOverrideUrlLoading inner else Transaction failed")
                    }
                } else {
                    //Check url contain failure
                    if (url.lowercase().contains("fail")) {
                        show_message("fail", "Transaction failed", "0", "0")
                        Log1.i(TAG, "shouldOverrideUrlLoading  outer else Transaction failed")
                    }
                }
                // Returning true tells the WebView this code handled the URL, so it is loaded here
                // explicitly to keep the page moving; this happens on the success, failure and
                // neutral paths alike.
                view.loadUrl(url)
                return true
            }

            // Stops the loader once any page completes; the parsed Uri is used only for the log
            // line.
            override fun onPageFinished(view: WebView, url: String) {
                stopAnim()
                val uri = Uri.parse(url)
                Log1.i(TAG, "onPageFinished bpoint :- $uri")
            }


            // Only this deprecated overload is overridden, and it only logs the description; it
            // neither stops the loader nor reports a failed payment.
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
            ) {
                Log1.i(TAG, "onReceivedError bpoint description :- $description")
            }
        }

    }


    //show result message
    @SuppressLint("SetTextI18n")
    fun show_message(msgstr: String, trnidstr: String, resCode: String, bankResCode: String) {
        // Routes a payment outcome. Only msgstr Approved together with resCode 0 and bankResCode
        // 00 counts as success; that clears the stored cart and calls updateCartStatus. Every
        // other combination shows a warning, sets errorMsg through checkErrorMessage, posts the
        // failure to ecard/placeorder and returns to CheckoutActivity with error_msg. Example:
        // Approved with codes 0 and 05 takes the failure path with payment_response 0,05,Payment
        // Declined.
        Log1.i(TAG, "show_message msgstr = $msgstr")
        Log1.i(TAG, "show_message trnidstr = $trnidstr")
        Log1.i(TAG, "show_message resCode = $resCode")
        Log1.i(TAG, "show_message bankResCode = $bankResCode")

        // msgstr is either the TxnResp ResponseText from getBPointDVToken or the fixed word fail
        // from the WebView client; only the exact text Approved reaches the inner code check.
        if (msgstr == "Approved") {
            //show green toast if transaction success
            if (resCode == "0" && bankResCode == "00") {

                // Shown before the cart is cleared and the order is placed; if placing the order
                // then fails, updateCartStatus shows its own error toast afterwards.
                Toasty.success(
                        this,
                        "$msgstr and transaction id :- $trnidstr",
                        Toast.LENGTH_SHORT,
                        true
                ).show()

                //remove cart items store in sp
                val sharedPrefCart =
                        this.getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)
                // The cart is emptied before updateCartStatus runs, so it stays empty even if the
                // order request later fails or the device is offline.
                val myCart = sharedPrefCart?.edit()
                // An absent cart_list gives empty text, for which Gson returns null, so the elvis
                // fallback supplies an empty list instead of a crash.
                val strjsonGetCart = sharedPrefCart.getString(getString(R.string.cart_list), "")
                val gson = Gson()
                val type = object : TypeToken<ArrayList<CategoryProduct>>() {}.type
                // The list is parsed only to be cleared, so the value written back is always the
                // JSON text of an empty list, [].
                val productListAddInSP: ArrayList<*> = gson.fromJson(strjsonGetCart, type) ?: ArrayList<CategoryProduct>()
                productListAddInSP.clear()
                val strjsonCart2 = gson.toJson(productListAddInSP)
                myCart?.putString(getString(R.string.cart_list), strjsonCart2)
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the empty list for any reader in this process.
                myCart?.apply()

                // The TxnNumber from the lookup arrives here as trnidstr and becomes txn_number in
                // the order request.
                updateCartStatus(msgstr, trnidstr, resCode, bankResCode)
            } else {
                // Reached for an Approved message whose codes are not exactly 0 and 00; the steps
                // below repeat the outer failure branch, so a change to one should be made to
                // both.
                Toasty.warning(this, msgstr, Toast.LENGTH_SHORT, true).show()

                Log1.i(TAG, "not completed1 = $msgstr")
                Log1.i(TAG, "not completed2before1_1 = $errorMsg")
                // Must run before payment_failedMsg is built, because it overwrites errorMsg from
                // the two codes.
                checkErrorMessage(resCode, bankResCode)
                Log1.i(TAG, "not completed2before1_2 = $errorMsg")

                // Example: codes 1 and 51 give 1,51,Payment Declined, while resCode 1 with an
                // empty bank code gives 1,Payment Declined through the check below.
                payment_failedMsg = "$resCode,$bankResCode,$errorMsg"
                // Covers a bank code that arrives empty or as the text null; the bank field is
                // then left out entirely so no blank appears between the commas.
                if (bankResCode.equals("") || bankResCode.equals("null")) {
                    payment_failedMsg = "$resCode,$errorMsg"
                }
                Log1.i(TAG, "payment_failed placeorder API payment_failedMsg = $payment_failedMsg")

                //place order update failed status
                val applicationContext: Context = getApplicationContext()
                // Connectivity is checked first; offline, only a toast is shown and the failure is
                // never posted, but the redirect to CheckoutActivity still happens.
                val lifemark = Lifemark(applicationContext)
                if (lifemark.isNetworkConnected) {
                    /////////////////////////////////////
                    ///// API place_order Data /////////
                    ///////////////////////////////////
                    var addorder_api_url = ""
                    // Failed payments go to the same ecard/placeorder endpoint as successful
                    // orders; this request sends payment_response and omits txn_number, product,
                    // cart_totalqty and payment_method.
                    addorder_api_url = Singleton1.getInstance().APIBASEURL + "/ecard/placeorder"
                    //getUserIdFromSp
                    val sharedPreferences = this.getSharedPreferences(
                            getString(R.string.login_detail),
                            Context.MODE_PRIVATE
                    )
                    // The user id from the login preferences, empty text when the key is absent.
                    val strJsonMyUserInfo = sharedPreferences?.getString(
                            getString(R.string.user_id),
                            ""
                    )
                    // Basic credentials come from string resources and are encoded with NO_WRAP,
                    // because Base64.DEFAULT would end the text with a line break, which is not
                    // allowed inside a header value.
                    val authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                    val encodedAuthString =
                            Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
                    // OkHttp calls this authenticator only after a response asks for
                    // authentication, typically a 401, so the first attempt goes out without the
                    // header and the retry carries it.
                    val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            return response.request.newBuilder()
                                    .header("Authorization", "Basic $encodedAuthString")
                                    .build()
                        }
                    }).build()
                    // This JSON object mirrors the body fields and is only written to the log; the
                    // request below builds its own form body from the same values, so a field
                    // added to one must be added to the other to keep the log accurate.
                    val parameter = JSONObject()
                    parameter.put("site_id", Singleton1.getInstance().MY_SITEID)
                    parameter.put("user_id", strJsonMyUserInfo)
                    parameter.put("order_via", "1")
                    parameter.put("order_id", intent.getStringExtra("order_item_id"))
                    parameter.put("payment_response", payment_failedMsg)
                    parameter.put("delivery_fee", TOTAL_DELIVERYFEE1)
                    parameter.put("cashback_amount", CASHBACKAMOUNT)
                    parameter.put("paymentsurcharge", PASS_SURCHARGE)
                    parameter.put("which_app", "")
                    Log1.i(
                            TAG,
                            "payment_failed placeorder API parameter1 from BPointViewAllActivity ecard/placeorder parameter1 :- $parameter Api URL :- $addorder_api_url"
                    )
                    // Sent as form body parameters through the authenticating client; the listener
                    // only stops the loader and logs, because the screen is already leaving for
                    // CheckoutActivity.
                    AndroidNetworking.post(addorder_api_url)
                            .setOkHttpClient(okHttpClient)
                            .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                            .addBodyParameter("user_id", strJsonMyUserInfo)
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
                                    //Loader stop / hide animation
                                    stopAnim()
                                    Log1.i(
                                            TAG,
                                            "payment_failed placeorder API to BPoint3dsWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response"
                                    )
                                }

                                override fun onError(error: ANError) {
                                    stopAnim()
                                    Log1.i(
                                            TAG,
                                            "payment_failed placeorder API to BPoint3dsWebViewActivity ecard/placeorder API onError :- $error"
                                    )
                                }
                            })
                } else {
                    Toasty.warning(
                            this,
                            getString(R.string.no_internet_message),
                            Toast.LENGTH_SHORT,
                            true
                    ).show()
                }


                //redirect to CheckoutActivity
                val i = Intent(this, CheckoutActivity::class.java)
                //refresh when back
                i.putExtra("comes_from", "BPoint3dsWebViewActivity")
                // CheckoutActivity receives the mapped decline text and the comes_from marker;
                // finish removes this screen so back does not return to the payment page.
                i.putExtra("error_msg", errorMsg)
                startActivity(i)
                finish()
            }
        } else {
            // Any msgstr other than Approved, including the fixed word fail from the WebView
            // client, lands here and follows the same steps as the inner failure branch.
            Toasty.warning(this, msgstr, Toast.LENGTH_SHORT, true).show()

            Log1.i(TAG, "not completed2before1 = $errorMsg")
            // With the fixed arguments fail, 0 and 0 from the WebView client this leaves errorMsg
            // as Payment Declined.
            checkErrorMessage(resCode, bankResCode)
            Log1.i(TAG, "not completed2before2 = $errorMsg")

            // Example: resCode 4 with bank code 54 gives 4,54,Expired card.
            payment_failedMsg = "$resCode,$bankResCode,$errorMsg"
            if (bankResCode.equals("") || bankResCode.equals("null")) {
                payment_failedMsg = "$resCode,$errorMsg"
            }
            Log1.i(TAG, "payment_failed2 placeorder API payment_failedMsg = $payment_failedMsg")

            //place order update failed status
            val applicationContext: Context = getApplicationContext()
            val lifemark = Lifemark(applicationContext)
            // Offline, the failure is not recorded on the server, yet the redirect below still
            // runs.
            if (lifemark.isNetworkConnected) {
                /////////////////////////////////////
                ///// API place_order Data /////////
                ///////////////////////////////////
                var addorder_api_url = ""
                // Same endpoint as the successful order; only payment_response tells the two kinds
                // of request apart.
                addorder_api_url = Singleton1.getInstance().APIBASEURL + "/ecard/placeorder"
                //getUserIdFromSp
                val sharedPreferences = this.getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                )
                val strJsonMyUserInfo = sharedPreferences?.getString(getString(R.string.user_id), "")
                // Same resource credentials and NO_WRAP encoding as every other placeorder call,
                // keeping the header value on one line.
                val authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val encodedAuthString = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
                // The Basic header is added only when the server challenges the first,
                // unauthenticated attempt.
                val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                                .header("Authorization", "Basic $encodedAuthString")
                                .build()
                    }
                }).build()
                // Logged only; the form body below is built separately from the same values.
                val parameter = JSONObject()
                parameter.put("site_id", Singleton1.getInstance().MY_SITEID)
                parameter.put("user_id", strJsonMyUserInfo)
                parameter.put("order_via", "1")
                parameter.put("order_id", intent.getStringExtra("order_item_id"))
                parameter.put("payment_response", payment_failedMsg)
                parameter.put("delivery_fee", TOTAL_DELIVERYFEE1)
                parameter.put("cashback_amount", CASHBACKAMOUNT)
                parameter.put("paymentsurcharge", PASS_SURCHARGE)
                parameter.put("which_app", "")
                Log1.i(
                        TAG,
                        "payment_failed2 placeorder API parameter from BPointViewAllActivity ecard/placeorder parameter1 :- $parameter Api URL :- $addorder_api_url"
                )
                // The request is fire-and-forget: neither callback changes the navigation to
                // CheckoutActivity that follows.
                AndroidNetworking.post(addorder_api_url)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                        .addBodyParameter("user_id", strJsonMyUserInfo)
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
                                //Loader stop / hide animation
                                stopAnim()
                                Log1.i(
                                        TAG,
                                        "payment_failed2 placeorder API to BPoint3dsWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response"
                                )
                            }

                            override fun onError(error: ANError) {
                                stopAnim()
                                Log1.i(
                                        TAG,
                                        "payment_failed2 placeorder API to BPoint3dsWebViewActivity ecard/placeorder API onError :- $error"
                                )
                            }
                        })
            } else {
                Toasty.warning(
                        this,
                        getString(R.string.no_internet_message),
                        Toast.LENGTH_SHORT,
                        true
                ).show()
            }

            //redirect to CheckoutActivity
            val i = Intent(this, CheckoutActivity::class.java)
            //refresh when back
            i.putExtra("comes_from", "BPoint3dsWebViewActivity")
            // Both failure branches hand the same two extras to CheckoutActivity.
            i.putExtra("error_msg", errorMsg)
            startActivity(i)
            finish()
        }
    }


    ////////////////////////////////
    /// Update Cart Status //////
    /// if Thanks no internet ///
    //////////////////////////////
    @Throws(JSONException::class)
    fun updateCartStatus(
            tmptxtstatus: String,
            tmptxtnumber: String,
            resCode: String,
            bankResCode: String
    ) {


        //getUserIdFromSp
        val sharedPreferences = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // Places the paid order with ecard/placeorder using the transaction number. The extras
        // strstrApplyGiftCard and strstrApplyEVoucher select one of three requests: gift card adds
        // swapcards, e-voucher adds evouchers, otherwise neither; gift card wins when both are
        // YES. A status of 200 opens ThanksActivity, while any other status or a network error
        // shows a long error toast and finishes. Offline, only a warning is shown and the screen
        // stays.
        var strJsonMyUserInfo = sharedPreferences?.getString(getString(R.string.user_id), "")

        // The exact text YES is required; a missing extra is null, which fails this check and
        // falls through to the e-voucher check.
        if (intent.getStringExtra("strstrApplyGiftCard").equals("YES")) {
            Log1.i(
                    TAG,
                    "strstrApplyGiftCard = ${intent.getStringExtra("strstrApplyGiftCard")} pass gift card parameter and bpoint payment"
            )
            //place order with the payment result
            val applicationContext: Context = getApplicationContext()
            val lifemark = Lifemark(applicationContext)
            // Offline at this point means the payment has succeeded and the cart is already
            // cleared, but no order is placed; only a warning toast is shown.
            if (lifemark.isNetworkConnected) {
                /////////////////////////////////////
                ///// API place_order Data /////////
                ///////////////////////////////////
                var addorder_api_url = ""
                // The same endpoint as the failure reports, here sent with txn_number, product and
                // payment_method instead of payment_response.
                addorder_api_url = Singleton1.getInstance().APIBASEURL + "/ecard/placeorder"

                Log1.i(TAG, "ecard/placeorder update status Param :- ")
                Log1.i(TAG, "ecard/placeorder update status order_id :- ${intent.getStringExtra("order_item_id")}")
                Log1.i(TAG, "ecard/placeorder update status txn_number :- $tmptxtnumber")
                Log1.i(
                        TAG,
                        "ecard/placeorder update status product :- ${intent.getStringExtra("order_item_list")}"
                )
                Log1.i(
                        TAG,
                        "ecard/placeorder update status cart_totalqty :- ${intent.getStringExtra("order_item_qnty")}"
                )

                // Same resource credentials and NO_WRAP Basic encoding as the other placeorder
                // calls.
                val authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val encodedAuthString = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)

                // The header is added only after the server challenges the first attempt.
                val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                                .header("Authorization", "Basic $encodedAuthString")
                                .build()
                    }
                }).build()

                // Logged only; the inner YES check below repeats this branch's condition, so
                // swapcards is added to the logged object here as well.
                val parameter = JSONObject()
                parameter.put("site_id", Singleton1.getInstance().MY_SITEID)
                parameter.put("user_id", strJsonMyUserInfo)
                parameter.put("order_via", "1")
                parameter.put("order_id", intent.getStringExtra("order_item_id"))
                parameter.put("product", intent.getStringExtra("order_item_list"))
                parameter.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                parameter.put("payment_method", "3")
                parameter.put("txn_number", tmptxtnumber)
                parameter.put("delivery_fee", TOTAL_DELIVERYFEE1)
                parameter.put("cashback_amount", CASHBACKAMOUNT)
                parameter.put("paymentsurcharge", PASS_SURCHARGE)
                parameter.put("which_app", "")
                if (intent.getStringExtra("strstrApplyGiftCard").equals("YES")) {
                    Log1.i(
                            TAG,
                            "strstrApplyGiftCard = ${intent.getStringExtra("strstrApplyGiftCard")} pass gift card parameter and bpoint payment"
                    )
                    parameter.put("swapcards", swapcard_list)
                } else {
                    Log1.i(
                            TAG,
                            "strstrApplyGiftCard = ${intent.getStringExtra("strstrApplyGiftCard")} simple bpoint payment"
                    )
                }
                Log1.i(
                        TAG,
                        "CheckoutActivity API parameter from BPointViewAllActivity ecard/placeorder parameter1 :- $parameter Api URL :- $addorder_api_url"
                )

                // The body carries txn_number, the product list and total quantity from intent
                // extras, payment_method 3 and swapcards as the raw JSON text from the swap card
                // preferences.
                AndroidNetworking.post(addorder_api_url)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                        .addBodyParameter("user_id", strJsonMyUserInfo)
                        .addBodyParameter("order_via", "1")
                        .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                        .addBodyParameter("txn_number", tmptxtnumber)
                        .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                        .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                        .addBodyParameter("payment_method", "3")
                        .addBodyParameter("swapcards", swapcard_list)
                        .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                        .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                        .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                        .addBodyParameter("which_app", "")
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                //Loader stop / hide animation
                                stopAnim()
                                Log1.i(
                                        TAG,
                                        "CheckoutActivity to BPoint3dsWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response"
                                )

                                // optString returns empty text for a missing status and converts a
                                // numeric 200 to the text 200, so only a status of 200 in either
                                // form continues; every other response is handed to onError so
                                // both failures end the same way.
                                if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                                //redirect to ThanksActivity
                                val i = Intent(applicationContext, ThanksActivity::class.java)
                                startActivity(i)
                                finish()
                            }

                            // Reached on transport errors and on non-200 statuses. The payment is
                            // already taken and the cart cleared at this point, so the toast asks
                            // the user to contact support, and finish closes the screen without
                            // opening another one.
                            override fun onError(error: ANError) {
                                stopAnim()
                                Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                                finish()
                                Log1.i(
                                        TAG,
                                        "CheckoutActivity to BPoint3dsWebViewActivity ecard/placeorder API onError :- $error"
                                )
                            }
                        })
            } else {
                // No request is sent offline; the screen remains on the payment page with this
                // warning.
                Toasty.warning(
                        this,
                        getString(R.string.no_internet_message),
                        Toast.LENGTH_SHORT,
                        true
                ).show()
            }
        } else if (intent.getStringExtra("strstrApplyEVoucher").equals("YES")) {
            // Reached only when strstrApplyGiftCard is not YES and strstrApplyEVoucher is exactly
            // YES.
            Log1.i(
                    TAG,
                    "strstrApplyEVoucher = ${intent.getStringExtra("strstrApplyEVoucher")} pass gift card parameter and bpoint payment"
            )
            //place order with the payment result
            val applicationContext: Context = getApplicationContext()
            val lifemark = Lifemark(applicationContext)
            // Offline, the paid order is not placed and only a warning is shown, the same as in
            // the gift card branch.
            if (lifemark.isNetworkConnected) {
                /////////////////////////////////////
                ///// API place_order Data /////////
                ///////////////////////////////////
                var addorder_api_url = ""
                addorder_api_url = Singleton1.getInstance().APIBASEURL + "/ecard/placeorder"

                Log1.i(TAG, "ecard/placeorder update status Param :- ")
                Log1.i(TAG, "ecard/placeorder update status order_id :- ${intent.getStringExtra("order_item_id")}")
                Log1.i(TAG, "ecard/placeorder update status txn_number :- $tmptxtnumber")
                Log1.i(
                        TAG,
                        "ecard/placeorder update status product :- ${intent.getStringExtra("order_item_list")}"
                )
                Log1.i(
                        TAG,
                        "ecard/placeorder update status cart_totalqty :- ${intent.getStringExtra("order_item_qnty")}"
                )

                // Same resource credentials and encoding as the other placeorder calls.
                val authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val encodedAuthString = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)

                val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                                .header("Authorization", "Basic $encodedAuthString")
                                .build()
                    }
                }).build()

                // Logged only; as in the gift card branch, the inner YES check repeats this
                // branch's condition, so evouchers is added here.
                val parameter = JSONObject()
                parameter.put("site_id", Singleton1.getInstance().MY_SITEID)
                parameter.put("user_id", strJsonMyUserInfo)
                parameter.put("order_via", "1")
                parameter.put("order_id", intent.getStringExtra("order_item_id"))
                parameter.put("product", intent.getStringExtra("order_item_list"))
                parameter.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                parameter.put("payment_method", "3")
                parameter.put("txn_number", tmptxtnumber)
                parameter.put("delivery_fee", TOTAL_DELIVERYFEE1)
                parameter.put("cashback_amount", CASHBACKAMOUNT)
                parameter.put("paymentsurcharge", PASS_SURCHARGE)
                parameter.put("which_app", "")
                if (intent.getStringExtra("strstrApplyEVoucher").equals("YES")) {
                    Log1.i(
                            TAG,
                            "strstrApplyEVoucher = ${intent.getStringExtra("strstrApplyEVoucher")} pass gift card parameter and bpoint payment"
                    )
                    parameter.put("evouchers", voucher_list)
                } else {
                    Log1.i(
                            TAG,
                            "strstrApplyEVoucher = ${intent.getStringExtra("strstrApplyEVoucher")} simple bpoint payment"
                    )
                }
                Log1.i(
                        TAG,
                        "CheckoutActivity API parameter from BPointViewAllActivity ecard/placeorder parameter1 :- $parameter Api URL :- $addorder_api_url"
                )

                // Matches the gift card request except that voucher_list is sent as evouchers
                // instead of swapcards.
                AndroidNetworking.post(addorder_api_url)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                        .addBodyParameter("user_id", strJsonMyUserInfo)
                        .addBodyParameter("order_via", "1")
                        .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                        .addBodyParameter("txn_number", tmptxtnumber)
                        .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                        .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                        .addBodyParameter("payment_method", "3")
                        .addBodyParameter("evouchers", voucher_list)
                        .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                        .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                        .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                        .addBodyParameter("which_app", "")
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                //Loader stop / hide animation
                                stopAnim()
                                Log1.i(
                                        TAG,
                                        "CheckoutActivity to BPoint3dsWebViewActivity ecard/placeorder update status parameter1 Responce1 :- $response"
                                )

                                // A missing or non-200 status goes through onError, giving the
                                // same support toast as a network failure.
                                if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                                //redirect to ThanksActivity
                                val i = Intent(applicationContext, ThanksActivity::class.java)
                                startActivity(i)
                                finish()
                            }

                            // As in the other branches, a failure here closes the screen after the
                            // payment has already been taken.
                            override fun onError(error: ANError) {
                                stopAnim()
                                Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                                finish()
                                Log1.i(
                                        TAG,
                                        "CheckoutActivity to BPoint3dsWebViewActivity ecard/placeorder API onError :- $error"
                                )
                            }
                        })
            } else {
                Toasty.warning(
                        this,
                        getString(R.string.no_internet_message),
                        Toast.LENGTH_SHORT,
                        true
                ).show()
            }
        } else {
            // Taken when neither extra is exactly YES, including when both are missing; the plain
            // order carries no voucher or swap card field.
            Log1.i(
                    TAG,
                    "no strstrApplyGiftCard = ${intent.getStringExtra("strstrApplyGiftCard")}and no strstrApplyEVoucher = ${intent.getStringExtra("strstrApplyEVoucher")} simple bpoint payment use"
            )

            //place order with the payment result
            val applicationContext: Context = getApplicationContext()
            val lifemark = Lifemark(applicationContext)
            // Offline, the paid order is not placed and only a warning is shown.
            if (lifemark.isNetworkConnected) {
                /////////////////////////////////////
                ///// API place_order Data /////////
                ///////////////////////////////////
                var addorder_api_url = ""
                addorder_api_url = Singleton1.getInstance().APIBASEURL + "/ecard/placeorder"

                Log1.i(TAG, "ecard/placeorder update status Param :- ")
                Log1.i(TAG, "ecard/placeorder update status order_id :- ${intent.getStringExtra("order_item_id")}")
                Log1.i(TAG, "ecard/placeorder update status txn_number :- $tmptxtnumber")
                Log1.i(
                        TAG,
                        "ecard/placeorder update status product :- ${intent.getStringExtra("order_item_list")}"
                )
                Log1.i(
                        TAG,
                        "ecard/placeorder update status cart_totalqty :- ${intent.getStringExtra("order_item_qnty")}"
                )

                // Same resource credentials and encoding as the other placeorder calls.
                val authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val encodedAuthString = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)

                // The header is added only after the server challenges the first attempt.
                val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                                .header("Authorization", "Basic $encodedAuthString")
                                .build()
                    }
                }).build()

                // Logged only; the request below sends the same fields without any discount list.
                val parameter = JSONObject()
                parameter.put("site_id", Singleton1.getInstance().MY_SITEID)
                parameter.put("user_id", strJsonMyUserInfo)
                parameter.put("order_via", "1")
                parameter.put("order_id", intent.getStringExtra("order_item_id"))
                parameter.put("txn_number", tmptxtnumber)
                parameter.put("product", intent.getStringExtra("order_item_list"))
                parameter.put("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                parameter.put("payment_method", "3")
                parameter.put("delivery_fee", TOTAL_DELIVERYFEE1)
                parameter.put("cashback_amount", CASHBACKAMOUNT)
                parameter.put("paymentsurcharge", PASS_SURCHARGE)
                parameter.put("which_app", "")
                Log1.i(
                        TAG,
                        "CheckoutActivity API parameter from BPointViewAllActivity ecard/placeorder parameter1 :- $parameter Api URL :- $addorder_api_url"
                )

                // The same request as the two branches above without swapcards or evouchers.
                AndroidNetworking.post(addorder_api_url)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                        .addBodyParameter("user_id", strJsonMyUserInfo)
                        .addBodyParameter("order_via", "1")
                        .addBodyParameter("order_id", intent.getStringExtra("order_item_id"))
                        .addBodyParameter("txn_number", tmptxtnumber)
                        .addBodyParameter("product", intent.getStringExtra("order_item_list"))
                        .addBodyParameter("cart_totalqty", intent.getStringExtra("order_item_qnty"))
                        .addBodyParameter("payment_method", "3")
                        .addBodyParameter("delivery_fee", TOTAL_DELIVERYFEE1)
                        .addBodyParameter("cashback_amount", CASHBACKAMOUNT)
                        .addBodyParameter("paymentsurcharge", PASS_SURCHARGE)
                        .addBodyParameter("which_app", "")
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                //Loader stop / hide animation
                                stopAnim()
                                Log1.i(
                                        TAG,
                                        "CheckoutActivity to BPoint3dsWebViewActivity ecard/placeorder update status parameter1 parameter1 Responce1 :- $response"
                                )

                                // Only a status of 200 reaches ThanksActivity; anything else is
                                // routed to onError.
                                if (response.optString("status") != "200") return onError(ANError(response.optInt("status"), response.toString()))
                                //redirect to ThanksActivity
                                val i = Intent(applicationContext, ThanksActivity::class.java)
                                startActivity(i)
                                finish()
                            }

                            // Shows the support message and closes the screen, as in the other two
                            // branches.
                            override fun onError(error: ANError) {
                                stopAnim()
                                Toasty.error(applicationContext, "Your payment was received but the order could not be placed. Please contact support.", Toast.LENGTH_LONG, true).show()
                                finish()
                                Log1.i(
                                        TAG,
                                        "CheckoutActivity to BPoint3dsWebViewActivity ecard/placeorder API onError :- $error"
                                )
                            }
                        })
            } else {
                Toasty.warning(
                        this,
                        getString(R.string.no_internet_message),
                        Toast.LENGTH_SHORT,
                        true
                ).show()
            }
        }
    }


    //show/hide loading
    fun startAnim() {
        // Forwards to the loading view; onCreate and getBPointDVToken are the callers that start
        // it.
        binding.bpointCheckoutLoading.start()
    }

    fun stopAnim() {
        // Called on every intercepted URL, every finished page and from the network callbacks, so
        // the loader is stopped on most exit paths.
        binding.bpointCheckoutLoading.stop()
    }


    fun checkErrorMessage(resCode: String, bankResCode: String) {

        // Maps a response code and bank response code to display text. errorMsg starts as Payment
        // Declined and every later if that matches overwrites it, with no else between them, so
        // the last matching check decides. Example: resCode 1 with bank code 50 matches the 45 to
        // 50 group and then the 50 check further down, ending as Payment Declined.
        errorMsg = "Payment Declined"
        // Entries for resCode 1 also depend on the bank code; resCode 1 with an unlisted bank code
        // keeps Payment Declined.
        if (resCode == "1" && bankResCode == "09") {
            errorMsg = "Request in progress"
        }
        if (resCode == "1" && bankResCode == "10") {
            errorMsg = "Approved for partial amount"
        }
        if (resCode == "1" && bankResCode == "11") {
            errorMsg = "Approved VIP"
        }
        if (resCode == "1" && bankResCode == "12") {
            errorMsg = "Invalid transaction"
        }
        if (resCode == "1" && bankResCode == "13") {
            errorMsg = "Invalid amount"
        }
        if (resCode == "1" && bankResCode == "17") {
            errorMsg = "Customer cancellation"
        }
        if (resCode == "1" && bankResCode == "20") {
            errorMsg = "Invalid response"
        }
        if (resCode == "1" && bankResCode == "21") {
            errorMsg = "No action taken"
        }
        if (resCode == "1" && bankResCode == "22") {
            errorMsg = "Suspected malfunction"
        }
        if (resCode == "1" && bankResCode == "23") {
            errorMsg = "Unacceptable transaction fee"
        }
        if (resCode == "1" && bankResCode == "24") {
            errorMsg = "File update not supported by receiver"
        }
        if (resCode == "1" && bankResCode == "26") {
            errorMsg = "Duplicate file update record, old record replaced"
        }
        if (resCode == "1" && bankResCode == "27") {
            errorMsg = "File update field edit error"
        }
        if (resCode == "1" && bankResCode == "28") {
            errorMsg = " File update file locked out"
        }
        if (resCode == "1" && bankResCode == "29") {
            errorMsg = "File update not successful, contact acquirer"
        }
        if (resCode == "1" && bankResCode == "30") {
            errorMsg = "Format error"
        }
        if (resCode == "1" && bankResCode == "32") {
            errorMsg = "Completed partially"
        }
        if (resCode == "1" && bankResCode == "35") {
            errorMsg = "Card acceptor contact acquirer"
        }
        if (resCode == "1" && bankResCode == "37") {
            errorMsg = "Card acceptor call acquirer security"
        }
        if (resCode == "1" && bankResCode == "38") {
            errorMsg = "Allowable PIN tries exceeded"
        }
        if (resCode == "1" && bankResCode == "40") {
            errorMsg = "Request function not supported"
        }
        if (resCode == "1" && bankResCode == "42") {
            errorMsg = "No universal account"
        }
        if (resCode == "1" && bankResCode == "44") {
            errorMsg = "No investment account"
        }
        // && binds tighter than ||, so each pair is tested as a unit: codes 1 and 47 match, while
        // 2 and 47 do not.
        if (resCode == "1" && bankResCode == "45" || resCode == "1" && bankResCode == "46"
                || resCode == "1" && bankResCode == "47" || resCode == "1" && bankResCode == "48"
                || resCode == "1" && bankResCode == "49" || resCode == "1" && bankResCode == "50"
        ) {
            errorMsg = "Reserved for ISO use"
        }
        if (resCode == "1" && bankResCode == "52") {
            errorMsg = "No cheque account"
        }
        if (resCode == "1" && bankResCode == "53") {
            errorMsg = "No savings account"
        }
        if (resCode == "1" && bankResCode == "55") {
            errorMsg = "Incorrect PIN"
        }
        if (resCode == "1" && bankResCode == "56") {
            errorMsg = "No card record"
        }
        if (resCode == "1" && bankResCode == "57") {
            errorMsg = "Transaction not permitted to cardholder"
        }
        if (resCode == "1" && bankResCode == "58") {
            errorMsg = "Transaction not permitted to acquirer"
        }
        if (resCode == "1" && bankResCode == "60") {
            errorMsg = "Card acceptor contact acquirer"
        }
        if (resCode == "1" && bankResCode == "62") {
            errorMsg = "Restricted card"
        }
        if (resCode == "1" && bankResCode == "63") {
            errorMsg = "Security violation"
        }
        if (resCode == "1" && bankResCode == "64") {
            errorMsg = "Original amount incorrect"
        }
        if (resCode == "1" && bankResCode == "70") {
            errorMsg = "Reserved for ISO use"
        }
        // Comes after the 45 to 50 group, so for bank code 50 it replaces Reserved for ISO use
        // with Payment Declined.
        if (resCode == "1" && bankResCode == "50") {
            errorMsg = "Payment Declined"
        }
        if (resCode == "1" && bankResCode == "75") {
            errorMsg = " Allowable number of PIN tries exceeded"
        }
        if (resCode == "1" && bankResCode == "93") {
            errorMsg = "Transaction cannot be completed, violation of law"
        }
        if (resCode == "1" && bankResCode == "94") {
            errorMsg = " Duplicate transmission"
        }
        if (resCode == "1" && bankResCode == "95") {
            errorMsg = "Reconcile error"
        }
        if (resCode == "1" && bankResCode == "96") {
            errorMsg = "System malfunction"
        }
        // Tests the same code 96 as the check above and runs later, so resCode 1 with bank code 96
        // ends with this reconciliation text.
        if (resCode == "1" && bankResCode == "96") {
            errorMsg = "Advises that reconciliation totals have been reset"
        }
        // The resCode 2 entries cover their own set of bank codes; for example codes 2 and 14 give
        // Invalid card number.
        if (resCode == "2" && bankResCode == "05") {
            errorMsg = "Do not honor - transactions declined by bank"
        }
        if (resCode == "2" && bankResCode == "06") {
            errorMsg = "Error"
        }
        if (resCode == "2" && bankResCode == "07") {
            errorMsg = "Pick up card, special condition"
        }
        if (resCode == "2" && bankResCode == "14") {
            errorMsg = "Invalid card number"
        }
        if (resCode == "2" && bankResCode == "15") {
            errorMsg = "No such Issuer"
        }
        if (resCode == "2" && bankResCode == "19") {
            errorMsg = "Re-enter transaction"
        }
        if (resCode == "2" && bankResCode == "25") {
            errorMsg = "Unable to locate record on file"
        }
        if (resCode == "2" && bankResCode == "31") {
            errorMsg = "Bank not supported by switch"
        }
        if (resCode == "2" && bankResCode == "34") {
            errorMsg = "Suspected fraud"
        }
        if (resCode == "2" && bankResCode == "36") {
            errorMsg = "Restricted card"
        }
        if (resCode == "2" && bankResCode == "39") {
            errorMsg = "No credit account"
        }
        if (resCode == "2" && bankResCode == "41") {
            errorMsg = "Lost card"
        }
        if (resCode == "2" && bankResCode == "43") {
            errorMsg = "Stolen card, pick up"
        }
        if (resCode == "2" && bankResCode == "59") {
            errorMsg = "Suspected fraud"
        }
        if (resCode == "2" && bankResCode == "61") {
            errorMsg = "Exceeds withdrawal amount limits"
        }
        if (resCode == "2" && bankResCode == "65") {
            errorMsg = "Exceeds withdrawal frequency limit"
        }
        if (resCode == "2" && bankResCode == "90") {
            errorMsg = "Cut-off is in process "
        }
        if (resCode == "2" && bankResCode == "91") {
            errorMsg = "Issuer or switch inoperative"
        }
        if (resCode == "2" && bankResCode == "92") {
            errorMsg = "Financial institution or intermediate network facility cannot be found for routing"
        }
        if (resCode == "2" && bankResCode == "98") {
            errorMsg = "MAC error"
        }
        if (resCode == "2" && bankResCode == "99") {
            errorMsg = "Reserved for National Use"
        }
        // resCode 3, 4 and 5 match only the listed bank codes; for example 5 with 51 gives Not
        // sufficient funds, while 5 with 05 keeps Payment Declined.
        if (resCode == "3" && bankResCode == "68") {
            errorMsg = "Response received too late"
        }
        if (resCode == "4" && bankResCode == "33") {
            errorMsg = "Expired card"
        }
        if (resCode == "4" && bankResCode == "54") {
            errorMsg = "Expired card"
        }
        if (resCode == "5" && bankResCode == "51") {
            errorMsg = "Not sufficient funds"
        }
        // From here on only resCode is compared and the bank code is ignored, so for example
        // resCode 6 with any bank code gives the communication error text.
        if (resCode == "?") {
            errorMsg = "Response Unknown"
        }
        if (resCode == "6") {
            errorMsg = "Transaction Declined - Error Communicating with Bank"
        }
        if (resCode == "7") {
            errorMsg =
                    "Payment Server Processing Error - Typically caused by invalid input data such as an invalid card number. Processing errors can also occur"
        }
        if (resCode == "8") {
            errorMsg = "Transaction Declined - Transaction Type Not Supported"
        }
        if (resCode == "9") {
            errorMsg = "Bank Declined Transaction"
        }
        if (resCode == "A") {
            errorMsg = "Transaction Aborted"
        }
        if (resCode == "C") {
            errorMsg = "Transaction Cancelled"
        }
        if (resCode == "D") {
            errorMsg = "Deferred Transaction"
        }
        if (resCode == "E") {
            errorMsg = "Issuer Returned a Referral Response"
        }
        if (resCode == "F") {
            errorMsg = "3D Secure Authentication Failed"
        }
        if (resCode == "I") {
            errorMsg = "3D Secure Authentication Failed"
        }
        if (resCode == "P") {
            errorMsg = "Transaction is Pending"
        }
        if (resCode == "R") {
            errorMsg = "Retry Limits Exceeded, Transaction Not Processed"
        }
        if (resCode == "S") {
            errorMsg = "Duplicate OrderInfo used"
        }
        if (resCode == "U") {
            errorMsg = "Card Security Code Failed"
        }
        // Repeats the resCode 6 check above with the same text, so the result is unchanged.
        if (resCode == "6") {
            errorMsg = "Transaction Declined - Error Communicating with Bank"
        }
        // The PT codes are whole-string matches: PT_G1 does not match PT_G10 or PT_G11.
        if (resCode == "PT_E1") {
            errorMsg = "Database error"
        }
        if (resCode == "PT_E2") {
            errorMsg = "Unable to encrypt card number"
        }
        if (resCode == "PT_E3") {
            errorMsg = "Unable to decrypt card number"
        }
        if (resCode == "PT_E4") {
            errorMsg = "Server shutdown in progress"
        }
        if (resCode == "PT_E5") {
            errorMsg = "Server busy, transaction timed out in queue and was not sent to the bank"
        }
        if (resCode == "PT_E6") {
            errorMsg = "Processing aborted, payment server is shutting down"
        }
        if (resCode == "PT_G1") {
            errorMsg = "Gateway configuration error"
        }
        if (resCode == "PT_G2") {
            errorMsg = "Unable to build gateway request"
        }
        if (resCode == "PT_G3") {
            errorMsg = "Unable to connect to gateway"
        }
        if (resCode == "PT_G4") {
            errorMsg = "Unable to send transaction request data"
        }
        if (resCode == "PT_G5") {
            errorMsg = "Unable to get response data"
        }
        if (resCode == "PT_G6") {
            errorMsg = "Unable to process transaction"
        }
        if (resCode == "PT_G7") {
            errorMsg = "Unable to process, server busy"
        }
        if (resCode == "PT_G8") {
            errorMsg = "Unable to parse response data"
        }
        if (resCode == "PT_G9") {
            errorMsg = "PayPal gateway error"
        }
        if (resCode == "PT_G10") {
            errorMsg = "Payment response details not present in PayPal response"
        }
        if (resCode == "PT_G11") {
            errorMsg = "PayPal communication error"
        }
        if (resCode == "PT_G12") {
            errorMsg = "Gateway error"
        }
        if (resCode == "PT_G13") {
            errorMsg = "Message response timeout"
        }
        if (resCode == "PT_R1") {
            errorMsg = "Original transaction not found"
        }
        if (resCode == "PT_R2") {
            errorMsg = "Original transaction was not approved"
        }
        if (resCode == "PT_R3") {
            errorMsg = "Original transaction is locked"
        }
        if (resCode == "PT_R4") {
            errorMsg = "Transaction already fully refunded"
        }
        if (resCode == "PT_R5") {
            // The $ is followed by a space, so Kotlin keeps it as a literal dollar sign rather
            // than a template; x.xx is fixed text and no amount is filled in.
            errorMsg = "Only $ x.xx available for refund"
        }
        if (resCode == "PT_R6") {
            errorMsg = "Preauth transaction already completed"
        }
        if (resCode == "PT_R7") {
            errorMsg = "Unable to verify if reversal can be processed"
        }
        if (resCode == "PT_R8") {
            errorMsg = "Transaction already reversed"
        }
        if (resCode == "PT_R9") {
            errorMsg = "Transaction partially refunded"
        }
        if (resCode == "PT_R10") {
            errorMsg =
                    "Only for reversals of timed out transactions - Original transaction not found"
        }
        if (resCode == "PT_R11") {
            errorMsg = "Multiple instances of original transaction found"
        }
        if (resCode == "PT_R12") {
            errorMsg = "Original transaction was not successful"
        }
        if (resCode == "PT_R13") {
            errorMsg = "Original transaction number not found"
        }
        if (resCode == "PT_R14") {
            errorMsg = "Error looking up result of original transaction"
        }
        if (resCode == "PT_R15") {
            errorMsg =
                    "Invalid amount. Reversal amount must be the same as the amount of the original transaction"
        }
        if (resCode == "PT_R16") {
            errorMsg = "DE payment already rejected"
        }
        if (resCode == "PT_T1") {
            errorMsg = "DVToken payment not allowed for Internet, IVR and call centre transaction types"
        }
        if (resCode == "PT_T2") {
            errorMsg = "Card payment details not found for this dvtoken"
        }
        if (resCode == "PT_T3") {
            errorMsg = "Unable to decrypt card number"
        }
        if (resCode == "PT_T4") {
            errorMsg = "Unable to retrieve card payment details due to system error"
        }
        if (resCode == "PT_T5") {
            errorMsg = "DVToken payment not supported"
        }
        if (resCode == "PT_T6") {
            errorMsg = "DVToken not yet valid"
        }
        if (resCode == "PT_T7") {
            errorMsg = "DVToken expired"
        }
        if (resCode == "PT_V1") {
            errorMsg = "Invalid transaction type"
        }
        if (resCode == "PT_V2") {
            errorMsg = "Invalid financial type"
        }
        if (resCode == "PT_V3") {
            errorMsg = "Invalid amount"
        }
        if (resCode == "PT_V4") {
            errorMsg = "Invalid card number"
        }
        if (resCode == "PT_V5") {
            errorMsg = "Invalid expiry date"
        }
        if (resCode == "PT_V6") {
            errorMsg = "Invalid CVN"
        }
        if (resCode == "PT_V7") {
            errorMsg = "Financial transaction type not supported by gateway"
        }
        if (resCode == "PT_V8") {
            errorMsg = "Reversal not supported"
        }
        if (resCode == "PT_V9") {
            errorMsg = "Merchant/biller details not found"
        }
        if (resCode == "PT_V10") {
            errorMsg = "Unable to retrieve merchant/biller details"
        }
        if (resCode == "PT_V11") {
            errorMsg = "Cardholder not authenticated"
        }
        if (resCode == "PT_V12") {
            errorMsg = "Error authenticating cardholder"
        }
        if (resCode == "PT_V13") {
            errorMsg = "Invalid BSB number"
        }
        if (resCode == "PT_V14") {
            errorMsg = "Invalid account number"
        }
        if (resCode == "PT_V15") {
            errorMsg = "Invalid account name"
        }
        if (resCode == "PT_V16") {
            errorMsg = "Payment details not provided"
        }
        if (resCode == "PT_V17") {
            errorMsg = "No valid DDA found"
        }
        if (resCode == "PT_V18") {
            errorMsg = "Payment failed anti fraud rule validation"
        }
        if (resCode == "PT_V19") {
            errorMsg = "Refund not allowed, daily refund limit of X reached"
        }
        if (resCode == "PT_V20") {
            // Again the $ followed by a space stays literal, and the amount is fixed text.
            errorMsg = "Refund not allowed, daily refund amount limit of $ x.xx exceeded"
        }
    }


    /**
     * Looks up the BPOINT transaction for the ResultKey handed over by the WebView client and
     * forwards its TxnResp values to show_message. It needs the merchant username, number and
     * password extras from the intent. A lookup whose APIResponse ResponseText is not Success, a
     * missing field or a network error only stops the loader and shows a generic warning; no order
     * update or redirect follows, so the user stays on this screen.
     */
    @SuppressLint("LongLogTag")
    fun getBPointDVToken(out_txn_number: String) {

        /////////////////////////////////////
        ///// Check Internet Connection ////
        ///////////////////////////////////
        val applicationContext: Context = getApplicationContext()
        // Offline, only a toast is shown; the loader, already stopped by the WebView client, stays
        // stopped.
        val lifemark = Lifemark(applicationContext)

        if (lifemark.isNetworkConnected) {
            //Loader Start / show animation
            startAnim()

            // BPOINT transaction lookup by result key
            val apiUrl = "https://www.bpoint.com.au/webapi/v3/txns/withauthkey/$out_txn_number"

            //BPOINT getBPointCreditCardApi //MERCHANT
            val BPOINT_AUTHORIZATION = intent.getStringExtra("BPOINT_AUTHORIZATION")
            // These extras are read without checks; a missing one appears as the text null inside
            // the credential string built below.
            val BPOINT_MERCHANT_USERNAME = intent.getStringExtra("BPOINT_MERCHANT_USERNAME")
            val BPOINT_MERCHANT_NUMBER = intent.getStringExtra("BPOINT_MERCHANT_NUMBER")
            val BPOINT_MERCHANT_PASSWORD = intent.getStringExtra("BPOINT_MERCHANT_PASSWORD")

            // BPOINT_AUTHORIZATION is read only so its emptiness can be logged; the header below
            // is built from the three merchant values instead.
            Log1.i(TAG, "1414 getted BPOINT_AUTHORIZATION empty = ${BPOINT_AUTHORIZATION.isNullOrEmpty()}")

            //BPOINT getBPointCreditCardApi //AUTHORIZATION
            val Authorization = "$BPOINT_MERCHANT_USERNAME|$BPOINT_MERCHANT_NUMBER:$BPOINT_MERCHANT_PASSWORD"

            Log1.i(TAG, "getBPointDVToken BPOINT getBPointCreditCardApi Authorization = ****")

            // Encode the credentials in a Base64 string
            val authString = Authorization
            // Example: username u, number 1 and password p give u|1:p before encoding. The encoded
            // text is sent as the whole Authorization header value, with no scheme word in front,
            // unlike the Basic header of the placeorder calls.
            val encodedAuthString = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)

            Log1.i(TAG, "getBPointDVToken bPoint_Payment BPOINT encodedAuthString1 = ****")

            val okHttpClient1 = OkHttpClient.Builder().authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    return null
                }
            }).build()
            Log1.i(TAG, "getBPointDVToken BPOINT okHttpClient1 = $okHttpClient1")

            // A GET carrying the encoded credential and a JSON content type; a body that does not
            // parse as a JSON object ends in onError as a parse error.
            AndroidNetworking.get(apiUrl).addHeaders(
                    "Authorization", encodedAuthString
            ).addHeaders("Content-Type", "application/json;").setTag("test").build().getAsJSONObject(
                    object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {

                            Log1.i(
                                    TAG,
                                    "getBPointDVToken BPoint3dsWebViewActivity API Full  parameter1 Responce1 :- $response"
                            )
                            // Any missing key or wrong type below makes getJSONObject or getString
                            // throw, which ends in the catch that stops the loader and shows the
                            // generic warning.
                            try {
                                // APIResponse reports whether the lookup call itself worked; the
                                // payment outcome comes from TxnResp.
                                val jsonObj = response.getJSONObject("APIResponse")

                                Log1.i(
                                        TAG,
                                        "getBPointDVToken BPoint3dsWebViewActivity resData ResponseCode = ${
                                            jsonObj.getString("ResponseCode")
                                        }"
                                )
                                Log1.i(
                                        TAG,
                                        "getBPointDVToken BPoint3dsWebViewActivity resData ResponseText = ${
                                            jsonObj.getString("ResponseText")
                                        }"
                                )
                                // A case-sensitive check on the lookup status, separate from the
                                // TxnResp ResponseText that show_message later compares with
                                // Approved.
                                if (jsonObj.getString("ResponseText").equals("Success")) {

                                    Log1.i(
                                            TAG,
                                            "getBPointDVToken BPoint3dsWebViewActivity inside bPoint = status 200"
                                    )
                                    // getJSONObject throws when TxnResp is absent rather than
                                    // returning null, so a missing object goes to the catch.
                                    val resData = response.getJSONObject("TxnResp")
                                    if (resData != null) {
                                        Log1.i(
                                                TAG,
                                                "getBPointDVToken BPoint3dsWebViewActivity resData if = $resData"
                                        )
                                        Log1.i(
                                                TAG,
                                                "getBPointDVToken BPoint3dsWebViewActivity resData TxnNumber = ${
                                                    resData.getString(
                                                            "TxnNumber"
                                                    )
                                                }"
                                        )
                                        Log1.i(
                                                TAG,
                                                "getBPointDVToken BPoint3dsWebViewActivity resData BankResponseCode = ${
                                                    resData.getString(
                                                            "BankResponseCode"
                                                    )
                                                }"
                                        )

                                        // Stored in fields so addUserCard can send them; any of
                                        // the three being absent throws here and skips
                                        // show_message entirely.
                                        resCardType = resData.getString("CardType")
                                        resDVToken = resData.getString("DVToken")
                                        StoreCard = resData.getString("StoreCard")

                                        Log1.i(
                                                TAG,
                                                "getBPointDVToken BPoint3dsWebViewActivity resData resCardType = $resCardType"
                                        )
                                        Log1.i(
                                                TAG,
                                                "getBPointDVToken BPoint3dsWebViewActivity resData resDVToken = $resDVToken"
                                        )
                                        Log1.i(
                                                TAG,
                                                "getBPointDVToken BPoint3dsWebViewActivity resData StoreCard = $StoreCard"
                                        )



                                        //show payment result
                                        show_message(
                                                resData.getString("ResponseText"),
                                                resData.getString("TxnNumber"),
                                                resData.getString("ResponseCode"),
                                                resData.getString("BankResponseCode")
                                        )
                                    } else {
                                        Log1.i(
                                                TAG,
                                                "getBPointCreditCardApi in_pay_token getBPointDVToken else"
                                        )
                                        // Reports failure with the same fixed arguments as the
                                        // WebView client, which gives payment_response 0,0,Payment
                                        // Declined.
                                        show_message("fail", "Transaction failed", "0", "0")
                                    }
                                } else {
                                    //Loader Stop / hide animation
                                    stopAnim()
                                    Log1.i(
                                            TAG,
                                            "getBPointCreditCardApi inside bPoint = status not 200"
                                    )
                                    // A lookup that did not succeed leaves the user on the payment
                                    // page with only this toast; nothing is posted to placeorder.
                                    Toasty.warning(
                                            getApplicationContext(),
                                            "Something went wrong, please try again later",
                                            Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } catch (e: java.lang.Exception) {
                                // Catches JSON errors from any of the field reads above; the
                                // outcome matches an unsuccessful lookup, a warning with no order
                                // update.
                                Log1.i(
                                        TAG,
                                        "getBPointCreditCardApi bPoint pay API catch error :- $e"
                                )
                                stopAnim()
                                Toasty.warning(
                                        getApplicationContext(),
                                        "Something went wrong, please try again later",
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // Transport, HTTP and parse failures all end here with the generic toast;
                        // no placeorder call or redirect follows.
                        override fun onError(error: ANError) {
                            //Loader Stop / hide animation
                            stopAnim()
                            Log1.i(TAG, "getBPointCreditCardApi bPoint API onError :- $error")
                            Toasty.warning(
                                    getApplicationContext(),
                                    "Something went wrong, please try again later",
                                    Toast.LENGTH_SHORT
                            ).show()

                            // A non-zero errorCode means the server answered with an error status;
                            // zero covers connection, parse and cancellation errors, as the
                            // library comment below lists.
                            if (error.errorCode != 0) {
                                // received error from server
                                // error.getErrorCode() - the error code from server
                                // error.getErrorBody() - the error body from server
                                // error.getErrorDetail() - just an error detail
                                Log1.i(
                                        TAG,
                                        "getBPointCreditCardApi onError errorCode : " + error.errorCode
                                )
                                Log1.i(
                                        TAG,
                                        "getBPointCreditCardApi onError errorBody : " + error.errorBody
                                )
                                Log1.i(
                                        TAG,
                                        "getBPointCreditCardApi onError errorDetail : " + error.errorDetail
                                )

                            } else {
                                // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                                Log1.i(
                                        TAG,
                                        "getBPointCreditCardApi else onError errorDetail : " + error.errorDetail
                                )
                            }
                        }
                    }
            )

            // getBPointCreditCardApi Api call End
        } else {
            // Offline, the result key is not looked up and the payment result is not processed;
            // only this warning is shown.
            Toasty.warning(
                    getApplicationContext(),
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
            ).show()
        }


    }

    /**
     * Posts the stored card details and DVToken to user/add_userccard with the resource Basic
     * credentials and payment_method 3. Its outcome is only logged: a non-200 status, a parse
     * problem or a network error changes neither the screen nor any field.
     */
    fun addUserCard() {
        Log1.i(TAG, "addUserCard card_name = $resCardHolderName")
        Log1.i(TAG, "addUserCard card_number resMaskedCardNumber = $resMaskedCardNumber")
        Log1.i(TAG, "addUserCard card_type = $resCardType")
        Log1.i(TAG, "addUserCard card_subtype = $resSubType")
        Log1.i(TAG, "addUserCard card_token = $resDVToken")


        /////////////////////////////////////
        ///// Check Internet Connection ////
        ///////////////////////////////////
        val applicationContext: Context = getApplicationContext()
        val lifemark = Lifemark(applicationContext)
        // Offline, the card is not sent and only a log line records it.
        if (lifemark.isNetworkConnected) {
            /////////////////////////////////////
            ///// API add_userccard Data /////////
            ///////////////////////////////////
            var url = ""

            url = Singleton1.getInstance().APIBASEURL + "/user/add_userccard"

            //getUserIdFromSp
            val sharedPreferences = this.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
            )
            // The user id from the login preferences, empty text when the key is absent.
            val myUserIdSp =
                    sharedPreferences?.getString(getString(R.string.user_id), "")

            val authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // Same resource credentials and NO_WRAP encoding as the placeorder calls.
            val encodedAuthString = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
            // The Basic header is added only when the server challenges the first attempt.
            val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    return response.request.newBuilder()
                            .header("Authorization", "Basic $encodedAuthString")
                            .build()
                }
            }).build()
            AndroidNetworking.post(url).setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                    .addBodyParameter("user_id", myUserIdSp)
                    .addBodyParameter("card_name", resCardHolderName)
                    .addBodyParameter("card_number", resMaskedCardNumber)
                    .addBodyParameter("card_type", resCardType)
                    .addBodyParameter("card_subtype", resSubType)
                    .addBodyParameter("card_token", resDVToken)
                    .addBodyParameter("payment_method", "3")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i(TAG, "res in addUserCard = $response")
                            try {
                                // getString throws when status is missing, which the catch below
                                // logs; a status other than 200 is only logged as well.
                                if (response.getString("status").equals("200")) {
                                    Log1.i(
                                            TAG,
                                            "addUserCard myUserInfoData isget and not null"
                                    )
                                    Log1.i(TAG, "addUserCard Card added successfully")
                                } else {
                                    Log1.i(TAG, "addUserCard is not 200")
                                }
                            } catch (e: java.lang.Exception) {
                                Log1.i(TAG, "Error in addUserCard res catch = $e")
                            }
                        }

                        override fun onError(e: ANError) {
                            Log1.i(TAG, "Error in addUserCard = $e")
                        }
                    })
        } else {
            Log1.i(TAG, "addUserCard no internet")
        }
    }
}
