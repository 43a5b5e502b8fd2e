/*
 * Shows a number picker inside an alert dialog for choosing a month and, on OK, reports it to a
 * DatePickerDialog.OnDateSetListener held in a field. setListener must be called before the user
 * confirms; with no listener, OK only closes the dialog.
 */
package com.mivodor.LinkYourCard.pickerdialog

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.mivodor.databinding.MonthPickerDialogBinding

/**
 * Picks a card's expiry month (1 to 12). The choice goes to the listener's onDateSet as the month,
 * with year and day 0, so the listener updates only its month field.
 */
class MonthPickerDialog : DialogFragment() {

    private var listener: DatePickerDialog.OnDateSetListener? = null

    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = MonthPickerDialogBinding.inflate(requireActivity().layoutInflater)
        // Months run from 1 to 12 as shown, and OK passes that same number, so the third month
        // arrives as 3, not the 0-based 2 that a DatePickerDialog passes.
        binding.pickerMonth1.minValue = 1
        binding.pickerMonth1.maxValue = 12
        return AlertDialog.Builder(requireActivity())
            .setTitle("Expiry month")
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onDateSet(null, 0, binding.pickerMonth1.value, 0)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dialog?.cancel() }
            .create()
    }
}
