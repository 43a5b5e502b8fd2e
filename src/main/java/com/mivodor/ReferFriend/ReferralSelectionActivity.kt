/*
 * Shows a referral screen inside the shared base layout. It shows a QR code image for the
 * signed-in user, either from a stored path or from a server API, and builds a referral link from
 * the saved login details. The link can be shared through a Facebook share dialog, WhatsApp,
 * Messenger, an SMS dialog backed by a server API, or an email screen. Site URL, user id, title
 * and names come from the login_detail shared preferences, while colours and the API base URL come
 * from Singleton1. The QR download button asks for storage permissions and saves the QR view as an
 * image in the public Downloads folder, either at once or from the permission callback. Both back
 * buttons go through gotoBackpress, which reads the comes_from extra to choose between finishing
 * and opening HomeActivity.
 */
package com.mivodor.ReferFriend

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityReferralselectionBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import io.github.farhad.contactpicker.ContactPicker

import java.io.File
import java.util.Objects
import java.util.Timer

import kotlin.concurrent.schedule

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Its own layout is added into the base layout's content frame instead of replacing the content
 * view, so the screens built by NewBaseActivity stay around it.
 */
class ReferralSelectionActivity : NewBaseActivity() {

    /**
     * binding is the referral screen placed inside content_frameBase, while binding2 is the base
     * layout that acts as the real content view.
     */
    lateinit var binding: ActivityReferralselectionBinding
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Created only when the Facebook share button is tapped, so until then the safe call in
     * onActivityResult forwards nothing.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Assigned each time the SMS dialog is built. sendRegSms is reached only from that dialog's
     * send button, which runs after this assignment.
     */
    lateinit var referralProgressbar: ProgressBar

    val TAG = "Myy ReferralSelectionActivity "
    var btnA = "false"
    /**
     * Starts as the stored QR path built in onCreate and is replaced by the memberqr URL when
     * getGenerateuserqrcode succeeds.
     */
    var scanmeimg_finalpath = ""

    //Permissions
    var fetchContactNumber = ""
    /**
     * This is the set that hasPermissions checks in the download click handler, while the set
     * actually requested there comes from permissions().
     */
    val PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /**
     * Requested below API 33.
     */
    var storge_permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Requested on API 33 and above, where READ_MEDIA_IMAGES, READ_MEDIA_AUDIO and
     * READ_MEDIA_VIDEO exist.
     */
    var storge_permissions_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    /**
     * Request code 1 links the requestPermissions call in the download handler to the
     * PERMISSION_ALL branches in onRequestPermissionsResult and onActivityResult.
     */
    val PERMISSION_ALL = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout must become the content view first, because content_frameBase and
        // backButtonBase are looked up in it before the referral layout is added.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        val layout = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityReferralselectionBinding.inflate(layoutInflater)
        layout.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            Log.i(TAG, "backButtonBase called")
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "", "Center","Home","WithDrawerAndBottom")
        super.accessBottomAndSideMenu("MyEcardActivity")

        //Status Bar Color
        val window = this@ReferralSelectionActivity.window
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window?.statusBarColor = Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", ""))
        // Both bars use the primary site colour with spaces removed, so "#FF 0000" becomes
        // "#FF0000". Color.parseColor throws IllegalArgumentException on text it cannot read.
        window?.navigationBarColor = Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", ""))

        Log1.i(TAG, "ReferralSelectionActivity onCreateView NEW_SITE_ID from sp = ${Singleton1.getInstance().MY_SITEID} is")

        // The loading indicator uses the dark primary colour, again with spaces removed before
        // parsing.
        binding.referralloading2.setLoadingColor(
            Color.parseColor(
                Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")
            )
        )

        // Missing keys fall back to "", so a fresh install produces a path like
        // "/upload/refmemberqrcode/.png".
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val SITE_URL = sp.getString(getString(R.string.SITE_URL), "")
        val USER_ID = sp.getString(getString(R.string.user_id), "")
        val SITE_TITLE = sp.getString(getString(R.string.SITE_TITLE), "")
        binding.tvHeader.text="Refer a Friend or Family Member to $SITE_TITLE via"

        // With SITE_URL "S" and USER_ID "42" this gives "S/upload/refmemberqrcode/42.png", the QR
        // image the server may already hold for this user.
        val scanme_url_str = "$SITE_URL/upload/refmemberqrcode/$USER_ID.png"
        Log1.i(TAG,"Scanme scanme_url_str imageurl = $scanme_url_str")

        scanmeimg_finalpath = scanme_url_str

        binding.btnDownloadqrcode.setOnClickListener {
            // The 300 ms Timer task runs on the Timer's own thread, not the UI thread, which is
            // why savePic posts its toast with runOnUiThread. requestPermissions returns at once
            // without waiting for the user. The check below therefore sees only grants made before
            // this tap, and a first-time grant is handled in onRequestPermissionsResult instead.
            Timer("SettingUp", false).schedule(300) {
                // request the permission
                ActivityCompat.requestPermissions(this@ReferralSelectionActivity, permissions(), PERMISSION_ALL)
                if (hasPermissions(this@ReferralSelectionActivity.applicationContext, *PERMISSIONS)) {
                    Log1.i(TAG,"DownloadImageFromPath clicked yes hasPermissions = go for download image")
                    takeScreenshot(binding.imgScanme1, Bitmap.Config.ARGB_8888)
                } else {
                    Log1.i(TAG,"DownloadImageFromPath clicked not hasPermissions")
                }
            }
        }

        // Load the stored QR code; if it is missing, generate it through the API
        Picasso.get().load(scanme_url_str).into(binding.imgScanme1, object : Callback {
            // Reached when the image at the stored path was found and decoded, so no API call is
            // made.
            override fun onSuccess() {
                Picasso.get()
                    .load(scanme_url_str)
                    .into(binding.imgScanme1)
                Log1.i(TAG,"scanme_url_str image is already filled")
            }

            // A failed load, for example when no QR file exists yet for this user, falls back to
            // asking the API to generate one. That API's returned URL is then loaded into the same
            // view.
            override fun onError(e: Exception) {
                Log1.i(TAG,"scanme_url_str image is empty, take from api")
                getGenerateuserqrcode()
                Handler().postDelayed({ }, 1000)
            }
        })


        // Reads the same preferences again. With SITE_URL "S" and USER_ID "42", sendlinkstr
        // becomes "S/get-started/ref?id=42", the link that every share option sends.
        val sp1 = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val SITE_URL1 = sp1.getString(getString(R.string.SITE_URL), "")
        val USER_ID1 = sp1.getString(getString(R.string.user_id), "")

        val sendlinkstr = "$SITE_URL1/get-started/ref?id=$USER_ID1"
        Log1.i(TAG,"Send link sendlinkstr = $sendlinkstr")

        binding.lvShareFacebook.setOnClickListener {
            Log1.i(TAG,"btn_facebook clicked")

            val fbconnect = "/login.php?next=https%3A%2F%2Fwww.facebook.com/"
            val fbstr = "https://www.facebook.com" + fbconnect

            // pageurl2 is only logged and is not used by the share below.
            val pageurl2 = fbstr + sendlinkstr
            Log1.i(TAG,"btn_facebook try pageurl2 = $pageurl2")
            try {
                //for all list of installed apps
                val pm = getPackageManager()
                val packs =
                    pm.getInstalledApplications(PackageManager.GET_META_DATA)
                // Logs each installed application's package, source directory and launch intent.
                // This is logging only and has no effect on the share.
                for (i in packs.indices) {
                    val p: ApplicationInfo = packs[i]
                    Log1.i(TAG,"allapp Installed package :" + p.packageName)
                    Log1.i(TAG,"allapp Source dir : " + p.sourceDir)
                    Log1.i(
                        TAG,
                        "allapp Launch Activity :" + pm.getLaunchIntentForPackage(
                            p.packageName
                        )
                    )
                }
                // The SDK is initialised before the ShareDialog is constructed.
                FacebookSdk.sdkInitialize(this@ReferralSelectionActivity)
                val mdialog = ShareDialog(this@ReferralSelectionActivity)
                val content: ShareLinkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(sendlinkstr))
                    .build()
                // The callback manager must be created and registered before show().
                // onActivityResult forwards results to it, which is how these callbacks get
                // called.
                callbackManager = CallbackManager.Factory.create()
                mdialog.registerCallback(
                    callbackManager,
                    object : FacebookCallback<Sharer.Result> {
                        override fun onSuccess(result: Sharer.Result) {}
                        override fun onCancel() {}
                        // On a share error it falls back to the web sharer URL, opened with a VIEW
                        // intent. The assignment replaces this activity's own intent, so a later
                        // gotoBackpress finds no comes_from extra and goes to HomeActivity.
                        override fun onError(ex: FacebookException) {
                            Log1.i(TAG,"btn_facebook Error in share ex = $ex")
                            val pageurl =
                                "https://www.facebook.com/sharer/sharer.php?u=$sendlinkstr"
                            intent =
                                Intent("android.intent.action.VIEW", Uri.parse(pageurl))
                            startActivity(intent)
                        }
                    })
                mdialog.show(content)
            } catch (ex: Exception) {
                // Any exception from building or showing the dialog ends here with the
                // not-installed warning, whatever the real cause.
                Log1.i(TAG,"btn_facebook Error in catch ex = $ex")
                Toasty.warning(
                    applicationContext,
                    "Facebook have not been installed.",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        binding.lvShareWhatsapp.setOnClickListener {
            Log1.i(TAG,"btn_whatsapp clicked")
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Limiting the intent to com.whatsapp makes startActivity throw
            // ActivityNotFoundException when that package is absent, and the catch turns this into
            // a warning.
            intent.setPackage("com.whatsapp")
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Intent.EXTRA_TEXT, sendlinkstr)
            try {
                Objects.requireNonNull(applicationContext)
                    .startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toasty.warning(
                    applicationContext,
                    "Whatsapp have not been installed.",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        // Same pattern as WhatsApp but for com.facebook.orca. It is started from the activity
        // itself, so no NEW_TASK flag is set.
        binding.lvShareMessanger.setOnClickListener {
            Log1.i(TAG,"btn_messanger clicked")
            val appName = "com.facebook.orca"
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, sendlinkstr)
            intent.type = "text/plain"
            intent.setPackage(appName)
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Log1.i(TAG,"btn_messanger error in catch = $ex")
                Toasty.warning(
                    applicationContext,
                    "Facebook Messenger have not been installed",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        binding.lvShareSms.setOnClickListener {
            Log1.i(TAG,"btn_sms clicked")
            // A new bottom dialog is built on every tap, so its views, listeners and the progress
            // bar reference are fresh each time.
            val inflater = layoutInflater
            var dialogLayout: View? = inflater.inflate(R.layout.layout_sms_dialog, null)
            // Declared before the listeners so the send handler can capture it. It is assigned
            // after create() below, before the dialog can be shown or clicked.
            var smsDialog: androidx.appcompat.app.AlertDialog? = null

            referralProgressbar=dialogLayout!!.findViewById(R.id.referralProgressbar)
            val builder = androidx.appcompat.app.AlertDialog.Builder(this@ReferralSelectionActivity, R.style.loading_dialog_style)
            builder.setCancelable(true)

            val tvTitle = dialogLayout.findViewById<TextView>(R.id.tv_title)
            val tvDetail = dialogLayout.findViewById<TextView>(R.id.tv_detail)
            val et_sms = dialogLayout.findViewById<EditText>(R.id.et_sms)
            val tvDetail2 = dialogLayout.findViewById<TextView>(R.id.tv_detail2)
            val tvDetail3 = dialogLayout.findViewById<TextView>(R.id.tv_detail3)

            val btn_sendsms = dialogLayout.findViewById<Button>(R.id.btn_sendsms)
            val lvBasicNote = dialogLayout.findViewById<LinearLayout>(R.id.lvBasicNote)
            val lvManually = dialogLayout.findViewById<LinearLayout>(R.id.lvManually)
            val btn_selectfromcontact = dialogLayout.findViewById<Button>(R.id.btn_selectfromcontact)
            val btn_manuallycontact = dialogLayout.findViewById<Button>(R.id.btn_manuallycontact)

            // Initial state: the basic note and the two choice buttons are visible, while the
            // number field and extra detail are hidden until a choice is made.
            lvManually.visibility=View.GONE
            tvDetail.visibility=View.GONE

            tvTitle.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
            btn_sendsms.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)

            // Picking a contact hides the note and, on success, shows the number area filled with
            // the picked number. fetchContactNumber keeps the last picked number, but sending
            // reads the text field, so any edit made after picking is what gets sent.
            btn_selectfromcontact.setOnClickListener {
                Log1.i(TAG,"btn_sendsms btn_selectfromcontact clicked")
                lvBasicNote.visibility=View.GONE
                lvManually.visibility=View.GONE
                tvDetail.visibility=View.GONE

                val contactPicker = ContactPicker.create(
                    this@ReferralSelectionActivity,
                    onContactPicked = {
                        Log.i(TAG, "selectContact = ${it.name}: ${it.number}")

                        fetchContactNumber = it.number
                        Log.i(TAG, "selectContact fetchContactNumber1 = $fetchContactNumber")
                        lvManually.visibility=View.VISIBLE
                        tvDetail.visibility=View.GONE
                        if (!fetchContactNumber.equals("")) {
                            // If the picker returns an empty number, the field keeps whatever it
                            // already held.
                            et_sms.setText(fetchContactNumber)
                        }
                    },
                    onFailure = {
                        Log.i(TAG, "selectContact = ${it.localizedMessage}")
                    })

            // call the start method
                contactPicker?.pick()

            }

            // Manual entry clears any picked number from the field and also shows the extra detail
            // text.
            btn_manuallycontact.setOnClickListener {
                Log1.i(TAG,"btn_sendsms btn_manuallycontact clicked")
                lvBasicNote.visibility=View.GONE
                lvManually.visibility=View.VISIBLE
                tvDetail.visibility=View.VISIBLE

                et_sms.setText("")
            }


            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val First_name = sp.getString(getString(R.string.user_first_name), "")
            val Last_name = sp.getString(getString(R.string.user_last_name), "")
            val SITE_TITLE = sp.getString(getString(R.string.SITE_TITLE), "")

            tvDetail3.text = sendlinkstr
            // messageStr is only logged, while messageStr2 is shown in the dialog and sent. With
            // title "Shop" and names "A" "B" it reads "You have been referred to Shop by A B!
            // Register now <link> to Save on your Everyday Living Expenses."
            val messageStr =
                "If you purchase your next item at $SITE_TITLE , your friend $First_name $Last_name will receive a reward\n$sendlinkstr"
            val messageStr2 =
                "You have been referred to $SITE_TITLE by $First_name $Last_name! Register now $sendlinkstr to Save on your Everyday Living Expenses."

            Log1.i(TAG,"btn_sms messageStr = $messageStr")
            Log1.i(TAG,"btn_sms messageStr2 = $messageStr2")

            tvDetail2.text = "Message Text:\n$messageStr2"
            btn_sendsms.setOnClickListener {
                Log1.i(TAG,"btn_sms btn_sendsms clicked")
                Log1.i(TAG,"btn_sms fetchContactNumber = $fetchContactNumber")

                // Reset errors.
                et_sms.error = null

                // The number is taken from the field as typed, with no trimming or formatting.
                val mobileNumber = et_sms!!.text.toString()
                Log1.i(TAG,"btn_sms mobileNumber = $mobileNumber")

                var cancel = false
                var focusView: View? = null

                // Check if the user entered one.
                if (TextUtils.isEmpty(mobileNumber)) {
                    // Only emptiness is checked. "" fails here, while "  " or "abc" pass and go to
                    // the server, whose data field then decides the outcome.
                    et_sms.error = getString(R.string.error_field_required)
                    focusView = et_sms
                    cancel = true
                }

                if (cancel) {
                    // There was an error; focus the field with the error.
                    focusView?.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(et_sms.windowToken, 0)
                    // smsDialog is non-null by now, because the dialog is created before it can be
                    // shown and this button clicked.
                    sendRegSms(mobileNumber, messageStr2, smsDialog!!)
                }
            }
            builder.setView(dialogLayout)
            smsDialog = builder.create()
            // Places the dialog at the bottom of the screen by editing its window attributes
            // before it is shown.
            val wlp = smsDialog?.window?.attributes
            wlp?.gravity = Gravity.BOTTOM
            try {
                val alertDialog = smsDialog
                // A failure while showing the dialog is only logged, and the screen stays as it
                // was.
                alertDialog?.show()
            } catch (ex: Exception) {
                Log1.i("Myy Error ", "in btn_sms catch e = $ex")
            }
        }

        binding.lvShareEmail.setOnClickListener {
            Log1.i(TAG,"lvShareEmail clicked")
            // Email sharing is handed to SendReferralActivity, which receives this screen's name
            // in comes_from.
            val intent = Intent(this@ReferralSelectionActivity, SendReferralActivity::class.java)
            intent.putExtra("comes_from", "ReferralSelectionActivity")
            startActivity(intent)
        }
    }

    /**
     * startAnim and stopAnim drive the loading indicator that runs while getGenerateuserqrcode
     * waits for the server.
     */
    fun startAnim() {
        binding.referralloading2.start()
    }

    fun stopAnim() {
        binding.referralloading2.stop()
    }

    /**
     * Sends the referral text to the given number through the server's sendregsms endpoint and
     * reports the outcome as a toast. The dialog is dismissed only when the server reports success
     * or the request itself fails, so a rejected number leaves it open for correction.
     */
    fun sendRegSms(mobileNumber: String,messageStr: String,dialog: AlertDialog) {
        val lifemark = applicationContext?.let { Lifemark(it) }
        // Lifemark's network check gates the request. When offline, nothing is sent and a
        // no-internet warning is shown.
        if (lifemark != null && lifemark.isNetworkConnected) {
            referralProgressbar.visibility=View.VISIBLE

            val URL_sendRegSms = "${Singleton1.getInstance().APIBASEURL}/user/sendregsms"

            val sp =applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val userId = sp?.getString(getString(R.string.user_id),"")
            val apiAuthUser = getString(R.string.api_auth_user)
            val apiAuthPassword = getString(R.string.api_auth_pass)
            val concat = "$apiAuthUser:$apiAuthPassword"
            val bytes = concat.toByteArray()
            // Basic auth value: "user:password" encoded with Base64 NO_WRAP so the header value
            // has no trailing newline. For example, "u:p" becomes "dTpw".
            val credentialsAuth = Base64.encodeToString(bytes, Base64.NO_WRAP)
            val shortTitle = sp?.getString(getString(R.string.SITE_SORTTITLE), "")

            // This JSON object only feeds the log line. The request body is the set of form
            // parameters added to the POST below.
            val params: JSONObject = JSONObject()
            params.put("site_id", Singleton1.getInstance().MY_SITEID)
            params.put("number", mobileNumber)
            params.put("msg", messageStr)
            params.put("ref", "Refer")
            params.put("shorttitle", shortTitle)
            Log1.i(TAG,"sendRegSms parameter :- $params Api URL :- $URL_sendRegSms")

            // When challenged, the authenticator retries once with the Basic header. If the
            // challenged request already carried that exact header it returns null, so OkHttp
            // stops retrying and passes on the failed response instead of looping.
            val httpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic " + credentialsAuth) return null
                        val request: Request = response.request.newBuilder()
                            .header("Authorization", "Basic " + credentialsAuth)
                            .build()
                        return request
                    }
                })
                .build()
            AndroidNetworking.post(URL_sendRegSms)
                .setOkHttpClient(httpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                .addBodyParameter("number", mobileNumber)
                .addBodyParameter("msg", messageStr)
                .addBodyParameter("ref", "Refer")
                .addBodyParameter("shorttitle", shortTitle)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        referralProgressbar.visibility=View.GONE
                        Log1.i(TAG,"sendRegSms API Full Responce :- $response")
                        try {
                            // JSONObject.getString also returns a number as text, so both "200"
                            // and a numeric 200 match the check below. A missing status throws and
                            // ends in the catch.
                            val status = response.getString("status")
                            if (status=="200") {
                                if (response.has("data")) {
                                    val dataStr = response.getString("data")
                                    Log1.i(TAG,"sendRegSms getting data dataStr = $dataStr")
                                    // Success needs status "200", a data field, and "OK" somewhere
                                    // in data. For example, data "OK: queued" succeeds and closes
                                    // the dialog, while "ERROR" shows the invalid-number warning.
                                    if (dataStr.contains("OK")) {
                                        applicationContext?.let {
                                            Toasty.success(it,"Sms Sent Successfully!",
                                                Toast.LENGTH_SHORT,true).show()
                                        }
                                        dialog.dismiss()
                                    }else{
                                        applicationContext?.let {
                                            Toasty.warning(it,"Invalid Number!",
                                                Toast.LENGTH_SHORT,true).show()
                                        }
                                    }
                                } else {
                                    Log1.i(TAG,"sendRegSms = empty data")
                                    applicationContext?.let {
                                        Toasty.warning(it,"Something went wrong please try again !",
                                            Toast.LENGTH_SHORT,true).show()
                                    }
                                }
                            } else {
                                Log1.i(TAG,"sendRegSms card API res Error :- $response")
                                applicationContext?.let {
                                    Toasty.warning(it,"Something went wrong please try again !",
                                        Toast.LENGTH_SHORT,true).show()
                                }
                            }
                        } catch (e: Exception) {
                            // Reached on any JSON error, such as a missing status field. The
                            // progress bar is hidden and a generic warning is shown.
                            referralProgressbar.visibility=View.GONE
                            Log1.i(TAG,"sendRegSms card API Error :- $e")
                            applicationContext?.let {
                                Toasty.warning(it,"Something went wrong please try again !",
                                    Toast.LENGTH_SHORT,true).show()
                            }
                        }
                    }

                    // A network or HTTP failure, including one after the authenticator gives up,
                    // hides the progress bar and closes the dialog, showing no toast.
                    override fun onError(anError: ANError) {
                        referralProgressbar.visibility=View.GONE
                        dialog.dismiss()
                        Log1.i(TAG,"sendRegSms get_ecard API onError :- $anError")
                    }
                })
        }else{
            // The offline branch hides a progress bar that was never shown for this call and shows
            // the no-internet warning.
            referralProgressbar.visibility=View.GONE
            applicationContext?.let {
                Toasty.warning(it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,true).show()
            }
        }
    }

    /**
     * Asks the server to generate the user's QR code, shows the returned image in imgScanme1 and
     * records its URL in scanmeimg_finalpath. The loading indicator starts with the request and is
     * stopped on every outcome.
     */
    fun getGenerateuserqrcode() {
        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {
            startAnim()
            val URL_getGenerateuserqrcode = "${Singleton1.getInstance().APIBASEURL}/user/get_generateuserqrcode"

            val sp =applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val userId = sp?.getString(getString(R.string.user_id),"")
            val apiAuthUser = getString(R.string.api_auth_user)
            val apiAuthPassword = getString(R.string.api_auth_pass)
            val concat = "$apiAuthUser:$apiAuthPassword"
            val bytes = concat.toByteArray()
            // Same Basic auth value as in sendRegSms, rebuilt on every call.
            val credentialsAuth = Base64.encodeToString(bytes, Base64.NO_WRAP)

            val params: JSONObject = JSONObject()
            params.put("site_id", Singleton1.getInstance().MY_SITEID)
            params.put("user_id", userId)
            Log1.i(TAG,"getGenerateuserqrcode parameter :- $params Api URL :- $URL_getGenerateuserqrcode")

            val httpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // Same single-retry Basic auth handling as in sendRegSms.
                        if (response.request.header("Authorization") == "Basic " + credentialsAuth) return null
                        val request: Request = response.request.newBuilder()
                            .header("Authorization", "Basic " + credentialsAuth)
                            .build()
                        return request
                    }
                })
                .build()
            AndroidNetworking.post(URL_getGenerateuserqrcode)
                .setOkHttpClient(httpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                .addBodyParameter("user_id", userId)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(TAG,"getGenerateuserqrcode API Full Responce :- $response")
                        try {
                            val status = response.getString("status")
                            if (status=="200") {
                                // memberqr holds the image URL. The placeholder and error
                                // drawables keep the view filled while it loads or if that URL
                                // fails.
                                if (response.has("memberqr")) {
                                    val dataStr = response.getString("memberqr")
                                    Log1.i(TAG,"getGenerateuserqrcode = scanme_url_str getting data memberqr = $dataStr")
                                    Picasso.get().load(dataStr).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(binding.imgScanme1)
                                    scanmeimg_finalpath = dataStr
                                } else {
                                    // With status 200 but no memberqr field, the view keeps
                                    // whatever it showed before and only a log line is written.
                                    Log1.i(TAG,"getGenerateuserqrcode = empty data")
                                }
                            } else {
                                stopAnim()
                                Log1.i(TAG,"getGenerateuserqrcode API res Error :- $response")
                            }
                        } catch (e: Exception) {
                            stopAnim()
                            Log1.i(TAG,"getGenerateuserqrcode API Error in catch :- $e")
                        }
                    }

                    override fun onError(anError: ANError) {
                        stopAnim()
                        Log1.i(TAG,"getGenerateuserqrcode API onError :- $anError")
                    }
                })
        }else{
            // When offline, no request is made. The indicator is stopped and a no-internet warning
            // is shown.
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT, true
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the Facebook callback manager when one exists, so the share
        // dialog's success, cancel or error callback runs.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        Log1.i(TAG,"onActivityResult requestCode = $requestCode")
        Log1.i(TAG,"onActivityResult resultCode = $resultCode")
        Log1.i(TAG,"onActivityResult data = $data")

        // This branch only logs, for a result with request code 1 that carries data.
        if (requestCode == PERMISSION_ALL && data != null) {
            Log1.i(TAG,"inside DownloadImageFromPath onActivityResult for download image")
        }
    }

    /**
     * Returns true only if each listed permission is granted, and returns true for an empty list.
     * For example, with CAMERA denied, hasPermissions(ctx, CAMERA) returns false.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            val ANSWER = PackageManager.PERMISSION_GRANTED
            if (ActivityCompat.checkSelfPermission(context, permission) != ANSWER) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<out String>,grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i(TAG,"onRequestPermissionsResult requestCode = $requestCode and grantResults = $grantResults")
        when (requestCode) {
            // Only the first result decides what happens. On API 33, granting READ_MEDIA_IMAGES
            // while denying the others still takes the screenshot. An empty result array from a
            // cancelled request, or a first denial, shows a toast and opens this app's system
            // settings page.
            PERMISSION_ALL -> {
                // If request is cancelled, the result arrays are empty.

                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) ) {
                    // permission was granted
                    Log1.i("Myy inside ", "DownloadImageFromPath first time no permission, and after give permission go for download image")
                    try {
                        // Errors from rendering or saving the QR view are caught and only logged,
                        // so the permission result never crashes the screen.
                        takeScreenshot(binding.imgScanme1, Bitmap.Config.ARGB_8888)
                    } catch (e: Exception) {
                        Log1.i("Myy Error onRequestPermissionsResult ", "DownloadImageFromPath in take or select image")
                    }
                } else {
                    Toast.makeText(this, "Enable All permissions, Click On Permission",
                        Toast.LENGTH_LONG).show()
                    //App Settings
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The "package" URI with this app's package name points the settings screen at
                    // this application.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Downloads path1 into the public Downloads folder as the fixed name abc.jpg, using the same
     * Basic auth client, and shows a toast on completion or error through runOnUiThread.
     */
    fun DownloadImageFromPath(imgScanme1: ImageView,path1 :String?){
        // The cast throws when the view's drawable is null or is not a BitmapDrawable. This
        // happens before any download starts.
        val bm = binding.imgScanme1.drawable as BitmapDrawable

        val bitmap = bm.bitmap

        val extstore: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val dirPath = extstore.absolutePath
        Log1.i(TAG,"DownloadImageFromPath dirPath = $dirPath")
        Log1.i(TAG,"DownloadImageFromPath dirPath = $dirPath")

        val apiAuthUser = getString(R.string.api_auth_user)
        val apiAuthPassword = getString(R.string.api_auth_pass)
        val concat = "$apiAuthUser:$apiAuthPassword"
        val bytes = concat.toByteArray()
        val credentialsAuth = Base64.encodeToString(bytes, Base64.NO_WRAP)

        val httpClient: OkHttpClient = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic " + credentialsAuth) return null
                    val request: Request = response.request.newBuilder()
                        .header("Authorization", "Basic " + credentialsAuth)
                        .build()
                    return request
                }
            })
            .build()

        // The target name is fixed, so every call writes to the same file name in Downloads.
        AndroidNetworking.download(path1, dirPath, "abc.jpg")
            .setTag("downloadTest")
            .setOkHttpClient(httpClient)
            .setPriority(Priority.MEDIUM)
            .setPercentageThresholdForCancelling(50)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                Log1.i(TAG,"DownloadImageFromPath onProgress bytesDownloaded = $bytesDownloaded and totalBytes = $totalBytes")
            }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    Log1.i(TAG,"DownloadImageFromPath startDownload onDownloadComplete")
                    runOnUiThread {
                        Toasty.success(this@ReferralSelectionActivity,"QR Code Downloaded Successfully",
                            Toast.LENGTH_LONG).show()
                    }
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG,"DownloadImageFromPath onError error = $error")
                    runOnUiThread {
                        Toasty.warning(this@ReferralSelectionActivity,"Something went wrong, try again!",
                            Toast.LENGTH_LONG).show()
                    }

                }
            })

    }

    /**
     * Renders the view into a new bitmap of its current size, draws its background (or white when
     * it has none) and then its content, and passes the result to savePic. For example, a 300×300
     * ARGB_8888 view takes 300·300·4 = 360,000 bytes. A view of size zero makes createBitmap throw
     * IllegalArgumentException, and a null quality throws at the !!.
     */
    fun takeScreenshot(view: View, quality: Bitmap.Config?): Bitmap {
        val width: Int = view.width
        val height: Int = view.height
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, quality!!)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background

        // Filling with white first gives a view with no background a solid backdrop instead of
        // transparent pixels.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)

        view.draw(canvas)
        Log.i(TAG,"takeScreenshot bitmap::--->$bitmap")
        Log.i(TAG,"takeScreenshot canvas::--->$canvas")
        savePic(bitmap)

        return bitmap
    }

    /**
     * Writes the bitmap through ScreenshotUtils.store as "refer a friend.jpg" in the public
     * Downloads directory. It then asks the media scanner to index the file and posts a success
     * toast with runOnUiThread, since its caller may be the Timer thread.
     */
    fun savePic(bm: Bitmap):File  {
        var MainPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath().toString()
        var MainDir = File(MainPath.toString())
        // mkdir just returns false when the directory already exists.
        MainDir.mkdir()
        var filename: File = ScreenshotUtils.getMainDirectoryName(applicationContext)
        var pathofimg = ScreenshotUtils.store(bm, "refer a friend.jpg", MainDir);

        // Scanning makes the new file visible through the media store. The callback only logs the
        // scanned path.
        MediaScannerConnection.scanFile(this, arrayOf(pathofimg.absolutePath), null) { path, uri ->
            Log.i(TAG, "takeScreenshot Finished scanning $path")
        }
        this@ReferralSelectionActivity.runOnUiThread {
            Toasty.success(this@ReferralSelectionActivity,
                "QR Code Downloaded Successfully",
                Toast.LENGTH_LONG).show()
        }
        return pathofimg
    }

    /**
     * System back uses the same routing as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * API 33 is where the READ_MEDIA_* permissions begin, so below it the older read/write storage
     * pair is requested.
     */
    fun permissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= 33) {
            storge_permissions_33
        } else {
            storge_permissions
        }
    }

    /**
     * comes_from "MemberActivity" or "ReferAFriendActivity" just finishes, returning to the
     * caller. Any other value, or none, opens HomeActivity with a swipe-left animation and then
     * finishes. For example, "ReferralSelectionActivity" goes to HomeActivity.
     */
    fun gotoBackpress(){
        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i(TAG,"onBackPressed comesFrom = $comesFrom")
        if (comesFrom != null) {
            if (comesFrom.equals("MemberActivity") || comesFrom.equals("ReferAFriendActivity")){
                Log1.i(TAG," onBackPressed = only go back")
                finish()
            }else{
                Log1.i(TAG,"onBackPressed = inner else go back HomeActivity")
                startActivity(Intent(this@ReferralSelectionActivity, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this@ReferralSelectionActivity)
                finish()
            }
        } else {
            Log1.i(TAG,"onBackPressed = outer else go back HomeActivity")
            startActivity(Intent(this@ReferralSelectionActivity, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this@ReferralSelectionActivity)
            finish()
        }
    }
}
