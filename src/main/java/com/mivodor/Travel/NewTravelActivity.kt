/*
 * Builds a travel page inside NewBaseActivity's shared layout, with six sections shown one at a
 * time plus a horizontal row of buttons. Each of the seven ArrayLists is handed to its own adapter
 * once in onCreate. Each is later refilled in place by getTravelPackages (three package types) or
 * getBanners (four banner categories), which then notify that recycler and toggle its error view.
 * Unless the device is offline, onCreate fires all seven requests together, so answers can arrive
 * in any order. Each answer touches only the list, recycler and error view it was given, except
 * the progress indicator that the package calls share. Every tap goes through one open lambda,
 * which starts WebviewActivity2RemoveHeader when the link is non-empty.
 */
package com.mivodor.Travel

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityNewTravelBinding
import com.xoxoer.lifemarklibrary.Lifemark
import okhttp3.OkHttpClient
import org.json.JSONObject
import tr.xip.errorview.ErrorView

/**
 * The travel screen, opened from the drawer's Travel item. Its segments show travel packages,
 * special offers and hot deals (TravelModel lists of /travel/get_travelpackages, by type), and
 * travel auctions, activities and experiences and gift cards (banners of /banner/get_banner, by
 * banner_cat); the buttons row is the "travelbutton" banners. A tap opens the item's link.
 */
class NewTravelActivity : NewBaseActivity() {

    val TAG = "Myy NewTravelActivity "
    private lateinit var binding2: ActivityNewBaseBinding
    lateinit var binding: ActivityNewTravelBinding

    /**
     * Each list below belongs to one adapter and one request. The pairing is set in onCreate and
     * must match the calls at its end.
     */
    val package_list = ArrayList<TravelModel>()
    val specialoffer_list = ArrayList<TravelModel>()
    val hotdeal_list = ArrayList<TravelModel>()
    val auction_list = ArrayList<BannerEComparePojo>()
    val experience_list = ArrayList<BannerEComparePojo>()
    val giftcard_list = ArrayList<BannerEComparePojo>()
    val button_list = ArrayList<BannerEComparePojo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        binding = ActivityNewTravelBinding.inflate(layoutInflater)
        findViewById<FrameLayout>(R.id.content_frameBase).addView(binding.root)
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", getString(R.string.Travel111), "Center", "Home", "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("NewTravelActivity")

        binding.tvTravelTitle.text = getString(R.string.Travel111)
        // The error views, the progress bar and the section tables start hidden, and the requests
        // show the error views as needed.
        binding.internetErrorView.visibility = View.GONE
        binding.blankErrorView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.tblLayoutTravelPackagesBanner.visibility = View.GONE
        binding.tblLayoutSpecialOfferbanner.visibility = View.GONE
        binding.tblLayoutTravelAuctionsbanner.visibility = View.GONE
        binding.tblLayoutActivitiesBanner.visibility = View.GONE

        // Every adapter uses this. An empty link does nothing; otherwise the link and name go to
        // the web view screen with an empty item_html.
        val open = { link: String, name: String ->
            if (link != "") {
                val intent = Intent(this, WebviewActivity2RemoveHeader::class.java)
                intent.putExtra("item_link", link)
                intent.putExtra("item_html", "")
                intent.putExtra("item_name", name)
                startActivity(intent)
            }
        }
        // One listener serves the three package lists. A null link or name becomes an empty
        // string, so a package without a link ignores the tap.
        val packageClick = TravelAdapter.OnItemClickListener { item, position, btnName, view ->
            open(item.getPackage_link() ?: "", item.getPackage_name() ?: "")
        }
        binding.travelPackageRv.layoutManager = LinearLayoutManager(this)
        binding.travelPackageRv.adapter = TravelAdapter(this, package_list, packageClick)
        binding.specialOfferRecycler.layoutManager = LinearLayoutManager(this)
        binding.specialOfferRecycler.adapter = TravelAdapter(this, specialoffer_list, packageClick)
        binding.hotDealsRecycler.layoutManager = LinearLayoutManager(this)
        binding.hotDealsRecycler.adapter = TravelAdapter(this, hotdeal_list, packageClick)
        binding.travelAuctionsRecycler.layoutManager = LinearLayoutManager(this)
        binding.travelAuctionsRecycler.adapter = TravelAuctionAdapter(this, auction_list) { item, position, btnName, view ->
            open(item.getBanner_link(), item.getBanner_name())
        }
        binding.activitiesExperiencesRecycler.layoutManager = LinearLayoutManager(this)
        binding.activitiesExperiencesRecycler.adapter = TravelExperienceAdapter(this, experience_list) { item, position, btnName, view ->
            open(item.getBanner_link(), item.getBanner_name())
        }
        binding.giftCardsRecycler.layoutManager = LinearLayoutManager(this)
        binding.giftCardsRecycler.adapter = TravelExperienceAdapter(this, giftcard_list) { item, position, btnName, view ->
            open(item.getBanner_link(), item.getBanner_name())
        }
        // The buttons row scrolls sideways, unlike the vertical section lists.
        binding.buttonsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.buttonsRecycler.adapter = ButtonAdapter(this, button_list) { item, position, btnName, view ->
            open(item.getBanner_link(), item.getBanner_name())
        }

        // Each segment shows its own section through showSection. Which segment appears checked is
        // left to the segment views.
        binding.segTravelPackages.setOnClickListener { showSection(binding.rvlayoutTravelPackage) }
        binding.segSpecialOffers.setOnClickListener { showSection(binding.rvlayoutSpecialOffer) }
        binding.segTravelAuctions.setOnClickListener { showSection(binding.rvlayoutTravelAuctions) }
        binding.segActivitiesAndExperiences.setOnClickListener { showSection(binding.rvlayoutActivitiesExperiences) }
        binding.segHotDeals.setOnClickListener { showSection(binding.rvlayoutHotDeals) }
        binding.segGiftCards.setOnClickListener { showSection(binding.rvlayoutGiftCards) }
        // The packages section is shown first.
        binding.segTravelPackages.isChecked = true
        showSection(binding.rvlayoutTravelPackage)

        // Offline, only the internet error view appears and none of the seven requests is sent, so
        // every list stays empty.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            binding.internetErrorView.visibility = View.VISIBLE
            return
        }
        // Each call gets its own list, recycler and error view. Mixing them up would fill one
        // section with another's data.
        getTravelPackages("package", package_list, binding.travelPackageRv, binding.travelPackageErrorView1)
        getTravelPackages("specialoffer", specialoffer_list, binding.specialOfferRecycler, binding.specialOfferErrorView1)
        getTravelPackages("hotdeal", hotdeal_list, binding.hotDealsRecycler, binding.hotDealsErrorView1)
        getBanners("travelauction", auction_list, binding.travelAuctionsRecycler, binding.travelAuctionsErrorView1)
        getBanners("travelexperience", experience_list, binding.activitiesExperiencesRecycler, binding.activitiesExperiencesErrorView1)
        getBanners("travelgiftcard", giftcard_list, binding.giftCardsRecycler, binding.giftCardsErrorView1)
        // The buttons row passes no error view, so getBanners toggles buttonLayout for it instead.
        getBanners("travelbutton", button_list, binding.buttonsRecycler, null)
    }

    /** Shows one segment's section and hides the others. */
    private fun showSection(section: View) {
        // Views are compared by identity, so exactly the passed section is visible and the other
        // five are gone.
        for (v in listOf(binding.rvlayoutTravelPackage, binding.rvlayoutSpecialOffer, binding.rvlayoutTravelAuctions,
            binding.rvlayoutActivitiesExperiences, binding.rvlayoutHotDeals, binding.rvlayoutGiftCards)) {
            v.visibility = if (v === section) View.VISIBLE else View.GONE
        }
    }

    /**
     * A new client is built for each request, each with the same Basic credentials. The
     * authenticator returns null when the request already carried them, so a refused login is
     * retried only once.
     */
    private fun client(): OkHttpClient {
        val auth = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
        return OkHttpClient.Builder().authenticator { _, response ->
            if (response.request.header("Authorization") == "Basic $auth") null else response.request.newBuilder().header("Authorization", "Basic $auth").build()
        }.build()
    }

    /** One TravelModel list (/travel/get_travelpackages, type package, specialoffer or hotdeal). */
    fun getTravelPackages(type: String, list: ArrayList<TravelModel>, recycler: RecyclerView, errorView: ErrorView) {
        // The three package requests share this indicator. Each one starts it, and the first
        // answer or error stops it even if the other requests are still loading.
        binding.mytravelProgress.start()
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/travel/get_travelpackages")
            .setOkHttpClient(client())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("type", type)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    binding.mytravelProgress.stop()
                    // The list is cleared before the status check, so a non-200 answer empties
                    // this section and shows its error view.
                    list.clear()
                    if (response.optString("status") == "200") {
                        val arr = response.optJSONArray("data")
                        for (i in 0 until (arr?.length() ?: 0)) {
                            val o = arr!!.getJSONObject(i)
                            // The constructor arguments are positional, so swapping two keys here
                            // would show one field in another's place.
                            val model = TravelModel(o.optString("package_name"), o.optString("no_of_nights"),
                                o.optString("pacakge_start_date"), o.optString("package_valid_to_date"),
                                o.optString("package_valid_from_date"), o.optString("element_final_price"),
                                o.optString("package_from_price"), o.optString("package_from_price_description"),
                                o.optString("teaser"), o.optString("package_hero_image"),
                                o.optString("package_map_images"), o.optString("discount_graphic"))
                            // These four fields are not constructor arguments and are set
                            // afterwards. package_link is what a tap opens.
                            model.setDiscount_start_date(o.optString("discount_start_date"))
                            model.setDiscount_end_date(o.optString("discount_end_date"))
                            model.setFrom(o.optString("from"))
                            model.setPackage_link(o.optString("package_link"))
                            list.add(model)
                        }
                    }
                    recycler.adapter?.notifyDataSetChanged()
                    // An empty result, whether from missing data or a non-200 status, shows the
                    // section's error view.
                    errorView.visibility = if (list.size == 0) View.VISIBLE else View.GONE
                }

                override fun onError(anError: ANError) {
                    binding.mytravelProgress.stop()
                    Log1.i(TAG, "getTravelPackages $type onError = $anError")
                    // An error shows the error view but leaves any earlier list contents in place.
                    errorView.visibility = View.VISIBLE
                }
            })
    }

    /** One banner list (/banner/get_banner by banner_cat). */
    fun getBanners(cat: String, list: ArrayList<BannerEComparePojo>, recycler: RecyclerView, errorView: ErrorView?) {
        // Banner requests do not touch the progress indicator.
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/banner/get_banner")
            .setOkHttpClient(client())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("banner_cat", cat)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    list.clear()
                    if (response.optString("status") == "200") {
                        val arr = response.optJSONArray("data")
                        for (i in 0 until (arr?.length() ?: 0)) {
                            val o = arr!!.getJSONObject(i)
                            // Banner images come from /upload/banner/, so a banner_image of b.png
                            // becomes the base URL followed by /upload/banner/b.png.
                            val image = Singleton1.getInstance().getAPIBASEURL() + "/upload/banner/" + o.optString("banner_image")
                            val banner = BannerEComparePojo(o.optString("id"), o.optString("site_id"), o.optString("banner_name"), image, o.optString("banner_link"), o.optString("status"))
                            // banner_cat is set after construction because the constructor does
                            // not take it.
                            banner.setBanner_cat(o.optString("banner_cat"))
                            list.add(banner)
                        }
                    }
                    recycler.adapter?.notifyDataSetChanged()
                    // With no error view this line does nothing, which is the case for the
                    // travelbutton call.
                    errorView?.visibility = if (list.size == 0) View.VISIBLE else View.GONE
                    if (errorView == null) {
                        // The button row's container is hidden when the row is empty and shown
                        // when it has items.
                        binding.buttonLayout.visibility = if (list.size == 0) View.GONE else View.VISIBLE
                    }
                }

                override fun onError(anError: ANError) {
                    Log1.i(TAG, "getBanners $cat onError = $anError")
                    // For the buttons row, an error changes nothing visible.
                    errorView?.visibility = View.VISIBLE
                }
            })
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * With the drawer open, Back only closes it. Otherwise it opens HomeActivity with a swipe
     * animation and finishes, so Back from here always leads to the home screen rather than the
     * previous screen.
     */
    fun gotoBackpress() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()
        }
    }
}
