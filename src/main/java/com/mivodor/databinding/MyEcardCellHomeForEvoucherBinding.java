/*
 * Binds the views of the my_ecard_cell_home_for_evoucher layout to typed, non-null fields. Both
 * inflate overloads create the view tree and hand its root to bind. bind resolves 27 child views
 * by resource id, in a fixed order, and passes them to the private constructor. The first id not
 * found stops the lookups and raises an exception naming that id, so no instance exists with an
 * unset field. The layout must therefore hold the normal button row and the archived button row
 * together (btnUnArchived, btnDeleteArchived and their text views). Each instance refers only to
 * its own view tree.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances exist only after bind has resolved every required child. Callers use the public fields
 * directly, and getRoot to get the view to place in a list or parent.
 */
public final class MyEcardCellHomeForEvoucherBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its type matches the cast in bind, so the root of this layout
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeLayout;

  /**
   * Part of the archived set, together with btnUnArchived, lvButtonContainerArchived,
   * txtDeleteArchived and txtUnArchived. All of these are required by bind just like the other
   * views, so every instance holds them.
   */
  @NonNull
  public final LinearLayout btnDeleteArchived;

  @NonNull
  public final LinearLayout btnPrint;

  @NonNull
  public final LinearLayout btnShopecard;

  @NonNull
  public final LinearLayout btnUnArchived;

  /**
   * Read from R.id.cardView, the camel-case id. The e-gift cell binding uses R.id.card_view, so
   * the two layouts cannot swap ids without changing bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout copyNumberLayout;

  @NonNull
  public final ImageView imgCardMain;

  @NonNull
  public final LinearLayout lvBalanceLayout;

  /**
   * Both lvButtonContainer and lvButtonContainerArchived are always bound. Nothing here chooses
   * between them, so any show or hide logic lives with the caller.
   */
  @NonNull
  public final LinearLayout lvButtonContainer;

  @NonNull
  public final LinearLayout lvButtonContainerArchived;

  @NonNull
  public final LinearLayout lvCard;

  @NonNull
  public final LinearLayout lvCardnumberchange;

  @NonNull
  public final LinearLayout lvEvouchernumber;

  @NonNull
  public final LinearLayout lvEvouchervalue;

  @NonNull
  public final LinearLayout lvIssuedate;

  @NonNull
  public final TextView tvEwalletExpiry;

  @NonNull
  public final TextView txtDeleteArchived;

  @NonNull
  public final TextView txtEvoucherBalance;

  @NonNull
  public final TextView txtEvouchercode;

  @NonNull
  public final TextView txtEvouchernumber;

  @NonNull
  public final TextView txtEvouchervalue;

  @NonNull
  public final TextView txtIssuedate;

  @NonNull
  public final TextView txtOrderTitle;

  @NonNull
  public final TextView txtPrint;

  @NonNull
  public final TextView txtShopecard;

  @NonNull
  public final TextView txtUnArchived;

  /**
   * Reached only from bind, after each of the 27 lookups returned a view. Parameter order must
   * match the argument order in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private MyEcardCellHomeForEvoucherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeLayout, @NonNull LinearLayout btnDeleteArchived,
      @NonNull LinearLayout btnPrint, @NonNull LinearLayout btnShopecard,
      @NonNull LinearLayout btnUnArchived, @NonNull CardView cardView,
      @NonNull LinearLayout copyNumberLayout, @NonNull ImageView imgCardMain,
      @NonNull LinearLayout lvBalanceLayout, @NonNull LinearLayout lvButtonContainer,
      @NonNull LinearLayout lvButtonContainerArchived, @NonNull LinearLayout lvCard,
      @NonNull LinearLayout lvCardnumberchange, @NonNull LinearLayout lvEvouchernumber,
      @NonNull LinearLayout lvEvouchervalue, @NonNull LinearLayout lvIssuedate,
      @NonNull TextView tvEwalletExpiry, @NonNull TextView txtDeleteArchived,
      @NonNull TextView txtEvoucherBalance, @NonNull TextView txtEvouchercode,
      @NonNull TextView txtEvouchernumber, @NonNull TextView txtEvouchervalue,
      @NonNull TextView txtIssuedate, @NonNull TextView txtOrderTitle, @NonNull TextView txtPrint,
      @NonNull TextView txtShopecard, @NonNull TextView txtUnArchived) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnDeleteArchived = btnDeleteArchived;
    this.btnPrint = btnPrint;
    this.btnShopecard = btnShopecard;
    this.btnUnArchived = btnUnArchived;
    this.cardView = cardView;
    this.copyNumberLayout = copyNumberLayout;
    this.imgCardMain = imgCardMain;
    this.lvBalanceLayout = lvBalanceLayout;
    this.lvButtonContainer = lvButtonContainer;
    this.lvButtonContainerArchived = lvButtonContainerArchived;
    this.lvCard = lvCard;
    this.lvCardnumberchange = lvCardnumberchange;
    this.lvEvouchernumber = lvEvouchernumber;
    this.lvEvouchervalue = lvEvouchervalue;
    this.lvIssuedate = lvIssuedate;
    this.tvEwalletExpiry = tvEwalletExpiry;
    this.txtDeleteArchived = txtDeleteArchived;
    this.txtEvoucherBalance = txtEvoucherBalance;
    this.txtEvouchercode = txtEvouchercode;
    this.txtEvouchernumber = txtEvouchernumber;
    this.txtEvouchervalue = txtEvouchervalue;
    this.txtIssuedate = txtIssuedate;
    this.txtOrderTitle = txtOrderTitle;
    this.txtPrint = txtPrint;
    this.txtShopecard = txtShopecard;
    this.txtUnArchived = txtUnArchived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root stored at construction, unchanged across calls.
    return rootView;
  }

  @NonNull
  public static MyEcardCellHomeForEvoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root's XML layout
    // parameters are then not applied until a parent supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEcardCellHomeForEvoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view. The parent,
    // when given, only provides LayoutParams built from the root's XML attributes.
    View root = inflater.inflate(R.layout.my_ecard_cell_home_for_evoucher, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout missing any required view fails at
    // inflation instead of at first use.
    return bind(root);
  }

  @NonNull
  public static MyEcardCellHomeForEvoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path,
    // with id still set to the missing view.
    missingId: {
      // Assigning id before each lookup is what makes the error message accurate. For example, if
      // lookups succeed up to lvBalanceLayout but lvButtonContainer is absent, id is
      // R.id.lvButtonContainer at the break.
      id = R.id.barcode_layout;
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      // Ids here mix naming styles (btnDeleteArchived, btn_print), and each must match the
      // layout's id exactly. The field names only differ from them in how underscores are dropped.
      id = R.id.btnDeleteArchived;
      LinearLayout btnDeleteArchived = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteArchived == null) {
        break missingId;
      }

      id = R.id.btn_print;
      LinearLayout btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_shopecard;
      LinearLayout btnShopecard = ViewBindings.findChildViewById(rootView, id);
      if (btnShopecard == null) {
        break missingId;
      }

      id = R.id.btnUnArchived;
      LinearLayout btnUnArchived = ViewBindings.findChildViewById(rootView, id);
      if (btnUnArchived == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.copy_number_layout;
      LinearLayout copyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyNumberLayout == null) {
        break missingId;
      }

      id = R.id.img_card_main;
      ImageView imgCardMain = ViewBindings.findChildViewById(rootView, id);
      if (imgCardMain == null) {
        break missingId;
      }

      id = R.id.lvBalanceLayout;
      LinearLayout lvBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvBalanceLayout == null) {
        break missingId;
      }

      id = R.id.lvButtonContainer;
      LinearLayout lvButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvButtonContainer == null) {
        break missingId;
      }

      id = R.id.lvButtonContainerArchived;
      LinearLayout lvButtonContainerArchived = ViewBindings.findChildViewById(rootView, id);
      if (lvButtonContainerArchived == null) {
        break missingId;
      }

      id = R.id.lv_card;
      LinearLayout lvCard = ViewBindings.findChildViewById(rootView, id);
      if (lvCard == null) {
        break missingId;
      }

      id = R.id.lv_cardnumberchange;
      LinearLayout lvCardnumberchange = ViewBindings.findChildViewById(rootView, id);
      if (lvCardnumberchange == null) {
        break missingId;
      }

      id = R.id.lv_evouchernumber;
      LinearLayout lvEvouchernumber = ViewBindings.findChildViewById(rootView, id);
      if (lvEvouchernumber == null) {
        break missingId;
      }

      id = R.id.lv_evouchervalue;
      LinearLayout lvEvouchervalue = ViewBindings.findChildViewById(rootView, id);
      if (lvEvouchervalue == null) {
        break missingId;
      }

      id = R.id.lv_issuedate;
      LinearLayout lvIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (lvIssuedate == null) {
        break missingId;
      }

      id = R.id.tv_ewallet_expiry;
      TextView tvEwalletExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiry == null) {
        break missingId;
      }

      id = R.id.txtDeleteArchived;
      TextView txtDeleteArchived = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteArchived == null) {
        break missingId;
      }

      id = R.id.txt_evoucher_balance;
      TextView txtEvoucherBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtEvoucherBalance == null) {
        break missingId;
      }

      id = R.id.txt_evouchercode;
      TextView txtEvouchercode = ViewBindings.findChildViewById(rootView, id);
      if (txtEvouchercode == null) {
        break missingId;
      }

      id = R.id.txt_evouchernumber;
      TextView txtEvouchernumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEvouchernumber == null) {
        break missingId;
      }

      id = R.id.txt_evouchervalue;
      TextView txtEvouchervalue = ViewBindings.findChildViewById(rootView, id);
      if (txtEvouchervalue == null) {
        break missingId;
      }

      id = R.id.txt_issuedate;
      TextView txtIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuedate == null) {
        break missingId;
      }

      id = R.id.txt_order_title;
      TextView txtOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTitle == null) {
        break missingId;
      }

      id = R.id.txt_print;
      TextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txt_shopecard;
      TextView txtShopecard = ViewBindings.findChildViewById(rootView, id);
      if (txtShopecard == null) {
        break missingId;
      }

      id = R.id.txtUnArchived;
      TextView txtUnArchived = ViewBindings.findChildViewById(rootView, id);
      if (txtUnArchived == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is another
      // view type. This can happen even when every child was found.
      return new MyEcardCellHomeForEvoucherBinding((LinearLayout) rootView, barcodeLayout,
          btnDeleteArchived, btnPrint, btnShopecard, btnUnArchived, cardView, copyNumberLayout,
          imgCardMain, lvBalanceLayout, lvButtonContainer, lvButtonContainerArchived, lvCard,
          lvCardnumberchange, lvEvouchernumber, lvEvouchervalue, lvIssuedate, tvEwalletExpiry,
          txtDeleteArchived, txtEvoucherBalance, txtEvouchercode, txtEvouchernumber,
          txtEvouchervalue, txtIssuedate, txtOrderTitle, txtPrint, txtShopecard, txtUnArchived);
    }
    // getResourceName looks up the name of the id that failed. An id not known to these resources
    // would make this call throw Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises NullPointerException with the full resource name appended. The reported view is the
    // first missing one in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
