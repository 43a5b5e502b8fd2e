/*
 * Presents the shop-local help layout inside the shared base layout, titled with the ShopLocal111
 * string, and manages back navigation. onCreate sets the base layout as content, places this
 * screen's view in the base content frame, connects the back button, then runs inherited colour,
 * toolbar and menu setup. The back key and the toolbar button both call gotoBackpress. That method
 * first closes an open start drawer; otherwise it uses the "comes_from" extra to either finish or
 * launch HomeActivity.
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
import com.mivodor.databinding.ActivityElocalKnowledgebaseBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class ELocalKnowledgeBaseActivity : NewBaseActivity() {

    private lateinit var newBaseBinding: ActivityNewBaseBinding
    /**
     * Binding for the screen-specific layout, which sits inside the base frame below the shared
     * toolbar.
     */
    private lateinit var eLocalKnowledgeBinding: ActivityElocalKnowledgebaseBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        newBaseBinding =
            ActivityNewBaseBinding.inflate(layoutInflater)
        // Sets up the base view tree first; the frame, back button and drawer lookups below depend
        // on it.
        setContentView(newBaseBinding.root)

        //inflate specific layout in frame of custom toolbar
        val stubBase = findViewById<View>(R.id.content_frameBase) as FrameLayout
        eLocalKnowledgeBinding =
            ActivityElocalKnowledgebaseBinding.inflate(layoutInflater)
        val view1: View = eLocalKnowledgeBinding.root
        // Adding the view to the base frame, not calling setContentView again, keeps the base
        // toolbar and drawer in place.
        stubBase.addView(view1)

        //default back button
        val imageViewBackButton = findViewById<View>(R.id.backButtonBase) as ImageView
        // Shares gotoBackpress with onBackPressed, so the toolbar button also closes the drawer
        // first.
        imageViewBackButton.setOnClickListener { view: View? -> gotoBackpress() }


        changeColorsOfApp()

        //custom toolbar - backicon, title,start/end arrow,endIcon withoutdrawer
        adjustToolbar("BackIcon",getString(R.string.ShopLocal111),"Start","Home","WithoutDrawerAndBottom")
        // Passes this class's own name as the identifier for the inherited menu setup.
        accessBottomAndSideMenu("ELocalKnowledgeBaseActivity")

    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress(){
        // Looked up on each back press, so the drawer's state at the moment of the press decides
        // the branch.
        val drawer = findViewById<View>(R.id.drawer_layoutBase) as DrawerLayout
        // If the navigation drawer is open,
        // pressing on the back button will close it.
        if (drawer.isDrawerOpen(Gravity.START)) {
            // Only the drawer closes on this press; the activity stays until back is pressed
            // again.
            drawer.closeDrawer(Gravity.START)
        } else {

            Log1.i("Myy inside ELocalKnowledgeBaseActivity = ","onBackPressed")
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i("Myy ELocalKnowledgeBaseActivity img_back_comingsoon onBackPressed comesFrom = ","" + comesFrom)
            if (comesFrom != null){
                // Example: "HelpActivity" finishes and returns to the screen below.
                // "ESponsersKnowledgeBaseActivity" or any other value starts HomeActivity, as does
                // a missing extra.
                if (comesFrom.equals("HelpActivity")){
                    Log1.i("Myy ELocalKnowledgeBaseActivity onBackPressed = ","go back to ESponsersKnowledgeBaseActivity")
                    finish()
                } else {
                    Log1.i("Myy ELocalKnowledgeBaseActivity img_back_comingsoon onBackPressed = ","go back to HomeActivity")
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    // finish follows startActivity so this screen is dropped from the stack once
                    // HomeActivity is shown.
                    finish()
                }

            } else {
                // A missing extra takes the same route as an unrecognised one and leads to
                // HomeActivity.
                Log1.i("Myy ELocalKnowledgeBaseActivity img_back_comingsoon onBackPressed = ","else go back to ESponsersKnowledgeBaseActivity")
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }
    }
}
