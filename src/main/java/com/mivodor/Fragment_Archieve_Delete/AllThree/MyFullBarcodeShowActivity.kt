/*
 * Displays a barcode image and its number, taken from intent extras, on a screen themed with the
 * site's primary colour. onCreate colours the bars and toolbar and wires the Home and back
 * buttons. It then loads the first image URL with Picasso and falls back to the second URL if that
 * fails. If no image has arrived a second after the fallback starts, the image view is hidden.
 */
package com.mivodor.Fragment_Archieve_Delete.AllThree

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMyFullBarcodeShowBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

// Shows a scalable barcode image full screen

class MyFullBarcodeShowActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyFullBarcodeShowBinding
    val TAG = "Myy MyFullBarcodeShowActivity "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFullBarcodeShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // statusbar color for new device
        val window = window
        // Translucency must be cleared and system bar backgrounds enabled before statusBarColor
        // and navigationBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", ""))
        binding.lvToolbarFullBarcode.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ", "")))

        binding.btnHome.setOnClickListener {
            startActivity(Intent(this@MyFullBarcodeShowActivity, HomeActivity::class.java))
            this@MyFullBarcodeShowActivity.finish()
        }
        binding.imgBackProduct.setOnClickListener {
            Log.i(TAG, "binding.imgBackProduct onBackPressed")
            // Plays a swipe-left transition and then closes this screen.
            Animatoo.animateSwipeLeft(this)
            this@MyFullBarcodeShowActivity.finish()
        }

        var urlStr1: String? = intent.getStringExtra("url_str1")
        var urlStr2: String? = intent.getStringExtra("url_str2")
        val barcodeNumber: String? = intent.getStringExtra("barcodeNumber")
        Log1.i("Myy ", "MyFullBarcodeShowActivity intent_url_str1 = $urlStr1")
        Log1.i("Myy ", "MyFullBarcodeShowActivity intent_url_str2 = $urlStr2")
        Log1.i("Myy ", "MyFullBarcodeShowActivity intent_barcodeNumber = $barcodeNumber")

        // If the barcodeNumber extra is missing, the string template shows the text "null".
        binding.tvBarcodeNumber.text = "$barcodeNumber"
        Picasso.get().load(urlStr1).into(binding.imgBarcode1, object : Callback {
            // On success, the same URL is loaded into the view a second time.
            override fun onSuccess() { Picasso.get().load(urlStr1).into(binding.imgBarcode1); Log.i(TAG, "image is already filled") }
            override fun onError(e: Exception) {
                // The second extra URL is tried only after the first one fails.
                Picasso.get().load(urlStr2).into(binding.imgBarcode1)
                Log.i(TAG, "image is empty, take from siteconfig")
                Log.i(TAG, "image is empty, take from siteconfig and new imageurl = $urlStr2")
                // The fallback load is not awaited; after 1000 ms the view is hidden if it still
                // has no drawable, otherwise it is shown. Handler() binds to the current thread's
                // looper, which is the main looper inside Picasso callbacks.
                Handler().postDelayed({
                    if (binding.imgBarcode1.drawable == null) {
                        Log.i(TAG, "image not loaded yet")
                        binding.imgBarcode1.visibility = View.GONE
                    } else {
                        Log.i(TAG, "image is loaded")
                        binding.imgBarcode1.visibility = View.VISIBLE
                    }
                }, 1000)
            }
        })
    }

    override fun onBackPressed() {
        Log.i(TAG, "onBackPressed")
        this@MyFullBarcodeShowActivity.finish()
    }
}
