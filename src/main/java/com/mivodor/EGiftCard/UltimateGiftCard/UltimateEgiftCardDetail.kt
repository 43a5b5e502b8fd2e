/*
 * Shows one e-gift card's details inside the base activity's frame. The user picks a value, either
 * from fixed amount buttons or from a min/max slider paired with a text field, and a quantity from
 * 1 to 10. The screen shows what they pay and save and can add the choice to a JSON cart kept in
 * shared preferences. All selection state lives on Singleton1.getInstance().selectedcardobj: each
 * input handler writes ecard_selected_value or ecard_selected_qnty there and then calls
 * displayUpdatedValue, which reads both back to rebuild the price text. updateUI picks which
 * layouts show from the stored login and membership values and the card's my_ecard_item_type, and
 * it runs from both onCreate and onResume. Card text and images come from intent extras, and the
 * comes_from extra decides where the back and login paths lead.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.CartActivity
import com.mivodor.EGiftCard.UltimateGiftCard.BottomSheetDialog.BottomSheetDialog
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Register_Login.RegisterActivity
import com.mivodor.Register_Login.Stripe.PromoUpgradeActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityUltimateegiftCardDetailBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import es.dmoral.toasty.Toasty
import java.sql.DriverManager

class UltimateEgiftCardDetail : NewBaseActivity() {
    lateinit var binding: ActivityUltimateegiftCardDetailBinding
    /**
     * Assigned by findViewById in onCreate. Because it is lateinit, touching it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var seekBar_3: IndicatorSeekBar
    /**
     * min and max are filled only by updateUI, when ecard_price splits on a comma into exactly two
     * integers. For example, "20,500" gives min 20 and max 500. Until then both stay 0. They bound
     * the slider and both text-field checks.
     */
    var min:Int=0
    var max:Int=0
    var TAG = "Myy UltimateEgiftCardDetail "
    /**
     * Entries for the quantity dialog. The dialog maps the chosen index straight to this array, so
     * index 0 gives "1" and index 9 gives "10". This matches the 1 to 10 range that the increment
     * and decrement buttons keep.
     */
    var qntyItemArr = arrayOf("1","2","3","4","5","6","7","8","9","10")
    /**
     * Assigned only inside the add-to-cart handler, either from the parsed cart JSON or as a new
     * list. It is then written back to preferences in full.
     */
    lateinit var cart_list_exist: ArrayList<ItemCart>
    /**
     * Local quantity, kept in step with selectedcardobj.ecard_selected_qnty. The minus and plus
     * buttons hold it between 1 and 10, and the dialog sets it from qntyItemArr. onCreate and
     * onResume both copy it into the singleton, so a quantity chosen earlier survives a return to
     * the screen.
     */
    var count = 1
    /**
     * Written only by the quantity dialog, as the text of the chosen entry. The quantity that is
     * actually used is read from the singleton.
     */
    var ecard_selected_qnty = ""
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * This runs after onCreate and after every return to the screen. The quantity keeps the local
     * count, and the selected value is reset to the first amount in egift_card_list only when it is
     * not one of the listed amounts. An empty list throws here.
     */
    override fun onResume() {
        super.onResume()
        Log1.i(TAG, "onResume called")
        val selectedcardobj1 = Singleton1.getInstance().selectedcardobj
        selectedcardobj1.ecard_selected_qnty = count.toString()
        val selectedcardobj2 = Singleton1.getInstance().selectedcardobj
        // The check compares both sides as strings. With a list of [25, 50, 100], a stored value
        // of "50" is kept. A slider value of "37" is replaced by "25".
        if (selectedcardobj2.egift_card_list.none { it.toString() == selectedcardobj2.ecard_selected_value.toString() }) {
            selectedcardobj2.ecard_selected_value = Singleton1.getInstance().selectedcardobj.egift_card_list[0]
                .toString()
        }

        updateUI()
        Log1.i(TAG, "onresume getintent2 from EgiftCardViewAllActivity1 card_title = " + intent.getStringExtra("card_title"))
        Log1.i(TAG, "onresume getintent2 Singleton card_title = " + Singleton1.getInstance().selectedcardobj.ecard_name)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout becomes the content view, and this screen's layout is added into its
        // content_frameBase. As a result, findViewById reaches views of both layouts, such as
        // backButtonBase from the base and seekBar_3 or the amount rows from this screen.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        var content_frame = findViewById<View>(R.id.content_frameBase) as FrameLayout
        binding = ActivityUltimateegiftCardDetailBinding.inflate(layoutInflater)
        content_frame.addView(binding.root)
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            gotoBackpress()
        }
        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon",""+intent.getStringExtra("card_title"),"Center","Cart","WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("UltimateEgiftCardDetail")
        // Adjust-pan moves the window up to keep the focused value field above the soft keyboard,
        // instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        Log1.i(TAG,"onCreate called")
        seekBar_3 = findViewById(R.id.seekBar_3)
        // Theme colors come from Singleton1 as strings with the spaces removed before
        // Color.parseColor. parseColor throws IllegalArgumentException on a string it cannot read.
        // The primary color goes to texts, and the dark variant goes to the buttons, the slider
        // thumb and the segment tint.
        binding.tvEcardNote.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.txtTitle.setTextColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(
                    " ",
                    ""
                )
            )
        )
        binding.txtSeekbarSelectedPoint.setTextColor(
            Color.parseColor(
                Singleton1.getInstance().getMY_SITEColorPrimary().replace(
                    " ",
                    ""
                )
            )
        )
        binding.txtSaving.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnAddToCart.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnAddToCart.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnCheckoutEcard.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnCheckoutEcard.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnUpgradeMember.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnUpgradeMember.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        seekBar_3.thumbColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        binding.segBottom.setTintColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        val selectedcardobj = Singleton1.getInstance().selectedcardobj
        // Seeds the shared quantity with count, which is 1 on a fresh screen, before any handler
        // or displayUpdatedValue reads it.
        selectedcardobj.ecard_selected_qnty = count.toString()
        Log1.i(TAG, "binding.btnIncrement binding.btnDecrement count = $count")
        // Decrement stops at 1. With count 1, a tap only shows the warning and nothing changes.
        // With count 4, the tap stores "3" in the singleton and reprices.
        binding.btnDecrement.setOnClickListener {
            Log1.i(TAG, "binding.btnDecrement count = $count")
            if (count > 1) {
                count--
                val selectedcardobj = Singleton1.getInstance().selectedcardobj
                selectedcardobj.ecard_selected_qnty = count.toString()


                displayUpdatedValue()
                Log1.i(TAG, "binding.btnDecrement new count = $count")
            } else {
                Log1.i(TAG, "binding.btnDecrement invalid new count = $count")
                Toasty.warning(this, "Select valid quantity", Toast.LENGTH_SHORT, true).show()
            }
        }
        // Increment stops at 10, the same limit as the quantity dialog and the per-value cap in
        // the cart. With count 10, a tap only warns.
        binding.btnIncrement.setOnClickListener {
            Log1.i(TAG, "binding.btnIncrement count = $count")
            if (count < 10) {
                count++
                val selectedcardobj = Singleton1.getInstance().selectedcardobj
                selectedcardobj.ecard_selected_qnty = count.toString()


                displayUpdatedValue()
                Log1.i(TAG, "binding.btnIncrement new count = $count")
            } else {
                Log1.i(TAG, "binding.btnDecrement invalid new count = $count")
                Toasty.warning(this, "Select valid quantity", Toast.LENGTH_SHORT, true).show()
            }
        }

        // Opens the retailer list as a bottom sheet. It passes ecard_id and the card_title extra,
        // stored under the key ecard_name, as fragment arguments.
        binding.lvViewMoreRetailers.setOnClickListener {
            var ecardIdSp = intent.getStringExtra("ecard_id").toString()
            Log1.i(TAG,"ecardIdSp = "+ecardIdSp)
            val bundle = Bundle()
            bundle.putString("ecard_id",ecardIdSp)
            bundle.putString("ecard_name",intent.getStringExtra("card_title"))
            val modalBottomSheet =  BottomSheetDialog()
            modalBottomSheet.arguments = bundle
            modalBottomSheet.show(supportFragmentManager, "ModalBottomSheet")
        }
        // The note view is made visible only when the extra differs from the empty string.
        // Otherwise it keeps the visibility from the layout file.
        if (!intent.getStringExtra("item_tmpEcardnote").equals("")) {
            binding.tvEcardNote.setVisibility(View.VISIBLE)
            binding.tvEcardNote.setText("Note : "+intent.getStringExtra("item_tmpEcardnote"))
        }
        Log1.i(TAG,"binding.tvEcardNote = "+intent.getStringExtra("item_tmpEcardnote"))

        Log1.i(TAG,"oncreate getintent from EgiftCardViewAllActivity1 card_title = "+intent.getStringExtra("card_title"))
        binding.txtTitle.setText(intent.getStringExtra("card_title"))
        binding.tvViewCardName.setText("Stores that accept the " + intent.getStringExtra("card_title"))


        var ecardDesc = intent.getStringExtra("ecard_desc").toString()
        ResourcesCompat.getFont(applicationContext, R.font.pts)
        val webSettings = binding.webviewDesc.getSettings()
        webSettings.defaultFontSize = 14
        // Color value 0 is fully transparent, so the screen behind the description WebView shows
        // through.
        binding.webviewDesc.setBackgroundColor(0)
        // Only the &#39; entity is decoded before the text is loaded as HTML.
        ecardDesc = ecardDesc.replace("&#39;","'")
        // The HTML is loaded with a null base URL as UTF-8 text. The description segment is
        // checked next so that the selected tab matches the content just loaded.
        binding.webviewDesc.loadDataWithBaseURL(null, ecardDesc, "text/html", "UTF-8", null)
        binding.segDesc.setChecked(true)

        Log1.i(TAG,"oncreate getintent from EgiftCardViewAllActivity1 card_image_url = "+intent.getStringExtra("card_image_url"))
        // Picasso shows img_not_available both while the image loads and when loading fails.
        val requestCreator: RequestCreator = Picasso.get().load(intent.getStringExtra("card_image_url")).placeholder(R.drawable.img_not_available)
        .error(R.drawable.img_not_available)
        requestCreator.into(binding.imgCard)

        var sharedpreferencesStripe = getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE)
        // Throughout this class, an empty user_id means nobody is logged in. The upgrade button
        // below uses this value captured at creation time, while the checkout and add-to-cart
        // handlers read preferences again on each tap.
        var login_user_id: String? = sharedpreferencesStripe?.getString(getString(R.string.user_id), "")
        val sharedpreferences2 = getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE
        )
        val NEW_SITE_ID = sharedpreferences2.getString(
            "new_site_id",
            resources?.getString(R.string.site_id).toString()
        ).toString()
        Log1.i(TAG, "NEW_SITE_ID from sp = $NEW_SITE_ID is")
        // The upgrade button shows only when getMY_SITEID() returns exactly "54". For every other
        // site id it is removed from the layout.
        if (Singleton1.getInstance().getMY_SITEID().equals("54")) {
            binding.btnUpgradeMember.visibility = View.VISIBLE
        } else {
            binding.btnUpgradeMember.visibility = View.GONE
        }
        // A logged-in user goes to PromoUpgradeActivity and this screen stays. Otherwise
        // LoginActivity opens with push_view and comes_from set, push_view is cleared when this
        // screen was opened from HomeActivity, and this screen finishes.
        binding.btnUpgradeMember.setOnClickListener {
            Log1.i(TAG, "binding.btnUpgradeMember clicked")
            if (login_user_id!="") {
                val intent = Intent(applicationContext, PromoUpgradeActivity::class.java)
                intent.putExtra("comes_from", "EcardDetailActivity")
                startActivity(intent)
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("push_view", "EcardDetailActivity")

                intent.putExtra("comes_from", "EcardDetailActivity")
                var comesFrom = getIntent().getStringExtra("comes_from")
                Log1.i(TAG,"onBackPressed comesFrom = $comesFrom")
                if(comesFrom!=null){
                    if(comesFrom == "HomeActivity"){
                        Log1.i(TAG,"onBackPressed = go back to HomeActivity")
                        intent.putExtra("push_view", "")
                    }
                }
                startActivity(intent)
                finish()
            }
        }

        // updateUI has to run before setMin and setMax, because it is what reads ecard_price into
        // min and max. For fixed-amount cards, both stay 0.
        updateUI()
        // Any exception while setting up the slider is only logged, so the rest of onCreate still
        // builds the screen.
        try {

            seekBar_3.setMin(min.toFloat())
            seekBar_3.setMax(max.toFloat())
            seekBar_3.setOnSeekChangeListener(object : OnSeekChangeListener {
                // The whole-number progress is mirrored into the label, the text field and the
                // shared value. Setting the text field also fires the TextWatcher below, which
                // applies the same value to both seek bars again.
                override fun onSeeking(seekParams: SeekParams) {
                    Log1.i(TAG, "seekBar_3 progress is " + seekParams.progress)
                    Log1.i(TAG, "seekBar_3 progressFloat is " + seekParams.progressFloat)

                    binding.txtSeekbarSelectedPoint.setText("$" + seekParams.progress)
                    binding.txtSeekbarValue.setText(seekParams.progress.toString())
                    val selectedcardobj = Singleton1.getInstance().selectedcardobj
                    selectedcardobj.ecard_selected_value = seekParams.progress.toString()
                    displayUpdatedValue()
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
            })
        } catch (ex: Exception) {
            Log1.i(TAG, "Error in catch ex = $ex")
        }

        binding.txtSeekbarValue.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                closeKeyboard()
                var tmptext = binding.txtSeekbarValue.text.toString()
                // Worked case with min 20 and max 500. Entering "5" rewrites the field to "20",
                // but tmptext still holds "5", so the range check fails, the user is warned and
                // false is returned. "700" is rewritten to "500" and fails the same way. "100"
                // moves both seek bars to 100 and stores "100". Text of five or more characters
                // goes straight to the warning.
                if (tmptext.length > 0 && tmptext.length < 5) {

                    if (min > tmptext.toInt()) {
                        Log1.i(TAG, "seekBar_3 if1 setOnEditorActionListener tmptext = $tmptext")
                        binding.txtSeekbarValue.setText(min.toString())
                    }
                    if (max < tmptext.toInt()) {
                        Log1.i(TAG, "seekBar_3 if2 setOnEditorActionListener tmptext = $tmptext")
                        binding.txtSeekbarValue.setText(max.toString())
                    }

                    if (min <= tmptext.toInt() && max >= tmptext.toFloat()) {
                        Log1.i(TAG, "seekBar_3 if3 setOnEditorActionListener tmptext = $tmptext")
                        binding.seekBarLuminosite.setProgress(tmptext.toInt())
                        seekBar_3.setProgress(tmptext.toFloat())
                        val selectedcardobj = Singleton1.getInstance().selectedcardobj
                        selectedcardobj.ecard_selected_value =
                            binding.txtSeekbarValue.text.toString()
                        displayUpdatedValue()
                    } else {
                        Log1.i(TAG, "seekBar_3 inner else setOnEditorActionListener")
                        applicationContext?.let {
                            Toasty.warning(it, "Enter value between min and max range", Toast.LENGTH_SHORT).show()
                        }
                        return@setOnEditorActionListener false
                    }
                } else {
                    Log1.i(TAG, "seekBar_3 outer else setOnEditorActionListener")
                    applicationContext?.let {
                        Toasty.warning(it, "Enter value between min and max range", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                return@setOnEditorActionListener false
            }

            true
        }
        // Runs after every edit, whether typed or set in code by onSeeking, by updateUI or by the
        // clamp above. With min 20, typing "150" passes through "1" and "15" and warns at each
        // step, then accepts "150". Deleting all text also warns.
        binding.txtSeekbarValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                var tmptext = binding.txtSeekbarValue.text.toString()
                if (tmptext.length > 0 && tmptext.length < 5) {

                    if (binding.txtSeekbarValue != null) {
                        // Keeps the cursor after the last digit, so typing continues at the end
                        // after the field is rewritten in code.
                        binding.txtSeekbarValue.setSelection(binding.txtSeekbarValue.getText().length)
                    }
                    Log1.i(TAG, "seekBar_3 addTextChangedListener min = $min")
                    Log1.i(TAG, "seekBar_3 addTextChangedListener max = $max")

                    if (min <= tmptext.toInt() && max >= tmptext.toDouble()) {
                        binding.seekBarLuminosite.setProgress(tmptext.toInt())
                        val f: Float = tmptext.toFloat()
                        Log1.i(TAG, "seekBar_3 if addTextChangedListener f = $f")
                        seekBar_3.setProgress(tmptext.toFloat())
                        val selectedcardobj = Singleton1.getInstance().selectedcardobj
                        selectedcardobj.ecard_selected_value =
                            binding.txtSeekbarValue.text.toString()
                        displayUpdatedValue()
                    } else {
                        Log1.i(TAG, "seekBar_3 inner else addTextChangedListener")
                        applicationContext?.let {
                            Toasty.warning(it, "Enter value between min and max range", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Log1.i(TAG, "seekBar_3 outer else addTextChangedListener")
                    applicationContext?.let {
                        Toasty.warning(it, "Enter value between min and max range", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })


        // The description and terms segments reload their HTML from the intent extras each time,
        // decoding the same &#39; entity. The reviews segment loads an empty document.
        binding.segDesc.setOnClickListener {
            Log1.i(TAG,"binding.segDesc = "+intent.getStringExtra("ecard_desc"))
            var ecardDesc = intent.getStringExtra("ecard_desc").toString()
            ecardDesc = ecardDesc.replace("&#39;","'")
            binding.webviewDesc.loadDataWithBaseURL(null, ecardDesc, "text/html", "UTF-8", null)
        }
        binding.segTerm.setOnClickListener {
            var ecardDesc = intent.getStringExtra("ecard_terms").toString()
            ecardDesc = ecardDesc.replace("&#39;","'")
            binding.webviewDesc.loadDataWithBaseURL(null, ecardDesc, "text/html", "UTF-8", null)
        }
        binding.segReviews.setOnClickListener {
            binding.webviewDesc.loadData("", "text/html", "UTF-8")
        }

        // updateUI hides this button when a user id is stored, and shows it as GET STARTED when
        // none is, so from this screen a tap mostly reaches the RegisterActivity branch. With a
        // login, an empty cart string or a parsed empty list only gives a warning. A non-empty
        // cart opens CartActivity and finishes this screen, passing HomeActivity as comes_from
        // when that is where this screen came from.
        binding.btnCheckoutEcard.setOnClickListener {
            var sharedpreferencesStripe = getSharedPreferences(
                getString(R.string.login_detail), Context.MODE_PRIVATE)
            var login_user_id: String? = sharedpreferencesStripe?.getString(getString(R.string.user_id), "")
            if (login_user_id!="") {
                val sharedpreferenceCart:SharedPreferences = getSharedPreferences(
                    getString(R.string.cart_detail), Context.MODE_PRIVATE)
                val cartString: String? = sharedpreferenceCart?.getString(getString(R.string.cart_list), "")
                var cartList = ArrayList<ItemCart>()
                if (cartString != "") {
                    val gson = Gson()
                    val type = object : TypeToken<List<ItemCart?>?>() {}.type
                    cartList = gson.fromJson<Any>(
                        cartString,
                        type
                    ) as java.util.ArrayList<ItemCart>
                    println("Cart List Data  :- $cartList")
                }
                if(cartList.size==0) {
                    Toasty.warning(this, "Cart lists are empty.", Toast.LENGTH_SHORT, true).show()
                }else {
                    val intent = Intent(this, CartActivity::class.java)
                    intent.putExtra("comes_from","UltimateEgiftCardDetail")
                    var comesFrom = getIntent().getStringExtra("comes_from")
                    Log1.i(TAG,"onBackPressed comesFrom = $comesFrom")
                    if(comesFrom!=null){
                        if(comesFrom == "HomeActivity"){
                            Log1.i(TAG,"onBackPressed = go back to HomeActivity")
                            intent.putExtra("comes_from", "HomeActivity")
                        }
                    }
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(this, RegisterActivity::class.java)
                intent.putExtra("push_view", "EcardDetailActivity")
                startActivity(intent)
            }
        }
        // The dialog opens with nothing preselected (-1). Choosing "3" sets count to 3 and stores
        // "3" in the singleton, so the minus and plus buttons continue from 3.
        binding.btnQuantity.setOnClickListener {
            val quantity_option_alert= CFAlertDialog.Builder(this@UltimateEgiftCardDetail)
            quantity_option_alert.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            quantity_option_alert.setTitle("Select Quantity")
            quantity_option_alert.setTextGravity(Gravity.CENTER_HORIZONTAL)
            quantity_option_alert.setSingleChoiceItems(qntyItemArr, -1, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    ecard_selected_qnty = qntyItemArr[which]
                    count = ecard_selected_qnty.toInt()
                    Singleton1.getInstance().selectedcardobj.ecard_selected_qnty = ecard_selected_qnty
                    displayUpdatedValue()
                    dialog.dismiss()
                }
            })
            quantity_option_alert.show()

        }
        // Each onCreate resets the selected value to the first listed amount. The first amount
        // button is drawn highlighted below to match, and onResume keeps this value because it is
        // in the list.
        Singleton1.getInstance().selectedcardobj.ecard_selected_value =
            Singleton1.getInstance().selectedcardobj.egift_card_list[0].toString()

        val items = arrayOfNulls<String>(Singleton1.getInstance().selectedcardobj.egift_card_list.size)
        val buttonLayout1: LinearLayout = findViewById(R.id.lv_dynamicButton)
        val buttonLayout2: LinearLayout = findViewById(R.id.lv_dynamicButton2)
        val buttonLayout3: LinearLayout = findViewById(R.id.lv_dynamicButton3)
        val buttonLayout4: LinearLayout = findViewById(R.id.lv_dynamicButton4)
        buttonLayout1.orientation = LinearLayout.HORIZONTAL
        buttonLayout2.orientation = LinearLayout.HORIZONTAL
        buttonLayout3.orientation = LinearLayout.HORIZONTAL
        buttonLayout1.gravity = Gravity.CENTER;
        buttonLayout2.gravity = Gravity.CENTER;
        buttonLayout3.gravity = Gravity.CENTER;
        buttonLayout4.gravity = Gravity.CENTER;

        // Each button's id is its list index, so the click handler can find the pressed button by
        // comparing view.id. Indexes 0 to 2 fill the first row, 3 to 5 the second and 6 to 8 the
        // third, and every index from 9 up goes to the fourth row. For example, seven amounts give
        // rows of 3, 3 and 1. Rows two to four become visible only when they receive a button.
        val buttons = arrayOfNulls<Button>(Singleton1.getInstance().selectedcardobj.egift_card_list.size)
        for (i in 0 until Singleton1.getInstance().selectedcardobj.egift_card_list.size) {
            buttons[i] = Button(this)
            buttons[i]?.id = i
            buttons[i]?.text = "$" + Singleton1.getInstance().selectedcardobj.egift_card_list[i].toString()
            // Three amount buttons per row
            if(i<3){
                buttonLayout1.addView(buttons[i])
            }else if(i>2 && i<6){
                buttonLayout2.addView(buttons[i])
                buttonLayout2.visibility = View.VISIBLE

            }else if(i>5 && i<9){
                buttonLayout3.addView(buttons[i])
                buttonLayout3.visibility = View.VISIBLE

            }else {
                buttonLayout4.addView(buttons[i])
                buttonLayout4.visibility = View.VISIBLE
            }
            buttons[i]?.setBackgroundColor(Color.WHITE)
            buttons[i]?.setTextColor(Color.BLACK)
            var drawable = applicationContext?.getResources()
                ?.getDrawable(R.drawable.rounded_white2) as GradientDrawable
            buttons[i]?.setBackgroundDrawable(drawable)
            buttons[0]?.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            var drawable2 = applicationContext?.getResources()
                ?.getDrawable(R.drawable.dynamic_rounded_shape_color_primary) as GradientDrawable
            val colore = Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "").replace(" ", "")
            Log1.i(TAG, "singleton is a = $colore")
            drawable2.setColor(Color.parseColor(colore))
            buttons[0]?.setBackgroundDrawable(drawable2)
            buttons[0]?.setTextColor(Color.WHITE)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // LayoutParams margins are in pixels, so the gap around each amount button varies with
            // screen density.
            params.setMargins(7, 10, 7, 10)
            buttons[i]?.layoutParams = params
            Log1.i(TAG,"dynamic button i = $i")
            // A tap stores the tapped amount and reprices. It then repaints every button: the one
            // whose id matches the pressed view gets the primary drawable and white text, and the
            // rest go back to white with black text. The inner loop's i shadows the outer index.
            buttons[i]?.setOnClickListener { view ->
                Log1.i(TAG,"dynamic button selected i = $i and selected amount = "+Singleton1.getInstance().selectedcardobj.egift_card_list[i].toString())
                val selectedcardobj = Singleton1.getInstance().selectedcardobj
                selectedcardobj.ecard_selected_value = Singleton1.getInstance().selectedcardobj.egift_card_list[i].toString()
                displayUpdatedValue()

                for (i in 0 until Singleton1.getInstance().selectedcardobj.egift_card_list.size) {
                    if(buttons[i]?.id==view.id) {
                        Log1.i(TAG,"dynamic1111 if selected i = $i")
                        buttons[i]?.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
                        var drawable = applicationContext?.getResources()
                            ?.getDrawable(R.drawable.dynamic_rounded_shape_color_primary) as GradientDrawable
                        val colore = Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "").replace(" ", "")
                        Log1.i(TAG, "singleton is a = $colore")
                        drawable.setColor(Color.parseColor(colore))
                        buttons[i]?.setBackgroundDrawable(drawable)
                        buttons[i]?.setTextColor(Color.WHITE)
                    }else{
                        Log1.i(TAG,"dynamic1111 else default i = $i")
                        buttons[i]?.setBackgroundColor(Color.WHITE)
                        buttons[i]?.setTextColor(Color.BLACK)
                        var drawable = applicationContext?.getResources()
                            ?.getDrawable(R.drawable.rounded_white2) as GradientDrawable
                        buttons[i]?.setBackgroundDrawable(drawable)
                    }
                }

            }

        }

        // To set the button click listeners
        binding.btnAddToCart.setOnClickListener {
            Log1.i("My ",  "UltimateEgiftCardDetail binding.btnAddToCart clicked")

            var sharedpreferencesStripe = getSharedPreferences(
                getString(R.string.login_detail), Context.MODE_PRIVATE)
            var login_user_id: String? = sharedpreferencesStripe?.getString(getString(R.string.user_id), "")
            // The cart item is built from the shared selection. The image path is api_master_url
            // plus "/upload/ecards/" plus ecard_image. Quantity, selected value and delivery fee
            // are then set from the singleton again after construction.
            if (login_user_id!="") {
                var path_to_image =
                    getString(R.string.api_master_url) + "/upload/ecards/" + Singleton1.getInstance().selectedcardobj.ecard_image


                val item_cart = ItemCart(
                    Singleton1.getInstance().selectedcardobj.ecard_id,
                    Singleton1.getInstance().selectedcardobj.ecard_name,
                    Singleton1.getInstance().selectedcardobj.ecard_selected_qnty,
                    Singleton1.getInstance().selectedcardobj.ecard_with_discount_price,
                    path_to_image,
                    "EC","0"
                )

                item_cart.item_quantity =
                    Singleton1.getInstance().selectedcardobj.ecard_selected_qnty
                item_cart.item_selected_value =
                    Singleton1.getInstance().selectedcardobj.ecard_selected_value.toString()
                item_cart.ecard_deliveryfee =
                    Singleton1.getInstance().selectedcardobj.ecard_deliveryfee.toString()

                Log1.i(
                    TAG,
                    "Singleton1.getInstance().selectedcardobj.ecard_id = " + Singleton1.getInstance().selectedcardobj.ecard_id
                )

                var sharedpreferencesStripe = getSharedPreferences(
                    getString(R.string.login_detail), Context.MODE_PRIVATE)
                var login_user_member: String? = sharedpreferencesStripe?.getString(getString(R.string.usr_member), "")
                Log1.i(TAG,"onCreate login_user_member = $login_user_member")
                // A stored usr_member of exactly "0" puts zero discount price and percentage on
                // the item. Any other value, including an empty one, copies the card's discounted
                // price and percentage.
                if(login_user_member.equals("0")){
                    item_cart.item_discount_price = ("0")
                    item_cart.item_discount_percentage = ("0")
                    Log1.i(TAG,"onCreate if login_user_member = 0 for free member dispercentage = "+item_cart.item_discount_percentage)
                }else{
                    item_cart.item_discount_price = (Singleton1.getInstance().selectedcardobj.ecard_with_discount_price)

                    item_cart.item_discount_percentage = (Singleton1.getInstance().selectedcardobj.ecard_discount_percentage.toString())
                    Log1.i(TAG,"onCreate else login_user_member = 1,2 for gold or platinum member dispercentage = "+item_cart.item_discount_percentage)

                }

                Log1.i(TAG, "item_cart.item_discount_price  = " + item_cart.item_discount_price)
                Log1.i(TAG, "item_cart.item_name1  = " + item_cart.item_name)
                Log1.i(TAG, "item_cart.item_name2  = " + Singleton1.getInstance().selectedcardobj.ecard_name)
                Log1.i(TAG, "item_cart.item_quantity  = " + item_cart.item_quantity)
                Log1.i(TAG, "item_cart.item_selected_value  = " + item_cart.item_selected_value)
                Log1.i(TAG, "item_cart.item_discount_percentage  = ${item_cart.item_discount_percentage}")
                val shared_cart_preferences = getSharedPreferences(
                    getString(R.string.cart_detail),
                    Context.MODE_PRIVATE
                )
                var json: String? = shared_cart_preferences?.getString(getString(R.string.cart_list), "")

                val gson = Gson()
                val type = object : TypeToken<List<ItemCart?>?>() {}.type
                // An empty string or "[]" is treated as no cart and goes to the else branch.
                // Otherwise the first entry with the same item id and the same selected value gets
                // the new quantity added. Entries for other values of the same card stay separate
                // lines.
                if (json != "" && json != "[]") {
                    cart_list_exist =
                        gson.fromJson<ArrayList<ItemCart>>(json, type)
                    var check = false
                    var checkMaxLimt = false
                    for (shopCat: ItemCart in cart_list_exist) {
                        if (shopCat.item_id == Singleton1.getInstance().selectedcardobj.ecard_id
                            &&
                            shopCat.item_selected_value == Singleton1.getInstance().selectedcardobj.ecard_selected_value
                        ) {
                            Log1.i(TAG, "if cart_list_exist shopCategory.item_id = " + shopCat.item_id)
                            Log1.i(
                                TAG,
                                "if cart_list_exist before shopCat.item_quantity = " + shopCat.item_quantity
                            )
                            shopCat.item_quantity = (Integer.parseInt(shopCat.item_quantity) + Integer.parseInt(
                                Singleton1.getInstance().selectedcardobj.ecard_selected_qnty
                            )).toString()
                            Log1.i(
                                TAG,
                                "if cart_list_exist after shopCat.item_quantity = " + shopCat.item_quantity
                            )
                            // The cap is 10 per card and value. With 8 of a $50 card in the cart,
                            // adding 3 gives 11, which is reverted to 8 and flagged. Adding 2
                            // gives 10, which is kept. The list is saved afterwards even when it
                            // is unchanged.
                            if (10 < shopCat.item_quantity.toInt()) {
                                checkMaxLimt = true
                                shopCat.item_quantity = (Integer.parseInt(shopCat.item_quantity) - Integer.parseInt(
                                    Singleton1.getInstance().selectedcardobj.ecard_selected_qnty)).toString()
                                Log1.i(
                                    TAG,
                                    "if cart_list_exist after maxlimit shopCat.item_quantity = " + shopCat.item_quantity
                                )
                            }
                            check = true
                            break
                        } else {
                            Log1.i(TAG, "else cart_list_exist shopCategory.item_id = " + shopCat.item_id)
                        }
                    }


                    var editor = shared_cart_preferences?.edit()
                    Log1.i(TAG, "cart_list_exist checkMaxLimt = $checkMaxLimt")
                    Log1.i(TAG, "cart_list_exist check = $check")
                    if(checkMaxLimt){
                        // This warning replaces the success message. Only an unmatched item is
                        // appended, and a matched one already has its quantity raised in place.
                        Toasty.warning(applicationContext, "You can buy only 10 gift cards for same value per order.", Toast.LENGTH_SHORT, true).show()
                    }else if (!check) {
                        cart_list_exist.add(item_cart)
                        Toasty.success(
                            this,
                            Singleton1.getInstance().selectedcardobj.ecard_name
                                .toString() + " successfully added to shopping cart.",
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    } else {
                        Toasty.success(
                            this,
                            Singleton1.getInstance().selectedcardobj.ecard_name
                                .toString() + " successfully added to shopping cart.",
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    }

                    // Convert the cart list to JSON and save it in shared preferences
                    val finaljson = gson.toJson(cart_list_exist)
                    Log1.i("My printjson if", "finaljson for save in sp = $finaljson")
                    editor?.putString(getString(R.string.cart_list), finaljson)
                    editor?.apply()
                    // Only the base activity's resume handling runs here, the current selection is kept
                    super.onResume()
                } else {
                    // First item in the cart. A new one-entry list is saved and replaces whatever
                    // empty value was stored.
                    cart_list_exist = ArrayList()
                    cart_list_exist.add(item_cart)
                    var editor = shared_cart_preferences?.edit()
                    // Convert the cart list to JSON and save it in shared preferences
                    val finaljson = gson.toJson(cart_list_exist)
                    Log1.i("My printjson else", "finaljson for save in sp = $finaljson")
                    editor?.putString(getString(R.string.cart_list), finaljson)
                    editor?.apply()
                    super.onResume()
                    Toasty.success(applicationContext, Singleton1.getInstance().selectedcardobj.ecard_name + " successfully added" + " to shopping cart.", Toast.LENGTH_SHORT, true).show()
                }
                Log.i(TAG, "item_cart = $item_cart")
                Log.i(TAG, "cart_list_exist = $cart_list_exist")
            } else {
                // A logged-out tap opens LoginActivity with the same extras the upgrade button
                // sends. Unlike that button, this one does not finish this screen.
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("push_view", "EcardDetailActivity")
                intent.putExtra("comes_from","EcardDetailActivity")
                var comesFrom = getIntent().getStringExtra("comes_from")
                Log1.i(TAG,"onBackPressed comesFrom = $comesFrom")
                if(comesFrom!=null){
                    if(comesFrom == "HomeActivity"){
                        Log1.i(TAG,"onBackPressed = go back to HomeActivity")
                        intent.putExtra("push_view", "")
                    }
                }
                startActivity(intent)
            }

        }

    }
    /**
     * Hides the soft keyboard using the value field's window token. The editor-action handler
     * calls it before reading the typed value.
     */
    fun closeKeyboard() {
         var inputMethodManager : InputMethodManager= (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
         inputMethodManager.hideSoftInputFromWindow(binding.txtSeekbarValue.windowToken, 0)
    }

    fun displayUpdatedValue() {

        var count = Singleton1.getInstance().selectedcardobj.getEcard_selected_qnty().toString().toDouble()
        val valueStr = Singleton1.getInstance().selectedcardobj.getEcard_selected_value()
            .toString()
        var value = valueStr.toDouble()
        var sharedpreferencesStripe = getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE)
        var dispercentStr = Singleton1.getInstance().selectedcardobj.getEcard_discount_percentage()
            .toString()
        var dispercent = dispercentStr.toDouble()
        var login_user_member: String? = sharedpreferencesStripe?.getString(getString(R.string.usr_member), "")
        Log1.i(TAG,"onCreate login_user_member = $login_user_member")
        // This membership check only selects a log message. The saving shown uses the card's
        // percentage whatever the membership.
        if(login_user_member.equals("0")){
            Log1.i(TAG,"onCreate if login_user_member = 0 for free member dispercentage = $dispercent")
        }else{
            Log1.i(TAG,"onCreate else login_user_member = 1,2 for gold or platinum member dispercentage = $dispercent")
        }


        // Worked case with value 50, quantity 2 and discount 10. The saving pricetmp is 50 × 10 ×
        // 2 / 100 = 10, and tmpdiscount is 100 − 10 = 90. The screen then shows "You pay $90.00",
        // then $100.00 struck out, then "You save $10.00! That's 10%".
        val pricetmp = value * dispercent * count / 100
        val tmpdiscount =(value * count) - pricetmp

        DriverManager.println("value : $value dispercentage : $dispercent pricetmp :$pricetmp tmpdiscount : $tmpdiscount")
        // Both quantity views show the stored quantity text as it is. The value view formats it
        // with two decimals, so "50" becomes "$ 50.00".
        binding.txtQuantity.setText(Singleton1.getInstance().selectedcardobj.getEcard_selected_qnty().toString())
        binding.mytxtQuantity.setText(Singleton1.getInstance().selectedcardobj.getEcard_selected_qnty().toString())
        binding.txtValue.setText("$ %.2f".format(Singleton1.getInstance().selectedcardobj.getEcard_selected_value()
            .toString().toDouble()))
        // The struck-out amount is the card value times the quantity.
        binding.txtPay.setText(
            Html.fromHtml(
                "You pay $" + "%.2f".format(tmpdiscount) + " <u><strike>$" + "%.2f".format(
                    value * count
                ) + "</strike></u>"
                ,Html.FROM_HTML_MODE_COMPACT
            )
        )
        // The percentage is shown as its stored text, not formatted, so "12.5" appears as "That's
        // 12.5%".
        binding.txtSaving.setText(
            Html.fromHtml(
                "You save $" + "%.2f".format(pricetmp) + "! <font color='black'><b>That's " + Singleton1.getInstance().selectedcardobj.getEcard_discount_percentage()
                    .toString() + "%</b></font>"
                ,Html.FROM_HTML_MODE_COMPACT
            )
        )
    }
    /**
     * Sends the system back action through the same routing as the toolbar back icon.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }
    /**
     * A comes_from of HomeActivity or OnlineShopActivity just finishes this screen.
     * UltimateEgiftCardActivity starts a new instance of that activity with the same comes_from
     * and then finishes. Any other value, or no extra at all, uses the default back behavior.
     */
    fun gotoBackpress() {
        var comesFrom = getIntent().getStringExtra("comes_from")
        Log1.i(TAG,"onBackPressed comesFrom = $comesFrom")
        if(comesFrom!=null){
            if(comesFrom == "HomeActivity"){
                Log1.i(TAG,"onBackPressed = go back to HomeActivity")
                finish()
            }else if(comesFrom == "UltimateEgiftCardActivity"){
                Log1.i(TAG,"onBackPressed = go back to UltimateEgiftCardActivity")
                val intent = Intent(this, UltimateEgiftCardActivity::class.java)
                intent.putExtra("comes_from","UltimateEgiftCardActivity")
                startActivity(intent)
                finish()
            }else if (comesFrom == "OnlineShopActivity") {
                Log1.i(TAG, "img_back_egift_card onBackPressed = go back to OnlineShopActivity")
                finish()
            }else{
                Log1.i(TAG,"onBackPressed = go back normal")
                super.onBackPressed()
            }
       }else{
            Log1.i(TAG,"onBackPressed else = go back normal")
            super.onBackPressed()
        }
    }

    fun updateUI(){
        // Layouts are hidden by setting their layout params to 0 × 0 rather than by changing
        // visibility, and shown again by restoring match-parent or wrap-content. Both the
        // logged-in and logged-out branches apply the same item-type layout before their own
        // extras.
        var sharedpreferencesStripe = getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE)
        var login_user_id: String? = sharedpreferencesStripe?.getString(getString(R.string.user_id), "")
        if(login_user_id!="") {
            Log1.i(TAG,"oncreate login_user_id not empty = $login_user_id")

            // my_ecard_item_type "0" means a free-value card, so the slider layout takes the full
            // width. An ecard_price without exactly two comma-separated parts, such as "50",
            // leaves min and max unchanged. Once the TextWatcher is attached (from onResume on),
            // setting the field to min here also stores min as the selected value and reprices.
            if (Singleton1.getInstance().selectedcardobj.my_ecard_item_type.equals("0")) {
                var seekbarlayout = findViewById<LinearLayout>(R.id.seekbarlayout)
                val seekbarParams = seekbarlayout.layoutParams
                seekbarParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                seekbarParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                seekbarlayout.layoutParams = seekbarParams

                val seekbarvalueArr =
                    Singleton1.getInstance().selectedcardobj.ecard_price.toString().toString()
                        .split(",").toTypedArray()
                if (seekbarvalueArr.size == 2) {
                    max = seekbarvalueArr[1].toInt()
                    min = seekbarvalueArr[0].toInt()
                }
                binding.txtSeekbarSelectedPoint.setText("$" + min)
                binding.txtSeekbarValue.setText(min.toString())
                binding.tvMinValue.setText("MIN: $" + min)
                binding.tvMaxValue.setText("MAX: $" + max)
                // A zero size hides the fixed amount buttons for a free value card
                var btnValue: LinearLayout = findViewById(R.id.btn_value)
                val btnValueParams = btnValue.layoutParams
                btnValueParams.width = 0
                btnValueParams.height = 0
                btnValue.layoutParams = btnValueParams

                var lvdynamicButton1 = findViewById<LinearLayout>(R.id.lv_dynamicButton)
                val lvdynamicButton1Params = lvdynamicButton1.layoutParams
                lvdynamicButton1Params.width = 0
                lvdynamicButton1Params.height = 0
                lvdynamicButton1.layoutParams = lvdynamicButton1Params

                var lvdynamicButton2 = findViewById<LinearLayout>(R.id.lv_dynamicButton2)
                val lvdynamicButton2Params = lvdynamicButton2.layoutParams
                lvdynamicButton2Params.width = 0
                lvdynamicButton2Params.height = 0
                lvdynamicButton2.layoutParams = lvdynamicButton2Params

            } else {
                var seekbarlayout = findViewById<LinearLayout>(R.id.seekbarlayout)
                val seekbarParams = seekbarlayout.layoutParams
                seekbarParams.width = 0
                seekbarParams.height = 0
                seekbarlayout.layoutParams = seekbarParams

                var btnValue: LinearLayout = findViewById(R.id.btn_value)
                val btnValueParams = btnValue.layoutParams
                btnValueParams.height =
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            25f,
                            resources.displayMetrics
                        )
                    )
                btnValueParams.width =
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            120f,
                            resources.displayMetrics
                        )
                    )
                btnValue.layoutParams = btnValueParams


                var lvdynamicButton1 = findViewById<LinearLayout>(R.id.lv_dynamicButton)
                val lvdynamicButton1Params = lvdynamicButton1.layoutParams
                lvdynamicButton1Params.width = LinearLayout.LayoutParams.MATCH_PARENT
                lvdynamicButton1Params.height =
                    LinearLayout.LayoutParams.WRAP_CONTENT
                lvdynamicButton1.layoutParams = lvdynamicButton1Params

                var lvdynamicButton2 = findViewById<LinearLayout>(R.id.lv_dynamicButton2)
                val lvdynamicButton2Params = lvdynamicButton2.layoutParams
                lvdynamicButton2Params.width = LinearLayout.LayoutParams.MATCH_PARENT
                lvdynamicButton2Params.height =
                    LinearLayout.LayoutParams.WRAP_CONTENT
                lvdynamicButton2.layoutParams = lvdynamicButton2Params
            }

            var valueLayout: LinearLayout = findViewById(R.id.valueLayout)
            val valueParams = valueLayout.layoutParams
            valueParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            valueParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            valueLayout.layoutParams = valueParams
            // Logged-in view: the note layout is collapsed, the price text is recomputed, and the
            // checkout button is removed while add-to-cart reads ADD TO CART.
            binding.btnAddToCart.setText("ADD TO CART")
            var note_layout = findViewById<LinearLayout>(R.id.note_layout)
            val noteParams = note_layout.layoutParams
            noteParams.height = 0
            noteParams.width = 0
            note_layout.layoutParams = noteParams
            displayUpdatedValue()
            binding.btnCheckoutEcard.setText("CHECKOUT")
            binding.btnCheckoutEcard.visibility = View.GONE
            var login_user_member: String? = sharedpreferencesStripe?.getString(getString(R.string.usr_member), "")
            Log1.i(TAG,"onCreate login_user_member = $login_user_member")

            // A usr_member of "0" shows the free-member note. The membership note then replaces
            // the button layout only when the card's ecard_access extra is "1" and the stored
            // member_access is "0" or empty. For example, member_access "" with ecard_access "1"
            // hides the buttons, while ecard_access "0" keeps them.
            if(login_user_member.equals("0")){
                Log1.i(TAG,"onCreate login_user_member = 0 free member")
                var upgradelayout = findViewById<LinearLayout>(R.id.upgradelayout)
                val upgradeParams = upgradelayout.layoutParams
                upgradeParams.width = 0
                upgradeParams.height = 0
                upgradelayout.layoutParams = upgradeParams

                var valueLayout = findViewById<LinearLayout>(R.id.valueLayout)
                val valueLayoutParams = valueLayout.layoutParams
                valueLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                valueLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                valueLayout.layoutParams = valueLayoutParams

                var buttonLayout = findViewById<LinearLayout>(R.id.buttonLayout)
                val buttonParams = buttonLayout.layoutParams
                valueLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                valueLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                buttonLayout.layoutParams = buttonParams

                var ecardAccess = intent.getStringExtra("ecard_access")

                var usr_brn: String? = sharedpreferencesStripe?.getString(getString(R.string.usr_brn), "")
                var membershipid: String? = sharedpreferencesStripe?.getString(getString(R.string.member_access), "")
                Log1.i(TAG, "onCreate membership ecard_access = $ecardAccess")
                Log1.i(TAG, "onCreate membership usr_brn = $usr_brn for login id = "+sharedpreferencesStripe?.getString(getString(R.string.user_email), "")+" and user_id = "+sharedpreferencesStripe?.getString(getString(R.string.user_id), ""))
                Log1.i(TAG, "onCreate membership login_user_member = $login_user_member")
                Log1.i(TAG, "onCreate membership membershipid = $membershipid")
                binding.freeNoteLayout.visibility = View.VISIBLE
                binding.tvFreenotetext.setText(getString(R.string.membershipNoteEgiftCard)+" You must be a gold or platinum member access the discounted " +
                        getString(R.string.GiftCard111)+".")

                // Kotlin's equals on a nullable String returns false for null, so a missing
                // ecard_access extra always leads to the branch that shows the buttons.
                if(login_user_member.equals("0") && membershipid.equals("0") && ecardAccess.equals("1") ||
                    login_user_member.equals("0") && membershipid.equals("") && ecardAccess.equals("1")) {
                    Log1.i(TAG,"onCreate membership show membershipnote")
                    binding.membershipLayout.visibility = View.VISIBLE

                    binding.tvMembershiptext.setText(getString(R.string.membershipNoteEgiftCard) +
                            " To purchase a " + Singleton1.getInstance().selectedcardobj.ecard_name
                            + " you need to have a registered " + sharedpreferencesStripe?.getString(
                        getString(R.string.SITE_TITLE),
                        ""
                    )
                            + " membership number, a school or sporting club ID number.")
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.GONE
                }else{
                    Log1.i(TAG,"onCreate membership show binding.valueLayout")
                    binding.membershipLayout.visibility = View.GONE
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.VISIBLE
                }
            }else {
                // Any other usr_member value applies the same access rule without the member
                // check. This branch does not change freeNoteLayout.
                Log1.i(TAG,"onCreate login_user_member else 1 gold")
                var upgradelayout = findViewById<LinearLayout>(R.id.upgradelayout)
                val upgradeParams = upgradelayout.layoutParams
                upgradeParams.height = 0
                upgradeParams.width = 0
                upgradelayout.layoutParams = upgradeParams
                var ecardAccess = intent.getStringExtra("ecard_access")
                var usr_brn: String? = sharedpreferencesStripe?.getString(getString(R.string.usr_brn), "")
                var membershipid: String? = sharedpreferencesStripe?.getString(getString(R.string.member_access), "")
                Log1.i(TAG, "onCreate membership ecard_access = $ecardAccess")
                Log1.i(TAG, "onCreate membership usr_brn = $usr_brn for login id = "+sharedpreferencesStripe?.getString(getString(R.string.user_email), "")+" and user_id = "+sharedpreferencesStripe?.getString(getString(R.string.user_id), ""))
                Log1.i(TAG, "onCreate membership login_user_member = $login_user_member")
                Log1.i(TAG, "onCreate membership membershipid = $membershipid")

                if(membershipid.equals("0") && ecardAccess.equals("1") ||
                    membershipid.equals("") && ecardAccess.equals("1")) {
                    Log1.i(TAG,"onCreate membership show membershipnote")
                    binding.membershipLayout.visibility = View.VISIBLE
                    binding.tvMembershiptext.setText(getString(R.string.membershipNoteEgiftCard) +
                            " To purchase a " + Singleton1.getInstance().selectedcardobj.ecard_name
                            + " you need to have a registered " + sharedpreferencesStripe?.getString(
                        getString(R.string.SITE_TITLE),
                        ""
                    )
                            + " membership number, a school or sporting club ID number.")
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.GONE
                }else{
                    Log1.i(TAG, "onCreate membership show binding.valueLayout")
                    binding.membershipLayout.visibility = View.GONE
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.VISIBLE
                }
            }
        }else{
            // Logged-out view: the upgrade layout is collapsed, the same item-type layout is
            // applied, and the free note is shown. The add-to-cart button reads LOGIN and checkout
            // shows as GET STARTED. Their click handlers check user_id themselves and send the
            // user to the login or register screen.
            Log1.i(TAG,"oncreate login_user_id empty = $login_user_id")
            var upgradelayout = findViewById<LinearLayout>(R.id.upgradelayout)
            val upgradeParams = upgradelayout.layoutParams
            upgradeParams.height = 0
            upgradeParams.width = 0
            upgradelayout.layoutParams = upgradeParams
            if(Singleton1.getInstance().selectedcardobj.my_ecard_item_type.equals("0")) {
                var seekbarlayout = findViewById<LinearLayout>(R.id.seekbarlayout)
                val seekbarParams = seekbarlayout.layoutParams
                seekbarParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                seekbarParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                seekbarlayout.layoutParams = seekbarParams

                val seekbarvalueArr =
                    Singleton1.getInstance().selectedcardobj.ecard_price.toString().toString()
                        .split(",").toTypedArray()
                if (seekbarvalueArr.size == 2) {
                    max = seekbarvalueArr[1].toInt()
                    min = seekbarvalueArr[0].toInt()
                }
                binding.txtSeekbarSelectedPoint.setText("$" + min)
                binding.txtSeekbarValue.setText(min.toString())
                binding.tvMinValue.setText("MIN: $" + min)
                binding.tvMaxValue.setText("MAX: $" + max)

                var btnValue: LinearLayout = findViewById(R.id.btn_value)
                val btnValueParams = btnValue.layoutParams
                btnValueParams.width = 0
                btnValueParams.height = 0
                btnValue.layoutParams = btnValueParams

                var lvdynamicButton1 = findViewById<LinearLayout>(R.id.lv_dynamicButton)
                val lvdynamicButton1Params = lvdynamicButton1.layoutParams
                lvdynamicButton1Params.width = 0
                lvdynamicButton1Params.height = 0
                lvdynamicButton1.layoutParams = lvdynamicButton1Params

                var lvdynamicButton2 = findViewById<LinearLayout>(R.id.lv_dynamicButton2)
                val lvdynamicButton2Params = lvdynamicButton2.layoutParams
                lvdynamicButton2Params.width = 0
                lvdynamicButton2Params.height = 0
                lvdynamicButton2.layoutParams = lvdynamicButton2Params
            }else{
                var seekbarlayout = findViewById<LinearLayout>(R.id.seekbarlayout)
                val seekbarParams = seekbarlayout.layoutParams
                seekbarParams.width = 0
                seekbarParams.height = 0
                seekbarlayout.layoutParams = seekbarParams

                var btnValue: LinearLayout = findViewById(R.id.btn_value)
                val btnValueParams = btnValue.layoutParams
                btnValueParams.height =
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            25f,
                            resources.displayMetrics
                        )
                    )
                btnValueParams.width =
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            120f,
                            resources.displayMetrics
                        )
                    )
                btnValue.layoutParams = btnValueParams

                var lvdynamicButton1 = findViewById<LinearLayout>(R.id.lv_dynamicButton)
                val lvdynamicButton1Params = lvdynamicButton1.layoutParams
                lvdynamicButton1Params.width = LinearLayout.LayoutParams.MATCH_PARENT
                lvdynamicButton1Params.height =
                    LinearLayout.LayoutParams.WRAP_CONTENT
                lvdynamicButton1.layoutParams = lvdynamicButton1Params

                var lvdynamicButton2 = findViewById<LinearLayout>(R.id.lv_dynamicButton2)
                val lvdynamicButton2Params = lvdynamicButton2.layoutParams
                lvdynamicButton2Params.width = LinearLayout.LayoutParams.MATCH_PARENT
                lvdynamicButton2Params.height =
                    LinearLayout.LayoutParams.WRAP_CONTENT
                lvdynamicButton2.layoutParams = lvdynamicButton2Params
            }
            displayUpdatedValue()
            binding.freeNoteLayout.visibility = View.VISIBLE
            binding.tvFreenotetext.setText(getString(R.string.membershipNoteEgiftCard)+" You must be a gold or platinum member access the discounted " +
                    getString(R.string.GiftCard111)+".")
            var note_layout = findViewById<LinearLayout>(R.id.note_layout)
            val noteParams = note_layout.layoutParams
            // 40 dp is converted to pixels and truncated by toInt, not rounded as for btn_value.
            // At density 2.625 it becomes 105 px.
            val height =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.getDisplayMetrics())
                    .toInt()
            noteParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            noteParams.height = height
            note_layout.layoutParams = noteParams
            binding.btnAddToCart.setText("LOGIN")
            binding.btnCheckoutEcard.setText("GET STARTED")
            binding.btnCheckoutEcard.visibility = View.VISIBLE
        }
    }
}
