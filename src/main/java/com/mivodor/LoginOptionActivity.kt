/*
 * Presents a login-or-register choice inside the shared base layout, finishes a Google sign-in by
 * registering the account with the backend, and decides where the back action leads. onCreate
 * builds the screen and the Google client. onActivityResult takes the Google result, posts it with
 * Basic auth, and stores the returned profile under the login_detail preferences before opening
 * HomeActivity. gotoBackpress reads the push_view extra and the stored user id from those same
 * preferences, so a saved Google login changes where back navigation can go. startAnim and
 * stopAnim bracket the network call, and getLocalIpAddress fills ipAddress.
 */
package com.mivodor

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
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
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.LocalShopDealsAndCoupon.LocalShopDealCouponActivity
import com.mivodor.MemberBenefits.MemberBenifitActivity
import com.mivodor.MyOrder.MyOrderActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Notification.NotificationActivity
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.OnlineTravel.TravelActivity
import com.mivodor.Product.PopularCategoryActivity
import com.mivodor.Profile.ProfileActivity
import com.mivodor.PromoCode.OnlineShopDealCouponActivity
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Register_Login.RegisterActivity
import com.mivodor.Setting.SettingActivity
import com.mivodor.Shop_Sales.OnlineSaleAffilateActivity
import com.mivodor.WelcomePack.MyWelcomePackActivity
import com.mivodor.databinding.ActivityLoginOptionBinding
import com.mivodor.databinding.ActivityNewBaseBinding

import es.dmoral.toasty.Toasty

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Enumeration

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Implements OnConnectionFailedListener because the Google client built in onCreate reports
 * connection failures back to this activity.
 */
class LoginOptionActivity : NewBaseActivity(), GoogleApiClient.OnConnectionFailedListener{
    val TAG: String = "Myy LoginOptionActivity "

    /**
     * Binding for the outer base layout, which holds the toolbar, the back button and the
     * content_frameBase container.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Binding for this screen's own layout, which is added as a child of the base layout's content
     * frame.
     */
    private lateinit var binding: ActivityLoginOptionBinding
    /**
     * Gets its results forwarded from onActivityResult. The safe call makes that forwarding do
     * nothing while the value is null.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Request code checked in onActivityResult. Only results that carry this code are read as
     * Google sign-in results.
     */
    val RC_SIGN_IN = 7
    var usr_subclub: String = ""
    /**
     * Replaced by getLocalIpAddress during Google registration. It becomes null when no
     * non-loopback IPv4 address is found.
     */
    var ipAddress: String? = "0.1.2.3"

    /**
     * The base layout must be inflated and set first, because the child view, the back button and
     * the toolbar calls all look up views that belong to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is the base layout, not this screen's layout. This screen's views are
        // reached through binding once they are attached below.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        // The child layout is attached to the base layout's frame, so the screen's views live
        // inside the shared chrome.
        val my_child_content_frame = findViewById<View>(R.id.content_frameBase) as FrameLayout
        binding = ActivityLoginOptionBinding.inflate(layoutInflater)
        val viewOfLayout: View = binding.getRoot()
        my_child_content_frame.addView(viewOfLayout)


        // The toolbar back icon and the system back button both go through gotoBackpress, so the
        // push_view routing applies to either one.
        val back_btn = findViewById<View>(R.id.backButtonBase) as ImageView
        back_btn.setOnClickListener {
            gotoBackpress()
        }

        // These base-class calls run after setContentView, because they act on the base layout
        // that has just been set.
        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon","Login Option", "Center", "None", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("HelpActivity")


        // [START config_google]
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        // enableAutoManage ties the client's connection to this activity's lifecycle, and the
        // second argument routes connection failures to onConnectionFailed. The built client is
        // not stored anywhere.
        GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()


        // Opens LoginActivity and finishes this screen, so back from the login screen does not
        // come back here.
        binding.buttonLogin.setOnClickListener {
            println("viewOfLayout button_login setOnClickListener")
            val signIntent = Intent(this@LoginOptionActivity, LoginActivity::class.java)
            // Passes on the push_view value this screen was started with, so LoginActivity
            // receives the same destination hint. The value is null if this screen had none.
            signIntent.putExtra("push_view", intent.getStringExtra("push_view"))
            startActivity(signIntent)
            this@LoginOptionActivity.finish()
        }
        // Opens RegisterActivity and finishes this screen. Unlike the login button, it does not
        // forward push_view.
        binding.buttonSignup.setOnClickListener {
            println("viewOfLayout button_signup setOnClickListener")
            val signIntent = Intent(this@LoginOptionActivity, RegisterActivity::class.java)
            startActivity(signIntent)
            this@LoginOptionActivity.finish()
        }
    }

    /**
     * Shows the loading spinner. It is started just before the registration request and stopped in
     * both request callbacks.
     */
    fun startAnim() {
        binding.rotateloading.start()
    }
    fun stopAnim() {
        binding.rotateloading.stop()
    }
    /**
     * Opens HomeActivity after a successful registration response. It does not call finish on this
     * activity.
     */
    fun successLogin(){
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
    }



    /**
     * Forwards every result to callbackManager first, and then handles only results with the
     * Google request code. Other request codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("resultCode :- $resultCode" + "data :-" + data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        // A null data intent leaves result null, and the isSuccess check below then fails. A
        // cancelled or empty sign-in therefore makes no network call.
        if (requestCode == RC_SIGN_IN) {
            var result: GoogleSignInResult? = null
            if(data!=null) {
                result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            }
            println("google result :- " + result?.status)
            println("google resultcode :- " + resultCode)
            println("google resultdata :- " + data)
            // The comparison with true handles both a null result and a failed status in one test.
            if (result?.isSuccess == true) {
                val acct = result!!.getSignInAccount()
                // Each account field falls back to an empty string, so a missing name, email or id
                // is sent as "" rather than null.
                val personName = acct?.displayName ?: ""
                println("google display name :- $personName")
                val email = acct?.email ?: ""
                println("google email :- $email")
                val googleid = acct?.id ?: ""
                println("google id :- $googleid")

                // The spinner runs from here until onResponse or onError stops it.
                startAnim()


                // ANDROID_ID is sent as uuid in the request body.
                var uuid = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID)
                // Insert data
                var apiLoginCheckUrl = Singleton1.getInstance().getAPIBASEURL() + "/user/register"
                // Reads new_site_id and falls back to the site_id string resource. Because of the
                // safe calls, toString yields the text "null" only if the preferences object were
                // null. The post below takes site_id from Singleton1 instead.
                var getsharedPrefrences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                var NEW_SITE_ID = getsharedPrefrences?.getString("new_site_id", getResources()?.getString(R.string.site_id).toString())
                NEW_SITE_ID = NEW_SITE_ID.toString()
                Log1.i(TAG, "NEW_SITE_ID from sp = $NEW_SITE_ID is")
                var my_DEVICETOKEN = Singleton1.getInstance().MY_DEVICETOKEN
                Log1.i(TAG, "Firebase Device token = $my_DEVICETOKEN")
                // The address found here is logged and written into the logged JSON object. It is
                // not among the body parameters that are posted.
                ipAddress = getLocalIpAddress()
                Log1.i(TAG, "Your Device ipAddress = $ipAddress")

                // This object is written only to the log. The posted body differs from it: the
                // post sends logintype "2" and leaves out user_ip, member_code, promo_code_res and
                // usr_subclub, and it also leaves out the quote characters used here for lastname
                // and phone.
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().MY_SITEID)
                jsonObject.put("email", acct?.email ?: "")
                jsonObject.put("password", "")
                jsonObject.put("googleid", acct?.id ?: "")
                jsonObject.put("firstname", acct?.displayName ?: "")
                jsonObject.put("lastname","'")
                jsonObject.put("phone", "'")
                jsonObject.put("address", "")
                jsonObject.put("city", "")
                jsonObject.put("state", "")
                jsonObject.put("pincode", "")
                jsonObject.put("country", "Australia")
                jsonObject.put("membertype", "0")
                jsonObject.put("member_code", "0")
                jsonObject.put("promo_code_res", "0")
                jsonObject.put("birthdate", "0")
                jsonObject.put("gender", "0")
                jsonObject.put("group", "1")
                jsonObject.put("ip","0")
                jsonObject.put("device_id", my_DEVICETOKEN) //device_token
                jsonObject.put("uuid", uuid)
                jsonObject.put("model", Build.MODEL)
                jsonObject.put("platform", "Android")
                jsonObject.put("osversion", Build.VERSION.RELEASE)
                jsonObject.put("logintype", "0")
                jsonObject.put("usr_subclub", "0")
                jsonObject.put("user_ip", ipAddress)

                Log1.i(TAG, "jsonObject param = $jsonObject Api URL :- $apiLoginCheckUrl")



                // Credentials come from two string resources joined by a colon, which is the
                // user:password form that Basic auth expects.
                val ln = getString(R.string.api_auth_user) +":"+ getString(R.string.api_auth_pass)
                // NO_WRAP keeps the Base64 output on one line. A line break inside an HTTP header
                // value would make the header invalid.
                val encodedAuth = Base64.encodeToString(ln.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

                // Basic auth for the API
                val okHttpClient: OkHttpClient = okhttp3.OkHttpClient.Builder()
                        .authenticator(object : Authenticator {
                            // OkHttp calls this only after a 401 response, so the first request
                            // goes out without credentials and is retried with them.
                            override fun authenticate(route: Route?, response: Response): Request? {
                                // If the rejected request already carried Authorization, returning
                                // null stops the retries. Without this check, wrong credentials
                                // would be resent on every 401.
                                if (response.request.header("Authorization") != null) return null
                                return response.request.newBuilder().header("Authorization", "Basic $encodedAuth").build()
                            }
                        })
                        .build()
                // The registration is posted as form body parameters through the authenticated
                // client. The response is read as a JSON object on the listener below.
                AndroidNetworking.post(apiLoginCheckUrl)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("email", acct?.email ?: "")
                        .addBodyParameter("password", "")
                        .addBodyParameter("googleid", acct?.id ?: "")
                        .addBodyParameter("firstname", acct?.displayName ?: "")
                        .addBodyParameter("lastname", "")
                        .addBodyParameter("phone", "")
                        .addBodyParameter("address", "")
                        .addBodyParameter("city", "")
                        .addBodyParameter("state", "")
                        .addBodyParameter("pincode", "")
                        .addBodyParameter("country", "Australia")
                        .addBodyParameter("membertype", "0")
                        .addBodyParameter("birthdate", "0")
                        .addBodyParameter("gender", "0")
                        .addBodyParameter("group", "1")
                        .addBodyParameter("ip", "0")
                        .addBodyParameter("device_id", my_DEVICETOKEN)
                        .addBodyParameter("uuid", uuid)
                        .addBodyParameter("model", Build.MODEL)
                        .addBodyParameter("platform", "Android")
                        .addBodyParameter("osversion", Build.VERSION.RELEASE)
                        .addBodyParameter("logintype", "2")
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            // The spinner is stopped whatever the status is. A status other than
                            // "200" leaves the user on this screen with nothing saved.
                            override fun onResponse(response: JSONObject) {
                                Log1.i(TAG, "google register API Full Responce :- $response")
                                stopAnim()
                                // getString turns a numeric status into text, so both 200 and
                                // "200" pass this check.
                                if (response.getString("status") == "200") {
                                    // Every element of data is scanned, and a later element
                                    // overwrites fields set by an earlier one. A field that
                                    // appears in no element keeps its initial "".
                                    val jsonArray = response.getJSONArray("data")
                                    var usr_id: String? = ""
                                    var usr_firstname: String? = ""
                                    var usr_lastname: String? = ""
                                    var usr_email: String? = ""
                                    var usr_phone: String? = ""
                                    var usr_address_b: String? = ""
                                    var usr_city: String? = ""
                                    var usr_state: String? = ""
                                    var usr_zipcode: String? = ""
                                    var usr_country: String? = ""
                                    var usr_bdate: String? = ""
                                    var usr_gender: String? = ""
                                    var usr_member: String? = ""
                                    var usr_rdate: String? = ""
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject1 = jsonArray.getJSONObject(i)
                                        if (jsonObject1.has("usr_id")) {
                                            usr_id = jsonObject1.getString("usr_id")
                                        }
                                        if (jsonObject1.has("usr_firstname")) {
                                            usr_firstname = jsonObject1.getString("usr_firstname")
                                        }
                                        if (jsonObject1.has("usr_lastname")) {
                                            usr_lastname = jsonObject1.getString("usr_lastname")
                                        }
                                        if (jsonObject1.has("usr_email")) {
                                            usr_email = jsonObject1.getString("usr_email")
                                        }
                                        if (jsonObject1.has("usr_phone")) {
                                            usr_phone = jsonObject1.getString("usr_phone")
                                        }
                                        if (jsonObject1.has("usr_address_b")) {
                                            usr_address_b = jsonObject1.getString("usr_address_b")
                                        }
                                        if (jsonObject1.has("usr_city")) {
                                            usr_city = jsonObject1.getString("usr_city")
                                        }
                                        if (jsonObject1.has("usr_state")) {
                                            usr_state = jsonObject1.getString("usr_state")
                                        }
                                        if (jsonObject1.has("usr_zipcode")) {
                                            usr_zipcode = jsonObject1.getString("usr_zipcode")
                                        }
                                        if (jsonObject1.has("usr_country")) {
                                            usr_country = jsonObject1.getString("usr_country")
                                        }
                                        if (jsonObject1.has("usr_bdate")) {
                                            usr_bdate = jsonObject1.getString("usr_bdate")
                                        }
                                        Log1.i(TAG, "usr_gender from api = " + jsonObject1.optString("usr_gender"))
                                        // Gender codes map as "0" to Male, "1" to Female and "2"
                                        // to Other. Any other code leaves the previous value, so a
                                        // lone element with "5" stores "". For example, an element
                                        // with usr_gender "1" stores "Female".
                                        if (jsonObject1.has("usr_gender")) {
                                            if (jsonObject1.getString("usr_gender") == "0") {
                                                usr_gender = "Male"
                                            } else if (jsonObject1.getString("usr_gender") == "1") {
                                                usr_gender = "Female"
                                            } else if (jsonObject1.getString("usr_gender") == "2") {
                                                usr_gender = "Other"
                                            }
                                        }
                                        if (jsonObject1.has("usr_member")) {
                                            usr_member = jsonObject1.getString("usr_member")
                                        }
                                        if (jsonObject1.has("usr_rdate")) {
                                            usr_rdate = jsonObject1.getString("usr_rdate")
                                        }
                                    }

                                    //Saved User data in preference
                                    val getsharedPreferences =
                                        getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                    // These keys go into the same login_detail file that
                                    // gotoBackpress reads user_id from. A successful save
                                    // therefore lets the MemberActivity and HelpActivity back
                                    // routes open their screens instead of Home.
                                    val editor = getsharedPreferences.edit()
                                    editor.putString(getString(R.string.user_id), usr_id)
                                    editor.putString(getString(R.string.user_first_name), usr_firstname)
                                    editor.putString(getString(R.string.user_last_name), usr_lastname)
                                    editor.putString(getString(R.string.user_email), usr_email)
                                    editor.putString(getString(R.string.user_phone), usr_phone)
                                    editor.putString(getString(R.string.user_address), usr_address_b)
                                    editor.putString(getString(R.string.user_city), usr_city)
                                    editor.putString(getString(R.string.user_state), usr_state)
                                    editor.putString(getString(R.string.user_zipcode), usr_zipcode)
                                    editor.putString(getString(R.string.user_country), usr_country)
                                    editor.putString(getString(R.string.user_bdate), usr_bdate)
                                    editor.putString(getString(R.string.user_gender), usr_gender)
                                    editor.putString(getString(R.string.usr_member), usr_member)
                                    editor.putString(getString(R.string.usr_rdate), usr_rdate)
                                    // apply commits to memory at once and writes to disk in the
                                    // background, so successLogin can follow without waiting.
                                    editor.apply()
                                    successLogin()
                                }
                            }
                            // A network or HTTP failure only stops the spinner and logs the error.
                            // The user stays on this screen and nothing is stored.
                            override fun onError(anError: ANError) {
                                stopAnim()
                                // handle error
                                println("API onError :- $anError")
                            }
                        })

            }
        }


    }

    fun getLocalIpAddress(): String? {
        try {
            val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val network: NetworkInterface = interfaces.nextElement()
                val addresses: Enumeration<InetAddress> = network.getInetAddresses()
                while (addresses.hasMoreElements()) {
                    val address: InetAddress = addresses.nextElement()
                    if (!address.isLoopbackAddress() && address is Inet4Address) {
                        return address.getHostAddress()
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            // Any exception during enumeration is printed and the method falls through to null.
            ex.printStackTrace()
        }
        // Reached when no interface has a non-loopback IPv4 address, or when an exception
        // occurred.
        return null
    }


    /**
     * Called by the auto-managed Google client when it cannot connect. The failure is only logged,
     * and the screen stays usable.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {
        Log1.i(TAG, "Google API client connection failed = $p0")
    }

    /**
     * Replaces the default back behaviour by not calling super. Each branch of gotoBackpress calls
     * finish on its own.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }
    /**
     * Chooses the next screen from the push_view extra, checked in order, and the first match
     * wins. A null or empty value goes to HomeActivity. A value found in no branch also goes to
     * HomeActivity.
     */
    fun gotoBackpress(){

        // A missing user_id reads as "", which is treated as not logged in by the MemberActivity
        // and HelpActivity branches.
        val getsharedPreferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val usr_id = getsharedPreferences?.getString(getString(R.string.user_id),"")

        // Null and empty are handled together in the final else, so only a real value enters the
        // chain.
        if (intent.getStringExtra("push_view") != null && intent.getStringExtra("push_view") != "") {
            Log1.i(TAG, "login_close PushScreen :- " + intent.getStringExtra("push_view"))

            // For these values the screen just finishes, which returns to whatever activity
            // started it, without opening anything new.
            if(intent.getStringExtra("push_view") == "OnlineShopDetail"
                || intent.getStringExtra("push_view") == "OnlineSaleAffilateActivity"
                || intent.getStringExtra("push_view") == "OnlineShopActivity1"
                || intent.getStringExtra("push_view") == "CouponCodeActivity1"
                || intent.getStringExtra("push_view") == "MyEcardFragment"
                || intent.getStringExtra("push_view") == "MemberOnlineCouponDetail"
                || intent.getStringExtra("push_view") == "MemberLocalCouponDetail"
                || intent.getStringExtra("push_view") == "LocalShopDetail"){
                finish()
            }
            else if(intent.getStringExtra("push_view") == "NotificationActivity"){
                // For NotificationActivity this branch, being first, sends the user to
                // HomeActivity with a swipe animation.
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            } else if (intent.getStringExtra("push_view") == "CouponDetail") {
                val intent =  Intent(this, CouponDetail::class.java)
                startActivity(intent)
                finish()
            } else if (intent.getStringExtra("push_view") == "MemberActivity") {
                // Opens MemberActivity only when a user id is stored. Otherwise it falls back to
                // HomeActivity.
                if(usr_id != ""){
                    val intent = Intent(this, MemberActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            } else if (intent.getStringExtra("push_view") == "HelpActivity") {
                // Same login gate as the MemberActivity branch: a stored user id opens
                // HelpActivity, and an empty one goes to HomeActivity.
                if(usr_id != ""){
                    val intent = Intent(this, HelpActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            }
            else if (intent.getStringExtra("push_view") == "AccountOverviewFragment") {
                // The AccountOverviewFragment value opens AccountOverviewActivity.
                val intent = Intent(this, AccountOverviewActivity::class.java)
                startActivity(intent)
                finish()
            } else if (intent.getStringExtra("push_view") == "EcardDetailActivity") {
                // The EcardDetailActivity value opens the e-gift card list screen rather than a
                // detail screen.
                val intent = Intent(this, EgiftCardActivity::class.java)
                startActivity(intent)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "OnlineSaleAffilateActivity") {
                finish()
            }
            else if (intent.getStringExtra("push_view") == "OnlineSaleAffiateActivity") {
                // The spelling "OnlineSaleAffiateActivity" differs from the value matched in the
                // finish-only group above, so it is a separate key that opens
                // OnlineSaleAffilateActivity.
                val intent =  Intent(this, OnlineSaleAffilateActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }

            else if (intent.getStringExtra("push_view") == "MyOrderActivity") {
                val intent =  Intent(this, MyOrderActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "AboutUsActivity") {
                val intent =  Intent(this, AboutUsActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "CalculatorActivity") {
                val intent =  Intent(this, CalculatorActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "ContactUsActivity") {
                val intent =  Intent(this, ContactUsActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "LocalShopActivity") {
                val intent =  Intent(this, LocalShopActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "LocalShopCouponActivity") {
                val intent =  Intent(this, LocalShopDealCouponActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "LocalShopOptionActivity") {
                val intent =  Intent(this, LocalShopOptionActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "MemberBenifitActivity") {
                val intent =  Intent(this, MemberBenifitActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "MyOrderActivity") {
                val intent =  Intent(this, MyOrderActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "NotificationActivity") {
                val intent =  Intent(this, NotificationActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "OnlineSaleActivity") {
                // The OnlineSaleActivity value opens ComingSoonActivity.
                val intent = Intent(this, ComingSoonActivity::class.java)
                startActivity(intent)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "OnlineShopActivity") {
                val intent =  Intent(this, OnlineShopActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "OnlineShopCouponActivity") {
                val intent =  Intent(this, OnlineShopDealCouponActivity::class.java)
                // The target gets an empty affiliate_id and push_view "other", so it is not
                // started with this screen's own push_view value.
                intent.putExtra("affiliate_id", "")
                intent.putExtra("push_view","other")
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "PopularCategoryActivity") {
                val intent =  Intent(this, PopularCategoryActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "SettingActivity") {
                val intent =  Intent(this, SettingActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "ShopCatActivity") {
                val intent =  Intent(this, ShopCategoryActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "SupportActivity") {
                val intent =  Intent(this, SupportActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "TravelActivity") {
                val intent =  Intent(this, TravelActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "ProfileActivity") {
                val intent =  Intent(this, ProfileActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "EgiftCardActivity") {
                val intent =  Intent(this, EgiftCardActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "MyEcardActivity") {
                val intent =  Intent(this, MyEcardActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "FavoriteActivity") {
                val intent =  Intent(this, FavouriteActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "MyWelcomePackActivity") {
                val intent =  Intent(this, MyWelcomePackActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            else if (intent.getStringExtra("push_view") == "CartActivity") {
                // The cart lives in its own preferences file as a JSON list. A missing entry reads
                // as "".
                val getsharedPreferences = getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)
                val str_data = getsharedPreferences?.getString(getString(R.string.cart_list),"")
                var arr_cartItem: ArrayList<ItemCart> = ArrayList()
                // An empty string skips parsing and leaves the list empty. A non-empty string is
                // parsed with Gson into a list of ItemCart.
                if (str_data != ""){
                    arr_cartItem = Gson().fromJson(str_data, object : TypeToken<ArrayList<ItemCart?>?>() {}.type)
                    println("Cart List Data  :- " + arr_cartItem)
                }

                // Both a missing cart and a stored "[]" give size 0. That case shows a warning and
                // goes Home. Any items open CartActivity.
                if (arr_cartItem.size == 0){
                    Toasty.warning(this, "Cart lists are empty.", Toast.LENGTH_SHORT, true).show()
                    val intent =  Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }else{
                    val intent =  Intent(this, CartActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            }
            else{
                // Any push_view value that no branch matches lands on HomeActivity.
                val intent =  Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        } else {
            // Without a push_view value, back always leads to HomeActivity with a swipe animation.
            Log1.i(TAG, "login_close PushScreen  = null,empty if direct finish")
            val intent =  Intent(this, HomeActivity::class.java)
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)

            finish()
        }

    }

}
