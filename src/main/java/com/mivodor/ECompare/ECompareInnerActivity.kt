/*
 * Shows a comparison screen inside a shared base layout. It loads a category list and a list of
 * compare items from two backend endpoints and shows each as a two-column grid. onCreate puts this
 * screen's binding inside the base layout's content frame, colours views from values held by
 * Singleton1, then calls getCategory and getECompareData; the category dialog and both error views
 * run those fetches again. getCategory fills the Singleton1 name and id lists that the dialog
 * reads by index, and the dialog stores its choice in selected_cat_id and str_txt for the next
 * fetch. loadMore appends another reply to egift_card_list and blocks touch while its request is
 * in flight.
 */
package com.mivodor.ECompare

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityEcompareInnerBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.contains
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ECompareInnerActivity : NewBaseActivity() {

    /**
     * Base layout inflated first and set as the content view; this screen's own binding is added
     * into its content_frameBase.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Prefix for every Log1 line written by this activity.
     */
    val TAG = "Myy ECompareInnerActivity "
    /**
     * Inflated in onCreate after the base layout; reading it before onCreate throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityEcompareInnerBinding
    var isLoading = false
    private var viewManager: RecyclerView.LayoutManager? = null
    private var viewAdapter: RecyclerView.Adapter<*>? = null
    private var viewOfLayout: View? = null
    /**
     * Pointed at a different grid by each successful reply: the category grid in getCategory and
     * the item grid in getECompareData. Calls through this field reach whichever grid was assigned
     * last. Reading it before either assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private var egift_card_adapter: ECompareAdapter? = null
    var atoz = false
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
    var qntyItemArr =
        arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
    /**
     * Reset to 0 at the start of every getECompareData call.
     */
    var pageList: Int = 0
    /**
     * Backs the category grid's adapter by reference, so getCategory clears and refills this same
     * list instead of replacing it.
     */
    val egift_card_list_for_category: ArrayList<ECompareCategoryPojo> = ArrayList()
    /**
     * Backs the item grid's adapter. getECompareData clears and refills it and loadMore appends to
     * it. Whether it is empty decides if a failed fetch shows the internet error view.
     */
    val egift_card_list: ArrayList<EComparePojo> = ArrayList()
    val egift_card_price_list: ArrayList<String> = ArrayList()
    /**
     * Created with the no-argument constructor during construction, so it posts to the main
     * looper. onDestroy removes my_runnable from it.
     */
    var handler: Handler = Handler()
    var my_runnable: Runnable? = null
    /**
     * Sent as category_id. It starts empty, and the "All" entry at dialog index 0 also maps to an
     * empty id, so both cases request every category.
     */
    var selected_cat_id = ""
    /**
     * Category name chosen in the dialog. getECompareData and loadMore copy it into
     * paramTitleValue and reset it to "", so only the next fetch sees it.
     */
    var str_txt = ""
    var searchItemArr = arrayOf(
        "All",
        "A",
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
    var btnA = "false"

    /**
     * The order matters. setContentView with the base layout must come before findViewById,
     * because the content frame and back button are looked up in that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val content_frameBase = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityEcompareInnerBinding.inflate(layoutInflater)
        content_frameBase.addView(binding.root)

        // Sends the toolbar back arrow through gotoBackpress, so it acts exactly like the hardware
        // back key.
        val backButtonBase = findViewById<ImageView>(R.id.backButtonBase)
        backButtonBase.setOnClickListener {
            gotoBackpress()

        }
        // Base-class setup for app colours, the toolbar (title from a string resource) and the
        // bottom and side menus. The screen name string is passed so the base class knows which
        // screen is showing.
        super.changeColorsOfApp()
        super.adjustToolbar(
            "AppIcon",
            getString(R.string.Compare111),
            "Center",
            "Home",
            "WithDrawerAndBottom"
        )
        super.accessBottomAndSideMenu("ECompareInnerActivity")

        // keep the soft keyboard hidden when the screen opens
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        // Singleton1 colour strings have spaces removed before Color.parseColor, which throws
        // IllegalArgumentException on text it cannot parse; for example "#FF 5722" becomes
        // "#FF5722".
        binding.txtEgiftCardErrorView.setTextColor(
            Color.parseColor(
                Singleton1.getInstance()
                    .getMY_SITEColorPrimary().replace(" ", ""))
        )
        binding.egiftcardloading.setLoadingColor(
            Color.parseColor(
                Singleton1.getInstance()
                    .getMY_SITEColorPrimaryDark().replace(" ", ""))
        )
        // Both buttons get this one drawable instance, so they always show the same primary-dark
        // colour.
        val drawable = resources.getDrawable(R.drawable.rounded_shape1) as GradientDrawable
        val mysite_color_primary_dark = Singleton1.getInstance()
            .getMY_SITEColorPrimaryDark()
            .replace(" ", "")
            .replace(" ", "")
        Log1.i(TAG, "singleton is a = $mysite_color_primary_dark")
        drawable.setColor(Color.parseColor(mysite_color_primary_dark))
        binding.btnReadmore.setBackgroundDrawable(drawable)
        binding.btnReadless.setBackgroundDrawable(drawable)

        // Starts the loader before either fetch. getECompareData starts it again and stops it when
        // its reply arrives.
        binding.egiftcardloading.start()
        binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
        binding.egiftCardErrorView.visibility = View.INVISIBLE
        Log1.i(
            TAG,
            "onCreateView NEW_SITE_ID from sp = " + Singleton1.getInstance().getMY_SITEID() + " is"
        )
        // Replaces the shared category lists with fresh empty ones, so the category dialog shows
        // no items until getCategory's reply refills them.
        Singleton1.getInstance()
            .setCategory_list_egiftcard_id(ArrayList<String>())
        Singleton1.getInstance()
            .setCategory_list_egiftcard(ArrayList<String>())
        // Both fetches are asynchronous, and their replies can arrive in either order.
        getCategory()
        // Captured by the read-more click lambda, so it keeps the open or closed state for as long
        // as that listener lives.
        var isExpanded = false
        binding.lvShowMoreeCompareDesc.visibility = View.GONE
        binding.btnReadless.visibility = View.GONE
        // The button is disabled for 1000 ms so that a second tap cannot start another animation
        // while one is running.
        binding.btnReadmore.setOnClickListener {
            Log1.i(TAG, "btnReadmore clicked")
            binding.btnReadmore.isEnabled = false;
            if (!isExpanded) {
                binding.lvShowMoreeCompareDesc.visibility = View.VISIBLE
                val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                binding.lvShowMoreeCompareDesc.startAnimation(slideDown)
                binding.btnReadmore.text = "Hide Overview"
                isExpanded = true

                // Re-enables the button after the slide-down has had 1000 ms to play.
                Handler().postDelayed({
                    binding.btnReadmore.isEnabled = true;
                }, 1000)

            } else {

                // GONE is delayed until after the slide_up animation, because an animation started
                // on a view that is already GONE would not be seen.
                Handler().postDelayed({
                    binding.lvShowMoreeCompareDesc.visibility = View.GONE
                    binding.btnReadmore.isEnabled = true;
                }, 1000)

                val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding.lvShowMoreeCompareDesc.startAnimation(slideUp)
                binding.btnReadmore.text = "See Overview"
                isExpanded = false
            }
        }


        // Collapses the panel in the same delayed way and shows read-more again. It leaves
        // isExpanded and the read-more text unchanged.
        binding.btnReadless.setOnClickListener {
            Log1.i(TAG, "btn_readless clciked")
            Handler().postDelayed({
                binding.lvShowMoreeCompareDesc.visibility = View.GONE
            }, 1000)
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.lvShowMoreeCompareDesc.startAnimation(slideUp)
            binding.btnReadmore.visibility = View.VISIBLE
            binding.btnReadless.visibility = View.GONE
        }

        // Reads the Singleton1 lists at tap time, so the dialog shows whatever getCategory has
        // loaded so far. Names and ids are turned into arrays with the same order, so the row
        // index i selects finalID[i]. For example, names ["All","Food"] with ids ["","7"]: tapping
        // row 1 sets selected_cat_id "7", and row 0 sets "".
        binding.btnCategory.setOnClickListener {

            Log1.i(TAG, "viewOfLayout btn_category setOnClickListener clicked")


            val mBuilder = CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Select Category!")
            val category_list_egiftcard = Singleton1.getInstance().category_list_egiftcard
            val category_list_egiftcard_id = Singleton1.getInstance().category_list_egiftcard_id
            val finalID: Array<String> =
                category_list_egiftcard_id.toTypedArray<String>()
            val itemMenuArr: Array<String> =
                category_list_egiftcard.toTypedArray<String>()
            Log1.i(TAG, "itemMenuArr :- " + itemMenuArr)
            // -1 means no row is preselected.
            mBuilder.setSingleChoiceItems(itemMenuArr, -1) { dialogInterface, i ->
                str_txt = itemMenuArr[i]
                binding.txtCharitySelection.setText(str_txt)
                selected_cat_id = finalID[i]
                Log1.i(TAG, "viewOfLayout btn_category str_txt = $str_txt")
                Log1.i(
                    TAG,
                    "viewOfLayout btn_category selected_cat_id = $selected_cat_id"
                )
                // The fetch is started before the dialog is dismissed, and it reads the
                // selected_cat_id and str_txt just set.
                getECompareData()
                atoz = false
                dialogInterface.dismiss()

            }
            mBuilder.show()
        }
        // First item fetch. selected_cat_id is still "", so it asks for every category.
        getECompareData()

        // Tapping the error text hides it and retries both fetches.
        binding.txtEgiftCardErrorView.setOnClickListener {
            binding.egiftCardErrorView.visibility = View.INVISIBLE
            getCategory()
            getECompareData()
        }

        // Retry on the internet error view runs both fetches again.
        binding.egiftCardInternetErrorView.setRetryListener {
            binding.egiftCardInternetErrorView.visibility =
                View.INVISIBLE
            binding.egiftCardInternetErrorView.visibility =
                View.INVISIBLE
            getCategory()
            getECompareData()

        }
    }

    /**
     * Starts the loading indicator; stopAnim stops it when a request ends.
     */
    fun startAnim() {
        binding.egiftcardloading.start()
    }

    fun stopAnim() {
        binding.egiftcardloading.stop();
    }

    /**
     * POSTs site_id to the category endpoint. On success it rebuilds the Singleton1 name and id
     * lists and the category grid. Offline, it only shows a toast and leaves the loader running.
     * On a request error it stops the loader.
     */
    fun getCategory() {
        Log1.i(TAG, "viewOfLayout getCategory setOnClickListener")
        // Lifemark reports connectivity before any request is built.
        if (Lifemark(applicationContext).isNetworkConnected) {

            val egiftCard_url =
                Singleton1.getInstance().getAPIBASEURL() + "/ecompare/get_ecompare_cat"
            val editor_login: SharedPreferences? =
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var login_id: String? = ""
            if (editor_login != null) {
                login_id = editor_login.getString(getString(R.string.user_id), "")
            }
            // Basic credentials are "user:pass" built from two string resources. NO_WRAP keeps the
            // base64 text on one line, with no newline inside the header value.
            val API_AUTH_USER = getString(R.string.api_auth_user) + ":" + getString(
                R.string.api_auth_pass
            )
            val api_auth_data = API_AUTH_USER.toByteArray()
            val base64 = Base64.encodeToString(api_auth_data, Base64.NO_WRAP)
            // OkHttp calls this authenticator after a 401. The first time, it retries with the
            // Basic header. If the failed request already carried that exact header, it returns
            // null, so OkHttp gives up instead of retrying forever.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            // Only used in the log line; the request body is built from the addBodyParameter calls
            // below.
            val params = JSONObject()
            params.put("site_id", Singleton1.getInstance().getMY_SITEID())
            Log1.i(TAG, "getCategory API parameter :- $params Api URL :- $egiftCard_url")
            // Sent as a form POST with an explicit client, so the authenticator above applies. All
            // three requests in this class share the tag "test".
            AndroidNetworking.post(egiftCard_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // Declared outside the loop, so a category missing a key keeps the
                        // previous category's value. For example, [{cat_id:1, cat_image:a},
                        // {cat_id:2}] gives the second category image "a". cat_name behaves the
                        // same way.
                        var cat_id = ""
                        var cat_seourl = ""
                        var cat_img = ""
                        Log1.i(TAG, "API getCategory Full Responce :- " + response)
                        try {

                            // Both arrays are read before anything is cleared. If "comingid" or
                            // "data" is missing, the JSONException reaches the catch and the
                            // earlier lists are left unchanged.
                            val comingidArray = response.getJSONArray("comingid")
                            Log1.i(TAG, "getCategory get_ecard comingidArray :- $comingidArray")
                            val jsonArray = response.getJSONArray("data")
                            egift_card_list_for_category.clear()
                            Singleton1.getInstance().category_list_egiftcard.clear()
                            Singleton1.getInstance().category_list_egiftcard_id.clear()
                            // Index 0 of the shared lists is always the "All" entry with an empty
                            // id, so they hold one more entry than egift_card_list_for_category;
                            // three categories give four names.
                            Singleton1.getInstance().category_list_egiftcard_id.add("")
                            Singleton1.getInstance().category_list_egiftcard.add("All")
                            var cat_name = ""
                            // The range is empty when "data" has no elements, so only the "All"
                            // entry remains.
                            for (i in 0..jsonArray.length() - 1) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                if (jsonObject.has("cat_id")) {
                                    cat_id = jsonObject.getString("cat_id")
                                }
                                if (jsonObject.has("cat_name")) {
                                    cat_name = jsonObject.getString("cat_name")
                                }
                                if (jsonObject.has("cat_seourl")) {
                                    cat_seourl = jsonObject.getString("cat_seourl")
                                }
                                if (jsonObject.has("cat_image")) {
                                    cat_img = jsonObject.getString("cat_image")
                                }
                                Singleton1.getInstance().category_list_egiftcard_id.add(
                                    cat_id
                                )
                                Singleton1.getInstance().category_list_egiftcard.add(
                                    cat_name
                                )
                                val data = ECompareCategoryPojo(
                                    cat_id,
                                    cat_name,
                                    cat_seourl, cat_img
                                )
                                egift_card_list_for_category.add(data)
                                // The same object was just added, so the list sees the id text
                                // too. Each category stores the whole comingid array as text.
                                data.setIdArray(comingidArray.toString())
                            }
                            Log1.i(
                                TAG,
                                "getCategory get_ecard category_list_egiftcard_id :- " + Singleton1.getInstance().category_list_egiftcard_id
                            )
                            Log1.i(
                                TAG,
                                "getCategory get_ecard category_list_egiftcard :- " + Singleton1.getInstance().category_list_egiftcard
                            )
                            // With no categories, the grid is left as it was.
                            if (egift_card_list_for_category.size == 0) {


                                Log1.i(
                                    TAG,
                                    "egift_card_list_for_category getCategory size = 0"
                                )
                            } else {
                                Log1.i(
                                    TAG,
                                    "egift_card_list_for_category  getCategory data size not 0"
                                )
                                // Points the shared recyclerView field at the category grid.
                                recyclerView = findViewById(R.id.ecompare_category_recycler)
                                // This linear manager is replaced further down by a two-column
                                // GridLayoutManager, which is the one that stays.
                                recyclerView.layoutManager = LinearLayoutManager(this@ECompareInnerActivity)
                                recyclerView.itemAnimator = DefaultItemAnimator()


                                // Only the "btn_category_product" click does anything. A category
                                // whose id is in comingid opens an external page in a browser; any
                                // other category opens ComingSoonActivity.
                                val listener =
                                    ECompareCategoryAdapter.OnItemClickListener { ecompare_category_list_pojo: ECompareCategoryPojo, index: Int, clicked_on: String, btnAddWishlist: View ->
                                        Log1.i(
                                            TAG,
                                            "ECompareCategoryAdapter Item Clicked index " + index + " and Gift card title :- " + ecompare_category_list_pojo.cat_name + " and Click Name :- " + clicked_on + " and idArray = " + ecompare_category_list_pojo.idArray
                                        )
                                        if (clicked_on == "btn_category_product") {
                                            Log1.i(
                                                TAG,
                                                "ECompareCategoryAdapter indexPos = $index"
                                            )

                                            // This log uses String.contains on the array text,
                                            // which also matches part of a number. isComingId
                                            // below, which makes the decision, matches whole
                                            // elements only.
                                            Log1.i(
                                                TAG,
                                                "ECompareCategoryAdapter eComparePojo.idArray.contains(eComparePojo.cat_id = " + ecompare_category_list_pojo.idArray.contains(
                                                    ecompare_category_list_pojo.cat_id
                                                )
                                            )

                                            // Whole-element test: with comingid [3,12] and cat_id
                                            // "1", this is false, while the substring test in the
                                            // log above would be true.
                                            if (isComingId(
                                                    ecompare_category_list_pojo.idArray,
                                                    ecompare_category_list_pojo.cat_id
                                                )
                                            ) {
                                                Log1.i(
                                                    TAG,
                                                    "ECompareCategoryAdapter btn_product_electricity clicked"
                                                )

                                                // Mode 0 is the same as Context.MODE_PRIVATE.
                                                val editor_login: SharedPreferences? =
                                                    getSharedPreferences(
                                                        getString(R.string.login_detail),
                                                        0
                                                    )
                                                val login_id = editor_login?.getString(
                                                    getString(R.string.user_id),
                                                    ""
                                                )



                                                val part2 =
                                                    Singleton1.getInstance().getMY_SITEID()
                                                // The template's SITEID and USERID placeholders are
                                                // replaced by the site id and the login id.
                                                var tmpHtml =
                                                    "https://www.econnex.com.au/?rc=13879&utm_content=WMADSITEID&cui=USERID"
                                                tmpHtml =
                                                    tmpHtml.replace(
                                                        "SITEID",
                                                        part2
                                                    )
                                                // If the preferences object is null, login_id is
                                                // null and toString() inserts the text "null".
                                                tmpHtml =
                                                    tmpHtml.replace(
                                                        "USERID",
                                                        login_id.toString()
                                                    )


                                                Log1.i(
                                                    TAG,
                                                    "WebviewActivity2CustomUrl btn_compare tmpHtml = $tmpHtml"
                                                )
                                                // ACTION_VIEW with an http URI hands the page to
                                                // whatever app handles web links.
                                                val i = Intent(
                                                    Intent.ACTION_VIEW, Uri.parse(
                                                        tmpHtml
                                                    )
                                                )
                                                // Starts the target in a new task.
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(i)
                                            } else {
                                                Log1.i(
                                                    TAG,
                                                    "ECompareCategoryAdapter btn_product_mobile clicked"
                                                )
                                                // Categories not listed in comingid open
                                                // ComingSoonActivity instead. comes_from tells that
                                                // screen where it was opened from.
                                                val intent = Intent(
                                                    this@ECompareInnerActivity,
                                                    ComingSoonActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "comes_from",
                                                    "ECompareActivity"
                                                )
                                                startActivity(intent)
                                            }
                                        } else {
                                            Log1.i(TAG, "ECompareCategoryAdapter else clicked")
                                        }
                                    }
                                // A new adapter is built on every successful reply, wrapping the
                                // same list object.
                                recyclerView.setAdapter(
                                    ECompareCategoryAdapter(
                                        applicationContext,
                                        egift_card_list_for_category,
                                        "ECompareActivity",
                                        listener
                                    )
                                )
                                isLoading = false

                                // Two-column grid; this replaces the linear manager set above.
                                recyclerView.setLayoutManager(
                                    GridLayoutManager(
                                        this@ECompareInnerActivity, 2
                                    )
                                )


                            }

                        } catch (e: java.lang.Exception) {
                            // Any parsing failure is only logged; the loader keeps running and the
                            // grid is not changed.
                            Log1.i(TAG, "getCategory Error = in catch = $e")
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError getCategory :- $error")
                        // A category failure only stops the loader; no error view is shown for it.
                        stopAnim()
                    }
                })
        } else {
            // Offline: toast only. The loader started in onCreate keeps spinning unless
            // getECompareData stops it.
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT, true
            ).show()
        }
    }


    /**
     * Main item fetch. It hides both error views, starts the loader and POSTs site_id, user_id,
     * category_id and an empty seourl. A status of "200" with "data" rebuilds egift_card_list and
     * the item grid.
     */
    fun getECompareData() {
        if (Lifemark(applicationContext).isNetworkConnected) {
            binding.egiftCardErrorView.visibility = View.INVISIBLE
            binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
            startAnim()
            val egiftCard_url =
                Singleton1.getInstance().getAPIBASEURL() + "/ecompare/get_ecompare"
            val editor_login: SharedPreferences? =
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var login_id: String? = ""
            if (editor_login != null) {
                login_id = editor_login.getString(getString(R.string.user_id), "")
            }
            val API_AUTH_USER = getString(R.string.api_auth_user) + ":" + getString(
                R.string.api_auth_pass
            )
            val api_auth_data = API_AUTH_USER.toByteArray()
            val base64 = Base64.encodeToString(api_auth_data, Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()


            // Takes the pending dialog name and clears str_txt, so a later fetch without a new
            // choice sees "".
            var paramTitleValue = ""
            if (str_txt != "") {
                paramTitleValue = str_txt
                str_txt = ""
                Log1.i(
                    TAG,
                    "select str_txt paramTitleValue = " + paramTitleValue
                )
            }
            Log1.i(TAG, "paramTitleValue = " + paramTitleValue)
            // Every call of this method starts again from page 0.
            pageList = 0
            val params = JSONObject()
            params.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params.put("user_id", login_id)
            params.put("category_id", selected_cat_id)
            params.put("seourl", "")
            Log1.i(TAG, "Egift card API parameter :- $params Api URL :- $egiftCard_url")
            // All four values are sent as form fields. An empty category_id asks for every
            // category.
            AndroidNetworking.post(egiftCard_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_id)
                .addBodyParameter("category_id", selected_cat_id)
                .addBodyParameter("seourl", "")
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // The loader is stopped as soon as any reply arrives, before parsing.
                        stopAnim()
                        Log1.i(TAG, "Egift card API Full Responce :- " + response)

                        try {
                            // getString turns a numeric 200 into "200", so the status matches
                            // whether the server sends a number or a string.
                            if (response.getString("status") == "200") {
                                if (response.has("data")) {
                                    Log1.i(TAG, "Egift getEgiftCardLiveURL = getting data")
                                    // Cleared before parsing. If parsing throws part-way, the list
                                    // keeps the items added so far.
                                    egift_card_list.clear()
                                    val jsonArray = response.getJSONArray("data")
                                    // Declared outside the loop, so an item missing a key takes
                                    // the previous item's value for that field.
                                    var ecompare_id = ""
                                    var ecompare_name = ""
                                    var ecompare_seourl = ""
                                    var ecompare_image = ""
                                    var ecompare_link = ""
                                    var ecompare_summary = ""
                                    // Same as checking length() > 0; an empty array skips the
                                    // loop.
                                    if (jsonArray.length() - 1 >= 0) {
                                        for (i in 0..jsonArray.length() - 1) {
                                            val jsonObject = jsonArray.getJSONObject(i)
                                            if (jsonObject.has("ecompare_id")) {
                                                ecompare_id = jsonObject.getString("ecompare_id")
                                            }

                                            if (jsonObject.has("ecompare_name")) {
                                                ecompare_name =
                                                    jsonObject.getString("ecompare_name")
                                            }

                                            if (jsonObject.has("ecompare_seourl")) {
                                                ecompare_seourl =
                                                    jsonObject.getString("ecompare_seourl")
                                            }

                                            if (jsonObject.has("ecompare_image")) {
                                                ecompare_image =
                                                    jsonObject.getString("ecompare_image")
                                            }
                                            if (jsonObject.has("ecompare_link")) {
                                                ecompare_link =
                                                    jsonObject.getString("ecompare_link")
                                            }
                                            if (jsonObject.has("ecompare_summary")) {
                                                ecompare_summary =
                                                    jsonObject.getString("ecompare_summary")
                                            }


                                            val data = EComparePojo(
                                                ecompare_id,
                                                ecompare_name,
                                                ecompare_seourl,
                                                ecompare_image,
                                                ecompare_link,
                                                ecompare_summary
                                            )

                                            egift_card_list.add(data)
                                        }
                                    }

                                    // With no items, the grid is not rebuilt. The refresh at the
                                    // end of the try then shows the existing adapter with the
                                    // now-empty list.
                                    if (egift_card_list.size == 0) {
                                        Log1.i(TAG, "Egift getEgiftCardLiveURL = data size 0")
                                        binding.egiftCardInternetErrorView.visibility =
                                            View.INVISIBLE
                                    } else {
                                        Log1.i(
                                            TAG,
                                            "Egift getEgiftCardLiveURL = data size not 0"
                                        )
                                        binding.egiftCardErrorView.visibility = View.INVISIBLE
                                        binding.egiftCardInternetErrorView.visibility =
                                            View.INVISIBLE
                                        // Points the shared recyclerView field at the item grid
                                        // and binds a new adapter to egift_card_list.
                                        recyclerView =
                                            findViewById(R.id.egift_card_recycler)
                                        recyclerView.layoutManager =
                                            LinearLayoutManager(this@ECompareInnerActivity)
                                        recyclerView.itemAnimator = DefaultItemAnimator()


                                        // Only "btn_deal_detail" acts. It opens
                                        // WebviewActivity2CustomUrl with a page built as
                                        // domain_url + "/ecompare/view/" + seourl (seourl "abc"
                                        // gives domain_url + "/ecompare/view/abc") and passes the
                                        // raw ecompare_link along with it.
                                        val listener =
                                            ECompareAdapter.OnItemClickListener { viewegiftcard: EComparePojo, index: Int, clicked_on: String, btnAddWishlist: View ->
                                                Log1.i(
                                                    TAG,
                                                    "Item Clicked index " + index + " and Gift card title :- " + viewegiftcard.ecompare_name + " and Click Name :- " + clicked_on
                                                )
                                                if (clicked_on == "btn_deal_detail") {
                                                    Log1.i(
                                                        TAG,
                                                        "ECompareAdapter btn_deal_detail clicked"
                                                    )
                                                    val part1 =
                                                        getString(R.string.domain_url)
                                                    val part2 =
                                                        "/ecompare/view/" + viewegiftcard.ecompare_seourl
                                                    val ecompare_link = viewegiftcard.ecompare_link
                                                    val tmpHtml =
                                                        part1 + part2
                                                    Log1.i(
                                                        TAG,
                                                        "WebviewActivity2CustomUrl btn_compare tmpHtml = $tmpHtml"
                                                    )
                                                    val intent = Intent(
                                                        this@ECompareInnerActivity,
                                                        WebviewActivity2CustomUrl::class.java
                                                    )
                                                    intent.putExtra(
                                                        "comes_from",
                                                        "ECompareActivity"
                                                    )
                                                    intent.putExtra("item_link", tmpHtml)
                                                    intent.putExtra("ecompare_link", ecompare_link)
                                                    intent.putExtra("item_html", "")
                                                    intent.putExtra("item_name", "Compare")
                                                    this@ECompareInnerActivity.startActivity(intent)
                                                } else {
                                                    Log1.i(
                                                        TAG,
                                                        "ECompareAdapter else clicked"
                                                    )
                                                }
                                            }
                                        recyclerView.setAdapter(
                                            ECompareAdapter(
                                                this@ECompareInnerActivity,
                                                egift_card_list,
                                                "ECompareActivity",
                                                listener
                                            )
                                        )
                                        // Cleared after the grid is bound; the two-column manager
                                        // is then set below.
                                        isLoading = false

                                        recyclerView.setLayoutManager(
                                            GridLayoutManager(
                                                this@ECompareInnerActivity, 2
                                            )
                                        )

                                    }
                                } else {
                                    Log1.i(TAG, "Egift getEgiftCardLiveURL empty data")
                                }

                            } else {
                                // Non-200 reply: stops the loader and clears the items, then warns
                                // the user.
                                isLoading = false
                                stopAnim()
                                // Uses the shared field, which may point at the category grid. If
                                // it was never assigned, this throws and the catch below handles
                                // it.
                                recyclerView.adapter?.notifyDataSetChanged()
                                // Cleared after the notify above; the findViewById refresh after
                                // this branch shows the empty result.
                                egift_card_list.clear()
                                Log1.i(TAG, "Egift card API res Error :- $response")
                                Toasty.warning(
                                    this@ECompareInnerActivity,
                                    "Something went wrong please try again !",
                                    Toasty.LENGTH_SHORT, true
                                ).show()

                            }
                            // Runs after either branch and looks up the item grid directly, so it
                            // refreshes that grid whatever the shared field points to.
                            findViewById<RecyclerView>(R.id.egift_card_recycler).adapter?.notifyDataSetChanged()
                        } catch (e: java.lang.Exception) {
                            // Any exception stops the loader and shows a warning. If some items
                            // were parsed before the failure, they stay in the list.
                            isLoading = false
                            stopAnim()

                            if (egift_card_list.size == 0) {
                                binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
                            }
                            Log1.i(TAG, "Egift card API Error :- $e")
                            Toasty.warning(
                                this@ECompareInnerActivity,
                                "Something went wrong please try again !",
                                Toasty.LENGTH_SHORT, true
                            ).show()
                        }
                    }

                    // The internet error view is shown only when no items are loaded, so a failed
                    // refresh leaves earlier results on screen.
                    override fun onError(error: ANError) {
                        isLoading = false
                        stopAnim()

                        if (egift_card_list.size == 0) {
                            binding.egiftCardInternetErrorView.visibility = View.VISIBLE
                        }
                        Log1.i(TAG, "Egift get_ecard API onError :- $error")
                    }
                })
        } else {
            // Offline follows the same rule: the error view only when nothing is shown, then stop
            // the loader and show a toast.
            if (egift_card_list.size == 0) {
                binding.egiftCardInternetErrorView.visibility = View.VISIBLE
            }
            stopAnim();
            Toasty.warning(this, getString(R.string.no_internet_message), Toasty.LENGTH_SHORT, true)
                .show()
        }
    }

    /**
     * Appends one reply from the /ecard/get_ecard endpoint to egift_card_list, with the same form
     * fields as getECompareData. Touch is blocked while the request runs, and every later path
     * calls onTouch again.
     */
    @Throws(JSONException::class)
    fun loadMore() {
        if (Lifemark(applicationContext).isNetworkConnected) {
            startAnim();
            // Sets FLAG_NOT_TOUCHABLE. onTouch clears it at the start of onResponse, in the catch,
            // in onError and in the offline branch.
            disableTouch()
            val egiftCard_url = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecard"
            val editor_login: SharedPreferences? =
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            /* Getting Value from Key */
            var login_id: String? = ""
            var login_member: String? = ""
            if (editor_login != null) {
                login_id = editor_login.getString(getString(R.string.user_id), "")
                login_member = editor_login.getString(getString(R.string.usr_member), "")
            }
            val API_AUTH_USER = getString(R.string.api_auth_user) + ":" + getString(
                R.string.api_auth_pass
            )
            val api_auth_data = API_AUTH_USER.toByteArray()
            val base64 = Base64.encodeToString(api_auth_data, Base64.NO_WRAP)

            Log1.i(TAG, "loadMore select str_txt  = $str_txt")
            var paramTitleValue = ""
            // Takes the pending dialog name, clears str_txt and resets atoz.
            if (str_txt != "") {
                paramTitleValue = str_txt
                str_txt = ""
                atoz = false
                Log1.i(
                    TAG,
                    "loadMore select str_txt paramTitleValue = $paramTitleValue"
                )
            }
            Log1.i(TAG, "loadMore paramTitleValue = $paramTitleValue")
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64").build()
                    }
                }).build()
            val params = JSONObject()
            params.put("site_id", Singleton1.getInstance().getMY_SITEID())
            params.put("user_id", login_id)
            params.put("category_id", selected_cat_id)
            params.put("seourl", "")
            Log1.i(TAG, "loadMore API parameter :- $params Api URL :- $egiftCard_url")
            AndroidNetworking.post(egiftCard_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", login_id)
                .addBodyParameter("category_id", selected_cat_id)
                .addBodyParameter("seourl", "")
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        // Touch comes back before parsing, so the screen responds even if parsing
                        // fails.
                        onTouch()
                        Log1.i(TAG, "loadMore Egift card API Full Responce :- " + response)
                        try {
                            // Unlike getECompareData, the status is not checked and the list is
                            // not cleared, so parsed items are added after the existing ones.
                            if (response.has("data")) {
                                val jsonArray = response.getJSONArray("data")
                                var ecompare_id = ""
                                var ecompare_name = ""
                                var ecompare_seourl = ""
                                var ecompare_image = ""
                                var ecompare_link = ""
                                // Declared outside the loop, so an item missing a key takes the
                                // previous item's value for that field.
                                var ecompare_summary = ""
                                if (jsonArray.length() - 1 >= 0) {
                                    for (i in 0..jsonArray.length() - 1) {
                                        val jsonObject = jsonArray.getJSONObject(i)
                                        // Cleared for every item, so it never holds more than what
                                        // one iteration adds.
                                        egift_card_price_list.clear()

                                        if (jsonObject.has("ecompare_id")) {
                                            ecompare_id = jsonObject.getString("ecompare_id")
                                        }

                                        if (jsonObject.has("ecompare_name")) {
                                            ecompare_name =
                                                jsonObject.getString("ecompare_name")
                                        }

                                        if (jsonObject.has("ecompare_seourl")) {
                                            ecompare_seourl =
                                                jsonObject.getString("ecompare_seourl")
                                        }

                                        if (jsonObject.has("ecompare_image")) {
                                            ecompare_image =
                                                jsonObject.getString("ecompare_image")
                                        }
                                        if (jsonObject.has("ecompare_link")) {
                                            ecompare_link =
                                                jsonObject.getString("ecompare_link")
                                        }
                                        if (jsonObject.has("ecompare_summary")) {
                                            ecompare_summary =
                                                jsonObject.getString("ecompare_summary")
                                        }


                                        val data = EComparePojo(
                                            ecompare_id,
                                            ecompare_name,
                                            ecompare_seourl,
                                            ecompare_image,
                                            ecompare_link,
                                            ecompare_summary
                                        )

                                        egift_card_list.add(data)
                                        if (i == jsonArray.length() - 1) break
                                    }
                                }
                                // Notifies whichever grid the shared recyclerView field last
                                // pointed to: getECompareData sets it to the item grid and
                                // getCategory sets it to the category grid.
                                recyclerView.adapter?.notifyDataSetChanged()
                                isLoading = false
                                Log1.i(TAG, "loadMore inside = in loadMore = if")
                            } else {
                                Log1.i(TAG, "loadMore inside = in loadMore = else")
                            }
                        } catch (e: java.lang.Exception) {
                            // The loader was already stopped at the start of onResponse, so the
                            // catch only restores touch.
                            onTouch()
                            Log1.i(TAG, "loadMore Error = in loadMore = $e")
                        }
                    }

                    override fun onError(error: ANError) {
                        stopAnim()
                        onTouch()
                        // The error path stops the loader, restores touch and clears the loading
                        // flag, with no error view.
                        isLoading = false
                        Log1.i(TAG, "loadMore API onError :- $error")
                    }
                })
        } else {
            Log1.i(TAG, "loadMore no internet")
            // Offline: touch was never disabled on this path, so clearing the flag here changes
            // nothing.
            onTouch()
        }
    }

    /**
     * Removes the pending runnable before super.onDestroy, so it cannot run against a destroyed
     * activity.
     */
    override fun onDestroy() {
        if (my_runnable != null) {
            handler.removeCallbacks(my_runnable!!)
        }
        super.onDestroy()
        Log1.i(TAG, "inside onDestroy handler remove = ")
    }

    //go back on back press
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * The open drawer closes first. Otherwise, comes_from "AccountOverviewFragment" just finishes
     * and returns to the previous screen. Any other value, or none, starts HomeActivity and then
     * finishes. For example, a null extra leads to HomeActivity.
     */
    fun gotoBackpress() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            Log1.i(TAG, "inside  onBackPressed")
            // Reads the extra from the intent that launched this activity.
            val comesFrom: String? = getIntent().getStringExtra("comes_from")
            Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")
            if (comesFrom != null) {
                if (comesFrom.equals("AccountOverviewFragment")) {
                    Log1.i(TAG, "onBackPressed go back HomeActivity")
                    finish()

                } else {
                    Log1.i(TAG, "inside onBackPressed else")
                    val intent = Intent(this@ECompareInnerActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            } else {
                Log1.i(TAG, "onBackPressed outer else")
                val intent = Intent(this@ECompareInnerActivity, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

    }

    //    disable user touch when network call is in process
    fun disableTouch() {
        // With this flag set, the window gets no touch events until onTouch clears it.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    //    enable touch when network call is done or failed
    fun onTouch() {
        // Clearing a flag that is not set changes nothing, so extra calls have no effect.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // True when id equals one whole element of the JSON array text.
    private fun isComingId(idArray: String?, id: String?): Boolean {
        // A null idArray returns false before parsing. Text that is not a JSON array makes the
        // constructor throw JSONException.
        val arr = JSONArray(idArray ?: return false)
        for (k in 0 until arr.length()) {
            // Each element is compared as text, so a numeric 5 matches id "5". A null id never
            // matches.
            if (arr.get(k).toString() == id) return true
        }
        return false
    }

}
