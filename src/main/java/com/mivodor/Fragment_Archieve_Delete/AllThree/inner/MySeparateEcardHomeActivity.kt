package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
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
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.UltimateGiftCard.BottomSheetDialog.BottomSheetDialog
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity
import com.mivodor.Fragment_Archieve_Delete.CouponDisplayActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.Fragment_Archieve_Delete.SendGift.SendGiftActivity
import com.mivodor.Fragment_Archieve_Delete.eWallet.MyEcardAdapterEWallet
import com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts.ReceiptsActivity
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityEWallet
import com.mivodor.Gifting.GiftingActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShop
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateEcardHomeBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONException
import org.json.JSONObject

/**
 * Extends NewBaseActivity, whose color, toolbar and menu helpers are called from onCreate. Most
 * public methods here are reached from the click dispatcher, from the dialogs this class builds,
 * or from network callbacks, and they share state through the card-number fields and the companion
 * object rather than through return values.
 */
class MySeparateEcardHomeActivity : NewBaseActivity() {

    /**
     * Log tag used by the Log1 and Log calls throughout this class.
     */
    val TAG = "Myy MySeparateEcardHomeActivity "


    /**
     * Binding of this screen's own layout. It is inflated after binding2 and added into the base
     * layout's content frame, so its views, including the progress views used by the network
     * calls, exist only once onCreate has done that step.
     */
    private lateinit var binding: ActivityMySeparateEcardHomeBinding

    /**
     * Binding of the base layout supplied by NewBaseActivity; its root becomes the window content
     * and provides the toolbar icons and the content_frameBase container that holds this screen.
     */
    private lateinit var binding2: ActivityNewBaseBinding


    lateinit var screen_layout: LinearLayout


    /**
     * Text of the last share message. shareScreenshot and shareScreenshotItemType3 assign a
     * default first and then overwrite it branch by branch before it goes into the share intent,
     * so it never carries text from one share into the next.
     */
    lateinit var strTmp:String

    /**
     * Card whose Print control was last pressed. It is set before the permission check so
     * onRequestPermissionsResult can rebuild the print dialog for the same card; being lateinit,
     * reading it before any print click throws UninitializedPropertyAccessException.
     */
    lateinit var egiftCard2: EgiftCardPojo


    /**
     * Backing list handed to the RecyclerView adapter. getDataCardListEWallet clears it and then
     * adds the one card built from the intent, so after each build it holds that single card.
     */
    val my_ecard_list = ArrayList<EgiftCardPojo>()



    val my_cat_list = ArrayList<String>()

    val my_cat_id_list = ArrayList<String>()


    var selected_cat_id = ""

    /**
     * Results of the latest online shop lookup; getOnlineShopLink clears it on every response
     * before adding the parsed shops, and the redirect uses the values of the last one parsed.
     */
    val online_shop_list = ArrayList<OnlineShop>()


    /**
     * Balance returned by get_swapcardbalance. It stays empty unless that call answers with status
     * "200" and a data entry carrying egiftcard_balance, and it is copied into the card when
     * getDataCardListEWallet runs afterwards.
     */
    var egiftcard_balance = ""

    /**
     * Value of the "ecard_apiprovider" extra. A missing extra becomes the text "null" through
     * toString(), which onCreate treats like any value other than "4"; the value is also copied
     * onto the card object.
     */
    var ecard_apiprovider = ""


 /**
  * Latest screenshot file written by takeScreenshotOnly or takeScreenshot. Each capture overwrites
  * it before handing it to the share or PDF step, so it always points at the most recent image.
  */
 lateinit var file: File


    /**
     * Card number, pin and in-store code from the "item_no", "item_pin" and "item_no2" extras. The
     * share, print, receipts, eVault and send-gift actions pass these activity fields, not the
     * clicked card's own fields, for item types other than "0"; getCardNumberInfo clears and
     * refills all three.
     */
    var my_ecard_code = ""

    var my_ecard_no = ""

    var my_ecard_online_store_code = ""

    /**
     * Check-balance number derived from the card code for ecard_id "3": whitespace removed and cut
     * to its last 17 characters, or kept whole when shorter. shareScreenshot,
     * shareScreenshotItemType3 and printEWallet recompute it before use, and the two share methods
     * set it to empty for other cards.
     */
    var checkbalacenumber = ""


    // Media permissions replace storage permissions from API 33
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= 33) {
        // Raw permission names equal to the READ_MEDIA_* constants checked in
        // isStoragePermissionGranted; the whole array is requested in one call with PERMISSION_ALL
        // whenever any one of them is missing.
        arrayOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VIDEO"
        )
    } else {
        // Below API 33 the same request asks for both external storage permissions, matching the
        // two checks in isStoragePermissionGranted.
        arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    /**
     * Request code passed to requestPermissions in isStoragePermissionGranted.
     */
    val PERMISSION_ALL = 1

    /**
     * Text flag, compared with "true" rather than held as a Boolean. The updatecardbalanceinfo and
     * updatecardbalanceinfo11 click tags set it, and while it is "true" gotoBackpress asks whether
     * to save the balance before leaving.
     */
    var checkBalanceChange = "false"


    /**
     * Adapter created on each successful build of the card list; its click listener routes every
     * row action into getDataCardListEWalletLambda6 together with the tag of the pressed control.
     */
    private var purchaseAdapter: MyEcardAdapterEWallet? = null

    private var recyclerView: RecyclerView? = null


    /**
     * Order matters: the base layout becomes the content first, then this screen's binding is
     * inflated into content_frameBase, then the base toolbar helpers and this screen's views are
     * used, and the card is built last once the progress view color is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        // The container belongs to the base layout, so it can only be looked up after
        // setContentView(binding2.root).
        val layout1: FrameLayout = findViewById(R.id.content_frameBase)

        binding = ActivityMySeparateEcardHomeBinding.inflate(layoutInflater)
        layout1.addView(binding.root)


        // The toolbar back icon runs the same routine as the system back button, so an unsaved
        // balance edit is prompted for in both cases.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            Log1.i(TAG,"backButtonBase called")
            gotoBackpress()
        }


        // The base class helpers run after both bindings are attached, since they work on toolbar
        // and menu views of the combined layout.
        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon","Gift Card Detail","Center","Home","WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("MySeparateEcardHomeActivity")


        // On this screen the toolbar's notification icon is wired to back navigation as well, with
        // the same save prompt.
        findViewById<ImageView>(R.id.homeNotificationBase).setOnClickListener {
            Log1.i(TAG,"homeNotificationBase called")
            gotoBackpress()
        }


        // Initialized once here before any request; each later post call still supplies its own
        // OkHttpClient with its own authenticator.
        AndroidNetworking.initialize(applicationContext)

        val sharedPreferences =
            getSharedPreferences(getString(R.string.login_detail),Context.MODE_PRIVATE)


        // The site color from Singleton1 has its spaces removed before parsing; Color.parseColor
        // throws IllegalArgumentException for any text it cannot read as a color, which would stop
        // onCreate here.
        binding.mycardProgressHome.setLoadingColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ","")))


        // A missing extra yields the text "null", so the comparison below never has to deal with a
        // Kotlin null.
        ecard_apiprovider = intent.getStringExtra("ecard_apiprovider").toString()
        Log1.i(TAG,"ecard_apiprovider = $ecard_apiprovider")
        // Provider "4" fetches a balance first. getSwapcardbalance calls getDataCardListEWallet
        // itself on status "200", status "102", a parse failure or a network error, but not on any
        // other status or when there is no connection.
        if (ecard_apiprovider.equals("4"))
        {
            getSwapcardbalance()
        } else {
            getDataCardListEWallet()

        }
    }




    /**
     * Starts the mycardProgressHome loading view; the archive request and the shop lookup pair it
     * with stopAnim in both their success and error callbacks.
     */
    fun startAnim() {
        Log1.i(TAG,"inside11 startAnim called")
        binding.mycardProgressHome.start()
    }


    /**
     * Stops the same loading view; it is also called on the no-connection paths, where no
     * animation may be running, which is harmless.
     */
    fun stopAnim() {
        Log1.i(TAG,"inside11 stopAnim called")
        binding.mycardProgressHome.stop()
    }



    /**
     * Builds the e-card list from the intent extras and shows it,
     * or shows the error view and a warning when there is no connection.
     */
    fun getDataCardListEWallet() {
        // Without a connection no card is built. The internet error view appears only while the
        // list is still empty, the recycler is hidden either way, touch is re-enabled and a
        // warning toast is shown.
        if (Lifemark(applicationContext).isNetworkConnected) {
            // Re-enables touch in case disableTouch blocked the window earlier, so the user can
            // act on the card once it is shown.
            onTouch()
            try{
                // Clearing first keeps a repeated call, such as the one made after the swap-card
                // balance request, from adding the same card twice.
                my_ecard_list.clear()
                // The table layout is reset to wrap its content, and the recycler shown while the
                // special error view is hidden, before the card is added.
                val params = binding.tblLayoutHome.layoutParams as ViewGroup.LayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tblLayoutHome.layoutParams = params
                binding.eWalletRecyclerHome.visibility = View.VISIBLE
                binding.onlineSpecialErrorViewHome.visibility = View.INVISIBLE
                var my_ecard_id = ""
                var my_ecard_storelink = ""


                // Every extra is read with toString(), so an absent key becomes the four-letter
                // text "null" rather than a null value; later checks such as orderitem_ecardid !=
                // "null", ecard_expmonth != "null" and the download link check rely on that.
                val my_ecard_item_id = intent.getStringExtra("item_tmpEcardId").toString()
                Log1.i(TAG, "inside1 my_ecard_item_id = "+my_ecard_item_id);

                // The same "item_tmpEcardId" extra feeds both my_ecard_item_id and my_ecard_id, so
                // the two always match.
                my_ecard_id = intent.getStringExtra("item_tmpEcardId").toString()
                Log1.i(TAG, "inside1 my_ecard_id = "+my_ecard_id);
                // The "tmpecardlogid" extra becomes the card's id, which the archive, balance
                // update, receipts, eVault and send-gift actions pass on as the card's log id.
                val id = intent.getStringExtra("tmpecardlogid").toString()
                Log1.i(TAG, "inside1 id = "+id);
                // The three card-number fields are stored on the activity, not in locals, because
                // the share, print, receipts and gift actions read these fields later instead of
                // the clicked card's own values.
                my_ecard_code = intent.getStringExtra("item_no").toString()
                my_ecard_no = intent.getStringExtra("item_pin").toString()
                my_ecard_online_store_code=intent.getStringExtra("item_no2").toString()
                // vsn, pan and snb are copied onto the card and shown, copied, shared and printed
                // by the item type "3" views.
                val vsn = intent.getStringExtra("vsn").toString()
                val pan = intent.getStringExtra("pan").toString()
                val snb = intent.getStringExtra("snb").toString()
                val orderitem_ecardid = intent.getStringExtra("orderitem_ecardid").toString()
                // The store link may hold a shop id or a URL; checkForShopOnline decides which by
                // whether the text parses as a number.
                my_ecard_storelink = intent.getStringExtra("tmpEcard_storelink").toString()
                // The PDF link is what the download tags open, after donwloadButtonClick checks it
                // is neither empty nor "null".
                val my_ecard_pdf_link = intent.getStringExtra("item_pdflink").toString()
                // The check-balance link is opened by checkBalanceButton and quoted in the shared
                // text.
                val my_ecard_check_balance = intent.getStringExtra("item_check_balance").toString()
                val my_ecard_name = intent.getStringExtra("item_name").toString()
                val my_ecard_only_name = intent.getStringExtra("item_onlyname").toString()
                // Item type "0" cards are handled differently by many actions: they get
                // information dialogs instead of receipts, eVault or gifting, and they share and
                // print without card numbers.
                val my_ecard_item_type=intent.getStringExtra("item_itemtype").toString()
                // ecard_type "3" selects the masked card number block in printEWallet; code below
                // is the number shown there.
                val ecard_type=intent.getStringExtra("ecard_type").toString()
                val code=intent.getStringExtra("ecard_number").toString()
                val my_ecard_barcodetype = intent.getStringExtra("item_tmpBarcodeType").toString()
                val my_ecard_barcodegenerate = intent.getStringExtra("item_tmpBarcodeGenerate").toString()
                val my_ecard_note= intent.getStringExtra("item_tmpEcardnote").toString()
                // Issue date and card date come from the same extra, so both hold the same text.
                val my_ecard_issuance_date=intent.getStringExtra("item_tmpInsurancedate").toString()
                val my_ecard_date = intent.getStringExtra("item_tmpInsurancedate").toString()
                val my_ecard_price = intent.getStringExtra("item_price").toString()
                val orderitem_discount = intent.getStringExtra("tmpecardOrderItemDiscount").toString()
                val my_ecard_image = intent.getStringExtra("item_image").toString()
                // The stored available balance is what the balance-edit tags send or keep for the
                // back-press save.
                val ecard_availablebalance=intent.getStringExtra("ecardavailablebalance").toString()
                // Expiry in months as text; the share and print dialogs turn it into years and
                // months and treat empty or "null" as not available.
                val ecard_expmonth = intent.getStringExtra("ecard_expmonth").toString()
                // The order id is copied onto the card; getSwapcardbalance reads the same extra
                // for its request.
                val orderid = intent.getStringExtra("orderid").toString()


                Log1.i(TAG, "my_ecard_item_id = "+my_ecard_item_id)
                Log1.i(TAG, "my_ecard_id = "+my_ecard_id)
                Log1.i(TAG, "id = "+id)
                Log1.i(TAG, "my_ecard_item_link = ")
                Log1.i(TAG, "my_ecard_code = "+my_ecard_code)
                Log1.i(TAG, "my_ecard_no = <hidden>")
                Log1.i(TAG, "my_ecard_online_store_code = "+my_ecard_online_store_code)
                Log1.i(TAG, "vsn = "+vsn)
                Log1.i(TAG, "pan = <hidden>")
                Log1.i(TAG, "snb = "+snb)
                Log1.i(TAG, "orderitem_ecardid = "+orderitem_ecardid)
                Log1.i(TAG, "my_ecard_storelink = "+my_ecard_storelink)
                Log1.i(TAG, "my_ecard_pdf_link = "+my_ecard_pdf_link)
                Log1.i(TAG, "my_ecard_check_balance = "+my_ecard_check_balance)
                Log1.i(TAG, "my_ecard_name = "+my_ecard_name)
                Log1.i(TAG, "my_ecard_only_name = "+my_ecard_only_name)
                Log1.i(TAG, "my_ecard_item_type = "+my_ecard_item_type)
                Log1.i(TAG, "ecard_type = "+ecard_type)
                Log1.i(TAG, "ecard_number = "+code)
                Log1.i(TAG, "my_ecard_barcodetype = "+my_ecard_barcodetype)
                Log1.i(TAG, "my_ecard_barcodegenerate = "+my_ecard_barcodegenerate)
                Log1.i(TAG, "my_ecard_note = "+my_ecard_note)
                Log1.i(TAG, "my_ecard_issuance_date = "+my_ecard_issuance_date)
                Log1.i(TAG, "my_ecard_date = "+my_ecard_date)
                Log1.i(TAG, "my_ecard_price = "+my_ecard_price)
                Log1.i(TAG, "my_orderitem_discount = "+orderitem_discount)
                Log1.i(TAG, "ecard_image = "+my_ecard_image)
                Log1.i(TAG, "ecardavailablebalance = "+ecard_availablebalance)
                Log1.i(TAG, "ecard_expmonth = "+ecard_expmonth)
                Log1.i(TAG, "orderid = "+orderid)
                // Positional constructor arguments: the card id, name, image, price, card number,
                // pin and in-store code go into fixed slots with empty text in the others, and the
                // named fields below are set afterwards.
                val item_pojo       =   EgiftCardPojo(
                    my_ecard_id ,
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
                    ""
                    ,
                    "",
                    "",
                    "",
                    my_ecard_online_store_code
                )
                // The named assignments repeat or complete what the constructor received, so the
                // card carries every value the click actions read.
                item_pojo.my_ecard_id = my_ecard_id
                item_pojo.my_ecard_order_id = ""
                item_pojo.my_ecard_item_id = my_ecard_item_id
                item_pojo.my_ecard_item_link = ""
                item_pojo.my_ecard_item_type = my_ecard_item_type
                item_pojo.ecard_type = ecard_type
                item_pojo.code = code
                item_pojo.my_ecard_pdf_link = my_ecard_pdf_link // pdf card url
                item_pojo.my_ecard_issuance_date = my_ecard_issuance_date
                item_pojo.my_ecard_date = my_ecard_date
                item_pojo.my_ecard_expirydate = ""
                item_pojo.my_ecard_check_balance = my_ecard_check_balance
                item_pojo.id = id
                item_pojo.my_ecard_barcodetype = my_ecard_barcodetype
                item_pojo.my_ecard_barcodegenerate = my_ecard_barcodegenerate
                item_pojo.my_ecard_note = my_ecard_note
                item_pojo.my_ecard_storelink = my_ecard_storelink

                item_pojo.orderitem_discount = orderitem_discount
                item_pojo.my_ecard_only_name =  my_ecard_only_name
                item_pojo.ecardavailablebalance =  ecard_availablebalance
                item_pojo.ecard_expmonth =  ecard_expmonth
                item_pojo.orderid =  orderid
                // egiftcard_balance has already been filled by getSwapcardbalance on the provider
                // "4" path; on the other path it is still empty here.
                item_pojo.egiftcard_balance =  egiftcard_balance
                item_pojo.ecard_apiprovider =  ecard_apiprovider
                item_pojo.vsn =  vsn
                item_pojo.pan =  pan
                item_pojo.snb =  snb
                item_pojo.orderitem_ecardid =  orderitem_ecardid


                my_ecard_list.add(item_pojo);
                println("my_ecard_list.size "+my_ecard_list.size+" ");

                if(my_ecard_list.size.equals(0)){
                    binding.eWalletRecyclerHome!!.visibility    =   View.GONE
                    binding.onlineInternetErrorView3Home!!.visibility   =   View.INVISIBLE
                    binding.onlineSpecialErrorViewHome.visibility = View.VISIBLE
                } else{
                    try{
                        binding.eWalletRecyclerHome.visibility = View.VISIBLE
                        binding.onlineSpecialErrorViewHome!!.visibility = View.INVISIBLE
                        // The default item animator is set before the adapter, which is created
                        // fresh on every build.
                        binding.eWalletRecyclerHome.setItemAnimator(DefaultItemAnimator())
                        // Item clicks are logged and handed to getDataCardListEWalletLambda6. The
                        // listener captures the local id, the store link and item_pojo.
                        purchaseAdapter  = MyEcardAdapterEWallet(applicationContext,my_ecard_list, MyEcardAdapterEWallet.OnItemClickListener { item, position, flag, clickedView ->
                            Log1.i(TAG, "onItemClick position = "+position+" flag = "+flag+" my_ecard_id = "+my_ecard_id+" my_ecard_storelink = "+my_ecard_storelink+" id = "+item_pojo.id)
                            // Ref.ObjectRef wrappers hand the dispatcher the card id and store
                            // link as boxes; it reads their element values, so the id reaches
                            // display_eVault as its first argument and the link reaches
                            // checkForShopOnline.
                            val idRef = Ref.ObjectRef<String>().apply { element = my_ecard_id }
                            val linkRef = Ref.ObjectRef<String>().apply { element = my_ecard_storelink }
                            // this is the activity, item is the card the adapter reports for the
                            // click, and flag is the tag string naming the pressed control, which
                            // selects the action.
                            getDataCardListEWalletLambda6(this, item_pojo, idRef, linkRef, item, position, flag, clickedView)
                        })
                        binding.eWalletRecyclerHome.setAdapter(purchaseAdapter)
                        binding.eWalletRecyclerHome.setLayoutManager(LinearLayoutManager(applicationContext))
                    }catch (e: Exception){
                        Log1.i(TAG,"Error = scrolling and rv attached error = "+e)
                    }
                }


            } catch (e :Exception){
                // Any failure while reading extras or building the card is logged and the screen
                // keeps whatever views were visible before.
                Log1.i(TAG,"getDataCardListEWallet Error = MyEcardFragment fragment's rv attached = "+e)

            }
        } else {
            Log1.i(TAG,"getDataCardListEWallet no internet connection")
            if(my_ecard_list.size.equals(0)) {
                Log1.i(TAG,"getDataCardListEWallet my_ecard_list size 0")
                binding.onlineInternetErrorView3Home.visibility = View.VISIBLE // internet
            }
            binding.eWalletRecyclerHome.visibility = View.GONE
            // Stops the loading view in case a caller started it before finding the connection
            // missing.
            stopAnim()

            onTouch()
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show() }
        }
    }


    /**
     * Acts on one adapter click. objectName is the tag of the pressed control and is compared
     * against fixed strings in an if/else chain, so an unknown tag does nothing and several tags
     * share one action. pojo is the card captured when the adapter was made and egiftCard the card
     * reported by the click, while newEwalletCheckBalance and ecardStoreLink carry the card id and
     * store link. Actions that need the card numbers take them from the activity's fields rather
     * than from egiftCard.
     */
    private fun getDataCardListEWalletLambda6(
        activity: MySeparateEcardHomeActivity,
        pojo: EgiftCardPojo,
        newEwalletCheckBalance: Ref.ObjectRef<String>,
        ecardStoreLink: Ref.ObjectRef<String>,
        egiftCard: EgiftCardPojo,
        i: Int,
        objectName: String,
        myview: View,
    ) {
        Log1.i(TAG, "img_card_main egiftCard.getOrderitem_ecardid() = " + egiftCard
            .orderitem_ecardid)
        // A card with an order-item id uses "<id>.jpg" as its image name; for example an id of 812
        // becomes 812.jpg, replacing the image from the intent. Comparing with "null" catches the
        // text toString() produced for a missing extra.
        if (egiftCard.orderitem_ecardid != null && egiftCard.orderitem_ecardid != "null"
        ) {
            Log1.i(TAG, "img_card_main comes from orderdetail")
            // ecard_image is overwritten on the card object itself, so every later share or print
            // of this card in the same screen also uses the order-item image name.
            egiftCard.ecard_image = egiftCard.orderitem_ecardid + ".jpg"
        } else {
            Log1.i(TAG, "img_card_main comes from eWallet")
        }


        // The download, ecard-type-3 download and view-card tags all end in the same call; the
        // item-type test below passes the card name and PDF link in both branches.
        if (objectName == "btn_download" || objectName == "btn_download_ecardtype3" || objectName == "btn_viewcard_ecardtype3") {
            Log1.i(TAG, "btn_download clicked")
            Log1.i(TAG, "btn_download itemtype = " + egiftCard.my_ecard_item_type)
            Log1.i(TAG, "btn_download itemlink = " + egiftCard.my_ecard_item_link)
            Log1.i(TAG, "btn_download ecardpdflink = " + egiftCard.my_ecard_pdf_link)
            if (egiftCard.my_ecard_item_type == "0") {
                activity.donwloadButtonClick(
                    egiftCard!!.ecard_name,
                    egiftCard!!.my_ecard_pdf_link
                )
            } else {
                activity.donwloadButtonClick(
                    egiftCard!!.ecard_name,
                    egiftCard!!.my_ecard_pdf_link
                )
            }
        } else if (objectName == "et_ewallet_ecardnumber_ecardtype3") {
            // This tag is only logged.
            Log1.i(
                TAG,
                "" + this.applicationContext?.javaClass
                    ?.simpleName + " - " + activity.javaClass.simpleName + " inside txt_cardnumber_ecardtype3"
            )
        } else if (objectName == "copy_cardnumber_layout_ecardtype3") {
            Log1.i(
                TAG,
                "" + this.applicationContext?.javaClass
                    ?.simpleName + " - " + activity.javaClass.simpleName + " inside copy_cardnumber_layout_ecardtype3"
            )
            // The clicked view must be the TextView showing the masked number, or the cast throws.
            // Removing the mask prefix turns a text such as XXXX-XXXX-XXXX-1234 into 1234,
            // matching the mask printEWallet builds.
            var copyText: String = (myview as TextView).text.toString()
            copyText = copyText.replace("XXXX-XXXX-XXXX-", "")
            activity.copy_barcode_number(copyText)
        } else if (objectName == "btnViewStore") {
            // The bottom sheet receives the card id and display name as its arguments and is shown
            // with the tag "ModalBottomSheet".
            val bundle = Bundle()
            bundle.putString("ecard_id", egiftCard.ecard_id.toString())
            bundle.putString("ecard_name", egiftCard.my_ecard_only_name.toString())
            val modalBottomSheet = BottomSheetDialog()
            modalBottomSheet.arguments = bundle
            modalBottomSheet.show(activity!!.supportFragmentManager, "ModalBottomSheet")
        } else if (objectName == "updatecardbalanceinfo") {
            // The balance edit is sent at once with updatecardBalanceInfo, and the companion
            // values plus checkBalanceChange are set too, so back navigation will also offer to
            // save the same values.
            activity.checkBalanceChange = "true"
            baseEcardId = egiftCard.id
            baseEcardAvailableBalance = egiftCard.ecardavailablebalance
            baseEcardBalanceDate = egiftCard.ecardbalancedate

            Log1.i(
                TAG,
                "updaecardbalanceinfo clicked for egiftCard.ecard_name = " + egiftCard
                    .ecard_name + ", egiftCard.id = " + egiftCard.id
            )
            Log1.i(
                TAG,
                "updaecardbalanceinfo clicked for current egiftCard.ecardavailablebalance = " + egiftCard
                    .ecardavailablebalance + ", egiftCard.ecardbalancedate = " + egiftCard
                    .ecardbalancedate
            )
            // segSelected is the companion's value; a value of 1 makes updatecardBalanceInfo open
            // MyEcardActivity and close this screen once the response arrives.
            activity.updatecardBalanceInfo(
                egiftCard.id,
                egiftCard.ecardavailablebalance,
                egiftCard.ecardbalancedate,
                segSelected
            )
        } else if (objectName == "updatecardbalanceinfo11") {
            Log1.i(
                TAG,
                "updatecardbalanceinfo11 clicked for egiftCard.ecard_name = " + egiftCard
                    .ecard_name + ", egiftCard.id = " + egiftCard.id
            )
            // Unlike the tag above, this one sends nothing: it only records the card id and
            // balance and marks the change, leaving the save to the dialog in gotoBackpress.
            // baseEcardBalanceDate keeps whatever an earlier click stored.
            activity.checkBalanceChange = "true"

            baseEcardId = egiftCard.id
            baseEcardAvailableBalance = egiftCard.ecardavailablebalance
            Log1.i(
                TAG,
                " getDataCardListEWallet et_ewallet_balance onEditorAction baseEcardId = " + MyEcardActivity.baseEcardId + ", baseEcardAvailableBalance = " + MyEcardActivity.baseEcardAvailableBalance + ", baseEcardBalanceDate = " + MyEcardActivity.baseEcardBalanceDate + ", segSelected = " + MyEcardActivity.segSelected
            )
        } else if (objectName == "btn_archive1" || objectName == "btn_archive2" || objectName == "btn_archive_ecardtype3") {
            // pojo.id, the captured card's log id, is what the archive request sends as itemid;
            // touch is re-enabled right after the confirmation dialog is shown.
            activity.archiveBtnClick(pojo.id, egiftCard.ecard_name)
            activity.onTouch()
        } else if (objectName == "img_barcode1") {
            Log1.i(TAG, "img_barcode1 cliced")
            // Two candidate image addresses are built for the card's sku: one under api_master_url
            // and one under the SITE_URL saved in login preferences, both ending in
            // /upload/qrcode/<sku>.png.
            val CATEGORY_URL_STR1 =
                getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.ecard_sku + ".png"

            // Shared Preferences
            val loginDetailPreferences = activity!!.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            // A missing SITE_URL preference gives empty text, so the second address then starts
            // with /upload.
            val site_url =
                loginDetailPreferences.getString(getString(R.string.SITE_URL), "")
            Log1.i(TAG, "Barcode/Qrcode image name = " + egiftCard.ecard_sku)
            Log1.i(TAG, "Barcode/Qrcode image url = $CATEGORY_URL_STR1")
            Log1.i(TAG, "SITE_URL = $site_url")
            val CATEGORY_URL_STR2 =
                site_url + "/upload/qrcode/" + egiftCard.ecard_sku + ".png"
            // The full-screen barcode screen receives both addresses, the sku and push_view
            // "ecardpage".
            val mIntent = Intent(
                applicationContext,
                MyFullBarcodeShowActivity::class.java
            )
            mIntent.putExtra("push_view", "ecardpage")
            mIntent.putExtra("url_str1", CATEGORY_URL_STR1)
            mIntent.putExtra("url_str2", CATEGORY_URL_STR2)
            mIntent.putExtra("barcodeNumber", egiftCard.ecard_sku)
            activity.startActivity(mIntent)
        } else if (objectName == "copy_number_layout" || objectName == "btn_copycard") {
            Log1.i(
                TAG,
                "" + this.applicationContext?.javaClass
                    ?.simpleName + " - " + activity.javaClass.simpleName + " inside copy_number_layout"
            )
            // copy_barcode_number removes spaces and copies the whole sku first. For ecard_id "3"
            // a second copy then replaces it, so that card leaves its shorter check-balance form
            // on the clipboard and shows two toasts.
            copy_barcode_number(egiftCard.ecard_sku)
            if (egiftCard.ecard_id != null && egiftCard.ecard_id != "") {
                if (egiftCard.ecard_id == "3") {
                    Log1.i(
                        TAG,
                        "" + this.applicationContext?.javaClass
                            ?.simpleName + " - " + activity.javaClass.simpleName + "sendgiftcard checkbalancenumber for coles ecard for before copy = " + egiftCard.ecard_sku
                    )
                    // Copy only the last 17 characters of the number, without whitespace
                    var checkbalacecardnumber =
                        egiftCard.ecard_sku!!.filterNot { it.isWhitespace() }
                    // Example: a 20-character value 62800012345678901234 becomes
                    // 00012345678901234; a value shorter than 17 characters is copied whole after
                    // its whitespace is removed.
                    if (checkbalacecardnumber!!.length >= 17) {
                        checkbalacecardnumber = checkbalacecardnumber!!.takeLast(17)
                    }

                    Log1.i(
                        TAG,
                        "" + this.applicationContext?.javaClass
                            ?.simpleName + " - " + activity.javaClass.simpleName + "sendgiftcard checkbalancenumber for coles ecard for after copy = " + checkbalacecardnumber
                    )
                    copy_barcode_number(checkbalacecardnumber)
                }
            }
        } else if (objectName == "copy_pinnumber_layout" || objectName == "btn_copypin" || objectName == "copy_pinnumber_layout_itemtype3" || objectName == "btn_copypinItemType3") {
            // The value copied as the pin is egiftCard.ecard_status; pincopy_barcode_number puts
            // it on the clipboard unchanged.
            pincopy_barcode_number(egiftCard.ecard_status)
        } else if (objectName == "copy_vsn_layout_itemtype3") {
            // vsn, pan and snb are copied only when non-null; empty text still passes the test and
            // is copied.
            if (egiftCard.vsn != null) {
                vsncopy_barcode_number(egiftCard.vsn)
            }
        } else if (objectName == "copy_pan_layout_itemtype3") {
            if (egiftCard.pan != null) {
                pancopy_barcode_number(egiftCard.pan)
            }
        } else if (objectName == "copy_snb_layout_itemtype3") {
            if (egiftCard.snb != null) {
                snbcopy_barcode_number(egiftCard.snb)
            }
        } else if (objectName == "btn_share") {
            Log1.i(TAG, "shareEWallet main image " + egiftCard.ecard_image)
            Log1.i(TAG, "shareEWallet saved = " + egiftCard.ecard_price)
            Log1.i(TAG, "shareEWallet card name = " + egiftCard.my_ecard_only_name)
            Log1.i(TAG, "shareEWallet old card number = $my_ecard_code")
            Log1.i(TAG, "shareEWallet new card number = " + egiftCard.ecard_sku)
            Log1.i(TAG, "shareEWallet old pin = $my_ecard_no")
            Log1.i(TAG, "shareEWallet new pin = " + egiftCard.ecard_status)
            Log1.i(TAG, "shareEWallet old in store number = $my_ecard_online_store_code")
            Log1.i(TAG, "shareEWallet new in store number = " + egiftCard.cardNumber2)
            Log1.i(TAG, "shareEWallet card value = " + egiftCard.ecard_price)
            Log1.i(TAG, "shareEWallet issue date = " + egiftCard.my_ecard_date)
            Log1.i(TAG, "shareEWallet ecard_id = " + egiftCard.ecard_id)
            // The Demo folder under the app's external Pictures directory is removed before the
            // share dialog is built and again right after shareEWallet returns. shareEWallet only
            // shows a dialog, so the second removal happens before the user presses Share.
            val pdfPath: String?
            val externalFilePath = applicationContext.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )?.path
            // If getExternalFilesDir returns null the path becomes the relative text null/Demo/.
            pdfPath = "$externalFilePath/Demo/"
            Log1.i(TAG, "pdf file is deleted directoryPath = $pdfPath")
            val docsFolder = File(pdfPath)
            if (docsFolder.exists()) {
                deleteRecursive(docsFolder)
                Log1.i(TAG, "pdf file is deleted before open deleted")
            } else {
                Log1.i(TAG, "pdf file is before open not deleted")
            }
            // Type "0" cards share with empty card number, in-store code and pin but keep their
            // item link; every other type shares the activity's stored numbers with an empty item
            // link.
            if (egiftCard!!.my_ecard_item_type == "0") {
                activity.shareEWallet(
                    egiftCard.ecard_image,
                    egiftCard.orderitem_discount,
                    egiftCard.ecard_price,
                    egiftCard.ecard_name,
                    "",
                    "",
                    "",
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_expmonth,
                    egiftCard.ecard_id,
                    egiftCard.my_ecard_item_link,
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.vsn,
                    egiftCard.pan,
                    egiftCard.snb
                )
            } else {
                activity.shareEWallet(
                    egiftCard.ecard_image,
                    egiftCard.orderitem_discount,
                    egiftCard.ecard_price,
                    egiftCard.ecard_name,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    my_ecard_no,
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_expmonth,
                    egiftCard.ecard_id,
                    "",
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.vsn,
                    egiftCard.pan,
                    egiftCard.snb
                )
            }
            // This second check runs once the share dialog is on screen, not after sharing has
            // finished.
            Log1.i(TAG, "pdf file is deleted directoryPath = $pdfPath")
            if (docsFolder.exists()) {
                deleteRecursive(docsFolder)
                Log1.i(TAG, "pdf file is deleted before open deleted")
            } else {
                Log1.i(TAG, "pdf file is after open not deleted")
            }
        } else if (objectName == "btn_receipts") {
            Log1.i(
                TAG,
                "btn_receipts clicked for egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
            )
            // Item type "0" cards only get an information dialog; other types open
            // ReceiptsActivity through display_receipts with the activity's stored numbers and the
            // card's other fields.
            if (egiftCard.my_ecard_item_type == "0") {
                Log1.i(
                    TAG,
                    "btn_receipts clicked for if egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                val alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setMessage("Old Card with Link has receipts shown through website only. Please use website dashboard to send card as gift.")

                alertDialogBuilder.setNegativeButton("Got it") { dialog, which -> dialog.cancel() }

                alertDialogBuilder.show()
            } else {
                Log1.i(
                    TAG,
                    "btn_receipts clicked for else egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                activity.display_receipts(
                    my_ecard_no,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    egiftCard.ecard_price,
                    egiftCard.ecard_image,
                    egiftCard.ecard_name,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.my_ecard_barcodetype,
                    egiftCard.my_ecard_note,
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_id,
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_item_link,
                    egiftCard.my_ecard_pdf_link,
                    egiftCard.my_ecard_only_name,
                    egiftCard.id
                )
            }
        } else if (objectName == "btn_evault") {
            Log1.i(
                TAG,
                "MyEcardActivity btn_evault clicked for egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
            )
            // Item type "0" cards get the same information dialog as receipts; others open the
            // eVault screen.
            if (egiftCard.my_ecard_item_type == "0") {
                Log1.i(
                    TAG,
                    "MyEcardActivity btn_evault clicked for if egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                val alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setMessage("Old Card with Link has receipts shown through website only. Please use website dashboard to send card as gift.")
                alertDialogBuilder.setNegativeButton("Got it") { dialog, which -> dialog.cancel() }
                alertDialogBuilder.show()
            } else {
                Log1.i(
                    TAG,
                    "MyEcardActivity btn_evault clicked for else egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                Log1.i(
                    TAG,
                    "my_ecard_barcodegenerate11 = " + egiftCard.my_ecard_barcodegenerate
                )
                // The first argument is the card id boxed in newEwalletCheckBalance, which
                // display_eVault sends as item_tmpEcardId and also stores in the barcode
                // preferences.
                activity.display_eVault(
                    newEwalletCheckBalance.element,
                    my_ecard_no,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    egiftCard.ecard_price,
                    egiftCard.ecard_image,
                    egiftCard.ecard_name,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.my_ecard_barcodetype,
                    egiftCard.my_ecard_barcodegenerate,
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_id,
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_note,
                    egiftCard.my_ecard_item_link,
                    egiftCard.my_ecard_pdf_link,
                    egiftCard.my_ecard_only_name,
                    egiftCard.id
                )
            }
        } else if (objectName == "btn_home") {
            // HomeActivity is started and this screen finished directly, bypassing gotoBackpress
            // and its save prompt.
            val intent = Intent(applicationContext, HomeActivity::class.java)
            activity.startActivity(intent)
            finish()
        } else if (objectName == "btn_chk_balance" || objectName == "btn_check_balance_ecardtype3") {
            Log1.i(TAG, "btn_chk_balance clicked")
            // The card name goes into the confirmation message and the check-balance link is
            // opened after the user confirms.
            activity.checkBalanceButton(
                egiftCard.ecard_name,
                egiftCard.my_ecard_check_balance
            )
        } else if (objectName == "btn_print" || objectName == "btn_print_ecardtype3") {
            // The card is stored before the permission check: when permission is missing, the
            // request is raised and onRequestPermissionsResult later prints egiftCard2 instead of
            // this local value.
            activity.egiftCard2 = egiftCard
            if (activity.isStoragePermissionGranted()) {
                Log1.i(TAG, "printEWallet write external permission granted")
                Log1.i(TAG, "printEWallet main image " + egiftCard.ecard_image)
                Log1.i(TAG, "printEWallet saved = " + egiftCard.ecard_price)
                Log1.i(TAG, "printEWallet card name = " + egiftCard.my_ecard_only_name)
                Log1.i(TAG, "printEWallet old card number = $my_ecard_code")
                Log1.i(TAG, "printEWallet new card number = " + egiftCard.ecard_sku)
                Log1.i(TAG, "printEWallet old pin = $my_ecard_no")
                Log1.i(TAG, "printEWallet new pin = " + egiftCard.ecard_status)
                Log1.i(
                    TAG,
                    "printEWallet old in store number = $my_ecard_online_store_code"
                )
                Log1.i(TAG, "printEWallet new in store number = " + egiftCard.cardNumber2)
                Log1.i(TAG, "printEWallet card value = " + egiftCard.ecard_price)
                Log1.i(TAG, "printEWallet issue date = " + egiftCard.my_ecard_date)
                Log1.i(TAG, "printEWallet ecard_id = " + egiftCard.ecard_id)
                // Same folder clearing as the share action, around the call to printEWallet, which
                // also returns as soon as its dialog is shown.
                val pdfPath: String?
                val externalFilePath = applicationContext.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )?.path
                pdfPath = "$externalFilePath/Demo/"
                Log1.i(TAG, "  pdf file is deleted directoryPath = $pdfPath")
                val docsFolder = File(pdfPath)
                if (docsFolder.exists()) {
                    deleteRecursive(docsFolder)
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is before open not deleted")
                }
                // Type "0" cards print with blank numbers and their item link unless their
                // ecard_type is "3"; those cards and all other item types use the activity's
                // stored numbers. The card's code is passed last for the masked number of
                // ecard_type "3".
                if (egiftCard.my_ecard_item_type == "0" && egiftCard.ecard_type != "3") {
                    activity.printEWallet(
                        egiftCard.ecard_image,
                        egiftCard.orderitem_discount,
                        egiftCard.ecard_price,
                        egiftCard.ecard_name,
                        "",
                        "",
                        "",
                        egiftCard.my_ecard_date,
                        egiftCard.ecard_expmonth,
                        egiftCard.ecard_id,
                        egiftCard.my_ecard_item_link,
                        egiftCard.my_ecard_item_type,
                        egiftCard.vsn,
                        egiftCard.pan,
                        egiftCard.snb,
                        egiftCard.ecard_type,
                        egiftCard.code
                    )
                } else {
                    activity.printEWallet(
                        egiftCard.ecard_image,
                        egiftCard.orderitem_discount,
                        egiftCard.ecard_price,
                        egiftCard.ecard_name,
                        my_ecard_code,
                        my_ecard_online_store_code,
                        my_ecard_no,
                        egiftCard.my_ecard_date,
                        egiftCard.ecard_expmonth,
                        egiftCard.ecard_id,
                        "",
                        egiftCard.my_ecard_item_type,
                        egiftCard.vsn,
                        egiftCard.pan,
                        egiftCard.snb,
                        egiftCard.ecard_type,
                        egiftCard.code
                    )
                }
                Log1.i(TAG, "pdf file is deleted directoryPath = $pdfPath")
                if (docsFolder.exists()) {
                    deleteRecursive(docsFolder)
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is after open not deleted")
                }
            } else {
                // Without permission nothing prints now; the request raised inside
                // isStoragePermissionGranted leads to onRequestPermissionsResult.
                Log1.i(TAG, "write external permission not granted")
            }
        } else if (objectName == "btn_sendgift") {
            Log1.i(
                TAG,
                "btn_sendgift clicked for  egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
            )
            // As with receipts and eVault, type "0" cards only get a dialog; other types go to
            // display_sendGift.
            if (egiftCard.my_ecard_item_type == "0") {
                Log1.i(
                    TAG,
                    "btn_sendgift clicked for  if egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                var alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setMessage("Old Card with Link has to be sent as gift through website only. Please use website dashboard to send card as gift.")
                alertDialogBuilder.setNegativeButton("Got it") { dialog, which -> dialog.cancel() }
                alertDialogBuilder.show()
            } else {
                Log1.i(
                    TAG,
                    "btn_sendgift clicked for  else egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                // my_ecard_item_type is passed twice, as tmpItemType and as my_ecard_item_type,
                // and display_sendGift forwards them under two keys on its SendGiftActivity path.
                activity.display_sendGift(
                    my_ecard_no,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    egiftCard.ecard_price,
                    egiftCard.ecard_image,
                    egiftCard.ecard_name,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.my_ecard_barcodetype,
                    egiftCard.my_ecard_note,
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_expmonth,
                    egiftCard.ecard_id,
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_item_link,
                    egiftCard.my_ecard_pdf_link,
                    egiftCard.my_ecard_only_name,
                    egiftCard.id,
                    egiftCard.my_ecard_item_type,
                    egiftCard.vsn,
                    egiftCard.pan,
                    egiftCard.snb,
                )
            }
        } else if (objectName == "btn_shop_online") {
            Log1.i(
                TAG,
                "btn_shop_online egiftCard.getMy_ecard_storelink = " + ecardStoreLink.element
            )
            // The store link box decides what happens: a number is looked up as a shop id, other
            // text opens directly, and empty or "null" shows a dialog.
            activity.checkForShopOnline(egiftCard.my_ecard_only_name, ecardStoreLink.element)
        } else if (objectName == "helpShopOnline") {
            Log1.i(
                TAG,
                "helpShopOnline clicked"
            )
            // The help tags each open a static information dialog and change no state.
            activity.helpShopOnlineDialog()
        } else if (objectName == "helpCheckBalance") {
            Log1.i(
                TAG,
                "helpCheckBalance clicked"
            )
            activity.helpCheckBalanceDialog()
        } else if (objectName == "helpArchive") {
            Log1.i(
                TAG,
                "helpArchive clicked"
            )
            activity.helpArchiveDialog()
        } else if (objectName == "helpCopyCardNumber") {
            Log1.i(
                TAG,
                "helpCopyCardNumber clicked"
            )
            activity.helpCopyCardNumberDialog()
        } else if (objectName == "helpCopyPinNumberStatic") {
            Log1.i(
                TAG,
                "helpCopyPinNumberStatic clicked"
            )
            activity.helpCopyPinNumberStaticDailog()
        } else if (objectName == "helpShare") {
            Log1.i(
                TAG,
                "helpShare clicked"
            )
            activity.helpShareDialog()
        } else if (objectName == "helpeVault") {
            Log1.i(
                TAG,
                "helpeVault clicked"
            )
            activity.helpeVaultDialog()
        } else if (objectName == "helpDownload") {
            Log1.i(
                TAG,
                "helpDownload clicked"
            )
            activity.helpDownloadDialog()
        } else if (objectName == "helpSendGift") {
            Log1.i(
                TAG,
                "helpSendGift clicked"
            )
            activity.helpSendGiftDialog()
        } else if (objectName == "helpPrint") {
            Log1.i(
                TAG,
                "helpPrint clicked"
            )
            activity.helpPrintDialog()
        } else if (objectName == "helpReceipts") {
            Log1.i(
                TAG,
                "helpReceipts clicked"
            )
            activity.helpReceiptsDialog()
        } else if (objectName == "helpHome") {
            Log1.i(
                TAG,
                "helpHome clicked"
            )
            activity.helpHomeDialog()
        } else if (objectName == "helpViewCard_ecardtype3") {
            // This tag is only logged; no dialog is shown for it.
            Log1.i(
                TAG,
                "helpViewCard_ecardtype3 clicked"
            )
        }
    }


    /**
     * Opens CouponDisplayActivity with the card fields under the same extra keys this screen reads
     * in getDataCardListEWallet, plus push_view "ecardpage".
     */
    fun display_coupon(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String , tmpBarcodeType: String , tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String) {
        val intent = Intent(applicationContext, CouponDisplayActivity::class.java)
        intent.putExtra("push_view","ecardpage")
        intent.putExtra("item_pin",tmpPin)
        intent.putExtra("item_no",tmpNo)
        intent.putExtra("item_no2",tmpNo2)
        intent.putExtra("item_price",tmpPrice)
        intent.putExtra("item_image",tmpImage)
        intent.putExtra("item_name",tmpName)
        intent.putExtra("item_tmpBarcodeType",tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote",tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate",tmpInsurancedate)
        intent.putExtra("item_tmpEcardId",tmpEcardId)
        intent.putExtra("item_check_balance",tmpChkBlnc)

        startActivity(intent)
    }




    /**
     * Copies a card number with every space removed; for example "1234 5678 9012" is copied as
     * 123456789012. Only the space character is replaced, unlike the 17-character trimming
     * elsewhere, which drops all whitespace.
     */
    fun copy_barcode_number(strcode: String) {

        Log1.i(TAG, applicationContext?.javaClass?.simpleName + " - " + this::class.simpleName + " inside copy_barcode_number strcode = " + strcode)

        val strcodeTrim = strcode.replace(" ","")

        Log1.i(TAG, applicationContext?.javaClass?.simpleName + " - " + this::class.simpleName + " inside copy_barcode_number strcodeTrim = " + strcodeTrim)


        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // Every copy method here uses the same clip label, so the clipboard entry looks alike
        // whatever was copied.
        val clip = ClipData.newPlainText("CouponCode", strcodeTrim)
        clipboard.setPrimaryClip(clip)
        // The toast text begins with the GiftCard111 string resource followed by " number copied".
        Toast.makeText(applicationContext, getString(R.string.GiftCard111) + " number copied", Toast.LENGTH_SHORT).show()
    }




    /**
     * Copies the pin unchanged, spaces included; the vsn, pan and snb copies below follow the same
     * steps and differ only in their toast.
     */
    fun pincopy_barcode_number(strcode: String) {

        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pin number copied", Toast.LENGTH_SHORT).show()

    }


    fun vsncopy_barcode_number(strcode: String) {

        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "vsn number copied", Toast.LENGTH_SHORT).show()

    }


    fun pancopy_barcode_number(strcode: String) {

        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pan number copied", Toast.LENGTH_SHORT).show()

    }


    fun snbcopy_barcode_number(strcode: String) {

        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "snb number copied", Toast.LENGTH_SHORT).show()

    }






    /**
     * Asks for confirmation, then posts the archive request for the card's log id. The loading
     * view starts only after Archive is pressed and both callbacks stop it; the JSON response goes
     * to ArchiveResponseListener. Without a connection no dialog appears and only a warning toast
     * is shown.
     */
    fun archiveBtnClick(stritemid: String, ecardName: String) {

        Log1.i(TAG, "archiveBtnClick stritemid = " + stritemid + ", ecardName = " + ecardName)

        if(Lifemark(applicationContext).isNetworkConnected) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to archive your $ecardName ?")
            builder.setPositiveButton("Archive") { dialog, _ ->
                Log1.i(TAG, "archiveBtnClick yes")

                startAnim()

                // The !! throws if Singleton1.getInstance() returns null; the endpoint is appended
                // to its base URL.
                val url = Singleton1.getInstance()!!.getAPIBASEURL() + "/user/update_archiveecard"

                val sharedPref: SharedPreferences? = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                if (sharedPref != null) {
                    sharedPref.getString(getString(R.string.user_id), "")

                }

                // The basic-auth value is the api_auth_user and api_auth_pass resources joined by
                // a colon and Base64-encoded without line breaks, as HTTP Basic authentication
                // expects.
                val auth = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val data = auth.toByteArray()
                val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

                // Answers auth challenges with the app's basic credentials
                val client = OkHttpClient.Builder()
                        .authenticator(object : Authenticator {
                            // OkHttp calls this after a 401 response. Returning null when the
                            // failed request already carried this header stops further attempts,
                            // so each request is retried with credentials once.
                            override fun authenticate(route: Route?, response: Response): Request? {
                                if (response.request.header("Authorization") == "Basic $base64") return null
                                return response.request.newBuilder()
                                        .header("Authorization", "Basic $base64")
                                        .build()
                            }
                        })
                        .build()
                // Sent as form body parameters: site_id from Singleton1, the card's itemid and
                // archivetype "archive".
                AndroidNetworking.post(url)
                        .setOkHttpClient(client)
                        .addBodyParameter("site_id", Singleton1.getInstance()!!.getMY_SITEID())
                        .addBodyParameter("itemid", stritemid)
                        .addBodyParameter("archivetype", "archive")
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                stopAnim()
                                Log1.i(TAG, "archiveBtnClick response = $response")
                                // A fresh ArchiveResponseListener bound to this activity handles
                                // the body; errors only stop the loading view and log the detail.
                                ArchiveResponseListener(this@MySeparateEcardHomeActivity).onResponse(response)
                            }

                            override fun onError(anError: ANError) {
                                stopAnim()
                                Log1.i(TAG, "archiveBtnClick error = " + anError.errorDetail)
                            }
                        })

                // The confirmation closes right after the request is queued; the result arrives
                // later on the listener.
                dialog.cancel()
            }
            builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                Log1.i(TAG, "archiveBtnClick no")
                dialog.cancel()
            }
            builder.show()
        } else {
            // On the offline path the loading view is stopped even though it was not started here.
            stopAnim()
            if (applicationContext != null) {

                Toasty.warning(applicationContext!!, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()

            }
        }
    }







    /**
     * Shows a success-styled toast with the given text when an application context is available.
     */
    fun showMessage(tmpstr:String) {

        if (applicationContext != null) {
            Toasty.success(applicationContext!!, tmpstr, Toast.LENGTH_SHORT, true).show()

        }


    }




    /**
     * Asks whether the card number was copied, then opens the check-balance link with ACTION_VIEW
     * in whichever app handles it. An empty link or "#" counts as missing and shows a second
     * dialog instead.
     */
    fun checkBalanceButton(ecardName: String, tmpHtml: String) {

        Log1.i(TAG, "checkBalanceButton clicked")
        Log1.i(TAG, "checkBalanceButton tmpHtml = " + tmpHtml)
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Have you copied " + ecardName + " card number and remembered your pin number?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            Log1.i(TAG, "donwloadButtonClick yes")


            // Only empty text and "#" are treated as missing; any other text, including "null", is
            // parsed as a Uri and opened.
            if (tmpHtml != "" && tmpHtml != "#") {
                Log1.i(TAG, "checkBalanceButton tmpHtml = not empty")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tmpHtml))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                dialog.cancel()

            } else {
                Log1.i(TAG, "checkBalanceButton tmpHtml = empty")
                AlertDialog.Builder(this).apply {
                    setMessage("Check balance link not available ")
                    setNegativeButton("Got it") { alertDialog, _ ->
                        alertDialog.cancel()
                    }
                }.show()

            }


        }
        builder.setNegativeButton("No") { dialog, _ ->
            Log1.i(TAG, "donwloadButtonClick no")
            dialog.cancel()
        }
        builder.show()


    }

    /*
* Open URL in Customtab
* */
    private fun setUpCustomTab(context: Context, url: String) {

        var customUrl = url

        if (!customUrl.startsWith("http://") && !customUrl.startsWith("https://")) {
            customUrl = "http://" + customUrl
        }

        val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), com.hbb20.R.drawable.ic_clear_black_24dp))
                .setStartAnimations(context, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_slide_out_right, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_slide_left_exit)
                .setExitAnimations(context, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_slide_left_enter, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_slide_out_right).build()
        customTabsIntent.launchUrl(context, Uri.parse(customUrl))

    }


    /**
     * Opens ReceiptsActivity with the card's fields; comes_from is set to "MyEcardFragment" and
     * the card's log id goes under "tmpecardlogid".
     */
    fun display_receipts(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String , tmpBarcodeType: String , tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName : String, tmpecardlogid : String) {
        val intent = Intent(applicationContext, ReceiptsActivity::class.java)
        intent.putExtra("push_view","ecardpage")
        intent.putExtra("comes_from","MyEcardFragment")
        intent.putExtra("item_no",tmpNo)
        intent.putExtra("item_pin",tmpPin)
        intent.putExtra("item_no2",tmpNo2)
        intent.putExtra("item_price",tmpPrice)
        intent.putExtra("item_image",tmpImage)
        intent.putExtra("item_name",tmpName)
        intent.putExtra("item_onlyname",tmpOnlyName)
        intent.putExtra("item_tmpBarcodeType",tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote",tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate",tmpInsurancedate)
        intent.putExtra("item_tmpEcardId",tmpEcardId)
        intent.putExtra("item_check_balance",tmpChkBlnc)
        intent.putExtra("item_itemtype",tmpItemType)
        intent.putExtra("item_pdflink",tmpPDFLink)
        intent.putExtra("tmpecardlogid",tmpecardlogid)

        startActivity(intent)

    }


    //====================================================== // display intent for eVault

    fun display_eVault(my_ecard_id: String, tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String, tmpBarcodeType: String, tmpBarcodeGenerate: String, tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName: String, tmpecardlogid: String) {

        // The source screen is written to the barcode_detail preferences first, so the value is
        // stored whichever branch runs below.
        applicationContext.getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)
        val editor1: SharedPreferences.Editor = applicationContext.getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE).edit()
        editor1.putString("eVaultComeFrom", "MySeparateEcardHomeActivity")
        editor1.apply()
        // An empty saved user id means not logged in: the user goes to LoginActivity with
        // push_view naming this screen, and this screen closes.
        val prefs1: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val myID = prefs1.getString(getString(R.string.user_id), "")
        if (myID != "") {
            // comesFrom is only logged; the new intent always sets comes_from to this screen's
            // name.
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i(
                TAG,
                "display_eVault comesFrom = $comesFrom"
            )
            val intent = Intent(applicationContext, EVaultActivityEWallet::class.java)
            intent.putExtra("comes_from", "MySeparateEcardHomeActivity")
            intent.putExtra("push_view", "ecardpage")
            intent.putExtra("item_tmpEcardId", my_ecard_id)
            intent.putExtra("item_no", tmpNo)
            intent.putExtra("item_pin", tmpPin)
            intent.putExtra("item_no2", tmpNo2)
            intent.putExtra("item_price", tmpPrice)
            intent.putExtra("item_image", tmpImage)
            intent.putExtra("item_name", tmpName)
            intent.putExtra("item_onlyname", tmpOnlyName)
            intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
            intent.putExtra("item_tmpBarcodeGenerate", tmpBarcodeGenerate)
            intent.putExtra("item_tmpEcardnote", tmpEcardnote)
            intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
            intent.putExtra("item_check_balance", tmpChkBlnc)
            intent.putExtra("item_itemtype", tmpItemType)
            intent.putExtra("item_pdflink", tmpPDFLink)
            intent.putExtra("tmpecardlogid", tmpecardlogid)
            startActivity(intent)

            // The card id and barcode settings are saved after startActivity and before finish;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            val editor: SharedPreferences.Editor =
                this.applicationContext.getSharedPreferences(
                    getString(R.string.barcode_detail),
                    Context.MODE_PRIVATE
                ).edit()
            editor.putString("ecard_id", my_ecard_id)
            editor.putString("my_ecard_barcodetype", tmpBarcodeType)


            Log1.i(
                TAG,
                "my_ecard_barcodegenerate1 = $tmpBarcodeGenerate"
            )

            editor.putString("my_ecard_barcodegenerate", tmpBarcodeGenerate)
            editor.apply()

            // This screen closes once eVault has been opened, so back from eVault does not return
            // here.
            finish()
        } else {
            Log1.i(
                TAG,
                "user = not login"
            )

            val intent = Intent(this, LoginActivity::class.java)

            intent.putExtra("push_view", "MySeparateEcardHomeActivity")


            startActivity(intent)
            finish()

        }

    }


    //====================================================== // display intent for Send Gift
    fun display_sendGift(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String, tmpBarcodeType: String,
                         tmpEcardnote: String, tmpInsurancedate: String, ecard_expmonth: String, tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName: String, tmpecardlogid: String, my_ecard_item_type: String, vsn: String, pan: String, snb: String
    ) {
        // Site "101" goes to GiftingActivity with the log id and names. Every other site gets
        // SendGiftActivity with the full card details.
        if (Singleton1.getInstance().getMY_SITEID() == "101") {
            Log.i(TAG, "passed tmpecardlogid = $tmpecardlogid")
            Log.i(TAG, "passed item_name = $tmpName")
            Log.i(TAG, "passed item_onlyname = $tmpOnlyName")

            // Site "101" receives only the log id and the two names; the card numbers and vsn, pan
            // and snb are not sent on this path.
            val intent = Intent(this, GiftingActivity::class.java)


            intent.putExtra("push_view", "MySeparateEcardHomeActivity")
            intent.putExtra("comes_from", "MySeparateEcardHomeActivity")
            intent.putExtra("whichpage", "MySeparateEcardHomeActivity")
            intent.putExtra("tmpecardlogid", tmpecardlogid)
            intent.putExtra("tmpName", tmpName)
            intent.putExtra("item_onlyname", tmpOnlyName)

            startActivity(intent)

        } else {
            // Other sites open SendGiftActivity with the full card data, including vsn, pan and
            // snb, and comes_from "MyEcardFragment".
            val intent = Intent(this.applicationContext, SendGiftActivity::class.java)
            intent.putExtra("push_view", "ecardpage")
            intent.putExtra("comes_from", "MyEcardFragment")
            intent.putExtra("item_itemlink", tmpItemLink)

            intent.putExtra("item_no", tmpNo)
            intent.putExtra("item_pin", tmpPin)
            intent.putExtra("item_no2", tmpNo2)
            intent.putExtra("item_price", tmpPrice)
            intent.putExtra("item_image", tmpImage)
            intent.putExtra("item_name", tmpName)
            intent.putExtra("item_onlyname", tmpOnlyName)
            intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
            intent.putExtra("item_tmpEcardnote", tmpEcardnote)
            intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
            intent.putExtra("ecard_expmonth", ecard_expmonth)
            intent.putExtra("item_tmpEcardId", tmpEcardId)
            intent.putExtra("item_check_balance", tmpChkBlnc)
            intent.putExtra("item_itemtype", tmpItemType)
            intent.putExtra("item_pdflink", tmpPDFLink)

            intent.putExtra("tmpecardlogid", tmpecardlogid)
            intent.putExtra("my_ecard_item_type", my_ecard_item_type)
            intent.putExtra("vsn", vsn)
            intent.putExtra("pan", pan)
            intent.putExtra("snb", snb)
            startActivity(intent)

        }
    }




    // Blocks touch input on the whole window until onTouch() is called
    fun disableTouch() {
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    fun onTouch(){
        // Clears the flag set by disableTouch; clearing it when it was never set has no effect.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }


    /**
     * An empty link or the text "null" counts as missing and shows a "Download link not available"
     * dialog; any other text is confirmed and then opened with ACTION_VIEW.
     */
    fun donwloadButtonClick(ecardName: String , tmpHtml: String) {
        if(!(tmpHtml.equals("null")) && !(tmpHtml.equals(""))){

            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to open all data links provided by the retailer for this $ecardName ?")
                .setPositiveButton("Yes") {dialog, id ->
                    Log1.i(TAG, "downloadButtonClick yes")
                    Log1.i(TAG, "downloadButtonClick for ecardName = $ecardName and tmpHtml = $tmpHtml")
                    val iWebView = Intent(Intent.ACTION_VIEW, Uri.parse(tmpHtml))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(iWebView)

                }
                .setNegativeButton(android.R.string.cancel) { dialog, id ->
                    Log1.i(TAG, "downloadButtonClick no")
                    dialog.cancel()
                }
            builder.show()
        }else{
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Download link not available")
                .setNegativeButton(android.R.string.cancel) { dialog, id ->
                    Log1.i(TAG, "donwloadButtonClick cancel")
                    dialog.cancel()
                }
            builder.show()
        }


    }






    /**
     * Opens WebviewActivity for the link with empty HTML and an empty title.
     */
    fun download_btn_click(tmpHtml: String, tmpName: String) {
        val Title = ""
        val intent = Intent(applicationContext, WebviewActivity::class.java)
        intent.putExtra("item_link", tmpHtml)
        intent.putExtra("item_html", "")
        intent.putExtra("item_name", Title)

        startActivity(intent)
    }





    /**
     * Returns true when the text parses as a Double; for example "42" and "3.5" are numeric while
     * a URL or "null" is not, and a null argument returns false without parsing.
     * checkForShopOnline uses this to tell a shop id from a link.
     */
    fun isNumeric(strNum: String?): Boolean {
        if (strNum == null) {
            return false
        }
        return try {
            strNum.toDouble()
            true
        } catch (nfe: NumberFormatException) {
            false
        }
    }


    /**
     * Each help dialog below has one "Got it" button that only closes it; they are opened by the
     * help tags in getDataCardListEWalletLambda6.
     */
    fun helpShopOnlineDialog() {
        AlertDialog.Builder(this)
            .setMessage("Use Your Gift card  at the online shops and support your nominated cause.Click on online shops to see if the shop is in our online shop portal and use Your Gift card  online.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }


    fun helpCheckBalanceDialog(){
        // Explains the check-balance flow that checkBalanceButton starts.
        AlertDialog.Builder(this)
            .setMessage("You will be re-directed to the stores webpage to check your balance. To check the balance on your cardpress the copy button and paste it into the stores webpage. If the number doesn\u2019t paste please try using the website.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpArchiveDialog(){
        // Explains the archive action started by archiveBtnClick.
        AlertDialog.Builder(this)
            .setMessage("Archive your used cards then delete them. Please make sure to check your balance before deleting them.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpCopyCardNumberDialog(){
        // Explains the card-number copy done by copy_barcode_number.
        AlertDialog.Builder(this)
            .setMessage("Click on the button to copy the card number and then paste it in the check balance. This will save trying to remember the number.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpCopyPinNumberStaticDailog(){
        // Explains the pin copy done by pincopy_barcode_number.
        AlertDialog.Builder(this)
            .setMessage("Click on the button to copy the pin number and then paste it in the check balance. This will save trying to remember the number.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpShareDialog(){
        // Explains the share action built by shareEWallet.
        AlertDialog.Builder(this)
            .setMessage("Share Your Gift card  via text message, email, what\u2019s app to your partner, family member or a friend.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpeVaultDialog(){
        // Explains the eVault screen opened by display_eVault.
        AlertDialog.Builder(this)
            .setMessage("Store your rewards card and digital certificates at one place.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpDownloadDialog(){
        // Explains the download action started by donwloadButtonClick.
        AlertDialog.Builder(this)
            .setMessage("You can download Your Gift card  into a PDF and print it out. Some stores will have a live balance displayed on the download.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpSendGiftDialog(){
        // Explains the gifting screens opened by display_sendGift.
        AlertDialog.Builder(this)
            .setMessage("You send Your Gift card  as a gift to family or friends. Wish them a Happy Birthday, Happy Christmas or many other special occasions.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpPrintDialog(){
        // Explains the print dialog built by printEWallet.
        AlertDialog.Builder(this)
            .setMessage("If you have your phone connected to a printer you can print the eCard")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpReceiptsDialog(){
        // Explains the receipts screen opened by display_receipts.
        AlertDialog.Builder(this)
            .setMessage("You can take a photo of you receipt and store it here to keep a record of your expenditure on the card or to keep track of the balance on Your Gift card .")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpHomeDialog(){
        // Explains the back navigation handled by gotoBackpress.
        AlertDialog.Builder(this)
            .setMessage("The back button will take you back to the home page of the app")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }


    fun checkForShopOnline(
        ecardName: String,
        tmpHtml: String
    ) {
        // Example: "57" is looked up as a shop id through getOnlineShopLink, a link opens in
        // WebviewActivity, and empty or "null" shows a dialog naming the card with "eCard" removed
        // in any letter case, so "Sample eCard" reads "Sample ".
        if (isNumeric(tmpHtml)) {
            Log1.i(TAG, "btn_shop_online isNumeric = true check for find link for $tmpHtml")
            getOnlineShopLink(tmpHtml)
        } else if (tmpHtml != "null" && tmpHtml != "") {
            Log1.i(TAG, "btn_shop_online isNumeric = false direct link = $tmpHtml")
            val i = Intent(applicationContext, WebviewActivity::class.java)
            i.putExtra("item_link", tmpHtml)
            i.putExtra("item_html", "")
            i.putExtra("item_name", "")
            startActivity(i)
        } else {
            Log1.i(TAG, "btn_shop_online isNumeric = false direct link not available = $tmpHtml")
            Log1.i(TAG, "btn_shop_online ecardName = $ecardName")
            val ecCardNameNew = ecardName.replace("eCard", "", true)
            Log1.i(TAG, "btn_shop_online ecardNameNew = $ecCardNameNew")
            val builder = AlertDialog.Builder(this)
            builder.setMessage("$ecCardNameNew is not part of our fundraising shopping platform ")
            builder.setNegativeButton("Got it") { dialog, _ ->
                dialog.cancel()
            }
            builder.show()
        }
    }


    /**
     * Fetches a shop by id and opens RedirectActivity for it. The loading view starts before the
     * request and stops in both callbacks; parse errors are only logged, and no connection gives a
     * warning toast.
     */
    fun getOnlineShopLink(tmpHtml: String) {
        if (Lifemark(applicationContext).isNetworkConnected) {
            startAnim()
            val apiURL: String = Singleton1.getInstance().apibaseurl + "/onlineshop/get_onlineshopsingle"
            val loginPreferences: SharedPreferences? = applicationContext.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            val user_id = loginPreferences?.getString(getString(R.string.user_id), "")

            val api_auth_user: String = getString(R.string.api_auth_user)
            val api_auth_pass: String = getString(R.string.api_auth_pass)
            val credentials = "$api_auth_user:$api_auth_pass"
            val bytes: ByteArray = credentials.toByteArray()
            val basicAuth: String = Base64.encodeToString(bytes, Base64.NO_WRAP)

            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // Answers the server's auth challenge with the basic credentials
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $basicAuth") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $basicAuth")
                            .build()
                    }
                })
                .build()

            // This JSON object is only logged; the request sends the same two values as form body
            // parameters.
            val passwordJson = JSONObject()
            passwordJson.put("site_id", Singleton1.getInstance().getMY_SITEID())
            passwordJson.put("onlineshop_id", tmpHtml)
            Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API parameter :- $passwordJson Api URL :- $apiURL")
            AndroidNetworking.post(apiURL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("onlineshop_id", tmpHtml)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        // The list is cleared on each response so shops from an earlier lookup are
                        // not mixed in.
                        online_shop_list?.clear()
                        Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API Full Responce :- $response")
                        try {

                            val jsonList = response.getJSONArray("data")
                            // The locals are declared outside the loop and overwritten by each
                            // array element, so after the loop they hold the last shop's values,
                            // which drive the redirect. A key missing from a later element keeps
                            // the value an earlier element set.
                            var site_id: String= ""
                            var redirect_store_online_id= ""
                            var redirect_affiliate_id: String= ""
                            var title: String= ""
                            var free: String= ""
                            var is_vip: String= ""
                            var redirect_url: String= ""
                            var image: String= ""
                            var status: String= ""
                            var popular: String= ""
                            var savingtype: String= ""
                            var countrycode: String = ""
                            var is_favourite: String = ""

                            for (i in 0 until jsonList.length()) {
                                val jsonObject = jsonList.getJSONObject(i)
                                if (jsonObject.has("onlineshop_id")) redirect_store_online_id = jsonObject.getString("onlineshop_id")
                                if (jsonObject.has("index_id")) site_id = jsonObject.getString("index_id")
                                if (jsonObject.has("affiliate_id")) redirect_affiliate_id = jsonObject.getString("affiliate_id")
                                if (jsonObject.has("onlineshop_title")) title = jsonObject.getString("onlineshop_title")
                                if (jsonObject.has("onlineshop_free")) free = jsonObject.getString("onlineshop_free")
                                if (jsonObject.has("onlineshop_vip")) is_vip = jsonObject.getString("onlineshop_vip")

                                if (jsonObject.has("onlineshop_link")) redirect_url = jsonObject.getString("onlineshop_link")
                                if (jsonObject.has("onlineshop_image")) image = jsonObject.getString("onlineshop_image")
                                if (jsonObject.has("onlineshop_status")) status = jsonObject.getString("onlineshop_status")
                                if (jsonObject.has("popular")) popular = jsonObject.getString("popular")
                                // Saving type codes "1" to "7" each map to a folder prefix used in
                                // the image path; any other code leaves savingtype as it was.
                                if (jsonObject.has("onlineshop_savingtype")) {
                                    if (jsonObject.getString("onlineshop_savingtype") == "1") {
                                        savingtype = "rakuten/"
                                    } else if(jsonObject.getString("onlineshop_savingtype") == "2"){
                                        savingtype = "apd/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "3"){
                                        savingtype = "cf/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "4"){
                                        savingtype = "other/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "5"){
                                        savingtype = "ph/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "6"){
                                        savingtype = "ir/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "7"){
                                        savingtype = "optimise/"
                                    }
                                }
                                if (jsonObject.has("onlineshop_countrycode")) countrycode = jsonObject.getString("onlineshop_countrycode")

                                // is_favourite "0" becomes "NO" and any other value "YES".
                                if (jsonObject.has("is_favourite")) is_favourite = if (jsonObject.getString("is_favourite") == "0") "NO" else "YES"

                                val stores = OnlineShop(redirect_store_online_id, site_id, redirect_affiliate_id, title, free, is_vip, redirect_url, image, status, popular, savingtype, countrycode, is_favourite)
                                online_shop_list?.add(stores)

                            }

                            // An empty data array ends here with only a log line; the user sees no
                            // message.
                            if (online_shop_list?.size == 0) {
                                Log1.i(TAG, "online_shop_list size = 0")
                            } else {
                                Log1.i(TAG, "online_shop_list onlineshop_link = $redirect_url")
                                val loginPreferences: SharedPreferences? = applicationContext.getSharedPreferences(
                                    getString(R.string.login_detail),
                                    Context.MODE_PRIVATE
                                )
                                val user_id = loginPreferences?.getString(getString(R.string.user_id), "")
                                // Logged-in users go to RedirectActivity with the saving type,
                                // affiliate id, link, title and image path; with no saved user id
                                // the user goes to LoginActivity instead.
                                if (user_id != "") {
                                    Log1.i(TAG, "user = login as " + user_id)
                                    val i = Intent(applicationContext, RedirectActivity::class.java)
                                    Log1.i(TAG, "to RedirectActivity redirect_saving_type = $savingtype")
                                    Log1.i(TAG, "to RedirectActivity redirect_affiliate_id = $redirect_affiliate_id")
                                    i.putExtra("redirect_saving_type", savingtype)
                                    i.putExtra("redirect_affiliate_id", redirect_affiliate_id)
                                    i.putExtra("redirect_url", redirect_url)
                                    i.putExtra("redirect_name", title)
                                    // Example: savingtype apd/ and affiliate id 55 give an image
                                    // path ending /upload/onlineshops/apd/product_55.jpg under
                                    // api_master_url.
                                    i.putExtra("redirect_image", getString(R.string.api_master_url) + "/upload/onlineshops/" + savingtype + "product_" + redirect_affiliate_id + ".jpg")
                                    Log1.i(TAG, "image redirect_image old = $image")
                                    Log1.i(TAG,"image redirect_image new = ${getString(R.string.api_master_url) + "/upload/onlineshops/" + savingtype + "product_" + redirect_affiliate_id + ".jpg"}")
                                    startActivity(i)
                                } else {
                                    Log1.i(TAG, "user = not login")
                                    val i = Intent(applicationContext, LoginActivity::class.java)
                                    i.putExtra("push_view", "MyEcardFragment")
                                    i.putExtra("comes_from", "MyEcardFragment")
                                    startActivity(i)
                                }
                            }

                        } catch (e: Exception) {
                            Log1.i(TAG, "Errorin getOnlineShopLink get_onlineshopsingle = $e")
                        }
                    }
                    override fun onError(error: ANError) {
                        stopAnim()
                        Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API onError :- $error")
                    }
                })
        } else {
            if (applicationContext != null) {
                Toasty.warning(
                    applicationContext!!,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }


    /**
     * Splits a pipe-separated item link into card number, pin and in-store code, judging parts by
     * length: more than six characters is taken as a number, six or fewer as a pin. All three
     * fields are cleared first, and a link of "0" or "null" leaves them empty.
     */
    fun getCardNumberInfo(my_ecard_item_link: String) {
        my_ecard_code = ""
        my_ecard_no = ""
        my_ecard_online_store_code = ""

        var cardnumbersize = 0

        if (my_ecard_item_link != "0" && my_ecard_item_link != "null") {
            var cardnumber: String = my_ecard_item_link //some value like 23555|dfdfc|xsdd
            cardnumber.contains("|")
            // Each part is trimmed, so spaces around the pipes do not count toward the
            // six-character test.
            val lstValues: List<String> = cardnumber.split("|").map { it.trim() }
            for (value in lstValues) {
                Log1.i("Values", "value=$value")
            }
            Log1.i(TAG, "lstValues Values2 value=$lstValues")
            Log1.i(TAG, "lstValues Values2 size=" + lstValues.size)

            cardnumbersize = my_ecard_item_link.toString().split("|").size
            Log1.i(TAG, "cardnumbersize = $cardnumbersize")

            if (lstValues.isNotEmpty()) {
                // Three or more parts. Example: 1234567890|1234|ABCDEFGH gives card number
                // 1234567890, pin 1234 and in-store code ABCDEFGH. Parts after the second fill the
                // card number if still empty, else the in-store code if still empty, else are
                // dropped.
                if (lstValues.size > 2) {
                    var partNum = 0
                    for (part in lstValues) {
                        when (partNum) {
                            0 -> // card no
                            {
                                if (part.length > 6) {
                                    my_ecard_code = part
                                } else {
                                    my_ecard_no = part
                                }
                            }
                            1 -> // card code
                            {
                                // A second part fills the card number only when it is long and
                                // none was found; otherwise it becomes the pin, or replaces the
                                // card number when a pin already exists.
                                if (my_ecard_code == "" && part.length > 6) {
                                    my_ecard_code = part
                                } else if (my_ecard_no == "") {
                                    my_ecard_no = part
                                } else {
                                    my_ecard_code = part
                                }
                            }
                            else -> // online store code
                            {
                                if (my_ecard_code == "" && part.length > 6) {
                                    my_ecard_code = part
                                }else if(my_ecard_code == ""){
                                    my_ecard_code = part
                                } else if (my_ecard_online_store_code == "") {
                                    my_ecard_online_store_code = part
                                }
                            }
                        }
                        partNum++
                        Log1.i(TAG, "part = " + part)
                    }
                } else {
                    // One or two parts. Example: 1234|9876543210 gives pin 1234 and card number
                    // 9876543210; with two long parts the second becomes the in-store code, and a
                    // short second part replaces the pin.
                    var partNum = 0
                    my_ecard_no = ""
                    for (part in lstValues) {
                        when (partNum) {
                            0 -> // card no
                            {
                                if (part.length > 6) {
                                    my_ecard_code = part
                                } else {
                                    my_ecard_no = part
                                }
                            }
                            else -> // card code
                            {
                                if (part.length > 6 && my_ecard_code == "") {
                                    my_ecard_code = part
                                } else if (part.length > 6 && my_ecard_code != "") {
                                    my_ecard_online_store_code = part
                                } else {
                                    my_ecard_no = part
                                }
                            }
                        }
                        partNum++
                        Log1.i(TAG, "part = " + part)
                    }
                }

                Log1.i(TAG, "my_ecard_code card1 = $my_ecard_code")
                Log1.i(TAG, "my_ecard_online_store_code card2 = $my_ecard_online_store_code")
                Log1.i(TAG, "my_ecard_no pinno = $my_ecard_no")
            }else{
                Log1.i(TAG, "cardnumbersize= null or empty")
            }
        }
    }//card number info




    // Builds the e-card dialog for the given card item type and offers it for sharing
    @Throws(IOException::class)
    fun shareEWallet(ecard_image : String,
                                  orderitem_discount : String,
                                  ecard_price : String,
                                  ecard_name : String,
                                  my_ecard_code : String,
                                  my_ecard_online_store_code : String,
                                  my_ecard_no : String,
                                  my_ecard_date : String,
                                  ecard_expmonth : String,
                                  ecard_id : String,
                                  my_ecard_item_link : String,
                                  my_ecard_item_type : String,
                                  my_ecard_check_balance : String,
                                  vsn : String,
                                  pan : String,
                                  snb : String){
        // The dialog reuses layout_printalert_dialog, the layout printEWallet fills, and its
        // screen_layout view is what takeScreenshotOnly captures. The item type picks one of three
        // blocks: "0" shows the link text, "3" shows pin, vsn, pan, snb, value, date and expiry
        // rows, and any other value shows the barcode block.
        Log1.i(TAG,"shareEWallet cliked - only takeScreenshot")

        val inflater = this.layoutInflater
        val alertLayout = inflater.inflate(R.layout.layout_printalert_dialog, null)

        val normal_layout = alertLayout.findViewById<LinearLayout>(R.id.normal_layout_dialog)
        val txt_simplecardlink = alertLayout.findViewById<TextView>(R.id.txt_simplecardlink_dialog)
        val btn_copy_text = alertLayout.findViewById<LinearLayout>(R.id.btn_copy_text_dialog)
        val barcode_layout = alertLayout.findViewById<LinearLayout>(R.id.barcode_layout_dialog)
        val img_logo = alertLayout.findViewById<ImageView>(R.id.img_logo_dialog)
        val txt_saveprice = alertLayout.findViewById<TextView>(R.id.txt_saveprice_dialog)
        val txt_cardname = alertLayout.findViewById<TextView>(R.id.txt_cardname_dialog)
        val txt_price = alertLayout.findViewById<TextView>(R.id.txt_price_dialog)
        val txt_no = alertLayout.findViewById<TextView>(R.id.txt_no_dialog)
        val lv_instore_no = alertLayout.findViewById<LinearLayout>(R.id.lv_instore_no_dialog)
        val txt_instore_no = alertLayout.findViewById<TextView>(R.id.txt_instore_no_dialog)
        val lv_pin = alertLayout.findViewById<LinearLayout>(R.id.lv_pin_dialog)
        val txt_pin = alertLayout.findViewById<TextView>(R.id.txt_pin_dialog)
        val lv_date = alertLayout.findViewById<LinearLayout>(R.id.lv_date_dialog)
        val txt_issuedate = alertLayout.findViewById<TextView>(R.id.txt_issuedate_dialog)
        val lv_checkbalance = alertLayout.findViewById<LinearLayout>(R.id.lv_checkbalance_dialog)
        val txt_checkbalance = alertLayout.findViewById<TextView>(R.id.txt_checkbalance_dialog)

        val lvForAll = alertLayout.findViewById<LinearLayout>(R.id.lvForAll_dialog)
        val lvForBunning = alertLayout.findViewById<LinearLayout>(R.id.lvForBunning_dialog)
        val tv_codetext = alertLayout.findViewById<TextView>(R.id.tv_codetext_dialog)
        val img_barcode = alertLayout.findViewById<ImageView>(R.id.img_barcode_dialog)

        val txt_scan_first = alertLayout.findViewById<TextView>(R.id.txt_scan_first_dialog)
        val img_barcode_scanfirst = alertLayout.findViewById<ImageView>(R.id.img_barcode_scanfirst_dialog)
        val txt_scan_second = alertLayout.findViewById<TextView>(R.id.txt_scan_second_dialog)
        val img_barcode_scansecond = alertLayout.findViewById<ImageView>(R.id.img_barcode_scansecond_dialog)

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

        // Comparisons are exact text matches, so a value such as "03" falls through to the barcode
        // branch.
        if (my_ecard_item_type!!.equals("0")){
            Log1.i(TAG,"printclick for simplecard")
            barcode_layout!!.visibility = View.GONE
            normal_layout!!.visibility = View.VISIBLE
            lv_card_itemtype3!!.visibility = View.GONE

            txt_simplecardlink!!.text = ""+my_ecard_item_link
        }else if (my_ecard_item_type!!.equals("3")){
            Log1.i(TAG,"printclick for itemtype=3")
            lv_card_itemtype3!!.visibility = View.VISIBLE
            normal_layout!!.visibility = View.GONE
            barcode_layout!!.visibility = View.GONE


            //START bottom layout pin no
            if (my_ecard_no!="") {
                // A filled value sets its text and shows its row; an empty one shows "N/A" in a
                // row left at its layout visibility. The vsn, pan, snb and card value rows below
                // follow the same rule.
                txt_pin_itemtype3!!.setText(my_ecard_no)
                lv_pin_itemtype3!!.visibility = View.VISIBLE
            }else{
                txt_pin_itemtype3!!.setText("N/A")
            }
            //END bottom layout pin no


            //START bottom layout VSN no
            if (vsn!="") {
                txt_vsn_itemtype3!!.setText(vsn)
                lv_vsn_itemtype3!!.visibility = View.VISIBLE
            }else{
                txt_vsn_itemtype3!!.setText("N/A")
            }
            //END bottom layout VSN no

            //START bottom layout PAN no
            if (pan!="") {
                txt_pan_itemtype3!!.setText(pan)
                lv_pan_itemtype3!!.visibility = View.VISIBLE
            }else{
                txt_pan_itemtype3!!.setText("N/A")
            }
            //END bottom layout PAN no

            //START bottom layout SNB no
            if (snb!="") {
                txt_snb_itemtype3!!.setText(snb)
                lv_snb_itemtype3!!.visibility = View.VISIBLE
            }else{
                txt_snb_itemtype3!!.setText("N/A")
            }
            //END bottom layout SNB no

            //add for card value in itemtype3
            if (ecard_price!="") {
                // The card value here is "$ " plus the price text, with no currency suffix and no
                // added decimals.
                txt_cardvalue_itemtype3!!.setText("$ "+ecard_price)
                lv_cardvalue_itemtype3!!.visibility = View.VISIBLE
            }else{
                txt_cardvalue_itemtype3!!.setText("N/A")
            }

            //START bottom layout issue date
            if (my_ecard_date!="") {
                try {
                    // The input is read as "yyyy-MM-dd HH:mm:ss" and rewritten as "dd/MM/yyyy
                    // hh:mm:ss aa". Both formatters use the device's default time zone, so the
                    // clock time carries over unchanged and " EST" is only appended text. If
                    // parsing fails, the text keeps its layout default, yet the row is still made
                    // visible below.
                    val oldDate =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(my_ecard_date)
                    Log1.i(TAG, "for changeddate11 = $oldDate")

                    var sdf = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
                    var changeddate = sdf.format(oldDate)
                    Log1.i(TAG, "for changeddate = $changeddate")
                    changeddate = sdf.format(oldDate)
                    txt_issuedate_itemtype3!!.setText(changeddate + " EST")
                }catch (e:Exception){
                    Log1.i(TAG,"for changeddate Error = "+e)
                }
                lv_issuedate_itemtype3!!.visibility = View.VISIBLE
            }else{
                txt_issuedate_itemtype3!!.setText("N/A")
            }
            //END bottom layout issue date


            //START bottom layout expiry
            if (ecard_expmonth!="null" && ecard_expmonth!=""){
                // toInt throws NumberFormatException for text that is not a whole number, and
                // nothing here catches it, so such a value stops the dialog from opening. Division
                // truncates toward zero, so totals from -1 to -11 also give years 0 and read "no
                // expiry".
                var s_month = ecard_expmonth!!.toInt()
                var years =(s_month/12)
                var remainingMonths =(s_month%12)

                Log1.i(TAG,"MyEcardAdapterEWallet tv_ewallet_expiry ecard_expmonth = "+ecard_expmonth)
                Log1.i(TAG,"MyEcardAdapterEWallet tv_ewallet_expiry years = "+years)
                Log1.i(TAG,"MyEcardAdapterEWallet tv_ewallet_expiry remainingMonths = "+remainingMonths)

                // Months are split into whole years and leftover months. For example, 30 becomes
                // "2 years, 6 months", 25 becomes "2 years, 1 month" and 24 becomes "2 years".
                // 6 reads "6 months", and 0 reads "no expiry".
                if (years == 0 && s_month <= 0){
                    tv_ewallet_expiry_itemtype3!!.setText("no expiry")
                }else if (years == 0){
                    tv_ewallet_expiry_itemtype3!!.setText("$remainingMonths " + if (remainingMonths == 1) "month" else "months")
                }else{
                    if (remainingMonths == 0){
                        tv_ewallet_expiry_itemtype3!!.setText("$years years")
                    }else if (remainingMonths == 1){
                        tv_ewallet_expiry_itemtype3!!.setText("$years years, $remainingMonths month")
                    }else{
                        tv_ewallet_expiry_itemtype3!!.setText("$years years, $remainingMonths months")
                    }
                }
            }else{
                Log1.i(TAG,"MyEcardAdapterEWallet tv_ewallet_expiry else for Gifted and Archived or from Order")
                tv_ewallet_expiry_itemtype3!!.setText("N/A")
            }
            //END bottom layout expiry
        }else{
            Log1.i(TAG,"printclick for barcode")
            barcode_layout!!.visibility = View.VISIBLE
            normal_layout!!.visibility = View.GONE
            lv_card_itemtype3!!.visibility = View.GONE
        }


        // The logo always comes from api_master_url under /upload/ecards/ plus the image name,
        // which the dispatcher may have replaced with "<orderitem_ecardid>.jpg"; img_not_available
        // shows while loading and on failure.
        val url_str = getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
        Log1.i(TAG,"url_str = "+url_str)
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available).into(img_logo)

       // A price such as "25" reads "$ 25.00 AUD", while "25.5" keeps its own digits as "$ 25.5
       // AUD".
       if(ecard_price.contains(".")) {
           txt_price!!.text = "$ " + ecard_price + " AUD"
        }else{
            txt_price!!.text = "$ " + ecard_price + ".00 AUD"
        }
        txt_saveprice!!.text = "Saved $"+orderitem_discount
        txt_cardname!!.text =""+ecard_name

        //show Instore no if it has a value, else hide the layout
        if (my_ecard_online_store_code!="" && my_ecard_code!="" && !ecard_id.equals("23")) {
            // The in-store row needs both numbers and is hidden for ecard_id "23", whose two codes
            // get their own scan layout below; the card number text is set in both branches.
            txt_no!!.text = my_ecard_code
            lv_instore_no!!.visibility = View.VISIBLE
            txt_instore_no!!.text = my_ecard_online_store_code
        }else{
            txt_no!!.text = my_ecard_code
            lv_instore_no!!.visibility = View.GONE
        }

        //show pin layout only when a pin is present
        if (my_ecard_no!=""){
            lv_pin!!.visibility = View.VISIBLE
            txt_pin!!.text = my_ecard_no
        }else{
            lv_pin!!.visibility = View.GONE
        }

        // The generic date row uses the same format and " EST" suffix as the item type 3 block; on
        // a parse failure the row is still shown with its layout default text.
        if (my_ecard_date!=""){
            try {
                val oldDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(my_ecard_date)
                Log1.i(TAG, "for changeddate11 = $oldDate")

                var sdf = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
                var changeddate = sdf.format(oldDate)
                Log1.i(TAG, "for changeddate = $changeddate")
                changeddate = sdf.format(oldDate)
                txt_issuedate!!.text = changeddate + " EST"
            }catch (e:Exception){
                Log1.i(TAG," for changeddate Error = "+e)
            }
            lv_date!!.visibility = View.VISIBLE
        }else{
            lv_date!!.visibility = View.GONE
        }

        // SITE_URL comes from the login preferences; when the key is missing it is empty text, and
        // when the preferences are null it is null, which string concatenation prints as "null".
        val sharedPref = applicationContext?.getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE
        )
        val SITE_URL = sharedPref?.getString(getString(R.string.SITE_URL), "")
        Log1.i(TAG,"SITE_URL = "+SITE_URL)

        // url_str_scanfirst and url_str_scanfirst_image hold the same text, as do the two
        // scansecond values; the first pair uses SITE_URL, the second api_master_url.
        val url_str_scanfirst = SITE_URL + "/upload/qrcode/" + my_ecard_code +  ".png"

        val url_str_scansecond = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
        Log1.i(TAG,"image url_str_scansecond = "+url_str_scansecond)

        val url_str_scanfirst_image = SITE_URL + "/upload/qrcode/" + my_ecard_code + ".png"

        val url_str_scansecond_image = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"

        // The barcode view is hidden before loading and shown again once an image loads.
        img_barcode!!.visibility = View.GONE
        //load api image first, if not available then load site image
        Picasso.get().load(url_str_scansecond_image).into(img_barcode, object : com.squareup.picasso.Callback {
            // A successful load shows the view; a second failure leaves it hidden, so a card
            // without any barcode image shows no empty image area.
            override fun onSuccess() {
                img_barcode.visibility = View.VISIBLE
            }
            override fun onError(e: Exception?) {
                Picasso.get().load(url_str_scanfirst_image).into(img_barcode, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        img_barcode.visibility = View.VISIBLE
                    }
                    override fun onError(e: Exception?) {
                    }
                })
            }
        })


        if (ecard_id!="" && ecard_id.equals("23")) {
            //two scan codes for this card
            lvForAll!!.visibility = View.GONE
            // The second layout holds two labelled barcodes, and the in-store row is hidden
            // because those numbers appear there instead.
            lvForBunning!!.visibility = View.VISIBLE
            Log1.i(TAG,"item_tmpEcardId two barcode for = "+ecard_id)

            lv_instore_no!!.visibility = View.GONE
            // Scan first shows the in-store code and scan second the card number, each with its
            // own barcode image; both images try api_master_url first and then SITE_URL.
            txt_scan_first!!.text = my_ecard_online_store_code
            txt_scan_second!!.text = my_ecard_code


            val url_str_scanfirst1 = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_online_store_code +  ".png"
            Log1.i(TAG,"image url_str_scanfirst = "+url_str_scanfirst1)

            val url_str_scanfirst_image = SITE_URL + "/upload/qrcode/" + my_ecard_online_store_code +  ".png"

            //load api image first, if not available then load site image
            Picasso.get().load(url_str_scanfirst1).into(img_barcode_scanfirst,object :
                com.squareup.picasso.Callback {
                override fun onSuccess() {
                }
                override fun onError(e: Exception?) {
                    Picasso.get().load(url_str_scanfirst_image).into(img_barcode_scanfirst)
                }
            })

            //load api image first, if not available then load site image
            Picasso.get().load(url_str_scansecond).into(img_barcode_scansecond,object :
                com.squareup.picasso.Callback {
                override fun onSuccess() {
                }
                override fun onError(e: Exception?) {
                    // This fallback is url_str_scanfirst, the SITE_URL image of the card number,
                    // so the second code falls back to its own image.
                    Picasso.get().load(url_str_scanfirst).into(img_barcode_scansecond)
                }
            })

        }else{
            lvForAll!!.visibility = View.VISIBLE
            lvForBunning!!.visibility = View.GONE
            Log1.i(TAG,"item_tmpEcardId one barcode for = "+ecard_id)
        }

        if (ecard_id!="" && ecard_id.equals("3") && !my_ecard_item_type.equals("0")){
            lv_checkbalance!!.visibility = View.VISIBLE
            //here check if remove space and get last 17 digit shown its work else hide check balance button
            var my_ecard_no_spl = my_ecard_code.filter { !it.isWhitespace() }
            // Example: a code of 20 characters after whitespace removal shows its last 17; a code
            // of 16 characters hides the row, though its text is still set.
            if (my_ecard_no_spl!=null && my_ecard_no_spl.length>=17) {
                my_ecard_no_spl = my_ecard_no_spl.takeLast(17)
            }else{
                lv_checkbalance!!.visibility = View.GONE
            }
            txt_checkbalance!!.text = ""+my_ecard_no_spl
        }else{
            lv_checkbalance!!.visibility = View.GONE
        }

        // setCancelable(true) lets a back press or outside tap close the dialog without sharing.
        val alert = AlertDialog.Builder(this)
        alert.setCancelable(true)

        // Share passes every input unchanged, together with the populated dialog view, to
        // MySeparateEcardHomeActivityShareClickListener.
        alert.setPositiveButton("Share", MySeparateEcardHomeActivityShareClickListener(my_ecard_item_type, this, alertLayout,
            ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code,
            my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, my_ecard_item_link, my_ecard_check_balance, vsn, pan, snb))

        // Cancel has an empty handler; AlertDialog closes itself after any button click.
        alert.setNegativeButton("Cancel") { _, _ ->

        }

        // The populated layout becomes the dialog body, and the same view object goes to the Share
        // listener, so the screenshot shows exactly what the dialog showed.
        alert.setView(alertLayout)
        alert.create().show()


    }



    /**
     * Message-based variant: shows a non-cancelable confirmation whose Share button calls
     * takeScreenshotOnly on the given activity with the given view. The three item-type branches
     * pass the same values, except that types other than "0" and "3" send an empty item link.
     */
    private fun shareEWallet(
        message : String,
        context : MySeparateEcardHomeActivity,
        mainLayout: View,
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
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)

        //performing positive action
        builder.setPositiveButton(context.getString(R.string.share)){dialogInterface, which ->
            val dialog = AlertDialog::class.java.cast(dialogInterface)
            if (my_ecard_item_type.equals("0")) {
                context.takeScreenshotOnly(
                    mainLayout, dialogInterface as AlertDialog, ecard_image,
                    orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code,
                    my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, my_ecard_item_link,
                    my_ecard_item_type, my_ecard_check_balance, vsn, pan, snb
                )
            } else if (my_ecard_item_type.equals("3")) {
                context.takeScreenshotOnly(
                    mainLayout, dialogInterface as AlertDialog, ecard_image,
                    orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code,
                    my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, my_ecard_item_link,
                    my_ecard_item_type, my_ecard_check_balance, vsn, pan, snb
                )
            }else {
                context.takeScreenshotOnly(
                    mainLayout, dialogInterface as AlertDialog, ecard_image,
                    orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code,
                    my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, "",
                    my_ecard_item_type, my_ecard_check_balance, vsn, pan, snb
                )
            }
        }

        //performing negative action
        builder.setNegativeButton(context.getString(R.string.cancel)){dialogInterface, which ->
            dialogInterface.dismiss()
        }

        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()
        // Set other dialog properties
        alertDialog.setCancelable(false)
        // With setCancelable(false) only the Share or Cancel button closes this confirmation.
        alertDialog.show()
    }



    /**
     * Captures the dialog's screen_layout, which must be a RelativeLayout or the cast throws,
     * stores it as a JPEG in the folder ScreenshotUtils reports, keeps the file in the file field
     * and routes it to the matching share method. A null bitmap ends with a failure toast and
     * nothing is shared.
     */
    fun takeScreenshotOnly(
        view: View, dialog: AlertDialog, ecard_image: String,
        orderitem_discount: String, ecard_price: String, ecard_name: String,
        my_ecard_code: String, my_ecard_online_store_code: String, my_ecard_no: String,
        my_ecard_date: String, ecard_expmonth: String, ecard_id: String, my_ecard_item_link: String,
        my_ecard_item_type: String, my_ecard_check_balance: String, vsn: String,
        pan: String, snb: String
    ) {
        val now = Date()
        DateFormat.format(
            "yyyy-MM-dd_hh:mm:ss",
            now
        )
        Log1.i(TAG, "inside in takeScreenshotOnly = $now")
        val mainLayout: View = view.findViewById(R.id.screen_layout)
        val bitmap: Bitmap? = ScreenshotUtils.getScreenShot(mainLayout as RelativeLayout)
        if (bitmap != null) {
            val mainDirectoryName = ScreenshotUtils.getMainDirectoryName(applicationContext)
            // The file name embeds now.toString(), which contains spaces and colons, so each
            // capture made in a different second gets its own file.
            file = ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", mainDirectoryName)
            // Type "3" gets the vsn, pan and snb text; type "0" and all other types use
            // shareScreenshot, with the item link emptied for the others.
            if (my_ecard_item_type.equals("0")) {
                shareScreenshot(
                    file,ecard_image,orderitem_discount,
                    ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,
                    my_ecard_no, my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,
                    my_ecard_item_type, my_ecard_check_balance, vsn, pan, snb
                )
            }else if(my_ecard_item_type.equals("3")) {
                shareScreenshotItemType3(
                    file,ecard_image,orderitem_discount,
                    ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,
                    my_ecard_no, my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,
                    my_ecard_item_type, my_ecard_check_balance, vsn, pan, snb
                )
            } else {
                shareScreenshot(
                    file,ecard_image,orderitem_discount,
                    ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,
                    my_ecard_no, my_ecard_date,ecard_expmonth,ecard_id,"",
                    my_ecard_item_type, my_ecard_check_balance, vsn, pan, snb
                )
            }
            Log1.i(TAG, "takeScreenshotOnly success")
            Log1.i(TAG, "takeScreenshotOnly save at file = $file")
        } else {
            //If bitmap is null show toast message
            Log1.i(TAG, "takeScreenshotOnly failed")
            Toast.makeText(applicationContext, "Failed to take takeScreenshot", Toast.LENGTH_SHORT).show()
        }
    }


    //this is the function which will be called after generate screenshot
    fun shareScreenshot(
        file: File, ecard_image: String,
        orderitem_discount: String, ecard_price: String, ecard_name: String,
        my_ecard_code: String, my_ecard_online_store_code: String, my_ecard_no: String,
        my_ecard_date: String, ecard_expmonth: String, ecard_id: String,
        my_ecard_item_link: String,
        my_ecard_item_type: String, my_ecard_check_balance: String, vsn: String,
        pan: String, snb: String
    ) {
        // Builds a plain-text summary of the card and sends it with the screenshot in one
        // ACTION_SEND chooser. The screenshot goes through the FileProvider authority
        // "<package>.provider", so the file must lie in a path that provider exposes, or
        // getUriForFile throws and the catch below only logs it.
        try {
            val uri: Uri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.packageName + ".provider",
                file
            )
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            Log1.i(
                TAG,
                "item_check_balance url_str1 = " + my_ecard_check_balance
            )
            if (my_ecard_item_type.equals("0")) {
                Log1.i(TAG, "shareScreenshot for simplecard")
            }else if (my_ecard_item_type.equals("3")) {
                Log1.i(TAG, "shareScreenshot for itemtype=3")
            }else {
                Log1.i(TAG, "shareScreenshot for barcode")
            }
            // Only ecard_id "3" gets a check-balance number: whitespace removed and cut to the
            // last 17 characters, or the whole cleaned code when shorter; every other card clears
            // it.
            if (ecard_id != "" && ecard_id.equals("3")) {
                val input = my_ecard_code
                val cleaned = input.filterNot { it.isWhitespace() }
                checkbalacenumber = if (cleaned.length >= 17) {
                    // to take last 17 characters
                    cleaned.takeLast(17)
                }else {
                    cleaned
                }
            }else {
                checkbalacenumber = ""
            }

            // Default text, replaced by the first branch whose fields are present. Test order:
            // store code, pin and check number; store code and pin; pin and check number; store
            // code and check number; pin; store code; check number; otherwise card number alone or
            // no number. Example: store code ABC, pin 1234 and no check number pick the second
            // branch. ".00" is always appended, so "25" reads "$ 25.00 AUD"; in "$ $ecard_price"
            // the first $ is followed by a space and stays literal.
            strTmp = "$ecard_name" +
                    "\n\nCard Number : $my_ecard_code" +
                    "\n\nCard Value : $ $ecard_price.00 AUD" +
                    "\n\nPin : $my_ecard_no" +
                    "\n\nCheck Balance Link : $my_ecard_check_balance" +
                    "\n\n"
            if (!my_ecard_online_store_code.equals("") && !my_ecard_no.equals("")
                && checkbalacenumber!=null && !checkbalacenumber.equals("")) {
                Log1.i(TAG,
                    "share inside2 for all three card no2, checkbalancenumber, pinno"
                )
                strTmp = "$ecard_name" +
                        "\n\nCard Number : $my_ecard_code" +
                        "\n\nIn store Number : $my_ecard_online_store_code" +
                        "\n\nCheck Balance Number : $checkbalacenumber" +
                        "\n\nCard Value : $ $ecard_price.00 AUD" +
                        "\n\nPin : $my_ecard_no" +
                        "\n\nCheck Balance Link : $my_ecard_check_balance" +
                        "\n\n"
            }else if (!my_ecard_online_store_code.equals("") && !my_ecard_no.equals("")) {
                Log1.i(
                    TAG,
                    "share inside2 instore number and pinno"
                )
                strTmp = "$ecard_name" +
                        "\n\nCard Number : $my_ecard_code" +
                        "\n\nIn store Number : $my_ecard_online_store_code" +
                        "\n\nCard Value : $ $ecard_price.00 AUD" +
                        "\n\nPin : $my_ecard_no" +
                        "\n\nCheck Balance Link : $my_ecard_check_balance" +
                        "\n\n"
            }else if (!my_ecard_no.equals("") && checkbalacenumber!=null
                && !checkbalacenumber.equals("")) {
                Log1.i(
                    TAG,
                    "inside2 pinno and checkbalancenumber"
                )
                strTmp = "$ecard_name" +
                        "\n\nCard Number : $my_ecard_code" +
                        "\n\nCheck Balance Number : $checkbalacenumber" +
                        "\n\nCard Value : $ $ecard_price.00 AUD" +
                        "\n\nPin : $my_ecard_no" +
                        "\n\nCheck Balance Link : $my_ecard_check_balance" +
                        "\n\n"
            }else if (!my_ecard_online_store_code.equals("") && checkbalacenumber!=null
                && !checkbalacenumber.equals("")) {
                Log1.i(
                    TAG,
                    "inside2 instore number and checkbalancenumber"
                )
                strTmp = "$ecard_name" +
                        "\n\nCard Number : $my_ecard_code" +
                        "\n\nIn store Number : $my_ecard_online_store_code" +
                        "\n\nCheck Balance Number : $checkbalacenumber" +
                        "\n\nCard Value : $ $ecard_price.00 AUD" +
                        "\n\nCheck Balance Link : $my_ecard_check_balance" +
                        "\n\n"
            }else if (!my_ecard_no.equals("")) {
                Log1.i(TAG, "inside2 pinno")
                strTmp = "$ecard_name" +
                        "\n\nCard Number : $my_ecard_code" +
                        "\n\nCard Value : $ $ecard_price.00 AUD" +
                        "\n\nPin : $my_ecard_no" +
                        "\n\nCheck Balance Link : $my_ecard_check_balance" +
                        "\n\n"
            }else if (!my_ecard_online_store_code.equals("")) {
                Log1.i(TAG, "inside2 instore number")
                strTmp = "$ecard_name" +
                        "\n\nCard Number : $my_ecard_code" +
                        "\n\nIn store Number : $my_ecard_online_store_code" +
                        "\n\nCard Value : $ $ecard_price.00 AUD" +
                        "\n\nCheck Balance Link : $my_ecard_check_balance" +
                        "\n\n"
            }else if (checkbalacenumber!=null && !checkbalacenumber.equals("")) {
                Log1.i(
                    TAG,
                    "inside2 only checkbalacenumber"
                )
                strTmp = "$ecard_name" +
                        "\n\nCard Number : $my_ecard_code" +
                        "\n\nCheck Balance Number : $checkbalacenumber" +
                        "\n\nCard Value : $ $ecard_price.00 AUD" +
                        "\n\nCheck Balance Link : $my_ecard_check_balance" +
                        "\n\n"
            }else {
                Log1.i(TAG, "inside2 else")
                // With no pin, store code or check number, the card number decides the text; when
                // it is empty too, a non-empty item link adds an Item Link line, as for type "0"
                // cards.
                if (!my_ecard_code.equals("")) {
                    strTmp = "$ecard_name" +
                            "\n\nCard Number : $my_ecard_code" +
                            "\n\nCard Value : $ $ecard_price.00 AUD" +
                            "\n\nCheck Balance Link : $my_ecard_check_balance" +
                            "\n\n"
                }else {
                    strTmp = "$ecard_name" +
                            "\n\nCard Value : $ $ecard_price.00 AUD" +
                            "\n\nCheck Balance Link : $my_ecard_check_balance" +
                            "\n\n"
                    Log1.i(
                        TAG,
                        "share simple card checkbalancelink my_ecard_check_balance = url_str1 = $my_ecard_check_balance"
                    )
                    Log1.i(
                        TAG,
                        "share simple card checkbalancelink my_ecard_item_link = $my_ecard_item_link"
                    )
                    if (!my_ecard_item_link.equals("")) {
                        strTmp = "$ecard_name" +
                                "\n\nCard Value : $ $ecard_price.00 AUD" +
                                "\n\nCheck Balance Link : $my_ecard_check_balance" +
                                "\n\nItem Link : $my_ecard_item_link" +
                                "\n\n"
                    }
                }
            }
            Log1.i(TAG, "strTmp set")
            // ecard_id "23" replaces whatever was chosen above with a layout listing both scan
            // codes: Scan First is the in-store code and Scan Second the card number, which also
            // appears as Card Number.
            if (ecard_id != "" && ecard_id != ""
                && ecard_id.equals("23")) {
                if (my_ecard_no != "") {
                    if (!my_ecard_no.equals("")) {
                        strTmp = "$ecard_name" +
                                "\n\nCard Number : $my_ecard_code" +
                                "\n\nCard Value : $ $ecard_price.00 AUD" +
                                "\n\nPin : $my_ecard_no" +
                                "\n\nScan First : $my_ecard_online_store_code" +
                                "\n\nScan Second : $my_ecard_code" +
                                "\n\nCheck Balance Link : $my_ecard_check_balance" +
                                "\n\n"
                    }else {
                        strTmp = "$ecard_name" +
                                "\n\nCard Number : $my_ecard_code" +
                                "\n\nCard Value : $ $ecard_price.00 AUD" +
                                "\n\nScan First : $my_ecard_online_store_code" +
                                "\n\nScan Second : $my_ecard_code" +
                                "\n\nCheck Balance Link : $my_ecard_check_balance" +
                                "\n\n"
                    }
                }else {
                    strTmp = "$ecard_name" +
                            "\n\nCard Number : $my_ecard_code" +
                            "\n\nCard Value : $ $ecard_price.00 AUD" +
                            "\n\nScan First : $my_ecard_online_store_code" +
                            "\n\nScan Second : $my_ecard_code" +
                            "\n\nCheck Balance Link : $my_ecard_check_balance" +
                            "\n\n"
                }
                Log1.i(TAG, "share inside for Bunning card strTmp set")
            }
            // Text and image travel in the same intent; the chosen app decides which parts it
            // uses.
            intent.putExtra(Intent.EXTRA_TEXT, strTmp)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
        } catch (e: Throwable) {
            // Any Throwable, including a FileProvider or chooser failure, is logged and the share
            // does nothing further.
            Log1.i(TAG, "Errorin MyEcardActivity shareScreenshot = $e")
            e.printStackTrace()
        }
    }// end share screenshot


    /** Builds the share text for an e-card and sends the card screenshot through a chooser intent. */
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
        // Same flow as shareScreenshot, but the text never lists the card number or in-store code;
        // it always ends with vsn, pan and snb lines, and adds the check-balance number and pin
        // when present.
        try {
            val uri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.packageName + ".provider", file
            )

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")

            Log1.i(
                TAG,
                "item_check_balance url_str1 = $my_ecard_check_balance"
            )
            if (my_ecard_item_type == "0") {
                Log1.i(TAG, "shareScreenshot for simplecard")
            } else if (my_ecard_item_type == "3") {
                Log1.i(TAG, "shareScreenshot for itemtype=3")
            } else {
                Log1.i(TAG, "shareScreenshot for barcode")
            }
            if (ecard_id != "") {
                if (ecard_id == "3") {
                    // Keep at most the last 17 non-whitespace characters of the card code
                    val code = my_ecard_code.filter { !it.isWhitespace() }
                    checkbalacenumber = if (code.length >= 17) code.takeLast(17) else code
                } else {
                    checkbalacenumber = ""
                }
            } else {
                checkbalacenumber = ""
            }

            strTmp = ecard_name + "\n" + "\n" +
                        "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                        "Pin : " + my_ecard_no + "\n" + "\n" +
                        "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                        "vsn : " + vsn + "\n" + "\n" +
                        "pan : " + pan + "\n" + "\n" +
                        "snb : " + snb + "\n" + "\n";



            // Test order: pin and check number; pin alone; check number alone; otherwise the
            // value, link and vsn lines, plus an Item Link line only when the card code is empty
            // and an item link exists.
            if (my_ecard_no != "" && checkbalacenumber != "" && checkbalacenumber != null) {
                Log1.i(TAG, "inside2 pinno and checkbalancenumber")

                strTmp = ecard_name + "\n" + "\n" +
                        "Check Balance Number : " + checkbalacenumber + "\n" + "\n" +
                        "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                        "Pin : " + my_ecard_no + "\n" + "\n" +
                        "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                        "vsn : " + vsn + "\n" + "\n" +
                        "pan : " + pan + "\n" + "\n" +
                        "snb : " + snb + "\n" + "\n";

             } else if (my_ecard_no != "") {
                Log1.i(TAG, "inside2 pinno")

                strTmp = ecard_name + "\n" + "\n" +
                        "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                        "Pin : " + my_ecard_no + "\n" + "\n" +
                        "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                        "vsn : " + vsn + "\n" + "\n" +
                        "pan : " + pan + "\n" + "\n" +
                        "snb : " + snb + "\n" + "\n";

             } else if (checkbalacenumber != "" && checkbalacenumber != null) {
                Log1.i(TAG, "inside2 only checkbalacenumber")

                strTmp = ecard_name + "\n" + "\n" +
                        "Check Balance Number : " + checkbalacenumber + "\n" + "\n" +
                        "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                        "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                        "vsn : " + vsn + "\n" + "\n" +
                        "pan : " + pan + "\n" + "\n" +
                        "snb : " + snb + "\n" + "\n";

            } else {
                Log1.i(TAG, "inside2 else")

                if (my_ecard_code !="") {

                    strTmp = ecard_name + "\n" + "\n" +
                            "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                            "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                            "vsn : " + vsn + "\n" + "\n" +
                            "pan : " + pan + "\n" + "\n" +
                            "snb : " + snb + "\n" + "\n";

                } else {

                    strTmp = ecard_name + "\n" + "\n" +
                            "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                            "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                            "vsn : " + vsn + "\n" + "\n" +
                            "pan : " + pan + "\n" + "\n" +
                            "snb : " + snb + "\n" + "\n";

                    Log1.i(
                        TAG,
                        "share simple card checkbalancelink my_ecard_check_balance = url_str1 = " + my_ecard_check_balance
                    )
                    Log1.i(
                        TAG,
                        "share simple card checkbalancelink my_ecard_item_link = " + my_ecard_item_link
                    )
                    if (my_ecard_item_link != "") {
                        strTmp = ecard_name + "\n" + "\n" +
                                "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                                "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                                "Item Link : " + my_ecard_item_link + "\n" + "\n" +
                                "vsn : " + vsn + "\n" + "\n" +
                                "pan : " + pan + "\n" + "\n" +
                                "snb : " + snb + "\n" + "\n";
                    }
                }
            }
            Log1.i(TAG, "strTmp = [redacted]")

            // ecard_id "23" overrides the text with both scan codes, Scan First being the in-store
            // code and Scan Second the card number, with the pin included when present.
            if (ecard_id !="" && ecard_id !="" && ecard_id == "23") {
                if (my_ecard_no != "") {
                    if (my_ecard_no != "") {
                        strTmp = ecard_name + "\n" + "\n" +
                                "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                                "Pin : " + my_ecard_no + "\n" +"\n" +
                                "Scan First : " + my_ecard_online_store_code + "\n" + "\n" +
                                "Scan Second : " + my_ecard_code + "\n" + "\n" +
                                "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                                "vsn : " + vsn + "\n" + "\n" +
                                "pan : " + pan + "\n" + "\n" +
                                "snb : " + snb + "\n" + "\n";

                    } else {
                        strTmp = ecard_name + "\n" + "\n" +
                                "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                                "Scan First : " + my_ecard_online_store_code + "\n" + "\n" +
                                "Scan Second : " + my_ecard_code + "\n" + "\n" +
                                "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                                "vsn : " + vsn + "\n" + "\n" +
                                "pan : " + pan + "\n" + "\n" +
                                "snb : " + snb + "\n" + "\n";


                    }
                } else {
                    strTmp = ecard_name + "\n" + "\n" +
                            "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                            "Scan First : " + my_ecard_online_store_code + "\n" + "\n" +
                            "Scan Second : " + my_ecard_code + "\n" + "\n" +
                            "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                            "vsn : " + vsn + "\n" + "\n" +
                            "pan : " + pan + "\n" + "\n" +
                            "snb : " + snb + "\n" + "\n";

                }

                Log1.i(TAG, "share inside for Bunning card strTmp = [redacted]")
            }


            intent.putExtra(
                Intent.EXTRA_TEXT, strTmp

            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
        } catch (error: Throwable) {
            Log1.i(TAG, "Error in MyEcardFragmentAll shareScreenshot = $error")
            error.printStackTrace()
        }
    }


    // Builds the e-card print dialog: fills its views for the item type and e-card type,
    // loads the logo and barcode images, and shows the dialog with a Print button.
    fun printEWallet(ecard_image: String, orderitem_discount: String, ecard_price: String,
                     my_ecard_only_name: String, my_ecard_code: String, my_ecard_online_store_code: String, my_ecard_no: String,
                     my_ecard_date: String, ecard_expmonth: String, ecard_id: String, my_ecard_item_link: String,
                     my_ecard_item_type: String, vsn: String, pan: String, snb: String, ecard_type: String, code: String) {

        // Everything sits inside a try whose catch rethrows unchanged, so a missing view or a
        // non-numeric expiry propagates to the caller, the click dispatcher or
        // onRequestPermissionsResult.
        try {
            Log1.i(TAG, "printEWallet print cliked - takeScreenshot and print")

            val printView: View =
                getLayoutInflater().inflate(R.layout.layout_printalert_dialog, null)

            // These views are cast without ?, so the layout must contain each one or a
            // NullPointerException is thrown; the ecard_type "3" views further down use nullable
            // casts and are skipped when absent.
            val normal_layout_dialog = printView.findViewById(R.id.normal_layout_dialog) as LinearLayout
            val txt_simplecardlink_dialog = printView.findViewById(R.id.txt_simplecardlink_dialog) as TextView
            val btn_copy_text_dialog = printView.findViewById(R.id.btn_copy_text_dialog) as LinearLayout
            val barcode_layout_dialog = printView.findViewById(R.id.barcode_layout_dialog) as LinearLayout
            val img_logo_dialog  = printView.findViewById(R.id.img_logo_dialog) as ImageView
            val txt_saveprice_dialog  = printView.findViewById(R.id.txt_saveprice_dialog) as TextView
            val txt_cardname_dialog  = printView.findViewById(R.id.txt_cardname_dialog) as TextView
            val txt_price_dialog  = printView.findViewById(R.id.txt_price_dialog) as TextView
            val txt_no_dialog  = printView.findViewById(R.id.txt_no_dialog) as TextView
            val lv_instore_no_dialog  = printView.findViewById(R.id.lv_instore_no_dialog) as LinearLayout
            val txt_instore_no_dialog  = printView.findViewById(R.id.txt_instore_no_dialog) as TextView
            val lv_pin_dialog  = printView.findViewById(R.id.lv_pin_dialog) as LinearLayout
            val txt_pin_dialog  = printView.findViewById(R.id.txt_pin_dialog) as TextView
            val lv_date_dialog  = printView.findViewById(R.id.lv_date_dialog) as LinearLayout
            val txt_issuedate_dialog  = printView.findViewById(R.id.txt_issuedate_dialog) as TextView
            val lv_checkbalance_dialog  = printView.findViewById(R.id.lv_checkbalance_dialog) as LinearLayout
            val txt_checkbalance_dialog  = printView.findViewById(R.id.txt_checkbalance_dialog) as TextView
            val lv_forAll_dialog = printView.findViewById(R.id.lvForAll_dialog) as LinearLayout
            val lv_forBunning_dialog = printView.findViewById(R.id.lvForBunning_dialog) as LinearLayout
            val tv_codeText_dialog = printView.findViewById(R.id.tv_codetext_dialog) as TextView
            val img_barcode_dialog  = printView.findViewById(R.id.img_barcode_dialog) as ImageView

            // Two-barcode print preview
            val txt_scan_first_dialog  = printView.findViewById(R.id.txt_scan_first_dialog) as TextView
            val img_barcode_scanfirst_dialog  = printView.findViewById(R.id.img_barcode_scanfirst_dialog) as ImageView
            val txt_scan_second_dialog  = printView.findViewById(R.id.txt_scan_second_dialog) as TextView
            val img_barcode_scansecond_dialog  = printView.findViewById(R.id.img_barcode_scansecond_dialog) as ImageView

            // Item type 3 views
            val lv_card_itemtype3  = printView.findViewById(R.id.lv_card_itemtype3) as LinearLayout
            val lv_pin_itemtype3  = printView.findViewById(R.id.lv_pin_itemtype3) as LinearLayout
            val txt_pin_itemtype3  = printView.findViewById(R.id.txt_pin_itemtype3) as TextView
            val lv_vsn_itemtype3  = printView.findViewById(R.id.lv_vsn_itemtype3) as LinearLayout
            val txt_vsn_itemtype3  = printView.findViewById(R.id.txt_vsn_itemtype3) as TextView
            val lv_pan_itemtype3  = printView.findViewById(R.id.lv_pan_itemtype3) as LinearLayout
            val txt_pan_itemtype3  = printView.findViewById(R.id.txt_pan_itemtype3) as TextView
            val lv_snb_itemtype3  = printView.findViewById(R.id.lv_snb_itemtype3) as LinearLayout
            val txt_snb_itemtype3  = printView.findViewById(R.id.txt_snb_itemtype3) as TextView
            val lv_cardvalue_itemtype3  = printView.findViewById(R.id.lv_cardvalue_itemtype3) as LinearLayout
            val txt_cardvalue_itemtype3  = printView.findViewById(R.id.txt_cardvalue_itemtype3) as TextView
            val lv_issuedate_itemtype3  = printView.findViewById(R.id.lv_issuedate_itemtype3) as LinearLayout
            val txt_issuedate_itemtype3  = printView.findViewById(R.id.txt_issuedate_itemtype3) as TextView
            val lv_ewallet_expiry_itemtype3  = printView.findViewById(R.id.lv_ewallet_expiry_itemtype3) as LinearLayout
            val tv_ewallet_expiry_itemtype3  = printView.findViewById(R.id.tv_ewallet_expiry_itemtype3) as TextView

            // E-card type 3 views
            val lv_ecardtype3 = printView.findViewById(R.id.lv_ecardtype3) as LinearLayout?

            val et_ewallet_balance_ecardtype3 =
                printView.findViewById(R.id.et_ewallet_balance_ecardtype3) as TextView?

            val lv_cardnumber_ecardtype3 =
                printView.findViewById(R.id.lv_cardnumber_ecardtype3) as LinearLayout?
            val et_ewallet_ecardnumber_ecardtype3 =
                printView.findViewById(R.id.et_ewallet_ecardnumber_ecardtype3) as EditText?
            val txt_cardnumber_ecardtype3 =
                printView.findViewById(R.id.txt_cardnumber_ecardtype3) as TextView?
            val copy_cardnumber_layout_ecardtype3 =
                printView.findViewById(R.id.copy_cardnumber_layout_ecardtype3) as LinearLayout?
            val btnViewStore = printView.findViewById(R.id.btnViewStore) as Button?

            val imgapplepay = printView.findViewById(R.id.imgapplepay) as ImageView?
            val imggooglepay = printView.findViewById(R.id.imggooglepay) as ImageView?
            val imgsamsunpay = printView.findViewById(R.id.imgsamsunpay) as ImageView?

            val tvSaving_ecardtype3 = printView.findViewById(R.id.tvSaving_ecardtype3) as TextView?


            if(my_ecard_item_type == "0") {
                // The item type selects the block as in shareEWallet; the ecard_type "3" test
                // afterwards can still hide all three blocks.
                Log1.i(TAG, "printclick for simplecard")

                normal_layout_dialog.visibility = View.VISIBLE
                barcode_layout_dialog.visibility = View.GONE
                lv_card_itemtype3.visibility = View.GONE
                txt_simplecardlink_dialog.setText(""+my_ecard_item_link)
            }else if(my_ecard_item_type == "3"){
                Log1.i(TAG, "printclick for itemtype=3")
                lv_card_itemtype3.visibility = View.VISIBLE
                normal_layout_dialog.visibility = View.GONE
                barcode_layout_dialog.visibility = View.GONE

                // Filled values show their row and empty ones show "N/A" in a row left at its
                // layout visibility, the same rule as in shareEWallet.
                if(my_ecard_no != ""){
                    txt_pin_itemtype3.setText(my_ecard_no)
                    lv_pin_itemtype3.visibility = View.VISIBLE
                }else{
                    txt_pin_itemtype3.setText("N/A")
                }
                if(vsn != "") {
                    txt_vsn_itemtype3.setText(vsn)
                    lv_vsn_itemtype3.visibility = View.VISIBLE
                }else{
                    txt_vsn_itemtype3.setText("N/A")
                }
                if(pan != ""){
                    txt_pan_itemtype3.setText(pan)
                    lv_pan_itemtype3.visibility = View.VISIBLE
                }else{
                    txt_pan_itemtype3.setText("N/A")
                }
                if(snb != ""){
                    txt_snb_itemtype3.setText(snb)
                    lv_snb_itemtype3.visibility = View.VISIBLE
                }else{
                    txt_snb_itemtype3.setText("N/A")
                }
                if(ecard_price !="") {
                    txt_cardvalue_itemtype3.setText("$ "+ecard_price)
                    lv_cardvalue_itemtype3.visibility = View.VISIBLE
                }else{
                    txt_cardvalue_itemtype3.setText("N/A")
                }

                if(my_ecard_date != ""){
                    try {
                        // Parsed as a full date and time here; the generic issue-date row further
                        // down parses only the date part and shows no time.
                        val date1: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(my_ecard_date)
                        Log1.i(TAG, "printEWallet itemtype=3 for changeddate11 = " + date1)

                        val formatter: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
                        val changeddate: String = formatter.format(date1)
                        Log1.i(TAG, "printEWallet itemtype=3 for changeddate = "+changeddate)
                        txt_issuedate_itemtype3.setText(changeddate + " EST")
                    }catch (ex:Exception){
                        Log1.i(TAG, "printEWallet itemtype=3 for changeddate Error = "+ex)
                    }
                    lv_issuedate_itemtype3.visibility = View.VISIBLE
                }else{
                    txt_issuedate_itemtype3.setText("N/A")
                }

                if(ecard_expmonth != "null" && ecard_expmonth != ""){
                    // Example: 13 months gives years 1 and remainder 1, shown as "1 years, 1
                    // month"; 12 gives "1 years"; 11 gives "11 months".
                    val totalMonths: Int = ecard_expmonth.toInt()
                    val years: Int = totalMonths / 12
                    val remainingMonths: Int = totalMonths % 12
                    Log1.i(TAG, "MyEcardAdapterEWallet tv_ewallet_expiry ecard_expmonth = "+ecard_expmonth)
                    Log1.i(TAG, "MyEcardAdapterEWallet tv_ewallet_expiry years = "+ years)
                    Log1.i(TAG, "MyEcardAdapterEWallet tv_ewallet_expiry remainingMonths = "+ remainingMonths)
                    // A total under 12 months, such as 11, is shown as months only; 0 is shown as
                    // "no expiry".
                    if (years == 0 && totalMonths <= 0) {
                        tv_ewallet_expiry_itemtype3.setText("no expiry")
                    } else if (years == 0) {
                        tv_ewallet_expiry_itemtype3.setText("$remainingMonths " + if (remainingMonths == 1) "month" else "months")
                    } else if (remainingMonths == 0) {
                        tv_ewallet_expiry_itemtype3.setText("$years years")
                    } else if (remainingMonths == 1){
                        tv_ewallet_expiry_itemtype3.setText("$years years, $remainingMonths month")
                    } else {
                        tv_ewallet_expiry_itemtype3.setText("$years years, $remainingMonths months")
                    }
                }else{
                    Log1.i(TAG, "MyEcardAdapterEWallet tv_ewallet_expiry else for Gifted and Archived or from Order")
                    tv_ewallet_expiry_itemtype3.setText("N/A")
                }
            }else{
                Log1.i(TAG, "printclick for barcode")
                barcode_layout_dialog.visibility = View.VISIBLE
                normal_layout_dialog.visibility = View.GONE
                lv_card_itemtype3.visibility = View.GONE
            }

            // ecard_type "3" wins over the item type: its own block is shown and the normal,
            // barcode and item type 3 blocks are hidden.
            if (ecard_type == "3") {
                if (lv_ecardtype3 != null) {
                    lv_ecardtype3.visibility = View.VISIBLE
                }
                barcode_layout_dialog.visibility = View.GONE
                normal_layout_dialog.visibility = View.GONE
                lv_card_itemtype3.visibility = View.GONE

                if (tvSaving_ecardtype3 != null) {
                    // The discount is shown as a percentage here, for example "Saved 10%", while
                    // the generic saved text below shows it without any sign.
                    tvSaving_ecardtype3.text = "Saved "+orderitem_discount+"%"
                }
                Log1.i(TAG, "txt_cardnumber_ecardtype3 code = "+code)
                // Whitespace is removed and the number is shown behind a fixed XXXX-XXXX-XXXX-
                // prefix; for example "12 34" shows XXXX-XXXX-XXXX-1234 while the edit field holds
                // 1234. An empty or "null" code shows "N/A".
                if (code != "" && code != "null") {
                    val ecardNumber = code.replace("\\s".toRegex(), "")
                    val maskCardNumber = "XXXX-XXXX-XXXX-$ecardNumber"

                    if (txt_cardnumber_ecardtype3 != null) {
                        txt_cardnumber_ecardtype3.setText(maskCardNumber)
                    }
                    if (et_ewallet_ecardnumber_ecardtype3 != null) {
                        et_ewallet_ecardnumber_ecardtype3.setText(ecardNumber)
                    }

                    if (lv_cardnumber_ecardtype3 != null) {
                        lv_cardnumber_ecardtype3.visibility = View.VISIBLE
                    }

                } else {
                    if (txt_cardnumber_ecardtype3 != null) {
                        txt_cardnumber_ecardtype3.setText("N/A")
                    }
                }
            } else {
                if (lv_ecardtype3 != null) {
                    lv_ecardtype3.visibility = View.GONE
                }
            }

            // Same logo source, placeholder and error image as in shareEWallet.
            val url_str= getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
            Log1.i(TAG, "url_str = $url_str")

            Picasso.get().load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(img_logo_dialog)

            // Price formatting matches shareEWallet: ".00" is added only when the text has no dot.
            if(ecard_price.contains(".")) {
                txt_price_dialog.setText("$ " + ecard_price + " AUD")
            }else{
                txt_price_dialog.setText("$ " + ecard_price +".00" + " AUD")
            }
            // Unlike shareEWallet, no dollar sign is put before the discount.
            txt_saveprice_dialog.setText("Saved " + orderitem_discount)
            txt_cardname_dialog.setText(""+my_ecard_only_name)

            // Same in-store rule as in shareEWallet: both numbers present and ecard_id other than
            // "23".
            if(my_ecard_online_store_code != ""  && my_ecard_code != ""  && ecard_id != "23") {
                txt_no_dialog.setText(my_ecard_code)
                lv_instore_no_dialog.visibility = View.VISIBLE
                txt_instore_no_dialog.setText(my_ecard_online_store_code)
            }else{
                txt_no_dialog.setText(my_ecard_code)
                lv_instore_no_dialog.visibility = View.GONE
            }

            if(my_ecard_no != "") {
                lv_pin_dialog.visibility = View.VISIBLE
                txt_pin_dialog.setText(my_ecard_no)
            }else{
                lv_pin_dialog.visibility = View.GONE
            }

            if(my_ecard_date != ""){
                try {
                    // Only the date part is parsed; parse(String) stops at the first character the
                    // pattern does not cover, so a "yyyy-MM-dd HH:mm:ss" value still works and its
                    // time is ignored. The result is a two-digit day, a short month name and a
                    // four-digit year, with no time zone suffix.
                    val date1: Date = SimpleDateFormat("yyyy-MM-dd").parse(my_ecard_date)
                    Log1.i(TAG, "printEWallet for changeddate11 = " + date1)

                    val formatter: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
                    val changeddate: String = formatter.format(date1)
                    txt_issuedate_dialog.setText(""+changeddate)
                    Log1.i(TAG, "printEWallet for changeddate = "+changeddate)
                }catch (ex:Exception){
                    Log1.i(TAG, "printEWallet for changeddate Error = "+ex)
                }
                lv_date_dialog.visibility = View.VISIBLE
            }else{
                lv_date_dialog.visibility = View.GONE
            }

            val appPreferences_str: SharedPreferences? =
                getApplicationContext()?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            val site_url = appPreferences_str?.getString(getString(R.string.SITE_URL), "")
            Log1.i(TAG, "SITE_URL = " + site_url)

            // url_str_scansecond and url_no are the same SITE_URL image of the card number;
            // url_str_scansecond2 and url_no2 are the same api_master_url image.
            var url_str_scansecond = site_url + "/upload/qrcode/" + my_ecard_code + ".png"
            var url_str_scansecond2 = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
            Log1.i(TAG, "image url_str_scansecond = " + url_str_scansecond2)
            var url_no = site_url + "/upload/qrcode/" + my_ecard_code + ".png"
            var url_no2 = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"

            // Hidden until the api image loads. On success PrintEWalletImageCallback is also
            // handed the SITE_URL address; a failure keeps the view hidden and no other source is
            // tried here.
            img_barcode_dialog.visibility = View.GONE

            Picasso.get()
                .load(url_no2)
                .into(img_barcode_dialog, object : Callback {
                    override fun onSuccess() {
                        Log1.i(TAG, "returningclick one barcode onSuccess")
                        PrintEWalletImageCallback(url_no2, img_barcode_dialog, this@MySeparateEcardHomeActivity, url_str_scansecond).onSuccess()
                        img_barcode_dialog.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception?) {
                        Log1.i(TAG, "returningclick one barcode onError")
                        img_barcode_dialog.visibility = View.GONE
                    }
                })


            // ecard_id "23" shows two barcodes, in-store code first and card number second, each
            // loaded from api_master_url with its SITE_URL address handed to a callback class on
            // success; failures are only logged.
            if(ecard_id != "" && ecard_id == "23" ) {
                lv_forAll_dialog.visibility = View.GONE
                lv_forBunning_dialog.visibility = View.VISIBLE
                Log1.i(TAG, "item_tmpEcardId two barcode for = "+ecard_id)
                lv_instore_no_dialog.visibility = View.GONE
                txt_scan_first_dialog.setText(my_ecard_online_store_code)
                txt_scan_second_dialog.setText(my_ecard_code)

                var url_str_scanfirst= getString(R.string.api_master_url) +"/upload/qrcode/"+my_ecard_online_store_code+".png"
                Log1.i(TAG, "image url_str_scanfirst = "+url_str_scanfirst)

                var url_no_first= site_url+"/upload/qrcode/"+my_ecard_online_store_code+".png"

                Picasso.get()
                    .load(url_str_scanfirst)
                    .into(img_barcode_scanfirst_dialog, object : Callback {
                        override fun onSuccess() {
                            Log1.i(TAG, "returningclick two barcode onSuccess")
                            PrintEWalletScanFirstCallback(url_str_scanfirst, img_barcode_scanfirst_dialog, this@MySeparateEcardHomeActivity, url_no_first).onSuccess()
                        }

                        override fun onError(e: Exception?) {
                            Log1.i(TAG, "returningclick two barcode onError")
                        }
                    })

                Picasso.get()
                    .load(url_str_scansecond2)
                    .into(img_barcode_scansecond_dialog, object : Callback {
                        override fun onSuccess() {
                            Log1.i(TAG, "returningclick two barcode onSuccess")
                            PrintEWalletScanSecondCallback(url_str_scansecond2, img_barcode_scansecond_dialog, this@MySeparateEcardHomeActivity, url_no).onSuccess()
                        }

                        override fun onError(e: Exception?) {
                            Log1.i(TAG, "returningclick two barcode onError")
                        }
                    })
            }else{
                lv_forAll_dialog.visibility = View.VISIBLE
                lv_forBunning_dialog.visibility = View.GONE
                Log1.i(TAG, "item_tmpEcardId one barcode for = "+ecard_id)
            }

            // Check-balance row for ecard_id "3" unless the item type is "0"; whiteSpace1 removes
            // every whitespace character before the 17-character cut, and the result also updates
            // the checkbalacenumber field.
            if(ecard_id != "" && ecard_id == "3" && my_ecard_item_type != "0") {
                lv_checkbalance_dialog.visibility = View.VISIBLE

                fun String.whiteSpace1(): String {
                    val sb = StringBuilder()
                    for (c in this) {
                        if (!c.isWhitespace()) {
                            sb.append(c)
                        }
                    }
                    return sb.toString()
                }

                var new_barcode_original = my_ecard_code.whiteSpace1()

                // Only codes of at least 17 characters keep the check-balance row
                if(new_barcode_original.length >= 17) {
                    checkbalacenumber = new_barcode_original.takeLast(17)
                }else{
                    // A shorter code is stored whole in checkbalacenumber, but its row is hidden.
                    checkbalacenumber = new_barcode_original
                    lv_checkbalance_dialog.visibility = View.GONE
                }

                txt_checkbalance_dialog.setText(""+checkbalacenumber)
            }else{
                lv_checkbalance_dialog.visibility = View.GONE
            }

            // The Print button hands the dialog's view to takeScreenshot, which captures it and
            // turns it into a PDF; Cancel only closes the dialog.
            val builder = AlertDialog.Builder(this)

            builder.setCancelable(true)

            // At the button for setting positive click event with its text
            builder.setPositiveButton("Print",
                DialogInterface.OnClickListener { dialog, which ->
                    takeScreenshot(printView, dialog as AlertDialog)
                })

            // At last set the negative button with its text
            builder.setNegativeButton("Cancel",
                DialogInterface.OnClickListener { dialog, which ->
                })

            // Set the inflated print view as the dialog body
            builder.setView(printView)

            val alertDialog = builder.create()
            alertDialog?.show()
        } catch (ex: Exception) {
            throw ex
        }
    }



    /**
     * Captures the print dialog's screen_layout, which must be a RelativeLayout or the cast
     * throws, stores it as takeScreenshotOnly does, and converts that file to a PDF with
     * createPdf. A null bitmap shows a failure toast and no PDF is made.
     */
    fun takeScreenshot(view: View, dialog:AlertDialog) {
        val now = Date()
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        Log1.i(TAG, "inside in CouponDisplayActivity takeScreenshot = $now")
        val view1 = view.findViewById<View>(R.id.screen_layout) as RelativeLayout
        // capture the layout as a bitmap
        val bitmap = ScreenshotUtils.getScreenShot(view1)

        if (bitmap !=null){
            val mPath = ScreenshotUtils.getMainDirectoryName(getApplicationContext())
            file = ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", mPath)
            // createPdf runs only after the screenshot file has been stored, since it decodes the
            // image back from that file.
            createPdf(file)
            Log1.i(TAG, "CouponDisplayActivity takeScreenshot success")
            Log1.i(TAG, "CouponDisplayActivity takeScreenshot save at file = $file")
        }else{
            Log1.i(TAG, "CouponDisplayActivity takeScreenshot failed")
            Toast.makeText(getApplicationContext(),"Failed to take screenshot", Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Turns the stored screenshot into a one-page PDF sized to the bitmap, with the image drawn at
     * the top-left corner. The file is written as myecard.pdf in the Demo folder of the external
     * Pictures directory, replacing any earlier one, and is then opened in a PDF viewer through a
     * fixed FileProvider authority with read permission granted.
     */
    fun createPdf(file: File){
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)

        val pdfDocument = PdfDocument()
        // Example: a 720 by 1280 pixel bitmap gives a 720 by 1280 page, one bitmap pixel per PDF
        // unit, numbered as page 1.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width,bitmap.height,1).create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas = page.canvas
        // draw the screenshot onto the single pdf page
        canvas.drawBitmap(bitmap,0F,0F,null)


        pdfDocument.finishPage(page)

        val root: String? = getApplicationContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
        val destination: String = root + "/Demo/"

        val filePath = "$destination/myecard.pdf"
        // Precondition: the Demo folder must already exist, since FileOutputStream does not create
        // missing directories and throws FileNotFoundException.
        pdfDocument.writeTo(FileOutputStream(filePath))

        pdfDocument.close()

        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.action = Intent.ACTION_VIEW

        val  uri1: Uri = FileProvider.getUriForFile(getApplicationContext(),"com.mivodor.provider", File("$destination/myecard.pdf") )

        Log1.i(TAG, "openfile simple uri1 = ${File("$destination/myecard.pdf")}")
        Log1.i(TAG, "openfile simple uri2 = $destination/myecard.pdf")
        Log1.i(TAG, "openfile uri = $uri1")

        // The viewer starts only when the file exists; when no app can show PDFs, the
        // ActivityNotFoundException is logged and nothing opens.
        if (File("$destination/myecard.pdf").exists()) {
            intent.setDataAndType(uri1, "application/pdf")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log1.i(TAG, " pdf activity path not found")
            }
        } else {
            Toast.makeText(getApplicationContext(), "The file not exists! ", Toast.LENGTH_SHORT).show()
        }

    }



    // this is created for is controlling all storage permission which required for application
    fun isStoragePermissionGranted(): Boolean {

        // From API 33 all three media read permissions must be granted; below that both external
        // storage permissions. When any is missing, the whole PERMISSIONS array is requested and
        // false returns at once, so the caller does not print now; the answer arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                Log1.i(TAG,  "TIRAMISU Permission is granted")
                return true
            } else {
                Log1.i(TAG,"TIRAMISU Permission is revoked")
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)

                return false
            }
        }else {

            if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log1.i(TAG,  "M Permission is granted")
                return true
            } else {
                Log1.i(TAG,"M Permission is revoked")
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
                return false
            }

        }
    }



    // when storage permission is granted, prints the e-wallet card as pdf; otherwise opens the app settings
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            Log1.i(TAG, "inside fragment onRequestPermissionsResult called")
            // Only the first result is checked, so on API 33 a granted image permission alone
            // counts as success. An empty result array, which the system delivers when the request
            // is interrupted, takes the denied path and opens the app's settings.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log1.i(TAG, "onRequestPermissionsResult Permission: " + permissions[0] + " was " + grantResults[0] + " granted")


                Log1.i(TAG, "onRequestPermissionsResult printEWallet main image "+egiftCard2.ecard_image)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet saved = "+egiftCard2.ecard_price)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet card name = "+egiftCard2.my_ecard_only_name)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet old card number = "+my_ecard_code)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet new card number = "+egiftCard2.ecard_sku)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet old pin = "+my_ecard_no)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet new pin = "+egiftCard2.ecard_status)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet old in store number = "+my_ecard_online_store_code)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet new in store number = "+egiftCard2.cardNumber2)

                Log1.i(TAG, "onRequestPermissionsResult printEWallet card value = "+egiftCard2.ecard_price)


                Log1.i(TAG, "onRequestPermissionsResult printEWallet issue date = "+egiftCard2.my_ecard_date)


                Log1.i(TAG, "onRequestPermissionsResult printEWallet ecard_id = "+egiftCard2.ecard_id)


                // Same Demo folder clearing around printEWallet as on the print click path.
                val root: String? = getApplicationContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
                val destination: String = root + "/Demo/"



                    Log1.i(TAG, "pdf file is deleted directoryPath = $destination")

                    if (File(destination).exists()) {
                        deleteRecursive(File(destination))
                        Log1.i(TAG, "pdf file is deleted before open deleted")
                    } else {
                        Log1.i(TAG, "pdf file is before open not deleted")
                    }


                // Type "0" cards print with blank numbers and their item link; other types use the
                // activity's stored numbers, all taken from egiftCard2 saved at the print click.
                if (egiftCard2.my_ecard_item_type.equals("0")){
                    printEWallet(egiftCard2.ecard_image,egiftCard2.orderitem_discount,egiftCard2.ecard_price,egiftCard2.ecard_name,"","","",egiftCard2.my_ecard_date,egiftCard2.ecard_expmonth,  egiftCard2.ecard_id,egiftCard2.my_ecard_item_link,
                        egiftCard2.my_ecard_item_type,egiftCard2.vsn,egiftCard2.pan,egiftCard2.snb,egiftCard2.ecard_type,egiftCard2.code)
                } else {
                    printEWallet(egiftCard2.ecard_image,egiftCard2.orderitem_discount,egiftCard2.ecard_price,egiftCard2.ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,egiftCard2.my_ecard_date,egiftCard2.ecard_expmonth,  egiftCard2.ecard_id,"",
                        egiftCard2.my_ecard_item_type,egiftCard2.vsn,egiftCard2.pan,egiftCard2.snb,egiftCard2.ecard_type,egiftCard2.code)
                }




                Log1.i(TAG, "pdf file is deleted directoryPath = $destination")

                if (File(destination).exists()) {
                    deleteRecursive(File(destination))
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is after open not deleted")
                }




            } else {
                Log1.i(TAG, "onRequestPermissionsResult Permission: " + permissions.getOrNull(0) + " was " + grantResults.getOrNull(0) + " not granted")

                // Denial shows two toasts and sends the user to this app's details page in system
                // settings.
                Toasty.warning(this, "Storage permission is necessary for download pdf", Toast.LENGTH_LONG).show()
                Toast.makeText(this, "Enable All permissions, Click On Permission", Toast.LENGTH_LONG).show()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }



    /**
     * Deletes children first and the folder last, because a directory must be empty before
     * File.delete succeeds. Example: Demo holding myecard.pdf removes the PDF and then Demo. A
     * missing path only makes delete return false, which is ignored.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()) deleteRecursive(child)
        fileOrDirectory.delete()
    }



    // update e-card balance
    fun updatecardBalanceInfo(id: String, enteredBalance: String, enteredDate: String, segSelected: Int) {
        Log1.i(TAG, "updatecardBalanceInfo et_ewallet_balance onEditorAction egiftCard id = " + id + ", enteredBalance = " + enteredBalance + ", enteredDate = " + enteredDate + ", segSelected = " + segSelected)

        (this.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)

        // The keyboard is hidden first. The progress bar shows before the request and hides in
        // both callbacks, and site_id, log_id and the balance go out as form body parameters.
        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected()) {

            binding.mycardProgressbar111.visibility = View.VISIBLE
            val url = Singleton1.getInstance().apibaseurl + "/user/updaecardbalanceinfo"

            val pref: SharedPreferences? =
                applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            pref?.getString(getString(R.string.user_id), "")

            val authString: String =
                getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // The credentials are encoded as UTF-8 before Base64, giving the same value as the
            // other requests for plain ASCII resources.
            val base64AuthString = Base64.encodeToString(authString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

            // This will be added to all requests once authentication is failed.
            class UpdatecardBalanceInfoAuthenticator(val mAuthString: String) :
                Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // Returns null once the failed request already carries these credentials, so
                    // OkHttp stops after one authenticated retry.
                    if (response.request.header("Authorization") == "Basic $mAuthString") return null
                    return response.request.newBuilder()
                        .addHeader("Authorization", "Basic $mAuthString")
                        .build()
                }
            }

            // Create the client.
            val client: OkHttpClient =
                OkHttpClient.Builder().authenticator(UpdatecardBalanceInfoAuthenticator(base64AuthString)).build()

            // The JSON object is only logged; the request sends the same three values as form body
            // parameters.
            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().mY_SITEID)
            jsonObject.put("log_id", id)
            jsonObject.put("ecardavailablebalance", enteredBalance)

            Log1.i(TAG, "updatecardBalanceInfo1 API parameter :- " + jsonObject + " Api URL :- " + url)
            Log1.i(TAG, "updatecardBalanceInfo1 API parameter segSelected " + segSelected)

            AndroidNetworking.post(url)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                .addBodyParameter("log_id", id)
                .addBodyParameter("ecardavailablebalance", enteredBalance)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        binding.mycardProgressbar111.visibility = View.GONE

                        Log1.i(
                            TAG, "Ecard updatecardBalanceInfo API Full Responce :- " + response
                        )

                        try {

                            // segSelected 1 opens MyEcardActivity and closes this screen before
                            // the status is checked; the toast below uses the application context,
                            // so it still appears over the next screen.
                            if (segSelected==1)
                            {

                                val ewalletEcard_activity =
                                    Intent(applicationContext, MyEcardActivity::class.java)
                                startActivity(ewalletEcard_activity)
                                finish()

                            }


                            // A status other than "200" shows a warning; a missing status key
                            // throws JSONException, which the catch turns into the same warning.
                            if (response.getString("status") == "200") {

                                Log1.i(TAG, "Ecard updatecardBalanceInfo status 200")
                                Toasty.success(
                                    applicationContext,
                                    "Balance updated successfully",
                                    Toast.LENGTH_SHORT
                                ).show()


                            } else {

                                Log1.i(TAG, "Ecard updatecardBalanceInfo status not 200")
                                Toasty.warning(
                                    applicationContext,
                                    "Something went wrong, try again later!",
                                    Toast.LENGTH_SHORT
                                ).show()


                            }


                        } catch (e: Exception) {
                            Log1.i(TAG, "Error in updatecardBalanceInfo = " + e)
                            Toasty.warning(
                                applicationContext,
                                "Something went wrong, try again later!",
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                    }

                    // Network and HTTP errors hide the progress bar and show the generic warning;
                    // the balance is not retried.
                    override fun onError(error: ANError) {
                        binding.mycardProgressbar111.visibility = View.GONE

                        Toasty.warning(
                            applicationContext,
                            "Something went wrong, try again later!",
                            Toast.LENGTH_SHORT
                        ).show()

                        Log1.i(TAG, "updatecardBalanceInfo API onError :- " + error)
                    }

                })

        } else {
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


    // update e-card last 4 digit card
    @Throws(JSONException::class)
    fun updatecardNumber4Digit(id: String, myView: View) {
        // Reads the new last digits from the given view, which must be a TextView or the cast
        // throws, and sends them with the log id as a JSON body, unlike the balance update's form
        // parameters. Keyboard, progress bar and toasts behave as in updatecardBalanceInfo,
        // without the segSelected redirect.
        val enteredtext = (myView as TextView).text.toString()

        Log1.i(TAG, "updatecardNumber4Digit et_ewallet_balance onEditorAction egiftCard id = " + id + ", enteredtext = " + enteredtext)

        (this.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)

        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected()) {

            binding.mycardProgressbar111.visibility = View.VISIBLE
            val url = Singleton1.getInstance().apibaseurl + "/user/updaecardlastdigit"

            val pref: SharedPreferences? =
                applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            pref?.getString(getString(R.string.user_id), "")

            val authString: String =
                getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val base64AuthString = Base64.encodeToString(authString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

            // This will be added to all requests once authentication is failed.
            class UpdatecardNumber4DigitAuthenticator(val mAuthString: String) :
                Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $mAuthString") return null
                    return response.request.newBuilder()
                        .addHeader("Authorization", "Basic $mAuthString")
                        .build()
                }
            }

            // Create the client.
            val client: OkHttpClient =
                OkHttpClient.Builder().authenticator(UpdatecardNumber4DigitAuthenticator(base64AuthString)).build()

            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().mY_SITEID)
            jsonObject.put("log_id", id)
            jsonObject.put("ecardlastdigit", enteredtext)

            Log1.i(TAG, "updatecardNumber4Digit API parameter :- " + jsonObject + " Api URL :- " + url)

            AndroidNetworking.post(url)
                .setOkHttpClient(client)
                .addJSONObjectBody(jsonObject)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        binding.mycardProgressbar111.visibility = View.GONE

                        Log1.i(
                            TAG, "Ecard updatecardNumber4Digit API Full Responce :- " + response
                        )

                        try {
                            if (response.getString("status") == "200") {

                                Log1.i(TAG, "updatecardNumber4Digit status 200")
                                Toasty.success(
                                    applicationContext,
                                    "Card Number updated successfully",
                                    Toast.LENGTH_SHORT
                                ).show()


                            } else {

                                Log1.i(TAG, "updatecardNumber4Digit status not 200")
                                Toasty.warning(
                                    applicationContext,
                                    "Something went wrong, try again later!",
                                    Toast.LENGTH_SHORT
                                ).show()


                            }


                        } catch (e: Exception) {
                            Log1.i(TAG, "Error in updatecardNumber4Digit = " + e)
                            Toasty.warning(
                                applicationContext,
                                "Something went wrong, try again later!",
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                    }

                    override fun onError(error: ANError) {
                        binding.mycardProgressbar111.visibility = View.GONE

                        Toasty.warning(
                            applicationContext,
                            "Something went wrong, try again later!",
                            Toast.LENGTH_SHORT
                        ).show()

                        Log1.i(TAG, "updatecardNumber4Digit API onError :- " + error)
                    }

                })

        } else {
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
     * Passed as segSelected when the back-press dialog saves a balance; it is private and no code
     * here assigns it, so it stays 0 and that save never triggers the MyEcardActivity redirect.
     */
    private var selectedSegment = 0


    /**
     * Requests the balance for the intent's order id and then builds the card list. Status "200"
     * stores the last egiftcard_balance found in data, "102" builds without a balance, and an
     * exception or network error also builds the list; any other status or a missing connection
     * builds nothing.
     */
    fun getSwapcardbalance() {

        if (applicationContext?.let { Lifemark(it) }?.isNetworkConnected() == true) {
            binding.myswapcardbalanceProgressbar111.visibility = View.VISIBLE

            val requestURL = Singleton1.getInstance().APIBASEURL + "/user/get_swapcardbalance"

            val sp: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            sp?.getString(getString(R.string.user_id), "")

            val authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val authStringEnc = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
            val client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $authStringEnc") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $authStringEnc")
                            .build()
                    }
                })
                .build()

            // This JSON object only feeds the log line; the request below sends the same values as
            // form parameters, and a missing "orderid" extra goes out as the text "null".
            val requestbody = JSONObject().apply {
                put("site_id", Singleton1.getInstance().MY_SITEID)
                put("egiftcard_orderid", intent.getStringExtra("orderid").toString())
            }
            Log1.i(TAG, "getSwapcardbalance API parameter :- $requestbody Api URL :- $requestURL")
            AndroidNetworking.post(requestURL)

                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                .addBodyParameter("egiftcard_orderid", intent.getStringExtra("orderid").toString())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        binding.myswapcardbalanceProgressbar111.visibility = View.GONE

                        Log1.i(TAG, "getSwapcardbalance Ecard API Full Responce :- $response")

                        try {
                            if (response.getString("status") == "200") {

                                Log1.i(TAG, "inside getSwapcardbalance = status 200")

                                val array = response.getJSONArray("data")
                                // When several entries carry a balance the last one wins;
                                // getDataCardListEWallet must run after this loop, since it copies
                                // egiftcard_balance into the card while building it.
                                for (i in 0..array.length() - 1) {
                                    val object1 = array.getJSONObject(i)
                                    if (object1.has("egiftcard_balance")) {
                                        egiftcard_balance = object1.getString("egiftcard_balance")
                                        Log1.i(
                                            TAG,
                                            "getSwapcardbalance egiftcard_balance = $egiftcard_balance"
                                        )
                                    }
                                }

                                getDataCardListEWallet()

                                Log1.i(
                                    TAG,
                                    "getSwapcardbalance my_ecard_list.size = ${my_ecard_list.size}"
                                )

                            } else if (response.getString("status") == "102") {
                                Log1.i(TAG, "getSwapcardbalance res 102")
                                getDataCardListEWallet()

                            } else {
                                Log1.i(
                                    TAG,
                                    "getSwapcardbalance else = in MyEcardFragment"
                                )
                            }
                        } catch (e: Exception) {
                            // A malformed response still shows the card, without a swap balance.
                            getDataCardListEWallet()
                            Log1.i(
                                TAG,
                                "getSwapcardbalance Error = MyEcardFragment fragment's rv attached = $e"
                            )
                        }
                    }

                    override fun onError(anError: ANError) {
                        binding.myswapcardbalanceProgressbar111.visibility = View.GONE

                        // A failed request still shows the card from the intent extras, without a
                        // swap balance.
                        getDataCardListEWallet()
                        Log1.i(
                            TAG,
                            "getSwapcardbalance API onError :- $anError"
                        )
                    }
                })
        } else {
            Log1.i(TAG, "getSwapcardbalance no internet connection")
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }


    /**
     * System back goes through the same routing as the toolbar back icon.
     */
    override fun onBackPressed() {
        gotoBackpress()

    }


    /**
     * Leaves the screen according to the "push_view" and "comes_from" extras. With an unsaved
     * balance edit a dialog comes first: Save posts the stored companion values and leaves without
     * waiting for the response, while Cancel leaves without saving.
     */
    fun gotoBackpress() {
        Log1.i(TAG, "onBackPressed clicked")

        val push_view = intent.getStringExtra("push_view")
        val comes_from = intent.getStringExtra("comes_from")

        Log1.i(TAG, "onBackPressed clicked push_view = $push_view")
        Log1.i(TAG, "onBackPressed clicked comesFrom = $comes_from")
        Log1.i(TAG, "onBackPressed checkBalanceChange = $checkBalanceChange")

        if (checkBalanceChange == "true") {
            Log1.i(
                TAG,
                "onBackPressed without done button click - need to save balance"
            )

            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure to save balance ?")
            builder.setPositiveButton(
                "Save",
                { dialog: DialogInterface?, which: Int ->

                    Log1.i(TAG, "onEditorAction Save")

                    // The values come from the companion, set by the last balance-edit click;
                    // selectedSegment is 0 here.
                    updatecardBalanceInfo(
                        baseEcardId, baseEcardAvailableBalance, baseEcardBalanceDate,
                        selectedSegment
                    )

                    if (intent.getStringExtra("push_view") == "homepage") {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                        Animatoo.animateSwipeLeft(this)
                    } else {
                        finish()
                    }
                })
            builder.setNegativeButton(
                android.R.string.cancel,
                { dialog: DialogInterface, which: Int ->

                    Log1.i(TAG, "onEditorAction cancel")

                    dialog.cancel()
                    // Cancel follows the same routes as Save but never sends the balance; an
                    // "OrderDetailActivity" caller also gets the swipe animation.
                    if (intent.getStringExtra("push_view") == "homepage") {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                        Animatoo.animateSwipeLeft(this)
                    } else if (intent.getStringExtra("comes_from") == "OrderDetailActivity") {
                        finish()
                        Animatoo.animateSwipeLeft(this)
                    } else {
                        finish()
                    }
                })
            builder.show()

        } else {

            // Routing order matters: push_view "homepage" is tested first, then comes_from naming
            // this screen, then push_view "ecardpage", then comes_from "OrderDetailActivity". For
            // example push_view "ecardpage" with comes_from "MySeparateEcardHomeActivity" simply
            // finishes, while push_view "ecardpage" from elsewhere opens HomeActivity.
            if (intent.getStringExtra("push_view") == "homepage") {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
                Animatoo.animateSwipeLeft(this)
            } else if (intent.getStringExtra("comes_from") == "MySeparateEcardHomeActivity") {
                finish()
            } else if (intent.getStringExtra("push_view") == "ecardpage") {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
                Animatoo.animateSwipeLeft(this)
            } else if (intent.getStringExtra("comes_from") == "OrderDetailActivity") {
                finish()
                Animatoo.animateSwipeLeft(this)
            } else {
                finish()
            }
        }
    }


    /**
     * Shared by every instance of this screen: the click dispatcher writes the baseEcard values
     * and gotoBackpress reads them, so a later balance edit overwrites an earlier one; segSelected
     * is what the updatecardbalanceinfo tag passes to updatecardBalanceInfo.
     */
    companion object {
        var changeble = false
        var changebleRefresh = false
        var baseEcardId: String = ""
        var baseEcardAvailableBalance: String = ""
        var baseEcardBalanceDate: String = ""
        var segSelected = 0

        /**
         * Share button handler of the e-wallet dialog (called through
         * MySeparateEcardHomeActivityShareClickListener): screenshots the card and shares it.
         */
        fun archiveConfirmClick(my_ecard_item_type: String, activity: MySeparateEcardHomeActivity, view: View,
                                ecard_image: String, orderitem_discount: String, ecard_price: String, ecard_name: String,
                                my_ecard_code: String, my_ecard_online_store_code: String, my_ecard_no: String,
                                my_ecard_date: String, ecard_expmonth: String, ecard_id: String, my_ecard_item_link: String,
                                my_ecard_check_balance: String, vsn: String, pan: String, snb: String,
                                dialog: DialogInterface?, which: Int) {
            // Item types other than "0" and "3" are shared without the item link.
            val itemLink = if (my_ecard_item_type == "0" || my_ecard_item_type == "3") my_ecard_item_link else ""
            // dialog must be the AlertDialog that showed view; the cast throws for any other
            // DialogInterface, including null.
            activity.takeScreenshotOnly(view, dialog as AlertDialog, ecard_image, orderitem_discount, ecard_price, ecard_name,
                my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, itemLink,
                my_ecard_item_type, my_ecard_check_balance, vsn, pan, snb)
        }
    }
}
