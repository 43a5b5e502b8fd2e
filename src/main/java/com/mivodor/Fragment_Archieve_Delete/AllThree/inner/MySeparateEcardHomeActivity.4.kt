package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Fragment_Archieve_Delete.CouponDisplayActivity
import com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts.ReceiptsActivity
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

/**
 * Screen host for the actions on a single e-card: copying its numbers, archiving it, checking its
 * balance, and opening its coupon or receipt view.
 */
class MySeparateEcardHomeActivity : NewBaseActivity() {

    private lateinit var TAG : String

    /**
     * Extra keys must match what CouponDisplayActivity reads. Note that tmpChkBlnc travels under
     * "item_check_balance".
     */
    fun display_coupon(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String , tmpBarcodeType: String , tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String) {
        val intent = Intent(applicationContext, CouponDisplayActivity::class.java)
        intent.putExtra("push_view","ecardpage")
        intent.putExtra("item_pin",tmpPin)
        intent.putExtra("item_no",tmpNo)
        intent.putExtra("item_no2",tmpNo2)
        intent.putExtra("item_price",tmpPrice)
        intent.putExtra("item_image",tmpImage)
        intent.putExtra("item_name",tmpName)
        intent.putExtra("item_tmpBarcodeType",tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote",tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate",tmpInsurancedate)
        intent.putExtra("item_tmpEcardId",tmpEcardId)
        intent.putExtra("item_check_balance",tmpChkBlnc)

        startActivity(intent)
    }



    fun copy_barcode_number(strcode: String) {

        Log1.i(TAG, applicationContext?.javaClass?.simpleName + " - " + this::class.simpleName + " inside copy_barcode_number strcode = " + strcode)

        // Only plain spaces are removed, so "1234 5678" is copied as "12345678". The pin, vsn, pan
        // and snb copies keep the text exactly as passed.
        val strcodeTrim = strcode.replace(" ","")

        Log1.i(TAG, applicationContext?.javaClass?.simpleName + " - " + this::class.simpleName + " inside copy_barcode_number strcodeTrim = " + strcodeTrim)


        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // All copy helpers use the same clip label, so each copy replaces the previous clip.
        val clip = ClipData.newPlainText("CouponCode", strcodeTrim)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, getString(R.string.GiftCard111) + " number copied", Toast.LENGTH_SHORT).show()
    }



    fun pincopy_barcode_number(strcode: String) {

        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pin number copied", Toast.LENGTH_SHORT).show()

    }

    fun vsncopy_barcode_number(strcode: String) {

        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "vsn number copied", Toast.LENGTH_SHORT).show()

    }

    fun pancopy_barcode_number(strcode: String) {

        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "pan number copied", Toast.LENGTH_SHORT).show()

    }

    fun snbcopy_barcode_number(strcode: String) {

        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", strcode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "snb number copied", Toast.LENGTH_SHORT).show()

    }





    fun archiveBtnClick(stritemid: String, ecardName: String) {

        Log1.i(TAG, "archiveBtnClick stritemid = " + stritemid + ", ecardName = " + ecardName)

        // Connectivity is checked before the dialog is built, so offline users get a warning and
        // never see the archive prompt.
        if(Lifemark(applicationContext).isNetworkConnected) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to archive your $ecardName ?")
            builder.setPositiveButton("Archive") { dialog, _ ->
                Log1.i(TAG, "archiveBtnClick yes")

                // Every startAnim here is matched by a stopAnim in both onResponse and onError, so
                // the animation ends whatever the outcome.
                startAnim()

                // The double-bang throws NullPointerException if the singleton instance is null.
                val url = Singleton1.getInstance()!!.getAPIBASEURL() + "/user/update_archiveecard"

                val sharedPref: SharedPreferences? = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                if (sharedPref != null) {
                    sharedPref.getString(getString(R.string.user_id), "")

                }

                // Basic auth expects "name:password" joined by a single colon before encoding.
                val auth = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val data = auth.toByteArray()
                // NO_WRAP keeps the encoded value on one line, because a line break inside a
                // header value would corrupt it. For example, "user:pass" becomes "dXNlcjpwYXNz".
                val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

                // Answers auth challenges with the app's basic credentials
                val client = OkHttpClient.Builder()
                        .authenticator(object : Authenticator {
                            // OkHttp calls this only after a 401 reply, so the post first goes out
                            // without Authorization and is then resent with the Basic header.
                            override fun authenticate(route: Route?, response: Response): Request? {
                                return response.request.newBuilder()
                                        .header("Authorization", "Basic $base64")
                                        .build()
                            }
                        })
                        .build()
                AndroidNetworking.post(url)
                        .setOkHttpClient(client)
                        .addBodyParameter("site_id", Singleton1.getInstance()!!.getMY_SITEID())
                        .addBodyParameter("itemid", stritemid)
                        .addBodyParameter("archivetype", "archive")
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                stopAnim()
                                Log1.i(TAG, "archiveBtnClick response = $response")
                            }

                            override fun onError(anError: ANError) {
                                stopAnim()
                                Log1.i(TAG, "archiveBtnClick error = " + anError.errorDetail)
                            }
                        })

                // The post runs asynchronously, so the dialog closes at once and the result
                // arrives later in the listener.
                dialog.cancel()
            }
            builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                Log1.i(TAG, "archiveBtnClick no")
                dialog.cancel()
            }
            builder.show()
        } else {
            // Stops any running animation so the screen is not left busy when the request is never
            // sent.
            stopAnim()
            if (applicationContext != null) {

                Toasty.warning(applicationContext!!, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()

            }
        }
    }






    /**
     * Shows the message only while an application context exists. Otherwise nothing is shown.
     */
    fun showMessage(tmpstr:String) {

        if (applicationContext != null) {
            Toasty.success(applicationContext!!, tmpstr, Toast.LENGTH_SHORT, true).show()

        }


    }



    /**
     * Asks the user to confirm before leaving for the balance page, because the card number and
     * pin must be entered there.
     */
    fun checkBalanceButton(ecardName: String, tmpHtml: String) {

        Log1.i(TAG, "checkBalanceButton clicked")
        Log1.i(TAG, "checkBalanceButton tmpHtml = " + tmpHtml)
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Have you copied " + ecardName + " card number and remembered your pin number?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            Log1.i(TAG, "donwloadButtonClick yes")


            // Both an empty string and "#" count as no link. Any other value is parsed as given,
            // without adding a scheme.
            if (tmpHtml != "" && tmpHtml != "#") {
                Log1.i(TAG, "checkBalanceButton tmpHtml = not empty")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tmpHtml))
                // Starts the viewer in its own task, apart from this activity's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                dialog.cancel()

            } else {
                Log1.i(TAG, "checkBalanceButton tmpHtml = empty")
                // Shown instead of opening a page when the card has no usable balance link.
                AlertDialog.Builder(this).apply {
                    setMessage("Check balance link not available ")
                    setNegativeButton("Got it") { alertDialog, _ ->
                        alertDialog.cancel()
                    }
                }.show()

            }


        }
        builder.setNegativeButton("No") { dialog, _ ->
            Log1.i(TAG, "donwloadButtonClick no")
            dialog.cancel()
        }
        builder.show()


    }
    /*
* Open URL in Customtab
* */
    private fun setUpCustomTab(context: Context, url: String) {

        var customUrl = url

        if (!customUrl.startsWith("http://") && !customUrl.startsWith("https://")) {
            customUrl = "http://" + customUrl
        }

        val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), com.hbb20.R.drawable.ic_clear_black_24dp))
                .setStartAnimations(context, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_slide_out_right, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_slide_left_exit)
                .setExitAnimations(context, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_slide_left_enter, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_slide_out_right).build()
        customTabsIntent.launchUrl(context, Uri.parse(customUrl))

    }

    /**
     * Sends the card fields to ReceiptsActivity under the same keys as display_coupon, plus
     * "comes_from", type, only-name, PDF link and log id.
     */
    fun display_receipts(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String , tmpBarcodeType: String , tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName : String, tmpecardlogid : String) {
        val intent = Intent(applicationContext, ReceiptsActivity::class.java)
        intent.putExtra("push_view","ecardpage")
        intent.putExtra("comes_from","MyEcardFragment")
        intent.putExtra("item_no",tmpNo)
        intent.putExtra("item_pin",tmpPin)
        intent.putExtra("item_no2",tmpNo2)
        intent.putExtra("item_price",tmpPrice)
        intent.putExtra("item_image",tmpImage)
        intent.putExtra("item_name",tmpName)
        intent.putExtra("item_onlyname",tmpOnlyName)
        intent.putExtra("item_tmpBarcodeType",tmpBarcodeType)
        intent.putExtra("item_tmpEcardnote",tmpEcardnote)
        intent.putExtra("item_tmpInsurancedate",tmpInsurancedate)
        intent.putExtra("item_tmpEcardId",tmpEcardId)
        intent.putExtra("item_check_balance",tmpChkBlnc)
        intent.putExtra("item_itemtype",tmpItemType)
        intent.putExtra("item_pdflink",tmpPDFLink)
        intent.putExtra("tmpecardlogid",tmpecardlogid)

        startActivity(intent)

    }

}
