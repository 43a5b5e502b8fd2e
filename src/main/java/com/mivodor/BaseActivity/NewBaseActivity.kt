/*
 * Provides a base activity whose subclasses share one layout: a themed toolbar, a side drawer and
 * a bottom tab bar, all found by ID after onCreate inflates that layout. On create and on resume
 * it watches Firebase Realtime Database nodes to wipe local data for listed devices and to record
 * this device under the signed-in user. It also refreshes the cart badges from a Gson-encoded list
 * kept in shared preferences. changeColorsOfApp reads the site colors from preferences into
 * Singleton1, then tints the window, the views and the shared drawables from there. Subclasses
 * call adjustToolbar and accessBottomAndSideMenu with their own name, so that many menu targets
 * matching the caller just close the drawer.
 */
package com.mivodor.BaseActivity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.navigation.NavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nex3z.notificationbadge.NotificationBadge
import com.mivodor.Aboutus.AboutUsActivity
import com.mivodor.Account_Overview.AccountOverviewActivity
import com.mivodor.Calculator.CalculatorActivity
import com.mivodor.Charity.CharityActivity
import com.mivodor.Contactus.ContactUsActivity
import com.mivodor.Coupon2.CouponActivity
import com.mivodor.ECompare.ECompareActivity
import com.mivodor.EGiftCard.CartActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EPartners.EPartnerActivity2
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.Favourite.FavouriteActivity
import com.mivodor.HelpActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.LinkYourCard.LinkYouCardActivity
import com.mivodor.LoginOptionActivity
import com.mivodor.MemberActivity
import com.mivodor.Memberpack.MemberpackActivity
import com.mivodor.MyOrder.MyOrderActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Notification.NotificationActivity
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.Profile.ProfileActivity
import com.mivodor.PromoCode.OnlineShopDealCouponActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Register_Login.SplashActivity
import com.mivodor.Singleton1
import com.mivodor.Travel.NewTravelActivity
import com.mivodor.WelcomePack.MyWelcomePackActivity
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.NavHeaderHomeBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.contains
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
 * Open so screens can extend it. Every view lookup here assumes the base layout set in onCreate is
 * the content view, so subclasses must call super.onCreate before adjustToolbar,
 * accessBottomAndSideMenu or changeColorsOfApp.
 */
open class NewBaseActivity : AppCompatActivity() {

    val TAG1 = "Myy NewBaseActivity "
    /**
     * View binding for the base layout. It is assigned in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding1: ActivityNewBaseBinding

    /**
     * Sets the base layout and shows a blocking maintenance dialog when the shared flag asks for
     * it. It then starts a live listener that may wipe this install's data, and finally applies
     * the site colors. The listener is never removed here: it fires once with the current data and
     * again on every change to the node.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding1=ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding1.root)

        // Gives the singleton the application context, not this activity, before its maintenance
        // flag is read below.
        Singleton1.getInstance().setContext(applicationContext)
        Log.i(TAG1, "FirebaseDatabase keepappstopforallusers = ${Singleton1.getInstance().keepappstopforallusers}")

        // Plain string compare: only the exact text "true" shows the maintenance popup, and any
        // other value lets the app run. The popup cannot be dismissed; see showNetworkPopup2.
        if (Singleton1.getInstance().keepappstopforallusers.equals("true")) {
            Log.i(TAG1, "FirebaseDatabase keepappstopforallusers = not access of app-continue show popup")
            showNetworkPopup2("App is under maintenance","We will be back soon")
        } else {
            Log.i(TAG1, "FirebaseDatabase keepappstopforallusers = false(access app)")
        }

        // The listener below captures these and overwrites them on every callback before reading
        // them, so their starting values are never used.
        var useridForClearData=""
        var whichone="0"

        // Watches the myappupdate node. Under cleardata, uniqueid holds a comma-separated list of
        // '#'-prefixed device IDs to wipe, and whichone picks the wipe method. On a match, this
        // device is removed from the list in the database before the wipe, so the wipe runs once
        // per listing.
        FirebaseDatabase.getInstance().getReference().child("myappupdate").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                Log.i(TAG1, "FirebaseDatabase onDataChange snapshot.value = ${snapshot.value}")
                // getValue() is null when a child is missing, and Kotlin's toString then gives the
                // text "null". For uniqueid that text matches no device; for whichone it selects
                // clearAppData2.
                useridForClearData=snapshot.child("cleardata").child("uniqueid").getValue().toString()
                whichone=snapshot.child("cleardata").child("whichone").getValue().toString()

                val sharedPreferences = this@NewBaseActivity.getSharedPreferences(this@NewBaseActivity.getString(R.string.login_detail), Context.MODE_PRIVATE)
                var user_id = sharedPreferences.getString(getString(R.string.user_id), "")
                // Example: "#a1,#b2," splits into ["#a1", "#b2", ""]. The trailing empty entry
                // never matches, because the compare below needs the '#' prefix.
                val useridForClearDataArray=useridForClearData.split(",").toTypedArray()
                // The platform's per-device Secure.ANDROID_ID is the identity matched against the
                // list.
                val NewandroidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                for (i in useridForClearDataArray.indices){
                    Log.i(TAG1, "FirebaseDatabase useridForClearDataArray = ${useridForClearDataArray.get(i)}")
                    // Appending a comma to both sides makes this an exact match on the whole
                    // entry: ID "a1" matches "#a1" but not "#a12".
                    if ((useridForClearDataArray.get(i)+",").equals("#"+NewandroidId+",")) {
                        // Rebuilds the list text with this device's "#id," removed. For example,
                        // for ID a1, "#a1,#b2," becomes "#b2,".
                        var aftersplittiduids = snapshot.child("cleardata").child("uniqueid").getValue().toString().replace("#"+NewandroidId+",","")
                        // Writing the shortened list fires onDataChange again. This device is no
                        // longer listed by then, so the wipe does not repeat. The write is issued
                        // before the wipe below starts.
                        FirebaseDatabase.getInstance().getReference().child("myappupdate").child("cleardata").child("uniqueid").setValue(aftersplittiduids)
                        // "1" uses the platform's full user-data wipe. Any other value, including
                        // the "null" text, deletes files under the app's data directory by hand.
                        if (whichone == "1") {
                            clearAppData()
                        }else{
                            clearAppData2()
                        }
                    }
                }

            }

            // Read failures, such as denied permission, are only logged, and no wipe happens.
            override fun onCancelled(databaseError: DatabaseError) {
                Log.i(TAG1, "FirebaseDatabase onDataChange databaseError = $databaseError")
            }
        })

        // Runs last, so the header, tab bar and drawer views from setContentView exist when they
        // are tinted.
        changeColorsOfApp()
    }

    /**
     * Runs on every return to a screen built on this class. It refreshes both cart badges and
     * re-applies the site colors. For a signed-in user, it also records this device under the
     * user's login_user entry.
     */
    override fun onResume() {
        super.onResume()
        Log.i(TAG1, "onResume() Called")

        // Resets this singleton value to "homepagesale" each time a screen based on this class
        // resumes.
        Singleton1.getInstance().setOnline_special_cell_validation("homepagesale")

        // The cart is stored as a Gson-encoded ItemCart list in shared preferences. A missing
        // entry reads as "", and logoutAction saves a cleared cart as "[]".
        var shrdcartlist = getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)
        var cart_li = shrdcartlist?.getString(getString(R.string.cart_list), "")

        var cart_list: ArrayList<ItemCart> = ArrayList<ItemCart>()

        val badge = findViewById<NotificationBadge>(R.id.badgeBase);
        val cartbadge = findViewById<NotificationBadge>(R.id.cartBadge);

        // Only non-empty text is parsed. "[]" parses to an empty list, so both empty forms end
        // with size 0 and hidden badges.
        if (cart_li != "") {
            val gson1 = Gson()
            cart_list = gson1.fromJson(cart_li, object : TypeToken<ArrayList<ItemCart>>() {}.type)
            val json = gson1.toJson(cart_list)
        }

        // Both badges show the same count (three cart entries show 3 on the toolbar badge and the
        // bottom-bar badge), and each gets the attention animation.
        if (cart_list.size > 0) {
            badge.setNumber(cart_list.size)
            cartbadge.setNumber(cart_list.size)

            badge.setVisibility(View.VISIBLE)
            cartbadge.setVisibility(View.VISIBLE)

            // A Tada shake of 1200 ms, repeated 3 times around the view's centre. It plays on
            // every resume while the cart has items.
            YoYo.with(Techniques.Tada)
                .duration(1200)
                .repeat(3)
                .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                .interpolate(AccelerateDecelerateInterpolator())
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {

                    }
                })
                .playOn(badge);

            YoYo.with(Techniques.Tada)
                .duration(1200)
                .repeat(3)
                .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                .interpolate(AccelerateDecelerateInterpolator())
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {

                    }
                })
                .playOn(cartbadge);
        } else {
            // INVISIBLE rather than GONE keeps each badge's space in the layout, so the icons
            // around it do not shift when the cart empties.
            badge.setNumber(cart_list.size)
            badge.setVisibility(View.INVISIBLE)

            cartbadge.setNumber(cart_list.size)
            cartbadge.setVisibility(View.INVISIBLE)
        }

        // Colors are applied again on resume, so a site color stored in preferences by another
        // screen shows once the user comes back here.
        changeColorsOfApp()

        Log1.i(TAG1, "Manage Multiple deviceid = ${Singleton1.getInstance().getMY_DEVICEUUID()}")
        Log1.i(TAG1, "Manage Multiple firebase deviceid = ${Singleton1.getInstance().getMY_FIREBASEDEVICEUUID()}")
        Log1.i(TAG1, "Manage Multiple working as go for check")

        val sharedPreferences = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        var login_user_id = sharedPreferences?.getString(getString(R.string.user_id), "")

        Log1.i(TAG1, "Manage Multiple Login outer site_id from Singleton1 = ${Singleton1.getInstance().getMY_SITEID()}")
        Log1.i(TAG1, "Manage Multiple Login outer login_user_id = $login_user_id")

        // Device registration only runs for a signed-in user, meaning a non-empty stored user_id.
        if (login_user_id != "") {
            // Path login_user/<site id>/<user id>. Each child key there is a device ID recorded
            // for that user, as the write further down shows.
            val refLoginUser = FirebaseDatabase.getInstance().getReference().child("login_user").child(Singleton1.getInstance().getMY_SITEID().toString()).child(login_user_id.toString())
            // A persistent listener: it fires now with the current children and again whenever
            // that user's entry changes.
            refLoginUser.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    Log1.i(TAG1, "Manage Multiple Login outer onDataChange snapshot.value = ${snapshot?.value}")
                    Log1.i(TAG1, "Manage Multiple Login outer sp deviceid = ${getSharedPreferences(getString(R.string.myappsharedpreference), Context.MODE_PRIVATE).getString("deviceuuid", "")}")

                    // This install's own device ID, stored under deviceuuid in the app-wide
                    // preferences. A missing value becomes "".
                    var deviceid = getSharedPreferences(getString(R.string.myappsharedpreference), Context.MODE_PRIVATE).getString("deviceuuid", "")
                    var fruitsCount = snapshot.childrenCount
                    Log1.i(TAG1, "Manage Multiple Login inner Thread to the rescue!")
                    Log1.i(TAG1, "Manage Multiple list size = $fruitsCount")
                    Log1.i(TAG1, "Manage Multiple contains = ${snapshot.hasChild(deviceid.toString())}")

                    // This device is already recorded for this user, so nothing is written.
                    if (snapshot.child(deviceid.toString()).exists()) {
                        Log1.i(TAG1, "Manage Multiple key = ${snapshot.child(deviceid.toString()).value}")
                        Log1.i(TAG1, "Manage Multiple Same User Login on Same Device = ${snapshot.child(deviceid.toString())}")
                        Log.i(TAG1, "Manage Multiple KEY do nothing (Single Login Accessed)")
                    } else {
                        // The loop body ends in break, so the two writes run at most once. They
                        // run only when the user already has at least one recorded device; an
                        // entry with no children skips the writes entirely.
                        var i = 0
                        for (ds in snapshot.children) {
                            i = i + 1

                            var jsonObject = ds.getValue()

                            Log1.i(TAG1, "Manage Multiple onDataChange key = ${jsonObject}")
                            Log1.i(TAG1, "Manage Multiple onDataChange key value = ${ds.value.toString()}")

                            // Records the singleton's device UUID under deviceinfo/<site
                            // id>/<device id>.
                            FirebaseDatabase.getInstance().getReference().child("deviceinfo").child(Singleton1.getInstance().getMY_SITEID().toString()).child(deviceid.toString()).child("deviceuuid").setValue(Singleton1.getInstance().getMY_DEVICEUUID())
                            // Adds this device under the user's entry. That write fires
                            // onDataChange again, and since the device key now exists the first
                            // branch is taken and nothing more is written.
                            FirebaseDatabase.getInstance().getReference().child("login_user").child(Singleton1.getInstance().getMY_SITEID().toString()).child(login_user_id.toString()).child(deviceid.toString()).setValue(Singleton1.getInstance().getMY_DEVICEUUID())

                            Log1.i(TAG1, "Manage Multiple Login Accessed and Multiple Different Email and password (Normal User)")
                            Log1.i(TAG1, "Manage Multiple create new device ID from user∵ deviceid = $deviceid")

                            break
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {

                }
            })
        }
    }

    /**
     * Applies the site theme. Colors come from the login preferences, with built-in defaults, and
     * are stored in Singleton1. They are then read back from there to tint the window bars, app
     * bar, tab bar, version strip, drawer and drawer item background. After that the logo is
     * loaded and dynamicColorChange recolors the shared shape drawables.
     */
    fun changeColorsOfApp() {
        //set color
        val window: Window = window

        // statusBarColor and navigationBarColor exist from Lollipop on. The red set here is
        // replaced by the site color further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log1.i(TAG1, "set color in Build.VERSION_CODES.LOLLIPOP")
            // The bar colors only take effect when the window draws the system bar backgrounds and
            // the status bar is not translucent, hence this pair of flag changes.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // finally change the color
            window.statusBarColor = ContextCompat.getColor(this, R.color.red)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.red)

            // Lets content lay out behind the system bars. LAYOUT_STABLE keeps the inset values
            // steady when the bars show or hide.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            /*
                    * SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN   flag is used to display your content, (Activity)
                    * or to resize your app according to the system UI (layout being resized). (Fragment)
                    * With this change, the app can utilize the entire screen.
            * */

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android R and newer, asks for dark bar icons, which suit a light bar color.
                val controller = WindowInsetsControllerCompat(window, window.decorView)
                controller.isAppearanceLightStatusBars = true
                controller.isAppearanceLightNavigationBars = true
            }
        }

        val shrdlogin = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val user_id = shrdlogin.getString(getString(R.string.user_id), "")

        // Keys missing from preferences fall back to the built-in primary and dark colors passed
        // as defaults here.
        val site_color = shrdlogin?.getString(getString(R.string.new_site_colorprimary), "#fd66c3")
        val site_color_primary = shrdlogin?.getString(getString(R.string.new_site_colorprimarydark), "#1e4472")

        val site_text_color = shrdlogin?.getString(getString(R.string.new_site_text_color), "#ffffff")

        // Stored in the singleton because every later tint here, in accessBottomAndSideMenu and in
        // dynamicColorChange, reads the color back from Singleton1 rather than from these locals.
        Singleton1.getInstance().setMY_SITEColorPrimary(site_color)
        Singleton1.getInstance().setMY_SITEColorPrimaryDark(site_color_primary)

        Log1.i("Myy ", "NewBaseActivity new_site_colorprimary from sp = $site_color")
        Log1.i("Myy ", "NewBaseActivity new_site_colorprimaryDark from sp = $site_color_primary")

        Log1.i("Myy ", "NewBaseActivity new_site_colorprimary from singleton = ${Singleton1.getInstance().getMY_SITEColorPrimary()}")
        Log1.i("Myy ", "NewBaseActivity new_site_colorprimaryDark from singleton = ${Singleton1.getInstance().getMY_SITEColorPrimaryDark()}")

        // These casts throw if the current content view lacks the base layout's IDs.
        val appbarcontainer = findViewById(R.id.appBarContainerBase) as RelativeLayout
        val TabDashboard = findViewById(R.id.TabDashboardBase) as LinearLayout

        val navigationView = findViewById<NavigationView>(R.id.nav_viewBase)

        val v = navigationView.getHeaderView(0)
        val binding_nav_header_home = NavHeaderHomeBinding.bind(v)

        // The signed-in branch and the guest branch tint the same views with the same primary
        // color.
        if (user_id != "") {
            // Spaces are stripped before parsing, so a stored " #1e4472" still parses.
            // Color.parseColor throws IllegalArgumentException for any other malformed text, and
            // nothing here catches it.
            window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))
            window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))

            appbarcontainer.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))))

            TabDashboard.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))))

            var bgShapeTvsite: LinearLayout = findViewById(R.id.tvVersionNameBackground)
            bgShapeTvsite.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))))

            navigationView.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))))
            navigationView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))))

            // The item background shape is loaded from resources and recolored in place. Without
            // mutate(), setColor changes state that other drawables loaded from the same resource
            // can share.
            var drawable = getResources().getDrawable(R.drawable.navview_background)
            var gradientDrawable: GradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))

            navigationView.setItemBackground(gradientDrawable)
        } else {
            window.statusBarColor = Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))
            window.navigationBarColor = Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))

            appbarcontainer.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))))

            TabDashboard.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))))


            var bgShapeTvsite: LinearLayout = findViewById(R.id.tvVersionNameBackground)
            bgShapeTvsite.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))))

            navigationView.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", ""))))
            navigationView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))))

            var drawable = getResources().getDrawable(R.drawable.navview_background)
            var gradientDrawable: GradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))

            navigationView.setItemBackground(gradientDrawable)
        }

        val site_logo_url: String

        val imgAppIcon = findViewById(R.id.imgAppIconBase) as ImageView


        val shrdLogin = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        var site_id1: String? = resources?.getString(R.string.site_id)
        shrdLogin?.let {
            site_id1 = it.getString("new_site_id", site_id1.toString())
        }

        val site_id: String = site_id1.toString()

        // The URL is built from the master API URL and Singleton1's site ID: site 12 gives
        // <master>/upload/logo/12/logo-app.png.
        site_logo_url = this.getString(R.string.api_master_url) + "/upload/logo/" + Singleton1.getInstance().getMY_SITEID() + "/" + "logo-app.png"

        Log.i("Myy ", "NewBaseActivity imgAppIcon imageurl = " + site_logo_url)

        // A failed load shows img_not_available. dontAnimate drops Glide's crossfade, so the icon
        // appears at once.
        Glide.with(this)
        .load(site_logo_url)
        .error(R.drawable.img_not_available)
        .dontAnimate()
        .into(imgAppIcon);

        // Runs after the singleton holds the new colors, because it reads both of them from there.
        dynamicColorChange()
    }

    /**
     * Configures the shared toolbar for a screen from plain string options. Unrecognized values
     * leave things as they were: a leftIcon other than AppIcon or None shows the back button, and
     * a titleGravity other than Start or Center keeps the layout's gravity. A rightIcon outside
     * the four cases leaves its icons untouched, and an activityType other than the two handled
     * keeps the bottom bar and drawer.
     */
    fun adjustToolbar(leftIcon: String,activityTitle: String,titleGravity: String,rightIcon: String,activityType: String) {
        // Alias for this activity, used inside the click lambdas below.
        var toolbar=this
        var drawer = findViewById(R.id.drawer_layoutBase) as DrawerLayout
        val frameLayout = findViewById(R.id.content_frameBase) as FrameLayout
        val TabDashboard = findViewById(R.id.TabDashboardBase) as LinearLayout

        val backbutton = findViewById<ImageView>(R.id.backButtonBase)
        val imgAppIcon = findViewById<ImageView>(R.id.imgAppIconBase)
        val actionbartitle = findViewById<TextView>(R.id.tvAppTitleBase)
        val ivNotification = findViewById<ImageView>(R.id.homeNotificationBase)

        val notificationClick = findViewById<ConstraintLayout>(R.id.notification_clickBase)
        val rlCartmain = findViewById<ConstraintLayout>(R.id.cartIconContainer)

        actionbartitle.text = activityTitle

        // The app icon always leads home, finishing the current screen with a swipe-left
        // transition.
        imgAppIcon.setOnClickListener { view ->
            toolbar.startActivity(Intent(toolbar, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(toolbar)
            toolbar.finish()
        }

        // AppIcon loads the same site logo URL as changeColorsOfApp into the icon view.
        if (leftIcon == "AppIcon") {
            backbutton.visibility = View.GONE
            imgAppIcon.visibility = View.VISIBLE

            val site_logo_url: String

            val shrdLogin = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var site_id1: String? = resources?.getString(R.string.site_id)
            shrdLogin?.let {
                site_id1 = it.getString("new_site_id", site_id1.toString())
            }

            val site_id: String = site_id1.toString()

            site_logo_url = this.getString(R.string.api_master_url) + "/upload/logo/" + Singleton1.getInstance().getMY_SITEID() + "/" + "logo-app.png"

            Log.i("Myy ", "NewBaseActivity imgAppIcon imageurl = " + site_logo_url)

            Glide.with(this)
                .load(site_logo_url)
                .error(R.drawable.img_not_available)
                .dontAnimate()
                .into(imgAppIcon);
        } else if (leftIcon == "None") {
            backbutton.visibility = View.GONE
            imgAppIcon.visibility = View.GONE
        } else{
            backbutton.visibility = View.VISIBLE
            imgAppIcon.visibility = View.GONE
        }

        if(titleGravity == "Start"){
            actionbartitle.gravity = Gravity.START;
        } else if(titleGravity == "Center"){
            actionbartitle.gravity = Gravity.CENTER;
        }

        when (rightIcon) {
            "Home" -> {
                // Home reuses the notification ImageView with a home image, while the notification
                // container stays INVISIBLE.
                ivNotification.visibility = View.VISIBLE
                notificationClick.visibility = View.INVISIBLE
                rlCartmain.visibility = View.INVISIBLE
                ivNotification.setImageResource(R.drawable.home_btn)
                ivNotification.setOnClickListener { view ->
                    toolbar.startActivity(Intent(toolbar, HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(toolbar)
                    toolbar.finish()
                }
            }
            "Notification" -> {
                ivNotification.visibility = View.VISIBLE
                // Opening notifications finishes the current screen, so back does not return to
                // it.
                notificationClick.visibility = View.VISIBLE
                rlCartmain.visibility = View.INVISIBLE
                ivNotification.setImageResource(R.drawable.left_notification_icon)
                ivNotification.setOnClickListener { view ->
                    toolbar.startActivity(Intent(toolbar, NotificationActivity::class.java))
                    toolbar.finish()
                }
            }
            "Cart" -> {
                // Cart shows only the cart container. Its tap opens the cart without finishing
                // this screen and always sets comes_from to EgiftCardDetail, whichever screen
                // called.
                ivNotification.visibility = View.INVISIBLE
                notificationClick.visibility = View.INVISIBLE
                rlCartmain.visibility = View.VISIBLE
                rlCartmain.setOnClickListener { view ->
                    val txtLink = Intent(toolbar, CartActivity::class.java)
                    txtLink.putExtra("comes_from", "EgiftCardDetail")
                    toolbar.startActivity(txtLink)
                }
            }
            "None" -> {
                ivNotification.visibility = View.INVISIBLE
                notificationClick.visibility = View.INVISIBLE
                rlCartmain.visibility = View.INVISIBLE
            }
        }

        // Without the bottom bar, the content gets a 54 dp top padding for the toolbar: dp ×
        // density + 0.5, truncated. For example, density 2.75 gives 148.5 + 0.5 = 149 px. The
        // second option also locks the drawer shut so it cannot be swiped open.
        if(activityType == "WithOnlyDrawer"){
            TabDashboard.visibility = View.GONE
            val scale = resources.displayMetrics.density
            var dpAsPixels = (54 * scale + 0.5f)
            frameLayout.setPadding(0, dpAsPixels.toInt(), 0, 0)
        } else if(activityType == "WithoutDrawerAndBottom"){
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            TabDashboard.visibility = View.GONE
            val scale = resources.displayMetrics.density
            var dpAsPixels = (54 * scale + 0.5f)
            frameLayout.setPadding(0, dpAsPixels.toInt(), 0, 0)
        }
    }

    /**
     * Wires the drawer and bottom bar for the screen named by from. That name is compared with
     * each target's class name: a match closes the drawer instead of reopening the same screen,
     * and the name is passed on as push_view or comes_from. Targets for signed-in users send
     * guests to LoginActivity instead and finish this screen.
     */
    fun accessBottomAndSideMenu(from:String) {
        Log.i("Myy accessBottomAndSideMenu","called")
        var toolbar=this
        var drawer = findViewById(R.id.drawer_layoutBase) as DrawerLayout
        val frameLayout = findViewById(R.id.content_frameBase) as FrameLayout
        val TabDashboard = findViewById(R.id.TabDashboardBase) as LinearLayout
        val navigationView = findViewById(R.id.nav_viewBase) as NavigationView
        val navMenu = navigationView.menu
        // The members entry shows an arrow action view that the listener below flips between down
        // and up as its group is shown or hidden.
        var menuItem = navMenu.findItem(R.id.members)
        menuItem.setActionView(R.layout.menu_image_down)
        var binding_nav_header_home = NavHeaderHomeBinding.bind(navigationView.getHeaderView(0))
        // Placeholder greeting, overwritten below once the login state is read.
        binding_nav_header_home.userNameTitle.text = "Hi Guest!"

        var additionalInformation = findViewById(R.id.additionalInformation) as TextView

        val deviceOsVersion = Build.VERSION.SDK_INT.toString()
        Log1.i("My NewBaseActivity ", "deviceOsVersion = $deviceOsVersion")

        var printAdditionalInformation = ""

        printAdditionalInformation = if (Singleton1.getInstance().getAPIBASEURL() == "https://app.portal.example") {
            "v1_5.9.6.23_" + deviceOsVersion
        } else if (Singleton1.getInstance().getAPIBASEURL() == "https://appv2.portal.example") {
            "v2_5.9.6.23_" + deviceOsVersion
        } else if (Singleton1.getInstance().getAPIBASEURL() == "https://appv2.portal.example") {
            "v3_5.9.6.23_" + deviceOsVersion
        } else if (Singleton1.getInstance().getAPIBASEURL() == "https://app.portal.example/sub") {
            "s_5.9.6.23_" + deviceOsVersion
        } else if (Singleton1.getInstance().getAPIBASEURL() == "https://app.portal.example/sublive") {
            "sl_5.9.6.23_" + deviceOsVersion
        } else {
            "e sl_5.9.6.23_" + deviceOsVersion
        }

        Log1.i("My NewBaseActivity ", "printAdditionalInformation = $printAdditionalInformation")

        additionalInformation.text = printAdditionalInformation

        val shrdLogin = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

        val user_id = shrdLogin?.getString(getString(R.string.user_id), "")
        val first_name = shrdLogin?.getString(getString(R.string.user_first_name), "")
        val last_name = shrdLogin?.getString(getString(R.string.user_last_name), "")

        // Sign-in is judged by a non-empty user_id. The header then greets by first name and its
        // button reads LOG OUT.
        if (user_id != "") {
            binding_nav_header_home.userNameTitle.text = "Hi " + first_name
            binding_nav_header_home.loginBtn.text = "LOG OUT"
        } else {
            binding_nav_header_home.userNameTitle.text = "Hello Guest"
            binding_nav_header_home.loginBtn.text = "LOGIN"

            // Guests also get the window bars recolored here with the primary color.
            val window: Window= this.getWindow()
            window.statusBarColor = Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))
            window.navigationBarColor = Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))
        }

        // The same button signs out a signed-in user or opens sign-in for a guest. logoutAction
        // decides which from the stored user_id at tap time.
        binding_nav_header_home.loginBtn.setOnClickListener { view ->
            logoutAction(from)
        }

        // These entries are taken out of the drawer on every setup, before the listener below is
        // attached.
        navigationView.menu.removeItem(R.id.nav_my_promo_codes)
        navigationView.menu.removeItem(R.id.nav_my_shop_sales)
        navigationView.menu.removeItem(R.id.nav_my_welcome_pack)
        navigationView.menu.removeItem(R.id.nav_travel)
        navigationView.menu.removeItem(R.id.nav_membersoffers)
        navigationView.menu.removeItem(R.id.nav_ePartners)

        val shrd = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)

        // The link-card entry is hidden only when LINK_CARD is exactly "0"; a missing value keeps
        // it.
        if (shrd.getString(toolbar.getString(R.string.LINK_CARD), "").equals("0")) {
            navigationView.menu.removeItem(R.id.navLinkYourCard)
        }

        // Expanded state of the members group. The listener captures it, so it carries across taps
        // for this setup. It starts false to match the down arrow set above.
        var membersExpanded: Boolean = false
        // Returns true for every handled item, so the drawer marks it selected. IDs not listed
        // return false.
        navigationView.setNavigationItemSelectedListener() { menuItem ->
            // Handle navigation view item clicks here.
            var checkMenu = false
            when (menuItem.itemId) {
                // Home finishes the current screen with a swipe-left transition, unless the caller
                // is already home, where the drawer just closes.
                R.id.nav_home -> {
                    if (from == "HomeActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        toolbar.startActivity(Intent(toolbar, HomeActivity::class.java))
                        Animatoo.animateSwipeLeft(toolbar)
                        toolbar.finish()
                    }
                    checkMenu = true
                }
                R.id.nav_travel -> {
                    if (from == "NewTravelActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        toolbar.startActivity(Intent(toolbar.applicationContext, NewTravelActivity::class.java))
                    }
                    checkMenu = true
                }
                R.id.nav_membersoffers -> {
                    if (from == "MemberpackActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        toolbar.startActivity(Intent(toolbar, MemberpackActivity::class.java))
                    }
                    checkMenu = true
                }
                // No from check here: ECompareActivity opens even from itself, and this screen
                // stays open.
                R.id.nav_eComapre -> {
                    val txtLink = Intent(toolbar.applicationContext, ECompareActivity::class.java)
                    txtLink.putExtra("push_view",from)
                    toolbar.startActivity(txtLink)
                    checkMenu = true
                }
                // From LinkYouCardActivity itself nothing happens and the drawer stays open.
                // Guests are sent to LoginActivity and this screen finishes.
                R.id.navLinkYourCard -> {
                    val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")
                    if (from != "LinkYouCardActivity") {
                        if (user_id1 != "") {
                            val txtLink2 = Intent(toolbar.applicationContext, LinkYouCardActivity::class.java)
                            txtLink2.putExtra("push_view",from)
                            toolbar.startActivity(txtLink2)
                        }else{
                            val intent = Intent(toolbar, LoginActivity::class.java)
                            intent.putExtra("push_view",from)
                            toolbar.startActivity(intent)
                            toolbar.finish()
                        }
                    }
                    checkMenu = true
                }
                R.id.nav_ePartners -> {
                    val txtLink1 = Intent(toolbar.applicationContext, EPartnerActivity2::class.java)
                    txtLink1.putExtra("push_view", from)
                    toolbar.startActivity(txtLink1)
                    checkMenu = true
                }
                R.id.nav_my_shop_sales -> {
                    toolbar.startActivity(Intent(toolbar, ComingSoonActivity::class.java))
                    toolbar.finish()
                    checkMenu = true
                }
                R.id.nav_my_promo_codes -> {
                    Log1.i("Myy HomeActivity ", "Promo code select")
                    if (from == "OnlineShopDealCouponActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        val txtLink = Intent(toolbar, OnlineShopDealCouponActivity::class.java)
                        txtLink.putExtra("push_view",from)
                        txtLink.putExtra("affiliate_id","")
                        toolbar.startActivity(txtLink)
                        toolbar.finish()
                    }
                    checkMenu = true
                }
                // Opens the store listing by package name. When no app handles market: links,
                // ActivityNotFoundException is caught and a warning toast is shown.
                R.id.nav_rate -> {
                    val uri = Uri.parse("market://details?id=" + toolbar.getPackageName())
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        toolbar.startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        Toasty.warning(toolbar, "Sorry, Not able to open!", Toast.LENGTH_SHORT, true).show()
                    }
                    checkMenu = true
                }
                R.id.nav_my_order -> {
                    // user_id is read again at tap time here, so a sign-in recorded after the menu
                    // was set up is honoured.
                    val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")
                    if (from == "MyOrderActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        if (user_id1 != "") {
                            toolbar.startActivity(Intent(toolbar, MyOrderActivity::class.java))
                        }else{
                            val intent = Intent(toolbar, LoginActivity::class.java)
                            intent.putExtra("push_view",from)
                            toolbar.startActivity(intent)
                            toolbar.finish()
                        }
                    }
                    checkMenu = true
                }
                R.id.nav_account_overview -> {

                    val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")
                    if (from == "AccountOverviewActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        if (user_id1 != "") {
                            Log1.i("Myy user = ", "login as $user_id1")
                            toolbar.startActivity(Intent(toolbar, AccountOverviewActivity::class.java))
                        } else {
                            Log1.i("Myy user = ", "not login")
                            val intent = Intent(toolbar, LoginActivity::class.java)
                            intent.putExtra("push_view",from)
                            toolbar.startActivity(intent)
                            toolbar.finish()
                        }
                    }
                    checkMenu = true
                }
                R.id.nav_order_detail -> {
                    val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")
                    if (from == "ProfileActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        if (user_id1 != "") {
                            toolbar.startActivity(Intent(toolbar, ProfileActivity::class.java))
                        }else{
                            val intent = Intent(toolbar, LoginActivity::class.java)
                            intent.putExtra("push_view",from)
                            toolbar.startActivity(intent)
                            toolbar.finish()
                        }
                    }
                    checkMenu = true
                }
                R.id.nav_about_us -> {
                    if (from == "AboutUsActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        toolbar.startActivity(Intent(toolbar, AboutUsActivity::class.java))
                    }
                    checkMenu = true
                }
                R.id.nav_contact_us -> {
                    if (from == "ContactUsActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        // Unlike most entries, this check uses the user_id read when the menu was
                        // set up, not at tap time.
                        if (user_id != "") {
                            toolbar.startActivity(Intent(toolbar, ContactUsActivity::class.java))
                        }else{
                            val intent = Intent(toolbar, LoginActivity::class.java)
                            intent.putExtra("push_view",from)
                            toolbar.startActivity(intent)
                            toolbar.finish()
                        }
                    }
                    checkMenu = true
                }
                R.id.nav_favorite -> {
                    if (from == "FavouriteActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        toolbar.startActivity(Intent(toolbar, FavouriteActivity::class.java))
                        toolbar.finish()
                    }
                    checkMenu = true
                }
                R.id.nav_calc -> {
                    if (from == "CalculatorActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        toolbar.startActivity(Intent(toolbar, CalculatorActivity::class.java))
                    }
                    checkMenu = true
                }
                R.id.nav_my_coupon -> {
                    if (from == "CouponActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        val txtLink = Intent(toolbar, CouponActivity::class.java)
                        txtLink.putExtra("push_view",from)
                        toolbar.startActivity(txtLink)
                        toolbar.finish()
                    }
                    checkMenu = true
                }
                R.id.nav_notification -> {
                    if (from == "NotificationActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        toolbar.startActivity(Intent(toolbar, NotificationActivity::class.java))
                    }
                    checkMenu = true
                }
                R.id.nav_my_welcome_pack -> {
                    val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")

                    if (from == "MyWelcomePackActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        if (user_id1 != "") {
                            toolbar.startActivity(Intent(toolbar, MyWelcomePackActivity::class.java))
                        }else{
                            val intent = Intent(toolbar, LoginActivity::class.java)
                            intent.putExtra("push_view",from)
                            toolbar.startActivity(intent)
                            toolbar.finish()
                        }
                    }
                    checkMenu = true
                }
                R.id.nav_charity -> {
                    if (from == "CharityActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        // Like contact us, this uses the user_id captured at menu setup.
                        if (user_id != "") {
                            toolbar.startActivity(Intent(toolbar, CharityActivity::class.java))
                        }else{
                            val intent = Intent(toolbar, LoginActivity::class.java)
                            intent.putExtra("push_view",from)
                            toolbar.startActivity(intent)
                            toolbar.finish()
                        }
                    }
                    checkMenu = true
                }
                R.id.nav_my_ecard -> {
                    val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")

                    if (from == "MyEcardActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        if (user_id1 != "") {
                            toolbar.startActivity(Intent(toolbar, MyEcardActivity::class.java))
                        }else{
                            val intent = Intent(toolbar, LoginActivity::class.java)
                            intent.putExtra("push_view",from)
                            toolbar.startActivity(intent)
                            toolbar.finish()
                        }
                    }
                    checkMenu = true
                }
                R.id.nav_my_ecard2 -> {
                    if (from == "EgiftCardActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        toolbar.startActivity(Intent(toolbar, EgiftCardActivity::class.java))
                    }
                    checkMenu = true
                }
                R.id.nav_my_online_stores -> {
                    if (from == "OnlineShopActivity") {
                        drawer.closeDrawer(GravityCompat.START)
                    } else {
                        val txtLink = Intent(toolbar, OnlineShopActivity::class.java)
                        txtLink.putExtra("push_view",from)
                        toolbar.startActivity(txtLink)
                        toolbar.finish()
                    }
                    checkMenu = true
                }
                // Tapping members toggles the members group's visibility and swaps the arrow view.
                // checkMenu is still true, so the item is also marked selected.
                R.id.members -> {
                    if (membersExpanded == false) {
                        menuItem.setActionView(R.layout.menu_image_up)
                        navigationView.menu.setGroupVisible(R.id.members_group, true)
                        membersExpanded = true
                    } else {
                        menuItem.setActionView(R.layout.menu_image_down)
                        navigationView.menu.setGroupVisible(R.id.members_group, false)
                        membersExpanded = false
                    }
                    checkMenu = true
                }

            }
            checkMenu
        }

        // The "sublive" check must come first: that text also contains "sub", so the reverse order
        // would label live demo builds as plain demo. A missing tvVersionName view or any other
        // exception here is only logged.
        try {
            val tvVersionName = findViewById(R.id.tvVersionName) as TextView
            if (Singleton1.getInstance().getAPIBASEURL().contains("sublive")) {
                tvVersionName.setText("Demo Live Version : 5.9.6.23")
            } else if (Singleton1.getInstance().getAPIBASEURL().contains("sub")) {
                tvVersionName.setText("Demo Version : 5.9.6.23")
            } else {
                tvVersionName.setText("Version : 5.9.6.23")
            }
        } catch (e: java.lang.Exception) {
            Log1.i("Myy Error = ", "onCreateOptionsMenu = $e")
        }


        val btnMenuBase = findViewById<ImageView>(R.id.btnMenuBase)
        val btnFavBase = findViewById<ImageView>(R.id.btnFavBase)
        val btnMemberBase = findViewById<ImageView>(R.id.btnMemberBase)
        val btnHelpBase = findViewById<ImageView>(R.id.btnHelpBase)
        val btnCartBase = findViewById<ImageView>(R.id.btnCartBase)

        // The menu button toggles the drawer from the start edge.
        btnMenuBase.setOnClickListener { view ->
            Log.i("Myy NewBaseActivity btnMenuBase.setOnClickListener() ", " accessed")
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                drawer.openDrawer(GravityCompat.START)
            }
        }

        // On the favourites screen, a tap closes the drawer and installs the very long press
        // handler. Elsewhere it opens favourites for signed-in users, or sign-in for guests, and
        // finishes this screen either way.
        btnFavBase.setOnClickListener { view ->
            Log.i("Myy NewBaseActivity btnFavBase.setOnClickListener() ", " accessed")
            if (from == "FavouriteActivity") {
                drawer.closeDrawer(GravityCompat.START)
                // a very long press shows the API and version information
                btnFavBase.setOnVeryLongClickListener {
                    Log.i("Myy NewBaseActivity isnide btnFavBase.setOnVeryLongClickListener() ", " accessed")
                    // Confirms the press with a 100 ms vibration: VibrationEffect on Android O and
                    // later, the older call before that.
                    val vibrator = toolbar.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        vibrator.vibrate(100)
                    }
                    // Maps the exact API base URL to a short code for the toast; an unknown URL
                    // gives an empty code.
                    val apiCode = if (Singleton1.getInstance().getAPIBASEURL() == "https://app.portal.example/sub") {
                        "11"
                    } else if (Singleton1.getInstance().getAPIBASEURL() == "https://app.portal.example/sublive") {
                        "11.0"
                    } else if (Singleton1.getInstance().getAPIBASEURL() == "https://app.portal.example") {
                        "11.1"
                    } else if (Singleton1.getInstance().getAPIBASEURL() == "https://appv2.portal.example") {
                        "11.2"
                    } else {
                        ""
                    }
                    Toasty.info(toolbar, "[L]   A : " + apiCode + "  \\  I : \nVersion : 5.9.6.23", Toast.LENGTH_LONG).show()
                }
            } else {
                val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")

                if (user_id1 != "") {
                    toolbar.startActivity(Intent(toolbar, FavouriteActivity::class.java))
                    toolbar.finish()
                }else{
                    val intent = Intent(toolbar, LoginActivity::class.java)
                    intent.putExtra("push_view",from)
                    toolbar.startActivity(intent)
                    toolbar.finish()
                }
            }
        }

        // Guests go to sign-in. Signed-in users with an empty cart get a warning and stay here;
        // otherwise CartActivity opens with comes_from set to from, leaving this screen open.
        btnCartBase.setOnClickListener { view ->
            if (from == "CartActivity") {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")
                if (user_id1 != "") {
                    val shrdcartlist = toolbar.getSharedPreferences(toolbar.getString(R.string.cart_detail), Context.MODE_PRIVATE)
                    var cart_list_string = shrdcartlist?.getString(toolbar.getString(R.string.cart_list), "")

                    var StartClass = Intent(toolbar, CartActivity::class.java)
                    var cartList = ArrayList<ItemCart>()
                    // Same stored list as the badges: "" yields a new empty list, and anything
                    // else is parsed with Gson.
                    cartList = if (cart_list_string != "") {
                        val gson1 = Gson()
                        gson1.fromJson(cart_list_string, object : TypeToken<ArrayList<ItemCart>>() {}.type)!!
                    } else {
                        ArrayList<ItemCart>()
                    }

                    if (cartList.size == 0) {
                        Toasty.warning(toolbar, "Cart lists are empty.", Toast.LENGTH_SHORT, true).show()
                    } else {
                        StartClass.putExtra("comes_from", from)
                        toolbar.startActivity(StartClass)
                    }
                }else{
                    val intent = Intent(toolbar, LoginActivity::class.java)
                    intent.putExtra("push_view",from)
                    toolbar.startActivity(intent)
                    toolbar.finish()
                }
            }
        }

        // Help and member follow one rule: on their own screen the drawer closes. Otherwise this
        // screen finishes after opening either the target, for signed-in users, or sign-in, for
        // guests.
        btnHelpBase.setOnClickListener { view ->
            if (from == "HelpActivity") {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")
                if (user_id1 != "") {
                    toolbar.startActivity(Intent(toolbar, HelpActivity::class.java))
                    toolbar.finish()
                }else{
                    val intent = Intent(toolbar, LoginActivity::class.java)
                    intent.putExtra("push_view",from)
                    toolbar.startActivity(intent)
                    toolbar.finish()
                }
            }
        }

        btnMemberBase.setOnClickListener { view ->
            Log.i("Myy NewBaseActivity btnMemberBase.setOnClickListener() ", " accessed")

            if (from == "MemberActivity") {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                val shrdLogin1 = toolbar.getSharedPreferences(toolbar.getString(R.string.login_detail), Context.MODE_PRIVATE)
                val user_id1 = shrdLogin1?.getString(toolbar.getString(R.string.user_id), "")

                if (user_id1 != "") {
                    toolbar.startActivity(Intent(toolbar, MemberActivity::class.java))
                    toolbar.finish()
                }else{
                    val intent = Intent(toolbar, LoginActivity::class.java)
                    intent.putExtra("push_view",from)
                    toolbar.startActivity(intent)
                    toolbar.finish()
                }
            }


        }
    }

    /**
     * Full-screen mode: hides the app bar and bottom bar, locks the drawer closed and removes the
     * top padding.
     */
    fun hide_Toolbar_BottomMenu_And_Drawer() {
        var drawer = findViewById(R.id.drawer_layoutBase) as DrawerLayout
        val frameLayout = findViewById(R.id.content_frameBase) as FrameLayout
        val TabDashboard = findViewById(R.id.TabDashboardBase) as LinearLayout
        val appbarcontainer = findViewById(R.id.appBarContainerBase) as RelativeLayout

        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        appbarcontainer.visibility = View.GONE
        TabDashboard.visibility = View.GONE

        val scale = resources.displayMetrics.density

        // 0 × density + 0.5 truncates to 0 px, so the content starts at the top edge.
        var dpAsPixels = (0 * scale + 0.5f)
        frameLayout.setPadding(0, dpAsPixels.toInt(), 0, 0)
    }

    /**
     * Handles the header button. A signed-in user is signed out: profile fields are blanked, the
     * site falls back to the default, e-card sale items in the cart are reported to the server,
     * the cart and related lists are emptied, and home reopens. A guest from the splash screen
     * goes home; any other guest goes to LoginOptionActivity with push_view set to from. This
     * screen finishes in every case.
     */
    fun logoutAction(from:String){
        var toolbar=this
        var navigationView = findViewById(R.id.nav_viewBase) as NavigationView
        var binding_nav_header_home = NavHeaderHomeBinding.bind(navigationView.getHeaderView(0))

        Log1.i("Myy ", "${this::class.simpleName} inside loginbutton called")

        val shrdlogin = this.getSharedPreferences(this.getString(R.string.login_detail), Context.MODE_PRIVATE)
        val user_id = shrdlogin?.getString(this.getString(R.string.user_id), "")

        if (user_id != "") {
            // Each key gets its own edit and apply. apply writes to disk in the background, but
            // reads made right after already see the new values in memory.
            shrdlogin?.edit()?.putString(getString(R.string.user_id), "")?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.user_first_name), "")?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.user_last_name), "")?.apply()

            shrdlogin?.edit()?.putString(getString(R.string.user_email), "")?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.user_phone), "")?.apply()

            shrdlogin?.edit()?.putString(getString(R.string.user_address), "")?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.user_city), "")?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.user_state), "")?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.user_zipcode), "")?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.user_country), "")?.apply()

            shrdlogin?.edit()?.putString(getString(R.string.user_bdate), "")?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.user_gender), "")?.apply()

            // Site ID and name go back to the app's resource defaults.
            shrdlogin?.edit()?.putString(getString(R.string.new_site_id), resources?.getString(R.string.site_id).toString())?.apply()
            shrdlogin?.edit()?.putString(getString(R.string.new_site_name), this.getString(R.string.app_name))?.apply()

            binding_nav_header_home.userNameTitle.setText("Hello Guest")
            binding_nav_header_home.loginBtn.text = "LOGIN"

            var shrdcartlist = this.getSharedPreferences(this.getString(R.string.cart_detail), Context.MODE_PRIVATE)
            var cart_li = shrdcartlist?.getString(getString(R.string.cart_list), "")
            var cart_list: ArrayList<ItemCart> = ArrayList<ItemCart>()

            // Voucher and swap-card lists are only reset inside the else branch, when the cart
            // text is non-empty. An empty or missing cart leaves them as they were.
            if (cart_li.isNullOrEmpty()) {
                //if list is empty
            } else {
                val gson1 = Gson()
                cart_list = gson1.fromJson(cart_li, object : TypeToken<ArrayList<ItemCart>>() {}.type)
                val json = gson1.toJson(cart_list)

                Log.i("Myy NewBaseActivity logoutAction cart_li ", "Data  :- " + cart_li)
                Log.i("Myy NewBaseActivity logoutAction cart_list ", "Data  :- " + cart_list)
                Log.i("Myy NewBaseActivity logoutAction cart_li ", "json  :- " + json)


                // Only items whose comesFrom is EgiftCardSalesActivity trigger a server call, with
                // stock status "1". Other items are only logged.
                for (d in cart_list.indices) {
                    if (cart_list.get(d).comesFrom.equals("EgiftCardSalesActivity")) {
                        Log1.i("Myy NewBaseActivity logoutAction ", "updateecardsalestatus11 for sales if item_name = ${cart_list.get(d).item_name} and card_id = ${cart_list.get(d).card_id} and comesFrom : ${cart_list.get(d).comesFrom}")
                        updateecardsalestatus(cart_list.get(d).card_id, "1", "true")
                    } else {
                        Log1.i("Myy NewBaseActivity logoutAction ", "updateecardsalestatus12 for Gift Card else item_name = ${cart_list.get(d).item_name} and card_id = ${cart_list.get(d).card_id} and comesFrom : ${cart_list.get(d).comesFrom}")
                    }
                }

                // The cleared list is saved as "[]", which onResume parses to an empty list and so
                // hides the badges.
                cart_list.clear()
                val json2 = gson1.toJson(cart_list)

                shrdcartlist?.let { it.edit().putString(getString(R.string.cart_list), json2)?.apply() }

                Log.i("Myy NewBaseActivity logoutAction cart_li ", "after clear json2  :- " + json2)

                var shrdvoucherlist = this.getSharedPreferences(this.getString(R.string.voucher_detail), Context.MODE_PRIVATE)
                shrdvoucherlist?.let { it.edit().putString(getString(R.string.voucher_list), "")?.apply() }

                var shrdswapcardlist = this.getSharedPreferences(this.getString(R.string.swapcard_detail), Context.MODE_PRIVATE)
                shrdswapcardlist?.let { it.edit().putString(getString(R.string.swapcard_list), "")?.apply() }
            }

            // Opens home with a swipe-left transition and finishes this screen.
            this.startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            this.finish()
        } else {
            // A guest coming from the splash screen is sent home rather than to the login options.
            if (from.equals("SplashActivity")) {
                this.startActivity(Intent(this, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                this.finish()
            } else {
                val intent = Intent(toolbar, LoginOptionActivity::class.java)
                intent.putExtra("push_view", from)
                toolbar.startActivity(intent)
                toolbar.finish()
            }
        }
    }

    /**
     * Posts a sale item's new stock status, with the stored user and the site, to the e-card
     * endpoint using Basic authentication. When Lifemark reports no network, only a warning toast
     * is shown. The request runs asynchronously, and its answer or error is only logged.
     */
    fun updateecardsalestatus(
        card_id: String,
        stock_status: String,
        progressbar: String
    ) {
        Log.i("Myy NewBaseActivity ", "updateecardsalestatus card_id = ${card_id} and stock_status = ${stock_status}")
        // runOnUiThread runs the block at once when already on the main thread; otherwise it posts
        // the block there.
        this.runOnUiThread(java.lang.Runnable {
            val lifemark = this?.applicationContext?.let { Lifemark(it) }
            if (lifemark != null && lifemark.isNetworkConnected()) {
                try {
                    val url = Singleton1.getInstance().getAPIBASEURL() + "/ecard/updateecardsalestatus"
                    val shrd = this.getSharedPreferences(this.getString(R.string.login_detail), Context.MODE_PRIVATE)

                    var user_id = shrd?.getString(this.getString(R.string.user_id), "")
                    val username = this.getString(R.string.api_auth_user)
                    val password = this.getString(R.string.api_auth_pass)

                    // Basic credentials: "user:pass" encodes to "dXNlcjpwYXNz". NO_WRAP keeps the
                    // value on one line, as an HTTP header needs.
                    val concat = "$username:$password"
                    val base64conact = Base64.encodeToString(concat.toByteArray(), Base64.NO_WRAP)
                    val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                    builder.authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            // OkHttp calls this after a 401. Returning null when the request
                            // already carried these credentials stops the retry instead of
                            // looping.
                            if (response.request.header("Authorization") == "Basic $base64conact") return null
                            return response.request.newBuilder().header("Authorization", "Basic $base64conact").build()
                        }
                    })
                    val okHttpClient = builder.build()

                    val shrdLogin = this.getSharedPreferences(this.getString(R.string.login_detail), Context.MODE_PRIVATE)
                    var site_id: String? = resources?.getString(R.string.site_id)
                    shrdLogin?.let {
                        site_id = it.getString("new_site_id", site_id.toString())
                    }

                    // The JSONObject only feeds the log line; the request sends the same four
                    // values as form fields.
                    val jsonObject = JSONObject()
                    jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                    jsonObject.put("user_id", user_id)
                    jsonObject.put("stock_id", card_id)
                    jsonObject.put("stock_status", stock_status)
                    Log.i("Myy NewBaseActivity updateecardsalestatus API parameter1 from EgiftCardSalesActivity ", ":- " + jsonObject + " Api URL :- " + url)

                    // A form-encoded POST tagged "test". The reply is parsed as a JSON object, and
                    // both outcomes are only logged.
                    AndroidNetworking.post(url).setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("user_id", user_id)
                        .addBodyParameter("stock_id", (card_id))
                        .addBodyParameter("stock_status", (stock_status))
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                Log.i("Myy NewBaseActivity updateecardsalestatus ", "response = $response")
                            }

                            override fun onError(anError: ANError) {
                                Log.i("Myy NewBaseActivity updateecardsalestatus ", "error = $anError")
                            }
                        })

                } catch (e: java.lang.Exception) {
                    // Exceptions while building or sending the request are logged and otherwise
                    // ignored.
                    Log.i("Myy EgiftCardSalesActivity updateecardsalestatus Error = ", "in loadMore = $e")
                }

            } else {
                Toasty.warning(this, this.getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()

            }
        })
    }

    /**
     * Extension that turns a three-second hold into a callback. It replaces any touch listener on
     * the view. Because onTouch always returns true, the view's own click and long-click handling
     * no longer runs.
     */
    fun View.setOnVeryLongClickListener(listener: () -> Unit) {
        setOnTouchListener(object : View.OnTouchListener {
            private val longClickDuration = 3000L
            // The handler uses the main looper, so the callback runs on the UI thread.
            private val handler = Handler(Looper.getMainLooper())

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    // Each press schedules the callback 3000 ms ahead; lifting the finger before
                    // then cancels it.
                    handler.postDelayed({ listener.invoke() }, longClickDuration)
                } else if (event?.action == MotionEvent.ACTION_UP) {
                    // Clears every pending callback on this handler, not only the latest one.
                    handler.removeCallbacksAndMessages(null)
                }
                return true
            }
        })
    }

    /**
     * Recolors four shared shape drawables: the rounded and square primary shapes get the primary
     * color, and the two button shapes get the dark color. None of them is attached to a view
     * here. Since mutate() is not called, the change lands in state that views using these
     * resources can share. The layout must also contain the four placeholder views looked up
     * below.
     */
    fun dynamicColorChange() {
        val drawableFirstDrawable = getResources().getDrawable(R.drawable.dynamic_rounded_shape_color_primary)
        var gradientDrawableFirstDrawable: GradientDrawable = drawableFirstDrawable as GradientDrawable
        gradientDrawableFirstDrawable.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))

        val drawableSecondDrawable = getResources().getDrawable(R.drawable.dynamic_rounded_shape_color_button)
        var gradientDrawableSecondDrawable: GradientDrawable = drawableSecondDrawable as GradientDrawable

        val drawableSecondDrawable2 = getResources().getDrawable(R.drawable.dynamic_rounded_shape_color_button_10dp)
        var gradientDrawableSecondDrawable2: GradientDrawable = drawableSecondDrawable2 as GradientDrawable

        var firstDrawable: View
        // Assigning to a non-null View type asserts that the lookup found the view, so a layout
        // without these IDs throws here.
        firstDrawable = findViewById<View>(R.id.firstDrawable)
        var secondDrawable: View
        secondDrawable = findViewById<View>(R.id.secondDrawable)
        var thirdDrawable: View
        thirdDrawable = findViewById<View>(R.id.thirdDrawable)
        var fourthDrawable: View
        fourthDrawable = findViewById<View>(R.id.fourthDrawable)

        gradientDrawableSecondDrawable.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark()?.replace(" ", "")))

        gradientDrawableSecondDrawable2.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark()?.replace(" ", "")))


        //square
        val drawableSquareFirstDrawable = getResources().getDrawable(R.drawable.dynamic_square_shape_color_primary)
        var gardientVariant: GradientDrawable = drawableSquareFirstDrawable as GradientDrawable
        gardientVariant.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary()?.replace(" ", "")))

        val drawableSquareSecondDrawable = getResources().getDrawable(R.drawable.dynamic_sqaure_shape_color_button)
        var gardientVariant2: GradientDrawable = drawableSquareSecondDrawable as GradientDrawable
        gardientVariant2.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark()?.replace(" ", "")))

        Log.i("Myy ", "NewBaseActivity Singleton1.getInstance().getMY_SITEColorPrimary() = ${Singleton1.getInstance().getMY_SITEColorPrimary()}")
        Log.i("Myy ", "NewBaseActivity Singleton1.getInstance().getMY_SITEColorPrimaryDark() = ${Singleton1.getInstance().getMY_SITEColorPrimaryDark()}")
        Log.i("Myy ", "NewBaseActivity Singleton1.getInstance().getMY_SITETEXTCOLOR() = ${Singleton1.getInstance().getMY_SITETEXTCOLOR()}")
    }

    /**
     * Builds a fresh OkHttp client that answers a 401 with Basic credentials from string
     * resources, once per request. It is open so a screen can supply its own client.
     */
    open fun getAuthentication(): OkHttpClient {
        val username = getString(R.string.api_auth_user)
        val password = getString(R.string.api_auth_pass)

        val concat = "$username:$password"
        val base64conact = Base64.encodeToString(concat.toByteArray(), Base64.NO_WRAP)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.authenticator(object : Authenticator {
            override fun authenticate(route: Route?, response: Response): Request? {
                if (response.request.header("Authorization") == "Basic $base64conact") return null
                return response.request.newBuilder().header("Authorization", "Basic $base64conact").build()
            }
        })
        val okHttpClient = builder.build()

        return okHttpClient
    }

    /**
     * Short warning and success toasts shown with the application context rather than the
     * activity.
     */
    fun ToastyWarning(s: String) {
        Toasty.warning(applicationContext, s, Toast.LENGTH_SHORT).show()
    }

    fun ToastySuccess(s: String) {
        Toasty.success(applicationContext, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * On Android O and newer, marks the whole window, children included, as not important for
     * autofill, so autofill services skip its fields.
     */
    fun removeAutofill() {
        // remove below block if you don't want to hide autofill
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i(TAG1, "hide hint on release mode")
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    /**
     * Wipes all of the app's data through ActivityManager. The platform also stops the app's
     * process, so the splash start and transition after it may not take effect. Failures are only
     * logged.
     */
    fun clearAppData() {
        try {
            Log1.i(TAG1, "clearAppData if called")
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
            startActivity(Intent(this, SplashActivity::class.java))
            Animatoo.animateSwipeLeft(this)
        } catch (ex: Exception) {
            Log1.i(TAG1, "clearAppData Error in catch ex = $ex")
        }
    }

    /**
     * Manual wipe: deletes everything in the app's data directory except lib, then restarts at the
     * splash screen and finishes this activity. The process keeps running, so in-memory state such
     * as Singleton1 survives.
     */
    fun clearAppData2() {
        Log1.i(TAG1, "clearAppData2 called")
        val cacheDir = cacheDir
        // The parent of the cache directory is the app's data directory.
        val appDir = File(cacheDir.getParent())
        if (appDir.exists()) {
            Log1.i(TAG1, "clearAppData2 if called")
            val children = appDir.list()
            for (s in children) {
                // lib is kept; every other entry is cleared recursively by deleteFile.
                if (s != "lib") {
                    deleteFile(File(appDir, s))
                }
            }
        }

        this.startActivity(Intent(this, SplashActivity::class.java))
        Animatoo.animateSwipeLeft(this)
        this.finish()
    }

    /**
     * Recursive delete that empties directories but keeps the directories themselves; files are
     * removed one by one. It returns false when any file fails to delete, and true for null. It
     * overloads Context.deleteFile(String) by parameter type.
     */
    fun deleteFile(child: File?): Boolean {
        Log1.i(TAG1, "clearAppData2 deleteFile called")
        var ret = true
        if (child != null) {
            if (child.isDirectory()) {
                Log1.i(TAG1, "clearAppData2 deleteFile if called")
                for (file in child.list()) {
                    // The and keeps the result false once any nested delete has failed, while
                    // still visiting the remaining entries.
                    ret = ret and deleteFile(File(child, file))
                }
            } else {
                Log1.i(TAG1, "clearAppData2 deleteFile else called")
                ret = child.delete()
            }
        }
        return ret
    }

    /**
     * Counts calls to showNetworkPopup2 on this activity instance, and only the first call shows a
     * dialog. A new activity instance starts again at 0.
     */
    var dialogcount2 = 0

    /**
     * Shows a dialog from layout_internetdialog with the given title and detail. It shows only on
     * the first call for each activity instance.
     */
    fun showNetworkPopup2(tv_title1: String, tvDetail1: String) {
        Log.i(TAG1, "inside showNetworkPopup dialogcount2 = $dialogcount2")
        if (dialogcount2 == 0) {
            val viewGroup = findViewById<ViewGroup>(android.R.id.content)
            // Inflated against the content view to get layout params but not attached (false),
            // because the dialog hosts it.
            val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_internetdialog, viewGroup, false)

            val tv_title = dialogView.findViewById<View>(R.id.tv_title) as TextView
            val tvDetail = dialogView.findViewById<View>(R.id.tv_detail) as TextView
            tv_title.text = tv_title1
            tvDetail.text = tvDetail1

            val btnTryagain = dialogView.findViewById<View>(R.id.btn_tryagain) as Button

            val shrdLogin = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var user_id = shrdLogin?.getString(getString(R.string.user_id), "")

            btnTryagain.setOnClickListener { view ->
            }

            val builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            val dialog = builder.create()
            // setCancelable(false) ignores back presses and outside taps, so the dialog stays on
            // screen.
            dialog.setCancelable(false)
            dialog.show()
        }

        // Incremented on every call, whether or not a dialog was shown, so later calls return
        // without one.
        dialogcount2++
    }
}
