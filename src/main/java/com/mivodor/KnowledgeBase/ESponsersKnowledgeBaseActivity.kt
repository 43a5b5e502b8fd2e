/*
 * Shows the sponsors knowledge-base screen. The shared base layout becomes the content view, and
 * this screen's own layout is inflated into its content frame. A back-icon toolbar is titled from
 * R.string.Sponsers111, then the tiles and a banner pager are wired. Seven tiles open
 * ComingSoonActivity and close this screen, while the Robe Hotel tile opens a web view on a URL
 * built from the stored SITE_URL and leaves this screen open. The toolbar back icon and the system
 * back key both run gotoBackpress, which closes an open start drawer first and otherwise uses the
 * comes_from extra to choose between finishing and going to HomeActivity.
 */
package com.mivodor.KnowledgeBase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityEsponsersKnowledgebaseBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.sembozdemir.viewpagerarrowindicator.library.ViewPagerArrowIndicator

class ESponsersKnowledgeBaseActivity : NewBaseActivity() {

    /**
     * Inner layout holding the tiles and pager; it is assigned in onCreate before any listener can
     * fire.
     */
    private lateinit var binding: ActivityEsponsersKnowledgebaseBinding
    /**
     * Shared base layout holding the drawer, the toolbar back button and the content frame.
     */
    private lateinit var binding2: ActivityNewBaseBinding

    /**
     * The pager and indicator are looked up only after the inner layout is attached, so both are
     * non-null once onCreate returns, and the !! uses below rely on that.
     */
    var mViewPager: ViewPager? = null
    var viewPagerArrowIndicator: ViewPagerArrowIndicator? = null
    /**
     * Banner drawables in page order; the adapter receives this array, so the pager shows one page
     * per entry, three here.
     */
    var imagesSponsers = intArrayOf(R.drawable.esponsors_banner1_kb8, R.drawable.esponsors_banner2_kb8, R.drawable.esponsors_banner3_kb8)
    var mViewPagerAdapter: ViewPagerSponsersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The base layout must be the content view before any findViewById below, because
        // content_frameBase, backButtonBase and drawer_layoutBase all live in it.
        setContentView(binding2.root)

        val frameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityEsponsersKnowledgebaseBinding.inflate(layoutInflater)
        // Attaching the inner root to the frame is what lets findViewById later reach
        // viewPagerSponsers and viewPagerArrowIndicator inside it.
        frameLayout.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            gotoBackpress()
        }

        changeColorsOfApp()

        adjustToolbar("BackIcon", getString(R.string.Sponsers111).toString(),
            "Start","Home", "WithoutDrawerAndBottom")

        accessBottomAndSideMenu("ESponsersKnowledgeBaseActivity")


        // Every tile below except Robe Hotel starts ComingSoonActivity with this screen's name
        // under comes_from, the same key gotoBackpress reads, and then finishes, so this screen
        // leaves the back stack.
        binding.lvMembers1.setOnClickListener {
            val intent = Intent(applicationContext, ComingSoonActivity::class.java)
            intent.putExtra("comes_from", "ESponsersKnowledgeBaseActivity")
            startActivity(intent)
            finish()
        }
        binding.lvFundraising1.setOnClickListener {
            val intent = Intent(applicationContext, ComingSoonActivity::class.java)
            intent.putExtra("comes_from", "ESponsersKnowledgeBaseActivity")
            startActivity(intent)
            finish()
        }
        binding.lvMobileApp1.setOnClickListener {
            val intent = Intent(applicationContext, ComingSoonActivity::class.java)
            intent.putExtra("comes_from", "ESponsersKnowledgeBaseActivity")
            startActivity(intent)
            finish()
        }
        binding.lvSchool1.setOnClickListener {
            val intent = Intent(applicationContext, ComingSoonActivity::class.java)
            intent.putExtra("comes_from", "ESponsersKnowledgeBaseActivity")
            startActivity(intent)
            finish()
        }
        binding.lvStaffRewards1.setOnClickListener {
            val intent = Intent(applicationContext, ComingSoonActivity::class.java)
            intent.putExtra("comes_from", "ESponsersKnowledgeBaseActivity")
            startActivity(intent)
            finish()
        }
        binding.lvSportsClub1.setOnClickListener {
            val intent = Intent(applicationContext, ComingSoonActivity::class.java)
            intent.putExtra("comes_from", "ESponsersKnowledgeBaseActivity")
            startActivity(intent)
            finish()
        }
        binding.lvRobeHotel1.setOnClickListener {
            Log1.i("Myy inside CharityActivity = ", "lvRobeHotel onBackPressed")
            // The base URL is read from the login-detail preferences on each click, so a value
            // stored after the screen opened is still used; a stored base B yields the link
            // B/local-shop/view/localshop-532.
            val sharedPreferences_loginDetails = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val SITE_URL = sharedPreferences_loginDetails?.getString( getString(R.string.SITE_URL), "")
            Log1.i("Myy CharityActivity ", "SITE_URL = $SITE_URL")

            val intent = Intent(applicationContext, WebviewActivity2RemoveHeader::class.java)
            intent.putExtra("item_link", SITE_URL + "/local-shop/view/localshop-532")
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", "Robe Hotel")
            intent.putExtra("comes_from", "")
            // No finish here, so backing out of the web view returns to this screen.
            startActivity(intent)
        }
        binding.lvPromoteBusiness1.setOnClickListener {
            val intent = Intent(applicationContext, ComingSoonActivity::class.java)
            intent.putExtra("comes_from", "ESponsersKnowledgeBaseActivity")
            startActivity(intent)
            finish()
        }


        mViewPager = findViewById(R.id.viewPagerSponsers)
        viewPagerArrowIndicator = findViewById(R.id.viewPagerArrowIndicator)

        mViewPagerAdapter =  ViewPagerSponsersAdapter(applicationContext, imagesSponsers)
        mViewPager!!.adapter = mViewPagerAdapter
        // The indicator is bound only after the adapter is set, so it attaches to a pager that
        // already has its pages.
        viewPagerArrowIndicator!!.bind(mViewPager!!)
    }

    /**
     * Sends the system back key through the same logic as the toolbar back icon.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * An open start drawer is only closed, and nothing else happens; otherwise the comes_from
     * extra decides where back goes.
     */
    fun gotoBackpress(){
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
        else {
            Log1.i("Myy inside ESponsersKnowledgeBaseActivity = ", "onBackPressed")
                var i = getIntent().getStringExtra("comes_from")
                Log1.i("Myy ESponsersKnowledgeBaseActivity onBackPressed comesFrom = ", "" + i)
                if (i != null) {
                    // This is an exact, case-sensitive match. "HelpActivity" only finishes,
                    // returning to whatever lies below in the task, while "helpactivity" or any
                    // other value takes the HomeActivity branch.
                    if (i.equals("HelpActivity", false)) {
                        Log1.i("Myy ESponsersKnowledgeBaseActivity onBackPressed = ", "go back to ESponsersKnowledgeBaseActivity")
                        finish()
                    } else {
                        Log1.i("Myy ESponsersKnowledgeBaseActivity onBackPressed = ", "go back to HomeActivity")
                        startActivity(Intent(this@ESponsersKnowledgeBaseActivity, HomeActivity::class.java))
                        // The swipe-left transition is requested right after startActivity so it
                        // applies to this launch.
                        Animatoo.animateSwipeLeft(this@ESponsersKnowledgeBaseActivity)
                        finish()
                    }
                }
                else {
                    // A launch without comes_from gets the same result as any non-Help value:
                    // HomeActivity is started and this screen finishes.
                    Log1.i("Myy ESponsersKnowledgeBaseActivity onBackPressed = ", "else go back to ESponsersKnowledgeBaseActivity")
                    startActivity(Intent(this@ESponsersKnowledgeBaseActivity, HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(this@ESponsersKnowledgeBaseActivity)
                    finish()
                }
        }
    }

}
