/*
 * Estimates savings for seventeen spending rows: each row's entered amount is multiplied by that
 * row's percentage rate, expressed per week, month and year, and summed into totals. onCreate
 * nests the calculator layout in the base screen and wires three listeners per row: a period
 * spinner, a touch handler that shows a tooltip and the keyboard, and a text watcher. Spinners and
 * watchers both call getSavingCount, which rereads every row's text and txtNType period, rewrites
 * all labels and totals, then lets hideshowlv pick the caller's visible label. tabSelected and the
 * txtNType fields are shared by all listeners, and callResetValuesFun must run after the listeners
 * exist.
 */
package com.mivodor.Calculator

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.content.Context
import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.RegisterActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCalculatorBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.HomeActivity
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * Screen state lives in mutable fields shared by every listener: the seventeen txtNType periods
 * and tabSelected are read on each recalculation, so an event on one row can change the figures
 * shown for every other row.
 */
class CalculatorActivity : NewBaseActivity() {
    /**
     * Calculator layout binding, assigned in onCreate after the base layout is set; every listener
     * and helper reads it, so none of them may run before onCreate assigns it, or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCalculatorBinding
    /**
     * Base screen binding whose root becomes the content view; the calculator layout is placed
     * inside its content_frameBase frame, which is why the base views and the calculator views can
     * both be found through findViewById.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Log tag passed to every Log1.i call in this class, so all calculator logging can be filtered
     * by one prefix.
     */
    var TAG = "Myy CalculatorActivity "

    /**
     * Spinner labels in index order. Indices 0, 1 and 2 are the same codes used as typePosition
     * strings, as setSelection arguments in resethideshowlv and as position values tested in
     * hideshowlv, so reordering this array changes the meaning of all of them.
     */
    var itemNames = arrayOf("Weekly", "Monthly", "Annually")
    /**
     * Holds "Fixed", "Weekly", "Monthly" or "Annually" as compared below. On "Fixed", text
     * watchers pass each row's default position and hideshowlv chooses the label from the view id;
     * on the other values the visible label follows the tab. Within this class it is only ever
     * assigned "Fixed".
     */
    var tabSelected = "Fixed"


    /**
     * Period of row 1's entered amount, one of the itemNames strings; it is written only by
     * spinnerTxt1's callback. getSavingCount tests it for "Weekly" and "Monthly" and treats any
     * other value as yearly, so the amount's meaning depends entirely on this field.
     */
    var txt1Type: String = "Weekly"
    /**
     * Rows 2 to 17 follow the same rule, each tied to its own spinnerTxtN. The "Weekly" start
     * values hold only until each spinner reports its first selection, and on the Fixed tab
     * resethideshowlv selects position 2 for rows 4 to 17, turning them into "Annually".
     */
    var txt2Type: String = "Weekly"
    var txt3Type: String = "Weekly"
    var txt4Type: String = "Weekly"
    var txt5Type: String = "Weekly"
    var txt6Type: String = "Weekly"
    var txt7Type: String = "Weekly"
    var txt8Type: String = "Weekly"
    var txt9Type: String = "Weekly"
    var txt10Type: String = "Weekly"
    var txt11Type: String = "Weekly"
    var txt12Type: String = "Weekly"
    var txt13Type: String = "Weekly"
    var txt14Type: String = "Weekly"
    var txt15Type: String = "Weekly"
    var txt16Type: String = "Weekly"
    var txt17Type: String = "Weekly"

    var benefit = ""
    var classALL: CalculatedBenefit? =null

    /**
     * Builds the screen in a fixed order: base layout, calculator layout inserted into the frame,
     * toolbar and menu setup, per-row spinners, touch handlers and text watchers, and finally the
     * tab reset. The listeners have to exist before callResetValuesFun runs, because the spinner
     * selections it makes only become txtNType values and visible labels through the spinner
     * callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must become the content view first, since the findViewById calls that
        // follow for the frame, the back button and the seventeen spinners search the content
        // view.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        // The calculator content is added as a child of this frame rather than set as the content
        // view, so the base toolbar and menus stay around it.
        val frameLayout: FrameLayout = findViewById(R.id.content_frameBase)

        binding = ActivityCalculatorBinding.inflate(layoutInflater)
        // Once attached here, views from the calculator binding are also reachable through
        // findViewById, which the spinner lookups below rely on; binding.spinnerTxtN and
        // findViewById return the same views.
        frameLayout.addView(binding.root)

        val backButton: ImageView = findViewById(R.id.backButtonBase)
        // The toolbar back button and the system back key (onBackPressed) share gotoBackpress, so
        // drawer closing and the comes_from routing behave the same for both.
        backButton.setOnClickListener {
            gotoBackpress()
        }

        // These three calls are inherited from NewBaseActivity and run after the calculator layout
        // is attached; their string arguments are passed on as they stand.
        changeColorsOfApp()
        adjustToolbar("AppIcon","Calculator","Center","Home","WithoutDrawerAndBottom")
        accessBottomAndSideMenu("CalculatorActivity")

        // Pan the window so the focused field stays visible above the keyboard
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

//        Name Initializations
        binding.tvEstimated.setText("Estimated " + getString(R.string.app_name) + " Savings")

        // Login details are read from private preferences under the login_detail name; a missing
        // user_id key reads back as the empty default passed in the next call.
        val sharedPreferences = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )

        // A non-empty user id hides the register button with INVISIBLE, which keeps its space in
        // the layout so the rows below do not move; an empty or absent id shows it.
        if( !(sharedPreferences.getString(getString(R.string.user_id), "")
                .equals(""))){
            binding.btnRegisterCal.visibility = View.INVISIBLE
        }else{
            binding.btnRegisterCal.visibility = View.VISIBLE
        }

        // Opens registration with push_view set to this screen's name; this activity is not
        // finished, so it stays on the back stack underneath.
        binding.btnRegisterCal.setOnClickListener(){
            val intent = Intent(this, RegisterActivity::class.java)
            intent.putExtra("push_view","CalculatorActivity")
            startActivity(intent)
        }


        //-------------------------Keyboard Hide---------------------------------------------------
        // Set up touch listener for non-text box views to hide keyboard.
        binding.scrMain.setOnTouchListener(object : View.OnTouchListener {
            // Only a drag (ACTION_MOVE) over the scroll view hides the keyboard; a plain tap on
            // the scroll area leaves it open.
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_MOVE) {
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                    // isAcceptingText is checked first so hideSoftInputFromWindow is only called
                    // while an editor is connected to the input method.
                    if( inputMethodManager.isAcceptingText()){
                        inputMethodManager.hideSoftInputFromWindow(
                            v.windowToken,
                            0
                        )

                    }

                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // while the keyboard is being hidden.
                return false
            }
        })
        //-------------------------Keyboard Hide-end-----------------------------------------------

        //---------------------Change Button backgrounds-------------------------------------------
        var myDensityPixels = 5f
        // Three-stop diagonal gradient: dark primary, the same colour with alpha 0x77 inserted,
        // then dark primary again. Spaces are stripped first, and the replace("#", "#77") step
        // needs a six-digit #RRGGBB value; an eight-digit value would become ten digits and
        // Color.parseColor would throw IllegalArgumentException.
        var gDrawable = GradientDrawable( GradientDrawable.Orientation.TL_BR,
            intArrayOf( Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ",""))
                    ,Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ","").replace("#","#77"))
                    ,Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ","")) ))

        // Converts 5 dp to whole pixels with rounding: at density 2.0, 5 × 2.0 + 0.5 = 10.5,
        // truncated to 10 and stored as 10.0f; at density 2.75 it is 14.25, giving 14.
        gDrawable.cornerRadius = (myDensityPixels * this.resources.displayMetrics.density + 0.5f).toInt().toFloat()

        // The register button takes the solid primary colour; spaces are removed because
        // Color.parseColor does not accept them.
        binding.btnRegisterCal.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ","")))
        // All seventeen row containers get the same drawable resource. onResume applies this same
        // list again, so a row container added here has to be added there too.
        binding.lvGroceries.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFuel.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvBearWine.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvBags.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvBooks.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvClothes.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvDepartment.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvElectronics.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvEntertainment.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFashion.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFurniture.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvHardware.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvPharmacy.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvRestaurant.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvSports.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvTransport.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvTravel.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)

        //---------------------Change Button backgrounds-------------------------------------------

        var handler = Handler()

        handler.postDelayed({

        }, 200)


        // Loads rounded_white2 through the Resources.getDrawable overload without a theme; the
        // safe calls make the result nullable.
        val middleDrawable: Drawable? = applicationContext?.getResources()?.getDrawable(
            R.drawable.rounded_white2
        )
        // The cast requires rounded_white2 to inflate as a GradientDrawable, as a shape resource
        // does; a different drawable type, or a null from the chain above, makes this line throw.
        val gdMiddle: GradientDrawable = middleDrawable as GradientDrawable

        val spinnerTxt1 = findViewById<Spinner>(R.id.spinnerTxt1)
        // Row 1 spinner. The chosen period name is stored in txt1Type before recalculating,
        // because getSavingCount converts row 1 from txt1Type, not from the position argument;
        // position only reaches hideshowlv to pick the visible label.
        spinnerTxt1.onItemSelectedListener = object : OnItemSelectedListener {
            // Runs when the spinner reports its initial selection and whenever the selected
            // position changes, including changes made by setSelection in resethideshowlv.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt1Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )

                val textIwlls = binding.txt1.text.toString()
                if (textIwlls != "") {
                    // getSavingCount recomputes all seventeen rows, not only row 1, and then
                    // adjusts just row 1's three labels through hideshowlv.
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.5,
                        position.toString(), binding.txtWeekly1, binding.txtMonthly1, binding.txtYearly1
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.5,
                        position.toString(), binding.txtWeekly1, binding.txtMonthly1, binding.txtYearly1
                    )
                }
            }

            // Nothing happens when the selection disappears; txt1Type keeps its last value.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // One adapter instance serves all seventeen spinners, so every row lists the same three
        // itemNames entries, and any change to this adapter shows in every row.
        val a2: SpinnerAdapter =
            CustomSpinnerAdapter(this, itemNames)
        // The listener is attached before the adapter, so it is already in place when the spinner
        // reports its first selection.
        spinnerTxt1.setAdapter(a2)


        val spinnerTxt2 = findViewById<Spinner>(R.id.spinnerTxt2)
        // Row 2 spinner, same flow as row 1 with txt2Type and the txtWeekly2, txtMonthly2 and
        // txtYearly2 labels. On the Fixed tab hideshowlv keeps row 2 on its weekly label whatever
        // is chosen here.
        spinnerTxt2.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt2Type = itemNames[position]
                Log1.i(TAG, "spinner onItemSelected at position = " + position + " is " + itemNames[position])
                val textIwlls = binding.txt2.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        3.74,
                        position.toString(), binding.txtWeekly2, binding.txtMonthly2, binding.txtYearly2
                    )
                } else {
                    getSavingCount(
                        0.0,
                        3.74,
                        position.toString(), binding.txtWeekly2, binding.txtMonthly2, binding.txtYearly2
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Same shared adapter as row 1, assigned through the Kotlin property instead of
        // setAdapter; both set the same value.
        spinnerTxt2.adapter = a2


        val spinnerTxt3 = findViewById<Spinner>(R.id.spinnerTxt3)
        // Row 3 spinner; txt3Type decides how row 3's text is converted. Row 3 is the last of the
        // three rows whose weekly label hideshowlv shows on the Fixed tab.
        spinnerTxt3.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt3Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt3.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        5.0,
                        position.toString(), binding.txtWeekly3, binding.txtMonthly3, binding.txtYearly3
                    )
                } else {
                    getSavingCount(
                        0.0,
                        5.0,
                        position.toString(), binding.txtWeekly3, binding.txtMonthly3, binding.txtYearly3
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt3.adapter = a2

        val spinnerTxt4 = findViewById<Spinner>(R.id.spinnerTxt4)
        // Row 4 spinner. From this row on, hideshowlv shows the yearly label on the Fixed tab,
        // because only the ids txtWeekly1 to txtWeekly3 select the weekly label there.
        spinnerTxt4.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt4Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt4.text.toString()
                // Row 4 also logs the raw text before it is parsed, which none of the other
                // spinner callbacks do.
                Log1.i(TAG, "spinner4 inputs = $textIwlls")
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.6,
                        position.toString(), binding.txtWeekly4, binding.txtMonthly4, binding.txtYearly4
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.6,
                        position.toString(), binding.txtWeekly4, binding.txtMonthly4, binding.txtYearly4
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt4.adapter = a2

        val spinnerTxt5 = findViewById<Spinner>(R.id.spinnerTxt5)
        // Row 5 spinner; writing txt5Type first means the recalculation triggered next already
        // sees the new period for row 5 and the current ones for all other rows.
        spinnerTxt5.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt5Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt5.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        5.5,
                        position.toString(), binding.txtWeekly5, binding.txtMonthly5, binding.txtYearly5
                    )
                } else {
                    getSavingCount(
                        0.0,
                        5.5,
                        position.toString(), binding.txtWeekly5, binding.txtMonthly5, binding.txtYearly5
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt5.adapter = a2

        val spinnerTxt6 = findViewById<Spinner>(R.id.spinnerTxt6)
        // Row 6 spinner. The order inside every callback matters: txt6Type must be updated before
        // getSavingCount, or row 6 would be converted with the previous period.
        spinnerTxt6.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt6Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt6.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.25,
                        position.toString(), binding.txtWeekly6, binding.txtMonthly6, binding.txtYearly6
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.25,
                        position.toString(), binding.txtWeekly6, binding.txtMonthly6, binding.txtYearly6
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt6.adapter = a2

        val spinnerTxt7 = findViewById<Spinner>(R.id.spinnerTxt7)
        // Row 7 spinner; selecting a period here only changes how row 7's existing text is read,
        // so the same typed amount can switch between a weekly, monthly or yearly figure.
        spinnerTxt7.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt7Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt7.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.6,
                        position.toString(), binding.txtWeekly7, binding.txtMonthly7, binding.txtYearly7
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.6,
                        position.toString(), binding.txtWeekly7, binding.txtMonthly7, binding.txtYearly7
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt7.adapter = a2

        val spinnerTxt8 = findViewById<Spinner>(R.id.spinnerTxt8)
        // Row 8 spinner; on the Fixed tab resethideshowlv starts it at Annually, so row 8's amount
        // counts as yearly until the user picks another period.
        spinnerTxt8.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt8Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt8.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.6, position.toString(), binding.txtWeekly8, binding.txtMonthly8, binding.txtYearly8
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.6,
                        position.toString(), binding.txtWeekly8, binding.txtMonthly8, binding.txtYearly8
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt8.adapter = a2

        val spinnerTxt9 = findViewById<Spinner>(R.id.spinnerTxt9)
        // Row 9 spinner, same pattern; its position string is forwarded only for the visibility
        // decision on row 9's labels.
        spinnerTxt9.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt9Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt9.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.8, position.toString(), binding.txtWeekly9, binding.txtMonthly9, binding.txtYearly9
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.8,
                        position.toString(), binding.txtWeekly9, binding.txtMonthly9, binding.txtYearly9
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt9.adapter = a2

        val spinnerTxt10 = findViewById<Spinner>(R.id.spinnerTxt10)
        // Row 10 spinner. Its labels end in 10, which hideshowlv does not treat as txtWeekly1, so
        // on the Fixed tab row 10 shows its yearly label.
        spinnerTxt10.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt10Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt10.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.0,
                        position.toString(), binding.txtWeekly10, binding.txtMonthly10, binding.txtYearly10
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.0,
                        position.toString(), binding.txtWeekly10, binding.txtMonthly10, binding.txtYearly10
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt10.adapter = a2

        val spinnerTxt11 = findViewById<Spinner>(R.id.spinnerTxt11)
        // Row 11 spinner; the figures shown come from row 11's block in getSavingCount, not from
        // the rate given as an argument here.
        spinnerTxt11.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt11Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt11.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.6,
                        position.toString(), binding.txtWeekly11, binding.txtMonthly11, binding.txtYearly11
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.6,
                        position.toString(), binding.txtWeekly11, binding.txtMonthly11, binding.txtYearly11
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt11.adapter = a2

        val spinnerTxt12 = findViewById<Spinner>(R.id.spinnerTxt12)
        // Row 12 spinner; like every row, a change here triggers a full recalculation of all
        // seventeen rows and the three totals.
        spinnerTxt12.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt12Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt12.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.3, position.toString(), binding.txtWeekly12, binding.txtMonthly12, binding.txtYearly12
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.3,
                        position.toString(), binding.txtWeekly12, binding.txtMonthly12, binding.txtYearly12
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt12.adapter = a2

        val spinnerTxt13 = findViewById<Spinner>(R.id.spinnerTxt13)
        // Row 13 spinner; the text is read with a var here, but it is never reassigned, so the
        // flow matches the other rows.
        spinnerTxt13.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt13Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                var textIwlls = binding.txt13.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        5.4,
                        position.toString(), binding.txtWeekly13, binding.txtMonthly13, binding.txtYearly13
                    )
                } else {
                    getSavingCount(
                        0.0,
                        5.4,
                        position.toString(), binding.txtWeekly13, binding.txtMonthly13, binding.txtYearly13
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt13.adapter = a2

        val spinnerTxt14 = findViewById<Spinner>(R.id.spinnerTxt14)
        // Row 14 spinner, with txt14Type and its own labels; on the Fixed tab it starts at
        // Annually after the reset.
        spinnerTxt14.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt14Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt14.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        5.0,
                        position.toString(), binding.txtWeekly14, binding.txtMonthly14, binding.txtYearly14
                    )
                } else {
                    getSavingCount(
                        0.0,
                        5.0,
                        position.toString(), binding.txtWeekly14, binding.txtMonthly14, binding.txtYearly14
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt14.adapter = a2

        val spinnerTxt15 = findViewById<Spinner>(R.id.spinnerTxt15)
        // Row 15 spinner; an empty field still goes through the recalculation, which refreshes the
        // totals and row 15's placeholder labels.
        spinnerTxt15.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt15Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt15.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.9,
                        position.toString(), binding.txtWeekly15, binding.txtMonthly15, binding.txtYearly15
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.9,
                        position.toString(), binding.txtWeekly15, binding.txtMonthly15, binding.txtYearly15
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt15.adapter = a2

        val spinnerTxt16 = findViewById<Spinner>(R.id.spinnerTxt16)
        // Row 16 spinner; the period chosen here is kept in txt16Type for the text watcher too,
        // which maps it back to a position on the non-Fixed tabs.
        spinnerTxt16.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt16Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt16.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        2.5,
                        position.toString(), binding.txtWeekly16, binding.txtMonthly16, binding.txtYearly16
                    )
                } else {
                    getSavingCount(
                        0.0,
                        2.5,
                        position.toString(), binding.txtWeekly16, binding.txtMonthly16, binding.txtYearly16
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt16.adapter = a2

        val spinnerTxt17 = findViewById<Spinner>(R.id.spinnerTxt17)
        // Row 17 spinner, the last row; after its adapter is set every row has a listener and an
        // adapter, which resethideshowlv needs before it calls setSelection.
        spinnerTxt17.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt17Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt17.text.toString()
                if (textIwlls != "") {
                    getSavingCount(
                        textIwlls.toDouble(),
                        4.9,
                        position.toString(), binding.txtWeekly17, binding.txtMonthly17, binding.txtYearly17
                    )
                } else {
                    getSavingCount(
                        0.0,
                        4.9,
                        position.toString(), binding.txtWeekly17, binding.txtMonthly17, binding.txtYearly17
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerTxt17.adapter = a2

        // Returning true consumes every touch event on the field, so the EditText's own handling
        // (cursor placement, focus, keyboard) does not run; focus and the keyboard are requested
        // by hand instead. The lambda runs once per event of a gesture (down, any moves, up), so
        // one tap shows the tooltip and schedules openKeyboard several times.
        binding.txt1.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt1 setOnTouchListener  event = $event")

            // The trimmed text only chooses which log message is written; row 1 makes no other use
            // of it on touch.
            val instxt1 = binding.txt1.text.toString().trim()
            if (instxt1.length == 0) {
                Log1.i(TAG, "txt1 setOnTouchListener empty instxt1 = $instxt1")
            } else {
                Log1.i(TAG, "txt1 setOnTouchListener entered instxt1 = $instxt1")
            }
            // The tooltip text is row 1's list of names, anchored above the field.
            showMyTooltip(binding.txt1, "Woolworths, Coles")
            // openKeyboard is called before requestFocus; this works because it waits 1000 ms and
            // reads currentFocus only then, when txt1 already has focus.
            openKeyboard()
            binding.txt1.requestFocus()
            true
        })

        // Row 2 touch handling, the same as row 1 without the text check: consume the event, show
        // row 2's tooltip, schedule the keyboard and focus the field.
        binding.txt2.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt2 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt2, "Woolworths Caltext, Ampol")
            openKeyboard()
            binding.txt2.requestFocus()
            true
        })

        // Row 3 touch handling; since the event is consumed, typing into txt3 only becomes
        // possible through the requestFocus call below.
        binding.txt3.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt3 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt3, "Dan Marphy's, BWS")
            openKeyboard()
            binding.txt3.requestFocus()
            true
        })

        // Row 4's tooltip list is long; its width is limited by the maxWidth of 350 passed in
        // showMyTooltip.
        binding.txt4.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt4 setOnTouchListener  event = $event")
            showMyTooltip(
                binding.txt4,
                "eBay, Goldmark, Catch, Stranbags, Angus, & Coote, Prouds, Michael Hill, Amazon"
            )
            openKeyboard()
            binding.txt4.requestFocus()
            true
        })

        // Row 5 touch handling; each touch event posts a new delayed keyboard request, so several
        // can be pending after one tap.
        binding.txt5.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt5 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt5, "isubscribe, Dymbocks, Amazon")
            openKeyboard()
            binding.txt5.requestFocus()
            true
        })

        // Row 6 has the longest tooltip list of all rows; the same maxWidth applies, so it is laid
        // out over more lines.
        binding.txt6.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt6 setOnTouchListener  event = $event")
            showMyTooltip(
                binding.txt6,
                "Bonds, Myer, eBay, The Iconic, Catch, trenery, Witchery, Sephora, Nine West, Forever New, French Connection, Seed, Country Road, Cit Beach"
            )
            openKeyboard()
            binding.txt6.requestFocus()
            true
        })

        // Row 7 touch handling, same four steps as the other rows.
        binding.txt7.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt7 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt7, "Target, Myer, Big W, Kmart, Weber BBQ, Dusk")
            openKeyboard()
            binding.txt7.requestFocus()
            true
        })

        // Row 8 touch handling; focus moves to txt8 immediately, while the keyboard request runs
        // one second later.
        binding.txt8.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt8 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt8, "Harvey Norman, The Good Guys, JB HI-FI")
            openKeyboard()
            binding.txt8.requestFocus()
            true
        })

        // Row 9 touch handling with another long tooltip list, limited by the same maxWidth.
        binding.txt9.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt9 setOnTouchListener  event = $event")
            showMyTooltip(
                binding.txt9,
                "Apple, Adrenaline, Red Balloon, Hoyts, Event Cinemas, Google Play, Ticketmaster, Kayo, EB Games, Xbox, Amazon, Binge"
            )
            openKeyboard()
            binding.txt9.requestFocus()
            true
        })

        // Row 10 touch handling; consuming the event also means a long press does not open the
        // text field's own menu here.
        binding.txt10.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt10 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt10, "eBay, Amazon, Catch")
            openKeyboard()
            binding.txt10.requestFocus()
            true
        })

        // Row 11 touch handling, same pattern with row 11's tooltip list.
        binding.txt11.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt11 setOnTouchListener  event = $event")
            showMyTooltip(
                binding.txt11,
                "Harvey Norman, Ikea, Amart, Catch, Sheridan, Barbeques Galore, Plus, Freedom, Dusk, Webber"
            )
            openKeyboard()
            binding.txt11.requestFocus()
            true
        })

        // Row 12 touch handling, same pattern with row 12's tooltip list.
        binding.txt12.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt12 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt12, "Supercheap, Catch, Total Tools, Amazon")
            openKeyboard()
            binding.txt12.requestFocus()
            true
        })

        // Row 13 touch handling; the tooltip is shown above txt13 for each event of the gesture.
        binding.txt13.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt13 setOnTouchListener  event = $event")
            showMyTooltip(
                binding.txt13,
                "Priceline Pharmacy,MAC, Catch, Endota spa, The Beauty Spa"
            )
            openKeyboard()
            binding.txt13.requestFocus()
            true
        })

        // Written as an object expression instead of a lambda, with nullable parameters; the
        // behaviour matches the other rows: consume the event, show the tooltip, schedule the
        // keyboard, focus.
        binding.txt14.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Log1.i(TAG, "txt14 setOnTouchListener  event = $event")
                showMyTooltip(binding.txt14, "Uber Eats, Gourmet Restaurant card")
                openKeyboard()
                binding.txt14.requestFocus()
                return true
            }
        })

        // Row 15 touch handling, same pattern with row 15's tooltip list.
        binding.txt15.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt15 setOnTouchListener  event = $event")
            showMyTooltip(
                binding.txt15,
                "Rebel, BCF, eBay, Catch, Kathmandu, Foot Locker, Lorna Jane, Drummond Golf"
            )
            openKeyboard()
            binding.txt15.requestFocus()
            true
        })

        // Row 16 touch handling; its tooltip holds a single name.
        binding.txt16.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt16 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt16, "Uber")
            openKeyboard()
            binding.txt16.requestFocus()
            true
        })

        // Row 17 touch handling, the last of the seventeen; the tooltip string ends with a space,
        // which is shown as it stands.
        binding.txt17.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt17 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt17, "Accor Hotels, Jetstar, Webjet, Flight Centre, Luxury Escapes ")
            openKeyboard()
            binding.txt17.requestFocus()
            true
        })

        // In the "Fixed" tab the period stays at its default; otherwise it follows the field's spinner
        binding.txt1.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does work; the other two callbacks are required by TextWatcher
            // and stay empty.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs after every edit to txt1, including clearing it and any setText call.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt1 afterTextChanged s = $s")
                val textIntvalue = binding.txt1.text.toString()

                // selectedType starts at "0" for rows 1 to 3 and at "2" for rows 4 to 17, matching
                // the spinner positions resethideshowlv sets on the Fixed tab.
                var selectedType = "0"
                var typePosition = "0"
                // Maps the stored period name back to its itemNames index as a string; for rows 1
                // and 2 a value matching none of the three names leaves "0".
                if (txt1Type == "Weekly") {
                    typePosition = "0"
                } else if (txt1Type == "Monthly") {
                    typePosition = "1"
                } else if (txt1Type == "Annually") {
                    typePosition = "2"
                }
                // selectedType is only used to choose the visible label; the conversion inside
                // getSavingCount follows txt1Type on every tab, including Fixed.
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                // Example: with txt1Type "Weekly" and the text "200", getSavingCount shows 9.00
                // weekly, 36.00 monthly and 468.00 yearly for row 1, since 200 × 4.5 / 100 = 9,
                // then × 4 and × 52.
                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.5, selectedType.toString(),
                        binding.txtWeekly1, binding.txtMonthly1, binding.txtYearly1
                    )
                } else {
                    // Clearing the field recalculates with every row's current text, so row 1
                    // returns to its placeholder labels and contributes 0.0 to the totals.
                    getSavingCount(
                        0.0, 4.5, selectedType.toString(),
                        binding.txtWeekly1, binding.txtMonthly1, binding.txtYearly1
                    )
                    Log1.i(TAG, "txt1 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 2 recalculates after each edit. The figures come from getSavingCount's row 2
            // block, which applies 3.74 %: typing "100" while txt2Type is Weekly shows 3.74, 14.96
            // and 194.48.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt2 afterTextChanged s = $s")
                val textIntvalue = binding.txt2.text.toString()

                // Row 2 keeps "0" as its Fixed-tab position, like rows 1 and 3; on that tab
                // hideshowlv shows the weekly label for these rows regardless of position.
                var selectedType = "0"
                var typePosition = "0"
                if (txt2Type == "Weekly") {
                    typePosition = "0"
                } else if (txt2Type == "Monthly") {
                    typePosition = "1"
                } else if (txt2Type == "Annually") {
                    typePosition = "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.5, selectedType.toString(),
                        binding.txtWeekly2, binding.txtMonthly2, binding.txtYearly2
                    )
                } else {
                    getSavingCount(
                        0.0, 4.5, selectedType.toString(),
                        binding.txtWeekly2, binding.txtMonthly2, binding.txtYearly2
                    )
                    Log1.i(TAG, "txt2 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 3 at 5 %: "60" with txt3Type Weekly gives 3.00 a week, 12.00 a month and 156.00
            // a year.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt3 afterTextChanged s = $s")
                val textIntvalue = binding.txt3.text.toString()

                var selectedType = "0"
                // From row 3 on the mapping is an expression whose else branch yields "2", so an
                // unrecognised type counts as the Annually position here, while rows 1 and 2 keep
                // "0".
                val typePosition = if (txt3Type == "Weekly") {
                    "0"
                } else if (txt3Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 5.0, selectedType.toString(),
                        binding.txtWeekly3, binding.txtMonthly3, binding.txtYearly3
                    )
                } else {
                    getSavingCount(
                        0.0, 5.0, selectedType.toString(),
                        binding.txtWeekly3, binding.txtMonthly3, binding.txtYearly3
                    )
                    Log1.i(TAG, "txt3 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 4 at 4.6 %. After the Fixed reset its type is Annually, so "1000" is read as
            // yearly: 46.00 a year, 46 / 52 ≈ 0.88 a week and 0.8846 × 4 ≈ 3.54 a month, with the
            // yearly label shown.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt4 afterTextChanged s = $s")
                val textIntvalue = binding.txt4.text.toString()

                // Rows 4 to 17 start from "2", the Annually position resethideshowlv gives their
                // spinners on the Fixed tab.
                var selectedType = "2"
                val typePosition = if (txt4Type == "Weekly") {
                    "0"
                } else if (txt4Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.6, selectedType.toString(),
                        binding.txtWeekly4, binding.txtMonthly4, binding.txtYearly4
                    )
                } else {
                    getSavingCount(
                        0.0, 4.6, selectedType.toString(),
                        binding.txtWeekly4, binding.txtMonthly4, binding.txtYearly4
                    )
                    Log1.i(TAG, "txt4 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 5 at 5.5 %: with txt5Type Monthly, "400" gives 22.00 a month, 22 / 4 = 5.50 a
            // week and 5.5 × 52 = 286.00 a year.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt5 afterTextChanged s = $s")
                val textIntvalue = binding.txt5.text.toString()

                var selectedType = "2"
                val typePosition = if (txt5Type == "Weekly") {
                    "0"
                } else if (txt5Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }

                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 5.5, selectedType.toString(),
                        binding.txtWeekly5, binding.txtMonthly5, binding.txtYearly5
                    )
                } else {
                    getSavingCount(
                        0.0, 5.5, selectedType.toString(),
                        binding.txtWeekly5, binding.txtMonthly5, binding.txtYearly5
                    )
                    Log1.i(TAG, "txt5 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 6 at 4.25 %: with txt6Type Annually, "800" gives 34.00 a year, 34 / 52 ≈ 0.65 a
            // week and about 2.62 a month.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt6 afterTextChanged s = $s")
                val textIntvalue = binding.txt6.text.toString()

                var selectedType = "2"
                val typePosition = if (txt6Type == "Weekly") {
                    "0"
                } else if (txt6Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.25, selectedType.toString(),
                        binding.txtWeekly6, binding.txtMonthly6, binding.txtYearly6
                    )
                } else {
                    getSavingCount(
                        0.0, 4.25, selectedType.toString(),
                        binding.txtWeekly6, binding.txtMonthly6, binding.txtYearly6
                    )
                    Log1.i(TAG, "txt6 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt7.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 7 at 4.6 %: with txt7Type Annually, "5200" gives 239.20 a year, 4.60 a week and
            // 18.40 a month.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt7 afterTextChanged s = $s")
                val textIntvalue = binding.txt7.text.toString()

                var selectedType = "2"
                val typePosition = if (txt7Type == "Weekly") {
                    "0"
                } else if (txt7Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.6, selectedType.toString(),
                        binding.txtWeekly7, binding.txtMonthly7, binding.txtYearly7
                    )
                } else {
                    getSavingCount(
                        0.0, 4.6, selectedType.toString(),
                        binding.txtWeekly7, binding.txtMonthly7, binding.txtYearly7
                    )
                    Log1.i(TAG, "txt7 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt8.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 8 recalculation; getSavingCount applies 4.3 % here, so "100" read as weekly
            // shows 4.30, 17.20 and 223.60.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt8 afterTextChanged s = $s")
                val textIntvalue = binding.txt8.text.toString()

                var selectedType = "2"
                val typePosition = if (txt8Type == "Weekly") {
                    "0"
                } else if (txt8Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.3, selectedType.toString(),
                        binding.txtWeekly8, binding.txtMonthly8, binding.txtYearly8
                    )
                } else {
                    getSavingCount(
                        0.0, 4.3, selectedType.toString(),
                        binding.txtWeekly8, binding.txtMonthly8, binding.txtYearly8
                    )
                    Log1.i(TAG, "txt8 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt9.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 9 at 4.8 %: with txt9Type Monthly, "250" gives 12.00 a month, 3.00 a week and
            // 156.00 a year.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt9 afterTextChanged s = $s")
                var textIntvalue = binding.txt9.text.toString()

                var selectedType = "2"
                val typePosition = if (txt9Type == "Weekly") {
                    "0"
                } else if (txt9Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.8, selectedType.toString(),
                        binding.txtWeekly9, binding.txtMonthly9, binding.txtYearly9
                    )
                } else {
                    getSavingCount(
                        0.0, 4.8, selectedType.toString(),
                        binding.txtWeekly9, binding.txtMonthly9, binding.txtYearly9
                    )
                    Log1.i(TAG, "txt9 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt10.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 10 at 4 %: with txt10Type Weekly, "25" gives 1.00 a week, 4.00 a month and 52.00
            // a year.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt10 afterTextChanged s = $s")
                val textIntvalue = binding.txt10.text.toString()

                var selectedType = "2"
                val typePosition = if (txt10Type == "Weekly") {
                    "0"
                } else if (txt10Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.0, selectedType.toString(),
                        binding.txtWeekly10, binding.txtMonthly10, binding.txtYearly10
                    )
                } else {
                    getSavingCount(
                        0.0, 4.0, selectedType.toString(),
                        binding.txtWeekly10, binding.txtMonthly10, binding.txtYearly10
                    )
                    Log1.i(TAG, "txt10 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt11.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 11 recalculation; the rate getSavingCount applies for this row is 6.25 %, so
            // "160" read as weekly shows 10.00, 40.00 and 520.00.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt11 afterTextChanged s = $s")
                val textIntvalue = binding.txt11.text.toString()

                var selectedType = "2"
                val typePosition = if (txt11Type == "Weekly") {
                    "0"
                } else if (txt11Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }

                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 6.28, selectedType.toString(),
                        binding.txtWeekly11, binding.txtMonthly11, binding.txtYearly11
                    )
                } else {
                    getSavingCount(
                        0.0, 6.28, selectedType.toString(),
                        binding.txtWeekly11, binding.txtMonthly11, binding.txtYearly11
                    )
                    Log1.i(TAG, "txt11 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt12.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 12 recalculation at getSavingCount's 3.65 %: "1000" read as yearly shows 36.50 a
            // year, about 0.70 a week and about 2.81 a month.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt12 afterTextChanged s = $s")
                val textIntvalue = binding.txt12.text.toString()

                var selectedType = "2"
                val typePosition = if (txt12Type == "Weekly") {
                    "0"
                } else if (txt12Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 3.65, selectedType.toString(),
                        binding.txtWeekly12, binding.txtMonthly12, binding.txtYearly12
                    )
                } else {
                    getSavingCount(
                        0.0, 3.65, selectedType.toString(),
                        binding.txtWeekly12, binding.txtMonthly12, binding.txtYearly12
                    )
                    Log1.i(TAG, "txt12 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt13.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 13 at 5.4 %: "100" read as weekly shows 5.40, 21.60 and 280.80.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt13 afterTextChanged s = $s")
                val textIntvalue = binding.txt13.text.toString()

                var selectedType = "2"
                val typePosition = if (txt13Type == "Weekly") {
                    "0"
                } else if (txt13Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 5.4, selectedType.toString(),
                        binding.txtWeekly13, binding.txtMonthly13, binding.txtYearly13
                    )
                } else {
                    getSavingCount(
                        0.0, 5.4, selectedType.toString(),
                        binding.txtWeekly13, binding.txtMonthly13, binding.txtYearly13
                    )
                    Log1.i(TAG, "txt13 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt14.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 14 at 5 %: with txt14Type Monthly, "80" gives 4.00 a month, 1.00 a week and
            // 52.00 a year.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt14 afterTextChanged s = $s")
                val textIntvalue = binding.txt14.text.toString()

                var selectedType = "2"
                val typePosition = if (txt14Type == "Weekly") {
                    "0"
                } else if (txt14Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 5.0, selectedType.toString(),
                        binding.txtWeekly14, binding.txtMonthly14, binding.txtYearly14
                    )
                } else {
                    getSavingCount(
                        0.0, 5.0, selectedType.toString(),
                        binding.txtWeekly14, binding.txtMonthly14, binding.txtYearly14
                    )
                    Log1.i(TAG, "txt14 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt15.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 15 recalculation at getSavingCount's 4.95 %: "200" read as weekly shows 9.90,
            // 39.60 and 514.80.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt15 afterTextChanged s = $s")
                val textIntvalue = binding.txt15.text.toString()

                var selectedType = "2"
                val typePosition = if (txt15Type == "Weekly") {
                    "0"
                } else if (txt15Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.95, selectedType.toString(),
                        binding.txtWeekly15, binding.txtMonthly15, binding.txtYearly15
                    )
                } else {
                    getSavingCount(
                        0.0, 4.95, selectedType.toString(),
                        binding.txtWeekly15, binding.txtMonthly15, binding.txtYearly15
                    )
                    Log1.i(TAG, "txt15 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt16.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 16 at 2.5 %: "40" read as weekly shows 1.00, 4.00 and 52.00.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt16 afterTextChanged s = $s")
                val textIntvalue = binding.txt16.text.toString()

                var selectedType = "2"
                val typePosition = if (txt16Type == "Weekly") {
                    "0"
                } else if (txt16Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 2.5, selectedType.toString(),
                        binding.txtWeekly16, binding.txtMonthly16, binding.txtYearly16
                    )
                } else {
                    getSavingCount(
                        0.0, 2.5, selectedType.toString(),
                        binding.txtWeekly16, binding.txtMonthly16, binding.txtYearly16
                    )
                    Log1.i(TAG, "txt16 data remove text1intvalue = 0.0")
                }
            }
        })

        binding.txt17.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Row 17 at 4.9 %: with txt17Type Annually, "5200" gives 254.80 a year, 4.90 a week
            // and 19.60 a month.
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt17 afterTextChanged s = $s")
                val textIntvalue = binding.txt17.text.toString()

                var selectedType = "2"
                val typePosition = if (txt17Type == "Weekly") {
                    "0"
                } else if (txt17Type == "Monthly") {
                    "1"
                } else {
                    "2"
                }
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.9, selectedType.toString(),
                        binding.txtWeekly17, binding.txtMonthly17, binding.txtYearly17
                    )
                } else {
                    getSavingCount(
                        0.0, 4.9, selectedType.toString(),
                        binding.txtWeekly17, binding.txtMonthly17, binding.txtYearly17
                    )
                    Log1.i(TAG, "txt17 data remove text1intvalue = 0.0")
                }
            }
        })

        // tabSelected is set to Fixed right before the reset, so the reset applies the Fixed
        // spinner positions: rows 1 to 3 Weekly and rows 4 to 17 Annually.
        tabSelected = "Fixed"
        // Must run after every spinner has its adapter and listener; the selections made here
        // reach txtNType and the labels only through those listeners.
        callResetValuesFun()

    }
    /**
     * Shows the soft keyboard for whatever view has focus one second after the call. The try/catch
     * covers only creating the Handler and posting; the Runnable runs later on the main looper,
     * outside the try, so an exception inside it is not caught here.
     */
    fun openKeyboard() {
        try {
            // Handler() binds to the calling thread's Looper; the callers here are touch
            // listeners, which run on the main thread.
            val handler = Handler()
            handler.postDelayed(Runnable {
                // currentFocus is read when the Runnable runs, not when it is posted, so the field
                // focused just after this call is the one used.
                val view = currentFocus
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }, 1000)
        } catch (ex: Exception) {
            Log1.i(TAG, "Error in openKeyboard handler ex = " + ex)
        }
    }

    /**
     * Hides the keyboard using the window token of the focused view; when nothing has focus the
     * safe call passes a null token. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with
     * SHOW_FORCED.
     */
    fun hideKeyboard() {
        val view = this.currentFocus
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Each call builds and shows a new Tooltip above the anchor view, with zero offsets, a
     * showDuration of 700, a maxWidth of 350 and no overlay; a touch anywhere closes it and is
     * consumed. ecardName is the text shown.
     */
    fun showMyTooltip(view: View, ecardName: String) {
        Tooltip.Builder(this)
            .anchor(view, 0, 0, false)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .showDuration(700)
            .text(ecardName)
            .maxWidth(350)
            .overlay(false)
            .create().show(view, Tooltip.Gravity.TOP, false)
    }

    /**
     * System back is routed to gotoBackpress; super is not called, so the activity only finishes
     * where gotoBackpress calls finish.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Back handling in priority order: an open start drawer is closed and nothing else happens.
     * Otherwise a null comes_from extra starts HomeActivity and finishes this screen, the value
     * "MemberBenefitFragment" only finishes, and any other non-null value matches neither branch,
     * so the screen stays open.
     */
    @SuppressLint("ResourceType")
    fun gotoBackpress() {
        // drawer_layoutBase belongs to the base layout set as the content view in onCreate.
        val myDrawer = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (myDrawer.isDrawerOpen(Gravity.START)) {
            myDrawer.closeDrawer(Gravity.START)
        } else {
            Log1.i(TAG, "inside CalculatorActivity = onBackPressed")
            // intent here is the Intent that started this activity; the val intent declared
            // further down shadows it only inside that else branch.
            val comesfrom = intent.getStringExtra("comes_from")
            Log1.i(TAG, "onBackPressed comesFrom = " + comesfrom)
            if (comesfrom != null) {
                if (comesfrom != null && comesfrom.equals("MemberBenefitFragment")) {
                    Log1.i(TAG, "onBackPressed = only go back")
                    finish();
                }
            } else {
                Log1.i(TAG, "onBackPressed = go back HomeActivity")
                // Starting HomeActivity and then finishing replaces this screen rather than
                // returning to whatever was below it.
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish();
            }
        }
    }

    /**
     * Reapplies the theme colours each time the screen becomes active, including right after
     * onCreate, so the colour values in Singleton1 are read again on every return to the screen.
     */
    override fun onResume() {
        super.onResume()

        // Middle gradient stop is the dark primary color with added alpha
        val end = GradientDrawable.Orientation.TL_BR
        // Stops are dark, dark with alpha 0x77, dark; the same six-digit #RRGGBB requirement as in
        // onCreate applies.
        val colorsbg = intArrayOf(
            Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")),
            Color.parseColor(
                Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", "")
                    .replace("#", "#77")
            ),
            Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimaryDark.replace(" ", ""))
        )
        val bgShape = GradientDrawable(end, colorsbg)
        // Same 5 dp rounding as in onCreate: 5 × density + 0.5, truncated to an integer.
        bgShape.cornerRadius = (5 * resources.displayMetrics.density + 0.5f).toInt().toFloat()
        // The register button colour is refreshed from the primary colour on every resume.
        binding.btnRegisterCal.setBackgroundColor(Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", "")))

        // Same row backgrounds as in onCreate, applied in the same order.
        binding.lvGroceries.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFuel.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)


        binding.lvBearWine.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvBags.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvBooks.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvClothes.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvDepartment.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvElectronics.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvEntertainment.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFashion.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvFurniture.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvHardware.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvPharmacy.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvRestaurant.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvSports.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvTransport.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)
        binding.lvTravel.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_primary)

        val handler2 = Handler()
        handler2.postDelayed(Runnable { }, 200)
    }

    /**
     * Recomputes every row, not just the caller's: for each of the seventeen rows it reads the
     * field text and its txtNType, turns the percentage saving into week, month and year values,
     * writes that row's labels or placeholders, sums the columns into the totals, and finally
     * adjusts only the passed-in row's label visibility. enteredText and discount appear only in
     * the log lines; each rate used is the one written in its row's block below.
     */
    fun getSavingCount(
        enteredText: Double,
        discount: Double,
        position: String,
        lvWeeklyView: TextView,
        lvMonthlyView: TextView,
        lvYearlyView: TextView
    ) {
        // Debug logging of the first two periods and of the arguments; it does not affect the
        // result.
        Log1.i(
            TAG,
            "getSavingCount spinner onItemSelected txt1Type = " + txt1Type
        )
        Log1.i(
            TAG,
            "getSavingCount spinner onItemSelected txt2Type = " + txt2Type
        )
        Log1.i(
            TAG,
            "getSavingCount spinner onItemSelected enteredText = " + enteredText
        )
        Log1.i(
            TAG,
            "getSavingCount spinner onItemSelected discount = " + discount
        )

        // Each field has its own saving rate; the entered amount is for the chosen period
        // and is converted to the other periods using 4 weeks per month and 52 weeks per year.
        var text1Week: Double = 0.0
        // Every row's three values start at 0.0 and keep it in any branch that does not assign
        // them, which is how empty fields add nothing to the totals.
        var text1Month: Double = 0.0
        var text1Year: Double = 0.0

        var text2Week: Double = 0.0
        var text2Month: Double = 0.0
        var text2Year: Double = 0.0

        var text3Week: Double = 0.0
        var text3Month: Double = 0.0
        var text3Year: Double = 0.0

        var text4Week: Double = 0.0
        var text4Month: Double = 0.0
        var text4Year: Double = 0.0

        var text5Week: Double = 0.0
        var text5Month: Double = 0.0
        var text5Year: Double = 0.0

        var text6Week: Double = 0.0
        var text6Month: Double = 0.0
        var text6Year: Double = 0.0

        var text7Week: Double = 0.0
        var text7Month: Double = 0.0
        var text7Year: Double = 0.0

        var text8Week: Double = 0.0
        var text8Month: Double = 0.0
        var text8Year: Double = 0.0

        var text9Week: Double = 0.0
        var text9Month: Double = 0.0
        var text9Year: Double = 0.0

        var text10Week: Double = 0.0
        var text10Month: Double = 0.0
        var text10Year: Double = 0.0

        var text11Week: Double = 0.0
        var text11Month: Double = 0.0
        var text11Year: Double = 0.0

        var text12Week: Double = 0.0
        var text12Month: Double = 0.0
        var text12Year: Double = 0.0

        var text13Week: Double = 0.0
        var text13Month: Double = 0.0
        var text13Year: Double = 0.0

        var text14Week: Double = 0.0
        var text14Month: Double = 0.0
        var text14Year: Double = 0.0

        var text15Week: Double = 0.0
        var text15Month: Double = 0.0
        var text15Year: Double = 0.0

        var text16Week: Double = 0.0
        var text16Month: Double = 0.0
        var text16Year: Double = 0.0

        var text17Week: Double = 0.0
        var text17Month: Double = 0.0
        var text17Year: Double = 0.0



        // Row 1 at 4.5 %. The branch comes from txt1Type, not the position argument. Weekly: the
        // amount is a weekly spend, month = week × 4 and year = week × 52.
        if (txt1Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt1 Weekly calculation")
            val editText1 = binding.txt1.text.toString()

            Log1.i(TAG, "getSavingCount txt1 Weekly inputs")
            if (editText1 != "") {
                Log1.i(TAG, "getSavingCount txt1 Weekly calculation if ")
                // Example: "100" gives 100 × 4.5 / 100 = 4.5 a week, 18.0 a month and 234.0 a
                // year.
                text1Week = ((editText1.toDouble()*4.5)/100)
                text1Month = (text1Week*4)
                text1Year = (text1Week*52)
                Log1.i(TAG, "getSavingCount txt1 Weekly if text1Week = " + text1Week)
            } else {
                // Empty field: all three values stay 0.0; text1Week keeps its initial value
                // because this branch does not assign it.
                Log1.i(TAG, "getSavingCount txt1 Weekly calculation else - remove for 0.0")
                text1Month = (0.0*4)
                Log1.i(TAG, "getSavingCount txt1 Weekly else text1Week = " + 0.0)
                text1Year = (0.0*52)
            }
        }else if (txt1Type.equals("Monthly")) {
            // Monthly: month = amount × 4.5 / 100, week = month / 4, year = week × 52, so a year
            // counts as 13 months.
            Log1.i(TAG, "getSavingCount txt1 Monthly calculation")
            val editText1 = binding.txt1.text.toString()
            if (editText1 != "") {
                // Example: "100" gives 4.5 a month, 1.125 a week and 58.5 a year.
                text1Month = ((editText1.toDouble()*4.5)/100)
                text1Week = (text1Month/4)
                text1Year = (text1Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt1 Monthly calculation else - remove for 0.0")
                text1Week = (0.0/4)
                text1Year = (text1Week*52)
            }
        }else {
            // Any txt1Type other than Weekly or Monthly lands here, normally "Annually": year =
            // amount × rate, week = year / 52, month = week × 4, which is year / 13.
            Log1.i(TAG, "getSavingCount txt1 Yearly calculation")
            val editText1 = binding.txt1.text.toString()
            if (editText1 != "") {
                // Example: "520" gives 23.4 a year, 0.45 a week and 1.8 a month.
                text1Year = ((editText1.toDouble()*4.5)/100)
                text1Week = (text1Year/52)
                text1Month = (text1Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt1 Yearly calculation else - remove for 0.0")
                text1Week = (0.0/52)
                text1Month = (text1Week*4)
            }
        }



        // Row 2 at 3.74 %, with the empty test written first; the formulas match row 1's. Weekly
        // "50" gives 1.87 a week, 7.48 a month and 97.24 a year.
        if (txt2Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt2 Weekly calculation")
            val editText2 = binding.txt2.text.toString()
            // An empty row 2 leaves week, month and year at 0.0, so row 2 shows placeholders.
            if (editText2 == "") {
                Log1.i(TAG, "getSavingCount txt2 Weekly calculation else - remove for 0.0")
                text2Month = (0.0*4)
                text2Year = (0.0*52)
            } else {
                Log1.i(TAG, "getSavingCount txt2 Weekly calculation if ")
                text2Week = ((editText2.toDouble()*3.74)/100)
                text2Month = (text2Week*4)
                text2Year = (text2Week*52)
            }
        }else if (txt2Type.equals("Monthly")) {
            // Monthly "200" gives 7.48 a month, 1.87 a week and 97.24 a year, the same as a weekly
            // 50 because a month is four weeks here.
            Log1.i(TAG, "getSavingCount txt2 Monthly calculation")
            val editText2 = binding.txt2.text.toString()
            if (editText2 == "") {
                Log1.i(TAG, "getSavingCount txt2 Monthly calculation else - remove for 0.0")
                text2Week = (0.0/4)
                text2Year = (text2Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt2 Monthly calculation if ")
                text2Month = ((editText2.toDouble()*3.74)/100)
                text2Week = (text2Month/4)
                text2Year = (text2Week*52)
            }
        }else {
            // Yearly "520" gives 19.448 a year, 0.374 a week and 1.496 a month, displayed as
            // 19.45, 0.37 and 1.50.
            Log1.i(TAG, "getSavingCount txt2 Yearly calculation")
            val editText2 = binding.txt2.text.toString()
            if (editText2 == "") {
                Log1.i(TAG, "getSavingCount txt2 Yearly calculation else - remove for 0.0")
                text2Week = (0.0/52)
                text2Month = (text2Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt2 Yearly calculation if ")
                text2Year = ((editText2.toDouble()*3.74)/100)
                text2Week = (text2Year/52)
                text2Month = (text2Week*4)
            }
        }



        // Row 3 at 5 %. Weekly "20" gives 1.0 a week, 4.0 a month and 52.0 a year.
        if (txt3Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt3 Weekly calculation")
            val editText3 = binding.txt3.text.toString()
            if (editText3 != "") {
                Log1.i(TAG, "getSavingCount txt3 Weekly calculation if ")
                text3Week = ((editText3.toDouble()*5)/100)
                text3Month = (text3Week*4)
                text3Year = (text3Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt2 Weekly calculation else - remove for 0.0")
                // The empty-field expressions multiply by 0.0, so every value is 0.0 whatever rate
                // or factor appears in them.
                text3Month = ((5*0.0)/100)*4
                text3Year = ((5*0.0)/100)*52
                text3Week = ((5*0.0)/100)*1
            }
        }else if (txt3Type.equals("Monthly")) {
            // Monthly "100" gives 5.0 a month, 1.25 a week and 65.0 a year.
            Log1.i(TAG, "getSavingCount txt3 Monthly calculation")
            val editText3 = binding.txt3.text.toString()
            if (editText3 != "") {
                Log1.i(TAG, "getSavingCount txt3 Monthly calculation if ")
                text3Month = ((editText3.toDouble()*5)/100)
                text3Week = (text3Month/4)
                text3Year = (text3Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt3 Monthly calculation else - remove for 0.0")
                text3Week = ((5*0.0)/100)*1
                text3Month = ((5*0.0)/100)*1
                text3Year = ((text3Week/4)*52)
            }
        }else {
            // Yearly "1040" gives 52.0 a year, 1.0 a week and 4.0 a month.
            Log1.i(TAG, "getSavingCount txt3 Yearly calculation")
            val editText3 = binding.txt3.text.toString()
            if (editText3 != "") {
                Log1.i(TAG, "getSavingCount txt3 Yearly calculation if ")
                text3Year = ((editText3.toDouble()*5)/100)
                text3Week = (text3Year/52)
                text3Month = (text3Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt3 Yearly calculation else - remove for 0.0")
                text3Year = ((5*0.0)/100)
                text3Week = (text3Year/52)
                text3Month = (text3Week*4)
            }
        }



        // Row 4 at 4.6 %. Weekly "50" gives about 2.30 a week, 9.20 a month and 119.60 a year; the
        // double arithmetic may land a tiny step off, which "%,.2f" rounds away.
        if (txt4Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt4 Weekly calculation")
            val editText4 = binding.txt4.text.toString()
            if (editText4 != "") {
                Log1.i(TAG, "getSavingCount txt4 Weekly calculation if ")
                text4Week = ((editText4.toDouble()*4.6)/100)
                text4Month = (text4Week*4)
                text4Year = (text4Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt4 Weekly calculation else - remove for 0.0")
                text4Month = (((4.6/100)*0.0)*4)
                text4Year = (((4.6/100)*0.0)*52)
                text4Week = ((4.6/100)*0.0)
            }
        }else if (txt4Type.equals("Monthly")) {
            // Monthly "1000" gives 46.00 a month, 11.50 a week and 598.00 a year.
            Log1.i(TAG, "getSavingCount txt4 Monthly calculation")
            val editText4 = binding.txt4.text.toString()
            if (editText4 != "") {
                Log1.i(TAG, "getSavingCount txt4 Monthly calculation if ")
                text4Month = ((editText4.toDouble()*4.6)/100)
                text4Week = (text4Month/4)
                text4Year = (text4Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt4 Monthly calculation else - remove for 0.0")
                text4Month = ((4.6/100)*0.0)
                text4Week = (text4Month/4)
                text4Year = (text4Week*52)
            }
        }else {
            // Yearly is the branch row 4 uses after the Fixed reset: year = amount × 4.6 / 100,
            // then ÷ 52 for the week and × 4 for the month.
            Log1.i(TAG, "getSavingCount txt4 Yearly calculation")
            val editText4 = binding.txt4.text.toString()
            if (editText4 != "") {
                Log1.i(TAG, "getSavingCount txt4 Yearly calculation if ")
                text4Year = ((editText4.toDouble()*4.6)/100)
                text4Week = (text4Year/52)
                text4Month = (text4Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt4 Yearly calculation else - remove for 0.0")
                text4Week = (((4.6/100)*0.0)/52)
                text4Month = (text4Week*4)
            }
        }



        // Row 5 at 5.5 %. Weekly "20" gives 1.10 a week, 4.40 a month and 57.20 a year.
        if (txt5Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt5 Weekly calculation")
            val editText5 = binding.txt5.text.toString()
            if (editText5 != "") {
                Log1.i(TAG, "getSavingCount txt5 Weekly calculation if ")
                text5Week = ((editText5.toDouble()*5.5)/100)
                text5Month = (text5Week*4)
                text5Year = (text5Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt5 Weekly calculation else - remove for 0.0")
                text5Month = (((5.5/100)*0.0)*4)
                text5Year = (((5.5/100)*0.0)*52)
                text5Week = ((5.5/100)*0.0)
            }
        }else if (txt5Type.equals("Monthly")) {
            // Monthly: month = amount × 5.5 / 100, week = month / 4, year = week × 52.
            Log1.i(TAG, "getSavingCount txt5 Monthly calculation")
            val editText5 = binding.txt5.text.toString()
            if (editText5 != "") {
                Log1.i(TAG, "getSavingCount txt5 Monthly calculation if ")
                text5Month = ((editText5.toDouble()*5.5)/100)
                text5Week = (text5Month/4)
                text5Year = (text5Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt5 Monthly calculation else - remove for 0.0")
                text5Month = ((5.5/100)*0.0)
                text5Week = (text5Month/4)
                text5Year = (text5Week*52)
            }
        }else {
            // Yearly "1300" gives 71.50 a year, 1.375 a week shown as 1.38, and 5.50 a month.
            Log1.i(TAG, "getSavingCount txt5 Yearly calculation")
            val editText5 = binding.txt5.text.toString()
            if (editText5 != "") {
                Log1.i(TAG, "getSavingCount txt5 Yearly calculation if ")
                text5Year = ((editText5.toDouble()*5.5)/100)
                text5Week = (text5Year/52)
                text5Month = (text5Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt5 Yearly calculation else - remove for 0.0")
                text5Week = (((5.5/100)*0.0)/52)
                text5Month = (text5Week*4)
            }
        }



        // Row 6 at 4.25 %. Weekly "80" gives 3.40 a week, 13.60 a month and 176.80 a year.
        if (txt6Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt6 Weekly calculation")
            val editText6 = binding.txt6.text.toString()
            if (editText6 != "") {
                Log1.i(TAG, "getSavingCount txt6 Weekly calculation if ")
                text6Week = ((editText6.toDouble()*4.25)/100)
                text6Month = (text6Week*4)
                text6Year = (text6Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt6 Weekly calculation else - remove for 0.0")
                text6Month = (((4.25/100)*0.0)*4)
                text6Year = (((4.25/100)*0.0)*52)
                text6Week = ((4.25/100)*0.0)
            }
        }else if (txt6Type.equals("Monthly")) {
            // Monthly "100" gives 4.25 a month, 1.0625 a week shown as 1.06, and 55.25 a year.
            Log1.i(TAG, "getSavingCount txt6 Monthly calculation")
            val editText6 = binding.txt6.text.toString()
            if (editText6 != "") {
                Log1.i(TAG, "getSavingCount txt6 Monthly calculation if ")
                text6Month = ((editText6.toDouble()*4.25)/100)
                text6Week = (text6Month/4)
                text6Year = (text6Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt6 Monthly calculation else - remove for 0.0")
                text6Month = ((4.25/100)*0.0)
                text6Week = (text6Month/4)
                text6Year = (text6Week*52)
            }
        }else {
            // Yearly: the year value is the rate applied to the amount, and the week and month
            // figures are derived from it.
            Log1.i(TAG, "getSavingCount txt6 Yearly calculation")
            val editText6 = binding.txt6.text.toString()
            if (editText6 != "") {
                Log1.i(TAG, "getSavingCount txt6 Yearly calculation if ")
                text6Year = ((editText6.toDouble()*4.25)/100)
                text6Week = (text6Year/52)
                text6Month = (text6Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt6 Yearly calculation else - remove for 0.0")
                text6Week = (((4.25/100)*0.0)/52)
                text6Month = (text6Week*4)
            }
        }



        // Row 7 at 4.6 %. Weekly "100" gives about 4.60 a week, 18.40 a month and 239.20 a year.
        if (txt7Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt7 Weekly calculation")
            val editText7 = binding.txt7.text.toString()
            if (editText7 != "") {
                Log1.i(TAG, "getSavingCount txt7 Weekly calculation if ")
                text7Week = ((editText7.toDouble()*4.6)/100)
                text7Month = (text7Week*4)
                text7Year = (text7Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt7 Weekly calculation else - remove for 0.0")
                text7Month = (((4.6/100)*0.0)*4)
                text7Year = (((4.6/100)*0.0)*52)
                text7Week = ((4.6/100)*0.0)
            }
        }else if (txt7Type.equals("Monthly")) {
            // Monthly "500" gives 23.00 a month, 5.75 a week and 299.00 a year.
            Log1.i(TAG, "getSavingCount txt7 Monthly calculation")
            val editText7 = binding.txt7.text.toString()
            if (editText7 != "") {
                Log1.i(TAG, "getSavingCount txt7 Monthly calculation if ")
                text7Month = ((editText7.toDouble()*4.6)/100)
                text7Week = (text7Month/4)
                text7Year = (text7Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt7 Monthly calculation else - remove for 0.0")
                text7Month = ((4.6/100)*0.0)
                text7Week = (text7Month/4)
                text7Year = (text7Week*52)
            }
        }else {
            // Yearly, the starting period for row 7 on the Fixed tab.
            Log1.i(TAG, "getSavingCount txt7 Yearly calculation")
            val editText7 = binding.txt7.text.toString()
            if (editText7 != "") {
                Log1.i(TAG, "getSavingCount txt7 Yearly calculation if ")
                text7Year = ((editText7.toDouble()*4.6)/100)
                text7Week = (text7Year/52)
                text7Month = (text7Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt7 Yearly calculation else - remove for 0.0")
                text7Week = (((4.6/100)*0.0)/52)
                text7Month = (text7Week*4)
            }
        }



        // Row 8 at 4.3 %. Weekly: week = amount × 4.3 / 100, then × 4 and × 52.
        if (txt8Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt8 Weekly calculation")
            val editText8 = binding.txt8.text.toString()
            if (editText8 != "") {
                Log1.i(TAG, "getSavingCount txt8 Weekly calculation if ")
                text8Week = ((editText8.toDouble()*4.3)/100)
                text8Month = (text8Week*4)
                text8Year = (text8Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt8 Weekly calculation else - remove for 0.0")
                text8Month = (((4.3/100)*0.0)*4)
                text8Year = (((4.3/100)*0.0)*52)
                text8Week = ((4.3/100)*0.0)
            }
        }else if (txt8Type.equals("Monthly")) {
            // Monthly "100" gives 4.30 a month, 1.075 a week and 55.90 a year.
            Log1.i(TAG, "getSavingCount txt8 Monthly calculation")
            val editText8 = binding.txt8.text.toString()
            if (editText8 != "") {
                Log1.i(TAG, "getSavingCount txt8 Monthly calculation if ")
                text8Month = ((editText8.toDouble()*4.3)/100)
                text8Week = (text8Month/4)
                text8Year = (text8Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt8 Monthly calculation else - remove for 0.0")
                text8Month = ((4.3/100)*0.0)
                text8Week = (text8Month/4)
                text8Year = (text8Week*52)
            }
        }else {
            // Yearly "2600" gives 111.80 a year, 2.15 a week and 8.60 a month.
            Log1.i(TAG, "getSavingCount txt8 Yearly calculation")
            val editText8 = binding.txt8.text.toString()
            if (editText8 != "") {
                Log1.i(TAG, "getSavingCount txt8 Yearly calculation if ")
                text8Year = ((editText8.toDouble()*4.3)/100)
                text8Week = (text8Year/52)
                text8Month = (text8Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt8 Yearly calculation else - remove for 0.0")
                text8Week = (((4.3/100)*0.0)/52)
                text8Month = (text8Week*4)
            }
        }



        // Row 9 at 4.8 %. Weekly "50" gives 2.40 a week, 9.60 a month and 124.80 a year.
        if (txt9Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt9 Weekly calculation")
            val editText9 = binding.txt9.text.toString()
            if (editText9 != "") {
                Log1.i(TAG, "getSavingCount txt9 Weekly calculation if ")
                text9Week = ((editText9.toDouble()*4.8)/100)
                text9Month = (text9Week*4)
                text9Year = (text9Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt9 Weekly calculation else - remove for 0.0")
                text9Month = (((4.8/100)*0.0)*4)
                text9Year = (((4.8/100)*0.0)*52)
                text9Week = ((4.8/100)*0.0)
            }
        }else if (txt9Type.equals("Monthly")) {
            // Monthly: month = amount × 4.8 / 100, week = month / 4, year = week × 52.
            Log1.i(TAG, "getSavingCount txt9 Monthly calculation")
            val editText9 = binding.txt9.text.toString()
            if (editText9 != "") {
                Log1.i(TAG, "getSavingCount txt9 Monthly calculation if ")
                text9Month = ((editText9.toDouble()*4.8)/100)
                text9Week = (text9Month/4)
                text9Year = (text9Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt9 Monthly calculation else - remove for 0.0")
                text9Month = ((4.8/100)*0.0)
                text9Week = (text9Month/4)
                text9Year = (text9Week*52)
            }
        }else {
            // Yearly "520" gives 24.96 a year, 0.48 a week and 1.92 a month.
            Log1.i(TAG, "getSavingCount txt9 Yearly calculation")
            val editText9 = binding.txt9.text.toString()
            if (editText9 != "") {
                Log1.i(TAG, "getSavingCount txt9 Yearly calculation if ")
                text9Year = ((editText9.toDouble()*4.8)/100)
                text9Week = (text9Year/52)
                text9Month = (text9Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt9 Yearly calculation else - remove for 0.0")
                text9Week = (((4.8/100)*0.0)/52)
                text9Month = (text9Week*4)
            }
        }



        // Row 10 at 4 %. Weekly "25" gives 1.0 a week, 4.0 a month and 52.0 a year; the trailing ×
        // 1 leaves the value unchanged.
        if (txt10Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt10 Weekly calculation")
            val editText10 = binding.txt10.text.toString()
            if (editText10 != "") {
                Log1.i(TAG, "getSavingCount txt10 Weekly calculation if ")
                text10Week = (((editText10.toDouble()*4)/100)*1)
                text10Month = (text10Week*4)
                text10Year = (text10Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt10 Weekly calculation else - remove for 0.0")
                // 4/100 here is integer division and evaluates to 0, so the empty branch yields
                // 0.0 like the others.
                text10Month = (((4/100)*0.0)*4)
                text10Year = (((4/100)*0.0)*52)
                text10Week = ((4/100)*0.0)
            }
        }else if (txt10Type.equals("Monthly")) {
            // Monthly "100" gives 4.0 a month, 1.0 a week and 52.0 a year.
            Log1.i(TAG, "getSavingCount txt10 Monthly calculation")
            val editText10 = binding.txt10.text.toString()
            if (editText10 != "") {
                Log1.i(TAG, "getSavingCount txt10 Monthly calculation if ")
                text10Month = ((editText10.toDouble()*4)/100)
                text10Week = (text10Month/4)
                text10Year = (text10Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt10 Monthly calculation else - remove for 0.0")
                text10Month = ((4/100)*0.0)
                text10Week = (text10Month/4)
                text10Year = (text10Month*52)
            }
        }else {
            // Yearly: the amount is read as a yearly spend, then ÷ 52 and × 4.
            Log1.i(TAG, "getSavingCount txt10 Yearly calculation")
            val editText10 = binding.txt10.text.toString()
            if (editText10 != "") {
                Log1.i(TAG, "getSavingCount txt10 Yearly calculation if ")
                text10Year = ((editText10.toDouble()*4)/100)
                text10Week = (text10Year/52)
                text10Month = (text10Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt10 Yearly calculation else - remove for 0.0")
                text10Year = ((4/100)*0.0)
                text10Week = (text10Year/52)
                text10Month = (text10Year*4)
            }
        }



        // Row 11 at 6.25 %. Weekly "160" gives 10.00 a week, 40.00 a month and 520.00 a year.
        if (txt11Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt11 Weekly calculation")
            val editText11 = binding.txt11.text.toString()
            if (editText11 != "") {
                Log1.i(TAG, "getSavingCount txt11 Weekly calculation if ")
                text11Week = ((editText11.toDouble()*6.25)/100)
                text11Month = (text11Week*4)
                text11Year = (text11Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt11 Weekly calculation else - remove for 0.0")
                text11Month = (((6.25/100)*0.0)*4)
                text11Year = (((6.25/100)*0.0)*52)
                text11Week = ((6.25/100)*0.0)
            }
        }else if (txt11Type.equals("Monthly")) {
            // Monthly "400" gives 25.00 a month, 6.25 a week and 325.00 a year.
            Log1.i(TAG, "getSavingCount txt11 Monthly calculation")
            val editText11 = binding.txt11.text.toString()
            if (editText11 != "") {
                Log1.i(TAG, "getSavingCount txt11 Monthly calculation if ")
                text11Month = ((editText11.toDouble()*6.25)/100)
                text11Week = (text11Month/4)
                text11Year = (text11Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt11 Monthly calculation else - remove for 0.0")
                text11Month = ((6.25/100)*0.0)
                text11Week = (text11Month/4)
                text11Year = (text11Week*52)
            }
        }else {
            // Yearly: year = amount × 6.25 / 100, week = year / 52, month = week × 4.
            Log1.i(TAG, "getSavingCount txt11 Yearly calculation")
            val editText11 = binding.txt11.text.toString()
            if (editText11 != "") {
                Log1.i(TAG, "getSavingCount txt11 Yearly calculation if ")
                text11Year = ((editText11.toDouble()*6.25)/100)
                text11Week = (text11Year/52)
                text11Month = (text11Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt11 Yearly calculation else - remove for 0.0")
                text11Week = (((6.25/100)*0.0)/52)
                text11Month = (text11Week*4)
            }
        }



        // Row 12 at 3.65 %. Weekly "100" gives 3.65 a week, 14.60 a month and 189.80 a year.
        if (txt12Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt12 Weekly calculation")
            val editText12 = binding.txt12.text.toString()
            if (editText12 != "") {
                Log1.i(TAG, "getSavingCount txt12 Weekly calculation if ")
                text12Week = ((editText12.toDouble()*3.65)/100)
                text12Month = (text12Week*4)
                text12Year = (text12Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt12 Weekly calculation else - remove for 0.0")
                text12Month = (((3.65/100)*0.0)*4)
                text12Year = (((3.65/100)*0.0)*52)
                text12Week = ((3.65/100)*0.0)
            }
        }else if (txt12Type.equals("Monthly")) {
            // Monthly: month = amount × 3.65 / 100, then ÷ 4 and × 52.
            Log1.i(TAG, "getSavingCount txt12 Monthly calculation")
            val editText12 = binding.txt12.text.toString()
            if (editText12 != "") {
                Log1.i(TAG, "getSavingCount txt12 Monthly calculation if ")
                text12Month = ((editText12.toDouble()*3.65)/100)
                text12Week = (text12Month/4)
                text12Year = (text12Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt12 Monthly calculation else - remove for 0.0")
                text12Month = ((3.65/100)*0.0)
                text12Week = (text12Month/4)
                text12Year = (text12Week*52)
            }
        }else {
            // Yearly "1000" gives 36.50 a year, about 0.70 a week and about 2.81 a month.
            Log1.i(TAG, "getSavingCount txt12 Yearly calculation")
            val editText12 = binding.txt12.text.toString()
            if (editText12 != "") {
                Log1.i(TAG, "getSavingCount txt12 Yearly calculation if ")
                text12Year = ((editText12.toDouble()*3.65)/100)
                text12Week = (text12Year/52)
                text12Month = (text12Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt12 Yearly calculation else - remove for 0.0")
                text12Week = (((3.65/100)*0.0)/52)
                text12Month = (text12Week*4)
            }
        }



        // Row 13 at 5.4 %. Weekly: week = amount × 5.4 / 100, month = week × 4, year = week × 52.
        if (txt13Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt13 Weekly calculation")
            val editText13 = binding.txt13.text.toString()
            if (editText13 != "") {
                Log1.i(TAG, "getSavingCount txt13 Weekly calculation if ")
                text13Week = ((editText13.toDouble()*5.4)/100)
                text13Month = (text13Week*4)
                text13Year = (text13Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt13 Weekly calculation else - remove for 0.0")
                text13Month = (((5.4/100)*0.0)*4)
                text13Year = (((5.4/100)*0.0)*52)
                text13Week = ((5.4/100)*0.0)
            }
        }else if (txt13Type.equals("Monthly")) {
            // Monthly "100" gives 5.40 a month, 1.35 a week and 70.20 a year.
            Log1.i(TAG, "getSavingCount txt13 Monthly calculation")
            val editText13 = binding.txt13.text.toString()
            if (editText13 != "") {
                Log1.i(TAG, "getSavingCount txt13 Monthly calculation if ")
                text13Month = ((editText13.toDouble()*5.4)/100)
                text13Week = (text13Month/4)
                text13Year = (text13Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt13 Monthly calculation else - remove for 0.0")
                text13Month = ((5.4/100)*0.0)
                text13Week = (text13Month/4)
                text13Year = (text13Week*52)
            }
        }else {
            // Yearly "5200" gives 280.80 a year, 5.40 a week and 21.60 a month.
            Log1.i(TAG, "getSavingCount txt13 Yearly calculation")
            val editText13 = binding.txt13.text.toString()
            if (editText13 != "") {
                Log1.i(TAG, "getSavingCount txt13 Yearly calculation if ")
                text13Year = ((editText13.toDouble()*5.4)/100)
                text13Week = (text13Year/52)
                text13Month = (text13Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt13 Yearly calculation else - remove for 0.0")
                text13Week = (((5.4/100)*0.0)/52)
                text13Month = (text13Week*4)
            }
        }



        // Row 14 at 5 %. Weekly "20" gives 1.0 a week, 4.0 a month and 52.0 a year.
        if (txt14Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt14 Weekly calculation")
            val editText14 = binding.txt14.text.toString()
            if (editText14 != "") {
                Log1.i(TAG, "getSavingCount txt14 Weekly calculation if ")
                text14Week = (((editText14.toDouble()*5)/100)*1)
                text14Month = (text14Week*4)
                text14Year = (text14Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt14 Weekly calculation else - remove for 0.0")
                // 5/100 is integer division giving 0, so these empty-field values are 0.0.
                text14Year = (((5/100)*0.0)*52)
                text14Month = (((5/100)*0.0)*4)
                text14Week = ((5/100)*0.0)
            }
        }else if (txt14Type.equals("Monthly")) {
            // Monthly "80" gives 4.0 a month, 1.0 a week and 52.0 a year.
            Log1.i(TAG, "getSavingCount txt14 Monthly calculation")
            val editText14 = binding.txt14.text.toString()
            if (editText14 != "") {
                Log1.i(TAG, "getSavingCount txt14 Monthly calculation if ")
                text14Month = ((editText14.toDouble()*5)/100)
                text14Week = (text14Month/4)
                text14Year = (text14Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt14 Monthly calculation else - remove for 0.0")
                text14Month = ((5/100)*0.0)
                text14Week = (text14Month/4)
                text14Year = (text14Week*52)
            }
        }else {
            // Yearly: year = amount × 5 / 100, week = year / 52, month = week × 4.
            Log1.i(TAG, "getSavingCount txt14 Yearly calculation")
            val editText14 = binding.txt14.text.toString()
            if (editText14 != "") {
                Log1.i(TAG, "getSavingCount txt14 Yearly calculation if ")
                text14Year = ((editText14.toDouble()*5)/100)
                text14Week = (text14Year/52)
                text14Month = (text14Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt14 Yearly calculation else - remove for 0.0")
                text14Week = (((5/100)*0.0)/52)
                text14Month = (text14Week*4)
            }
        }



        // Row 15 at 4.95 %. Weekly: week = amount × 4.95 / 100, then × 4 and × 52.
        if (txt15Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt15 Weekly calculation")
            val editText15 = binding.txt15.text.toString()
            if (editText15 != "") {
                Log1.i(TAG, "getSavingCount txt15 Weekly calculation if ")
                text15Week = ((editText15.toDouble()*4.95)/100)
                text15Month = (text15Week*4)
                text15Year = (text15Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt15 Weekly calculation else - remove for 0.0")
                text15Month = (((4.95/100)*0.0)*4)
                text15Year = (((4.95/100)*0.0)*52)
                text15Week = ((4.95/100)*0.0)
            }
        }else if (txt15Type.equals("Monthly")) {
            // Monthly "400" gives 19.80 a month, 4.95 a week and 257.40 a year.
            Log1.i(TAG, "getSavingCount txt15 Monthly calculation")
            val editText15 = binding.txt15.text.toString()
            if (editText15 != "") {
                Log1.i(TAG, "getSavingCount txt15 Monthly calculation if ")
                text15Month = ((editText15.toDouble()*4.95)/100)
                text15Week = (text15Month/4)
                text15Year = (text15Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt15 Monthly calculation else - remove for 0.0")
                text15Month = ((4.95/100)*0.0)
                text15Week = (text15Month/4)
                text15Year = (text15Week*52)
            }
        }else {
            // Yearly "520" gives 25.74 a year, 0.495 a week and 1.98 a month.
            Log1.i(TAG, "getSavingCount txt15 Yearly calculation")
            val editText15 = binding.txt15.text.toString()
            if (editText15 != "") {
                Log1.i(TAG, "getSavingCount txt15 Yearly calculation if ")
                text15Year = ((editText15.toDouble()*4.95)/100)
                text15Week = (text15Year/52)
                text15Month = (text15Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt15 Yearly calculation else - remove for 0.0")
                text15Week = (((4.95/100)*0.0)/52)
                text15Month = (text15Week*4)
            }
        }



        // Row 16 at 2.5 %. Weekly "40" gives 1.0 a week, 4.0 a month and 52.0 a year.
        if (txt16Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt16 Weekly calculation")
            val editText16 = binding.txt16.text.toString()
            if (editText16 != "") {
                Log1.i(TAG, "getSavingCount txt16 Weekly calculation if ")
                text16Week = ((editText16.toDouble()*2.5)/100)
                text16Month = (text16Week*4)
                text16Year = (text16Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt16 Weekly calculation else - remove for 0.0")
                text16Month = (((2.5/100)*0.0)*4)
                text16Year = (((2.5/100)*0.0)*52)
                text16Week = ((2.5/100)*0.0)
            }
        }else if (txt16Type.equals("Monthly")) {
            // Monthly: month = amount × 2.5 / 100, week = month / 4, year = week × 52.
            Log1.i(TAG, "getSavingCount txt16 Monthly calculation")
            val editText16 = binding.txt16.text.toString()
            if (editText16 != "") {
                Log1.i(TAG, "getSavingCount txt16 Monthly calculation if ")
                text16Month = ((editText16.toDouble()*2.5)/100)
                text16Week = (text16Month/4)
                text16Year = (text16Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt16 Monthly calculation else - remove for 0.0")
                text16Month = ((2.5/100)*0.0)
                text16Week = (text16Month/4)
                text16Year = (text16Week*52)
            }
        }else {
            // Yearly "2080" gives 52.0 a year, 1.0 a week and 4.0 a month.
            Log1.i(TAG, "getSavingCount txt16 Yearly calculation")
            val editText16 = binding.txt16.text.toString()
            if (editText16 != "") {
                Log1.i(TAG, "getSavingCount txt16 Yearly calculation if ")
                text16Year = ((editText16.toDouble()*2.5)/100)
                text16Week = (text16Year/52)
                text16Month = (text16Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt16 Yearly calculation else - remove for 0.0")
                text16Week = (((2.5/100)*0.0)/52)
                text16Month = (text16Week*4)
            }
        }



        // Row 17 at 4.9 %. Weekly "100" gives about 4.90 a week, 19.60 a month and 254.80 a year.
        if (txt17Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt17 Weekly calculation")
            val editText17 = binding.txt17.text.toString()
            if (editText17 != "") {
                Log1.i(TAG, "getSavingCount txt17 Weekly calculation if ")
                text17Week = ((editText17.toDouble()*4.9)/100)
                text17Month = (text17Week*4)
                text17Year = (text17Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt17 Weekly calculation else - remove for 0.0")
                text17Year = (((4.9/100)*0.0)*52)
                text17Month = (((4.9/100)*0.0)*4)
                text17Week = ((4.9/100)*0.0)
            }
        }else if (txt17Type.equals("Monthly")) {
            // Monthly: month = amount × 4.9 / 100, then ÷ 4 and × 52.
            Log1.i(TAG, "getSavingCount txt17 Monthly calculation")
            val editText17 = binding.txt17.text.toString()
            if (editText17 != "") {
                Log1.i(TAG, "getSavingCount txt17 Monthly calculation if ")
                text17Month = ((editText17.toDouble()*4.9)/100)
                text17Week = (text17Month/4)
                text17Year = (text17Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt17 Monthly calculation else - remove for 0.0")
                text17Month = ((4.9/100)*0.0)
                text17Week = (text17Month/4)
                text17Year = (text17Week*52)
            }
        }else {
            // Yearly, row 17's starting period on the Fixed tab: year = amount × 4.9 / 100, then ÷
            // 52 and × 4.
            Log1.i(TAG, "getSavingCount txt17 Yearly calculation")
            val editText17 = binding.txt17.text.toString()
            if (editText17 != "") {
                Log1.i(TAG, "getSavingCount txt17 Yearly calculation if ")
                text17Year = ((editText17.toDouble()*4.9)/100)
                text17Week = (text17Year/52)
                text17Month = (text17Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt17 Yearly calculation else - remove for 0.0")
                text17Week = (((4.9/100)*0.0)/52)
                text17Month = (text17Week*4)
            }
        }



        // From here the values are only displayed; each row's placeholder-or-figures choice
        // depends on its weekly value alone.
        Log1.i(TAG, "final getSavingCount text1Week = " + text1Week)
        // A weekly value of 0.0 shows the three placeholder labels; that happens for an empty
        // field and also for a typed "0". Otherwise each value is formatted with "%,.2f": two
        // decimals with the default locale's grouping, for example 1234.5 becomes 1,234.50 under
        // an English locale.
        if ((text1Week == 0.0) || (text1Week == 0.0)) {
            binding.txtWeekly1.text = "Weekly Saving"
            binding.txtMonthly1.text = "Monthly Saving"
            binding.txtYearly1.text = "Annually Saving"
        } else {
            binding.txtWeekly1.text = "%,.2f".format(text1Week)
            binding.txtMonthly1.text = "%,.2f".format(text1Month)
            binding.txtYearly1.text = "%,.2f".format(text1Year)

            // Row 1 also fills the txtWeekly44 set of labels; they are written only in this
            // non-zero branch, so after the field is cleared they keep the last non-zero figures.
            binding.txtWeekly44.text = "%,.2f".format(text1Week)
            binding.txtMonthly44.text = "%,.2f".format(text1Month)
            binding.txtYearly44.text = "%,.2f".format(text1Year)
        }

        // Row 2 follows the same placeholder rule as row 1.
        if ((text2Week == 0.0) || (text2Week == 0.0)) {
            binding.txtWeekly2.text = "Weekly Saving"
            binding.txtMonthly2.text = "Monthly Saving"
            binding.txtYearly2.text = "Annually Saving"
        } else {
            binding.txtWeekly2.text = "%,.2f".format(text2Week)
            binding.txtMonthly2.text = "%,.2f".format(text2Month)
            binding.txtYearly2.text = "%,.2f".format(text2Year)

            // Row 2 also writes the txtWeekly55 set, again only when its weekly value is non-zero.
            binding.txtWeekly55.text = "%,.2f".format(text2Week)
            binding.txtMonthly55.text = "%,.2f".format(text2Month)
            binding.txtYearly55.text = "%,.2f".format(text2Year)
        }

        // Rows 3 and 5 to 17 write only their own three labels.
        if ((text3Week == 0.0) || (text3Week == 0.0)) {
            binding.txtWeekly3.text = "Weekly Saving"
            binding.txtMonthly3.text = "Monthly Saving"
            binding.txtYearly3.text = "Annually Saving"
        } else {
            binding.txtWeekly3.text = "%,.2f".format(text3Week)
            binding.txtMonthly3.text = "%,.2f".format(text3Month)
            binding.txtYearly3.text = "%,.2f".format(text3Year)
        }

        if ((text4Week == 0.0) || (text4Week == 0.0)) {
            binding.txtWeekly4.text = "Weekly Saving"
            binding.txtMonthly4.text = "Monthly Saving"
            binding.txtYearly4.text = "Annually Saving"
        } else {
            binding.txtWeekly4.text = "%,.2f".format(text4Week)
            binding.txtMonthly4.text = "%,.2f".format(text4Month)
            binding.txtYearly4.text = "%,.2f".format(text4Year)

            // Row 4 also writes the txtWeekly66 set under the same non-zero condition.
            binding.txtWeekly66.text = "%,.2f".format(text4Week)
            binding.txtMonthly66.text = "%,.2f".format(text4Month)
            binding.txtYearly66.text = "%,.2f".format(text4Year)
        }

        // Row 5 placeholder check, same rule.
        if ((text5Week == 0.0) || (text5Week == 0.0)) {
            binding.txtWeekly5.text = "Weekly Saving"
            binding.txtMonthly5.text = "Monthly Saving"
            binding.txtYearly5.text = "Annually Saving"
        } else {
            binding.txtWeekly5.text = "%,.2f".format(text5Week)
            binding.txtMonthly5.text = "%,.2f".format(text5Month)
            binding.txtYearly5.text = "%,.2f".format(text5Year)
        }

        if ((text6Week == 0.0) || (text6Week == 0.0)) {
            binding.txtWeekly6.text = "Weekly Saving"
            binding.txtMonthly6.text = "Monthly Saving"
            binding.txtYearly6.text = "Annually Saving"
        } else {
            binding.txtWeekly6.text = "%,.2f".format(text6Week)
            binding.txtMonthly6.text = "%,.2f".format(text6Month)
            binding.txtYearly6.text = "%,.2f".format(text6Year)
        }

        if ((text7Week == 0.0) || (text7Week == 0.0)) {
            binding.txtWeekly7.text = "Weekly Saving"
            binding.txtMonthly7.text = "Monthly Saving"
            binding.txtYearly7.text = "Annually Saving"
        } else {
            binding.txtWeekly7.text = "%,.2f".format(text7Week)
            binding.txtMonthly7.text = "%,.2f".format(text7Month)
            binding.txtYearly7.text = "%,.2f".format(text7Year)
        }

        if ((text8Week == 0.0) || (text8Week == 0.0)) {
            binding.txtWeekly8.text = "Weekly Saving"
            binding.txtMonthly8.text = "Monthly Saving"
            binding.txtYearly8.text = "Annually Saving"
        } else {
            binding.txtWeekly8.text = "%,.2f".format(text8Week)
            binding.txtMonthly8.text = "%,.2f".format(text8Month)
            binding.txtYearly8.text = "%,.2f".format(text8Year)
        }

        if ((text9Week == 0.0) || (text9Week == 0.0)) {
            binding.txtWeekly9.text = "Weekly Saving"
            binding.txtMonthly9.text = "Monthly Saving"
            binding.txtYearly9.text = "Annually Saving"
        } else {
            binding.txtWeekly9.text = "%,.2f".format(text9Week)
            binding.txtMonthly9.text = "%,.2f".format(text9Month)
            binding.txtYearly9.text = "%,.2f".format(text9Year)
        }

        // Row 10 placeholder check; its zero case also covers the integer-division branch above.
        if ((text10Week == 0.0) || (text10Week == 0.0)) {
            binding.txtWeekly10.text = "Weekly Saving"
            binding.txtMonthly10.text = "Monthly Saving"
            binding.txtYearly10.text = "Annually Saving"
        } else {
            binding.txtWeekly10.text = "%,.2f".format(text10Week)
            binding.txtMonthly10.text = "%,.2f".format(text10Month)
            binding.txtYearly10.text = "%,.2f".format(text10Year)
        }

        if ((text11Week == 0.0) || (text11Week == 0.0)) {
            binding.txtWeekly11.text = "Weekly Saving"
            binding.txtMonthly11.text = "Monthly Saving"
            binding.txtYearly11.text = "Annually Saving"
        } else {
            binding.txtWeekly11.text = "%,.2f".format(text11Week)
            binding.txtMonthly11.text = "%,.2f".format(text11Month)
            binding.txtYearly11.text = "%,.2f".format(text11Year)
        }

        if ((text12Week == 0.0) || (text12Week == 0.0)) {
            binding.txtWeekly12.text = "Weekly Saving"
            binding.txtMonthly12.text = "Monthly Saving"
            binding.txtYearly12.text = "Annually Saving"
        } else {
            binding.txtWeekly12.text = "%,.2f".format(text12Week)
            binding.txtMonthly12.text = "%,.2f".format(text12Month)
            binding.txtYearly12.text = "%,.2f".format(text12Year)
        }

        if ((text13Week == 0.0) || (text13Week == 0.0)) {
            binding.txtWeekly13.text = "Weekly Saving"
            binding.txtMonthly13.text = "Monthly Saving"
            binding.txtYearly13.text = "Annually Saving"
        } else {
            binding.txtWeekly13.text = "%,.2f".format(text13Week)
            binding.txtMonthly13.text = "%,.2f".format(text13Month)
            binding.txtYearly13.text = "%,.2f".format(text13Year)
        }

        if ((text14Week == 0.0) || (text14Week == 0.0)) {
            binding.txtWeekly14.text = "Weekly Saving"
            binding.txtMonthly14.text = "Monthly Saving"
            binding.txtYearly14.text = "Annually Saving"
        } else {
            binding.txtWeekly14.text = "%,.2f".format(text14Week)
            binding.txtMonthly14.text = "%,.2f".format(text14Month)
            binding.txtYearly14.text = "%,.2f".format(text14Year)
        }

        if ((text15Week == 0.0) || (text15Week == 0.0)) {
            binding.txtWeekly15.text = "Weekly Saving"
            binding.txtMonthly15.text = "Monthly Saving"
            binding.txtYearly15.text = "Annually Saving"
        } else {
            binding.txtWeekly15.text = "%,.2f".format(text15Week)
            binding.txtMonthly15.text = "%,.2f".format(text15Month)
            binding.txtYearly15.text = "%,.2f".format(text15Year)
        }

        if ((text16Week == 0.0) || (text16Week == 0.0)) {
            binding.txtWeekly16.text = "Weekly Saving"
            binding.txtMonthly16.text = "Monthly Saving"
            binding.txtYearly16.text = "Annually Saving"
        } else {
            binding.txtWeekly16.text = "%,.2f".format(text16Week)
            binding.txtMonthly16.text = "%,.2f".format(text16Month)
            binding.txtYearly16.text = "%,.2f".format(text16Year)
        }

        // Row 17 placeholder check, the last per-row display step before the totals.
        if ((text17Week == 0.0) || (text17Week == 0.0)) {
            binding.txtWeekly17.text = "Weekly Saving"
            binding.txtMonthly17.text = "Monthly Saving"
            binding.txtYearly17.text = "Annually Saving"
        } else {
            binding.txtWeekly17.text = "%,.2f".format(text17Week)
            binding.txtMonthly17.text = "%,.2f".format(text17Month)
            binding.txtYearly17.text = "%,.2f".format(text17Year)
        }


        // Three debug lines list all per-row weekly, monthly and yearly values; nothing below
        // depends on them.
        Log1.i(TAG, "getSavingCount1 final entered Weekly111 amount " +
                "text1Week = " + text1Week + ", " +
                "text2Week = " + text2Week + ", " +
                "text3Week = " + text3Week + ", " +
                "text4Week = " + text4Week + ", " +
                "text5Week = " + text5Week + ", " +
                "text6Week = " + text6Week + ", " +
                "text7Week = " + text7Week + ", " +
                "text8Week = " + text8Week + ", " +
                "text9Week = " + text9Week + ", " +
                "text10Week = " + text10Week + ", " +
                "text11Week = " + text11Week + ", " +
                "text12Week = " + text12Week + ", " +
                "text13Week = " + text13Week + ", " +
                "text14Week = " + text14Week + ", " +
                "text15Week = " + text15Week + ", " +
                "text16Week = " + text16Week + ", " +
                "text17Week = " + text17Week)

        Log1.i(TAG, "getSavingCount1 final entered  Monthly111 amount " +
                "text1Month = " + text1Month + ", " +
                "text2Month = " + text2Month + ", " +
                "text3Month = " + text3Month + ", " +
                "text4Month = " + text4Month + ", " +
                "text5Month = " + text5Month + ", " +
                "text6Month = " + text6Month + ", " +
                "text7Month = " + text7Month + ", " +
                "text8Month = " + text8Month + ", " +
                "text9Month = " + text9Month + ", " +
                "text10Month = " + text10Month + ", " +
                "text11Month = " + text11Month + ", " +
                "text12Month = " + text12Month + ", " +
                "text13Month = " + text13Month + ", " +
                "text14Month = " + text14Month + ", " +
                "text15Month = " + text15Month + ", " +
                "text16Month = " + text16Month + ", " +
                "text17Month = " + text17Month)

        Log1.i(TAG, "getSavingCount1 final entered Yearly111 amount " +
                "text1Year = " + text1Year + ", " +
                "text2Year = " + text2Year + ", " +
                "text3Year = " + text3Year + ", " +
                "text4Year = " + text4Year + ", " +
                "text5Year = " + text5Year + ", " +
                "text6Year = " + text6Year + ", " +
                "text7Year = " + text7Year + ", " +
                "text8Year = " + text8Year + ", " +
                "text9Year = " + text9Year + ", " +
                "text10Year = " + text10Year + ", " +
                "text11Year = " + text11Year + ", " +
                "text12Year = " + text12Year + ", " +
                "text13Year = " + text13Year + ", " +
                "text14Year = " + text14Year + ", " +
                "text15Year = " + text15Year + ", " +
                "text16Year = " + text16Year + ", " +
                "text17Year = " + text17Year)



        // The weekly total adds the seventeen weekly values, and empty rows add 0.0. Example: row
        // 1 weekly "200" (9.00) and row 10 weekly "25" (1.00), all other rows empty, give 10.00.
        var text1WeekText = text1Week + text2Week + text3Week + text4Week + text5Week + text6Week +
                text7Week + text8Week + text9Week + text10Week +
                text11Week + text12Week + text13Week + text14Week +
                text15Week + text16Week + text17Week


        Log1.i(TAG, "getSavingCount1 final Weekly111 savings before string format = " +  text1WeekText)
        // text6WeekText is the sum of the seventeen monthly values; in the example above 36.00 +
        // 4.00 = 40.00.
        var text6WeekText = text1Month + text2Month + text3Month + text4Month + text5Month + text6Month +
                text7Month + text8Month + text9Month + text10Month +
                text11Month + text12Month + text13Month + text14Month +
                text15Month + text16Month + text17Month

        Log1.i(TAG, "getSavingCount1 final Monthly111 savings before string format = " +  text6WeekText)
        // text11WeekText is the sum of the yearly values: 468.00 + 52.00 = 520.00 in the same
        // example.
        var text11WeekText = text1Year + text2Year + text3Year + text4Year + text5Year + text6Year +
                text7Year + text8Year + text9Year + text10Year +
                text11Year + text12Year + text13Year + text14Year +
                text15Year + text16Year + text17Year

        Log1.i(TAG, "getSavingCount1 final Yearly111 savings before string format = " +  text11WeekText)



        // Logs the totals with the same formatting used for display.
        Log1.i(TAG, "getSavingCount1 final Weekly111 savings after string format = " +  String.format("%,.2f", text1WeekText))
        Log1.i(TAG, "getSavingCount1 final Monthly111 savings after string format = " + String.format("%,.2f", text6WeekText))
        Log1.i(TAG, "getSavingCount1 final Yearly111 savings after string format = " + String.format("%,.2f", text11WeekText))



        // The totals are written on every call, even when every row is empty, reading "$ 0.00"
        // then; "$ " is a fixed prefix and the number uses the same locale formatting as the row
        // labels.
        binding.txtTotalWeeklySaving.text = "$ " + String.format("%,.2f", text1WeekText)
        binding.txtTotalMonthlySaving.text = "$ " + String.format("%,.2f", text6WeekText)
        binding.txtTotalYearlySaving.text = "$ " + String.format("%,.2f", text11WeekText)


        // Only the calling row's labels are shown or hidden here; the other rows keep their
        // current visibility.
        hideshowlv(position.toString(), lvWeeklyView, lvMonthlyView, lvYearlyView)
    }



    // Shows only the weekly, monthly or yearly view that matches the selected tab;
    // on the Fixed tab the choice depends on the weekly view's resource id name.
    fun hideshowlv(position: String, lvWeeklyView: TextView, lvMonthlyView: TextView, lvYearlyView: TextView) {
        // getResourceName returns a name such as "package:id/txtWeekly1", and the text after the
        // last "/" gives "txtWeekly1". It throws Resources.NotFoundException for a view without a
        // resource id, so all three views must come from the layout.
        val Weeklylv = resources.getResourceName(lvWeeklyView.id)
        val onlyWeeklylv = Weeklylv.substring(Weeklylv.lastIndexOf("/") + 1)

        val Monthlylv = resources.getResourceName(lvMonthlyView.id)
        val onlyMonthlylv = Monthlylv.substring(Monthlylv.lastIndexOf("/") + 1)

        val Yearlylv = resources.getResourceName(lvYearlyView.id)
        val onlyYearlylv = Yearlylv.substring(Yearlylv.lastIndexOf("/") + 1)

        // The three id names computed above are used in log text, and the weekly one also drives
        // the Fixed-tab decision.
        Log1.i(TAG, "hideshowlv111 for tabSelected = $tabSelected - position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")

        // Fixed tab: position is ignored and the weekly view's id name decides. Exact comparison
        // means txtWeekly10 to txtWeekly17 do not match txtWeekly1, so only rows 1 to 3 show the
        // weekly label and all others show the yearly one.
        if (tabSelected == "Fixed") {
            Log1.i(TAG, "hideshowlv for if Fixed position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
            // Rows 1 to 3: weekly label visible, monthly and yearly hidden with GONE, which also
            // frees their space.
            if (onlyWeeklylv == "txtWeekly1" || onlyWeeklylv == "txtWeekly2" || onlyWeeklylv == "txtWeekly3") {
                Log1.i(TAG, "hideshowlv for if Fixed and Weekly position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else {
                // Rows 4 to 17 on the Fixed tab: only the yearly label is visible.
                Log1.i(TAG, "hideshowlv for if Fixed and Annually position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            }
        } else {
            // Other tabs: the visible label follows tabSelected alone, and all three positions of
            // a tab give the same result; for example tabSelected "Monthly" with position "2"
            // still shows the monthly label.
            if (position == "0" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for if Weekly and Weekly(0) position = 0 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "1" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for else if Weekly and Monthly(1) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                // Weekly tab with a Monthly position still shows only the weekly label, because
                // the row's figures include a weekly value in any case.
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "2" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for else if Weekly and Yearly(2) position = 2 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "0" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Weekly(0) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                // Monthly tab: only the monthly label is shown, for positions 0, 1 and 2 alike.
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "1" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Monthly(1) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "2" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Yearly(2) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "0" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Weekly(0) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                // Annually tab: only the yearly label is shown, for every position.
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else if (position == "1" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Monthly(1) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else if (position == "2" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Yearly(2) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else {
                // A position outside "0" to "2", or a tab name that matches none above, only logs
                // and leaves visibility unchanged.
                Log1.i(TAG, "hideshowlv for else position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
            }
        }
    }

    // Same as hideshowlv, but the position is given as the frequency name ("Weekly", "Monthly", "Annually").
    fun hideshowlv2(position: String, lvWeeklyView: TextView, lvMonthlyView: TextView, lvYearlyView: TextView) {
        // Computes the same id names as hideshowlv, but here they appear only in log text; the
        // decision uses position and tabSelected.
        val frequencyXML = resources.getResourceName(lvWeeklyView.id)
        val onlyfrequencyXML = frequencyXML.substring(frequencyXML.lastIndexOf("/") + 1)

        val OthertypeXML = resources.getResourceName(lvMonthlyView.id)
        val onlyOthertypeXML = OthertypeXML.substring(OthertypeXML.lastIndexOf("/") + 1)

        val CoverageXML = resources.getResourceName(lvYearlyView.id)
        val onlyCoverageXML = CoverageXML.substring(CoverageXML.lastIndexOf("/") + 1)

        Log1.i(TAG, "hideshowlv111 for tabSelected = $tabSelected - position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")

        // Fixed tab: "Weekly" shows the weekly label and "Annually" the yearly one; "Monthly"
        // matches neither if and leaves visibility unchanged.
        if (tabSelected == "Fixed") {
            Log1.i(TAG, "hideshowlv for if Fixed position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
            // The two ifs are independent, not chained with else, but one position string cannot
            // satisfy both.
            if (position == "Weekly") {
                Log1.i(TAG, "hideshowlv for if Fixed and Weekly position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            }
            if (position == "Annually") {
                Log1.i(TAG, "hideshowlv for if Fixed and Annually position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            }
        } else {
            // Other tabs behave as in hideshowlv: once position is one of the three names,
            // tabSelected alone picks the label.
            if (position == "Weekly" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for if Weekly and Weekly(0) position = 0 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Monthly" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for else if Weekly and Monthly(1) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Annually" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for else if Weekly and Yearly(2) position = 2 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Weekly" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Weekly(0) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Monthly" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Monthly(1) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Annually" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Yearly(2) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Weekly" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Weekly(0) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else if (position == "Monthly" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Monthly(1) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else if (position == "Annually" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Yearly(2) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else {
                // Unrecognised names only log; no visibility changes.
                Log1.i(TAG, "hideshowlv for else position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
            }
        }
    }

    // Resets the weekly, monthly and yearly labels of all seventeen rows.
    fun callResetValuesFun() {
        // Calls resethideshowlv once per row with position "0", which that method only writes into
        // its log. Every call repeats the same seventeen setSelection calls, so calls after the
        // first set the same positions again; the per-row effect is the label visibility set on
        // the Weekly, Monthly and Annually tabs.
        resethideshowlv(
            "0",
            binding.txtWeekly1,
            binding.txtMonthly1,
            binding.txtYearly1
        )
        resethideshowlv(
            "0",
            binding.txtWeekly2,
            binding.txtMonthly2,
            binding.txtYearly2
        )
        resethideshowlv(
            "0",
            binding.txtWeekly3,
            binding.txtMonthly3,
            binding.txtYearly3
        )
        resethideshowlv(
            "0",
            binding.txtWeekly4,
            binding.txtMonthly4,
            binding.txtYearly4
        )
        resethideshowlv(
            "0",
            binding.txtWeekly5,
            binding.txtMonthly5,
            binding.txtYearly5
        )
        resethideshowlv(
            "0",
            binding.txtWeekly6,
            binding.txtMonthly6,
            binding.txtYearly6
        )
        resethideshowlv(
            "0",
            binding.txtWeekly7,
            binding.txtMonthly7,
            binding.txtYearly7
        )
        resethideshowlv(
            "0",
            binding.txtWeekly8,
            binding.txtMonthly8,
            binding.txtYearly8
        )
        resethideshowlv(
            "0",
            binding.txtWeekly9,
            binding.txtMonthly9,
            binding.txtYearly9
        )
        resethideshowlv(
            "0",
            binding.txtWeekly10,
            binding.txtMonthly10,
            binding.txtYearly10
        )
        resethideshowlv(
            "0",
            binding.txtWeekly11,
            binding.txtMonthly11,
            binding.txtYearly11
        )
        resethideshowlv(
            "0",
            binding.txtWeekly12,
            binding.txtMonthly12,
            binding.txtYearly12
        )
        resethideshowlv(
            "0",
            binding.txtWeekly13,
            binding.txtMonthly13,
            binding.txtYearly13
        )
        resethideshowlv(
            "0",
            binding.txtWeekly14,
            binding.txtMonthly14,
            binding.txtYearly14
        )
        resethideshowlv(
            "0",
            binding.txtWeekly15,
            binding.txtMonthly15,
            binding.txtYearly15
        )
        resethideshowlv(
            "0",
            binding.txtWeekly16,
            binding.txtMonthly16,
            binding.txtYearly16
        )
        // Row 17 is reset last, so its log line is the final one written by the reset.
        resethideshowlv(
            "0",
            binding.txtWeekly17,
            binding.txtMonthly17,
            binding.txtYearly17
        )
    }

    // Resets all spinner selections for the chosen tab and, for the period tabs,
    // shows only the matching period label.
    fun resethideshowlv(position: String, lvWeeklyView: TextView, lvMonthlyView: TextView, lvYearlyView: TextView ){
        
        // The log builds each view's id name inline, calling getResourceName twice per view; as in
        // hideshowlv, all three views need resource ids or this throws.
        Log1.i(TAG, "resethideshowlv111 for tabSelected = $tabSelected - position = $position - lvWeeklyView = ${
            resources.getResourceName(
                lvWeeklyView.getId()).substring(
                resources.getResourceName(
                    lvWeeklyView.getId()
                ).lastIndexOf("/")+1
            )
        },"
                +" lvMonthlyView = ${
                    resources.getResourceName(
                        lvMonthlyView.getId()).substring(
                        resources.getResourceName(
                            lvMonthlyView.getId()
                        ).lastIndexOf("/")+1
                    )
                }"
                +" and lvYearlyView = ${
                    resources.getResourceName(
                        lvYearlyView.getId()).substring(
                        resources.getResourceName(
                            lvYearlyView.getId()
                        ).lastIndexOf("/")+1
                    )
                }"
        )
        // Fixed: rows 1 to 3 go to Weekly (0) and rows 4 to 17 to Annually (2). No visibility is
        // set here; it comes from the spinner callbacks, whose getSavingCount call ends in
        // hideshowlv applying the Fixed rule.
        if (tabSelected.equals("Fixed")) {
            Log1.i(
                TAG,
                "resethideshowlv for else if Fixed position = $position - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

            // setSelection only stores the position; the spinner reports the selection to
            // onItemSelected when it changes, and that callback is what updates txtNType and
            // recalculates.
            binding.spinnerTxt1.setSelection(0)
            binding.spinnerTxt2.setSelection(0)
            binding.spinnerTxt3.setSelection(0)
            // Row 4 is the first row set to position 2, the start of the rows whose Fixed label is
            // yearly.
            binding.spinnerTxt4.setSelection(2)
            binding.spinnerTxt5.setSelection(2)
            binding.spinnerTxt6.setSelection(2)
            binding.spinnerTxt7.setSelection(2)
            binding.spinnerTxt8.setSelection(2)
            binding.spinnerTxt9.setSelection(2)
            binding.spinnerTxt10.setSelection(2)

            binding.spinnerTxt11.setSelection(2)
            binding.spinnerTxt12.setSelection(2)
            binding.spinnerTxt13.setSelection(2)
            binding.spinnerTxt14.setSelection(2)
            binding.spinnerTxt15.setSelection(2)
            binding.spinnerTxt16.setSelection(2)
            binding.spinnerTxt17.setSelection(2)

        } else if (tabSelected.equals("Weekly")) {
            // Weekly tab: the row passed in shows its weekly label and every spinner goes to
            // Weekly (0), so each row's entry is read as a weekly amount.
            Log1.i(
                TAG,
                "resethideshowlv for if Weekly and Weekly(0) position = 0 - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

            // Visibility is set directly for the row passed in, unlike the Fixed branch.
            lvWeeklyView.visibility = View.VISIBLE
            lvMonthlyView.visibility = View.GONE
            lvYearlyView.visibility = View.GONE

            // After these selections each changed spinner recalculates through its callback, with
            // every txtNType becoming "Weekly".
            binding.spinnerTxt1.setSelection(0)
            binding.spinnerTxt2.setSelection(0)
            binding.spinnerTxt3.setSelection(0)
            binding.spinnerTxt4.setSelection(0)
            binding.spinnerTxt5.setSelection(0)
            binding.spinnerTxt6.setSelection(0)
            binding.spinnerTxt7.setSelection(0)
            binding.spinnerTxt8.setSelection(0)
            binding.spinnerTxt9.setSelection(0)
            binding.spinnerTxt10.setSelection(0)

            binding.spinnerTxt11.setSelection(0)
            binding.spinnerTxt12.setSelection(0)
            binding.spinnerTxt13.setSelection(0)
            binding.spinnerTxt14.setSelection(0)
            binding.spinnerTxt15.setSelection(0)
            binding.spinnerTxt16.setSelection(0)
            binding.spinnerTxt17.setSelection(0)


        } else if (tabSelected.equals("Monthly")) {
            // Monthly tab: the monthly label is visible and all spinners move to Monthly (1), so
            // each entry is read as a monthly amount.
            Log1.i(
                TAG,
                "resethideshowlv for else if Monthly and Weekly(0) position = 1 - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

            lvWeeklyView.visibility = View.GONE
            lvMonthlyView.visibility = View.VISIBLE
            lvYearlyView.visibility = View.GONE
            // Position 1 maps to "Monthly" through itemNames in the spinner callbacks.
            binding.spinnerTxt1.setSelection(1)
            binding.spinnerTxt2.setSelection(1)
            binding.spinnerTxt3.setSelection(1)
            binding.spinnerTxt4.setSelection(1)
            binding.spinnerTxt5.setSelection(1)
            binding.spinnerTxt6.setSelection(1)
            binding.spinnerTxt7.setSelection(1)
            binding.spinnerTxt8.setSelection(1)
            binding.spinnerTxt9.setSelection(1)
            binding.spinnerTxt10.setSelection(1)

            binding.spinnerTxt11.setSelection(1)
            binding.spinnerTxt12.setSelection(1)
            binding.spinnerTxt13.setSelection(1)
            binding.spinnerTxt14.setSelection(1)
            binding.spinnerTxt15.setSelection(1)
            binding.spinnerTxt16.setSelection(1)
            binding.spinnerTxt17.setSelection(1)

        } else if (tabSelected.equals("Annually")) {
            // Annually tab: the yearly label is visible and all spinners move to position 2, so
            // each entry is read as a yearly amount.
            Log1.i(
                TAG,
                "resethideshowlv for else if Yearly and Weekly(0) position = 1 - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

            lvWeeklyView.visibility = View.GONE
            lvMonthlyView.visibility = View.GONE
            lvYearlyView.visibility = View.VISIBLE

            // Position 2 maps to "Annually"; in getSavingCount any type other than Weekly or
            // Monthly uses the yearly formulas.
            binding.spinnerTxt1.setSelection(2)
            binding.spinnerTxt2.setSelection(2)
            binding.spinnerTxt3.setSelection(2)
            binding.spinnerTxt4.setSelection(2)
            binding.spinnerTxt5.setSelection(2)
            binding.spinnerTxt6.setSelection(2)
            binding.spinnerTxt7.setSelection(2)
            binding.spinnerTxt8.setSelection(2)
            binding.spinnerTxt9.setSelection(2)
            binding.spinnerTxt10.setSelection(2)

            binding.spinnerTxt11.setSelection(2)
            binding.spinnerTxt12.setSelection(2)
            binding.spinnerTxt13.setSelection(2)
            binding.spinnerTxt14.setSelection(2)
            binding.spinnerTxt15.setSelection(2)
            binding.spinnerTxt16.setSelection(2)
            binding.spinnerTxt17.setSelection(2)

        } else {
            // Any other tabSelected value only logs; neither spinners nor labels change.
            Log1.i(
                TAG,
                "resethideshowlv for else position = 2 - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

        }

    }


}
