package com.mivodor.BusinessDirectory_ShopLocal

import android.os.Handler
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.BusinessDirectory_ShopLocal.Gallery.GalleryPojo
import com.mivodor.BusinessDirectory_ShopLocal.OurService.LocalShopWidget
import com.mivodor.BusinessDirectory_ShopLocal.Products.ProductPojo
import com.mivodor.BusinessDirectory_ShopLocal.Slider.LocalShopSlider
import com.mivodor.BusinessDirectory_ShopLocal.Testimonial.TestimonialPojo
import com.mivodor.BusinessDirectory_ShopLocal.blog.BlogPojo
import com.mivodor.Coupon2.CouponPojo
import com.mivodor.Coupon2.DealCouponAdapter
import com.mivodor.databinding.ActivityLocalShopDetailBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import java.util.ArrayList
import java.util.Timer

public class LocalShopDetail : NewBaseActivity(){
   /**
    * Both bindings are lateinit, so reading either before it is assigned throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var binding: ActivityLocalShopDetailBinding
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG = "Myy LocalShopDetail "

    var favoriteFlg = ""

    /**
     * Both stay null until assigned, so each use needs a null check or a safe call.
     */
    var simpleVideoView: VideoView? = null
    var mediaControls: MediaController? = null

    /**
     * The same lateinit rule applies to every RecyclerView, the adapter, the handler and the
     * runnable below.
     */
    private lateinit var recyclerView1: RecyclerView
    private lateinit var recyclerView2: RecyclerView
    private lateinit var recyclerView3: RecyclerView
    private lateinit var recyclerView5: RecyclerView
    private lateinit var recyclerView6: RecyclerView
    private lateinit var sliderAdapter: DealCouponAdapter
    private lateinit var sliderHandle3: Handler
    private lateinit var sliderRun3: Runnable
    var shopId = ""
    var videoURL = ""

    var logoImageName = ""
    var contact_us_website = ""
    var contact_us_phone = ""
    var contact_us_email = ""
    var shop_redirectmap= ""
    var contact_us_time = ""

    var localshop_map = ""

    /**
     * These lists are val, so the list objects are never replaced; reloading shop data has to
     * clear and refill them in place.
     */
    val local_shop_widget_list: ArrayList<LocalShopWidget> = ArrayList()
    val local_shop_deal_coupon_list: ArrayList<CouponPojo> = ArrayList()
    val local_shop_deal_coupon_list2: ArrayList<CouponPojo> = ArrayList()
    val local_shop_deal_product_list: ArrayList<ProductPojo> = ArrayList()
    val local_shop_deal_blog_list: ArrayList<BlogPojo> = ArrayList()
    val local_shop_deal_gallery_list: ArrayList<GalleryPojo> = ArrayList()
    val local_shop_deal_slider_list: ArrayList<LocalShopSlider> = ArrayList()
    val local_shop_testimonial_slider_list: ArrayList<TestimonialPojo> = ArrayList()

    lateinit var smsProgressbar: ProgressBar


    /**
     * Null until a Timer is assigned, so calls on it need a safe call.
     */
    var timer: Timer? = null

    var expandable: Boolean = true

    var desc_Data: String = ""
}
