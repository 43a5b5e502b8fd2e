package com.mivodor.EGiftCard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.PaymentMethods.Poli_Payment
import com.mivodor.Register_Login.PaymentMethods.Till_Payment
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCheckoutBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.util.ArrayList
import java.util.Locale

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

/**
 * Checkout for the cart saved in cart_detail (CartActivity's "Checkout"). It shows the items and
 * totals, takes the billing details and a payment method, creates the order with
 * /ecard/placeorder and hands it to the payment page of the chosen gateway (Till or POLi, the ones
 * the site's payment settings configure). A payment page that ends unpaid opens this screen again
 * with comes_from and error_msg; the message is shown and the cart is kept.
 */
class CheckoutActivity : NewBaseActivity() {
    lateinit var binding: ActivityCheckoutBinding
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG = "Myy CheckoutActivity "

    var cart_list = ArrayList<ItemCart>()
    var cart_value_total = 0.0
    var cart_discount_total = 0.0
    var cart_delfee_total = 0.0
    var cart_total = 0.0
    var cart_total_qty = 0
    var available_cashback = 0.0
    var applied_cashback = 0.0
    /** "till" or "poli", the radio button the member picked; "" until then. */
    var payment_method = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        val container = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        container.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }
        super.changeColorsOfApp()
        super.accessBottomAndSideMenu("CheckoutActivity")
        super.adjustToolbar("BackIcon", "Checkout", "Start", "Home", "WithoutDrawerAndBottom")

        val primary = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        binding.checkoutLoading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnPlaceOrder.setBackgroundColor(primary)
        binding.txtCheckoutTotal.setTextColor(primary)
        binding.txtCheckoutTotal2.setTextColor(primary)

        // eVouchers, gift cards and card forms have no payment flow on this screen, so they stay
        // hidden, and so do the gateways the app has no payment page for.
        binding.lveVoucherMainParent.visibility = View.GONE
        binding.lvgiftcardMainParent.visibility = View.GONE
        binding.lvTillCreditcardMainParent.visibility = View.GONE
        binding.myBpointLv.visibility = View.GONE
        binding.myAzuPaymentLv.visibility = View.GONE
        binding.myOpttyPaymentLv.visibility = View.GONE
        binding.myPhonepayPaymentLv.visibility = View.GONE
        binding.lvCashbackMainParent.visibility = View.GONE
        binding.lvCashbackAppliedParent.visibility = View.GONE

        // billing details start as the member's own
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        binding.checkoutFname.setText(sp.getString(getString(R.string.user_first_name), ""))
        binding.checkoutLname.setText(sp.getString(getString(R.string.user_last_name), ""))
        binding.checkoutEmail.setText(sp.getString(getString(R.string.user_email), ""))
        binding.checkoutPhone.setText(sp.getString(getString(R.string.user_phone), ""))

        load_cart()
        binding.checkoutRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.checkoutRecycler.itemAnimator = DefaultItemAnimator()
        binding.checkoutRecycler.adapter = CheckoutCartAdapter(cart_list) { item: ItemCart, index: Int, from: String, txt: TextView ->
            Log1.i(TAG, "Item Clicked index $index item_id = ${item.item_id} from $from")
        }
        show_total()
        show_payment_methods()

        binding.radioTill.setOnClickListener { select_payment("till") }
        binding.radioPoli.setOnClickListener { select_payment("poli") }
        binding.checkboxCashback.setOnCheckedChangeListener { _, checked -> apply_cashback(checked) }
        binding.btnPlaceOrder.setOnClickListener { attemptPlaceOrder() }

        // A payment page that ended unpaid comes back here with its message.
        val error_msg = intent.getStringExtra("error_msg")
        Log1.i(TAG, "comes_from = " + intent.getStringExtra("comes_from") + " error_msg = " + error_msg)
        if (!error_msg.isNullOrEmpty()) {
            show_note("$error_msg. Your payment was not completed and your order has not been placed.")
            Toasty.warning(this, error_msg, Toast.LENGTH_LONG, true).show()
        }

        getHomepagenewlayout()
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress() {
        finish()
    }

    fun startAnim() {
        binding.checkoutLoading.start()
    }

    fun stopAnim() {
        binding.checkoutLoading.stop()
    }

    fun show_note(msg: String) {
        binding.tvFinalPaymentnote.text = msg
        binding.tvFinalPaymentnote.setTextColor(Color.RED)
    }

    /**
     * Reads the cart and works out each line as CartActivity does: value times quantity, less the
     * discount percentage, plus the delivery fee per card.
     */
    fun load_cart() {
        val pref = getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)
        val json = pref.getString(getString(R.string.cart_list), "")
        cart_list.clear()
        if (!json.isNullOrEmpty()) {
            val list: ArrayList<ItemCart>? = Gson().fromJson(json, object : TypeToken<ArrayList<ItemCart>>() {}.type)
            if (list != null) {
                cart_list.addAll(list)
            }
        }
        cart_value_total = 0.0
        cart_discount_total = 0.0
        cart_delfee_total = 0.0
        cart_total_qty = 0
        for (item in cart_list) {
            if (item.ecard_deliveryfee == null || item.ecard_deliveryfee == "null" || item.ecard_deliveryfee == "") {
                item.ecard_deliveryfee = "0"
            }
            if (item.item_discount_percentage == null || item.item_discount_percentage == "null" || item.item_discount_percentage == "") {
                item.item_discount_percentage = "0"
            }
            val qty = item.item_quantity.toString().toDouble()
            val value = if (item.item_selected_value.isNullOrEmpty() || item.item_selected_value == "null") 0.0
                        else item.item_selected_value.toDouble()
            val discount = value * qty * item.item_discount_percentage.toDouble() / 100
            item.tmpdiscountwithoutdelfee = (value * qty - discount).toString()
            cart_value_total += value * qty
            cart_discount_total += discount
            cart_delfee_total += item.ecard_deliveryfee.toDouble() * qty
            cart_total_qty += qty.toInt()
        }
        cart_total = cart_value_total - cart_discount_total + cart_delfee_total
        Log1.i(TAG, "load_cart items = ${cart_list.size} total = $cart_total")
    }

    fun payable(): Double {
        return Math.round((cart_total - applied_cashback) * 100) / 100.0
    }

    fun show_total() {
        binding.tvSubtotal.text = "$ " + String.format("%.2f", cart_value_total)
        binding.tvDiscount.text = "(-) $ " + String.format("%.2f", cart_discount_total)
        binding.tvDelfee.text = "(+) $ " + String.format("%.2f", cart_delfee_total)
        binding.tvSurcharge.text = "(+) $ 0.00"
        binding.txtCheckoutTotal.text = "$ " + String.format("%.2f", cart_total)
        binding.txtCheckoutTotal2.text = "$ " + String.format("%.2f", payable())
        binding.txtCheckoutTotal11.text = "$cart_total_qty card(s)"
        binding.txtAmountCashback.text = "(-) $ " + String.format("%.2f", applied_cashback)
        binding.tvCashbackAppliedCheckoutTotal.text = "$ " + String.format("%.2f", payable())
        if (cart_list.isEmpty()) {
            binding.tvPaymentnote.text = "Your cart is empty."
        }
    }

    /** Shows the gateways that the saved payment settings configure. */
    fun show_payment_methods() {
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val till = !sp.getString(getString(R.string.TILL_URL), "").isNullOrEmpty()
        val poli = !sp.getString(getString(R.string.POLI_AUTHCODE), "").isNullOrEmpty() &&
                !sp.getString(getString(R.string.POLI_MERCHANT_REFERENCE), "").isNullOrEmpty()
        binding.myTillPaymentLv.visibility = if (till) View.VISIBLE else View.GONE
        binding.myPoliPaymentLv.visibility = if (poli) View.VISIBLE else View.GONE
        if ((payment_method == "till" && !till) || (payment_method == "poli" && !poli)) {
            select_payment("")
        }
        if (!till && !poli && cart_list.isNotEmpty()) {
            binding.tvPaymentnote.text = "No payment method is available. Please contact the store administrator."
        } else if (cart_list.isNotEmpty()) {
            binding.tvPaymentnote.text = ""
        }
    }

    fun select_payment(method: String) {
        payment_method = method
        binding.radioTill.isChecked = method == "till"
        binding.radioPoli.isChecked = method == "poli"
        Log1.i(TAG, "payment_method = $payment_method")
    }

    /** Uses the member's available cashback, up to the order total. */
    fun apply_cashback(checked: Boolean) {
        applied_cashback = if (checked) Math.min(available_cashback, cart_total) else 0.0
        binding.lvCashbackAppliedParent.visibility = if (checked) View.VISIBLE else View.GONE
        show_total()
    }

    /**
     * Checks the billing details and the payment choice; a missing or wrong field is flagged on
     * the field itself and nothing is sent.
     */
    fun attemptPlaceOrder() {
        binding.checkoutFname.error = null
        binding.checkoutLname.error = null
        binding.checkoutEmail.error = null
        binding.checkoutPhone.error = null

        val fname = binding.checkoutFname.text.toString().trim()
        val lname = binding.checkoutLname.text.toString().trim()
        val email = binding.checkoutEmail.text.toString().trim()
        val phone = binding.checkoutPhone.text.toString().trim()

        if (cart_list.isEmpty()) {
            Toasty.warning(this, "Your cart is empty", Toast.LENGTH_SHORT, true).show()
            return
        }
        if (fname.isEmpty()) {
            binding.checkoutFname.error = "Please enter your first name"
            binding.checkoutFname.requestFocus()
            return
        }
        if (lname.isEmpty()) {
            binding.checkoutLname.error = "Please enter your last name"
            binding.checkoutLname.requestFocus()
            return
        }
        if (email.isEmpty()) {
            binding.checkoutEmail.error = "Please enter your email"
            binding.checkoutEmail.requestFocus()
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.checkoutEmail.error = "Please enter a valid email"
            binding.checkoutEmail.requestFocus()
            return
        }
        if (phone.isEmpty()) {
            binding.checkoutPhone.error = "Please enter your phone number"
            binding.checkoutPhone.requestFocus()
            return
        }
        if (payable() > 0 && payment_method == "") {
            show_note("Please select a payment method")
            Toasty.warning(this, "Please select a payment method", Toast.LENGTH_SHORT, true).show()
            return
        }
        placeOrder(fname, lname, email, phone)
    }

    /** The cart as the order's product list (the same keys as OrderConfirmActivity's list). */
    fun orderList(): String {
        val arr = JSONArray()
        for (item in cart_list) {
            val o = JSONObject()
            o.put("id", item.item_id)
            o.put("name", item.item_name)
            o.put("quantity", item.item_quantity)
            o.put("price", item.item_price)
            o.put("value", item.item_selected_value)
            o.put("discount", item.item_discount_percentage)
            o.put("deliveryfee", item.ecard_deliveryfee)
            o.put("image", item.item_image)
            o.put("product_type", item.item_product_type)
            o.put("shop_id", item.item_shop_id)
            arr.put(o)
        }
        return arr.toString()
    }

    fun okHttpClient(): OkHttpClient {
        val userpass = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
        val credentials = Base64.encodeToString(userpass.toByteArray(), Base64.NO_WRAP)
        return OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    return response.request.newBuilder()
                        .header("Authorization", "Basic $credentials")
                        .build()
                }
            }).build()
    }

    fun paymentCode(): String {
        return when (payment_method) {
            "till" -> "7"
            "poli" -> "2"
            else -> "0"
        }
    }

    /** Creates the order (unpaid until its payment page completes it) and opens the gateway. */
    fun placeOrder(fname: String, lname: String, email: String, phone: String) {
        if (Lifemark(applicationContext).isNetworkConnected != true) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        binding.btnPlaceOrder.isEnabled = false
        val url = Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"
        val user_id = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "")
        val products = orderList()
        Log1.i(TAG, "placeorder product = $products Api URL :- $url")
        AndroidNetworking.post(url)
            .setOkHttpClient(okHttpClient())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("order_via", "1")
            .addBodyParameter("product", products)
            .addBodyParameter("cart_totalqty", cart_total_qty.toString())
            .addBodyParameter("cart_total", String.format(Locale.US, "%.2f", cart_total))
            .addBodyParameter("payment_method", paymentCode())
            .addBodyParameter("billing_fname", fname)
            .addBodyParameter("billing_lname", lname)
            .addBodyParameter("billing_email", email)
            .addBodyParameter("billing_phone", phone)
            .addBodyParameter("order_note", binding.checkoutOrderNote.text.toString())
            .addBodyParameter("delivery_fee", String.format(Locale.US, "%.2f", cart_delfee_total))
            .addBodyParameter("cashback_amount", String.format(Locale.US, "%.2f", applied_cashback))
            .addBodyParameter("paymentsurcharge", "0")
            .addBodyParameter("which_app", "")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "placeorder Responce :- $response")
                    if (response.optString("status") == "200") {
                        val order_id = response.optString("order_id")
                        save_order_settings()
                        if (response.optString("order_status") == "2") {
                            // the member's cashback paid for all of it
                            stopAnim()
                            clear_cart()
                            startActivity(Intent(this@CheckoutActivity, ThanksActivity::class.java))
                            finish()
                        } else {
                            startPayment(order_id, user_id.toString(), "$fname $lname")
                        }
                    } else {
                        stopAnim()
                        binding.btnPlaceOrder.isEnabled = true
                        val msg = response.optString("message", "Your order could not be placed")
                        show_note(msg)
                        Toasty.warning(this@CheckoutActivity, msg, Toast.LENGTH_SHORT, true).show()
                    }
                }

                override fun onError(error: ANError) {
                    stopAnim()
                    binding.btnPlaceOrder.isEnabled = true
                    Log1.i(TAG, "placeorder onError :- $error")
                    show_note("Something went wrong, please try again later")
                    Toasty.warning(this@CheckoutActivity, "Something went wrong, please try again later", Toast.LENGTH_SHORT, true).show()
                }
            })
    }

    /** The order's delivery fee, cashback and surcharge, which the payment pages send on. */
    fun save_order_settings() {
        val editor = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
        editor.putString(getString(R.string.TOTAL_DELIVERYFEE), String.format(Locale.US, "%.2f", cart_delfee_total))
        editor.putString(getString(R.string.CASHBACKAMOUNT), String.format(Locale.US, "%.2f", applied_cashback))
        editor.putString("availablebalance", String.format(Locale.US, "%.2f", available_cashback))
        editor.putString("PASS_SURCHARGE", "0")
        editor.apply()
    }

    fun clear_cart() {
        getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE).edit()
            .putString(getString(R.string.cart_list), Gson().toJson(ArrayList<ItemCart>()))
            .apply()
    }

    fun startPayment(order_id: String, user_id: String, full_name: String) {
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val amount = String.format(Locale.US, "%.2f", payable())
        val qty = cart_total_qty.toString()
        val products = orderList()
        Log1.i(TAG, "startPayment $payment_method order_id = $order_id amount = $amount")
        if (payment_method == "poli") {
            val base = getString(R.string.api_master_url)
            val poli = JSONObject()
            poli.put("Amount", amount)
            poli.put("CurrencyCode", "AUD")
            poli.put("MerchantReference", "ORD$order_id")
            poli.put("MerchantHomepageURL", base)
            poli.put("SuccessURL", "$base/payment/receipt")
            poli.put("FailureURL", "$base/payment/fail")
            poli.put("CancellationURL", "$base/payment/fail")
            poli.put("NotificationURL", "$base/webhook/PoliCallback/$order_id")
            Poli_Payment(this, poli.toString(),
                sp.getString(getString(R.string.POLI_AUTHCODE), ""),
                sp.getString(getString(R.string.POLI_MERCHANT_REFERENCE), ""),
                order_id, qty, products, "NO", "NO", "", "", "", "", "", "").execute()
        } else {
            Till_Payment(this, "", order_id, qty, products, "NO", "NO", "", "", "", "", "", "",
                amount, user_id, full_name,
                sp.getString(getString(R.string.TILL_APIUSERNAME), ""),
                sp.getString(getString(R.string.TILL_APIPASSWORD), ""),
                sp.getString(getString(R.string.TILL_URL), ""),
                sp.getString(getString(R.string.TILL_API_KEY), ""),
                sp.getString(getString(R.string.TILL_SHARED_SECRET), ""),
                sp.getString(getString(R.string.TILL_PUBLIC_INTEGRATION_KEY), "")).execute()
        }
    }

    /**
     * The site's payment settings and the member's cashback, from /home/homepagenewlayout. The
     * payment settings are saved where the payment pages read them.
     */
    fun getHomepagenewlayout() {
        if (Lifemark(applicationContext).isNetworkConnected != true) {
            return
        }
        val url = Singleton1.getInstance().getAPIBASEURL() + "/home/homepagenewlayout"
        val user_id = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "")
        AndroidNetworking.post(url)
            .setOkHttpClient(okHttpClient())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", user_id)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(result: JSONObject) {
                    try {
                        if (result.optString("status") != "200") {
                            Log1.i(TAG, "homepagenewlayout not 200")
                            return
                        }
                        val siteconfig = result.optJSONObject("siteconfig")
                        if (siteconfig != null) {
                            val editor = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                            for (key in arrayOf(R.string.TILL_URL, R.string.TILL_URL_BASE, R.string.TILL_API_KEY,
                                    R.string.TILL_APIUSERNAME, R.string.TILL_APIPASSWORD, R.string.TILL_SHARED_SECRET,
                                    R.string.TILL_PUBLIC_INTEGRATION_KEY, R.string.POLI_AUTHCODE,
                                    R.string.POLI_MERCHANT_REFERENCE, R.string.PAYPAL_TESTMODE)) {
                                val name = getString(key)
                                if (siteconfig.has(name)) {
                                    editor.putString(name, siteconfig.optString(name))
                                }
                            }
                            editor.apply()
                        }
                        val cashback = result.optJSONArray("cashback")
                        if (cashback != null && cashback.length() > 0) {
                            val remaining = cashback.getJSONObject(0).optString("remainingcashback", "0")
                            available_cashback = remaining.toDoubleOrNull() ?: 0.0
                        }
                        binding.tvAvailableCashback.text = "$ " + String.format("%.2f", available_cashback)
                        binding.lvCashbackMainParent.visibility = if (available_cashback > 0) View.VISIBLE else View.GONE
                        show_payment_methods()
                    } catch (ex: Exception) {
                        Log1.i(TAG, "homepagenewlayout catch ex = $ex")
                    }
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "homepagenewlayout onError :- $error")
                }
            })
    }
}
