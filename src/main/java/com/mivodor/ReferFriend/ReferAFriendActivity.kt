/*
 * Shows a referral screen that displays the signed-in user's QR code image and offers a form to
 * refer someone by first name, last name and email. onCreate reads the login preferences, colours
 * the window and views from Singleton1, tries the QR image at a path built from the stored site
 * URL and user id, and falls back to getGenerateuserqrcode when that image fails to load. The form
 * toggle, the field checks and the POST all run from click listeners. Both network calls build
 * their own Basic-auth OkHttp client and share the loading view through startAnim and stopAnim.
 * Back navigation, from the toolbar arrow or the system back, depends on the "comes_from" extra.
 */
package com.mivodor.ReferFriend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityReferafriendBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

/**
 * Activity holding the referral UI; every listener and callback reads views through binding, so
 * binding must be set before any of them can run.
 */
class ReferAFriendActivity : AppCompatActivity() {


    /**
     * Assigned in onCreate before any listener is attached, which is what keeps the lateinit
     * access in callbacks valid.
     */
    lateinit var binding: ActivityReferafriendBinding

    /**
     * Text flag "false"/"true" that the send-referral button flips to show or hide the form; it
     * starts as "false" to match the form being hidden in onCreate.
     */
    var btnA: String = "false"
    /**
     * Replaced in onCreate by the stored "new_site_id" value, so this initial text only holds
     * until then.
     */
    var NEW_SITE_ID = "54"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReferafriendBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Color.parseColor throws on text it cannot parse, so spaces are stripped first, for
        // example "#12 34 56" becomes "#123456"; the same cleanup is repeated for every colour
        // below.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))


        val loginDetails = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )

        val site_id = loginDetails?.getString(
            "new_site_id",
            resources?.getString(R.string.site_id).toString()
        )

        this.NEW_SITE_ID = site_id.toString()

        Log1.i("Myy ", "ReferAFriendActivity onCreateView NEW_SITE_ID from sp is = " + this.NEW_SITE_ID)

        // Both values default to empty text, so with nothing stored the image path becomes
        // "/upload/refmemberqrcode/.png" with no host.
        val SITE_URL = loginDetails?.getString(getString(R.string.SITE_URL), "")
        val USER_ID = loginDetails?.getString(getString(R.string.user_id), "")
        // For a stored site URL S and user id 15 this gives S/upload/refmemberqrcode/15.png.
        val scanme_url_str = "$SITE_URL" + "/upload/refmemberqrcode/" + "$USER_ID" + ".png"
        Log1.i("Myy ", "Scanme scanme_url_str imageurl = " + scanme_url_str)

        // This first load works as a probe: success and failure are told apart only through the
        // Callback below.
        val picasso_instace = Picasso.get().load(scanme_url_str)

        picasso_instace.into(binding.imgScanme, object : Callback {
            override fun onSuccess() {
                // On success the same URL is loaded again into the same view.
                Picasso.get().load(scanme_url_str).into(binding.imgScanme)
                Log1.i("Myy ReferAFriendActivity ", "scanme_url_str image is already filled")
            }

            override fun onError(e: Exception) {
                Log1.i("Myy ReferAFriendActivity ", "scanme_url_str image is empty, take from api")
                val handler = Handler()
                // A failed load, such as no file at the built path, asks the API for the QR image
                // location instead.
                getGenerateuserqrcode()
                handler.postDelayed({
                }, 1000)

            }
        })

        // The loader and both buttons take the dark primary colour, while the toolbar takes the
        // normal primary colour.
        binding.referralloading.loadingColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", ""))
        binding.lvToolbarCharity.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnSendreferral.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnPreviewemail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        // Always opens HomeActivity and closes this screen, whatever "comes_from" holds.
        binding.btnHome.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        // Same three-way choice as onBackPressed, so the toolbar arrow and the system back key
        // behave alike.
        binding.imgBackProduct.setOnClickListener {
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i("Myy ReferAFriendActivity img_back_product onBackPressed comesFrom = ", "" + comesFrom)

            if (comesFrom != null) {
                // Exact, case-sensitive match; only "MemberActivity" returns to the previous
                // screen without starting HomeActivity.
                if (comesFrom.equals("MemberActivity")) {
                    Log1.i("Myy ReferAFriendActivity img_back_product onBackPressed = ", "only go back")
                    finish()
                } else {
                    Log1.i("Myy ReferAFriendActivity img_back_product onBackPressed = ", "inner else go back HomeActivity")
                    startActivity(Intent(this, HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            } else {
                Log1.i("Myy ReferAFriendActivity img_back_product onBackPressed = ", "outer else go back HomeActivity")
                startActivity(Intent(this, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }

        }
        // Hidden at start so that its state agrees with btnA being "false".
        binding.lvReferralForm.visibility = View.GONE
        // Each click flips btnA and the form's visibility together; the two must stay in step or
        // the next click shows the wrong state.
        binding.btnSendreferral.setOnClickListener {
            Log1.i("Myy inside ReferAFriendActivity = ", "btn_sendreferral clicked")
            if (btnA.equals("false")) {
                btnA = "true"
                Log1.i("Myy ", "btn_readmore See more clciked")
                binding.lvReferralForm.visibility = View.VISIBLE
            } else {
                btnA = "false"
                Log1.i("Myy ", "btn_readmore See less clciked")
                binding.lvReferralForm.visibility = View.GONE
            }
        }
        // Validates the three fields, then posts them to the contact endpoint if the device is
        // online.
        binding.btnPreviewemail.setOnClickListener {
            Log1.i("Myy inside ReferAFriendActivity = ", "btn_previewemail clicked")
            // Reset errors.
            binding.etFname.error = null
            binding.etLname.error = null
            binding.etEmail.error = null

            val fnameStr = binding.etFname.text.toString().trim()
            val lnameStr = binding.etLname.text.toString().trim()
            val emailStr = binding.etEmail.text.toString().trim()

            Log1.i("Myy inside ReferAFriendActivity = ", "fnameStr = " + fnameStr)
            Log1.i("Myy inside ReferAFriendActivity = ", "lnameStr = " + lnameStr)
            Log1.i("Myy inside ReferAFriendActivity = ", "emailStr = " + emailStr)


            var cancel = false
            var focusView: View? = null

            // The else-if chain flags only the first failing field, for example an empty first
            // name together with a bad email marks just the first name.
            if (TextUtils.isEmpty(fnameStr)) {
                binding.etFname.error = getString(R.string.error_field_required)
                focusView = binding.etFname
                cancel = true
            } else if (TextUtils.isEmpty(lnameStr)) {
                binding.etLname.error = getString(R.string.error_field_required)
                focusView = binding.etLname
                cancel = true
            } else if (TextUtils.isEmpty(emailStr)) {
                binding.etEmail.error = getString(R.string.error_field_required)
                focusView = binding.etEmail
                cancel = true
            } else if (!isEmailValid(emailStr)) {
                binding.etEmail.error = getString(R.string.error_invalid_email)
                focusView = binding.etEmail
                cancel = true
            }

            if (cancel) {
                // There was an error; don't send and focus the first
                // form field with an error.
                focusView?.requestFocus()
            } else {
                // No context or no network skips the request and shows the offline toast instead.
                val lifemark = applicationContext?.let { Lifemark(it) }
                if (lifemark != null && lifemark.isNetworkConnected()) {
                    startAnim()
                    val url = Singleton1.getInstance().getAPIBASEURL() + "/page/contactus"
                    val user = getString(R.string.api_auth_user)
                    val pass = getString(R.string.api_auth_pass)
                    val credentials = "$user:$pass"
                    // NO_WRAP keeps the Base64 text on one line, which a header value needs.
                    val base64EncodedCredentials: String = Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
                    val innerclient = OkHttpClient.Builder()
                        .authenticator(object : Authenticator {
                            override fun authenticate(route: Route?, response: Response): Request? {
                                // OkHttp calls the authenticator after a 401 challenge; if the
                                // request already carried these credentials, returning null stops
                                // the retry and hands back the 401 rather than resending the same
                                // header forever.
                                if (response.request.header("Authorization") == "Basic $base64EncodedCredentials") return null
                                return response.request.newBuilder()
                                    .header("Authorization", "Basic $base64EncodedCredentials")
                                    .build()
                            }
                        })
                        .build()
                    // Untrimmed, so leading or trailing spaces that passed validation are sent as
                    // typed.
                    val fname = binding.etFname.text.toString()
                    val lname = binding.etLname.text.toString()
                    val email = binding.etEmail.text.toString()
                    val parameter_json = JSONObject()
                    parameter_json.put("site_id", Singleton1.getInstance().getMY_SITEID())
                    parameter_json.put("fname", fname)
                    parameter_json.put("lname", lname)
                    parameter_json.put("email", email)
                    Log1.i("Myy ContactUsFragment Contact us ", "API parameter :- " + parameter_json + " Api URL :- " + url)
                    // Sent as form body parameters, with the site id taken from Singleton1 rather
                    // than from NEW_SITE_ID.
                    AndroidNetworking.post(url)
                        .setOkHttpClient(innerclient)
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("fname", fname)
                        .addBodyParameter("lname", lname)
                        .addBodyParameter("email", email)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                Log1.i("Myy ContactUsFragment Contact us ", "API Full Responce :- " + response)
                                // getString converts a numeric 200 to the text "200", so both a
                                // number and a string status match.
                                if (response.getString("status").equals("200")) {
                                    // Contact us Success
                                    applicationContext?.let {
                                        Toasty.success(
                                            it,
                                            "Success! Your message has been successfully sent. We will contact you very soon!",
                                            Toast.LENGTH_SHORT,
                                            true
                                        ).show()
                                    }
                                    // On success the loader stops and the fields are cleared,
                                    // while the form itself stays visible.
                                    stopAnim()
                                    binding.etFname.setText("")
                                    binding.etLname.setText("")
                                    binding.etEmail.setText("")
                                } else {
                                    // Contact us Failed
                                    // set the error message
                                    if (response.has("message")) {
                                        applicationContext?.let { Toasty.warning(it, response.getString("message"), Toast.LENGTH_SHORT, true).show() }
                                        stopAnim()
                                    }
                                    stopAnim()
                                }
                            }

                            // Network or parse failures only stop the loader and print the error;
                            // the user sees no toast.
                            override fun onError(error: ANError) {
                                println("API onError :- " + error)
                                stopAnim()
                            }
                        })
                } else {
                    // Offline path: warn the user; no request was started, and stopAnim is simply
                    // called on the idle loader.
                    applicationContext?.let {
                        Toasty.warning(
                            it,
                            getString(R.string.no_internet_message),
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    }
                    stopAnim()
                }
            }


        }

    }

    /**
     * Only checks for an "@", so "a@" passes and "ab.com" fails.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }

    /**
     * Starts the shared loading view used by both network calls.
     */
    fun startAnim() {
        binding.referralloading.start()
    }

    /**
     * Stops the shared loading view; every exit path of both network calls calls this.
     */
    fun stopAnim() {
        binding.referralloading.stop()
    }

    /**
     * Does not call super; the screen closes through finish in every branch, and HomeActivity is
     * opened unless "comes_from" is "MemberActivity".
     */
    override fun onBackPressed() {
        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i("Myy ReferAFriendActivity onBackPressed comesFrom = ", "" + comesFrom)

        if (comesFrom != null) {
            if (comesFrom.equals("MemberActivity")) {
                Log1.i("Myy ReferAFriendActivity onBackPressed = ", "only go back")
                finish()
            } else {
                Log1.i("Myy ReferAFriendActivity onBackPressed = ", "inner else go back HomeActivity")
                startActivity(Intent(this, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        } else {
            Log1.i("Myy ReferAFriendActivity onBackPressed = ", "outer else go back HomeActivity")
            startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()
        }
    }


    /**
     * Called when the stored QR image fails to load; posts site_id and user_id and, on status
     * "200" with a "memberqr" field, loads that URL into the QR view.
     */
    fun getGenerateuserqrcode() {
        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected()) {
            startAnim()
            val url = Singleton1.getInstance().getAPIBASEURL() + "/user/get_generateuserqrcode"
            val loginDetails = applicationContext?.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            // Same user id key that onCreate uses to build the stored image path.
            val user_id = loginDetails?.getString(getString(R.string.user_id), "")

            val user = getString(R.string.api_auth_user)
            val pass = getString(R.string.api_auth_pass)
            val credentials = "$user:$pass"
            val base64EncodedCredentials: String = Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

            val parameter_json = JSONObject()
            parameter_json.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameter_json.put("user_id", user_id)
            Log1.i("Myy getGenerateuserqrcode parameter from ReferAFriendActivity ", ":- " + parameter_json + " Api URL :- " + url)
            val innerclient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64EncodedCredentials") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64EncodedCredentials")
                            .build()
                    }
                })
                .build()
            AndroidNetworking.post(url)
                .setOkHttpClient(innerclient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // The loader is stopped before parsing, so it ends whatever the response
                        // holds; the later stopAnim calls repeat this.
                        stopAnim()
                        Log1.i("Myy getGenerateuserqrcode API ", "Full Responce :- " + response)
                        // Catches JSON read errors such as a missing "status" key and logs them
                        // instead of letting them escape the callback.
                        try {
                            if (response.getString("status").equals("200")) {
                                // getgenerateuserqrcode Success
                                if (response.has("memberqr")) {
                                    val memberqr = response.getString("memberqr")
                                    Log1.i("Myy getGenerateuserqrcode = ", "scanme_url_str getting data memberqr = " + memberqr)
                                    // The placeholder shows while loading, and the same drawable
                                    // replaces the image if the memberqr URL fails.
                                    var picasso_instace = Picasso.get().load(memberqr)
                                        .placeholder(R.drawable.img_not_available)
                                        .error(R.drawable.img_not_available)
                                    picasso_instace.into(binding.imgScanme)
                                } else {
                                    // A "200" response without "memberqr" leaves the view as the
                                    // failed first load left it.
                                    Log1.i("Myy getGenerateuserqrcode = ", "empty data")
                                }
                            } else {
                                // getGenerateuserqrcode Failed
                                stopAnim()
                                Log1.i("Myy getGenerateuserqrcode API res Error", " :- " + response)
                            }
                        } catch (e: Exception) {
                            stopAnim()
                            Log1.i("Myy getGenerateuserqrcode API ", "Error in catch :- " + e)
                        }

                    }

                    // Request or parse failures from the networking library only stop the loader
                    // and are logged.
                    override fun onError(error: ANError) {
                        stopAnim()
                        Log1.i("Myy getGenerateuserqrcode API ", "onError :- " + error)

                    }
                })
        } else {
            // Offline: the loader is stopped and a warning is shown, so the QR view keeps its
            // failed state.
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }
}
