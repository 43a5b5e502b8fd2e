/*
 * Shows one e-gift card, lets the user choose a value and quantity, and adds that choice to a cart
 * saved as Gson JSON in shared preferences. The card lives in Singleton1's selected card object.
 * Value buttons, seek bar, typed value and quantity controls all write its selected value or
 * quantity, then call displayUpdatedValue to redraw the pay and saving text from those strings and
 * the discount percentage. updateUI sets the layout from login state, member level and card type,
 * parses min and max, and runs in onCreate and in every onResume. myAddToCart merges the selection
 * into the cart, and gotoBackpress routes back by comes_from.
 */
package com.mivodor.EGiftCard

import android.app.AlertDialog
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
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.crowdfire.cfalertdialog.CFAlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Register_Login.RegisterActivity
import com.mivodor.Register_Login.Stripe.PromoUpgradeActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityEgiftCardDetailBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Picasso
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import es.dmoral.toasty.Toasty

import java.lang.reflect.Type
import java.sql.DriverManager

import kotlin.math.roundToInt

class EgiftCardDetail : NewBaseActivity() {
    /**
     * Detail layout, inflated on its own and added into the base layout's content frame in
     * onCreate, so its views sit inside binding2's view tree.
     */
    lateinit var binding: ActivityEgiftCardDetailBinding

    /**
     * Base screen layout holding the toolbar and the content_frameBase frame. It must be the
     * content view before the detail layout is added to it.
     */
    private lateinit var binding2: ActivityNewBaseBinding

    /**
     * Cart list last read or built by myAddToCart. It is only assigned there, so it holds nothing
     * until the first add on this screen.
     */
    lateinit var cart_list_exist: ArrayList<ItemCart>

    /**
     * Upper bound for variable-value cards, parsed from ecard_price by updateUI. It limits the
     * seek bar and the typed value checks.
     */
    var max : Int =0
    /**
     * Lower bound, parsed the same way as max, so "20,500" gives 20. Both stay 0 until updateUI
     * finds a two-part price.
     */
    var min : Int =0

    /**
     * Seek bar for variable card values, looked up by id in onCreate. Its range is set from min
     * and max only after updateUI has parsed them.
     */
    lateinit var seekBar_3 : IndicatorSeekBar


        /**
         * Log tag used by every Log1 and Log call in this activity.
         */
        var TAG = "Myy EgiftCardDetail "

        /**
         * Choices for the quantity dialog. The picked index selects the string at that index, so
         * index 0 gives quantity 1 and index 9 gives 10, the same ceiling the plus button keeps.
         */
        var qntyItemArr= arrayOf("1","2","3","4","5","6","7","8","9","10")

    /**
     * Quantity on screen, kept between 1 and 10 by the plus and minus buttons and the dialog.
     * onResume copies it into the selected card, so it must always match the user's last choice.
     */
    var count: Int = 1
    /**
     * Last quantity string picked in the quantity dialog. count is parsed from it right after it
     * is set.
     */
    var ecard_selected_qnty = ""

    /**
     * Flag string that becomes "1" when the intent carries a card note. Add to cart then shows the
     * note in a dialog before adding; with "0" the item is added straight away.
     */
    var tvEcardNotePopup : String ="0"

    /**
     * Rebuilds the screen each time it comes to the front, including right after onCreate. It
     * writes the current count into the selected card, makes sure a value is set, then lets
     * updateUI redo the layout and price text.
     */
    override fun onResume() {
        super.onResume()
        Log1.i(TAG, "onResume called")

        Singleton1.getInstance().getSelectedcardobj().ecard_selected_qnty = count.toString()
        // This runs after onCreate as well, so every return to the screen resets the quantity to
        // count. The value falls back to the first denomination only when none is selected yet.
        // egift_card_list must not be empty, or get(0) throws.
        if (Singleton1.getInstance().getSelectedcardobj().ecard_selected_value.isNullOrEmpty())
            Singleton1.getInstance().getSelectedcardobj().ecard_selected_value = Singleton1.getInstance().getSelectedcardobj().egift_card_list.get(0).toString()

        // Must come after the two writes above, because updateUI calls displayUpdatedValue, which
        // parses both the quantity and the value as numbers.
        updateUI()

        Log1.i(TAG,"onresume getintent2 from EgiftCardViewAllActivity1 card_title = " + intent.getStringExtra("card_title"))
        Log1.i(TAG,"onresume getintent2 Singleton card_title = " + Singleton1.getInstance().getSelectedcardobj().ecard_name)
    }


    /**
     * Builds the screen once, in this order: layout and theme colours, quantity controls, note,
     * description, image, login-dependent buttons, updateUI, seek bar range and listeners, tab
     * handlers, then the denomination buttons and the add-to-cart handler. The order matters in
     * two places. min and max are known only after updateUI. The selected value is reset to the
     * first denomination near the end, after updateUI has already drawn prices with the earlier
     * value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The base layout becomes the content view first, so content_frameBase and the toolbar ids
        // used below can be found.
        setContentView(binding2.root)
        val frameLayout: FrameLayout = findViewById(R.id.content_frameBase)


        binding = ActivityEgiftCardDetailBinding.inflate(layoutInflater)
        // The detail views become children of the base frame. From here on, findViewById on the
        // activity finds them as well as binding does.
        frameLayout.addView(binding.root)

        var back_button =  findViewById<ImageView>(R.id.backButtonBase)
        back_button.setOnClickListener{
            // The toolbar back icon follows the same routing as the system back key.
            gotoBackpress()
        }

        super.changeColorsOfApp()
        // The base class sets up the toolbar from these option strings, with the card_title extra
        // as the title text.
        super.adjustToolbar("BackIcon",""+intent.getStringExtra("card_title"),"Center","Cart","WithoutDrawerAndBottom")

        super.accessBottomAndSideMenu("EgiftCardDetail")

        // Adjust-pan keeps the window size fixed and pans the content, so the focused value field
        // stays visible above the soft keyboard.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Log1.i(TAG, "onCreate called")

        seekBar_3 =  findViewById(R.id.seekBar_3);

        // Theme colours come from the singleton as strings with spaces removed. Each must be a
        // form Color.parseColor accepts, such as #RRGGBB, or parseColor throws and onCreate stops
        // here. Text uses the primary colour; buttons, the seek bar thumb and the segment tint use
        // the dark primary colour.
        binding.tvEcardNote.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.txtTitle.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.txtSeekbarSelectedPoint.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.txtSaving.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding.btnAddToCart.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnAddToCart.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnCheckoutEcard.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnCheckoutEcard.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnUpgradeMember.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.btnUpgradeMember.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        seekBar_3.thumbColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        binding.segBottom.setTintColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

        // Seeds the selected card with the starting quantity 1, so the first price calculation has
        // a number to parse. A failure here is only logged.
        try {
            Singleton1.getInstance().getSelectedcardobj().setEcard_selected_qnty(count.toString())
            Log1.i(TAG, "binding.btnIncrement binding.btnDecrement count = " + count)
        }
        catch (ex:Exception)
        {
            Log1.i(TAG, "Error in catch Singleton1.getInstance().selectedcardobj.ecard_selected_qnty")
        }

        binding.btnDecrement.setOnClickListener {
            Log1.i(TAG, "binding.btnDecrement count = " + count)
            // Minus stops at 1; at count 1 the click only warns and nothing is stored. Each
            // accepted change writes the new count to the selected card before displayUpdatedValue
            // runs, because that method reads the quantity from the card, not from count.
            if (count>1){
                count--
                Singleton1.getInstance().getSelectedcardobj().ecard_selected_qnty = count.toString()
                displayUpdatedValue()
                Log1.i(TAG, "binding.btnDecrement new count = " + count)
            }
            else
            {
                Log1.i(TAG, "binding.btnDecrement invalid new count = " + count)
                Toasty.warning(this, "Select valid quantity", Toast.LENGTH_SHORT, true).show();
            }
        }

        binding.btnIncrement.setOnClickListener {
            Log1.i(TAG, "binding.btnIncrement count = " + count)
            // Plus stops at 10, the same ceiling as the quantity dialog and the cart merge in
            // myAddToCart.
            if (count<10){
                count++
                Singleton1.getInstance().getSelectedcardobj().ecard_selected_qnty = count.toString()
                displayUpdatedValue()
                Log1.i(TAG, "binding.btnIncrement new count = " + count)
            }
            else
            {
                Log1.i(TAG, "binding.btnDecrement invalid new count = " + count)
                Toasty.warning(this, "Select valid quantity", Toast.LENGTH_SHORT, true).show();
            }
        }

        // Any note extra other than the empty string shows the note line and sets tvEcardNotePopup
        // to "1", so add to cart first shows the note dialog.
        if(intent.getStringExtra("item_tmpEcardnote") != "")
        {
            binding.tvEcardNote.visibility = View.VISIBLE
            tvEcardNotePopup = "1"
            binding.tvEcardNote.text = "Note : "+intent.getStringExtra("item_tmpEcardnote")
        }

        Log1.i(TAG, "binding.tvEcardNote = " +intent.getStringExtra("item_tmpEcardnote"))

        Log1.i(TAG,"oncreate getintent from EgiftCardViewAllActivity1 card_title = " + intent.getStringExtra("card_title"))

        binding.txtTitle.text = intent.getStringExtra("card_title")

        var ecard_desc_raw = intent.getStringExtra("ecard_desc").toString();

        ResourcesCompat.getFont(
            getApplicationContext(),
            R.font.pts
        )

        // Web view text defaults to size 14. Background 0 is a fully transparent colour, so the
        // page shows over the layout's own background.
        val webSettings = binding.webviewDesc.getSettings()
        val age = 14;
        webSettings.setDefaultFontSize(age)
        binding.webviewDesc.setBackgroundColor(0)

        // The entity is swapped for a plain apostrophe.
        val ecard_desc = ecard_desc_raw.replace("&#39;","'")
        // A null base URL loads the HTML string as given, with no site to resolve relative links
        // against.
        binding.webviewDesc.loadDataWithBaseURL(null, ecard_desc, "text/html", "UTF-8", null);

        // Marks the description tab as selected, matching the content just loaded.
        binding.segDesc.setChecked(true);

        Log1.i(TAG,"oncreate getintent from EgiftCardViewAllActivity1 card_image_url = " + intent.getStringExtra("card_image_url"))

        // Picasso loads the card image in the background and shows img_not_available while loading
        // and when the load fails.
        Picasso.get().load(intent.getStringExtra("card_image_url"))
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(binding.imgCard)


        val sharedPreferencess: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // An empty user id means no one is logged in. This value is read once here, and the
        // upgrade handler below uses this captured value at click time.
        val login_user_id: String? = sharedPreferencess?.getString(getString(R.string.user_id), "")

        val sharedPreferencesses: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // Stored site id, falling back to the app's site_id resource. It is only logged.
        val cur_site_id: String? = sharedPreferencesses?.getString("new_site_id", getResources()?.getString(R.string.site_id).toString())
        val NEW_SITE_ID: String = cur_site_id.toString()

        Log1.i(TAG,"NEW_SITE_ID from sp = " + NEW_SITE_ID +" is")

        // The upgrade button shows only when the singleton's site id is the string "54"; any other
        // site hides it.
        if(Singleton1.getInstance().getMY_SITEID().equals("54"))
        {
            binding.btnUpgradeMember.visibility = View.VISIBLE
        }
        else{
            binding.btnUpgradeMember.visibility = View.GONE
        }


        binding.btnUpgradeMember.setOnClickListener {

            Log1.i(TAG, "binding.btnUpgradeMember clicked")

            // Logged-in users go to the upgrade screen, tagged with this screen as their origin.
            // Everyone else goes to login, which gets push_view pointing back here, blanked when
            // this screen was opened from HomeActivity. In that case this activity also finishes.
            if(login_user_id != "" ) {

                val intent = Intent(
                    getApplicationContext(),
                    PromoUpgradeActivity::class.java
                )
                intent.putExtra(
                    "comes_from",
                    "EcardDetailActivity"
                )
                startActivity(intent)
            }
            else
            {

                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("push_view", "EcardDetailActivity")

                intent.putExtra("comes_from", "EcardDetailActivity")
                val comesFrom =
                    getIntent().getStringExtra("comes_from")
                Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")
                if (comesFrom != null && comesFrom.equals(
                        "HomeActivity"
                    )
                ) {
                    Log1.i(TAG, "onBackPressed = go back to HomeActivity")
                    intent.putExtra("push_view", "")
                }
                startActivity(intent)
                finish()
            }

        }


        // updateUI must run before the seek bar range is set, because it is the step that parses
        // min and max from ecard_price.
        updateUI()

        try {
            /*** Setting seekBar_3 */
            seekBar_3.min = min.toDouble().toFloat()
            seekBar_3.max = max.toDouble().toFloat()

            seekBar_3.setOnSeekChangeListener(object : OnSeekChangeListener{
                // While dragging, the progress goes to the label and the typed field and is stored
                // as the selected value, then prices are redrawn. Setting the field's text also
                // fires its TextWatcher below, which checks the same number against min and max.
                override fun onSeeking(seekParams: SeekParams) {

                    Log1.i(TAG, "seekBar_3 progress is " + seekParams.progress)
                    Log1.i(TAG, "seekBar_3 progressFloat is " + seekParams.progressFloat)

                    binding.txtSeekbarSelectedPoint.text ="$"+seekParams.progress
                    binding.txtSeekbarValue.setText(seekParams.progress.toString())

                    Singleton1.getInstance().getSelectedcardobj().ecard_selected_value = seekParams.progress.toString()
                    displayUpdatedValue()
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

            })
        } catch (ex: Exception) {
            Log1.i(TAG, "Error in catch ex = $ex")
        }


        // Handles Done, and also the unspecified action sent for a plain Enter key. Returning true
        // marks the action as handled; false leaves it to the default handling.
        binding.txtSeekbarValue.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                actionId == EditorInfo.IME_ACTION_DONE) {

                closeKeyboard()
                var tmptext = binding.txtSeekbarValue.text.toString()
                // Only text of 1 to 4 characters is parsed; an empty or longer entry just warns.
                // The text has to be digits here, because Integer.parseInt throws on anything
                // else.
                if (tmptext.length > 0 && tmptext.length < 5) {

                    // An entry below min or above max is rewritten to that bound. setText fires
                    // the TextWatcher, which applies the bound to both seek bars and to the
                    // selected value, while this handler keeps testing the original tmptext. With
                    // min 20, max 500 and 700 typed, the field becomes 500 and the watcher stores
                    // 500. The range test below then fails on 700, warns and returns false.
                    if (min > Integer.parseInt(tmptext) )
                    {
                        Log1.i(TAG, "seekBar_3 if1 setOnEditorActionListener tmptext = $tmptext")
                        binding.txtSeekbarValue.setText(min.toString())
                    }

                    if (max < tmptext.toInt() )
                    {
                        Log1.i(TAG, "seekBar_3 if2 setOnEditorActionListener tmptext = $tmptext")
                        binding.txtSeekbarValue.setText(max.toString())
                    }

                    // An entry inside the range, for example 250 with bounds 20 and 500, moves
                    // both seek bars to it and becomes the selected value.
                    if (min <= tmptext.toInt() && max >= tmptext.toFloat()) {
                        Log1.i(TAG, "seekBar_3 if3 setOnEditorActionListener tmptext = $tmptext")

                        binding.seekBarLuminosite.setProgress(tmptext.toInt())
                        seekBar_3.setProgress(tmptext.toFloat())
                        Singleton1.getInstance().getSelectedcardobj().ecard_selected_value = binding.txtSeekbarValue.text.toString()
                        displayUpdatedValue()


                    } else {
                        Log1.i(TAG, "seekBar_3 inner else setOnEditorActionListener")
                        applicationContext?.let { it1 ->
                            Toasty.warning(
                                it1,
                                "Enter value between min and max range"
                            )
                                .show()
                        }
                        return@setOnEditorActionListener false
                    }

                } else {
                    Log1.i(TAG, "seekBar_3 outer else setOnEditorActionListener")
                    applicationContext?.let { it1 ->
                        Toasty.warning(
                            it1,
                            "Enter value between min and max range"
                        )
                            .show()
                    }
                }

                return@setOnEditorActionListener true
            }


            false

        }

        // Runs after every edit, including text set from code. Typing, dragging the seek bar and
        // the editor handler all pass through here.
        binding.txtSeekbarValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                var tmptext = binding.txtSeekbarValue.text.toString()
                if (tmptext.length > 0 && tmptext.length < 5) {
                    // Keeps the cursor after the last character, so typing continues at the end.
                    binding.txtSeekbarValue.setSelection(binding.txtSeekbarValue.getText().length);
                    Log1.i(TAG, "seekBar_3 addTextChangedListener min = $min")
                    Log1.i(TAG, "seekBar_3 addTextChangedListener max = $max")

                    // Each keystroke is checked on its own, so partial numbers warn. With min 20,
                    // typing 150 passes through "1", which is below 20 and warns, then "15", which
                    // warns again, then "150", which is applied. Out-of-range text stays in the
                    // field but is not stored.
                    if (min <= tmptext.toInt() && max >= tmptext.toDouble()) {
                        binding.seekBarLuminosite.setProgress(tmptext.toInt())

                        var f = tmptext.toFloat()

                        Log1.i(TAG, "seekBar_3 if addTextChangedListener f = $f")
                        seekBar_3.setProgress(tmptext.toFloat())

                        Singleton1.getInstance().getSelectedcardobj().ecard_selected_value = binding.txtSeekbarValue.text.toString()
                        displayUpdatedValue()


                    } else {
                        Log1.i(TAG, "seekBar_3 inner else addTextChangedListener")
                        applicationContext?.let { it1 ->
                            Toasty.warning(
                                it1,
                                "Enter value between min and max range"
                            )
                                .show()
                        }
                    }

                } else {
                    Log1.i(TAG, "seekBar_3 outer else addTextChangedListener")
                    applicationContext?.let { it1 ->
                        Toasty.warning(
                            it1,
                            "Enter value between min and max range"
                        )
                            .show()
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // The three tabs share one web view. Description and terms reload their HTML from the
        // intent extras with the same apostrophe replacement as at start-up.
        binding.segDesc.setOnClickListener {
            Log1.i(TAG, "binding.segDesc = " +intent.getStringExtra("ecard_desc"))
            val ecard_desc = intent.getStringExtra("ecard_desc").toString().replace("&#39;","'")
            binding.webviewDesc.loadDataWithBaseURL(null, ecard_desc, "text/html", "UTF-8", null);
        }

        binding.segTerm.setOnClickListener {
            val ecard_terms = intent.getStringExtra("ecard_terms").toString().replace("&#39;","'")
            binding.webviewDesc.loadDataWithBaseURL(null, ecard_terms, "text/html", "UTF-8", null);
        }

        binding.segReviews.setOnClickListener {
            // Reviews has no content source, so the web view is cleared to an empty page.
            binding.webviewDesc.loadData("", "text/html", "UTF-8")
        }



        // The login state is read fresh on each click. A logged-in user needs a non-empty stored
        // cart; then CartActivity opens and this activity finishes, otherwise a warning shows.
        // Logged-out users are sent to registration instead.
        binding.btnCheckoutEcard.setOnClickListener {

            val sharedPreferencesReactBase: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val login_user_id: String? = sharedPreferencesReactBase?.getString(getString(R.string.user_id), "")

            if(login_user_id != "" ) {
                val sharedPreferences: SharedPreferences? = getSharedPreferences(getString(R.string.cart_detail), MODE_PRIVATE)
                var cart_list_exist =
                    sharedPreferences?.getString(getString(R.string.cart_list), "")
                val gson = Gson()
                var cart_list_existt = arrayListOf<ItemCart>()


                // An empty string means no cart was ever saved. A stored "[]" parses to an empty
                // list and is caught by the size check below.
                if (cart_list_exist != "") {

                    //Means cart exist
                    val type = object : TypeToken<ArrayList<ItemCart>>() {}.type
                    cart_list_existt = gson.fromJson(cart_list_exist, type)

                    println("Cart List Data  :- " + cart_list_existt)
                }
                if(cart_list_existt.size == 0)
                {
                    Toasty.warning(
                        this,
                        "Cart lists are empty.",
                        Toast.LENGTH_SHORT, true
                    ).show();
                }
                else
                {
                    val intent = Intent(this, CartActivity::class.java)
                    intent.putExtra("comes_from", "EgiftCardDetail")
                    // The cart screen is told this flow started at HomeActivity when that was this
                    // screen's own origin; otherwise it is told it came from EgiftCardDetail.
                    val comesFrom = getIntent().getStringExtra("comes_from")
                    Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")
                    if (comesFrom != null && comesFrom.equals("HomeActivity")) {
                        Log1.i(TAG, "onBackPressed = go back to HomeActivity")
                        intent.putExtra("comes_from", "HomeActivity")
                    }
                    startActivity(intent)
                    finish()
                }

            }
            else {
                // Not logged in: registration opens with push_view naming this screen, and this
                // activity stays in the back stack under it.
                val intent = Intent(this, RegisterActivity::class.java)
                intent.putExtra("push_view", "EcardDetailActivity")
                startActivity(intent)
            }
        }

        // No item is preselected. Picking one sets count, the stored quantity and the price text
        // in one step, then closes the dialog.
        binding.btnQuantity.setOnClickListener {
            val qntyList = CFAlertDialog.Builder(this)
            qntyList.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            qntyList.setTitle("Select Quantity")
            qntyList.setTextGravity(Gravity.CENTER_HORIZONTAL)
            qntyList.setSingleChoiceItems(qntyItemArr, -1, DialogInterface.OnClickListener { dialog, which ->
                ecard_selected_qnty = qntyItemArr[which]
                count = ecard_selected_qnty.toInt()
                Singleton1.getInstance().getSelectedcardobj().ecard_selected_qnty = ecard_selected_qnty
                displayUpdatedValue()
                dialog.dismiss()
            })
            qntyList.show()
        }

        // Resets the selected value to the first denomination, replacing any earlier choice, which
        // matches the first button being highlighted below. egift_card_list must hold at least one
        // value or get(0) throws.
        Singleton1.getInstance().getSelectedcardobj().ecard_selected_value = Singleton1.getInstance().getSelectedcardobj().egift_card_list.get(0).toString()

        val valueTexts : Array<String?> = arrayOfNulls(Singleton1.getInstance().selectedcardobj.egift_card_list.size)

        // Four rows hold the denomination buttons. Rows 2 to 4 are made visible only when a button
        // lands in them.
        var smallLayout: LinearLayout = findViewById(R.id.lv_dynamicButton)
        var smallLayout2: LinearLayout = findViewById(R.id.lv_dynamicButton2)
        var smallLayout3: LinearLayout = findViewById(R.id.lv_dynamicButton3)
        var smallLayout4: LinearLayout = findViewById(R.id.lv_dynamicButton4)

        smallLayout.orientation = LinearLayout.HORIZONTAL
        smallLayout2.orientation = LinearLayout.HORIZONTAL
        smallLayout3.orientation = LinearLayout.HORIZONTAL
        smallLayout.gravity = Gravity.CENTER
        smallLayout2.gravity = Gravity.CENTER
        smallLayout3.gravity = Gravity.CENTER
        smallLayout4.gravity = Gravity.CENTER

        var border: GradientDrawable

        // Buttons are kept by index so that each click handler can restyle all of them.
        val myButton : Array<Button?> = arrayOfNulls(Singleton1.getInstance().selectedcardobj.egift_card_list.size)

        var index = 0

        var n = Singleton1.getInstance().selectedcardobj.egift_card_list.size
        while (index < n) {

            // Each button's view id is its list index, so the click handler finds the pressed
            // button by comparing ids.
            myButton[index] = Button(this);
            myButton[index]?.id = index
            // The label is a dollar sign followed by the list value's text, so 50 shows as $50.
            myButton[index]?.text = "$"+Singleton1.getInstance().selectedcardobj.egift_card_list.get(index).toString()
            // Up to three buttons per row, overflow goes to the last row
            if (index<3){
                // For a list of five values, indexes 0 to 2 fill the first row and 3 and 4 the
                // second. From index 9 on, every button goes to the fourth row, however many there
                // are.
                smallLayout.addView(myButton[index])
            }else if (index>2 && index<6){
                smallLayout2.addView(myButton[index])
                smallLayout2.visibility  = View.VISIBLE
            }
            else if (index>5 && index<9){
                smallLayout3.addView(myButton[index])
                smallLayout3.visibility  = View.VISIBLE
            }
            else {
                smallLayout4.addView(myButton[index])
                smallLayout4.visibility  = View.VISIBLE
            }

            // Every new button starts white with black text on the rounded_white2 shape.
            myButton[index]?.setBackgroundColor(Color.WHITE);

            myButton[index]?.setTextColor(Color.BLACK);

            border = getApplicationContext()?.getResources()?.getDrawable(R.drawable.rounded_white2) as GradientDrawable
            myButton[index]?.setBackgroundDrawable(border)

            // The first button is restyled on every pass of the loop, so it always ends up shown
            // as selected, with white text on a shape filled with the site primary colour. This
            // matches the value taken from index 0 above.
            myButton[0]?.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            var border2: GradientDrawable = getApplicationContext()?.getResources()?.getDrawable(R.drawable.dynamic_rounded_shape_color_primary) as GradientDrawable
            var TmpColor = Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "").replace(" ", "")
            Log1.i(TAG, "singleton is a = " + TmpColor)

            border2.setColor(Color.parseColor(TmpColor))
            myButton[0]?.setBackgroundDrawable(border2)
            myButton[0]?.setTextColor(Color.WHITE);


            var params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Margins are raw pixels, 7 left and right and 10 top and bottom, not scaled for
            // screen density.
            params.setMargins(7, 10, 7, 10)
            myButton[index]?.layoutParams = params //causes layout update;
            Log1.i(TAG, "dynamic button i = " + index)
            // selectedIndex is a new val on each pass, so each click handler keeps its own index
            // rather than reading the loop counter's final value.
            val selectedIndex = index
            // A click stores this button's value and redraws the price, then restyles every
            // button. The one whose id matches the clicked view gets the primary colour and white
            // text; the rest go back to white with black text.
            myButton[index]?.setOnClickListener { v->
                Log1.i(TAG, "dynamic button selected i = " + selectedIndex + " and selected amount = " + Singleton1.getInstance().selectedcardobj.egift_card_list.get(selectedIndex).toString() )

                Singleton1.getInstance().getSelectedcardobj().ecard_selected_value = Singleton1.getInstance().selectedcardobj.egift_card_list.get(selectedIndex).toString()
                displayUpdatedValue()

                var m = Singleton1.getInstance().selectedcardobj.egift_card_list.size
                var index2 = 0
                while (index2 < m) {
                    if (myButton[index2]?.id == v.id) {
                        Log1.i(TAG, "dynamic1111 if selected i = " + index2 )


                        myButton[index2]?.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

                        var border6: GradientDrawable = getApplicationContext()?.getResources()?.getDrawable(R.drawable.dynamic_rounded_shape_color_primary) as GradientDrawable

                        var TmpColor2 = Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "").replace(" ", "")
                        Log1.i(TAG, "singleton is a = " + TmpColor2)

                        border6.setColor(Color.parseColor(TmpColor2))
                        myButton[index2]?.setBackgroundDrawable(border6)

                        myButton[index2]?.setTextColor(Color.WHITE);

                    }
                    else {
                        Log1.i(TAG, "dynamic1111 else default i = " + index2 )

                        myButton[index2]?.setBackgroundColor(Color.WHITE);
                        var border6: GradientDrawable = getApplicationContext()?.getResources()?.getDrawable(R.drawable.rounded_white2) as GradientDrawable
                        myButton[index2]?.setBackgroundDrawable(border6)
                        myButton[index2]?.setTextColor(Color.BLACK);
                    }
                    ++index2
                }

            }

            ++index
        }

        // The login state is read fresh on each click. A logged-in user with a card note sees the
        // note in a dialog first, where continue adds the item and cancel only closes. Without a
        // note the item is added at once. Logged-out users go to login with the same push_view
        // rule as the upgrade button, but this activity is not finished.
        binding.btnAddToCart.setOnClickListener {
            Log1.i("My ", "EgiftCardDetail binding.btnAddToCart clicked")
            val sharedPreferences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val temp_login_user_id: String? = sharedPreferences?.getString(getString(R.string.user_id), "")
            // Declared before the dialog exists so the button handlers can close it. They run only
            // on a click, after create has assigned it.
            var dialog: AlertDialog? = null

            if(temp_login_user_id != "" ) {
                if(tvEcardNotePopup == "1")
                {

                    val builder = AlertDialog.Builder(this)
                    val dialogLayout = layoutInflater.inflate(R.layout.ecard_note_dialog, null)
                    val editText  = dialogLayout.findViewById<TextView>(R.id.tvEcardNoteDetail)
                    val cancelButton  = dialogLayout.findViewById<TextView>(R.id.cancelButton)
                    val continueButton  = dialogLayout.findViewById<TextView>(R.id.continueButton)
                    editText.text = intent.getStringExtra("item_tmpEcardnote")

                    continueButton.setOnClickListener {

                        myAddToCart()
                        dialog?.dismiss()
                    }
                    cancelButton.setOnClickListener {
                        dialog?.dismiss()

                    }


                    builder.setView(dialogLayout)
                    dialog = builder.create()
                    // Only the two buttons close the dialog; the back key and outside touches do
                    // nothing.
                    dialog?.setCancelable(false) // to prevent cancel on outside click
                    // If showing fails, the error is logged and the dialog is dismissed.
                    try {
                        dialog?.show()
                    } catch (e: Exception) {
                        Log1.i(TAG, "Manage Multiple Login catch e = " + e)
                        dialog?.dismiss()
                    }
                }else
                {
                    myAddToCart()
                }

            }
            else
            {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("push_view", "EcardDetailActivity")

                intent.putExtra("comes_from", "EcardDetailActivity")
                val comesFrom =
                    getIntent().getStringExtra("comes_from")
                Log1.i(
                    TAG,
                    "onBackPressed comesFrom = $comesFrom"
                )
                if (comesFrom != null && comesFrom.equals(
                        "HomeActivity"
                    )
                ) {
                    Log1.i(
                        TAG,
                        "onBackPressed = go back to HomeActivity"
                    )
                    intent.putExtra("push_view", "")
                }
                startActivity(intent)
            }
        }

    }

    /**
     * Hides the soft keyboard tied to the value field's window. Flag 0 adds no extra hide
     * conditions.
     */
    fun closeKeyboard() {
        var imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.txtSeekbarValue.windowToken, 0)
    }


    /**
     * Recomputes the price lines from the selected card's quantity, value and discount percentage.
     * All three are stored as strings and parsed as doubles, so each must hold a number when this
     * runs. Writes both quantity labels, the value, the pay line with the struck-through full
     * price, and the saving line.
     */
    fun displayUpdatedValue() {
        var ecard_selected_qnty =
            Singleton1.getInstance().getSelectedcardobj().getEcard_selected_qnty().toString()
                .toDouble()
        var value =
            Singleton1.getInstance().getSelectedcardobj().getEcard_selected_value().toString()
                .toDouble()
        var pricetmp : Double = 0.0
        var tmpdiscount : Double = 0.0

        val sharedPreferencess: SharedPreferences? =
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

        var dispercentage : Double =
            Singleton1.getInstance().getSelectedcardobj().getEcard_discount_percentage().toDouble()

        var login_user_member = ""
        login_user_member =
            sharedPreferencess?.getString(getString(R.string.usr_member), "").toString()

        Log1.i(TAG, "onCreate login_user_member = " + login_user_member)
        // The member level only decides which log line is written. The figures below use the
        // card's discount percentage at every member level.
        if (login_user_member == "0"){
            Log1.i(
                TAG,
                "onCreate if login_user_member = 0 for free member dispercentage = " + dispercentage
            )
        }
        else
        {
            Log1.i(
                TAG,
                "onCreate else login_user_member = 1,2 for gold or platinum member dispercentage = " + dispercentage
            )
        }

        // The saving is value times percentage times quantity over 100. With value 50, discount 5
        // and quantity 2, that is 50*5*2/100 = 5.00.
        pricetmp = ((value*dispercentage) * ecard_selected_qnty)/100
        // The amount to pay is the full order value less the saving. In the same example that is
        // 50*2 - 5 = 95.00. The struck-through figure built below (c3) is the value times the
        // quantity, 100.00.
        tmpdiscount = ((value * ecard_selected_qnty) - pricetmp)

        DriverManager.println("value : " + value + " dispercentage : " + dispercentage + " pricetmp :" + pricetmp + " tmpdiscount : " + tmpdiscount)

        binding.txtQuantity.text = Singleton1.getInstance().selectedcardobj.getEcard_selected_qnty().toString()
        binding.mytxtQuantity.text = Singleton1.getInstance().selectedcardobj.getEcard_selected_qnty().toString()
        val ecard_selected_value =
            Singleton1.getInstance().getSelectedcardobj().getEcard_selected_value()
        // Values show two decimals, so a value of 50 reads "$ 50.00".
        var c: String = "%.2f".format(ecard_selected_value.toDouble())
        binding.txtValue.text = "$ " + c
        var c2: String = "%.2f".format(tmpdiscount)
        var c3: String = "%.2f".format(value * ecard_selected_qnty)

        // Builds HTML with the pay amount followed by the full value, underlined and struck
        // through.
        val string = "You pay $"+ c2 +" <u><strike>$"+c3+"</strike></u>"
        binding.txtPay.text = Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)

        // In the same example the saving line reads "You save $5.00!", followed by the raw
        // percentage string in bold black, "That's 5%".
        var c4: String = "%.2f".format(pricetmp)

        val string2 = "You save $"+ c4 +"! <font color='black'><b>That's "+ Singleton1.getInstance()
            .getSelectedcardobj().getEcard_discount_percentage() +"%</b></font>"
        binding.txtSaving.text = Html.fromHtml(string2, Html.FROM_HTML_MODE_COMPACT)
    }


    /**
     * The system back key uses the same routing as the toolbar back icon.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Chooses where back goes from the comes_from extra. Home, travel and online shop origins just
     * finish. The card list origin reopens EgiftCardActivity, marked as coming from here, and then
     * finishes. Any other origin, or a missing one, falls back to the default back handling.
     */
    fun gotoBackpress()
    {
        val comesFrom : String? = intent.getStringExtra("comes_from")
        Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")
        if (comesFrom != null) {
            if (comesFrom.equals("HomeActivity") || comesFrom.equals("NewTravelActivity"))
            {
                Log1.i(TAG, "onBackPressed = go back to HomeActivity")
                finish()
            }
            else if(comesFrom.equals("EgiftCardActivity"))
            {
                Log1.i(TAG, "onBackPressed = go back to EgiftCardActivity")
                val intent = Intent(this, EgiftCardActivity::class.java)
                intent.putExtra("comes_from", "EgiftCardDetail")
                startActivity(intent)
                finish()
            }
            else if(comesFrom.equals("OnlineShopActivity"))
            {
                Log1.i(TAG, "img_back_egift_card onBackPressed = go back to OnlineShopActivity")
                finish()
            }
            else {
                Log1.i(TAG, "onBackPressed = go back normal")
                super.onBackPressed()
            }
        }
        else
        {
            Log1.i(TAG, "onBackPressed else = go back normal")
            super.onBackPressed()
        }
    }
    /**
     * Lays out the screen from three facts: whether a user id is stored, whether the card type is
     * "0" or another type, and the stored member level. Type "0" shows the seek bar and min/max
     * range; other types show value buttons. Sections are hidden by setting their layout size to 0
     * rather than by changing visibility. It calls displayUpdatedValue, so the selected quantity
     * and value must already be numeric.
     */
    fun updateUI()
    {

        val sharedPreferences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        val login_user_id : String? = sharedPreferences?.getString(getString(R.string.user_id), "")


        if(login_user_id != "" ){

            Log1.i(TAG, "oncreate login_user_id not empty = $login_user_id")

            // For type "0", the seek bar section fills the width, while the value button box and
            // the first two button rows shrink to zero size.
            if(Singleton1.getInstance().selectedcardobj.my_ecard_item_type.equals("0"))
            {

                val seekbarlayout =  findViewById<LinearLayout>(R.id.seekbarlayout)
                val layoutSeekbar: ViewGroup.LayoutParams = seekbarlayout.layoutParams
                layoutSeekbar.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                seekbarlayout.layoutParams = layoutSeekbar

                // ecard_price holds "min,max" for variable-value cards
                val tmpMultiValue = Singleton1.getInstance().selectedcardobj.ecard_price.toString().toString().split(",").toTypedArray()
                // Only a price with exactly two parts sets the range, so "20,500" gives min 20 and
                // max 500. A price in any other form, such as "50", changes neither.
                if(tmpMultiValue.size  == 2 )
                {

                    if (tmpMultiValue[1] != null)
                        max =  Integer.parseInt(tmpMultiValue[1])
                    else
                        max =0

                    if (tmpMultiValue[0] != null)
                        min =  Integer.parseInt(tmpMultiValue[0])
                    else
                        min =  0


                }

                // The field starts at min. On later calls, when the TextWatcher from onCreate is
                // already attached, setting it also stores min as the selected value, provided max
                // is at least min.
                binding.txtSeekbarSelectedPoint.text ="$"+min
                binding.txtSeekbarValue.setText(min.toString())
                binding.tvMinValue.text = "MIN: $"+min
                binding.tvMaxValue.text = "MAX: $"+max


                val btnValueLayout =  findViewById<LinearLayout>(R.id.btn_value)
                val layoutbtnValueLayout: ViewGroup.LayoutParams = btnValueLayout.layoutParams
                layoutbtnValueLayout.apply {
                    width = 0
                    height = 0
                }
                btnValueLayout.layoutParams = layoutbtnValueLayout

                val seekbarlayoutValue =  findViewById<LinearLayout>(R.id.lv_dynamicButton)
                val layoutSeekbarValue: ViewGroup.LayoutParams = seekbarlayoutValue.layoutParams
                layoutSeekbarValue.apply {
                    width = 0
                    height = 0
                }
                seekbarlayoutValue.layoutParams = layoutSeekbarValue

                val seekbarlayoutValue2 =  findViewById<LinearLayout>(R.id.lv_dynamicButton2)
                val layoutSeekbarValue2: ViewGroup.LayoutParams = seekbarlayoutValue2.layoutParams
                layoutSeekbarValue2.apply {
                    width = 0
                    height = 0
                }
                seekbarlayoutValue2.layoutParams = layoutSeekbarValue2
            }
            else
            {
                // Other card types hide the seek bar and show the value button box at 120 by 25
                // dp, with the first two button rows at full width.
                val seekbarlayout =  findViewById<LinearLayout>(R.id.seekbarlayout)
                val layoutSeekbar: ViewGroup.LayoutParams = seekbarlayout.layoutParams
                layoutSeekbar.apply {
                    width = 0
                    height = 0
                }
                seekbarlayout.layoutParams = layoutSeekbar

                val btnValueLayout =  findViewById<LinearLayout>(R.id.btn_value)
                val layoutbtnValueLayout: ViewGroup.LayoutParams = btnValueLayout.layoutParams
                layoutbtnValueLayout.apply {
                    // dp sizes are converted to pixels for this screen's density and rounded, so
                    // at density 2, 25 dp becomes 50 px.
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, resources.displayMetrics).roundToInt()
                    width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120.0f, resources.displayMetrics).roundToInt()
                }
                btnValueLayout.layoutParams = layoutbtnValueLayout

                val seekbarlayoutValue =  findViewById<LinearLayout>(R.id.lv_dynamicButton)
                val layoutSeekbarValue: ViewGroup.LayoutParams = seekbarlayoutValue.layoutParams
                layoutSeekbarValue.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                seekbarlayoutValue.layoutParams = layoutSeekbarValue

                val seekbarlayoutValue2 =  findViewById<LinearLayout>(R.id.lv_dynamicButton2)
                val layoutSeekbarValue2: ViewGroup.LayoutParams = seekbarlayoutValue2.layoutParams
                layoutSeekbarValue2.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                seekbarlayoutValue2.layoutParams = layoutSeekbarValue2
            }
            // Logged-in users always get the value section at full width and the note_layout
            // shrunk to nothing.
            val valueLayout: LinearLayout = findViewById(R.id.valueLayout)
            val layoutParams: ViewGroup.LayoutParams = valueLayout.layoutParams
            layoutParams.apply {
                height=LinearLayout.LayoutParams.WRAP_CONTENT
                width=LinearLayout.LayoutParams.MATCH_PARENT
            }
            valueLayout.layoutParams = layoutParams

            binding.btnAddToCart.text = "ADD TO CART"

            val saving_textView_Layout: LinearLayout = findViewById(R.id.note_layout)
            val save_layoutParams: ViewGroup.LayoutParams = saving_textView_Layout.layoutParams

            save_layoutParams.apply {
                height=0
                width=0
            }
            saving_textView_Layout.layoutParams = save_layoutParams

            // Redraws prices after the layout change, using whatever quantity and value are stored
            // at this point.
            displayUpdatedValue()

            binding.btnCheckoutEcard.text = "CHECKOUT"
            // Logged-in users buy through add to cart only, so the checkout button is hidden.
            binding.btnCheckoutEcard.visibility= View.GONE

            var login_user_member =sharedPreferences?.getString(getString(R.string.usr_member), "")
            Log1.i(TAG, "onCreate login_user_member = $login_user_member")
            // A member level of "0" hides the upgrade section and shows the free-member note.
            if (login_user_member == "0")
            {
                Log1.i(TAG, "onCreate login_user_member = 0 free member")



                val upgradeLayout : LinearLayout = findViewById(R.id.upgradelayout)
                val upgrade_layoutParams: ViewGroup.LayoutParams = upgradeLayout.layoutParams

                upgrade_layoutParams.apply {
                    width=0
                    height=0
                }
                upgradeLayout.layoutParams = upgrade_layoutParams


                val valueLayout_free: LinearLayout = findViewById(R.id.valueLayout)
                val layoutParams_free: ViewGroup.LayoutParams = valueLayout_free.layoutParams
                layoutParams_free.apply {
                    width=LinearLayout.LayoutParams.MATCH_PARENT
                    height=LinearLayout.LayoutParams.WRAP_CONTENT

                }
                valueLayout_free.layoutParams = layoutParams_free
                val buttonLayout_free: LinearLayout = findViewById(R.id.buttonLayout)
                val buttonLayout_free_Params: ViewGroup.LayoutParams = buttonLayout_free.layoutParams
                layoutParams_free.apply {
                    width=LinearLayout.LayoutParams.MATCH_PARENT
                    height=LinearLayout.LayoutParams.WRAP_CONTENT

                }
                buttonLayout_free.layoutParams = buttonLayout_free_Params
                var ecard_access = intent.getStringExtra("ecard_access")


                var usr_brn : String? = sharedPreferences?.getString(getString(R.string.usr_brn), "")

                val membershipid = sharedPreferences?.getString(getString(R.string.member_access), "")
                Log1.i(TAG, "onCreate membership ecard_access = $ecard_access")
                Log1.i(TAG, "onCreate membership usr_brn = $usr_brn for login id = " + sharedPreferences?.getString(getString(R.string.user_email), "") + " and user_id = " + sharedPreferences?.getString(getString(R.string.user_id), ""))
                Log1.i(TAG, "onCreate membership login_user_member = $login_user_member")
                Log1.i(TAG, "onCreate membership membershipid = $membershipid")

                binding.freeNoteLayout.visibility = View.VISIBLE
                binding.tvFreenotetext.text = getString(R.string.membershipNoteEgiftCard)+" You must be a gold or platinum member access the discounted "+getString(R.string.GiftCard111)+"."
                // The membership note replaces the buy buttons only when the ecard_access extra is
                // "1" and the stored member_access is "0" or empty. Otherwise the value section
                // and buttons both show.
                if ((login_user_member == "0" && membershipid == "0" && ecard_access == "1")
                    || (login_user_member == "0" && membershipid == "" && ecard_access == "1"))
                {
                    Log1.i(TAG, "onCreate membership show membershipnote")
                    binding.membershipLayout.visibility = View.VISIBLE
                    binding.tvMembershiptext.text = getString(R.string.membershipNoteEgiftCard)+" "+"To purchase a "+ Singleton1.getInstance().getSelectedcardobj().ecard_name +" you need to have a registered "+  sharedPreferences?.getString(getString(R.string.SITE_TITLE), "") +" membership number, a school or sporting club ID number."
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.GONE
                }
                else
                {
                    Log1.i(TAG, "onCreate membership show binding.valueLayout")
                    binding.membershipLayout.visibility = View.GONE
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.VISIBLE
                }

            }
            else
            {
                // Any other member level, including an empty one, lands here. The upgrade section
                // is hidden and the same membership check is applied, without setting the
                // free-member note.
                Log1.i(TAG, "onCreate login_user_member else 1 gold")
                val imgCard_layout : LinearLayout = findViewById(R.id.upgradelayout)
                val img_layoutParams: ViewGroup.LayoutParams = imgCard_layout.layoutParams
                img_layoutParams.apply {
                    height=0
                    width=0
                }
                imgCard_layout.layoutParams = img_layoutParams

                var ecard_access = intent.getStringExtra("ecard_access")

                var usr_brn : String? = sharedPreferences?.getString(getString(R.string.usr_brn), "")

                val membershipid = sharedPreferences?.getString(getString(R.string.member_access), "")
                Log1.i(TAG, "onCreate membership ecard_access = $ecard_access")
                Log1.i(TAG, "onCreate membership usr_brn = $usr_brn for login id = " + sharedPreferences?.getString(getString(R.string.user_email), "") + " and user_id = " + sharedPreferences?.getString(getString(R.string.user_id), ""))
                Log1.i(TAG, "onCreate membership login_user_member = $login_user_member")
                Log1.i(TAG, "onCreate membership membershipid = $membershipid")

                // Same check as in the free-member branch: ecard_access "1" with member_access "0"
                // or empty shows the membership note and hides the buy buttons.
                if (membershipid == "0" &&  ecard_access == "1")
                {
                    Log1.i(TAG, "onCreate membership show membershipnote")
                    binding.membershipLayout.visibility = View.VISIBLE
                    binding.tvMembershiptext.text = getString(R.string.membershipNoteEgiftCard)+" "+"To purchase a "+ Singleton1.getInstance().getSelectedcardobj().ecard_name +" you need to have a registered "+  sharedPreferences?.getString(getString(R.string.SITE_TITLE), "") +" membership number, a school or sporting club ID number."
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.GONE
                }
                else if (membershipid == "" && ecard_access == "1")
                {
                    Log1.i(TAG, "onCreate membership show membershipnote")
                    binding.membershipLayout.visibility = View.VISIBLE
                    binding.tvMembershiptext.text = getString(R.string.membershipNoteEgiftCard)+" "+"To purchase a "+ Singleton1.getInstance().getSelectedcardobj().ecard_name +" you need to have a registered "+  sharedPreferences?.getString(getString(R.string.SITE_TITLE), "") +" membership number, a school or sporting club ID number."
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.GONE
                }
                else {
                    Log1.i(TAG, "onCreate membership show binding.valueLayout")
                    binding.membershipLayout.visibility = View.GONE
                    binding.valueLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.VISIBLE
                }
            }
        }
        else
        {
            // No stored user id. The upgrade section is hidden and the card-type layout is set as
            // for logged-in users. Then the free note, a 40 dp note_layout and the relabelled
            // buttons follow.
            Log1.i(TAG, "oncreate login_user_id empty = $login_user_id")
            val upgradeLayout : LinearLayout = findViewById(R.id.upgradelayout)
            val upgrade_layoutParams: ViewGroup.LayoutParams = upgradeLayout.layoutParams

            upgrade_layoutParams.apply {
                height=0
                width=0
            }
            upgradeLayout.layoutParams = upgrade_layoutParams

            // The same card-type split as the logged-in path, including parsing min and max from
            // ecard_price.
            if(Singleton1.getInstance().selectedcardobj.my_ecard_item_type.equals("0"))
            {

                val seekbarlayout =  findViewById<LinearLayout>(R.id.seekbarlayout)
                val layoutSeekbar: ViewGroup.LayoutParams = seekbarlayout.layoutParams
                layoutSeekbar.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                seekbarlayout.layoutParams = layoutSeekbar

                val tmpMultiValue = Singleton1.getInstance().selectedcardobj.ecard_price.toString().toString().split(",").toTypedArray()
                if(tmpMultiValue.size  == 2 )
                {

                    if (tmpMultiValue[1] != null)
                        max =  Integer.parseInt(tmpMultiValue[1])
                    else
                        max =0

                    if (tmpMultiValue[0] != null)
                        min =  Integer.parseInt(tmpMultiValue[0])
                    else
                        min =  0


                }

                binding.txtSeekbarSelectedPoint.text ="$"+min
                binding.txtSeekbarValue.setText(min.toString())
                binding.tvMinValue.text = "MIN: $"+min
                binding.tvMaxValue.text = "MAX: $"+max


                val btnValueLayout =  findViewById<LinearLayout>(R.id.btn_value)
                val layoutbtnValueLayout: ViewGroup.LayoutParams = btnValueLayout.layoutParams
                layoutbtnValueLayout.apply {
                    width = 0
                    height = 0
                }
                btnValueLayout.layoutParams = layoutbtnValueLayout

                val seekbarlayoutValue =  findViewById<LinearLayout>(R.id.lv_dynamicButton)
                val layoutSeekbarValue: ViewGroup.LayoutParams = seekbarlayoutValue.layoutParams
                layoutSeekbarValue.apply {
                    width = 0
                    height = 0
                }
                seekbarlayoutValue.layoutParams = layoutSeekbarValue

                val seekbarlayoutValue2 =  findViewById<LinearLayout>(R.id.lv_dynamicButton2)
                val layoutSeekbarValue2: ViewGroup.LayoutParams = seekbarlayoutValue2.layoutParams
                layoutSeekbarValue2.apply {
                    width = 0
                    height = 0
                }
                seekbarlayoutValue2.layoutParams = layoutSeekbarValue2
            }
            else
            {
                val seekbarlayout =  findViewById<LinearLayout>(R.id.seekbarlayout)
                val layoutSeekbar: ViewGroup.LayoutParams = seekbarlayout.layoutParams
                layoutSeekbar.apply {
                    width = 0
                    height = 0
                }
                seekbarlayout.layoutParams = layoutSeekbar

                val btnValueLayout =  findViewById<LinearLayout>(R.id.btn_value)
                val layoutbtnValueLayout: ViewGroup.LayoutParams = btnValueLayout.layoutParams
                layoutbtnValueLayout.apply {
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, resources.displayMetrics).roundToInt()
                    width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120.0f, resources.displayMetrics).roundToInt()
                }
                btnValueLayout.layoutParams = layoutbtnValueLayout

                val seekbarlayoutValue =  findViewById<LinearLayout>(R.id.lv_dynamicButton)
                val layoutSeekbarValue: ViewGroup.LayoutParams = seekbarlayoutValue.layoutParams
                layoutSeekbarValue.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                seekbarlayoutValue.layoutParams = layoutSeekbarValue

                val seekbarlayoutValue2 =  findViewById<LinearLayout>(R.id.lv_dynamicButton2)
                val layoutSeekbarValue2: ViewGroup.LayoutParams = seekbarlayoutValue2.layoutParams
                layoutSeekbarValue2.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                seekbarlayoutValue2.layoutParams = layoutSeekbarValue2
            }

            displayUpdatedValue()

            // Logged-out users always see the free-member note, whatever the card's access
            // setting.
            binding.freeNoteLayout.visibility = View.VISIBLE
            binding.tvFreenotetext.text = getString(R.string.membershipNoteEgiftCard)+" "+"You must be a gold or platinum member access the discounted "+getString(R.string.GiftCard111)+"."

            val saving_textView_Layout: LinearLayout = findViewById(R.id.note_layout)
            val save_layoutParams: ViewGroup.LayoutParams = saving_textView_Layout.layoutParams
            // 40 dp converted to pixels for this screen's density, truncated rather than rounded.
            val r = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40.0f,
                resources.displayMetrics
            ).toInt()

            save_layoutParams.apply {
                width=LinearLayout.LayoutParams.MATCH_PARENT
                height=r
            }
            saving_textView_Layout.layoutParams = save_layoutParams

            // The labels match the click handlers: logged out, add to cart leads to LoginActivity
            // and checkout to RegisterActivity.
            binding.btnAddToCart.text = "LOGIN"

            binding.btnCheckoutEcard.text = "GET STARTED"
            binding.btnCheckoutEcard.visibility = View.VISIBLE



        }

    }

    /**
     * Turns the selected card into a cart entry and merges it into the JSON list stored under
     * cart_list in the cart_detail preferences. A new card and value is appended. An existing
     * entry with the same card id and selected value has its quantity raised, unless that would
     * pass 10. Both paths write the list back. Any exception is caught and only logged, so a
     * failed add shows no message.
     */
    fun myAddToCart() {

        try {

            // The image URL is the API base string with the upload path and the card's image name
            // appended.
            val iconUrl = getString(R.string.api_master_url) + "/upload/ecards/" + Singleton1.getInstance().selectedcardobj.ecard_image

            // The entry takes the card id, name, quantity, discounted price, icon URL and the
            // fixed strings "EC" and "0", in the constructor's positional order.
            var item_cart = ItemCart(
                Singleton1.getInstance().selectedcardobj.ecard_id,
                Singleton1.getInstance().selectedcardobj.ecard_name,
                Singleton1.getInstance().selectedcardobj.ecard_selected_qnty,
                Singleton1.getInstance().selectedcardobj.ecard_with_discount_price,
                iconUrl,
                "EC",
                "0"
            )

            // Quantity, chosen value and delivery fee are copied in from the selected card as
            // strings.
            item_cart.item_quantity = Singleton1.getInstance().selectedcardobj.ecard_selected_qnty
            item_cart.item_selected_value = Singleton1.getInstance().selectedcardobj.ecard_selected_value.toString()
            item_cart.ecard_deliveryfee = Singleton1.getInstance().selectedcardobj.ecard_deliveryfee.toString()
            Log1.i(
                TAG,
                "myAddToCart Singleton1.getInstance().selectedcardobj.ecard_id = " + Singleton1.getInstance().selectedcardobj.ecard_id
            )
            Log1.i(
                TAG,
                "myAddToCart Singleton1.getInstance().selectedcardobj.ecard_name = " + Singleton1.getInstance().selectedcardobj.ecard_name
            )
            Log1.i(
                TAG,
                "myAddToCart Singleton1.getInstance().selectedcardobj.ecard_with_discount_price = " + Singleton1.getInstance().selectedcardobj.ecard_with_discount_price
            )
            Log1.i(
                TAG,
                "myAddToCart Singleton1.getInstance().selectedcardobj.ecard_discount_percentage = " + Singleton1.getInstance().selectedcardobj.ecard_discount_percentage
            )


            var ifItemExistInCart: Boolean = false
            val sharedPreferencess: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)


            var login_user_member : String? = sharedPreferencess?.getString(getString(R.string.usr_member), "")
            Log1.i(TAG, "myAddToCart onCreate login_user_member = " + login_user_member)
            // Member level "0" stores no discount, so price and percentage are both "0". Any other
            // level, including an unset one, keeps the card's discounted price and percentage.
            if (login_user_member == "0"){

                item_cart.item_discount_price = "0"
                item_cart.item_discount_percentage = "0"
                Log1.i(TAG, "myAddToCart onCreate if login_user_member = 0 for free member dispercentage = " + item_cart.item_discount_percentage)


            }
            else
            {
                item_cart.item_discount_price = Singleton1.getInstance().selectedcardobj.ecard_with_discount_price
                item_cart.item_discount_percentage = Singleton1.getInstance().selectedcardobj.ecard_discount_percentage.toString()
                Log1.i(TAG, "myAddToCart onCreate else login_user_member = 1,2 for gold or platinum member ecard_with_discount_price = " + item_cart.item_discount_price )
                Log1.i(TAG, "myAddToCart onCreate else login_user_member = 1,2 for gold or platinum member item_discount_percentage = " + item_cart.item_discount_percentage)

            }

            Log1.i(TAG, "myAddToCart item_cart.item_discount_price  = " + item_cart.item_discount_price)
            Log1.i(TAG, "myAddToCart item_cart.item_name1  = " + item_cart.item_name)
            Log1.i(TAG, "myAddToCart item_cart.item_name2  = " + Singleton1.getInstance().selectedcardobj.ecard_name)
            Log1.i(TAG, "myAddToCart item_cart.item_quantity  = " + item_cart.item_quantity)
            Log1.i(TAG, "myAddToCart item_cart.item_selected_value  = " + item_cart.item_selected_value)
            Log1.i(TAG, "myAddToCart item_cart.item_discount_percentage  = " + item_cart.item_discount_percentage)

            cart_list_exist = ArrayList()

            // The cart lives in its own cart_detail preferences file, separate from the login
            // data, under the cart_list key.
            val sharedPreferences: SharedPreferences? = getSharedPreferences(getString(R.string.cart_detail), Context.MODE_PRIVATE)

            var cart_li: String? = sharedPreferences?.getString(getString(R.string.cart_list), "")

            Log1.i(TAG, "myAddToCart cart_li before addtocart = $cart_li")
            val gson = Gson()
            lateinit var type: Type
            type = object : TypeToken<ArrayList<ItemCart>>() {}.type


            Log1.i(TAG, "myAddToCart type  = $type")

            // An empty string or "[]" counts as an empty cart: a new one-item list is saved with
            // no merge step.
            if (cart_li == "" || cart_li == "[]") {
                //Means cart empty

                cart_list_exist = ArrayList()
                cart_list_exist.add(item_cart)

                val editor = sharedPreferences?.edit()

                val printjson = gson.toJson(cart_list_exist)

                Log.i(
                    TAG,
                    "myAddToCart printjson else finaljson for save in sp = $printjson"
                )

                if (editor != null) {
                    editor.putString(
                        getString(R.string.cart_list),
                        printjson
                    )
                }

                if (editor != null) {
                    editor.apply()
                }

                // super.onResume calls the base class's onResume directly, not this class's
                // override, so updateUI does not run again here.
                super.onResume()


                Toasty.success(
                    applicationContext,
                    "" + Singleton1.getInstance().selectedcardobj.ecard_name + " successfully added to shopping cart.",
                    Toast.LENGTH_SHORT, true
                ).show();

            } else {
                // Gson rebuilds the stored list with ItemCart elements, using the type captured by
                // the TypeToken.
                cart_list_exist = gson.fromJson(cart_li, type)

                var checkMaxLimt: Boolean = false

                for (shopCat in cart_list_exist) {

                    // A match needs the same card id and the same selected value, so $50 and $100
                    // of one card are separate entries. Only the first match is changed, and break
                    // ends the scan.
                    if (shopCat.item_id == Singleton1.getInstance().selectedcardobj.ecard_id && shopCat.item_selected_value == Singleton1.getInstance().selectedcardobj.ecard_selected_value
                    ) {
                        Log1.i(TAG, "if cart_list_exist shopCategory.item_id = " + shopCat.item_id)
                        Log1.i(
                            TAG,
                            "if cart_list_exist before shopCat.item_quantity = " + shopCat.item_quantity
                        )

                        // With 4 in the cart and 3 selected, the total is 7 and is kept. With 8 in
                        // the cart and 3 selected, the total 11 passes the limit, so the check
                        // below takes the 3 back off and leaves 8.
                        shopCat.item_quantity = (shopCat.item_quantity.toInt() + Singleton1.getInstance().selectedcardobj.ecard_selected_qnty.toInt()).toString()
                        Log1.i(
                            TAG,
                            "if cart_list_exist after shopCat.item_quantity = " + shopCat.item_quantity
                        )

                        ifItemExistInCart = true

                        // Same card and value may be ordered at most 10 times
                        if (10 < shopCat.item_quantity.toInt()) {
                            shopCat.item_quantity = ( shopCat.item_quantity.toInt() -Singleton1.getInstance().selectedcardobj.ecard_selected_qnty.toInt()).toString()
                            Log1.i(
                                TAG,
                                "if cart_list_exist after maxlimit shopCat.item_quantity = " + shopCat.item_quantity
                            )

                            checkMaxLimt = true
                        }
                        break

                    }
                    else
                    {
                        Log1.i(TAG, "else cart_list_exist shopCategory.item_id = " + shopCat.item_id)
                    }

                }




                val editor = sharedPreferences?.edit()
                Log1.i(
                    TAG,
                    "cart_list_exist checkMaxLimt = " + checkMaxLimt
                )
                Log1.i(
                    TAG,
                    "cart_list_exist check = " + ifItemExistInCart
                )


                // At the limit, the unchanged list is still saved. A new item is appended only
                // when no match was found, and a merged quantity gets the same success message as
                // a new item.
                if (checkMaxLimt)
                {
                    ToastyWarning("You can buy only 10 gift cards for same value per order.")
                }
                else if (!ifItemExistInCart) {
                    cart_list_exist.add(item_cart)

                    ToastySuccess(
                        "" + Singleton1.getInstance().selectedcardobj.ecard_name + " successfully added to shopping cart."
                    );
                } else {

                    ToastySuccess(
                        "" + Singleton1.getInstance().selectedcardobj.ecard_name + " successfully added to shopping cart."
                    )

                }

                // The whole list is serialised and stored under cart_list; apply writes it to disk
                // in the background.
                val printjson = gson.toJson(cart_list_exist)

                Log.i(TAG, "printjson if finaljson for save in sp = $printjson")

                if (editor != null) {
                    editor.putString(
                        getString(R.string.cart_list),
                        printjson
                    )
                }
                if (editor != null) {
                    editor.apply()
                }
                super.onResume()

            }
            Log.i(TAG, "myAddToCart item_cart = " + item_cart)
            Log.i(TAG, "myAddToCart cart_li after addtocart = " + cart_li)
            Log.i(TAG, "myAddToCart cart_list_exist = " + cart_list_exist)
        } catch (ex: Exception)
        {
            Log.i(TAG, "myAddToCart Error in error = " + ex)
        }

    }
}
