package com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import es.dmoral.toasty.Toasty

class MySeparateReceiveGiftCardActivity : NewBaseActivity() {
    private val TAG = this::class.java.simpleName

    private var val_qty = 0
    private var c_lock = false

    private var strReceiveGiftCardId = ""

    /**
     * These stay null until getCardNumberInfo runs, and are non-null strings afterwards.
     */
    private var my_ecard_code: String? = null
    private var my_ecard_no: String? = null
    private var my_ecard_online_store_code: String? = null

    /**
     * Spaces are stripped before copying, so "1234 5678" goes to the clipboard as "12345678". The
     * pin, vsn, pan and snb variants below copy their text unchanged.
     */
    fun copy_barcode_number(strcode: String) {
        val barCode_No = strcode.replace(" ", "")
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", barCode_No)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, getString(R.string.GiftCard111) + " number copied", Toast.LENGTH_SHORT).show()
    }

    fun pincopy_barcode_number(strcode: String) {
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pin number copied", Toast.LENGTH_SHORT).show()
    }

    fun vsncopy_barcode_number(strcode: String) {
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "vsn number copied", Toast.LENGTH_SHORT).show()
    }

    fun pancopy_barcode_number(strcode: String) {
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pan number copied", Toast.LENGTH_SHORT).show()
    }

    fun snbcopy_barcode_number(strcode: String) {
        var clipboard: ClipboardManager? = null
        clipboard = applicationContext?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "snb number copied", Toast.LENGTH_SHORT).show()
    }

    fun showMessage(tmpstr: String) {
        if (applicationContext != null) Toasty.success(applicationContext, tmpstr, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * The user must confirm they have copied the card details before the browser opens, because
     * the balance page is outside the app.
     */
    fun checkBalanceButton(ecardName: String, tmpHtml: String) {
        Log1.i(TAG, "MySeparateReceiveGiftCardActivity checkBalanceButton clicked")
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Have you copied " + ecardName + " card number and remembered your pin number?")
        // Add the buttons
        builder.setPositiveButton("Yes") { dialog, id ->
            // User clicked OK button
            Log1.i(TAG, "downloadButtonClick yes")
            // "#" is treated the same as an empty link, so a placeholder anchor never opens a
            // browser.
            if (tmpHtml == null || tmpHtml == "" || tmpHtml == "#") {
                Log1.i(TAG, "MySeparateReceiveGiftCardActivity checkBalanceButton tmpHtml = empty")
                val builder4 = AlertDialog.Builder(this@MySeparateReceiveGiftCardActivity)
                builder4.setMessage("Check balance link not available ")
                builder4.setNegativeButton("Got it") { dialog4, which4 ->
                    dialog4.cancel()
                }
                builder4.show()
            } else {
                Log1.i(TAG, "MySeparateReceiveGiftCardActivity checkBalanceButton tmpHtml = not empty")
                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(tmpHtml))
                // Starts the browser in its own task rather than on top of this activity's task.
                browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(browse)
                dialog.cancel()
            }
        }.setNegativeButton("No") { dialog, id ->
            Log1.i(TAG, "downloadButtonClick no")
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Blocks every touch on this window until onTouch clears the flag, so each call needs a
     * matching onTouch.
     */
    fun disableTouch() {
        val window = window
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun onTouch() {
        val window = window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun donwloadButtonClick(ecardName: String, tmpHtml: String) {
        // This checks for the literal text "null", which can arrive here as a string rather than
        // as a Kotlin null.
        if (tmpHtml == "null" || tmpHtml == "") {

            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Download link not available")
                    .setNegativeButton(android.R.string.cancel,
                            DialogInterface.OnClickListener { dialog, which ->
                                Log1.i(TAG, "downloadButtonClick cancel")
                                dialog.cancel()
                            })

            builder.show()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to open all data links provided by the retailer for this " + ecardName + " ?")
                    // Add the buttons
                    .setPositiveButton("Yes"
                    ) { dialog, id ->
                        // User clicked OK button
                        Log1.i(TAG, "downloadButtonClick yes")
                        // Only the link is passed on. The html and name extras are sent empty.
                        val intent = Intent(applicationContext, WebviewActivity::class.java)
                        intent.putExtra("item_link", tmpHtml)
                        intent.putExtra("item_html", "")
                        intent.putExtra("item_name", "")
                        startActivity(intent)

                        dialog.cancel()
                    }
                    .setNegativeButton(android.R.string.cancel,
                            DialogInterface.OnClickListener { dialog, which ->
                                Log1.i(TAG, "downloadButtonClick no")
                                dialog.cancel()
                            })

            builder.show()
        }
    }

    /**
     * tmpName is not forwarded, and the page opens without a confirmation dialog.
     */
    fun download_btn_click(tmpHtml: String, tmpName: String) {
        val intent = Intent(applicationContext, WebviewActivity::class.java)
        intent.putExtra("item_link", tmpHtml)
        intent.putExtra("item_html", "")
        intent.putExtra("item_name", "")
        startActivity(intent)
    }

    /**
     * Anything Double parsing accepts counts as numeric, so "1e3" and "NaN" return true. Null
     * returns false instead of throwing.
     */
    fun isNumeric(strNum: String?): Boolean {
        if (strNum == null) {
            return false
        }
        try {
            strNum.toDouble()
        } catch (nfe: NumberFormatException) {
            return false
        }
        return true
    }

    /**
     * Splits a "|"-separated link into card number, pin and online store code. All three fields
     * are reset first, so values from an earlier call never carry over. Input "0" or the text
     * "null" leaves all three empty.
     */
    fun getCardNumberInfo(my_ecard_item_link: String) {
        my_ecard_code = "" //card no
        my_ecard_no = "" //pin
        my_ecard_online_store_code = "" //online store_code
        if (my_ecard_item_link == "0" || my_ecard_item_link == "null") {
        } else {
            val splitter = "|"
            my_ecard_item_link.contains(splitter)
            val tmparray = my_ecard_item_link.split("|")
            val lstValues = tmparray.map { it.trim() }
            for (value in lstValues) {
                Log1.i("Values", "value=$value")
            }
            Log1.i(TAG, "lstValues Values2 value=$lstValues")
            Log1.i(TAG, "lstValues Values2 size=" + lstValues.size)
            Log1.i(TAG, "cardnumbersize = " + my_ecard_item_link.split("|").toTypedArray().size)
            if (lstValues.isNotEmpty()) {
                var cnts = 0
                // With three or more parts, "1234567890|1234|ABCDEFGH" gives card number
                // "1234567890", pin "1234" and store code "ABCDEFGH". Parts after the first two
                // fill only fields that are still empty.
                if (lstValues.size > 2) {
                    for (part in lstValues) {
                        // A first part longer than six characters is treated as the card number. A
                        // shorter one is treated as the pin.
                        if (cnts == 0) {
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else if (cnts == 1) {
                            // The card number takes this part only if it is still empty and the
                            // part is long. Otherwise an empty pin takes it. If both are already
                            // set, the part overwrites the card number.
                            if (my_ecard_code == "" && part.length > 6) {
                                my_ecard_code = part
                            } else if (my_ecard_no == "") {
                                my_ecard_no = part
                            } else {
                                my_ecard_code = part
                            }
                        } else {
                            // Once the card number and store code are both set, any further parts
                            // are ignored.
                            if (my_ecard_code == "" && part.length > 6) {
                                my_ecard_code = part
                            } else if (my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (my_ecard_online_store_code == "") {
                                my_ecard_online_store_code = part
                            }
                        }
                        Log1.i(TAG, "part = $part")
                        cnts++
                    }
                } else {
                    my_ecard_no = ""
                    for (part in lstValues) {
                        if (cnts == 0) {
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else {
                            if (part.length > 6 && my_ecard_code === "") {
                                my_ecard_code = part
                            } else if (part.length > 6 && my_ecard_code !== "") {
                                my_ecard_online_store_code = part
                            } else {
                                my_ecard_no = part
                            }
                        }
                        Log1.i(TAG, "part = $part")
                        cnts++
                    }
                }
                Log1.i(TAG, "my_ecard_code card1 = $my_ecard_code")
                Log1.i(TAG, "my_ecard_online_store_code card2 = $my_ecard_online_store_code")
                Log1.i(TAG, "my_ecard_no pinno = $my_ecard_no")
            } else {
                Log1.i(TAG, " cardnumbersize= null or empty")
            }
        }
    }
}
