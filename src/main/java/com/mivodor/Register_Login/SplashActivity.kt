/*
 * Runs the splash screen inside the shared base layout and decides which screen opens next.
 * onCreate stores the device id, device IP and the saved site id and colors in the Singleton1
 * instance, colors the system bars, asks Firebase Messaging for a token in the background and
 * clears the cache when a stored flag is "true". It then calls getSiteApiData, which starts the
 * homepage request, writes a launch record to the Firebase Realtime Database, posts device info
 * for a logged-in user and routes by the launch intent's deep link without waiting for any of
 * those replies. Every route either starts the target activity directly or calls
 * withoutLockRedirect, which opens HomeActivity after 800 ms. The `login_detail` preferences file
 * and the Singleton1 fields are the state these steps share.
 */
package com.mivodor.Register_Login

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EGiftCard.EgiftCardDetail
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.HomeActivity
import com.mivodor.MyOrder.MyOrderActivity
import com.mivodor.MyOrder.OrderDetailActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Profile.ProfileActivity
import com.mivodor.R
import com.mivodor.Register_Login.RegisterViaLink.RegisterActivityViaLink
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivitySplashBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executor

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject
import org.json.JSONTokener

/**
 * Extends NewBaseActivity, so the base layout is the content view and this screen's own layout is
 * placed inside its frame. The base class also supplies the toolbar and drawer helpers, logout and
 * the authenticated HTTP client used below.
 */
class SplashActivity : NewBaseActivity() {
    /**
     * Prefix used by every log call in this class, so this screen's output can be filtered as a
     * group.
     */
    val TAG = "Myy SplashActivity "

    //Biometric or password or pattern Authentication
    private lateinit var executor: Executor
    /**
     * Created in biometricLock and used again from inside its own callback to show the prompt once
     * more. Because it is lateinit, any use before biometricLock has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Assigned after biometricPrompt is built but before authenticate is called. Callbacks fire
     * only after authenticate, so the callback code always sees it set.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Request code passed with the biometric enrollment intent. onActivityResult compares against
     * it to recognise that result.
     */
    var CODE_AUTHENTICATION_VERIFICATION = 123

    /**
     * The initial value is replaced in onCreate by getLocalIpAddress, which can return null.
     * Whatever value ends up here is sent as user_ip by the device-info request and the Firebase
     * record.
     */
    var ipAddress: String? = "0.1.2.3"
    var APIBASEURL = ""
    /**
     * Overwritten in onCreate from the preference key "new_site_id". When that key is missing, the
     * site_id string resource is used instead.
     */
    var NEW_SITE_ID = "137"

    /**
     * These three fields are filled only by a successful getHomepageApi reply. The two color
     * fields are then copied into the singleton's primary and dark colors.
     */
    var new_site_colorprimary = ""
    var new_site_colorprimaryDark = ""
    var new_site_text_color = ""

    /**
     * These hex literals match the fallback colors used in onCreate when the preferences hold no
     * saved color.
     */
    var NEW_SITE_Colorprimary = "#fd66c3"
    var NEW_SITE_Colorprimarydark = "#1e4472"
    var NEW_SITE_ColorTextColor = "#ffffff"

    /**
     * Holds Settings.Secure.ANDROID_ID, read once in onCreate. It is sent as "uuid" in both the
     * device-info request and the Firebase record.
     */
    var uuidstr = ""
    /**
     * Splash layout binding. It is added as a child of the base frame instead of being set as the
     * content view.
     */
    private lateinit var binding : ActivitySplashBinding
    /**
     * Base layout binding whose root becomes the content view. content_frameBase must be found
     * inside it before the splash view can be attached.
     */
    private lateinit var binding2 : ActivityNewBaseBinding

    //deeplink variables
    val egift_card_list =  ArrayList<EgiftCardPojo>()

    /**
     * The order of steps matters here. The base layout is set first, the singleton is filled
     * before the colors are applied, and getSiteApiData runs only after uuidstr and ipAddress hold
     * their values, because its requests read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the base layout as content first is what lets findViewById find
        // content_frameBase a few lines below.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        // The application context, not this activity, goes into the singleton, so the stored
        // reference lives as long as the process and not as long as this screen.
        Singleton1.getInstance().context = applicationContext
        // The preferences file named by the login_detail resource holds the site id, the saved
        // colors, the user id and email, and the server-driven flags read throughout this class.
        val prefs: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)

        // Runs synchronously on the main thread and returns the first non-loopback IPv4 address
        // found, or null.
        ipAddress = getLocalIpAddress()
        Log1.i(TAG, "oncreate ipAddress = $ipAddress")

        // ANDROID_ID is read once and shared through the singleton as well as through uuidstr.
        uuidstr = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        Singleton1.getInstance().mY_DEVICEUUID = uuidstr
        Singleton1.getInstance().mY_DEVICEIP = ipAddress

        // The stored site id takes priority. The resource id is the fallback when nothing has been
        // saved yet.
        val new_site_id = prefs.getString(getString(R.string.new_site_id), resources?.getString(R.string.site_id).toString())


        // The hex fallbacks apply only when no color has been saved. getHomepageApi writes newer
        // values for the next launch.
        val site_colorprimary = prefs.getString(getString(R.string.new_site_colorprimary), "#fd66c3")
        val site_colorprimaryDark = prefs.getString(getString(R.string.new_site_colorprimarydark), "#1e4472")
        // The text color is read, but the result is not assigned to anything.
        prefs.getString(getString(R.string.new_site_text_color), "#ffffff")

        // Must run before changeColorsOfApp and the window calls below, because both read these
        // singleton fields.
        Singleton1.getInstance().mY_SITEColorPrimary = site_colorprimary
        Singleton1.getInstance().mY_SITEColorPrimaryDark = site_colorprimaryDark

        // Every request in this class sends this singleton value as site_id.
        Singleton1.getInstance().mY_SITEID = new_site_id

        Log1.i(TAG, "inside mY_SITEID111 new_site_id from sp = $new_site_id")
        Log1.i(TAG, "inside mY_SITEID111 from singleton = " + Singleton1.getInstance().mY_SITEID)

        //add our xml to basemain defined on newbase activity
        val FrameLayout =  findViewById<FrameLayout>(R.id.content_frameBase)
        // Inflated with no parent and then added to the base frame, so the base toolbar and menu
        // stay in the hierarchy while the helpers below hide them.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        FrameLayout.addView(binding.root)

        // Both helpers come from NewBaseActivity. They run after the splash view is attached so
        // that they act on a complete view tree.
        changeColorsOfApp()
        hide_Toolbar_BottomMenu_And_Drawer()

        Log1.i(TAG, "inside onCreate")
        val window: Window = getWindow()
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // setStatusBarColor and setNavigationBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped before parsing, so a stored value like "# fd66c3" becomes "#fd66c3".
        // The value must then parse as a color string, or Color.parseColor throws
        // IllegalArgumentException, and nothing in onCreate catches it.
        window.setStatusBarColor(
            Color.parseColor(
                Singleton1.getInstance().mY_SITEColorPrimary.replace(
                    " ",
                    ""
                )
            )
        )
        // The navigation bar uses the primary color, not the dark one.
        window.setNavigationBarColor(
            Color.parseColor(
                Singleton1.getInstance().mY_SITEColorPrimary.replace(
                    " ",
                    ""
                )
            )
        )

        // deviceToken change
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener { token ->
            if (!TextUtils.isEmpty(token)) {
                // The token arrives asynchronously. getUpdateUserDeviceInfo reads this singleton
                // field inside a post delayed by 1000 ms, so a token stored before then is sent
                // and a later one is not.
                Singleton1.getInstance().mY_DEVICETOKEN = token.toString()
                Log.i(TAG, "Firebase Device devicetoken retrieve token successful : $token")
            } else {
                // An empty token leaves the singleton field at whatever value it already had.
                Log.i(TAG, "Firebase Device devicetoken should not be null...")
            }
        }.addOnFailureListener { }.addOnCanceledListener {}
            .addOnCompleteListener { task ->
                Log.i(TAG, "Firebase Device devicetoken This is the task = $task")
            }

        // clear the image cache when requested - start
        val login_detail_sp_Image: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)
        // Reads the literal key "new_site_id". The `?.` and toString() turn a null result into the
        // text "null" rather than leaving a null value.
        NEW_SITE_ID = login_detail_sp_Image?.getString("new_site_id",resources?.getString(R.string.site_id).toString()).toString()
        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp is = $NEW_SITE_ID")
        // Every cache-clearing failure is caught and logged, so launch continues even if deletion
        // throws.
        try {
            // The flag is stored as a string, and only the exact value "true" triggers clearing. A
            // missing key gives "", which does nothing.
            val clear_cache_for_image = login_detail_sp_Image.getString(getString(R.string.clearcacheforimage), "")
            Log1.i(TAG, "go for refresh banner clearcacheforimage = $clear_cache_for_image")
            if (clear_cache_for_image == "true") {
                Log1.i(TAG, "go for refresh banner = true - clear all")

                // deleteRecursively removes the cache directory tree, and deleteCache then walks
                // the same directory again with deleteDir. Nothing here resets the flag, so
                // clearing repeats on every launch while it stays "true".
                applicationContext.getCacheDir().deleteRecursively()
                deleteCache(applicationContext)
            } else {
                Log1.i(TAG, "go for refresh banner = false - do nothing")
            }
        } catch (e: Exception) {
            Log1.i(TAG, "Error in for refresh banner - clear all cache ex = $e")
        }
        // clear the image cache when requested - end

        getSiteApiData()

        // A missing key reads as true. The value is only logged here.
        val mypreference = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
        var isFirstRun: Boolean? = mypreference?.getBoolean("isFirstRun", true)

        // The value is true on a first run and again on any launch after onDestroy has reset it,
        // because onDestroy writes true.
        if (isFirstRun == true) {
            Log1.i(TAG, "isFirstRun first time run = $isFirstRun")
        } else {
            Log1.i(TAG, "isFirstRun every time run = $isFirstRun")

        }
        val pref = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
        // commit writes synchronously, so the false value is on disk before the routing below
        // starts other activities.
        pref?.edit()?.putBoolean("isFirstRun", false)?.commit()

        val action: String? = intent.action
        val data: Uri? = intent.data

    }

/////////////////////////////////////////////////////////////////////////////////////////////////
    fun withoutLockRedirect() {

        // The Timer is non-daemon and named "SettingUp". After 800 ms, redirectLoginPage runs on
        // the timer's own thread, not the UI thread. Each call creates a new Timer, so two calls
        // schedule two redirects.
        val scheduleTaskExecutor = Timer("SettingUp", false)
        // Every deep-link fallback, biometric outcome and egift-card failure ends here, so this
        // 800 ms delay is the only pause before HomeActivity opens on those paths.
        scheduleTaskExecutor.schedule(object : TimerTask() {
            override fun run() {
                redirectLoginPage()
            }
        }, 800)

    }

    /**
     * Checks what authentication the device supports, opens biometric enrollment when none is
     * enrolled, then always builds and shows the prompt, whatever the check returned. Any
     * exception in setup skips authentication and goes straight to withoutLockRedirect.
     */
    fun biometricLock() {
        try {
            // biometric Authentication Start
            val biometricManager = BiometricManager.from(this)
            // Every branch except the enrollment case only logs. Execution always continues to
            // build and show the prompt.
            when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    Log1.i(TAG, "biometricLock Biometric features are currently unavailable.")
                }
                // This branch starts the enrollment screen. Its outcome comes back through
                // onActivityResult under CODE_AUTHENTICATION_VERIFICATION, while the prompt below
                // is still shown right away.
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    Log1.i(TAG, "biometricLock BIOMETRIC_ERROR_NONE_ENROLLED")
                    // Prompts the user to create credentials that your app accepts.
                    val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        // Enrollment may be completed with a strong biometric or with a device
                        // PIN, pattern or password.
                        putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
                    }
                    // startActivityForResult ties the result to CODE_AUTHENTICATION_VERIFICATION,
                    // which onActivityResult checks before redirecting.
                    startActivityForResult(enrollIntent, CODE_AUTHENTICATION_VERIFICATION)
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    Log1.i(TAG, "biometricLock No biometric features available on this device.")
                }

                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                    Log1.i(TAG, "biometricLock BIOMETRIC_STATUS_UNKNOWN")
                }

                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                    Log1.i(TAG, "biometricLock BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
                }

                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                    Log1.i(TAG, "biometricLock BIOMETRIC_ERROR_UNSUPPORTED")
                }

                BiometricManager.BIOMETRIC_SUCCESS -> {
                    Log1.i(TAG, "biometricLock App can authenticate using biometrics.")
                }

                else -> {
                    Log1.i(TAG, "biometricLock Nothing supported")
                }
            }

            // With the main executor, all three callbacks below run on the UI thread, so they can
            // show dialogs and start activities directly.
            executor = ContextCompat.getMainExecutor(this)
            // The callback reads biometricPrompt and promptInfo as fields instead of capturing
            // them. Both are assigned before authenticate is first called.
            biometricPrompt =
                BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        Log1.i(TAG, "biometricLock Authentication error = $errorCode is $errString")
                        // The literal codes are compared with the errorCode the prompt passes in.
                        // Code 5 shows the prompt again. Code 10 closes every activity in the
                        // task. Code 14 shows a warning dialog. Any other code opens HomeActivity
                        // through withoutLockRedirect.
                        if (errorCode == 5) {
                            biometricPrompt.authenticate(promptInfo)
                            Log1.i(TAG, "biometricLock Authentication inside errorCode = 5")
                        } else if (errorCode == 10) {
                            // finishAffinity finishes this activity and all activities below it in
                            // the task, so the app closes instead of redirecting.
                            finishAffinity()
                            Log1.i(TAG, "biometricLock Authentication inside errorCode = 10")
                        } else if (errorCode == 14) {
                            Log1.i(TAG, "biometricLock device Authentication error = $errorCode is $errString")
                            // Built with this@SplashActivity because `this` inside the object
                            // expression is the callback, not an activity context.
                            val builder = AlertDialog.Builder(this@SplashActivity)
                            builder.setTitle("Warning")
                            builder.setMessage("Please set Device Passcode for Authentication.")
                            builder.setNegativeButton(R.string.cancel) { dialogInterface, i ->
                                Log1.i(TAG, "device Authentication alert cancel")
                                withoutLockRedirect()
                                dialogInterface.cancel()
                            }
                            // The dialog cannot be dismissed by back or by touching outside, so
                            // the cancel button, which redirects, is the only way out.
                            builder.setCancelable(false)
                            builder.show()
                        } else {
                            // Any unlisted error code lets the user through without
                            // authentication.
                            Log1.i(TAG, "biometricLock else too many attemts then(7,9) = app close")
                            withoutLockRedirect()
                        }
                    }

                    // Called for a single rejected attempt. The prompt is shown again instead of
                    // ending authentication.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        biometricPrompt.authenticate(promptInfo)
                        Log1.i(TAG, "biometricLock Authentication failed")
                    }

                    // A successful check goes through the same 800 ms delayed path to HomeActivity
                    // as the unauthenticated fallbacks.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        Log1.i(TAG, "biometricLock Authentication succeeded!")
                        withoutLockRedirect()
                    }
                })
            //Biometric Dialoge Box

            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication required")
                .setSubtitle("verify your indentity")
                .setDeviceCredentialAllowed(true)
                .build()

            // Device credentials are allowed through setDeviceCredentialAllowed(true), so users
            // without biometrics can still pass with their screen lock.
            biometricPrompt.authenticate(promptInfo)
        } catch (ex: Exception) {
            // Setup or authenticate failures fall back to opening HomeActivity without
            // authentication.
            Log1.i(TAG, "biometricLock Error in biometricLock ex = $ex")
            withoutLockRedirect()
        }
        // biometric Authentication End
    }

    /**
     * Despite its name, this opens HomeActivity. It can be reached from the Timer thread through
     * withoutLockRedirect.
     */
    fun redirectLoginPage() {

        // navigate to home screen
        val intent1 = Intent(this, HomeActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeActivity in the task and finishes the
        // activities above it.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent1)
        // Finishing the splash screen keeps it out of the back stack, so back from HomeActivity
        // does not return here.
        finish()
    }


    ///////////////API Function Start
    fun getSiteApiData() {
    // Called from onCreate and from the popup's try-again button. It starts the homepage request
    // asynchronously, writes the Firebase record and then routes by deep link immediately, so
    // routing never waits for the homepage reply.
    Log1.i(TAG, "getSiteApiData sitedata APIBASEURL1 from singleton is = " + Singleton1.getInstance().apibaseurl)
    // When offline this shows the network popup, but execution still continues below, so the deep
    // link is routed even while the popup is shown.
    getHomepageApi()
    val sharedPref = getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)
    val login_user_id = sharedPref.getString(getString(R.string.user_id), "")
    // saveLoginUserInfo reads the user id and email from preferences itself, and a record is
    // written whether or not a user is logged in.
    saveLoginUserInfo("")
    // getUpdateUserDeviceInfo
    if (login_user_id != "") {
        // An empty stored user id, which is also the default when the key is missing, means no one
        // is logged in, so no device info is posted.
        getUpdateUserDeviceInfo()
        Log1.i(TAG, "onActivityCreated getUpdateUserDeviceInfo called")
    } else {
        Log1.i(TAG, "onActivityCreated getUpdateUserDeviceInfo not called")

    }
        // Routing runs last, after the requests above have only been started, not completed.
        deepLinkDataAndPasswordAuthentication()
    }

    /**
     * Shows a non-cancelable dialog with retry and logout actions. It is wrapped in runOnUiThread
     * so callers on any thread can use it.
     */
    fun showNetworkPopup(tv_title1: String, tvDetail1: String) {

        // Neither button dismisses the dialog. Try-again re-runs getSiteApiData, which shows
        // another popup if the device is still offline.
        runOnUiThread {
            val dialogBuilder = AlertDialog.Builder(this)
            // Inflated with a null parent because the dialog supplies the container. The view ids
            // below must exist in layout_splashdialog.
            val layoutView = layoutInflater.inflate(R.layout.layout_splashdialog, null)

            val tv_title = layoutView.findViewById<TextView>(R.id.tv_title)
            val tvDetail = layoutView.findViewById<TextView>(R.id.tv_detail)
            tv_title.text = tv_title1
            tvDetail.text = tvDetail1

            var btn_tryagain = layoutView.findViewById<Button>(R.id.btn_tryagain)
            var btn_logout = layoutView.findViewById<Button>(R.id.btn_logout)

            //show the logout button only when user is login
            val sharedPref = getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)
            val login_user_id = sharedPref.getString(getString(R.string.user_id), "")
            // The logout button is shown only when a user id is stored, because logging out has no
            // effect for an anonymous user.
            if (login_user_id != "") {
                btn_logout.visibility = View.VISIBLE
            } else {
                btn_logout.visibility = View.GONE
            }

            // This re-runs the whole launch flow, including the Firebase record and deep-link
            // routing, not just the homepage request.
            btn_tryagain.setOnClickListener {
                getSiteApiData()
            }
            // logoutAction comes from NewBaseActivity and receives this screen's name as its
            // caller tag.
            btn_logout.setOnClickListener {
                logoutAction("SplashActivity")
            }
            dialogBuilder.setView(layoutView)
            val alertDialog: AlertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            // Showing a dialog on a finishing activity can throw WindowManager.BadTokenException.
            // Here that exception is caught and the dialog is dismissed.
            try {
                alertDialog.show()
            } catch (e1: Exception) {
                Log1.i(TAG, "Error in web_update catch e = $e1")
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Posts the device, user and app details to /user/updateuserdeviceinfo after a 1000 ms delay,
     * using a client that answers an HTTP auth challenge with Basic credentials. The reply is only
     * logged. Nothing else in this class depends on it.
     */
    fun getUpdateUserDeviceInfo() {
        var lifemark: Lifemark? = applicationContext?.let { Lifemark(it) }
        // Lifemark reports connectivity. Offline, the method just logs and returns, with no popup
        // and no retry.
        if (lifemark != null && lifemark.isNetworkConnected) {
            // The base URL comes from the singleton. If it is empty, the relative path alone forms
            // the URL and the request fails into onError.
            val API_URL = Singleton1.getInstance().apibaseurl + "/user/updateuserdeviceinfo"
            val sharedPref = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)

            val login_user_id = sharedPref?.getString(getString(R.string.user_id), "")
            val login_user_email = sharedPref?.getString(getString(R.string.user_email), "")

            // Credentials come from string resources joined as "user:pass". NO_WRAP keeps Base64
            // from adding a line break that would corrupt the header.
            var authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // Encoded once per call and captured by the authenticator below.
            var base64String = Base64.encodeToString(authString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val clientBuilder = OkHttpClient.Builder()
            // OkHttp calls this only after a 401 reply. The first request goes out without an
            // Authorization header, and the retry carries the Basic header.
            clientBuilder.authenticator(object: Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // Returning null stops the retry loop. If the request already carried
                    // Authorization and still got 401, OkHttp gives up instead of retrying
                    // forever.
                    if (response.request.header("Authorization") != null) return null
                    return response.request.newBuilder()
                        .header("Authorization", "Basic " + base64String)
                        .build()
                }
            })

            // The no-argument Handler binds to the current thread's looper, here the main thread.
            // The delay gives the Firebase token request time to fill mY_DEVICETOKEN.
            val handler = Handler()
            handler.postDelayed({
                Log1.i(
                    TAG,
                    "Firebase Device devicetoken singleton = " + Singleton1.getInstance().mY_DEVICETOKEN
                )
                Log1.i(TAG, "Your Device ipAddress = $ipAddress")

                // This JSON object is only logged. The request body is built separately from the
                // addBodyParameter calls below, which carry the same ten values as form fields.
                val params = JSONObject()
                params.put("site_id", Singleton1.getInstance().mY_SITEID)
                params.put("user_id", login_user_id)
                params.put("email", login_user_email)
                params.put("device_id", Singleton1.getInstance().mY_DEVICETOKEN)
                params.put("uuid", uuidstr)
                params.put("model", Build.MODEL)
                params.put("platform", "Android")
                params.put("osversion", Build.VERSION.RELEASE)
                // The app version is a hard-coded literal, repeated in the request body and in
                // saveLoginUserInfo, not read from the package info.
                params.put("app_version", "5.9.6.23")
                params.put("user_ip", ipAddress)
                Log1.i(
                    TAG,
                    "getUpdateUserDeviceInfo API parameter = $params Api URL :- $API_URL"
                )

                // setTag groups the request under "test" in AndroidNetworking, the same tag the
                // other two requests here use.
                AndroidNetworking.post(API_URL)
                    .setOkHttpClient(clientBuilder.build())
                    .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                    .addBodyParameter("user_id", login_user_id)
                    .addBodyParameter("email", login_user_email)
                    .addBodyParameter("device_id", Singleton1.getInstance().mY_DEVICETOKEN)
                    .addBodyParameter("uuid", uuidstr)
                    .addBodyParameter("model", Build.MODEL)
                    .addBodyParameter("platform", "Android")
                    .addBodyParameter("osversion", Build.VERSION.RELEASE)
                    .addBodyParameter("app_version", "5.9.6.23")
                    .addBodyParameter("user_ip", ipAddress).setTag("test").build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(res: JSONObject) {
                            Log1.i(TAG, "res = in getUpdateUserDeviceInfo = $res")
                            try {
                                // Android's JSONObject.getString converts numbers to text, so a
                                // numeric 200 also matches "200". A missing status throws
                                // JSONException, which the catch below logs.
                                val status = res.getString("status")
                                if (status == "200") {
                                    Log1.i(
                                        TAG,
                                        "res = in getUpdateUserDeviceInfo res 200"
                                    )
                                } else {
                                    Log1.i(
                                        TAG,
                                        "res = in getUpdateUserDeviceInfo res not 200"
                                    )

                                }
                            } catch (e: java.lang.Exception) {
                                Log1.i(
                                    TAG,
                                    "Error = in getUpdateUserDeviceInfo res catch = $e"
                                )
                            }
                        }

                        // Network and HTTP errors are only logged. The user sees nothing and the
                        // flow continues.
                        override fun onError(anError: ANError) {
                            Log1.i(TAG, "Error = in getUpdateUserDeviceInfo = $anError")
                        }
                    })
            }, 1000)


        } else {
            // The offline case logs only, unlike getHomepageApi, which shows a popup.
            Log1.i(TAG, "getUpdateUserDeviceInfo = no internet")
        }
    }


    /**
     * Routes on the last two path segments of the launch intent's data URI. For example, segments
     * [order, 123] give param2 "order" and param1 "123", which opens OrderDetailActivity with
     * item_id "123". Unmatched or missing links fall back to withoutLockRedirect.
     */
    fun deepLinkDataAndPasswordAuthentication() {

        //check for deeplink
        val action: String? = intent?.action
        // intent is the intent that started this activity. On a normal launcher start, data is
        // null and the final else branch runs.
        val data: Uri? = intent?.data
        Log.i(TAG, "deeplink appLinkAction = $action")
        Log.i(TAG, "deeplink appLinkData = $data")

        // The "key" query parameter is read and logged but does not affect routing.
        val mykey = data?.getQueryParameter("key")
        Log.i(TAG, "deeplink appLinkData mykey = $mykey")


        // A URI with no path still enters this branch. It then reaches the zero-segment fallback
        // below.
        if (data != null) {

            val parameters = data.pathSegments
            // At least two segments are needed to read a pair. Only the last two are used, so [a,
            // order, 5] routes the same as [order, 5].
            if (parameters.size >= 2) {
                // param2 is the second-to-last segment and param1 the last. The logs below label
                // them the other way round.
                val param2 = parameters[parameters.size - 2]
                val param1 = parameters[parameters.size - 1]
                Log.i(TAG, "deeplink appLinkData filled with parameters = $parameters")
                Log.i(TAG, "deeplink appLinkData filled with param1 = $param2")
                Log.i(TAG, "deeplink appLinkData filled with param2 = $param1")

                // "order" followed by any value except "myecards" treats the last segment as an
                // order id. Every other extra is sent empty.
                if (param2.equals("order") && !param1.equals("myecards")) {
                    Log.i(TAG, "deeplink appLinkData filled open order page")
                    val intent1 = Intent(this, OrderDetailActivity::class.java)
                    intent1.putExtra("comes_from", "MyNotificationViewAllActivity")
                    intent1.putExtra("item_id", param1)
                    intent1.putExtra("item_status", "")
                    intent1.putExtra("item_price", "")
                    intent1.putExtra("item_shopid", "")
                    intent1.putExtra("item_order_date", "")
                    intent1.putExtra("item_orderitem_ecardid", "")
                    startActivity(intent1)
                    finish()
                } else if (param2.equals("order") && param1.equals("myecards")) {
                    Log.i(TAG, "deeplink appLinkData filled open navigate to eWallet page1")
                    val intent = Intent(this, MyEcardActivity::class.java)
                    startActivity(intent)
                    finish()
                } else if (param2.equals("myecards")) {
                    Log.i(TAG, "deeplink appLinkData filled open navigate to eWallet page2")
                    val intent = Intent(this, MyEcardActivity::class.java)
                    startActivity(intent)
                    finish()
                }  else if (param2.equals("view")) {  // for egift card detail page
                    Log.i(TAG, "deeplink appLinkData filled open navigate to egiftcard detail page")
                    getEgiftCardLiveURL(param1)
                } else if (param2.equals("get-started") || param2.equals("ref-get-started")) {
                    // The "memberid" and "id" query parameters are read from the same URI. Both
                    // are null when absent, and they are passed through as extras as they are.
                    Log.i(TAG, "deeplink appLinkData filled open new register via link")
                    val param4 = parameters[parameters.size - 2]
                    val param3 = parameters[parameters.size - 1]

                    //get paramter from url
                    val mykey1 = data?.getQueryParameter("memberid")
                    Log.i(TAG, "deeplink appLinkData memberid mykey = $mykey1")
                    val mykey2 = data?.getQueryParameter("id")
                    Log.i(TAG, "deeplink appLinkData id mykey = $mykey2")

                    // password authentication
                    val sharedPref = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)
                    val login_user_id = sharedPref?.getString(getString(R.string.user_id), "")
                    // A logged-in user goes to ProfileActivity, and the splash screen stays in the
                    // back stack. A logged-out user goes to registration, and the splash screen
                    // finishes.
                    if (login_user_id != "") {
                        Log.i(TAG, "deeplink user login redirect to ProfileActivity")
                        val intent1 = Intent(this, ProfileActivity::class.java)
                        intent1.putExtra("comes_from", "")
                        startActivity(intent1)
                        // Animatoo applies a swipe-left transition to the activity start just
                        // made, so it must follow startActivity.
                        Animatoo.animateSwipeLeft(this)
                    } else {
                        Log.i(TAG, "deeplink user logout redirect to RegisterActivityViaLink")
                        // The id and memberid query values are forwarded to registration, and the
                        // referrer extra is left empty.
                        val intent1 = Intent(this, RegisterActivityViaLink::class.java)
                        intent1.putExtra("comes_from", "SplashActivity")
                        intent1.putExtra("id", mykey2)
                        intent1.putExtra("memberid", mykey1)
                        intent1.putExtra("passreferuserid", "")
                        startActivity(intent1)
                        finish()
                    }

                } else if (param2.equals("reward-your-friend-referrer")) {
                    // The referral path sends the memberid query value as passreferuserid and
                    // leaves memberid empty, the reverse of the get-started path.
                    Log.i(TAG, "deeplink appLinkData filled open new register via link")
                    val param4 = parameters[parameters.size - 2]
                    val param3 = parameters[parameters.size - 1]

                    //get paramter from url
                    val mykey1 = data?.getQueryParameter("memberid")
                    Log.i(TAG, "deeplink appLinkData memberid mykey = $mykey1")


                    val intent1 = Intent(this, RegisterActivityViaLink::class.java)
                    intent1.putExtra("comes_from", "SplashActivity")
                    intent1.putExtra("memberid", "")
                    intent1.putExtra("passreferuserid", mykey1)
                    startActivity(intent1)
                    finish()
                } else if (param1.equals("req")) {
                    // Reached only when param2 matched none of the earlier cases and the last
                    // segment is "req". The whole incoming URI is then shown in the web view.
                    Log.i(TAG, "deeplink appLinkData filled open link in browser")
                    val param4 = parameters[parameters.size - 2]
                    val param3 = parameters[parameters.size - 1]

                    // Concatenating with "" turns the Uri into its full string form, including
                    // scheme, host and query.
                    var pass_link = "" + data

                    // The splash screen is not finished here, so it remains under the web view.
                    val intent1 = Intent(this, WebviewActivity2RemoveHeader::class.java)
                    intent1.putExtra("item_link", pass_link)
                    intent1.putExtra("item_html", "")
                    intent1.putExtra("item_name", "")
                    intent1.putExtra("hide_header", "true")
                    intent1.putExtra("comes_from", "HomeActivity")
                    startActivity(intent1)
                } else {
                    // Any other two-segment link opens HomeActivity right away, without the 800 ms
                    // delay.
                    Log.i(TAG, "if else deeplink appLinkData filled open else - open app only")
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }

            } else {
                // Reached with zero or one path segment.
                Log.i(TAG, "deeplink appLinkData parameters less than 2")
                // With one segment, "order" opens the order list and "e-cards" opens the gift card
                // list. Anything else falls back to the delayed home redirect.
                if (parameters.size >= 1) {
                    val param1 = parameters[parameters.size - 1]
                    // Unlike the two-segment "order" case, a single "order" segment opens the
                    // order list, not a detail page.
                    if (param1.equals("order")) {
                        Log.i(TAG, "else deeplink appLinkData filled open order")
                        val intent = Intent(this, MyOrderActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    } else if (param1.equals("e-cards")) {
                        Log.i(
                            TAG,
                            "deeplink appLinkData filled open navigate to giftcard page"
                        )
                        val intent = Intent(this, EgiftCardActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        Log.i(
                            TAG,
                            "else else deeplink appLinkData filled open else"
                        )
                        // An unknown single segment opens home after the 800 ms delay.
                        withoutLockRedirect()
                    }
                } else {
                    Log.i(
                        TAG,
                        "else else deeplink appLinkData filled open else2"
                    )
                    // A URI with an empty path, such as a bare host, ends here.
                    withoutLockRedirect()
                }
            }


        } else {
            // A launch without link data, such as a launcher tap, goes through the same 800 ms
            // delayed redirect.
            Log.i(TAG, "deeplink appLinkData is null")
            withoutLockRedirect()
        }
    }

    /////////other logic Function

    //Method to Get Device IP Address Start
    fun getLocalIpAddress(): String? {
        // Walks every interface and address in enumeration order and returns the first IPv4
        // address that is not loopback. IPv6 addresses are skipped.
        try {
            val en = NetworkInterface
                .getNetworkInterfaces()
            // getNetworkInterfaces may return null when there are no interfaces. The
            // NullPointerException that follows is caught below, and the method returns null.
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf
                    .getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    // Loopback is filtered first, so an IPv4 loopback address is never returned
                    // even though it is IPv4.
                    if (!inetAddress.isLoopbackAddress()) {
                        // On a device with both Wi-Fi and mobile data, which address comes first
                        // depends on the interface order the system reports.
                        if (inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Returned when no address qualifies or any exception occurs. Callers store null into
        // ipAddress and into the singleton.
        return null
    }
    //Method to Get Device IP Address End



    ///////////On Action Start

    override fun onBackPressed() {
        // super.onBackPressed finishes this activity, and finishAffinity then also finishes every
        // activity below it in the task.
        Log1.i(TAG, "onBackPressed called")
        super.onBackPressed()
        finishAffinity()
    }
    /**
     * Resets the isFirstRun flag, so the next onCreate after this screen is destroyed logs it as a
     * first run again.
     */
    override fun onDestroy() {
        Log1.i(TAG, "inside onDestroy called")
        val sharedPref =  getSharedPreferences("PREFERENCE",MODE_PRIVATE)
        // commit writes synchronously, so the value is saved before super.onDestroy runs.
        sharedPref?.edit()?.putBoolean("isFirstRun", true)?.commit()

        super.onDestroy()

    }

    /**
     * Handles the result of the biometric enrollment screen started in biometricLock.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log1.i(TAG, "biometricLock onActivityResult requestCode = $requestCode and resultCode = $resultCode and data = $data")
        // Only a RESULT_OK reply to the enrollment request code leads to HomeActivity through this
        // branch.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_AUTHENTICATION_VERIFICATION) {
            //if screen lock success carry ahead
            Log1.i(TAG, "biometricLock onActivityResult success1")
            withoutLockRedirect()
        } else {
            Log1.i(TAG, "biometricLock onActivityResult Failure: Unable to verify user's identity")
            // This literal result code also redirects. Any other failing result leaves the user on
            // the splash screen.
            if (resultCode == 65537) {
                withoutLockRedirect()

            }
        }
    }
    // for delete  cache -start
    fun deleteCache(context: Context) {
        // Delegates to deleteDir. Exceptions, including a NullPointerException from a null
        // listing, are printed and ignored.
        try {
            val dir: File = context.getCacheDir()
            // deleteDir removes the cache directory itself along with its contents, not only the
            // children.
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, returning false and
     * leaving the remaining entries in place. For example, a directory holding files a and b
     * deletes a, then b, then itself, and returns true.
     */
    fun deleteDir(dir: File?): Boolean {
        // A null path or a path that is neither a directory nor a file, such as one that does not
        // exist, returns false without touching anything.
        return if (dir != null && dir.isDirectory) {
            // File.list() can return null on an I/O error. Assigning that null to the non-null
            // Array<String> throws a NullPointerException here.
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                // Recursion handles nested folders. Each child path is built from the parent and
                // the entry name.
                val success: Boolean = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            // A directory can only be deleted once it is empty, so this runs after all of its
            // children are gone.
            dir.delete()
        } else if (dir != null && dir.isFile) {
            // A regular file is deleted directly, and its success flag propagates up to the parent
            // call.
            dir.delete()
        } else {
            false
        }
    }
    // for delete  cache - end

    fun saveLoginUserInfo(login_user_id1: String) {
        //Saving Login Record
        var currentdateandtime = ""
        // Builds a JSON summary of the site, user and device, adds the API base URL and a
        // timestamp, and writes it as a string under "Users" in the Firebase Realtime Database. It
        // runs on every launch, for logged-in and anonymous users alike.
        val sharedPref = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)
        val login_user_id = sharedPref?.getString(getString(R.string.user_id), "")
        val login_user_email = sharedPref?.getString(getString(R.string.user_email), "")

        // The same fields the device-info request sends, except device_id, which is left out here.
        val str_info: JSONObject = JSONObject()
        str_info.put("site_id", Singleton1.getInstance().mY_SITEID)
        str_info.put("user_id", login_user_id)
        str_info.put("email", login_user_email)
        str_info.put("uuid", uuidstr)
        str_info.put("model", Build.MODEL)
        str_info.put("platform", "Android")
        str_info.put("osversion", Build.VERSION.RELEASE)
        str_info.put("app_version", "5.9.6.23")
        str_info.put("user_ip", ipAddress)
        // The stored value is the JSON text plus a space plus the base URL, one plain string
        // rather than a structured node.
        val str_info1 = "" + str_info + " " + Singleton1.getInstance().apibaseurl
        val c: Calendar = Calendar.getInstance()
        // Both formats use the default locale. "hh" is a 12-hour clock with no AM/PM marker, so
        // 01:15:00 could be either morning or afternoon.
        val sdf = SimpleDateFormat("dd MMM yyyy")
        val sdf1 = SimpleDateFormat("hh:mm:ss")
        // Produces text in the form "05 Mar 2024 01:15:00", which becomes part of the database
        // key.
        currentdateandtime = "" + sdf.format(c.time) + " " + sdf1.format(c.time)

        Log1.i(TAG, "FirebaseDatabase loginusers currentdateandtime  = $currentdateandtime")
        Log1.i(TAG, "FirebaseDatabase loginusers strinfo  = $str_info1")

        //Write Your Code for Saving Records in Firebase DB
        val AppName = (getString(R.string.app_name) + " " + login_user_email.toString().replace(".","-").replace("#","1")
            .replace("$","2").replace("[","3").replace("]","4") + " - " + currentdateandtime)
        val ref = FirebaseDatabase.getInstance().reference.child("Users")
        // setValue runs asynchronously with no listener, so failures are not seen here. Two writes
        // with the same email within the same second use the same key, and the later one
        // overwrites the earlier.
        ref.child(AppName).setValue(""+str_info1)
    }

    /**
     * Fetches the site configuration from /home/homepagenewlayout and saves its app colors to
     * preferences and the singleton. The window colors set in onCreate are not repainted, so new
     * colors show only where they are read later.
     */
    fun getHomepageApi() {
        Log1.i(TAG, "getHomepageApi called")
        var lifemark: Lifemark? = applicationContext?.let { Lifemark(it) }
        // Offline, no request is sent and the retry popup is shown instead.
        if (lifemark != null && lifemark.isNetworkConnected) {
            val API_URL = Singleton1.getInstance().apibaseurl + "/home/homepagenewlayout"

            // Same Basic-auth-on-challenge setup as getUpdateUserDeviceInfo, built separately for
            // this request.
            var authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            var base64String = Base64.encodeToString(authString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val clientBuilder = OkHttpClient.Builder()
            // Returns null once a request with Authorization has been rejected again, so a wrong
            // password ends in onError instead of looping.
            clientBuilder.authenticator(object: Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") != null) return null
                    return response.request.newBuilder()
                        .header("Authorization", "Basic " + base64String)
                        .build()
                }
            })

            // Only logged. The request body is built from the two addBodyParameter calls, with
            // user_id always empty.
            val params = JSONObject()
            params.put("site_id", Singleton1.getInstance().mY_SITEID)
            params.put("user_id", "")
            Log1.i(
                TAG,
                "getHomepageApi API parameter = $params Api URL :- $API_URL"
            )

            // Runs asynchronously, so deep-link routing in getSiteApiData may already have left
            // this screen when the reply arrives.
            AndroidNetworking.post(API_URL)
                .setOkHttpClient(clientBuilder.build())
                .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                .addBodyParameter("user_id", "")
                .setTag("test").build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(res: JSONObject) {
                        Log1.i(TAG, "res = in getHomepageApi = $res")
                        try {
                            // Any JSON error in this block, such as a missing status or color key,
                            // is caught below, and nothing is saved.
                            val status = res.getString("status")
                            if (status == "200") {
                                Log1.i(
                                    TAG,
                                    "res = in getUpdateUserDeviceInfo res 200"
                                )

                                // A reply without siteconfig leaves the stored colors unchanged.
                                if (res.has("siteconfig")) {
                                    // JSONTokener parses the siteconfig text to find out whether
                                    // it is an object or an array. Only an object is used. An
                                    // array is logged and ignored.
                                    val json = JSONTokener(res.getString("siteconfig")).nextValue()
                                    // When siteconfig is an array, the saved colors keep their
                                    // previous values.
                                    if (json is JSONObject) {
                                        Log1.i(TAG, "getHomepageApi = siteconfig11 JSONObject json = " + json.toString())
                                        // Fetched again as a JSONObject from the response, so the
                                        // fields below can be read with getString.
                                        var json_siteconfig = res.getJSONObject("siteconfig")

                                        Log1.i(
                                            TAG,
                                            "getHomepageApi = siteconfig array if is isget"
                                        )
                                        Log1.i(
                                            TAG,
                                            "getHomepageApi siteconfig API Full Responce :- " + res.getJSONObject(
                                                "siteconfig"
                                            )
                                        )
                                        // getJSONObject throws instead of returning null, so this
                                        // check always passes once the line above has succeeded.
                                        if (json_siteconfig != null) {
                                            Log1.i(TAG, "getHomepageApi = isget and not null")

                                            // The same login_detail preferences file used for the
                                            // user and site values, so the colors are saved next
                                            // to them.
                                            val prefs: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)
                                            var editor: SharedPreferences.Editor? = prefs?.edit()

                                            // The new-layout colors are used only when both are
                                            // non-empty and not the text "null". Otherwise the
                                            // older SITE_COLOR and SITE_BGCOLOR keys are read. For
                                            // example, AppPrimaryColor "" selects SITE_COLOR even
                                            // when AppSecondaryColor is set.
                                            if (json_siteconfig.getString("AppPrimaryColor") != "" && json_siteconfig.getString("AppPrimaryColor") != "null" && json_siteconfig.getString("AppPrimaryColor") != null &&
                                                json_siteconfig.getString("AppSecondaryColor") != "" && json_siteconfig.getString("AppSecondaryColor") != "null" && json_siteconfig.getString("AppSecondaryColor") != null
                                            ) { //for new layout not null
                                                //saving to global sp file
                                                editor?.putString("new_site_colorprimary", json_siteconfig.getString("AppPrimaryColor"))
                                                editor?.putString("new_site_colorprimarydark", json_siteconfig.getString("AppSecondaryColor"))
                                                // apply saves in the background. The fields and
                                                // singleton are updated in memory right after.
                                                editor?.apply()
                                                new_site_colorprimary = json_siteconfig.getString("AppPrimaryColor")
                                                new_site_colorprimaryDark = json_siteconfig.getString("AppSecondaryColor")

                                            } else { //for new layout null
                                                //saving to global sp file
                                                editor?.putString("new_site_colorprimary", json_siteconfig.getString("SITE_COLOR"))
                                                // The fallback keys must exist. A missing SITE_COLOR
                                                // or SITE_BGCOLOR throws JSONException, and the
                                                // catch leaves the singleton unchanged.
                                                editor?.putString("new_site_colorprimarydark", json_siteconfig.getString("SITE_BGCOLOR"))
                                                editor?.apply()
                                                new_site_colorprimary = json_siteconfig.getString("SITE_COLOR")
                                                new_site_colorprimaryDark = json_siteconfig.getString("SITE_BGCOLOR")
                                            }

                                            Log1.i(TAG, "getHomepageApi new_site_colorprimary from sp = $new_site_colorprimary is")
                                            Log1.i(TAG, "getHomepageApi new_site_colorprimaryDark from sp = $new_site_colorprimaryDark is")

                                            // Updates the colors held in memory for code that
                                            // reads the singleton after this point. Views already
                                            // colored keep their colors.
                                            Singleton1.getInstance().mY_SITEColorPrimary = new_site_colorprimary
                                            Singleton1.getInstance().mY_SITEColorPrimaryDark = new_site_colorprimaryDark
                                        }
                                    } else {
                                        Log1.i(TAG, "getHomepageApi = siteconfig11 JSONArray json = " + json.toString())
                                    }
                                } else {
                                    Log1.i(TAG, "getHomepageApi = siteconfig array else is null")
                                }
                            } else {
                                // A non-200 status is only logged, and the stored colors stay as
                                // they were.
                                Log1.i(TAG, "res = in getHomepageApi res not 200")

                            }
                        } catch (e: java.lang.Exception) {
                            // Missing keys and type errors end here without any message to the
                            // user.
                            Log1.i(TAG, "Error = in getHomepageApi res catch = $e")
                        }
                    }

                    override fun onError(anError: ANError) {
                        // A network failure is only logged. Unlike the offline case, no popup is
                        // shown.
                        Log1.i(TAG, "Error = in getHomepageApi = $anError")
                    }
                })
        } else {
            Log1.i(TAG, "getHomepageApi = no internet")
            // The popup offers try-again and, for logged-in users, logout.
            showNetworkPopup("No internet connection", getString(R.string.no_internet_message))
        }
    }


    /**
     * Looks up gift cards by seourl through /ecard/get_ecard. For each card in the reply it builds
     * an EgiftCardPojo, stores it in the singleton and opens EgiftCardDetail. Error and offline
     * paths fall back to the delayed home redirect.
     */
    fun getEgiftCardLiveURL(seourl : String) {
        Log1.i(TAG, "inside getEgiftCardLiveURL")
        //for network connection
        var lifemark  = Lifemark(this.getApplicationContext())
        // Connectivity is checked before any request. Offline, a toast is shown and the user is
        // sent home.
        var isnetworkConnected =  lifemark.isNetworkConnected()

        if(isnetworkConnected) {
        // Same singleton base URL as the other requests.
        val API_URL = Singleton1.getInstance().apibaseurl + "/ecard/get_ecard"

            // sharedPref is read again inside the loop for the member level and discount flag.
            val sharedPref = getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)
            var login_user_id = sharedPref.getString(getString(R.string.user_id), "")

            Log.i(TAG, "getEgiftCardLiveURL  paramTitleValue2 = ")

            // Cleared before each lookup, so the list holds only cards from the latest reply.
            egift_card_list.clear()
            // Only logged. The body comes from the addBodyParameter calls below.
            val params = JSONObject()
            params.put("site_id", Singleton1.getInstance().mY_SITEID)
            params.put("user_id", login_user_id)
            params.put("ecard_type", "seourl")
            params.put("seourl", seourl)

            Log.i(
                TAG,
                "getEgiftCardLiveURL API parameter1 from SplashActivity = $params Api URL :- $API_URL"
            )

            // This request uses the client from NewBaseActivity's getAuthentication instead of
            // building its own authenticator.
            AndroidNetworking.post(API_URL)
                .setOkHttpClient(getAuthentication())
                .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                .addBodyParameter("user_id", login_user_id)
                .addBodyParameter("user_id", login_user_id)
                .addBodyParameter("ecard_type", "seourl")
                .addBodyParameter("seourl", seourl)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // do anything with response
                        Log.i(TAG, "SplashActivity Egift card API Full parameter1 Responce1 :- $response")
                        try {
                            // Only the exact text "200" counts as success. Any other status shows
                            // a toast and redirects home.
                            val status = response.getString("status")
                            if (status == "200") {
                                // A 200 reply without data only logs, and the splash screen stays
                                // showing with no redirect.
                                if (response.has("data")) {
                                        Log1.i(TAG, "Egift getEgiftCardLiveURL = getting data")
                                        // getJSONArray throws if data is not an array. The catch
                                        // below then shows a toast without redirecting.
                                        var egiftcardArr = response.getJSONArray("data")

                                            Log1.i(
                                                TAG,
                                                "getEcardList API Full myecards array is not null egiftcardArr = " + egiftcardArr
                                            )
                                            // getJSONArray never returns null, so this block runs
                                            // for every array, including an empty one.
                                            if (egiftcardArr != null) {
                                                var ecard_id = ""
                                                var ecard_index = ""
                                                var ecard_name = ""
                                                var ecard_image = ""
                                                var ecard_logo = ""
                                                var ecard_seourl = ""
                                                var ecard_sku = ""
                                                var ecard_per_gold = ""
                                                var ecard_per_platinium = ""
                                                var ecard_price = ""
                                                var ecard_pricetype = ""
                                                var ecard_display = ""
                                                var ecard_desc = ""
                                                var ecard_term = ""
                                                var ecard_balancelink = ""
                                                var ecard_note = ""
                                                var ecard_barcodetype = ""
                                                var ecard_status = ""
                                                var ecard_per_free = ""
                                                var ecard_is_favorite = "0"
                                                var ecard_access = "0"
                                                var ecard_sendtype = ""
                                                var ecard_templateurl = ""
                                                var ecard_templatecontent = ""
                                                var per_gold = ""
                                                var per_price = ""
                                                var ecard_deliveryfee = ""

                                            // For an empty array lastCount is -1, the range 0..-1
                                            // is empty, no screen opens and the splash screen
                                            // stays showing.
                                            val lastCount = egiftcardArr.length() - 1
                                            // Declared outside the loop, these fields are not
                                            // reset between cards, so a key missing from a later
                                            // card keeps the earlier card's value. Each pass ends
                                            // by opening the detail screen, so every card in the
                                            // reply starts one.
                                            for (i in 0..lastCount) {
                                                val object1 = egiftcardArr.getJSONObject(i)

                                                // Each field is copied only when its key is present.
                                                // Otherwise it keeps its current value, which is ""
                                                // or "0" on the first card.
                                                if(object1.has("ecard_id")) {
                                                    ecard_id = object1.getString("ecard_id")
                                                }

                                                if(object1.has("ecard_status")) {
                                                    ecard_status = object1.getString("ecard_status")
                                                }

                                                if(object1.has("ecard_index")) {
                                                     ecard_index = object1.getString("ecard_index")
                                                }
                                                if(object1.has("ecard_name")) {
                                                     ecard_name = object1.getString("ecard_name")
                                                }
                                                if(object1.has("ecard_seourl")) {
                                                     ecard_seourl = object1.getString("ecard_seourl")
                                                }
                                                if(object1.has("ecard_sku")) {
                                                     ecard_sku = object1.getString("ecard_sku")
                                                }
                                                if(object1.has("ecard_per_free")) {
                                                     ecard_per_free = object1.getString("ecard_per_free")
                                                }
                                                if(object1.has("ecard_per_gold")) {
                                                     ecard_per_gold = object1.getString("ecard_per_gold")
                                                }
                                                if(object1.has("per_gold")) {
                                                    per_gold = object1.getString("per_gold")
                                                }
                                                if(object1.has("ecard_per_platinium")) {
                                                     ecard_per_platinium = object1.getString("ecard_per_platinium")
                                                }
                                                if(object1.has("ecard_pricetype")) {
                                                     ecard_pricetype = object1.getString("ecard_pricetype")
                                                }
                                                if(object1.has("ecard_price")) {
                                                     ecard_price = object1.getString("ecard_price")
                                                }
                                                if(object1.has("per_price")) {
                                                    per_price = object1.getString("per_price")
                                                }
                                                if(object1.has("ecard_image")) {
                                                     ecard_image = object1.getString("ecard_image")
                                                }
                                                if(object1.has("ecard_logo")) {
                                                     ecard_logo = object1.getString("ecard_logo")
                                                }
                                                if(object1.has("ecard_balancelink")) {
                                                     ecard_balancelink = object1.getString("ecard_balancelink")
                                                }
                                                if(object1.has("ecard_barcodetype")) {
                                                     ecard_barcodetype = object1.getString("ecard_barcodetype")
                                                }
                                                if(object1.has("ecard_note")) {
                                                     ecard_note = object1.getString("ecard_note")
                                                }
                                                if(object1.has("ecard_desc")) {
                                                     ecard_desc = object1.getString("ecard_desc")
                                                }
                                                if(object1.has("ecard_term")) {
                                                     ecard_term = object1.getString("ecard_term")
                                                }
                                                if(object1.has("ecard_display")) {
                                                     ecard_display = object1.getString("ecard_display")
                                                }
                                                if(object1.has("ecard_access")) {
                                                    ecard_access = object1.getString("ecard_access")
                                                }
                                                if(object1.has("ecard_sendtype")) {
                                                    ecard_sendtype = object1.getString("ecard_sendtype")
                                                }
                                                if(object1.has("ecard_templateurl")) {
                                                    ecard_templateurl = object1.getString("ecard_templateurl")
                                                }
                                                if(object1.has("ecard_templatecontent")) {
                                                    ecard_templatecontent = object1.getString("ecard_templatecontent")
                                                }

                                                // The card's delivery fee is used only when the
                                                // stored ECARD_DELIVERYFEE flag is not "0". A
                                                // missing flag defaults to "0", which also forces
                                                // the fee to "0".
                                                if(object1.has("ecard_deliveryfee")) {
                                                    ecard_deliveryfee = object1.getString("ecard_deliveryfee")
                                                    var sp_ecard_deliveryfee = getSharedPreferences(getString(R.string.login_detail), Activity.MODE_PRIVATE)
                                                    // toString() is there because getString returns a
                                                    // nullable String.
                                                    var ECARD_DELIVERYFEE_value_from_sp = sp_ecard_deliveryfee.getString("ECARD_DELIVERYFEE","0").toString()
                                                    Log.i(TAG,"get from sp ECARD_DELIVERYFEE = "+ECARD_DELIVERYFEE_value_from_sp)
                                                    // Only the exact text "0" zeroes the fee. Any other
                                                    // stored value, such as "1", keeps the fee from the
                                                    // card.
                                                    if(ECARD_DELIVERYFEE_value_from_sp == "0"){
                                                        Log.i(TAG,"get from sp ECARD_DELIVERYFEE = 0 so set ecard_deliveryfee = 0 is 0")
                                                        ecard_deliveryfee = "0"
                                                    }else{
                                                        Log.i(TAG,"get from sp ECARD_DELIVERYFEE = 1 so as it is set ecard_deliveryfee = " +ecard_deliveryfee)
                                                    }
                                                }

                                                // When is_favorite is absent, the value stays "0",
                                                // or whatever the previous card set, instead of "NO"
                                                // or "YES".
                                                if(object1.has("is_favorite")) {
                                                    var isfavoritetmp = object1.getString("is_favorite")
                                                    // Only "0" maps to "NO". Every other value,
                                                    // including "" or "null", maps to "YES".
                                                    ecard_is_favorite = if (isfavoritetmp == "0") "NO" else "YES"
                                                }

                                                // The positional arguments must follow
                                                // EgiftCardPojo's constructor order. The fixed "1"
                                                // and the empty strings fill the slots this screen
                                                // has no data for.
                                                var egiftCardPojomodel = EgiftCardPojo(ecard_id,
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
                                                    ecard_is_favorite,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "")

                                                //login user member data get from sp
                                                try {
                                                    // Any exception while setting the fields below is
                                                    // only logged, and the pojo keeps whatever was set
                                                    // before the error.
                                                    var login_user_member = sharedPref.getString(getString(R.string.usr_member),"")
                                                    var ECARD_DISCOUNT_value_from_sp = sharedPref.getString(getString(R.string.ECARD_DISCOUNT),"")
                                                    Log.i(TAG,"ECARD_DISCOUNT from sp = "+ECARD_DISCOUNT_value_from_sp)

                                                    // discount only when enabled from web
                                                    if (ECARD_DISCOUNT_value_from_sp != "1") {
                                                        // When the server-enabled discount flag is anything
                                                        // but "1", including missing, the discount is always
                                                        // "0".
                                                        egiftCardPojomodel.ecard_discount_percentage = "0"
                                                    } else {

                                                        // per_gold takes precedence over ecard_per_gold when
                                                        // it is non-empty and not the text "null".
                                                        if(per_gold != "null" && per_gold != ""){
                                                            Log.i(TAG, "per_gold = "+per_gold+" save new per_gold")
                                                            // Member level "2" always gets ecard_per_platinium.
                                                            // Level "1" and any other level get the gold rate.
                                                            // For example, level "2" with per_gold "5" and
                                                            // platinium "8" gets "8".
                                                            egiftCardPojomodel.ecard_discount_percentage = if (login_user_member == "1") per_gold else if (login_user_member == "2") ecard_per_platinium else per_gold
                                                        }else{
                                                            Log.i(TAG, "per_gold = "+per_gold+" save old ecard_per_gold")
                                                            egiftCardPojomodel.ecard_discount_percentage = if (login_user_member == "1") ecard_per_gold else if (login_user_member == "2") ecard_per_platinium else ecard_per_gold
                                                        }

                                                    }

                                                    // Copied after the discount. All of these stay unset
                                                    // if the discount code above throws.
                                                    egiftCardPojomodel.ecard_terms = ecard_term
                                                    egiftCardPojomodel.my_ecard_check_balance = ecard_balancelink
                                                    egiftCardPojomodel.my_ecard_item_type = ecard_pricetype
                                                    egiftCardPojomodel.ecard_selected_qnty = "1"
                                                    egiftCardPojomodel.ecard_access = ecard_access
                                                    egiftCardPojomodel.ecard_deliveryfee = ecard_deliveryfee
                                                    egiftCardPojomodel.per_price = per_price

                                                } catch (eout: java.lang.Exception) {
                                                    Log.i(TAG, "Error = in login_user_member data get from sp = " + eout)
                                                }

                                                // The price list comes from per_price when it is
                                                // set, otherwise from ecard_price. Both are
                                                // comma-separated amounts.
                                                var strs1: Array<String>
                                                // getting price
                                                if(per_price != "" && per_price != "null") {
                                                    // For example, "25,50,100" splits into [25, 50,
                                                    // 100]. An empty string splits into [""], a single
                                                    // empty entry.
                                                    strs1 = per_price.split(",").toTypedArray()
                                                    Log.i(TAG, "taken ecardprice per_price = $per_price")
                                                } else{
                                                    strs1 = ecard_price.split(",").toTypedArray()
                                                    Log.i(TAG, "taken ecardprice ecard_price = $ecard_price")
                                                }
                                                Log.i(TAG,"taken ecardprice strs1 = "+strs1)
                                                // "0" is kept only if the split gives no elements.
                                                // split always returns at least one element, so the
                                                // first entry is normally used.
                                                var selectprice = "0"
                                                // For [25, 50, 100] the selected value becomes "25".
                                                // For [""] it becomes "".
                                                if (strs1.size > 0 ) {
                                                    selectprice = strs1[0]
                                                }
                                                // The first amount becomes the preselected value,
                                                // and the full list is kept for choosing other
                                                // amounts.
                                                egiftCardPojomodel.ecard_selected_value = selectprice
                                                egiftCardPojomodel.egift_card_list = strs1.toCollection(ArrayList())

                                                egiftCardPojomodel.my_ecard_barcodetype = ecard_barcodetype
                                                egiftCardPojomodel.my_ecard_note = ecard_note
                                                // The card is added to the list before the singleton
                                                // and detail screen are set, so the list always
                                                // includes every opened card.
                                                egift_card_list.add(egiftCardPojomodel) //addition of object of arraylist


                                            // The detail screen's data is passed both through the
                                            // singleton and through the extras below. With several
                                            // cards, the singleton keeps the last one.
                                            Singleton1.getInstance().selectedcardobj = egiftCardPojomodel
                                            Log.i(TAG, "Item Clicked Gift card title :- $ecard_name")
                                            // this@SplashActivity is needed because `this` here is
                                            // the request listener.
                                            val intent1 = Intent(this@SplashActivity,
                                                EgiftCardDetail::class.java)
                                            intent1.putExtra("comes_from", "SplashActivity")
                                            intent1.putExtra("ecard_id", egiftCardPojomodel.ecard_id)
                                            intent1.putExtra(
                                                "ecard_name",
                                                egiftCardPojomodel.ecard_name
                                            )
                                            intent1.putExtra(
                                                "ecard_splprice",
                                                egiftCardPojomodel.ecard_splprice
                                            )
                                            intent1.putExtra(
                                                "ecard_image",
                                                egiftCardPojomodel.ecard_image
                                            )

                                            intent1.putExtra(
                                                "ecard_terms",
                                                egiftCardPojomodel.ecard_terms
                                            )
                                            intent1.putExtra("ecard_desc", egiftCardPojomodel.ecard_desc)
                                            intent1.putExtra(
                                                "card_title",
                                                egiftCardPojomodel.ecard_name
                                            )
                                            intent1.putExtra(
                                                "item_tmpBarcodeType",
                                                egiftCardPojomodel.my_ecard_barcodetype
                                            )
                                            intent1.putExtra(
                                                "item_tmpEcardnote",
                                                egiftCardPojomodel.my_ecard_note
                                            )
                                            intent1.putExtra(
                                                "ecard_access",
                                                egiftCardPojomodel.ecard_access
                                            )
                                            // The full image URL is built from the api_master_url
                                            // resource, the fixed "/upload/ecards/" path and the
                                            // card's image name.
                                            intent1.putExtra(
                                                "card_image_url",
                                                getString(R.string.api_master_url) + "/upload/ecards/" + egiftCardPojomodel.getEcard_image()
                                            )

                                            // CLEAR_TOP without finish() keeps the splash screen
                                            // in the stack beneath the detail screen.
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            startActivity(intent1)


                                            Log.i(
                                                TAG,
                                                "Item Clicked card_title = " + egiftCardPojomodel.ecard_name
                                            )
                                            Log.i(
                                                TAG,
                                                "Item Clicked card_image_url = " + getString(R.string.api_master_url) + "/upload/ecards/" + egiftCardPojomodel.getEcard_image()
                                            )





                                            }

                                            // Runs after the loop and only logs. It does not
                                            // redirect when the list is empty.
                                            if(egift_card_list.size == 0 ) {
                                                Log.i(
                                                    TAG,
                                                    "getEgiftCardLiveURL = data size 0"
                                                )
                                            }else{
                                                Log.i(
                                                    TAG,
                                                    "getEgiftCardLiveURL = data size not 0"
                                                )

                                            }
                                        }
                                } else {
                                    // A 200 reply without data stays on the splash screen, with
                                    // neither a toast nor a redirect.
                                    Log.i(TAG, "getEgiftCardLiveURL = empty data")
                                }
                            } else {
                                // A non-200 status schedules the home redirect and also shows a
                                // warning toast.
                                Log.i(TAG, "getEgiftCardLiveURL API res Error :- " + response)
                                // The toast is shown while the 800 ms redirect timer is still
                                // pending.
                                withoutLockRedirect()
                                Toasty.warning(
                                    this@SplashActivity,
                                    "Something went wrong please try again !",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        } catch (e: Exception) {
                            // Parse errors show a toast but do not redirect, so the user stays on
                            // the splash screen.
                            Log.i(TAG, "Egift card API Error :- " + e)
                            Toasty.warning(
                                this@SplashActivity,
                                "Something went wrong please try again !",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }

                    // A network or HTTP failure sends the user home without a toast.
                    override fun onError(error: ANError) {
                        // handle error
                        Log.i(TAG, "Egift get_ecard API onError :- " + error)
                        withoutLockRedirect()
                    }
                })
    } else {
            // Offline, the lookup is skipped, a warning toast appears and the user is sent home
            // after the delay.
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
            withoutLockRedirect()
        }
}

}
