package com.mivodor.Calculator

import android.widget.TextView
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.databinding.ActivityCalculatorBinding
import com.mivodor.databinding.ActivityNewBaseBinding

/**
 * Savings calculator screen. getSavingCount is its only method, and binding must be initialised
 * before that method runs, or the first binding access throws
 * UninitializedPropertyAccessException.
 */
class CalculatorActivity : NewBaseActivity() {

    private lateinit var binding: ActivityCalculatorBinding
    private lateinit var binding2: ActivityNewBaseBinding
    private var TAG = "Myy CalculatorActivity "
    /**
     * Period chosen for each of the 17 fields, read by getSavingCount. The match is exact and
     * case-sensitive: only "Weekly" and "Monthly" are recognised, and any other string, including
     * "weekly" or "", takes the yearly branch. Every field starts as "Weekly".
     */
    private var txt1Type: String = "Weekly"
    private var txt2Type: String = "Weekly"
    private var txt3Type: String = "Weekly"
    private var txt4Type: String = "Weekly"
    private var txt5Type: String = "Weekly"
    private var txt6Type: String = "Weekly"
    private var txt7Type: String = "Weekly"
    private var txt8Type: String = "Weekly"
    private var txt9Type: String = "Weekly"
    private var txt10Type: String = "Weekly"
    private var txt11Type: String = "Weekly"
    private var txt12Type: String = "Weekly"
    private var txt13Type: String = "Weekly"
    private var txt14Type: String = "Weekly"
    private var txt15Type: String = "Weekly"
    private var txt16Type: String = "Weekly"
    private var txt17Type: String = "Weekly"

    /**
     * Recomputes every field on each call. For each field it reads binding.txtN, applies that
     * field's fixed rate in the period of txtNType, and derives the other two periods. It then
     * writes the per-field labels and the three totals, and only after all text is set does it
     * pass position and the three views to hideshowlv. It sets TextView text, so it has to run on
     * the main thread. The amounts come from the binding fields, so a call with the same field
     * contents gives the same results whatever enteredText and discount are.
     */
    fun getSavingCount(
        enteredText: Double,
        discount: Double,
        position: String,
        lvWeeklyView: TextView,
        lvMonthlyView: TextView,
        lvYearlyView: TextView
    ) {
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
        // These 0.0 starting values are what an empty field ends with. The empty branches below
        // leave some of the three values unassigned; for example, the weekly empty branch never
        // sets text1Week. Without the initialisers those reads would not compile, so keep them
        // whenever a branch is reshaped.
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



        // Field 1 rate is 4.5%. Weekly 100 gives 4.50 a week, 18.00 a month (×4) and 234.00 a year
        // (×52).
        if (txt1Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt1 Weekly calculation")
            val editText1 = binding.txt1.text.toString()

            Log1.i(TAG, "getSavingCount txt1 Weekly inputs")
            if (editText1 != "") {
                Log1.i(TAG, "getSavingCount txt1 Weekly calculation if ")
                text1Week = ((editText1.toDouble()*4.5)/100)
                text1Month = (text1Week*4)
                text1Year = (text1Week*52)
                Log1.i(TAG, "getSavingCount txt1 Weekly if text1Week = " + text1Week)
            } else {
                Log1.i(TAG, "getSavingCount txt1 Weekly calculation else - remove for 0.0")
                // Every expression in an empty branch evaluates to 0.0, so an empty field
                // contributes nothing to the totals and gets the placeholder labels.
                text1Month = (0.0*4)
                Log1.i(TAG, "getSavingCount txt1 Weekly else text1Week = " + 0.0)
                text1Year = (0.0*52)
            }
        }else if (txt1Type.equals("Monthly")) {
            Log1.i(TAG, "getSavingCount txt1 Monthly calculation")
            val editText1 = binding.txt1.text.toString()
            if (editText1 != "") {
                text1Month = ((editText1.toDouble()*4.5)/100)
                text1Week = (text1Month/4)
                text1Year = (text1Week*52)
            } else {
                Log1.i(TAG, "getSavingCount txt1 Monthly calculation else - remove for 0.0")
                text1Week = (0.0/4)
                text1Year = (text1Week*52)
            }
        }else {
            Log1.i(TAG, "getSavingCount txt1 Yearly calculation")
            val editText1 = binding.txt1.text.toString()
            if (editText1 != "") {
                text1Year = ((editText1.toDouble()*4.5)/100)
                text1Week = (text1Year/52)
                text1Month = (text1Week*4)
            } else {
                Log1.i(TAG, "getSavingCount txt1 Yearly calculation else - remove for 0.0")
                text1Week = (0.0/52)
                text1Month = (text1Week*4)
            }
        }



        // Field 2 rate is 3.74%. The empty test comes first here, but the outcome matches the
        // other fields. Weekly 100 gives 3.74, 14.96 and 194.48.
        if (txt2Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt2 Weekly calculation")
            val editText2 = binding.txt2.text.toString()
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



        // Field 3 rate is 5%. Monthly 200 gives 10.00 a month, 2.50 a week and 130.00 a year.
        if (txt3Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt3 Weekly calculation")
            val editText3 = binding.txt3.text.toString()
            if (editText3 != "") {
                Log1.i(TAG, "getSavingCount txt3 Weekly calculation if ")
                text3Week = ((editText3.toDouble()*5)/100)
                text3Month = (text3Week*4)
                text3Year = (text3Week*52)
            } else {
                // Whatever order these lines are in, all three values end at 0.0, including
                // text3Year, which is derived from the zero text3Week.
                Log1.i(TAG, "getSavingCount txt2 Weekly calculation else - remove for 0.0")
                text3Month = ((5*0.0)/100)*4
                text3Year = ((5*0.0)/100)*52
                text3Week = ((5*0.0)/100)*1
            }
        }else if (txt3Type.equals("Monthly")) {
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



        // Field 4 rate is 4.6%. Yearly 520 gives 23.92 a year, 0.46 a week and 1.84 a month.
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



        // Field 5 rate is 5.5%. Weekly 200 gives 11.00, 44.00 and 572.00.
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



        // Field 6 rate is 4.25%. Monthly 400 gives 17.00 a month, 4.25 a week and 221.00 a year.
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



        // Field 7 rate is 4.6%, the same as field 4. Weekly 50 gives 2.30, 9.20 and 119.60.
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



        // Field 8 rate is 4.3%. Weekly 100 gives 4.30, 17.20 and 223.60.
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



        // Field 9 rate is 4.8%. Yearly 1040 gives 49.92 a year, 0.96 a week and 3.84 a month.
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



        // Field 10 rate is 4%. Weekly 25 gives 1.00, 4.00 and 52.00. The trailing ×1 does not
        // change the value.
        if (txt10Type.equals("Weekly")) {
            Log1.i(TAG, "getSavingCount txt10 Weekly calculation")
            val editText10 = binding.txt10.text.toString()
            if (editText10 != "") {
                Log1.i(TAG, "getSavingCount txt10 Weekly calculation if ")
                text10Week = (((editText10.toDouble()*4)/100)*1)
                text10Month = (text10Week*4)
                text10Year = (text10Week*52)
            } else {
                // All three values end at 0.0 here, since each expression is multiplied by 0.0.
                Log1.i(TAG, "getSavingCount txt10 Weekly calculation else - remove for 0.0")
                text10Month = (((4/100)*0.0)*4)
                text10Year = (((4/100)*0.0)*52)
                text10Week = ((4/100)*0.0)
            }
        }else if (txt10Type.equals("Monthly")) {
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



        // Field 11 rate is 6.25%. Monthly 160 gives 10.00 a month, 2.50 a week and 130.00 a year.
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



        // Field 12 rate is 3.65%. Weekly 100 gives 3.65, 14.60 and 189.80.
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



        // Field 13 rate is 5.4%. Weekly 50 gives 2.70, 10.80 and 140.40.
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



        // Field 14 rate is 5%, the same as field 3. Yearly 5200 gives 260.00 a year, 5.00 a week
        // and 20.00 a month.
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
                text14Year = (((5/100)*0.0)*52)
                text14Month = (((5/100)*0.0)*4)
                text14Week = ((5/100)*0.0)
            }
        }else if (txt14Type.equals("Monthly")) {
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



        // Field 15 rate is 4.95%. Weekly 100 gives 4.95, 19.80 and 257.40.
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



        // Field 16 rate is 2.5%, the lowest of the 17. Monthly 400 gives 10.00 a month, 2.50 a
        // week and 130.00 a year. A small yearly amount can leave the weekly value non-zero but
        // displayed as "0.00"; for example, yearly 1 gives a weekly value of about 0.00048.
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



        // Field 17 rate is 4.9%. Weekly 100 gives 4.90, 19.60 and 254.80.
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



        Log1.i(TAG, "final getSavingCount text1Week = " + text1Week)
        // Each rate is non-zero and the conversions only multiply or divide by 4 and 52. So the
        // weekly value is 0.0 exactly when the field is empty or parses to zero ("0", "0.00",
        // "-0"), and testing it alone also covers the monthly and yearly values. Negative input is
        // not zero, so it is formatted like any other amount.
        if ((text1Week == 0.0) || (text1Week == 0.0)) {
            binding.txtWeekly1.text = "Weekly Saving"
            binding.txtMonthly1.text = "Monthly Saving"
            binding.txtYearly1.text = "Annually Saving"
        } else {
            // "%,.2f" rounds to two decimals and adds grouping separators in the default locale.
            // For example, 1234.5 shows as "1,234.50" in an English locale, and anything under
            // 0.005 shows as "0.00". Unlike the totals, these labels have no "$ " prefix.
            binding.txtWeekly1.text = "%,.2f".format(text1Week)
            binding.txtMonthly1.text = "%,.2f".format(text1Month)
            binding.txtYearly1.text = "%,.2f".format(text1Year)

            // The txtWeekly44 group mirrors field 1 and is written only in this non-zero branch.
            binding.txtWeekly44.text = "%,.2f".format(text1Week)
            binding.txtMonthly44.text = "%,.2f".format(text1Month)
            binding.txtYearly44.text = "%,.2f".format(text1Year)
        }

        if ((text2Week == 0.0) || (text2Week == 0.0)) {
            binding.txtWeekly2.text = "Weekly Saving"
            binding.txtMonthly2.text = "Monthly Saving"
            binding.txtYearly2.text = "Annually Saving"
        } else {
            binding.txtWeekly2.text = "%,.2f".format(text2Week)
            binding.txtMonthly2.text = "%,.2f".format(text2Month)
            binding.txtYearly2.text = "%,.2f".format(text2Year)

            // The txtWeekly55 group mirrors field 2 and is written only in this non-zero branch.
            binding.txtWeekly55.text = "%,.2f".format(text2Week)
            binding.txtMonthly55.text = "%,.2f".format(text2Month)
            binding.txtYearly55.text = "%,.2f".format(text2Year)
        }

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

            // The txtWeekly66 group mirrors field 4 and is written only in this non-zero branch.
            binding.txtWeekly66.text = "%,.2f".format(text4Week)
            binding.txtMonthly66.text = "%,.2f".format(text4Month)
            binding.txtYearly66.text = "%,.2f".format(text4Year)
        }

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

        if ((text17Week == 0.0) || (text17Week == 0.0)) {
            binding.txtWeekly17.text = "Weekly Saving"
            binding.txtMonthly17.text = "Monthly Saving"
            binding.txtYearly17.text = "Annually Saving"
        } else {
            binding.txtWeekly17.text = "%,.2f".format(text17Week)
            binding.txtMonthly17.text = "%,.2f".format(text17Month)
            binding.txtYearly17.text = "%,.2f".format(text17Year)
        }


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



        // Weekly total of all 17 fields, whether or not a field shows its placeholder; empty
        // fields add 0.0. The totals use the unrounded values, so the displayed total can differ
        // by a cent from the sum of the displayed per-field figures.
        var text1WeekText = text1Week + text2Week + text3Week + text4Week + text5Week + text6Week +
                text7Week + text8Week + text9Week + text10Week +
                text11Week + text12Week + text13Week + text14Week +
                text15Week + text16Week + text17Week


        Log1.i(TAG, "getSavingCount1 final Weekly111 savings before string format = " +  text1WeekText)
        // Despite its name, text6WeekText is the monthly total, built from the 17 textNMonth
        // values.
        var text6WeekText = text1Month + text2Month + text3Month + text4Month + text5Month + text6Month +
                text7Month + text8Month + text9Month + text10Month +
                text11Month + text12Month + text13Month + text14Month +
                text15Month + text16Month + text17Month

        Log1.i(TAG, "getSavingCount1 final Monthly111 savings before string format = " +  text6WeekText)
        // Despite its name, text11WeekText is the yearly total, built from the 17 textNYear
        // values.
        var text11WeekText = text1Year + text2Year + text3Year + text4Year + text5Year + text6Year +
                text7Year + text8Year + text9Year + text10Year +
                text11Year + text12Year + text13Year + text14Year +
                text15Year + text16Year + text17Year

        Log1.i(TAG, "getSavingCount1 final Yearly111 savings before string format = " +  text11WeekText)



        Log1.i(TAG, "getSavingCount1 final Weekly111 savings after string format = " +  String.format("%,.2f", text1WeekText))
        Log1.i(TAG, "getSavingCount1 final Monthly111 savings after string format = " + String.format("%,.2f", text6WeekText))
        Log1.i(TAG, "getSavingCount1 final Yearly111 savings after string format = " + String.format("%,.2f", text11WeekText))



        // The totals are always written, even when every field is empty, which gives "$ 0.00".
        // With only field 1 filled as weekly 100, the three totals read "$ 4.50", "$ 18.00" and "$
        // 234.00".
        binding.txtTotalWeeklySaving.text = "$ " + String.format("%,.2f", text1WeekText)
        binding.txtTotalMonthlySaving.text = "$ " + String.format("%,.2f", text6WeekText)
        binding.txtTotalYearlySaving.text = "$ " + String.format("%,.2f", text11WeekText)


        // position is already a String, so toString returns it unchanged.
        hideshowlv(position.toString(), lvWeeklyView, lvMonthlyView, lvYearlyView)
    }


}
