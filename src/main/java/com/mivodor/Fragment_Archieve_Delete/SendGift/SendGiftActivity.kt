/*
 * Shows one gift card's details and lets the user send it as a gift with an occasion template,
 * recipient details, an optional cropped photo and an optional future send date. onCreate inflates
 * this screen into the base layout's frame and fills the card sections from Intent extras. It also
 * starts the occasion download into Singleton1's two lists and wires every listener. Editable
 * preview lines keep their text in the finalvPrevOccasionName fields, finalPrevName, smstext,
 * futureStr and sendStatus, which the Send button checks and posts as form fields along with the
 * photo name. A photo passes through the permission check, the picker, uCrop and handleCropResult,
 * which sets uploadimageUri and uploadimage for the later upload.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift

import android.Manifest
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.example.imageuploadinserver.UploadToServer.UploadUtility
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.SendGift.CropAndZoom.UCropFragment
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivitySendGiftBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import com.yalantis.ucrop.UCrop

import es.dmoral.toasty.Toasty

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException
import org.json.JSONObject

/**
 * Most state lives in public vars that the send handler, the occasion-selection listener and the
 * crop callbacks read and write. The send request is built from their values at the moment Send is
 * pressed, so a change to any writer must keep the others in step.
 */
class SendGiftActivity : NewBaseActivity() {
    private lateinit var baseBinding: ActivityNewBaseBinding
    lateinit var binding: ActivitySendGiftBinding

    val TAG = "Myy SendGiftActivity "
    /**
     * Placeholder that the occasion dialog result replaces. Send refuses to proceed while this is
     * empty or still equals "Select occasion", and interest_selected_id goes out as template_id
     * next to it.
     */
    var interest_selected_text = "Select occasion"
    var interest_selected_id = "0"
    /**
     * Holds the card number with whitespace removed and cut to its last 17 characters, shown in
     * the check-balance row; it is filled only in the item_tmpEcardId "3" branch of onCreate.
     */
    var checkbalacenumber = ""
    var finalvPrevOccasionName1 = ""
    var finalvPrevOccasionName2 = ""
    var finalvPrevOccasionName3 = ""
    var finalvPrevOccasionName4 = ""
    var finalvPrevOccasionName5 = ""
    /**
     * SMS body sent as smstext. It starts with the literal word "Name" and is rebuilt from the
     * recipient name on every non-empty edit of etSendName.
     */
    var smstext = ""
    var send_email = ""
    var send_mobile = ""
    /**
     * Recipient name for the "Hi ..." greeting, sent as firstname. Typing in etSendName and the
     * greeting edit dialog both set it, and whichever ran last wins.
     */
    var finalPrevName = "Name"
    /**
     * Scheduled send time, built by the date picker as yyyy-MM-dd followed by a zero-padded
     * two-digit hour, minute and second. It stays empty until a date is picked, and Send blocks
     * when it is empty while sendStatus is "1".
     */
    var futureStr = ""
    /**
     * Send mode sent as send_status: "0" for send now, which is the default radio, and "1" for a
     * future date.
     */
    var sendStatus = "0"

    /**
     * Result of the last Send validation. It is reset to false at the start of each press, so an
     * earlier failure does not block a later attempt.
     */
    var cancel = false

    /**
     * Cropped image location. It is assigned only in handleCropResult, together with a non-empty
     * uploadimage, and the send code reads it only when uploadimage is non-empty, so the lateinit
     * is never read before assignment.
     */
    lateinit var uploadimageUri: Uri
    /**
     * Server file name for the photo, "app_" plus the current epoch milliseconds plus ".jpg".
     * Empty means no photo; both the initial state and the remove button produce that.
     */
    var uploadimage = ""
    internal var encodedImage: String = ""
    var photoFile: File? = null

    /**
     * Every entry must be granted before the picker opens; hasPermissions checks them all and the
     * prompt asks for both at once.
     */
    val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val PERMISSION_ALL = 1

    private var REQUEST_CODE_SELECT_PICTURE: Int = 0
    private val REQUEST_CODE_CROP_PICTURE: Int = 1
    private val REQUEST_SELECT_PICTURE_FOR_FRAGMENT: Int = 2

    private var mPictureUri: Uri? = null

    private var fragment: UCropFragment? = null

    private val PICTURE_WIDTH = 600
    private val PICTURE_HEIGHT = 300

    /**
     * Request code for the image picker. It stays 1 in this class, so startCrop always launches
     * uCrop as its own activity, and onActivityResult matches picker results against this value.
     */
    private var requestMode = 1

    lateinit var screen_layout: LinearLayout
    /**
     * Site display name read from login preferences, falling back to app_name; it is inserted into
     * the two footer lines of the preview.
     */
    var NEW_SITE_NAME = ""

    /**
     * Builds the whole screen in one pass: base layout and toolbar, delayed theme colours, card
     * details from extras, the occasion download, all editing and sending listeners, then the
     * barcode, balance, date, PIN, price and logo sections. Later sections can overwrite
     * visibility set by earlier ones, so the order of these blocks decides what is finally shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout owns the toolbar, back button and menus. This screen's layout is
        // inflated separately and added into content_frameBase, so findViewById calls on the
        // activity can reach views in either layout.
        baseBinding = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)

        val contentFrame: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivitySendGiftBinding.inflate(layoutInflater)
        contentFrame.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            gotoBackpress()
        }
        changeColorsOfApp()
        // The toolbar title is the item_name extra passed through a string template, so a missing
        // extra shows as the text "null".
        adjustToolbar("BackIcon", "${intent.getStringExtra("item_name")}", "Center", "Home", "WithoutDrawerAndBottom")
        accessBottomAndSideMenu("SendGiftActivity")



        // Theme colours come from Singleton1 as strings. Spaces are removed first because
        // Color.parseColor accepts only "#RRGGBB"-style text without spaces and throws
        // IllegalArgumentException otherwise. The block runs 200 ms after onCreate on the main
        // thread's looper.
        Handler().postDelayed({
            binding.occasionLoading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
            binding.tvPrevName.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevOccasionName1.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevOccasionName2.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevOccasionName3.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevOccasionName4.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevChanged.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevOccasionName5.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevOccasionName6.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevOccasionName7.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            binding.tvPrevOccasionName8.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        }, 200)


        // Initialises the networking client used by every request below; it has to run before
        // getOccasion posts its request further down in onCreate.
        AndroidNetworking.initialize(applicationContext)

        // ADJUST_PAN keeps the window size fixed and pans the content, so the focused field stays
        // visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val sharedPreferences: SharedPreferences =
            getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)

        NEW_SITE_NAME = sharedPreferences?.getString("new_site_name", getString(R.string.app_name)).toString()
        // Html.fromHtml turns the underlined blue "click here" into spans. Only the colour is
        // link-like: the whole TextView opens SITE_URL through the click listener set further
        // down.
        binding.tvPrevOccasionName7.setText(
            Html.fromHtml("Your Gift Card has been sent from " + NEW_SITE_NAME+ " members loyalty and rewards program, <u><font color=\"#0000ff\">click here</font></u> to learn more"),
            TextView.BufferType.SPANNABLE
        )
        binding.tvPrevOccasionName8.setText(
            Html.fromHtml("Start Shopping today with " + NEW_SITE_NAME + " members loyalty and rewards program."),
            TextView.BufferType.SPANNABLE
        )
        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = " + Singleton1.getInstance().getMY_SITEID() + " is")
        Log1.i(TAG, "onCreateView NEW_SITE_NAME from sp = " + NEW_SITE_NAME + " is")

        // The preview and the remove-photo button start hidden. The remove button reappears once
        // an image result arrives in onActivityResult.
        binding.lvPreview.visibility = View.GONE
        binding.btnRemoveImage.visibility = View.GONE

        // Each local is built with a string template, so a missing extra becomes the four-letter
        // text "null" rather than a null reference.
        val my_ecard_item_type = "${intent.getStringExtra("my_ecard_item_type")}"
        val item_pin = "${intent.getStringExtra("item_pin")}"
        val item_price= "${intent.getStringExtra("item_price")}"
        val item_tmpInsurancedate= "${intent.getStringExtra("item_tmpInsurancedate")}"
        val ecard_expmonth= "${intent.getStringExtra("ecard_expmonth")}"
        val vsn= "${intent.getStringExtra("vsn")}"
        val ecard_pan= "${intent.getStringExtra("pan")}"
        val item_snb= "${intent.getStringExtra("snb")}"

        // Card type "3" uses the itemtype3 layout, which lists PIN, vsn, pan, snb, card value,
        // issue date and expiry as separate rows. Every other type shows the barcode layout and
        // the download button instead.
        if(my_ecard_item_type.equals("3")){
            Log1.i(TAG, "for itemtype3_layout my_ecard_item_type = " + my_ecard_item_type)
            binding.itemtype3Layout.visibility = View.VISIBLE
            binding.barcodeLayout.visibility = View.GONE
            binding.btnDownloadPDF.visibility = View.GONE


            // Each row below follows the same rule. A non-empty value is written and its row made
            // visible; otherwise the text becomes "N/A" and the row keeps the visibility it has in
            // the layout.
            if (item_pin != null && item_pin != "")
            {
                binding.txtPinItemtype3.text = item_pin
                binding.lvPinItemtype3.visibility = View.VISIBLE
            }
            else
            {
                binding.txtPinItemtype3.text = "N/A"
            }

            if (vsn != null && vsn != "")
            {
                binding.txtVsnItemtype3.text = vsn
                binding.lvVsnItemtype3.visibility = View.VISIBLE
            }
            else
            {
                binding.txtVsnItemtype3.text = "N/A"
            }


            if (ecard_pan != null && ecard_pan != "")
            {
                binding.txtPanItemtype3.text = ecard_pan
                binding.lvPanItemtype3.visibility = View.VISIBLE
            }
            else
            {
                binding.txtPanItemtype3.text = "N/A"
            }


            if (item_snb != null && item_snb != "")
            {
                binding.txtSnbItemtype3.text = item_snb
                binding.lvSnbItemtype3.visibility = View.VISIBLE
            }
            else
            {
                binding.txtSnbItemtype3.text = "N/A"
            }


            if (item_price != null && item_price != "" )
            {
                binding.txtCardvalueItemtype3.text = item_price
                binding.lvCardvalueItemtype3.visibility = View.VISIBLE
            }
            else
            {
                binding.txtCardvalueItemtype3.text = "N/A"
            }



            // Dates arrive as yyyy-MM-dd and are shown as dd/MM/yyyy. If parsing fails, the
            // exception is logged, the row is still made visible and it keeps the layout's default
            // text.
            if (item_tmpInsurancedate != null && item_tmpInsurancedate != "")
            {
                try {
                    val input = SimpleDateFormat("yyyy-MM-dd")
                    val newDate: Date = input.parse(item_tmpInsurancedate)
                    Log1.i(TAG, "itemtype3 for changeddate11 = " + newDate)
                    val output = SimpleDateFormat("dd/MM/yyyy")

                    Log1.i(TAG, "itemtype3 for changeddate = " + output.format(newDate))
                    binding.txtIssuedateItemtype3.text = "" + output.format(newDate)
                } catch (ex: Exception) {
                    Log1.i(TAG, "itemtype3 for changeddate Error = " + ex)
                }
                binding.lvIssuedateItemtype3.visibility = View.VISIBLE
            }
            else
            {
                binding.txtIssuedateItemtype3.text = "N/A"
            }




            // Besides the empty string, the text "null" is excluded, because the template above
            // turns a missing extra into exactly that text.
            if (ecard_expmonth != null && ecard_expmonth != "null" && ecard_expmonth != "")
            {

                // Expects a whole number of months. Example: 30 gives years = 2 and
                // remainingMonths = 6, shown as "2 years, 6 months"; 24 gives "2 years"; 13 gives
                // "1 years, 1 month"; 6 gives "6 months"; 0 is shown as "no expiry".
                var months = ecard_expmonth.toInt()
                val years = months / 12
                val remainingMonths = months % 12
                Log1.i(TAG, "tv_ewallet_expiry ecard_expmonth = " + ecard_expmonth)
                Log1.i(TAG, "tv_ewallet_expiry years = " + years)
                Log1.i(TAG, "tv_ewallet_expiry remainingMonths = " + remainingMonths)

                if (years == 0 && months <= 0) { // No months at all
                    binding.tvEwalletExpiryItemtype3.text = "no expiry"

                } else if (years == 0) { // Months less than a year
                    binding.tvEwalletExpiryItemtype3.text = "$remainingMonths " + if (remainingMonths == 1) "month" else "months"
                } else if (remainingMonths == 0) { // Exactly years, no remaining months
                    binding.tvEwalletExpiryItemtype3.text = "$years years"
                } else if (remainingMonths == 1) { // Years and one month
                    binding.tvEwalletExpiryItemtype3.text = "$years years, $remainingMonths month"
                } else { // Years and several months
                    binding.tvEwalletExpiryItemtype3.text = "$years years, $remainingMonths months"
                }

                binding.lvEwalletExpiryItemtype3.visibility = View.VISIBLE

            }
            else
            {
                Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived or from Order")
                binding.tvEwalletExpiryItemtype3.text = "N/A"
            }



        }
        else
        {
            Log1.i(TAG, "for barcode_layout my_ecard_item_type = " + my_ecard_item_type)
            binding.itemtype3Layout.visibility = View.GONE
            binding.barcodeLayout.visibility = View.VISIBLE
            binding.btnDownloadPDF.visibility = View.VISIBLE
        }


        // The header shows the card name. smstext and the changed preview line begin with the
        // literal word "Name" until a recipient name is typed.
        binding.tvTextWithAmount.text = intent.getStringExtra("item_name")
        smstext = "Name you have received a " + intent.getStringExtra("item_name")
        val user_first_name = sharedPreferences.getString(getString(R.string.user_first_name), "")
        val user_last_name = sharedPreferences.getString(getString(R.string.user_last_name), "")
        // Text-message preview built from the sender's first and last names in login preferences.
        // The etSendName watcher rebuilds it with the same wording once a recipient name is typed.
        binding.txtTextMessage.text = "Text Message: Hi Name, it's " + user_first_name + " " + user_last_name + " here. I've sent you a gift from the  " + getString(R.string.app_name) + ". Please keep an eye out for my email!"
        binding.tvPrevChanged.text = "Name you have received a " + intent.getStringExtra("item_name")

        val user1 = sharedPreferences.getString(getString(R.string.user_id), "")
        // The sixth preview line shows the sender's first name from preferences; it is not one of
        // the fields that Send posts.
        binding.tvPrevOccasionName6.setText(user_first_name)

        // Fresh empty lists are set before the download. The occasion dialog therefore lists no
        // choices until getOccasion's response fills them, and opening it earlier just shows an
        // empty list.
        Singleton1.getInstance().occasion_list_id1 = ArrayList()
        Singleton1.getInstance().occasion_list1 = ArrayList()
        getOccasion()

        // The dialog reads Singleton1's lists when it is clicked, not during onCreate, so it
        // always reflects the latest getOccasion result.
        binding.btnCategorySelection.setOnClickListener {
            Log1.i(TAG, "btn_category_selection clicked")
            Log1.i(TAG, "btn_category_selection clicked")
            val alertDialog = CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Select occasion")
                .setTextGravity(Gravity.CENTER_HORIZONTAL)

            val itemMenuArr = Singleton1.getInstance().occasion_list1
            val itemMenuArr2 = Singleton1.getInstance().occasion_list_id1
            val stringArray2 = itemMenuArr2.toTypedArray()
            val stringArray1 = itemMenuArr.toTypedArray()
            Log1.i(TAG, "itemMenuArr :- " + stringArray1)

            // "which" indexes both lists, so occasion_list1 and occasion_list_id1 must stay the
            // same length and order. getOccasion keeps them in step by adding to both for every
            // item. The listener records the choice and fills the preview for that occasion.
            alertDialog.setSingleChoiceItems(stringArray1, -1, CategorySelectionListener(this,
                Ref.ObjectRef<ArrayList<String>>().apply { element = itemMenuArr2 },
                Ref.ObjectRef<ArrayList<String>>().apply { element = itemMenuArr }))
            alertDialog.show()

        }


        // Send now is checked by default, which matches sendStatus "0". Each radio click sets
        // sendStatus and shows or hides the date row; switching back to send now does not clear
        // futureStr.
        binding.optionSendnow.isChecked = true
        binding.lvFuturedate.visibility = View.GONE
        binding.optionSendnow.setOnClickListener {
            binding.lvFuturedate.visibility = View.GONE
            sendStatus = "0"
        }

        binding.optionFuturedate.setOnClickListener {
            binding.lvFuturedate.visibility = View.VISIBLE
            sendStatus = "1"
        }

        // Opens on today's date. The chosen date is first written as d/M/yyyy, then parsed back
        // and shown as dd-MMM-yyyy. For example, day 5 of month index 2 is written "5/3/<year>"
        // and then shown as "05-Mar-<year>", while futureStr takes the yyyy-MM-dd form.
        binding.txtDob.setOnClickListener {
            val c = Calendar.getInstance();
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerDialog(this, R.style.AlertDialogCustom,
                { view, year, monthOfYear, dayOfMonth ->
                    // Display Selected date in textbox
                    binding.txtDob.setText("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year)

                    val input = SimpleDateFormat("dd/MM/yyyy")
                    val newDate: Date = input.parse(binding.txtDob.text.toString())
                    Log1.i(TAG, "binding.txtDob for changeddate11 = " + newDate)

                    val output = SimpleDateFormat("yyyy-MM-dd")
                    val output1 = SimpleDateFormat("yyyy-MMM-dd")
                    val output2 = SimpleDateFormat("dd-MMM-yyyy")

                    binding.txtDob.setText("" + output2.format(newDate))
                    Log1.i(
                        TAG,
                        "binding.txtDob for changeddate = " + output.format(newDate) + " " + c.get(Calendar.HOUR) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND)
                    )

                    // The time part comes from the Calendar captured when the picker was opened,
                    // not from the moment a date is picked. For example, a picker opened at
                    // 3:07:09 in the morning, with the 5th of the third month picked, gives
                    // "<year>-03-05 03:07:09".
                    futureStr = output.format(newDate) + " " + String.format(
                        "%02d:%02d:%02d",
                        c.get(Calendar.HOUR),
                        c.get(Calendar.MINUTE),
                        c.get(Calendar.SECOND)
                    )
                    Log1.i(TAG, "binding.txtDob for futureStr = " + futureStr)
                }, year, month, day
            )
            // minDate is the current instant, so today stays selectable and every earlier day is
            // disabled.
            dpd.datePicker.minDate = System.currentTimeMillis()
            dpd.show()
        }


        // Leaving the email field starts a lookup by email with an empty mobile. The reply
        // overwrites both the email and the mobile fields, so either field can end up filling the
        // other.
        binding.etSendEmail.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            Log1.i(TAG, "inside setOnFocusChangeListener binding.etSendEmail called")

            if (hasFocus) {
                Log1.i(TAG, "inside setOnFocusChangeListener binding.etSendEmail = hasFocus")
                // This block will be executed when the EditText gains focus.
            } else {
                Log1.i(TAG, "inside setOnFocusChangeListener binding.etSendEmail = not hasFocus")
                // This block will be executed when the EditText loses focus.
                getUserdataforgift(binding.etSendEmail.text.toString(), "")
            }
        }

        // Mirror of the email listener: leaving the mobile field starts a lookup by mobile number
        // with an empty email.
        binding.etSendMobile.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            Log1.i(TAG, "inside setOnFocusChangeListener binding.etSendMobile called")

            if (hasFocus) {
                Log1.i(TAG, "inside setOnFocusChangeListener binding.etSendMobile = hasFocus")
                // This block will be executed when the EditText gains focus.
            } else {
                Log1.i(TAG, "inside setOnFocusChangeListener binding.etSendMobile = not hasFocus")
                // This block will be executed when the EditText loses focus.
                getUserdataforgift("", binding.etSendMobile.text.toString())
            }
        }


        // Typing a recipient name updates the greeting, finalPrevName, smstext, the text-message
        // preview and the changed line together. Clearing the field leaves all of them as they
        // were, so the last non-empty name stays in the preview and in the send parameters.
        binding.etSendName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val tmptext = binding.etSendName.text.toString()
                if (tmptext.length > 0) {
                    binding.tvPrevName.text = "Hi " + binding.etSendName.text
                    finalPrevName = binding.etSendName.text.toString()
                    Log1.i(TAG, "inside if binding.etSendName = " + binding.etSendName.text)
                    Log1.i(TAG, "inside if tmptext.length = " + tmptext.length)
                    smstext = binding.etSendName.text
                        .toString() + " you have received a " + intent.getStringExtra("item_name")

                    val sharedPreferences =
                        getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                    val user_first_name =
                        sharedPreferences.getString(getString(R.string.user_first_name), "")
                    val user_last_name =
                        sharedPreferences.getString(getString(R.string.user_last_name), "")
                    binding.txtTextMessage.text =
                        "Text Message: Hi " + binding.etSendName.text + ", it's " + user_first_name + " " + user_last_name + " here. I've sent you a gift from the  " + getString(
                            R.string.app_name
                        ) + ". Please keep an eye out for my email!"
                    binding.tvPrevChanged.text =
                        binding.etSendName.text.toString() + " you have received a " + intent.getStringExtra(
                            "item_name"
                        )
                } else {
                    Log1.i(TAG, "inside else binding.etSendName = " + tmptext.length)
                }
            }
        })

        // Edits the greeting in a dialog. The box is prefilled with the name part: the initial "Hi
        // Name," gives "Name"; otherwise every "Hi " is removed ignoring case, so "Hi Friend"
        // gives "Friend". Save writes "Hi " plus the text back and sets finalPrevName, and both
        // buttons return focus to the greeting.
        binding.tvPrevName.setOnClickListener {
            val alert = AlertDialog.Builder(this)
            val edittext = EditText(this)

            if(binding.tvPrevName.text.equals("Hi Name,")){
                edittext.setText("Name")
            }
            else{
                edittext.setText(binding.tvPrevName.text.toString().replace("Hi ","",true))
            }


            // Places the cursor after the prefilled text, so typing appends to it.
            edittext.setSelection(edittext.getText().length)
            Log1.i(
                TAG,
                " binding.tvPrevName binding.tvPrevName = " + binding.tvPrevName.text
            )

            edittext.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            alert.setView(edittext)
            alert.setPositiveButton("Save") { dialog, whichButton ->
                binding.tvPrevName.text = "Hi " + edittext.text
                finalPrevName = edittext.text.toString()
                Log1.i(TAG, "binding.tvPrevName binding.tvPrevName after change = " + binding.tvPrevName.text)
                Log1.i(TAG, "binding.tvPrevName finalPrevName after change = " + finalPrevName)
                dialog.cancel()
                binding.tvPrevName.setFocusableInTouchMode(true)
                binding.tvPrevName.requestFocus()
            }

            alert.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                        Log1.i(TAG, "binding.tvPrevName Close")
                        dialog.cancel()
                        binding.tvPrevName.setFocusableInTouchMode(true)
                        binding.tvPrevName.requestFocus()
            })


            alert.show()
        }

        // Edit-dialog pattern shared by the template lines. The box is prefilled with the shown
        // text. Save copies the new text to the TextView and to finalvPrevOccasionName1; Cancel
        // changes neither. Both buttons make the line focusable in touch mode and focus it.
        binding.tvPrevOccasionName1.setOnClickListener {
            val alert = AlertDialog.Builder(this)
            val edittext = EditText(this)

            edittext.setText(binding.tvPrevOccasionName1.text)
            edittext.setSelection(edittext.getText().length)
            Log1.i(
                TAG,
                "binding.tvPrevOccasionName1 = " + binding.tvPrevOccasionName1.text
            )

            edittext.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            alert.setView(edittext)
            alert.setPositiveButton("Save") { dialog, whichButton ->
                binding.tvPrevOccasionName1.text = edittext.text
                finalvPrevOccasionName1 = edittext.text.toString()
                Log1.i(TAG, "binding.tvPrevOccasionName1 after change = " + binding.tvPrevOccasionName1.text)
                Log1.i(TAG, "finalvPrevOccasionName1 after change = " + finalvPrevOccasionName1)
                binding.tvPrevOccasionName1.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName1.requestFocus()
                dialog.cancel()
            }

            alert.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "binding.tvPrevOccasionName1 Close")
                dialog.cancel()
                binding.tvPrevOccasionName1.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName1.requestFocus()
            })
            alert.show()
        }

        binding.tvPrevOccasionName2.setOnClickListener {
            val alert = AlertDialog.Builder(this)
            val edittext = EditText(this)

            edittext.setText(binding.tvPrevOccasionName2.text)
            edittext.setSelection(edittext.getText().length)
            Log1.i(
                TAG,
                "binding.tvPrevOccasionName2 = " + binding.tvPrevOccasionName2.text
            )

            edittext.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            alert.setView(edittext)
            alert.setPositiveButton("Save") { dialog, whichButton ->

                binding.tvPrevOccasionName2.text = edittext.text
                finalvPrevOccasionName2 = edittext.text.toString()
                Log1.i(TAG, "binding.tvPrevOccasionName2 after change = " + binding.tvPrevOccasionName2.text)
                Log1.i(TAG, "binding.tvPrevOccasionName2 finalvPrevOccasionName2 after change = " + finalvPrevOccasionName2)
                binding.tvPrevOccasionName2.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName2.requestFocus()
                dialog.cancel()
            }

            alert.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "binding.tvPrevOccasionName2 Close")
                dialog.cancel()
                binding.tvPrevOccasionName2.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName2.requestFocus()
            })
            alert.show()
        }

        binding.tvPrevOccasionName3.setOnClickListener {
            val alert = AlertDialog.Builder(this)
            val edittext = EditText(this)

            edittext.setText(binding.tvPrevOccasionName3.text)
            edittext.setSelection(edittext.getText().length)
            Log1.i(
                TAG,
                "binding.tvPrevOccasionName3 = " + binding.tvPrevOccasionName3.text
            )

            edittext.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            alert.setView(edittext)
            alert.setPositiveButton("Save") { dialog, whichButton ->

                binding.tvPrevOccasionName3.text = edittext.text
                finalvPrevOccasionName3 = edittext.text.toString()
                Log1.i(TAG, "binding.tvPrevOccasionName3 after change = " + binding.tvPrevOccasionName3.text)
                Log1.i(TAG, "binding.tvPrevOccasionName3 finalvPrevOccasionName3 after change = " + finalvPrevOccasionName3)
                binding.tvPrevOccasionName3.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName3.requestFocus()
                dialog.cancel()
            }

            alert.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "binding.tvPrevOccasionName3 Close")
                dialog.cancel()
                binding.tvPrevOccasionName3.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName3.requestFocus()
            })
            alert.show()
        }

        binding.tvPrevOccasionName4.setOnClickListener {
            val alert = AlertDialog.Builder(this)
            val edittext = EditText(this)

            edittext.setText(binding.tvPrevOccasionName4.text)
            edittext.setSelection(edittext.getText().length)
            Log1.i(
                TAG,
                "binding.tvPrevOccasionName4 = " + binding.tvPrevOccasionName4.text
            )

            edittext.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            alert.setView(edittext)
            alert.setPositiveButton("Save") { dialog, whichButton ->

                if (finalvPrevOccasionName2.equals(binding.tvPrevOccasionName4.text.toString(), true)) {
                    Log1.i(TAG, "binding.tvPrevOccasionName4 2 null")
                    finalvPrevOccasionName2 = edittext.text
                        .toString()
                } else {
                    Log1.i(TAG, "binding.tvPrevOccasionName4 2 not null")
                    finalvPrevOccasionName4 = edittext.text
                        .toString()
                }

                binding.tvPrevOccasionName4.text = edittext.text
                Log1.i(TAG, "binding.tvPrevOccasionName4 binding.tvPrevOccasionName4 after change = " + binding.tvPrevOccasionName4.text)
                Log1.i(TAG, "binding.tvPrevOccasionName4 finalvPrevOccasionName4 after change = " + finalvPrevOccasionName4)
                binding.tvPrevOccasionName4.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName4.requestFocus()
                dialog.cancel()
            }

            alert.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "binding.tvPrevOccasionName4 Close")
                dialog.cancel()
                binding.tvPrevOccasionName4.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName4.requestFocus()
            })
            alert.show()
        }

        binding.tvPrevOccasionName5.setOnClickListener {
            val alert = AlertDialog.Builder(this)
            val edittext = EditText(this)

            edittext.setText(binding.tvPrevOccasionName5.text)
            edittext.setSelection(edittext.getText().length)
            Log1.i(TAG, "binding.tvPrevOccasionName5 = " + binding.tvPrevOccasionName5.text)

            edittext.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            alert.setView(edittext)
            alert.setPositiveButton("Save") { dialog, whichButton ->

                binding.tvPrevOccasionName5.text = edittext.text
                if (finalvPrevOccasionName3.equals("Love From",true)) {
                    finalvPrevOccasionName3 = edittext.text.toString()
                } else {
                    finalvPrevOccasionName5 = edittext.text.toString()
                }

                Log1.i(TAG, "binding.tvPrevOccasionName5 after change = " + binding.tvPrevOccasionName5.text)
                Log1.i(TAG, "binding.tvPrevOccasionName5 finalvPrevOccasionName4 after change = " + finalvPrevOccasionName5)
                binding.tvPrevOccasionName5.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName5.requestFocus()
                dialog.cancel()
            }

            alert.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "binding.tvPrevOccasionName5 Close")
                dialog.cancel()
                binding.tvPrevOccasionName5.setFocusableInTouchMode(true)
                binding.tvPrevOccasionName5.requestFocus()
            })
            alert.show()
        }


        // Removing the photo restores the placeholder drawable and empties uploadimage, which is
        // the value the send code checks. uploadimageUri keeps its old value but is not read while
        // uploadimage is empty.
        binding.btnRemoveImage.setOnClickListener {
            binding.imgYourimage.setImageResource(R.drawable.your_photo_here)
            uploadimage = ""
            Log1.i(TAG, "binding.btnRemoveImage clicked")
            binding.btnRemoveImage.visibility = View.GONE
        }

        // If any permission in PERMISSIONS is missing, the system prompt is shown and
        // onRequestPermissionsResult opens the picker once it is granted. Otherwise the chooser
        // opens directly, and its result returns with a requestCode equal to requestMode.
        binding.btnChooseImage.setOnClickListener {
            Log1.i(TAG, " btn_choose_image clicked")

                if (!hasPermissions(applicationContext, *PERMISSIONS)) {
                    Log1.i(TAG, "btn_choose_image camera_btn clicked not hasPermissions")
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
                } else {
                    Log1.i(TAG, " btn_choose_image camera_btn clicked yes hasPermissions = go for crop image")

                    try {
                        val intent =
                            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)


                        Log1.i(
                            TAG,
                            "btn_choose_image inside VERSION_CODES take or select image"
                        )
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                        val intentSelectPicture = Intent.createChooser(intent, "Select Picture")
                        startActivityForResult(intentSelectPicture, requestMode)


                    } catch (e: Exception) {
                        Log1.i(TAG, "Error btn_choose_image in take or select image")
                    }
                }
            }

        // Opens the site URL saved at login in WebviewActivity, passing empty html and name
        // extras.
        binding.tvPrevOccasionName7.setOnClickListener {

            val sharedPreferences =
                getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val URL = sharedPreferences.getString(getString(R.string.SITE_URL), "")

            val intent = Intent(getApplicationContext(), WebviewActivity::class.java)
            intent.putExtra("item_link", URL)
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", "")
            startActivity(intent)
        }


        // Checks the form, then posts the gift. The checks run in a fixed order and stop at the
        // first failure, so only one problem is reported at a time: occasion chosen, recipient
        // name, email present, email contains "@", confirm email present and equal to email,
        // mobile present, and, for a scheduled send, a picked date.
        binding.btnSendECard.setOnClickListener {

            val sharedPreferences =
                getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_first_name =
                sharedPreferences.getString(getString(R.string.user_first_name), "")
            val user_id = sharedPreferences.getString(getString(R.string.user_id), "")
            val useremail = sharedPreferences.getString(getString(R.string.user_email), "")

            Log1.i(TAG, "btn_send_eCard ecardlogid = " + intent.getStringExtra("tmpecardlogid"))
            Log1.i(TAG, "btn_send_eCard template_id = " + interest_selected_id)
            Log1.i(TAG, "btn_send_eCard user_id = " + user_id)
            Log1.i(TAG, "btn_send_eCard username = " + user_first_name)
            Log1.i(TAG, "btn_send_eCard useremail = " + useremail)
            Log1.i(TAG, "btn_send_eCard occasion = " + interest_selected_text)
            Log1.i(TAG, "btn_send_eCard send_email = " + binding.etSendEmail.text)
            Log1.i(TAG, "btn_send_eCard send_mobile = " + binding.etSendMobile.text)
            Log1.i(TAG, "btn_send_eCard send_setdate = " + futureStr)
            Log1.i(TAG, "btn_send_eCard send_status = " + sendStatus)
            Log1.i(TAG, "btn_send_eCard smstext = " + smstext)
            Log1.i(TAG, "btn_send_eCard firstmainname = " + binding.etSendName.text)
            Log1.i(TAG, "btn_send_eCard firstname = " + finalPrevName)
            Log1.i(TAG, "btn_send_eCard uploadimage = ")


            Log1.i(TAG, "btn_send_eCard1 finalvPrevOccasionName1 field1 = " + finalvPrevOccasionName1)
            Log1.i(TAG, "btn_send_eCard1 finalvPrevOccasionName2 field2 = " + finalvPrevOccasionName2)
            Log1.i(TAG, "btn_send_eCard1 finalvPrevOccasionName3 field3 = " + finalvPrevOccasionName3)
            Log1.i(TAG, "btn_send_eCard1 finalvPrevOccasionName4 field4 = " + finalvPrevOccasionName4)
            Log1.i(TAG, "btn_send_eCard1 finalvPrevOccasionName5 field=5 = " + finalvPrevOccasionName5)




            cancel = false
            //Here we will keep null focus view
            var focusView: View? =  null

            // The occasion must differ from the "Select occasion" placeholder; an empty text also
            // counts as not selected.
            if (interest_selected_text != "" && !interest_selected_text.equals("Select occasion")) {

                if (TextUtils.isEmpty(binding.etSendName.text.toString())) {
                    binding.etSendName.error = getString(R.string.error_field_required)
                    focusView = binding.etSendName
                    cancel = true
                } else if (TextUtils.isEmpty(binding.etSendEmail.text.toString())) {
                    binding.etSendEmail.error = getString(R.string.error_field_required)
                    focusView = binding.etSendEmail
                    cancel = true
                } else if (!isEmailValid(binding.etSendEmail.text.toString())) {
                    binding.etSendEmail.error = getString(R.string.error_invalid_email)
                    focusView = binding.etSendEmail
                    cancel = true
                } else if (TextUtils.isEmpty(binding.etSendConfirmEmail.text.toString())) {
                    binding.etSendConfirmEmail.error = getString(R.string.error_field_required)
                    focusView = binding.etSendConfirmEmail
                    cancel = true
                } else if (binding.etSendConfirmEmail.text.toString() != binding.etSendEmail.text.toString()) {
                    binding.etSendConfirmEmail.error = "Confirm Email doesn't match with email"
                    focusView = binding.etSendConfirmEmail
                    cancel = true
                } else if (TextUtils.isEmpty(binding.etSendMobile.text.toString())) {
                    binding.etSendMobile.error = getString(R.string.error_field_required)
                    focusView = binding.etSendMobile
                    cancel = true
                }  else if (TextUtils.isEmpty(futureStr) && sendStatus.equals("1")) {
                    Toasty.warning(
                        this@SendGiftActivity,
                        "Select occasion date",
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                    cancel = true
                }

            } else {
                Toasty.warning(
                    this@SendGiftActivity,
                    "Select any occasion",
                    Toast.LENGTH_SHORT,
                    true
                ).show()
                cancel = true
            }


            // focusView is null for the two toast-only failures. The ?. call then skips focusing,
            // and showSoftInput receives null.
            if (cancel) {
                // There was an error; focus the first form field with an error.
                focusView?.requestFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    focusView,
                    InputMethodManager.SHOW_IMPLICIT
                )

                Log1.i(TAG, "btn_send_eCard inside if - cancel")
            } else {

                // A cropped photo is handed to UploadUtility under the same name that goes out as
                // uploadimage. The gift request is built right after this call in the same click
                // handler.
                if (uploadimage != "") {
                    Log1.i(TAG, "btn_send_eCard goto UploadUtility")
                    UploadUtility(this).uploadFile(uploadimageUri, uploadimage)
                } else {
                    Log1.i(TAG, "btn_send_eCard not goto UploadUtility")
                }

                binding.sendgiftimageProgressbar111.visibility = View.GONE

                // The network is checked before posting. When offline, a toast is shown and no
                // gift request is sent.
                if (Lifemark(applicationContext).isNetworkConnected) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                    startAnim()

                    Log1.i(TAG, "btn_send_eCard inside else - all right")

                    // The credentials come from string resources. NO_WRAP keeps the Base64 text on
                    // one line; the default flags add a line break, which an HTTP header value
                    // cannot contain.
                    val apiuserpass = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                    val data = apiuserpass.toByteArray(charset("UTF-8"))
                    val base64_apiuserpass = Base64.encodeToString(data, Base64.NO_WRAP)
                    val okHttpClient = OkHttpClient.Builder()
                        .authenticator(object : Authenticator {
                            // OkHttp calls this after a 401 response. If the failed request
                            // already carried these credentials, it returns null, which makes
                            // OkHttp stop retrying and deliver the 401. Otherwise it retries once
                            // with the Authorization header added.
                            override fun authenticate(route: Route?, response: Response): Request? {
                                if (response.request.header("Authorization") == "Basic $base64_apiuserpass") return null
                                return response.request.newBuilder()
                                    .header("Authorization", "Basic $base64_apiuserpass")
                                    .build()
                            }
                        })
                        .build()

                    // The template id sent is the one recorded by the occasion dialog, and
                    // ecardlogid comes from the tmpecardlogid extra.
                    val ADMIN_URL = Singleton1.getInstance().getAPIBASEURL() + "/sendagift/get_sendgifttemplate"
                    val jsonObjectSub31 = JSONObject()
                    jsonObjectSub31.put("site_id", Singleton1.getInstance().getMY_SITEID())
                    jsonObjectSub31.put("ecardlogid", intent.getStringExtra("tmpecardlogid"))
                    jsonObjectSub31.put("template_id", interest_selected_id)
                    jsonObjectSub31.put("user_id", user_id)
                    jsonObjectSub31.put("username", user_first_name)
                    jsonObjectSub31.put("useremail", useremail)
                    jsonObjectSub31.put("occasion", interest_selected_text)
                    jsonObjectSub31.put("send_email", binding.etSendEmail.text)
                    jsonObjectSub31.put("send_mobile", binding.etSendMobile.text)
                    jsonObjectSub31.put("send_setdate", futureStr)
                    jsonObjectSub31.put("send_status", sendStatus)
                    jsonObjectSub31.put("smstext", smstext)
                    jsonObjectSub31.put("firstmainname", binding.etSendName.text)
                    jsonObjectSub31.put("firstname", finalPrevName)
                    jsonObjectSub31.put("uploadimage", uploadimage)


                    jsonObjectSub31.put("field1",finalvPrevOccasionName1)
                    jsonObjectSub31.put("field2",finalvPrevOccasionName2)
                    jsonObjectSub31.put("field3",finalvPrevOccasionName3)
                    jsonObjectSub31.put("field4",finalvPrevOccasionName4)
                    jsonObjectSub31.put("field5",finalvPrevOccasionName5)

                    // jsonObjectSub31 is used only in this log. The form fields posted next repeat
                    // the same keys and values, with the EditText contents converted to strings,
                    // and the reply goes to SendGiftActivitySendEcardListener.
                    Log1.i(TAG, "btn_send_eCard API parameter = " + jsonObjectSub31 + " Api URL :- " + ADMIN_URL)

                    //Adding values
                    AndroidNetworking.post(ADMIN_URL)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("ecardlogid", intent.getStringExtra("tmpecardlogid"))
                        .addBodyParameter("template_id", interest_selected_id)
                        .addBodyParameter("user_id", user_id)
                        .addBodyParameter("username", user_first_name)
                        .addBodyParameter("useremail", useremail)
                        .addBodyParameter("occasion", interest_selected_text)
                        .addBodyParameter("send_email", binding.etSendEmail.text.toString())
                        .addBodyParameter("send_mobile", binding.etSendMobile.text.toString())
                        .addBodyParameter("send_setdate", futureStr)
                        .addBodyParameter("send_status", sendStatus)
                        .addBodyParameter("smstext", smstext)
                        .addBodyParameter("firstmainname", binding.etSendName.text.toString())
                        .addBodyParameter("firstname", finalPrevName)
                        .addBodyParameter("uploadimage", uploadimage)
                        .addBodyParameter("field1",finalvPrevOccasionName1)
                        .addBodyParameter("field2",finalvPrevOccasionName2)
                        .addBodyParameter("field3",finalvPrevOccasionName3)
                        .addBodyParameter("field4",finalvPrevOccasionName4)
                        .addBodyParameter("field5",finalvPrevOccasionName5)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(SendGiftActivitySendEcardListener(this))
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.no_internet_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // findViewById searches the whole window hierarchy, which includes the content added into
        // the base frame above.
        screen_layout = findViewById<LinearLayout>(R.id.screen_layout)

        // The barcode images load from api_master_url; when that fails, the callbacks load the
        // same picture from URL1 (the site's SITE_URL), e.g. destinationFile.
        val URL1 = sharedPreferences.getString(getString(R.string.SITE_URL), "")
        Log1.i(TAG, "Barcode/Qrcode image name = " +  intent.getStringExtra("item_no"))
        Log1.i(TAG, "SITE_URL = " + URL1)
        // Built from SITE_URL plus "/upload/qrcode/" plus item_no plus ".png". For example, an
        // item_no of "ABC" gives SITE_URL followed by "/upload/qrcode/ABC.png"; an empty SITE_URL
        // leaves only the path.
        val destinationFile =
            URL1 + "/upload/qrcode/" + intent.getStringExtra("item_no") + ".png"
        Log1.i(TAG, "for item_tmpEcardId = " + intent.getStringExtra("item_tmpEcardId"))
        // An ecard id of exactly "23" shows two barcodes, with item_no2 as the first scan and
        // item_no as the second, and hides the in-store number row. Any other id, including a
        // missing one, shows the single-barcode section.
        if (intent.getStringExtra("item_tmpEcardId") != null && intent.getStringExtra("item_tmpEcardId") != "" && intent.getStringExtra("item_tmpEcardId").equals("23", false)) {
            binding.lvForAll.visibility = View.GONE
            binding.lvForBunning.visibility = View.VISIBLE

            Log1.i(TAG, "item_tmpEcardId two barcode for = " + intent.getStringExtra("item_tmpEcardId"))
            binding.lvInstoreNo.visibility = View.GONE

            binding.txtScanFirst.text = intent.getStringExtra("item_no2")
            binding.txtScanSecond.text = intent.getStringExtra("item_no")

            // Each scan image gets its own primary URL and its own SITE_URL path, so each one can
            // fall back on its own.
            val url_str_scanfirst =
                getString(R.string.api_master_url) + "/upload/qrcode/" + intent.getStringExtra("item_no2") +
                        ".png"
            Log1.i(TAG, "image url_str_scanfirst = " + url_str_scanfirst)
            val destinationFile_scanfirst =
                URL1 + "/upload/qrcode/" + intent.getStringExtra("item_no2") + ".png"
            Picasso.get().load(url_str_scanfirst).into(binding.imgBarcodeScanfirst,
                SendGiftActivityScanFirstCallback(url_str_scanfirst, this, destinationFile_scanfirst))




            val url_str_scansecond =
                getString(R.string.api_master_url) + "/upload/qrcode/" +
                        intent.getStringExtra("item_no") + ".png"
            Log1.i(TAG, " image url_str_scansecond = " + url_str_scansecond)
            val destinationFile_scansecond =
                URL1 + "/upload/qrcode/" + intent.getStringExtra("item_no") + ".png"
            Picasso.get().load(url_str_scansecond).into(binding.imgBarcodeScansecond,
                SendGiftActivityScanSecondCallback(url_str_scansecond, this, destinationFile_scansecond))
        } else {
            binding.lvForAll.visibility = View.VISIBLE
            binding.lvForBunning.visibility = View.GONE

            Log1.i(TAG, "item_tmpEcardId one barcode for = " + intent.getStringExtra("item_tmpEcardId"))
        }



        // An ecard id of "3" with a non-empty item_no gets a check-balance number. Whitespace is
        // removed and the last 17 characters are kept; for example, 19 digits written in
        // space-separated groups become 19 digits and then their final 17.
        if (intent.getStringExtra("item_tmpEcardId") != null && intent.getStringExtra("item_tmpEcardId") != "" && intent.getStringExtra("item_tmpEcardId").equals("3", false) &&
            intent.getStringExtra("item_no") != null && intent.getStringExtra("item_no") != ""
        ) {
            binding.lvCheckbalance.visibility = View.VISIBLE

            Log1.i(TAG, "item_tmpEcardId show checkbalancenumber for coles Gift Card = " + intent.getStringExtra("item_tmpEcardId"))
            val tmpcardnumber = "${intent.getStringExtra("item_no")}"
            val cleanString = tmpcardnumber.filterNot { it.isWhitespace() }
            // With fewer than 17 non-space characters, the number is stored uncut but the row is
            // hidden again, so only longer numbers are shown.
            if (cleanString.length >= 17) {
                checkbalacenumber = cleanString.takeLast(17)
            } else {
                checkbalacenumber = cleanString
                binding.lvCheckbalance.visibility = View.GONE
            }

            Log1.i(TAG, "checkbalancenumber for coles Gift Card = " + checkbalacenumber)

            binding.txtCheckbalance.text = "" + checkbalacenumber
        } else {
            binding.lvCheckbalance.visibility = View.GONE
            Log1.i(TAG, "item_tmpEcardId remove checkbalancenumber for all others = " + intent.getStringExtra("item_tmpEcardId"))
        }


        Log1.i(TAG, "for item_tmpInsurancedate = " + intent.getStringExtra("item_tmpInsurancedate"))
        // Formatting with the same yyyy-MM-dd pattern normalises the text. Single-digit parts gain
        // a leading zero, and anything after the date, such as a time, is dropped, because parse
        // reads only the leading date. On a parse failure the row is still shown with the layout's
        // default text.
        if (intent.getStringExtra("item_tmpInsurancedate") != null && intent.getStringExtra("item_tmpInsurancedate") != "") {
            try {
                val input = SimpleDateFormat("yyyy-MM-dd")
                val newDate: Date = input.parse(intent.getStringExtra("item_tmpInsurancedate"))
                Log1.i(TAG, "for changeddate11 = " + newDate)
                val output = SimpleDateFormat("yyyy-MM-dd")

                Log1.i(TAG, "for changeddate = " + output.format(newDate))
                binding.txtIssuedate.text = "" + output.format(newDate)
            } catch (ex: Exception) {
                Log1.i(TAG, "for changeddate Error = " + ex)
            }
            binding.lvDate.visibility = View.VISIBLE
        } else {
            binding.lvDate.visibility = View.GONE
        }

        // Only the exact text "QRCODE", case-sensitive, selects the Qrcode label. Any other value,
        // including null when the key exists, gives "Barcode".
        if (intent.hasExtra("item_tmpBarcodeType")) {
            if (intent.getStringExtra("item_tmpBarcodeType").equals("QRCODE", false)) {
                binding.tvCodetext.text = "Qrcode :"
                Log1.i(TAG, "for Qrcode = " + intent.getStringExtra("item_tmpBarcodeType"))
            } else {
                binding.tvCodetext.text = "Barcode : "
                Log1.i(TAG, "for Barcode = " + intent.getStringExtra("item_tmpBarcodeType"))
            }
        }

        // Runs after the ecard "23" block and can override its visibility. With a non-empty
        // item_no2, a non-null item_no and an id other than "23", both the card number and the
        // in-store number are shown. Otherwise only item_no is shown, and if it is empty or
        // missing, the card number, both barcode sections and the date row are hidden.
        if (intent.hasExtra("item_no2")) {
            if (intent.getStringExtra("item_no2") != "" && intent.getStringExtra("item_no") != null && !intent.getStringExtra("item_tmpEcardId").equals("23", false)) {
                binding.txtNo.text = intent.getStringExtra("item_no")
                binding.lvInstoreNo.visibility = View.VISIBLE
                binding.txtInstoreNo.text = intent.getStringExtra("item_no2")
                Log1.i(TAG, "for two cardNumber2")
            } else {
                binding.txtNo.text = intent.getStringExtra("item_no")
                binding.lvInstoreNo.visibility = View.GONE
                if (intent.getStringExtra("item_no") == "" || intent.getStringExtra("item_no") == null) {
                    binding.lvCardNo.visibility = View.GONE
                    binding.lvForAll.visibility = View.GONE
                    binding.lvForBunning.visibility = View.GONE
                    binding.lvDate.visibility = View.GONE

                    Log1.i(TAG, "hide all layout for simple Gift Card(coles Gift Card)")
                }
                Log1.i(TAG, "for only one cardNumber1")
            }
        }

        // PIN row for the barcode layout; it is shown only when item_pin is non-empty.
        if (intent.getStringExtra("item_pin") != null && intent.getStringExtra("item_pin") != "") {
            binding.lvPin.visibility = View.VISIBLE
            binding.txtPin.text = intent.getStringExtra("item_pin")
        } else {
            binding.lvPin.visibility = View.GONE
        }

        Log1.i(TAG, "binding.txtPrice in int = " + intent.getStringExtra("item_price"))
        // A price that contains a dot is shown as it is; otherwise ".00" is appended. For example,
        // "12.5" gives "$ 12.5 AUD" and "25" gives "$ 25.00 AUD". A missing extra becomes "null"
        // in the template, takes the second branch and shows "$ null.00 AUD".
        if ("${intent.getStringExtra("item_price")}".contains(".")) {
            binding.txtPrice.text = "$ " + intent.getStringExtra("item_price") + " AUD"
            Log1.i(TAG, "binding.txtPrice in float")
        } else {
            binding.txtPrice.text = "$ " + intent.getStringExtra("item_price") + ".00 AUD"
            Log1.i(TAG, "binding.txtPrice in int")
        }

        // The logo loads from the ecards upload folder, and Picasso shows img_not_available if the
        // load fails.
        val url_str = getString(R.string.api_master_url) + "/upload/ecards/" +
                intent.getStringExtra("item_image")
        Log1.i(TAG, " url_str = " + url_str)
        Picasso.get().load(url_str).error(R.drawable.img_not_available).into(binding.imgLogo)


        val url_str2 = getString(R.string.api_master_url) + "/upload/qrcode/" +
                intent.getStringExtra("item_no") + ".png"

        // Single-barcode image. Its callback receives the primary URL, this activity and
        // destinationFile.
        Picasso.get().load(url_str2).into(binding.imgBarcode, SendGiftActivityBarcodeCallback(url_str2, this, destinationFile))


        // The copied number is item_no through a string template, so a missing extra copies the
        // text "null".
        binding.btnCopyTextSendgift.setOnClickListener {
            copy_barcode_number("${intent.getStringExtra("item_no")}")
        }


        // Item type "0" opens item_itemlink; any other type, including a missing one, opens
        // item_pdflink. donwloadButtonClick asks for confirmation before opening the link.
        binding.btnDownloadPDF.setOnClickListener {
            val item_itemtype = "${intent.getStringExtra("item_itemtype")}"
            val item_itemlink = "${intent.getStringExtra("item_itemlink")}"
            val item_ecardpdflink = "${intent.getStringExtra("item_pdflink")}"
            Log1.i(TAG, "btn_download clicked")
            Log1.i(TAG, "btn_download itemtype = " + item_itemtype)
            Log1.i(TAG, "btn_download itemlink = " + item_itemlink)
            Log1.i(TAG, "btn_download ecardpdflink = " + item_ecardpdflink)
            if (item_itemtype.equals("0")) {
                donwloadButtonClick("${intent.getStringExtra("item_name")}",item_itemlink)
            } else {
                donwloadButtonClick("${intent.getStringExtra("item_name")}",item_ecardpdflink)
            }
        }

    }

    /**
     * Spaces are removed before copying, so "1234 5678" is copied as "12345678". The toast names
     * the card using the GiftCard111 string.
     */
    fun copy_barcode_number(strcode: String) {
        val code = strcode.replace(" ", "")
        val clipboard: ClipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", code)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.GiftCard111) + " number copied", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * An empty link shows a notice with only a cancel button. Otherwise a Yes/Cancel prompt guards
     * opening tmpHtml in WebviewActivity, whose html and name extras are left empty.
     */
    fun donwloadButtonClick(ecardName: String, tmpHtml: String) {
        if (tmpHtml != "") {
                val builder = android.app.AlertDialog.Builder(this)
                builder.setMessage("Do you want to open all data links provided by the retailer for this "+ ecardName + " ?")
                builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                    Log1.i(TAG, "donwloadButtonClick yes")

                    val intent = Intent(this, WebviewActivity::class.java)
                    intent.putExtra("item_link", tmpHtml)
                    intent.putExtra("item_html", "")
                    intent.putExtra("item_name", "")
                    startActivity(intent)


                    dialog.cancel()
                })

                builder.setNegativeButton(android.R.string.cancel) {dialog, which ->
                    Log1.i(TAG, "donwloadButtonClick no")
                    dialog.cancel()
                }
                builder.show()

        } else {
            val builder = android.app.AlertDialog.Builder(this)
            builder.setMessage("Download link not available")
            builder.setNegativeButton(android.R.string.cancel) {dialog, which ->
                Log1.i(TAG, "donwloadButtonClick cancel")
                dialog.cancel()
            }
            builder.show()
        }
    }

    /**
     * Looks up saved recipient data by email or by mobile number, with the other argument empty,
     * and writes the reply into both recipient fields. The loop keeps the last usr_email and
     * usr_phone found across the data items, and an item without a key keeps the earlier value. An
     * empty data array sets both fields to empty text.
     */
    fun getUserdataforgift(enteredemail:String, enteredmobileno:String) {
        Log1.i(TAG, "viewOfLayout getUserdataforgift setOnClickListener")
        // When offline, a toast is shown and the lookup is skipped. The loading indicator starts
        // only when a request is actually made, and both callbacks stop it.
        if (Lifemark(applicationContext).isNetworkConnected) {
            startAnim()
            val ADMIN_URL = Singleton1.getInstance().getAPIBASEURL() + "/sendagift/get_userdataforgift"
            val apiuserpass = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val data = apiuserpass.toByteArray(charset("UTF-8"))
            val base64_apiuserpass = Base64.encodeToString(data, Base64.NO_WRAP)
            // Same Basic-auth rule as the send request: after a 401, add the header once, and give
            // up if it was already present.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64_apiuserpass") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64_apiuserpass")
                            .build()
                    }
                })
                .build()

            val sharedPreferences =
                getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id = sharedPreferences.getString(getString(R.string.user_id), "")
            val jsonObjectSub1 = JSONObject()
            jsonObjectSub1.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonObjectSub1.put("user_id", user_id)
            jsonObjectSub1.put("user_email", enteredemail)
            jsonObjectSub1.put("mobile_number", enteredmobileno)
            Log1.i(TAG, "getUserdataforgift API parameter :- " + jsonObjectSub1 + " Api URL :- " + ADMIN_URL)

            AndroidNetworking.post(ADMIN_URL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("user_email", enteredemail)
                .addBodyParameter("mobile_number", enteredmobileno)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {

                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(TAG, "getUserdataforgift API Full Responce :- $response")
                        try {
                            // A reply without a data array throws here. The catch only logs it,
                            // and both fields keep what the user typed.
                            val item = response.getJSONArray("data")

                            var usr_email = ""
                            var usr_phone = ""
                            for(j in 0 until item.length()){
                                val obj = item.getJSONObject(j)


                                if(obj.has("usr_email")){
                                    usr_email = obj.getString("usr_email")
                                    Log1.i(TAG, "getUserdataforgift usr_email = " + usr_email)
                                }
                                if(obj.has("usr_phone")){
                                    usr_phone = obj.getString("usr_phone")
                                    Log1.i(TAG, "getUserdataforgift usr_phone = " + usr_phone)
                                }
                            }

                            // setText does not move focus, so the focus listeners that started
                            // this lookup do not fire again because of it.
                            binding.etSendEmail.setText(usr_email)
                            binding.etSendMobile.setText(usr_phone)

                        }
                        catch (e:Exception)
                        {
                            Log1.i(TAG, "Error = in catch = " + e)
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError getUserdataforgift :- $error")
                        stopAnim()
                        if (applicationContext != null) {
                            Toasty.warning(
                                applicationContext,
                                "Something went wrong, try again later",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                })
        } else {
            if (applicationContext != null) {
                Toasty.warning(
                    applicationContext,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }



    /**
     * Downloads the occasion templates for the current site and rebuilds Singleton1's two parallel
     * lists: both are cleared, then each data item appends one id and one name. tmpid and tmpname
     * live outside the loop, so an item missing a key repeats the previous item's value and the
     * two lists stay the same length.
     */
    @Throws(JSONException::class)
    fun getOccasion() {
        Log1.i(TAG, "viewOfLayout getOccasion setOnClickListener")
        if (Lifemark(applicationContext).isNetworkConnected) {
            startAnim()
            val ADMIN_URL = Singleton1.getInstance().getAPIBASEURL() + "/sendagift/get_gifttemplateinfo"
            val apiuserpass = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val data = apiuserpass.toByteArray(charset("UTF-8"))
            val base64_apiuserpass = Base64.encodeToString(data, Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $base64_apiuserpass") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64_apiuserpass")
                            .build()
                    }
                })
                .build()

            val jsonObjectSub1 = JSONObject()
            jsonObjectSub1.put("site_id", Singleton1.getInstance().getMY_SITEID())
            Log1.i(TAG, "getOccasion API parameter :- " + jsonObjectSub1 + " Api URL :- " + ADMIN_URL)

            AndroidNetworking.post(ADMIN_URL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {

                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        Log1.i(TAG, "getOccasion API Full Responce :- $response")
                        try {
                            // getJSONArray runs before the clear, so a reply without data throws
                            // first and leaves the previous lists intact. A failure later in the
                            // loop leaves only the items read up to that point.
                            val item = response.getJSONArray("data")
                            Singleton1.getInstance().occasion_list1.clear();
                            Singleton1.getInstance().occasion_list_id1.clear();

                            var tmpid = ""
                            var tmpname = ""
                            for(j in 0 until item.length()){
                                val obj = item.getJSONObject(j)


                                if(obj.has("template_id")){
                                    tmpid = obj.getString("template_id")
                                    Log1.i(TAG, "getOccasion template_id = " + tmpid)
                                }
                                if(obj.has("template_name")){
                                    tmpname = obj.getString("template_name")
                                    Log1.i(TAG, "getOccasion template_name = " + tmpname)
                                }


                                Singleton1.getInstance().occasion_list_id1.add(tmpid);
                                Singleton1.getInstance().occasion_list1.add(tmpname);
                            }
                            Log1.i(TAG, "getOccasion occasion_list_id1 :- " + Singleton1.getInstance().occasion_list_id1)
                            Log1.i(TAG, "getOccasion occasion_list1 :- " + Singleton1.getInstance().occasion_list1)

                        }
                        catch (e:Exception)
                        {
                            Log1.i(TAG, "getOccasion Error = in catch = " + e)
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError getOccasion :- $error")
                        stopAnim()
                        if (applicationContext != null) {
                            Toasty.warning(
                                applicationContext,
                                "Something went wrong, try again later",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                })
        } else {
            if (applicationContext != null) {
                Toasty.warning(
                    applicationContext,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }


    /**
     * Accepts any text that contains "@": "a@" passes and "name.example" fails. The send checks
     * rely on this test alone.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }

    /**
     * Loading indicator used by getOccasion, getUserdataforgift and the send request. The two
     * lookups stop it in both of their callbacks.
     */
    fun startAnim() {
        binding.occasionLoading.start()
    }

    fun stopAnim() {
        binding.occasionLoading.stop()
    }

    /**
     * Returns true only when every listed permission is granted; with no permissions passed, all
     * returns true.
     */
    fun hasPermissions(
        context: Context,
        vararg permissions: String
    ): Boolean = permissions.all { permission ->
        ActivityCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only results for PERMISSION_ALL are handled, and only the first entry is checked, which is
     * the camera permission given PERMISSIONS' order. On a grant it opens the same picker as the
     * choose-image button. An interrupted prompt returns an empty array and counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_ALL -> {

                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log1.i(
                        TAG,
                        "inside first time no permission, and after give permission open camera or gallery"
                    )

                    try {
                        val intent =
                            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                        val intentSelectPicture = Intent.createChooser(intent, "Select Picture")
                        startActivityForResult(intentSelectPicture, requestMode)


                    } catch (e: Exception) {
                        Log1.i(TAG, "Error onRequestPermissionsResult in take or select image")
                    }
                } else {
                    Toast.makeText(
                        this,
                        "camera permission denied",
                        Toast.LENGTH_LONG
                    ).show();
                }
            }
        }

    }


    /**
     * Sets up uCrop to write into the app cache as SampleCropImage.jpg, so each crop replaces the
     * previous file. The aspect ratio is fixed at 4:3 from the two parsed strings. A configuration
     * error is logged, and the crop still starts with whatever options were applied before it.
     */
    private fun startCrop(uri: Uri) {

        var destinationFileName = "SampleCropImage.jpg"

        var uCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, destinationFileName)))

        try {

            uCrop = advancedConfig(uCrop)


            val ratio_X = "4".toFloat()
            val ratio_Y = "3".toFloat()

            if (ratio_X > 0 && ratio_Y > 0) {
                uCrop = uCrop.withAspectRatio(ratio_X, ratio_Y)
            }

        } catch (e: Exception) {
            Log1.i(TAG, "startCrop "+ String.format("Number please: %s", e))
        }

        // requestMode is 1 and never equals REQUEST_SELECT_PICTURE_FOR_FRAGMENT (2), so the crop
        // opens as its own activity and returns through onActivityResult with UCrop.REQUEST_CROP.
        if (requestMode == REQUEST_SELECT_PICTURE_FOR_FRAGMENT) {
            setupFragment(uCrop)
        } else {
            uCrop.start(this@SendGiftActivity)
        }
    }

    /**
     * Sometimes you want to adjust more options, it's done via [com.yalantis.ucrop.UCrop.Options] class.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        val options = UCrop.Options()

        // Bottom controls are hidden, which leaves the fixed ratio in place. The crop grid shows
        // only when this activity's own Intent carries uCrop's show-grid extra set to true.
        options.setHideBottomControls(true)
        options.setShowCropGrid(intent.getBooleanExtra(UCrop.Options.EXTRA_SHOW_CROP_GRID, false))

        return uCrop.withOptions(options)
    }

    /**
     * Shows the crop screen as a UCropFragment.
     */
    fun setupFragment(uCrop: UCrop) {
        // commitAllowingStateLoss lets the transaction run even after state has been saved; the
        // price is that the fragment can be lost if the activity is recreated.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, UCropFragment(), "UCropFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Shows the cropped file and records it for sending. uploadimageUri points at the crop output,
     * and uploadimage gets a fresh name made of "app_", the current epoch milliseconds and ".jpg".
     * A missing output URI only shows a toast and leaves the earlier values in place.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            Log1.i(TAG, "handleCropResult success resultUri = " + resultUri)

            val imageView = findViewById<ImageView>(R.id.img_yourimage)
            // Clearing first forces a reload. ImageView ignores a call with the same URI it
            // already shows, and every crop writes to the same cache file.
            imageView.setImageURI(null)
            imageView.setImageURI(resultUri)
            uploadimageUri = resultUri
            Log1.i(TAG, "ImageData uploadimageUri :- " + uploadimageUri)
            val imageType2 = "app"
            val timestamp = System.currentTimeMillis().toString()
            uploadimage = "${imageType2}_$timestamp.jpg"
            val uploadphoto_urlStr = uploadimage
            Log1.i(TAG, "UploadUtility Current uploadimage fileName => " + uploadphoto_urlStr)
        } else {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows uCrop's error message, or a generic text when the result carries no error.
     */
    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            Log1.i(TAG, "handleCropError = " + cropError)
            Toast.makeText(this, cropError.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Compresses the bitmap to JPEG at quality 50 in memory and returns the bytes as single-line
     * Base64.
     */
    fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }


    /**
     * Returns null when external storage is not mounted. It creates the
     * Pictures/com.mivodor folder but not the file itself.
     */
    fun createPictureFile(fileName: String): File? {

        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED, true)
        ) {
            // The path is the public Pictures directory plus a com.mivodor subfolder; mkdirs
            // creates any missing parent folders.
            val fileUrl: String =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + File.separator + "com.mivodor"
            val mFile = File(
                fileUrl,
                fileName
            )
            val mFile_m = mFile.parentFile
            if (!mFile_m.exists()) {
                mFile_m.mkdirs()
            }
            return mFile

        }
        return null
    }


    /**
     * Both choices use request code 0, which onActivityResult handles before it looks at the
     * result code. A cancelled pick still reaches that branch, but with no URI nothing is cropped.
     */
    private fun selectImage() {
        val options =
            arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Add Photo!")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)
            } else if (options[item] == "Choose from Gallery") {
                startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    0
                )
            } else {
                dialog.dismiss()
            }
        }
        builder.show()
    }


    /**
     * Handles three flows in a fixed order. Request code 0 from selectImage is handled whatever
     * the result code. Then, only on RESULT_OK, a picker result matching requestMode goes to
     * startCrop and a uCrop result goes to handleCropResult. Finally, UCrop.RESULT_ERROR goes to
     * handleCropError. Any exception is logged and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {

            // Image coming back from the camera or gallery picker
            if (requestCode == 0) {
                // The remove button is shown as soon as an image result arrives, before cropping
                // has finished.
                binding.btnRemoveImage.visibility = View.VISIBLE
                val portrait = data
                val currentDateTime = System.currentTimeMillis().toString()
                Log1.i(TAG, "onActivityResult requestCode = 0")
                if (portrait != null) {
                    var selectedImage = portrait.data
                    Log1.i(TAG, "selectedImageUri from data " + selectedImage)
                    if (selectedImage != null) {
                        startCrop(selectedImage)
                    }
                } else {
                    // Without returned data, cropping starts only if mPictureUri holds a URI.
                    val selectedImage = mPictureUri
                    if (selectedImage != null) {
                        startCrop(selectedImage)
                    }
                    Log1.i(TAG, "selectedImageUri from mPictureUri " + selectedImage)

                }

            } else if (resultCode == RESULT_OK) {
                // Set for any successful result, whether it comes from the picker or from the
                // crop.
                binding.btnRemoveImage.visibility = View.VISIBLE
                Log1.i(TAG, "onActivityResult requestCode = 0 RESULT_OK")


                // Picker result: the chosen content URI is cropped before use, and a missing URI
                // shows a toast.
                if (requestCode == requestMode) {
                    Log1.i(TAG, "onActivityResult requestCode requestMode = " + requestMode)
                    val selectedImage: Uri? = data?.data
                    if (selectedImage != null) {
                        startCrop(selectedImage)
                    } else {
                        Toast.makeText(
                            this,
                            "Cannot retrieve selected image",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else if (requestCode == UCrop.REQUEST_CROP) {
                    // Crop result: handleCropResult reads uCrop's output URI from the returned
                    // Intent.
                    Log1.i(TAG, "onActivityResult requestCode = REQUEST_CROP")
                    if (data != null) {
                        handleCropResult(data)
                    }

                    Log1.i(TAG, "Error onActivityResult else if")
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log1.i(TAG, "onActivityResult requestCode = RESULT_ERROR")
                if (data != null) {
                    handleCropError(data)
                }
                Log1.i(TAG, "Error onActivityResult if")
            }


        } catch (e: Exception) {
            Log1.i(TAG, "Error onActivityResult")
        }
    }


    @Throws(IOException::class)
    fun getBitmap(context: Context, imageUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        // From API 28, decoding goes through ImageDecoder; older versions read the stream with
        // BitmapFactory, and use closes the stream afterwards. BitmapFactory returns null for data
        // it cannot decode, while ImageDecoder throws an IOException.
        bitmap = if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(context.contentResolver, imageUri)
            ImageDecoder.decodeBitmap(source)
        } else {
            context.contentResolver.openInputStream(imageUri).use { inputStream ->
                BitmapFactory.decodeStream(
                    inputStream
                )
            }
        }
        // Return result
        return bitmap
    }


    @Throws(IOException::class)
    fun convertBitmaptoFile(destinationFile: File, bitmap: Bitmap) {
        // createNewFile creates the file if it is absent. FileOutputStream then truncates it, so
        // any existing content is replaced by the JPEG bytes at quality 50.
        destinationFile.createNewFile()
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val bitmapdata = stream.toByteArray()
        val fileOutputStream = FileOutputStream(destinationFile)
        fileOutputStream.write(bitmapdata)
        fileOutputStream.flush()
        fileOutputStream.close()
    }



    /**
     * The hardware back button follows the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Opens HomeActivity with a swipe-left transition only when comes_from is exactly
     * "DashboardActivity". Any other value, or no value, just finishes and returns to the activity
     * below.
     */
    fun gotoBackpress(){
        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i(TAG, "onBackPressed comesFrom = " + comesFrom)
        if(comesFrom != null) {
            if (comesFrom.equals("DashboardActivity")) {
                Log1.i(TAG, "onBackPressed = go back HomeActivity")
                startActivity(Intent(this@SendGiftActivity, HomeActivity::class.java))
                finish()
                Animatoo.animateSwipeLeft(this@SendGiftActivity)
            }
            else {
                Log1.i(TAG, "onBackPressed = only go back")
                finish()
            }
        }
        else {
            Log1.i(TAG, "onBackPressed = only go back")
            finish()
        }
    }

    private fun setupViews(intent: Intent) {}
}
