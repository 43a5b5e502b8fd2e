/*
 * Gives typed access to every view of the calculator screen's layout, so other code reaches each
 * button, spinner, field and label through a final field instead of looking it up by id. A binding
 * comes from inflate, which inflates R.layout.activity_calculator, or from bind, which works on a
 * view tree that already exists. bind resolves each required id beneath the root in a fixed order
 * and returns a binding only when all of them are found. If any id is absent it throws a
 * NullPointerException naming that resource, so a caller never receives a partly filled binding.
 * The constructor is private, which makes bind the only way to create an instance.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements ViewBinding, whose single contract is getRoot. Every public field is final and marked
 * NonNull, and each holds one view from the layout. The constructor sets each field once and
 * nothing replaces it, so a binding stays tied to the exact view tree it was built from.
 */
public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to LinearLayout, so binding
   * a tree whose root is any other class fails with ClassCastException before this field is ever
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnMonthly, btnWeekly and btnYearly are plain android.widget.Button fields. bind requires all
   * three, so removing any of these ids from the layout makes every bind call throw instead of
   * leaving a field null.
   */
  @NonNull
  public final Button btnMonthly;

  /**
   * Typed as FancyButton from the fancybuttons library rather than as a platform Button. If the
   * layout put this id on a different view class, the assignment inside bind would fail with
   * ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public final FancyButton btnRegisterCal;

  @NonNull
  public final Button btnWeekly;

  @NonNull
  public final Button btnYearly;

  /**
   * The nineteen LinearLayout fields from lvBags to lvTravel are listed alphabetically, and the
   * constructor parameters and bind lookups follow that same order. Each is found under an id
   * spelled exactly like its field.
   */
  @NonNull
  public final LinearLayout lvBags;

  @NonNull
  public final LinearLayout lvBearWine;

  @NonNull
  public final LinearLayout lvBooks;

  @NonNull
  public final LinearLayout lvClothes;

  @NonNull
  public final LinearLayout lvCount;

  @NonNull
  public final LinearLayout lvDepartment;

  @NonNull
  public final LinearLayout lvElectronics;

  @NonNull
  public final LinearLayout lvEntertainment;

  @NonNull
  public final LinearLayout lvFashion;

  @NonNull
  public final LinearLayout lvFuel;

  @NonNull
  public final LinearLayout lvFurniture;

  @NonNull
  public final LinearLayout lvGroceries;

  @NonNull
  public final LinearLayout lvHardware;

  @NonNull
  public final LinearLayout lvPharmacy;

  @NonNull
  public final LinearLayout lvRestaurant;

  @NonNull
  public final LinearLayout lvSports;

  @NonNull
  public final LinearLayout lvTotal;

  @NonNull
  public final LinearLayout lvTransport;

  @NonNull
  public final LinearLayout lvTravel;

  /**
   * Looked up with R.id.scr_main, so the layout must keep that snake-case id even though the field
   * reads scrMain. Along with weeklyLayout and yearlyLayout, it is one of three NestedScrollView
   * fields.
   */
  @NonNull
  public final NestedScrollView scrMain;

  /**
   * Seventeen Spinners, spinnerTxt1 to spinnerTxt17, sorted as strings rather than numerically: 1,
   * then 10 to 17, then 2 to 9. The constructor and bind use the same sequence, so textual
   * position in this file never matches the number in the name.
   */
  @NonNull
  public final Spinner spinnerTxt1;

  @NonNull
  public final Spinner spinnerTxt10;

  @NonNull
  public final Spinner spinnerTxt11;

  @NonNull
  public final Spinner spinnerTxt12;

  @NonNull
  public final Spinner spinnerTxt13;

  @NonNull
  public final Spinner spinnerTxt14;

  @NonNull
  public final Spinner spinnerTxt15;

  @NonNull
  public final Spinner spinnerTxt16;

  @NonNull
  public final Spinner spinnerTxt17;

  @NonNull
  public final Spinner spinnerTxt2;

  @NonNull
  public final Spinner spinnerTxt3;

  @NonNull
  public final Spinner spinnerTxt4;

  @NonNull
  public final Spinner spinnerTxt5;

  @NonNull
  public final Spinner spinnerTxt6;

  @NonNull
  public final Spinner spinnerTxt7;

  @NonNull
  public final Spinner spinnerTxt8;

  @NonNull
  public final Spinner spinnerTxt9;

  @NonNull
  public final TextView tvEstimated;

  @NonNull
  public final TextView tvTypeHeader;

  /**
   * Seventeen EditText fields, txt1 to txt17, in the same string order as the spinners. The
   * EditText type is enforced only by the cast at lookup, so a layout that declares one of these
   * ids on a plain TextView fails at bind time.
   */
  @NonNull
  public final EditText txt1;

  @NonNull
  public final EditText txt10;

  @NonNull
  public final EditText txt11;

  @NonNull
  public final EditText txt12;

  @NonNull
  public final EditText txt13;

  @NonNull
  public final EditText txt14;

  @NonNull
  public final EditText txt15;

  @NonNull
  public final EditText txt16;

  @NonNull
  public final EditText txt17;

  @NonNull
  public final EditText txt2;

  @NonNull
  public final EditText txt3;

  @NonNull
  public final EditText txt4;

  @NonNull
  public final EditText txt5;

  @NonNull
  public final EditText txt6;

  @NonNull
  public final EditText txt7;

  @NonNull
  public final EditText txt8;

  @NonNull
  public final EditText txt9;

  /**
   * The monthly TextViews cover 1 to 17 plus txtMonthly44, txtMonthly55 and txtMonthly66, twenty
   * in all. Name sorting places the extra three right after 4, 5 and 6 respectively.
   */
  @NonNull
  public final TextView txtMonthly1;

  @NonNull
  public final TextView txtMonthly10;

  @NonNull
  public final TextView txtMonthly11;

  @NonNull
  public final TextView txtMonthly12;

  @NonNull
  public final TextView txtMonthly13;

  @NonNull
  public final TextView txtMonthly14;

  @NonNull
  public final TextView txtMonthly15;

  @NonNull
  public final TextView txtMonthly16;

  @NonNull
  public final TextView txtMonthly17;

  @NonNull
  public final TextView txtMonthly2;

  @NonNull
  public final TextView txtMonthly3;

  @NonNull
  public final TextView txtMonthly4;

  @NonNull
  public final TextView txtMonthly44;

  @NonNull
  public final TextView txtMonthly5;

  @NonNull
  public final TextView txtMonthly55;

  @NonNull
  public final TextView txtMonthly6;

  @NonNull
  public final TextView txtMonthly66;

  @NonNull
  public final TextView txtMonthly7;

  @NonNull
  public final TextView txtMonthly8;

  @NonNull
  public final TextView txtMonthly9;

  /**
   * Three separate total TextViews, monthly, weekly and yearly, appear in alphabetical order. bind
   * requires each of them like any other field.
   */
  @NonNull
  public final TextView txtTotalMonthlySaving;

  @NonNull
  public final TextView txtTotalWeeklySaving;

  @NonNull
  public final TextView txtTotalYearlySaving;

  /**
   * The weekly TextViews follow the same shape as the monthly set: numbers 1 to 17 plus
   * txtWeekly44, txtWeekly55 and txtWeekly66, sorted as strings.
   */
  @NonNull
  public final TextView txtWeekly1;

  @NonNull
  public final TextView txtWeekly10;

  @NonNull
  public final TextView txtWeekly11;

  @NonNull
  public final TextView txtWeekly12;

  @NonNull
  public final TextView txtWeekly13;

  @NonNull
  public final TextView txtWeekly14;

  @NonNull
  public final TextView txtWeekly15;

  @NonNull
  public final TextView txtWeekly16;

  @NonNull
  public final TextView txtWeekly17;

  @NonNull
  public final TextView txtWeekly2;

  @NonNull
  public final TextView txtWeekly3;

  @NonNull
  public final TextView txtWeekly4;

  @NonNull
  public final TextView txtWeekly44;

  @NonNull
  public final TextView txtWeekly5;

  @NonNull
  public final TextView txtWeekly55;

  @NonNull
  public final TextView txtWeekly6;

  @NonNull
  public final TextView txtWeekly66;

  @NonNull
  public final TextView txtWeekly7;

  @NonNull
  public final TextView txtWeekly8;

  @NonNull
  public final TextView txtWeekly9;

  /**
   * The yearly TextViews repeat that pattern: 1 to 17 plus txtYearly44, txtYearly55 and
   * txtYearly66, twenty fields in total.
   */
  @NonNull
  public final TextView txtYearly1;

  @NonNull
  public final TextView txtYearly10;

  @NonNull
  public final TextView txtYearly11;

  @NonNull
  public final TextView txtYearly12;

  @NonNull
  public final TextView txtYearly13;

  @NonNull
  public final TextView txtYearly14;

  @NonNull
  public final TextView txtYearly15;

  @NonNull
  public final TextView txtYearly16;

  @NonNull
  public final TextView txtYearly17;

  @NonNull
  public final TextView txtYearly2;

  @NonNull
  public final TextView txtYearly3;

  @NonNull
  public final TextView txtYearly4;

  @NonNull
  public final TextView txtYearly44;

  @NonNull
  public final TextView txtYearly5;

  @NonNull
  public final TextView txtYearly55;

  @NonNull
  public final TextView txtYearly6;

  @NonNull
  public final TextView txtYearly66;

  @NonNull
  public final TextView txtYearly7;

  @NonNull
  public final TextView txtYearly8;

  @NonNull
  public final TextView txtYearly9;

  /**
   * weeklyLayout and yearlyLayout are NestedScrollViews found under the snake-case ids
   * weekly_layout and yearly_layout, the same naming gap as scrMain.
   */
  @NonNull
  public final NestedScrollView weeklyLayout;

  @NonNull
  public final NestedScrollView yearlyLayout;

  /**
   * Private and reached only from bind, which has already confirmed that every argument is
   * non-null. Many parameters share a type, such as the sixty TextView label fields, so an
   * argument swapped in the bind call would still compile but would wire a field to the wrong
   * view.
   */
  private ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull Button btnMonthly,
      @NonNull FancyButton btnRegisterCal, @NonNull Button btnWeekly, @NonNull Button btnYearly,
      @NonNull LinearLayout lvBags, @NonNull LinearLayout lvBearWine, @NonNull LinearLayout lvBooks,
      @NonNull LinearLayout lvClothes, @NonNull LinearLayout lvCount,
      @NonNull LinearLayout lvDepartment, @NonNull LinearLayout lvElectronics,
      @NonNull LinearLayout lvEntertainment, @NonNull LinearLayout lvFashion,
      @NonNull LinearLayout lvFuel, @NonNull LinearLayout lvFurniture,
      @NonNull LinearLayout lvGroceries, @NonNull LinearLayout lvHardware,
      @NonNull LinearLayout lvPharmacy, @NonNull LinearLayout lvRestaurant,
      @NonNull LinearLayout lvSports, @NonNull LinearLayout lvTotal,
      @NonNull LinearLayout lvTransport, @NonNull LinearLayout lvTravel,
      @NonNull NestedScrollView scrMain, @NonNull Spinner spinnerTxt1, @NonNull Spinner spinnerTxt10,
      @NonNull Spinner spinnerTxt11, @NonNull Spinner spinnerTxt12, @NonNull Spinner spinnerTxt13,
      @NonNull Spinner spinnerTxt14, @NonNull Spinner spinnerTxt15, @NonNull Spinner spinnerTxt16,
      @NonNull Spinner spinnerTxt17, @NonNull Spinner spinnerTxt2, @NonNull Spinner spinnerTxt3,
      @NonNull Spinner spinnerTxt4, @NonNull Spinner spinnerTxt5, @NonNull Spinner spinnerTxt6,
      @NonNull Spinner spinnerTxt7, @NonNull Spinner spinnerTxt8, @NonNull Spinner spinnerTxt9,
      @NonNull TextView tvEstimated, @NonNull TextView tvTypeHeader, @NonNull EditText txt1,
      @NonNull EditText txt10, @NonNull EditText txt11, @NonNull EditText txt12,
      @NonNull EditText txt13, @NonNull EditText txt14, @NonNull EditText txt15,
      @NonNull EditText txt16, @NonNull EditText txt17, @NonNull EditText txt2,
      @NonNull EditText txt3, @NonNull EditText txt4, @NonNull EditText txt5,
      @NonNull EditText txt6, @NonNull EditText txt7, @NonNull EditText txt8,
      @NonNull EditText txt9, @NonNull TextView txtMonthly1, @NonNull TextView txtMonthly10,
      @NonNull TextView txtMonthly11, @NonNull TextView txtMonthly12, @NonNull TextView txtMonthly13,
      @NonNull TextView txtMonthly14, @NonNull TextView txtMonthly15, @NonNull TextView txtMonthly16,
      @NonNull TextView txtMonthly17, @NonNull TextView txtMonthly2, @NonNull TextView txtMonthly3,
      @NonNull TextView txtMonthly4, @NonNull TextView txtMonthly44, @NonNull TextView txtMonthly5,
      @NonNull TextView txtMonthly55, @NonNull TextView txtMonthly6, @NonNull TextView txtMonthly66,
      @NonNull TextView txtMonthly7, @NonNull TextView txtMonthly8, @NonNull TextView txtMonthly9,
      @NonNull TextView txtTotalMonthlySaving, @NonNull TextView txtTotalWeeklySaving,
      @NonNull TextView txtTotalYearlySaving, @NonNull TextView txtWeekly1,
      @NonNull TextView txtWeekly10, @NonNull TextView txtWeekly11, @NonNull TextView txtWeekly12,
      @NonNull TextView txtWeekly13, @NonNull TextView txtWeekly14, @NonNull TextView txtWeekly15,
      @NonNull TextView txtWeekly16, @NonNull TextView txtWeekly17, @NonNull TextView txtWeekly2,
      @NonNull TextView txtWeekly3, @NonNull TextView txtWeekly4, @NonNull TextView txtWeekly44,
      @NonNull TextView txtWeekly5, @NonNull TextView txtWeekly55, @NonNull TextView txtWeekly6,
      @NonNull TextView txtWeekly66, @NonNull TextView txtWeekly7, @NonNull TextView txtWeekly8,
      @NonNull TextView txtWeekly9, @NonNull TextView txtYearly1, @NonNull TextView txtYearly10,
      @NonNull TextView txtYearly11, @NonNull TextView txtYearly12, @NonNull TextView txtYearly13,
      @NonNull TextView txtYearly14, @NonNull TextView txtYearly15, @NonNull TextView txtYearly16,
      @NonNull TextView txtYearly17, @NonNull TextView txtYearly2, @NonNull TextView txtYearly3,
      @NonNull TextView txtYearly4, @NonNull TextView txtYearly44, @NonNull TextView txtYearly5,
      @NonNull TextView txtYearly55, @NonNull TextView txtYearly6, @NonNull TextView txtYearly66,
      @NonNull TextView txtYearly7, @NonNull TextView txtYearly8, @NonNull TextView txtYearly9,
      @NonNull NestedScrollView weeklyLayout, @NonNull NestedScrollView yearlyLayout) {
    // The constructor does no checks of its own. It copies each parameter into the field of the
    // same name, in declaration order, and relies entirely on bind for validity.
    this.rootView = rootView;
    this.btnMonthly = btnMonthly;
    this.btnRegisterCal = btnRegisterCal;
    this.btnWeekly = btnWeekly;
    this.btnYearly = btnYearly;
    this.lvBags = lvBags;
    this.lvBearWine = lvBearWine;
    this.lvBooks = lvBooks;
    this.lvClothes = lvClothes;
    this.lvCount = lvCount;
    this.lvDepartment = lvDepartment;
    this.lvElectronics = lvElectronics;
    this.lvEntertainment = lvEntertainment;
    this.lvFashion = lvFashion;
    this.lvFuel = lvFuel;
    this.lvFurniture = lvFurniture;
    this.lvGroceries = lvGroceries;
    this.lvHardware = lvHardware;
    this.lvPharmacy = lvPharmacy;
    this.lvRestaurant = lvRestaurant;
    this.lvSports = lvSports;
    this.lvTotal = lvTotal;
    this.lvTransport = lvTransport;
    this.lvTravel = lvTravel;
    this.scrMain = scrMain;
    this.spinnerTxt1 = spinnerTxt1;
    this.spinnerTxt10 = spinnerTxt10;
    this.spinnerTxt11 = spinnerTxt11;
    this.spinnerTxt12 = spinnerTxt12;
    this.spinnerTxt13 = spinnerTxt13;
    this.spinnerTxt14 = spinnerTxt14;
    this.spinnerTxt15 = spinnerTxt15;
    this.spinnerTxt16 = spinnerTxt16;
    this.spinnerTxt17 = spinnerTxt17;
    this.spinnerTxt2 = spinnerTxt2;
    this.spinnerTxt3 = spinnerTxt3;
    this.spinnerTxt4 = spinnerTxt4;
    this.spinnerTxt5 = spinnerTxt5;
    this.spinnerTxt6 = spinnerTxt6;
    this.spinnerTxt7 = spinnerTxt7;
    this.spinnerTxt8 = spinnerTxt8;
    this.spinnerTxt9 = spinnerTxt9;
    this.tvEstimated = tvEstimated;
    this.tvTypeHeader = tvTypeHeader;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtMonthly1 = txtMonthly1;
    this.txtMonthly10 = txtMonthly10;
    this.txtMonthly11 = txtMonthly11;
    this.txtMonthly12 = txtMonthly12;
    this.txtMonthly13 = txtMonthly13;
    this.txtMonthly14 = txtMonthly14;
    this.txtMonthly15 = txtMonthly15;
    this.txtMonthly16 = txtMonthly16;
    this.txtMonthly17 = txtMonthly17;
    this.txtMonthly2 = txtMonthly2;
    this.txtMonthly3 = txtMonthly3;
    this.txtMonthly4 = txtMonthly4;
    this.txtMonthly44 = txtMonthly44;
    this.txtMonthly5 = txtMonthly5;
    this.txtMonthly55 = txtMonthly55;
    this.txtMonthly6 = txtMonthly6;
    this.txtMonthly66 = txtMonthly66;
    this.txtMonthly7 = txtMonthly7;
    this.txtMonthly8 = txtMonthly8;
    this.txtMonthly9 = txtMonthly9;
    this.txtTotalMonthlySaving = txtTotalMonthlySaving;
    this.txtTotalWeeklySaving = txtTotalWeeklySaving;
    this.txtTotalYearlySaving = txtTotalYearlySaving;
    this.txtWeekly1 = txtWeekly1;
    this.txtWeekly10 = txtWeekly10;
    this.txtWeekly11 = txtWeekly11;
    this.txtWeekly12 = txtWeekly12;
    this.txtWeekly13 = txtWeekly13;
    this.txtWeekly14 = txtWeekly14;
    this.txtWeekly15 = txtWeekly15;
    this.txtWeekly16 = txtWeekly16;
    this.txtWeekly17 = txtWeekly17;
    this.txtWeekly2 = txtWeekly2;
    this.txtWeekly3 = txtWeekly3;
    this.txtWeekly4 = txtWeekly4;
    this.txtWeekly44 = txtWeekly44;
    this.txtWeekly5 = txtWeekly5;
    this.txtWeekly55 = txtWeekly55;
    this.txtWeekly6 = txtWeekly6;
    this.txtWeekly66 = txtWeekly66;
    this.txtWeekly7 = txtWeekly7;
    this.txtWeekly8 = txtWeekly8;
    this.txtWeekly9 = txtWeekly9;
    this.txtYearly1 = txtYearly1;
    this.txtYearly10 = txtYearly10;
    this.txtYearly11 = txtYearly11;
    this.txtYearly12 = txtYearly12;
    this.txtYearly13 = txtYearly13;
    this.txtYearly14 = txtYearly14;
    this.txtYearly15 = txtYearly15;
    this.txtYearly16 = txtYearly16;
    this.txtYearly17 = txtYearly17;
    this.txtYearly2 = txtYearly2;
    this.txtYearly3 = txtYearly3;
    this.txtYearly4 = txtYearly4;
    this.txtYearly44 = txtYearly44;
    this.txtYearly5 = txtYearly5;
    this.txtYearly55 = txtYearly55;
    this.txtYearly6 = txtYearly6;
    this.txtYearly66 = txtYearly66;
    this.txtYearly7 = txtYearly7;
    this.txtYearly8 = txtYearly8;
    this.txtYearly9 = txtYearly9;
    // The last two assignments finish wiring the scroll containers. After this point the object is
    // fully populated and immutable in its references.
    this.weeklyLayout = weeklyLayout;
    this.yearlyLayout = yearlyLayout;
  }

  /**
   * Satisfies ViewBinding by returning the root LinearLayout stored at construction, the same
   * object bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached. Because no parent is
    // supplied, LayoutInflater does not turn the root's layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. When attachToParent is true, parent must be non-null, because it is
   * dereferenced directly to add the new root.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With attachment
    // enabled, LayoutInflater would return the parent instead of the layout's own root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // Attachment is done by hand after inflation so that root still refers to the inflated
    // layout's top view. Adding it to parent here has the same visible effect as letting the
    // inflater attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated tree to bind, so a layout file missing any required id fails here
    // with the same NullPointerException that bind raises.
    return bind(root);
  }

  /**
   * Accepts a tree that is already inflated, for example one produced elsewhere from the same
   * layout. Each required id is resolved in turn, and the first absent one stops the whole
   * binding.
   */
  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, and the code after the block can name it.
    int id;
    // A break from this labelled block skips the return at its end and falls through to the throw.
    // Each lookup therefore either continues to the next one or jumps straight to the error.
    missingId: {
      // Every step first stores the id in the shared variable, then searches for it. That order
      // matters: if the search fails, id already names the view that was missing.
      id = R.id.btnMonthly;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type at this assignment, so a view of the wrong class raises ClassCastException
      // here rather than a missing-id error.
      Button btnMonthly = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing id is reported. For example, if btnWeekly and lvBags were both
      // absent, id would hold R.id.btnWeekly when the break runs, and the message would name
      // btnWeekly alone.
      if (btnMonthly == null) {
        break missingId;
      }

      // Same step as above, but the result is cast to FancyButton, so this id must resolve to that
      // library class or to a subclass of it.
      id = R.id.btnRegisterCal;
      FancyButton btnRegisterCal = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCal == null) {
        break missingId;
      }

      id = R.id.btnWeekly;
      Button btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      id = R.id.btnYearly;
      Button btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      // The LinearLayout lookups run in the same alphabetical order as their fields. Adding a
      // container means inserting a matching lookup, field, constructor parameter and argument,
      // all at the same relative position.
      id = R.id.lvBags;
      LinearLayout lvBags = ViewBindings.findChildViewById(rootView, id);
      if (lvBags == null) {
        break missingId;
      }

      id = R.id.lvBearWine;
      LinearLayout lvBearWine = ViewBindings.findChildViewById(rootView, id);
      if (lvBearWine == null) {
        break missingId;
      }

      id = R.id.lvBooks;
      LinearLayout lvBooks = ViewBindings.findChildViewById(rootView, id);
      if (lvBooks == null) {
        break missingId;
      }

      id = R.id.lvClothes;
      LinearLayout lvClothes = ViewBindings.findChildViewById(rootView, id);
      if (lvClothes == null) {
        break missingId;
      }

      id = R.id.lvCount;
      LinearLayout lvCount = ViewBindings.findChildViewById(rootView, id);
      if (lvCount == null) {
        break missingId;
      }

      id = R.id.lvDepartment;
      LinearLayout lvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (lvDepartment == null) {
        break missingId;
      }

      id = R.id.lvElectronics;
      LinearLayout lvElectronics = ViewBindings.findChildViewById(rootView, id);
      if (lvElectronics == null) {
        break missingId;
      }

      id = R.id.lvEntertainment;
      LinearLayout lvEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (lvEntertainment == null) {
        break missingId;
      }

      id = R.id.lvFashion;
      LinearLayout lvFashion = ViewBindings.findChildViewById(rootView, id);
      if (lvFashion == null) {
        break missingId;
      }

      id = R.id.lvFuel;
      LinearLayout lvFuel = ViewBindings.findChildViewById(rootView, id);
      if (lvFuel == null) {
        break missingId;
      }

      id = R.id.lvFurniture;
      LinearLayout lvFurniture = ViewBindings.findChildViewById(rootView, id);
      if (lvFurniture == null) {
        break missingId;
      }

      id = R.id.lvGroceries;
      LinearLayout lvGroceries = ViewBindings.findChildViewById(rootView, id);
      if (lvGroceries == null) {
        break missingId;
      }

      id = R.id.lvHardware;
      LinearLayout lvHardware = ViewBindings.findChildViewById(rootView, id);
      if (lvHardware == null) {
        break missingId;
      }

      id = R.id.lvPharmacy;
      LinearLayout lvPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (lvPharmacy == null) {
        break missingId;
      }

      id = R.id.lvRestaurant;
      LinearLayout lvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (lvRestaurant == null) {
        break missingId;
      }

      id = R.id.lvSports;
      LinearLayout lvSports = ViewBindings.findChildViewById(rootView, id);
      if (lvSports == null) {
        break missingId;
      }

      id = R.id.lvTotal;
      LinearLayout lvTotal = ViewBindings.findChildViewById(rootView, id);
      if (lvTotal == null) {
        break missingId;
      }

      id = R.id.lvTransport;
      LinearLayout lvTransport = ViewBindings.findChildViewById(rootView, id);
      if (lvTransport == null) {
        break missingId;
      }

      id = R.id.lvTravel;
      LinearLayout lvTravel = ViewBindings.findChildViewById(rootView, id);
      if (lvTravel == null) {
        break missingId;
      }

      // The id constant here is scr_main while the local variable is scrMain. Searching for
      // R.id.scrMain instead would not compile unless the layout declared that id.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      // The spinner lookups mirror the field order 1, 10 to 17, 2 to 9. A missing spinner is
      // reported by its resource name, not by its position in this sequence.
      id = R.id.spinnerTxt1;
      Spinner spinnerTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt1 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt10;
      Spinner spinnerTxt10 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt10 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt11;
      Spinner spinnerTxt11 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt11 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt12;
      Spinner spinnerTxt12 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt12 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt13;
      Spinner spinnerTxt13 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt13 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt14;
      Spinner spinnerTxt14 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt14 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt15;
      Spinner spinnerTxt15 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt15 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt16;
      Spinner spinnerTxt16 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt16 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt17;
      Spinner spinnerTxt17 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt17 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt2;
      Spinner spinnerTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt2 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt3;
      Spinner spinnerTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt3 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt4;
      Spinner spinnerTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt4 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt5;
      Spinner spinnerTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt5 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt6;
      Spinner spinnerTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt6 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt7;
      Spinner spinnerTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt7 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt8;
      Spinner spinnerTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt8 == null) {
        break missingId;
      }

      id = R.id.spinnerTxt9;
      Spinner spinnerTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt9 == null) {
        break missingId;
      }

      // Two standalone TextViews come before the numbered EditText run. Either one missing aborts
      // the binding exactly as any numbered view would.
      id = R.id.tvEstimated;
      TextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimated == null) {
        break missingId;
      }

      id = R.id.tvTypeHeader;
      TextView tvTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHeader == null) {
        break missingId;
      }

      // The EditText lookups keep the same string order as their spinners. Each cast requires an
      // EditText or a subclass at that id.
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

      id = R.id.txt11;
      EditText txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      EditText txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt13;
      EditText txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt14;
      EditText txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = R.id.txt15;
      EditText txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt16;
      EditText txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = R.id.txt17;
      EditText txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
        break missingId;
      }

      id = R.id.txt2;
      EditText txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      EditText txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      EditText txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      EditText txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      EditText txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      EditText txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      EditText txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      EditText txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      // The monthly run begins here and includes the 44, 55 and 66 variants interleaved by name.
      // All twenty must be present for bind to return.
      id = R.id.txtMonthly1;
      TextView txtMonthly1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly1 == null) {
        break missingId;
      }

      id = R.id.txtMonthly10;
      TextView txtMonthly10 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly10 == null) {
        break missingId;
      }

      id = R.id.txtMonthly11;
      TextView txtMonthly11 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly11 == null) {
        break missingId;
      }

      id = R.id.txtMonthly12;
      TextView txtMonthly12 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly12 == null) {
        break missingId;
      }

      id = R.id.txtMonthly13;
      TextView txtMonthly13 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly13 == null) {
        break missingId;
      }

      id = R.id.txtMonthly14;
      TextView txtMonthly14 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly14 == null) {
        break missingId;
      }

      id = R.id.txtMonthly15;
      TextView txtMonthly15 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly15 == null) {
        break missingId;
      }

      id = R.id.txtMonthly16;
      TextView txtMonthly16 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly16 == null) {
        break missingId;
      }

      id = R.id.txtMonthly17;
      TextView txtMonthly17 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly17 == null) {
        break missingId;
      }

      id = R.id.txtMonthly2;
      TextView txtMonthly2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly2 == null) {
        break missingId;
      }

      id = R.id.txtMonthly3;
      TextView txtMonthly3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly3 == null) {
        break missingId;
      }

      id = R.id.txtMonthly4;
      TextView txtMonthly4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly4 == null) {
        break missingId;
      }

      // txtMonthly44 is looked up right after txtMonthly4 because the lookups follow name order.
      // Its id is separate from R.id.txtMonthly4, so both views must exist.
      id = R.id.txtMonthly44;
      TextView txtMonthly44 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly44 == null) {
        break missingId;
      }

      id = R.id.txtMonthly5;
      TextView txtMonthly5 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly5 == null) {
        break missingId;
      }

      id = R.id.txtMonthly55;
      TextView txtMonthly55 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly55 == null) {
        break missingId;
      }

      id = R.id.txtMonthly6;
      TextView txtMonthly6 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly6 == null) {
        break missingId;
      }

      id = R.id.txtMonthly66;
      TextView txtMonthly66 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly66 == null) {
        break missingId;
      }

      id = R.id.txtMonthly7;
      TextView txtMonthly7 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly7 == null) {
        break missingId;
      }

      id = R.id.txtMonthly8;
      TextView txtMonthly8 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly8 == null) {
        break missingId;
      }

      id = R.id.txtMonthly9;
      TextView txtMonthly9 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly9 == null) {
        break missingId;
      }

      // The three total-saving labels are checked between the monthly and weekly runs, matching
      // where their fields sit alphabetically.
      id = R.id.txtTotalMonthlySaving;
      TextView txtTotalMonthlySaving = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMonthlySaving == null) {
        break missingId;
      }

      id = R.id.txtTotalWeeklySaving;
      TextView txtTotalWeeklySaving = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWeeklySaving == null) {
        break missingId;
      }

      id = R.id.txtTotalYearlySaving;
      TextView txtTotalYearlySaving = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalYearlySaving == null) {
        break missingId;
      }

      // The weekly run mirrors the monthly one, with twenty lookups including txtWeekly44,
      // txtWeekly55 and txtWeekly66.
      id = R.id.txtWeekly1;
      TextView txtWeekly1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly1 == null) {
        break missingId;
      }

      id = R.id.txtWeekly10;
      TextView txtWeekly10 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly10 == null) {
        break missingId;
      }

      id = R.id.txtWeekly11;
      TextView txtWeekly11 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly11 == null) {
        break missingId;
      }

      id = R.id.txtWeekly12;
      TextView txtWeekly12 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly12 == null) {
        break missingId;
      }

      id = R.id.txtWeekly13;
      TextView txtWeekly13 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly13 == null) {
        break missingId;
      }

      id = R.id.txtWeekly14;
      TextView txtWeekly14 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly14 == null) {
        break missingId;
      }

      id = R.id.txtWeekly15;
      TextView txtWeekly15 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly15 == null) {
        break missingId;
      }

      id = R.id.txtWeekly16;
      TextView txtWeekly16 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly16 == null) {
        break missingId;
      }

      id = R.id.txtWeekly17;
      TextView txtWeekly17 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly17 == null) {
        break missingId;
      }

      id = R.id.txtWeekly2;
      TextView txtWeekly2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly2 == null) {
        break missingId;
      }

      id = R.id.txtWeekly3;
      TextView txtWeekly3 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly3 == null) {
        break missingId;
      }

      id = R.id.txtWeekly4;
      TextView txtWeekly4 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly4 == null) {
        break missingId;
      }

      id = R.id.txtWeekly44;
      TextView txtWeekly44 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly44 == null) {
        break missingId;
      }

      id = R.id.txtWeekly5;
      TextView txtWeekly5 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly5 == null) {
        break missingId;
      }

      id = R.id.txtWeekly55;
      TextView txtWeekly55 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly55 == null) {
        break missingId;
      }

      id = R.id.txtWeekly6;
      TextView txtWeekly6 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly6 == null) {
        break missingId;
      }

      id = R.id.txtWeekly66;
      TextView txtWeekly66 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly66 == null) {
        break missingId;
      }

      id = R.id.txtWeekly7;
      TextView txtWeekly7 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly7 == null) {
        break missingId;
      }

      id = R.id.txtWeekly8;
      TextView txtWeekly8 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly8 == null) {
        break missingId;
      }

      id = R.id.txtWeekly9;
      TextView txtWeekly9 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly9 == null) {
        break missingId;
      }

      // The yearly run is the last of the numbered sets. Again it has twenty lookups, and any gap
      // stops the binding.
      id = R.id.txtYearly1;
      TextView txtYearly1 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly1 == null) {
        break missingId;
      }

      id = R.id.txtYearly10;
      TextView txtYearly10 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly10 == null) {
        break missingId;
      }

      id = R.id.txtYearly11;
      TextView txtYearly11 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly11 == null) {
        break missingId;
      }

      id = R.id.txtYearly12;
      TextView txtYearly12 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly12 == null) {
        break missingId;
      }

      id = R.id.txtYearly13;
      TextView txtYearly13 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly13 == null) {
        break missingId;
      }

      id = R.id.txtYearly14;
      TextView txtYearly14 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly14 == null) {
        break missingId;
      }

      id = R.id.txtYearly15;
      TextView txtYearly15 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly15 == null) {
        break missingId;
      }

      id = R.id.txtYearly16;
      TextView txtYearly16 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly16 == null) {
        break missingId;
      }

      id = R.id.txtYearly17;
      TextView txtYearly17 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly17 == null) {
        break missingId;
      }

      id = R.id.txtYearly2;
      TextView txtYearly2 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly2 == null) {
        break missingId;
      }

      id = R.id.txtYearly3;
      TextView txtYearly3 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly3 == null) {
        break missingId;
      }

      id = R.id.txtYearly4;
      TextView txtYearly4 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly4 == null) {
        break missingId;
      }

      id = R.id.txtYearly44;
      TextView txtYearly44 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly44 == null) {
        break missingId;
      }

      id = R.id.txtYearly5;
      TextView txtYearly5 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly5 == null) {
        break missingId;
      }

      id = R.id.txtYearly55;
      TextView txtYearly55 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly55 == null) {
        break missingId;
      }

      id = R.id.txtYearly6;
      TextView txtYearly6 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly6 == null) {
        break missingId;
      }

      id = R.id.txtYearly66;
      TextView txtYearly66 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly66 == null) {
        break missingId;
      }

      id = R.id.txtYearly7;
      TextView txtYearly7 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly7 == null) {
        break missingId;
      }

      id = R.id.txtYearly8;
      TextView txtYearly8 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly8 == null) {
        break missingId;
      }

      id = R.id.txtYearly9;
      TextView txtYearly9 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly9 == null) {
        break missingId;
      }

      // The id constant is weekly_layout while the local is weeklyLayout. This and the next lookup
      // are the final checks before the binding is built.
      id = R.id.weekly_layout;
      NestedScrollView weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      id = R.id.yearly_layout;
      NestedScrollView yearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayout == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. rootView is cast to LinearLayout
      // here, and the arguments must stay in exactly the constructor's parameter order.
      return new ActivityCalculatorBinding((LinearLayout) rootView, btnMonthly, btnRegisterCal,
          btnWeekly, btnYearly, lvBags, lvBearWine, lvBooks, lvClothes, lvCount, lvDepartment,
          lvElectronics, lvEntertainment, lvFashion, lvFuel, lvFurniture, lvGroceries, lvHardware,
          lvPharmacy, lvRestaurant, lvSports, lvTotal, lvTransport, lvTravel, scrMain, spinnerTxt1,
          spinnerTxt10, spinnerTxt11, spinnerTxt12, spinnerTxt13, spinnerTxt14, spinnerTxt15,
          spinnerTxt16, spinnerTxt17, spinnerTxt2, spinnerTxt3, spinnerTxt4, spinnerTxt5, spinnerTxt6,
          spinnerTxt7, spinnerTxt8, spinnerTxt9, tvEstimated, tvTypeHeader, txt1, txt10, txt11,
          txt12, txt13, txt14, txt15, txt16, txt17, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9,
          txtMonthly1, txtMonthly10, txtMonthly11, txtMonthly12, txtMonthly13, txtMonthly14,
          txtMonthly15, txtMonthly16, txtMonthly17, txtMonthly2, txtMonthly3, txtMonthly4,
          txtMonthly44, txtMonthly5, txtMonthly55, txtMonthly6, txtMonthly66, txtMonthly7,
          txtMonthly8, txtMonthly9, txtTotalMonthlySaving, txtTotalWeeklySaving,
          txtTotalYearlySaving, txtWeekly1, txtWeekly10, txtWeekly11, txtWeekly12, txtWeekly13,
          txtWeekly14, txtWeekly15, txtWeekly16, txtWeekly17, txtWeekly2, txtWeekly3, txtWeekly4,
          txtWeekly44, txtWeekly5, txtWeekly55, txtWeekly6, txtWeekly66, txtWeekly7, txtWeekly8,
          txtWeekly9, txtYearly1, txtYearly10, txtYearly11, txtYearly12, txtYearly13, txtYearly14,
          txtYearly15, txtYearly16, txtYearly17, txtYearly2, txtYearly3, txtYearly4, txtYearly44,
          txtYearly5, txtYearly55, txtYearly6, txtYearly66, txtYearly7, txtYearly8, txtYearly9,
          weeklyLayout, yearlyLayout);
    }
    // Reached only through a break, with id holding the first absent view. getResourceName returns
    // the qualified form package:type/entry, so the message carries the full name, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException means a layout that lacks a required view surfaces as
    // soon as the binding is created, rather than later when some field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
