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

import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.RegisterActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCalculatorBinding
import com.mivodor.databinding.ActivityNewBaseBinding

/**
 * This is the calculator screen. It has seventeen rows, each with an amount field (txtN), a period
 * spinner (spinnerTxtN) and weekly, monthly and yearly outputs. Every row goes through
 * getSavingCount with its own constant, both from its spinner listener and from its text watcher.
 */
class CalculatorActivity : NewBaseActivity() {
    private lateinit var binding : ActivityCalculatorBinding
    private lateinit var binding2 : ActivityNewBaseBinding
    var TAG = "Myy CalculatorActivity "

    /**
     * The order matters: positions 0, 1 and 2 become the period codes passed to getSavingCount.
     * The text watchers hard-code the same three labels against "0", "1" and "2", so reordering or
     * renaming entries here changes both paths.
     */
    var itemNames = arrayOf("Weekly", "Monthly", "Annually")
    /**
     * With "Fixed", the text watchers use a per-row default period. With any other value, they
     * follow each row's spinner.
     */
    var tabSelected = "Fixed"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The shared base layout becomes the content view, and this screen's layout is then added
        // into its content frame. This order is required: the later findViewById lookups, for both
        // base views such as backButtonBase and the spinners inside the added layout, search the
        // whole window and find nothing until both are attached.
        setContentView(binding2.root)

        val frameLayout: FrameLayout = findViewById(R.id.content_frameBase)

        binding = ActivityCalculatorBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)

        val backButton: ImageView = findViewById(R.id.backButtonBase)
        backButton.setOnClickListener {
            gotoBackpress()
        }

        changeColorsOfApp()
        adjustToolbar("AppIcon","Calculator","Center","Home","WithoutDrawerAndBottom")
        accessBottomAndSideMenu("CalculatorActivity")

        // Pan the window so the focused field stays visible above the keyboard
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

//        Name Initializations
        binding.tvEstimated.setText("Estimated " + getString(R.string.app_name) + " Savings")

        val sharedPreferences = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )

        // A missing user_id reads back as the default "", the same as a blank one, so the register
        // button shows. Any stored id hides it. INVISIBLE keeps the button's space in the layout,
        // so the rows below do not shift.
        if( !(sharedPreferences.getString(getString(R.string.user_id), "")
                .equals(""))){
            binding.btnRegisterCal.visibility = View.INVISIBLE
        }else{
            binding.btnRegisterCal.visibility = View.VISIBLE
        }

        binding.btnRegisterCal.setOnClickListener(){
            val intent = Intent(this, RegisterActivity::class.java)
            // "push_view" tells RegisterActivity which screen opened it.
            intent.putExtra("push_view","CalculatorActivity")
            startActivity(intent)
        }


        //-------------------------Keyboard Hide---------------------------------------------------
        // Set up touch listener for non-text box views to hide keyboard.
        binding.scrMain.setOnTouchListener(object : View.OnTouchListener {
            // Only a drag (ACTION_MOVE) hides the keyboard, so a plain tap on the scroll area
            // leaves it open. Returning false leaves the event unconsumed, so the scroll view
            // still scrolls.
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_MOVE) {
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                    // Checking isAcceptingText first limits hideSoftInputFromWindow to moves made
                    // while an input connection is active.
                    if( inputMethodManager.isAcceptingText()){
                        inputMethodManager.hideSoftInputFromWindow(
                            v.windowToken,
                            0
                        )

                    }

                }
                return false
            }
        })
        //-------------------------Keyboard Hide-end-----------------------------------------------

        //---------------------Change Button backgrounds-------------------------------------------
        var myDensityPixels = 5f
        // The middle gradient stop rewrites "#RRGGBB" into "#77RRGGBB". That is an ARGB colour
        // with alpha 0x77, which is 119 of 255 or about 47% opaque. For example "#1A2B3C" becomes
        // "#771A2B3C". This works only for a six-digit value with a single "#". An eight-digit
        // value would grow to ten digits, and Color.parseColor would throw
        // IllegalArgumentException. Spaces are stripped first because parseColor does not accept
        // them.
        var gDrawable = GradientDrawable( GradientDrawable.Orientation.TL_BR,
            intArrayOf( Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ",""))
                    ,Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ","").replace("#","#77"))
                    ,Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ","")) ))

        // This converts dp to px. It multiplies 5dp by the screen density, adds 0.5, and truncates
        // with toInt(), which rounds a positive value to the nearest whole pixel. At density 2.75
        // this gives 13.75 + 0.5 = 14.25, so the radius is 14px.
        gDrawable.cornerRadius = (myDensityPixels * this.resources.displayMetrics.density + 0.5f).toInt().toFloat()

        // Spaces are removed because Color.parseColor throws IllegalArgumentException on a colour
        // string it cannot read.
        binding.btnRegisterCal.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimary.replace(" ","")))
        // All seventeen category rows use the same rounded primary-colour drawable resource.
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


        val middleDrawable: Drawable? = applicationContext?.getResources()?.getDrawable(
            R.drawable.rounded_white2
        )
        // The cast throws ClassCastException unless rounded_white2 inflates to a GradientDrawable,
        // that is, a <shape> resource.
        val gdMiddle: GradientDrawable = middleDrawable as GradientDrawable

        val spinnerTxt1 = findViewById<Spinner>(R.id.spinnerTxt1)
        spinnerTxt1.onItemSelectedListener = object : OnItemSelectedListener {
            // position indexes itemNames: 0 Weekly, 1 Monthly, 2 Annually. It is passed on as the
            // string "0", "1" or "2", the same codes the text watchers build. A Spinner reports
            // its initial selection once laid out, so this also runs at start with position 0.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The type field keeps the label, not the index. The text watcher for the same row
                // turns it back into the index string.
                txt1Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )

                val textIwlls = binding.txt1.text.toString()
                if (textIwlls != "") {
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

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // One adapter over itemNames serves all seventeen spinners, so positions 0, 1 and 2 mean
        // the same period in every row.
        val a2: SpinnerAdapter =
            CustomSpinnerAdapter(this, itemNames)
        spinnerTxt1.setAdapter(a2)


        val spinnerTxt2 = findViewById<Spinner>(R.id.spinnerTxt2)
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
        spinnerTxt2.adapter = a2


        val spinnerTxt3 = findViewById<Spinner>(R.id.spinnerTxt3)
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
        spinnerTxt4.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt4Type = itemNames[position]
                Log1.i(
                    TAG,
                    "spinner onItemSelected at position = " + position + " is " + itemNames[position]
                )
                val textIwlls = binding.txt4.text.toString()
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

        // Returning true consumes every touch event, so the EditText's own touch handling never
        // runs. That is why focus and the keyboard are requested here by hand. The listener runs
        // for each event of a gesture (down, any moves, up), so the tooltip and keyboard calls
        // repeat within a single tap.
        binding.txt1.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt1 setOnTouchListener  event = $event")

            // The trimmed text feeds only the two log lines and changes nothing on screen.
            val instxt1 = binding.txt1.text.toString().trim()
            if (instxt1.length == 0) {
                Log1.i(TAG, "txt1 setOnTouchListener empty instxt1 = $instxt1")
            } else {
                Log1.i(TAG, "txt1 setOnTouchListener entered instxt1 = $instxt1")
            }
            showMyTooltip(binding.txt1, "Woolworths, Coles")
            openKeyboard()
            binding.txt1.requestFocus()
            true
        })

        binding.txt2.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt2 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt2, "Woolworths Caltext, Ampol")
            openKeyboard()
            binding.txt2.requestFocus()
            true
        })

        binding.txt3.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt3 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt3, "Dan Marphy's, BWS")
            openKeyboard()
            binding.txt3.requestFocus()
            true
        })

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

        binding.txt5.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt5 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt5, "isubscribe, Dymbocks, Amazon")
            openKeyboard()
            binding.txt5.requestFocus()
            true
        })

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

        binding.txt7.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt7 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt7, "Target, Myer, Big W, Kmart, Weber BBQ, Dusk")
            openKeyboard()
            binding.txt7.requestFocus()
            true
        })

        binding.txt8.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt8 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt8, "Harvey Norman, The Good Guys, JB HI-FI")
            openKeyboard()
            binding.txt8.requestFocus()
            true
        })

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

        binding.txt10.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt10 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt10, "eBay, Amazon, Catch")
            openKeyboard()
            binding.txt10.requestFocus()
            true
        })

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

        binding.txt12.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt12 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt12, "Supercheap, Catch, Total Tools, Amazon")
            openKeyboard()
            binding.txt12.requestFocus()
            true
        })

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

        // This behaves the same as the lambda listeners on the other rows: it returns true, so the
        // event is consumed.
        binding.txt14.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Log1.i(TAG, "txt14 setOnTouchListener  event = $event")
                showMyTooltip(binding.txt14, "Uber Eats, Gourmet Restaurant card")
                openKeyboard()
                binding.txt14.requestFocus()
                return true
            }
        })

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

        binding.txt16.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt16 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt16, "Uber")
            openKeyboard()
            binding.txt16.requestFocus()
            true
        })

        binding.txt17.setOnTouchListener(OnTouchListener { v, event ->
            Log1.i(TAG, "txt17 setOnTouchListener  event = $event")
            showMyTooltip(binding.txt17, "Accor Hotels, Jetstar, Webjet, Flight Centre, Luxury Escapes ")
            openKeyboard()
            binding.txt17.requestFocus()
            true
        })

        // In the "Fixed" tab the period stays at its default; otherwise it follows the field's spinner
        binding.txt1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt1 afterTextChanged s = $s")
                val textIntvalue = binding.txt1.text.toString()

                var selectedType = "0"
                var typePosition = "0"
                // The label stored by the spinner is mapped back to its index in itemNames as a
                // string: "0" Weekly, "1" Monthly, "2" Annually. In this if/else-if chain an
                // unrecognised or unset label leaves "0".
                if (txt1Type == "Weekly") {
                    typePosition = "0"
                } else if (txt1Type == "Monthly") {
                    typePosition = "1"
                } else if (txt1Type == "Annually") {
                    typePosition = "2"
                }
                // The spinner's period is used only when the tab is not "Fixed". In the Fixed tab,
                // rows 1 to 3 always pass "0" and rows 4 to 17 always pass "2", whatever their
                // spinner shows.
                if (tabSelected != "Fixed") {
                    selectedType = typePosition
                }

                if (textIntvalue != "") {
                    getSavingCount(
                        textIntvalue.toDouble(), 4.5, selectedType.toString(),
                        binding.txtWeekly1, binding.txtMonthly1, binding.txtYearly1
                    )
                } else {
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
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt2 afterTextChanged s = $s")
                val textIntvalue = binding.txt2.text.toString()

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
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt3 afterTextChanged s = $s")
                val textIntvalue = binding.txt3.text.toString()

                var selectedType = "0"
                // From this row on, the else branch maps any label other than Weekly or Monthly to
                // "2", including an unset one. Rows 1 and 2 fall back to "0" instead.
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
            override fun afterTextChanged(s: Editable) {
                Log1.i(TAG, "txt4 afterTextChanged s = $s")
                val textIntvalue = binding.txt4.text.toString()

                // From this row on, the Fixed-tab period is "2" rather than the "0" used by rows 1
                // to 3.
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

        // tabSelected is set back to "Fixed" after every watcher is attached and before
        // callResetValuesFun. Any text watcher that runs during that call therefore computes with
        // the Fixed default periods.
        tabSelected = "Fixed"
        callResetValuesFun()

    }
}
