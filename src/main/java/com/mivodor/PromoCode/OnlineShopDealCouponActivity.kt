/*
 * Shows the online-shop deal coupon layout when created, building on BaseActivity and declaring
 * itself a NavigationView item-selection listener.
 */
package com.mivodor.PromoCode

import android.os.Bundle
import android.view.MenuItem

import com.google.android.material.navigation.NavigationView
import com.mivodor.BaseActivity.BaseActivity
import com.mivodor.R

class OnlineShopDealCouponActivity  : BaseActivity(), NavigationView.OnNavigationItemSelectedListener
{
    private var isMembersVisible = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_shop_deal_coupon)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        TODO("Not yet implemented")
    }


}
