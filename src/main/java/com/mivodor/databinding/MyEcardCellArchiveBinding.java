/*
 * Gives typed access to the views of the R.layout.my_ecard_cell_archive layout that this class
 * looks up, so callers use fields instead of repeated findViewById calls. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order, then hands the root and every result to the private constructor, which stores them in
 * final fields. If any lookup returns null, bind throws a NullPointerException that names the
 * first missing id, so a binding object exists only when every looked-up view was found. getRoot
 * returns the root, which bind casts to LinearLayout.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The constructor is private and only bind
 * calls it, so every instance comes from bind or from an inflate overload that ends in bind. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
public final class MyEcardCellArchiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to LinearLayout,
   * so the layout's top element must be a LinearLayout. Otherwise the cast in bind fails with a
   * ClassCastException after all child lookups have already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a descendant of rootView found by its id in bind. bind refuses null
   * lookups, so none of these fields is null once an instance exists.
   */
  @NonNull
  public final LinearLayout barcodeLayout;

  /**
   * btnCopycard, btnCopypan, btnCopypin, btnDelete and btnUnarchive1 are declared as LinearLayout,
   * not Button, so click listeners attach to the container. btnViewStore is the only field typed
   * as Button.
   */
  @NonNull
  public final LinearLayout btnCopycard;

  @NonNull
  public final LinearLayout btnCopypan;

  @NonNull
  public final LinearLayout btnCopypin;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnUnarchive1;

  /**
   * Typed as Button, so bind's lookup for R.id.btnViewStore expects a Button, or a subclass, at
   * that id in the layout.
   */
  @NonNull
  public final Button btnViewStore;

  /**
   * An androidx CardView, so the layout must use the androidx.cardview class at R.id.card_view for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout copyCardnumberLayoutEcardtype3;

  @NonNull
  public final LinearLayout copyLayoutShowhide;

  @NonNull
  public final LinearLayout copyNumberLayout;

  @NonNull
  public final LinearLayout copyPanLayoutItemtype3;

  @NonNull
  public final LinearLayout copyPinnumberLayout;

  @NonNull
  public final LinearLayout copyPinnumberLayoutItemtype3;

  @NonNull
  public final LinearLayout copySnbLayoutItemtype3;

  @NonNull
  public final LinearLayout copyVsnLayoutItemtype3;

  /**
   * etEwalletBalanceEcardtype3 and etEwalletEcardnumberEcardtype3 are the only EditText fields
   * here. Reading them through getText yields an Editable rather than the plain CharSequence of
   * the TextView fields.
   */
  @NonNull
  public final EditText etEwalletBalanceEcardtype3;

  @NonNull
  public final EditText etEwalletEcardnumberEcardtype3;

  /**
   * The ImageView fields, from imgBarcode1 through imgsamsunpay, are held only as references. Any
   * image shown in them is set by code that uses this binding, not here.
   */
  @NonNull
  public final ImageView imgBarcode1;

  @NonNull
  public final ImageView imgBarcode2;

  @NonNull
  public final ImageView imgBarcodeScanfirst;

  @NonNull
  public final ImageView imgBarcodeScansecond;

  @NonNull
  public final ImageView imgCard1;

  @NonNull
  public final ImageView imgCardMain;

  @NonNull
  public final ImageView imgapplepay;

  @NonNull
  public final ImageView imggooglepay;

  @NonNull
  public final ImageView imgsamsunpay;

  /**
   * The many LinearLayout fields with lv and layout prefixes are containers. Code using this
   * binding can switch sections of the cell on and off through them without further lookups.
   */
  @NonNull
  public final LinearLayout itemtype3Layout;

  @NonNull
  public final LinearLayout lvArchived11;

  @NonNull
  public final LinearLayout lvArchived12;

  @NonNull
  public final LinearLayout lvArchived2;

  @NonNull
  public final LinearLayout lvArchived3;

  @NonNull
  public final LinearLayout lvBalanceLayoutEcardtype3;

  @NonNull
  public final LinearLayout lvCard;

  @NonNull
  public final LinearLayout lvCardItemtype3;

  @NonNull
  public final LinearLayout lvCardNumberLayoutEcardtype3;

  @NonNull
  public final LinearLayout lvCardnumberEcardtype3;

  @NonNull
  public final LinearLayout lvCardnumberchange;

  @NonNull
  public final LinearLayout lvCardvalue;

  @NonNull
  public final LinearLayout lvCardvalueItemtype3;

  @NonNull
  public final LinearLayout lvEcardtype3;

  @NonNull
  public final LinearLayout lvEwalletExpiryItemtype3;

  @NonNull
  public final LinearLayout lvForAll;

  @NonNull
  public final LinearLayout lvForBunning;

  @NonNull
  public final LinearLayout lvInstoreno;

  @NonNull
  public final LinearLayout lvIssuedate;

  @NonNull
  public final LinearLayout lvIssuedateItemtype3;

  @NonNull
  public final LinearLayout lvOuterArchived;

  @NonNull
  public final LinearLayout lvPanItemtype3;

  @NonNull
  public final LinearLayout lvPin;

  @NonNull
  public final LinearLayout lvPinItemtype3;

  @NonNull
  public final LinearLayout lvSnbItemtype3;

  @NonNull
  public final LinearLayout lvVsnItemtype3;

  @NonNull
  public final LinearLayout lvinnerArchived1;

  @NonNull
  public final LinearLayout normalLayout;

  /**
   * The TextView fields, tvCodetext through txtVsnItemtype3, are held as TextView. Any subclass
   * declared in the layout at those ids still passes the typed assignment in bind.
   */
  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView tvEwalletExpiry;

  @NonNull
  public final TextView tvEwalletExpiryItemtype3;

  @NonNull
  public final TextView tvSavingEcardtype3;

  @NonNull
  public final TextView txtCardnumberEcardtype3;

  @NonNull
  public final TextView txtCardvalue;

  @NonNull
  public final TextView txtCardvalueItemtype3;

  @NonNull
  public final TextView txtCopycard;

  @NonNull
  public final TextView txtCopypan;

  @NonNull
  public final TextView txtCopypin;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtInstoreNo;

  @NonNull
  public final TextView txtIssuedate;

  @NonNull
  public final TextView txtIssuedateItemtype3;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtNoText;

  @NonNull
  public final TextView txtOrderTitle;

  @NonNull
  public final TextView txtPanItemtype3;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtPinItemtype3;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtSnbItemtype3;

  @NonNull
  public final TextView txtUnarchive1;

  @NonNull
  public final TextView txtVsnItemtype3;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class at
   * R.id.view_horizoneabovecopy. Callers get only View methods without a cast.
   */
  @NonNull
  public final View viewHorizoneabovecopy;

  /**
   * Takes the root followed by one argument per public field, in the same order as the fields.
   * Many parameters share the types LinearLayout and TextView. Swapping two of them in this list
   * or in the call in bind would still compile, but it would wire a field to the wrong view, so
   * the two lists must be edited together.
   */
  private MyEcardCellArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeLayout, @NonNull LinearLayout btnCopycard,
      @NonNull LinearLayout btnCopypan, @NonNull LinearLayout btnCopypin,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnUnarchive1,
      @NonNull Button btnViewStore, @NonNull CardView cardView,
      @NonNull LinearLayout copyCardnumberLayoutEcardtype3, @NonNull LinearLayout copyLayoutShowhide,
      @NonNull LinearLayout copyNumberLayout, @NonNull LinearLayout copyPanLayoutItemtype3,
      @NonNull LinearLayout copyPinnumberLayout,
      @NonNull LinearLayout copyPinnumberLayoutItemtype3,
      @NonNull LinearLayout copySnbLayoutItemtype3, @NonNull LinearLayout copyVsnLayoutItemtype3,
      @NonNull EditText etEwalletBalanceEcardtype3,
      @NonNull EditText etEwalletEcardnumberEcardtype3, @NonNull ImageView imgBarcode1,
      @NonNull ImageView imgBarcode2, @NonNull ImageView imgBarcodeScanfirst,
      @NonNull ImageView imgBarcodeScansecond, @NonNull ImageView imgCard1,
      @NonNull ImageView imgCardMain, @NonNull ImageView imgapplepay, @NonNull ImageView imggooglepay,
      @NonNull ImageView imgsamsunpay, @NonNull LinearLayout itemtype3Layout,
      @NonNull LinearLayout lvArchived11, @NonNull LinearLayout lvArchived12,
      @NonNull LinearLayout lvArchived2, @NonNull LinearLayout lvArchived3,
      @NonNull LinearLayout lvBalanceLayoutEcardtype3, @NonNull LinearLayout lvCard,
      @NonNull LinearLayout lvCardItemtype3, @NonNull LinearLayout lvCardNumberLayoutEcardtype3,
      @NonNull LinearLayout lvCardnumberEcardtype3, @NonNull LinearLayout lvCardnumberchange,
      @NonNull LinearLayout lvCardvalue, @NonNull LinearLayout lvCardvalueItemtype3,
      @NonNull LinearLayout lvEcardtype3, @NonNull LinearLayout lvEwalletExpiryItemtype3,
      @NonNull LinearLayout lvForAll, @NonNull LinearLayout lvForBunning,
      @NonNull LinearLayout lvInstoreno, @NonNull LinearLayout lvIssuedate,
      @NonNull LinearLayout lvIssuedateItemtype3, @NonNull LinearLayout lvOuterArchived,
      @NonNull LinearLayout lvPanItemtype3, @NonNull LinearLayout lvPin,
      @NonNull LinearLayout lvPinItemtype3, @NonNull LinearLayout lvSnbItemtype3,
      @NonNull LinearLayout lvVsnItemtype3, @NonNull LinearLayout lvinnerArchived1,
      @NonNull LinearLayout normalLayout, @NonNull TextView tvCodetext,
      @NonNull TextView tvEwalletExpiry, @NonNull TextView tvEwalletExpiryItemtype3,
      @NonNull TextView tvSavingEcardtype3, @NonNull TextView txtCardnumberEcardtype3,
      @NonNull TextView txtCardvalue, @NonNull TextView txtCardvalueItemtype3,
      @NonNull TextView txtCopycard, @NonNull TextView txtCopypan, @NonNull TextView txtCopypin,
      @NonNull TextView txtDelete, @NonNull TextView txtInstoreNo, @NonNull TextView txtIssuedate,
      @NonNull TextView txtIssuedateItemtype3, @NonNull TextView txtNo,
      @NonNull TextView txtNoText, @NonNull TextView txtOrderTitle,
      @NonNull TextView txtPanItemtype3, @NonNull TextView txtPin,
      @NonNull TextView txtPinItemtype3, @NonNull TextView txtScanFirst,
      @NonNull TextView txtScanSecond, @NonNull TextView txtSnbItemtype3,
      @NonNull TextView txtUnarchive1, @NonNull TextView txtVsnItemtype3,
      @NonNull View viewHorizoneabovecopy) {
    // Each assignment stores the reference itself, not a copy. Changes made through a field, such
    // as text or visibility, act on the live view inside the tree under rootView.
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnCopycard = btnCopycard;
    this.btnCopypan = btnCopypan;
    this.btnCopypin = btnCopypin;
    this.btnDelete = btnDelete;
    this.btnUnarchive1 = btnUnarchive1;
    this.btnViewStore = btnViewStore;
    this.cardView = cardView;
    this.copyCardnumberLayoutEcardtype3 = copyCardnumberLayoutEcardtype3;
    this.copyLayoutShowhide = copyLayoutShowhide;
    this.copyNumberLayout = copyNumberLayout;
    this.copyPanLayoutItemtype3 = copyPanLayoutItemtype3;
    this.copyPinnumberLayout = copyPinnumberLayout;
    this.copyPinnumberLayoutItemtype3 = copyPinnumberLayoutItemtype3;
    this.copySnbLayoutItemtype3 = copySnbLayoutItemtype3;
    this.copyVsnLayoutItemtype3 = copyVsnLayoutItemtype3;
    this.etEwalletBalanceEcardtype3 = etEwalletBalanceEcardtype3;
    this.etEwalletEcardnumberEcardtype3 = etEwalletEcardnumberEcardtype3;
    this.imgBarcode1 = imgBarcode1;
    this.imgBarcode2 = imgBarcode2;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgCard1 = imgCard1;
    this.imgCardMain = imgCardMain;
    this.imgapplepay = imgapplepay;
    this.imggooglepay = imggooglepay;
    this.imgsamsunpay = imgsamsunpay;
    this.itemtype3Layout = itemtype3Layout;
    this.lvArchived11 = lvArchived11;
    this.lvArchived12 = lvArchived12;
    this.lvArchived2 = lvArchived2;
    this.lvArchived3 = lvArchived3;
    this.lvBalanceLayoutEcardtype3 = lvBalanceLayoutEcardtype3;
    this.lvCard = lvCard;
    this.lvCardItemtype3 = lvCardItemtype3;
    this.lvCardNumberLayoutEcardtype3 = lvCardNumberLayoutEcardtype3;
    this.lvCardnumberEcardtype3 = lvCardnumberEcardtype3;
    this.lvCardnumberchange = lvCardnumberchange;
    this.lvCardvalue = lvCardvalue;
    this.lvCardvalueItemtype3 = lvCardvalueItemtype3;
    this.lvEcardtype3 = lvEcardtype3;
    this.lvEwalletExpiryItemtype3 = lvEwalletExpiryItemtype3;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvInstoreno = lvInstoreno;
    this.lvIssuedate = lvIssuedate;
    this.lvIssuedateItemtype3 = lvIssuedateItemtype3;
    this.lvOuterArchived = lvOuterArchived;
    this.lvPanItemtype3 = lvPanItemtype3;
    this.lvPin = lvPin;
    this.lvPinItemtype3 = lvPinItemtype3;
    this.lvSnbItemtype3 = lvSnbItemtype3;
    this.lvVsnItemtype3 = lvVsnItemtype3;
    this.lvinnerArchived1 = lvinnerArchived1;
    this.normalLayout = normalLayout;
    this.tvCodetext = tvCodetext;
    this.tvEwalletExpiry = tvEwalletExpiry;
    this.tvEwalletExpiryItemtype3 = tvEwalletExpiryItemtype3;
    this.tvSavingEcardtype3 = tvSavingEcardtype3;
    this.txtCardnumberEcardtype3 = txtCardnumberEcardtype3;
    this.txtCardvalue = txtCardvalue;
    this.txtCardvalueItemtype3 = txtCardvalueItemtype3;
    this.txtCopycard = txtCopycard;
    this.txtCopypan = txtCopypan;
    this.txtCopypin = txtCopypin;
    this.txtDelete = txtDelete;
    this.txtInstoreNo = txtInstoreNo;
    this.txtIssuedate = txtIssuedate;
    this.txtIssuedateItemtype3 = txtIssuedateItemtype3;
    this.txtNo = txtNo;
    this.txtNoText = txtNoText;
    this.txtOrderTitle = txtOrderTitle;
    this.txtPanItemtype3 = txtPanItemtype3;
    this.txtPin = txtPin;
    this.txtPinItemtype3 = txtPinItemtype3;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtSnbItemtype3 = txtSnbItemtype3;
    this.txtUnarchive1 = txtUnarchive1;
    this.txtVsnItemtype3 = txtVsnItemtype3;
    this.viewHorizoneabovecopy = viewHorizoneabovecopy;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type. Callers get the root without
   * casting it from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received. Adding it to a parent or reusing it elsewhere moves
    // the actual view tree these fields point into.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. LayoutInflater then has no parent to
   * build layout params from, so the root element's own layout_ attributes are not applied. The
   * returned root is unattached.
   */
  @NonNull
  public static MyEcardCellArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly. With attachToParent false, parent may be null and serves only as
   * inflation context.
   */
  @NonNull
  public static MyEcardCellArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The call therefore
    // returns the layout's own root rather than parent, which is the view bind needs. A non-null
    // parent still lets LayoutInflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.my_ecard_cell_archive, parent, false);
    // Attaching is done here by hand instead of through the inflater. For example,
    // inflate(inflater, list, true) adds the new root as the last child of list and then binds it,
    // while inflate(inflater, list, false) only inflates and binds.
    if (attachToParent) {
      // Runs before bind. If bind then throws for a missing id, the root has already been added to
      // parent and stays there.
      parent.addView(root);
    }
    // The result of bind becomes the binding, so both inflate overloads share the same
    // missing-view and root-cast checks.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains every id below; inflate
   * is one caller. ViewBindings.findChildViewById searches the descendants of rootView for each
   * id.
   */
  @NonNull
  public static MyEcardCellArchiveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is the only route to the constructor: falling through every check reaches
    // the return inside it. Each break missingId skips that return and lands on the throw after
    // the block, with id still holding the failing id. For example, if barcode_layout,
    // btn_copycard and btn_copypan are found but btn_copypin is not, id is R.id.btn_copypin when
    // the throw runs.
    missingId: {
      // The lookup order only decides which id is reported when several are missing. Only the
      // first is reported, so correcting one id can expose the next missing one on the following
      // run.
      id = R.id.barcode_layout;
      // ViewBindings.findChildViewById is generic in its return type, so this typed local inserts
      // a cast at the assignment. A view of another class at this id fails there with a
      // ClassCastException rather than taking the null path below.
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_copycard;
      LinearLayout btnCopycard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopycard == null) {
        break missingId;
      }

      id = R.id.btn_copypan;
      LinearLayout btnCopypan = ViewBindings.findChildViewById(rootView, id);
      if (btnCopypan == null) {
        break missingId;
      }

      id = R.id.btn_copypin;
      LinearLayout btnCopypin = ViewBindings.findChildViewById(rootView, id);
      if (btnCopypin == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_unarchive1;
      LinearLayout btnUnarchive1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnarchive1 == null) {
        break missingId;
      }

      id = R.id.btnViewStore;
      // The one lookup typed as Button. A view at R.id.btnViewStore that is not a Button fails at
      // this assignment, not at the null check.
      Button btnViewStore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStore == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The lookup must yield the androidx CardView class, for the same typed-assignment reason as
      // the other lookups.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.copy_cardnumber_layout_ecardtype3;
      LinearLayout copyCardnumberLayoutEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copyCardnumberLayoutEcardtype3 == null) {
        break missingId;
      }

      id = R.id.copy_layout_showhide;
      LinearLayout copyLayoutShowhide = ViewBindings.findChildViewById(rootView, id);
      if (copyLayoutShowhide == null) {
        break missingId;
      }

      id = R.id.copy_number_layout;
      LinearLayout copyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyNumberLayout == null) {
        break missingId;
      }

      id = R.id.copy_pan_layout_itemtype3;
      LinearLayout copyPanLayoutItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copyPanLayoutItemtype3 == null) {
        break missingId;
      }

      id = R.id.copy_pinnumber_layout;
      LinearLayout copyPinnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyPinnumberLayout == null) {
        break missingId;
      }

      id = R.id.copy_pinnumber_layout_itemtype3;
      LinearLayout copyPinnumberLayoutItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copyPinnumberLayoutItemtype3 == null) {
        break missingId;
      }

      id = R.id.copy_snb_layout_itemtype3;
      LinearLayout copySnbLayoutItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copySnbLayoutItemtype3 == null) {
        break missingId;
      }

      id = R.id.copy_vsn_layout_itemtype3;
      LinearLayout copyVsnLayoutItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copyVsnLayoutItemtype3 == null) {
        break missingId;
      }

      id = R.id.et_ewallet_balance_ecardtype3;
      // EditText lookup: the layout must declare an EditText, or a subclass, at
      // R.id.et_ewallet_balance_ecardtype3.
      EditText etEwalletBalanceEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (etEwalletBalanceEcardtype3 == null) {
        break missingId;
      }

      id = R.id.et_ewallet_ecardnumber_ecardtype3;
      EditText etEwalletEcardnumberEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (etEwalletEcardnumberEcardtype3 == null) {
        break missingId;
      }

      id = R.id.imgBarcode1;
      ImageView imgBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode1 == null) {
        break missingId;
      }

      id = R.id.imgBarcode2;
      ImageView imgBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode2 == null) {
        break missingId;
      }

      id = R.id.img_barcode_scanfirst;
      ImageView imgBarcodeScanfirst = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeScanfirst == null) {
        break missingId;
      }

      id = R.id.img_barcode_scansecond;
      ImageView imgBarcodeScansecond = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeScansecond == null) {
        break missingId;
      }

      id = R.id.img_card1;
      ImageView imgCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard1 == null) {
        break missingId;
      }

      id = R.id.img_card_main;
      ImageView imgCardMain = ViewBindings.findChildViewById(rootView, id);
      if (imgCardMain == null) {
        break missingId;
      }

      id = R.id.imgapplepay;
      ImageView imgapplepay = ViewBindings.findChildViewById(rootView, id);
      if (imgapplepay == null) {
        break missingId;
      }

      id = R.id.imggooglepay;
      ImageView imggooglepay = ViewBindings.findChildViewById(rootView, id);
      if (imggooglepay == null) {
        break missingId;
      }

      id = R.id.imgsamsunpay;
      ImageView imgsamsunpay = ViewBindings.findChildViewById(rootView, id);
      if (imgsamsunpay == null) {
        break missingId;
      }

      id = R.id.itemtype3_layout;
      LinearLayout itemtype3Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemtype3Layout == null) {
        break missingId;
      }

      id = R.id.lvArchived1_1;
      // The field name lvArchived11 is derived from the id lvArchived1_1. Searching the Java code
      // for the XML id therefore needs the underscore form.
      LinearLayout lvArchived11 = ViewBindings.findChildViewById(rootView, id);
      if (lvArchived11 == null) {
        break missingId;
      }

      id = R.id.lvArchived1_2;
      LinearLayout lvArchived12 = ViewBindings.findChildViewById(rootView, id);
      if (lvArchived12 == null) {
        break missingId;
      }

      id = R.id.lvArchived2;
      LinearLayout lvArchived2 = ViewBindings.findChildViewById(rootView, id);
      if (lvArchived2 == null) {
        break missingId;
      }

      id = R.id.lvArchived3;
      LinearLayout lvArchived3 = ViewBindings.findChildViewById(rootView, id);
      if (lvArchived3 == null) {
        break missingId;
      }

      id = R.id.lvBalanceLayout_ecardtype3;
      LinearLayout lvBalanceLayoutEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvBalanceLayoutEcardtype3 == null) {
        break missingId;
      }

      id = R.id.lv_card;
      LinearLayout lvCard = ViewBindings.findChildViewById(rootView, id);
      if (lvCard == null) {
        break missingId;
      }

      id = R.id.lv_card_itemtype3;
      LinearLayout lvCardItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardItemtype3 == null) {
        break missingId;
      }

      id = R.id.lvCardNumberLayout_ecardtype3;
      LinearLayout lvCardNumberLayoutEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardNumberLayoutEcardtype3 == null) {
        break missingId;
      }

      id = R.id.lv_cardnumber_ecardtype3;
      LinearLayout lvCardnumberEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardnumberEcardtype3 == null) {
        break missingId;
      }

      id = R.id.lv_cardnumberchange;
      LinearLayout lvCardnumberchange = ViewBindings.findChildViewById(rootView, id);
      if (lvCardnumberchange == null) {
        break missingId;
      }

      id = R.id.lv_cardvalue;
      LinearLayout lvCardvalue = ViewBindings.findChildViewById(rootView, id);
      if (lvCardvalue == null) {
        break missingId;
      }

      id = R.id.lv_cardvalue_itemtype3;
      LinearLayout lvCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_ecardtype3;
      LinearLayout lvEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvEcardtype3 == null) {
        break missingId;
      }

      id = R.id.lv_ewallet_expiry_itemtype3;
      LinearLayout lvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      id = R.id.lvForAll;
      LinearLayout lvForAll = ViewBindings.findChildViewById(rootView, id);
      if (lvForAll == null) {
        break missingId;
      }

      id = R.id.lvForBunning;
      LinearLayout lvForBunning = ViewBindings.findChildViewById(rootView, id);
      if (lvForBunning == null) {
        break missingId;
      }

      id = R.id.lv_instoreno;
      LinearLayout lvInstoreno = ViewBindings.findChildViewById(rootView, id);
      if (lvInstoreno == null) {
        break missingId;
      }

      id = R.id.lv_issuedate;
      LinearLayout lvIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (lvIssuedate == null) {
        break missingId;
      }

      id = R.id.lv_issuedate_itemtype3;
      LinearLayout lvIssuedateItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvIssuedateItemtype3 == null) {
        break missingId;
      }

      id = R.id.lvOuterArchived;
      LinearLayout lvOuterArchived = ViewBindings.findChildViewById(rootView, id);
      if (lvOuterArchived == null) {
        break missingId;
      }

      id = R.id.lv_pan_itemtype3;
      LinearLayout lvPanItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPanItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_pin;
      LinearLayout lvPin = ViewBindings.findChildViewById(rootView, id);
      if (lvPin == null) {
        break missingId;
      }

      id = R.id.lv_pin_itemtype3;
      LinearLayout lvPinItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPinItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_snb_itemtype3;
      LinearLayout lvSnbItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvSnbItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_vsn_itemtype3;
      LinearLayout lvVsnItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvVsnItemtype3 == null) {
        break missingId;
      }

      id = R.id.lvinnerArchived1;
      LinearLayout lvinnerArchived1 = ViewBindings.findChildViewById(rootView, id);
      if (lvinnerArchived1 == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.tv_codetext;
      TextView tvCodetext = ViewBindings.findChildViewById(rootView, id);
      if (tvCodetext == null) {
        break missingId;
      }

      id = R.id.tv_ewallet_expiry;
      TextView tvEwalletExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiry == null) {
        break missingId;
      }

      id = R.id.tv_ewallet_expiry_itemtype3;
      TextView tvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      id = R.id.tvSaving_ecardtype3;
      TextView tvSavingEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingEcardtype3 == null) {
        break missingId;
      }

      id = R.id.txt_cardnumber_ecardtype3;
      TextView txtCardnumberEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCardnumberEcardtype3 == null) {
        break missingId;
      }

      id = R.id.txt_cardvalue;
      TextView txtCardvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtCardvalue == null) {
        break missingId;
      }

      id = R.id.txt_cardvalue_itemtype3;
      TextView txtCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_copycard;
      TextView txtCopycard = ViewBindings.findChildViewById(rootView, id);
      if (txtCopycard == null) {
        break missingId;
      }

      id = R.id.txt_copypan;
      TextView txtCopypan = ViewBindings.findChildViewById(rootView, id);
      if (txtCopypan == null) {
        break missingId;
      }

      id = R.id.txt_copypin;
      TextView txtCopypin = ViewBindings.findChildViewById(rootView, id);
      if (txtCopypin == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_instore_no;
      TextView txtInstoreNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInstoreNo == null) {
        break missingId;
      }

      id = R.id.txt_issuedate;
      TextView txtIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuedate == null) {
        break missingId;
      }

      id = R.id.txt_issuedate_itemtype3;
      TextView txtIssuedateItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuedateItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_no_text;
      TextView txtNoText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoText == null) {
        break missingId;
      }

      id = R.id.txt_order_title;
      TextView txtOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTitle == null) {
        break missingId;
      }

      id = R.id.txt_pan_itemtype3;
      TextView txtPanItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPanItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txt_pin_itemtype3;
      TextView txtPinItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPinItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_scan_first;
      TextView txtScanFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtScanFirst == null) {
        break missingId;
      }

      id = R.id.txt_scan_second;
      TextView txtScanSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtScanSecond == null) {
        break missingId;
      }

      id = R.id.txt_snb_itemtype3;
      TextView txtSnbItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSnbItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_unarchive1;
      TextView txtUnarchive1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnarchive1 == null) {
        break missingId;
      }

      id = R.id.txt_vsn_itemtype3;
      TextView txtVsnItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVsnItemtype3 == null) {
        break missingId;
      }

      id = R.id.view_horizoneabovecopy;
      // Declared as View, so this lookup can only fail by returning null. No class mismatch is
      // possible at this id.
      View viewHorizoneabovecopy = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizoneabovecopy == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast of rootView to
      // LinearLayout happens here, so a tree with all ids but a different root class fails with a
      // ClassCastException, not the NullPointerException below. Arguments follow the constructor's
      // parameter order exactly.
      return new MyEcardCellArchiveBinding((LinearLayout) rootView, barcodeLayout, btnCopycard,
          btnCopypan, btnCopypin, btnDelete, btnUnarchive1, btnViewStore, cardView,
          copyCardnumberLayoutEcardtype3, copyLayoutShowhide, copyNumberLayout,
          copyPanLayoutItemtype3, copyPinnumberLayout, copyPinnumberLayoutItemtype3,
          copySnbLayoutItemtype3, copyVsnLayoutItemtype3, etEwalletBalanceEcardtype3,
          etEwalletEcardnumberEcardtype3, imgBarcode1, imgBarcode2, imgBarcodeScanfirst,
          imgBarcodeScansecond, imgCard1, imgCardMain, imgapplepay, imggooglepay, imgsamsunpay,
          itemtype3Layout, lvArchived11, lvArchived12, lvArchived2, lvArchived3,
          lvBalanceLayoutEcardtype3, lvCard, lvCardItemtype3, lvCardNumberLayoutEcardtype3,
          lvCardnumberEcardtype3, lvCardnumberchange, lvCardvalue, lvCardvalueItemtype3,
          lvEcardtype3, lvEwalletExpiryItemtype3, lvForAll, lvForBunning, lvInstoreno,
          lvIssuedate, lvIssuedateItemtype3, lvOuterArchived, lvPanItemtype3, lvPin,
          lvPinItemtype3, lvSnbItemtype3, lvVsnItemtype3, lvinnerArchived1, normalLayout,
          tvCodetext, tvEwalletExpiry, tvEwalletExpiryItemtype3, tvSavingEcardtype3,
          txtCardnumberEcardtype3, txtCardvalue, txtCardvalueItemtype3, txtCopycard, txtCopypan,
          txtCopypin, txtDelete, txtInstoreNo, txtIssuedate, txtIssuedateItemtype3, txtNo,
          txtNoText, txtOrderTitle, txtPanItemtype3, txtPin, txtPinItemtype3, txtScanFirst,
          txtScanSecond, txtSnbItemtype3, txtUnarchive1, txtVsnItemtype3, viewHorizoneabovecopy);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry, for example ending in id/btn_copypin, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this NullPointerException with the resource name appended.
    // Code that wants to recover from a layout lacking an id must catch NullPointerException
    // around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
