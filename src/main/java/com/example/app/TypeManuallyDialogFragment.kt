/*
 * A dialog that collects a card number, expiry month and year, country and a consent checkbox,
 * then posts them to a link-card API call. The card field reformats itself into groups of four as
 * the user types, and the expiry fields are filled through month and year picker dialogs that call
 * back into onDateSet. Pressing the link button checks the inputs in a fixed order and then
 * launches a coroutine on the fragment's lifecycleScope. On success it opens LinkYouCardActivity
 * and dismisses the dialog; on failure handleErrorResponse turns the JSON error body into a
 * warning.
 */
package com.example.app

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.mivodor.Calculator.CustomSpinnerAdapter
import com.mivodor.LinkYourCard.LinkYouCardActivity
import com.mivodor.LinkYourCard.pickerdialog.MonthPickerDialog
import com.mivodor.LinkYourCard.pickerdialog.YearPickerDialog
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.apiInterface.CardRedeemRequest
import com.mivodor.apiInterface.RetrofitClient
import com.mivodor.databinding.FragmentTypeManuallyDialogBinding

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import org.json.JSONObject

class TypeManuallyDialogFragment() : DialogFragment(), DatePickerDialog.OnDateSetListener {

    // The values are kept in the arguments, which the framework hands back when it recreates the
    // dialog through the no-arg constructor (rotation, process restore).
    constructor(cardValue:String, xWebsiteHost:String, points4purposeBaseUrl:String, points4purposeAPiKey:String) : this() {
        // All four values are stored as strings under fixed keys, and the getters below must read
        // them with exactly these keys.
        arguments = Bundle().apply {
            putString("cardValue", cardValue)
            putString("xWebsiteHost", xWebsiteHost)
            putString("points4purposeBaseUrl", points4purposeBaseUrl)
            putString("points4purposeAPiKey", points4purposeAPiKey)
        }
    }
    /**
     * Each getter reads the arguments again on every access. A missing key yields "", but
     * requireArguments throws if the fragment was built without any arguments.
     */
    private val cardValue:String get() = requireArguments().getString("cardValue", "")
    val xWebsiteHost:String get() = requireArguments().getString("xWebsiteHost", "")
    val points4purposeBaseUrl:String get() = requireArguments().getString("points4purposeBaseUrl", "")
    val points4purposeAPiKey:String get() = requireArguments().getString("points4purposeAPiKey", "")

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the view hierarchy is
     * not kept alive after the view is destroyed.
     */
    private var _binding: FragmentTypeManuallyDialogBinding? = null
    /**
     * Throws if read while _binding is null, so callers must run only while the view exists.
     */
    private val binding get() = _binding!!
    val TAG = "Myy TypeManually "
    /**
     * Zero-padded two-digit month text written by onDateSet; it stays "" until a non-zero month
     * arrives.
     */
    var selectedMonth= ""
    /**
     * Last two digits of the picked year, for example "31" for 2031.
     */
    var selectedYear = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog window is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding= FragmentTypeManuallyDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-empty card value pre-fills the field; with "" the field keeps whatever the
        // layout gives it.
        if (cardValue!=""){
            binding.etCardNumber.setText(cardValue)
        }
        setOnClickViews()
    }

    private fun setOnClickViews(){
        binding.closeTypeManually.setOnClickListener {
            dismiss()
        }

        // This local is captured by the spinner listener and is read only by the log line in the
        // link handler.
        var txt1Type = "Australia"//default value
        val itemNames =
            arrayOf("Country of issue","Australia")
        binding.spinnerTxt1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                txt1Type = itemNames[position]
                Log1.i(TAG, "spinner onItemSelected at position = $position is ${itemNames[position]} txt1Type = $txt1Type")
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
        // Index 0 of itemNames is a heading entry ("Country of issue"), and picking it sets
        // txt1Type to that text.
        val adapter = CustomSpinnerAdapter(requireContext(), itemNames)
        binding.spinnerTxt1.adapter = adapter
        // Selecting index 1 shows "Australia" at start, matching the default of txt1Type.
        binding.spinnerTxt1.setSelection(1)

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are stripped before regrouping, so separators the user types or deletes
                // do not pile up.
                val cardNumber = s?.toString()?.replace(" ", "") ?: ""

                // Format the card number automatically
                val formattedText = formatCardNumber(cardNumber)
                // setText below fires onTextChanged again. The second pass finds the text already
                // formatted and stops here, which prevents endless recursion.
                if (formattedText != s.toString()) {
                    Log1.i(TAG, "selected formattedText length = ${formattedText.length}")

                    binding.etCardNumber.setText(formattedText)
                    // The caret is always moved to the end, so an edit in the middle of the number
                    // sends the cursor to the end.
                    binding.etCardNumber.setSelection(formattedText.length) // Move cursor to end
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The fragment passes itself as the OnDateSetListener, so the picker's result arrives in
        // onDateSet and fills etExpiryMonth.
        binding.etExpiryMonth.setOnClickListener {
            val dialog = MonthPickerDialog()
            dialog.setListener(this)
            dialog.show(parentFragmentManager, "MonthPickerDialog")
        }

        binding.etExpiryYear.setOnClickListener {
            val dialog = YearPickerDialog()
            dialog.setListener(this)
            dialog.show(parentFragmentManager, "YearPickerDialog")
        }

        // The checks run in order and stop at the first failure with a toast. For example, 10
        // digits passes the empty check but fails the 11-digit check before the expiry fields are
        // looked at.
        binding.btnLinkCard.setOnClickListener {
            val sharedPref = requireContext().getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            sharedPref?.getString(getString(R.string.user_id), "")
            sharedPref?.getString(getString(R.string.user_first_name), "")
            sharedPref?.getString(getString(R.string.user_last_name), "")
            sharedPref?.getString(getString(R.string.user_email), "")

            // Spaces inserted by formatCardNumber are removed, so the length check and the request
            // use digits only.
            val etCardNumber = binding.etCardNumber.text.toString().replace(" ", "")
            val etExpiryMonth = binding.etExpiryMonth.text.toString().trim()
            val etExpiryYear = binding.etExpiryYear.text.toString().trim()
            val saveCardToDeviceCheck = binding.checkAuthorize.isChecked

            if (etCardNumber.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter card number.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (etCardNumber.length<11) {
                Toast.makeText(requireContext(), "Card number must be at least 11 digits", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (etExpiryMonth.isEmpty()) {
                Toast.makeText(requireContext(), "Please select expiry month.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (etExpiryYear.isEmpty()) {
                Toast.makeText(requireContext(), "Please select expiry year.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!saveCardToDeviceCheck) {
                Toast.makeText(requireContext(), "Please select terms & condition.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            Log1.i(TAG, "xWebsiteHost = $xWebsiteHost")
            Log1.i(TAG, "points4purposeBaseUrl = $points4purposeBaseUrl")
            Log1.i(TAG, "points4purposeAPiKey set = ${points4purposeAPiKey.isNotEmpty()}")

            // Only the last four digits and whether each value is present are logged, so the full
            // number, the expiry date and the key never reach the log.
            Log1.i(TAG, "selected etCardNumber ending = ${etCardNumber.takeLast(4)}")
            Log1.i(TAG, "selected etExpiryMonth set = ${etExpiryMonth.isNotEmpty()}")
            Log1.i(TAG, "selected etExpiryYear set = ${etExpiryYear.isNotEmpty()}")
            Log1.i(TAG, "selected country txt1Type = $txt1Type")

            // The spinner is hidden again on every outcome: the success branch, the error branch
            // and the catch block.
            binding.typeManuallyProgressBar.visibility = View.VISIBLE
            lifecycleScope.launch {
                try {
                    // bank_code is sent as a fixed value whatever country the spinner shows.
                    val linkNewCardRequest = CardRedeemRequest(
                        card_number = etCardNumber,
                        exp_month = etExpiryMonth,
                        exp_year =  etExpiryYear,
                        bank_code=  "49"
                    )

                    val api = RetrofitClient.getInstance(
                        requireContext(),
                        xWebsiteHost,
                        points4purposeBaseUrl,
                        points4purposeAPiKey
                    )
                    val response = api.linkNewCard(
                        linkNewCardRequest
                    )
                    Log.i(TAG, "linkNewCard response: ${response}")
                    // Only a 200 status counts as success. Any other code, including another 2xx,
                    // goes to handleErrorResponse.
                    if (response.isSuccessful && response.code() == 200) {
                        binding.typeManuallyProgressBar.visibility = View.GONE
                        // A null body still dismisses the dialog below, but it shows "Invalid
                        // response" and does not open LinkYouCardActivity.
                        val existingData = response.body()

                        if (existingData != null) {
                            Toast.makeText(requireContext(), existingData.message, Toast.LENGTH_SHORT).show()
                            Log.i(TAG, "linkNewCard Response existingData: ${existingData}")
                            Log.i(TAG, "linkNewCard Response existingData.message = ${existingData.message}")

                            val intent = Intent(requireContext(), LinkYouCardActivity::class.java)
                            startActivity(intent)
                        }else{
                            Log.i(TAG, "linkNewCard Request Invalid response body: is null")
                            Toast.makeText(requireContext(), "Invalid response", Toast.LENGTH_SHORT).show()
                        }
                        dismiss()

                    }else{
                        binding.typeManuallyProgressBar.visibility = View.GONE
                        val errorBody = response.errorBody()?.string()
                        Log.i(TAG, "linkNewCard else response : response.code() = ${response.code()} and response.message() = ${response.message()} and errorBody = $errorBody")
                        handleErrorResponse(errorBody)
                    }

                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine ends normally when lifecycleScope
                    // is cancelled, instead of being reported as "Something went wrong".
                    if (e is CancellationException) throw e
                    // The nullable _binding is used here so that hiding the spinner does not throw
                    // once the view has been destroyed.
                    _binding?.typeManuallyProgressBar?.visibility = View.GONE
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "linkNewCard  Error in catch occurred e = ${e}")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be collected; any later use of binding
        // throws.
        _binding = null
    }

    /**
     * Each part is applied only when non-zero, so a callback that carries only a month or only a
     * year leaves the other field unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        Log1.i(TAG, "my getting month = $month and year = $year")
        if (month!=0) {
            // A month of 3 becomes "03".
            selectedMonth =String.format("%02d",month)
            binding.etExpiryMonth.setText(selectedMonth)
            Log1.i(TAG, "my selected month = $selectedMonth")
        }
        if (year!=0) {
            // Keeps the characters from index 2 on, so 2031 becomes "31".
            selectedYear =year.toString().substring(2)
            binding.etExpiryYear.setText(selectedYear )
            Log1.i(TAG, "my selected year = $selectedYear")
        }
        Log1.i(TAG, "my selected month = $selectedMonth and year = $selectedYear")
    }

    /**
     * Error toasts follow a fixed priority: exp_month, then exp_year, then card_number, and
     * otherwise the top-level message. For example,
     * {"message":"Failed","data":{"errors":{"card_number":["Invalid"]}}} shows "Invalid". A body
     * that is not valid JSON ends in the catch block with a generic toast.
     */
    private fun handleErrorResponse(errorBodyString: String?) {
        if (!errorBodyString.isNullOrEmpty()) {
            try {
                // Parse the error body JSON string
                val jsonObject = JSONObject(errorBodyString)

                // Extract the main message
                val message = jsonObject.optString("message", "Something went wrong")

                // Extract error details (nested within "data")
                val errorsObject = jsonObject.optJSONObject("data")?.optJSONObject("errors")

                // Extract specific validation errors
                val expMonthError = errorsObject?.optJSONArray("exp_month")?.optString(0)
                // Only the first entry of each error array is used; a missing key or array leaves
                // the value null, and that field is skipped.
                val expYearError = errorsObject?.optJSONArray("exp_year")?.optString(0)
                val cardNumberError = errorsObject?.optJSONArray("card_number")?.optString(0)

                // Prioritize showing field-specific errors
                when {
                    !expMonthError.isNullOrEmpty() -> {
                        Toasty.warning(requireContext(), expMonthError, Toast.LENGTH_LONG).show()
                    }
                    !expYearError.isNullOrEmpty() -> {
                        Toasty.warning(requireContext(), expYearError, Toast.LENGTH_LONG).show()
                    }
                    !cardNumberError.isNullOrEmpty() -> {
                        Toasty.warning(requireContext(), cardNumberError, Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        // Fallback to the main message if no field-specific error
                        Toasty.warning(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                }

                // Log the error body
                Log.i(TAG, "handleErrorResponse Validation Error Body: $errorBodyString")
            } catch (e: Exception) {
                // Handle parsing errors
                Log.i(TAG, "handleErrorResponse Error in catch parsing error response: ${e.localizedMessage}")
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        } else {
            // A null or empty error body gives a generic "Unknown error occurred" toast.
            Log.i(TAG, "handleErrorResponse errorBodyString.isNullOrEmpty : $errorBodyString")
            Toast.makeText(requireContext(), "Unknown error occurred", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Inserts a space before every fourth character after the first, so "4111111111111111" becomes
     * "4111 1111 1111 1111". Input of four or fewer characters comes back unchanged.
     */
    private fun formatCardNumber(cardNumber: String): String {
        val numberWithoutSpaces = cardNumber.replace(" ", "")
        val formattedNumber = StringBuilder()
        for (i in numberWithoutSpaces.indices) {
            if (i > 0 && i % 4 == 0) {
                formattedNumber.append(" ")
            }
            formattedNumber.append(numberWithoutSpaces[i])
        }
        return formattedNumber.toString()
    }

    /**
     * Applies the Luhn check after removing spaces, and rejects any length outside 13 to 19 before
     * the checksum runs.
     */
    fun isValidCreditCard(cardNumber: String): Boolean {
        val cleanNumber = cardNumber.replace(" ", "")
        if (cleanNumber.length !in 13..19) {
            return false
        }
        var sum = 0
        var isSecondDigit = false

        // Luhn checksum, walking digits from the right
        for (i in cleanNumber.length - 1 downTo 0) {
            // Walking from the right, every second digit is doubled, and 9 is subtracted when the
            // result exceeds 9. For "4111111111111111", the eight doubled positions give 8 + 7×2 =
            // 22 and the others give 8, a total of 30.
            var digit = cleanNumber[i] - '0'
            if (isSecondDigit) {
                digit *= 2
                if (digit > 9) {
                    digit -= 9
                }
            }
            sum += digit
            isSecondDigit = !isSecondDigit
        }
        // The number is valid only when the sum is a multiple of 10, so the total of 30 above
        // passes.
        return sum % 10 == 0
    }
}
