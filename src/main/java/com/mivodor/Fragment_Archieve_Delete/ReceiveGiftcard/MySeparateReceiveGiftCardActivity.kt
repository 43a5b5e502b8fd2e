/*
 * Shows one received gift card from the values passed in the starting intent, and offers copy,
 * full-screen barcode, open-link, print and share actions for it. onCreate copies the extras into
 * fields and an EgiftCardPojo. It then picks one of three layouts by item type ("0", "3" or any
 * other) and loads images from the api_master_url resource, with the SITE_URL preference as
 * fallback. Printing runs isStoragePermissionGranted, printEWallet, takeScreenshot and createPdf
 * in turn. Sharing runs through shareEWallet, onShareEWalletClick, takeScreenshotOnly and one of
 * the two share methods, all using the fields for card number, pin, in-store code, check balance
 * number and last screenshot file.
 */
package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.androidnetworking.AndroidNetworking
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateReceivegiftcardBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

// Gift card detail screen: reads the incoming intent extras, fills the egift card record and
// binds the views, images, expiry text, barcode and copy/download/print/balance click handlers.
class MySeparateReceiveGiftCardActivity : NewBaseActivity(){


        /**
         * Log tag for every Log1 call in this class; the companion's onDialogClick has no instance
         * of its own and reaches the tag through its activity argument.
         */
        val TAG = "Myy MySeparateReceiveGiftCardActivity ";


    lateinit var screen_layout: LinearLayout
    lateinit var binding: ActivityMySeparateReceivegiftcardBinding;
    /**
     * Binding of the base screen layout. Its content_frameBase frame receives binding's root in
     * onCreate, and its backButtonBase view is wired to gotoBackpress there.
     */
    private lateinit var binding2: ActivityNewBaseBinding;
    /**
     * These three fields are filled from intent extras in onCreate and read later by the copy,
     * full barcode, print and permission-result code; getCardNumberInfo resets all three to empty
     * and refills them from a link string.
     */
    var my_ecard_no = ""; //ecard card number(Pin)
    var my_ecard_code = ""; //ecard sku code (Account number)
    var my_ecard_online_store_code: String = ""; //ecard in store card number(In store No)

    /**
     * Check balance number: the card code with all whitespace removed, cut to its last 17
     * characters when longer. printEWallet, shareScreenshot and shareScreenshotItemType3 each
     * write it before reading it, so no method relies on a value left by another. Example: a
     * 20-character code keeps characters 4 to 20.
     */
    var checkbalacenumber="";

    /**
     * Last screenshot written by takeScreenshot or takeScreenshotOnly. Being lateinit, it must be
     * checked with ::file.isInitialized before use, as the print handler does; reading it before
     * any screenshot throws UninitializedPropertyAccessException.
     */
    lateinit var file: File;

    /**
     * Share text sent as EXTRA_TEXT; shareScreenshot and shareScreenshotItemType3 overwrite it
     * fully on each call.
     */
    lateinit var strTmp: String;

    /**
     * Chosen once when the activity object is constructed: on API 33 and above the three media
     * read permissions, below that external storage read and write. isStoragePermissionGranted
     * checks the matching set and passes this array to requestPermissions when any of them is
     * missing.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_AUDIO,
            android.Manifest.permission.READ_MEDIA_VIDEO,
        );
    } else {
        arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    /**
     * Card record assembled in onCreate from the extras. The view code, the download and print
     * handlers and onRequestPermissionsResult all read it later, so it has to be set before any of
     * them runs.
     */
    lateinit var egift_card_dic: EgiftCardPojo;


    /**
     * Request code sent with PERMISSIONS. onRequestPermissionsResult does not compare requestCode,
     * so it treats any permission result it receives as this request.
     */
    val PERMISSION_ALL = 1;


    /**
     * Runs once, top to bottom: layout setup, extras into locals and fields, construction of the
     * record, view binding by item type and card id, image loading, and finally the click
     * listeners. The listeners capture locals such as vsn, pan, snb and my_ecard_check_balance, so
     * a click reads the values set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout becomes the content view first and the card layout is added into its
        // content_frameBase frame, so the base toolbar and back button stay around the card
        // details.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        val rootView = binding2.root
        setContentView(rootView)
        val frameView = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityMySeparateReceivegiftcardBinding.inflate(layoutInflater)
        val dataView = binding.root
        frameView.addView(dataView)

        // backButtonBase belongs to the base layout, so it is found through the activity's view
        // tree and not through binding.
        val btn_close = findViewById<ImageView>(R.id.backButtonBase)
        btn_close.setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", "Gift Card Detail", "Center", "Home", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("MySeparateReceiveGiftCardActivity")


        AndroidNetworking.initialize(applicationContext)

        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = ${Singleton1.getInstance().getMY_SITEID()} is")


        // Spaces are stripped before parsing because Color.parseColor accepts only a colour name
        // or a #RRGGBB or #AARRGGBB string; any other value throws IllegalArgumentException here,
        // and onCreate does not catch it.
        binding.lvOuterReceiveGiftcard.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        var my_ecard_item_id: String = ""
        var my_ecard_id: String = ""
        var id: String = ""
        var my_ecard_item_link: String = ""
        var my_ecard_item_type: String = ""
        var ecard_type: String = ""
        var my_ecard_item_name: String = ""
        var my_ecard_price: String = ""
        var my_ecard_storelink: String = ""
        var my_ecard_barcodetype: String = ""
        var my_ecard_note: String = ""
        var my_ecard_date: String = ""
        var my_ecard_check_balance: String = ""
        var my_ecard_pdf_link: String = ""
        var my_ecard_new_code: String = ""
        var my_ecard_expirydate: String = ""
        var my_ecard_issuance_date: String = ""
        var my_ecard_only_name: String = ""


        var vsn: String = ""
        var pan: String = ""
        var snb: String = ""


        // getStringExtra returns null for a missing key, and toString() on that null yields the
        // text "null". That is why later checks compare against "null" as well as the empty
        // string. The item_tmpEcardId extra feeds both the item id and the card id.
        my_ecard_item_id = intent.getStringExtra("item_tmpEcardId").toString()
        Log1.i(TAG, "inside1 my_ecard_item_id = $my_ecard_item_id")
        my_ecard_id = intent.getStringExtra("item_tmpEcardId").toString()
        Log1.i(TAG, "inside1 my_ecard_id = $my_ecard_id")
        id = intent.getStringExtra("tmpecardlogid").toString()
        Log1.i(TAG, "inside1 id = $id")
        // item_no becomes the card number, item_pin the pin and item_no2 the in-store code. These
        // three fields back the copy buttons, the full barcode screen and the print arguments.
        my_ecard_code = intent.getStringExtra("item_no").toString()
        my_ecard_no = intent.getStringExtra("item_pin").toString()
        my_ecard_online_store_code = intent.getStringExtra("item_no2").toString()

        // vsn, pan and snb appear only in the item type "3" layout, its copy buttons, and the
        // print and share paths for that type.
        vsn = intent.getStringExtra("vsn").toString()
        pan = intent.getStringExtra("pan").toString()
        snb = intent.getStringExtra("snb").toString()


        // The item link is always empty on this screen, so the type "0" print dialog shows an
        // empty link text.
        my_ecard_item_link = ""

        Log1.i(TAG, "my_ecard_item_link = $my_ecard_item_link")
        Log1.i(TAG, "my_ecard_code = $my_ecard_code")
        Log1.i(TAG, "my_ecard_no = $my_ecard_no")
        Log1.i(TAG, "my_ecard_online_store_code = $my_ecard_online_store_code")

        Log1.i(TAG, "vsn = $vsn")
        Log1.i(TAG, "pan = $pan")
        Log1.i(TAG, "snb = $snb")

        my_ecard_storelink = intent.getStringExtra("tmpEcard_storelink").toString()
        my_ecard_pdf_link = intent.getStringExtra("item_pdflink").toString()
        my_ecard_check_balance = intent.getStringExtra("item_check_balance").toString()
        my_ecard_item_name = intent.getStringExtra("item_name").toString()
        my_ecard_only_name = intent.getStringExtra("item_onlyname").toString()
        // ecard_type is read from item_itemtype first and then replaced by the ecard_type extra,
        // so the second read wins. my_ecard_item_type keeps item_itemtype and drives every layout
        // choice below.
        ecard_type = intent.getStringExtra("item_itemtype").toString()
        my_ecard_item_type = intent.getStringExtra("item_itemtype").toString()
        ecard_type = intent.getStringExtra("ecard_type").toString()

        Log1.i(TAG, "my_ecard_item_type = $my_ecard_item_type")
        Log1.i(TAG, "ecard_type = $ecard_type")
        Log1.i(TAG, "ecard_number = ")
        my_ecard_new_code = ""
        my_ecard_barcodetype = intent.getStringExtra("item_tmpBarcodeType").toString()
        my_ecard_note = intent.getStringExtra("item_tmpEcardnote").toString().toString()
        // Issuance date and display date both come from item_tmpInsurancedate; the views below
        // parse it as yyyy-MM-dd HH:mm:ss, and a value in another shape only reaches the catch
        // blocks.
        my_ecard_issuance_date = intent.getStringExtra("item_tmpInsurancedate").toString()
        my_ecard_date = intent.getStringExtra("item_tmpInsurancedate").toString()
        my_ecard_price = intent.getStringExtra("item_price").toString()

        val orderitem_discount = intent.getStringExtra("tmpecardOrderItemDiscount").toString()

        val ecard_image = intent.getStringExtra("item_image").toString()

        val ecard_expmonth = intent.getStringExtra("ecard_expmonth").toString()


        //Setting pojo for multipleusage
        egift_card_dic = EgiftCardPojo(my_ecard_id, my_ecard_item_name, "", "", ecard_image, "", my_ecard_price, "", my_ecard_code, "",
                my_ecard_no, "", "", "", "", "", "", "", my_ecard_online_store_code)
        // The record is built positionally and most fields are then assigned again by name. The
        // view code below reads values back through its getters, such as getEcard_sku,
        // getCardNumber2 and getEcard_status, rather than from these locals.
        egift_card_dic.my_ecard_id = my_ecard_id
        egift_card_dic.my_ecard_order_id = ""
        egift_card_dic.my_ecard_item_id = my_ecard_item_id
        egift_card_dic.my_ecard_item_link = my_ecard_item_link
        egift_card_dic.my_ecard_item_type = my_ecard_item_type
        egift_card_dic.ecard_type = ecard_type
        egift_card_dic.code = my_ecard_new_code
        egift_card_dic.my_ecard_pdf_link = my_ecard_pdf_link
        egift_card_dic.my_ecard_issuance_date = my_ecard_issuance_date
        egift_card_dic.my_ecard_date = my_ecard_date
        // my_ecard_expirydate is never read from the intent, so the record always holds an empty
        // expiry date; the expiry text shown comes from ecard_expmonth instead.
        egift_card_dic.my_ecard_expirydate = my_ecard_expirydate
        egift_card_dic.my_ecard_check_balance = my_ecard_check_balance
        egift_card_dic.id = id
        egift_card_dic.my_ecard_barcodetype = my_ecard_barcodetype
        egift_card_dic.my_ecard_note = my_ecard_note
        egift_card_dic.my_ecard_storelink = my_ecard_storelink
        egift_card_dic.orderitem_discount = orderitem_discount
        egift_card_dic.my_ecard_only_name = my_ecard_only_name
        egift_card_dic.ecardavailablebalance = ""

        egift_card_dic.ecard_expmonth = ecard_expmonth


        egift_card_dic.orderid = ""
        egift_card_dic.ecard_apiprovider = ""


        egift_card_dic.vsn = vsn
        egift_card_dic.pan = pan
        egift_card_dic.snb = snb



        egift_card_dic.orderitem_ecardid = ""

        binding.txtOrderTitle.text = egift_card_dic.getEcard_name()

        //load and set main image
        val image_url: String = getString(R.string.api_master_url) + "/upload/ecards/" + egift_card_dic.getEcard_image()
        // The main card image URL is api_master_url, then /upload/ecards/, then the record's image
        // name. Picasso shows img_not_available while loading and again if the load fails. The
        // same URL is loaded into imgCard1 further down.
        Picasso.get()
                .load(image_url)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(binding.imgCardMain)


        Log1.i(TAG, "itemttype egift_card_dic.getMy_ecard_item_type() = ${egift_card_dic.getMy_ecard_item_type()}")
        // Exactly one of three layouts is made visible. "0" shows normalLayout, "3" shows
        // itemtype3Layout, and any other value, including "null" from a missing extra, shows
        // barcodeLayout. The comparisons are exact string matches.
        if (egift_card_dic.getMy_ecard_item_type() == "0") {
            binding.barcodeLayout.visibility = View.GONE
            binding.itemtype3Layout.visibility = View.GONE
            binding.normalLayout.visibility = View.VISIBLE
        } else if (egift_card_dic.getMy_ecard_item_type() == "3") {
            Log1.i(TAG, "else if itemttype=3 egift_card_dic.getMy_ecard_item_type() = ${egift_card_dic.getMy_ecard_item_type()}")
            binding.itemtype3Layout.visibility = View.VISIBLE
            binding.barcodeLayout.visibility = View.GONE
            binding.normalLayout.visibility = View.GONE

            // Each item type 3 row follows one rule. A non-empty value is shown and its row made
            // visible. Otherwise the text becomes "N/A" and the row keeps whatever visibility the
            // layout gave it.
            if (egift_card_dic.getEcard_status() != null && egift_card_dic.getEcard_status() != "") {
                binding.txtPinItemtype3.text = egift_card_dic.getEcard_status()
                binding.lvPinItemtype3.visibility = View.VISIBLE
            } else {
                binding.txtPinItemtype3.text = "N/A"
            }

            if (egift_card_dic.getVsn() != null && egift_card_dic.getVsn() != "") {
                binding.txtVsnItemtype3.text = egift_card_dic.getVsn()
                binding.lvVsnItemtype3.visibility = View.VISIBLE
            } else {
                binding.txtVsnItemtype3.text = "N/A"
            }

            if (egift_card_dic.getPan() != null && egift_card_dic.getPan() != "") {
                binding.txtPanItemtype3.text = egift_card_dic.getPan()
                binding.lvPanItemtype3.visibility = View.VISIBLE
            } else {
                binding.txtPanItemtype3.text = "N/A"
            }

            if (egift_card_dic.getSnb() != null && egift_card_dic.getSnb() != "") {
                binding.txtSnbItemtype3.text = egift_card_dic.getSnb()
                binding.lvSnbItemtype3.visibility = View.VISIBLE
            } else {
                binding.txtSnbItemtype3.text = "N/A"
            }

            Log1.i(TAG, "txt_cardvalue_itemtype3 Card Value1 = ${egift_card_dic.getEcard_price()}")
            Log1.i(TAG, "txt_cardvalue_itemtype3 Card Value2 = ${egift_card_dic.getMy_ecard_price()}")
            // Card value reads getEcard_price with a "$ " prefix; for example "50" shows "$ 50".
            if (egift_card_dic.getEcard_price() != null && egift_card_dic.getEcard_price() != "") {
                binding.txtCardvalueItemtype3.text = "$ " + egift_card_dic.getEcard_price()
                binding.lvCardvalueItemtype3.visibility = View.VISIBLE
            } else {
                binding.txtCardvalueItemtype3.text = "N/A"
            }

            Log1.i(TAG, "for item_tmpInsurancedate = ${egift_card_dic.getMy_ecard_date()}")
            if (egift_card_dic.getMy_ecard_date() != null && egift_card_dic.getMy_ecard_date() != "") {
                try {
                    // The stored date must match "yyyy-MM-dd HH:mm:ss". It is shown as
                    // day/month/year with a 12-hour clock and AM/PM marker, using the device
                    // locale and time zone.
                    val changeDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(egift_card_dic.getMy_ecard_date())
                    Log1.i(TAG, "for changeddate11 = $changeDate")
                    val myFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")

                    Log1.i(TAG, "for changeddate = ${myFormat.format(changeDate)}")

                    binding.txtIssuedateItemtype3.text = myFormat.format(changeDate).toString() + " EST"
                } catch (e: Exception) {
                    Log1.i(TAG, "for changeddate Error = ${e}")
                }
                // The row is made visible even when parsing failed in the catch above; in that
                // case it keeps the layout's own text.
                binding.lvIssuedateItemtype3.visibility = View.VISIBLE
            } else {
                binding.txtIssuedateItemtype3.text = "N/A"
            }

            // A missing ecard_expmonth extra arrives as the text "null" and shows N/A. Any other
            // non-numeric text makes toInt throw NumberFormatException, which nothing in onCreate
            // catches.
            if (egift_card_dic.getEcard_expmonth() != null && egift_card_dic.getEcard_expmonth() != "null" && egift_card_dic.getEcard_expmonth() != "") {


                val totalMonths = egift_card_dic.getEcard_expmonth().toInt()

                // Worked numbers: 30 months gives 2 years, 6 months; 13 gives "1 years, 1 month";
                // 24 gives "2 years"; 6 gives "6 months". 0 shows "no expiry".
                val years = totalMonths / 12
                val remainingMonths = totalMonths % 12

                Log1.i(TAG, "tv_ewallet_expiry egift_card_dic.getEcard_expmonth() = ${egift_card_dic.getEcard_expmonth()}")
                Log1.i(TAG, "tv_ewallet_expiry years = ${years}")
                Log1.i(TAG, "tv_ewallet_expiry remainingMonths = ${remainingMonths}")

                // Kotlin integer division truncates toward zero, so counts from -11 to 0 all give
                // years 0 and land here; for example -5 shows "no expiry" just like 0.
                if (years == 0 && totalMonths <= 0) {
                    binding.tvEwalletExpiryItemtype3.text = "no expiry"
                } else if (years == 0) {
                    // Shows the month count only: 1 gives "1 month", 7 gives "7 months".
                    binding.tvEwalletExpiryItemtype3.text = "$remainingMonths " + if (remainingMonths == 1) "month" else "months"
                } else if (remainingMonths == 0) {
                    binding.tvEwalletExpiryItemtype3.text = "$years years"
                } else if (remainingMonths == 1) {
                    binding.tvEwalletExpiryItemtype3.text = "$years years, $remainingMonths month".toString()
                } else {
                    binding.tvEwalletExpiryItemtype3.text = "$years years, $remainingMonths months".toString()
                }
            } else {
                Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived or from Order")
                binding.tvEwalletExpiryItemtype3.text = "N/A"
            }

        } else {
            // Any item type other than "0" and "3", including "null", uses the barcode layout.
            binding.barcodeLayout.visibility = View.VISIBLE
            binding.normalLayout.visibility = View.GONE
            binding.itemtype3Layout.visibility = View.GONE
        }


        Picasso.get()
                .load(image_url)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(binding.imgCard1)

        // Card id "3" keeps the orientation lvCardnumberchange has in the layout; every other id
        // forces it horizontal.
        if (egift_card_dic.getEcard_id() != "" && egift_card_dic.getEcard_id() != null && egift_card_dic.getEcard_id() == "3") {
            Log1.i(TAG, "changelayout, put card number below when coles card=3")

        } else {
            Log1.i(TAG, "no changelayout, as it is for default all card")
            binding.lvCardnumberchange.orientation = LinearLayout.HORIZONTAL
        }

        // The in-store row appears only when the record's second card number is non-empty and not
        // "23". The first card number, getEcard_sku, fills txtNo in both branches.
        if (egift_card_dic.getCardNumber2() != "" && egift_card_dic.getCardNumber2() != null && egift_card_dic.getCardNumber2() != "23"+"") {
            binding.txtNo.text = egift_card_dic.getEcard_sku()
            binding.lvInstoreno.visibility = View.VISIBLE
            binding.txtInstoreNo.text = egift_card_dic.getCardNumber2()
            Log1.i(TAG, "for instoreno = ${egift_card_dic.getCardNumber2()}")
            Log1.i(TAG, "for two cardNumber2")
        } else {
            binding.txtNo.text = egift_card_dic.getEcard_sku()
            binding.lvInstoreno.visibility = View.GONE
            Log1.i(TAG, "for only one cardNumber1")
        }

        binding.txtCardvalue.text = "$ " + egift_card_dic.getEcard_price()

        // The pin row reads getEcard_status and is hidden when that value is empty.
        if (egift_card_dic.getEcard_status() != null && egift_card_dic.getEcard_status() != "") {
            binding.txtPin.text = egift_card_dic.getEcard_status()
            binding.lvPin.visibility = View.VISIBLE
        } else {
            binding.lvPin.visibility = View.GONE
        }

        Log1.i(TAG, "for item_tmpInsurancedate = ${egift_card_dic.getMy_ecard_date()}")
        if (egift_card_dic.getMy_ecard_date() != null && egift_card_dic.getMy_ecard_date() != "") {
            try {
                val changeDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(egift_card_dic.getMy_ecard_date())
                Log1.i(TAG, "for changeddate11 = $changeDate")
                val myFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")

                Log1.i(TAG, "for changeddate = ${myFormat.format(changeDate)}")

                binding.txtIssuedate.text = myFormat.format(changeDate).toString() + " EST"
            } catch (e: Exception) {
                Log1.i(TAG, "for changeddate Error = ${e}")
            }
            binding.lvIssuedate.visibility = View.VISIBLE
        } else {
            binding.lvIssuedate.visibility = View.GONE
        }

        // Same month-to-text rules as the item type 3 block, written to tvEwalletExpiry. When the
        // value is missing or "null" this text is left as laid out instead of being set to N/A.
        if (egift_card_dic.getEcard_expmonth() != null && egift_card_dic.getEcard_expmonth() != "null" && egift_card_dic.getEcard_expmonth() != "") {

            val totalMonths = egift_card_dic.getEcard_expmonth().toInt()

            val years = totalMonths / 12
            val remainingMonths = totalMonths % 12

            Log1.i(TAG, "tv_ewallet_expiry egift_card_dic.getEcard_expmonth() = ${egift_card_dic.getEcard_expmonth()}")
            Log1.i(TAG, "tv_ewallet_expiry years = ${years}")
            Log1.i(TAG, "tv_ewallet_expiry remainingMonths = ${remainingMonths}")

            if (years == 0 && totalMonths <= 0) {
                binding.tvEwalletExpiry.text = "no expiry"
            } else if (years == 0) {
                binding.tvEwalletExpiry.text = "$remainingMonths " + if (remainingMonths == 1) "month" else "months"
            } else {
                if (remainingMonths == 0) {
                    binding.tvEwalletExpiry.text = "$years years"
                } else if (remainingMonths == 1) {
                    binding.tvEwalletExpiry.text = "$years years, $remainingMonths month".toString()
                } else {
                    binding.tvEwalletExpiry.text = "$years years, $remainingMonths months".toString()
                }
            }
        } else {
            Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived")
        }

        // Only the exact, case-sensitive text "QRCODE" gives the Qrcode label; any other barcode
        // type, including "null", gets the Barcode label.
        if (egift_card_dic.getMy_ecard_barcodetype() == "QRCODE") {
            binding.tvCodetext.text = "Qrcode :"
            Log1.i(TAG, "for Qrcode = ${egift_card_dic.getMy_ecard_barcodetype()}")
        } else {
            binding.tvCodetext.text = "Barcode : "
            Log1.i(TAG, "for Barcode = ${egift_card_dic.getMy_ecard_barcodetype()}")
        }


        //load and set qrcode image
        val image_url_qrcode: String = getString(R.string.api_master_url) + "/upload/qrcode/" + egift_card_dic.getEcard_sku() + ".png"

        // The barcode image is named after the record's sku. api_master_url gives the first
        // address and the SITE_URL value in the login_detail preferences gives the fallback. With
        // no stored SITE_URL the default "" leaves the fallback as a bare path that starts with
        // /upload/qrcode/.
        val sharedpreferences: SharedPreferences =
                getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                )


        val SITE_URL: String? = sharedpreferences.getString(getString(R.string.SITE_URL), "")


        Log1.i(TAG, "Barcode/Qrcode image name = ${egift_card_dic.getEcard_sku()}")
        Log1.i(TAG, "Barcode/Qrcode image url = ${image_url_qrcode}")
        Log1.i(TAG, "SITE_URL = ${SITE_URL}")

        val image_url_qrcode2: String = SITE_URL + "/upload/qrcode/" + egift_card_dic.getEcard_sku() + ".png"


        val image_url_str_scanfirst: String = getString(R.string.api_master_url) + "/upload/qrcode/" + egift_card_dic.getCardNumber2() + ".png"

        val image_url_str_scanfirst2: String = SITE_URL + "/upload/qrcode/" + egift_card_dic.getCardNumber2() + ".png"


        // Card id "23" switches to the two-image layout. The first text and image use the second
        // card number and the second ones use the sku. Each image loads from api_master_url first
        // and only in onError retries from SITE_URL with img_not_available as its error image.
        if (egift_card_dic.getEcard_id() == "23") {
            Log1.i(TAG, "item_tmpEcardId two barcode for Bunning Ecard = ${egift_card_dic.getEcard_id()}")
            binding.lvForAll.visibility = View.GONE
            binding.lvForBunning.visibility = View.VISIBLE

            binding.txtScanFirst.text = egift_card_dic.getCardNumber2()
            binding.txtScanSecond.text = egift_card_dic.getEcard_sku()

            //load and set qrcode image
            val image_url_str_scanfirst: String = getString(R.string.api_master_url) + "/upload/qrcode/" + egift_card_dic.getCardNumber2() + ".png"
            Log1.i(TAG, "image url_str_scanfirst = ${image_url_str_scanfirst}")

            val image_url_str_scanfirst2: String = SITE_URL + "/upload/qrcode/" + egift_card_dic.getCardNumber2() + ".png"

            Picasso.get()
                    .load(image_url_str_scanfirst)
                    .into(binding.imgBarcodeScanfirst, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception) {
                            Log1.i(TAG, "image url_str_scanfirst error = ${image_url_str_scanfirst}")
                            Picasso.get()
                                    .load(image_url_str_scanfirst2)
                                    .error(R.drawable.img_not_available)
                                    .into(binding.imgBarcodeScanfirst)
                            Log1.i(TAG, "image load again site url_str_scanfirst2 = ${image_url_str_scanfirst2}")
                        }
                    })

            val image_url_str_scansecond: String = getString(R.string.api_master_url) + "/upload/qrcode/" + egift_card_dic.getEcard_sku() + ".png"
            Log1.i(TAG, "image url_str_scansecond = ${image_url_str_scansecond}")

            val image_url_str_scansecond2: String = SITE_URL + "/upload/qrcode/" + egift_card_dic.getEcard_sku() + ".png"

            Picasso.get()
                    .load(image_url_str_scansecond)
                    .into(binding.imgBarcodeScansecond, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception) {
                            Log1.i(TAG, "image url_str_scansecond error = ${image_url_str_scansecond}")
                            Picasso.get()
                                    .load(image_url_str_scansecond2)
                                    .error(R.drawable.img_not_available)
                                    .into(binding.imgBarcodeScansecond)
                            Log1.i(TAG, "image load again site url_str_scansecond2 = ${image_url_str_scansecond2}")
                        }
                    })
        } else {
            Log1.i(TAG, "item_tmpEcardId one barcode for rest of all = ${egift_card_dic.getEcard_id()}")
            binding.lvForAll.visibility = View.VISIBLE
            binding.lvForBunning.visibility = View.GONE
        }



        // imgBarcode1 stays GONE until a load succeeds. After a first failure it retries from
        // SITE_URL. If that also fails the error drawable is set but the view remains GONE, so the
        // barcode area shows nothing.
        binding.imgBarcode1.visibility = View.GONE
        Picasso.get()
                .load(image_url_qrcode)
                .into(binding.imgBarcode1, object : Callback {
                    override fun onSuccess() {
                        binding.imgBarcode1.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception) {
                        Log1.i(TAG, "image load for all barcode/qrcode imgview error = ${image_url_qrcode}")
                        Picasso.get()
                                .load(image_url_qrcode2)
                                .error(R.drawable.img_not_available)
                                .into(binding.imgBarcode1, object : Callback {
                                    override fun onSuccess() {
                                        binding.imgBarcode1.visibility = View.VISIBLE
                                    }

                                    override fun onError(e: Exception) {
                                    }
                                })
                        Log1.i(TAG, "image load again site url_str_qrcode2 for barcode/qrcode = ${image_url_qrcode2}")
                    }
                })




        // Copies the card number with spaces removed. For card id "3" a second copy follows and
        // replaces the first clip: the whitespace-free code, cut to its last 17 characters when it
        // has 17 or more. Example: a 19-character code copies characters 3 to 19, and a
        // 12-character code copies all 12. Each copy shows its own toast.
        binding.copyNumberLayout.setOnClickListener(View.OnClickListener {
            copy_barcode_number(my_ecard_code)
            if (my_ecard_id != null && my_ecard_id != "" && my_ecard_id.equals("3")) {

                val acNumberString = my_ecard_code
                val trimmedString = acNumberString.filter { !it.isWhitespace() }
                if (trimmedString != null && trimmedString.length >= 17) {
                    val last17 = trimmedString.takeLast(17)
                    Log1.i(TAG, "checkbalancenumber for coles ecard for copy = ${last17}")
                    copy_barcode_number(last17)
                } else {
                    Log1.i(TAG, "checkbalancenumber for coles ecard for copy = ${trimmedString}")
                    copy_barcode_number(trimmedString)
                }

            }
        })

        // Copies the my_ecard_no field, set from item_pin, unchanged and with any spaces kept.
        binding.copyPinnumberLayout.setOnClickListener(View.OnClickListener {
            pincopy_barcode_number(my_ecard_no)
        })


        binding.copyPinnumberLayoutItemtype3.setOnClickListener(View.OnClickListener {
            pincopy_barcode_number(my_ecard_no)
        })

        // vsn, pan and snb are locals captured by these lambdas. A missing extra leaves them
        // holding the text "null", so the copy still runs and copies that text.
        binding.copyVsnLayoutItemtype3.setOnClickListener(View.OnClickListener {
            if (vsn != null)
                vsncopy_barcode_number(vsn!!)
        })

        binding.copyPanLayoutItemtype3.setOnClickListener(View.OnClickListener {
            if (pan != null)
                pancopy_barcode_number(pan!!)
        })

        binding.copySnbLayoutItemtype3.setOnClickListener(View.OnClickListener {
            if (snb != null)
                snbcopy_barcode_number(snb!!)
        })


        // Opens the full-size barcode screen with two candidate image URLs built from the
        // my_ecard_code field (item_no), not from the record's sku that imgBarcode1 itself was
        // loaded from; barcodeNumber carries the same code.
        binding.imgBarcode1.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "img_barcode1 cliced")

            //load and set barcode image
            val image_url_qrcode: String = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"

            val sharedpreferences: SharedPreferences =
                    getSharedPreferences(
                            getString(R.string.login_detail),
                            Context.MODE_PRIVATE
                    )


            val SITE_URL: String? = sharedpreferences.getString(getString(R.string.SITE_URL), "")


            Log1.i(TAG, "Barcode/Qrcode image name = ${my_ecard_code}")
            Log1.i(TAG, "Barcode/Qrcode image url = ${image_url_qrcode}")
            Log1.i(TAG, "SITE_URL = ${SITE_URL}")

            val image_url_qrcode2: String = SITE_URL + "/upload/qrcode/" + my_ecard_code + ".png"

            var myIntent = Intent(applicationContext, MyFullBarcodeShowActivity::class.java)
            myIntent.putExtra("push_view", "ecardpage")
            myIntent.putExtra("url_str1", image_url_qrcode)
            myIntent.putExtra("url_str2", image_url_qrcode2)

            myIntent.putExtra("barcodeNumber", my_ecard_code)
            startActivity(myIntent)
        })


        // Both branches pass the card name and pdf link. donwloadButtonClick then chooses between
        // the "not available" dialog and the WebviewActivity prompt.
        binding.btnDownload.setOnClickListener(View.OnClickListener {

            Log1.i(TAG, "btn_download clicked")
            Log1.i(TAG, "btn_download itemtype = ${egift_card_dic.getMy_ecard_item_type()}")
            Log1.i(TAG, "btn_download itemlink = ${egift_card_dic.getMy_ecard_item_link()}")
            Log1.i(TAG, "btn_download ecardpdflink = ${egift_card_dic.getMy_ecard_pdf_link()}")

            if (egift_card_dic.getMy_ecard_item_type().equals("0")) {
                donwloadButtonClick(egift_card_dic.ecard_name, egift_card_dic.getMy_ecard_pdf_link())
            } else {
                donwloadButtonClick(egift_card_dic.ecard_name, egift_card_dic.getMy_ecard_pdf_link())
            }

        })

        // Printing needs the storage or media permissions. When isStoragePermissionGranted returns
        // false it has already asked for them. onRequestPermissionsResult then repeats this
        // clean-up and printEWallet sequence once the first permission is granted.
        binding.btnPrint.setOnClickListener(View.OnClickListener {
            if (isStoragePermissionGranted()) {
                Log1.i(TAG, "write external permission granted")

                Log1.i(TAG, "printEWallet main image ${egift_card_dic.ecard_image}")
                Log1.i(TAG, "printEWallet saved = ${egift_card_dic.ecard_price}")
                Log1.i(TAG, "printEWallet card name = ${egift_card_dic.my_ecard_only_name}")
                Log1.i(TAG, "printEWallet card number = ${my_ecard_code}")
                Log1.i(TAG, "printEWallet in store number = ${my_ecard_online_store_code}")
                Log1.i(TAG, "printEWallet card value = ${egift_card_dic.ecard_price}")
                Log1.i(TAG, "printEWallet pin = ${my_ecard_no}")
                Log1.i(TAG, "printEWallet issue date = ${egift_card_dic.my_ecard_date}")
                Log1.i(TAG, "printEWallet ecard_id = ${egift_card_dic.ecard_id}")

                //delete the files before open.
                val directoryPath = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.getPath() + "/Demo/"
                Log1.i(TAG, "pdf file is deleted directoryPath = ${directoryPath}")
                // Removes the Demo folder under the app's external pictures directory, the folder
                // where createPdf writes myecard.pdf, so each print starts without an earlier PDF.
                val file2 = File(directoryPath)
                if (file2.exists()) {
                    deleteRecursive(file2)
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is before open not deleted")
                }

                // Type "0" prints the simple-card layout with the item link and empty numbers.
                // Every other type passes the card number, in-store code and pin fields with an
                // empty link.
                if (egift_card_dic.my_ecard_item_type.equals("0")) {
                    printEWallet(
                            egift_card_dic.ecard_image,
                            egift_card_dic.orderitem_discount,
                            egift_card_dic.ecard_price,
                            egift_card_dic.ecard_name,
                            "",
                            "",
                            "",
                            egift_card_dic.my_ecard_date,
                            egift_card_dic.ecard_expmonth,
                            egift_card_dic.ecard_id,
                            egift_card_dic.my_ecard_item_link,
                            egift_card_dic.my_ecard_item_type,
                            egift_card_dic.vsn,
                            egift_card_dic.pan,
                            egift_card_dic.snb

                    )
                } else {
                    printEWallet(
                            egift_card_dic.ecard_image,
                            egift_card_dic.orderitem_discount,
                            egift_card_dic.ecard_price,
                            egift_card_dic.ecard_name,
                            my_ecard_code,
                            my_ecard_online_store_code,
                            my_ecard_no,
                            egift_card_dic.my_ecard_date,
                            egift_card_dic.ecard_expmonth,
                            egift_card_dic.ecard_id,
                            "",
                            egift_card_dic.my_ecard_item_type,
                            egift_card_dic.vsn,
                            egift_card_dic.pan,
                            egift_card_dic.snb

                    )
                }

                //delete the files after print.
                Log1.i(TAG, "pdf file is deleted directoryPath = ${directoryPath}")
                // printEWallet shows the dialog and returns without waiting, so this runs before
                // the user taps Print. It removes the screenshot file left by an earlier
                // takeScreenshot or takeScreenshotOnly call, if one was made.
                if (::file.isInitialized && file.exists()) {
                    deleteRecursive(file)
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is after open not deleted")
                }
            } else {
                Log1.i(TAG, "write external permission not granted")
            }


        })


        // Opens the item_check_balance link in WebviewActivity with the title Check Balance. The
        // link is passed as it is, including "null" when the extra was missing.
        binding.btnCheckBalance.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "btn_chk_balance clicked egift_card_dic.my_ecard_check_balance = ${my_ecard_check_balance}")

            val myIntent2 = Intent(applicationContext, WebviewActivity::class.java)
            myIntent2.putExtra("item_link", my_ecard_check_balance)
            myIntent2.putExtra("item_html", "")
            myIntent2.putExtra("item_name", "Check Balance")
            startActivity(myIntent2)
        })

    }

    private var val_qty = 0
    private var c_lock = false

    private var strReceiveGiftCardId = ""


    /**
     * replace(" ", "") removes only space characters, so tabs or other whitespace stay in the
     * copied text. Every copy method here labels its clip "CouponCode".
     */
    fun copy_barcode_number(strcode: String) {
        val barCode_No = strcode.replace(" ", "")
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", barCode_No)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, getString(R.string.GiftCard111) + " number copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * Copies the value unchanged. The vsn, pan and snb methods below do the same and differ only
     * in the toast text.
     */
    fun pincopy_barcode_number(strcode: String) {
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pin number copied", Toast.LENGTH_SHORT).show()
    }

    fun vsncopy_barcode_number(strcode: String) {
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "vsn number copied", Toast.LENGTH_SHORT).show()
    }

    fun pancopy_barcode_number(strcode: String) {
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pan number copied", Toast.LENGTH_SHORT).show()
    }

    fun snbcopy_barcode_number(strcode: String) {
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "snb number copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a Toasty success toast with its icon, using the application context.
     */
    fun showMessage(tmpstr: String) {
        if (applicationContext != null) Toasty.success(applicationContext, tmpstr, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Asks whether the card number and pin were noted, and on Yes opens the link with an
     * ACTION_VIEW intent flagged FLAG_ACTIVITY_NEW_TASK. No only closes the dialog.
     */
    fun checkBalanceButton(ecardName: String, tmpHtml: String) {
        Log1.i(TAG, "MySeparateReceiveGiftCardActivity checkBalanceButton clicked")
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Have you copied " + ecardName + " card number and remembered your pin number?")
        // Add the buttons
        builder.setPositiveButton("Yes") { dialog, id ->
            // User clicked OK button
            Log1.i(TAG, "downloadButtonClick yes")
            // An empty link or a bare "#" counts as no link and shows the Got it dialog in place
            // of opening anything.
            if (tmpHtml == null || tmpHtml == "" || tmpHtml == "#") {
                Log1.i(TAG, "MySeparateReceiveGiftCardActivity checkBalanceButton tmpHtml = empty")
                val builder4 = AlertDialog.Builder(this@MySeparateReceiveGiftCardActivity)
                builder4.setMessage("Check balance link not available ")
                builder4.setNegativeButton("Got it") { dialog4, which4 ->
                    dialog4.cancel()
                }
                builder4.show()
            } else {
                Log1.i(TAG, "MySeparateReceiveGiftCardActivity checkBalanceButton tmpHtml = not empty")
                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(tmpHtml))
                browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(browse)
                dialog.cancel()
            }
        }.setNegativeButton("No") { dialog, id ->
            Log1.i(TAG, "downloadButtonClick no")
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until onTouch clears it, so each
     * call has to be paired with onTouch or the screen stays unresponsive.
     */
    fun disableTouch() {
        val window = window
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun onTouch() {
        val window = window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The link arrives as text from the intent, so a missing pdf link is "null" and gets the
     * "Download link not available" dialog. Otherwise Yes opens WebviewActivity on the link with
     * empty html and name, and Cancel only closes the dialog.
     */
    fun donwloadButtonClick(ecardName: String, tmpHtml: String) {
        if (tmpHtml == "null" || tmpHtml == "") {

            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Download link not available")
                    .setNegativeButton(android.R.string.cancel,
                            DialogInterface.OnClickListener { dialog, which ->
                                Log1.i(TAG, "downloadButtonClick cancel")
                                dialog.cancel()
                            })

            builder.show()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to open all data links provided by the retailer for this " + ecardName + " ?")
                    // Add the buttons
                    .setPositiveButton("Yes"
                    ) { dialog, id ->
                        // User clicked OK button
                        Log1.i(TAG, "downloadButtonClick yes")
                        val intent = Intent(applicationContext, WebviewActivity::class.java)
                        intent.putExtra("item_link", tmpHtml)
                        intent.putExtra("item_html", "")
                        intent.putExtra("item_name", "")
                        startActivity(intent)

                        dialog.cancel()
                    }
                    .setNegativeButton(android.R.string.cancel,
                            DialogInterface.OnClickListener { dialog, which ->
                                Log1.i(TAG, "downloadButtonClick no")
                                dialog.cancel()
                            })

            builder.show()
        }
    }

    /**
     * Opens WebviewActivity on tmpHtml without a confirmation dialog; the item name extra is
     * always empty.
     */
    fun download_btn_click(tmpHtml: String, tmpName: String) {
        val intent = Intent(applicationContext, WebviewActivity::class.java)
        intent.putExtra("item_link", tmpHtml)
        intent.putExtra("item_html", "")
        intent.putExtra("item_name", "")
        startActivity(intent)
    }

    fun isNumeric(strNum: String?): Boolean {
        if (strNum == null) {
            return false
        }
        try {
            strNum.toDouble()
        } catch (nfe: NumberFormatException) {
            return false
        }
        return true
    }

    /**
     * Splits a "|"-separated link into the card number, pin and in-store code fields after
     * resetting all three. Parts longer than 6 characters count as card numbers and shorter ones
     * as pins. "0" or "null" leaves all three empty. Example: "ABCDEFGH12 | 4321 | 9988776655"
     * gives card ABCDEFGH12, pin 4321 and in-store code 9988776655.
     */
    fun getCardNumberInfo(my_ecard_item_link: String) {
        my_ecard_code = "" //card no
        my_ecard_no = "" //pin
        my_ecard_online_store_code = "" //online store_code
        if (my_ecard_item_link == "0" || my_ecard_item_link == "null") {
        } else {
            val splitter = "|"
            my_ecard_item_link.contains(splitter)
            val tmparray = my_ecard_item_link.split("|")
            // Each part is trimmed, so spaces around the separators do not count toward the
            // 6-character test.
            val lstValues = tmparray.map { it.trim() }
            for (value in lstValues) {
                Log1.i("Values", "value=$value")
            }
            Log1.i(TAG, "lstValues Values2 value=$lstValues")
            Log1.i(TAG, "lstValues Values2 size=" + lstValues.size)
            Log1.i(TAG, "cardnumbersize = " + my_ecard_item_link.split("|").toTypedArray().size)
            if (lstValues.isNotEmpty()) {
                var cnts = 0
                // With three or more parts, the first sets card or pin by length and the second
                // fills whichever is still empty. From the third part on, the parts fill the
                // remaining slot, card number first and then in-store code, and later parts are
                // ignored. Example: "1234 | 5678 | X" puts 1234 in pin and, since the pin is
                // taken, 5678 in the card number.
                if (lstValues.size > 2) {
                    for (part in lstValues) {
                        if (cnts == 0) {
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else if (cnts == 1) {
                            if (my_ecard_code == "" && part.length > 6) {
                                my_ecard_code = part
                            } else if (my_ecard_no == "") {
                                my_ecard_no = part
                            } else {
                                my_ecard_code = part
                            }
                        } else {
                            if (my_ecard_code == "" && part.length > 6) {
                                my_ecard_code = part
                            } else if (my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (my_ecard_online_store_code == "") {
                                my_ecard_online_store_code = part
                            }
                        }
                        Log1.i(TAG, "part = $part")
                        cnts++
                    }
                } else {
                    // With one or two parts, a long second part becomes the card number if none is
                    // set yet, or else the in-store code; a short one becomes the pin. Example:
                    // "ABCDEFGHIJ | 1234" gives card ABCDEFGHIJ and pin 1234, while a lone "1234"
                    // fills only the pin.
                    my_ecard_no = ""
                    for (part in lstValues) {
                        if (cnts == 0) {
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else {
                            if (part.length > 6 && my_ecard_code === "") {
                                my_ecard_code = part
                            } else if (part.length > 6 && my_ecard_code !== "") {
                                my_ecard_online_store_code = part
                            } else {
                                my_ecard_no = part
                            }
                        }
                        Log1.i(TAG, "part = $part")
                        cnts++
                    }
                }
                Log1.i(TAG, "my_ecard_code card1 = $my_ecard_code")
                Log1.i(TAG, "my_ecard_online_store_code card2 = $my_ecard_online_store_code")
                Log1.i(TAG, "my_ecard_no pinno = $my_ecard_no")
            } else {
                Log1.i(TAG, " cardnumbersize= null or empty")
            }
        }
    }

    // Builds the print dialog for a gift card, fills its fields and shows it with a Print action.
    fun printEWallet(
        ecard_image: String, orderitem_discount: String, ecard_price: String, my_ecard_only_name: String, my_ecard_code: String,
        my_ecard_online_store_code: String, my_ecard_no: String, my_ecard_date: String, ecard_expmonth: String,
        ecard_id: String, my_ecard_item_link: String, my_ecard_item_type: String, vsn: String, pan: String, snb: String
    ) {
        // Takes every value as a parameter instead of reading fields, so the permission-result
        // path can call it with the same argument sets as the click. Type "0" shows the link
        // layout, "3" the vsn/pan/snb rows and any other type the barcode layout. The logo, price,
        // discount, name, numbers and barcode images are filled for every type.
        Log1.i(TAG, "printEWallet print cliked - takeScreenshot and print")

        val inflater: LayoutInflater = layoutInflater
        // Inflated with no parent because the dialog builder attaches it through setView below.
        // Each lookup is cast to a fixed widget type, so a layout that uses a different widget for
        // an id throws ClassCastException.
        val dialogView: View = inflater.inflate(R.layout.layout_printalert_dialog, null)
        val normal_layout_dialog: LinearLayout = (dialogView.findViewById(R.id.normal_layout_dialog) as LinearLayout)
        val txt_simplecardlink_dialog: TextView = (dialogView.findViewById(R.id.txt_simplecardlink_dialog) as TextView)
        val btn_copy_text_dialog: LinearLayout = (dialogView.findViewById(R.id.btn_copy_text_dialog) as LinearLayout)
        val barcode_layout_dialog: LinearLayout = (dialogView.findViewById(R.id.barcode_layout_dialog) as LinearLayout)
        val img_logo_dialog: ImageView = (dialogView.findViewById(R.id.img_logo_dialog) as ImageView)
        val txt_saveprice_dialog: TextView = (dialogView.findViewById(R.id.txt_saveprice_dialog) as TextView)
        val txt_cardname_dialog: TextView = (dialogView.findViewById(R.id.txt_cardname_dialog) as TextView)
        val txt_price_dialog: TextView = (dialogView.findViewById(R.id.txt_price_dialog) as TextView)
        val txt_no_dialog: TextView = (dialogView.findViewById(R.id.txt_no_dialog) as TextView)
        val lv_instore_no_dialog: LinearLayout = (dialogView.findViewById(R.id.lv_instore_no_dialog) as LinearLayout)
        val txt_instore_no_dialog: TextView = (dialogView.findViewById(R.id.txt_instore_no_dialog) as TextView)
        val lv_pin_dialog: LinearLayout = (dialogView.findViewById(R.id.lv_pin_dialog) as LinearLayout)
        val txt_pin_dialog: TextView = (dialogView.findViewById(R.id.txt_pin_dialog) as TextView)
        val lv_date_dialog: LinearLayout = (dialogView.findViewById(R.id.lv_date_dialog) as LinearLayout)
        val txt_issuedate_dialog: TextView = (dialogView.findViewById(R.id.txt_issuedate_dialog) as TextView)

        val lv_checkbalance_dialog: LinearLayout = (dialogView.findViewById(R.id.lv_checkbalance_dialog) as LinearLayout)
        val txt_checkbalance_dialog: TextView = (dialogView.findViewById(R.id.txt_checkbalance_dialog) as TextView)

        val lvForAll_dialog: LinearLayout = (dialogView.findViewById(R.id.lvForAll_dialog) as LinearLayout)
        val lvForBunning_dialog: LinearLayout = (dialogView.findViewById(R.id.lvForBunning_dialog) as LinearLayout)
        val tv_codetext_dialog: TextView = (dialogView.findViewById(R.id.tv_codetext_dialog) as TextView)
        val barcodeImage: ImageView = (dialogView.findViewById(R.id.img_barcode_dialog) as ImageView)
        val txt_scan_first_dialog: TextView = (dialogView.findViewById(R.id.txt_scan_first_dialog) as TextView)
        val barcodeImage_scanfirst: ImageView = (dialogView.findViewById(R.id.img_barcode_scanfirst_dialog) as ImageView)
        val txt_scan_second_dialog: TextView = (dialogView.findViewById(R.id.txt_scan_second_dialog) as TextView)
        val barcodeImage_scansecond: ImageView = (dialogView.findViewById(R.id.img_barcode_scansecond_dialog) as ImageView)

        val lv_card_itemtype3: LinearLayout = (dialogView.findViewById(R.id.lv_card_itemtype3) as LinearLayout)
        val lv_pin_itemtype3: LinearLayout = (dialogView.findViewById(R.id.lv_pin_itemtype3) as LinearLayout)
        val txt_pin_itemtype3: TextView = (dialogView.findViewById(R.id.txt_pin_itemtype3) as TextView)
        val lv_vsn_itemtype3: LinearLayout = (dialogView.findViewById(R.id.lv_vsn_itemtype3) as LinearLayout)
        val txt_vsn_itemtype3: TextView = (dialogView.findViewById(R.id.txt_vsn_itemtype3) as TextView)
        val lv_pan_itemtype3: LinearLayout = (dialogView.findViewById(R.id.lv_pan_itemtype3) as LinearLayout)
        val txt_pan_itemtype3: TextView = (dialogView.findViewById(R.id.txt_pan_itemtype3) as TextView)
        val lv_snb_itemtype3: LinearLayout = (dialogView.findViewById(R.id.lv_snb_itemtype3) as LinearLayout)
        val txt_snb_itemtype3: TextView = (dialogView.findViewById(R.id.txt_snb_itemtype3) as TextView)
        val lv_cardvalue_itemtype3: LinearLayout = (dialogView.findViewById(R.id.lv_cardvalue_itemtype3) as LinearLayout)
        val txt_cardvalue_itemtype3: TextView = (dialogView.findViewById(R.id.txt_cardvalue_itemtype3) as TextView)

        val lv_issuedate_itemtype3: LinearLayout = (dialogView.findViewById(R.id.lv_issuedate_itemtype3) as LinearLayout)
        val txt_issuedate_itemtype3: TextView = (dialogView.findViewById(R.id.txt_issuedate_itemtype3) as TextView)
        val lv_ewallet_expiry_itemtype3: LinearLayout = (dialogView.findViewById(R.id.lv_ewallet_expiry_itemtype3) as LinearLayout)
        val tv_ewallet_expiry_itemtype3: TextView = (dialogView.findViewById(R.id.tv_ewallet_expiry_itemtype3) as TextView)

        if (my_ecard_item_type.equals("0")) {
            Log1.i(TAG, "printclickfor simplecard")
            normal_layout_dialog.setVisibility(View.VISIBLE)
            barcode_layout_dialog.setVisibility(View.GONE)
            lv_card_itemtype3.setVisibility(View.GONE)
            txt_simplecardlink_dialog.text = "" + my_ecard_item_link
        } else if (my_ecard_item_type.equals("3")) {
            Log1.i(TAG, "printclickfor itemtype=3")
            lv_card_itemtype3.setVisibility(View.VISIBLE)
            normal_layout_dialog.setVisibility(View.GONE)
            barcode_layout_dialog.setVisibility(View.GONE)

            // Same row rule as the activity's item type 3 layout, but emptiness is tested only
            // against "", so a value holding the text "null" is printed as it is.
            if (!my_ecard_no.equals("")) {
                txt_pin_itemtype3.text = my_ecard_no
                lv_pin_itemtype3.setVisibility(View.VISIBLE)
            } else {
                txt_pin_itemtype3.text = "N/A"
            }
            if (!vsn.equals("")) {
                txt_vsn_itemtype3.text = vsn
                lv_vsn_itemtype3.setVisibility(View.VISIBLE)
            } else {
                txt_vsn_itemtype3.text = "N/A"
            }
            if (!pan.equals("")) {
                txt_pan_itemtype3.text = pan
                lv_pan_itemtype3.setVisibility(View.VISIBLE)
            } else {
                txt_pan_itemtype3.text = "N/A"
            }
            if (!snb.equals("")) {
                txt_snb_itemtype3.text = snb
                lv_snb_itemtype3.setVisibility(View.VISIBLE)
            } else {
                txt_snb_itemtype3.text = "N/A"
            }
            if (!ecard_price.equals("")) {
                txt_cardvalue_itemtype3.text = "$ $ecard_price"
                lv_cardvalue_itemtype3.setVisibility(View.VISIBLE)
            } else {
                txt_cardvalue_itemtype3.text = "N/A"
            }
            if (!my_ecard_date.equals("")) {
                try {
                    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val targetFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
                    val date = originalFormat.parse(my_ecard_date)
                    Log1.i(TAG, "for changeddate11 = $date")
                    Log1.i(TAG, "for changeddate = " + targetFormat.format (date))
                    var changeddate = targetFormat.format(date)

                    changeddate = changeddate + " EST"

                    txt_issuedate_itemtype3.text = "$changeddate"
                } catch (e: Exception) {
                    Log1.i(TAG, "for changeddate Error = $e")
                }
                // Made visible even when the catch above ran; the row then keeps the layout's own
                // text.
                lv_issuedate_itemtype3.setVisibility(View.VISIBLE)
            } else {
                txt_issuedate_itemtype3.text = "N/A"
            }
            if (ecard_expmonth != "null" && ecard_expmonth != "") {
                val totalMonths = ecard_expmonth.toInt()  // Example: 14 months
                val years = totalMonths / 12  // 1 year
                val remainingMonths = totalMonths % 12  // 2 months

                Log1.i(TAG, "printEWallet tv_ewallet_expiry ecard_expmonth = " + ecard_expmonth)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry years = " + years)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry remainingMonths = " + remainingMonths)

                if (years == 0 && totalMonths <= 0) {
                    tv_ewallet_expiry_itemtype3.text = "no expiry"
                } else if (years == 0) {
                    tv_ewallet_expiry_itemtype3.text = "$remainingMonths " + if (remainingMonths == 1) "month" else "months"
                } else if (remainingMonths == 0) {
                    tv_ewallet_expiry_itemtype3.text = "$years years"
                } else if (remainingMonths == 1) {
                    tv_ewallet_expiry_itemtype3.text = "$years years, $remainingMonths month"
                } else {
                    tv_ewallet_expiry_itemtype3.text = "$years years, $remainingMonths months"
                }
            } else {
                Log1.i(TAG, "printEWallet tv_ewallet_expiry else for Gifted and Archived or from Order")
                tv_ewallet_expiry_itemtype3.text = "N/A"
            }
        } else {
            Log1.i(TAG, "printclickfor barcode")
            barcode_layout_dialog.setVisibility(View.VISIBLE)
            normal_layout_dialog.setVisibility(View.GONE)
            lv_card_itemtype3.setVisibility(View.GONE)
        }

        // Logo from the same /upload/ecards/ path as the activity's main image, with
        // img_not_available while loading and on error.
        val url_str = resources.getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image

        Log1.i(TAG, "url_str = $url_str")

        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(img_logo_dialog)

        // A price without a decimal point gets ".00": "50" shows "$ 50.00 AUD", while "49.95" is
        // shown unchanged as "$ 49.95 AUD".
        if (ecard_price.contains(".")) {
            txt_price_dialog.text = "$ $ecard_price AUD"
        } else {
            txt_price_dialog.text = "$ $ecard_price.00 AUD"
        }
        // In "$$orderitem_discount" the first $ is literal and the second starts the template, so
        // a discount of 5 shows "Saved $5".
        txt_saveprice_dialog.text = "Saved $$orderitem_discount"
        txt_cardname_dialog.text = "" + my_ecard_only_name
        //online_store
        if (my_ecard_online_store_code != ""
            && my_ecard_code != "" && ecard_id != "23"
        ) {
            // The in-store row needs both numbers and a card id other than "23". Card id "23"
            // shows its in-store code as the scan-first value further down instead.
            txt_no_dialog.text = my_ecard_code
            lv_instore_no_dialog.visibility = View.VISIBLE
            txt_instore_no_dialog.text = my_ecard_online_store_code
        } else {
            txt_no_dialog.text = my_ecard_code
            lv_instore_no_dialog.visibility = View.GONE
        }
        if (!my_ecard_no.equals("")) {
            lv_pin_dialog.visibility = View.VISIBLE
            txt_pin_dialog.text = my_ecard_no
        } else {
            lv_pin_dialog.setVisibility(View.GONE)
        }
        // Parsed with yyyy-MM-dd only. SimpleDateFormat.parse reads from the start and ignores
        // trailing text, so the stored time is dropped and the day is shown as day, short month
        // name and year. A failure leaves the layout text but still shows the row.
        if (!my_ecard_date.equals("")) {
            try {
                val df = SimpleDateFormat("yyyy-MM-dd")
                val date = df.parse(my_ecard_date)
                val df1 = SimpleDateFormat("dd MMM yyyy")
                val changeddate = df1.format(date)
                txt_issuedate_dialog.text = "" + changeddate
            } catch (e: Exception) {
                Log1.i(TAG, "for changeddate Error = $e")
            }
            lv_date_dialog.visibility = View.VISIBLE
        } else {
            lv_date_dialog.setVisibility(View.GONE)
        }
        //barcode image
        val mySharedpref = this.getApplicationContext()
            ?.getSharedPreferences(resources.getString(R.string.login_detail), Context.MODE_PRIVATE)
        // Same SITE_URL preference from the login_detail file as in onCreate; a missing key yields
        // "".
        val site_url = mySharedpref?.getString(resources.getString(R.string.SITE_URL), "")

        Log1.i(TAG, "SITE_URL = $site_url")
        // Primary URLs use api_master_url and fallbacks use SITE_URL, all built from the
        // my_ecard_code parameter. webSiteQR equals url_str_scansecond_main, and webSiteQR_main
        // equals url_str_scansecond.
        var webSiteQR = "$site_url" + "/upload/qrcode/" + "$my_ecard_code" + ".png"
        var url_str_scansecond = resources.getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
        Log1.i(TAG, "image url_str_scansecond = $url_str_scansecond")

        var url_str_scansecond_main = site_url + "/upload/qrcode/" + my_ecard_code + ".png"
        var webSiteQR_main = resources.getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"

        // barcodeImage starts hidden and nothing else in this method shows it again, so its state
        // after loading rests on PrintDialogImageCallback. That callback receives the primary URL,
        // the view, this activity and the SITE_URL fallback.
        barcodeImage.setVisibility(View.GONE)

        Picasso.get().load(webSiteQR_main).into(barcodeImage, PrintDialogImageCallback(webSiteQR_main, barcodeImage, this@MySeparateReceiveGiftCardActivity, webSiteQR))

        // Card id "23" shows two images and hides the in-store row. Scan first is the in-store
        // code and scan second the card number, each loaded from api_master_url with a SITE_URL
        // fallback handed to its callback.
        if (ecard_id != "" && ecard_id == "23") {
            lvForAll_dialog.setVisibility(View.GONE)
            lvForBunning_dialog.setVisibility(View.VISIBLE)

            Log1.i(TAG, "item_tmpEcardId two barcode for = $ecard_id")
            lv_instore_no_dialog.visibility = View.GONE
            txt_scan_first_dialog.text = my_ecard_online_store_code
            txt_scan_second_dialog.text = my_ecard_code

            val url_str_scanfirst = (resources.getString(R.string.api_master_url)
                    + "/upload/qrcode/"
                    + "$my_ecard_online_store_code" + ".png")

            Log1.i(TAG, "image url_str_scanfirst = $url_str_scanfirst")

            val webSiteQR_scanfirst = (site_url + "/upload/qrcode/"
                    + "$my_ecard_online_store_code" + ".png")

            val printEWalletCallback_scanfirst =
                PrintDialogScanFirstCallback(
                    url_str_scanfirst,
                    barcodeImage_scanfirst,
                    this@MySeparateReceiveGiftCardActivity,
                    webSiteQR_scanfirst
                )

            Picasso.get().load(url_str_scanfirst)
                .into(
                    barcodeImage_scanfirst,
                    printEWalletCallback_scanfirst
                )

            Picasso.get()
                .load(url_str_scansecond)
                .into(
                    barcodeImage_scansecond,
                    PrintDialogScanSecondCallback(
                        url_str_scansecond, barcodeImage_scansecond, this@MySeparateReceiveGiftCardActivity, url_str_scansecond_main
                    )
                )
        } else {
            lvForAll_dialog.setVisibility(View.VISIBLE)
            lvForBunning_dialog.setVisibility(View.GONE)

            Log1.i(TAG, "item_tmpEcardId one barcode for = $ecard_id")
        }

        // The check balance row is for card id "3" when the type is not "0". Its number is the
        // whitespace-free card code cut to the last 17 characters. A shorter code hides the row
        // but still stores the shorter value in checkbalacenumber. Example: a 21-character code
        // shows characters 5 to 21.
        if (ecard_id != "" && ecard_id == "3" && !my_ecard_item_type.equals("0")) {
            lv_checkbalance_dialog.visibility = View.VISIBLE

            val no_whitespace= my_ecard_code.filterNot { it.isWhitespace() }

            if(no_whitespace.length >= 17){
                val lastSeventeen = (no_whitespace).takeLast(17)
                checkbalacenumber = lastSeventeen
            }else{
                checkbalacenumber = no_whitespace
                lv_checkbalance_dialog.visibility = View.GONE
            }

            txt_checkbalance_dialog.text = "" + checkbalacenumber
        } else {
            lv_checkbalance_dialog.visibility = View.GONE
        }

        // Print hands the filled dialog view to takeScreenshot, so the capture shows exactly what
        // the dialog displays. AlertDialog dismisses itself after either button; Cancel does
        // nothing more.
        val dialogBuilder = AlertDialog.Builder(this@MySeparateReceiveGiftCardActivity)
        dialogBuilder.setCancelable(true)
        var dialog: AlertDialog? = null
        dialogBuilder.setPositiveButton("Print") { dialog1, which ->
            val myDialog = dialog1 as AlertDialog
            takeScreenshot(dialogView, myDialog)
        }
        dialogBuilder.setNegativeButton("Cancel") { dialog1, which -> }
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Captures the screen_layout view inside the given view, which must be a RelativeLayout or the
     * cast throws. The jpg name embeds Date.toString() of the current moment and goes to
     * ScreenshotUtils' main directory. The stored file is kept in the file field and passed to
     * createPdf. A null capture only shows a toast.
     */
    public fun takeScreenshot(view:View,dialog: AlertDialog) {

        val now1 = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now1)
        Log1.i(TAG, "inside in CouponDisplayActivity takeScreenshot = " + now1)
        // create bitmap screen capture
        val v1: View = view.findViewById(R.id.screen_layout)
        val screenShot = ScreenshotUtils.getScreenShot(v1 as RelativeLayout)
        if (screenShot != null) {
            val directoryName = ScreenshotUtils.getMainDirectoryName(applicationContext)
            file = ScreenshotUtils.store(screenShot, "screenshot_$now1.jpg", directoryName)

            createPdf(file)
            Log1.i(TAG, "takeScreenshot success")
            Log1.i(TAG, "takeScreenshot save at file = $file")
        } else {
            Log1.i(TAG, "takeScreenshot failed")
            Toast.makeText(
                applicationContext, "Failed to take screenshot",
                Toast.LENGTH_SHORT
            ).show()
        }
    }



    /**
     * Turns the screenshot into a one-page PDF whose page is the bitmap's width and height, with
     * the image drawn from the top-left corner, so a 1080 by 1920 capture gives one 1080 by 1920
     * page. The result is written to Demo/myecard.pdf under the external pictures directory and
     * opened for viewing. The file must decode to a bitmap.
     */
    fun createPdf(file: File) {
        val b: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val pdfDocument = PdfDocument()
        val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(b.width, b.height,1).create()
        val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)
        val canvas: Canvas = page.canvas
        canvas.drawBitmap(b, 0f, 0f, null)
        pdfDocument.finishPage(page)
        val fPath =  applicationContext?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.getPath() + "/Demo/"
        val f: File = File("$fPath/myecard.pdf")
        pdfDocument.writeTo(FileOutputStream(f))
        pdfDocument.close()
        val intent1 = Intent(Intent.ACTION_VIEW)
        // FLAG_GRANT_READ_URI_PERMISSION lets the viewing app read the content URI. The authority
        // "com.mivodor.provider" must match a FileProvider the app declares with this path, or
        // getUriForFile throws IllegalArgumentException.
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent1.setAction(Intent.ACTION_VIEW)
        val contentUri =
            FileProvider.getUriForFile(applicationContext, "com.mivodor.provider", File("$fPath/myecard.pdf"))
        Log1.i(TAG, "openfile  simple uri1 = " + File("$fPath/myecard.pdf"))
        Log1.i(TAG, "openfile  simple uri2 = " + "$fPath/myecard.pdf")
        Log1.i(TAG, "openfile  uri = $contentUri")
        // The viewer opens only if the PDF exists. When no app can show PDFs, the
        // ActivityNotFoundException is logged and nothing is displayed.
        if (File("$fPath/myecard.pdf").exists()) {
            intent1.setDataAndType(contentUri, "application/pdf")
            try {
                startActivity(intent1)
            } catch (e: ActivityNotFoundException) {
                Log1.i(TAG, "Error pdf activity path not found")
            }
        } else {
            Toast.makeText(applicationContext, "The file not exists! ", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true only when every permission in the set for the running API level is granted.
     * Otherwise it starts the system request and returns false at once, so the caller stops and
     * the work resumes in onRequestPermissionsResult. Level 33 here is the same threshold as
     * TIRAMISU in PERMISSIONS.
     */
    fun isStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= 33) {
            if ((ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity, Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity, Manifest.permission.READ_MEDIA_VIDEO
                )
                        == PackageManager.PERMISSION_GRANTED)
            ) {
                Log1.i(TAG, "TIRAMISU Permission is granted")
                true
            } else {
                Log1.i(TAG, "TIRAMISU Permission is revoked")
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
                false
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this@MySeparateReceiveGiftCardActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) ==  PackageManager.PERMISSION_GRANTED
            ) {
                Log1.i(TAG, "M Permission is granted")
                true
            } else {
                Log1.i(TAG, "M Permission is revoked")
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
                false
            }
        }
    }

    /**
     * Only the first grant result is checked, so granting the first permission of the array is
     * enough to continue. The print click's sequence then runs again: delete the Demo folder, call
     * printEWallet with the same argument set chosen by item type, and delete the folder again. A
     * denial is only logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log1.i(TAG, "inside fragment onRequestPermissionsResult called")
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log1.i(
                TAG, "onRequestPermissionsResult Permission: " + permissions[0]
                        + " was " + grantResults[0] + " granted"
            )
            Log1.i(
                TAG,"printEWallet main image " + egift_card_dic!!.ecard_image
            )
            Log1.i(
               TAG,"printEWallet saved = " + egift_card_dic!!.ecard_price
            )
            Log1.i(
              TAG,  "printEWallet card name = " + egift_card_dic!!.my_ecard_only_name
            )
            Log1.i(
                TAG, "printEWallet card number = " + my_ecard_code
            )
            Log1.i(
               TAG,  "printEWallet in store number = " + my_ecard_online_store_code
            )
            Log1.i(
               TAG,  "printEWallet card value = " + egift_card_dic!!.ecard_price
            )
            Log1.i(
               TAG,  "printEWallet pin = " + my_ecard_no
            )
            Log1.i(
               TAG,  "printEWallet issue date = " + egift_card_dic!!.my_ecard_date
            )
            Log1.i(
                TAG, "printEWallet ecard_id = " + egift_card_dic!!.ecard_id
            )
            // clear any earlier PDF output
            val dirPath =  applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.getPath() + "/Demo/"
            var f: File
            f = File(dirPath)
            Log1.i(TAG, "pdf file is deleted directoryPath = $dirPath")
            if (f.exists()) {
                deleteRecursive(f)
                Log1.i(TAG, "pdf file is deleted before open deleted")
            } else {
                Log1.i(TAG, "pdf file is before open not deleted")
            }
            if (egift_card_dic!!.my_ecard_item_type == "0") {
                printEWallet(
                    egift_card_dic!!.ecard_image,
                    egift_card_dic!!.orderitem_discount,
                    egift_card_dic!!.ecard_price,
                    egift_card_dic!!.ecard_name,
                    "",
                    "",
                    "",
                    egift_card_dic!!.my_ecard_date,
                    egift_card_dic!!.ecard_expmonth,
                    egift_card_dic!!.ecard_id,
                    egift_card_dic!!.my_ecard_item_link,
                    egift_card_dic!!.my_ecard_item_type,
                    egift_card_dic!!.vsn,
                    egift_card_dic!!.pan,
                    egift_card_dic!!.snb
                )
            } else {
                printEWallet(
                    egift_card_dic!!.ecard_image,
                    egift_card_dic!!.orderitem_discount,
                    egift_card_dic!!.ecard_price,
                    egift_card_dic!!.ecard_name,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    my_ecard_no,
                    egift_card_dic!!.my_ecard_date,
                    egift_card_dic!!.ecard_expmonth,
                    egift_card_dic!!.ecard_id,
                    "",
                    egift_card_dic!!.my_ecard_item_type,
                    egift_card_dic!!.vsn,
                    egift_card_dic!!.pan,
                    egift_card_dic!!.snb
                )
            }

            Log1.i(TAG, "pdf file is deleted directoryPath = $dirPath")
            // Unlike the click handler, this second clean-up deletes the whole Demo folder again,
            // not the file field.
            f = File(dirPath)
            if (f.exists()) {
                deleteRecursive(f)
                Log1.i(TAG, "pdf file is deleted before open deleted")
            } else {
                Log1.i(TAG, "pdf file is after open not deleted")
            }
        }else{
            // getOrNull keeps this log from throwing when the request was interrupted and the
            // arrays arrive empty.
            Log1.i(
                TAG, "onRequestPermissionsResult Permission: " + permissions.getOrNull(0)
                        + " was " + grantResults.getOrNull(0) + " not granted"
            )
        }
    }
    /**
     * Children are deleted first because File.delete removes a directory only when it is empty;
     * the recursion walks the tree depth-first before deleting each directory itself.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()) deleteRecursive(
            child
        )
        fileOrDirectory.delete()
    }

    private lateinit var fragmentActivity: FragmentActivity


    fun getLayoutId(): Int {
        return R.layout.my_order_details_activity
    }

    lateinit var qrcodeBitmap: Bitmap

    fun afterViewInit(savedInstanceState: Bundle?) {
        this.fragmentActivity = this

    }


    // Builds the e-wallet share dialog: fills the dialog's views for the card type, code,
    // expiry and barcode images, then shows the dialog with share and cancel buttons.
    @Throws(IOException::class)
    fun shareEWallet(
        ecard_image: String, orderitem_discount: String, ecard_price: String, ecard_name: String,
        my_ecard_code: String, my_ecard_online_store_code: String, my_ecard_no: String,
        my_ecard_date: String, ecard_expmonth: String, ecard_id: String, my_ecard_item_link: String,
        my_ecard_item_type: String, my_ecard_check_balance: String,vsn:String,pan:String,
        snb:String
    ) {
        // Uses the same dialog layout and filling rules as printEWallet, but the positive button
        // is Share. Its listener is built with the item type, this activity, the dialog view and
        // every card value, including the check balance link that printEWallet does not take.
        Log1.i(TAG, "shareEWallet cliked - only takeScreenshot")

        val inflater = layoutInflater
        val alertLayout = inflater.inflate(R.layout.layout_printalert_dialog, null)

        // Declare Dialog Design start
        val layoutYourGiftcard = alertLayout.findViewById<LinearLayout>(R.id.normal_layout_dialog)
        val txtSimplecardlink = alertLayout.findViewById<TextView>(R.id.txt_simplecardlink_dialog)
        val btnCopyText = alertLayout.findViewById<LinearLayout>(R.id.btn_copy_text_dialog)

        val barcodeLayout = alertLayout.findViewById<LinearLayout>(R.id.barcode_layout_dialog)

        val imgLogo = alertLayout.findViewById<ImageView>(R.id.img_logo_dialog)

        val txtSavePrice = alertLayout.findViewById<TextView>(R.id.txt_saveprice_dialog)
        val txtCardName = alertLayout.findViewById<TextView>(R.id.txt_cardname_dialog)
        val txtPrice = alertLayout.findViewById<TextView>(R.id.txt_price_dialog)
        val txtNo = alertLayout.findViewById<TextView>(R.id.txt_no_dialog)

        //instore no
        val linearIn_Store_No = alertLayout.findViewById<LinearLayout>(R.id.lv_instore_no_dialog)
        val txtInStoreNo = alertLayout.findViewById<TextView>(R.id.txt_instore_no_dialog)

        //Pin
        val linearPin = alertLayout.findViewById<LinearLayout>(R.id.lv_pin_dialog)
        val txtPin = alertLayout.findViewById<TextView>(R.id.txt_pin_dialog)

        //Date
        val linearDate = alertLayout.findViewById<LinearLayout>(R.id.lv_date_dialog)
        val txtDate = alertLayout.findViewById<TextView>(R.id.txt_issuedate_dialog)

        //checkbalance
        val linearCheckbalance = alertLayout.findViewById<LinearLayout>(R.id.lv_checkbalance_dialog)
        val txtCheckbalance = alertLayout.findViewById<TextView>(R.id.txt_checkbalance_dialog)

        //Barcode
        val linearForAll = alertLayout.findViewById<LinearLayout>(R.id.lvForAll_dialog)
        val linearForBunning = alertLayout.findViewById<LinearLayout>(R.id.lvForBunning_dialog)

        val tvCodeText = alertLayout.findViewById<TextView>(R.id.tv_codetext_dialog)
        val img_barcode = alertLayout.findViewById<ImageView>(R.id.img_barcode_dialog)

        val tvScanFirstText = alertLayout.findViewById<TextView>(R.id.txt_scan_first_dialog)
        val img_barcode_scanfirst = alertLayout.findViewById<ImageView>(R.id.img_barcode_scanfirst_dialog)

        val tvScanSecondText = alertLayout.findViewById<TextView>(R.id.txt_scan_second_dialog)
        val img_barcode_scansecond = alertLayout.findViewById<ImageView>(R.id.img_barcode_scansecond_dialog)


        //Item type 3
        val lv_card_itemtype3 = alertLayout.findViewById<LinearLayout>(R.id.lv_card_itemtype3)

        val lv_pin_itemtype3 = alertLayout.findViewById<LinearLayout>(R.id.lv_pin_itemtype3)
        val txt_pin_itemtype3 = alertLayout.findViewById<TextView>(R.id.txt_pin_itemtype3)

        val lv_vsn_itemtype3 = alertLayout.findViewById<LinearLayout>(R.id.lv_vsn_itemtype3)
        val txt_vsn_itemtype3 = alertLayout.findViewById<TextView>(R.id.txt_vsn_itemtype3)

        val lv_pan_itemtype3 = alertLayout.findViewById<LinearLayout>(R.id.lv_pan_itemtype3)
        val txt_pan_itemtype3 = alertLayout.findViewById<TextView>(R.id.txt_pan_itemtype3)

        val lv_snb_itemtype3 = alertLayout.findViewById<LinearLayout>(R.id.lv_snb_itemtype3)
        val txt_snb_itemtype3 = alertLayout.findViewById<TextView>(R.id.txt_snb_itemtype3)

        val lv_cardvalue_itemtype3 = alertLayout.findViewById<LinearLayout>(R.id.lv_cardvalue_itemtype3)
        val txt_cardvalue_itemtype3 = alertLayout.findViewById<TextView>(R.id.txt_cardvalue_itemtype3)

        val lv_issuedate_itemtype3 = alertLayout.findViewById<LinearLayout>(R.id.lv_issuedate_itemtype3)
        val txt_issuedate_itemtype3 = alertLayout.findViewById<TextView>(R.id.txt_issuedate_itemtype3)

        val lv_ewallet_expiry_itemtype3 = alertLayout.findViewById<LinearLayout>(R.id.lv_ewallet_expiry_itemtype3)
        val tv_ewallet_expiry_itemtype3 = alertLayout.findViewById<TextView>(R.id.tv_ewallet_expiry_itemtype3)
        // Declare Dialog Design end

        // Dialog Set Data start
        if (my_ecard_item_type.equals("0")) {
            Log1.i(TAG, "printclickfor simplecard")
            barcodeLayout.visibility = View.GONE
            layoutYourGiftcard.visibility = View.VISIBLE
            lv_card_itemtype3.visibility = View.GONE
            txtSimplecardlink.text = "$my_ecard_item_link"
        } else if(my_ecard_item_type.equals("3")){
            Log1.i(TAG, "printclickfor itemtype=3")
            lv_card_itemtype3.visibility = View.VISIBLE

            layoutYourGiftcard.visibility = View.GONE
            barcodeLayout.visibility = View.GONE


            // Item type 3 rows are tested only against "". A non-empty value shows its row, and
            // otherwise the text reads "N/A" with the row's layout visibility left alone.
            if(my_ecard_no!=""){
                txt_pin_itemtype3.text = my_ecard_no
                lv_pin_itemtype3.visibility = View.VISIBLE
            }else{
                txt_pin_itemtype3.text = "N/A"
            }

            if(vsn!=""){
                txt_vsn_itemtype3.text = vsn
                lv_vsn_itemtype3.visibility = View.VISIBLE
            }else{
                txt_vsn_itemtype3.text = "N/A"
            }

            if(pan!=""){
                txt_pan_itemtype3.text = pan
                lv_pan_itemtype3.visibility = View.VISIBLE
            }else{
                txt_pan_itemtype3.text = "N/A"
            }

            if(snb!=""){
                txt_snb_itemtype3.text = snb
                lv_snb_itemtype3.visibility = View.VISIBLE
            }else{
                txt_snb_itemtype3.text = "N/A"
            }

            if(ecard_price!=""){
                txt_cardvalue_itemtype3.text = "$ $ecard_price"
                lv_cardvalue_itemtype3.visibility = View.VISIBLE
            }else{
                txt_cardvalue_itemtype3.text = "N/A"
            }

            if(my_ecard_date!=""){
                try {
                    // "HH" is the 0–23 hour field, and "aa" adds AM/PM on output. Both formats use
                    // the device default zone, so the clock time is not converted and "EST" is
                    // only appended as text.
                    val sdf = "yyyy-MM-dd HH:mm:ss"

                    val sdfInput = SimpleDateFormat(sdf)
                    val date = sdfInput.parse(my_ecard_date)
                    Log1.i(TAG, "for changeddate11 = $date")
                    val formatIn = "dd/MM/yyyy hh:mm:ss aa"
                    val form = SimpleDateFormat(formatIn)
                    Log1.i(TAG, "for changeddate = " + form.format(date))
                    txt_issuedate_itemtype3.text =  "${form.format(date)} EST"
                } catch (ex: Exception) {
                    Log1.i(TAG, "for changeddate Error = $ex")
                }
                // Made visible even when parsing failed above; then the row keeps the layout's own
                // text.
                lv_issuedate_itemtype3.visibility = View.VISIBLE
            }else{
                txt_issuedate_itemtype3.text = "N/A"
            }

            if (ecard_expmonth == "null" || ecard_expmonth == "") {
                Log1.i(TAG, "shareEWallet tv_ewallet_expiry else for Gifted and Archived or from Order")
                tv_ewallet_expiry_itemtype3.text = "N/A"
            } else {
                // The value is a total month count, and a non-numeric value throws here because
                // nothing catches it. For example, 30 gives years = 2 and remainingMonths = 6,
                // shown as "2 years, 6 months". 0 shows "no expiry", and 1 to 11 show the months
                // only.
                val totalYears = ecard_expmonth.toInt()
                val years = totalYears / 12
                val remainingMonths = totalYears % 12
                Log1.i(TAG, "shareEWallet tv_ewallet_expiry ecard_expmonth = $ecard_expmonth")
                Log1.i(TAG, "shareEWallet tv_ewallet_expiry years = $years")
                Log1.i(TAG, "shareEWallet tv_ewallet_expiry remainingMonths = $remainingMonths")
                if(years == 0 && totalYears <= 0){
                    tv_ewallet_expiry_itemtype3.setText("no expiry")
                }
                else if(years == 0){
                    tv_ewallet_expiry_itemtype3.setText("$remainingMonths " + if (remainingMonths == 1) "month" else "months")
                }
                else if(remainingMonths == 0){
                    tv_ewallet_expiry_itemtype3.setText("$years years")

                }else if(remainingMonths == 1){
                    tv_ewallet_expiry_itemtype3.setText("$years years, $remainingMonths month")
                }else{
                    tv_ewallet_expiry_itemtype3.setText("$years years, $remainingMonths months")
                }
            }
        }else {
            Log1.i(TAG, "printclickfor barcode")
            barcodeLayout.visibility = View.VISIBLE
            layoutYourGiftcard.visibility = View.GONE

            lv_card_itemtype3.visibility = View.GONE
        }


        var url_str_qrcode = getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
        Log1.i(TAG, "url_str = $url_str_qrcode")
        Picasso.get()
            .load(url_str_qrcode)
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(imgLogo)

        //set Price
        if (ecard_price.contains(".")) {
            // Same price rule as the print dialog: "20" shows "$ 20.00 AUD", and "20.5" stays "$
            // 20.5 AUD".
            txtPrice.text = "$ $ecard_price AUD"

        } else {
            txtPrice.text = "$ $ecard_price.00 AUD"

        }


        // Literal $ followed by the discount, so "3" shows "Saved $3".
        txtSavePrice.text = "Saved $$orderitem_discount"
        txtCardName.text = "$ecard_name"

        //start insote no
        if (my_ecard_online_store_code != "" && my_ecard_code != "" && !ecard_id.equals("23")) {
            txtNo.text = my_ecard_code
            linearIn_Store_No.visibility = View.VISIBLE
            txtInStoreNo.text = my_ecard_online_store_code
        } else {
            txtNo.text = my_ecard_code
            linearIn_Store_No.visibility = View.GONE
        }


        //end insote no

        //start Pin
        if (my_ecard_no != "") {
            linearPin.visibility = View.VISIBLE
            txtPin.text = my_ecard_no
        } else {
            linearPin.visibility = View.GONE
        }

        //start Date
        if (my_ecard_date != "") {
            // Only the leading yyyy-MM-dd part is parsed and the time is ignored. The day is shown
            // as day, short month name and year, and on failure the text stays as laid out.
            try {
                val sdf = "yyyy-MM-dd"

                val sdfInput = SimpleDateFormat(sdf)
                val date: Date = sdfInput.parse(my_ecard_date)
                val formatIn = "dd MMM yyyy"
                val form = SimpleDateFormat(formatIn)
                txtDate.text = "${form.format(date)}"
            } catch (ex: Exception) {
                Log1.i(TAG, "for changeddate Error = $ex")

            }


            linearDate.visibility = View.VISIBLE
        } else {
            linearDate.visibility = View.GONE
        }


        val sharedPreferencesSiteUrl: SharedPreferences? =
            applicationContext?.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
        val site_url = sharedPreferencesSiteUrl?.getString(
            getString(R.string.SITE_URL),
            ""
        )
        Log1.i(TAG, "SITE_URL = $site_url")


        // The single-barcode image and the scan-second image both use the card number.
        // url_str_scanfirst and url_str_scansecond hold the same SITE_URL fallback, and both
        // _master names hold the same api_master_url path.
        val url_str_scanfirst = "$site_url/upload/qrcode/$my_ecard_code.png"
        val url_str_scanfirst_master =
            getString(R.string.api_master_url) + "/upload/qrcode/$my_ecard_code.png"
        Log1.i(TAG, "image url_str_scansecond = $url_str_scanfirst_master")

        val url_str_scansecond = "$site_url/upload/qrcode/$my_ecard_code.png"
        val url_str_scansecond_master =
            getString(R.string.api_master_url) + "/upload/qrcode/$my_ecard_code.png"

        // The single barcode view loads the api_master_url image, and ShareDialogImageCallback
        // gets the SITE_URL address as its last argument.
        Picasso.get()
            .load(url_str_scansecond_master)
            .into(
                img_barcode,
                ShareDialogImageCallback(
                    url_str_scansecond_master,
                    img_barcode,
                    this,
                    url_str_scanfirst
                )
            )


        if (ecard_id != "" && ecard_id.equals("23")) {
            linearForAll.visibility = View.GONE
            linearForBunning.visibility = View.VISIBLE

            //two barcode show
            Log1.i(TAG, "item_tmpEcardId two barcode for = $ecard_id")
            linearIn_Store_No.visibility = View.GONE
            //online Code
            tvScanFirstText.setText(my_ecard_online_store_code)
            tvScanSecondText.setText(my_ecard_code)


            val url_str_storecode_master = getString(R.string.api_master_url) + "/upload/qrcode/$my_ecard_online_store_code.png"
            Log1.i(TAG, "image url_str_scanfirst = $url_str_storecode_master")

            val url_str_storecode = "$site_url/upload/qrcode/$my_ecard_online_store_code.png"


            // Each URL goes into a kotlin.jvm.internal.Ref.ObjectRef holder, the form the scan
            // callbacks are constructed with. element is set before the callback is created, so
            // the callback receives the final string.
            Picasso.get()
                .load(url_str_storecode_master)
                .into(
                    img_barcode_scanfirst,
                    ShareDialogScanFirstCallback(
                        Ref.ObjectRef<String>().apply { element = url_str_storecode_master },
                        img_barcode_scanfirst,
                        this,
                        Ref.ObjectRef<String>().apply { element = url_str_storecode }
                    )
                )


            Picasso.get()
                .load(url_str_scanfirst_master)
                .into(img_barcode_scansecond,
                    ShareDialogScanSecondCallback(
                        Ref.ObjectRef<String>().apply { element = url_str_scanfirst_master },
                        img_barcode_scansecond,
                        this,
                        Ref.ObjectRef<String>().apply { element = url_str_scansecond }
                    )
                )

        } else {
            linearForAll.visibility = View.VISIBLE
            linearForBunning.visibility = View.GONE
            Log1.i(TAG, "item_tmpEcardId one barcode for = $ecard_id")

        }


        //start CheckBalace
        if (ecard_id != "" && ecard_id.equals("3") && !my_ecard_item_type.equals("0") ) {
            // Shown for card id "3" when the type is not "0". Unlike printEWallet, the result
            // stays in a local and checkbalacenumber is left alone. A code under 17 characters
            // hides the row, but the full whitespace-free code is still written to its text.
            linearCheckbalance.visibility = View.VISIBLE
            var qrcodebigg = my_ecard_code.filterNot { it -> it.isWhitespace() }
            if (qrcodebigg.length >= 17) {
                qrcodebigg = qrcodebigg.takeLast(17)
            } else {
                linearCheckbalance.visibility = View.GONE
            }
            txtCheckbalance.text = "$qrcodebigg"
        } else {
            linearCheckbalance.visibility = View.GONE
        }

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        // The listener receives every value the share path needs; onShareEWalletClick takes the
        // same values plus the clicked DialogInterface.
        builder.setPositiveButton(
            "Share",
            ShareEWalletListener(


                my_ecard_item_type, this, alertLayout,
                ecard_image, orderitem_discount, ecard_price, ecard_name,
                my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth,
                ecard_id, my_ecard_item_link, my_ecard_check_balance,vsn,pan,snb

            )
        )

        builder.setNegativeButton(
            "Cancel"
        ) { dialog, which -> }
        builder.setView(alertLayout)
        val dialog = builder.create()
        dialog.show()
    }

    // Click handler of the share e-wallet dialog: takes the screenshot and shares it for the given item type
    fun onShareEWalletClick(
        itemType: String, view: View,
        ecard_image: String, orderitem_discount: String, ecard_price: String, ecard_name: String, my_ecard_code: String, my_ecard_online_store_code: String, my_ecard_no: String,
        my_ecard_date: String, ecard_expmonth: String, ecard_id: String, my_ecard_item_link: String, my_ecard_check_balance: String,
        vsn: String, pan: String, snb: String, dialogInterface: DialogInterface
    ) {
        // All three branches capture the dialog view the same way. Only types other than "0" and
        // "3" lose the item link, so it cannot appear in their share text. The DialogInterface
        // must be an AlertDialog or the cast throws.
        if (itemType.equals("0")) {
            takeScreenshotOnly(view, dialogInterface as AlertDialog, ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, my_ecard_item_link, itemType, my_ecard_check_balance, vsn, pan, snb)
        } else if (itemType.equals("3")) {
            takeScreenshotOnly(view, dialogInterface as AlertDialog, ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, my_ecard_item_link, itemType, my_ecard_check_balance, vsn, pan, snb)
        } else {
            takeScreenshotOnly(view, dialogInterface as AlertDialog, ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, "", itemType, my_ecard_check_balance, vsn, pan, snb)
        }
    }

    fun takeScreenshotOnly(
        view: View,
        dialog: AlertDialog,
        ecard_image: String,
        orderitem_discount: String,
        ecard_price: String,
        ecard_name: String,
        my_ecard_code: String,
        my_ecard_online_store_code: String,
        my_ecard_no: String,
        my_ecard_date: String,
        ecard_expmonth: String,
        ecard_id: String,
        my_ecard_item_link: String,
        my_ecard_item_type: String,
        my_ecard_check_balance: String,
        vsn: String,
        pan: String,
        snb: String
    ) {

        // The file name embeds Date.toString(), so two captures within the same second get the
        // same name.
        val now = Date()
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside in MyEcardFragmentAll takeScreenshotOnly = $now")

        // screen_layout must be a RelativeLayout inside the dialog view; any other type makes this
        // cast throw ClassCastException.
        val layout = view.findViewById(R.id.screen_layout) as RelativeLayout

        // getScreenShot(View view) method
        val bitmap = ScreenshotUtils.getScreenShot(layout)

        if (bitmap != null) {
            // store(screenshot bitmap,filename,main directory name
            file = ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", ScreenshotUtils.getMainDirectoryName(applicationContext))
            // The screenshot is kept in the file field, the same one the print handler deletes.
            // Type "3" goes to shareScreenshotItemType3 and every other type to shareScreenshot,
            // with types other than "0" also passing an empty item link.
            if (my_ecard_item_type.equals("0")) {
                shareScreenshot(file, ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            } else if (my_ecard_item_type.equals("3")) {
                shareScreenshotItemType3(file, ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            } else {
                shareScreenshot(file, ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,"",my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            }
            Log1.i(TAG, "takeScreenshotOnly success")
            Log1.i(TAG, "takeScreenshotOnly save at file = $file")
        } else {
            // If bitmap is null
            Log1.i(TAG, "takeScreenshotOnly failed")
            Toast.makeText(applicationContext, "Failed to take takeScreenshot", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shares the screenshot and a text summary through a chooser. The image goes as a content URI
     * from the FileProvider authority packageName + ".provider". The text is the first case
     * matching which of in-store code, pin and check balance number are present, and card id "23"
     * then replaces it. Any Throwable, such as a FileProvider path error, is logged and nothing is
     * shown.
     */
    fun shareScreenshot(file: File,ecard_image: String,orderitem_discount: String,ecard_price: String,ecard_name: String,my_ecard_code: String,my_ecard_online_store_code: String,my_ecard_no: String,my_ecard_date: String,ecard_expmonth: String,ecard_id: String,my_ecard_item_link: String,my_ecard_item_type: String,my_ecard_check_balance: String,vsn: String,pan: String,snb: String) {
        try {
            // Get a shareable content uri for the screenshot file
            val uri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", file)
            // Create a new intent
            val shareIntent = Intent()
            // set the action
            shareIntent.action = Intent.ACTION_SEND
            //set the extra type
            shareIntent.type = "image/*"
            // add a subject
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            Log1.i(TAG, "item_check_balance url_str1 = $my_ecard_check_balance")
             if(my_ecard_item_type.equals("0")) {
                  Log1.i(TAG,"shareScreenshot  for simplecard")
             }else if(my_ecard_item_type.equals("3")) {
                  Log1.i(TAG,"shareScreenshot  for itemtype=3")
             }else{
                 Log1.i(TAG,"shareScreenshot  for barcode")
             }

            // For card id "3" the check balance number is the whitespace-free code, cut to its
            // last 17 characters when longer, while shorter codes keep every character. Other ids
            // clear it, so no case below that needs it can match. Example: "1234 5678 9012 3456
            // 7890" becomes 20 digits, and the last 17 start at the fourth digit.
            if (!ecard_id.equals("") && ecard_id.equals("3")) {
                checkbalacenumber = my_ecard_code.filter { !it.isWhitespace() }
                if (checkbalacenumber != null && checkbalacenumber!!.length >= 17)
                    checkbalacenumber = checkbalacenumber!!.takeLast(17)
            } else {
                checkbalacenumber = ""
            }

            // Default text, kept only when none of the cases below assigns one. Every case writes
            // the price followed by ".00 AUD" and ends with the check balance link.
            strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            // Cases are tried from most detail to least: in-store, pin and check number; in-store
            // and pin; pin and check number; in-store and check number; pin; in-store; check
            // number; then the fallback. Example: a pin and a check number without an in-store
            // code take the third case.
            if (!my_ecard_online_store_code.equals("") && !my_ecard_no.equals("") && checkbalacenumber != null && !checkbalacenumber!!.equals("")) {
                Log1.i(TAG, "share inside2 for all three card no2, checkbalancenumber, pinno")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nIn store Number : " + my_ecard_online_store_code+ "\n\nCheck Balance Number : " + checkbalacenumber + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_online_store_code.equals("") && !my_ecard_no.equals("")) {
                Log1.i(TAG, "share inside2 instore number and pinno")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nIn store Number : " + my_ecard_online_store_code+ "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            }else if(!my_ecard_no.equals("") && (checkbalacenumber !=null && !checkbalacenumber!!.equals(""))) {
                Log1.i(TAG, "share inside2 pinno and checkbalancenumber")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCheck Balance Number : " + checkbalacenumber + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_online_store_code.equals("") && (checkbalacenumber !=null && !checkbalacenumber!!.equals(""))) {
                Log1.i(TAG, "share inside2 instore number and checkbalancenumber")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nIn store Number : " + my_ecard_online_store_code+ "\n\nCheck Balance Number : " + checkbalacenumber + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            } else  if(!my_ecard_no.equals("")) {
                Log1.i(TAG, "share inside2 pinno")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            } else  if  (!my_ecard_online_store_code.equals("")) {
                Log1.i(TAG, "share inside2 instore number")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nIn store Number : " + my_ecard_online_store_code+ "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            }else if (checkbalacenumber !=null && !checkbalacenumber!!.equals("")) {
                Log1.i(TAG, "share inside2 only checkbalacenumber")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCheck Balance Number : " + checkbalacenumber + "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            }  else {
                // When nothing extra is present, a card number gives a short text that includes
                // it. With no card number that line is dropped, and an Item Link line is added
                // when a link was passed.
                Log1.i(TAG, "share inside2 else")
                if (!my_ecard_code.equals(""))
                    strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                else {
                    strTmp = ecard_name + "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                    Log1.i(TAG,"share simple card checkbalancelink my_ecard_check_balance = url_str1 = "+my_ecard_check_balance)
                    Log1.i(TAG,"share simple card checkbalancelink my_ecard_item_link = "+my_ecard_item_link)
                    if(!my_ecard_item_link.equals("")){
                        strTmp = ecard_name + "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nItem Link : "+my_ecard_item_link + "\n\n"
                    }
                }
            }

            Log1.i(TAG, "share strTmp = $strTmp")

            // Card id "23" replaces whatever was built above with text that lists the in-store
            // code as Scan First and the card number as Scan Second, with the pin line only when a
            // pin is present.
            if (!ecard_id.equals("") && !ecard_id.equals("")) {
                if(ecard_id.equals("23")) {

                    if (my_ecard_no != "") {
                        if (!my_ecard_no.equals("")) {
                            strTmp =
                                ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no + "\n\nScan First : " + my_ecard_online_store_code + "\n\nScan Second : " + my_ecard_code + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                        } else {
                            strTmp =
                                ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nScan First : " + my_ecard_online_store_code + "\n\nScan Second : " + my_ecard_code + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                        }
                    } else {
                        strTmp =
                            ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nScan First : " + my_ecard_online_store_code + "\n\nScan Second : " + my_ecard_code + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                    }
                    Log1.i(TAG, "share inside for Bunning card strTmp = $strTmp")
                }
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT, strTmp)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

            // start the chooser for sharing
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    this.getString(R.string.share_title)
                )
            )
        } catch (e: Throwable) {
            Log1.i(TAG, "Error in MyEcardFragmentAll shareScreenshot = $e")
            e.printStackTrace()
        }
    }

    /**
     * Item type 3 variant of shareScreenshot, with the same image sharing and Throwable handling.
     * Its text leaves out the card number and in-store lines and always ends with the vsn, pan and
     * snb values. For card id "3" the check balance number follows the same 17-character rule.
     */
    fun shareScreenshotItemType3(
        file: File,
        ecard_image: String,orderitem_discount:String,
        ecard_price: String,
        ecard_name: String,
        my_ecard_code: String,
        my_ecard_online_store_code: String,
        my_ecard_no: String,my_ecard_date:String,ecard_expmonth: String,ecard_id: String,my_ecard_item_link: String,my_ecard_item_type:String,my_ecard_check_balance:String,
        vsn: String,
        pan: String,
        snb: String
        ) {
        try {
            val getImageUri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", file)
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "image/*"
            share.putExtra(Intent.EXTRA_SUBJECT, "")
            Log1.i(TAG, "item_check_balance url_str1 = $my_ecard_check_balance")
            if (my_ecard_item_type=="0"){
                Log1.i(TAG, "shareScreenshot  for simplecard")

            }else if (my_ecard_item_type=="3"){
                Log1.i(TAG, "shareScreenshot  for itemtype=3")

            }else{
                Log1.i(TAG, "shareScreenshot  for barcode")

            }


            if (ecard_id!="" && ecard_id=="3"){
                // Check balance number is the last 17 characters of the card code without whitespace
                val noSpacesString = my_ecard_code.filterNot { it.isWhitespace() }
                if (noSpacesString.length>=17){
                    checkbalacenumber=noSpacesString.takeLast(17)
                }else{
                    checkbalacenumber=noSpacesString
                }

            }else{
                checkbalacenumber=""
            }

            // Default text. The cases below choose by pin and check balance number only: both, pin
            // alone, number alone, then the fallback, where an item link adds an Item Link line.
            // Example: pin "1234" with card id "5" clears the check number and takes the pin-only
            // case.
            strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nPin : "+my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
            if (my_ecard_no != "" && checkbalacenumber!="" && checkbalacenumber!=null ) {
                Log1.i(TAG, "share inside2 pinno and checkbalancenumber")
                strTmp = ecard_name +"\n\nCheck Balance Number : "+checkbalacenumber!!+"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nPin : "+my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
            }else if (my_ecard_no != "" ) {
                Log1.i(TAG, "share inside2 pinno")
                strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nPin : "+my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
            }else if (checkbalacenumber!="" && checkbalacenumber!=null) {
                Log1.i(TAG, "share inside2 only checkbalacenumber")
                strTmp = ecard_name +"\n\nCheck Balance Number : "+checkbalacenumber!!+"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
            }else {
                Log1.i(TAG, "share inside2 else")
                if (my_ecard_code != "") {
                    strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
                }else{
                    strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
                    Log1.i(TAG, "share simple card checkbalancelink my_ecard_check_balance = url_str1 = $my_ecard_check_balance")
                    Log1.i(TAG, "share simple card checkbalancelink my_ecard_item_link = $my_ecard_item_link")
                    if (my_ecard_item_link!="") {
                        strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nItem Link : "+my_ecard_item_link+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
                    }
                }
            }
            Log1.i(TAG, "share strTmp prepared")

            // Card id "23" overrides the text with Scan First (in-store code) and Scan Second
            // (card number) lines and keeps the vsn, pan and snb lines.
            if (ecard_id!="" && ecard_id!="" && ecard_id=="23") {
                if (my_ecard_no != "") {
                    if (my_ecard_no != "") {

                        strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nPin : "+my_ecard_no +"\n\nScan First : " + my_ecard_online_store_code +"\n\nScan Second : " + my_ecard_code +"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"

                    } else {
                        strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nScan First : " + my_ecard_online_store_code +"\n\nScan Second : " + my_ecard_code +"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"
                    }
                } else {

                    strTmp = ecard_name +"\n\nCard Value : $ "+ecard_price+".00 AUD\n\nScan First : " + my_ecard_online_store_code +"\n\nScan Second : " + my_ecard_code +"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nvsn : "+vsn+"\n\npan : "+pan+"\n\nsnb : "+snb+"\n\n"

                }
                Log1.i(TAG, "share inside for Bunning card strTmp prepared")

            }

            share.putExtra(Intent.EXTRA_TEXT, strTmp)

            share.putExtra(Intent.EXTRA_STREAM, getImageUri)
            startActivity(
                Intent.createChooser(
                    share,
                    getString(R.string.share_title)
                )
            )
        } catch (e: Throwable) {
            Log1.i(TAG, "Error in MyEcardFragmentAll shareScreenshot = $e")
            e.printStackTrace()
        }
    }

    /**
     * Back goes through gotoBackpress without calling super, so the default back handling never
     * runs for this activity.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * A missing push_view extra makes getStringExtra return null, and Kotlin's equals on a
     * nullable String then gives false, so the activity just finishes. Only "homepage" starts
     * HomeActivity first, with a left swipe transition applied after finish.
     */
    fun gotoBackpress(){
        if (intent.getStringExtra("push_view").equals("homepage")){
            startActivity(Intent(this@MySeparateReceiveGiftCardActivity, HomeActivity::class.java))
            finish()
            Animatoo.animateSwipeLeft(this@MySeparateReceiveGiftCardActivity)
        }else{
            finish()
        }
    }

    companion object {
        /**
         * Shared click handler of a card dialog's buttons (see ReceiveGiftCardDialogClickListener):
         * logs which dialog and button it was, with the card values it was built with, and closes
         * the dialog.
         */
        @JvmStatic
        fun onDialogClick(from: String?, activity: MySeparateReceiveGiftCardActivity, view: View,
                          amount: String?, barcode: String?, barcode2: String?, balance: String?,
                          purchase: String?, reloadTransaction: String?, expiryDate: String?,
                          date: String?, imageUrl: String?, imageUrl2: String?,
                          scanFirst: String?, scanSecond: String?,
                          latitude: String?, longitude: String?, dialog: DialogInterface?, which: Int) {
            Log1.i(activity.TAG, "onDialogClick from = $from which = $which amount = $amount barcode = $barcode " +
                    "barcode2 = $barcode2 balance = $balance purchase = $purchase reload = $reloadTransaction " +
                    "expiry = $expiryDate date = $date image = $imageUrl / $imageUrl2 scan = $scanFirst / $scanSecond " +
                    "at $latitude,$longitude")
            // Every button ends the same way whatever which is: the dialog is dismissed after the
            // log, and ?. skips a null dialog.
            dialog?.dismiss()
        }
    }
}
