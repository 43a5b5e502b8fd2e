/*
 * Shows a placeholder screen inside the shared base layout and decides where back navigation
 * leads. onCreate sets the base layout as content, adds this screen's own view into the base
 * content frame, wires the base back button, then calls inherited setup for colours, toolbar and
 * menus. The toolbar back button and the system back key both go through gotoBackpress. It reads
 * the "comes_from" intent extra and, depending on the caller, either just finishes or starts a
 * named activity with a swipe animation before finishing.
 */
package com.mivodor.KnowledgeBase

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityComingsoonBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class ComingSoonActivity : NewBaseActivity() {
    /**
     * Base layout that holds the content frame and back button; it must be set as content before
     * those views are looked up below.
     */
    private lateinit var newBaseBinding: ActivityNewBaseBinding
    private lateinit var comingSoonBinding: ActivityComingsoonBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        newBaseBinding =
            ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(newBaseBinding.root)

        //inflate specific layout in frame of custom toolbar
        val stubBase = findViewById<View>(R.id.content_frameBase) as FrameLayout
        // The screen's own layout is inflated without a parent and added to the base frame, so the
        // base toolbar stays around it.
        comingSoonBinding =
            ActivityComingsoonBinding.inflate(layoutInflater)
        val view1: View = comingSoonBinding.root
        stubBase.addView(view1)

        //default back button
        val imageViewBackButton = findViewById<View>(R.id.backButtonBase) as ImageView
        // Uses the same handler as onBackPressed, so both back paths behave the same.
        imageViewBackButton.setOnClickListener { view: View? -> gotoBackpress() }


        changeColorsOfApp()

        //custom toolbar - backicon, title,start/end arrow,endIcon withoutdrawer
        adjustToolbar("BackIcon","","Start","Home","WithoutDrawerAndBottom")
        // Passes this class's own name as the screen identifier, in the same way the other
        // knowledge base screens do.
        accessBottomAndSideMenu("ComingSoonActivity")
    }

    override fun onBackPressed() {
        gotoBackpress()
    }


    /**
     * Chooses the back destination from the "comes_from" extra. "HelpActivity" and
     * "ECompareActivity" only finish, which returns to the screen below in the task.
     * "ESponsersKnowledgeBaseActivity" starts that activity again. Any other value starts
     * HomeActivity.
     */
    fun gotoBackpress(){
        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i("Myy ComingSoonActivity onBackPressed comesFrom = ","" + comesFrom)
        // equals on the non-null string is case-sensitive, so a value such as "helpactivity" falls
        // through to the HomeActivity branch.
        if (comesFrom != null){
            if (comesFrom.equals("ESponsersKnowledgeBaseActivity")){
                Log1.i("Myy EgiftCardDetail onBackPressed = ","go back to ESponsersKnowledgeBaseActivity")
                val intent = Intent(this, ESponsersKnowledgeBaseActivity::class.java)
                startActivity(intent)
                // The animation is set right after startActivity; finish then removes this screen
                // so it is not left behind the new one.
                Animatoo.animateSwipeLeft(this)
                finish()
            } else if (comesFrom.equals("HelpActivity")){
                Log1.i("Myy EgiftCardDetail onBackPressed = ","go back to ESponsersKnowledgeBaseActivity")
                finish()
            } else if (comesFrom.equals("ECompareActivity")){
                Log1.i("Myy EgiftCardDetail onBackPressed = ","go back to ECompareActivity")
                finish()
            } else {
                Log1.i("Myy EgiftCardDetail onBackPressed = ","go back to HomeActivity")
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        } else {
            // A missing extra is handled like an unknown caller and leads to HomeActivity.
            Log1.i("Myy EgiftCardDetail onBackPressed = ","else go back to ESponsersKnowledgeBaseActivity")
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
            finish()
        }
    }


}
