package com.mivodor.Register_Login.RegisterViaLink

import android.app.DatePickerDialog
import android.app.LoaderManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityRegisterViaLinkBinding
import es.dmoral.toasty.Toasty
import java.util.ArrayList
import java.util.Calendar

class RegisterActivityViaLink : AppCompatActivity(),
    LoaderManager.LoaderCallbacks<Cursor> {

    // UI references.
    lateinit var binding: ActivityRegisterViaLinkBinding
    /**
     * Assigned only by the clear and tier listeners below. Because it is lateinit, reading it
     * before either of them has run throws.
     */
    private lateinit var paymentRadioSelected: String
/////////////////// Stripe ///////////////////
    private var checkForStripePayment: String? = null
    /**
     * "Standard", "Gold", "Community" or "Platinum", set by the tier listeners. The clear handler
     * resets it to "Platinum".
     */
    private var checkStripeRadioType: String? = null
    /**
     * "1" for a monthly subscription and "2" for an annual one. Gold and Community share these
     * values, and changing the tier does not reset them.
     */
    private var checkStripeRadioTypeAmount: String? = null
    /*End region*/

    private var strValidateMemberNo: String? = null
    /**
     * Set to "0" when the lookup is cleared.
     */
    private var memberNumberVerified: String? = null

    var SITE_SUBSITEID: String? = null
    /**
     * Stored as "YES"/"NO" text rather than a Boolean. It tracks whether the password is currently
     * shown.
     */
    var show_password: String? = null
    var show_password2: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterViaLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window: Window = this.getWindow()
        // setStatusBarColor and setNavigationBarColor only take effect while the window draws its
        // own system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.setStatusBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        // Spaces are stripped because Color.parseColor rejects them. A value it still cannot parse
        // throws IllegalArgumentException and aborts onCreate.
        window.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        // importantForAutofill exists from API 26 onwards. NO_EXCLUDE_DESCENDANTS keeps the whole
        // form, passwords included, out of autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        // Must run before the network calls started later in onCreate.
        AndroidNetworking.initialize(applicationContext)
        /* Show hide password */
        show_password = "NO"
        // The field starts masked, which matches the hide icon set next.
        binding.txtPasswordrg.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.showPasswordButtonVerifyOtprg.setBackgroundResource(R.drawable.login_hide_icon)
        binding.showPasswordButtonVerifyOtprg.setOnClickListener{
            if(show_password == "NO"){
                show_password = "YES"
                binding.txtPasswordrg.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Changing the transformation method can move the caret, so it is put back at the
                // end of the text.
                val etext1: Int = binding.txtPasswordrg.length()
                binding.txtPasswordrg.setSelection(etext1)
                binding.showPasswordButtonVerifyOtprg.setBackgroundResource(R.drawable.login_view_icon)
            }else{
                show_password = "NO"
                binding.txtPasswordrg.transformationMethod = PasswordTransformationMethod.getInstance()
                val etext1: Int = binding.txtPasswordrg.length()
                binding.txtPasswordrg.setSelection(etext1)
                binding.showPasswordButtonVerifyOtprg.setBackgroundResource(R.drawable.login_hide_icon)
            }
        }
        show_password2 = "NO"
        binding.txtConfirmPasswordrg.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.showConfirmPasswordButtonVerifyOtprg.setBackgroundResource(R.drawable.login_hide_icon)
        binding.showConfirmPasswordButtonVerifyOtprg.setOnClickListener{
            if(show_password2 == "NO"){
                show_password2 = "YES"
                binding.txtConfirmPasswordrg.transformationMethod = HideReturnsTransformationMethod.getInstance()
                val etext1: Int = binding.txtConfirmPasswordrg.length()
                binding.txtConfirmPasswordrg.setSelection(etext1)
                binding.showConfirmPasswordButtonVerifyOtprg.setBackgroundResource(R.drawable.login_view_icon)
            }else{
                show_password2 = "NO"
                binding.txtConfirmPasswordrg.transformationMethod = PasswordTransformationMethod.getInstance()
                val etext1: Int = binding.txtConfirmPasswordrg.length()
                binding.txtConfirmPasswordrg.setSelection(etext1)
                binding.showConfirmPasswordButtonVerifyOtprg.setBackgroundResource(R.drawable.login_hide_icon)
            }
        }

        // The clear icon is visible only while the membership number field has text.
        binding.tvMobileNoMemberVerification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                Log1.i("Myy RegisterActivityViaLink ", "afterTextChanged binding.tvMobileNoMemberVerification called")
                if (binding.tvMobileNoMemberVerification.getText().toString().equals("")) {
                    binding.imgClearMobileNoMemberVerification.setVisibility(View.GONE)
                    Log1.i("Myy RegisterActivityViaLink ", "afterTextChanged binding.tvMobileNoMemberVerification empty - hide binding.imgClearMobileNoMemberVerification")
                } else {
                    binding.imgClearMobileNoMemberVerification.setVisibility(View.VISIBLE)
                    Log1.i("Myy RegisterActivityViaLink ", "afterTextChanged binding.tvMobileNoMemberVerification not empty - show binding.imgClearMobileNoMemberVerification")
                }
            }
        })

        // Undoes a member lookup. It empties the filled-in fields, unlocks the member number, and
        // restores the default tiers: Free and Gold shown, Platinum and Community hidden, none
        // checked. paymentRadioSelected goes back to "0".
        binding.imgClearMobileNoMemberVerification.setOnClickListener {

            binding.tvMobileNoMemberVerification.setText("")
            binding.txtFname.setText("")
            binding.txtLname.setText("")
            binding.txtEmail.setText("")
            binding.txtPhone1.setText("")
            binding.txtZipcode.setText("")
            memberNumberVerified = "0"
            strValidateMemberNo = "NO"
            binding.txtMemberno.setText("")
            binding.txtMemberno.isEnabled = true
            binding.txtMemberno.error = null
            binding.optionPlatinum.visibility = View.GONE
            binding.optionCommunity.visibility = View.GONE
            binding.optionFree.visibility = View.VISIBLE
            binding.optionGold.visibility = View.VISIBLE
            binding.optionFree.isChecked = false
            binding.optionGold.isChecked = false
            binding.optionPlatinum.isChecked = false
            binding.optionCommunity.isChecked = false
            binding.optionPlatinum.isEnabled = true
            binding.optionGold.isEnabled = true
            binding.optionCommunity.isEnabled = true
            binding.optionFree.isEnabled = true
            binding.lvMemberGold.visibility = View.GONE
            binding.lvMemberPlatinum.visibility = View.GONE
            binding.lvMemberCommunity.visibility = View.GONE
            binding.lvMemberFree.visibility = View.GONE

            checkForStripePayment = "No"
            checkStripeRadioType = "Platinum"
            paymentRadioSelected = "0"
        }

        // fetch the charity list
        Singleton1.getInstance().charity_list_id1 = ArrayList<String>()
        Singleton1.getInstance().charity_list1 = ArrayList<String>()
        getCharity(SITE_SUBSITEID)

        binding.btnMemberVerification.setOnClickListener {
            // Only a non-empty membership number triggers the lookup. An empty one shows a warning
            // instead.
            if (binding.tvMobileNoMemberVerification.getText().toString() != null && binding.tvMobileNoMemberVerification.getText()
                    .toString() != ""
            ) {
                getOrganizationMemberInfo()
            } else {
                applicationContext?.let {
                    Toasty.warning(it, "Enter Membership Number", Toast.LENGTH_SHORT, true)
                        .show()
                }
            }
        }

        // Free needs no payment and is recorded as "Standard". Each tier listener shows only its
        // own panel and hides the other three.
        binding.optionFree.setOnClickListener {
            Log1.i("Myy RegisterActivityViaLink ", "seg_membership = binding.optionFree and checkForStripePayment = $checkForStripePayment")
            binding.lvMemberFree.visibility = View.VISIBLE
            binding.lvMemberGold.visibility = View.GONE
            binding.lvMemberCommunity.visibility = View.GONE
            binding.lvMemberPlatinum.visibility = View.GONE
            checkForStripePayment = "No"
            checkStripeRadioType = "Standard"
            paymentRadioSelected = "1"
        }
        // Gold and Community are the only tiers that set checkForStripePayment to "Yes".
        binding.optionGold.setOnClickListener {
            binding.lvMemberGold.visibility = View.VISIBLE
            binding.lvMemberCommunity.visibility = View.GONE
            binding.lvMemberPlatinum.visibility = View.GONE
            binding.lvMemberFree.visibility = View.GONE
            checkForStripePayment = "Yes"
            checkStripeRadioType = "Gold"
            paymentRadioSelected = "1"
            Log1.i("Myy RegisterActivityViaLink ", "seg_membership = option_business and checkForStripePayment = $checkForStripePayment")
        }
        binding.optionCommunity.setOnClickListener {
            binding.lvMemberCommunity.visibility = View.VISIBLE
            binding.lvMemberGold.visibility = View.GONE
            binding.lvMemberPlatinum.visibility = View.GONE
            binding.lvMemberFree.visibility = View.GONE
            checkForStripePayment = "Yes"
            checkStripeRadioType = "Community"
            paymentRadioSelected = "1"
            Log1.i("Myy RegisterActivityViaLink ", "seg_membership = binding.optionCommunity and checkForStripePayment = $checkForStripePayment")
        }
        // Platinum records no Stripe payment, the same as Free.
        binding.optionPlatinum.setOnClickListener {
            binding.lvMemberPlatinum.visibility = View.VISIBLE
            binding.lvMemberCommunity.visibility = View.GONE
            binding.lvMemberGold.visibility = View.GONE
            binding.lvMemberFree.visibility = View.GONE
            checkForStripePayment = "No"
            checkStripeRadioType = "Platinum"
            paymentRadioSelected = "1"
            Log1.i("Myy RegisterActivityViaLink ", "seg_membership = binding.optionPlatinum and checkForStripePayment = $checkForStripePayment")
        }

        // The monthly and annual buttons only record the amount choice. They do not check which
        // tier is selected.
        binding.optionMonthlyGoldSubscription.setOnClickListener {
            checkStripeRadioTypeAmount = "1"
            Log1.i("Myy RegisterActivityViaLink ", "seg_membership = option_monthly_gold_subscription and checkForStripePayment = $checkForStripePayment, checkStripeRadioTypeAmount = $checkStripeRadioTypeAmount")
        }
        binding.optionAnnualGoldSubscription.setOnClickListener {
            checkStripeRadioTypeAmount = "2"
            Log1.i("Myy RegisterActivityViaLink ", "seg_membership = option_annual_gold_subscription and checkForStripePayment = $checkForStripePayment, checkStripeRadioTypeAmount = $checkStripeRadioTypeAmount")
        }
        binding.optionMonthlyCommunitySubscription.setOnClickListener {
            checkStripeRadioTypeAmount = "1"
            Log1.i("Myy RegisterActivityViaLink ", "seg_membership = option_monthly_community_subscription and checkForStripePayment = $checkForStripePayment, checkStripeRadioTypeAmount = $checkStripeRadioTypeAmount")
        }
        binding.optionAnnualCommunitySubscription.setOnClickListener {
            checkStripeRadioTypeAmount = "2"
            Log1.i("Myy RegisterActivityViaLink ", "seg_membership = option_annual_community_subscription and checkForStripePayment = $checkForStripePayment, checkStripeRadioTypeAmount = $checkStripeRadioTypeAmount")
        }

        getFullmemberInfo()
        val seg_gender = binding.optionMale
        // Male is preselected, so a gender is always set unless the user changes it.
        seg_gender.setChecked(true)

        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is only a request, and the system may decline to show the keyboard.
        imm.showSoftInput(binding.txtMemberno, InputMethodManager.SHOW_IMPLICIT)

        binding.tvPrivacyPolicy.setOnClickListener {
            // SITE_URL is read again on every tap, so a value saved after this screen opened is
            // still used.
            val sharedPref = applicationContext.getSharedPreferences(getString(R.string.login_detail), AppCompatActivity.MODE_PRIVATE)
            val SITE_URL = sharedPref?.getString(getString(R.string.SITE_URL), "").toString()
            val intent: Intent = Intent(applicationContext, WebviewActivity::class.java)
            intent.putExtra("item_link", "$SITE_URL/privacy-policy")
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", "Privacy Policy")
            startActivity(intent)
        }

        binding.tvTermsAndCondition.setOnClickListener {
            val sharedPref = applicationContext.getSharedPreferences(getString(R.string.login_detail), AppCompatActivity.MODE_PRIVATE)
            val SITE_URL = sharedPref?.getString(getString(R.string.SITE_URL), "").toString()
            val intent: Intent = Intent(applicationContext, WebviewActivity::class.java)
            intent.putExtra("item_link", "$SITE_URL/terms-of-use")
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", "Terms of Use")
            startActivity(intent)
        }

        // The keyboard is closed after attemptRegister returns.
        binding.btnSubmit.setOnClickListener {
            attemptRegister()
            closeKeyboard()
        }

        binding.signInButton.setOnClickListener {
            Log1.i("Myy viewOfLayout sign_in_button ", "setOnClickListener")
            closeKeyboard()
            val intent = Intent(this@RegisterActivityViaLink, LoginActivity::class.java)
            // With CLEAR_TOP, an existing LoginActivity in the task is reused and the screens
            // above it are cleared. finish() also removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        binding.txtDob.setOnClickListener {
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            // The picker opens on today's date. Its month is zero-based, hence the +1. Day and
            // month are not zero-padded, so 5 March 2001 becomes "5/3/2001".
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.AlertDialogCustom,
                { view, year, monthOfYear, dayOfMonth -> binding.txtDob.setText("$dayOfMonth/${monthOfYear + 1}/$year") },
                mYear,
                mMonth,
                mDay
            )
            // Setting the maximum to now rules out future birth dates.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        try {
            // Runs on every edit, including each keystroke and the setText("") in the clear
            // handler, so clearing the field also triggers a lookup with an empty, trimmed member
            // number.
            binding.txtMemberno.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    Log1.i("Myy membernoStr ", "afterTextChanged "+binding.txtMemberno.text)
                    getOrganizationMemberInfo2(binding.txtMemberno.text.toString().trim())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

        }catch (e:Exception ){

            Log1.i("Myy Error = ", "inaddTextChangedListener = "+e)

        }

        binding.registerClose.setOnClickListener {
            Log1.i("Myy viewOfLayout ", "login_close setOnClickListener")
            // This reads the intent that launched this Activity, not the local intents declared
            // below.
            val comesFrom = intent.getStringExtra("push_view")
            Log1.i("Myy RegisterActivityViaLink register_close comesFrom = ", "$comesFrom")

            // Only a launch from "EcardDetailActivity" returns directly to the caller. Any other
            // value, or no extra at all, opens HomeActivity with a swipe animation.
            if (comesFrom != null) {
                if (comesFrom.equals("EcardDetailActivity")) {
                    Log1.i("Myy RegisterActivityViaLink register_close onBackPressed = ", "only go back")
                    finish()
                } else {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            } else {
                Log1.i("Myy RegisterActivityViaLink register_close onBackPressed = ", "go back HomeActivity")
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            // This still runs after finish(), because finish() does not return early from the
            // listener.
            closeKeyboard()
        }

    }
}
