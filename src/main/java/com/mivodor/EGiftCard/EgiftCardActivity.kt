/*
 * Shows a searchable, paged list of e-gift cards together with a rotating banner strip and a cart
 * badge, inside the shared base layout. onCreate reads the launch extras to choose card_type and
 * the initial category, then starts three requests to the same API base: banners, the category
 * list and the first page of cards. Later loads go through getEgiftCardLiveURL, which reads the
 * current search text, the letter button, selected_cat_id and pageList. Categories are kept in two
 * parallel lists on Singleton1 so the category dialog can match a name to its id by index.
 * onDestroy stops the banner timer and removes the stored runnable.
 */
package com.mivodor.EGiftCard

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
import com.mivodor.HomeActivity
import com.mivodor.KnowledgeBase.ECardsAndSavingsKnowledgeBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityEgiftCardBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.util.Timer
import java.util.TimerTask

import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * Builds its screen inside NewBaseActivity's shell layout, so the base toolbar, back button, badge
 * and menus come from binding2 and the card list UI comes from binding.
 */
class EgiftCardActivity : NewBaseActivity()
{
    /**
     * Root layout of the base shell; it must be set as content before any findViewById on base
     * views such as content_frameBase, backButtonBase or badgeBase.
     */
    private lateinit var binding2 : ActivityNewBaseBinding
    /**
     * Card-list layout, inflated separately and added as a child of the base content frame.
     */
    lateinit var binding : ActivityEgiftCardBinding

    val TAG = "Myy " + "EgiftCardActivity "

    lateinit var recyclerView: RecyclerView
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    private var viewOfLayout: View? = null
    /**
     * Gate read by afterTextChanged: while false, each edit resets the letter button to "All" and
     * reloads. The shown code only ever sets it to false, after a search or a category launch.
     */
    var atoz = false

    /**
     * Only used in onDestroy, where it is removed from handler if it was set.
     */
    var my_runnable: Runnable? = null

    var array = arrayOf("Melbourne", "Vienna", "Vancouver", "Toronto", "Calgary", "Adelaide", "Perth", "Auckland", "Helsinki", "Hamburg", "Munich", "New York", "Sydney", "Paris", "Cape Town", "Barcelona", "London", "Bangkok")
    var qntyItemArr = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
    /**
     * Cards for the current query. getEgiftCardLiveURL clears it on each fresh load,
     * favoriteBtnClick looks cards up in it by adapter position, and the offline branch checks its
     * size to decide whether to show the full-screen internet error.
     */
    val egift_card_list = ArrayList<EgiftCardPojo>()
    private var egift_card_adapter: EgiftCardAdapter? = null
    val egift_card_price_list = ArrayList<String>()

    var isLoading = false
    /**
     * Sent as page_number. A fresh load (againCalls "No") resets it to 0; any other againCalls
     * value keeps the current number, so a caller wanting the next page must change it before
     * calling.
     */
    var pageList = 0
    var handler = Handler()

    /**
     * Sent as category_id. "0" matches the id that getCategory puts in front of its list for
     * "All", so the default means no category filter.
     */
    var selected_cat_id = "0"
    /**
     * Used as search_name instead of the typed text whenever the letter button shows anything
     * other than "All".
     */
    var str_txt = ""
    /**
     * Choices for the letter dropdown. "All" comes first because getEgiftCardLiveURL compares the
     * button text against that exact word to choose between text search and letter search.
     */
    var searchItemArr = arrayOf("All", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    var btnA = "false"
    /**
     * Banners from the last successful banner response. The list is cleared and refilled on each
     * response that has a data array, and the pager adapter is built on it.
     */
    val my_second_banner_list = ArrayList<BannerEComparePojo>()
    /**
     * Drives automatic paging of the banner pager. It is created after banners load and cancelled
     * in onDestroy.
     */
    var timer: Timer? = null
    /**
     * "1" for the restaurant variant and "0" otherwise. It is sent with every card, category and
     * favourite request and chooses the banner category, so it must be set before those requests
     * start.
     */
    var card_type: String = "0"


    /**
     * Reads the cart from its own preferences file as a JSON list of EgiftCardPojo and shows its
     * size on the base badge. A missing entry returns the "" default, so no parsing is done and
     * the list stays empty. For example, two stored items give a visible badge showing 2 that
     * plays the Tada animation (1200 ms, repeated 3 times); zero items hide the badge but still
     * set its number to 0.
     */
    fun show_card_count() {
        val cart_pref = getSharedPreferences(getString(R.string.cart_detail),
                Context.MODE_PRIVATE)
        val cart_data = cart_pref?.getString(getString(R.string.cart_list), "")
        var arrayData: ArrayList<*> = ArrayList<Any>()

        val badge = findViewById<View>(R.id.badgeBase) as NotificationBadge
        if (cart_data != "") {
            val gson = Gson()
            // Gson parses with the list type taken from the anonymous TypeToken; only the element
            // count is used afterwards.
            arrayData = gson.fromJson(cart_data, object : TypeToken<List<EgiftCardPojo?>?>() {}.type)
            println("Cart List Data  :- $arrayData")
        }
        if (arrayData.size > 0) {
            badge.setNumber(arrayData.size)
            badge.visibility = View.VISIBLE
            YoYo.with(Techniques.Tada)
                    .duration(1200)
                    .repeat(3)
                    .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                    .interpolate(AccelerateDecelerateInterpolator())
                    .withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    .playOn(badge)
        } else {
            badge.setNumber(arrayData.size)
            badge.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base shell must be inflated and set first, because the next lookups find views that
        // exist only in that layout.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        //inflate the activity layout into the base content frame
        val contentFrameLayout: FrameLayout = findViewById(R.id.content_frameBase)

        binding = ActivityEgiftCardBinding.inflate(layoutInflater)
        // Without adding this root to the frame, none of the card-list views would be shown even
        // though binding refers to them.
        contentFrameLayout.addView(binding.getRoot())
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.accessBottomAndSideMenu("EgiftCardActivity")

        // keep the keyboard hidden on start
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Launch extra that chooses the toolbar title, card_type and the sendgift flag. A missing
        // extra makes whichpage null; Kotlin's equals on a null String? returns false, so a null
        // value takes both else branches.
        val whichpage: String? = intent.getStringExtra("whichpage")

        Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage")
        if (whichpage.equals("Restaurants")) {
            Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage show all state")
            // Restaurant mode: the title is fixed to "Restaurants" and card_type "1" later selects
            // the ecard_restaurant banners and filters the card requests.
            super.adjustToolbar("AppIcon", "Restaurants", "Center", "Home", "WithDrawerAndBottom")
            card_type = "1"
        } else {
            Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage show only queensland state")
            super.adjustToolbar("AppIcon", getString(R.string.GiftCards111), "Center", "Home","WithDrawerAndBottom")
            card_type = "0"
        }

        // Writes sendgift as "1" only when launched from GiftingActivity and "0" otherwise, and
        // clears passecardnames in both cases. apply() saves in the background, so a reader on
        // another thread may not see the value at once.
        if (whichpage.equals("GiftingActivity")) {
            Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage - save sendgift = 1")
            val pref = getSharedPreferences(getString(R.string.login_detail),
                    Context.MODE_PRIVATE
            )
            val Ed = pref?.edit()
            Ed?.putString("sendgift", "1")
            Ed?.putString("passecardnames", "")
            Ed?.apply()
        } else {
            Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage - save sendgift = 0")
            val pref = getSharedPreferences(getString(R.string.login_detail),
                    Context.MODE_PRIVATE
            )
            val Ed = pref?.edit()
            Ed?.putString("sendgift", "0")
            Ed?.putString("passecardnames", "")
            Ed?.apply()
        }

        // Launches from the categories dashboard arrive already filtered: the button shows the
        // passed name and selected_cat_id takes the passed id before the first load. If the cat_id
        // extra is missing, toString on the null value turns it into the text "null".
        val comingfrom = intent?.getStringExtra("comes_from")
        Log1.i(TAG, "inside comesFrom = $comingfrom")
        if (comingfrom != null && comingfrom.equals("ECardCategoriesDashboardActivity")) {
            Log1.i(TAG, "ECardCategoriesDashboardActivity event tun")
            val cat_name = intent?.getStringExtra("cat_name")
            val obj_cat_id = intent?.getStringExtra("cat_id")
            Log1.i(TAG, "cat_name = $cat_name")
            Log1.i(TAG, "cat_id = $obj_cat_id")
            binding.btnCategory.setText(cat_name)
            selected_cat_id = obj_cat_id.toString()
            getEgiftCardLiveURL("No")
            atoz = false
        }

        // The colours held on Singleton1 have spaces removed because Color.parseColor accepts only
        // forms like "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything
        // else.
        binding.txtEgiftCardErrorView.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.imgSearch.setColorFilter(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.egiftcardloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnCategory.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnSearch.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnSearchContainer.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        binding.secondBannerDotsIndicator.dotsColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))

        // One GradientDrawable instance is given to both read-more and read-less buttons, so a
        // colour set on it shows on both.
        val shape = resources?.getDrawable(R.drawable.rounded_shape1) as GradientDrawable

        var my_singelton = Singleton1.getInstance().getMY_SITEColorPrimaryDark()
        my_singelton = my_singelton.replace(" ", "").replace(" ", "")
        Log1.i(TAG, "singleton is a = $my_singelton")
        shape.setColor(Color.parseColor(my_singelton))
        binding.btnReadmore.setBackgroundDrawable(shape)
        binding.btnReadless.setBackgroundDrawable(shape)

        // Called after card_type is set, because the banner category sent depends on it.
        getSecondBannerListDynamic()

        binding.egiftcardloading.start()

        binding.egiftCardInternetErrorView.setVisibility(View.INVISIBLE)
        binding.egiftCardErrorView.setVisibility(View.INVISIBLE)
        getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

        // Both category lists are reset to empty before getCategory runs, so the category dialog
        // shows no items until the response arrives.
        Singleton1.getInstance().setCategory_list_egiftcard_id(ArrayList())
        Singleton1.getInstance().setCategory_list_egiftcard(ArrayList())
        getCategory()

        // Relaunches this activity with no extras, which puts it back to the default gift-card
        // mode with card_type "0", sendgift "0" and no category, then finishes the current
        // instance.
        binding.tvShowmoretext1.setOnClickListener{
            Log1.i(TAG, "binding.tvShowmoretext1 clciked")
            startActivity(Intent(this, EgiftCardActivity::class.java));
            finish();
        }
        binding.tvShowmoretext2.setOnClickListener{
            Log1.i(TAG, "binding.tvShowmoretext2 clciked")
            startActivity(Intent(this, ECardsAndSavingsKnowledgeBaseActivity::class.java));
            finish();
        }

        // The description panel starts hidden, with only the read-more button shown; the two
        // buttons then swap visibility on each toggle.
        binding.lvShowMoreeCardsDesc.visibility = View.GONE
        binding.btnReadless.visibility = View.GONE
        binding.btnReadmore.setOnClickListener {
            Log.i(TAG, "binding.btnReadmore clicked")
            binding.lvShowMoreeCardsDesc.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding.lvShowMoreeCardsDesc.startAnimation(animation)
            binding.btnReadless.visibility = View.VISIBLE
            binding.btnReadmore.visibility = View.GONE
        }

        binding.btnReadless.setOnClickListener {
            Log.i(TAG, "binding.btnReadless clciked")
            // Hiding is delayed by 1000 ms so the slide_up animation started below can play before
            // the panel becomes GONE.
            Handler().postDelayed(
                    {
                        binding.lvShowMoreeCardsDesc.visibility = View.GONE
                    }, 1000)
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.lvShowMoreeCardsDesc.startAnimation(animation)
            binding.btnReadmore.visibility = View.VISIBLE
            binding.btnReadless.visibility = View.GONE
        }
        // The dialog arrays are read from Singleton1 on each click, so they hold whatever the last
        // category response loaded. Index i in the names matches index i in the ids because
        // getCategory fills both lists in the same loop, with "All"/"0" at index 0. A checked
        // index of -1 opens the dialog with nothing preselected.
        binding.btnCategory.setOnClickListener {
            Log.i(TAG, "viewOfLayout binding.btnCategorysetOnClickListener clicked")
            val builder = CFAlertDialog.Builder(this@EgiftCardActivity)
            builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            builder.setTitle("Select Category!")

            val category_list = Singleton1.getInstance().getCategory_list_egiftcard() as ArrayList<String>
            val category_list_id = Singleton1.getInstance().getCategory_list_egiftcard_id() as ArrayList<String>
            val itemMenuId = category_list_id.toTypedArray()
            val itemMenuArr = category_list.toTypedArray()
            Log.i(TAG, "itemMenuArr = $itemMenuArr")

            // add radio buttons to the alert dialog
            builder.setSingleChoiceItems(
                    itemMenuArr
                    , -1
                    , EgiftCardActivityCategoryClickListener(itemMenuArr, this@EgiftCardActivity, itemMenuId)
            )

            builder.show()
        }

        // Starts a fresh load from page 0 using the current text, letter and category.
        binding.imgSearch.setOnClickListener {
            getEgiftCardLiveURL("No")
        }

        // Local state captured by the click and dismiss lambdas. Opening flips the arrow to 180
        // degrees and dismissing flips it back to 0, so the two calls must stay paired.
        var rotationAngle = 0f

        binding.btnSearchContainer.setOnClickListener {
            rotationAngle = if (rotationAngle == 0f) 180f else 0f
            binding.arrow.animate().rotation(rotationAngle).setDuration(300).start()
            try {
                val builder = CFAlertDialog.Builder(this@EgiftCardActivity)
                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                builder.setOuterMargin(0)
                builder.setTextGravity(Gravity.END)

                builder.onDismissListener {
                    rotationAngle = if (rotationAngle == 0f) 180f else 0f
                    binding.arrow.animate().rotation(rotationAngle).setDuration(300).start()
                }

                // Letter choices are handed to EgiftCardActivitySearchClickListener along with
                // this activity.
                builder.setSingleChoiceItems(searchItemArr, -1, EgiftCardActivitySearchClickListener(this@EgiftCardActivity))

                val dialog = builder.create()
                // Anchors the dropdown to the top-right corner of the screen.
                dialog?.window?.setGravity(Gravity.TOP or Gravity.END)

                //size and position of the dialog
                val params = WindowManager.LayoutParams()

                // Starts from the dialog's current window attributes so only width, height and y
                // are overridden.
                params.copyFrom(dialog?.window?.attributes)

                val displayMetrics = getResources().displayMetrics
                val displayWidth = displayMetrics.widthPixels
                val displayHeight = displayMetrics.heightPixels
                // The display width cancels out, so the width is about 300 px on any screen. For
                // example, with a width of 1080: 300/1080 × 100 = 27.78, × 1080 = 30000, / 100 =
                // 300.
                params.width = (300f / displayWidth * 100 * displayWidth/100).toInt()
                // Height leaves 450 px of the screen uncovered; for example, a height of 2340
                // gives 1890. y moves the window 270 px down from the top gravity anchor.
                params.height = displayHeight - 450
                params.y = 270

                //window properties only apply once the dialog is shown
                dialog?.show()
                dialog?.window?.attributes = params
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            } catch (e: Exception) {
                Log.i(TAG, "Error = in binding.btnSearch setOnClickListener = $e")
            }
        }
        // Only the keyboard's search action reloads. The lambda returns true for every action, so
        // the framework's default handling of other actions is also skipped.
        binding.txtSearchEgiftcard.setOnEditorActionListener { textView, actionId, keyEvent ->
            Log.i(TAG, "binding.txtSearchEgiftcard setOnEditorActionListener and final text = " + binding.txtSearchEgiftcard.getText())
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Log.i(TAG, "binding.txtSearchEgiftcard setOnEditorActionListener if")
                getEgiftCardLiveURL("No")
                atoz = false
            } else {
                Log.i(TAG, "binding.txtSearchEgiftcard setOnEditorActionListener else")
            }
            true
        }
        binding.txtSearchEgiftcard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // With atoz false, every change to the text, including each typed character, sends a
            // new page-0 request. The letter button is first reset to "All" so that
            // getEgiftCardLiveURL uses the typed text rather than str_txt.
            override fun afterTextChanged(editable: Editable?) {
                Log.i(TAG, "binding.txtSearchEgiftcard addTextChangedListener text = $editable and final text = " + binding.txtSearchEgiftcard.getText())
                Log.i(TAG, "category afterTextChanged :- " + binding.txtSearchEgiftcard.getText());

                // typing resets the letter filter and reloads the list
                if (atoz == false)
                { binding.btnSearch.setText("All")
                    getEgiftCardLiveURL("No")}
            }

        })
        // First load of the card list. When the dashboard extra was present, a category load has
        // already been started above, so this starts a second one with the same parameters.
        getEgiftCardLiveURL("No")

        //retry listener for the error text
        binding.txtEgiftCardErrorView.setOnClickListener {
            binding.egiftCardErrorView.setVisibility(View.INVISIBLE)
            getCategory()
            getEgiftCardLiveURL("No")
        }

        //retry listener for the internet error view
        binding.egiftCardInternetErrorView.setRetryListener {
            binding.egiftCardInternetErrorView.setVisibility(View.INVISIBLE)
            binding.egiftCardInternetErrorView.setVisibility(View.INVISIBLE)
            getCategory()
            getEgiftCardLiveURL("No")
        }
    }

    //get cateogry list
    fun getCategory() {
        val lifemark = Lifemark(applicationContext)
        if (lifemark.isNetworkConnected) {
            val fullURL = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecard"
            val user_details_pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = user_details_pref?.getString(getString(R.string.user_id), "")
            // Basic-auth credentials "user:pass" from string resources, Base64 encoded with
            // NO_WRAP so no line breaks are added. The encoded value is passed to the client's
            // authenticator.
            val encoding = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
            val client = OkHttpClient.Builder()
                    .authenticator(EgiftCardActivityGetCategoryAuthenticator(encoding))
                    .build()
            // This JSON object is only logged; the request sends the same values as form body
            // parameters below.
            val jsonObjectBodyCategory = JSONObject()
            jsonObjectBodyCategory.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObjectBodyCategory.put("user_id", user_id)
            jsonObjectBodyCategory.put("page_number", "0")
            jsonObjectBodyCategory.put("category_id", "")
            jsonObjectBodyCategory.put("card_type", card_type)
            Log1.i(TAG, "getCategory API parameter from EgiftCardActivity :- $jsonObjectBodyCategory Api URL :- $fullURL")
            AndroidNetworking.post(fullURL)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("page_number", "0")
                    .addBodyParameter("category_id", "")
                    .addBodyParameter("card_type", card_type)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i(TAG, "get_ecard Category API Full Responce :- $response")

                            try {
                                // If the response has no "category" array, getJSONArray throws
                                // before the lists are cleared, so the catch leaves the previous
                                // contents in place, which after onCreate are empty lists.
                                val category_json = response.getJSONArray("category")
                                Singleton1.getInstance().getCategory_list_egiftcard().clear()
                                Singleton1.getInstance().getCategory_list_egiftcard_id().clear()

                                // "All" with id "0" is always placed first, matching the default
                                // selected_cat_id.
                                Singleton1.getInstance().getCategory_list_egiftcard_id().add("0")
                                Singleton1.getInstance().getCategory_list_egiftcard().add("All")
                                // These are declared outside the loop, so an entry missing a key
                                // repeats the previous entry's value. For example, a first entry
                                // {cat_id:"5", cat_name:"Food"} followed by {cat_id:"7"} adds "7"
                                // with the name "Food".
                                var cat_id: String? = ""
                                var cat_name: String? = ""
                                for (i in 0 until category_json.length()) {
                                    val jsonobject2 = category_json.getJSONObject(i)
                                    if (jsonobject2.has("cat_id")) {
                                        cat_id = jsonobject2.getString("cat_id")
                                    }
                                    if (jsonobject2.has("cat_name")) {
                                        cat_name = jsonobject2.getString("cat_name")
                                    }
                                    Singleton1.getInstance().getCategory_list_egiftcard_id().add(cat_id)
                                    Singleton1.getInstance().getCategory_list_egiftcard().add(cat_name)
                                }
                                Log1.i(TAG, "get_ecard category_list_id :- " + Singleton1.getInstance().getCategory_list_egiftcard_id())
                                Log1.i(TAG, "get_ecard category_list :- " + Singleton1.getInstance().getCategory_list_egiftcard())
                            } catch (e: Exception) {
                                Log1.i(TAG, "getCategory Error = in catch = $e")
                            }
                        }

                        // A failed request only logs, so the dialog keeps whatever lists it had.
                        override fun onError(anError: ANError) {
                            Log1.i(TAG, "get_ecard Category API onError :- $anError")
                        }
                    })
        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    //Live URL and with category
    fun getEgiftCardLiveURL(againCalls: String) {

        Log.i(TAG, "getEgiftCardLiveURLselect againCalls  = $againCalls for pageList = $pageList")

        val lifemark = Lifemark(applicationContext)
        if (lifemark.isNetworkConnected) {
            // Both error views are hidden and the spinner started before the request, so a retry
            // clears the previous error state.
            binding.egiftCardErrorView.setVisibility(View.INVISIBLE)
            binding.egiftCardInternetErrorView.setVisibility(View.INVISIBLE)
            startAnim()

            val fullURL = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecard"
            val user_details_pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var search_type = ""
            val user_id = user_details_pref?.getString(getString(R.string.user_id), "")

            val encoding = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
            var search_str = binding.txtSearchEgiftcard.getText().toString()
            Log.i(TAG, "getEgiftCardLiveURLselect str_txt  = $str_txt")
            // a letter is selected: search by first character instead of the typed text
            if (!binding.btnSearch.getText().equals("All"))
            {

                search_str = str_txt
                atoz = false
                Log.i(TAG, "getEgiftCardLiveURL select str_txt paramTitleValue1 = $search_str")
                search_type = "char"
            }
            Log.i(TAG, "getEgiftCardLiveURL  paramTitleValue2 = $search_str")
            // On a fresh search the list is cleared here, before any response arrives, and
            // pageList goes back to 0 so the request asks for the first page.
            if (againCalls == "No") {
                pageList = 0
                egift_card_list.clear()
            }
            // Logging copy of the parameters; the request itself sends them as body parameters.
            val json_request = JSONObject()

            json_request.put("site_id", Singleton1.getInstance().getMY_SITEID())
            json_request.put("user_id", user_id)
            json_request.put("page_number", pageList.toString())
            json_request.put("category_id", selected_cat_id)
            json_request.put("search_name", search_str)
            json_request.put("search_type", search_type)
            json_request.put("card_type", card_type)
            Log.i(TAG, "getEgiftCardLiveURL API parameter1 from EgiftCardActivity = $json_request Api URL :- $fullURL")
            val client: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(EgiftCardActivityGetEgiftCardLiveUrlAuthenticator(encoding))
                    .build()

            AndroidNetworking.post(fullURL)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("page_number", pageList.toString())
                    .addBodyParameter("category_id", selected_cat_id)
                    .addBodyParameter("search_name", search_str)
                    .addBodyParameter("search_type", search_type)
                    .addBodyParameter("card_type", card_type)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(LiveUrlResponseListener(this, againCalls,user_details_pref))
        } else {
            // The full-screen internet error is shown only when nothing is loaded, so cards
            // already on screen stay visible while offline.
            if (egift_card_list.size == 0) {
                binding.egiftCardErrorView.setVisibility(View.INVISIBLE)
                binding.egiftCardInternetErrorView.setVisibility(View.VISIBLE)
            }
            stopAnim()
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Adds or removes a favourite for the card at clickindex in egift_card_list and updates the
     * tapped icon. The endpoint is chosen by the card's current is_favourite value: "YES" removes,
     * anything else adds. The flag and icon change only after a response with status "200", and
     * the spinner is stopped on both the success and the error path.
     */
    fun favoriteBtnClick(favoriteview: View, clickindex: Int) {
        val lifemark = Lifemark(applicationContext)
        if (lifemark.isNetworkConnected) {
            // clickindex must be a valid position in egift_card_list, since the list is indexed
            // before the try block.
            val onlineCouponObject = egift_card_list[clickindex]
            startAnim()
            try {
                val fullURL = if (onlineCouponObject.is_favourite == "YES") {
                    Singleton1.getInstance().getAPIBASEURL() + "/ecard/remove_favourite"
                } else
                    Singleton1.getInstance().getAPIBASEURL() + "/ecard/add_favourite"

                val user_details_pref = getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                )
                val user_id = user_details_pref?.getString(getString(R.string.user_id), "")
                val json_request = JSONObject()
                json_request.put("site_id", Singleton1.getInstance().getMY_SITEID())
                json_request.put("user_id", user_id)
                json_request.put("product_id", onlineCouponObject.ecard_id)
                json_request.put("card_type", card_type)

                Log.i(TAG, "favoriteBtnClick API parameter1 from EgiftCardActivity :- $json_request Api URL :- $fullURL")

                val encoding = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
                val client = OkHttpClient.Builder()
                        .authenticator(EgiftCardActivityFavoriteBtnClickAuthenticator(encoding))
                        .build()
                AndroidNetworking.post(fullURL)
                        .setOkHttpClient(client)
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("user_id", user_id)
                        .addBodyParameter("product_id", onlineCouponObject.ecard_id)
                        .addBodyParameter("card_type", card_type)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                Log.i(TAG, "coupon favorite API Full parameter1 Responce1 :- $response")
                                // Any status other than "200" leaves both the stored flag and the
                                // icon unchanged.
                                if (response.getString("status") == "200") {
                                    // The flag is flipped on the same object held in
                                    // egift_card_list, so later clicks on this card pick the
                                    // opposite endpoint.
                                    if (onlineCouponObject.is_favourite == "YES") {
                                        onlineCouponObject.is_favourite = "NO"
                                        (favoriteview as ImageView).setImageResource(R.drawable.favourite_icon2)
                                    } else {
                                        onlineCouponObject.is_favourite = "YES"
                                        (favoriteview as ImageView).setImageResource(R.drawable.favourite_icon3)
                                    }
                                }
                                stopAnim()
                            }

                            override fun onError(anError: ANError) {
                                Log.i(TAG, "favoriteBtnClick API onError :- $anError")
                                stopAnim()
                            }
                        })
            } catch (e: Exception) {
                Log.i(TAG, "favoriteBtnClick Error = in loadMore = $e")
            }
        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Loads the banner strip for the current card_type and sets up the pager, the page dots and
     * the auto-scroll timer. Every failure path (offline, non-200 status, a parse exception or a
     * request error) hides tblLayoutSecondbanner. The outer try only covers errors thrown while
     * the request is being built.
     */
    fun getSecondBannerListDynamic() {
        val lifemark = Lifemark(applicationContext)

        try {
            if (lifemark.isNetworkConnected) {
                startAnim()
                val fullURL = Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner"

                val user_details_pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                user_details_pref?.getString(getString(R.string.user_id), "")

                val encoding = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)

                // The banner category follows card_type: "1" asks for ecard_restaurant banners and
                // anything else asks for ecard banners.
                val parameterValue = if (card_type == "1") "ecard_restaurant" else "ecard"
                val jsonObjectBody = JSONObject()
                jsonObjectBody.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObjectBody.put("banner_cat", parameterValue)
                Log1.i(TAG, "getSecondBannerListDynamic get_myecard Ecard API parameter :- $jsonObjectBody Api URL :- $fullURL")
                val client = OkHttpClient.Builder()
                        .authenticator(EgiftCardActivityGetSecondBannerListDynamicAuthenticator(encoding))
                        .build()
                AndroidNetworking.post(fullURL)
                        .setOkHttpClient(client)
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("banner_cat", parameterValue)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                stopAnim()
                                Log1.i(TAG, "getSecondBannerListDynamic api Full Responce :- $response")

                                try {
                                    if (response.getString("status") == "200") {
                                        // A status-200 response without "data" only logs; the
                                        // current banner list and views are left as they are.
                                        if (!response.has("data")) {
                                            Log1.i(TAG, "getSecondBannerListDynamic api data array is null")
                                        } else {
                                            Log1.i(TAG, "getSecondBannerListDynamic api data array is not null")
                                            my_second_banner_list.clear()
                                            val jsonarray = response.getJSONArray("data")
                                            // Declared outside the loop, so a banner missing a
                                            // field keeps the previous banner's value for it, in
                                            // the same way as getCategory.
                                            var curId = ""
                                            var curSite_id = ""
                                            var curBanner_name = ""
                                            var curBanner_image = ""
                                            var curBanner_link = ""
                                            var curStatus = ""
                                            var curBanner_cat = ""
                                            for (i in 0..jsonarray.length() - 1) {
                                                val jsonobject = jsonarray.getJSONObject(i)
                                                if (jsonobject.has("id")) {
                                                    curId = jsonobject.getString("id")
                                                }
                                                if (jsonobject.has("site_id")) {
                                                    curSite_id = jsonobject.getString("site_id")
                                                }
                                                if (jsonobject.has("banner_name")) {
                                                    curBanner_name = jsonobject.getString("banner_name")
                                                }
                                                if (jsonobject.has("banner_image")) {
                                                    curBanner_image = jsonobject.getString("banner_image")
                                                }
                                                if (jsonobject.has("banner_link")) {
                                                    curBanner_link = jsonobject.getString("banner_link")
                                                }
                                                if (jsonobject.has("status")) {
                                                    curStatus = jsonobject.getString("status")
                                                }
                                                if (jsonobject.has("banner_cat")) {
                                                    curBanner_cat = jsonobject.getString("banner_cat")
                                                }
                                                // banner_cat is not a constructor argument, so it is
                                                // set separately after construction.
                                                val obj = BannerEComparePojo(curId, curSite_id, curBanner_name, curBanner_image, curBanner_link, curStatus)
                                                obj.setBanner_cat(curBanner_cat)
                                                my_second_banner_list.add(obj)
                                            }
                                            Log1.i(TAG, "getSecondBannerListDynamic view_pager my_second_banner_list.size = " + my_second_banner_list.size + " ")


                                            // No banners: the pager and its table are hidden and
                                            // onResponse returns here, so no adapter or timer is
                                            // set up.
                                            if (my_second_banner_list.size == 0) {
                                                //no banners: hide the banner area
                                                binding.viewPagerSecondBanner.visibility = View.INVISIBLE
                                                binding.tblLayoutSecondbanner.visibility = View.GONE
                                                return
                                            } else {
                                                binding.viewPagerSecondBanner.visibility = View.VISIBLE
                                                binding.tblLayoutSecondbanner.visibility = View.VISIBLE
                                            }
                                            // For this one site id the banner views are hidden
                                            // even when banners exist; the adapter, dots and timer
                                            // below are still set up.
                                            if (Singleton1.getInstance().getMY_SITEID().equals("101")) {
                                                binding.viewPagerSecondBanner.visibility = View.INVISIBLE
                                                binding.tblLayoutSecondbanner.visibility = View.GONE
                                            }

                                            val listener: SecondBannerECompareAdapter.OnItemClickListener = object : SecondBannerECompareAdapter.OnItemClickListener {
                                                // Only a click on the image opens the link, in
                                                // WebviewActivity2RemoveHeader; an empty banner_link
                                                // is ignored.
                                                override fun onItemClick(bannerEComparePojo: BannerEComparePojo, adapterPosition: Int, objectName: String, viewobject: View) {
                                                    when (objectName) {
                                                        "imgBannereCompare1" -> {
                                                            Log1.i(TAG, "getSecondBannerListDynamic if imgBannereCompare1 clicked for banner_link = " + bannerEComparePojo.getBanner_link())
                                                            if (!bannerEComparePojo.getBanner_link().equals("")) {
                                                                val intent = Intent(this@EgiftCardActivity, WebviewActivity2RemoveHeader::class.java)
                                                                intent.putExtra("item_link", bannerEComparePojo.getBanner_link())
                                                                intent.putExtra("item_html", "")
                                                                intent.putExtra("item_name", "")

                                                                startActivity(intent)
                                                            } else {
                                                                Log1.i(TAG, "getSecondBannerListDynamic else banner_link empty")
                                                            }
                                                        }
                                                        else -> {
                                                            Log1.i(TAG, "getSecondBannerListDynamic else clicked")
                                                        }
                                                    }
                                                }
                                            }
                                            binding.viewPagerSecondBanner.setAdapter(SecondBannerECompareAdapter(this@EgiftCardActivity, my_second_banner_list, "home", "secondbanner", listener))

                                            // The dots must be attached after the adapter is set
                                            // so they read the correct page count.
                                            binding.secondBannerDotsIndicator.setViewPager2(binding.viewPagerSecondBanner)
                                            try { // Auto start of viewpager
                                                // Pages automatically after a 3000 ms delay and then
                                                // every 3000 ms, until onDestroy cancels the timer.
                                                val timerTask: TimerTask = EgiftCardActivitySecondBannerTimerTask(this@EgiftCardActivity, binding.viewPagerSecondBanner)
                                                timer = Timer()
                                                timer?.schedule(timerTask, 3000, 3000)
                                            } catch (e: Exception) {
                                                Log1.i(TAG, "Error in EgiftCardActivity viewPagerSecondBanner slider timerTask = $e")
                                            }


                                            //no page dots for a single banner
                                            if (my_second_banner_list.size == 1) {
                                                binding.secondBannerDotsIndicator.setVisibility(View.GONE)
                                            } else {
                                                binding.secondBannerDotsIndicator.setVisibility(View.VISIBLE)
                                            }
                                        }
                                    } else {
                                        binding.tblLayoutSecondbanner.visibility = View.GONE

                                        Log1.i(TAG, "getSecondBannerListDynamic res not 200")
                                    }
                                } catch (ex: Exception) {
                                    binding.tblLayoutSecondbanner.visibility = View.GONE

                                    Log1.i(TAG, "getSecondBannerListDynamic API catch ex = $ex")
                                }
                            }

                            override fun onError(anError: ANError) {
                                stopAnim()
                                binding.tblLayoutSecondbanner.visibility = View.GONE

                                Log1.i(TAG, "getSecondBannerListDynamic API onError :- $anError")
                            }
                        })
            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
                binding.tblLayoutSecondbanner.visibility = View.GONE

                Log1.i(TAG, "getSecondBannerListDynamic no internet")
            }
        } catch (e: Exception) {
            Log1.i(TAG, "Error in getSecondBannerListDynamic catch ex = $e")
            binding.tblLayoutSecondbanner.visibility = View.GONE
        }
    }


    fun startAnim() {
        binding.egiftcardloading.start()
    }

    fun stopAnim() {
        binding.egiftcardloading.stop()
    }

    /**
     * Sets FLAG_NOT_TOUCHABLE so the whole window ignores touches until onTouch clears the same
     * flag; each call to this method needs a later onTouch.
     */
    fun disableTouch() {
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun onTouch() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Removes the pending runnable and cancels the banner timer before the activity is destroyed,
     * so no scheduled work keeps running afterwards.
     */
    override fun onDestroy() {
        if (my_runnable != null) {
            handler.removeCallbacks(my_runnable!!)
        }
        timer?.cancel()
        timer = null
        super.onDestroy()
        Log1.i(TAG, "inside onDestroy handler remove = ")
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Shared by the system back key and the toolbar back button. Only a launch from
     * AccountOverviewFragment simply finishes and returns to the previous screen; any other or
     * missing comes_from opens HomeActivity first and then finishes.
     */
    private fun gotoBackpress() {
        Log1.i(TAG, "inside onBackPressed")
        val comingfrom = intent.getStringExtra("comes_from")
        Log1.i(TAG, "onBackPressed comesFrom = $comingfrom")
        if (comingfrom != null) {
            if (comingfrom.equals("AccountOverviewFragment")) {
                Log1.i(TAG, "onBackPressed = go back HomeActivity")

                finish()
            } else {
                Log1.i(TAG, "inside EgiftCardActivity = inside else")

                val i = Intent(this, HomeActivity::class.java)

                startActivity(i)
                finish()
            }
        } else {
            Log1.i(TAG, "inside else = onBackPressed")
            val i = Intent(this, HomeActivity::class.java)

            startActivity(i)
            finish()
        }
    }
}
