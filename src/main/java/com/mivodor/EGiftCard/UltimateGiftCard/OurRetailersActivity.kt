/*
 * Builds the "Our retailers" screen inside the NewBaseActivity shell: it inflates the shell
 * layout, places its own layout into the shell's content frame, applies the base color, toolbar
 * and menu setup, and loads UltimateGiftFragment into the fragmentUltimateGiftCard container. The
 * toolbar back icon and the system back press both go through gotoBackpress. That method closes an
 * open start drawer first. Otherwise it returns to the caller when comes_from is
 * "UltimateEgiftCardActivity", and in every other case it opens HomeActivity.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Charity.CharityPojo
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityOurretailersBinding

class OurRetailersActivity : NewBaseActivity() {

    val TAG = "Myy OurRetailersActivity "
    val my_charity_list = ArrayList<CharityPojo>()

    lateinit var binding:ActivityOurretailersBinding
    private lateinit var binding2: ActivityNewBaseBinding
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The shell layout must be the content view first, because the findViewById lookups for
        // content_frameBase and backButtonBase below search it.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2!!.root)

        val frameLayout1 = findViewById<View>(R.id.content_frameBase) as FrameLayout
        // The screen's own layout is inflated separately and added as a child of the shell's
        // content frame, not set as the content view.
        binding = ActivityOurretailersBinding.inflate(layoutInflater)
        frameLayout1.addView(binding!!.getRoot())

        val backButtonBase = findViewById<View>(R.id.backButtonBase) as ImageView
        backButtonBase.setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", "Our retailers", "Center", "Home", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("OurRetailersActivity")

        //loading UltimateGiftFragment in frameLayout
        val fragment = UltimateGiftFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container before adding this one. The
        // arguments bundle is attached before commit, so it is available to the fragment when it
        // is created.
        fragmentTransaction.replace(R.id.fragmentUltimateGiftCard, fragment)
        val fragmentData = Bundle()
        fragmentData.putString("ecard_id", "")
        fragment.arguments = fragmentData
        fragmentTransaction.commit()

    }

    /**
     * Routed through gotoBackpress, so the system back press follows the same drawer and
     * comes_from rules as the toolbar back icon.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress(){
        // An open start drawer takes priority: the first back press only closes it and does no
        // navigation.
        val drawerLayout = findViewById<View>(R.id.drawer_layoutBase) as DrawerLayout
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {

            // Read from the intent that launched this activity. It is null when the extra was not
            // supplied, which falls through to the outer else branch.
            val  comesFrom = intent.getStringExtra("comes_from")

            Log1.i("Myy ContactusActivity onBackPressed comesFrom = ",""+comesFrom)
            if(comesFrom!=null){
                // Only this exact value returns to the caller by finishing. Any other non-null
                // value behaves the same as null and goes to HomeActivity.
                if(comesFrom!!.equals("UltimateEgiftCardActivity")) {
                    Log1.i("Myy UltimateEgiftCardActivity onBackPressed = ","only go back")
                    finish()
                } else {
                    Log1.i("Myy HelpActivity onBackPressed = ","inner else go back HomeActivity")
                        // HomeActivity is started before this activity finishes, and the
                        // swipe-left animation is applied right after the launch so it shapes that
                        // transition.
                        val intent2 = Intent(this, HomeActivity::class.java)
                        startActivity(intent2)
                     Animatoo.animateSwipeLeft(this@OurRetailersActivity) ;
                        finish()

                }
            }else{
                Log1.i("Myy HelpActivity onBackPressed = ","outer else go back HomeActivity")

                    // This is the same HomeActivity launch, animation and finish as the inner else
                    // branch, here for a missing comes_from extra.
                    val intent2 = Intent(this, HomeActivity::class.java)
                    startActivity(intent2)
                   Animatoo.animateSwipeLeft(this@OurRetailersActivity) ;
                    finish()
            }
        }
    }


}
