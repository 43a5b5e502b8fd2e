/*
 * Shows a number picker in an alert dialog for choosing a year and, on OK, reports it to a
 * DatePickerDialog.OnDateSetListener kept in a field. setListener must be called first; without a
 * listener, OK only closes the dialog.
 */
package com.mivodor.LinkYourCard.pickerdialog

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.mivodor.databinding.YearPickerDialogBinding
import java.util.Calendar

/**
 * Picks a card's expiry year, from this year on. The choice goes to the listener's onDateSet as
 * the year, with month and day 0, so the listener updates only its year field.
 */
class YearPickerDialog : DialogFragment() {

    private var listener: DatePickerDialog.OnDateSetListener? = null

    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = YearPickerDialogBinding.inflate(requireActivity().layoutInflater)
        // The range is read from the device clock when the dialog is built. With current year Y
        // the choices are Y through Y+20, which is 21 values, and the picker starts at Y.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        binding.pickerYear.minValue = year
        binding.pickerYear.maxValue = year + 20
        binding.pickerYear.value = year
        return AlertDialog.Builder(requireActivity())
            .setTitle("Expiry year")
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onDateSet(null, binding.pickerYear.value, 0, 0)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dialog?.cancel() }
            .create()
    }
}
