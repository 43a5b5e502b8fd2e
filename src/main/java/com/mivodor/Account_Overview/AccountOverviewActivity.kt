/*
 * Shows the signed-in member's account overview inside the shared base screen: profile and billing
 * text read from the login SharedPreferences, a scan-me QR image, the membership level, raised
 * fund, savings totals and recent purchases. onCreate fills the views from stored preferences,
 * then fires getAllData, getRaiseFund and getAppDashboardData, each a Basic-authenticated form
 * POST through AndroidNetworking whose listener writes into the view binding. getAllData stores
 * subscriptionId and siteINFOLength in fields that the subscribe and cancel buttons read later, so
 * those buttons depend on that response having arrived. Cancelling sends a request to the Stripe
 * subscriptions endpoint through OkHttp and, on success, reports the cancellation to the app
 * server through getStripeCancelMembership.
 */
package com.mivodor.Account_Overview

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EGiftCard.EgiftCardDetail
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.HomeActivity
import com.mivodor.MyOrdersHistory.MyAccountOvOrderAdapter
import com.mivodor.MyOrdersHistory.MyOrderHistoryActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Profile.Charity
import com.mivodor.Profile.ProfileActivity
import com.mivodor.R
import com.mivodor.Register_Login.Stripe.PromoUpgradeActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityAccountOverviewBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

/**
 * Runs inside NewBaseActivity's layout, whose content frame receives this screen's own binding.
 * State shared between onCreate, the asynchronous network listeners and the button click handlers
 * is kept in the fields below, so a handler sees whatever the latest response has written.
 */
class AccountOverviewActivity : NewBaseActivity() {
    lateinit var charity_array: Array<Charity>
    private lateinit var recyclerView: RecyclerView
    /**
     * Number of entries in the stripeinfo array from the latest getAllData response. It stays 0
     * until that response is parsed, and the subscribe button forwards it to PromoUpgradeActivity
     * as the siteINFOLengthIntent extra.
     */
    var siteINFOLength = 0
    /**
     * Log tag passed to every Log1 and Log call in this class, so all of this screen's messages
     * can be filtered together.
     */
    val TAG = "Myy AccountOverviewActivity "
    var MY_CHARITY_NAME = ""
    lateinit var sp_charity_id: String
    /**
     * The Stripe request built in cancelMembership2 runs on this client. Every app-server call in
     * this class instead builds its own OkHttpClient with a Basic-auth authenticator for that
     * call.
     */
    private val httpClient = OkHttpClient()
    /**
     * These three keys are loaded from the login preferences in onCreate. cancelMembership2 sends
     * STRIPE_SECRET_KEY as the Authorization header and also Base64-encodes
     * ONLY_STRIPE_SECRET_KEY, so the keys must be loaded before the cancel button can be used.
     */
    var STRIPE_PUBLISHABLE_KEY = ""
    var ONLY_STRIPE_SECRET_KEY = ""
    var STRIPE_SECRET_KEY = ""
    var subscription_id = ""
    var current_period_start = ""
    var current_period_end = ""
    /**
     * Set from the stripeinfo entries in getAllData, where the last entry that has the key wins.
     * It becomes the path segment of the Stripe cancel URL and the subscriptionid parameter sent
     * to the app server. It is still empty if the user confirms cancellation before getAllData's
     * response arrives.
     */
    var subscriptionId = ""
    var customerId = ""
    /**
     * Unix time in seconds, held as text from stripeinfo. getAllData multiplies it by 1000 to
     * build a java.util.Date. A value of "0" is treated as having no end date: the subscribe
     * layout is hidden and the end-time text is not shown.
     */
    var currentPeriodEnd = ""
    /**
     * Binding for this screen's own layout. It is inflated separately and added as a child of the
     * base layout's content_frameBase, not set as the content view.
     */
    lateinit var binding : ActivityAccountOverviewBinding
    /**
     * Binding for the shared base layout that holds the toolbar, drawer, bottom menu and content
     * frame. It must be the content view before any findViewById lookup for base views runs.
     */
    private lateinit var binding2 : ActivityNewBaseBinding

    /**
     * Recent purchases built by getAppDashboardData and given to MyAccountOvOrderAdapter. Each
     * dashboard response appends its entries here. Nothing in this class clears the list, so a
     * repeated call adds the same purchases again.
     */
    val egift_card_list = ArrayList<EgiftCardPojo>()
    
    /**
     * Builds the screen in a fixed order. It sets the base layout, then places the overview layout
     * in the frame, applies the site colors, and fills the views from preferences. It starts the
     * network loads and finally wires the buttons. The three network calls return before their
     * responses arrive, so their listeners overwrite views after onCreate finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must be the content view first. content_frameBase, backButtonBase and
        // drawer_layoutBase are found through the activity's findViewById, which only searches the
        // current content view.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        val content_frameBase = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityAccountOverviewBinding.inflate(layoutInflater)
        content_frameBase.addView(binding.root)

        // Every read from these preferences defaults to an empty string. A key missing after
        // logout therefore gives "" rather than null, and the checks below compare against "".
        val sp =
            applicationContext?.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        Log1.i(
            TAG,
            "onCreateView NEW_SITE_ID from sp = " + Singleton1.getInstance().getMY_SITEID() + " is"
        )

        // The toolbar back arrow shares its logic with the system back key through gotoBackpress.
        // An open side drawer is therefore closed first in both cases.
        val backButtonBase = findViewById<ImageView>(R.id.backButtonBase)
        backButtonBase.setOnClickListener {
            this@AccountOverviewActivity.gotoBackpress()
        }

        changeColorsOfApp()

        adjustToolbar("AppIcon", "Account Overview", "Center", "Home", "WithDrawerAndBottom")

        accessBottomAndSideMenu("AccountOverviewActivity")

        // ADJUST_PAN shifts the window so a focused input stays visible above the soft keyboard,
        // instead of resizing the layout.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Site colors come from Singleton1 as text. Spaces are stripped before Color.parseColor,
        // so "# 1A2B3C" becomes "#1A2B3C". parseColor throws IllegalArgumentException for a string
        // it cannot read, and nothing here catches it, so a bad stored color stops onCreate.
        binding.editAccountovProgress.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        // The rounded drawable is tinted with the primary color and set on the change-password
        // button. The setBackgroundColor call further down on the same button then replaces it
        // with a plain dark-primary background.
        val shape = resources.getDrawable(R.drawable.rounded_shape1) as GradientDrawable
        shape.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnChangepasswordBasicInfoAccountov.setBackgroundDrawable(shape)
        binding.btnChangepasswordBasicInfoAccountov.postInvalidate()

        // Action buttons take the dark primary color. The cancel-membership button alone takes the
        // lighter primary color, which sets it apart from the subscribe button beside it.
        binding.btnPurchaseEcards.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnViewHistory.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        binding.btnCancelMembershipInfoAccountov.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnSubscribeMembershipInfoAccountov.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnUpdateBasicInfoAccountov.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnUpdateBillingaddressAccountov.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnChangepasswordBasicInfoAccountov.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        // The comes_from extra picks both the initial scroll position here and the back navigation
        // in gotoBackpress. Only the exact text MemberActivity changes behaviour. A missing extra
        // gives null, and the safe call makes the comparison false.
        val comesFrom = intent?.getStringExtra("comes_from")
        Log1.i(TAG, "starting onCreateView comesFrom = $comesFrom")
        if (comesFrom?.equals("MemberActivity") == true) {
            Log1.i(TAG, "is onCreateView comesFrom MemberActivity")
            // Scrolls the page container to the coordinates that lvScrollRefer reports through
            // getScrollX and getScrollY.
            binding.editProfileLayout1.smoothScrollTo(
                binding.lvScrollRefer.getScrollX(),
                binding.lvScrollRefer.getScrollY()
            )
        }
        val login_user_first_name = sp?.getString(getString(R.string.user_first_name), "")
        // A missing first name still produces the greeting with an empty slot, "Hello ,".
        binding.tvUsernameAccountOv.setText("Hello " + login_user_first_name + ",")
        val current_site_url = sp?.getString(getString(R.string.SITE_URL), "")
        val login_user_id = sp?.getString(getString(R.string.user_id), "")
        // Builds the QR image path from the stored site URL and user id. With SITE_URL S and user
        // id 42 it becomes S/upload/refmemberqrcode/42.png. Empty preferences give
        // "/upload/refmemberqrcode/.png".
        val imgPathScanme = "$current_site_url/upload/refmemberqrcode/$login_user_id.png"
        Log1.i(TAG, "Scanme imageurl = $imgPathScanme")
        // Picasso downloads the image in the background and sets it on imgScanme.
        // ScanmeImageCallback receives the same path and this activity, so it can react to success
        // or failure.
        Picasso
            .get()
            .load(imgPathScanme)
            .into(binding.imgScanme, ScanmeImageCallback(imgPathScanme, this))

        // toString on the nullable result turns a null preferences object into the four-character
        // text "null", not an empty string. Later length checks would then treat the key as set.
        STRIPE_PUBLISHABLE_KEY = sp?.getString(getString(R.string.STRIPE_PUBLISHABLE_KEY), "").toString()
        ONLY_STRIPE_SECRET_KEY = sp?.getString(getString(R.string.ONLY_STRIPE_SECRET_KEY), "").toString()
        STRIPE_SECRET_KEY = sp?.getString(getString(R.string.STRIPE_SECRET_KEY), "").toString()
        Log1.i(TAG, "sp STRIPE_PUBLISHABLE_KEY = $STRIPE_PUBLISHABLE_KEY")
        // Only whether each secret key is non-empty is logged, not its value.
        Log1.i(TAG, "sp ONLY_STRIPE_SECRET_KEY set = " + ONLY_STRIPE_SECRET_KEY.isNotEmpty())
        Log1.i(TAG, "sp STRIPE_SECRET_KEY set = " + STRIPE_SECRET_KEY.isNotEmpty())

        // The three network calls run concurrently and share one progress indicator. setAllDetail
        // runs synchronously from preferences that may be stale, and getAllData's result is
        // written to the views only when its response arrives.
        getAllData()
        setAllDetail()
        getRaiseFund()
        getAppDashboardData()

        val login_user_last_name = sp?.getString(getString(R.string.user_last_name), "")
        val login_user_email = sp?.getString(getString(R.string.user_email), "")
        val login_user_phone = sp?.getString(getString(R.string.user_phone), "")
        val login_user_address = sp?.getString(getString(R.string.user_address), "")
        val login_user_city = sp?.getString(getString(R.string.user_city), "")
        val login_user_state = sp?.getString(getString(R.string.user_state), "")
        val login_user_bdate = sp?.getString(getString(R.string.user_bdate), "")
        val login_user_gender = sp?.getString(getString(R.string.user_gender), "")
        val login_user_zipcode = sp?.getString(getString(R.string.user_zipcode), "")
        val login_user_country = sp?.getString(getString(R.string.user_country), "")

        // These assignments repeat what setAllDetail has just written. The blocks below go further
        // and hide each billing line whose stored value is empty.
        binding.tvFullnameAccountov.setText("$login_user_first_name $login_user_last_name")
        binding.tvEmailAccountov.setText(login_user_email)
        binding.tvPhoneAccountov.setText(login_user_phone)
        binding.tvFullnameBillingAccountov.setText("$login_user_first_name $login_user_last_name")

        // Each billing line is shown only when its stored value is non-empty, otherwise it is GONE
        // so the address block closes up. setAllDetail only sets text, so visibility chosen here
        // stays until the activity is recreated.
        if (login_user_address != null && login_user_address != "") {
            binding.tvAddressAccountov.setText(login_user_address)
            binding.tvAddressAccountov.setVisibility(View.VISIBLE)
        } else {
            binding.tvAddressAccountov.setVisibility(View.GONE)
        }
        if (login_user_city != null && login_user_city != "") {
            binding.tvCityAccountov.setText(login_user_city)
            binding.tvCityAccountov.setVisibility(View.VISIBLE)
        } else {
            binding.tvCityAccountov.setVisibility(View.GONE)
        }
        if (login_user_state != null && login_user_state != "") {
            binding.tvStateAccountov.setText(login_user_state)
            binding.tvStateAccountov.setVisibility(View.VISIBLE)
        } else {
            binding.tvStateAccountov.setVisibility(View.GONE)
        }
        if (login_user_zipcode != null && login_user_zipcode != "") {
            binding.tvZipcodeAccountov.setText(login_user_zipcode)
            binding.tvZipcodeAccountov.setVisibility(View.VISIBLE)
        } else {
            binding.tvZipcodeAccountov.setVisibility(View.GONE)
        }
        if (login_user_country != null && login_user_country != "") {
            binding.tvCountryAccountov.setText(login_user_country)
            binding.tvCountryAccountov.setVisibility(View.VISIBLE)
        } else {
            binding.tvCountryAccountov.setVisibility(View.GONE)
        }

        // An empty user id takes the else branch, and the stored sub-club name is then shown as
        // the charity.
        val login_user_id_for_charity = sp?.getString(getString(R.string.user_id), "")
        val SUPPORT_CHARITY = sp?.getString(getString(R.string.user_subclub_name), "")
        // logged-out users see the sub-club name as the supported charity
        if (login_user_id_for_charity != "") {
            Log1.i(TAG, "login SUPPORT_CHARITY = $SUPPORT_CHARITY")
            // These locals shadow the class fields sp_charity_id and MY_CHARITY_NAME, so nothing
            // in this block changes the fields.
            val sp_charity_id = sp?.getString(getString(R.string.sp_charity_id), "").toString()
            var MY_CHARITY_NAME = sp?.getString(getString(R.string.sp_charity_name), "").toString()
            Log1.i(TAG, "sp_charity_id = $sp_charity_id")
            Log1.i(TAG, "MY_CHARITY_NAME = $MY_CHARITY_NAME")
            // The stored charity name is kept only when it is non-empty, is not the text "null",
            // and the charity id is not "0". For example, name "Food Bank" with id "12" is shown
            // as is, while the same name with id "0" falls back to the sub-club name.
            if (MY_CHARITY_NAME != "" && !MY_CHARITY_NAME.equals(null) && MY_CHARITY_NAME != "null" && !sp_charity_id.equals(
                    "0"
                )
            ) {
                Log1.i(TAG, "login, MY_CHARITY_NAME not empty MY_CHARITY_NAME  = $MY_CHARITY_NAME")
            } else {
                // Fallback: the sub-club name when it has text, otherwise an empty string, which
                // displays "Selected Charity: " with nothing after it.
                MY_CHARITY_NAME =
                    if (SUPPORT_CHARITY.toString() == "" || SUPPORT_CHARITY == null || SUPPORT_CHARITY == "") {
                        ""
                    } else {
                        SUPPORT_CHARITY.toString()
                    }
                Log1.i(
                    TAG,
                    "login, MY_CHARITY_NAME empty MY_CHARITY_NAME  = $MY_CHARITY_NAME"
                )
            }

            binding.tvSelectedCharity.setText("Selected Charity: $MY_CHARITY_NAME")
        } else {
            Log1.i(TAG, "logout SUPPORT_CHARITY = $SUPPORT_CHARITY")
            binding.tvSelectedCharity.setText("Selected Charity: $SUPPORT_CHARITY")
        }

        // membership level from sp, Standard when not a paid member
        val usr_member = sp?.getString(getString(R.string.usr_member), "")
        Log1.i(TAG, "usr_member = $usr_member")
        // Code "1" displays Gold and "2" displays Platinum. getAllData uses the same codes to
        // decide which subscribe and cancel layouts to show, and getAppDashboardData uses them to
        // pick the card discount.
        if (usr_member == "1") {
            binding.txtMemberShipLevelAccountov.setText(
                "Membership level : Gold"
            )
        } else if (usr_member == "2") {
            binding.txtMemberShipLevelAccountov.setText(
                "Membership level : Platinum"
            )
        } else {
            binding.txtMemberShipLevelAccountov.setText(
                "Membership level : Standard"
            )
        }
        ///////////subscribe membership info
        binding.btnSubscribeMembershipInfoAccountov.setOnClickListener {
            // Opens the upgrade flow. It passes siteINFOLength as read at click time, so a tap
            // before getAllData responds sends 0.
            val i = Intent(this@AccountOverviewActivity, PromoUpgradeActivity::class.java)
            i.putExtra("comes_from", "ProfileFragment")
            i.putExtra("siteINFOLengthIntent", siteINFOLength)
            startActivity(i)
        }
        ///////////cancel membership info
        binding.btnCancelMembershipInfoAccountov.setOnClickListener {
            // Cancellation needs explicit confirmation. The positive button starts
            // cancelMembership2 with whatever subscriptionId holds at that moment, and Dismiss
            // only closes the dialog.
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure, you want to cancel membership ?")
            builder.setPositiveButton("Cancel Membership") { dialog, which ->
                Log1.i(TAG, "btnCancelMembershipInfoAccountov Cancel Membership")
                Log1.i(TAG, "for subscriptionId = $subscriptionId")
                this@AccountOverviewActivity.cancelMembership2()
            }
            builder.setNegativeButton("Dismiss") { dialog, which ->
                Log1.i(TAG, "btnCancelMembershipInfoAccountov Dismiss")
                dialog.cancel()
            }
            builder.show()
        }
        // The e-gift card shop and the order history both receive comes_from
        // AccountOverviewFragment, so they identify this screen with the same text.
        binding.btnPurchaseEcards.setOnClickListener {
            val i = Intent(this, EgiftCardActivity::class.java)
            i.putExtra("comes_from", "AccountOverviewFragment")
            startActivity(i)
        }
        binding.btnViewHistory.setOnClickListener {
            val i = Intent(this, MyOrderHistoryActivity::class.java)
            i.putExtra("comes_from", "AccountOverviewFragment")
            startActivity(i)
        }
        // The update-info, change-password and billing-address buttons all open ProfileActivity
        // with the identical comes_from extra. Nothing in the intent tells ProfileActivity which
        // of the three was tapped.
        binding.btnUpdateBasicInfoAccountov.setOnClickListener {
            val i = Intent(this@AccountOverviewActivity, ProfileActivity::class.java)
            i.putExtra("comes_from", "AccountOverviewActivity")
            startActivity(i)
        }
        binding.btnChangepasswordBasicInfoAccountov.setOnClickListener {
            val i = Intent(this@AccountOverviewActivity, ProfileActivity::class.java)
            i.putExtra("comes_from", "AccountOverviewActivity")
            startActivity(i)
        }
        binding.btnUpdateBillingaddressAccountov.setOnClickListener {
            val i = Intent(this@AccountOverviewActivity, ProfileActivity::class.java)
            i.putExtra("comes_from", "AccountOverviewActivity")
            startActivity(i)
        }
    }

    /**
     * Starts the shared loading indicator. The indicator has no counter: when several requests are
     * in flight, the first one that finishes calls stopAnim and hides it for all of them.
     */
    fun startAnim() {
        binding.editAccountovProgress.start()
    }

    fun stopAnim() {
        binding.editAccountovProgress.stop()
    }

    /**
     * Fetches the user record from /user/userinfo. It writes the record's fields into the login
     * preferences and then calls setAllDetail, so the profile and billing text reflect the server
     * copy. Without a network connection it only logs and leaves the preferences as they are.
     */
    fun getUserInfo() {
        // Lifemark reports whether a network connection exists before any request is built. With
        // no connection the request is never sent.
        var detector = Lifemark(applicationContext)
        if (detector.isNetworkConnected()) {
            val qrcodegenerate_api_url = Singleton1.getInstance().getAPIBASEURL() + "/user/userinfo"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val login_user_id = sp?.getString(getString(R.string.user_id), "")
            // Basic credentials are "user:pass" built from two string resources and Base64-encoded
            // with NO_WRAP. Without NO_WRAP the encoder would add a line break, which is not
            // allowed inside an HTTP header value.
            val loginAuth = (getString(R.string.api_auth_user) + ":"
                    + getString(R.string.api_auth_pass)).toByteArray()
            val basicAuthPayload: String =
                Base64.encodeToString(loginAuth, Base64.NO_WRAP)

            val userinfoApiclient =
                OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        // OkHttp calls this authenticator after a 401 response. If the rejected
                        // request already carried these exact credentials it returns null, which
                        // stops OkHttp from retrying the same header in an endless loop. Otherwise
                        // it repeats the request once with the Basic header added.
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $basicAuthPayload") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuthPayload")
                                .build()
                        }
                    }).build()
            // This JSONObject is built only for the log line. The request body is the pair of form
            // parameters added below.
            val params_for_generate_qr_api = JSONObject()
            params_for_generate_qr_api.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params_for_generate_qr_api.put("user_id", login_user_id)
            Log1.i(
                TAG,
                "getUserInfo API parameter :- " + params_for_generate_qr_api + " Api URL :- " + qrcodegenerate_api_url
            )
            // A form-encoded POST through AndroidNetworking on the authenticating client. The
            // listener receives the response body parsed as a JSONObject.
            AndroidNetworking.post(qrcodegenerate_api_url)
                .setOkHttpClient(userinfoApiclient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {

                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "getUserInfo res = $response")
                        try {
                            // status is compared as text. org.json's getString turns a numeric 200
                            // into "200", so either form passes. A missing status throws and is
                            // logged by the catch below.
                            if (response.getString(
                                    "status"
                                ) == "200"
                            ) {
                                val data_obj =
                                    response.getJSONArray("data")
                                if (data_obj != null) {

                                    // Every field defaults to an empty string, so a key absent
                                    // from all entries stores "" in preferences rather than
                                    // keeping the older stored value.
                                    var usr_subclub = ""
                                    var usr_id = ""
                                    var usr_firstname = ""
                                    var usr_lastname = ""
                                    var usr_email = ""
                                    var usr_password = ""
                                    var usr_phone = ""
                                    var usr_address = ""
                                    var usr_city = ""
                                    var usr_zipcode = ""
                                    var usr_country = ""
                                    var usr_bdate = ""
                                    var usr_gender = ""
                                    var usr_state = ""
                                    // Entries are read in order and each key overwrites the
                                    // previous one, so the last entry that contains a key decides
                                    // the stored value. An empty data array leaves every field
                                    // empty.
                                    for (i in 0 until data_obj.length()) {
                                        val jsonObject = data_obj.getJSONObject(i)
                                        if (jsonObject.has("usr_subclub")) {
                                            usr_subclub = jsonObject.getString("usr_subclub")
                                        }

                                        if (jsonObject.has("usr_id")) {
                                            usr_id =
                                                jsonObject.getString("usr_id")
                                        }

                                        if (jsonObject.has("usr_firstname")) {
                                            usr_firstname =
                                                jsonObject.getString("usr_firstname")
                                        }

                                        if (jsonObject.has("usr_lastname")) {
                                            usr_lastname = jsonObject.getString("usr_lastname")
                                        }

                                        if (jsonObject.has("usr_email")) {
                                            usr_email = jsonObject.getString("usr_email")
                                        }

                                        if (jsonObject.has("usr_password")) {
                                            usr_password =
                                                jsonObject.getString("usr_password")
                                        }

                                        if (jsonObject.has("usr_phone")) {
                                            usr_phone = jsonObject.getString("usr_phone")
                                        }

                                        // The server field usr_address_s is the one stored as the
                                        // user's address.
                                        if (jsonObject.has("usr_address_s")) {
                                            usr_address = jsonObject.getString("usr_address_s")
                                        }

                                        if (jsonObject.has("usr_city")) {
                                            usr_city = jsonObject.getString("usr_city")
                                        }

                                        if (jsonObject.has("usr_state")) {
                                            usr_state = jsonObject.getString("usr_state")
                                        }

                                        if (jsonObject.has("usr_zipcode")) {
                                            usr_zipcode = jsonObject.getString("usr_zipcode")
                                        }

                                        if (jsonObject.has("usr_country")) {
                                            usr_country = jsonObject.getString("usr_country")
                                        }


                                        if (jsonObject.has("usr_bdate")) {
                                            usr_bdate = jsonObject.getString("usr_bdate")
                                        }

                                        if (jsonObject.has("usr_gender")) {
                                            usr_gender = jsonObject.getString("usr_gender")
                                        }
                                    }
                                    Log1.i(
                                        TAG,
                                        "getUserInfo api res usr_subclub = $usr_subclub"
                                    )
                                    Log1.i(TAG, "getUserInfo api res usr_state = $usr_state")
                                    Log1.i(TAG, "getUserInfo api res usr_gender = $usr_gender")
                                    val sp = getSharedPreferences(
                                        getString(R.string.login_detail),
                                        MODE_PRIVATE
                                    )
                                    val editor = sp?.edit()
                                    // The sub-club id from the server is saved as sp_charity_id.
                                    // onCreate reads the same key to decide whether the charity
                                    // name is shown.
                                    editor?.putString(
                                        getString(R.string.sp_charity_id),
                                        usr_subclub
                                    )
                                    editor?.putString(
                                        getString(R.string.user_first_name),
                                        usr_firstname
                                    )
                                    editor?.putString(
                                        getString(R.string.user_last_name),
                                        usr_lastname
                                    )
                                    editor?.putString(
                                        getString(R.string.user_phone),
                                        usr_phone
                                    )
                                    editor?.putString(
                                        getString(R.string.sp_user_password),
                                        usr_password
                                    )
                                    editor?.putString(
                                        getString(R.string.user_address),
                                        usr_address
                                    )
                                    editor?.putString(
                                        getString(R.string.user_city),
                                        usr_city
                                    )
                                    editor?.putString(
                                        getString(R.string.user_state),
                                        usr_state
                                    )
                                    editor?.putString(
                                        getString(R.string.user_zipcode),
                                        usr_zipcode
                                    )
                                    editor?.putString(
                                        getString(R.string.user_country),
                                        usr_country
                                    )
                                    editor?.putString(
                                        getString(R.string.user_bdate),
                                        usr_bdate
                                    )
                                    editor?.putString(
                                        getString(R.string.user_gender),
                                        usr_gender
                                    )
                                    // Gender arrives as a code and replaces the raw value written
                                    // just above. "0" becomes Male, "1" Female and "2" Other. In
                                    // an editor the last put for a key wins, and any other code
                                    // stays stored as received.
                                    if (usr_gender == "0") {
                                        editor?.putString(
                                            getString(R.string.user_gender),
                                            "Male"
                                        )
                                        Log1.i(
                                            TAG,
                                            "Male select"
                                        )
                                    } else if (usr_gender == "1") {
                                        editor?.putString(
                                            getString(R.string.user_gender),
                                            "Female"
                                        )
                                        Log1.i(
                                            TAG,
                                            "Female select"
                                        )
                                    } else if (usr_gender == "2") {
                                        editor?.putString(
                                            getString(R.string.user_gender),
                                            "Other"
                                        )
                                        Log1.i(
                                            TAG,
                                            "Other select"
                                        )
                                    }
                                    // apply writes to disk in the background but updates the
                                    // in-memory preferences at once. The read-back below and
                                    // setAllDetail therefore already see the new values.
                                    editor?.apply()
                                    Log1.i(
                                        TAG,
                                        "getUserInfo api login_user_gender sp save usr_gender = " + sp?.getString(
                                            getString(R.string.user_gender),
                                            ""
                                        )
                                    )
                                    // This assigns the lateinit class field. Reading the field
                                    // before this line has run throws
                                    // UninitializedPropertyAccessException.
                                    sp_charity_id =
                                        sp?.getString(getString(R.string.sp_charity_id), "")
                                            .toString()
                                    Log1.i(TAG, "sp_charity_id2 = $sp_charity_id")
                                    // Refreshes the profile and billing text from the preferences
                                    // just written.
                                    setAllDetail()
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            Log1.i(TAG, "Error = in getUserInfo res catch = $e")
                        }
                    }

                    // Network or parse failures are only logged. The preferences and views keep
                    // their previous contents.
                    override fun onError(anError: ANError) {
                        Log1.i(TAG, "Error = in getUserInfo = $anError")
                    }
                })
        } else {
            Log1.i(TAG, "getUserInfo = no internet")
        }
    }

    /**
     * Copies the stored profile and billing values into their text views. It only sets text and
     * never changes visibility, so it can be called again after preferences change without undoing
     * onCreate's layout choices.
     */
    fun setAllDetail() {
        val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        val login_user_first_name: String? = sp.getString(getString(R.string.user_first_name), "")
        val login_user_last_name: String? = sp.getString(getString(R.string.user_last_name), "")
        val login_user_email: String? = sp.getString(getString(R.string.user_email), "")
        val login_user_phone: String? = sp.getString(getString(R.string.user_phone), "")
        val login_user_address: String? = sp.getString(getString(R.string.user_address), "")
        val login_user_city: String? = sp.getString(getString(R.string.user_city), "")
        val login_user_state: String? = sp.getString(getString(R.string.user_state), "")
        val login_user_bdate: String? = sp.getString(getString(R.string.user_bdate), "")
        val login_user_gender: String? = sp.getString(getString(R.string.user_gender), "")
        Log1.i(TAG, """login_user_gender sp getString = $login_user_gender""")
        val login_user_zipcode: String? = sp.getString(getString(R.string.user_zipcode), "")
        val login_user_country: String? = sp.getString(getString(R.string.user_country), "")


        ///////////profile
        binding.tvFullnameAccountov.setText("$login_user_first_name $login_user_last_name")
        binding.tvEmailAccountov.setText(login_user_email)
        binding.tvPhoneAccountov.setText(login_user_phone)

        //////////billing address
        binding.tvFullnameBillingAccountov.setText("$login_user_first_name $login_user_last_name")
        // Empty stored values produce empty text here. Whether those lines are visible was decided
        // earlier in onCreate.
        binding.tvAddressAccountov.setText(login_user_address)
        binding.tvCityAccountov.setText(login_user_city)
        binding.tvStateAccountov.setText(login_user_state)
        binding.tvZipcodeAccountov.setText(login_user_zipcode)
        binding.tvCountryAccountov.setText(login_user_country)

    }

    /**
     * Posts to /extra/raisedfund with the same site and user parameters and authentication as the
     * other calls. The listener only stops the indicator; the raised-fund text on screen is
     * written by getAllData instead.
     */
    fun getRaiseFund() {
        var detector = Lifemark(applicationContext)
        if (detector.isNetworkConnected()) {
            startAnim()

            val qrcodegenerate_api_url = Singleton1.getInstance().getAPIBASEURL() + "/extra/raisedfund"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val login_user_id = sp?.getString(getString(R.string.user_id), "")
            val loginAuth = (getString(R.string.api_auth_user) + ":"
                    + getString(R.string.api_auth_pass)).toByteArray()
            val basicAuthPayload: String =
                Base64.encodeToString(loginAuth, Base64.NO_WRAP)

            val userinfoApiclient =
                OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $basicAuthPayload") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuthPayload")
                                .build()
                        }
                    }).build()
            val params_for_generate_qr_api = JSONObject()
            params_for_generate_qr_api.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params_for_generate_qr_api.put("user_id", login_user_id)
            Log1.i(
                TAG,
                "getRaiseFund API parameter :- " + params_for_generate_qr_api + " Api URL :- " + qrcodegenerate_api_url
            )
            AndroidNetworking.post(qrcodegenerate_api_url)
                .setOkHttpClient(userinfoApiclient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                    }

                    override fun onError(anError: ANError) {
                        Log1.i(
                            TAG,
                            "getRaiseFund API onError :- $anError"
                        )
                        stopAnim()
                    }
                })
        } else {
            // With no network only a warning toast appears, and no indicator has been started.
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }
    }

    /**
     * Loads the dashboard: monthly and total savings figures, then the recent purchase list. It
     * turns each purchase into an EgiftCardPojo and binds the list to rv_purchase, with item taps
     * opening EgiftCardDetail.
     */
    fun getAppDashboardData() {
        var detector = Lifemark(applicationContext)
        if (detector.isNetworkConnected()) {
            startAnim()

            val qrcodegenerate_api_url = Singleton1.getInstance().getAPIBASEURL() + "/dashboard/appdashboard"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val login_user_id = sp?.getString(getString(R.string.user_id), "")
            val loginAuth = (getString(R.string.api_auth_user) + ":"
                    + getString(R.string.api_auth_pass)).toByteArray()
            val basicAuthPayload: String =
                Base64.encodeToString(loginAuth, Base64.NO_WRAP)

            val userinfoApiclient =
                OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $basicAuthPayload") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuthPayload")
                                .build()
                        }
                    }).build()
            val params_for_generate_qr_api = JSONObject()
            params_for_generate_qr_api.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params_for_generate_qr_api.put("user_id", login_user_id)
            Log1.i(
                TAG,
                "getAppDashboardData API parameter :- " + params_for_generate_qr_api + " Api URL :- " + qrcodegenerate_api_url
            )
            AndroidNetworking.post(qrcodegenerate_api_url)
                .setOkHttpClient(userinfoApiclient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {

                    override fun onResponse(response: JSONObject) {
                        // The indicator is stopped before any parsing. The early return for a
                        // non-200 status and any exception caught below therefore still leave it
                        // stopped.
                        stopAnim()
                        Log1.i(
                            TAG,
                            "getAppDashboardData API Full Responce :- $response"
                        )
                        try {
                            // Any status other than the text "200" ends processing, and the
                            // savings and purchase views keep whatever they showed before.
                            if (response.getString(
                                    "status"
                                ) != "200"
                            ) {
                                Log1.i(
                                    TAG,
                                    "getAppDashboardData = res not 200"
                                )
                                return
                            }
                            Log1.i(
                                TAG,
                                "getAppDashboardData = res 200"
                            )

                            //////////////////////////////Month savings
                            val monthsavings_obj = response.getJSONArray("monthsavings")
                            var monthsavingsTotalpurchase = ""
                            var monthsavingsTtotalpay = ""

                            // Each entry may carry totalpurchase and totalpay. With several
                            // entries the last one decides what is displayed.
                            for (i in 0 until monthsavings_obj.length()) {
                                val jsonObject = monthsavings_obj.getJSONObject(i)
                                if (jsonObject.has("totalpurchase")) {
                                    monthsavingsTotalpurchase = jsonObject.getString("totalpurchase")
                                    Log1.i(
                                        TAG,
                                        "getAppDashboardData monthsavingsTotalpurchase = " + monthsavingsTotalpurchase
                                    )
                                    // getString returns the text "null" for a JSON null, which is
                                    // skipped so the view keeps its old text. Otherwise the value
                                    // is shown with grouping and two decimals, so "1234.5" becomes
                                    // "$1,234.50".
                                    if (monthsavingsTotalpurchase != "null") {
                                        binding.tvTotalPurchaseMonth.setText(
                                            "$" + String.format(
                                                "%,.2f",
                                                monthsavingsTotalpurchase.toDouble()
                                            )
                                        )
                                    }
                                }
                                if (jsonObject.has("totalpay")) {
                                    monthsavingsTtotalpay = jsonObject.getString("totalpay")
                                    Log1.i(
                                        TAG,
                                        "getAppDashboardData monthsavingsTtotalpay = " + monthsavingsTtotalpay
                                    )
                                    if (monthsavingsTtotalpay != null) {
                                        if(monthsavingsTtotalpay != "null") {
                                            val totalSavingMonth = monthsavingsTotalpurchase.toDouble() - monthsavingsTtotalpay.toDouble()
                                            binding.tvTotalSavingMonth.setText("$" + String.format("%,.2f", totalSavingMonth))
                                        }
                                    }
                                }
                            }
                            //////////////////////////Accumulative
                            val totalsavings_obj = response.getJSONArray("totalsavings")
                            var accumulativeSavingpurchase = ""
                            var accumulativeSavingMonth = ""

                            // The all-time figures follow the same rules as the monthly ones:
                            // "null" is skipped, values are formatted with "%,.2f", and the saving
                            // is purchase minus pay.
                            for (i in 0 until totalsavings_obj.length()) {
                                val jsonObject = totalsavings_obj.getJSONObject(i)
                                if (jsonObject.has("totalpurchase")) {
                                    accumulativeSavingpurchase =
                                        jsonObject.getString("totalpurchase")
                                    Log1.i(
                                        TAG,
                                        "getAppDashboardData accumulativeSavingpurchase = " + accumulativeSavingpurchase
                                    )
                                    if (accumulativeSavingpurchase != "null") {
                                        binding.tvAccumulativeSavingPurchase.setText(
                                            "$" + String.format(
                                                "%,.2f",
                                                accumulativeSavingpurchase.toDouble()
                                            )
                                        )
                                    }
                                }
                                if (jsonObject.has("totalpay")) {
                                    accumulativeSavingMonth = jsonObject.getString("totalpay")
                                    Log1.i(
                                        TAG,
                                        "getAppDashboardData accumulativeSavingMonth = " + accumulativeSavingMonth
                                    )
                                    if (accumulativeSavingMonth != null) {
                                        if(accumulativeSavingMonth != "null") {
                                            val accumulativeSavingMonthValue = accumulativeSavingpurchase.toDouble() - accumulativeSavingMonth.toDouble()
                                            binding.tvAccumulativeSavingMonth.setText("$" + String.format("%,.2f", accumulativeSavingMonthValue))
                                        }
                                    }
                                }
                            }

                            //////////////////////////////Recent Purchase list
                            val recentpurchase_obj = response.getJSONArray("recentpurchase")

                            // These variables sit outside the loop on purpose or not, with the
                            // effect that an entry missing a key keeps the previous entry's value
                            // for it, not the default.
                            var ecard_id = ""
                            var ecard_parent_id = ""
                            var ecard_name = ""
                            var ecard_display_name = ""
                            var ecard_desc = ""
                            var ecard_term = ""
                            var ecard_scratch_image = ""
                            var ecard_image = ""
                            var ecard_per_gold = ""
                            var ecard_per_platinium = ""
                            var ecard_pricetype = ""
                            var ecard_price = ""
                            var ecard_seourl = ""
                            var ecard_status = ""
                            var ecard_sku = ""
                            var ecard_stock = "0"
                            var ecard_index = ""
                            var ecard_balancelink = ""
                            var ecard_barcodetype = ""
                            var ecard_phonenumber = ""
                            var ecard_note = ""
                            var ecard_access = "0"
                            var per_price = ""
                            var ecard_price_full = ""

                            // An empty recentpurchase array gives the empty range 0..-1, so no
                            // cards are added, but the adapter is still set on the list.
                            for (i in 0..recentpurchase_obj.length() - 1) {
                                val jsonObject = recentpurchase_obj.getJSONObject(i)
                                if (jsonObject.has("ecard_id")) {
                                    ecard_id = jsonObject.getString("ecard_id")
                                }
                                if (jsonObject.has("ecard_status")) {
                                    ecard_status = jsonObject.getString("ecard_status")
                                }
                                if (jsonObject.has("ecard_index")) {
                                    ecard_index = jsonObject.getString("ecard_index")
                                }
                                if (jsonObject.has("ecard_name")) {
                                    ecard_name = jsonObject.getString("ecard_name")
                                }

                                if (jsonObject.has("orderitem_ecardfullprice")) {
                                    ecard_price_full =
                                        jsonObject.getString("orderitem_ecardfullprice")
                                }

                                if (jsonObject.has("ecard_price")) {
                                    ecard_price = jsonObject.getString("ecard_price")
                                }

                                if (jsonObject.has("per_price")) {
                                    per_price = jsonObject.getString("per_price")
                                }

                                if (jsonObject.has("ecard_seourl")) {
                                    ecard_seourl = jsonObject.getString("ecard_seourl")
                                }

                                if (jsonObject.has("ecard_sku")) {
                                    ecard_sku = jsonObject.getString("ecard_sku")
                                }

                                if (jsonObject.has("ecard_per_free")) {
                                    jsonObject.getString("ecard_per_free")
                                }

                                if (jsonObject.has("ecard_per_gold")) {
                                    ecard_per_gold = jsonObject.getString("ecard_per_gold")
                                }

                                if (jsonObject.has("ecard_per_platinium")) {
                                    ecard_per_platinium =
                                        jsonObject.getString("ecard_per_platinium")
                                }

                                if (jsonObject.has("ecard_pricetype")) {
                                    ecard_pricetype = jsonObject.getString("ecard_pricetype")
                                }

                                if (jsonObject.has("ecard_image")) {
                                    ecard_image = jsonObject.getString("ecard_image")
                                }

                                if (jsonObject.has("ecard_logo")) {
                                    ecard_scratch_image = jsonObject.getString("ecard_logo")
                                }

                                if (jsonObject.has("ecard_balancelink")) {
                                    ecard_balancelink = jsonObject.getString("ecard_balancelink")
                                }

                                if (jsonObject.has("ecard_barcodetype")) {
                                    ecard_barcodetype = jsonObject.getString("ecard_barcodetype")
                                }

                                if (jsonObject.has("ecard_note")) {
                                    ecard_note = jsonObject.getString("ecard_note")
                                }

                                if (jsonObject.has("ecard_desc")) {
                                    ecard_desc = jsonObject.getString("ecard_desc")
                                }

                                if (jsonObject.has("ecard_term")) {
                                    ecard_term = jsonObject.getString("ecard_term")
                                }

                                if (jsonObject.has("ecard_display")) {
                                    ecard_display_name = jsonObject.getString("ecard_display")
                                }

                                if (jsonObject.has("ecard_access")) {
                                    ecard_access = jsonObject.getString("ecard_access")
                                }

                                if (jsonObject.has("ecard_sendtype")) {
                                    ecard_phonenumber = jsonObject.getString("ecard_sendtype")
                                }

                                if (jsonObject.has("ecard_templateurl")) {
                                    ecard_parent_id = jsonObject.getString("ecard_templateurl")
                                }

                                if (jsonObject.has("ecard_templatecontent")) {
                                    jsonObject.getString("ecard_templatecontent")
                                }

                                // is_favorite is reduced to "NO" for "0" and "YES" for any other
                                // value, and that result is what goes into the card object through
                                // ecard_stock.
                                if (jsonObject.has("is_favorite")) {
                                    ecard_stock = jsonObject.getString("is_favorite")
                                    if(ecard_stock == "0"){
                                        ecard_stock = "NO"
                                    }else{
                                        ecard_stock = "YES"
                                    }
                                }
                                // The card is built from positional arguments, with "1" and the
                                // empty strings passed as fixed values. The discount, price
                                // options and display fields are set on the object afterwards.
                                var eCard_pojo = EgiftCardPojo(
                                    ecard_id,
                                    ecard_name,
                                    ecard_seourl,
                                    ecard_desc,
                                    ecard_image,
                                    "1",
                                    ecard_price,
                                    "",
                                    ecard_sku,
                                    "",
                                    ecard_status,
                                    "",
                                    ecard_stock,
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                                )

                                //////////for discount percentage
                                var usr_member = "" // discount of card changes according to membership level
                                var ecardDiscount = "" // value of ecard off or on
                                // A failure while reading membership or the discount switch is
                                // logged. The card is then still added, without the fields set
                                // after the failing point.
                                try {
                                    usr_member = sp?.getString(getString(R.string.usr_member), "")
                                        .toString()
                                    ecardDiscount =
                                        sp?.getString(getString(R.string.ECARD_DISCOUNT), "")
                                            .toString()
                                    Log1.i(
                                        TAG,
                                        "ECARD_DISCOUNT from sp = $ecardDiscount"
                                    )
                                    // The discount applies only when ECARD_DISCOUNT is "1".
                                    // Platinum ("2") takes ecard_per_platinium, and every other
                                    // membership value, including empty, takes ecard_per_gold.
                                    // With the switch off the percentage is "0".
                                    if (ecardDiscount == "1") {
                                        if (usr_member == "1") {
                                            eCard_pojo.ecard_discount_percentage = ecard_per_gold
                                        } else if (usr_member == "2") {
                                            eCard_pojo.ecard_discount_percentage =
                                                ecard_per_platinium
                                        } else {
                                            eCard_pojo.ecard_discount_percentage = ecard_per_gold
                                        }
                                    } else {
                                        eCard_pojo.ecard_discount_percentage = "0"
                                    }

                                    eCard_pojo.ecard_terms = ecard_term
                                    eCard_pojo.my_ecard_check_balance = ecard_balancelink
                                    eCard_pojo.my_ecard_item_type = ecard_pricetype
                                    eCard_pojo.ecard_selected_qnty = "1"
                                    eCard_pojo.ecard_access = ecard_access
                                    eCard_pojo.per_price = per_price
                                } catch (e: Exception) {
                                    Log1.i(
                                        TAG,
                                        "Error = in login_user_member data get from sp = $e"
                                    )
                                }

                                // price options come from per_price when present, else from ecard_price
                                var strs1 = Array<String>(0) { "0" }
                                // The text "null" is excluded alongside the empty string.
                                // Splitting on commas turns "10,25,50" into three price options,
                                // "10", "25" and "50".
                                if (per_price != "" && per_price != "null"
                                    && per_price != null
                                ) {
                                    strs1 = per_price.split(",").toTypedArray()
                                    Log.i(
                                        TAG,
                                        "taken ecardprice per_price = $per_price"
                                    )
                                } else {
                                    strs1 = ecard_price.split(",").toTypedArray()
                                    Log.i(
                                        TAG,
                                        "taken ecardprice ecard_price = $ecard_price"
                                    )
                                }
                                Log.i(
                                    TAG,
                                    "taken ecardprice strs1 = $strs1"
                                )
                                // Kotlin's split always returns at least one element. An empty
                                // ecard_price therefore yields one empty option, and the selected
                                // value becomes "" rather than "0".
                                if (strs1.size > 0)
                                    eCard_pojo.ecard_selected_value = strs1[0]
                                else
                                    eCard_pojo.ecard_selected_value = "0"

                                // The full option list is stored on the card, with its first entry
                                // already marked as the selected value.
                                eCard_pojo.egift_card_list =  strs1.toCollection(ArrayList())

                                eCard_pojo.my_ecard_barcodetype = ecard_barcodetype
                                eCard_pojo.my_ecard_note = ecard_note
                                // my_ecard_price holds the order item's full price from
                                // orderitem_ecardfullprice, not ecard_price.
                                eCard_pojo.my_ecard_price = ecard_price_full
                                egift_card_list.add(eCard_pojo)
                            }

                            // The list view is set up inside the response handler. Each dashboard
                            // response installs a new adapter over the shared egift_card_list.
                            recyclerView = findViewById(R.id.rv_purchase) as RecyclerView
                            recyclerView.setLayoutManager(
                                LinearLayoutManager(
                                    this@AccountOverviewActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            )
                            recyclerView.setItemAnimator(DefaultItemAnimator())
                            // Tapping a card stores the whole object in Singleton1 and also passes
                            // its main fields as extras, so EgiftCardDetail can read it either
                            // way. comes_from is EgiftCardActivity, not this screen.
                            recyclerView.setAdapter(
                                MyAccountOvOrderAdapter(
                                    egift_card_list
                                ) { eCard_pojo_cart: EgiftCardPojo, index: Int, clickName: String ->
                                    Log1.i(
                                        TAG,
                                        "Item Clicked index $index and E-gift Card title :- " + eCard_pojo_cart.ecard_name + " and Click Name :- " + clickName
                                    )
                                    Singleton1.getInstance().setSelectedcardobj(eCard_pojo_cart)
                                    val i =
                                        Intent(
                                            this@AccountOverviewActivity,
                                            EgiftCardDetail::class.java
                                        )
                                    i.putExtra(
                                        "comes_from",
                                        "EgiftCardActivity"
                                    )
                                    i.putExtra(
                                        "ecard_id",
                                        eCard_pojo_cart.ecard_id
                                    )
                                    i.putExtra(
                                        "ecard_name",
                                        eCard_pojo_cart.ecard_name
                                    )
                                    i.putExtra(
                                        "ecard_splprice",
                                        ""
                                    )
                                    i.putExtra(
                                        "ecard_image",
                                        eCard_pojo_cart.ecard_image
                                    )
                                    i.putExtra(
                                        "ecard_terms",
                                        eCard_pojo_cart.ecard_terms
                                    )
                                    i.putExtra(
                                        "ecard_desc",
                                        eCard_pojo_cart.ecard_desc
                                    )
                                    i.putExtra(
                                        "card_title",
                                        eCard_pojo_cart.ecard_name
                                    )
                                    i.putExtra(
                                        "item_tmpBarcodeType",
                                        eCard_pojo_cart.my_ecard_barcodetype
                                    )
                                    i.putExtra(
                                        "item_tmpEcardnote",
                                        eCard_pojo_cart.my_ecard_note
                                    )
                                    i.putExtra(
                                        "ecard_access",
                                        eCard_pojo_cart.ecard_access
                                    )
                                    // The detail screen gets an absolute image URL built from the
                                    // api_master_url resource, the /upload/ecards/ folder and the
                                    // card's image name.
                                    i.putExtra(
                                        "card_image_url",
                                        getString(R.string.api_master_url) + "/upload/ecards/" + eCard_pojo_cart.getEcard_image()
                                    )
                                    startActivity(i)
                                }
                            )
                            // This second call replaces the horizontal manager set above, so the
                            // list lays out with LinearLayoutManager's default vertical
                            // orientation.
                            recyclerView.setLayoutManager(LinearLayoutManager(this@AccountOverviewActivity));
                        } catch (e: java.lang.Exception) {
                            Log1.i(
                                TAG,
                                "Error = in getAppDashboardData = $e"
                            )
                        }
                    }

                    override fun onError(anError: ANError) {
                        Log1.i(
                            TAG,
                            "getAppDashboardData API onError :- $anError"
                        )
                        stopAnim()
                    }
                })
        } else {
            // Only this no-network branch calls stopAnim before the warning toast.
            stopAnim()
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }
    }

    /**
     * Posts to /home/homepagenewlayout and reads two parts of the response. raisedfund fills the
     * total raised text. stripeinfo sets subscriptionId, customerId, currentPeriodEnd and
     * siteINFOLength and shows or hides the subscribe layout, the cancel layout and the
     * subscription end date.
     */
    fun getAllData() {
        var detector = Lifemark(applicationContext)
        if (detector.isNetworkConnected()) {
            startAnim()

            val qrcodegenerate_api_url = Singleton1.getInstance().getAPIBASEURL() + "/home/homepagenewlayout"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val login_user_id = sp?.getString(getString(R.string.user_id), "")
            val loginAuth = (getString(R.string.api_auth_user) + ":"
                    + getString(R.string.api_auth_pass)).toByteArray()
            val basicAuthPayload: String =
                Base64.encodeToString(loginAuth, Base64.NO_WRAP)

            val userinfoApiclient =
                OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $basicAuthPayload") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuthPayload")
                                .build()
                        }
                    }).build()
            val params_for_generate_qr_api = JSONObject()
            params_for_generate_qr_api.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params_for_generate_qr_api.put("user_id", login_user_id)
            Log1.i(
                TAG,
                " getAllData API parameter :- " + params_for_generate_qr_api + " Api URL :- " + qrcodegenerate_api_url
            )
            AndroidNetworking.post(qrcodegenerate_api_url)
                .setOkHttpClient(userinfoApiclient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        try {

                            ////////////////raisedfund
                            if (response.has("raisedfund")) {
                                Log1.i(
                                    TAG,
                                    "getAllData raisedfund isget and not null"
                                )
                                val membershipAccess = response.getJSONArray("raisedfund")
                                if (membershipAccess != null) {
                                    Log1.i(
                                        TAG,
                                        "getAllData membershipAccess isget and not null"
                                    )
                                    val jsonObject = membershipAccess.getJSONObject(0)
                                    if (jsonObject.has("raisedfund")) {
                                        val raisedfund = jsonObject.getString("raisedfund")
                                        Log1.i(
                                            TAG,
                                            "getAllData membershipAccess raisedfund = $raisedfund"
                                        )
                                        // A JSON null appears as the text "null" and is shown as
                                        // 0.00. Other values use "%.2f" with no thousands
                                        // separator, so "1234.5" becomes "Total Raised Fund:
                                        // $1234.50".
                                        if (raisedfund != null && raisedfund != "null") {
                                            binding.tvTotalRaiseFund.setText(
                                                "Total Raised Fund: $" + String.format(
                                                    "%.2f",
                                                    raisedfund.toDouble()
                                                )
                                            )
                                        } else {
                                            binding.tvTotalRaiseFund.setText(
                                                "Total Raised Fund: $" + "0.00"
                                            )
                                        }
                                    }
                                }
                            } else {
                                Log1.i(
                                    TAG,
                                    "getAllData raisedfund isget and null"
                                )
                            }

                            /////siteconfig
                            if (response.has("siteconfig")) {
                                Log1.i(
                                    TAG,
                                    "getAllData siteconfig isget"
                                )
                                val siteconfig = response.getJSONObject("siteconfig")
                                Log1.i(
                                    TAG,
                                    "getAllData isget"
                                )
                                if (siteconfig != null) {
                                    Log1.i(
                                        TAG,
                                        "getAllData isget and not null"
                                    )
                                    if (response.has("stripeinfo")) {
                                        Log1.i(
                                            TAG,
                                            "getAllData stripeinfo isget and not null"
                                        )
                                        val siteINFO = response.getJSONArray("stripeinfo")
                                        siteINFOLength = siteINFO.length()
                                        Log1.i(
                                            TAG,
                                            "getAllData siteINFOLength = $siteINFOLength"
                                        )

                                        val usr_member = sp?.getString(getString(R.string.usr_member), "")
                                        Log1.i(
                                            TAG,
                                            "usr_member = $usr_member"
                                        )
                                        // First-pass visibility of the subscribe layout. Gold
                                        // ("1") with no stripe entries hides it, Platinum ("2")
                                        // always hides it, and anyone else sees it. For example, a
                                        // Standard member with zero entries sees the subscribe
                                        // layout.
                                        if (usr_member == "1" && siteINFOLength == 0) {
                                            Log1.i(
                                                TAG,
                                                "getAllData siteINFO length = " + siteINFO.length() + " for gold but admin"
                                            )
                                            binding.lvSubscribeMembershipInfoAccountov.setVisibility(View.GONE)
                                        } else {
                                            Log1.i(
                                                TAG,
                                                "getAllData siteINFO length = " + siteINFO.length() + " for gold"
                                            )
                                            if (usr_member == "2") {
                                                Log1.i(
                                                    TAG,
                                                    "getAllData binding.lvSubscribeMembershipInfo1 hide siteINFO length = " + siteINFO.length() + " for platinum"
                                                )
                                                binding.lvSubscribeMembershipInfoAccountov.setVisibility(View.GONE)
                                            } else {
                                                Log1.i(
                                                    TAG,
                                                    "getAllData binding.lvSubscribeMembershipInfo1 show siteINFO length = " + siteINFO.length() + " for gold"
                                                )
                                                binding.lvSubscribeMembershipInfoAccountov.setVisibility(View.VISIBLE)
                                            }
                                        }
                                        val editor = sp?.edit()
                                        // The entries are processed in order, and each one can
                                        // override the visibility set by an earlier entry. With
                                        // several subscriptions the last entry decides what is
                                        // shown.
                                        for (i in 0 until siteINFO.length()) {
                                            Log1.i(
                                                TAG,
                                                "getAllData while siteINFO length = " + siteINFO.length()
                                            )
                                            val jsonObject = siteINFO.getJSONObject(i)
                                            if (jsonObject.has("subscriptionId")) {
                                                subscriptionId = jsonObject.getString("subscriptionId")
                                                Log1.i(
                                                    TAG,
                                                    "stripeinfo response subscriptionId = $subscriptionId"
                                                )
                                            }
                                            if (jsonObject.has("customerId")) {
                                                customerId = jsonObject.getString("customerId")
                                                Log1.i(
                                                    TAG,
                                                    "stripeinfo response customerId = $customerId"
                                                )
                                            }
                                            if (jsonObject.has("updateDate")) {
                                                val updateDate = jsonObject.getString("updateDate")
                                                Log1.i(
                                                    TAG,
                                                    "stripeinfo response updateDate = $updateDate"
                                                )
                                            }
                                            if (jsonObject.has("cancelPeriodEnd")) {
                                                val cancelPeriodEnd =
                                                    jsonObject.getString("cancelPeriodEnd")
                                                Log1.i(
                                                    TAG,
                                                    "stripeinfo response cancelPeriodEnd = $cancelPeriodEnd"
                                                )
                                                // The cancel layout is shown only while
                                                // cancelPeriodEnd is "0". Any other value, such as
                                                // "1" after a cancellation at period end, hides it.
                                                if (cancelPeriodEnd == "0" && siteINFOLength != 0) {
                                                    Log1.i(
                                                        TAG,
                                                        "stripeinfo subscription exist - show lv_cancel_membership_info"
                                                    )
                                                    binding.lvCancelMembershipInfoAccountov.setVisibility(View.VISIBLE)
                                                } else {
                                                    Log1.i(
                                                        TAG,
                                                        "stripeinfo subscription remove - hide lv_cancel_membership_info"
                                                    )
                                                    binding.lvCancelMembershipInfoAccountov.setVisibility(View.GONE)
                                                }
                                            }
                                            if (jsonObject.has("currentPeriodEnd")) {
                                                currentPeriodEnd =
                                                    jsonObject.getString("currentPeriodEnd")
                                                Log1.i(
                                                    TAG,
                                                    "stripeinfo response currentPeriodEnd = $currentPeriodEnd"
                                                )
                                                // The end date is formatted with the device's
                                                // default time zone and locale. It is used both in
                                                // the log and in the "subscription time end at"
                                                // text.
                                                val sdf = SimpleDateFormat("dd-MM-yyyy")
                                                // The server sends seconds and Date expects
                                                // milliseconds, so 1700000000 becomes 1700000000000.
                                                // Non-numeric text makes toLong throw, and the outer
                                                // catch then skips the remaining entries.
                                                val endTime = Date(currentPeriodEnd.toLong() * 1000);
                                                val dateEnd: String = sdf.format(endTime)
                                                Log1.i(
                                                    TAG,
                                                    "txtMemberShipLevel endTime = $dateEnd"
                                                )
                                                val currentDate = Date()
                                                val formattedDate: String
                                                formattedDate = sdf.format(currentDate)
                                                Log1.i(
                                                    TAG,
                                                    "txtMemberShipLevel currentdate = $formattedDate"
                                                )
                                                // An end of "0" always hides the subscribe layout.
                                                // Otherwise an expired period re-offers subscribing
                                                // to everyone except Platinum members, and an
                                                // unexpired period hides it.
                                                if (currentPeriodEnd == "0") {
                                                    Log1.i(
                                                        TAG,
                                                        "currentPeriodEnd = 0 for gold but serverside, so binding.lvSubscribeMembershipInfoAccountov hide"
                                                    )
                                                    binding.lvSubscribeMembershipInfoAccountov.setVisibility(View.GONE)
                                                } else {
                                                    if (currentDate.after(endTime)) {
                                                        Log1.i(
                                                            TAG,
                                                            "txtMemberShipLevel outdated true = $currentDate >= $endTime"
                                                        )
                                                        if (usr_member == "2") {
                                                            Log1.i(
                                                                TAG,
                                                                "getAllData binding.lvSubscribeMembershipInfo1 hide siteINFO length = " + siteINFO.length() + " for platinum"
                                                            )
                                                            binding.lvSubscribeMembershipInfoAccountov.setVisibility(View.GONE)
                                                        } else {
                                                            Log1.i(
                                                                TAG,
                                                                "getAllData binding.lvSubscribeMembershipInfo1 show siteINFO length = " + siteINFO.length() + " for gold"
                                                            )
                                                            binding.lvSubscribeMembershipInfoAccountov.setVisibility(View.VISIBLE)
                                                        }
                                                    } else {
                                                        Log1.i(
                                                            TAG,
                                                            "txtMemberShipLevel outdated false = $currentDate < $endTime"
                                                        )
                                                        binding.lvSubscribeMembershipInfoAccountov.setVisibility(View.GONE)
                                                    }
                                                }

                                                // This inner usr_member shadows the one read before
                                                // the loop but reads the same preference key, so its
                                                // value is the same.
                                                val usr_member = sp?.getString(getString(R.string.usr_member), "")
                                                Log1.i(
                                                    TAG,
                                                    "usr_member = $usr_member"
                                                )
                                                Log1.i(
                                                    TAG,
                                                    "usr_member subscriptiontime end at = $dateEnd"
                                                )
                                                // The end-date line is shown only to Gold members
                                                // with a real end date. In every other case the line
                                                // is cleared and the cancel layout is hidden too,
                                                // overriding the cancelPeriodEnd decision above.
                                                if (usr_member == "1" && currentPeriodEnd != "0") {
                                                    binding.txtMemberShipLevelTimeAccountov.setVisibility(View.VISIBLE)
                                                    binding.txtMemberShipLevelTimeAccountov.setText("subscription time end at $dateEnd")
                                                } else {
                                                    binding.txtMemberShipLevelTimeAccountov.setVisibility(View.GONE)
                                                    binding.txtMemberShipLevelTimeAccountov.setText("")
                                                    binding.lvCancelMembershipInfoAccountov.setVisibility(View.GONE)
                                                }
                                            }
                                        }
                                    } else {
                                        Log1.i(
                                            TAG,
                                            "getAllData stripeinfo isget and null"
                                        )
                                    }
                                } else {
                                    Log1.i(
                                        TAG,
                                        "getAllData null"
                                    )
                                }
                            } else {
                                Log1.i(
                                    TAG,
                                    "getAllData siteconfig isget and null"
                                )
                            }


                        } catch (e: java.lang.Exception) {
                            Log1.i(
                                TAG,
                                "Error = in getAllData = $e"
                            )
                        }
                    }
                    override fun onError(anError: ANError) {
                        Log1.i(
                            TAG,
                            "getAllData API onError :- $anError"
                        )
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }
    }

    /**
     * Asks Stripe to cancel the subscription held in subscriptionId, after the confirmation
     * dialog. On a successful response it calls getStripeCancelMembership so the app server
     * records the cancellation. Failures and error codes are shown in displayAlert dialogs.
     */
    fun cancelMembership2() {
        Log1.i(
            TAG,
            "inside cancelMembership2 = clicked"
        )
        Log1.i(
            TAG,
            "inside cancelMembership2 for subscriptionId = $subscriptionId"
        )
        var detector = Lifemark(applicationContext)
        if (detector.isNetworkConnected()) {
            startAnim()
            val loginAuth = (ONLY_STRIPE_SECRET_KEY).toByteArray()
            val basicAuthPayload: String =
                Base64.encodeToString(loginAuth, Base64.NO_WRAP)

            val cancelmembershipApiclient =
                OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $basicAuthPayload") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuthPayload")
                                .build()
                        }
                    }).build()
            // The only form field sent is cancel_at_period_end with the value true.
            val formBody: RequestBody = FormBody.Builder().add("cancel_at_period_end", "true").build()

            // The Authorization header carries STRIPE_SECRET_KEY exactly as stored. The URL is the
            // stripe_api_url resource plus /v1/subscriptions/ and subscriptionId, so an empty id
            // leaves the path ending in a slash.
            val request = Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader(
                    "Authorization",
                    STRIPE_SECRET_KEY
                )
                .url(getString(R.string.stripe_api_url) + "/v1/subscriptions/$subscriptionId")
                .post(formBody)
                .build()
            // FirebasePerfOkHttpClient.enqueue runs the call asynchronously and records it for
            // Firebase Performance Monitoring. The callback runs on an OkHttp background thread,
            // not the main thread.
            FirebasePerfOkHttpClient.enqueue(
                httpClient.newCall(request),
                object : okhttp3.Callback {
                    // Dialogs must be created on the main thread, so the failure alert is posted
                    // with runOnUiThread. displayAlert also stops the loading indicator.
                    override fun onFailure(call: Call, e: IOException) {
                        Log1.i(
                            TAG,
                            "cancelMembership2 failure = $e"
                        )
                        runOnUiThread {
                            displayAlert(
                                this@AccountOverviewActivity,
                                "Failed to load page",
                                "Failure: $e"
                            )
                        }
                    }

                    @Throws(IOException::class)
                    override fun onResponse(
                        call: Call,
                        response: Response
                    ) {
                        // For non-2xx responses the message depends on the status code. 401 asks
                        // the user to try again later, 404 reports the membership as already
                        // cancelled, and every other code shows a similar already-cancelled
                        // message.
                        if (!response.isSuccessful) {
                            Log1.i(
                                TAG,
                                "cancelMembership2 error = $response"
                            )
                            Log1.i(
                                TAG,
                                "cancelMembership2 error response.code() = " + response.code
                            )
                            if (response.code == 401) {
                                runOnUiThread {
                                    displayAlert(
                                        this@AccountOverviewActivity,
                                        "Cancel Membership",
                                        "Something went wrong, try again later"
                                    )
                                }
                            } else if (response.code == 404) {
                                runOnUiThread {
                                    displayAlert(
                                        this@AccountOverviewActivity,
                                        "Cancel Membership",
                                        "Your membership already cancelled"
                                    )
                                }
                            } else {
                                runOnUiThread {
                                    displayAlert(
                                        this@AccountOverviewActivity,
                                        "Cancel Membership",
                                        "Your membership already cancel"
                                    )
                                }
                            }
                        } else {
                            // The body must be JSON. It is parsed only to log it, and the app
                            // server is then told about the cancellation.
                            val responseObj = JSONObject(response.body?.string()!!)
                            Log1.i(
                                TAG,
                                "cancelMembership2 response = $responseObj"
                            )
                            getStripeCancelMembership()
                        }
                    }
                })
        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
            Log1.i(
                TAG,
                "cancelMembership2 = no internet"
            )
        }
    }

    /**
     * Reports a completed Stripe cancellation to /user/get_stripecancelmembership with the site,
     * user and subscription ids. A "200" status hides the cancel layout and shows a success toast;
     * any other result is only logged.
     */
    fun getStripeCancelMembership() {
        var detector = Lifemark(applicationContext)
        if (detector.isNetworkConnected()) {
            startAnim()

            val qrcodegenerate_api_url =
                Singleton1.getInstance().getAPIBASEURL() + "/user/get_stripecancelmembership"
            val sp = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val login_user_id = sp?.getString(getString(R.string.user_id), "")
            val loginAuth = (getString(R.string.api_auth_user) + ":"
                    + getString(R.string.api_auth_pass)).toByteArray()
            val basicAuthPayload: String =
                Base64.encodeToString(loginAuth, Base64.NO_WRAP)

            val userinfoApiclient =
                OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $basicAuthPayload") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuthPayload")
                                .build()
                        }
                    }).build()
            val params_for_generate_qr_api = JSONObject()
            params_for_generate_qr_api.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params_for_generate_qr_api.put("user_id", login_user_id)
            // The key subscriptionid is all lowercase here, unlike the subscriptionId field it is
            // read from.
            params_for_generate_qr_api.put("subscriptionid", subscriptionId)
            Log1.i(
                TAG,
                "getStripeCancelMembership API parameter = " + params_for_generate_qr_api + " Api URL :- " + qrcodegenerate_api_url
            )
            AndroidNetworking.post(qrcodegenerate_api_url)
                .setOkHttpClient(userinfoApiclient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_user_id)
                .addBodyParameter("subscriptionid", subscriptionId)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(
                            TAG,
                            "getStripeCancelMembership Full Responce :- $response"
                        )
                        try {
                            if (response.getString(
                                    "status"
                                ) == "200"
                            ) {
                                Log1.i(
                                    TAG,
                                    "getStripeCancelMembership res 200 success"
                                )
                                // Only the cancel layout is hidden. The membership level text and
                                // the subscribe layout keep their state until the next getAllData
                                // response.
                                binding.lvCancelMembershipInfoAccountov.setVisibility(View.GONE)
                                Toasty.success(
                                    this@AccountOverviewActivity,
                                    "Membership Cancelled Successfully",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            } else {
                                Log1.i(
                                    TAG,
                                    "getStripeCancelMembership res not 200"
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            Log1.i(
                                TAG,
                                "Error = in getStripeCancelMembership = $e"
                            )
                        }
                    }

                    override fun onError(anError: ANError) {
                        Log1.i(
                            TAG,
                            "getStripeCancelMembership API onError :- $anError"
                        )
                        stopAnim()
                    }

                })
        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }
    }

    /**
     * Shows a one-button dialog using the custom layout_alert_dialog layout. It first stops the
     * loading indicator, because it is the error and result path for the cancel request.
     */
    private fun displayAlert(
        activity: Activity?,
        title: String,
        message: String,
        restartDemo: Boolean = false
    ) {
        stopAnim()
        // The dialog variable is declared before the builder so the Done button's click listener
        // can capture it. It is assigned after create, and the listener only runs once the dialog
        // is showing.
        var dialog: AlertDialog? = null

        val builder = AlertDialog.Builder(this)

        // Get the layout inflater
        val inflater = layoutInflater
        //  Inflate and set the layout for the dialog
        val dialogView: View = inflater.inflate(R.layout.layout_alert_dialog, null)
        val tv_title = dialogView.findViewById<View>(R.id.tv_title) as TextView
        val tv_detail = dialogView.findViewById<View>(R.id.tv_detail) as TextView
        val bt_done = dialogView.findViewById<View>(R.id.bt_done) as Button

        // The title bar takes the site primary color with spaces stripped, matching the button
        // styling in onCreate.
        tv_title.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        tv_title.setText(title)
        tv_detail.setText(message)
        bt_done.setOnClickListener { view: View? ->
            dialog?.dismiss()
        }
        builder.setView(dialogView)
        dialog = builder.create()
        dialog!!.show()
    }

    /**
     * The system back key runs the same logic as the toolbar back arrow.
     */
    override fun onBackPressed() {
        this.gotoBackpress()
    }

    /**
     * Closes the side drawer if it is open and does nothing else. Otherwise, when the screen was
     * opened from MemberActivity it just finishes, returning to that screen. For any other
     * comes_from value, or none at all, it starts HomeActivity with a swipe-left transition and
     * then finishes.
     */
    fun gotoBackpress(){
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        // Handling an open drawer first means a back press closes only the drawer and never leaves
        // the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            Log1.i(TAG, "inside = onBackPressed")
            val comesFrom = intent?.getStringExtra("comes_from")
            Log1.i(TAG, "img_back_comingsoon onBackPressed comesFrom = $comesFrom")
            if(comesFrom != null) {
                if (comesFrom.equals("MemberActivity")) {
                    Log1.i(TAG, "onBackPressed = go back to ESponsersKnowledgeBaseActivity")
                    finish()
                } else {
                    Log1.i(TAG, "onBackPressed = go back to HomeActivity")
                    startActivity(
                        Intent(
                            this@AccountOverviewActivity,
                            HomeActivity::class.java
                        )
                    )
                    Animatoo.animateSwipeLeft(this@AccountOverviewActivity)
                    finish()
                }
            }else{
                Log1.i(TAG, "onBackPressed = else go back to ESponsersKnowledgeBaseActivity")
                startActivity(Intent(this@AccountOverviewActivity, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this@AccountOverviewActivity)
                finish()
            }
        }
    }


    /**
     * Requests the member's QR code from /user/get_generateuserqrcode and loads the memberqr URL
     * from the response into imgScanme. Responses without memberqr and non-200 statuses are only
     * logged.
     */
    fun getGenerateuserqrcode() {
        var detector: Lifemark? =
            applicationContext?.let { Lifemark(it) }
        // The Lifemark detector is null only when applicationContext is null. That case compares
        // as not true and takes the no-network branch.
        if (detector?.isNetworkConnected() == true) {
            startAnim()
            val qrcodegenerate_api_url =
                Singleton1.getInstance().getAPIBASEURL() + "/user/get_generateuserqrcode"
            val sp = applicationContext?.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            val login_user_id = sp?.getString(getString(R.string.user_id), "")
            val loginAuth = (getString(R.string.api_auth_user) + ":"
                    + getString(R.string.api_auth_pass)).toByteArray()
            val basicAuthPayload: String =
                Base64.encodeToString(loginAuth, Base64.NO_WRAP)
            val params_for_generate_qr_api = JSONObject()
            params_for_generate_qr_api.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params_for_generate_qr_api.put("user_id", login_user_id)
            Log1.i(
                TAG,
                "getGenerateuserqrcode parameter from AccountOverviewFragment :- " + params_for_generate_qr_api + " Api URL :- " + qrcodegenerate_api_url
            )
            val client =
                OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $basicAuthPayload") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuthPayload")
                                .build()
                        }
                    }).build()
            AndroidNetworking.post(qrcodegenerate_api_url)
                .setOkHttpClient(client)
                .addBodyParameter(
                    "site_id",
                    Singleton1.getInstance().getMY_SITEID()
                )
                .addBodyParameter("user_id", login_user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(
                            TAG,
                            "getGenerateuserqrcode API Full Responce :- $response"
                        )
                        try {
                            if (response.getString(
                                    "status"
                                ) == "200"
                            ) {
                                if (response.has("memberqr")) {
                                    val scanme_url_str = response.getString("memberqr")
                                    Log1.i(
                                        TAG,
                                        "getGenerateuserqrcode = scanme_url_str getting data memberqr = $scanme_url_str"
                                    )
                                    // img_not_available is shown while the download runs and stays
                                    // if it fails, so imgScanme never ends up blank.
                                    Picasso.get().load(scanme_url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(binding.imgScanme)
                                } else {
                                    Log1.i(
                                        TAG,
                                        "getGenerateuserqrcode = empty data"
                                    )
                                }
                            } else {
                                stopAnim()
                                Log1.i(
                                    TAG,
                                    "getGenerateuserqrcode API res Error :- $response"
                                )
                            }
                        } catch (ex: java.lang.Exception) {
                            stopAnim()
                            Log1.i(
                                TAG,
                                "getGenerateuserqrcode API Error in catch :- $ex"
                            )
                        }
                    }

                    override fun onError(error: ANError) {
                        stopAnim()
                        Log1.i(
                            TAG,
                            "getGenerateuserqrcode API onError :- $error"
                        )
                    }
                })
        } else {
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }
}
