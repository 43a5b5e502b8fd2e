/*
 * Holds direct references to the views of the calculator_fragment layout, so callers can read and
 * write them without repeated id lookups. Callers either call inflate, which builds the layout
 * with a LayoutInflater and hands the new root to bind, or call bind on a root they already hold.
 * bind resolves each required child by resource id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. The private constructor runs only
 * when all fifty-two children resolve, so every public field of an instance is non-null and stays
 * fixed for the instance's lifetime.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * Implements ViewBinding, so code that accepts any ViewBinding can reach this layout's root
 * through getRoot.
 */
public final class CalculatorFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind. It is private and reachable only through getRoot, and it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lvTotal;

  /**
   * Bound from the id scr_main. Each field name is the camel-case form of its id, as here and with
   * txt10_support_value becoming txt10SupportValue, which helps when matching a field to its view
   * in the layout.
   */
  @NonNull
  public final NestedScrollView scrMain;

  /**
   * One of fifteen EditTexts, txt1 to txt15. Each is paired with a txtNSupportValue and a
   * txtNValue TextView carrying the same number, and all three are bound by bind from ids of the
   * form txtN, txtN_support_value and txtN_value.
   */
  @NonNull
  public final EditText txt1;

  @NonNull
  public final EditText txt10;

  @NonNull
  public final TextView txt10SupportValue;

  @NonNull
  public final TextView txt10Value;

  @NonNull
  public final EditText txt11;

  @NonNull
  public final TextView txt11SupportValue;

  @NonNull
  public final TextView txt11Value;

  @NonNull
  public final EditText txt12;

  @NonNull
  public final TextView txt12SupportValue;

  @NonNull
  public final TextView txt12Value;

  @NonNull
  public final EditText txt13;

  @NonNull
  public final TextView txt13SupportValue;

  @NonNull
  public final TextView txt13Value;

  @NonNull
  public final EditText txt14;

  @NonNull
  public final TextView txt14SupportValue;

  @NonNull
  public final TextView txt14Value;

  @NonNull
  public final EditText txt15;

  @NonNull
  public final TextView txt15SupportValue;

  @NonNull
  public final TextView txt15Value;

  @NonNull
  public final TextView txt1SupportValue;

  @NonNull
  public final TextView txt1Value;

  @NonNull
  public final EditText txt2;

  @NonNull
  public final TextView txt2SupportValue;

  @NonNull
  public final TextView txt2Value;

  @NonNull
  public final EditText txt3;

  @NonNull
  public final TextView txt3SupportValue;

  @NonNull
  public final TextView txt3Value;

  @NonNull
  public final EditText txt4;

  @NonNull
  public final TextView txt4SupportValue;

  @NonNull
  public final TextView txt4Value;

  @NonNull
  public final EditText txt5;

  @NonNull
  public final TextView txt5SupportValue;

  @NonNull
  public final TextView txt5Value;

  @NonNull
  public final EditText txt6;

  @NonNull
  public final TextView txt6SupportValue;

  @NonNull
  public final TextView txt6Value;

  @NonNull
  public final EditText txt7;

  @NonNull
  public final TextView txt7SupportValue;

  @NonNull
  public final TextView txt7Value;

  @NonNull
  public final EditText txt8;

  @NonNull
  public final TextView txt8SupportValue;

  @NonNull
  public final TextView txt8Value;

  @NonNull
  public final EditText txt9;

  @NonNull
  public final TextView txt9SupportValue;

  @NonNull
  public final TextView txt9Value;

  /**
   * The three total TextViews are bound from ids that start with txt_total_ and are not tied to
   * any numbered row.
   */
  @NonNull
  public final TextView txtTotalMonthlySaving;

  @NonNull
  public final TextView txtTotalSaving;

  @NonNull
  public final TextView txtTotalYearlySaving;

  /**
   * Declared as ScrollView, while scrMain is a NestedScrollView. The view found for weekly_layout
   * or yearly_layout must really be a ScrollView, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ScrollView weeklyLayout;

  @NonNull
  public final ScrollView yearlyLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must stay in step with the call at the end of bind whenever a view is
   * added or removed.
   */
  private CalculatorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lvTotal, @NonNull NestedScrollView scrMain, @NonNull EditText txt1,
      @NonNull EditText txt10, @NonNull TextView txt10SupportValue,
      @NonNull TextView txt10Value, @NonNull EditText txt11, @NonNull TextView txt11SupportValue,
      @NonNull TextView txt11Value, @NonNull EditText txt12, @NonNull TextView txt12SupportValue,
      @NonNull TextView txt12Value, @NonNull EditText txt13,
      @NonNull TextView txt13SupportValue, @NonNull TextView txt13Value, @NonNull EditText txt14,
      @NonNull TextView txt14SupportValue, @NonNull TextView txt14Value, @NonNull EditText txt15,
      @NonNull TextView txt15SupportValue, @NonNull TextView txt15Value,
      @NonNull TextView txt1SupportValue, @NonNull TextView txt1Value, @NonNull EditText txt2,
      @NonNull TextView txt2SupportValue, @NonNull TextView txt2Value, @NonNull EditText txt3,
      @NonNull TextView txt3SupportValue, @NonNull TextView txt3Value, @NonNull EditText txt4,
      @NonNull TextView txt4SupportValue, @NonNull TextView txt4Value, @NonNull EditText txt5,
      @NonNull TextView txt5SupportValue, @NonNull TextView txt5Value, @NonNull EditText txt6,
      @NonNull TextView txt6SupportValue, @NonNull TextView txt6Value, @NonNull EditText txt7,
      @NonNull TextView txt7SupportValue, @NonNull TextView txt7Value, @NonNull EditText txt8,
      @NonNull TextView txt8SupportValue, @NonNull TextView txt8Value, @NonNull EditText txt9,
      @NonNull TextView txt9SupportValue, @NonNull TextView txt9Value,
      @NonNull TextView txtTotalMonthlySaving, @NonNull TextView txtTotalSaving,
      @NonNull TextView txtTotalYearlySaving, @NonNull ScrollView weeklyLayout,
      @NonNull ScrollView yearlyLayout) {
    this.rootView = rootView;
    this.lvTotal = lvTotal;
    this.scrMain = scrMain;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt10SupportValue = txt10SupportValue;
    this.txt10Value = txt10Value;
    this.txt11 = txt11;
    this.txt11SupportValue = txt11SupportValue;
    this.txt11Value = txt11Value;
    this.txt12 = txt12;
    this.txt12SupportValue = txt12SupportValue;
    this.txt12Value = txt12Value;
    this.txt13 = txt13;
    this.txt13SupportValue = txt13SupportValue;
    this.txt13Value = txt13Value;
    this.txt14 = txt14;
    this.txt14SupportValue = txt14SupportValue;
    this.txt14Value = txt14Value;
    this.txt15 = txt15;
    this.txt15SupportValue = txt15SupportValue;
    this.txt15Value = txt15Value;
    this.txt1SupportValue = txt1SupportValue;
    this.txt1Value = txt1Value;
    this.txt2 = txt2;
    this.txt2SupportValue = txt2SupportValue;
    this.txt2Value = txt2Value;
    this.txt3 = txt3;
    this.txt3SupportValue = txt3SupportValue;
    this.txt3Value = txt3Value;
    this.txt4 = txt4;
    this.txt4SupportValue = txt4SupportValue;
    this.txt4Value = txt4Value;
    this.txt5 = txt5;
    this.txt5SupportValue = txt5SupportValue;
    this.txt5Value = txt5Value;
    this.txt6 = txt6;
    this.txt6SupportValue = txt6SupportValue;
    this.txt6Value = txt6Value;
    this.txt7 = txt7;
    this.txt7SupportValue = txt7SupportValue;
    this.txt7Value = txt7Value;
    this.txt8 = txt8;
    this.txt8SupportValue = txt8SupportValue;
    this.txt8Value = txt8Value;
    this.txt9 = txt9;
    this.txt9SupportValue = txt9SupportValue;
    this.txt9Value = txt9Value;
    this.txtTotalMonthlySaving = txtTotalMonthlySaving;
    this.txtTotalSaving = txtTotalSaving;
    this.txtTotalYearlySaving = txtTotalYearlySaving;
    this.weeklyLayout = weeklyLayout;
    this.yearlyLayout = yearlyLayout;
  }

  /**
   * Returns the exact root that bind received. The return type is narrowed to ConstraintLayout,
   * where the ViewBinding interface only promises a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. With no parent, the layout_ attributes on the root
   * element produce no layout params, so whatever later adds this root supplies them.
   */
  @NonNull
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always passes false for attaching. The parent is used only to build layout
    // params for the root, and attaching is done separately below, so that root is the inflated
    // layout itself and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.calculator_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, but that root must contain every id below and must itself be
   * a ConstraintLayout.
   */
  @NonNull
  public static CalculatorFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id that failed. The
    // views are locals of this block and go out of scope when it ends, which is why the success
    // path returns from inside the block.
    missingId: {
      id = R.id.lvTotal;
      // findChildViewById returns null when rootView has no child view with this id. Its result is
      // cast to the declared type, so a view of another class fails here with a ClassCastException
      // instead of the missing-view error.
      LinearLayout lvTotal = ViewBindings.findChildViewById(rootView, id);
      if (lvTotal == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      // Lookups follow field order, which puts txt10 to txt15 before txt1SupportValue and before
      // txt2. If both txt2 and txt10 are absent, the error therefore names txt10.
      id = R.id.txt1;
      EditText txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      EditText txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt10_support_value;
      TextView txt10SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt10SupportValue == null) {
        break missingId;
      }

      id = R.id.txt10_value;
      TextView txt10Value = ViewBindings.findChildViewById(rootView, id);
      if (txt10Value == null) {
        break missingId;
      }

      id = R.id.txt11;
      EditText txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt11_support_value;
      TextView txt11SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt11SupportValue == null) {
        break missingId;
      }

      id = R.id.txt11_value;
      TextView txt11Value = ViewBindings.findChildViewById(rootView, id);
      if (txt11Value == null) {
        break missingId;
      }

      id = R.id.txt12;
      EditText txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt12_support_value;
      TextView txt12SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt12SupportValue == null) {
        break missingId;
      }

      id = R.id.txt12_value;
      TextView txt12Value = ViewBindings.findChildViewById(rootView, id);
      if (txt12Value == null) {
        break missingId;
      }

      id = R.id.txt13;
      EditText txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt13_support_value;
      TextView txt13SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt13SupportValue == null) {
        break missingId;
      }

      id = R.id.txt13_value;
      TextView txt13Value = ViewBindings.findChildViewById(rootView, id);
      if (txt13Value == null) {
        break missingId;
      }

      id = R.id.txt14;
      EditText txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = R.id.txt14_support_value;
      TextView txt14SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt14SupportValue == null) {
        break missingId;
      }

      id = R.id.txt14_value;
      TextView txt14Value = ViewBindings.findChildViewById(rootView, id);
      if (txt14Value == null) {
        break missingId;
      }

      id = R.id.txt15;
      EditText txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt15_support_value;
      TextView txt15SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt15SupportValue == null) {
        break missingId;
      }

      id = R.id.txt15_value;
      TextView txt15Value = ViewBindings.findChildViewById(rootView, id);
      if (txt15Value == null) {
        break missingId;
      }

      // txt1's two TextViews are looked up after txt15_value and not next to txt1, following the
      // same name order.
      id = R.id.txt1_support_value;
      TextView txt1SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt1SupportValue == null) {
        break missingId;
      }

      id = R.id.txt1_value;
      TextView txt1Value = ViewBindings.findChildViewById(rootView, id);
      if (txt1Value == null) {
        break missingId;
      }

      id = R.id.txt2;
      EditText txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt2_support_value;
      TextView txt2SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt2SupportValue == null) {
        break missingId;
      }

      id = R.id.txt2_value;
      TextView txt2Value = ViewBindings.findChildViewById(rootView, id);
      if (txt2Value == null) {
        break missingId;
      }

      id = R.id.txt3;
      EditText txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt3_support_value;
      TextView txt3SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt3SupportValue == null) {
        break missingId;
      }

      id = R.id.txt3_value;
      TextView txt3Value = ViewBindings.findChildViewById(rootView, id);
      if (txt3Value == null) {
        break missingId;
      }

      id = R.id.txt4;
      EditText txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt4_support_value;
      TextView txt4SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt4SupportValue == null) {
        break missingId;
      }

      id = R.id.txt4_value;
      TextView txt4Value = ViewBindings.findChildViewById(rootView, id);
      if (txt4Value == null) {
        break missingId;
      }

      id = R.id.txt5;
      EditText txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt5_support_value;
      TextView txt5SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt5SupportValue == null) {
        break missingId;
      }

      id = R.id.txt5_value;
      TextView txt5Value = ViewBindings.findChildViewById(rootView, id);
      if (txt5Value == null) {
        break missingId;
      }

      id = R.id.txt6;
      EditText txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt6_support_value;
      TextView txt6SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt6SupportValue == null) {
        break missingId;
      }

      id = R.id.txt6_value;
      TextView txt6Value = ViewBindings.findChildViewById(rootView, id);
      if (txt6Value == null) {
        break missingId;
      }

      id = R.id.txt7;
      EditText txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt7_support_value;
      TextView txt7SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt7SupportValue == null) {
        break missingId;
      }

      id = R.id.txt7_value;
      TextView txt7Value = ViewBindings.findChildViewById(rootView, id);
      if (txt7Value == null) {
        break missingId;
      }

      id = R.id.txt8;
      EditText txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt8_support_value;
      TextView txt8SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt8SupportValue == null) {
        break missingId;
      }

      id = R.id.txt8_value;
      TextView txt8Value = ViewBindings.findChildViewById(rootView, id);
      if (txt8Value == null) {
        break missingId;
      }

      id = R.id.txt9;
      EditText txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txt9_support_value;
      TextView txt9SupportValue = ViewBindings.findChildViewById(rootView, id);
      if (txt9SupportValue == null) {
        break missingId;
      }

      id = R.id.txt9_value;
      TextView txt9Value = ViewBindings.findChildViewById(rootView, id);
      if (txt9Value == null) {
        break missingId;
      }

      // The totals are checked after all fifteen numbered rows, so a layout that lacks both a row
      // view and a total reports the row view.
      id = R.id.txt_total_monthly_saving;
      TextView txtTotalMonthlySaving = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMonthlySaving == null) {
        break missingId;
      }

      id = R.id.txt_total_saving;
      TextView txtTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSaving == null) {
        break missingId;
      }

      id = R.id.txt_total_yearly_saving;
      TextView txtTotalYearlySaving = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalYearlySaving == null) {
        break missingId;
      }

      // These are the last two lookups. Once yearly_layout resolves, every required view is known
      // to be present.
      id = R.id.weekly_layout;
      ScrollView weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      id = R.id.yearly_layout;
      ScrollView yearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A root of another type
      // that does contain every id fails with a ClassCastException, not with the missing-view
      // exception.
      return new CalculatorFragmentBinding((ConstraintLayout) rootView, lvTotal, scrMain, txt1,
          txt10, txt10SupportValue, txt10Value, txt11, txt11SupportValue, txt11Value, txt12,
          txt12SupportValue, txt12Value, txt13, txt13SupportValue, txt13Value, txt14,
          txt14SupportValue, txt14Value, txt15, txt15SupportValue, txt15Value, txt1SupportValue,
          txt1Value, txt2, txt2SupportValue, txt2Value, txt3, txt3SupportValue, txt3Value, txt4,
          txt4SupportValue, txt4Value, txt5, txt5SupportValue, txt5Value, txt6, txt6SupportValue,
          txt6Value, txt7, txt7SupportValue, txt7Value, txt8, txt8SupportValue, txt8Value, txt9,
          txt9SupportValue, txt9Value, txtTotalMonthlySaving, txtTotalSaving,
          txtTotalYearlySaving, weeklyLayout, yearlyLayout);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/entry
    // name, so a missing txt7 gives a message that ends in id/txt7.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and a layout that lacks a
    // view fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
