/*
 * Runs the paid-plan step after registration: it shows the two plans with their prices, lets the
 * member apply a promo code and pays through the backend. Every request goes through post, which
 * adds site_id and user_id, runs the loading spinner and hands the JSON, or null, to a callback.
 * The shared state is priceId (the plan), plan_amount (prices from get_membershipplans) and
 * applied_promo (the last code the server accepted), and pay sends priceId and applied_promo
 * together. Any exit, by back or by the toolbar, goes to HomeActivity and closes this screen.
 */
package com.mivodor.Register_Login.Stripe

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityPromoCodeBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * The Gold subscription payment that follows registration (VerifyOtpActivity's stripeWork): the
 * plan chosen while registering (checkStripeRadioTypeAmount), an optional promo code, and payment
 * by Stripe through the backend. The membership changes only when the backend reports the payment
 * made; either way the member then goes on to the home screen. Extras: back_comes_from and
 * backpromo_code_res ("1" when a promo code was given while registering).
 */
class PromoCodeActivity : NewBaseActivity() {
    private lateinit var binding: ActivityPromoCodeBinding
    /**
     * binding2 is the shared base layout, and binding is this screen's content, added into that
     * layout's content_frameBase frame.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG = "Myy PromoCodeActivity "

    /** "1" monthly, "2" annual, as the registration screens' checkStripeRadioTypeAmount. */
    var priceId = "1"
    /**
     * Empty means no code is applied. It is set only when get_checkpromocode answers status 200,
     * and it is cleared on any failure or by clearPromo.
     */
    var applied_promo = ""
    /**
     * Maps priceId to its amount string, for example {"1" to "10", "2" to "100"}. It stays empty
     * until get_membershipplans answers.
     */
    val plan_amount = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        // The promo layout is added inside the base frame, not set as the content, so the base
        // toolbar and back button stay in place.
        val container = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityPromoCodeBinding.inflate(layoutInflater)
        container.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoHome() }
        super.changeColorsOfApp()
        super.accessBottomAndSideMenu("PromoCodeActivity")
        super.adjustToolbar("BackIcon", "Gold Membership", "Center", "Home", "WithoutDrawerAndBottom")

        Log1.i(TAG, "back_comes_from = " + intent.getStringExtra("back_comes_from") +
                " backpromo_code_res = " + intent.getStringExtra("backpromo_code_res"))
        val chosen = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.checkStripeRadioTypeAmount), "1")
        // Any stored value other than "2", including the default "1", selects the monthly plan.
        priceId = if (chosen == "2") "2" else "1"
        val primary = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        binding.promocoderotateloading2.setLoadingColor(primary)
        binding.payButtonUpgrade.setBackgroundColor(primary)
        binding.btnPromoApplyScreen.setBackgroundColor(primary)
        binding.tvGoldText.text = "Gold membership"
        binding.tvTextProfile.text = "Choose your Gold subscription, add a promo code if you have one, and pay by card."
        binding.lvMemberGold.visibility = View.VISIBLE
        binding.lvPromocodeProfile.visibility = View.VISIBLE

        // Both options are set explicitly here and in selectPlan, so exactly one stays checked.
        binding.optionMonthlyGoldSubscriptionStripe.isChecked = priceId == "1"
        binding.optionAnnualGoldSubscriptionStripe.isChecked = priceId == "2"
        binding.optionMonthlyGoldSubscriptionStripe.setOnClickListener { selectPlan("1") }
        binding.optionAnnualGoldSubscriptionStripe.setOnClickListener { selectPlan("2") }
        binding.btnPromoApplyScreen.setOnClickListener { applyPromo() }
        binding.btnPromoClearScreen.setOnClickListener { clearPromo() }
        binding.payButtonUpgrade.setOnClickListener { pay() }

        // Prices arrive only after this request, and until then the amount line is left untouched.
        getPlans()
    }

    override fun onBackPressed() {
        // Back behaves like the toolbar back button: it goes straight to home, with no return to
        // registration.
        gotoHome()
    }

    /** The member registered and signed in already; unpaid, the membership stays as it is. */
    fun gotoHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        // finish removes this screen, so back from home does not return to the payment.
        finish()
    }

    fun startAnim() {
        binding.promocoderotateloading2.start()
    }

    fun stopAnim() {
        binding.promocoderotateloading2.stop()
    }

    /**
     * A new client is built per request and carries the api_auth_user:api_auth_pass Basic
     * credentials for a 401 challenge.
     */
    fun client(): OkHttpClient {
        val userpass = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
        val credentials = Base64.encodeToString(userpass.toByteArray(), Base64.NO_WRAP)
        return OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request {
                    return response.request.newBuilder().header("Authorization", "Basic $credentials").build()
                }
            }).build()
    }

    fun userId(): String {
        // toString turns the nullable preference into a String, and a signed-out member gives "".
        return getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "").toString()
    }

    fun post(path: String, params: Map<String, String>, done: (JSONObject?) -> Unit) {
        // When offline, post returns before starting the spinner and never calls done, so the
        // caller's callback does not run at all.
        if (Lifemark(applicationContext).isNetworkConnected != true) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        val request = AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + path)
            .setOkHttpClient(client())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", userId())
        // The caller's params follow site_id and user_id, and none of the shown callers repeat
        // those two keys.
        for ((k, v) in params) {
            request.addBodyParameter(k, v)
        }
        request.setTag("test").build().getAsJSONObject(object : JSONObjectRequestListener {
            override fun onResponse(response: JSONObject) {
                stopAnim()
                Log1.i(TAG, "$path Responce :- $response")
                // done runs on both paths with the spinner already stopped. A null argument
                // signals a failed request rather than an error reply.
                done(response)
            }

            override fun onError(error: ANError) {
                stopAnim()
                Log1.i(TAG, "$path onError :- $error")
                done(null)
            }
        })
    }

    fun getPlans() {
        post("/user/get_membershipplans", emptyMap()) { response ->
            val data = response?.optJSONArray("data")
            // With no data array the range is 0 until 0, so the loop is skipped and data!! is
            // never reached while data is null.
            for (i in 0 until (data?.length() ?: 0)) {
                val plan = data!!.getJSONObject(i)
                plan_amount[plan.optString("priceId")] = plan.optString("amount")
            }
            // A plan missing from the reply shows as "Monthly $ " with no number.
            binding.optionMonthlyGoldSubscriptionStripe.text = "Monthly $ " + plan_amount["1"].orEmpty()
            binding.optionAnnualGoldSubscriptionStripe.text = "Annual $ " + plan_amount["2"].orEmpty()
            // With plan_amount {"1" to "10", "2" to "100"} and priceId "2", this shows "Amount to
            // pay: $ 100".
            showAmount(plan_amount[priceId].orEmpty())
        }
    }

    fun showAmount(amount: String) {
        // An empty amount clears the line instead of showing "$ " on its own.
        binding.tvStripePayAmount.text = if (amount.isEmpty()) "" else "Amount to pay: $ $amount"
    }

    fun selectPlan(id: String) {
        priceId = id
        binding.optionMonthlyGoldSubscriptionStripe.isChecked = id == "1"
        binding.optionAnnualGoldSubscriptionStripe.isChecked = id == "2"
        // The promo price depends on the plan, so an applied code is checked again for the new
        // plan. Without a code, the plain price is shown.
        if (applied_promo.isEmpty()) {
            showAmount(plan_amount[priceId].orEmpty())
        } else {
            checkPromo(applied_promo)
        }
    }

    fun applyPromo() {
        val code = binding.txtPromoScreen.text.toString().trim()
        // Only the trimmed text is checked, so a code made of spaces counts as empty and makes no
        // request.
        if (code.isEmpty()) {
            binding.txtPromoScreen.error = "Please enter a promo code"
            return
        }
        checkPromo(code)
    }

    fun checkPromo(code: String) {
        // The code is sent with the current priceId, so the same code is judged separately for
        // each plan.
        post("/user/get_checkpromocode", mapOf("promo_code" to code, "priceId" to priceId)) { response ->
            if (response != null && response.optString("status") == "200") {
                applied_promo = code
                binding.tcvPromoInfoScreen.setTextColor(Color.parseColor("#2E7D32"))
                binding.tcvPromoInfoScreen.text = response.optString("message")
                // On success, the amount is the server's figure for this code and plan, not one
                // worked out here.
                showAmount(response.optString("amount"))
            } else {
                // A rejected code and a failed request both drop the applied code. pay then sends
                // an empty promo_code, and the plain plan price is shown again.
                applied_promo = ""
                binding.tcvPromoInfoScreen.setTextColor(Color.RED)
                binding.tcvPromoInfoScreen.text = response?.optString("message") ?: "Something went wrong, please try again later"
                showAmount(plan_amount[priceId].orEmpty())
            }
        }
    }

    fun clearPromo() {
        applied_promo = ""
        binding.txtPromoScreen.setText("")
        binding.tcvPromoInfoScreen.text = ""
        showAmount(plan_amount[priceId].orEmpty())
    }

    fun pay() {
        // The button is disabled only when the request will really go out. When offline, post
        // returns without a callback, so disabling it then would leave it off for good.
        if (Lifemark(applicationContext).isNetworkConnected == true) {
            binding.payButtonUpgrade.isEnabled = false
        }
        post("/user/get_stripeupgrademembership", mapOf("priceId" to priceId, "promo_code" to applied_promo)) { response ->
            if (response != null && response.optString("status") == "200") {
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).edit()
                    .putString(getString(R.string.usr_member), response.optString("usr_member", "1"))
                    .putString(getString(R.string.stripe_priceid_for_subscription_annual_or_month), priceId)
                    .apply()
                Toasty.success(this, response.optString("message"), Toast.LENGTH_LONG, true).show()
                gotoHome()
            } else {
                // The button is enabled again on failure so the member can retry, with the same or
                // a changed plan or code.
                binding.payButtonUpgrade.isEnabled = true
                val msg = response?.optString("message") ?: "Something went wrong, please try again later"
                binding.tcvPromoInfoScreen.setTextColor(Color.RED)
                binding.tcvPromoInfoScreen.text = msg
                Toasty.warning(this, msg, Toast.LENGTH_LONG, true).show()
            }
        }
    }
}
