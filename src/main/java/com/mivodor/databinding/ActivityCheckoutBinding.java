/*
 * Gives typed, non-null handles to the views of layout R.layout.activity_checkout, each found once
 * by resource id. The inflate overloads build the view tree from that layout, optionally add it to
 * a parent, and pass it to bind. bind looks up every required child id in a fixed order, stops at
 * the first one it cannot find and throws a NullPointerException naming that resource, and
 * otherwise hands every view to the private constructor. The object keeps no state besides those
 * references: the views are public final fields, and getRoot returns the top ConstraintLayout. A
 * binding exists only after inflate or bind returns, so no caller can see a field that is not yet
 * set.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.EGiftCard.BPointCreditCard.CardForm2;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances come only through bind, because the constructor is private, so no code outside this
 * class can build a binding with missing views. Implementing ViewBinding commits the class to
 * getRoot; everything else is plain field access. The class registers no listeners, sets no text,
 * adapters or visibility on any view, and holds no state beyond the references it was given.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class before
   * calling the constructor; getRoot is the only way to reach it, and it hands out this narrower
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, named by turning the
   * id into camel case: btn_apply_Creditcard1 drops its underscores and capitalizes the letter
   * after each one, giving btnApplyCreditcard1. Renaming a field means changing the constructor
   * parameter, the assignment and the local in bind together, while the R.id constant used for the
   * lookup stays as it is.
   */
  @NonNull
  public final Button btnApplyCreditcard1;

  @NonNull
  public final Button btnApplyCreditcard2;

  /**
   * Three fields, this one, btnApplyGiftcard and btnPlaceOrder, are FancyButton from an imported
   * button library rather than the platform Button; the layout must declare that class under their
   * ids, because bind assigns each lookup straight into a local of the field's type.
   */
  @NonNull
  public final FancyButton btnApplyEvoucher;

  @NonNull
  public final FancyButton btnApplyGiftcard;

  /**
   * Typed as LinearLayout, not as a button, because that is the class bind reads from
   * R.id.btnEvoucherparent; only LinearLayout and View methods are available on it without a cast.
   * btnGiftcardparent below is declared the same way.
   */
  @NonNull
  public final LinearLayout btnEvoucherparent;

  @NonNull
  public final LinearLayout btnGiftcardparent;

  @NonNull
  public final FancyButton btnPlaceOrder;

  @NonNull
  public final Button btnRemoveCreditcard1;

  @NonNull
  public final Button btnRemoveCreditcard2;

  @NonNull
  public final Button btnRemoveEvoucher;

  @NonNull
  public final Button btnRemoveGiftcard;

  @NonNull
  public final Button btnTillApplyCreditcard1;

  @NonNull
  public final Button btnTillApplyCreditcard2;

  @NonNull
  public final Button btnTillRemoveCreditcard1;

  @NonNull
  public final Button btnTillRemoveCreditcard2;

  /**
   * CardForm2 is a view class imported from elsewhere in this app. Three separate instances are
   * bound, under card_form2, till_card_form and till_card_form2, into cardForm2, tillCardForm and
   * tillCardForm2, so each field refers to exactly one of them and they are not interchangeable.
   */
  @NonNull
  public final CardForm2 cardForm2;

  @NonNull
  public final CheckBox checkboxCashback;

  /**
   * First of ten EditText fields; this class sets no input type, filter or listener on any of
   * them, so whatever the layout declares is what callers get.
   */
  @NonNull
  public final EditText checkoutEmail;

  @NonNull
  public final EditText checkoutFname;

  @NonNull
  public final EditText checkoutLname;

  /**
   * RotateLoading comes from an imported third-party package; bind requires it like every other
   * view here, so it can be hidden by visibility but not left out of the layout.
   */
  @NonNull
  public final RotateLoading checkoutLoading;

  @NonNull
  public final EditText checkoutOrderNote;

  @NonNull
  public final EditText checkoutPhone;

  /**
   * One of five RecyclerView fields, together with savedCreditcardRecycler,
   * savedTillCreditcardRecycler, swapcardRv and voucherRv; this class attaches no adapter to any
   * of them, so each stays empty until the caller supplies one.
   */
  @NonNull
  public final RecyclerView checkoutRecycler;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final EditText etCardnoEvoucher;

  @NonNull
  public final EditText etCardnoGiftcard;

  /**
   * etCreditcardCvv1 and tillEtCreditcardCvv1 further down are two distinct EditTexts, found under
   * et_creditcard_cvv1 and till_et_creditcard_cvv1; text typed into one is not visible through the
   * other.
   */
  @NonNull
  public final EditText etCreditcardCvv1;

  @NonNull
  public final EditText etPinnoGiftcard;

  @NonNull
  public final ImageView imgSignEvoucher;

  @NonNull
  public final ImageView imgSignGiftcard;

  @NonNull
  public final LinearLayout lvCashbackAppliedParent;

  @NonNull
  public final LinearLayout lvCashbackMainParent;

  @NonNull
  public final LinearLayout lvCreditcardMainParent;

  @NonNull
  public final LinearLayout lvCreditcardparent;

  @NonNull
  public final LinearLayout lvEmptyCreditcardNote;

  @NonNull
  public final LinearLayout lvEvoucherAppliedParent;

  @NonNull
  public final LinearLayout lvGiftCardParent;

  @NonNull
  public final LinearLayout lvGiftcardAppliedParent;

  @NonNull
  public final LinearLayout lvNewCreditcardParent;

  @NonNull
  public final LinearLayout lvPaymentdetailParent;

  @NonNull
  public final LinearLayout lvSavedCreditcardCvv;

  @NonNull
  public final LinearLayout lvSavedCreditcardParent;

  /**
   * Despite its name this is a LinearLayout, found under lvSavedCreditcardRecycler, and is a
   * different view from the RecyclerView field savedCreditcardRecycler; adapter code has to use
   * the latter. lvTillSavedCreditcardRecycler is likewise a LinearLayout, distinct from
   * savedTillCreditcardRecycler.
   */
  @NonNull
  public final LinearLayout lvSavedCreditcardRecycler;

  @NonNull
  public final LinearLayout lvSavedTillCreditcardCvv;

  @NonNull
  public final LinearLayout lvSwapcardContainer;

  @NonNull
  public final LinearLayout lvTillCreditcardMainParent;

  /**
   * lvTillCreditcardParent and the next field, lvTillCreditcardparent, differ only in the case of
   * one letter yet are two distinct views: this one comes from R.id.lvTillCreditcardParent, the
   * next from R.id.lv_TillCreditcardparent. bind requires both, so removing either view from the
   * layout makes binding fail.
   */
  @NonNull
  public final LinearLayout lvTillCreditcardParent;

  /**
   * Found under lv_TillCreditcardparent, with an underscore and a lower-case p, unlike the field
   * above.
   */
  @NonNull
  public final LinearLayout lvTillCreditcardparent;

  @NonNull
  public final LinearLayout lvTillEmptyCreditcardNote;

  @NonNull
  public final LinearLayout lvTillNewCreditcardParent;

  @NonNull
  public final LinearLayout lvTillSavedCreditcardParent;

  @NonNull
  public final LinearLayout lvTillSavedCreditcardRecycler;

  @NonNull
  public final LinearLayout lvTotalPayParentCashback;

  @NonNull
  public final LinearLayout lvTotalPayParentEvoucher;

  @NonNull
  public final LinearLayout lvTotalPayParentGiftcard;

  @NonNull
  public final LinearLayout lvVoucherContainer;

  @NonNull
  public final LinearLayout lveVoucherMainParent;

  @NonNull
  public final LinearLayout lveVoucherParent;

  @NonNull
  public final LinearLayout lvgiftcardMainParent;

  /**
   * Six LinearLayout fields, myAzuPaymentLv through myTillPaymentLv, are bound independently of
   * the RadioButton fields; this class ties no button to any container, so any show-or-hide link
   * between a selection and a container is made outside it.
   */
  @NonNull
  public final LinearLayout myAzuPaymentLv;

  @NonNull
  public final LinearLayout myBpointLv;

  @NonNull
  public final LinearLayout myOpttyPaymentLv;

  @NonNull
  public final LinearLayout myPhonepayPaymentLv;

  @NonNull
  public final LinearLayout myPoliPaymentLv;

  @NonNull
  public final LinearLayout myTillPaymentLv;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * First of eleven RadioButton fields. Which RadioGroup a button belongs to is decided by the
   * layout alone; bind looks each button up directly from the root and never through its group.
   */
  @NonNull
  public final RadioButton radioAzupay;

  @NonNull
  public final RadioButton radioBpoint;

  @NonNull
  public final RadioButton radioCreditcardBpoint;

  @NonNull
  public final RadioButton radioNewCreditcard;

  @NonNull
  public final RadioButton radioOptty;

  @NonNull
  public final RadioButton radioPhonepay;

  @NonNull
  public final RadioButton radioPoli;

  @NonNull
  public final RadioButton radioSavedCreditcard;

  @NonNull
  public final RadioButton radioTill;

  @NonNull
  public final RadioButton radioTillNewCreditcard;

  /**
   * The field name follows its id radio_till_saved_credicard letter for letter. Renaming only the
   * field leaves the lookup in bind unchanged, because that lookup uses the R.id constant, not the
   * field name.
   */
  @NonNull
  public final RadioButton radioTillSavedCredicard;

  @NonNull
  public final RecyclerView savedCreditcardRecycler;

  @NonNull
  public final RecyclerView savedTillCreditcardRecycler;

  @NonNull
  public final NestedScrollView scrMain;

  /**
   * Three RadioGroup fields are held separately; checking a button changes only the group that
   * contains it in the layout, and this class adds no listener to any of them.
   */
  @NonNull
  public final RadioGroup segCreditcardPaymentMethod;

  @NonNull
  public final RadioGroup segPaymentMethod;

  @NonNull
  public final RadioGroup segTillCreditcardPaymentMethod;

  @NonNull
  public final RecyclerView swapcardRv;

  @NonNull
  public final CardForm2 tillCardForm;

  @NonNull
  public final CardForm2 tillCardForm2;

  @NonNull
  public final EditText tillEtCreditcardCvv1;

  @NonNull
  public final LinearLayout topTitleLayout;

  /**
   * Typed as plain View, so any view class placed in the layout under top_title_line satisfies
   * bind, and only View methods are available without a cast.
   */
  @NonNull
  public final View topTitleLine;

  @NonNull
  public final TextView tvAvailableCashback;

  @NonNull
  public final TextView tvCashbackAppliedCheckoutTotal;

  @NonNull
  public final TextView tvDelfee;

  @NonNull
  public final TextView tvDiscount;

  /**
   * tvDynamic0 through tvDynamic4 are five separate fields, each from its own id; nothing here
   * groups them into an array, so code that treats them alike must name all five.
   */
  @NonNull
  public final TextView tvDynamic0;

  @NonNull
  public final TextView tvDynamic1;

  @NonNull
  public final TextView tvDynamic2;

  @NonNull
  public final TextView tvDynamic3;

  @NonNull
  public final TextView tvDynamic4;

  @NonNull
  public final TextView tvEvoucherAppliedCheckoutTotal;

  @NonNull
  public final TextView tvFinalPaymentnote;

  @NonNull
  public final TextView tvGiftcardAppliedCheckoutTotal;

  @NonNull
  public final TextView tvPaymentnote;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSurcharge;

  @NonNull
  public final TextView txtAmountCashback;

  @NonNull
  public final TextView txtAmountEvoucher;

  @NonNull
  public final TextView txtAmountEvoucher2;

  @NonNull
  public final TextView txtAmountGiftcard;

  @NonNull
  public final TextView txtAmountGiftcard2;

  /**
   * txtCheckoutTotal, txtCheckoutTotal11, txtCheckoutTotal2 and txtCheckoutTotal3 are four
   * separate TextViews from ids txt_checkout_total, txt_checkout_total11, txt_checkout_total2 and
   * txt_checkout_total3; setting text on one leaves the others unchanged.
   */
  @NonNull
  public final TextView txtCheckoutTotal;

  @NonNull
  public final TextView txtCheckoutTotal11;

  @NonNull
  public final TextView txtCheckoutTotal2;

  @NonNull
  public final TextView txtCheckoutTotal3;

  @NonNull
  public final TextView txtGiftCard;

  @NonNull
  public final TextView txteVoucher;

  @NonNull
  public final RecyclerView voucherRv;

  /**
   * Takes the root and then one argument per field, in field declaration order, and bind passes
   * its locals in that same order. Long runs of parameters share a type, such as LinearLayout,
   * RadioButton and TextView, so swapping two neighbours would still compile and silently put the
   * wrong view in a field; the parameter list, the assignments and the call in bind have to stay
   * aligned by name.
   */
  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApplyCreditcard1,
      @NonNull Button btnApplyCreditcard2, @NonNull FancyButton btnApplyEvoucher,
      @NonNull FancyButton btnApplyGiftcard, @NonNull LinearLayout btnEvoucherparent,
      @NonNull LinearLayout btnGiftcardparent, @NonNull FancyButton btnPlaceOrder,
      @NonNull Button btnRemoveCreditcard1, @NonNull Button btnRemoveCreditcard2,
      @NonNull Button btnRemoveEvoucher, @NonNull Button btnRemoveGiftcard,
      @NonNull Button btnTillApplyCreditcard1, @NonNull Button btnTillApplyCreditcard2,
      @NonNull Button btnTillRemoveCreditcard1, @NonNull Button btnTillRemoveCreditcard2,
      @NonNull CardForm2 cardForm2, @NonNull CheckBox checkboxCashback, @NonNull EditText checkoutEmail,
      @NonNull EditText checkoutFname, @NonNull EditText checkoutLname,
      @NonNull RotateLoading checkoutLoading, @NonNull EditText checkoutOrderNote,
      @NonNull EditText checkoutPhone, @NonNull RecyclerView checkoutRecycler,
      @NonNull RelativeLayout contentFrame, @NonNull EditText etCardnoEvoucher,
      @NonNull EditText etCardnoGiftcard, @NonNull EditText etCreditcardCvv1,
      @NonNull EditText etPinnoGiftcard, @NonNull ImageView imgSignEvoucher,
      @NonNull ImageView imgSignGiftcard, @NonNull LinearLayout lvCashbackAppliedParent,
      @NonNull LinearLayout lvCashbackMainParent, @NonNull LinearLayout lvCreditcardMainParent,
      @NonNull LinearLayout lvCreditcardparent, @NonNull LinearLayout lvEmptyCreditcardNote,
      @NonNull LinearLayout lvEvoucherAppliedParent, @NonNull LinearLayout lvGiftCardParent,
      @NonNull LinearLayout lvGiftcardAppliedParent, @NonNull LinearLayout lvNewCreditcardParent,
      @NonNull LinearLayout lvPaymentdetailParent, @NonNull LinearLayout lvSavedCreditcardCvv,
      @NonNull LinearLayout lvSavedCreditcardParent, @NonNull LinearLayout lvSavedCreditcardRecycler,
      @NonNull LinearLayout lvSavedTillCreditcardCvv, @NonNull LinearLayout lvSwapcardContainer,
      @NonNull LinearLayout lvTillCreditcardMainParent, @NonNull LinearLayout lvTillCreditcardParent,
      @NonNull LinearLayout lvTillCreditcardparent, @NonNull LinearLayout lvTillEmptyCreditcardNote,
      @NonNull LinearLayout lvTillNewCreditcardParent, @NonNull LinearLayout lvTillSavedCreditcardParent,
      @NonNull LinearLayout lvTillSavedCreditcardRecycler,
      @NonNull LinearLayout lvTotalPayParentCashback, @NonNull LinearLayout lvTotalPayParentEvoucher,
      @NonNull LinearLayout lvTotalPayParentGiftcard, @NonNull LinearLayout lvVoucherContainer,
      @NonNull LinearLayout lveVoucherMainParent, @NonNull LinearLayout lveVoucherParent,
      @NonNull LinearLayout lvgiftcardMainParent, @NonNull LinearLayout myAzuPaymentLv,
      @NonNull LinearLayout myBpointLv, @NonNull LinearLayout myOpttyPaymentLv,
      @NonNull LinearLayout myPhonepayPaymentLv, @NonNull LinearLayout myPoliPaymentLv,
      @NonNull LinearLayout myTillPaymentLv, @NonNull LinearLayout noteLayout,
      @NonNull RadioButton radioAzupay, @NonNull RadioButton radioBpoint,
      @NonNull RadioButton radioCreditcardBpoint, @NonNull RadioButton radioNewCreditcard,
      @NonNull RadioButton radioOptty, @NonNull RadioButton radioPhonepay,
      @NonNull RadioButton radioPoli, @NonNull RadioButton radioSavedCreditcard,
      @NonNull RadioButton radioTill, @NonNull RadioButton radioTillNewCreditcard,
      @NonNull RadioButton radioTillSavedCredicard, @NonNull RecyclerView savedCreditcardRecycler,
      @NonNull RecyclerView savedTillCreditcardRecycler, @NonNull NestedScrollView scrMain,
      @NonNull RadioGroup segCreditcardPaymentMethod, @NonNull RadioGroup segPaymentMethod,
      @NonNull RadioGroup segTillCreditcardPaymentMethod, @NonNull RecyclerView swapcardRv,
      @NonNull CardForm2 tillCardForm, @NonNull CardForm2 tillCardForm2,
      @NonNull EditText tillEtCreditcardCvv1, @NonNull LinearLayout topTitleLayout,
      @NonNull View topTitleLine, @NonNull TextView tvAvailableCashback,
      @NonNull TextView tvCashbackAppliedCheckoutTotal, @NonNull TextView tvDelfee,
      @NonNull TextView tvDiscount, @NonNull TextView tvDynamic0, @NonNull TextView tvDynamic1,
      @NonNull TextView tvDynamic2, @NonNull TextView tvDynamic3, @NonNull TextView tvDynamic4,
      @NonNull TextView tvEvoucherAppliedCheckoutTotal, @NonNull TextView tvFinalPaymentnote,
      @NonNull TextView tvGiftcardAppliedCheckoutTotal, @NonNull TextView tvPaymentnote,
      @NonNull TextView tvSubtotal, @NonNull TextView tvSurcharge, @NonNull TextView txtAmountCashback,
      @NonNull TextView txtAmountEvoucher, @NonNull TextView txtAmountEvoucher2,
      @NonNull TextView txtAmountGiftcard, @NonNull TextView txtAmountGiftcard2,
      @NonNull TextView txtCheckoutTotal, @NonNull TextView txtCheckoutTotal11,
      @NonNull TextView txtCheckoutTotal2, @NonNull TextView txtCheckoutTotal3,
      @NonNull TextView txtGiftCard, @NonNull TextView txteVoucher, @NonNull RecyclerView voucherRv) {
    // Each final field is assigned exactly once here, and there are no setters, so the references
    // stay fixed for the binding's lifetime, even if the caller later detaches or replaces views
    // in the tree.
    this.rootView = rootView;
    this.btnApplyCreditcard1 = btnApplyCreditcard1;
    this.btnApplyCreditcard2 = btnApplyCreditcard2;
    this.btnApplyEvoucher = btnApplyEvoucher;
    this.btnApplyGiftcard = btnApplyGiftcard;
    this.btnEvoucherparent = btnEvoucherparent;
    this.btnGiftcardparent = btnGiftcardparent;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnRemoveCreditcard1 = btnRemoveCreditcard1;
    this.btnRemoveCreditcard2 = btnRemoveCreditcard2;
    this.btnRemoveEvoucher = btnRemoveEvoucher;
    this.btnRemoveGiftcard = btnRemoveGiftcard;
    this.btnTillApplyCreditcard1 = btnTillApplyCreditcard1;
    this.btnTillApplyCreditcard2 = btnTillApplyCreditcard2;
    this.btnTillRemoveCreditcard1 = btnTillRemoveCreditcard1;
    this.btnTillRemoveCreditcard2 = btnTillRemoveCreditcard2;
    this.cardForm2 = cardForm2;
    this.checkboxCashback = checkboxCashback;
    this.checkoutEmail = checkoutEmail;
    this.checkoutFname = checkoutFname;
    this.checkoutLname = checkoutLname;
    this.checkoutLoading = checkoutLoading;
    this.checkoutOrderNote = checkoutOrderNote;
    this.checkoutPhone = checkoutPhone;
    this.checkoutRecycler = checkoutRecycler;
    this.contentFrame = contentFrame;
    this.etCardnoEvoucher = etCardnoEvoucher;
    this.etCardnoGiftcard = etCardnoGiftcard;
    this.etCreditcardCvv1 = etCreditcardCvv1;
    this.etPinnoGiftcard = etPinnoGiftcard;
    this.imgSignEvoucher = imgSignEvoucher;
    this.imgSignGiftcard = imgSignGiftcard;
    this.lvCashbackAppliedParent = lvCashbackAppliedParent;
    this.lvCashbackMainParent = lvCashbackMainParent;
    this.lvCreditcardMainParent = lvCreditcardMainParent;
    this.lvCreditcardparent = lvCreditcardparent;
    this.lvEmptyCreditcardNote = lvEmptyCreditcardNote;
    this.lvEvoucherAppliedParent = lvEvoucherAppliedParent;
    this.lvGiftCardParent = lvGiftCardParent;
    this.lvGiftcardAppliedParent = lvGiftcardAppliedParent;
    this.lvNewCreditcardParent = lvNewCreditcardParent;
    this.lvPaymentdetailParent = lvPaymentdetailParent;
    this.lvSavedCreditcardCvv = lvSavedCreditcardCvv;
    this.lvSavedCreditcardParent = lvSavedCreditcardParent;
    this.lvSavedCreditcardRecycler = lvSavedCreditcardRecycler;
    this.lvSavedTillCreditcardCvv = lvSavedTillCreditcardCvv;
    this.lvSwapcardContainer = lvSwapcardContainer;
    this.lvTillCreditcardMainParent = lvTillCreditcardMainParent;
    this.lvTillCreditcardParent = lvTillCreditcardParent;
    this.lvTillCreditcardparent = lvTillCreditcardparent;
    this.lvTillEmptyCreditcardNote = lvTillEmptyCreditcardNote;
    this.lvTillNewCreditcardParent = lvTillNewCreditcardParent;
    this.lvTillSavedCreditcardParent = lvTillSavedCreditcardParent;
    this.lvTillSavedCreditcardRecycler = lvTillSavedCreditcardRecycler;
    this.lvTotalPayParentCashback = lvTotalPayParentCashback;
    this.lvTotalPayParentEvoucher = lvTotalPayParentEvoucher;
    this.lvTotalPayParentGiftcard = lvTotalPayParentGiftcard;
    this.lvVoucherContainer = lvVoucherContainer;
    this.lveVoucherMainParent = lveVoucherMainParent;
    this.lveVoucherParent = lveVoucherParent;
    this.lvgiftcardMainParent = lvgiftcardMainParent;
    this.myAzuPaymentLv = myAzuPaymentLv;
    this.myBpointLv = myBpointLv;
    this.myOpttyPaymentLv = myOpttyPaymentLv;
    this.myPhonepayPaymentLv = myPhonepayPaymentLv;
    this.myPoliPaymentLv = myPoliPaymentLv;
    this.myTillPaymentLv = myTillPaymentLv;
    this.noteLayout = noteLayout;
    this.radioAzupay = radioAzupay;
    this.radioBpoint = radioBpoint;
    this.radioCreditcardBpoint = radioCreditcardBpoint;
    this.radioNewCreditcard = radioNewCreditcard;
    this.radioOptty = radioOptty;
    this.radioPhonepay = radioPhonepay;
    this.radioPoli = radioPoli;
    this.radioSavedCreditcard = radioSavedCreditcard;
    this.radioTill = radioTill;
    this.radioTillNewCreditcard = radioTillNewCreditcard;
    this.radioTillSavedCredicard = radioTillSavedCredicard;
    this.savedCreditcardRecycler = savedCreditcardRecycler;
    this.savedTillCreditcardRecycler = savedTillCreditcardRecycler;
    this.scrMain = scrMain;
    this.segCreditcardPaymentMethod = segCreditcardPaymentMethod;
    this.segPaymentMethod = segPaymentMethod;
    this.segTillCreditcardPaymentMethod = segTillCreditcardPaymentMethod;
    this.swapcardRv = swapcardRv;
    this.tillCardForm = tillCardForm;
    this.tillCardForm2 = tillCardForm2;
    this.tillEtCreditcardCvv1 = tillEtCreditcardCvv1;
    this.topTitleLayout = topTitleLayout;
    this.topTitleLine = topTitleLine;
    this.tvAvailableCashback = tvAvailableCashback;
    this.tvCashbackAppliedCheckoutTotal = tvCashbackAppliedCheckoutTotal;
    this.tvDelfee = tvDelfee;
    this.tvDiscount = tvDiscount;
    this.tvDynamic0 = tvDynamic0;
    this.tvDynamic1 = tvDynamic1;
    this.tvDynamic2 = tvDynamic2;
    this.tvDynamic3 = tvDynamic3;
    this.tvDynamic4 = tvDynamic4;
    this.tvEvoucherAppliedCheckoutTotal = tvEvoucherAppliedCheckoutTotal;
    this.tvFinalPaymentnote = tvFinalPaymentnote;
    this.tvGiftcardAppliedCheckoutTotal = tvGiftcardAppliedCheckoutTotal;
    this.tvPaymentnote = tvPaymentnote;
    this.tvSubtotal = tvSubtotal;
    this.tvSurcharge = tvSurcharge;
    this.txtAmountCashback = txtAmountCashback;
    this.txtAmountEvoucher = txtAmountEvoucher;
    this.txtAmountEvoucher2 = txtAmountEvoucher2;
    this.txtAmountGiftcard = txtAmountGiftcard;
    this.txtAmountGiftcard2 = txtAmountGiftcard2;
    this.txtCheckoutTotal = txtCheckoutTotal;
    this.txtCheckoutTotal11 = txtCheckoutTotal11;
    this.txtCheckoutTotal2 = txtCheckoutTotal2;
    this.txtCheckoutTotal3 = txtCheckoutTotal3;
    this.txtGiftCard = txtGiftCard;
    this.txteVoucher = txteVoucher;
    this.voucherRv = voucherRv;
  }

  /**
   * Returns the same ConstraintLayout object on every call. The return type narrows ViewBinding's
   * View, which is allowed for an overriding method, so callers can use ConstraintLayout methods
   * on the result without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, LayoutInflater gives the
   * inflated root no layout parameters from a container, and nothing is attached, so the caller
   * must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Runs in three steps: inflate the layout, optionally attach it to parent, then bind. A missing
   * view still surfaces as the NullPointerException thrown in bind, and in the attaching case that
   * happens after the view has already been added to parent.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attachment, because
    // LayoutInflater returns the parent instead of the inflated view when it attaches. Inflating
    // detached keeps root pointing at the layout's own top view, which bind needs, while a
    // non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // When attachToParent is true, parent has to be non-null despite its @Nullable annotation,
    // since addView is called on it directly; passing null with true throws a NullPointerException
    // here, before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding searches below root only, not below parent, so views that already sit elsewhere in
    // parent are never matched, and the result is the same whether or not the view was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every required id, not only one built by inflate, and
   * the root itself must be a ConstraintLayout for the final cast. Lookups run in the order
   * written, so when several ids are absent only the earliest one is reported: with both
   * checkout_email and voucherRv missing, the error names checkout_email.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error message then names.
    int id;
    // The labeled block works as a forward jump: any break leaves it and lands on the error path,
    // while a full pass ends at the return inside, so the code after the block runs only when some
    // lookup came back null.
    missingId: {
      // findChildViewById looks through the children of rootView and calls findViewById on each in
      // child order, so it matches descendants but never rootView itself, and if two children's
      // subtrees carry the same id the earlier child wins. If rootView is not a ViewGroup nothing
      // is found, and this first check already fails, reporting btn_apply_Creditcard1.
      id = R.id.btn_apply_Creditcard1;
      // The generic result is cast without a check and converted when stored in the typed local,
      // so a view of another class under this id fails with a ClassCastException on this line
      // instead of returning null; only an absent id reaches the break.
      Button btnApplyCreditcard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCreditcard1 == null) {
        break missingId;
      }

      id = R.id.btn_apply_Creditcard2;
      Button btnApplyCreditcard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCreditcard2 == null) {
        break missingId;
      }

      id = R.id.btn_apply_evoucher;
      FancyButton btnApplyEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyEvoucher == null) {
        break missingId;
      }

      id = R.id.btn_apply_giftcard;
      FancyButton btnApplyGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyGiftcard == null) {
        break missingId;
      }

      // Read into a LinearLayout local, so the layout must declare a LinearLayout, or a subclass
      // of it, under R.id.btnEvoucherparent.
      id = R.id.btnEvoucherparent;
      LinearLayout btnEvoucherparent = ViewBindings.findChildViewById(rootView, id);
      if (btnEvoucherparent == null) {
        break missingId;
      }

      id = R.id.btn_giftcardparent;
      LinearLayout btnGiftcardparent = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftcardparent == null) {
        break missingId;
      }

      id = R.id.btnPlaceOrder;
      FancyButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.btn_remove_Creditcard1;
      Button btnRemoveCreditcard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCreditcard1 == null) {
        break missingId;
      }

      id = R.id.btn_remove_Creditcard2;
      Button btnRemoveCreditcard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCreditcard2 == null) {
        break missingId;
      }

      id = R.id.btn_remove_evoucher;
      Button btnRemoveEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveEvoucher == null) {
        break missingId;
      }

      id = R.id.btn_remove_giftcard;
      Button btnRemoveGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveGiftcard == null) {
        break missingId;
      }

      id = R.id.btn_till_apply_Creditcard1;
      Button btnTillApplyCreditcard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTillApplyCreditcard1 == null) {
        break missingId;
      }

      id = R.id.btn_till_apply_Creditcard2;
      Button btnTillApplyCreditcard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTillApplyCreditcard2 == null) {
        break missingId;
      }

      id = R.id.btn_till_remove_Creditcard1;
      Button btnTillRemoveCreditcard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTillRemoveCreditcard1 == null) {
        break missingId;
      }

      id = R.id.btn_till_remove_Creditcard2;
      Button btnTillRemoveCreditcard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTillRemoveCreditcard2 == null) {
        break missingId;
      }

      // The first of the three CardForm2 lookups; till_card_form and till_card_form2 follow much
      // later, each checked on its own, so any one of the three being absent stops binding.
      id = R.id.card_form2;
      CardForm2 cardForm2 = ViewBindings.findChildViewById(rootView, id);
      if (cardForm2 == null) {
        break missingId;
      }

      id = R.id.checkboxCashback;
      CheckBox checkboxCashback = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCashback == null) {
        break missingId;
      }

      id = R.id.checkout_email;
      EditText checkoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEmail == null) {
        break missingId;
      }

      id = R.id.checkout_fname;
      EditText checkoutFname = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFname == null) {
        break missingId;
      }

      id = R.id.checkout_lname;
      EditText checkoutLname = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLname == null) {
        break missingId;
      }

      // Like every lookup here this one has no optional branch, so a layout variant, for another
      // screen size or orientation, that leaves out this or any other listed view makes bind
      // throw.
      id = R.id.checkout_loading;
      RotateLoading checkoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoading == null) {
        break missingId;
      }

      id = R.id.checkout_order_note;
      EditText checkoutOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOrderNote == null) {
        break missingId;
      }

      id = R.id.checkout_phone;
      EditText checkoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPhone == null) {
        break missingId;
      }

      id = R.id.checkoutRecycler;
      RecyclerView checkoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecycler == null) {
        break missingId;
      }

      // The search reaches any depth below the root, so it only matters that content_frame exists
      // somewhere under it, not where it is nested.
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.etCardnoEvoucher;
      EditText etCardnoEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (etCardnoEvoucher == null) {
        break missingId;
      }

      id = R.id.et_cardno_giftcard;
      EditText etCardnoGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (etCardnoGiftcard == null) {
        break missingId;
      }

      id = R.id.et_creditcard_cvv1;
      EditText etCreditcardCvv1 = ViewBindings.findChildViewById(rootView, id);
      if (etCreditcardCvv1 == null) {
        break missingId;
      }

      id = R.id.et_pinno_giftcard;
      EditText etPinnoGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (etPinnoGiftcard == null) {
        break missingId;
      }

      id = R.id.imgSignEvoucher;
      ImageView imgSignEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgSignEvoucher == null) {
        break missingId;
      }

      id = R.id.img_sign_giftcard;
      ImageView imgSignGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (imgSignGiftcard == null) {
        break missingId;
      }

      // From here on a long run of LinearLayout lookups follows; each local's type is
      // LinearLayout, so changing one of these views to another container class in the layout
      // needs the field, the parameter and this local changed too.
      id = R.id.lv_cashback_applied_parent;
      LinearLayout lvCashbackAppliedParent = ViewBindings.findChildViewById(rootView, id);
      if (lvCashbackAppliedParent == null) {
        break missingId;
      }

      id = R.id.lvCashbackMainParent;
      LinearLayout lvCashbackMainParent = ViewBindings.findChildViewById(rootView, id);
      if (lvCashbackMainParent == null) {
        break missingId;
      }

      id = R.id.lvCreditcardMainParent;
      LinearLayout lvCreditcardMainParent = ViewBindings.findChildViewById(rootView, id);
      if (lvCreditcardMainParent == null) {
        break missingId;
      }

      id = R.id.lvCreditcardparent;
      LinearLayout lvCreditcardparent = ViewBindings.findChildViewById(rootView, id);
      if (lvCreditcardparent == null) {
        break missingId;
      }

      id = R.id.lvEmptyCreditcardNote;
      LinearLayout lvEmptyCreditcardNote = ViewBindings.findChildViewById(rootView, id);
      if (lvEmptyCreditcardNote == null) {
        break missingId;
      }

      id = R.id.lvEvoucherAppliedParent;
      LinearLayout lvEvoucherAppliedParent = ViewBindings.findChildViewById(rootView, id);
      if (lvEvoucherAppliedParent == null) {
        break missingId;
      }

      id = R.id.lvGiftCardParent;
      LinearLayout lvGiftCardParent = ViewBindings.findChildViewById(rootView, id);
      if (lvGiftCardParent == null) {
        break missingId;
      }

      id = R.id.lvGiftcardAppliedParent;
      LinearLayout lvGiftcardAppliedParent = ViewBindings.findChildViewById(rootView, id);
      if (lvGiftcardAppliedParent == null) {
        break missingId;
      }

      id = R.id.lvNewCreditcardParent;
      LinearLayout lvNewCreditcardParent = ViewBindings.findChildViewById(rootView, id);
      if (lvNewCreditcardParent == null) {
        break missingId;
      }

      id = R.id.lv_paymentdetail_parent;
      LinearLayout lvPaymentdetailParent = ViewBindings.findChildViewById(rootView, id);
      if (lvPaymentdetailParent == null) {
        break missingId;
      }

      id = R.id.lv_saved_creditcard_cvv;
      LinearLayout lvSavedCreditcardCvv = ViewBindings.findChildViewById(rootView, id);
      if (lvSavedCreditcardCvv == null) {
        break missingId;
      }

      id = R.id.lvSavedCreditcardParent;
      LinearLayout lvSavedCreditcardParent = ViewBindings.findChildViewById(rootView, id);
      if (lvSavedCreditcardParent == null) {
        break missingId;
      }

      // Despite the Recycler in its name this id is read as a LinearLayout; the RecyclerView is
      // looked up separately under savedCreditcardRecycler.
      id = R.id.lvSavedCreditcardRecycler;
      LinearLayout lvSavedCreditcardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lvSavedCreditcardRecycler == null) {
        break missingId;
      }

      id = R.id.lv_saved_till_creditcard_cvv;
      LinearLayout lvSavedTillCreditcardCvv = ViewBindings.findChildViewById(rootView, id);
      if (lvSavedTillCreditcardCvv == null) {
        break missingId;
      }

      id = R.id.lvSwapcardContainer;
      LinearLayout lvSwapcardContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvSwapcardContainer == null) {
        break missingId;
      }

      id = R.id.lvTillCreditcardMainParent;
      LinearLayout lvTillCreditcardMainParent = ViewBindings.findChildViewById(rootView, id);
      if (lvTillCreditcardMainParent == null) {
        break missingId;
      }

      // Looked up under the camel-case id lvTillCreditcardParent; the nearly identical
      // lv_TillCreditcardparent just below is a different resource and is checked separately.
      id = R.id.lvTillCreditcardParent;
      LinearLayout lvTillCreditcardParent = ViewBindings.findChildViewById(rootView, id);
      if (lvTillCreditcardParent == null) {
        break missingId;
      }

      // Distinct from the lookup above: lv_TillCreditcardparent has its own R.id constant, and
      // both must be present for bind to succeed.
      id = R.id.lv_TillCreditcardparent;
      LinearLayout lvTillCreditcardparent = ViewBindings.findChildViewById(rootView, id);
      if (lvTillCreditcardparent == null) {
        break missingId;
      }

      id = R.id.lvTillEmptyCreditcardNote;
      LinearLayout lvTillEmptyCreditcardNote = ViewBindings.findChildViewById(rootView, id);
      if (lvTillEmptyCreditcardNote == null) {
        break missingId;
      }

      id = R.id.lvTillNewCreditcardParent;
      LinearLayout lvTillNewCreditcardParent = ViewBindings.findChildViewById(rootView, id);
      if (lvTillNewCreditcardParent == null) {
        break missingId;
      }

      id = R.id.lvTillSavedCreditcardParent;
      LinearLayout lvTillSavedCreditcardParent = ViewBindings.findChildViewById(rootView, id);
      if (lvTillSavedCreditcardParent == null) {
        break missingId;
      }

      id = R.id.lvTillSavedCreditcardRecycler;
      LinearLayout lvTillSavedCreditcardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lvTillSavedCreditcardRecycler == null) {
        break missingId;
      }

      id = R.id.lv_total_pay_parent_cashback;
      LinearLayout lvTotalPayParentCashback = ViewBindings.findChildViewById(rootView, id);
      if (lvTotalPayParentCashback == null) {
        break missingId;
      }

      id = R.id.lvTotalPayParentEvoucher;
      LinearLayout lvTotalPayParentEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (lvTotalPayParentEvoucher == null) {
        break missingId;
      }

      id = R.id.lvTotalPayParentGiftcard;
      LinearLayout lvTotalPayParentGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (lvTotalPayParentGiftcard == null) {
        break missingId;
      }

      id = R.id.lvVoucherContainer;
      LinearLayout lvVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvVoucherContainer == null) {
        break missingId;
      }

      id = R.id.lveVoucherMainParent;
      LinearLayout lveVoucherMainParent = ViewBindings.findChildViewById(rootView, id);
      if (lveVoucherMainParent == null) {
        break missingId;
      }

      id = R.id.lveVoucherParent;
      LinearLayout lveVoucherParent = ViewBindings.findChildViewById(rootView, id);
      if (lveVoucherParent == null) {
        break missingId;
      }

      id = R.id.lvgiftcardMainParent;
      LinearLayout lvgiftcardMainParent = ViewBindings.findChildViewById(rootView, id);
      if (lvgiftcardMainParent == null) {
        break missingId;
      }

      id = R.id.myAzuPaymentLv;
      LinearLayout myAzuPaymentLv = ViewBindings.findChildViewById(rootView, id);
      if (myAzuPaymentLv == null) {
        break missingId;
      }

      id = R.id.myBpointLv;
      LinearLayout myBpointLv = ViewBindings.findChildViewById(rootView, id);
      if (myBpointLv == null) {
        break missingId;
      }

      id = R.id.myOpttyPaymentLv;
      LinearLayout myOpttyPaymentLv = ViewBindings.findChildViewById(rootView, id);
      if (myOpttyPaymentLv == null) {
        break missingId;
      }

      id = R.id.myPhonepayPaymentLv;
      LinearLayout myPhonepayPaymentLv = ViewBindings.findChildViewById(rootView, id);
      if (myPhonepayPaymentLv == null) {
        break missingId;
      }

      id = R.id.myPoliPaymentLv;
      LinearLayout myPoliPaymentLv = ViewBindings.findChildViewById(rootView, id);
      if (myPoliPaymentLv == null) {
        break missingId;
      }

      id = R.id.myTillPaymentLv;
      LinearLayout myTillPaymentLv = ViewBindings.findChildViewById(rootView, id);
      if (myTillPaymentLv == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.radioAzupay;
      RadioButton radioAzupay = ViewBindings.findChildViewById(rootView, id);
      if (radioAzupay == null) {
        break missingId;
      }

      id = R.id.radioBpoint;
      RadioButton radioBpoint = ViewBindings.findChildViewById(rootView, id);
      if (radioBpoint == null) {
        break missingId;
      }

      id = R.id.radioCreditcardBpoint;
      RadioButton radioCreditcardBpoint = ViewBindings.findChildViewById(rootView, id);
      if (radioCreditcardBpoint == null) {
        break missingId;
      }

      id = R.id.radioNewCreditcard;
      RadioButton radioNewCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (radioNewCreditcard == null) {
        break missingId;
      }

      id = R.id.radioOptty;
      RadioButton radioOptty = ViewBindings.findChildViewById(rootView, id);
      if (radioOptty == null) {
        break missingId;
      }

      id = R.id.radioPhonepay;
      RadioButton radioPhonepay = ViewBindings.findChildViewById(rootView, id);
      if (radioPhonepay == null) {
        break missingId;
      }

      id = R.id.radioPoli;
      RadioButton radioPoli = ViewBindings.findChildViewById(rootView, id);
      if (radioPoli == null) {
        break missingId;
      }

      id = R.id.radioSavedCreditcard;
      RadioButton radioSavedCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (radioSavedCreditcard == null) {
        break missingId;
      }

      id = R.id.radioTill;
      RadioButton radioTill = ViewBindings.findChildViewById(rootView, id);
      if (radioTill == null) {
        break missingId;
      }

      id = R.id.radioTillNewCreditcard;
      RadioButton radioTillNewCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (radioTillNewCreditcard == null) {
        break missingId;
      }

      // The R.id constant keeps the letters of the resource name radio_till_saved_credicard, so
      // searching the layout files for this view requires that exact spelling.
      id = R.id.radio_till_saved_credicard;
      RadioButton radioTillSavedCredicard = ViewBindings.findChildViewById(rootView, id);
      if (radioTillSavedCredicard == null) {
        break missingId;
      }

      id = R.id.savedCreditcardRecycler;
      RecyclerView savedCreditcardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedCreditcardRecycler == null) {
        break missingId;
      }

      id = R.id.saved_till_creditcard_recycler;
      RecyclerView savedTillCreditcardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedTillCreditcardRecycler == null) {
        break missingId;
      }

      // Views placed inside the scroll view are still found from rootView, since findViewById
      // descends through it like any other ViewGroup.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.seg_creditcard_payment_method;
      RadioGroup segCreditcardPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (segCreditcardPaymentMethod == null) {
        break missingId;
      }

      id = R.id.seg_payment_method;
      RadioGroup segPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (segPaymentMethod == null) {
        break missingId;
      }

      id = R.id.seg_till_creditcard_payment_method;
      RadioGroup segTillCreditcardPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (segTillCreditcardPaymentMethod == null) {
        break missingId;
      }

      id = R.id.swapcardRv;
      RecyclerView swapcardRv = ViewBindings.findChildViewById(rootView, id);
      if (swapcardRv == null) {
        break missingId;
      }

      // till_card_form and the next id, till_card_form2, are separate lookups that each must
      // succeed; they are checked in this order, so if both are missing the error names
      // till_card_form.
      id = R.id.till_card_form;
      CardForm2 tillCardForm = ViewBindings.findChildViewById(rootView, id);
      if (tillCardForm == null) {
        break missingId;
      }

      id = R.id.till_card_form2;
      CardForm2 tillCardForm2 = ViewBindings.findChildViewById(rootView, id);
      if (tillCardForm2 == null) {
        break missingId;
      }

      id = R.id.till_et_creditcard_cvv1;
      EditText tillEtCreditcardCvv1 = ViewBindings.findChildViewById(rootView, id);
      if (tillEtCreditcardCvv1 == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      LinearLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // Read into a plain View, so this lookup can only fail by absence; no class check applies to
      // it.
      id = R.id.top_title_line;
      View topTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLine == null) {
        break missingId;
      }

      id = R.id.tvAvailableCashback;
      TextView tvAvailableCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCashback == null) {
        break missingId;
      }

      id = R.id.tvCashbackAppliedCheckoutTotal;
      TextView tvCashbackAppliedCheckoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackAppliedCheckoutTotal == null) {
        break missingId;
      }

      id = R.id.tv_delfee;
      TextView tvDelfee = ViewBindings.findChildViewById(rootView, id);
      if (tvDelfee == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Five consecutive lookups, tvDynamic0 to tvDynamic4, each checked on its own; a layout
      // holding only some of them fails at the first one it lacks.
      id = R.id.tvDynamic0;
      TextView tvDynamic0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic0 == null) {
        break missingId;
      }

      id = R.id.tvDynamic1;
      TextView tvDynamic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic1 == null) {
        break missingId;
      }

      id = R.id.tvDynamic2;
      TextView tvDynamic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic2 == null) {
        break missingId;
      }

      id = R.id.tvDynamic3;
      TextView tvDynamic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic3 == null) {
        break missingId;
      }

      id = R.id.tvDynamic4;
      TextView tvDynamic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic4 == null) {
        break missingId;
      }

      id = R.id.tvEvoucherAppliedCheckoutTotal;
      TextView tvEvoucherAppliedCheckoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEvoucherAppliedCheckoutTotal == null) {
        break missingId;
      }

      id = R.id.tv_final_paymentnote;
      TextView tvFinalPaymentnote = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPaymentnote == null) {
        break missingId;
      }

      id = R.id.tv_giftcard_applied_checkout_total;
      TextView tvGiftcardAppliedCheckoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftcardAppliedCheckoutTotal == null) {
        break missingId;
      }

      id = R.id.tvPaymentnote;
      TextView tvPaymentnote = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentnote == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_surcharge;
      TextView tvSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSurcharge == null) {
        break missingId;
      }

      id = R.id.txtAmountCashback;
      TextView txtAmountCashback = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountCashback == null) {
        break missingId;
      }

      id = R.id.txtAmountEvoucher;
      TextView txtAmountEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountEvoucher == null) {
        break missingId;
      }

      id = R.id.txtAmountEvoucher2;
      TextView txtAmountEvoucher2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountEvoucher2 == null) {
        break missingId;
      }

      id = R.id.txt_amount_giftcard;
      TextView txtAmountGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountGiftcard == null) {
        break missingId;
      }

      id = R.id.txt_amount_giftcard2;
      TextView txtAmountGiftcard2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountGiftcard2 == null) {
        break missingId;
      }

      id = R.id.txt_checkout_total;
      TextView txtCheckoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutTotal == null) {
        break missingId;
      }

      id = R.id.txt_checkout_total11;
      TextView txtCheckoutTotal11 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutTotal11 == null) {
        break missingId;
      }

      id = R.id.txt_checkout_total2;
      TextView txtCheckoutTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutTotal2 == null) {
        break missingId;
      }

      id = R.id.txt_checkout_total3;
      TextView txtCheckoutTotal3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutTotal3 == null) {
        break missingId;
      }

      id = R.id.txtGiftCard;
      TextView txtGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCard == null) {
        break missingId;
      }

      id = R.id.txteVoucher;
      TextView txteVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txteVoucher == null) {
        break missingId;
      }

      // Last required lookup: reaching the line after it means every id resolved, so no argument
      // passed to the constructor is null, which is what lets every field carry @NonNull.
      id = R.id.voucherRv;
      RecyclerView voucherRv = ViewBindings.findChildViewById(rootView, id);
      if (voucherRv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all lookups succeed, so a root of another
      // class passes every lookup and then throws ClassCastException here, a failure the
      // missing-id message never covers. The arguments follow the constructor's parameter order
      // exactly.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, btnApplyCreditcard1,
          btnApplyCreditcard2, btnApplyEvoucher, btnApplyGiftcard, btnEvoucherparent,
          btnGiftcardparent, btnPlaceOrder, btnRemoveCreditcard1, btnRemoveCreditcard2,
          btnRemoveEvoucher, btnRemoveGiftcard, btnTillApplyCreditcard1, btnTillApplyCreditcard2,
          btnTillRemoveCreditcard1, btnTillRemoveCreditcard2, cardForm2, checkboxCashback,
          checkoutEmail, checkoutFname, checkoutLname, checkoutLoading, checkoutOrderNote,
          checkoutPhone, checkoutRecycler, contentFrame, etCardnoEvoucher, etCardnoGiftcard,
          etCreditcardCvv1, etPinnoGiftcard, imgSignEvoucher, imgSignGiftcard,
          lvCashbackAppliedParent, lvCashbackMainParent, lvCreditcardMainParent, lvCreditcardparent,
          lvEmptyCreditcardNote, lvEvoucherAppliedParent, lvGiftCardParent, lvGiftcardAppliedParent,
          lvNewCreditcardParent, lvPaymentdetailParent, lvSavedCreditcardCvv, lvSavedCreditcardParent,
          lvSavedCreditcardRecycler, lvSavedTillCreditcardCvv, lvSwapcardContainer,
          lvTillCreditcardMainParent, lvTillCreditcardParent, lvTillCreditcardparent,
          lvTillEmptyCreditcardNote, lvTillNewCreditcardParent, lvTillSavedCreditcardParent,
          lvTillSavedCreditcardRecycler, lvTotalPayParentCashback, lvTotalPayParentEvoucher,
          lvTotalPayParentGiftcard, lvVoucherContainer, lveVoucherMainParent, lveVoucherParent,
          lvgiftcardMainParent, myAzuPaymentLv, myBpointLv, myOpttyPaymentLv, myPhonepayPaymentLv,
          myPoliPaymentLv, myTillPaymentLv, noteLayout, radioAzupay, radioBpoint,
          radioCreditcardBpoint, radioNewCreditcard, radioOptty, radioPhonepay, radioPoli,
          radioSavedCreditcard, radioTill, radioTillNewCreditcard, radioTillSavedCredicard,
          savedCreditcardRecycler, savedTillCreditcardRecycler, scrMain, segCreditcardPaymentMethod,
          segPaymentMethod, segTillCreditcardPaymentMethod, swapcardRv, tillCardForm, tillCardForm2,
          tillEtCreditcardCvv1, topTitleLayout, topTitleLine, tvAvailableCashback,
          tvCashbackAppliedCheckoutTotal, tvDelfee, tvDiscount, tvDynamic0, tvDynamic1, tvDynamic2,
          tvDynamic3, tvDynamic4, tvEvoucherAppliedCheckoutTotal, tvFinalPaymentnote,
          tvGiftcardAppliedCheckoutTotal, tvPaymentnote, tvSubtotal, tvSurcharge, txtAmountCashback,
          txtAmountEvoucher, txtAmountEvoucher2, txtAmountGiftcard, txtAmountGiftcard2,
          txtCheckoutTotal, txtCheckoutTotal11, txtCheckoutTotal2, txtCheckoutTotal3, txtGiftCard,
          txteVoucher, voucherRv);
    }
    // getResourceName gives the package-qualified form package:type/entry, so a missing voucherRv
    // is reported as com.mivodor:id/voucherRv. Each break comes after an R.id constant was stored
    // in id, so id here is always one of the ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding. The message is the fixed prefix joined to the resource name, for example
    // Missing required view with ID: com.mivodor:id/checkout_email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
