/*
 * Drives the last step of sign-up: the user types a six-digit code received by SMS and a new
 * password, and the screen posts the registration to the server. onCreate reads the sign-up data
 * from the launching Intent, saves part of it to the login-detail shared preferences, starts a
 * one-minute resend countdown, and registers an SMS Retriever receiver that fills the code box
 * through onOTPReceived. sendOTP creates a new code, asks the server to text it, and keeps it in
 * preferences. attemptLogin checks the form against that stored code and posts /user/register.
 * Depending on the reply and the payment flags read in onCreate, the user is sent to HomeActivity,
 * to PromoCodeActivity, or shown an error.
 */
package com.mivodor.Register_Login

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.StringRequestListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mivodor.AutoReadOtp.AppSignatureHelper
import com.mivodor.AutoReadOtp.MySMSBroadcastReceiver
import com.mivodor.AutoReadOtp.OTPReceiveListener
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.Stripe.PromoCodeActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityVerifyOtpBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.net.Inet4Address
import java.net.NetworkInterface
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Implements OTPReceiveListener so MySMSBroadcastReceiver can pass it the retrieved code;
 * onOTPReceived and onOTPTimeOut are those callbacks, and initOTPListener(this) in onCreate
 * connects them.
 */
class VerifyOtpActivity : AppCompatActivity(), OTPReceiveListener {

    private lateinit var binding: ActivityVerifyOtpBinding
    /**
     * Log tag prefix used by sendOTP and by attemptLogin's error logging.
     */
    val TAG = "Myy VerifyOtpActivity "
    /**
     * Visibility state of the password field, with "NO" meaning masked. The eye button's listener
     * switches it between "NO" and "YES" and chooses the transformation method and icon from it.
     */
    private var show_password = "NO"
    /**
     * Same toggle state for the confirm-password field, kept apart so each eye button works on its
     * own field.
     */
    private var show_password2 = "NO"
    /**
     * Created and given this activity as listener in onCreate. It is lateinit, so onDestroy checks
     * isInitialized before unregistering it.
     */
    lateinit var smsReceiver: MySMSBroadcastReceiver
    var memberCode = ""
    /**
     * Copied from the launching Intent in onCreate. After a 200 registration, only the value "Yes"
     * sends the user to the payment screen instead of HomeActivity.
     */
    var checkForStripePayment = ""
    /**
     * This value and checkStripeRadioTypeAmount only decide which log line is written after
     * registration. The amount is also saved to preferences in onCreate.
     */
    var checkStripeRadioType = ""
    var checkStripeRadioTypeAmount = ""
    /**
     * Saved to preferences in onCreate and sent to the server as usr_subclub in the register
     * request.
     */
    var usr_subclub = ""
    /**
     * Overwritten by getLocalIpAddress() just before the register request, so the request carries
     * either a found IPv4 address or null.
     */
    var ipAddress: String? = "0.1.2.3"
    /**
     * Bound to R.id.countdownText in onCreate. Its text also gates resending, because the
     * click-here listener only resends when it reads "click here!!!".
     */
    private var countdownTimerText: TextView? = null
    /**
     * Holds the running timer, or null once it has finished or been cancelled. stopCountdown uses
     * it to cancel the old timer before a new one starts, so two timers never write to the same
     * view.
     */
    private var countDownTimer: CountDownTimer? = null
    var new_site_colorprimary = ""
    var new_site_colorprimaryDark = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clearing translucency and letting the window draw the bar backgrounds is needed for the
        // statusBarColor and navigationBarColor assignments below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Set the status bar color
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ",""))
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so spaces are
        // removed from the site colour first. Both system bars use the primary colour.
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ",""))

        // Must run before the AndroidNetworking requests made in sendOTP and attemptLogin.
        AndroidNetworking.initialize(applicationContext)

        // getStringExtra returns null for a missing extra, and Kotlin's toString() on null gives
        // the text "null". A missing value therefore becomes "null" rather than "", and later
        // comparisons such as checkForStripePayment == "Yes" fall to their else branches.
        memberCode = intent.getStringExtra("member_code").toString()
        checkForStripePayment = intent.getStringExtra("checkForStripePayment").toString()
        checkStripeRadioType = intent.getStringExtra("checkStripeRadioType").toString()
        checkStripeRadioTypeAmount = intent.getStringExtra("checkStripeRadioTypeAmount").toString()
        usr_subclub = intent.getStringExtra("usr_subclub").toString()
        // Saves member code, amount and subclub so later screens can read them from the same
        // preferences file. apply() writes in the background and does not report failure.
        val saveData = getSharedPreferences((getString(R.string.login_detail)), Context.MODE_PRIVATE)
        val edit = saveData.edit()
        edit.putString((getString(R.string.memberCode)), intent.getStringExtra("member_code").toString())
        edit.putString((getString(R.string.checkStripeRadioTypeAmount)), checkStripeRadioTypeAmount)
        edit.putString((getString(R.string.usr_subclub)), usr_subclub)
        edit.apply()
        Log1.i("Myy param ", "checkForStripePayment from prev = " + checkForStripePayment)
        Log1.i("Myy param ", "checkStripeRadioType from prev = " + checkStripeRadioType)
        Log1.i("Myy param ", "checkStripeRadioTypeAmount from prev = " + checkStripeRadioTypeAmount)
        Log1.i("Myy param ", "usr_subclub from prev = " + usr_subclub)


        // Reset together with the masked transformation and hide icon below, so the field, the
        // icon and the flag all start out agreeing.
        show_password = "NO"

        binding.txtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.showPasswordButtonVerifyOtp.setBackgroundResource(R.drawable.login_hide_icon)
        binding.showPasswordButtonVerifyOtp.setOnClickListener {
            if (show_password == "NO") {
                show_password = "YES"
                binding.txtPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Changing the transformation method can move the cursor, so the selection is put
                // back at the end of the typed text.
                binding.txtPassword.setSelection(binding.txtPassword.text.length)
                binding.showPasswordButtonVerifyOtp.setBackgroundResource(R.drawable.login_view_icon)
            } else {
                show_password = "NO"
                binding.txtPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.txtPassword.setSelection(binding.txtPassword.text.length)
                binding.showPasswordButtonVerifyOtp.setBackgroundResource(R.drawable.login_hide_icon)
            }
        }

        show_password2 = "NO"
        binding.txtConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.showConfirmPasswordButtonVerifyOtp.setBackgroundResource(R.drawable.login_hide_icon)
        binding.showConfirmPasswordButtonVerifyOtp.setOnClickListener {
            if (show_password2 == "NO") {
                show_password2 = "YES"
                binding.txtConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.txtConfirmPassword.setSelection(binding.txtConfirmPassword.text.length)
                binding.showConfirmPasswordButtonVerifyOtp.setBackgroundResource(R.drawable.login_view_icon)
            } else {
                show_password2 = "NO"
                binding.txtConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.txtConfirmPassword.setSelection(binding.txtConfirmPassword.text.length)
                binding.showConfirmPasswordButtonVerifyOtp.setBackgroundResource(R.drawable.login_hide_icon)
            }
        }

        // Same view as binding.countdownText, reached by id. startTimer and the click-here check
        // both work through this reference.
        countdownTimerText = findViewById(R.id.countdownText)
        // The argument is used as milliseconds, so 60000 is a one-minute wait before a resend is
        // allowed.
        startTimer(60000)
        binding.pinview11.setLineColor(Color.RED)

        // Initialize our broadcast receiver
        smsReceiver = MySMSBroadcastReceiver()
        // Gives the receiver this activity, so the receiver calls onOTPReceived or onOTPTimeOut
        // here.
        smsReceiver.initOTPListener(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Register with flags on Android 8.0 (API 26) or above
        if (Build.VERSION.SDK_INT >= 26) {
            // Registered on the application context with RECEIVER_EXPORTED, because the
            // retrieved-SMS broadcast is sent by Google Play services, not by this app. onDestroy
            // removes it under the same version check.
            applicationContext.registerReceiver(
                smsReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        }

        // Start SMS Retriever API listener
        val client = SmsRetriever.getClient(applicationContext)
        // Starts listening for an incoming SMS that carries this app's hash. Success and failure
        // are only logged, so if it fails the user must type the code by hand.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            Log1.i("Myy task2 ", "success")
        }
        task.addOnFailureListener {
            // Fail to start API
            Log1.i("Myy task2 ", "fail")
        }

        // Submit runs every check and, if they pass, the register request, both in attemptLogin.
        binding.btnSubmit.setOnClickListener {
            attemptLogin()
        }

        binding.tvClickHere.setOnClickListener {
            Log1.i("Myy VerifyOtpActivity ", "tvClickHere clicked")
            // onFinish sets exactly this text, so a resend is allowed only after the countdown has
            // run out. While the timer ticks, the text is an "mm:ss" value and the warning toast
            // is shown instead.
            if(countdownTimerText?.text.toString() == "click here!!!"){
                // Drops any timer still held before a new one starts, so only one timer writes to
                // the text view.
                stopCountdown()
                binding.tvResendOTP.visibility = View.GONE
                binding.countdownText.visibility = View.GONE
                binding.tvClickHere.visibility = View.GONE
                // The restarted timer replaces "click here!!!" with ticking digits, so further
                // taps hit the warning branch until the new minute ends.
                startTimer(60000)
                sendOTP()
            }else{
                applicationContext?.let { context ->
                    Toasty.warning(
                        context,
                        "Next Otp resend after 1 minute",
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
        }

        // Tapping close only writes a log line; the screen stays open.
        binding.otpClose.setOnClickListener {
            Log1.i("Myy viewOfLayout login_close ", "setOnClickListener")
        }
    }

    /**
     * Creates and starts a CountDownTimer that ticks every second for the given number of
     * milliseconds, and stores it in countDownTimer so stopCountdown can cancel it.
     */
    private fun startTimer(noOfMinutes: Int) {
        Log1.i("Myy noOfMinutes = ", noOfMinutes.toString() + " timer called")
        countDownTimer = object : CountDownTimer(noOfMinutes.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats the time left as minutes within the hour and seconds within the minute.
                // For 59000 ms: minutes 0 − 0 = 0, seconds 59 − 0 = 59, giving "00:59". For
                // 3725000 ms: minutes 62 − 60 = 2, seconds 3725 − 3720 = 5, giving "02:05".
                val timeLeftFormatted = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
                if (countdownTimerText != null) {
                    countdownTimerText?.text = timeLeftFormatted
                    // OR-ing in the underline flag keeps the other paint flags, and repeating it
                    // on each tick changes nothing further.
                    countdownTimerText?.paintFlags = countdownTimerText?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
                }
            }

            // Shows the resend prompt and the click-here view, hides the countdown, and writes the
            // "click here!!!" text that the click listener checks before allowing a resend.
            override fun onFinish() {
                // Timer finished
                binding.tvResendOTP.visibility = View.VISIBLE
                binding.countdownText.visibility = View.GONE
                binding.tvClickHere.visibility = View.VISIBLE
                countdownTimerText?.text = "click here!!!"
                countdownTimerText?.paintFlags = countdownTimerText?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
                // Clearing the reference lets stopCountdown treat a finished timer the same as no
                // timer.
                countDownTimer = null
            }
        }.start()
    }

    /**
     * Cancels and forgets the current timer; does nothing when no timer is held.
     */
    private fun stopCountdown() {
        if(countDownTimer != null){
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroy() {
        // isInitialized covers an activity destroyed before onCreate reached the receiver setup.
        // The version check matches the registration condition, so unregisterReceiver is never
        // called for a receiver that was not registered, which would throw
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= 26 && ::smsReceiver.isInitialized) {
            applicationContext.unregisterReceiver(smsReceiver)
        }
        super.onDestroy()
    }

    /**
     * Asks the server to text a fresh registration code. It builds a six-digit code and message,
     * posts them to /user/sendregsms, and saves the code only when the reply does not look like an
     * error. Without a network it shows the no-internet message and sends nothing.
     */
    fun sendOTP() {
        if (Lifemark(applicationContext).isNetworkConnected()) {
            val appSignatureHelper = AppSignatureHelper(applicationContext)
            // getAppSignatures() is indexed at 0 here and in the message below, so it must return
            // at least one hash.
            Log1.i(TAG, "task2 hash code = " + appSignatureHelper.getAppSignatures()[0])
            val strURL: String =
                "" + Singleton1.getInstance().getAPIBASEURL() + "/user/sendregsms"
            // nextInt(900000) yields 0..899999, and adding 100000 gives 100000..999999, always six
            // digits. For example, 0 becomes 100000 and 899999 becomes 999999.
            val strtmp = (SecureRandom().nextInt(900000) + 100000) // using nextInt(int bound)
            val strtmp1 = strtmp.toString()
            var strtmp2 = ""
            var strtmp3 = ""
            val saveData =
                applicationContext.getSharedPreferences((getString(R.string.login_detail)), Context.MODE_PRIVATE)
            // The phone number and the short site title come from preferences; a missing key falls
            // back to "".
            if (saveData != null) {
                strtmp2 = saveData.getString("to_userphone", "")!!
            }
            Log1.i(TAG, "to_userphone = " + strtmp2)

            if (saveData != null) {
                strtmp3 = saveData.getString("SITE_SORTTITLE", "")!!
            }
            Log1.i(TAG, "SITE_SORTTITLE = " + strtmp3)

            // The SMS text ends with the app signature hash. The SMS Retriever uses that hash to
            // pass the message to this app's receiver and on to onOTPReceived.
            val cntMessageStr =
                "<#> ${strtmp1} is your OTP to Register Your ${strtmp3} Account ${appSignatureHelper.appSignatures[0]}"
            Log1.i(TAG, "task2 cntMessageStr = " + cntMessageStr)
            // Written only to the log. The actual request below is built from addBodyParameter
            // calls with the same five fields.
            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("number", strtmp2)
            jsonObject.put("msg", cntMessageStr)
            jsonObject.put("ref", "Register")
            jsonObject.put("shorttitle",strtmp3 )
            Log1.i(TAG, "Register OTP API parameter :- " + jsonObject + " Api URL :- " + strURL)
            // Base64 of "user:pass" from string resources. NO_WRAP keeps a trailing newline out of
            // the header value.
            val authToken = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
            // The first request goes out without credentials. On a 401, OkHttp calls this
            // authenticator, which retries with the Basic header. It returns null, ending the
            // retries, if the rejected request already carried that exact header.
            val okHttpClient = OkHttpClient.Builder().authenticator { _, response ->
                if (response.request.header("Authorization") == "Basic " + authToken) null else response.request.newBuilder().header("Authorization", "Basic " + authToken).build()
            }.build()
            AndroidNetworking.post(strURL).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("number", strtmp2)
                .addBodyParameter("msg", cntMessageStr)
                .addBodyParameter("ref", "Register")
                .addBodyParameter("shorttitle", strtmp3)
                .setTag("test")
                .build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {
                        Log1.i(
                            "Myy sendOTP Register OTP API Full Responce from RegisterActivity ",
                            ":- " + response
                        )
                        // Checked in this order with case-insensitive contains. A body containing
                        // both "invalid" and "error" gets the mobile-number message, and any other
                        // body containing "error" is shown as it stands.
                        if (response.contains("Invalid", true)) {
                            errorMessage("Please enter valid mobile number.")
                            Log1.i("Myy sendOTP API invalid ", ":- $response")
                        } else if (response.contains("error", true)) {
                            errorMessage(response)
                            Log1.i("Myy sendOTP API else if ", ":- $response")
                        } else {
                            // The code is saved only when the reply contains neither word.
                            // attemptLogin later compares the typed code with what it reads from
                            // these preferences.
                            val saveData = getSharedPreferences((getString(R.string.login_detail)), Context.MODE_PRIVATE)
                            val edit = saveData.edit()
                            Log1.i("Myy strotp = ", strtmp1 + "")
                            edit.putString((getString(R.string.otp)), strtmp1 + "")
                            edit.apply()
                            // Starts a new retriever session so the SMS just requested can be
                            // captured and passed to onOTPReceived.
                            val client = SmsRetriever.getClient(applicationContext)
                            val task = client.startSmsRetriever()
                            task.addOnSuccessListener {
                                Log1.i("Myy task2 ", "success")
                            }
                            task.addOnFailureListener {
                                // Fail to start API
                                Log1.i("Myy task2 ", "fail")
                            }
                        }
                        // Runs on every reply path, so the loader never keeps spinning after a
                        // response.
                        stopAnim()
                    }

                    // A failed request is only logged. The user sees no message and no new code is
                    // saved, so the stored code stays as it was.
                    override fun onError(anError: ANError) {
                        Log1.i("Myy sendOTP API onError ", ":- $anError")
                        stopAnim()
                    }
                })
        } else {
            errorMessage(getString(R.string.no_internet_message))
        }
    }

    /**
     * Shows the loading animation; attemptLogin starts it before the register request.
     */
    fun startAnim() {
        binding.rotateloading.start()
    }

    /**
     * Stops the loading animation; called on every response path of both requests.
     */
    fun stopAnim() {
        binding.rotateloading.stop()
    }

    /**
     * Checks the typed code and passwords. When all pass, it posts the registration using data
     * taken mostly from the launching Intent. The outcome leads to the home screen, the payment
     * screen, or an error message. Submit stays disabled while the request runs and is re-enabled
     * only on failure paths.
     */
    fun attemptLogin() {

        // Reset errors.
        binding.txtPassword.error = null
        binding.txtConfirmPassword.error = null

        // Store values at the time of the login attempt.
        val Str_Otp = binding.pinview11.text.toString()
        val Str_Password = binding.txtPassword.text.toString()
        val Str_Confirm_Password = binding.txtConfirmPassword.text.toString()


        // cancel collects a failure from the validator or from the checks below. focusView is the
        // field to focus; OTP failures leave it unset because they report by toast.
        var cancel = false
        var focusView: View? = null
        var otp: String? = ""

        val saveData =
            applicationContext.getSharedPreferences((getString(R.string.login_detail)), Context.MODE_PRIVATE)
        if (saveData != null) {
            // Reads the stored code under the literal key "otp". If nothing is stored, otp stays
            // "" and any typed code fails the comparison below.
            otp = saveData.getString("otp", "")
        }


        Log1.i("Myy otp = ",otp.toString() + "")

        // Runs before the else-if chain and sets cancel on its own, so a weak password blocks
        // submission even when an OTP check also fails. The chain below then reports at most one
        // more problem.
        binding.txtPassword.validator()
            .nonEmpty()
            .minLength(8)
            .atleastOneNumber()
            .atleastOneSpecialCharacters()
            .atleastOneUpperCase()
            .addErrorCallback {
                binding.txtPassword.error = "Password must contain at least 8 character, including UPPER/lowercase and numbers and one special character"
                focusView = binding.txtPassword
                cancel = true
            }
            .check()

        // Check the verification code against the one that was sent.
        if (TextUtils.isEmpty(Str_Otp)) {
            Toasty.warning(applicationContext, "Please enter varification code", Toast.LENGTH_SHORT, true).show()
            cancel = true;
        } else if (Str_Otp!= otp) {
            Toasty.warning(
                applicationContext,
                "Please enter valid varification code",
                Toast.LENGTH_SHORT,
                true
            ).show()
            cancel = true
            Log1.i("Myy random generate otp1 = ", "" + otp)
            Log1.i("Myy user entered otp1 = ", binding.pinview11.text.toString())
        }

        else if (TextUtils.isEmpty(Str_Password)) {
            binding.txtPassword.error = getString(R.string.error_field_required)
            focusView = binding.txtPassword
            cancel = true
        }

        else if (TextUtils.isEmpty(Str_Confirm_Password)) {
            binding.txtConfirmPassword.error = getString(R.string.error_field_required)
            focusView = binding.txtConfirmPassword
            cancel = true
        } else if (Str_Confirm_Password!= Str_Password) {
            binding.txtConfirmPassword.error = "Confirm Password doesn't match with password"
            focusView = binding.txtConfirmPassword
            cancel = true
        }
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Disabling submit stops a second register request while this one is in flight.
            // Failure paths re-enable it; success paths leave the screen.
            binding.btnSubmit.isEnabled = false
            if (Lifemark(applicationContext).isNetworkConnected()) {
                var NEW_SITE_ID: String? = ""
                val saveData =
                    getSharedPreferences((getString(R.string.login_detail)), Context.MODE_PRIVATE)
                if (saveData != null) {
                    // Falls back to the site_id resource when the preference is missing. The value
                    // is only logged; the request sends Singleton1's site id.
                    NEW_SITE_ID =
                        saveData.getString("new_site_id", resources?.getString(R.string.site_id).toString())
                }
                Log1.i(
                    "Myy ",
                    "VerifyOtpActivity NEW_SITE_ID from sp = " + NEW_SITE_ID + " is"
                )
                startAnim()
                // The device's ANDROID_ID is sent as uuid.
                val android_id = Settings.Secure.getString(
                    applicationContext.contentResolver, Settings.Secure.ANDROID_ID
                )

                val strURL: String =
                    "" + Singleton1.getInstance().getAPIBASEURL() + "/user/register"

                val user: String = (getString(R.string.api_auth_user))
                val pass: String = (getString(R.string.api_auth_pass))
                val authToken =
                    Base64.encodeToString((user + ":" + pass).toByteArray(), Base64.NO_WRAP)

                // Unlike the authenticator in sendOTP, this one gives up whenever the rejected
                // request had any Authorization header. The Basic header is therefore added once
                // at most, after a first 401.
                val okHttpClient: OkHttpClient = OkHttpClient.Builder().authenticator(object :
                    Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder().header("Authorization", "Basic " + authToken).build();
                    }
                }).build()

                val MY_DEVICETOKEN = Singleton1.getInstance().getMY_DEVICETOKEN()
                Log1.i("Myy ", "VerifyOtpActivity Firebase Decice token = " + MY_DEVICETOKEN)
                // The result may be null and is sent as user_ip. The separate ip field is always
                // sent as "0".
                ipAddress = getLocalIpAddress()
                Log1.i("Myy VerifyOtpActivity ", "Your Device ipAddress = $ipAddress")

                // Request parameters, built only for logging
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("email", intent.getStringExtra("email"))
                // Masked because this object only goes to the log; the real password goes in the
                // request body below.
                jsonObject.put("password", "******")
                jsonObject.put("firstname", intent.getStringExtra("first_name"))
                jsonObject.put("lastname", intent.getStringExtra("last_name"))
                jsonObject.put("phone", intent.getStringExtra("phone"))
                jsonObject.put("address", "")
                jsonObject.put("city", "")
                jsonObject.put("state", "")
                jsonObject.put("pincode", intent.getStringExtra("zip_code"))
                jsonObject.put("country", "Australia")
                jsonObject.put("membertype", intent.getStringExtra("membertype"))
                jsonObject.put("member_code", intent.getStringExtra("member_code"))
                jsonObject.put("promo_code_res", intent.getStringExtra("promo_code_res"))
                jsonObject.put("birthdate", intent.getStringExtra("dob"))
                jsonObject.put("gender", intent.getStringExtra("gender"))
                jsonObject.put("group", "1")
                jsonObject.put("ip", "0")
                jsonObject.put("device_id", MY_DEVICETOKEN)
                jsonObject.put("uuid", android_id)
                jsonObject.put("model", android.os.Build.MODEL)
                jsonObject.put("platform", "Android")
                jsonObject.put("osversion", Build.VERSION.RELEASE)
                jsonObject.put("logintype", "0")
                jsonObject.put("usr_subclub", usr_subclub)
                jsonObject.put("user_ip", ipAddress)
                jsonObject.put("code_refrenceno", intent.getStringExtra("code_refrenceno"))
                jsonObject.put("code_gift", intent.getStringExtra("code_gift"))
                Log1.i(
                    "Myy VerifyOtpActivity ",
                    "jsonObject param = " + jsonObject + " Api URL :- " + strURL
                )
                // The body mirrors the logged object but carries the typed password. Most fields
                // are read again from the launching Intent. country, group, logintype, platform
                // and the empty address fields are fixed values.
                AndroidNetworking.post(strURL).setOkHttpClient(okHttpClient).addBodyParameter(
                    "site_id",
                    Singleton1.getInstance().getMY_SITEID()
                ).addBodyParameter("email", intent.getStringExtra("email"))
                    .addBodyParameter(
                        "password",
                        Str_Password
                    )
                    .addBodyParameter(
                        "firstname",
                        intent.getStringExtra("first_name")
                    )
                    .addBodyParameter("lastname", intent.getStringExtra("last_name"))
                    .addBodyParameter("phone", intent.getStringExtra("phone"))
                    .addBodyParameter("membertype", intent.getStringExtra("membertype"))
                    .addBodyParameter("member_code", intent.getStringExtra("member_code"))
                    .addBodyParameter("address", "").addBodyParameter("city", "")
                    .addBodyParameter("state", "")
                    .addBodyParameter(
                        "pincode",
                        intent.getStringExtra("zip_code")
                    )
                    .addBodyParameter("country", "Australia")
                    .addBodyParameter(
                        "birthdate",
                        intent.getStringExtra("dob")
                    )
                    .addBodyParameter(
                        "gender",
                        intent.getStringExtra("gender")
                    )
                    .addBodyParameter("group", "1")
                    .addBodyParameter("ip", "0")
                    .addBodyParameter("device_id", MY_DEVICETOKEN)
                    .addBodyParameter("uuid", android_id)
                    .addBodyParameter("model", android.os.Build.MODEL)
                    .addBodyParameter("platform", "Android")
                    .addBodyParameter("osversion", Build.VERSION.RELEASE)
                    .addBodyParameter("logintype", "0")
                    .addBodyParameter("usr_subclub", usr_subclub)
                    .addBodyParameter("user_ip", ipAddress)
                    .addBodyParameter(
                        "code_refrenceno",
                        intent.getStringExtra("code_refrenceno")
                    )
                    .addBodyParameter("code_gift", intent.getStringExtra("code_gift"))
                    .setTag("test").build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            // status is read as a string and handled as "200", "202", or anything
                            // else.
                            if (response.getString("status") == "200") {
                                stopAnim()

                                // Each array element may fill any field. A later element
                                // overwrites an earlier one's value, and keys that no element has
                                // keep "".
                                val jsonArray = response.getJSONArray("data")
                                var usr_id = ""
                                var usr_firstname = ""
                                var usr_state = ""
                                var usr_zipcode = ""
                                var usr_lastname = ""
                                var usr_email = ""
                                var usr_phone = ""
                                var usr_address_b = ""
                                var usr_city = ""
                                var usr_country = ""
                                var usr_bdate = ""
                                var usr_gender = ""
                                var usr_member = ""
                                var usr_rdate = ""
                                // With an empty array the loop does not run, so every profile
                                // field below is saved as "".
                                for (i in 0..jsonArray.length() - 1) {
                                    val jsonobject = jsonArray.getJSONObject(i)
                                    if (jsonobject.has("usr_id")) {
                                        usr_id = jsonobject.getString("usr_id")
                                    }
                                    if (jsonobject.has("usr_firstname")) {
                                        usr_firstname = jsonobject.getString("usr_firstname")
                                    }
                                    if (jsonobject.has("usr_lastname")) {
                                        usr_lastname = jsonobject.getString("usr_lastname")
                                    }
                                    if (jsonobject.has("usr_email")) {
                                        usr_email = jsonobject.getString("usr_email")
                                    }
                                    if (jsonobject.has("usr_phone")) {
                                        usr_phone = jsonobject.getString("usr_phone")
                                    }
                                    if (jsonobject.has("usr_address_b")) {
                                        usr_address_b = jsonobject.getString("usr_address_b")
                                    }
                                    if (jsonobject.has("usr_city")) {
                                        usr_city = jsonobject.getString("usr_city")
                                    }
                                    if (jsonobject.has("usr_state")) {
                                        usr_state = jsonobject.getString("usr_state")
                                    }
                                    if (jsonobject.has("usr_zipcode")) {
                                        usr_zipcode = jsonobject.getString("usr_zipcode")
                                    }
                                    if (jsonobject.has("usr_country")) {
                                        usr_country = jsonobject.getString("usr_country")
                                    }
                                    if (jsonobject.has("usr_bdate")) {
                                        usr_bdate = jsonobject.getString("usr_bdate")
                                    }
                                    Log1.i(
                                        "Myy VerifyOtpActivity ",
                                        "usr_gender from api = " + jsonobject.optString("usr_gender")
                                    )
                                    if (jsonobject.has("usr_gender")) {
                                        // Maps "0", "1" and "2" to "Male", "Female" and "Other".
                                        // Any other code leaves usr_gender at its earlier value,
                                        // or "" if there is none.
                                        if (jsonobject.getString("usr_gender") == "0") {
                                            usr_gender = "Male"
                                        } else if (jsonobject.getString("usr_gender") == "1") {
                                            usr_gender = "Female"
                                        } else if (jsonobject.getString("usr_gender") == "2") {
                                            usr_gender = "Other"
                                        }
                                    }
                                    if (jsonobject.has("usr_member")) {
                                        usr_member = jsonobject.getString("usr_member")
                                    }
                                    if (jsonobject.has("usr_rdate")) {
                                        usr_rdate = jsonobject.getString("usr_rdate")
                                    }
                                }
                                // The profile is saved before navigating so the next screen can
                                // read it from the same preferences file.
                                val saveData = getSharedPreferences(
                                    (getString(R.string.login_detail)),
                                    Context.MODE_PRIVATE
                                )
                                val edit = saveData.edit()
                                edit.putString((getString(R.string.user_id)), usr_id)
                                edit.putString(
                                    (getString(R.string.user_first_name)),
                                    usr_firstname
                                )
                                edit.putString((getString(R.string.user_last_name)), usr_lastname)
                                edit.putString((getString(R.string.user_email)), usr_email)
                                edit.putString((getString(R.string.user_phone)), usr_phone)
                                edit.putString((getString(R.string.user_address)), usr_address_b)
                                edit.putString((getString(R.string.user_city)), usr_city)
                                edit.putString((getString(R.string.user_state)), usr_state)
                                edit.putString((getString(R.string.user_zipcode)), usr_zipcode)
                                edit.putString((getString(R.string.user_country)), usr_country)
                                edit.putString((getString(R.string.user_bdate)), usr_bdate)
                                edit.putString((getString(R.string.user_gender)), usr_gender)
                                edit.putString((getString(R.string.usr_member)), usr_member)
                                edit.putString((getString(R.string.usr_rdate)), usr_rdate)
                                edit.apply()

                                // Only this flag chooses between payment and home. The nested Gold
                                // and amount checks just choose a log line.
                                if (checkForStripePayment == "Yes") {

                                    if (checkStripeRadioType == "Gold") {
                                        if (checkStripeRadioTypeAmount == "1") {
                                            Log1.i(
                                                "Myy Gold param ",
                                                "checkStripeRadioType = " + checkStripeRadioType + " and need to monthly payment = $144"
                                            )
                                        } else {
                                            Log1.i(
                                                "Myy Gold param ",
                                                "checkStripeRadioType = " + checkStripeRadioType + " and need to annual payment = $124"
                                            )
                                        }
                                    } else {
                                        if (checkStripeRadioTypeAmount == "1") {
                                            Log1.i(
                                                "Myy Community param ",
                                                "checkStripeRadioType = " + checkStripeRadioType + " and need to payment = $192"
                                            )
                                        } else {
                                            Log1.i(
                                                "Myy Community param ",
                                                "checkStripeRadioType = " + checkStripeRadioType + " and need to payment = $168"
                                            )
                                        }
                                    }
                                    Log1.i(
                                        "Myy param ",
                                        "promo_code_res: " + intent.getStringExtra("promo_code_res")
                                    )
                                    // Both branches open PromoCodeActivity with the same extras;
                                    // promo_code_res only changes the log line here.
                                    if (intent.getStringExtra("promo_code_res") == "1") {
                                        Log1.i(
                                            "Myy param ",
                                            "promo_code_res 1 = first 4 month 33 and then every month = 16.50"
                                        )
                                        stripeWithPromoCodeWork()
                                    } else {
                                        Log1.i(
                                            "Myy param ",
                                            "promo_code_res 0 = as it is = 10.00 every month"
                                        )
                                        stripeWork()
                                    }
                                } else {
                                    successLogin()
                                }
                            } else if (response.getString("status") == "202") {
                                // A 202 reply skips saving the profile and goes straight to the
                                // payment screen, whatever checkForStripePayment holds.
                                stopAnim()
                                Log1.i(
                                    "Myy verify otp register API 202 ",
                                    response.toString()
                                )
                                if (intent.getStringExtra("promo_code_res") == "1") {
                                    Log1.i(
                                        "Myy param ",
                                        "promo_code_res 1 = first 4 month 33 and then every month = 16.50"
                                    )
                                    stripeWithPromoCodeWork()
                                } else {
                                    Log1.i(
                                        "Myy param ",
                                        "promo_code_res 0 = as it is = 16.50 every month"
                                    )
                                    stripeWork()
                                }
                            } else {
                                stopAnim()
                                binding.btnSubmit.isEnabled = true
                                // Any other status shows the server's "message" text. Submit has
                                // just been re-enabled so the user can try again.
                                val msg = response.getString("message")
                                errorMessage(msg)
                                Log1.i(
                                    "Myy VerifyOtpActivity attemptLogin otp register API not 200 ",
                                    response.toString()
                                )
                            }
                        }

                        // The request itself failed. It logs the error code, body and detail,
                        // shows a generic warning, stops the loader and re-enables submit.
                        override fun onError(error: ANError) {
                            Log1.i(TAG, "attemptLogin API onError = " + error)
                            Log1.i(TAG, "attemptLogin onError errorCode : " + error.errorCode)
                            Log1.i(TAG, "attemptLogin onError errorBody : " + error.errorBody)
                            Log1.i(TAG, "attemptLogin onError errorDetail : " + error.errorDetail)
                            // show the error here
                            applicationContext?.let { context ->
                                Toasty.warning(
                                    context,
                                    "Something went wrong, Please try again later",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                            stopAnim()
                            binding.btnSubmit.isEnabled = true
                        }
                    })

            } else {
                // Without a network, submit is re-enabled at once; the loader was never started on
                // this path.
                binding.btnSubmit.isEnabled = true
                errorMessage(getString(R.string.no_internet_message))
            }
        }
    }


    /**
     * Empty override that does not call super, so the back button does not close this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Uses the activity context, while the other toasts in this class use the application context.
     */
    fun errorMessage(strTmp: String) {
        Toasty.warning(this@VerifyOtpActivity, strTmp, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Shows a success toast and opens HomeActivity. finish() removes this screen so going back
     * from home does not return here.
     */
    fun successLogin() {
        applicationContext?.let { context ->
            Toasty.success(
                context,
                "Registered successfully",
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Requires at least one digit, one uppercase letter, one of @#$%^&+=!, no whitespace, and at
     * least 4 characters. "A1!x" matches; "a1!x" fails for lack of an uppercase letter. This is a
     * shorter minimum than the 8 characters in attemptLogin's validator.
     */
    fun isValidPassword(password: String): Boolean {
        val pattern: Pattern
        lateinit var matcher: Matcher
        val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$"

        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * Any string containing "@" passes; "a@" returns true.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }


    /**
     * all() over an empty list is true, so calling this with no permissions returns true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Called by the receiver with the extracted code. It fills the code box and shows it in a
     * toast but does not submit, so the user still taps submit.
     */
    override fun onOTPReceived(otp: String) {
        // Set OTP in TextView

        Toast.makeText(applicationContext, "Your Otp : $otp", Toast.LENGTH_LONG).show()
        binding.pinview11.setText(otp)
        Log1.i("Myy task2 ", "VerifyOtpActivity complete = " + otp)
    }

    /**
     * A timeout is only logged; typing the code or resending still works.
     */
    override fun onOTPTimeOut() {
        Log1.i("Myy task2 ", "timeout")
    }

    /**
     * Opens PromoCodeActivity, telling it which screen launched it and passing on promo_code_res.
     * getIntent() is used because the local val shadows intent. finish() keeps this screen off the
     * back stack.
     */
    fun stripeWork(){
        Log1.i("Myy VerifyOtpActivity ", "after register go to MyStripeActivity")
        val intent = Intent(this, PromoCodeActivity::class.java)
        intent.putExtra("back_comes_from", "VerifyOtpActivity")
        intent.putExtra("backpromo_code_res", getIntent().getStringExtra("promo_code_res"))
        startActivity(intent)
        finish()
    }

    /**
     * Opens PromoCodeActivity with the same two extras as stripeWork and finishes this screen.
     */
    fun stripeWithPromoCodeWork(){
        Log1.i("Myy VerifyOtpActivity ", "after register go to MyStripeActivity")
        val intent = Intent(this, PromoCodeActivity::class.java)
        intent.putExtra("back_comes_from", "VerifyOtpActivity")
        intent.putExtra("backpromo_code_res", getIntent().getStringExtra("promo_code_res"))
        startActivity(intent)
        finish()
    }

    /**
     * Walks network interfaces and their addresses in enumeration order and returns the first
     * non-loopback IPv4 address as text, skipping IPv6. Returns null if none is found or if the
     * enumeration throws; the exception is printed, not rethrown.
     */
    fun getLocalIpAddress(): String? {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val iface = interfaces.nextElement()
                val addresses = iface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val inetAddress = addresses.nextElement()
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

}
