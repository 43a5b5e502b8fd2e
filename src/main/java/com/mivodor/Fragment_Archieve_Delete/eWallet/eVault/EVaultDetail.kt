/*
 * Shows one eVault card's detail screen, using values from the launching Intent. The screen's own
 * layout is inflated into the base activity's content frame. It shows the barcode number as text
 * and loads two images with Picasso: the card artwork and the barcode picture. Card id "689"
 * switches both image URLs to other locations. Back press closes an open side drawer before
 * closing the screen.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityEvaultDetailBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Picasso

class EVaultDetail : NewBaseActivity() {
    private lateinit var binding: ActivityEvaultDetailBinding
    private lateinit var binding2: ActivityNewBaseBinding
    var TAG = "Myy EVaultDetail "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout goes in first, so content_frameBase, backButtonBase and
        // drawer_layoutBase can all be found through findViewById.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        /*setting viewbinding in baseactivity*/
        val frameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityEvaultDetailBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)


        /*base setting*/
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }
        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", getString(R.string.Vault111)+" Detail",
            "Center", "Home","WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("EVaultDetail")
        // ADJUST_PAN makes the window pan instead of resizing when the soft keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)


        Log1.i(TAG, "EVaultDetail onCreate called")

        // getStringExtra returns null for a missing extra. That null is then joined into the URLs
        // below as the text "null", e.g. "/upload/ecards/null.jpg", and the error image is shown.
        val evault_id = intent.getStringExtra("evault_id")
        val ecard_id = intent.getStringExtra("ecard_id")
        val barcodenumber = intent.getStringExtra("barcodenumber")
        val date = intent.getStringExtra("date")


        Log1.i(TAG, "mycardnumber evault_id = "+evault_id )
        Log1.i(TAG, "mycardnumber ecard_id = "+ecard_id )
        Log1.i(TAG, "mycardnumber barcodenumber = "+barcodenumber )
        Log1.i(TAG, "mycardnumber date = "+date )


        binding.txtCardnumberEvaultouter.text = barcodenumber


        /***** img ecard  *****/

        // Start downloading the image to display.
        var categoryUrl =
            getString(R.string.api_master_url) + "/upload/ecards/" + ecard_id + ".jpg"


        // equals on the nullable String is false for null, so a missing ecard_id takes the default
        // URL.
        if (ecard_id.equals("689")) {

            val sharedPref = applicationContext.getSharedPreferences(
                getString(R.string.login_detail), Context.MODE_PRIVATE
            )
            val siteURLInt = sharedPref?.getString(getString(R.string.SITE_URL), "")

            // For card 689 only the folder changes, from ecards to evaultcard; the host stays
            // api_master_url.
            categoryUrl =
                getString(R.string.api_master_url) + "/upload/evaultcard/" + ecard_id + ".jpg"
        }


        Log1.i(TAG, "category url = " + categoryUrl)

        val picasso = Picasso.get().load(categoryUrl)

        // The placeholder shows while loading and the error image shows if the download fails;
        // into() starts the request.
        picasso.placeholder(R.drawable.img_not_available)
        picasso.error(R.drawable.img_not_available)
        picasso.into(binding.imgEgiftCardEvaultouter)



        /**** img barcode number  ****/
        val barcodeUrl = getString(R.string.api_master_url) +
                "/upload/evault/" + barcodenumber + ".png"

        var barcodeUrl2 = ""

        // For card 689 the barcode host is the SITE_URL value stored in the login_detail
        // preferences, not api_master_url. E.g. barcodenumber "123456" gives SITE_URL +
        // "/upload/evault/123456.png".
        if (ecard_id.equals("689")) {
            val sharedPref = applicationContext.getSharedPreferences(
                getString(R.string.login_detail), Context.MODE_PRIVATE
            )
            val siteURLInt = sharedPref?.getString(getString(R.string.SITE_URL), "")
             barcodeUrl2 = siteURLInt + "/upload/evault/" + barcodenumber + ".png"

        } else{
             barcodeUrl2 = getString(R.string.api_master_url) +
                    "/upload/evault/" + barcodenumber + ".png"

        }

        Log1.i(TAG, "barcode image url = " + barcodeUrl2)

        val spicasso = Picasso.get().load(barcodeUrl2)
        spicasso.placeholder(R.drawable.img_not_available)
        spicasso.error(R.drawable.img_not_available)
        spicasso.into(binding.imgBarcodeEvaultouter)

    }


    /********* back press *********/

    override fun onBackPressed() {
        // Routes the system back action through gotoBackpress, so an open drawer is closed before
        // the activity finishes.
        gotoBackpress()
    }

    fun gotoBackpress(){
        // The drawer belongs to the base layout set as content in onCreate.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layoutBase)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
        }
    }

}
