/*
 * Shows the school program screen: a status bar, navigation bar and toolbar tinted from the site
 * colour, an embedded program video, a slider of the signed-in user's e-cards, and buttons that
 * lead to other screens. The layout is inflated in onCreate. onCreate then reads the login_detail
 * preferences to build the video URL and decides whether getDataCardList runs. getDataCardList
 * posts to the home-page endpoint with Basic credentials and fills my_ecard_list from the reply.
 * It feeds that list to the pager, shows or hides the empty-list message and writes several site
 * settings back into the same preferences. getCardNumberInfo splits a pipe-separated card string
 * into the same three code fields that the list parser resets for each card.
 */
package com.mivodor.KnowledgeBase.WeMakeButtons

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.BaseActivity
import com.mivodor.Calculator.CalculatorActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.eWallet.MyEcardAdapterHome
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.ZoomOutPageTransformer
import com.mivodor.databinding.ActivitySchoolWemakeBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * Every way out of this activity starts another screen and calls finish, so this screen is not
 * kept on the back stack. Back, the toolbar back image and the home button all lead to
 * HomeActivity.
 */
class SchoolWemakeActivity : BaseActivity() {

    /**
     * These three code fields are shared state. getDataCardList clears and refills them for each
     * card it parses, and getCardNumberInfo leaves its parsed result in them, so whichever runs
     * last decides their values.
     */
    var my_ecard_code = ""
    var my_ecard_no = ""
    var my_ecard_online_store_code = ""
    private lateinit var binding: ActivitySchoolWemakeBinding
    private lateinit var recyclerView2: RecyclerView
    private var mAdapter: MyEcardAdapterHome? = null
    var sliderDotspanel: LinearLayout? = null
    var viewPager: ViewPager? = null

    /**
     * Backs the pager adapter built in getDataCardList. It is cleared at the start of each parse
     * of "myecards", so repeated calls replace the cards rather than append to them.
     */
    val my_ecard_list = ArrayList<EgiftCardPojo>()

    /**
     * Holds nine drawable references, while imagesName below holds eight labels. Nothing in this
     * class indexes either array, so any code that pairs them by position must allow for the
     * different lengths.
     */
    var imageId = arrayOf(
        R.drawable.customer_email1_school,
        R.drawable.customer_email2_school,
        R.drawable.customer_email3_school,
        R.drawable.customer_email4_school,
        R.drawable.customer_email5_school,
        R.drawable.customer_email6_school,
        R.drawable.customer_email7_school,
        R.drawable.customer_email8_school,
        R.drawable.customer_email_school
    )
    var imagesName = arrayOf("image1", "image2", "image3", "image4", "image5", "image6", "image7", "image8")
    /**
     * Starts with a literal value and is overwritten in getDataCardList. The new value comes from
     * the "new_site_id" preference, falling back to the site_id string resource.
     */
    var NEW_SITE_ID = "137"


    /**
     * The order of steps matters: binding must be inflated and set as the content view before any
     * binding.* view is touched. The card request is only started when a stored user id exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySchoolWemakeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = this.window
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", ""))

        // Color.parseColor is given the site colour with spaces stripped, so a stored value such
        // as "#FF 00 00" becomes "#FF0000". Any other malformed value makes parseColor throw here,
        // and onCreate does not catch it.
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", ""))
        binding.lvToolbareStoreskb1.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", "")))

        // The home button goes to HomeActivity without a transition animation. The back image and
        // onBackPressed use Animatoo's swipe-left animation instead.
        binding.btnHomeEstoresKb1.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }
        binding.imgBackEstoresKb1.setOnClickListener {
            Log1.i("Myy inside CharityActivity = ", "img_back_estores_kb1 onBackPressed")
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
            finish()
        }
        // Video setup sits in its own try block, so a failure here is only logged and the card
        // list and buttons below are still set up.
        try {
            val sharedPref1: SharedPreferences? = this.getApplicationContext()?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // If SITE_URL is missing, the empty-string default leaves a host-less path. The
            // getString result is concatenated, so a null preferences object produces the text
            // "null" followed by the path.
            val url = sharedPref1?.getString(getString(R.string.SITE_URL), "") + "/images/video/our-schools-program.mp4"
            // The video is shown through an iframe inside generated HTML rather than by loading
            // the file URL directly, which lets the page centre it and allow fullscreen.
            val html = "<html><body align=\"center\"><iframe height=\"315\" src=\" $url\" frameborder=\"0\" allowfullscreen=\"allowfullscreen\"></iframe></body></html>"
            // Returning false lets the WebView itself follow links from the iframe instead of
            // handing them to another app.
            binding.schoolWebVideo.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return false
                }
            }
            // A WebChromeClient is installed because fullscreen HTML5 video in a WebView depends
            // on one. JavaScript is enabled for the embedded player.
            binding.schoolWebVideo.webChromeClient = WebChromeClient()
            val webSettings = binding.schoolWebVideo.settings
            webSettings.javaScriptEnabled = true
            binding.schoolWebVideo.requestFocus()
            // A null base URL gives the inline HTML a blank origin. The video source is therefore
            // the absolute URL built above.
            binding.schoolWebVideo.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            Log1.i("Myy ", "video url - schoolWebVideo = " + sharedPref1?.getString(getString(R.string.SITE_URL), "") + "/images/video/our-schools-program.mp4")
        } catch (ex: Exception) {
            Log1.i("Myy LocalShopDetail ", "video url - web_video error = $ex")
        }


        // The card list is fetched only when a user id is stored. A signed-out user instead sees
        // the slider message panel straight away, and no network call is made.
        val sharedPref1: SharedPreferences? = this.getApplicationContext()
            ?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        if (sharedPref1?.getString(getString(R.string.user_id), "") != "") {
            getDataCardList()
        } else {
            binding.lvSliderMessage.visibility = View.VISIBLE
        }

        // Each navigation button starts its target screen and then finishes this one. Returning
        // from the target therefore does not land back here.
        binding.btnEcardSchool.setOnClickListener {
            val intent = Intent(this, EgiftCardActivity::class.java)
            startActivity(intent)
            finish()

        }
        binding.btnCalculatorSchool.setOnClickListener {
            val intent = Intent(this, CalculatorActivity::class.java)
            startActivity(intent)
            finish()
        }
        // Two separate buttons lead to the calculator with identical behaviour.
        binding.btnCalculatorSchool2.setOnClickListener {
            val intent = Intent(this, CalculatorActivity::class.java)
            startActivity(intent)
            finish()
        }
        binding.btnOnlineshopSchool.setOnClickListener {
            val intent = Intent(this, OnlineShopActivity::class.java)
            startActivity(intent)
            finish()
        }
        // WebviewActivity receives four extras. item_link is the site URL plus the e-book page
        // path with reg=1. item_html is empty, item_name is the title, and comes_from names this
        // activity so the web screen can tell where it was opened from.
        binding.btnRegisterSchool.setOnClickListener {
           val intent = Intent(applicationContext, WebviewActivity::class.java)
            intent.putExtra("item_link",this.applicationContext?.getSharedPreferences(this.getString(R.string.login_detail), Context.MODE_PRIVATE)?.getString(this.getString(R.string.SITE_URL), "") +"/ebook/supporting-schools-and-communities-ebook/index.html?reg=1")
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", "Register your school here")
            intent.putExtra("comes_from", "SchoolWemakeActivity")
            startActivity(intent)
            finish()
        }
    }

    /**
     * System back behaves like the toolbar back image: it opens HomeActivity with a swipe-left
     * animation and finishes this activity.
     */
    override fun onBackPressed() {
        Log1.i("Myy inside CharityActivity = ", "onBackPressed")
        val i = Intent(this, HomeActivity::class.java)
        startActivity(i)
        Animatoo.animateSwipeLeft(this)
        finish()
    }

    /**
     * The request is sent asynchronously. The surrounding try/catch only covers building and
     * sending it, while the reply is handled later in the listener's onResponse or onError. When
     * offline, no request is made; a warning toast is shown along with the slider message.
     */
    fun getDataCardList() {
        var mOkHttpClient: OkHttpClient? = null
        // Lifemark is created only when an application context exists. Without one, the check
        // below is not true, so the offline branch runs.
        val lifemark: Lifemark? = this.getApplicationContext()?.let {
            Lifemark(
                it
            )
        }
        try {
            if (lifemark?.isNetworkConnected() == true) {
                val foo2: String = Singleton1.getInstance().APIBASEURL + "/home/homepagenewlayout"
                val sharedPref: SharedPreferences? =
                    getApplicationContext()
                        ?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                val userid: String? = sharedPref?.getString(getString(R.string.user_id), "")

                // The API user and password resources are joined as "user:pass" and Base64-encoded
                // without line wraps. That is the form HTTP Basic authentication expects after the
                // word "Basic ".
                var api_byte = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}".toByteArray()
                var api_base64 = Base64.encodeToString(api_byte, Base64.NO_WRAP)
                // OkHttp calls this authenticator when a response asks for authentication. If the
                // failed request already carried these exact credentials, returning null stops the
                // retries; otherwise the request is repeated once with the Basic header added.
                val authenticator = Authenticator { route, response ->
                    if (response.request.header("Authorization") == "Basic $api_base64") return@Authenticator null
                    val credential = api_base64
                    response.request.newBuilder().header("Authorization", "Basic $credential").build()
                }
                // The client is built for each call, so the credential resources are read again
                // every time getDataCardList runs.
                mOkHttpClient = OkHttpClient.Builder().authenticator(authenticator).build()
                // NEW_SITE_ID
                val pref1: SharedPreferences? = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                // toString is applied to a nullable result, so a null preferences object would
                // store the text "null" here.
                NEW_SITE_ID = pref1?.getString("new_site_id", "${resources?.getString(R.string.site_id)}").toString()

                // This JSON object repeats the two form fields only for the log line. The request
                // body is built from addBodyParameter below.
                var jsonOBJ = JSONObject()
                jsonOBJ?.put("site_id", Singleton1.getInstance().MY_SITEID)
                jsonOBJ?.put("user_id", userid)
                Log1.i("Myy get_myecardSchoolWemakeActivity Ecard API ", "parameter :- $jsonOBJ Api URL :- ${foo2}")
                // site_id comes from the singleton's MY_SITEID, not from NEW_SITE_ID read just
                // above. The tag "test" lets AndroidNetworking group or cancel this request by
                // tag.
                AndroidNetworking.post(foo2)
                    .setOkHttpClient(mOkHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                    .addBodyParameter("user_id", userid)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        // The reply is handled in a fixed order: membership access, then the card
                        // list, then the site config. All three run only when status is the string
                        // "200".
                        override fun onResponse(response: JSONObject) {
                            Log1.i("Myy get_myecardSchoolWemakeActivity1 Ecard API Full", " Responce :- $response")
                            // Status is compared as a string, so a numeric 200 in the JSON also
                            // matches, because getString converts it to "200".
                            if (response.getString("status").equals("200")) {
                                // Only the first memberaccess entry is read. Its membershipid is
                                // saved under the member_access preference key for other screens
                                // to use.
                                val membershipAccess = response.getJSONArray("memberaccess")
                                if (membershipAccess != null && membershipAccess.length() > 0) {
                                    Log1.i("Myy getAllData = ", "membershipAccess isget and not null")
                                    if (membershipAccess.getJSONObject(0).has("membershipid")) {
                                        val membershipid = membershipAccess.getJSONObject(0).getString("membershipid")
                                        Log1.i("Myy getAllData = ", "membershipAccess membershipid = " + membershipid)
                                        val pref4: SharedPreferences? = this@SchoolWemakeActivity.getApplicationContext()
                                            ?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                        var editor: SharedPreferences.Editor? = pref4?.edit()
                                        editor?.putString(
                                            this@SchoolWemakeActivity.getString(R.string.member_access),
                                            membershipid.toString()
                                        ) // Storing string
                                        editor?.apply()
                                    }
                                }
                                // The loop variables below are declared once, outside the loop.
                                // Except for code, pin and instorecode, which are reset for each
                                // card, a key missing from a later card keeps the value read from
                                // the previous card.
                                if (response.has("myecards")) {
                                    Log1.i("Myy get_myecardSchoolWemakeActivity Ecard API Full", "myecards array is not null")
                                    var my_ecard_id = ""
                                    var my_ecard_order_id = ""
                                    var my_ecard_item_id = ""
                                    var my_ecard_item_link = ""
                                    var my_ecard_item_type = ""
                                    var my_ecard_issuance_date = ""
                                    var my_ecard_date = ""
                                    var my_ecard_expirydate = ""
                                    var my_ecard_name = ""
                                    var my_ecard_check_balance = ""
                                    var my_ecard_full_amount = ""
                                    var my_ecard_seourl = ""
                                    var my_ecard_promotion_email = ""
                                    var my_ecard_pdf_link = ""
                                    var my_ecard_image = ""
                                    var my_ecard_barcodetype = ""
                                    var id = ""
                                    var my_ecard_barcodegenerate = ""
                                    var my_ecard_storelink = ""
                                    var my_ecard_note = ""
                                    var my_ecard_balance = ""
                                    var my_ecard_balancedate = ""
                                    var my_ecard_discount = ""
                                    var my_ecard_only_name = ""
                                    var ecard_currency: String? = ""
                                    // The list is cleared before parsing, so the adapter never
                                    // shows cards from an earlier response mixed with new ones.
                                    my_ecard_list.clear()
                                    val mList = response.getJSONArray("myecards")
                                    // For an empty "myecards" array the range is 0..-1, so the
                                    // loop body never runs and the empty-list branch below is
                                    // taken.
                                    for (i in 0..(mList.length() - 1)) {
                                        val jsonObject = mList.getJSONObject(i)
                                        if (jsonObject.has("itemid")) {
                                            my_ecard_item_id = jsonObject.getString("itemid")
                                        }
                                        // ecard_id is read into two places: the first constructor
                                        // argument and the my_ecard_id property set later. Both
                                        // receive the same value.
                                        if (jsonObject.has("ecard_id")) my_ecard_id = jsonObject.getString("ecard_id")
                                        if (jsonObject.has("id")) {
                                            id = jsonObject.getString("id")
                                            Log1.i("Myy DashboardActvitity1 ", "id = " + id)
                                        }
                                        if (jsonObject.has("ecard_name")) {
                                            my_ecard_name = jsonObject.getString("ecard_name")
                                            my_ecard_only_name = jsonObject.getString("ecard_name")
                                        }
                                        // keep only the non-numeric part of the card name as the currency label
                                        ecard_currency = Regex("[^0-9]").replace(my_ecard_name, "")
                                        // Worked example with the card name "$50": removing
                                        // non-digits gives "50", and removing "50" from the name
                                        // leaves "$". The dollar sign is then stripped, giving an
                                        // empty label. For "50 Dollar" the result is " Dollar",
                                        // with a leading space. A name with no digits gives an
                                        // empty pattern, so the whole name is kept.
                                        ecard_currency = Regex(ecard_currency).replace(my_ecard_name, "")
                                        ecard_currency = ecard_currency.replace("$", "")
                                        // The category value is read but not stored anywhere.
                                        if (jsonObject.has("ecard_cat")) {
                                            jsonObject.getString("ecard_cat")
                                        }
                                        if (jsonObject.has("ecard_storelink")) my_ecard_storelink = jsonObject.getString("ecard_storelink")
                                        if (jsonObject.has("ecardpdflink")) {
                                            my_ecard_pdf_link = jsonObject.getString("ecardpdflink")
                                        }
                                        if (jsonObject.has("ecard_balancelink")) {
                                            my_ecard_check_balance = jsonObject.getString("ecard_balancelink")
                                        }
                                        if (jsonObject.has("ecard_seourl")) {
                                            my_ecard_seourl = jsonObject.getString("ecard_seourl")
                                        }
                                        if (jsonObject.has("itemtype")) {
                                            my_ecard_item_type = jsonObject.getString("itemtype")
                                        }
                                        if (jsonObject.has("itemlink")) {
                                            my_ecard_item_link = jsonObject.getString("itemlink")}
                                        if (jsonObject.has("ecard_barcodetype")) {
                                            my_ecard_barcodetype = jsonObject.getString("ecard_barcodetype")
                                        }
                                        if (jsonObject.has("ecard_barcodegenerate")) {
                                            my_ecard_barcodegenerate = jsonObject.getString("ecard_barcodegenerate")
                                        }
                                        if (jsonObject.has("ecard_note")) {
                                            my_ecard_note = jsonObject.getString("ecard_note")
                                        }
                                        if (jsonObject.has("issuancedate")) {
                                            my_ecard_issuance_date = jsonObject.getString("issuancedate")
                                        }
                                        if (jsonObject.has("date")) {
                                            my_ecard_date = jsonObject.getString("date")
                                        }
                                        if (jsonObject.has("order_id")) {
                                            my_ecard_order_id = jsonObject.getString("order_id")
                                        }
                                        if (jsonObject.has("cat_emailcontent")) {
                                            my_ecard_promotion_email = jsonObject.getString("cat_emailcontent")
                                        }
                                        if (jsonObject.has("orderitem_ecardfullprice")) {
                                            my_ecard_full_amount = jsonObject.getString("orderitem_ecardfullprice")
                                        }
                                        if (jsonObject.has("orderitem_discount")) {
                                            my_ecard_discount = jsonObject.getString("orderitem_discount")
                                        }
                                        // The display name is rebuilt from the full price and the
                                        // currency label. For example, a price of "25" with
                                        // currency " Dollar" gives "$25  Dollar", with two spaces.
                                        // The unaltered name remains in my_ecard_only_name.
                                        my_ecard_name = "$$my_ecard_full_amount $ecard_currency"
                                        if (jsonObject.has("ecard_image")) {
                                            my_ecard_image = jsonObject.getString("ecard_image")
                                        }
                                        if (jsonObject.has("ecardavailablebalance")) {
                                            my_ecard_balance = jsonObject.getString("ecardavailablebalance")
                                        }
                                        if (jsonObject.has("ecardbalancedate")) {
                                            my_ecard_balancedate = jsonObject.getString("ecardbalancedate")
                                        }
                                        // The three code fields are activity properties, not loop
                                        // locals. They are reset here so a card without code, pin
                                        // or instorecode does not inherit the previous card's
                                        // values.
                                        my_ecard_code = ""
                                        my_ecard_no = ""
                                        my_ecard_online_store_code = ""
                                        if (jsonObject.has("code")) {
                                            my_ecard_code = jsonObject.getString("code")
                                        }
                                        if (jsonObject.has("pin")) {
                                            my_ecard_no = jsonObject.getString("pin")
                                        }
                                        if (jsonObject.has("instorecode")) {
                                            my_ecard_online_store_code = jsonObject.getString("instorecode")
                                        }
                                        // Only some values go through the constructor; the empty
                                        // strings fill positions this screen has no data for.
                                        // Everything else is assigned as properties afterwards.
                                        val obj: EgiftCardPojo
                                        obj = EgiftCardPojo(
                                            my_ecard_id,
                                            my_ecard_name,
                                            my_ecard_seourl,
                                            my_ecard_promotion_email,
                                            my_ecard_image,
                                            "",
                                            my_ecard_full_amount,
                                            "",
                                            my_ecard_code,
                                            "",
                                            my_ecard_no,
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            my_ecard_online_store_code
                                        )
                                        obj.my_ecard_id = my_ecard_id
                                        obj.my_ecard_order_id = my_ecard_order_id
                                        obj.my_ecard_item_id = my_ecard_item_id
                                        obj.my_ecard_item_link = my_ecard_item_link
                                        obj.my_ecard_item_type = my_ecard_item_type
                                        obj.my_ecard_pdf_link = my_ecard_pdf_link
                                        obj.my_ecard_issuance_date = my_ecard_issuance_date
                                        obj.my_ecard_date = my_ecard_date
                                        obj.my_ecard_expirydate = my_ecard_expirydate
                                        obj.my_ecard_check_balance = my_ecard_check_balance
                                        obj.id = id
                                        obj.my_ecard_barcodetype = my_ecard_barcodetype
                                        obj.my_ecard_barcodegenerate = my_ecard_barcodegenerate
                                        obj.my_ecard_barcodetype = my_ecard_barcodetype
                                        obj.my_ecard_note = my_ecard_note
                                        obj.my_ecard_storelink = my_ecard_storelink
                                        obj.orderitem_discount = my_ecard_discount
                                        obj.my_ecard_only_name = my_ecard_only_name
                                        obj.ecardavailablebalance = my_ecard_balance
                                        obj.ecardbalancedate = my_ecard_balancedate
                                        // Each card is appended in response order, and that order
                                        // becomes the pager's page order.
                                        my_ecard_list.add(obj)
                                    }

                                    Log1.i("Myy binding.viewPager my_ecard_list.size", " ${my_ecard_list.size} ")
                                    // With no cards, the pager is hidden, the message panel is
                                    // shown and tblLayout is collapsed to zero height. With cards,
                                    // tblLayout is restored to wrap_content. Both branches
                                    // reassign the layout params so the height change is applied.
                                    if (my_ecard_list.size == 0) {
                                        binding.viewPager.visibility = View.GONE
                                        binding.lvSliderMessage.visibility = View.VISIBLE
                                        val param4 = binding.tblLayout.layoutParams as ViewGroup.LayoutParams
                                        param4.height = 0
                                        binding.tblLayout.setLayoutParams(param4)

                                    } else {
                                        binding.viewPager.visibility = View.VISIBLE

                                        binding.lvSliderMessage.visibility = View.GONE
                                        val param4 = binding.tblLayout.layoutParams as ViewGroup.LayoutParams
                                        param4.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        binding.tblLayout.setLayoutParams(param4)
                                        // school_recycler is looked up and given the default item
                                        // animator. The cards themselves are shown through the
                                        // pager below, not through this RecyclerView.
                                        recyclerView2 = findViewById<RecyclerView>(R.id.school_recycler)
                                        recyclerView2.itemAnimator = DefaultItemAnimator()
                                        val dotsIndicator = binding.dotsIndicator
                                        val pagerr2 = binding.viewPager
                                        // This flag is set on the shared singleton before the
                                        // adapter is built, so it is already in place when the
                                        // adapter is created.
                                        Singleton1.getInstance().archive_cell_flg = "cardlist"
                                        pagerr2.apply {
                                            // The adapter gets the same my_ecard_list instance, so
                                            // later clear-and-refill cycles change the data it
                                            // holds. The click callback passed here has an empty
                                            // body, so taps on a card do nothing from this screen.
                                            this.adapter = MyEcardAdapterHome(applicationContext, my_ecard_list, { item: EgiftCardPojo?, adapterPosition: Int, objectName: String, viewobject: View ->

                                            })
                                            // The dots indicator is attached to the pager after
                                            // its adapter is set, so it can size itself to the
                                            // number of cards.
                                            dotsIndicator.setViewPager2(this)
                                            val pageTransformer = ZoomOutPageTransformer()
                                            // The zoom-out transformer is wrapped in a lambda that
                                            // forwards each page and its offset, where 0 is the
                                            // centred page and -1 or 1 are the neighbours.
                                            setPageTransformer { page, position ->
                                                pageTransformer.transformPage(page, position)
                                            }
                                        }
                                    }

                                } else {
                                    Log1.i("Myy get_myecardSchoolWemakeActivity Ecard API Full", "myecards array is null")
                                }
                                // Site config is read on every successful reply, whether or not
                                // "myecards" was present.
                                val siteConfig = response.getJSONObject("siteconfig")
                                if (siteConfig != null) {
                                    Log1.i("Myy getAllData = ", "siteconfig1 for welcomepack isget and not null")
                                    // Each site setting is written only if its key is present, so
                                    // a missing key leaves the previously stored value untouched.
                                    if (siteConfig.has("SITE_WELCOME_PACK")) {
                                        Log1.i("Myy getAllData = ", "siteconfig1 for welcomepack SITE_WELCOME_PACK = " + siteConfig.getString("SITE_WELCOME_PACK"))
                                        val pref2: SharedPreferences? = this@SchoolWemakeActivity.getApplicationContext()
                                            ?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                        var editor: SharedPreferences.Editor? = pref2?.edit()
                                        editor?.putString(
                                            this@SchoolWemakeActivity.getString(R.string.SITE_WELCOME_PACK),
                                            siteConfig.getString("SITE_WELCOME_PACK")
                                        ) // Storing string
                                        editor?.apply()
                                    }

                                    // LOCALSHOP_SITE is copied into login_detail under its own
                                    // key. The else branch only logs when this one key is absent.
                                    if (siteConfig.has("LOCALSHOP_SITE")) {
                                        Log1.i("Myy getAllData = ", "siteconfig1 for welcomepack LOCALSHOP_SITE = " + siteConfig.getString("LOCALSHOP_SITE"))
                                        val pref2: SharedPreferences? = this@SchoolWemakeActivity.getApplicationContext()
                                            ?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                        var editor: SharedPreferences.Editor? = pref2?.edit()
                                        editor?.putString(
                                            this@SchoolWemakeActivity.getString(R.string.LOCALSHOP_SITE),
                                            siteConfig.getString("LOCALSHOP_SITE")
                                        ) // Storing string
                                        editor?.apply()
                                    } else
                                        Log1.i("Myy getAllData = ", "siteconfig1 for welcomepack inner else is null ")
                                } else
                                    Log1.i("Myy getAllData = ", "siteconfig1 for welcomepack  is null")
                            } else {
                                // Status "102" is the only other status handled: it shows the
                                // slider message. Any other non-200 status leaves the screen
                                // unchanged.
                                if (response.getString("status").equals("102")) {
                                    binding.lvSliderMessage.visibility = View.VISIBLE
                                }
                            }
                        }

                        // Any network or parse failure from AndroidNetworking shows the slider
                        // message, so the user sees the empty state instead of a blank area.
                        override fun onError(error: ANError) {
                            binding.lvSliderMessage.visibility = View.VISIBLE
                            Log1.i("Myy get_myecardSchoolWemakeActivity ", "API onError :- $error")
                        }
                    })

            } else {
                // The warning toast uses the application context. The slider message is then shown
                // so the empty state stays visible.
                getApplicationContext()?.let {
                    Toasty.warning(
                        it,
                        getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true
                    ).show()
                };
                binding.lvSliderMessage.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            // Only errors thrown while building or sending the request reach this catch. Failures
            // inside the asynchronous callbacks do not arrive here.
            Log1.i("Myy Error in catch ", "get_myecardSchoolWemakeActivity getDataCardList ex = $ex")
        }
    }


    /**
     * Splits a pipe-separated card string into my_ecard_code, my_ecard_no and
     * my_ecard_online_store_code. Each part is trimmed, and parts longer than six characters are
     * treated as codes, while shorter ones are treated as the pin. Results are left in the
     * activity fields, not returned.
     */
    fun getCardNumberInfo(my_ecard_item_link: String) {
        my_ecard_code = ""
        my_ecard_no = ""
        my_ecard_online_store_code = ""
        // All three fields are cleared first, so the literal values "0" and "null" leave them
        // empty.
        if (my_ecard_item_link != "0" && my_ecard_item_link != "null") {
            val string = my_ecard_item_link
            var counter1 = 0
            val lstValues = string.contains("|")
            // Splitting always yields at least one part: an empty input gives one empty part,
            // which makes the pin an empty string.
            val l1 = string.split("|").map { it.trim() }
            for (c in l1) {
                Log1.i("Values", "value=$c")
            }
            Log1.i("Myy lstValues Values2", "value=$l1")
            Log1.i("Myy lstValues Values2", "size=" + l1.size)
            Log1.i(
                "Myy SchoolWemakeActivity ",
                "cardnumbersize = " + my_ecard_item_link.split("|").size
            )
            if (!l1.isNullOrEmpty()) {
                // With three or more parts, the first fills the code or the pin, and the second
                // fills whichever of the two is still missing. Later parts fill a missing code and
                // then the in-store code. For example, "1234567890|1234|ABCDEFGH" gives code
                // 1234567890, pin 1234 and in-store code ABCDEFGH.
                if (l1.size > 2) {
                    for (part in l1) {
                        if (counter1 == 0) {
                            if (part?.length!! > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else if (counter1 == 1) {
                            // If the first part was short, for example "1234|1234567890|X", the
                            // pin is already taken, so a long second part becomes the code. A
                            // short second part overwrites the code instead, because the pin is
                            // already set.
                            if (my_ecard_code == "" && part?.length!! > 6) {
                                my_ecard_code = part
                            } else if (my_ecard_no == "") {
                                my_ecard_no = part
                            } else
                                my_ecard_code = part
                        } else {
                            // From the third part on, a part only fills a field that is still
                            // empty, so extra parts beyond the three fields are ignored.
                            if (my_ecard_code == "" && part?.length!! > 6) {
                                my_ecard_code = part
                            } else if (my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (my_ecard_online_store_code == "") {
                                my_ecard_online_store_code = part
                            }
                        }
                        Log1.i("Myy SchoolWemakeActivity ", "part = " + part)
                        counter1++
                    }

                } else {
                    // With one or two parts, the pin is cleared again before the loop. The loop
                    // then assigns by length only: for example, "1234567890|1234" gives code and
                    // pin, "1234567890|ABCDEFGHIJ" gives code and in-store code, and a single
                    // "12345" gives just the pin.
                    my_ecard_no = ""
                    for (part in l1) {
                        if (counter1 == 0) {
                            if (part?.length!! > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else {
                            // On the second part, a long value becomes the code if none is set
                            // yet, or the in-store code if one is. A value of six characters or
                            // fewer replaces the pin.
                            if (part?.length!! > 6 && my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (part?.length!! > 6 && my_ecard_code != "") {
                                my_ecard_online_store_code = part
                            } else {
                                my_ecard_no = part
                            }
                        }
                        Log1.i("Myy SchoolWemakeActivity ", "part = " + part)
                        counter1++
                    }
                }

                // The three results are only logged here. Callers read them from the activity
                // fields.
                Log1.i("Myy SchoolWemakeActivity ", "my_ecard_code card1 = " + my_ecard_code)
                Log1.i("Myy SchoolWemakeActivity ", "my_ecard_online_store_code card2 = " + my_ecard_online_store_code)
                Log1.i("Myy SchoolWemakeActivity ", "my_ecard_no pinno = " + my_ecard_no)
            } else {
                Log1.i("Myy SchoolWemakeActivity ", " cardnumbersize= null or empty")
            }
        }
    }
}
