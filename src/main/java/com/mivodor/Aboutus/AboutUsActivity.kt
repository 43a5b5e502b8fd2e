/*
 * Shows an about-us page: it fetches the description from the site's API and renders it as HTML in
 * a WebView placed inside the shared base layout. onCreate builds the layout and starts the first
 * load, and the error view's retry listener starts the same load again. getAllAboutUsData checks
 * connectivity, posts the site id and page key with basic auth, and stores the returned text in
 * aboutus_desc. That field outlives each request, and both the failure path and the offline path
 * read it to decide whether the error view appears. The toolbar back button and the system back
 * key share one routine that closes the drawer first and otherwise leaves the screen.
 */
package com.mivodor.Aboutus

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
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
import com.mivodor.databinding.ActivityAboutUsBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONArray
import org.json.JSONObject

class AboutUsActivity : NewBaseActivity() {

    /**
     * Page content is inflated into the base layout's content frame; newBaseBinding holds that
     * outer shell.
     */
    private lateinit var binding: ActivityAboutUsBinding
    private lateinit var newBaseBinding: ActivityNewBaseBinding

    val TAG = "Myy AboutUsActivity "
    /**
     * Filled from the last response entry that has the key and kept across retries, so a failed or
     * offline reload still knows whether content is already on screen.
     */
    var aboutus_name = ""
    var aboutus_desc = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout has to be the content view before content_frameBase and backButtonBase
        // can be found by id below.
        newBaseBinding = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(newBaseBinding.root)

        val fl = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        fl.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            gotoBackpress();
        }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "About Us", "Center", "Home", "WithDrawerAndBottom");
        super.accessBottomAndSideMenu("AboutUsActivity");

        // Spaces are stripped because Color.parseColor throws on them, for example "#12 34 56"
        // becomes "#123456" before parsing.
        binding.aboutusloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.tvAboutUs.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        // Hidden before each load; the response handlers decide whether it comes back.
        binding.aboutusErrorView.visibility = View.INVISIBLE
        getAllAboutUsData()
        binding.aboutusErrorView.setRetryListener {
            binding.aboutusErrorView.visibility = View.INVISIBLE
            getAllAboutUsData()
        }
    }

    fun getAllAboutUsData() {
        // Without a connection no request is made and the offline branch at the bottom runs
        // instead.
        if (Lifemark(applicationContext).isNetworkConnected()) {
            startAnim()
            var url = Singleton1.getInstance().getAPIBASEURL() + "/page/get_page"
            var sharedPreferences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE);
            var userID = ""
            if (sharedPreferences != null) {
                userID = sharedPreferences!!.getString(getString(R.string.user_id), "")!!
            }
            // Header value is "Basic " plus Base64 of "user:pass"; NO_WRAP keeps the encoded text
            // on one line, since a trailing newline is not allowed in a header value.
            var basicAuth = "Basic " + Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP);
            val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request? {
                            // OkHttp calls this after a 401. Returning null when the failed
                            // request already carried this exact header stops an endless resend
                            // loop, so credentials are retried at most once per request.
                            if (response.request.header("Authorization") == basicAuth) return null
                            return response.request.newBuilder()
                                    .header("Authorization", basicAuth).build()
                        }
                    }).build()
            // Read only for the log line below; the request body takes its site id from
            // Singleton1. If no stored value exists, the site_id resource is the default.
            var NEW_SITE_ID = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)?.getString(getString(R.string.new_site_id), resources?.getString(R.string.site_id).toString())
            Log1.i("Myy ", "AboutUsActivity getAllAboutUsData NEW_SITE_ID from sp = $NEW_SITE_ID")

            // Built only for logging; the request itself sends the same two values as form body
            // parameters.
            val JSONObjParam = JSONObject()
            JSONObjParam.put("site_id", Singleton1.getInstance().getMY_SITEID())
            JSONObjParam.put("seo_url", "about-us")

            Log1.i(TAG + "getAllAboutUsData API parameter = ", JSONObjParam.toString() + " Api URL :- " + url)
            // The tag "test" lets AndroidNetworking cancel this request by tag.
            AndroidNetworking.post(url)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("seo_url", "about-us")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(responce: JSONObject) {
                            // Stopped first so the spinner ends on every path through the
                            // response, including the catch block.
                            stopAnim()
                            try {
                                Log1.i(TAG + "getAllAboutUsData = ", "API Full Responce = " + responce)
                                if (responce.has("data")) {
                                    Log1.i(TAG + "getAllAboutUsData = ", "getting data")
                                    var jsonArray: JSONArray = responce.getJSONArray("data")
                                    var spEditor: SharedPreferences.Editor? = null
                                    if (sharedPreferences != null) {
                                        spEditor = sharedPreferences!!.edit()
                                    }
                                    // Each entry overwrites the fields, so the last one wins:
                                    // entries with desc "A" then "B" leave "B" on screen. An entry
                                    // without a key keeps the earlier value, even one from a
                                    // previous load.
                                    for (i in 0 until jsonArray.length()) {
                                        val singleObject = jsonArray.getJSONObject(i)
                                        if (singleObject.has("name")) {
                                            aboutus_name = singleObject.getString("name")
                                            Log1.i(TAG + "getAllAboutUsData ", "aboutus_name = " + aboutus_name)
                                        }
                                        if (singleObject.has("desc")) {
                                            aboutus_desc = singleObject.getString("desc")
                                            Log1.i(TAG + "getAllAboutUsData ", "aboutus_desc = " + aboutus_desc)
                                        }
                                    }
                                    Log1.i(TAG + "getAllAboutUsData ", "aboutus_desc2 = " + aboutus_desc)
                                    // The text "null" counts as empty because JSON null read with
                                    // getString comes back as that string.
                                    if (aboutus_desc != null && !aboutus_desc.equals("null") && !aboutus_desc.equals("")) {
                                        Log1.i(TAG + "getAllAboutUsData ", "aboutus_desc not null and not empty")
                                        binding.aboutusErrorView.visibility = View.INVISIBLE
                                        var htmlText = aboutus_desc
                                        ResourcesCompat.getFont(this@AboutUsActivity, R.font.pts)
                                        // Size 20 is the WebView default font size; the
                                        // transparent background lets the layout behind the page
                                        // show through.
                                        binding.webviewDesc.getSettings().setDefaultFontSize(20)
                                        binding.webviewDesc.setBackgroundColor(0x00000000)
                                        // Loaded as raw HTML with no base URL, so the description
                                        // itself must carry any full links it uses.
                                        binding.webviewDesc.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
                                    } else {
                                        Log1.i(TAG + "getAllAboutUsData ", "aboutus_desc null or empty")
                                        binding.aboutusErrorView.visibility = View.VISIBLE
                                    }
                                } else {
                                    // Without a "data" key nothing changes: the spinner is already
                                    // stopped and the error view keeps its state.
                                    Log1.i(TAG + "getAllAboutUsData = ", "empty sitecharity")
                                }
                            } catch (e: Exception) {
                                // Catches JSON errors such as "data" not being an array and shows
                                // a retry prompt as a toast instead of crashing.
                                Log1.i("Myy Error = ", "in AboutUsActivity getAllAboutUsData = " + e);
                                stopAnim()
                                Toasty.warning(this@AboutUsActivity, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show();
                            }
                        }

                        // The spinner is stopped here. The error view is shown when no
                        // description has been loaded yet, so the user can retry.
                        override fun onError(anError: ANError) {
                            Log1.i(TAG + "getAllAboutUsData ", "API onError :- $anError")
                            stopAnim()
                            if (aboutus_desc.equals("null") || aboutus_desc.equals("")) {
                                binding.aboutusErrorView.visibility = View.VISIBLE
                            }
                        }
                    })
        } else {
            // Offline with content already loaded, the error view is removed from layout; with
            // nothing loaded it is shown for retry. The toast appears either way.
            stopAnim()
            if (aboutus_desc != null && !aboutus_desc.equals("null") && !aboutus_desc.equals("")) {
                Log1.i(TAG + "getAllAboutUsData ", "else aboutus_desc not null and not empty")
                binding.aboutusErrorView.visibility = View.GONE
            } else {
                Log1.i(TAG + "getAllAboutUsData ", "else aboutus_desc null or empty")
                binding.aboutusErrorView.visibility = View.VISIBLE
            }
            Toasty.warning(this@AboutUsActivity, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Called when a request starts; stopAnim is called on every outcome.
     */
    fun startAnim() {
        binding.aboutusloading.start()
    }

    fun stopAnim() {
        binding.aboutusloading.stop()
    }

    /**
     * Routes the system back key through the same logic as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress();
    }

    fun gotoBackpress() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        // An open drawer uses up the back press by closing; the screen stays.
        if (drawer!!.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Log1.i("Myy inside AboutusActivity = ", "onBackPressed")
            var comesFrom = intent.getStringExtra("comes_from");
            Log1.i("${TAG}img_back_comingsoon onBackPressed comesFrom = ", "" + comesFrom)
            // "HelpActivity" means the caller is still on the back stack, so finishing returns
            // there. Any other value, or no extra at all, opens HomeActivity with a swipe-left
            // transition before finishing.
            if (comesFrom != null) {
                if (comesFrom.equals("HelpActivity")) {
                    Log1.i("${TAG}onBackPressed = ", "go back to ESponsersKnowledgeBaseActivity")
                    finish()
                } else {
                    Log1.i("${TAG}img_back_comingsoon onBackPressed = ", "go back to HomeActivity")
                    startActivity(Intent(this, HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            } else {
                Log1.i("${TAG}img_back_comingsoon onBackPressed = ", "else go back to ESponsersKnowledgeBaseActivity")
                startActivity(Intent(this, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }
    }
}
