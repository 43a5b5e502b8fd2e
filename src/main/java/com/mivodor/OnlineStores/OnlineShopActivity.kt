/*
 * Shows the online-store screen inside NewBaseActivity's frame: a grid of stores loaded page by
 * page from the onlineshop API, a rotating banner, a category picker, a letter picker and a search
 * box. onCreate inflates both layouts, applies the site colors from Singleton1, wires the
 * listeners and then starts the banner, category and page-0 store requests. getOnlineShopData
 * resets pageList to 0, rebuilds online_shop_list and puts a new OnlineShopAdapter on it.
 * loadMore, started by scrolling to the bottom, appends later pages to that same list. Adapter
 * clicks route to favourites, login, detail, share, redirect and e-gift card screens. The requests
 * share pageList, isLoading, atoz and one loading animation.
 */
package com.mivodor.OnlineStores

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo
import com.mivodor.ECompare.HomePageECompareBanner.SecondBannerECompareAdapter
import com.mivodor.EGiftCard.EgiftCardDetail
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.HomeActivity
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.KnowledgeBase.EStoresKnowledgeBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Product.CategoryProduct.CategoryProductActivity
import com.mivodor.PromoCode.OnlineShopDealCouponActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityOnlineShopBinding
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.util.Timer
import java.util.TimerTask
import okhttp3.OkHttpClient
import org.json.JSONObject

class OnlineShopActivity : NewBaseActivity() {
    /**
     * Tag passed to the Log1 and Log calls in this class, so their output can be filtered by this
     * prefix.
     */
    val TAG = "Myy OnlineShopActivity "

    /**
     * Binding for the base frame that becomes the content view. The screen's own layout is placed
     * inside its content_frameBase container.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Binding for this screen's own layout. It is lateinit and assigned in onCreate, so each
     * listener and callback that uses it runs only after onCreate has inflated it.
     */
    private lateinit var binding: ActivityOnlineShopBinding

    /**
     * Assigned only when getOnlineShopData receives a non-empty list. loadMore reads its adapter,
     * and loadMore is reached only through the scroll listener that is registered in that same
     * branch, so by then the field holds a value.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Paging guard for the scroll listener. It is set to true right after loadMore is started and
     * cleared by loadMore's success or error callbacks and by any getOnlineShopData response.
     * While it is true, reaching the bottom again requests nothing.
     */
    var isLoading = false
    /**
     * The list the grid shows. getOnlineShopData clears and refills it, loadMore appends to it,
     * and favoriteBtnClick indexes into it with the position the adapter reports. The adapter is
     * built on this same instance, so replacing the reference would break that link.
     */
    val online_shop_list = ArrayList<OnlineShop>()
    private var viewAdapter: RecyclerView.Adapter<*>? = null

    private var viewManager: RecyclerView.LayoutManager? = null
    private var mAdapter: OnlineShopAdapter? = null

    var array = arrayOf("Melbourne", "Vienna", "Vancouver", "Toronto", "Calgary", "Adelaide", "Perth", "Auckland", "Helsinki", "Hamburg", "Munich", "New York", "Sydney",
        "Paris", "Cape Town", "Barcelona", "London", "Bangkok")
    private var viewOfLayout: View? = null
    /**
     * Page number sent as page_number. getOnlineShopData resets it to 0, and the scroll listener
     * adds 1 before each loadMore. After a reload and two bottom hits, pages 0, 1 and 2 have been
     * requested in that order.
     */
    var pageList = 0

    val store_link_ecards_list = ArrayList<Storelinkecards>()
    val my_new_store_link_ecards_list = ArrayList<Storelinkecards>()
    /**
     * getEgiftCardData appends each parsed card here and opens the card detail screen only when
     * the list holds at least one entry after parsing.
     */
    val my_new_ecards_detail_list = ArrayList<EgiftCardPojo>()
    val online_shop_search_list = ArrayList<OnlineShop>()
    /**
     * Sent as category_id with every list and paging request. getCategory always stores "0" paired
     * with "All" as its first entry, so this starting value matches that dialog choice.
     */
    var selected_cat_id = "0"
    /**
     * Either "store" or "keyword", set by the two radio buttons. getOnlineShopData and loadMore
     * turn it into the body key store_title or shop_title. For example, "keyword" with the text
     * "shoe" sends shop_title=shoe.
     */
    var selected_filter_option = "store"
    /**
     * Auto-slide timer for the banner pager, created when banners load and cancelled and cleared
     * in onDestroy.
     */
    var timer: Timer? = null
    /**
     * onDestroy removes this runnable from handler when it is non-null.
     */
    var my_runnable: Runnable? = null
    /**
     * Created with the no-argument constructor while the activity object is built, so it posts to
     * the looper of the thread that constructs the activity.
     */
    var handler: Handler = Handler()
    /**
     * Activity field rather than a local, overwritten while getOnlineShopData parses rows and used
     * there to match e-cards. Because it is not reset per row, a row without an onlineshop_id key
     * takes the id of the row before it.
     */
    var onlineshop_id = ""
    /**
     * When true, text changes in the search box neither reset the letter button to "All" nor
     * reload. This class only ever sets it to false: after an IME search, and whenever a request
     * is sent with a letter selected.
     */
    var atoz = false
    /**
     * Sent as the title value instead of the search box text whenever btnOnlineSearch does not
     * read "All".
     */
    var str_txt = ""

    /**
     * Choices for the letter dialog: "All" at index 0 followed by the 26 letters A to Z, so there
     * are 27 entries and index n from 1 to 26 is the nth letter.
     */
    var searchItemArr = arrayOf("All", "A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z")
    var btnA = "false"


    /**
     * Banner rows shown in the second-banner pager. getSecondBannerListDynamic clears and refills
     * it, and SecondBannerECompareAdapter receives this same instance.
     */
    val my_second_banner_list = ArrayList<BannerEComparePojo>()


    /**
     * Builds the screen in a fixed order: the base layout first, then this screen's layout added
     * into content_frameBase, so that the toolbar and menus exist before the NewBaseActivity
     * helpers run. Site colors, listeners and the three requests come after that. The lint warning
     * is suppressed because getDrawable(int) is called without a theme further down.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val basecontainer = findViewById<FrameLayout>(R.id.content_frameBase)
        // This binding's root is added as a child of the base frame rather than set as content, so
        // views from both layouts sit in one hierarchy and findViewById on the activity reaches
        // either of them.
        binding = ActivityOnlineShopBinding.inflate(layoutInflater)
        basecontainer.addView(binding.root)

        // The toolbar back arrow and the system back key both go through gotoBackpress, so both
        // close an open drawer first.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { this@OnlineShopActivity.gotoBackpress() }
        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon",getString(R.string.Cashback111),"Center","Home","WithDrawerAndBottom")
        super.accessBottomAndSideMenu("OnlineShopActivity")



        // Keep the soft keyboard hidden when the screen opens
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        // Each color in this block is a Singleton1 site color with its spaces removed before
        // Color.parseColor. That method accepts forms such as "#RRGGBB" or "#AARRGGBB" and a few
        // color names, and throws IllegalArgumentException otherwise. For example, "# 1A2B3C"
        // becomes "#1A2B3C". Nothing in onCreate catches that exception.
        binding.onlineshoploading
            .setLoadingColor(
                Color.parseColor(
                    Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                        " ",
                        ""
                    )
                )
            )




        // PrimaryDark tints the search icon and fills the category, letter and letter-container
        // backgrounds. Primary colors the error text and the banner dots.
        binding.imgShopSearch.setColorFilter(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                    " ",
                    ""
                )
            )
        )
        binding.txtOnlineshopErrorView.setTextColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(
                    " ",
                    ""
                )
            )
        )
        binding.btnCategory.setBackgroundColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                    " ",
                    ""
                )
            )
        )
        binding.btnOnlineSearch.setBackgroundColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                    " ",
                    ""
                )
            )
        )

        binding.btnOnlineSearchContainer.setBackgroundColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                    " ",
                    ""
                )
            )
        )
        binding.secondBannerDotsIndicator.dotsColor =
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(
                    " ",
                    ""
                )
            )

        val resources: Resources = resources
        // Initializing a new drawable icon
        val linearGradientDrawable =
            resources.getDrawable(R.drawable.rounded_shape1) as GradientDrawable

        // Applying the site color
        val singleton1 = Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "").replace(" ","")
        Log1.i(TAG , "singleton is a = "+singleton1)
        // The parsed PrimaryDark color fills the rounded_shape1 gradient, which is then used as
        // the background of both the read-more and the read-less button.
        linearGradientDrawable.setColor(Color.parseColor(singleton1))

        // for read more button

        binding.btnReadmore.background = linearGradientDrawable
        // for read less button
        binding.btnReadless.background = linearGradientDrawable


        // Started before the list request. It calls startAnim, so the loader is already running
        // while the rest of onCreate wires listeners.
        getSecondBannerListDynamic()


        // Opens the knowledge-base screen and finishes this activity, so leaving that screen does
        // not return to this instance.
        binding.tvShowmoreeStorestext1.setOnClickListener {
            Log1.i(TAG, "tv_showmoreeStorestext1 clciked")
            val intent = Intent(this@OnlineShopActivity, EStoresKnowledgeBaseActivity::class.java)
            startActivity(intent)
            finish()
        }
        // The description panel and the read-less button start hidden, leaving only read-more
        // visible.
        binding.lvShowMoreeStoresDesc.visibility = View.GONE
        binding.btnReadless.visibility = View.GONE
        // The panel is made visible before slide_down starts so the animation is seen. The two
        // buttons then swap visibility.
        binding.btnReadmore.setOnClickListener {
            Log1.i(TAG, "binding.btnReadmore clicked")
            binding.lvShowMoreeStoresDesc.visibility = View.VISIBLE
            val slideDown = AnimationUtils.loadAnimation(this@OnlineShopActivity, R.anim.slide_down)
            binding.lvShowMoreeStoresDesc.startAnimation(slideDown)
            binding.btnReadless.visibility = View.VISIBLE
            binding.btnReadmore.visibility = View.GONE
        }
        // slide_up plays while the panel is still visible. The panel is set to GONE 1000 ms later
        // through a new Handler, while the buttons swap at once.
        binding.btnReadless.setOnClickListener {
            Log1.i(TAG, "binding.btnReadless clciked")
            Handler().postDelayed({
                binding.lvShowMoreeStoresDesc.visibility = View.GONE
            }, 1000)
            val slideDown = AnimationUtils.loadAnimation(this@OnlineShopActivity, R.anim.slide_up)
            binding.lvShowMoreeStoresDesc.startAnimation(slideDown)
            binding.btnReadmore.visibility = View.VISIBLE
            binding.btnReadless.visibility = View.GONE
        }

        // INVISIBLE keeps the error view's space in the layout while the loader runs. The list
        // callbacks switch it between VISIBLE and INVISIBLE.
        binding.onlineshopErrorView.visibility = View.INVISIBLE
        binding.onlineshoploading.start()

        getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        Log1.i(TAG,"onCreateView NEW_SITE_ID from sp = "+ Singleton1.getInstance().getMY_SITEID() +" is")

        // Checked by default to match selected_filter_option's starting value "store". Clicking
        // either radio button sets the option and reloads from page 0.
        binding.radioStore.isChecked = true
        binding.radioStore.setOnClickListener {
            selected_filter_option = "store"
            getOnlineShopData()
        }

        binding.radioKeyword.setOnClickListener {
            selected_filter_option = "keyword"
            getOnlineShopData()
        }
        // Only the IME search action reloads. The lambda returns true for every action id, so
        // every editor action is reported as handled.
        binding.txtSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getOnlineShopData()
                atoz = false

            }
             true
        }


        // Each edit, including every typed character, starts a full page-0 reload unless atoz is
        // true. The button label is set to "All" before the call because getOnlineShopData reads
        // that label to choose between the box text and str_txt, so a typed search overrides an
        // earlier letter choice.
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "afterTextChanged :- " + binding.txtSearch.text)

                if (!atoz){
                    binding.btnOnlineSearch.text = "All"
                    getOnlineShopData()
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })






        // Opens a single-choice dialog of categories built at tap time from the names and ids that
        // getCategory last stored in Singleton1. getCategory adds a name and an id together on
        // each step, so index i in both arrays refers to the same category. A preselected index of
        // -1 means no item starts checked.
        binding.btnCategory.setOnClickListener { view ->
            println("viewOfLayout binding.btnCategory setOnClickListener")

            var builder = CFAlertDialog.Builder(this@OnlineShopActivity)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Select Category!")


            val itemMenuArr = Singleton1.getInstance().category_list
            val itemIdArr = Singleton1.getInstance().category_list_id

            // The id and name lists are copied into arrays of the same length, and
            // CategorySelectListener receives both so a chosen name can be mapped to its id.
            val itemIdArr1: Array<String> = itemIdArr.toArray(arrayOfNulls(itemIdArr.size))
            val itemMenuArr1: Array<String> = itemMenuArr.toArray(arrayOfNulls(itemMenuArr.size))
            Log1.i(TAG, "itemMenuArr :- " + itemMenuArr1)

            builder.setSingleChoiceItems(
                itemMenuArr1,
                -1,
                CategorySelectListener(itemMenuArr1,this@OnlineShopActivity,itemIdArr1)
            )

            builder.show()
        }

        // The search icon reloads page 0 with whatever is currently in the box and the current
        // letter, category and filter option.
        binding.imgShopSearch.setOnClickListener { view ->

            getOnlineShopData()


        }

        // Target rotation for the arrow, toggled between 0 and 180 degrees. A tap turns it from 0
        // to 180 and the dialog's dismiss turns it back, so the arrow points up only while the
        // letter dialog is open.
        var ref = 0f
        binding.btnOnlineSearchContainer.setOnClickListener {
            ref = if (ref == 0f) {
               180f
            } else {
                0f
            }

            binding.arrow.animate()
                .rotation(ref)
                .setDuration(300)
                .start()

            // A failure while building or showing the dialog is only logged. The arrow has already
            // rotated by then.
            try {

                val builder = CFAlertDialog.Builder(this@OnlineShopActivity)
                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                builder.setOuterMargin(0)
                builder.setTextGravity(Gravity.END)
                builder.onDismissListener {
                    ref = if (ref == 0f) {
                        180f
                    } else {
                        0f
                    }

                    binding.arrow.animate()
                        .rotation(ref)
                        .setDuration(300)
                        .start()
                }

                // Offers "All" and the letters A to Z with nothing preselected.
                // SearchItemSelectListener receives the activity so it can act on the screen.
                builder.setSingleChoiceItems(searchItemArr, -1, SearchItemSelectListener(this@OnlineShopActivity))

                val dialog = builder.create()
                // TOP or END places the dialog at the top corner on the end side, which is the
                // right side in left-to-right layouts.
                dialog.window?.setGravity(Gravity.TOP or Gravity.END)

                // copyFrom keeps the dialog's own window attributes, so only the width, height and
                // y offset set below change.
                val lp = WindowManager.LayoutParams()
                val window = dialog.window
                lp.copyFrom(window?.attributes)
                val displayMetrics = resources.displayMetrics
                val widthPixels = displayMetrics.widthPixels
                val heightPixels = displayMetrics.heightPixels

                // These values are raw pixels, not dp. The formula for widthPixels1 cancels out to
                // width apart from float rounding: on a 1080 px wide screen, 300 / 1080 × 100 ×
                // 1080 / 100 = 300. The height is the screen height minus 450, so a 2340 px tall
                // screen gives 1890.
                val width = 300
                val height = heightPixels-450
                val widthPixels1 = (width.toFloat() / widthPixels * 100f * widthPixels / 100f).toInt()


                lp.width = widthPixels1
                lp.height = height
                // With TOP gravity, y moves the dialog 270 px down from the top edge.
                lp.y = 270
                // The window exists once show() returns. The attributes are applied to it
                // afterwards, and the transparent background leaves only CFAlertDialog's own
                // content visible.
                dialog.show()
                dialog.window?.attributes = lp
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)


            } catch (ex: Exception) {
                Log1.i(TAG, "Error = in btn_search setOnClickListener = " + ex)
            }

        }

        // Loads page 0 once the listeners are in place. The banner request started above runs at
        // the same time and uses the same loading animation, and whichever response arrives first
        // stops it. The categories fill the category dialog.
        getCategory()
        getOnlineShopData()

        // Retry on the error text: hides the error view, then reloads the categories and page 0.
        // The banner is not requested again.
        binding.txtOnlineshopErrorView.setOnClickListener(View.OnClickListener {
            binding.onlineshopErrorView.visibility = View.INVISIBLE
            getCategory()
            getOnlineShopData()

        })

    }




    /**
     * Refreshes the shared category names and ids that the category dialog reads. It is called
     * from onCreate and from the error-view retry. When offline it only shows a toast and leaves
     * the lists unchanged.
     */
    fun getCategory(){
        Log1.i(TAG, "getCategory called")


        val ccd = Lifemark(applicationContext)
        val isInternetPresent = ccd.isNetworkConnected

        if (isInternetPresent) {


            // Same post-body fields as the list request, but page 0, category "0" and an empty
            // shop_title. Only the "data" array of the response is read, as categories.
            val showcoupon_url = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_category"

            val sh: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            // getString returns the "" default when no user id is stored, so a guest is sent as an
            // empty user_id.
            val user_id = sh?.getString(getString(R.string.user_id), "")



            // The two string resources are joined with a colon and Base64-encoded with NO_WRAP, so
            // the result has no line breaks. OkHttp consults the authenticator only when a
            // response asks for authentication.
            var simpleauth = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
            var base64auth = Base64.encodeToString(simpleauth.toByteArray(), Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(CategoryAuthenticator(base64auth))
                .build()



            AndroidNetworking.post(showcoupon_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("page_number", "0")
                .addBodyParameter("category_id", "0")
                .addBodyParameter("shop_title", "")
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {


                        Log1.i(TAG, "getCategory API Full Responce :- $response")
                        // getJSONArray throws JSONException when "data" is absent or not an array.
                        // That happens before the clear below, so in that case the shared lists
                        // keep their previous contents.
                        val data = response.getJSONArray("data")

                        // The lists are cleared and then reseeded with "All" and "0" at index 0,
                        // so the dialog's first choice always resets the filter to every category.
                        Singleton1.getInstance().category_list.clear()
                        Singleton1.getInstance().category_list_id.clear()

                        Singleton1.getInstance().category_list_id.add("0")
                        Singleton1.getInstance().category_list.add("All")


                        // Declared outside the loop, so a row without cat_id or cat_name repeats
                        // the previous row's value. Both lists still grow by one per row and stay
                        // the same length. Rows {cat_id 5, cat_name A} and {cat_name B} give ids
                        // [0, 5, 5] and names [All, A, B].
                        var CategoryID = ""
                        var CategoryTitle = ""

                        for (i in 0 until data.length()) {
                            val getting_data = data.getJSONObject(i)
                            if (getting_data.has("cat_id")) {
                                CategoryID = getting_data.getString("cat_id")
                            }
                            if (getting_data.has("cat_name")) {
                                CategoryTitle = getting_data.getString("cat_name")
                            }



                            Singleton1.getInstance().category_list_id.add(CategoryID)
                            Singleton1.getInstance().category_list.add(CategoryTitle)


                        }

                        Log1.i(TAG, "getCategory category_list_id :- " + Singleton1.getInstance().category_list_id)
                        Log1.i(TAG, "getCategory category_list :- " + Singleton1.getInstance().category_list)


                    }

                    // Only logged. The shared category lists keep what they held before.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getCategory onError :- $error")

                    }
                })
        } else {
            val file_maana = getString(R.string.no_internet_message)
            Toasty.warning(this, file_maana, Toast.LENGTH_SHORT, true).show()

        }
    }

    private fun filter(searchstrin: String) {
        if (searchstrin=="")
        {
            mAdapter?.filterList(online_shop_list)

        }else{

            online_shop_search_list.clear()

            for (i in 0 until online_shop_list.size){
                val shopCategory = online_shop_list[i]
                if (shopCategory.getOnlineshop_title().toLowerCase().contains(searchstrin.toLowerCase())){
                    online_shop_search_list.add(shopCategory)
                }


            }

            mAdapter?.filterList(online_shop_search_list)

        }


    }

    /**
     * startAnim and stopAnim drive the one loader that the list, paging, favourite, e-card and
     * banner requests all use.
     */
    private fun startAnim() {
        binding.onlineshoploading.start()
    }
    private fun stopAnim() {
        binding.onlineshoploading.stop()
    }

    /**
     * Reloads the grid from page 0 using the search box or letter, selected_cat_id and
     * selected_filter_option. On success it clears online_shop_list, parses each "data" row into
     * an OnlineShop, attaches any e-card whose store link matches the shop id, and builds a new
     * adapter. An empty result shows the error view instead. When offline it shows the error view
     * only if nothing is listed yet, and then shows a toast.
     */
    fun getOnlineShopData() {



        val ccd = Lifemark(applicationContext)
        val isInternetPresent = ccd.isNetworkConnected

        if (isInternetPresent) {

            startAnim()




            val showcoupon_url = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopdata"

            val sh: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id = sh?.getString(getString(R.string.user_id), "")



            // The search box text is the default title value. When the letter button shows
            // anything other than "All", str_txt is sent instead and the box is ignored. For
            // example, with the box holding "shoe", a label of "All" sends "shoe", and any other
            // label sends str_txt.
            val strsearch = binding.txtSearch.text.toString()
            var paramTitleValue2 = ""
            var paramTitleValue1 = strsearch


            if (!binding.btnOnlineSearch.text.equals("All")){
                paramTitleValue1 = str_txt
                atoz = false
                Log1.i(TAG, "getOnlineShopData select str_txt paramTitleValue1 = $paramTitleValue1")
            }

            Log1.i(TAG, "getOnlineShopData paramTitleValue2 = $paramTitleValue1")


            // Maps the filter option to the body key. Any value other than "store" or "keyword"
            // leaves the key as "".
            if (selected_filter_option=="store")
            {
                paramTitleValue2 = "store_title"
            }
            else if (selected_filter_option == "keyword")
            {
                paramTitleValue2 = "shop_title"
            }

            // Reset before the request, so the first bottom-of-scroll afterwards asks for page 1.
            pageList = 0

            var simpleauth = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
            var base64auth = Base64.encodeToString(simpleauth.toByteArray(), Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(GetOnlineShopAuthenticator(base64auth))
                .build()



            val paramObject = JSONObject()
            // parameters are collected here only for logging
            paramObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            paramObject.put("user_id", user_id)
            paramObject.put("page_number", pageList.toString())
            paramObject.put("category_id", selected_cat_id)
            paramObject.put(paramTitleValue2, paramTitleValue1)


            Log1.i(TAG, "getOnlineShopData API parameter from OnlineShopActivity :- $paramObject Api URL :- $showcoupon_url")



            // The body matches the logged paramObject field for field: site, user, page, category
            // and one title key.
            AndroidNetworking.post(showcoupon_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("page_number", pageList.toString())
                .addBodyParameter("category_id", selected_cat_id)

                .addBodyParameter(paramTitleValue2, paramTitleValue1)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        Log1.i(TAG, "getOnlineShopData Full Responce :- $response")
                        // The loader stops before parsing starts, so it also stops when parsing
                        // later throws.
                        stopAnim()



                        // Cleared before "data" is read, so a response without it leaves the list
                        // empty.
                        online_shop_list.clear()



                        val data = response.getJSONArray("data")

                        // onlineshop_id is assigned to the activity field, so that field holds the
                        // last row's id once parsing ends.
                        for (i in 0 until data.length()) {
                            val getting_data = data.getJSONObject(i)

                            // These locals are recreated for every row, so a missing key gives ""
                            // for that row only. onlineshop_id is the exception because it is the
                            // activity field.
                            var is_favourite = ""

                            var onlineshop_offertext = ""
                            var onlineshop_basecommission = ""
                            var onlineshop_usercommission = ""
                            var onlinehsop_commisiontype = ""

                            var index_id = ""
                            var affiliate_id = ""
                            var onlineshop_title = ""
                            var onlineshop_free = ""
                            var onlineshop_vip = ""
                            var onlineshop_link = ""
                            var onlineshop_image = ""
                            var onlineshop_status = ""
                            var popular = ""
                            var onlineshop_savingtype = ""
                            var onlineshop_countrycode = ""

                            if (getting_data.has("onlineshop_id")) {
                                onlineshop_id = getting_data.getString("onlineshop_id")
                                Log1.i(TAG,"onlineshop_id = "+onlineshop_id)
                            }
                            if (getting_data.has("index_id")) {
                                index_id = getting_data.getString("index_id")
                            }

                            if (getting_data.has("affiliate_id")) {
                                affiliate_id = getting_data.getString("affiliate_id")
                            }

                            if (getting_data.has("onlineshop_title")) {
                                onlineshop_title = getting_data.getString("onlineshop_title")
                            }
                            if (getting_data.has("onlineshop_free")) {
                                onlineshop_free = getting_data.getString("onlineshop_free")
                            }
                            if (getting_data.has("onlineshop_vip")) {
                                onlineshop_vip = getting_data.getString("onlineshop_vip")
                            }

                            if (getting_data.has("onlineshop_link")) {
                                onlineshop_link = getting_data.getString("onlineshop_link")
                            }
                            if (getting_data.has("onlineshop_image")) {
                                onlineshop_image = getting_data.getString("onlineshop_image")
                            }

                            if (getting_data.has("onlineshop_offertext")) {
                                onlineshop_offertext = getting_data.getString("onlineshop_offertext")
                                Log1.i(TAG,"onlineshop_offertext1 = "+onlineshop_offertext)
                            }

                            if (getting_data.has("onlineshop_basecommission")) {
                                onlineshop_basecommission = getting_data.getString("onlineshop_basecommission")
                                Log1.i(TAG,"onlineshop_basecommission = "+onlineshop_basecommission)
                            }
                            if (getting_data.has("onlineshop_usercommission")) {
                                onlineshop_usercommission = getting_data.getString("onlineshop_usercommission")
                                Log1.i(TAG,"onlineshop_usercommission = "+onlineshop_usercommission)
                            }
                            if (getting_data.has("onlinehsop_commisiontype")) {
                                onlinehsop_commisiontype = getting_data.getString("onlinehsop_commisiontype")
                                Log1.i(TAG,"onlinehsop_commisiontype = "+onlinehsop_commisiontype)
                            }

                            if (getting_data.has("onlineshop_status")) {
                                onlineshop_status = getting_data.getString("onlineshop_status")
                            }

                            if (getting_data.has("popular")) {
                                popular = getting_data.getString("popular")
                            }

                            // Turns the numeric saving type code into a path segment ending in
                            // "/". Codes outside 1 to 7 leave it "". The segment later becomes
                            // part of the redirect image path.
                            if (getting_data.has("onlineshop_savingtype")) {
                                Log1.i(TAG,"for RedirectActivity onlineshop_savingtype = "+getting_data.getString("onlineshop_savingtype") )
                                // Worked case: "6" gives "ir/", and any code outside 1 to 7, such
                                // as "8", leaves "". The redirect and detail image path then
                                // becomes api_master_url + "/upload/onlineshops/" + "ir/" +
                                // "product_" + affiliate_id + ".jpg", or the same path without the
                                // segment.
                                if (getting_data.getString("onlineshop_savingtype") == "1"){
                                    onlineshop_savingtype = "rakuten/"
                                }
                                else if (getting_data.getString("onlineshop_savingtype") == "2"){
                                    onlineshop_savingtype = "apd/"
                                }
                                else if (getting_data.getString("onlineshop_savingtype") == "3"){
                                    onlineshop_savingtype = "cf/"
                                }
                                else if (getting_data.getString("onlineshop_savingtype") == "4"){
                                    onlineshop_savingtype = "other/"
                                }
                                else if (getting_data.getString("onlineshop_savingtype") == "5"){
                                    onlineshop_savingtype = "ph/"
                                }
                                else if (getting_data.getString("onlineshop_savingtype") == "6"){
                                    onlineshop_savingtype = "ir/"
                                }
                                else if (getting_data.getString("onlineshop_savingtype") == "7"){
                                    onlineshop_savingtype = "optimise/"
                                }
                            }

                            if (getting_data.has("onlineshop_countrycode")) {
                                onlineshop_countrycode = getting_data.getString("onlineshop_countrycode")
                            }



                            // "0" maps to "NO" and any other value, "1" included, maps to "YES". A
                            // row without the key keeps "", which favoriteBtnClick treats as not a
                            // favourite, so it calls add_favourite.
                            if (getting_data.has("is_favourite")) {
                                val is_fav = getting_data.getString("is_favourite")
                                if (is_fav=="0")
                                {
                                    is_favourite = "NO"
                                }
                                else{
                                    is_favourite = "YES"
                                }
                            }

                            val profile_list = OnlineShop(
                                onlineshop_id,
                                index_id,
                                affiliate_id,
                                onlineshop_title,
                                onlineshop_free,
                                onlineshop_vip,
                                onlineshop_link,
                                onlineshop_image,
                                onlineshop_status,
                                popular,
                                onlineshop_savingtype,
                                onlineshop_countrycode,
                                is_favourite,

                                )
                            // The offer text and commission fields are not constructor parameters,
                            // so they are set on the object after it is built.
                            profile_list.onlineshop_offertext = onlineshop_offertext
                            profile_list.onlineshop_basecommission = onlineshop_basecommission
                            profile_list.onlineshop_usercommission = onlineshop_usercommission
                            profile_list.onlinehsop_commisiontype = onlinehsop_commisiontype
                            // The whole storeecard array is scanned again for every shop row, so
                            // the work is rows × ecards. An ecard is attached when its
                            // ecard_storelink equals the shop's onlineshop_id as a string. If
                            // several match, the last one wins. The ecard vars start empty for
                            // each entry, so an entry without ecard_storelink is compared as "".
                            if (response.has("storeecard")) {
                                Log1.i(TAG, "storeecard = not null")
                                val data2 = response.getJSONArray("storeecard")

                                for (i in 0 until data2.length()) {
                                    val getting_data2 = data2.getJSONObject(i)

                                    var ecard_id = ""
                                    var ecard_image = ""
                                    var ecard_seourl = ""
                                    var ecard_storelink = ""

                                    if (getting_data2.has("ecard_id")) {
                                        ecard_id = getting_data2.getString("ecard_id")
                                    }

                                    if (getting_data2.has("ecard_image")) {
                                        ecard_image = getting_data2.getString("ecard_image")
                                    }

                                    if (getting_data2.has("ecard_seourl")) {
                                        ecard_seourl = getting_data2.getString("ecard_seourl")
                                    }

                                    if (getting_data2.has("ecard_storelink")) {
                                        ecard_storelink = getting_data2.getString("ecard_storelink")
                                        Log1.i(TAG, "ecard_storelink = $ecard_storelink")
                                    }

                                    // A plain string comparison. An onlineshop_id of "42" matches
                                    // an ecard_storelink of "42" but not of "042".
                                    if (ecard_storelink.equals(onlineshop_id))
                                    {


                                        profile_list.ecard_id = ecard_id
                                        profile_list.ecard_image = ecard_image
                                        profile_list.ecard_seourl = ecard_seourl
                                        profile_list.ecard_storelink = ecard_storelink
                                        Log1.i(TAG,"getStorelinkecards1234 if name = "+ecard_seourl+" "+ecard_storelink+" is shopCategory.getEcard_image() = "+onlineshop_id)

                                    }else{
                                        Log1.i(TAG,"getStorelinkecards123 else name = "+ecard_seourl+" "+ecard_storelink+" is shopCategory.getEcard_image() = "+onlineshop_id)

                                    }

                                }
                            }
                            else{
                                Log1.i(TAG, "storeecard = is null")
                            }

                            online_shop_list.add(profile_list)



                        }


                        // With no rows the error view shows and the grid is hidden. Otherwise the
                        // grid gets a new two-column layout manager and adapter on every reload.
                        if (online_shop_list.size==0)
                        {
                            binding.onlineshopErrorView.visibility = View.VISIBLE
                            binding.shopCategoryRecycler.visibility = View.GONE
                        }
                        else {
                            Log1.i(
                                TAG,
                                "getStorelinkecards123 online_shop_list.size = " + online_shop_list.size
                            )
                            Log1.i(
                                TAG,
                                "getStorelinkecards123 store_link_ecards_list.size = " + store_link_ecards_list.size
                            )
                            Log1.i(
                                TAG,
                                "getStorelinkecards123 my_new_store_link_ecards_list.size = " + my_new_store_link_ecards_list.size
                            )

                            binding.onlineshopErrorView.visibility = View.INVISIBLE
                            binding.shopCategoryRecycler.visibility = View.VISIBLE


                            // CREATING RECYCLER VIEW - SHOP CATEGORY
                            recyclerView = findViewById<View>(R.id.shop_category_recycler) as RecyclerView
                            recyclerView.setLayoutManager(GridLayoutManager(this@OnlineShopActivity, 2))
                            recyclerView.setItemAnimator(DefaultItemAnimator())

                            // specify an adapter
                            mAdapter =
                                OnlineShopAdapter(
                                    this@OnlineShopActivity,
                                    online_shop_list,
                                    my_new_store_link_ecards_list,
                                    object :
                                        OnlineShopAdapter.OnItemClickListener {
                                        // Dispatches on the click name the adapter sends. A name
                                        // not listed in the when does nothing.
                                        override fun onItemClick(
                                            onlineshop_items: OnlineShop,
                                            clickindex: Int,
                                            nameonject: String,
                                            viewobject: View
                                        ) {


                                            println("Item Clicked index $clickindex and online shop title :- ${onlineshop_items.onlineshop_link} and Click Name :- $nameonject")
                                            var user_id: String? = null
                                            when (nameonject) {
                                                "btn_favorite" -> {
                                                    val sh: SharedPreferences =
                                                        getSharedPreferences(
                                                            getString(R.string.login_detail),
                                                            MODE_PRIVATE
                                                        )
                                                    if (sh != null) {
                                                        user_id = sh.getString(this@OnlineShopActivity.getString(R.string.user_id), "")
                                                    }
                                                    if (user_id != "") {

                                                        // The adapter's click index is used to look up the
                                                        // row in online_shop_list, and the tapped view is
                                                        // passed along so its icon can be swapped.
                                                        favoriteBtnClick(viewobject, clickindex)



                                                    } else {


                                                        val intent = Intent(
                                                            this@OnlineShopActivity,
                                                            LoginActivity::class.java
                                                        )
                                                        intent.putExtra("push_view", "OnlineShopActivity1")
                                                        intent.putExtra("comes_from", "OnlineShopActivity1")
                                                        startActivity(intent)


                                                    }
                                                }

                                                "BtnBadgeEcards" -> {
                                                    Log1.i(TAG, "BtnBadgeEcards called")

                                                    val sh: SharedPreferences
                                                    sh = getSharedPreferences(
                                                        getString(R.string.login_detail),
                                                        MODE_PRIVATE
                                                    )
                                                    var user_id: String? = null
                                                    if (sh != null) {
                                                        user_id = sh.getString(this@OnlineShopActivity.getString(R.string.user_id), "")
                                                    }
                                                    if (user_id != "") {
                                                        Log1.i(TAG, "user login as $user_id")

                                                    } else {
                                                        Log1.i(TAG, "user not login")

                                                        val intent = Intent(
                                                            this@OnlineShopActivity,
                                                            LoginActivity::class.java
                                                        )
                                                        intent.putExtra("push_view", "OnlineShopActivity1")
                                                        intent.putExtra("comes_from", "OnlineShopActivity1")
                                                        startActivity(intent)

                                                    }

                                                }
                                                "BtnSales" -> {


                                                    val intent5 = Intent(this@OnlineShopActivity, ComingSoonActivity::class.java)
                                                    startActivity(intent5)


                                                }
                                                "BtnProduct" -> {

                                                    val intent = Intent(this@OnlineShopActivity, CategoryProductActivity::class.java)
                                                    intent.putExtra("affiliate_id", onlineshop_items.affiliate_id)
                                                    intent.putExtra("category_id", "")

                                                    startActivity(intent)

                                                }
                                                "BtnDealCoupon" -> {


                                                    val intent = Intent(this@OnlineShopActivity, OnlineShopDealCouponActivity::class.java)
                                                    intent.putExtra("affiliate_id", onlineshop_items.affiliate_id)
                                                    intent.putExtra("push_view", "online shop")
                                                    startActivity(intent)


                                                }
                                                "btn_view_detail" -> {
                                                    // The store's detail screen reads these extras.
                                                    val intent = Intent(this@OnlineShopActivity, OnlineShopDetail::class.java)
                                                    intent.putExtra("shop_id", onlineshop_items.onlineshop_id)
                                                    intent.putExtra("shop_title", onlineshop_items.onlineshop_title)
                                                    intent.putExtra("shop_affilate_id", onlineshop_items.affiliate_id)
                                                    // The image path is the same one RedirectActivity
                                                    // receives. With savingtype "cf/" and affiliate_id
                                                    // "77" it ends in
                                                    // "/upload/onlineshops/cf/product_77.jpg". With an
                                                    // unmapped savingtype the "cf/" segment is simply
                                                    // absent.
                                                    intent.putExtra("shop_image_url", getString(R.string.api_master_url) + "/upload/onlineshops/" + onlineshop_items.onlineshop_savingtype + "product_" + onlineshop_items.affiliate_id + ".jpg")
                                                    intent.putExtra("is_favourite", onlineshop_items.getIs_favourite())
                                                    intent.putExtra("onlineshop_offertext", onlineshop_items.onlineshop_offertext)
                                                    intent.putExtra("redirect_saving_type", onlineshop_items.onlineshop_savingtype)
                                                    intent.putExtra("redirect_affiliate_id", onlineshop_items.affiliate_id)
                                                    intent.putExtra("coupon_link", onlineshop_items.onlineshop_link)
                                                    intent.putExtra("coupon_title", onlineshop_items.onlineshop_title)
                                                    intent.putExtra("redirect_image", getString(R.string.api_master_url) + "/upload/onlineshops/" + onlineshop_items.onlineshop_savingtype + "product_" + onlineshop_items.affiliate_id + ".jpg")
                                                    startActivity(intent)
                                                }
                                                "BtnShare" -> {

                                                    val intent = Intent()
                                                    intent.action = Intent.ACTION_SEND
                                                    intent.type = "text/plain"
                                                    intent.putExtra(
                                                        Intent.EXTRA_TEXT,
                                                        getString(R.string.domain_url) +"/online-shop/view/" + onlineshop_items.onlineshop_id
                                                    )
                                                    startActivity(Intent.createChooser(intent, getString(R.string.share_title)))


                                                }

                                                "BtnShopNow" -> {

                                                    Log1.i(TAG,"BtnShopNow called")

                                                    val sh: SharedPreferences =
                                                        getSharedPreferences(
                                                            getString(R.string.login_detail),
                                                            MODE_PRIVATE
                                                        )
                                                    var user_id: String? = null
                                                    if (sh != null) {
                                                        user_id = sh.getString(this@OnlineShopActivity.getString(R.string.user_id), "")
                                                    }
                                                    if (user_id != "") {
                                                        Log1.i(TAG,"user = login as $user_id")
                                                        val intent = Intent(this@OnlineShopActivity, RedirectActivity::class.java)
                                                        Log1.i(
                                                            TAG,
                                                            "to RedirectActivity redirect_saving_type = " + onlineshop_items.onlineshop_savingtype
                                                        )
                                                        Log1.i(
                                                            TAG,
                                                            "to RedirectActivity redirect_affiliate_id = " + onlineshop_items.affiliate_id
                                                        )
                                                        intent.putExtra(
                                                            "redirect_saving_type",
                                                            onlineshop_items.onlineshop_savingtype
                                                        )
                                                        intent.putExtra(
                                                            "redirect_affiliate_id",
                                                            onlineshop_items.affiliate_id
                                                        )
                                                        intent.putExtra(
                                                            "redirect_url",
                                                            onlineshop_items.onlineshop_link
                                                        )

                                                        intent.putExtra(
                                                            "redirect_name",
                                                            onlineshop_items.onlineshop_title
                                                        )
                                                        intent.putExtra(
                                                            "redirect_image",
                                                            getString(R.string.api_master_url) + "/upload/onlineshops/" + onlineshop_items.onlineshop_savingtype + "product_" + onlineshop_items.affiliate_id + ".jpg"
                                                        )
                                                        intent.putExtra(
                                                            "onlineshop_offertext",
                                                            onlineshop_items.onlineshop_offertext
                                                        )
                                                        intent.putExtra(
                                                            "shop_id",
                                                            onlineshop_items.onlineshop_id
                                                        )

                                                        Log1.i(TAG, "onlineshop_offertext1 = ${onlineshop_items.onlineshop_offertext}")
                                                        Log1.i(
                                                            TAG,
                                                            "image redirect_image new = " + getString(R.string.api_master_url) + "/upload/onlineshops/" + onlineshop_items.onlineshop_savingtype + "product_" + onlineshop_items.affiliate_id + ".jpg"
                                                        )
                                                        Log1.i(
                                                            TAG,
                                                            "image redirect_image new = " + getString(R.string.api_master_url) + "/upload/onlineshops/" + onlineshop_items.onlineshop_savingtype + "product_" + onlineshop_items.affiliate_id + ".jpg"
                                                        )

                                                        startActivity(intent)


                                                    }
                                                    else {

                                                        Log1.i(TAG,"user = not login")

                                                        val intent = Intent(this@OnlineShopActivity, LoginActivity::class.java)
                                                        intent.putExtra("push_view", "OnlineShopActivity1")
                                                        intent.putExtra("comes_from", "OnlineShopActivity1")
                                                        startActivity(intent)

                                                    }

                                                }

                                                "BtnECard" -> {

                                                    Log1.i(TAG,"BtnECard called")
                                                    val sh: SharedPreferences
                                                    sh = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                                    var user_id: String? = null
                                                    if (sh != null) {
                                                        user_id = sh.getString(this@OnlineShopActivity.getString(R.string.user_id), "")
                                                    }
                                                    if (onlineshop_items.ecard_seourl != null) {
                                                        Log1.i(
                                                            TAG,
                                                            "getEgiftCardData onlineShop.ecard_seourl = " + onlineshop_items.ecard_seourl
                                                        )
                                                        if (user_id != "") {
                                                            Log1.i(TAG, " user login as $user_id")
                                                            val get_ecard_seourl = onlineshop_items.ecard_seourl
                                                            getEgiftCardData(get_ecard_seourl)

                                                        } else {
                                                            Log1.i(TAG, " user not login")
                                                            val intent = Intent(this@OnlineShopActivity, LoginActivity::class.java)
                                                            intent.putExtra("push_view", "OnlineShopActivity1")
                                                            intent.putExtra("comes_from", "OnlineShopActivity1")
                                                            startActivity(intent)
                                                        }
                                                    } else {
                                                        Log1.i(TAG, "my_new_store_link_ecards_list1 else")
                                                    }


                                                }

                                            }

                                        }

                                    })
                            recyclerView.setAdapter(mAdapter)

                            val adapter = recyclerView.getAdapter()
                            adapter?.notifyDataSetChanged()
                            mAdapter?.notifyDataSetChanged()
                            try {
                                Log1.i(TAG, "in nestedscroll.getViewTreeObserver try")
                                // The listener fires on every scroll change and compares the last
                                // child's bottom with the visible bottom. With a child bottom of
                                // 3000, a height of 1800 and scrollY 1200 the difference is 0, so
                                // the next page loads. At scrollY 1199 the difference is 1 and
                                // nothing happens.
                                binding.nestedscroll.getViewTreeObserver().addOnScrollChangedListener {
                                    // load the next page once the bottom of the scroll view is reached
                                    if (binding.nestedscroll.getChildAt(binding.nestedscroll.getChildCount() - 1)
                                            .bottom - (binding.nestedscroll.getHeight() + binding.nestedscroll.getScrollY()) == 0
                                    ) {
                                        // pageList is raised before loadMore reads it. isLoading
                                        // is set after the call, which is early enough because
                                        // loadMore's callbacks arrive asynchronously.
                                        if (!isLoading) {
                                            pageList += 1
                                            loadMore()
                                            isLoading = true
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                Log1.i(
                                    TAG,
                                    "catch Error  in nestedscroll.getViewTreeObserver ex = $ex"
                                )
                            }
                        }
                        // Cleared after every successful response, including an empty one, so
                        // paging is allowed again after each reload.
                        isLoading = false
                    }
                    // On failure the grid is hidden behind the error view, but online_shop_list
                    // keeps its old rows.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getOnlineShopData API onError :- $error")
                        isLoading = false
                        stopAnim()
                        binding.onlineshopErrorView.visibility = View.VISIBLE
                        binding.shopCategoryRecycler.visibility = View.GONE
                    }
                })
        } else {
            // The error view appears only when nothing is listed yet, so an offline refresh over
            // existing rows just shows the toast.
            Log1.i(TAG, "getOnlineShopData no internet")
            if (online_shop_list.size==0)
            binding.onlineshopErrorView.visibility = View.VISIBLE
            stopAnim()

            val file_maana = getString(R.string.no_internet_message)
            Toasty.warning(this, file_maana, Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Fetches page pageList with the same body as getOnlineShopData, appends the parsed rows to
     * online_shop_list and notifies the adapter. Touch input is blocked by disableTouch for the
     * request, and onTouch restores it on success, on a caught parse error, on a network error and
     * when offline. It neither resets pageList nor clears the list.
     */
    private fun loadMore() {

        val ccd = Lifemark(applicationContext)
        val isInternetPresent = ccd.isNetworkConnected

        if (isInternetPresent) {
            println("OnlineShopActivity Load More Data")
            startAnim()

            disableTouch()

            val showcoupon_url = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopdata"

            val sh: SharedPreferences = getSharedPreferences(
                getString(R.string.login_detail),
                MODE_PRIVATE
            )
            val user_id = sh?.getString(getString(R.string.user_id), "")
            val strsearch = binding.txtSearch.text.toString()
            var paramTitleValue2 = ""
            var paramTitleValue1 = strsearch

            Log1.i(TAG, "loadMore select str_txt  = $str_txt")


            // The same letter-versus-box rule as getOnlineShopData, so later pages keep the filter
            // that page 0 used as long as the button label and text are unchanged.
            if (!binding.btnOnlineSearch.text.equals("All")){
                paramTitleValue1 = str_txt
                atoz = false
                Log1.i(TAG, "loadMore select str_txt paramTitleValue1 = $paramTitleValue1")
            }

            Log1.i(TAG, "loadMore paramTitleValue2 = $paramTitleValue1")




            if (selected_filter_option=="store")
            {
                paramTitleValue2 = "store_title"
            }
            else if (selected_filter_option == "keyword")
            {
                paramTitleValue2 = "shop_title"
            }


            var simpleauth = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
            var base64auth = Base64.encodeToString(simpleauth.toByteArray(), Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(LoadMoreAuthenticator(base64auth))
                .build()

            val paramObject = JSONObject()
            // parameters are collected here only for logging
            paramObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            paramObject.put("user_id", user_id)
            paramObject.put("page_number", pageList.toString())
            paramObject.put("category_id", selected_cat_id)
            paramObject.put(paramTitleValue2, paramTitleValue1)

            Log1.i(TAG, "loadMore API parameter :- $paramObject Api URL :- $showcoupon_url")



            AndroidNetworking.post(showcoupon_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("page_number", pageList.toString())
                .addBodyParameter("category_id", selected_cat_id)
                .addBodyParameter(paramTitleValue2, paramTitleValue1)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "loadMore Online Shop API Full Responce :- $response")
                        // The loader and touch input are restored before parsing, so the screen is
                        // usable again even when parsing throws below.
                        stopAnim()
                        onTouch()
                        try {
                            val data = response.getJSONArray("data")


                            for (i in 0 until data.length()) {
                                val getting_data = data.getJSONObject(i)

                                var is_favourite = ""

                                var onlineshop_offertext = ""
                                var onlineshop_basecommission = ""
                                var onlineshop_usercommission = ""
                                var onlinehsop_commisiontype = ""

                                // Unlike in getOnlineShopData, onlineshop_id is a local here, so
                                // paging never changes the activity field.
                                var onlineshop_id = ""
                                var index_id = ""
                                var affiliate_id = ""
                                var onlineshop_title = ""
                                var onlineshop_free = ""
                                var onlineshop_vip = ""
                                var onlineshop_link = ""
                                var onlineshop_image = ""
                                var onlineshop_status = ""
                                var popular = ""
                                var onlineshop_savingtype = ""
                                var onlineshop_countrycode = ""

                                if (getting_data.has("onlineshop_id")) {
                                    onlineshop_id = getting_data.getString("onlineshop_id")
                                }
                                if (getting_data.has("index_id")) {
                                    index_id = getting_data.getString("index_id")
                                }

                                if (getting_data.has("affiliate_id")) {
                                    affiliate_id = getting_data.getString("affiliate_id")
                                }

                                if (getting_data.has("onlineshop_title")) {
                                    onlineshop_title = getting_data.getString("onlineshop_title")
                                }
                                if (getting_data.has("onlineshop_free")) {
                                    onlineshop_free = getting_data.getString("onlineshop_free")
                                }
                                if (getting_data.has("onlineshop_vip")) {
                                    onlineshop_vip = getting_data.getString("onlineshop_vip")
                                }

                                if (getting_data.has("onlineshop_link")) {
                                    onlineshop_link = getting_data.getString("onlineshop_link")
                                }
                                if (getting_data.has("onlineshop_image")) {
                                    onlineshop_image = getting_data.getString("onlineshop_image")
                                }

                                if (getting_data.has("onlineshop_offertext")) {
                                    onlineshop_offertext = getting_data.getString("onlineshop_offertext")
                                    Log1.i(TAG,"onlineshop_offertext1 = "+onlineshop_offertext)
                                }

                                if (getting_data.has("onlineshop_basecommission")) {
                                    onlineshop_basecommission = getting_data.getString("onlineshop_basecommission")
                                    Log1.i(TAG,"onlineshop_basecommission = "+onlineshop_basecommission)
                                }
                                if (getting_data.has("onlineshop_usercommission")) {
                                    onlineshop_usercommission = getting_data.getString("onlineshop_usercommission")
                                    Log1.i(TAG,"onlineshop_usercommission = "+onlineshop_usercommission)
                                }
                                if (getting_data.has("onlinehsop_commisiontype")) {
                                    onlinehsop_commisiontype = getting_data.getString("onlinehsop_commisiontype")
                                    Log1.i(TAG,"onlinehsop_commisiontype = "+onlinehsop_commisiontype)
                                }

                                if (getting_data.has("onlineshop_status")) {
                                    onlineshop_status = getting_data.getString("onlineshop_status")
                                }

                                if (getting_data.has("popular")) {
                                    popular = getting_data.getString("popular")
                                }

                                // The same code-to-segment mapping as in getOnlineShopData: "1" to
                                // "7" give a folder name ending in "/", and any other code gives
                                // "".
                                if (getting_data.has("onlineshop_savingtype")) {
                                    if (getting_data.getString("onlineshop_savingtype") == "1"){
                                        onlineshop_savingtype = "rakuten/"
                                    }
                                    else if (getting_data.getString("onlineshop_savingtype") == "2"){
                                        onlineshop_savingtype = "apd/"
                                    }
                                    else if (getting_data.getString("onlineshop_savingtype") == "3"){
                                        onlineshop_savingtype = "cf/"
                                    }
                                    else if (getting_data.getString("onlineshop_savingtype") == "4"){
                                        onlineshop_savingtype = "other/"
                                    }
                                    else if (getting_data.getString("onlineshop_savingtype") == "5"){
                                        onlineshop_savingtype = "ph/"
                                    }
                                    else if (getting_data.getString("onlineshop_savingtype") == "6"){
                                        onlineshop_savingtype = "ir/"
                                    }
                                    else if (getting_data.getString("onlineshop_savingtype") == "7"){
                                        onlineshop_savingtype = "optimise/"
                                    }
                                }

                                if (getting_data.has("onlineshop_countrycode")) {
                                    onlineshop_countrycode = getting_data.getString("onlineshop_countrycode")
                                }



                                if (getting_data.has("is_favourite")) {
                                    val is_fav = getting_data.getString("is_favourite")
                                    if (is_fav=="0")
                                    {
                                        is_favourite = "NO"
                                    }
                                    else{
                                        is_favourite = "YES"
                                    }
                                }

                                val profile_list = OnlineShop(
                                    onlineshop_id,
                                    index_id,
                                    affiliate_id,
                                    onlineshop_title,
                                    onlineshop_free,
                                    onlineshop_vip,
                                    onlineshop_link,
                                    onlineshop_image,
                                    onlineshop_status,
                                    popular,
                                    onlineshop_savingtype,
                                    onlineshop_countrycode,
                                    is_favourite,

                                    )
                                profile_list.onlineshop_offertext = onlineshop_offertext
                                profile_list.onlineshop_basecommission = onlineshop_basecommission
                                profile_list.onlineshop_usercommission = onlineshop_usercommission
                                profile_list.onlinehsop_commisiontype = onlinehsop_commisiontype
                                if (response.has("storeecard")) {
                                    Log1.i(TAG, "loadMore storeecard = not null")
                                    val data2 = response.getJSONArray("storeecard")

                                    for (i in 0 until data2.length()) {
                                        val getting_data2 = data2.getJSONObject(i)

                                        var ecard_id = ""
                                        var ecard_image = ""
                                        var ecard_seourl = ""
                                        var ecard_storelink = ""

                                        if (getting_data2.has("ecard_id")) {
                                            ecard_id = getting_data2.getString("ecard_id")
                                        }

                                        if (getting_data2.has("ecard_image")) {
                                            ecard_image = getting_data2.getString("ecard_image")
                                        }

                                        if (getting_data2.has("ecard_seourl")) {
                                            ecard_seourl = getting_data2.getString("ecard_seourl")
                                        }

                                        if (getting_data2.has("ecard_storelink")) {
                                            ecard_storelink = getting_data2.getString("ecard_storelink")
                                            Log1.i(TAG, "ecard_storelink = $ecard_storelink")
                                        }

                                        // The same matching rule as in getOnlineShopData, but
                                        // against the local id of this row.
                                        if (ecard_storelink.equals(onlineshop_id))
                                        {

                                            profile_list.ecard_id = ecard_id
                                            profile_list.ecard_image = ecard_image
                                            profile_list.ecard_seourl = ecard_seourl
                                            profile_list.ecard_storelink = ecard_storelink
                                            Log1.i(TAG,"if name = "+ecard_seourl+" "+ecard_storelink+" is shopCategory.getEcard_image() = "+onlineshop_id)

                                        }else{
                                            Log1.i(TAG,"else name = "+ecard_seourl+" "+ecard_storelink+" is shopCategory.getEcard_image() = "+onlineshop_id)

                                        }

                                    }
                                }
                                else{
                                    Log1.i(TAG, "loadMore storeecard = is null")
                                }

                                online_shop_list.add(profile_list)


                            }
                            // New rows sit at the end of the shared list, and the whole data set
                            // is reported as changed.
                            recyclerView.adapter?.notifyDataSetChanged()
                            isLoading = false
                        } catch (ex: Exception) {
                            onTouch()
                            Log1.i(TAG, "loadMore Error = in loadMore = $ex")
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "loadMore onError :- $error")
                        isLoading = false
                        stopAnim()
                        onTouch()
                    }
                })

        } else {
            Log1.i(TAG, "loadMore no internet")
            onTouch()

        }
    }

    /**
     * Toggles the favourite state of the shop at clickindex in online_shop_list. It calls
     * remove_favourite when the flag is "YES" and add_favourite otherwise, sending the shop id as
     * product_id. When the response status is "200" it flips the flag and swaps the icon on
     * favoriteview.
     */
    fun favoriteBtnClick(
        favoriteview: View,
        clickindex: Int
    ) {

        val ccd = Lifemark(applicationContext)
        val isInternetPresent = ccd.isNetworkConnected

        if (isInternetPresent) {

            val onlinecouponobject = online_shop_list[clickindex]
            println("favoriteBtnClick")

            startAnim()

            // Worked cases: "YES" selects remove_favourite, while "NO" or "" selects
            // add_favourite.
            val addremove = if (onlinecouponobject.getIs_favourite() == "YES")
                Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/remove_favourite"
            else
                Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/add_favourite"


            val sh: SharedPreferences = getSharedPreferences(
                getString(R.string.login_detail),
                MODE_PRIVATE
            )
            val user_id = sh?.getString(getString(R.string.user_id), "")


            var simpleauth = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
            var base64auth = Base64.encodeToString(simpleauth.toByteArray(), Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(FavoriteAuthenticator(base64auth))
                .build()

            AndroidNetworking.post(addremove)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter(
                    "product_id",
                    onlinecouponobject.getOnlineshop_id()
                )
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            TAG,
                            "favoriteBtnClick coupon favorite API Full Responce :- $response"
                        )

                        // getString converts a numeric status 200 to "200", so both a string and a
                        // number pass the check. getString throws when there is no status key.
                        if (response.getString("status").equals("200")) {
                            // The view the adapter reported must be an ImageView, or the cast
                            // throws.
                            val favoriteImageView = favoriteview as ImageView

                            // The flag and the icon change together: favourite_icon2 goes with
                            // "NO" and favourite_icon3 with "YES".
                            if (onlinecouponobject.getIs_favourite() == "YES") {

                                onlinecouponobject.setIs_favourite("NO")
                                favoriteImageView.setImageResource(R.drawable.favourite_icon2)
                            } else {

                                onlinecouponobject.setIs_favourite("YES")
                                favoriteImageView.setImageResource(R.drawable.favourite_icon3)
                            }

                        }

                        stopAnim()
                    }

                    // On error the flag and the icon keep their old state.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "favoriteBtnClick API onError :- $error")
                        stopAnim()
                    }
                })
        } else {
            val file_maana = getString(R.string.no_internet_message)
            Toasty.warning(this, file_maana, Toast.LENGTH_SHORT, true).show()

        }
    }

    /**
     * Removes the pending runnable and cancels the banner timer before calling super, so the
     * slider task scheduled on that timer does not run after the activity is gone.
     */
    override fun onDestroy() {
        if (my_runnable != null) {
            handler.removeCallbacks(my_runnable!!)
        }
        timer?.cancel()
        timer = null
        super.onDestroy()
        Log1.i(TAG,"inside OnlineSalesViewAllActivity  onDestroy handler remove")
    }

    /**
     * Looks up one e-gift card by its seourl and parses each "data" row into an EgiftCardPojo. The
     * discount percentage comes from the stored membership level and discount flag. Each card goes
     * into my_new_ecards_detail_list and Singleton1.selectedcardobj, and then EgiftCardDetail
     * opens with extras taken from the last parsed row.
     */
    fun getEgiftCardData(myseourl : String) {

        val ccd = Lifemark(applicationContext)
        val isInternetPresent = ccd.isNetworkConnected

        if (isInternetPresent) {


            startAnim()


            val item_data_url = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecard"

            val sh: SharedPreferences = getSharedPreferences(
                getString(R.string.login_detail),
                MODE_PRIVATE
            )
            val user_id = sh?.getString(getString(R.string.user_id), "")


            var simpleauth = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
            var base64auth = Base64.encodeToString(simpleauth.toByteArray(), Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(EgiftAuthenticator(base64auth))
                .build()


            val paramObject = JSONObject()
            // parameters are collected here only for logging
            paramObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            paramObject.put("user_id", user_id)
            paramObject.put("page_number", "0")
            paramObject.put("ecard_type", "seourl")
            paramObject.put("seourl", myseourl)


            Log1.i(
                TAG,
                "getEgiftCardData API parameter :- $paramObject Api URL :- $item_data_url"
            )



            AndroidNetworking.post(item_data_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("page_number", "0")
                .addBodyParameter("ecard_type", "seourl")
                .addBodyParameter("seourl", myseourl)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        stopAnim()
                        Log1.i(TAG, "getEgiftCardData API Full Responce :- $response")

                        val data = response.getJSONArray("data")



                        // Declared outside the loop, so values carry from one row to the next, and
                        // the intent below reads whatever the last row left.
                        var ecard_id = ""
                        var ecard_status = ""
                        var ecard_index = ""
                        var ecard_name = ""
                        var ecard_seourl = ""
                        var ecard_sku = ""
                        var ecard_per_free = ""
                        var per_free = ""
                        var ecard_per_gold = ""
                        var per_gold = ""
                        var ecard_per_platinium = ""
                        var ecard_pricetype = ""
                        var ecard_price = ""
                        var per_price = ""

                        var ecard_image = ""
                        var ecard_logo = ""
                        var ecard_balancelink = ""
                        var ecard_barcodetype = ""
                        var ecard_note = ""
                        var ecard_deliveryfee = ""
                        var ecard_desc = ""
                        var ecard_term = ""
                        var ecard_display = ""
                        var ecard_access = "0"
                        var ecard_sendtype = ""
                        var ecard_templateurl = ""
                        var ecard_templatecontent = ""
                        var is_favorite = "0"



                        for (i in 0 until data.length()) {
                            val getting_data = data.getJSONObject(i)
                            if (getting_data.has("ecard_id")) {
                                ecard_id = getting_data.getString("ecard_id")
                            }

                            if (getting_data.has("ecard_status")) {
                                ecard_status = getting_data.getString("ecard_status")
                            }
                            if (getting_data.has("ecard_index")) {
                                ecard_index = getting_data.getString("ecard_index")
                            }

                            if (getting_data.has("ecard_name")) {
                                ecard_name = getting_data.getString("ecard_name")
                            }

                            if (getting_data.has("ecard_seourl")) {
                                ecard_seourl = getting_data.getString("ecard_seourl")
                            }

                            if (getting_data.has("ecard_sku")) {
                                ecard_sku = getting_data.getString("ecard_sku")
                            }

                            if (getting_data.has("ecard_per_free")) {
                                ecard_per_free = getting_data.getString("ecard_per_free")
                            }

                            if (getting_data.has("per_free")) {
                                per_free = getting_data.getString("per_free")
                            }

                            if (getting_data.has("ecard_per_gold")) {
                                ecard_per_gold = getting_data.getString("ecard_per_gold")
                            }

                            if (getting_data.has("per_gold")) {
                                per_gold = getting_data.getString("per_gold")
                            }

                            if (getting_data.has("ecard_per_platinium")) {
                                ecard_per_platinium = getting_data.getString("ecard_per_platinium")
                            }

                            if (getting_data.has("ecard_pricetype")) {
                                ecard_pricetype = getting_data.getString("ecard_pricetype")
                            }

                            if (getting_data.has("ecard_price")) {
                                ecard_price = getting_data.getString("ecard_price")
                            }

                            if (getting_data.has("per_price")) {
                                per_price = getting_data.getString("per_price")
                            }


                            if (getting_data.has("ecard_image")) {
                                ecard_image = getting_data.getString("ecard_image")
                            }


                            if (getting_data.has("ecard_logo")) {
                                ecard_logo = getting_data.getString("ecard_logo")
                            }

                            if (getting_data.has("ecard_balancelink")) {
                                ecard_balancelink = getting_data.getString("ecard_balancelink")
                            }

                            if (getting_data.has("ecard_barcodetype")) {
                                ecard_barcodetype = getting_data.getString("ecard_barcodetype")
                            }


                            if (getting_data.has("ecard_note")) {
                                ecard_note = getting_data.getString("ecard_note")
                            }

                            // The server's fee is kept only when the stored ECARD_DELIVERYFEE is
                            // not "0", and "0" is also the default when nothing is stored. A
                            // server value of "2.50" stays "2.50" with a stored "1", and becomes
                            // "0" when the preference is absent.
                            if (getting_data.has("ecard_deliveryfee")) {
                                ecard_deliveryfee = getting_data.getString("ecard_deliveryfee")
                                var sh: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                var ECARD_DELIVERYFEE = sh?.getString("ECARD_DELIVERYFEE", "0")
                                val str = ECARD_DELIVERYFEE.toString()
                                Log.i(TAG, "get from sp ECARD_DELIVERYFEE = "+str)
                                if (str == "0"){
                                    Log.i(TAG, "get from sp ECARD_DELIVERYFEE = 0 so set ecard_deliveryfee = 0 is $str")
                                    val ecard_deliveryfee1 = "0"
                                    ecard_deliveryfee = ecard_deliveryfee1
                                }
                                else{
                                    Log.i(TAG, "OnlineShopActivity get from sp ECARD_DELIVERYFEE = 1 so as it is set ecard_deliveryfee = $ecard_deliveryfee")

                                }
                            }

                            if (getting_data.has("ecard_desc")) {
                                ecard_desc = getting_data.getString("ecard_desc")
                            }


                            if (getting_data.has("ecard_term")) {
                                ecard_term = getting_data.getString("ecard_term")
                            }

                            if (getting_data.has("ecard_display")) {
                                ecard_display = getting_data.getString("ecard_display")
                            }
                            if (getting_data.has("ecard_access")) {
                                ecard_access = getting_data.getString("ecard_access")
                            }

                            if (getting_data.has("ecard_sendtype")) {
                                ecard_sendtype = getting_data.getString("ecard_sendtype")
                            }

                            if (getting_data.has("ecard_templateurl")) {
                                ecard_templateurl = getting_data.getString("ecard_templateurl")
                            }

                            if (getting_data.has("ecard_templatecontent")) {
                                ecard_templatecontent = getting_data.getString("ecard_templatecontent")
                            }
                            // "0" maps to "NO" and any other value to "YES". Without the key the
                            // variable keeps its starting value "0".
                            if (getting_data.has("is_favorite")) {
                                val is_fav = getting_data.getString("is_favorite")
                                if (is_fav=="0")
                                {
                                    is_favorite = "NO"
                                }
                                else{
                                    is_favorite = "YES"
                                }
                            }
                            // A positional constructor. The literal "1" and the "" arguments fill
                            // slots that the response does not supply here.
                            val ecardpojo = EgiftCardPojo(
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
                                is_favorite,
                                "",
                                "",
                                "",
                                "",

                                ""
                            )



                            // Discount percentage rule: when ECARD_DISCOUNT is "1", member "2"
                            // always gets ecard_per_platinium, while member "1" and every other
                            // value get per_gold if it is non-empty and not "null", and
                            // ecard_per_gold otherwise. When ECARD_DISCOUNT is not "1", the
                            // percentage is "0". For example, with per_gold "" and member "1" the
                            // result is ecard_per_gold.
                            try{
                                val sh: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                var usr_member = sh?.getString(getString(R.string.usr_member), "")
                                var ECARD_DISCOUNT = sh?.getString(getString(R.string.ECARD_DISCOUNT), "")
                                  var ECARD_DISCOUNT_PERCENTAGE =""
                                Log1.i(TAG,"ECARD_DISCOUNT from sp = $ECARD_DISCOUNT")

                                if (ECARD_DISCOUNT=="1")
                                {


                                    if (per_gold!="null" && per_gold!="" && per_gold!=null)
                                    {
                                        Log1.i(TAG , "per_gold = $per_gold save new per_gold")
                                        // for getting member percent

                                        if (usr_member=="1"){
                                            ECARD_DISCOUNT_PERCENTAGE = per_gold
                                        }
                                        else if (usr_member=="2"){
                                            ECARD_DISCOUNT_PERCENTAGE = ecard_per_platinium
                                        }
                                        else{
                                            ECARD_DISCOUNT_PERCENTAGE = per_gold
                                        }

                                    }
                                    else{
                                        Log1.i(TAG , "per_gold = $per_gold save old ecard_per_gold")

                                        // for getting member percent
                                        if (usr_member=="1"){
                                            ECARD_DISCOUNT_PERCENTAGE = ecard_per_gold
                                        }
                                        else if (usr_member=="2"){
                                            ECARD_DISCOUNT_PERCENTAGE = ecard_per_platinium
                                        }
                                        else{
                                            ECARD_DISCOUNT_PERCENTAGE = ecard_per_gold
                                        }
                                    }


                                }
                                else{

                                    ECARD_DISCOUNT_PERCENTAGE = "0"
                                }

                                ecardpojo.ecard_discount_percentage = ECARD_DISCOUNT_PERCENTAGE
                                ecardpojo.ecard_terms = ecard_term
                                ecardpojo.my_ecard_check_balance = ecard_balancelink
                                ecardpojo.my_ecard_item_type = ecard_pricetype
                                ecardpojo.ecard_selected_qnty = "1"
                                ecardpojo.ecard_access = ecard_access
                            }
                            catch (ex : Exception){
                                Log1.i(TAG,"Error = in login_user_member data get from sp = "+ex)
                            }





                            // per_price takes precedence unless it is "" or "null", and the chosen
                            // string is split on commas. "10,25,50" selects "10" and stores [10,
                            // 25, 50]. An empty ecard_price splits into one empty element, so ""
                            // is selected.
                            var strs  = if (per_price!="" && per_price!="null" && per_price!=null) {
                                Log.i(TAG, "taken ecardprice per_price = $per_price")
                                per_price.split(",").toTypedArray()
                            }else
                            {
                                Log.i(TAG, "taken ecardprice ecard_price = $ecard_price")
                                ecard_price.split(",").toTypedArray()
                            }
                            Log.i(TAG, "taken ecardprice strs1 = $strs")

                            if (strs.size>0)
                                ecardpojo.ecard_selected_value = strs[0]
                            else
                            {
                                ecardpojo.ecard_selected_value = "0"
                            }
                            ecardpojo.egift_card_list = strs.toCollection(ArrayList())
                            ecardpojo.my_ecard_barcodetype = ecard_barcodetype
                            ecardpojo.my_ecard_note = ecard_note
                            ecardpojo.ecard_deliveryfee = ecard_deliveryfee
                            ecardpojo.per_price = per_price
                            my_new_ecards_detail_list.add(ecardpojo)

                            // Overwritten for each row, so the shared selection holds the last
                            // card parsed.
                            Singleton1.getInstance().selectedcardobj = ecardpojo




                        }



                        // The detail screen opens only when the list holds at least one card. Its
                        // extras come from the loop variables, which means from the last row.
                        if (my_new_ecards_detail_list.size==0)
                        {
                            Log1.i(TAG,"getEgiftCardData my_new_ecards_detail_list.size = "+my_new_ecards_detail_list.size)

                        }else{
                            Log1.i(TAG,"getEgiftCardData my_new_ecards_detail_list.size not 0 is = "+my_new_ecards_detail_list.size)

                            val intent = Intent(this@OnlineShopActivity, EgiftCardDetail::class.java)
                            intent.putExtra("comes_from", "OnlineShopActivity")
                            intent.putExtra("ecard_id",ecard_id)
                            intent.putExtra("ecard_name",ecard_name)
                            intent.putExtra("ecard_image",ecard_image)
                            intent.putExtra("ecard_terms",ecard_term)
                            intent.putExtra("ecard_desc",ecard_desc)
                            intent.putExtra("card_title", ecard_name)
                            intent.putExtra(
                                "item_tmpBarcodeType",
                                ecard_barcodetype
                            )
                            intent.putExtra(
                                "item_tmpEcardnote",
                                ecard_note
                            )
                            intent.putExtra("ecard_deliveryfee",ecard_deliveryfee)
                            intent.putExtra("ecard_access",ecard_access)
                            // The card image URL is api_master_url + "/upload/ecards/" +
                            // ecard_image.
                            intent.putExtra(
                                "card_image_url",
                                getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
                            )
                            startActivity(intent)
                        }
                    }

                    // Stops the loader and clears isLoading. No screen opens.
                    override fun onError(error: ANError) {
                        isLoading = false
                        stopAnim()
                        Log1.i(TAG, "getEgiftCardData API onError :- $error")
                    }
                })

        } else {
            stopAnim()

            val file_maana = getString(R.string.no_internet_message)
            Toasty.warning(this, file_maana, Toast.LENGTH_SHORT, true).show()

        }
    }

    /**
     * Loads the banners for banner_cat "onelineshop" into my_second_banner_list, then shows them
     * in the ViewPager2 with a dots indicator and a 3000 ms auto-slide timer. On a non-200 status,
     * a thrown exception, a network error or no connection, the whole banner block is hidden.
     */
    fun getSecondBannerListDynamic() {

        val ccd = Lifemark(applicationContext)

        try {


            if (ccd.isNetworkConnected) {

                startAnim()


                val banner_url = Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner"

                val sh: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                val user_id = sh?.getString(getString(R.string.user_id), "")

                var simpleauth = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
                var base64auth = Base64.encodeToString(simpleauth.toByteArray(), Base64.NO_WRAP)
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(SecondBannerAuthenticator(base64auth))
                    .build()


                val paramObject = JSONObject()
                // parameters are collected here only for logging
                paramObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                paramObject.put("banner_cat", "onelineshop")

                Log1.i(
                    TAG,
                    "getSecondBannerListDynamic get_myecard Ecard API parameter :- $paramObject Api URL :- $banner_url"
                )

                AndroidNetworking.post(banner_url)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("banner_cat", "onelineshop")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            Log1.i(TAG, "getSecondBannerListDynamic api Full Responce :- $response")


                            try {


                                // The status is compared as a string, so a numeric 200 also passes
                                // after getString's conversion.
                                if (response.getString("status") == "200") {


                                    if (!response.has("data")) {
                                        // if `data` is not there.
                                        Log1.i(TAG, "getSecondBannerListDynamic api data array is null")
                                        // Returns before touching visibility, so without "data"
                                        // the banner block stays as the layout defines it.
                                        return
                                    } else {
                                        Log1.i(
                                            TAG,
                                            "getSecondBannerListDynamic api data array is not null"
                                        )
                                        // Cleared only once "data" is known to exist, and then
                                        // refilled row by row.
                                        my_second_banner_list.clear()

                                        val data = response.getJSONArray("data")

                                        for (i in 0 until data.length()) {


                                            val getting_data = data.getJSONObject(i)

                                            // A row missing a key gets "", not the previous row's value.
                                            var id = ""
                                            var site_id = ""
                                            var banner_name = ""
                                            var banner_image = ""
                                            var banner_link = ""
                                            var status = ""
                                            var banner_cat = ""

                                            if (getting_data.has("id")) {
                                                id = getting_data.getString("id")
                                            }


                                            if (getting_data.has("site_id")) {
                                                site_id = getting_data.getString("site_id")
                                            }


                                            if (getting_data.has("banner_name")) {
                                                banner_name = getting_data.getString("banner_name")
                                            }

                                            if (getting_data.has("banner_image")) {
                                                banner_image = getting_data.getString("banner_image")
                                            }

                                            if (getting_data.has("banner_link")) {
                                                banner_link = getting_data.getString("banner_link")
                                            }

                                            if (getting_data.has("status")) {
                                                status = getting_data.getString("status")
                                            }

                                            if (getting_data.has("banner_cat")) {
                                                banner_cat = getting_data.getString("banner_cat")
                                            }


                                            val profile_list = BannerEComparePojo(
                                                id,
                                                site_id,
                                                banner_name,
                                                banner_image,
                                                banner_link,
                                                status
                                            )
                                            profile_list.banner_cat = banner_cat
                                            my_second_banner_list.add(profile_list)


                                        }

                                    }
                                    Log1.i(
                                        TAG,
                                        "getSecondBannerListDynamic view_pager my_second_banner_list.size " + my_second_banner_list.size + " "
                                    )
                                    // With no banners the pager becomes INVISIBLE and the
                                    // surrounding block GONE, so the block takes no space.
                                    if (my_second_banner_list.size == 0) {
                                        binding.viewPagerSecondBanner.visibility = View.INVISIBLE
                                        binding.tblLayoutSecondbanner.visibility = View.GONE
                                    } else {


                                        /// START SLIDER

                                        binding.viewPagerSecondBanner.visibility = View.VISIBLE
                                        binding.tblLayoutSecondbanner.visibility = View.VISIBLE
                                        val LinearIndicator =
                                            findViewById<View>(R.id.secondBanner_dots_indicator) as DotsIndicator

                                        // The same view as binding.viewPagerSecondBanner, looked
                                        // up by id.
                                        val imageSlider = findViewById<ViewPager2>(R.id.viewPagerSecondBanner)
                                        imageSlider.adapter = SecondBannerECompareAdapter(
                                            this@OnlineShopActivity,
                                            my_second_banner_list,
                                            "home",
                                            "secondbanner",
                                            object :
                                                SecondBannerECompareAdapter.OnItemClickListener {
                                                override fun onItemClick(
                                                    banner_items: BannerEComparePojo,
                                                    clickindex: Int,
                                                    nameofclick: String,
                                                    viewobject: View
                                                ) {

                                                    // Only an imgBannereCompare1 click with a non-empty
                                                    // banner_link opens the web view. The html and name
                                                    // extras are sent as empty strings.
                                                    if (nameofclick.equals("imgBannereCompare1")) {

                                                        Log1.i(
                                                            TAG,
                                                            "getSecondBannerListDynamic if imgBannereCompare1 clicked for banner_link = " + banner_items.banner_link
                                                        )
                                                        if (!banner_items.banner_link.equals("")) {

                                                            val intent = Intent(this@OnlineShopActivity, WebviewActivity2RemoveHeader::class.java)
                                                            intent.putExtra("item_link", banner_items.banner_link)
                                                            intent.putExtra("item_html", "")
                                                            intent.putExtra("item_name", "")
                                                            startActivity(intent)

                                                        }else{
                                                            Log1.i(TAG,"getSecondBannerListDynamic else banner_link empty")
                                                        }
                                                    }
                                                    else{
                                                        Log1.i(TAG,"getSecondBannerListDynamic else clicked")
                                                    }


                                                }

                                            })


                                        // attach indicator

                                        LinearIndicator.setViewPager2(imageSlider)

                                        try {
                                            // The task first runs 3000 ms after scheduling and
                                            // then every 3000 ms on the Timer's background thread.
                                            // onDestroy cancels the timer held in this field.
                                            val timerTask: TimerTask = BannerSliderTask(this@OnlineShopActivity, imageSlider)
                                            timer = Timer()
                                            // auto scroll delay 3000 ms
                                            timer?.schedule(timerTask, 3000, 3000)

                                        } catch (ex: Exception) {
                                            Log1.i(TAG, "Error in viewPagerSecondBanner slider timerTask = $ex")

                                        }


                                        /// END SLIDER

                                        if (my_second_banner_list.size == 1) {
                                            // A single banner needs no dots, so the indicator is
                                            // hidden. With two or more banners it is shown.
                                            LinearIndicator.visibility = View.GONE
                                        } else {
                                            LinearIndicator.visibility = View.VISIBLE
                                        }


                                    }


                                } else {
                                    binding.tblLayoutSecondbanner.visibility = View.GONE
                                    Log1.i(TAG, "getSecondBannerListDynamic res not 200")
                                }
                            } catch (ex: Exception) {
                                // Any exception while parsing or building the slider hides the
                                // banner block, and this catch keeps it from leaving onResponse.
                                binding.tblLayoutSecondbanner.visibility = View.GONE
                                Log1.i(TAG, "getSecondBannerListDynamic API catch ex = $ex")
                            }
                        }

                        override fun onError(error: ANError) {
                            stopAnim()
                            binding.tblLayoutSecondbanner.visibility = View.GONE
                            Log1.i(
                                TAG,
                                "getSecondBannerListDynamic API onError :- $error"
                            )


                        }
                    })
            } else {
                val file_maana = getString(R.string.no_internet_message)
                Toasty.warning(this, file_maana, Toast.LENGTH_SHORT, true).show()
                binding.tblLayoutSecondbanner.visibility = View.GONE
                Log1.i(TAG, "getSecondBannerListDynamic no internet")

            }
        } catch (ex: Exception) {
            // Catches exceptions thrown synchronously while the request is being prepared and
            // hides the banner block.
            Log1.i(TAG, "Error in  getSecondBannerListDynamic catch ex = $ex")
            binding.tblLayoutSecondbanner.visibility = View.GONE


        }


    }






    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touch events until onTouch clears it, which keeps
     * taps off the grid while loadMore is running.
     */
    fun disableTouch() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun onTouch() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The system back key goes through the same path as the toolbar arrow.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * An open start drawer is closed first. Otherwise HomeActivity starts and this activity
     * finishes, so back leads to the home screen rather than to whichever screen opened this one.
     */
    fun gotoBackpress() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            Log1.i(TAG, "onBackPressed")
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }

    }

    companion object

}
