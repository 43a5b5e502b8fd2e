/*
 * Shows a list of charities. The window and its widgets are colored from strings held in
 * Singleton1, charity entries are loaded by a POST to the site's home-layout endpoint, and they
 * are listed in a RecyclerView whose image taps open WebviewActivity. getAllCharityData is the
 * single loader: onCreate, the swipe-to-refresh gesture and the error view's retry button all call
 * it, and every one of its outcomes stops both the loading animation and the swipe indicator.
 * my_charity_list is the shared state: each response that carries sitecharity clears and refills
 * it, and after a failure the error view appears only while it is empty. Five fixed image buttons
 * open set pages in the same web view, and the back and home controls return to HomeActivity.
 */
package com.mivodor.Charity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCharityBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * Screen hosting the charity list; binding must be assigned in onCreate before any view code below
 * runs.
 */
class CharityActivity : AppCompatActivity() {
    /**
     * lateinit, so reading it before onCreate inflates the layout throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCharityBinding

    /**
     * Assigned only when a response yields at least one charity, and looked up again on each such
     * response.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * The same list instance is handed to the adapter. It is cleared and refilled in place, and
     * its size of zero is what makes the failure paths show the error view.
     */
    val my_charity_list = ArrayList<CharityPojo>()

    /**
     * Back starts HomeActivity with a swipe-left transition and then finishes, so this screen does
     * not stay on the back stack beneath home.
     */
    override fun onBackPressed() {
        Log1.i("Myy inside CharityActivity = ", "onBackPressed")

        val context: Context = this@CharityActivity

        startActivity(Intent(context, HomeActivity::class.java))
        Animatoo.animateSwipeLeft(context)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCharityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clearing the translucent flag and requesting system bar backgrounds lets the status and
        // navigation bar colors below take effect.
        val window: Window = this@CharityActivity.getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped before parsing, so "# 1A2B3C" becomes "#1A2B3C"; a string parseColor
        // cannot read throws IllegalArgumentException and stops onCreate.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))

        binding.charityloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        binding.lvToolbarCharity.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        // Start state before the first load: no swipe indicator and the error view hidden.
        binding.charitySwipeContainer.setRefreshing(false)
        binding.charityErrorView.setVisibility(View.INVISIBLE)

        // Called before the listeners below are attached; the request finishes in its callbacks,
        // so their order here does not matter.
        getAllCharityData()

        // The refresh spinner cycles through the site's dark primary color followed by three
        // platform colors.
        binding.charitySwipeContainer.setColorSchemeColors(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")), resources.getColor(android.R.color.holo_green_light), resources.getColor(android.R.color.holo_orange_light), resources.getColor(android.R.color.holo_red_light))

        // A swipe already shows the refresh indicator, so getAllCharityData skips the central
        // loading animation for this path.
        binding.charitySwipeContainer.setOnRefreshListener {
            getAllCharityData()
        }

        // Retry hides the error view and clears the refresh state first, so the reload shows the
        // central loading animation, not the swipe indicator.
        binding.charityErrorView.setRetryListener {

            binding.charityErrorView.setVisibility(View.INVISIBLE)
            binding.charitySwipeContainer.setRefreshing(false)

            getAllCharityData()
        }

        // Home goes to HomeActivity without the swipe animation used by back.
        binding.btnHome.setOnClickListener {

            startActivity(Intent(this@CharityActivity, HomeActivity::class.java))
            finish()
        }


        // Same navigation as onBackPressed: HomeActivity, swipe-left transition, then finish.
        binding.imgBackProduct.setOnClickListener {
            Log1.i("Myy inside CharityActivity = ", "img_back_product onBackPressed")

            val context: Context = this@CharityActivity

            startActivity(Intent(context, HomeActivity::class.java))

            Animatoo.animateSwipeLeft(context)
            finish()
        }


        // Each fixed image button starts WebviewActivity with a set page in item_link and empty
        // item_html and item_name extras.
        binding.imgCharity1.setOnClickListener {

            Log1.i("Myy inside CharityActivity = ", "img_charity1 clicked")

            val i = Intent(this@CharityActivity.getApplicationContext(), WebviewActivity::class.java)
            i.putExtra("item_link", "https://www.huttstcentre.org.au/about-us")
            i.putExtra("item_html", "")
            i.putExtra("item_name", "")
            startActivity(i)

        }

        binding.imgCharity2.setOnClickListener {

            Log1.i("Myy inside CharityActivity = ", "img_charity2 clicked")

            val i = Intent(this@CharityActivity.getApplicationContext(), WebviewActivity::class.java)
            i.putExtra("item_link", "https://www.mndsa.org.au/About-us.aspx")
            i.putExtra("item_html", "")
            i.putExtra("item_name", "")
            startActivity(i)

        }

        binding.imgCharity3.setOnClickListener {
            Log1.i("Myy inside CharityActivity = ", "img_charity3 clicked")

            val i = Intent(this@CharityActivity.getApplicationContext(), WebviewActivity::class.java)
            i.putExtra("item_link", "https://www.leukaemia.org.au/about-us/history/")
            i.putExtra("item_html", "")
            i.putExtra("item_name", "")
            startActivity(i)

        }

        binding.imgCharity4.setOnClickListener {
            Log1.i("Myy inside CharityActivity = ", "img_charity4 clicked")

            val i = Intent(this@CharityActivity.getApplicationContext(), WebviewActivity::class.java)
            // This link is built from the domain_url string resource rather than written in full.
            i.putExtra("item_link", getString(R.string.domain_url) + "/charity#")
            i.putExtra("item_html", "")
            i.putExtra("item_name", "")
            startActivity(i)

        }

        binding.imgCharity5.setOnClickListener {
            Log1.i("Myy inside CharityActivity = ", "img_charity5 clicked")

            val i = Intent(this@CharityActivity.getApplicationContext(), WebviewActivity::class.java)
            i.putExtra("item_link", "https://eeyouth.org.au/")
            i.putExtra("item_html", "")
            i.putExtra("item_name", "")
            startActivity(i)
        }

    }

    /**
     * Checks connectivity, then posts the site id and reads the sitecharity array into
     * my_charity_list. Success, HTTP or network error, parse failure and being offline each end by
     * stopping the indicators; the error view is shown only when no charities are held.
     */
    fun getAllCharityData()
    {
        val Current_activity = "CharityActivity Egift"
        val Current_method_name = "getAllCharityData"

        // Lifemark is null only when applicationContext is null; both a null and a disconnected
        // result take the offline branch.
        val lifemark = applicationContext?.let { Lifemark(it) }

        if (lifemark != null && lifemark.isNetworkConnected)
        {
            // Only calls that did not come from a swipe start the central loading view, so two
            // progress indicators never run at once.
            if (binding.charitySwipeContainer.isRefreshing())
            {
                // the swipe indicator already shows progress
            }
            else
            {
                startAnim()
            }

            // The endpoint path is appended to the base URL held by Singleton1.
            val URL = Singleton1.getInstance().getAPIBASEURL() + "/home/homepagenewlayout"

            // shared preference with login details
            val shared_preference = this@CharityActivity.applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            var USER_ID: String? = ""

            if (shared_preference != null) {
                USER_ID = shared_preference.getString(getString(R.string.user_id), "")
            }

            // API Authentication
            val encoding = Base64.encodeToString(
                (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(StandardCharsets.UTF_8),
                Base64.NO_WRAP)

            // The OkHttp client answers an authentication challenge with Basic credentials built
            // from the api_auth_user and api_auth_pass strings; NO_WRAP keeps the Base64 value
            // free of line breaks, which a header value cannot contain.
            val client = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // If the rejected request already carried these credentials, returning
                        // null stops OkHttp from retrying. For example, a 401 on a first request
                        // without the header triggers one retry with the header; a second 401 is
                        // handed back and reaches onError.
                        if (response.request.header("Authorization") == "Basic $encoding") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encoding")
                            .build()
                    }
                })
                .build()

            //---- NEW_SITE_ID ----
            var NEW_SITE_ID: String? = null
            // Falls back to the site_id string resource when no new_site_id preference is stored.
            val SP = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            if (SP != null) {
                NEW_SITE_ID = SP.getString(getString(R.string.new_site_id), resources?.getString(R.string.site_id).toString())
            }
            Log1.i("Myy ", "$Current_method_name NEW_SITE_ID from sp = $NEW_SITE_ID")
            //---- NEW_SITE_ID ----

            val jsonObjectQ = JSONObject()

            // API New parameter
            jsonObjectQ.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObjectQ.put("user_id", "")

            // jsonObjectQ mirrors the form parameters only for this log line; the request itself
            // sends them as body parameters below.
            Log1.i("Myy $Current_method_name API parameter = ", "$jsonObjectQ Api URL :- $URL")

            // POST with form fields site_id and an empty user_id; the "test" tag lets
            // AndroidNetworking cancel the request by tag.
            AndroidNetworking.post(URL)
                .setOkHttpClient(client)

                //New API Parameter
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", "")
                .setTag("test")
                .build()
                .getAsJSONObject(

                    object : JSONObjectRequestListener {

                        override fun onResponse(response: JSONObject) {
                            try {

                                // Both indicators are stopped before parsing, so they end even if
                                // parsing throws.
                                stopAnim()

                                binding.charitySwipeContainer.setRefreshing(false)

                                Log1.i("Myy $Current_activity $Current_method_name = ", "API Full Responce = $response")

                                // Without a sitecharity key nothing is cleared, and the list,
                                // adapter and error view keep their current state.
                                if (response.has("sitecharity"))
                                {
                                    Log1.i("Myy $Current_activity $Current_method_name = ", "getting sitecharity")

                                    // Cleared before parsing, so an exception partway through the
                                    // array leaves only the entries parsed so far.
                                    my_charity_list.clear()

                                    val json_sitecharity = response.getJSONArray("sitecharity")

                                    if (shared_preference != null)
                                    {
                                        shared_preference.edit()
                                    }

                                    // Declared outside the loop, so an element missing a key keeps
                                    // the previous element's value. For example,
                                    // [{charity_name:"A"}, {charity_id:"2"}] gives the second
                                    // entry the name "A"; a key missing from the first element
                                    // stays "".
                                    var charity_id = ""
                                    var charity_name = ""
                                    var charity_desc = ""
                                    var charity_image = ""
                                    var charity_link = ""

                                    for (i in 0 until json_sitecharity.length())
                                    {
                                        // Throws JSONException if an element is not an object,
                                        // which sends control to the catch below.
                                        val json_tag_img = json_sitecharity.getJSONObject(i)

                                        if (json_tag_img.has("charity_id")) {
                                            charity_id = json_tag_img.getString("charity_id")
                                        }

                                        if (json_tag_img.has("charity_name")) {
                                            charity_name = json_tag_img.getString("charity_name")
                                        }

                                        if (json_tag_img.has("charity_desc")) {
                                            charity_desc = json_tag_img.getString("charity_desc")
                                        }

                                        if (json_tag_img.has("charity_image")) {
                                            charity_image = json_tag_img.getString("charity_image")
                                        }

                                        if (json_tag_img.has("charity_link")) {
                                            charity_link = json_tag_img.getString("charity_link")
                                        }

                                        val my_charity_obj = CharityPojo(charity_id, charity_name, charity_desc, charity_image, charity_link)

                                        my_charity_list.add(my_charity_obj)
                                    }

                                    // An empty sitecharity array shows the error view and leaves
                                    // the current adapter in place.
                                    if (my_charity_list.size == 0)
                                    {
                                        Log1.i("Myy my_charity_list $Current_method_name ", "size = 0")

                                        binding.charityErrorView.setVisibility(View.VISIBLE)
                                    }
                                    else
                                    {
                                        Log1.i("Myy my_charity_list $Current_method_name ", "size not 0")

                                        binding.charityErrorView.setVisibility(View.INVISIBLE)

                                        // Each non-empty response builds a fresh adapter over
                                        // my_charity_list, replacing any earlier one.
                                        recyclerView = findViewById(R.id.charity_recycler)

                                        recyclerView.layoutManager = LinearLayoutManager(this@CharityActivity.getApplicationContext())
                                        recyclerView.itemAnimator = DefaultItemAnimator()

                                        // The adapter reports the item, its position, a click name
                                        // and a view; only the "img_click" name opens
                                        // WebviewActivity with the charity's link and name.
                                        recyclerView.adapter =
                                            CharityAdapter(this@CharityActivity.getApplicationContext(), my_charity_list) { Charity: CharityPojo, pos: Int, name: String, viewobject: Any ->

                                                Log1.i("Myy my_charity_list $Current_method_name Item clicked ", "index $pos and Gift card title :- "+ Charity.charity_name + " and Click Name :- $name")

                                                if(name == "img_click")
                                                {
                                                    Log1.i("Myy inside CharityActivity = ", "img_charity clicked for = " + Charity.charity_name + " and charity_link = " + Charity.charity_link)

                                                    val i = Intent(this@CharityActivity.getApplicationContext(), WebviewActivity::class.java)
                                                    i.putExtra("item_link", Charity.charity_link)
                                                    i.putExtra("item_html", "")
                                                    i.putExtra("item_name", Charity.charity_name)
                                                    startActivity(i)
                                                }
                                                else
                                                {
                                                    Log1.i("Myy inside CharityActivity = ", "else clicked")
                                                }
                                            }

                                        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this@CharityActivity.getApplicationContext())
                                        recyclerView.layoutManager = mLayoutManager
                                    }
                                }
                                else
                                {
                                    Log1.i("Myy $Current_activity $Current_method_name = ", "empty sitecharity")
                                }
                            }
                            catch (e: Exception)
                            {
                                // Any exception while parsing or binding stops the indicators,
                                // shows the error view only if no charities are held, and shows a
                                // generic warning toast.
                                Log1.i("Myy Error = ", "in $Current_method_name = $e")

                                stopAnim()
                                binding.charitySwipeContainer.setRefreshing(false)

                                if (my_charity_list.size == 0)
                                {
                                    binding.charityErrorView.setVisibility(View.VISIBLE)
                                }

                                if (applicationContext != null)
                                {
                                    Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true).show()
                                }
                            }
                        }

                        // A network or HTTP error stops the indicators with no toast. The previous
                        // list stays visible; with nothing loaded the error view is shown.
                        override fun onError(error: ANError) {

                            // The error is only logged, and no retry is scheduled; the user can
                            // retry from the error view or by swiping.
                            Log1.i("Myy $Current_method_name ", "API onError :- $error")

                            stopAnim()
                            binding.charitySwipeContainer.setRefreshing(false)

                            if (my_charity_list.size == 0)
                            {
                                binding.charityErrorView.setVisibility(View.VISIBLE)
                            }
                        }
                    })
        }
        else
        {
            // The offline path uses the same cleanup as a failed request, plus a no-internet
            // warning toast.
            stopAnim()
            binding.charitySwipeContainer.setRefreshing(false)

            if (my_charity_list.size == 0)
            {
                binding.charityErrorView.setVisibility(View.VISIBLE)
            }

            if (applicationContext != null) {
                Toasty.warning(applicationContext!!, resources.getString(R.string.no_internet_message), Toasty.LENGTH_SHORT, true).show()
            }
        }
    }

    /**
     * Starts the central loading view, which is colored in onCreate.
     */
    fun startAnim()
    {
        binding.charityloading.start()
    }

    /**
     * Called on every outcome, including when the loading view was never started because the load
     * came from a swipe.
     */
    fun stopAnim()
    {
        binding.charityloading.stop()
    }
}
