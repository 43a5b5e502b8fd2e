package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class MySeparateEcardArchivedActivity : AppCompatActivity() {

    /**
     * This is shared across calls to shareScreenshotItemType3 and recomputed on each one.
     */
    private var checkbalacenumber: String? = ""
    private val TAG = MySeparateEcardArchivedActivity::class.simpleName.toString()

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

            // The authority must equal the FileProvider authority declared for this package.
            // getUriForFile throws if the file lies outside that provider's configured paths. The
            // catch below then swallows the exception, so nothing is shared.
            val uri = FileProvider.getUriForFile(applicationContext, "${applicationContext.packageName}.provider", file)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")

            Log1.i(TAG, "shareScreenshotItemType3 item_check_balance url_str1 = " + my_ecard_check_balance)

            // These branches only log. The shared text depends on ecard_id and on which fields are
            // empty, not on the item type.
            if (my_ecard_item_type == "0") {
                Log1.i(TAG, "shareScreenshotItemType3 for simplecard")

            } else if (my_ecard_item_type == "3") {
                Log1.i(TAG, "shareScreenshotItemType3 for itemtype=3")

            } else {
                Log1.i(TAG, "shareScreenshotItemType3 for barcode")
            }

            /**************get checkbalancenumber from text code******************/
            if (ecard_id != "" && ecard_id == "3") {
                val last17 = my_ecard_code.filterNot { it.isWhitespace() } // String
                if(last17.count() >=17){
                    checkbalacenumber = last17.takeLast(17)
                }else
                    checkbalacenumber = last17
            } else {
                // The value lives in a field, so it is cleared for every other card. Otherwise a
                // number from an earlier share would leak into this one.
                checkbalacenumber = ""
            }

            // This is the default text. Each branch below overwrites it.
            strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Pin : " + my_ecard_no + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"

            // Branch order matters. Pin plus check-balance number comes first, then pin alone,
            // then number alone. Only when both are empty does the item link get a chance to
            // appear.
            if (my_ecard_no != "" && checkbalacenumber != "" && checkbalacenumber != null) {
                Log1.i(TAG, "shareScreenshotItemType3 inside2 pinno and checkbalancenumber")
                strTmp = ecard_name + "\n\n" + "Check Balance Number : " + checkbalacenumber + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Pin : " + my_ecard_no + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
            } else if (my_ecard_no != "") {
                Log1.i(TAG, "shareScreenshotItemType3 inside2 pinno")
                strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Pin : " + my_ecard_no + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
            } else if (my_ecard_no == "" && checkbalacenumber != "" && checkbalacenumber != null) {
                Log1.i(TAG, "shareScreenshotItemType3 inside2 only checkbalacenumber")
                strTmp = ecard_name + "\n\n" + "Check Balance Number : " + checkbalacenumber + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
            } else {
                Log1.i(TAG, "share inside2 else")
                if (my_ecard_code != "") {
                    strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                } else {
                    strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                    Log1.i(TAG, "shareScreenshotItemType3 simple card checkbalancelink my_ecard_check_balance = url_str1 = " + my_ecard_check_balance)
                    Log1.i(TAG, "shareScreenshotItemType3 simple card checkbalancelink my_ecard_item_link = " + my_ecard_item_link)
                    // The item link is added only when the pin, the check-balance number and
                    // my_ecard_code are all empty.
                    if (my_ecard_item_link != null && my_ecard_item_link != "") {
                        strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "Item Link : " + my_ecard_item_link + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                    }
                }
            }
            Log1.i(TAG, "shareScreenshotItemType3 strTmp = " + strTmp)
            // Runs after the branches above and replaces whatever text they built. For ecard_id
            // "23" the message always lists both scan codes, and the Pin line appears only when
            // my_ecard_no is non-empty.
            if (ecard_id != "" && ecard_id != "" && ecard_id == "23") {
                if (my_ecard_no != "") {
                    if (my_ecard_no != "") {
                        strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Pin : " + my_ecard_no + "\n\n" + "Scan First : " + my_ecard_online_store_code + "\n\n" + "Scan Second : " + my_ecard_code + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                    } else {
                        strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Scan First : " + my_ecard_online_store_code + "\n\n" + "Scan Second : " + my_ecard_code + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                    }
                } else {
                    strTmp = ecard_name + "\n\n" + "Card Value : $ " + ecard_price + ".00 AUD" + "\n\n" + "Scan First : " + my_ecard_online_store_code + "\n\n" + "Scan Second : " + my_ecard_code + "\n\n" + "Check Balance Link : " + my_ecard_check_balance + "\n\n" + "vsn : " + vsn + "\n\n" + "pan : " + pan + "\n\n" + "snb : " + snb + "\n\n"
                }
                Log1.i(TAG, "shareScreenshotItemType3 inside for Bunning card strTmp = " + strTmp)
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, strTmp)
            // The text and the screenshot image travel in the same ACTION_SEND intent. Receivers
            // that ignore one of them still get the other.
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
        } catch (e: Throwable) {
            Log1.i(TAG, "Error in shareScreenshotItemType3 = " + e)
            e.printStackTrace()
        }

    }

    fun unArchiveBtnClick(stritemid: String, ecardName: String) {
        Log1.i(TAG, "unArchiveBtnClick stritemid = " + stritemid + ", ecardName = " + ecardName)
        if (Lifemark(applicationContext).isNetworkConnected) {
            val builder = AlertDialog.Builder(this@MySeparateEcardArchivedActivity)
            builder.setMessage("Are you sure unarchive " + ecardName + " ?")
            builder.setPositiveButton("Unarchive") { dialog, which ->
                Log1.i(TAG, "unArchiveBtnClick yes")
                // The animation started here is stopped in UnArchiveBtnClickCallback, on both
                // success and error.
                startAnim()
                // Unarchive and delete post to the same endpoint. Only the "archivetype" field
                // tells the server which action to take.
                val strURL = Singleton1.getInstance().getAPIBASEURL() + "/user/update_archiveecard"
                val sharedPreferences = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                sharedPreferences?.getString(getString(R.string.user_id), "")
                val usernameColonPassword = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                // NO_WRAP keeps the encoded credentials free of line breaks, which would otherwise
                // corrupt the header value.
                val basicAuth = Base64.encodeToString(usernameColonPassword.toByteArray(), Base64.NO_WRAP)
                // OkHttp calls an Authenticator only after a 401 challenge. The first request is
                // sent without the Authorization header.
                val okClient = OkHttpClient.Builder()
                    .authenticator(UnArchiveBtnClickOkHttpClient(basicAuth))
                    .build()
                // This object is built only for the log line. The request body is sent as form
                // fields below.
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("itemid", stritemid)
                jsonObject.put("archivetype", "unarchive")
                Log1.i(TAG, "unArchiveBtnClick :- " + jsonObject + " Api URL :- " + strURL)
                AndroidNetworking.post(strURL)
                    .setOkHttpClient(okClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("itemid", stritemid)
                    .addBodyParameter("archivetype", "unarchive")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(UnArchiveBtnClickCallback())
                // The dialog closes as soon as the request is queued. The result is reported later
                // by the callback.
                dialog.cancel()
            }
            builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                Log1.i(TAG, "unArchiveBtnClick no")
                stopAnim()
                dialog.cancel()
            }
            builder.show()
        } else {
            // Clears any running animation before warning that there is no connection. No dialog
            // is shown in this case.
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    fun deleteArchiveBtnClick(stritemid: String, ecardName: String) {
        Log1.i(TAG, "deleteArchiveBtnClick stritemid = " + stritemid + ", ecardName = " + ecardName)
        if (Lifemark(applicationContext).isNetworkConnected) {
            val builder = AlertDialog.Builder(this@MySeparateEcardArchivedActivity)
            builder.setMessage("Are you sure delete " + ecardName + " ?")
            builder.setPositiveButton("Delete") { dialog, which ->
                Log1.i(TAG, "deleteArchiveBtnClick yes")
                val strURL = Singleton1.getInstance().getAPIBASEURL() + "/user/update_archiveecard"
                val sharedPreferences = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                sharedPreferences?.getString(getString(R.string.user_id), "")
                val usernameColonPassword = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val basicAuth = Base64.encodeToString(usernameColonPassword.toByteArray(), Base64.NO_WRAP)
                val okClient = OkHttpClient.Builder()
                    .authenticator(DeleteArchiveBtnClickOkHttpClient(basicAuth))
                    .build()
                AndroidNetworking.post(strURL)
                    .setOkHttpClient(okClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("itemid", stritemid)
                    .addBodyParameter("archivetype", "delete")
                    .setTag("test")
                    .build()
                    .getAsJSONObject(DeleteArchiveBtnClickCallback())
                dialog.cancel()
            }
            builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                Log1.i(TAG, "deleteArchiveBtnClick no")
                dialog.cancel()
            }
            builder.show()
        } else {
            stopAnim()
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    /**
     * Adds Basic credentials when the server answers with an authentication challenge.
     */
    private class UnArchiveBtnClickOkHttpClient(val basicAuth: String) : Authenticator {
        @Throws(IOException::class)
        override fun authenticate(route: Route?, response: Response): Request {
            return response.request.newBuilder()
                .header("Authorization", "Basic " + basicAuth)
                .build()
        }
    }

    /**
     * This is an inner class so it can reach stopAnim, isFinishing and getString on the activity.
     */
    private inner class UnArchiveBtnClickCallback : JSONObjectRequestListener {

        override fun onResponse(response: JSONObject) {
            Log1.i(TAG, "UnArchiveBtnClickCallback onResponse response = " + response)
            // Called before the isFinishing check, so the animation stops even when no toast is
            // shown.
            stopAnim()
            // Once the activity is finishing, the result is dropped silently rather than toasted.
            if (!isFinishing) {
                if (response != null) {
                    // Only a status of exactly "error" counts as failure. Any other or missing
                    // status is shown as success with the server's "response" text, which
                    // optString turns into "" when absent.
                    if (response.optString("status") == "error") {
                        applicationContext?.let {
                            Toasty.error(
                                it,
                                response.optString("response"),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    } else {
                        applicationContext?.let {
                            Toasty.success(
                                it,
                                response.optString("response"),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                } else {
                    applicationContext?.let {
                        Toasty.error(
                            it,
                            getString(R.string.unArchive_failed),
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    }
                }
            }
        }

        override fun onError(anError: ANError) {
            //handle error
            Log1.i(TAG, "UnArchiveBtnClickCallback onError anError = " + anError)
            stopAnim()
            if (!isFinishing) {
                applicationContext?.let {
                    Toasty.error(
                        it,
                        getString(R.string.unArchive_failed),
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
        }
    }

    /**
     * Same challenge-driven Basic authentication as UnArchiveBtnClickOkHttpClient, used for the
     * delete request.
     */
    private class DeleteArchiveBtnClickOkHttpClient(val basicAuth: String) : Authenticator {
        @Throws(IOException::class)
        override fun authenticate(route: Route?, response: Response): Request {
            return response.request.newBuilder()
                .header("Authorization", "Basic " + basicAuth)
                .build()
        }
    }

    /**
     * Unlike the unarchive callback, this one never calls stopAnim.
     */
    private inner class DeleteArchiveBtnClickCallback : JSONObjectRequestListener {

        override fun onResponse(response: JSONObject) {
            Log1.i(TAG, "DeleteArchiveBtnClickCallback onResponse response = " + response)
            if (!isFinishing) {
                if (response != null) {
                    if (response.optString("status") == "error") {
                        applicationContext?.let {
                            Toasty.error(
                                it,
                                response.optString("response"),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    } else {
                        // On success a local message is shown instead of the server's "response"
                        // text. On error the server text is still used.
                        applicationContext?.let {
                            Toasty.success(
                                it,
                                getString(R.string.deleted_success),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                } else {
                    applicationContext?.let {
                        Toasty.error(
                            it,
                            getString(R.string.deleted_failed),
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    }
                }
            }
        }

        override fun onError(anError: ANError) {
            //handle error
            Log1.i(TAG, "DeleteArchiveBtnClickCallback onError anError = " + anError)
            if (!isFinishing) {
                applicationContext?.let {
                    Toasty.error(
                        it,
                        getString(R.string.deleted_failed),
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
        }
    }
}
