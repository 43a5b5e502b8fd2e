package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.EGiftCard.UltimateGiftCard.BottomSheetDialog.BottomSheetDialog
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity
import com.mivodor.Fragment_Archieve_Delete.Archive.MyEcardAdapterArchive
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityMySeparateEcardArchivedBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty

/**
 * Shows one archived e-card, rebuilt from intent extras, in a single-row list and turns each row
 * click tag into an action.
 */
class MySeparateEcardArchivedActivity : AppCompatActivity() {

    private lateinit var binding : ActivityMySeparateEcardArchivedBinding
    private val TAG = MySeparateEcardArchivedActivity::class.java.simpleName

    /**
     * Assigned only inside getDataCardListArchive; reading these before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var my_ecard_code: String
    private lateinit var my_ecard_no: String
    private lateinit var my_ecard_online_store_code: String
    private val my_ecard_list = ArrayList<EgiftCardPojo>()
    private lateinit var archiveAdapter: MyEcardAdapterArchive

    // Builds the single archived e-card from the intent extras, shows it in the list and handles row clicks
    fun getDataCardListArchive() {
        //check internet connection
        if (Lifemark(applicationContext!!).isNetworkConnected) {
            onTouch()
            try {
                // Cleared first so that calling this again replaces the card instead of adding a
                // second copy of it.
                my_ecard_list.clear()
                run {
                    // The table is set to wrap its content so it sizes to the one row instead of a
                    // fixed height.
                    val params: ViewGroup.LayoutParams = binding.tblLayoutHome!!.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.tblLayoutHome!!.layoutParams = params
                    binding.eWalletRecyclerHome.visibility = View.VISIBLE
                    binding.onlineSpecialErrorViewHome.visibility = View.INVISIBLE
                    var my_ecard_item_link = ""
                    // Every extra is read through a string template, so a missing extra becomes
                    // the literal text "null" rather than a Kotlin null, and none of these values
                    // is ever null.
                    val my_ecard_item_id = "${intent.getStringExtra("item_tmpEcardId")}"
                    Log1.i(TAG, "inside1 my_ecard_item_id = $my_ecard_item_id")
                    val my_ecard_id = "${intent.getStringExtra("item_tmpEcardId")}"
                    Log1.i(TAG, "inside1 my_ecard_id = $my_ecard_id")
                    // This log id is what the delete and unarchive handlers below pass on, not the
                    // card id.
                    val id = "${intent.getStringExtra("tmpecardlogid")}"
                    Log1.i(TAG, "inside1 id = $id")
                    my_ecard_code = "${intent.getStringExtra("item_no")}"
                    my_ecard_no = "${intent.getStringExtra("item_pin")}"
                    my_ecard_online_store_code = "${intent.getStringExtra("item_no2")}"
                    val vsn = "${intent.getStringExtra("vsn")}"
                    val pan = "${intent.getStringExtra("pan")}"
                    val snb = "${intent.getStringExtra("snb")}"

                    Log1.i(TAG, "my_ecard_item_link = $my_ecard_item_link")
                    Log1.i(TAG, "my_ecard_code = $my_ecard_code")
                    // The PIN is kept out of the log; only a placeholder is written.
                    Log1.i(TAG, "my_ecard_no = <hidden>")
                    Log1.i(TAG, "my_ecard_online_store_code = $my_ecard_online_store_code")
                    Log1.i(TAG, "vsn = $vsn")
                    // The PAN is kept out of the log for the same reason as the PIN.
                    Log1.i(TAG, "pan = <hidden>")
                    Log1.i(TAG, "snb = $snb")

                    val my_ecard_store_link = "${intent.getStringExtra("tmpEcard_storelink")}"
                    val my_ecard_pdf_link = "${intent.getStringExtra("item_pdflink")}"
                    val my_ecard_check_balance = "${intent.getStringExtra("item_check_balance")}"
                    val my_ecard_name = "${intent.getStringExtra("item_name")}"
                    val my_ecard_only_name = "${intent.getStringExtra("item_onlyname")}"
                    val my_ecard_item_type = "${intent.getStringExtra("item_itemtype")}"
                    val ecard_type = "${intent.getStringExtra("ecard_type")}"
                    val ecard_number = "${intent.getStringExtra("ecard_number")}"

                    Log1.i(TAG, "my_ecard_item_type = $my_ecard_item_type")
                    Log1.i(TAG, "ecard_type = $ecard_type")
                    Log1.i(TAG, "ecard_number = $ecard_number")

                    var my_ecard_barcode_type = "${intent.getStringExtra("item_tmpBarcodeType")}"
                    var my_ecard_note = "${intent.getStringExtra("item_tmpEcardnote")}"
                    my_ecard_note = my_ecard_note.toString()

                    val my_ecard_issuance_date = "${intent.getStringExtra("item_tmpInsurancedate")}"
                    val my_ecard_Date = "${intent.getStringExtra("item_tmpInsurancedate")}"
                    val my_ecard_price = "${intent.getStringExtra("item_price")}"
                    val orderitem_discount_price = "${intent.getStringExtra("tmpecardOrderItemDiscount")}"
                    val my_ecard_image = "${intent.getStringExtra("item_image")}"
                    val my_ecard_expmonth = "${intent.getStringExtra("ecard_expmonth")}"


                    //save data
                    val egiftCardPojo = EgiftCardPojo(
                        my_ecard_id,
                        my_ecard_name,
                        "",
                        "",
                        my_ecard_image,
                        "",
                        my_ecard_price,
                        "",
                        my_ecard_code,
                        "",
                        my_ecard_no,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        my_ecard_online_store_code
                    )

                    egiftCardPojo.my_ecard_id = my_ecard_id
                    egiftCardPojo.my_ecard_order_id = ""
                    egiftCardPojo.my_ecard_item_id = my_ecard_item_id
                    egiftCardPojo.my_ecard_item_link = my_ecard_item_link
                    egiftCardPojo.my_ecard_item_type = my_ecard_item_type
                    egiftCardPojo.ecard_type = ecard_type
                    egiftCardPojo.code = ecard_number
                    egiftCardPojo.my_ecard_pdf_link = my_ecard_pdf_link
                    egiftCardPojo.my_ecard_issuance_date = my_ecard_issuance_date
                    egiftCardPojo.my_ecard_date = my_ecard_Date
                    egiftCardPojo.my_ecard_expirydate = ""
                    egiftCardPojo.my_ecard_check_balance = my_ecard_check_balance
                    egiftCardPojo.id = id
                    egiftCardPojo.my_ecard_barcodetype = my_ecard_barcode_type
                    egiftCardPojo.my_ecard_note = my_ecard_note
                    egiftCardPojo.my_ecard_storelink = my_ecard_store_link
                    egiftCardPojo.orderitem_discount = orderitem_discount_price
                    egiftCardPojo.my_ecard_only_name = my_ecard_only_name
                    egiftCardPojo.ecardavailablebalance = ""
                    egiftCardPojo.ecard_expmonth = my_ecard_expmonth
                    egiftCardPojo.orderid = ""
                    egiftCardPojo.ecard_apiprovider = ""
                    egiftCardPojo.vsn = vsn
                    egiftCardPojo.pan = pan
                    egiftCardPojo.snb = snb
                    egiftCardPojo.orderitem_ecardid = ""

                    // The list holds exactly this one card when the adapter is built.
                    my_ecard_list.add(egiftCardPojo)
                    println("my_ecard_list.size " + my_ecard_list.size + " ")
                    if (my_ecard_list.size == 0) {
                        binding.eWalletRecyclerHome.visibility = View.GONE
                        binding.onlineInternetErrorView3Home.visibility = View.INVISIBLE
                        binding.onlineSpecialErrorViewHome.visibility = View.VISIBLE
                    } else {
                        try {
                            binding.eWalletRecyclerHome.visibility = View.VISIBLE
                            binding.onlineSpecialErrorViewHome.visibility = View.INVISIBLE
                            binding.eWalletRecyclerHome!!.itemAnimator = DefaultItemAnimator()
                            // The adapter callback gets the clicked item, its position, a string
                            // tag naming the clicked control, and the clicked view. Each tag below
                            // maps to one action.
                            archiveAdapter = MyEcardAdapterArchive(
                                applicationContext!!,
                                my_ecard_list
                            ) { item, position, str, view ->
                                if (str == "btn_delete") {
                                    // Uses the captured egiftCardPojo's id, which holds the
                                    // "tmpecardlogid" extra, rather than a field of the clicked
                                    // item.
                                    val my_ecard_item_id = egiftCardPojo.id
                                    val my_ecard_item_name = item.ecard_name
                                    deleteArchiveBtnClick(my_ecard_item_id, my_ecard_item_name)
                                    onTouch()
                                } else if (str == "copy_cardnumber_layout_ecardtype3") {
                                    Log1.i(
                                        TAG,
                                        "${applicationContext?.javaClass?.simpleName} - ${this@MySeparateEcardArchivedActivity::class.simpleName} inside copy_cardnumber_layout_ecardtype3"
                                    )
                                    // The view is cast to TextView here, so this tag must only be
                                    // sent for a TextView or the cast throws.
                                    val tv = view as TextView
                                    val number = tv.text.toString()
                                    // Strips the mask prefix so only the visible tail is copied,
                                    // e.g. "XXXX-XXXX-XXXX-1234" becomes "1234".
                                    copy_barcode_number(number.replace("XXXX-XXXX-XXXX-", ""))
                                } else if (str == "btnViewStore") {
                                    val fragment = BottomSheetDialog()
                                    val bundle = Bundle()
                                    bundle.putString("ecard_id", item.ecard_id.toString())
                                    bundle.putString("ecard_name", item.my_ecard_only_name.toString())
                                    fragment.setArguments(bundle)
                                    fragment.show(supportFragmentManager, "ModalBottomSheet")
                                } else if (str == "btn_unarchive1") {
                                    val my_ecard_item_id = egiftCardPojo.id
                                    val my_ecard_item_name = item.ecard_name
                                    unArchiveBtnClick(my_ecard_item_id, my_ecard_item_name)
                                } else if (str == "img_barcode1") {
                                    Log1.i(TAG, "img_barcode1 cliced")
                                    val url_str1 =
                                        getString(R.string.api_master_url) + "/upload/qrcode/" + item.ecard_sku + ".png"
                                    val SITE_URL: SharedPreferences =
                                        getSharedPreferences(getString(R.string.login_detail), 0)
                                    val SITE_URL1 = SITE_URL.getString(getString(R.string.SITE_URL), "")
                                    Log1.i(TAG, "Barcode/Qrcode image name = ${item.ecard_sku}")
                                    Log1.i(TAG, "Barcode/Qrcode image url = $url_str1")
                                    Log1.i(TAG, "SITE_URL = $SITE_URL1")
                                    // Builds the same image path as url_str1, but on the SITE_URL
                                    // saved at login instead of the api_master_url resource. Both
                                    // URLs are passed to the viewer.
                                    val url_str2 = "$SITE_URL1/upload/qrcode/" + item.ecard_sku + ".png"
                                    val intent =
                                        Intent(
                                            applicationContext!!,
                                            MyFullBarcodeShowActivity::class.java
                                        )
                                    intent.putExtra("push_view", "ecardpage")
                                    intent.putExtra("url_str1", url_str1)
                                    intent.putExtra("url_str2", url_str2)
                                    intent.putExtra("barcodeNumber", item.ecard_sku)
                                    startActivity(intent)
                                } else if (str == "copy_number_layout" || str == "btn_copycard") {
                                    copy_barcode_number(item.ecard_sku)

                                    // For ecard_id "3" a second, trimmed number is copied after
                                    // the full sku, so it is the last value copied.
                                    if (item.ecard_id != null && item.ecard_id != "") {
                                        if (item.ecard_id == "3") {
                                            var checkbalancenumber = item.ecard_sku.toString()
                                            // Whitespace is removed and at most the last 17
                                            // characters are kept, e.g. "1234 5678 9012 3456 7890"
                                            // gives 20 digits and copies "45678901234567890".
                                            // Shorter values are copied whole.
                                            checkbalancenumber = checkbalancenumber.filterNot { it.isWhitespace() }
                                            if (checkbalancenumber.length >= 17) {
                                                checkbalancenumber = checkbalancenumber.takeLast(17)
                                            }
                                            Log1.i(
                                                TAG,
                                                "checkbalancenumber for coles ecard for copy = $checkbalancenumber"
                                            )
                                            copy_barcode_number(checkbalancenumber)
                                        }
                                    }
                                } else if (str == "copy_pinnumber_layout" || str == "btn_copypin" ||
                                    str == "copy_pinnumber_layout_itemtype3"
                                ) {
                                    // The PIN copy handlers pass the item's ecard_status field.
                                    pincopy_barcode_number(item.ecard_status)
                                } else if (str == "copy_vsn_layout_itemtype3") {
                                    // These fields are copied only when set on the clicked item;
                                    // each of vsn, pan and snb uses its own copy helper.
                                    if (item.vsn != null)
                                        vsncopy_barcode_number(item.vsn.toString())
                                } else if (str == "copy_pan_layout_itemtype3") {
                                    if (item.pan != null)
                                        pancopy_barcode_number(item.pan.toString())
                                } else if (str == "copy_snb_layout_itemtype3") {
                                    if (item.snb != null)
                                        snbcopy_barcode_number(item.snb.toString())
                                } else if (str == "btn_chk_balance") {
                                    val intent = Intent(applicationContext!!, WebviewActivity::class.java)
                                    intent.putExtra("item_link", item.my_ecard_check_balance)
                                    intent.putExtra("item_html", "")
                                    intent.putExtra("item_name", "Check Balance")
                                    startActivity(intent)
                                } else if (str == "btn_chk_balance1") {
                                    // Same as btn_chk_balance, but it also sends an empty
                                    // "comes_from" extra to WebviewActivity.
                                    val intent = Intent(applicationContext, WebviewActivity::class.java)
                                    intent.putExtra("item_link", item.my_ecard_check_balance)
                                    intent.putExtra("item_html", "")
                                    intent.putExtra("item_name", "Check Balance")
                                    intent.putExtra("comes_from", "")
                                    startActivity(intent)
                                }
                            }
                            binding.eWalletRecyclerHome.adapter = archiveAdapter
                            // The layout manager is set after the adapter. The RecyclerView does
                            // not lay out rows until both are present.
                            binding.eWalletRecyclerHome.adapter?.notifyDataSetChanged()
                            binding.eWalletRecyclerHome.layoutManager =
                                LinearLayoutManager(applicationContext)
                        } catch (ex: Exception) {
                            Log1.i(TAG, "Error in scrolling and rv attached")
                        }
                    }
                }
            } catch (ex: Exception) {
                Log1.i(TAG, "getDataCardListArchive fragment's rv attached = $ex")
            }
        } else {
            Log1.i(TAG, "getDataCardListArchive no internet connection")
            // The no-internet view is shown only when no card has been loaded yet. The list itself
            // is hidden either way.
            if (my_ecard_list.size == 0) {
                Log1.i(TAG, "getDataCardListArchive my_ecard_list size 0")
                binding.onlineInternetErrorView3Home.visibility = View.VISIBLE
            }
            binding.eWalletRecyclerHome.visibility = View.GONE
            // The loading animation is stopped and touch handling restored before the warning
            // toast is shown.
            stopAnim()
            onTouch()
            applicationContext?.let { it1 -> Toasty.warning(
                it1,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show() }
        }
    }
}
