/*
 * Shows one coupon's details using values stored in the login_detail shared preferences, lets a
 * logged-in user claim a generated code from the server, and maps the shop's location. onCreate
 * reads the stored coupon and fills in the images, the countdown and the HTML tabs. It also wires
 * the segment buttons that switch between the WebView and the map card. The claim button calls
 * getClaimCoupon, which posts the site, user and coupon ids with Basic auth and then shows the
 * returned code; for code type "2" it shows the coupon link instead and opens it in a browser.
 * getMapAsync leads to onMapReady, which geocodes the shop address on a worker thread, places a
 * marker there and makes map taps pass that marker's position to openGoogleMaps.
 */
package com.mivodor.Memberpack.localcoupon

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.PromoCode.OnlineShopDealCoupon
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Register_Login.RegisterActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.MemberlocalcouponDetailBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

/**
 * Implements OnMapReadyCallback so the map fragment found in onCreate can hand its GoogleMap to
 * onMapReady once the map is ready.
 */
class MemberLocalCouponDetail :AppCompatActivity(),OnMapReadyCallback {

    private lateinit var binding: MemberlocalcouponDetailBinding

    private var recyclerView: RecyclerView? = null
    val TAG = "Myy MemberLocalCouponDetail "

    /**
     * Holds the shop address text read in onCreate. The geocoding thread in onMapReady resolves it
     * to coordinates, and openGoogleMaps puts it in the query of the map intent.
     */
    var localshop_locationurl: String = ""

    /**
     * Read from preferences in onCreate and checked after a successful claim, where the value "2"
     * swaps the shown code for coupon_link and opens that link.
     */
    var coupon_codetype:String = ""
    var coupon_link:String = ""

    val online_shop_deal_coupon_list = ArrayList<OnlineShopDealCoupon>()
    var onlineshop_coupon_image2: String = ""

    /**
     * Set only in onMapReady, so it stays null until the map fragment delivers its map; every use
     * therefore goes through a safe call.
     */
    private var mMap: GoogleMap? = null
    internal var mGoogleApiClient: GoogleApiClient? = null
    internal lateinit var mLastLocation : Location
    /**
     * Marker placed at the geocoded shop location. openGoogleMaps reads its position and returns
     * without doing anything while it is null.
     */
    internal var mCurrLocationMarker: Marker? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MemberlocalcouponDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Status and navigation bar colours
        val window: Window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped before parsing because Color.parseColor throws
        // IllegalArgumentException on text it cannot read, and onCreate has no catch around these
        // calls.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))

        binding.lvToolbarCouponDetail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.couponcodeloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.txtLocalshopnameMembercoupondetail.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        binding.segBottomCoupondetail.setTintColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        // Calls the superclass back handling directly, which closes this screen as the system back
        // key would.
        binding.imgBackOnlineCoupon.setOnClickListener{
            super.onBackPressed()
        }

        binding.btnHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }

        // The copy row stays hidden until a claim returns a code in getClaimCoupon.
        binding.lvCopyCouponCode.visibility = View.GONE

        // Every coupon value on this screen comes from the login_detail store rather than from the
        // intent. A missing key yields the empty default.
        val pref: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val user_id = pref?.getString(getString(R.string.user_id), "")

        val localshop_title  = pref?.getString("localshop_title", "")
        val coupon_name  = pref?.getString("coupon_name", "")
        val coupon_image  = pref?.getString("coupon_image", "")
        val onlineshop_image  = pref?.getString("onlineshop_image", "")
        val coupon_enddate  = pref?.getString("coupon_enddate", "")
        val coupon_desc  = pref?.getString("coupon_desc", "")
        val coupon_tandc  = pref?.getString("coupon_tandc", "")
        // Calling toString() on a null result gives the text "null", so these three fields are
        // never null, even when the preference store itself is missing.
        coupon_codetype  = pref?.getString("coupon_codetype", "").toString()
        val coupon_code  = pref?.getString("coupon_code", "").toString()
        coupon_link  = pref?.getString("coupon_link", "").toString()

        Log1.i(TAG, "coupon_codetype = "+coupon_codetype)
        Log1.i(TAG, "coupon_code = "+coupon_code)
        Log1.i(TAG, "coupon_link = "+coupon_link)


        localshop_locationurl  = pref?.getString("localshop_locationurl", "").toString()

        binding.txtLocalshopnameMembercoupondetail.text = coupon_name

        // Shop logo
        val url_strR = getString(R.string.api_master_url)+"/upload/onlineshops/other/"+onlineshop_image
        Log1.i(TAG, "MemberLocalCouponDetail url_str1 = " + url_strR)

        // Picasso loads the image asynchronously. The placeholder shows while loading, and the
        // same image is shown if the load fails.
        Picasso.get().load(url_strR)
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(binding.imgLogoMembercoupondetail)

        // Coupon image
        val url_str = getString(R.string.api_master_url)+"/upload/coupon/"+coupon_image
        Log1.i(TAG, "MemberLocalCouponDetail url_str = " + url_str)

        Picasso.get().load(url_str)
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(binding.imgCouponMembercoupondetail)


        // The countdown is best effort. An end date not in yyyy-MM-dd form makes parse throw
        // ParseException, and any failure here leaves the remaining-time text as it was laid out.
        try{
            Log1.i(TAG, "LocalDate datetmp = "+coupon_enddate)

            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            Log1.i(TAG, "LocalDate currentDate datetmp2 = "+currentDate)

            val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH)

            val currentTime  = SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH).format(Date())
            Log1.i(TAG, "LocalDate currentTime = "+currentTime)

            // The coupon ends at the very start of coupon_enddate, so "00:00:00 am" is appended to
            // fit the formatter. For example, at 10:00:00 am with an end date two days later, the
            // gap is 38 hours and the label reads "1 Days, 14 Hours".
            val date1: Date? = formatter.parse(coupon_enddate+" 00:00:00 am")
            // The current moment is rebuilt as text in the same pattern and parsed back, so both
            // dates go through one formatter. Seconds and the am/pm marker survive this, but
            // milliseconds are dropped.
            val date2: Date? = formatter.parse(currentDate+" "+currentTime)

            Log1.i(TAG, "LocalDate date1 = "+date1)
            Log1.i(TAG, "LocalDate date2 = "+date2)

            // The arguments are passed as now, then end, so a future end date gives a positive
            // difference.
            var finalDateDfference1 = printDifference(date2!!, date1!!).toString()

            Log1.i(TAG, "LocalDate finalDateDfference1 = "+finalDateDfference1)

            // Update TextView With Remaining Time For Coupon Expired
            binding.txtCouponremainingtimeMembercoupondetail.setText(finalDateDfference1)

        } catch (e: java.lang.Exception){
            Log1.i(TAG, "Error in LocalDate DateTimeFormatter = "+e)
        }

        val desc_data = coupon_desc.toString()

        val myfont = ResourcesCompat.getFont(applicationContext, R.font.pts)

        val settings: WebSettings = binding.webviewDescCoupondetail.settings
        // set the font to size 14
        settings.setDefaultFontSize(14)

        // Only the &#39; entity is turned into an apostrophe before loading; all other HTML
        // reaches the WebView as is.
        val desc_dataa: String = desc_data.replace("&#39;","'")
        // Colour 0 is fully transparent, which lets the card behind show through the WebView.
        binding.webviewDescCoupondetail.setBackgroundColor(0)

        // A null base URL loads the HTML as an inline document with no origin for resolving
        // relative links.
        binding.webviewDescCoupondetail.loadDataWithBaseURL(null, desc_dataa, "text/html", "UTF-8", null)
        // The description tab starts selected, so the map card is hidden at first.
        binding.cvCoupondetail.visibility = View.GONE

        binding.segDescMembercoupondetail.isChecked = true

        // The description and terms tabs share the one WebView and simply reload it with their own
        // HTML. Both also hide the map card that the map tab shows.
        binding.segDescMembercoupondetail.setOnClickListener {
            Log1.i(TAG, "seg_desc_MemberLocalCouponDetail = "+intent.getStringExtra("ecard_desc"))

            var desc_data = coupon_desc.toString()
            val desc_dataa: String = desc_data.replace("&#39;","'")
            binding.webviewDescCoupondetail.loadDataWithBaseURL(null, desc_dataa, "text/html", "UTF-8", null)

            binding.webviewDescCoupondetail.visibility = View.VISIBLE
            binding.cvCoupondetail.visibility = View.GONE

        }

        binding.segTermMembercoupondetail.setOnClickListener {
            val tandc_data = coupon_tandc.toString()
            val tandc_dataa: String = tandc_data.replace("&#39;","'")
            binding.webviewDescCoupondetail.loadDataWithBaseURL(null, tandc_dataa, "text/html", "UTF-8", null)

            binding.webviewDescCoupondetail.visibility = View.VISIBLE
            binding.cvCoupondetail.visibility = View.GONE

        }

        Log1.i(TAG, "mMap seg_map_MemberLocalCouponDetail localshop_locationurl = " + localshop_locationurl)



        // The plain as cast throws when no fragment with this id is found, because null cannot
        // become a SupportMapFragment.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map1) as SupportMapFragment
        // The map loads right away, not when the map tab is chosen. The tab only toggles the
        // visibility of the card that holds it.
        mapFragment.getMapAsync(this)
        binding.segMapMembercoupondetail.setOnClickListener {

            binding.webviewDescCoupondetail.visibility = View.GONE
            binding.cvCoupondetail.visibility = View.VISIBLE

        }


        // An empty user_id means nobody is logged in. This check swaps the login and register
        // prompts against the claim button once, at start.
        if (user_id != "") {
            // Login
            binding.lvNotLogin.visibility = View.GONE
            binding.btnLoginCoupondetail.visibility = View.GONE
            binding.btnRegisterCoupondetail.visibility = View.GONE
            binding.noteLayoutCoupondetail.visibility = View.GONE
            binding.btnClaimcouponMembercoupondetail.visibility = View.VISIBLE
        } else {
            // Not Login
            binding.lvNotLogin.visibility = View.VISIBLE
            binding.btnLoginCoupondetail.visibility = View.VISIBLE
            binding.btnRegisterCoupondetail.visibility = View.VISIBLE
            binding.noteLayoutCoupondetail.visibility = View.VISIBLE
            binding.btnClaimcouponMembercoupondetail.visibility = View.GONE
        }

        // The login and register buttons both finish this screen after starting the next one,
        // which removes it from the back stack.
        binding.btnLoginCoupondetail.setOnClickListener {
            Log1.i(TAG, "btn_login_coupondetail = not login")
            val intent = Intent(applicationContext, LoginActivity::class.java)
            intent.putExtra("push_view", "MemberLocalCouponDetail")
            intent.putExtra("comes_from", "MemberLocalCouponDetail")
            startActivity(intent)
            finish()
        }

        binding.btnRegisterCoupondetail.setOnClickListener {
            Log1.i(TAG, "btn_login_coupondetail = not login")
            val intent = Intent(this, RegisterActivity::class.java)
            intent.putExtra("push_view", "EcardDetailActivity")
            startActivity(intent)
            finish()
        }

        // The login state is read again at tap time rather than reusing the value read in
        // onCreate.
        binding.btnClaimcouponMembercoupondetail.setOnClickListener {

            val pref: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = pref?.getString(getString(R.string.user_id), "")

            Log1.i(TAG, "btn_claimcoupon_membercoupondetail clicked")
            // Blocks repeat taps while a claim is running. getClaimCoupon makes the button
            // clickable again on a response, on an error and when offline.
            binding.btnClaimcouponMembercoupondetail.isClickable = false

            if (user_id != "") {
                getClaimCoupon()
            } else {
                Log1.i(TAG, "btn_claimcoupon_MemberLocalCouponDetail = not login")
                val intent = Intent(applicationContext, LoginActivity::class.java)
                intent.putExtra("push_view", "MemberCouponDetail")
                intent.putExtra("comes_from", "MemberCouponDetail")
                startActivity(intent)
                finish()
            }

        }

        // Copies whatever the code view shows, which after a type "2" claim is the coupon link.
        binding.btnCopyCode.setOnClickListener{
            Log1.i(TAG, "btn_copy_code CouponCode = "+binding.couponCode.text)

            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("CouponCode", binding.couponCode.text.toString())
            clipboard.setPrimaryClip(clip)

            Toasty.success(this,"Coupon Code Copied", Toast.LENGTH_SHORT, true).show();
        }

    }

    /**
     * Drives the loading view tinted in onCreate. getClaimCoupon starts it before the request, and
     * both response callbacks stop it.
     */
    fun startAnim() {
        binding.couponcodeloading.start()
    }

    fun stopAnim() {
        binding.couponcodeloading.stop()
    }

    /**
     * Returns the whole days and hours from startDate to endDate. Hours are shown only when some
     * remain. For example, 2 days 14 hours gives "2 Days, 14 Hours", while 2 whole days give
     * "2 Days". A past end date gives a negative difference, and Long division
     * truncates toward zero, so -30 hours gives "-1 Days" with no hours part.
     */
    fun printDifference(startDate: Date, endDate: Date): String {
        //milliseconds

        val different = endDate.time - startDate.time
        Log1.i(TAG, "LocalDate startDate = "+startDate)
        Log1.i(TAG, "LocalDate endDate = "+endDate)

        Log1.i(TAG, "LocalDate different = "+different)

        // Unit sizes in milliseconds; for example, one day is 86,400,000.
        val secondsInMilli: Long = 1000
        val minutesInMilli: Long = secondsInMilli * 60
        val hoursInMilli: Long = minutesInMilli * 60
        val daysInMilli: Long = hoursInMilli * 24

        // Long division followed by a remainder peels off whole days, then hours, minutes and
        // seconds in turn. For example, 38 hours is 136,800,000 ms, which gives 1 day with
        // 50,400,000 ms left over, then 14 hours with 0 left.
        val elapsedDays: Long = different / daysInMilli
        var finalDateDfference1 =  different % daysInMilli

        val elapsedHours: Long = finalDateDfference1 / hoursInMilli
        finalDateDfference1 %= hoursInMilli

        val elapsedMinutes: Long = finalDateDfference1 / minutesInMilli
        finalDateDfference1 %= minutesInMilli

        val elapsedSeconds: Long = finalDateDfference1 / secondsInMilli

        // The leftover milliseconds are formatted as a calendar time only for the log; nothing
        // returned depends on this value.
        val cal: Calendar = Calendar.getInstance()
        cal.setTimeInMillis(finalDateDfference1)
        val finalDateDfference = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa").format(cal.getTime())
   Log1.i(TAG, "LocalDate hhh= finalDateDfference = "+finalDateDfference)

        // Minutes and seconds go only to standard output; the returned text holds just days and
        // hours.
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours, elapsedMinutes, elapsedSeconds
        )

        var day_hour = "${elapsedDays.toString()+" Days"}"

        // An hours value of zero or less is left out of the text, so the hours part appears only
        // when it is positive.
        if (elapsedHours > 0){
            day_hour = "${elapsedDays.toString()+" Days"}, ${elapsedHours}${" Hours"}"
        }

        Log1.i("Myy CouponOuterAdapter LocalDate = ", "finalDateDfference = "+elapsedDays+" Days, "+elapsedHours+" Hours")

        return day_hour
    }

    /**
     * Runs only after the click handler has found a logged-in user. It re-reads the user id and
     * the coupon_id key from the same preference store to build the request.
     */
    fun getClaimCoupon() {
        var lifemark: Lifemark = Lifemark(applicationContext)

        if (lifemark.isNetworkConnected()) {

            startAnim()
            val url = Singleton1.getInstance().getAPIBASEURL() + "/localshop/get_genratedcouponcode"
            val pref: SharedPreferences? = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = pref?.getString(getString(R.string.user_id), "")
            val site_id = pref?.getString("new_site_id", getResources()?.getString(R.string.site_id).toString())

            val loggg =  ""+site_id
            // Basic auth credentials for the API
            val loginname1 = resources.getString(R.string.api_auth_user)
            val loginpass2 = resources.getString(R.string.api_auth_pass)
            // The user name and password from string resources are joined with a colon and
            // Base64-encoded without line breaks, which is the form an HTTP Basic Authorization
            // header takes.
            val data = "$loginname1:$loginpass2".toByteArray(charset("UTF-8"))
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            var authkey: String = base64

            val coupon_id = pref?.getString("coupon_id", "")

            // jsonParams is only written to the log; the request sends the same three values as
            // form body parameters.
            var jsonParams =  JSONObject()
            jsonParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonParams.put("user_id", user_id)
            jsonParams.put("coupon_id", coupon_id)

            Log1.i(TAG,"getClaimCoupon API parameter from MemberLocalCouponDetail :- "+jsonParams+" Api URL :- "+url)

            // The Authorization header is not sent up front. OkHttp calls this authenticator only
            // after the server answers with a 401 challenge.
            val okHttpClient : OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // Returning null when the failed request already carried these credentials
                        // stops OkHttp from retrying without end, so the credentials are tried at
                        // most once per call.
                        if (response.request.header("Authorization") == "Basic " + authkey) return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic " + authkey)
                            .build()
                    }
                })
                .build()

            // Posts a form to the claim endpoint through the client built above, so a server
            // challenge is answered with Basic auth.
            AndroidNetworking.post(url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("coupon_id", coupon_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(jsonObjectResponce: JSONObject) {
                        binding.btnClaimcouponMembercoupondetail.isClickable = true
                        stopAnim()
                        Log1.i(TAG,"getClaimCoupon card API Full Responce :- "+jsonObjectResponce)
                        try {

                            // The status value must read as the text "200". A missing status key
                            // throws JSONException, which lands in the catch below and shows the
                            // warning toast.
                            if (jsonObjectResponce.getString("status").equals("200")) {
                                Log1.i(TAG,"getClaimCoupon = getting data 200")

                                // A 200 response without "data" leaves the claim button visible
                                // and only writes to the log; the button is already clickable
                                // again at this point.
                                if (jsonObjectResponce.has("data")) {

                                    Log1.i(TAG, "getClaimCoupon = getting data coupon code = "+jsonObjectResponce.getString("data"))

                                    // On success the claim button is replaced by the copy row,
                                    // which holds the returned code.
                                    binding.lvCopyCouponCode.visibility = View.VISIBLE
                                    binding.btnClaimcouponMembercoupondetail.visibility = View.GONE
                                    binding.couponCode.setText(jsonObjectResponce.getString("data"))

                                    // For code type "2", the stored link overwrites the returned
                                    // code, the copy button is relabelled, and the link opens in
                                    // an ACTION_VIEW intent. If no app can handle that intent,
                                    // startActivity throws ActivityNotFoundException, which the
                                    // catch below reports with a toast.
                                    if (coupon_codetype == "2"){

                                        binding.couponCode.setText(coupon_link)
                                        binding.btnCopyCode.setText("Copy Link")

                                        Log1.i(TAG, "redirect to browser for coupon_codetype = "+coupon_codetype+" and coupon_link = "+coupon_link)

                                        val openbrow = Intent(Intent.ACTION_VIEW,
                                            Uri.parse(coupon_link))
                                        startActivity(openbrow)
                                        Animatoo.animateSwipeLeft(applicationContext);

                                    }

                                } else {
                                    Log1.i(TAG,"getClaimCoupon = empty data")
                                }

                            } else {

                                stopAnim()
                                Log1.i(TAG,"getClaimCoupon API res Error :- "+jsonObjectResponce)
                                applicationContext?.let {
                                    Toasty.warning(it,"Something went wrong please try again !",
                                        Toast.LENGTH_SHORT, true).show()
                                }

                            }
                        } catch (e: Exception) {
                            stopAnim()
                            Log1.i(TAG,"getClaimCoupon API Error :- "+e)
                            // Show error message to user using toast
                            applicationContext?.let {
                                Toasty.warning(it,"Something went wrong please try again !",
                                    Toast.LENGTH_SHORT, true).show()
                            }
                        }
                    }

                    // Network and HTTP failures only restore the button and stop the spinner; the
                    // user sees no message.
                    override fun onError(error: ANError) {
                        binding.btnClaimcouponMembercoupondetail.isClickable = true
                        stopAnim()
                        Log1.i(TAG,"getClaimCoupon API onError :- "+error)
                    }
                })

        } else {
            // Show network failed message to user using toast
            stopAnim()
            // Without this line the button would stay blocked, because the click handler disabled
            // it before calling this method.
            binding.btnClaimcouponMembercoupondetail.isClickable = true
            applicationContext?.let {
                Toasty.warning(it,getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    /**
     * Performs a blocking Geocoder lookup, which is why it is called from the worker thread in
     * onMapReady. Only the first match is used, and the method returns null when the lookup throws
     * IOException.
     */
    fun getLocationFromAddress(strAddress: String?): LatLng? {

        val coder = Geocoder(this)
        var address: List<Address>?
        var p1: LatLng? = null

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress!!, 1)
            // An empty result list makes get(0) throw IndexOutOfBoundsException, which this catch
            // does not handle. The wrapper in onMapReady turns that failure into null.
            val location = address?.get(0)!!
            p1 = LatLng((location.latitude),
                (location.longitude))
        } catch (ex: IOException) {
            Log1.i(TAG, "mMap seg_map_coupondetail Error in catch = " + ex)
        }

        return p1
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap


        // The my-location layer is enabled only when fine location access is already granted;
        // nothing here asks for the permission.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //Location Permission already granted
            mMap?.setMyLocationEnabled(true)
        }

        // The geocoder lookup runs off the main thread; the map is then updated on the main thread.
        Thread {
        // Any failure in the lookup, not only IOException, becomes null here, so the UI step
        // always runs.
        val myloc = try { getLocationFromAddress(localshop_locationurl.toString()) } catch (e: java.lang.Exception) { null }
        // Marker and camera calls must run on the main thread, so the result is passed back
        // through runOnUiThread.
        runOnUiThread {
        try {

            Log1.i(TAG, "mMap onMapReady binding.segMapMembercoupondetail onLocationChanged latlong1 = $myloc")

            val   lat1 : Double? = myloc?.latitude
            val   lng1 : Double? = myloc?.longitude

            // The !! operators cannot fail here, because this block runs only when myloc is
            // non-null.
            val latLng : LatLng? =myloc?.let { LatLng(lat1!!,lng1!!) }

            val markerOptions = MarkerOptions()
            // When geocoding gave no position, the marker options are left without one.
            if (latLng != null) {
                markerOptions.position(latLng)
            }

            val pref: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ROSE))

            mCurrLocationMarker = mMap?.addMarker(markerOptions)

            Log1.i(TAG, "mMap onMapReady binding.segMapMembercoupondetail onLocationChanged latLng = "+latLng)

            //move map camera
            if (latLng != null) {
                // The camera centres on the shop only when geocoding succeeded; the zoom below
                // applies in either case.
                mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            }

            // Zoom level 11 is animated after the instant move, so the map eases in from its
            // default zoom.
            val zoomLevel = 11.0f
            mMap?.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))

            mMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

                // This causes the contents or title to be replaced. Ignoring this causes the default contents to display.
                override fun getInfoWindow(marker: Marker): View? {
                    return null
                }

                // This causes only your custom contents to be included in the frame.
                override fun getInfoContents(marker: Marker): View? {

                    // Built each time a marker's info window opens. Only the snippet view is added
                    // to the layout. It shows the coupon_discount preference followed by " %
                    // Discount ", so a stored "20" gives "20 % Discount ".
                    val info = LinearLayout(applicationContext)
                    info.orientation = LinearLayout.VERTICAL
                    val title = TextView(applicationContext)
                    title.setTextColor(Color.BLACK)
                    title.gravity = Gravity.CENTER
                    title.setTypeface(null, Typeface.BOLD)

                    val snippet = TextView(applicationContext)
                    snippet.setTextColor(Color.GRAY)
                    val discount = "${pref?.getString("coupon_discount", "")+" % Discount "}"
                    snippet.setText(discount)

                    info.addView(snippet)

                    return info
                }
            })

            // A tap anywhere on the map, not just on the marker, opens the external maps app.
            mMap?.setOnMapClickListener(GoogleMap.OnMapClickListener {
                openGoogleMaps()
            })

        } catch (e : java.lang.Exception) {
            Log1.i(TAG, "mMap onMapReady catch error = " + e)
        }
        }
        }.start()



    }

    /**
     * Opens the shop's location in the Google Maps app. This runs outside onMapReady's catch, so
     * any exception here reaches the click handler.
     */
    fun openGoogleMaps(){
        // The marker already sits at the geocoded shop location.
        val myloc = mCurrLocationMarker?.position ?: return
        // The coordinates are turned into text for the log lines and the URI built below.
        val strarr = arrayOf(myloc.latitude.toString(), myloc.longitude.toString())

        val lat = strarr[0]
        val lng = strarr[1]

        Log1.i(TAG, "mMap binding.segMapMembercoupondetail openGoogleMaps() localshop_locationurl = " + localshop_locationurl)
        Log1.i(TAG, "mMap binding.segMapMembercoupondetail openGoogleMaps() lat = " + lat)
        Log1.i(TAG, "mMap binding.segMapMembercoupondetail openGoogleMaps() lng = " + lng)


        // The geo URI carries the marker coordinates plus the shop address as the search query.
        val strUriLocation = "geo:+"+lat+","+lng+"?q="+localshop_locationurl
        val strUri = "http://maps.google.com/maps?q=loc:" + lat + "," + lng + " (Location)"
        // intent to navigate to google map
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse(strUriLocation))
        // Targets the Google Maps app's activity by its explicit class name, so no other map app
        // is offered.
        intent.setClassName(
            "com.google.android.apps.maps",
            "com.google.android.maps.MapsActivity")
        startActivity(intent)

    }
}
