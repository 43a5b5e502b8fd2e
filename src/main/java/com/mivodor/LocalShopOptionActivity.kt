/*
 * An activity that shows the local shop option layout and declares itself as the listener for
 * navigation item selections.
 */
package com.mivodor

import android.os.Bundle
import android.view.MenuItem

import com.google.android.material.navigation.NavigationView
import com.mivodor.BaseActivity.BaseActivity

class LocalShopOptionActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    private  var isMembersVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only sets the layout, without wiring up any views or listeners.
        setContentView(R.layout.activity_local_shop_option)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        TODO("Not yet implemented")
    }


}
