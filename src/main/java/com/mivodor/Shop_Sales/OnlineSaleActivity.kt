/*
 * Shows a paged, searchable list of online shop sales inside the shared base layout, fetched by
 * POST from the site's API and drawn by an OnlineSalesAdapterOuter. The filter radios, category
 * picker, letter picker, search field, swipe refresh and error-view retry all lead into
 * getOnlineSpecialData, which reloads page 0 and builds a new adapter; scrolling to the last row
 * calls loadMore, which appends the next page. Shared fields tie these paths together: pageList
 * counts pages, isLoading stops page loads from overlapping, atoz marks a letter pick and pauses
 * paging, str_txt carries the picked letter into exactly one request, and selected_cat_id holds
 * the picked category. getCategory refills the category lists kept in Singleton1, and the category
 * picker reads those lists.
 */
package com.mivodor.Shop_Sales

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.content.Intent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityOnlineSaleBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

/**
 * onCreate calls the NewBaseActivity helpers only after the base layout has been set as the
 * content view and this screen's layout has been added into it, so the views those helpers look up
 * by id are already in the tree.
 */
class OnlineSaleActivity : NewBaseActivity() {
    /**
     * Its root is the activity's content view, so findViewById lookups for the base ids (content
     * frame, back button, drawer) resolve inside it.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    lateinit var binding: ActivityOnlineSaleBinding

    val TAG = "Myy OnlineSaleActivity "
    /**
     * Null until the first fresh load that returns rows, and replaced by a new adapter on every
     * such load, so each use is guarded by a null check.
     */
    private var mAdapter: OnlineSalesAdapterOuter? = null
    /**
     * Set true right after a bottom-of-list scroll starts loadMore, and cleared by any page or
     * fresh-load response or error; while it is true the scroll listener starts no further page.
     */
    var isLoading = false
    /**
     * Page number sent by loadMore; the scroll listener increments it before each loadMore, and
     * each fresh load resets it to 0. After a fresh load, for example, the first scroll to the
     * bottom asks for page 1 and the next for page 2.
     */
    var pageList = 0
    /**
     * True after a letter is picked. While it is true, emptying the search field does not reload
     * and the scroll listener does not page. Picking "All", picking a category, the search action,
     * or loadMore using up the letter sets it back to false.
     */
    var atoz = false
    /**
     * Handed to each new adapter. Fresh loads clear and refill it, loadMore appends to it, and
     * both then notify the adapter; its size also decides whether the error view shows.
     */
    val online_sales_list= ArrayList<OnlineSales>()
    /**
     * Rebuilt by filter with the rows whose shop title matches the search string.
     */
    val online_sales_search_list= ArrayList<OnlineSales>()
    /**
     * Category id chosen in the picker, starting at "0", the id the picker lists beside "All". It
     * is sent when the intent gives no category id, or gives both a category id and an affiliate
     * id.
     */
    var selected_cat_id = "0"
    /**
     * Either "store" or "keyword"; it decides which body key carries the search text.
     */
    var selected_filter_option = "store"
    /**
     * Built while the activity is being created, so it posts to that thread's looper; it is used
     * only to post the offline retry of loadMore.
     */
    var handler: Handler = Handler()
    /**
     * The most recently posted offline retry, kept so onDestroy can remove it.
     */
    var my_runnable: Runnable? = null
    /**
     * Assigned only by a fresh load that returns rows. loadMore's response reads it, and loadMore
     * is reached only from the scroll listener attached after that assignment or from its own
     * retry.
     */
    private lateinit var recyclerView: RecyclerView
    private var viewAdapter: RecyclerView.Adapter<*>? = null
    private var viewManager: RecyclerView.LayoutManager? = null
    private var viewOfLayout: View? = null

    var array:Array<String> = arrayOf(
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
            "Bangkok")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base shell is inflated and set first; this screen's layout is then added into its
        // content frame so both share one view tree.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        var mainView = ActivityOnlineSaleBinding.inflate(layoutInflater)
        binding= mainView
        findViewById<FrameLayout>(R.id.content_frameBase).addView(binding.root)

        // The base back button takes the same path as the system back key.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon",getString(R.string.Sales111),"Center","Home","WithDrawerAndBottom")
        super.accessBottomAndSideMenu("OnlineSaleActivity")

        // Keeps the keyboard closed when the screen opens, even though the search field can take
        // focus.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Colors come from a singleton string with spaces stripped before Color.parseColor, which
        // throws IllegalArgumentException on a string it cannot parse; for example "#1A 2B 3C"
        // becomes "#1A2B3C".
        binding.onlinesaleloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        binding.btnCategory.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnSearchOnlineSales.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.onlineSpecialErrorView.visibility = View.INVISIBLE

        // The loader shows at once; every later response, error or offline branch stops it.
        binding.onlinesaleloading.start()
        binding.onlineSaleSwipeContainer.isRefreshing = false
        // Checked so the radio group matches the starting value of selected_filter_option.
        findViewById<RadioButton>(R.id.radioStore).isChecked=true

        Log1.i(
                TAG,
                "onCreateView NEW_SITE_ID from singleton = " + Singleton1.getInstance().getMY_SITEID() + " is"
        )

        // Switching the filter reloads page 0 and sends the current search text under the key for
        // the new option.
        binding.radioStore.setOnClickListener {
            selected_filter_option = "store"
            getOnlineSpecialData()
        }

        binding.radioKeyword.setOnClickListener {
            selected_filter_option = "keyword"
            getOnlineSpecialData()
        }

        binding.onlineSaleSwipeContainer.setColorSchemeColors(
                Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")),
                resources.getColor(android.R.color.holo_green_light),
                resources.getColor(android.R.color.holo_orange_light),
                resources.getColor(android.R.color.holo_red_light)
        )

        // During a swipe isRefreshing is already true, so getOnlineSpecialData skips the loader
        // and the swipe spinner alone shows progress until the response clears it.
        binding.onlineSaleSwipeContainer.setOnRefreshListener {
            getOnlineSpecialData()
        }

        // Only the search action reloads, but the lambda returns true for every action, so every
        // editor action counts as handled here. atoz is cleared after the request is started, so a
        // typed search ends letter mode.
        binding.txtSearchOnlineSales.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getOnlineSpecialData()
                atoz = false
            }
            true
        }

        binding.txtSearchOnlineSales.addTextChangedListener(object: TextWatcher {
            // Emptying the field reloads with no search text. The letter picker sets atoz before
            // it empties the field, so that setText("") does not start a load alongside the
            // picker's own.
            override fun afterTextChanged(s: Editable?) {
                Log1.i(TAG, "category afterTextChanged :- " + binding.txtSearchOnlineSales.text)
                if(binding.txtSearchOnlineSales.text.toString()=="" && atoz==false){
                    getOnlineSpecialData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The two singleton lists filled by getCategory run in parallel, so the index `which`
        // picks a label and an id at the same position. With ["All","Shoes"] and ["0","12"],
        // picking index 1 shows "Shoes" and sets selected_cat_id to "12".
        binding.btnCategory.setOnClickListener {
            println("viewOfLayout binding.btnCategory setOnClickListener")

            var builder = CFAlertDialog.Builder(this)

            builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            builder.setTitle("Select Category!")
            var category_list = Singleton1.getInstance().category_list
            var category_list_id = Singleton1.getInstance().category_list_id

            // Copying both lists into arrays of their own size keeps labels and ids in the same
            // order for the click handler.
            var itemMenuArrId = arrayOfNulls<String>( category_list_id.size )
            category_list_id.toArray(itemMenuArrId)

            val itemMenuArr = arrayOfNulls<String>( category_list.size )
            category_list.toArray(itemMenuArr)
            println("itemMenuArr :- $itemMenuArr")
            // -1 opens the list with no row preselected.
            builder.setSingleChoiceItems(itemMenuArr, -1  ) { dialog, which ->
                var categorySelectedText = itemMenuArr[which].toString()
                binding.btnCategory.text = categorySelectedText
                // Only the "All" label gets the marker. Html.fromHtml turns the character entity
                // into its character, and toString drops any spans.
                if(categorySelectedText.equals("All")){
                    // "All" gets a down-arrow marker appended
                    var preparedString = categorySelectedText + "\t\t&#x25BC;"
                    var dropdownIndecator = Html.fromHtml(preparedString)
                    binding.btnCategory.text = dropdownIndecator.toString()
                }
                // The id is stored before the reload so that request already carries it.
                selected_cat_id = itemMenuArrId[which].toString()
                getOnlineSpecialData()
                atoz = false
                dialog.dismiss()
            }
            builder.show()
        }


        // Reloads page 0 with whatever text is in the field and the current filter key.
        binding.imgSearchOnlineSales.setOnClickListener {
            getOnlineSpecialData()
        }
        // The letter picker, placed at the top end of the screen. A letter goes through str_txt
        // into the next request only; "All" leaves letter mode. The whole block is wrapped so a
        // failure while building or placing the dialog is only logged.
        binding.btnSearchOnlineSales.setOnClickListener {
            try {
                var builder = CFAlertDialog.Builder(this)
                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                builder.setOuterMargin(0)
                builder.setTextGravity(Gravity.END)
                builder.setSingleChoiceItems(searchItemArr, -1) { dialog, which ->
                    atoz = true
                    str_txt = searchItemArr[which].toString()
                    Log1.i(TAG, "btn_search selected character = $str_txt")
                    if(str_txt.equals("All")){
                        str_txt = ""
                        atoz = false
                    }
                    binding.txtSearchOnlineSales.setText("")
                    getOnlineSpecialData()
                    dialog.dismiss()
                }
                // create() is used rather than show() so the window gravity can be set first; the
                // size and offset are applied after show.
                var d= builder.create()
                d?.window?.setGravity(Gravity.TOP or Gravity.END)
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(d?.window?.getAttributes())
                val displayMetrics = resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                // Works out to about 300 pixels whatever the screen width: with 1080, 300/1080*100
                // ≈ 27.78, times 1080 ≈ 30000, divided by 100 ≈ 300; float rounding can give 299.
                lp.width = (300f/width*100*width/100).toInt()
                // Raw pixels, not dp: on a 2400-pixel-tall screen the list is 1950 pixels tall and
                // starts 270 pixels from the top.
                lp.height = height - 450
                lp.y = 270
                d?.show()
                d?.window?.setAttributes(lp)
                d?.window?.setBackgroundDrawableResource(android.R.color.transparent);
            }catch(e:Exception){
                Log1.i(TAG, "Error = in btn_search setOnClickListener = $e")
            }
        }


        // First load, using the intent extras and the starting category "0".
        getOnlineSpecialData()

        // Retry hides the error view and asks for categories and data again; both requests are
        // asynchronous, so their responses can arrive in either order.
        binding.onlineSpecialErrorView.setRetryListener {
            binding.onlineSpecialErrorView.setVisibility(View.INVISIBLE)
            binding.onlineSaleSwipeContainer.isRefreshing = false
           getCategory()
            getOnlineSpecialData()
        }

    }

    /**
     * Asks for the category list with page 0, category "0" and an empty title, and on success
     * rebuilds the Singleton1 label and id lists with "All"/"0" first, followed by one entry per
     * row. Offline it shows a warning and sends nothing; an error is only logged and leaves both
     * lists as they were.
     */
    fun getCategory(){
        Log1.i(
                TAG,
                "getCategory called"
        )
        if (Lifemark((applicationContext)).isNetworkConnected()) {
            val url = Singleton1.getInstance().getAPIBASEURL()+"/onlineshop/get_category"
            // The logged-in user id from the login preferences; it is "" when none is stored.
            val sharedPref = this@OnlineSaleActivity.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var emailid = sharedPref?.getString(getString(R.string.user_id), "")

            // Basic credential "user:pass" built from string resources; NO_WRAP keeps a line break
            // out of the header value.
            val encoding = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            // OkHttp calls the authenticator only after a 401 challenge. It retries once with the
            // Basic header; if the request already carried that same header it returns null, so a
            // refused credential ends in the 401 instead of a retry loop. loadMore and
            // getOnlineSpecialData build the same client.
            val client: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $encoding") return null
                            return response.request.newBuilder().header("Authorization", "Basic $encoding").build()
                        }
                    })
                    .build()

            // The values go as form body parameters. Every request in this class uses the tag
            // "test", so cancelling by that tag would reach all of them.
            AndroidNetworking.post(url)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", emailid)
                    .addBodyParameter("page_number", "0")
                    .addBodyParameter("category_id", "0")
                    .addBodyParameter("shop_title", "")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i(
                                    TAG,
                                    "getCategory API Full Responce :- " + response
                            )

                            // A reply whose "data" is absent or not an array leaves the lists as
                            // they were.
                            val array_data = response.optJSONArray("data") ?: return

                            // Declared outside the loop, unlike the sales parsing, so a row
                            // missing cat_id or cat_name repeats the previous row's value, or ""
                            // on the first row, which keeps both lists the same length.
                            var category_id: String = ""
                            var category_title: String = ""


                            // The lists are cleared only after "data" has parsed as an array.
                            // Putting "All"/"0" at index 0 keeps labels and ids aligned with the
                            // rows that follow.
                            Singleton1.getInstance().getCategory_list().clear()
                            Singleton1.getInstance().getCategory_list_id().clear()
                            Singleton1.getInstance().getCategory_list_id().add("0")
                            Singleton1.getInstance().getCategory_list().add("All")
                                for (i in 0 until array_data.length()) {
                                    val data_obj = array_data.getJSONObject(i)


                                    if (data_obj.has("cat_id")) {
                                        category_id = data_obj.getString("cat_id")
                                    }
                                    if (data_obj.has("cat_name")) {
                                        category_title = data_obj.getString("cat_name")
                                    }
                                    Singleton1.getInstance().getCategory_list_id().add(category_id)
                                    Singleton1.getInstance().getCategory_list().add(category_title)

                                }

                                Log1.i(
                                        TAG,
                                        "getCategory category_list_id :- " + Singleton1.getInstance().getCategory_list_id()
                                )
                            Log1.i(
                                    TAG,
                                    "getCategory category_list :- " + Singleton1.getInstance().getCategory_list()
                            )

                        }

                        override fun onError(error: ANError) {
                            Log1.i(
                                    TAG,
                                    "getCategory onError :- $error"
                            )

                        }
                    })
        }
        else{
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Fresh load: asks for page 0 with the current filter, search text or picked letter, and
     * category or affiliate, then replaces the list contents and builds a new adapter. Offline it
     * stops the loaders, shows the error view if the list is empty and shows a warning.
     */
    internal fun getOnlineSpecialData() {
        if (Lifemark((applicationContext)).isNetworkConnected()) {
            // The loader runs only when the swipe spinner is not already showing.
            if (!binding.onlineSaleSwipeContainer.isRefreshing) {
                startAnim()
            }
            // Both extras default to "", so a screen opened without them behaves as if neither was
            // sent.
            var selected_cat_id_local = intent.getStringExtra("category_id") ?: ""
            var selected_aff_id_local =intent.getStringExtra("affiliate_id") ?: ""
            var catIdStr = "product_categoryid"
            var paramTitleValue = binding.txtSearchOnlineSales.text.toString()
            // A picked letter overrides the typed text and is cleared here, so it is sent exactly
            // once and the next call falls back to the field text.
            if (str_txt != "") {
                paramTitleValue = str_txt
                str_txt = ""
                Log1.i(TAG, "select str_txt paramTitleValue = $paramTitleValue")
            }
            Log1.i(TAG, "paramTitleValue = $paramTitleValue")
            var paramTitleName = ""
            // Picks the body key for the search text; any other option value leaves the key "".
            if(selected_filter_option=="store"){
                paramTitleName = "product_shopsearch"
            }else if (selected_filter_option=="keyword"){
                paramTitleName = "product_search"
            }
            // Cases: only an affiliate id sends it under "affiliate_id"; both ids send
            // selected_cat_id under "product_categoryid"; only a category id sends that extra
            // unchanged; neither sends selected_cat_id. For example, affiliate "55" with no
            // category sends affiliate_id=55.
            if(selected_cat_id_local=="" && selected_aff_id_local!=""){
                selected_cat_id_local = selected_aff_id_local
                catIdStr = "affiliate_id"
            }else if(selected_cat_id_local!="" && selected_aff_id_local!=""){
                selected_cat_id_local = selected_cat_id
            }else if(selected_cat_id_local==""){
                selected_cat_id_local = selected_cat_id
            }
            val sharedPref = this@OnlineSaleActivity!!.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
            )
            var emailid = sharedPref?.getString(getString(R.string.user_id), "")
            // This JSONObject is used only for the log line below. It captures pageList before the
            // reset that follows, so the log can show the previous page number.
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", emailid)
            parameters.put("page_number", pageList.toString())
            parameters.put(catIdStr, selected_cat_id_local)
            parameters.put(paramTitleName, paramTitleValue)
            val url: String =
                    Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopsalesviewmore"
            Log1.i(
                    TAG,
                    "API parameter :- $parameters Api URL :- $url"
            )
            // Reset before the request body is built, so a fresh load always asks for page 0 and
            // the next scroll to the bottom asks for page 1.
            pageList = 0
            val encoding = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val client: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $encoding") return null
                            return response.request.newBuilder().header("Authorization", "Basic $encoding").build()
                        }
                    })
                    .build()

            AndroidNetworking.post(url)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", emailid)
                    .addBodyParameter("page_number", pageList.toString())
                    .addBodyParameter(catIdStr, selected_cat_id_local)
                    .addBodyParameter(paramTitleName, paramTitleValue)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        @SuppressLint("SetTextI18n", "LongLogTag")
                        override fun onResponse(response: JSONObject) {
                            // Both progress indicators stop before parsing, whatever the response
                            // holds.
                            stopAnim()
                            binding.onlineSaleSwipeContainer.isRefreshing = false
                            Log1.i(
                                    TAG,
                                    "getOnlineSpecialData Onine Shop API Full Responce :- " + response
                            )

                            // Cleared and the current adapter notified at once, so a response with
                            // no rows leaves the old adapter showing an empty list under the error
                            // view.
                            online_sales_list.clear()

                            if(mAdapter!=null){
                                mAdapter!!.notifyDataSetChanged()
                            }
                            // A missing or non-array "data" counts as zero rows and leads to the
                            // error view.
                            val array_data = response.optJSONArray("data") ?: JSONArray()

                            for (i in 0 until array_data.length()) {
                                val data_obj = array_data.getJSONObject(i)

                                // These start as "" for each row, so a row that lacks a key gets ""
                                // rather than the value from the row before it.
                                var osbanner_id: String = ""
                                var index_id: String = ""
                                var affiliate_id: String = ""
                                var banner_uid: String = ""
                                var osbanner_title: String = ""
                                var osbanner_free: String = ""
                                var osbanner_vip: String = ""
                                var osbanner_link: String = ""
                                var osbanner_image: String = ""
                                var osbanner_status: String = ""
                                var popular: String = ""
                                var osbanner_savingtype: String = ""

                                var onlineshop_id: String = ""
                                var onlineshop_title: String = ""
                                var onlineshop_free: String = ""
                                var onlineshop_vip: String = ""
                                var onlineshop_link: String = ""
                                var onlineshop_image: String = ""
                                var onlineshop_status: String = ""
                                var onlineshop_savingtype_folder_name: String = ""
                                var total_banner: String = ""
                                var onlineshop_offertext: String = ""

                                if (data_obj.has("osbanner_id")) {
                                    osbanner_id = data_obj.getString("osbanner_id")
                                }
                                if (data_obj.has("index_id")) {
                                    index_id = data_obj.getString("index_id")
                                }
                                if (data_obj.has("affiliate_id")) {
                                    affiliate_id = data_obj.getString("affiliate_id")
                                }
                                if (data_obj.has("sales_offertext")) {
                                    onlineshop_offertext = data_obj.getString("sales_offertext")
                                }
                                if (data_obj.has("banner_uid")) {
                                    banner_uid = data_obj.getString("banner_uid")
                                }
                                if (data_obj.has("osbanner_title")) {
                                    osbanner_title = data_obj.getString("osbanner_title")
                                }
                                if (data_obj.has("osbanner_free")) {
                                    osbanner_free = data_obj.getString("osbanner_free")
                                }
                                if (data_obj.has("osbanner_vip")) {
                                    osbanner_vip = data_obj.getString("osbanner_vip")
                                }
                                if (data_obj.has("osbanner_link")) {
                                    osbanner_link = data_obj.getString("osbanner_link")
                                }
                                if (data_obj.has("osbanner_image")) {
                                    // The image path arrives URL-encoded and is decoded as UTF-8;
                                    // for example "a%20b.png" becomes "a b.png".
                                    var str = data_obj.getString("osbanner_image")
                                    try {
                                        osbanner_image = URLDecoder.decode(str, "UTF-8")
                                    }catch(e:UnsupportedEncodingException){
                                        e.printStackTrace()
                                        osbanner_image = ""
                                    }
                                }
                                if (data_obj.has("osbanner_status")) {
                                    osbanner_status = data_obj.getString("osbanner_status")
                                }
                                if (data_obj.has("popular")) {
                                    popular = data_obj.getString("popular")
                                }
                                if (data_obj.has("osbanner_savingtype")) {
                                    osbanner_savingtype = data_obj.getString("osbanner_savingtype")
                                }
                                if (data_obj.has("onlineshop_id")) {
                                    onlineshop_id = data_obj.getString("onlineshop_id")
                                }
                                if (data_obj.has("onlineshop_title")) {
                                    onlineshop_title = data_obj.getString("onlineshop_title")
                                }


                                if (data_obj.has("onlineshop_free")) {
                                    onlineshop_free = data_obj.getString("onlineshop_free")

                                }
                                if (data_obj.has("onlineshop_vip")) {
                                    onlineshop_vip = data_obj.getString("onlineshop_vip")
                                }
                                if (data_obj.has("onlineshop_link")) {
                                    onlineshop_link = data_obj.getString("onlineshop_link")
                                }
                                if (data_obj.has("onlineshop_image")) {
                                    onlineshop_image = data_obj.getString("onlineshop_image")
                                }
                                if (data_obj.has("onlineshop_status")) {
                                    onlineshop_status = data_obj.getString("onlineshop_status")
                                }
                                // Only codes "1" to "7" set a folder name; any other code leaves
                                // it "".
                                if (data_obj.has("onlineshop_savingtype")) {
                                    if (data_obj.getString("onlineshop_savingtype") == "1") {
                                        onlineshop_savingtype_folder_name = "rakuten/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "2") {
                                        onlineshop_savingtype_folder_name = "apd/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "3") {
                                        onlineshop_savingtype_folder_name = "cf/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "4") {
                                        onlineshop_savingtype_folder_name = "other/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "5") {
                                        onlineshop_savingtype_folder_name = "ph/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "6") {
                                        onlineshop_savingtype_folder_name = "ir/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "7") {
                                        onlineshop_savingtype_folder_name = "optimise/"
                                    }

                                }
                                if (data_obj.has("total_banner")) {
                                    total_banner = data_obj.getString("total_banner")
                                }

                                // Arguments are positional, so their order must match the
                                // OnlineSales constructor; the offer text is not a constructor
                                // argument and is set just after.
                                val onlineSales = OnlineSales(
                                        osbanner_id,
                                        index_id,
                                        affiliate_id,
                                        banner_uid,
                                        osbanner_title,
                                        osbanner_free,
                                        osbanner_vip,
                                        osbanner_link,
                                        osbanner_image,
                                        osbanner_status,
                                        popular,
                                        osbanner_savingtype,
                                        onlineshop_id,
                                        onlineshop_title,
                                        onlineshop_free,
                                        onlineshop_vip,
                                        onlineshop_link,
                                        onlineshop_image,
                                        onlineshop_status,
                                        onlineshop_savingtype_folder_name,
                                        total_banner
                                )

                                onlineSales.setOnlineshop_offertext(onlineshop_offertext)
                                online_sales_list.add(onlineSales)

                            }
                            // With no rows the error view shows and the adapter and scroll
                            // listener are left as they were.
                            if (online_sales_list.size == 0) {
                                binding.onlineSpecialErrorView.setVisibility(View.VISIBLE)
                            } else {
                                binding.onlineSpecialErrorView.setVisibility(View.INVISIBLE)

                                recyclerView =
                                    findViewById<View>(R.id.online_sales_view_all_recycler) as RecyclerView

                                // A failure while setting the layout manager is only logged; the
                                // layout manager is set again after the adapter is attached.
                                try {
                                    recyclerView.setLayoutManager(LinearLayoutManager(this@OnlineSaleActivity))
                                } catch(e:Exception) {
                                    Log1.i(TAG, "Error = fragment's rv attached")
                                }


                                recyclerView.setItemAnimator(DefaultItemAnimator())

                                // Set in the singleton before the adapter is built.
                                Singleton1.getInstance().setOnline_special_cell_validation("onlinesale")

                                // A new adapter on every fresh load that returns rows. The
                                // callback receives the row, its index and the name of the clicked
                                // control.
                                mAdapter = OnlineSalesAdapterOuter(
                                        applicationContext,
                                        online_sales_list,
                                        { onlineSales: OnlineSales, index: Int, name: String ->

                                            Log1.i(TAG, "Item Clicked index $index and SaleOnlineShop title :- ${onlineSales.onlineshop_title} and Click Name :- $name")
                                            // "btn_view_all" opens the shop's affiliate list. The
                                            // logo URL is the master URL plus
                                            // "/upload/onlineshops/" plus the row's
                                            // onlineshop_savingtype and image; for example,
                                            // savingtype "x/" and image "logo.png" give
                                            // ".../upload/onlineshops/x/logo.png".
                                            if (name == "btn_view_all") {
                                                url_str1 =
                                                        getString(R.string.api_master_url) + "/upload/onlineshops/" + onlineSales.onlineshop_savingtype + onlineSales.onlineshop_image
                                                val intent =
                                                        Intent(
                                                                this@OnlineSaleActivity,
                                                                OnlineSaleAffilateActivity::class.java
                                                        )

                                                intent.putExtra("shop_id", onlineSales.onlineshop_id)
                                                intent.putExtra(
                                                        "shop_affilate_id",
                                                        onlineSales.affiliate_id
                                                )
                                                intent.putExtra(
                                                        "shop_logo_url",
                                                        url_str1
                                                )
                                                startActivity(intent)
                                            } else {
                                                // Any other click name goes on to the shop, but only
                                                // for a user whose stored id is non-empty; otherwise
                                                // it opens login.
                                                url_str1 = getString(R.string.api_master_url) + "/upload/onlineshops/" + onlineSales.onlineshop_savingtype + onlineSales.onlineshop_image

                                                val sharedPref = this@OnlineSaleActivity.getSharedPreferences(
                                                    getString(R.string.login_detail),
                                                    Context.MODE_PRIVATE
                                                )
                                                var emailid = sharedPref?.getString(getString(R.string.user_id), "")
                                                if(emailid!=""){
                                                    val intent =
                                                        Intent(
                                                            this@OnlineSaleActivity,
                                                            RedirectActivity::class.java
                                                        )
                                                    intent.putExtra("redirect_saving_type", onlineSales.onlineshop_savingtype)
                                                    intent.putExtra("redirect_affiliate_id", onlineSales.affiliate_id)
                                                    intent.putExtra("redirect_url", onlineSales.onlineshop_link)
                                                    intent.putExtra("redirect_name", onlineSales.onlineshop_title)
                                                    intent.putExtra("redirect_image",
                                                        getString(R.string.api_master_url) +
                                                                "/upload/special/" + onlineSales.osbanner_image
                                                    )
                                                    // Same key and value as the put above; the intent
                                                    // keeps one "redirect_image" entry.
                                                    intent.putExtra("redirect_image",
                                                        getString(R.string.api_master_url) +
                                                                "/upload/special/" + onlineSales.osbanner_image
                                                    )

                                                    intent.putExtra("onlineshop_offertext",
                                                        onlineSales.onlineshop_offertext
                                                    )
                                                    intent.putExtra("shop_id",
                                                        onlineSales.onlineshop_id
                                                    )
                                                    Log1.i(TAG, "onlineshop_offertext = " + onlineSales.onlineshop_offertext)
                                                    Log1.i(TAG, "shop_id = " + onlineSales.onlineshop_id)

                                                    Log1.i(
                                                        TAG,
                                                        "image redirect_image = " + onlineSales.onlineshop_image
                                                    )
                                                    Log1.i(TAG, "image url_str1 = " + url_str1)
                                                    startActivity(intent)
                                                }else{
                                                    val intent =
                                                        Intent(
                                                            this@OnlineSaleActivity,
                                                            LoginActivity::class.java
                                                        )

                                                    // Tells LoginActivity which view to push and where
                                                    // the user came from after login.
                                                    intent.putExtra("push_view", "OnlineSaleAffilateActivity")
                                                    intent.putExtra("comes_from", "OnlineSaleAffilateActivity")
                                                    startActivity(intent)
                                                }
                                            }

                                        })

                                recyclerView.setAdapter(mAdapter)
                                // When the last row is completely visible and neither a page load
                                // nor letter mode is active, the page number goes up and loadMore
                                // runs. With 20 rows, position 19 equals size - 1 and triggers it.
                                // Each fresh load with rows adds another listener; the first one
                                // to fire sets isLoading, so the others skip in the same scroll
                                // event.
                                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                        super.onScrollStateChanged(recyclerView, newState)
                                    }

                                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                        super.onScrolled(recyclerView, dx, dy)
                                        val layoutManager =
                                                recyclerView.getLayoutManager() as LinearLayoutManager?
                                        if (!isLoading && !atoz) {
                                            if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == online_sales_list.size - 1) {

                                                //bottom of list!
                                                pageList++
                                                loadMore()
                                                // Set after loadMore returns; the request is
                                                // asynchronous, so its response always runs later on
                                                // this thread and clears the flag.
                                                isLoading = true
                                            }
                                        }
                                    }
                                })

                                // Set again after the adapter and listener are attached.
                                recyclerView.setLayoutManager(LinearLayoutManager(this@OnlineSaleActivity))

                            }
                            // Any fresh-load response turns paging back on.
                            isLoading = false
                        }

                        // On error the list is not cleared: earlier rows stay on screen, and the
                        // error view shows only when there are none.
                        override fun onError(error: ANError) {
                            Log1.i(
                                    TAG,
                                    "getOnlineSpecialData API onError :- $error"
                            )
                            stopAnim()
                            binding.onlineSaleSwipeContainer.isRefreshing = false
                            isLoading = false
                            if (online_sales_list.size == 0) {
                                binding.onlineSpecialErrorView.setVisibility(View.VISIBLE)

                            }
                        }
                    })
        } else {
            // Offline keeps any rows already shown and shows the error view only when the list is
            // empty.
            if (online_sales_list.size == 0) {
                binding.onlineSpecialErrorView.setVisibility(View.VISIBLE)

            }
            Log1.i(
                    TAG,
                    "getOnlineSpecialData API else no internet"
            )
            stopAnim()
            binding.onlineSaleSwipeContainer.isRefreshing = false
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }

    }
    /**
     * An empty string restores the full list; otherwise it keeps rows whose shop title contains
     * the string, ignoring case through the default locale, so "sho" matches "Big Shoes". It does
     * nothing until an adapter exists.
     */
    private fun filter(searchstrin: String) {
        if(searchstrin==""){
            if(mAdapter!=null) {
                mAdapter!!.filterList(online_sales_list)
            }
        }else {
            online_sales_search_list.clear()

            for (i in 0..online_sales_list.size - 1) {
                val data_obj = online_sales_list.get(i)
                if (data_obj.onlineshop_title.toLowerCase()
                        .contains(searchstrin.toLowerCase())
                ) {
                    online_sales_search_list.add(data_obj)
                }
            }
            if(mAdapter!=null) {
                mAdapter!!.filterList(online_sales_search_list)
            }
        }

    }

    private fun startAnim() {
        binding.onlinesaleloading.start()
    }

    private fun stopAnim() {
        binding.onlinesaleloading.stop()
    }
    /**
     * Next page: sends the same filter and category keys as a fresh load, with the current
     * pageList, then appends the parsed rows and notifies the adapter. Offline it retries itself
     * every two seconds; isLoading stays true meanwhile, so scrolling starts no further loads.
     */
    internal fun loadMore() {
        if (Lifemark((applicationContext)).isNetworkConnected()) {
            var selected_cat_id_local = intent.getStringExtra("category_id") ?: ""
            var selected_aff_id_local =intent.getStringExtra("affiliate_id") ?: ""
            var catIdStr = "product_categoryid"

            // Same category and affiliate choice as in getOnlineSpecialData.
            if(selected_cat_id_local=="" && selected_aff_id_local!=""){
                selected_cat_id_local = selected_aff_id_local
                catIdStr = "affiliate_id"
            }else if(selected_cat_id_local!="" && selected_aff_id_local!=""){
                selected_cat_id_local = selected_cat_id
            }
            else if(selected_cat_id_local==""){
                selected_cat_id_local = selected_cat_id
            }
            var paramTitleValue = binding.txtSearchOnlineSales.text.toString()
            Log1.i(TAG, "loadMore select str_txt  = $str_txt")
            // A letter still pending is used here once, and letter mode ends so paging can go on
            // after this page.
            if (str_txt != "") {
                paramTitleValue = str_txt
                str_txt = ""
                atoz = false
                Log1.i(TAG, "loadMore select str_txt paramTitleValue = $paramTitleValue")
            }
            Log1.i(TAG, "loadMore paramTitleValue = $paramTitleValue")
            var paramTitleName = ""
            if(selected_filter_option=="store"){
                paramTitleName = "product_shopsearch"
            }else if (selected_filter_option=="keyword"){
                paramTitleName = "product_search"
            }
            if (!binding.onlineSaleSwipeContainer.isRefreshing) {
                startAnim()
            }
            val url: String =
                    Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopsalesviewmore"
            val sharedPref =  this@OnlineSaleActivity!!.getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
            )
            var emailid = sharedPref?.getString(getString(R.string.user_id), "")

            val encoding = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val client: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $encoding") return null
                            return response.request.newBuilder().header("Authorization", "Basic $encoding").build()
                        }
                    })
                    .build()
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", emailid)
            parameters.put("page_number", pageList.toString())
            parameters.put(catIdStr, selected_cat_id_local)
            parameters.put(paramTitleName, paramTitleValue)
            Log1.i(
                    TAG,
                    "loadMore API parameter :- $parameters Api URL :- $url"
            )
            AndroidNetworking.post(url)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", emailid)
                    .addBodyParameter("page_number", pageList.toString())
                    .addBodyParameter(catIdStr, selected_cat_id_local)
                    .addBodyParameter(paramTitleName, paramTitleValue)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        @SuppressLint("SetTextI18n")
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            binding.onlineSaleSwipeContainer.isRefreshing = false
                            Log1.i(
                                    TAG,
                                    "loadMore Onine Shop API Full Responce :- " + response
                            )


                            // No clear here: rows are added after those already shown.
                            val array_data = response.optJSONArray("data") ?: JSONArray()

                            // Same row parsing as the fresh load.
                            for (i in 0 until array_data.length()) {
                                val data_obj = array_data.getJSONObject(i)

                                var osbanner_id: String = ""
                                var index_id: String = ""
                                var affiliate_id: String = ""
                                var banner_uid: String = ""
                                var osbanner_title: String = ""
                                var osbanner_free: String = ""
                                var osbanner_vip: String = ""
                                var osbanner_link: String = ""
                                var osbanner_image: String = ""
                                var osbanner_status: String = ""
                                var popular: String = ""
                                var osbanner_savingtype: String = ""

                                var onlineshop_id: String = ""
                                var onlineshop_title: String = ""
                                var onlineshop_free: String = ""
                                var onlineshop_vip: String = ""
                                var onlineshop_link: String = ""
                                var onlineshop_image: String = ""
                                var onlineshop_status: String = ""
                                var onlineshop_savingtype_folder_name: String = ""
                                var total_banner: String = ""
                                var onlineshop_offertext: String = ""

                                if (data_obj.has("osbanner_id")) {
                                    osbanner_id = data_obj.getString("osbanner_id")
                                }
                                if (data_obj.has("index_id")) {
                                    index_id = data_obj.getString("index_id")
                                }
                                if (data_obj.has("affiliate_id")) {
                                    affiliate_id = data_obj.getString("affiliate_id")
                                }
                                if (data_obj.has("sales_offertext")) {
                                    onlineshop_offertext = data_obj.getString("sales_offertext")
                                }
                                if (data_obj.has("banner_uid")) {
                                    banner_uid = data_obj.getString("banner_uid")
                                }
                                if (data_obj.has("osbanner_title")) {
                                    osbanner_title = data_obj.getString("osbanner_title")
                                }
                                if (data_obj.has("osbanner_free")) {
                                    osbanner_free = data_obj.getString("osbanner_free")
                                }
                                if (data_obj.has("osbanner_vip")) {
                                    osbanner_vip = data_obj.getString("osbanner_vip")
                                }
                                if (data_obj.has("osbanner_link")) {
                                    osbanner_link = data_obj.getString("osbanner_link")
                                }
                                if (data_obj.has("osbanner_image")) {
                                    var str = data_obj.getString("osbanner_image")
                                    try {
                                        osbanner_image = URLDecoder.decode(str, "UTF-8")
                                    }catch(e:UnsupportedEncodingException){
                                        e.printStackTrace()
                                        osbanner_image = ""
                                    }

                                }
                                if (data_obj.has("osbanner_status")) {
                                    osbanner_status = data_obj.getString("osbanner_status")
                                }
                                if (data_obj.has("popular")) {
                                    popular = data_obj.getString("popular")
                                }
                                if (data_obj.has("osbanner_savingtype")) {
                                    osbanner_savingtype = data_obj.getString("osbanner_savingtype")
                                }
                                if (data_obj.has("onlineshop_id")) {
                                    onlineshop_id = data_obj.getString("onlineshop_id")
                                }
                                if (data_obj.has("onlineshop_title")) {
                                    onlineshop_title = data_obj.getString("onlineshop_title")
                                }


                                if (data_obj.has("onlineshop_free")) {
                                    onlineshop_free = data_obj.getString("onlineshop_free")

                                }
                                if (data_obj.has("onlineshop_vip")) {
                                    onlineshop_vip = data_obj.getString("onlineshop_vip")
                                }
                                if (data_obj.has("onlineshop_link")) {
                                    onlineshop_link = data_obj.getString("onlineshop_link")
                                    Log1.i(
                                            TAG,
                                            "sales_onlineshop_link = " + onlineshop_link
                                    )
                                }
                                if (data_obj.has("onlineshop_image")) {
                                    onlineshop_image = data_obj.getString("onlineshop_image")
                                }
                                if (data_obj.has("onlineshop_status")) {
                                    onlineshop_status = data_obj.getString("onlineshop_status")
                                }
                                if (data_obj.has("onlineshop_savingtype")) {
                                    if (data_obj.getString("onlineshop_savingtype") == "1") {
                                        onlineshop_savingtype_folder_name = "rakuten/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "2") {
                                        onlineshop_savingtype_folder_name = "apd/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "3") {
                                        onlineshop_savingtype_folder_name = "cf/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "4") {
                                        onlineshop_savingtype_folder_name = "other/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "5") {
                                        onlineshop_savingtype_folder_name = "ph/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "6") {
                                        onlineshop_savingtype_folder_name = "ir/"
                                    } else if (data_obj.getString("onlineshop_savingtype") == "7") {
                                        onlineshop_savingtype_folder_name = "optimise/"
                                    }

                                }
                                if (data_obj.has("total_banner")) {
                                    total_banner = data_obj.getString("total_banner")
                                }

                                val onlineSales = OnlineSales(
                                        osbanner_id,
                                        index_id,
                                        affiliate_id,
                                        banner_uid,
                                        osbanner_title,
                                        osbanner_free,
                                        osbanner_vip,
                                        osbanner_link,
                                        osbanner_image,
                                        osbanner_status,
                                        popular,
                                        osbanner_savingtype,
                                        onlineshop_id,
                                        onlineshop_title,
                                        onlineshop_free,
                                        onlineshop_vip,
                                        onlineshop_link,
                                        onlineshop_image,
                                        onlineshop_status,
                                        onlineshop_savingtype_folder_name,
                                        total_banner
                                )

                                onlineSales.setOnlineshop_offertext(onlineshop_offertext)
                                online_sales_list.add(onlineSales)

                            }
                            // Notifies whichever adapter the list holds; this method never builds
                            // one.
                            val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
                            adapter?.notifyDataSetChanged()
                            isLoading = false
                        }

                        // pageList keeps its increased value, so the next scroll to the bottom
                        // asks for the page after the one that failed.
                        override fun onError(error: ANError) {
                            Log1.i(
                                    TAG,
                                    "loadMore API onError :- $error"
                            )
                            stopAnim()
                            binding.onlineSaleSwipeContainer.isRefreshing = false
                            isLoading = false

                        }
                    })
        } else {
            Log1.i(TAG, "loadMore no internet")
            // retry after two seconds while offline
            my_runnable = Runnable {
                 loadMore()
            }
            handler.postDelayed(my_runnable!!, 2000)
            binding.onlineSaleSwipeContainer.isRefreshing = false
        }

    }
    /**
     * Logo URL built in the click handler just before it is put in an intent.
     */
    var url_str1: String = ""
    /**
     * Letter chosen in the picker; the next request reads it and clears it.
     */
    var str_txt: String = ""
    /**
     * "All" first, then A to Z; the picker's index selects the entry, and "All" clears the letter.
     */
    var searchItemArr: Array<String> = arrayOf(
            "All", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
        /**
         * Removes the pending offline retry so loadMore cannot run, and touch the binding, after
         * the activity is destroyed.
         */
        override fun onDestroy() {
            if (my_runnable != null) {
                handler.removeCallbacks(my_runnable!!)
            }
            super.onDestroy()
            Log1.i(TAG, "inside onDestroy handler remove = ")

        }
    /**
     * The system back key takes the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * An open drawer closes first; otherwise the app goes to HomeActivity and this activity
     * finishes, so back leads home rather than to whatever screen was below.
     */
    fun gotoBackpress(){
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layoutBase)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            Log1.i(
                TAG,
                "gotoBackpress inside  = onBackPressed"
            )
            val intent = Intent(this@OnlineSaleActivity, HomeActivity::class.java)
            startActivity(intent)
            this@OnlineSaleActivity.finish()

        }
    }

    companion object
}
