package com.mivodor.Calculator

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.drawerlayout.widget.DrawerLayout

import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCalculatorBinding

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

class CalculatorActivity : NewBaseActivity() {
    var benefit = ""
    var classALL: CalculatedBenefit? =null
    private var TAG: String = "Myy CalculatorActivity ";
    private lateinit var binding: ActivityCalculatorBinding

    fun openKeyboard() {
        try {
            // Handler() binds to the calling thread's Looper, so this must be called from a thread
            // that has one, such as the UI thread.
            val handler = Handler()
            // currentFocus is read when the runnable fires 1000 ms later, not when it is posted.
            // The try/catch covers only the posting, not the runnable's own body.
            handler.postDelayed(Runnable {
                val view = currentFocus
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }, 1000)
        } catch (ex: Exception) {
            Log1.i(TAG, "Error in openKeyboard handler ex = " + ex)
        }
    }

    fun hideKeyboard() {
        val view = this.currentFocus
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a null window token is passed.
        imm.hideSoftInputFromWindow(view?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showMyTooltip(view: View, ecardName: String) {
        // The tooltip stays 700 ms and closes on any touch, consuming that touch.
        Tooltip.Builder(this)
            .anchor(view, 0, 0, false)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .showDuration(700)
            .text(ecardName)
            .maxWidth(350)
            .overlay(false)
            .create().show(view, Tooltip.Gravity.TOP, false)
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    @SuppressLint("ResourceType")
    fun gotoBackpress() {
        val myDrawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        // While the drawer is open, back only closes it and never leaves the screen.
        if (myDrawer.isDrawerOpen(Gravity.START)) {
            myDrawer.closeDrawer(Gravity.START)
        } else {
            Log1.i(TAG, "inside CalculatorActivity = onBackPressed")
            val comesfrom = intent.getStringExtra("comes_from")
            Log1.i(TAG, "onBackPressed comesFrom = " + comesfrom)
            // A null "comes_from" sends the user to HomeActivity. Only "MemberBenefitFragment"
            // just finishes. Any other value makes back do nothing.
            if (comesfrom != null) {
                if (comesfrom != null && comesfrom.equals("MemberBenefitFragment")) {
                    Log1.i(TAG, "onBackPressed = only go back")
                    finish();
                }
            } else {
                Log1.i(TAG, "onBackPressed = go back HomeActivity")
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish();
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Middle gradient stop is the dark primary color with added alpha
        val end = GradientDrawable.Orientation.TL_BR
        // Turns "#RRGGBB" into "#77RRGGBB" for the middle stop, e.g. "#1A2B3C" becomes
        // "#771A2B3C". The color must be six-digit "#" hex, or parseColor throws
        // IllegalArgumentException.
        val colorsbg = intArrayOf(
            Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")),
            Color.parseColor(
                Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")
                    .replace("#", "#77")
            ),
            Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", ""))
        )
        val bgShape = GradientDrawable(end, colorsbg)
        // Converts 5dp to whole pixels with rounding. At density 2.0 that is 10.5, truncated to
        // 10. At density 1.5 it is exactly 8.
        bgShape.cornerRadius = (5 * resources.displayMetrics.density + 0.5f).toInt().toFloat()
        // Spaces are stripped because Color.parseColor rejects them.
        binding.btnRegisterCal.setBackgroundColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))

        binding.lvGroceries.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFuel.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)


        binding.lvBearWine.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvBags.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvBooks.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvClothes.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvDepartment.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvElectronics.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvEntertainment.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFashion.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFurniture.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvHardware.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvPharmacy.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvRestaurant.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvSports.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvTransport.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvTravel.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)

        val handler2 = Handler()
        handler2.postDelayed(Runnable { }, 200)
    }
}
