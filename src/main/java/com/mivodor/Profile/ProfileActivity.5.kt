package com.mivodor.Profile

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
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
import com.mivodor.databinding.ActivityProfileBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.OkHttpClient
import org.json.JSONObject

// This file holds one part of the ProfileActivity class: the password update flow,
// which validates the new password fields, calls the change-password API and reports the result.
// The other parts of the class are declared elsewhere:
//   val TAG: String
//   fun startAnim()
//   fun stopAnim()
class ProfileActivity : NewBaseActivity() {
    private lateinit var binding: ActivityProfileBinding

    fun attemptUpdatePasssword() {
        // Reset errors.
        binding.eNewPassword.error = null
        binding.eConfirmNewPassword.error = null

        // Store values at the time of the update attempt.
        val currentPassword: String = binding.eCurrentPassword.text.toString()
        val newPassword: String = binding.eNewPassword.text.toString()
        val confirmPassword: String = binding.eConfirmNewPassword.text.toString()

        var cancel = false
        var focusView: View? = null

        binding.eNewPassword.validator().nonEmpty().minLength(8)
                .atleastOneNumber().atleastOneSpecialCharacters().atleastOneUpperCase()
                .addErrorCallback {
                    binding.eNewPassword.error = "Password must contain at least 8 character, including UPPER/lowercase and numbers"
                    focusView = binding.eNewPassword
                    cancel = true
                }
                .check()

        if (TextUtils.isEmpty(currentPassword)) {
            binding.eCurrentPassword.error = getString(R.string.error_field_required)
            focusView = binding.eCurrentPassword
            cancel = true
        }

        if (TextUtils.isEmpty(newPassword)) {
            binding.eNewPassword.error = getString(R.string.error_field_required)
            focusView = binding.eNewPassword
            cancel = true
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            binding.eConfirmNewPassword.error = getString(R.string.error_field_required)
            focusView = binding.eConfirmNewPassword
            cancel = true
        }

        if (newPassword != confirmPassword) {
            binding.eConfirmNewPassword.error = "Confirm password doesn't match, please try again"
            focusView = binding.eConfirmNewPassword
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt the update and focus the last field with an error.
            focusView?.requestFocus()
        } else {
            // Show a progress spinner and send the password update request.
            if (Lifemark(applicationContext).isNetworkConnected()) {
                startAnim()
                val pref: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                val userID = pref?.getString(getString(R.string.user_id), "")

                val url = "${Singleton1.getInstance().APIBASEURL}/user/updateregpassword"

                val cred1 = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
                val auth1 = Base64.encodeToString(cred1.toByteArray(), Base64.NO_WRAP)

                val okHttpClient = OkHttpClient.Builder()
                        .authenticator(UpdatePasswordAuthenticator(auth1))
                        .build()

                AndroidNetworking.post(url)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("password", newPassword)
                        .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                        .addBodyParameter("user_id", userID)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                Log1.i(TAG, "attemptUpdatePasssword Change Password API Full Responce :- " + response)

                                stopAnim()
                                if (response.getString("status") == "200") {

                                    Toast.makeText(this@ProfileActivity, "Password changed successfully", Toast.LENGTH_SHORT).show()
                                } else if (response.getString("status") == "102") {
                                    Toasty.warning(this@ProfileActivity, "Something went wrong, please try again !", Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onError(error: ANError) {
                                Log1.i(TAG, "attemptUpdatePasssword Change Password API onError :- " + error)
                            }
                        })

            } else {
                Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
