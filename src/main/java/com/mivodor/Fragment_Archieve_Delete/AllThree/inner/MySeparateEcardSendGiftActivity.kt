/*
 * Rebuilds one sent gift card from string extras into an EgiftCardPojo and shows it as the only
 * row of MyEcardAdapterSendgift, which reports action names to onCardClick. Print and share both
 * start from cardView, which fills the dialog layout and queues its barcode images. Pressing Print
 * or Share then captures the dialog's screen_layout with takeScreenshot, which also keeps the JPEG
 * in the file field. Print turns that JPEG into a one-page PDF and opens a viewer, while share
 * goes through MySeparateEcardSendGiftActivityShareClickListener into onDialogClick and a share
 * chooser. Resend posts the card's id with basic authentication.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.Fragment_Archieve_Delete.SendGift.MyEcardAdapterSendgift
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateEcardSendgiftBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.File
import java.util.Date
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * One gift card the member has sent, passed in through the same extras as
 * MySeparateEcardHomeActivity: its barcode, copy buttons, print, share ("send to") and resend.
 */
class MySeparateEcardSendGiftActivity : NewBaseActivity() {
    /**
     * Log tag passed to every Log1 call in this screen.
     */
    val TAG = "Myy MySeparateEcardSendGiftActivity "

    /**
     * Detail layout, which is not the content view itself but is added into the base layout's
     * content_frameBase in onCreate.
     */
    private lateinit var binding: ActivityMySeparateEcardSendgiftBinding
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Holds only the card built in onCreate, and the adapter receives this same list object.
     */
    val my_ecard_list = ArrayList<EgiftCardPojo>()
    /**
     * Set by takeScreenshot and overwritten on every capture, so reading it before the first
     * capture throws UninitializedPropertyAccessException.
     */
    lateinit var file: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The base layout must be the content view before content_frameBase can be found, which is
        // why the detail layout is attached second.
        setContentView(binding2.root)
        val layout1: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityMySeparateEcardSendgiftBinding.inflate(layoutInflater)
        layout1.addView(binding.root)
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { finish() }
        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", "Gift Card Detail", "Center", "Home", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("MySeparateEcardSendGiftActivity")
        // Initializes the networking library that resendGiftCard later posts through.
        AndroidNetworking.initialize(applicationContext)

        // Arguments are positional, with blank slots. Elsewhere this screen reads the card number
        // as ecard_sku, the pin as ecard_status and the in-store number as cardNumber2, so moving
        // an extra here changes what is shown, copied and shared. Any missing extra arrives as ""
        // through extra().
        val card = EgiftCardPojo(
            extra("item_tmpEcardId"), extra("item_name"), "", "", extra("item_image"), "", extra("item_price"), "",
            extra("item_no"), "", extra("item_pin"), "", "", "", "", "", "", "", extra("item_no2")
        )
        // This id is the itemid that resendGiftCard sends.
        card.id = extra("tmpecardlogid")
        card.my_ecard_only_name = extra("item_onlyname")
        card.my_ecard_item_type = extra("item_itemtype")
        card.my_ecard_item_link = ""
        card.my_ecard_pdf_link = extra("item_pdflink")
        card.my_ecard_check_balance = extra("item_check_balance")
        card.my_ecard_barcodetype = extra("item_tmpBarcodeType")
        card.my_ecard_note = extra("item_tmpEcardnote")
        card.my_ecard_date = extra("item_tmpInsurancedate")
        card.orderitem_discount = extra("tmpecardOrderItemDiscount")
        card.ecard_expmonth = extra("ecard_expmonth")
        card.ecard_type = extra("ecard_type")
        card.code = extra("ecard_number")
        card.vsn = extra("vsn")
        card.pan = extra("pan")
        card.snb = extra("snb")
        my_ecard_list.clear()
        my_ecard_list.add(card)

        binding.eWalletRecyclerHome.itemAnimator = DefaultItemAnimator()
        binding.eWalletRecyclerHome.layoutManager = LinearLayoutManager(this)
        // The adapter reports item, position, action name and view, but only the item and the
        // action name are used.
        binding.eWalletRecyclerHome.adapter = MyEcardAdapterSendgift(this, my_ecard_list, MyEcardAdapterSendgift.OnItemClickListener { item, pos, action, view ->
            onCardClick(item, action)
        })
    }

    /** A missing extra reads as "". */
    private fun extra(name: String): String = intent.getStringExtra(name) ?: ""

    /**
     * Dispatches on the exact action string. Several names share one branch, and a name not listed
     * falls through the when and does nothing.
     */
    private fun onCardClick(card: EgiftCardPojo, action: String) {
        Log1.i(TAG, "onCardClick action = $action")
        when (action) {
            "img_barcode1" -> {
                // With no stored SITE_URL the default "" leaves url_str2 as a bare path, for
                // example "/upload/qrcode/123.png" for a card number of 123.
                val siteUrl = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).getString(getString(R.string.SITE_URL), "")
                val intent = Intent(this, MyFullBarcodeShowActivity::class.java)
                intent.putExtra("push_view", "ecardpage")
                // Both addresses name the same <ecard_sku>.png, one under api_master_url and one
                // under the site URL, and MyFullBarcodeShowActivity receives both.
                intent.putExtra("url_str1", getString(R.string.api_master_url) + "/upload/qrcode/" + card.ecard_sku + ".png")
                intent.putExtra("url_str2", siteUrl + "/upload/qrcode/" + card.ecard_sku + ".png")
                intent.putExtra("barcodeNumber", card.ecard_sku)
                startActivity(intent)
            }
            "copy_number_layout", "btn_copycard" -> copyText(card.ecard_sku, getString(R.string.GiftCard111) + " number copied")
            "copy_pinnumber_layout", "btn_copypin", "copy_pinnumber_layout_itemtype3" -> copyText(card.ecard_status, "pin number copied")
            "copy_vsn_layout_itemtype3" -> copyText(card.vsn, "vsn number copied")
            "copy_pan_layout_itemtype3" -> copyText(card.pan, "pan number copied")
            "copy_snb_layout_itemtype3" -> copyText(card.snb, "snb number copied")
            "btn_chk_balance" -> openLink(card.my_ecard_check_balance)
            "btn_download" -> openLink(card.my_ecard_pdf_link)
            "btn_print" -> printEWallet(card)
            "btn_sendto" -> shareEWallet(card)
            "btn_resendgiftcard" -> resendGiftCard(card)
        }
    }

    /**
     * A null text is copied as an empty string, every copy uses the clip label "CouponCode", and
     * the toast shows regardless.
     */
    private fun copyText(text: String?, message: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("CouponCode", text ?: ""))
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    private fun openLink(link: String?) {
        // Null, empty, the literal string "null" and "#" all count as no link and show a dialog
        // instead of starting a view intent.
        if (link.isNullOrEmpty() || link == "null" || link == "#") {
            AlertDialog.Builder(this).setMessage("Link not available").setNegativeButton("Got it") { d, _ -> d.cancel() }.show()
            return
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun showMessage(tmpstr: String) {
        Toasty.success(applicationContext, tmpstr, Toast.LENGTH_SHORT, true).show()
    }

    /** Fills the card view used by print and share, loading its barcode images. */
    private fun cardView(card: EgiftCardPojo, share: Boolean): View {
        // Inflated without a parent because the AlertDialog that receives it through setView
        // supplies its container.
        val view = layoutInflater.inflate(R.layout.layout_printalert_dialog, null)
        // Only the barcode section is shown for a sent card, while the normal, item-type-3,
        // e-card-type-3 and check-balance sections stay hidden.
        view.findViewById<LinearLayout>(R.id.normal_layout_dialog).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.barcode_layout_dialog).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.lv_card_itemtype3).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.lv_ecardtype3).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.lv_checkbalance_dialog).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_cardname_dialog).text = card.my_ecard_only_name
        // For example an ecard_price of "50" reads "$ 50 AUD".
        view.findViewById<TextView>(R.id.txt_price_dialog).text = "$ " + card.ecard_price + " AUD"
        view.findViewById<TextView>(R.id.txt_saveprice_dialog).text = "Saved " + card.orderitem_discount
        view.findViewById<TextView>(R.id.txt_no_dialog).text = card.ecard_sku
        view.findViewById<TextView>(R.id.txt_instore_no_dialog).text = card.cardNumber2
        // The in-store row shows only when cardNumber2 is neither null nor empty, and the pin row
        // below follows the same rule for ecard_status.
        view.findViewById<LinearLayout>(R.id.lv_instore_no_dialog).visibility = if ((card.cardNumber2 ?: "") != "") View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.txt_pin_dialog).text = card.ecard_status
        view.findViewById<LinearLayout>(R.id.lv_pin_dialog).visibility = if ((card.ecard_status ?: "") != "") View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.txt_issuedate_dialog).text = card.my_ecard_date
        Picasso.get().load(getString(R.string.api_master_url) + "/upload/ecards/" + card.ecard_image)
            .placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available)
            .into(view.findViewById<ImageView>(R.id.img_logo_dialog))

        val siteUrl = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).getString(getString(R.string.SITE_URL), "")
        // url1 under api_master_url and url2 under the site URL name the same <ecard_sku>.png.
        // Both go to the callback along with the view, and the share flag decides which callback
        // class gets the load result.
        val url1 = getString(R.string.api_master_url) + "/upload/qrcode/" + card.ecard_sku + ".png"
        val url2 = siteUrl + "/upload/qrcode/" + card.ecard_sku + ".png"
        val img = view.findViewById<ImageView>(R.id.img_barcode_dialog)
        Picasso.get().load(url1).into(img, if (share) ShareEWalletImageCallback(url1, img, this, url2) else PrintEWalletImageCallback(url1, img, this, url2))

        // An ecard_id of exactly "23" switches to the two-barcode layout and hides the single one.
        // Any other value, including null, keeps the single barcode.
        val twoBarcodes = card.ecard_id == "23"
        view.findViewById<LinearLayout>(R.id.lvForAll_dialog).visibility = if (twoBarcodes) View.GONE else View.VISIBLE
        view.findViewById<LinearLayout>(R.id.lvForBunning_dialog).visibility = if (twoBarcodes) View.VISIBLE else View.GONE
        if (twoBarcodes) {
            view.findViewById<TextView>(R.id.txt_scan_first_dialog).text = card.cardNumber2
            view.findViewById<TextView>(R.id.txt_scan_second_dialog).text = card.ecard_sku
            // The first scan image is built from cardNumber2 under both hosts, in the same pattern
            // as url1 and url2.
            val first = getString(R.string.api_master_url) + "/upload/qrcode/" + card.cardNumber2 + ".png"
            val firstSite = siteUrl + "/upload/qrcode/" + card.cardNumber2 + ".png"
            val imgFirst = view.findViewById<ImageView>(R.id.img_barcode_scanfirst_dialog)
            Picasso.get().load(first).into(imgFirst,
                if (share) ShareEWalletScanFirstImageCallback(first, imgFirst, this, firstSite) else PrintEWalletScanFirstImageCallback(first, imgFirst, this, firstSite))
            val imgSecond = view.findViewById<ImageView>(R.id.img_barcode_scansecond_dialog)
            // The second scan image reuses url1 and url2, so it shows the same ecard_sku barcode
            // as the main image.
            Picasso.get().load(url1).into(imgSecond,
                if (share) ShareEWalletScanSecondImageCallback(url1, imgSecond, this, url2) else PrintEWalletScanSecondImageCallback(url1, imgSecond, this, url2))
        }
        // Returned while the images may still be loading, so the picture captures whatever has
        // arrived by the time a button is pressed.
        return view
    }

    fun printEWallet(card: EgiftCardPojo) {
        val view = cardView(card, false)
        // The capture happens only when Print is pressed. A failed capture has already shown its
        // toast in takeScreenshot, so nothing more happens.
        AlertDialog.Builder(this).setView(view).setCancelable(true)
            .setPositiveButton("Print") { _, _ ->
                val image = takeScreenshot(view)
                if (image != null) createPdf(image)
            }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    fun shareEWallet(card: EgiftCardPojo) {
        val view = cardView(card, true)
        // The listener takes values in onDialogClick's parameter order: ecard_sku arrives as
        // my_ecard_code, cardNumber2 as my_ecard_online_store_code and ecard_status as
        // my_ecard_no. Nulls are turned into "" because the listener takes non-null strings.
        AlertDialog.Builder(this).setView(view).setCancelable(true)
            .setPositiveButton("Share", MySeparateEcardSendGiftActivityShareClickListener(
                card.my_ecard_item_type, this, view, card.ecard_image, card.orderitem_discount, card.ecard_price,
                card.my_ecard_only_name, card.ecard_sku, card.cardNumber2 ?: "", card.ecard_status ?: "", card.my_ecard_date,
                card.ecard_expmonth, card.ecard_id, card.my_ecard_item_link, card.my_ecard_check_balance, card.vsn ?: "",
                card.pan ?: "", card.snb ?: ""))
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    /**
     * Share button of the share dialog (through MySeparateEcardSendGiftActivityShareClickListener):
     * takes a picture of the card view and shares it with the card's details.
     */
    fun onDialogClick(
        my_ecard_item_type: String, activity: MySeparateEcardSendGiftActivity, view: View, ecard_image: String,
        orderitem_discount: String, ecard_price: String, ecard_name: String, my_ecard_code: String,
        my_ecard_online_store_code: String, my_ecard_no: String, my_ecard_date: String, ecard_expmonth: String,
        ecard_id: String, my_ecard_item_link: String, my_ecard_check_balance: String, vsn: String, pan: String,
        snb: String, dialog: DialogInterface, which: Int
    ) {
        // A failed capture stops the share here, and its toast was already shown by
        // takeScreenshot.
        val image = activity.takeScreenshot(view) ?: return
        // For a card named Shop with number 123 and price 50, the text starts "Shop", a blank
        // line, "Card Number : 123", a blank line, then "Card Value : $ 50 AUD".
        var text = "$ecard_name\n\nCard Number : $my_ecard_code\n\nCard Value : $ $ecard_price AUD"
        // The pin and in-store lines are added only when their strings are non-empty.
        if (my_ecard_no != "") text += "\n\nPin : $my_ecard_no"
        if (my_ecard_online_store_code != "") text += "\n\nIn Store Number : $my_ecard_online_store_code"
        // The check-balance line is always added, even when the link is empty.
        text += "\n\nCheck Balance Link : $my_ecard_check_balance\n\n"
        val intent = Intent(Intent.ACTION_SEND)
        // One intent carries both the JPEG as EXTRA_STREAM and the text, and the receiving app
        // decides which it uses.
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // getUriForFile needs a FileProvider declared with authority <packageName>.provider whose
        // paths cover the Demo pictures folder, otherwise it throws IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", image))
        // Started through the activity argument, which shareEWallet sets to this same screen.
        activity.startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
    }

    fun takeScreenshot(view: View): File? {
        // Only the screen_layout RelativeLayout inside the given view is captured. If it is absent
        // or not yet laid out, getScreenShot returns null.
        val bitmap = ScreenshotUtils.getScreenShot(view.findViewById<RelativeLayout>(R.id.screen_layout))
        if (bitmap == null) {
            Toast.makeText(applicationContext, "Failed to take screenshot", Toast.LENGTH_SHORT).show()
            return null
        }
        // The millisecond timestamp gives every capture a new name in the Demo folder, and the
        // same File is kept in the file field.
        file = ScreenshotUtils.store(bitmap, "screenshot_${Date().time}.jpg", ScreenshotUtils.getMainDirectoryName(applicationContext))
        return file
    }

    fun createPdf(image: File) {
        // The JPEG is decoded back from disk, so the PDF holds the compressed picture rather than
        // the live view.
        val bitmap = android.graphics.BitmapFactory.decodeFile(image.absolutePath)
        val pdfDocument = android.graphics.pdf.PdfDocument()
        // The single page, numbered 1, is exactly as large as the bitmap at one PDF unit per
        // pixel, so a 600 by 400 picture gives a 600 by 400 page.
        val page = pdfDocument.startPage(android.graphics.pdf.PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)
        // The PDF gets a fixed name beside the screenshot, so each print replaces the previous
        // one.
        val pdf = File(image.parentFile, "myecard.pdf")
        pdf.outputStream().use { pdfDocument.writeTo(it) }
        pdfDocument.close()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", pdf), "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Without an app that views PDFs the failure is only logged and the user sees nothing.
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Log1.i(TAG, "pdf activity path not found")
        }
    }

    /** Sends the gift e-mail to the recipient again. */
    fun resendGiftCard(card: EgiftCardPojo) {
        // When offline, a warning toast is shown and no request is sent, so the progress indicator
        // never starts.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        // Both the response and the error callback stop this indicator.
        binding.mycardProgressHome.start()
        // Credentials from string resources are joined as user:pass and Base64-encoded with
        // NO_WRAP, so no line break ends up inside the value handed to
        // ResendEgiftcardsAuthenticator.
        val auth = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
        val userId = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).getString(getString(R.string.user_id), "") ?: ""
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/sendagift/resend_egiftcard")
            .setOkHttpClient(OkHttpClient.Builder().authenticator(ResendEgiftcardsAuthenticator(auth)).build())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", userId)
            .addBodyParameter("itemid", card.id ?: "")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    binding.mycardProgressHome.stop()
                    Log1.i(TAG, "resendGiftCard API Full Responce :- $response")
                    // Success means the status string "200". Any other status shows the server's
                    // message as a warning.
                    if (response.optString("status") == "200") showMessage(getString(R.string.GiftCard111) + " resent successfully.")
                    else Toasty.warning(applicationContext, response.optString("message"), Toast.LENGTH_SHORT).show()
                }

                // An error only stops the progress indicator and logs, and the user gets no
                // message.
                override fun onError(anError: ANError) {
                    binding.mycardProgressHome.stop()
                    Log1.i(TAG, "resendGiftCard API onError :- $anError")
                }
            })
    }
}
