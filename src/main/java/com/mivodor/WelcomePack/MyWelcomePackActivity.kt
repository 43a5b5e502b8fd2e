/*
 * Shows the signed-in user's welcome-pack e-gift cards and lets the user pick a value and a
 * quantity, favourite a card, check its balance, open its detail page or add it to a cart kept in
 * shared preferences. onCreate places this screen's layout inside the base layout and works out
 * how many of the 30 days after the stored registration date remain. It then calls
 * getDataCardList, which posts page 0 to the e-card endpoint. Each returned item becomes an
 * EgiftCardPojo with a discount rate chosen by member level and a list of selectable values; it is
 * appended to egift_card_list and shown through WelcomePackEgiftCardAdapter. Scrolling the
 * NestedScrollView to its bottom increments pageList and calls loadMore, which appends later pages
 * to the same list; isLoading blocks a second page request while one is pending. Failed loadMore
 * calls are retried after two seconds through handler, and onDestroy removes the pending retry.
 */
package com.mivodor.WelcomePack

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nex3z.notificationbadge.NotificationBadge
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardDetail
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMyWelcomePackBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

/**
 * The base class supplies the toolbar, drawer and bottom menu, which onCreate configures through
 * super calls. The card list, page counter and loading flag are fields of this instance, shared by
 * the first load, loadMore and the click handlers.
 */
class MyWelcomePackActivity : NewBaseActivity() {
    private var viewOfLayout: View? = null
    /**
     * Tag used by the Log.i calls that record which price string a card's value list was built
     * from.
     */
    val TAG = "Myy MyWelcomePackActivity "
    private var viewManager: RecyclerView.LayoutManager? = null
    private var viewAdapter: RecyclerView.Adapter<*>? = null
    private var egift_card_adapter: WelcomePackEgiftCardAdapter? = null
    /**
     * binding holds this screen's own layout, and binding2 holds the base layout that becomes the
     * content view; both are set in onCreate before any other method touches them.
     */
    private lateinit var binding: ActivityMyWelcomePackBinding
    private lateinit var binding2: ActivityNewBaseBinding

    var array = arrayOf(
        "Melbourne",
        "Vienna",
        "Vancouver",
        "Toronto",
        "Calgary",
        "Adelaide",
        "Perth",
        "Auckland",
        "Helsinki",
        "Hamburg",
        "Munich",
        "New York",
        "Sydney",
        "Paris",
        "Cape Town",
        "Barcelona",
        "London",
        "Bangkok"
    )
    /**
     * Choices offered by the quantity dialog; the tapped index is read back from this same array,
     * so a card's ecard_selected_qnty is either its initial "1" or one of these ten strings.
     */
    var qntyItemArr = arrayOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10"
    )
    /**
     * Backing list for the adapter. The first load and loadMore append to it, and onCreate and the
     * retry listener clear it before reloading. favoriteBtnClick indexes it by adapter position,
     * so list order must match row order.
     */
    val egift_card_list = ArrayList<EgiftCardPojo>()
    val egift_card_price_list = ArrayList<String>()
    /**
     * Assigned only in the first load's non-empty branch; loadMore reads it inside its try block,
     * so a page that arrives before assignment throws there and is logged.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Builds the screen, shows the remaining welcome-pack days and starts the first card request.
     * The error view's retry repeats that request from an empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout is set first and this screen's layout is added into its
        // content_frameBase frame, so ids such as backButtonBase, badgeBase and drawer_layoutBase
        // are found with findViewById in the base tree.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        val contentView = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityMyWelcomePackBinding.inflate(layoutInflater)
        contentView.addView(binding.root)
        val btn_back = findViewById<ImageView>(R.id.backButtonBase)
        // The toolbar back button goes through the same method as the system back key, so both
        // close an open drawer before leaving.
        btn_back.setOnClickListener() {
            gotoBackpress()
        }
        super.changeColorsOfApp()
        val appicon = "AppIcon"
        val toptitle = "Welcome Pack"
        val toptitle_gravity = "Center"
        val menu_list = "Home"
        val activity_name = "WithDrawerAndBottom"
        // Passes the icon, title, gravity, menu and activity kind strings to the base class, which
        // decides how the shared toolbar is laid out.
        super.adjustToolbar(
            appicon,
            toptitle,
            toptitle_gravity,
            menu_list,
            activity_name
        )
        super.accessBottomAndSideMenu("MyWelcomePackActivity")
        Log1.i("Myy ", "MyWelcomePackFragment NEW_SITE_ID from singleton = " + Singleton1.getInstance().mY_SITEID)

        // Keeps the soft keyboard hidden when the screen opens.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        var primary_color_dark = Singleton1.getInstance().mY_SITEColorPrimaryDark
        // Spaces are stripped because Color.parseColor accepts only a bare "#RRGGBB" or
        // "#AARRGGBB" string or a colour name. A value it cannot parse throws here, outside the
        // try that follows.
        binding.welcomPackloading.setLoadingColor(Color.parseColor(primary_color_dark.replace(" ", "")))

        // Default shown if the block below fails before it writes its own count.
        binding.tvRemainingDate.text = "30"
        try {
            val login_detail_sp = this.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            // Registration date in yyyy-MM-dd form; a missing preference gives the "" default.
            val usr_rdate= login_detail_sp?.getString((getString(R.string.usr_rdate)), "")
            Log1.i("Myy usr_rdate = ", usr_rdate)
            val usr_last_pur_local_date = usr_rdate.toString()
            Log1.i("Myy WelcomePack1 usr_rdate LocalDate = ",""+usr_last_pur_local_date)

            val tString = usr_last_pur_local_date

            // Define the date format
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            // The calendar starts at the current moment. If parsing fails, for example on an empty
            // string, the exception is printed and the calendar keeps today, so the expiry becomes
            // today plus 30 and the screen shows 30.
            val calendar = Calendar.getInstance()

            try {
                calendar.time = format.parse(tString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Add 30 days to the registration date
            calendar.add(Calendar.DATE, 30)

            // date 30 days after registration
            val newLocalDate = format.format(calendar.time)

            Log1.i("Myy WelcomePack1 newLocalDate LocalDate after 30 days is = ",""+newLocalDate)

            //current date for diff date with expire date
            val currentTime = Calendar.getInstance().time
            Log1.i("Myy WelcomePack1 ", "Current time => $currentTime")
            // Today is formatted and re-parsed with the same pattern, so date1 and date2 are both
            // midnights and their difference is a whole number of days.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val todayFormattedDate: String = sdf.format(currentTime)
            Log1.i("Myy WelcomePack1 ", "todayFormattedDate => $todayFormattedDate")

            val date1 = sdf.parse(todayFormattedDate)
            val date2 = sdf.parse(newLocalDate)

            //diff date
            val diff = Math.max(0L, date2!!.time - date1!!.time)
            // Integer division by the milliseconds in a day turns the difference into a day count,
            // dropping any remainder.
            val day_diff = diff / (24 * 60 * 60 * 1000) //for sec :- 1000, for hour :- (60 * 60 * 1000), for days (24 * 60 * 60 * 1000)

            Log1.i("Myy WelcomePack1 ", "date1 => $date1")
            Log1.i("Myy WelcomePack1 ", "date2 => $date2")
            Log1.i("Myy WelcomePack1 ", "diffDays => $day_diff")

            //diff date add to sp
            val login_detail = getSharedPreferences((getString(R.string.login_detail)), Context.MODE_PRIVATE)
            val editor = login_detail?.edit()
            editor?.putString((getString(R.string.my_remaining_date)), day_diff.toString())
            editor?.apply()

            // A trailing space is appended after the number in the text view.
            binding.tvRemainingDate.text = day_diff.toString()+" "
        }catch (e:Exception){
            Log1.i("Myy Error = ","in tvRemainingDate = "+e)
        }

        // The loader starts here as well as in getEgiftCardLiveURL, so it is already running
        // before the connectivity check there.
        startAnim()

        binding.welcomePackErrorView.visibility = View.INVISIBLE
        // Clearing before the first request means a recreated activity or a retry never shows a
        // card twice from the first page.
        egift_card_list.clear()
        getDataCardList()
        // Retry hides the error view, empties the list and repeats the first-page request;
        // pageList is not touched here.
        binding.welcomePackErrorView.setRetryListener {
            binding.welcomePackErrorView.visibility = View.INVISIBLE
            egift_card_list.clear()
            getDataCardList()
        }
    }



    fun startAnim() {
        binding.welcomPackloading.start()
    }

    /**
     *Stop animation of Infinity style
     */
    fun stopAnim() {
        binding.welcomPackloading.stop()
    }

    /**
     * Entry point for the first page, used by onCreate and by the retry listener.
     */
    fun getDataCardList(){
        getEgiftCardLiveURL()
    }

    /**
     * Checks connectivity, then posts a request for page 0 of the welcome-pack cards. It turns the
     * response into pojos, installs the adapter with its click handling, and attaches the scroll
     * listener that drives loadMore. Without a connection it shows the error view and a toast.
     */
    fun getEgiftCardLiveURL(){
        //start loader
        val isInternetAvalable: Boolean = Lifemark(applicationContext).isNetworkConnected()
        if (isInternetAvalable) {
            binding.welcomePackErrorView.visibility = View.INVISIBLE
            startAnim()

            // The endpoint is built from the base URL held by Singleton1, so the request goes to
            // whichever site the singleton currently points at.
            val url_online_sales = Singleton1.getInstance().apibaseurl + "/ecard/get_ecard"
            val mypref = getSharedPreferences(getString(R.string.login_detail),Context.MODE_PRIVATE)
            // The user id is "" when nobody is signed in, and it is sent as it stands.
            val usr_id:String? = mypref?.getString(getString(R.string.user_id), "")

            //use for api basic authentication
            val user: String = getString(R.string.api_auth_user)
            val pass: String = getString(R.string.api_auth_pass)
            //use for api basic authentication And Android networking
            val encodedAuth: String = Base64.encodeToString("$user:$pass".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

            // OkHttp calls this authenticator only after a 401 challenge. It retries once with the
            // Basic header, and returns null to give up when the failed request already carried
            // that header, which stops an endless 401 loop.
            val okhttpclient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $encodedAuth") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encodedAuth")
                            .build()
                    }
                })
                .build()
            // Form-encoded POST carrying site, user and page 0. The filter fields are sent blank
            // except ecard_type, which is added again with the value that selects welcome-pack
            // cards.
            AndroidNetworking.post(url_online_sales)
                .setOkHttpClient(okhttpclient)
                .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                .addBodyParameter("user_id", usr_id)
                .addBodyParameter("page_number", "0")
                .addBodyParameter("seourl", "")
                .addBodyParameter("ecard_type", "")
                .addBodyParameter("category_id", "")
                .addBodyParameter("ecard_id", "")
                .addBodyParameter("ecard_type", "welcomepack")//used for welcome card
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    // Updates views directly, relying on AndroidNetworking delivering the callback
                    // on the main thread.
                    override fun onResponse(response: JSONObject) {
                        stopAnim()//stop loader
                        Log1.i("Myy WelcomPack Egift card API ", "Full Responce :- $response")
                        // A response without a data array is treated as empty, which leads to the
                        // error view below.
                        val data = response.optJSONArray("data") ?: JSONArray()
                        for (j in 0 until data.length()) {
                            val eachitem = data.getJSONObject(j)
                            // Every field starts blank except is_favourite and ecard_access, which
                            // start at "0", so a key the server leaves out keeps that default.
                            var ecard_id = ""
                            var ecard_name = ""
                            var ecard_seourl = ""
                            var is_favourite = "0"//favList.is_favorite
                            var ecard_desc = ""
                            var ecard_image = ""
                            var ecard_status = ""

                            var ecard_sku = ""
                            var per_gold = ""
                            var ecard_per_gold = ""
                            var ecard_price = ""
                            var ecard_note = ""
                            var ecard_per_platinum = ""//per_platinum
                            var ecard_deliveryfee = ""
                            var ecard_balancelink = ""
                            var ecard_terms = ""
                            var ecard_access = "0"
                            var my_ecard_barcodetype = ""
                            var my_ecard_item_type = ""
                            var per_price = ""
                            // Each key is read only when present. org.json getString turns numbers
                            // into their text and a JSON null into the string "null", which is why
                            // later checks compare against "null".
                            if (eachitem.has("ecard_id")) {
                                ecard_id = eachitem.getString("ecard_id")
                            }
                            if (eachitem.has("ecard_status")) {
                                ecard_status = eachitem.getString("ecard_status")
                            }
                            if (eachitem.has("ecard_index")) {
                                eachitem.getString("ecard_index")
                            }
                            if (eachitem.has("ecard_name")) {
                                ecard_name = eachitem.getString("ecard_name")
                            }
                            if (eachitem.has("ecard_seourl")) {
                                ecard_seourl = eachitem.getString("ecard_seourl")
                            }
                            if (eachitem.has("ecard_sku")) {
                                ecard_sku = eachitem.getString("ecard_sku")
                            }
                            if (eachitem.has("ecard_per_free")) {
                                eachitem.getString("ecard_per_free")
                            }
                            if (eachitem.has("per_free")) {
                                eachitem.getString("per_free")
                            }
                            if (eachitem.has("ecard_per_gold")) {
                                ecard_per_gold = eachitem.getString("ecard_per_gold")//ecard_per_gold
                            }
                            if (eachitem.has("per_gold")) {
                                per_gold = eachitem.getString("per_gold")//per_gold
                            }
                            if (eachitem.has("ecard_per_platinium")) {
                                ecard_per_platinum = eachitem.getString("ecard_per_platinium")//ecard_per_platinum
                            }
                            if (eachitem.has("ecard_pricetype")) {
                                // The price type is stored on the pojo as my_ecard_item_type.
                                my_ecard_item_type = eachitem.getString("ecard_pricetype") //ecard_item_type
                            }
                            if (eachitem.has("ecard_price")) {
                                ecard_price = eachitem.getString("ecard_price") //ecard_price
                            }
                            if (eachitem.has("per_price")) {
                                per_price = eachitem.getString("per_price") //per_price
                            }
                            if (eachitem.has("ecard_image")) {
                                ecard_image = eachitem.getString("ecard_image")
                            }
                            if (eachitem.has("ecard_logo")) {
                                eachitem.getString("ecard_logo")
                            }
                            if (eachitem.has("ecard_balancelink")) {
                                ecard_balancelink = eachitem.getString("ecard_balancelink")
                            }
                            if (eachitem.has("ecard_barcodetype")) {
                                my_ecard_barcodetype = eachitem.getString("ecard_barcodetype")
                            }
                            if (eachitem.has("ecard_note")) {
                                ecard_note = eachitem.getString("ecard_note")
                            }
                            if (eachitem.has("ecard_deliveryfee")) {
                                ecard_deliveryfee = eachitem.getString("ecard_deliveryfee")

                                // Delivery fee from the API is kept only when ECARD_DELIVERYFEE in shared preference is not "0"
                                val login_detail_sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                // When the preference is missing, the "0" default applies, so the
                                // API fee is zeroed unless a different value has been stored.
                                var ECARD_DELIVERYFEE : String  = login_detail_sp?.getString("ECARD_DELIVERYFEE", "0").toString()

                                Log.i("Myy ", "MyWelcomePackFragment get from sp ECARD_DELIVERYFEE = "+ECARD_DELIVERYFEE)

                                if (ECARD_DELIVERYFEE.equals("0")) {
                                    ecard_deliveryfee = 0.toString()

                                    Log.i("Myy ", "MyWelcomePackFragment get from sp ECARD_DELIVERYFEE = 0 so set ecard_deliveryfee = 0 is "+ecard_deliveryfee)

                                } else {
                                    // Set Value directly from API
                                    Log.i("Myy ", "MyWelcomePackFragment get from sp ECARD_DELIVERYFEE = 1 so as it is set ecard_deliveryfee = "+ecard_deliveryfee)

                                }
                            }
                            if (eachitem.has("ecard_desc")) {
                                ecard_desc = eachitem.getString("ecard_desc")
                            }
                            if (eachitem.has("ecard_term")) {
                                ecard_terms = eachitem.getString("ecard_term")
                            }
                            if (eachitem.has("ecard_display")) {
                                eachitem.getString("ecard_display")
                            }
                            if (eachitem.has("ecard_access")) {
                                ecard_access = eachitem.getString("ecard_access")
                            }
                            if (eachitem.has("ecard_sendtype")) {
                                eachitem.getString("ecard_sendtype")
                            }
                            if (eachitem.has("ecard_templateurl")) {
                                eachitem.getString("ecard_templateurl")
                            }
                            if (eachitem.has("ecard_templatecontent")) {
                                eachitem.getString("ecard_templatecontent")
                            }
                            //is_favourite flag from API
                            if (eachitem.has("is_favorite")) {
                                val favFlag = eachitem.getString("is_favorite")
                                // Any value other than "0", including "null", becomes "YES";
                                // favourite handling elsewhere compares only against "YES".
                                is_favourite = if (favFlag == "0") "NO" else "YES"
                            }

                            // Positional constructor arguments fill the basic fields; the
                            // remaining values are set through properties below.
                            val egift_pojo_object= EgiftCardPojo(
                                ecard_id,
                                ecard_name,
                                ecard_seourl,
                                ecard_desc,
                                ecard_image,
                                "1",
                                ecard_price,
                                "",
                                ecard_sku,
                                "",
                                ecard_status,
                                "",
                                is_favourite,
                                "",
                                "",
                                "",
                                "",
                                ""
                            )

                            // A throw inside this block is only logged. The card is still added,
                            // but the properties after the failing line keep their defaults.
                            try{
                                //login user member from sp
                                var usr_member=mypref?.getString((getString(R.string.usr_member)), "")
                                var ECARD_DISCOUNT : String? = mypref?.getString((getString(R.string.ECARD_DISCOUNT)), "")
                                Log1.i("Myy = ","ECARD_DISCOUNT from sp = "+ECARD_DISCOUNT)

                                // Unless ECARD_DISCOUNT is exactly "1", every card gets rate "0"
                                // whatever the API sends.
                                if(ECARD_DISCOUNT!="1"){
                                    egift_pojo_object.ecard_discount_percentage = "0"
                                }else{

                                    // per_gold is used when it holds a real value; otherwise the
                                    // older ecard_per_gold field is used. Member "2" always takes
                                    // ecard_per_platinum. Example: ECARD_DISCOUNT "1", usr_member
                                    // "2", per_gold "5" and ecard_per_platinum "8" give "8";
                                    // usr_member "1" with per_gold "" and ecard_per_gold "3" gives
                                    // "3".
                                    if (!per_gold.equals("null") && !per_gold.equals("") && per_gold != null) {
                                        Log1.i("Myy ","per_gold = "+per_gold+" save new per_gold")

                                        if(usr_member=="1"){
                                            egift_pojo_object.ecard_discount_percentage = per_gold
                                        }else if(usr_member=="2"){
                                            egift_pojo_object.ecard_discount_percentage = ecard_per_platinum
                                        }else{
                                            egift_pojo_object.ecard_discount_percentage = per_gold
                                        }
                                    }else{
                                        Log1.i("Myy ","per_gold = "+per_gold+" save old ecard_per_gold")

                                        if(usr_member=="1"){
                                            egift_pojo_object.ecard_discount_percentage = ecard_per_gold
                                        }else if(usr_member=="2"){
                                            egift_pojo_object.ecard_discount_percentage = ecard_per_platinum
                                        }else{
                                            egift_pojo_object.ecard_discount_percentage = ecard_per_gold
                                        }
                                    }
                                }
                                // A card with no rate gets none, so the cart and the card's page read a number.
                                if (egift_pojo_object.ecard_discount_percentage?.toDoubleOrNull() == null) egift_pojo_object.ecard_discount_percentage = "0"
                                // Terms, balance link, item type, starting quantity and access
                                // flag are copied onto the pojo for the detail page, the balance
                                // web view and the cart.
                                egift_pojo_object.ecard_terms = ecard_terms
                                egift_pojo_object.my_ecard_check_balance = ecard_balancelink
                                egift_pojo_object.my_ecard_item_type = my_ecard_item_type
                                egift_pojo_object.ecard_selected_qnty = "1"//quantity selected in alert dialog quantity
                                egift_pojo_object.ecard_access =ecard_access
                            }
                            catch(e:Exception){
                                Log1.i("Myy EgiftCardViewAllActivity Error = ","in login_user_member data get from sp = "+e)
                            }

                            val strs1: Array<String>
                            // The selectable values come from per_price when it holds a value,
                            // otherwise from ecard_price, split on commas. Example: "10,25,50"
                            // gives three choices with "10" preselected. An empty string still
                            // splits into one empty element.
                            if (per_price != "" && per_price != "null" && per_price != null) {
                                strs1 = per_price.split(",").toTypedArray()
                                Log.i(TAG,"taken ecardprice per_price = "+per_price)
                            } else {
                                strs1 = ecard_price.split(",").toTypedArray()
                                Log.i(TAG,"taken ecardprice ecard_price = "+ecard_price)
                            }
                            Log.i(TAG,"taken ecardprice strs1 = "+strs1)

                            // The first value is preselected so the cart branch has a value to
                            // price even if the user never opens the value dialog.
                            if (strs1.isNotEmpty()) {
                                egift_pojo_object.ecard_selected_value = strs1[0]
                            } else {
                                egift_pojo_object.ecard_selected_value = "0"
                            }
                            // The full value list is kept on the pojo for the value dialog.
                            egift_pojo_object.egift_card_list = strs1.toCollection(ArrayList())

                            egift_pojo_object.my_ecard_barcodetype = my_ecard_barcodetype
                            egift_pojo_object.my_ecard_note = ecard_note
                            egift_pojo_object.ecard_deliveryfee = ecard_deliveryfee
                            egift_pojo_object.per_price = per_price

                            egift_card_list.add(egift_pojo_object)
                        }
                        // An empty result shows the error view so the user can retry; otherwise
                        // the recycler view is set up for the first time.
                        if (egift_card_list.size==0) {
                            binding.welcomePackErrorView.visibility = View.VISIBLE
                        } else {
                            binding.welcomePackErrorView.visibility = View.INVISIBLE
                            // The recycler view is assigned only here, so loadMore can notify its
                            // adapter only after a non-empty first page.
                            recyclerView = findViewById(R.id.welcome_pack_card_recycler)
                            recyclerView.layoutManager =
                                LinearLayoutManager(this@MyWelcomePackActivity)
                            recyclerView.itemAnimator = DefaultItemAnimator()
                            val activity = this@MyWelcomePackActivity
                            // The adapter reports the tapped row's pojo, position, a name for the
                            // tapped sub-view and the view itself. The when below dispatches on
                            // that name, and any unlisted name opens the detail page. The
                            // itemClick label lets the cart branch return from this lambda alone.
                            recyclerView.adapter = WelcomePackEgiftCardAdapter(applicationContext, egift_card_list) itemClick@{ egiftpojo: EgiftCardPojo, position: Int, item_name: String, view: View ->
                                println("Item Clicked index " + position + " and Gift card title :- " + egiftpojo.getEcard_name() + " and Click Name :- " + item_name)
                                // The tapped card is stored in the singleton before any branch
                                // runs, whichever sub-view was tapped.
                                Singleton1.getInstance().selectedcardobj = egiftpojo
                                var editor: SharedPreferences.Editor? = null
                                when (item_name) {
                                    "txt_value" -> {
                                        // Value picker: with -1 as the checked index, no choice is
                                        // pre-ticked. The tapped string becomes the card's
                                        // selected value and is written into the tapped view.
                                        val strs = egiftpojo.egift_card_list.toTypedArray()
                                        //load CfBuilder AlertDialog
                                        val builder: CFAlertDialog.Builder = CFAlertDialog.Builder(activity)
                                        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                            .setTitle("Select Value")
                                            .setTextGravity(Gravity.CENTER_HORIZONTAL)
                                            .setSingleChoiceItems(strs, -1, object : DialogInterface.OnClickListener {
                                                override fun onClick(dialog: DialogInterface, which: Int) {
                                                    egiftpojo.ecard_selected_value = strs[which]
                                                    (view as? TextView)?.text = strs[which]
                                                    dialog.dismiss()
                                                }
                                            })
                                        builder.show()
                                    }
                                    "btn_favorite" -> {
                                        // Favouriting needs a stored user id; an empty id opens
                                        // login and closes this screen instead.
                                        val login_detail_sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                        val usr_id: String? = login_detail_sp?.getString(getString(R.string.user_id), "")
                                        if (usr_id != "") {
                                            activity.favoriteBtnClick(view, position)
                                        } else {
                                            val intent = Intent(activity, LoginActivity::class.java)
                                            // An empty push_view extra goes to the login screen
                                            // here, while the cart branch sends "CartActivity".
                                            intent.putExtra("push_view", "")
                                            activity.startActivity(intent)
                                            finish()
                                        }
                                    }
                                    "txt_quantity" -> {
                                        //load CfBuilder AlertDialog
                                        val builder: CFAlertDialog.Builder = CFAlertDialog.Builder(activity)
                                        // Quantity picker: the chosen string from qntyItemArr is
                                        // stored on the pojo, where the cart branch later reads
                                        // it.
                                        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                            .setTitle("Select Quantity")
                                            .setTextGravity(Gravity.CENTER_HORIZONTAL)
                                            .setSingleChoiceItems(qntyItemArr, -1, object : DialogInterface.OnClickListener {
                                                override fun onClick(dialog: DialogInterface, which: Int) {
                                                    egiftpojo.ecard_selected_qnty = activity.qntyItemArr[which]
                                                    dialog.dismiss()
                                                }
                                            })
                                        builder.show()
                                    }
                                    "btn_chk_balance" -> {
                                        // Opens the card's balance link in the web view screen,
                                        // with no inline HTML.
                                        val intent = Intent(activity, WebviewActivity::class.java)
                                        intent.putExtra("item_link", egiftpojo.my_ecard_check_balance)
                                        intent.putExtra("item_html", "")
                                        intent.putExtra("item_name", "Check Balance")
                                        activity.startActivity(intent)
                                    }
                                    "btn_cart" -> {
                                        // Adding to the cart needs a stored user id; without one,
                                        // login opens with "CartActivity" as push_view and this
                                        // screen closes.
                                        val login_detail_sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                        val usr_id: String? = login_detail_sp?.getString(getString(R.string.user_id), "")
                                        if (usr_id != "") {
                                            // Image URL built from the master URL plus the upload
                                            // path and the card's image file name.
                                            val item_tmpImage = (getString(R.string.api_master_url) + "/upload/ecards/"
                                                    + egiftpojo.ecard_image)
                                            // Discounted price: the selected value minus rate
                                            // percent of it, with the quantity fixed at 1 in the
                                            // formula. Example: value "100" and rate "10" give 100
                                            // − 100 × 10 × 1 / 100 = 90.0.
                                            var item_tmpDiscount = egiftpojo.ecard_selected_value.toString().toDouble()
                                            val item_tmpp = egiftpojo.ecard_discount_percentage?.toDoubleOrNull() ?: 0.0//rate
                                            val item_tmpQuantity = 1
                                            item_tmpDiscount -= item_tmpDiscount * item_tmpp * item_tmpQuantity / 100

                                            // Cart entry typed "EC" with the discounted price as
                                            // its price; the fields below add the display price,
                                            // chosen quantity, chosen value and rate.
                                            val item = ItemCart(
                                                egiftpojo.ecard_id,
                                                egiftpojo.ecard_name,
                                                egiftpojo.ecard_selected_qnty,
                                                item_tmpDiscount.toString(),            //set discount price
                                                item_tmpImage,
                                                "EC","0"
                                            )//Gift card type EC

                                            // The display price is the dollar sign, a space and
                                            // the Double's text, for example "$ 90.0".
                                            item.item_discount_price = "$ $item_tmpDiscount"//set discount price
                                            item.item_quantity = egiftpojo.ecard_selected_qnty//set qnty
                                            item.item_selected_value = egiftpojo.ecard_selected_value.toString()//set selected card value
                                            item.item_discount_percentage = egiftpojo.ecard_discount_percentage.toString()//set discount percentage

                                            //create list of cart items and add item in list
                                            val cartlistdata: MutableList<ItemCart> = mutableListOf(item)
                                            //getting data from local storage
                                            val cartlist_sp =getSharedPreferences(
                                                getString(R.string.cart_detail),
                                                Context.MODE_PRIVATE
                                            )
                                            // The cart is a Gson JSON array stored under cart_list
                                            // in the cart_detail preferences; "" means no cart has
                                            // been saved.
                                            var cartList= cartlist_sp?.getString(getString(R.string.cart_list), "")
                                            val cart_lst = ArrayList<ItemCart>()

                                            val gson = Gson()
                                            // The anonymous TypeToken subclass keeps the generic
                                            // list type so Gson can build ItemCart objects rather
                                            // than plain maps.
                                            val type = object : TypeToken<ArrayList<ItemCart?>?>() {}.type
                                            // With an existing cart, a card whose item_id already
                                            // matches this ecard_id is refused with a warning,
                                            // even if a different value or quantity was chosen.
                                            // Otherwise the stored list plus the new item is
                                            // written back.
                                            if (cartList != ""){
                                                //list of cart items use for update cart items
                                                val productItems: ArrayList<ItemCart> = gson.fromJson(cartList, type)
                                                for(i in 0 until productItems.size){
                                                    if(productItems[i].item_id==egiftpojo.ecard_id){
                                                        Toasty.warning(
                                                            activity,
                                                            "This item already exist in cart", Toast.LENGTH_SHORT, true
                                                        ).show()
                                                        // Leaves only this click lambda, so neither the cart
                                                        // nor the badge changes.
                                                        return@itemClick
                                                    }
                                                }
                                                cart_lst.addAll(productItems)
                                                cart_lst.add(item)
                                                if(cartlist_sp!=null){
                                                    editor = cartlist_sp.edit()
                                                }
                                                cartList= gson.toJson(cart_lst)
                                                editor?.putString(getString(R.string.cart_list), cartList)
                                                editor?.apply()
                                                Toasty.success(
                                                    activity,
                                                    egiftpojo.ecard_name + " successfully added to shopping cart.",
                                                    Toast.LENGTH_SHORT,
                                                    true
                                                ).show()
                                                // Refreshes the toolbar badge from the cart that was
                                                // just saved.
                                                show_card_count()
                                            }else{
                                                // No stored cart: the one-item list becomes the
                                                // cart.
                                                editor = cartlist_sp.edit()
                                                cartList= gson.toJson(cartlistdata)
                                                editor?.putString(getString(R.string.cart_list), cartList)
                                                editor?.apply()
                                                Toasty.success(
                                                    activity,
                                                    egiftpojo.ecard_name + " successfully added to shopping cart.", Toast.LENGTH_SHORT, true
                                                ).show()
                                                show_card_count()
                                            }
                                        } else {
                                            //if user not login then go to loginactivity
                                            val intent = Intent(activity, LoginActivity::class.java)
                                            intent.putExtra("push_view", "CartActivity")
                                            activity.startActivity(intent)
                                            finish()
                                        }
                                    }
                                    else -> {
                                        // Any other tap opens the detail screen. Its fields travel
                                        // as extras, and the full image URL is built the same way
                                        // as in the cart branch.
                                        val intent = Intent(activity, EgiftCardDetail::class.java)
                                        intent.putExtra("ecard_id", egiftpojo.getEcard_id())
                                        intent.putExtra("ecard_name", egiftpojo.getEcard_name())
                                        intent.putExtra("ecard_splprice", egiftpojo.getEcard_splprice())
                                        intent.putExtra("ecard_image", egiftpojo.getEcard_image())
                                        intent.putExtra("ecard_terms", egiftpojo.getEcard_terms())
                                        intent.putExtra("ecard_desc", egiftpojo.getEcard_desc())
                                        intent.putExtra("card_title", egiftpojo.getEcard_name())
                                        intent.putExtra("item_tmpBarcodeType", egiftpojo.my_ecard_barcodetype)
                                        intent.putExtra("item_tmpEcardnote", egiftpojo.my_ecard_note)
                                        intent.putExtra("ecard_access", egiftpojo.ecard_access)
                                        intent.putExtra("card_image_url", activity.getString(R.string.api_master_url)
                                                    + "/upload/ecards/" + egiftpojo.getEcard_image()
                                        )
                                        activity.startActivity(intent)
                                    }
                                }
                            }
                            // Paging hook: the view is at its bottom when scrollY equals the
                            // child's height minus the viewport height. Example: content 3000 px
                            // and viewport 1800 px trigger at exactly 1200.
                            val myScroll = findViewById<NestedScrollView>(R.id.myScroll)
                            myScroll?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                                override fun onScrollChange(
                                    v: NestedScrollView,
                                    scrollX: Int,
                                    scrollY: Int,
                                    oldScrollX: Int,
                                    oldScrollY: Int
                                ) {
                                    // load the next page when scrolled to the bottom
                                    if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !isLoading) {
                                        // Setting isLoading before loadMore stops further
                                        // bottom-scroll events from requesting another page until
                                        // a response resets it.
                                        isLoading = true
                                        pageList++
                                        loadMore()
                                    }
                                }
                            })
                            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
                            // Clears the flag after the first page so the first bottom scroll can
                            // fetch page 1.
                            isLoading = false
                            recyclerView.layoutManager = LinearLayoutManager(this@MyWelcomePackActivity)
                        }
                    }

                    // Any network or HTTP failure hides the loader and shows the error view, whose
                    // retry listener repeats this request.
                    override fun onError(anError: ANError) {
                        isLoading = false

                        // Stop loader and show error view
                        stopAnim()
                        binding.welcomePackErrorView.visibility = View.VISIBLE
                        Log1.i("Myy WelcomePack API ", "onError :- $anError")
                    }
                })
        }else{
            //No Internet
            stopAnim()//stop loader
            // Without a connection, the error view shows the no-internet message as its title and
            // a toast repeats it.
            binding.welcomePackErrorView.visibility = View.VISIBLE
            binding.welcomePackErrorView.setTitle(getString(R.string.no_internet_message))
            Toasty.warning(
                this, getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT, true
            ).show()
        }
    }
    /**
     * Page sent by loadMore; it starts at 0 for the first page and only increases, once per bottom
     * scroll, so retries reuse the same number.
     */
    var pageList = 0
    /**
     * The last retry posted to handler, kept so onDestroy can remove it.
     */
    var my_runnable: Runnable? = null
    var isLoading = false
    /**
     * Handler bound to the looper of the thread that constructs the activity, the main thread, so
     * retries run there.
     */
    var handler = Handler()

    /**
     * Fetches page pageList with the same parameters and parsing as the first load, appends the
     * cards to egift_card_list and refreshes the adapter. Failures and lost connectivity schedule
     * another loadMore after 2000 ms with the same page number.
     */
    fun loadMore(){
        //start loader
        val isInternetAvalable: Boolean = Lifemark(applicationContext).isNetworkConnected()
        if (isInternetAvalable) {
            startAnim()

            val url_online_sales = Singleton1.getInstance().apibaseurl + "/ecard/get_ecard"
            val mypref = getSharedPreferences(getString(R.string.login_detail),Context.MODE_PRIVATE)
            val usr_id:String? = mypref?.getString(getString(R.string.user_id), "")
            // Member level is read once per page here, while the first load reads it for each
            // card.
            val usr_member:String? = mypref?.getString(getString(R.string.usr_member), "")

            //use for api basic authentication
            val user: String = getString(R.string.api_auth_user)
            val pass: String = getString(R.string.api_auth_pass)
            //use for api basic authentication And Android networking
            val encodedAuth: String = Base64.encodeToString("$user:$pass".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

            val okhttpclient = OkHttpClient.Builder().authenticator(
                object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $encodedAuth") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encodedAuth")
                            .build()
                    }
                }
            ).build()
            AndroidNetworking.post(url_online_sales)
                .setOkHttpClient(okhttpclient)
                .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                .addBodyParameter("user_id", usr_id)
                .addBodyParameter("page_number", pageList.toString())
                .addBodyParameter("seourl", "")
                .addBodyParameter("ecard_type", "")
                .addBodyParameter("category_id", "")
                .addBodyParameter("ecard_id", "")
                .addBodyParameter("ecard_type", "welcomepack")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()//stop loader
                        Log1.i("Myy WelcomPack E gift card API ", "Full Responce :- $response")
                        try {
                            // A response without data appends nothing and leaves isLoading true,
                            // so no later scroll asks for another page.
                            if(response.has("data")) {
                                val data = response.getJSONArray("data")

                                for (j in 0 until data.length()) {
                                    val eachitem = data.getJSONObject(j)
                                    egift_card_price_list.clear()
                                    var ecard_id = ""
                                    var ecard_name = ""
                                    var ecard_seourl = ""
                                    var is_favourite = "0"//favList.is_favorite
                                    var ecard_desc = ""
                                    var ecard_image = ""
                                    var ecard_status = ""

                                    var ecard_sku = ""
                                    var per_gold = ""
                                    var ecard_per_gold = ""
                                    var ecard_price = ""
                                    var ecard_note = ""
                                    var ecard_per_platinum = ""//per_platinum
                                    var ecard_deliveryfee = ""
                                    var ecard_balancelink = ""
                                    var ecard_terms = ""
                                    var ecard_access = "0"
                                    var my_ecard_barcodetype = ""
                                    var my_ecard_item_type = ""
                                    var per_price = ""
                                    if (eachitem.has("ecard_id")) {
                                        ecard_id = eachitem.getString("ecard_id")
                                    }
                                    if (eachitem.has("ecard_status")) {
                                        ecard_status = eachitem.getString("ecard_status")
                                    }
                                    if (eachitem.has("ecard_index")) {
                                        eachitem.getString("ecard_index")
                                    }
                                    if (eachitem.has("ecard_name")) {
                                        ecard_name = eachitem.getString("ecard_name")
                                    }
                                    if (eachitem.has("ecard_seourl")) {
                                        ecard_seourl = eachitem.getString("ecard_seourl")
                                    }
                                    if (eachitem.has("ecard_sku")) {
                                        ecard_sku = eachitem.getString("ecard_sku")
                                    }
                                    if (eachitem.has("ecard_per_free")) {
                                        eachitem.getString("ecard_per_free")
                                    }
                                    if (eachitem.has("per_free")) {
                                        eachitem.getString("per_free")
                                    }
                                    if (eachitem.has("ecard_per_gold")) {
                                        ecard_per_gold = eachitem.getString("ecard_per_gold")//ecard_per_gold
                                    }
                                    if (eachitem.has("per_gold")) {
                                        per_gold = eachitem.getString("per_gold")//per_gold
                                    }
                                    if (eachitem.has("ecard_per_platinium")) {
                                        ecard_per_platinum = eachitem.getString("ecard_per_platinium")//ecard_per_platinum
                                    }
                                    if (eachitem.has("ecard_pricetype")) {
                                        my_ecard_item_type = eachitem.getString("ecard_pricetype") //ecard_item_type
                                    }
                                    if (eachitem.has("ecard_price")) {
                                        ecard_price = eachitem.getString("ecard_price") //ecard_price
                                    }
                                    if (eachitem.has("per_price")) {
                                        per_price = eachitem.getString("per_price") //per_price
                                    }
                                    if (eachitem.has("ecard_image")) {
                                        ecard_image = eachitem.getString("ecard_image")
                                    }
                                    if (eachitem.has("ecard_logo")) {
                                        eachitem.getString("ecard_logo")
                                    }
                                    if (eachitem.has("ecard_balancelink")) {
                                        ecard_balancelink = eachitem.getString("ecard_balancelink")
                                    }
                                    if (eachitem.has("ecard_barcodetype")) {
                                        my_ecard_barcodetype = eachitem.getString("ecard_barcodetype")
                                    }
                                    if (eachitem.has("ecard_note")) {
                                        ecard_note = eachitem.getString("ecard_note")
                                    }
                                    if (eachitem.has("ecard_deliveryfee")) {
                                        ecard_deliveryfee = eachitem.getString("ecard_deliveryfee")

                                        // Delivery fee from the API is kept only when ECARD_DELIVERYFEE in shared preference is not "0"
                                        val login_detail_sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                        var ECARD_DELIVERYFEE : String  = login_detail_sp?.getString("ECARD_DELIVERYFEE", "0").toString()

                                        Log.i("Myy ", "MyWelcomePackFragment get from sp ECARD_DELIVERYFEE = "+ECARD_DELIVERYFEE)

                                        if (ECARD_DELIVERYFEE.equals("0")) {
                                            ecard_deliveryfee = 0.toString()

                                            Log.i("Myy ", "MyWelcomePackFragment get from sp ECARD_DELIVERYFEE = 0 so set ecard_deliveryfee = 0 is "+ecard_deliveryfee)

                                        } else {
                                            // Set Value directly from API
                                            Log.i("Myy ", "MyWelcomePackFragment get from sp ECARD_DELIVERYFEE = 1 so as it is set ecard_deliveryfee = "+ecard_deliveryfee)

                                        }
                                    }
                                    if (eachitem.has("ecard_desc")) {
                                        ecard_desc = eachitem.getString("ecard_desc")
                                    }
                                    if (eachitem.has("ecard_term")) {
                                        ecard_terms = eachitem.getString("ecard_term")
                                    }
                                    if (eachitem.has("ecard_display")) {
                                        eachitem.getString("ecard_display")
                                    }
                                    if (eachitem.has("ecard_access")) {
                                        ecard_access = eachitem.getString("ecard_access")
                                    }
                                    if (eachitem.has("ecard_sendtype")) {
                                        eachitem.getString("ecard_sendtype")
                                    }
                                    if (eachitem.has("ecard_templateurl")) {
                                        eachitem.getString("ecard_templateurl")
                                    }
                                    if (eachitem.has("ecard_templatecontent")) {
                                        eachitem.getString("ecard_templatecontent")
                                    }
                                    //is_favourite flag from API
                                    if (eachitem.has("is_favorite")) {
                                        val favFlag = eachitem.getString("is_favorite")
                                        is_favourite = if (favFlag == "0") "NO" else "YES"
                                    }

                                    val egift_pojo_object= EgiftCardPojo(
                                        ecard_id,
                                        ecard_name,
                                        ecard_seourl,
                                        ecard_desc,
                                        ecard_image,
                                        "",
                                        ecard_price,
                                        "",
                                        ecard_sku,
                                        "",
                                        ecard_status,
                                        "",
                                        is_favourite,
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                    )
                                    // This block has no inner try; a throw here goes to the outer
                                    // catch, which drops the rest of the page and leaves isLoading
                                    // true.
                                    var ECARD_DISCOUNT : String? = mypref?.getString(getString(R.string.ECARD_DISCOUNT), "")
                                    Log1.i("Myy = ","ECARD_DISCOUNT from sp = "+ECARD_DISCOUNT)

                                    if(ECARD_DISCOUNT!="1"){
                                        egift_pojo_object.ecard_discount_percentage = "0"
                                    }else{

                                        // Same rate choice as the first load: per_gold when
                                        // present, otherwise ecard_per_gold, and
                                        // ecard_per_platinum for member "2".
                                        if (!per_gold.equals("null") && !per_gold.equals("") && per_gold != null) {
                                            Log1.i("Myy ","per_gold = "+per_gold+" save new per_gold")

                                            if(usr_member=="1"){
                                                egift_pojo_object.ecard_discount_percentage = per_gold
                                            }else if(usr_member=="2"){
                                                egift_pojo_object.ecard_discount_percentage = ecard_per_platinum
                                            }else{
                                                egift_pojo_object.ecard_discount_percentage = per_gold
                                            }
                                        }else{
                                            Log1.i("Myy ","per_gold = "+per_gold+" save old ecard_per_gold")

                                            if(usr_member=="1"){
                                                egift_pojo_object.ecard_discount_percentage = ecard_per_gold
                                            }else if(usr_member=="2"){
                                                egift_pojo_object.ecard_discount_percentage = ecard_per_platinum
                                            }else{
                                                egift_pojo_object.ecard_discount_percentage = ecard_per_gold
                                            }
                                        }
                                    }
                                    // A card with no rate gets none, so the cart and the card's page read a number.
                                    if (egift_pojo_object.ecard_discount_percentage?.toDoubleOrNull() == null) egift_pojo_object.ecard_discount_percentage = "0"
                                    egift_pojo_object.ecard_terms = ecard_terms
                                    egift_pojo_object.my_ecard_check_balance = ecard_balancelink
                                    egift_pojo_object.my_ecard_item_type = my_ecard_item_type
                                    egift_pojo_object.ecard_selected_qnty = "1"//quantity selected in alert dialog quantity
                                    egift_pojo_object.ecard_access =ecard_access
                                    // get item type price list

                                    val strs1: Array<String>
                                    // The value list is built the same way as in the first load,
                                    // from per_price first and ecard_price otherwise.
                                    if (per_price != "" && per_price != "null" && per_price != null) {
                                        strs1 = per_price.split(",").toTypedArray()
                                        Log.i(TAG,"taken ecardprice per_price = "+per_price)
                                    } else {
                                        strs1 = ecard_price.split(",").toTypedArray()
                                        Log.i(TAG,"taken ecardprice ecard_price = "+ecard_price)
                                    }
                                    Log.i(TAG,"taken ecardprice strs1 = "+strs1)

                                    egift_pojo_object.egift_card_list = strs1.toCollection(ArrayList())

                                    egift_pojo_object.my_ecard_barcodetype = my_ecard_barcodetype
                                    egift_pojo_object.my_ecard_note = ecard_note
                                    egift_pojo_object.ecard_deliveryfee = ecard_deliveryfee
                                    egift_pojo_object.per_price = per_price

                                    egift_card_list.add(egift_pojo_object)
                                }
                                // Tells the adapter that the shared list grew so the new rows are
                                // drawn; only after that can another bottom scroll fetch the next
                                // page.
                                recyclerView.adapter?.notifyDataSetChanged()
                                isLoading = false
                                Log1.i("Myy loadmore inside = ", "in loadMore = if")
                            } else {
                                Log1.i("Myy loadmore inside = ", "in loadMore = else")
                            }
                        } catch (e: Exception) {
                            Log1.i("Myy loadmore Error = ", "in loadMore = $e")
                        }
                    }

                    // Clears isLoading and schedules the same page again after 2000 ms; pageList
                    // is not changed, so the retry asks for the page that failed.
                    override fun onError(anError: ANError) {
                        stopAnim()//stop loadaer
                        isLoading = false
                        // retry loading more after a delay
                        my_runnable = Runnable { loadMore() }
                        handler.postDelayed(my_runnable!!, 2000)
                        Log1.i("Myy WelcomePack loadMore loadmore API onError", " :- $anError")

                    }
                })
        }else{
            //No Internet
            stopAnim()//stop loader
            Log1.i("Myy WelcomPack loadMore ", "no internet")
            // With no connection, the check repeats every 2000 ms until the network returns or the
            // activity is destroyed.
            my_runnable = Runnable { loadMore() }
            handler.postDelayed(my_runnable!!, 2000)
        }
    }

    /**
     * Favorite Btn click and change color and add or remove in database
     */
    fun favoriteBtnClick(favoriteview: View, clickindex:Int) {
        //start loader
        val isInternetAvalable: Boolean = Lifemark(applicationContext).isNetworkConnected()
        if (isInternetAvalable) {
            // Looks up the card at the adapter's position in the shared list, whose order must
            // still match the rows.
            val pojo = egift_card_list[clickindex]
            println("favoriteBtnClick")
            startAnim()

            val url_online_sales: String
            url_online_sales = if (pojo.is_favourite == "YES") {
                    Singleton1.getInstance().apibaseurl + "/ecard/remove_favourite"
                } else {
                    Singleton1.getInstance().apibaseurl + "/ecard/add_favourite"
                }

            val mypref = getSharedPreferences(getString(R.string.login_detail),Context.MODE_PRIVATE)
            val usr_id:String? = mypref?.getString(getString(R.string.user_id), "")

            //use for api basic authentication
            val user: String = getString(R.string.api_auth_user)
            val pass: String = getString(R.string.api_auth_pass)
            //use for api basic authentication And Android networking
            val encodedAuth: String = Base64.encodeToString("$user:$pass".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)


            val okhttpclient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $encodedAuth") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encodedAuth")
                            .build()
                    }
                })
                .build()
            AndroidNetworking.post(url_online_sales)
                .setOkHttpClient(okhttpclient)
                .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                .addBodyParameter("user_id", usr_id)
                .addBodyParameter("product_id", pojo.ecard_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        // Flipping only on success keeps the flag in step with the server, so the
                        // next tap calls the opposite endpoint.
                        pojo.is_favourite = if (pojo.is_favourite == "YES") "NO" else "YES"
                        favoriteview.isSelected = pojo.is_favourite == "YES"
                    }

                    // On failure only the loader stops; the flag and the view stay unchanged.
                    override fun onError(anError: ANError) {
                        stopAnim()
                        Log1.i("Myy WelcomePack favorite API ", "onError :- $anError")
                    }
                })
        }else{
            //No Internet
            stopAnim()//stop loader

            Toasty.warning(
                this, getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT, true
            ).show()
        }
    }

    /**
     * Removes the pending loadMore retry so it does not run against a destroyed activity.
     */
    override fun onDestroy() {
        val cb = my_runnable
        if (cb != null) {
            handler.removeCallbacks(cb)
        }
        super.onDestroy()
        Log1.i("Myy inside OnlineSalesViewAllActivity  onDestroy", "handler remove = ")
    }

    /**
     * Reads the stored cart JSON and sets the toolbar badge to its item count. A non-empty cart
     * shows the badge and plays a Tada bounce of 1200 ms repeated three times; an empty or missing
     * cart sets 0 and hides the badge.
     */
    fun show_card_count(){
        val cartlist_sp =this.getSharedPreferences(
            getString(R.string.cart_detail),
            Context.MODE_PRIVATE
        )
        val cartList= cartlist_sp?.getString(getString(R.string.cart_list), "")
        var cartlistdata = mutableListOf<ItemCart>()
        // The badge lives in the base layout, so it is found by id rather than through this
        // screen's binding.
        val mNotificationBadge: NotificationBadge = findViewById<View>(R.id.badgeBase) as NotificationBadge
        // A missing cart stays as the empty list, so the badge is hidden.
        if (cartList != ""){
            val gson = Gson()
            val type: Type = object : TypeToken<MutableList<ItemCart?>?>() {}.type
            cartlistdata= gson.fromJson(cartList, type)
            println("Cart List Data  :- $cartlistdata")
        }
        if (cartlistdata.size > 0) {
            mNotificationBadge.setNumber(cartlistdata.size)
            mNotificationBadge.visibility = View.VISIBLE
            YoYo.with(Techniques.Tada)
                .duration(1200)
                .repeat(3)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(AccelerateDecelerateInterpolator())
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        println("BadgeAnimation completed.")
                    }
                })
                .playOn(mNotificationBadge)
        }else{
            mNotificationBadge.setNumber(cartlistdata.size)

            mNotificationBadge.visibility = View.INVISIBLE
        }
    }
    /**
     * System back goes through the same drawer-aware method as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * use to go back
     */
    fun gotoBackpress(){
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        //if navigation drawer open on back pressed close drawer
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            Log1.i("Myy inside e-wallet ECardActivity = ", "onBackPressed")
            val intent11 = Intent(this, HomeActivity::class.java)
            startActivity(intent11)
            finish()
        }
    }
}
