package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.Fragment_Archieve_Delete.eWallet.MyEcardAdapterEWallet
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShop
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateEcardHomeBinding
import com.mivodor.databinding.ActivityNewBaseBinding

import java.io.File
import java.util.ArrayList

class MySeparateEcardHomeActivity : NewBaseActivity() {
    val TAG = "Myy MySeparateEcardHomeActivity "

    private lateinit var binding: ActivityMySeparateEcardHomeBinding
    private lateinit var binding2: ActivityNewBaseBinding

    lateinit var screen_layout: LinearLayout

    lateinit var strTmp:String
    lateinit var egiftCard2: EgiftCardPojo

    val my_ecard_list = ArrayList<EgiftCardPojo>()


    val my_cat_list = ArrayList<String>()
    val my_cat_id_list = ArrayList<String>()

    var selected_cat_id = ""
    val online_shop_list = ArrayList<OnlineShop>()

    var egiftcard_balance = ""
    var ecard_apiprovider = ""

 lateinit var file: File
    var segSelected =1

    var my_ecard_code = ""
    var my_ecard_no = ""
    var my_ecard_online_store_code = ""
    var checkbalacenumber = ""

    // Media permissions replace storage permissions from API 33
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VIDEO"
        )
    } else {
        arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }
    val PERMISSION_ALL = 1
    var checkBalanceChange = "false"

    private var purchaseAdapter: MyEcardAdapterEWallet? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout must be the content view first, so that content_frameBase exists when
        // findViewById looks it up.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val layout1: FrameLayout = findViewById(R.id.content_frameBase)

        binding = ActivityMySeparateEcardHomeBinding.inflate(layoutInflater)
        // This screen's own layout sits inside the base frame rather than replacing it.
        layout1.addView(binding.root)


        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            Log1.i(TAG,"backButtonBase called")
            gotoBackpress()
        }


        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon","Gift Card Detail","Center","Home","WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("MySeparateEcardHomeActivity")


        // In this screen the notification icon also acts as back.
        findViewById<ImageView>(R.id.homeNotificationBase).setOnClickListener {
            Log1.i(TAG,"homeNotificationBase called")
            gotoBackpress()
        }


        // AndroidNetworking has to be initialized before either request path below runs.
        AndroidNetworking.initialize(applicationContext)

        val sharedPreferences =
            getSharedPreferences(getString(R.string.login_detail),Context.MODE_PRIVATE)


        // Spaces are stripped because Color.parseColor throws IllegalArgumentException on text it
        // cannot parse.
        binding.mycardProgressHome.setLoadingColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ","")))


        // getStringExtra returns null when the extra is absent, and toString() then yields the
        // text "null", so a missing extra falls through to the else branch below.
        ecard_apiprovider = intent.getStringExtra("ecard_apiprovider").toString()
        Log1.i(TAG,"ecard_apiprovider = $ecard_apiprovider")
        // Only provider "4" takes the balance path; every other value, including "null", loads the
        // e-wallet card list.
        if (ecard_apiprovider.equals("4"))
        {
            getSwapcardbalance()
        } else {
            getDataCardListEWallet()

        }
    }



    fun startAnim() {
        Log1.i(TAG,"inside11 startAnim called")
        binding.mycardProgressHome.start()
    }

    fun stopAnim() {
        Log1.i(TAG,"inside11 stopAnim called")
        binding.mycardProgressHome.stop()
    }


}
