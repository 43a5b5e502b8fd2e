/*
 * Shows the user's stored vault cards in a two-column grid and lets the user add a scanned barcode
 * or delete a card, each through an authenticated POST to the site's API. onCreate nests the
 * dashboard layout inside the shared base layout. It then reads where the screen was opened from
 * (the "eVaultComeFrom" preference plus intent extras) to choose between the add-card button and
 * the floating add button, and starts getEVaultData. getEVaultData refills egift_card_list and
 * builds mEvaultAdapter, which the search box filters as the user types. addEVaultCard and
 * deleteEVaultcard both call getEVaultData again after a successful response, so the grid is
 * always rebuilt from the server's list. Every request first checks connectivity and drives the
 * shared loading animation through startAnim and stopAnim.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard.EVaultInnerActivity3
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard.ScanActivity
import com.mivodor.HomeActivity
import com.mivodor.KnowledgeBase.EVaultKnowledgeBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityEvaultDashboardBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.File

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Builds on NewBaseActivity for toolbar, drawer and bottom menu handling. The base helpers
 * changeColorsOfApp, adjustToolbar and accessBottomAndSideMenu are called only after the base
 * layout has been set as the content view.
 */
class EVaultActivityDashboard : NewBaseActivity() {
    /**
     * Prefix for most Log1 calls in this activity; the request callbacks log under their own
     * literal tags instead.
     */
    val TAG = "Myy EVaultActivityDashboard "
    /**
     * Dashboard layout, attached inside binding2's content frame in onCreate.
     */
    private lateinit var binding: ActivityEvaultDashboardBinding
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Read-more state kept as text: "false" means the extra description is hidden and "true" means
     * it is shown. The btnReadmore listener flips it on each click.
     */
    var btnA: String = "false"
    var cancel: Boolean = false
    var dialog: ProgressDialog? = null
    lateinit var imageFile: File
    lateinit var uploadimageUri: Uri
    var uploadimage: String = ""
    /**
     * Assigned only inside getEVaultData's response handler, once the server has answered with a
     * "data" key.
     */
    private lateinit var recyclerView: RecyclerView
    var isLoading: Boolean = false
    var pageList: Int = 0
    /**
     * Created only when getEVaultData receives at least one card, so any use must first check
     * isInitialized, as the search watcher does.
     */
    lateinit var mEvaultAdapter: EVaultAdapterOuter
    lateinit var screen_layout: LinearLayout
    var NEW_SITE_NAME = ""
    var atoz:Boolean=false
    var selected_cat_id:String="0"
    var str_txt:String=""
    var handler: Handler = Handler()
    var my_runnable: Runnable? = null
    /**
     * Card id sent by addEVaultCard. onCreate fills it from the intent extra or from the barcode
     * preferences, depending on eVaultComeFrom, and it stays "" when neither branch applies.
     */
    var ecard_id: String = ""
    /**
     * Single list instance handed to every adapter. getEVaultData clears and refills it in place,
     * and its size decides which empty-state view the error and offline branches show.
     */
    val egift_card_list = ArrayList<EVaultPojo>()

    /**
     * Only logs; the card list is fetched in onCreate and after a successful add or delete, not on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        Log1.i(TAG, "onResume called")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout becomes the content view first so its toolbar, drawer and back button
        // exist. The dashboard layout is then inflated and added into its content_frameBase frame,
        // so findViewById reaches views from both layouts.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root) //Default activity_new_base.xml
        var  targerView = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityEvaultDashboardBinding.inflate(layoutInflater)
        targerView.addView(binding.root)

        var backButton = findViewById<ImageView>(R.id.backButtonBase)
        backButton.setOnClickListener {
            gotoBackpress()
        }
        super.changeColorsOfApp()
        var toolbar_title = getString(R.string.Vault111).toString()
        super.adjustToolbar("BackIcon", toolbar_title, "Center", "Home","WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("EVaultActivityDashboard")


        // Spaces are stripped before parsing, so "#1A 2B3C" becomes "#1A2B3C". A value that is
        // still not a recognised colour string makes Color.parseColor throw here, during onCreate.
        var my_SITEColorPrimaryDark =
            Singleton1.getInstance().getMY_SITEColorPrimaryDark()
        binding.evaultLoading.setLoadingColor(
            Color.parseColor(
                my_SITEColorPrimaryDark.replace(" ", "")
            )
        );
        Log1.i(TAG, "onCreate called")
        // Initialises the networking library with the application context before any request below
        // is built.
        AndroidNetworking.initialize(applicationContext);
        // ADJUST_PAN shifts the window to keep the focused field visible when the keyboard opens,
        // instead of resizing the layout.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Hidden until getEVaultData finds at least one card.
        binding.categoryLvEVault.visibility = View.GONE
        val shared_prefs_login_val = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )
        // Falls back to the app name when "new_site_name" is not stored; the value is only written
        // to the log here.
        NEW_SITE_NAME = "${shared_prefs_login_val?.getString("new_site_name", getString(R.string.app_name))}"
        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = ${Singleton1.getInstance().getMY_SITEID()}" + " is")
        Log1.i(TAG, "onCreateView NEW_SITE_NAME from sp = $NEW_SITE_NAME" + " is")

        // Opens the knowledge base screen and finishes this one, so going back from there does not
        // return to this dashboard.
        binding.tvShowmoreEVaulttext1.setOnClickListener {
            Log1.i(TAG, "binding.tvShowmoreEVaulttext1 clciked")
            startActivity(Intent(applicationContext, EVaultKnowledgeBaseActivity::class.java))
            finish()
        }

        // Starts hidden to match btnA's initial "false".
        binding.lvShowMoreeStoresDesc.visibility = View.GONE
        binding.btnReadmore?.setOnClickListener {
            Log1.i(TAG, "binding.btnReadmore clicked")

            // On "false", the description slides down into view and the button reads "See less".
            // Otherwise it is hidden with a slide-up animation and the button goes back to "See
            // more".
            if (btnA.equals("false")) {
                Log1.i(TAG, "binding.btnReadmore See more clciked")
                btnA = "true"
                binding.btnReadmore?.setText("See less")
                binding.lvShowMoreeStoresDesc.visibility = View.VISIBLE
                val slide_down = AnimationUtils.loadAnimation(applicationContext,
                    R.anim.slide_down)
                binding.lvShowMoreeStoresDesc.startAnimation(slide_down)
            } else {
                Log1.i(TAG, "binding.btnReadmore See less clciked")
                btnA = "false"
                binding.btnReadmore?.setText("See more")
                binding.lvShowMoreeStoresDesc.visibility = View.GONE
                val slide_up =  AnimationUtils.loadAnimation(applicationContext,
                    R.anim.slide_up)
                binding.lvShowMoreeStoresDesc.startAnimation(slide_up)
            }
        }

        // initialCardId is read from the extras but is only logged.
        val b = this.intent.extras
        val initialCardId = b?.getString("initialCardId")
        Log1.i(TAG, "onCreate comesback initialCardId = $initialCardId")

        // The barcode_detail preferences are also read by gotoBackpress and addEVaultCard.
        // eVaultComeFrom chooses the buttons here and the back route there.
        val sharedPreferences =
            getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)


        var spcardnumber = sharedPreferences.getString("spcardnumber", "")
        var eVaultComeFrom = sharedPreferences.getString("eVaultComeFrom", "")
        var my_ecard_barcodetype2 = sharedPreferences.getString("my_ecard_barcodetype", "")
        var my_ecard_barcodegenerate2 = sharedPreferences.getString("my_ecard_barcodegenerate", "")
        Log1.i(TAG, "onCreate comesback spcardnumber = $spcardnumber")
        Log1.i(TAG, "onCreate comesback eVaultComeFrom = $eVaultComeFrom")
        Log1.i(TAG, "onCreate comesback my_ecard_barcodetype2 = $my_ecard_barcodetype2")
        Log1.i(TAG, "onCreate comesback my_ecard_barcodegenerate2 = $my_ecard_barcodegenerate2")

        // Opened from MySeparateEcardHomeActivity: ecard_id comes from the "item_tmpEcardId"
        // extra, and the floating scan button replaces the add-card button. The string template
        // turns a missing extra into the literal text "null".
        if (eVaultComeFrom.equals("MySeparateEcardHomeActivity")) {
            Log1.i(
                TAG,
                "onCreate mycardnumber comesFrom MySeparateEcardHomeActivity show binding.fabAdd"
            )
            ecard_id = "${intent.getStringExtra("item_tmpEcardId")}"
            Log1.i(
                TAG,
                "mycardnumber comesFrom MySeparateEcardHomeActivity ecard_id = $ecard_id"
            )

            binding.btnAddNewCard?.visibility = View.GONE
            binding.fabAdd?.visibility = View.VISIBLE
        }
        // Opened from HomeActivity or MyEcardActivity: ecard_id comes from the stored "ecard_id"
        // preference, and the add-card button is shown instead of the floating button. For any
        // other origin, both buttons keep their layout defaults and ecard_id stays "".
        if (eVaultComeFrom.equals("HomeActivity") || eVaultComeFrom.equals("MyEcardActivity")) {
            Log1.i(
                TAG,
                "onCreate mycardnumber comesFrom HomeActivity show binding.btnAddNewCard"
            )
            ecard_id = "${sharedPreferences?.getString("ecard_id", "")}"
            Log1.i(TAG, "onCreate mycardnumber comesFrom HomeActivity ecard_id = $ecard_id")

            binding.btnAddNewCard?.visibility = View.VISIBLE
            binding.fabAdd?.visibility = View.GONE

        }

        // comes_from is only logged in onCreate; gotoBackpress reads it again.
        var comesFrom = getIntent().getStringExtra("comes_from")
        Log1.i(TAG, "onCreate mycardnumber comesFrom = $comesFrom")

        var back_from = getIntent().getStringExtra("back_from")
        Log1.i(TAG, "onCreate mycardnumber back_from = $back_from")
        // Returning from the scanner with back_from "ScanActivity": a toast shows the scanned
        // number, then the number is uploaded. The card name is added to the toast only when it is
        // non-null, not the text "null", and not empty.
        if (back_from != null && back_from.equals("ScanActivity")) {
            var mycardnumber = getIntent().getStringExtra("mycardnumber")
            var mycardname = getIntent().getStringExtra("mycardname")
            val sharedPreferences1 =
                getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)
            var mycardname2 = sharedPreferences1.getString("mycardname", "")
            if (mycardname != null && !mycardname.equals("null") && !mycardname.equals(""))
            {
                Toasty.success(applicationContext, "Scan Cardnumber = $mycardnumber for $mycardname", Toasty.LENGTH_LONG)
                    .show()
            } else
            {
                Toasty.success(applicationContext, "Scan Cardnumber = $mycardnumber", Toasty.LENGTH_LONG)
                    .show()
            }
            Log1.i(TAG, "onCreate mycardnumber comesFrom mycardnumber = $mycardnumber")
            Log1.i(TAG, "mycardnumber comesFrom mycardname = $mycardname")
            Log1.i(TAG, "mycardnumber comesFrom mycardname2 = $mycardname2")
            // The template sends the text "null" if the extra is absent. This upload and
            // getEVaultData below run concurrently, and a successful upload triggers another
            // getEVaultData, so the final list includes the new card.
            addEVaultCard("${mycardnumber}")
        }

        // Opens EVaultInnerActivity3 and finishes this screen.
        binding.btnAddNewCard?.setOnClickListener {
            Log1.i(TAG, "binding.btnAddNewCard clicked")
            startActivity(
                Intent(
                    applicationContext,
                    EVaultInnerActivity3::class.java
                )
            )
            finish()
        }

        // Starts ScanActivity, forwarding the card id and title from the extras that opened this
        // screen. Request code 3 is passed, and this activity then finishes.
        binding.fabAdd?.setOnClickListener {
            Log1.i(TAG, "binding.fabAdd clicked")
            val intent = Intent(applicationContext, ScanActivity::class.java)
            var bundle = Bundle()
            bundle.putString("comes_from", "ScanActivity")
            intent.putExtra("ecard_id", getIntent().getStringExtra("item_tmpEcardId"))
            intent.putExtra("card_title", getIntent().getStringExtra("item_onlyname"))
            startActivityForResult(
                intent,
                3
            )
            finish()


        }

        // First load of the card list; it runs once per activity creation.
        getEVaultData()
        // The search icon only logs; filtering happens in the text watcher below.
        binding.imgSearchEVault?.let {
            it.setOnClickListener {
                Log1.i(TAG, "category imgSearch3")


            }
        }



        // Pressing the keyboard's search action resets atoz. The listener returns true for every
        // action id, so the keyboard never handles an action itself.
        binding.txtSearchEvaultEVault?.let {
            it.setOnEditorActionListener { v, actionId, event ->
                Log1.i(TAG, "category binding.txtSearchEvaultEVault")
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    atoz = false
                }
                true
            }
        }

        binding.txtSearchEvaultEVault?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each edit passes the whole current text to the adapter's filter. Before the first
            // successful load there is no adapter, so typing has no effect.
            override fun afterTextChanged(s: Editable) {
                Log1.i(
                    TAG,
                    "category binding.txtSearchEvaultEVault afterTextChanged :- " + binding.txtSearchEvaultEVault.getText()
                )
                if ("${binding.txtSearchEvaultEVault?.text}" !== "" || atoz) {
                    if (egift_card_list.size > 0 && this@EVaultActivityDashboard::mEvaultAdapter.isInitialized) {
                        mEvaultAdapter
                    }
                }
                // the adapter only exists once cards have been loaded
                if (this@EVaultActivityDashboard::mEvaultAdapter.isInitialized) {
                    Log1.i(TAG, "category binding.txtSearchEvaultEVault if")
                    mEvaultAdapter.filter.filter(binding.txtSearchEvaultEVault.getText())
                } else {
                    Log1.i(TAG, "category binding.txtSearchEvaultEVault else")

                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

    }

    /**
     * Hardware back follows the same route as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }
    /**
     * An open navigation drawer is closed first and the screen stays. Otherwise the stored
     * eVaultComeFrom value picks where back leads.
     */
    fun gotoBackpress(){
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) { // If navigation drawer is open -> close it
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            var comesFrom = getIntent().getStringExtra("comes_from")
            Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")
            val sharedPreferences1 =
                getSharedPreferences(
                    getString(R.string.barcode_detail),
                    Context.MODE_PRIVATE
                )
            var eVaultComeFrom = sharedPreferences1.getString("eVaultComeFrom", "")
            Log1.i(TAG, "comesback eVaultComeFrom = $eVaultComeFrom")
            // Example: "HomeActivity" starts HomeActivity and then finishes this screen.
            // "MySeparateEcardHomeActivity" and "MyEcardActivity" just finish. All three apply a
            // swipe-left transition after finish; any other value finishes without one.
            if (eVaultComeFrom.equals("MySeparateEcardHomeActivity")) {
                Log1.i(TAG, " onBackPressed = only go back")
                finish()
                Animatoo.animateSwipeLeft(this);
            } else if (eVaultComeFrom.equals("HomeActivity")) {
                Log1.i(TAG, " onBackPressed = go back HomeActivity")
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
                Animatoo.animateSwipeLeft(this);
            } else if (eVaultComeFrom.equals("MyEcardActivity")) {
                Log1.i(TAG, " onBackPressed = only go back - MyEcardActivity")
                finish()
                Animatoo.animateSwipeLeft(this);
            } else {
                Log1.i(TAG, "onBackPressed = only go back")
                finish()

            }
        }
    }
    /**
     * Starts the shared loading view, called just before each request is sent.
     */
    fun startAnim() {
        binding.evaultLoading.start();
    }

    /**
     * Stops the loading view. It is also called on offline paths where startAnim never ran, so it
     * must tolerate being stopped while idle.
     */
    fun stopAnim() {
        binding.evaultLoading.stop();
    }

    /**
     * Fetches the user's vault cards for the current site and rebuilds the grid. The three
     * possible outcomes are cards shown, the empty-state view, or the no-internet view.
     * addEVaultCard and deleteEVaultcard call it after a successful response.
     */
    fun getEVaultData() {
        // Lifemark supplies the connectivity check; without a connection no request is sent and
        // the else branch at the end runs.
        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected()) {
            // Both error views are hidden while loading, so a stale error does not show over fresh
            // results.
            binding.eVaultErrorView!!.visibility = View.INVISIBLE
            binding.eVaultInternetErrorView!!.visibility = View.INVISIBLE

            startAnim()
            var getEgiftCardLiveURL = Singleton1.getInstance().getAPIBASEURL() +
                    "/ecard/get_storeevaultecard"

            val shared_prefs_login_val =
                getApplicationContext().getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
            var user_id = shared_prefs_login_val?.getString(getString(R.string.user_id), "")

            // Basic credentials come from string resources joined as "user:pass" and
            // Base64-encoded with NO_WRAP so the header has no line break. For example, "a:b"
            // encodes to "YTpi", giving the header "Basic YTpi".
            val apiAuthString = getString(R.string.api_auth_user).plus(":")
                .plus(getString(R.string.api_auth_pass))
            val authKey: String =
                Base64.encodeToString(apiAuthString.toByteArray(), Base64.NO_WRAP)

            // This JSON object is only logged; the request itself sends form body parameters.
            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("user_id", user_id)

            Log1.i(
                "Myy Egift card API parameter from getEVaultData ",
                ":- $jsonObject Api URL :- $getEgiftCardLiveURL",
            )

            // OkHttp calls the authenticator only after a 401 challenge. The first attempt goes
            // without credentials, and the retry adds the Basic header. If the retry is also
            // rejected, the header already matches, null is returned, and the call ends with that
            // 401 response instead of retrying forever.
            val client = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $authKey") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $authKey")
                            .build()
                    }
                })
                .build()

            // Sends site_id and user_id as form fields; user_id falls back to "" when not stored.
            // All three requests in this activity use the tag "test".
            AndroidNetworking.post(getEgiftCardLiveURL).setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    // stopAnim runs first, so every branch below ends the animation.
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(
                            "Myy getEVaultData Egift card API ", "Full Responce :- $response"
                        )
                        try {

                            // The status is compared as text; a numeric 200 in the JSON also reads
                            // back as "200". A missing "status" key throws, and the catch block
                            // below shows a warning.
                            if (response.getString("status") == "200") {

                                // A 200 response without "data" only hides the category layout and
                                // leaves the current list and views as they were.
                                if (response.has("data")) {
                                    Log1.i(
                                        "Myy getEVaultData Egift getEgiftCardLiveURL = ", "getting data"
                                    )
                                    // Cleared before refilling so reloads after an add or delete
                                    // do not duplicate entries.
                                    egift_card_list.clear()
                                    val m_jsonObject = response.getJSONArray("data")

                                    val sharedPreferences = getApplicationContext()?.getSharedPreferences(
                                        getString(R.string.login_detail),
                                        Context.MODE_PRIVATE
                                    )
                                    val login_user_member = sharedPreferences?.getString(getString(R.string.usr_member), "")
                                    val usr_isadmin = sharedPreferences?.getString(getString(R.string.usr_isadmin), "")
                                    Log1.i(TAG, "getEVaultData = login_user_member = $login_user_member")
                                    Log1.i(TAG, "getEVaultData = usr_isadmin = $usr_isadmin")
                                    // For site id "101", a fixed card is put first in the list
                                    // when usr_member is "2" and usr_isadmin is anything but "0".
                                    // Because equals on a null string is false, a missing admin
                                    // flag also counts as not "0". Example: member "2" with no
                                    // admin flag adds the card.
                                    if(Singleton1.getInstance().getMY_SITEID().equals("101")){
                                        Log1.i(TAG, "app for northwind")
                                        if(login_user_member.equals("2") && !usr_isadmin.equals("0"))
                                        {
                                            val newObj= EVaultPojo("7123", "689", "7123", "7123", "2022-11-10 13:09:17", "Northwind Staff Card")
                                            egift_card_list.add(newObj)
                                            Log1.i(TAG, "getEVaultData = add static data for platinum user")

                                        }else{
                                            Log1.i(TAG, "getEVaultData = not add static data")
                                        }

                                    }else{
                                        Log1.i(TAG, "app not for northwind")
                                    }

                                    // each item starts from empty values when a key is missing
                                    var evault_id = ""
                                    var ecard_id = ""
                                    var id = ""
                                    var barcodenumber = ""
                                    var date = ""
                                    var ecard_name = ""

                                    // getJSONObject throws if an element is not an object. The
                                    // catch block then runs with the list partly filled, and it
                                    // shows the empty view only if the list is still empty.
                                    for (i in 0 until m_jsonObject.length()) {
                                        val jsonObject = m_jsonObject.getJSONObject(i)
                                        evault_id = ""
                                        ecard_id = ""
                                        id = ""
                                        barcodenumber = ""
                                        date = ""
                                        ecard_name = ""

                                        if (jsonObject.has("evault_id")) {
                                            evault_id = jsonObject.getString("evault_id")
                                        }

                                        if (jsonObject.has("ecard_id")) {
                                            ecard_id = jsonObject.getString("ecard_id")
                                        }

                                        if (jsonObject.has("id")) {
                                            id = jsonObject.getString("id")
                                        }

                                        if (jsonObject.has("barcodenumber")) {
                                            barcodenumber = jsonObject.getString("barcodenumber")
                                        }

                                        if (jsonObject.has("date")) {
                                            date = jsonObject.getString("date")
                                        }

                                        // The server's "evault_name" key is stored as the item's
                                        // ecard_name.
                                        if (jsonObject.has("evault_name")) {
                                            ecard_name = jsonObject.getString("evault_name")
                                        }

                                        val newObj = EVaultPojo(
                                            evault_id,
                                            ecard_id,
                                            id,
                                            barcodenumber,
                                            date,
                                            ecard_name
                                        )
                                        egift_card_list.add(newObj)
                                    }

                                    // Looked up here, so the recyclerView field is set only after
                                    // a response carrying "data".
                                    recyclerView = findViewById<RecyclerView>(R.id.evault_egiftcard_recycler)
                                    // An empty result shows the empty-state view. Any adapter from
                                    // an earlier load is notified, since it shares this now-empty
                                    // list.
                                    if (egift_card_list.size == 0) {
                                        Log1.i(
                                            "Myy getEVaultData Egift getEgiftCardLiveURL = ", "data size 0"
                                        )
                                        binding.eVaultErrorView?.visibility = View.VISIBLE
                                        binding.eVaultInternetErrorView?.visibility = View.INVISIBLE
                                        binding.categoryLvEVault.visibility = View.GONE
                                        recyclerView.adapter?.notifyDataSetChanged()

                                    } else {

                                        Log1.i(
                                            "Myy getEVaultData Egift getEgiftCardLiveURL = ", "data size not 0"
                                        )
                                        binding.eVaultErrorView?.visibility = View.INVISIBLE
                                        binding.eVaultInternetErrorView?.visibility = View.INVISIBLE
                                        binding.categoryLvEVault.visibility = View.VISIBLE

                                        // A new adapter is built on every successful load over the
                                        // same list instance. Its callback reports the clicked
                                        // card, its position and a click name, which selects the
                                        // action below.
                                        mEvaultAdapter = EVaultAdapterOuter(
                                            getApplicationContext(),
                                            egift_card_list,
                                            { egiftCard, index, click_name, viewobject ->

                                                if (click_name == "Cell") {
                                                    Log1.i(
                                                        TAG,
                                                        "getEVaultData Item Cell Clicked index " + index + " and Gift card title :- " + egiftCard.barcodenumber + " and Click Name :- " + click_name
                                                    )
                                                    // The detail screen gets the card's fields as
                                                    // extras, with comes_from "getEVaultData".
                                                    val intent = Intent(
                                                        applicationContext,
                                                        EVaultDetail::class.java
                                                    )
                                                    intent.putExtra(
                                                        "comes_from",
                                                        "getEVaultData"
                                                    )
                                                    intent.putExtra(
                                                        "evault_id",
                                                        egiftCard.evault_id
                                                    )
                                                    intent.putExtra(
                                                        "ecard_id",
                                                        egiftCard.ecard_id
                                                    )
                                                    intent.putExtra(
                                                        "barcodenumber",
                                                        egiftCard.barcodenumber
                                                    )
                                                    intent.putExtra(
                                                        "date",
                                                        egiftCard.date
                                                    )
                                                    intent.putExtra(
                                                        "ecard_name",
                                                        egiftCard.ecard_name
                                                    )
                                                    startActivity(intent)
                                                }
                                                else if (click_name.equals("btn_remove_evault", ignoreCase = true)) {
                                                    Log1.i(
                                                        TAG,
                                                        "getEVaultData else if Item btn_remove_evault Clicked index " + index + " and Gift card title :- " + egiftCard.ecard_name + " and Click Name :- " + click_name
                                                    )
                                                    // Deletion is keyed by the item's "id" field; the
                                                    // name is only used in the confirmation prompt.
                                                    val ecard_name: String = egiftCard.ecard_name
                                                    val id: String = egiftCard.id
                                                    //here delete call to api item at (pos)
                                                    deleteEVaultcard(
                                                        ecard_name,
                                                        id
                                                    )
                                                }
                                                else {
                                                    Log1.i(
                                                        TAG,
                                                        "getEVaultData Item Clicked else index " + index + " and Gift card title :- " + egiftCard.ecard_name + " and Click Name :- " + click_name
                                                    )
                                                }
                                            })
                                        recyclerView.adapter = mEvaultAdapter
                                        recyclerView.addOnScrollListener(
                                            object : RecyclerView.OnScrollListener() {
                                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                                    super.onScrolled(recyclerView, dx, dy)
                                                }
                                            }
                                        )
                                        // The layout manager is set after the adapter: a
                                        // two-column grid, replaced on every load.
                                        isLoading = false
                                        recyclerView?.layoutManager = GridLayoutManager(applicationContext, 2)
                                    }

                                } else {
                                    Log1.i(
                                        "Myy getEVaultData Egift getEgiftCardLiveURL = ", "empty data"
                                    )
                                    binding.categoryLvEVault.visibility = View.GONE
                                }
                            } else {
                                // A status other than "200" ends loading, hides the category
                                // layout, empties the shared list and shows a warning toast.
                                isLoading = false
                                stopAnim()
                                binding.categoryLvEVault.visibility = View.GONE

                                recyclerView.adapter?.notifyDataSetChanged()
                                egift_card_list.clear()

                                Log1.i(
                                    "Myy getEVaultData Egift card API res Error",
                                    " :- $response"
                                )
                                applicationContext?.let {
                                    Toasty.warning(
                                        it,
                                        "Something went wrong please try again !",
                                        Toasty.LENGTH_SHORT,
                                        true
                                    ).show()
                                }
                            }
                        } catch (e: Exception) {
                            // Parse failures stop the animation and hide the category layout. The
                            // empty-state view appears only when no cards are in the list.
                            isLoading = false
                            stopAnim()
                            binding.categoryLvEVault.visibility = View.GONE
                            if(egift_card_list.size == 0){
                                binding.eVaultErrorView!!.visibility = View.VISIBLE
                                binding.eVaultInternetErrorView!!.visibility = View.INVISIBLE
                                binding.categoryLvEVault.visibility = View.GONE
                            }

                            Log1.i(
                                "Myy getEVaultData Egift card API ", "Error :- " + e,
                            )
                            applicationContext?.let {
                                Toasty.warning(
                                    it,
                                    "Something went wrong please try again !",
                                    Toasty.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        }

                    }

                    // Network or HTTP failures, including a 401 left after the authenticator gives
                    // up, land here. The empty-state view appears only if nothing was loaded, and
                    // unlike the other failure paths no toast is shown.
                    override fun onError(error: ANError) {
                        isLoading = false
                        stopAnim()
                        binding.categoryLvEVault.visibility = View.GONE
                        if(egift_card_list.size == 0){
                            binding.eVaultErrorView!!.visibility = View.VISIBLE
                            binding.eVaultInternetErrorView!!.visibility = View.INVISIBLE

                        }

                        Log1.i(
                            "Myy getEVaultData Egift get_ecard API ", "onError :- $error",
                        )

                    }
                })
        } else { // if internet not available
            // Offline: the no-internet view replaces the list area only when no cards were loaded
            // before. A toast is shown either way.
            if(egift_card_list.size == 0){
                binding.eVaultErrorView!!.visibility = View.INVISIBLE
                binding.eVaultInternetErrorView!!.visibility = View.VISIBLE
            }
            stopAnim()
            binding.categoryLvEVault.visibility = View.GONE
            applicationContext?.let {
                Toasty.warning(
                    it,
                    resources.getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    /**
     * Uploads a scanned card number to the vault and reloads the list on success. The barcode type
     * and generation setting, and evault_id, come from the barcode_detail preferences; ecard_id
     * comes from the field set in onCreate.
     */
    public fun addEVaultCard(mycardnumber:String){

        val sharedPreferences =
            getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)


        var my_ecard_barcodetype2 = sharedPreferences.getString("my_ecard_barcodetype", "")
        var my_ecard_barcodegenerate2 = sharedPreferences.getString("my_ecard_barcodegenerate", "")
        var evault_id = sharedPreferences.getString("evault_id", "")
        Log1.i(TAG, "addEVaultCard from sp ecard_id = $ecard_id")
        Log1.i(TAG, "addEVaultCard from sp evault_id = $evault_id")
        Log1.i(TAG, "addEVaultCard from sp my_ecard_barcodetype2 = $my_ecard_barcodetype2")
        Log1.i(TAG, "addEVaultCard from sp my_ecard_barcodegenerate2 = $my_ecard_barcodegenerate2")

        val lifemark = applicationContext?.let { Lifemark(it) }
        // The same connectivity gate as getEVaultData; offline, nothing is sent.
        if (lifemark != null && lifemark.isNetworkConnected()) {
            startAnim()
            var getEgiftCardLiveURL = Singleton1.getInstance().getAPIBASEURL() +
                    "/ecard/add_evaultecard"

            val shared_prefs_login_val =
                getApplicationContext().getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
            var user_id = shared_prefs_login_val?.getString(getString(R.string.user_id), "")

            // Same Basic credential construction as in getEVaultData.
            val apiAuthString = getString(R.string.api_auth_user).plus(":")
                .plus(getString(R.string.api_auth_pass))
            val authKey: String =
                Base64.encodeToString(apiAuthString.toByteArray(), Base64.NO_WRAP)

            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("user_id", user_id)
            // Both puts use the key "evault_id", so the second replaces the first and the logged
            // object shows the preference value. The request body below sends ecard_id under its
            // own "ecard_id" key.
            jsonObject.put("evault_id", ecard_id)
            jsonObject.put("evault_id", evault_id)
            jsonObject.put("barcodenumber", mycardnumber)
            jsonObject.put("barcodetype", my_ecard_barcodetype2)
            jsonObject.put("barcodespace", my_ecard_barcodegenerate2)

            Log1.i(
                "Myy Egift card API parameter from addEVaultCard ",
                ":- $jsonObject Api URL :- $getEgiftCardLiveURL",
            )

            // Same one-retry authenticator as getEVaultData: credentials are added after the first
            // 401, and the attempt stops if they are rejected too.
            val client = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $authKey") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $authKey")
                            .build()
                    }
                })
                .build()

            // Seven form fields; missing preference values go out as "".
            AndroidNetworking.post(getEgiftCardLiveURL).setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("ecard_id", ecard_id)
                .addBodyParameter("evault_id", evault_id)
                .addBodyParameter("barcodenumber", mycardnumber)
                .addBodyParameter("barcodetype", my_ecard_barcodetype2)
                .addBodyParameter("barcodespace", my_ecard_barcodegenerate2)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(
                            "Myy addEVaultCard Egift card API ", "Full Responce :- $response"
                        )
                        try {

                            // Success needs status "200" and a "data" key. Only then is the list
                            // reloaded and a success toast shown; a 200 without "data" gets a
                            // warning instead.
                            if (response.getString("status") == "200") {

                                if (response.has("data")) {

                                    // The reload starts its own request and animation, and the
                                    // success toast below shows without waiting for it.
                                    getEVaultData()
                                    Log1.i(
                                        "Myy addEVaultCard Egift getEgiftCardLiveURL = ", "getting data"
                                    )
                                    applicationContext?.let {
                                        Toasty.success(
                                            it,
                                            "Barcode uploaded successfully !",
                                            Toasty.LENGTH_SHORT,
                                            true
                                        ).show()

                                    }

                                } else {
                                    Log1.i(
                                        "Myy addEVaultCard Egift getEgiftCardLiveURL = ", "empty data"
                                    )
                                    applicationContext?.let {
                                        Toasty.warning(
                                            it,
                                            "Something went wrong please try again !",
                                            Toasty.LENGTH_SHORT,
                                            true
                                        ).show()
                                    }
                                }
                            } else {
                                stopAnim()

                                Log1.i(
                                    "Myy addEVaultCard Egift card API res Error",
                                    " :- $response"
                                )
                                applicationContext?.let {
                                    Toasty.warning(
                                        it,
                                        "Something went wrong please try again !",
                                        Toasty.LENGTH_SHORT,
                                        true
                                    ).show()
                                }
                            }
                        } catch (e: Exception) {
                            stopAnim()
                            Log1.i(
                                "Myy addEVaultCard Egift card API ", "Error :- " + e,
                            )
                            applicationContext?.let {
                                Toasty.warning(
                                    it,
                                    "Something went wrong please try again !",
                                    Toasty.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        }

                    }

                    // Only stops the animation and logs; the user sees no message when the upload
                    // fails at the network or HTTP level.
                    override fun onError(error: ANError) {
                        stopAnim()
                        Log1.i(
                            "Myy addEVaultCard Egift get_ecard API ", "onError :- $error",
                        )

                    }
                })
        } else { // if internet not available
            // Offline: no request is made and a no-internet toast is shown.
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,
                    resources.getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }


    }

    /**
     * Asks for confirmation, then deletes the card with the given row id and reloads the list on
     * success. The name only appears in the prompt.
     */
    fun deleteEVaultcard(ecard_name:String, id:String) {
        Log1.i(TAG, "deleteEVaultcard id = $id")
        val lifemark = applicationContext?.let { Lifemark(it) }
        // Connectivity is checked before the dialog opens, not when Yes is pressed.
        if (lifemark != null && lifemark.isNetworkConnected()) {
            // Built with the activity as context, since a dialog needs a window token from an
            // activity.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure delete ${ecard_name} ?")

            // Yes sends the delete request and then closes the dialog at once. The request
            // continues in the background, and its callbacks update the screen later.
            builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                Log1.i("Myy deleteArchiveBtnClick ", "yes")
                startAnim()
                var getBlockedUserLiveURL = Singleton1.getInstance().getAPIBASEURL() +
                        "/ecard/delete_evaultcard"

                val sharedPreferences = getApplicationContext()?.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
                val login_user_id = sharedPreferences?.getString(getString(R.string.user_id), "")


                val apiAuthString = getString(R.string.api_auth_user).plus(":")
                    .plus(getString(R.string.api_auth_pass))
                val authKey: String =
                    Base64.encodeToString(apiAuthString.toByteArray(), Base64.NO_WRAP)

                val client = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $authKey") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authKey")
                                .build()
                        }
                    })
                    .build()

                // Only site_id and the row id are sent; the user id is read but not included in
                // the body.
                AndroidNetworking.post(getBlockedUserLiveURL).setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("id", id)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(
                                "Myy deleteArchiveBtnClick ", "Full Responce :- $response"
                            )
                            try {

                                // Same success rule as addEVaultCard: status "200" plus a "data"
                                // key reloads the list and shows a success toast.
                                if (response.getString("status") == "200") {

                                    if (response.has("data")) {

                                        getEVaultData()
                                        Log1.i(
                                            "Myy deleteArchiveBtnClick = ", "getting data"
                                        )
                                        applicationContext?.let {
                                            Toasty.success(
                                                it,
                                                "Archive Successfully !",
                                                Toasty.LENGTH_SHORT,
                                                true
                                            ).show()

                                        }

                                    } else {
                                        Log1.i(
                                            "Myy deleteArchiveBtnClick Archive = ", "empty data"
                                        )
                                        applicationContext?.let {
                                            Toasty.warning(
                                                it,
                                                "Something went wrong please try again !",
                                                Toasty.LENGTH_SHORT,
                                                true
                                            ).show()
                                        }
                                    }
                                } else {
                                    Log1.i(
                                        "Myy deleteArchiveBtnClick Archive res Error",
                                        " :- $response"
                                    )
                                    applicationContext?.let {
                                        Toasty.warning(
                                            it,
                                            "Something went wrong please try again !",
                                            Toasty.LENGTH_SHORT,
                                            true
                                        ).show()
                                    }
                                }
                            } catch (e: Exception) {
                                Log1.i(
                                    "Myy deleteArchiveBtnClick Archive ", "Error :- " + e,
                                )
                                applicationContext?.let {
                                    Toasty.warning(
                                        it,
                                        "Something went wrong please try again !",
                                        Toasty.LENGTH_SHORT,
                                        true
                                    ).show()
                                }
                            }

                        }

                        // Failures stop the animation and show a warning; the list is left as it
                        // was.
                        override fun onError(error: ANError) {
                            stopAnim()
                            Log1.i(
                                "Myy deleteArchiveBtnClick ", "onError :- $error",
                            )
                            applicationContext?.let {
                                Toasty.warning(
                                    it,
                                    "Something went wrong please try again !",
                                    Toasty.LENGTH_SHORT,
                                    true
                                ).show()
                            }

                        }
                    })



                // Closes the dialog right after the request is queued, without waiting for its
                // result.
                dialog.cancel()
            })

            // Cancel closes the dialog and sends nothing.
            builder.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "deleteEVaultcard no")
                dialog.cancel()
            })

            builder.show()
        } else {
            // Offline: no dialog is shown, only the no-internet toast.
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,
                    resources.getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }
}
