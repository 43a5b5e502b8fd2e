/*
 * Shows a searchable two-column grid of e-gift cards fetched from the "/ecard/get_ecard" endpoint
 * with a page number, plus a category picker, an A–Z letter filter, an auto-sliding banner pager,
 * a marquee strip and a cart badge, all inside the shared base layout. onCreate picks card_type
 * from the "whichpage" extra and then starts the banner, category and card requests. Each of these
 * requests builds an OkHttp client that answers a 401 with Basic credentials from string
 * resources, and posts through AndroidNetworking. Every filter control ends in
 * getEgiftCardLiveURL("No"), which reads the current category id, typed text and letter button,
 * resets paging and bumps searchSeq so that only the newest reply redraws the grid. Card taps come
 * back through cardClick, which toggles a favourite, opens a retailer bottom sheet or opens the
 * detail screen. Category names and ids are kept in Singleton1 so that the picker can read what
 * getCategory stored.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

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
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.EGiftCard.UltimateGiftCard.BottomSheetDialog.BottomSheetDialog
import com.mivodor.HomeActivity
import com.mivodor.KnowledgeBase.ECardsAndSavingsKnowledgeBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityUltimateegiftCardBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Route

import org.json.JSONObject

/**
 * Extends NewBaseActivity. onCreate sets the inflated base layout as the content view and nests
 * this screen's own layout inside the base layout's content frame, so toolbar, back arrow and
 * badge views come from the base layout.
 */
class UltimateEgiftCardActivity : NewBaseActivity() {
    /**
     * Bound to this screen's own layout. It is lateinit and assigned early in onCreate, before any
     * click handler or network callback can read it, and every callback below reaches its views
     * through it.
     */
    internal lateinit var binding: ActivityUltimateegiftCardBinding
    private lateinit var binding2: ActivityNewBaseBinding

    private var egift_card_adapter: UltimateEgiftCardAdapter? = null
    lateinit var ultimateEgiftCardAdapter: UltimateEgiftCardAdapter
    var isLoading = false
    var my_runnable: Runnable? = null
    /**
     * Page number sent as "page_number". A fresh search resets it to 0, and the paging scroll
     * position after a reply is derived from it.
     */
    var pageList = 0
    lateinit var popupUltimateGiftcardArrayAdapter: UltimateGiftcardArrayAdapter
    var timer: Timer? = null
    /**
     * True from the moment a letter is picked until getEgiftCardLiveURL uses that letter and
     * clears it. While it is true, the text watcher does not reset the letter button to "All".
     */
    var atoz = false

    val TAG = "Myy UltimateEgiftCardActivity "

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

    var qntyItemArr = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")

    /**
     * Backing list for the grid adapter. A fresh search clears it, each successful reply appends
     * to it, and favoriteBtnClick reads it by adapter position, so adapter positions and list
     * indexes must stay the same.
     */
    val egift_card_list: ArrayList<EgiftCardPojo> = ArrayList<EgiftCardPojo>()

    /**
     * Gets one ecard_price_value appended for every card parsed from a reply.
     */
    val egift_card_price_list: ArrayList<String> = ArrayList<String>()
    var handler: Handler = Handler()
    /**
     * Sent as "category_id". The default "0" equals the id that getCategory places first beside
     * "All", and a picker choice replaces it with the id at the same index as the chosen name.
     */
    var selected_cat_id: String = "0" //ecard category and if all all show all category
    /**
     * Holds the letter chosen in the A–Z dialog. It is sent as search_name only while btnSearch
     * shows something other than "All".
     */
    var str_txt: String = "" //search text typed then pass value

    /**
     * Each dialog position maps straight to an entry: 0 is "All", 1 is "A" and 26 is "Z". Picking
     * "All" puts "All" back on btnSearch, so the next request falls back to the typed text. In
     * that case atoz stays true, because getEgiftCardLiveURL only clears it on the letter path.
     */
    var searchItemArr = arrayOf(
        "All", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
        "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )
    var btnA = "false"

    val my_imagearray_list: ArrayList<UltimateGiftcardArrayPojo> = ArrayList<UltimateGiftcardArrayPojo>()


    /**
     * show cart item count badge
     */
    fun show_card_count() {
        // The cart is stored as one JSON string under cart_list in the cart_detail preferences.
        // The "" default means that no cart has been saved.
        var cartDetail: SharedPreferences? = getSharedPreferences(
            getString(R.string.cart_detail),
            MODE_PRIVATE
        );
        var cartList = cartDetail?.getString(getString(R.string.cart_list), "");

        var my_cart_list: ArrayList<Any> = ArrayList<Any>()

        var badge: NotificationBadge = findViewById<NotificationBadge>(R.id.badgeBase);

        // Only a non-empty string is parsed. The element type is left as Any because only the list
        // size is used.
        if (cartList != "") {
            my_cart_list = (Gson().fromJson(
                cartList,
                object : TypeToken<ArrayList<Any>>() {}.type
            ))
            System.out.println("Cart List Data  :- " + my_cart_list)
        }

        // For example, three saved items show "3" on a visible badge, and Tada then plays for 1200
        // ms, three times. An empty cart sets 0 and hides the badge while keeping its layout
        // space.
        if (my_cart_list.size > 0) {
            badge.setNumber(my_cart_list.size);
            badge.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.Tada)
                .duration(1200)
                .repeat(3)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(AccelerateDecelerateInterpolator())
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .playOn(badge);
        } else {
            badge.setNumber(my_cart_list.size);
            badge.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The order of steps matters here. binding is inflated and attached before anything reads it,
     * and card_type is set before the banner, category and list requests, because each of those
     * requests sends it or branches on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout becomes the content view. This screen's layout is then added into
        // content_frameBase, so both sets of views are present in one window.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater);
        setContentView(binding2.getRoot());

        var content_frameBase = findViewById<FrameLayout>(R.id.content_frameBase);
        binding = ActivityUltimateegiftCardBinding.inflate(layoutInflater);
        content_frameBase.addView(binding.getRoot());


        /**
         * back button click to handle
         */
        var backButtonBase: ImageView = findViewById<ImageView>(R.id.backButtonBase);
        // The toolbar back arrow follows the same path as the system back key.
        backButtonBase.setOnClickListener(View.OnClickListener {
            gotoBackpress()
        })

        super.changeColorsOfApp()

        /**
         * adjust base activity header toolbar and navigation menu view for this activtiy page
         */
        super.accessBottomAndSideMenu("UltimateEgiftCardActivity")

        // Keeps the soft keyboard closed when the screen opens, even though the layout has a
        // search field.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // "Restaurants" selects card_type "1". Any other value, or a missing extra, selects "3",
        // because String?.equals returns false for null.
        val whichpage2: String? = intent.getStringExtra("whichpage")
        Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage2")


        /**
         * code for show common header for whole page and show side menu according to page
         */
        if (whichpage2.equals("Restaurants")) {
            Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage2 show all state")

            super.adjustToolbar(
                "AppIcon",
                "Restaurants",
                "Center",
                "Home",
                "WithDrawerAndBottom"
            )

            // card_type "1" also selects the "ecard_restaurant" banner category and keeps card
            // titles unchanged.
            card_type = "1"
        } else {
            Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage2 show only queensland state")
            super.adjustToolbar(
                "AppIcon",
                "Ultimate "+getString(R.string.GiftCards111),
                "Center",
                "Home",
                "WithDrawerAndBottom"
            )

            // card_type "3" selects the "ultimateecard" banner category, and card titles lose a
            // leading "$0 Fee - " prefix.
            card_type = "3"
        }


        // Every time the screen opens, sendgift is written as "1" or "0" in the login_detail
        // preferences and passecardnames is blanked. The stored values therefore reflect how this
        // screen was last reached.
        if (whichpage2.equals("GiftingActivity")) {
            Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage2 - save sendgift = 1")
            var loginDetail = getSharedPreferences(
                getString(R.string.login_detail),
                MODE_PRIVATE
            );
            var editor = loginDetail?.edit();
            editor?.putString("sendgift", "1");
            editor?.putString("passecardnames", "");

            editor?.apply();
        } else {
            Log.i(TAG, "tvAppTitle passed whichpage2 get = $whichpage2 - save sendgift = 0")
            var loginDetail = getSharedPreferences(
                getString(R.string.login_detail),
                MODE_PRIVATE
            );
            var editor = loginDetail?.edit();
            editor?.putString("sendgift", "0");
            editor?.putString("passecardnames", "");

            editor?.apply();
        }

        val comesFrom: String? = intent?.getStringExtra("comes_from")
        Log1.i(TAG,"inside comesFrom = $comesFrom")
        // Coming from the category dashboard applies that category before the first load. The
        // button shows cat_name, and selected_cat_id takes cat_id; a missing cat_id extra becomes
        // the text "null" through toString.
        if (comesFrom != null) {
             if (comesFrom.equals("ECardCategoriesDashboardActivity")) {
                 Log1.i(TAG,"ECardCategoriesDashboardActivity event tun")
                 val cat_name: String? = intent?.getStringExtra("cat_name")
                 val cat_id  : String? = intent?.getStringExtra("cat_id")
                 Log1.i(TAG,"cat_name = $cat_name")
                 Log1.i(TAG,"cat_id = $cat_id")
                 binding.btnCategory.setText(cat_name)
                 selected_cat_id = cat_id.toString()
                 // The unconditional getEgiftCardLiveURL("No") further down bumps searchSeq again,
                 // so the reply to this earlier call is dropped and only the later reply draws the
                 // grid, with this category still applied.
                 getEgiftCardLiveURL("No")

                 atoz = false
            }
        }

        /**
         * apply site theme colors to views
         */
        binding.txtEgiftCardErrorView.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary()
            .replace(" ", "")))

        //search btn icon color
        binding.imgSearch.setColorFilter(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark()
            .replace(" ", "")))

        //loader color
        binding.egiftcardloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark()
            .replace(" ", "")));

        //category btn background
        binding.btnCategory.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark()
            .replace(" ", "")));

        //seach btn background
        binding.btnSearch.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark()
            .replace(" ", "")));

        binding.btnSearchContainer.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark()
            .replace(" ", "")));

        // The banner dots take the primary colour, while most other controls here take the dark
        // variant.
        binding.secondBannerDotsIndicator.dotsColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary()
            .replace(" ", ""));

        //use custom color for read more button
        var stroke_border = resources.getDrawable(R.drawable.rounded_shape1) as GradientDrawable
        var singleton_color = Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","").replace(" ", "")
        Log1.i(TAG,"singleton is a = $singleton_color")
        stroke_border.setColor(Color.parseColor(singleton_color));

        binding.btnReadmore.setBackgroundDrawable(stroke_border)
        binding.btnReadLess.setBackgroundDrawable(stroke_border)

        // The banner request starts first. The loader then starts, both error views are hidden and
        // the category lists are reset before the category request goes out.
        getSecondBannerListDynamic()


        binding.egiftcardloading.start()
        binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
        binding.egiftCardErrorView.visibility = View.INVISIBLE
        getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE );

        // The lists are replaced with empty ones, so the category picker shows no entries until
        // getCategory's reply fills them.
        Singleton1.getInstance().setCategory_list_egiftcard_id(ArrayList())
        Singleton1.getInstance().setCategory_list_egiftcard(ArrayList())

        getCategory()


        // Opens OurRetailersActivity and marks this screen as the source through comes_from.
        binding.tvNoteUltimateGiftcardActivityClick1.setOnClickListener(View.OnClickListener {
            Log.i(TAG, "binding.tvNoteUltimateGiftcardActivityClick1 clciked")
            var intent: Intent = Intent(applicationContext, OurRetailersActivity::class.java)
            intent.putExtra("comes_from", "UltimateEgiftCardActivity")
            startActivity(intent)
        })

        // Opens WebviewActivity on a fixed external page, with empty html and name extras.
        binding.tvNoteUltimateGiftcardActivityClick2.setOnClickListener {
            Log.i(TAG, "binding.tvNoteUltimateGiftcardActivityClick2 clciked")
            var intent: Intent = Intent(this@UltimateEgiftCardActivity, WebviewActivity::class.java)
            intent.putExtra("comes_from", "UltimateEgiftCardActivity")
            intent.putExtra("item_link", "https://www.ultimategiftcards.com.au/check-balance/")
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", "")
            startActivity(intent)

        }

        // Restarts this activity with no extras and finishes the current one. whichpage and
        // comes_from are then null, so the new screen uses card_type "3" and back leads to
        // HomeActivity.
        binding.tvShowmoretext1.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "binding.tvShowmoretext1 clciked")
            var intent: Intent = Intent(this@UltimateEgiftCardActivity, UltimateEgiftCardActivity::class.java)
            startActivity(intent)
            finish()
        })
        // Opens the knowledge-base screen and finishes this one, so back does not return here.
        binding.tvShowmoretext2.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "binding.tvShowmoretext2 clciked")
            var intent: Intent = Intent(this@UltimateEgiftCardActivity, ECardsAndSavingsKnowledgeBaseActivity::class.java)
            startActivity(intent)
            finish()
        })

        // The description panel starts collapsed, with only the read-more button visible.
        binding.lvShowMoreeCardsDesc.visibility = View.GONE
        binding.btnReadLess.visibility = View.GONE

        // Reveals the panel with slide_down and swaps which of the two buttons is shown.
        binding.btnReadmore.setOnClickListener {
            Log.i(TAG, "binding.btnReadmore clicked")
            binding.lvShowMoreeCardsDesc.visibility = View.VISIBLE

            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding.lvShowMoreeCardsDesc.startAnimation(animation)

            binding.btnReadLess.visibility = View.VISIBLE
            binding.btnReadmore.visibility = View.GONE

        }

        binding.btnReadLess.setOnClickListener(View.OnClickListener {
            Log.i(TAG, "binding.btnReadLess clciked")
            // Hiding is posted 1000 ms later so that the slide_up animation can play on a
            // still-visible panel. The buttons swap at once.
            Handler().postDelayed({
                binding.lvShowMoreeCardsDesc.visibility = View.GONE
            }, 1000)

            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.lvShowMoreeCardsDesc.startAnimation(animation)

            binding.btnReadmore.visibility = View.VISIBLE
            binding.btnReadLess.visibility = View.GONE
        })


        /**
         * item filter by category code , type/select category and then search and check data / filtering
         */
        binding.btnCategory.setOnClickListener(View.OnClickListener {
            Log.i(TAG, "viewOfLayout binding.btnCategorysetOnClickListener clicked")

            // Both category lists are read from Singleton1 when the button is clicked, so the
            // picker shows whatever getCategory has stored by then.
            val builder: CFAlertDialog.Builder = CFAlertDialog.Builder(this@UltimateEgiftCardActivity)
            builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            builder.setTitle("Select Category!")

            val category_list_egiftcard: ArrayList<String> =
                Singleton1.getInstance().getCategory_list_egiftcard() as ArrayList<String>
            val category_list_egiftcard_id: ArrayList<String> =
                Singleton1.getInstance().getCategory_list_egiftcard_id() as ArrayList<String>

            // convert list to array
            val category_list_egiftcard_id_array: Array<String>
            category_list_egiftcard_id_array = category_list_egiftcard_id.toTypedArray()

            val itemMenuArr2: Array<String>
            itemMenuArr2 = category_list_egiftcard.toTypedArray()
            Log.i(TAG, "itemMenuArr = $itemMenuArr2")

            // -1 means that nothing is preselected. which indexes the name and id arrays alike,
            // which holds because getCategory appends a name and an id together, with "All"/"0" at
            // 0. For example, choosing position 2 sends the id of the second category in the
            // reply.
            builder.setSingleChoiceItems(
                itemMenuArr2,
                -1,
                DialogInterface.OnClickListener { dialog, which ->
                    binding.btnCategory.setText(itemMenuArr2[which])
                    selected_cat_id = category_list_egiftcard_id_array[which]
                    getEgiftCardLiveURL("No")
                    // Cleared after a category search so that later typing again resets the letter
                    // button.
                    atoz = false
                    dialog.dismiss()
                }
            )


            builder.show()

        })

        // The search icon reruns the current filters as a fresh search from page 0.
        binding.imgSearch.setOnClickListener {
            getEgiftCardLiveURL("No")
        }


        // The arrow angle is a local captured by both listeners. It flips between 0 and 180
        // degrees when the dialog opens and again when it is dismissed, so it ends up back at its
        // start either way.
        var arrowRotation = 0.0f
        binding.btnSearchContainer.setOnClickListener {
            arrowRotation = if (arrowRotation == 0.0f) 180.0f else 0.0f
            binding.arrow.animate().rotation(arrowRotation).setDuration(300).start();

            try {
                val builder: CFAlertDialog.Builder = CFAlertDialog.Builder(this@UltimateEgiftCardActivity)
                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                builder.setOuterMargin(0)
                builder.setTextGravity(Gravity.END)

                // Runs on every dismissal, whether a letter was chosen or the dialog was closed
                // without one.
                builder.onDismissListener { dialog ->
                    arrowRotation = if (arrowRotation == 0.0f) 180.0f else 0.0f
                    binding.arrow.animate().rotation(arrowRotation).setDuration(300).start();
                }

                // selected letter filters the list by its first character
                builder.setSingleChoiceItems(
                    searchItemArr,
                    -1,
                    DialogInterface.OnClickListener { dialog, which ->
                        str_txt = searchItemArr[which]
                        atoz = true
                        binding.btnSearch.setText(searchItemArr[which])
                        getEgiftCardLiveURL("No")
                        dialog.dismiss()
                    }
                )
                val dialog: CFAlertDialog? = builder.create()

                // Pins the letter dialog to the top trailing corner of the screen.
                dialog?.window?.setGravity(Gravity.END or Gravity.TOP)

                // start code for click alert dialog
                val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                lp.copyFrom(dialog?.window?.attributes)

                val displayMetrics = resources.displayMetrics
                val height = displayMetrics.heightPixels
                val width = displayMetrics.widthPixels

                // The expression cancels out to about 300 pixels on any screen. For a width of
                // 1080: 300 / 1080 · 100 ≈ 27.78, and 27.78 · 1080 / 100 ≈ 300.
                lp.width = ((300.0f / (width.toFloat()) * 100) * width.toFloat() / 100f).toInt()
                // Height is the screen height minus 450 pixels, and the window sits 270 pixels
                // down from the top gravity edge.
                lp.height = height-450
                lp.y = 270

                // The attributes and the transparent background are applied after show().
                dialog?.show()
                dialog?.window?.attributes = lp
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
                // end code for click alert dialog
            } catch (e: java.lang.Exception) {
                Log.i(TAG, "Error = in binding.btnSearch setOnClickListener = $e")
            }
        }



        /**
         * search egiftcard with search bar
         */

        binding.txtSearchEgiftcard.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Only the keyboard's search action triggers a request. Returning true consumes every
            // editor action, including ones that are only logged.
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                Log.i(TAG, "binding.txtSearchEgiftcard setOnEditorActionListener and final text = ${binding.txtSearchEgiftcard.text}")
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    Log.i(TAG, "binding.txtSearchEgiftcard setOnEditorActionListener if")
                    getEgiftCardLiveURL("No")
                    atoz = false
                } else {
                    Log.i(TAG, "binding.txtSearchEgiftcard setOnEditorActionListener else")
                }
                return true
            }
        })

        // afterTextChanged runs on every edit and starts a fresh request each time. The searchSeq
        // check ensures that only the reply to the last keystroke draws the grid.
        binding.txtSearchEgiftcard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                Log.i(TAG, "binding.txtSearchEgiftcard addTextChangedListener text = $s and final text = ${binding.txtSearchEgiftcard.text}")
                Log.i(TAG, "category afterTextChanged :- " + binding.txtSearchEgiftcard.getText())

                // Typing switches the letter filter back to "All", so the request sends the typed
                // text with an empty search_type.
                if (atoz != true) {
                    binding.btnSearch.setText("All")
                    getEgiftCardLiveURL("No")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })


        // Initial load with the defaults: category "0", empty text and letter "All", unless the
        // comes_from branch above changed the category.
        getEgiftCardLiveURL("No")


        /**
         * retry button in internet error view
         */

        binding.txtEgiftCardErrorView.setOnClickListener {
            binding.egiftCardErrorView.visibility = View.INVISIBLE
            getCategory()
            getEgiftCardLiveURL("No")
        }

        // The internet-error retry does the same reload as the retry text in the general error
        // view.
        binding.egiftCardInternetErrorView.setRetryListener {
            binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
            binding.egiftCardInternetErrorView.visibility = View.INVISIBLE
            getCategory()
            getEgiftCardLiveURL("No")
        }
    }


    /**
     * get category api for all egiftcard category  -  dropdown
     */
    fun getCategory() {
        // Lifemark reports whether a network is connected. When it is not, the method only shows a
        // warning toast.
        var lifemark: Lifemark = Lifemark(applicationContext)
        var isInternet = lifemark.isNetworkConnected()

        if (isInternet) {

            // Uses the same endpoint as the card list, with page 0 and an empty category_id. Only
            // the "category" array of the reply is read here.
            var api_path = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecard"
            var loginDetail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE );
            var user_id = loginDetail?.getString(getString(R.string.user_id), "");


            // The Basic credential is user:pass from string resources, Base64-encoded with NO_WRAP
            // so that the header value has no line break.
            var auth_string = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            var encodedAuth = Base64.encodeToString(auth_string.toByteArray(), android.util.Base64.NO_WRAP)


            // OkHttp calls authenticate after a 401. The first time, it retries with the Basic
            // header. If the failed request already carried that exact header, returning null
            // makes OkHttp stop and deliver the 401, which ends what would otherwise be an endless
            // retry loop.
            var client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                        if (response.request.header("Authorization") == "Basic $encodedAuth") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encodedAuth")
                            .build()
                    }
                })
                .build()

            // The request body is JSON. card_type is sent so that the categories match the card
            // set shown on this screen.
            var jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject.put("user_id", user_id)
            jsonObject.put("page_number", "0")
            jsonObject.put("category_id", "")
            jsonObject.put("card_type", card_type)

            Log1.i(TAG, "getCategory API parameter from UltimateEgiftCardActivity :- " + jsonObject + " Api URL :- " + api_path)

            AndroidNetworking.post(api_path)
                .setOkHttpClient(client)
                .addJSONObjectBody(jsonObject)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(responseBody: JSONObject) {
                        Log1.i(TAG, "get_ecard Category API Full Responce :- $responseBody")
                        try {

                            var res_status = responseBody.getString("status")
                            // The status is compared as the string "200".
                            if (res_status == "200") {
                                Log1.i(TAG, "get_ecard Category if res 200")

                                val dataresponses = responseBody.getJSONArray("category")

                                // Both lists are emptied and then seeded with "All"/"0" so that
                                // picker index 0 means no category filter and index n maps to the
                                // nth array element.
                                Singleton1.getInstance().getCategory_list_egiftcard().clear()
                                Singleton1.getInstance().getCategory_list_egiftcard_id().clear()

                                Singleton1.getInstance().getCategory_list_egiftcard_id().add("0")
                                Singleton1.getInstance().getCategory_list_egiftcard().add("All")

                                var cat_id = ""
                                var cat_name = ""

                                // Each array element adds one id and one name, so the two lists
                                // stay the same length and stay aligned by index.
                                for (j in 0 until (dataresponses.length())) {
                                    val insideObject = dataresponses.getJSONObject(j)
                                    if (insideObject.has("cat_id")) {
                                        cat_id = insideObject.getString("cat_id")
                                    }

                                    if (insideObject.has("cat_name")) {
                                        cat_name = insideObject.getString("cat_name")
                                    }

                                    Singleton1.getInstance().getCategory_list_egiftcard_id().add(cat_id)
                                    Singleton1.getInstance().getCategory_list_egiftcard().add(cat_name)

                                }

                                Log1.i(TAG, "get_ecard category_list_id :- " + Singleton1.getInstance().getCategory_list_egiftcard_id())
                                Log1.i(TAG, "get_ecard category_list :- " + Singleton1.getInstance().getCategory_list_egiftcard())

                            } else {
                                Log1.i(TAG, "get_ecard Category else res not 200")
                            }

                        } catch (e: Exception) {
                            Log1.i(TAG, "getCategory Error = in catch = $e")
                        }
                    }

                    // A network failure is only logged; the picker keeps its previous entries.
                    override fun onError(anError: ANError) {
                        Log1.i(TAG, "get_ecard Category API onError :- $anError")
                    }
                })


        } else {
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show();
        }

    }


    /**
     * api for getting all egiftcard list with live api -  used for paggination
     */
    var card_type = "3"

    // Counts fresh searches; a reply belonging to an older search is ignored.
    private var searchSeq = 0

    /**
     * againCalls "No" means a fresh search, and any other value asks for the next page to be
     * appended. The method returns at once, and results arrive later in egift_card_list and the
     * grid through the callbacks.
     */
    fun getEgiftCardLiveURL(againCalls: String) {
        Log.i(TAG, "getEgiftCardLiveURLselect againCalls  = $againCalls for pageList = $pageList")
        var lifemark: Lifemark = Lifemark(applicationContext)
        var isInternet = lifemark.isNetworkConnected()


        // Online: both error views are cleared and the loader runs until a callback stops it.
        if (isInternet) {
            binding.egiftCardErrorView.visibility = View.INVISIBLE
            binding.egiftCardInternetErrorView.visibility = View.INVISIBLE

            startAnim()
            var api_path = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ecard"
            var loginDetail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE );
            var user_id = loginDetail?.getString(getString(R.string.user_id), "");

            var auth_string = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            var encodedAuth = Base64.encodeToString(auth_string.toByteArray(), android.util.Base64.NO_WRAP)

            // The search defaults to the typed text with an empty search_type. When btnSearch
            // shows a letter, the letter is sent with "char" instead. For example, typed "cof"
            // with letter B sends "B"/"char", while typed "cof" with "All" sends "cof"/"".
            var paramTitleType   = ""
            var paramTitleValue1 = binding.txtSearchEgiftcard.text.toString()
            Log.i(TAG, "getEgiftCardLiveURLselect str_txt  = $str_txt")
            if (!binding.btnSearch.text.equals("All")) {
                paramTitleValue1 = str_txt
                paramTitleType = "char"
                // The letter has now been used, so clearing atoz lets the next keystroke reset the
                // button.
                atoz = false

                Log.i(TAG, "getEgiftCardLiveURL select str_txt paramTitleValue1 = $paramTitleValue1")
            }

            Log.i(TAG, "getEgiftCardLiveURL  paramTitleValue2 = $paramTitleValue1")

            // A fresh search resets paging and empties the list before the reply arrives, then
            // advances searchSeq so that replies to earlier searches are discarded.
            if (againCalls.equals("No")) {
                pageList = 0
                egift_card_list.clear()
                searchSeq++
            }
            // Paging calls do not advance the counter, so they share the current search's number.
            // A page reply is dropped if a new fresh search has started in the meantime.
            val requestSeq = searchSeq

            // card_type is sent both as ecard_type and as card_type, and seourl is always empty.
            var jsonObject1 = JSONObject();
            jsonObject1.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObject1.put("user_id", user_id)
            jsonObject1.put("page_number", pageList.toString())
            jsonObject1.put("seourl", "")
            jsonObject1.put("ecard_type", card_type)
            jsonObject1.put("category_id", selected_cat_id)
            jsonObject1.put("search_name", paramTitleValue1)
            jsonObject1.put("search_type", paramTitleType)
            jsonObject1.put("card_type", card_type)

            Log.i(   TAG, "getEgiftCardLiveURL API parameter1 from UltimateEgiftCardActivity = " + jsonObject1 + " Api URL :- " + api_path)

            var client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                        if (response.request.header("Authorization") == "Basic $encodedAuth") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encodedAuth")
                            .build()
                    }
                })
                .build()

            AndroidNetworking.post(api_path)
                .setOkHttpClient(client)
                .addJSONObjectBody(jsonObject1)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(responseBody: JSONObject) {
                        Log.i(TAG, "get_ecard select Api Full Responce :- " + responseBody)
                        // The stale check runs before any list or view is touched, so a superseded
                        // reply neither stops the loader nor changes the grid.
                        if (requestSeq != searchSeq) return
                        try {
                            stopAnim()
                            var res_status = responseBody.getString("status")
                            if (res_status == "200") {
                                // isLoading turns true on a successful reply and is not reset
                                // anywhere in this class.
                                isLoading = true
                                Log.i(TAG, "get_ecard select if res 200")

                                // The marquee strip appears only when the site id is "1000" and is
                                // hidden for every other site. An empty or missing marquee hides
                                // the text; otherwise the text is set and marked selected, which a
                                // TextView needs before it scrolls, and the strip gets a 2-pixel
                                // outline in the primary colour.
                                if (Singleton1.getInstance().getMY_SITEID().equals("1000")) {
                                    binding.topLayoutMarqueeBanner.visibility = View.VISIBLE

                                    if (responseBody.has("marquee")) {
                                        var marquee = responseBody.getString("marquee")
                                        Log.i(TAG, "marquee =  : $marquee")

                                        if (marquee.equals("")) {
                                            binding.txtMarquee.setVisibility(View.GONE);
                                        } else {
                                            binding.txtMarquee.setText(marquee.toString())
                                            binding.txtMarquee.isSelected = true

                                            binding.txtMarquee.setVisibility(View.VISIBLE);

                                            var stroke_border = resources.getDrawable(R.drawable.custom_dialog) as GradientDrawable
                                            var singleton_color = Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","").replace(" ", "")

                                            Log.i(TAG,"singleton is a = $singleton_color")
                                            stroke_border.setStroke(2, Color.parseColor(singleton_color));

                                            binding.topLayoutMarqueeBanner.setBackground(stroke_border)
                                        }
                                    } else {
                                        Log.i(TAG, "does not has marquee")
                                        binding.txtMarquee.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.topLayoutMarqueeBanner.visibility = View.GONE
                                }

                                // A missing "data" array makes getJSONArray throw, which lands in
                                // the catch below.
                                val dataresponses = responseBody.getJSONArray("data")

                                for (j in 0 until (dataresponses.length())) {

                                    val insideObject = dataresponses.getJSONObject(j)

                                    // These fields start empty for each item. An item missing a key
                                    // gets an empty string rather than the previous item's value.
                                    var ecard_id = ""
                                    var ecard_title = ""
                                    var ecard_title_original = ""
                                    var ecard_desc = ""
                                    var ecard_who_use = ""
                                    var ecard_how_use = ""
                                    var ecard_terms_condition = ""
                                    var ecard_status = ""
                                    var ecard_image = ""
                                    var ecard_price = ""
                                    var ecard_price_value = ""
                                    var ecard_seourl = ""
                                    var ecard_type = ""
                                    var ecard_cat_id = ""
                                    var is_favourite = ""
                                    var egiftcard_selected_price = ""
                                    var egiftcard_quantity = ""
                                    var ywallet_cashback = ""

                                    if (insideObject.has("ecard_id")) {
                                        ecard_id = insideObject.getString("ecard_id")
                                    }

                                    if (insideObject.has("ecard_title")) {
                                        ecard_title_original = insideObject.getString("ecard_title")
                                    }

                                    if (insideObject.has("ecard_desc")) {
                                        ecard_desc = insideObject.getString("ecard_desc")
                                    }

                                    if (insideObject.has("ecard_who_use")) {
                                        ecard_who_use = insideObject.getString("ecard_who_use")
                                    }

                                    if (insideObject.has("ecard_how_use")) {
                                        ecard_how_use = insideObject.getString("ecard_how_use")
                                    }

                                    if (insideObject.has("ecard_terms_condition")) {
                                        ecard_terms_condition = insideObject.getString("ecard_terms_condition")
                                    }

                                    if (insideObject.has("ecard_status")) {
                                        ecard_status = insideObject.getString("ecard_status")
                                    }

                                    if (insideObject.has("ecard_image")) {
                                        ecard_image = insideObject.getString("ecard_image")
                                    }

                                    if (insideObject.has("ecard_price")) {
                                        ecard_price = insideObject.getString("ecard_price")
                                    }

                                    if (insideObject.has("ecard_price_value")) {
                                        ecard_price_value = insideObject.getString("ecard_price_value")
                                    }

                                    if (insideObject.has("ecard_seourl")) {
                                        ecard_seourl = insideObject.getString("ecard_seourl")
                                    }

                                    if (insideObject.has("ecard_type")) {
                                        ecard_type = insideObject.getString("ecard_type")
                                    }

                                    if (insideObject.has("ecard_cat_id")) {
                                        ecard_cat_id = insideObject.getString("ecard_cat_id")
                                    }

                                    if (insideObject.has("is_favourite")) {
                                        is_favourite = insideObject.getString("is_favourite")
                                    }

                                    if (insideObject.has("egiftcard_selected_price")) {
                                        egiftcard_selected_price = insideObject.getString("egiftcard_selected_price")
                                    }
                                    if (insideObject.has("egiftcard_quantity")) {
                                        egiftcard_quantity = insideObject.getString("egiftcard_quantity")
                                    }
                                    if (insideObject.has("ywallet_cashback")) {
                                        ywallet_cashback = insideObject.getString("ywallet_cashback")
                                    }

                                    // Turns the price string into a list. For a value like
                                    // ["10-1","20-2"], quotes and "[" are removed and "]" becomes
                                    // a comma, giving 10-1,20-2, whose split is "10-1", "20-2" and
                                    // a trailing empty string that stays in the list.
                                    val replace_test = ecard_price.replace("\"", "").replace("[", "")
                                            .replace("]", ",")
                                            .replace("\\", "").replace("\"", "");
                                    val ecard_price_Arr = ArrayList<String>(replace_test.split(","))


                                    // The first entry is split on "-": part 0 becomes the selected
                                    // price and part 1 the quantity, replacing any values read
                                    // from the reply's keys. With "10-1" these are "10" and "1".
                                    // An entry without "-" throws here; the catch stops the
                                    // loader, and cards already added stay.
                                    val firstElement : String = ecard_price_Arr[0]
                                    val arrItemQty = firstElement.split("-")
                                    Log.i(TAG, "firstElement array value = $arrItemQty")

                                    egiftcard_selected_price = arrItemQty[0]
                                    egiftcard_quantity = arrItemQty[1]

                                    // "Yes"/"No" are normalised to "YES"/"NO", which
                                    // favoriteBtnClick compares against. Other values pass through
                                    // unchanged.
                                    if (is_favourite.equals("Yes")) {
                                        is_favourite = "YES"
                                    } else if (is_favourite.equals("No")){
                                        is_favourite = "NO"
                                    }

                                    // For card_type "3", "$0 Fee - Dining" becomes "Dining".
                                    // substringAfter returns the whole title when the prefix is
                                    // absent.
                                    if (card_type.equals("1")) {
                                        ecard_title = ecard_title_original
                                    } else {
                                        ecard_title = ecard_title_original.substringAfter("$0 Fee - ")
                                    }

                                    // Both the trimmed title and the original are stored, along
                                    // with the parsed price list and the first price and quantity.
                                    val egift_gift_card_list1 = EgiftCardPojo(
                                        ecard_id,
                                        ecard_title,
                                        ecard_desc,
                                        ecard_who_use,
                                        ecard_how_use,
                                        ecard_terms_condition,
                                        ecard_status,
                                        ecard_image,
                                        ecard_price,
                                        ecard_price_value,
                                        ecard_seourl,
                                        ecard_type,
                                        ecard_cat_id,
                                        ecard_title_original,
                                        is_favourite,
                                        ecard_price_Arr,
                                        egiftcard_selected_price,
                                        egiftcard_quantity,
                                        ywallet_cashback
                                    )

                                    // for spinner price
                                    egift_card_price_list.add(ecard_price_value)

                                    egift_card_list.add(egift_gift_card_list1)

                                }

                                // The loader stops once every card in this reply has been added.
                                stopAnim();

                            } else if (responseBody.has("message")) {
                                var message = responseBody.getString("message")
                                Log.i(TAG, "message = $message")

                                if (againCalls.equals("No")) {
                                    pageList = 0
                                    egift_card_list.clear()
                                }
                                Toasty.error(
                                        this@UltimateEgiftCardActivity,
                                        "No data found.",
                                        Toast.LENGTH_SHORT,
                                        true
                                ).show();


                                stopAnim()
                            } else {
                                Log.i(TAG, "get_ecard select else res not 200")
                                binding.egiftCardErrorView.setVisibility(View.VISIBLE);
                                stopAnim();
                            }

                        } catch (e: Exception) {
                            Log.i(TAG, "getEgiftCardLiveURL Error = in catch = $e")
                            stopAnim();
                        } finally {
                            if (againCalls.equals("No")) {
                                if (egift_card_list.size == 0) {

                                    binding.egiftCardErrorView.setVisibility(View.VISIBLE);

                                    if (Singleton1.getInstance().getMY_SITEID().equals("1000")) {
                                        var button_border = resources.getDrawable(R.drawable.rounded_shape1) as GradientDrawable
                                        var singleton_color1 = Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","").replace(" ", "")
                                        Log.i(TAG,"singleton is a = $singleton_color1")
                                        button_border.setColor(Color.parseColor(singleton_color1));

                                        binding.txtEgiftCardErrorView.background = button_border
                                    }

                                } else {
                                    binding.egiftCardErrorView.setVisibility(View.INVISIBLE);
                                    stopAnim();
                                }
                            }


                            // The grid is rebuilt each time: a new adapter over the whole list on
                            // a two-column grid, with taps sent to cardClick.
                            try {
                                binding.egiftCardRecycler.visibility = View.VISIBLE
                                if (egift_card_list.size > 0) {
                                    ultimateEgiftCardAdapter = UltimateEgiftCardAdapter(
                                            this@UltimateEgiftCardActivity,
                                            egift_card_list,
                                            "UltimateEgiftCardActivity",
                                            UltimateEgiftCardAdapter.OnItemClickListener { item, position, action, view ->
                                                cardClick(item, position, action, view)
                                            }
                                    )
                                    val manager1 = GridLayoutManager(applicationContext, 2)
                                    binding.egiftCardRecycler.setLayoutManager(manager1)
                                    binding.egiftCardRecycler.setAdapter(ultimateEgiftCardAdapter)
                                    binding.egiftCardRecycler.setHasFixedSize(false)

                                    // On paging, the view jumps to the first item of the newest
                                    // page, using 10 items per page. pageList 3 scrolls to
                                    // position 20.
                                    if (!againCalls.equals("No")) {
                                        binding.egiftCardRecycler.scrollToPosition((pageList * 10) - 10)
                                    }
                                } else {
                                    // An empty list hides the grid, leaving room for the error
                                    // view.
                                    binding.egiftCardRecycler.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                Log.i(TAG, "Error on panding view = $e")
                            }
                        }
                    }

                    // A superseded error is ignored. Otherwise the loader stops, and for a fresh
                    // search the error view appears only if no cards are loaded.
                    override fun onError(anError: ANError) {
                        Log.i(TAG, "get_ecard select Api OnError :- " + anError)
                        if (requestSeq != searchSeq) return
                        stopAnim()

                        if (againCalls.equals("No")) {
                            if (egift_card_list.size == 0) {

                                binding.egiftCardErrorView.setVisibility(View.VISIBLE);
                            } else {
                                binding.egiftCardErrorView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                })


        } else {
            if (egift_card_list.size == 0) {

                binding.egiftCardErrorView.setVisibility(View.INVISIBLE);
                binding.egiftCardInternetErrorView.setVisibility(View.VISIBLE);
            }
            stopAnim()
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show();
        }
    }


    /**
     * The card tile's clicks (see UltimateEgiftCardAdapter): "btn_favorite" toggles the favourite
     * (a member only), "lvViewMoreRetailers" opens the bottom sheet of the stores that take the
     * card, and "Cell" opens UltimateEgiftCardDetail for it.
     */
    fun cardClick(item: EgiftCardPojo, position: Int, action: String, view: View) {
        Log.i(TAG, "cardClick $action at $position for ${item.ecard_name}")
        if (action == "btn_favorite") {
            // Favouriting needs a saved user_id. An empty one sends the user to LoginActivity,
            // with push_view naming this screen.
            val user_id = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                .getString(getString(R.string.user_id), "")
            if (user_id != "") {
                favoriteBtnClick(view, position)
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("push_view", "UltimateEgiftCardActivity")
                startActivity(intent)
            }
        } else if (action == "lvViewMoreRetailers") {
            // The bottom sheet receives only the card's id and name as arguments.
            val bundle = Bundle()
            bundle.putString("ecard_id", item.ecard_id)
            bundle.putString("ecard_name", item.ecard_name)
            val modalBottomSheet = BottomSheetDialog()
            modalBottomSheet.arguments = bundle
            modalBottomSheet.show(supportFragmentManager, "ModalBottomSheet")
        } else {
            // The tapped card is kept in Singleton1 and also sent as extras. The image URL is
            // api_master_url plus "/upload/ecards/" plus the stored file name.
            Singleton1.getInstance().setSelectedcardobj(item)
            val intent = Intent(this, UltimateEgiftCardDetail::class.java)
            intent.putExtra("comes_from", "UltimateEgiftCardActivity")
            intent.putExtra("ecard_id", item.ecard_id)
            intent.putExtra("card_title", item.ecard_name)
            intent.putExtra("ecard_desc", item.ecard_desc)
            intent.putExtra("ecard_terms", item.ecard_terms)
            intent.putExtra("item_tmpEcardnote", "")
            intent.putExtra("ecard_access", "0")
            intent.putExtra("card_image_url", getString(R.string.api_master_url) + "/upload/ecards/" + item.ecard_image)
            startActivity(intent)
        }
    }

    /**
     * Toggles the favourite for the card at clickindex in egift_card_list and swaps the icon in
     * favoriteview, which the callback casts to ImageView. clickindex must be a current list
     * position, which holds because the adapter was built on this same list.
     */
    fun favoriteBtnClick(favoriteview: View, clickindex: Int) {

        var lifemark: Lifemark = Lifemark(applicationContext)
        var isInternet = lifemark.isNetworkConnected()

        if (isInternet == true) {

            // The card object is taken before the request. The callback then updates this same
            // object, so the list entry behind the grid changes too.
            val first_sample = egift_card_list.get(clickindex)

            startAnim();

            try {

                var api_path = ""
                // The endpoint follows the current state: "YES" calls remove_favourite, and any
                // other value, including "NO" or "", calls add_favourite.
                if (first_sample.is_favourite == "YES") {
                    api_path = Singleton1.getInstance().getAPIBASEURL() + "/ecard/remove_favourite" //api for favorite
                } else {
                    api_path = Singleton1.getInstance().getAPIBASEURL() + "/ecard/add_favourite" //api for favorite
                }
                var loginDetail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE );
                var user_id = loginDetail?.getString(getString(R.string.user_id), "");

                var jsonObject1 = JSONObject();
                jsonObject1.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject1.put("user_id", user_id)
                jsonObject1.put("product_id", first_sample.ecard_id)
                jsonObject1.put("card_type", card_type)

                Log.i(TAG, "favoriteBtnClick API parameter1 from UltimateEgiftCardActivity :- " + jsonObject1 + " Api URL :- " + api_path)

                var auth_string = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                var encodedAuth = Base64.encodeToString(auth_string.toByteArray(), android.util.Base64.NO_WRAP)


                var client: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        @Throws(IOException::class)
                        override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                            if (response.request.header("Authorization") == "Basic $encodedAuth") return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $encodedAuth")
                                .build()
                        }
                    })
                    .build()


                //fast android networking approach
                AndroidNetworking.post(api_path)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("product_id", first_sample.ecard_id)
                    .addBodyParameter("card_type", card_type)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(responseBody: JSONObject) {
                            Log.i(TAG, "coupon favorite API Full parameter1 Responce1 :- $responseBody")

                            var res_status = responseBody.getString("status")
                            // Only status "200" flips the state and the icon: YES becomes NO with
                            // favourite_icon2, and anything else becomes YES with favourite_icon3.
                            // Any other status leaves both unchanged, and the loader stops in
                            // every case.
                            if (res_status == "200") {
                                var img = favoriteview as ImageView

                                if (first_sample.is_favourite == "YES") {
                                    first_sample.is_favourite = "NO"
                                    img.setImageResource(R.drawable.favourite_icon2)
                                } else {
                                    first_sample.is_favourite = "YES"
                                    img.setImageResource(R.drawable.favourite_icon3)
                                }
                            }

                            stopAnim();
                        }

                        override fun onError(anError: ANError) {
                            Log.i(TAG, "favoriteBtnClick API onError :- " + anError)
                            stopAnim();
                        }
                    })
            } catch (e: Exception) {
                Log.i(TAG, "favoriteBtnClick Error = in loadMore = " + e)
            }

        } else {
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()

        }
    }


    /**
     * second banner slider
     */
    val my_second_banner_list: ArrayList<BannerEComparePojo> =
            ArrayList<BannerEComparePojo>()


    /**
     * Loads the banners for this screen's banner category into my_second_banner_list and sets up
     * the pager, its dots and a 3-second auto-advance.
     */
    fun getSecondBannerListDynamic() {

        var lifemark: Lifemark = Lifemark(applicationContext)

        try {


            if (lifemark.isNetworkConnected()) {
                // Starts the same loader that the list and favourite requests use.
                startAnim();
                val api_path = Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner"
                var loginDetail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE );
                loginDetail?.getString(getString(R.string.user_id), "");

                var auth_string = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                var encodedAuth = Base64.encodeToString(auth_string.toByteArray(), android.util.Base64.NO_WRAP)

                val client: OkHttpClient = OkHttpClient.Builder()
                        .authenticator(object : Authenticator {
                            @Throws(IOException::class)
                            override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                                if (response.request.header("Authorization") == "Basic $encodedAuth") return null
                                return response.request.newBuilder()
                                        .header("Authorization", "Basic $encodedAuth")
                                        .build()
                            }
                        })
                        .build()


                var dynamic_banner_pageParam = ""

                // Restaurant cards ("1") ask for "ecard_restaurant" banners, and every other
                // card_type asks for "ultimateecard" banners.
                if (card_type.equals("1")) {
                    dynamic_banner_pageParam = "ecard_restaurant"
                } else {
                    dynamic_banner_pageParam = "ultimateecard"
                }

                var jsonObject1 = JSONObject();
                jsonObject1.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject1.put("banner_cat", dynamic_banner_pageParam)

                Log1.i(TAG, "getSecondBannerListDynamic get_myecard Ecard API parameter :- " + jsonObject1 + " Api URL :- " + api_path)

                // Sent as form fields; the JSON object above is only logged.
                AndroidNetworking.post(api_path)
                        .setOkHttpClient(client)
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("banner_cat", dynamic_banner_pageParam)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(responseBody: JSONObject) {
                                stopAnim();
                                Log1.i(TAG, "getSecondBannerListDynamic api Full Responce :- $responseBody")
                                try {
                                    val res_status = responseBody.getString("status")
                                    // A non-200 status hides the whole banner block. A reply
                                    // without "data" returns without changing visibility.
                                    if (res_status != "200") {
                                        binding.tblLayoutSecondbanner.visibility = View.GONE
                                        Log1.i(TAG, "getSecondBannerListDynamic res not 200")
                                        return
                                    }
                                    if (!responseBody.has("data")) {
                                        Log1.i(TAG, "getSecondBannerListDynamic api data array is null")
                                        return
                                    }
                                    Log1.i(TAG, "getSecondBannerListDynamic api data array is not null")

                                    // Cleared before refilling, so a repeated call does not
                                    // duplicate banners.
                                    my_second_banner_list.clear()

                                    val dataresponses = responseBody.getJSONArray("data")

                                    // An empty array gives 0..-1, so the loop runs zero times.
                                    var length = dataresponses.length() - 1
                                    for (j in 0..length) {
                                        val insideObject2 = dataresponses.getJSONObject(j)

                                        // Every banner field starts empty, so a missing key gives
                                        // "" rather than a previous banner's value.
                                        var id = ""
                                        var siteid = ""
                                        var banner_name = ""
                                        var banner_image = ""
                                        var banner_link = ""
                                        var status1 = ""
                                        var banner_cat = ""

                                        if (insideObject2.has("id")) {
                                            id = insideObject2.getString("id")
                                        }

                                        if (insideObject2.has("site_id")) {
                                            siteid = insideObject2.getString("site_id")
                                        }
                                        if (insideObject2.has("banner_name")) {
                                            banner_name = insideObject2.getString("banner_name")
                                        }

                                        if (insideObject2.has("banner_image")) {
                                            banner_image = insideObject2.getString("banner_image")
                                        }

                                        if (insideObject2.has("banner_link")) {
                                            banner_link = insideObject2.getString("banner_link")
                                        }

                                        if (insideObject2.has("status")) {
                                            status1 = insideObject2.getString("status")
                                        }

                                        if (insideObject2.has("banner_cat")) {
                                            banner_cat = insideObject2.getString("banner_cat")
                                        }


                                        // banner_cat is not a constructor argument, so it is set
                                        // on the object afterwards.
                                        val my_second_banner_list2 : BannerEComparePojo = BannerEComparePojo(id, siteid, banner_name, banner_image, banner_link, status1)
                                        my_second_banner_list2.banner_cat = banner_cat


                                        my_second_banner_list.add(my_second_banner_list2)
                                    }

                                    Log1.i(TAG, "getSecondBannerListDynamic view_pager my_second_banner_list.size = ${my_second_banner_list.size} ")
                                    // No banners hides both the pager and the block, and returns
                                    // before an adapter or timer is set up.
                                    if (my_second_banner_list.size == 0) {
                                        binding.viewPagerSecondBanner.visibility = View.INVISIBLE
                                        binding.tblLayoutSecondbanner.visibility = View.GONE
                                        return
                                    }
                                    binding.viewPagerSecondBanner.visibility = View.VISIBLE
                                    binding.tblLayoutSecondbanner.visibility = View.VISIBLE
                                    // Site id "101" hides the banner block even when banners
                                    // exist; the adapter, dots and timer are still set up below.
                                    if (Singleton1.getInstance().getMY_SITEID().equals("101")) {
                                        binding.viewPagerSecondBanner.visibility = View.INVISIBLE
                                        binding.tblLayoutSecondbanner.visibility = View.GONE
                                    }

                                    var dotsIndicator = binding.secondBannerDotsIndicator
                                    val viewPagerSecondBanner = binding.viewPagerSecondBanner
                                    // A click opens WebviewActivity2RemoveHeader only for the
                                    // "imgBannereCompare1" view and only when the banner has a
                                    // non-empty link; any other click is just logged.
                                    viewPagerSecondBanner.setAdapter(
                                            SecondBannerECompareAdapter(
                                                    this@UltimateEgiftCardActivity,
                                                    my_second_banner_list,
                                                    "home",//this is cue for using layout
                                                    "secondbanner",//for using ids
                                                    object : SecondBannerECompareAdapter.OnItemClickListener {
                                                        override fun onItemClick(bannerEComparePojo: BannerEComparePojo, position: Int, objectName: String, viewobject: View) {
                                                            if (objectName.equals("imgBannereCompare1")) {
                                                                Log1.i(TAG, "getSecondBannerListDynamic if imgBannereCompare1 clicked for banner_link = " + bannerEComparePojo.getBanner_link())

                                                                if (!bannerEComparePojo.getBanner_link().equals("")) {
                                                                    val intent = Intent(this@UltimateEgiftCardActivity, WebviewActivity2RemoveHeader::class.java)
                                                                    intent.putExtra("item_link", bannerEComparePojo.getBanner_link())
                                                                    intent.putExtra("item_html", "")
                                                                    intent.putExtra("item_name", "")
                                                                    startActivity(intent)

                                                                } else {
                                                                    Log1.i(TAG, "getSecondBannerListDynamic else banner_link empty")
                                                                }

                                                            } else {
                                                                Log1.i(TAG, "getSecondBannerListDynamic else clicked")

                                                            }
                                                        }
                                                    }))

                                    dotsIndicator.setViewPager2(viewPagerSecondBanner)


                                    // auto slide banners every 3 seconds
                                    try {
                                        // TimerTask runs on the timer's own background thread, so
                                        // the page change is posted to the UI thread. The index
                                        // wraps: with 4 banners, page 3 moves to (3+1) % 4 = 0.
                                        val task: TimerTask = object : TimerTask() {
                                            override fun run() {
                                                runOnUiThread {
                                                    val count = viewPagerSecondBanner.adapter?.itemCount ?: 0
                                                    // Guarding count > 0 avoids a modulo by zero while
                                                    // the adapter is missing or empty.
                                                    if (count > 0) {
                                                        viewPagerSecondBanner.currentItem =
                                                                (viewPagerSecondBanner.currentItem + 1) % count
                                                    }
                                                }
                                            }
                                        }

                                        // The first advance comes 3000 ms after scheduling and
                                        // then every 3000 ms. The new Timer replaces the field,
                                        // and onDestroy cancels the one held there.
                                        var delay1 = 3000.toLong()
                                        timer = Timer()
                                        timer?.schedule(task, delay1, delay1)

                                    } catch (e: java.lang.Exception) {
                                        Log1.i(
                                            TAG,
                                            "Error in UltimateEgiftCardActivity viewPagerSecondBanner slider timerTask = $e"
                                        )
                                    }

                                    // A single banner hides the dots, and more than one shows
                                    // them.
                                    if (my_second_banner_list.size == 1) {
                                        dotsIndicator.visibility = View.GONE
                                    } else {
                                        dotsIndicator.visibility = View.VISIBLE
                                    }
                                } catch (e: java.lang.Exception) {
                                    binding.tblLayoutSecondbanner.visibility = View.GONE
                                    Log1.i(TAG, "getSecondBannerListDynamic API catch ex = " + e)
                                }
                            }

                            // A network failure stops the loader and hides the banner block.
                            override fun onError(anError: ANError) {
                                stopAnim();
                                binding.tblLayoutSecondbanner.visibility = View.GONE
                                Log1.i(TAG, "getSecondBannerListDynamic API onError :- " + anError)
                            }
                        })
            } else {
                Toasty.warning(
                        this,
                        getString(R.string.no_internet_message),
                        Toast.LENGTH_SHORT,
                        true
                ).show();
                binding.tblLayoutSecondbanner.visibility = View.GONE
                Log1.i(TAG, "getSecondBannerListDynamic no internet")
            }
        } catch (e: Exception) {
            Log1.i(TAG, "Error in getSecondBannerListDynamic catch ex = " + e)
            binding.tblLayoutSecondbanner.visibility = View.GONE
        }
    }


    /**
     * start loader animation while fetching api data
     */
    fun startAnim() {
        // One loader is shared by the list, banner and favourite requests. Whichever finishes
        // first calls stopAnim and stops it, even while the others are still pending.
        binding.egiftcardloading.start();
    }

    /**
     * stop loader animation when fetching data finishes
     */
    fun stopAnim() {
        binding.egiftcardloading.stop();
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches until onTouch clears it, so each call
     * must be paired with onTouch.
     */
    fun disableTouch() {
        getWindow()?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );
    }

    fun onTouch() {
        getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * clear runnable code
     */
    override fun onDestroy() {
        // Removes my_runnable if one was posted, and cancels the banner timer so that its task
        // stops posting page changes after the activity is gone.
        if (my_runnable != null) {
            handler.removeCallbacks(my_runnable!!);
        }
        timer?.cancel()
        super.onDestroy();
        Log1.i(TAG, "inside onDestroy handler remove = ");
    }


    /**
     * code for back press flow
     */
    override fun onBackPressed() {
        // The system back key takes the same route as the toolbar arrow.
        gotoBackpress()
    }

    private fun gotoBackpress() {
        Log1.i(TAG,"inside onBackPressed")
        val comesFrom: String? = intent?.getStringExtra("comes_from")
        Log1.i(TAG,"onBackPressed comesFrom = $comesFrom")
        // Arriving from "AccountOverviewFragment" only finishes, returning to whatever lies
        // beneath. Any other source, or none, starts HomeActivity and then finishes.
        if (comesFrom != null) {
            if (comesFrom.equals("AccountOverviewFragment")) {
                Log1.i(TAG,"onBackPressed = go back HomeActivity")
                finish();
            } else {
                Log1.i(TAG,"inside UltimateEgiftCardActivity = inside else")
                var intent: Intent = Intent(this@UltimateEgiftCardActivity, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        } else {
            Log1.i(TAG,"inside else = onBackPressed")
            var intent: Intent = Intent(this@UltimateEgiftCardActivity, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }


}
