package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.squareup.picasso.Picasso
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * This activity hosts the shareEWallet dialog for a received gift card. Its own layout is
 * my_order_details_activity.
 */
class MySeparateReceiveGiftCardActivity : NewBaseActivity() {
    /**
     * Log entries carry the simple name of MySeparateReceiveEwalletGiftCardActivity, not this
     * class.
     */
    private val TAG = MySeparateReceiveEwalletGiftCardActivity::class.java.simpleName

    private lateinit var fragmentActivity: FragmentActivity


    override fun getLayoutId(): Int {
        return R.layout.my_order_details_activity
    }

    lateinit var qrcodeBitmap: Bitmap

    /**
     * This stores the activity as fragmentActivity once its views are set up.
     */
    override fun afterViewInit(savedInstanceState: Bundle?) {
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
        Log1.i(TAG, "shareEWallet cliked - only takeScreenshot")

        val inflater = layoutInflater
        // The layout is inflated without a parent, and setView attaches it to the dialog later.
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


            // For item type 3, an empty field only sets "N/A" and leaves the row's visibility as
            // the layout defines it. Only a filled field forces its row visible.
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
                    // "hh" is the 1–12 hour field, and "aa" adds AM/PM on output. Both formats use
                    // the device default zone, so the clock time is not converted and "EST" is
                    // only appended as text.
                    val sdf = "yyyy-MM-dd hh:mm:ss"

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
                // The issue-date row is shown even when parsing fails. In that case the text keeps
                // whatever the layout held.
                lv_issuedate_itemtype3.visibility = View.VISIBLE
            }else{
                txt_issuedate_itemtype3.text = "N/A"
            }

            // The literal string "null" is treated the same as an empty value, and both show
            // "N/A".
            if (ecard_expmonth == "null" || ecard_expmonth == "") {
                Log1.i(TAG, "shareEWallet tv_ewallet_expiry else for Gifted and Archived or from Order")
                tv_ewallet_expiry_itemtype3.text = "N/A"
            } else {
                // The value is a total month count, and a non-numeric value throws here because
                // nothing catches it. For example, 30 gives years = 2 and remainingMonths = 6,
                // shown as "2 years, 6 months". Any value from 0 to 11 gives years = 0, so it
                // shows "no expiry".
                val totalYears = ecard_expmonth.toInt()
                val years = totalYears / 12
                val remainingMonths = totalYears % 12
                Log1.i(TAG, "shareEWallet tv_ewallet_expiry ecard_expmonth = $ecard_expmonth")
                Log1.i(TAG, "shareEWallet tv_ewallet_expiry years = $years")
                Log1.i(TAG, "shareEWallet tv_ewallet_expiry remainingMonths = $remainingMonths")
                if(years == 0){
                    tv_ewallet_expiry_itemtype3.setText("no expiry")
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


        // The logo always loads from the master URL, and the placeholder image stands in on load
        // failure.
        var url_str_qrcode = getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
        Log1.i(TAG, "url_str = $url_str_qrcode")
        Picasso.get()
            .load(url_str_qrcode)
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(imgLogo)

        //set Price
        if (ecard_price.contains(".")) {
            txtPrice.text = "$ $ecard_price AUD"

        } else {
            txtPrice.text = "$ $ecard_price.00 AUD"

        }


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
            try {
                // DateFormat.parse(String) reads only from the start of the text, so the same
                // my_ecard_date that carries a time part for item type 3 still parses with this
                // date-only pattern.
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
        // When no site URL is stored, this is either null or the empty default, and the site-based
        // image URLs are built from that value.
        val site_url = sharedPreferencesSiteUrl?.getString(
            getString(R.string.SITE_URL),
            ""
        )
        Log1.i(TAG, "SITE_URL = $site_url")


        // This site URL and url_str_scansecond are the same string, and both point at the
        // my_ecard_code image. The site-URL forms are passed to the callbacks, while the
        // master-URL forms are what gets loaded.
        val url_str_scanfirst = "$site_url/upload/qrcode/$my_ecard_code.png"
        val url_str_scanfirst_master =
            getString(R.string.api_master_url) + "/upload/qrcode/$my_ecard_code.png"
        Log1.i(TAG, "image url_str_scansecond = $url_str_scanfirst_master")

        val url_str_scansecond = "$site_url/upload/qrcode/$my_ecard_code.png"
        val url_str_scansecond_master =
            getString(R.string.api_master_url) + "/upload/qrcode/$my_ecard_code.png"

        Picasso.get()
            .load(url_str_scansecond_master)
            .into(
                img_barcode,
                ShareEWalletCallback1(
                    url_str_scansecond_master,
                    img_barcode,
                    this,
                    url_str_scanfirst
                )
            )


        // Card id "23" shows two barcodes, the online store code first and my_ecard_code second,
        // and hides the single-barcode layout.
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


            Picasso.get()
                .load(url_str_storecode_master)
                .into(
                    img_barcode_scanfirst,
                    ShareEWalletCallback2(
                        url_str_storecode_master,
                        img_barcode_scanfirst,
                        this,
                        url_str_storecode
                    )
                )


            // Despite its name, url_str_scanfirst_master is the my_ecard_code image, so it pairs
            // with tvScanSecondText. The store-code image goes to the first slot.
            Picasso.get()
                .load(url_str_scanfirst_master)
                .into(img_barcode_scansecond,
                    ShareEWalletCallback3(
                        url_str_scanfirst_master,
                        img_barcode_scansecond,
                        this,
                        url_str_scansecond
                    )
                )

        } else {
            linearForAll.visibility = View.VISIBLE
            linearForBunning.visibility = View.GONE
            Log1.i(TAG, "item_tmpEcardId one barcode for = $ecard_id")

        }


        //start CheckBalace
        if (ecard_id != "" && ecard_id.equals("3") && !my_ecard_item_type.equals("0") ) {
            linearCheckbalance.visibility = View.VISIBLE
            // Whitespace is stripped before measuring. A code with 20 non-space characters shows
            // only its last 17. A code shorter than 17 hides the row, although its text is still
            // set.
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

        // The Share listener receives alertLayout together with every input, so it works from the
        // same filled views and values the dialog shows.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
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

}
