package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.squareup.picasso.Picasso
import java.io.IOException
import java.text.SimpleDateFormat

/**
 * Shows a purchased e-card in a dialog and lets the user share it.
 */
class MySeparateEcardHomeActivity : NewBaseActivity(){
    
    private val TAG = CommonUtils.getTAG(MySeparateEcardHomeActivity::class.java)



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
        Log1.i(TAG,"shareEWallet cliked - only takeScreenshot")

        // The dialog view is inflated with no parent because AlertDialog.setView attaches it
        // later. The same view is handed to the Share listener.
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

        // Exactly one of three sections stays visible. Item type "0" shows the plain link, "3"
        // shows the itemtype3 detail block, and any other value shows the barcode layout.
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
                txt_pin_itemtype3!!.setText(my_ecard_no)
                lv_pin_itemtype3!!.visibility = View.VISIBLE
            }else{
                // On an empty value only the text becomes "N/A". The row's visibility is left as
                // the layout declares it, and the same holds for the VSN, PAN, SNB and card value
                // rows below.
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
                txt_cardvalue_itemtype3!!.setText("$ "+ecard_price)
                lv_cardvalue_itemtype3!!.visibility = View.VISIBLE
            }else{
                txt_cardvalue_itemtype3!!.setText("N/A")
            }

            //START bottom layout issue date
            if (my_ecard_date!="") {
                try {
                    // The input is read as "yyyy-MM-dd hh:mm:ss" and rewritten as "dd/MM/yyyy
                    // hh:mm:ss aa". Both formatters use the device's default time zone, so the
                    // clock time carries over unchanged and " EST" is only appended text. If
                    // parsing fails, the text keeps its layout default, yet the row is still made
                    // visible below.
                    val oldDate =
                        SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(my_ecard_date)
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
                // This is not inside a try, so a non-numeric value throws NumberFormatException
                // out of this method.
                var s_month = ecard_expmonth!!.toInt()
                var years =(s_month/12)
                var remainingMonths =(s_month%12)

                Log1.i(TAG,"MyEcardAdapterEWallet tv_ewallet_expiry ecard_expmonth = "+ecard_expmonth)
                Log1.i(TAG,"MyEcardAdapterEWallet tv_ewallet_expiry years = "+years)
                Log1.i(TAG,"MyEcardAdapterEWallet tv_ewallet_expiry remainingMonths = "+remainingMonths)

                // Months are split into whole years and leftover months. For example, 30 becomes
                // "2 years, 6 months", 25 becomes "2 years, 1 month" and 24 becomes "2 years".
                // Anything under 12 months reads "no expiry".
                if (years == 0){
                    tv_ewallet_expiry_itemtype3!!.setText("no expiry")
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


        val url_str = getString(R.string.api_master_url) + "/upload/ecards/" + ecard_image
        Log1.i(TAG,"url_str = "+url_str)
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available).into(img_logo)

       // A price with no decimal point gets ".00" added, so "25" shows as "$ 25.00 AUD". A price
       // that already has one is shown as given, so "25.5" shows as "$ 25.5 AUD".
       if(ecard_price.contains(".")) {
           txt_price!!.text = "$ " + ecard_price + " AUD"
        }else{
            txt_price!!.text = "$ " + ecard_price + ".00 AUD"
        }
        txt_saveprice!!.text = "Saved $"+orderitem_discount
        txt_cardname!!.text =""+ecard_name

        //show Instore no if it has a value, else hide the layout
        if (my_ecard_online_store_code!="" && my_ecard_code!="" && !ecard_id.equals("23")) {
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

        if (my_ecard_date!=""){
            try {
                val oldDate =
                    SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(my_ecard_date)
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

        val sharedPref = applicationContext?.getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE
        )
        val SITE_URL = sharedPref?.getString(getString(R.string.SITE_URL), "")
        Log1.i(TAG,"SITE_URL = "+SITE_URL)

        // Each QR image exists in two places: under SITE_URL, read from the login preferences, and
        // under api_master_url. Both are named after the code plus ".png".
        val url_str_scanfirst = SITE_URL + "/upload/qrcode/" + my_ecard_code +  ".png"

        val url_str_scansecond = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"
        Log1.i(TAG,"image url_str_scansecond = "+url_str_scansecond)

        val url_str_scanfirst_image = SITE_URL + "/upload/qrcode/" + my_ecard_code + ".png"

        val url_str_scansecond_image = getString(R.string.api_master_url) + "/upload/qrcode/" + my_ecard_code + ".png"

        // The barcode view is hidden before loading, and nothing in this method makes it visible
        // again.
        img_barcode!!.visibility = View.GONE
        //load api image first, if not available then load site image
        Picasso.get().load(url_str_scansecond_image).into(img_barcode, object : com.squareup.picasso.Callback {
            override fun onSuccess() {
            }
            override fun onError(e: Exception?) {
                Picasso.get().load(url_str_scanfirst_image).into(img_barcode)
            }
        })


        // For card id "23", the first scan slot gets the online store code and the second gets the
        // e-card code, each with its own QR image.
        if (ecard_id!="" && ecard_id.equals("23")) {
            //two scan codes for this card
            lvForAll!!.visibility = View.GONE
            lvForBunning!!.visibility = View.VISIBLE
            Log1.i(TAG,"item_tmpEcardId two barcode for = "+ecard_id)

            lv_instore_no!!.visibility = View.GONE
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
                    // Despite its name, url_str_scanfirst is the SITE_URL copy of my_ecard_code's
                    // image, which matches this second slot.
                    Picasso.get().load(url_str_scanfirst).into(img_barcode_scansecond)
                }
            })

        }else{
            lvForAll!!.visibility = View.VISIBLE
            lvForBunning!!.visibility = View.GONE
            Log1.i(TAG,"item_tmpEcardId one barcode for = "+ecard_id)
        }

        // Check balance applies only to card id "3" and never to item type "0".
        if (ecard_id!="" && ecard_id.equals("3") && !my_ecard_item_type.equals("0")){
            lv_checkbalance!!.visibility = View.VISIBLE
            //here check if remove space and get last 17 digit shown its work else hide check balance button
            var my_ecard_no_spl = my_ecard_code.filter { !it.isWhitespace() }
            if (my_ecard_no_spl!=null && my_ecard_no_spl.length>=17) {
                my_ecard_no_spl = my_ecard_no_spl.takeLast(17)
            }else{
                lv_checkbalance!!.visibility = View.GONE
            }
            txt_checkbalance!!.text = ""+my_ecard_no_spl
        }else{
            lv_checkbalance!!.visibility = View.GONE
        }

        val alert = AlertDialog.Builder(this)
        alert.setCancelable(true)

        // Share passes every input unchanged, together with the populated dialog view, to
        // ShareClickListener.
        alert.setPositiveButton("Share", ShareClickListener(ecard_image, orderitem_discount, ecard_price,
            ecard_name, my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth,
            ecard_id, my_ecard_item_link, my_ecard_item_type, my_ecard_check_balance, vsn, pan, snb, alertLayout))

        // AlertDialog dismisses itself on a button press, so Cancel needs no body.
        alert.setNegativeButton("Cancel") { _, _ ->

        }

        alert.setView(alertLayout)
        alert.create().show()


    }

}
