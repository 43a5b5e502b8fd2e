/*
 * Shows one coupon's details in an activity, reading every coupon field from the login_detail
 * shared preferences, which must already hold them when the screen opens. onCreate themes the
 * views with the site colours from Singleton1, loads the image with Picasso, works out the time
 * left through printDifference, fills a WebView with the description or terms, and asks for the
 * map. onMapReady then geocodes the shop address on a worker thread and places a marker on the
 * main thread; tapping the map hands that marker's position to openGoogleMaps. Claiming goes
 * through getClaimCoupon, whose callbacks read the coupon_codetype and coupon_link fields that
 * onCreate stored.
 */
package com.mivodor.Coupon2

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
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
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Register_Login.RegisterActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.CouponDetailBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.text.Charsets

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreate later delivers the map to
 * onMapReady.
 */
class CouponDetail: AppCompatActivity(), OnMapReadyCallback {
    val TAG = "Myy CouponDetail "

    private lateinit var binding: CouponDetailBinding
    private var binding2: ActivityNewBaseBinding?=null
    private var recyclerView: RecyclerView? = null

    /**
     * Starts the loading indicator shown while a claim request runs; getClaimCoupon calls it only
     * when the device is online.
     */
    fun startAnim() {
        binding.couponcodeloading.start()
    }

    /**
     * Stops the loading indicator; every outcome of getClaimCoupon calls it, including the offline
     * branch where it was never started.
     */
    fun stopAnim() {
        binding.couponcodeloading.stop()
    }


    /**
     * Builds the remaining-time label by splitting the millisecond gap between the two dates into
     * whole days, hours, minutes and seconds through repeated division and remainder; only days
     * and hours reach the returned text.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun printDifference(startDate: Date, endDate: Date): String {
        var finalDateDfference = ""

        //milliseconds
        var different = endDate.getTime() - startDate.getTime()
        Log1.i(TAG, "LocalDate startDate = " + startDate)
        Log1.i(TAG, "LocalDate endDate = " + endDate)
        Log1.i(TAG, "LocalDate different = " + different)
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // Each unit divides what is left and keeps the remainder, so a gap of 198,000,000 ms gives
        // 2 days (172,800,000 ms) and leaves 25,200,000 ms, which gives 7 hours.
        val elapsedDays = different / daysInMilli
        different = different % daysInMilli

        val elapsedHours = different / hoursInMilli
        different = different % hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different = different % minutesInMilli

        val elapsedSeconds = different / secondsInMilli
        val c = Calendar.getInstance()
        c.setTimeInMillis(different)
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        finalDateDfference = sdf.format(c.getTime())


        Log1.i(TAG, "LocalDate hhh1 = finalDateDfference = " + finalDateDfference);
        Log1.i(
            TAG,
            "LocalDate hhh2 = finalDateDfference - %d days, %d hours, %d minutes, %d seconds%n" + elapsedDays + "" + elapsedHours + "" + elapsedMinutes + "" + elapsedSeconds
        );
        Log1.i(TAG, "LocalDate hhh3 = finalDateDfference -  days = " + elapsedDays + " hours = " + elapsedHours + " minutes " + elapsedMinutes + " seconds " + elapsedSeconds);

        // If the end date has already passed, the gap is negative and Long division truncates
        // toward zero, so days come out zero or negative and hours are not above zero; the label
        // then holds only the days.
        finalDateDfference = "" + elapsedDays + " Days";
        // Hours are added only when some remain. With 2 days and 7 hours the text reads
        // "2 Days, 7 Hours"; with none it stays "2 Days".
        if (elapsedHours > 0) {
            val remHrs = elapsedHours
            if (remHrs > 0) {
                finalDateDfference = "" + elapsedDays + " Days, " + remHrs + " Hours";
            }
        }
        Log1.i(TAG, "LocalDate = finalDateDfference = " + elapsedDays + " Days, " + elapsedHours + " Hours");

        return finalDateDfference
    }

    /**
     * These fields are set in onCreate from preferences and read later by the claim response
     * handler and the map callbacks, which run after onCreate returns.
     */
    var onlineshop_coupon_image2: String = ""
    var localshop_locationurl: String = ""
    var coupon_codetype: String = ""
    var coupon_link: String = ""


    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CouponDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Color.parseColor throws IllegalArgumentException on text it cannot read, so the site
        // colour strings must be valid colour text once their spaces are removed.
        val window = window
// draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// finally change the color
        window.setStatusBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        window.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

        //giving dynamic color to the componants
        binding.lvToolbarCouponDetail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.txtLocalshopnameCoupondetail.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.segBottomCoupondetail.setTintColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.couponcodeloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnLoginCoupondetail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnLoginCoupondetail.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnRegisterCoupondetail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnRegisterCoupondetail.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnClaimcouponCoupondetail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnClaimcouponCoupondetail.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        binding.imgBackOnlineCoupon.setOnClickListener {
            super.onBackPressed()
        }
        //btn home
        binding.btnHome.setOnClickListener {
            val i = Intent(this@CouponDetail, HomeActivity::class.java)
            startActivity(i)
        }
        // The copy-code row stays hidden until a successful claim reveals it.
        binding.lvCopyCouponCode.setVisibility(View.GONE)

        // Every coupon value comes from the same preference file that holds the login; a missing
        // key reads as the empty string.
        val sharedPref = applicationContext?.getSharedPreferences(
            getString(R.string.login_detail), MODE_PRIVATE)
        var user_id=sharedPref?.getString(getString(R.string.user_id),"")
        var other_siteID=sharedPref?.getString("localshop_title","")
        var coupon_name=sharedPref?.getString("coupon_name","")
        var coupon_image=sharedPref?.getString("coupon_image","")
        var coupon_enddate=sharedPref?.getString("coupon_enddate","")
        var coupon_desc=sharedPref?.getString("coupon_desc","")
        var coupon_tandc=sharedPref?.getString("coupon_tandc","")
        var coupon_discount=sharedPref?.getString("coupon_discount","")
         // Stored in fields rather than locals because the claim response callback decides from
         // them whether to show a link and open the browser.
         coupon_codetype=sharedPref?.getString("coupon_codetype","").toString()
        var coupon_code=sharedPref?.getString("coupon_code","").toString()
        coupon_link=sharedPref?.getString("coupon_link","").toString()
        Log1.i(TAG, "coupon_codetype = " + coupon_codetype)
        Log1.i(TAG, "coupon_code = " + coupon_code)
        Log1.i(TAG, "coupon_link = " + coupon_link)

        // Also kept as a field: the background geocoding in onMapReady and openGoogleMaps both
        // read it.
        localshop_locationurl=sharedPref?.getString("localshop_locationurl","").toString()

        binding.txtLocalshopnameCoupondetail.setText(coupon_name)

        // we will load coupon image asynchronously on imageview using picasso
        val url_str =
            getString(R.string.api_master_url)+"/upload/coupon/" + coupon_image
        Log1.i(TAG, "url_str = " + url_str)
        var letter : RequestCreator?
        letter = Picasso.get().load(url_str)
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
        letter.into(binding.imgCouponCoupondetail)

        var datetmp: String = "";
        var datetmp2: String = "";
        try {
            // The end date must be plain yyyy-MM-dd text because a fixed midnight time is appended
            // and parsed with fmt; a missing value becomes the text "null", parsing fails, and the
            // catch leaves the remaining-time view untouched.
            datetmp = coupon_enddate.toString();
            Log1.i(TAG, "LocalDate datetmp = " + datetmp);

            datetmp2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            Log1.i(TAG, "LocalDate currentDate datetmp2 = " + datetmp2);

            val fmt = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH)
            // The English locale keeps the am/pm marker in the form that fmt, also English, can
            // parse back.
            val currentTime = SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH).format(Date())

            Log1.i(TAG, "LocalDate currentTime = " + currentTime);
            val date1 = fmt.parse("$datetmp 00:00:00 am")
            val date2 = fmt.parse("$datetmp2 $currentTime")
            Log1.i(TAG, "LocalDate date1 = " + date1);
            Log1.i(TAG, "LocalDate date2 = " + date2);
            // Now is passed as the start and the coupon end as the end, so the result is positive
            // while the coupon is still valid.
            val finalDateDfference1 = printDifference(date2, date1)
            Log1.i(TAG, "LocalDate finalDateDfference1 = " + finalDateDfference1);
            binding.txtCouponremainingtimeCoupondetail.setText("" + finalDateDfference1)

        } catch (e: java.lang.Exception) {
            Log1.i(TAG, "Error in LocalDate DateTimeFormatter = " + e)
        }
        var cdesc = coupon_desc.toString()
        var tf : Typeface?
        tf = ResourcesCompat.getFont(applicationContext, R.font.pts)


        //below is to give textsize to webview calling by webview .getSetting
        val webSettings = binding.webviewDescCoupondetail.getSettings()
        webSettings.defaultFontSize = 14
        binding.webviewDescCoupondetail.setBackgroundColor(0x00000000)
        // The HTML apostrophe entity is turned into a plain quote before the text is loaded as
        // HTML with no base URL.
        var cdesc2 = cdesc.replace("&#39;", "'")
        binding.webviewDescCoupondetail.loadDataWithBaseURL(null, cdesc2, "text/html", "UTF-8", null);
        //below is to hide fragment draw container to display webview as default
        binding.cvCoupondetail.setVisibility(View.GONE)
        //below is to set Default to Desc seg
        val rbMaservices = findViewById<View>(R.id.segDescCoupondetail) as RadioButton
        rbMaservices.isChecked = true
        //below will handle to load data to webview in case of click on desc seg tab
        binding.segDescCoupondetail.setOnClickListener(View.OnClickListener {

            Log1.i(TAG, "binding.segDescCoupondetail = " + getIntent().getStringExtra("ecard_desc"))
            // Reads the captured coupon_desc again on each tap, because the terms tab may have
            // replaced the WebView content.
            var newDesc = coupon_desc.toString()
            newDesc = newDesc.replace("&#39;", "'")
            binding.webviewDescCoupondetail.loadDataWithBaseURL(null, newDesc, "text/html", "UTF-8", null);
            //below is to hide fragment draw container to display ebview
            binding.webviewDescCoupondetail.setVisibility(View.VISIBLE)
            binding.cvCoupondetail.setVisibility(View.GONE)
        })
        //below will handle to load data to webview in case of click on Special seg tab
        binding.segTermCoupondetail.setOnClickListener(View.OnClickListener {
            var newSpecial = coupon_tandc.toString()
            newSpecial = newSpecial.replace("&#39;", "'")
            binding.webviewDescCoupondetail.loadDataWithBaseURL(null, newSpecial, "text/html", "UTF-8", null);
            //below is to hide fragment draw container to display ebview
            binding.webviewDescCoupondetail.setVisibility(View.VISIBLE)
            binding.cvCoupondetail.setVisibility(View.GONE)
        })

        //below will handle when click on seg map tab
        Log1.i(TAG, "mMap seg_map_coupondetail localshop_locationurl = " + localshop_locationurl)
        // The as-cast throws if map1 is missing or is not a SupportMapFragment; getMapAsync then
        // calls onMapReady on this activity once the map is ready.
        var fm = getSupportFragmentManager().findFragmentById(R.id.map1)
        var supportMapFragment = fm as SupportMapFragment

        supportMapFragment.getMapAsync(this)
        binding.segMapCoupondetail.setOnClickListener(View.OnClickListener {
            //below is to hide fragment draw container to display map
            binding.webviewDescCoupondetail.setVisibility(View.GONE)
            binding.cvCoupondetail.setVisibility(View.VISIBLE)
        })


        // An empty user id means nobody is logged in: login, register and the note are shown and
        // the claim button is hidden, and the reverse when a user id is stored.
        if (user_id != "") {
            binding.lvNotLogin.setVisibility(View.GONE)
            binding.btnLoginCoupondetail.setVisibility(View.GONE)
            binding.btnRegisterCoupondetail.setVisibility(View.GONE)
            binding.noteLayoutCoupondetail.setVisibility(View.GONE)
            binding.btnClaimcouponCoupondetail.setVisibility(View.VISIBLE)
        } else {
            binding.lvNotLogin.setVisibility(View.VISIBLE)
            binding.btnLoginCoupondetail.setVisibility(View.VISIBLE)
            binding.btnRegisterCoupondetail.setVisibility(View.VISIBLE)
            binding.noteLayoutCoupondetail.setVisibility(View.VISIBLE)
            binding.btnClaimcouponCoupondetail.setVisibility(View.GONE)
        }

        // manage btn login coupon details
        binding.btnLoginCoupondetail.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "btnLoginCoupondetail = not login")
            val sendIntent = Intent(applicationContext, LoginActivity::class.java)
            sendIntent.putExtra("push_view", "CouponDetail")
            sendIntent.putExtra("comes_from", "CouponDetail")
            startActivity(sendIntent)
            finish()
        })


        // manage btn register coupon details
        binding.btnRegisterCoupondetail.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "btnLoginCoupondetail = not login")
            val intent = Intent(this@CouponDetail, RegisterActivity::class.java)
            // The register path sends "EcardDetailActivity" as push_view and no comes_from extra,
            // unlike the login paths.
            intent.putExtra("push_view", "EcardDetailActivity")
            startActivity(intent)
            finish()

        })

        // manage btn claim coupon details
        binding.btnClaimcouponCoupondetail.setOnClickListener(View.OnClickListener {
            // The user id is read again at click time instead of reusing the value captured in
            // onCreate.
            val sharedPref = applicationContext?.getSharedPreferences(
                getString(R.string.login_detail), MODE_PRIVATE)
            var user_id = sharedPref?.getString(getString(R.string.user_id),"")
            Log1.i(TAG, "binding.btnClaimcouponCoupondetail clicked")
            // This blocks repeated claims while a request is in flight. onResponse, onError and
            // the offline branch make the button clickable again.
            binding.btnClaimcouponCoupondetail.setClickable(false)


            if (user_id != "") {
                getClaimCoupon()
            } else {
                // When not logged in the activity finishes, so the button left unclickable above
                // is never used again.
                Log1.i(TAG, "binding.btnClaimcouponCoupondetail = not login")
                val sendIntent = Intent(applicationContext, LoginActivity::class.java)
                sendIntent.putExtra("push_view", "CouponDetail")
                sendIntent.putExtra("comes_from", "CouponDetail")
                startActivity(sendIntent)
                finish()
            }
        })

        // Copies whatever the code view shows at the moment: the code from the server, or the
        // coupon link for code type 2.
        binding.btnCopyCode.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "btnCopyCode CouponCode = " + binding.couponCode.getText())
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "CouponCode",
                binding.couponCode.getText().toString()
            )
            clipboard.setPrimaryClip(clip)
            Toasty.success(this, "Coupon Code Copied", Toast.LENGTH_SHORT, true).show()
        })
    }

    /**
     * Requests a generated code for the stored coupon_id and shows it in the copy row; this only
     * runs once the claim button has made itself unclickable, and each branch below makes it
     * clickable again.
     */
    fun getClaimCoupon() {
        val context = applicationContext

        // Lifemark checks connectivity first, so no request is built while offline.
        if (Lifemark(context).isNetworkConnected) {
            startAnim()
            val apiUrl = Singleton1.getInstance().getAPIBASEURL()+ "/localshop/get_genratedcouponcode"
            val sharedPref = applicationContext?.getSharedPreferences(
                getString(R.string.login_detail), Context.MODE_PRIVATE)

            val api_token = sharedPref?.getString(getString(R.string.user_id),"")
            val site_id  = sharedPref?.getString("new_site_id", resources?.getString(R.string.site_id).toString()).toString()

            // Joins the API user and password resources as user:pass and Base64-encodes them on
            // one line (NO_WRAP) for an HTTP Basic header.
            val auth_user_str = "" + getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass) + ""

            val data: ByteArray = auth_user_str.toByteArray(Charsets.UTF_8)
            val base64: String = Base64.encodeToString(data, Base64.NO_WRAP)

            val coupon_id=sharedPref?.getString("coupon_id","")
            // This JSON object is only logged; the request sends the same three values as form
            // body parameters.
            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("user_id", api_token)
            jsonObject.put("coupon_id", coupon_id)
            Log1.i(TAG,
                "getClaimCoupon card API parameter from CouponDetail :- $jsonObject Api URL :- $apiUrl")
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // Returning null when the request already carried these credentials stops
                        // OkHttp from retrying the same failing login again and again.
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        val request = response.request
                        return request.newBuilder().header("Authorization", "Basic $base64")
                            .build()
                    }
                }).build()

            AndroidNetworking.post(apiUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", api_token)
                .addBodyParameter("coupon_id", coupon_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        binding.btnClaimcouponCoupondetail.setClickable(true)
                        stopAnim()
                        Log1.i(TAG, "getClaimCoupon CouponDetail card API Full Responce :- $response")

                        try {
                            // getString also turns a numeric status into text, so 200 and "200"
                            // both match; a missing status throws JSONException, which the catch
                            // turns into a warning toast.
                            val status = response.getString("status")
                            if (status.equals("200", ignoreCase = true)) {
                                Log1.i(TAG, "getClaimCoupon = getting data 200")
                                // A 200 reply without data leaves the claim button visible and
                                // only logs.
                                if (response.has("data")) {
                                    Log1.i(TAG, "getClaimCoupon = getting data coupon code = " + response.getString("data"))
                                    // On success the claim button is hidden and the copy row
                                    // shown, so the coupon can be claimed only once per visit.
                                    binding.lvCopyCouponCode.setVisibility(View.VISIBLE)
                                    binding.btnClaimcouponCoupondetail.setVisibility(View.GONE)
                                    binding.couponCode.setText(response.getString("data"))

                                    // manage for type redirect

                                    if (coupon_codetype == "2") {
                                        binding.couponCode.setText(coupon_link);
                                        binding.btnCopyCode.setText("Copy Link")
                                        Log1.i(TAG, "redirect to browser for coupon_codetype = " + coupon_codetype + " and coupon_link = " + coupon_link);
                                        val myweb_url = coupon_link;
                                        val openURL = Intent(Intent.ACTION_VIEW)
                                        openURL.data = Uri.parse(myweb_url)
                                        startActivity(openURL)
                                        Animatoo.animateSwipeLeft(applicationContext)
                                    }

                                } else {
                                    Log1.i(TAG, "getClaimCoupon = getting empty data")
                                }
                            } else {
                                stopAnim()

                                Log1.i(TAG, "getClaimCoupon Egift card API res Error :- $response")

                                context?.let {
                                    Toasty.warning(
                                        it,
                                        "Something went wrong please try again !",
                                        Toast.LENGTH_SHORT,
                                        true
                                    ).show()
                                }
                            }
                        } catch (e: Exception) {
                            stopAnim()
                            Log1.i(TAG, "getClaimCoupon Egift card API Error :- $e")
                            context?.let {
                                Toasty.warning(
                                    it,
                                    "Something went wrong please try again !",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        }
                    }

                    // A network or HTTP failure only re-enables the button and logs; the user sees
                    // no message.
                    override fun onError(error: ANError) {
                        binding.btnClaimcouponCoupondetail.setClickable(true)
                        stopAnim()
                        Log1.i(TAG, "getClaimCoupon Egift get_ecard API onError :- $error")
                    }
                })
        } else {
            // Offline, the button is re-enabled at once and the no-internet message is shown.
            binding.btnClaimcouponCoupondetail.setClickable(true)
            stopAnim()
            context?.let {
                Toasty.warning(it, context.getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }
    }
    //below are map code

    private var mMap: GoogleMap? = null
    internal var mGoogleApiClient: GoogleApiClient? = null
    internal var mCurrLocationMarker: Marker? = null
    internal lateinit var mLastLocation: Location

    /**
     * Looks up at most one match for the address text through Geocoder and returns its
     * coordinates, or null when the lookup throws IOException.
     */
    fun getLocationFromAddress( strAddress:String?) : LatLng? {

        val coder: Geocoder = Geocoder(this)
        var address: List<Address>?
        var p1: LatLng? = null

        try {

            // The call blocks while it resolves, so onMapReady runs this method on a worker
            // thread.
            address = coder.getFromLocationName(strAddress!!, 1)

            // A null address or an empty result list throws here; only IOException is caught in
            // this method, so other failures reach the caller, which wraps the call in its own try
            // and uses null.
            val location: Address = address?.get(0)!!
            val latitude = location.getLatitude()
            val longitude = location.getLongitude()

            p1 = LatLng(latitude, longitude)

        } catch (ex: IOException) {
            Log1.i(TAG, "mMap seg_map_coupondetail Error in catch = " + ex)
        }

        return p1
    }

    /**
     * Receives the map from getMapAsync, turns on the my-location layer only if fine location is
     * already granted, then geocodes and draws on separate threads.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            //below is the current location
            mMap?.setMyLocationEnabled(true)
        }

        // The geocoder lookup runs off the main thread; the map is then updated on the main thread.
        Thread {
        // A failed or empty lookup leaves latlong1 null, and the main-thread block then skips
        // positioning and the camera move.
        val latlong1 = try { getLocationFromAddress(localshop_locationurl.toString()) } catch (e: java.lang.Exception) { null }
        runOnUiThread {
        try {
            Log1.i(TAG, "mMap onMapReady seg_map_coupondetail onLocationChanged latlong1 = $latlong1")

            val latLng: LatLng? = latlong1?.let { LatLng(it.latitude,latlong1.longitude) }


            var markerOptions: MarkerOptions = MarkerOptions()
            if (latLng != null) {
                markerOptions.position(latLng);
            }

            // Read here so the info window adapter, which builds its view later when a marker is
            // tapped, can reach the stored discount.
            val sharedPref = applicationContext?.getSharedPreferences(
                getString(R.string.login_detail), MODE_PRIVATE)

            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ROSE))
            // The marker is saved in mCurrLocationMarker because openGoogleMaps takes its
            // coordinates from it.
            mCurrLocationMarker = mMap?.addMarker(markerOptions)

            Log1.i(TAG, "mMap onMapReady seg_map_coupondetail onLocationChanged latLng = $latLng")
            //below moves the camera to the shop location
            if (latLng != null) {
                val cameraPosition = CameraUpdateFactory.newLatLng(latLng)
                mMap?.moveCamera(cameraPosition)
            }
            //below is to give zoom in camera mMap a little bit
            mMap?.animateCamera(CameraUpdateFactory.zoomTo(11F))

            mMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                // Builds the body of the marker's info window showing the stored discount; a
                // stored "15" shows "15 % Discount ".
                override fun getInfoContents(marker: Marker): View? {
                    val info = LinearLayout(applicationContext)
                    info.orientation = LinearLayout.VERTICAL
                    val title = TextView(applicationContext)
                    title.setTextColor(Color.BLACK)
                    title.gravity = Gravity.CENTER
                    title.setTypeface(null, Typeface.BOLD)
                    val snippet = TextView(applicationContext)
                    snippet.setTextColor(Color.GRAY)
                    snippet.setText(sharedPref?.getString("coupon_discount", "").toString()+" % Discount ")
                    info.addView(snippet)
                    return info
                }

                override fun getInfoWindow(arg0: Marker): View? {
                    // Return null to indicate that the
                    // default window (white bubble)
                    // should be used
                    return null
                }
            })

            // Any tap on the map, not only on the marker, launches the external map app.
            mMap?.setOnMapClickListener { // manage onclick to open google maps
                //below method will open google maps to locate static place
                openGoogleMaps()
            }

        } catch (e: java.lang.Exception) {
            Log1.i(TAG, "mMap onMapReady catch error = " + e)
        }
        }
        }.start()
    }

    /**
     * Opens the shop in the Google Maps app through a geo URI that carries the marker's
     * coordinates and the address as the q query.
     */
    fun openGoogleMaps() {
        var location: String? = localshop_locationurl
        // The marker already sits at the geocoded shop location; without it the address query is used.
        val latLong: LatLng? = mCurrLocationMarker?.position
        // With no marker, both coordinates fall back to 0.0, so the address text is the only real
        // location in the URI.
        val latitude = latLong?.latitude ?: 0.0
        val longitude = latLong?.longitude ?: 0.0
        Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() localshop_locationurl = $localshop_locationurl")
        Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() lat = $latitude")
        Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() lng = $longitude")
        val gmmIntentUri =
            Uri.parse("geo:+$latitude,$longitude?q=$localshop_locationurl")
        val strUri = "http://maps.google.com/maps?q=loc:$latitude,$longitude (Location)"
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri.toString()))
        // Naming the Maps activity directly skips the app chooser; startActivity throws
        // ActivityNotFoundException when that component is not installed.
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        startActivity(mapIntent)
    }
}
