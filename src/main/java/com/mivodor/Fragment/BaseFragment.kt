/*
 * Provides an open base fragment that inflates a shared layout, tints its dashboard tab with the
 * site's primary colour, and offers a shop-selection dialog. The framework calls onCreate first;
 * it fills the dialog's item array and reads the stored site id. onCreateView then inflates the
 * binding, and setBottomMenuClick relies on the array that onCreate set up. Back presses finish
 * the host activity.
 */
package com.mivodor.Fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.mivodor.Calculator.CalculatorActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.HomeActivity
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.MemberBenefits.MemberBenifitActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.AppBarHome2Binding
import com.mivodor.databinding.FragmentBaseBinding

open class BaseFragment : Fragment(), OnBackPressed {

    /**
     * Assigned only in onCreateView, so it is not yet available during onCreate, which runs
     * earlier.
     */
    private lateinit var binding: FragmentBaseBinding
    private var viewOfLayout: View? = null
    private lateinit var binding2: AppBarHome2Binding                       // For img_app_icon
    /**
     * Starts as "54" and is replaced in onCreate by the stored "new_site_id", or by the
     * R.string.site_id resource if none is stored.
     */
    var NEW_SITE_ID2: String = "54"
    /**
     * The order must match the indices in setBottomMenuClick: index 0 is gift card and index 4 is
     * the calculator.
     */
    lateinit var bottomItemMenuArr: Array<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBaseBinding.inflate(layoutInflater)
        // Spaces are removed before Color.parseColor, which throws IllegalArgumentException on an
        // unparsable string and so aborts view creation.
        binding.linearTabDashboard.backgroundTintList = ColorStateList.valueOf(
            android.graphics.Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ",""))
        )
        Log.i("Myy ", "BaseFragment onCreateView called")
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bottom Menu - items shown in the shop selection dialog
        bottomItemMenuArr = arrayOf()
        bottomItemMenuArr = arrayOf("Gift Card","Shop Online", "Sales", "Member Benefits","Saving Calculator")

        Log.i("Myy ", "BaseFragment onCreate called")

        // Any exception while reading preferences, building the URL or wiring the logo is only
        // logged, so onCreate still completes.
        try {
            val prefs = activity?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // If the activity is null, the chained toString() turns the null result into the
            // literal text "null".
            NEW_SITE_ID2 = prefs?.getString("new_site_id", resources?.getString(R.string.site_id).toString()).toString()
            var imageurl: String = ""
            // The path uses the singleton's MY_SITEID, not NEW_SITE_ID2; for example, id 54 gives
            // <api_master_url>/upload/logo/54/logo-app.png.
            imageurl = getString(R.string.api_master_url) + "/upload/logo/" + Singleton1.getInstance().MY_SITEID + "/logo-app.png"
            Log.i("Myy ", "BaseFragment imgAppIcon imageurl = " + imageurl)
            // imgAppIcon
            activity?.let { Glide.with(it).load(imageurl).error(R.drawable.img_not_available).dontAnimate().into(binding2.imgAppIcon) }
            binding2.imgAppIcon.setOnClickListener {
                startActivity(Intent(activity, HomeActivity::class.java))
                activity?.finish()
            }
        }
        catch (e: Exception) {
            Log.i("Myy ", "BaseFragment imgAppIcon catch error = " + e)
        }

    }

    override fun onBackPressed() {
        Log1.i("Myy inside BaseFragment" , "onBackPressed" )
        // Finishes the whole host activity instead of returning to an earlier fragment.
        activity?.finish()
    }



    // Click event of Bottom Menu
    fun setBottomMenuClick(){
        // With no attached activity the builder is null, every later safe call is skipped, and no
        // dialog appears.
        val alertDialog = activity?.let {
            AlertDialog.Builder(it)
        }
        alertDialog?.setTitle("Select Shop")
        // The lateinit access throws unless onCreate has already filled bottomItemMenuArr.
        alertDialog?.setItems(bottomItemMenuArr) { dialog, i -> // The 'i' argument means the index in the dialog items
            when (i) {
                0 -> {
                    startActivity(Intent(activity, EgiftCardActivity::class.java)) // offer gift card
                    Log1.i("Myy inside Dashboardactivity ","bottomItemMenuArr = 0 = eCards")
                }
                1 -> startActivity(Intent(activity, OnlineShopActivity::class.java))
                2 -> {
                    // Sales is the only choice that also finishes the host activity.
                    startActivity(Intent(activity, ComingSoonActivity::class.java))
                    activity?.finish()
                }
                3 ->  startActivity(Intent(activity, MemberBenifitActivity::class.java))
                4 -> {
                    val intent = Intent( activity, CalculatorActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
            dialog.dismiss()
        }
        alertDialog?.show()
    }
}
