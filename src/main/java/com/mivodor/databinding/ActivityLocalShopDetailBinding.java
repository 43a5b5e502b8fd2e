/*
 * Holds references to the views of the activity_local_shop_detail layout so callers can reach each
 * one through a field of its own type. The inflate overloads turn that layout into a view tree and
 * pass its root to bind. bind looks up each of sixty-nine ids beneath the root and stops at the
 * first id that finds no view; if all are found, it passes every view to the private constructor.
 * A binding therefore exists only when all these views were found, and getRoot returns the same
 * view that bind received. The fields are final and set once, so each binding stays tied to the
 * single tree it was built from; inflating again gives a new, separate binding.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.mivodor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityLocalShopDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It is the only field not looked up
   * by id, and it is kept private so that getRoot is the single way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the first view that ViewBindings.findChildViewById found
   * for its id under the root. If the layout holds the same id twice, only the first match in
   * child order is kept here.
   */
  @NonNull
  public final ScrollView aboutUsView;

  @NonNull
  public final RecyclerView blogRecycler;

  @NonNull
  public final ScrollView blogView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnRedirectmap;

  /**
   * FancyButton comes from a library outside the Android framework. It is looked up the same way
   * as the framework views, so the layout must use that class, or a subclass of it, at this id.
   */
  @NonNull
  public final FancyButton btnSeeMore;

  @NonNull
  public final FancyButton btnSeeMore2;

  @NonNull
  public final ScrollView contactUsView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ScrollView dealCouponView;

  /**
   * Both DotsIndicator fields must be bound to distinct ids in the layout, since each is looked up
   * on its own id and held separately here.
   */
  @NonNull
  public final DotsIndicator dotsIndicatorShopocal;

  @NonNull
  public final DotsIndicator dotsIndicatorTestimonial;

  @NonNull
  public final RecyclerView galleryRecycler;

  @NonNull
  public final ScrollView galleryView;

  @NonNull
  public final ImageView imgContactusEmail;

  @NonNull
  public final ImageView imgContactusOpentime;

  @NonNull
  public final ImageView imgContactusPhone;

  @NonNull
  public final ImageView imgContactusWebsite;

  @NonNull
  public final ImageView imgLeftarrowvp;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRightarrowvp;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final RecyclerView localShopCouponRecycler;

  @NonNull
  public final RecyclerView localShopServiceRecycler;

  @NonNull
  public final ProgressBar localshopProgressBar;

  /**
   * RotateLoading is a third-party view type; its lookup follows the same find-then-null-check
   * rule as every other field.
   */
  @NonNull
  public final RotateLoading localshoploading;

  @NonNull
  public final LinearLayout lvOpenTime;

  @NonNull
  public final LinearLayout lvParentAboutus;

  @NonNull
  public final ScrollView ourServiceView;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final ScrollView productView;

  @NonNull
  public final RelativeLayout rvViewpager;

  @NonNull
  public final Button segAboutUs;

  @NonNull
  public final Button segBlog;

  @NonNull
  public final Button segContactUs;

  @NonNull
  public final Button segDealsCoupon;

  @NonNull
  public final Button segGallery;

  @NonNull
  public final Button segLocation;

  @NonNull
  public final Button segProduct;

  @NonNull
  public final Button segService;

  @NonNull
  public final Button segTestimonial;

  @NonNull
  public final Button segVideo;

  @NonNull
  public final LinearLayout tblLayoutDealcoupon;

  @NonNull
  public final LinearLayout tblLayoutShoplocal;

  @NonNull
  public final LinearLayout tblTestimonial;

  @NonNull
  public final ScrollView testimonialView;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAboutUs2;

  /**
   * The declared type is Button even though the name starts with tv. The view at R.id.tvBooknow
   * must be a Button or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvBooknow;

  @NonNull
  public final TextView tvContactusEmail1;

  @NonNull
  public final TextView tvContactusOpentime;

  @NonNull
  public final TextView tvContactusPhone1;

  @NonNull
  public final TextView tvContactusWebsite1;

  @NonNull
  public final TextView txtContactEmail;

  @NonNull
  public final TextView txtContactPhone;

  @NonNull
  public final TextView txtContactTime;

  @NonNull
  public final TextView txtContactWebsite;

  /**
   * This is a HorizontalScrollView, unlike the other fields ending in View, which are ScrollView.
   * The types are not interchangeable here, so changing the layout element means changing this
   * type too.
   */
  @NonNull
  public final HorizontalScrollView videoView;

  /**
   * Declared as plain View, so any widget type at view_img_bg is accepted without a cast failure.
   */
  @NonNull
  public final View viewImgBg;

  @NonNull
  public final ViewPager2 viewPagerDealCoupon;

  @NonNull
  public final ViewPager2 viewPagerShoplocal;

  @NonNull
  public final ViewPager2 viewPagerTestimonial;

  @NonNull
  public final TextView webDesc;

  @NonNull
  public final TextView webDesc2;

  /**
   * The four YouTubePlayerView fields each map to a distinct id, web_video through web_video4, and
   * all four must be present for bind to succeed.
   */
  @NonNull
  public final YouTubePlayerView webVideo;

  @NonNull
  public final YouTubePlayerView webVideo2;

  @NonNull
  public final YouTubePlayerView webVideo3;

  @NonNull
  public final YouTubePlayerView webVideo4;

  /**
   * The parameter order must match the argument list in bind exactly. Many parameters share a
   * type, such as Button, ScrollView or TextView, so swapping two of them still compiles but binds
   * fields to the wrong views.
   */
  private ActivityLocalShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView aboutUsView, @NonNull RecyclerView blogRecycler,
      @NonNull ScrollView blogView, @NonNull Button btnFollow, @NonNull Button btnMessage,
      @NonNull Button btnRedirectmap, @NonNull FancyButton btnSeeMore,
      @NonNull FancyButton btnSeeMore2, @NonNull ScrollView contactUsView,
      @NonNull RelativeLayout contentFrame, @NonNull ScrollView dealCouponView,
      @NonNull DotsIndicator dotsIndicatorShopocal, @NonNull DotsIndicator dotsIndicatorTestimonial,
      @NonNull RecyclerView galleryRecycler, @NonNull ScrollView galleryView,
      @NonNull ImageView imgContactusEmail, @NonNull ImageView imgContactusOpentime,
      @NonNull ImageView imgContactusPhone, @NonNull ImageView imgContactusWebsite,
      @NonNull ImageView imgLeftarrowvp, @NonNull ImageView imgLogo,
      @NonNull ImageView imgRightarrowvp, @NonNull LinearLayout llExample,
      @NonNull RecyclerView localShopCouponRecycler,
      @NonNull RecyclerView localShopServiceRecycler,
      @NonNull ProgressBar localshopProgressBar, @NonNull RotateLoading localshoploading,
      @NonNull LinearLayout lvOpenTime, @NonNull LinearLayout lvParentAboutus,
      @NonNull ScrollView ourServiceView, @NonNull RecyclerView productRecycler,
      @NonNull ScrollView productView, @NonNull RelativeLayout rvViewpager,
      @NonNull Button segAboutUs, @NonNull Button segBlog, @NonNull Button segContactUs,
      @NonNull Button segDealsCoupon, @NonNull Button segGallery, @NonNull Button segLocation,
      @NonNull Button segProduct, @NonNull Button segService, @NonNull Button segTestimonial,
      @NonNull Button segVideo, @NonNull LinearLayout tblLayoutDealcoupon,
      @NonNull LinearLayout tblLayoutShoplocal, @NonNull LinearLayout tblTestimonial,
      @NonNull ScrollView testimonialView, @NonNull TextView tvAboutUs, @NonNull TextView tvAboutUs2,
      @NonNull Button tvBooknow, @NonNull TextView tvContactusEmail1,
      @NonNull TextView tvContactusOpentime, @NonNull TextView tvContactusPhone1,
      @NonNull TextView tvContactusWebsite1, @NonNull TextView txtContactEmail,
      @NonNull TextView txtContactPhone, @NonNull TextView txtContactTime,
      @NonNull TextView txtContactWebsite, @NonNull HorizontalScrollView videoView,
      @NonNull View viewImgBg, @NonNull ViewPager2 viewPagerDealCoupon,
      @NonNull ViewPager2 viewPagerShoplocal, @NonNull ViewPager2 viewPagerTestimonial,
      @NonNull TextView webDesc, @NonNull TextView webDesc2, @NonNull YouTubePlayerView webVideo,
      @NonNull YouTubePlayerView webVideo2, @NonNull YouTubePlayerView webVideo3,
      @NonNull YouTubePlayerView webVideo4) {
    // Only plain assignments are done here, with no lookups or checks. All validation has already
    // happened in bind before this constructor runs.
    this.rootView = rootView;
    this.aboutUsView = aboutUsView;
    this.blogRecycler = blogRecycler;
    this.blogView = blogView;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.btnRedirectmap = btnRedirectmap;
    this.btnSeeMore = btnSeeMore;
    this.btnSeeMore2 = btnSeeMore2;
    this.contactUsView = contactUsView;
    this.contentFrame = contentFrame;
    this.dealCouponView = dealCouponView;
    this.dotsIndicatorShopocal = dotsIndicatorShopocal;
    this.dotsIndicatorTestimonial = dotsIndicatorTestimonial;
    this.galleryRecycler = galleryRecycler;
    this.galleryView = galleryView;
    this.imgContactusEmail = imgContactusEmail;
    this.imgContactusOpentime = imgContactusOpentime;
    this.imgContactusPhone = imgContactusPhone;
    this.imgContactusWebsite = imgContactusWebsite;
    this.imgLeftarrowvp = imgLeftarrowvp;
    this.imgLogo = imgLogo;
    this.imgRightarrowvp = imgRightarrowvp;
    this.llExample = llExample;
    this.localShopCouponRecycler = localShopCouponRecycler;
    this.localShopServiceRecycler = localShopServiceRecycler;
    this.localshopProgressBar = localshopProgressBar;
    this.localshoploading = localshoploading;
    this.lvOpenTime = lvOpenTime;
    this.lvParentAboutus = lvParentAboutus;
    this.ourServiceView = ourServiceView;
    this.productRecycler = productRecycler;
    this.productView = productView;
    this.rvViewpager = rvViewpager;
    this.segAboutUs = segAboutUs;
    this.segBlog = segBlog;
    this.segContactUs = segContactUs;
    this.segDealsCoupon = segDealsCoupon;
    this.segGallery = segGallery;
    this.segLocation = segLocation;
    this.segProduct = segProduct;
    this.segService = segService;
    this.segTestimonial = segTestimonial;
    this.segVideo = segVideo;
    this.tblLayoutDealcoupon = tblLayoutDealcoupon;
    this.tblLayoutShoplocal = tblLayoutShoplocal;
    this.tblTestimonial = tblTestimonial;
    this.testimonialView = testimonialView;
    this.tvAboutUs = tvAboutUs;
    this.tvAboutUs2 = tvAboutUs2;
    this.tvBooknow = tvBooknow;
    this.tvContactusEmail1 = tvContactusEmail1;
    this.tvContactusOpentime = tvContactusOpentime;
    this.tvContactusPhone1 = tvContactusPhone1;
    this.tvContactusWebsite1 = tvContactusWebsite1;
    this.txtContactEmail = txtContactEmail;
    this.txtContactPhone = txtContactPhone;
    this.txtContactTime = txtContactTime;
    this.txtContactWebsite = txtContactWebsite;
    this.videoView = videoView;
    this.viewImgBg = viewImgBg;
    this.viewPagerDealCoupon = viewPagerDealCoupon;
    this.viewPagerShoplocal = viewPagerShoplocal;
    this.viewPagerTestimonial = viewPagerTestimonial;
    this.webDesc = webDesc;
    this.webDesc2 = webDesc2;
    this.webVideo = webVideo;
    this.webVideo2 = webVideo2;
    this.webVideo3 = webVideo3;
    this.webVideo4 = webVideo4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, not a copy. A caller that passes this to
    // setContentView shows the same tree that the other fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityLocalShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the layout's own layout_
    // attributes on the root element get no LayoutParams from a container, so the caller sets them
    // or lets the eventual container supply defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, even when attachToParent is true. Passing parent still
    // lets the inflater build LayoutParams for the root from the layout's attributes, and the root
    // is not yet added anywhere.
    View root = inflater.inflate(R.layout.activity_local_shop_detail, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly; the LayoutParams made during inflation are
    // used by that addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. A missing view makes it throw after any
    // addView has already happened, so the parent may keep the partly used tree.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw at the
    // end. The id variable is declared outside the block so its last value stays readable there.
    missingId: {
      // Each lookup sets id before the search, so a break always leaves id naming the lookup that
      // failed. The lookups run in the order written here, not in the order of the layout.
      id = R.id.about_us_view;
      ScrollView aboutUsView = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the method at once. For example, if seg_blog is missing but the 34
      // earlier ids are found, the 35th lookup breaks, and the remaining 34 lookups are never run.
      if (aboutUsView == null) {
        break missingId;
      }

      id = R.id.blog_recycler;
      RecyclerView blogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blogRecycler == null) {
        break missingId;
      }

      id = R.id.blog_view;
      ScrollView blogView = ViewBindings.findChildViewById(rootView, id);
      if (blogView == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_redirectmap;
      Button btnRedirectmap = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirectmap == null) {
        break missingId;
      }

      // Ids here come in both snake_case and camelCase forms. Each lookup uses the id exactly as
      // it is written in R.id, so renaming an id in the layout requires the same change here.
      id = R.id.btnSeeMore;
      FancyButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btnSeeMore2;
      FancyButton btnSeeMore2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore2 == null) {
        break missingId;
      }

      id = R.id.contact_us_view;
      ScrollView contactUsView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsView == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.deal_coupon_view;
      ScrollView dealCouponView = ViewBindings.findChildViewById(rootView, id);
      if (dealCouponView == null) {
        break missingId;
      }

      // The id name is used as it stands. A layout that spells it any other way leaves this lookup
      // null and bind throws.
      id = R.id.dots_indicator_shopocal;
      DotsIndicator dotsIndicatorShopocal = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorShopocal == null) {
        break missingId;
      }

      id = R.id.dots_indicator_testimonial;
      DotsIndicator dotsIndicatorTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorTestimonial == null) {
        break missingId;
      }

      id = R.id.gallery_recycler;
      RecyclerView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      ScrollView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.imgContactusEmail;
      ImageView imgContactusEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgContactusEmail == null) {
        break missingId;
      }

      id = R.id.imgContactusOpentime;
      ImageView imgContactusOpentime = ViewBindings.findChildViewById(rootView, id);
      if (imgContactusOpentime == null) {
        break missingId;
      }

      id = R.id.imgContactusPhone;
      ImageView imgContactusPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgContactusPhone == null) {
        break missingId;
      }

      id = R.id.imgContactusWebsite;
      ImageView imgContactusWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imgContactusWebsite == null) {
        break missingId;
      }

      id = R.id.img_leftarrowvp;
      ImageView imgLeftarrowvp = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftarrowvp == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_rightarrowvp;
      ImageView imgRightarrowvp = ViewBindings.findChildViewById(rootView, id);
      if (imgRightarrowvp == null) {
        break missingId;
      }

      id = R.id.llExample;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.local_shop_coupon_recycler;
      RecyclerView localShopCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localShopCouponRecycler == null) {
        break missingId;
      }

      id = R.id.local_shop_service_recycler;
      RecyclerView localShopServiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localShopServiceRecycler == null) {
        break missingId;
      }

      id = R.id.localshopProgressBar;
      // ProgressBar and RotateLoading are looked up independently, so both must be present even
      // though either alone might be shown.
      ProgressBar localshopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (localshopProgressBar == null) {
        break missingId;
      }

      id = R.id.localshoploading;
      RotateLoading localshoploading = ViewBindings.findChildViewById(rootView, id);
      if (localshoploading == null) {
        break missingId;
      }

      id = R.id.lvOpenTime;
      LinearLayout lvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (lvOpenTime == null) {
        break missingId;
      }

      id = R.id.lvParentAboutus;
      LinearLayout lvParentAboutus = ViewBindings.findChildViewById(rootView, id);
      if (lvParentAboutus == null) {
        break missingId;
      }

      id = R.id.our_service_view;
      ScrollView ourServiceView = ViewBindings.findChildViewById(rootView, id);
      if (ourServiceView == null) {
        break missingId;
      }

      id = R.id.product_recycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.product_view;
      ScrollView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.rv_viewpager;
      RelativeLayout rvViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rvViewpager == null) {
        break missingId;
      }

      id = R.id.seg_about_us;
      // The ten seg_ buttons are checked one after another in the order listed here. If several
      // are missing, only the first one in this order is named in the exception.
      Button segAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (segAboutUs == null) {
        break missingId;
      }

      id = R.id.seg_blog;
      Button segBlog = ViewBindings.findChildViewById(rootView, id);
      if (segBlog == null) {
        break missingId;
      }

      id = R.id.seg_contact_us;
      Button segContactUs = ViewBindings.findChildViewById(rootView, id);
      if (segContactUs == null) {
        break missingId;
      }

      id = R.id.seg_deals_coupon;
      Button segDealsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (segDealsCoupon == null) {
        break missingId;
      }

      id = R.id.seg_gallery;
      Button segGallery = ViewBindings.findChildViewById(rootView, id);
      if (segGallery == null) {
        break missingId;
      }

      id = R.id.seg_location;
      Button segLocation = ViewBindings.findChildViewById(rootView, id);
      if (segLocation == null) {
        break missingId;
      }

      id = R.id.seg_product;
      Button segProduct = ViewBindings.findChildViewById(rootView, id);
      if (segProduct == null) {
        break missingId;
      }

      id = R.id.seg_service;
      Button segService = ViewBindings.findChildViewById(rootView, id);
      if (segService == null) {
        break missingId;
      }

      id = R.id.seg_testimonial;
      Button segTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (segTestimonial == null) {
        break missingId;
      }

      id = R.id.seg_video;
      Button segVideo = ViewBindings.findChildViewById(rootView, id);
      if (segVideo == null) {
        break missingId;
      }

      id = R.id.tbl_layout_dealcoupon;
      LinearLayout tblLayoutDealcoupon = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutDealcoupon == null) {
        break missingId;
      }

      id = R.id.tbl_layout_shoplocal;
      LinearLayout tblLayoutShoplocal = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutShoplocal == null) {
        break missingId;
      }

      id = R.id.tbl_testimonial;
      LinearLayout tblTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (tblTestimonial == null) {
        break missingId;
      }

      id = R.id.testimonial_view;
      ScrollView testimonialView = ViewBindings.findChildViewById(rootView, id);
      if (testimonialView == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAboutUs2;
      TextView tvAboutUs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs2 == null) {
        break missingId;
      }

      id = R.id.tvBooknow;
      // The generic return type of findChildViewById is inferred as Button here. If the view at
      // this id is a plain TextView, the cast inserted for this assignment throws
      // ClassCastException, not the NullPointerException below.
      Button tvBooknow = ViewBindings.findChildViewById(rootView, id);
      if (tvBooknow == null) {
        break missingId;
      }

      id = R.id.tvContactusEmail1;
      TextView tvContactusEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactusEmail1 == null) {
        break missingId;
      }

      id = R.id.tvContactusOpentime;
      TextView tvContactusOpentime = ViewBindings.findChildViewById(rootView, id);
      if (tvContactusOpentime == null) {
        break missingId;
      }

      id = R.id.tvContactusPhone1;
      TextView tvContactusPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactusPhone1 == null) {
        break missingId;
      }

      id = R.id.tvContactusWebsite1;
      TextView tvContactusWebsite1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactusWebsite1 == null) {
        break missingId;
      }

      id = R.id.txt_contact_email;
      TextView txtContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtContactEmail == null) {
        break missingId;
      }

      id = R.id.txt_contact_phone;
      TextView txtContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPhone == null) {
        break missingId;
      }

      id = R.id.txt_contact_time;
      TextView txtContactTime = ViewBindings.findChildViewById(rootView, id);
      if (txtContactTime == null) {
        break missingId;
      }

      id = R.id.txt_contact_website;
      TextView txtContactWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtContactWebsite == null) {
        break missingId;
      }

      id = R.id.video_view;
      HorizontalScrollView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_img_bg;
      // Because the target type is View, this check guards only against absence, never against the
      // wrong kind of widget.
      View viewImgBg = ViewBindings.findChildViewById(rootView, id);
      if (viewImgBg == null) {
        break missingId;
      }

      id = R.id.viewPagerDealCoupon;
      ViewPager2 viewPagerDealCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDealCoupon == null) {
        break missingId;
      }

      id = R.id.view_pager_shoplocal;
      ViewPager2 viewPagerShoplocal = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShoplocal == null) {
        break missingId;
      }

      id = R.id.view_pager_testimonial;
      // All three ViewPager2 lookups must succeed. Each pager is held apart from the DotsIndicator
      // fields, and nothing here connects a pager to an indicator.
      ViewPager2 viewPagerTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTestimonial == null) {
        break missingId;
      }

      id = R.id.web_desc;
      TextView webDesc = ViewBindings.findChildViewById(rootView, id);
      if (webDesc == null) {
        break missingId;
      }

      id = R.id.web_desc2;
      TextView webDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (webDesc2 == null) {
        break missingId;
      }

      id = R.id.web_video;
      YouTubePlayerView webVideo = ViewBindings.findChildViewById(rootView, id);
      if (webVideo == null) {
        break missingId;
      }

      id = R.id.web_video2;
      YouTubePlayerView webVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (webVideo2 == null) {
        break missingId;
      }

      id = R.id.web_video3;
      YouTubePlayerView webVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (webVideo3 == null) {
        break missingId;
      }

      id = R.id.web_video4;
      // This is the last lookup. Passing its null check means all sixty-nine views were found, so
      // control falls through to the return.
      YouTubePlayerView webVideo4 = ViewBindings.findChildViewById(rootView, id);
      if (webVideo4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded. A root of
      // another type throws ClassCastException here, even though all children were found.
      return new ActivityLocalShopDetailBinding((ConstraintLayout) rootView, aboutUsView,
          blogRecycler, blogView, btnFollow, btnMessage, btnRedirectmap, btnSeeMore, btnSeeMore2,
          contactUsView, contentFrame, dealCouponView, dotsIndicatorShopocal,
          dotsIndicatorTestimonial, galleryRecycler, galleryView, imgContactusEmail,
          imgContactusOpentime, imgContactusPhone, imgContactusWebsite, imgLeftarrowvp, imgLogo,
          imgRightarrowvp, llExample, localShopCouponRecycler, localShopServiceRecycler,
          localshopProgressBar, localshoploading, lvOpenTime, lvParentAboutus, ourServiceView,
          productRecycler, productView, rvViewpager, segAboutUs, segBlog, segContactUs,
          segDealsCoupon, segGallery, segLocation, segProduct, segService, segTestimonial, segVideo,
          tblLayoutDealcoupon, tblLayoutShoplocal, tblTestimonial, testimonialView, tvAboutUs,
          tvAboutUs2, tvBooknow, tvContactusEmail1, tvContactusOpentime, tvContactusPhone1,
          tvContactusWebsite1, txtContactEmail, txtContactPhone, txtContactTime, txtContactWebsite,
          videoView, viewImgBg, viewPagerDealCoupon, viewPagerShoplocal, viewPagerTestimonial,
          webDesc, webDesc2, webVideo, webVideo2, webVideo3, webVideo4);
    }
    // This is reached only through a break, so id holds the first id that found no view.
    // getResourceName gives the full name, for example com.mivodor:id/blog_view. If the
    // id does not belong to the resources of this view's context, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes straight through both inflate overloads to
    // their callers. The message is the fixed prefix followed by the full resource name of the
    // first missing id, so it names one view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
