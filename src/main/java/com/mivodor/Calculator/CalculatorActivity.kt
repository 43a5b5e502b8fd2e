package com.mivodor.Calculator

import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.databinding.ActivityCalculatorBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class CalculatorActivity : NewBaseActivity() {
    /**
     * Both bindings are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCalculatorBinding
    private lateinit var binding2: ActivityNewBaseBinding
    var TAG = "Myy CalculatorActivity "
    /**
     * Period choices; every txtNType field below starts at the first entry, "Weekly", so each row
     * defaults to weekly until changed.
     */
    var itemNames = arrayOf("Weekly","Monthly","Annually")
    var tabSelected: String = "Fixed"

    /*--START period selected for each row--*/
    var txt1Type: String = "Weekly"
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
    /*--END period selected for each row--*/

}
