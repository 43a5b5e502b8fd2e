/*
 * onCreate builds the shared base screen and puts this screen's layout into its content frame. It
 * then styles the toolbar and starts a spinner that onPageFinished stops. The web view loads
 * item_link, or the item_html text when no link came. The Back arrow and the system back button
 * both go through onBackPressed.
 */
package com.mivodor.ECompare

import android.content.Intent
import android.graphics.Color
import android.net.Uri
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
import com.mivodor.databinding.ActivityWebviewEcompareBinding

/**
 * A compare deal's page ("item_link") under the title "item_name", with a Compare button that
 * opens the deal's own link ("ecompare_link") in the browser. ECompareInnerActivity opens it.
 */
class WebviewActivity2CustomUrl : NewBaseActivity() {
    val TAG = "Myy WebviewActivity2CustomUrl "
    lateinit var binding: ActivityWebviewEcompareBinding
    private lateinit var binding2: ActivityNewBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout becomes the content view, and this screen's layout is added into its
        // content_frameBase frame rather than set as the content view.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        val baseLayoutInflated = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityWebviewEcompareBinding.inflate(layoutInflater)
        baseLayoutInflated.addView(binding.root)

        val itemName = intent.getStringExtra("item_name") ?: ""
        super.changeColorsOfApp()
        super.adjustToolbar("Back", itemName, "Center", "Home", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu(javaClass.simpleName)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            onBackPressed()
        }

        binding.txtTmp.visibility = View.GONE
        // Spaces are stripped from the site colour because Color.parseColor rejects them.
        binding.webviewloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.webviewloading.start()

        binding.webviewLink.settings.javaScriptEnabled = true
        binding.webviewLink.webViewClient = object : WebViewClient() {
            // Runs after a page finishes loading; the spinner is stopped and hidden for good after
            // the first one.
            override fun onPageFinished(view: WebView, url: String) {
                Log1.i(TAG, "onPageFinished url = $url")
                binding.webviewloading.stop()
                binding.webviewloading.visibility = View.GONE
            }
        }

        val itemLink = intent.getStringExtra("item_link") ?: ""
        Log1.i(TAG, "item_link = $itemLink ecompare_link = ${intent.getStringExtra("ecompare_link")}")
        if (itemLink == "") {
            // With no link, the item_html extra is shown as an HTML document; a missing extra
            // shows an empty page.
            binding.webviewLink.loadDataWithBaseURL(null, intent.getStringExtra("item_html") ?: "", "text/html", "UTF-8", null)
        } else {
            binding.webviewLink.loadUrl(itemLink)
        }

        val ecompareLink = intent.getStringExtra("ecompare_link") ?: ""
        // The Compare button appears only when a link came with the intent; its tap hands the link
        // to whichever app handles ACTION_VIEW.
        binding.btnCompare.visibility = if (ecompareLink == "") View.GONE else View.VISIBLE
        binding.btnCompare.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ecompareLink)))
        }
    }

    override fun onBackPressed() {
        // Steps back through the web view's own history first; the screen closes only when there
        // is none.
        if (binding.webviewLink.canGoBack()) {
            binding.webviewLink.goBack()
        } else {
            finish()
        }
    }
}
