/*
 * Builds its screen inside NewBaseActivity's frame. The base layout becomes the content view, the
 * web layout is added into content_frameBase, and only then are the toolbar and menus adjusted. A
 * spinner runs until a page finishes. Back walks the WebView's history before closing the screen.
 */
package com.mivodor.EGiftCard

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView

import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityWebviewBinding

/**
 * Shows the page a caller names: "item_link" (a URL) or, when that is empty, "item_html" (markup),
 * under the title "item_name".
 */
open class WebviewActivity : NewBaseActivity() {
    /**
     * Declared open so a subclass can set its own tag. The WebViewClient reads TAG when it logs,
     * so it uses the subclass's tag.
     */
    open val TAG = "Myy WebviewActivity "
    /**
     * Set in onCreate and read by the subclass's onBackPressed. Reading it before onCreate throws,
     * since it is lateinit.
     */
    lateinit var binding: ActivityWebviewBinding
    private lateinit var binding2: ActivityNewBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        // This lookup works only after setContentView has put the base layout in place.
        val baseLayoutInflated = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        baseLayoutInflated.addView(binding.root)

        val itemName = intent.getStringExtra("item_name") ?: ""
        super.changeColorsOfApp()
        super.adjustToolbar("Back", itemName, "Center", "Home", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu(javaClass.simpleName)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            onBackPressed()
        }

        binding.txtTmp.visibility = View.GONE
        // Spaces are removed from the site colour before parsing. Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        binding.webviewloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.webviewloading.start()

        binding.webviewLink.settings.javaScriptEnabled = true
        // Links inside the page stay in this WebView.
        binding.webviewLink.webViewClient = object : WebViewClient() {
            // Nothing shows the spinner again, so later page loads run without it.
            override fun onPageFinished(view: WebView, url: String) {
                Log1.i(TAG, "onPageFinished url = $url")
                binding.webviewloading.stop()
                binding.webviewloading.visibility = View.GONE
            }
        }

        val itemLink = intent.getStringExtra("item_link") ?: ""
        Log1.i(TAG, "item_link = $itemLink item_name = $itemName")
        if (itemLink == "") {
            val data: String = intent.getStringExtra("item_html") ?: ""
            // With a null base URL, relative links in the markup have nothing to resolve against.
            binding.webviewLink.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        } else {
            binding.webviewLink.loadUrl(itemLink)
        }
    }

    /**
     * For example, after following two links inside the page, it takes two presses of Back before
     * the screen finishes.
     */
    override fun onBackPressed() {
        if (binding.webviewLink.canGoBack()) {
            binding.webviewLink.goBack()
        } else {
            finish()
        }
    }
}
