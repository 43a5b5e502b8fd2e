/*
 * onCreate reads the saved cart into cart_list, derives the totals and wires the views. It then
 * fetches the site settings and cashback, which show the available gateways again when they
 * arrive. Every choice the member makes lands in shared fields: payment_method, till_card,
 * bpoint_card, saved_card, swapcard_list, voucher_list and applied_cashback. payable() subtracts
 * the deductions from cart_total wherever an amount is shown or sent. Placing an order runs
 * attemptPlaceOrder's checks, then placeOrder's request, then startPayment. startPayment reads the
 * gateway settings back from the login_detail preferences that getHomepagenewlayout fills.
 */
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
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.braintreepayments.cardform.view.CardForm
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.BPointCreditCard.SavedCreditCard
import com.mivodor.EGiftCard.BPointCreditCard.SavedCreditCardAdapter
import com.mivodor.EGiftCard.Swapcard.SwapcardAdapter
import com.mivodor.EGiftCard.Swapcard.SwapcardPojo
import com.mivodor.EGiftCard.Voucher.VoucherAdapter
import com.mivodor.EGiftCard.Voucher.VoucherPojo
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.PaymentMethods.AzupayWebViewActivity
import com.mivodor.Register_Login.PaymentMethods.Poli_Payment
import com.mivodor.Register_Login.PaymentMethods.Till_Payment
import com.mivodor.Register_Login.PaymentMethods.Till_PaymentFromWeb
import com.mivodor.Register_Login.PaymentMethods.bPoint_Payment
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
 * /ecard/placeorder and hands it to the payment page of the chosen gateway (Till, with the shop's
 * page for a saved or new card, POLi, BPoint or Azupay: the ones the site's payment settings
 * configure). Gift cards and eVouchers of the member's own are applied first and lower the amount
 * to pay. A payment page that ends unpaid opens this screen again with comes_from and error_msg;
 * the message is shown and the cart is kept.
 */
class CheckoutActivity : NewBaseActivity() {
    lateinit var binding: ActivityCheckoutBinding
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG = "Myy CheckoutActivity "

    /**
     * Filled only by load_cart; the checkout adapter receives this same list, so clearing and
     * refilling it keeps the adapter's reference valid.
     */
    var cart_list = ArrayList<ItemCart>()
    /**
     * Sums over the cart from load_cart: cart_total is value minus discount plus delivery fee,
     * before any gift card, eVoucher or cashback.
     */
    var cart_value_total = 0.0
    var cart_discount_total = 0.0
    var cart_delfee_total = 0.0
    var cart_total = 0.0
    var cart_total_qty = 0
    /**
     * Set from the cashback answer of getHomepagenewlayout; it is 0 until then, which keeps the
     * cashback panel hidden.
     */
    var available_cashback = 0.0
    /**
     * The cashback actually used, set by apply_cashback and subtracted by payable(); it is also
     * sent with the order and saved for the payment pages.
     */
    var applied_cashback = 0.0
    /** "till", "poli", "bpoint" or "azupay", the radio button the member picked; "" until then. */
    var payment_method = ""
    /** "new" or "saved" when a Till card was picked (the shop's own Till page), else "". */
    var till_card = ""
    /** "new" (the card form) or "saved" when a BPoint card was picked, else "" (BPoint's page takes the card). */
    var bpoint_card = ""
    /**
     * Set when a radio cell of either saved-card list is tapped; attemptPlaceOrder only requires
     * it to be non-null.
     */
    var saved_card: SavedCreditCard? = null
    /**
     * The applied gift cards; SwapcardAdapter shows this same list, so removing an item and
     * calling show_applied updates the rows, the totals and the stored copy.
     */
    val swapcard_list = ArrayList<SwapcardPojo>()
    /**
     * The applied eVouchers, shared with VoucherAdapter in the same way.
     */
    val voucher_list = ArrayList<VoucherPojo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base screen is the content view; the checkout layout is added into its
        // content_frameBase frame.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        val container = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        container.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }
        super.changeColorsOfApp()
        super.accessBottomAndSideMenu("CheckoutActivity")
        super.adjustToolbar("BackIcon", "Checkout", "Start", "Home", "WithoutDrawerAndBottom")

        // Spaces are stripped from the site colours because Color.parseColor rejects them.
        val primary = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        binding.checkoutLoading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnPlaceOrder.setBackgroundColor(primary)
        binding.txtCheckoutTotal.setTextColor(primary)
        binding.txtCheckoutTotal2.setTextColor(primary)

        // The gateways the app has no payment page for stay hidden, and so do Till's card form, the
        // CVVs (the gateway's page takes the card), the card form's Apply and Remove buttons and the
        // Remove buttons (each applied card's row has its own); Till's and BPoint's cards show once
        // their gateway is chosen, applied gift cards once there are some.
        binding.lvTillCreditcardMainParent.visibility = View.GONE
        binding.lvTillNewCreditcardParent.visibility = View.GONE
        binding.lvSavedTillCreditcardCvv.visibility = View.GONE
        binding.lvSavedCreditcardCvv.visibility = View.GONE
        binding.btnApplyCreditcard1.visibility = View.GONE
        binding.btnRemoveCreditcard1.visibility = View.GONE
        binding.btnApplyCreditcard2.visibility = View.GONE
        binding.btnRemoveCreditcard2.visibility = View.GONE
        binding.btnRemoveGiftcard.visibility = View.GONE
        binding.btnRemoveEvoucher.visibility = View.GONE
        binding.lvCreditcardMainParent.visibility = View.GONE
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

        // The totals must exist before show_total and show_payment_methods below read them.
        load_cart()
        binding.checkoutRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.checkoutRecycler.itemAnimator = DefaultItemAnimator()
        // Taps on cart rows are only logged; the cart can't be changed from this screen.
        binding.checkoutRecycler.adapter = CheckoutCartAdapter(cart_list) { item: ItemCart, index: Int, from: String, txt: TextView ->
            Log1.i(TAG, "Item Clicked index $index item_id = ${item.item_id} from $from")
        }
        show_total()
        // This first pass uses the settings stored by an earlier visit; getHomepagenewlayout runs
        // it again once fresh settings arrive.
        show_payment_methods()

        binding.radioTill.setOnClickListener { select_payment("till") }
        binding.radioPoli.setOnClickListener { select_payment("poli") }
        binding.radioBpoint.setOnClickListener { select_payment("bpoint") }
        binding.radioAzupay.setOnClickListener { select_payment("azupay") }
        binding.radioTillNewCreditcard.setOnClickListener { select_till_card("new") }
        binding.radioTillSavedCredicard.setOnClickListener { select_till_card("saved") }
        // Both BPoint card radios start with a new card; a saved one is picked through
        // radioSavedCreditcard.
        binding.radioCreditcardBpoint.setOnClickListener { select_bpoint_card("new") }
        binding.radioNewCreditcard.setOnClickListener { select_bpoint_card("new") }
        binding.radioSavedCreditcard.setOnClickListener { select_bpoint_card("saved") }
        // Every field of the card form is required, so isValid in attemptPlaceOrder stays false
        // until number, expiry, CVV and cardholder name are all valid.
        binding.cardForm2.cardRequired(true).expirationRequired(true).cvvRequired(true)
            .cardholderName(CardForm.FIELD_REQUIRED).setup(this)
        binding.btnApplyGiftcard.setOnClickListener { apply_giftcard() }
        binding.btnApplyEvoucher.setOnClickListener { apply_evoucher() }
        binding.swapcardRv.layoutManager = LinearLayoutManager(this)
        // Tapping an applied card removes it; show_applied then refreshes the rows and totals and
        // rewrites the stored list.
        binding.swapcardRv.adapter = SwapcardAdapter(swapcard_list) { item, _, _, _, _, _ ->
            swapcard_list.remove(item)
            show_applied()
        }
        binding.voucherRv.layoutManager = LinearLayoutManager(this)
        binding.voucherRv.adapter = VoucherAdapter(this, voucher_list) { item, _, _, _, _, _ ->
            voucher_list.remove(item)
            show_applied()
        }
        // Runs with empty lists, so the gift cards and eVouchers stored by a previous checkout are
        // overwritten before anything is applied.
        show_applied()
        // Checking applies cashback and unchecking removes it; see apply_cashback.
        binding.checkboxCashback.setOnCheckedChangeListener { _, checked -> apply_cashback(checked) }
        binding.btnPlaceOrder.setOnClickListener { attemptPlaceOrder() }

        // A payment page that ended unpaid comes back here with its message.
        val error_msg = intent.getStringExtra("error_msg")
        Log1.i(TAG, "comes_from = " + intent.getStringExtra("comes_from") + " error_msg = " + error_msg)
        // Only a non-empty message is shown; a plain launch without error_msg leaves the note
        // blank.
        if (!error_msg.isNullOrEmpty()) {
            show_note("$error_msg. Your payment was not completed and your order has not been placed.")
            Toasty.warning(this, error_msg, Toast.LENGTH_LONG, true).show()
        }

        // Runs last, after every view and list its answer updates is ready.
        getHomepagenewlayout()
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    /** Back from a payment page: the order stays unpaid and the member may choose again. */
    override fun onRestart() {
        // Undoes what placeOrder set before leaving: the running animation and the disabled
        // button.
        super.onRestart()
        stopAnim()
        binding.btnPlaceOrder.isEnabled = true
    }

    fun gotoBackpress() {
        // Leaves without touching the cart, which stays stored in cart_detail.
        finish()
    }

    fun startAnim() {
        binding.checkoutLoading.start()
    }

    fun stopAnim() {
        binding.checkoutLoading.stop()
    }

    fun show_note(msg: String) {
        // The same red line carries every note; show_note("") clears it.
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
        // Cleared first so a repeated call doesn't duplicate rows.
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
            // Null, the text "null" and "" all become "0" on the item itself, so orderList later
            // sends "0" as well.
            if (item.ecard_deliveryfee == null || item.ecard_deliveryfee == "null" || item.ecard_deliveryfee == "") {
                item.ecard_deliveryfee = "0"
            }
            if (item.item_discount_percentage == null || item.item_discount_percentage == "null" || item.item_discount_percentage == "") {
                item.item_discount_percentage = "0"
            }
            // Going through toString() reads the quantity whether it is held as a number or as
            // text.
            val qty = item.item_quantity.toString().toDouble()
            // A missing value counts as 0, so such a line adds nothing but its delivery fee.
            val value = if (item.item_selected_value.isNullOrEmpty() || item.item_selected_value == "null") 0.0
                        else item.item_selected_value.toDouble()
            // Example: value 50, quantity 2 and discount 10 give a discount of 10 and a line of
            // 90; a fee of 1.50 adds 3, so cart_total becomes 93.
            val discount = value * qty * item.item_discount_percentage.toDouble() / 100
            item.tmpdiscountwithoutdelfee = (value * qty - discount).toString()
            cart_value_total += value * qty
            cart_discount_total += discount
            cart_delfee_total += item.ecard_deliveryfee.toDouble() * qty
            // toInt() drops any fraction of the quantity for the card count.
            cart_total_qty += qty.toInt()
        }
        cart_total = cart_value_total - cart_discount_total + cart_delfee_total
        Log1.i(TAG, "load_cart items = ${cart_list.size} total = $cart_total")
    }

    fun payable(): Double {
        // Deductions come off cart_total and the result is rounded to cents: 93 less a 20 gift
        // card and 5 cashback gives 68.00, and 10.006 becomes 10.01.
        return Math.round((cart_total - applied_cashback - giftcard_total() - evoucher_total()) * 100) / 100.0
    }

    fun giftcard_total(): Double = swapcard_list.sumOf { it.gift_amount.toDouble() }

    /**
     * Likewise sums the amount taken from each eVoucher, not its full balance.
     */
    fun evoucher_total(): Double = voucher_list.sumOf { it.evoucherapplybalance.toDouble() }

    /**
     * The applied gift cards and eVouchers as the payment classes take them: strstrApplyGiftCard,
     * strstrApplyEVoucher, strtxt_amount_giftcard2, stregiftcard_token_checkout,
     * stregiftcard_id_checkout, strtxt_amount_eVoucher, streVoucher_token_checkout,
     * streVoucher_id_checkout.
     */
    fun applied(): Array<String> {
        // Amounts use Locale.US, so the decimal mark is a dot. With nothing applied the array is
        // "NO", "NO", "0.00", "", "", "0.00", "", "". Two gift cards give their tokens as
        // "tokenA,tokenB".
        return arrayOf(if (swapcard_list.isEmpty()) "NO" else "YES", if (voucher_list.isEmpty()) "NO" else "YES",
            String.format(Locale.US, "%.2f", giftcard_total()), swapcard_list.joinToString(",") { it.gift_token },
            swapcard_list.joinToString(",") { it.gift_id }, String.format(Locale.US, "%.2f", evoucher_total()),
            voucher_list.joinToString(",") { it.geteVoucher_token_checkout() }, voucher_list.joinToString(",") { it.geteVoucher_id_checkout() })
    }

    /** Lists the applied cards, keeps them where the payment pages read them, and shows the totals. */
    fun show_applied() {
        binding.swapcardRv.adapter?.notifyDataSetChanged()
        binding.voucherRv.adapter?.notifyDataSetChanged()
        // Each applied block shows only while its list has entries.
        binding.lvGiftcardAppliedParent.visibility = if (swapcard_list.isEmpty()) View.GONE else View.VISIBLE
        binding.lvEvoucherAppliedParent.visibility = if (voucher_list.isEmpty()) View.GONE else View.VISIBLE
        // Both lists are stored on every call, so after each call the stored copies match what is
        // on screen.
        getSharedPreferences(getString(R.string.swapcard_detail), Context.MODE_PRIVATE).edit()
            .putString(getString(R.string.swapcard_list), Gson().toJson(swapcard_list)).apply()
        getSharedPreferences(getString(R.string.voucher_detail), Context.MODE_PRIVATE).edit()
            .putString(getString(R.string.voucher_list), Gson().toJson(voucher_list)).apply()
        show_total()
    }

    /** A gift card of the member's own (number and pin), used up to the amount still to pay. */
    fun apply_giftcard() {
        val code = binding.etCardnoGiftcard.text.toString().trim()
        val pin = binding.etPinnoGiftcard.text.toString().trim()
        // Both fields are required; nothing is sent while either is empty.
        if (code.isEmpty() || pin.isEmpty()) {
            show_note("Please enter the gift card number and pin")
            return
        }
        // Applied codes are kept in groups of four, so the typed code is grouped the same way
        // before comparing: "1234567890123456" becomes "1234-5678-9012-3456", and a 10-digit code
        // gives "1234-5678-90".
        if (swapcard_list.any { it.egiftcard_code_checkout == code.chunked(4).joinToString("-") }) {
            show_note("This gift card is already applied")
            return
        }
        apply_code("/ecard/apply_giftcard", mapOf("card_no" to code, "pin_no" to pin)) { row ->
            val card = SwapcardPojo()
            card.gift_token = row.optString("gift_token")
            card.gift_id = row.optString("gift_id")
            card.egiftcard_code_checkout = code.chunked(4).joinToString("-") // the applied-cards row reads 1234-5678-9012-3456
            card.egiftcard_pin_checkout = pin
            card.swapcardtotalbalance = row.optString("balance")
            // The card pays at most what is still owed before it is added: a balance of 50 against
            // 30 to pay gives "30.00", and a missing balance gives "0.00".
            card.gift_amount = String.format(Locale.US, "%.2f", Math.min(row.optDouble("balance", 0.0), payable()))
            swapcard_list.add(card)
            // These checkout keys hold one card only; applying a second card overwrites the first
            // card's entries.
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                .putString(getString(R.string.egiftcard_code_checkout), code)
                .putString(getString(R.string.egiftcard_pin_checkout), pin)
                .putString(getString(R.string.egiftcard_token_checkout), card.gift_token)
                .putString(getString(R.string.egiftcard_id_checkout), card.gift_id)
                .putString(getString(R.string.egiftcard_balance_checkout), card.swapcardtotalbalance).apply()
            // The fields are cleared only after the backend accepts the card.
            binding.etCardnoGiftcard.setText("")
            binding.etPinnoGiftcard.setText("")
        }
    }

    /** An eVoucher of the member's own, used up to the amount still to pay. */
    fun apply_evoucher() {
        val code = binding.etCardnoEvoucher.text.toString().trim()
        if (code.isEmpty()) {
            show_note("Please enter the eVoucher number")
            return
        }
        // eVoucher numbers are compared as typed, without the grouping used for gift cards.
        if (voucher_list.any { it.geteVoucherNumber() == code }) {
            show_note("This eVoucher is already applied")
            return
        }
        apply_code("/ecard/apply_evoucher", mapOf("voucher_no" to code)) { row ->
            val voucher = VoucherPojo(row.optString("balance"), row.optString("evoucher_token"), row.optString("evoucher_id"))
            voucher.seteVoucherNumber(code)
            voucher.seteVoucherId(row.optString("evoucher_id"))
            voucher.evouchertotalbalance = row.optString("balance")
            // Example: a balance of 20 with 12.50 still to pay gives "12.50".
            voucher.evoucherapplybalance = String.format(Locale.US, "%.2f", Math.min(row.optDouble("balance", 0.0), payable()))
            voucher_list.add(voucher)
            // As with gift cards, only the most recently applied eVoucher is kept under these
            // keys.
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                .putString(getString(R.string.eVoucher_code_checkout), code)
                .putString(getString(R.string.eVoucher_token_checkout), voucher.geteVoucher_token_checkout())
                .putString(getString(R.string.eVoucher_id_checkout), voucher.geteVoucher_id_checkout())
                .putString(getString(R.string.eVoucher_balance_checkout), voucher.evouchertotalbalance).apply()
            binding.etCardnoEvoucher.setText("")
        }
    }

    /** Asks the backend for the card's balance; its first data row goes to done, a refusal to the note. */
    fun apply_code(path: String, params: Map<String, String>, done: (JSONObject) -> Unit) {
        // Checked before any request, so a fully covered order never asks the backend; payable()
        // counts applied cashback too.
        if (payable() <= 0) {
            show_note("Nothing is left to pay")
            return
        }
        startAnim()
        // The endpoint's own parameters are added after the common site_id and user_id; user_id is
        // "" when no member is stored.
        val request = AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + path)
            .setOkHttpClient(okHttpClient())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                .getString(getString(R.string.user_id), ""))
        for ((key, value) in params) {
            request.addBodyParameter(key, value)
        }
        request.setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    stopAnim()
                    // Only the first row of data is used; a missing or empty array leaves row
                    // null, which counts as a refusal.
                    val row = response.optJSONArray("data")?.optJSONObject(0)
                    // optString turns a numeric 200 into "200", so either form of status is
                    // accepted.
                    if (response.optString("status") == "200" && row != null) {
                        // done adds the card before show_applied stores and totals the lists, so
                        // these calls must stay in this order.
                        done(row)
                        show_note("")
                        show_applied()
                    } else {
                        // The backend's message is shown when present, otherwise "Invalid number".
                        show_note(response.optString("message", "Invalid number"))
                    }
                }

                override fun onError(error: ANError) {
                    stopAnim()
                    // A network or parse error leaves the applied lists unchanged.
                    show_note("Something went wrong, please try again later")
                }
            })
    }

    fun show_total() {
        // These labels use the device's default locale for display; the amounts sent to the server
        // use Locale.US.
        binding.tvSubtotal.text = "$ " + String.format("%.2f", cart_value_total)
        binding.tvDiscount.text = "(-) $ " + String.format("%.2f", cart_discount_total)
        binding.tvDelfee.text = "(+) $ " + String.format("%.2f", cart_delfee_total)
        // No surcharge is charged, which matches the "0" sent as paymentsurcharge and saved as
        // PASS_SURCHARGE.
        binding.tvSurcharge.text = "(+) $ 0.00"
        binding.txtCheckoutTotal.text = "$ " + String.format("%.2f", cart_total)
        binding.txtCheckoutTotal2.text = "$ " + String.format("%.2f", payable())
        binding.txtCheckoutTotal11.text = "$cart_total_qty card(s)"
        binding.txtAmountCashback.text = "(-) $ " + String.format("%.2f", applied_cashback)
        binding.txtAmountGiftcard.text = "(-) $ " + String.format("%.2f", giftcard_total())
        // The amount left to pay also appears under each applied block, besides the main total.
        binding.tvGiftcardAppliedCheckoutTotal.text = "$ " + String.format("%.2f", payable())
        binding.txtAmountEvoucher.text = "(-) $ " + String.format("%.2f", evoucher_total())
        binding.tvEvoucherAppliedCheckoutTotal.text = "$ " + String.format("%.2f", payable())
        binding.tvCashbackAppliedCheckoutTotal.text = "$ " + String.format("%.2f", payable())
        if (cart_list.isEmpty()) {
            // This note isn't cleared here; show_payment_methods clears it only while the cart has
            // items.
            binding.tvPaymentnote.text = "Your cart is empty."
        }
    }

    /** Shows the gateways that the saved payment settings configure. */
    fun show_payment_methods() {
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // A gateway counts as configured when its keys are non-empty: Till needs only its URL,
        // while POLi needs both its auth code and its merchant reference.
        val till = !sp.getString(getString(R.string.TILL_URL), "").isNullOrEmpty()
        val poli = !sp.getString(getString(R.string.POLI_AUTHCODE), "").isNullOrEmpty() &&
                !sp.getString(getString(R.string.POLI_MERCHANT_REFERENCE), "").isNullOrEmpty()
        // BPoint and Azupay are looked up under literal key names, the same names
        // getHomepagenewlayout writes.
        val bpoint = !sp.getString("BPOINT_MERCHANT_NUMBER", "").isNullOrEmpty()
        val azupay = !sp.getString("AZUPAY_CLIENT_ID", "").isNullOrEmpty()
        binding.myTillPaymentLv.visibility = if (till) View.VISIBLE else View.GONE
        binding.myPoliPaymentLv.visibility = if (poli) View.VISIBLE else View.GONE
        binding.myBpointLv.visibility = if (bpoint) View.VISIBLE else View.GONE
        binding.myAzuPaymentLv.visibility = if (azupay) View.VISIBLE else View.GONE
        // A chosen gateway that the new settings no longer offer is deselected, which also clears
        // its card choice.
        if ((payment_method == "till" && !till) || (payment_method == "poli" && !poli) ||
                (payment_method == "bpoint" && !bpoint) || (payment_method == "azupay" && !azupay)) {
            select_payment("")
        }
        // With an empty cart, the empty-cart note from show_total is left in place.
        if (!till && !poli && !bpoint && !azupay && cart_list.isNotEmpty()) {
            binding.tvPaymentnote.text = "No payment method is available. Please contact the store administrator."
        } else if (cart_list.isNotEmpty()) {
            binding.tvPaymentnote.text = ""
        }
    }

    fun select_payment(method: String) {
        // The four radios are set by hand, so exactly one is checked, or none for "".
        payment_method = method
        binding.radioTill.isChecked = method == "till"
        binding.radioPoli.isChecked = method == "poli"
        binding.radioBpoint.isChecked = method == "bpoint"
        binding.radioAzupay.isChecked = method == "azupay"
        binding.lvTillCreditcardMainParent.visibility = if (method == "till") View.VISIBLE else View.GONE
        // Passing "" for the other gateways also clears till_card, so switching away forgets the
        // Till card choice; the same holds for BPoint below.
        select_till_card(if (method == "till") till_card else "")
        binding.lvCreditcardMainParent.visibility = if (method == "bpoint") View.VISIBLE else View.GONE
        select_bpoint_card(if (method == "bpoint") bpoint_card else "")
        Log1.i(TAG, "payment_method = $payment_method")
    }

    /** Till with a new card or one of the member's saved Till cards (payment_method "7"). */
    fun select_till_card(card: String) {
        // Checking one radio unchecks the other, and only the saved choice opens the saved-card
        // list.
        till_card = card
        binding.radioTillNewCreditcard.isChecked = card == "new"
        binding.radioTillSavedCredicard.isChecked = card == "saved"
        binding.lvTillSavedCreditcardParent.visibility = if (card == "saved") View.VISIBLE else View.GONE
        // The list is fetched only the first time; later selections reuse the adapter and its
        // rows.
        if (card == "saved" && binding.savedTillCreditcardRecycler.adapter == null) {
            load_saved_cards(binding.savedTillCreditcardRecycler, binding.lvTillEmptyCreditcardNote, "7")
        }
    }

    /**
     * BPoint with a card (payment_method "3"): a new one typed into the card form, or one of the
     * member's saved BPoint cards. The payment itself still goes through BPoint's page.
     */
    fun select_bpoint_card(card: String) {
        bpoint_card = card
        // The BPoint card radio and its segment show whenever any card choice is set, and both
        // clear with "".
        binding.radioCreditcardBpoint.isChecked = card != ""
        binding.segCreditcardPaymentMethod.visibility = if (card != "") View.VISIBLE else View.GONE
        binding.radioNewCreditcard.isChecked = card == "new"
        binding.radioSavedCreditcard.isChecked = card == "saved"
        binding.lvNewCreditcardParent.visibility = if (card == "new") View.VISIBLE else View.GONE
        binding.lvSavedCreditcardParent.visibility = if (card == "saved") View.VISIBLE else View.GONE
        if (card == "saved" && binding.savedCreditcardRecycler.adapter == null) {
            load_saved_cards(binding.savedCreditcardRecycler, binding.lvEmptyCreditcardNote, "3")
        }
    }

    /** Lists the member's saved cards of one gateway (/user/get_userccard); the picked one is saved_card. */
    fun load_saved_cards(list: RecyclerView, empty_note: View, method: String) {
        val cards = ArrayList<SavedCreditCard>()
        list.layoutManager = LinearLayoutManager(this)
        // The adapter is attached before the request, so choosing "saved" again while rows load
        // doesn't start a second fetch.
        list.adapter = SavedCreditCardAdapter(this, cards) { item, _, cell_type ->
            if (cell_type == "radio_cell") {
                saved_card = item
            }
        }
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/user/get_userccard")
            .setOkHttpClient(okHttpClient())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                .getString(getString(R.string.user_id), ""))
            .addBodyParameter("payment_method", method)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    val data = response.optJSONArray("data")
                    // A missing data array gives zero rows, so the empty note appears.
                    for (i in 0 until (data?.length() ?: 0)) {
                        val row = data!!.getJSONObject(i)
                        cards.add(SavedCreditCard(row.optString("card_number"), row.optString("card_type")))
                    }
                    list.adapter?.notifyDataSetChanged()
                    empty_note.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(error: ANError) {
                    // On failure the list stays empty and the empty note keeps whatever visibility
                    // it had.
                    Log1.i(TAG, "get_userccard onError :- $error")
                }
            })
    }

    /** Uses the member's available cashback, up to the amount left after applied gift cards and eVouchers. */
    fun apply_cashback(checked: Boolean) {
        // Cashback can't exceed what is left after gift cards and eVouchers: 20 available against
        // a total of 93 with 80 in gift cards gives 13. Unchecking sets it back to 0.
        applied_cashback = if (checked) Math.min(available_cashback, cart_total - giftcard_total() - evoucher_total()) else 0.0
        binding.lvCashbackAppliedParent.visibility = if (checked) View.VISIBLE else View.GONE
        show_total()
    }

    /**
     * Checks the billing details and the payment choice; a missing or wrong field is flagged on
     * the field itself and nothing is sent.
     */
    fun attemptPlaceOrder() {
        // Old error flags are cleared first, so only the current problem shows.
        binding.checkoutFname.error = null
        binding.checkoutLname.error = null
        binding.checkoutEmail.error = null
        binding.checkoutPhone.error = null

        val fname = binding.checkoutFname.text.toString().trim()
        val lname = binding.checkoutLname.text.toString().trim()
        val email = binding.checkoutEmail.text.toString().trim()
        val phone = binding.checkoutPhone.text.toString().trim()

        // The checks run in a fixed order and stop at the first failure, so the member sees one
        // problem at a time.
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
        // The platform's email pattern decides what counts as a valid address.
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
        // A gateway is needed only while something is left to pay; a fully covered order can be
        // placed without one.
        if (payable() > 0 && payment_method == "") {
            show_note("Please select a payment method")
            Toasty.warning(this, "Please select a payment method", Toast.LENGTH_SHORT, true).show()
            return
        }
        // Choosing "saved" for either gateway requires a card picked from the list.
        if (payable() > 0 && ((payment_method == "till" && till_card == "saved") ||
                (payment_method == "bpoint" && bpoint_card == "saved")) && saved_card == null) {
            show_note("Please select a saved card")
            return
        }
        // validate() marks the card form's invalid fields so the member can see which ones are
        // wrong.
        if (payable() > 0 && payment_method == "bpoint" && bpoint_card == "new" && !binding.cardForm2.isValid) {
            binding.cardForm2.validate()
            show_note("Please enter valid card details")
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
                    // OkHttp calls this after a 401; returning null once these credentials were
                    // already sent stops a retry loop and lets the 401 through.
                    if (response.request.header("Authorization") == "Basic $credentials") return null
                    return response.request.newBuilder()
                        .header("Authorization", "Basic $credentials")
                        .build()
                }
            }).build()
    }

    fun paymentCode(): String {
        // The backend's numeric method codes; "0" goes out when no gateway was picked, as for a
        // fully covered order.
        return when (payment_method) {
            "till" -> "7"
            "poli" -> "2"
            "bpoint" -> "3"
            "azupay" -> "6"
            else -> "0"
        }
    }

    /** Creates the order (unpaid until its payment page completes it) and opens the gateway. */
    fun placeOrder(fname: String, lname: String, email: String, phone: String) {
        // isNetworkConnected may be null, and anything other than true counts as offline.
        if (Lifemark(applicationContext).isNetworkConnected != true) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        // Disabled so that a second tap can't create a second order; the failure paths and
        // onRestart enable it again.
        binding.btnPlaceOrder.isEnabled = false
        val url = Singleton1.getInstance().getAPIBASEURL() + "/ecard/placeorder"
        val user_id = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "")
        val products = orderList()
        Log1.i(TAG, "placeorder product = $products Api URL :- $url")
        // cart_total goes out before any deduction. cashback_amount, swapcards and evouchers carry
        // the deductions separately, the last two as Gson JSON arrays of the applied objects.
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
            .addBodyParameter("swapcards", Gson().toJson(swapcard_list))
            .addBodyParameter("evouchers", Gson().toJson(voucher_list))
            .addBodyParameter("paymentsurcharge", "0")
            .addBodyParameter("which_app", "")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "placeorder Responce :- $response")
                    if (response.optString("status") == "200") {
                        val order_id = response.optString("order_id")
                        // Saved before both branches, so the payment pages and the thanks screen
                        // find the same values.
                        save_order_settings()
                        if (response.optString("order_status") == "2") {
                            // the member's cashback paid for all of it
                            stopAnim()
                            // The cart is emptied and finish() removes checkout, so back doesn't
                            // return to a paid order.
                            clear_cart()
                            startActivity(Intent(this@CheckoutActivity, ThanksActivity::class.java))
                            finish()
                        } else {
                            // The animation keeps running while the gateway starts; onRestart or
                            // the Azupay callbacks stop it.
                            startPayment(order_id, user_id.toString(), "$fname $lname")
                        }
                    } else {
                        stopAnim()
                        // A refused order frees the button at once; the cart and the applied cards
                        // stay for another try.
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
        // Amounts are written with Locale.US and two decimals, e.g. 3.0 becomes "3.00".
        editor.putString(getString(R.string.TOTAL_DELIVERYFEE), String.format(Locale.US, "%.2f", cart_delfee_total))
        editor.putString(getString(R.string.CASHBACKAMOUNT), String.format(Locale.US, "%.2f", applied_cashback))
        // The cashback balance before this order, not what remains after it.
        editor.putString("availablebalance", String.format(Locale.US, "%.2f", available_cashback))
        editor.putString("PASS_SURCHARGE", "0")
        editor.apply()
    }

    fun clear_cart() {
        // An empty JSON list is written instead of removing the key, so load_cart then reads "[]"
        // as an empty cart.
        getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE).edit()
            .putString(getString(R.string.cart_list), Gson().toJson(ArrayList<ItemCart>()))
            .apply()
    }

    fun startPayment(order_id: String, user_id: String, full_name: String) {
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // The gateway receives payable(), the amount after every deduction, e.g. "68.00".
        val amount = String.format(Locale.US, "%.2f", payable())
        val qty = cart_total_qty.toString()
        val products = orderList()
        val g = applied()
        Log1.i(TAG, "startPayment $payment_method order_id = $order_id amount = $amount")
        if (payment_method == "poli") {
            val base = getString(R.string.api_master_url)
            val poli = JSONObject()
            poli.put("Amount", amount)
            poli.put("CurrencyCode", "AUD")
            // The merchant reference is the order id with an ORD prefix, e.g. order 1052 gives
            // ORD1052; Azupay's clientTransactionId uses the same form.
            poli.put("MerchantReference", "ORD$order_id")
            poli.put("MerchantHomepageURL", base)
            // The success and failure pages are built on the site's master URL, and cancelling
            // uses the failure page too.
            poli.put("SuccessURL", "$base/payment/receipt")
            poli.put("FailureURL", "$base/payment/fail")
            poli.put("CancellationURL", "$base/payment/fail")
            poli.put("NotificationURL", "$base/webhook/PoliCallback/$order_id")
            Poli_Payment(this, poli.toString(),
                sp.getString(getString(R.string.POLI_AUTHCODE), ""),
                sp.getString(getString(R.string.POLI_MERCHANT_REFERENCE), ""),
                order_id, qty, products, g[0], g[1], g[2], g[3], g[4], g[5], g[6], g[7]).execute()
        } else if (payment_method == "bpoint") {
            // The BPoint class receives the order, amount and member as one JSON object instead of
            // as separate arguments.
            val json = JSONObject().put("order_id", order_id).put("amount", amount).put("user_id", user_id)
            bPoint_Payment(this, "", sp.getString("BPOINT_MERCHANT_PASSWORD", ""), sp.getString("BPOINT_MERCHANT_USERNAME", ""),
                order_id, qty, products, json).execute()
        } else if (payment_method == "azupay") {
            startAzupay(order_id, user_id, full_name, amount, qty, products, g)
        } else {
            // a saved or new card goes through the shop's own Till page
            val t = arrayOf(R.string.TILL_APIUSERNAME, R.string.TILL_APIPASSWORD, R.string.TILL_URL, R.string.TILL_API_KEY,
                R.string.TILL_SHARED_SECRET, R.string.TILL_PUBLIC_INTEGRATION_KEY).map { sp.getString(getString(it), "") }
            // The six Till settings above are read in the order the constructors take them: user
            // name, password, URL, API key, shared secret and public key, each "" when unset. A
            // new or saved card choice goes through the web page class; with no card choice,
            // Till_Payment runs.
            if (till_card != "") {
                Till_PaymentFromWeb(this, "", order_id, qty, products, g[0], g[1], g[2], g[3], g[4], g[5], g[6], g[7],
                    amount, user_id, full_name, t[0], t[1], t[2], t[3], t[4], t[5]).execute()
            } else {
                Till_Payment(this, "", order_id, qty, products, g[0], g[1], g[2], g[3], g[4], g[5], g[6], g[7],
                    amount, user_id, full_name, t[0], t[1], t[2], t[3], t[4], t[5]).execute()
            }
        }
    }

    /**
     * Opens an Azupay payment request (the PaymentRequest that Till_Payment also writes) and its
     * page in AzupayWebViewActivity, which takes its return to returnUrl as the payment's end.
     */
    fun startAzupay(order_id: String, user_id: String, full_name: String, amount: String, qty: String, products: String, g: Array<String>) {
        val request = JSONObject()
            .put("clientId", getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).getString("AZUPAY_CLIENT_ID", ""))
            .put("clientTransactionId", "ORD$order_id")
            .put("paymentAmount", amount)
            .put("paymentDescription", "Payment for Gift Card order number $order_id by member ID $user_id $full_name")
            .put("returnUrl", "https://app.payreturn.example/pay/")
        // Posted without okHttpClient(), so the app's Basic credentials aren't offered to this
        // host.
        AndroidNetworking.post(getString(R.string.azupay_api_url) + "/v1/paymentRequest")
            .addJSONObjectBody(JSONObject().put("PaymentRequest", request))
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    stopAnim()
                    val i = Intent(this@CheckoutActivity, AzupayWebViewActivity::class.java)
                    // checkoutUrl is "" and payID null when the answer lacks them.
                    i.putExtra("item_link", response.optString("checkoutUrl"))
                    i.putExtra("item_html", "")
                    i.putExtra("item_name", "Azupay Payment")
                    i.putExtra("payID", response.optJSONObject("PaymentRequestStatus")?.optString("paymentRequestId"))
                    i.putExtra("order_item_id", order_id)
                    i.putExtra("order_item_qnty", qty)
                    i.putExtra("order_item_list", products)
                    // Only the yes/no flags for applied gift cards and eVouchers go along, not
                    // their amounts or tokens.
                    i.putExtra("strstrApplyGiftCard", g[0])
                    i.putExtra("strstrApplyEVoucher", g[1])
                    startActivity(i)
                }

                override fun onError(error: ANError) {
                    stopAnim()
                    // The order already exists unpaid, and the member can choose a gateway again.
                    binding.btnPlaceOrder.isEnabled = true
                    Log1.i(TAG, "Azupay paymentRequest onError :- $error")
                    show_note("Something went wrong, please try again later")
                }
            })
    }

    /**
     * The site's payment settings and the member's cashback, from /home/homepagenewlayout. The
     * payment settings are saved where the payment pages read them.
     */
    fun getHomepagenewlayout() {
        if (Lifemark(applicationContext).isNetworkConnected != true) {
            // Offline, nothing is fetched: the gateways shown come from earlier settings and the
            // cashback panel stays as it was.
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
                        // A non-200 answer leaves the stored settings and the cashback untouched.
                        if (result.optString("status") != "200") {
                            Log1.i(TAG, "homepagenewlayout not 200")
                            return
                        }
                        val siteconfig = result.optJSONObject("siteconfig")
                        if (siteconfig != null) {
                            val editor = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                            // Only keys present in siteconfig are copied, so an absent key keeps
                            // its value from an earlier answer.
                            for (key in arrayOf(R.string.TILL_URL, R.string.TILL_URL_BASE, R.string.TILL_API_KEY,
                                    R.string.TILL_APIUSERNAME, R.string.TILL_APIPASSWORD, R.string.TILL_SHARED_SECRET,
                                    R.string.TILL_PUBLIC_INTEGRATION_KEY, R.string.POLI_AUTHCODE,
                                    R.string.POLI_MERCHANT_REFERENCE, R.string.PAYPAL_TESTMODE)) {
                                val name = getString(key)
                                if (siteconfig.has(name)) {
                                    editor.putString(name, siteconfig.optString(name))
                                }
                            }
                            for (name in arrayOf("BPOINT_MERCHANT_USERNAME", "BPOINT_MERCHANT_NUMBER", "BPOINT_MERCHANT_PASSWORD", "AZUPAY_CLIENT_ID")) {
                                if (siteconfig.has(name)) {
                                    editor.putString(name, siteconfig.optString(name))
                                }
                            }
                            // Both loops' values are written in one apply.
                            editor.apply()
                        }
                        val cashback = result.optJSONArray("cashback")
                        if (cashback != null && cashback.length() > 0) {
                            // The first cashback row gives the balance; text that isn't a number
                            // counts as 0.
                            val remaining = cashback.getJSONObject(0).optString("remainingcashback", "0")
                            available_cashback = remaining.toDoubleOrNull() ?: 0.0
                        }
                        binding.tvAvailableCashback.text = "$ " + String.format("%.2f", available_cashback)
                        // The cashback panel appears only when some cashback is available.
                        binding.lvCashbackMainParent.visibility = if (available_cashback > 0) View.VISIBLE else View.GONE
                        // Run again so that gateways the new settings enable or remove show at
                        // once.
                        show_payment_methods()
                    } catch (ex: Exception) {
                        // Any exception while parsing skips the remaining steps, and only the log
                        // records it.
                        Log1.i(TAG, "homepagenewlayout catch ex = $ex")
                    }
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "homepagenewlayout onError :- $error")
                }
            })
    }
}
