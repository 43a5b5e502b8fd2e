/*
 * Shows one coupon's title and code taken from the launching intent, lets the user copy the code
 * to the clipboard, and forwards to RedirectActivity. onCreate tints the status bar, navigation
 * bar and list background with the site primary colour from Singleton1. It reads the redirect
 * saving type and affiliate id from shared preferences, then wires three buttons. The store button
 * sends those saved values, together with the coupon's link, title, image, shop id and offer text,
 * to RedirectActivity.
 */
package com.mivodor.PromoCode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCouponCodeBinding

import es.dmoral.toasty.Toasty

class CouponCodeActivity : AppCompatActivity()
{
    private lateinit var binding: ActivityCouponCodeBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped because Color.parseColor throws IllegalArgumentException on text it
        // cannot parse; for example, "# 1A2B3C" becomes "#1A2B3C".
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        binding.lvCouponCode.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        // Both values fall back to "" when the key is absent. They are read once here, so the
        // store button uses whatever was saved when the screen opened.
        val redirectSavingType = applicationContext?.getSharedPreferences(getString(R.string.login_detail),Context.MODE_PRIVATE)?.getString("redirect_saving_type","")
        val redirectAffiliateId = applicationContext?.getSharedPreferences(getString(R.string.login_detail),Context.MODE_PRIVATE)?.getString("redirect_affiliate_id","")

        Log1.i("Myy CouponCodeActivity to RedirectActivity ", "sp redirect_saving_type = $redirectSavingType")
        Log1.i("Myy CouponCodeActivity to RedirectActivity ", "sp redirect_affiliate_id = $redirectAffiliateId")

        binding.couponName.setText(intent.getStringExtra("coupon_title"))
        binding.couponCode.setText(intent.getStringExtra("coupon_code"))

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnCopyCode.setOnClickListener{
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // This copies the intent's coupon_code extra, not the current text of the couponCode
            // view.
            val clip = ClipData.newPlainText("CouponCode", intent.getStringExtra("coupon_code"))
            clipboard.setPrimaryClip(clip)
            Toasty.success(this,"Coupon Code Copied", Toast.LENGTH_SHORT,true).show()
        }
        binding.btnStore.setOnClickListener {
            // This local intent shadows Activity.intent, which is why getIntent() is used below to
            // read the incoming coupon extras.
            val intent = Intent(this, RedirectActivity::class.java)
            intent.putExtra("redirect_saving_type", redirectSavingType)
            intent.putExtra("redirect_affiliate_id", redirectAffiliateId)
            intent.putExtra("redirect_url", getIntent().getStringExtra("coupon_link"))
            intent.putExtra("redirect_name", getIntent().getStringExtra("coupon_title"))
            intent.putExtra("redirect_image", getIntent().getStringExtra("coupon_image"))
            intent.putExtra("shop_id", getIntent().getStringExtra("shop_id"))
            intent.putExtra("onlineshop_offertext", getIntent().getStringExtra("onlineshop_offertext"))
            startActivity(intent)
            // Finishing here means that pressing back from RedirectActivity skips this coupon
            // screen.
            finish()
        }

    }
}
