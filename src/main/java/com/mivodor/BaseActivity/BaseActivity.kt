/*
 * Gives subclasses a shared layout and colors taken from stored site settings. onCreate loads the
 * activity_base layout, reads the site id and two color strings from the login_detail preferences,
 * and paints the system bars with the primary one. onCreateOptionsMenu works on the navigation
 * drawer rather than the passed menu: it removes some items, copies the stored colors into
 * Singleton1, reads the primary color back to tint the login button and drawer, sets a version
 * label from the API base URL, and shows or hides the welcome pack item from the user's membership
 * flag and registration date.
 */
package com.mivodor.BaseActivity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.navigation.NavigationView
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.wajahatkarim3.easyvalidation.core.view_ktx.contains

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Open so subclasses can override it; the initial value is replaced in onCreate by the stored
     * site id, or by R.string.site_id when none is stored.
     */
    open var My_SITE_ID = "0"
    /**
     * Hex color strings for Color.parseColor; the initial values match the preference defaults
     * used in onCreate and onCreateOptionsMenu.
     */
    var NEW_SITE_Colorprimary = "#1e4472"
    var NEW_SITE_Colorprimarydark = "#CA0B0E"

    /**
     * Flipped by each onCreateOptionsMenu call to pick the members arrow layout and the group's
     * visibility.
     */
    private var isMembersVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        val window: Window = window
        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Same preference file that onCreateOptionsMenu reads, so both methods see the same site
        // values.
        val sharedPreferences = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )

        // The fallback is used only when the key "new_site_id" is absent from the file.
        My_SITE_ID =
            sharedPreferences?.getString("new_site_id", resources?.getString(R.string.site_id).toString())
                .toString()
        Log1.i("Myy ", "BaseActivity onCreate NEW_SITE_ID from sp = " + My_SITE_ID + " is")

        NEW_SITE_Colorprimary = sharedPreferences?.getString(
            "new_site_colorprimary", "#1e4472"
        ).toString()

        NEW_SITE_Colorprimarydark = sharedPreferences?.getString(
            "new_site_colorprimarydark", "#CA0B0E"
        ).toString()
        Log1.i(
            "Myy ",
            "BaseActivity new converted NEW_SITE_Colorprimary string to int = $NEW_SITE_Colorprimary"
        )
        Log1.i(
            "Myy ",
            "BaseActivity new converted NEW_SITE_Colorprimarydark string to int = $NEW_SITE_Colorprimarydark"
        )

        // finally change the color
        window.statusBarColor = Color.parseColor(NEW_SITE_Colorprimary)
        window.navigationBarColor = Color.parseColor(NEW_SITE_Colorprimary)

        // Reads whatever Singleton1 holds at this point, which onCreateOptionsMenu sets later from
        // preferences. Spaces are stripped, and the results here only go to the log.
        val my_SITEColorPrimary: String = Singleton1.getInstance().getMY_SITEColorPrimary()
        var replaceColor1 = my_SITEColorPrimary.replace(" ", "")
        Log1.i(
            "Myy ",
            "BaseActivity new converted NEW_SITE_Colorprimary string to int from singleton = $replaceColor1"
        )


        val my_SITEColorPrimaryDark: String = Singleton1.getInstance().getMY_SITEColorPrimaryDark()
        var replaceColor2 = my_SITEColorPrimaryDark.replace(" ", "")
        Log1.i(
            "Myy ",
            "BaseActivity new converted NEW_SITE_Colorprimarydark string to int from singleton = $replaceColor2"
        )


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Logs the application object's class name, not this activity's.
        var parentContext = applicationContext

        Log1.i(
            "Myy BaseActivity = ",
            "onCreateOptionsMenu coming from = " + parentContext.javaClass.simpleName
        )
        // Item changes are made on the drawer's own menu; the menu parameter is passed unchanged
        // to super at the end.
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.menu.removeItem(R.id.nav_my_promo_codes)
        navigationView.menu.removeItem(R.id.nav_my_shop_sales)
        navigationView.menu.removeItem(R.id.nav_my_welcome_pack)
        navigationView.menu.removeItem(R.id.nav_travel)
        navigationView.menu.removeItem(R.id.nav_membersoffers)
        navigationView.menu.removeItem(R.id.nav_ePartners)


        // Colors are read again so Singleton1 gets the current stored values before they are read
        // back below.
        val sharedPreferences = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )
        NEW_SITE_Colorprimary = sharedPreferences?.getString(
            "new_site_colorprimary", "#1e4472"
        ).toString()

        NEW_SITE_Colorprimarydark = sharedPreferences?.getString(
            "new_site_colorprimarydark", "#CA0B0E"
        ).toString()


        // These writes must come before getMY_SITEColorPrimary at 139, which feeds every tint in
        // the try block.
        Singleton1.getInstance().setMY_SITEColorPrimary(NEW_SITE_Colorprimary)

        Singleton1.getInstance().setMY_SITEColorPrimaryDark(NEW_SITE_Colorprimarydark)


        // A failed step, such as an unreadable color, a missing login_btn, or a drawable that is
        // not a GradientDrawable, jumps to the catch at 179 and skips the remaining tint steps.
        try {

            val shape: GradientDrawable =
                applicationContext?.resources!!.getDrawable(
                    R.drawable.rounded_shape1,
                    applicationContext?.theme
                ) as GradientDrawable

            // Spaces are removed because Color.parseColor rejects a string like "# 1e4472".
            val stringWithoutSpaces = Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")
                .replace(" ", "")
            Log1.i(
                "Myy singleton ",
                "is a = $stringWithoutSpaces"
            )

            shape.setColor(
                Color.parseColor(
                    stringWithoutSpaces
                )
            )

            // If findViewById returns null, the cast throws and the catch below handles it.
            val instanceViews = findViewById<View>(R.id.login_btn) as Button

            Log1.i("Myy ", "BaseActivity GradientDrawable more than 21")
            // Loads a fresh copy of rounded_shape1 with the activity theme, colors it, and sets it
            // as the button background.
            val buttonShape: GradientDrawable =
                applicationContext?.resources!!.getDrawable(
                    R.drawable.rounded_shape1,
                    theme
                ) as GradientDrawable

            buttonShape.setColor(
                Color.parseColor(
                    stringWithoutSpaces
                )
            )

            instanceViews.background = buttonShape

            // postInvalidate asks for a redraw and may be called from any thread.
            instanceViews.postInvalidate()


            // Both the tint and the item background take the same primary color, so drawer items
            // blend with the drawer.
            navigationView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(stringWithoutSpaces!!))

            navigationView.itemBackground =
                ColorDrawable(Color.parseColor(stringWithoutSpaces!!))


        } catch (e: Exception) {
            Log1.i("Myy Error = ", "BaseActivity onCreateOptionsMenu findViewById = " + e)
        }


        try {
            val textView = findViewById<TextView>(R.id.tvVersionName)
            // "sublive" is tested before "sub" because any URL containing "sublive" also contains
            // "sub" and would otherwise get the plain demo label.
            if (Singleton1.getInstance().getAPIBASEURL().contains("sublive")) {
                textView.text = "Demo Live Version : 5.9.6.23"
            } else if (Singleton1.getInstance().getAPIBASEURL().contains("sub")) {
                textView.text = "Demo Version : 5.9.6.23"
            } else {
                textView.text = "Version : 5.9.6.23"
            }

            //hide members
            navigationView.menu.setGroupVisible(R.id.members_group, false)

            if (!isMembersVisible) {
                navigationView.menu.findItem(R.id.members)
                    .setActionView(R.layout.menu_image_up)

                navigationView.menu.setGroupVisible(R.id.members_group, true)
                isMembersVisible = true
            } else {

                navigationView.menu.findItem(R.id.members)
                    .setActionView(R.layout.menu_image_down)

                navigationView.menu.setGroupVisible(R.id.members_group, false)
                isMembersVisible = false
            }


            val nav_Menu: Menu = navigationView.menu
            val welcome_pack_menu_item = nav_Menu.findItem(R.id.nav_my_welcome_pack)

            val sharedPreferences = applicationContext.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )

            // A missing or empty user id counts as logged out, and the welcome pack item is hidden
            // at 348.
            if (sharedPreferences.getString(
                    getString(R.string.user_id),
                    ""
                ).toString() != ""
            ) {
                // code for welcome pack normal
                Log1.i(
                    "Myy BaseActivity ",
                    "login show or hide welcome_pack_menu_item"
                )

                val user_member = sharedPreferences.getString(
                    getString(R.string.usr_member),
                    ""
                )
                val usr_rdate = sharedPreferences.getString(
                    getString(R.string.usr_rdate),
                    ""
                ).toString()

                // When a user id exists but the member flag is empty, the item's visibility is
                // left as it was.
                if (user_member != null && user_member != "") {
                    Log1.i(
                        "Myy BaseActivity ",
                        "after register or login"
                    )

                    Log1.i("Myy BaseActivity user_member = ", user_member)
                    Log1.i("Myy BaseActivity usr_rdate = ", usr_rdate)


                    var usr_rdate_local: String? = usr_rdate
                    Log1.i("Myy usr_rdate LocalDate usr_rdate_local = ", "" + usr_rdate_local)

                    // Registration dates are expected as yyyy-MM-dd. If parsing fails, the
                    // calendar keeps the current time, so the cutoff becomes 30 days from today.
                    var formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

                    var cal: Calendar = Calendar.getInstance()
                    try {
                        cal.time = formatter.parse(usr_rdate_local)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Cutoff example: a registration on the 1st of a 31-day month plus 30 days
                    // gives the 31st of that month as the last day the pack can show.
                    cal.add(
                        Calendar.DATE,
                        30
                    )

                    var newLocalDate = formatter.format(
                        cal.time
                    )
                    Log1.i("Myy newLocalDate LocalDate after 30 days is = ", "" + newLocalDate)

                    val c = Calendar.getInstance().time
                    Log1.i("Myy HomeActivity1 ", "Current time => $c")

                    // Today's date is put in the same yyyy-MM-dd form, so the string comparison at
                    // 319 orders dates correctly, year then month then day.
                    val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                    var todayFormattedDate = df.format(c)

                    Log1.i(
                        "Myy HomeActivity1 LocalDate",
                        " todayFormattedDate => $todayFormattedDate"
                    )
                    Log1.i(
                        "Myy HomeActivity1 LocalDate",
                        " todayFormattedDate => " + todayFormattedDate + " <= newDate = " + newLocalDate
                    )

                    val welcomePackSetting = sharedPreferences.getString(
                        getString(R.string.SITE_WELCOME_PACK),
                        ""
                    ).toString()

                    Log1.i(
                        "Myy ",
                        "BaseActivity welcome_pack_menu_item SITE_WELCOME_PACK = $welcomePackSetting"
                    )

                    val eLocalSetting = sharedPreferences.getString(
                        getString(R.string.LOCALSHOP_SITE),
                        ""
                    ).toString()

                    Log1.i(
                        "Myy ",
                        "BaseActivity eLocal LOCALSHOP_SITE = $eLocalSetting"
                    )
                    // Both branches only log; no menu item depends on LOCALSHOP_SITE here.
                    if (eLocalSetting.equals("0")) {
                        Log1.i(
                            "Myy ",
                            "BaseActivity Shop Local show LOCALSHOP_SITE = $eLocalSetting"
                        )
                    } else {
                        Log1.i(
                            "Myy ",
                            "BaseActivity Shop Local hide LOCALSHOP_SITE = $eLocalSetting"
                        )
                    }

                    // The item shows only when all three hold: member flag "1", today on or before
                    // the cutoff (compareTo <= 0, so the cutoff day itself counts), and
                    // SITE_WELCOME_PACK "1".
                    if (user_member.equals("1") && (todayFormattedDate.compareTo(newLocalDate.toString()) <= 0) && welcomePackSetting.equals(
                            "1"
                        )
                    ) {
                        //welcome pack Normal
                        Log1.i(
                            "Myy ",
                            "BaseActivity welcome_pack_menu_item visible"
                        )
                        welcome_pack_menu_item.setVisible(true)
                    } else {
                        //welcome pack not show
                        Log1.i(
                            "Myy ",
                            "BaseActivity welcome_pack_menu_item hide"
                        )
                        welcome_pack_menu_item.setVisible(false)

                        // more than 30 days so old member so there's no welcome pack
                    }
                } else {

                    Log1.i(
                        "Myy BaseActivity ",
                        "first time open"
                    )
                }
            } else {

                welcome_pack_menu_item.setVisible(false)

                Log1.i(
                    "Myy ",
                    "BaseActivity welcome_pack_menu_item hide"
                )


                Log1.i(
                    "Myy BaseActivity ",
                    "not login hide welcome_pack_menu_item"
                )


            }
        } catch (e: Exception) {
            Log1.i("Myy Error = ", "onCreateOptionsMenu = " + e)
        }

        // These steps run after both try blocks, so they still run when either block failed.
        // findItem(R.id.members) must find an item, or the calls below throw out of this method.
        val menuItem: MenuItem = navigationView.menu.findItem(R.id.members)

        menuItem.setIcon(R.drawable.left_setting_icon)

        val nav_Menu2: Menu = navigationView.menu

        nav_Menu2.findItem(R.id.members).setActionView(R.layout.menu_image_down)
        navigationView.menu.setGroupVisible(R.id.members_group, false)

        // Set the color of the menu item text
        val mNewTitle: SpannableString = SpannableString(menuItem!!.title.toString())
        // A white span over the whole title (0 to its length) overrides the drawer's text color
        // for this one item.
        mNewTitle.setSpan(
            ForegroundColorSpan(
                Color.WHITE
            ), 0, mNewTitle.length, 0
        )

        menuItem.title = mNewTitle

        // Returning the superclass result keeps the default options menu behavior; the drawer
        // changes above are side effects.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only logs; javaClass gives the runtime subclass, so the log names the activity that
     * inherited this method.
     */
    fun registerButtonCheck() {
        Log1.i(
            "Myy ",
            "BaseActivity called from " + javaClass.kotlin.simpleName + " inside registerButtonCheck"
        )

    }
}
