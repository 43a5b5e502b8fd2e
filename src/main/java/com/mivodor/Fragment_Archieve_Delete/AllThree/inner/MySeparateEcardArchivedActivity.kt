package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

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
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.UltimateGiftCard.BottomSheetDialog.BottomSheetDialog
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity
import com.mivodor.Fragment_Archieve_Delete.Archive.MyEcardAdapterArchive
import com.mivodor.Fragment_Archieve_Delete.CouponDisplayActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.Fragment_Archieve_Delete.SendGift.SendGiftActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShop
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateEcardArchivedBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

/**
 * The activity keeps its state in public mutable properties so the adapter callback, dialog
 * handlers and the companion listener can read and write them; getDataCardListArchive rebuilds the
 * list from the launching intent each time onCreate runs.
 */
class MySeparateEcardArchivedActivity : AppCompatActivity() {

    /**
     * Prefix for every Log1 call in this class, including those in the inner callback classes,
     * which reach it through the enclosing instance.
     */
    val TAG = "Myy MySeparateEcardArchivedActivity "


    /**
     * Inflated first thing in onCreate; any access before that throws
     * UninitializedPropertyAccessException, so getDataCardListArchive and the loader helpers may
     * only run after setContentView.
     */
    private lateinit var binding: ActivityMySeparateEcardArchivedBinding


    /**
     * Only onRequestPermissionsResult reads this card; it has to be assigned before a permission
     * result arrives, otherwise the first read there throws UninitializedPropertyAccessException.
     */
    lateinit var egiftCard2: EgiftCardPojo


    /**
     * Backing list handed to MyEcardAdapterArchive. getDataCardListArchive clears it and adds the
     * one card built from the extras, so after a connected call it holds exactly one item; the
     * offline branch checks its size to decide whether to show the internet error view.
     */
    val my_ecard_list= ArrayList<EgiftCardPojo>()

    val my_cat_list= ArrayList<String>()

    val my_cat_id_list= ArrayList<String>()

    var selected_cat_id: String = ""


    lateinit var screen_layout: LinearLayout

    /**
     * Last screenshot stored by takeScreenshot or takeScreenshotOnly; createPdf and the share
     * methods receive it as an argument, and reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var file: File

    /**
     * Share text assembled by shareScreenshot or shareScreenshotItemType3 and put into EXTRA_TEXT;
     * each call overwrites it, first with a default and then with the branch that matches the
     * card's non-empty values.
     */
    lateinit var strTmp: String

    /**
     * Filled from the data array of the get_onlineshopsingle response and cleared at the start of
     * each response, so shops from an earlier lookup never mix into the current one.
     */
    val online_shop_list= ArrayList<OnlineShop>()

    private var recyclerView: RecyclerView? = null

    /**
     * Created in getDataCardListArchive; its click lambda closes over the card object built there,
     * so rebuilding the list also replaces the adapter.
     */
    private var archiveAdapter: MyEcardAdapterArchive? = null


    var segSelected: Int=1



    /**
     * Card number taken from the item_no extra or split out by getCardNumberInfo;
     * onRequestPermissionsResult passes it to printEWallet for every item type except "0".
     */
    var my_ecard_code=""

    /**
     * Pin taken from the item_pin extra or from getCardNumberInfo; an empty string hides the pin
     * rows in the print and share dialogs.
     */
    var my_ecard_no=""

    /**
     * Second code, taken from item_no2 or found by getCardNumberInfo; the dialogs show it only
     * when it and the card number are both non-empty, and for ecard_id "23" it becomes the
     * scan-first value.
     */
    var my_ecard_online_store_code=""

    /**
     * Written by printEWallet and both share builders. It holds the card number with whitespace
     * removed, cut to its last 17 characters when it has at least 17. In the share paths it is ""
     * for every card whose ecard_id is not "3".
     */
    var checkbalacenumber = ""



    /**
     * Order matters here: the binding must exist before the window and header colours are applied,
     * and AndroidNetworking must be initialised before any handler in this activity posts a
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMySeparateEcardArchivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = this.window
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The site colour strings come from Singleton1 with spaces removed first. Color.parseColor
        // accepts only forms such as "#RRGGBB", "#AARRGGBB" or a known colour name, and throws
        // IllegalArgumentException on anything else, which would end onCreate.
        window.statusBarColor =
            Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))
        window.navigationBarColor=Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))
        // Must run before AndroidNetworking.post is used by archive, unarchive, delete or the shop
        // lookup.
        AndroidNetworking.initialize(applicationContext)

        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = ${Singleton1.getInstance().mY_SITEID} is")

        binding.rvTop.setBackgroundColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))
        binding.mycardProgressHome.setLoadingColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")))

        // Runs once per creation, after the binding and colours are set, because it writes
        // visibility and layout params on views from the binding.
        getDataCardListArchive()



        binding.btnBackSeparatecardhome.setOnClickListener {
            Log1.i(TAG, "btn_back clicked")
            // Only the value "homepage" in push_view reopens HomeActivity before finishing; any
            // other value, or none, just finishes and returns to the previous screen.
            if (intent.getStringExtra("push_view").equals("homepage")) {
                startActivity(Intent(this@MySeparateEcardArchivedActivity, HomeActivity::class.java))
                finish()
            } else
                finish()
        }
    }


    /**
     * Mirrors the header back button but adds a swipe-left transition on the homepage path; super
     * is not called, so finish() is what closes the activity in both branches.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("push_view").equals("homepage")) {
            startActivity(Intent(this@MySeparateEcardArchivedActivity, HomeActivity::class.java))
            finish()
            Animatoo.animateSwipeLeft(this@MySeparateEcardArchivedActivity)
        } else
            finish()
    }



    /**
     * startAnim and stopAnim are paired around network work: getOnlineShopLink and the unarchive
     * confirmation start the loader, and the matching response, error or cancel path stops it.
     */
    fun startAnim() {
        Log1.i(TAG, "startAnim called")
        binding.mycardProgressHome.start()
    }


    /**
     * Also called on offline branches, where startAnim was never reached.
     */
    fun stopAnim() {
        Log1.i(TAG, "startAnim called")
        binding.mycardProgressHome.stop()
    }


    // Builds the single archived e-card from the intent extras, shows it in the list and handles row clicks
    fun getDataCardListArchive() {
        //check internet connection
        if (Lifemark(applicationContext!!).isNetworkConnected) {
            // Clears FLAG_NOT_TOUCHABLE in case disableTouch left the window blocking input; the
            // offline branch clears it too, so both paths end with touches enabled.
            onTouch()
            try {
                // Cleared first so that calling this method again does not stack a second copy of
                // the card in the list.
                my_ecard_list.clear()
                run {
                    // The table is set to wrap its content so its height follows the one-row list.
                    val params: ViewGroup.LayoutParams = binding.tblLayoutHome!!.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.tblLayoutHome!!.layoutParams = params
                    binding.eWalletRecyclerHome.visibility = View.VISIBLE
                    binding.onlineSpecialErrorViewHome.visibility = View.INVISIBLE
                    var my_ecard_item_link = ""
                    // Wrapping each getStringExtra in a string template turns a missing extra into
                    // the four-letter text "null" rather than a null reference, so every value
                    // below is a non-null String. The literal "null" is therefore the value to
                    // test for, as checkForShopOnline and downloadButtonClick do.
                    val my_ecard_item_id = "${intent.getStringExtra("item_tmpEcardId")}"
                    Log1.i(TAG, "inside1 my_ecard_item_id = $my_ecard_item_id")
                    // The same item_tmpEcardId extra feeds both my_ecard_item_id and my_ecard_id,
                    // so these two fields of the card always hold the same text.
                    val my_ecard_id = "${intent.getStringExtra("item_tmpEcardId")}"
                    Log1.i(TAG, "inside1 my_ecard_id = $my_ecard_id")
                    // The tmpecardlogid extra ends up in egiftCardPojo.id, which the delete and
                    // unarchive handlers send to the server as itemid.
                    val id = "${intent.getStringExtra("tmpecardlogid")}"
                    Log1.i(TAG, "inside1 id = $id")
                    // These three assignments go to activity fields, not locals, because
                    // onRequestPermissionsResult later hands them to printEWallet.
                    my_ecard_code = "${intent.getStringExtra("item_no")}"
                    my_ecard_no = "${intent.getStringExtra("item_pin")}"
                    my_ecard_online_store_code = "${intent.getStringExtra("item_no2")}"
                    // vsn, pan and snb are shown only in the type "3" section of the dialogs and
                    // in shareScreenshotItemType3; for other types they are carried along
                    // unchanged.
                    val vsn = "${intent.getStringExtra("vsn")}"
                    val pan = "${intent.getStringExtra("pan")}"
                    val snb = "${intent.getStringExtra("snb")}"

                    Log1.i(TAG, "my_ecard_item_link = $my_ecard_item_link")
                    Log1.i(TAG, "my_ecard_code = $my_ecard_code")
                    Log1.i(TAG, "my_ecard_no = <hidden>")
                    Log1.i(TAG, "my_ecard_online_store_code = $my_ecard_online_store_code")
                    Log1.i(TAG, "vsn = $vsn")
                    Log1.i(TAG, "pan = <hidden>")
                    Log1.i(TAG, "snb = $snb")

                    val my_ecard_store_link = "${intent.getStringExtra("tmpEcard_storelink")}"
                    val my_ecard_pdf_link = "${intent.getStringExtra("item_pdflink")}"
                    val my_ecard_check_balance = "${intent.getStringExtra("item_check_balance")}"
                    val my_ecard_name = "${intent.getStringExtra("item_name")}"
                    val my_ecard_only_name = "${intent.getStringExtra("item_onlyname")}"
                    val my_ecard_item_type = "${intent.getStringExtra("item_itemtype")}"
                    // ecard_type and ecard_number are kept apart from the item type; ecard_number
                    // becomes the card's code property below, while my_ecard_code keeps item_no,
                    // so the two can differ.
                    val ecard_type = "${intent.getStringExtra("ecard_type")}"
                    val ecard_number = "${intent.getStringExtra("ecard_number")}"

                    Log1.i(TAG, "my_ecard_item_type = $my_ecard_item_type")
                    Log1.i(TAG, "ecard_type = $ecard_type")
                    Log1.i(TAG, "ecard_number = $ecard_number")

                    var my_ecard_barcode_type = "${intent.getStringExtra("item_tmpBarcodeType")}"
                    var my_ecard_note = "${intent.getStringExtra("item_tmpEcardnote")}"
                    my_ecard_note = my_ecard_note.toString()

                    // Issue date and date both read item_tmpInsurancedate; printEWallet later
                    // parses this text as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss".
                    val my_ecard_issuance_date = "${intent.getStringExtra("item_tmpInsurancedate")}"
                    val my_ecard_Date = "${intent.getStringExtra("item_tmpInsurancedate")}"
                    val my_ecard_price = "${intent.getStringExtra("item_price")}"
                    val orderitem_discount_price = "${intent.getStringExtra("tmpecardOrderItemDiscount")}"
                    val my_ecard_image = "${intent.getStringExtra("item_image")}"
                    val my_ecard_expmonth = "${intent.getStringExtra("ecard_expmonth")}"


                    //save data
                    val egiftCardPojo = EgiftCardPojo(
                        my_ecard_id,
                        my_ecard_name,
                        "",
                        "",
                        my_ecard_image,
                        "",
                        my_ecard_price,
                        "",
                        my_ecard_code,
                        "",
                        my_ecard_no,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        my_ecard_online_store_code
                    )

                    // Explicit property writes after construction; several, such as my_ecard_id,
                    // repeat what the constructor received, and the empty strings reset fields
                    // that this screen has no extra for.
                    egiftCardPojo.my_ecard_id = my_ecard_id
                    egiftCardPojo.my_ecard_order_id = ""
                    egiftCardPojo.my_ecard_item_id = my_ecard_item_id
                    egiftCardPojo.my_ecard_item_link = my_ecard_item_link
                    egiftCardPojo.my_ecard_item_type = my_ecard_item_type
                    egiftCardPojo.ecard_type = ecard_type
                    egiftCardPojo.code = ecard_number
                    egiftCardPojo.my_ecard_pdf_link = my_ecard_pdf_link
                    egiftCardPojo.my_ecard_issuance_date = my_ecard_issuance_date
                    egiftCardPojo.my_ecard_date = my_ecard_Date
                    egiftCardPojo.my_ecard_expirydate = ""
                    egiftCardPojo.my_ecard_check_balance = my_ecard_check_balance
                    egiftCardPojo.id = id
                    egiftCardPojo.my_ecard_barcodetype = my_ecard_barcode_type
                    egiftCardPojo.my_ecard_note = my_ecard_note
                    egiftCardPojo.my_ecard_storelink = my_ecard_store_link
                    egiftCardPojo.orderitem_discount = orderitem_discount_price
                    egiftCardPojo.my_ecard_only_name = my_ecard_only_name
                    egiftCardPojo.ecardavailablebalance = ""
                    egiftCardPojo.ecard_expmonth = my_ecard_expmonth
                    egiftCardPojo.orderid = ""
                    egiftCardPojo.ecard_apiprovider = ""
                    egiftCardPojo.vsn = vsn
                    egiftCardPojo.pan = pan
                    egiftCardPojo.snb = snb
                    egiftCardPojo.orderitem_ecardid = ""

                    // The only add in this method, so the list holds exactly one card at this
                    // point.
                    my_ecard_list.add(egiftCardPojo)
                    println("my_ecard_list.size " + my_ecard_list.size + " ")
                    if (my_ecard_list.size == 0) {
                        binding.eWalletRecyclerHome.visibility = View.GONE
                        binding.onlineInternetErrorView3Home.visibility = View.INVISIBLE
                        binding.onlineSpecialErrorViewHome.visibility = View.VISIBLE
                    } else {
                        try {
                            binding.eWalletRecyclerHome.visibility = View.VISIBLE
                            binding.onlineSpecialErrorViewHome.visibility = View.INVISIBLE
                            // The DefaultItemAnimator is set before the adapter so row changes
                            // animate from the first bind.
                            binding.eWalletRecyclerHome!!.itemAnimator = DefaultItemAnimator()
                            // The callback receives the clicked item, its position, a string
                            // naming the clicked control and that control's view; the chain below
                            // compares the string against fixed keys and ignores any key it does
                            // not list.
                            archiveAdapter = MyEcardAdapterArchive(
                                applicationContext!!,
                                my_ecard_list
                            ) { item, position, str, view ->
                                if (str == "btn_delete") {
                                    // The item id comes from the captured egiftCardPojo rather
                                    // than from item; with one card in the list both refer to the
                                    // same object, so the tmpecardlogid extra is what the server
                                    // receives.
                                    val my_ecard_item_id = egiftCardPojo.id
                                    val my_ecard_item_name = item.ecard_name
                                    deleteArchiveBtnClick(my_ecard_item_id, my_ecard_item_name)
                                    // Clears any touch block; at this point deleteArchiveBtnClick
                                    // has only shown its dialog, and the request starts on
                                    // confirmation.
                                    onTouch()
                                } else if (str == "copy_cardnumber_layout_ecardtype3") {
                                    Log1.i(
                                        TAG,
                                        "${applicationContext?.javaClass?.simpleName} - ${this@MySeparateEcardArchivedActivity::class.simpleName} inside copy_cardnumber_layout_ecardtype3"
                                    )
                                    // This key needs the adapter to pass a TextView; the click
                                    // arrives after getDataCardListArchive has returned, so its
                                    // try blocks do not cover this cast.
                                    val tv = view as TextView
                                    val number = tv.text.toString()
                                    // Removes the masking prefix so only the visible tail is
                                    // copied: for "XXXX-XXXX-XXXX-1234" the clipboard receives
                                    // "1234", and copy_barcode_number also drops spaces.
                                    copy_barcode_number(number.replace("XXXX-XXXX-XXXX-", ""))
                                } else if (str == "btnViewStore") {
                                    // The bottom sheet gets the card's ecard_id and short name
                                    // through its arguments bundle; the tag lets the fragment
                                    // manager find the shown sheet.
                                    val fragment = BottomSheetDialog()
                                    val bundle = Bundle()
                                    bundle.putString("ecard_id", item.ecard_id.toString())
                                    bundle.putString("ecard_name", item.my_ecard_only_name.toString())
                                    fragment.setArguments(bundle)
                                    fragment.show(supportFragmentManager, "ModalBottomSheet")
                                } else if (str == "btn_unarchive1") {
                                    // Uses the same id source as the delete branch;
                                    // unArchiveBtnClick asks for confirmation before it posts
                                    // anything.
                                    val my_ecard_item_id = egiftCardPojo.id
                                    val my_ecard_item_name = item.ecard_name
                                    unArchiveBtnClick(my_ecard_item_id, my_ecard_item_name)
                                } else if (str == "img_barcode1") {
                                    Log1.i(TAG, "img_barcode1 cliced")
                                    // Two candidate image URLs are built from ecard_sku, one on
                                    // the api_master_url host and one on the SITE_URL saved at
                                    // login; MyFullBarcodeShowActivity receives both along with
                                    // the number itself.
                                    val url_str1 =
                                        getString(R.string.api_master_url) + "/upload/qrcode/" + item.ecard_sku + ".png"
                                    val SITE_URL: SharedPreferences =
                                        getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                    // With no saved SITE_URL the default "" makes url_str2 start
                                    // at "/upload/qrcode/", a path without a host.
                                    val SITE_URL1 = SITE_URL.getString(getString(R.string.SITE_URL), "")
                                    Log1.i(TAG, "Barcode/Qrcode image name = ${item.ecard_sku}")
                                    Log1.i(TAG, "Barcode/Qrcode image url = $url_str1")
                                    Log1.i(TAG, "SITE_URL = $SITE_URL1")
                                    val url_str2 = "$SITE_URL1/upload/qrcode/" + item.ecard_sku + ".png"
                                    val intent =
                                        Intent(
                                            applicationContext!!,
                                            MyFullBarcodeShowActivity::class.java
                                        )
                                    intent.putExtra("push_view", "ecardpage")
                                    intent.putExtra("url_str1", url_str1)
                                    intent.putExtra("url_str2", url_str2)
                                    intent.putExtra("barcodeNumber", item.ecard_sku)
                                    startActivity(intent)
                                } else if (str == "copy_number_layout" || str == "btn_copycard") {
                                    // Copies the full sku first; for ecard_id "3" a second copy
                                    // then replaces the clipboard with the balance-check number,
                                    // so only that shorter value is left to paste.
                                    copy_barcode_number(item.ecard_sku)

                                    if (item.ecard_id != null && item.ecard_id != "") {
                                        if (item.ecard_id == "3") {
                                            var checkbalancenumber = item.ecard_sku.toString()
                                            checkbalancenumber = checkbalancenumber.filterNot { it.isWhitespace() }
                                            // Whitespace is dropped before counting and the last
                                            // 17 characters are kept: "6280 0011 2233 4455 667"
                                            // becomes "6280001122334455667" (19 characters) and
                                            // then "80001122334455667". Values of 17 characters or
                                            // fewer are copied whole.
                                            if (checkbalancenumber.length >= 17) {
                                                checkbalancenumber = checkbalancenumber.takeLast(17)
                                            }
                                            Log1.i(
                                                TAG,
                                                "checkbalancenumber for coles ecard for copy = $checkbalancenumber"
                                            )
                                            copy_barcode_number(checkbalancenumber)
                                        }
                                    }
                                } else if (str == "copy_pinnumber_layout" || str == "btn_copypin" ||
                                    str == "copy_pinnumber_layout_itemtype3"
                                ) {
                                    // The pin copy receives item.ecard_status as the text to copy;
                                    // pincopy_barcode_number puts it on the clipboard without
                                    // removing spaces.
                                    pincopy_barcode_number(item.ecard_status)
                                } else if (str == "copy_vsn_layout_itemtype3") {
                                    // Each of vsn, pan and snb is copied only when non-null; a
                                    // null value makes the click do nothing.
                                    if (item.vsn != null)
                                        vsncopy_barcode_number(item.vsn.toString())
                                } else if (str == "copy_pan_layout_itemtype3") {
                                    if (item.pan != null)
                                        pancopy_barcode_number(item.pan.toString())
                                } else if (str == "copy_snb_layout_itemtype3") {
                                    if (item.snb != null)
                                        snbcopy_barcode_number(item.snb.toString())
                                } else if (str == "btn_chk_balance") {
                                    // Both balance keys open WebviewActivity on the card's
                                    // check-balance link with the title "Check Balance"; the
                                    // second also passes an empty comes_from extra.
                                    val intent = Intent(applicationContext!!, WebviewActivity::class.java)
                                    intent.putExtra("item_link", item.my_ecard_check_balance)
                                    intent.putExtra("item_html", "")
                                    intent.putExtra("item_name", "Check Balance")
                                    startActivity(intent)
                                } else if (str == "btn_chk_balance1") {
                                    val intent = Intent(applicationContext, WebviewActivity::class.java)
                                    intent.putExtra("item_link", item.my_ecard_check_balance)
                                    intent.putExtra("item_html", "")
                                    intent.putExtra("item_name", "Check Balance")
                                    intent.putExtra("comes_from", "")
                                    startActivity(intent)
                                }
                            }
                            // notifyDataSetChanged runs on the newly attached adapter; the
                            // LinearLayoutManager set right after is what lets the RecyclerView
                            // lay out the row.
                            binding.eWalletRecyclerHome.adapter = archiveAdapter
                            binding.eWalletRecyclerHome.adapter?.notifyDataSetChanged()
                            binding.eWalletRecyclerHome.layoutManager =
                                LinearLayoutManager(applicationContext)
                        } catch (ex: Exception) {
                            // Any failure while building or attaching the adapter is logged and
                            // swallowed; the views keep whatever visibility was set before the
                            // failure.
                            Log1.i(TAG, "Error in scrolling and rv attached")
                        }
                    }
                }
            } catch (ex: Exception) {
                // Outer catch for anything thrown while reading extras or resizing the table; it
                // also only logs.
                Log1.i(TAG, "getDataCardListArchive fragment's rv attached = $ex")
            }
        } else {
            // On the offline branch the internet error view appears only when the list is empty,
            // which on a first call it always is, because nothing has been added yet.
            Log1.i(TAG, "getDataCardListArchive no internet connection")
            if (my_ecard_list.size == 0) {
                Log1.i(TAG, "getDataCardListArchive my_ecard_list size 0")
                binding.onlineInternetErrorView3Home.visibility = View.VISIBLE
            }
            binding.eWalletRecyclerHome.visibility = View.GONE
            // The loader is stopped and touches are re-enabled so the screen stays usable even
            // though no card is shown.
            stopAnim()
            onTouch()
            applicationContext?.let { it1 -> Toasty.warning(
                it1,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show() }
        }
    }


    /**
     * Forwards a card to CouponDisplayActivity under the same extra keys this activity reads in
     * getDataCardListArchive, such as item_pin, item_no and item_tmpEcardId, with push_view set to
     * "ecardpage".
     */
    fun display_coupon(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String, tmpBarcodeType: String, tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String) {
        val intent = Intent(applicationContext, CouponDisplayActivity::class.java)
        intent.putExtra("push_view", "ecardpage")
        intent.putExtra("item_pin", tmpPin)
        intent.putExtra("item_no", tmpNo)
        intent.putExtra("item_no2", tmpNo2)
        intent.putExtra("item_price", tmpPrice+"")
        intent.putExtra("item_image", tmpImage)
        intent.putExtra("item_name", tmpName)
        intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote", tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
        intent.putExtra("item_tmpEcardId", tmpEcardId)
        intent.putExtra("item_check_balance", tmpChkBlnc)
        startActivity(intent)
    }


    fun copy_barcode_number(strcode: String) {
        var strcode = strcode
        // Only space characters are removed before copying, so "1234 5678 9012" reaches the
        // clipboard as "123456789012"; tabs and other whitespace stay in place.
        strcode = strcode.replace(" ", "")
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Every copy helper uses the label "CouponCode" and replaces the current primary clip, so
        // only the most recent copy can be pasted.
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, getString(R.string.GiftCard111)+" number copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike copy_barcode_number, this helper and the vsn, pan and snb helpers copy the text
     * unchanged, spaces included, and differ only in their toast text.
     */
    fun pincopy_barcode_number(strcode: String) {
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pin number copied", Toast.LENGTH_SHORT).show()
    }

    fun vsncopy_barcode_number(strcode: String) {
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "vsn number copied", Toast.LENGTH_SHORT).show()
    }

    fun pancopy_barcode_number(strcode: String) {
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pan number copied", Toast.LENGTH_SHORT).show()
    }

    fun snbcopy_barcode_number(strcode: String) {
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "snb number copied", Toast.LENGTH_SHORT).show()
    }


    /**
     * Offline, the loader is stopped and a warning toast shown with no dialog. Online, the request
     * is posted only after the user confirms, and its response or error is only written to the
     * log.
     */
    fun archiveBtnClick(stritemid: String, ecardName: String) {
        Log1.i(TAG, "archiveBtnClick stritemid = $stritemid, ecardName = $ecardName")
        if (Lifemark(applicationContext).isNetworkConnected()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to archive your " + ecardName + " ?")
            builder.setPositiveButton(
                "Archive",
                DialogInterface.OnClickListener { dialog, which ->
                    Log1.i(TAG, "archiveBtnClick yes")
                    val url = Singleton1.getInstance().apibaseurl + "/user/update_archiveecard"
                    val prefs = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val userId = prefs?.getString(getString(R.string.user_id), "")
                    // The API user and password come from string resources, joined as "user:pass"
                    // and Base64-encoded with NO_WRAP so no line break ends up inside the
                    // Authorization header.
                    val unamepass = "" + getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                    val data = unamepass.toByteArray()
                    val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

                    // Sends the API credentials as basic auth when the server asks for them
                    val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                        // OkHttp calls this after a 401 response. If the failed request already
                        // carried these exact credentials it returns null and the 401 is delivered
                        // as is; otherwise it retries with the header added, so wrong credentials
                        // cannot cause an endless retry loop.
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic $base64") return null
                            return response.request.newBuilder().header("Authorization", "Basic $base64").build()
                        }
                    }).build()
                    // The body is sent as form fields; archivetype "archive" is what tells this
                    // call apart from the unarchive and delete calls, which post to the same
                    // endpoint.
                    AndroidNetworking.post(url).setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                        .addBodyParameter("itemid", stritemid)
                        .addBodyParameter("archivetype", "archive")
                        .setTag("test")
                        .build().getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                Log1.i(TAG, "archiveBtnClick response = $response")
                            }

                            override fun onError(anError: ANError) {
                                Log1.i(TAG, "archiveBtnClick error = " + anError.errorBody)
                            }
                        })
                    // cancel runs right after the request is queued; AndroidNetworking delivers
                    // the result asynchronously, after the dialog is gone.
                    dialog.cancel()
                })
            builder.setNegativeButton(
                android.R.string.cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    Log1.i(TAG, "archiveBtnClick no")
                    dialog.cancel()
                })
            builder.show()
        } else {
            stopAnim()
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show() }
        }
    }


    /**
     * Shows tmpstr as a Toasty success toast with its icon, using the application context.
     */
    fun showMessage(tmpstr: String){
        applicationContext?.let { Toasty.success(it, tmpstr, Toast.LENGTH_SHORT, true).show() }
    }



    /**
     * Two-step confirmation: the first dialog asks whether the card number and pin are saved; on
     * Yes, an empty or "#" link opens a second notice dialog and any other value is opened with
     * ACTION_VIEW.
     */
    fun checkBalanceButton(ecardName: String, tmpHtml: String) {
        Log1.i(TAG, "checkBalanceButton clicked")
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Have you copied " + ecardName + " card number and remembered your pin number?")
        builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
            Log1.i(TAG, "checkBalanceButton yes")
            if(tmpHtml.equals("") || tmpHtml.equals("#")) {
                Log1.i(TAG, "checkBalanceButton tmpHtml = empty")
                val builder4 = AlertDialog.Builder(this)
                builder4.setMessage("Check balance link not available ")
                builder4.setNegativeButton("Got it", DialogInterface.OnClickListener {
                        dialog, which ->
                    dialog.cancel()
                })
                builder4.show()
            } else {
                Log1.i(TAG, "checkBalanceButton tmpHtml = not empty")
                // Uri.parse does not validate the text, and if no installed app handles the
                // resulting URI, startActivity throws ActivityNotFoundException.
                // FLAG_ACTIVITY_NEW_TASK lets the viewer start in a separate task.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tmpHtml))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent)
                dialog.cancel()
            }
        })
        builder.setNegativeButton(
            "No",
            DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "downloadButtonClick no")
                dialog.cancel()
            })
        builder.show()
    }


    /**
     * Forwards a card to SendGiftActivity under the same extra keys getDataCardListArchive reads,
     * plus item_itemlink and comes_from "MyEcardFragment".
     */
    fun display_sendGift(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String, tmpBarcodeType: String, tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName: String, tmpecardlogid: String) {
        val intent = Intent(applicationContext, SendGiftActivity::class.java)
        intent.putExtra("push_view", "ecardpage")
        intent.putExtra("comes_from", "MyEcardFragment")
        intent.putExtra("item_pin", tmpPin)
        intent.putExtra("item_no", tmpNo)
        intent.putExtra("item_no2", tmpNo2)
        intent.putExtra("item_price", tmpPrice+"")
        intent.putExtra("item_image", tmpImage)
        intent.putExtra("item_name", tmpName)
        intent.putExtra("item_onlyname", tmpOnlyName)
        intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote", tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
        intent.putExtra("item_tmpEcardId", tmpEcardId)
        intent.putExtra("item_check_balance", tmpChkBlnc)
        intent.putExtra("item_itemtype", tmpItemType)
        intent.putExtra("item_itemlink", tmpItemLink)
        intent.putExtra("item_pdflink", tmpPDFLink)
        intent.putExtra("tmpecardlogid", tmpecardlogid)

        startActivity(intent)
    }



    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touch input until onTouch clears it, so
     * each call has to be paired with onTouch or the screen stays unresponsive.
     */
    fun disableTouch(){
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun onTouch(){
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * The link counts as missing when it is the literal "null" or empty, and then only a notice
     * with a cancel button appears; otherwise the user confirms before WebviewActivity opens it.
     */
    fun downloadButtonClick(ecardName: String, tmpHtml: String) {
        if(tmpHtml.equals("null") || tmpHtml.equals("")) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Download link not available")

            builder.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "downloadButtonClick cancel")
                dialog.cancel()
            })
            builder.show()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to open all data links provided by the retailer for this " + ecardName + " ?")
            builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "downloadButtonClick yes")
                val intent = Intent(applicationContext, WebviewActivity::class.java)
                intent.putExtra("item_link", tmpHtml)
                intent.putExtra("item_html", "")
                intent.putExtra("item_name", "")
                startActivity(intent)
                dialog.cancel()
            })
            builder.setNegativeButton(
                android.R.string.cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    Log1.i(TAG, "downloadButtonClick no")
                    dialog.cancel()
                })
            builder.show()
        }
    }


    /**
     * Opens the link in WebviewActivity straight away, with no confirmation and an empty title.
     */
    fun download_btn_click(tmpHtml: String, tmpName: String) {
        val intent = Intent(applicationContext, WebviewActivity::class.java)
        intent.putExtra("item_link", tmpHtml)
        intent.putExtra("item_html", "")
        intent.putExtra("item_name", "")
        startActivity(intent)
    }



    fun isNumeric(strNum: String?): Boolean {
        return if (strNum == null) {
            false
        } else try {
            strNum.toDouble()
            true
        } catch (nfe: NumberFormatException) {
            false
        }
    }



    private lateinit var context: Context

    private var my_ecard_item_type = ""

    private var my_ecard_item_name = ""

    private var my_ecard_item_link = ""

    private var my_ecard_item_html = ""

    private var my_ecard_item_discount = ""

    private var my_ecard_item_image = ""

    private var user_id: String? = ""

    lateinit var url: String



    /**
     * Picks one of three outcomes for the shop value. Numeric text is taken as an online shop id
     * and resolved through getOnlineShopLink, and other non-empty text that is not "null" opens
     * directly in WebviewActivity. An empty or "null" value shows a notice.
     */
    fun checkForShopOnline(ecardName: String, tmpHtml: String)
    {

        var tmpecardName1 = ecardName
        var isNumericCheck = isNumeric(tmpHtml)
        if (isNumericCheck) {
            Log1.i(TAG, "btn_shop_online isNumeric = true" + " check for find link for " + tmpHtml)
            getOnlineShopLink(tmpHtml)
        } else {

            if (tmpHtml != "null" && tmpHtml != "") {
                Log1.i(TAG, "btn_shop_online isNumeric = false" + " direct link = " + tmpHtml)

                val intent = Intent(applicationContext, WebviewActivity::class.java)
                intent.putExtra("item_link", tmpHtml)
                intent.putExtra("item_html", "")
                intent.putExtra("item_name", "")
                startActivity(intent)
            } else {
                Log1.i(TAG, "btn_shop_online isNumeric = false" + " direct link not available = " + tmpHtml)
                Log1.i(TAG, "btn_shop_online ecardName = " + tmpecardName1)
                // The notice names the card with "eCard" removed, ignoring case, so "Sample ECard"
                // reads "Sample " in the message.
                tmpecardName1 = tmpecardName1.replace("eCard", "", true)
                Log1.i(TAG, "btn_shop_online ecardNameNew = " + tmpecardName1)

                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setMessage(tmpecardName1 + " is not part of our fundraising shopping platform ")
                builder.setNegativeButton("Got it") { dialog, which ->
                    dialog.cancel()
                }
                builder.show()
            }
        }
    }



    /**
     * Looks up one online shop by id and opens it. With no network only a warning toast appears;
     * otherwise the loader starts and the request posts site_id and onlineshop_id. The response
     * then opens RedirectActivity for a logged-in user and LoginActivity otherwise.
     */
    fun getOnlineShopLink(tmpHtml: String) {
        val context: Context = applicationContext
        val mLifemark = Lifemark(context)
        if (mLifemark.isNetworkConnected()) {

            // code for Loader Progress bar start
            startAnim()
            // code for Loader Progress bar ending

            // on below line we are creating a variable
            // for our url.
            val url: String = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopsingle"

            val prefs = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var user_id = prefs?.getString(getString(R.string.user_id), "")


            val auth = (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(charset = Charsets.UTF_8)
            val base64Auth = Base64.encodeToString(auth, Base64.NO_WRAP)

            val client: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") == "Basic " + base64Auth) return null
                            return response.request.newBuilder()
                                    .header("Authorization", "Basic " + base64Auth)
                                    .build()
                        }
                    })
                    .build()

            // This JSON object only feeds the log line below; the request itself sends the same
            // two values as form fields.
            val para = JSONObject()
            para.put("site_id", Singleton1.getInstance().getMY_SITEID())
            para.put("onlineshop_id", tmpHtml)

            Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API parameter :- " + para + " Api URL :- " + url)

            AndroidNetworking.post(url)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("onlineshop_id", tmpHtml)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            // The loader stops before parsing, so a parse failure below still
                            // leaves the screen usable.
                            stopAnim()
                            online_shop_list.clear()
                            var full_data_res: String = response.toString()
                            Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API Full Responce :- " + full_data_res)

                            try {
                                // getJSONArray throws when "data" is missing or is not an array;
                                // that lands in the catch below with the list empty and no
                                // navigation.
                                var dataAry = response.getJSONArray("data")

                                var j = 0

                                // These holders sit outside the loop, so a key missing from one
                                // object keeps the value from the previous object; after the loop
                                // they hold the last object's values, and those are the ones used
                                // for the redirect.
                                var tmp_onlineshop_id = ""
                                var tmp_index_id = ""
                                var tmp_affiliate_id = ""
                                var tmp_onlineshop_title = ""
                                var tmp_onlineshop_free = ""
                                var tmp_onlineshop_vip = ""
                                var tmp_onlineshop_link = ""
                                var tmp_onlineshop_image = ""
                                var tmp_onlineshop_status = ""
                                var tmp_popular = ""

                                var tmp_onlineshop_countrycode = ""
                                var tmp_redirect_saving_type = ""
                                var tmpIsFavouriteListString = ""

                                while (j < dataAry.length()) {

                                    var data = dataAry.getJSONObject(j)

                                    if (data.has("onlineshop_id")) {
                                        var strTemp = data.getString("onlineshop_id")
                                        tmp_onlineshop_id = strTemp
                                    }
                                    if (data.has("index_id")) {
                                        var strTemp = data.getString("index_id")
                                        tmp_index_id = strTemp
                                    }
                                    if (data.has("affiliate_id")) {
                                        var strTemp = data.getString("affiliate_id")

                                        tmp_affiliate_id = strTemp
                                    }
                                    if (data.has("onlineshop_title")) {
                                        var strTemp = data.getString("onlineshop_title")
                                        tmp_onlineshop_title = strTemp
                                    }
                                    if (data.has("onlineshop_free")) {
                                        var strTemp = data.getString("onlineshop_free")
                                        tmp_onlineshop_free = strTemp
                                    }
                                    if (data.has("onlineshop_vip")) {
                                        var strTemp = data.getString("onlineshop_vip")
                                        tmp_onlineshop_vip = strTemp
                                    }
                                    if (data.has("onlineshop_link")) {
                                        var strTemp = data.getString("onlineshop_link")
                                        tmp_onlineshop_link = strTemp
                                    }
                                    if (data.has("onlineshop_image")) {
                                        var strTemp = data.getString("onlineshop_image")
                                        tmp_onlineshop_image = strTemp
                                    }
                                    if (data.has("onlineshop_status")) {
                                        var strTemp = data.getString("onlineshop_status")
                                        tmp_onlineshop_status = strTemp
                                    }
                                    if (data.has("popular")) {
                                        var strTemp = data.getString("popular")
                                        tmp_popular = strTemp
                                    }
                                    if (data.has("onlineshop_savingtype")) {
                                        var strTemp = data.getString("onlineshop_savingtype")


                                        // onlineshop_savingtype codes "1" to "7" each select a
                                        // path segment ending in "/", which later forms part of
                                        // the image URL; any other code keeps the previous value,
                                        // which is "" for the first object.
                                        if (strTemp == "1") {
                                            tmp_redirect_saving_type = "rakuten/"
                                        } else if (strTemp == "2") {
                                            tmp_redirect_saving_type = "apd/"
                                        } else if (strTemp == "3") {
                                            tmp_redirect_saving_type = "cf/"
                                        } else if (strTemp == "4") {
                                            tmp_redirect_saving_type = "other/"
                                        } else if (strTemp == "5") {
                                            tmp_redirect_saving_type = "ph/"
                                        } else if (strTemp == "6") {
                                            tmp_redirect_saving_type = "ir/"
                                        } else if (strTemp == "7") {
                                            tmp_redirect_saving_type = "optimise/"
                                        }
                                    }
                                    if (data.has("onlineshop_countrycode")) {
                                        var strTemp = data.getString("onlineshop_countrycode")
                                        tmp_onlineshop_countrycode = strTemp
                                    }
                                    if (data.has("is_favourite")) {
                                        var strTemp = data.getString("is_favourite")
                                        // is_favourite "0" becomes "NO"; any other value,
                                        // including an empty string, becomes "YES".
                                        tmpIsFavouriteListString = if (strTemp == "0") "NO" else "YES"
                                    }


                                    var tmpItem = OnlineShop(tmp_onlineshop_id, tmp_index_id, tmp_affiliate_id, tmp_onlineshop_title, tmp_onlineshop_free,
                                            tmp_onlineshop_vip, tmp_onlineshop_link, tmp_onlineshop_image, tmp_onlineshop_status, tmp_popular, tmp_redirect_saving_type, tmp_onlineshop_countrycode, tmpIsFavouriteListString)
                                    online_shop_list.add(tmpItem)

                                    j = j + 1
                                }

                                // An empty data array means no navigation at all; only a log line
                                // is written.
                                if (online_shop_list.size == 0) {
                                    Log1.i(TAG, "online_shop_list size = 0")
                                } else {
                                    Log1.i(TAG, "online_shop_list onlineshop_link = " + tmp_onlineshop_link)

                                    val prefs = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                    var user_id = prefs?.getString(getString(R.string.user_id), "")

                                    // The stored user id defaults to "", which is read as not
                                    // logged in and sends the user to LoginActivity with push_view
                                    // and comes_from set.
                                    if (user_id != "") {
                                        Log1.i(TAG, "user login as " + user_id)
                                        val intent = Intent(applicationContext, RedirectActivity::class.java)
                                        Log1.i(TAG, " redirect_saving_type = " + tmp_redirect_saving_type)
                                        Log1.i(TAG, " redirect_affiliate_id = " + tmp_affiliate_id)
                                        intent.putExtra("redirect_saving_type", tmp_redirect_saving_type)
                                        intent.putExtra("redirect_affiliate_id", tmp_affiliate_id)
                                        intent.putExtra("redirect_url", tmp_onlineshop_link)
                                        intent.putExtra("redirect_name", tmp_onlineshop_title)
                                        // The image path joins the saving-type segment and the
                                        // affiliate id: with segment "cf/" and affiliate "42" the
                                        // URL ends in "/upload/onlineshops/cf/product_42.jpg". The
                                        // shop's own image field is only logged.
                                        val tmp_redirect_image_new: String = getString(R.string.api_master_url) + "/upload/onlineshops/" + tmp_redirect_saving_type + "product_" + tmp_affiliate_id + ".jpg"
                                        intent.putExtra("redirect_image", tmp_redirect_image_new)

                                        Log1.i(TAG, "image redirect_image old = " + tmp_onlineshop_image)
                                        Log1.i(TAG, "image redirect_image new = " + tmp_redirect_image_new)
                                        startActivity(intent)

                                    } else {
                                        Log1.i(TAG, "user not login")

                                        val intent = Intent(applicationContext, LoginActivity::class.java)
                                        intent.putExtra("push_view", "MyEcardFragment")
                                        intent.putExtra("comes_from", "MyEcardFragment")
                                        startActivity(intent)

                                    }
                                }

                            } catch (e: Exception) {
                                Log1.i(TAG, "Error in getOnlineShopLink get_onlineshopsingle = " + e)
                            }
                        }

                        // Network or HTTP errors only stop the loader and log; the user sees no
                        // message.
                        override fun onError(error: ANError) {
                            stopAnim()
                            Log1.i(TAG, "get_onlineshopsingle API onError :- " + error)
                        }
                    })

        } else {
            // No stopAnim here, because this branch never reached startAnim.
            if (getApplicationContext() != null) {
                Toasty.warning(getApplicationContext(), getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show();
            }
        }
    }


    /**
     * Splits a card-info string into card code, pin and second code and writes them to the three
     * activity fields. All three are reset first, so "0" or "null" input leaves them empty, and
     * parts are trimmed before any length test.
     */
    fun getCardNumberInfo(my_ecard_item_link: String)
    {
        var cardInfoNew = my_ecard_item_link
        var tmpInt = 0
        my_ecard_code = ""
        my_ecard_no = ""
        my_ecard_online_store_code = ""
        if (cardInfoNew != "0" && cardInfoNew != "null") {

            // Card info is "|"-separated; parts longer than 6 characters are treated as card codes
            var valuesList = cardInfoNew.split("|")
            var lstValues = mutableListOf<String>()
            for (value in valuesList) {
                lstValues.add(value.trim())
            }
            var lstValues2 = lstValues as List<String>
            tmpInt = 0
            for (part in lstValues2) {

                Log1.i(TAG, "lstValues value=" + part)
            }
            Log1.i(TAG, "lstValues Values2 value=" + lstValues2)
            Log1.i(TAG, "lstValues Values2 size=" + lstValues2.size)
            val cardnumberStr = cardInfoNew
            val items = cardnumberStr.split("|")

            Log1.i(TAG, "cardnumbersize = " + items.size)
            if (lstValues2.isNotEmpty()) {
                // With three or more parts, part 0 becomes the code if it is longer than 6
                // characters and the pin otherwise. Part 1 becomes the code when it is long and
                // the code is still empty, otherwise the pin if that is empty, and otherwise it
                // replaces the code. Later parts fill the code if it is empty, else the second
                // code. "1234567890123|4321|998877665544" gives code "1234567890123", pin "4321"
                // and second code "998877665544".
                if (lstValues2.size > 2) {
                    for (part in lstValues2) {
                        if (tmpInt == 0) {
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else if (tmpInt == 1) {
                            if (part.length > 6 && my_ecard_code == "") {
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
                        Log1.i(TAG, "part = " + part)
                        tmpInt++
                    }
                } else {
                    // With one or two parts, short parts go to the pin and long ones to the code,
                    // and a second long part becomes the second code. "ABCDEFGH|1234" gives code
                    // "ABCDEFGH" and pin "1234", "11111111|22222222" gives code "11111111" and
                    // second code "22222222", and a lone "ABC" becomes the pin.
                    my_ecard_no = ""

                    for (part in lstValues2) {

                        if (tmpInt == 0) {
                            if (part.length > 6) {

                                my_ecard_code = part
                            } else {

                                my_ecard_no = part
                            }
                        } else {
                            if (part.length > 6 && my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (part.length > 6 && my_ecard_code != "") {
                                my_ecard_online_store_code = part

                            } else {
                                my_ecard_no = part
                            }
                        }
                        Log1.i(TAG, "part = " + part)
                        tmpInt++
                    }

                }

                Log1.i(TAG, "my_ecard_code card1 = " + my_ecard_code)
                Log1.i(TAG, "my_ecard_online_store_code card2 = " + my_ecard_online_store_code)
                Log1.i(TAG, "my_ecard_no pinno = " + my_ecard_no)
            } else {
                Log1.i(TAG, " cardnumbersize= null or empty")
            }
        }


    }


    /**
     * Fills the print dialog for one card and shows it; the PDF is produced only when the user
     * taps Print. The parameters shadow the activity fields of the same names, so everything shown
     * comes from the arguments, while checkbalacenumber is still written to the field.
     */
    fun printEWallet(
        ecard_image: String,
        orderitem_discount: String,
        ecard_price: String,
        my_ecard_only_name: String,
        my_ecard_code: String,
        my_ecard_online_store_code: String,
        my_ecard_no: String,
        my_ecard_date: String,
        ecard_expmonth: String,
        ecard_id: String,
        my_ecard_item_link: String,
        my_ecard_item_type: String,
        vsn: String,
        pan: String,
        snb: String
    ) {
        Log1.i(
            TAG,
            "printEWallet print cliked - takeScreenshot and print"
        )
        val inflater = this.layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.layout_printalert_dialog, null)

        // All lookups are in the freshly inflated dialogLayout, not the activity's view tree, so
        // each printEWallet call fills its own copy of the layout.
        val normalLayout: LinearLayout = dialogLayout.findViewById(R.id.normal_layout_dialog)
        val simplecardLink: TextView = dialogLayout.findViewById(R.id.txt_simplecardlink_dialog)
        val copyText: LinearLayout = dialogLayout.findViewById(R.id.btn_copy_text_dialog)

        val barcodeLayout: LinearLayout = dialogLayout.findViewById(R.id.barcode_layout_dialog)
        val imageCard: ImageView = dialogLayout.findViewById(R.id.img_logo_dialog)
        val saveCard: TextView = dialogLayout.findViewById(R.id.txt_saveprice_dialog)
        val nameCard: TextView = dialogLayout.findViewById(R.id.txt_cardname_dialog)
        val txtimgPrice: TextView = dialogLayout.findViewById(R.id.txt_price_dialog)

        val txtNo: TextView = dialogLayout.findViewById(R.id.txt_no_dialog)
        val lvTextinStoreNo: LinearLayout = dialogLayout.findViewById(R.id.lv_instore_no_dialog)
        val txtInstoreNo: TextView = dialogLayout.findViewById(R.id.txt_instore_no_dialog)

        val lvTxtPin: LinearLayout = dialogLayout.findViewById(R.id.lv_pin_dialog)
        val txtPin: TextView = dialogLayout.findViewById(R.id.txt_pin_dialog)

        val lvTxtIssueDate: LinearLayout = dialogLayout.findViewById(R.id.lv_date_dialog)
        val txtIssueDate: TextView = dialogLayout.findViewById(R.id.txt_issuedate_dialog)

        val lvCheckbalance: LinearLayout = dialogLayout.findViewById(R.id.lv_checkbalance_dialog)
        val txtCheckbalance: TextView = dialogLayout.findViewById(R.id.txt_checkbalance_dialog)

        val lvForAll: LinearLayout = dialogLayout.findViewById(R.id.lvForAll_dialog)
        val lvForBunning: LinearLayout = dialogLayout.findViewById(R.id.lvForBunning_dialog)

        val txtimgCode: TextView = dialogLayout.findViewById(R.id.tv_codetext_dialog)
        val barcodeImg: ImageView = dialogLayout.findViewById(R.id.img_barcode_dialog)

        val txtScanfirst: TextView = dialogLayout.findViewById(R.id.txt_scan_first_dialog)
        val barcodeImgScanFirst: ImageView =
            dialogLayout.findViewById(R.id.img_barcode_scanfirst_dialog)

        val txtScansecond: TextView = dialogLayout.findViewById(R.id.txt_scan_second_dialog)
        val barcodeImgScanSecond: ImageView =
            dialogLayout.findViewById(R.id.img_barcode_scansecond_dialog)

        val lvCardItemtype3: LinearLayout = dialogLayout.findViewById(R.id.lv_card_itemtype3)

        val lvTxtPinItemtype3: LinearLayout = dialogLayout.findViewById(R.id.lv_pin_itemtype3)
        val txtPinItemtype3: TextView = dialogLayout.findViewById(R.id.txt_pin_itemtype3)

        val lvVsnItemtype3: LinearLayout = dialogLayout.findViewById(R.id.lv_vsn_itemtype3)
        val txtVsnItemtype3: TextView = dialogLayout.findViewById(R.id.txt_vsn_itemtype3)

        val lvPanItemtype3: LinearLayout = dialogLayout.findViewById(R.id.lv_pan_itemtype3)
        val txtPanItemtype3: TextView = dialogLayout.findViewById(R.id.txt_pan_itemtype3)

        val lvSnbItemtype3: LinearLayout = dialogLayout.findViewById(R.id.lv_snb_itemtype3)
        val txtSnbItemtype3: TextView = dialogLayout.findViewById(R.id.txt_snb_itemtype3)


        val lvCardvalueItemtype3: LinearLayout = dialogLayout.findViewById(R.id.lv_cardvalue_itemtype3)
        val txtCardvalueItemtype3: TextView = dialogLayout.findViewById(R.id.txt_cardvalue_itemtype3)

        val lvIssuedateItemtype3: LinearLayout = dialogLayout.findViewById(R.id.lv_issuedate_itemtype3)
        val txtIssuedateItemtype3: TextView = dialogLayout.findViewById(R.id.txt_issuedate_itemtype3)

        val lvEwalletExpiryItemtype3: LinearLayout = dialogLayout.findViewById(R.id.lv_ewallet_expiry_itemtype3)
        val tvEwalletExpiryItemtype3: TextView = dialogLayout.findViewById(R.id.tv_ewallet_expiry_itemtype3)

        // The item type picks the section: "0" shows the plain link section, "3" the detailed
        // section, and any other value, including "null", the barcode section.
        if (my_ecard_item_type == "0") {
            Log1.i(TAG, "printEWallet for simplecard")
            normalLayout.visibility = View.VISIBLE
            barcodeLayout.visibility = View.GONE
            lvCardItemtype3.visibility = View.GONE
            simplecardLink.text = "" + my_ecard_item_link

        }else if (my_ecard_item_type == "3") {
            Log1.i(TAG, "printEWallet for itemtype=3")
            lvCardItemtype3.visibility = View.VISIBLE
            normalLayout.visibility = View.GONE
            barcodeLayout.visibility = View.GONE

            // In the type "3" section each row is made visible only when its value is non-empty;
            // an empty value sets the text to "N/A" but leaves the row at the visibility the
            // layout gives it.
            if(my_ecard_no != "" ){
                txtPinItemtype3.text = "" + my_ecard_no
                lvTxtPinItemtype3.visibility = View.VISIBLE
            }else{
                txtPinItemtype3.text = "N/A"
            }

            if(vsn != "" ){
                txtVsnItemtype3.text = "" + vsn
                lvVsnItemtype3.visibility = View.VISIBLE
            }else{
                txtVsnItemtype3.text = "N/A"
            }

            if(pan != "" ){
                txtPanItemtype3.text = "" + pan
                lvPanItemtype3.visibility = View.VISIBLE
            }else{
                txtPanItemtype3.text = "N/A"
            }

            if(snb != "" ){
                txtSnbItemtype3.text = "" + snb
                lvSnbItemtype3.visibility = View.VISIBLE
            }else{
                txtSnbItemtype3.text = "N/A"
            }

            if(ecard_price != "" ){
                txtCardvalueItemtype3.text = "$ " + ecard_price
                lvCardvalueItemtype3.visibility = View.VISIBLE
            }else{
                txtCardvalueItemtype3.text = "N/A"
            }

            if(my_ecard_date != "" ){
                try {
                    // The input must start with "yyyy-MM-dd HH:mm:ss". HH is the 0–23 hour field.
                    // If parsing fails, the text keeps its layout default, but the row is still
                    // made visible below.
                    val inFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val changeddate_date = inFormat.parse(my_ecard_date)
                    Log1.i(
                        TAG,
                        "for changeddate11 = " + changeddate_date
                    )
                    val monthdateFormate = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
                    val changeddate = monthdateFormate.format(changeddate_date)
                    Log1.i(
                        TAG,
                        "for changeddate = " + changeddate
                    )
                    // The appended " EST" is fixed text; the time itself is formatted in the
                    // device's default time zone.
                    txtIssuedateItemtype3.text = "" + changeddate + " EST"
                } catch (e: Exception) {
                    Log1.i(TAG, "for changeddate Error = " + e)
                }

                lvIssuedateItemtype3.visibility = View.VISIBLE
            }else{
                txtIssuedateItemtype3.text = "N/A"
            }

            if (ecard_expmonth == "null" || ecard_expmonth == "" ) {
                Log1.i(TAG, "printEWallet tv_ewallet_expiry else for Gifted and Archived or from Order")
                tvEwalletExpiryItemtype3.text = "N/A"

            } else {
                // Integer.parseInt throws NumberFormatException for non-numeric text such as
                // "12m"; only "null" and "" are screened out before it.
                val months = Integer.parseInt(ecard_expmonth)
                val years = months / 12
                val remainingMonths = months % 12

                Log1.i(TAG, "printEWallet tv_ewallet_expiry ecard_expmonth = " + ecard_expmonth)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry years = " + years)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry remainingMonths = " + remainingMonths)

                // 0 reads "no expiry", and 1 to 11 read the months only. For example, 30 gives
                // "2 years, 6 months", 12 gives "1 years", 13 gives "1 years, 1 month" and 11
                // gives "11 months".
                if (years == 0 && months <= 0){
                    tvEwalletExpiryItemtype3.text = "no expiry"
                }else if (years == 0){
                    tvEwalletExpiryItemtype3.text = "$remainingMonths " + if (remainingMonths == 1) "month" else "months"
                }else{
                    if(remainingMonths == 0){
                        tvEwalletExpiryItemtype3.text = "" + years + " years"
                    }else{
                        if (remainingMonths == 1){
                            tvEwalletExpiryItemtype3.text = "" + years + " years, " + remainingMonths + " month"
                        }else{
                            tvEwalletExpiryItemtype3.text = "" + years + " years, " + remainingMonths + " months"
                        }

                    }
                }

            }


        }else {
            Log1.i(TAG, "printEWallet for barcode")
            barcodeLayout.visibility = View.VISIBLE
            normalLayout.visibility = View.GONE
            lvCardItemtype3.visibility = View.GONE
        }
        var url_str =
            getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
        Log1.i(
            TAG,
            "url_str = " + url_str
        )
        // The card picture comes from "/upload/ecards/" on the API host and shows
        // img_not_available while loading and on failure; unlike the barcodes, it has no site
        // fallback.
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(imageCard)

        // The price is shown as given when it has a decimal point and gets ".00" otherwise: "10"
        // reads "$ 10.00 AUD" and "10.5" reads "$ 10.5 AUD".
        if (ecard_price.contains(".")) {
            txtimgPrice.text = "$ " + ecard_price + " AUD"
        } else {
            txtimgPrice.text = "$ " + ecard_price + ".00 AUD"
        }
        // The discount is shown after "Saved $" exactly as received, with no number formatting.
        saveCard.text = "Saved $" + orderitem_discount
        nameCard.text = "" + my_ecard_only_name


        // The in-store row appears only when both codes are present and ecard_id is not "23"; for
        // "23" the two codes appear further down as scan-first and scan-second values.
        if (my_ecard_online_store_code != "" && my_ecard_code != "" && ecard_id != "23") {
            txtNo.text = my_ecard_code
            lvTextinStoreNo.visibility = View.VISIBLE
            txtInstoreNo.text = my_ecard_online_store_code
        } else {
            txtNo.text = my_ecard_code
            lvTextinStoreNo.visibility = View.GONE
        }

        // An empty pin hides its row, so type "0" cards printed from onRequestPermissionsResult,
        // which passes "" for the pin, never show one.
        if (my_ecard_no != "") {
            lvTxtPin.visibility = View.VISIBLE
            txtPin.text = my_ecard_no
        } else {
            lvTxtPin.visibility = View.GONE
        }


        // SimpleDateFormat.parse reads from the start of the text and ignores anything after the
        // match, so a "yyyy-MM-dd HH:mm:ss" value also parses here and shows only its day as "dd
        // MMM yyyy".
        if (my_ecard_date != "") {
            try {
                val inFormat = SimpleDateFormat("yyyy-MM-dd")
                val changeddate_date = inFormat.parse(my_ecard_date)
                val monthdateFormate = SimpleDateFormat("dd MMM yyyy")
                val changeddate = monthdateFormate.format(changeddate_date)
                txtIssueDate.text = "" + changeddate

            } catch (e: Exception) {
                Log1.i(TAG, "for changeddate Error = " + e)
            }
            lvTxtIssueDate.visibility = View.VISIBLE
        } else {
            lvTxtIssueDate.visibility = View.GONE
        }


        val sharedPref = applicationContext?.getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE
        )
        // The SITE_URL saved at login supplies the fallback image host; with nothing saved it is
        // "", and the fallback URLs become paths without a host.
        val SITE_URL = sharedPref?.getString(getString(R.string.SITE_URL), "")
        Log1.i(TAG, "SITE_URL = " + SITE_URL)

        var url_str_scansecond = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
        Log1.i(
            TAG,
            "image url_str_scansecond = " + url_str_scansecond
        )
        var url_str_scansecond_SITE_URL = SITE_URL + "/upload/qrcode/" + my_ecard_code + ".png"

        // Barcode images are named after the code itself, so the image URL follows my_ecard_code;
        // an empty code points at "/upload/qrcode/.png".
        var url_str_barcode = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
        var url_str_SITE_URL = SITE_URL + "/upload/qrcode/" + my_ecard_code + ".png"

        // Try the API host first, then fall back to the site URL
        barcodeImg.visibility = View.GONE
        Picasso.get().load(url_str_barcode).into(barcodeImg, object : Callback {
            override fun onSuccess() {
                barcodeImg.visibility = View.VISIBLE
            }

            override fun onError(e: Exception?) {
                // The view stays hidden while the site copy loads, and if that load also fails it
                // remains hidden.
                barcodeImg.visibility = View.GONE
                Picasso.get().load(url_str_SITE_URL).into(barcodeImg, object : Callback {
                    override fun onSuccess() {
                        barcodeImg.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception) {
                        barcodeImg.visibility = View.GONE
                    }
                })

            }
        })

        // For ecard_id "23" the single-barcode block is replaced by two: scan-first shows the
        // second code and scan-second the card code, each image loaded with the same
        // host-then-site fallback.
        if (ecard_id != "" && ecard_id == "23") {

            lvForAll.visibility = View.GONE
            lvForBunning.visibility = View.VISIBLE
            Log1.i(
                TAG,
                "item_tmpEcardId two barcode for = " + ecard_id
            )
            lvTextinStoreNo.visibility = View.GONE
            txtScanfirst.text = my_ecard_online_store_code
            txtScansecond.text = my_ecard_code

            var url_str_scanfirst = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_online_store_code + ".png"
            Log1.i(
                TAG,
                "image url_str_scanfirst = " + url_str_scanfirst
            )
            var url_str_scanfirst_SITE_URL = SITE_URL + "/upload/qrcode/" + my_ecard_online_store_code + ".png"

            barcodeImgScanFirst.visibility = View.GONE
            Picasso.get().load(url_str_scanfirst).into(barcodeImgScanFirst, object : Callback {
                override fun onSuccess() {
                    barcodeImgScanFirst.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {
                    barcodeImgScanFirst.visibility = View.GONE
                    Picasso.get().load(url_str_scanfirst_SITE_URL).into(barcodeImgScanFirst, object : Callback {
                                override fun onSuccess() {
                                    barcodeImgScanFirst.visibility = View.VISIBLE
                                }

                                override fun onError(e: Exception) {
                                    barcodeImgScanFirst.visibility = View.GONE
                                }
                            })
                }
            })

            barcodeImgScanSecond.visibility = View.GONE
            Picasso.get().load(url_str_scansecond).into(barcodeImgScanSecond, object : Callback {
                override fun onSuccess() {
                    barcodeImgScanSecond.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {
                    barcodeImgScanSecond.visibility = View.GONE
                    Picasso.get().load(url_str_scansecond_SITE_URL).into(barcodeImgScanSecond, object : Callback {
                                override fun onSuccess() {
                                    barcodeImgScanSecond.visibility = View.VISIBLE
                                }

                                override fun onError(e: Exception) {
                                    barcodeImgScanSecond.visibility = View.GONE
                                }
                            })
                }
            })

        } else {
            lvForAll.visibility = View.VISIBLE
            lvForBunning.visibility = View.GONE
            Log1.i(
                TAG,
                "item_tmpEcardId one barcode for = " + ecard_id
            )

        }

        // Only cards with ecard_id "3" that are not type "0" get a balance-check row. For a code
        // of 16 characters or fewer after whitespace removal the row is hidden, though the field
        // still receives the whole stripped code.
        if (ecard_id != "" && ecard_id == "3" && my_ecard_item_type != "0") {
            lvCheckbalance.visibility = View.VISIBLE
            var str = my_ecard_code
            str = str.filterNot { it.isWhitespace() }
            // The balance check number is the last 17 characters of the card code
            if (str.length>=17){
                checkbalacenumber = str.takeLast(17)
                txtCheckbalance.text = "" + checkbalacenumber
            }else{
                checkbalacenumber = str
                lvCheckbalance.visibility = View.GONE
                txtCheckbalance.text = "" + checkbalacenumber
            }

        } else {
            lvCheckbalance.visibility = View.GONE
        }

        val dialogBuilder = AlertDialog.Builder(this)

        // Cancelable, so back or a tap outside closes the dialog without printing.
        dialogBuilder.setCancelable(true)

        // Print passes the inflated layout to takeScreenshot, which captures its screen_layout;
        // the dialog argument is the androidx AlertDialog this builder creates.
        dialogBuilder.setPositiveButton("Print",
            DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                val dialog = dialog as AlertDialog
                takeScreenshot(dialogLayout, dialog)

            })

        // The Cancel handler is empty; the button still closes the dialog, because AlertDialog
        // dismisses itself after any button click.
        dialogBuilder.setNegativeButton("Cancel",
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->

            })
        // Display a dialog
        dialogBuilder.setView(dialogLayout)

        dialogBuilder?.create()?.show()
    }


    /**
     * Captures the dialog's screen_layout as a bitmap through ScreenshotUtils, stores it as a JPEG
     * in the directory ScreenshotUtils names, and converts that file to a PDF; a null bitmap only
     * produces a toast.
     */
    fun takeScreenshot(view: View, dialog: AlertDialog) {
        val now = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside takeScreenshot = $now")
        // screen_layout has to be a RelativeLayout; the cast below throws ClassCastException for
        // any other view type.
        val mView: View = view.findViewById(R.id.screen_layout)

        val bitmap = ScreenshotUtils.getScreenShot(mView as RelativeLayout)

        // if bitmap is not null
        if (bitmap != null) {

            // image naming and path  to include sd card  appending name you choose for file
            val mainDirectoryName = ScreenshotUtils.getMainDirectoryName(getApplicationContext())
            // The name embeds Date.toString() of the capture time, so captures made in different
            // seconds get separate files; the stored file is also kept in the file field.
            file = ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", mainDirectoryName)

            createPdf(file)


            Log1.i(TAG, "takeScreenshot success")
            Log1.i(TAG, "takeScreenshot save at file = $file")

        } else {
            Log1.i(TAG, "takeScreenshot failed")
            Toast.makeText(
                getApplicationContext(),
                "Failed to take screenshot",
                Toast.LENGTH_SHORT
            ).show()

        }
    }


    /**
     * Decodes the stored JPEG and draws it on a single PDF page the size of the bitmap. It writes
     * the page to myecard.pdf in the Demo folder under the app's external Pictures directory,
     * replacing any earlier file of that name, then asks a viewer to open it through a content
     * URI.
     */
    fun createPdf(file: File) {
        // decodeFile returns null for an unreadable file; assigning that to the non-null Bitmap
        // type throws before any PDF work starts.
        val bmp: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val document = PdfDocument()
        // PageInfo takes its size in PostScript points, so passing pixel sizes gives one point per
        // pixel: a 1080 by 1920 bitmap yields a 1080 by 1920 point page.
        val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(bmp.getWidth(), bmp.getHeight(), 1).create()
        val page: PdfDocument.Page = document.startPage(pageInfo)
        val canvas: Canvas = page.getCanvas()
        canvas.drawBitmap(bmp, 0f, 0f, null)
        document.finishPage(page)
        val path: String =
            getApplicationContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.path + "/Demo/"
        val filePath: String = "$path/myecard.pdf"
        document.writeTo(FileOutputStream(filePath))
        document.close() // remember close the document
        // The view intent carries FLAG_GRANT_READ_URI_PERMISSION so the receiving viewer can read
        // the content URI.
        val intent1 = Intent(Intent.ACTION_VIEW)
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent1.action = Intent.ACTION_VIEW
        var uri: Uri? = null
        // The authority "com.mivodor.provider" must match a FileProvider whose paths cover this
        // folder; otherwise getUriForFile throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(
            getApplicationContext(), "com.mivodor.provider",
            File(filePath)
        )
        Log1.i(TAG, "openfile simple uri1 = " + File(filePath))
        Log1.i(TAG, "openfile simple uri2 = $filePath")
        Log1.i(TAG, "openfile uri = $uri")

        // A missing file gives a toast, and a device with no app for application/pdf gives only a
        // log line.
        if (File(filePath).exists()) {
            intent1.setDataAndType(uri, "application/pdf")
            try {
                startActivity(intent1)
            } catch (e: ActivityNotFoundException) {
                Log1.i(TAG, "Error in pdf activity path not found")
            }
        } else {
            Toast.makeText(getApplicationContext(), "The file not exists! ", Toast.LENGTH_SHORT)
                .show()
        }
    }



    /**
     * Only the first entry of the result is checked, and requestCode is not inspected; an empty
     * result, as when the request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log1.i(TAG, "inside fragment onRequestPermissionsResult called")

        // if the permission is granted
        if (grantResults.size > 0) {
            // On grant, the card to print comes from egiftCard2 and the activity code fields, and
            // the Demo folder under the external Pictures directory is deleted both before and
            // after printEWallet is called.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log1.i(
                    TAG,
                    ("onRequestPermissionsResult Permission: " + permissions[0] + " was " + grantResults[0] + " granted")
                )
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet main image " + egiftCard2.ecard_image
                )
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet saved = " + egiftCard2.ecard_price
                ) //   saved price
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet card name = " + egiftCard2.my_ecard_only_name
                )
                Log1.i(TAG, "onRequestPermissionsResult printEWallet card number = ****")
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet in store number = $my_ecard_online_store_code"
                )
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet card value = " + egiftCard2.ecard_price
                )
                Log1.i(TAG, "onRequestPermissionsResult printEWallet pin = ****")
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet issue date = " + egiftCard2.my_ecard_date
                )
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet ecard_id = " + egiftCard2.ecard_id
                )

                // if the file exists delete it
                val path: String =
                    getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        ?.path + "/Demo/"
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet pdf file is deleted directoryPath = $path"
                )
                // Deletes the whole Demo folder, including any earlier myecard.pdf, before the
                // dialog is built.
                if (File(path).exists()) {
                    deleteRecursive(File(path))
                    Log1.i(
                        TAG,
                        "onRequestPermissionsResult printEWallet pdf file is deleted before open deleted"
                    )
                } else {
                    Log1.i(
                        TAG,
                        "onRequestPermissionsResult printEWallet pdf file is before open not deleted"
                    )
                }


                // Type "0" cards print without card number, second code or pin and pass their link
                // instead; every other type passes the activity's code fields and an empty link.
                if (egiftCard2.my_ecard_item_type.equals("0")) {
                    printEWallet(
                        egiftCard2.ecard_image,
                        egiftCard2.orderitem_discount,
                        egiftCard2.ecard_price,
                        egiftCard2.ecard_name,
                        "",
                        "",
                        "",
                        egiftCard2.my_ecard_date,
                        egiftCard2.ecard_expmonth,
                        egiftCard2.ecard_id,
                        egiftCard2.my_ecard_item_link,
                        egiftCard2.my_ecard_item_type,
                        egiftCard2.vsn, egiftCard2.pan, egiftCard2.snb
                    )
                } else {
                    printEWallet(
                        egiftCard2.ecard_image,
                        egiftCard2.orderitem_discount,
                        egiftCard2.ecard_price,
                        egiftCard2.ecard_name,
                        my_ecard_code,
                        my_ecard_online_store_code,
                        my_ecard_no,
                        egiftCard2.my_ecard_date,
                        egiftCard2.ecard_expmonth,
                        egiftCard2.ecard_id,
                        "",
                        egiftCard2.my_ecard_item_type,
                        egiftCard2.vsn, egiftCard2.pan, egiftCard2.snb
                    )
                }

                // if the file exists delete it
                Log1.i(
                    TAG,
                    "onRequestPermissionsResult printEWallet pdf file is deleted directoryPath = $path"
                )
                // printEWallet returns as soon as its dialog is shown, and the PDF is written only
                // when Print is tapped, so this second deletion runs before that file exists.
                if (File(path).exists()) {
                    deleteRecursive(File(path))
                    Log1.i(
                        TAG,
                        "onRequestPermissionsResult printEWallet pdf file is deleted before open deleted"
                    )
                } else {
                    Log1.i(
                        TAG,
                        "onRequestPermissionsResult printEWallet pdf file is after open not deleted"
                    )
                }
            } else {
                Log1.i(
                    TAG,
                    ("onRequestPermissionsResult Permission: "
                            + permissions[0]
                            + " was "
                            + grantResults[0]
                            + " not granted")
                )
            }
        }
    }


    // If a directory is deleted, all files under the directory are also deleted.
    fun deleteRecursive(fileOrDirectory: File) {
        // Depth-first, so children are deleted before their directory, because File.delete fails
        // on a non-empty directory. listFiles() returns null when a directory cannot be listed,
        // and the !! then throws NullPointerException; failed deletions return false and are not
        // reported.
        if (fileOrDirectory.isDirectory()) for (child: File in fileOrDirectory.listFiles()!!) deleteRecursive(
            child
        )
        fileOrDirectory.delete()
    }


    // Builds and shows the e-card share dialog: fills its views from the
    // e-card details and loads its barcode images.
    @Throws(IOException::class)
    fun shareEWallet(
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
        // Field rules match printEWallet's; the differences are the barcode fallback, which always
        // ends with the image view shown, and the Share button in place of Print.
        Log1.i(TAG, "shareEWallet cliked - only takeScreenshot")

        // Inflated with a null parent, so the root's own layout params are ignored; setView
        // attaches the layout to the dialog later.
        val view: View = this.layoutInflater.inflate(
            R.layout.layout_printalert_dialog,
            null
        )
        val normal_layout_dialog=view.findViewById<LinearLayout>(R.id.normal_layout_dialog)
        val simpleCardLink=view.findViewById<TextView>(R.id.txt_simplecardlink_dialog)
        val copyLayout=view.findViewById<LinearLayout>(R.id.btn_copy_text_dialog)
        val barcode_layout=view.findViewById<LinearLayout>(R.id.barcode_layout_dialog)
        val eWalletImage = view.findViewById<ImageView>(R.id.img_logo_dialog)
        val tv_electronicWallet_price = view.findViewById<TextView>(R.id.txt_saveprice_dialog)
        val eWalletName = view.findViewById<TextView>(R.id.txt_cardname_dialog)
        val tv_dialog_eWallet_price = view.findViewById<TextView>(R.id.txt_price_dialog)
        val tv_dialog_eWallet_no = view.findViewById<TextView>(R.id.txt_no_dialog)
        val lv_dialog_eWallet_instore_no =
            view.findViewById<LinearLayout>(R.id.lv_instore_no_dialog)
        val tv_dialog_eWallet_instore_no =
            view.findViewById<TextView>(R.id.txt_instore_no_dialog)
        val lv_dialog_eWallet_pin = view.findViewById<LinearLayout>(R.id.lv_pin_dialog)
        val tv_dialog_eWallet_pin = view.findViewById<TextView>(R.id.txt_pin_dialog)
        val lv_dialog_eWallet_date = view.findViewById<LinearLayout>(R.id.lv_date_dialog)
        val tv_dialog_eWallet_date = view.findViewById<TextView>(R.id.txt_issuedate_dialog)
        val lv_dialog_eWallet_checkbalance =
            view.findViewById<LinearLayout>(R.id.lv_checkbalance_dialog)
        val tv_dialog_eWallet_checkbalance =
            view.findViewById<TextView>(R.id.txt_checkbalance_dialog)
        val lvForAll = view.findViewById<LinearLayout>(R.id.lvForAll_dialog)
        val lvForBunning = view.findViewById<LinearLayout>(R.id.lvForBunning_dialog)
        val tv_two_barcode_code = view.findViewById<TextView>(R.id.tv_codetext_dialog)
        val img_barcode = view.findViewById<ImageView>(R.id.img_barcode_dialog)
        val txt_scan_first = view.findViewById<TextView>(R.id.txt_scan_first_dialog)
        val img_barcode_scanfirst = view.findViewById<ImageView>(R.id.img_barcode_scanfirst_dialog)
        val txt_scan_second = view.findViewById<TextView>(R.id.txt_scan_second_dialog)
        val img_barcode_scansecond = view.findViewById<ImageView>(R.id.img_barcode_scansecond_dialog)
        val itemType3Layout = view.findViewById<LinearLayout>(R.id.lv_card_itemtype3)

        val card_pin = view.findViewById<LinearLayout>(R.id.lv_pin_itemtype3)
        val card_pin_text = view.findViewById<TextView>(R.id.txt_pin_itemtype3)

        val card_vsn = view.findViewById<LinearLayout>(R.id.lv_vsn_itemtype3)
        val card_vsn_text = view.findViewById<TextView>(R.id.txt_vsn_itemtype3)

        val card_pan = view.findViewById<LinearLayout>(R.id.lv_pan_itemtype3)
        val card_pan_text = view.findViewById<TextView>(R.id.txt_pan_itemtype3)

        val card_snb = view.findViewById<LinearLayout>(R.id.lv_snb_itemtype3)
        val card_snb_text = view.findViewById<TextView>(R.id.txt_snb_itemtype3)

        val card_value = view.findViewById<LinearLayout>(R.id.lv_cardvalue_itemtype3)
        val card_value_text = view.findViewById<TextView>(R.id.txt_cardvalue_itemtype3)

        val card_issue_date = view.findViewById<LinearLayout>(R.id.lv_issuedate_itemtype3)
        val card_issue_date_text = view.findViewById<TextView>(R.id.txt_issuedate_itemtype3)

        val lv_ewallet_expiry = view.findViewById<LinearLayout>(R.id.lv_ewallet_expiry_itemtype3)
        val tv_ewallet_expiry = view.findViewById<TextView>(R.id.tv_ewallet_expiry_itemtype3)

        // Same section choice as printEWallet, tested in a different order: "3" first, then "0",
        // and every other value gets the barcode section.
        if(my_ecard_item_type.equals("3")){
            Log1.i (TAG, "printEWallet for itemtype=3")
            itemType3Layout.visibility = View.VISIBLE
            normal_layout_dialog.visibility=View.GONE
            barcode_layout.visibility=View.GONE

            //pin
            if(my_ecard_no != "") {
                card_pin_text.text="" + my_ecard_no
                card_pin.visibility = View.VISIBLE
            }
            else  {
                card_pin_text.text = "N/A"
            }

            //vsn
            if(vsn != "") {
                card_vsn_text.text = vsn
                card_vsn.visibility = View.VISIBLE
            }
            else  {
                card_vsn_text.text = "N/A"
            }

            //pan
            if(pan != "") {
                card_pan_text.text = pan
                card_pan.visibility = View.VISIBLE
            }
            else  {
                card_pan_text.text = "N/A"
            }

            //snb
            if(snb != "") {
                card_snb_text.text = snb
                card_snb.visibility = View.VISIBLE
            }
            else  {
                card_snb_text.text = "N/A"
            }

            //card value
            if(ecard_price != "") {
                card_value_text.text = "$ " + ecard_price
                card_value.visibility = View.VISIBLE
            }
            else  {
                card_value_text.text = "N/A"
            }

            //issue date
            if(my_ecard_date != "") {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val changedDate = formatter.parse(my_ecard_date)
                    Log1.i(TAG, "for changeddate11 = " + changedDate)
                    val formatter1 = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
                    Log1.i(TAG, "for changeddate = " + formatter1.format(changedDate))
                    card_issue_date_text.text = formatter1.format(changedDate) + " EST"
                } catch (e: Exception) {
                    Log1.i(TAG, "for changeddate Error = " + e)
                }
                card_issue_date.visibility = View.VISIBLE
            }
            else  {
                card_issue_date_text.text = "N/A"
            }

            //expiry, given in months
            if(ecard_expmonth != "null" && ecard_expmonth != "") {
                // toInt throws NumberFormatException for non-numeric text; only "null" and "" are
                // excluded before it, and nothing in this method catches the exception.
                val totalMonths = ecard_expmonth.toInt()
                val years = totalMonths / 12
                val remainingMonths = totalMonths % 12
                Log1.i(TAG, "printEWallet tv_ewallet_expiry ecard_expmonth = " + ecard_expmonth)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry years = " + years)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry remainingMonths = " + remainingMonths)
                // For example, 30 gives "2 years, 6 months", 13 gives "1 years, 1 month" and 24
                // gives "2 years"; 6 gives "6 months", and 0 reads "no expiry".
                if (years == 0 && totalMonths <= 0) {
                    tv_ewallet_expiry.text = "no expiry"
                } else if (years == 0) {
                    tv_ewallet_expiry.text = "$remainingMonths " + if (remainingMonths == 1) "month" else "months"
                } else if (remainingMonths == 0) {
                    tv_ewallet_expiry.text = "$years years"
                } else if (remainingMonths == 1) {
                    tv_ewallet_expiry.text = "$years years, $remainingMonths month"
                } else {
                    tv_ewallet_expiry.text = "$years years, $remainingMonths months"
                }
            }
            else  {
                Log1.i(TAG, "printEWallet tv_ewallet_expiry else for Gifted and Archived or from Order")
                tv_ewallet_expiry.text = "N/A"
            }
        }
        else if(my_ecard_item_type.equals("0")){
            Log1.i (TAG, "printEWallet for simplecard")
            barcode_layout.visibility=View.GONE
            normal_layout_dialog.visibility=View.VISIBLE
            itemType3Layout.visibility=View.GONE

            simpleCardLink.text = ""+my_ecard_item_link

        } else{
            Log1.i (TAG, "printEWallet for barcode")
            barcode_layout.visibility=View.VISIBLE
            normal_layout_dialog.visibility=View.GONE
            itemType3Layout.visibility=View.GONE

        }

        val url_str = getString(R.string.api_master_url)+"/upload/ecards/"+ecard_image
        Log1.i (TAG, "printEWallet url_str = " + url_str)

        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(eWalletImage)

        if (ecard_price.contains(".")) {
            tv_dialog_eWallet_price.text = "$ " + ecard_price + " AUD"
        } else {
            tv_dialog_eWallet_price.text = "$ " + ecard_price + ".00" + " AUD"
        }


        tv_electronicWallet_price.text = "Saved $"+orderitem_discount
        eWalletName.text = ""+ecard_name

        // The second code is shown only when both codes exist and ecard_id is not "23"; the
        // two-barcode block below hides the in-store row again for "23".
        if (my_ecard_online_store_code != ""
            && my_ecard_code != "") {
            //Not for Bunnings
            if (!ecard_id.equals("23")) {
                tv_dialog_eWallet_no.text = my_ecard_code
                lv_dialog_eWallet_instore_no.visibility = View.VISIBLE
                tv_dialog_eWallet_instore_no.text = my_ecard_online_store_code
            } else {
                tv_dialog_eWallet_no.text = my_ecard_code
                lv_dialog_eWallet_instore_no.visibility = View.GONE
            }
        }else{
            tv_dialog_eWallet_no.text = my_ecard_code
            lv_dialog_eWallet_instore_no.visibility = View.GONE
        }

        if (my_ecard_no != "") {
            lv_dialog_eWallet_pin.visibility = View.VISIBLE
            tv_dialog_eWallet_pin.text = my_ecard_no
        } else {
            lv_dialog_eWallet_pin.visibility = View.GONE
        }

        if (my_ecard_date != "") {
            try {
                val formatter =
                    SimpleDateFormat("yyyy-MM-dd")
                val changedDate: Date =
                    formatter.parse(my_ecard_date)
                val formatter1 = SimpleDateFormat("dd MMM yyyy")
                val current_date_string = formatter1.format(changedDate)
                tv_dialog_eWallet_date.text = "" + current_date_string
            } catch (e: Exception) {
                Log1.i(TAG, "for changeddate Error = " + e)
            }
            lv_dialog_eWallet_date.visibility = View.VISIBLE
        }else{
            lv_dialog_eWallet_date.visibility = View.GONE
        }

        val codeG =
            applicationContext?.getSharedPreferences(getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
        val site_url = codeG?.getString(getString(R.string.SITE_URL), "")
        Log1.i (TAG , "SITE_URL = $site_url")

        val url_str1 =
            site_url + "/upload/qrcode/" + my_ecard_code + ".png"

        val url_str_scansecond = getString(R.string.api_master_url)+"/upload/qrcode/"+my_ecard_code+".png"
        Log1.i (TAG , "image url_str_scansecond = $url_str_scansecond")

        val url_str_scansecond_fg =
            site_url + "/upload/qrcode/" + my_ecard_code + ".png"

        val url_str_scansecond_logo = getString(R.string.api_master_url)+"/upload/qrcode/"+my_ecard_code+".png"

        // Shown once loaded; on failure the site's copy of the image is tried
        img_barcode.visibility = View.GONE
        // Unlike printEWallet, the failure path loads the site copy with img_not_available as
        // placeholder and error image and shows the view at once, so the barcode slot is visible
        // once the first attempt finishes, even if both loads fail.
        Picasso.get().load(url_str_scansecond_logo).into(img_barcode, object : Callback {
            override fun onSuccess() {
                Log1.i (TAG, "Picasso->onSuccess = $url_str_scansecond_logo")
                img_barcode.visibility = View.VISIBLE
            }

            override fun onError(e: Exception?) {
                Log1.i (TAG, "Picasso->onError = $url_str_scansecond_logo")
                Picasso.get().load(url_str1).placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available).into(img_barcode)
                img_barcode.visibility = View.VISIBLE
            }
        })

        //For two barcode - Only for Bunning
        if (ecard_id.toString() != "" &&
            ecard_id.toString().equals("23")) {
            // Both scan images follow the same pattern: API host first, then the site copy with
            // the placeholder, and the view shown either way.
            lvForAll.visibility = View.GONE
            lvForBunning.visibility = View.VISIBLE

            Log1.i (TAG, "item_tmpEcardId two barcode for = $ecard_id")

            lv_dialog_eWallet_instore_no.visibility = View.GONE
            txt_scan_first.text = my_ecard_online_store_code
            txt_scan_second.text = my_ecard_code

            val url_str_scanfirst =
                getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_online_store_code + ".png"
            Log1.i (TAG, "image url_str_scanfirst = $url_str_scanfirst")

            val url_str_scanfirst_fg =
                site_url + "/upload/qrcode/" + my_ecard_online_store_code + ".png"

            img_barcode_scanfirst.visibility = View.GONE
            Picasso.get().load(url_str_scanfirst).into(img_barcode_scanfirst, object : Callback {
                override fun onSuccess() {
                    Log1.i (TAG, "Picasso->onSuccess = $url_str_scanfirst")
                    img_barcode_scanfirst.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {
                    Log1.i (TAG, "Picasso->onError = $url_str_scanfirst")
                    Picasso.get().load(url_str_scanfirst_fg).placeholder(R.drawable.img_not_available)
                        .error(R.drawable.img_not_available).into(img_barcode_scanfirst)
                    img_barcode_scanfirst.visibility = View.VISIBLE
                }
            })

            img_barcode_scansecond.visibility = View.GONE
            Picasso.get().load(url_str_scansecond).into(img_barcode_scansecond, object : Callback {
                override fun onSuccess() {
                    Log1.i (TAG, "Picasso->onSuccess = $url_str_scansecond")
                    img_barcode_scansecond.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {
                    Log1.i (TAG, "Picasso->onError = $url_str_scansecond")
                    Picasso.get().load(url_str_scansecond_fg).placeholder(R.drawable.img_not_available)
                        .error(R.drawable.img_not_available).into(img_barcode_scansecond)
                    img_barcode_scansecond.visibility = View.VISIBLE
                }
            })
        }
        //Only for one barcode
        else {
            lvForAll.visibility = View.VISIBLE
            lvForBunning.visibility = View.GONE

            Log1.i (TAG, "item_tmpEcardId one barcode for = $ecard_id")
        }

        //For Balance Check
        if(ecard_id.toString()!= "" &&
            ecard_id.toString().equals("3") && !my_ecard_item_type.equals("0")){
            lv_dialog_eWallet_checkbalance.visibility= View.VISIBLE


            // remove spaces
            var onlyCombinationCards: String = ""
            // Whitespace is removed one character at a time, so "1234 5678" becomes "12345678";
            // codes of 17 or more characters keep their last 17, and shorter ones hide the row
            // while still setting its text.
            for (c: Char in my_ecard_code) {
                if (!c.isWhitespace()) {
                    onlyCombinationCards += c
                }
            }

            if(onlyCombinationCards.length >=17){
                onlyCombinationCards = onlyCombinationCards.takeLast(17)
            }else{
               lv_dialog_eWallet_checkbalance.visibility= View.GONE
            }
            tv_dialog_eWallet_checkbalance.text =""+ onlyCombinationCards
        }else{
            lv_dialog_eWallet_checkbalance.visibility= View.GONE
        }

        val ad: AlertDialog.Builder = AlertDialog.Builder(this)
        // Cancelable, so back or a tap outside closes the dialog without sharing.
        ad.setCancelable(true)


        // The Share handler is constructed with the item type, this activity, the inflated layout
        // and every card value shown in the dialog.
        ad.setPositiveButton("Share", MySeparateEcardArchivedActivityShareClickListener(
            my_ecard_item_type, this, view, ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, my_ecard_item_link, my_ecard_check_balance, vsn, pan, snb))
        ad.setNegativeButton("Cancel") {
            dialog: DialogInterface?,
            id: Int ->
        }

        ad.setView(view)
        val dialog = ad.create()
        dialog.show()

    }

    /**
     * Builds an ACTION_SEND intent with the screenshot as EXTRA_STREAM and a text summary as
     * EXTRA_TEXT, then opens a chooser; any Throwable, including a FileProvider path error, is
     * only logged.
     */
    fun shareScreenshot(
        file: File,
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
        try {
            // The authority here is the package name plus ".provider", while createPdf names its
            // authority literally.
            val uri = FileProvider.getUriForFile(
                getApplicationContext(),
                getApplicationContext().getPackageName() + ".provider", file
            )
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*" // Mime type for the content you are intending to share
            intent.putExtra(Intent.EXTRA_SUBJECT, "") // Email title
            Log1.i(TAG, "item_check_balance url_str1 = $my_ecard_check_balance")
            if (my_ecard_item_type.equals("0")) {
                Log1.i(TAG, "shareScreenshot for simplecard")
            } else if (my_ecard_item_type.equals("3")) {
                Log1.i(TAG, "shareScreenshot for itemtype=3")
            } else {
                Log1.i(TAG, "shareScreenshot for barcode")
            }
            // For ecard_id "3" the balance-check number is the code without whitespace, cut to its
            // last 17 characters when it has at least 17; for any other card it is "", which rules
            // out every branch below that needs it.
            if (ecard_id != "" && ecard_id.equals("3")) {
                val whitespacLess = my_ecard_code.filter { !it.isWhitespace() }
                checkbalacenumber = if (whitespacLess != null && whitespacLess.length >= 17)
                    whitespacLess.takeLast(17)
                else
                    whitespacLess
            } else {
                checkbalacenumber = ""
            }
            // Every text variant appends the literal ".00 AUD" after the price, so a price of "10"
            // reads "$ 10.00 AUD".
            strTmp = ecard_name +
                    "\n\n" + "Card Number : " + my_ecard_code +
                    "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                    "\n\n" + "Pin : " + my_ecard_no +
                    "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            // Branches are tried in a fixed order by which values are non-empty: second code, pin
            // and check number; second code and pin; pin and check number; second code and check
            // number; pin; second code; check number; otherwise code or link only. For example, a
            // card with a pin and a check number but no second code takes the third branch.
            if (!my_ecard_online_store_code.equals("") && !my_ecard_no.equals("") && checkbalacenumber != null && !checkbalacenumber.equals(
                    ""
                )
            ) {
                Log1.i(TAG, "share inside2 for all three card no2, checkbalancenumber, pinno")
                strTmp =
                    ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "In store Number : " + my_ecard_online_store_code +
                            "\n\n" + "Check Balance Number : " + checkbalacenumber +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Pin : " + my_ecard_no +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_online_store_code.equals("") && !my_ecard_no.equals("")) {
                Log1.i(TAG, "share inside2 instore number and pinno")
                strTmp =
                    ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "In store Number : " + my_ecard_online_store_code +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Pin : " + my_ecard_no +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_no.equals("") && checkbalacenumber != null && !checkbalacenumber.equals(
                    ""
                )
            ) {
                Log1.i(
                    TAG,
                    "share inside2 pinno and checkbalancenumber"
                )
                strTmp =
                    ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "Check Balance Number : " + checkbalacenumber +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Pin : " + my_ecard_no +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_online_store_code.equals("") && checkbalacenumber != null && !checkbalacenumber.equals(
                    ""
                )
            ) {
                Log1.i(
                    TAG,
                    "share inside2 instore number and checkbalancenumber"
                )
                strTmp =
                    ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "In store Number : " + my_ecard_online_store_code +
                            "\n\n" + "Check Balance Number : " + checkbalacenumber +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_no.equals("")) {
                Log1.i(
                    TAG,
                    "share inside2 pinno"
                )
                strTmp =
                    ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Pin : " + my_ecard_no +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_online_store_code.equals("")) {
                Log1.i(
                    TAG,
                    "share inside2 instore number"
                )
                strTmp =
                    ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "In store Number : " + my_ecard_online_store_code +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            } else if (checkbalacenumber != null && !checkbalacenumber.equals("")) {
                Log1.i(
                    TAG,
                    "share inside2 only checkbalacenumber"
                )
                strTmp =
                    ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "Check Balance Number : " + checkbalacenumber +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            }
            else {
                Log1.i(TAG, "share inside2 else")
                // With no code the text has only name, value and balance link, and a non-empty
                // item link is added at the end.
                if (!my_ecard_code.equals("")) {
                    strTmp = ecard_name +
                            "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
                } else {
                    strTmp = ecard_name +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
                    Log1.i(
                        TAG,
                        "share simple card checkbalancelink my_ecard_check_balance = url_str1 = $my_ecard_check_balance"
                    )
                    Log1.i(
                        TAG,
                        "share simple card checkbalancelink my_ecard_item_link = $my_ecard_item_link"
                    )
                    if (!my_ecard_item_link.equals("")) {
                        strTmp = ecard_name +
                                "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                                "\n\n" + "Check Balance Link : " + my_ecard_check_balance +
                                "\n\n" + "Item Link : " + my_ecard_item_link + "\n\n"
                    }
                }
            }
            Log1.i(TAG, "share strTmp prepared")
            // For ecard_id "23" the text chosen above is replaced entirely by a version that lists
            // the scan-first and scan-second values, with a pin line only when the pin is
            // non-empty.
            if (ecard_id != "" && ecard_id != null && ecard_id != "" && ecard_id.equals("23")) {
                if(my_ecard_no != "" && !my_ecard_no.equals("")){
                    strTmp =
                        ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                                "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                                "\n\n" + "Pin : " + my_ecard_no +
                                "\n\n" + "Scan First : " + my_ecard_online_store_code +
                                "\n\n" + "Scan Second : " + my_ecard_code +
                                "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
                }else{
                    strTmp =
                        ecard_name + "\n\n" + "Card Number : " + my_ecard_code +
                                "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                                "\n\n" + "Scan First : " + my_ecard_online_store_code +
                                "\n\n" + "Scan Second : " + my_ecard_code +
                                "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
                }
                Log1.i(
                    TAG,
                    "shareScreenshot share inside for Bunning card strTmp prepared"
                )
            }
            // Text and image travel in one intent; the receiving app decides which of the two it
            // uses.
            intent.putExtra(Intent.EXTRA_TEXT, strTmp)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.share_title)
                )
            )
        } catch (e: Throwable) {
            Log1.i(TAG, "Error in MyEcardFragmentAll shareScreenshot = $e")
            e.printStackTrace()
        }
    }


    /**
     * Captures screen_layout from the share dialog and stores the JPEG in the file field, then
     * hands it to the share builder for the item type. Type "3" uses shareScreenshotItemType3 and
     * every other type shareScreenshot, with the item link blanked for types other than "0".
     */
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
        val now = Date()
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside takeScreenshotOnly = $now")
        // The lookup is typed directly as RelativeLayout, so a different view type under
        // screen_layout throws ClassCastException.
        val rrr: RelativeLayout = view.findViewById(R.id.screen_layout)
        val bitmap = ScreenshotUtils.getScreenShot(rrr)
        if (bitmap != null) {
            file =
                ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", ScreenshotUtils.getMainDirectoryName(getApplicationContext()))

            if(my_ecard_item_type.equals("0")){
                shareScreenshot(file, ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            }else if(my_ecard_item_type.equals("3")){
                shareScreenshotItemType3(file,ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            }else{
                shareScreenshot(file,ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,"",my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            }

            Log1.i(TAG, "takeScreenshotOnly success")
            Log1.i(
                TAG,
                "takeScreenshotOnly save at file = " + file
            )
        } else {
            Log1.i(TAG, "takeScreenshotOnly failed")
            Toast.makeText(getApplicationContext(), "Failed to take takeScreenshot", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Type "3" version of shareScreenshot. Its text never has a card number line and always ends
     * with vsn, pan and snb lines. It applies its own pin and check-number choices and the same
     * replacement for ecard_id "23".
     */
    fun shareScreenshotItemType3(
        file: File,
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
        try {

            val uri = FileProvider.getUriForFile(applicationContext, "${applicationContext.packageName}.provider", file)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")

            Log1.i(TAG, "shareScreenshotItemType3 item_check_balance url_str1 = " + my_ecard_check_balance)

            if (my_ecard_item_type == "0") {
                Log1.i(TAG, "shareScreenshotItemType3 for simplecard")

            } else if (my_ecard_item_type == "3") {
                Log1.i(TAG, "shareScreenshotItemType3 for itemtype=3")

            } else {
                Log1.i(TAG, "shareScreenshotItemType3 for barcode")
            }

            /**************get checkbalancenumber from text code******************/
            if (ecard_id != "" && ecard_id == "3") {
                // A code of 20 non-space characters keeps its last 17; a code of 10 is used whole.
                val last17 = my_ecard_code.filterNot { it.isWhitespace() } // String
                if(last17.count() >=17){
                    checkbalacenumber = last17.takeLast(17)
                }else
                    checkbalacenumber = last17
            } else {
                checkbalacenumber = ""
            }

            strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Pin : " + my_ecard_no + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"

            // Only pin and check number decide the text here: both present, pin alone, check
            // number alone, or neither; in the last case, when the code is also empty, a non-empty
            // item link is appended.
            if (my_ecard_no != "" && checkbalacenumber != "" && checkbalacenumber != null) {
                Log1.i(TAG, "shareScreenshotItemType3 inside2 pinno and checkbalancenumber")
                strTmp = ecard_name + "\n\n" + "Check Balance Number : " + checkbalacenumber + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Pin : " + my_ecard_no + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
            } else if (my_ecard_no != "") {
                Log1.i(TAG, "shareScreenshotItemType3 inside2 pinno")
                strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Pin : " + my_ecard_no + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
            } else if (my_ecard_no == "" && checkbalacenumber != "" && checkbalacenumber != null) {
                Log1.i(TAG, "shareScreenshotItemType3 inside2 only checkbalacenumber")
                strTmp = ecard_name + "\n\n" + "Check Balance Number : " + checkbalacenumber + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
            } else {
                Log1.i(TAG, "share inside2 else")
                if (my_ecard_code != "") {
                    strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                } else {
                    strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                    Log1.i(TAG, "shareScreenshotItemType3 simple card checkbalancelink my_ecard_check_balance = url_str1 = " + my_ecard_check_balance)
                    Log1.i(TAG, "shareScreenshotItemType3 simple card checkbalancelink my_ecard_item_link = " + my_ecard_item_link)
                    if (my_ecard_item_link != null && my_ecard_item_link != "") {
                        strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "Item Link : " + my_ecard_item_link + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                    }
                }
            }
            Log1.i(TAG, "shareScreenshotItemType3 strTmp = " + strTmp)
            // For "23" the text is rebuilt with scan-first and scan-second values, and the pin
            // line appears when the pin is non-empty.
            if (ecard_id != "" && ecard_id != "" && ecard_id == "23") {
                if (my_ecard_no != "") {
                    if (my_ecard_no != "") {
                        strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Pin : " + my_ecard_no + "\n\n" + "Scan First : " + my_ecard_online_store_code + "\n\n" + "Scan Second : " + my_ecard_code + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                    } else {
                        strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Scan First : " + my_ecard_online_store_code + "\n\n" + "Scan Second : " + my_ecard_code + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                    }
                } else {
                    strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Scan First : " + my_ecard_online_store_code + "\n\n" + "Scan Second : " + my_ecard_code + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                }
                Log1.i(TAG, "shareScreenshotItemType3 inside for Bunning card strTmp = " + strTmp)
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, strTmp)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
        } catch (e: Throwable) {
            Log1.i(TAG, "Error in shareScreenshotItemType3 = " + e)
            e.printStackTrace()
        }

    }


    /**
     * Offline, the loader is stopped and a warning shown. Online, the loader starts on
     * confirmation and UnArchiveBtnClickCallback stops it, and cancelling also stops it. The
     * result is reported only as a toast.
     */
    fun unArchiveBtnClick(stritemid: String, ecardName: String) {
        Log1.i(TAG, "unArchiveBtnClick stritemid = " + stritemid + ", ecardName = " + ecardName)
        if (Lifemark(applicationContext).isNetworkConnected) {
            val builder = AlertDialog.Builder(this@MySeparateEcardArchivedActivity)
            builder.setMessage("Are you sure unarchive " + ecardName + " ?")
            builder.setPositiveButton("Unarchive") { dialog, which ->
                Log1.i(TAG, "unArchiveBtnClick yes")
                startAnim()
                val strURL = Singleton1.getInstance().getAPIBASEURL() + "/user/update_archiveecard"
                val sharedPreferences = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                sharedPreferences?.getString(getString(R.string.user_id), "")
                val usernameColonPassword = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val basicAuth = Base64.encodeToString(usernameColonPassword.toByteArray(), Base64.NO_WRAP)
                val okClient = OkHttpClient.Builder()
                    .authenticator(UnArchiveBtnClickAuthenticator(basicAuth))
                    .build()
                // This object only feeds the log line; the request sends site_id, itemid and
                // archivetype "unarchive" as form fields.
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("itemid", stritemid)
                jsonObject.put("archivetype", "unarchive")
                Log1.i(TAG, "unArchiveBtnClick :- " + jsonObject + " Api URL :- " + strURL)
                AndroidNetworking.post(strURL)
                    .setOkHttpClient(okClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("itemid", stritemid)
                    .addBodyParameter("archivetype", "unarchive")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(UnArchiveBtnClickCallback())
                dialog.cancel()
            }
            builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                Log1.i(TAG, "unArchiveBtnClick no")
                stopAnim()
                dialog.cancel()
            }
            builder.show()
        } else {
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }


    /**
     * Same flow as unArchiveBtnClick with archivetype "delete", but without the loader: nothing
     * starts it on confirmation, and DeleteArchiveBtnClickCallback does not stop it.
     */
    fun deleteArchiveBtnClick(stritemid: String, ecardName: String) {
        Log1.i(TAG, "deleteArchiveBtnClick stritemid = " + stritemid + ", ecardName = " + ecardName)
        if (Lifemark(applicationContext).isNetworkConnected) {
            val builder = AlertDialog.Builder(this@MySeparateEcardArchivedActivity)
            builder.setMessage("Are you sure delete " + ecardName + " ?")
            builder.setPositiveButton("Delete") { dialog, which ->
                Log1.i(TAG, "deleteArchiveBtnClick yes")
                val strURL = Singleton1.getInstance().getAPIBASEURL() + "/user/update_archiveecard"
                val sharedPreferences = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                sharedPreferences?.getString(getString(R.string.user_id), "")
                val usernameColonPassword = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val basicAuth = Base64.encodeToString(usernameColonPassword.toByteArray(), Base64.NO_WRAP)
                val okClient = OkHttpClient.Builder()
                    .authenticator(DeleteArchiveBtnClickOkHttpClient(basicAuth))
                    .build()
                AndroidNetworking.post(strURL)
                    .setOkHttpClient(okClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("itemid", stritemid)
                    .addBodyParameter("archivetype", "delete")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(DeleteArchiveBtnClickCallback())
                dialog.cancel()
            }
            builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                Log1.i(TAG, "deleteArchiveBtnClick no")
                dialog.cancel()
            }
            builder.show()
        } else {
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }


    /**
     * Nested rather than inner, so it holds only the encoded credentials and no reference to the
     * activity; like the inline authenticator in archiveBtnClick, it returns null once these
     * credentials have already been sent.
     */
    private class UnArchiveBtnClickAuthenticator(val basicAuth: String) : Authenticator {
        @Throws(IOException::class)
        override fun authenticate(route: Route?, response: Response): Request? {
            if (response.request.header("Authorization") == "Basic " + basicAuth) return null
            return response.request.newBuilder()
                .header("Authorization", "Basic " + basicAuth)
                .build()
        }
    }


    /**
     * Inner so it can read TAG, call stopAnim and check isFinishing on the activity; the loader
     * stops before any check, and toasts are skipped once the activity is finishing.
     */
    private inner class UnArchiveBtnClickCallback : JSONObjectRequestListener {

        override fun onResponse(response: JSONObject) {
            Log1.i(TAG, "UnArchiveBtnClickCallback onResponse response = " + response)
            stopAnim()
            if (!isFinishing) {
                if (response != null) {
                    // optString returns "" for a missing key, so a response without "status"
                    // counts as success; in either case the toast shows the server's "response"
                    // text, which may be empty.
                    if (response.optString("status") == "error") {
                        applicationContext?.let {
                            Toasty.error(
                                it,
                                response.optString("response"),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    } else {
                        applicationContext?.let {
                            Toasty.success(
                                it,
                                response.optString("response"),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                } else {
                    applicationContext?.let {
                        Toasty.error(
                            it,
                            getString(R.string.unArchive_failed),
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    }
                }
            }
        }

        /**
         * Any network or HTTP failure stops the loader and shows the local unArchive_failed
         * message instead of server text.
         */
        override fun onError(anError: ANError) {
            //handle error
            Log1.i(TAG, "UnArchiveBtnClickCallback onError anError = " + anError)
            stopAnim()
            if (!isFinishing) {
                applicationContext?.let {
                    Toasty.error(
                        it,
                        getString(R.string.unArchive_failed),
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
        }
    }


    /**
     * Same challenge-driven Basic authentication as UnArchiveBtnClickAuthenticator, used for the
     * delete request.
     */
    private class DeleteArchiveBtnClickOkHttpClient(val basicAuth: String) : Authenticator {
        @Throws(IOException::class)
        override fun authenticate(route: Route?, response: Response): Request? {
            if (response.request.header("Authorization") == "Basic " + basicAuth) return null
            return response.request.newBuilder()
                .header("Authorization", "Basic " + basicAuth)
                .build()
        }
    }


    /**
     * Same checks as UnArchiveBtnClickCallback, except that success shows the local
     * deleted_success text rather than the server's message and the loader is left alone.
     */
    private inner class DeleteArchiveBtnClickCallback : JSONObjectRequestListener {

        override fun onResponse(response: JSONObject) {
            Log1.i(TAG, "DeleteArchiveBtnClickCallback onResponse response = " + response)
            if (!isFinishing) {
                if (response != null) {
                    // A "status" of "error" shows the server's "response" text; any other or
                    // missing status counts as success.
                    if (response.optString("status") == "error") {
                        applicationContext?.let {
                            Toasty.error(
                                it,
                                response.optString("response"),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    } else {
                        applicationContext?.let {
                            Toasty.success(
                                it,
                                getString(R.string.deleted_success),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                } else {
                    applicationContext?.let {
                        Toasty.error(
                            it,
                            getString(R.string.deleted_failed),
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    }
                }
            }
        }

        /**
         * Failures show deleted_failed unless the activity is finishing.
         */
        override fun onError(anError: ANError) {
            //handle error
            Log1.i(TAG, "DeleteArchiveBtnClickCallback onError anError = " + anError)
            if (!isFinishing) {
                applicationContext?.let {
                    Toasty.error(
                        it,
                        getString(R.string.deleted_failed),
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
        }
    }


    /**
     * Holds the share-button logic as a static function that receives the activity explicitly as
     * sparte, so it keeps no implicit reference to an instance.
     */
    companion object {
        /**
         * Share button handler of the e-wallet dialog: screenshots the card and shares it.
         */
        fun shareEWalletListener(my_ecard_item_type: String, sparte: MySeparateEcardArchivedActivity,  view: View,ecard_image: String,
                                         orderitem_discount: String,
                                         ecard_price: String,
                                         ecard_name: String,
                                         my_ecard_code: String,
                                         my_ecard_online_store_code: String,
                                         my_ecard_no: String,
                                         my_ecard_date: String,
                                         ecard_expmonth: String,
                                         ecard_id: String,my_ecard_item_link: String,my_ecard_check_balance: String,vsn: String,pan: String,snb: String, dialog: DialogInterface, i: Int) {
            // The cast needs the dialog to be the androidx AlertDialog created in shareEWallet;
            // any other DialogInterface throws ClassCastException.
            val alertDialog: AlertDialog = dialog as AlertDialog
            // All three branches call takeScreenshotOnly with the same values, and only the last
            // blanks the item link; takeScreenshotOnly blanks it again for those types before
            // sharing.
            if(my_ecard_item_type.equals("0")){
                sparte.takeScreenshotOnly(view,dialog,ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            }
            else if(my_ecard_item_type.equals("3")){
                sparte.takeScreenshotOnly(view,dialog,ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            }else{
                sparte.takeScreenshotOnly(view,dialog,ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,"",my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            }
        }

    }
}
