package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.UltimateGiftCard.BottomSheetDialog.BottomSheetDialog
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import java.io.File
import kotlin.jvm.internal.Ref

class MySeparateEcardHomeActivity : NewBaseActivity() {
    /**
     * Set to the text "true" by both balance branches and null until one of them runs.
     */
    private var checkBalanceChange: String? = null
    private val TAG: String
    /**
     * The "old" PIN, card number and in-store number, as the logs label them. For cards whose item
     * type is not "0", these are passed to share, print, receipts, eVault and send gift in place
     * of egiftCard fields.
     */
    private var my_ecard_no: String? = null
    private var my_ecard_code: String? = null
    private var my_ecard_online_store_code: String? = null

    /**
     * Handles a tap on one card's view, picked by objectName. A name that matches no branch does
     * nothing. Most actions use egiftCard; archive uses pojo.
     */
    private fun getDataCardListEWalletLambda6(
        activity: MySeparateEcardHomeActivity,
        pojo: EgiftCardPojo,
        newEwalletCheckBalance: Ref.ObjectRef<String?>,
        ecardStoreLink: Ref.ObjectRef<String?>,
        egiftCard: EgiftCardPojo,
        i: Int,
        objectName: String,
        myview: View,
    ) {
        Log1.i(TAG, "img_card_main egiftCard.getOrderitem_ecardid() = " + egiftCard
            .orderitem_ecardid)
        // When orderitem_ecardid is set, the image name is rebuilt from it before any branch runs,
        // so share, print, receipts and eVault all get the rebuilt name. This changes the pojo
        // itself. Both null and the text "null" count as unset. For example, "125" gives
        // "125.jpg".
        if (egiftCard.orderitem_ecardid != null && egiftCard.orderitem_ecardid != "null"
        ) {
            Log1.i(TAG, "img_card_main comes from orderdetail")
            egiftCard.ecard_image = egiftCard.orderitem_ecardid + ".jpg"
        } else {
            Log1.i(TAG, "img_card_main comes from eWallet")
        }


        // The download branch passes the card name and PDF link for both item types.
        if (objectName == "btn_download" || objectName == "btn_download_ecardtype3" || objectName == "btn_viewcard_ecardtype3") {
            Log1.i(TAG, "btn_download clicked")
            Log1.i(TAG, "btn_download itemtype = " + egiftCard.my_ecard_item_type)
            Log1.i(TAG, "btn_download itemlink = " + egiftCard.my_ecard_item_link)
            Log1.i(TAG, "btn_download ecardpdflink = " + egiftCard.my_ecard_pdf_link)
            if (egiftCard.my_ecard_item_type == "0") {
                activity.donwloadButtonClick(
                    egiftCard!!.ecard_name,
                    egiftCard!!.my_ecard_pdf_link
                )
            } else {
                activity.donwloadButtonClick(
                    egiftCard!!.ecard_name,
                    egiftCard!!.my_ecard_pdf_link
                )
            }
        } else if (objectName == "et_ewallet_ecardnumber_ecardtype3") {
            Log1.i(
                TAG,
                "" + this.applicationContext?.javaClass
                    ?.simpleName + " - " + activity.javaClass.simpleName + " inside txt_cardnumber_ecardtype3"
            )
        } else if (objectName == "copy_cardnumber_layout_ecardtype3") {
            Log1.i(
                TAG,
                "" + this.applicationContext?.javaClass
                    ?.simpleName + " - " + activity.javaClass.simpleName + " inside copy_cardnumber_layout_ecardtype3"
            )
            // This branch needs myview to be a TextView; any other view throws ClassCastException.
            // The masked prefix is removed so only the visible tail is copied, e.g.
            // "XXXX-XXXX-XXXX-1234" becomes "1234". Text without that exact prefix is copied
            // unchanged.
            var copyText: String = (myview as TextView).text.toString()
            copyText = copyText.replace("XXXX-XXXX-XXXX-", "")
            activity.copy_barcode_number(copyText)
        } else if (objectName == "btnViewStore") {
            val bundle = Bundle()
            // A null ecard_id or my_ecard_only_name reaches the bottom sheet as the text "null",
            // because toString() on a null value returns that string.
            bundle.putString("ecard_id", egiftCard.ecard_id.toString())
            bundle.putString("ecard_name", egiftCard.my_ecard_only_name.toString())
            val modalBottomSheet = BottomSheetDialog()
            modalBottomSheet.arguments = bundle
            modalBottomSheet.show(activity!!.supportFragmentManager, "ModalBottomSheet")
        } else if (objectName == "updatecardbalanceinfo") {
            // Marks that a balance change was started from this screen before the update is sent.
            activity.checkBalanceChange = "true"

            Log1.i(
                TAG,
                "updaecardbalanceinfo clicked for egiftCard.ecard_name = " + egiftCard
                    .ecard_name + ", egiftCard.id = " + egiftCard.id
            )
            Log1.i(
                TAG,
                "updaecardbalanceinfo clicked for current egiftCard.ecardavailablebalance = " + egiftCard
                    .ecardavailablebalance + ", egiftCard.ecardbalancedate = " + egiftCard
                    .ecardbalancedate
            )
            // The card's current balance and date go out with the shared segSelected, which starts
            // at 0.
            activity.updatecardBalanceInfo(
                egiftCard.id,
                egiftCard.ecardavailablebalance,
                egiftCard.ecardbalancedate,
                segSelected
            )
        } else if (objectName == "updatecardbalanceinfo11") {
            Log1.i(
                TAG,
                "updatecardbalanceinfo11 clicked for egiftCard.ecard_name = " + egiftCard
                    .ecard_name + ", egiftCard.id = " + egiftCard.id
            )
            activity.checkBalanceChange = "true"

            // These go into the companion object, so they are shared by every instance of this
            // activity and outlive this call. This branch only records them; unlike
            // updatecardbalanceinfo it does not call updatecardBalanceInfo.
            baseEcardId = egiftCard.id
            baseEcardAvailableBalance = egiftCard.ecardavailablebalance
            Log1.i(
                TAG,
                " getDataCardListEWallet et_ewallet_balance onEditorAction baseEcardId = " + MyEcardActivity.baseEcardId + ", baseEcardAvailableBalance = " + MyEcardActivity.baseEcardAvailableBalance + ", baseEcardBalanceDate = " + MyEcardActivity.baseEcardBalanceDate + ", segSelected = " + MyEcardActivity.segSelected
            )
        } else if (objectName == "btn_archive1" || objectName == "btn_archive2" || objectName == "btn_archive_ecardtype3") {
            // Archive takes its id from pojo, not egiftCard, so the two objects passed in decide
            // which record is archived. onTouch runs only after the archive call.
            activity.archiveBtnClick(pojo.id, egiftCard.ecard_name)
            activity.onTouch()
        } else if (objectName == "img_barcode1") {
            Log1.i(TAG, "img_barcode1 cliced")
            // Two image URLs are built from the same sku: one on api_master_url, one on the
            // SITE_URL saved at login. For example, sku "ABC" gives ".../upload/qrcode/ABC.png" on
            // each host.
            val CATEGORY_URL_STR1 =
                getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.ecard_sku + ".png"

            // Shared Preferences
            val loginDetailPreferences = activity!!.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            // A missing SITE_URL falls back to "", leaving url_str2 as just
            // "/upload/qrcode/<sku>.png".
            val site_url =
                loginDetailPreferences.getString(getString(R.string.SITE_URL), "")
            Log1.i(TAG, "Barcode/Qrcode image name = " + egiftCard.ecard_sku)
            Log1.i(TAG, "Barcode/Qrcode image url = $CATEGORY_URL_STR1")
            Log1.i(TAG, "SITE_URL = $site_url")
            val CATEGORY_URL_STR2 =
                site_url + "/upload/qrcode/" + egiftCard.ecard_sku + ".png"
            val mIntent = Intent(
                applicationContext,
                MyFullBarcodeShowActivity::class.java
            )
            // The barcode screen gets both URLs plus the raw sku.
            mIntent.putExtra("push_view", "ecardpage")
            mIntent.putExtra("url_str1", CATEGORY_URL_STR1)
            mIntent.putExtra("url_str2", CATEGORY_URL_STR2)
            mIntent.putExtra("barcodeNumber", egiftCard.ecard_sku)
            activity.startActivity(mIntent)
        } else if (objectName == "copy_number_layout" || objectName == "btn_copycard") {
            Log1.i(
                TAG,
                "" + this.applicationContext?.javaClass
                    ?.simpleName + " - " + activity.javaClass.simpleName + " inside copy_number_layout"
            )
            // The full number is copied first for every card. For ecard_id "3", a second copy of a
            // reduced form follows straight after it.
            copy_barcode_number(egiftCard.ecard_sku)
            if (egiftCard.ecard_id != null && egiftCard.ecard_id != "") {
                // ecard_sku must be non-null from here on, or the !! below throws.
                if (egiftCard.ecard_id == "3") {
                    Log1.i(
                        TAG,
                        "" + this.applicationContext?.javaClass
                            ?.simpleName + " - " + activity.javaClass.simpleName + "sendgiftcard checkbalancenumber for coles ecard for before copy = " + egiftCard.ecard_sku
                    )
                    // Copy only the last 17 characters of the number, without whitespace
                    var checkbalacecardnumber =
                        egiftCard.ecard_sku!!.filterNot { it.isWhitespace() }
                    // A number shorter than 17 characters is kept whole. For example, "1234 5678
                    // 9012 3456 789" is 19 characters once spaces are removed and keeps its last
                    // 17, "34567890123456789".
                    if (checkbalacecardnumber!!.length >= 17) {
                        checkbalacecardnumber = checkbalacecardnumber!!.takeLast(17)
                    }

                    Log1.i(
                        TAG,
                        "" + this.applicationContext?.javaClass
                            ?.simpleName + " - " + activity.javaClass.simpleName + "sendgiftcard checkbalancenumber for coles ecard for after copy = " + checkbalacecardnumber
                    )
                    copy_barcode_number(checkbalacecardnumber)
                }
            }
        } else if (objectName == "copy_pinnumber_layout" || objectName == "btn_copypin" || objectName == "copy_pinnumber_layout_itemtype3" || objectName == "btn_copypinItemType3") {
            // The PIN is read from ecard_status; the share and print logs label that field "new
            // pin".
            pincopy_barcode_number(egiftCard.ecard_status)
        } else if (objectName == "copy_vsn_layout_itemtype3") {
            // vsn, pan and snb are copied only when present; a null value copies nothing.
            if (egiftCard.vsn != null) {
                vsncopy_barcode_number(egiftCard.vsn)
            }
        } else if (objectName == "copy_pan_layout_itemtype3") {
            if (egiftCard.pan != null) {
                pancopy_barcode_number(egiftCard.pan)
            }
        } else if (objectName == "copy_snb_layout_itemtype3") {
            if (egiftCard.snb != null) {
                snbcopy_barcode_number(egiftCard.snb)
            }
        } else if (objectName == "btn_share") {
            Log1.i(TAG, "shareEWallet main image " + egiftCard.ecard_image)
            Log1.i(TAG, "shareEWallet saved = " + egiftCard.ecard_price)
            Log1.i(TAG, "shareEWallet card name = " + egiftCard.my_ecard_only_name)
            Log1.i(TAG, "shareEWallet old card number = $my_ecard_code")
            Log1.i(TAG, "shareEWallet new card number = " + egiftCard.ecard_sku)
            Log1.i(TAG, "shareEWallet old pin = $my_ecard_no")
            Log1.i(TAG, "shareEWallet new pin = " + egiftCard.ecard_status)
            Log1.i(TAG, "shareEWallet old in store number = $my_ecard_online_store_code")
            Log1.i(TAG, "shareEWallet new in store number = " + egiftCard.cardNumber2)
            Log1.i(TAG, "shareEWallet card value = " + egiftCard.ecard_price)
            Log1.i(TAG, "shareEWallet issue date = " + egiftCard.my_ecard_date)
            Log1.i(TAG, "shareEWallet ecard_id = " + egiftCard.ecard_id)
            val pdfPath: String?
            val externalFilePath = applicationContext.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )?.path
            // If getExternalFilesDir returns null, the string template writes "null", giving
            // "null/Demo/".
            pdfPath = "$externalFilePath/Demo/"
            Log1.i(TAG, "pdf file is deleted directoryPath = $pdfPath")
            val docsFolder = File(pdfPath)
            // Any existing Demo folder is removed before sharing, so the share starts with none of
            // the files left there by an earlier share or print.
            if (docsFolder.exists()) {
                deleteRecursive(docsFolder)
                Log1.i(TAG, "pdf file is deleted before open deleted")
            } else {
                Log1.i(TAG, "pdf file is before open not deleted")
            }
            // Item type "0" is the old card with a link, as the dialogs below call it. It shares
            // the item link with a blank number, store code and PIN. Other types share the
            // activity's stored number, store code and PIN with a blank link.
            if (egiftCard!!.my_ecard_item_type == "0") {
                activity.shareEWallet(
                    egiftCard.ecard_image,
                    egiftCard.orderitem_discount,
                    egiftCard.ecard_price,
                    egiftCard.ecard_name,
                    "",
                    "",
                    "",
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_expmonth,
                    egiftCard.ecard_id,
                    egiftCard.my_ecard_item_link,
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.vsn,
                    egiftCard.pan,
                    egiftCard.snb
                )
            } else {
                activity.shareEWallet(
                    egiftCard.ecard_image,
                    egiftCard.orderitem_discount,
                    egiftCard.ecard_price,
                    egiftCard.ecard_name,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    my_ecard_no,
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_expmonth,
                    egiftCard.ecard_id,
                    "",
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.vsn,
                    egiftCard.pan,
                    egiftCard.snb
                )
            }
            // The same folder is removed again once shareEWallet returns, so it does not persist
            // between actions.
            Log1.i(TAG, "pdf file is deleted directoryPath = $pdfPath")
            if (docsFolder.exists()) {
                deleteRecursive(docsFolder)
                Log1.i(TAG, "pdf file is deleted before open deleted")
            } else {
                Log1.i(TAG, "pdf file is after open not deleted")
            }
        } else if (objectName == "btn_receipts") {
            Log1.i(
                TAG,
                "btn_receipts clicked for egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
            )
            // Old linked cards (item type "0") get a dialog pointing to the website instead of the
            // receipts view.
            if (egiftCard.my_ecard_item_type == "0") {
                Log1.i(
                    TAG,
                    "btn_receipts clicked for if egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                val alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setMessage("Old Card with Link has receipts shown through website only. Please use website dashboard to send card as gift.")

                alertDialogBuilder.setNegativeButton("Got it") { dialog, which -> dialog.cancel() }

                alertDialogBuilder.show()
            } else {
                Log1.i(
                    TAG,
                    "btn_receipts clicked for else egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                activity.display_receipts(
                    my_ecard_no,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    egiftCard.ecard_price,
                    egiftCard.ecard_image,
                    egiftCard.ecard_name,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.my_ecard_barcodetype,
                    egiftCard.my_ecard_note,
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_id,
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_item_link,
                    egiftCard.my_ecard_pdf_link,
                    egiftCard.my_ecard_only_name,
                    egiftCard.id
                )
            }
        } else if (objectName == "btn_evault") {
            Log1.i(
                TAG,
                "MyEcardActivity btn_evault clicked for egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
            )
            // Old linked cards get the same website dialog here instead of the eVault view; the
            // message repeats the receipts text.
            if (egiftCard.my_ecard_item_type == "0") {
                Log1.i(
                    TAG,
                    "MyEcardActivity btn_evault clicked for if egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                val alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setMessage("Old Card with Link has receipts shown through website only. Please use website dashboard to send card as gift.")
                alertDialogBuilder.setNegativeButton("Got it") { dialog, which -> dialog.cancel() }
                alertDialogBuilder.show()
            } else {
                Log1.i(
                    TAG,
                    "MyEcardActivity btn_evault clicked for else egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                Log1.i(
                    TAG,
                    "my_ecard_barcodegenerate11 = " + egiftCard.my_ecard_barcodegenerate
                )
                activity.display_eVault(
                    newEwalletCheckBalance.element,
                    my_ecard_no,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    egiftCard.ecard_price,
                    egiftCard.ecard_image,
                    egiftCard.ecard_name,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.my_ecard_barcodetype,
                    egiftCard.my_ecard_barcodegenerate,
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_id,
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_note,
                    egiftCard.my_ecard_item_link,
                    egiftCard.my_ecard_pdf_link,
                    egiftCard.my_ecard_only_name,
                    egiftCard.id
                )
            }
        } else if (objectName == "btn_home") {
            val intent = Intent(applicationContext, HomeActivity::class.java)
            activity.startActivity(intent)
            // finish() runs after HomeActivity starts, so this screen is removed and Back from
            // home does not return to it.
            finish()
        } else if (objectName == "btn_chk_balance" || objectName == "btn_check_balance_ecardtype3") {
            Log1.i(TAG, "btn_chk_balance clicked")
            activity.checkBalanceButton(
                egiftCard.ecard_name,
                egiftCard.my_ecard_check_balance
            )
        } else if (objectName == "btn_print" || objectName == "btn_print_ecardtype3") {
            // The card is handed to the activity before the permission check, so it is already set
            // even when permission is missing and nothing is printed.
            activity.setEgiftCard2(egiftCard)
            if (activity.isStoragePermissionGranted()) {
                Log1.i(TAG, "printEWallet write external permission granted")
                Log1.i(TAG, "printEWallet main image " + egiftCard.ecard_image)
                Log1.i(TAG, "printEWallet saved = " + egiftCard.ecard_price)
                Log1.i(TAG, "printEWallet card name = " + egiftCard.my_ecard_only_name)
                Log1.i(TAG, "printEWallet old card number = $my_ecard_code")
                Log1.i(TAG, "printEWallet new card number = " + egiftCard.ecard_sku)
                Log1.i(TAG, "printEWallet old pin = $my_ecard_no")
                Log1.i(TAG, "printEWallet new pin = " + egiftCard.ecard_status)
                Log1.i(
                    TAG,
                    "printEWallet old in store number = $my_ecard_online_store_code"
                )
                Log1.i(TAG, "printEWallet new in store number = " + egiftCard.cardNumber2)
                Log1.i(TAG, "printEWallet card value = " + egiftCard.ecard_price)
                Log1.i(TAG, "printEWallet issue date = " + egiftCard.my_ecard_date)
                Log1.i(TAG, "printEWallet ecard_id = " + egiftCard.ecard_id)
                val pdfPath: String?
                val externalFilePath = applicationContext.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )?.path
                pdfPath = "$externalFilePath/Demo/"
                Log1.i(TAG, "  pdf file is deleted directoryPath = $pdfPath")
                val docsFolder = File(pdfPath)
                if (docsFolder.exists()) {
                    deleteRecursive(docsFolder)
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is before open not deleted")
                }
                // The link form is printed only when item type is "0" and ecard_type is not "3". A
                // type "0" card with ecard_type "3" is printed with the stored codes, like other
                // types.
                if (egiftCard.my_ecard_item_type == "0" && egiftCard.ecard_type != "3") {
                    activity.printEWallet(
                        egiftCard.ecard_image,
                        egiftCard.orderitem_discount,
                        egiftCard.ecard_price,
                        egiftCard.ecard_name,
                        "",
                        "",
                        "",
                        egiftCard.my_ecard_date,
                        egiftCard.ecard_expmonth,
                        egiftCard.ecard_id,
                        egiftCard.my_ecard_item_link,
                        egiftCard.my_ecard_item_type,
                        egiftCard.vsn,
                        egiftCard.pan,
                        egiftCard.snb,
                        egiftCard.ecard_type,
                        egiftCard.code
                    )
                } else {
                    activity.printEWallet(
                        egiftCard.ecard_image,
                        egiftCard.orderitem_discount,
                        egiftCard.ecard_price,
                        egiftCard.ecard_name,
                        my_ecard_code,
                        my_ecard_online_store_code,
                        my_ecard_no,
                        egiftCard.my_ecard_date,
                        egiftCard.ecard_expmonth,
                        egiftCard.ecard_id,
                        "",
                        egiftCard.my_ecard_item_type,
                        egiftCard.vsn,
                        egiftCard.pan,
                        egiftCard.snb,
                        egiftCard.ecard_type,
                        egiftCard.code
                    )
                }
                // Second cleanup after printEWallet returns, using the same docsFolder as before.
                Log1.i(TAG, "pdf file is deleted directoryPath = $pdfPath")
                if (docsFolder.exists()) {
                    deleteRecursive(docsFolder)
                    Log1.i(TAG, "pdf file is deleted before open deleted")
                } else {
                    Log1.i(TAG, "pdf file is after open not deleted")
                }
            } else {
                Log1.i(TAG, "write external permission not granted")
            }
        } else if (objectName == "btn_sendgift") {
            Log1.i(
                TAG,
                "btn_sendgift clicked for  egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
            )
            // Old linked cards cannot be sent as a gift from the app, so a dialog points to the
            // website instead.
            if (egiftCard.my_ecard_item_type == "0") {
                Log1.i(
                    TAG,
                    "btn_sendgift clicked for  if egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                var alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setMessage("Old Card with Link has to be sent as gift through website only. Please use website dashboard to send card as gift.")
                alertDialogBuilder.setNegativeButton("Got it") { dialog, which -> dialog.cancel() }
                alertDialogBuilder.show()
            } else {
                Log1.i(
                    TAG,
                    "btn_sendgift clicked for  else egiftCard.my_ecard_item_type = " + egiftCard.my_ecard_item_type
                )
                activity.display_sendGift(
                    my_ecard_no,
                    my_ecard_code,
                    my_ecard_online_store_code,
                    egiftCard.ecard_price,
                    egiftCard.ecard_image,
                    egiftCard.ecard_name,
                    egiftCard.my_ecard_check_balance,
                    egiftCard.my_ecard_barcodetype,
                    egiftCard.my_ecard_note,
                    egiftCard.my_ecard_date,
                    egiftCard.ecard_expmonth,
                    egiftCard.ecard_id,
                    egiftCard.my_ecard_item_type,
                    egiftCard.my_ecard_item_link,
                    egiftCard.my_ecard_pdf_link,
                    egiftCard.my_ecard_only_name,
                    egiftCard.id,
                    egiftCard.my_ecard_item_type,
                    egiftCard.vsn,
                    egiftCard.pan,
                    egiftCard.snb,
                )
            }
        } else if (objectName == "btn_shop_online") {
            // ecardStoreLink is a Ref as well, so the link is read at click time.
            Log1.i(
                TAG,
                "btn_shop_online egiftCard.getMy_ecard_storelink = " + ecardStoreLink.element
            )
            activity.checkForShopOnline(egiftCard.my_ecard_only_name, ecardStoreLink.element)
        } else if (objectName == "helpShopOnline") {
            Log1.i(
                TAG,
                "helpShopOnline clicked"
            )
            activity.helpShopOnlineDialog()
        } else if (objectName == "helpCheckBalance") {
            Log1.i(
                TAG,
                "helpCheckBalance clicked"
            )
            activity.helpCheckBalanceDialog()
        } else if (objectName == "helpArchive") {
            Log1.i(
                TAG,
                "helpArchive clicked"
            )
            activity.helpArchiveDialog()
        } else if (objectName == "helpCopyCardNumber") {
            Log1.i(
                TAG,
                "helpCopyCardNumber clicked"
            )
            activity.helpCopyCardNumberDialog()
        } else if (objectName == "helpCopyPinNumberStatic") {
            Log1.i(
                TAG,
                "helpCopyPinNumberStatic clicked"
            )
            activity.helpCopyPinNumberStaticDailog()
        } else if (objectName == "helpShare") {
            Log1.i(
                TAG,
                "helpShare clicked"
            )
            activity.helpShareDialog()
        } else if (objectName == "helpeVault") {
            Log1.i(
                TAG,
                "helpeVault clicked"
            )
            activity.helpeVaultDialog()
        } else if (objectName == "helpDownload") {
            Log1.i(
                TAG,
                "helpDownload clicked"
            )
            activity.helpDownloadDialog()
        } else if (objectName == "helpSendGift") {
            Log1.i(
                TAG,
                "helpSendGift clicked"
            )
            activity.helpSendGiftDialog()
        } else if (objectName == "helpPrint") {
            Log1.i(
                TAG,
                "helpPrint clicked"
            )
            activity.helpPrintDialog()
        } else if (objectName == "helpReceipts") {
            Log1.i(
                TAG,
                "helpReceipts clicked"
            )
            activity.helpReceiptsDialog()
        } else if (objectName == "helpHome") {
            Log1.i(
                TAG,
                "helpHome clicked"
            )
            activity.helpHomeDialog()
        } else if (objectName == "helpViewCard_ecardtype3") {
            Log1.i(
                TAG,
                "helpViewCard_ecardtype3 clicked"
            )
        }
    }

    /**
     * Companion fields are shared by all instances of this activity and are not reset when one is
     * recreated within the same process.
     */
    companion object {
        private var baseEcardId: String? = null
        private var baseEcardAvailableBalance: String? = null
        private var segSelected = 0
    }
}
