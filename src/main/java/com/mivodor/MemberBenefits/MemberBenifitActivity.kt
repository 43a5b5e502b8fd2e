/*
 * Builds the member-benefits screen inside NewBaseActivity's shared frame, toolbar and side and
 * bottom menus, and gives its buttons a background in the site's dark colour. Taps lead to the
 * calculator, e-gift cards, two web pages built from the SITE_URL saved in the login preferences,
 * or registration. The four upgrade buttons show only when no user id is stored and the member
 * flag is not "0". Back, whether from the system or the base toolbar icon, first closes an open
 * drawer and otherwise opens HomeActivity and finishes this screen.
 */
package com.mivodor.MemberBenefits

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Calculator.CalculatorActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.RegisterActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMemberBenefitBinding

class MemberBenifitActivity : NewBaseActivity() {
    private lateinit var binding: ActivityMemberBenefitBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberBenefitBinding.inflate(layoutInflater)
        // The screen goes into the base layout's frame, as the other NewBaseActivity screens do.
        findViewById<FrameLayout>(R.id.content_frameBase).addView(binding.root)
        // backButtonBase lives in the base layout; it shares the system back path.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { view: View? -> gotoBackpress() }
        super.changeColorsOfApp()

        super.adjustToolbar(
            "AppIcon", "Member Benefit", "Center",
            "Home", "WithDrawerAndBottom"
        )
        super.accessBottomAndSideMenu("MemberBenifitActivity")

        val mPreferences = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // If SITE_URL was never saved, this is empty, and the links below become bare paths such
        // as "/ebook/members-welcomepack/index.html".
        val SITE_URL = mPreferences?.getString(getString(R.string.SITE_URL), "")
        val MY_SITEColorPrimaryDark: String = Singleton1.getInstance().getMY_SITEColorPrimaryDark()
        // Spaces are removed because Color.parseColor throws on text it cannot parse.
        val MY_SITEColorPrimaryDark_int = Color.parseColor(MY_SITEColorPrimaryDark.replace(" ", ""))
        val gradientDrawable =
            resources?.getDrawable(R.drawable.rounded_shape1) as GradientDrawable
        gradientDrawable.setColor(MY_SITEColorPrimaryDark_int)
        Log1.i("Myy ", "GradientDrawable more than 21")
        binding.discountBtn.background = gradientDrawable
        binding.upgradeBtn1.background = gradientDrawable
        binding.browseWelcomePackBtn.background = gradientDrawable
        binding.upgradeBtn2.background = gradientDrawable
        binding.watchVideoBtn.background = gradientDrawable
        binding.upgradeBtn3.background = gradientDrawable
        binding.upgradeBtn4.background = gradientDrawable
        binding.discountBtn.postInvalidate()

        binding.tvClickHereCalculator.setOnClickListener {
            Log1.i("Myy tvClickHereCalculator ", "clicked")
            val intent = Intent(this@MemberBenifitActivity, CalculatorActivity::class.java)
            // Every forward link tags "comes_from" with "MemberBenefitFragment". The calculator
            // and e-gift card screens open on top of this one without finishing it.
            intent.putExtra("comes_from", "MemberBenefitFragment")
            startActivity(intent)
        }
        binding.discountBtn.setOnClickListener {
            Log1.i("Myy discount_btn ", "clicked")
            val intent = Intent(this@MemberBenifitActivity, EgiftCardActivity::class.java)
            intent.putExtra("comes_from", "MemberBenefitFragment")
            startActivity(intent)
        }
        binding.browseWelcomePackBtn.setOnClickListener {
            Log1.i("Myy browse_welcome_pack_btn ", "clicked")
            val intent1 = Intent(this@MemberBenifitActivity, WebviewActivity::class.java)
            intent1.putExtra(
                "item_link",
                SITE_URL + "/ebook/members-welcomepack/index.html"
            )
            // The page is given by "item_link", and "item_html" is sent empty.
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Browse Members Welcome Pack")
            intent1.putExtra("comes_from", "MemberBenefitFragment")
            startActivity(intent1)
            // Unlike the calculator and gift-card links, both web links finish this screen, so it
            // is no longer on the back stack behind the web page.
            finish()
        }
        binding.watchVideoBtn.setOnClickListener {
            Log1.i("Myy watch_video_btn ", "clicked")
            val intent1 = Intent(this@MemberBenifitActivity, WebviewActivity::class.java)
            intent1.putExtra(
                "item_link",
                SITE_URL + "/images/video/how-to-use-egift-cards.mp4"
            )
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "How to use EGift-cards")
            intent1.putExtra("comes_from", "MemberBenefitFragment")
            startActivity(intent1)
            finish()
        }
        val user_id = mPreferences?.getString(getString(R.string.user_id), "")
        val user_member = mPreferences?.getString(getString(R.string.usr_member), "")
        Log1.i("Myy MemberBenifitFragment user_member = ", user_member)
        // The buttons are hidden when a user id is stored or the member flag is "0". They show
        // only for an empty id with any other flag. For example, id "" with flag "1" shows them,
        // while id "42" hides them whatever the flag. A null id also hides them, because
        // null.equals("") is false.
        if (!user_id.equals("") || user_member.equals("0")) {
            Log1.i("Myy upgradeBtn1,2,3,4 ", "user already registered and login")
            binding.upgradeBtn1.visibility = View.GONE
            binding.upgradeBtn2.visibility = View.GONE
            binding.upgradeBtn3.visibility = View.GONE
            binding.upgradeBtn4.visibility = View.GONE
        } else {
            Log1.i("Myy upgradeBtn1,2,3,4 ", "user not login - go to register")
            binding.upgradeBtn1.visibility = View.VISIBLE
            binding.upgradeBtn2.visibility = View.VISIBLE
            binding.upgradeBtn3.visibility = View.VISIBLE
            binding.upgradeBtn4.visibility = View.VISIBLE
        }
        binding.upgradeBtn1.setOnClickListener {
            Log1.i("Myy upgradeBtn1 ", "clicked")
            binding.upgradeBtn1.visibility = View.VISIBLE
            // Each upgrade button opens RegisterActivity with "push_view" naming this screen, and
            // this screen is left open beneath it.
            val intent1 = Intent(this@MemberBenifitActivity, RegisterActivity::class.java)
            intent1.putExtra("push_view", "MemberBenifitActivity")
            startActivity(intent1)
        }
        binding.upgradeBtn2.setOnClickListener {
            Log1.i("Myy upgradeBtn2 ", "clicked")
            binding.upgradeBtn1.visibility = View.VISIBLE
            val intent1 =
                Intent(this@MemberBenifitActivity, RegisterActivity::class.java)
            intent1.putExtra("push_view", "MemberBenifitActivity")
            startActivity(intent1)
        }
        binding.upgradeBtn3.setOnClickListener {
            Log1.i("Myy upgradeBtn3 ", "clicked")
            binding.upgradeBtn1.visibility = View.VISIBLE
            val intent1 =
                Intent(this@MemberBenifitActivity, RegisterActivity::class.java)
            intent1.putExtra("push_view", "MemberBenifitActivity")
            startActivity(intent1)
        }
        binding.upgradeBtn4.setOnClickListener {
            Log1.i("Myy upgradeBtn4 ", "clicked")
            binding.upgradeBtn1.visibility = View.VISIBLE
            val intent1 =
                Intent(this@MemberBenifitActivity, RegisterActivity::class.java)
            intent1.putExtra("push_view", "MemberBenifitActivity")
            startActivity(intent1)
        }
    }

    override fun onBackPressed() {
        // System back takes the same path as the toolbar back icon, and the superclass handler is
        // not called.
        gotoBackpress()
    }

    fun gotoBackpress() {
        // drawer_layoutBase comes from the base layout, so it exists once the screen is placed in
        // content_frameBase.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        // With the drawer open, the first back press only closes it. The next press leaves for
        // HomeActivity rather than the previous screen.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            Log1.i("Myy inside MemberBenifitActivity = ", "onBackPressed")
            startActivity(Intent(this@MemberBenifitActivity, HomeActivity::class.java))
            // Finishing here keeps this screen off the back stack once HomeActivity is shown.
            finish()
        }
    }
}
