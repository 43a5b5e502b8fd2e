/*
 * Holds typed references to the views of the activity_gifting layout, so callers reach each widget
 * through a field instead of repeated id searches. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from R.layout.activity_gifting, optionally
 * adds it to a parent, and hands the root to bind. bind resolves every id under that root in a
 * fixed order, then either builds the binding or throws an exception naming the first id it could
 * not find. All state is in final fields set once in the constructor, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Covers the whole class, so warnings about the very long parameter list or the unchecked generic
 * casts inside the lookups are not reported; it has no effect at runtime.
 */
@SuppressWarnings("all")
public final class ActivityGiftingBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot and kept private so callers reach it
   * through the ViewBinding method. bind casts the view it receives to ConstraintLayout, so this
   * field is only set when the layout's top element is a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final Button btnChooseImage;

  /**
   * Typed as LinearLayout even though the name begins with btn. It takes click listeners like any
   * View but has none of Button's text API. If the layout changes this element's type, the field
   * type must change with it, or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout btnCopyTextSendgift;

  @NonNull
  public final Button btnDownloadPDF;

  @NonNull
  public final Button btnGenderSelection;

  @NonNull
  public final Button btnGiftcardSelection;

  @NonNull
  public final Button btnGiftingpreview;

  @NonNull
  public final Button btnGiftingsent;

  @NonNull
  public final Button btnNewgiftcard;

  @NonNull
  public final Button btnOccasionSelection;

  /**
   * A RelativeLayout despite the btn prefix, so code handles it as a clickable container, not as a
   * Button.
   */
  @NonNull
  public final RelativeLayout btnOpenpopup;

  @NonNull
  public final Button btnRemoveImage;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView closeLivematchesContainerProfile;

  /**
   * The seven etSend fields are EditText inputs; their getText() returns an Editable, so callers
   * convert it with toString() before comparing or sending the value.
   */
  @NonNull
  public final EditText etSendBusinessname;

  @NonNull
  public final EditText etSendConfirmEmail;

  @NonNull
  public final EditText etSendEmail;

  @NonNull
  public final EditText etSendFirstname;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final EditText etSendMobile;

  @NonNull
  public final EditText etSendSurname;

  /**
   * Typed as the AndroidX CardView; the element at R.id.giftingcardPreview must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final CardView giftingcardPreview;

  /**
   * The only WebView in the binding. bind only locates it and loads nothing, so any page or HTML
   * shown in it must be supplied by the caller.
   */
  @NonNull
  public final WebView giftingwebviewPreviewemail;

  /**
   * bind sets no adapter or layout manager here, so whatever setup the list needs comes from the
   * caller or from the layout XML.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * Uses RoundedImageView from the makeramen library, not a platform ImageView, so the layout
   * element at this id must be that type.
   */
  @NonNull
  public final RoundedImageView imgBannerGifting;

  /**
   * The image fields are plain ImageView references; bind sets no drawable on any of them, so they
   * start with whatever the XML declares.
   */
  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgBarcodeScanfirst;

  @NonNull
  public final ImageView imgBarcodeScansecond;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgOccasionImage;

  @NonNull
  public final ImageView imgPrevOccasion;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgYourimage;

  @NonNull
  public final ImageView imgYourimage2;

  /**
   * The itemtype3 and lv fields are all LinearLayout containers. Only references are held; bind
   * changes no visibility, so the starting state of each is whatever the XML sets.
   */
  @NonNull
  public final LinearLayout itemtype3Layout;

  @NonNull
  public final LinearLayout lvCardItemtype3;

  @NonNull
  public final LinearLayout lvCardNo;

  @NonNull
  public final LinearLayout lvCardValue;

  @NonNull
  public final LinearLayout lvCardvalueItemtype3;

  @NonNull
  public final LinearLayout lvCheckbalance;

  @NonNull
  public final LinearLayout lvDate;

  @NonNull
  public final LinearLayout lvEwalletExpiryItemtype3;

  @NonNull
  public final LinearLayout lvForAll;

  @NonNull
  public final LinearLayout lvForBunning;

  @NonNull
  public final LinearLayout lvFuturedate;

  @NonNull
  public final LinearLayout lvInstoreNo;

  @NonNull
  public final LinearLayout lvIssuedateItemtype3;

  @NonNull
  public final LinearLayout lvPanItemtype3;

  @NonNull
  public final LinearLayout lvPin;

  @NonNull
  public final LinearLayout lvPinItemtype3;

  @NonNull
  public final LinearLayout lvPreview;

  @NonNull
  public final LinearLayout lvSnbItemtype3;

  @NonNull
  public final LinearLayout lvVsnItemtype3;

  /**
   * RotateLoading comes from the com.victor.loading library. It is found like any other view, and
   * bind neither starts nor stops its animation.
   */
  @NonNull
  public final RotateLoading occasionLoading;

  /**
   * There are two separate ProgressBar fields, this one and sendgiftimageProgressbar111, bound to
   * different ids; changing one leaves the other as it was.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * radioSchedule and radioSendnow are RadioButtons and segDate1 is the RadioGroup. bind does not
   * check which group each button sits in, so exclusive selection depends only on how the XML
   * nests them.
   */
  @NonNull
  public final RadioButton radioSchedule;

  @NonNull
  public final RadioButton radioSendnow;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final RadioGroup segDate1;

  @NonNull
  public final ProgressBar sendgiftimageProgressbar111;

  @NonNull
  public final LinearLayout ssLayout;

  /**
   * The TextView fields from here on are typed as TextView, which can be edited only through code;
   * txtDob further down is the one exception, typed EditText.
   */
  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView tvEwalletExpiryItemtype3;

  @NonNull
  public final TextView tvPrevChanged;

  @NonNull
  public final TextView tvPrevName;

  /**
   * tvPrevOccasionName1 through tvPrevOccasionName8 are eight independent fields, not an array, so
   * code that updates them as a set has to name each one.
   */
  @NonNull
  public final TextView tvPrevOccasionName1;

  @NonNull
  public final TextView tvPrevOccasionName2;

  @NonNull
  public final TextView tvPrevOccasionName3;

  @NonNull
  public final TextView tvPrevOccasionName4;

  @NonNull
  public final TextView tvPrevOccasionName5;

  @NonNull
  public final TextView tvPrevOccasionName6;

  @NonNull
  public final TextView tvPrevOccasionName7;

  @NonNull
  public final TextView tvPrevOccasionName8;

  @NonNull
  public final TextView tvextra;

  @NonNull
  public final TextView txtCardvalueItemtype3;

  @NonNull
  public final TextView txtCheckbalance;

  /**
   * Typed EditText although its txt-prefixed neighbours are TextViews. It is therefore the one txt
   * field that accepts user input, and its getText() returns an Editable instead of a plain
   * CharSequence.
   */
  @NonNull
  public final EditText txtDob;

  @NonNull
  public final TextView txtInstoreNo;

  @NonNull
  public final TextView txtIssuedate;

  @NonNull
  public final TextView txtIssuedateItemtype3;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtPanItemtype3;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtPinItemtype3;

  @NonNull
  public final TextView txtPrice;

  /**
   * The field name mirrors the id R.id.txt_progerss. If that id is renamed in the layout, the
   * constant used in bind no longer exists and the class stops compiling.
   */
  @NonNull
  public final TextView txtProgerss;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtSnbItemtype3;

  @NonNull
  public final TextView txtVsnItemtype3;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate, and every
   * argument is then a view actually found under the root. Parameters come in the same order as
   * the fields and as the call in bind. Adding a view means extending the field list, this
   * signature, the assignments and that call together.
   */
  private ActivityGiftingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barcodeLayout, @NonNull Button btnChooseImage,
      @NonNull LinearLayout btnCopyTextSendgift, @NonNull Button btnDownloadPDF,
      @NonNull Button btnGenderSelection, @NonNull Button btnGiftcardSelection,
      @NonNull Button btnGiftingpreview, @NonNull Button btnGiftingsent,
      @NonNull Button btnNewgiftcard, @NonNull Button btnOccasionSelection,
      @NonNull RelativeLayout btnOpenpopup, @NonNull Button btnRemoveImage,
      @NonNull Button btnUpload, @NonNull ImageView closeLivematchesContainerProfile,
      @NonNull EditText etSendBusinessname, @NonNull EditText etSendConfirmEmail,
      @NonNull EditText etSendEmail, @NonNull EditText etSendFirstname,
      @NonNull EditText etSendMessage, @NonNull EditText etSendMobile,
      @NonNull EditText etSendSurname, @NonNull CardView giftingcardPreview,
      @NonNull WebView giftingwebviewPreviewemail, @NonNull RecyclerView imageRecycler,
      @NonNull RoundedImageView imgBannerGifting, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgBarcodeScanfirst, @NonNull ImageView imgBarcodeScansecond,
      @NonNull ImageView imgLogo, @NonNull ImageView imgOccasionImage,
      @NonNull ImageView imgPrevOccasion, @NonNull ImageView imgSelected,
      @NonNull ImageView imgYourimage, @NonNull ImageView imgYourimage2,
      @NonNull LinearLayout itemtype3Layout, @NonNull LinearLayout lvCardItemtype3,
      @NonNull LinearLayout lvCardNo, @NonNull LinearLayout lvCardValue,
      @NonNull LinearLayout lvCardvalueItemtype3, @NonNull LinearLayout lvCheckbalance,
      @NonNull LinearLayout lvDate, @NonNull LinearLayout lvEwalletExpiryItemtype3,
      @NonNull LinearLayout lvForAll, @NonNull LinearLayout lvForBunning,
      @NonNull LinearLayout lvFuturedate, @NonNull LinearLayout lvInstoreNo,
      @NonNull LinearLayout lvIssuedateItemtype3, @NonNull LinearLayout lvPanItemtype3,
      @NonNull LinearLayout lvPin, @NonNull LinearLayout lvPinItemtype3,
      @NonNull LinearLayout lvPreview, @NonNull LinearLayout lvSnbItemtype3,
      @NonNull LinearLayout lvVsnItemtype3, @NonNull RotateLoading occasionLoading,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioSchedule,
      @NonNull RadioButton radioSendnow, @NonNull LinearLayout screenLayout,
      @NonNull RadioGroup segDate1, @NonNull ProgressBar sendgiftimageProgressbar111,
      @NonNull LinearLayout ssLayout, @NonNull TextView tvCodetext,
      @NonNull TextView tvEwalletExpiryItemtype3, @NonNull TextView tvPrevChanged,
      @NonNull TextView tvPrevName, @NonNull TextView tvPrevOccasionName1,
      @NonNull TextView tvPrevOccasionName2, @NonNull TextView tvPrevOccasionName3,
      @NonNull TextView tvPrevOccasionName4, @NonNull TextView tvPrevOccasionName5,
      @NonNull TextView tvPrevOccasionName6, @NonNull TextView tvPrevOccasionName7,
      @NonNull TextView tvPrevOccasionName8, @NonNull TextView tvextra,
      @NonNull TextView txtCardvalueItemtype3, @NonNull TextView txtCheckbalance,
      @NonNull EditText txtDob, @NonNull TextView txtInstoreNo, @NonNull TextView txtIssuedate,
      @NonNull TextView txtIssuedateItemtype3, @NonNull TextView txtNo,
      @NonNull TextView txtPanItemtype3, @NonNull TextView txtPin,
      @NonNull TextView txtPinItemtype3, @NonNull TextView txtPrice, @NonNull TextView txtProgerss,
      @NonNull TextView txtScanFirst, @NonNull TextView txtScanSecond,
      @NonNull TextView txtSnbItemtype3, @NonNull TextView txtVsnItemtype3) {
    // Each line copies one found view into its final field. None of them is reassigned later, so
    // the binding stays tied to this one view tree for its whole life.
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnChooseImage = btnChooseImage;
    this.btnCopyTextSendgift = btnCopyTextSendgift;
    this.btnDownloadPDF = btnDownloadPDF;
    this.btnGenderSelection = btnGenderSelection;
    this.btnGiftcardSelection = btnGiftcardSelection;
    this.btnGiftingpreview = btnGiftingpreview;
    this.btnGiftingsent = btnGiftingsent;
    this.btnNewgiftcard = btnNewgiftcard;
    this.btnOccasionSelection = btnOccasionSelection;
    this.btnOpenpopup = btnOpenpopup;
    this.btnRemoveImage = btnRemoveImage;
    this.btnUpload = btnUpload;
    this.closeLivematchesContainerProfile = closeLivematchesContainerProfile;
    this.etSendBusinessname = etSendBusinessname;
    this.etSendConfirmEmail = etSendConfirmEmail;
    this.etSendEmail = etSendEmail;
    this.etSendFirstname = etSendFirstname;
    this.etSendMessage = etSendMessage;
    this.etSendMobile = etSendMobile;
    this.etSendSurname = etSendSurname;
    this.giftingcardPreview = giftingcardPreview;
    this.giftingwebviewPreviewemail = giftingwebviewPreviewemail;
    this.imageRecycler = imageRecycler;
    this.imgBannerGifting = imgBannerGifting;
    this.imgBarcode = imgBarcode;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgLogo = imgLogo;
    this.imgOccasionImage = imgOccasionImage;
    this.imgPrevOccasion = imgPrevOccasion;
    this.imgSelected = imgSelected;
    this.imgYourimage = imgYourimage;
    this.imgYourimage2 = imgYourimage2;
    this.itemtype3Layout = itemtype3Layout;
    this.lvCardItemtype3 = lvCardItemtype3;
    this.lvCardNo = lvCardNo;
    this.lvCardValue = lvCardValue;
    this.lvCardvalueItemtype3 = lvCardvalueItemtype3;
    this.lvCheckbalance = lvCheckbalance;
    this.lvDate = lvDate;
    this.lvEwalletExpiryItemtype3 = lvEwalletExpiryItemtype3;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvFuturedate = lvFuturedate;
    this.lvInstoreNo = lvInstoreNo;
    this.lvIssuedateItemtype3 = lvIssuedateItemtype3;
    this.lvPanItemtype3 = lvPanItemtype3;
    this.lvPin = lvPin;
    this.lvPinItemtype3 = lvPinItemtype3;
    this.lvPreview = lvPreview;
    this.lvSnbItemtype3 = lvSnbItemtype3;
    this.lvVsnItemtype3 = lvVsnItemtype3;
    this.occasionLoading = occasionLoading;
    this.progressBar = progressBar;
    this.radioSchedule = radioSchedule;
    this.radioSendnow = radioSendnow;
    this.screenLayout = screenLayout;
    this.segDate1 = segDate1;
    this.sendgiftimageProgressbar111 = sendgiftimageProgressbar111;
    this.ssLayout = ssLayout;
    this.tvCodetext = tvCodetext;
    this.tvEwalletExpiryItemtype3 = tvEwalletExpiryItemtype3;
    this.tvPrevChanged = tvPrevChanged;
    this.tvPrevName = tvPrevName;
    this.tvPrevOccasionName1 = tvPrevOccasionName1;
    this.tvPrevOccasionName2 = tvPrevOccasionName2;
    this.tvPrevOccasionName3 = tvPrevOccasionName3;
    this.tvPrevOccasionName4 = tvPrevOccasionName4;
    this.tvPrevOccasionName5 = tvPrevOccasionName5;
    this.tvPrevOccasionName6 = tvPrevOccasionName6;
    this.tvPrevOccasionName7 = tvPrevOccasionName7;
    this.tvPrevOccasionName8 = tvPrevOccasionName8;
    this.tvextra = tvextra;
    this.txtCardvalueItemtype3 = txtCardvalueItemtype3;
    this.txtCheckbalance = txtCheckbalance;
    this.txtDob = txtDob;
    this.txtInstoreNo = txtInstoreNo;
    this.txtIssuedate = txtIssuedate;
    this.txtIssuedateItemtype3 = txtIssuedateItemtype3;
    this.txtNo = txtNo;
    this.txtPanItemtype3 = txtPanItemtype3;
    this.txtPin = txtPin;
    this.txtPinItemtype3 = txtPinItemtype3;
    this.txtPrice = txtPrice;
    this.txtProgerss = txtProgerss;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtSnbItemtype3 = txtSnbItemtype3;
    this.txtVsnItemtype3 = txtVsnItemtype3;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, not a copy, so attaching it to a
   * window or parent shows exactly the views the fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * LayoutParams for the root, so layout_width and layout_height on the root element are not
   * applied until the view is added to some parent.
   */
  @NonNull
  public static ActivityGiftingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return
    // parent instead of the new layout, and bind would then search and cast the wrong view.
    // Passing parent still gives the root LayoutParams built from it.
    View root = inflater.inflate(R.layout.activity_gifting, parent, false);
    // Adding the view by hand after inflation places the layout in parent the same way
    // attachToRoot true would, while root stays the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the layout has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the top of an activity_gifting tree: every id is searched beneath it, and it
   * is cast to ConstraintLayout once all lookups succeed. Each call builds a new binding, so
   * binding the same tree twice gives two objects that refer to the same views.
   */
  @NonNull
  public static ActivityGiftingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block and jumps past the return to the throw
    // below. When every lookup succeeds, the return leaves the method and the throw is never
    // reached.
    missingId: {
      id = R.id.barcode_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants for
      // the id and returns null when none matches. The result is cast to the local's type, so a
      // view of another class at this id throws ClassCastException here instead of being reported
      // as missing.
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      // The checks run one at a time in this fixed order, so only the first missing id is ever
      // reported. For example, if btn_choose_image is absent, id still holds R.id.btn_choose_image
      // at the break and none of the later lookups run.
      id = R.id.btn_choose_image;
      Button btnChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImage == null) {
        break missingId;
      }

      id = R.id.btn_copy_text_sendgift;
      LinearLayout btnCopyTextSendgift = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTextSendgift == null) {
        break missingId;
      }

      id = R.id.btn_downloadPDF;
      Button btnDownloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPDF == null) {
        break missingId;
      }

      id = R.id.btn_gender_selection;
      Button btnGenderSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnGenderSelection == null) {
        break missingId;
      }

      id = R.id.btn_giftcard_selection;
      Button btnGiftcardSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftcardSelection == null) {
        break missingId;
      }

      id = R.id.btn_giftingpreview;
      Button btnGiftingpreview = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftingpreview == null) {
        break missingId;
      }

      id = R.id.btn_giftingsent;
      Button btnGiftingsent = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftingsent == null) {
        break missingId;
      }

      id = R.id.btn_newgiftcard;
      Button btnNewgiftcard = ViewBindings.findChildViewById(rootView, id);
      if (btnNewgiftcard == null) {
        break missingId;
      }

      id = R.id.btn_occasion_selection;
      Button btnOccasionSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnOccasionSelection == null) {
        break missingId;
      }

      id = R.id.btn_openpopup;
      RelativeLayout btnOpenpopup = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenpopup == null) {
        break missingId;
      }

      id = R.id.btn_remove_image;
      Button btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // This id is camelCase in the layout while most are snake_case. The R.id constant is used
      // exactly as declared, so it must match the layout's spelling.
      id = R.id.closeLivematchesContainerProfile;
      ImageView closeLivematchesContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (closeLivematchesContainerProfile == null) {
        break missingId;
      }

      id = R.id.et_send_businessname;
      EditText etSendBusinessname = ViewBindings.findChildViewById(rootView, id);
      if (etSendBusinessname == null) {
        break missingId;
      }

      id = R.id.et_send_confirm_email;
      EditText etSendConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSendConfirmEmail == null) {
        break missingId;
      }

      id = R.id.et_send_email;
      EditText etSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSendEmail == null) {
        break missingId;
      }

      id = R.id.et_send_firstname;
      EditText etSendFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etSendFirstname == null) {
        break missingId;
      }

      id = R.id.et_send_message;
      EditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.et_send_mobile;
      EditText etSendMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSendMobile == null) {
        break missingId;
      }

      id = R.id.et_send_surname;
      EditText etSendSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSendSurname == null) {
        break missingId;
      }

      id = R.id.giftingcardPreview;
      CardView giftingcardPreview = ViewBindings.findChildViewById(rootView, id);
      if (giftingcardPreview == null) {
        break missingId;
      }

      id = R.id.giftingwebview_previewemail;
      WebView giftingwebviewPreviewemail = ViewBindings.findChildViewById(rootView, id);
      if (giftingwebviewPreviewemail == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      // The generic lookup returns RoundedImageView here, so the element at R.id.imgBannerGifting
      // must be that library class or a subclass of it.
      id = R.id.imgBannerGifting;
      RoundedImageView imgBannerGifting = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerGifting == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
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

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_occasion_image;
      ImageView imgOccasionImage = ViewBindings.findChildViewById(rootView, id);
      if (imgOccasionImage == null) {
        break missingId;
      }

      id = R.id.imgPrevOccasion;
      ImageView imgPrevOccasion = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevOccasion == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.img_yourimage;
      ImageView imgYourimage = ViewBindings.findChildViewById(rootView, id);
      if (imgYourimage == null) {
        break missingId;
      }

      id = R.id.img_yourimage2;
      ImageView imgYourimage2 = ViewBindings.findChildViewById(rootView, id);
      if (imgYourimage2 == null) {
        break missingId;
      }

      id = R.id.itemtype3_layout;
      LinearLayout itemtype3Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemtype3Layout == null) {
        break missingId;
      }

      id = R.id.lv_card_itemtype3;
      LinearLayout lvCardItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_card_no;
      LinearLayout lvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (lvCardNo == null) {
        break missingId;
      }

      id = R.id.lv_card_value;
      LinearLayout lvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (lvCardValue == null) {
        break missingId;
      }

      id = R.id.lv_cardvalue_itemtype3;
      LinearLayout lvCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_checkbalance;
      LinearLayout lvCheckbalance = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckbalance == null) {
        break missingId;
      }

      id = R.id.lv_date;
      LinearLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lv_ewallet_expiry_itemtype3;
      LinearLayout lvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      // lvForAll and lvForBunning are found the same way as every other view. bind sets nothing on
      // either, so choosing which one is shown is left to the caller.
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

      id = R.id.lv_futuredate;
      LinearLayout lvFuturedate = ViewBindings.findChildViewById(rootView, id);
      if (lvFuturedate == null) {
        break missingId;
      }

      id = R.id.lv_instore_no;
      LinearLayout lvInstoreNo = ViewBindings.findChildViewById(rootView, id);
      if (lvInstoreNo == null) {
        break missingId;
      }

      id = R.id.lv_issuedate_itemtype3;
      LinearLayout lvIssuedateItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvIssuedateItemtype3 == null) {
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

      id = R.id.lvPreview;
      LinearLayout lvPreview = ViewBindings.findChildViewById(rootView, id);
      if (lvPreview == null) {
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

      // The third-party RotateLoading is treated like any View; the only requirement is that the
      // XML element at R.id.occasion_loading is that class.
      id = R.id.occasion_loading;
      RotateLoading occasionLoading = ViewBindings.findChildViewById(rootView, id);
      if (occasionLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_schedule;
      RadioButton radioSchedule = ViewBindings.findChildViewById(rootView, id);
      if (radioSchedule == null) {
        break missingId;
      }

      id = R.id.radio_sendnow;
      RadioButton radioSendnow = ViewBindings.findChildViewById(rootView, id);
      if (radioSendnow == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      // The RadioGroup is found on its own, apart from radio_schedule and radio_sendnow above;
      // bind does not check that those buttons are its children.
      id = R.id.seg_date1;
      RadioGroup segDate1 = ViewBindings.findChildViewById(rootView, id);
      if (segDate1 == null) {
        break missingId;
      }

      id = R.id.sendgiftimage_progressbar111;
      ProgressBar sendgiftimageProgressbar111 = ViewBindings.findChildViewById(rootView, id);
      if (sendgiftimageProgressbar111 == null) {
        break missingId;
      }

      id = R.id.ss_layout;
      LinearLayout ssLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssLayout == null) {
        break missingId;
      }

      id = R.id.tv_codetext;
      TextView tvCodetext = ViewBindings.findChildViewById(rootView, id);
      if (tvCodetext == null) {
        break missingId;
      }

      id = R.id.tv_ewallet_expiry_itemtype3;
      TextView tvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      id = R.id.tvPrevChanged;
      TextView tvPrevChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevChanged == null) {
        break missingId;
      }

      id = R.id.tvPrevName;
      TextView tvPrevName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevName == null) {
        break missingId;
      }

      // Each of the eight tvPrevOccasionName lookups is a separate required block. Removing any
      // one of those ids from the layout makes bind fail with that id's name.
      id = R.id.tvPrevOccasionName1;
      TextView tvPrevOccasionName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName1 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName2;
      TextView tvPrevOccasionName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName2 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName3;
      TextView tvPrevOccasionName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName3 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName4;
      TextView tvPrevOccasionName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName4 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName5;
      TextView tvPrevOccasionName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName5 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName6;
      TextView tvPrevOccasionName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName6 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName7;
      TextView tvPrevOccasionName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName7 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName8;
      TextView tvPrevOccasionName8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName8 == null) {
        break missingId;
      }

      id = R.id.tvextra;
      TextView tvextra = ViewBindings.findChildViewById(rootView, id);
      if (tvextra == null) {
        break missingId;
      }

      id = R.id.txt_cardvalue_itemtype3;
      TextView txtCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_checkbalance;
      TextView txtCheckbalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckbalance == null) {
        break missingId;
      }

      // txt_dob is looked up as an EditText, so a plain TextView at this id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.txt_dob;
      EditText txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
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

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // This lookup needs the id to be spelled txt_progerss in the layout; any other spelling
      // there removes this constant and breaks compilation.
      id = R.id.txt_progerss;
      TextView txtProgerss = ViewBindings.findChildViewById(rootView, id);
      if (txtProgerss == null) {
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

      // The last lookup. Passing it means every id in the list was found under rootView.
      id = R.id.txt_vsn_itemtype3;
      TextView txtVsnItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVsnItemtype3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups. A root of the wrong type
      // therefore fails with ClassCastException only when every child id is present; a missing id
      // is reported first.
      return new ActivityGiftingBinding((ConstraintLayout) rootView, barcodeLayout, btnChooseImage,
          btnCopyTextSendgift, btnDownloadPDF, btnGenderSelection, btnGiftcardSelection,
          btnGiftingpreview, btnGiftingsent, btnNewgiftcard, btnOccasionSelection, btnOpenpopup,
          btnRemoveImage, btnUpload, closeLivematchesContainerProfile, etSendBusinessname,
          etSendConfirmEmail, etSendEmail, etSendFirstname, etSendMessage, etSendMobile,
          etSendSurname, giftingcardPreview, giftingwebviewPreviewemail, imageRecycler,
          imgBannerGifting, imgBarcode, imgBarcodeScanfirst, imgBarcodeScansecond, imgLogo,
          imgOccasionImage, imgPrevOccasion, imgSelected, imgYourimage, imgYourimage2,
          itemtype3Layout, lvCardItemtype3, lvCardNo, lvCardValue, lvCardvalueItemtype3,
          lvCheckbalance, lvDate, lvEwalletExpiryItemtype3, lvForAll, lvForBunning, lvFuturedate,
          lvInstoreNo, lvIssuedateItemtype3, lvPanItemtype3, lvPin, lvPinItemtype3, lvPreview,
          lvSnbItemtype3, lvVsnItemtype3, occasionLoading, progressBar, radioSchedule, radioSendnow,
          screenLayout, segDate1, sendgiftimageProgressbar111, ssLayout, tvCodetext,
          tvEwalletExpiryItemtype3, tvPrevChanged, tvPrevName, tvPrevOccasionName1, tvPrevOccasionName2, tvPrevOccasionName3, tvPrevOccasionName4, tvPrevOccasionName5, tvPrevOccasionName6, tvPrevOccasionName7, tvPrevOccasionName8, tvextra,
          txtCardvalueItemtype3, txtCheckbalance, txtDob, txtInstoreNo, txtIssuedate,
          txtIssuedateItemtype3, txtNo, txtPanItemtype3, txtPin, txtPinItemtype3, txtPrice,
          txtProgerss, txtScanFirst, txtScanSecond, txtSnbItemtype3, txtVsnItemtype3);
    }
    // Reached only through a break, with id holding the constant that failed. getResourceName
    // turns it into the full resource name, in the form package:type/entry, so the message points
    // to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch RuntimeException also
    // catch it. No binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
