/*
 * Signs a user in and decides which screen comes next. attemptLogin checks the email and password
 * fields, then posts them with device details to the API's /user/login endpoint and answers a
 * Basic auth challenge with credentials from string resources. On status "200" it saves the
 * profile fields to the login_detail preferences. It then compares a Firebase Realtime Database
 * node, keyed by site and user id, with this device's ANDROID_ID, and shows a warning dialog when
 * they differ. successLogin and gotoBackpress both read the launching intent's push_view extra to
 * pick the next activity, and every route finishes this one.
 */
package com.mivodor.Register_Login

import android.app.AlertDialog
import android.app.LoaderManager.LoaderCallbacks
import android.content.Context
import android.content.CursorLoader
import android.content.Intent
import android.content.Loader
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.Aboutus.AboutUsActivity
import com.mivodor.Account_Overview.AccountOverviewActivity
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopActivity
import com.mivodor.Calculator.CalculatorActivity
import com.mivodor.Contactus.ContactUsActivity
import com.mivodor.Coupon2.CouponDetail
import com.mivodor.EGiftCard.CartActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.Favourite.FavouriteActivity
import com.mivodor.ForgotPassword.ForgotPasswordActivity
import com.mivodor.HelpActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.LocalShopDealsAndCoupon.LocalShopDealCouponActivity
import com.mivodor.LocalShopOptionActivity
import com.mivodor.MemberActivity
import com.mivodor.MemberBenefits.MemberBenifitActivity
import com.mivodor.MyOrder.MyOrderActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Notification.NotificationActivity
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.OnlineTravel.TravelActivity
import com.mivodor.Product.PopularCategoryActivity
import com.mivodor.Profile.ProfileActivity
import com.mivodor.PromoCode.OnlineShopDealCouponActivity
import com.mivodor.R
import com.mivodor.Setting.SettingActivity
import com.mivodor.ShopCategoryActivity
import com.mivodor.Shop_Sales.OnlineSaleActivity
import com.mivodor.Shop_Sales.OnlineSaleAffilateActivity
import com.mivodor.Singleton1
import com.mivodor.SupportActivity
import com.mivodor.WelcomePack.MyWelcomePackActivity
import com.mivodor.databinding.ActivityLoginBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.ArrayList

import kotlin.text.Charsets

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Draws its form inside the base activity's content frame. It implements LoaderCallbacks<Cursor>,
 * and those callbacks build and read a cursor over the email rows of the device owner's profile
 * contact.
 */
class LoginActivity : NewBaseActivity(), LoaderCallbacks<Cursor> {

    val TAG = "Myy LoginActivity "
    private lateinit var binding: ActivityLoginBinding
    /**
     * binding2 holds the base layout, which becomes the content view. binding holds the login
     * form, which onCreate inflates into that layout's content_frameBase.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Holds "YES" while the password is shown as plain text and "NO" while it is masked. onCreate
     * sets it to "NO", and the show-password button flips it.
     */
    private var show_password = "NO"
    /**
     * attemptLogin overwrites this with getLocalIpAddress() before each request, so it can become
     * null when no IPv4 address is found. It is sent as user_ip.
     */
    var ipAddress: String? = "0.1.2.3"
    var new_site_colorprimary: String = ""
    var new_site_colorprimaryDark: String = ""
    var new_site_text_color: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must be the content view before any findViewById call. content_frameBase
        // and backButtonBase belong to that layout, not to the login layout.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val frameLayout: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        // The login form goes inside the base frame, so the base toolbar and back button stay
        // around it.
        frameLayout.addView(binding.root)
        val backBtn: ImageView = this.findViewById(R.id.backButtonBase)
        // The toolbar back arrow uses the same routing as the system Back key, through
        // gotoBackpress.
        backBtn?.setOnClickListener {

            gotoBackpress()
        }
        // These base-class calls come after both layouts are attached, so the views of both
        // layouts are already in the hierarchy when they run.
        super.changeColorsOfApp()

        super.adjustToolbar("None","","Center","None",
            "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("HelpActivity")


        Log1.i(TAG, "new_site_colorprimary from singleton = " + Singleton1.getInstance().MY_SITEColorPrimary)
        Log1.i(TAG, "new_site_colorprimaryDark from singleton = " + Singleton1.getInstance().MY_SITEColorPrimaryDark)

        // Asks for the keyboard on the email field. SHOW_IMPLICIT is only a hint, and the system
        // may ignore it.
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.email, InputMethodManager.SHOW_IMPLICIT)

        // The loading indicator stays stopped until attemptLogin starts a request.
        stopAnim()


        // A hardware Enter key arrives as IME_NULL and the keyboard's Done key as IME_ACTION_DONE,
        // and either one submits. Returning true consumes the action so no default handling
        // follows. Returning false passes every other action, such as Next, through.
        binding.password.setOnEditorActionListener(TextView.OnEditorActionListener { textView, id, keyEvent ->
            if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                // Both cursors move to the end of their text before validation, so any error popup
                // and refocus leave the caret after the typed text.
                binding.email.setSelection(binding.email.text.length)
                binding.password.setSelection(binding.password.text.length)

                attemptLogin()
                return@OnEditorActionListener true
            }
            false
        })

        // Must run before the AndroidNetworking.post call in attemptLogin.
        AndroidNetworking.initialize(applicationContext)

        binding.emailSignInButton.setOnClickListener { attemptLogin() }

        // The form always starts masked, matching the hide icon set just below.
        show_password = "NO"
        binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.showPasswordButton.setBackgroundResource(R.drawable.login_hide_icon)
        // Each tap flips show_password and swaps the transformation method and the icon.
        // login_view_icon shows while the text is visible and login_hide_icon while it is masked.
        // Changing the transformation method resets the cursor, so setSelection puts it back at
        // the end of the text.
        binding.showPasswordButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (show_password.equals("NO")) {
                    show_password = "YES"
                    binding.password.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.password.setSelection(binding.password.text.length)
                    binding.showPasswordButton.setBackgroundResource(R.drawable.login_view_icon)
                } else {
                    show_password = "NO"
                    binding.password.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.password.setSelection(binding.password.text.length)
                    binding.showPasswordButton.setBackgroundResource(R.drawable.login_hide_icon)
                }
            }

        })

        // Opens the reset screen on top of this one. This activity is not finished, so returning
        // lands back on the form.
        binding.btnForgotPassword.setOnClickListener {
            closeKeyboard()
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        // FLAG_ACTIVITY_CLEAR_TOP together with finish() means this login screen is not left
        // beneath RegisterActivity on the back stack.
        binding.signUpButton.setOnClickListener {
            println("viewOfLayout sign_up_button setOnClickListener")
            closeKeyboard()
            val intent = Intent(this, RegisterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }


        // attemptLogin writes the user_id key in login_detail after a "200" response. A non-empty
        // value here therefore means an earlier sign-in, and the form is skipped for HomeActivity.
        // A missing key reads as "" through the default. This activity itself is not finished on
        // this path.
        val sharedPreferences =
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val currUserId = sharedPreferences.getString(getString(R.string.user_id), "")
        if (currUserId != "") {
            Log1.i("Myy viewOfLayout login_close ", "already login direct go to HomeActivity ")
            startActivity(Intent(this, HomeActivity::class.java))
        }
    }


    /**
     * The login flow checks the form, then sends the request. It starts the loading indicator
     * before the request. The failure response, onError, the dialog's Cancel button and
     * successLogin each stop it again.
     */
    fun attemptLogin() {

        // Store values at the time of the login attempt.
        val s_email = binding.email.text.toString()
        val s_password = binding.password.text.toString()

        // Each failing check overwrites focusView. Because the email checks run after the password
        // check, the email field gets focus when both fields fail.
        var cancel = false
        var focusView: View? = null

        // Clears the error icons from any earlier attempt, so only this attempt's problems are
        // shown.
        binding.email.setError(null)
        binding.password.setError(null)

        // Check for a valid password, if the user entered one.
        if (!TextUtils.isEmpty(s_password) && !isPasswordValid(s_password)) {
            binding.password.setError(getString(R.string.error_invalid_password))
            focusView = binding.password
            cancel = true
        }

        if (TextUtils.isEmpty(s_email)) {
            binding.email.setError(getString(R.string.error_field_required))
            focusView = binding.email
            cancel = true
        } else if (!isEmailValid(s_email)) {
            binding.email.setError(getString(R.string.error_invalid_email))
            focusView = binding.email
            cancel = true
        } else if (TextUtils.isEmpty(s_password)) {
            binding.password.setError(getString(R.string.error_field_required))
            focusView = binding.password
            cancel = true
        }

        // On any error the form stays on screen. The first field in focus order gets focus, and
        // the keyboard is offered for it.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView?.requestFocus()
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
        } else {

            // Hides the keyboard before the request, so it does not cover the loading indicator or
            // the toast that follows.
            closeKeyboard()
            val activity = this
            val lifemark = Lifemark(activity.applicationContext)
            // Lifemark's connectivity check decides whether the request is sent at all. When it
            // returns false, only a warning toast appears and the indicator is never started.
            if (lifemark.isNetworkConnected()) {
                startAnim()
                // The endpoint is built from the base URL held in Singleton1 plus the fixed path
                // /user/login.
                val url =
                    Singleton1.getInstance().APIBASEURL + "/user/login"
                // This device's ANDROID_ID is sent as uuid. The Firebase check below reads it
                // again to compare it with the stored device.
                var android_id = Settings.Secure.getString(
                    activity.applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )

                // Builds the Basic auth token from "user:pass" taken from two string resources,
                // encoded as UTF-8 bytes. NO_WRAP keeps Base64 from adding a line break, which
                // would make the header value invalid.
                val encoding = Base64.encodeToString(
                    (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass))
                        .toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
                // OkHttp calls the Authenticator only after a 401 challenge, so credentials are
                // not sent with the first request. If the rejected request already carried an
                // Authorization header, returning null gives up. That stops an endless retry with
                // the same credentials.
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") != null) return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $encoding").build()
                        }
                    }).build()
                // The Firebase messaging token held in Singleton1 is sent as device_id.
                var firebaseDeviceID = Singleton1.getInstance().MY_DEVICETOKEN

                Log1.i(TAG, "Firebase Device token = " + firebaseDeviceID)

                // Finds this device's address again for each attempt, because the network may have
                // changed since the last one.
                ipAddress = getLocalIpAddress()
                Log1.i(TAG, "Your Device ipAddress = " + ipAddress)
                // Collects the device fields into JSON for the log line below. The posted form
                // fields are set separately on the request builder.
                val finalLogin = JSONObject()
                finalLogin.put("site_id", Singleton1.getInstance().MY_SITEID)
                finalLogin.put("email", s_email)
                finalLogin.put("device_id", firebaseDeviceID)
                finalLogin.put("model", Build.MODEL)
                finalLogin.put("osversion", Build.VERSION.RELEASE)
                finalLogin.put("platform", "Android")
                finalLogin.put("uuid", android_id)
                finalLogin.put("user_ip", ipAddress)

                Log1.i(
                    TAG,
                    "finalLogin Login API parameter = $finalLogin Api URL :- $url"
                )


                // Sends a form-encoded POST through the custom client, which carries the
                // Authenticator above. The tag "test" identifies the request to AndroidNetworking,
                // for example for cancelling by tag.
                AndroidNetworking.post(url)
                    .setOkHttpClient(okHttpClient) // passing a custom okHttpClient
                    .addBodyParameter("email", s_email)
                    .addBodyParameter("password", s_password)
                    .addBodyParameter("site_id", getString(R.string.site_id))
                    .addBodyParameter("device_id", firebaseDeviceID)
                    .addBodyParameter("model", Build.MODEL)
                    .addBodyParameter("osversion", Build.VERSION.RELEASE)
                    .addBodyParameter("platform", "Android")
                    .addBodyParameter("uuid", android_id)
                    .addBodyParameter("app_version", "5.9.6.23")
                    .addBodyParameter("user_ip", ipAddress)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        // Android's JSONObject.getString turns a numeric status into text, so both
                        // 200 and "200" match. It throws JSONException when the status key is
                        // missing.
                        override fun onResponse(response: JSONObject) {
                            Log1.i(TAG, "finalLogin API Full Responce :- $response")
                            if (response.getString("status") == "200") {

                                // optJSONArray returns null when memberaccess is missing or is not
                                // an array. This guard keeps the getJSONArray calls below from
                                // throwing. Only the first element's membershipid is stored, under
                                // member_access, and any further elements are ignored.
                                if (response.optJSONArray("memberaccess") != null
                                    && response.getJSONArray("memberaccess").length() > 0
                                ) {
                                    Log1.i(
                                        TAG,
                                        "attemptLogin membershipAccess isget and not null"
                                    )
                                    if (response.getJSONArray("memberaccess")
                                            .getJSONObject(0).has("membershipid")
                                    ) {
                                        val membershipAccess =
                                            response.getJSONArray("memberaccess")
                                                .getJSONObject(0).getString("membershipid")
                                        Log1.i(
                                            TAG, "attemptLogin membershipAccess " +
                                                    "membershipid = $membershipAccess"
                                        )
                                        //save membership access
                                        val sharedPreferenceDue =
                                            applicationContext?.getSharedPreferences(
                                                getString(R.string.login_detail),
                                                Context.MODE_PRIVATE
                                            )
                                        // apply() queues the write to disk and returns at once.
                                        // The in-memory preference value is updated straight away.
                                        val editor =
                                            sharedPreferenceDue?.edit()
                                        editor?.putString(
                                            getString(R.string.member_access),
                                            membershipAccess
                                        )
                                        editor?.apply()
                                    }
                                }


                                // Each field starts as "", so a key missing from every data object
                                // is saved as an empty string rather than left out.
                                var usr_id: String = ""
                                var usr_brn: String = ""
                                var usr_firstname: String = ""
                                var usr_lastname: String = ""
                                var usr_email: String = ""
                                var usr_phone: String = ""
                                var usr_address_s: String = ""
                                var usr_city: String = ""
                                var usr_state: String = ""
                                var usr_zipcode: String = ""
                                var usr_country: String = ""
                                var usr_bdate: String = ""
                                var usr_gender: String = ""
                                var usr_member: String = ""
                                var usr_rdate: String = ""

                                // getJSONArray throws when data is missing. Each object in the
                                // array overwrites the fields it contains, so the last object that
                                // has a key wins. Example: [{usr_id:"5"},{usr_firstname:"Ann"}]
                                // gives usr_id "5" and first name "Ann".
                                val dataJSONArray =
                                    response.getJSONArray("data")
                                for (i in 0 until dataJSONArray.length()) {
                                    val data_object = dataJSONArray.getJSONObject(i)

                                    if (data_object.has("usr_id")) {
                                        usr_id = data_object.getString("usr_id")
                                    }
                                    if (data_object.has("usr_brn")) {
                                        usr_brn = data_object.getString("usr_brn")
                                    }
                                    if (data_object.has("usr_firstname")) {
                                        usr_firstname = data_object.getString("usr_firstname")
                                    }
                                    if (data_object.has("usr_lastname")) {
                                        usr_lastname = data_object.getString("usr_lastname")
                                    }
                                    if (data_object.has("usr_email")) {
                                        usr_email = data_object.getString("usr_email")
                                    }
                                    if (data_object.has("usr_phone")) {
                                        usr_phone = data_object.getString("usr_phone")
                                    }
                                    if (data_object.has("usr_address_s")) {
                                        usr_address_s = data_object.getString("usr_address_s")
                                    }
                                    if (data_object.has("usr_city")) {
                                        usr_city = data_object.getString("usr_city")
                                    }
                                    if (data_object.has("usr_state")) {
                                        usr_state = data_object.getString("usr_state")
                                    }
                                    if (data_object.has("usr_zipcode")) {
                                        usr_zipcode = data_object.getString("usr_zipcode")
                                    }
                                    if (data_object.has("usr_country")) {
                                        usr_country = data_object.getString("usr_country")
                                    }
                                    if (data_object.has("usr_bdate")) {
                                        usr_bdate = data_object.getString("usr_bdate")
                                    }

                                    // The gender code is saved as a label: "0" becomes Male, "1"
                                    // becomes Female and "2" becomes Other. Any other code leaves
                                    // usr_gender as it was, which is "" unless an earlier data
                                    // object set it.
                                    Log1.i(
                                        TAG,
                                        " usr_gender from api = " + data_object.optString("usr_gender")
                                    )
                                    if (data_object.has("usr_gender")) {
                                        if (data_object.getString("usr_gender") == "0") {
                                            Log1.i(
                                                TAG,
                                                " usr_gender from api save = Male"
                                            )
                                            usr_gender = "Male"
                                        } else if (data_object.getString("usr_gender") == "1") {
                                            Log1.i(
                                                TAG,
                                                " usr_gender from api save = Female"
                                            )
                                            usr_gender = "Female"
                                        } else if (data_object.getString("usr_gender") == "2") {
                                            Log1.i(
                                                TAG,
                                                " usr_gender from api save = Other"
                                            )
                                            usr_gender = "Other"
                                        }

                                    }
                                    if (data_object.has("usr_member")) {
                                        usr_member = data_object.getString("usr_member")
                                    }
                                    if (data_object.has("usr_rdate")) {
                                        usr_rdate = data_object.getString("usr_rdate")
                                    }
                                }//for loop end

                                // Writes the profile to login_detail before the device check runs.
                                // onCreate and gotoBackpress treat a non-empty user_id as signed
                                // in, which is why the dialog's Cancel button below removes that
                                // key again.
                                val editor = getSharedPreferences(
                                    getString(R.string.login_detail),
                                    Context.MODE_PRIVATE
                                ).edit() ?: null
                                editor?.putString(getString(R.string.user_id), usr_id)
                                editor?.putString(getString(R.string.user_first_name), usr_firstname)
                                editor?.putString(getString(R.string.user_last_name), usr_lastname)
                                editor?.putString(getString(R.string.user_email), usr_email)
                                editor?.putString(getString(R.string.user_phone), usr_phone)
                                editor?.putString(getString(R.string.user_address), usr_address_s)
                                editor?.putString(getString(R.string.user_city), usr_city)
                                editor?.putString(getString(R.string.user_state), usr_state)
                                editor?.putString(getString(R.string.user_zipcode), usr_zipcode)
                                editor?.putString(getString(R.string.user_country), usr_country)
                                editor?.putString(getString(R.string.user_bdate), usr_bdate)
                                editor?.putString(getString(R.string.user_gender), usr_gender)
                                editor?.putString(getString(R.string.usr_member), usr_member)
                                editor?.putString(getString(R.string.usr_rdate), usr_rdate)
                                editor?.apply()

                                // user is login success



                                Log1.i(
                                    TAG1,
                                    "Manage Multiple deviceid = " + Singleton1.getInstance().MY_DEVICEUUID
                                )
                                Log1.i(
                                    TAG1,
                                    "Manage Multiple firebase deviceid = " + Singleton1.getInstance().MY_FIREBASEDEVICEUUID
                                )
                                Log1.i(TAG1, "Manage Multiple working as go for check")

                                // login_user -> site id -> user id holds the android id of the device signed in last
                                val ref: DatabaseReference = FirebaseDatabase.getInstance().getReference()
                                    .child("login_user")
                                    .child(Singleton1.getInstance().MY_SITEID.toString())
                                    .child(usr_id)
                                // addValueEventListener delivers the node's current value right
                                // away and would keep firing on every change. The
                                // removeEventListener(this) call at the end of onDataChange makes
                                // it act only once. Without that call, the setValue writes below
                                // and later changes from other devices would run successLogin
                                // again.
                                ref.addValueEventListener(object : ValueEventListener {
                                    override fun onDataChange(snapshot: DataSnapshot) {
                                        // Read fresh inside the callback. The matching node value
                                        // is compared with it and, when this device claims the
                                        // node, written as it.
                                        val currentAndroidId = Settings.Secure.getString(
                                            contentResolver,
                                            Settings.Secure.ANDROID_ID
                                        )
                                        // A missing node has a null value, and toString() on it
                                        // gives "null". Both that and "" fall to the else branch,
                                        // which claims the node for this device. Any other stored
                                        // id goes to the comparison below.
                                        if (snapshot.key == usr_id
                                            && snapshot.value.toString() != ""
                                            && snapshot.value.toString() != "null"
                                        ) {
                                            // The same ANDROID_ID means this device signed in
                                            // last, so the login finishes with no prompt. A
                                            // different id means another device holds the node,
                                            // and the warning dialog is shown.
                                            if (snapshot.value.toString() != currentAndroidId) {
                                                var alert: AlertDialog? = null
                                                // The dialog uses the multiple_login_warning layout.
                                                // Its title, text and both button labels are set on
                                                // that layout's views.
                                                val alertDialogBuilder =
                                                    AlertDialog.Builder(this@LoginActivity)
                                                val mView: View = layoutInflater.inflate(
                                                    R.layout.multiple_login_warning,
                                                    null
                                                )
                                                val tv_Title: TextView =
                                                    mView.findViewById(R.id.tv_title)
                                                val tv_detail: TextView =
                                                    mView.findViewById(R.id.tv_detail)
                                                val Yes: TextView =
                                                    mView.findViewById(R.id.logoutAllSessionsButton)
                                                val Cancel: TextView =
                                                    mView.findViewById(R.id.dismissButton)
                                                tv_Title.setText("Warning!")
                                                tv_detail.setText("There are currently multiple sessions logged in with this username.")
                                                // Yes writes this device's id into the node, so
                                                // other devices see a mismatch on their next check.
                                                // It then calls successLogin, which finishes this
                                                // activity.
                                                Yes.setOnClickListener {
                                                    FirebaseDatabase.getInstance().getReference()
                                                        .child("login_user")
                                                        .child(Singleton1.getInstance().MY_SITEID.toString())
                                                        .child(usr_id)
                                                        .setValue(currentAndroidId)
                                                    successLogin()
                                                }

                                                // Cancel drops the stored user id, stops the loader
                                                // and closes the dialog. successLogin() is not
                                                // called and no navigation happens.
                                                Cancel.setOnClickListener {
                                                    getSharedPreferences(
                                                        getString(R.string.login_detail),
                                                        Context.MODE_PRIVATE
                                                    ).edit().remove(getString(R.string.user_id)).apply()
                                                    stopAnim()
                                                    alert?.dismiss()
                                                }
                                                // alert is declared before the button listeners and
                                                // assigned here. Cancel's lambda reads it at click
                                                // time, when it already holds the created dialog.
                                                alertDialogBuilder.setView(mView)
                                                alert = alertDialogBuilder.create()
                                                // The dialog cannot be cancelled by Back or by an
                                                // outside tap, so the user must pick Yes or Cancel.
                                                alert!!.setCancelable(false)
                                                // Showing a dialog throws, for example
                                                // WindowManager.BadTokenException, when the
                                                // activity's window is gone by the time this
                                                // callback arrives. The catch logs the exception and
                                                // dismisses the dialog instead of crashing.
                                                try {
                                                    alert!!.show()
                                                } catch (e: Exception) {
                                                    Log1.i(TAG, "Manage Multiple Login catch e = $e")
                                                    alert!!.dismiss()
                                                }
                                            } else {
                                                successLogin()
                                            }
                                        } else {
                                            // No device is recorded yet, so this device claims the
                                            // node and the login completes.
                                            FirebaseDatabase.getInstance().getReference()
                                                .child("login_user")
                                                .child(Singleton1.getInstance().MY_SITEID.toString())
                                                .child(usr_id)
                                                .setValue(currentAndroidId)
                                            successLogin()
                                        }
                                        ref.removeEventListener(this)
                                    }

                                    override fun onCancelled(error: DatabaseError) {
                                    }
                                })


                            } else {

                                // For a status other than "200", a toast appears only when the
                                // server sent a message. The indicator is stopped either way.
                                if (response.has("message")) {
                                    showErrorLogin(response.getString("message"))
                                }
                                stopAnim()
                            }

                        }

                        // Transport and HTTP errors are only printed to standard output. The user
                        // sees the indicator stop and gets no message.
                        override fun onError(anError: ANError) {
                            println("API onError :- $anError")
                            stopAnim()
                        }
                    })


            } else {

                // No request was sent on this path. showErrorLogin also stops the indicator, even
                // though it was never started here.
                showErrorLogin("No internet connection")
            }


        }
    }


    /**
     * Shows a warning toast with its icon and stops the login indicator, so callers need not stop
     * it themselves.
     */
    fun showErrorLogin(msg: String) {
        Toasty.warning(this, msg, Toast.LENGTH_SHORT, true).show()
        binding.loginloading.stop()
    }

    /**
     * loginloading is the indicator view in the login layout. startAnim and stopAnim bracket each
     * request.
     */
    fun startAnim() {
        binding.loginloading.start()
    }

    fun stopAnim() {

        binding.loginloading.stop()
    }

    /**
     * Runs only after the Firebase device check accepts this device, with the profile already
     * saved. It stops the indicator, confirms the login and hides the keyboard. It then routes on
     * the push_view extra, and every route finishes this activity.
     */
    fun successLogin() {
        stopAnim()

        applicationContext?.let {
            Toasty.success(it, "Login successfully", Toast.LENGTH_SHORT, true).show()
        }
        closeKeyboard()

        // A null or empty push_view leads to HomeActivity, through the two else branches at the
        // end.
        if (intent.getStringExtra("push_view") != null) {
            if (intent.getStringExtra("push_view") != "") {
                Log1.i(
                    TAG,
                    " PushScreen :- " + intent.getStringExtra("push_view")
                )

                // For these values the activity only finishes, which returns to whatever activity
                // lies beneath it.
                if (intent.getStringExtra("push_view") != "OnlineShopDetail"
                    && intent.getStringExtra("push_view") != "OnlineSaleAffilateActivity"
                    && intent.getStringExtra("push_view") != "OnlineShopActivity1"
                    && intent.getStringExtra("push_view") != "CouponCodeActivity1"
                    && intent.getStringExtra("push_view") != "MyEcardFragment"
                    && intent.getStringExtra("push_view") != "MemberOnlineCouponDetail"
                    && intent.getStringExtra("push_view") != "MemberLocalCouponDetail"
                ) {
                    // Most values name their target activity, but some are mapped.
                    // "AccountOverviewFragment" opens AccountOverviewActivity.
                    // "EcardDetailActivity" and "EcardActivity" open EgiftCardActivity.
                    // "LocalShopCouponActivity" opens LocalShopDealCouponActivity.
                    // "ShopCatActivity" opens ShopCategoryActivity. "FavoriteActivity" opens
                    // FavouriteActivity.
                    if (intent.getStringExtra("push_view") == "MemberActivity") {
                        startActivity(Intent(this, MemberActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "HelpActivity") {

                        startActivity(Intent(this, HelpActivity::class.java))
                        finish()

                    } else if (intent.getStringExtra("push_view") == "AccountOverviewFragment") {
                        startActivity(Intent(this, AccountOverviewActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "EcardDetailActivity") {

                        startActivity(Intent(this, EgiftCardActivity::class.java))
                        finish()
                    }
                    else if (intent.getStringExtra("push_view") == "MyOrderActivity") {

                        startActivity(Intent(this, MyOrderActivity::class.java))
                        finish()
                    }
                    else if (intent.getStringExtra("push_view") == "AboutUsActivity") {
                        startActivity(Intent(this, AboutUsActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "CalculatorActivity") {
                        startActivity(Intent(this, CalculatorActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "ContactUsActivity") {
                        startActivity(Intent(this, ContactUsActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "LocalShopActivity") {
                        startActivity(Intent(this, LocalShopActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "LocalShopCouponActivity") {
                        startActivity(Intent(this, LocalShopDealCouponActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "LocalShopOptionActivity") {
                        startActivity(Intent(this, LocalShopOptionActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MemberBenifitActivity") {
                        startActivity(Intent(this, MemberBenifitActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MyOrderActivity") {
                        startActivity(Intent(this, MyOrderActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "NotificationActivity") {
                        startActivity(Intent(this, NotificationActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineSaleActivity") {
                        startActivity(Intent(this, OnlineSaleActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineSaleAffiateActivity") {
                        startActivity(Intent(this, OnlineSaleAffilateActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineShopActivity") {
                        startActivity(Intent(this, OnlineShopActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineShopCouponActivity") {
                        // This local intent hides the activity's own intent only inside this
                        // branch. The new screen gets an empty affiliate_id and push_view "other".
                        val intent = Intent(this, OnlineShopDealCouponActivity::class.java)
                        intent.putExtra("affiliate_id", "")
                        intent.putExtra("push_view", "other")
                        startActivity(intent)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "PopularCategoryActivity") {
                        startActivity(Intent(this, PopularCategoryActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "SettingActivity") {
                        startActivity(Intent(this, SettingActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "ShopCatActivity") {
                        startActivity(Intent(this, ShopCategoryActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "SupportActivity") {
                        startActivity(Intent(this, SupportActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "TravelActivity") {
                        startActivity(Intent(this, TravelActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "ProfileActivity") {
                        startActivity(Intent(this, ProfileActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "EcardActivity") {
                        startActivity(Intent(this, EgiftCardActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MyEcardActivity") {
                        startActivity(Intent(this, MyEcardActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "FavoriteActivity") {

                        startActivity(Intent(this, FavouriteActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "CartActivity") {
                        // The cart is stored as a JSON array under cart_list in the cart_detail
                        // preferences. A stored "" skips parsing and leaves the list empty. A
                        // stored "[]" parses to size 0. Either way the user gets the warning toast
                        // and HomeActivity. Only a non-empty list opens CartActivity.
                        val sharedPreferences =
                            getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)
                        val selectedItemStr: String? = sharedPreferences?.getString(getString(R.string.cart_list), "")

                        var arrayItemCart = ArrayList<ItemCart>()
                        if (selectedItemStr != "") {
                            arrayItemCart =
                                Gson().fromJson(selectedItemStr, object : TypeToken<ArrayList<ItemCart?>?>() {}.type)
                            println("Cart List Data  :- " + arrayItemCart)


                        }
                        if (arrayItemCart.size == 0) {
                            Toasty.warning(this, "Cart lists are empty.", Toast.LENGTH_SHORT, true).show()
                            startActivity(Intent(this, HomeActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this, CartActivity::class.java))
                            finish()
                        }
                    } else {
                        // Any push_view value not matched above falls back to HomeActivity.
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    }
                } else {
                    finish()
                }
            }
            else{
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
        else{
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

    }

    /**
     * Only checks for an "@": "a@" passes and "ab" fails. Stricter address checks are left to the
     * server.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }

    /**
     * Needs at least five characters: "abcd" fails and "abcde" passes. attemptLogin calls it only
     * for non-empty passwords.
     */
    fun isPasswordValid(password: String): Boolean {
        return password.length > 4
    }

    /**
     * ADDRESS and IS_PRIMARY are column positions in PROJECTION. Reordering PROJECTION means
     * updating them, or onLoadFinished reads the wrong column.
     */
    object ProfileQuery {
        val PROJECTION = arrayOf<String>(
            ContactsContract.CommonDataKinds.Email.ADDRESS,
            ContactsContract.CommonDataKinds.Email.IS_PRIMARY
        )

        val ADDRESS = 0
        val IS_PRIMARY = 1
    }


    /**
     * Queries the data rows of the device owner's profile contact. The bound "?" argument keeps
     * only email rows, and primary addresses sort first.
     */
    override fun onCreateLoader(i: Int, bundle: Bundle?): Loader<Cursor> {

        return CursorLoader(
            this,  // Retrieve data rows for the device user's 'profile' contact.
            Uri.withAppendedPath(
                ContactsContract.Profile.CONTENT_URI,
                ContactsContract.Contacts.Data.CONTENT_DIRECTORY
            ), ProfileQuery.PROJECTION,  // Select only email addresses.
            ContactsContract.Contacts.Data.MIMETYPE +
                    " = ?", arrayOf<String>(
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            ),  // Show primary email addresses first. Note that there won't be
            // a primary email address if the user hasn't specified one.
            ContactsContract.Contacts.Data.IS_PRIMARY + " DESC"
        )
    }

    /**
     * Copies column ADDRESS from every row into a list. On an empty cursor moveToFirst fails and
     * isAfterLast is already true, so the list stays empty.
     */
    override fun onLoadFinished(cursorLoader: Loader<Cursor>, cursor: Cursor) {
        val emails: MutableList<String> = ArrayList<String>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast()) {
            emails.add(cursor.getString(ProfileQuery.ADDRESS))
            cursor.moveToNext()
        }

        addEmailsToAutoComplete(emails)
    }


    /**
     * onLoadFinished copies the strings out and keeps no reference to the cursor, so nothing has
     * to be released here.
     */
    override fun onLoaderReset(cursorLoader: Loader<Cursor>) {}

    private fun addEmailsToAutoComplete(emailAddressCollection: MutableList<String>) {
    }

    /**
     * Hides the keyboard through each field's window token with no flags. It is called before
     * every navigation so the keyboard does not carry over to the next screen.
     */
    fun closeKeyboard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.email.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.password.windowToken, 0)
    }


    /**
     * Inflates R.menu.home into the options menu. The base implementation's return value decides
     * whether the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Walks the network interfaces and their addresses in enumeration order and returns the first
     * IPv4 address that is not a loopback address. IPv6 addresses are skipped. It returns null
     * when none exists. A SocketException, or a null interface enumeration failing on
     * hasMoreElements, is caught and also gives null.
     */
    fun getLocalIpAddress(): String? {
        try {
            val en = NetworkInterface
                .getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val inetAddresses = networkInterface
                    .inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress = inetAddresses.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * super.onBackPressed is not called, so the default back behaviour never runs. gotoBackpress
     * finishes the activity itself.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Routes Back on the push_view extra, much like successLogin, but with its own table. It
     * handles "CouponDetail" and "MyWelcomePackActivity", opens ComingSoonActivity for
     * "OnlineSaleActivity", and only finishes for "EcardDetailActivity". Most routes run
     * Animatoo's swipe-left transition between startActivity and finish.
     */
    fun gotoBackpress() {
        Log1.i(TAG, "inside onBackPressed")
        val sharedPreferences =
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // A non-empty user_id means a stored sign-in. Here it decides only whether MemberActivity
        // or HelpActivity may be reopened.
        val currUserId = sharedPreferences?.getString(getString(R.string.user_id), "")
        if (intent.getStringExtra("push_view") != null) {
            if (intent.getStringExtra("push_view") != "") {
                Log1.i(
                    TAG,
                    "login_close PushScreen :- " + intent.getStringExtra("push_view")
                )
                // For these values Back only finishes this screen and returns to the activity
                // beneath it.
                if (intent.getStringExtra("push_view") != "OnlineShopDetail"
                    && intent.getStringExtra("push_view") != "OnlineSaleAffilateActivity"
                    && intent.getStringExtra("push_view") != "OnlineShopActivity1"
                    && intent.getStringExtra("push_view") != "CouponCodeActivity1"
                    && intent.getStringExtra("push_view") != "MyEcardActivity "
                    && intent.getStringExtra("push_view") != "MemberOnlineCouponDetail"
                    && intent.getStringExtra("push_view") != "MemberLocalCouponDetail"
                    && intent.getStringExtra("push_view") != "LocalShopDetail"
                ) {
                    // CouponDetail opens with no extras and no transition animation.
                    if (intent.getStringExtra("push_view") == "CouponDetail") {
                        startActivity(Intent(this, CouponDetail::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MemberActivity") {
                        // MemberActivity is reopened only for a stored sign-in. Otherwise
                        // HomeActivity opens.
                        if (currUserId != "") {
                            startActivity(Intent(this, MemberActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this, HomeActivity::class.java))
                            Animatoo.animateSwipeLeft(this)
                            finish()
                        }
                    } else if (intent.getStringExtra("push_view") == "HelpActivity") {
                        // HelpActivity follows the same rule: reopened for a stored sign-in,
                        // otherwise HomeActivity.
                        if (currUserId != "") {
                            startActivity(Intent(this, HelpActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this, HomeActivity::class.java))
                            Animatoo.animateSwipeLeft(this)
                            finish()
                        }
                    } else if (intent.getStringExtra("push_view") == "AccountOverviewFragment") {
                        startActivity(Intent(this, AccountOverviewActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "EcardDetailActivity") {
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineSaleAffilateActivity") {
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineSaleAffiateActivity") {
                        startActivity(Intent(this, OnlineSaleAffilateActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MyOrderActivity") {

                        startActivity(Intent(this, MyOrderActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "AboutUsActivity") {
                        startActivity(Intent(this, AboutUsActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "CalculatorActivity") {
                        startActivity(Intent(this, CalculatorActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "ContactUsActivity") {
                        startActivity(Intent(this, ContactUsActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "LocalShopActivity") {
                        startActivity(Intent(this, LocalShopActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "LocalShopCouponActivity") {
                        startActivity(Intent(this, LocalShopDealCouponActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "LocalShopOptionActivity") {
                        startActivity(Intent(this, LocalShopOptionActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MemberBenifitActivity") {
                        startActivity(Intent(this, MemberBenifitActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MyOrderActivity") {
                        startActivity(Intent(this, MyOrderActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "NotificationActivity") {
                        startActivity(Intent(this, NotificationActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineSaleActivity") {
                        // On Back, "OnlineSaleActivity" opens ComingSoonActivity rather than
                        // OnlineSaleActivity, with no transition animation.
                        startActivity(Intent(this, ComingSoonActivity::class.java))
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineShopActivity") {
                        startActivity(Intent(this, OnlineShopActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "OnlineShopCouponActivity") {
                        // This local intent hides the activity's intent only inside this branch.
                        // It passes the same extras as in successLogin.
                        val intent = Intent(this, OnlineShopDealCouponActivity::class.java)
                        intent.putExtra("affiliate_id", "")
                        intent.putExtra("push_view", "other")
                        startActivity(intent)
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "PopularCategoryActivity") {
                        startActivity(Intent(this, PopularCategoryActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "SettingActivity") {
                        startActivity(Intent(this, SettingActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "ShopCatActivity") {
                        startActivity(Intent(this, ShopCategoryActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "SupportActivity") {
                        startActivity(Intent(this, SupportActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "TravelActivity") {
                        startActivity(Intent(this, TravelActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "ProfileActivity") {
                        startActivity(Intent(this, ProfileActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "EgiftCardActivity") {
                        startActivity(Intent(this, EgiftCardActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MyEcardActivity") {
                        startActivity(Intent(this, MyEcardActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "FavoriteActivity") {
                        startActivity(Intent(this, FavouriteActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "MyWelcomePackActivity") {
                        startActivity(Intent(this, MyWelcomePackActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    } else if (intent.getStringExtra("push_view") == "CartActivity") {
                        // Same cart rule as in successLogin. An unset or empty list shows the
                        // warning and goes to HomeActivity. Otherwise CartActivity opens, here
                        // with the swipe-left transition.
                        val sharedPreferences =
                            getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)
                        val selectedItemStr: String? = sharedPreferences?.getString(getString(R.string.cart_list), "")

                        var arrayItemCart = ArrayList<ItemCart>()
                        if (selectedItemStr != "") {
                            arrayItemCart =
                                Gson().fromJson(selectedItemStr, object : TypeToken<ArrayList<ItemCart?>?>() {}.type)
                            println("Cart List Data  :- " + arrayItemCart)


                        }
                        if (arrayItemCart.size == 0) {
                            Toasty.warning(this, "Cart lists are empty.", Toast.LENGTH_SHORT, true).show()
                            startActivity(Intent(this, HomeActivity::class.java))
                            Animatoo.animateSwipeLeft(this)
                            finish()
                        } else {
                            startActivity(Intent(this, CartActivity::class.java))
                            Animatoo.animateSwipeLeft(this)
                            finish()
                        }
                    } else {
                        // Any push_view value not matched above goes to HomeActivity with the
                        // swipe-left transition.
                        startActivity(Intent(this, HomeActivity::class.java))
                        Animatoo.animateSwipeLeft(this)
                        finish()
                    }
                } else {
                    finish()
                }

            }
            else{
                // An empty push_view is treated like a missing one: HomeActivity with the
                // swipe-left transition.
                Log1.i(
                    TAG,
                    "login_close PushScreen = null,empty if direct finish"
                )
                startActivity(Intent(this, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }
        else{
            Log1.i(
                TAG,
                "login_close PushScreen = null,empty if direct finish"
            )
            startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()
        }

        // comes_from is a second launch extra, checked after the push_view routing. The four
        // values listed below only close this screen.
        var comesFrom = intent.getStringExtra("comes_from")
        Log1.i(
            TAG,
            "onBackPressed comesFrom = $comesFrom"
        )
        // The listed origins only close this screen. When there is no comes_from extra and no
        // screen was already routed above, HomeActivity is started.
        if (comesFrom != null) {

            if (comesFrom == "EcardDetailActivity") {
                Log1.i(
                    TAG,
                    "onBackPressed = only go back"
                )
                finish()
            }
            if (comesFrom == "OnlineSaleAffilateActivity") {
                Log1.i(
                    TAG,
                    "onBackPressed = only go back"
                )
                finish()
            }
            if (comesFrom == "OnlineShopActivity1") {
                Log1.i(
                    TAG,
                    "onBackPressed = only go back"
                )
                finish()
            }
            if (comesFrom == "CouponCodeActivity1") {
                Log1.i(
                    TAG,
                    "onBackPressed = only go back"
                )
                finish()
            }
        } else if (!isFinishing) {

            Log1.i(
                TAG,
                "onBackPressed = go back HomeActivity"
            )
            startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()
        }

    }

}
