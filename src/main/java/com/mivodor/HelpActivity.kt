/*
 * Hosts a help/support screen inside the shared drawer layout and sends each tapped help entry to
 * a knowledge-base, about-us, coming-soon or web view screen. onCreate first inflates the base
 * layout, then nests this screen's layout into its content frame, calls the base-class setup
 * methods, and finally wires the click listeners. Each screen started from here receives a
 * comes_from extra naming this activity. The system back key and the toolbar back icon both go
 * through gotoBackpress, which closes an open drawer first and otherwise leaves based on the
 * comes_from extra this activity was started with.
 */
package com.mivodor

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.Aboutus.AboutUsActivity
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.KnowledgeBase.ECardsAndSavingsKnowledgeBaseActivity
import com.mivodor.KnowledgeBase.EGiftKnowledgeBaseActivity
import com.mivodor.KnowledgeBase.ELocalKnowledgeBaseActivity
import com.mivodor.KnowledgeBase.EStoresKnowledgeBaseActivity
import com.mivodor.KnowledgeBase.EVaultKnowledgeBaseActivity
import com.mivodor.KnowledgeBase.EWalletKnowledgeBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.databinding.ActivityHelpBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class HelpActivity : NewBaseActivity() {
    /**
     * Binding for this screen's own layout; its views become part of the window only after
     * onCreate adds its root into the base content frame.
     */
    private lateinit var binding: ActivityHelpBinding
    /**
     * Binding for the shared base layout, which holds the back icon, the drawer and the content
     * frame that this screen fills.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Set with findViewById in onCreate rather than taken from binding, so it can be used only
     * after onCreate has attached the help layout to the window.
     */
    lateinit var tveStores  : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

        //This is to show with drawer for our base activity which we are using for all the activity of the app
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The base layout becomes the window content here; this must come before the findViewById
        // calls below, because they search the window's view hierarchy.
        setContentView(binding2.root)
        val contentFrameLayout = findViewById<FrameLayout>(R.id.content_frameBase) //Remember this is the FrameLayout area within activity_new_base.xml
        binding  = ActivityHelpBinding.inflate(layoutInflater)
        // Attaching the help layout under the base frame is what lets the later findViewById call
        // reach tveStores, a view from the help layout.
        contentFrameLayout.addView(binding.root)

        // Alias to the activity, used as the Context for the intents and Animatoo transitions in
        // the listeners below.
        val mcontext= this

        //for backpress button
        val backButtonBase: ImageView = findViewById(R.id.backButtonBase)
        // Uses the same handler as the system back key, so both follow the drawer-first and
        // comes_from rules.
        backButtonBase.setOnClickListener {
            gotoBackpress()
        }

        // These base-class calls come after both layouts are inflated and attached, so any view
        // lookups they make can find views from either layout.
        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon","Help / Support","Start","Home","WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("HelpActivity")


        tveStores = findViewById(R.id.tveStores)
        tveStores.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveStores clicked")
            // Each knowledge-base entry follows the same steps: log the tap, start the target with
            // comes_from set to "HelpActivity", then apply Animatoo's swipe-left transition; this
            // activity is not finished, so it stays on the back stack below the target.
            startActivity(Intent(mcontext, EStoresKnowledgeBaseActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }



        binding.tveCards.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveCards clicked")
            startActivity(Intent(mcontext, ECardsAndSavingsKnowledgeBaseActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }



        binding.tveWallet.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveWallet clicked")
            startActivity(Intent(mcontext, EWalletKnowledgeBaseActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tveGifting.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveGifting clicked")
            startActivity(Intent(mcontext, EGiftKnowledgeBaseActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tveVault.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveVault clicked")
            startActivity(Intent(mcontext, EVaultKnowledgeBaseActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tveLocal.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveLocal clicked")
            startActivity(Intent(mcontext, ELocalKnowledgeBaseActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        // Every entry from here on, except about-us and how-it-works, opens the same
        // ComingSoonActivity; only comes_from is passed, not which entry was tapped.
        binding.tveSales.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveSales clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tveCompare.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveCompare clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvePartners.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvePartners clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tveSponsers.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tveSponsers clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvMembers.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvMembers clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvFundraising.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvFundraising clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvWebsite.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvWebsite clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvMobileApp.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvMobileApp clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvHowtojoin.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvHowtojoin clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvRegisteryourorganisation.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvRegisteryourorganisation clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        // About-us uses the same start-and-swipe steps as the knowledge-base entries, with its own
        // screen.
        binding.tvAboutUs.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvAboutUs clicked")
            startActivity(Intent(mcontext, AboutUsActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvCustomerSupport.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvCustomerSupport clicked")
            startActivity(Intent(mcontext, ComingSoonActivity::class.java).putExtra("comes_from","HelpActivity"))
            Animatoo.animateSwipeLeft(mcontext)
        }


        binding.tvHowitworks.setOnClickListener {

            Log1.i("Myy inside HelpActivity = ","tvHowitworks clicked")
            // This entry passes several extras that the web view screen reads by key. No swipe
            // transition follows this start.
            val intent1 = Intent(applicationContext, WebviewActivity2RemoveHeader::class.java)

            // The path is appended directly to the domain_url string resource, so a trailing slash
            // in that resource would put two slashes in the link.
            intent1.putExtra("item_link",getString(R.string.domain_url)+"/support-center")
            intent1.putExtra("item_html","")
            intent1.putExtra("item_name", "How It Works")
            // The flag is a String "true", not a Boolean, so the receiver has to read it with
            // getStringExtra; getBooleanExtra would not find it.
            intent1.putExtra("hide_header", "true")
            intent1.putExtra("comes_from", "HelpActivity")
            startActivity(intent1)
        }




    }




    //You need to write this to make sure the when functionality on
    // backbutton is applied when you click on it
    override fun onBackPressed() {

        // Routes the system back key through gotoBackpress instead of the default behaviour, so
        // the drawer check and comes_from routing apply here too.
        gotoBackpress()

    }

    /**
     * Resolves back navigation in priority order. An open start drawer is closed and nothing else
     * happens. Otherwise the comes_from extra of the Intent that started this activity decides
     * where to go.
     */
    fun gotoBackpress() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START) // CLOSE DRAWER
        } else {

            // This is the launching Intent, so comes_from names whoever opened this screen, not
            // the screens this one opened.
            val intent = intent
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i("Myy HelpActivity onBackPressed comesFrom = ",""+comesFrom)
            // Examples: comes_from "AccountOverviewFragment" only finishes, returning to the
            // caller still on the stack. Any other value, such as "HomeActivity", and a missing
            // extra both start a new HomeActivity and then finish.
            if (comesFrom!=null){

                // equals is an exact, case-sensitive match, so "accountoverviewfragment" would
                // take the else branch.
                if (comesFrom.equals("AccountOverviewFragment")) {
                    Log1.i("Myy HelpActivity onBackPressed = ","only go back")
                    finish()

                } else {
                    Log1.i("Myy HelpActivity onBackPressed = ","inner else go back HomeActivity")
                    // A new HomeActivity is started instead of returning to the caller, and this
                    // activity then finishes, so it is not left on the back stack above
                    // HomeActivity.
                    startActivity(
                            Intent(
                                    this@HelpActivity,
                                    HomeActivity::class.java
                            )
                    )
                    Animatoo.animateSwipeLeft(this@HelpActivity)
                    finish()
                }
            }
            else{
                // A missing comes_from extra is handled the same way as an unrecognised value.
                Log1.i("Myy HelpActivity onBackPressed = ","outer else go back HomeActivity")
                startActivity(
                        Intent(
                                this@HelpActivity,
                                HomeActivity::class.java
                        )
                )
                Animatoo.animateSwipeLeft(this@HelpActivity)
                finish()
            }

        }

    }







}
