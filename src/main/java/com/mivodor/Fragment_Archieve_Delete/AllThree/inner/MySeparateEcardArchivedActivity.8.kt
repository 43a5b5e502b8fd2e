package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import java.io.File
import java.util.Date

/**
 * Shows an archived e-card on its own screen and shares it as a screenshot image plus a text
 * summary of the card fields.
 */
class MySeparateEcardArchivedActivity : AppCompatActivity() {
    private val TAG = "MySeparateEcardArchivedActivity"
    /**
     * This starting value is never read, because shareScreenshot overwrites it (with a trimmed
     * code or with "") before any use.
     */
    private var checkbalacenumber: String? = "df3f"
    /**
     * Builds the share text from whichever card fields are non-empty and sends it with the
     * screenshot through the system chooser. Empty strings mean "field absent".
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
            // The authority must match the provider declared for this package with the ".provider"
            // suffix. A file outside the provider's configured paths makes this throw, and the
            // catch below handles it.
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
            // For ecard_id "3" the check balance number is the card code with all whitespace
            // removed, cut to its last 17 characters. For example, "1234 5678 9012 3456 7890"
            // becomes 20 digits, and the last 17 are "45678901234567890". A shorter code is kept
            // whole.
            if (ecard_id != "" && ecard_id.equals("3")) {
                val whitespacLess = my_ecard_code.filter { !it.isWhitespace() }
                checkbalacenumber = if (whitespacLess != null && whitespacLess.length >= 17)
                    whitespacLess.takeLast(17)
                else
                    whitespacLess
            } else {
                // Every other card id gets no check balance number, so the branches below that
                // need one are skipped.
                checkbalacenumber = ""
            }
            strTmp = ecard_name +
                    "\n\n" + "Card Number : " + my_ecard_code +
                    "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                    "\n\n" + "Pin : " + my_ecard_no +
                    "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
            // The branches run from most fields to fewest, and each later test is a subset of an
            // earlier one. Moving a shorter test up would hide the fuller layouts.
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
                // This is reached only when pin, in-store number and check balance number are all
                // empty.
                Log1.i(TAG, "share inside2 else")
                if (!my_ecard_code.equals("")) {
                    strTmp = ecard_name +
                            "\n\n" + "Card Number : " + my_ecard_code +
                            "\n\n" + "Card Value : \$ " + ecard_price + ".00 AUD" +
                            "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n"
                } else {
                    // With no card code either, the item link is the only extra line. It is
                    // appended only in this case.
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
            // For ecard_id "23", this replaces whatever text the chain above built. It must stay
            // after the chain. The card code appears both as Card Number and as Scan Second.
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
            // The text and the image go in the same intent. The receiving app decides whether it
            // shows both.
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
     * Captures the screen_layout child of view as a bitmap, stores it as a jpg in the
     * ScreenshotUtils main directory, then hands it to the share routine for the card's item type.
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
        val rrr: RelativeLayout = view.findViewById(R.id.screen_layout)
        val bitmap = ScreenshotUtils.getScreenShot(rrr)
        // A null bitmap means nothing is stored or shared. Only a short toast is shown.
        if (bitmap != null) {
            file =
                ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", ScreenshotUtils.getMainDirectoryName(getApplicationContext()))

            // Types "0" and "3" keep the item link. Every other type is shared with an empty item
            // link, so no Item Link line can appear for them.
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
     * Holds the dialog button handler, which receives the activity explicitly because a companion
     * object has no instance of its own.
     */
    companion object {
        /**
         * Share button handler of the e-wallet dialog: screenshots the card and shares it.
         */
        private fun shareEWalletListener(my_ecard_item_type: String, sparte: MySeparateEcardArchivedActivity,  view: View,ecard_image: String,
                                         orderitem_discount: String,
                                         ecard_price: String,
                                         ecard_name: String,
                                         my_ecard_code: String,
                                         my_ecard_online_store_code: String,
                                         my_ecard_no: String,
                                         my_ecard_date: String,
                                         ecard_expmonth: String,
                                         ecard_id: String,my_ecard_item_link: String,my_ecard_check_balance: String,vsn: String,pan: String,snb: String, dialog: DialogInterface, i: Int) {
            // The cast throws if the handler is attached to a dialog that is not an appcompat
            // AlertDialog.
            val alertDialog: AlertDialog = dialog as AlertDialog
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
