/*
 * Shows one online coupon from values stored earlier in the login_detail shared preferences, and
 * lets a logged-in user claim it from the server. onCreate reads those values once, fills the
 * header, logo, banner, remaining-time text and an HTML description, and wires three tabs that
 * either swap a WebView between description and terms or show a map card instead. The map is
 * prepared through onMapReady, which geocodes the stored shop address on a worker thread and adds
 * a marker that openGoogleMaps later reads. Claiming goes through getClaimCoupon, which posts with
 * basic authentication and, on a "200" status with data, opens CouponCodeMpActivity with the code.
 */
package com.mivodor.Memberpack.onlinecoupon

import android.Manifest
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
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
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
import com.mivodor.databinding.MemberonlinecouponDetailBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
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
 * Needs a layout holding the map1 SupportMapFragment, since onCreate casts that fragment without a
 * null check and registers this activity as its OnMapReadyCallback.
 */
class MemberOnlineCouponDetail : AppCompatActivity(), OnMapReadyCallback {
    private var recyclerView: RecyclerView? = null
    internal var mGoogleApiClient: GoogleApiClient? = null
    internal lateinit var mLastLocation: Location
    /**
     * Set in onMapReady and read by openGoogleMaps; it stays null until the map is ready, and then
     * holds the shop marker whether or not it got a position.
     */
    internal var mCurrLocationMarker: Marker? = null
    var onlineshop_coupon_image2 = ""
    /**
     * Overwritten on each successful claim with "0" or "1" and handed to the next screen as the
     * navigatetime extra.
     */
    var navigatetime = "0"
    val TAG = "Myy MemberOnlineCouponDetail "
    /**
     * Null until onMapReady runs; every map call goes through ?. so calls made before that do
     * nothing.
     */
    private var mMap: GoogleMap? = null
    val online_shop_deal_coupon_list: ArrayList<OnlineShopDealCoupon> = ArrayList()
    private lateinit var binding:MemberonlinecouponDetailBinding
    /**
     * Filled in onCreate before getMapAsync, so the geocoding thread and openGoogleMaps both see
     * the stored address, or an empty string when none was stored.
     */
    var localshop_locationurl = ""
    /**
     * Starts the loading animation shown while a claim request runs; stopAnim ends it on the
     * response, error and offline paths of getClaimCoupon.
     */
    fun startAnim(){
        binding.couponcodeloading.start();
    }

    fun stopAnim() {
        binding.couponcodeloading.stop();
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before anything else touches it, because every later step, including
        // the click and network callbacks, reads the lateinit binding.
        binding = MemberonlinecouponDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The stored primary color has its spaces removed before parsing; Color.parseColor throws
        // IllegalArgumentException for a string it cannot read, and these calls sit outside any
        // try.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))


        binding.lvToolbarCouponDetail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        // The loader, shop name and segmented control use the dark color variant, while the system
        // bars and toolbar use the primary one.
        binding.couponcodeloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.txtLocalshopnameMembercoupondetail.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.segBottomCoupondetail.setTintColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")))



        binding!!.imgBackOnlineCoupon.setOnClickListener { onBackPressed() }
        binding!!.btnHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }

        binding!!.lvCopyCouponCode.setVisibility(View.GONE)
        // Every value comes from the login_detail preference file and defaults to an empty string,
        // so a key never written shows as blank text or an empty path segment.
        val sharedPref_login = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val userid = sharedPref_login?.getString(getString(R.string.user_id), "")
        val localshop_title = sharedPref_login?.getString("localshop_title", "")
        val coupon_name = sharedPref_login?.getString("coupon_name", "")
        val img = sharedPref_login?.getString("coupon_image", "")
        val onlineshop_image = sharedPref_login?.getString("onlineshop_image", "")
        val coupon_enddate = sharedPref_login?.getString("coupon_enddate", "")
        val coupon_desc = sharedPref_login?.getString("coupon_desc", "")
        val coupon_tandc = sharedPref_login?.getString("coupon_tandc", "")
        val savingtype = sharedPref_login?.getString("redirect_saving_type", "")
        val affiliate_id = sharedPref_login?.getString("affiliate_id", "")
        // Kept in a field rather than a local because the map thread and openGoogleMaps read it
        // after onCreate returns.
        localshop_locationurl = sharedPref_login?.getString("localshop_locationurl", "").toString()
        binding!!.txtLocalshopnameMembercoupondetail.text = coupon_name
        var savingtypefolder = ""
        // Maps the stored saving type code to an image subfolder; any value outside "1" to "7",
        // including an empty one, leaves the folder empty.
        when(savingtype){
            "1" ->{
                savingtypefolder  = "rakuten/"
            }
            "2" -> {
                savingtypefolder  = "apd/"
            }
            "3" -> {
                savingtypefolder  = "cf/"
            }
            "4" -> {
                savingtypefolder  = "other/"
            }
            "5" -> {
                savingtypefolder  = "ph/"
            }
            "6" -> {
                savingtypefolder  = "ir/"
            }
            "7" -> {
                savingtypefolder  = "optimise/"
            }

        }
        // For example, type "3" gives api_master_url + "/upload/onlineshops/cf/" + the stored
        // image name, while an unknown type puts the image name directly under
        // /upload/onlineshops/.
        var url_str1 = resources.getString(R.string.api_master_url) + "/upload/onlineshops/"+savingtypefolder+onlineshop_image
        Log1.i(TAG, "onlineshop_savingtype = "+savingtype)
        Log1.i(TAG, "onlineshop_savingtypeMain = "+savingtypefolder)
        Log1.i(TAG, "url_str1 = $url_str1")
        // Picasso loads asynchronously and shows img_not_available both while loading and when the
        // URL fails, so a missing image name still ends with the placeholder.
        Picasso.get().load(url_str1).placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available).into(binding!!.imgLogoMembercoupondetail)

        //code for banner
        val url_str = resources.getString(R.string.api_master_url) + "/upload/welcomepack/" + img
        Log1.i(TAG, "url_str = $url_str")
        // The banner uses the fixed welcomepack folder, with no saving-type subfolder.
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available).into(binding!!.imgCouponMembercoupondetail)
        // Any parse failure or null date lands in the catch below, which only logs, so the
        // remaining-time text keeps whatever the layout gave it.
        try {

            Log1.i(TAG, "LocalDate datetmp = $coupon_enddate")

            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            )
            // Today's date and the current time are formatted separately and joined again below,
            // so "now" is parsed with the same pattern as the end date.
            val datetmp2 = simpleDateFormat.format(Date())
            Log1.i(TAG, "LocalDate currentDate datetmp2 = $datetmp2")

            // The pattern uses hh with an am/pm marker, so both strings must carry an am/pm text
            // that Locale.ENGLISH can read.
            val date2_time_format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH)

            val simpleDateFormat2 = SimpleDateFormat(
                "hh:mm:ss aa",
                Locale.ENGLISH
            )
            val time_str = simpleDateFormat2.format(Date())
            Log1.i(TAG, "LocalDate currentTime = $time_str")

            // The end date gets a zero time appended, so the coupon is treated as ending at
            // midnight at the start of that day.
            val date1 = date2_time_format.parse("$coupon_enddate 00:00:00 am") //enddate
            val date2 = date2_time_format.parse("$datetmp2 $time_str") //now
            Log1.i(TAG, "LocalDate date1 = $date1")
            Log1.i(TAG, "LocalDate date2 = $date2")
            // The arguments run now first and end second, so the result measures the time left
            // until the end date and turns negative once that midnight has passed.
            val finalDateDfference = printDifference(date2!!, date1!!)
            Log1.i(TAG, "MLocalDate finalDateDfference1 = $finalDateDfference")
            binding!!.txtCouponremainingtimeMembercoupondetail.text = "" + finalDateDfference
        } catch (e: Exception) {
            Log1.i(TAG, "Error in LocalDate DateTimeFormatter = $e")
        }
        val html_fonts_desc = coupon_desc.toString()
        val latoregulartypeface = ResourcesCompat.getFont(applicationContext, R.font.pts)
        val webSettings1 = binding!!.webviewDescCoupondetail.getSettings()
        // Text size 14 and a transparent background, so the card behind the WebView shows through.
        webSettings1.setDefaultFontSize(14)
        binding!!.webviewDescCoupondetail.setBackgroundColor(0x00000000)
        // Only the "&#39;" entity is turned back into an apostrophe before loading. The tab
        // listeners below repeat this for description and terms.
        var updated_fonts_desc = html_fonts_desc.replace("&#39;", "'")
        binding.webviewDescCoupondetail.loadDataWithBaseURL(null, updated_fonts_desc, "text/html", "UTF-8", null)
        // The description tab is the starting state: its HTML is already loaded, the map card is
        // hidden and the description segment is checked to match.
        binding!!.cvCoupondetail.setVisibility(View.GONE)
        binding!!.segDescMembercoupondetail.setChecked(true)

        //Desc click
        binding!!.segDescMembercoupondetail.setOnClickListener {
            Log1.i(TAG, "seg_desc_MemberOnlineCouponDetail = " + intent.getStringExtra("coupon_desc"))
            // Each tab click reloads the HTML captured in onCreate rather than keeping the last
            // page, so switching back from terms restores the description; later preference
            // changes are not seen.
            var html_fonts_desc = coupon_desc.toString()
            html_fonts_desc = html_fonts_desc.replace("&#39;", "'")
            binding.webviewDescCoupondetail.loadDataWithBaseURL(null, html_fonts_desc, "text/html", "UTF-8", null)
            binding!!.webviewDescCoupondetail.setVisibility(View.VISIBLE)
            binding!!.cvCoupondetail.setVisibility(View.GONE)
        }
        //Terms Click
        binding!!.segTermMembercoupondetail.setOnClickListener {
            // Terms reuse the same WebView; the map card is hidden so only one of the two panels
            // shows at a time.
            var html_fonts_desc = coupon_tandc.toString()
            html_fonts_desc = html_fonts_desc.replace("&#39;", "'")

            binding!!.webviewDescCoupondetail.loadDataWithBaseURL(null, html_fonts_desc, "text/html", "UTF-8", null)

            binding!!.webviewDescCoupondetail.setVisibility(View.VISIBLE)
            binding!!.cvCoupondetail.setVisibility(View.GONE)
        }

        //intialize the map
        Log1.i(TAG, "mMap seg_map_MemberOnlineCouponDetail localshop_locationurl = $localshop_locationurl")
        // The cast throws if map1 is missing or of another type; getMapAsync then calls onMapReady
        // on the main thread once the map exists.
        val mapFragment =
                supportFragmentManager.findFragmentById(R.id.map1) as SupportMapFragment
        mapFragment.getMapAsync(this )


        //Map click

        binding!!.segMapMembercoupondetail.setOnClickListener {
            // The map tab only swaps visibility; the map was requested in onCreate, so its marker
            // may still be loading when the card appears.
            binding!!.webviewDescCoupondetail.setVisibility(View.GONE)
            binding!!.cvCoupondetail.setVisibility(View.VISIBLE)
        }

        //claim coupon
        if (userid != "") {
            // A non-empty stored user id counts as logged in: the login prompt, both buttons and
            // the note hide and the claim button shows; an empty id reverses all five.
            binding!!.lvNotLogin.setVisibility(View.GONE)
            binding!!.btnLoginCoupondetail.setVisibility(View.GONE)
            binding!!.btnRegisterCoupondetail.setVisibility(View.GONE)
            binding!!.noteLayoutCoupondetail.setVisibility(View.GONE)
            binding!!.btnClaimcouponMembercoupondetail.setVisibility(View.VISIBLE)
        } else {
            binding!!.lvNotLogin.setVisibility(View.VISIBLE)
            binding!!.btnLoginCoupondetail.setVisibility(View.VISIBLE)
            binding!!.btnRegisterCoupondetail.setVisibility(View.VISIBLE)
            binding!!.noteLayoutCoupondetail.setVisibility(View.VISIBLE)
            binding!!.btnClaimcouponMembercoupondetail.setVisibility(View.GONE)
        }
        // finish() drops this screen after opening login, so the user comes back here only by
        // opening it again; the extras name this screen.
        binding!!.btnLoginCoupondetail.setOnClickListener {
            Log1.i(TAG, "btn_login_coupondetail = not login")
            val sIntent = Intent(applicationContext, LoginActivity::class.java)
            sIntent.putExtra("push_view","MemberOnlineCouponDetail")
            sIntent.putExtra("comes_from","MemberOnlineCouponDetail")
            startActivity(sIntent)
            finish()
        }
        // As with login, this screen finishes after opening registration.
        binding!!.btnRegisterCoupondetail.setOnClickListener {
            Log1.i(TAG, "btn_login_coupondetail = not login")
            val sIntent = Intent(this, RegisterActivity::class.java)
            sIntent.putExtra("push_view","EcardDetailActivity")
            startActivity(sIntent)
            finish()
        }
        binding!!.btnClaimcouponMembercoupondetail.setOnClickListener {
            // The user id is read again at click time rather than taken from onCreate, so a login
            // or logout since the screen opened decides the branch.
            val sharedPref_login = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val userid = sharedPref_login?.getString(getString(R.string.user_id), "")
            Log1.i(TAG, "btn_claimcoupon_membercoupondetail clicked")
            //avoid multiple clicks on btn
            binding!!.btnClaimcouponMembercoupondetail.setClickable(false);
            // getClaimCoupon makes the button clickable again on every outcome; on the login
            // branch it stays disabled because this screen finishes.
            if (userid != "") {
                getClaimCoupon()
            } else {
                //code for not login
                Log1.i(TAG, "btn_claimcoupon_MemberOnlineCouponDetail = not login")
                val sIntent = Intent(applicationContext, LoginActivity::class.java)
                sIntent.putExtra("push_view","MemberCouponDetail")
                sIntent.putExtra("comes_from","MemberCouponDetail")
                startActivity(sIntent)
                finish()

            }
        }

        // Copies whatever couponCode holds; it is filled only after a successful claim, so before
        // that the clip holds the layout's initial text.
        binding!!.btnCopyCode.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "btn_copy_code CouponCode = "+binding!!.couponCode.getText())
            val myClipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val myClip: ClipData
            val text = "CouponCode"
            myClip = ClipData.newPlainText(text, binding!!.couponCode.getText().toString())
            myClipboard.setPrimaryClip(myClip)
            Toasty.success(this, "Coupon Code Copied", Toasty.LENGTH_SHORT, true).show()
        })
    }

    /**
     * Returns end minus start as whole days plus, when positive, whole hours, dropping minutes and
     * seconds. Each step divides by a unit and passes the remainder to the next smaller unit. The
     * printf and the Calendar formatting only produce console or log output and do not affect the
     * returned text.
     */
    fun printDifference(startDate: Date, endDate: Date): String? {

        //milliseconds
        val different = endDate.time - startDate.time
        Log1.i(TAG, "LocalDate startDate = $startDate")
        Log1.i(TAG, "LocalDate endDate = $endDate")
        Log1.i(TAG, "LocalDate different = $different")
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // Long division truncates toward zero, so past the end date both parts are zero or
        // negative. For example, -90,000,000 ms gives -1 day with -3,600,000 ms left, which is -1
        // hour; since hours are not above zero the text is "-1 Days".
        val elapsedDays = different / daysInMilli
        var different1 = different % daysInMilli
        val elapsedHours = different1 / hoursInMilli
        different1 = different1 % hoursInMilli
        val elapsedMinutes = different1 / minutesInMilli
        different1 = different1 % minutesInMilli
        val elapsedSeconds = different1 / secondsInMilli

        // The Calendar receives only the sub-minute remainder, and the formatted string is used
        // only in the log line below.
        val c: Calendar = Calendar.getInstance()
        c.setTimeInMillis(different1)
        val formatter2 = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val time_of_dfference: String = formatter2.format(c.getTime())
        Log1.i(TAG, "LocalDate hhh= finalDateDfference = $time_of_dfference")
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours,
            elapsedMinutes,
            elapsedSeconds
        )
        // The days part is always present, even when it is zero, as in "0 Days, 5 Hours".
        var time = "$elapsedDays Days"
        // The hours part appears only when some hours remain. For example, a difference of
        // 198,000,000 ms is 2 days (172,800,000) plus 25,200,000 ms, which is 7 hours, so the text
        // is "2 Days, 7 Hours". With no hours left the text is only "N Days".
        if (elapsedHours > 0) {
            time = "$time, $elapsedHours Hours"
        }

        Log1.i(TAG, "CouponOuterAdapter LocalDate finalDateDfference = $elapsedDays Days, $elapsedHours Hours")
        return time
    }

    //get claim coupon code
    fun getClaimCoupon() {
        // The request goes out only when a connection is reported; otherwise the button is
        // re-enabled and the no_internet_message toast shown, so every path ends with the button
        // clickable again.
        if (Lifemark(applicationContext).isNetworkConnected()) {

            startAnim()
            val get_superadmin_details_api_url =
                Singleton1.getInstance().getAPIBASEURL()+"/welcomepack/get_welcomecouponrequest"

            //get saved login data
            val sharedPref_mydetail = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val login_userid = sharedPref_mydetail.getString(getString(R.string.user_id), "")
            val siteid = sharedPref_mydetail.getString("new_site_id", resources.getString(R.string.site_id)).toString()
            //authenticate credentials
            val credentials = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // NO_WRAP keeps the Base64 text on one line, as a header value needs.
            val encoding =
                Base64.encodeToString(credentials.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            //get saved browse detail
            val sharedPref = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // The coupon id and claim type come from the same preference file, default to empty,
            // and are sent unchanged.
            val coupon_id = sharedPref.getString("coupon_id", "")
            val couponclaimtype = sharedPref.getString("coupon_claimtype", "")
            val jsonParams = JSONObject()
            jsonParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonParams.put("user_id",login_userid)
            jsonParams.put("coupon_id", coupon_id)
            jsonParams.put("reqcouponcode", "ok")
            jsonParams.put("reqcouponcodenew", "")
            jsonParams.put("coupon_claimtype",couponclaimtype)
            Log1.i(TAG, "getClaimCoupon card API parameter from MemberOnlineCouponDetail :- " +jsonParams + " Api URL :- " + get_superadmin_details_api_url)
            // A new OkHttpClient is built for each claim; its authenticator adds the Basic header
            // only when the server answers with an authentication challenge, so the first attempt
            // goes out without credentials.
            val httpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // Returning null once the retried request already carries these
                        // credentials tells OkHttp to stop and deliver the failed response,
                        // instead of resending the same header again and again.
                        if (response.request.header("Authorization") == "Basic $encoding") return null

                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encoding")
                            .build()
                    }
                })
                .build()

            // The fields are sent as form body parameters, with the client above handling
            // authentication.
            AndroidNetworking.post(get_superadmin_details_api_url)

                .setOkHttpClient(httpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_userid)
                .addBodyParameter("coupon_id", coupon_id)
                .addBodyParameter("reqcouponcode", "ok")
                .addBodyParameter("reqcouponcodenew", "")
                .addBodyParameter("coupon_claimtype", couponclaimtype)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    // The button and loader are reset before any parsing, so even a malformed
                    // response leaves the screen usable.
                    override fun onResponse(response: JSONObject) {

                        //enable the click again
                        binding!!.btnClaimcouponMembercoupondetail.setClickable(true);
                        stopAnim()

                        //returning response from  server
                        Log1.i(TAG, "getClaimCoupon MemberOnlineCouponDetail card API Full Responce :- " +response)
                        try {
                            // getString throws when status is missing, which the catch turns into
                            // a warning toast; status is compared as text, so only exactly "200"
                            // counts as success.
                            val status = response.getString("status")
                            if (status == "200") {
                                Log1.i(TAG, "getClaimCoupon = getting data 200")
                                // A 200 without data only logs, leaving the user on this screen
                                // with no message.
                                if (response.has("data")) {
                                    Log1.i(TAG, "getClaimCoupon = getting data coupon code = " + response.getString("data"))
                                    //show the coupon code and open the coupon code screen
                                    var coupon_code = response.getString("data")
                                    // Filling couponCode here is what gives the copy button
                                    // something to copy.
                                    binding!!.couponCode.setText(coupon_code.toString())
                                    val sharedPref_mycoupon =
                                        applicationContext.getSharedPreferences(
                                            getString(R.string.login_detail),
                                            Context.MODE_PRIVATE
                                        )
                                    // Shop title, link and image are read from the preference file
                                    // at response time, not from the values loaded in onCreate.
                                    val onlineshop_title =
                                        sharedPref_mycoupon.getString("onlineshop_title", "")
                                    val onlineshop_link =
                                        sharedPref_mycoupon.getString("onlineshop_link", "")
                                    val onlineshop_image =
                                        sharedPref_mycoupon.getString("onlineshop_image", "")
                                    val coupon_image =
                                        sharedPref_mycoupon.getString("coupon_image", "")
                                    val coupon_name =
                                        sharedPref_mycoupon.getString("coupon_name", "")
                                    Log1.i(
                                        TAG,
                                        "getClaimCoupon onlineshop_title = $onlineshop_title"
                                    )
                                    Log1.i(
                                        TAG,
                                        "getClaimCoupon onlineshop_title = $onlineshop_title"
                                    )
                                    Log1.i(
                                        TAG,
                                        "getClaimCoupon coupon_code = " + response.getString("data")
                                    )
                                    //open the coupon code screen with the coupon link
                                    val sIntent = Intent(applicationContext, com.mivodor.Memberpack.onlinecoupon.CouponCodeMpActivity::class.java)
                                    sIntent.putExtra("coupon_link", onlineshop_link)
                                    sIntent.putExtra("coupon_title", onlineshop_title)
                                    sIntent.putExtra("coupon_name", coupon_name)
                                    sIntent.putExtra("coupon_code", response.getString("data"))
                                    // Claim type "0" sends navigatetime "0"; any other value,
                                    // including an empty one, sends "1".
                                    if(couponclaimtype == "0") {
                                        navigatetime = "0"
                                    }else{
                                        navigatetime = "1"
                                    }
                                    sIntent.putExtra("navigatetime", navigatetime)
                                    Log1.i(TAG, "image redirect_image = $onlineshop_coupon_image2")
                                    //code for image
                                    var url_str1 = resources.getString(R.string.api_master_url) + "/upload/onlineshops/other/" + onlineshop_image
                                    Log1.i(TAG, "image redirect_image = $coupon_image")
                                    Log1.i(TAG, "image redirect_image = $url_str1")
                                    sIntent.putExtra("coupon_image", url_str1)
                                    // This screen stays on the back stack under the coupon code
                                    // screen.
                                    startActivity(sIntent)

                                } else {
                                    Log1.i(TAG, "getClaimCoupon = empty data")
                                }
                            } else {
                                // A non-200 status stops the loader again and shows a generic
                                // warning without changing the screen.
                                stopAnim()
                                Log1.i(TAG, "getClaimCoupon API res else Error :- " + response)
                                if (applicationContext != null) {
                                    Toasty.warning(
                                        applicationContext,
                                        "Something went wrong please try again !",
                                        Toasty.LENGTH_SHORT,
                                        true
                                    ).show()
                                }
                            }
                        } catch (e: Exception) {
                            // Catches JSON errors such as a missing status or data key.
                            stopAnim()
                            Log1.i(TAG, "getClaimCoupon catch API Error :- $e")

                            if (applicationContext != null) {
                                Toasty.warning(applicationContext, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true
                                ).show()
                            }
                        }
                    }

                    // Network and HTTP failures, including a final authentication failure, end
                    // here with the button re-enabled.
                    override fun onError(error: ANError) {
                        //enable the click again
                        binding!!.btnClaimcouponMembercoupondetail.setClickable(true);
                        stopAnim()
                        Log1.i(TAG, "getClaimCoupon API onError :- $error")

                        if (applicationContext != null) {
                            Toasty.warning(applicationContext, "Something went wrong please try again !", Toasty.LENGTH_SHORT, true
                            ).show()
                        }
                    }
                })
        } else {
            //enable the click again
            binding!!.btnClaimcouponMembercoupondetail.setClickable(true);
            stopAnim()
            if (applicationContext != null) {
                Toasty.warning(applicationContext, getString(R.string.no_internet_message), Toasty.LENGTH_SHORT, true
                ).show()
            }
        }
    }
    /**
     * Asks the platform Geocoder for at most one match of the address and returns its coordinates,
     * or null when the lookup throws IOException. A null address is passed as the text "null". An
     * empty result list throws from get and a null list from !!, and those escape this method to
     * the caller in onMapReady. The lookup blocks, so it is called off the main thread.
     */
    fun getLocationFromAddress(strAddress: String?): LatLng? {
        val coder = Geocoder(this)
        val address: List<Address>?
        var p1: LatLng? = null
        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress.toString(), 1)
            val location = address?.get(0)!!
            val latitude = location.latitude
            val longitude = location.longitude
            p1 = LatLng(latitude, longitude)
        } catch (ex: IOException) {
            Log1.i(TAG, "mMap seg_map_coupondetail Error in catch = $ex")
        }
        return p1
    }


    /**
     * Called once the map exists. The location layer is enabled only when fine location is already
     * granted; this method never requests it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap?.setMyLocationEnabled(true)
        }

        // The geocoder lookup runs off the main thread; the map is then updated on the main thread.
        // The catch covers adding a marker whose options never got a position. The map then keeps
        // whatever camera state it had, with no marker.
        Thread {
        // Any exception from the lookup, including one from an empty result, becomes null here, so
        // the UI part still runs.
        val latlong1: LatLng? = try { getLocationFromAddress(localshop_locationurl) } catch (e: Exception) { null }
        // Switches back to the main thread because the map and views may only be touched there.
        runOnUiThread {
        try {

        Log1.i(TAG, "mMap onMapReady binding.segMapMembercoupondetail onLocationChanged latlong1 = $latlong1")

        var latLng = latlong1?.let { LatLng(it.latitude, latlong1.longitude) }
        val markerOptions = MarkerOptions()
        if (latLng != null) {
            markerOptions.position(latLng)
        }
        // The preferences are fetched here but read each time the info window opens, so the
        // discount shown is the value stored at that moment.
        val sharedPref_mycoupon =
            applicationContext?.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
        //set marker
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ROSE))
        // The marker is kept in mCurrLocationMarker so openGoogleMaps can use its position.
        mCurrLocationMarker = mMap?.addMarker(markerOptions)
        Log1.i(TAG, "mMap onMapReady binding.segMapMembercoupondetail onLocationChanged latLng = $latLng")
        // The camera moves only when geocoding found a position; the zoom to level 11 runs in both
        // cases, around the current center when there is no position.
        latLng?.let { CameraUpdateFactory.newLatLng(it) }?.let { mMap?.moveCamera(it) }
        //move into map
        mMap?.animateCamera(CameraUpdateFactory.zoomTo(11F))
        //custom info
        mMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
             // Return null here, so that getInfoContents() is called next.
            override fun getInfoWindow(arg0: Marker): View? {
                return null
            }


            // Builds a vertical layout holding the discount line. For example, a stored "15" gives
            // "15 % Discount ", and with no stored value the text is " % Discount ".
            override fun getInfoContents(marker: Marker): View {
                // Build the info window layout with the discount text.
                val infoWindow: View = LinearLayout(applicationContext)
                (infoWindow as LinearLayout).orientation = LinearLayout.VERTICAL
                val infoTitle = TextView(applicationContext)
                infoTitle.setTextColor(Color.BLACK)
                infoTitle.gravity = Gravity.CENTER
                infoTitle.setTypeface(null, Typeface.BOLD)
                val infoSnippet = TextView(applicationContext)
                infoSnippet.setTextColor(Color.GRAY)
                infoSnippet.text = (sharedPref_mycoupon?.getString("coupon_discount", "")
                    .toString() + " % Discount ")
                infoWindow.addView(infoSnippet)
                return infoWindow
            }
        })
            // Set last inside the try, so a failure in any earlier map step leaves map clicks
            // without this handler.
            mMap?.setOnMapClickListener {
                //open the google maps app at the shop location
               openGoogleMaps()
            }
        }catch (e:Exception) {
            Log1.i(TAG, "mMap onMapReady catch error = $e")
        }
        }
        }.start()
    }

    /**
     * Builds a geo URI from the marker position, or "0,0" without a marker, with the stored
     * address as the query, and opens it in the Maps app. For example, a marker at 51.5, -0.12
     * gives "geo:+51.5,-0.12?q=" followed by the stored address.
     */
    fun openGoogleMaps() {

        //create the url
        // The marker already sits at the geocoded shop location; without it the address query is used.
        val myLatitude_longititude = mCurrLocationMarker?.position
            ?.let { "${it.latitude},${it.longitude}" } ?: "0,0"
        // Splitting on the comma yields exactly two parts here, since both branches above produce
        // "lat,lng" and coordinates contain no comma.
        val localshop_longitude = myLatitude_longititude.split(",".toRegex()).toTypedArray()
        val localshop_latitude = localshop_longitude[0]
        val localshop_longitude2 = localshop_longitude[1]
        val gmmIntentUri: Uri =
            Uri.parse("geo:+$localshop_latitude,$localshop_longitude2?q=$localshop_locationurl")
        Log1.i(TAG, "mMap binding.segMapMembercoupondetail openGoogleMaps() localshop_locationurl = $localshop_locationurl")
        Log1.i(TAG, "mMap binding.segMapMembercoupondetail openGoogleMaps() lat = $localshop_latitude")
        Log1.i(TAG, "mMap binding.segMapMembercoupondetail openGoogleMaps() lng = $localshop_longitude2")
        val currentmylocationurl =
            "http://maps.google.com/maps?q=loc:$localshop_latitude,$localshop_longitude2 (Location)"

        // setClassName pins the intent to that one Maps activity, so no app chooser appears.
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri.toString()))
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")

        startActivity(mapIntent)
    }

}
