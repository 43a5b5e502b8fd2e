/*
 * Holds typed references to the views of the fragment_my_ecard_adapter_sendgift layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated tree to bind. Both routes end in bind, which
 * looks up every required child by id and hands them all to the private constructor. Construction
 * is all-or-nothing: if any one id is absent, bind throws before an object exists, so every public
 * field of a returned instance refers to a view found in that tree. The instance keeps no other
 * state, and getRoot returns the root it was built from.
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
 * Immutable holder: after bind succeeds, no field is ever reassigned, and the class adds no
 * behaviour to the views beyond giving access to them.
 */
public final class FragmentMyEcardAdapterSendgiftBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout. It is the top of the tree in which every other
   * field was found, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, so it keeps pointing at the
   * same view for the life of this object. Views are not looked up again if the tree is changed
   * later.
   */
  @NonNull
  public final LinearLayout barcodeLayout;

  /**
   * The btn fields are declared as LinearLayout, not Button, because bind assigns whatever view
   * the layout holds under each id. Changing a view's type in the layout means changing the type
   * here too, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCheckBalance;

  @NonNull
  public final LinearLayout btnCopycard;

  @NonNull
  public final LinearLayout btnCopypan;

  @NonNull
  public final LinearLayout btnCopypin;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnPrint;

  @NonNull
  public final LinearLayout btnResendgiftcard;

  @NonNull
  public final LinearLayout btnSendto;

  /**
   * This is the only CardView field, so this class depends on the androidx.cardview library as
   * well as the platform widgets.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout copyLayoutShowhide;

  @NonNull
  public final LinearLayout copyNumberLayout;

  /**
   * Fields ending in Itemtype3 come from ids ending in _itemtype3. bind requires them as strictly
   * as the rest, so a layout variant that drops them cannot be bound by this class.
   */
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
   * imgBarcode1, imgBarcodeScanfirst and imgBarcodeScansecond are only ImageView references.
   * Nothing here draws into them, so any image must be set by callers.
   */
  @NonNull
  public final ImageView imgBarcode1;

  @NonNull
  public final ImageView imgBarcodeScanfirst;

  @NonNull
  public final ImageView imgBarcodeScansecond;

  @NonNull
  public final ImageView imgCard1;

  @NonNull
  public final ImageView imgCardMain;

  @NonNull
  public final LinearLayout itemtype3Layout;

  @NonNull
  public final LinearLayout lvCard;

  @NonNull
  public final LinearLayout lvCardItemtype3;

  @NonNull
  public final LinearLayout lvCardnumberchange;

  @NonNull
  public final LinearLayout lvCardvalue;

  @NonNull
  public final LinearLayout lvCardvalueItemtype3;

  @NonNull
  public final LinearLayout lvEwalletExpiryItemtype3;

  /**
   * lvForAll and the camel-case ids below, such as lvOuterSendGift and lvSendGift1, keep their id
   * spelling unchanged as field names. Snake_case ids such as lv_card become lvCard.
   */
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
  public final LinearLayout lvOuterSendGift;

  @NonNull
  public final LinearLayout lvPanItemtype3;

  @NonNull
  public final LinearLayout lvPin;

  @NonNull
  public final LinearLayout lvPinItemtype3;

  @NonNull
  public final LinearLayout lvSendGift1;

  /**
   * Bound to R.id.lvSendGift1_2, because dropping the underscore gives lvSendGift12.
   */
  @NonNull
  public final LinearLayout lvSendGift12;

  @NonNull
  public final LinearLayout lvSendGift2;

  @NonNull
  public final LinearLayout lvSendGift3;

  /**
   * Bound to R.id.lvSendGift3_1, not R.id.lvSendGift31. That second id would also flatten to
   * lvSendGift31, so its field carries an extra digit as lvSendGift311.
   */
  @NonNull
  public final LinearLayout lvSendGift31;

  /**
   * Bound to R.id.lvSendGift31. Swapping this field with lvSendGift31 in calling code would make
   * it act on the other row, and the compiler cannot catch that because both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lvSendGift311;

  @NonNull
  public final LinearLayout lvSendGift32;

  @NonNull
  public final LinearLayout lvSnbItemtype3;

  @NonNull
  public final LinearLayout lvVsnItemtype3;

  @NonNull
  public final LinearLayout normalLayout;

  /**
   * The TextView fields hold label views. Text is never set in this class, so each shows whatever
   * the layout file defines until a caller changes it.
   */
  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView tvEwalletExpiry;

  @NonNull
  public final TextView tvEwalletExpiryItemtype3;

  @NonNull
  public final TextView txtCardvalue;

  @NonNull
  public final TextView txtCardvalueItemtype3;

  @NonNull
  public final TextView txtCheckBalance;

  @NonNull
  public final TextView txtCopycard;

  @NonNull
  public final TextView txtCopypan;

  @NonNull
  public final TextView txtCopypin;

  @NonNull
  public final TextView txtDownload;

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
  public final TextView txtPrint;

  @NonNull
  public final TextView txtResendgiftcard;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtSendto;

  @NonNull
  public final TextView txtSnbItemtype3;

  @NonNull
  public final TextView txtVsnItemtype3;

  /**
   * Declared as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewHorizoneabovecopy;

  @NonNull
  public final View viewHorizoneabovelvSendGift3;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The constructor itself does no checking and only stores the references.
   */
  private FragmentMyEcardAdapterSendgiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeLayout, @NonNull LinearLayout btnCheckBalance,
      @NonNull LinearLayout btnCopycard, @NonNull LinearLayout btnCopypan,
      @NonNull LinearLayout btnCopypin, @NonNull LinearLayout btnDownload,
      @NonNull LinearLayout btnPrint, @NonNull LinearLayout btnResendgiftcard,
      @NonNull LinearLayout btnSendto, @NonNull CardView cardView,
      @NonNull LinearLayout copyLayoutShowhide, @NonNull LinearLayout copyNumberLayout,
      @NonNull LinearLayout copyPanLayoutItemtype3, @NonNull LinearLayout copyPinnumberLayout,
      @NonNull LinearLayout copyPinnumberLayoutItemtype3,
      @NonNull LinearLayout copySnbLayoutItemtype3, @NonNull LinearLayout copyVsnLayoutItemtype3,
      @NonNull ImageView imgBarcode1, @NonNull ImageView imgBarcodeScanfirst,
      @NonNull ImageView imgBarcodeScansecond, @NonNull ImageView imgCard1,
      @NonNull ImageView imgCardMain, @NonNull LinearLayout itemtype3Layout,
      @NonNull LinearLayout lvCard, @NonNull LinearLayout lvCardItemtype3,
      @NonNull LinearLayout lvCardnumberchange, @NonNull LinearLayout lvCardvalue,
      @NonNull LinearLayout lvCardvalueItemtype3, @NonNull LinearLayout lvEwalletExpiryItemtype3,
      @NonNull LinearLayout lvForAll, @NonNull LinearLayout lvForBunning,
      @NonNull LinearLayout lvInstoreno, @NonNull LinearLayout lvIssuedate,
      @NonNull LinearLayout lvIssuedateItemtype3, @NonNull LinearLayout lvOuterSendGift,
      @NonNull LinearLayout lvPanItemtype3, @NonNull LinearLayout lvPin,
      @NonNull LinearLayout lvPinItemtype3, @NonNull LinearLayout lvSendGift1,
      @NonNull LinearLayout lvSendGift12, @NonNull LinearLayout lvSendGift2,
      @NonNull LinearLayout lvSendGift3, @NonNull LinearLayout lvSendGift31,
      @NonNull LinearLayout lvSendGift311, @NonNull LinearLayout lvSendGift32,
      @NonNull LinearLayout lvSnbItemtype3, @NonNull LinearLayout lvVsnItemtype3,
      @NonNull LinearLayout normalLayout, @NonNull TextView tvCodetext,
      @NonNull TextView tvEwalletExpiry, @NonNull TextView tvEwalletExpiryItemtype3,
      @NonNull TextView txtCardvalue, @NonNull TextView txtCardvalueItemtype3,
      @NonNull TextView txtCheckBalance, @NonNull TextView txtCopycard, @NonNull TextView txtCopypan,
      @NonNull TextView txtCopypin, @NonNull TextView txtDownload, @NonNull TextView txtInstoreNo,
      @NonNull TextView txtIssuedate, @NonNull TextView txtIssuedateItemtype3,
      @NonNull TextView txtNo, @NonNull TextView txtNoText, @NonNull TextView txtOrderTitle,
      @NonNull TextView txtPanItemtype3, @NonNull TextView txtPin,
      @NonNull TextView txtPinItemtype3, @NonNull TextView txtPrint,
      @NonNull TextView txtResendgiftcard, @NonNull TextView txtScanFirst,
      @NonNull TextView txtScanSecond, @NonNull TextView txtSendto,
      @NonNull TextView txtSnbItemtype3, @NonNull TextView txtVsnItemtype3,
      @NonNull View viewHorizoneabovecopy, @NonNull View viewHorizoneabovelvSendGift3) {
    // rootView is stored apart from the child fields. It is not looked up by id, so bind does not
    // check it for null.
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnCheckBalance = btnCheckBalance;
    this.btnCopycard = btnCopycard;
    this.btnCopypan = btnCopypan;
    this.btnCopypin = btnCopypin;
    this.btnDownload = btnDownload;
    this.btnPrint = btnPrint;
    this.btnResendgiftcard = btnResendgiftcard;
    this.btnSendto = btnSendto;
    this.cardView = cardView;
    this.copyLayoutShowhide = copyLayoutShowhide;
    this.copyNumberLayout = copyNumberLayout;
    this.copyPanLayoutItemtype3 = copyPanLayoutItemtype3;
    this.copyPinnumberLayout = copyPinnumberLayout;
    this.copyPinnumberLayoutItemtype3 = copyPinnumberLayoutItemtype3;
    this.copySnbLayoutItemtype3 = copySnbLayoutItemtype3;
    this.copyVsnLayoutItemtype3 = copyVsnLayoutItemtype3;
    this.imgBarcode1 = imgBarcode1;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgCard1 = imgCard1;
    this.imgCardMain = imgCardMain;
    this.itemtype3Layout = itemtype3Layout;
    this.lvCard = lvCard;
    this.lvCardItemtype3 = lvCardItemtype3;
    this.lvCardnumberchange = lvCardnumberchange;
    this.lvCardvalue = lvCardvalue;
    this.lvCardvalueItemtype3 = lvCardvalueItemtype3;
    this.lvEwalletExpiryItemtype3 = lvEwalletExpiryItemtype3;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvInstoreno = lvInstoreno;
    this.lvIssuedate = lvIssuedate;
    this.lvIssuedateItemtype3 = lvIssuedateItemtype3;
    this.lvOuterSendGift = lvOuterSendGift;
    this.lvPanItemtype3 = lvPanItemtype3;
    this.lvPin = lvPin;
    this.lvPinItemtype3 = lvPinItemtype3;
    this.lvSendGift1 = lvSendGift1;
    this.lvSendGift12 = lvSendGift12;
    this.lvSendGift2 = lvSendGift2;
    this.lvSendGift3 = lvSendGift3;
    this.lvSendGift31 = lvSendGift31;
    this.lvSendGift311 = lvSendGift311;
    this.lvSendGift32 = lvSendGift32;
    this.lvSnbItemtype3 = lvSnbItemtype3;
    this.lvVsnItemtype3 = lvVsnItemtype3;
    this.normalLayout = normalLayout;
    this.tvCodetext = tvCodetext;
    this.tvEwalletExpiry = tvEwalletExpiry;
    this.tvEwalletExpiryItemtype3 = tvEwalletExpiryItemtype3;
    this.txtCardvalue = txtCardvalue;
    this.txtCardvalueItemtype3 = txtCardvalueItemtype3;
    this.txtCheckBalance = txtCheckBalance;
    this.txtCopycard = txtCopycard;
    this.txtCopypan = txtCopypan;
    this.txtCopypin = txtCopypin;
    this.txtDownload = txtDownload;
    this.txtInstoreNo = txtInstoreNo;
    this.txtIssuedate = txtIssuedate;
    this.txtIssuedateItemtype3 = txtIssuedateItemtype3;
    this.txtNo = txtNo;
    this.txtNoText = txtNoText;
    this.txtOrderTitle = txtOrderTitle;
    this.txtPanItemtype3 = txtPanItemtype3;
    this.txtPin = txtPin;
    this.txtPinItemtype3 = txtPinItemtype3;
    this.txtPrint = txtPrint;
    this.txtResendgiftcard = txtResendgiftcard;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtSendto = txtSendto;
    this.txtSnbItemtype3 = txtSnbItemtype3;
    this.txtVsnItemtype3 = txtVsnItemtype3;
    this.viewHorizoneabovecopy = viewHorizoneabovecopy;
    this.viewHorizoneabovelvSendGift3 = viewHorizoneabovelvSendGift3;
  }

  /**
   * Satisfies ViewBinding. Returns the same object bind received, with the narrower LinearLayout
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view will live in a known ViewGroup.
   */
  @NonNull
  public static FragmentMyEcardAdapterSendgiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination that never touches a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentMyEcardAdapterSendgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is requested.
    // That way inflate returns the layout's own root rather than the parent, which is what bind
    // needs, while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_my_ecard_adapter_sendgift, parent, false);
    // Attaching is done by hand after inflation, so the view joins the parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, it throws with the view already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and that contains every id listed below. It can
   * be used on a view inflated elsewhere, such as an item view an adapter already holds, without
   * inflating again.
   */
  @NonNull
  public static FragmentMyEcardAdapterSendgiftBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed and the error message can name it.
    int id;
    // The labeled block gives all failures a single exit. Each lookup that returns null breaks
    // out, skips the constructor call and lands on the throw after the block.
    missingId: {
      // Each step first records the id, then searches below rootView. The order of steps decides
      // which id is reported when several are absent, because only the first one reached is named.
      id = R.id.barcode_layout;
      // findChildViewById returns its result through an unchecked generic cast. A view of another
      // class under this id therefore surfaces as a ClassCastException at this assignment, not as
      // a missing id.
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_check_balance;
      LinearLayout btnCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalance == null) {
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

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_print;
      LinearLayout btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_resendgiftcard;
      LinearLayout btnResendgiftcard = ViewBindings.findChildViewById(rootView, id);
      if (btnResendgiftcard == null) {
        break missingId;
      }

      id = R.id.btn_sendto;
      LinearLayout btnSendto = ViewBindings.findChildViewById(rootView, id);
      if (btnSendto == null) {
        break missingId;
      }

      // The CardView is looked up like the LinearLayouts, and its class in the layout must match
      // too.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.img_barcode1;
      ImageView imgBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode1 == null) {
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

      id = R.id.itemtype3_layout;
      LinearLayout itemtype3Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemtype3Layout == null) {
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

      id = R.id.lv_ewallet_expiry_itemtype3;
      LinearLayout lvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      // This id keeps camel case in R, so the constant is R.id.lvForAll rather than a snake_case
      // name.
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

      id = R.id.lvOuterSendGift;
      LinearLayout lvOuterSendGift = ViewBindings.findChildViewById(rootView, id);
      if (lvOuterSendGift == null) {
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

      id = R.id.lvSendGift1;
      LinearLayout lvSendGift1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSendGift1 == null) {
        break missingId;
      }

      // Example of the name mapping: R.id.lvSendGift1_2 fills the field lvSendGift12.
      id = R.id.lvSendGift1_2;
      LinearLayout lvSendGift12 = ViewBindings.findChildViewById(rootView, id);
      if (lvSendGift12 == null) {
        break missingId;
      }

      id = R.id.lvSendGift2;
      LinearLayout lvSendGift2 = ViewBindings.findChildViewById(rootView, id);
      if (lvSendGift2 == null) {
        break missingId;
      }

      id = R.id.lvSendGift3;
      LinearLayout lvSendGift3 = ViewBindings.findChildViewById(rootView, id);
      if (lvSendGift3 == null) {
        break missingId;
      }

      // R.id.lvSendGift3_1 fills lvSendGift31, while the next step fills lvSendGift311 from
      // R.id.lvSendGift31. Keep this pairing when renaming either id.
      id = R.id.lvSendGift3_1;
      LinearLayout lvSendGift31 = ViewBindings.findChildViewById(rootView, id);
      if (lvSendGift31 == null) {
        break missingId;
      }

      // This id flattens to the same name as lvSendGift3_1 does, which is why its variable is
      // lvSendGift311.
      id = R.id.lvSendGift31;
      LinearLayout lvSendGift311 = ViewBindings.findChildViewById(rootView, id);
      if (lvSendGift311 == null) {
        break missingId;
      }

      id = R.id.lvSendGift3_2;
      LinearLayout lvSendGift32 = ViewBindings.findChildViewById(rootView, id);
      if (lvSendGift32 == null) {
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

      id = R.id.txt_check_balance;
      TextView txtCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckBalance == null) {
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

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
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

      id = R.id.txt_print;
      TextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txt_resendgiftcard;
      TextView txtResendgiftcard = ViewBindings.findChildViewById(rootView, id);
      if (txtResendgiftcard == null) {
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

      id = R.id.txt_sendto;
      TextView txtSendto = ViewBindings.findChildViewById(rootView, id);
      if (txtSendto == null) {
        break missingId;
      }

      id = R.id.txt_snb_itemtype3;
      TextView txtSnbItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSnbItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_vsn_itemtype3;
      TextView txtVsnItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVsnItemtype3 == null) {
        break missingId;
      }

      // A lookup typed as View accepts any view class, so this step can fail only when the id is
      // absent.
      id = R.id.view_horizoneabovecopy;
      View viewHorizoneabovecopy = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizoneabovecopy == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means every required view
      // was found.
      id = R.id.view_horizoneabovelvSendGift3;
      View viewHorizoneabovelvSendGift3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizoneabovelvSendGift3 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind is given a root that is not a
      // LinearLayout, even when every child id was found. Arguments must stay in the constructor's
      // parameter order, because many share a type and a swap would compile yet bind a field to
      // the wrong view.
      return new FragmentMyEcardAdapterSendgiftBinding((LinearLayout) rootView, barcodeLayout,
          btnCheckBalance, btnCopycard, btnCopypan, btnCopypin, btnDownload, btnPrint,
          btnResendgiftcard, btnSendto, cardView, copyLayoutShowhide, copyNumberLayout,
          copyPanLayoutItemtype3, copyPinnumberLayout, copyPinnumberLayoutItemtype3,
          copySnbLayoutItemtype3, copyVsnLayoutItemtype3, imgBarcode1, imgBarcodeScanfirst,
          imgBarcodeScansecond, imgCard1, imgCardMain, itemtype3Layout, lvCard, lvCardItemtype3,
          lvCardnumberchange, lvCardvalue, lvCardvalueItemtype3, lvEwalletExpiryItemtype3, lvForAll,
          lvForBunning, lvInstoreno, lvIssuedate, lvIssuedateItemtype3, lvOuterSendGift,
          lvPanItemtype3, lvPin, lvPinItemtype3, lvSendGift1, lvSendGift12, lvSendGift2,
          lvSendGift3, lvSendGift31, lvSendGift311, lvSendGift32, lvSnbItemtype3, lvVsnItemtype3,
          normalLayout, tvCodetext, tvEwalletExpiry, tvEwalletExpiryItemtype3, txtCardvalue,
          txtCardvalueItemtype3, txtCheckBalance, txtCopycard, txtCopypan, txtCopypin, txtDownload,
          txtInstoreNo, txtIssuedate, txtIssuedateItemtype3, txtNo, txtNoText, txtOrderTitle,
          txtPanItemtype3, txtPin, txtPinItemtype3, txtPrint, txtResendgiftcard, txtScanFirst,
          txtScanSecond, txtSendto, txtSnbItemtype3, txtVsnItemtype3, viewHorizoneabovecopy,
          viewHorizoneabovelvSendGift3);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name in the package:id/entry form, for example ending in id/btn_copypan when btn_copypan was
    // the first absent id. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null return of bind, so callers binding a
    // tree that may lack some of these ids must make sure they exist or catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
