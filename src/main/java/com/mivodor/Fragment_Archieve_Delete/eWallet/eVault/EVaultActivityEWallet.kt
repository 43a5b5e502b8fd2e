/*
 * Shows the signed-in user's stored vault cards for one ecard in a two-column grid, and lets the
 * user add a scanned card number or delete a card through a remote API. onCreate puts this
 * screen's layout inside the shared base layout and reads site and navigation values from two
 * SharedPreferences files. When the launch intent carries back_from "ScanActivity", onCreate posts
 * the scanned number through addEVaultCard before getEVaultData starts loading the list. Each
 * request builds its own OkHttp client that answers an auth challenge with Basic credentials, and
 * a successful add or delete calls getEVaultData again to redraw the grid. The ecard_id field and
 * egift_card_list are shared across these calls, and gotoBackpress uses the stored eVaultComeFrom
 * value to choose where back goes.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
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
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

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
import com.mivodor.databinding.ActivityEvaultEwalletBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Screen built on NewBaseActivity. Its own layout goes inside the base layout's content frame, so
 * base toolbar views such as backButtonBase and drawer_layoutBase are found with findViewById
 * rather than through binding.
 */
class EVaultActivityEWallet : NewBaseActivity() {
    /**
     * Assigned only inside getEVaultData's successful response, by looking up
     * evault_egiftcard_recycler in the base layout.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: ActivityEvaultEwalletBinding
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Created afresh on each load that returns at least one card. The search TextWatcher checks
     * isInitialized before it filters through this adapter.
     */
    lateinit var mEvaultAdapter: EVaultAdapterOuter
    var isLoading = false
    var pageList = 0

    var uploadimage = ""
    lateinit var uploadimageUri: Uri
    lateinit var imageFile: File
    var cancel = false
    var dialog: ProgressDialog? = null
    var my_runnable: Runnable? = null

    /**
     * The initial value is replaced in onCreate with the stored new_site_id, or with the site_id
     * resource when that key is missing.
     */
    var NEW_SITE_ID = "137"
    var NEW_SITE_NAME = ""
    var atoz = false
    var selected_cat_id = "0"
    var str_txt = ""
    var handler: Handler = Handler()
    /**
     * Filled from the barcode_detail preferences in onCreate, but only when eVaultComeFrom is one
     * of the two screens checked there. It is sent as ecard_id by both getEVaultData and
     * addEVaultCard, so it selects which ecard's vault is listed and added to.
     */
    var ecard_id = ""
    lateinit var screen_layout: LinearLayout
    /**
     * The backing list for the grid. getEVaultData clears and refills it on each successful load.
     * Its size decides whether the error and offline views appear when a later request fails.
     */
    val egift_card_list = ArrayList<EVaultPojo>()
    /**
     * Toggle state for the read-more button, kept as the strings "false" and "true" rather than a
     * Boolean; the click handler compares against "false".
     */
    var btnA = "false"


    /**
     * Only logs. Returning to this screen does not reload the list; data is fetched once in
     * onCreate and again after each add or delete.
     */
    override fun onResume() {
        super.onResume()
        Log1.i("Myy EVaultActivityEWallet1", "onResume called")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must be set as content first so content_frameBase exists. The screen's
        // own binding is then added into that frame.
        binding2 =
            ActivityNewBaseBinding.inflate(layoutInflater)
        val view = binding2.root
        setContentView(view)
        val container: FrameLayout = findViewById(R.id.content_frameBase)

        binding = ActivityEvaultEwalletBinding.inflate(layoutInflater)
        container.addView(binding.root)
        // The base toolbar's back icon goes through gotoBackpress, the same route as the system
        // back key, so both close the drawer first and then pick the same destination.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }


        super.changeColorsOfApp()
        super.adjustToolbar(
            "BackIcon",
            getString(R.string.Vault111).toString(),
            "Center",
            "Home",
            "WithoutDrawerAndBottom"
        )
        super.accessBottomAndSideMenu("EVaultActivityEWallet")

        Log1.i("Myy EVaultActivityEWallet1", "onCreate called")

        // Must run before any AndroidNetworking.post. In onCreate that is addEVaultCard (when
        // returning from a scan) and then getEVaultData.
        AndroidNetworking.initialize(applicationContext)
        // ADJUST_PAN moves the window up so the focused search field stays visible when the
        // keyboard opens, instead of resizing the layout.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )


        // Kept hidden until getEVaultData receives a non-empty card list, and hidden again on
        // every failure path.
        binding.categoryLvEVault.visibility = View.GONE
        val sharedPreferences =
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // getString returns the default when the key is absent. The API calls below do not use
        // NEW_SITE_ID; they take site_id from Singleton1.getMY_SITEID().
        NEW_SITE_ID = sharedPreferences?.getString("new_site_id", resources.getString(R.string.site_id)).toString()
        NEW_SITE_NAME = sharedPreferences?.getString("new_site_name", getString(R.string.app_name)).toString()

        Log1.i("Myy ", "EVaultActivityEWallet  onCreateView NEW_SITE_ID from sp = $NEW_SITE_ID is")
        Log1.i("Myy ", "EVaultActivityEWallet  onCreateView NEW_SITE_NAME from sp = $NEW_SITE_NAME is")
        // Spaces are stripped because Color.parseColor accepts only "#RRGGBB" or "#AARRGGBB" forms
        // or named colors, and throws IllegalArgumentException on anything else.
        binding.evaultLoading.setLoadingColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")
            )
        )


        val shapedrawable = resources.getDrawable(R.drawable.rounded_shape) as GradientDrawable
        shapedrawable.setColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")
            )
        )


        val shapedrawable4 = resources.getDrawable(R.drawable.rounded_shape1) as GradientDrawable
        val a2 =
            Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "").replace(" ", "")
        Log1.i("Myy singleton ", "is a2 = $a2")
        shapedrawable.setColor(Color.parseColor(a2))
        binding.btnReadmore.setBackgroundDrawable(shapedrawable4)


        // ################################### OPEN VAULT KNOWLEDGEBASE from GiftCard ###############################################

        binding.tvShowmoreEVaulttext1.setOnClickListener {
            // finish() right after startActivity removes this screen from the back stack, so going
            // back from the knowledge base does not return here.
            Log1.i("Myy ", "binding.tvShowmoreEVaulttext1 clciked")
            val intent = Intent(
                applicationContext,
                EVaultKnowledgeBaseActivity::class.java
            )
            startActivity(intent)
            this.finish()
        }





        // Starts hidden to match the initial btnA value "false" and the "See more" label.
        binding.lvShowMoreeStoresDesc.visibility = View.GONE
        binding.btnReadmore.setOnClickListener {
            Log1.i("Myy ", "binding.btnReadmore clicked")
            // Toggles on btnA. From "false" it sets "true", relabels the button "See less", shows
            // the panel and plays slide_down. A second click reverses each step and plays
            // slide_up.
            if (btnA == "false") {
                Log1.i("Myy ", "binding.btnReadmore See more clciked")
                btnA = "true"
                binding.btnReadmore.setText("See less")
                binding.lvShowMoreeStoresDesc.visibility = View.VISIBLE
                val slideDown = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
                binding.lvShowMoreeStoresDesc.startAnimation(slideDown)

            } else {
                Log1.i("Myy ", "binding.btnReadmore See less clciked")
                btnA = "false"
                binding.btnReadmore.setText("See more")
                binding.lvShowMoreeStoresDesc.visibility = View.GONE
                val slideup = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
                binding.lvShowMoreeStoresDesc.startAnimation(slideup)
            }

        }



        val activityIntent: Intent = this.intent
        val bundle: Bundle? = activityIntent.extras
        Log1.i("Myy ", "EVaultActivityEWallet comesback initialCardId = " + bundle?.getString("initialCardId"))

        // This preference file is also written by getEVaultData, which stores evault_id there.
        // addEVaultCard later reads that key along with the barcode type keys logged here.
        var sharedPreferences2 = getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)
        val spcardnumber = sharedPreferences2.getString("spcardnumber", "")
        var eVaultComeFrom = sharedPreferences2.getString("eVaultComeFrom", "")
        val my_ecard_barcodetype2 = sharedPreferences2.getString("my_ecard_barcodetype", "")
        val my_ecard_barcodegenerate2 = sharedPreferences2.getString("my_ecard_barcodegenerate", "")
        Log1.i("Myy ", "EVaultActivityEWallet comesback spcardnumber = " + spcardnumber)
        Log1.i("Myy ", "EVaultActivityEWallet comesback eVaultComeFrom = " + eVaultComeFrom)
        Log1.i("Myy ", "EVaultActivityEWallet comesback my_ecard_barcodetype2 = " + my_ecard_barcodetype2)
        Log1.i("Myy ", "EVaultActivityEWallet comesback my_ecard_barcodegenerate2 = " + my_ecard_barcodegenerate2)

        // eVaultComeFrom decides which add control appears: MySeparateEcardHomeActivity shows the
        // scan FAB, and HomeActivity shows the add-card button. For any other value neither branch
        // runs, so ecard_id stays unset and neither visibility is changed here.
        if (eVaultComeFrom == "MySeparateEcardHomeActivity") {
            Log1.i("Myy EVaultActivityEWallet1 ", "mycardnumber comesFrom MySeparateEcardHomeActivity show binding.fabAdd")
            ecard_id = sharedPreferences2.getString("ecard_id", "").toString()
            Log1.i("Myy EVaultActivityEWallet1 ", "mycardnumber comesFrom MySeparateEcardHomeActivity ecard_id = " + ecard_id)
            binding.btnAddNewCard.visibility = View.GONE
            binding.fabAdd.visibility = View.VISIBLE
        }
        if (eVaultComeFrom == "HomeActivity") {
            Log1.i("Myy EVaultActivityEWallet1 ", "mycardnumber comesFrom DashboardActivity show binding.btnAddNewCard")
            ecard_id = sharedPreferences2.getString("ecard_id", "").toString()
            Log1.i("Myy EVaultActivityEWallet1 ", "mycardnumber comesFrom DashboardActivity ecard_id = " + ecard_id)
            binding.btnAddNewCard.visibility = View.VISIBLE
            binding.fabAdd.visibility = View.GONE
        }

        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i("Myy EVaultActivityEWallet mycardnumber comesFrom = ", "$comesFrom")
        val backFrom = intent.getStringExtra("back_from")
        Log1.i("Myy EVaultActivityEWallet mycardnumber back_from = ", "$backFrom")
        // Runs when this screen is launched with back_from "ScanActivity". The scanned number from
        // the intent is posted at once. The card name appears in the toast only when mycardname is
        // non-null, is not the text "null" and is not empty.
        if (backFrom != null && backFrom == "ScanActivity") {
            val mycardnumber = intent.getStringExtra("mycardnumber")
            val mycardname = intent.getStringExtra("mycardname")

            //get cardname from sharedpref
            sharedPreferences2 = getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)
            val mycardname2 = sharedPreferences2.getString("mycardname", "")
            if (mycardname != null && mycardname != "null" && mycardname != "") {
                Toasty.success(applicationContext, "Scan Cardnumber = $mycardnumber for $mycardname", Toast.LENGTH_LONG).show()
            } else {
                Toasty.success(applicationContext, "Scan Cardnumber = $mycardnumber", Toast.LENGTH_LONG).show()
            }
            Log1.i("Myy EVaultActivityEWallet mycardnumber comesFrom mycardnumber = ", "$mycardnumber")
            Log1.i("Myy EVaultActivityEWallet mycardnumber comesFrom mycardname = ", "$mycardname")
            Log1.i("Myy EVaultActivityEWallet mycardnumber comesFrom mycardname2 = ", "$mycardname2")
            // addEVaultCard is asynchronous and starts before getEVaultData below. A successful
            // add calls getEVaultData again, so the list can be requested twice after a scan.
            addEVaultCard(mycardnumber.toString())
        }



        // Opens EVaultInnerActivity3 and finishes this screen, so it is rebuilt through onCreate
        // when the user comes back.
        binding.btnAddNewCard.setOnClickListener(View.OnClickListener {
            Log1.i("Myy EVaultActivityEWallet  ", "binding.btnAddNewCard clicked")

            val intent = Intent(applicationContext, EVaultInnerActivity3::class.java)
            startActivity(intent)
            this.finish()
        })


        // The ecard_id and card_title sent to ScanActivity come from this screen's own launch
        // intent extras item_tmpEcardId and item_onlyname, not from the ecard_id field read from
        // preferences.
        binding.fabAdd.setOnClickListener(View.OnClickListener {
            Log1.i("Myy EVaultActivityEWallet  ", "binding.fabAdd clicked")
            val intent = Intent(applicationContext, ScanActivity::class.java)

            val b = Bundle()
            b.putString("comes_from", "ScanActivity")
            intent.putExtra("comes_from", "EVaultActivityEWallet")
            intent.putExtra("ecard_id", this.intent.getStringExtra("item_tmpEcardId"))
            intent.putExtra("card_title", this.intent.getStringExtra("item_onlyname"))
            startActivityForResult(intent, 3)
            finish()
        })



        getEVaultData()


        binding.imgSearchEVault?.setOnClickListener {
            Log1.i("Myy EVaultActivityEWallet category ", "imgSearch3")
        }

        // Returning true marks every editor action as handled, so the keyboard's default action is
        // skipped. The list filtering itself happens in the TextWatcher below.
        binding.txtSearchEvaultEVault?.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            Log1.i("Myy EVaultActivityEWallet category ", "binding.txtSearchEvaultEVault")
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                atoz = false
            }
            true
        })

        binding.txtSearchEvaultEVault?.addTextChangedListener(object : TextWatcher {


            // Runs on every edit, including when the field is cleared, and passes the whole
            // current text to the adapter's filter.
            override fun afterTextChanged(s: Editable?) {
                Log1.i(
                    "Myy EVaultActivityEWallet category binding.txtSearchEvaultEVault ",
                    "afterTextChanged :- " + binding.txtSearchEvaultEVault.text
                )

                if (binding.txtSearchEvaultEVault?.text.toString() != "" || atoz) {
                    if (egift_card_list.size > 0) {
                        if (::mEvaultAdapter.isInitialized) {
                        }
                    }
                }
                // The adapter only exists once the card list has been loaded
                if (::mEvaultAdapter.isInitialized) {
                    Log1.i(
                        "Myy EVaultActivityEWallet category binding.txtSearchEvaultEVault ",
                        "if"
                    )
                    // Android's Filter.filter runs the filtering off the main thread and publishes
                    // the result back on it. The grid can therefore update a moment after the
                    // keystroke.
                    mEvaultAdapter?.filter?.filter(binding.txtSearchEvaultEVault.text)
                } else {

                    Log1.i(
                        "Myy EVaultActivityEWallet category binding.txtSearchEvaultEVault ",
                        "else"
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

    }


    // ##################################################################################################
    // ###################################### START AND STOP ANIMATION ####################################
    // ##################################################################################################

    fun startAnim() {
        // Starts the loading indicator. Each request path below calls stopAnim on success, on
        // failure and when offline.
        binding.evaultLoading.start()
    }


    fun stopAnim() {
        binding.evaultLoading.stop()
    }

    // ##################################################################################################
    // ###################################### GET GIFTCARD LIST ####################################
    // ##################################################################################################
    fun getEVaultData() {
        // When no network connection is reported, no request is made. The else branch at the end
        // shows the offline view and a toast instead.
        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {
            // Both error views are hidden before the request so an error from an earlier attempt
            // is not left showing behind the loading indicator.
            binding.eVaultErrorView.visibility = View.INVISIBLE
            binding.eVaultInternetErrorView.visibility = View.INVISIBLE
            startAnim()
            val getEgiftCardLiveURL = Singleton1.getInstance().apibaseurl + "/ecard/get_storeevaultecarddetail"

            val sharedPreferences =
                (applicationContext.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                ))
            // The user id is read from the login_detail preferences under the key held in the
            // user_id string resource. It is sent as a body parameter with no check that it
            // exists.
            val userId = sharedPreferences?.getString(getString(R.string.user_id), "")
            // #############################################################################################
            // ###########################################  BASIC AUTHENICATION FOR API CALL ###################
            // #############################################################################################

            var api_auth_user = getString(R.string.api_auth_user)
            var api_auth_pass =
                getString(R.string.api_auth_pass)

            // Basic credentials are "user:pass" encoded in Base64. NO_WRAP leaves out the line
            // break Base64 would otherwise add, which would corrupt the header value.
            val userpassword = "$api_auth_user:$api_auth_pass"
            val encodedAuthUser = Base64.encodeToString(userpassword.toByteArray(), Base64.NO_WRAP)


            // #############################################################################################
            // ###########################################  REQUEST PARAMETER  #############################
            // #############################################################################################


            val parameter = JSONObject()
            // This JSONObject repeats the body fields for the log line only; the request itself
            // sends them as form body parameters below.
            parameter.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameter.put("user_id", userId)
            parameter.put("ecard_id", ecard_id)
            Log1.i(
                "Myy Egift card API parameter from getEVaultData ",
                ":- $parameter Api URL :- $getEgiftCardLiveURL"
            )


            // #############################################################################################
            // ######################################## RESPONCE OK HTTP CLIENT BASIC AUTHENICATION   ##########
            // #################################################################################################
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // OkHttp calls authenticate only after a 401 challenge. The first attempt
                        // goes out without credentials, and the retry carries the Basic header.
                        // The header check stops a second retry when the server rejects those
                        // credentials.
                        if (response.request.header("Authorization") != null) {
                            return null // Give up, we've already attempted to authenticate.
                        }

                        println("Authenticating for response: $response")
                        println("Challenges: " + response.challenges())
                        val credential = "Basic $encodedAuthUser"
                        return response.request.newBuilder()
                            .header("Authorization", credential)
                            .build()
                    }
                })
                .build()


            // Form-encoded POST with site_id, user_id and ecard_id. The listener below updates
            // views directly, and every request in this screen uses the same tag, "test".
            AndroidNetworking.post(getEgiftCardLiveURL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", userId)
                .addBodyParameter("ecard_id", ecard_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // The indicator is stopped before parsing, so it ends on every branch,
                        // including a parse exception.
                        stopAnim()
                        Log1.i(
                            "Myy getEVaultData Egift card API ",
                            "Full Responce :- $response"
                        )
                        try {
                            // getString throws JSONException when "status" is missing. The catch
                            // block then handles it. The status is compared as the string "200",
                            // so it only matches when it arrives as that exact text.
                            val sucess = response.getString("status")
                            if (sucess == "200") {
                                if (response.has("data")) {
                                    Log1.i(
                                        "Myy getEVaultData Egift getEgiftCardLiveURL = ",
                                        "getting data"
                                    )
                                    // Cleared before refilling so a reload replaces the cards
                                    // instead of appending to them.
                                    egift_card_list.clear()
                                    var myEcardId = ""
                                    var myEVaultId = ""
                                    var myEId = ""
                                    var myEBarcodenumber = ""
                                    var myEDate = ""
                                    var myName = ""
                                    // getJSONArray throws when the response has no "evault_id"
                                    // array, which sends the whole response to the catch block
                                    // even if "data" is present. Each element that has evault_id
                                    // overwrites the stored value, so the last one wins. For
                                    // example, elements "a" then "b" leave "b" in preferences.
                                    val barcodeArray = response.getJSONArray("evault_id")
                                    for (i in 0 until barcodeArray.length()) {
                                        val barcodeObject = barcodeArray.getJSONObject(i)

                                        if (barcodeObject.has("evault_id")) {
                                            myEVaultId = barcodeObject.getString("evault_id")
                                            Log1.i("Myy ", "getEVaultData myEVaultId = $myEVaultId")
                                            //####################################################### SHARED PREFRENCE TO STORE EVAULT ID ########################################
                                            val sharedPreferences2 = (applicationContext?.getSharedPreferences(
                                                getString(R.string.barcode_detail),
                                                MODE_PRIVATE
                                            ))
                                            val editor: SharedPreferences.Editor = sharedPreferences2!!.edit()
                                            editor.putString("evault_id", myEVaultId)
                                            // apply() writes asynchronously. addEVaultCard reads
                                            // this key later from the same barcode_detail file.
                                            editor.apply()
                                        }

                                    }

                                    val dataArray = response.getJSONArray("data")
                                    for (i in 0 until dataArray.length()) {
                                        val jsonObject = dataArray.getJSONObject(i)

                                        if (jsonObject.has("evault_id")) {
                                            myEVaultId = jsonObject.getString("evault_id")
                                        }

                                        if (jsonObject.has("ecard_id")) {
                                            myEcardId = jsonObject.getString("ecard_id")
                                        }

                                        if (jsonObject.has("id")) {
                                            myEId = jsonObject.getString("id")
                                        }
                                        if (jsonObject.has("barcodenumber")) {
                                            myEBarcodenumber = jsonObject.getString("barcodenumber")
                                        }
                                        if (jsonObject.has("date")) {
                                            myEDate = jsonObject.getString("date")
                                        }
                                        if (jsonObject.has("evault_name")) {
                                            myName = jsonObject.getString("evault_name")
                                        }


                                        // The arguments are positional: evault id, ecard id,
                                        // record id, barcode number, date, then name. Their order
                                        // must match EVaultPojo's constructor.
                                        val mEvaultCardPojo = EVaultPojo(
                                            myEVaultId,
                                            myEcardId,
                                            myEId,
                                            myEBarcodenumber,
                                            myEDate,
                                            myName
                                        )
                                        egift_card_list.add(mEvaultCardPojo)
                                    }


                                    recyclerView = findViewById(R.id.evault_egiftcard_recycler)


                                    // An empty data array shows the empty-state view instead of
                                    // the grid. It also notifies any adapter already attached,
                                    // such as the one left from before a delete removed the last
                                    // card.
                                    if (egift_card_list.size == 0) {
                                        Log1.i(
                                            "Myy getEVaultData Egift getEgiftCardLiveURL = ",
                                            "data size 0"
                                        )
                                        binding.eVaultErrorView.visibility = View.VISIBLE
                                        binding.eVaultInternetErrorView.visibility = View.INVISIBLE
                                        binding.categoryLvEVault.visibility = View.GONE
                                        recyclerView.adapter?.notifyDataSetChanged()
                                    } else {

                                        Log1.i(
                                            "Myy getEVaultData Egift getEgiftCardLiveURL = ",
                                            "data size not 0"
                                        )
                                        // A non-empty list hides both error views and shows the
                                        // grid. A new adapter replaces any earlier one on each
                                        // load.
                                        binding.eVaultErrorView.visibility = View.INVISIBLE
                                        binding.eVaultInternetErrorView.visibility = View.INVISIBLE
                                        binding.categoryLvEVault.visibility = View.VISIBLE

                                        // set up the RecyclerView
                                        mEvaultAdapter = EVaultAdapterOuter(
                                            applicationContext,
                                            egift_card_list,
                                            EVaultAdapterOuter.OnItemClickListener { egiftCard, index, objectName, view ->
                                                when {
                                                    // "Cell" is matched exactly, while the remove
                                                    // button's name is matched without regard to case.
                                                    // Opening a cell passes evault_id, ecard_id,
                                                    // barcodenumber and date to EVaultDetail, but not
                                                    // the card name.
                                                    objectName == "Cell" -> {
                                                        Log1.i(
                                                            "Myy EVaultActivityEWallet getEVaultData Item Cell Clicked ",
                                                            "index $index and Gift card title :- " + egiftCard.barcodenumber + " and Click Name :- " + objectName
                                                        )
                                                        val intent = Intent(
                                                            applicationContext,
                                                            EVaultDetail::class.java
                                                        )
                                                        intent.putExtra("comes_from","getEVaultData")
                                                        intent.putExtra("evault_id",egiftCard.evault_id)
                                                        intent.putExtra("ecard_id",egiftCard.ecard_id)
                                                        intent.putExtra("barcodenumber",egiftCard.barcodenumber)
                                                        intent.putExtra("date",egiftCard.date)
                                                        startActivity(intent)

                                                    }
                                                    objectName.equals("btn_remove_evault", ignoreCase = true) -> {
                                                        Log1.i(
                                                            "Myy EVaultActivityEWallet getEVaultData else if Item btn_remove_evault Clicked ",
                                                            "index $index and Gift card title :- " + egiftCard.ecard_name + " and Click Name :- " + objectName
                                                        )
                                                        // ecard_name is used only as the label in the
                                                        // confirmation dialog. id is the value the delete
                                                        // request sends to the server.
                                                        deleteEVaultcard(egiftCard.ecard_name, egiftCard.id!!)
                                                    }
                                                    else -> {
                                                        Log1.i(
                                                            "Myy EVaultActivityEWallet getEVaultData Item Clicked ",
                                                            "else index $index and Gift card title :- " + egiftCard.ecard_name + " and Click Name :- " + objectName
                                                        )
                                                    }
                                                }
                                            })

                                        recyclerView.adapter = mEvaultAdapter
                                        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                            override fun onScrolled(
                                                recyclerView: RecyclerView,
                                                dx: Int,
                                                dy: Int
                                            ) {
                                                super.onScrolled(recyclerView, dx, dy)
                                                val layoutManager1 = recyclerView.layoutManager as GridLayoutManager
                                                var position = layoutManager1.findLastVisibleItemPosition()

                                                if (!isLoading && layoutManager1.findLastVisibleItemPosition() >= position) {

                                                    isLoading = false
                                                }
                                            }
                                        })
                                        isLoading = false

                                        // Two columns. The scroll listener above casts the layout
                                        // manager to GridLayoutManager, and this assignment is
                                        // what makes that cast hold.
                                        recyclerView.layoutManager = GridLayoutManager(applicationContext, 2)
                                        recyclerView.adapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    Log1.i(
                                        "Myy getEVaultData Egift getEgiftCardLiveURL = ",
                                        "empty data"
                                    )
                                    binding.categoryLvEVault.visibility = View.GONE
                                }
                            } else {
                                // A status other than "200" empties the list and hides the grid,
                                // then shows a warning toast.
                                isLoading = false
                                stopAnim()
                                recyclerView.adapter?.notifyDataSetChanged()
                                egift_card_list.clear()
                                binding.categoryLvEVault.visibility = View.GONE
                                Log1.i(
                                    "Myy getEVaultData Egift card API res Error",
                                    " :- $response"
                                )
                                if(applicationContext!=null){
                                    Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                                }
                            }
                        } catch (e: Exception) {
                            // A parse failure shows the empty-state view only when no cards are in
                            // egift_card_list. A warning toast follows in both cases.
                            isLoading = false
                            stopAnim()
                            if (egift_card_list.size == 0) {
                                binding.eVaultErrorView.visibility = View.VISIBLE
                                binding.eVaultInternetErrorView.visibility = View.INVISIBLE
                                binding.categoryLvEVault.visibility = View.GONE
                            }
                            Log1.i(
                                "Myy getEVaultData Egift card API ",
                                "Error :- $e"
                            )
                            if(applicationContext!=null){
                                Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                            }
                        }
                    }

                    // A network or HTTP failure hides the grid and shows the empty-state view when
                    // no cards are held. Unlike the other paths, it shows no toast.
                    override fun onError(anError: ANError?) {
                        isLoading = false
                        stopAnim()
                        binding.categoryLvEVault.visibility = View.GONE
                        if (egift_card_list.size == 0) {
                            binding.eVaultErrorView.visibility = View.VISIBLE
                            binding.eVaultInternetErrorView.visibility = View.INVISIBLE
                        }
                        Log1.i(
                            "Myy getEVaultData Egift get_ecard API ",
                            "onError :- $anError"
                        )
                    }
                })

        } else {
            // When offline, the internet error view replaces the empty-state view only if no cards
            // are held. The no-internet toast always shows.
            if (egift_card_list.size == 0) {
                binding.eVaultErrorView.visibility = View.INVISIBLE
                binding.eVaultInternetErrorView.visibility = View.VISIBLE
            }
            stopAnim()
            binding.categoryLvEVault.visibility = View.GONE

            if(applicationContext!=null){
                Toasty.warning(applicationContext!!, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    // ##################################################################################################
    // ###################################### ADD GIFTCARD LIST ####################################
    // ##################################################################################################
    fun addEVaultCard(mycardnumber: String) {
        // The barcode type and generate values come from barcode_detail keys that this class never
        // writes, while evault_id is the one getEVaultData stored. Because onCreate calls this
        // method before getEVaultData, evault_id holds the value saved by an earlier load.
        var sharedPreferences2 = getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)
        val my_ecard_barcodetype2 = sharedPreferences2.getString("my_ecard_barcodetype", "")
        val my_ecard_barcodegenerate2 = sharedPreferences2.getString("my_ecard_barcodegenerate", "")
        val myevault_id = sharedPreferences2.getString("evault_id", "")
        Log1.i("Myy ", "EvaultActivityEWallet addEVaultCard from sp ecard_id = " + ecard_id)
        Log1.i("Myy ", "EvaultActivityEWallet addEVaultCard from sp evault_id = " + myevault_id)
        Log1.i("Myy ", "EvaultActivityEWallet addEVaultCard from sp my_ecard_barcodetype2 = " + my_ecard_barcodetype2)
        Log1.i("Myy ", "EvaultActivityEWallet addEVaultCard from sp my_ecard_barcodegenerate2 = " + my_ecard_barcodegenerate2)
        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {
            startAnim()
            // A separate endpoint from the list call. On success, it triggers a fresh list load
            // rather than inserting the new card locally.
            val addEgiftCardLiveURL = Singleton1.getInstance().apibaseurl + "/ecard/add_evaultecard"
            val sharedPreferences =
                (applicationContext.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                ))
            val userId = sharedPreferences?.getString(getString(R.string.user_id), "")

            // #############################################################################################
            // ###########################################  BASIC AUTHENICATION FOR API CALL ###################
            // #############################################################################################

            var api_auth_user = getString(R.string.api_auth_user)
            var api_auth_pass =
                getString(R.string.api_auth_pass)

            val userpassword = "$api_auth_user:$api_auth_pass"
            val encodedAuthUser = Base64.encodeToString(userpassword.toByteArray(), Base64.NO_WRAP)


            // #############################################################################################
            // ###########################################  REQUEST PARAMETER  #############################
            // #############################################################################################


            val parameter = JSONObject()
            parameter.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameter.put("user_id", userId)
            parameter.put("ecard_id", ecard_id)
            // The barcodespace body field takes the my_ecard_barcodegenerate value, and
            // barcodetype takes my_ecard_barcodetype.
            parameter.put("evault_id", myevault_id)
            parameter.put("barcodenumber", mycardnumber)
            parameter.put("barcodetype", my_ecard_barcodetype2)
            parameter.put("barcodespace", my_ecard_barcodegenerate2)
            Log1.i(
                "Myy Egift card API parameter from addEVaultCard ",
                ":- $parameter Api URL :- $addEgiftCardLiveURL"
            )


            // #############################################################################################
            // ######################################## RESPONCE OK HTTP CLIENT BASIC AUTHENICATION   ##########
            // #################################################################################################
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // Same challenge handling as in getEVaultData: credentials are added on
                        // the first 401 only.
                        if (response.request.header("Authorization") != null) {
                            return null // Give up, we've already attempted to authenticate.
                        }

                        println("Authenticating for response: $response")
                        println("Challenges: " + response.challenges())
                        val credential = "Basic $encodedAuthUser"
                        return response.request.newBuilder()
                            .header("Authorization", credential)
                            .build()
                    }
                })
                .build()



            // Form-encoded POST with the same site, user and ecard values as the list call, plus
            // the vault id, the scanned number and both barcode settings.
            AndroidNetworking.post(addEgiftCardLiveURL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", userId)
                .addBodyParameter("ecard_id", ecard_id)
                .addBodyParameter("evault_id", myevault_id)
                .addBodyParameter("barcodenumber", mycardnumber)
                .addBodyParameter("barcodetype", my_ecard_barcodetype2)
                .addBodyParameter("barcodespace", my_ecard_barcodegenerate2)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(
                            "Myy addEVaultCard Egift card API ",
                            "Full Responce :- $response"
                        )
                        try {
                            val sucess = response.getString("status")
                            // A status of "200" with a "data" key counts as success and reloads
                            // the list through getEVaultData. A "200" without "data" only shows a
                            // warning.
                            if (sucess == "200") {

                                if (response.has("data")) {
                                    // add new barcode and thends call get api
                                    getEVaultData()
                                    Log1.i(
                                        "Myy addEVaultCard Egift getEgiftCardLiveURL = ",
                                        "getting data"
                                    )
                                    if(applicationContext!=null){
                                        Toasty.success(applicationContext!!, "Barcode uploaded successfully !", Toast.LENGTH_SHORT, true).show()
                                    }

                                } else {
                                    Log1.i(
                                        "Myy addEVaultCard Egift getEgiftCardLiveURL = ",
                                        "empty data"
                                    )
                                    if(applicationContext!=null){
                                        Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                                    }
                                }
                            } else {
                                stopAnim()
                                Log1.i(
                                    "Myy addEVaultCard Egift card API res Error",
                                    " :- $response"
                                )
                                if(applicationContext!=null){
                                    Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                                }
                            }
                        } catch (e: Exception) {
                            stopAnim()
                            Log1.i(
                                "Myy addEVaultCard Egift card API ",
                                "Error :- $e"
                            )
                            if(applicationContext!=null){
                                Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                            }
                        }
                    }

                    // A network or HTTP failure only stops the indicator and logs. The user gets
                    // no toast and the list is left unchanged.
                    override fun onError(anError: ANError?) {
                        stopAnim()
                        Log1.i(
                            "Myy addEVaultCard Egift get_ecard API ",
                            "onError :- $anError"
                        )
                    }
                })

        } else {
            stopAnim()
            if(applicationContext!=null){
                Toasty.warning(applicationContext!!, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }

    }

    // ##################################################################################################
    // ###################################### DELETE CARD   ####################################
    // ###################################################################################################

    fun deleteEVaultcard( ecard_name: String,id: String) {

        Log1.i(
            "Myy EVaultActivityEWallet deleteEVaultcard ",
            "id = $id"
        )

        // Connectivity is checked before the dialog is shown. Confirming later sends the request
        // without checking again.
        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {
            // The builder takes the activity itself, because an AlertDialog needs an activity
            // window to attach to; the application context cannot show one.
            val builder = AlertDialog.Builder(
                this@EVaultActivityEWallet
            )
            builder.setMessage("Are you sure delete $ecard_name ?")
            // On "Yes", the indicator starts and the delete request is queued. dialog.cancel() at
            // the end runs right after queueing, so the dialog closes before the server answers.
            builder.setPositiveButton("Yes") { dialog, which ->
                Log1.i("Myy deleteArchiveBtnClick ", "yes")
                startAnim()
                val addEgiftCardLiveURL =
                    Singleton1.getInstance().apibaseurl + "/ecard/delete_evaultcard"
                val sharedPreferences =
                    (applicationContext?.getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                    ))
                // userId is read here, but the delete request body sends only site_id and id.
                val userId = sharedPreferences?.getString(getString(R.string.user_id), "")

                // #############################################################################################
                // ###########################################  BASIC AUTHENICATION FOR API CALL ###################
                // #############################################################################################

                val api_auth_user = getString(R.string.api_auth_user)
                val api_auth_pass =
                    getString(R.string.api_auth_pass)

                val userpassword = "$api_auth_user:$api_auth_pass"
                val encodedAuthUser =
                    Base64.encodeToString(userpassword.toByteArray(), Base64.NO_WRAP)


                // #############################################################################################
                // ######################################## RESPONCE OK HTTP CLIENT BASIC AUTHENICATION   ##########
                // #################################################################################################
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(
                            route: Route?,
                            response: Response
                        ): Request? {
                            if (response.request.header("Authorization") != null) {
                                return null // Give up, we've already attempted to authenticate.
                            }

                            println("Authenticating for response: $response")
                            println("Challenges: " + response.challenges())
                            val credential = "Basic $encodedAuthUser"
                            return response.request.newBuilder()
                                .header("Authorization", credential)
                                .build()
                        }
                    })
                    .build()



                // The body carries only site_id and the record id, so the server identifies the
                // card by id alone.
                AndroidNetworking.post(addEgiftCardLiveURL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("id", id)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {

                            stopAnim()
                            Log1.i(
                                "Myy deleteEVaultcard API ",
                                "Full Responce :- $response"
                            )
                            try {
                                val sucess = response.getString("status")
                                // Success reloads the whole list through getEVaultData, so the
                                // deleted card disappears only after that second request returns.
                                if (sucess == "200") {

                                    getEVaultData()
                                    if(applicationContext!=null){
                                        Toasty.success(applicationContext!!, "Card delete successfully !", Toast.LENGTH_SHORT, true).show()
                                    }
                                } else {
                                    stopAnim()
                                    Log1.i(
                                        "Myy deleteEVaultcard API res Error",
                                        " :- $response"
                                    )
                                    if(applicationContext!=null){
                                        Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                                    }
                                }
                            } catch (e: Exception) {
                                stopAnim()
                                Log1.i(
                                    "Myy deleteEVaultcard API ",
                                    "Error :- $e"
                                )
                                if(applicationContext!=null){
                                    Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                                }
                            }
                        }

                        // Unlike getEVaultData and addEVaultCard, a network failure here shows a
                        // warning toast.
                        override fun onError(anError: ANError?) {
                            stopAnim()
                            if(applicationContext!=null){
                                Toasty.warning(applicationContext!!, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show()
                            }
                            Log1.i(
                                "Myy deleteEVaultcard API ",
                                "onError :- $anError"
                            )
                        }
                    })
                dialog.cancel()
            }
            // Cancel only closes the dialog; no request is made and the list is untouched.
            builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                Log1.i(
                    "Myy EVaultActivityEWallet deleteEVaultcard ",
                    "no"
                )
                dialog.cancel()
            }

            val alertDialog = builder.create()
            alertDialog.show()

        } else {
            stopAnim()
            if(applicationContext!=null){
                Toasty.warning(applicationContext!!, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }

    }

    // ##################################################################################################
    // ###################################### BACK PRESS FUNCTION    ###################################
    // ##################################################################################################
    override fun onBackPressed() {
        // System back shares gotoBackpress with the toolbar back icon.
        gotoBackpress()
    }

    fun gotoBackpress() {
        // drawer_layoutBase comes from the base layout set in onCreate. An open drawer is closed
        // first, and back only leaves the screen when the drawer is already closed.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i("Myy EVaultActivityEWallet onBackPressed comesFrom = ", "$comesFrom")

            val sharedPreferences2 = getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)
            // The origin is read again from preferences rather than kept from onCreate, so it
            // reflects whatever value is stored at the moment back is pressed.
            val eVaultComeFrom = sharedPreferences2.getString("eVaultComeFrom", "")
            Log1.i("Myy ", "EVaultActivityEWallet comesback eVaultComeFrom = " + eVaultComeFrom)

            // Coming from MySeparateEcardHomeActivity just finishes with a swipe-left transition.
            // Coming from HomeActivity starts HomeActivity explicitly before finishing. Any other
            // value finishes with no custom transition.
            if (eVaultComeFrom == "MySeparateEcardHomeActivity") {
                Log1.i(
                    "Myy EVaultActivityEWallet  onBackPressed = ",
                    "only go back",
                )
                super.finish()
                // Animatoo sets the activity transition, which must be called right after finish
                // or startActivity to apply to that change.
                Animatoo.animateSwipeLeft(this)
            }
            else if(eVaultComeFrom == "HomeActivity"){
                Log1.i(
                    "Myy EVaultActivityEWallet  onBackPressed = ",
                    "go back HomeActivity",
                )

                startActivity(
                    Intent(
                        this,
                        HomeActivity::class.java
                    )
                )
                finish()
                Animatoo.animateSwipeLeft(this)
            }
            else {
                Log1.i("Myy EVaultActivityEWallet onBackPressed = ", "only go back")
                super.finish()

            }

        }
    }


}
