package com.mivodor.BusinessDirectory_ShopLocal

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityLocalShopDetailBinding
import com.mivodor.databinding.ActivityNewBaseBinding

// Shop detail screen: contact info, videos, segment tabs and the message dialog.
class LocalShopDetail : NewBaseActivity() {
    /**
     * Base layout holding the toolbar and menus; the shop detail layout below is placed inside its
     * content frame.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    lateinit var binding: ActivityLocalShopDetailBinding
    private val TAG: String = javaClass.simpleName
    private var shopId: String? = null
    private var desc_Data: String? = null
    private var favoriteFlg: String? = null
    private var contact_us_email: String? = null
    private var contact_us_phone: String? = null
    private var contact_us_website: String? = null
    private var contact_us_time: String? = null
    private var shop_redirectmap: String? = null
    lateinit var smsProgressbar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mccc = this
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        // The content frame exists only after the base layout is set as the content view, so
        // setContentView must come before this lookup. The shop detail layout is then added inside
        // it.
        val content = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityLocalShopDetailBinding.inflate(layoutInflater)
        content.addView(binding.root)
        // The base toolbar's back button goes through gotoBackpress rather than the default back
        // handling.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { view: View? -> gotoBackpress() }
        super.changeColorsOfApp()
        // A missing "shop_title" extra shows "null" as the toolbar title, because of toString().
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
        // Spaces are removed before parsing, e.g. "# FF 00 00" becomes "#FF0000". Color.parseColor
        // throws IllegalArgumentException if the stored value still does not parse, so the site
        // colours must be valid colour strings.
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
        // Services is the starting tab, which matches the panel visibility set further down.
        binding.segService.isSelected = true
        // getStringExtra(...).toString() never yields null: a missing extra becomes the string
        // "null". Only the exact value "YES" shows "Unfollow", and anything else shows "Follow".
        favoriteFlg = intent.getStringExtra("shop_fav_flg").toString()
        Log1.i(TAG, "shop_fav_flg favoriteFlg = $favoriteFlg")
        // Like the flag above, a missing "shop_id" is stored as the text "null".
        shopId = intent.getStringExtra("shop_id").toString()
        if (favoriteFlg == "YES") {
            binding.btnFollow.setText("Unfollow")
        } else {
            binding.btnFollow.setText("Follow")
        }
        // The String?.equals extension returns false for a null receiver instead of throwing, so
        // the explicit null test after it is what catches a missing extra. Either case hides both
        // the video tab and its panel.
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
            // Each player is hidden when its extra is absent, the literal text "null", or empty.
            // The "null" case matters because other extras in this screen are stringified with
            // toString(), which turns a missing value into that text.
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
            // All four players are initialised even when hidden above. loadVideo only runs after
            // onReady, so a hidden player may still be handed "null" or "" as its id.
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
            // Any exception in the video setup is only logged. Visibility set before the failure
            // stays as it was, and later players are left uninitialised.
            Log1.i(TAG, "video url - web_video error = $e")
        }
        // Missing contact extras are shown as the text "null", since toString() is applied before
        // assigning.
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
        // The stored address is both resolved to coordinates and passed as the q= query of the geo
        // URI.
        shop_redirectmap = intent.getStringExtra("shop_redirectmap").toString()
        binding.btnRedirectmap.setOnClickListener {
            Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() shop_redirectmap = $shop_redirectmap")
            // The location text is split on commas, and index 0 and 1 are read as latitude and
            // longitude, e.g. "12.5,77.3" gives "12.5" and "77.3". Text with no comma has only one
            // part, and reading index 1 throws.
            var lat_long = getLocationFromAddress(shop_redirectmap).toString()
            var lat_long_myString = lat_long.split(",".toRegex()).toTypedArray()
            var lat = lat_long_myString[0]
            var lng = lat_long_myString[1]
            Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() lat = $lat")
            Log1.i(TAG, "mMap seg_map_coupondetail openGoogleMaps() lng = $lng")
            // The URI carries both the resolved coordinates and the raw address as the query.
            val gmmIntentUri1 = Uri.parse("geo:+$lat,$lng?q=$shop_redirectmap")
            val gmmIntentUri = "http://maps.google.com/maps?q=loc:$lat,$lng (Location)"
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri1.toString()))
            // Pins the intent to the Maps app activity rather than letting the system choose. If
            // that package or activity is not present, startActivity throws
            // ActivityNotFoundException.
            mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            startActivity(mapIntent)
        }
        binding.btnMessage.setOnClickListener {
            Log1.i(TAG, "inside btn_message clicked")
            val SPredit = getSharedPreferences(getString(R.string.login_detail), 0)
            // A user counts as logged in when a non-empty user_id is stored in the login
            // preferences (mode 0 is private). Otherwise the login screen opens with push_view set
            // to "LocalShopDetail".
            if (SPredit.getString(getString(R.string.user_id), "") != "") {
                val li = layoutInflater
                val promptsView = li.inflate(R.layout.layout_smslocalshop_dialog, null)
                // The lateinit progress bar is bound only when the message dialog is built. Each
                // time the dialog opens it is rebound to that dialog's own view, so anything
                // reading it before the first open would throw.
                smsProgressbar = promptsView.findViewById(R.id.smsProgressbar)
                // The dialog uses the "loading_dialog_style" theme, and builder-level cancelable
                // lets back or an outside tap close it.
                val builder = AlertDialog.Builder(mccc, R.style.loading_dialog_style)
                // The listener below captures this variable while it is still null; it is assigned
                // at builder.create() before show(), so the send button can only be tapped once it
                // is set, which the dialog!! calls rely on. Keep the create() step ahead of
                // show().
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
                tvDetail.text = "If you have any questions, comments to " + intent.getStringExtra("shop_title") + " please feel free\nto drop us a line or complete the form below and we will get back to you."
                // Errors are reset first, so a stale error from an earlier empty send is cleared
                // before the check runs again.
                btnSendSms.setOnClickListener(View.OnClickListener Listener@{ view: View? ->
                    Log1.i(TAG, "inside ReferralSelectionActivity btn_message btn_sendsms clicked")
                    // Reset errors.
                    editText.error = null
                    val localshop_phone = intent.getStringExtra("localshop_phone").toString()
                    val localusr_phone = intent.getStringExtra("localusr_phone").toString()
                    Log1.i(TAG, "inside ReferralSelectionActivity btn_message localshop_phone = $localshop_phone")
                    Log1.i(TAG, "inside ReferralSelectionActivity btn_message localusr_phone = $localusr_phone")
                    // A missing "localusr_phone" extra becomes the text "null" through toString(),
                    // which is not "", so mobileNumber is then "null" rather than empty. Only a
                    // present but empty extra gives "".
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
                    // On a validation error, focus moves to the field and the keyboard is
                    // requested. On success, the keyboard is hidden before both send calls receive
                    // the same dialog.
                    if (cancel) {
                        focusView?.requestFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(editText.windowToken, 0)
                        sendRegSms(mobileNumber, editText.text.toString(), dialog!!)
                        sendMessage(mobileNumber, editText.text.toString(), dialog!!)
                    }
                })
                // Cancelling uses the safe call because the dialog is assigned only after this
                // listener is attached.
                imgClose.setOnClickListener { view: View? -> dialog?.cancel() }
                builder.setView(promptsView)
                dialog = builder.create()
                // Gravity is written to the window attributes before show(), centring the dialog.
                val window = dialog.window
                val wlp = window?.attributes
                wlp?.gravity = Gravity.CENTER
                // A failure to show the dialog is only logged, and the screen carries on without
                // it.
                try {
                    dialog.show()
                } catch (e: Exception) {
                    Log1.i(TAG, "Error in btn_message catch e = $e")
                }
            } else {
                // The "push_view" extra tells the login screen which screen started it.
                val go_to_loginactivity = Intent(mccc, LoginActivity::class.java)
                go_to_loginactivity.putExtra("push_view", "LocalShopDetail")
                startActivity(go_to_loginactivity)
            }
        }
        binding.btnFollow.setOnClickListener { view: View? -> favoriteBtnClick() }
        // This initial state matches the Services segment being marked selected earlier. INVISIBLE
        // panels still take layout space, unlike GONE.
        binding.ourServiceView.visibility = View.VISIBLE
        binding.dealCouponView.visibility = View.INVISIBLE
        binding.blogView.visibility = View.INVISIBLE
        binding.testimonialView.visibility = View.INVISIBLE
        binding.productView.visibility = View.INVISIBLE
        binding.galleryView.visibility = View.INVISIBLE
        // This runs after the video check near the top, so it overrides that GONE or VISIBLE with
        // INVISIBLE. The video panel only appears once its tab is chosen, and that tab stays GONE
        // when the first URL is empty or missing.
        binding.videoView.visibility = View.INVISIBLE
        binding.contactUsView.visibility = View.INVISIBLE
        binding.aboutUsView.visibility = View.INVISIBLE
        // Each tab handler sets the highlighted drawable on exactly one segment and makes exactly
        // one panel VISIBLE. Adding or removing a tab means updating all nine handlers and the
        // initial state below.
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
        // Like the other tabs, this shows only the About Us panel and highlights only its segment.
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
        // The booking label starts hidden on this screen.
        binding.tvBooknow.visibility = View.INVISIBLE
        getLocalShopDetailData()
        // Both tables start with zero height and take no space until their layout params are
        // changed.
        var lp = binding.tblLayoutShoplocal.layoutParams
        lp.height = 0
        binding.tblLayoutShoplocal.layoutParams = lp
        lp = binding.tblTestimonial.layoutParams
        lp.height = 0
        binding.tblTestimonial.layoutParams = lp
        // Html.fromHtml reduces the description to plain text, dropping markup. The same text
        // fills both description views and both Read more dialogs.
        val mytexturl = Html.fromHtml(intent.getStringExtra("shop_desc")).toString().replace("â€™", " a")
        binding.webDesc.text = mytexturl
        binding.webDesc2.text = mytexturl
        binding.btnSeeMore.visibility = View.GONE
        binding.btnSeeMore2.visibility = View.GONE
        Log1.i(TAG, "berofe api call web_desc mytexturl = $mytexturl")
        Log1.i(TAG, "berofe api call web_desc shop_desc2 = $desc_Data")
        // The See more buttons show only when the description exceeds 100 characters, e.g. 101
        // characters shows them and 100 does not.
        if (binding.webDesc.text.length > 100) {
            binding.btnSeeMore.visibility = View.VISIBLE
            binding.btnSeeMore2.visibility = View.VISIBLE
        } else {
            binding.btnSeeMore.visibility = View.GONE
            binding.btnSeeMore2.visibility = View.GONE
        }
        // The dialog is made non-cancelable, so back or an outside tap does not dismiss it; only
        // Close does.
        binding.btnSeeMore.setOnClickListener { view: View? ->
            Log1.i(TAG, "btnSeeMore Read more button clicked")
            val dlgBuilder = AlertDialog.Builder(mccc)
            dlgBuilder.setTitle("About Us")
            dlgBuilder.setMessage(mytexturl)
            dlgBuilder.setPositiveButton("Close") { dialogInterface: DialogInterface?, i: Int -> Log1.i(TAG, "Ok clicked") }
            val dialog1 = dlgBuilder.create()
            dialog1.setCancelable(false)
            dialog1.show()
        }
        binding.btnSeeMore2.setOnClickListener { view: View? ->
            Log1.i(TAG, "btnSeeMore Read more button clicked")
            val dlgBuilder = AlertDialog.Builder(mccc)
            dlgBuilder.setTitle("About Us")
            dlgBuilder.setMessage(mytexturl)
            dlgBuilder.setPositiveButton("Close") { dialogInterface: DialogInterface?, i: Int -> Log1.i(TAG, "Close clicked") }
            val dialog1 = dlgBuilder.create()
            dialog1.setCancelable(false)
            dialog1.show()
        }
    }

}
