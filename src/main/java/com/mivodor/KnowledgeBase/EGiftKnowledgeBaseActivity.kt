/*
 * Shows the gifting help layout inside the shared base layout, with the Gifting111 string as the
 * toolbar title, and controls where back leads. onCreate sets the base layout, adds this screen's
 * view to the base content frame, attaches the back button listener, then calls inherited colour,
 * toolbar and menu setup. Back presses from the key or the toolbar button reach gotoBackpress. An
 * open start drawer is closed first; with the drawer closed, the "comes_from" extra decides
 * between finishing and starting HomeActivity.
 */
package com.mivodor.KnowledgeBase

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.drawerlayout.widget.DrawerLayout

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityEgiftKnowledgebaseBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class EGiftKnowledgeBaseActivity : NewBaseActivity() {

    private lateinit var newBaseBinding: ActivityNewBaseBinding
    /**
     * Binding for this screen's own content; its root is added to the base frame and not set as
     * content.
     */
    private lateinit var eGiftKnowledgeBinding: ActivityEgiftKnowledgebaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        newBaseBinding =
            ActivityNewBaseBinding.inflate(layoutInflater)
        // Must come before the lookups below, which search the base layout for the frame, the back
        // button and the drawer.
        setContentView(newBaseBinding.root)

        //inflate specific layout in frame of custom toolbar
        val stubBase = findViewById<View>(R.id.content_frameBase) as FrameLayout
        eGiftKnowledgeBinding =
            ActivityEgiftKnowledgebaseBinding.inflate(layoutInflater)
        val view1: View = eGiftKnowledgeBinding.root
        stubBase.addView(view1)

        //default back button
        val imageViewBackButton = findViewById<View>(R.id.backButtonBase) as ImageView
        // Routed to the same method as onBackPressed, so the drawer-first rule holds for both.
        imageViewBackButton.setOnClickListener { view: View? -> gotoBackpress() }


        changeColorsOfApp()

        //custom toolbar - backicon, title,start/end arrow,endIcon withoutdrawer
        adjustToolbar("BackIcon",getString(R.string.Gifting111),"Start","Home","WithoutDrawerAndBottom")
        // The identifier passed matches this class name, following the pattern of the sibling
        // knowledge base screens.
        accessBottomAndSideMenu("EGiftKnowledgeBaseActivity")


    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress(){
        // Fetched on every call, so the check reflects whether the drawer is open right now.
        val drawer = findViewById<View>(R.id.drawer_layoutBase) as DrawerLayout
        // If the navigation drawer is open,
        // pressing on the back button will close it.
        if (drawer.isDrawerOpen(Gravity.START)) {
            // This press only closes the drawer; leaving the screen takes a second press.
            drawer.closeDrawer(Gravity.START)
        } else {
            Log1.i("Myy inside EGiftKnowledgeBaseActivity = ","onBackPressed")
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i("Myy EVaultKnowledgeBaseActivity img_back_comingsoon onBackPressed comesFrom = ","" + comesFrom)
            // Only the exact, case-sensitive value "HelpActivity" finishes back to the caller
            // below. Any other value, or a missing extra, opens HomeActivity instead.
            if (comesFrom != null){
                if (comesFrom.equals("HelpActivity")){
                    Log1.i("Myy EGiftKnowledgeBaseActivity onBackPressed = ","go back to ESponsersKnowledgeBaseActivity")
                    finish()
                } else {
                    Log1.i("Myy EGiftKnowledgeBaseActivity img_back_comingsoon onBackPressed = ","go back to HomeActivity")
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    // Called after the swipe animation is set, so the new HomeActivity replaces
                    // this screen instead of stacking on top of it.
                    finish()
                }

            } else {
                // Reached when no "comes_from" extra was sent; it is treated the same as an
                // unknown caller.
                Log1.i("Myy EGiftKnowledgeBaseActivity img_back_comingsoon onBackPressed = ","else go back to ESponsersKnowledgeBaseActivity")
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }
    }



}
