package com.mivodor.Profile

import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityProfileBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class ProfileActivity : NewBaseActivity() {

    val TAG = ProfileActivity::class.java.simpleName
    private var cancel = false
    private lateinit var binding2: ActivityNewBaseBinding
    lateinit var binding: ActivityProfileBinding
    private var interest_selected_text: String? = null

    /**
     * Edit the profile.
     */
    fun attemptUpdateBasicInfo() {
        Log1.i(TAG, "viewOfLayout btn_submit_profile attemptUpdateBasicInfo setOnClickListener")
        // Reset on every attempt so a failed earlier attempt does not block this one.
        cancel = false

        // Store values at the time of the update attempt.
        val mFname = binding.eFname.text.toString() as String
        val mLname = binding.eLname.text.toString() as String
        val memail = binding.eEmail.text.toString() as String

        val mbday = binding.eBdate.text.toString() as String
        var focusView: View? = null

        // Check for a valid first name.
        if (TextUtils.isEmpty(mFname)) {
            binding.eFname.error = getString(R.string.error_field_required)
            focusView = binding.eFname
            cancel = true
        }

        // Check for a valid last name.
        if (TextUtils.isEmpty(mLname)) {
            binding.eLname.error = getString(R.string.error_field_required)
            focusView = binding.eLname
            cancel = true
        }
        // Check for a valid email.
        if (TextUtils.isEmpty(memail)) {
            binding.eEmail.error = getString(R.string.error_field_required)
            focusView = binding.eEmail
            cancel = true
        }

        //Check for Email validation
        if (!isEmailValid(memail)) {
            binding.eEmail.error = getString(R.string.error_invalid_email)
            focusView = binding.eEmail
            cancel = true
        }
        // Check for a valid phone number.
        if (TextUtils.isEmpty(binding.ePhone.text.toString())) {
            binding.ePhone.error = getString(R.string.error_field_required)
            focusView = binding.ePhone
            cancel = true
        }

        // Check for a valid birthdate.
        if (TextUtils.isEmpty(mbday)) {
            binding.eBdate.error = getString(R.string.error_field_required)
            focusView = binding.eBdate
            cancel = true
        }
        // Each failing check overwrites focusView, so focus goes to the last invalid field in
        // check order (birthdate, then phone, email, last name, first name).
        if (cancel) {
            // There was an error; don't submit and focus the last
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Show a progress spinner and send the profile update.
            if (Lifemark(getApplicationContext()).isNetworkConnected) {
                startAnim()
                val URL = Singleton1.getInstance().getAPIBASEURL() + "/user/updateuserinfo"
                // Mode 0 is private to this app.
                val prefs = getSharedPreferences(getString(R.string.login_detail), 0)
                // An empty string is sent as user_id when none has been stored.
                val user_id = prefs?.getString(getString(R.string.user_id), "")
                // Gender is "0" male, "1" female or "2" other, and stays empty when no option is
                // checked.
                var gender = ""
                Log1.i(TAG, "edit profile API :- $URL")
                val optionMale: RadioButton = binding.optionMale
                val optionFemale: RadioButton = binding.optionFemale
                val optionOther: RadioButton = binding.optionOther
                //setting the corresponding text by using the checked state of the radiobuttons
                if (optionMale.isChecked) {
                    //male
                    gender = "0"
                } else if (optionFemale.isChecked) {
                    //female
                    gender = "1"
                } else if (optionOther.isChecked) {
                    //other
                    gender = "2"
                }
                var username = getString(R.string.api_auth_user)
                var password = getString(R.string.api_auth_pass)
                val credentials = "$username:$password"
                // NO_WRAP keeps the encoded credentials on one line, because a line break would
                // corrupt the header value.
                val base64 = Base64.encodeToString(credentials.toByteArray(),Base64.NO_WRAP)
                val okhttpclient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        // Answer the auth challenge with basic credentials
                        override fun authenticate(route: Route?, response: Response): Request? {
                            // OkHttp calls this only after a server auth challenge, so the first
                            // request goes without credentials and the retry carries the Basic
                            // header.
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $base64")
                                .build()
                        }
                    }).build()
                // This object mirrors the body parameters below and is used only in the log line;
                // the request itself sends form fields.
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("user_id", user_id)
                jsonObject.put("email", binding.eEmail.text.toString())
                jsonObject.put("firstname", binding.eFname.text.toString())
                jsonObject.put("lastname", binding.eLname.text.toString())
                jsonObject.put("phone", binding.ePhone.text.toString())
                jsonObject.put("address", binding.eAddress.text.toString())
                jsonObject.put("city", binding.eCity.text.toString())
                // State comes from interest_selected_text rather than a text field and can be
                // null.
                jsonObject.put("state", interest_selected_text)
                jsonObject.put("pincode", binding.eZipcode.text.toString())
                jsonObject.put("country", binding.eCountry.text.toString())
                jsonObject.put("birthdate", binding.eBdate.text.toString())
                jsonObject.put("gender", gender)

                Log1.i(TAG, "btn_submit_profile attemptUpdateBasicInfo API parameter :- $jsonObject Api URL :- $URL")
                AndroidNetworking.post(URL)
                    .setOkHttpClient(okhttpclient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("email", binding.eEmail.text.toString())
                    .addBodyParameter("firstname", binding.eFname.text.toString())
                    .addBodyParameter("lastname", binding.eLname.text.toString())
                    .addBodyParameter("phone", binding.ePhone.text.toString())
                    .addBodyParameter("address", binding.eAddress.text.toString())
                    .addBodyParameter("city", binding.eCity.text.toString())
                    .addBodyParameter("state", interest_selected_text)
                    .addBodyParameter("pincode", binding.eZipcode.text.toString())
                    .addBodyParameter("country", binding.eCountry.text.toString())
                    .addBodyParameter("birthdate", binding.eBdate.text.toString())
                    .addBodyParameter("gender", gender)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {

                        //API responce check
                        override fun onResponse(response: JSONObject) {
                            Log1.i(TAG, "edit profile API attemptUpdateBasicInfo Full Responce :- $response")
                            val msg = response.getString("status")

                            // Status is compared as the string "200". Only that value stops the
                            // spinner and updates stored preferences. getString throws if the key
                            // is missing.
                            if (msg == "200") {
                                stopAnim()
                                update_prefrence()
                            }
                        }

                        //error while calling api
                        override fun onError(error: ANError) {
                            Log1.i(TAG, "API onError attemptUpdateBasicInfo :- $error")
                            // A transport or HTTP error always stops the spinner.
                            stopAnim()
                        }
                    })

            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }

        }
    }

}
