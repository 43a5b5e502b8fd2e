/*
 * Inflates the wallet knowledge-base layout into the content frame of the shared base layout and
 * sets a back-icon toolbar titled from R.string.Wallet111. It then passes this screen's name to
 * accessBottomAndSideMenu. Both the toolbar back icon and the system back key call gotoBackpress,
 * keeping back navigation in one method.
 */
package com.mivodor.KnowledgeBase

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityEwalletKnowledgebaseBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class EWalletKnowledgeBaseActivity : NewBaseActivity() {

    private lateinit var binding: ActivityEwalletKnowledgebaseBinding
    private lateinit var binding2: ActivityNewBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // Setting the base layout as content comes first, since content_frameBase, backButtonBase
        // and drawer_layoutBase are looked up inside it.
        setContentView(binding2.root)

        val frameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityEwalletKnowledgebaseBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            gotoBackpress()
        }

        changeColorsOfApp()

        adjustToolbar("BackIcon", getString(R.string.Wallet111).toString(),
            "Start", "Home", "WithoutDrawerAndBottom")

        accessBottomAndSideMenu("EWalletKnowledgeBaseActivity")

    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * An open start drawer takes priority: it is closed and the screen stays. Otherwise an exact,
     * case-sensitive comes_from of "HelpActivity" just finishes, returning to whatever lies below.
     */
    fun gotoBackpress(){
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
        else {
            Log1.i("Myy inside CharityActivity = ", "onBackPressed")
                var i = getIntent().getStringExtra("comes_from")
                Log1.i("Myy EWalletKnowledgeBaseActivity img_back_comingsoon onBackPressed comesFrom = ", "" + i)
                if (i != null) {
                    if (i.equals("HelpActivity", false)) {
                        Log1.i("Myy EWalletKnowledgeBaseActivity onBackPressed = ", "go back to ESponsersKnowledgeBaseActivity")
                        finish()
                    } else {
                        // Any other value, for example "Home", starts HomeActivity and finishes
                        // this screen.
                        Log1.i("Myy EWalletKnowledgeBaseActivity img_back_comingsoon onBackPressed = ", "go back to HomeActivity")
                        startActivity(Intent(this@EWalletKnowledgeBaseActivity, HomeActivity::class.java))
                        // The transition is requested right after startActivity so it applies to
                        // that launch.
                        Animatoo.animateSwipeLeft(this@EWalletKnowledgeBaseActivity)
                        finish()
                    }
                }
                else {
                    // Without a comes_from extra, back also goes to HomeActivity, the same as for
                    // any non-Help value.
                    Log1.i("Myy EWalletKnowledgeBaseActivity img_back_comingsoon onBackPressed = ", "else go back to ESponsersKnowledgeBaseActivity")
                    startActivity(Intent(this@EWalletKnowledgeBaseActivity, HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(this@EWalletKnowledgeBaseActivity)
                    finish()
                }
        }
    }

}
