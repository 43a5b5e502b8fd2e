/*
 * Binds the views of the activity_travel layout to typed fields, so callers can use them without
 * looking each one up. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root view straight to bind. bind looks
 * up every required child by resource id in a fixed order. It builds the binding through the
 * private constructor only when all of them are found, and otherwise throws an exception naming
 * the first id that is absent. Each field is final, is set once in the constructor and is non-null
 * from then on.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

/**
 * Holds the root ConstraintLayout plus twenty-five child views of the layout, each exposed as a
 * public final field typed to match its widget class.
 */
public final class ActivityTravelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers receive the root typed as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAdult;

  @NonNull
  public final LinearLayout btnEndDate;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnStartDate;

  @NonNull
  public final Button btnTravelOpen;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView locationRecycler;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final SwipeRefreshLayout onlineShopSwipeContainer;

  @NonNull
  public final ErrorView onlineshopErrorView;

  @NonNull
  public final RotateLoading onlineshoploading;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final RecyclerView shopCategoryRecycler;

  @NonNull
  public final LinearLayout travelActivities;

  @NonNull
  public final LinearLayout travelCars;

  @NonNull
  public final LinearLayout travelCruises;

  @NonNull
  public final LinearLayout travelDeals;

  @NonNull
  public final LinearLayout travelFlights;

  @NonNull
  public final LinearLayout travelHolidayRentals;

  @NonNull
  public final LinearLayout travelHotel;

  @NonNull
  public final LinearLayout travelPackages;

  @NonNull
  public final TextView txtAdult;

  @NonNull
  public final EditText txtEndDate;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final EditText txtStartDate;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling here.
   */
  private ActivityTravelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAdult,
      @NonNull LinearLayout btnEndDate, @NonNull LinearLayout btnSearch,
      @NonNull LinearLayout btnStartDate, @NonNull Button btnTravelOpen,
      @NonNull RelativeLayout contentFrame, @NonNull RecyclerView locationRecycler,
      @NonNull LinearLayout lv1, @NonNull SwipeRefreshLayout onlineShopSwipeContainer,
      @NonNull ErrorView onlineshopErrorView, @NonNull RotateLoading onlineshoploading,
      @NonNull NestedScrollView scrMain, @NonNull RecyclerView shopCategoryRecycler,
      @NonNull LinearLayout travelActivities, @NonNull LinearLayout travelCars,
      @NonNull LinearLayout travelCruises, @NonNull LinearLayout travelDeals,
      @NonNull LinearLayout travelFlights, @NonNull LinearLayout travelHolidayRentals,
      @NonNull LinearLayout travelHotel, @NonNull LinearLayout travelPackages,
      @NonNull TextView txtAdult, @NonNull EditText txtEndDate, @NonNull EditText txtSearch,
      @NonNull EditText txtStartDate) {
    this.rootView = rootView;
    this.btnAdult = btnAdult;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.btnTravelOpen = btnTravelOpen;
    this.contentFrame = contentFrame;
    this.locationRecycler = locationRecycler;
    this.lv1 = lv1;
    this.onlineShopSwipeContainer = onlineShopSwipeContainer;
    this.onlineshopErrorView = onlineshopErrorView;
    this.onlineshoploading = onlineshoploading;
    this.scrMain = scrMain;
    this.shopCategoryRecycler = shopCategoryRecycler;
    this.travelActivities = travelActivities;
    this.travelCars = travelCars;
    this.travelCruises = travelCruises;
    this.travelDeals = travelDeals;
    this.travelFlights = travelFlights;
    this.travelHolidayRentals = travelHolidayRentals;
    this.travelHotel = travelHotel;
    this.travelPackages = travelPackages;
    this.txtAdult = txtAdult;
    this.txtEndDate = txtEndDate;
    this.txtSearch = txtSearch;
    this.txtStartDate = txtStartDate;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the same object that was passed to
   * bind as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached; the caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the inflated root instead of the
    // parent, which bind needs. The parent, when given, is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_travel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any break jumps past the return to the throw at the end, and id still holds
    // the resource id whose lookup failed.
    missingId: {
      // id is assigned before each lookup so that the error names the right view. For example, if
      // btn_adult is found but btn_end_date is not, the break leaves id equal to
      // R.id.btn_end_date, and the message reports that resource name.
      id = R.id.btn_adult;
      // The lookup searches beneath rootView for a view with this id. The result is typed by the
      // local variable, so a view of another class under the same id fails with a cast error
      // instead of returning null.
      LinearLayout btnAdult = ViewBindings.findChildViewById(rootView, id);
      if (btnAdult == null) {
        break missingId;
      }

      id = R.id.btn_end_date;
      LinearLayout btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      LinearLayout btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btn_travel_open;
      Button btnTravelOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnTravelOpen == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.location_recycler;
      RecyclerView locationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationRecycler == null) {
        break missingId;
      }

      id = R.id.lv1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.online_shop_swipeContainer;
      SwipeRefreshLayout onlineShopSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineShopSwipeContainer == null) {
        break missingId;
      }

      id = R.id.onlineshopErrorView;
      ErrorView onlineshopErrorView = ViewBindings.findChildViewById(rootView, id);
      if (onlineshopErrorView == null) {
        break missingId;
      }

      id = R.id.onlineshoploading;
      RotateLoading onlineshoploading = ViewBindings.findChildViewById(rootView, id);
      if (onlineshoploading == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.shop_category_recycler;
      RecyclerView shopCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.travel_activities;
      LinearLayout travelActivities = ViewBindings.findChildViewById(rootView, id);
      if (travelActivities == null) {
        break missingId;
      }

      id = R.id.travel_cars;
      LinearLayout travelCars = ViewBindings.findChildViewById(rootView, id);
      if (travelCars == null) {
        break missingId;
      }

      id = R.id.travel_cruises;
      LinearLayout travelCruises = ViewBindings.findChildViewById(rootView, id);
      if (travelCruises == null) {
        break missingId;
      }

      id = R.id.travel_deals;
      LinearLayout travelDeals = ViewBindings.findChildViewById(rootView, id);
      if (travelDeals == null) {
        break missingId;
      }

      id = R.id.travel_flights;
      LinearLayout travelFlights = ViewBindings.findChildViewById(rootView, id);
      if (travelFlights == null) {
        break missingId;
      }

      id = R.id.travel_holiday_rentals;
      LinearLayout travelHolidayRentals = ViewBindings.findChildViewById(rootView, id);
      if (travelHolidayRentals == null) {
        break missingId;
      }

      id = R.id.travel_hotel;
      LinearLayout travelHotel = ViewBindings.findChildViewById(rootView, id);
      if (travelHotel == null) {
        break missingId;
      }

      id = R.id.travel_packages;
      LinearLayout travelPackages = ViewBindings.findChildViewById(rootView, id);
      if (travelPackages == null) {
        break missingId;
      }

      id = R.id.txt_adult;
      TextView txtAdult = ViewBindings.findChildViewById(rootView, id);
      if (txtAdult == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      EditText txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_search;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      EditText txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. rootView must itself be a
      // ConstraintLayout, otherwise this cast throws ClassCastException even though every child
      // was found.
      return new ActivityTravelBinding((ConstraintLayout) rootView, btnAdult, btnEndDate, btnSearch,
          btnStartDate, btnTravelOpen, contentFrame, locationRecycler, lv1, onlineShopSwipeContainer,
          onlineshopErrorView, onlineshoploading, scrMain, shopCategoryRecycler, travelActivities,
          travelCars, travelCruises, travelDeals, travelFlights, travelHolidayRentals, travelHotel,
          travelPackages, txtAdult, txtEndDate, txtSearch, txtStartDate);
    }
    // Converts the numeric id into its full resource name (package, type and entry) so the message
    // points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partially filled binding. The
    // layout must contain every listed id for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
