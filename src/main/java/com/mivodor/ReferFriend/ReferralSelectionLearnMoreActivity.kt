/*
 * Hosts the referral "learn more" screen inside the shared base layout, tints three of its views
 * with the site's primary dark colour and loads the site id from login preferences. The toolbar
 * back button and the system back button both run gotoBackpress(), so they navigate the same way.
 * startAnim() and stopAnim() drive the loading view; they work only after onCreate has set
 * binding.
 */
package com.mivodor.ReferFriend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityReferralselectionLearnmoreBinding

class ReferralSelectionLearnMoreActivity : NewBaseActivity() {

    var btnA = "false"
    /**
     * The default is replaced in onCreate by the stored "new_site_id" value, or by the site_id
     * string resource when that key is absent.
     */
    var NEW_SITE_ID = "137"
    var fetchContactNumber = ""
    lateinit var referralProgressbar: ProgressBar

    /**
     * binding holds the screen's own layout and binding2 the base layout that wraps it; both are
     * lateinit, so touching them before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityReferralselectionLearnmoreBinding
    private lateinit var binding2: ActivityNewBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The base layout must be set first, because content_frameBase and backButtonBase are
        // looked up in it.
        setContentView(binding2.root)

        //----------------below line is important to add the particular layout in the parent layout---------------
        val flContent_frameBase = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityReferralselectionLearnmoreBinding.inflate(layoutInflater)
        // The inner layout is inflated without a parent and only then attached to the frame, so it
        // is shown inside the base chrome.
        flContent_frameBase.addView(binding.root)

        val backButtonBase = findViewById<ImageView>(R.id.backButtonBase)

        backButtonBase.setOnClickListener(View.OnClickListener { view ->
            Log.i("Myy ", "NewBaseActivity FavouriteActivity")
            gotoBackpress()
        })

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "", "Center", "Home", "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("ReferralSelectionLearnMoreActivity")

        // Spaces are stripped because Color.parseColor throws IllegalArgumentException on a string
        // it cannot parse; for example "# 1A2B3C" becomes "#1A2B3C".
        binding.fb1.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.fb2.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.fb3.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        val sharedPreferences = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // If applicationContext is null, the safe call yields null, and toString() on it stores
        // the literal text "null" as the site id.
        NEW_SITE_ID = sharedPreferences?.getString("new_site_id", resources?.getString(R.string.site_id).toString()).toString()
        Log1.i("Myy ", "ReferralSelectionLearnMoreActivity onCreateView NEW_SITE_ID from sp = $NEW_SITE_ID is")

    }


    fun startAnim() {
        binding.referralloading3.start()
    }

    fun stopAnim() {
        binding.referralloading3.stop()
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * The "comes_from" extra is set by whoever started this screen; it decides whether to go back
     * or jump to home.
     */
    fun gotoBackpress() {
        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i("Myy ReferralSelectionLearnMoreActivity onBackPressed comesFrom = ", "$comesFrom")
        if (comesFrom != null) {
            // For example, "MemberActivity" only finishes, which reveals the caller still on the
            // back stack; any other value, or no extra at all, opens HomeActivity.
            if (comesFrom == "MemberActivity" || comesFrom == "ReferralSelectionActivity") {
                Log1.i("Myy ReferralSelectionLearnMoreActivity onBackPressed = ", "only go back")
                finish()
            } else {
                Log1.i("Myy ReferralSelectionLearnMoreActivity onBackPressed = ", "inner else go back HomeActivity")
                startActivity(Intent(this, HomeActivity::class.java))
                // The swipe animation is applied right after startActivity, so it overrides the
                // default transition into HomeActivity.
                Animatoo.animateSwipeLeft(this)
                // Finishing here keeps this screen off the stack, so back from HomeActivity does
                // not return to it.
                finish()
            }
        } else {
            Log1.i("Myy ReferralSelectionLearnMoreActivity onBackPressed = ", "outer else go back HomeActivity")

            startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()
        }
    }

}
