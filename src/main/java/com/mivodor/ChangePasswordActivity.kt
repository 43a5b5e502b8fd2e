/*
 * Lets a signed-in user choose a new password and send it to the backend. onCreate inflates the
 * view binding, colors the system bars and wires the submit and close buttons. Submit runs
 * attemptLogin, which checks both fields locally and posts the password with the saved user id
 * under HTTP Basic credentials, but only when every check passes and the network is up. The
 * rotate-loading spinner runs from just before the request until either callback fires. The JSON
 * status string then picks the success path, which finishes the activity, or the already-used
 * message.
 */
package com.mivodor

import android.app.LoaderManager
import android.content.Context
import android.content.Intent
import android.content.Loader
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.Profile.ProfileActivity
import com.mivodor.databinding.ActivityChangePasswordBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import com.xoxoer.lifemarklibrary.Lifemark

import kotlin.text.Charsets

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

class ChangePasswordActivity : AppCompatActivity(), LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Assigned in onCreate; startAnim, stopAnim and attemptLogin all read it, so none of them may
     * run before onCreate.
     */
    lateinit var binding: ActivityChangePasswordBinding

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        TODO("not implemented")
    }

    override fun onLoadFinished(loader: Loader<Cursor>?, data: Cursor?) {
        TODO("not implemented")
    }

    override fun onLoaderReset(loader: Loader<Cursor>?) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Clearing the translucent flag and asking the window to draw system bar backgrounds lets
        // the colors set just below take effect on the status and navigation bars.
        val win: Window = getWindow()
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        win.setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_color))
        win.setNavigationBarColor(ContextCompat.getColor(this, R.color.statusbar_color))

        // Initializes the networking library with the application context so the post built later
        // in attemptLogin can run.
        AndroidNetworking.initialize(getApplicationContext())

        // Set up the login form.
        val btnSubmit = binding.btnSubmit
        // The click only starts attemptLogin; validation and sending both happen there.
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                attemptLogin()
            }
        })
        binding.changePasswordClose.setOnClickListener (
            View.OnClickListener almostDoneClick@{
                println("viewOfLayout change_password_close setOnClickListener")
                // CLEAR_TOP means that if ProfileActivity is already in the task, the activities
                // above it, this one included, are removed rather than stacking another copy.
                val i = Intent(this@ChangePasswordActivity, ProfileActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
            }
        )
    }

    fun startAnim() {
        binding.rotateloading.start()
    }

    fun stopAnim() {
        binding.rotateloading.stop()
    }

    fun attemptLogin() {
        // Reset errors.
        binding.txtPassword.error = null
        binding.txtConfirmPassword.error = null

        // Store values at the time of the login attempt.
        val password: String = binding.txtPassword.text.toString()
        val confirmPassword: String = binding.txtConfirmPassword.text.toString()
        // cancel and focusView gather the results of all checks below. Each failing check
        // overwrites focusView, so focus lands on the last failing field. For example, with
        // password "abc" and confirm "abd", the validator points at txtPassword, then the mismatch
        // check moves focus to txtConfirmPassword.
        var cancel: Boolean = false
        var focusView: View? = null

        // The chain requires a non-empty value of at least 8 characters with a digit, a special
        // character and an upper-case letter. Any failure runs the callback, which marks the
        // attempt as cancelled.
        binding.txtPassword.validator().nonEmpty().minLength(8).atleastOneNumber().atleastOneSpecialCharacters().atleastOneUpperCase().addErrorCallback {
            binding.txtPassword.error = "Password must contain at least 8 character, including UPPER/lowercase and numbers"
            focusView = binding.txtPassword
            cancel = true
        }
            .check()

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            binding.txtConfirmPassword.error = getString(R.string.error_field_required)
            focusView = binding.txtPassword
            cancel = true
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            binding.txtConfirmPassword.error = getString(R.string.error_field_required)
            focusView = binding.txtConfirmPassword
            cancel = true
        }
        // This is an exact string comparison, so a trailing space in only one field counts as a
        // mismatch.
        if (password != confirmPassword) {
            binding.txtConfirmPassword.error = "Confirm password doesn't match, please try again"
            focusView = binding.txtConfirmPassword
            cancel = true
        }

        // When any check failed, nothing is sent and the user sees only the field errors.
        if (cancel) {
            focusView?.requestFocus()
        } else {
            val network: Lifemark = Lifemark(
                getApplicationContext())
            // With no connection the else branch shows a toast and no request is built.
            if (network.isNetworkConnected()) {
                // The spinner started here is stopped in both onResponse and onError.
                startAnim()
                val mData: SharedPreferences? = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                // Falls back to an empty string when no user id was saved, and that value is sent
                // as user_id unchanged.
                val userId: String? = mData?.getString(getString(R.string.user_id), "")
                val API_BASE_URL: String = Singleton1.getInstance().getAPIBASEURL() + "/user/updateregpassword"
                val userpass: ByteArray =
                    (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8)
                // NO_WRAP keeps the encoded credentials on one line, because a line break inside a
                // header value would make the header invalid.
                val basicAuth: String = Base64.encodeToString(userpass, Base64.NO_WRAP)

                val client: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(
                            route: Route?,
                            response: Response
                        ): Request? {
                            // If the rejected request already carried Authorization, those
                            // credentials were refused; returning null stops OkHttp from retrying
                            // endlessly with the same header.
                            if (response.request.header("Authorization") != null) return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuth")
                                .build()
                        }
                    })
                    .build()
                val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                var NEW_SITE_ID: String? = null
                if (sp != null) {
                    NEW_SITE_ID = sp.getString(
                        "new_site_id",
                        resources?.getString(R.string.site_id).toString(),
                    )
                }
                Log.i("Myy " ,
                    "ChangePasswordActivity onCreateView NEW_SITE_ID from sp = " + NEW_SITE_ID + " is")

                // Sends password, site_id and user_id as form fields through the client above, so
                // a 401 gets the single Basic retry.
                AndroidNetworking.post(API_BASE_URL)
                    .setOkHttpClient(client)
                    .addBodyParameter("password", password)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", userId)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            val responce = "Change Password API Full Responce :- $response"
                            println( responce)
                            stopAnim()
                            // status is compared as a string. "200" reports success and closes the
                            // screen, "102" reports the password as already used, and any other
                            // status only stops the spinner.
                            if (response.getString("status") == "200") {
                                successChange()
                            } else if (response.getString("status") == "102") {
                                successChangeError()
                            }
                        }

                        // On failure the spinner stops and a generic toast is shown; the form
                        // stays filled so the user can retry.
                        override fun onError(error: ANError) {
                            val responce = "API onError :- $error"
                            println(responce)
                            stopAnim()
                            Toast.makeText(this@ChangePasswordActivity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show()
                        }
                    })
            } else {
                Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Shown for status "102"; the screen stays open so another password can be tried.
     */
    fun successChangeError() {
        Toast.makeText(this, "This password already available, please try different.", Toast.LENGTH_SHORT).show()
    }

    /**
     * finish() returns to the previous screen in the back stack, while the toast stays visible
     * after the activity closes.
     */
    fun successChange() {
        Toast.makeText(this, "Password changed successfully", Toast.LENGTH_SHORT)
            .show()
        finish()
    }
}
