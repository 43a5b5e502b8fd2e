/*
 * Shows a contact form inside the shared base layout, checks its six fields in a fixed order, and
 * posts them as form fields to the site's contact endpoint with HTTP Basic credentials. onCreate
 * inflates the base layout, places the form in its content frame, tints widgets with the site
 * colors held by Singleton1, and wires the submit button. The submit handler clears old errors,
 * stops at the first empty or invalid field, checks connectivity, starts the spinner and sends the
 * request. Every response path ends in showSuccessContactus, showErrorContactus or stopAnim, each
 * of which stops the spinner. Back navigation closes an open drawer first, then leaves based on
 * the "comes_from" intent extra.
 */
package com.mivodor.Contactus

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityContactUsBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Builds on NewBaseActivity, whose toolbar, menu and color helpers are called from onCreate.
 */
class ContactUsActivity : NewBaseActivity() {
    /**
     * Holds the contact form views, which are nested inside the layout held by binding2.
     */
    private lateinit var binding: ActivityContactUsBinding

    /**
     * Base screen layout set as the content view; it must be set before findViewById can find
     * content_frameBase, backButtonBase and drawer_layoutBase.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        // This lookup works only because binding2's root was set as the content view on the line
        // above.
        val content_frame = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()

        content_frame.addView(view)

        // The toolbar back arrow runs the same logic as the system back key.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener(View.OnClickListener {
            gotoBackpress()
        })

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "Contact Us", "Center", "Home", "WithDrawerAndBottom")

        super.accessBottomAndSideMenu("ContactUsActivity")

        val mProgressBar: com.victor.loading.rotate.RotateLoading
        mProgressBar = binding.contactUsLoading

        // Spaces are removed before parsing, so a stored value like "#FF 5722" parses as
        // "#FF5722"; Color.parseColor throws IllegalArgumentException for any string it cannot
        // read.
        mProgressBar.setLoadingColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")))


        binding.tvHeadOffice.setTextColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))
        binding.tvInternationalOffice.setTextColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))
        binding.ivEmail.setColorFilter(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))
        binding.ivPhone.setColorFilter(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))
        binding.ivOffice.setColorFilter(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))
        Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))
        binding.contactSubmit.setBackgroundColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))

        binding.contactSubmit.setOnClickListener {

            // Clears errors from the previous attempt so that only the field failing this attempt
            // shows one.
            binding.contactName.setError(null)
            binding.contactPhone.setError(null)
            binding.contactEmail.setError(null)
            binding.contactCompany.setError(null)
            binding.contactSubject.setError(null)
            binding.contactMessage.setError(null)

            // Store values at the time of the submit attempt.
            val nameStr = binding.contactName.getText().toString()
            val emailStr = binding.contactEmail.getText().toString()
            val companyStr = binding.contactCompany.getText().toString()
            val subjectStr = binding.contactSubject.getText().toString()
            val messageStr = binding.contactMessage.getText().toString()
            val phoneStr = binding.contactPhone.getText().toString()
            var focusView: View? = null
            var cancel = false


            // Checks run in the order name, phone, email (empty, then format), company, subject,
            // message; only the first failure gets an error and focus, so with an empty name and
            // an empty email only the name field is flagged.
            if (TextUtils.isEmpty(nameStr)) {
                binding.contactName.setError(getString(R.string.error_field_required))
                focusView = binding.contactName
                cancel = true
            } else if (TextUtils.isEmpty(phoneStr)) {
                binding.contactPhone.setError(getString(R.string.error_field_required))
                focusView = binding.contactPhone
                cancel = true
            } else if (TextUtils.isEmpty(emailStr)) {
                binding.contactEmail.setError(getString(R.string.error_field_required))
                focusView = binding.contactEmail
                cancel = true
            } else if (!isEmailValid(emailStr)) {
                binding.contactEmail.setError(getString(R.string.error_invalid_email))
                focusView = binding.contactEmail
                cancel = true
            } else if (TextUtils.isEmpty(companyStr)) {
                binding.contactCompany.setError(getString(R.string.error_field_required))
                focusView = binding.contactCompany
                cancel = true
            } else if (TextUtils.isEmpty(subjectStr)) {
                binding.contactSubject.setError(getString(R.string.error_field_required))
                focusView = binding.contactSubject
                cancel = true
            } else if (TextUtils.isEmpty(messageStr)) {
                binding.contactMessage.setError(getString(R.string.error_field_required))
                focusView = binding.contactMessage
                cancel = true
            }


            // cancel is true only when one branch above has also set focusView.
            if (cancel) {
                // There was an error; don't submit and focus the first
                // form field with an error.
                focusView?.requestFocus()

            } else {

                // Connectivity is checked before the spinner starts, so the offline path shows its
                // message without an active spinner.
                val connectionDetector = Lifemark(applicationContext)
                val isConnectingToInternet = connectionDetector.isNetworkConnected()
                if (isConnectingToInternet) {




                    startAnim()


                    val URL = Singleton1.getInstance().apibaseurl + "/page/contactus"

                    // Credentials come from string resources as "user:pass"; NO_WRAP keeps Base64
                    // from adding a newline, which would break the header value.
                    val userCredentials = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                    // string to be base64 encoded
                    var basicAuth = "Basic " + Base64.encodeToString(userCredentials.toByteArray(), Base64.NO_WRAP)
                    val okHttpClient = OkHttpClient.Builder()
                            .authenticator(object : okhttp3.Authenticator{
                                // OkHttp calls this after a 401 response; returning null when the
                                // failed request already carried this exact header stops the retry
                                // instead of resending the same credentials forever.
                                override fun authenticate(route: Route?, response: Response): Request? {
                                    if (response.request.header("Authorization") == basicAuth) return null
                                    return response.request.newBuilder()
                                            .header("Authorization", basicAuth)
                                            .build()
                                }
                            })
                            .build()



                    // Reads "new_site_id" from the login preferences, falling back to the site_id
                    // resource when the key is absent; the value is written to the log.
                    var NEW_SITE_ID: String? = null

                    val sharedPref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                    if (sharedPref != null) {
                        val site_id = getResources()?.getString(R.string.site_id)
                        NEW_SITE_ID = sharedPref.getString("new_site_id", site_id.toString())
                    }

                    Log1.i("Myy ", "ContactUsActivity NEW_SITE_ID from sp = " + NEW_SITE_ID + " is")

                    // Holds the same values as the form body below and is written to the log
                    // together with the URL.
                    val contactUsParams = JSONObject()
                    contactUsParams.put("site_id", Singleton1.getInstance().mY_SITEID)
                    contactUsParams.put("email", emailStr)
                    contactUsParams.put("name", nameStr)
                    contactUsParams.put("phone", phoneStr)
                    contactUsParams.put("company", companyStr)
                    contactUsParams.put("subject", subjectStr)
                    contactUsParams.put("message", messageStr)

                    Log1.i("Myy ContactUsActivity Contact us ", "API parameter :- " + contactUsParams + " Api URL :- " + URL)


                    // Sends a form-encoded POST through the client with the authenticator; the
                    // reply is parsed as a JSON object and handed to one of the two callbacks.
                    AndroidNetworking.post(URL)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                        .addBodyParameter("email", emailStr)
                        .addBodyParameter("name", nameStr)
                        .addBodyParameter("phone", phoneStr)
                        .addBodyParameter("company", companyStr)
                        .addBodyParameter("subject", subjectStr)
                        .addBodyParameter("message", messageStr)
                            .setTag("test").build()
                            .getAsJSONObject(object : JSONObjectRequestListener {
                                override fun onResponse(response: JSONObject) {
                                    Log1.i("Myy ContactUsActivity Contact us ", "API Full Responce :- " + response)
                                    // Android's JSONObject.getString turns a numeric status into
                                    // text, so both 200 and "200" count as success; it throws
                                    // JSONException if "status" is missing.
                                    if (response.getString("status").equals("200")) {

                                        showSuccessContactus()

                                    } else {

                                        // A server message is shown only when the reply has one;
                                        // stopAnim then stops the spinner in both cases.
                                        if (response.has("message")) {
                                            showErrorContactus(response.getString("message"))
                                        }
                                        stopAnim()

                                    }
                                }

                                // Network failures and HTTP errors end here: the error is printed
                                // and the spinner stopped, with no toast.
                                override fun onError(error: ANError) {
                                    println("Myy API onError :- " + error)
                                    stopAnim()
                                }
                            })
                } else {

                    val msg = getString(R.string.no_internet_message)
                    showErrorContactus(msg)
                }
            }

        }


    }

    /**
     * Shows a warning toast and stops the spinner; it serves both the offline case and server-side
     * error messages.
     */
    fun showErrorContactus(msg: String) {
        Toasty.warning(this@ContactUsActivity,msg, Toast.LENGTH_SHORT, true).show();
        binding.contactUsLoading.stop()
    }

    fun startAnim() {
        binding.contactUsLoading.start()
    }


    fun stopAnim() {
        binding.contactUsLoading.stop()
    }


    /**
     * On success, all six fields are cleared so the next message starts from an empty form.
     */
    fun showSuccessContactus() {
        Toasty.success(this@ContactUsActivity, "Success! Your message has been successfully sent. We will contact you very soon!", Toast.LENGTH_SHORT, true).show();

        binding.contactUsLoading.stop()
        binding.contactName.setText("")
        binding.contactEmail.setText("")
        binding.contactCompany.setText("")
        binding.contactSubject.setText("")
        binding.contactMessage.setText("")
        binding.contactPhone.setText("")
    }

    /**
     * Accepts any text that contains "@", so "a@" passes and "ab.com" fails.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }


    /**
     * Sends the system back key through the same drawer-aware logic as the toolbar arrow.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }



    /**
     * An open start drawer is closed first; only when it is already closed does the screen leave.
     */
    fun gotoBackpress() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {

            // A "comes_from" of "HelpActivity" just finishes and returns to the previous screen;
            // any other value, or no extra at all, opens HomeActivity and then finishes.
            var comesFrom = getIntent().getStringExtra("comes_from")
            Log1.i("Myy ContactusActivity onBackPressed comesFrom = ", "" + comesFrom)

            if (comesFrom != null) {
                // comesFrom Not Null

                if (comesFrom.equals("HelpActivity")) {

                    Log1.i("Myy HelpActivity onBackPressed = ", "only go back")
                    finish()

                } else {

                    Log1.i("Myy HelpActivity onBackPressed = ", "inner else go back HomeActivity")
                    val i = Intent(this@ContactUsActivity, HomeActivity::class.java)
                    startActivity(i)
                    // Called right after startActivity so the swipe-left transition applies to the
                    // move to HomeActivity.
                    Animatoo.animateSwipeLeft(this)
                    finish()

                }
            } else {

                Log1.i("Myy HelpActivity onBackPressed = ", "outer else go back HomeActivity")

                val i = Intent(this@ContactUsActivity, HomeActivity::class.java)
                startActivity(i)
                Animatoo.animateSwipeLeft(this)
                finish()

            }



        }

    }
}
