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
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class MySeparateEcardArchivedActivity : AppCompatActivity() {

    private val TAG: String = MySeparateEcardArchivedActivity::class.java.simpleName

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
        Log1.i(TAG, "shareEWallet cliked - only takeScreenshot")

        // The view is inflated with no parent because the dialog takes it through setView below.
        // The same instance is passed to shareEWalletScreenshot on Share.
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

        // Item type "3" shows the itemtype3 rows, "0" shows the simple card link, and any other
        // value shows the barcode layout. Exactly one of the three is left visible.
        if(my_ecard_item_type.equals("3")){
            Log1.i (TAG, "printEWallet for itemtype=3")
            itemType3Layout.visibility = View.VISIBLE
            normal_layout_dialog.visibility=View.GONE
            barcode_layout.visibility=View.GONE

            //pin
            if(my_ecard_no != "") {
                // Empty values set "N/A" but leave the row's visibility as the layout defines it.
                // Only non-empty values force the row visible. vsn, pan, snb, card value and issue
                // date follow the same pattern.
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
                    val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                    val changedDate = formatter.parse(my_ecard_date)
                    Log1.i(TAG, "for changeddate11 = " + changedDate)
                    val formatter1 = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa")
                    Log1.i(TAG, "for changeddate = " + formatter1.format(changedDate))
                    // Parsing and formatting use the same default time zone, so the clock time
                    // shown is the stored one. " EST" is only appended text, with no zone
                    // conversion.
                    card_issue_date_text.text = formatter1.format(changedDate) + " EST"
                } catch (e: Exception) {
                    // On a parse failure the text keeps its layout value, yet the row is still
                    // made visible below.
                    Log1.i(TAG, "for changeddate Error = " + e)
                }
                card_issue_date.visibility = View.VISIBLE
            }
            else  {
                card_issue_date_text.text = "N/A"
            }

            //expiry, given in months
            if(ecard_expmonth != "null" && ecard_expmonth != "") {
                // A non-numeric value throws NumberFormatException here. Nothing catches it, so it
                // leaves shareEWallet before the dialog is built.
                val totalMonths = ecard_expmonth.toInt()
                val years = totalMonths / 12
                val remainingMonths = totalMonths % 12
                Log1.i(TAG, "printEWallet tv_ewallet_expiry ecard_expmonth = " + ecard_expmonth)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry years = " + years)
                Log1.i(TAG, "printEWallet tv_ewallet_expiry remainingMonths = " + remainingMonths)
                // For example, 30 gives "2 years, 6 months", 13 gives "1 years, 1 month" and 24
                // gives "2 years". Any total under 12 months, 0 included, reads "no expiry".
                if (years == 0) {
                    tv_ewallet_expiry.text = "no expiry"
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

        // Amounts without a "." get ".00", and others are shown as given. For example, "50"
        // becomes "$ 50.00 AUD" and "50.5" becomes "$ 50.5 AUD".
        if (ecard_price.contains(".")) {
            tv_dialog_eWallet_price.text = "$ " + ecard_price + " AUD"
        } else {
            tv_dialog_eWallet_price.text = "$ " + ecard_price + ".00" + " AUD"
        }


        tv_electronicWallet_price.text = "Saved $"+orderitem_discount
        eWalletName.text = ""+ecard_name

        // The in-store number row appears only when both codes are non-empty and the id is not
        // "23". The e-card code is shown in every case.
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
                // parse(String) stops where the pattern ends, so any time part after the date in
                // my_ecard_date is ignored. Only the date is shown, as "dd MMM yyyy".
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

        // The fallback QR URLs use SITE_URL from the login_detail preferences. The first load
        // attempts use api_master_url.
        val url_str1 =
            site_url + "/upload/qrcode/" + my_ecard_code + ".png"

        val url_str_scansecond = getString(R.string.api_master_url)+"/upload/qrcode/"+my_ecard_code+".png"
        Log1.i (TAG , "image url_str_scansecond = $url_str_scansecond")

        val url_str_scansecond_fg =
            site_url + "/upload/qrcode/" + my_ecard_code + ".png"

        val url_str_scansecond_logo = getString(R.string.api_master_url)+"/upload/qrcode/"+my_ecard_code+".png"

        // Shown once loaded; on failure the site's copy of the image is tried
        img_barcode.visibility = View.GONE
        Picasso.get().load(url_str_scansecond_logo).into(img_barcode, object : Callback {
            override fun onSuccess() {
                Log1.i (TAG, "Picasso->onSuccess = $url_str_scansecond_logo")
                img_barcode.visibility = View.VISIBLE
            }

            override fun onError(e: Exception?) {
                Log1.i (TAG, "Picasso->onError = $url_str_scansecond_logo")
                Picasso.get().load(url_str1).placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available).into(img_barcode)
                // The view is made visible at once. The placeholder shows while the fallback
                // loads, and it stays if the fallback fails too.
                img_barcode.visibility = View.VISIBLE
            }
        })

        //For two barcode - Only for Bunning
        if (ecard_id.toString() != "" &&
            ecard_id.toString().equals("23")) {
            lvForAll.visibility = View.GONE
            lvForBunning.visibility = View.VISIBLE

            Log1.i (TAG, "item_tmpEcardId two barcode for = $ecard_id")

            // Both codes appear as captions under their images here, so the in-store number row
            // stays hidden even when both codes are set.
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
            // Every whitespace character is dropped before the length check, not only plain
            // spaces.
            for (c: Char in my_ecard_code) {
                if (!c.isWhitespace()) {
                    onlyCombinationCards += c
                }
            }

            // Only the last 17 non-space characters are shown. For example, a code with 20 such
            // characters shows its characters 4 to 20. Shorter codes hide the row, though their
            // text is still set below.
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
        // A back press also closes the dialog without sharing.
        ad.setCancelable(true)


        // The handler receives the same view the dialog shows, with every value already filled in
        // above.
        ad.setPositiveButton("Share") { dialog: DialogInterface?, id: Int ->
            shareEWalletScreenshot(
                my_ecard_item_type,
                this,
                view,
                ecard_image,
                orderitem_discount,
                ecard_price,
                ecard_name,
                my_ecard_code,
                my_ecard_online_store_code,
                my_ecard_no,
                my_ecard_date,
                ecard_expmonth,
                ecard_id,
                my_ecard_item_link,
                my_ecard_check_balance,
                vsn,
                pan,
                snb
            )
        }
        // The handler is empty because AlertDialog dismisses itself after any button click. Cancel
        // therefore only closes the dialog.
        ad.setNegativeButton("Cancel") {
            dialog: DialogInterface?,
            id: Int ->
        }

        ad.setView(view)
        val dialog = ad.create()
        dialog.show()

    }

}
