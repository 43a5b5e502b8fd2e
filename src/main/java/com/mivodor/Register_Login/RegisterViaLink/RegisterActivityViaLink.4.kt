package com.mivodor.Register_Login.RegisterViaLink

import android.app.LoaderManager
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityRegisterViaLinkBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

/**
 * Registration screen that validates the form, sends it with basic authentication, and saves the
 * returned user into login preferences.
 */
class RegisterActivityViaLink : AppCompatActivity(), LoaderManager.LoaderCallbacks<Cursor> {
    lateinit var binding: ActivityRegisterViaLinkBinding

    var strValidateMemberNo: String = ""
    var strMember_type: String = ""
    var strMember_code: String = ""
    var ipAddress: String = ""
    var interest_selected_charity_id: String = ""
    var strcode_refrenceno: String = ""
    var strcode_gift: String = ""

    /**
     * Checks the fields one at a time in screen order and flags only the first one that fails.
     * When every check passes, it posts the form to /user/register.
     */
    fun attemptRegister() {
        Log1.i("Myy inside = ", "attemptRegister clicked")

        // Reset errors.
        binding.txtMemberno.error = null
        binding.txtFname.error = null
        binding.txtLname.error = null
        binding.txtEmail.error = null
        binding.txtPhone1.error = null
        binding.txtZipcode.error = null
        binding.txtPasswordrg.error = null
        binding.txtConfirmPasswordrg.error = null

        // Store values at the time of the login attempt.

        val MemberNo: String = binding.txtMemberno.text.toString()
        val fname: String = binding.txtFname.text.toString()
        val lname: String = binding.txtLname.text.toString()
        // Only the email is trimmed. The other fields are sent exactly as typed.
        val emailId = binding.txtEmail.text.toString().trim()
        val Phone = binding.txtPhone1.text.toString()
        val zipcode = binding.txtZipcode.text.toString()
        val dateofbirth = binding.txtDob.text.toString()
        val strpassword = binding.txtPasswordrg.text.toString()
        val strconfirmpassword = binding.txtConfirmPasswordrg.text.toString()
        val acceptTerms: Boolean = binding.checkAcceptTerms.isChecked()
        Log1.i("Myy acceptButton = ", acceptTerms.toString())

        // cancel becomes true on the first failed check. focusView marks the field that should
        // take the cursor.
        var cancel = false
        var focusView: View? = null

        // Check also data row term and policy
        if (TextUtils.isEmpty(MemberNo)) {
            binding.txtMemberno.error = getString(R.string.error_field_required)
            focusView = binding.txtMemberno
            cancel = true
        } else if(strValidateMemberNo=="NO"){
            binding.txtMemberno.error = "Enter valid member number"
            focusView = binding.txtMemberno
            cancel = true
        } else if (TextUtils.isEmpty(fname)) {
            binding.txtFname.error = getString(R.string.error_field_required)
            focusView = binding.txtFname
            cancel = true
        } else if (TextUtils.isEmpty(lname)) {
            binding.txtLname.error = getString(R.string.error_field_required)
            focusView = binding.txtLname
            cancel = true
        } else if (TextUtils.isEmpty(emailId)) {
            binding.txtEmail.error = getString(R.string.error_field_required)
            focusView = binding.txtEmail
            cancel = true
        } else if (!isEmailValid(emailId)) {
            binding.txtEmail.error = getString(R.string.error_invalid_email)
            focusView = binding.txtEmail
            cancel = true
        } else if (TextUtils.isEmpty(Phone)) {
            binding.txtPhone1.error = getString(R.string.error_field_required)
            focusView = binding.txtPhone1
            cancel = true
        } else if (TextUtils.isEmpty(zipcode)) {
            binding.txtZipcode.error = getString(R.string.error_field_required)
            focusView = binding.txtZipcode
            cancel = true
        } else if (TextUtils.isEmpty(dateofbirth)) {
            binding.txtDob.error = getString(R.string.error_field_required)
            focusView = binding.txtDob
            cancel = true
        } else if (TextUtils.isEmpty(strpassword)) {
            binding.txtPasswordrg.error = getString(R.string.error_field_required)
            focusView = binding.txtPasswordrg
            cancel = true
        } else if (binding.txtPasswordrg.text.toString().length < 8 || !isValidPassword(
                binding.txtPasswordrg.text.toString()
            )
        ) {
            // This error covers both a password shorter than eight characters and one that fails
            // isValidPassword.
            binding.txtPasswordrg.error =
                "Password must be at least eight characters which contain at least one lowercase letter, one uppercase letter, one numeric digit, and one special character!"
            focusView = binding.txtPasswordrg
            cancel = true
        } else if (TextUtils.isEmpty(strconfirmpassword)) {
            binding.txtConfirmPasswordrg.error = getString(R.string.error_field_required)
            focusView = binding.txtConfirmPasswordrg
            cancel = true
        } else if (strconfirmpassword != strpassword) {
            binding.txtConfirmPasswordrg.error =
                "Confirm Password doesn't match with password"
            focusView = binding.txtConfirmPasswordrg
            cancel = true
        } else if (acceptTerms) {
            cancel = false
        } else {
            Toasty.error(this@RegisterActivityViaLink, "Select policy and terms", 0, true)
                .show()
            cancel = true
        }
        if (cancel) {
            // focusView is null when only the terms box failed, so no field takes focus.
            focusView?.requestFocus()
            // *****open keybord*****
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            startAnim()
            closeKeyboard()
            if (Lifemark(applicationContext).isNetworkConnected) {
                startAnim()
                val android_id: String? = Settings.Secure.getString(
                    applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val api = Singleton1.getInstance().getAPIBASEURL() + "/user/register"
                val MyFBdecicetoken: String? = Singleton1.getInstance().getMY_DEVICETOKEN()
                Log1.i("Myy ", "RegisterActivityViaLink Firebase Decice token = $MyFBdecicetoken")
                // The result is stored in the field, so it also goes into both the logged object
                // and the request body as user_ip.
                ipAddress = getLocalIpAddress()
                Log1.i("Myy ", "RegisterActivityViaLink Your Device ipAddress = $ipAddress")
                val radioMale: RadioButton = binding.optionMale
                val radioFemale: RadioButton = binding.optionFemale
                var radioOther: RadioButton = binding.optionOther
                // The server expects 0 for male, 1 for female and 2 for other. When no option is
                // checked, an empty string is sent.
                var gender =
                    if (radioMale.isChecked) "0" else if (radioFemale.isChecked) "1" else if (radioOther.isChecked) "2" else ""

                if (!strMember_code.equals("")) {
                    Log1.i(
                        "Myy ",
                        "RegisterActivityViaLink attemptRegister strMember_code1 = $strMember_code"
                    )
                    Log1.i(
                        "Myy ",
                        "RegisterActivityViaLink attemptRegister strMember_type1 = $strMember_type"
                    )
                    Log1.i("Myy ", "RegisterActivityViaLink attemptRegister membertype1 = 1")
                } else {

                    // An empty member code is sent as "0". The field keeps this value, so a later
                    // attempt in the same activity also sees "0" and takes the first branch.
                    strMember_code = "0"
                    Log1.i(
                        "Myy ",
                        "RegisterActivityViaLink attemptRegister strMember_code0 = $strMember_code"
                    )
                    Log1.i("Myy ", "RegisterActivityViaLink attemptRegister membertype0 = 0")
                }

                Log1.i(
                    "Myy ",
                    "RegisterActivityViaLink attemptRegister strMember_code = $strMember_code"
                )
                // Built only for the log below, so the password is left out of it
                var jsonObject = JSONObject()
                // The logged site_id comes from Singleton1, while the request body sends
                // R.string.site_id. The two values are not tied together.
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("email", emailId)
                jsonObject.put("firstname", fname)
                jsonObject.put("lastname", lname)
                jsonObject.put("phone", Phone)
                jsonObject.put("address", "")
                jsonObject.put("city", "")
                jsonObject.put("state", "")
                jsonObject.put("pincode", zipcode)
                jsonObject.put("country", "Australia")
                jsonObject.put("membertype", strMember_type)
                jsonObject.put("member_code", strMember_code)
                // promo_code_res appears only in this logged object. The request body below does
                // not carry it.
                jsonObject.put("promo_code_res", intent.getStringExtra("promo_code_res"))
                jsonObject.put("birthdate", dateofbirth)
                jsonObject.put("gender", gender)
                jsonObject.put("group", "1")
                jsonObject.put("ip", "0")
                jsonObject.put("device_id", MyFBdecicetoken)
                jsonObject.put("uuid", android_id)
                jsonObject.put("model", Build.MODEL)
                jsonObject.put("platform", "Android")
                jsonObject.put("osversion", Build.VERSION.RELEASE)
                jsonObject.put("logintype", "0")
                jsonObject.put("usr_subclub", interest_selected_charity_id)
                jsonObject.put("user_ip", ipAddress)
                jsonObject.put("code_refrenceno", strcode_refrenceno)
                jsonObject.put("code_gift", strcode_gift)
                Log1.i("Myy ", "RegisterActivityViaLink jsonObject param = $jsonObject Api URL :- $api")
                val auth = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                // NO_WRAP keeps the Base64 text on one line, because a line break would corrupt
                // the header value. For example, "user:pass" becomes "dXNlcjpwYXNz".
                val base64Auth = Base64.encodeToString(auth.toByteArray(),Base64.NO_WRAP)
                // Answers the server's auth challenge with basic credentials
                val okHttpClient =
                    OkHttpClient.Builder().authenticator(object : Authenticator {
                        // OkHttp calls this only after the server answers 401, so the first
                        // request goes out without the Authorization header and is resent with it.
                        // It returns a request every time, so OkHttp keeps retrying a rejected
                        // login until it reaches its follow-up limit.
                        override fun authenticate(route: Route?, response: Response): Request? {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $base64Auth")
                                .build()
                        }
                    }).build()
                // Everything is sent as form body parameters. The password appears here but not in
                // the logged object.
                AndroidNetworking.post(api)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", getString(R.string.site_id))
                    .addBodyParameter("email", emailId)
                    .addBodyParameter("password", strpassword)
                    .addBodyParameter("firstname", fname)
                    .addBodyParameter("lastname", lname)
                    .addBodyParameter("phone", Phone)
                    .addBodyParameter("membertype", strMember_type)
                    .addBodyParameter("member_code", strMember_code)
                    .addBodyParameter("address", "")
                    .addBodyParameter("city", "")
                    .addBodyParameter("state", "")
                    .addBodyParameter("pincode", zipcode)
                    .addBodyParameter("country", "Australia")
                    .addBodyParameter("birthdate", dateofbirth)
                    .addBodyParameter("gender", gender)
                    .addBodyParameter("group", "1")
                    .addBodyParameter("ip", "0")
                    .addBodyParameter("device_id", MyFBdecicetoken)
                    .addBodyParameter("uuid", android_id)
                    .addBodyParameter("model", Build.MODEL)
                    .addBodyParameter("platform", "Android")
                    .addBodyParameter("osversion", Build.VERSION.RELEASE)
                    .addBodyParameter("logintype", "0")
                    .addBodyParameter("usr_subclub", interest_selected_charity_id)
                    .addBodyParameter("user_ip", ipAddress)
                    .addBodyParameter("code_refrenceno", strcode_refrenceno)
                    .addBodyParameter("code_gift", strcode_gift)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i(
                                "Myy verify otp register API Full Responce ",
                                ":- $response"
                            )

                            // status is compared as text, and JSONObject.getString also turns a
                            // numeric 200 into "200". Only 200 stores the returned profile. 202
                            // goes straight to successLogin with nothing stored, and any other
                            // status shows the server's message.
                            if (response.getString("status") == "200") {
                                stopAnim();
                                val jsonArray = response.getJSONArray("data")
                                var user_id = ""
                                var usr_firstname = ""
                                var usr_lastname = ""
                                var usr_email = ""
                                var usr_phone = ""
                                var usr_address_b = ""
                                var usr_city = ""
                                var usr_state = ""
                                var usr_zipcode = ""
                                var usr_country = ""
                                var usr_bdate = ""
                                var usr_gender = ""
                                var usr_member = ""
                                var usr_rdate = ""
                                // Every element writes into the same variables, so when data holds
                                // several objects the last one to carry a key wins. A key that no
                                // element carries stays "".
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    if (jsonObject.has("usr_id")) {
                                        user_id = jsonObject.getString("usr_id")
                                    }
                                    if (jsonObject.has("usr_firstname")) {
                                        usr_firstname = jsonObject.getString("usr_firstname")
                                    }
                                    if (jsonObject.has("usr_lastname")) {
                                        usr_lastname = jsonObject.getString("usr_lastname")
                                    }
                                    if (jsonObject.has("usr_email")) {
                                        usr_email = jsonObject.getString("usr_email")
                                    }
                                    if (jsonObject.has("usr_phone")) {
                                        usr_phone = jsonObject.getString("usr_phone")
                                    }
                                    if (jsonObject.has("usr_address_b")) {
                                        usr_address_b = jsonObject.getString("usr_address_b")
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
                                    Log1.i(
                                        "Myy ",
                                        "RegisterActivityViaLink usr_gender from api = " + jsonObject.getString(
                                            "usr_gender"
                                        )
                                    )
                                    // Maps the codes sent as gender (0, 1, 2) back to labels. Any
                                    // other value leaves usr_gender as it was.
                                    if (jsonObject.has("usr_gender")) {
                                        if (jsonObject.getString("usr_gender") == "0") {
                                            usr_gender = "Male"
                                        } else if (jsonObject.getString("usr_gender") == "1") {
                                            usr_gender = "Female"
                                        } else if (jsonObject.getString("usr_gender") == "2") {
                                            usr_gender = "Other"
                                        }
                                    }
                                    if (jsonObject.has("usr_member")) {
                                        usr_member = jsonObject.getString("usr_member")
                                    }
                                    if (jsonObject.has("usr_rdate")) {
                                        usr_rdate = jsonObject.getString("usr_rdate")
                                    }
                                }
                                // The preferences file name comes from R.string.login_detail. Any
                                // screen that reads the session must use the same resource.
                                val settings = getSharedPreferences(
                                    getString(R.string.login_detail),
                                    Context.MODE_PRIVATE
                                )
                                val editor = settings.edit()
                                editor.putString(getString(R.string.user_id), user_id)
                                editor.putString(
                                    getString(R.string.user_first_name),
                                    usr_firstname
                                )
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
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so successLogin can already read these
                                // values.
                                editor.apply()

                                successLogin()
                            } else if (response.getString("status") == "202") {
                                stopAnim();
                                Log1.i("Myy verify otp register API 202 ", response.toString())
                                successLogin()
                            } else {
                                stopAnim();
                                errorMessage(response.getString("message"))
                                Log1.i(
                                    "Myy verify otp register API not 200 ",
                                    response.toString()
                                )
                            }
                        }

                        // Called for network failures and for replies that cannot be read as a
                        // JSON object. Only a generic message is shown, and the details go to the
                        // log.
                        override fun onError(error: ANError) {
                            Log1.i("Myy verify otp register API onError ", error.toString())
                            stopAnim();
                            applicationContext?.let {
                                Toasty.warning(
                                    it,
                                    "Something went wrong, Please try again later",
                                    /* duration = */ 0,
                                    /* withIcon = */ true
                                )
                                    .show()
                            }

                        }
                    })
            } else {
                // Offline, no request is made and the user sees the no-internet message.
                errorMessage(getString(R.string.no_internet_message))
            }
        }
    }
}
