/*
 * Shows a two-column grid of link-card merchants and runs the token steps that lead to the user's
 * saved card list. onCreate builds the screen inside the base layout and reads the host, base URL
 * and API key from the login_detail preferences. It then starts two independent chains.
 * getLinkcardshoplist fills coupondata_list and the grid, while get_p4ptoken uses the server's
 * success and token values to choose between ssoRegister, getp4pRefreshToken and getCardList. The
 * four methods that post through AndroidNetworking check connectivity with Lifemark first; when
 * offline they stop the shared loader and show a warning toast instead of calling the server.
 */
package com.mivodor.LinkYourCard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.app.TypeManuallyDialogFragment
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.apiInterface.RetrofitClient
import com.mivodor.apiInterface.TokenManager
import com.mivodor.apiInterface.UserCard
import com.mivodor.databinding.ActivityLinkyourcardBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException
import org.json.JSONObject

/**
 * Activity that hosts its own layout inside the base screen's content frame and owns the merchant
 * list, the token chain and card unlinking; startAnim and stopAnim drive one loader that every
 * request shares, so whichever request finishes first hides it.
 */
class LinkYouCardActivity : NewBaseActivity() {

    /**
     * Holds the shared base layout with the toolbar, drawer and content_frameBase; this screen's
     * own layout is added as a child of that frame.
     */
    private lateinit var baseBinding: ActivityNewBaseBinding
    /**
     * Assigned in onCreate and used by every later method to reach views, so no method here may
     * run before onCreate has set it.
     */
    lateinit var binding: ActivityLinkyourcardBinding
    /**
     * Prefix passed to every log call in this activity.
     */
    val TAG  = "Myy LinkYouCardActivity "
    /**
     * Assigned only when a non-empty merchant list arrives; as a lateinit, reading it before the
     * first successful load throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Replaced by a new adapter each time getLinkcardshoplist loads a non-empty list.
     */
    private var online_shop_deals_coupon: LinkYourCardAdapter? = null
    /**
     * Reset to 0 at the start of each merchant-list request; isLoading is set back to false
     * whenever a response or error is handled.
     */
    var pageList = 0
    var isLoading = false
    var atoz = false
    var array = arrayOf("Melbourne", "Vienna", "Vancouver", "Toronto", "Calgary", "Adelaide", "Perth",
        "Auckland", "Helsinki", "Hamburg", "Munich", "New York", "Sydney", "Paris", "Cape Town", "Barcelona",
        "London", "Bangkok")

    /**
     * These three are read once from login_detail in onCreate and default to an empty string when
     * the key is absent. They are passed to TypeManuallyDialogFragment and RetrofitClient and are
     * logged by each coroutine launcher.
     */
    var xWebsiteHost = ""
    var points4purposeBaseUrl = ""
    var points4purposeAPiKey = ""


    /**
     * Cleared at each saved-card response.
     */
    val my_savedcard_list = ArrayList<UserCard>()
    /**
     * Owned by the activity and handed as the same list object to LinkYourCardAdapter;
     * getLinkcardshoplist clears and refills it on every successful or non-200 response.
     */
    val coupondata_list = ArrayList<LinkYourCardPojo>()

    var str_txt = ""

    var searchItemArr = arrayOf(
        "All", "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    /**
     * Setup order matters: the base layout must be the content view before findViewById can find
     * content_frameBase, the drawer or the back button, and the preference fields must be filled
     * before the dialog or the token chain uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        val contentFrameBase = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityLinkyourcardBinding.inflate(layoutInflater)
        // Attaches this screen's layout into the base frame, so views from both bindings live in
        // one hierarchy.
        contentFrameBase.addView(binding.root)

        // The toolbar back button goes through gotoBackpress, the same path as the system back
        // key.
        val activityCons = findViewById<ImageView>(R.id.backButtonBase)
        activityCons.setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon","Link Your Card","Center","Home","WithDrawerAndBottom")
        super.accessBottomAndSideMenu("LinkYouCardActivity")

        // Starts the loader at once so it shows before either request below has been sent.
        binding.onlinecouponloading.start()

        binding.errorView.setVisibility(View.INVISIBLE)

        var window: Window? = window

        // Keeps the soft keyboard hidden when the screen opens.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        // Spaces are stripped from the stored colour text before parsing; Color.parseColor throws
        // IllegalArgumentException for an unrecognised format, which would stop onCreate at this
        // line.
        binding.onlinecouponloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ","")))

        // Reads with an empty-string default, so a missing key leaves the field as an empty string
        // rather than null.
        var sharedPreferences =  getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        xWebsiteHost = sharedPreferences?.getString(getString(R.string.xWebsiteHost),"").toString()
        points4purposeBaseUrl = sharedPreferences?.getString(getString(R.string.points4purposeBaseUrl),"").toString()
        points4purposeAPiKey = sharedPreferences?.getString(getString(R.string.points4purposeAPiKey),"").toString()

        Log1.i(TAG,"xWebsiteHost = $xWebsiteHost")
        Log1.i(TAG,"points4purposeBaseUrl = $points4purposeBaseUrl")

        // Both this call and get_p4ptoken post asynchronously, so their responses can arrive in
        // either order; each calls stopAnim on response.
        getLinkcardshoplist()

        // The card-list area stays hidden until the token chain reaches getCardList.
        binding.lv1.visibility = View.GONE
        // Passing "getCardList" means a valid token goes straight on to getCardList; only the
        // value "linkNewCard" suppresses that step in get_p4ptoken.
        get_p4ptoken("getCardList")

        binding.btnAddYourCard.setOnClickListener {
            Log1.i(TAG,"btnAddYourCard clicked")
            // The dialog gets an empty first argument plus the three preference values read above.
            val dialog = TypeManuallyDialogFragment(
                "",
                xWebsiteHost.toString(),
                points4purposeBaseUrl.toString(),
                points4purposeAPiKey.toString()
            )
            dialog.show(getSupportFragmentManager(), "TypeManuallyDialog")
        }

        // Retry hides the error view and reruns only the merchant-list request, not the token
        // chain.
        binding.errorView.setRetryListener {

            binding.errorView.visibility = View.INVISIBLE

            getLinkcardshoplist()

        }


        // Local flag captured by the click lambda; it remembers across taps whether the overview
        // panel is open.
        var readmore = false
        binding.lvShowMoreeCompareDesc.visibility = View.GONE
        binding.btnReadless.visibility = View.GONE
        binding.btnReadmore.setOnClickListener {
            Log1.i(TAG,"btnReadmore clicked")

            // Disabling the button blocks rapid repeat taps while a delayed change is pending;
            // both branches re-enable it after 1000 ms.
            binding.btnReadmore.isEnabled = false

            // First tap: readmore is false, so the panel shows and the label becomes "Hide
            // Overview". Next tap: the label changes to "See Overview" at once, but the panel only
            // hides 1000 ms later, when the button is enabled again.
            if (!readmore) {
                binding.lvShowMoreeCompareDesc.visibility = View.VISIBLE
                binding.btnReadmore.text = "Hide Overview"
                readmore = true
                Handler().postDelayed({
                    binding.btnReadmore.isEnabled = true
                }, 1000)
            }
            else {
                Handler().postDelayed({
                    binding.lvShowMoreeCompareDesc.visibility = View.GONE
                    binding.btnReadmore.isEnabled = true
                }, 1000)
                binding.btnReadmore.text = "See Overview"
                readmore = false
            }

        }

        // The slide_up animation plays while the panel is still visible; the panel is set to GONE
        // only after the 1000 ms delay, so the animation can finish first.
        binding.btnReadless.setOnClickListener {
            Log1.i(TAG,"btn_readless clciked")
            Handler().postDelayed({
                binding.lvShowMoreeCompareDesc.visibility = View.GONE
            }, 1000)
            // Uses the activity as context to load the animation resource.
            val animate = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.lvShowMoreeCompareDesc.startAnimation(animate)
            binding.btnReadmore.visibility = View.VISIBLE
            binding.btnReadless.visibility = View.GONE
        }
    }


    /**
     * Starts the shared loader; called at the start of every request method.
     */
    private fun startAnim() {
        binding.onlinecouponloading.start()
    }

    /**
     * Public so callers outside the activity can also hide the shared loader.
     */
    public fun stopAnim() {
        binding.onlinecouponloading.stop()
    }

    /**
     * Loads the merchant list. It posts site_id with Basic auth, parses the nested data.data.items
     * array into LinkYourCardPojo entries, and either shows the error view when nothing was parsed
     * or builds a fresh two-column grid adapter over coupondata_list.
     */
    private fun getLinkcardshoplist() {
        // Offline skips the request and goes to the else branch at the end of this method.
        var isInternetAvailable = Lifemark(applicationContext).isNetworkConnected()
        if (isInternetAvailable) {

            startAnim()

            if (binding.onlinecouponloading.isStart) {
                Log1.i(TAG, "binding.onlinecouponloading isStart")
            }

            // The endpoint is built from the base URL held by Singleton1.
            val url = Singleton1.getInstance().apibaseurl + "/linkcard/get_linkcardshoplist"
            var sharedPreferences =  getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val userId = sharedPreferences?.getString(getString(R.string.user_id), "")
            // Each load starts again from page 0.
            pageList = 0

            // Builds "user:pass" from string resources and Base64-encodes it with NO_WRAP, so the
            // result has no line breaks.
            val credentials =getString( R.string.api_auth_user)+ ":" +getString( R.string.api_auth_pass) // username:password
            val auth = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)


            // OkHttp calls authenticate after a 401. The first 401 resends the request with the
            // Basic header. If the request already carried Authorization, it returns null and
            // stops retrying, so a rejected credential does not loop.
            val client = OkHttpClient.Builder()
                .authenticator(object : okhttp3.Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) {
                            return null
                        }
                        return response.request.newBuilder()
                            .header("Authorization", "Basic " + auth.replace("\n",""))
                            .build()
                    }
                })
                .build()

            // parms is only logged; the request body below carries site_id alone.
            val parms = JSONObject()
            parms.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parms.put("user_id", userId)

            Log1.i(TAG, "getLinkcardshoplist API parameter :- $parms Api URL :- $url")
            // The "test" tag is the same one every request in this activity uses.
            AndroidNetworking.post(url)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .setTag("test")
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "getLinkcardshoplist res = $response")

                        // The loader stops before parsing, whichever branch follows.
                        stopAnim()
                        try {
                            // A status other than "200" clears the list and shows a warning toast;
                            // the error view is not changed on this path.
                            if ((response.getString("status") != "200")) {
                                Log1.i(TAG, "getLinkcardshoplist res not 200")
                                coupondata_list.clear()
                                Log1.i(TAG, "PromoCode card API res Error :- $response")
                                Toasty.warning(
                                    this@LinkYouCardActivity,
                                    "Something went wrong please try again !",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            } else {
                                // Expected shape: response.data holds a key "data" whose value
                                // holds "items", an array of merchant objects.
                                coupondata_list.clear()
                                var jsonObject : JSONObject = response.getJSONObject("data")
                                val keys = jsonObject.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    Log.i(TAG, "getLinkcardshoplist key = $key")
                                    try {
                                        // Only the key "data" is processed; any other key is
                                        // logged and skipped.
                                        if (key.equals("data")) {
                                            val value = jsonObject.get(key)
                                            Log.i(TAG, "getLinkcardshoplist value = $value")
                                            // Reparses the value from its text. A value that is
                                            // not a JSON object throws JSONException, which the
                                            // per-key catch below logs.
                                            var jsonObjectsdValue = JSONObject(value.toString())
                                            var logo = ""
                                            var merchant_name = ""
                                            var about_us = ""
                                            var member_comm = ""
                                            var merchant_code = ""
                                            var type = ""
                                            var category = ""
                                            var link_source = ""
                                            var comm_desc = ""

                                            // Items are read only when their text form starts with
                                            // "["; an object or null there leaves the list empty
                                            // for this key.
                                            if( (jsonObjectsdValue.get("items").toString()).startsWith("[")){
                                                var jsonArray1 = jsonObjectsdValue.getJSONArray("items")
                                                // i is the last index. For an empty array i is -1,
                                                // so the range 0..-1 is empty and no item is added.
                                                var i = jsonArray1.length() - 1
                                                for (j in 0..i) {
                                                    val jsonObjectItems = jsonArray1.getJSONObject(j)
                                                    // Every field is reset before each item so a missing
                                                    // field becomes an empty string instead of keeping
                                                    // the previous item's value.
                                                    logo = ""
                                                    merchant_name = ""
                                                    about_us = ""
                                                    member_comm = ""
                                                    merchant_code = ""
                                                    type = ""
                                                    category = ""
                                                    link_source = ""
                                                    comm_desc = ""

                                                    // Each field is copied only when present. Example:
                                                    // an item holding only "merchant_name":"X" yields a
                                                    // pojo with merchant_name X and all other fields
                                                    // empty.
                                                    if (jsonObjectItems.has("logo")) {
                                                        logo = jsonObjectItems.getString("logo")
                                                    }
                                                    if (jsonObjectItems.has("merchant_name")) {
                                                        merchant_name = jsonObjectItems.getString("merchant_name")
                                                    }
                                                    if (jsonObjectItems.has("about_us")) {
                                                        about_us = jsonObjectItems.getString("about_us")
                                                    }
                                                    if (jsonObjectItems.has("member_comm")) {
                                                        member_comm = jsonObjectItems.getString("member_comm")
                                                    }
                                                    if (jsonObjectItems.has("merchant_code")) {
                                                        merchant_code = jsonObjectItems.getString("merchant_code")
                                                    }
                                                    if (jsonObjectItems.has("type")) {
                                                        type = jsonObjectItems.getString("type")
                                                    }
                                                    if (jsonObjectItems.has("category")) {
                                                        category = jsonObjectItems.getString("category")
                                                    }
                                                    if (jsonObjectItems.has("link_source")) {
                                                        link_source = jsonObjectItems.getString("link_source")
                                                    }
                                                    if (jsonObjectItems.has("comm_desc")) {
                                                        comm_desc = jsonObjectItems.getString("comm_desc")
                                                    }

                                                    // One pojo is built per item, in array order, so
                                                    // grid order follows the server's order.
                                                    val data_item = LinkYourCardPojo()

                                                    data_item.setLogo(logo)
                                                    data_item.setMerchant_name(merchant_name)
                                                    data_item.setAbout_us(about_us)
                                                    data_item.setMember_comm(member_comm)
                                                    data_item.setMerchant_code(merchant_code)
                                                    data_item.setType(type)
                                                    data_item.setCategory(category)
                                                    data_item.setLink_source(link_source)
                                                    data_item.setComm_desc(comm_desc)

                                                    coupondata_list.add(data_item)
                                                }
                                            }

                                            // Logs the merchant name of the last item parsed, or
                                            // an empty string when none was.
                                            Log.i(TAG, "getLinkcardshoplist merchant_name = " + merchant_name)
                                        } else {
                                            Log.i(TAG, "getLinkcardshoplist not found value")
                                        }
                                    } catch (e: JSONException) {
                                        Log.i(TAG, "getTravelPackageData catch ex =  $e")
                                    }
                                }
                                // An empty result, whether from no items or from a parse failure,
                                // shows the error view with its retry button.
                                if (coupondata_list.size == 0) {
                                    binding.errorView.visibility = View.VISIBLE
                                    Log1.i(TAG, "getLinkcardshoplist coupondata_list size = 0")
                                } else {
                                    binding.errorView.visibility = View.INVISIBLE
                                    Log1.i(TAG, "getLinkcardshoplist coupondata_list size = " + coupondata_list.size)

                                    // The LinearLayoutManager is replaced a few lines later, so
                                    // the final layout is a two-column GridLayoutManager.
                                    recyclerView = findViewById<RecyclerView>(R.id.onlineShopDealCouponRecycler)
                                    var horizontallayoutManagaer = LinearLayoutManager(this@LinkYouCardActivity)
                                    recyclerView.layoutManager = horizontallayoutManagaer
                                    recyclerView.setItemAnimator(DefaultItemAnimator())
                                    recyclerView.layoutManager = GridLayoutManager(this@LinkYouCardActivity, 2)

                                    // Only the "btnShopNow" action opens a link, and only when
                                    // link_source is non-empty; any other action is just logged.
                                    val onItemClick = LinkYourCardAdapter.OnItemClickListener { linkyourcard, linkyourcardId, action,view ->

                                        if(action =="btnShopNow") {
                                            Log1.i(TAG, "btnShopNow inside btnShopNow redirect = ${linkyourcard.getLink_source()}")

                                            if(!linkyourcard.getLink_source().equals("")){
                                                // ACTION_VIEW throws ActivityNotFoundException when
                                                // no app can open the URI; catching it here keeps
                                                // the tap from crashing the screen.
                                                try {
                                                    startActivity(
                                                        Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse("" + linkyourcard.getLink_source())
                                                        )
                                                    )
                                                }catch (e:Exception){
                                                    Log1.i(TAG,"btnShopNow inside btnShopNow redirect Error in catch = $e")
                                                }
                                            }
                                        }else{
                                            Log1.i(TAG,"btnShopNow inside else")
                                        }


                                    }

                                    // A new adapter is made on every load and given the same
                                    // coupondata_list object.
                                    online_shop_deals_coupon = LinkYourCardAdapter(this@LinkYouCardActivity, coupondata_list, onItemClick)
                                    recyclerView.adapter = online_shop_deals_coupon
                                }
                            }

                            isLoading = false
                        } catch (e: Exception) {
                            isLoading = false
                            stopAnim()
                            if (coupondata_list.size == 0) {
                                binding.errorView.visibility = View.VISIBLE
                            }
                            Log1.i(TAG, "PromoCode card API Error :- ${e}")
                            Toasty.warning(
                                this@LinkYouCardActivity,
                                "Something went wrong please try again !",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }

                    // On a network or HTTP error the error view appears only when the list is
                    // empty, so results from an earlier load stay on screen.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getLinkcardshoplist API onError :- $error")
                        stopAnim()
                        isLoading = false
                        if (coupondata_list.size == 0) {
                            binding.errorView.visibility = View.VISIBLE
                        }

                    }
                })
        }else{
            // Offline: the error view reflects whether a list is already held, then a no-internet
            // toast is shown.
            if (coupondata_list.size == 0) {
                binding.errorView.visibility = View.VISIBLE
            } else {
                binding.errorView.visibility = View.INVISIBLE
            }
            stopAnim()
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Routes the system back key through the same logic as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * An open drawer is closed first. Otherwise a "comes_from" extra of "LocalShopActivity" just
     * finishes this screen, and any other value, or no extra, opens HomeActivity with a swipe-left
     * animation before finishing.
     */
    fun gotoBackpress(){
        // The !! throws if the base layout has no drawer_layoutBase.
        if (findViewById<DrawerLayout>(R.id.drawer_layoutBase)!!.isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layoutBase)!!.closeDrawer(GravityCompat.START);
        } else {
            Log1.i(TAG,"onBackPressed")
            var comesFrom = intent.getStringExtra("comes_from")
            Log1.i(TAG,"onBackPressed comesFrom = $comesFrom")
            // Example: comes_from "LocalShopActivity" returns to the previous screen, while
            // comes_from "X" or a missing extra lands on HomeActivity.
            if (comesFrom != null) {
                if(comesFrom.equals("LocalShopActivity")){
                    Log1.i(TAG,"onBackPressed go back")
                    finish()
                }else{
                    Log1.i(TAG,"onBackPressed go back to HomeActivity")
                    startActivity(Intent(this,HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            }else{
                Log1.i(TAG,"onBackPressed else go back to HomeActivity")
                startActivity(Intent(this,HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }

    }


    /**
     * Asks the server for the stored token for this user and site. The reply picks the next step:
     * register, refresh, or save the token and load cards. redirect only controls whether
     * getCardList runs after a valid token.
     */
    fun get_p4ptoken(redirect:String){

        // Stays false when applicationContext is null, which routes the call to the offline
        // branch.
        var isInternetAvailable = false
        if(applicationContext!=null){
            isInternetAvailable =
                Lifemark(applicationContext)
                    .isNetworkConnected()
        }
        if (isInternetAvailable) {

            startAnim()

            // Each call builds its own URL, credentials and OkHttp client; nothing is reused
            // between calls.
            val url = Singleton1.getInstance().apibaseurl + "/linkcard/get_p4ptoken"
            var sharedPreferences: SharedPreferences? = null
            var userId: String? = null
            if(applicationContext!=null){
                sharedPreferences =
                    getApplicationContext().getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                    )
                userId = sharedPreferences?.getString(getString(R.string.user_id), "")
            }

            val credentials =getString( R.string.api_auth_user)+ ":" +getString( R.string.api_auth_pass) // username:password
            val auth = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)


            // parms is only logged; the body below sends site_id and user_id as form fields.
            val parms = JSONObject()
            parms.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parms.put("user_id", userId)

            Log1.i(TAG, "get_p4ptoken parameter :- " + parms + " Api URL :- " + url)

            // Same one-retry Basic-auth authenticator as in getLinkcardshoplist.
            val client = OkHttpClient.Builder()
                .authenticator(object : okhttp3.Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) {
                            return null
                        }
                        return response.request.newBuilder()
                            .header("Authorization", "Basic " + auth.replace("\n",""))
                            .build()
                    }
                })
                .build()

            AndroidNetworking.post(url)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", userId)

                .setTag("test")
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        // The loader stops here; any follow-up step restarts it itself.
                        stopAnim()

                        try {
                            if ((response.getString("status") == "200")) {

                                if (response.has("data")) {
                                    var jsonObject = response.getJSONObject("data")
                                    // Both success and token must be present; a missing token
                                    // makes getString throw, and the outer catch only stops the
                                    // loader and logs.
                                    if(jsonObject.has("success")) {
                                        var success_of_ssoRegister = jsonObject.getString("success")
                                        var token_of_ssoregister = jsonObject.getString("token")

                                        Log1.i(
                                            TAG,
                                            "get_p4ptoken getting data success = $success_of_ssoRegister"
                                        )

                                        // Decision table: success "false" with an empty token
                                        // calls ssoRegister; success "false" with token "abc"
                                        // refreshes with "abc"; any other success value saves the
                                        // token and, unless redirect is "linkNewCard", loads
                                        // cards.
                                        if (success_of_ssoRegister.equals("false") && token_of_ssoregister.equals("")) {
                                            Log1.i(
                                                TAG,
                                                "get_p4ptoken getting data success=false - make new user"
                                            )
                                            // no user yet: register one
                                            ssoRegister()
                                        } else if (success_of_ssoRegister.equals("false") && !token_of_ssoregister.equals("")) {
                                            Log1.i(
                                                TAG,
                                                "get_p4ptoken getting data success=false and token expire - go for refresh token"
                                            )
                                            // is expired token pass into refresh token api
                                            getp4pRefreshToken(token_of_ssoregister)
                                        } else {

                                            // The token is saved through TokenManager before
                                            // getCardList runs.
                                            TokenManager.saveToken(this@LinkYouCardActivity,token_of_ssoregister)

                                            Log1.i(
                                                TAG,
                                                "get_p4ptoken getting data success=true - go for next api"
                                            )

                                            // With redirect "linkNewCard" the token is saved but
                                            // no card list is requested.
                                            if(redirect!="linkNewCard"){
                                                // is exist not expired token and move to next api
                                                getCardList(token_of_ssoregister)
                                            }
                                        }
                                    }
                                } else {
                                    // A 200 reply without data is only logged; no message is shown
                                    // to the user.
                                    Log1.i(TAG, "get_p4ptoken  empty data")
                                }

                            } else {
                                // A non-200 status is only logged, with no toast or error view.
                                stopAnim()
                                Log1.i(TAG, "get_p4ptoken Egift card API res Error :- " + response)
                            }

                        } catch (e: Exception) {
                            stopAnim()
                            Log1.i(TAG, "get_p4ptoken API Error :- " + e)
                        }
                    }

                    // A network error is only logged, leaving the card area as it was.
                    override fun onError(error: ANError) {
                        stopAnim()
                        Log1.i(TAG, "get_p4ptoken API onError :- " + error)
                    }
                })

        }else{
            // Offline: the toast is shown only when applicationContext is available.
            stopAnim()
            if(applicationContext!=null){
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
     * Sends the provider's user id, access token, refresh token and provider name with site_id and
     * user_id as a JSON body. On a 200 reply with data.success present it reruns
     * get_p4ptoken("getCardList") whatever the success value, so the server's current token
     * decides the next step.
     */
    @Throws(JSONException::class)
    fun add_p4ptoken(api_user_id:String,api_access_token:String,api_refresh_token:String,api_provider:String){

        var isInternetAvailable = false
        if(applicationContext!=null){
            isInternetAvailable =
                Lifemark(applicationContext)
                    .isNetworkConnected()
        }
        if (isInternetAvailable) {

            startAnim()

            val url = Singleton1.getInstance().apibaseurl + "/linkcard/add_p4ptoken"
            var sharedPreferences: SharedPreferences? = null
            var userId: String? = null
            if(applicationContext!=null){
                sharedPreferences =
                    getApplicationContext().getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                    )
                userId = sharedPreferences?.getString(getString(R.string.user_id), "")
            }
            val credentials =getString( R.string.api_auth_user)+ ":" +getString( R.string.api_auth_pass) // username:password
            val auth = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

            // Unlike the other requests in this activity, parms is sent as the request body here.
            val parms = JSONObject()
            parms.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parms.put("user_id", userId)
            parms.put("api_user_id", api_user_id)
            parms.put("api_access_token", api_access_token)
            parms.put("api_refresh_token", api_refresh_token)
            parms.put("api_provider", api_provider)

            Log1.i(TAG, "add_p4ptoken Api URL :- " + url)

            val client = OkHttpClient.Builder()
                .authenticator(object : okhttp3.Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) {
                            return null
                        }
                        return response.request.newBuilder()
                            .header("Authorization", "Basic " + auth.replace("\n",""))
                            .build()
                    }
                })
                .build()

            AndroidNetworking.post(url)
                .setOkHttpClient(client)
                .addJSONObjectBody(parms)
                .setTag("test")
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        stopAnim()

                        try {
                            if ((response.getString("status") == "200")) {

                                if (response.has("data")) {
                                    var jsonObject = response.getJSONObject("data")

                                    if(jsonObject.has("success")) {
                                        // success is only logged and token is read but not used;
                                        // both must be present, or getString throws into the catch
                                        // below.
                                        var success = jsonObject.getString("success")
                                        var token = jsonObject.getString("token")

                                        Log1.i(TAG, "add_p4ptoken getting data success = $success")

                                        // Restarts the token chain with "getCardList", so a valid
                                        // token leads on to the card list.
                                        get_p4ptoken("getCardList")
                                        Log1.i(TAG, "add_p4ptoken getting data success=true - go for next api")

                                    }
                                } else {
                                    Log1.i(TAG, "add_p4ptoken  empty data")
                                }

                            } else {
                                stopAnim()
                                Log1.i(TAG, "add_p4ptoken Egift card API res Error :- " + response)
                            }

                        } catch (e: Exception) {
                            stopAnim()
                            Log1.i(TAG, "add_p4ptoken API Error :- " + e)
                        }
                    }

                    override fun onError(error: ANError) {
                        stopAnim()
                        Log1.i(TAG, "add_p4ptoken API onError :- " + error)
                    }
                })

        }else{
            stopAnim()
            if(applicationContext!=null){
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
     * Reads the user's first name, last name and email from login_detail and hands them to
     * ssoRegisterRequest in lifecycleScope. The coroutine is cancelled if the activity is
     * destroyed, and the loader shows while it runs.
     */
    fun ssoRegister(){
        var sharedPreferences =
            getApplicationContext().getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
        val userId: String? = sharedPreferences?.getString(getString(R.string.user_id), "")
        val userFirstName = sharedPreferences?.getString(getString(R.string.user_first_name), "")
        val userLastName = sharedPreferences?.getString(getString(R.string.user_last_name), "")
        val email = sharedPreferences?.getString(getString(R.string.user_email), "")

        Log1.i(TAG,"ssoRegister xWebsiteHost = $xWebsiteHost")
        Log1.i(TAG,"ssoRegister points4purposeBaseUrl = $points4purposeBaseUrl")

        startAnim()
        lifecycleScope.launch {
            ssoRegisterRequest(userFirstName,userLastName,email,this@LinkYouCardActivity)
        }
    }

    /**
     * Passes the expired token to getp4pRefreshTokenRequest in lifecycleScope; the loader is
     * started before the coroutine launches.
     */
    fun getp4pRefreshToken(token:String){

        Log1.i(TAG,"getp4pRefreshToken xWebsiteHost = $xWebsiteHost")
        Log1.i(TAG,"getp4pRefreshToken points4purposeBaseUrl = $points4purposeBaseUrl")
        startAnim()
        lifecycleScope.launch {
            getp4pRefreshTokenRequest(token,this@LinkYouCardActivity)
        }
    }

    /**
     * Posts site_id and user_id to the dashboard cashback endpoint and walks the cashbackdetail
     * entries field by field into local variables, logging each one. The card recycler and its
     * error view are hidden before the request.
     */
    @Throws(JSONException::class)
    fun getSavedLinkcard() {
        var isInternetAvailable = false
        if(applicationContext!=null){
            isInternetAvailable =
                Lifemark(applicationContext)
                    .isNetworkConnected()
        }
        if (isInternetAvailable) {
            // Both views are hidden first, so only the branches below decide what reappears.
            binding.mycashbackErrorView.visibility = View.GONE
            binding.rvmySavedCard.visibility = View.GONE
            startAnim()
            val url = Singleton1.getInstance().apibaseurl + "/dashboard/appdashboardcashback"
            var sharedPreferences: SharedPreferences? = null
            var userId: String? = null
            if(applicationContext!=null){
                sharedPreferences =
                    getApplicationContext().getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                    )
                userId = sharedPreferences?.getString(getString(R.string.user_id), "")
            }
            val credentials =getString( R.string.api_auth_user)+ ":" +getString( R.string.api_auth_pass) // username:password
            val auth = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)


            val parms = JSONObject()
            parms.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parms.put("user_id", userId)

            Log1.i(TAG, "getSavedLinkcard parameter from ReferAFriendActivity :- " + parms + " Api URL :- " + url)

            val client = OkHttpClient.Builder()
                .authenticator(object : okhttp3.Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) {
                            return null
                        }
                        return response.request.newBuilder()
                            .header("Authorization", "Basic " + auth.replace("\n",""))
                            .build()
                    }
                })
                .build()

            AndroidNetworking.post(url)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", userId)
                .setTag("test")
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        stopAnim()

                        Log1.i(TAG, "getSavedLinkcard API Full Responce :- " + response)
                        try {
                            // my_savedcard_list is cleared on every 200 reply before parsing.
                            if ((response.getString("status") == "200")) {

                                my_savedcard_list.clear()
                                // cashbackdetail is read only when cashback is also present;
                                // without cashback the else branch only logs.
                                if (response.has("cashback")) {
                                    Log1.i(TAG, "getSavedLinkcard Egift getEgiftCardLiveURL = getting cashback data")
                                    var jsonArray = response.getJSONArray("cashback")

                                    if (response.has("cashbackdetail")) {
                                        Log1.i(TAG, "getSavedLinkcard Egift getEgiftCardLiveURL = getting cashbackdetail data")
                                        var jsonArray1 = response.getJSONArray("cashbackdetail")
                                        var i = jsonArray1.length() - 1
                                        // These locals are declared outside the loop, so an entry
                                        // lacking a key keeps the previous entry's value; for
                                        // example, an entry without ot_orderid reuses the prior
                                        // order id.
                                        var id = ""
                                        var orderid = ""
                                        var order_process_date = ""
                                        var merchant_name = ""
                                        var sale_amt = ""
                                        var points_spend = ""
                                        var brand_logo = ""
                                        var affilitetype = ""
                                        var ot_transaction_type = ""
                                        if (i >= 0) {
                                            for (j in 0..i) {
                                                var jsonObject = jsonArray1.getJSONObject(j)
                                                if (jsonObject.has("ot_id")) {
                                                    id = jsonObject.getString("ot_id")
                                                    Log1.i(TAG, "getSavedLinkcard ot_id = " + id)
                                                }
                                                if (jsonObject.has("ot_orderid")) {
                                                    orderid = jsonObject.getString("ot_orderid")
                                                    Log1.i(TAG, "getSavedLinkcard ot_orderid = " + orderid)

                                                }
                                                if (jsonObject.has("ot_createdate")) {
                                                    order_process_date = jsonObject.getString("ot_createdate")
                                                    Log1.i(TAG, "getSavedLinkcard ot_createdate = " + order_process_date)

                                                }
                                                // When both dates exist, ot_process_date overwrites
                                                // ot_createdate in the same variable.
                                                if (jsonObject.has("ot_process_date")) {
                                                    order_process_date = jsonObject.getString("ot_process_date")
                                                    Log1.i(TAG, "getSavedLinkcard ot_process_date = " + order_process_date)

                                                }
                                                if (jsonObject.has("ot_estorename")) {
                                                    merchant_name = jsonObject.getString("ot_estorename")
                                                    Log1.i(TAG, "getSavedLinkcard ot_estorename = " + merchant_name)
                                                }
                                                if (jsonObject.has("ot_salse")) {
                                                    sale_amt = jsonObject.getString("ot_salse")
                                                    Log1.i(TAG, "getSavedLinkcard ot_salse = " + sale_amt)
                                                }
                                                if (jsonObject.has("ot_total_commission")) {
                                                    points_spend = jsonObject.getString("ot_total_commission")
                                                    Log1.i(TAG, "getSavedLinkcard ot_total_commission = " + points_spend)
                                                }
                                                if (jsonObject.has("ot_commission_debit")) {
                                                    brand_logo = jsonObject.getString("ot_commission_debit")
                                                    Log1.i(TAG, "getSavedLinkcard ot_commission_debit = " + brand_logo)
                                                }
                                                // When both keys exist, ot_status overwrites the
                                                // ot_commission_debit value read just above.
                                                if (jsonObject.has("ot_status")) {
                                                    brand_logo = jsonObject.getString("ot_status")
                                                    Log1.i(TAG, "getSavedLinkcard ot_status = " + brand_logo)
                                                }
                                                if (jsonObject.has("affilitetype")) {
                                                    affilitetype = jsonObject.getString("affilitetype")
                                                    Log1.i(TAG, "getSavedLinkcard affilitetype = " + affilitetype)
                                                }
                                                if (jsonObject.has("ot_transaction_type")) {
                                                    ot_transaction_type = jsonObject.getString("ot_transaction_type")
                                                    Log1.i(TAG, "getSavedLinkcard affilitetype = " + ot_transaction_type)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Log1.i(TAG, "getSavedLinkcard Egift getEgiftCardLiveURL = empty cashbackdetail data")
                                }

                            } else {
                                // A non-200 status clears the list, so the size check always
                                // passes and the error view is shown.
                                stopAnim()
                                my_savedcard_list.clear()
                                if (my_savedcard_list.size == 0) {
                                    binding.mycashbackErrorView.visibility = View.VISIBLE
                                    binding.rvmySavedCard.visibility = View.GONE
                                }
                                Log1.i(TAG, "getSavedLinkcard Egift card API res Error :- " + response)
                            }

                        } catch (e: Exception) {
                            // A parse exception shows the error view only while the list is empty.
                            stopAnim()
                            if (my_savedcard_list.size == 0) {
                                binding.mycashbackErrorView.visibility = View.VISIBLE
                                binding.rvmySavedCard.visibility = View.GONE
                            }
                            Log1.i(TAG, "getSavedLinkcard API Error :- " + e)
                        }
                    }

                    // A network error only stops the loader and logs; the hidden views stay
                    // hidden.
                    override fun onError(error: ANError) {
                        stopAnim()
                        Log1.i(TAG, "getSavedLinkcard API onError :- " + error)
                    }
                })

        }else{
            stopAnim()
            if(applicationContext!=null){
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
     * Hides the saved-card views and lv1, starts the loader, and runs getCardListRequest with the
     * token in lifecycleScope, tied to this activity's lifetime.
     */
    fun getCardList(token:String){
        Log1.i(TAG,"getCardList xWebsiteHost = $xWebsiteHost")
        Log1.i(TAG,"getCardList points4purposeBaseUrl = $points4purposeBaseUrl")

        binding.mycashbackErrorView.visibility = View.GONE
        binding.rvmySavedCard.visibility = View.GONE
        binding.lv1.visibility = View.GONE
        startAnim()
        lifecycleScope.launch {
            getCardListRequest(token,this@LinkYouCardActivity)
        }
    }

    /**
     * Calls unlinkCard on the Retrofit client built from the three preference values. On success
     * it toasts and opens a new LinkYouCardActivity so the lists load again. A 401 shows "Session
     * Expire", and other codes show the server's message.
     */
    fun unlinkCard(cardId:String){
        Log1.i(TAG,"unlinkCard xWebsiteHost = $xWebsiteHost")
        Log1.i(TAG,"unlinkCard points4purposeBaseUrl = $points4purposeBaseUrl")
        startAnim()
        lifecycleScope.launch {
            try {

                // The client is built from the host, base URL and API key read in onCreate.
                var rewardInstance = RetrofitClient.getInstance(applicationContext,xWebsiteHost,points4purposeBaseUrl,points4purposeAPiKey)
                var response = rewardInstance.unlinkCard(cardId)

                Log.i(TAG, "unlinkCard response: $response")
                // Success needs both isSuccessful and exactly code 200, so another 2xx code such
                // as 204 falls through to the error branch.
                if (response.isSuccessful() && response.code() == 200) {
                    stopAnim()
                    var existingData = response.body()
                    if (existingData != null) {
                        Toast.makeText(
                            getApplicationContext(),
                            "Card deleted successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.i(TAG, "unlinkCard if Response existingData: $existingData")
                        // A fresh instance is started without finishing this one, so the old
                        // screen stays beneath it.
                        startActivity(
                            Intent(getApplicationContext(),
                                LinkYouCardActivity::class.java)
                        )
                    } else {
                        Log.i(TAG, "unlinkCard if Request Invalid response body: is null")
                        Toast.makeText(getApplicationContext(), "Invalid response", Toast.LENGTH_SHORT).show()
                    }

                }else  if (response.code() == 401) {
                 stopAnim()
                 Log.i(TAG, "unlinkCard else if 401 response : Session Expire")
                 Toast.makeText(applicationContext, "Session Expire", Toast.LENGTH_SHORT).show()
                }else{
                    stopAnim()
                    var signupErrorResponse = response.errorBody()
                    try {
                        // Reads "message" from the error body. Example: {"message":"Card not
                        // found"} shows that text. A missing body or key throws and the generic
                        // toast appears instead.
                        val jsonObject = JSONObject(signupErrorResponse?.string())
                        val message = jsonObject.getString("message")
                        Log.i(TAG, "unlinkCard else response : errorMessage = $message")
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    } catch (e:Exception) {
                        Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                    Log.i(TAG, "unlinkCard else response : response.code() = " + response.code() + " and response.message() = " + response.message())
                }

            }catch (e:Exception){
                Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
               Log.i(TAG, "unlinkCard Error in catch occurred e = $e")
            }
        }
    }


}
