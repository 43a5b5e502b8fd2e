package com.mivodor.Profile

import android.content.Context
import android.content.SharedPreferences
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
import kotlin.text.Charsets
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

/**
 * Validates the billing form and, if it is complete and the device is online, posts the profile
 * fields to /user/updateuserinfo.
 */
class ProfileActivity : NewBaseActivity() {

    var cancel = false

    lateinit var binding: ActivityProfileBinding
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG: String = ProfileActivity::class.java.simpleName


    private var interest_selected_text: String = ""


    /**
     * Validates the billing address form and, when it is complete and the device
     * is online, posts the profile fields to `/user/updateuserinfo`.
     */
    fun attemptUpdateBillingAddress() {
        Log1.i(
            TAG,
            "viewOfLayout btn_submit_profile attemptUpdateBillingAddress setOnClickListener"
        )
        // Reset on every attempt so a failure from an earlier tap does not block this one.
        cancel = false
        // Each failed check overwrites this, so focus lands on the last invalid field. The state
        // check runs last, so it takes precedence.
        var focusView: View? = null
        // Check for a valid address.
        if (TextUtils.isEmpty(binding.eAddress.text.toString())) {
            binding.eAddress.error = getString(R.string.error_field_required)
            focusView = binding.eAddress
            cancel = true
        }
        // Get city value from UI
        if (TextUtils.isEmpty(binding.eCity.text.toString())) {
            binding.eCity.error = getString(R.string.error_field_required)
            focusView = binding.eCity
            cancel = true
        }
        // Get zip code value from UI
        if (TextUtils.isEmpty(binding.eZipcode.text.toString())) {
            binding.eZipcode.error = getString(R.string.error_field_required)
            focusView = binding.eZipcode
            cancel = true
        }
        // Get country value from UI
        if (TextUtils.isEmpty(binding.eCountry.text.toString())) {
            binding.eCountry.error = getString(R.string.error_field_required)
            focusView = binding.eCountry
            cancel = true
        }


        // "Select State" is the placeholder text and counts as no selection, just like an empty
        // string.
        if (interest_selected_text == "" || interest_selected_text.equals("Select State")) {
            focusView = binding.txtStateSelection
            Toasty.warning(
                this@ProfileActivity,
                "Please Select State",
                Toast.LENGTH_SHORT,
                true
            ).show();
            cancel = true
            Log1.i(TAG, "Selected State = " + binding.txtStateSelection.getText())
            Log1.i(TAG, "Selected State2 = " + interest_selected_text)
            Log1.i(TAG, "cancel = $cancel")
        }


        if (cancel) { // There was an error; focus the last invalid form field.
            focusView?.requestFocus()
        } else {
            val mLifemark = Lifemark(applicationContext)
            // When offline nothing is sent and the spinner is never started; only a warning is
            // shown.
            if (mLifemark.isNetworkConnected) {
                startAnim()
                val MY_API_UPDATE_BILLING_NAME = "/user/updateuserinfo"
                val API_UPDATE_BILLING_NAME =
                    Singleton1.getInstance().getAPIBASEURL() + MY_API_UPDATE_BILLING_NAME
                val sharedPreferences: SharedPreferences? =
                    getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                // Falls back to an empty user_id when the preference is missing.
                var user_id = sharedPreferences?.getString(getString(R.string.user_id), "")
                Log1.i(TAG, "edit profile API :- $API_UPDATE_BILLING_NAME")


                // Gender is sent as "0" (male), "1" (female) or "2" (other). It stays "" when no
                // option is checked.
                var a = ""
                val optionMale: RadioButton = binding.optionMale
                val optionFemale: RadioButton = binding.optionFemale
                val optionOther: RadioButton = binding.optionOther
                //updating Gender
                if (optionMale.isChecked) {
                    a = "0"
                } else if (optionFemale.isChecked) {
                    a = "1"
                } else if (optionOther.isChecked) {
                    a = "2"
                }


                // NO_WRAP keeps the encoded credentials on one line, as an HTTP header value
                // needs.
                val basicAuth = Base64.encodeToString(
                    (getString(R.string.api_auth_user)
                            + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
                // OkHttp calls the authenticator only after a 401 challenge. The first request
                // goes out without an Authorization header and is then retried with Basic
                // credentials.
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuth")
                                .build()
                        }
                    })
                    .build()


                // This object is only written to the log. The request below sends the same fields
                // as form body parameters, so keep the two lists in step.
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID());
                jsonObject.put("user_id", user_id)
                jsonObject.put("email", binding.eEmail.text.toString());
                jsonObject.put("firstname", binding.eFname.text.toString());
                jsonObject.put("lastname", binding.eLname.text.toString());
                jsonObject.put("phone", binding.ePhone.text.toString());

                jsonObject.put("address", binding.eAddress.text.toString());
                jsonObject.put("city", binding.eCity.text.toString());
                jsonObject.put("state", interest_selected_text);
                jsonObject.put("pincode", binding.eZipcode.text.toString());
                jsonObject.put("country", binding.eCountry.text.toString());

                jsonObject.put("birthdate", binding.eBdate.text.toString());
                jsonObject.put("gender", a);

                Log1.i(
                    TAG,
                    "btn_submit_profile attemptUpdateBillingAddress API parameter :- $jsonObject Api URL :- $API_UPDATE_BILLING_NAME"
                )
                val postRequestBuilder = AndroidNetworking.post(API_UPDATE_BILLING_NAME)
                    .setOkHttpClient(okHttpClient)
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
                    .addBodyParameter("gender", a)
                    .setTag("test")
                    .build()
                postRequestBuilder.getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            TAG,
                            "edit profile API attemptUpdateBillingAddress Full Responce :- $response"
                        )
                        // The status is compared as the string "200". getString throws if the
                        // "status" key is absent. Preferences are refreshed only on this status.
                        if (response.getString("status") == "200") {
                            stopAnim()
                            update_prefrence()
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError attemptUpdateBillingAddress :- " + error)
                        // Stops the spinner started before the request when the call fails.
                        stopAnim()
                    }
                })
            } else {
                Toasty.warning(
                    this@ProfileActivity,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show();
            }
        }
    }
}
