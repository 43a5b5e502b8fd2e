/*
 * Shows an online shop's affiliate sales screen inside the shared drawer layout. onCreate inflates
 * the base drawer binding, places this screen's own binding into the base content frame, and calls
 * displayActivity(0), which attaches OnlineSalesAffilateViewAllActivity as a fragment carrying the
 * shop extras from the launching intent. The drawer header greeting and login button are filled
 * from the login_detail SharedPreferences in both onCreate and onResume, so the header follows
 * sign-in changes made on other screens. Drawer taps arrive in onNavigationItemSelected, which
 * either folds the members submenu or hands the item id to displayActivity to open another screen.
 * binding2 must be set in onCreate before onResume, onBackPressed or any listener uses it.
 */
package com.mivodor.Shop_Sales

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.Aboutus.AboutUsActivity
import com.mivodor.Account_Overview.AccountOverviewActivity
import com.mivodor.BaseActivity.BaseActivity
import com.mivodor.Calculator.CalculatorActivity
import com.mivodor.Charity.CharityActivity
import com.mivodor.Contactus.ContactUsActivity
import com.mivodor.Coupon2.CouponActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.Favourite.FavouriteActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.LoginOptionActivity
import com.mivodor.Memberpack.MemberpackActivity
import com.mivodor.MyOrder.MyOrderActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Notification.NotificationActivity
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.Profile.ProfileActivity
import com.mivodor.PromoCode.OnlineShopDealCouponActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.Travel.NewTravelActivity
import com.mivodor.WelcomePack.MyWelcomePackActivity
import com.mivodor.databinding.ActivityBaseBinding
import com.mivodor.databinding.ActivityOnlineSaleAffilateBinding

import es.dmoral.toasty.Toasty

import java.util.ArrayList

class OnlineSaleAffilateActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    private var doubleBackToExitPressedOnce = false
    /**
     * Base layout binding; its root is the drawer layout that onBackPressed and
     * onNavigationItemSelected open and close, and it holds both the navigation view and the frame
     * that receives this screen's content.
     */
    private lateinit var binding2: ActivityBaseBinding
    /**
     * Whether the members submenu group is expanded. It starts false, so the first tap on the
     * members item expands the group, and each later tap flips it back.
     */
    private var isMembersVisible = false
    /**
     * Bottom navigation handler whose every path, including the empty dashboard and notifications
     * branches, ends in false, so the bottom bar never marks the tapped item as selected.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->

        when (item.itemId) {
            R.id.navigation_home -> {
                return@OnNavigationItemSelectedListener false
            }
            R.id.navigation_dashboard -> {

            }
            R.id.navigation_notifications -> {

            }
        }
        false
    }

    /**
     * Re-reads the login state each time the activity returns to the foreground, so signing in or
     * out on another screen is reflected in the drawer header. A missing user_id key falls back to
     * "", which is read as a guest.
     */
    override fun onResume() {
        super.onResume()
        val navigationView = binding2.navView
        val headerView = navigationView.getHeaderView(0)
        val loginbutton = headerView.findViewById<Button>(R.id.login_btn)
        val username = headerView.findViewById<TextView>(R.id.user_name_title)
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val user_id = sp.getString(getString(R.string.user_id), "")
        val userto_First_name = sp.getString(getString(R.string.user_first_name), "")
        val user_last_name = sp.getString(getString(R.string.user_last_name), "")


        // A non-empty user_id is the only sign of a logged-in user; the first name is shown
        // without checking whether it is blank.
        if (user_id != "") {
            username.text = "Hi " + userto_First_name
        } else {
            username.text = "Hello Guest"

        }

        // The same button serves both actions, and its label tells the click handler's two
        // branches apart for the user: LOG OUT when a user id is stored, LOGIN otherwise.
        if (user_id != "") {
            loginbutton.text = "LOG OUT"
        } else {
            loginbutton.text = "LOGIN"
        }

    }
    /**
     * Binding for this screen's own content, which is added as a child of the base layout's
     * content frame rather than used as the window content.
     */
    private lateinit var binding: ActivityOnlineSaleAffilateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_sale_affilate)
        // The window content ends up as the base drawer layout; this screen's layout is then
        // nested inside its content_frameBase frame, so the drawer and its header are shared with
        // other screens built on the same base.
        binding2 = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val frameLayout : FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityOnlineSaleAffilateBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)
        val window: Window = this.getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped from the site colour before parsing, so "# 1A 2B 3C" becomes
        // "#1A2B3C"; Color.parseColor throws IllegalArgumentException if the result is still not a
        // colour string it accepts.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ",""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ",""))
        // This activity handles the side drawer's item taps itself through
        // onNavigationItemSelected.
        binding2.navView.setNavigationItemSelectedListener(this)
        binding.tvVersionName.text="Version : 5.9.6.23"
        val navigationView = binding2.navView
        val headerView = navigationView.getHeaderView(0)
        val loginbutton = headerView.findViewById<Button>(R.id.login_btn)
        val username = headerView.findViewById<TextView>(R.id.user_name_title)
        val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val user_id = sp.getString(getString(R.string.user_id), "")
        val userto_First_name = sp.getString(getString(R.string.user_first_name), "")
        val user_last_name = sp.getString(getString(R.string.user_last_name), "")


        if (user_id != "") {
            username.text = "Hi " + userto_First_name
        } else {
            username.text = "Hello Guest"

        }

        if (user_id != "") {
            loginbutton.text = "LOG OUT"
        } else {
            loginbutton.text = "LOGIN"
        }
        // The handler reads user_id again at click time instead of reusing the value captured in
        // onCreate, so a login or logout that happened after creation decides which branch runs.
        loginbutton.setOnClickListener { view ->
            Log1.i("Myy ", javaClass.kotlin.simpleName + " inside loginbutton called")
            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sp.getString(getString(R.string.user_id), "")
            if (user_id != "") {
                // Logging out blanks every stored profile field and resets the current site id and
                // name to the defaults from string resources; apply writes them to disk
                // asynchronously, but later reads in this process already see the new values.
                val editor = sp.edit()
                editor.putString(getString(R.string.user_id), "")
                editor.putString(getString(R.string.user_first_name), "")
                editor.putString(getString(R.string.user_last_name), "")
                editor.putString(getString(R.string.user_email), "")
                editor.putString(getString(R.string.user_phone), "")
                editor.putString(getString(R.string.user_address), "")
                editor.putString(getString(R.string.user_city), "")
                editor.putString(getString(R.string.user_state), "")
                editor.putString(getString(R.string.user_zipcode), "")
                editor.putString(getString(R.string.user_country), "")
                editor.putString(getString(R.string.user_bdate), "")
                editor.putString(getString(R.string.user_gender), "")
                editor.putString(getString(R.string.new_site_id), getString(R.string.site_id))
                editor.putString(getString(R.string.new_site_name), getString(R.string.app_name))
                editor.apply()
                // System bar colours are set again from the singleton's site colour after the site
                // id has been reset to its default.
                window.statusBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ",""))
                window.navigationBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ",""))
                username.text = "Hello Guest"
                loginbutton.text = "LOGIN"
                // This sp shadows the login one: from here on, reads and writes go to the
                // cart_detail preferences.
                val sp = getSharedPreferences(
                    getString(R.string.cart_detail),
                    Context.MODE_PRIVATE
                )
                val editordel = sp.edit()
                val cartlisstitemDel = sp.getString(getString(R.string.cart_list), "")
                // The cart is only rewritten when a saved list exists; with no key or an empty
                // string nothing is stored. Otherwise the saved JSON list of ItemCart is parsed,
                // emptied and serialised back, so a cart holding three items is stored as "[]".
                if (cartlisstitemDel != null && cartlisstitemDel.isNotEmpty()) {
                    val objectDel = Gson()
                    val Cartlist3: ArrayList<ItemCart> =
                        objectDel.fromJson(
                            cartlisstitemDel,
                            object : TypeToken<ArrayList<ItemCart>>() {}.type
                        )
                    Cartlist3.clear()
                    val json = objectDel.toJson(Cartlist3)
                    editordel?.putString(
                        getString(R.string.cart_list), json)
                    editordel?.apply()
                }
                // After logout the user lands on HomeActivity and this screen is finished, so Back
                // cannot return to the logged-in view.
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // Guests go to LoginOptionActivity with push_view naming this screen, and this
                // activity is finished.
                val intent = Intent(this, LoginOptionActivity::class.java)
                intent.putExtra("push_view", "OnlineSaleAffiateActivity")
                startActivity(intent)
                finish()
            }
        }
        // 0 matches none of the drawer item ids, so this call always reaches the final else branch
        // of displayActivity and places the shop fragment.
        displayActivity(0)
    }

    override fun onBackPressed() {
        // When the drawer is open, Back only closes it; the activity is left only on a Back press
        // with the drawer closed.
        if (binding2.root.isDrawerOpen(Gravity.START)) {
            binding2.root.closeDrawer(Gravity.START)
        } else {
            Log1.i("Myy inside OnlineSaleAffilateActivity = ", "onBackPressed")
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu);
        return super.onCreateOptionsMenu(menu)

    }

    /**
     * Maps a drawer menu id to a destination by comparing it against each known id in turn.
     * Branches for account-bound screens check user_id and send guests to LoginActivity with a
     * push_view extra, finishing this activity. A few destinations, such as online stores,
     * coupons, shop sales and promo codes, also finish this activity on entry. Any unmatched id
     * falls through to placing the shop fragment.
     */
    fun displayActivity(id: Int) {
        if (id == R.id.nav_about_us) {
            val intent = Intent(this@OnlineSaleAffilateActivity, AboutUsActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.nav_my_order) {
            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sp.getString(getString(R.string.user_id), "")
            // Only a non-empty stored user_id opens the orders screen; anyone else is routed to
            // login.
            if (user_id != "") {
                val intent = Intent(this@OnlineSaleAffilateActivity, MyOrderActivity::class.java)
                startActivity(
                    intent
                )
            } else {
                val intent = Intent(this@OnlineSaleAffilateActivity, LoginActivity::class.java)
                intent.putExtra("push_view", "HomeActivity")
                startActivity(intent)
                finish()
            }
        } else if (id == R.id.nav_rate) {
            // The market scheme asks an installed store app to show this app's page by package
            // name; if no app handles it, startActivity throws ActivityNotFoundException and a
            // warning toast is shown instead.
            val uri = Uri.parse("market://details?id=" + this.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                Toasty.warning(this, "Sorry, Not able to open!", Toast.LENGTH_SHORT, true).show()
            }
        } else if (id == R.id.nav_account_overview) {
            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sp.getString(getString(R.string.user_id), "")
            // Same login gate as the order branch, with a different push_view value passed to the
            // login screen.
            if (user_id != "") {
                Log1.i("Myy user = ", "login as " + user_id)
                val intent = Intent(this@OnlineSaleAffilateActivity, AccountOverviewActivity::class.java)
                startActivity(intent)
            } else {
                Log1.i("Myy user = ", "not login")
                val intent = Intent(this@OnlineSaleAffilateActivity, LoginActivity::class.java)
                intent.putExtra("push_view", "AccountOverviewFragment")
                startActivity(intent)
                finish()
            }
        } else if (id == R.id.nav_order_detail) {
            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sp.getString(getString(R.string.user_id), "")
            // The order detail entry opens ProfileActivity for logged-in users and the login
            // screen for guests.
            if (user_id != "") {
                val intent = Intent(this@OnlineSaleAffilateActivity, ProfileActivity::class.java)
                startActivity(
                    intent
                )
            } else {
                val intent = Intent(this@OnlineSaleAffilateActivity, LoginActivity::class.java)
                intent.putExtra("push_view", "HomeActivity")
                startActivity(intent)
                finish()
            }
        } else if (id == R.id.nav_home) {
            val intent = Intent(this@OnlineSaleAffilateActivity, HomeActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.nav_contact_us) {
            val intent = Intent(this@OnlineSaleAffilateActivity, ContactUsActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.nav_charity) {
            val intent = Intent(this@OnlineSaleAffilateActivity, CharityActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.nav_my_ecard) {
            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sp.getString(getString(R.string.user_id), "")
            // E-card access follows the same login gate.
            if (user_id != "") {
                val intent = Intent(this@OnlineSaleAffilateActivity, MyEcardActivity::class.java)
                startActivity(
                    intent
                )
            } else {
                val intent = Intent(this@OnlineSaleAffilateActivity, LoginActivity::class.java)
                intent.putExtra("push_view", "HomedActivity")
                startActivity(intent)
                finish()
            }
        } else if (id == R.id.nav_my_welcome_pack) {
            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sp.getString(getString(R.string.user_id), "")
            // The welcome pack follows the same login gate.
            if (user_id != "") {
                val intent = Intent(this@OnlineSaleAffilateActivity, MyWelcomePackActivity::class.java)
                startActivity(
                    intent
                )
            } else {
                val intent = Intent(this@OnlineSaleAffilateActivity, LoginActivity::class.java)
                intent.putExtra("push_view", "HomedActivity")
                startActivity(intent)
                finish()
            }
        } else if (id == R.id.nav_my_ecard2) {
            val intent = Intent(this@OnlineSaleAffilateActivity, EgiftCardActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.nav_my_online_stores) {
            // The online store list replaces this screen: it is started with a push_view extra and
            // this activity finishes.
            val intent = Intent(this@OnlineSaleAffilateActivity, OnlineShopActivity::class.java)
            intent.putExtra("push_view", "HomedActivity")
            startActivity(intent)
            finish()
        } else if (id == R.id.nav_my_coupon) {
            val intent = Intent(this@OnlineSaleAffilateActivity, CouponActivity::class.java)
            intent.putExtra("push_view", "HomedActivity")
            startActivity(intent)
            finish()
        } else if (id == R.id.nav_travel) {
            // Unlike the other branches, this intent is built from the application context rather
            // than the activity.
            val intent = Intent(applicationContext, NewTravelActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.nav_membersoffers) {
            val intent = Intent(this@OnlineSaleAffilateActivity, MemberpackActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.nav_my_shop_sales) {
            // The shop sales entry leads to ComingSoonActivity and finishes this activity.
            val intentPP = Intent(this@OnlineSaleAffilateActivity, ComingSoonActivity::class.java)
            startActivity(intentPP)
            finish()
        } else if (id == R.id.nav_my_promo_codes) {
            Log1.i("Myy " + "HomeActivity ", "Promo code select")
            // Promo codes open with an empty affiliate_id and push_view "other", and this activity
            // finishes.
            val intentPP = Intent(this@OnlineSaleAffilateActivity, OnlineShopDealCouponActivity::class.java)
            intentPP.putExtra("push_view", "other")
            intentPP.putExtra("affiliate_id", "")
            startActivity(intentPP)
            finish()
        } else if (id == R.id.nav_calc) {
            val intentPP = Intent(this@OnlineSaleAffilateActivity, CalculatorActivity::class.java)
            startActivity(intentPP)
        } else if (id == R.id.nav_notification) {
            val intentPP = Intent(this@OnlineSaleAffilateActivity, NotificationActivity::class.java)
            startActivity(intentPP)
        } else if (id == R.id.nav_favorite) {
            val sp = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sp.getString(getString(R.string.user_id), "")
            // Favourites are only opened for a stored user; guests go to login and this activity
            // finishes.
            if (user_id != "") {
                val intentPP = Intent(this@OnlineSaleAffilateActivity, FavouriteActivity::class.java)
                startActivity(intentPP)
            } else {
                val intentPP = Intent(this@OnlineSaleAffilateActivity, LoginActivity::class.java)
                intentPP.putExtra("push_view", "HomeActivity")
                startActivity(intentPP)
                finish()
            }
        } else {
            // Copies the shop id, affiliate id and logo URL from the intent that started this
            // activity into the fragment's arguments; any extra that is absent is stored as null.
            // The fragment then replaces whatever is in R.id.relativeLayout inside this screen's
            // content.
            val bundle = Bundle()
            bundle.putString("shop_id", intent.getStringExtra("shop_id"))
            bundle.putString("shop_affilate_id", intent.getStringExtra("shop_affilate_id"))
            bundle.putString("shop_logo_url", intent.getStringExtra("shop_logo_url"))
            val vAllCategoriesFragment = OnlineSalesAffilateViewAllActivity()
            vAllCategoriesFragment.arguments = bundle
            val fragment = OnlineSalesAffilateViewAllActivity()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.relativeLayout, vAllCategoriesFragment)
                .commit()
        }
    }

    /**
     * Handles taps in the side drawer. The members header only folds or unfolds its submenu group,
     * swapping the arrow action view and leaving the drawer open. Every other item is passed to
     * displayActivity, after which the drawer closes. Returning true in all cases tells
     * NavigationView the tap was handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.members) {
            if (!isMembersVisible ) {
                Log1.i("Myy " + "HomeActivity ", "submenu show and menu down arrow")
                // Expanding shows the members group and sets the up arrow; the collapse branch
                // below reverses both and resets the flag, so the arrow and the visible group
                // always match isMembersVisible.
                binding2.navView.menu.findItem(R.id.members).setActionView(R.layout.menu_image_up);
                binding2.navView.menu.setGroupVisible(R.id.members_group, true);
                isMembersVisible = true;
            } else {
                Log1.i("Myy " + "HomeActivity ", "submenu hide and menu up arrow")
                binding2.navView.menu.findItem(R.id.members).setActionView(R.layout.menu_image_down);
                binding2.navView.menu.setGroupVisible(R.id.members_group, false);
                isMembersVisible = false;
            }
        } else {
            displayActivity(item.itemId)

            //Close the drawer
            binding2.root.closeDrawer(Gravity.START);
        }
        return true
    }

}
