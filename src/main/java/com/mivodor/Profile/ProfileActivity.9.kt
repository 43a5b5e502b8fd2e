package com.mivodor.Profile

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.view.View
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

class ProfileActivity : NewBaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    private var binding2: ActivityNewBaseBinding? = null

    private var cancel = false

    lateinit var sp_charity_id: String

    val TAG = ProfileActivity::class.java.simpleName

    private var interest_selected_text: String? = null
    var interest_selected_charity_id: String = ""

    // validates the charity selection and sends it to the server
    fun attemptUpdateCharity() {
        Log1.i(TAG, "viewOfLayout btn_submit_profile attemptUpdateCharity setOnClickListener")

        var focusView: View? = null

        cancel = false

        // a charity must be selected before updating
        if (interest_selected_charity_id == "" || interest_selected_charity_id.equals("Select Charity")) {
            focusView = binding.txtStateSelection
            Toasty.warning(this, "Please Select Charity", Toast.LENGTH_SHORT, true).show()
            cancel = true
            Log1.i(TAG, "Selected Charity = ${binding.txtStateSelection.text}")
            Log1.i(TAG, "Selected Charity2 = $interest_selected_text")
            Log1.i(TAG, "cancel = $cancel")
        }

        if (cancel) {
            focusView?.requestFocus()
        } else {

            val isNetworkConnected = Lifemark(applicationContext).isNetworkConnected
            if (isNetworkConnected) {

                startAnim()

                val apiURLSignUp = Singleton1.getInstance().apibaseurl + "/user/updatecharitylist"

                val sharedPref = getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
                var sp_user_id = sharedPref?.getString(getString(R.string.user_id), "")

                val userpass: String = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val base64encoded = Base64.encodeToString(
                    userpass.toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $base64encoded")
                                .build()
                        }
                    })
                    .build()

                val objectSignUp = JSONObject()
                objectSignUp.put("site_id", Singleton1.getInstance().getMY_SITEID())
                objectSignUp.put("user_id", sp_user_id)
                objectSignUp.put("charity_id", interest_selected_charity_id)

                Log1.i(
                    TAG,
                    "btn_submit_profile attemptUpdateCharity API parameter :- $objectSignUp Api URL :- $apiURLSignUp"
                )

                AndroidNetworking.post(apiURLSignUp)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", sp_user_id)
                    .addBodyParameter("charity_id", interest_selected_charity_id)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i(
                                TAG,
                                "edit profile API attemptUpdateCharity Full Responce :- $response"
                            )
                            if (response.getString("status") == "200") {

                                stopAnim()

                                Log1.i(TAG, "API attemptUpdateCharity status 200")
                                Toasty.success(this@ProfileActivity, "Charity updated successfully", Toast.LENGTH_SHORT, true).show()

                                // store the selected charity in shared preferences
                                val sharedPref: SharedPreferences? =
                                    this@ProfileActivity.getSharedPreferences(
                                        getString(R.string.login_detail),
                                        Context.MODE_PRIVATE
                                    )
                                val editor = sharedPref?.edit()
                                editor?.putString(getString(R.string.sp_charity_id), interest_selected_charity_id)
                                editor?.putString(getString(R.string.sp_charity_name), MY_CHARITY_NAME)
                                editor?.apply()

                                // reload the profile from the server
                                getUserInfo()
                            } else {

                                Log1.i(TAG, "API attemptUpdateCharity else")
                                Toasty.warning(this@ProfileActivity, "Something went wrong please try again", Toast.LENGTH_SHORT, true).show()
                                stopAnim()

                            }
                        }

                        override fun onError(error: ANError) {
                            Log1.i(TAG, "API onError attemptUpdateCharity :- $error")
                            stopAnim()
                        }
                    })


            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    fun getUserInfo() {
        val isNetworkConnected = Lifemark(applicationContext).isNetworkConnected
        if (isNetworkConnected) {
            val apiURLSignUp1 = Singleton1.getInstance().apibaseurl + "/user/userinfo"
            val sharedPref = getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )

            var sp_user_id1 = sharedPref?.getString(getString(R.string.user_id), "")

            val userpass: String = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val base64encoded = Base64.encodeToString(
                userpass.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64encoded")
                            .build()
                    }
                })
                .build()

            AndroidNetworking.post(apiURLSignUp1)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", sp_user_id1)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "res = in getUserInfo status = ${response.optString("status")}")
                        try {

                            if (response.getString("status") == "200") {

                                val jsonArray = response.getJSONArray("data")
                                if (jsonArray != null) {
                                    var usr_firstname = ""
                                    var usr_lastname = ""
                                    var usr_email = ""
                                    var usr_password = ""
                                    var usr_phone = ""
                                    var usr_address_s = ""
                                    var usr_city = ""
                                    var usr_state = ""
                                    var usr_zipcode = ""
                                    var usr_country = ""
                                    var usr_bdate = ""
                                    var usr_gender = ""

                                    var usr_subclub = ""
                                    var usr_member = ""
                                    var usr_registercode = ""
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject = jsonArray.getJSONObject(i)
                                        if (jsonObject.has("usr_subclub")) {
                                            usr_subclub = jsonObject.getString("usr_subclub")
                                        }
                                        if (jsonObject.has("usr_member")) {
                                            usr_member = jsonObject.getString("usr_member")
                                        }
                                        if (jsonObject.has("usr_registercode")) {
                                            usr_registercode =
                                                jsonObject.getString("usr_registercode")
                                        }

                                        var usr_id = ""
                                        if (jsonObject.has("usr_id")) {
                                            usr_id = jsonObject.getString("usr_id")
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

                                        if (jsonObject.has("usr_password")) {
                                            usr_password = jsonObject.getString("usr_password")
                                        }

                                        if (jsonObject.has("usr_phone")) {
                                            usr_phone = jsonObject.getString("usr_phone")
                                        }

                                        if (jsonObject.has("usr_address_s")) {
                                            usr_address_s = jsonObject.getString("usr_address_s")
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

                                    Log1.i(TAG, "getUserInfo api res usr_subclub = $usr_subclub")
                                    Log1.i(TAG, "getUserInfo api res usr_state = $usr_state")
                                    Log1.i(TAG, "getUserInfo api res usr_gender = $usr_gender")

                                    val sharedPref: SharedPreferences? =
                                        this@ProfileActivity.getSharedPreferences(
                                            getString(R.string.login_detail),
                                            Context.MODE_PRIVATE
                                        )

                                    val editor = sharedPref?.edit()
                                    editor?.putString(getString(R.string.sp_charity_id), usr_subclub)
                                    if (sp_charity_id.equals("0") || sp_charity_id.equals(null)) {
                                        // First time
                                        Log1.i(TAG, "getUserInfo first time register")
                                        editor?.putString(getString(R.string.sp_charity_id), "0")
                                        editor?.putString(getString(R.string.sp_charity_name), "Select Charity")
                                        val sp_charity_id1 = sharedPref?.getString(getString(R.string.sp_charity_id), "")
                                        Log1.i(TAG, "first time register sp_charity_id = $sp_charity_id1")
                                        val sp_charity_name1 = sharedPref?.getString(getString(R.string.sp_charity_name), "")
                                        Log1.i(TAG, "first time register sp_charity_name = $sp_charity_name1")
                                    }
                                    editor?.putString(
                                        getString(R.string.user_first_name),
                                        usr_firstname
                                    )
                                    editor?.putString(
                                        getString(R.string.user_last_name),
                                        usr_lastname
                                    )
                                    editor?.putString(
                                        getString(R.string.user_email),
                                        binding.eEmail.text.toString()
                                    )
                                    editor?.putString(getString(R.string.user_phone), usr_phone)
                                    editor?.putString(
                                        getString(R.string.sp_user_password),
                                        usr_password
                                    )
                                    editor?.putString(
                                        getString(R.string.user_address),
                                        usr_address_s
                                    )
                                    editor?.putString(getString(R.string.user_city), usr_city)
                                    editor?.putString(getString(R.string.user_state), usr_state)
                                    editor?.putString(getString(R.string.user_zipcode), usr_zipcode)
                                    editor?.putString(getString(R.string.user_country), usr_country)
                                    editor?.putString(getString(R.string.user_bdate), usr_bdate)
                                    editor?.putString(getString(R.string.user_gender), usr_gender)

                                    editor?.putString(
                                        getString(R.string.usr_member_membership),
                                        usr_member
                                    )
                                    editor?.putString(
                                        getString(R.string.usr_registercode_membership),
                                        usr_registercode
                                    )

                                    val male = binding.optionMale
                                    val female = binding.optionFemale
                                    val other = binding.optionOther

                                    // the server sends the gender as a code, stored here as its label
                                    if (usr_gender == "0") {
                                        editor?.putString(getString(R.string.user_gender), "Male")
                                        Log1.i(TAG, "Male select")
                                    }
                                    else if (usr_gender == "1") {
                                        editor?.putString(getString(R.string.user_gender), "Female")
                                        Log1.i(TAG, "Female select")
                                    }
                                    else if (usr_gender == "2") {
                                        editor?.putString(getString(R.string.user_gender), "Other")
                                        Log1.i(TAG, "Other select")
                                    }

                                    editor?.apply()

                                    val login_user_gender = sharedPref?.getString(getString(R.string.user_gender), "")
                                    Log1.i(TAG, "getUserInfo api login_user_gender sp save usr_gender = $login_user_gender")

                                    sp_charity_id = sharedPref?.getString(getString(R.string.sp_charity_id), "").toString()
                                    Log1.i(TAG, "sp_charity_id2 = $sp_charity_id")

                                    setAllDetail()
                                }
                            }
                        }
                        catch (e: java.lang.Exception) {
                            Log1.i(TAG, "Error = in getUserInfo res catch = $e")
                        }
                    }

                    override fun onError(e: ANError) {
                        Log1.i(TAG, "Error = in getUserInfo = $e")
                    }
                })
        }
        else {
            Log1.i(TAG, "getUserInfo = no internet")
        }
    }

}
