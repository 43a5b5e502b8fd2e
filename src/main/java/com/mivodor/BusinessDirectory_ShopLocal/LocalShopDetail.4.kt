package com.mivodor.BusinessDirectory_ShopLocal

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.Html
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.BusinessDirectory_ShopLocal.DealCoupon.LocalShopDealCouponAdapter
import com.mivodor.BusinessDirectory_ShopLocal.Gallery.GalleryPojo
import com.mivodor.BusinessDirectory_ShopLocal.Gallery.LocalShopGalleryAdapter
import com.mivodor.BusinessDirectory_ShopLocal.OurService.LocalShopServiceAdapter
import com.mivodor.BusinessDirectory_ShopLocal.OurService.LocalShopWidget
import com.mivodor.BusinessDirectory_ShopLocal.Products.LocalShopProductAdapter
import com.mivodor.BusinessDirectory_ShopLocal.Products.ProductPojo
import com.mivodor.BusinessDirectory_ShopLocal.Slider.LocalShopSlider
import com.mivodor.BusinessDirectory_ShopLocal.Slider.MySliderAdapter
import com.mivodor.BusinessDirectory_ShopLocal.Testimonial.MyTestimonialAdapter
import com.mivodor.BusinessDirectory_ShopLocal.Testimonial.TestimonialPojo
import com.mivodor.BusinessDirectory_ShopLocal.blog.BlogPojo
import com.mivodor.BusinessDirectory_ShopLocal.blog.LocalShopBlogAdapter
import com.mivodor.Coupon2.CouponDetail
import com.mivodor.Coupon2.CouponPojo
import com.mivodor.Coupon2.DealCouponAdapter
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.ZoomOutPageTransformer
import com.mivodor.databinding.ActivityLocalShopDetailBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Picasso
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

class LocalShopDetail : NewBaseActivity() {
    lateinit var binding: ActivityLocalShopDetailBinding
    private lateinit var binding2: ActivityNewBaseBinding
    private lateinit var recyclerView1: RecyclerView
    private lateinit var recyclerView2: RecyclerView
    private lateinit var recyclerView3: RecyclerView
    private lateinit var recyclerView5: RecyclerView
    private lateinit var recyclerView6: RecyclerView
    private lateinit var sliderAdapter: DealCouponAdapter

    var timer: Timer? = null

    val TAG: String = this::class.java.name

    lateinit var localshop_map: String

    val local_shop_widget_list: ArrayList<LocalShopWidget> = ArrayList<LocalShopWidget>()

    val local_shop_deal_coupon_list: ArrayList<CouponPojo> = ArrayList<CouponPojo>()
    val local_shop_deal_coupon_list2: ArrayList<CouponPojo> = ArrayList<CouponPojo>()

    val local_shop_deal_product_list: ArrayList<ProductPojo> = ArrayList<ProductPojo>()

    val local_shop_deal_blog_list: ArrayList<BlogPojo> = ArrayList<BlogPojo>()

    val local_shop_deal_gallery_list: ArrayList<GalleryPojo> = ArrayList<GalleryPojo>()

    val local_shop_deal_slider_list: ArrayList<LocalShopSlider> = ArrayList<LocalShopSlider>()

    val local_shop_testimonial_slider_list: ArrayList<TestimonialPojo> = ArrayList<TestimonialPojo>()

    fun getLocalShopDetailData() {
        val appContext: Context = applicationContext

        if (Lifemark(appContext).isNetworkConnected()) {

            var mURL = Singleton1.getInstance().APIBASEURL + "/localshop/get_localshopview"

            // Basic auth credentials for the API
            val auth_encode = (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(auth_encode, Base64.NO_WRAP)
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64")
                            .build()
                    }
                })
                .build()

            val sharedPref: SharedPreferences? = applicationContext?.getSharedPreferences(
                getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sharedPref?.getString(getString(R.string.user_id), "")

            val usr_member = sharedPref?.getString(getString(R.string.usr_member), "")

            val parameter = JSONObject()
            parameter.put("site_id",  Singleton1.getInstance().MY_SITEID)
            parameter.put("localshop_id", intent.getStringExtra("shop_id"))
            parameter.put("user_id", user_id)
            parameter.put("usr_member", usr_member)

            Log1.i(TAG, "get_localshopview API parameter $parameter Api URL :- $mURL")

            AndroidNetworking.post(mURL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id",  Singleton1.getInstance().MY_SITEID)
                .addBodyParameter("localshop_id", intent.getStringExtra("shop_id"))
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("usr_member", usr_member)

                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "get_localshopview LocalShopDetail API Full Responce :- $response")

                        val webdata: JSONArray = response.getJSONArray("data")
                        var btn_coupontitle: String = ""
                        var btn_blogtitle: String = ""
                        var btn_testimonialtitle: String = ""
                        var btn_gallerytitle: String = ""
                        var btn_formbutton: String = ""
                        var btn_formlink: String = ""

                        var fetch_codetype: String = ""
                        var fetch_code: String = ""
                        var fetch_link: String = ""

                        for (i in 0 until webdata.length()) {
                            val objWebdata = webdata.getJSONObject(i)

                            if (objWebdata.has("coupon_codetype")) {
                                fetch_codetype = objWebdata.getString("coupon_codetype")
                            }
                            if (objWebdata.has("coupon_code")) {
                                fetch_code = objWebdata.getString("coupon_code")
                            }
                            if (objWebdata.has("coupon_link")) {
                                fetch_link = objWebdata.getString("coupon_link")
                            }

                            if (objWebdata.has("localshop_coupontitle")) {
                                btn_coupontitle = objWebdata.getString("localshop_coupontitle")
                            }
                            if (objWebdata.has("localshop_blogtitle")) {
                                btn_blogtitle = objWebdata.getString("localshop_blogtitle")
                            }
                            if (objWebdata.has("localshop_testimonialtitle")) {
                                btn_testimonialtitle = objWebdata.getString("localshop_testimonialtitle")
                            }
                            if (objWebdata.has("localshop_gallerytitle")) {
                                btn_gallerytitle = objWebdata.getString("localshop_gallerytitle")
                            }
                            if (objWebdata.has("localshop_formbutton")) {
                                btn_formbutton = objWebdata.getString("localshop_formbutton")
                            }
                            if (objWebdata.has("localshop_formlink")) {
                                btn_formlink = objWebdata.getString("localshop_formlink")
                            }

                            if(btn_coupontitle.equals("")){
                                binding.segDealsCoupon.visibility = View.GONE
                            } else {
                                binding.segDealsCoupon.visibility = View.VISIBLE
                            }
                            if(btn_blogtitle.equals("")){
                                binding.segBlog.visibility = View.GONE
                            } else {
                                binding.segBlog.visibility = View.VISIBLE
                            }
                            if(btn_testimonialtitle.equals("")){
                                binding.segTestimonial.visibility = View.GONE
                            } else {
                                binding.segTestimonial.visibility = View.VISIBLE
                            }
                            if(btn_gallerytitle.equals("")){
                                binding.segGallery.visibility = View.GONE
                            } else {
                                binding.segGallery.visibility = View.VISIBLE
                            }
                            if (objWebdata.has("localshop_videourl")) {
                                videoURL = objWebdata.getString("localshop_videourl")
                                Log1.i(TAG, "videoURL :- $videoURL")
                            }
                            if (objWebdata.has("localshop_image")) {
                                logoImageName = objWebdata.getString("localshop_image")
                                Log1.i(TAG, "localshop_image :- $logoImageName")
                            }
                            if (objWebdata.has("localshop_map")) {
                                localshop_map = objWebdata.getString("localshop_map")
                                Log1.i(TAG, "localshop_map :- $localshop_map")
                                val localpm = Html.fromHtml(localshop_map).toString()
                                binding.txtContactTime.text = localpm

                                if(localshop_map.equals("") || localshop_map.equals(null)){
                                    binding.lvOpenTime.visibility = View.GONE
                                } else {
                                    binding.lvOpenTime.visibility = View.VISIBLE
                                    binding.txtContactTime.text = localpm
                                }
                            }
                        }

                        //slider START
                        val localShopSlider: JSONArray = response.getJSONArray("slider")
                        Log1.i(
                            TAG,
                            "get_localshopview API localShopDeals detail localShopSlider :- $localShopSlider"
                        )

                        local_shop_deal_slider_list.clear()
                        var tmp_id: String = ""
                        var local_tmp_slider_image: String = ""
                        var tmp_loc: String = ""

                        for (i in 0 until localShopSlider.length()) {
                            val objlocalShopSlider = localShopSlider.getJSONObject(i)

                            if (objlocalShopSlider.has("slider_id")) {
                                tmp_id = objlocalShopSlider.getString("slider_id")
                            }
                            if (objlocalShopSlider.has("slider_image")) {
                                local_tmp_slider_image = objlocalShopSlider.getString("slider_image")
                                Log1.i(TAG, "slider slider_image = " + local_tmp_slider_image)
                            }
                            if (objlocalShopSlider.has("slider_link")) {
                                tmp_loc = objlocalShopSlider.getString("slider_link")
                                Log1.i(TAG, "slider slider_link = " + tmp_loc)
                            }


                            when (local_tmp_slider_image) {
                                "1.jpg" -> Log1.i(
                                    TAG,
                                    "MySliderAdapter not save image in object getSlider_image = " + local_tmp_slider_image
                                )
                                "2.jpg" -> Log1.i(
                                    TAG,
                                    "MySliderAdapter not save image in object getSlider_image = " + local_tmp_slider_image
                                )
                                "3.jpg" -> Log1.i(
                                    TAG,
                                    "MySliderAdapter not save image in object getSlider_image = " + local_tmp_slider_image
                                )
                                else -> {
                                    val local_tmp_path: String =
                                        getString(R.string.api_master_url) + "/upload/localshops/" + logoImageName
                                    val localShopObject = LocalShopSlider(
                                        tmp_id,
                                        local_tmp_slider_image,
                                        tmp_loc,
                                        local_tmp_path
                                    )
                                    local_shop_deal_slider_list.add(localShopObject)
                                }
                            }

                        }
                        Log1.i(
                            TAG,
                            "view_pager slider local_shop_deal_slider_list.size " + local_shop_deal_slider_list.size + " "
                        )

                        if (local_shop_deal_slider_list.size == 0) {
                            binding.viewPagerShoplocal.visibility = View.INVISIBLE
                            val params: ViewGroup.LayoutParams =
                                binding.tblLayoutShoplocal.layoutParams
                            params.height = 0
                            binding.tblLayoutShoplocal.layoutParams = params

                        } else {

                            try {
                                val logo_url = local_shop_deal_slider_list.get(0).localshop_id
                                Log1.i(TAG, "MySliderAdapter logo_url = $logo_url")
                                Picasso.get()
                                    .load(logo_url)
                                    .placeholder(R.drawable.img_not_available)
                                    .error(R.drawable.img_not_available)
                                    .into(binding.imgLogo)

                            } catch (e: java.lang.Exception) {
                                Log1.i(TAG, "MySliderAdapter catch Error = $e")
                            }

                            binding.viewPagerShoplocal.visibility = View.VISIBLE
                            val params: ViewGroup.LayoutParams =
                                binding.tblLayoutShoplocal.layoutParams
                            params.height = -2
                            binding.tblLayoutShoplocal.layoutParams = params


                            val dotsIndicator: DotsIndicator = binding.dotsIndicatorShopocal
                            val viewPager: ViewPager2 = binding.viewPagerShoplocal
                            val layoutParams = dotsIndicator.layoutParams as LinearLayout.LayoutParams
                            layoutParams.setMargins(0, 10, 0, 60)
                            dotsIndicator.layoutParams = layoutParams

                            val sliderAdapter =
                                MySliderAdapter(
                                    applicationContext,
                                    local_shop_deal_slider_list,
                                    object : MySliderAdapter.OnItemClickListener {
                                        override fun onItemClick(
                                            item: LocalShopSlider,
                                            position: Int,
                                            clickname: String,
                                            viewobject: View
                                        ) {
                                            if (clickname.equals("img_logo")) {
                                                Log1.i(TAG, "MySliderAdapter img_logo clicked")
                                            } else {
                                                Log1.i(TAG, "MySliderAdapter itemview clicked")
                                                val intent = Intent(applicationContext, WebviewActivity::class.java)
                                                Log1.i(
                                                    TAG,
                                                    "MySliderAdapter item_link = " + item.slider_link
                                                )
                                                intent.putExtra("item_link", item.slider_link)
                                                intent.putExtra("item_html", "")
                                                intent.putExtra("item_name", getIntent().getStringExtra("shop_title"))
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(intent)
                                            }
                                        }

                                    })

                            viewPager.setAdapter(sliderAdapter)
                            dotsIndicator.setViewPager2(viewPager)
                            val transformer = ZoomOutPageTransformer()
                            viewPager.setPageTransformer { page, position ->
                                transformer.transformPage(
                                    page,
                                    position
                                )
                            }
                        }
                        try {
                            val timerTask01: TimerTask = object : TimerTask() {
                                override fun run() {

                                    lifecycleScope.launch(Dispatchers.Main) {

                                        // if viewPager.currentItem is equals to the sliderArrayList.size()-1 or last page then the
                                        // next page will be the first page.
                                        val page: Int
                                        if (binding.viewPagerShoplocal.currentItem ==
                                            local_shop_deal_slider_list.size - 1
                                        ) {
                                            page = 0
                                        } else {
                                            // else the next page will be (viewPager.getCurrentItem()+1)
                                            page = binding.viewPagerShoplocal.currentItem + 1
                                        }

                                        // and on below line we are setting this current item on below page.
                                        binding.viewPagerShoplocal.setCurrentItem(page, true)
                                    }
                                }
                            }

                            timer = Timer()
                            // below line is used to schedule the timer.
                            timer?.schedule(timerTask01, 3000, 3000)

                        } catch (e: java.lang.Exception) {
                            Log1.i(TAG, "Error in LocalShopDetail slider timerTask = $e")
                        }
                        //slider END

                        //service START
                        val localShopService: JSONArray = response.getJSONArray("widget")
                        Log1.i(TAG, "Local Shop service API Full Responce :- " + localShopService)

                        local_shop_widget_list.clear()

                        var widget_title: String = ""
                        var service_name: String = ""
                        var singleItem: JSONObject
                        var singlelocalCoupon: JSONObject
                        var service_id: String = ""
                        var service_desc: String = ""
                        var service_link: String = ""

                        for (i in 0 until localShopService.length()) {
                            singleItem = localShopService.getJSONObject(i)

                            if (singleItem.has("widget_image")) {
                                widget_title = singleItem.getString("widget_image")
                            }
                            if (singleItem.has("widget_title")) {
                                service_name = singleItem.getString("widget_title")
                            }
                            if (singleItem.has("widget_text")) {
                                service_desc = singleItem.getString("widget_text")
                            }
                            if (singleItem.has("widget_link")) {
                                service_link = singleItem.getString("widget_link")
                            }
                            if (singleItem.has("localshop_id")) {
                                service_id = singleItem.getString("localshop_id")
                            }

                            val localShopObject01 = LocalShopWidget(
                                service_id,
                                widget_title,
                                service_name,
                                service_desc,
                                service_link
                            )
                            local_shop_widget_list.add(localShopObject01)
                        } //for loop end for localShopObject


                        if (local_shop_widget_list.size != 0) {

                            recyclerView1 = binding.localShopServiceRecycler

                            recyclerView1.layoutManager =
                                LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView1!!.itemAnimator = DefaultItemAnimator()
                            recyclerView1.adapter = LocalShopServiceAdapter(applicationContext,
                                local_shop_widget_list,
                                object : LocalShopServiceAdapter.OnItemClickListener {
                                    override fun onItemClick(localShopwidget: LocalShopWidget, position: Int, clickname: String) {
                                        Log1.i(TAG, "Item Clicked index $position and local shop title :- " + localShopwidget.widget_title + " and Click Name :- " + clickname)
                                        val intent = Intent(applicationContext, WebviewActivity::class.java)
                                        intent.putExtra("item_link", localShopwidget.widget_link)
                                        intent.putExtra("item_html", "")
                                        intent.putExtra("item_name", "Our Services")
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    }
                                })
                        } //service END

                        // Coupon START
                        val localShopCoupon: JSONArray = response.getJSONArray("coupon")
                        Log1.i(TAG, "get_localshopview API localShopDeals detail coupon :- " + localShopCoupon)

                        if(localShopCoupon.equals("") || localShopCoupon == null || localShopCoupon.length() == 0){
                            Log1.i(TAG, "get_localshopview coupon = empty or null")
                            binding.segDealsCoupon.visibility = View.GONE
                        } else {
                            Log1.i(TAG, "get_localshopview coupon = not empty or null")
                            binding.segDealsCoupon.visibility = View.VISIBLE
                        }

                        local_shop_deal_coupon_list.clear()
                        local_shop_deal_coupon_list2.clear()
                        var coupon_id: String = ""
                        var localshop_id01: String = ""
                        var coupon_name: String = ""
                        var coupon_seourl: String = ""
                        var coupon_discounttype: String = ""
                        var coupon_discount: String = ""
                        var coupon_startdate: String = ""
                        var coupon_enddate: String = ""
                        var coupon_desc: String = ""
                        var coupon_tandc: String = ""
                        var coupon_image: String = ""
                        var coupon_qty: String = ""
                        var coupon_price: String = ""
                        var coupon_splprice: String = ""
                        var coupon_sku: String = ""
                        var product_type: String = ""
                        var coupon_status: String = ""
                        var coupon_display: String = ""
                        var coupon_access: String = ""
                        var index_id: String = ""
                        var localshop_title: String = ""
                        var localshop_seourl: String = ""
                        var localshop_desc: String = ""
                        var localshop_image: String = ""
                        var localshop_locationurl: String = ""

                        for (i in 0 until localShopCoupon.length()) {
                            singlelocalCoupon = localShopCoupon.getJSONObject(i)

                            if (singlelocalCoupon.has("coupon_id")) {
                                coupon_id = singlelocalCoupon.getString("coupon_id")
                            }
                            if (singlelocalCoupon.has("localshop_id")) {
                                localshop_id01 = singlelocalCoupon.getString("localshop_id")
                            }
                            if (singlelocalCoupon.has("coupon_name")) {
                                coupon_name = singlelocalCoupon.getString("coupon_name")
                            }
                            if (singlelocalCoupon.has("coupon_seourl")) {
                                coupon_seourl = singlelocalCoupon.getString("coupon_seourl")
                            }
                            if (singlelocalCoupon.has("coupon_discounttype")) {
                                coupon_discounttype = singlelocalCoupon.getString("coupon_discounttype")
                            }
                            if (singlelocalCoupon.has("coupon_discount")) {
                                coupon_discount = singlelocalCoupon.getString("coupon_discount")
                            }
                            if (singlelocalCoupon.has("coupon_startdate")) {
                                coupon_startdate = singlelocalCoupon.getString("coupon_startdate")
                            }
                            if (singlelocalCoupon.has("coupon_enddate")) {
                                coupon_enddate = singlelocalCoupon.getString("coupon_enddate")
                            }
                            if (singlelocalCoupon.has("coupon_desc")) {
                                coupon_desc = singlelocalCoupon.getString("coupon_desc")
                            }
                            if (singlelocalCoupon.has("coupon_tandc")) {
                                coupon_tandc = singlelocalCoupon.getString("coupon_tandc")
                            }
                            if (singlelocalCoupon.has("coupon_image")) {
                                coupon_image = singlelocalCoupon.getString("coupon_image")
                            }
                            if (singlelocalCoupon.has("coupon_qty")) {
                                coupon_qty = singlelocalCoupon.getString("coupon_qty")
                            }
                            if (singlelocalCoupon.has("coupon_price")) {
                                coupon_price = singlelocalCoupon.getString("coupon_price")
                            }
                            if (singlelocalCoupon.has("coupon_splprice")) {
                                coupon_splprice = singlelocalCoupon.getString("coupon_splprice")
                            }
                            if (singlelocalCoupon.has("coupon_sku")) {
                                coupon_sku = singlelocalCoupon.getString("coupon_sku")
                            }
                            if (singlelocalCoupon.has("product_type")) {
                                product_type = singlelocalCoupon.getString("product_type")
                            }
                            if (singlelocalCoupon.has("coupon_status")) {
                                coupon_status = singlelocalCoupon.getString("coupon_status")
                            }
                            if (singlelocalCoupon.has("coupon_display")) {
                                coupon_display = singlelocalCoupon.getString("coupon_display")
                            }
                            if (singlelocalCoupon.has("coupon_access")) {
                                coupon_access = singlelocalCoupon.getString("coupon_access")
                            }
                            if (singlelocalCoupon.has("index_id")) {
                                index_id = singlelocalCoupon.getString("index_id")
                            }
                            if (singlelocalCoupon.has("localshop_title")) {
                                localshop_title = singlelocalCoupon.getString("localshop_title")
                            }
                            if (singlelocalCoupon.has("localshop_seourl")) {
                                localshop_seourl = singlelocalCoupon.getString("localshop_seourl")
                            }
                            if (singlelocalCoupon.has("localshop_desc")) {
                                localshop_desc = singlelocalCoupon.getString("localshop_desc")
                            }
                            if (singlelocalCoupon.has("localshop_image")) {
                                localshop_image = singlelocalCoupon.getString("localshop_image")
                            }
                            if (singlelocalCoupon.has("localshop_locationurl")) {
                                localshop_locationurl = singlelocalCoupon.getString("localshop_locationurl")
                            }
                            if (singlelocalCoupon.has("localshop_coupontitle")) {
                                btn_coupontitle = singlelocalCoupon.getString("localshop_coupontitle")
                            }
                            if (singlelocalCoupon.has("localshop_blogtitle")) {
                                btn_blogtitle = singlelocalCoupon.getString("localshop_blogtitle")
                            }
                            if (singlelocalCoupon.has("localshop_testimonialtitle")) {
                                btn_testimonialtitle = singlelocalCoupon.getString("localshop_testimonialtitle")
                            }
                            if (singlelocalCoupon.has("localshop_gallerytitle")) {
                                btn_gallerytitle = singlelocalCoupon.getString("localshop_gallerytitle")
                            }
                            if (singlelocalCoupon.has("localshop_formbutton")) {
                                btn_formbutton = singlelocalCoupon.getString("localshop_formbutton")
                            }
                            if (singlelocalCoupon.has("localshop_formlink")) {
                                btn_formlink = singlelocalCoupon.getString("localshop_formlink")
                            }

                            val localShopObject01 = CouponPojo()
                            localShopObject01.coupon_id = coupon_id
                            localShopObject01.localshop_id = localshop_id01
                            localShopObject01.coupon_name = coupon_name
                            localShopObject01.coupon_seourl = coupon_seourl
                            localShopObject01.coupon_discounttype = coupon_discounttype
                            localShopObject01.coupon_discount = coupon_discount
                            localShopObject01.coupon_startdate = coupon_startdate
                            localShopObject01.coupon_enddate = coupon_enddate
                            localShopObject01.coupon_desc = coupon_desc
                            localShopObject01.coupon_tandc = coupon_tandc
                            localShopObject01.coupon_image = coupon_image
                            localShopObject01.coupon_qty = coupon_qty
                            localShopObject01.coupon_price = coupon_price
                            localShopObject01.coupon_splprice = coupon_splprice
                            localShopObject01.coupon_sku = coupon_sku
                            localShopObject01.product_type = product_type
                            localShopObject01.coupon_status = coupon_status
                            localShopObject01.coupon_display = coupon_display
                            localShopObject01.coupon_access = coupon_access
                            localShopObject01.index_id = index_id
                            localShopObject01.localshop_title = localshop_title
                            localShopObject01.localshop_seourl = localshop_seourl
                            localShopObject01.localshop_desc = localshop_desc
                            localShopObject01.localshop_image = localshop_image
                            localShopObject01.localshop_locationurl = localshop_locationurl
                            localShopObject01.localshop_coupontitle = btn_coupontitle
                            localShopObject01.localshop_blogtitle = btn_blogtitle
                            localShopObject01.localshop_testimonialtitle = btn_testimonialtitle
                            localShopObject01.localshop_gallerytitle = btn_gallerytitle
                            localShopObject01.localshop_formbutton = btn_formbutton
                            localShopObject01.localshop_formlink = btn_formlink
                            localShopObject01.coupon_codetype = fetch_codetype
                            localShopObject01.coupon_code = fetch_code
                            localShopObject01.coupon_link = fetch_link

                            local_shop_deal_coupon_list.add(localShopObject01)
                            local_shop_deal_coupon_list2.add(localShopObject01)
                        }

                        Log1.i(TAG, "buttonname localshop_coupontitle = $btn_coupontitle")
                        Log1.i(TAG, "buttonname localshop_blogtitle = $btn_blogtitle")
                        Log1.i(TAG, "buttonname localshop_testimonialtitle = $btn_testimonialtitle")
                        Log1.i(TAG, "buttonname localshop_gallerytitle = $btn_gallerytitle")
                        Log1.i(TAG, "buttonname localshop_formbutton = $btn_formbutton")
                        Log1.i(TAG, "buttonname localshop_formlink = $btn_formlink")
                        binding.segDealsCoupon.text = btn_coupontitle
                        binding.segBlog.text = btn_blogtitle
                        binding.segTestimonial.text = btn_testimonialtitle
                        binding.segGallery.text = btn_gallerytitle

                        binding.tvBooknow.text = btn_formbutton
                        if(btn_formbutton == "" && btn_formlink == ""){
                            binding.tvBooknow.visibility = View.INVISIBLE
                        } else {
                            binding.tvBooknow.visibility = View.VISIBLE
                        }
                        binding.tvBooknow.setOnClickListener {
                            var obj = CouponPojo()
                            val intent = Intent(applicationContext, WebviewActivity::class.java)
                            Log1.i(TAG, "tvBooknow item_link = $btn_formlink")
                            intent.putExtra("item_link", btn_formlink)
                            intent.putExtra("item_html", "")
                            intent.putExtra("item_name", btn_formbutton)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }

                        Log1.i(TAG, "buttonname local_shop_deal_coupon_list.size = ${local_shop_deal_coupon_list.size}")

                        if(local_shop_deal_coupon_list.size != 0){
                            recyclerView2 = binding.localShopCouponRecycler
                            recyclerView2.layoutManager =
                                LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                            recyclerView2!!.itemAnimator = DefaultItemAnimator()
                            recyclerView2.adapter = LocalShopDealCouponAdapter(
                                applicationContext,
                                local_shop_deal_coupon_list,
                                "recyclerView2",
                                object : LocalShopDealCouponAdapter.OnItemClickListener {
                                    override fun onItemClick(
                                        localShopCoupon: CouponPojo,
                                        position: Int,
                                        clickname: String
                                    ) {
                                        Log1.i(
                                            TAG,
                                            "coupon Item Clicked index " + position + " and LocalShop Coupon title :- " + localShopCoupon.coupon_name + " and Click Name :- " + clickname
                                        )

                                        if (clickname == "btn_share") {

                                            val sharingIntent = Intent()
                                            sharingIntent.action = Intent.ACTION_SEND
                                            sharingIntent.type = "text/plain"
                                            sharingIntent.putExtra(Intent.EXTRA_TEXT,
                                                getString(R.string.domain_url)+"/coupon/"+localShopCoupon.localshop_seourl)
                                            startActivity(
                                                Intent.createChooser(
                                                    sharingIntent, getString(R.string.share_title)))
                                        }
                                        else {
                                            Log1.i(
                                                TAG,
                                                "CouponFragment btn_claimcoupon inside if"
                                            )
                                            Log1.i(
                                                TAG,
                                                "CouponFragment btn_claimcoupon for coupon_name = " + localShopCoupon.coupon_name
                                            )
                                            val sharedPref: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                            val user_id = sharedPref?.getString(getString(R.string.user_id), "")

                                            //call param to coupon detail START
                                            val intent = Intent(applicationContext, CouponDetail::class.java)
                                            intent.putExtra("coupon_id", localShopCoupon.coupon_id)
                                            intent.putExtra("localshop_id", localShopCoupon.localshop_id)
                                            intent.putExtra("coupon_name", localShopCoupon.coupon_name)
                                            intent.putExtra("localshop_title", localShopCoupon.localshop_title)
                                            intent.putExtra("coupon_seourl", localShopCoupon.coupon_seourl)
                                            intent.putExtra("coupon_discounttype", localShopCoupon.coupon_discounttype)
                                            intent.putExtra("coupon_discount", localShopCoupon.coupon_discount)
                                            intent.putExtra("coupon_startdate", localShopCoupon.coupon_startdate)
                                            intent.putExtra("coupon_enddate", localShopCoupon.coupon_enddate)
                                            intent.putExtra("coupon_desc", localShopCoupon.coupon_desc)
                                            intent.putExtra("coupon_tandc", localShopCoupon.coupon_tandc)
                                            intent.putExtra("localshop_locationurl", localShopCoupon.localshop_locationurl)
                                            intent.putExtra("coupon_image", localShopCoupon.coupon_image)
                                            intent.putExtra("coupon_price", localShopCoupon.coupon_price)
                                            intent.putExtra("coupon_splprice", localShopCoupon.coupon_splprice)
                                            intent.putExtra("coupon_codetype", localShopCoupon.coupon_codetype)
                                            intent.putExtra("coupon_code", localShopCoupon.coupon_code)
                                            intent.putExtra("coupon_link", localShopCoupon.coupon_link)
                                            //call param to coupon detail END

                                            //save in SharedPreference START
                                            val sharedPref01: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                            var editor: SharedPreferences.Editor? = sharedPref01?.edit()
                                            editor?.putString("coupon_id", localShopCoupon.coupon_id)
                                            editor?.putString("localshop_id", localShopCoupon.localshop_id)
                                            editor?.putString("coupon_name", localShopCoupon.coupon_name)
                                            editor?.putString("localshop_title", localShopCoupon.localshop_title)
                                            editor?.putString("coupon_seourl", localShopCoupon.coupon_seourl)
                                            editor?.putString("coupon_discounttype", localShopCoupon.coupon_discounttype)
                                            editor?.putString("coupon_discount", localShopCoupon.coupon_discount)
                                            editor?.putString("coupon_startdate", localShopCoupon.coupon_startdate)
                                            editor?.putString("coupon_enddate", localShopCoupon.coupon_enddate)
                                            editor?.putString("coupon_desc", localShopCoupon.coupon_desc)
                                            editor?.putString("coupon_tandc", localShopCoupon.coupon_tandc)
                                            editor?.putString("localshop_locationurl", localShopCoupon.localshop_locationurl)
                                            editor?.putString("coupon_image", localShopCoupon.coupon_image)
                                            editor?.putString("coupon_price", localShopCoupon.coupon_price)
                                            editor?.putString("coupon_splprice", localShopCoupon.coupon_splprice)
                                            editor?.putString("coupon_codetype", localShopCoupon.coupon_codetype)
                                            editor?.putString("coupon_code", localShopCoupon.coupon_code)
                                            editor?.putString("coupon_link", localShopCoupon.coupon_link)
                                            editor?.apply()
                                            //save in SharedPreference END

                                            startActivity(intent)
                                        }
                                    }
                                })

                            //DealCouponAdapter Slider START
                            sliderAdapter = DealCouponAdapter(
                                this@LocalShopDetail,
                                local_shop_deal_coupon_list2, "LocalShopDetail","firstbanner",
                                object : DealCouponAdapter.OnItemClickListener {
                                    override fun onItemClick(
                                        item: CouponPojo,
                                        position: Int,
                                        clickname: String,
                                        viewobject: View
                                    ) {
                                        Log1.i(TAG, "DealCouponAdapter click event")
                                    }
                                })

                            binding.viewPagerDealCoupon.setAdapter(sliderAdapter)

                            if(local_shop_deal_coupon_list2.size == 1){
                                binding.imgLeftarrowvp.visibility = View.GONE
                                binding.imgRightarrowvp.visibility = View.GONE
                            }

                            //LEFT RIGHT
                            binding.imgLeftarrowvp.setOnClickListener {

                                // Move to the previous tab if possible
                                Log1.i(TAG, "viewPagerDealCoupon img_leftarrowvp = new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.currentItem = ${local_shop_deal_coupon_list2.size}")

                                val tab = binding.viewPagerDealCoupon?.currentItem
                                if (tab != null) {
                                    if (tab > 0) {
                                        // Move to the previous tab
                                        binding.viewPagerDealCoupon?.setCurrentItem(tab - 1)
                                    } else if (tab == 0) {
                                        binding.viewPagerDealCoupon?.setCurrentItem(tab)

                                    }
                                    Log1.i(TAG, "viewPagerDealCoupon img_leftarrowvp = tab is not null new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerSecondBanner.size = ${local_shop_deal_coupon_list2.size}")
                                } else {
                                    Log1.i(TAG, "viewPagerDealCoupon img_leftarrowvp = tab is null new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")
                                }

                                Log1.i(TAG, "viewPagerDealCoupon new img_leftarrowvp = new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.currentItem.size = ${local_shop_deal_coupon_list2.size}")
                            }

                            binding.imgRightarrowvp.setOnClickListener {

                                // Move to the next tab
                                Log1.i(TAG, "viewPagerDealCoupon img_rightarrowvp = viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")

                                var tab = binding.viewPagerDealCoupon?.currentItem
                                if (tab != null) {
                                    Log1.i(TAG, "viewPagerDealCoupon img_rightarrowvp = tab is not null new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")
                                    tab = tab + 1
                                    binding.viewPagerDealCoupon?.setCurrentItem(tab)
                                } else {
                                    Log1.i(TAG, "viewPagerDealCoupon img_rightarrowvp = tab is null new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")
                                }

                                Log1.i(TAG, "viewPagerDealCoupon img_rightarrowvp = new viewPagerDealCoupon.currentItem = ${binding.viewPagerDealCoupon?.currentItem} and tab = $tab and viewPagerDealCoupon.size = ${local_shop_deal_coupon_list2.size}")

                            }
                            //LEFT RIGHT End

                            try {
                                val timerTask: TimerTask = object : TimerTask() {
                                    override fun run() {

                                        lifecycleScope.launch(Dispatchers.Main) {

                                            // if viewPager.currentItem is equals to the sliderArrayList.size()-1 or last page then the
                                            // next page will be the first page.
                                            val page: Int
                                            if (binding.viewPagerDealCoupon?.currentItem ==
                                                local_shop_deal_coupon_list2.size - 1
                                            ) {
                                                page = 0
                                            } else {
                                                // else the next page will be (viewPager.getCurrentItem()+1)
                                                page =
                                                    binding.viewPagerDealCoupon?.currentItem!! + 1
                                            }

                                            // and on below line we are setting this current item on below page.
                                            binding.viewPagerDealCoupon.setCurrentItem(page, true)
                                        }
                                    }
                                }

                                timer = Timer()
                                // below line is used to schedule the timer.
                                timer?.schedule(timerTask, 3000, 3000)

                            } catch (e: java.lang.Exception) {
                                Log1.i(TAG, "Error in viewPagerDealCoupon slider timerTask = $e")
                            }

                            //Condition to Check slider size is 0
                            if(local_shop_deal_coupon_list2.size == 0){
                                binding.viewPagerDealCoupon.visibility = View.INVISIBLE
                                binding.tblLayoutDealcoupon.visibility = View.GONE
                            } else {
                                binding.viewPagerDealCoupon.visibility = View.VISIBLE
                                binding.tblLayoutDealcoupon.visibility = View.VISIBLE
                            }
                            // slider END
                        } //Coupon END

                        // blog START
                        if (response.has("blog")) {
                            Log1.i(TAG, "get_localshopview API blog not empty")

                            val blogsArray = response.getJSONArray("blog")
                            Log1.i(
                                TAG,
                                "get_localshopview API blogsArray detail coupon :- $blogsArray"
                            )

                            if(blogsArray.equals("") || blogsArray == null || blogsArray.length() == 0){
                                Log1.i(TAG, "get_localshopview blogsArray = empty or null")
                                binding.segBlog.visibility = View.GONE
                            } else {
                                Log1.i(TAG, "get_localshopview blogsArray = not empty or null")
                                binding.segBlog.visibility = View.VISIBLE
                            }

                            local_shop_deal_blog_list.clear()
                            var blog_id: String = ""
                            var localshop_id: String = ""
                            var blog_title: String = ""
                            var blog_seourl: String = ""
                            var blog_desc: String = ""
                            var blog_image: String = ""
                            var blog_status: String = ""
                            var blog_postdate: String = ""

                            var singlelocalShopBlog: JSONObject

                            for (i in 0 until blogsArray.length()) {
                                singlelocalShopBlog = blogsArray.getJSONObject(i)

                                if (singlelocalShopBlog.has("blog_id")) {
                                    blog_id = singlelocalShopBlog.getString("blog_id")
                                }
                                if (singlelocalShopBlog.has("localshop_id")) {
                                    localshop_id = singlelocalShopBlog.getString("localshop_id")
                                }
                                if (singlelocalShopBlog.has("blog_title")) {
                                    blog_title = singlelocalShopBlog.getString("blog_title")
                                }
                                if (singlelocalShopBlog.has("blog_seourl")) {
                                    blog_seourl = singlelocalShopBlog.getString("blog_seourl")
                                }
                                if (singlelocalShopBlog.has("blog_desc")) {
                                    blog_desc = singlelocalShopBlog.getString("blog_desc")
                                }
                                if (singlelocalShopBlog.has("blog_image")) {
                                    blog_image = singlelocalShopBlog.getString("blog_image")
                                }
                                if (singlelocalShopBlog.has("blog_status")) {
                                    blog_status = singlelocalShopBlog.getString("blog_status")
                                }
                                if (singlelocalShopBlog.has("blog_postdate")) {
                                    blog_postdate = singlelocalShopBlog.getString("blog_postdate")
                                }

                                val localShopObject1 = BlogPojo()
                                localShopObject1.blog_id = blog_id
                                localShopObject1.localshop_id = localshop_id
                                localShopObject1.blog_title = blog_title
                                localShopObject1.blog_seourl = blog_seourl
                                localShopObject1.blog_desc = blog_desc
                                localShopObject1.blog_image = blog_image
                                localShopObject1.blog_status = blog_status
                                localShopObject1.blog_postdate = blog_postdate

                                local_shop_deal_blog_list.add(localShopObject1)
                            }
                        } else {
                            Log1.i(TAG, "get_localshopview API blog empty")
                            binding.segBlog.visibility = View.GONE
                        }

                        //blog list START
                        if(local_shop_deal_blog_list.size != 0){
                            recyclerView3 = binding.blogRecycler
                            recyclerView3.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                            recyclerView3.itemAnimator = DefaultItemAnimator()
                            recyclerView3.adapter = LocalShopBlogAdapter(applicationContext,
                                local_shop_deal_blog_list,
                                object : LocalShopBlogAdapter.OnItemClickListener {
                                    override fun onItemClick(merchant: BlogPojo,position: Int,clickname: String) {
                                        Log1.i(TAG, "Item Clicked index " + position + " and LocalShop Coupon title :- " + merchant.blog_title + " and Click Name :- " + clickname)
                                        if (clickname == "btn_ReadMore") {
                                            val dialog = AlertDialog.Builder(this@LocalShopDetail)
                                            // Setting Dialog Title
                                            dialog.setTitle("Blog Articles")

                                            // Setting Dialog Message
                                            dialog.setMessage(Html.fromHtml(merchant.blog_desc).toString())

                                            // Setting Positive "Close" Button
                                            dialog.setPositiveButton("Close") { dialog, which ->
                                                Log1.i(TAG, "blog = Ok clicked")
                                            }
                                            val alertDialog = dialog.create()
                                            alertDialog.setCancelable(false)
                                            alertDialog.show()
                                        } else {
                                            Log1.i(TAG, "LocalShopBlogAdapter inside else")
                                        }
                                    }
                                })
                        } //blog list END

                        // product START
                        if (response.has("product")) {
                            Log1.i(TAG, "get_localshopview API product not empty")

                            val productArray = response.getJSONArray("product")
                            Log1.i(
                                TAG,
                                "get_localshopview API productArray detail coupon :- $productArray"
                            )

                            if(productArray.equals("") || productArray == null || productArray.length() == 0){
                                Log1.i(TAG, "get_localshopview productArray = empty or null")
                                binding.segProduct.visibility = View.GONE
                            } else {
                                Log1.i(TAG, "get_localshopview productArray = not empty or null")
                                binding.segProduct.visibility = View.VISIBLE
                            }

                            local_shop_deal_product_list.clear()
                            var product_id: String = ""
                            var affiliate_id: String = ""
                            var product_name: String = ""
                            var product_seourl: String = ""
                            var product_price: String = ""
                            var product_saleprice: String = ""
                            var product_link: String = ""
                            var product_image: String = ""
                            var product_type: String = ""
                            var localshop_title: String = ""
                            var is_favorite: String = ""

                            var singlelocalProduct: JSONObject

                            for (i in 0 until productArray.length()) {
                                singlelocalProduct = productArray.getJSONObject(i)

                                if (singlelocalProduct.has("product_id")) {
                                    product_id = singlelocalProduct.getString("product_id")
                                }
                                if (singlelocalProduct.has("affiliate_id")) {
                                    affiliate_id = singlelocalProduct.getString("affiliate_id")
                                }
                                if (singlelocalProduct.has("product_name")) {
                                    product_name = singlelocalProduct.getString("product_name")
                                }
                                if (singlelocalProduct.has("product_seourl")) {
                                    product_seourl = singlelocalProduct.getString("product_seourl")
                                }
                                if (singlelocalProduct.has("product_price")) {
                                    product_price = singlelocalProduct.getString("product_price")
                                }
                                if (singlelocalProduct.has("product_saleprice")) {
                                    product_saleprice = singlelocalProduct.getString("product_saleprice")
                                }
                                if (singlelocalProduct.has("product_link")) {
                                    product_link = singlelocalProduct.getString("product_link")
                                }
                                if (singlelocalProduct.has("product_image")) {
                                    product_image = singlelocalProduct.getString("product_image")
                                }
                                if (singlelocalProduct.has("product_type")) {
                                    product_type = singlelocalProduct.getString("product_type")
                                }
                                if (singlelocalProduct.has("localshop_title")) {
                                    localshop_title = singlelocalProduct.getString("localshop_title")
                                }
                                if (singlelocalProduct.has("is_favorite")) {
                                    is_favorite = singlelocalProduct.getString("is_favorite")
                                }

                                val localShopObject1 = ProductPojo()
                                localShopObject1.product_id = product_id
                                localShopObject1.affiliate_id = affiliate_id
                                localShopObject1.product_name = product_name
                                localShopObject1.product_seourl = product_seourl
                                localShopObject1.product_price = product_price
                                localShopObject1.product_saleprice = product_saleprice
                                localShopObject1.product_link = product_link
                                localShopObject1.product_image = product_image
                                localShopObject1.product_type1 = product_type
                                localShopObject1.localshop_title1 = localshop_title
                                localShopObject1.is_favorite = is_favorite

                                local_shop_deal_product_list.add(localShopObject1)
                            }
                        } else {
                            Log1.i(TAG, "get_localshopview API product empty")
                            binding.segProduct.visibility = View.GONE
                        }

                        //product list START
                        if (local_shop_deal_product_list.size != 0) {
                            recyclerView6 = binding.productRecycler
                            recyclerView6.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                            recyclerView6.itemAnimator = DefaultItemAnimator()
                            recyclerView6.adapter = LocalShopProductAdapter(applicationContext,
                                local_shop_deal_product_list,
                                object : LocalShopProductAdapter.OnItemClickListener {
                                    override fun onItemClick(merchant: ProductPojo, position: Int, clickname: String) {
                                        Log1.i(TAG, "Item Clicked index " + position + " and LocalShop product_name :- " + merchant.product_name + " and Click Name :- " + clickname)

                                        if (clickname == "btn_viewdetails") {
                                            Log1.i(TAG, "LocalShopProductAdapter inside btn_viewdetails")
                                            val intent = Intent(applicationContext, WebviewActivity2RemoveHeader::class.java)
                                            Log1.i(TAG, "productPojo1.product_link = "+merchant.product_link)
                                            intent.putExtra("item_link", merchant.product_link)
                                            intent.putExtra("item_html", "")
                                            intent.putExtra("item_name", merchant.product_name)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(intent)
                                        } else {
                                            Log1.i(TAG, "LocalShopProductAdapter inside else")
                                        }
                                    }
                                })
                        } //product END

                        // Testimonial START
                        if (response.has("testimonial")) {
                            Log1.i(TAG, "get_localshopview API testimonial not empty")

                            val localShopTestimonial: JSONArray = response.getJSONArray("testimonial")
                            Log1.i(TAG, "get_localshopview API localShopDeals detail localShopSlider :- " + localShopSlider)

                            local_shop_testimonial_slider_list.clear()
                            var testimonial_id: String = ""
                            var testimoniallocalshop_id: String = ""
                            var testimonial_name: String = ""
                            var testimonial_image: String = ""
                            var testimonial_message: String = ""
                            var testimonial_date: String = ""
                            var testimonial_status: String = ""

                            for (i in 0 until localShopTestimonial.length()) {
                                val singletestimonial = localShopTestimonial.getJSONObject(i)

                                if (singletestimonial.has("testimonial_id")) {
                                    testimonial_id = singletestimonial.getString("testimonial_id")
                                }
                                if (singletestimonial.has("localshop_id")) {
                                    testimoniallocalshop_id = singletestimonial.getString("localshop_id")
                                }
                                if (singletestimonial.has("testimonial_name")) {
                                    testimonial_name = singletestimonial.getString("testimonial_name")
                                }
                                if (singletestimonial.has("testimonial_image")) {
                                    testimonial_image = singletestimonial.getString("testimonial_image")
                                }
                                if (singletestimonial.has("testimonial_message")) {
                                    testimonial_message = singletestimonial.getString("testimonial_message")
                                }
                                if (singletestimonial.has("testimonial_date")) {
                                    testimonial_date = singletestimonial.getString("testimonial_date")
                                }
                                if (singletestimonial.has("testimonial_status")) {
                                    testimonial_status = singletestimonial.getString("testimonial_status")
                                }

                                val localShopObject2 = TestimonialPojo()
                                localShopObject2.testimonial_id = testimonial_id
                                localShopObject2.localshop_id = testimoniallocalshop_id
                                localShopObject2.testimonial_name = testimonial_name
                                localShopObject2.testimonial_image = testimonial_image
                                localShopObject2.testimonial_message = testimonial_message
                                localShopObject2.testimonial_date = testimonial_date
                                localShopObject2.testimonial_status = testimonial_status

                                local_shop_testimonial_slider_list.add(localShopObject2)
                            }
                        } else {
                            Log1.i(TAG, "get_localshopview API testimonial empty")
                            binding.segTestimonial.visibility = View.GONE
                        }

                        Log1.i(
                            TAG,
                            "view_pager slider local_shop_testimonial_slider_list.size  " + local_shop_testimonial_slider_list.size + " "
                        )

                        if (local_shop_testimonial_slider_list.size == 0) {
                            binding.segTestimonial.visibility = View.GONE
                            binding.viewPagerTestimonial.visibility = View.INVISIBLE
                            val params: ViewGroup.LayoutParams =
                                binding.tblTestimonial.layoutParams
                            params.height = 0
                            binding.tblTestimonial.layoutParams = params

                        } else {

                            binding.segTestimonial.visibility = View.VISIBLE
                            binding.viewPagerTestimonial.visibility = View.VISIBLE
                            val params: ViewGroup.LayoutParams =
                                binding.tblTestimonial.layoutParams
                            params.height = -2
                            binding.tblTestimonial.layoutParams = params


                            val dotsIndicator: DotsIndicator = binding.dotsIndicatorTestimonial
                            val viewPager: ViewPager2 = binding.viewPagerTestimonial
                            val layoutParams = dotsIndicator.layoutParams as LinearLayout.LayoutParams
                            layoutParams.setMargins(0, 10, 0, 60)
                            dotsIndicator.layoutParams = layoutParams

                            val sliderAdapter =
                                MyTestimonialAdapter(
                                    applicationContext,
                                    local_shop_testimonial_slider_list,
                                    object : MyTestimonialAdapter.OnItemClickListener {
                                        override fun onItemClick(item: TestimonialPojo, position: Int, clickname: String, viewobject: View
                                        ) {
                                            Log1.i(TAG, "MyTestimonialAdapter binding.imgLogo. clicked for " + item.testimonial_name)
                                            if (clickname == "btn_ReadMore") {
                                                val dialog = AlertDialog.Builder(this@LocalShopDetail)
                                                // Setting Dialog Title
                                                dialog.setTitle("Blog Articles")

                                                // Setting Dialog Message
                                                dialog.setMessage(Html.fromHtml(item.testimonial_message).toString())

                                                // Setting Positive "Close" Button
                                                dialog.setPositiveButton("Close") { dialog, which ->
                                                    Log1.i(TAG, "blog = Ok clicked")
                                                }
                                                val alertDialog = dialog.create()
                                                alertDialog.setCancelable(false)
                                                alertDialog.show()
                                            } else {
                                                Log1.i(TAG, "MyTestimonialAdapter inside else")
                                            }
                                        }

                                    })

                            viewPager.setAdapter(sliderAdapter)
                            binding.dotsIndicatorTestimonial.setViewPager2(viewPager)
                            val transformer = ZoomOutPageTransformer()
                            viewPager.setPageTransformer { page, position ->
                                transformer.transformPage(page, position)
                            }
                        }
                        try {
                            val timerTask: TimerTask = object : TimerTask() {
                                override fun run() {

                                    lifecycleScope.launch(Dispatchers.Main) {

                                        // if viewPager.currentItem is equals to the sliderArrayList.size()-1 or last page then the
                                        // next page will be the first page.
                                        val page: Int
                                        if (binding.viewPagerTestimonial.currentItem ==
                                            local_shop_testimonial_slider_list.size - 1
                                        ) {
                                            page = 0
                                        } else {
                                            // else the next page will be (viewPager.getCurrentItem()+1)
                                            page = binding.viewPagerTestimonial.currentItem + 1
                                        }

                                        // and on below line we are setting this current item on below page.
                                        binding.viewPagerTestimonial.setCurrentItem(page, true)
                                    }
                                }
                            }

                            timer = Timer()
                            // below line is used to schedule the timer.
                            timer?.schedule(timerTask, 3000, 3000)

                        } catch (e: java.lang.Exception) {
                            Log1.i(TAG, "Error in LocalShopDetail testimonial timerTask = $e")
                        }
                        // Testimonial END

                        // Gallery START
                            if (response.has("gallery")) {
                                Log1.i(TAG, "get_localshopview API gallery not empty")

                                val galleryArray = response.getJSONArray("gallery")
                                Log1.i(
                                    TAG,
                                    "get_localshopview API galleryArray detail coupon :- $galleryArray"
                                )

                                if (galleryArray.equals("") || galleryArray == null || galleryArray.length() == 0) {
                                    Log1.i(TAG, "get_localshopview galleryArray = empty or null")
                                    binding.segGallery.visibility = View.GONE
                                } else {
                                    Log1.i(TAG, "get_localshopview galleryArray = not empty or null")
                                    binding.segGallery.visibility = View.VISIBLE
                                }

                                local_shop_deal_gallery_list.clear()
                                var gallery_id: String = ""
                                var localshop_id: String = ""
                                var gallery_title: String = ""
                                var gallery_image: String = ""
                                var gallery_index_id: String = ""
                                var gallery_status: String = ""

                                var singlelocalGallery: JSONObject

                                for (i in 0 until galleryArray.length()) {
                                    singlelocalGallery = galleryArray.getJSONObject(i)

                                    if (singlelocalGallery.has("gallery_id")) {
                                        gallery_id = singlelocalGallery.getString("gallery_id")
                                    }
                                    if (singlelocalGallery.has("localshop_id")) {
                                        localshop_id = singlelocalGallery.getString("localshop_id")
                                    }
                                    if (singlelocalGallery.has("gallery_title")) {
                                        gallery_title = singlelocalGallery.getString("gallery_title")
                                    }
                                    if (singlelocalGallery.has("gallery_image")) {
                                        gallery_image = singlelocalGallery.getString("gallery_image")
                                    }
                                    if (singlelocalGallery.has("gallery_index_id")) {
                                        gallery_index_id =
                                            singlelocalGallery.getString("gallery_index_id")
                                    }
                                    if (singlelocalGallery.has("gallery_status")) {
                                        gallery_status = singlelocalGallery.getString("gallery_status")
                                    }

                                    val localShopObject1 = GalleryPojo()
                                    localShopObject1.gallery_id = gallery_id
                                    localShopObject1.localshop_id = localshop_id
                                    localShopObject1.gallery_title = gallery_title
                                    localShopObject1.gallery_image = gallery_image
                                    localShopObject1.gallery_index_id = gallery_index_id
                                    localShopObject1.gallery_status = gallery_status

                                    local_shop_deal_gallery_list.add(localShopObject1)
                                }
                            } else {
                                Log1.i(TAG, "get_localshopview API gallery empty")
                                binding.segGallery.visibility = View.GONE
                            }

                            //gallery list START
                            if (local_shop_deal_gallery_list.size != 0) {
                                recyclerView5 = binding.galleryRecycler
                                recyclerView5.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                                recyclerView5.itemAnimator = DefaultItemAnimator()
                                recyclerView5.adapter = LocalShopGalleryAdapter(applicationContext,
                                    local_shop_deal_gallery_list,
                                    object : LocalShopGalleryAdapter.OnItemClickListener {
                                        override fun onItemClick(merchant: GalleryPojo, position: Int, clickname: String) {
                                            Log1.i(TAG, "Item Clicked index " + position + " and LocalShop Coupon title :- " + merchant.gallery_title + " and Click Name :- " + clickname)
                                            if (clickname != "btn_ReadMore") {
                                                Log1.i(TAG, "LocalShopBlogAdapter inside else")
                                            }
                                        }
                                    })
                            }
                            //gallery END

                        desc_Data = response.getString("localshop_description")
                        Log1.i(TAG, "description desc_Data :- " + desc_Data)

                        Log1.i(TAG, "after api call web_desc shop_desc2 = $desc_Data")
                    }
                    override fun onError(error: ANError) { // handle error
                        Log1.i(TAG, "API onError :- " + error)

                    } //onError END

                })

        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true)
                .show()
        }

    }
}
