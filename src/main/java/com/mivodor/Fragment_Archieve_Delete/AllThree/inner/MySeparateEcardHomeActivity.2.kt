package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.Fragment_Archieve_Delete.eWallet.MyEcardAdapterEWallet
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityMySeparateEcardHomeBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty

/**
 * Shows a single e-card, passed in through intent extras, in a one-row e-wallet list.
 */
class MySeparateEcardHomeActivity() : NewBaseActivity() {

    private val TAG: String = "MySeparateEcardHomeActivity"

    private lateinit var binding: ActivityMySeparateEcardHomeBinding
    private lateinit var binding2: ActivityNewBaseBinding

    // ECard
    private var purchaseAdapter: MyEcardAdapterEWallet? = null
    /**
     * In this class the list holds at most one card, because it is cleared before the card from
     * the intent is added.
     */
    private val my_ecard_list = ArrayList<EgiftCardPojo>()
    private var egiftcard_balance : String = ""
    private var ecard_apiprovider : String = ""
    private var my_ecard_code : String = ""
    private var my_ecard_no : String = ""
    private var my_ecard_online_store_code : String = ""


    /**
     * Builds the e-card list from the intent extras and shows it,
     * or shows the error view and a warning when there is no connection.
     */
    fun getDataCardListEWallet() {
        // The card data comes only from intent extras, yet the list is built only while a network
        // connection is reported.
        if (Lifemark(applicationContext).isNetworkConnected) {
            onTouch()
            try{
                // Clearing first keeps a repeated call from adding the same card twice.
                my_ecard_list.clear()
                // The table is reset to wrap its content so its height fits the one-row list.
                val params = binding.tblLayoutHome.layoutParams as ViewGroup.LayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tblLayoutHome.layoutParams = params
                binding.eWalletRecyclerHome.visibility = View.VISIBLE
                binding.onlineSpecialErrorViewHome.visibility = View.INVISIBLE
                var my_ecard_id = ""
                var my_ecard_storelink = ""


                // A missing extra gives null, and Kotlin's toString() on null gives the text
                // "null", so every value read here is non-null but may be "null".
                val my_ecard_item_id = intent.getStringExtra("item_tmpEcardId").toString()
                Log1.i(TAG, "inside1 my_ecard_item_id = "+my_ecard_item_id);

                // This reads the same extra as my_ecard_item_id, so both ids always hold the same
                // value.
                my_ecard_id = intent.getStringExtra("item_tmpEcardId").toString()
                Log1.i(TAG, "inside1 my_ecard_id = "+my_ecard_id);
                val id = intent.getStringExtra("tmpecardlogid").toString()
                Log1.i(TAG, "inside1 id = "+id);
                // The "item_no" extra is stored as the card code, and "item_pin" as my_ecard_no.
                my_ecard_code = intent.getStringExtra("item_no").toString()
                my_ecard_no = intent.getStringExtra("item_pin").toString()
                my_ecard_online_store_code=intent.getStringExtra("item_no2").toString()
                val vsn = intent.getStringExtra("vsn").toString()
                val pan = intent.getStringExtra("pan").toString()
                val snb = intent.getStringExtra("snb").toString()
                val orderitem_ecardid = intent.getStringExtra("orderitem_ecardid").toString()
                my_ecard_storelink = intent.getStringExtra("tmpEcard_storelink").toString()
                val my_ecard_pdf_link = intent.getStringExtra("item_pdflink").toString()
                val my_ecard_check_balance = intent.getStringExtra("item_check_balance").toString()
                val my_ecard_name = intent.getStringExtra("item_name").toString()
                val my_ecard_only_name = intent.getStringExtra("item_onlyname").toString()
                val my_ecard_item_type=intent.getStringExtra("item_itemtype").toString()
                val ecard_type=intent.getStringExtra("ecard_type").toString()
                val code=intent.getStringExtra("ecard_number").toString()
                val my_ecard_barcodetype = intent.getStringExtra("item_tmpBarcodeType").toString()
                val my_ecard_barcodegenerate = intent.getStringExtra("item_tmpBarcodeGenerate").toString()
                val my_ecard_note= intent.getStringExtra("item_tmpEcardnote").toString()
                // Issuance date and card date both read "item_tmpInsurancedate", so they are
                // always equal.
                val my_ecard_issuance_date=intent.getStringExtra("item_tmpInsurancedate").toString()
                val my_ecard_date = intent.getStringExtra("item_tmpInsurancedate").toString()
                val my_ecard_price = intent.getStringExtra("item_price").toString()
                val orderitem_discount = intent.getStringExtra("tmpecardOrderItemDiscount").toString()
                val my_ecard_image = intent.getStringExtra("item_image").toString()
                val ecard_availablebalance=intent.getStringExtra("ecardavailablebalance").toString()
                val ecard_expmonth = intent.getStringExtra("ecard_expmonth").toString()
                val orderid = intent.getStringExtra("orderid").toString()


                Log1.i(TAG, "my_ecard_item_id = "+my_ecard_item_id)
                Log1.i(TAG, "my_ecard_id = "+my_ecard_id)
                Log1.i(TAG, "id = "+id)
                Log1.i(TAG, "my_ecard_item_link = ")
                Log1.i(TAG, "my_ecard_code = "+my_ecard_code)
                // The PIN and pan values are left out of the log, and only placeholder text is
                // written.
                Log1.i(TAG, "my_ecard_no = <hidden>")
                Log1.i(TAG, "my_ecard_online_store_code = "+my_ecard_online_store_code)
                Log1.i(TAG, "vsn = "+vsn)
                Log1.i(TAG, "pan = <hidden>")
                Log1.i(TAG, "snb = "+snb)
                Log1.i(TAG, "orderitem_ecardid = "+orderitem_ecardid)
                Log1.i(TAG, "my_ecard_storelink = "+my_ecard_storelink)
                Log1.i(TAG, "my_ecard_pdf_link = "+my_ecard_pdf_link)
                Log1.i(TAG, "my_ecard_check_balance = "+my_ecard_check_balance)
                Log1.i(TAG, "my_ecard_name = "+my_ecard_name)
                Log1.i(TAG, "my_ecard_only_name = "+my_ecard_only_name)
                Log1.i(TAG, "my_ecard_item_type = "+my_ecard_item_type)
                Log1.i(TAG, "ecard_type = "+ecard_type)
                Log1.i(TAG, "ecard_number = "+code)
                Log1.i(TAG, "my_ecard_barcodetype = "+my_ecard_barcodetype)
                Log1.i(TAG, "my_ecard_barcodegenerate = "+my_ecard_barcodegenerate)
                Log1.i(TAG, "my_ecard_note = "+my_ecard_note)
                Log1.i(TAG, "my_ecard_issuance_date = "+my_ecard_issuance_date)
                Log1.i(TAG, "my_ecard_date = "+my_ecard_date)
                Log1.i(TAG, "my_ecard_price = "+my_ecard_price)
                Log1.i(TAG, "my_orderitem_discount = "+orderitem_discount)
                Log1.i(TAG, "ecard_image = "+my_ecard_image)
                Log1.i(TAG, "ecardavailablebalance = "+ecard_availablebalance)
                Log1.i(TAG, "ecard_expmonth = "+ecard_expmonth)
                Log1.i(TAG, "orderid = "+orderid)
                // The constructor arguments are positional, so their order decides which field
                // each value fills. The filled slots are id, name, image, price, code, my_ecard_no
                // and the online store code, and the rest are empty.
                val item_pojo       =   EgiftCardPojo(
                    my_ecard_id ,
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
                    ""
                    ,
                    "",
                    "",
                    "",
                    my_ecard_online_store_code
                )
                // The remaining fields are set through properties after construction, and the id
                // is written again here.
                item_pojo.my_ecard_id = my_ecard_id
                item_pojo.my_ecard_order_id = ""
                item_pojo.my_ecard_item_id = my_ecard_item_id
                item_pojo.my_ecard_item_link = ""
                item_pojo.my_ecard_item_type = my_ecard_item_type
                item_pojo.ecard_type = ecard_type
                item_pojo.code = code
                item_pojo.my_ecard_pdf_link = my_ecard_pdf_link // pdf card url
                item_pojo.my_ecard_issuance_date = my_ecard_issuance_date
                item_pojo.my_ecard_date = my_ecard_date
                item_pojo.my_ecard_expirydate = ""
                item_pojo.my_ecard_check_balance = my_ecard_check_balance
                item_pojo.id = id
                item_pojo.my_ecard_barcodetype = my_ecard_barcodetype
                item_pojo.my_ecard_barcodegenerate = my_ecard_barcodegenerate
                item_pojo.my_ecard_note = my_ecard_note
                item_pojo.my_ecard_storelink = my_ecard_storelink

                item_pojo.orderitem_discount = orderitem_discount
                item_pojo.my_ecard_only_name =  my_ecard_only_name
                item_pojo.ecardavailablebalance =  ecard_availablebalance
                item_pojo.ecard_expmonth =  ecard_expmonth
                item_pojo.orderid =  orderid
                item_pojo.egiftcard_balance =  egiftcard_balance
                item_pojo.ecard_apiprovider =  ecard_apiprovider
                item_pojo.vsn =  vsn
                item_pojo.pan =  pan
                item_pojo.snb =  snb
                item_pojo.orderitem_ecardid =  orderitem_ecardid


                my_ecard_list.add(item_pojo);
                println("my_ecard_list.size "+my_ecard_list.size+" ");

                if(my_ecard_list.size.equals(0)){
                    binding.eWalletRecyclerHome!!.visibility    =   View.GONE
                    binding.onlineInternetErrorView3Home!!.visibility   =   View.INVISIBLE
                    binding.onlineSpecialErrorViewHome.visibility = View.VISIBLE
                } else{
                    try{
                        binding.eWalletRecyclerHome.visibility = View.VISIBLE
                        binding.onlineSpecialErrorViewHome!!.visibility = View.INVISIBLE
                        binding.eWalletRecyclerHome.setItemAnimator(DefaultItemAnimator())
                        // Item clicks are only logged here. The listener captures the local id,
                        // the store link and item_pojo.
                        purchaseAdapter  = MyEcardAdapterEWallet(applicationContext,my_ecard_list, MyEcardAdapterEWallet.OnItemClickListener { view, obj, position, flag ->
                            Log1.i(TAG, "onItemClick position = "+position+" flag = "+flag+" my_ecard_id = "+my_ecard_id+" my_ecard_storelink = "+my_ecard_storelink+" id = "+item_pojo.id)
                        })
                        // The adapter and layout manager are both set before the list is drawn.
                        binding.eWalletRecyclerHome.setAdapter(purchaseAdapter)
                        binding.eWalletRecyclerHome.setLayoutManager(LinearLayoutManager(applicationContext))
                    }catch (e: Exception){
                        Log1.i(TAG,"Error = scrolling and rv attached error = "+e)
                    }
                }


            } catch (e :Exception){
                Log1.i(TAG,"getDataCardListEWallet Error = MyEcardFragment fragment's rv attached = "+e)

            }
        } else {
            Log1.i(TAG,"getDataCardListEWallet no internet connection")
            // With no connection, the internet error view appears only if no earlier call filled
            // the list. The list itself is hidden either way.
            if(my_ecard_list.size.equals(0)) {
                Log1.i(TAG,"getDataCardListEWallet my_ecard_list size 0")
                binding.onlineInternetErrorView3Home.visibility = View.VISIBLE // internet
            }
            binding.eWalletRecyclerHome.visibility = View.GONE
            // stopAnim and onTouch run on the offline path before the warning toast is shown.
            stopAnim()

            onTouch()
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show() }
        }
    }


}
