/*
 * Shows a list of e-gift card sales that can be searched and filtered by category, inside the
 * shared base layout, with an auto-scrolling banner strip above the list. onCreate wires the views
 * and tints them from colour strings held by Singleton1. It then requests the categories and the
 * first card list. Later fetches come from the category dialog, the A-Z dialog, the search box and
 * the two retry views. Every request posts form fields and gets HTTP Basic credentials through an
 * OkHttp authenticator that answers the server's challenge. loadMore parses each returned card
 * into an EgiftCardPojo, applying the stored membership discount and delivery-fee switches,
 * appends it to egift_card_list and notifies the recycler's adapter; onDestroy cancels the banner
 * timer.
 */
package com.mivodor.EGiftCardSales

import android.animation.Animator
import android.content.Context
import android.content.Intent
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
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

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
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo
import com.mivodor.ECompare.HomePageECompareBanner.SecondBannerECompareAdapter
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.HomeActivity
import com.mivodor.KnowledgeBase.ECardsAndSavingsKnowledgeBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.ZoomOutPageTransformer
import com.mivodor.databinding.ActivityEgiftCardSalesBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException
import org.json.JSONObject

/**
 * Puts its own layout into the base layout's content frame, so two bindings live side by side:
 * binding2 for the base frame and binding for every control this screen uses. State is kept in
 * plain fields that onCreate's listeners and the request methods share. Most listener classes are
 * handed the activity itself so they can reach those fields.
 */
class EgiftCardSalesActivity : NewBaseActivity() {
    private lateinit var binding2: ActivityNewBaseBinding
    lateinit var binding: ActivityEgiftCardSalesBinding
    /**
     * Set by getSecondBannerListStatic to advance the banner pager every three seconds; onDestroy
     * cancels it so its background thread stops posting page changes.
     */
    var timer: Timer? = null
    private var viewOfLayout: View? = null
    /**
     * Returned to 0 at the start of every fresh card request in getEgiftCardLiveURL.
     */
    var pageList = 0
    private var viewAdapter: RecyclerView.Adapter<*>? = null
    private var viewManager: RecyclerView.LayoutManager? = null
    val TAG = "Myy EgiftCardSalesActivity "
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
     * Backing list for the card recycler. loadMore appends parsed cards to it and favoriteBtnClick
     * reads it by position. getEgiftCardLiveURL checks whether it is empty to decide if the
     * no-internet view should cover the screen.
     */
    val egift_card_list: ArrayList<EgiftCardPojo> = ArrayList()
    private var egift_card_adapter: EgiftCardSalesAdapter? = null
    val egift_card_price_list: ArrayList<String> = ArrayList()
    /**
     * Used only in onDestroy, to remove my_runnable when one is set.
     */
    var handler: Handler = Handler()
    /**
     * Sent as category_id with every card request; stays "0" unless onCreate takes a category id
     * from the intent.
     */
    var selected_cat_id = "0"
    /**
     * Search text that replaces the typed text whenever btnSearch shows anything other than "All";
     * see getEgiftCardLiveURL and loadMore.
     */
    var str_txt = ""

    /**
     * Choices offered by the single-choice dialog that btnSearchContainer opens: "All" at index 0,
     * then one entry per letter.
     */
    var searchItemArr = arrayOf<String?>(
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
    /**
     * loadMore clears this after a reply that has a "data" array, and after a network error; a
     * reply without "data" leaves it as it was.
     */
    var isLoading = false
    var btnA = "false"
    /**
     * While false, every edit of the search box resets btnSearch to "All" and refetches. The
     * request methods and the search action set it back to false.
     */
    var atoz = false
    /**
     * getSecondBannerListStatic fills this list. The pager adapter and the timer task both read
     * it, and the task's modulo needs its size to stay above zero.
     */
    val my_second_banner_list: ArrayList<BannerEComparePojo> = ArrayList()
    /**
     * "1" when the whichpage extra is "Restaurants", otherwise "0". It is sent with category and
     * favourite requests but not with card list requests.
     */
    var card_type = "0"


    //cardCount
    fun show_card_count() {
        // Reads the cart, saved as a JSON array under the cart_list key, and shows its size on the
        // base layout's badge. A missing key yields the "" default, so parsing is skipped and the
        // list stays empty. That case and a stored empty array both give size 0, which hides the
        // badge (INVISIBLE keeps its space). With 2 stored items the badge shows 2 and plays the
        // Tada shake for 1200 ms, repeated three times around its centre.
        val pref = getSharedPreferences(
            getString(R.string.cart_detail),
            Context.MODE_PRIVATE
        )
        val json = pref?.getString(getString(R.string.cart_list), "")
        var setCartList: ArrayList<EgiftCardPojo> = ArrayList()
        val badge = findViewById<NotificationBadge>(R.id.badgeBase)
        if (json != "") {
            val gson = Gson()
            // The TypeToken keeps the generic list type, so Gson builds EgiftCardPojo items rather
            // than untyped maps.
            val type: Type = object : TypeToken<ArrayList<EgiftCardPojo?>?>() {}.type
            setCartList = gson.fromJson<Any>(json, type) as ArrayList<EgiftCardPojo>
            println("Cart List Data  :- $setCartList")
        }
        if (setCartList.size > 0) {
            badge.setNumber(setCartList.size)
            badge.visibility = View.VISIBLE
            YoYo.with(Techniques.Tada)
                .duration(1200)
                .repeat(3)
                .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                .interpolate(AccelerateDecelerateInterpolator())
                .withListener(object : Animator.AnimatorListener {
                    // All four callbacks are empty, so nothing else happens when the badge
                    // animation starts, repeats, ends or is cancelled.
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .playOn(badge)
        } else {
            badge.setNumber(setCartList.size)
            badge.visibility = View.INVISIBLE
        }
    }
    var onlineshop_id: String = ""

    /**
     * Builds the screen in a fixed order. The base layout goes first, then this screen's layout is
     * inserted into its content frame, so lookups of base views by id below find them. The
     * whichpage and comes_from extras decide card_type, the toolbar title and an optional starting
     * category. The rest applies colours, starts the banner and the data requests, and attaches
     * every listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        // content_frameBase belongs to the base layout, so this lookup succeeds only after
        // setContentView above.
        val frameLayout = findViewById<View>(R.id.content_frameBase) as FrameLayout
        binding = ActivityEgiftCardSalesBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)
        // Listeners below reach the activity through this named value; inside an object expression
        // a bare this would mean the listener object instead.
        val activity = this@EgiftCardSalesActivity
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            activity.gotoBackpress()
        }
        super.changeColorsOfApp()
        super.accessBottomAndSideMenu("EgiftCardSalesActivity")

        val window = window
        if (window != null) {
            // Keeps the soft keyboard closed when the screen opens, even though the search box is
            // editable.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        val intent = intent
        // A missing extra becomes the text "null" through toString, which simply takes the else
        // branch below.
        var whichpage2 = (intent.getStringExtra("whichpage") as String?).toString()
        Log.i("Myy LocalShopActivity ", "tvAppTitle passed whichpage2 get = $whichpage2")
        // Only the exact text "Restaurants" selects card type 1 and that title. Every other value,
        // including a missing extra, gives card type 0 and the Sales111 title.
        if (whichpage2.equals("Restaurants")) {
            Log.i(
                "Myy LocalShopActivity ",
                "tvAppTitle passed whichpage2 get = $whichpage2 show all state"
            )

            super.adjustToolbar("AppIcon", "Restaurants", "Center", "Home", "WithDrawerAndBottom")
            card_type = "1"
        } else {
            Log.i(
                "Myy LocalShopActivity ",
                "tvAppTitle passed whichpage2 get = $whichpage2 show only queensland state"
            )
            super.adjustToolbar(
                "AppIcon",
                getString(R.string.Sales111),
                "Center",
                "Home",
                "WithDrawerAndBottom"
            )
            card_type = "0"
        }
        val intent1 = intent
        // gotoBackpress reads comes_from again, so the same extra steers both the starting
        // category here and where back navigation goes.
        val comesFrom = intent1?.getStringExtra("comes_from")
        Log1.i(
            "Myy inside ",
            "EgiftCardSalesActivity1 comesFrom = $comesFrom"
        )
        // Arriving from the category dashboard preselects a category. The button shows the passed
        // name, the id goes into selected_cat_id, and the list is fetched at once with that
        // filter, before the colours and listeners below are set up.
        if (comesFrom != null && comesFrom.equals("ECardCategoriesDashboardActivity")) {
            Log1.i(
                "Myy EgiftCardSalesActivity1 = ",
                "ECardCategoriesDashboardActivity event tun"
            )
            val cat_name = intent?.getStringExtra("cat_name")
            val cat_id = intent?.getStringExtra("cat_id")
            Log1.i(
                "Myy inside ",
                "EgiftCardSalesActivity1 cat_name = $cat_name"
            )
            Log1.i(
                "Myy inside ",
                "EgiftCardSalesActivity1 cat_id = $cat_id"
            )
            binding.btnCategory.setText(cat_name)
            selected_cat_id = "" + cat_id
            getEgiftCardLiveURL()
            atoz = false
        }

        // Colours arrive from Singleton1 as text, and spaces are stripped before Color.parseColor.
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else, which would end onCreate at that point.
        binding.txtEgiftCardErrorView.setTextColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(
                    " ",
                    ""
                )
            )
        )

        binding.egiftcardloading.setLoadingColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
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
        binding.btnSearch.setBackgroundColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                    " ",
                    ""
                )
            )
        )
        binding.btnSearchContainer.setBackgroundColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                    " ",
                    ""
                )
            )
        )

        // The banner dots use the primary colour, while the buttons above use the dark variant.
        binding.secondBannerDotsIndicator.dotsColor =
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(
                    " ",
                    ""
                )
            )


        // The cast needs rounded_shape1 to inflate to a GradientDrawable, as a shape resource
        // does; any other drawable type throws ClassCastException. This one drawable instance is
        // set on both the read-more and read-less buttons, so one setColor call tints both.
        val shape =
            resources?.getDrawable(R.drawable.rounded_shape1) as GradientDrawable
        Log1.i(
            "Myy singleton ",
            "is " + "a = " + Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                " ",
                ""
            ).replace(" ", "")
        )
        shape.setColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(
                    " ",
                    ""
                ).replace(" ", "")
            )
        )
        binding.btnReadmore.setBackgroundDrawable(shape)
        binding.btnReadless.setBackgroundDrawable(shape)
        // The banner is set up before any card request. It builds its list locally and does not
        // wait for a server reply.
        getSecondBannerListStatic()
        // The spinner runs from here until stopAnim is called.
        binding.egiftcardloading.start()
        binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
        binding.egiftCardErrorView.visibility = View.INVISIBLE
        val sp =
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        Log1.i(
            "Myy ",
            "EgiftCardSalesActivity onCreateView NEW_SITE_ID from sp = " + Singleton1.getInstance().getMY_SITEID() + " is"
        )
        // Both shared category lists are replaced with empty ones before getCategory runs. The
        // category dialog reads them at click time, so opening it before they hold anything offers
        // no choices.
        Singleton1.getInstance().category_list_egiftcard_id = ArrayList()
        Singleton1.getInstance().category_list_egiftcard = ArrayList()
        getCategory()
        // Reopens this same screen with no extras, so the new instance has card_type "0" and no
        // preselected category, then finishes the current one.
        binding.tvShowmoretext1.setOnClickListener {
            Log1.i("Myy ", "tv_showmoretext1 clciked")
            activity.startActivity(
                Intent(
                    activity,
                    EgiftCardSalesActivity::class.java
                )
            )
            activity.finish()
        }
        // Opens the knowledge-base screen and finishes this one, so going back from there does not
        // return here.
        binding.tvShowmoretext2.setOnClickListener {
            Log1.i("Myy ", "tv_showmoretext2 clciked")
            activity.startActivity(
                Intent(
                    activity,
                    ECardsAndSavingsKnowledgeBaseActivity::class.java
                )
            )
            activity.finish()
        }
        // The description panel and the read-less button start hidden. The two buttons then swap
        // visibility so only one of them is shown at a time.
        binding.lvShowMoreeCardsDesc.visibility = View.GONE
        binding.btnReadless.visibility = View.GONE
        binding.btnReadmore.setOnClickListener {
            Log.i("Myy ", "btn_readmore clicked")
            activity.binding.lvShowMoreeCardsDesc.visibility = View.VISIBLE
            val slideUp = AnimationUtils.loadAnimation(
                activity,
                R.anim.slide_down
            )
            activity.binding.lvShowMoreeCardsDesc.startAnimation(slideUp)
            activity.binding.btnReadless.visibility = View.VISIBLE
            activity.binding.btnReadmore.visibility = View.GONE
        }
        binding.btnReadless.setOnClickListener {
            Log.i("Myy ", "btn_readless clciked")
            // Hiding is delayed by one second so the slide-up animation started below plays on a
            // visible panel before it collapses to GONE.
            Handler().postDelayed(
                { activity.binding.lvShowMoreeCardsDesc.visibility = View.GONE },
                1000
            )
            val slideUp = AnimationUtils.loadAnimation(
                activity,
                R.anim.slide_up
            )
            activity.binding.lvShowMoreeCardsDesc.startAnimation(slideUp)
            activity.binding.btnReadmore.visibility = View.VISIBLE
            activity.binding.btnReadless.visibility = View.GONE
        }
        // btnCategory
        binding.btnCategory.setOnClickListener {
            Log.i(
                "Myy viewOfLayout binding.btnCategory ",
                "setOnClickListener clicked"
            )
            // Builds the single-choice category dialog from the shared lists as they are at the
            // moment of the click. The -1 means no item is preselected; names and ids go to
            // CategoryClickListener as two arrays.
            val builder = CFAlertDialog.Builder(activity)
            builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            builder.setTitle("Select Category!")
            val itemMenuArr: List<String> =
                Singleton1.getInstance().category_list_egiftcard
            val itemMenuArrId: List<String> =
                Singleton1.getInstance().category_list_egiftcard_id
            val items1: Array<String> = itemMenuArrId.toTypedArray()
            val items: Array<String> = itemMenuArr.toTypedArray()
            Log.i("Myy itemMenuArr :- ", items.toString())
            builder.setSingleChoiceItems(
                items,
                -1,
                CategoryClickListener(items, activity, items1)
            )
            builder.show()
        }
        // imgSearch
        binding.imgSearch.setOnClickListener {
            // The search icon fetches with whatever the box and btnSearch currently hold, and
            // leaves atoz untouched.
            activity.getEgiftCardLiveURL()
        }
        // Tracks the arrow angle across clicks, captured by both lambdas. Opening turns it to 180
        // and the dialog's dismiss turns it back to 0, so a full open-and-close cycle leaves the
        // arrow where it started.
        var rotationAngle = 0f
        binding.btnSearchContainer.setOnClickListener { v ->
            rotationAngle = if (rotationAngle == 0f) 180f else 0f
            activity.binding.arrow.animate().rotation(rotationAngle).setDuration(300).start()
            // A failure while building or sizing the dialog is only logged, and the arrow stays
            // turned because only the dismiss listener turns it back.
            try {
                val builder = CFAlertDialog.Builder(activity)
                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                builder.setOuterMargin(0)
                builder.setTextGravity(Gravity.END)
                builder.onDismissListener { di ->
                    rotationAngle = if (rotationAngle == 0f) 180f else 0f
                    activity.binding.arrow.animate().rotation(rotationAngle).setDuration(300).start()
                }
                // Entries come from searchItemArr, and SearchCharClickListener is handed the
                // activity to act on the chosen entry.
                builder.setSingleChoiceItems(
                    searchItemArr,
                    -1,
                    SearchCharClickListener(activity)
                )
                val dialog = builder.create()
                val window2 = dialog?.window
                // Anchors the dialog to the top end corner; in right-to-left layouts, END puts it
                // on the left.
                window2?.setGravity(Gravity.TOP or Gravity.END)
                val layoutParams = WindowManager.LayoutParams()
                val window: Window? = dialog?.window
                layoutParams.copyFrom(window?.attributes)
                val displayMetrics = activity.resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                // Multiplying by width and dividing by 100 undoes the earlier division, so the
                // width comes to about 300 pixels on any screen. With width 1080: 300 / 1080 * 100
                // = 27.78, times 1080 = 30000, divided by 100 = 300. toInt truncates, so a float
                // result just below 300 becomes 299.
                val dialogWindowWidth = (300f / width * 100 * width / 100).toInt()
                // Height is the screen height minus 450 pixels: a screen 2340 high gives 1890. y
                // then moves the window 270 pixels down from the top gravity.
                val dialogWindowHeight = height - 450
                layoutParams.width = dialogWindowWidth
                layoutParams.height = dialogWindowHeight
                layoutParams.y = 270
                dialog?.show()
                // The size, gravity offset and other copied attributes are written back to the
                // window once the dialog is showing.
                dialog?.window?.attributes = layoutParams
                // A transparent window background leaves only the dialog's own content drawn.
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            } catch (e: Exception) {
                Log.i("Myy Error = ", "in binding.btnSearch setOnClickListener = $e")
            }
        }
        // Only the keyboard's search action triggers a fetch. Returning true for every action
        // marks it handled, so other actions such as Done neither fetch nor get default handling.
        binding.txtSearchEgiftcard.setOnEditorActionListener { v, actionId, event ->
            Log.i(
                "Myy ",
                "binding.txtSearchEgiftcard setOnEditorActionListener and final text = " + activity.binding.txtSearchEgiftcard.text
            )
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Log.i(
                    "Myy ",
                    "binding.txtSearchEgiftcard setOnEditorActionListener if"
                )
                activity.getEgiftCardLiveURL()
                activity.atoz = false
            } else {
                Log.i(
                    "Myy ",
                    "binding.txtSearchEgiftcard setOnEditorActionListener else"
                )
            }
            true
        }
        binding.txtSearchEgiftcard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Every change to the search text, each typed character included, resets btnSearch to
            // "All" and refetches while atoz is false. As a result the typed text, not str_txt,
            // becomes search_name. While atoz is true, editing the text fetches nothing.
            override fun afterTextChanged(s: Editable) {
                val finalText: String = binding.txtSearchEgiftcard.text.toString()
                Log.i(
                    "Myy ",
                    "binding.txtSearchEgiftcard addTextChangedListener text = $s and final text = $finalText"
                )
                Log.i(
                    "Myy category ",
                    "afterTextChanged :- " + binding.txtSearchEgiftcard.text
                )
                if (!atoz) {
                    binding.btnSearch.setText("All")
                    getEgiftCardLiveURL()
                }
            }
        })
        // Initial fetch of the card list with the default or preselected category.
        getEgiftCardLiveURL()
        // Tapping the error text hides it and repeats both requests, categories first and then
        // cards.
        binding.txtEgiftCardErrorView.setOnClickListener {
            activity.binding?.egiftCardErrorView?.visibility = View.INVISIBLE
            activity.getCategory()
            activity.getEgiftCardLiveURL()
        }
        // The no-internet view's retry does the same: hide the view, then request categories and
        // cards again.
        binding.egiftCardInternetErrorView.setRetryListener {
            activity.binding?.egiftCardInternetErrorView?.visibility = View.INVISIBLE
            activity.binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
            activity.getCategory()
            activity.getEgiftCardLiveURL()
        }
    }

    /**
     * Posts site, user, an empty category_id and card_type to the e-card endpoint, and hands the
     * JSON reply to GetCategoryListener. Without a connection it only shows a warning toast; it
     * neither starts nor stops the spinner.
     */
    fun getCategory() {
        val detector = Lifemark(applicationContext)
        val isInternetPresent = detector.isNetworkConnected()
        if (isInternetPresent) {
            val GET_CATEGORY_URL =
                Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecard"
            val sp =
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // A missing stored user id is sent as an empty string.
            val USER_ID = sp?.getString(getString(R.string.user_id), "")
            // The user:password text is the HTTP Basic credential form. NO_WRAP keeps the Base64
            // output on a single line so it can sit inside a header.
            val USER_NAME =
                getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val encodedUserPass: String =
                Base64.encodeToString(USER_NAME.toByteArray(), Base64.NO_WRAP)

            // doingt instance of network
            val authenticator: Authenticator = object : Authenticator {
                // OkHttp calls authenticate after a 401 challenge. If the failed request already
                // carried exactly these credentials, it returns null, which stops the retries.
                // Otherwise it repeats the request once with the Authorization header added.
                // Nothing in this file adds the header up front, so the first attempt goes out
                // without it and the server's challenge brings it in.
                @Throws(IOException::class)
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $encodedUserPass") return null
                    return response.request
                        .newBuilder()
                        .header("Authorization", "Basic $encodedUserPass")
                        .build()
                }
            }
            // Each call builds a new client whose only extra setting is the authenticator.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(authenticator)
                .build()
            // jsonParams only feeds the log line; the body actually sent is the set of
            // addBodyParameter calls below.
            val jsonParams = JSONObject()
            jsonParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonParams.put("user_id", USER_ID)
            jsonParams.put("category_id", "")
            jsonParams.put("card_type", card_type)
            Log1.i(
                "Myy getCategory API parameter from " + "EgiftCardSalesActivity ",
                ":- $jsonParams Api URL :- $GET_CATEGORY_URL"
            )
            // addBodyParameter sends these fields as a form body. The tag "test" lets
            // AndroidNetworking cancel requests by that tag.
            AndroidNetworking.post(GET_CATEGORY_URL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", USER_ID)
                .addBodyParameter("category_id", "")
                .addBodyParameter("card_type", card_type)
                .setTag("test")
                .build()
                .getAsJSONObject(GetCategoryListener())
        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }
    }


    /**
     * Starts a fresh card list request from the current filters. With a connection it hides both
     * error views, starts the spinner, chooses search_name and posts site, user, category and
     * search name. The reply and the login preferences go to GetEgiftCardLiveUrlListener. Without
     * a connection it shows the internet error view only if no cards are listed yet, then stops
     * the spinner and shows a toast.
     */
    fun getEgiftCardLiveURL() {
        val detector = Lifemark(applicationContext)
        val isInternetPresent = detector.isNetworkConnected()
        if (isInternetPresent) {
            binding.egiftCardErrorView.visibility = View.INVISIBLE
            binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
            startAnim()
            val GET_EGIFTCARD_URL =
                Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecardssales"
            val sp =
                getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val USER_ID = sp?.getString(getString(R.string.user_id), "")

            val USER_NAME =
                getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val encodedUserPass: String =
                Base64.encodeToString(USER_NAME.toByteArray(), Base64.NO_WRAP)

            // doingt instance of network
            val authenticator: Authenticator = object : Authenticator {
                @Throws(IOException::class)
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $encodedUserPass") return null
                    return response.request
                        .newBuilder()
                        .header("Authorization", "Basic $encodedUserPass")
                        .build()
                }
            }
            // When btnSearch reads "All", the typed text is sent as search_name. Otherwise str_txt
            // replaces it and atoz drops to false. Example: btnSearch showing "B" with str_txt "B"
            // sends "B" even if the box holds "coffee".
            var paramTitleValue = binding.txtSearchEgiftcard.text.toString()
            Log.i("Myy getEgiftCardLiveURL " + "EgiftCardSalesActivity ", "select str_txt  = $str_txt")


//        show all categories on click all
            if (binding.btnSearch.text.equals("All")) {

            } else {
                paramTitleValue = str_txt
                atoz = false
                Log.i(
                    "Myy getEgiftCardLiveURL " + "EgiftCardSalesActivity ",
                    "select str_txt paramTitleValue1 = $paramTitleValue"
                )

            }
            Log.i(
                "Myy getEgiftCardLiveURL " + "EgiftCardSalesActivity ",
                "paramTitleValue2 = $paramTitleValue"
            )
            // Resets the page counter for every fresh search.
            pageList = 0
            val jsonParams = JSONObject()
            jsonParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonParams.put("user_id", USER_ID)
            Log.i(
                "Myy getEgiftCardLiveURL API parameter1 from " + "EgiftCardSalesActivity ",
                ":- $jsonParams Api URL :- $GET_EGIFTCARD_URL"
            )
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(authenticator)
                .build()
            // The body carries category_id and search_name but no card_type, unlike the category
            // and favourite requests.
            AndroidNetworking.post(GET_EGIFTCARD_URL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", USER_ID)
                .addBodyParameter("category_id", selected_cat_id)
                .addBodyParameter("search_name", paramTitleValue)
                .setTag("test")
                .build()
                .getAsJSONObject(GetEgiftCardLiveUrlListener(this, sp))
        } else {
            // Cards already on screen stay visible when offline; the internet error view covers
            // the list only if nothing has loaded yet.
            if (egift_card_list.size == 0) {
                binding.egiftCardErrorView.visibility = View.INVISIBLE
                binding.egiftCardInternetErrorView.visibility = View.VISIBLE
            }
            stopAnim()
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }
    }

    /**
     * Posts to the same card endpoint with the same search_name rule as getEgiftCardLiveURL, then
     * appends every returned card to egift_card_list rather than replacing it. Each JSON element
     * is turned into an EgiftCardPojo with prices, discount, delivery fee and favourite flag
     * filled in. Without a connection it only logs; isLoading and the spinner are left as they
     * were.
     */
    @Throws(JSONException::class)
    fun loadMore() {
        val detector = Lifemark(applicationContext)
        val isInternetPresent = detector.isNetworkConnected()
        if (isInternetPresent) {
            startAnim()
            val GET_EGIFTCARD_URL =
                Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecardssales"
            val sp = getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            val USER_ID = sp?.getString(getString(R.string.user_id), "")
            // Read once per call and applied to every card in the reply. Any value other than "1"
            // or "2", including a missing one, takes the non-member branch of the discount step.
            val USER_MEMBER: String = sp?.getString(getString(R.string.usr_member), "").toString()

            // 1,2   = gold,platinium
            val USER_NAME =
                getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val encodedUserPass: String =
                Base64.encodeToString(USER_NAME.toByteArray(), Base64.NO_WRAP)

            // doingt instance of network
            val authenticator: Authenticator = object : Authenticator {
                @Throws(IOException::class)
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $encodedUserPass") return null
                    return response.request
                        .newBuilder()
                        .header("Authorization", "Basic $encodedUserPass")
                        .build()
                }
            }
            // Same rule as getEgiftCardLiveURL: the typed text unless btnSearch shows something
            // other than "All", in which case str_txt is sent.
            var paramTitleValue = binding.txtSearchEgiftcard.text.toString()
            Log.i(
                "Myy loadMore " + "EgiftCardSalesActivity ",
                "select str_txt  = $str_txt"
            )
            if (binding.btnSearch.text.equals("All")) {

            } else {
                paramTitleValue = str_txt
                atoz = false
                Log.i(
                    "Myy loadMore " + "EgiftCardSalesActivity ",
                    "select str_txt paramTitleValue1 = $paramTitleValue"
                )
            }
            Log.i(
                "Myy loadMore " + "EgiftCardSalesActivity ",
                "paramTitleValue2 = $paramTitleValue"
            )
            // A new client per call, carrying only the Basic-credential authenticator built above.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(authenticator)
                .build()
            val jsonParams = JSONObject()
            jsonParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonParams.put("user_id", USER_ID)
            Log.i(
                "Myy loadMore API parameter1 from " + "EgiftCardSalesActivity ",
                ":- $jsonParams Api URL :- $GET_EGIFTCARD_URL"
            )
            AndroidNetworking.post(GET_EGIFTCARD_URL)
                .setOkHttpClient(okHttpClient)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", USER_ID)
                .addBodyParameter("category_id", selected_cat_id)
                .addBodyParameter("search_name", paramTitleValue)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response2: JSONObject) {
                        // The spinner is stopped first, so it ends even when parsing below throws.
                        // Any exception during parsing is logged, and the cards added before it
                        // stay in the list.
                        stopAnim()
                        Log.i(
                            "Myy EgiftCardSalesActivity loadMore Egift card API ",
                            "Full parameter1 Responce1 :- $response2"
                        )
                        try {
                            if (response2.has("data")) {
                                val jsonArray = response2.getJSONArray("data")
                                // values are kept from the previous item when a key is missing
                                var ecard_id = ""
                                var ecard_name = ""
                                var ecard_seourl = ""
                                var ecard_sku = ""
                                var my_ecard_barcodetype = ""
                                var my_ecard_note = ""
                                // ecard_favourite and ecard_access start at "0". A card built
                                // before any element has is_favorite therefore keeps "0", which
                                // favoriteBtnClick treats like "NO" and so sends to add_favourite.
                                var ecard_favourite = "0"
                                var ecard_status = ""
                                var ecard_image = ""
                                var my_ecard_note_desc = ""
                                var ecard_price = ""
                                var per_price = ""
                                var my_ecard_terms = ""
                                var ECARD_SINGLE_CHECK_BALANCE = ""
                                var card_saleStatus = ""
                                var card_value = ""
                                var card_salediscount = ""
                                var card_id = ""
                                var ecard_access = "0"
                                var ecard_deliveryfee = ""
                                var ecard_priceType = ""
                                var per_gold = ""
                                var per_gold2 = ""
                                var per_platinium = ""

                                // Elements are read in order. For example, if element 0 has
                                // card_value "50" and element 1 has no card_value key, element 1
                                // is also built with "50".
                                for (j in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(j)

                                    if (jsonObject.has("ecard_id")) {
                                        ecard_id = jsonObject.getString("ecard_id")
                                    }
                                    if (jsonObject.has("card_salediscount")) {
                                        card_salediscount = jsonObject.getString("card_salediscount")
                                    }
                                    if (jsonObject.has("card_value")) {
                                        card_value = jsonObject.getString("card_value")
                                    }
                                    if (jsonObject.has("card_id")) {
                                        card_id = jsonObject.getString("card_id")
                                    }
                                    if (jsonObject.has("card_salestatus")) {
                                        card_saleStatus = jsonObject.getString("card_salestatus")
                                    }


                                    if (jsonObject.has("ecard_status")) {
                                        ecard_status = jsonObject.getString("ecard_status")
                                    }

                                    if (jsonObject.has("ecard_index")) {
                                        val ecard_index = jsonObject.getString("ecard_index")
                                    }
                                    if (jsonObject.has("ecard_name")) {
                                        ecard_name = jsonObject.getString("ecard_name")
                                    }
                                    if (jsonObject
                                            .has("ecard_seourl")
                                    ) {
                                        ecard_seourl = jsonObject.getString("ecard_seourl")
                                    }
                                    if (jsonObject.has("ecard_sku")) {
                                        ecard_sku = jsonObject.getString("ecard_sku")
                                    }
                                    if (jsonObject
                                            .has("ecard_per_free")
                                    ) {
                                        val ecard_per_free =
                                            jsonObject.getString("ecard_per_free")
                                    }
                                    if (jsonObject
                                            .has("ecard_per_gold")
                                    ) {
                                        // Two gold rates are read: ecard_per_gold into per_gold,
                                        // and per_gold into per_gold2. The discount step below
                                        // prefers per_gold2 when it holds a real value.
                                        per_gold = jsonObject.getString("ecard_per_gold")
                                    }
                                    if (jsonObject
                                            .has("per_gold")
                                    ) {
                                        per_gold2 = jsonObject.getString("per_gold")
                                    }
                                    if (jsonObject
                                            .has("ecard_per_platinium")
                                    ) {
                                        per_platinium = jsonObject.getString("ecard_per_platinium")
                                    }
                                    if (jsonObject
                                            .has("ecard_pricetype")
                                    ) {
                                        ecard_priceType = jsonObject.getString("ecard_pricetype")
                                    }
                                    if (jsonObject
                                            .has("ecard_price")
                                    ) {
                                        ecard_price = jsonObject.getString("ecard_price")
                                    }
                                    if (jsonObject
                                            .has("per_price")
                                    ) {
                                        per_price = jsonObject.getString("per_price")
                                    }
                                    if (jsonObject
                                            .has("ecard_image")
                                    ) {
                                        ecard_image = jsonObject.getString("ecard_image")
                                    }
                                    if (jsonObject.has("ecard_logo")) {
                                        val ecard_logo = jsonObject.getString("ecard_logo")
                                    }
                                    if (jsonObject
                                            .has("ecard_balancelink")
                                    ) {
                                        ECARD_SINGLE_CHECK_BALANCE =
                                            jsonObject.getString("ecard_balancelink")
                                    }
                                    if (jsonObject
                                            .has("ecard_barcodetype")
                                    ) {
                                        my_ecard_barcodetype =
                                            jsonObject.getString("ecard_barcodetype")
                                    }
                                    if (jsonObject
                                            .has("ecard_note")
                                    ) {
                                        my_ecard_note = jsonObject.getString("ecard_note")
                                    }
                                    if (jsonObject
                                            .has("ecard_desc")
                                    ) {
                                        my_ecard_note_desc = jsonObject.getString("ecard_desc")
                                    }
                                    if (jsonObject
                                            .has("ecard_term")
                                    ) {
                                        my_ecard_terms = jsonObject.getString("ecard_term")
                                    }
                                    if (jsonObject.has("ecard_display")) {
                                        val ecard_display =
                                            jsonObject.getString("ecard_display")
                                    }
                                    if (jsonObject
                                            .has("ecard_access")
                                    ) {
                                        ecard_access = jsonObject.getString("ecard_access")
                                    }
                                    if (jsonObject.has("ecard_sendtype")) {
                                        val ecard_sendtype =
                                            jsonObject.getString("ecard_sendtype")
                                    }
                                    if (jsonObject.has("ecard_templateurl")) {
                                        val ecard_templateurl =
                                            jsonObject.getString("ecard_templateurl")
                                    }
                                    if (jsonObject.has("ecard_templatecontent")) {
                                        val ecard_templatecontent =
                                            jsonObject.getString("ecard_templatecontent")
                                    }
                                    // The server's fee is kept only when the stored
                                    // ECARD_DELIVERYFEE switch is not "0"; a missing switch reads
                                    // as "0" and zeroes the fee. Example: a server fee of "4.95"
                                    // stays "4.95" with the switch set to "1" and becomes "0" when
                                    // the switch is absent. An element without the key keeps the
                                    // previous element's already adjusted fee.
                                    if (jsonObject.has("ecard_deliveryfee")) {
                                        ecard_deliveryfee =
                                            jsonObject.getString("ecard_deliveryfee")

                                        // This sp hides the outer one, but both open the same
                                        // login preferences file.
                                        val sp = getSharedPreferences(
                                            getString(R.string.login_detail),
                                            Context.MODE_PRIVATE
                                        )
                                        val ECARD_DELIVERYFEE =
                                            sp?.getString("ECARD_DELIVERYFEE", "0").toString()
                                        Log.i(
                                            "Myy ",
                                            "EgiftCardSalesActivity get from sp ECARD_DELIVERYFEE = $ECARD_DELIVERYFEE"
                                        )
                                        if (ECARD_DELIVERYFEE == "0") {
                                            Log.i(
                                                "Myy ",
                                                "EgiftCardSalesActivity get from sp ECARD_DELIVERYFEE = 0 so set ecard_deliveryfee = 0 is " + "0"
                                            )
                                            ecard_deliveryfee = "0"
                                        } else {
                                            Log.i(
                                                "Myy ",
                                                "EgiftCardSalesActivity get from sp ECARD_DELIVERYFEE = 1 so as it is set ecard_deliveryfee = $ecard_deliveryfee"
                                            )
                                        }
                                    }
                                    // Any value other than the text "0" counts as a favourite, an
                                    // empty string included.
                                    if (jsonObject
                                            .has("is_favorite")
                                    ) {
                                        ecard_favourite =
                                            if ((jsonObject.getString("is_favorite") == "0")) "NO" else "YES"
                                    }

                                    // Built with the positional constructor. The remaining fields
                                    // are set on the object afterwards inside the try below, so a
                                    // failure there leaves the later ones unset by this code.
                                    val my_egift_card = EgiftCardPojo(
                                        ecard_id,
                                        ecard_name,
                                        ecard_seourl,
                                        my_ecard_note_desc,
                                        ecard_image,
                                        "1",
                                        ecard_price,
                                        "",
                                        ecard_sku,
                                        "",
                                        ecard_status,
                                        "",
                                        ecard_favourite,
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                    )
                                    try {
                                        // get from sp ECARD_DISCOUNT and set discount percentage
                                        val ECARD_DISCOUNT =
                                            sp?.getString(
                                                getString(R.string.ECARD_DISCOUNT),
                                                ""
                                            )
                                        Log.i("Myy = ", "ECARD_DISCOUNT from sp = $ECARD_DISCOUNT")
                                        // Only the text "1" turns discounts on; a missing key
                                        // reads as "" and every card then gets "0". When discounts
                                        // are on, platinum members ("2") get per_platinium. Gold
                                        // ("1") and everyone else get per_gold2 when it is neither
                                        // "" nor "null", and per_gold otherwise. Examples: member
                                        // "1" with per_gold2 "null" and per_gold "5" gives "5";
                                        // member "2" with per_platinium "8" gives "8".
                                        if (ECARD_DISCOUNT == "1") {
                                            if ((per_gold2 != "null") && (per_gold2 != "") && (per_gold2 != null)) {
                                                Log.i(
                                                    "Myy ",
                                                    "per_gold = $per_gold2 save new per_gold"
                                                )
                                                // save new per_gold
                                                if ((USER_MEMBER == "1")) /*---gold-----*/ {
                                                    my_egift_card.ecard_discount_percentage =
                                                        per_gold2
                                                } else if ((USER_MEMBER == "2")) /*---platinium-----*/ {
                                                    my_egift_card.ecard_discount_percentage =
                                                        per_platinium
                                                } else /*---non_member-----*/ {
                                                    my_egift_card.ecard_discount_percentage =
                                                        per_gold2
                                                }
                                            } else {
                                                Log.i(
                                                    "Myy ",
                                                    "per_gold = $per_gold2 save old ecard_per_gold"
                                                )
                                                // save old ecard_per_gold
                                                if ((USER_MEMBER == "1")) /*---gold-----*/ {
                                                    my_egift_card.ecard_discount_percentage =
                                                        per_gold
                                                } else if ((USER_MEMBER == "2")) /*---platinium-----*/ {
                                                    my_egift_card.ecard_discount_percentage =
                                                        per_platinium
                                                } else /*---non_member-----*/ {
                                                    my_egift_card.ecard_discount_percentage =
                                                        per_gold
                                                }
                                            }
                                        } else {
                                            my_egift_card.ecard_discount_percentage = "0"
                                        }
                                        // A card with no rate gets none, so the cart and the card's page read a number.
                                        if (my_egift_card.ecard_discount_percentage?.toDoubleOrNull() == null) my_egift_card.ecard_discount_percentage = "0"

                                        my_egift_card.ecard_terms = my_ecard_terms
                                        my_egift_card.my_ecard_check_balance =
                                            ECARD_SINGLE_CHECK_BALANCE
                                        my_egift_card.my_ecard_item_type = ecard_priceType
                                        my_egift_card.ecard_selected_qnty = "1"
                                        my_egift_card.ecard_access = ecard_access
                                        my_egift_card.ecard_deliveryfee = ecard_deliveryfee

                                        my_egift_card.card_salediscount = card_salediscount
                                        my_egift_card.card_value = card_value
                                        my_egift_card.card_id = card_id
                                        my_egift_card.card_salestatus = card_saleStatus
                                        my_egift_card.per_price = per_price

                                    } catch (e: Exception) {
                                        // A failure in this block is only logged; the card is
                                        // still added below with the fields set so far.
                                        Log.i(
                                            "Myy " + "EgiftCardSalesActivity" + " Error = ",
                                            "in login_user_member data get from sp = $e"
                                        )
                                    }
                                    val strs1: Array<String>
                                    // per_price is used over ecard_price when it is neither "" nor
                                    // "null". Both are comma-separated amount lists: "25,50,100"
                                    // gives the choices 25, 50 and 100 with 25 preselected. split
                                    // returns at least one piece, so an empty string gives a
                                    // single empty choice and an empty preselection.
                                    if ((per_price != "") && (per_price != "null") && (per_price != null)) {
                                        strs1 = per_price.split(",").toTypedArray()
                                        Log.i(
                                            "$TAG",
                                            "taken ecardprice per_price = $per_price"
                                        )
                                    } else {
                                        strs1 = ecard_price.split(",").toTypedArray()
                                        Log.i(
                                            "$TAG",
                                            "taken ecardprice ecard_price = $ecard_price"
                                        )
                                    }
                                    Log.i("$TAG", "taken ecardprice strs1 = $strs1")
                                    if (strs1.size > 0) {
                                        my_egift_card.ecard_selected_value = strs1[0]
                                    } else {
                                        my_egift_card.ecard_selected_value = "0"
                                    }
                                    // The spread copies the pieces into a new ArrayList that
                                    // belongs to this card.
                                    my_egift_card.egift_card_list = ArrayList(listOf(*strs1))
                                    my_egift_card.my_ecard_barcodetype = my_ecard_barcodetype
                                    my_egift_card.my_ecard_note = my_ecard_note
                                    // Appended after the cards already present; this method never
                                    // clears the list, so it grows with each call.
                                    egift_card_list.add(my_egift_card)
                                }
                                // Uses whatever adapter is currently attached to the recycler, and
                                // refreshes nothing if none is set. notifyDataSetChanged rebinds
                                // every row, not only the new ones.
                                val adapter =
                                    binding.egiftCardRecycler.adapter
                                adapter?.notifyDataSetChanged()
                                isLoading = false
                                Log.i(
                                    "Myy " + "EgiftCardSalesActivity" + " loadMore inside = ",
                                    "in loadMore = if"
                                )
                            } else {
                                Log.i(
                                    "Myy " + "EgiftCardSalesActivity" + " loadMore inside = ",
                                    "in loadMore = else"
                                )
                            }
                        } catch (e: Exception) {
                            Log.i(
                                "Myy " + "EgiftCardSalesActivity" + " loadMore Error = ",
                                "in loadMore = $e"
                            )
                        }
                    }

                    override fun onError(error: ANError) {
                        // Network and HTTP failures stop the spinner and clear isLoading; nothing
                        // is shown to the user, only logged.
                        stopAnim()
                        // handle error
                        isLoading = false
                        Log.i(
                            "Myy " + "EgiftCardSalesActivity" + " loadMore API onError",
                            " :- $error"
                        )
                    }
                })
        } else {
            Log.i("Myy  " + "EgiftCardSalesActivity" + " loadMore ", "no internet")
        }
    }

    /**
     * Toggles the favourite state of the card at clickindex. A card marked "YES" is sent to
     * remove_favourite, and any other value, such as "NO" or "0", to add_favourite. The index must
     * lie within egift_card_list: the lookup runs before the try, so an out-of-range index throws
     * IndexOutOfBoundsException instead of being logged. FavoriteBtnClickListener receives the
     * tapped view, the card and this activity.
     */
    fun favoriteBtnClick(favoriteview: View, clickindex: Int) {
        val detector = Lifemark(applicationContext)
        val isInternetPresent = detector.isNetworkConnected()
        if (isInternetPresent) {
            val post = egift_card_list[clickindex]
            val item_fav = post.is_favourite
            // The spinner is started here; this method itself never stops it.
            startAnim()
            try {
                val URL: String
                if ((item_fav == "YES")) {
                    URL = Singleton1.getInstance().getAPIBASEURL() + "/ecard/remove_favourite"
                } else {
                    URL = Singleton1.getInstance().getAPIBASEURL() + "/ecard/add_favourite"
                }
                val sp =
                    getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                val USER_ID = sp?.getString(getString(R.string.user_id), "")

                val jsonParams = JSONObject()
                jsonParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonParams.put("user_id", USER_ID)
                // The card's ecard_id is sent as product_id.
                jsonParams.put("product_id", post.ecard_id)
                jsonParams.put("card_type", card_type)
                Log.i(
                    "Myy " + "favoriteBtnClick API parameter1 from " + "EgiftCardSalesActivity ",
                    ":- $jsonParams Api URL :- $URL"
                )

                val USER_NAME =
                    getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val encodedUserPass: String =
                    Base64.encodeToString(USER_NAME.toByteArray(), Base64.NO_WRAP)

                // doingt instance of network
                val authenticator: Authenticator = object : Authenticator {
                    // Same one-retry Basic credential handling as in getCategory.
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $encodedUserPass") return null
                        return response.request
                            .newBuilder()
                            .header("Authorization", "Basic $encodedUserPass")
                            .build()
                    }
                }
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(authenticator)
                    .build()
                // Same form fields as the logged jsonParams: site, user, product and card_type.
                AndroidNetworking.post(URL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", USER_ID)
                    .addBodyParameter("product_id", post.ecard_id)
                    .addBodyParameter("card_type", card_type)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(
                        FavoriteBtnClickListener(
                            favoriteview,
                            post,
                            this
                        )
                    )
            } catch (e: Exception) {
                Log.i(
                    "Myy " + "EgiftCardSalesActivity" + " favoriteBtnClick Error = ",
                    "in loadMore = $e"
                )
            }
        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }
    }

    // second banner
    fun getSecondBannerListStatic() {
        // Builds three fixed banners from the domain_url2 string resource and shows them in the
        // second-banner pager. The pager gets dots, a zoom-out page effect and a timer that moves
        // one page every three seconds. The connection check only decides whether the strip is
        // shown: when offline, or on any exception, the whole banner layout is hidden. Banners are
        // appended, so each call adds three more entries to my_second_banner_list.
        val detector = Lifemark(applicationContext)
        try {
            if (detector.isNetworkConnected()) {
                var banner_id = "banner_id"
                var image_url = "image_url"
                var banner_link = "banner_link"
                var banner_nameok = "banner_ok"
                // The run block only groups the three constructions. Each banner takes the values
                // current when it is built, so reassigning the four variables afterwards does not
                // change banners already made.
                run {
                    banner_id = "" + "1"
                    banner_nameok = "54"
                    image_url =
                        "" + getString(R.string.domain_url2) + "/images/app/ecard-banner1.png"
                    banner_link =
                        "" + getString(R.string.domain_url2) + "/staff-incentive"

                    val banner =
                        BannerEComparePojo(banner_id, banner_nameok, "", image_url, banner_link, "")

                    banner_id = "2"
                    banner_nameok = "54"

                    image_url =
                        "" + getString(R.string.domain_url2) + "/images/app/ecard-banner2.png"
                    banner_link =
                        "" + getString(R.string.domain_url2) + "/staff-incentive"

                    val banner1 =
                        BannerEComparePojo(banner_id, banner_nameok, "", image_url, banner_link, "")

                    banner_id = "3"
                    banner_nameok = "54"

                    image_url =
                        "" + getString(R.string.domain_url2) + "/images/app/ecard-banner3.png"
                    banner_link =
                        "" + getString(R.string.domain_url2) + "/local-shop-sales"

                    val banner2 =
                        BannerEComparePojo(banner_id, banner_nameok, "", image_url, banner_link, "")
                    my_second_banner_list.add(banner)
                    my_second_banner_list.add(banner1)
                    my_second_banner_list.add(banner2)
                }// slider view

                Log1.i(
                    "Myy getSecondBannerList view_pager my_second_banner_list.size",
                    " " + my_second_banner_list.size + " "
                )
                // With an empty list the pager is hidden but keeps its space, while the
                // surrounding layout collapses.
                if (my_second_banner_list.size == 0) {
                    binding.viewPagerSecondBanner.visibility = View.INVISIBLE
                    binding.tblLayoutSecondbanner.visibility = View.GONE
                } else {
                    val indicator = binding.secondBannerDotsIndicator
                    val viewpager = binding.viewPagerSecondBanner
                    // The click callback passed here only logs which part of the banner was
                    // tapped.
                    viewpager.adapter = SecondBannerECompareAdapter(
                        this@EgiftCardSalesActivity,
                        my_second_banner_list,
                        "EgiftCardSalesActivity",
                        "secondbanner",
                        SecondBannerECompareAdapter.OnItemClickListener { item, position, from, v ->
                            if (from.equals("imgBannereCompare1")) {
                                Log1.i(
                                    "Myy DashboardActivity ",
                                    "getSecondBannerList if imgBannereCompare1 clicked for " +
                                            "banner_link = " + item.banner_link
                                )
                            } else {
                                Log1.i(
                                    "Myy DashboardActivity ",
                                    "getSecondBannerList else clicked"
                                )
                            }
                        })
                    // Links the dots to the pager's pages.
                    indicator.setViewPager2(viewpager)
                    try {
                        // The task runs on the Timer's own thread, so the page change is posted to
                        // the pager's UI thread. It first runs after 3000 ms and then every 3000
                        // ms. The modulo wraps the last page back to the first: with 3 banners,
                        // page 2 moves to (2 + 1) % 3 = 0.
                        timer = Timer() // This will create a new Thread
                        timer!!.schedule(object : TimerTask() {
                            override fun run() {
                                // The size check keeps the modulo from dividing by zero.
                                if (my_second_banner_list.size != 0) {
                                    viewpager.post {
                                        viewpager.currentItem =
                                            (viewpager.currentItem + 1) % my_second_banner_list.size
                                    }
                                }
                            }
                        }, 3000, 3000)
                    } catch (e: Exception) {
                        Log1.i("Myy Error ", "in viewPagerSecondBanner slider timerTask = $e")
                    }
                    // A single banner needs no dots.
                    if (my_second_banner_list.size == 1) {
                        indicator.visibility = View.GONE
                    } else {
                        indicator.visibility = View.VISIBLE
                    }
                    val zoomOutTransformer = ZoomOutPageTransformer()
                    // Each page's transform is passed to ZoomOutPageTransformer, along with its
                    // position relative to the current page.
                    viewpager.setPageTransformer { page, position ->
                        zoomOutTransformer.transformPage(
                            page,
                            position
                        )
                    }
                }
            } else {
                Toasty.warning(
                    this,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
                binding.tblLayoutSecondbanner.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log1.i(
                "Myy " + "Error " + "in catch ",
                "getEgiftCardLiveURL ex = " + e
            )
            binding.tblLayoutSecondbanner.visibility = View.GONE
        }
    }

    /**
     * Starts the spinner; the request methods call this before posting.
     */
    fun startAnim() {
        binding.egiftcardloading.start()
    }

    /**
     * Stops the spinner; loadMore's callbacks and the offline branch of getEgiftCardLiveURL call
     * this.
     */
    fun stopAnim() {
        binding.egiftcardloading.stop()
    }

    /**
     * Cleans up before the base class tears down. It removes my_runnable from handler when one is
     * set and cancels the banner timer, so no scheduled task keeps touching the pager of a
     * destroyed activity.
     */
    override fun onDestroy() {
        if (my_runnable != null) {
            handler!!.removeCallbacks(my_runnable as Runnable)
        }
        timer?.cancel()

        super.onDestroy()
        Log1.i(
            "Myy inside OnlineSalesViewAllActivity " + " onDestroy",
            "handler remove = "
        )
    }

    /**
     * Removed from handler in onDestroy when not null.
     */
    var my_runnable: Runnable? = null
    /**
     * The system back action follows the same routing as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Routes back by the comes_from extra. From AccountOverviewFragment it only finishes,
     * returning to whatever is below it in the back stack. For any other value, or none at all, it
     * opens HomeActivity first and then finishes.
     */
    private fun gotoBackpress() {
        Log1.i("Myy inside " + "EgiftCardSalesActivity " + "= ", "onBackPressed")
        val intent = intent
        val comesFrom2 = intent?.getStringExtra("comes_from")
        Log1.i("Myy EgiftCardSalesActivity onBackPressed comesFrom = ", "$comesFrom2")
        if (comesFrom2 != null) {
            if (comesFrom2.equals("AccountOverviewFragment")) {
                Log1.i("Myy EgiftCardSalesActivity onBackPressed = ", "go back HomeActivity")
                finish()
            } else {
                Log1.i("Myy inside " + "EgiftCardSalesActivity " + "= ", "onBackPressed")
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        } else {
            Log1.i("Myy inside " + "EgiftCardSalesActivity " + "else = ", "onBackPressed")
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
