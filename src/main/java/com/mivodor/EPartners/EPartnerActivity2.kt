/*
 * Shows a list of sponsor banners inside the shared drawer-and-toolbar screen of NewBaseActivity,
 * and opens a banner's link in WebviewActivity2RemoveHeader when it is tapped. onCreate builds the
 * base layout, adds this screen's content into its frame, binds partner_list to the adapter and
 * then calls getPartners. getPartners refills that same list from the server's answer and notifies
 * the adapter, so the list object must stay the one the adapter was given. Back closes an open
 * drawer before it finishes the screen.
 */
package com.mivodor.EPartners

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo
import com.mivodor.ECompare.HomePageECompareBanner.ThirdBannerECompareAdapter
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityEpartners2Binding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The site's partners (the sponsors' banners, /banner/get_banner with banner_cat "sponsers"), opened
 * from the drawer's ePartners item; a tap opens the partner's link.
 */
class EPartnerActivity2 : NewBaseActivity() {

    val TAG = "Myy EPartnerActivity2 "
    private lateinit var binding2: ActivityNewBaseBinding
    lateinit var binding: ActivityEpartners2Binding
    /**
     * The adapter keeps this exact list, so onResponse clears and refills it in place instead of
     * replacing it.
     */
    val partner_list = ArrayList<BannerEComparePojo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        binding = ActivityEpartners2Binding.inflate(layoutInflater)
        // The partner layout is inflated without a parent and then attached to the base screen's
        // content frame. Views of the base layout are found with findViewById, and those of this
        // screen through binding.
        findViewById<FrameLayout>(R.id.content_frameBase).addView(binding.root)
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }

        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", "ePartners", "Center", "Home", "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("EPartnerActivity2")

        binding.viewPagerThirdBanner.layoutManager = LinearLayoutManager(this)
        binding.viewPagerThirdBanner.adapter = ThirdBannerECompareAdapter(this, partner_list, "EPartnerActivity2", "thirdbanner") { banner, position, objectName, view ->
            if (banner.getBanner_link() != "") {
                // A banner with an empty link does nothing on tap. item_html is passed empty, and
                // the banner name goes along as item_name.
                val intent = Intent(this, WebviewActivity2RemoveHeader::class.java)
                intent.putExtra("item_link", banner.getBanner_link())
                intent.putExtra("item_html", "")
                intent.putExtra("item_name", banner.getBanner_name())
                startActivity(intent)
            }
        }
        getPartners()
    }

    fun getPartners() {
        // Offline, no request is made and no message is shown, so the list stays empty.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            return
        }
        val auth = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
        // OkHttp calls the authenticator only after a challenged response. If the failed request
        // already carried this Basic header, it returns null, which ends the attempt. Otherwise it
        // retries with the header added, so a refused login is retried once.
        val client = OkHttpClient.Builder().authenticator { _, response ->
            if (response.request.header("Authorization") == "Basic $auth") null else response.request.newBuilder().header("Authorization", "Basic $auth").build()
        }.build()
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("banner_cat", "sponsers")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // The list is cleared before the status check, so any non-200 answer leaves it
                    // empty.
                    partner_list.clear()
                    if (response.optString("status") == "200") {
                        val arr = response.optJSONArray("data")
                        // A missing data array gives zero iterations, so the !! below is reached
                        // only when arr is non-null.
                        for (i in 0 until (arr?.length() ?: 0)) {
                            val o = arr!!.getJSONObject(i)
                            // For example, a banner_image of a.png becomes the API base URL
                            // followed by /upload/sponsersbanner/a.png.
                            val image = Singleton1.getInstance().getAPIBASEURL() + "/upload/sponsersbanner/" + o.optString("banner_image")
                            partner_list.add(BannerEComparePojo(o.optString("id"), o.optString("site_id"), o.optString("banner_name"), image, o.optString("banner_link"), o.optString("status")))
                        }
                    }
                    binding.viewPagerThirdBanner.adapter?.notifyDataSetChanged()
                    // The banner block is hidden when nothing was loaded and shown otherwise.
                    binding.tblLayoutThirdbanner.visibility = if (partner_list.size == 0) View.GONE else View.VISIBLE
                }

                // A failed request only logs, so the list and the block's visibility keep whatever
                // they had.
                override fun onError(anError: ANError) {
                    Log1.i(TAG, "getPartners onError = $anError")
                }
            })
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * The toolbar back button and the system Back key both use this. While the drawer is open, a
     * press only closes the drawer.
     */
    fun gotoBackpress() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
        }
    }
}
