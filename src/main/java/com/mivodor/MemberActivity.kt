/*
 * Shows a member menu screen whose rows each open another screen (profile, account overview,
 * cashback or referral selection), putting a "comes_from" extra set to "MemberActivity" on every
 * intent they launch. onCreate inflates the view binding, recolours the status bar, navigation bar
 * and toolbar from the primary colour held by Singleton1, and then wires the click listeners. Both
 * the toolbar back image and the system back button read the "comes_from" extra of the intent that
 * started this screen. The value "AccountOverviewFragment" only finishes this screen; any other
 * value, or none, starts HomeActivity with a swipe animation and then finishes.
 */
package com.mivodor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.Account_Overview.AccountOverviewActivity
import com.mivodor.MyCashback.MyCashbackActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Profile.ProfileActivity
import com.mivodor.ReferFriend.ReferralSelectionActivity
import com.mivodor.databinding.ActivityMemberBinding
import androidx.appcompat.app.AppCompatActivity

class MemberActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMemberBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before clearTransparentBar runs, because that method
        // colours binding.lvToolbarCharity.
        binding = ActivityMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clear transparent bars feature for full screen app
        clearTransparentBar()


        // Finishing after the launch keeps this screen from sitting on the back stack under the
        // new HomeActivity.
        binding.btnHome.setOnClickListener {
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
        // The toolbar back arrow repeats the branching in onBackPressed, so a change to one should
        // be made to the other as well.
        binding.imgBackProduct.setOnClickListener {
            // This is Activity.intent, the intent that launched this screen; it is not a new
            // intent like the locals built in the row listeners below.
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i("Myy MemberActivity img_back_product onBackPressed comesFrom = ",comesFrom.toString())
            // For example, comes_from "AccountOverviewFragment" just closes this screen and
            // returns to whatever lies beneath it, while "ProfileActivity" or a missing extra
            // opens a fresh HomeActivity first.
            if(comesFrom!= null){
                if(comesFrom=="AccountOverviewFragment"){
                    Log1.i("Myy MemberActivity img_back_product onBackPressed = ","only go back")
                    finish()
                } else{
                    Log1.i("Myy MemberActivity img_back_product onBackPressed = ","inner else go back HomeActivity")
                    startActivity(Intent(this,HomeActivity::class.java))
                    // The animation call comes right after startActivity so that it applies to
                    // that launch.
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            }else{
                Log1.i("Myy MemberActivity img_back_product onBackPressed = ","outer else go back HomeActivity")
                startActivity(Intent(this,HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }

        // The membership type, contact detail and cancel rows all open ProfileActivity with the
        // same extra; this screen is not finished, so going back from the profile lands here
        // again.
        binding.tvMembershipType.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvMembershipType clicked")
            // The local intent shadows Activity.intent only inside this lambda; the back handlers
            // still read the launching intent.
            val intent = Intent(this,ProfileActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }

        binding.tvContactDetail.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvContactDetail clicked")
            val intent = Intent(this,ProfileActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }


        binding.tvCancelmymembership.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvContactDetail clicked")
            val intent = Intent(this,ProfileActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }

        // The savings, fundraising, leaderboards and communications preference rows send identical
        // intents to AccountOverviewActivity, so the extras alone do not say which row was tapped.
        binding.tvMySavings.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvMySavings clicked")
            val intent = Intent(this, AccountOverviewActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }

        binding.tvFundraising.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvFundraising clicked")
            val intent = Intent(this, AccountOverviewActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }

        // Unlike the home button, this row keeps MemberActivity open under the cashback screen.
        binding.tvMyCashback.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvMyCashback clicked")
            val intent = Intent(this, MyCashbackActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }

        binding.tvLeaderboards.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvLeaderboards clicked")
            val intent = Intent(this, AccountOverviewActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }

        // The referral flow starts from a selection screen and gets the same "comes_from" tag as
        // the other rows.
        binding.tvReferaFriend.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvReferaFriend clicked")
            val intent = Intent(this, ReferralSelectionActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }

        binding.tvCommunicationsPreference.setOnClickListener {
            Log1.i("Myy inside MemberActivity = ","tvCommunicationsPreference clicked")
            val intent = Intent(this, AccountOverviewActivity::class.java)
            intent.putExtra("comes_from","MemberActivity")
            startActivity(intent)
            Animatoo.animateSwipeLeft(this)
        }

    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
     * statusBarColor and navigationBarColor values take effect. Spaces are removed before
     * Color.parseColor, which throws IllegalArgumentException on text it cannot read; for example
     * "# FF0000" becomes "#FF0000".
     */
    private fun clearTransparentBar() {
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))

        binding.lvToolbarCharity.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
    }

    /**
     * super.onBackPressed is not called, so every branch closes the screen through finish().
     */
    override fun onBackPressed() {
        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i("Myy MemberActivity onBackPressed comesFrom = ",comesFrom.toString())
        if(comesFrom!= null){
            if(comesFrom=="AccountOverviewFragment"){
                Log1.i("Myy MemberActivity onBackPressed = ","only go back")
                finish()
            } else{
                Log1.i("Myy MemberActivity onBackPressed = ","inner else go back HomeActivity")
                startActivity(Intent(this,HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }else{
            Log1.i("Myy MemberActivity onBackPressed = ","outer else go back HomeActivity")
            startActivity(Intent(this,HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()
        }

    }
}
