/*
 * Runs a password-reset screen. The user enters an email, which is checked locally and posted to
 * the user-info endpoint. On status 200, the phone number and user id from the reply's data array
 * are kept in two instance fields. sendOTP then makes a six-digit code and posts an SMS text
 * holding it to the SMS endpoint. On a success reply, newPasswordActivity stores the code and
 * phone in preferences and hands the code and user id to NewPasswordActivity. Each request builds
 * its own OkHttpClient, which adds HTTP Basic credentials taken from string resources, and a
 * rotating loader shows while a request is pending.
 */
package com.mivodor.ForgotPassword

import android.app.LoaderManager
import android.content.Context
import android.content.Intent
import android.content.Loader
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.StringRequestListener
import com.mivodor.AutoReadOtp.AppSignatureHelper
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityForgetPasswordBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.contains
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.security.SecureRandom
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

class ForgotPasswordActivity: AppCompatActivity() , LoaderManager.LoaderCallbacks<Cursor> {

    private lateinit var binding: ActivityForgetPasswordBinding
    val TAG = "Myy ForgotPasswordActivity "

    /**
     * Filled from the email lookup reply, then read by sendOTP as the SMS number and by
     * newPasswordActivity as an extra and a preference. Both start empty and keep values from an
     * earlier lookup if a later reply lacks the keys.
     */
    var usr_phone ="";
    var usr_id ="";

    override fun onCreateLoader(i: Int, bundle: Bundle?): Loader<Cursor> {
        TODO("not implemented")
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        TODO("not implemented")
    }

    override  fun onLoaderReset(loader: Loader<Cursor>) {
        TODO("not implemented")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView, and every view access in this class goes
        // through it, so it must be set before any listener or method touches the views.
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window: Window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The site's primary colour string has its spaces stripped before Color.parseColor reads
        // it, so "# FF0000" becomes "#FF0000". A value that still cannot be parsed throws here and
        // the screen fails to open.
        window.setStatusBarColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ","")))
        window.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ","")));

        var imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks for the keyboard on the email field as the screen opens; SHOW_IMPLICIT is only a
        // hint, which the system may ignore.
        imm.showSoftInput(binding.txtEmail, InputMethodManager.SHOW_IMPLICIT)

        // The networking library is initialised with the application context before attemptLogin
        // or sendOTP builds any post.
        AndroidNetworking.initialize(getApplicationContext())

        binding.btnSubmit.setOnClickListener { view ->
            attemptLogin()
        }

        // Closing goes back to LoginActivity. CLEAR_TOP drops any screens above an existing
        // LoginActivity in the task, and finish removes this screen, so back does not return here.
        binding.forgetPasswordClose.setOnClickListener { view ->
            println("viewOfLayout login_close setOnClickListener")
            closeKeyboard()

            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("push_view", "HomeActivity")
            startActivity(intent)
            finish()
        }
    }

    /**
     * Hides the keyboard using the email field's window token; the flag 0 sets no special hide
     * conditions.
     */
    fun closeKeyboard() {
        var imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.txtEmail.windowToken, 0)
    }

    fun startAnim(){
        binding.rotateloading.start();
    }

    fun stopAnim(){
        binding.rotateloading.stop();
    }

    /**
     * Only the email is validated and sent here. The reply arrives later in the listener below,
     * which chains to sendOTP on success.
     */
    fun attemptLogin() {
        // Reset errors.
        binding.txtEmail.setError(null)

        // Store values at the time of the login attempt.
        val email = binding.txtEmail.getText().toString()

        // cancel and focusView record whether a check failed and which field to focus, so focus
        // and keyboard are handled once after all checks.
        var cancel = false
        var focusView: View? = null

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            binding.txtEmail.setError(getString(R.string.error_field_required))
            focusView = binding.txtEmail
            cancel = true
        } else if (!isEmailValid(email)) {
            binding.txtEmail.setError(getString(R.string.error_invalid_email))
            focusView = binding.txtEmail
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView?.requestFocus()
            // The keyboard is reopened on the field with the error so the user can correct it
            // straight away.
            var imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            closeKeyboard()
            // No request is made unless Lifemark reports a connection; otherwise the else branch
            // only shows a toast.
            if (Lifemark(this@ForgotPasswordActivity.applicationContext).isNetworkConnected()) {

                startAnim();
                val url = Singleton1.getInstance().APIBASEURL + "/user/get_emailuserinfo"
                val authUser = getString(R.string.api_auth_user)
                val authPass = getString(R.string.api_auth_pass)
                val base = "$authUser:$authPass"
                val authEncBytes = Base64.encodeToString(base.toByteArray(), Base64.NO_WRAP)
                // The authenticator answers a 401 challenge by retrying with the Basic header. It
                // returns null when the failed request already carried that exact header, which
                // ends the retry loop instead of resending the same credentials. For example,
                // "u:p" encodes to "Basic dTpw".
                val client = OkHttpClient.Builder()
                    .authenticator { route, response -> if (response.request.header("Authorization") == "Basic $authEncBytes") null else response.request.newBuilder().header("Authorization", "Basic $authEncBytes").build() }
                    .build()

                // Mirrors the two body fields sent below and is passed only to the log line; the
                // request body itself is built with addBodyParameter.
                var apiParams = JSONObject()
                apiParams.put("site_id", Singleton1.getInstance().MY_SITEID)
                apiParams.put("email", email)

                Log1.i(TAG, "attemptLogin API parameter :- " + apiParams + " Api URL :- " + url)

                AndroidNetworking.post(url)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                    .addBodyParameter("email", email)

                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {

                            Log1.i(TAG, "attemptLogin API Full Responce :- " + response)

                            // The loader stops before branching, so it is already off when sendOTP
                            // starts the SMS request.
                            stopAnim();

                            // status is compared as a string. "200" continues to the OTP step,
                            // "102" means no account matches the email, and any other value is
                            // only logged. A reply without status makes getString throw a
                            // JSONException.
                            if (response.getString("status").equals("200")) {

                                Log1.i(TAG, "attemptLogin API status 200")

                                val jsonArray:JSONArray = response.getJSONArray("data")
                                // Every entry is scanned, and later entries overwrite earlier
                                // ones, so with two entries the second entry's usr_phone wins. An
                                // empty array leaves both fields unchanged.
                                for (i in 0 until jsonArray.length()) {
                                    var jsonObject = jsonArray.getJSONObject(i)
                                    if(jsonObject.has("usr_phone")){
                                       usr_phone = jsonObject.getString("usr_phone");
                                    }

                                    if(jsonObject.has("usr_id")){
                                        usr_id = jsonObject.getString("usr_id");
                                    }
                                }

                                Log1.i(TAG, "attemptLogin res usr_phone = "+usr_phone)

                                sendOTP();
                            } else if (response.getString("status").equals("102")) {
                                Log1.i(TAG, "attemptLogin API status 102")
                                Toasty.warning(  getApplicationContext(),"Email address not found!", Toast.LENGTH_SHORT,true).show();
                            } else {
                                Log1.i(TAG, "attemptLogin API status not 200")
                            }
                        }

                        // A network or HTTP failure only logs and stops the loader; the user sees
                        // no message.
                        override fun onError(error: ANError) {

                            Log1.i(TAG, "attemptLogin API onError :- " + error)
                            stopAnim()
                        }

                    });

            } else {
                Toasty.warning(
                    this@ForgotPasswordActivity,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show();
            }
        }
    }

    fun successLogin(){
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("push_view", "HomeActivity")
        startActivity(intent)
        finish()
    }

    // This method is used to check email is valid or not
    fun isEmailValid(email: String): Boolean {
        //To check email contains @ or not
        return email.contains("@")
    }

    fun isPasswordValid(password: String): Boolean {
        //To check password length is greater than 4 or not
        return password.length > 4

    }

    /**
     * Builds and sends the code for the number found by attemptLogin. Any exception thrown while
     * preparing the request, such as an empty signature list read at index 0, is caught and only
     * logged.
     */
    fun sendOTP(){
        try{
            if (Lifemark(this@ForgotPasswordActivity.applicationContext).isNetworkConnected()) {

                var appSignatureHelper : AppSignatureHelper = AppSignatureHelper(this@ForgotPasswordActivity.applicationContext)
                Log1.i(TAG,"hash code = " +appSignatureHelper.getAppSignatures()[0].toString())

                val url = Singleton1.getInstance().APIBASEURL + "/user/sendregsms"
                // nextInt(900000) yields 0 to 899999, and adding 100000 gives 100000 to 999999. So
                // 0 becomes 100000 and 899999 becomes 999999, and the code always has six digits.
                val min = 100000 // 6 characters
                val max = 900000
                val r = SecureRandom()

                val strotp : String =  ( r.nextInt(max) + min ).toString() ;

                var apiParams = JSONObject();

                val prefs = applicationContext.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )

                // Defaults to an empty string when the preference was never stored, leaving a
                // blank site name in the SMS text.
                val SITE_SORTTITLE = prefs?.getString("SITE_SORTTITLE","")
                Log1.i(TAG,"SITE_SORTTITLE = " +SITE_SORTTITLE)

                // The text starts with the <#> marker and ends with the first app signature hash,
                // the layout the SMS Retriever API matches for automatic reading. The code travels
                // only inside msg, which apiParams for the log omits.
                val cntMessageStr = "<#> $strotp is your OTP to Reset Your $SITE_SORTTITLE Account Password \n ${appSignatureHelper.getAppSignatures()[0]}"

                apiParams.put("site_id", Singleton1.getInstance().MY_SITEID)
                apiParams.put("number",usr_phone)
                apiParams.put("ref","Forgot")
                apiParams.put("shorttitle",SITE_SORTTITLE)

                Log1.i(TAG, "sendotp OTP API Full Responce :- " + apiParams + " Api URL :- " + url)

                //************************* Authentication ****************************************//
                val authUser = getString(R.string.api_auth_user)
                val authPass = getString(R.string.api_auth_pass)
                val base = "$authUser:$authPass"
                val authEncBytes = Base64.encodeToString(base.toByteArray(), Base64.NO_WRAP)
                val client = OkHttpClient.Builder()
                    .authenticator { route, response -> if (response.request.header("Authorization") == "Basic $authEncBytes") null else response.request.newBuilder().header("Authorization", "Basic $authEncBytes").build() }
                    .build()
                //===================== Authentication =======================================//

                AndroidNetworking.post(url)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                    .addBodyParameter("number",usr_phone)
                    .addBodyParameter("msg",cntMessageStr)
                    .addBodyParameter("ref","Forgot")
                    .addBodyParameter("shorttitle", SITE_SORTTITLE)
                    .build()
                    .getAsString(object : StringRequestListener {
                        override fun onResponse(response: String) {

                            Log1.i(TAG, "sendotp1 OTP API Full Responce :- " + response)

                                // The checks run in order and ignore case. Any reply containing
                                // "Invalid" counts as a bad number, even if it also contains
                                // "error". A reply with "error" is shown to the user as is. Any
                                // other text, including an empty reply, counts as success.
                                if (response.contains("Invalid", ignoreCase = true)) {
                                    Log1.i(TAG, "sendotp1 OTP send mobile number not valid.")
                                    Toasty.error(applicationContext, "Please enter valid mobile number.", Toast.LENGTH_SHORT, true).show();
                                }else if (response.contains("error", ignoreCase = true)) {
                                    Log1.i(TAG, "sendotp1 OTP send response :- " + response)
                                    Toasty.error(applicationContext, response, Toast.LENGTH_SHORT, true).show();
                                }else{
                                    Log1.i(TAG, "sendotp1 OTP send successfully to user :- " + response)
                                    newPasswordActivity(strotp);
                                }

                            // Runs after every reply branch, including the success branch that has
                            // already started NewPasswordActivity.
                            stopAnim()
                        }

                        override fun onError(error: ANError) {
                            Log1.i(TAG, "sendOTP1 API onError :- " + error)
                            stopAnim()
                        }
                    })

            }else{
                Toasty.error(applicationContext, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show();
            }
        }catch (e:Exception){
            Log1.i(TAG, "Error in sendOTP ForgotPasswordActvitiy = " +e)
        }
    }

    /**
     * Passes the code and user id to NewPasswordActivity. It also stores the code and phone number
     * in the login_detail preferences, under keys named by string resources. apply writes in the
     * background, and finish removes this screen so back does not return to the email form.
     */
    fun newPasswordActivity(strotp: String){
        var intent = Intent(this,NewPasswordActivity::class.java)
        intent.putExtra("otp",strotp)
        intent.putExtra("usr_id",usr_id)

        val sharedpref = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        ).edit()

        sharedpref.putString(getString(R.string.otp),strotp)
        sharedpref.putString(getString(R.string.to_userphone),usr_phone)
        sharedpref.apply()

        startActivity(intent)
        finish()
    }
}
