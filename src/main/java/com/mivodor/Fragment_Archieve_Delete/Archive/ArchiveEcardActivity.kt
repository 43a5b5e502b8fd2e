/*
 * Shows the signed-in user's archived gift cards inside the shared base layout, and lets the user
 * filter, view, copy, check the balance of, delete or unarchive each card. onCreate wires the
 * views and starts two POST requests to the same archive endpoint. getCategoryList fills the
 * parallel name and id lists behind the filter dialog, and getDataCardList parses the card array
 * into EgiftCardPojo objects and builds a new MyEcardAdapterArchive. selected_cat_id is shared
 * state: the dialog writes it and both requests send it as category_id. getCardNumberInfo writes
 * its split result into three fields, so callers must read them right after calling it, before the
 * next call resets them.
 */
package com.mivodor.Fragment_Archieve_Delete.Archive

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.CouponDisplayActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityArchieveEcardBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.utils.ConnectivityReceiver
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

/**
 * Registers itself in onResume as the connectivity receiver's listener, but its callback is empty.
 * Network state is handled only by the isNetworkConnected checks made before each request.
 */
class ArchiveEcardActivity : NewBaseActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Archive content layout, inflated in onCreate and placed inside the base layout's frame. It
     * is lateinit, so any method that touches it before onCreate runs throws.
     */
    lateinit var binding: ActivityArchieveEcardBinding
    /**
     * Assigned only when a 200 response yields at least one card.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Replaced by a new adapter on every successful non-empty load rather than updated in place.
     */
    private var mAdapter: MyEcardAdapterArchive? = null
    private var viewOfLayout: View? = null
    /**
     * Base layout set as the content view; its content_frameBase hosts binding.root, and
     * findViewById for the base ids resolves against it.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG = "Myy ArchiveEcardActivity "
    /**
     * Cleared and refilled on each 200 card response and handed to the adapter by reference. Its
     * size also decides which error view shows when the network is missing.
     */
    val my_ecard_list = ArrayList<EgiftCardPojo>()
    /**
     * Parallel to my_cat_id_list: the dialog maps a chosen index in one to the same index in the
     * other, so both are cleared and appended together. After a 200 response, index 0 is "All Gift
     * Cards".
     */
    val my_cat_list = arrayListOf<String>()
    /**
     * Category ids sent as category_id; index 0 is "" after a 200 response, matching the All
     * entry.
     */
    val my_cat_id_list = arrayListOf<String>()
    /**
     * Starts as "" and returns to "" when the All entry is picked; both requests send it
     * unchanged.
     */
    var selected_cat_id = ""

    /**
     * These three are written by getCardNumberInfo, which resets all of them to "" at its start.
     */
    var my_ecard_code = ""
    var my_ecard_no = ""
    var my_ecard_online_store_code = ""

    /**
     * Re-registers on every resume, so this activity is the listener whenever it is in the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        ConnectivityReceiver.connectivityReceiverListener = this
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout must be the content view before the archive layout is added to its
        // frame; otherwise content_frameBase is not found.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val contentActivity: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityArchieveEcardBinding.inflate(layoutInflater)
        contentActivity.addView(binding.root)

        val activity = this
        // The toolbar back button takes the same path as the system back key.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            activity.gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", "Archive", "Center",
            "Home", "WithoutDrawerAndBottom")

        super.accessBottomAndSideMenu("ArchiveEcardActivity")
        // Starts with the empty-state view hidden and no swipe indicator, before any response
        // arrives.
        binding.onlineSpecialErrorView2.visibility = View.INVISIBLE
        binding.archiveSwipeContainer.isRefreshing = false
        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = ${Singleton1.getInstance().getMY_SITEID()} is")

        // Builds the filter dialog from the lists as they are at click time. Categories that
        // arrive while the dialog is open appear only when it is reopened.
        binding.btnCategory.setOnClickListener {
            Log1.i(TAG, "binding.btnCategory setOnClickListener")
            val builder = CFAlertDialog.Builder(this)
            builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            builder.setTitle("Select Gift Card")

            // Snapshots both lists into arrays so the click lambda indexes the same pair the
            // dialog was built from.
            val itemMenuArr = my_cat_list.toTypedArray()
            val itemMenuArr_id = my_cat_id_list.toTypedArray()
            Log1.i(TAG, "binding.btnCategory itemMenuArr = " + itemMenuArr_id)

            // -1 preselects nothing. which is the tapped index. For example, with names ["All Gift
            // Cards","Shop"] and ids ["","12"], tapping index 1 sets the label to Shop, sends
            // category_id "12" and reloads the cards.
            builder.setSingleChoiceItems(itemMenuArr, -1, DialogInterface.OnClickListener { dialog, which ->
                val selectedMenu = itemMenuArr[which]
                binding.txtCategory.text = selectedMenu
                selected_cat_id= itemMenuArr_id[which]
                getDataCardList()
                dialog.dismiss()
            })
            builder.show()
        }

        // Both requests start together and may finish in either order. For that reason
        // getCategoryList's 200 branch hides the empty-state view only when cards are already
        // loaded.
        getCategoryList()

        getDataCardList()

        // Spaces are stripped from the site colour because Color.parseColor rejects them, so "#
        // 1A2B3C" becomes "#1A2B3C". An invalid colour string still throws
        // IllegalArgumentException here.
        binding.archiveSwipeContainer.setColorSchemeColors(
            Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")),
            resources.getColor(android.R.color.holo_green_light),  resources.getColor(android.R.color.holo_orange_light),  resources.getColor(android.R.color.holo_red_light))

        // Pull-to-refresh reloads only the cards; getDataCardList skips its own spinner while the
        // swipe indicator is showing.
        binding.archiveSwipeContainer.setOnRefreshListener {
            getDataCardList()
        }

        // Retry on the empty-state view leaves the archive: it opens EgiftCardActivity and
        // finishes this activity.
        binding.onlineSpecialErrorView2.setRetryListener {
            binding.onlineSpecialErrorView2.visibility= View.INVISIBLE
            activity.binding.archiveSwipeContainer.isRefreshing = false
            startActivity(Intent(activity, EgiftCardActivity::class.java))
            finish()
        }

        // Retry on the internet error view repeats both initial requests.
        binding.onlineInternetErrorView3.setRetryListener {
            binding.onlineInternetErrorView3.visibility= View.INVISIBLE
            getCategoryList()
            getDataCardList()
        }
    }

    @SuppressLint("ResourceAsColor")
    fun startAnim() {
        // Starts the progress view; stopAnim is its counterpart and is called at the start of each
        // response or error.
        binding.mycardProgress.start()
    }

    fun stopAnim() {
        binding.mycardProgress.stop()
    }

    /**
     * Loads the filter categories from the archive endpoint, using the "category" array of the
     * response. When offline it shows the internet error view and a toast and sends nothing.
     */
    fun getCategoryList() {
        if (Lifemark(applicationContext).isNetworkConnected) {
            startAnim()

            val API_URL: String = Singleton1.getInstance().getAPIBASEURL() + "/user/get_archiveecard"
            // user_id becomes "" when no id is stored; it stays null only if the preferences
            // object is null.
            val spUserInfo = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var user_id : String? =null
            if (spUserInfo != null) {
                user_id = spUserInfo.getString(getString(R.string.user_id), "")
            }

            val authUser = getString(R.string.api_auth_user)
            val authPass = getString(R.string.api_auth_pass)
            // Builds the Basic credential as "user:pass" from string resources. NO_WRAP keeps the
            // Base64 text on one line, because a line break would make the header invalid.
            val rawAuthHeader = "$authUser:$authPass"
            val authHeaderBytes =  rawAuthHeader.toByteArray(Charsets.UTF_8)
            val authHeader = Base64.encodeToString(authHeaderBytes, Base64.NO_WRAP)
            // OkHttp calls the authenticator after a 401. The first attempt goes without
            // Authorization. If the failed request already carried this exact header, returning
            // null stops the retries; otherwise the request is sent again once with the header.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $authHeader") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $authHeader")
                            .build()
                    }
                })
                .build()

            // This JSON object is only written to the log. The request itself carries the same
            // four values as body parameters.
            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("user_id",user_id)
            jsonObject.put("category_id",selected_cat_id)
            jsonObject.put("category_type","archive")
            Log1.i(TAG, "Archive getCategoryList API parameter :- $jsonObject Api URL :- $API_URL")

            val runApi = AndroidNetworking.post(API_URL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id",user_id)
                .addBodyParameter("category_id",selected_cat_id)
                .addBodyParameter("category_type","archive")
                .setTag("test")
                .build()

            runApi.getAsJSONObject(object : JSONObjectRequestListener {
                @SuppressLint("ResourceAsColor")
                override fun onResponse(response: JSONObject) {
                    stopAnim()
                    Log1.i(TAG, "getCategoryList API Full Responce :- $response")

                    // Status is compared as a string. Values other than "200" and "102" leave
                    // every view as it was. getString throws if the key is absent.
                    val status = response.getString("status")
                    if (status == "200") {
                        Log1.i(TAG, "getCategoryList API status 200")
                        binding.btnCategory.visibility= View.VISIBLE
                        // Hides the empty-state view only when cards are loaded, so it does not
                        // override an empty result that getDataCardList already displayed.
                        if (my_ecard_list.size > 0) {
                            binding.onlineSpecialErrorView2.visibility= View.INVISIBLE
                        }
                        binding.onlineInternetErrorView3.visibility= View.INVISIBLE
                        val jObject1: JSONArray = response.getJSONArray("category")
                        // Both lists are rebuilt from scratch so repeated calls do not pile up
                        // entries.
                        my_cat_id_list.clear()
                        my_cat_list.clear()

                        // The All entry with id "" goes first, so dialog index 0 clears the
                        // category filter.
                        my_cat_id_list.add("")
                        my_cat_list.add("All Gift Cards")

                        // Values carry over to the next entry when a key is missing
                        var ecard_id= ""
                        var ecard_name= ""
                        // Each array element appends exactly one name and one id, keeping the two
                        // lists the same length.
                        for ( i in 0 until  jObject1.length()){
                            val jObject = jObject1.getJSONObject(i)
                            if (jObject.has("ecard_id")) {
                                ecard_id = jObject.getString("ecard_id")
                            }
                            if (jObject.has("ecard_name")) {
                                ecard_name = jObject.getString("ecard_name")
                            }
                            my_cat_id_list.add(ecard_id)
                            my_cat_list.add(ecard_name)
                        }

                        Log1.i(TAG, "getCategoryList my_cat_id_list add in category = $my_cat_id_list")
                        Log1.i(TAG, "getCategoryList my_cat_list add in category = $my_cat_list")
                    } else if (response.getString("status") == "102") {
                        Log1.i(TAG, "getCategoryList API status 102")
                        binding.btnCategory.visibility= View.INVISIBLE
                        binding.onlineSpecialErrorView2.visibility= View.VISIBLE
                        binding.onlineInternetErrorView3.visibility= View.INVISIBLE
                    }
                }

                // On failure only the spinner stops; the category lists keep their previous
                // contents.
                override fun onError(error: ANError) {
                    stopAnim()
                    Log1.i(TAG, "getCategoryList API onError error = $error")
                }
            })
        } else {
            // Offline: no request is sent, and the existing category lists stay in place.
            binding.onlineInternetErrorView3.visibility= View.VISIBLE
            Toasty.warning(this@ArchiveEcardActivity, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Loads the archived cards for selected_cat_id, turns each element of "data" into an
     * EgiftCardPojo, and rebuilds the adapter. It handles the empty, 102, error and offline cases
     * by switching between the recycler and the two error views.
     */
    fun getDataCardList() {
        if (Lifemark(applicationContext).isNetworkConnected) {
            // While a pull-to-refresh is running, the swipe indicator already shows progress, so
            // the centre spinner is not started.
            if (!binding.archiveSwipeContainer.isRefreshing) {
                startAnim()
            }

            val API_URL: String = Singleton1.getInstance().getAPIBASEURL() + "/user/get_archiveecard"
            val spUserInfo = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var user_id : String? =null
            if (spUserInfo != null) {
                user_id = spUserInfo.getString(getString(R.string.user_id), "")
            }

            val authUser = getString(R.string.api_auth_user)
            val authPass = getString(R.string.api_auth_pass)
            val rawAuthHeader = "$authUser:$authPass"
            val authHeaderBytes =  rawAuthHeader.toByteArray(Charsets.UTF_8)
            val authHeader = Base64.encodeToString(authHeaderBytes, Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $authHeader") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $authHeader")
                            .build()
                    }
                })
                .build()

            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("user_id",user_id)
            jsonObject.put("category_id",selected_cat_id)
            jsonObject.put("category_type","archive")
            Log1.i(TAG, "" + " ArchieveEcardFragment API parameter :- $jsonObject Api URL :- $API_URL")

            val runApi = AndroidNetworking.post(API_URL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id",user_id)
                .addBodyParameter("category_id",selected_cat_id)
                .addBodyParameter("category_type","archive")
                .setTag("test")
                .build()

            runApi.getAsJSONObject(object : JSONObjectRequestListener {
                @SuppressLint("ResourceAsColor")
                override fun onResponse(response: JSONObject) {
                    // Both progress indicators are cleared at the start of any response, before
                    // the status is checked.
                    stopAnim()
                    binding.archiveSwipeContainer.isRefreshing = false
                    Log1.i(TAG, "get_archiveecard API Full Responce :- $response")
                    // Any JSONException during parsing, such as a missing status or data key, is
                    // caught and logged. The views then stay as they were, apart from the stopped
                    // indicators.
                    try {
                        if (response.getString("status") == "200") {

                            binding.onlineSpecialErrorView2.visibility= View.INVISIBLE
                            binding.onlineInternetErrorView3.visibility= View.INVISIBLE
                            binding.archiveSwipeContainer.isRefreshing = false
                            // The list is cleared before parsing so a refresh replaces the cards
                            // instead of appending to them.
                            my_ecard_list.clear()
                            val jObject1: JSONArray = response.getJSONArray("data")

                            // Values carry over to the next entry when a key is missing
                            var ecard_id = ""
                            var ecard_balancelink = ""
                            var ecardpdflink = ""
                            var ecard_cat = ""
                            var ecard_name = ""
                            var ecard_seourl = ""
                            var order_id = ""
                            var itemid = ""
                            var itemtype = ""
                            var itemlink = ""
                            var ecard_price = ""
                            var ecard_value = ""
                            var ecard_date = ""
                            var ecard_txnid = ""
                            var ecard_image = ""
                            var ecard_AcceptValuesAs = ""
                            var ecard_AmountUse = ""
                            var conform_msg = ""
                            var ecard_more_msg = ""
                            var ecard_onlineurl = ""
                            var issuancedate = ""
                            var date = ""
                            // Like ecard_value, ecard_date, ecard_txnid, ecard_AcceptValuesAs,
                            // ecard_AmountUse, conform_msg, ecard_onlineurl and ecard_type, this
                            // is never read from the JSON, so it reaches every card as "".
                            var expirydate = ""
                            var ecard_type = ""
                            // Nullable. The click handler applies !! to it, and it becomes the
                            // itemid sent when deleting or unarchiving.
                            var id: String? = ""
                            var ecard_barcodetype = ""
                            var ecard_note = ""

                            for ( i in 0 until  jObject1.length()){
                                val jObject = jObject1.getJSONObject(i)

                                if (jObject.has("itemid")) {
                                    itemid = jObject.getString("itemid")
                                }

                                if (jObject.has("ecard_cat")) {
                                    ecard_cat = jObject.getString("ecard_cat")
                                }

                                if (jObject.has("ecard_balancelink")) {
                                    ecard_balancelink = jObject.getString("ecard_balancelink")
                                }

                                if (jObject.has("ecardpdflink")) {
                                    ecardpdflink = jObject.getString("ecardpdflink")
                                }

                                if (jObject.has("ecard_id")) {
                                    ecard_id = jObject.getString("ecard_id")
                                }

                                if (jObject.has("id")) {
                                    id = jObject.getString("id")
                                    Log1.i(TAG, "id = $id")
                                }

                                if (jObject.has("ecard_name")) {
                                    ecard_name = jObject.getString("ecard_name")
                                }

                                if (jObject.has("ecard_seourl")) {
                                    ecard_seourl = jObject.getString("ecard_seourl")
                                }

                                if (jObject.has("itemtype")) {
                                    itemtype = jObject.getString("itemtype")
                                }

                                if (jObject.has("itemlink")) {
                                    itemlink = jObject.getString("itemlink")
                                }

                                if (jObject.has("ecard_barcodetype")) {
                                    ecard_barcodetype = jObject.getString("ecard_barcodetype")
                                }

                                if (jObject.has("ecard_note")) {
                                    ecard_note = jObject.getString("ecard_note")
                                }

                                if (jObject.has("issuancedate")) {
                                    issuancedate = jObject.getString("issuancedate")
                                }

                                if (jObject.has("date")) {
                                    date = jObject.getString("date")
                                }

                                if (jObject.has("order_id")) {
                                    order_id = jObject.getString("order_id")
                                }

                                // The JSON key cat_emailcontent is stored as the card's extra
                                // message.
                                if (jObject.has("cat_emailcontent")) {
                                    ecard_more_msg = jObject.getString("cat_emailcontent")
                                }

                                if (jObject.has("orderitem_ecardfullprice")) {
                                    ecard_price = jObject.getString("orderitem_ecardfullprice")
                                }

                                // A "$" not followed by a name is literal in a Kotlin template, so
                                // price "25" and name "Gift" give "$25 Gift".
                                ecard_name = "$$ecard_price $ecard_name"

                                if (jObject.has("ecard_image")) {
                                    ecard_image = jObject.getString("ecard_image")
                                }

                                // Runs before the pojo is built so that my_ecard_code, my_ecard_no
                                // and my_ecard_online_store_code hold the split of this element's
                                // itemlink.
                                getCardNumberInfo(itemlink)
                                val obj = EgiftCardPojo(
                                    ecard_id,
                                    ecard_name,
                                    ecard_seourl,
                                    ecard_more_msg,
                                    ecard_image,
                                    ecard_type,
                                    ecard_price,
                                    ecard_value,
                                    my_ecard_code,
                                    ecard_date,
                                    my_ecard_no,
                                    ecard_txnid,
                                    ecard_AcceptValuesAs,
                                    ecard_AmountUse,
                                    conform_msg,
                                    "",
                                    ecard_onlineurl,
                                    "",
                                    my_ecard_online_store_code
                                )
                                // Extra fields are set after construction; the adapter and the
                                // click handler read them back from the pojo.
                                obj.my_ecard_id = ecard_id
                                obj.my_ecard_order_id = order_id
                                obj.my_ecard_item_id = itemid
                                obj.my_ecard_item_link = itemlink
                                obj.my_ecard_item_type = itemtype
                                obj.my_ecard_pdf_link = ecardpdflink
                                obj.my_ecard_issuance_date = issuancedate
                                obj.my_ecard_date = date
                                obj.my_ecard_expirydate = expirydate
                                obj.my_ecard_check_balance = ecard_balancelink
                                obj.id = id
                                obj.my_ecard_barcodetype = ecard_barcodetype
                                obj.my_ecard_note = ecard_note
                                obj.ecard_type = ecard_type
                                my_ecard_list.add(obj)
                            }

                            Log1.i(TAG, "my_ecard_list.size " + my_ecard_list.size + " ")
                            // An empty array shows the empty-state view and returns before any
                            // adapter is created.
                            if (my_ecard_list.size == 0) {
                                binding.archiveRecycler.visibility= View.INVISIBLE
                                binding.onlineSpecialErrorView2.visibility= View.VISIBLE
                                return
                            }

                            try {
                                binding.archiveRecycler.visibility= View.VISIBLE
                                binding.onlineSpecialErrorView2.visibility= View.INVISIBLE
                                // Sets a flag on the shared Singleton1 instance before the adapter
                                // is built.
                                Singleton1.getInstance().archive_cell_flg = "archivelist"
                                val activity = this@ArchiveEcardActivity
                                recyclerView = findViewById<View>(R.id.archive_recycler) as RecyclerView
                                recyclerView.setItemAnimator(DefaultItemAnimator())
                                // Dispatches on the name the adapter passes for the tapped view.
                                // Any name not matched below falls through to opening the card.
                                mAdapter = MyEcardAdapterArchive(this@ArchiveEcardActivity, my_ecard_list, MyEcardAdapterArchive.OnItemClickListener { ecard, position, objectName, myview -> if (objectName == "btn_delete") {
                                    val stritemid= ecard.id
                                    val name = ecard.ecard_name
                                    // !! throws if the card's id or name is null, so both must be
                                    // present for delete to work.
                                    archiveBtnClick(stritemid!!, name!!)
                                    // Clears the not-touchable window flag so the window receives
                                    // touches again.
                                    onTouch()
                                }else if (objectName == "btn_unarchive1") {
                                    val stritemid= ecard.id
                                    val name = ecard.ecard_name
                                    unArchiveBtnClick(stritemid!!, name!!)
                                } else if (objectName == "copy_number_layout") {
                                    // Copies ecard_sku first. For ecard_id "3" a second copy
                                    // replaces it: whitespace is removed and the first 13
                                    // characters are dropped. For example, "1234 5678 9012 3456
                                    // 7890" gives "4567890". Shorter values make substring throw.
                                    copy_barcode_number(ecard.ecard_sku)
                                    if(ecard.ecard_id!= null && ecard.ecard_id!= "" && ecard.ecard_id== "3" ){
                                        val strNum= ecard.ecard_sku
                                        val checkbalancenumber= strNum.filterNot { it.isWhitespace() }.substring(13)
                                        Log1.i(TAG, "checkbalancenumber for coles ecard for copy = $checkbalancenumber")
                                        copy_barcode_number(checkbalancenumber)
                                    }
                                }
                                else if (objectName == "btn_chk_balance1") {
                                    // Both balance buttons open the balance link in the web view;
                                    // only this one also passes an empty comes_from extra.
                                    val myIntent = Intent(activity, WebviewActivity::class.java)
                                    myIntent.putExtra("item_link", ecard.my_ecard_check_balance)
                                    myIntent.putExtra("item_html", "")
                                    myIntent.putExtra("item_name", "Check Balance")
                                    myIntent.putExtra("comes_from", "")
                                    activity.startActivity(myIntent)
                                } else if (objectName == "btn_chk_balance") {
                                    val myIntent = Intent(activity, WebviewActivity::class.java)
                                    myIntent.putExtra("item_link", ecard.my_ecard_check_balance)
                                    myIntent.putExtra("item_html", "")
                                    myIntent.putExtra("item_name", "Check Balance")
                                    activity.startActivity(myIntent)
                                }
                                else {
                                    // Item type "0" opens the item link in the web view. Any other
                                    // type splits the link and shows the card details.
                                    if (ecard.my_ecard_item_type.equals("0")) {
                                        download_btn_click(ecard.my_ecard_item_link, ecard.ecard_name)
                                    } else {
                                        // Splits the link again because the fields still hold the
                                        // split of the last card parsed in the loop, not of this
                                        // card.
                                        getCardNumberInfo(ecard.my_ecard_item_link)
                                        // Argument order matters: my_ecard_no goes in as tmpPin
                                        // and my_ecard_code as tmpNo.
                                        display_coupon(
                                            my_ecard_no,
                                            my_ecard_code,
                                            my_ecard_online_store_code,
                                            ecard.ecard_price,
                                            ecard.ecard_image,
                                            ecard.ecard_name,
                                            ecard.my_ecard_check_balance,
                                            ecard.my_ecard_barcodetype,
                                            ecard.my_ecard_note,
                                            ecard.my_ecard_date,
                                            ecard.ecard_id)
                                    }
                                } })

                                // A new adapter and a new layout manager are attached on every
                                // successful load.
                                recyclerView.setAdapter(mAdapter)
                                recyclerView.setLayoutManager(LinearLayoutManager(this@ArchiveEcardActivity))
                            } catch (e: Exception) {
                                // Failures while attaching the recycler are logged only; the
                                // recycler is already visible by this point.
                                Log1.i(TAG, "Error scrolling and rv attached")
                            }

                        } else if (response.getString("status") == "102") {
                            // 102 hides the list, shows the empty-state view and collapses
                            // tblLayout by setting its height to 0.
                            binding.onlineSpecialErrorView2.visibility= View.VISIBLE
                            binding.onlineInternetErrorView3.visibility= View.INVISIBLE
                            binding.archiveRecycler.visibility= View.INVISIBLE
                            var params: ViewGroup.LayoutParams = binding.tblLayout.layoutParams
                            params.height = 0
                            binding.tblLayout.setLayoutParams(params)
                            return
                        }
                    } catch (e: Exception) {
                        Log1.i(TAG, "Error in catch = $e")
                    }
                }

                // On failure the list is hidden and the internet error view is shown, whatever
                // cards were loaded before.
                override fun onError(error: ANError) {
                    stopAnim()
                    binding.archiveSwipeContainer.isRefreshing = false
                    binding.archiveRecycler.visibility= View.INVISIBLE
                    binding.onlineInternetErrorView3.visibility= View.VISIBLE
                    Log1.i(TAG, "API onError :- " + error)
                }
            })
        } else {
            // Offline: the internet error view appears only if no cards were loaded yet, but the
            // recycler is hidden in every case.
            if (my_ecard_list.size == 0 ) {
                binding.onlineInternetErrorView3.visibility= View.VISIBLE
            }
            binding.archiveRecycler.visibility= View.INVISIBLE
            stopAnim()
            binding.archiveSwipeContainer.isRefreshing = false
            Toasty.warning(this@ArchiveEcardActivity, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Opens CouponDisplayActivity with the split card numbers and details as extras, all under
     * "item_" keys with push_view "ecardpage".
     */
    fun display_coupon(
        tmpPin: String,
        tmpNo: String,
        tmpNo2: String,
        tmpPrice: String,
        tmpImage: String,
        tmpName: String,
        tmpChkBlnc: String,
        tmpBarcodeType: String,
        tmpEcardnote: String,
        tmpInsurancedate: String,
        tmpEcardId: String
    ) {
        val intent = Intent(this, CouponDisplayActivity::class.java)
        intent.putExtra("push_view", "ecardpage")
        intent.putExtra("item_pin", tmpPin)
        intent.putExtra("item_no", tmpNo)
        intent.putExtra("item_no2", tmpNo2)
        intent.putExtra("item_price", tmpPrice)
        intent.putExtra("item_image", tmpImage)
        intent.putExtra("item_name", tmpName)
        intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote", tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
        intent.putExtra("item_tmpEcardId", tmpEcardId)
        intent.putExtra("item_check_balance", tmpChkBlnc)
        startActivity(intent)
    }

    fun copy_barcode_number(strcode: String) {
        // Replaces the primary clip with the given text labelled "CouponCode" and confirms with a
        // toast.
        val clipboardManager: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText("CouponCode", strcode)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this,
            "Gift Card number copied",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Asks for confirmation and then posts archivetype "delete" for the item id. When offline it
     * stops the spinner and shows a toast without opening the dialog.
     */
    fun archiveBtnClick(stritemid: String, ecardName :String) {
        Log1.i(TAG, "archiveBtnClick stritemid = $stritemid, ecardName = $ecardName")
        if(Lifemark(applicationContext).isNetworkConnected){
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure delete $ecardName ?")
            val activity = this
            builder.setPositiveButton("Delete", DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "yes")

                // The request is built only after the user confirms, inside the positive button
                // handler.
                val API_URL: String = Singleton1.getInstance().getAPIBASEURL() + "/user/update_archiveecard"
                val spUserInfo = activity.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                var user_id : String? =null
                if (spUserInfo != null) {
                    user_id = spUserInfo.getString(getString(R.string.user_id), "")
                }

                val authUser = getString(R.string.api_auth_user)
                val authPass = getString(R.string.api_auth_pass)
                val rawAuthHeader = "$authUser:$authPass"
                val authHeaderBytes =  rawAuthHeader.toByteArray(Charsets.UTF_8)
                val authHeader = Base64.encodeToString(authHeaderBytes, Base64.NO_WRAP)
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $authHeader") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authHeader")
                                .build()
                        }
                    })
                    .build()

                // Only site_id, itemid and archivetype go in the request body.
                val runApi = AndroidNetworking.post(API_URL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("itemid",stritemid)
                    .addBodyParameter("archivetype","delete")
                    .setTag("test")
                    .build()
                runApi.getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "coupon favorite API Full Responce :- $response")
                        // On 200 both lists reload so the removed card and any emptied category
                        // disappear. On any other status only the categories reload.
                        if (response.getString("status") == "200") {
                            showMessage("Gift Card delete successfully from archive.")
                            getDataCardList()
                            getCategoryList()
                        } else {
                            getCategoryList()
                        }
                    }

                    // On failure it only logs; the dialog is already closed and the list is
                    // unchanged.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "update_archiveecard API onError :- $error")
                    }
                })
                // The dialog closes right away, without waiting for the request to finish.
                dialog.cancel()
            })
            builder.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which -> Log1.i(TAG, "no")
                dialog.cancel()
            })
            builder.show()
        }else{
            stopAnim()
            Toasty.warning(this@ArchiveEcardActivity, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Same flow as archiveBtnClick, with archivetype "unarchive" and its own wording and logs.
     */
    fun unArchiveBtnClick(stritemid: String, ecardName :String) {
        Log1.i(TAG, "unArchiveBtnClick stritemid = $stritemid, ecardName = $ecardName")
        if(Lifemark(applicationContext).isNetworkConnected){
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure unarchive $ecardName ?")
            val activity = this
            builder.setPositiveButton("Unarchive", DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "unArchiveBtnClick yes")

                val API_URL: String = Singleton1.getInstance().getAPIBASEURL() + "/user/update_archiveecard"
                val spUserInfo = activity.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                var user_id : String? =null
                if (spUserInfo != null) {
                    user_id = spUserInfo.getString(getString(R.string.user_id), "")
                }

                val authUser = getString(R.string.api_auth_user)
                val authPass = getString(R.string.api_auth_pass)
                val rawAuthHeader = "$authUser:$authPass"
                val authHeaderBytes =  rawAuthHeader.toByteArray(Charsets.UTF_8)
                val authHeader = Base64.encodeToString(authHeaderBytes, Base64.NO_WRAP)
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $authHeader") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $authHeader")
                                .build()
                        }
                    })
                    .build()

                // Built for the log only; the body parameters below carry the same values.
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("itemid",stritemid)
                jsonObject.put("archivetype","unarchive")
                Log1.i(TAG, "unArchiveBtnClick :- $jsonObject Api URL :- $API_URL")


                val runApi = AndroidNetworking.post(API_URL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("itemid",stritemid)
                    .addBodyParameter("archivetype","unarchive")
                    .setTag("test")
                    .build()
                runApi.getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "unArchiveBtnClick coupon favorite API Full Responce :- $response")
                        if (response.getString("status") == "200") {
                            // The message starts with the GiftCard111 string resource.
                            showMessage(getString(R.string.GiftCard111) + " unarchived successfully from archive.")
                            getDataCardList()
                            getCategoryList()
                        } else {
                            getCategoryList()
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "unArchiveBtnClick API onError :- $error")
                    }
                })
                dialog.cancel()
            })
            builder.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which -> Log1.i(TAG, "unArchiveBtnClick no")
                dialog.cancel()
            })
            builder.show()
        }else{
            stopAnim()
            Toasty.warning(this@ArchiveEcardActivity, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    fun showMessage(tmpstr: String) {
        // Success toast used after a delete or unarchive returns 200.
        Toasty.success(this, tmpstr, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Opens the given link in WebviewActivity with an empty name and no HTML.
     */
    fun download_btn_click(tmpHtml: String, tmpName: String) {
        val myIntent = Intent(this, WebviewActivity::class.java)
        myIntent.putExtra("item_link", tmpHtml)
        myIntent.putExtra("item_html", "")
        myIntent.putExtra("item_name", "")
        this.startActivity(myIntent)
    }

    /**
     * Private helper that makes the internet error view visible in both branches; only the
     * disconnected branch also hides the empty-state view.
     */
    private fun showNetworkMessage(isConnected: Boolean) {
        if (!isConnected) {
            Log1.i(TAG, "showNetworkMessage not connected")
            binding.onlineInternetErrorView3.visibility= View.VISIBLE
            binding.onlineSpecialErrorView2.visibility= View.INVISIBLE
        } else {
            Log1.i(TAG, "showNetworkMessage connected")
            binding.onlineInternetErrorView3.visibility= View.VISIBLE
        }
    }

    /**
     * Splits a "|" separated item link into card code, PIN and online store code, writing the
     * results into the three fields. Parts longer than 6 characters count as codes. For example,
     * "1234567890|1234|ST1" gives code "1234567890", PIN "1234" and store code "ST1".
     */
    fun getCardNumberInfo(my_ecard_item_link: String) {
        my_ecard_code = ""
        my_ecard_no = ""
        my_ecard_online_store_code = ""
        // The strings "0" and "null" mean no numbers, so all three fields stay "". An empty link
        // splits into one empty part, which ends up as an empty PIN.
        if (my_ecard_item_link != "0" && my_ecard_item_link != "null"
        ) {
            if (my_ecard_item_link.contains("|")) {
            }
            // Each part is trimmed, so "ABCDEFGH | 1234" yields "ABCDEFGH" and "1234".
            val lstValues: List<String> = my_ecard_item_link.split("|").map { it.trim() }
            for (value in lstValues) {
                Log1.i("Values","value=$value")
            }
            Log1.i(TAG, "lstValues Values2 value=$lstValues")
            Log1.i(TAG, "lstValues Values2 size=" + lstValues.size)
            Log1.i(TAG, "cardnumbersize = " + my_ecard_item_link.split("|").toTypedArray().size)

            // Parts are sorted into card code, PIN and online store code by position and length
            if (lstValues != null && lstValues.size > 0) {
                var ii = 0
                // With three or more parts, the first two fill the code and PIN by length, and the
                // first leftover part fills whichever of code or store code is still empty. Parts
                // after that are ignored.
                if (lstValues.size > 2) {
                    for (part in lstValues) {
                        if (ii == 0) {
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else if (ii == 1) {
                            // A second long part becomes the code only if the first part did not
                            // take it. Otherwise it fills an empty PIN, or else overwrites the
                            // code.
                            if (part.length > 6 && my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (my_ecard_no == "") {
                                my_ecard_no = part
                            } else {
                                my_ecard_code = part
                            }
                        } else {
                            if (my_ecard_code == "" && part.length > 6) {
                                my_ecard_code = part
                            } else if (my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (my_ecard_online_store_code == ""){
                                my_ecard_online_store_code = part
                            }
                        }
                        Log1.i(TAG, "part = $part")
                        ii += 1
                    }
                } else {
                    my_ecard_no = ""
                    for (part in lstValues) {
                        if (ii == 0) {
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else if (ii == 1) {
                            if (part.length > 6 && my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (part.length > 6 && my_ecard_code !== "") {
                                my_ecard_online_store_code = part
                            } else {
                                my_ecard_no = part
                            }
                        }
                        Log1.i(TAG, "part = $part")
                        ii += 1
                    }
                }
                Log1.i(TAG, "my_ecard_code card1 = $my_ecard_code")
                Log1.i(TAG, "my_ecard_online_store_code card2 = $my_ecard_online_store_code")
                Log1.i(TAG, "my_ecard_no pinno = $my_ecard_no")
            } else {
                Log1.i(TAG, " cardnumbersize= null or empty")
            }
        }
    }

    fun disableTouch() {
        // Makes the window ignore touches until onTouch clears the same flag.
        this.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun onTouch() {
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * System back follows the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
    }

    fun gotoBackpress() {
        // Back first closes an open side drawer. Otherwise it opens HomeActivity with a swipe
        // animation and finishes this activity.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            Log1.i(TAG, "inside = onBackPressed")
            val myIntent = Intent(this, HomeActivity::class.java)
            startActivity(myIntent)
            Animatoo.animateSwipeLeft(this@ArchiveEcardActivity)
            finish()
        }
    }
}
