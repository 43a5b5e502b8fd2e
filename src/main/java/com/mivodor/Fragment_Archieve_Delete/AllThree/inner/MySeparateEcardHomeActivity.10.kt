package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date

class MySeparateEcardHomeActivity : NewBaseActivity() {

    private val TAG = "MySeparateEcardHomeActivity"
    /**
     * Holds the check-balance number from the most recent call that took the ecard_id "3" path.
     * Other calls leave it unchanged, so it can keep an earlier card's value.
     */
    private var checkbalacenumber: String = ""

    // Builds the e-card print dialog: fills its views for the item type and e-card type,
    // loads the logo and barcode images, and shows the dialog with a Print button.
    fun printEWallet(ecard_image: String, orderitem_discount: String, ecard_price: String,
                     my_ecard_only_name: String, my_ecard_code: String, my_ecard_online_store_code: String, my_ecard_no: String,
                     my_ecard_date: String, ecard_expmonth: String, ecard_id: String, my_ecard_item_link: String,
                     my_ecard_item_type: String, vsn: String, pan: String, snb: String, ecard_type: String, code: String) {

        try {
            Log1.i(TAG, "printEWallet print cliked - takeScreenshot and print")

            // Inflated with no parent because the dialog takes ownership of this view through
            // setView below.
            val printView: View =
                getLayoutInflater().inflate(R.layout.layout_printalert_dialog, null)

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

                // In this block a row is made visible only when its value is non-empty. An empty
                // value writes "N/A", but the row keeps whatever visibility the layout gave it.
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
                        // The result is formatted in the device's default time zone. The " EST"
                        // suffix is fixed text, and no zone conversion is done.
                        val date1: Date? = SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(my_ecard_date)
                        Log1.i(TAG, "printEWallet itemtype=3 for changeddate11 = " + date1)

                        val formatter: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
                        val changeddate: String = formatter.format(date1)
                        Log1.i(TAG, "printEWallet itemtype=3 for changeddate = "+changeddate)
                        // If parsing fails, this line is skipped, but the row below is still made
                        // visible.
                        txt_issuedate_itemtype3.setText(changeddate + " EST")
                    }catch (ex:Exception){
                        Log1.i(TAG, "printEWallet itemtype=3 for changeddate Error = "+ex)
                    }
                    lv_issuedate_itemtype3.visibility = View.VISIBLE
                }else{
                    txt_issuedate_itemtype3.setText("N/A")
                }

                if(ecard_expmonth != "null" && ecard_expmonth != ""){
                    // The value arrives as text, and a literal "null" string is screened out
                    // above. A non-numeric value makes toInt throw, and that exception reaches the
                    // caller through the outer rethrow. Example: 30 gives 2 years and 6 months,
                    // shown as "2 years, 6 months".
                    val totalMonths: Int = ecard_expmonth.toInt()
                    val years: Int = totalMonths / 12
                    val remainingMonths: Int = totalMonths % 12
                    Log1.i(TAG, "MyEcardAdapterEWallet tv_ewallet_expiry ecard_expmonth = "+ecard_expmonth)
                    Log1.i(TAG, "MyEcardAdapterEWallet tv_ewallet_expiry years = "+ years)
                    Log1.i(TAG, "MyEcardAdapterEWallet tv_ewallet_expiry remainingMonths = "+ remainingMonths)
                    // Any total under 12 months, such as 11, gives zero years and is shown as "no
                    // expiry". The leftover months are not displayed in that case.
                    if (years == 0) {
                        tv_ewallet_expiry_itemtype3.setText("no expiry")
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

            // Runs after the item-type branch on purpose, so an e-card type of "3" overrides it:
            // all three item-type layouts are hidden whatever the item type was, and only the
            // e-card type 3 block is shown.
            if (ecard_type == "3") {
                if (lv_ecardtype3 != null) {
                    lv_ecardtype3.visibility = View.VISIBLE
                }
                barcode_layout_dialog.visibility = View.GONE
                normal_layout_dialog.visibility = View.GONE
                lv_card_itemtype3.visibility = View.GONE

                if (tvSaving_ecardtype3 != null) {
                    tvSaving_ecardtype3.text = "Saved "+orderitem_discount+"%"
                }
                Log1.i(TAG, "txt_cardnumber_ecardtype3 code = "+code)
                if (code != "" && code != "null") {
                    // All whitespace is stripped before masking. Example: "1234 5678" is shown as
                    // "XXXX-XXXX-XXXX-12345678", and the editable field receives the unmasked
                    // "12345678".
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

            val url_str= getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
            Log1.i(TAG, "url_str = $url_str")

            // The placeholder is shown while the logo loads and stays in place if the load fails.
            Picasso.get().load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(img_logo_dialog)

            // Only a value with no dot is padded. Example: "25" becomes "$ 25.00 AUD", while
            // "25.5" stays "$ 25.5 AUD".
            if(ecard_price.contains(".")) {
                txt_price_dialog.setText("$ " + ecard_price + " AUD")
            }else{
                txt_price_dialog.setText("$ " + ecard_price +".00" + " AUD")
            }
            txt_saveprice_dialog.setText("Saved " + orderitem_discount)
            txt_cardname_dialog.setText(""+my_ecard_only_name)

            // ecard_id "23" is excluded here because that card shows its two codes in the
            // two-barcode section further down.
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
                    // SimpleDateFormat.parse(String) reads from the start and ignores trailing
                    // text, so a value that also carries a time still parses with this date-only
                    // pattern. If parsing fails, the row is still shown with the layout's default
                    // text.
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

            var url_str_scansecond = site_url + "/upload/qrcode/" + my_ecard_code + ".png"
            var url_str_scansecond2 = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
            Log1.i(TAG, "image url_str_scansecond = " + url_str_scansecond2)
            var url_no = site_url + "/upload/qrcode/" + my_ecard_code + ".png"
            var url_no2 = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"

            // Hidden before loading and shown only in onSuccess, so a failed load leaves no empty
            // image space in the dialog.
            img_barcode_dialog.visibility = View.GONE

            Picasso.get()
                .load(url_no2)
                .into(img_barcode_dialog, object : Callback {
                    override fun onSuccess() {
                        Log1.i(TAG, "returningclick one barcode onSuccess")
                        onResponseCallbackOneBarcode1(url_no2, img_barcode_dialog, false,this@MySeparateEcardHomeActivity,url_str_scansecond)
                        img_barcode_dialog.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception?) {
                        Log1.i(TAG, "returningclick one barcode onError")
                        img_barcode_dialog.visibility = View.GONE
                    }
                })


            // Runs after the in-store number branch and hides that row again. In this case both
            // codes are instead shown under their own barcode images.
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
                            onResponseCallback1(url_str_scanfirst,img_barcode_scanfirst_dialog, false,this@MySeparateEcardHomeActivity,url_no_first)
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
                            onResponseCallback1(url_str_scansecond2, img_barcode_scansecond_dialog, false,this@MySeparateEcardHomeActivity,url_no)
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

            // The check-balance row appears only for ecard_id "3" and only when the item type is
            // not "0". Its visibility can still be cleared below when the code is too short.
            if(ecard_id != "" && ecard_id == "3" && my_ecard_item_type != "0") {
                lv_checkbalance_dialog.visibility = View.VISIBLE

                // A local extension function that drops every character for which isWhitespace is
                // true, including tabs and newlines, not only spaces.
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
                    // Keeps only the last 17 characters after whitespace is removed. Example: a
                    // 20-character code loses its first 3 characters. A shorter code is still
                    // written to the text view, but its row is hidden.
                    checkbalacenumber = new_barcode_original.takeLast(17)
                }else{
                    checkbalacenumber = new_barcode_original
                    lv_checkbalance_dialog.visibility = View.GONE
                }

                txt_checkbalance_dialog.setText(""+checkbalacenumber)
            }else{
                lv_checkbalance_dialog.visibility = View.GONE
            }

            val builder = AlertDialog.Builder(this)

            // Back press and an outside tap dismiss the dialog. The Cancel button has an empty
            // listener, and a button click dismisses it anyway.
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
            // Every exception is rethrown, so a failure anywhere in building the dialog reaches
            // the caller and no dialog is shown.
            throw ex
        }
    }
}
