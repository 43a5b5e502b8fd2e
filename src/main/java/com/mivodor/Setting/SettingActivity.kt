/*
 * Shows the settings screen inside the shared base layout by inflating activity_setting into the
 * base frame, then lets the base class recolour the app, set up a centred "Settings" toolbar and
 * wire the bottom and side menus for this screen. Back, from either the system or the toolbar
 * button, closes an open start drawer first and otherwise returns to HomeActivity with a
 * swipe-left animation and finishes.
 */
package com.mivodor.Setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R

class SettingActivity : NewBaseActivity() {
    private var isMembersVisible = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_base)
        val baseFrameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        // Inflated with attachToRoot false and then added by hand, so the settings content gets
        // the frame's layout params and becomes its child.
        baseFrameLayout.addView(
            LayoutInflater.from(this).inflate(R.layout.activity_setting, baseFrameLayout, false)
        )

        val activity = this@SettingActivity
        val backButton = findViewById<ImageView>(R.id.backButtonBase)
        backButton.setOnClickListener {
            activity.gotoBackpress()
        }
        super.changeColorsOfApp()

        super.adjustToolbar("AppIcon","Settings","Center","Home",
            "WithDrawerAndBottom")

        super.accessBottomAndSideMenu("SettingActivity")
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Shared by onBackPressed and the toolbar back button so both give the same drawer-first
     * behaviour.
     */
    fun gotoBackpress() {
        val drawerLayoutBase = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawerLayoutBase.isDrawerOpen(GravityCompat.START)) {
            drawerLayoutBase.closeDrawer(GravityCompat.START)
        } else {
            Log1.i("Myy inside SettingActivity = ", "onBackPressed")
            startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()
        }
    }
}
