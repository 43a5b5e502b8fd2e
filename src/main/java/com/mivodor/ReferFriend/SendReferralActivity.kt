/*
 * Collects a friend's first name, last name and email, checks them, and then either previews a
 * referral email or submits the referral to the site's API. Both buttons run the same field checks
 * in the same order. If the device reports a network connection, each then shows the loading view
 * and POSTs form fields through AndroidNetworking, using an OkHttp client that answers an
 * authentication challenge with Basic auth built from string resources. A successful preview puts
 * the returned HTML into a WebView card. A successful submit does one of three things: opens a
 * share chooser, sends an SMS through a second endpoint, or marks the referral done in shared
 * preferences and closes. Back navigation first hides an open preview card, then uses the
 * comes_from extra to return to the caller or to HomeActivity.
 */
package com.mivodor.ReferFriend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivitySendreferralBinding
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
 * Every handler and helper below reads the form fields and drives the loading view through
 * binding. It must therefore be assigned in onCreate before any listener or helper can run.
 */
public class SendReferralActivity : AppCompatActivity() {

    val TAG  = "Myy SendReferralActivity "
    lateinit var binding : ActivitySendreferralBinding
    var btnA = "false"

    /**
     * Applies the site colours and wires the four click listeners. No network call happens until
     * one of the buttons is pressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendreferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window: Window = this@SendReferralActivity.getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Colours arrive from Singleton1 as strings, and spaces are stripped before
        // Color.parseColor. For example, "# 1A2B3C" becomes "#1A2B3C". parseColor throws
        // IllegalArgumentException for any string it still cannot parse, so a bad site colour
        // fails here in onCreate.
        window.setStatusBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        window.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

        val NEW_SITE_ID = Singleton1.getInstance().getMY_SITEID()
        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = $NEW_SITE_ID is")

        // The toolbar uses the primary colour, while the loader and both action buttons use the
        // primary dark colour.
        binding.lvToolbarSendReferral.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))
        binding.referralloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnSent.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnPreviewemail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

/*************************** binding.btnHome.setOnClickListener() *******************************/

        binding.btnHome.setOnClickListener() {
            // Goes home directly by starting HomeActivity and finishing, without the swipe
            // animation that the back paths use.
            startActivity(Intent(this@SendReferralActivity, HomeActivity::class.java))
            finish()
        }

/************************* back btn binding.imgBackProduct.setOnClickListener() *****************/

        binding.imgBackProduct.setOnClickListener() {

            // Repeats the decision made in onBackPressed below, so the on-screen back arrow and
            // the system back key behave the same way. Any change to one should be made to the
            // other.
            var comesFrom = intent.getStringExtra("comes_from")
            Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")

            // While the preview is showing, the first press only hides it and the user stays on
            // the form. Only a later press leaves the screen.
            if (binding.cardPreview.visibility == View.VISIBLE) {
                binding.cardPreview.visibility = View.GONE ;
            } else if (comesFrom != null) {
                // String equals here is an exact, case-sensitive match. For example,
                // "memberactivity" falls through to the HomeActivity branch.
                if (comesFrom.equals("MemberActivity") || comesFrom.equals("ReferralSelectionActivity")) {
                    Log1.i(TAG, "onBackPressed = only go back")
                    finish()
                } else {
                    Log1.i(TAG, "onBackPressed = inner else go back HomeActivity")
                    startActivity(Intent(this@SendReferralActivity,HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(this@SendReferralActivity)
                    finish()
                }
            } else {
                Log1.i(TAG, "onBackPressed = outer else go back HomeActivity")
                startActivity(Intent(this@SendReferralActivity,HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this@SendReferralActivity)
                finish()
            }

        }

/*************************** binding.btnPreviewemail.setOnClickListener() ***********************/

        binding.cardPreview.visibility = View.GONE
        binding.btnPreviewemail.setOnClickListener() {
            Log1.i(TAG, "inside SendReferralActivity = binding.btnPreviewemail clicked")

            var cancel = false
            var focusView: View? = null

            // Reset errors.
            binding.etFname.setError(null)
            binding.etLname.setError(null)
            binding.etEmail.setError(null)

            // Store values at the time of the preview attempt.
            var fnameStr = binding.etFname.getText().toString()
            var lnameStr = binding.etLname.getText().toString()
            var emailStr = binding.etEmail.getText().toString()

            Log1.i(TAG, "binding.btnPreviewemail = fnameStr = $fnameStr")
            Log1.i(TAG, "binding.btnPreviewemail = lnameStr = $lnameStr")
            Log1.i(TAG, "binding.btnPreviewemail = emailStr = $emailStr")


            // Because the checks are chained with else-if, they stop at the first failure and only
            // one field shows an error at a time. For example, with first name and email both
            // empty, only the first name is marked. The next press then reports the email.
            if (TextUtils.isEmpty(fnameStr)) {
                binding.etFname.setError(getString(R.string.error_field_required))
                focusView = binding.etFname
                cancel = true
            } else if (TextUtils.isEmpty(lnameStr)) {
                binding.etLname.setError(getString(R.string.error_field_required))
                focusView = binding.etLname
                cancel = true
            } else if (TextUtils.isEmpty(emailStr)) {
                binding.etEmail.setError(getString(R.string.error_field_required))
                focusView = binding.etEmail
                cancel = true
            } else if (!isEmailValid(emailStr)) {
                binding.etEmail.setError(getString(R.string.error_invalid_email))
                focusView = binding.etEmail
                cancel = true
            }

            // A validation failure sends nothing and moves focus to the one field that failed. No
            // loader is started on this path.
            if (cancel) {
                // There was an error; don't send the request and focus the first
                // form field with an error.
                focusView?.requestFocus()
            } else {
                // toggleSoftInput flips the keyboard's current state. On the connected path, the
                // three hide calls below then close it against each field's window token.
                val iimm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                iimm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

                // Lifemark is built from the application context. The request proceeds only when
                // the context is non-null and Lifemark reports a connection. Otherwise a warning
                // toast is shown and the loader is stopped.
                val cd: Lifemark? = applicationContext?.let { Lifemark(it) }
                if (cd != null && cd.isNetworkConnected)
                {
                    startAnim()
                    val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etFname.windowToken, 0)
                    imm.hideSoftInputFromWindow(binding.etLname.windowToken, 0)
                    imm.hideSoftInputFromWindow(binding.etEmail.windowToken, 0)

                    // The preview endpoint is appended to the API base URL held by Singleton1.
                    val url = Singleton1.getInstance().getAPIBASEURL()+ "/page/referamemberemailpreview"
                    // User and password resources are joined with a colon, UTF-8 encoded, and
                    // Base64 encoded with NO_WRAP. NO_WRAP keeps a trailing newline out of the
                    // header value, as HTTP Basic authentication requires.
                    val auth: String = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                    val data: ByteArray = auth.toByteArray(charset("UTF-8"))
                    val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
                    // The first request goes out without an Authorization header. OkHttp calls
                    // this authenticator only after a 401 response, so an endpoint that requires
                    // auth costs two requests per press.
                    val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder().authenticator(object :
                        Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {

                            // Returning a request from here makes OkHttp retry. If the server
                            // rejects the credentials already sent, null gives up with the 401.
                            if (response.request.header("Authorization") != null) return null
                            return response.request.newBuilder().addHeader("Authorization", "Basic $base64").build()

                        }
                    })

                    // The user's display name is built from the stored first and last names joined
                    // by a space. Stored "First" and "Last" give "First Last"; if neither key is
                    // stored, the empty defaults leave a single space.
                    val preferences = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val userIdStr = preferences?.getString(getString(R.string.user_id), "")
                    val usernameStr = preferences?.getString(getString(R.string.user_first_name), "") + " " + preferences?.getString(getString(R.string.user_last_name), "")
                    // These shadow the values read during validation. They are read again on the
                    // same click, so they hold the same text.
                    val fnameStr = binding.etFname.getText().toString()
                    val lnameStr = binding.etLname.getText().toString()

                    var parameters = JSONObject()
                    parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
                    parameters.put("refer_firstname",fnameStr)
                    parameters.put("user_id", userIdStr)
                    parameters.put("username", usernameStr)

                    Log1.i(TAG, "binding.btnPreviewemail API parameter :- $parameters Api URL :- $url" )
                    // Sends a form-encoded POST with the site id, the friend's first name, the
                    // user id and the user's display name. The friend's last name and email are
                    // not part of the preview request.
                    AndroidNetworking.post(url)
                            .setOkHttpClient(okHttpClientBuilder.build())
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("refer_firstname",fnameStr)
                        .addBodyParameter("user_id", userIdStr)
                        .addBodyParameter("username", usernameStr)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {

                            override fun onResponse(response: JSONObject) {

                                // Stopping the loader first means it stops on every parsed
                                // response, whether the status is 200 or not.
                                stopAnim()

                                Log1.i(TAG, "binding.btnPreviewemail API = $response")

                                try {
                                    // Android's JSONObject.getString coerces numbers, so both
                                    // "200" and 200 pass. A missing status key throws
                                    // JSONException, which the Exception catch below only logs.
                                    if(response.getString("status").equals("200")) {

                                        // Parsing the response text again yields an equal object.
                                        // Its "data" value is read as a string of HTML.
                                        val jsonObject = JSONObject(response.toString())
                                        val dataObject = jsonObject.getString("data")
                                        Log1.i(TAG, "result of binding.btnPreviewemail dataObject = $dataObject")

                                        // A null base URL loads the HTML as about:blank. Showing
                                        // the card afterwards is what makes the next back press
                                        // close it.
                                        binding.webviewPreviewemail.loadDataWithBaseURL(null, dataObject, "text/html", "UTF-8", null)
                                        binding.cardPreview.visibility = View.VISIBLE

                                    } else {
                                        applicationContext?.let { it1 -> Toasty.warning(it1, getString(R.string.try_again), Toasty.LENGTH_SHORT, true).show() }
                                    }

                                } catch(error: ANError ){
                                    stopAnim()
                                    Log1.i(TAG, "binding.btnPreviewemail Error = $error")
                                } catch (e: Exception) {
                                    stopAnim()
                                    Log1.i(TAG, "binding.btnPreviewemail Error :- $e")
                                }

                            }
                            // A transport or HTTP error also only stops the loader and logs. The
                            // form stays as it was, so the user can press again.
                            override fun onError(anError: ANError) {
                                stopAnim()
                                Log1.i(TAG, "binding.btnPreviewemail = onError :- $anError")
                            }

                        })

                } else {
                    // Offline path: warn the user and make sure the loader is not left running.
                    applicationContext?.let { it1 -> Toasty.warning(it1, getString(R.string.no_internet_message), Toasty.LENGTH_SHORT, true).show() }
                    stopAnim()
                }


            }
        }

/*************************** binding.btnSent.setOnClickListener() *******************************/

        binding.btnSent.setOnClickListener() {

            // The send handler repeats the preview's validation. It sends the last name and email
            // as well, and it does not touch the keyboard.
            Log1.i("Myy inside SendReferralActivity = ", "btn_sent clicked")

            var cancel = false
            var focusView: View? = null

            // Reset errors.
            binding.etFname.setError(null)
            binding.etLname.setError(null)
            binding.etEmail.setError(null)

            // Store values at the time of the send attempt.
            var fnameStr = binding.etFname.getText().toString()
            var lnameStr = binding.etLname.getText().toString()
            var emailStr = binding.etEmail.getText().toString()

            Log1.i("Myy btn_sent = ", "fnameStr = $fnameStr")
            Log1.i("Myy btn_sent = ", "lnameStr = $lnameStr")
            Log1.i("Myy btn_sent = ", "emailStr = $emailStr")


            if (TextUtils.isEmpty(fnameStr)) {
                binding.etFname.setError(getString(R.string.error_field_required))
                focusView = binding.etFname
                cancel = true
            } else if (TextUtils.isEmpty(lnameStr)) {
                binding.etLname.setError(getString(R.string.error_field_required))
                focusView = binding.etLname
                cancel = true
            } else if (TextUtils.isEmpty(emailStr)) {
                binding.etEmail.setError(getString(R.string.error_field_required))
                focusView = binding.etEmail
                cancel = true
            } else if (!isEmailValid(emailStr)) {
                binding.etEmail.setError(getString(R.string.error_invalid_email))
                focusView = binding.etEmail
                cancel = true
            }

            // As with the preview, a failed check only focuses the field that failed and sends
            // nothing.
            if (cancel) {
                // There was an error; don't send the request and focus the first
                // form field with an error.
                focusView?.requestFocus()
            } else {
                val cd: Lifemark? = applicationContext?.let { Lifemark(it) }
                if (cd != null && cd.isNetworkConnected)
                {
                    startAnim()

                    // Submission uses a different endpoint from the preview, with the same Basic
                    // auth handling.
                    val url = Singleton1.getInstance().getAPIBASEURL() + "/page/referamember"
                    val auth: String = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                    val data: ByteArray = auth.toByteArray(charset("UTF-8"))
                    val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
                    val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder().authenticator(object :
                        Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {

                            if (response.request.header("Authorization") != null) return null
                            return response.request.newBuilder().addHeader("Authorization", "Basic $base64").build()

                        }
                    })

                    val preferences = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val userIdStr = preferences?.getString(getString(R.string.user_id), "")
                    val usernameStr = preferences?.getString(getString(R.string.user_first_name), "") + " " + preferences?.getString(getString(R.string.user_last_name), "")
                    val fnameStr = binding.etFname.getText().toString()
                    val lnameStr = binding.etLname.getText().toString()
                    val emailStr = binding.etEmail.getText().toString()

                    var parameters = JSONObject()
                    parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
                    parameters.put("refer_userid",userIdStr)
                    parameters.put("refer_firstname",fnameStr)
                    parameters.put("refer_lastname",lnameStr)
                    parameters.put("refer_username",usernameStr)
                    parameters.put("refer_email",emailStr)

                    Log1.i("Myy SendReferralActivity Contact us ", "API parameter :- $parameters Api URL :- $url" )
                    // The form body carries the user id, the friend's first and last names and
                    // email, and the user's display name, under refer_ keys.
                    AndroidNetworking.post(url)
                            .setOkHttpClient(okHttpClientBuilder.build())
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("refer_userid",userIdStr)
                        .addBodyParameter("refer_firstname",fnameStr)
                        .addBodyParameter("refer_lastname",lnameStr)
                        .addBodyParameter("refer_username",usernameStr)
                        .addBodyParameter("refer_email",emailStr)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {

                            override fun onResponse(response: JSONObject) {

                                stopAnim()

                                Log1.i("Myy SendReferralActivity response = ", "$response")

                                try {
                                    // Uses the same status test as the preview. Every branch below
                                    // runs only for status 200.
                                    if(response.getString("status").equals("200")) {

                                        // responseMsg stays "" unless responseBody is present. In
                                        // that case the success toast in the last branch shows
                                        // empty text.
                                        var responseMsg = ""
                                        if (response.has("responseBody")) {

                                            // responseBody is itself a JSON string, so it is
                                            // parsed again, and the first element of its data
                                            // array carries Result. For example,
                                            // {"responseBody":"{\"data\":[{\"Result\":\"Sent\"}]}"}
                                            // yields "Sent". An empty data array makes
                                            // getJSONObject(0) throw, and the Exception catch then
                                            // skips all three branches below.
                                            val jsonObject = JSONObject(response.toString())
                                            val responseBodyObject = jsonObject.getString("responseBody")

                                            val jsonObject1 = JSONObject(responseBodyObject)
                                            val jsonArrayData = jsonObject1.getJSONArray("data");

                                            val jsonObjectData = jsonArrayData.getJSONObject(0)
                                            responseMsg = jsonObjectData.getString("Result")
                                            Log1.i("Myy SendReferralActivity responseMsg = ", "$responseMsg")

                                        }

                                        // Branch order matters: mobile equal to "yes" is checked
                                        // first and wins over mobile_promo. Only when neither
                                        // field equals "yes" does the referral get marked done.
                                        if (response.has("mobile") && response.getString("mobile").equals("yes")) {

                                            // Opens a share chooser and leaves this activity open
                                            // behind it.
                                            sendWhatsappMessgae()

                                        } else if (response.has("mobile_promo") && response.getString("mobile_promo").equals("yes")){

                                            // The extra leaflet paragraph is added only when a
                                            // non-empty mobile field is present in the response.
                                            var loyalityLeaflet = ""
                                            if (response.has("mobile") && !response.getString("mobile").equals("")) {
                                                loyalityLeaflet = "\nOn our visit, you only need to purchase 12 items the first time and 6 items the second time with us and you will get free a handbag worth free.\nYou may find terms and conditions on our website www.shop-portal.example.\n"
                                            }

                                            var mobString = response.getString("mobile_promo")
                                            // String.replace swaps every occurrence, not only a
                                            // leading one. For example, "+254712345678" becomes
                                            // "0712345678".
                                            if (mobString.startsWith("+254")) {
                                                mobString = mobString.replace("+254", "0")
                                            }
                                            Log1.i(TAG, "mobString = $mobString")

                                            // The braces in {voucher_balance} and
                                            // {voucher_number_expiry} are passed on as literal
                                            // text. Nothing in this code substitutes them.
                                            val message = "Hello "+response.getString("refer_firstname")+",\nThe bearer of this voucher " + usernameStr + " wishes to give welcome gift worth {voucher_balance} which is valid for one year the first time and another welcome gift worth {voucher_balance} which is also valid for one more year the second time when used with us.\nHis current status is premium.\nIncase you want to vouch to become his free or paid ambassador membership through www.shop-portal.example simply use this voucher number {voucher_number_expiry} and he will earn commission on each transaction you make with us.\n"+loyalityLeaflet+"See you soon,\nUser management."
                                            // sendRegSms starts its own loader, and it finishes
                                            // this activity only when the SMS endpoint answers
                                            // with data containing "OK".
                                            sendRegSms(mobString,message)

                                        } else {
                                            // Fallback branch: shows the server's Result text,
                                            // records ReferralDoneDone as true in the login_detail
                                            // preferences, and closes. apply() writes
                                            // asynchronously, so finishing straight away does not
                                            // wait for the disk write.
                                            applicationContext?.let { it1 -> Toasty.success(it1, responseMsg, Toasty.LENGTH_SHORT, true).show() }

                                            val appPreference = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                            val editAppPreference = appPreference.edit()
                                            editAppPreference.putBoolean(getString(R.string.ReferralDoneDone), true)
                                            editAppPreference.apply()

                                            finish()
                                        }

                                    } else {
                                        // Any non-200 status keeps the user on the form with a
                                        // generic retry toast.
                                        applicationContext?.let { it1 -> Toasty.warning(it1, getString(R.string.try_again), Toasty.LENGTH_SHORT, true).show() }
                                    }

                                } catch(error: ANError ){
                                    stopAnim()
                                    Log1.i("Myy SendReferralActivity = ", "Error = $error")
                                } catch (e: Exception) {
                                    stopAnim()
                                    Log1.i("Myy SendReferralActivity Contact us response Error = ", "$e")
                                }

                            }
                            override fun onError(anError: ANError) {
                                stopAnim()
                                Log1.i("Myy SendReferralActivity == ", "Throwable :- $anError")
                            }

                        })

                } else {
                    applicationContext?.let { it1 -> Toasty.warning(it1, getString(R.string.no_internet_message), Toasty.LENGTH_SHORT, true).show() }
                    stopAnim()
                }


            }
        }

    }


    /**
     * Any string containing '@' passes. For example, "a@" is accepted and "ab" is rejected.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }

    /**
     * Called right before each request. Each response, error and offline path calls stopAnim so
     * the loader does not keep spinning.
     */
    public fun startAnim() {
        binding.referralloading.start()
    }

    public fun stopAnim() {
        binding.referralloading.stop()
    }

    /**
     * Order of checks: an open preview card is closed first. Otherwise comes_from equal to
     * MemberActivity or ReferralSelectionActivity just finishes, returning to the caller. Any
     * other value, or no extra at all, opens HomeActivity with a swipe animation and then
     * finishes.
     */
    override fun onBackPressed() {

        var comesFrom = intent.getStringExtra("comes_from")
        Log1.i("Myy SendReferralActivity onBackPressed comesFrom = ","$comesFrom")

        if (binding.cardPreview.visibility == View.VISIBLE) {
            binding.cardPreview.visibility = View.GONE ;
        } else if (comesFrom != null) {
            if (comesFrom.equals("MemberActivity") || comesFrom.equals("ReferralSelectionActivity")) {
                Log1.i("Myy SendReferralActivity onBackPressed = ","only go back")
                finish()
            } else {
                Log1.i("Myy SendReferralActivity onBackPressed = ","inner else go back HomeActivity")
                startActivity(Intent(this@SendReferralActivity,HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this@SendReferralActivity)
                finish()
            }
        } else {
            Log1.i("Myy SendReferralActivity onBackPressed = ","outer else go back HomeActivity")
            startActivity(Intent(this@SendReferralActivity,HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this@SendReferralActivity)
            finish()
        }
    }

    /**
     * Sends the prepared text as an SMS, using the same connectivity check, Basic auth and form
     * POST as the buttons. The number and message come from the caller; ref is always "Refer".
     */
    @Throws(JSONException::class)
    fun sendRegSms(mobileNumber:String,messageStr:String) {

        val cd: Lifemark? = applicationContext?.let { Lifemark(it) }
        if (cd != null && cd.isNetworkConnected)
        {
            startAnim()

            val url = Singleton1.getInstance().getAPIBASEURL()+ "/user/sendregsms"
            val preferences = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val userId = preferences?.getString(getString(R.string.user_id), "")

            val auth: String = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val data: ByteArray = auth.toByteArray(charset("UTF-8"))
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

            // The value stored under SITE_SORTTITLE is sent as shorttitle. It defaults to "" when
            // absent.
            val SITE_COUNTRYStr = preferences?.getString(getString(R.string.SITE_SORTTITLE), "")

            var parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("number",mobileNumber)
            parameters.put("msg",messageStr)
            parameters.put("ref","Refer")
            parameters.put("shorttitle",SITE_COUNTRYStr)

            Log1.i("Myy sendRegSms parameter from SendReferralActivity ",":- $parameters Api URL :- $url" )

            val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder().authenticator(object :
                Authenticator {
                override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                    if (response.request.header("Authorization") != null) return null
                    return response.request.newBuilder().addHeader("Authorization", "Basic $base64").build()
                }
            })
            AndroidNetworking.post(url)
                    .setOkHttpClient(okHttpClientBuilder.build())
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("number",mobileNumber)
                .addBodyParameter("msg",messageStr)
                .addBodyParameter("ref","Refer")
                .addBodyParameter("shorttitle",SITE_COUNTRYStr)
                .setTag("test")
                .build()
                .getAsJSONObject(object :
                    JSONObjectRequestListener {
                    // As in the button handlers, the loader is stopped before the response is
                    // inspected.
                    override fun onResponse(response: JSONObject) {

                        stopAnim()

                        Log1.i("Myy sendRegSms API ", "Full Responce :- $response")

                        try {
                            // Success requires status 200 and a data string containing "OK". For
                            // example, "OK:123" counts and closes the activity. "FAILED" shows the
                            // invalid number warning and keeps the user here.
                            if(response.getString("status").equals("200")){
                                if(response.has("data")){
                                    val dataStr = response.getString("data")
                                    Log1.i("Myy sendRegSms Egift getEgiftCardLiveURL = ","getting data dataStr = $dataStr")
                                    if (dataStr.contains("OK")) {
                                        applicationContext?.let { Toasty.success(it, "Sms Sent Successfully!", Toasty.LENGTH_SHORT, true).show() }
                                        finish()
                                    } else {
                                        applicationContext?.let { Toasty.warning(it, "Invalid Number!", Toasty.LENGTH_SHORT, true).show() }
                                    }
                                } else {
                                    Log1.i("Myy sendRegSms Egift getEgiftCardLiveURL = ", "empty data")
                                    applicationContext?.let { Toasty.warning(it, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true).show() }
                                }

                            } else {
                                Log1.i("Myy sendRegSms Egift card API res Error"," :- $response")
                                applicationContext?.let { Toasty.warning(it, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true).show() }
                            }

                        } catch (e: Exception) {
                            // Parse failures are logged and the user is told to try again. The
                            // activity stays open.
                            stopAnim()
                            Log1.i("Myy sendRegSms card API ", "Error :- $e")
                            applicationContext?.let { Toasty.warning(it, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true).show() }
                        }

                    }
                    // A transport error only stops the loader and logs. No toast is shown.
                    override fun onError(anError: ANError) {
                        stopAnim()
                        Log1.i("Myy sendRegSms get_ecard API ", "onError :- $anError")
                    }
                })

        } else {
            // Offline: the loader is stopped before the warning, matching the button handlers'
            // offline path.
            stopAnim()
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT, true).show() }
        }

    }

    /**
     * Builds a plain-text ACTION_SEND intent, so any app that accepts shared text can receive it.
     * The text is fixed and contains no details from the form or the response.
     */
    fun sendWhatsappMessgae(){
        Log1.i("Myy SendReferralActivity = ", "inside sendSms")

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "\nIf you purchase your next item at ShopNest, your friend"
        )

        // createChooser makes the system show the picker every time, titled with the share_title
        // resource, instead of reusing a default app.
        startActivity(Intent.createChooser(intent,
            getString(com.mivodor.R.string.share_title)))
    }
}
