package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.SendGift.SendGiftActivity
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityEWallet
import com.mivodor.Gifting.GiftingActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1

class MySeparateEcardHomeActivity : NewBaseActivity(){

    private val TAG = MySeparateEcardHomeActivity::class.java.getSimpleName()

    //====================================================== // display intent for eVault

    fun display_eVault(my_ecard_id: String, tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String, tmpBarcodeType: String, tmpBarcodeGenerate: String, tmpEcardnote: String, tmpInsurancedate: String, tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName: String, tmpecardlogid: String) {

        applicationContext.getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE)
        val editor1: SharedPreferences.Editor = applicationContext.getSharedPreferences(getString(R.string.barcode_detail), Context.MODE_PRIVATE).edit()
        // Written before the login check, so this value is stored even when the user is sent to
        // login instead of eVault.
        editor1.putString("eVaultComeFrom", "MySeparateEcardHomeActivity")
        editor1.apply()
        val prefs1: SharedPreferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // A missing user id reads as "", which counts as not logged in.
        val myID = prefs1.getString(getString(R.string.user_id), "")
        if (myID != "") {
            // Read from the incoming intent before the local val below shadows the activity's
            // intent.
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i(
                TAG,
                "display_eVault comesFrom = $comesFrom"
            )
            // From here on, "intent" means the outgoing eVault intent, not the one that started
            // this screen.
            val intent = Intent(applicationContext, EVaultActivityEWallet::class.java)
            intent.putExtra("comes_from", "MySeparateEcardHomeActivity")
            intent.putExtra("push_view", "ecardpage")
            // The eCard id sent to eVault is my_ecard_id.
            intent.putExtra("item_tmpEcardId", my_ecard_id)
            intent.putExtra("item_no", tmpNo)
            intent.putExtra("item_pin", tmpPin)
            intent.putExtra("item_no2", tmpNo2)
            intent.putExtra("item_price", tmpPrice)
            intent.putExtra("item_image", tmpImage)
            intent.putExtra("item_name", tmpName)
            intent.putExtra("item_onlyname", tmpOnlyName)
            intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
            intent.putExtra("item_tmpBarcodeGenerate", tmpBarcodeGenerate)
            intent.putExtra("item_tmpEcardnote", tmpEcardnote)
            intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
            intent.putExtra("item_check_balance", tmpChkBlnc)
            intent.putExtra("item_itemtype", tmpItemType)
            intent.putExtra("item_pdflink", tmpPDFLink)
            intent.putExtra("tmpecardlogid", tmpecardlogid)
            startActivity(intent)

            // The selected card's id and barcode settings go into the same barcode_detail prefs as
            // eVaultComeFrom.
            val editor: SharedPreferences.Editor =
                this.applicationContext.getSharedPreferences(
                    getString(R.string.barcode_detail),
                    Context.MODE_PRIVATE
                ).edit()
            editor.putString("ecard_id", my_ecard_id)
            editor.putString("my_ecard_barcodetype", tmpBarcodeType)


            Log1.i(
                TAG,
                "my_ecard_barcodegenerate1 = $tmpBarcodeGenerate"
            )

            editor.putString("my_ecard_barcodegenerate", tmpBarcodeGenerate)
            editor.apply()

            // Finishing removes this screen from the back stack, so back from eVault does not
            // return here.
            finish()
        } else {
            Log1.i(
                TAG,
                "user = not login"
            )

            // Login receives push_view naming this screen.
            val intent = Intent(this, LoginActivity::class.java)

            intent.putExtra("push_view", "MySeparateEcardHomeActivity")


            startActivity(intent)
            // This screen is finished, so it does not stay under the login screen.
            finish()

        }

    }

    //====================================================== // display intent for Send Gift
    fun display_sendGift(tmpPin: String, tmpNo: String, tmpNo2: String, tmpPrice: String, tmpImage: String, tmpName: String, tmpChkBlnc: String, tmpBarcodeType: String,
                         tmpEcardnote: String, tmpInsurancedate: String, ecard_expmonth: String, tmpEcardId: String, tmpItemType: String, tmpItemLink: String, tmpPDFLink: String, tmpOnlyName: String, tmpecardlogid: String, my_ecard_item_type: String, vsn: String, pan: String, snb: String
    ) {
        // Site "101" goes to GiftingActivity with only the log id and name. Every other site gets
        // SendGiftActivity with the full card details.
        if (Singleton1.getInstance().getMY_SITEID() == "101") {
            Log.i(TAG, "passed tmpecardlogid = $tmpecardlogid")
            Log.i(TAG, "passed item_name = $tmpName")
            Log.i(TAG, "passed item_onlyname = $tmpOnlyName")

            val intent = Intent(this, GiftingActivity::class.java)


            intent.putExtra("push_view", "MySeparateEcardHomeActivity")
            intent.putExtra("comes_from", "MySeparateEcardHomeActivity")
            intent.putExtra("whichpage", "MySeparateEcardHomeActivity")
            intent.putExtra("tmpecardlogid", tmpecardlogid)
            intent.putExtra("tmpName", tmpName)

            // Unlike display_eVault, this screen is not finished, so back returns here.
            startActivity(intent)

        } else {
            val intent = Intent(this.applicationContext, SendGiftActivity::class.java)
            intent.putExtra("push_view", "ecardpage")
            // This branch sends comes_from as "MyEcardFragment", not this activity's name as the
            // other branch does.
            intent.putExtra("comes_from", "MyEcardFragment")
            intent.putExtra("item_itemlink", tmpItemLink)

            intent.putExtra("item_no", tmpNo)
            intent.putExtra("item_pin", tmpPin)
            intent.putExtra("item_no2", tmpNo2)
            intent.putExtra("item_price", tmpPrice)
            intent.putExtra("item_image", tmpImage)
            intent.putExtra("item_name", tmpName)
            intent.putExtra("item_onlyname", tmpOnlyName)
            intent.putExtra("item_tmpBarcodeType", tmpBarcodeType)
            intent.putExtra("item_tmpEcardnote", tmpEcardnote)
            intent.putExtra("item_tmpInsurancedate", tmpInsurancedate)
            intent.putExtra("ecard_expmonth", ecard_expmonth)
            intent.putExtra("item_tmpEcardId", tmpEcardId)
            intent.putExtra("item_check_balance", tmpChkBlnc)
            intent.putExtra("item_itemtype", tmpItemType)
            intent.putExtra("item_pdflink", tmpPDFLink)

            intent.putExtra("tmpecardlogid", tmpecardlogid)
            intent.putExtra("my_ecard_item_type", my_ecard_item_type)
            intent.putExtra("vsn", vsn)
            intent.putExtra("pan", pan)
            intent.putExtra("snb", snb)
            startActivity(intent)

        }
    }



    // Blocks touch input on the whole window until onTouch() is called
    fun disableTouch() {
        // Every path that calls this must reach onTouch(), or the window stays unresponsive to
        // touch. The window is null before it is attached, and the call then does nothing.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun onTouch(){
        // Clearing a flag that was never set has no effect, so this can be called more than once.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    fun donwloadButtonClick(ecardName: String , tmpHtml: String) {
        // The literal string "null" is treated the same as an empty link, so both show the "not
        // available" dialog.
        if(!(tmpHtml.equals("null")) && !(tmpHtml.equals(""))){

            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to open all data links provided by the retailer for this $ecardName ?")
                .setPositiveButton("Yes") {dialog, id ->
                    Log1.i(TAG, "downloadButtonClick yes")
                    Log1.i(TAG, "downloadButtonClick for ecardName = $ecardName and tmpHtml = $tmpHtml")
                    // The link opens in whatever app handles ACTION_VIEW for it. startActivity
                    // throws ActivityNotFoundException if no app does.
                    val iWebView = Intent(Intent.ACTION_VIEW, Uri.parse(tmpHtml))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(iWebView)

                }
                .setNegativeButton(android.R.string.cancel) { dialog, id ->
                    Log1.i(TAG, "downloadButtonClick no")
                    // Cancel only dismisses the dialog; nothing is opened.
                    dialog.cancel()
                }
            builder.show()
        }else{
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Download link not available")
                .setNegativeButton(android.R.string.cancel) { dialog, id ->
                    Log1.i(TAG, "donwloadButtonClick cancel")
                    dialog.cancel()
                }
            builder.show()
        }


    }





    /**
     * Opens the link inside WebviewActivity with an empty item_html and no title text.
     * donwloadButtonClick instead hands the link to an outside app.
     */
    fun download_btn_click(tmpHtml: String, tmpName: String) {
        val Title = ""
        val intent = Intent(applicationContext, WebviewActivity::class.java)
        intent.putExtra("item_link", tmpHtml)
        intent.putExtra("item_html", "")
        intent.putExtra("item_name", Title)

        startActivity(intent)
    }




    /**
     * Accepts anything Double parsing accepts. For example, "12.5", "-3" and "1e3" give true, and
     * "abc", "" and null give false. A value that fails to parse gives false instead of throwing.
     */
    fun isNumeric(strNum: String?): Boolean {
        if (strNum == null) {
            return false
        }
        return try {
            strNum.toDouble()
            true
        } catch (nfe: NumberFormatException) {
            false
        }
    }

    /**
     * Each help dialog below has a single "Got it" button that only dismisses it, and none of them
     * changes state.
     */
    fun helpShopOnlineDialog() {
        AlertDialog.Builder(this)
            .setMessage("Use Your Gift card  at the online shops and support your nominated cause.Click on online shops to see if the shop is in our online shop portal and use Your Gift card  online.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }

    fun helpCheckBalanceDialog(){
        AlertDialog.Builder(this)
            .setMessage("You will be re-directed to the stores webpage to check your balance. To check the balance on your cardpress the copy button and paste it into the stores webpage. If the number doesn\u2019t paste please try using the website.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpArchiveDialog(){
        AlertDialog.Builder(this)
            .setMessage("Archive your used cards then delete them. Please make sure to check your balance before deleting them.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpCopyCardNumberDialog(){
        AlertDialog.Builder(this)
            .setMessage("Click on the button to copy the card number and then paste it in the check balance. This will save trying to remember the number.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpCopyPinNumberStaticDailog(){
        AlertDialog.Builder(this)
            .setMessage("Click on the button to copy the pin number and then paste it in the check balance. This will save trying to remember the number.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpShareDialog(){
        AlertDialog.Builder(this)
            .setMessage("Share Your Gift card  via text message, email, what\u2019s app to your partner, family member or a friend.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpeVaultDialog(){
        AlertDialog.Builder(this)
            .setMessage("Store your rewards card and digital certificates at one place.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpDownloadDialog(){
        AlertDialog.Builder(this)
            .setMessage("You can download Your Gift card  into a PDF and print it out. Some stores will have a live balance displayed on the download.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpSendGiftDialog(){
        AlertDialog.Builder(this)
            .setMessage("You send Your Gift card  as a gift to family or friends. Wish them a Happy Birthday, Happy Christmas or many other special occasions.")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpPrintDialog(){
        AlertDialog.Builder(this)
            .setMessage("If you have your phone connected to a printer you can print the eCard")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpReceiptsDialog(){
        AlertDialog.Builder(this)
            .setMessage("You can take a photo of you receipt and store it here to keep a record of your expenditure on the card or to keep track of the balance on Your Gift card .")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
    fun helpHomeDialog(){
        AlertDialog.Builder(this)
            .setMessage("The back button will take you back to the home page of the app")
            .setNegativeButton(
                "Got it"
            ) { dialog, id -> dialog.cancel() }
            .show()
    }
}
