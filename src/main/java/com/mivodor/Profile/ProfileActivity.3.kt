package com.mivodor.Profile

import android.content.Context
import android.content.SharedPreferences
import android.widget.RadioGroup
import android.widget.Toast
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.databinding.ActivityProfileBinding
import es.dmoral.toasty.Toasty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

class ProfileActivity : NewBaseActivity() {

    lateinit var binding: ActivityProfileBinding
    private val TAG =""
    private var interest_selected_text: String? = null

    // Fills the profile form from the saved login details.
    fun setAllDetail(){
        val preferences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        var uname = ""
        var lname = ""
        var user_email = ""
        var phone = ""
        var address = ""
        var city = ""
        var state = ""
        var zipcode = ""
        var country = ""
        var birthdate = ""
        var gendler = ""

        if (preferences != null) {
            uname = preferences.getString(getString(R.string.user_first_name), "").toString()
            lname = preferences.getString(getString(R.string.user_last_name), "").toString()
            user_email = preferences.getString(getString(R.string.user_email), "").toString()
            phone = preferences.getString(getString(R.string.user_phone), "").toString()
            address = preferences.getString(getString(R.string.user_address), "").toString()
            city = preferences.getString(getString(R.string.user_city), "").toString()
            state = preferences.getString(getString(R.string.user_state), "").toString()
            gendler = preferences.getString(getString(R.string.user_gender), "").toString()
            Log1.i(TAG, "login_user_gender sp getString = $gendler")
            zipcode = preferences.getString(getString(R.string.user_zipcode), "").toString()
            country = preferences.getString(getString(R.string.user_country), "").toString()
            birthdate = preferences.getString(getString(R.string.user_bdate), "").toString()
        }
        binding!!.eFname!!.setText(uname)
        // Places the cursor at the end of the filled text; the same is done for each field below.
        binding!!.eFname!!.setSelection(binding!!.eFname!!.getText().length)
        binding!!.eLname!!.setText(lname)
        binding!!.eLname!!.setSelection(binding!!.eLname!!.getText().length)
        binding!!.eEmail!!.setText(user_email)
        binding!!.eEmail!!.setSelection(binding!!.eEmail!!.getText().length)
        binding!!.ePhone!!.setText(phone)
        binding!!.ePhone!!.setSelection(binding!!.ePhone!!.getText().length)
        binding!!.eAddress!!.setText(address)
        binding!!.eAddress!!.setSelection(binding!!.eAddress!!.getText().length)
        binding!!.eCity!!.setText(city)
        binding!!.eCity!!.setSelection(binding!!.eCity!!.getText().length)
        binding!!.eZipcode!!.setText(zipcode)
        binding!!.eZipcode!!.setSelection(binding!!.eZipcode!!.getText().length)

        // The stored birth date is yyyy-MM-dd; it is shown as dd-MM-yyyy.
        try {
            // When the stored date already matches the field, as after a save, which stores the
            // shown dd-MM-yyyy text, it is left as is and not parsed again.
            if (birthdate.toString() == binding!!.eBdate!!.getText().toString()) {
                Log1.i(TAG, "for changeddate if same data no change")
            } else {
                Log1.i(TAG, "for changeddate else date change")
                // For example, 1990-05-21 becomes 21-05-1990. An empty or unparseable value throws
                // ParseException, which is logged, and the field keeps its text.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = inputFormat.parse(birthdate)
                val outputFormat = SimpleDateFormat("dd-MM-yyyy")
                val changeddate = outputFormat.format(date)
                binding!!.eBdate!!.setText("" + changeddate)
            }
        } catch (e: ParseException) {
            Log1.i(TAG, "Error in changed date format1 = $e")
        }

        binding!!.eCountry!!.setText(country)
        binding!!.eCountry!!.setSelection(binding!!.eCountry!!.getText().length)
        val radioGroup = findViewById<RadioGroup>(R.id.seg_gender)

        Log1.i(TAG, "login_user_gender = $gendler")
        // Matching is case-sensitive. Any other value, including empty, leaves the radio buttons
        // as they were.
        if (gendler.equals("Male", ignoreCase = false)) {
            binding!!.optionMale!!.isChecked = true
        } else if (gendler.equals("Female", ignoreCase = false)) {
            binding!!.optionFemale!!.isChecked = true
        } else if (gendler.equals("Other", ignoreCase = false)) {
            binding!!.optionOther!!.isChecked = true
        }
    }

    fun isValidPassword(password: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        // Needs at least one digit, one uppercase letter and one of @#$%^&+=!, no whitespace, and
        // four or more characters. For example, "Ab1!" passes and "ab1!" fails.
        val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }

    fun isEmailValid(email: String): Boolean {
        // Any string containing '@' passes, for example "a@".
        return email.contains("@")
    }

    fun startAnim() {
        // Posted to the UI thread so it can be called from a background thread.
        runOnUiThread { binding!!.editProfileProgress.start() }
    }

    fun stopAnim() {
        runOnUiThread { binding!!.editProfileProgress.stop() }
    }

    // Saves the edited profile to the login details and reloads the form.
    fun update_prefrence() {
        val preferences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

        val editor = preferences?.edit()
        editor?.putString(getString(R.string.user_first_name), binding!!.eFname!!.text.toString())
        editor?.putString(getString(R.string.user_last_name), binding!!.eLname!!.text.toString())
        editor?.putString(getString(R.string.user_phone), binding!!.ePhone!!.text.toString())
        editor?.putString(getString(R.string.user_address), binding!!.eAddress!!.text.toString())
        editor?.putString(getString(R.string.user_city), binding!!.eCity!!.text.toString())
        // State comes from interest_selected_text, not from a form field. While it is null,
        // putString(null) removes the stored state.
        editor?.putString(getString(R.string.user_state), interest_selected_text)
        editor?.putString(getString(R.string.user_zipcode), binding!!.eZipcode!!.text.toString())
        editor?.putString(getString(R.string.user_country), binding!!.eCountry!!.text.toString())
        editor?.putString(getString(R.string.user_bdate), binding!!.eBdate!!.text.toString())
        val male = binding!!.optionMale
        val female = binding!!.optionFemale
        val other = binding!!.optionOther

        // If no option is checked, the gender entry is not written and keeps its previous value.
        if (male!!.isChecked) {
            editor?.putString(getString(R.string.user_gender), "Male")
            Log1.i(TAG, "Male select")
        } else if (female!!.isChecked) {
            editor?.putString(getString(R.string.user_gender), "Female")
            Log1.i(TAG, "Female select")
        } else if (other!!.isChecked) {
            editor?.putString(getString(R.string.user_gender), "Other")
            Log1.i(TAG, "Other select")
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // setAllDetail below already reads the new values.
        editor?.apply()
        Toasty.success(
            this, "Success! Your profile edit successfully.",
            Toast.LENGTH_SHORT, true
        ).show()
        setAllDetail()
    }



}
