/*
 * Hosts the cards-and-savings help layout inside the shared base layout, under a titled toolbar,
 * and handles back navigation. onCreate makes the base layout the content, adds this screen's view
 * into its content frame, hooks up the base back button, then runs inherited setup for colours,
 * toolbar and menus. The back key and the toolbar button both go through gotoBackpress. If the
 * start drawer is open, it only closes the drawer. Otherwise it reads the "comes_from" extra and
 * either finishes or opens HomeActivity.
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
import com.mivodor.databinding.ActivityEcardsandsavingsKnowledgebaseBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class ECardsAndSavingsKnowledgeBaseActivity : NewBaseActivity() {
    private lateinit var newBaseBinding: ActivityNewBaseBinding
    private lateinit var eCardsAndSavingsBinding: ActivityEcardsandsavingsKnowledgebaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The base layout must be the content before the findViewById calls below. Otherwise the
        // frame, back button and drawer lookups return null and the non-null casts throw.
        newBaseBinding = ActivityNewBaseBinding.inflate(layoutInflater);
        setContentView(newBaseBinding.root);


        //inflate specific layout in frame of custom toolbar
        val stub = findViewById<View>(R.id.content_frameBase) as FrameLayout
        // Inflated without a parent and then added to the base frame, so it fills the content area
        // under the base toolbar.
        eCardsAndSavingsBinding = ActivityEcardsandsavingsKnowledgebaseBinding.inflate(layoutInflater)
        val view = eCardsAndSavingsBinding.root
        stub.addView(view)


        //default back button
        val imageViewBackButton = findViewById<View>(R.id.backButtonBase) as ImageView
        // Same entry point as the system back key, so the drawer check also applies to the toolbar
        // button.
        imageViewBackButton.setOnClickListener { gotoBackpress() }


        changeColorsOfApp()


        //custom toolbar - backicon, title,start/end arrow,endIcon withoutdrawer
        adjustToolbar("BackIcon", getString(R.string.GiftCards111), "Start", "Home","WithoutDrawerAndBottom")
        // The identifier passed is this class name. The toolbar title comes from the GiftCards111
        // string resource in the call above.
        accessBottomAndSideMenu("ECardsAndSavingsKnowledgeBaseActivity")

    }

    // close drawer or go back on back press
    override fun onBackPressed() {

        gotoBackpress()
    }

    //close drawer or go back on back image button
    fun gotoBackpress() {
        // The drawer is looked up on each press, so its open state is read at the moment of the
        // press.
        val drawer = findViewById<View>(R.id.drawer_layoutBase) as DrawerLayout
        // If the navigation drawer is open,
        // pressing on the back button will close it.
        if (drawer.isDrawerOpen(Gravity.START)) {
            // Closing the drawer uses up this press; the user has to press back again to leave the
            // screen.
            drawer.closeDrawer(Gravity.START)
        } else {
            Log1.i("Myy inside ECardsAndSavingsKnowledgeBaseActivity = ", "img_back_estores_kb1 onBackPressed")
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i("Myy ECardsAndSavingsKnowledgeBaseActivity img_back_comingsoon onBackPressed comesFrom = ","" + comesFrom)
            // Example: "HelpActivity" finishes back to the screen below. Any other value, such as
            // "ECompareActivity", starts HomeActivity, and so does a missing extra.
            if (comesFrom != null){
                if (comesFrom.equals("HelpActivity")){
                    Log1.i("Myy ECardsAndSavingsKnowledgeBaseActivity onBackPressed = ","go back to ESponsersKnowledgeBaseActivity")
                    finish()
                } else {
                    Log1.i("Myy ECardsAndSavingsKnowledgeBaseActivity img_back_comingsoon onBackPressed = ","go back to HomeActivity")
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    // finish runs after startActivity and the animation, so this screen is removed
                    // rather than kept under HomeActivity.
                    finish()
                }
            } else {
                Log1.i("Myy ECardsAndSavingsKnowledgeBaseActivity img_back_comingsoon onBackPressed = ","else go back to ESponsersKnowledgeBaseActivity")
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }
    }


}
