/*
 * Reuses all of WebviewActivity's setup, then optionally hides the header and changes where Back
 * leads once the page history is used up.
 */
package com.mivodor.EGiftCard

import android.content.Intent
import android.os.Bundle

import com.mivodor.HomeActivity

/**
 * A WebviewActivity whose toolbar, bottom menu and drawer are hidden when the caller passes
 * "hide_header" = "true". A caller that passes "comes_from" = "HomeActivity" (the splash screen's
 * link handling) gets the home screen on Back.
 */
class WebviewActivity2RemoveHeader : WebviewActivity() {
    override val TAG = "Myy WebviewActivity2RemoveHeader "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked after super.onCreate, so the toolbar and menus being hidden already exist. Any
        // value other than "true" keeps them.
        if (intent.getStringExtra("hide_header") == "true") {
            hide_Toolbar_BottomMenu_And_Drawer()
        }
    }

    override fun onBackPressed() {
        if (binding.webviewLink.canGoBack()) {
            binding.webviewLink.goBack()
        } else {
            // The home screen is started before finish, so the user lands there rather than on the
            // screen below.
            if (intent.getStringExtra("comes_from") == "HomeActivity") {
                startActivity(Intent(this, HomeActivity::class.java))
            }
            finish()
        }
    }
}
