/*
 * Shows a support video page in a WebView inside the shared base layout. It uses the same layout
 * nesting and base toolbar and menu setup as the other base-activity screens. JavaScript is
 * enabled for the page, and a plain WebViewClient keeps navigation inside the view. Back handling
 * closes the drawer first and otherwise needs a double press to exit.
 */
package com.mivodor

import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivitySupportBinding
import kotlin.system.exitProcess

class SupportActivity : NewBaseActivity() {


    private var doubleBackToExitPressedOnce = false

    private lateinit var binding: ActivitySupportBinding
    private lateinit var binding2: ActivityNewBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout has to be the content view before content_frameBase, backButtonBase and
        // the drawer can be found by id.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        //first inflate activity_new_base layoutt then inflate second layout to our base content frame layout in base activity
        val baseLayoutInflated = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivitySupportBinding.inflate(layoutInflater)
        baseLayoutInflated.addView(binding.root)

        val backBtnBaseLinearLayout: ImageView = findViewById<ImageView>(R.id.backButtonBase)
        backBtnBaseLinearLayout.setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "Support", "Center", "Home", "WithDrawerAndBottom")

        super.accessBottomAndSideMenu("SupportActivity")

        // webviewObj is lateinit, declared below onCreate, and first assigned here; any use before
        // this line throws.
        webviewObj = findViewById(R.id.webview)
        webviewObj.loadUrl("https://fast.wistia.net/embed/iframe/za4a3op2wx?videoFoam=true")    // load Url to webview

        val webSettings = webviewObj.settings
        webSettings.setJavaScriptEnabled(true)          //  Enable JavaScript

        // With a WebViewClient set, links opened in the page load inside this WebView instead of
        // being handed to another app.
        webviewObj.webViewClient = WebViewClient()
    }
    private lateinit var webviewObj: WebView

    /**
     * Skips the superclass, so the default back action never finishes this screen.
     */
    override fun onBackPressed() {

        gotoBackpress()
    }

    /**
     * Same rule as the shop category screen: close an open drawer, otherwise a second press within
     * 2000 ms moves the task back and ends the process.
     */
    fun gotoBackpress() {

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layoutBase)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (doubleBackToExitPressedOnce) {
                moveTaskToBack(true);
                exitProcess(-1)
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
            Handler().postDelayed(Runnable {
                doubleBackToExitPressedOnce = false
            }, 2000)

        }

    }
}
