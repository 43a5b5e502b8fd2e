/*
 * Runs the last step of a password reset: the user enters a verification code, a new password and
 * its confirmation, and the activity sends the new password to the server. onCreate reads the user
 * id, email and channel flag passed in the Intent. It wires the show/hide toggles, starts a
 * one-minute resend countdown and registers an SMS Retriever receiver that hands codes back
 * through onOTPReceived. Once the countdown ends, tapping its text resends a fresh six-digit code
 * by email (goForEmail) or SMS (sendOTP), and each path saves that code in shared preferences.
 * attemptLogin checks the typed code against the saved value and, when every check passes, posts
 * the password with Basic authentication and opens LoginActivity on success.
 */
package com.mivodor.ForgotPassword

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.StringRequestListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mivodor.AutoReadOtp.AppSignatureHelper
import com.mivodor.AutoReadOtp.MySMSBroadcastReceiver
import com.mivodor.AutoReadOtp.OTPReceiveListener
import com.mivodor.MyUtils.Log1
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.R
import com.mivodor.databinding.ActivityNewPasswordBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.concurrent.schedule

import okhttp3.Authenticator
import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * Implements OTPReceiveListener so MySMSBroadcastReceiver can pass a retrieved code, or a timeout,
 * back to this activity.
 */
class NewPasswordActivity : AppCompatActivity(), OTPReceiveListener {

    val TAG = "Myy NewPasswordActivity "
    private lateinit var binding: ActivityNewPasswordBinding
    /**
     * Looked up by id in onCreate; it shows the countdown and, once the countdown finishes, the
     * literal "click here!!!" that the click listener tests for.
     */
    private var countdownTimerText: TextView? = null
    /**
     * Holds the running timer and goes back to null when the timer finishes or is cancelled, so
     * null means no countdown is active.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * String flags: "NO" while the field is masked and "YES" while it is shown, and each toggle
     * listener flips only its own flag.
     */
    private var show_password: String = "NO"
    private var show_confirm_password: String = "NO"

    /**
     * Filled from Intent extras in onCreate; the resend channel choice, goForEmail and the update
     * request read these.
     */
    var previousScreenOtp: String = ""
    var previousScreenUser_id: String = ""
    var previousScreenUserEmail: String = ""
    var previousScreenisEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_color));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.statusbar_color));

        // String templates turn a missing extra into the text "null", so these fields are never
        // null, and previousScreenisEmail equals "true" only when the extra was exactly that
        // string.
        previousScreenOtp = "${intent.getStringExtra("otp")}"
        previousScreenUser_id = "${intent.getStringExtra("usr_id")}"
        previousScreenUserEmail = "${intent.getStringExtra("user_email")}"
        previousScreenisEmail = "${intent.getStringExtra("isEmail")}"

        Log1.i(TAG, "previousScreenOtp = ${previousScreenOtp}")
        Log1.i(TAG, "previousScreenUser_id = ${previousScreenUser_id}")
        Log1.i(TAG, "previousScreenUserEmail = ${previousScreenUserEmail}")
        Log1.i(TAG, "previousScreenisEmail = ${previousScreenisEmail}")

        show_password = "NO"
        // Starts masked so the field's state matches show_password and the hide icon.
        binding.txtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.showPasswordButton1.setBackgroundResource(R.drawable.login_hide_icon)
        binding.showPasswordButton1.setOnClickListener {
            if (show_password == "NO") {
                show_password = "YES"
                binding.txtPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text; after 9 typed characters it sits at position 9.
                binding.txtPassword.setSelection(binding.txtPassword.text.length)
                binding.showPasswordButton1.setBackgroundResource(R.drawable.login_view_icon)
            } else {
                show_password = "NO"
                binding.txtPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.txtPassword.setSelection(binding.txtPassword.text.length)
                binding.showPasswordButton1.setBackgroundResource(R.drawable.login_hide_icon)
            }
        }

        show_confirm_password = "NO"
        binding.txtConfirmPassword.transformationMethod =
            PasswordTransformationMethod.getInstance()
        binding.showConfirmPasswordButton1.setBackgroundResource(R.drawable.login_hide_icon)
        binding.showConfirmPasswordButton1.setOnClickListener {
            if (show_confirm_password == "NO") {
                show_confirm_password = "YES"
                binding.txtConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.txtConfirmPassword.setSelection(binding.txtConfirmPassword.text.length)
                binding.showConfirmPasswordButton1.setBackgroundResource(R.drawable.login_view_icon)
            } else {
                show_confirm_password = "NO"
                binding.txtConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.txtConfirmPassword.setSelection(binding.txtConfirmPassword.text.length)
                binding.showConfirmPasswordButton1.setBackgroundResource(R.drawable.login_hide_icon)
            }
        }

        countdownTimerText = findViewById(R.id.countdownText)
        // startTimer takes its argument as milliseconds, so 60000 gives a one-minute wait before a
        // resend is allowed.
        startTimer(60000)

        binding.pinview22.setLineColor(Color.RED);



        // initOTPListener(this) must run before the receiver is registered and the retriever
        // started, because the receiver reports codes through this listener.
        smsReceiver = MySMSBroadcastReceiver()
        smsReceiver.initOTPListener(this)

        val intentFilter = IntentFilter()

        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

        // The receiver is registered only on API 26 and above, and onDestroy checks the same
        // condition before unregistering, so it never unregisters a receiver that was not
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext.registerReceiver(
                smsReceiver,
                intentFilter,
                RECEIVER_EXPORTED
            )
        }

        // Starting the SMS Retriever makes Play services listen for one matching SMS and broadcast
        // it as the SMS_RETRIEVED action added to the filter above; success and failure are only
        // logged.
        val client = SmsRetriever.getClient(applicationContext /* context */)

        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            Log1.i("Myy task2 " , "success")
            // API successfully started
        }

        task.addOnFailureListener {
            Log1.i("Myy task2 " , "fail")
            // Fail to start API
        }



        binding.btnSubmit.setOnClickListener {
            attemptLogin()
        }

        // The text equals "click here!!!" only after onFinish, so one resend is allowed per
        // completed countdown; a tap during the countdown only shows a warning.
        countdownTimerText?.setOnClickListener {
            if (countdownTimerText?.text.toString() == "click here!!!") {
                // Cancelling first keeps at most one timer running before the new one-minute
                // countdown starts.
                stopCountdown()
                startTimer(60000)

                // The channel follows the flag from the previous screen: email when it is "true",
                // and SMS otherwise, including when the extra was missing and became "null".
                if (previousScreenisEmail == "true") {
                    goForEmail()
                }else{
                    sendOTP()
                }

            } else {
                applicationContext?.let { Toasty.warning(it, "Next Otp resend after 1 minute", Toast.LENGTH_SHORT, true).show() }
            }
        }

        // The close button only writes a log line and does not close the screen.
        binding.newPasswordClose.setOnClickListener{
            Log1.i("Myy viewOfLayout new_password_close ", "setOnClickListener")
        }


    }

    /**
     * Asks for a new code by email. It makes a six-digit code, saves it in preferences before the
     * call, and posts site id, email and code to /user/forgetpassword; the returned status picks
     * the toast.
     */
    fun goForEmail() {
        Log1.i("Myy " , "goForEmail NewPasswordActivity called")

        closeKeyboard()
        // Without a connection only a warning is shown, and no code is generated or stored.
        if (Lifemark(applicationContext).isNetworkConnected) {
            startAnim()

            val url =
                Singleton1.getInstance().apibaseurl + "/user/forgetpassword"

            // The builder is kept so that the authenticator set below stays on it; the client the
            // request actually uses comes from the later okHttpClient.build() call.
            val okHttpClient = OkHttpClient.Builder()

            val username: String = getString(R.string.api_auth_user)
            val password: String = getString(R.string.api_auth_pass)
            val basicAuth = username + ":" + password
            // NO_WRAP keeps the Base64 text on a single line, as a header value requires.
            val base64EncodedCredentials =
                Base64.encodeToString(
                    basicAuth.toByteArray(),
                    Base64.NO_WRAP
                )
            // OkHttp calls this on a 401 challenge. If the rejected request already carried an
            // Authorization header, it returns null to give up, so bad credentials lead to one
            // retry rather than an endless loop.
            okHttpClient.authenticator(Authenticator { route, response ->
                if (response.request.header("Authorization") != null) return@Authenticator null
                response.request.newBuilder()
                    .header("Authorization", "Basic $base64EncodedCredentials").build()
            }).build()

            // Falls back to R.string.site_id when no new_site_id has been saved, and the value
            // goes to the log.
            val NEW_SITE_ID: String? =
                this.getSharedPreferences(
                    this.getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )?.getString("new_site_id", resources?.getString(R.string.site_id).toString())
            Log1.i(
                "Myy ",
                "goForEmail NewPasswordActivity NEW_SITE_ID from sp = " + NEW_SITE_ID + " is"
            )

            // nextInt(900000) yields 0 to 899999, and adding 100000 shifts that to 100000 to
            // 999999, so the code always has six digits; a draw of 42 gives "100042".
            val strotp: String =
                java.security.SecureRandom().nextInt(900000).plus(100000).toString()
            val editor = this.getSharedPreferences(
                this.getString(R.string.login_detail),
                Context.MODE_PRIVATE
            ).edit()
            Log1.i("Myy " + "strotp = ", "$strotp")
            // Saved before the request so that attemptLogin can compare the typed code against it;
            // apply writes to disk asynchronously, but the in-memory value can be read at once.
            editor.putString(this.getString(R.string.otp), strotp)
            editor.apply()

            // This JSONObject only feeds the log line; the request body is built from the same
            // values through addBodyParameter.
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("email", previousScreenUserEmail)
            parameters.put("otp", strotp)
            Log1.i(
                "Myy goForEmail API parameter from NewPasswordActivity ", ":- " + parameters.toString() + " Api URL :- " + url
            )

            AndroidNetworking.post(url)
                .setOkHttpClient(okHttpClient.build())
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("email", previousScreenUserEmail)
                .addBodyParameter("otp", strotp)
                .setTag("test")
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        Log1.i(
                            "Myy goForEmail NewPasswordActivity API ", "Full Responce :- " + response.toString()
                        )
                        stopAnim()

                        // Status 200 means the code was sent. Status 102 shows a generic warning,
                        // and any other status only stops the spinner.
                        if (response.getString("status") == "200") {
                            applicationContext?.let { Toasty.success(it,"Otp sent successfully to your email!",Toast.LENGTH_SHORT, true).show() }
                        } else if (response.getString("status") == "102") {
                            Log1.i(
                                "Myy goForEmail NewPasswordActivity API ", "status 102"
                            )
                            stopAnim()
                            applicationContext?.let { Toasty.warning(it,"Something went wrong, please try again later!",Toast.LENGTH_SHORT, true).show() }
                        } else {
                            Log1.i(
                                "Myy goForEmail NewPasswordActivity API ", "status not 200"
                            )
                            stopAnim()
                        }
                    }

                    // Network and HTTP failures only stop the spinner and log, with no message to
                    // the user.
                    override fun onError(anError: ANError) {
                        Log1.i(
                            "Myy goForEmail NewPasswordActivity API ", "onError :- " + anError
                        )
                        stopAnim()
                    }
                })
        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Asks for a new code by SMS. It builds the message from the code and the app signature hash
     * and posts it to /user/sendregsms for the number saved under to_userphone. Only when the
     * reply holds no error word does it save the code and restart the SMS Retriever.
     */
    fun sendOTP() {
        // Any exception while building or sending is caught and logged, leaving the screen
        // unchanged; one example is getAppSignatures() returning an empty list so that [0] throws.
        try {

            if (Lifemark(applicationContext).isNetworkConnected) {
                val appSignatureHashHelper = AppSignatureHelper(applicationContext)

                Log1.i("Myy task2 " , "hash code = " + appSignatureHashHelper.getAppSignatures()[0])
                val url =
                    Singleton1.getInstance().apibaseurl + "/user/sendregsms"


                val strotp: String =
                    java.security.SecureRandom().nextInt(900000).plus(100000).toString()

                // Access the SharedPreferences
                val sharedPreferencesGet = this.getSharedPreferences(
                    this.getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
                val SITE_SORTTITLE: String? = sharedPreferencesGet?.getString("SITE_SORTTITLE", "")
                Log1.i("Myy SITE_SORTTITLE = " , "${SITE_SORTTITLE}")

                // The "<#> " prefix and the trailing app signature hash let the SMS Retriever
                // match the incoming SMS to this app; with an empty SITE_SORTTITLE the sentence
                // reads "Reset Your  Account Password".
                val cntMessageStr =
                    "<#> " +
                            strotp +
                            " is your OTP to Reset Your " +
                            SITE_SORTTITLE +
                            " Account Password \n " + appSignatureHashHelper.getAppSignatures()[0]

                Log1.i("Myy task2 " , "cntMessageStr = " + cntMessageStr)

                val sharedPreferences =
                    applicationContext.getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                    )

                // Falls back to an empty string when no number was saved, and the request is still
                // sent with that value.
                val to_user_number: String? =
                    sharedPreferences?.getString("to_userphone", "")

                Log1.i("Myy " + "to_userphone = ", "$to_user_number")

                val params = JSONObject()
                params.put("site_id", Singleton1.getInstance().getMY_SITEID())
                params.put("number", to_user_number)
                params.put("msg", cntMessageStr)
                params.put("ref", "Forgot")
                params.put("shorttitle", SITE_SORTTITLE)
                Log1.i(
                    "Myy sendotp OTP API Full Responce from NewPasswordActivity ",
                    ":- " + params.toString() + " Api URL :- " + url
                )

                val username: String = getString(R.string.api_auth_user)
                val password: String = getString(R.string.api_auth_pass)
                val basicAuth = "$username:$password"
                val base64EncodedCredentials =
                    Base64.encodeToString(
                        basicAuth.toByteArray(),
                        Base64.NO_WRAP
                    )

                // Uses the same Basic-auth authenticator as goForEmail, built directly into a
                // client here.
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(Authenticator { route, response ->
                        if (response.request.header("Authorization") != null) return@Authenticator null
                        response.request.newBuilder()
                            .header("Authorization", "Basic $base64EncodedCredentials").build()
                    }).build()

                // The reply is read as plain text because it is scanned for words rather than
                // parsed.
                AndroidNetworking.post(url).setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("number", to_user_number)
                    .addBodyParameter("msg", cntMessageStr)
                    .addBodyParameter("ref", "Forgot")
                    .addBodyParameter("shorttitle", SITE_SORTTITLE)
                    .setTag("test")
                    .build().getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {
                        Log1.i(
                            "Myy sendOTP OTP API Full Responce from NewPasswordActivity ", ":- " + response.toString()
                        )
                        // Both checks ignore case and run in order. A reply containing "invalid"
                        // anywhere shows the number warning even if it also contains "error"; one
                        // containing "error" shows the raw reply; anything else counts as sent.
                        if (response.contains("Invalid", true)) {
                            Log1.i("Myy sendotp OTP send ", "mobile number not valid.")
                            applicationContext?.let {
                                Toasty.error(it,"Please enter valid mobile number.",
                                    Toast.LENGTH_SHORT, true).show()
                            }                        }
                        else if (response.contains("error", true)) {
                            Log1.i(
                                "Myy sendotp OTP send NewPasswordActivity response ",
                                ":- " + response.toString()
                            )
                            response?.let { Toasty.error(applicationContext,
                                it, Toast.LENGTH_SHORT, true).show() }
                        }
                        else{
                            // store the sent OTP in SharedPreferences
                            val editor = getSharedPreferences(
                                getString(R.string.login_detail),
                                Context.MODE_PRIVATE
                            ).edit()
                            Log1.i("Myy " + "strotp = ", "$strotp")
                            // The code is saved only after a successful send, so a failed resend
                            // leaves the earlier code as the one attemptLogin accepts.
                            editor.putString(getString(R.string.otp), strotp)
                            editor.apply()


                            // The retriever is started again so it listens for this new SMS, since
                            // the one started in onCreate may already have delivered a message or
                            // timed out.
                            val client = SmsRetriever.getClient(applicationContext /* context */)

                            val task = client.startSmsRetriever()
                            task.addOnSuccessListener {
                                Log1.i("Myy task2 " , "success")
                                // API successfully started
                            }

                            task.addOnFailureListener {
                                Log1.i("Myy task2 " , "fail")
                                // Fail to start API
                            }

                        }
                        // Runs after every branch, so the spinner stops whatever the reply was.
                        stopAnim()
                    }

                    override fun onError(anError: ANError) {
                        Log1.i(
                            "Myy sendOTP NewPasswordActivity API onError ", ":- " + anError
                        )

                        stopAnim()
                    }
                })
            } else {
                applicationContext?.let {
                    Toasty.error(it,
                        getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
                }
                return
            }
        } catch (ex: java.lang.Exception) {
            Log1.i("Myy " + "Error ", "in sendOTP NewPasswordActivity = " + ex)
        }
    }

    /**
     * Validates the form and, if everything passes, posts the new password to
     * /user/updateregpassword; a failed check sets a field error or shows a toast instead.
     */
    fun attemptLogin() {

        binding.txtPassword.error = null
        binding.txtConfirmPassword.error = null

        val inputOtp: String = binding.pinview22.getText().toString()
        val password = binding.txtPassword.text.toString()
        val confirm_password = binding.txtConfirmPassword.text.toString()

        var cancel = false
        var focusView: View? = null




        // The error callback runs when any rule fails. For example, "abcdefg1" lacks an uppercase
        // letter and a special character, so the message is set and cancel becomes true. This runs
        // before, and independently of, the checks below.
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


        val sharedPreferences = applicationContext.getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )
        // Reads back the stored code under key "otp", defaulting to an empty string. Because an
        // empty input is caught first, an empty store never matches.
        val otp: String? = sharedPreferences?.getString("otp", "")
        Log1.i("Myy " + "otp = ", "$otp")

        // The chain stops at the first failing check, so only one of these messages appears per
        // tap. A failed password rule from the validator still keeps cancel true even when this
        // chain passes.
        if (TextUtils.isEmpty(inputOtp)) {
            applicationContext?.let { Toasty.warning(it,"Please enter varification code",
                Toast.LENGTH_SHORT, true).show() }
            cancel = true
        } else if (inputOtp != otp) {
            applicationContext?.let { Toasty.warning(it,"Please enter valid varification code",
                Toast.LENGTH_SHORT, true).show() }
            cancel = true
            Log1.i("Myy " + "random generate otp1 = ", "${otp}")
            Log1.i("Myy " + "user entered otp1 = ", "${binding.pinview22.getText()}")
        }        else if (TextUtils.isEmpty(password)) {
            binding.txtPassword.error = getString(R.string.error_field_required)
            focusView = binding.txtPassword
            cancel = true
        } else if (TextUtils.isEmpty(confirm_password)) {
            binding.txtConfirmPassword.error = getString(R.string.error_field_required)
            focusView = binding.txtConfirmPassword
            cancel = true
        } else if (confirm_password != password) {
            binding.txtConfirmPassword.error = "Confirm Password doesn't match with password"
            focusView = binding.txtConfirmPassword
            cancel = true
        }

        // focusView stays null when only the code check failed, so no field takes focus in that
        // case.
        if (cancel) {
            focusView?.requestFocus()
            val mgr =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            mgr.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            if (Lifemark(applicationContext).isNetworkConnected) {
                startAnim()

                val sharedPreferences =
                    getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                    )
                // Read from preferences and only logged; the request identifies the user with
                // previousScreenUser_id from the Intent.
                val userId: String? = sharedPreferences.getString(
                    getString(R.string.user_id),
                    ""
                )

                Log1.i(TAG, "login_user_id = ${userId}")

                val url =
                    Singleton1.getInstance().apibaseurl + "/user/updateregpassword"

                val okHttpClient =
                    OkHttpClient.Builder()

                val username: String = getString(R.string.api_auth_user)
                val authPassword: String = getString(R.string.api_auth_pass)
                val basicAuth = "$username:$authPassword"
                val base64EncodedCredentials =
                    Base64.encodeToString(
                        basicAuth.toByteArray(),
                        Base64.NO_WRAP
                    )
                okHttpClient.authenticator(
                    Authenticator { route, response ->
                        if (response.request.header("Authorization") != null) return@Authenticator null
                        response.request.newBuilder()
                            .header("Authorization", "Basic $base64EncodedCredentials")
                            .build()
                    }).build()

                val NEW_SITE_ID: String? =
                    this.getSharedPreferences(
                        this.getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                    )
                        ?.getString("new_site_id", resources?.getString(R.string.site_id).toString())
                Log1.i(
                    "Myy ",
                    "NewPasswordActivity updateregpassword NEW_SITE_ID from sp = " + NEW_SITE_ID + " is"
                )

                val parameters = JSONObject()
                parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
                parameters.put("user_id", previousScreenUser_id)
                // the new password is masked, this object only goes to the log
                parameters.put("password", "******")
                Log1.i(
                    "Myy updateregpassword API parameter from NewPasswordActivity ",
                    ":- " + parameters.toString() + " Api URL :- " + url
                )

                AndroidNetworking.post(url).setOkHttpClient(okHttpClient.build())
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", previousScreenUser_id)
                    .addBodyParameter("password", password)
                    .setTag("test").build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i(
                                TAG + "updateregpassword ",
                                "API Full Responce :- " + response.toString()
                            )
                            stopAnim()
                            // Status 200 leads to LoginActivity through successChange, and 102
                            // makes successChangeError ask for a different password. Any other
                            // status, and onError, show the generic warning.
                            if (response.getString("status") == "200") {
                                Log1.i(
                                    TAG,
                                    "res 200 - password change successfully"
                                )

                                successChange()
                            } else if (response.getString("status") == "102") {
                                Log1.i(TAG, "res 102 - password change successfully")
                                successChangeError()
                            } else {
                                Log1.i(TAG, "res else")
                                applicationContext?.let { Toasty.warning(it, "Something went wrong, please try again later!", Toast.LENGTH_SHORT).show() }
                            }
                        }

                        override fun onError(anError: ANError) {
                            Log1.i(
                                TAG + "onError",
                                "onError :- " + anError
                            )
                            stopAnim()
                            applicationContext?.let { Toasty.warning(it, "Something went wrong, please try again later!", Toast.LENGTH_SHORT).show() }
                        }
                    })

            } else {
                Toast.makeText(
                    this,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Returns true when the whole string has a digit, an uppercase letter, one of @#$%^&+=!, no
     * whitespace and at least 4 characters; "Ab1!" matches, while "Ab1 !" fails on the space.
     */
    fun isValidPassword(password: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val PASSWORD_PATTERN =
            "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * The password field's window token identifies the window whose keyboard is hidden, so the
     * keyboard closes whichever field has focus.
     */
    fun closeKeyboard() {
        val mgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(binding.txtPassword.windowToken, 0)
    }


    fun startAnim() {
        binding.rotateLoading.start()
    }


    fun stopAnim() {
        binding.rotateLoading.stop()
    }

    fun successChangeError() {
        applicationContext?.let { Toasty.warning(it, "This password already available, please try different.", Toast.LENGTH_SHORT).show() }
    }

    /**
     * The 500 ms delay gives the success toast time to appear before LoginActivity opens. The task
     * runs on the Timer's own non-daemon thread, and finish removes this screen from the back
     * stack.
     */
    fun successChange() {
        applicationContext?.let { Toasty.success(it, "Password changed successfully", Toast.LENGTH_SHORT).show() }
        Timer("SettingUp", false).schedule(500) {
            val intent = Intent(applicationContext, LoginActivity::class.java)
            intent.putExtra("push_view", "HomeActivity")
            startActivity(intent)
            finish()
        }
    }


    /**
     * noOfMinutes is used directly as the timer length in milliseconds, with one tick every 1000
     * ms.
     */
    private fun startTimer(noOfMinutes: Int) {
        Log1.i("Myy noOfMinutes = ", "$noOfMinutes timer called")
        countDownTimer = object : CountDownTimer(noOfMinutes.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are taken within the hour and seconds within the minute. With 59500 ms
                // left, minutes give 0 - 0 = 0 and seconds give 59 - 0 = 59, shown as "00:59".
                val timeRemaining = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                countdownTimerText?.text = timeRemaining
                // OR-ing in the underline flag keeps the other paint flags; repeating it on later
                // ticks changes nothing.
                countdownTimerText?.paintFlags =
                    countdownTimerText?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
            }

            override fun onFinish() {
                countdownTimerText?.text = "click here!!!"
                countdownTimerText?.paintFlags =
                    countdownTimerText?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
                // Cleared so that a later stopCountdown has nothing to cancel and null again means
                // no countdown is running.
                countDownTimer = null
            }
        }.start()
    }


    /**
     * Not calling super keeps the system from finishing the activity on back, so the screen stays
     * until successChange finishes it.
     */
    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }


    private fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The isInitialized check avoids an UninitializedPropertyAccessException if the activity is
     * destroyed before onCreate assigned the receiver.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ::smsReceiver.isInitialized) {
            applicationContext.unregisterReceiver(smsReceiver)
        }
        super.onDestroy()
    }



    /**
     * Declared lateinit because it is created in onCreate; onDestroy tests
     * ::smsReceiver.isInitialized before using it.
     */
    lateinit var smsReceiver : MySMSBroadcastReceiver

    /**
     * all returns true for an empty list, so a call with no permissions reports true; otherwise
     * every listed permission must be granted for the given context.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }





    override fun onOTPReceived(otp: String) {
        // show the received OTP and fill it into the pin view
        Toast.makeText(applicationContext, "Your Otp : ${otp}", Toast.LENGTH_LONG).show()
        // Filling the pin view saves the user from typing, but attemptLogin still compares this
        // text against the stored code.
        binding.pinview22.setText(otp)

        Log1.i("Myy task2 " , "complete = ${otp}")
    }

    /**
     * A timeout is only logged; the user can still type the code by hand or resend after the
     * countdown.
     */
    override fun onOTPTimeOut() {
        Log1.i("Myy task2 " , "timeout")
    }


}
