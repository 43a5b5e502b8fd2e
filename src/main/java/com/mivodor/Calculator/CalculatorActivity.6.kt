package com.mivodor.Calculator

import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.databinding.ActivityCalculatorBinding

class CalculatorActivity : NewBaseActivity() {
    /**
     * Must be assigned before callResetValuesFun runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCalculatorBinding

    // Resets the weekly, monthly and yearly labels of all seventeen rows.
    fun callResetValuesFun() {
        // Every call passes the same "0" followed by one row's weekly, monthly and yearly views,
        // always in that order. Swapping the order would feed a view into another slot. A row
        // added to the layout needs its own call here, or this method skips it.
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
        // Row 17 is the last row this method touches.
        resethideshowlv(
            "0",
            binding.txtWeekly17,
            binding.txtMonthly17,
            binding.txtYearly17
        )
    }
}
