/*
 * Shows the welcome-pack e-gift card detail layout and adds no behaviour beyond BaseActivity.
 */
package com.mivodor.WelcomePack

import android.os.Bundle

import com.mivodor.BaseActivity.BaseActivity
import com.mivodor.R

class WelcomePackEgiftCardDetail : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_pack_egift_card_detail)
    }
}
