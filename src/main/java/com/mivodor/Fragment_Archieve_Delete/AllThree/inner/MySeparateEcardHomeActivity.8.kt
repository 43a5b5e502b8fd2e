package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import java.io.File
import java.util.Date

class MySeparateEcardHomeActivity : NewBaseActivity() {

    private val TAG = MySeparateEcardHomeActivity::class.java.simpleName

    /**
     * Kept as a member across calls, so shareScreenshot sets it on every call before reading it.
     */
    private var checkbalacenumber : String? = ""


    /**
     * Asks for confirmation before sharing an e-card. Only the Share button continues, by taking a
     * screenshot of mainLayout and passing every card field on.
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
                // Item types other than "0" and "3" pass an empty item link, so the fallback text
                // in shareScreenshot never adds an item link line for them.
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
        // Not cancelable, so back presses and outside taps are ignored; only Share or Cancel
        // closes the dialog.
        alertDialog.show()
    }


    /**
     * Captures the card layout to a JPEG in the ScreenshotUtils main directory and hands it to the
     * share method that matches the item type.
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
        // The passed view must contain R.id.screen_layout as a RelativeLayout. If it is missing or
        // of another type, the cast throws, and nothing in this method catches it.
        val mainLayout: View = view.findViewById(R.id.screen_layout)
        val bitmap: Bitmap? = ScreenshotUtils.getScreenShot(mainLayout as RelativeLayout)
        if (bitmap != null) {
            val mainDirectoryName = ScreenshotUtils.getMainDirectoryName(applicationContext)
            // The file name embeds now in its default toString form.
            file = ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", mainDirectoryName)
            // Type "3" uses its own share method. Every other type uses shareScreenshot, and types
            // other than "0" drop the item link.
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
            // getScreenShot returned null, so nothing is stored or shared and only a toast tells
            // the user.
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
        // Any failure in building or launching the share is caught, logged and dropped with no
        // message to the user. This includes FileProvider rejecting a file outside its configured
        // paths, or the authority not matching "<packageName>.provider".
        try {
            val uri: Uri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.packageName + ".provider",
                file
            )
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // Both EXTRA_TEXT and EXTRA_STREAM are set, so the receiving app can take the text,
            // the image or both.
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
            // Only ecard_id "3" gets a check balance number: whitespace is removed and the last 17
            // characters are kept. For example, "1234 5678 9012 3456 789" cleans to 19 digits and
            // becomes "34567890123456789". Every other id resets the field to "", so a value from
            // an earlier share never carries over.
            if (ecard_id != "" && ecard_id.equals("3")) {
                val input = my_ecard_code
                // isWhitespace also removes tabs and line breaks, not just spaces.
                val cleaned = input.filterNot { it.isWhitespace() }
                // Codes of 17 characters or fewer are kept whole.
                checkbalacenumber = if (cleaned.length >= 17) {
                    // to take last 17 characters
                    cleaned.takeLast(17)
                }else {
                    cleaned
                }
            }else {
                checkbalacenumber = ""
            }

            strTmp = "$ecard_name" +
                    "\n\nCard Number : $my_ecard_code" +
                    "\n\nCard Value : $ $ecard_price.00 AUD" +
                    "\n\nPin : $my_ecard_no" +
                    "\n\nCheck Balance Link : $my_ecard_check_balance" +
                    "\n\n"
            // Branches run from the most fields to the fewest, and the first match wins. Pin,
            // in-store number and check balance number each appear only when non-empty. Prices
            // render as "$ " plus the price plus ".00 AUD", so "50" becomes "$ 50.00 AUD".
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
                // No pin in this case, so the Pin line is left out.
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
                // Reached only when pin, in-store code and check balance number are all empty. The
                // card number line is dropped when the code is empty. Only in that case is the
                // item link appended, and only when it is non-empty.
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
            // For ecard_id "23" this replaces whatever text the chain above built. The in-store
            // code is listed as "Scan First" and the card code as "Scan Second". The Pin line
            // appears only when my_ecard_no is non-empty.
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
            intent.putExtra(Intent.EXTRA_TEXT, strTmp)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
        } catch (e: Throwable) {
            Log1.i(TAG, "Errorin MyEcardActivity shareScreenshot = $e")
            e.printStackTrace()
        }
    }// end share screenshot

}// end
