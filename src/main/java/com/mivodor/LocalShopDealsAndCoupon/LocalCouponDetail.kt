/*
 * Shows one coupon's title, detail text and image from the starting intent's extras and tints the
 * status and navigation bars with the primary colour from Singleton1. The back icon leaves the
 * screen and the home button opens HomeActivity.
 */
package com.mivodor.LocalShopDealsAndCoupon

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.mivodor.HomeActivity
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityLocalCouponDetailBinding
import com.squareup.picasso.Picasso
import androidx.appcompat.app.AppCompatActivity

class LocalCouponDetail : AppCompatActivity() {
    private lateinit var binding: ActivityLocalCouponDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalCouponDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title_str = intent.getStringExtra("coupon_title")
        // If the "coupon_title" extra is missing, this reads "null Detail", because a Kotlin
        // string template prints null as "null".
        binding.txtLocalCouponNavTitle.text = "${title_str} Detail"
        binding.txtTitle.text = title_str

        //status bar color
        val window: Window = window
        // Translucency is cleared and system-bar drawing is turned on so that the bar colours set
        // below are shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val MY_SITEColorPrimary: String = Singleton1.getInstance().getMY_SITEColorPrimary()
        // Spaces are stripped first because Color.parseColor throws IllegalArgumentException on
        // text it cannot parse. For example, "# FF0000" fails while "#FF0000" parses.
        window.setStatusBarColor(Color.parseColor(MY_SITEColorPrimary.replace(" ", "")))
        window.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        val detail_str = intent.getStringExtra("coupon_detail")
        binding.txtDetail.text = detail_str

        val img_url_str = intent.getStringExtra("coupon_image_url")
        // The image loads asynchronously. img_not_available shows while it loads and stays if the
        // load fails.
        Picasso.get()
            .load(img_url_str)
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(binding.imgCoupon)


        // setOnClickListeners
        binding.imgBackLocalCoupon.setOnClickListener {
            super.onBackPressed()
        }
        binding.btnHome.setOnClickListener {
            startActivity(Intent(this@LocalCouponDetail, HomeActivity::class.java))
        }
    }

}
