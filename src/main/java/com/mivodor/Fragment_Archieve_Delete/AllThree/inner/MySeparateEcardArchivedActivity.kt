package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.Fragment_Archieve_Delete.Archive.MyEcardAdapterArchive
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShop
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateEcardArchivedBinding
import java.io.File

class MySeparateEcardArchivedActivity : AppCompatActivity() {
    val TAG = "Myy MySeparateEcardArchivedActivity "

    private lateinit var binding: ActivityMySeparateEcardArchivedBinding

    lateinit var egiftCard2: EgiftCardPojo

    val my_ecard_list= ArrayList<EgiftCardPojo>()
    val my_cat_list= ArrayList<String>()
    val my_cat_id_list= ArrayList<String>()
    var selected_cat_id: String = ""

    lateinit var screen_layout: LinearLayout
    lateinit var file: File
    lateinit var strTmp: String
    val online_shop_list= ArrayList<OnlineShop>()
    private var recyclerView: RecyclerView? = null
    private var archiveAdapter: MyEcardAdapterArchive? = null

    var segSelected: Int=1


    var my_ecard_code=""
    var my_ecard_no=""
    var my_ecard_online_store_code=""
    var checkbalacenumber = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMySeparateEcardArchivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = this.window
        // The status bar must not be translucent, and the window must draw the system bar
        // backgrounds, for statusBarColor to take effect.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped because Color.parseColor throws IllegalArgumentException on any
        // string it cannot parse, e.g. "# 1A2B3C".
        window.statusBarColor =
            Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))
        window.navigationBarColor=Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))
        AndroidNetworking.initialize(applicationContext)

        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = ${Singleton1.getInstance().mY_SITEID} is")

        binding.rvTop.setBackgroundColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))
        binding.mycardProgressHome.setLoadingColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")))

        getDataCardListArchive()



        binding.btnBackSeparatecardhome.setOnClickListener {
            Log1.i(TAG, "btn_back clicked")
            // A missing "push_view" extra is null, and Kotlin's null-safe equals then gives false,
            // so the screen simply finishes.
            if (intent.getStringExtra("push_view").equals("homepage")) {
                startActivity(Intent(this@MySeparateEcardArchivedActivity, HomeActivity::class.java))
                finish()
            } else
                finish()
        }
    }

    /**
     * super is not called: finish() closes the screen on both paths, and HomeActivity is started
     * first when this screen was opened from the home page.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("push_view").equals("homepage")) {
            startActivity(Intent(this@MySeparateEcardArchivedActivity, HomeActivity::class.java))
            finish()
            // Applied after finish() so the swipe animates this exit; the toolbar back button
            // exits without it.
            Animatoo.animateSwipeLeft(this@MySeparateEcardArchivedActivity)
        } else
            finish()
    }


    fun startAnim() {
        Log1.i(TAG, "startAnim called")
        binding.mycardProgressHome.start()
    }

    fun stopAnim() {
        Log1.i(TAG, "startAnim called")
        binding.mycardProgressHome.stop()
    }

}
