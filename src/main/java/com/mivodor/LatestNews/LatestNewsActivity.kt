/*
 * Loads a list of events from the server and shows them as an auto-advancing carousel, with an
 * error view and retry action when nothing can be shown. onCreate builds the view and starts
 * getWhatsOnData, which POSTs the site id with Basic authentication. The JSON response is parsed
 * into WhatsonPojo objects in whatson_list, and that same list is handed to WhatsonAdapter. A
 * Timer then moves the pager forward every three seconds. whatson_list and timer are shared by the
 * loader, the adapter, the timer task and the click handlers, and onDestroy cancels the timer. The
 * back arrow and the system back button both route by the "comes_from" extra of the starting
 * intent.
 */
package com.mivodor.LatestNews

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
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
import com.mivodor.databinding.ActivityLatestnewsBinding
import com.mivodor.whatson.WhatsonAdapter
import com.mivodor.whatson.WhatsonPojo
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.util.Timer
import java.util.TimerTask
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class LatestNewsActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate, so every member that touches views needs onCreate to have run first;
     * reading this lateinit property earlier throws.
     */
    lateinit var binding: ActivityLatestnewsBinding

    private var adapter: WhatsonAdapter? = null
    private var recyclerView: RecyclerView? = null
    var NEW_SITE_ID = "137"

    /**
     * Created only after a load that yields at least one event, and cancelled in onDestroy so its
     * task stops posting page changes once the activity is gone.
     */
    var timer: Timer? = null

    /**
     * Sets up the screen and bar colours, starts the first load, and wires the retry, home and
     * back buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val activity = this@LatestNewsActivity ;
        super.onCreate(savedInstanceState)

        binding = ActivityLatestnewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // translucent status cleared, so both flags are set before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //Change status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped before parsing, so a stored "#1A 2B3C" becomes "#1A2B3C";
        // Color.parseColor throws IllegalArgumentException if what remains is not a colour it
        // recognises, and onCreate then fails.
        window.statusBarColor =
            Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor =
            Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))


        // INVISIBLE keeps the view's layout space, unlike GONE; the view stays hidden until a load
        // decides there is nothing to show.
        binding.latestnewsErrorView.setVisibility(View.INVISIBLE)


        // The first load starts here; later loads come only from the retry listener.
        getWhatsOnData()


        binding.latestnewsErrorView.setRetryListener {
            // Hides the error view before retrying. It becomes visible again if the new load
            // returns an empty events array, fails with nothing loaded or finds no connection.
            binding.latestnewsErrorView.setVisibility(View.INVISIBLE)
            getWhatsOnData()
        }

        //home button
        binding.btnHome.setOnClickListener { view ->
            startActivity(Intent(this@LatestNewsActivity, HomeActivity::class.java))
            finish()
        }

        // Same routing as onBackPressed. If "comes_from" is "MemberActivity", the activity only
        // finishes, returning to the screen below it. Any other value, or no extra at all, opens
        // HomeActivity with a swipe-left animation and then finishes.
        binding.imgBackProduct.setOnClickListener { view ->
            Log1.i("Myy inside LatestNewsActivity = ", "img_back_product onBackPressed")
            val i: Intent = getIntent();
            val comesFrom = i.getStringExtra("comes_from")
            Log1.i("Myy LatestNewsActivity img_back_product onBackPressed comesFrom = ", "" + comesFrom)
            // A missing extra is handled like an unknown value, so a plain launch still ends on
            // HomeActivity.
            if (comesFrom != null) {
                if (comesFrom.equals("MemberActivity")) {
                    Log1.i("Myy LatestNewsActivity img_back_product = ", "go back to ESponsersKnowledgeBaseActivity")
                    finish()
                } else {

                    Log1.i("Myy LatestNewsActivity img_back_product onBackPressed = ", "go back to HomeActivity")
                    startActivity(Intent(activity, HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(activity)
                    finish()
                }
            } else {
                Log1.i("Myy LatestNewsActivity img_back_product = ", "else go back to ESponsersKnowledgeBaseActivity")
                startActivity(Intent(activity, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(activity)
                finish()
            }
        }


    }

    /**
     * The adapter receives this same instance, and the timer task reads its size. It is cleared
     * and refilled in place on each successful load, so the carousel and the timer both see the
     * new contents.
     */
    val whatson_list: ArrayList<WhatsonPojo> = ArrayList()

    /**
     * Checks connectivity first. When online, it shows the loading animation and sends the
     * request; results arrive in onResponse or onError. When offline, it clears and hides the list
     * and warns right away.
     */
    fun getWhatsOnData() {

        // Lifemark is null only if applicationContext is null; then the comparison with true is
        // false and the offline branch runs.
        val lifemark: Lifemark? = applicationContext?.let { Lifemark(it) }
        if (lifemark?.isNetworkConnected() == true) {
            startAnim()
            val url = Singleton1.getInstance().getAPIBASEURL() +"/home/homepagenewlayout"

            val sharedPreferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            if(sharedPreferences != null){
                sharedPreferences.getString(getString(R.string.user_id),"")
            }
            getSharedPreferences("CharityPopup", Context.MODE_PRIVATE)


            // Credentials come from string resources and are joined as "user:pass". For example,
            // user "a" and pass "b" give "a:b", which is then Base64 encoded.
            val authUser: String = getString(R.string.api_auth_user)
            val authPass: String = getString(R.string.api_auth_pass)
            val authString = "$authUser:$authPass"
            // NO_WRAP keeps the encoded value on one line; a newline inside a header value would
            // make the Authorization header invalid.
            val encoding: String = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)

            // OkHttp calls the authenticator only after a 401 challenge. The first request
            // therefore goes without credentials, and the retry carries the Basic header.
            var httpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // If the rejected request already carried these exact credentials, returning
                    // null stops further retries, and the 401 reaches onError instead of looping.
                    if (response.request.header("Authorization") == "Basic $encoding") return null
                    val request: Request =response.request.newBuilder().header("Authorization", "Basic $encoding").build()
                    return request
                }
            }).build()

            // This object only feeds the log line below; the request body is sent form-encoded
            // through addBodyParameter with the same two values.
            var params = JSONObject();

            params.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params.put("user_id", "")

            Log1.i("Myy DashboardActivity getWhatsOnData API parameter = ", "" + params.toString()+" Api URL :- "+url)
            // POSTs site_id and an empty user_id as form fields. The tag "test" lets
            // AndroidNetworking cancel this request by tag.
            AndroidNetworking.post(url)
                .setOkHttpClient(httpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", "")
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                // Stops the animation first, so every outcome below leaves it stopped. Any
                // JSONException, such as a missing "status" key or a non-object element, falls
                // into the catch at the end.
                override fun onResponse(response: JSONObject) {

                    stopAnim()
                    Log1.i("Myy DashboardActivity getWhatsOnData API ","Full Responce :- "+ response)

                    try {
                        // getString turns a numeric JSON value into text, so both "status": 200
                        // and "status": "200" match here.
                        if (response.getString("status").equals("200")) {
                            // A response without "events" takes the else branch further down,
                            // which hides the list but does not show the error view.
                            if(response.has("events")) {
                                Log1.i("Myy DashboardActivity getWhatsOnData Egift getWhatsOnData = ", "getting data")

                                // Cleared before refilling so that a retry replaces the earlier
                                // events instead of appending duplicates.
                                whatson_list.clear()

                                Log1.i("Myy DashboardActivity getWhatsOnData = ", "events array is not null")
                                val eventsArray = response.getJSONArray("events")
                                Log1.i("Myy DashboardActivity getWhatsOnData ", "res eventsArray = " + eventsArray)

                                // Each element must be a JSON object; getJSONObject throws on
                                // anything else, which ends the loop and goes to the catch.
                                for (i in 0 until eventsArray.length()) {
                                    // values start empty for each event when a key is missing
                                    var event_id = ""
                                    // Every field is reset per event, so an event without a key
                                    // keeps that field empty.
                                    var event_title = ""
                                    var event_startdate = ""
                                    var event_enddate = ""
                                    var event_displaydate = ""
                                    var event_image = ""
                                    var event_seourl = ""
                                    var event_desc = ""
                                    var event_contact_website = ""
                                    var status = ""

                                    val eventsObj = eventsArray.getJSONObject(i)
                                    // has() guards each read, so a missing key leaves the empty
                                    // default rather than throwing.
                                    if (eventsObj.has("event_id")) {
                                        event_id = eventsObj.getString("event_id")
                                    }

                                    if (eventsObj.has("event_title")) {
                                        event_title = eventsObj.getString("event_title")
                                    }

                                    if (eventsObj.has("event_startdate")) {
                                        event_startdate = eventsObj.getString("event_startdate")
                                    }

                                    if (eventsObj.has("event_enddate")) {
                                        event_enddate = eventsObj.getString("event_enddate")
                                    }

                                    if (eventsObj.has("event_displaydate")) {
                                        event_displaydate = eventsObj.getString("event_displaydate")
                                    }

                                    if (eventsObj.has("event_image")) {
                                        event_image = eventsObj.getString("event_image")
                                    }

                                    if (eventsObj.has("event_seourl")) {
                                        event_seourl = eventsObj.getString("event_seourl")
                                    }

                                    if (eventsObj.has("event_desc")) {
                                        event_desc = eventsObj.getString("event_desc")
                                    }

                                    if (eventsObj.has("event_contact_website")) {
                                        event_contact_website = eventsObj.getString("event_contact_website")
                                    }

                                    if (eventsObj.has("status")) {
                                        status = eventsObj.getString("status")
                                    }

                                    val whatson_pojo = WhatsonPojo()
                                    whatson_pojo.setEvent_id(event_id)
                                    whatson_pojo.setEvent_title(event_title)
                                    whatson_pojo.setEvent_desc(event_desc)
                                    whatson_pojo.setEvent_startdate(event_startdate)
                                    whatson_pojo.setEvent_enddate(event_enddate)
                                    whatson_pojo.setEvent_displaydate(event_displaydate)
                                    whatson_pojo.setEvent_image(event_image)
                                    whatson_pojo.setEvent_seourl(event_seourl)
                                    whatson_pojo.setEvent_contact_website(event_contact_website)
                                    whatson_pojo.setStatus(status)

                                    whatson_list.add(whatson_pojo)

                                }
                                // An empty events array counts as nothing to show. The list is
                                // hidden and the error view with its retry action is shown.
                                if (whatson_list.size.equals(0)) {
                                    Log1.i("Myy DashboardActivity getWhatsOnData = ", "data size 0 if not empty")
                                    binding.myWhatsOnLv.setVisibility(View.GONE)
                                    binding.latestnewsErrorView.setVisibility(View.VISIBLE)
                                } else {
                                    Log1.i("Myy DashboardActivity getWhatsOnData = ", "data size not 0")
                                    binding.myWhatsOnLv.setVisibility(View.VISIBLE)
                                    binding.latestnewsErrorView.setVisibility(View.GONE)


                                    // Both branches open WebviewActivity with the event's contact
                                    // website as the link. The only difference is item_name. An
                                    // image click sends the raw title. Any other click sends the
                                    // title through Html.fromHtml, so tags and entities are
                                    // removed, for example "Food &amp; Drink" becomes "Food &
                                    // Drink".
                                    binding.whatsonViewpager.adapter = WhatsonAdapter(applicationContext,
                                        whatson_list) { whatsonPojo, position, objectName, viewobject ->
                                        if(objectName.equals("imgWhatsonClicked")){
                                            Log1.i("Myy DashboardActivity ","getWhatsOnData if imgBannereCompare1 clicked for event_title = "+whatsonPojo.getEvent_title()+" and event_contact_website = "+whatsonPojo.getEvent_contact_website())
                                            val i = Intent(
                                                applicationContext,
                                                WebviewActivity::class.java
                                            )

                                            i.putExtra(
                                                "item_link",
                                                whatsonPojo.getEvent_contact_website()
                                            )
                                            i.putExtra("item_html", "")
                                            i.putExtra("item_name", whatsonPojo.getEvent_title())
                                            // hide_header and comes_from are passed as strings,
                                            // and WebviewActivity reads them by these keys.
                                            i.putExtra("hide_header", "true")
                                            i.putExtra(
                                                "comes_from",
                                                "DashboardActivity"
                                            )
                                            startActivity(i)
                                        } else {
                                            Log1.i("Myy DashboardActivity ","getWhatsOnData else clicked")
                                            val i = Intent(
                                                applicationContext,
                                                WebviewActivity::class.java
                                            )

                                            i.putExtra(
                                                "item_link",
                                                whatsonPojo.getEvent_contact_website()
                                            )
                                            i.putExtra("item_html", "")
                                            i.putExtra(
                                                "item_name",
                                                Html.fromHtml(whatsonPojo.getEvent_title()).toString()
                                            )
                                            i.putExtra("hide_header", "true")
                                            i.putExtra(
                                                "comes_from",
                                                "DashboardActivity"
                                            )
                                            startActivity(i)
                                        }
                                    }

                                    //recycler view slider
                                    try {
                                        // TimerTask runs on the Timer's own background thread, so
                                        // the page change is posted to the pager to run on the UI
                                        // thread.
                                        val timerTask: TimerTask = object : TimerTask() {
                                            override fun run() {
                                                // Guards the modulo below against division by zero
                                                // if a later load has emptied the shared list.
                                                if (!whatson_list.size.equals(0)) {
                                                    binding.whatsonViewpager.post(Runnable {
                                                        // The index wraps with modulo. With 3 events on
                                                        // index 2, (2 + 1) % 3 = 0, so the carousel returns
                                                        // to the first event.
                                                        binding.whatsonViewpager.setCurrentItem(
                                                            (binding.whatsonViewpager.getCurrentItem()
                                                                .plus(1)) % (whatson_list.size)
                                                        )
                                                    })

                                                }
                                            }
                                        }
                                        timer = Timer()
                                        // The first advance comes 3000 ms after scheduling, then
                                        // one every 3000 ms after that.
                                        timer?.schedule(timerTask, 3000, 3000)
                                    } catch (e: Exception) {
                                        Log1.i("Myy Error ","in recyclerViewWhatson slider timerTask = "+e)
                                    }

                                    // With a single event there is no other page to move to, so
                                    // both arrows are hidden.
                                    if (whatson_list.size.equals(1)){
                                        binding.imgLeftarrow.visibility = View.GONE
                                        binding.imgRightarrow.visibility = View.GONE
                                    }

                                    Log1.i("Myy DashboardActivity getWhatsOnData = ","count = 1 and whatson_list.size = "+whatson_list.size)
                                    // Steps back one page. On index 0 it sets the same index
                                    // again, so the left arrow never goes below the first page.
                                    binding.imgLeftarrow.setOnClickListener { view ->
                                        var current_item = binding.whatsonViewpager.currentItem
                                        if (current_item > 0) {
                                            var new_current_item = current_item - 1
                                            binding.whatsonViewpager.setCurrentItem(new_current_item)

                                        } else if (current_item == 0) {
                                            binding.whatsonViewpager.setCurrentItem(current_item)

                                        }
                                    }

                                    // Steps forward one page. Unlike the timer it does not wrap:
                                    // with 3 events on index 2 it requests index 3.
                                    binding.imgRightarrow.setOnClickListener { view ->
                                        var new_current_item: Int = binding.whatsonViewpager.getCurrentItem() + 1
                                        binding.whatsonViewpager.setCurrentItem(new_current_item)
                                    }
                                }
                            }else{
                                // Without an "events" key the list is cleared and hidden, but the
                                // error view keeps its current visibility.
                                Log1.i("Myy DashboardActivity getWhatsOnData getWhatsOnData = ", "empty data")
                                whatson_list.clear()
                                binding.myWhatsOnLv.setVisibility(View.GONE)
                            }


                        } else {
                            // Any status other than "200" clears and hides the list and shows a
                            // warning toast. The error view is not shown here, so no retry button
                            // appears on this path.
                            stopAnim()
                            whatson_list.clear()
                            if (whatson_list.size.equals(0)) {
                                binding.myWhatsOnLv.setVisibility(View.GONE)
                            }

                            Log1.i("Myy DashboardActivity getWhatsOnData card API res else Error"," :- "+ response)
                            // The local copy shadows the activity property so the null check and
                            // the toast use the same value.
                            var applicationContext = applicationContext
                            if (applicationContext != null) {
                                Toasty.warning(
                                    applicationContext,
                                    "Something went wrong please try again !",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        // The list is hidden only if nothing was parsed. Events added before the
                        // exception stay in whatson_list, but no new adapter was set for them.
                        stopAnim()
                        if (whatson_list.size.equals(0)) {
                            binding.myWhatsOnLv.setVisibility(View.GONE)
                        }
                        Log1.i("Myy DashboardActivity getWhatsOnData card API ", "catch Error :- " + e)

                        var applicationContext = applicationContext
                        if (applicationContext != null) {
                            Toasty.warning(
                                applicationContext,
                                "Something went wrong please try again !",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                }

                // Called for network failures and for HTTP errors, including a 401 that the
                // authenticator gave up on.
                override fun onError(error: ANError) {
                    stopAnim()
                    // A network or HTTP failure shows no toast. When the list holds nothing it is
                    // hidden and the error view with its retry action is shown.
                    if (whatson_list.size.equals(0)) {
                        binding.myWhatsOnLv.setVisibility(View.GONE)
                        binding.latestnewsErrorView.setVisibility(View.VISIBLE)
                    }
                    Log1.i("Myy DashboardActivity getWhatsOnData get_ecard API ", "onError :- "+ error)
                }

            })
        } else {
            // No request is made offline.
            Log1.i("Myy DashboardActivity getWhatsOnData Egift ", "no internet connection")
            // Offline, any earlier events are dropped and the list is hidden, with the error view
            // and its retry action shown, before the warning is shown.
            whatson_list.clear()
            if (whatson_list.size.equals(0)) {
                binding.myWhatsOnLv.setVisibility(View.GONE)
                binding.latestnewsErrorView.setVisibility(View.VISIBLE)
            }
            var applicationContext = applicationContext
            if (applicationContext != null) {
                Toasty.warning(
                    applicationContext,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }



    /**
     * Starts the loading indicator. getWhatsOnData calls it only when a request is actually sent,
     * and each callback path stops it again.
     */
    fun startAnim() {
        binding.mycashbackloading.start()
    }

    fun stopAnim() {
        binding.mycashbackloading.stop()
    }

    /**
     * The timer is cancelled before super.onDestroy, so no scheduled task runs again and posts to
     * the pager of a destroyed activity.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Routes back exactly like the back arrow: "MemberActivity" only finishes, and anything else,
     * or a missing extra, goes to HomeActivity with a swipe-left animation.
     */
    override fun onBackPressed() {
        val i: Intent = getIntent()
        val comesFrom = i.getStringExtra("comes_from")
        Log1.i("Myy LatestNewsActivity onBackPressed comesFrom = ",""+comesFrom)
        if (comesFrom != null) {
            if (comesFrom.equals("MemberActivity")) {
                Log1.i("Myy LatestNewsActivity onBackPressed = ", "go back to ESponsersKnowledgeBaseActivity")
                finish()
            } else {

                Log1.i("Myy LatestNewsActivity img_back_comingsoon onBackPressed = ", "go back to HomeActivity")
                startActivity(Intent(this, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        } else {
            Log1.i("Myy LatestNewsActivity img_back_comingsoon onBackPressed = ", "else go back to ESponsersKnowledgeBaseActivity")
            startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()

        }
    }


}
