package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.androidnetworking.AndroidNetworking
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateReceivegiftcardBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File
import java.text.SimpleDateFormat

// Gift card detail screen: reads the incoming intent extras, fills the egift card record and
// binds the views, images, expiry text, barcode and copy/download/print/balance click handlers.
class MySeparateReceiveGiftCardActivity : NewBaseActivity() {

    private val TAG: String = ""

    lateinit var binding: ActivityMySeparateReceivegiftcardBinding
    private lateinit var binding2: ActivityNewBaseBinding


    //Variables
    private var my_ecard_code = "" //ecard sku code (Account number)
    private var my_ecard_no = "" //ecard card number(Pin)
    private var my_ecard_online_store_code = "" //ecard in store card number(In store No)


    /**
     * Builds the whole screen from intent extras. There is no network fetch here, so every value
     * shown comes from the caller or from the shared preferences read below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must be the content view before content_frameBase and backButtonBase can
        // be found; this screen's own layout is then inflated and added into that frame.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        val rootView = binding2.root
        setContentView(rootView)
        val frameView = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityMySeparateReceivegiftcardBinding.inflate(layoutInflater)
        val dataView = binding.root
        frameView.addView(dataView)

        val btn_close = findViewById<ImageView>(R.id.backButtonBase)
        btn_close.setOnClickListener {
            gotoBackpress()
        }

        // These base-class calls run after setContentView, because they act on the toolbar and
        // menus of the inflated base layout.
        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", "Gift Card Detail", "Center", "Home", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("MySeparateReceiveGiftCardActivity")


        AndroidNetworking.initialize(applicationContext)

        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = ${Singleton1.getInstance().getMY_SITEID()} is")


        // Spaces are stripped before parsing because parseColor only accepts forms like "#RRGGBB"
        // or "#AARRGGBB". Any other text throws IllegalArgumentException here.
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


        // getStringExtra(...).toString() turns a missing extra into the text "null", not "", so
        // the empty checks further down do not catch missing values. Item id and ecard id both
        // come from the same extra, so they always match.
        my_ecard_item_id = intent.getStringExtra("item_tmpEcardId").toString()
        Log1.i(TAG, "inside1 my_ecard_item_id = $my_ecard_item_id")
        my_ecard_id = intent.getStringExtra("item_tmpEcardId").toString()
        Log1.i(TAG, "inside1 my_ecard_id = $my_ecard_id")
        id = intent.getStringExtra("tmpecardlogid").toString()
        Log1.i(TAG, "inside1 id = $id")
        // These three are fields, not locals, and hold the account number, the PIN and the
        // in-store number that the copy and print handlers use.
        my_ecard_code = intent.getStringExtra("item_no").toString()
        my_ecard_no = intent.getStringExtra("item_pin").toString()
        my_ecard_online_store_code = intent.getStringExtra("item_no2").toString()

        vsn = intent.getStringExtra("vsn").toString()
        pan = intent.getStringExtra("pan").toString()
        snb = intent.getStringExtra("snb").toString()


        // The item link is always empty on this screen; the print path for item type "0" passes it
        // on unchanged.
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
        // ecard_type is read twice; the later "ecard_type" extra wins. my_ecard_item_type keeps
        // "item_itemtype", and it alone drives the layout choice below.
        ecard_type = intent.getStringExtra("item_itemtype").toString()
        my_ecard_item_type = intent.getStringExtra("item_itemtype").toString()
        ecard_type = intent.getStringExtra("ecard_type").toString()

        Log1.i(TAG, "my_ecard_item_type = $my_ecard_item_type")
        Log1.i(TAG, "ecard_type = $ecard_type")
        Log1.i(TAG, "ecard_number = ")
        my_ecard_new_code = ""
        my_ecard_barcodetype = intent.getStringExtra("item_tmpBarcodeType").toString()
        my_ecard_note = intent.getStringExtra("item_tmpEcardnote").toString().toString()
        // Issuance date and display date both come from "item_tmpInsurancedate".
        my_ecard_issuance_date = intent.getStringExtra("item_tmpInsurancedate").toString()
        my_ecard_date = intent.getStringExtra("item_tmpInsurancedate").toString()
        my_ecard_price = intent.getStringExtra("item_price").toString()

        val orderitem_discount = intent.getStringExtra("tmpecardOrderItemDiscount").toString()

        val ecard_image = intent.getStringExtra("item_image").toString()

        val ecard_expmonth = intent.getStringExtra("ecard_expmonth").toString()


        //Setting pojo for multipleusage
        egift_card_dic = EgiftCardPojo(my_ecard_id, my_ecard_item_name, "", "", ecard_image, "", my_ecard_price, "", my_ecard_code, "",
                my_ecard_no, "", "", "", "", "", "", "", my_ecard_online_store_code)
        // The constructor fills the positional fields, including sku, price, image and the second
        // card number. The setters then fill the rest; getters below read back from this record,
        // not from the locals.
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
        Picasso.get()
                .load(image_url)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(binding.imgCardMain)


        Log1.i(TAG, "itemttype egift_card_dic.getMy_ecard_item_type() = ${egift_card_dic.getMy_ecard_item_type()}")
        // Item type picks one of three layouts: "0" uses the normal layout, "3" uses the itemtype3
        // layout, and any other value, including "null", uses the barcode layout.
        if (egift_card_dic.getMy_ecard_item_type() == "0") {
            binding.barcodeLayout.visibility = View.GONE
            binding.itemtype3Layout.visibility = View.GONE
            binding.normalLayout.visibility = View.VISIBLE
        } else if (egift_card_dic.getMy_ecard_item_type() == "3") {
            Log1.i(TAG, "else if itemttype=3 egift_card_dic.getMy_ecard_item_type() = ${egift_card_dic.getMy_ecard_item_type()}")
            binding.itemtype3Layout.visibility = View.VISIBLE
            binding.barcodeLayout.visibility = View.GONE
            binding.normalLayout.visibility = View.GONE

            // Each itemtype3 row shows its value only when it is non-empty, otherwise "N/A". The
            // else branch sets only the text and leaves the row's visibility as the layout defines
            // it.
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
            if (egift_card_dic.getEcard_price() != null && egift_card_dic.getEcard_price() != "") {
                // The "$ " prefix is fixed text; the price string is shown as received, with no
                // number formatting.
                binding.txtCardvalueItemtype3.text = "$ " + egift_card_dic.getEcard_price()
                binding.lvCardvalueItemtype3.visibility = View.VISIBLE
            } else {
                binding.txtCardvalueItemtype3.text = "N/A"
            }

            Log1.i(TAG, "for item_tmpInsurancedate = ${egift_card_dic.getMy_ecard_date()}")
            if (egift_card_dic.getMy_ecard_date() != null && egift_card_dic.getMy_ecard_date() != "") {
                try {
                    // The stored date must match "yyyy-MM-dd hh:mm:ss". It is shown as
                    // day/month/year with a 12-hour clock and AM/PM marker, using the device
                    // locale and time zone.
                    val changeDate = SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(egift_card_dic.getMy_ecard_date())
                    Log1.i(TAG, "for changeddate11 = $changeDate")
                    val myFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")

                    Log1.i(TAG, "for changeddate = ${myFormat.format(changeDate)}")

                    // " EST" is appended as fixed text; no time zone conversion is done.
                    binding.txtIssuedateItemtype3.text = myFormat.format(changeDate).toString() + " EST"
                } catch (e: Exception) {
                    Log1.i(TAG, "for changeddate Error = ${e}")
                }
                binding.lvIssuedateItemtype3.visibility = View.VISIBLE
            } else {
                binding.txtIssuedateItemtype3.text = "N/A"
            }

            // The "null" check covers a missing extra, since toString() turned it into that text.
            // Any other non-numeric value makes toInt throw NumberFormatException, which nothing
            // here catches.
            if (egift_card_dic.getEcard_expmonth() != null && egift_card_dic.getEcard_expmonth() != "null" && egift_card_dic.getEcard_expmonth() != "") {


                val totalMonths = egift_card_dic.getEcard_expmonth().toInt()

                // Worked numbers: 30 months gives 2 years, 6 months; 13 gives "1 years, 1 month";
                // 24 gives "2 years". Any value below 12, including 0, gives years 0 and shows "no
                // expiry".
                val years = totalMonths / 12
                val remainingMonths = totalMonths % 12

                Log1.i(TAG, "tv_ewallet_expiry egift_card_dic.getEcard_expmonth() = ${egift_card_dic.getEcard_expmonth()}")
                Log1.i(TAG, "tv_ewallet_expiry years = ${years}")
                Log1.i(TAG, "tv_ewallet_expiry remainingMonths = ${remainingMonths}")

                if (years == 0) {
                    binding.tvEwalletExpiryItemtype3.text = "no expiry"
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
            binding.barcodeLayout.visibility = View.VISIBLE
            binding.normalLayout.visibility = View.GONE
            binding.itemtype3Layout.visibility = View.GONE
        }


        // The same main image also loads into imgCard1 for every item type.
        Picasso.get()
                .load(image_url)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(binding.imgCard1)

        // Ecard id "3" keeps the orientation from the layout file, so the card number sits below.
        // All other ids switch the row to horizontal.
        if (egift_card_dic.getEcard_id() != "" && egift_card_dic.getEcard_id() != null && egift_card_dic.getEcard_id() == "3") {
            Log1.i(TAG, "changelayout, put card number below when coles card=3")

        } else {
            Log1.i(TAG, "no changelayout, as it is for default all card")
            binding.lvCardnumberchange.orientation = LinearLayout.HORIZONTAL
        }

        // "23"+"" is just "23". The in-store number row appears only when the second card number
        // is non-empty and not "23". The account number row always shows the sku.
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

        // The PIN row is hidden, not filled with "N/A", when the value is empty. This differs from
        // the itemtype3 rows.
        if (egift_card_dic.getEcard_status() != null && egift_card_dic.getEcard_status() != "") {
            binding.txtPin.text = egift_card_dic.getEcard_status()
            binding.lvPin.visibility = View.VISIBLE
        } else {
            binding.lvPin.visibility = View.GONE
        }

        Log1.i(TAG, "for item_tmpInsurancedate = ${egift_card_dic.getMy_ecard_date()}")
        if (egift_card_dic.getMy_ecard_date() != null && egift_card_dic.getMy_ecard_date() != "") {
            try {
                val changeDate = SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(egift_card_dic.getMy_ecard_date())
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

        // Same month-to-years split as the itemtype3 branch, written into tvEwalletExpiry.
        if (egift_card_dic.getEcard_expmonth() != null && egift_card_dic.getEcard_expmonth() != "null" && egift_card_dic.getEcard_expmonth() != "") {

            val totalMonths = egift_card_dic.getEcard_expmonth().toInt()

            val years = totalMonths / 12
            val remainingMonths = totalMonths % 12

            Log1.i(TAG, "tv_ewallet_expiry egift_card_dic.getEcard_expmonth() = ${egift_card_dic.getEcard_expmonth()}")
            Log1.i(TAG, "tv_ewallet_expiry years = ${years}")
            Log1.i(TAG, "tv_ewallet_expiry remainingMonths = ${remainingMonths}")

            if (years == 0) {
                binding.tvEwalletExpiry.text = "no expiry"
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
            // With no expiry month, tvEwalletExpiry keeps its layout text.
            Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived")
        }

        // Only the exact value "QRCODE" gets the Qrcode label; any other barcode type, including
        // "null", is labelled Barcode.
        if (egift_card_dic.getMy_ecard_barcodetype() == "QRCODE") {
            binding.tvCodetext.text = "Qrcode :"
            Log1.i(TAG, "for Qrcode = ${egift_card_dic.getMy_ecard_barcodetype()}")
        } else {
            binding.tvCodetext.text = "Barcode : "
            Log1.i(TAG, "for Barcode = ${egift_card_dic.getMy_ecard_barcodetype()}")
        }


        //load and set qrcode image
        val image_url_qrcode: String = getString(R.string.api_master_url) + "/upload/qrcode/" + egift_card_dic.getEcard_sku() + ".png"

        val sharedpreferences: SharedPreferences =
                getSharedPreferences(
                        getString(R.string.login_detail),
                        Context.MODE_PRIVATE
                )


        // Returns "" when the key is absent, so the fallback URL becomes the bare path
        // "/upload/qrcode/<sku>.png".
        val SITE_URL: String? = sharedpreferences.getString(getString(R.string.SITE_URL), "")


        Log1.i(TAG, "Barcode/Qrcode image name = ${egift_card_dic.getEcard_sku()}")
        Log1.i(TAG, "Barcode/Qrcode image url = ${image_url_qrcode}")
        Log1.i(TAG, "SITE_URL = ${SITE_URL}")

        val image_url_qrcode2: String = SITE_URL + "/upload/qrcode/" + egift_card_dic.getEcard_sku() + ".png"


        val image_url_str_scanfirst: String = getString(R.string.api_master_url) + "/upload/qrcode/" + egift_card_dic.getCardNumber2() + ".png"

        val image_url_str_scanfirst2: String = SITE_URL + "/upload/qrcode/" + egift_card_dic.getCardNumber2() + ".png"


        // Ecard id "23" shows two codes to scan in order: the second card number first, then the
        // sku. All other ids use the single-code layout.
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

            // The first load sets no placeholder or error drawable. Only the fallback load on
            // SITE_URL shows img_not_available, and only after both URLs fail.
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



        binding.imgBarcode1.visibility = View.GONE
        // Same two-step load as above. The primary URL is built from the sku, and onError retries
        // with the SITE_URL form before showing img_not_available.
        Picasso.get()
                .load(image_url_qrcode)
                .into(binding.imgBarcode1, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception) {
                        Log1.i(TAG, "image load for all barcode/qrcode imgview error = ${image_url_qrcode}")
                        Picasso.get()
                                .load(image_url_qrcode2)
                                .error(R.drawable.img_not_available)
                                .into(binding.imgBarcode1)
                        Log1.i(TAG, "image load again site url_str_qrcode2 for barcode/qrcode = ${image_url_qrcode2}")
                    }
                })




        // The full account number is always copied first. For ecard id "3" a second copy follows,
        // using the number with all whitespace removed.
        binding.copyNumberLayout.setOnClickListener(View.OnClickListener {
            copy_barcode_number(my_ecard_code)
            if (my_ecard_id != null && my_ecard_id != "" && my_ecard_id.equals("3")) {

                val acNumberString = my_ecard_code
                val trimmedString = acNumberString.filter { !it.isWhitespace() }
                // Only the last 17 characters are kept. For example, a 19-character number with
                // its spaces removed loses its first 2 characters, while one shorter than 17 is
                // copied whole.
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

        // Both PIN copy buttons copy the same field, whichever layout is showing.
        binding.copyPinnumberLayout.setOnClickListener(View.OnClickListener {
            pincopy_barcode_number(my_ecard_no)
        })


        binding.copyPinnumberLayoutItemtype3.setOnClickListener(View.OnClickListener {
            pincopy_barcode_number(my_ecard_no)
        })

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


        // The full-size screen gets both URLs, the master one and the SITE_URL fallback, and here
        // they are built from my_ecard_code rather than the record's sku.
        binding.imgBarcode1.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "img_barcode1 cliced")

            //load and set barcode image
            val image_url_qrcode: String = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"

            val sharedpreferences: SharedPreferences =
                    getSharedPreferences(
                            getString(R.string.login_detail),
                            Context.MODE_PRIVATE
                    )


            // SITE_URL is read again on each tap, so a value stored after onCreate is picked up
            // here.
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


        binding.btnDownload.setOnClickListener(View.OnClickListener {

            Log1.i(TAG, "btn_download clicked")
            Log1.i(TAG, "btn_download itemtype = ${egift_card_dic.getMy_ecard_item_type()}")
            Log1.i(TAG, "btn_download itemlink = ${egift_card_dic.getMy_ecard_item_link()}")
            Log1.i(TAG, "btn_download ecardpdflink = ${egift_card_dic.getMy_ecard_pdf_link()}")

            if (egift_card_dic.getMy_ecard_item_type().equals("0")) {
                // The download uses the card name and the PDF link from the record for every item
                // type.
                donwloadButtonClick(egift_card_dic.ecard_name, egift_card_dic.getMy_ecard_pdf_link())
            } else {
                donwloadButtonClick(egift_card_dic.ecard_name, egift_card_dic.getMy_ecard_pdf_link())
            }

        })

        binding.btnPrint.setOnClickListener(View.OnClickListener {
            // Nothing is printed without the storage permission; the else branch only logs.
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
                // The Demo folder is cleared before printing so files from an earlier print are
                // not reused.
                Log1.i(TAG, "pdf file is deleted directoryPath = ${directoryPath}")
                val file2 = File(directoryPath)
                if (file2.exists()) {
                    deleteRecursive(file2)
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is before open not deleted")
                }

                // Item type "0" prints without the account number, in-store number and PIN, and
                // passes the item link. Other types pass the three codes and an empty link.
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
                val file = File(directoryPath)
                if (file.exists()) {
                    deleteRecursive(file)
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is after open not deleted")
                }
            } else {
                Log1.i(TAG, "write external permission not granted")
            }


        })


        // The check-balance link is passed as received. A missing extra arrives as the text
        // "null", and the WebView screen gets an empty html string.
        binding.btnCheckBalance.setOnClickListener(View.OnClickListener {
            Log1.i(TAG, "btn_chk_balance clicked egift_card_dic.my_ecard_check_balance = ${my_ecard_check_balance}")

            val myIntent2 = Intent(applicationContext, WebviewActivity::class.java)
            myIntent2.putExtra("item_link", my_ecard_check_balance)
            myIntent2.putExtra("item_html", "")
            myIntent2.putExtra("item_name", "Check Balance")
            startActivity(myIntent2)
        })

    }

}
