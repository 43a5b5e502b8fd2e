/*
 * Shows a payment page in a WebView under a header tinted with the site's primary colour. onCreate
 * sets the status bar and header colour, the title from item_name, and the back and home buttons.
 * It then loads item_link as a URL with JavaScript on, or item_html as inline HTML when that extra
 * is empty or missing. Nothing is returned to the caller; the screen only displays the page.
 */
package com.mivodor.Register_Login.PaymentMethods

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityBpointBinding

/**
 * The BPoint payment page that bPoint_Payment opens at the gateway's NavigateURL (item_link), or
 * item_html when no link is given. The page is the gateway's own; this screen only shows it, with
 * back and home buttons.
 */
class BPointWebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBpointBinding
    val TAG = "Myy BPointWebViewActivity "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBpointBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = this.window
        // Clearing translucent status and drawing the system bar backgrounds are what let
        // statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are removed first because Color.parseColor throws IllegalArgumentException on any
        // string it cannot read.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        binding.linearLayout4.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        binding.txtTitle.text = intent.getStringExtra("item_name")
        binding.webviewLink.visibility = View.VISIBLE
        Log1.i(TAG, "order_item_id = " + intent.getStringExtra("order_item_id"))

        binding.imgBackProduct.setOnClickListener {
            // This calls the base implementation directly, so back here just closes the screen.
            super.onBackPressed()
        }
        binding.btnHome.setOnClickListener {
            // finish is not called, so this screen is not closed when home is opened.
            startActivity(Intent(this, HomeActivity::class.java))
        }

        // Setting a WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to a browser. The override only logs each finished page.
        binding.webviewLink.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                Log1.i(TAG, "onPageFinished BPoint url = $url")
            }
        }
        // isNullOrEmpty covers both a missing extra and an empty one, and either way the inline
        // HTML path is taken.
        if (intent.getStringExtra("item_link").isNullOrEmpty()) {
            // JavaScript stays at its default, off, for the inline HTML.
            binding.webviewLink.loadData(intent.getStringExtra("item_html").toString(), "text/html", "UTF-8")
        } else {
            binding.webviewLink.settings.javaScriptEnabled = true
            binding.webviewLink.loadUrl(intent.getStringExtra("item_link").toString())
        }
    }
}
