/*
 * Shows the compare landing screen: it inflates its own layout into a shared base frame, sets up
 * toolbar and menus, loads compare banners from the API into a self-sliding pager, and opens the
 * detail screen on a button tap. Banner loading starts in onCreate and calls back into the view
 * bindings and the shared my_second_banner_list, which the click handler and the slide TimerTask
 * both read. The slide timer is kept in a field so onDestroy can cancel it. Back navigation goes
 * through gotoBackpress, which first closes the side drawer and otherwise picks a route from the
 * "comes_from" extra.
 */
package com.mivodor.ECompare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo
import com.mivodor.ECompare.HomePageECompareBanner.SecondBannerECompareAdapter
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityEcompareBinding
import com.mivodor.databinding.ActivityNewBaseBinding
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

class ECompareActivity : NewBaseActivity(){
    val TAG = "Myy ECompareActivity "

    /**
     * Binding for this screen's own content; valid only after onCreate has inflated it into the
     * base frame, so the network callbacks and startAnim/stopAnim rely on onCreate having run
     * first.
     */
    private lateinit var binding: ActivityEcompareBinding
    /**
     * Binding for the shared base layout that holds the toolbar, drawer and the content_frameBase
     * container.
     */
    private lateinit var binding2: ActivityNewBaseBinding

    /**
     * Banners parsed from the last successful response; the pager adapter, the slide timer's
     * modulo and the dot-visibility check all read this same list, so it is cleared and refilled
     * in place rather than replaced.
     */
    val my_second_banner_list = ArrayList<BannerEComparePojo>()

    /**
     * Holds the slide timer so onDestroy can cancel it; null when no banners were shown or after
     * destroy.
     */
    var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must be the content view before findViewById can find content_frameBase,
        // the back button and the drawer that the later steps use.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        //------set layout to main activity
        val frameLayout2 = findViewById<FrameLayout>(R.id.content_frameBase) as FrameLayout
        // This screen's layout is added as a child of the base frame rather than set as the
        // content view, so the base toolbar and menus stay around it.
        binding = ActivityEcompareBinding.inflate(layoutInflater)
        frameLayout2.addView(binding.root)

        // The toolbar's back icon takes the same route as the system back key, including closing
        // an open drawer first.
        val tblMoredisBack = findViewById<ImageView>(R.id.backButtonBase)
        tblMoredisBack.setOnClickListener { gotoBackpress() }

        // The base-class setup calls run after both layouts are attached, since they work on views
        // from the base layout.
        super.changeColorsOfApp()

        //toolbar code
        super.adjustToolbar("AppIcon", getString(R.string.Compare111), "Center", "Home", "WithDrawerAndBottom")
        //setting drawer and bootm navi
        super.accessBottomAndSideMenu("ECompareActivity")
        //keep the soft keyboard hidden
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        //=========== code for setBannerAdapter Dynamic
        getSecondBannerListDynamic()
        //=========== end code for setBannerAdapter Dynamic

        // =========== direct click code =========
        binding.btnNavigatecomparedetail.setOnClickListener {
            // Marks the opened screen's origin as "ECompareFragment" through the "comes_from"
            // extra before starting it with a swipe-left transition.
            Log1.i(TAG, "inside = btnNavigatecomparedetail clicked")
            val itemin = Intent(this, ECompareInnerActivity::class.java)
            itemin.putExtra("comes_from", "ECompareFragment")  //send where to go. activity or back
            startActivity(itemin)
            Animatoo.animateSwipeLeft(this);
        }
        //======= end direct click code ========
    }

    /**
     * Routes the system back key through gotoBackpress so drawer handling and the chosen return
     * target match the toolbar back icon.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    override fun onDestroy() {
        // Stops the slide timer so its background thread no longer posts page changes to a pager
        // of a destroyed screen.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Decides where back goes: an open start drawer is only closed and the screen stays; otherwise
     * the screen finishes, and HomeActivity is started first unless the caller passed "comes_from"
     * = "AccountOverviewFragment".
     */
    fun gotoBackpress() {
        //------- close the drawer first if it is open
        val drawerLayout = findViewById<View>(R.id.drawer_layoutBase) as DrawerLayout
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            Log1.i(TAG, "inside  = onBackPressed")
            // Null when the launching intent carried no "comes_from" extra; that case is handled
            // by the run block below and, like any unmatched value, opens HomeActivity.
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")
            comesFrom?.let {
                // Example: "AccountOverviewFragment" only finishes and returns to whatever is
                // below in the back stack, while "ECompareFragment" or null start HomeActivity and
                // then finish.
                if (it.equals("AccountOverviewFragment")) {
                    Log1.i(TAG, "onBackPressed = go back HomeActivity")
                    finish()
                } else {
                    Log1.i(TAG, "inside onBackPressed")
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
            } ?: run {
                Log1.i(TAG, "inside else = onBackPressed")
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Starts the loading animation view; paired with stopAnim in both network callbacks.
     */
    fun startAnim(){
        binding.ecompareloading.start()
    }

    fun stopAnim(){
        binding.ecompareloading.stop()
    }

    /**
     * Loads the "ecompare" banners: when online it shows the loader, posts site_id and banner_cat
     * with Basic auth, parses the "data" array into my_second_banner_list, then binds the pager,
     * dots and slide timer. Offline, a non-"200" status, a network error or any exception along
     * the way hide the banner section instead.
     */
    fun getSecondBannerListDynamic() {
        //set second home banner

        var mcontext = applicationContext
        var lifemark = Lifemark(mcontext)

        try {
            // When there is no network the request is never made; the else branch shows a warning
            // toast and hides the banner section.
            if (lifemark.isNetworkConnected()) {
                startAnim()
                val urlAPI =
                    Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner"
                val androidLoginSession = getSharedPreferences(
                    getString(R.string.login_detail), Context.MODE_PRIVATE
                )
                if (androidLoginSession != null) {
                    val user_id = androidLoginSession.getString(
                        getString(R.string.user_id),
                        ""
                    )
                }
                //===== Basic Auth

                val credential: String =
                    getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                // Builds the Authorization value as "Basic " plus the Base64 of "user:pass";
                // NO_WRAP keeps it on one line, since a trailing newline would break the header.
                val basicAuth =
                    "Basic " + Base64.encodeToString(
                        credential.toByteArray(),
                        Base64.NO_WRAP
                    )

                val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            // Returns null when the request that was rejected already carried this
                            // same header, which ends OkHttp's retry instead of resending
                            // identical credentials forever; otherwise it resends once with the
                            // header added.
                            if (response.request.header("Authorization") == basicAuth) return null
                            return response!!.request.newBuilder()
                                .header("Authorization", basicAuth)
                                .build()
                        }
                    }).build()


                // These parameters appear only in the log line; the request body gets its own
                // site_id and banner_cat through addBodyParameter below.
                val paramss2 = JSONObject()
                paramss2.put("site_id", Singleton1.getInstance().getMY_SITEID())
                paramss2.put("banner_cat", "ecompare")

                Log1.i(
                    TAG,
                    "getSecondBannerListDynamic get_myecard Ecard API parameter :- " + paramss2 + " Api URL :- " + urlAPI
                )

                // Posts the two values as form body fields using the client with the authenticator
                // above, and delivers the parsed JSON object or an ANError to the listener.
                AndroidNetworking.post(urlAPI)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("banner_cat", "ecompare")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object :
                        JSONObjectRequestListener {
                        // The loader stops on every response before parsing, so it does not keep
                        // spinning when parsing later fails.
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(TAG, "getSecondBannerListDynamic api Full Responce :- $response")

                            try {

                                // getString turns a numeric status into text, so both 200 and
                                // "200" in the JSON pass the check below; a missing "status"
                                // throws and is caught by the outer catch, which hides the
                                // section.
                                val responceOfApi =
                                    response.getString("status")

                                if (responceOfApi == "200") {

                                    try {
                                        // A "200" response without "data" leaves the list and the
                                        // banner section as they are and only logs.
                                        if (response.has("data")) {
                                            Log1.i(
                                                TAG,
                                                "getSecondBannerListDynamic api data array is not null"
                                            )

                                            // Clearing first keeps a repeated call from appending
                                            // a second copy of the same banners.
                                            my_second_banner_list.clear()
                                            // ============== ============== starting normal banner method
                                            val BannerListArray = response.getJSONArray("data")
                                            //===========home banner list ============
                                            for (i in 0 until BannerListArray.length()) {
                                                val jsonObject: JSONObject =
                                                    BannerListArray.getJSONObject(i)
                                                // Each field defaults to an empty string, so a
                                                // banner missing a key still gets an entry; for
                                                // example an item without "banner_link" gets "" and
                                                // its click later opens nothing.
                                                var id = ""
                                                var site_id = ""
                                                var banner_name = ""
                                                var banner_image = ""
                                                var banner_link = ""
                                                var status = ""
                                                var banner_cat = ""


                                                if (jsonObject.has("id"))
                                                    id = jsonObject.getString("id")
                                                if (jsonObject.has("site_id"))
                                                    site_id = jsonObject.getString("site_id")
                                                if (jsonObject.has("banner_name"))
                                                    banner_name = jsonObject.getString("banner_name")
                                                if (jsonObject.has("banner_image"))
                                                    banner_image =
                                                        jsonObject.getString("banner_image")
                                                if (jsonObject.has("banner_link"))
                                                    banner_link =
                                                        jsonObject.getString("banner_link")
                                                if (jsonObject.has("status"))
                                                    status = jsonObject.getString("status")


                                                if (jsonObject.has("banner_cat"))
                                                    banner_cat = jsonObject.getString("banner_cat")

                                                // banner_cat is not a constructor argument, so it is
                                                // set through the setter right after construction.
                                                val mbannerList = BannerEComparePojo(
                                                    id,
                                                    site_id,
                                                    banner_name,
                                                    banner_image,
                                                    banner_link,
                                                    status,

                                                    )

                                                mbannerList.setBanner_cat(banner_cat)

                                                my_second_banner_list.add(mbannerList)

                                            }

                                            //==================== banner ui viewpager start

                                            // ================ offer viewpager set and swipe up timer start =================

                                            try {

                                                Log1.i(
                                                    TAG,
                                                    "getSecondBannerListDynamic view_pager my_second_banner_list.size = ${my_second_banner_list.size} "
                                                )

                                                // Example: an empty "data" array gives size 0, so
                                                // the pager is made invisible and the whole section
                                                // removed; no adapter or timer is set up in that
                                                // case.
                                                if (my_second_banner_list.size == 0) {
                                                    //no banners: hide the banner section

                                                    binding.viewPagerSecondBanner.visibility = View.INVISIBLE
                                                    binding.tblLayoutSecondbanner.visibility = View.GONE
                                                } else {

                                                    binding.viewPagerSecondBanner.visibility =
                                                        View.VISIBLE
                                                    binding.tblLayoutSecondbanner.visibility =
                                                        View.VISIBLE


                                                    var dotsIndicatorSB =
                                                        binding.secondBannerDotsIndicator

                                                    val viewPagerBanner = binding.viewPagerSecondBanner

                                                    viewPagerBanner.let {
                                                        // The adapter gets the shared list plus two fixed
                                                        // labels, and the lambda receives the clicked
                                                        // banner, its position, the name of the tapped view
                                                        // and the view itself.
                                                        val bannerAdapter = SecondBannerECompareAdapter(
                                                            this@ECompareActivity,
                                                            my_second_banner_list,"home","secondbanner"
                                                        ) { itemList, itemClicked, itemName, viewitem ->
                                                            // Handle item click event here

                                                            if (itemName.equals("imgBannereCompare1")) {
                                                                Log1.i(
                                                                    TAG,
                                                                    "getSecondBannerListDynamic if imgBannereCompare1 clicked for banner_link = ${itemList.getBanner_link()}"
                                                                )

                                                                // Only a non-empty banner_link opens the web screen,
                                                                // passing the link with empty "item_html" and
                                                                // "item_name"; an empty link only logs.
                                                                if (!itemList.getBanner_link().equals(""))
                                                                {
                                                                    val itemin = Intent(this@ECompareActivity, WebviewActivity2RemoveHeader::class.java)
                                                                    itemin.putExtra(
                                                                        "item_link", itemList.getBanner_link()
                                                                    )
                                                                    itemin.putExtra("item_html", "")
                                                                    itemin.putExtra("item_name", "")

                                                                    this@ECompareActivity.startActivity(itemin)
                                                                }else
                                                                {
                                                                    Log1.i(
                                                                        TAG,
                                                                        "getSecondBannerListDynamic else banner_link empty"
                                                                    )
                                                                }

                                                            }
                                                            else {

                                                                Log1.i(
                                                                    TAG,
                                                                    "getSecondBannerListDynamic else clicked"
                                                                )
                                                            }


                                                        }

                                                        // The dots indicator is bound after the adapter is
                                                        // set, so it can read the page count from the pager.
                                                        viewPagerBanner.adapter = bannerAdapter


                                                        dotsIndicatorSB.setViewPager2(viewPagerBanner)

                                                        try {
                                                            // code for automatic sliding
                                                            val timerTask: TimerTask =  object  : TimerTask(){
                                                                // Runs on the Timer's background thread, so the page
                                                                // change is posted to the pager to run on the main
                                                                // thread; the size check avoids a modulo by zero.
                                                                override fun run() {
                                                                    if (my_second_banner_list.size != 0) {
                                                                        viewPagerBanner.post {
                                                                            // Advances one page and wraps: with 3 banners on
                                                                            // page 2, (2 + 1) % 3 = 0 returns to the first.
                                                                            viewPagerBanner.setCurrentItem(
                                                                                (viewPagerBanner.getCurrentItem() + 1) % my_second_banner_list.size
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // First slide comes 3 seconds after scheduling and
                                                            // then every 3 seconds until onDestroy cancels the
                                                            // timer.
                                                            timer = Timer()

                                                            //########## 1000 = 1 seconds #############
                                                            timer?.schedule(
                                                                timerTask,
                                                                3000,
                                                                3000
                                                            )

                                                        } catch (ex: Exception) {
                                                            Log1.i(
                                                                TAG,
                                                                "Error in ECompareActivity viewPagerSecondBanner slider timerTask = $ex"
                                                            )
                                                        }

                                                        // A single banner has nothing to page between, so
                                                        // the dots are removed; two or more show them.
                                                        if (my_second_banner_list.size == 1) {
                                                            dotsIndicatorSB.visibility = View.GONE
                                                        } else {

                                                            dotsIndicatorSB.visibility = View.VISIBLE
                                                        }

                                                    } //end vie pager

                                                } //end if error to fetch banner list
                                            } catch (e: Exception) {

                                                Log1.i(
                                                    TAG,
                                                    "getSecondBannerListDynamic API catch ex = $e"
                                                )

                                                // Any failure while binding the pager or starting
                                                // the timer hides the whole banner section rather
                                                // than leaving it half set up.
                                                binding.tblLayoutSecondbanner.visibility = View.GONE
                                            }

                                        } else {
                                            Log1.i(
                                                TAG,
                                                "getSecondBannerListDynamic api data array is null"
                                            )
                                        }
                                    } catch (e: Exception) {

                                        Log1.i(
                                            TAG,
                                            "getSecondBannerListDynamic API catch ex = $e"
                                        )

                                        // Catches JSON errors inside the "200" branch, such as
                                        // "data" not being an array or an item not being an
                                        // object.
                                        binding.tblLayoutSecondbanner.visibility = View.GONE
                                    }
                                } else {
                                    //===== error here so hide banner
                                    binding.tblLayoutSecondbanner.visibility = View.GONE
                                    Log1.i(TAG, "getSecondBannerListDynamic res not 200")
                                }

                            } catch (e: Exception) {
                                // error here so hide banner
                                Log1.i(
                                    TAG,
                                    "getSecondBannerListDynamic API catch ex = $e"
                                )

                                binding.tblLayoutSecondbanner.visibility = View.GONE
                            }
                        }

                        // Network or HTTP failures stop the loader and hide the banner section;
                        // the rest of the screen stays usable.
                        override fun onError(error: ANError) {
                            stopAnim()

                            // error here so hide banner
                            binding.tblLayoutSecondbanner.visibility = View.GONE

                            Log1.i(TAG, "getSecondBannerListDynamic API onError :- $error")

                        }
                    })
            } else {
                // Shows the no-internet warning as a short toast with its icon; no retry is
                // scheduled.
                val toastyConfig = Toasty.warning(
                    this,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                )
                toastyConfig.show()

                // error here so hide banner
                binding.tblLayoutSecondbanner.visibility = View.GONE

                Log1.i(TAG, "getSecondBannerListDynamic no internet")
            }
        } catch (ex: Exception) {
            // Outer catch for failures while setting up the request itself, before any callback;
            // it hides the section the same way as the other error paths.
            Log1.i(TAG, "Error in getSecondBannerListDynamic catch ex = $ex")

            // error here so hide banner
            binding.tblLayoutSecondbanner.visibility = View.GONE

        } //end catch

    }


}
