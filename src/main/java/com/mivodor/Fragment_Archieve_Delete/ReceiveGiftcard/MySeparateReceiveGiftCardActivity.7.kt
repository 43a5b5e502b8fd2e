package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.content.DialogInterface
import android.content.Intent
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

/**
 * Screen that shares a received gift card as a screenshot of its dialog plus a text summary built
 * from the card fields.
 */
class MySeparateReceiveGiftCardActivity : NewBaseActivity() {

    private val TAG = ""
    private var checkbalacenumber: String? = null

    // Click handler of the share e-wallet dialog: takes the screenshot and shares it for the given item type
    private fun onShareEWalletClick(
        itemType: String, view: View,
        ecard_image: String, orderitem_discount: String, ecard_price: String, ecard_name: String, my_ecard_code: String, my_ecard_online_store_code: String, my_ecard_no: String,
        my_ecard_date: String, ecard_expmonth: String, ecard_id: String, my_ecard_item_link: String, my_ecard_check_balance: String,
        vsn: String, pan: String, snb: String, dialogInterface: DialogInterface
    ) {
        // Types "0" and "3" pass the item link through; every other type passes "" so the link
        // never reaches the share text. The DialogInterface must be an androidx AlertDialog or the
        // cast throws.
        if (itemType.equals("0")) {
            takeScreenshotOnly(view, dialogInterface as AlertDialog, ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, my_ecard_item_link, itemType, my_ecard_check_balance, vsn, pan, snb)
        } else if (itemType.equals("3")) {
            takeScreenshotOnly(view, dialogInterface as AlertDialog, ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, my_ecard_item_link, itemType, my_ecard_check_balance, vsn, pan, snb)
        } else {
            takeScreenshotOnly(view, dialogInterface as AlertDialog, ecard_image, orderitem_discount, ecard_price, ecard_name, my_ecard_code, my_ecard_online_store_code, my_ecard_no, my_ecard_date, ecard_expmonth, ecard_id, "", itemType, my_ecard_check_balance, vsn, pan, snb)
        }
    }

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
        Log1.i(TAG, "inside in MyEcardFragmentAll takeScreenshotOnly = $now")

        // The given view must contain R.id.screen_layout as a RelativeLayout; only that layout is
        // captured, not the whole dialog.
        val layout = view.findViewById(R.id.screen_layout) as RelativeLayout

        // getScreenShot(View view) method
        val bitmap = ScreenshotUtils.getScreenShot(layout)

        // When capture yields no bitmap, nothing is stored or shared and only a toast is shown.
        if (bitmap != null) {
            // store(screenshot bitmap,filename,main directory name
            file = ScreenshotUtils.store(bitmap, "screenshot_$now.jpg", ScreenshotUtils.getMainDirectoryName(applicationContext))
            // Type "3" goes to its own share method; all other types share through
            // shareScreenshot.
            if (my_ecard_item_type.equals("0")) {
                shareScreenshot(file, ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            } else if (my_ecard_item_type.equals("3")) {
                shareScreenshotItemType3(file, ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,my_ecard_item_link,my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            } else {
                shareScreenshot(file, ecard_image,orderitem_discount,ecard_price,ecard_name,my_ecard_code,my_ecard_online_store_code,my_ecard_no,my_ecard_date,ecard_expmonth,ecard_id,"",my_ecard_item_type,my_ecard_check_balance,vsn,pan,snb)
            }
            Log1.i(TAG, "takeScreenshotOnly success")
            Log1.i(TAG, "takeScreenshotOnly save at file = $file")
        } else {
            // If bitmap is null
            Log1.i(TAG, "takeScreenshotOnly failed")
            Toast.makeText(applicationContext, "Failed to take takeScreenshot", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareScreenshot(file: File,ecard_image: String,orderitem_discount: String,ecard_price: String,ecard_name: String,my_ecard_code: String,my_ecard_online_store_code: String,my_ecard_no: String,my_ecard_date: String,ecard_expmonth: String,ecard_id: String,my_ecard_item_link: String,my_ecard_item_type: String,my_ecard_check_balance: String,vsn: String,pan: String,snb: String) {
        try {
            // Get a shareable content uri for the screenshot file
            val uri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", file)
            // Create a new intent
            val shareIntent = Intent()
            // set the action
            shareIntent.action = Intent.ACTION_SEND
            //set the extra type
            shareIntent.type = "image/*"
            // add a subject
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            Log1.i(TAG, "item_check_balance url_str1 = $my_ecard_check_balance")
             // These branches only log; the item type does not change the text built below.
             if(my_ecard_item_type.equals("0")) {
                  Log1.i(TAG,"shareScreenshot  for simplecard")
             }else if(my_ecard_item_type.equals("3")) {
                  Log1.i(TAG,"shareScreenshot  for itemtype=3")
             }else{
                 Log1.i(TAG,"shareScreenshot  for barcode")
             }

            // A check balance number is derived only for ecard_id "3". The card code has its
            // whitespace removed and is cut to its last 17 characters, e.g. "1234 5678 9012 3456
            // 789" gives 19 digits and then "34567890123456789". A shorter code is kept whole. For
            // any other id it is "", which fails every check below.
            if (!ecard_id.equals("") && ecard_id.equals("3")) {
                checkbalacenumber = my_ecard_code.filter { !it.isWhitespace() }
                if (checkbalacenumber != null && checkbalacenumber!!.length >= 17)
                    checkbalacenumber = checkbalacenumber!!.takeLast(17)
            } else {
                checkbalacenumber = ""
            }

            strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            // Branches go from most fields to fewest, and each later test is a subset of an
            // earlier one, so reordering them would drop fields from cards that have several. The
            // pin, in-store number and check balance number each appear only when non-empty. The
            // price is always printed with ".00 AUD" appended to the raw value.
            if (!my_ecard_online_store_code.equals("") && !my_ecard_no.equals("") && checkbalacenumber != null && !checkbalacenumber!!.equals("")) {
                Log1.i(TAG, "share inside2 for all three card no2, checkbalancenumber, pinno")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nIn store Number : " + my_ecard_online_store_code+ "\n\nCheck Balance Number : " + checkbalacenumber + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_online_store_code.equals("") && !my_ecard_no.equals("")) {
                Log1.i(TAG, "share inside2 instore number and pinno")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nIn store Number : " + my_ecard_online_store_code+ "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            }else if(!my_ecard_no.equals("") && (checkbalacenumber !=null && !checkbalacenumber!!.equals(""))) {
                Log1.i(TAG, "share inside2 pinno and checkbalancenumber")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCheck Balance Number : " + checkbalacenumber + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            } else if (!my_ecard_online_store_code.equals("") && (checkbalacenumber !=null && !checkbalacenumber!!.equals(""))) {
                Log1.i(TAG, "share inside2 instore number and checkbalancenumber")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nIn store Number : " + my_ecard_online_store_code+ "\n\nCheck Balance Number : " + checkbalacenumber + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            } else  if(!my_ecard_no.equals("")) {
                Log1.i(TAG, "share inside2 pinno")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            } else  if  (!my_ecard_online_store_code.equals("")) {
                Log1.i(TAG, "share inside2 instore number")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nIn store Number : " + my_ecard_online_store_code+ "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            }else if (checkbalacenumber !=null && !checkbalacenumber!!.equals("")) {
                Log1.i(TAG, "share inside2 only checkbalacenumber")
                strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCheck Balance Number : " + checkbalacenumber + "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
            }  else {
                Log1.i(TAG, "share inside2 else")
                // With no card code the card number line is left out, and the item link is added
                // only when one was passed (types "0" and "3").
                if (!my_ecard_code.equals(""))
                    strTmp = ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                else {
                    strTmp = ecard_name + "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                    Log1.i(TAG,"share simple card checkbalancelink my_ecard_check_balance = url_str1 = "+my_ecard_check_balance)
                    Log1.i(TAG,"share simple card checkbalancelink my_ecard_item_link = "+my_ecard_item_link)
                    if(!my_ecard_item_link.equals("")){
                        strTmp = ecard_name + "\n\nCard Value : $ " + ecard_price + ".00 AUD"+"\n\nCheck Balance Link : "+my_ecard_check_balance+"\n\nItem Link : "+my_ecard_item_link + "\n\n"
                    }
                }
            }

            Log1.i(TAG, "share strTmp = $strTmp")

            if (!ecard_id.equals("") && !ecard_id.equals("")) {
                // For ecard_id "23" the text chosen above is replaced: the in-store code is listed
                // as "Scan First" and the card code as "Scan Second". A pin line is added only
                // when my_ecard_no is non-empty.
                if(ecard_id.equals("23")) {

                    if (my_ecard_no != "") {
                        if (!my_ecard_no.equals("")) {
                            strTmp =
                                ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nPin : " + my_ecard_no + "\n\nScan First : " + my_ecard_online_store_code + "\n\nScan Second : " + my_ecard_code + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                        } else {
                            strTmp =
                                ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nScan First : " + my_ecard_online_store_code + "\n\nScan Second : " + my_ecard_code + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                        }
                    } else {
                        strTmp =
                            ecard_name + "\n\nCard Number : " + my_ecard_code + "\n\nCard Value : $ " + ecard_price + ".00 AUD" + "\n\nScan First : " + my_ecard_online_store_code + "\n\nScan Second : " + my_ecard_code + "\n\nCheck Balance Link : "+my_ecard_check_balance + "\n\n"
                    }
                    Log1.i(TAG, "share inside for Bunning card strTmp = $strTmp")
                }
            }

            // The text and the image are sent in the same ACTION_SEND intent, so the receiving app
            // decides whether to use one or both.
            shareIntent.putExtra(Intent.EXTRA_TEXT, strTmp)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

            // start the chooser for sharing
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    this.getString(R.string.share_title)
                )
            )
        } catch (e: Throwable) {
            // Every failure here, including a missing provider or no app to share with, is only
            // logged; the user gets no message.
            Log1.i(TAG, "Error in MyEcardFragmentAll shareScreenshot = $e")
            e.printStackTrace()
        }
    }

}
