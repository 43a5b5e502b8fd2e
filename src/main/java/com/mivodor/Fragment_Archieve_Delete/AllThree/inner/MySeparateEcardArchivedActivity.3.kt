package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.CouponDisplayActivity
import com.mivodor.Fragment_Archieve_Delete.SendGift.SendGiftActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class MySeparateEcardArchivedActivity : AppCompatActivity() {

    private val TAG = ""

    /**
     * Passes the card fields to CouponDisplayActivity as string extras. The keys must match the
     * ones that activity reads.
     */
    fun display_coupon(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String, tmpBarcodeType: String, tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String) {
        val intent = Intent(applicationContext, CouponDisplayActivity::class.java)
        intent.putExtra("push_view", "ecardpage")
        intent.putExtra("item_pin", tmpPin)
        intent.putExtra("item_no", tmpNo)
        intent.putExtra("item_no2", tmpNo2)
        intent.putExtra("item_price", tmpPrice+"")
        intent.putExtra("item_image", tmpImage)
        intent.putExtra("item_name", tmpName)
        intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote", tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
        intent.putExtra("item_tmpEcardId", tmpEcardId)
        intent.putExtra("item_check_balance", tmpChkBlnc)
        startActivity(intent)
    }

    fun copy_barcode_number(strcode: String) {
        var strcode = strcode
        // Spaces are stripped only from the card number. The pin, vsn, pan and snb copies keep the
        // string exactly as given.
        strcode = strcode.replace(" ", "")
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, getString(R.string.GiftCard111)+" number copied", Toast.LENGTH_SHORT).show()
    }
    fun pincopy_barcode_number(strcode: String) {
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pin number copied", Toast.LENGTH_SHORT).show()
    }
    fun vsncopy_barcode_number(strcode: String) {
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "vsn number copied", Toast.LENGTH_SHORT).show()
    }
    fun pancopy_barcode_number(strcode: String) {
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pan number copied", Toast.LENGTH_SHORT).show()
    }
    fun snbcopy_barcode_number(strcode: String) {
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "snb number copied", Toast.LENGTH_SHORT).show()
    }

    fun archiveBtnClick(stritemid: String, ecardName: String) {
        Log1.i(TAG, "archiveBtnClick stritemid = $stritemid, ecardName = $ecardName")
        // Connectivity is checked once, before the dialog is shown. With no network the user gets
        // a warning toast and no dialog.
        if (Lifemark(applicationContext).isNetworkConnected()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to archive your " + ecardName + " ?")
            builder.setPositiveButton(
                "Archive",
                DialogInterface.OnClickListener { dialog, which ->
                    Log1.i(TAG, "archiveBtnClick yes")
                    val url = Singleton1.getInstance().apibaseurl + "/user/update_archiveecard"
                    val prefs = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                    val userId = prefs?.getString(getString(R.string.user_id), "")
                    // Basic auth expects the user and password joined by a single colon before
                    // encoding.
                    val unamepass = "" + getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                    val data = unamepass.toByteArray()
                    // NO_WRAP keeps the Base64 text on one line, because a line break inside a
                    // header value would corrupt it.
                    val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

                    // Sends the API credentials as basic auth when the server asks for them
                    val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                        // Runs only after the server answers with a 401 challenge, so the first
                        // request goes out without credentials and is retried with this header.
                        override fun authenticate(route: Route?, response: Response): Request? {
                            return response.request.newBuilder().header("Authorization", "Basic $base64").build()
                        }
                    }).build()
                    // The request is asynchronous. Its response and error are only logged, so
                    // nothing on screen changes when the archive succeeds or fails.
                    AndroidNetworking.post(url).setOkHttpClient(okHttpClient)
                        .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                        .addBodyParameter("itemid", stritemid)
                        .addBodyParameter("archivetype", "archive")
                        .setTag("test")
                        .build().getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                Log1.i(TAG, "archiveBtnClick response = $response")
                            }

                            override fun onError(anError: ANError) {
                                Log1.i(TAG, "archiveBtnClick error = " + anError.errorBody)
                            }
                        })
                    // Closes the dialog as soon as the request is queued, without waiting for the
                    // server's answer.
                    dialog.cancel()
                })
            builder.setNegativeButton(
                android.R.string.cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    Log1.i(TAG, "archiveBtnClick no")
                    dialog.cancel()
                })
            builder.show()
        } else {
            stopAnim()
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show() }
        }
    }

    fun showMessage(tmpstr: String){
        applicationContext?.let { Toasty.success(it, tmpstr, Toast.LENGTH_SHORT, true).show() }
    }


    fun checkBalanceButton(ecardName: String, tmpHtml: String) {
        Log1.i(TAG, "checkBalanceButton clicked")
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Have you copied " + ecardName + " card number and remembered your pin number?")
        builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
            Log1.i(TAG, "checkBalanceButton yes")
            // Both an empty string and "#" mean there is no balance link. Any other value goes
            // straight to ACTION_VIEW.
            if(tmpHtml.equals("") || tmpHtml.equals("#")) {
                Log1.i(TAG, "checkBalanceButton tmpHtml = empty")
                val builder4 = AlertDialog.Builder(this)
                builder4.setMessage("Check balance link not available ")
                builder4.setNegativeButton("Got it", DialogInterface.OnClickListener {
                        dialog, which ->
                    dialog.cancel()
                })
                builder4.show()
            } else {
                Log1.i(TAG, "checkBalanceButton tmpHtml = not empty")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tmpHtml))
                // The link opens in whichever app handles the URL, started in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent)
                dialog.cancel()
            }
        })
        builder.setNegativeButton(
            "No",
            DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "downloadButtonClick no")
                dialog.cancel()
            })
        builder.show()
    }

    /**
     * Uses the same extras as display_coupon, plus item type, item and PDF links, the name-only
     * field and the log id. "comes_from" marks which screen opened SendGiftActivity.
     */
    fun display_sendGift(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String, tmpBarcodeType: String, tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName: String, tmpecardlogid: String) {
        val intent = Intent(applicationContext, SendGiftActivity::class.java)
        intent.putExtra("push_view", "ecardpage")
        intent.putExtra("comes_from", "MyEcardFragment")
        intent.putExtra("item_pin", tmpPin)
        intent.putExtra("item_no", tmpNo)
        intent.putExtra("item_no2", tmpNo2)
        intent.putExtra("item_price", tmpPrice+"")
        intent.putExtra("item_image", tmpImage)
        intent.putExtra("item_name", tmpName)
        intent.putExtra("item_onlyname", tmpOnlyName)
        intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote", tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
        intent.putExtra("item_tmpEcardId", tmpEcardId)
        intent.putExtra("item_check_balance", tmpChkBlnc)
        intent.putExtra("item_itemtype", tmpItemType)
        intent.putExtra("item_itemlink", tmpItemLink)
        intent.putExtra("item_pdflink", tmpPDFLink)
        intent.putExtra("tmpecardlogid", tmpecardlogid)

        startActivity(intent)
    }


    /**
     * While this flag is set, the window ignores every touch. Each call must be paired with
     * onTouch, or the screen stays unresponsive.
     */
    fun disableTouch(){
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
    /**
     * Clears the flag set by disableTouch so the window accepts touches again.
     */
    fun onTouch(){
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun downloadButtonClick(ecardName: String, tmpHtml: String) {
        // In this check, the literal text "null" and an empty string mean there is no download
        // link. "#" is not treated as missing here, unlike in checkBalanceButton.
        if(tmpHtml.equals("null") || tmpHtml.equals("")) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Download link not available")

            builder.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "downloadButtonClick cancel")
                dialog.cancel()
            })
            builder.show()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to open all data links provided by the retailer for this " + ecardName + " ?")
            builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                Log1.i(TAG, "downloadButtonClick yes")
                val intent = Intent(applicationContext, WebviewActivity::class.java)
                intent.putExtra("item_link", tmpHtml)
                intent.putExtra("item_html", "")
                intent.putExtra("item_name", "")
                startActivity(intent)
                dialog.cancel()
            })
            builder.setNegativeButton(
                android.R.string.cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    Log1.i(TAG, "downloadButtonClick no")
                    dialog.cancel()
                })
            builder.show()
        }
    }

    /**
     * Opens the link directly, with no confirmation dialog and no check for an empty or missing
     * link.
     */
    fun download_btn_click(tmpHtml: String, tmpName: String) {
        val intent = Intent(applicationContext, WebviewActivity::class.java)
        intent.putExtra("item_link", tmpHtml)
        intent.putExtra("item_html", "")
        intent.putExtra("item_name", "")
        startActivity(intent)
    }


    fun isNumeric(strNum: String?): Boolean {
        return if (strNum == null) {
            false
        } else try {
            strNum.toDouble()
            true
        } catch (nfe: NumberFormatException) {
            false
        }
    }


}
