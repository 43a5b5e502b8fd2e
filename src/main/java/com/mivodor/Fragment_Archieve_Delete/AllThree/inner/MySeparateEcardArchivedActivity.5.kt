package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat

// printEWallet builds the print dialog for an e-card: it fills the dialog's views from the card
// details, loads the barcode and QR images, and shows the dialog with Print and Cancel buttons.
class MySeparateEcardArchivedActivity : AppCompatActivity() {
    private val TAG = ""
    /**
     * This is overwritten on each printEWallet call for ecard_id "3". It holds the value from the
     * latest dialog.
     */
    private var checkbalacenumber:String?=null

    /**
     * Fills and shows the print dialog for one e-card. my_ecard_item_type picks the layout: "0"
     * shows the link, "3" shows the PIN/VSN/PAN/SNB block, and any other value shows the barcode
     * block. The shared fields, images and buttons are then set for every type.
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
        // The view is inflated without a parent, so the XML root's layout params are ignored.
        // setView on the dialog attaches it instead.
        val dialogLayout: View = inflater.inflate(R.layout.layout_printalert_dialog, null)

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

            // In this branch an empty value only sets "N/A" and leaves the row's visibility
            // unchanged, so the row shows whatever the layout declares.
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
                    // The input must start with "yyyy-MM-dd hh:mm:ss". hh is the 1–12 hour field.
                    // If parsing fails, the text keeps its layout default, but the row is still
                    // made visible below.
                    val inFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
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
                    // " EST" is literal text. The time is formatted in the device's default zone
                    // and is not converted.
                    txtIssuedateItemtype3.text = "" + changeddate + " EST"
                } catch (e: Exception) {
                    Log1.i(TAG, "for changeddate Error = " + e)
                }

                lvIssuedateItemtype3.visibility = View.VISIBLE
            }else{
                txtIssuedateItemtype3.text = "N/A"
            }

            // A missing expiry can arrive as the literal text "null", so that text is checked
            // along with the empty string.
            if (ecard_expmonth == "null" || ecard_expmonth == "" ) {
                Log1.i(TAG, "printEWallet tv_ewallet_expiry else for Gifted and Archived or from Order")
                tvEwalletExpiryItemtype3.text = "N/A"

            } else {
                // Only "null" and "" are screened out above. Any other text that is not an integer
                // throws NumberFormatException here, and nothing in this method catches it.
                val months = Integer.parseInt(ecard_expmonth)
                val years = months / 12
                val remainingMonths = months % 12

                Log1.i(TAG, "printEWallet tv_ewallet_expiry ecard_expmonth = " + ecard_expmonth)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry years = " + years)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry remainingMonths = " + remainingMonths)

                // Any value under 12 gives years == 0, so it reads "no expiry". For example, 30
                // gives "2 years, 6 months", 12 gives "1 years", 13 gives "1 years, 1 month" and
                // 11 gives "no expiry".
                if (years == 0){
                    tvEwalletExpiryItemtype3.text = "no expiry"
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
        // The logo uses the same placeholder for loading and for failure, so a bad ecard_image
        // never leaves the view blank.
        var url_str =
            getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
        Log1.i(
            TAG,
            "url_str = " + url_str
        )
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(imageCard)

        // Only prices without a dot get ".00". "10" becomes "$ 10.00 AUD", but "10.5" stays "$
        // 10.5 AUD".
        if (ecard_price.contains(".")) {
            txtimgPrice.text = "$ " + ecard_price + " AUD"
        } else {
            txtimgPrice.text = "$ " + ecard_price + ".00 AUD"
        }
        saveCard.text = "Saved $" + orderitem_discount
        nameCard.text = "" + my_ecard_only_name


        // ecard_id "23" is left out here because the two-barcode block below shows both codes and
        // hides the in-store row itself.
        if (my_ecard_online_store_code != "" && my_ecard_code != "" && ecard_id != "23") {
            txtNo.text = my_ecard_code
            lvTextinStoreNo.visibility = View.VISIBLE
            txtInstoreNo.text = my_ecard_online_store_code
        } else {
            txtNo.text = my_ecard_code
            lvTextinStoreNo.visibility = View.GONE
        }

        if (my_ecard_no != "") {
            lvTxtPin.visibility = View.VISIBLE
            txtPin.text = my_ecard_no
        } else {
            lvTxtPin.visibility = View.GONE
        }


        if (my_ecard_date != "") {
            try {
                // SimpleDateFormat.parse(String) reads from the start and ignores trailing text,
                // so a value with a time part still yields the date. "yyyy-MM-dd" input is shown
                // as "dd MMM yyyy".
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
        val SITE_URL = sharedPref?.getString(getString(R.string.SITE_URL), "")
        Log1.i(TAG, "SITE_URL = " + SITE_URL)

        // The QR image file is named after the card code, so the same code maps to the same path
        // on both hosts.
        var url_str_scansecond = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
        Log1.i(
            TAG,
            "image url_str_scansecond = " + url_str_scansecond
        )
        var url_str_scansecond_SITE_URL = SITE_URL + "/upload/qrcode/" + my_ecard_code + ".png"

        var url_str_barcode = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
        var url_str_SITE_URL = SITE_URL + "/upload/qrcode/" + my_ecard_code + ".png"

        // Try the API host first, then fall back to the site URL
        barcodeImg.visibility = View.GONE
        // The view stays GONE until a load succeeds, so a missing image leaves no empty slot. It
        // becomes visible only if one of the two hosts returns the image.
        Picasso.get().load(url_str_barcode).into(barcodeImg, object : Callback {
            override fun onSuccess() {
                barcodeImg.visibility = View.VISIBLE
            }

            override fun onError(e: Exception?) {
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

        // Card "23" shows two scannable codes: the first is the online store code and the second
        // is the card code. Each tries the API host first, then the site URL.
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

        // The balance number is shown only for ecard_id "3" and never for a simple card (item type
        // "0").
        if (ecard_id != "" && ecard_id == "3" && my_ecard_item_type != "0") {
            lvCheckbalance.visibility = View.VISIBLE
            var str = my_ecard_code
            // Whitespace is removed before counting, so grouped codes like "1234 5678 …" are
            // measured by their characters alone. For example, a 19-character code gives its last
            // 17.
            str = str.filterNot { it.isWhitespace() }
            // The balance check number is the last 17 characters of the card code
            if (str.length>=17){
                checkbalacenumber = str.takeLast(17)
                txtCheckbalance.text = "" + checkbalacenumber
            }else{
                // With fewer than 17 characters, the whole stripped code is still stored in
                // checkbalacenumber, but its row is hidden.
                checkbalacenumber = str
                lvCheckbalance.visibility = View.GONE
                txtCheckbalance.text = "" + checkbalacenumber
            }

        } else {
            lvCheckbalance.visibility = View.GONE
        }

        val dialogBuilder = AlertDialog.Builder(this)

        // Back or tapping outside closes the dialog without printing, the same as Cancel.
        dialogBuilder.setCancelable(true)

        // Print sends both the filled layout and the dialog to takeScreenshot. The cast holds
        // because the builder is an androidx AlertDialog.Builder.
        dialogBuilder.setPositiveButton("Print",
            DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                val dialog = dialog as AlertDialog
                takeScreenshot(dialogLayout, dialog)

            })

        dialogBuilder.setNegativeButton("Cancel",
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->

            })
        // Display a dialog
        dialogBuilder.setView(dialogLayout)

        dialogBuilder?.create()?.show()
    }

}
