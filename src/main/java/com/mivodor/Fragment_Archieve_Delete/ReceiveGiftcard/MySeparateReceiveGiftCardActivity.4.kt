package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat

class MySeparateReceiveGiftCardActivity : NewBaseActivity() {

    private val TAG = "MySeparateReceiveGiftCardActivity"

    private var checkbalacenumber: String? = null

    // Builds the print dialog for a gift card, fills its fields and shows it with a Print action.
    fun printEWallet(
        ecard_image: String, orderitem_discount: String, ecard_price: String, my_ecard_only_name: String, my_ecard_code: String,
        my_ecard_online_store_code: String, my_ecard_no: String, my_ecard_date: String, ecard_expmonth: String,
        ecard_id: String, my_ecard_item_link: String, my_ecard_item_type: String, vsn: String, pan: String, snb: String
    ) {
        Log1.i(TAG, "printEWallet print cliked - takeScreenshot and print")

        val inflater: LayoutInflater = layoutInflater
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
                    val originalFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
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

                if (years == 0) {
                    tv_ewallet_expiry_itemtype3.text = "no expiry"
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

        val url_str = resources.getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image

        Log1.i(TAG, "url_str = $url_str")

        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(img_logo_dialog)

        if (ecard_price.contains(".")) {
            txt_price_dialog.text = "$ $ecard_price AUD"
        } else {
            txt_price_dialog.text = "$ $ecard_price.00 AUD"
        }
        txt_saveprice_dialog.text = "Saved $$orderitem_discount"
        txt_cardname_dialog.text = "" + my_ecard_only_name
        //online_store
        if (my_ecard_online_store_code != ""
            && my_ecard_code != "" && ecard_id != "23"
        ) {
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
        val site_url = mySharedpref?.getString(resources.getString(R.string.SITE_URL), "")

        Log1.i(TAG, "SITE_URL = $site_url")
        var webSiteQR = "$site_url" + "/upload/qrcode/" + "$my_ecard_code" + ".png"
        var url_str_scansecond = resources.getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
        Log1.i(TAG, "image url_str_scansecond = $url_str_scansecond")

        var url_str_scansecond_main = site_url + "/upload/qrcode/" + my_ecard_code + ".png"
        var webSiteQR_main = resources.getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"

        barcodeImage.setVisibility(View.GONE)

        Picasso.get().load(webSiteQR_main).into(barcodeImage, PrintEWalletCallback1(webSiteQR_main, barcodeImage, this@MySeparateReceiveGiftCardActivity, webSiteQR))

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
                PrintEWalletCallback2(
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
                    PrintEWalletCallback3(
                        url_str_scansecond, barcodeImage_scansecond, this@MySeparateReceiveGiftCardActivity, url_str_scansecond_main
                    )
                )
        } else {
            lvForAll_dialog.setVisibility(View.VISIBLE)
            lvForBunning_dialog.setVisibility(View.GONE)

            Log1.i(TAG, "item_tmpEcardId one barcode for = $ecard_id")
        }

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

}
