/*
 * Shows one local shop's detail screen inside the shared base layout. The launching intent
 * supplies the title, description, contact details, follow state and up to four video links, and
 * one POST to /localshop/get_localshopview fills the slider, services, coupons, blog, products,
 * testimonials and gallery. onCreate wires the buttons and the nine segment tabs, which switch
 * sections by visibility, and then starts that request; its callback parses each JSON array into a
 * list field and binds it to a RecyclerView or ViewPager2. Three auto-scroll tasks share one Timer
 * that onDestroy cancels. The follow button and the message dialog send their own basic-auth
 * POSTs, and the map button geocodes the shop address on a worker thread.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.BusinessDirectory_ShopLocal.DealCoupon.LocalShopDealCouponAdapter
import com.mivodor.BusinessDirectory_ShopLocal.Gallery.GalleryPojo
import com.mivodor.BusinessDirectory_ShopLocal.Gallery.LocalShopGalleryAdapter
import com.mivodor.BusinessDirectory_ShopLocal.OurService.LocalShopServiceAdapter
import com.mivodor.BusinessDirectory_ShopLocal.OurService.LocalShopWidget
import com.mivodor.BusinessDirectory_ShopLocal.Products.LocalShopProductAdapter
import com.mivodor.BusinessDirectory_ShopLocal.Products.ProductPojo
import com.mivodor.BusinessDirectory_ShopLocal.Slider.LocalShopSlider
import com.mivodor.BusinessDirectory_ShopLocal.Slider.MySliderAdapter
import com.mivodor.BusinessDirectory_ShopLocal.Testimonial.MyTestimonialAdapter
import com.mivodor.BusinessDirectory_ShopLocal.Testimonial.TestimonialPojo
import com.mivodor.BusinessDirectory_ShopLocal.blog.BlogPojo
import com.mivodor.BusinessDirectory_ShopLocal.blog.LocalShopBlogAdapter
import com.mivodor.Coupon2.CouponDetail
import com.mivodor.Coupon2.CouponPojo
import com.mivodor.Coupon2.DealCouponAdapter
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.ZoomOutPageTransformer
import com.mivodor.databinding.ActivityLocalShopDetailBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener
import com.squareup.picasso.Picasso
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONArray
import org.json.JSONObject

// Shop detail screen: contact info, videos, segment tabs and the message dialog.
public class LocalShopDetail : NewBaseActivity(){
   /**
    * View binding for the detail layout. It is inflated in onCreate and added into the base
    * layout's content frame, and every section view, tab button and pager on the screen is reached
    * through it.
    */
   private lateinit var binding: ActivityLocalShopDetailBinding
    /**
     * Binding for the shared base layout that becomes the content view. It holds the toolbar,
     * drawer, bottom menu and content_frameBase, the frame that receives this screen's own layout.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG = "Myy LocalShopDetail "

    /**
     * Follow state as text, "YES" or "NO", read from the shop_fav_flg extra. It picks both the
     * follow button's label and which favourite endpoint favoriteBtnClick calls, and it is flipped
     * only after the server answers with status 200. A missing extra becomes the text "null"
     * through toString(), and that counts as not followed because only "YES" is tested.
     */
    var favoriteFlg: String = "NO"

    var simpleVideoView: VideoView? = null
    var mediaControls: MediaController? = null

    /**
     * The RecyclerViews are lateinit and are assigned only inside the detail response handler, and
     * only when their section's list is non-empty: 1 for services, 2 for coupons, 3 for blog
     * posts, 5 for the gallery, 6 for products. Reading one before that, or for a section that
     * came back empty, throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView1: RecyclerView
    private lateinit var recyclerView2: RecyclerView
    private lateinit var recyclerView3: RecyclerView
    private lateinit var recyclerView5: RecyclerView
    private lateinit var recyclerView6: RecyclerView
    /**
     * Pager adapter for the deal-coupon ViewPager2, built from local_shop_deal_coupon_list2 when
     * coupons arrive. The shop slider and the testimonial pager use local adapter values of their
     * own instead of this field.
     */
    private lateinit var sliderAdapter: DealCouponAdapter
    private lateinit var sliderHandle3: Handler
    private lateinit var sliderRun3: Runnable
    /**
     * Shop id from the shop_id extra, turned into the text "null" when the extra is missing. It is
     * sent as product_id when following and as localshop_id with a message; the detail request
     * reads the extra directly instead of this field.
     */
    var shopId = ""
    var videoURL = ""

    /**
     * Set from localshop_image while the data array is parsed. The slider section appends it to
     * api_master_url + "/upload/localshops/", so the data loop has to run before the slider loop
     * for the path to carry the name.
     */
    var logoImageName = ""
    /**
     * Contact texts are copied from the launching intent in onCreate and shown as they are in the
     * contact section; a missing extra shows up as the text "null".
     */
    var contact_us_website = ""
    var contact_us_phone = ""
    var contact_us_email = ""
    /**
     * Address text from the shop_redirectmap extra. The map button geocodes it into coordinates
     * and also passes it unchanged as the q= search term of the geo URI.
     */
    var shop_redirectmap= ""
    var contact_us_time = ""

    /**
     * HTML from the localshop_map key of the detail data. It is rendered to plain text into
     * txtContactTime, and an empty value hides the lvOpenTime row.
     */
    var localshop_map = ""

    /**
     * There is one list per section of the detail response. Each is cleared right before its JSON
     * array is parsed, so a second response replaces the entries instead of adding to them, and
     * the adapters are handed these same list objects.
     */
    val local_shop_widget_list: ArrayList<LocalShopWidget> = ArrayList()
    /**
     * Both coupon lists receive the very same CouponPojo instances in the same order. The first
     * feeds the horizontal coupon RecyclerView, the second the auto-scrolling deal pager and its
     * arrows.
     */
    val local_shop_deal_coupon_list: ArrayList<CouponPojo> = ArrayList()
    val local_shop_deal_coupon_list2: ArrayList<CouponPojo> = ArrayList()
    val local_shop_deal_product_list: ArrayList<ProductPojo> = ArrayList()
    val local_shop_deal_blog_list: ArrayList<BlogPojo> = ArrayList()
    val local_shop_deal_gallery_list: ArrayList<GalleryPojo> = ArrayList()
    val local_shop_deal_slider_list: ArrayList<LocalShopSlider> = ArrayList()
    val local_shop_testimonial_slider_list: ArrayList<TestimonialPojo> = ArrayList()

    /**
     * Taken from the inflated dialog view each time the message dialog opens. sendRegSms and
     * sendMessage show and hide it, so they depend on the dialog having been opened first; being
     * lateinit, touching it before any dialog was built throws.
     */
    lateinit var smsProgressbar: ProgressBar


    /**
     * One Timer shared by the shop-slider, deal-coupon and testimonial auto-scroll tasks.
     * Whichever task is scheduled first creates it, and onDestroy cancels it, which stops all of
     * them at once.
     */
    var timer: Timer? = null

    var expandable: Boolean = true

    /**
     * Filled from localshop_description at the very end of the detail response handler; until then
     * it stays empty.
     */
    var desc_Data: String = ""

    /**
     * Builds the screen in a fixed order: base layout and toolbar, site colours, intent-driven
     * state (follow label, videos, contact texts, map and message buttons), the nine segment tabs,
     * then the detail request. The description and see-more setup comes after the request is
     * started, and it still runs first because the request answers later on a callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout becomes the content view and this screen's layout is nested into its
        // content_frameBase, so the toolbar, drawer and bottom menu from the base activity
        // surround the shop detail.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val content = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityLocalShopDetailBinding.inflate(layoutInflater)
        content.addView(binding.root)
        // The toolbar's back icon goes through gotoBackpress, which closes an open drawer before
        // it finishes the screen.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { view: View? -> gotoBackpress() }
        super.changeColorsOfApp()
        // The toolbar title is the shop_title extra; toString() turns a missing extra into the
        // text "null" instead of failing.
        super.adjustToolbar(
            "BackIcon",
            intent.getStringExtra("shop_title").toString(),
            "Center",
            "Home",
            "WithDrawerAndBottom"
        )
        super.accessBottomAndSideMenu("LocalShopDetail")
        Log1.i(
            TAG,
            "LocalShopDetail onCreateView NEW_SITE_ID from sp = " + Singleton1.getInstance().mY_SITEID + " is"
        )
        // Color.parseColor does not accept spaces and throws IllegalArgumentException on a
        // malformed colour, so spaces are stripped first: "# 1A2B3C" becomes "#1A2B3C". The
        // primary colour tints the see-more button's fill and border, and the dark variant colours
        // the loading view.
        binding.btnSeeMore.setBackgroundColor(
            Color.parseColor(
                Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")
            )
        )
        binding.btnSeeMore.setBorderColor(
            Color.parseColor(
                Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")
            )
        )
        binding.localshoploading.setLoadingColor(
            Color.parseColor(
                Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")
            )
        )
        // The service tab starts selected, which matches the start state set further down where
        // only ourServiceView is visible.
        binding.segService.isSelected = true
        favoriteFlg = intent.getStringExtra("shop_fav_flg").toString()
        Log1.i(TAG, "shop_fav_flg favoriteFlg = $favoriteFlg")
        shopId = intent.getStringExtra("shop_id").toString()
        // The label names the action the button will take, so a followed shop offers "Unfollow".
        // favoriteBtnClick keeps the label and favoriteFlg in step after each successful request.
        if (favoriteFlg == "YES") {
            binding.btnFollow.setText("Unfollow")
        } else {
            binding.btnFollow.setText("Follow")
        }
        // Without a first video link, both the video tab and its section are removed with GONE.
        // The other three links only control their own players below and have no effect on the
        // tab.
        if (intent.getStringExtra("shop_video_url").equals("") || intent.getStringExtra("shop_video_url") == null) {
            Log1.i(TAG, "video url - web_video = empty or null")
            binding.segVideo.visibility = View.GONE
            binding.videoView.visibility = View.GONE
        } else {
            Log1.i(TAG, "video url - web_video = not empty or null")
            binding.segVideo.visibility = View.VISIBLE
            binding.videoView.visibility = View.VISIBLE
        }
        val frameVideo =
            "<html><body align=\"center\"><iframe height=\"315\" src=\" " + intent.getStringExtra(
                "shop_video_url"
            ) + "\" frameborder=\"0\" allowfullscreen=\"allowfullscreen\"></iframe></body></html>"
        try {
            Log1.i(TAG, "video url - web_video = " + intent.getStringExtra("shop_video_url"))
            Log1.i(TAG, "video url - web_video2 = " + intent.getStringExtra("shop_video_url2"))
            Log1.i(TAG, "video url - web_video3 = " + intent.getStringExtra("shop_video_url3"))
            Log1.i(TAG, "video url - web_video4 = " + intent.getStringExtra("shop_video_url4"))
            val w111 = intent.getStringExtra("shop_video_url")?.replace("https://www.youtube.com/embed/", "").toString().replace("?rel=0", "")
            val w222 = intent.getStringExtra("shop_video_url2")?.replace("https://www.youtube.com/embed/", "").toString().replace("?rel=0", "")
            val w333 = intent.getStringExtra("shop_video_url3")?.replace("https://www.youtube.com/embed/", "").toString().replace("?rel=0", "")
            val w444 = intent.getStringExtra("shop_video_url4")?.replace("https://www.youtube.com/embed/", "").toString().replace("?rel=0", "")
            Log1.i(TAG, "videourl - web_video w111 = $w111")
            Log1.i(TAG, "videourl - web_video2 w222 = $w222")
            Log1.i(TAG, "videourl - web_video3 w333 = $w333")
            Log1.i(TAG, "videourl - web_video4 w444 = $w444")
            // Each of the four players is shown only when its link is neither empty nor the text
            // "null". Hidden players are still initialised below with whatever id was derived for
            // them.
            if (intent.getStringExtra("shop_video_url").equals(null) || intent.getStringExtra("shop_video_url").equals("null") || intent.getStringExtra("shop_video_url").equals("")) {
                binding.webVideo.visibility = View.GONE
            } else {
                binding.webVideo.visibility = View.VISIBLE
            }
            if (intent.getStringExtra("shop_video_url2").equals(null) || intent.getStringExtra("shop_video_url2").equals("null") || intent.getStringExtra("shop_video_url2").equals("")) {
                binding.webVideo2.visibility = View.GONE
            } else {
                binding.webVideo2.visibility = View.VISIBLE
            }
            if (intent.getStringExtra("shop_video_url3").equals(null) || intent.getStringExtra("shop_video_url3").equals("null") || intent.getStringExtra("shop_video_url3").equals("")) {
                binding.webVideo3.visibility = View.GONE
            } else {
                binding.webVideo3.visibility = View.VISIBLE
            }
            if (intent.getStringExtra("shop_video_url4").equals(null) || intent.getStringExtra("shop_video_url4").equals("null") || intent.getStringExtra("shop_video_url4").equals("")) {
                binding.webVideo4.visibility = View.GONE
            } else {
                binding.webVideo4.visibility = View.VISIBLE
            }
            // A player may only load once it reports ready, so each init listener adds a second
            // listener whose onReady loads that player's own id from the start, at 0 seconds. Each
            // player captures its own id value, w111 to w444.
            binding.webVideo.initialize(object : YouTubePlayerInitListener {
                override fun onInitSuccess(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady() {
                            youTubePlayer.loadVideo(w111, 0f) // video id
                        }
                    })
                }
            }, true)
            binding.webVideo2.initialize(object : YouTubePlayerInitListener {
                override fun onInitSuccess(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady() {
                            youTubePlayer.loadVideo(w222, 0f) // video id
                        }
                    })
                }
            }, true)
            binding.webVideo3.initialize(object : YouTubePlayerInitListener {
                override fun onInitSuccess(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady() {
                            youTubePlayer.loadVideo(w333, 0f) // video id
                        }
                    })
                }
            }, true)
            binding.webVideo4.initialize(object : YouTubePlayerInitListener {
                override fun onInitSuccess(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady() {
                            youTubePlayer.loadVideo(w444, 0f) // video id
                        }
                    })
                }
            }, true)
        } catch (e: Exception) {
            // Any failure while reading the links or setting up the players is only logged, so the
            // contact, map, message and tab setup below still runs.
            Log1.i(TAG, "video url - web_video error = $e")
        }
        contact_us_website = intent.getStringExtra("shop_website").toString()
        contact_us_phone = intent.getStringExtra("shop_phone").toString()
        contact_us_email = intent.getStringExtra("shop_email").toString()
        Log1.i(
            TAG,
            "contact_us_website :- " + contact_us_website + ", contact_us_website :- " + contact_us_phone + ", contact_us_email :- " + contact_us_email + ", contact_us_time :- " + contact_us_time
        )
        binding.txtContactWebsite.text = contact_us_website
        binding.txtContactPhone.text = contact_us_phone
        binding.txtContactEmail.text = contact_us_email
        shop_redirectmap = intent.getStringExtra("shop_redirectmap").toString()
        binding.btnRedirectmap.setOnClickListener {
            Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() shop_redirectmap = $shop_redirectmap")
            // The geocoder lookup runs off the main thread; the maps app is then opened on the main
            // thread.
            Thread {
            // With no coordinates the worker thread just ends and no map opens. shop_redirectmap
            // is a non-null String, so getLocationFromAddress never receives null from here.
            var lat_long = getLocationFromAddress(shop_redirectmap) ?: return@Thread
            runOnUiThread {
            // The "lat,lng" text is split on its comma: "12.5,-3.25" gives lat "12.5" and lng
            // "-3.25". These go into a geo: URI with the original address as the q= query.
            var lat_long_myString = lat_long.split(",".toRegex()).toTypedArray()
            var lat = lat_long_myString[0]
            var lng = lat_long_myString[1]
            Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() lat = $lat")
            Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() lng = $lng")
            val gmmIntentUri1 = Uri.parse("geo:+$lat,$lng?q=$shop_redirectmap")
            val gmmIntentUri = "http://maps.google.com/maps?q=loc:$lat,$lng (Location)"
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri1.toString()))
            // The explicit class name sends the view intent straight to the maps app's activity,
            // so it is not offered to other map apps.
            mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            startActivity(mapIntent)
            }
            }.start()
        }
        binding.btnMessage.setOnClickListener {
            Log1.i(TAG, "inside btn_message clicked")
            val SPredit = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // A user counts as logged in when a non-empty user_id is stored in the login
            // preferences. Otherwise the login screen opens with push_view set
            // to "LocalShopDetail".
            if (SPredit.getString(getString(R.string.user_id), "") != "") {
                // The dialog view comes from layout_smslocalshop_dialog. smsProgressbar is taken
                // from it first, because the send methods drive that bar.
                val li = layoutInflater
                val promptsView = li.inflate(R.layout.layout_smslocalshop_dialog, null)
                smsProgressbar = promptsView.findViewById(R.id.smsProgressbar)
                val builder = AlertDialog.Builder(this@LocalShopDetail, R.style.loading_dialog_style)
                // Declared before the send listener so the listener can capture it. It is assigned
                // by builder.create() below, before show(), so dialog!! is already set by the time
                // the user can tap Send.
                var dialog: AlertDialog? = null
                builder.setCancelable(true)
                val tvTitle = promptsView.findViewById<TextView>(R.id.tv_title)
                val tvTitle1 = promptsView.findViewById<TextView>(R.id.tv_title1)
                val tvDetail = promptsView.findViewById<TextView>(R.id.tv_detail)
                val editText = promptsView.findViewById<EditText>(R.id.et_sms)
                val btnSendSms = promptsView.findViewById<Button>(R.id.btn_sendsms)
                val lvBasicNote = promptsView.findViewById<LinearLayout>(R.id.lvBasicNote)
                val imgClose = promptsView.findViewById<ImageView>(R.id.imgclose)
                tvTitle.text = "Message"
                tvTitle1.text = intent.getStringExtra("shop_title")
                // The intro text names the shop through the shop_title extra twice, in the
                // subtitle and in the sentence; a missing extra shows as null in both places.
                tvDetail.text = "If you have any questions, comments to " + intent.getStringExtra("shop_title") + " please feel free\nto drop us a line or complete the form below and we will get back to you."
                btnSendSms.setOnClickListener(View.OnClickListener Listener@{ view: View? ->
                    Log1.i(TAG, "inside ReferralSelectionActivity btn_message btn_sendsms clicked")
                    // Reset errors.
                    editText.error = null
                    // Only localusr_phone feeds the request. An empty value yields an empty
                    // mobileNumber, and any other value is trimmed at its ends only, so " 555 0100
                    // " becomes "555 0100".
                    val localshop_phone = intent.getStringExtra("localshop_phone").toString()
                    val localusr_phone = intent.getStringExtra("localusr_phone").toString()
                    Log1.i(TAG, "inside ReferralSelectionActivity btn_message localshop_phone = $localshop_phone")
                    Log1.i(TAG, "inside ReferralSelectionActivity btn_message localusr_phone = $localusr_phone")
                    val mobileNumber = if (localusr_phone != "") localusr_phone.trim() else ""
                    Log1.i(TAG, "ReferralSelectionActivity = btn_message mobileNumber = $mobileNumber")
                    var cancel = false
                    var focusView: View? = null

                    // Check for a valid message.
                    if (TextUtils.isEmpty(editText.text)) {
                        editText.error = getString(R.string.error_field_required)
                        focusView = editText
                        cancel = true
                    }
                    if (cancel) {
                        focusView?.requestFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        // The keyboard is hidden, then both requests start at once with the same
                        // text: sendRegSms to the SMS endpoint and sendMessage to the shop.
                        // Neither waits for the other, each hides the shared progress bar when its
                        // own answer arrives, and only sendMessage can close the dialog.
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(editText.windowToken, 0)
                        sendRegSms(mobileNumber, editText.text.toString(), dialog!!)
                        sendMessage(mobileNumber, editText.text.toString(), dialog!!)
                    }
                })
                // The close icon cancels the dialog; dialog is null-checked because this click
                // handler is set before create() runs.
                imgClose.setOnClickListener { view: View? -> dialog?.cancel() }
                builder.setView(promptsView)
                dialog = builder.create()
                val window = dialog.window
                // Centre gravity is requested on the dialog window's attributes before the dialog
                // is shown.
                val wlp = window?.attributes
                wlp?.gravity = Gravity.CENTER
                try {
                    // show() is wrapped so that a failure to show the window is only logged and
                    // does not escape the click handler.
                    dialog.show()
                } catch (e: Exception) {
                    Log1.i(TAG, "Error in btn_message catch e = $e")
                }
            } else {
                val go_to_loginactivity = Intent(this@LocalShopDetail, LoginActivity::class.java)
                go_to_loginactivity.putExtra("push_view", "LocalShopDetail")
                startActivity(go_to_loginactivity)
            }
        }
        binding.btnFollow.setOnClickListener { view: View? -> favoriteBtnClick() }
        // The start state matches the service tab: its section is VISIBLE and every other section
        // INVISIBLE. This also replaces the GONE or VISIBLE given to videoView earlier, while
        // segVideo keeps its earlier visibility.
        binding.ourServiceView.visibility = View.VISIBLE
        binding.dealCouponView.visibility = View.INVISIBLE
        binding.blogView.visibility = View.INVISIBLE
        binding.testimonialView.visibility = View.INVISIBLE
        binding.productView.visibility = View.INVISIBLE
        binding.galleryView.visibility = View.INVISIBLE
        binding.videoView.visibility = View.INVISIBLE
        binding.contactUsView.visibility = View.INVISIBLE
        binding.aboutUsView.visibility = View.INVISIBLE
        // Each of the nine tab handlers repeats the same pattern. The tapped tab gets the
        // button_10dp highlight and the other eight the primary shape, then its own section turns
        // VISIBLE and the other eight INVISIBLE, which keeps their layout space. Adding a tab
        // means updating every handler and the start state above.
        binding.segService.setOnClickListener { view: View? ->
            Log1.i(TAG, "seg_service selected")
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.ourServiceView.visibility = View.VISIBLE
            binding.dealCouponView.visibility = View.INVISIBLE
            binding.blogView.visibility = View.INVISIBLE
            binding.testimonialView.visibility = View.INVISIBLE
            binding.productView.visibility = View.INVISIBLE
            binding.galleryView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.INVISIBLE
            binding.contactUsView.visibility = View.INVISIBLE
            binding.aboutUsView.visibility = View.INVISIBLE
        }
        binding.segDealsCoupon.setOnClickListener { view: View? ->
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.ourServiceView.visibility = View.INVISIBLE
            binding.dealCouponView.visibility = View.VISIBLE
            binding.blogView.visibility = View.INVISIBLE
            binding.testimonialView.visibility = View.INVISIBLE
            binding.productView.visibility = View.INVISIBLE
            binding.galleryView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.INVISIBLE
            binding.contactUsView.visibility = View.INVISIBLE
            binding.aboutUsView.visibility = View.INVISIBLE
        }
        binding.segBlog.setOnClickListener { view: View? ->
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.ourServiceView.visibility = View.INVISIBLE
            binding.dealCouponView.visibility = View.INVISIBLE
            binding.blogView.visibility = View.VISIBLE
            binding.testimonialView.visibility = View.INVISIBLE
            binding.productView.visibility = View.INVISIBLE
            binding.galleryView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.INVISIBLE
            binding.contactUsView.visibility = View.INVISIBLE
            binding.aboutUsView.visibility = View.INVISIBLE
        }
        binding.segTestimonial.setOnClickListener { view: View? ->
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.ourServiceView.visibility = View.INVISIBLE
            binding.dealCouponView.visibility = View.INVISIBLE
            binding.blogView.visibility = View.INVISIBLE
            binding.testimonialView.visibility = View.VISIBLE
            binding.productView.visibility = View.INVISIBLE
            binding.galleryView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.INVISIBLE
            binding.contactUsView.visibility = View.INVISIBLE
            binding.aboutUsView.visibility = View.INVISIBLE
        }
        binding.segProduct.setOnClickListener { view: View? ->
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.ourServiceView.visibility = View.INVISIBLE
            binding.dealCouponView.visibility = View.INVISIBLE
            binding.blogView.visibility = View.INVISIBLE
            binding.testimonialView.visibility = View.INVISIBLE
            binding.productView.visibility = View.VISIBLE
            binding.galleryView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.INVISIBLE
            binding.contactUsView.visibility = View.INVISIBLE
            binding.aboutUsView.visibility = View.INVISIBLE
        }
        binding.segGallery.setOnClickListener { view: View? ->
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.ourServiceView.visibility = View.INVISIBLE
            binding.dealCouponView.visibility = View.INVISIBLE
            binding.blogView.visibility = View.INVISIBLE
            binding.testimonialView.visibility = View.INVISIBLE
            binding.productView.visibility = View.INVISIBLE
            binding.galleryView.visibility = View.VISIBLE
            binding.videoView.visibility = View.INVISIBLE
            binding.contactUsView.visibility = View.INVISIBLE
            binding.aboutUsView.visibility = View.INVISIBLE
        }
        // The video tab can only be tapped when the first video link was present; without that
        // link segVideo was set to GONE above.
        binding.segVideo.setOnClickListener { view: View? ->
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.ourServiceView.visibility = View.INVISIBLE
            binding.dealCouponView.visibility = View.INVISIBLE
            binding.blogView.visibility = View.INVISIBLE
            binding.testimonialView.visibility = View.INVISIBLE
            binding.productView.visibility = View.INVISIBLE
            binding.galleryView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.VISIBLE
            binding.contactUsView.visibility = View.INVISIBLE
            binding.aboutUsView.visibility = View.INVISIBLE
        }
        // The contact section shows the website, phone and email copied from the intent, plus the
        // opening-times row filled from the detail response.
        binding.segContactUs.setOnClickListener { view: View? ->
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.ourServiceView.visibility = View.INVISIBLE
            binding.dealCouponView.visibility = View.INVISIBLE
            binding.blogView.visibility = View.INVISIBLE
            binding.testimonialView.visibility = View.INVISIBLE
            binding.productView.visibility = View.INVISIBLE
            binding.galleryView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.INVISIBLE
            binding.contactUsView.visibility = View.VISIBLE
            binding.aboutUsView.visibility = View.INVISIBLE
        }
        binding.segAboutUs.setOnClickListener {
            Log.i(TAG, "LocalShopDetail binding.segAboutUs. clicked")
            binding.segService.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segDealsCoupon.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segBlog.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segTestimonial.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segProduct.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segGallery.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segVideo.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segContactUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
            binding.segAboutUs.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
            binding.ourServiceView.visibility = View.INVISIBLE
            binding.dealCouponView.visibility = View.INVISIBLE
            binding.blogView.visibility = View.INVISIBLE
            binding.testimonialView.visibility = View.INVISIBLE
            binding.productView.visibility = View.INVISIBLE
            binding.galleryView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.INVISIBLE
            binding.contactUsView.visibility = View.INVISIBLE
            binding.aboutUsView.visibility = View.VISIBLE
        }
        // Book-now stays hidden until the detail response shows a form button text or a form link.
        binding.tvBooknow.visibility = View.INVISIBLE
        // The request is only started here and answers later on a callback, so every line below
        // runs before any section is filled from the server.
        getLocalShopDetailData()
        // The shop-slider and testimonial tables are collapsed to zero height until the response
        // shows they have entries; the handler then sets WRAP_CONTENT (-2) or leaves the height at
        // zero.
        var lp = binding.tblLayoutShoplocal.layoutParams
        lp.height = 0
        binding.tblLayoutShoplocal.layoutParams = lp
        lp = binding.tblTestimonial.layoutParams
        lp.height = 0
        binding.tblTestimonial.layoutParams = lp
        // The shop_desc HTML is flattened to plain text once. The same text goes into both
        // description views and into both see-more dialogs.
        val mytexturl = Html.fromHtml(intent.getStringExtra("shop_desc")).toString().replace("â€™", " a")
        binding.webDesc.text = mytexturl
        binding.webDesc2.text = mytexturl
        binding.btnSeeMore.visibility = View.GONE
        binding.btnSeeMore2.visibility = View.GONE
        Log1.i(TAG, "berofe api call web_desc mytexturl = $mytexturl")
        Log1.i(TAG, "berofe api call web_desc shop_desc2 = $desc_Data")
        // The see-more buttons appear only for long descriptions: 140 characters of flattened text
        // show both buttons, while 80 keep them hidden. The count is taken from the plain text
        // after HTML removal, not from the raw extra.
        if (binding.webDesc.text.length > 100) {
            binding.btnSeeMore.visibility = View.VISIBLE
            binding.btnSeeMore2.visibility = View.VISIBLE
        } else {
            binding.btnSeeMore.visibility = View.GONE
            binding.btnSeeMore2.visibility = View.GONE
        }
        // Shows the full flattened description under "About Us". setCancelable(false) means only
        // the Close button dismisses it, not a back press or a tap outside.
        binding.btnSeeMore.setOnClickListener { view: View? ->
            Log1.i(TAG, "btnSeeMore Read more button clicked")
            val dlgBuilder = AlertDialog.Builder(this@LocalShopDetail)
            dlgBuilder.setTitle("About Us")
            dlgBuilder.setMessage(mytexturl)
            dlgBuilder.setPositiveButton("Close") { dialogInterface: DialogInterface?, i: Int -> Log1.i(TAG, "Ok clicked") }
            val dialog1 = dlgBuilder.create()
            dialog1.setCancelable(false)
            dialog1.show()
        }
        // The second see-more button opens the same About Us dialog with the same text.
        binding.btnSeeMore2.setOnClickListener { view: View? ->
            Log1.i(TAG, "btnSeeMore Read more button clicked")
            val dlgBuilder = AlertDialog.Builder(this@LocalShopDetail)
            dlgBuilder.setTitle("About Us")
            dlgBuilder.setMessage(mytexturl)
            dlgBuilder.setPositiveButton("Close") { dialogInterface: DialogInterface?, i: Int -> Log1.i(TAG, "Close clicked") }
            val dialog1 = dlgBuilder.create()
            dialog1.setCancelable(false)
            dialog1.show()
        }
    }

    fun startAnim() {
        binding.localshoploading.start()
    }

    fun stopAnim() {
        binding.localshoploading.stop()
    }

    /**
     * Toggles the follow state on the server. The endpoint is picked from favoriteFlg, the POST
     * carries site_id, user_id and the shop id as product_id, and only status "200" flips
     * favoriteFlg and the button label. The progress bar is shown before the request and hidden on
     * both outcomes, and a refused or failed request leaves the state unchanged.
     */
    fun favoriteBtnClick() {
        Log1.i(TAG, "favoriteBtnClick")
        binding.localshopProgressBar.visibility = View.VISIBLE

        var mUrl: String = if (favoriteFlg == "YES") {
            Singleton1.getInstance().APIBASEURL + "/localshop/remove_favourite"
        } else {
            Singleton1.getInstance().APIBASEURL + "/localshop/add_favourite"
        }
        if (favoriteFlg == "YES") {
            Log1.i(TAG, "favoriteBtnClick follow")
        } else {
            Log1.i(TAG, "favoriteBtnClick unfollow")
        }

        val pref: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // user_id is read without a login check, so a logged-out user sends an empty user_id.
        val user_id: String? = pref?.getString(getString(R.string.user_id), "")
        val api_user: String = getString(R.string.api_auth_user)
        val api_pass: String = getString(R.string.api_auth_pass)
        // Credentials are joined as "user:pass" and Base64-encoded with NO_WRAP, so "user:pass"
        // becomes "dXNlcjpwYXNz" with no line break and fits on one header line.
        val authrization = api_user + ":" + api_pass
        val data = authrization.toByteArray()
        val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

        // Answers auth challenges with the basic credentials built above
        val mClient = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // OkHttp calls authenticate after a 401. The first request carries no
                    // Authorization header, so the challenge makes it retry with Basic
                    // credentials; when the rejected request already carried exactly these
                    // credentials, returning null stops a retry loop and the 401 reaches onError.
                    if (response.request.header("Authorization") == "Basic $base64") return null
                    return response.request.newBuilder()
                        .header("Authorization", "Basic $base64")
                        .build()
                }
            }).build()

        // This JSONObject is only logged. The body actually sent is built by the addBodyParameter
        // calls below, so both have to change together for the log to stay accurate.
        val params = JSONObject()
        params.put("site_id", Singleton1.getInstance().MY_SITEID)
        params.put("user_id", user_id)
        params.put("product_id", shopId)
        Log1.i(TAG, "favoriteBtnClick API parameter from EgiftCardViewAllActivity $params Api URL :- $mUrl")

        val mAndroidNetworkingAPI = AndroidNetworking.post(mUrl)
            .setOkHttpClient(mClient)
            .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("product_id", shopId)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "favoriteBtnClick API Full Responce :- $response")
                    // getString throws when status is missing and turns a numeric 200 into "200",
                    // so the string form and the number form both count as success.
                    val success = response.getString("status") == "200"
                    if (success) {
                        Log1.i(TAG, "favoriteBtnClick res " + 200)
                        if (favoriteFlg == "YES") {
                            favoriteFlg = "NO"
                            binding.btnFollow.text = "Follow"
                        } else {
                            favoriteFlg = "YES"
                            binding.btnFollow.text = "Unfollow"
                        }
                    } else {
                        Log1.i(TAG, "coupon favorite res not " + 200)
                    }
                    binding.localshopProgressBar.visibility = View.GONE
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "API onError :- $error")
                    binding.localshopProgressBar.visibility = View.GONE
                }
            })
    }

    /**
     * Loads the full shop profile in one POST and fills every section from the JSON. Offline, only
     * a warning toast shows and nothing is requested. The handler reads data, slider, widget and
     * coupon with getJSONArray, which throws JSONException when the key is missing, checks blog,
     * product, testimonial and gallery with has() first, and reads localshop_description last.
     */
    fun getLocalShopDetailData() {
        val appContext: Context = applicationContext

        if (Lifemark(appContext).isNetworkConnected()) {

            var mURL = Singleton1.getInstance().APIBASEURL + "/localshop/get_localshopview"

            // Basic auth credentials for the API
            val auth_encode = (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(auth_encode, Base64.NO_WRAP)
            // This is the same challenge-and-retry Basic authenticator as in favoriteBtnClick; the
            // first attempt goes out without credentials.
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64")
                            .build()
                    }
                })
                .build()

            val sharedPref: SharedPreferences? = applicationContext?.getSharedPreferences(
                getString(R.string.login_detail), Context.MODE_PRIVATE)
            // Without stored login data, user_id and usr_member are sent as empty strings instead
            // of being left out of the request.
            val user_id = sharedPref?.getString(getString(R.string.user_id), "")

            val usr_member = sharedPref?.getString(getString(R.string.usr_member), "")

            // This JSONObject is only logged; the parameters actually posted are the
            // addBodyParameter calls below.
            val parameter = JSONObject()
            parameter.put("site_id",  Singleton1.getInstance().MY_SITEID)
            // localshop_id comes straight from the shop_id extra, not from the shopId field.
            parameter.put("localshop_id", intent.getStringExtra("shop_id"))
            parameter.put("user_id", user_id)
            parameter.put("usr_member", usr_member)

            Log1.i(TAG, "get_localshopview API parameter $parameter Api URL :- $mURL")

            AndroidNetworking.post(mURL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id",  Singleton1.getInstance().MY_SITEID)
                .addBodyParameter("localshop_id", intent.getStringExtra("shop_id"))
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("usr_member", usr_member)

                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "get_localshopview LocalShopDetail API Full Responce :- $response")

                        // The button titles and the coupon code fields are gathered across all
                        // objects of "data". A later object that has a key overwrites the value
                        // from an earlier one, so the last occurrence wins.
                        val webdata: JSONArray = response.getJSONArray("data")
                        var btn_coupontitle: String = ""
                        var btn_blogtitle: String = ""
                        var btn_testimonialtitle: String = ""
                        var btn_gallerytitle: String = ""
                        var btn_formbutton: String = ""
                        var btn_formlink: String = ""

                        // The coupon code type, code and link come from the shop data, not from
                        // each coupon, and they are copied unchanged onto every coupon built
                        // below.
                        var fetch_codetype: String = ""
                        var fetch_code: String = ""
                        var fetch_link: String = ""

                        for (i in 0 until webdata.length()) {
                            val objWebdata = webdata.getJSONObject(i)

                            if (objWebdata.has("coupon_codetype")) {
                                fetch_codetype = objWebdata.getString("coupon_codetype")
                            }
                            if (objWebdata.has("coupon_code")) {
                                fetch_code = objWebdata.getString("coupon_code")
                            }
                            if (objWebdata.has("coupon_link")) {
                                fetch_link = objWebdata.getString("coupon_link")
                            }

                            if (objWebdata.has("localshop_coupontitle")) {
                                btn_coupontitle = objWebdata.getString("localshop_coupontitle")
                            }
                            if (objWebdata.has("localshop_blogtitle")) {
                                btn_blogtitle = objWebdata.getString("localshop_blogtitle")
                            }
                            if (objWebdata.has("localshop_testimonialtitle")) {
                                btn_testimonialtitle = objWebdata.getString("localshop_testimonialtitle")
                            }
                            if (objWebdata.has("localshop_gallerytitle")) {
                                btn_gallerytitle = objWebdata.getString("localshop_gallerytitle")
                            }
                            if (objWebdata.has("localshop_formbutton")) {
                                btn_formbutton = objWebdata.getString("localshop_formbutton")
                            }
                            if (objWebdata.has("localshop_formlink")) {
                                btn_formlink = objWebdata.getString("localshop_formlink")
                            }

                            // Tab visibility is set from the titles seen so far on every pass of
                            // this loop. The section blocks further down set these tabs again from
                            // their own arrays, and that later assignment is the one that stays.
                            if(btn_coupontitle.equals("")){
                                binding.segDealsCoupon.visibility = View.GONE
                            } else {
                                binding.segDealsCoupon.visibility = View.VISIBLE
                            }
                            if(btn_blogtitle.equals("")){
                                binding.segBlog.visibility = View.GONE
                            } else {
                                binding.segBlog.visibility = View.VISIBLE
                            }
                            if(btn_testimonialtitle.equals("")){
                                binding.segTestimonial.visibility = View.GONE
                            } else {
                                binding.segTestimonial.visibility = View.VISIBLE
                            }
                            if(btn_gallerytitle.equals("")){
                                binding.segGallery.visibility = View.GONE
                            } else {
                                binding.segGallery.visibility = View.VISIBLE
                            }
                            if (objWebdata.has("localshop_videourl")) {
                                videoURL = objWebdata.getString("localshop_videourl")
                                Log1.i(TAG, "videoURL :- $videoURL")
                            }
                            if (objWebdata.has("localshop_image")) {
                                logoImageName = objWebdata.getString("localshop_image")
                                Log1.i(TAG, "localshop_image :- $logoImageName")
                            }
                            if (objWebdata.has("localshop_map")) {
                                localshop_map = objWebdata.getString("localshop_map")
                                Log1.i(TAG, "localshop_map :- $localshop_map")
                                // The HTML is flattened before display; the row is shown only when
                                // the raw value is non-empty.
                                val localpm = Html.fromHtml(localshop_map).toString()
                                binding.txtContactTime.text = localpm

                                if(localshop_map.equals("") || localshop_map.equals(null)){
                                    binding.lvOpenTime.visibility = View.GONE
                                } else {
                                    binding.lvOpenTime.visibility = View.VISIBLE
                                    binding.txtContactTime.text = localpm
                                }
                            }
                        }

                        //slider START
                        val localShopSlider: JSONArray = response.getJSONArray("slider")
                        Log1.i(
                            TAG,
                            "get_localshopview API localShopDeals detail localShopSlider :- $localShopSlider"
                        )

                        local_shop_deal_slider_list.clear()

                        for (i in 0 until localShopSlider.length()) {
                            val objlocalShopSlider = localShopSlider.getJSONObject(i)

                            var tmp_id: String = ""
                            var local_tmp_slider_image: String = ""
                            var tmp_loc: String = ""

                            if (objlocalShopSlider.has("slider_id")) {
                                tmp_id = objlocalShopSlider.getString("slider_id")
                            }
                            if (objlocalShopSlider.has("slider_image")) {
                                local_tmp_slider_image = objlocalShopSlider.getString("slider_image")
                                Log1.i(TAG, "slider slider_image = " + local_tmp_slider_image)
                            }
                            if (objlocalShopSlider.has("slider_link")) {
                                tmp_loc = objlocalShopSlider.getString("slider_link")
                                Log1.i(TAG, "slider slider_link = " + tmp_loc)
                            }


                            // Slider entries whose image is "1.jpg", "2.jpg" or "3.jpg" are logged
                            // and left out of the list; every other entry is kept.
                            when (local_tmp_slider_image) {
                                "1.jpg" -> Log1.i(
                                    TAG,
                                    "MySliderAdapter not save image in object getSlider_image = " + local_tmp_slider_image
                                )
                                "2.jpg" -> Log1.i(
                                    TAG,
                                    "MySliderAdapter not save image in object getSlider_image = " + local_tmp_slider_image
                                )
                                "3.jpg" -> Log1.i(
                                    TAG,
                                    "MySliderAdapter not save image in object getSlider_image = " + local_tmp_slider_image
                                )
                                else -> {
                                    // Every kept slider entry gets the same logo path,
                                    // api_master_url + "/upload/localshops/" + logoImageName, so
                                    // logoImageName "shop.png" gives
                                    // ".../upload/localshops/shop.png".
                                    val local_tmp_path: String =
                                        getString(R.string.api_master_url) + "/upload/localshops/" + logoImageName
                                    val localShopObject = LocalShopSlider(
                                        tmp_id,
                                        local_tmp_slider_image,
                                        tmp_loc,
                                        local_tmp_path
                                    )
                                    local_shop_deal_slider_list.add(localShopObject)
                                }
                            }

                        }
                        Log1.i(
                            TAG,
                            "view_pager slider local_shop_deal_slider_list.size " + local_shop_deal_slider_list.size + " "
                        )

                        // With no slider entries the pager is hidden and its table stays at zero
                        // height. No adapter is set in that case, so the logo image and the dots
                        // stay unset as well.
                        if (local_shop_deal_slider_list.size == 0) {
                            binding.viewPagerShoplocal.visibility = View.INVISIBLE
                            val params: ViewGroup.LayoutParams =
                                binding.tblLayoutShoplocal.layoutParams
                            params.height = 0
                            binding.tblLayoutShoplocal.layoutParams = params

                        } else {

                            try {
                                // The logo is loaded from the first slider entry's localshop_id
                                // property, with img_not_available shown while loading and on
                                // error. Picasso loads asynchronously into imgLogo, so the try
                                // only catches failures while the request is built.
                                val logo_url = local_shop_deal_slider_list.get(0).localshop_id
                                Log1.i(TAG, "MySliderAdapter logo_url = $logo_url")
                                Picasso.get()
                                    .load(logo_url)
                                    .placeholder(R.drawable.img_not_available)
                                    .error(R.drawable.img_not_available)
                                    .into(binding.imgLogo)

                            } catch (e: java.lang.Exception) {
                                Log1.i(TAG, "MySliderAdapter catch Error = $e")
                            }

                            binding.viewPagerShoplocal.visibility = View.VISIBLE
                            val params: ViewGroup.LayoutParams =
                                binding.tblLayoutShoplocal.layoutParams
                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the table grows to fit
                            // the pager and dots once entries exist.
                            params.height = -2
                            binding.tblLayoutShoplocal.layoutParams = params


                            val dotsIndicator: DotsIndicator = binding.dotsIndicatorShopocal
                            val viewPager: ViewPager2 = binding.viewPagerShoplocal
                            val layoutParams = dotsIndicator.layoutParams as LinearLayout.LayoutParams
                            // setMargins takes pixels: 10 above the dots and 60 below them.
                            layoutParams.setMargins(0, 10, 0, 60)
                            dotsIndicator.layoutParams = layoutParams

                            val sliderAdapter =
                                MySliderAdapter(
                                    applicationContext,
                                    local_shop_deal_slider_list,
                                    object : MySliderAdapter.OnItemClickListener {
                                        override fun onItemClick(
                                            item: LocalShopSlider,
                                            position: Int,
                                            clickname: String,
                                            viewobject: View
                                        ) {
                                            // A tap on the slider's img_logo only logs. Any other
                                            // tap opens WebviewActivity on the entry's
                                            // slider_link, with the shop title from the launching
                                            // intent as the page name.
                                            if (clickname.equals("img_logo")) {
                                                Log1.i(TAG, "MySliderAdapter img_logo clicked")
                                            } else {
                                                Log1.i(TAG, "MySliderAdapter itemview clicked")
                                                val intent = Intent(applicationContext, WebviewActivity::class.java)
                                                Log1.i(
                                                    TAG,
                                                    "MySliderAdapter item_link = " + item.slider_link
                                                )
                                                intent.putExtra("item_link", item.slider_link)
                                                intent.putExtra("item_html", "")
                                                intent.putExtra("item_name", getIntent().getStringExtra("shop_title"))
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(intent)
                                            }
                                        }

                                    })

                            viewPager.setAdapter(sliderAdapter)
                            dotsIndicator.setViewPager2(viewPager)
                            val transformer = ZoomOutPageTransformer()
                            // Every page passes through ZoomOutPageTransformer as it scrolls.
                            viewPager.setPageTransformer { page, position ->
                                transformer.transformPage(
                                    page,
                                    position
                                )
                            }
                        }
                        try {
                            // The task runs on the Timer's own thread, so it relaunches on the
                            // main dispatcher through lifecycleScope before touching the pager. It
                            // wraps around, so with 3 entries the pages go 0, 1, 2, 0. It is
                            // scheduled even with no slider entries; the pager then has no adapter
                            // and does not move.
                            val timerTask01: TimerTask = object : TimerTask() {
                                override fun run() {

                                    lifecycleScope.launch(Dispatchers.Main) {

                                        // if viewPager.currentItem is equals to the sliderArrayList.size()-1 or last page then the
                                        // next page will be the first page.
                                        val page: Int
                                        if (binding.viewPagerShoplocal.currentItem ==
                                            local_shop_deal_slider_list.size - 1
                                        ) {
                                            page = 0
                                        } else {
                                            // else the next page will be (viewPager.getCurrentItem()+1)
                                            page = binding.viewPagerShoplocal.currentItem + 1
                                        }

                                        // and on below line we are setting this current item on below page.
                                        binding.viewPagerShoplocal.setCurrentItem(page, true)
                                    }
                                }
                            }

                            // A Timer is created only when none exists and the activity is not
                            // destroyed. After onDestroy, timer stays null and timer?.schedule
                            // does nothing, so a late response schedules no task. The first run
                            // comes after 3000 ms, then every 3000 ms.
                            if (timer == null && !isDestroyed) timer = Timer()
                            // below line is used to schedule the timer.
                            timer?.schedule(timerTask01, 3000, 3000)

                        } catch (e: java.lang.Exception) {
                            Log1.i(TAG, "Error in LocalShopDetail slider timerTask = $e")
                        }
                        //slider END

                        //service START
                        val localShopService: JSONArray = response.getJSONArray("widget")
                        Log1.i(TAG, "Local Shop service API Full Responce :- " + localShopService)

                        local_shop_widget_list.clear()

                        var singleItem: JSONObject
                        var singlelocalCoupon: JSONObject

                        // Each widget becomes a LocalShopWidget built from localshop_id,
                        // widget_image, widget_title, widget_text and widget_link, in that
                        // constructor order; a missing key becomes an empty string.
                        for (i in 0 until localShopService.length()) {
                            singleItem = localShopService.getJSONObject(i)

                            var widget_title: String = ""
                            var service_name: String = ""
                            var service_id: String = ""
                            var service_desc: String = ""
                            var service_link: String = ""

                            if (singleItem.has("widget_image")) {
                                widget_title = singleItem.getString("widget_image")
                            }
                            if (singleItem.has("widget_title")) {
                                service_name = singleItem.getString("widget_title")
                            }
                            if (singleItem.has("widget_text")) {
                                service_desc = singleItem.getString("widget_text")
                            }
                            if (singleItem.has("widget_link")) {
                                service_link = singleItem.getString("widget_link")
                            }
                            if (singleItem.has("localshop_id")) {
                                service_id = singleItem.getString("localshop_id")
                            }

                            val localShopObject01 = LocalShopWidget(
                                service_id,
                                widget_title,
                                service_name,
                                service_desc,
                                service_link
                            )
                            local_shop_widget_list.add(localShopObject01)
                        } //for loop end for localShopObject


                        // With no widgets the service RecyclerView gets no adapter and
                        // recyclerView1 stays unassigned; the service tab itself is never hidden.
                        if (local_shop_widget_list.size != 0) {

                            recyclerView1 = binding.localShopServiceRecycler

                            recyclerView1.layoutManager =
                                LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView1!!.itemAnimator = DefaultItemAnimator()
                            recyclerView1.adapter = LocalShopServiceAdapter(applicationContext,
                                local_shop_widget_list,
                                object : LocalShopServiceAdapter.OnItemClickListener {
                                    // Every tap opens the widget's widget_link in WebviewActivity
                                    // titled "Our Services", whatever clickname the adapter
                                    // reports.
                                    override fun onItemClick(localShopwidget: LocalShopWidget, position: Int, clickname: String) {
                                        Log1.i(TAG, "Item Clicked index $position and local shop title :- " + localShopwidget.widget_title + " and Click Name :- " + clickname)
                                        val intent = Intent(applicationContext, WebviewActivity::class.java)
                                        intent.putExtra("item_link", localShopwidget.widget_link)
                                        intent.putExtra("item_html", "")
                                        intent.putExtra("item_name", "Our Services")
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    }
                                })
                        } //service END

                        // Coupon START
                        val localShopCoupon: JSONArray = response.getJSONArray("coupon")
                        Log1.i(TAG, "get_localshopview API localShopDeals detail coupon :- " + localShopCoupon)

                        // An empty coupon array hides the deals tab, replacing whatever the coupon
                        // title decided in the data loop.
                        if(localShopCoupon.equals("") || localShopCoupon == null || localShopCoupon.length() == 0){
                            Log1.i(TAG, "get_localshopview coupon = empty or null")
                            binding.segDealsCoupon.visibility = View.GONE
                        } else {
                            Log1.i(TAG, "get_localshopview coupon = not empty or null")
                            binding.segDealsCoupon.visibility = View.VISIBLE
                        }

                        local_shop_deal_coupon_list.clear()
                        local_shop_deal_coupon_list2.clear()

                        // Each coupon takes its own fields from its object. The six title and form
                        // values are shared running variables, so a coupon object that carries
                        // them changes them for every later coupon and for the tab labels set
                        // after the loop.
                        for (i in 0 until localShopCoupon.length()) {
                            singlelocalCoupon = localShopCoupon.getJSONObject(i)

                            var coupon_id: String = ""
                            var localshop_id01: String = ""
                            var coupon_name: String = ""
                            var coupon_seourl: String = ""
                            var coupon_discounttype: String = ""
                            var coupon_discount: String = ""
                            var coupon_startdate: String = ""
                            var coupon_enddate: String = ""
                            var coupon_desc: String = ""
                            var coupon_tandc: String = ""
                            var coupon_image: String = ""
                            var coupon_qty: String = ""
                            var coupon_price: String = ""
                            var coupon_splprice: String = ""
                            var coupon_sku: String = ""
                            var product_type: String = ""
                            var coupon_status: String = ""
                            var coupon_display: String = ""
                            var coupon_access: String = ""
                            var index_id: String = ""
                            var localshop_title: String = ""
                            var localshop_seourl: String = ""
                            var localshop_desc: String = ""
                            var localshop_image: String = ""
                            var localshop_locationurl: String = ""

                            if (singlelocalCoupon.has("coupon_id")) {
                                coupon_id = singlelocalCoupon.getString("coupon_id")
                            }
                            if (singlelocalCoupon.has("localshop_id")) {
                                localshop_id01 = singlelocalCoupon.getString("localshop_id")
                            }
                            if (singlelocalCoupon.has("coupon_name")) {
                                coupon_name = singlelocalCoupon.getString("coupon_name")
                            }
                            if (singlelocalCoupon.has("coupon_seourl")) {
                                coupon_seourl = singlelocalCoupon.getString("coupon_seourl")
                            }
                            if (singlelocalCoupon.has("coupon_discounttype")) {
                                coupon_discounttype = singlelocalCoupon.getString("coupon_discounttype")
                            }
                            if (singlelocalCoupon.has("coupon_discount")) {
                                coupon_discount = singlelocalCoupon.getString("coupon_discount")
                            }
                            if (singlelocalCoupon.has("coupon_startdate")) {
                                coupon_startdate = singlelocalCoupon.getString("coupon_startdate")
                            }
                            if (singlelocalCoupon.has("coupon_enddate")) {
                                coupon_enddate = singlelocalCoupon.getString("coupon_enddate")
                            }
                            if (singlelocalCoupon.has("coupon_desc")) {
                                coupon_desc = singlelocalCoupon.getString("coupon_desc")
                            }
                            if (singlelocalCoupon.has("coupon_tandc")) {
                                coupon_tandc = singlelocalCoupon.getString("coupon_tandc")
                            }
                            if (singlelocalCoupon.has("coupon_image")) {
                                coupon_image = singlelocalCoupon.getString("coupon_image")
                            }
                            if (singlelocalCoupon.has("coupon_qty")) {
                                coupon_qty = singlelocalCoupon.getString("coupon_qty")
                            }
                            if (singlelocalCoupon.has("coupon_price")) {
                                coupon_price = singlelocalCoupon.getString("coupon_price")
                            }
                            if (singlelocalCoupon.has("coupon_splprice")) {
                                coupon_splprice = singlelocalCoupon.getString("coupon_splprice")
                            }
                            if (singlelocalCoupon.has("coupon_sku")) {
                                coupon_sku = singlelocalCoupon.getString("coupon_sku")
                            }
                            if (singlelocalCoupon.has("product_type")) {
                                product_type = singlelocalCoupon.getString("product_type")
                            }
                            if (singlelocalCoupon.has("coupon_status")) {
                                coupon_status = singlelocalCoupon.getString("coupon_status")
                            }
                            if (singlelocalCoupon.has("coupon_display")) {
                                coupon_display = singlelocalCoupon.getString("coupon_display")
                            }
                            if (singlelocalCoupon.has("coupon_access")) {
                                coupon_access = singlelocalCoupon.getString("coupon_access")
                            }
                            if (singlelocalCoupon.has("index_id")) {
                                index_id = singlelocalCoupon.getString("index_id")
                            }
                            if (singlelocalCoupon.has("localshop_title")) {
                                localshop_title = singlelocalCoupon.getString("localshop_title")
                            }
                            if (singlelocalCoupon.has("localshop_seourl")) {
                                localshop_seourl = singlelocalCoupon.getString("localshop_seourl")
                            }
                            if (singlelocalCoupon.has("localshop_desc")) {
                                localshop_desc = singlelocalCoupon.getString("localshop_desc")
                            }
                            if (singlelocalCoupon.has("localshop_image")) {
                                localshop_image = singlelocalCoupon.getString("localshop_image")
                            }
                            if (singlelocalCoupon.has("localshop_locationurl")) {
                                localshop_locationurl = singlelocalCoupon.getString("localshop_locationurl")
                            }
                            if (singlelocalCoupon.has("localshop_coupontitle")) {
                                btn_coupontitle = singlelocalCoupon.getString("localshop_coupontitle")
                            }
                            if (singlelocalCoupon.has("localshop_blogtitle")) {
                                btn_blogtitle = singlelocalCoupon.getString("localshop_blogtitle")
                            }
                            if (singlelocalCoupon.has("localshop_testimonialtitle")) {
                                btn_testimonialtitle = singlelocalCoupon.getString("localshop_testimonialtitle")
                            }
                            if (singlelocalCoupon.has("localshop_gallerytitle")) {
                                btn_gallerytitle = singlelocalCoupon.getString("localshop_gallerytitle")
                            }
                            if (singlelocalCoupon.has("localshop_formbutton")) {
                                btn_formbutton = singlelocalCoupon.getString("localshop_formbutton")
                            }
                            if (singlelocalCoupon.has("localshop_formlink")) {
                                btn_formlink = singlelocalCoupon.getString("localshop_formlink")
                            }

                            // The title, form and code fields copied here are the running values
                            // at this point, so two coupons differ in them only when an object
                            // between them carried new values.
                            val localShopObject01 = CouponPojo()
                            localShopObject01.coupon_id = coupon_id
                            localShopObject01.localshop_id = localshop_id01
                            localShopObject01.coupon_name = coupon_name
                            localShopObject01.coupon_seourl = coupon_seourl
                            localShopObject01.coupon_discounttype = coupon_discounttype
                            localShopObject01.coupon_discount = coupon_discount
                            localShopObject01.coupon_startdate = coupon_startdate
                            localShopObject01.coupon_enddate = coupon_enddate
                            localShopObject01.coupon_desc = coupon_desc
                            localShopObject01.coupon_tandc = coupon_tandc
                            localShopObject01.coupon_image = coupon_image
                            localShopObject01.coupon_qty = coupon_qty
                            localShopObject01.coupon_price = coupon_price
                            localShopObject01.coupon_splprice = coupon_splprice
                            localShopObject01.coupon_sku = coupon_sku
                            localShopObject01.product_type = product_type
                            localShopObject01.coupon_status = coupon_status
                            localShopObject01.coupon_display = coupon_display
                            localShopObject01.coupon_access = coupon_access
                            localShopObject01.index_id = index_id
                            localShopObject01.localshop_title = localshop_title
                            localShopObject01.localshop_seourl = localshop_seourl
                            localShopObject01.localshop_desc = localshop_desc
                            localShopObject01.localshop_image = localshop_image
                            localShopObject01.localshop_locationurl = localshop_locationurl
                            localShopObject01.localshop_coupontitle = btn_coupontitle
                            localShopObject01.localshop_blogtitle = btn_blogtitle
                            localShopObject01.localshop_testimonialtitle = btn_testimonialtitle
                            localShopObject01.localshop_gallerytitle = btn_gallerytitle
                            localShopObject01.localshop_formbutton = btn_formbutton
                            localShopObject01.localshop_formlink = btn_formlink
                            localShopObject01.coupon_codetype = fetch_codetype
                            localShopObject01.coupon_code = fetch_code
                            localShopObject01.coupon_link = fetch_link

                            local_shop_deal_coupon_list.add(localShopObject01)
                            local_shop_deal_coupon_list2.add(localShopObject01)
                        }

                        Log1.i(TAG, "buttonname localshop_coupontitle = $btn_coupontitle")
                        Log1.i(TAG, "buttonname localshop_blogtitle = $btn_blogtitle")
                        Log1.i(TAG, "buttonname localshop_testimonialtitle = $btn_testimonialtitle")
                        Log1.i(TAG, "buttonname localshop_gallerytitle = $btn_gallerytitle")
                        Log1.i(TAG, "buttonname localshop_formbutton = $btn_formbutton")
                        Log1.i(TAG, "buttonname localshop_formlink = $btn_formlink")
                        // Tab labels are the last title values seen in the data and coupon
                        // objects. An empty title leaves a tab blank, while the tab's visibility
                        // is decided by its section's array.
                        binding.segDealsCoupon.text = btn_coupontitle
                        binding.segBlog.text = btn_blogtitle
                        binding.segTestimonial.text = btn_testimonialtitle
                        binding.segGallery.text = btn_gallerytitle

                        binding.tvBooknow.text = btn_formbutton
                        // Book-now shows when either the form button text or the form link is
                        // non-empty, so a link without text shows a button with an empty label.
                        if(btn_formbutton == "" && btn_formlink == ""){
                            binding.tvBooknow.visibility = View.INVISIBLE
                        } else {
                            binding.tvBooknow.visibility = View.VISIBLE
                        }
                        binding.tvBooknow.setOnClickListener {
                            var obj = CouponPojo()
                            val intent = Intent(applicationContext, WebviewActivity::class.java)
                            Log1.i(TAG, "tvBooknow item_link = $btn_formlink")
                            // The click reads btn_formlink and btn_formbutton as they stand after
                            // parsing, and opens that link in WebviewActivity titled with the
                            // button text.
                            intent.putExtra("item_link", btn_formlink)
                            intent.putExtra("item_html", "")
                            intent.putExtra("item_name", btn_formbutton)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }

                        Log1.i(TAG, "buttonname local_shop_deal_coupon_list.size = ${local_shop_deal_coupon_list.size}")

                        if(local_shop_deal_coupon_list.size != 0){
                            // The coupon RecyclerView, the deal pager, its arrows and its timer
                            // are set up only when at least one coupon exists.
                            recyclerView2 = binding.localShopCouponRecycler
                            recyclerView2.layoutManager =
                                LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                            recyclerView2!!.itemAnimator = DefaultItemAnimator()
                            recyclerView2.adapter = LocalShopDealCouponAdapter(
                                applicationContext,
                                local_shop_deal_coupon_list,
                                "recyclerView2",
                                object : LocalShopDealCouponAdapter.OnItemClickListener {
                                    override fun onItemClick(
                                        localShopCoupon: CouponPojo,
                                        position: Int,
                                        clickname: String
                                    ) {
                                        Log1.i(
                                            TAG,
                                            "coupon Item Clicked index " + position + " and LocalShop Coupon title :- " + localShopCoupon.coupon_name + " and Click Name :- " + clickname
                                        )

                                        // btn_share sends the plain text domain_url + "/coupon/" +
                                        // the coupon's localshop_seourl through the system
                                        // chooser; every other clickname opens the coupon.
                                        if (clickname == "btn_share") {

                                            val sharingIntent = Intent()
                                            sharingIntent.action = Intent.ACTION_SEND
                                            sharingIntent.type = "text/plain"
                                            sharingIntent.putExtra(Intent.EXTRA_TEXT,
                                                getString(R.string.domain_url)+"/coupon/"+localShopCoupon.localshop_seourl)
                                            startActivity(
                                                Intent.createChooser(
                                                    sharingIntent, getString(R.string.share_title)))
                                        }
                                        else {
                                            Log1.i(
                                                TAG,
                                                "CouponFragment btn_claimcoupon inside if"
                                            )
                                            Log1.i(
                                                TAG,
                                                "CouponFragment btn_claimcoupon for coupon_name = " + localShopCoupon.coupon_name
                                            )
                                            val sharedPref: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                            val user_id = sharedPref?.getString(getString(R.string.user_id), "")

                                            //call param to coupon detail START
                                            val intent = Intent(applicationContext, CouponDetail::class.java)
                                            // The coupon fields go into the CouponDetail intent
                                            // and, below, into the login_detail preferences under
                                            // the same keys, so both carry the last coupon opened.
                                            intent.putExtra("coupon_id", localShopCoupon.coupon_id)
                                            intent.putExtra("localshop_id", localShopCoupon.localshop_id)
                                            intent.putExtra("coupon_name", localShopCoupon.coupon_name)
                                            intent.putExtra("localshop_title", localShopCoupon.localshop_title)
                                            intent.putExtra("coupon_seourl", localShopCoupon.coupon_seourl)
                                            intent.putExtra("coupon_discounttype", localShopCoupon.coupon_discounttype)
                                            intent.putExtra("coupon_discount", localShopCoupon.coupon_discount)
                                            intent.putExtra("coupon_startdate", localShopCoupon.coupon_startdate)
                                            intent.putExtra("coupon_enddate", localShopCoupon.coupon_enddate)
                                            intent.putExtra("coupon_desc", localShopCoupon.coupon_desc)
                                            intent.putExtra("coupon_tandc", localShopCoupon.coupon_tandc)
                                            intent.putExtra("localshop_locationurl", localShopCoupon.localshop_locationurl)
                                            intent.putExtra("coupon_image", localShopCoupon.coupon_image)
                                            intent.putExtra("coupon_price", localShopCoupon.coupon_price)
                                            intent.putExtra("coupon_splprice", localShopCoupon.coupon_splprice)
                                            intent.putExtra("coupon_codetype", localShopCoupon.coupon_codetype)
                                            intent.putExtra("coupon_code", localShopCoupon.coupon_code)
                                            intent.putExtra("coupon_link", localShopCoupon.coupon_link)
                                            //call param to coupon detail END

                                            //save in SharedPreference START
                                            val sharedPref01: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                            var editor: SharedPreferences.Editor? = sharedPref01?.edit()
                                            editor?.putString("coupon_id", localShopCoupon.coupon_id)
                                            editor?.putString("localshop_id", localShopCoupon.localshop_id)
                                            editor?.putString("coupon_name", localShopCoupon.coupon_name)
                                            editor?.putString("localshop_title", localShopCoupon.localshop_title)
                                            editor?.putString("coupon_seourl", localShopCoupon.coupon_seourl)
                                            editor?.putString("coupon_discounttype", localShopCoupon.coupon_discounttype)
                                            editor?.putString("coupon_discount", localShopCoupon.coupon_discount)
                                            editor?.putString("coupon_startdate", localShopCoupon.coupon_startdate)
                                            editor?.putString("coupon_enddate", localShopCoupon.coupon_enddate)
                                            editor?.putString("coupon_desc", localShopCoupon.coupon_desc)
                                            editor?.putString("coupon_tandc", localShopCoupon.coupon_tandc)
                                            editor?.putString("localshop_locationurl", localShopCoupon.localshop_locationurl)
                                            editor?.putString("coupon_image", localShopCoupon.coupon_image)
                                            editor?.putString("coupon_price", localShopCoupon.coupon_price)
                                            editor?.putString("coupon_splprice", localShopCoupon.coupon_splprice)
                                            editor?.putString("coupon_codetype", localShopCoupon.coupon_codetype)
                                            editor?.putString("coupon_code", localShopCoupon.coupon_code)
                                            editor?.putString("coupon_link", localShopCoupon.coupon_link)
                                            // apply() updates the in-memory preferences at once
                                            // and writes them to disk in the background, so the
                                            // values can be read by the time startActivity runs.
                                            editor?.apply()
                                            //save in SharedPreference END

                                            startActivity(intent)
                                        }
                                    }
                                })

                            //DealCouponAdapter Slider START
                            sliderAdapter = DealCouponAdapter(
                                this@LocalShopDetail,
                                local_shop_deal_coupon_list2, "LocalShopDetail","firstbanner",
                                object : DealCouponAdapter.OnItemClickListener {
                                    override fun onItemClick(
                                        item: CouponPojo,
                                        position: Int,
                                        clickname: String,
                                        viewobject: View
                                    ) {
                                        Log1.i(TAG, "DealCouponAdapter click event")
                                    }
                                })

                            // The pager adapter receives the activity itself and the labels
                            // "LocalShopDetail" and "firstbanner"; taps reported back to this
                            // listener are only logged.
                            binding.viewPagerDealCoupon.setAdapter(sliderAdapter)

                            // With a single coupon there is no other page to move to, so both
                            // arrows are removed.
                            if(local_shop_deal_coupon_list2.size == 1){
                                binding.imgLeftarrowvp.visibility = View.GONE
                                binding.imgRightarrowvp.visibility = View.GONE
                            }

                            //LEFT RIGHT
                            binding.imgLeftarrowvp.setOnClickListener {

                                // Move to the previous tab if possible
                                Log1.i(TAG, "viewPagerDealCoupon img_leftarrowvp = new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.currentItem = ${local_shop_deal_coupon_list2.size}")

                                val tab = binding.viewPagerDealCoupon?.currentItem
                                if (tab != null) {
                                    // Moves back one page. On the first page it re-selects page 0,
                                    // so the pager stays where it is.
                                    if (tab > 0) {
                                        // Move to the previous tab
                                        binding.viewPagerDealCoupon?.setCurrentItem(tab - 1)
                                    } else if (tab == 0) {
                                        binding.viewPagerDealCoupon?.setCurrentItem(tab)

                                    }
                                    Log1.i(TAG, "viewPagerDealCoupon img_leftarrowvp = tab is not null new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerSecondBanner.size = ${local_shop_deal_coupon_list2.size}")
                                } else {
                                    Log1.i(TAG, "viewPagerDealCoupon img_leftarrowvp = tab is null new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")
                                }

                                Log1.i(TAG, "viewPagerDealCoupon new img_leftarrowvp = new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.currentItem.size = ${local_shop_deal_coupon_list2.size}")
                            }

                            binding.imgRightarrowvp.setOnClickListener {

                                // Move to the next tab
                                Log1.i(TAG, "viewPagerDealCoupon img_rightarrowvp = viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")

                                var tab = binding.viewPagerDealCoupon?.currentItem
                                if (tab != null) {
                                    Log1.i(TAG, "viewPagerDealCoupon img_rightarrowvp = tab is not null new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")
                                    // Asks for the next page without checking an upper bound.
                                    // ViewPager2 clamps to the last page, so with 3 coupons a tap
                                    // on page 2 requests 3 and stays on 2.
                                    tab = tab + 1
                                    binding.viewPagerDealCoupon?.setCurrentItem(tab)
                                } else {
                                    Log1.i(TAG, "viewPagerDealCoupon img_rightarrowvp = tab is null new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")
                                }

                                Log1.i(TAG, "viewPagerDealCoupon img_rightarrowvp = new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and tab = $tab and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")

                            }
                            //LEFT RIGHT End

                            try {
                                // Same wrap-around auto-advance as the shop slider, for the deal
                                // pager on the shared Timer. With a single coupon, currentItem 0
                                // equals size - 1, so each tick sets page 0 again.
                                val timerTask: TimerTask = object : TimerTask() {
                                    override fun run() {

                                        lifecycleScope.launch(Dispatchers.Main) {

                                            // if viewPager.currentItem is equals to the sliderArrayList.size()-1 or last page then the
                                            // next page will be the first page.
                                            val page: Int
                                            if (binding.viewPagerDealCoupon?.currentItem ==
                                                local_shop_deal_coupon_list2.size - 1
                                            ) {
                                                page = 0
                                            } else {
                                                // else the next page will be (viewPager.getCurrentItem()+1)
                                                page =
                                                    binding.viewPagerDealCoupon?.currentItem!! + 1
                                            }

                                            // and on below line we are setting this current item on below page.
                                            binding.viewPagerDealCoupon.setCurrentItem(page, true)
                                        }
                                    }
                                }

                                if (timer == null && !isDestroyed) timer = Timer()
                                // below line is used to schedule the timer.
                                timer?.schedule(timerTask, 3000, 3000)

                            } catch (e: java.lang.Exception) {
                                Log1.i(TAG, "Error in viewPagerDealCoupon slider timerTask = $e")
                            }

                            //Condition to Check slider size is 0
                            if(local_shop_deal_coupon_list2.size == 0){
                                binding.viewPagerDealCoupon.visibility = View.INVISIBLE
                                binding.tblLayoutDealcoupon.visibility = View.GONE
                            } else {
                                binding.viewPagerDealCoupon.visibility = View.VISIBLE
                                binding.tblLayoutDealcoupon.visibility = View.VISIBLE
                            }
                            // slider END
                        } //Coupon END

                        // blog START
                        if (response.has("blog")) {
                            // blog is optional. When the key is absent the tab is hidden and the
                            // list keeps its previous contents, which are empty on a first load.
                            Log1.i(TAG, "get_localshopview API blog not empty")

                            val blogsArray = response.getJSONArray("blog")
                            Log1.i(
                                TAG,
                                "get_localshopview API blogsArray detail coupon :- $blogsArray"
                            )

                            // An empty array hides the blog tab, overriding the title-based choice
                            // from the data loop.
                            if(blogsArray.equals("") || blogsArray == null || blogsArray.length() == 0){
                                Log1.i(TAG, "get_localshopview blogsArray = empty or null")
                                binding.segBlog.visibility = View.GONE
                            } else {
                                Log1.i(TAG, "get_localshopview blogsArray = not empty or null")
                                binding.segBlog.visibility = View.VISIBLE
                            }

                            local_shop_deal_blog_list.clear()

                            var singlelocalShopBlog: JSONObject

                            for (i in 0 until blogsArray.length()) {
                                singlelocalShopBlog = blogsArray.getJSONObject(i)

                                var blog_id: String = ""
                                var localshop_id: String = ""
                                var blog_title: String = ""
                                var blog_seourl: String = ""
                                var blog_desc: String = ""
                                var blog_image: String = ""
                                var blog_status: String = ""
                                var blog_postdate: String = ""

                                if (singlelocalShopBlog.has("blog_id")) {
                                    blog_id = singlelocalShopBlog.getString("blog_id")
                                }
                                if (singlelocalShopBlog.has("localshop_id")) {
                                    localshop_id = singlelocalShopBlog.getString("localshop_id")
                                }
                                if (singlelocalShopBlog.has("blog_title")) {
                                    blog_title = singlelocalShopBlog.getString("blog_title")
                                }
                                if (singlelocalShopBlog.has("blog_seourl")) {
                                    blog_seourl = singlelocalShopBlog.getString("blog_seourl")
                                }
                                if (singlelocalShopBlog.has("blog_desc")) {
                                    blog_desc = singlelocalShopBlog.getString("blog_desc")
                                }
                                if (singlelocalShopBlog.has("blog_image")) {
                                    blog_image = singlelocalShopBlog.getString("blog_image")
                                }
                                if (singlelocalShopBlog.has("blog_status")) {
                                    blog_status = singlelocalShopBlog.getString("blog_status")
                                }
                                if (singlelocalShopBlog.has("blog_postdate")) {
                                    blog_postdate = singlelocalShopBlog.getString("blog_postdate")
                                }

                                val localShopObject1 = BlogPojo()
                                localShopObject1.blog_id = blog_id
                                localShopObject1.localshop_id = localshop_id
                                localShopObject1.blog_title = blog_title
                                localShopObject1.blog_seourl = blog_seourl
                                localShopObject1.blog_desc = blog_desc
                                localShopObject1.blog_image = blog_image
                                localShopObject1.blog_status = blog_status
                                localShopObject1.blog_postdate = blog_postdate

                                local_shop_deal_blog_list.add(localShopObject1)
                            }
                        } else {
                            Log1.i(TAG, "get_localshopview API blog empty")
                            binding.segBlog.visibility = View.GONE
                        }

                        //blog list START
                        if(local_shop_deal_blog_list.size != 0){
                            recyclerView3 = binding.blogRecycler
                            recyclerView3.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                            recyclerView3.itemAnimator = DefaultItemAnimator()
                            recyclerView3.adapter = LocalShopBlogAdapter(applicationContext,
                                local_shop_deal_blog_list,
                                object : LocalShopBlogAdapter.OnItemClickListener {
                                    override fun onItemClick(merchant: BlogPojo,position: Int,clickname: String) {
                                        Log1.i(TAG, "Item Clicked index " + position + " and LocalShop Coupon title :- " + merchant.blog_title + " and Click Name :- " + clickname)
                                        // Only btn_ReadMore opens the dialog with the article's
                                        // HTML flattened to text. setCancelable(false) leaves the
                                        // Close button as the only way out.
                                        if (clickname == "btn_ReadMore") {
                                            val dialog = AlertDialog.Builder(this@LocalShopDetail)
                                            // Setting Dialog Title
                                            dialog.setTitle("Blog Articles")

                                            // Setting Dialog Message
                                            dialog.setMessage(Html.fromHtml(merchant.blog_desc).toString())

                                            // Setting Positive "Close" Button
                                            dialog.setPositiveButton("Close") { dialog, which ->
                                                Log1.i(TAG, "blog = Ok clicked")
                                            }
                                            val alertDialog = dialog.create()
                                            alertDialog.setCancelable(false)
                                            alertDialog.show()
                                        } else {
                                            Log1.i(TAG, "LocalShopBlogAdapter inside else")
                                        }
                                    }
                                })
                        } //blog list END

                        // product START
                        if (response.has("product")) {
                            Log1.i(TAG, "get_localshopview API product not empty")

                            val productArray = response.getJSONArray("product")
                            Log1.i(
                                TAG,
                                "get_localshopview API productArray detail coupon :- $productArray"
                            )

                            // An empty array hides the product tab; this is the only place that
                            // decides whether the product tab shows.
                            if(productArray.equals("") || productArray == null || productArray.length() == 0){
                                Log1.i(TAG, "get_localshopview productArray = empty or null")
                                binding.segProduct.visibility = View.GONE
                            } else {
                                Log1.i(TAG, "get_localshopview productArray = not empty or null")
                                binding.segProduct.visibility = View.VISIBLE
                            }

                            local_shop_deal_product_list.clear()

                            var singlelocalProduct: JSONObject

                            for (i in 0 until productArray.length()) {
                                singlelocalProduct = productArray.getJSONObject(i)

                                var product_id: String = ""
                                var affiliate_id: String = ""
                                var product_name: String = ""
                                var product_seourl: String = ""
                                var product_price: String = ""
                                var product_saleprice: String = ""
                                var product_link: String = ""
                                var product_image: String = ""
                                var product_type: String = ""
                                var localshop_title: String = ""
                                var is_favorite: String = ""

                                if (singlelocalProduct.has("product_id")) {
                                    product_id = singlelocalProduct.getString("product_id")
                                }
                                if (singlelocalProduct.has("affiliate_id")) {
                                    affiliate_id = singlelocalProduct.getString("affiliate_id")
                                }
                                if (singlelocalProduct.has("product_name")) {
                                    product_name = singlelocalProduct.getString("product_name")
                                }
                                if (singlelocalProduct.has("product_seourl")) {
                                    product_seourl = singlelocalProduct.getString("product_seourl")
                                }
                                if (singlelocalProduct.has("product_price")) {
                                    product_price = singlelocalProduct.getString("product_price")
                                }
                                if (singlelocalProduct.has("product_saleprice")) {
                                    product_saleprice = singlelocalProduct.getString("product_saleprice")
                                }
                                if (singlelocalProduct.has("product_link")) {
                                    product_link = singlelocalProduct.getString("product_link")
                                }
                                if (singlelocalProduct.has("product_image")) {
                                    product_image = singlelocalProduct.getString("product_image")
                                }
                                if (singlelocalProduct.has("product_type")) {
                                    product_type = singlelocalProduct.getString("product_type")
                                }
                                if (singlelocalProduct.has("localshop_title")) {
                                    localshop_title = singlelocalProduct.getString("localshop_title")
                                }
                                if (singlelocalProduct.has("is_favorite")) {
                                    is_favorite = singlelocalProduct.getString("is_favorite")
                                }

                                val localShopObject1 = ProductPojo()
                                localShopObject1.product_id = product_id
                                localShopObject1.affiliate_id = affiliate_id
                                localShopObject1.product_name = product_name
                                localShopObject1.product_seourl = product_seourl
                                localShopObject1.product_price = product_price
                                localShopObject1.product_saleprice = product_saleprice
                                localShopObject1.product_link = product_link
                                localShopObject1.product_image = product_image
                                // product_type and localshop_title are stored in ProductPojo's
                                // product_type1 and localshop_title1.
                                localShopObject1.product_type1 = product_type
                                localShopObject1.localshop_title1 = localshop_title
                                localShopObject1.is_favorite = is_favorite

                                local_shop_deal_product_list.add(localShopObject1)
                            }
                        } else {
                            Log1.i(TAG, "get_localshopview API product empty")
                            binding.segProduct.visibility = View.GONE
                        }

                        //product list START
                        if (local_shop_deal_product_list.size != 0) {
                            recyclerView6 = binding.productRecycler
                            recyclerView6.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                            recyclerView6.itemAnimator = DefaultItemAnimator()
                            recyclerView6.adapter = LocalShopProductAdapter(applicationContext,
                                local_shop_deal_product_list,
                                object : LocalShopProductAdapter.OnItemClickListener {
                                    override fun onItemClick(merchant: ProductPojo, position: Int, clickname: String) {
                                        Log1.i(TAG, "Item Clicked index " + position + " and LocalShop product_name :- " + merchant.product_name + " and Click Name :- " + clickname)

                                        // btn_viewdetails opens the product link in
                                        // WebviewActivity2RemoveHeader, titled with the product
                                        // name; every other tap only logs.
                                        if (clickname == "btn_viewdetails") {
                                            Log1.i(TAG, "LocalShopProductAdapter inside btn_viewdetails")
                                            val intent = Intent(applicationContext, WebviewActivity2RemoveHeader::class.java)
                                            Log1.i(TAG, "productPojo1.product_link = "+merchant.product_link)
                                            intent.putExtra("item_link", merchant.product_link)
                                            intent.putExtra("item_html", "")
                                            intent.putExtra("item_name", merchant.product_name)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(intent)
                                        } else {
                                            Log1.i(TAG, "LocalShopProductAdapter inside else")
                                        }
                                    }
                                })
                        } //product END

                        // Testimonial START
                        if (response.has("testimonial")) {
                            // When the key is absent the tab is hidden here. The size check after
                            // this block sets it again, and that check stays in effect.
                            Log1.i(TAG, "get_localshopview API testimonial not empty")

                            val localShopTestimonial: JSONArray = response.getJSONArray("testimonial")
                            Log1.i(TAG, "get_localshopview API localShopDeals detail localShopSlider :- " + localShopSlider)

                            local_shop_testimonial_slider_list.clear()

                            for (i in 0 until localShopTestimonial.length()) {
                                val singletestimonial = localShopTestimonial.getJSONObject(i)

                                var testimonial_id: String = ""
                                var testimoniallocalshop_id: String = ""
                                var testimonial_name: String = ""
                                var testimonial_image: String = ""
                                var testimonial_message: String = ""
                                var testimonial_date: String = ""
                                var testimonial_status: String = ""

                                if (singletestimonial.has("testimonial_id")) {
                                    testimonial_id = singletestimonial.getString("testimonial_id")
                                }
                                if (singletestimonial.has("localshop_id")) {
                                    testimoniallocalshop_id = singletestimonial.getString("localshop_id")
                                }
                                if (singletestimonial.has("testimonial_name")) {
                                    testimonial_name = singletestimonial.getString("testimonial_name")
                                }
                                if (singletestimonial.has("testimonial_image")) {
                                    testimonial_image = singletestimonial.getString("testimonial_image")
                                }
                                if (singletestimonial.has("testimonial_message")) {
                                    testimonial_message = singletestimonial.getString("testimonial_message")
                                }
                                if (singletestimonial.has("testimonial_date")) {
                                    testimonial_date = singletestimonial.getString("testimonial_date")
                                }
                                if (singletestimonial.has("testimonial_status")) {
                                    testimonial_status = singletestimonial.getString("testimonial_status")
                                }

                                val localShopObject2 = TestimonialPojo()
                                localShopObject2.testimonial_id = testimonial_id
                                localShopObject2.localshop_id = testimoniallocalshop_id
                                localShopObject2.testimonial_name = testimonial_name
                                localShopObject2.testimonial_image = testimonial_image
                                localShopObject2.testimonial_message = testimonial_message
                                localShopObject2.testimonial_date = testimonial_date
                                localShopObject2.testimonial_status = testimonial_status

                                local_shop_testimonial_slider_list.add(localShopObject2)
                            }
                        } else {
                            Log1.i(TAG, "get_localshopview API testimonial empty")
                            binding.segTestimonial.visibility = View.GONE
                        }

                        Log1.i(
                            TAG,
                            "view_pager slider local_shop_testimonial_slider_list.size  " + local_shop_testimonial_slider_list.size + " "
                        )

                        // This size check has the last word on the testimonial tab. No entries
                        // hide it and keep the table at zero height, while any entry shows it and
                        // sizes the table with WRAP_CONTENT, whatever the testimonial title says.
                        if (local_shop_testimonial_slider_list.size == 0) {
                            binding.segTestimonial.visibility = View.GONE
                            binding.viewPagerTestimonial.visibility = View.INVISIBLE
                            val params: ViewGroup.LayoutParams =
                                binding.tblTestimonial.layoutParams
                            params.height = 0
                            binding.tblTestimonial.layoutParams = params

                        } else {

                            binding.segTestimonial.visibility = View.VISIBLE
                            binding.viewPagerTestimonial.visibility = View.VISIBLE
                            val params: ViewGroup.LayoutParams =
                                binding.tblTestimonial.layoutParams
                            params.height = -2
                            binding.tblTestimonial.layoutParams = params


                            val dotsIndicator: DotsIndicator = binding.dotsIndicatorTestimonial
                            val viewPager: ViewPager2 = binding.viewPagerTestimonial
                            val layoutParams = dotsIndicator.layoutParams as LinearLayout.LayoutParams
                            layoutParams.setMargins(0, 10, 0, 60)
                            dotsIndicator.layoutParams = layoutParams

                            val sliderAdapter =
                                MyTestimonialAdapter(
                                    applicationContext,
                                    local_shop_testimonial_slider_list,
                                    object : MyTestimonialAdapter.OnItemClickListener {
                                        override fun onItemClick(item: TestimonialPojo, position: Int, clickname: String, viewobject: View
                                        ) {
                                            Log1.i(TAG, "MyTestimonialAdapter binding.imgLogo. clicked for " + item.testimonial_name)
                                            // btn_ReadMore shows the testimonial message,
                                            // flattened from HTML, in a dialog that only Close
                                            // dismisses; other taps only log.
                                            if (clickname == "btn_ReadMore") {
                                                val dialog = AlertDialog.Builder(this@LocalShopDetail)
                                                // Setting Dialog Title
                                                dialog.setTitle("Blog Articles")

                                                // Setting Dialog Message
                                                dialog.setMessage(Html.fromHtml(item.testimonial_message).toString())

                                                // Setting Positive "Close" Button
                                                dialog.setPositiveButton("Close") { dialog, which ->
                                                    Log1.i(TAG, "blog = Ok clicked")
                                                }
                                                val alertDialog = dialog.create()
                                                alertDialog.setCancelable(false)
                                                alertDialog.show()
                                            } else {
                                                Log1.i(TAG, "MyTestimonialAdapter inside else")
                                            }
                                        }

                                    })

                            viewPager.setAdapter(sliderAdapter)
                            binding.dotsIndicatorTestimonial.setViewPager2(viewPager)
                            val transformer = ZoomOutPageTransformer()
                            viewPager.setPageTransformer { page, position ->
                                transformer.transformPage(page, position)
                            }
                        }
                        try {
                            // Third task on the shared Timer, with the same 3000 ms wrap-around
                            // step for the testimonial pager. It is scheduled even without
                            // testimonials, when the pager has no adapter and does not move.
                            val timerTask: TimerTask = object : TimerTask() {
                                override fun run() {

                                    lifecycleScope.launch(Dispatchers.Main) {

                                        // if viewPager.currentItem is equals to the sliderArrayList.size()-1 or last page then the
                                        // next page will be the first page.
                                        val page: Int
                                        if (binding.viewPagerTestimonial.currentItem ==
                                            local_shop_testimonial_slider_list.size - 1
                                        ) {
                                            page = 0
                                        } else {
                                            // else the next page will be (viewPager.getCurrentItem()+1)
                                            page = binding.viewPagerTestimonial.currentItem + 1
                                        }

                                        // and on below line we are setting this current item on below page.
                                        binding.viewPagerTestimonial.setCurrentItem(page, true)
                                    }
                                }
                            }

                            if (timer == null && !isDestroyed) timer = Timer()
                            // below line is used to schedule the timer.
                            timer?.schedule(timerTask, 3000, 3000)

                        } catch (e: java.lang.Exception) {
                            Log1.i(TAG, "Error in LocalShopDetail testimonial timerTask = $e")
                        }
                        // Testimonial END

                        // Gallery START
                            if (response.has("gallery")) {
                                // An absent or empty gallery array hides the gallery tab,
                                // replacing the title-based choice from the data loop.
                                Log1.i(TAG, "get_localshopview API gallery not empty")

                                val galleryArray = response.getJSONArray("gallery")
                                Log1.i(
                                    TAG,
                                    "get_localshopview API galleryArray detail coupon :- $galleryArray"
                                )

                                if (galleryArray.equals("") || galleryArray == null || galleryArray.length() == 0) {
                                    Log1.i(TAG, "get_localshopview galleryArray = empty or null")
                                    binding.segGallery.visibility = View.GONE
                                } else {
                                    Log1.i(TAG, "get_localshopview galleryArray = not empty or null")
                                    binding.segGallery.visibility = View.VISIBLE
                                }

                                local_shop_deal_gallery_list.clear()

                                var singlelocalGallery: JSONObject

                                for (i in 0 until galleryArray.length()) {
                                    singlelocalGallery = galleryArray.getJSONObject(i)

                                    var gallery_id: String = ""
                                    var localshop_id: String = ""
                                    var gallery_title: String = ""
                                    var gallery_image: String = ""
                                    var gallery_index_id: String = ""
                                    var gallery_status: String = ""

                                    if (singlelocalGallery.has("gallery_id")) {
                                        gallery_id = singlelocalGallery.getString("gallery_id")
                                    }
                                    if (singlelocalGallery.has("localshop_id")) {
                                        localshop_id = singlelocalGallery.getString("localshop_id")
                                    }
                                    if (singlelocalGallery.has("gallery_title")) {
                                        gallery_title = singlelocalGallery.getString("gallery_title")
                                    }
                                    if (singlelocalGallery.has("gallery_image")) {
                                        gallery_image = singlelocalGallery.getString("gallery_image")
                                    }
                                    if (singlelocalGallery.has("gallery_index_id")) {
                                        gallery_index_id =
                                            singlelocalGallery.getString("gallery_index_id")
                                    }
                                    if (singlelocalGallery.has("gallery_status")) {
                                        gallery_status = singlelocalGallery.getString("gallery_status")
                                    }

                                    val localShopObject1 = GalleryPojo()
                                    localShopObject1.gallery_id = gallery_id
                                    localShopObject1.localshop_id = localshop_id
                                    localShopObject1.gallery_title = gallery_title
                                    localShopObject1.gallery_image = gallery_image
                                    localShopObject1.gallery_index_id = gallery_index_id
                                    localShopObject1.gallery_status = gallery_status

                                    local_shop_deal_gallery_list.add(localShopObject1)
                                }
                            } else {
                                Log1.i(TAG, "get_localshopview API gallery empty")
                                binding.segGallery.visibility = View.GONE
                            }

                            //gallery list START
                            if (local_shop_deal_gallery_list.size != 0) {
                                recyclerView5 = binding.galleryRecycler
                                recyclerView5.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                                recyclerView5.itemAnimator = DefaultItemAnimator()
                                recyclerView5.adapter = LocalShopGalleryAdapter(applicationContext,
                                    local_shop_deal_gallery_list,
                                    object : LocalShopGalleryAdapter.OnItemClickListener {
                                        // Gallery taps are only logged; no gallery item opens
                                        // anything.
                                        override fun onItemClick(merchant: GalleryPojo, position: Int, clickname: String) {
                                            Log1.i(TAG, "Item Clicked index " + position + " and LocalShop Coupon title :- " + merchant.gallery_title + " and Click Name :- " + clickname)
                                            if (clickname != "btn_ReadMore") {
                                                Log1.i(TAG, "LocalShopBlogAdapter inside else")
                                            }
                                        }
                                    })
                            }
                            //gallery END

                        desc_Data = response.getString("localshop_description")
                        Log1.i(TAG, "description desc_Data :- " + desc_Data)

                        Log1.i(TAG, "after api call web_desc shop_desc2 = $desc_Data")
                    }
                    // A failed request is only logged. Sections keep their start state, the slider
                    // and testimonial tables stay collapsed, and book-now stays hidden.
                    override fun onError(error: ANError) { // handle error
                        Log1.i(TAG, "API onError :- " + error)

                    } //onError END

                })

        } else {
            // Offline, the screen keeps only what the intent supplied and nothing is requested or
            // retried.
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }

    }

    /**
     * The toolbar's back button: an open drawer is closed first, otherwise the screen closes and
     * the shop list shows again.
     */
    fun gotoBackpress() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        // findViewById returns null when the base layout has no drawer, and the screen then just
        // finishes.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling the shared Timer stops all scheduled auto-scroll tasks. Setting it to null,
        // together with the isDestroyed checks, keeps a late detail response from starting a new
        // one.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Resolves the shop's address to "latitude,longitude" text, the form the map button splits on
     * its comma. Null when the geocoder finds nothing or fails.
     */
    fun getLocationFromAddress(strAddress: String?): String? {
        var position: String? = null
        try {
            // Geocoder blocks while it looks the address up, which is why the map button calls
            // this from a worker thread; only the first match is asked for, giving text such as
            // "12.5,-3.25".
            val address = Geocoder(this).getFromLocationName(strAddress!!, 1)
            if (!address.isNullOrEmpty()) {
                position = "" + address[0].latitude + "," + address[0].longitude
            }
        } catch (ex: IOException) {
            Log1.i(TAG, "getLocationFromAddress Error in catch = $ex")
        }
        return position
    }

    /**
     * Texts the message to the shop's number through the site's SMS service (/user/sendregsms).
     * The dialog stays open; sendMessage closes it.
     */
    fun sendRegSms(mobileNumber: String, messageStr: String, dialog: AlertDialog) {
        // Offline, it warns and returns before touching smsProgressbar, leaving the dialog as it
        // was.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        val pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // The site short title is read from the login preferences and sent as an empty string when
        // it was never stored.
        val shortTitle = pref.getString(getString(R.string.SITE_SORTTITLE), "")
        val base64 = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
        val client = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $base64") return null
                    return response.request.newBuilder().header("Authorization", "Basic $base64").build()
                }
            }).build()
        // The bar shown here is hidden on both outcomes. The response body is only logged, so a
        // refused SMS is not reported to the user.
        smsProgressbar.visibility = View.VISIBLE
        AndroidNetworking.post(Singleton1.getInstance().APIBASEURL + "/user/sendregsms")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
            .addBodyParameter("number", mobileNumber)
            .addBodyParameter("msg", messageStr)
            .addBodyParameter("ref", "LocalShop")
            .addBodyParameter("shorttitle", shortTitle)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "sendRegSms API Full Responce :- $response")
                    smsProgressbar.visibility = View.GONE
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "sendRegSms API onError :- $error")
                    smsProgressbar.visibility = View.GONE
                }
            })
    }

    /**
     * Hands the message to the shop (/localshop/send_message, with the shop and the member) and
     * closes the dialog once the server has taken it; a refusal shows its message and keeps the
     * dialog open.
     */
    fun sendMessage(mobileNumber: String, messageStr: String, dialog: AlertDialog) {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        val pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // user_id is read again here; the message button only opens the dialog when it is
        // non-empty.
        val user_id = pref.getString(getString(R.string.user_id), "")
        val base64 = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
        val client = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $base64") return null
                    return response.request.newBuilder().header("Authorization", "Basic $base64").build()
                }
            }).build()
        smsProgressbar.visibility = View.VISIBLE
        AndroidNetworking.post(Singleton1.getInstance().APIBASEURL + "/localshop/send_message")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("localshop_id", shopId)
            .addBodyParameter("email", intent.getStringExtra("localusr_email"))
            .addBodyParameter("number", mobileNumber)
            .addBodyParameter("msg", messageStr)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "sendMessage API Full Responce :- $response")
                    smsProgressbar.visibility = View.GONE
                    // optString gives "" for a missing status or message, so a response without a
                    // status counts as a refusal and shows a warning toast with empty text.
                    if (response.optString("status") == "200") {
                        Toasty.success(this@LocalShopDetail, response.optString("message"), Toast.LENGTH_SHORT, true).show()
                        dialog.dismiss()
                    } else {
                        Toasty.warning(this@LocalShopDetail, response.optString("message"), Toast.LENGTH_SHORT, true).show()
                    }
                }

                override fun onError(error: ANError) {
                    // On a network error the bar is hidden, but no toast shows and the dialog
                    // stays open, so the user can tap Send again.
                    Log1.i(TAG, "sendMessage API onError :- $error")
                    smsProgressbar.visibility = View.GONE
                }
            })
    }
}
