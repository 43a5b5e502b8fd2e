package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent
import androidx.core.content.FileProvider
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import java.io.File

class MySeparateEcardHomeActivity : NewBaseActivity() {
    private val TAG = ""
    private var checkbalacenumber: String? = null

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
        try {
            // The authority must match the provider declared for this package. A file outside that
            // provider's configured paths makes this call throw, and the catch below swallows it.
            val uri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.packageName + ".provider", file
            )

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // The image type goes with EXTRA_STREAM below, so the receiving app gets the
            // screenshot and the text together.
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")

            Log1.i(
                TAG,
                "item_check_balance url_str1 = $my_ecard_check_balance"
            )
            // The item type only changes which line is logged. It has no effect on the shared
            // text.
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
                    // For example, "6280 0012 3456 7890 123" becomes "6280001234567890123" (19
                    // characters), and that is cut to "80001234567890123". A code of 17 characters
                    // or fewer is kept whole.
                    checkbalacenumber = if (code.length >= 17) code.takeLast(17) else code
                } else {
                    checkbalacenumber = ""
                }
            } else {
                checkbalacenumber = ""
            }

            // The price is always followed by ".00 AUD", so "50" shows as "$ 50.00 AUD".
            strTmp = ecard_name + "\n" + "\n" +
                        "Card Value : $ " + ecard_price + ".00 AUD" + "\n" + "\n" +
                        "Pin : " + my_ecard_no + "\n" + "\n" +
                        "Check Balance Link : " + my_ecard_check_balance + "\n" + "\n" +
                        "vsn : " + vsn + "\n" + "\n" +
                        "pan : " + pan + "\n" + "\n" +
                        "snb : " + snb + "\n" + "\n";



            // The checks run in order: pin and check balance number, then pin only, then check
            // balance number only, then neither. The check balance number is non-empty only when
            // ecard_id is "3" and the card code holds at least one non-whitespace character.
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

                // The card code itself never appears in the text here. Whether it is empty only
                // decides if the item link check below runs.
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
                    // The item link is added only when there is no pin, no check balance number
                    // and no card code.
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
            // The share text holds the pin, pan, vsn and snb values, so only a placeholder is
            // logged.
            Log1.i(TAG, "strTmp = [redacted]")

            // This block runs after the general text is built and replaces it entirely for
            // ecard_id "23", adding the online store code and card code as "Scan First" and "Scan
            // Second".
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


}
