/*
 * Drives a membership registration screen that is prefilled from the server and then submitted as
 * a new user account. onCreate wires the form and starts two requests: getCharity fills the
 * fundraising-recipient picker, and getFullmemberInfo loads the record named by the 'memberid'
 * intent extra into the fields. Member numbers are checked by getOrganizationMemberInfo, run from
 * the verification button, and by getOrganizationMemberInfo2, run on every change to txtMemberno.
 * Both lookups write shared state such as strValidateMemberNo, strMember_type, strMember_code and
 * the membership radio flags. attemptRegister validates the fields in a fixed order and refuses to
 * send until a lookup has opened the strValidateMemberNo gate, then posts the form and opens
 * LoginActivity on success. Every request uses an OkHttp authenticator carrying basic credentials
 * built from two string resources.
 */
package com.mivodor.Register_Login.RegisterViaLink

import android.app.LoaderManager
import android.content.Loader
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract

import androidx.appcompat.app.AppCompatActivity
import com.mivodor.Profile.Charity
import com.mivodor.Register_Login.MemberPojo
import com.mivodor.databinding.ActivityRegisterViaLinkBinding
import java.util.ArrayList
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.androidnetworking.AndroidNetworking
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import es.dmoral.toasty.Toasty
import java.util.Calendar
import android.annotation.SuppressLint
import android.util.Base64
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.xoxoer.lifemarklibrary.Lifemark
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONArray
import org.json.JSONObject
import android.provider.Settings
import android.text.TextUtils
import android.widget.RadioButton
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.Gravity
import com.crowdfire.cfalertdialog.CFAlertDialog
import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration
import kotlin.text.Charsets

/**
 * Holds all form state in mutable string fields below. The click listeners, the text watchers and
 * the network callbacks all read and overwrite these fields, so the order in which answers arrive
 * decides what the form ends up with.
 */
class RegisterActivityViaLink: AppCompatActivity(),
    LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * Assigned in onCreate before any other use. Every view below is reached through this binding,
     * including the views touched by network callbacks.
     */
    lateinit var binding :  ActivityRegisterViaLinkBinding
    val TAG: String = "Myy RegisterActivityViaLink "

    /**
     * Set to '0' until a membership option is chosen by a click or set by a lookup, and '1' after
     * that. The clear button and failed lookups put it back to '0'.
     */
    var paymentRadioSelected : String = "0"
    /**
     * A 'Yes' or 'No' string flag. Gold and Community clicks set 'Yes', while Free and Platinum
     * clicks set 'No'. Both lookups overwrite it according to the membership code they receive.
     */
    var checkForStripePayment: String = "No"

    /**
     * Name of the chosen tier as text: 'Standard', 'Gold', 'Community' or 'Platinum'. The tier
     * radio listeners and both lookups assign it, and the clear button resets it to 'Platinum'.
     */
    var checkStripeRadioType = "Platinum"
    /**
     * Billing period code. The monthly Gold and Community buttons set '1', and the annual ones set
     * '2', which is also the start value.
     */
    var checkStripeRadioTypeAmount = "2"

    /**
     * Submit gate read by attemptRegister: only the exact text 'NO' blocks the member number check
     * there. A successful lookup sets 'YES'. Clearing the form or a failed lookup sets 'NO' again.
     */
    var strValidateMemberNo : String = "NO"

    /**
     * Member number taken from code_user in a lookup answer and sent as member_code.
     * attemptRegister turns an empty value into '0' before sending, and that '0' then stays in
     * this field.
     */
    var strMember_code: String = ""
    /**
     * Membership code sent as membertype. It is written from code_membership by getFullmemberInfo
     * and by both lookups, so whichever answer is handled last decides the value.
     */
    var strMember_type: String  = "0"
    var promo_code = ""
    var promo_code_res = "0"
    var strValidatePromoCode: String = "NO"
    /**
     * Charity id matched against the fetched list in getCharity. It starts empty, so that match
     * finds nothing unless a charity's id is the empty string.
     */
    var sp_charity_id: String = ""
    /**
     * Name found for sp_charity_id in getCharity. It holds the text 'null' when no charity
     * matched, because it is set by a null-safe access followed by toString().
     */
    var MY_CHARITY_NAME : String = ""

    /**
     * Charity id sent as usr_subclub on registration. It stays '0' until the picker dialog or a
     * single-item charity list sets it.
     */
    var interest_selected_charity_id = "0"
    var interest_selected_charity_name = ""

    /**
     * Rebuilt from scratch by each getCharity answer, with rows in the same order as the server's
     * data array.
     */
    val charity_list = ArrayList<Charity>()
    /**
     * Cleared at the start of every lookup answer and refilled with one MemberPojo per data row,
     * so it holds only the rows of the answer handled last.
     */
    val member_list = ArrayList<MemberPojo>()
    /**
     * Both lookups set this to '1' on a '200' answer; clearing the form or a failed
     * getOrganizationMemberInfo sets it to '0'. getOrganizationMemberInfo2 reads it to decide
     * whether a failed answer puts its message on txtMemberno.
     */
    var memberNumberVerified: String = "0"

    val site_name_orgranization_list = ArrayList<ContactsContract.CommonDataKinds.Organization>()
    /**
     * While this is '0', getCharity ignores its argument and queries with the site_id string
     * resource.
     */
    var selectedOrganization = "0"

    /**
     * Passed to getCharity from onCreate. getCharity uses it as the query id only when
     * selectedOrganization is not '0'.
     */
    var SITE_SUBSITEID = ""
    /**
     * 'YES' while txtPasswordrg shows plain text and 'NO' while it is masked. The eye button flips
     * it.
     */
    private var show_password: String = "NO"
    /**
     * The same flag for txtConfirmPasswordrg, kept apart so each field toggles on its own.
     */
    private var show_password2: String = "NO"
    /**
     * attemptRegister replaces this with the result of getLocalIpAddress, which can be null, right
     * before sending it as user_ip.
     */
    var ipAddress: String? = "0.1.2.3"

    /**
     * Filled by getFullmemberInfo with one UserMemberPojo per data row. It is cleared first only
     * when the answer contains a data key.
     */
    val my_usermember_list = ArrayList<UserMemberPojo>()
    /**
     * Reference number sent as code_refrenceno. It stays '0' until getFullmemberInfo or a lookup
     * answer carries that key, and after that the latest such answer wins.
     */
    var strcode_refrenceno: String = "0"
    /**
     * Gift code sent as code_gift. It follows the same rule: '0' until an answer carries the key,
     * then the last answer handled wins.
     */
    var strcode_gift: String = "0"

    /**
     * Binds the layout, colors the system bars, then attaches every listener before starting
     * getCharity and getFullmemberInfo. The two requests are independent and either one may answer
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterViaLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window: Window = this.getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.setStatusBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        // parseColor throws IllegalArgumentException on text it cannot read, so spaces in the site
        // color are stripped first. The same primary color is applied to both the status bar and
        // the navigation bar.
        window.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later, autofill is switched off for the whole view tree, including
            // both password fields.
            this.window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        // Must run before the first AndroidNetworking.post. getCharity and getFullmemberInfo are
        // both called further down in this method.
        AndroidNetworking.initialize(applicationContext)
        /* Show hide password */
        show_password = "NO"
        // The password starts masked with the closed-eye icon. Each press of the button swaps
        // between the masked and plain-text transformations and changes the icon to match.
        binding.txtPasswordrg.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.showPasswordButtonVerifyOtprg.setBackgroundResource(R.drawable.login_hide_icon)
        binding.showPasswordButtonVerifyOtprg.setOnClickListener{
            if(show_password == "NO"){
                show_password = "YES"
                binding.txtPasswordrg.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // After each swap the cursor is placed at the end of the text, so typing continues
                // after the last character.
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
        // The same mask toggle for the confirmation field, driven by its own show_password2 flag.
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

        // Shows the clear icon only while the verification field has text. The lookup answers also
        // change the icon's image between a check mark and a wrong mark.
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

        // Undoes a member verification. It empties the prefilled fields, sets the submit gate back
        // to 'NO', re-enables txtMemberno and restores the unverified tier choice of Free and Gold
        // with nothing checked. Setting txtMemberno to empty fires its TextWatcher, so a lookup
        // for an empty member number is posted as a side effect.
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
            // Platinum and Community stay hidden here. A lookup answer with the matching
            // membership code makes one of them visible again.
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

            // The three payment fields go back to their start values, so no tier counts as chosen
            // until the user picks one again.
            checkForStripePayment = "No"
            checkStripeRadioType = "Platinum"
            paymentRadioSelected = "0"
        }

        // fetch the charity list
        Singleton1.getInstance().charity_list_id1 = ArrayList<String>()
        // Both shared lists are replaced with new empty lists before getCharity clears and refills
        // them.
        Singleton1.getInstance().charity_list1 = ArrayList<String>()
        // SITE_SUBSITEID is still empty here. Because selectedOrganization starts at '0',
        // getCharity queries with the site_id resource instead of this argument.
        getCharity(SITE_SUBSITEID)

        // Looks up the typed number only when the field is not empty. An empty field shows a
        // warning toast and posts nothing.
        binding.btnMemberVerification.setOnClickListener {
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

        // Each tier option shows its own detail panel, hides the other three and records the tier
        // in the three payment fields. A later lookup answer hides the options that do not match
        // the member's code.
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
        // Gold and Community are the two tier clicks that set checkForStripePayment to 'Yes'.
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

        // These four buttons change only the billing period code and leave the chosen tier alone.
        // For example, a Gold pick followed by the annual button leaves checkStripeRadioType
        // 'Gold' and checkStripeRadioTypeAmount '2'.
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

        // The request is asynchronous, so its answer is handled after onCreate has attached the
        // txtMemberno TextWatcher below. That is how the prefilled member number also reaches
        // getOrganizationMemberInfo2.
        getFullmemberInfo()
        val seg_gender = binding.optionMale
        // Male is the default gender. A getFullmemberInfo answer replaces it with the gender from
        // code_gender.
        seg_gender.setChecked(true)

        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks for the keyboard on txtMemberno. The full-member answer later disables that field
        // once it is filled.
        imm.showSoftInput(binding.txtMemberno, InputMethodManager.SHOW_IMPLICIT)

        binding.tvPrivacyPolicy.setOnClickListener {
            // The site address is read from the login_detail preferences at click time. With no
            // stored value the link becomes just '/privacy-policy'.
            val sharedPref = applicationContext.getSharedPreferences(getString(R.string.login_detail), AppCompatActivity.MODE_PRIVATE)
            val SITE_URL = sharedPref?.getString(getString(R.string.SITE_URL), "").toString()
            val intent: Intent = Intent(applicationContext, WebviewActivity::class.java)
            intent.putExtra("item_link", "$SITE_URL/privacy-policy")
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", "Privacy Policy")
            startActivity(intent)
        }

        // Built like the privacy link but with the '/terms-of-use' path and its own title.
        binding.tvTermsAndCondition.setOnClickListener {
            val sharedPref = applicationContext.getSharedPreferences(getString(R.string.login_detail), AppCompatActivity.MODE_PRIVATE)
            val SITE_URL = sharedPref?.getString(getString(R.string.SITE_URL), "").toString()
            val intent: Intent = Intent(applicationContext, WebviewActivity::class.java)
            intent.putExtra("item_link", "$SITE_URL/terms-of-use")
            intent.putExtra("item_html", "")
            intent.putExtra("item_name", "Terms of Use")
            startActivity(intent)
        }

        // Validation and the network request both happen inside attemptRegister. The keyboard is
        // hidden right after it returns, whether or not the form passed.
        binding.btnSubmit.setOnClickListener {
            attemptRegister()
            closeKeyboard()
        }

        // CLEAR_TOP removes the activities that sit above an existing LoginActivity in the task,
        // and finish removes this screen.
        binding.signInButton.setOnClickListener {
            Log1.i("Myy viewOfLayout sign_in_button ", "setOnClickListener")
            closeKeyboard()
            val intent = Intent(this@RegisterActivityViaLink, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        // The picker opens on today's date and cannot go past it, because maxDate is set to the
        // current time.
        binding.txtDob.setOnClickListener {
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            // monthOfYear is zero-based, hence the +1. Nothing is zero-padded, so 5 March 2001 is
            // written as '5/3/2001'.
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.AlertDialogCustom,
                { view, year, monthOfYear, dayOfMonth -> binding.txtDob.setText("$dayOfMonth/${monthOfYear + 1}/$year") },
                mYear,
                mMonth,
                mDay
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        try {
            // Fires on every edit, including setText calls made by the response handlers, and each
            // time posts a lookup for the trimmed text. Typing '123' sends lookups for '1', '12'
            // and '123'. Whichever answer is handled last decides the validity flags and the tier
            // options.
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

        // Follows the same exit rules as onBackPressed. When opened from EcardDetailActivity the
        // screen only finishes; otherwise HomeActivity starts with a swipe animation. The keyboard
        // is hidden after either path.
        binding.registerClose.setOnClickListener {
            Log1.i("Myy viewOfLayout ", "login_close setOnClickListener")
            val comesFrom = intent.getStringExtra("push_view")
            Log1.i("Myy RegisterActivityViaLink register_close comesFrom = ", "$comesFrom")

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
            closeKeyboard()
        }

    }

    /**
     * Starts the rotateloading spinner. The response and error callbacks of the lookups and of
     * attemptRegister call stopAnim.
     */
    fun startAnim() {
        binding.rotateloading.start()
    }
    fun stopAnim() {
        binding.rotateloading.stop()
    }


    /**
     * Shows a short error toast with its icon. It is used for server messages and for the
     * no-internet text.
     */
    fun errorMessage(strTmp: String) {
        Toasty.error(this, strTmp, Toast.LENGTH_SHORT, true).show()
    }
    /**
     * Hides the keyboard using the window token of each form field. All of these fields live in
     * this activity's window.
     */
    fun closeKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.txtMemberno.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtFname.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtLname.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtEmail.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtPhone1.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtZipcode.windowToken, 0)
    }



    /**
     * The pattern needs at least one digit, one uppercase letter, one of @#$%^&+=!, no whitespace,
     * and 4 or more characters. 'Secret12!' matches, while 'secret12!' fails for lack of an
     * uppercase letter. attemptRegister checks the 8-character minimum separately.
     */
    fun isValidPassword(password: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val PASSWORD_PATTERN  = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * Checks only for an '@' anywhere in the text. 'a@' passes and 'name.example' fails.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }
    /**
     * True from five characters up: 'abcd' gives false and 'abcde' gives true.
     */
    fun isPasswordValid(password: String): Boolean {
        return password.length > 4
    }

    /**
     * Routes back by the push_view extra. From EcardDetailActivity the screen only finishes; any
     * other value, or no extra at all, starts HomeActivity with a swipe animation and then
     * finishes.
     */
    @SuppressLint("LongLogTag")
    override fun onBackPressed() {
        Log1.i("Myy inside RegisterActivityViaLink = ", "onBackPressed")
        val comesFrom: String? = intent.getStringExtra("push_view")
        Log1.i("Myy RegisterActivityViaLink onBackPressed comesFrom = ", "$comesFrom")

        if (comesFrom != null) {
            if (comesFrom == "EcardDetailActivity") {
                Log1.i("Myy LoginActivity onBackPressed = ", "only go back")
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        } else {
            Log1.i("Myy RegisterActivityViaLink onBackPressed = ", "go back HomeActivity")
            val intent = Intent(this@RegisterActivityViaLink, HomeActivity::class.java)
            startActivity(intent)
            Animatoo.animateSwipeLeft(this@RegisterActivityViaLink)
            finish()
        }
    }


    /**
     * Loads the member named by the 'memberid' intent extra and writes the record into the form,
     * locking the member number and any phone it receives. Nothing is requested without a
     * connection. A status other than '200', or a missing data key, is only logged. Every data row
     * rewrites the same fields, so the form ends up showing the last row.
     */
    @SuppressLint("LongLogTag")
    fun getFullmemberInfo(){
        // Lifemark is built only when applicationContext is not null, and the request runs only
        // when it reports a connection.
        val lifemark =
            applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {
            val url = Singleton1.getInstance().APIBASEURL + "/user/get_fullmemberinfo"

            val login_detail = applicationContext
                ?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val strtoken_id =
                login_detail?.getString(getString(R.string.user_id), "")
            val strtoken_email =
                login_detail?.getString(getString(R.string.user_email), "")

            // The credentials are the two auth string resources joined by ':' and Base64-encoded
            // with NO_WRAP, so the header value contains no line break.
            val crads = this@RegisterActivityViaLink.getString(R.string.api_auth_user) +
                    ":" +
                    this@RegisterActivityViaLink.getString(R.string.api_auth_pass)
            val auth: String = Base64.encodeToString(
                crads.toByteArray(),
                Base64.NO_WRAP
            )

            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // Uses the same challenge handling as the authenticator in attemptRegister:
                    // one retry with the basic header, and no retry once the header was already
                    // sent.
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $auth")
                            .build()
                    }
                })
                .build()

            // getStringExtra returns null when the extra is absent. The same value is logged and
            // sent as member_id.
            val myMemberno = intent.getStringExtra("memberid")
            Log1.i("Myy ", "RegisterActivityViaLink memberid = $myMemberno")

            // This object is built only for the log line. The request body below sends the site_id
            // string resource rather than Singleton1's MY_SITEID.
            val jsonBody = JSONObject()
            jsonBody.put(
                "site_id", Singleton1.getInstance().MY_SITEID
            )
            jsonBody.put(
                "member_id", myMemberno
            )
            Log1.i(
                "Myy HomeActivity getFullmemberInfo API parameter = ",
                jsonBody.toString() + " Api URL :- " + url
            )

            // Sends a form-encoded POST. The answer is parsed as a JSONObject and passed to the
            // listener below.
            AndroidNetworking.post(url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter(
                    "site_id",
                    this@RegisterActivityViaLink.getString(R.string.site_id)
                )
                .addBodyParameter(
                    "member_id",
                    myMemberno
                )
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            "Myy res = ",
                            "in getFullmemberInfo res = $response"
                        )

                        try {
                            // status is compared as text. getString also turns a numeric 200 in
                            // the JSON into '200', so both forms match.
                            val strStatus = response.getString("status")
                            if (strStatus == "200") {
                                Log1.i(
                                    "Myy res = ",
                                    "in getFullmemberInfo res 200"
                                )
                                val jsonarr_full_member: JSONArray
                                if (response.has("data")) {
                                    Log1.i(
                                        "Myy getEComapreBanner API Full",
                                        "data array is not null"
                                    )
                                    // The list is cleared only when data exists, so an answer
                                    // without data leaves the earlier rows in place.
                                    my_usermember_list.clear()

                                    jsonarr_full_member = response.getJSONArray("data")

                                    // Values carry over between rows: a key missing in a row keeps the previous row's value
                                    var strcode_id:String? = ""
                                    var strsite_id:String? = ""
                                    var strcode_user:String? = ""
                                    var strcode_regono:String? = ""
                                    var strcode_stockno:String? = ""

                                    var strcode_count:String? = ""
                                    var strcode_total:String? = ""
                                    var strcode_date:String? = ""
                                    var strcode_status:String? = ""
                                    var strcode_usage:String? = ""
                                    var strcode_membership:String? = ""

                                    var strcode_firstname:String? = ""
                                    var strcode_lastname:String? = ""
                                    var strcode_email:String? = ""
                                    var strcode_phone:String? = ""
                                    var strcode_postal:String? = ""
                                    var strcode_dob:String? = ""
                                    var strcode_gender:String? = ""

                                    var code_refrenceno:String? = ""
                                    var code_gift:String? = ""

                                    // Every row writes the same form fields in turn, so with
                                    // several rows the visible form shows the last one.
                                    for (i in 0 until jsonarr_full_member.length()) {

                                        val jsonObject = jsonarr_full_member.getJSONObject(i)

                                        if(jsonObject.has("code_id")){
                                            strcode_id = jsonObject.getString("code_id")
                                        }
                                        if(jsonObject.has("site_id")){
                                            strsite_id = jsonObject.getString("site_id")
                                        }
                                        if(jsonObject.has("code_user")){
                                            strcode_user = jsonObject.getString("code_user")
                                        }
                                        if(jsonObject.has("code_regono")){
                                            strcode_regono = jsonObject.getString("code_regono")
                                        }
                                        if(jsonObject.has("code_stockno")){
                                            strcode_stockno = jsonObject.getString("code_stockno")
                                        }

                                        if(jsonObject.has("code_count")){
                                            strcode_count = jsonObject.getString("code_count")
                                        }
                                        if(jsonObject.has("code_total")){
                                            strcode_total = jsonObject.getString("code_total")
                                        }
                                        if(jsonObject.has("code_date")){
                                            strcode_date = jsonObject.getString("code_date")
                                        }
                                        if(jsonObject.has("code_status")){
                                            strcode_status = jsonObject.getString("code_status")
                                        }
                                        if(jsonObject.has("code_usage")){
                                            strcode_usage = jsonObject.getString("code_usage")
                                        }
                                        if(jsonObject.has("code_membership")){
                                            strcode_membership = jsonObject.getString("code_membership")
                                            // strMember_type follows code_membership here.
                                            // attemptRegister sends it as membertype unless a
                                            // later lookup answer overwrites it.
                                            strMember_type = strcode_membership!!
                                        }

                                        if(jsonObject.has("code_firstname")){
                                            strcode_firstname = jsonObject.getString("code_firstname")
                                        }
                                        if(jsonObject.has("code_lastname")){
                                            strcode_lastname = jsonObject.getString("code_lastname")
                                        }
                                        if(jsonObject.has("code_email")){
                                            strcode_email = jsonObject.getString("code_email")
                                        }
                                        if(jsonObject.has("code_phone")){
                                            strcode_phone = jsonObject.getString("code_phone")
                                        }
                                        if(jsonObject.has("code_postal")){
                                            strcode_postal = jsonObject.getString("code_postal")
                                        }
                                        if(jsonObject.has("code_dob")){
                                            strcode_dob = jsonObject.getString("code_dob")
                                        }
                                        if(jsonObject.has("code_gender")){
                                            strcode_gender = jsonObject.getString("code_gender")
                                        }

                                        if(jsonObject.has("code_refrenceno")){
                                            code_refrenceno = jsonObject.getString("code_refrenceno")
                                            // Copied into the field that attemptRegister sends,
                                            // not kept only in this row's local variable.
                                            strcode_refrenceno = code_refrenceno!!
                                            Log1.i(
                                                "Myy RegisterActivityViaLink get_fullmemberinfo ",
                                                "strcode_refrenceno = $strcode_refrenceno")
                                        }

                                        if(jsonObject.has("code_gift")){
                                            code_gift = jsonObject.getString("code_gift")
                                            strcode_gift = code_gift!!
                                            Log1.i(
                                                "Myy RegisterActivityViaLink get_fullmemberinfo ",
                                                "code_gift = $code_gift")
                                        }

                                        // Each pojo captures the locals as they stand after this
                                        // row's keys were read.
                                        val userMemberPojo = UserMemberPojo()
                                        userMemberPojo.code_id = strcode_id!!
                                        userMemberPojo.site_id = strsite_id!!
                                        userMemberPojo.code_user = strcode_user!!
                                        userMemberPojo.code_regono = strcode_regono!!
                                        userMemberPojo.code_stockno = strcode_stockno!!
                                        userMemberPojo.code_refrenceno = code_refrenceno!!

                                        userMemberPojo.code_count = strcode_count!!
                                        userMemberPojo.code_total = strcode_total!!
                                        userMemberPojo.code_date = strcode_date!!
                                        userMemberPojo.code_status = strcode_status!!
                                        userMemberPojo.code_usage = strcode_usage!!
                                        userMemberPojo.code_membership = strcode_membership!!

                                        userMemberPojo.code_firstname = strcode_firstname!!
                                        userMemberPojo.code_lastname = strcode_lastname!!
                                        userMemberPojo.code_email = strcode_email!!
                                        userMemberPojo.code_phone = strcode_phone!!
                                        userMemberPojo.code_gender = strcode_gender!!
                                        userMemberPojo.code_dob = strcode_dob!!
                                        userMemberPojo.code_postal = strcode_postal!!

                                        userMemberPojo.code_gift = code_gift!!

                                        my_usermember_list.add(userMemberPojo)

                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtMemberno = $strcode_user")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtFname = $strcode_firstname")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtLname = $strcode_lastname")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtEmail = $strcode_email")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtPhone1 = $strcode_phone")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtZipcode = $strcode_postal")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtDob = $strcode_dob")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data code_gender = $strcode_gender")

                                        // Setting txtMemberno fires its TextWatcher, which posts
                                        // getOrganizationMemberInfo2 for this number. That answer,
                                        // not this one, sets strValidateMemberNo to 'YES'. The
                                        // field is then disabled so the prefilled number cannot be
                                        // edited.
                                        binding.txtMemberno.setText(strcode_user)
                                        binding.txtMemberno.isEnabled = false
                                        binding.txtFname.setText(strcode_firstname)
                                        // Moves the cursor to the end of the prefilled first name.
                                        binding.txtFname.setSelection(binding.txtFname.text.length)
                                        binding.txtLname.setText(strcode_lastname)
                                        binding.txtEmail.setText(strcode_email)
                                        // org.json returns a JSON null as the text 'null', so both
                                        // that text and an empty value leave the phone field
                                        // editable. A real number is shown and the field is
                                        // locked.
                                        if(strcode_phone!="null" && strcode_phone!=""){
                                            binding.txtPhone1.setText(strcode_phone)
                                            binding.txtPhone1.isEnabled = false
                                        } else {
                                            binding.txtPhone1.isEnabled = true
                                        }

                                        // A 'null' postal code leaves whatever the zipcode field
                                        // already held.
                                        if(strcode_postal!="null") {
                                            binding.txtZipcode.setText(strcode_postal)
                                        }
                                        // '0000-00-00' is treated as no date and leaves the field
                                        // empty, so the required check in attemptRegister makes
                                        // the user pick a date. Any other value is shown exactly
                                        // as received, not converted to the picker's d/M/yyyy
                                        // text.
                                        if (strcode_dob == "0000-00-00") {
                                            binding.txtDob.setText("")
                                        } else {
                                            binding.txtDob.setText(strcode_dob)
                                        }

                                        val optionMale = binding.optionMale
                                        val optionFemale = binding.optionFemale
                                        val optionOther = binding.optionOther

                                        // The codes match those attemptRegister sends: '0' Male,
                                        // '1' Female, '2' Other. Anything else, including '',
                                        // falls back to Male.
                                        if (strcode_gender == "0") {
                                            optionMale.isChecked = true
                                        } else if (strcode_gender == "1") {
                                            optionFemale.isChecked = true
                                        } else if (strcode_gender == "2") {
                                            optionOther.isChecked = true
                                        } else {
                                            optionMale.isChecked = true
                                        }

                                    }

                                } else {
                                    Log1.i(
                                        "Myy getEComapreBanner API Full",
                                        "data array is null"
                                    )
                                }

                            } else {
                                Log1.i(
                                    "Myy res = ",
                                    "in getFullmemberInfo res not 200"
                                )
                            }
                        } catch (e: Exception) {
                            Log1.i(
                                "Myy Error = ",
                                "in getFullmemberInfo res catch = $e"
                            )
                        }
                    }

                    // A network or HTTP failure is only logged, and the form keeps whatever it
                    // held.
                    override fun onError(e: ANError) {
                        Log1.i(
                            "Myy Error = ",
                            "in getFullmemberInfo = $e")

                    }

                })

        } else {
            // Without a connection nothing is requested and no message is shown.
            Log1.i("Myy getFullmemberInfo = ", "no internet")
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failing check, marking and
     * focusing that field; otherwise it posts the registration. On status '200' the last data row
     * is saved to the login_detail preferences and LoginActivity opens. '202' opens LoginActivity
     * without saving anything. Any other status shows the server's message.
     */
    fun attemptRegister() {
        Log1.i("Myy inside = ", "attemptRegister clicked")

        // Reset errors.
        binding.txtMemberno.error = null
        // Errors from the previous attempt are cleared first, so only the field found by this
        // attempt is marked.
        binding.txtFname.error = null
        binding.txtLname.error = null
        binding.txtEmail.error = null
        binding.txtPhone1.error = null
        binding.txtZipcode.error = null
        binding.txtPasswordrg.error = null
        binding.txtConfirmPasswordrg.error = null

        // Store values at the time of the login attempt.

        val MemberNo: String = binding.txtMemberno.text.toString()
        val fname: String = binding.txtFname.text.toString()
        val lname: String = binding.txtLname.text.toString()
        // Only the email is trimmed. The other fields are sent exactly as typed.
        val emailId = binding.txtEmail.text.toString().trim()
        val Phone = binding.txtPhone1.text.toString()
        val zipcode = binding.txtZipcode.text.toString()
        val dateofbirth = binding.txtDob.text.toString()
        val strpassword = binding.txtPasswordrg.text.toString()
        val strconfirmpassword = binding.txtConfirmPasswordrg.text.toString()
        val acceptTerms: Boolean = binding.checkAcceptTerms.isChecked()
        Log1.i("Myy acceptButton = ", acceptTerms.toString())

        var cancel = false
        var focusView: View? = null

        // Check also data row term and policy
        if (TextUtils.isEmpty(MemberNo)) {
            // The member number must be present and also confirmed by a lookup, meaning
            // strValidateMemberNo is not 'NO'. Because this is one else-if chain, the user sees a
            // single error, for the earliest field that fails.
            binding.txtMemberno.error = getString(R.string.error_field_required)
            focusView = binding.txtMemberno
            cancel = true
        } else if(strValidateMemberNo=="NO"){
            binding.txtMemberno.error = "Enter valid member number"
            focusView = binding.txtMemberno
            cancel = true
        } else if (TextUtils.isEmpty(fname)) {
            binding.txtFname.error = getString(R.string.error_field_required)
            focusView = binding.txtFname
            cancel = true
        } else if (TextUtils.isEmpty(lname)) {
            binding.txtLname.error = getString(R.string.error_field_required)
            focusView = binding.txtLname
            cancel = true
        } else if (TextUtils.isEmpty(emailId)) {
            binding.txtEmail.error = getString(R.string.error_field_required)
            focusView = binding.txtEmail
            cancel = true
        } else if (!isEmailValid(emailId)) {
            binding.txtEmail.error = getString(R.string.error_invalid_email)
            focusView = binding.txtEmail
            cancel = true
        } else if (TextUtils.isEmpty(Phone)) {
            binding.txtPhone1.error = getString(R.string.error_field_required)
            focusView = binding.txtPhone1
            cancel = true
        } else if (TextUtils.isEmpty(zipcode)) {
            binding.txtZipcode.error = getString(R.string.error_field_required)
            focusView = binding.txtZipcode
            cancel = true
        } else if (TextUtils.isEmpty(dateofbirth)) {
            binding.txtDob.error = getString(R.string.error_field_required)
            focusView = binding.txtDob
            cancel = true
        } else if (TextUtils.isEmpty(strpassword)) {
            binding.txtPasswordrg.error = getString(R.string.error_field_required)
            focusView = binding.txtPasswordrg
            cancel = true
        } else if (binding.txtPasswordrg.text.toString().length < 8 || !isValidPassword(
                binding.txtPasswordrg.text.toString()
            )
        ) {
            // Reached when the password is shorter than 8 characters or fails isValidPassword.
            // 'Abc!1234' passes both checks, while 'Ab!1' fails the length rule.
            binding.txtPasswordrg.error =
                "Password must be at least eight characters which contain at least one lowercase letter, one uppercase letter, one numeric digit, and one special character!"
            focusView = binding.txtPasswordrg
            cancel = true
        } else if (TextUtils.isEmpty(strconfirmpassword)) {
            binding.txtConfirmPasswordrg.error = getString(R.string.error_field_required)
            focusView = binding.txtConfirmPasswordrg
            cancel = true
        } else if (strconfirmpassword != strpassword) {
            // The comparison is exact, so a trailing space in only one of the two fields counts as
            // a mismatch.
            binding.txtConfirmPasswordrg.error =
                "Confirm Password doesn't match with password"
            focusView = binding.txtConfirmPasswordrg
            cancel = true
        } else if (acceptTerms) {
            // The terms checkbox is the last check. Reaching this branch means every earlier check
            // passed.
            cancel = false
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT. focusView stays null on this branch, so no
            // field gets focus.
            Toasty.error(this@RegisterActivityViaLink, "Select policy and terms", 0, true)
                .show()
            cancel = true
        }
        if (cancel) {
            // focusView is null-safe here because the terms branch leaves it unset.
            focusView?.requestFocus()
            // *****open keybord*****
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            startAnim()
            closeKeyboard()
            // Without a connection, the no-internet message is shown and nothing is sent.
            if (Lifemark(applicationContext).isNetworkConnected) {
                startAnim()
                // ANDROID_ID from Settings.Secure is sent as uuid.
                val android_id: String? = Settings.Secure.getString(
                    applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val api = Singleton1.getInstance().getAPIBASEURL() + "/user/register"
                val MyFBdecicetoken: String? = Singleton1.getInstance().getMY_DEVICETOKEN()
                Log1.i("Myy ", "RegisterActivityViaLink Firebase Decice token = $MyFBdecicetoken")
                // May be null when no IPv4 address other than loopback is found. The value is
                // logged and then sent as user_ip.
                ipAddress = getLocalIpAddress()
                Log1.i("Myy ", "RegisterActivityViaLink Your Device ipAddress = $ipAddress")
                val radioMale: RadioButton = binding.optionMale
                val radioFemale: RadioButton = binding.optionFemale
                var radioOther: RadioButton = binding.optionOther
                // Gender is '' only when no option is checked. onCreate checks Male, and
                // getFullmemberInfo checks one of the three options.
                var gender =
                    if (radioMale.isChecked) "0" else if (radioFemale.isChecked) "1" else if (radioOther.isChecked) "2" else ""

                // A member code found by a lookup is sent unchanged. Without one, '0' is stored in
                // strMember_code and sent.
                if (!strMember_code.equals("")) {
                    Log1.i(
                        "Myy ",
                        "RegisterActivityViaLink attemptRegister strMember_code1 = $strMember_code"
                    )
                    Log1.i(
                        "Myy ",
                        "RegisterActivityViaLink attemptRegister strMember_type1 = $strMember_type"
                    )
                    Log1.i("Myy ", "RegisterActivityViaLink attemptRegister membertype1 = 1")
                } else {

                    strMember_code = "0"
                    Log1.i(
                        "Myy ",
                        "RegisterActivityViaLink attemptRegister strMember_code0 = $strMember_code"
                    )
                    Log1.i("Myy ", "RegisterActivityViaLink attemptRegister membertype0 = 0")
                }

                Log1.i(
                    "Myy ",
                    "RegisterActivityViaLink attemptRegister strMember_code = $strMember_code"
                )
                // Built only for the log below, so the password is left out of it
                var jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("email", emailId)
                jsonObject.put("firstname", fname)
                jsonObject.put("lastname", lname)
                jsonObject.put("phone", Phone)
                jsonObject.put("address", "")
                jsonObject.put("city", "")
                jsonObject.put("state", "")
                jsonObject.put("pincode", zipcode)
                jsonObject.put("country", "Australia")
                jsonObject.put("membertype", strMember_type)
                jsonObject.put("member_code", strMember_code)
                jsonObject.put("promo_code_res", intent.getStringExtra("promo_code_res"))
                jsonObject.put("birthdate", dateofbirth)
                jsonObject.put("gender", gender)
                jsonObject.put("group", "1")
                jsonObject.put("ip", "0")
                jsonObject.put("device_id", MyFBdecicetoken)
                jsonObject.put("uuid", android_id)
                jsonObject.put("model", Build.MODEL)
                jsonObject.put("platform", "Android")
                jsonObject.put("osversion", Build.VERSION.RELEASE)
                jsonObject.put("logintype", "0")
                jsonObject.put("usr_subclub", interest_selected_charity_id)
                jsonObject.put("user_ip", ipAddress)
                jsonObject.put("code_refrenceno", strcode_refrenceno)
                jsonObject.put("code_gift", strcode_gift)
                Log1.i("Myy ", "RegisterActivityViaLink jsonObject param = $jsonObject Api URL :- $api")
                val auth = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val base64Auth = Base64.encodeToString(auth.toByteArray(),Base64.NO_WRAP)
                // Answers the server's auth challenge with basic credentials
                val okHttpClient =
                    OkHttpClient.Builder().authenticator(object : Authenticator {
                        // OkHttp calls this only after the server answers 401, so the first
                        // request goes out without the Authorization header and is resent with it.
                        // Once that header was sent and rejected, it returns null and the 401
                        // stands.
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") != null) return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $base64Auth")
                                .build()
                        }
                    }).build()
                // Sends the same values as the logged object plus the password. The body's site_id
                // is the string resource, while the log shows Singleton1's value.
                AndroidNetworking.post(api)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", getString(R.string.site_id))
                    .addBodyParameter("email", emailId)
                    .addBodyParameter("password", strpassword)
                    .addBodyParameter("firstname", fname)
                    .addBodyParameter("lastname", lname)
                    .addBodyParameter("phone", Phone)
                    .addBodyParameter("membertype", strMember_type)
                    .addBodyParameter("member_code", strMember_code)
                    .addBodyParameter("address", "")
                    .addBodyParameter("city", "")
                    .addBodyParameter("state", "")
                    .addBodyParameter("pincode", zipcode)
                    .addBodyParameter("country", "Australia")
                    .addBodyParameter("birthdate", dateofbirth)
                    .addBodyParameter("gender", gender)
                    .addBodyParameter("group", "1")
                    .addBodyParameter("ip", "0")
                    .addBodyParameter("device_id", MyFBdecicetoken)
                    .addBodyParameter("uuid", android_id)
                    .addBodyParameter("model", Build.MODEL)
                    .addBodyParameter("platform", "Android")
                    .addBodyParameter("osversion", Build.VERSION.RELEASE)
                    .addBodyParameter("logintype", "0")
                    .addBodyParameter("usr_subclub", interest_selected_charity_id)
                    .addBodyParameter("user_ip", ipAddress)
                    .addBodyParameter("code_refrenceno", strcode_refrenceno)
                    .addBodyParameter("code_gift", strcode_gift)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i(
                                "Myy verify otp register API Full Responce ",
                                ":- $response"
                            )

                            if (response.getString("status") == "200") {
                                stopAnim();
                                // The rows overwrite the same locals, so the values saved below
                                // come from the last row. A key missing from that row keeps an
                                // earlier row's value or ''.
                                val jsonArray = response.getJSONArray("data")
                                var user_id = ""
                                var usr_firstname = ""
                                var usr_lastname = ""
                                var usr_email = ""
                                var usr_phone = ""
                                var usr_address_b = ""
                                var usr_city = ""
                                var usr_state = ""
                                var usr_zipcode = ""
                                var usr_country = ""
                                var usr_bdate = ""
                                var usr_gender = ""
                                var usr_member = ""
                                var usr_rdate = ""
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    if (jsonObject.has("usr_id")) {
                                        user_id = jsonObject.getString("usr_id")
                                    }
                                    if (jsonObject.has("usr_firstname")) {
                                        usr_firstname = jsonObject.getString("usr_firstname")
                                    }
                                    if (jsonObject.has("usr_lastname")) {
                                        usr_lastname = jsonObject.getString("usr_lastname")
                                    }
                                    if (jsonObject.has("usr_email")) {
                                        usr_email = jsonObject.getString("usr_email")
                                    }
                                    if (jsonObject.has("usr_phone")) {
                                        usr_phone = jsonObject.getString("usr_phone")
                                    }
                                    if (jsonObject.has("usr_address_b")) {
                                        usr_address_b = jsonObject.getString("usr_address_b")
                                    }
                                    if (jsonObject.has("usr_city")) {
                                        usr_city = jsonObject.getString("usr_city")
                                    }
                                    if (jsonObject.has("usr_state")) {
                                        usr_state = jsonObject.getString("usr_state")
                                    }
                                    if (jsonObject.has("usr_zipcode")) {
                                        usr_zipcode = jsonObject.getString("usr_zipcode")
                                    }
                                    if (jsonObject.has("usr_country")) {
                                        usr_country = jsonObject.getString("usr_country")
                                    }
                                    if (jsonObject.has("usr_bdate")) {
                                        usr_bdate = jsonObject.getString("usr_bdate")
                                    }
                                    Log1.i(
                                        "Myy ",
                                        "RegisterActivityViaLink usr_gender from api = " + jsonObject.optString(
                                            "usr_gender"
                                        )
                                    )
                                    // Gender is saved as a word, unlike the '0'/'1'/'2' codes sent
                                    // in the request. Any other code leaves the value from an
                                    // earlier row, or ''.
                                    if (jsonObject.has("usr_gender")) {
                                        if (jsonObject.getString("usr_gender") == "0") {
                                            usr_gender = "Male"
                                        } else if (jsonObject.getString("usr_gender") == "1") {
                                            usr_gender = "Female"
                                        } else if (jsonObject.getString("usr_gender") == "2") {
                                            usr_gender = "Other"
                                        }
                                    }
                                    if (jsonObject.has("usr_member")) {
                                        usr_member = jsonObject.getString("usr_member")
                                    }
                                    if (jsonObject.has("usr_rdate")) {
                                        usr_rdate = jsonObject.getString("usr_rdate")
                                    }
                                }
                                // The values go to the same login_detail file that the privacy and
                                // terms links read SITE_URL from.
                                val settings = getSharedPreferences(
                                    getString(R.string.login_detail),
                                    Context.MODE_PRIVATE
                                )
                                val editor = settings.edit()
                                editor.putString(getString(R.string.user_id), user_id)
                                editor.putString(
                                    getString(R.string.user_first_name),
                                    usr_firstname
                                )
                                editor.putString(getString(R.string.user_last_name), usr_lastname)
                                editor.putString(getString(R.string.user_email), usr_email)
                                editor.putString(getString(R.string.user_phone), usr_phone)
                                editor.putString(getString(R.string.user_address), usr_address_b)
                                editor.putString(getString(R.string.user_city), usr_city)
                                editor.putString(getString(R.string.user_state), usr_state)
                                editor.putString(getString(R.string.user_zipcode), usr_zipcode)
                                editor.putString(getString(R.string.user_country), usr_country)
                                editor.putString(getString(R.string.user_bdate), usr_bdate)
                                editor.putString(getString(R.string.user_gender), usr_gender)
                                editor.putString(getString(R.string.usr_member), usr_member)
                                editor.putString(getString(R.string.usr_rdate), usr_rdate)
                                // apply updates the in-memory preferences at once and writes to
                                // disk later, so LoginActivity, opened next, can read the new
                                // values.
                                editor.apply()

                                successLogin()
                            } else if (response.getString("status") == "202") {
                                // On '202' the screen moves on to LoginActivity without storing
                                // any user data.
                                stopAnim();
                                Log1.i("Myy verify otp register API 202 ", response.toString())
                                successLogin()
                            } else {
                                // Any other status stops the spinner and shows the server's
                                // message as an error toast.
                                stopAnim();
                                errorMessage(response.getString("message"))
                                Log1.i(
                                    "Myy verify otp register API not 200 ",
                                    response.toString()
                                )
                            }
                        }

                        // Transport and HTTP errors stop the spinner and show a generic warning.
                        // The form keeps its values, so the user can submit again.
                        override fun onError(error: ANError) {
                            Log1.i("Myy verify otp register API onError ", error.toString())
                            stopAnim();
                            applicationContext?.let {
                                Toasty.warning(
                                    it,
                                    "Something went wrong, Please try again later",
                                    /* duration = */ 0,
                                    /* withIcon = */ true
                                )
                                    .show()
                            }

                        }
                    })
            } else {
                // No connection: the no-internet message is shown and nothing is sent.
                errorMessage(getString(R.string.no_internet_message))
            }
        }
    }

    /**
     * Opens LoginActivity and finishes this screen. No intent flags are set, so the activities
     * below this one stay in the task.
     */
    fun successLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }


    //to get device IP
    fun getLocalIpAddress(): String? {
        // Walks every interface and each of its addresses in enumeration order and returns the
        // first IPv4 address that is not loopback, as dotted text. IPv6 addresses are skipped. Any
        // exception is printed and the method returns null, as it also does when nothing matches.
        try {
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface: NetworkInterface = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress> = networkInterface.getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress() && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Fetches the charity list and fills both charity_list and Singleton1's parallel id and name
     * lists, then sets up the recipient label and the picker button. The progress bar is shown
     * during the request and hidden on every outcome, including the no-connection branch.
     */
    fun getCharity(SITE_SUBSITEID: String) {

        Log1.i("Myy RegisterActivityViaLink ", "viewOfLayout btn_submit_profile getCharity setOnClickListener")

        val lifemark = applicationContext?.let { Lifemark(it) }

        if (lifemark != null && lifemark.isNetworkConnected) {

            val finalUrl: String = Singleton1.getInstance().getAPIBASEURL() + "/user/get_charityinfo"

            binding.registerProgressBar.setVisibility(View.VISIBLE)

            val sp_my_profile_details = applicationContext.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            sp_my_profile_details?.getString(getString(R.string.user_id), "")

            val authApiString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // The flag 2 is Base64.NO_WRAP, the same flag the other requests pass by name, so the
            // header value has no trailing line break.
            val headerAuthString = Base64.encodeToString(authApiString.toByteArray(Charsets.UTF_8), 2)
            val client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // Uses the same challenge handling as in attemptRegister: one retry with the
                    // basic header, then null.
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder()
                            .header(
                                "Authorization",
                                "Basic $headerAuthString"
                            )
                            .build()
                    }
                })
                .build()

            // Used only for the log line. The body sends the MY_SITE_ID chosen below.
            var parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())

            Log1.i("Myy RegisterActivityViaLink ", "btn_submit_profile getCharity API parameter :- $parameters Api URL :- $finalUrl")

            // Starts as the argument and is replaced by the site_id resource when the check below
            // holds.
            var MY_SITE_ID: String = SITE_SUBSITEID
            // "0" means no organisation is chosen, so charities for the whole site are fetched
            if (selectedOrganization.equals("0")) {
                MY_SITE_ID = getString(R.string.site_id)
                Log1.i(
                    "Myy RegisterActivityViaLink ",
                    "getCharity call for all chairty MY_SITE_ID = $MY_SITE_ID"
                )
            } else {
                Log1.i(
                    "Myy RegisterActivityViaLink ",
                    "getCharity call for specific organizationwise chairty MY_SITE_ID = $MY_SITE_ID"
                )
            }

            AndroidNetworking.post(finalUrl)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", MY_SITE_ID)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i("Myy edit profile API getCharity ", "Full Responce :- $response")
                        binding.registerProgressBar.setVisibility(View.GONE)
                        // Cleared before parsing, so a failed parse leaves charity_list empty.
                        charity_list.clear()
                        try {

                            val jsonResponseArrayqr = response.getJSONArray("data")
                            var i: Int
                            i = 0
                            // The two Singleton1 lists are cleared together and appended together,
                            // so position i in the id list belongs to position i in the name list.
                            // The picker dialog relies on that pairing.
                            Singleton1.getInstance().getCharity_list1()
                                .clear()
                            Singleton1.getInstance().getCharity_list_id1()
                                .clear()

                            // Declared outside the loop, so a row missing charity_id or
                            // charity_name reuses the value from the previous row.
                            var charityName: String = ""
                            var charityID: String = ""
                            while (i < jsonResponseArrayqr.length()) {
                                val jsonObject = jsonResponseArrayqr.getJSONObject(i)

                                if (jsonObject.has("charity_id")) {
                                    charityID = jsonObject.getString("charity_id")
                                    Log1.i("Myy RegisterActivityViaLink getCharity ", "charity_id = $charityID")
                                }
                                if (jsonObject.has("charity_name")) {
                                    charityName = jsonObject.getString("charity_name")
                                    Log1.i("Myy RegisterActivityViaLink getCharity ", "charity_name = $charityName")
                                }
                                val charity = Charity(charityID, charityName)
                                charity_list.add(charity)


                                Singleton1.getInstance().getCharity_list_id1()
                                    .add(charityID)
                                Singleton1.getInstance().getCharity_list1()
                                    .add(charityName)

                                i++
                            }
                            // With an empty data array get(0) throws, so the catch runs. The
                            // label, the saved charity and the picker listener are then left as
                            // they were.
                            var charity: Charity = Charity()
                            charity = charity_list.get(0)
                            charity.charity_name

                            // Finds the charity whose id equals sp_charity_id. c is null when none
                            // matches.
                            var c = charity_list.find {
                                it.charity_id == sp_charity_id
                            }

                            // When c is null this stores the text 'null', and that text is saved
                            // under sp_charity_name just below.
                            MY_CHARITY_NAME = c?.charity_name.toString()

                            val sp: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                            val editor = sp?.edit()
                            // interest_selected_charity_id is saved here, before the single-item
                            // case below may change it.
                            editor?.putString(getString(R.string.sp_charity_id), interest_selected_charity_id)
                            editor?.putString(getString(R.string.sp_charity_name), MY_CHARITY_NAME)
                            editor?.apply()

                            Log1.i("Myy RegisterActivityViaLink ", "charity_list sp charity name = " + sp?.getString(
                                    getString(
                                        R.string.sp_charity_name), ""))

                            Log1.i("Myy RegisterActivityViaLink ", "charity_list find sp_charity_id charity id= " + c?.charity_id)
                            Log1.i("Myy RegisterActivityViaLink ", "charity_list find sp_charity_id charity name = " + c?.charity_name)

                            Log1.i("Myy RegisterActivityViaLink ", "charity_list sp_charity_id2 = " + sp_charity_id)


                            // When sp_charity_id is '0', the stored id and name are overwritten
                            // with '0' and 'Fundraising Recipient'.
                            if (sp_charity_id.equals("0") || sp_charity_id.equals(null)) {
                                Log1.i("Myy RegisterActivityViaLink ", "first time register")
                                val sp: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                val editor = sp?.edit()
                                editor?.putString(getString(R.string.sp_charity_id), "0")
                                editor?.putString(getString(R.string.sp_charity_name), "Fundraising Recipient")
                                editor?.apply()
                            }
                            val itemMenuArr1 = Singleton1.getInstance().charity_list1
                            val itemMenuArrID = Singleton1.getInstance().charity_list_id1
                            var itemMenuArr = itemMenuArrID.toTypedArray()
                            var itemMenuArr_name = itemMenuArr1.toTypedArray()
                            Log1.i("Myy itemMenuArr :- ", itemMenuArr_name.toString())
                            Log1.i("Myy itemMenuArrList1 :- ", itemMenuArrID.toString())
                            Log1.i("Myy itemMenuArrList :- ", itemMenuArr1.toString())

                            var str_txt = c?.charity_name.toString()

                            Log1.i("Myy itemMenuArr str_txt :- ", str_txt)

                            // 'null' here comes from toString on a missing match. In that case the
                            // label shows 'Fundraising Recipient' instead.
                            if (str_txt == "null") {
                                binding.txtCharitySelectionRegister.setText("Fundraising Recipient")
                            } else {
                                binding.txtCharitySelectionRegister.setText(str_txt)
                            }


                            // With exactly one charity, the lists' text forms such as '[7]' and
                            // '[Name]' lose their brackets, giving '7' and 'Name'. That charity
                            // becomes the selection, and the picker button is disabled.
                            if (itemMenuArrID.size == 1) {
                                Log1.i("Myy ", "getCharity itemMenuArrList1 size 1")
                                binding.txtCharitySelectionRegister.setText(itemMenuArr1.toString().replace("[", "").replace("]", "").trim())
                                binding.btnCharitySelectionRegister.setEnabled(false)
                                interest_selected_charity_id = itemMenuArrID.toString().replace("[", "").replace("]", "").trim()
                            } else {
                                Log1.i("Myy ", "getCharity itemMenuArrList1 size not 1")
                                // With several charities the button stays enabled. An empty list
                                // has already thrown at get(0) above and never reaches this
                                // branch.
                                binding.btnCharitySelectionRegister.setEnabled(true)

                            }
                            Log1.i("Myy ", "getCharity interest_selected_charity_id = " + interest_selected_charity_id)
                            // add onClick listener to show the choices of items
                            binding.btnCharitySelectionRegister.setOnClickListener { v ->
                                Log1.i("Myy ", "binding.btnCharitySelectionRegister clicked")
                                // The dialog is built on each click from the arrays captured when
                                // this listener was set. A later getCharity answer replaces the
                                // listener along with those arrays.
                                val builder: CFAlertDialog.Builder = CFAlertDialog.Builder(this@RegisterActivityViaLink)
                                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                builder.setTitle("Fundraising Recipient")
                                builder.setTextGravity(Gravity.CENTER_HORIZONTAL)

                                // -1 preselects no item. A pick stores the id and shows the name
                                // found at the same index, then closes the dialog.
                                builder.setSingleChoiceItems(itemMenuArr_name, -1, object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        interest_selected_charity_id = itemMenuArrID[which]
                                        binding.txtCharitySelectionRegister.setText(itemMenuArr1[which])
                                        dialog.dismiss()
                                    }
                                })
                                builder.show()
                            }
                            Log1.i(
                                "Myy getCharity get_ecard ",
                                "charity_list_id1 :- " + Singleton1.getInstance().getCharity_list_id1()
                            )
                            Log1.i(
                                "Myy getCharity get_ecard ",
                                "charity_list1 :- " + Singleton1.getInstance().getCharity_list1()
                            )


                        } catch (e: Exception) {
                            // Any parse failure, including an empty list, hides the progress bar.
                            // charity_list stays as it was cleared above.
                            Log1.i("Myy getCharity Error = ", "in catch = $e")
                            binding.registerProgressBar.setVisibility(View.GONE)
                        } finally {
                        }
                    }

                    // A network error hides the progress bar and stops the spinner.
                    override fun onError(error: ANError) {
                        Log1.i("Myy API onError getCharity ", ":- $error")
                        binding.registerProgressBar.setVisibility(View.GONE)
                        stopAnim()
                    }
                })

        } else {
            // Offline: the progress bar is hidden and a warning is shown. The shared lists stay as
            // onCreate left them.
            binding.registerProgressBar.setVisibility(View.GONE)
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true
                ).show()
            }
        }
    }

    /**
     * Verifies the number typed in tvMobileNoMemberVerification. On '200' it fills the personal
     * fields, marks the number verified, locks txtMemberno and shows only the tier option for
     * code_membership. Any other status resets the form to the unverified state, with an error on
     * the verification field. Parsing errors only stop the spinner.
     */
    fun getOrganizationMemberInfo() {
        Log1.i(
            "Myy RegisterActivityViaLink ",
            "viewOfLayout btn_submit_profile getOrganizationMemberInfo setOnClickListener"
        )
        // The keyboard is hidden before the spinner starts.
        closeKeyboard()
        val cd = applicationContext?.let { it1 -> Lifemark(it1) }
        if (cd != null && cd.isNetworkConnected()) {
            val member_verification_url = Singleton1.getInstance().getAPIBASEURL() + "/user/get_organizationmemberinfo"
            startAnim()
            val editor: SharedPreferences? =
                applicationContext.getSharedPreferences(
                    getString(R.string.login_detail),
                    MODE_PRIVATE
                )
            editor?.getString(getString(R.string.user_id), "")

            // Uses the same basic credentials as the other requests, encoded as UTF-8 without line
            // wraps.
            val credential = Base64.encodeToString(
                (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            ) as String
            // Answers auth challenges with the basic credentials
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // Uses the same challenge handling as in attemptRegister.
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $credential")
                            .build()
                    }
                })
                .build()

            // This is a log-only copy of the parameters. The body sends the site_id resource
            // together with the same memberid.
            val mJSONObject = JSONObject()
            mJSONObject.put(
                "site_id",
                Singleton1.getInstance().getMY_SITEID()
            )

            mJSONObject.put(
                "memberid",
                binding.tvMobileNoMemberVerification.text.toString()
            )

            Log1.i(
                "Myy RegisterActivityViaLink ",
                "btn_submit_profile getOrganizationMemberInfo API parameter :- " + mJSONObject + " Api URL :- " + member_verification_url
            )

            AndroidNetworking.post(member_verification_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter(
                    "site_id",
                    getString(R.string.site_id)
                )
                .addBodyParameter(
                    "memberid",
                    binding.tvMobileNoMemberVerification.text.toString()
                )

                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            "Myy edit profile API getOrganizationMemberInfo ",
                            "Full Responce :- $response"
                        )
                        stopAnim()
                        // Cleared before the status check, so even a failed answer empties
                        // member_list.
                        member_list.clear()
                        try {
                            if (response.getString("status").equals(
                                    "200"
                                )
                            ) {
                                Log1.i(
                                    "Myy getOrganizationMemberInfo Error = ",
                                    "in data 200"
                                )
                                binding.tvMobileNoMemberVerification.error = null
                                val jdata: JSONArray = response.getJSONArray("data")
                                var phone: String = ""
                                var firstName: String = ""
                                var lastName: String = ""
                                var email: String = ""
                                var zipcode: String = ""
                                var memberno: String = ""
                                var code_id: String = ""
                                var site_id: String = ""
                                var code_membership: String = ""
                                var member_cat: String = ""
                                var organisation_name: String = ""
                                var code_status: String = ""
                                var code_gender: String = ""
                                var code_dob: String = ""
                                var code_refrenceno: String = ""
                                var code_gift: String = ""

                                var i: Int = 0
                                // Runs i from 0 to length()-1. An empty data array skips the loop,
                                // and the fields below are then set to ''.
                                while (i <= jdata.length() - 1) {
                                    val jObjectnew: JSONObject = jdata.getJSONObject(i)

                                    if (jObjectnew.has("code_id")) {
                                        code_id = jObjectnew.getString("code_id")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_id = $code_id"
                                        )
                                    }
                                    if (jObjectnew.has("code_user")) {
                                        memberno = jObjectnew.getString("code_user")
                                        // strMember_code follows each row's code_user and ends
                                        // with the value from the last row.
                                        strMember_code = memberno
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_user = $memberno"
                                        )
                                    }
                                    if (jObjectnew.has("site_id")) {
                                        site_id = jObjectnew.getString("site_id")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "site_id = $site_id"
                                        )
                                    }
                                    if (jObjectnew.has("code_membership")) {
                                        code_membership =
                                            jObjectnew.getString("code_membership")
                                        // strMember_type is the value attemptRegister sends as
                                        // membertype.
                                        strMember_type = code_membership
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_membership = $code_membership"
                                        )
                                    }
                                    if (jObjectnew.has("member_cat")) {
                                        member_cat = jObjectnew.getString("member_cat")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "member_cat = $member_cat"
                                        )
                                    }
                                    if (jObjectnew.has("organisation_name")) {
                                        organisation_name =
                                            jObjectnew.getString("organisation_name")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "organisation_name = $organisation_name"
                                        )
                                    }
                                    if (jObjectnew.has("code_firstname")) {
                                        firstName =
                                            jObjectnew.getString("code_firstname")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_firstname = $firstName"
                                        )
                                    }
                                    if (jObjectnew.has("code_lastname")) {
                                        lastName = jObjectnew.getString("code_lastname")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_lastname = $lastName"
                                        )
                                    }
                                    if (jObjectnew.has("code_phone")) {
                                        phone = jObjectnew.getString("code_phone")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_phone = $phone"
                                        )
                                    }
                                    if (jObjectnew.has("code_email")) {
                                        email = jObjectnew.getString("code_email")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_email = $email"
                                        )
                                    }
                                    if (jObjectnew.has("code_postal")) {
                                        zipcode = jObjectnew.getString("code_postal")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_postal = $zipcode"
                                        )
                                    }
                                    if (jObjectnew.has("code_status")) {
                                        code_status = jObjectnew.getString("code_status")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_status = $code_status"
                                        )
                                    }
                                    if (jObjectnew.has("code_gender")) {
                                        code_gender = jObjectnew.getString("code_gender")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_gender = $code_gender"
                                        )
                                    }
                                    if (jObjectnew.has("code_dob")) {
                                        code_dob = jObjectnew.getString("code_dob")
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_dob = $code_dob"
                                        )
                                    }
                                    if (jObjectnew.has("code_refrenceno")) {
                                        code_refrenceno =
                                            jObjectnew.getString("code_refrenceno")
                                        strcode_refrenceno = code_refrenceno
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_refrenceno = $code_refrenceno"
                                        )
                                    }
                                    if (jObjectnew.has("code_gift")) {
                                        code_gift = jObjectnew.getString("code_gift")
                                        strcode_gift = code_gift
                                        Log1.i(
                                            "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                            "code_gift = $code_gift"
                                        )
                                    }

                                    val member = MemberPojo(
                                        code_id, memberno, site_id, code_membership,
                                        member_cat, organisation_name, firstName,
                                        lastName, phone, email, zipcode, code_status,
                                        code_gender, code_dob, code_refrenceno, code_gift
                                    )
                                    member_list.add(member)
                                    i++
                                }

                                Log1.i(
                                    "Myy RegisterActivityViaLink getOrganizationMemberInfo ",
                                    "member_list.size = " + member_list.size
                                )
                                binding.txtFname.setText(firstName)
                                binding.txtLname.setText(lastName)
                                binding.txtEmail.setText(email)
                                // Locks the phone field only for a real value. '' and the text
                                // 'null' leave it editable.
                                if (!phone.equals(null) && !phone.equals("null") && !phone.equals("")){
                                    binding.txtPhone1.setText(phone)
                                    binding.txtPhone1.isEnabled = false
                                }else{
                                    binding.txtPhone1.isEnabled = true
                                }


                                binding.txtZipcode.setText(zipcode)
                                // Together these two flags make the number count as verified.
                                // strValidateMemberNo opens the submit gate, and
                                // memberNumberVerified changes how getOrganizationMemberInfo2
                                // reports a failure.
                                memberNumberVerified = "1"
                                strValidateMemberNo = "YES"
                                // Writing txtMemberno fires its TextWatcher, so
                                // getOrganizationMemberInfo2 posts a second lookup for the same
                                // number. Its answer sets the tier options and flags again.
                                binding.txtMemberno.setText(memberno)
                                binding.txtMemberno.isEnabled = false
                                binding.txtMemberno.error = null



                                // Clears the radio group first so that only the option set below
                                // ends up checked.
                                binding.segMembership.clearCheck()
                                // Membership codes map as '1' Gold, '2' Platinum, '3' Community,
                                // and anything else Free. Only the matching option and its detail
                                // panel stay visible. For example, code '3' leaves Community
                                // checked with lvMemberCommunity shown.
                                if (code_membership.equals("1")){
                                    Log1.i(
                                        "Myy ",
                                        "code_membership = 1 select gold"
                                    )



                                    binding.optionGold.setChecked(true)
                                    binding.optionPlatinum.setChecked(false)
                                    binding.optionCommunity.setChecked(false)
                                    binding.optionFree.setChecked(false)

                                    binding.optionGold.setVisibility(View.VISIBLE)
                                    binding.optionPlatinum.setVisibility(View.GONE)
                                    binding.optionCommunity.setVisibility(View.GONE)
                                    binding.optionFree.setVisibility(View.GONE)

                                    binding.lvMemberGold.setVisibility(View.VISIBLE)
                                    binding.lvMemberPlatinum.setVisibility(View.GONE)
                                    binding.lvMemberCommunity.setVisibility(View.GONE)
                                    binding.lvMemberFree.setVisibility(View.GONE)

                                    // Gold is the only branch here that sets checkForStripePayment
                                    // to 'Yes'. The other three set 'No'.
                                    checkForStripePayment = "Yes"
                                    checkStripeRadioType = "Gold"
                                    paymentRadioSelected = "1"
                                }else if (code_membership.equals("2")){
                                    Log1.i(
                                        "Myy ",
                                        "code_membership = 2 select platinum"
                                    )

                                    binding.optionPlatinum.setVisibility(View.VISIBLE)
                                    binding.optionPlatinum.setChecked(true)
                                    binding.optionGold.setChecked(false)
                                    binding.optionCommunity.setChecked(false)
                                    binding.optionFree.setChecked(false)

                                    binding.optionGold.setVisibility(View.GONE)
                                    binding.optionCommunity.setVisibility(View.GONE)
                                    binding.optionFree.setVisibility(View.GONE)

                                    binding.lvMemberPlatinum.setVisibility(View.VISIBLE)
                                    binding.lvMemberGold.setVisibility(View.GONE)
                                    binding.lvMemberCommunity.setVisibility(View.GONE)
                                    binding.lvMemberFree.setVisibility(View.GONE)

                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Platinum"
                                    paymentRadioSelected = "1"
                                }
                                else if (code_membership.equals("3")){
                                    Log1.i(
                                        "Myy ",
                                        "code_membership = 3 select community"
                                    )

                                    binding.optionCommunity.setVisibility(View.VISIBLE)
                                    binding.optionCommunity.setChecked(true)
                                    binding.optionGold.setChecked(false)
                                    binding.optionPlatinum.setChecked(false)
                                    binding.optionFree.setChecked(false)

                                    binding.optionGold.setVisibility(View.GONE)
                                    binding.optionPlatinum.setVisibility(View.GONE)
                                    binding.optionFree.setVisibility(View.GONE)

                                    binding.lvMemberCommunity.setVisibility(View.VISIBLE)
                                    binding.lvMemberPlatinum.setVisibility(View.GONE)
                                    binding.lvMemberGold.setVisibility(View.GONE)
                                    binding.lvMemberFree.setVisibility(View.GONE)

                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Community"
                                    paymentRadioSelected = "1"
                                }else{
                                    Log1.i(
                                        "Myy ",
                                        "else code_membership = 0 select free"
                                    )
                                    binding.optionFree.setChecked(true)
                                    binding.optionGold.setChecked(false)
                                    binding.optionPlatinum.setChecked(false)
                                    binding.optionCommunity.setChecked(false)

                                    binding.optionFree.setVisibility(View.VISIBLE)
                                    binding.optionGold.setVisibility(View.GONE)
                                    binding.optionPlatinum.setVisibility(View.GONE)
                                    binding.optionCommunity.setVisibility(View.GONE)

                                    binding.lvMemberFree.setVisibility(View.VISIBLE)
                                    binding.lvMemberCommunity.setVisibility(View.GONE)
                                    binding.lvMemberPlatinum.setVisibility(View.GONE)
                                    binding.lvMemberGold.setVisibility(View.GONE)

                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Standard"
                                    paymentRadioSelected = "1"
                                }

                                // Switches the clear icon to the green check and moves focus to
                                // the first name.
                                binding.imgClearMobileNoMemberVerification.visibility=View.VISIBLE
                                binding.imgClearMobileNoMemberVerification.setImageResource(
                                    R.drawable.ic_right_green2
                                )
                                binding.txtFname.requestFocus()
                            } else {
                                Log1.i(
                                    "Myy getOrganizationMemberInfo Error = ",
                                    "in else not 200"
                                )

                                // A failed match shows the wrong-mark icon and an error. It then
                                // resets the same fields and flags as the clear button, except
                                // that tvMobileNoMemberVerification keeps its text.
                                binding.imgClearMobileNoMemberVerification.setImageResource(
                                    R.drawable.ic_wrong_black
                                )
                                binding.tvMobileNoMemberVerification.error =
                                    "The ID entered does not match our records"
                                binding.txtFname.setText("")
                                binding.txtLname.setText("")
                                binding.txtEmail.setText("")
                                binding.txtPhone1.setText("")

                                binding.txtZipcode.setText("")
                                memberNumberVerified = "0"
                                strValidateMemberNo = "NO"
                                // Emptying txtMemberno fires its TextWatcher, which posts a lookup
                                // for ''.
                                binding.txtMemberno.setText("")
                                binding.txtMemberno.isEnabled = true
                                binding.txtMemberno.error = null

                                binding.optionPlatinum.setVisibility(View.GONE)
                                binding.optionCommunity.setVisibility(View.GONE)

                                binding.optionFree.setChecked(false)
                                binding.optionGold.setChecked(false)
                                binding.optionPlatinum.setChecked(false)
                                binding.optionCommunity.setChecked(false)

                                binding.optionFree.setVisibility(View.VISIBLE)
                                binding.optionGold.setVisibility(View.VISIBLE)

                                binding.optionPlatinum.isEnabled = true
                                binding.optionGold.isEnabled = true
                                binding.optionCommunity.isEnabled = true
                                binding.optionFree.isEnabled = true

                                binding.lvMemberGold.setVisibility(View.GONE)
                                binding.lvMemberPlatinum.setVisibility(View.GONE)
                                binding.lvMemberCommunity.setVisibility(View.GONE)
                                binding.lvMemberFree.setVisibility(View.GONE)

                                checkForStripePayment = "No"
                                checkStripeRadioType = "Platinum"
                                paymentRadioSelected = "0"
                            }
                        } catch (e: Exception) {
                            // A JSON error partway through leaves the fields already set in place.
                            // Only the spinner is stopped.
                            Log1.i(
                                "Myy getOrganizationMemberInfo Error = ",
                                "in catch = $e"
                            )
                            stopAnim()
                        }
                    }

                    // A transport failure is only logged, and the spinner stops.
                    override fun onError(error: ANError) {
                        Log1.i("Myy API onError getOrganizationMemberInfo ", ":- $error")
                        stopAnim()
                    }
                })
        } else {
            // Offline: a warning toast is shown, no request is sent and the spinner is not
            // started.
            applicationContext?.let { it1 ->
                Toasty.warning(
                    it1,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    /**
     * Checks the number in txtMemberno each time it changes. On '200' it marks the number valid,
     * records code_user, code_membership, the reference number and the gift, and shows only the
     * matching tier option. Unlike getOrganizationMemberInfo, it leaves the name, email, phone and
     * postal fields alone. Any other status marks the number invalid.
     */
    fun getOrganizationMemberInfo2(txtMemberno1: String) {
        Log1.i("Myy RegisterActivityViaLink ", "viewOfLayout btn_submit_profile getOrganizationMemberInfo2 setOnClickListener")
        val internetCheck = applicationContext?.let { Lifemark(it) }
        if (internetCheck != null && internetCheck.isNetworkConnected) {
            val memberInfoURL = Singleton1.getInstance().APIBASEURL + "/user/get_organizationmemberinfo"

            //showing loader
            startAnim()

            val intentMemberInfo = applicationContext.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            intentMemberInfo?.getString(getString(R.string.user_id), "")

            //AndroidNetworking post with basic auth credentials
            val bearer_token = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // Basic credentials come from the two auth string resources, encoded as UTF-8 without
            // line wraps.
            val data = bearer_token.toByteArray(Charsets.UTF_8)
            val bearer = Base64.encodeToString(data, Base64.NO_WRAP)

            // Uses the same one-retry challenge handling as in attemptRegister.
            val client = OkHttpClient.Builder().authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") != null) return null
                    return response.request.newBuilder().header("Authorization", "Basic $bearer").build()
                }
            }).build()

            val jsonObjectParam = JSONObject()
            jsonObjectParam.put("site_id", Singleton1.getInstance().MY_SITEID)
            jsonObjectParam.put("memberid", txtMemberno1)
            Log1.i(
                "Myy RegisterActivityViaLink ",
                "btn_submit_profile getOrganizationMemberInfo2 API parameter :- " + jsonObjectParam + " Api URL :- " + memberInfoURL
            )
            AndroidNetworking.post(memberInfoURL)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", getString(R.string.site_id))
                .addBodyParameter("memberid", txtMemberno1)
                .setTag("test")
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i("Myy edit profile API getOrganizationMemberInfo2 ", "Full Responce :- " + response)
                        //hiding loader
                        stopAnim()

                        // Emptied before the status check, as in getOrganizationMemberInfo.
                        member_list.clear()
                        try {
                            if (response.getString("status").equals("200")) {
                                Log1.i("Myy getOrganizationMemberInfo2 Error = ", "in data 200")

                                binding.txtMemberno.error = null

                                val arrayValue = response.getJSONArray("data")

                                var code_id = ""
                                var code_user = ""
                                var site_id = ""
                                var code_membership = ""
                                var member_cat = ""
                                var organisation_name = ""
                                var code_firstname = ""
                                var code_lastname = ""
                                var code_phone = ""
                                var code_email = ""
                                var code_postal = ""
                                var code_status = ""
                                var code_gender = ""
                                var code_dob = ""
                                var code_refrenceno = ""
                                var code_gift = ""

                                for (i in 0 until arrayValue.length()) {
                                    val objectValue = arrayValue.getJSONObject(i)
                                    if (objectValue.has("code_id")) {
                                        code_id = objectValue.getString("code_id")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_id = " + code_id)
                                    }
                                    // A row with code_user opens the submit gate, hides
                                    // lvMembershipShowhide and sets provisional payment flags. The
                                    // tier branch after the loop overwrites those flags.
                                    if (objectValue.has("code_user")) {
                                        code_user = objectValue.getString("code_user")
                                        strMember_code = code_user
                                        strValidateMemberNo = "YES"
                                        checkForStripePayment = "No";
                                        paymentRadioSelected = "1";
                                        binding.lvMembershipShowhide.visibility = View.GONE

                                        binding.txtMemberno.error = null
                                        checkStripeRadioType = "Gold"
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_user = " + code_user)
                                    }
                                    if (objectValue.has("site_id")) {
                                        site_id = objectValue.getString("site_id")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "site_id = " + site_id)
                                    }
                                    if (objectValue.has("code_membership")) {
                                        code_membership = objectValue.getString("code_membership")
                                        strMember_type = code_membership
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_membership = " + code_membership)
                                    }
                                    if (objectValue.has("member_cat")) {
                                        member_cat = objectValue.getString("member_cat")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "member_cat = " + member_cat)
                                    }
                                    if (objectValue.has("organisation_name")) {
                                        organisation_name = objectValue.getString("organisation_name")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "organisation_name = " + organisation_name)
                                    }
                                    if (objectValue.has("code_firstname")) {
                                        code_firstname = objectValue.getString("code_firstname")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_firstname = " + code_firstname)
                                    }
                                    if (objectValue.has("code_lastname")) {
                                        code_lastname = objectValue.getString("code_lastname")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_lastname = " + code_lastname)
                                    }
                                    if (objectValue.has("code_phone")) {
                                        code_phone = objectValue.getString("code_phone")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_phone = " + code_phone)
                                    }
                                    if (objectValue.has("code_email")) {
                                        code_email = objectValue.getString("code_email")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_email = " + code_email)
                                    }
                                    if (objectValue.has("code_postal")) {
                                        code_postal = objectValue.getString("code_postal")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_postal = " + code_postal)
                                    }
                                    if (objectValue.has("code_status")) {
                                        code_status = objectValue.getString("code_status")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_status = " + code_status)
                                    }
                                    if (objectValue.has("code_gender")) {
                                        code_gender = objectValue.getString("code_gender")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_gender = " + code_gender)
                                    }
                                    if (objectValue.has("code_dob")) {
                                        code_dob = objectValue.getString("code_dob")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_dob = " + code_dob)

                                    }
                                    if (objectValue.has("code_refrenceno")) {
                                        code_refrenceno = objectValue.getString("code_refrenceno")
                                        strcode_refrenceno = code_refrenceno
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_refrenceno = " + code_refrenceno)
                                    }
                                    if (objectValue.has("code_gift")) {
                                        code_gift = objectValue.getString("code_gift")
                                        strcode_gift = code_gift
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_gift = " + code_gift)
                                    }

                                    //putting my member info to member_list array here
                                    val memberList1 = MemberPojo(
                                        code_id,
                                        code_user,
                                        site_id,
                                        code_membership,
                                        member_cat,
                                        organisation_name,
                                        code_firstname,
                                        code_lastname,
                                        code_phone,
                                        code_email,
                                        code_postal,
                                        code_status,
                                        code_gender,
                                        code_dob,
                                        code_refrenceno, code_gift
                                    )
                                    member_list.add(memberList1)
                                }

                                Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "member_list.size = " + member_list.size)

                                // These flags are set even when the data array is empty. In that
                                // case the number counts as valid and, because code_membership is
                                // still '', the Free option is chosen.
                                memberNumberVerified = "1"

                                strValidateMemberNo = "YES"

                                //Check and show only the membership option matching the member type
                                if (code_membership.equals("1")) {
                                    // Uses the same code-to-tier mapping as
                                    // getOrganizationMemberInfo. Only the matching option and its
                                    // panel stay visible, and that option is checked.
                                    Log1.i(TAG, " code_membership = 1 select gold")
                                    binding.optionGold.isChecked = true
                                    binding.optionPlatinum.isChecked = false
                                    binding.optionCommunity.isChecked = false
                                    binding.optionFree.isChecked = false

                                    binding.optionGold.visibility = View.VISIBLE
                                    binding.optionPlatinum.visibility = View.GONE
                                    binding.optionCommunity.visibility = View.GONE
                                    binding.optionFree.visibility = View.GONE

                                    binding.lvMemberGold.visibility = View.VISIBLE
                                    binding.lvMemberPlatinum.visibility = View.GONE
                                    binding.lvMemberCommunity.visibility = View.GONE
                                    binding.lvMemberFree.visibility = View.GONE

                                    // Gold is again the only branch that sets
                                    // checkForStripePayment to 'Yes'.
                                    checkForStripePayment = "Yes";
                                    checkStripeRadioType = "Gold"
                                    paymentRadioSelected = "1";
                                } else if (code_membership.equals("2")) {
                                    Log1.i(TAG, " code_membership = 2 select platinum")

                                    binding.optionGold.isChecked = false
                                    binding.optionPlatinum.isChecked = true
                                    binding.optionCommunity.isChecked = false
                                    binding.optionFree.isChecked = false

                                    binding.optionGold.visibility = View.GONE
                                    binding.optionPlatinum.visibility = View.VISIBLE
                                    binding.optionCommunity.visibility = View.GONE
                                    binding.optionFree.visibility = View.GONE

                                    binding.lvMemberGold.visibility = View.GONE
                                    binding.lvMemberPlatinum.visibility = View.VISIBLE
                                    binding.lvMemberCommunity.visibility = View.GONE
                                    binding.lvMemberFree.visibility = View.GONE

                                    checkForStripePayment = "No";
                                    checkStripeRadioType = "Platinum"
                                    paymentRadioSelected = "1";
                                } else if (code_membership.equals("3")) {
                                    Log1.i(TAG, " code_membership = 3 select community")

                                    binding.optionGold.isChecked = false
                                    binding.optionPlatinum.isChecked = false
                                    binding.optionCommunity.isChecked = true
                                    binding.optionFree.isChecked = false

                                    binding.optionGold.visibility = View.GONE
                                    binding.optionPlatinum.visibility = View.GONE
                                    binding.optionCommunity.visibility = View.VISIBLE
                                    binding.optionFree.visibility = View.GONE

                                    binding.lvMemberGold.visibility = View.GONE
                                    binding.lvMemberPlatinum.visibility = View.GONE
                                    binding.lvMemberCommunity.visibility = View.VISIBLE
                                    binding.lvMemberFree.visibility = View.GONE

                                    checkForStripePayment = "No";
                                    checkStripeRadioType = "Community"
                                    paymentRadioSelected = "1";
                                } else {
                                    Log1.i(TAG, " else code_membership = 0 select free")
                                    binding.optionGold.isChecked = false
                                    binding.optionPlatinum.isChecked = false
                                    binding.optionCommunity.isChecked = false
                                    binding.optionFree.isChecked = true

                                    binding.optionGold.visibility = View.GONE
                                    binding.optionPlatinum.visibility = View.GONE
                                    binding.optionCommunity.visibility = View.GONE
                                    binding.optionFree.visibility = View.VISIBLE

                                    binding.lvMemberGold.visibility = View.GONE
                                    binding.lvMemberPlatinum.visibility = View.GONE
                                    binding.lvMemberCommunity.visibility = View.GONE
                                    binding.lvMemberFree.visibility = View.VISIBLE

                                    checkForStripePayment = "No";
                                    checkStripeRadioType = "Standard"
                                    paymentRadioSelected = "1";
                                }

                                //after finding member info set check icon for member verification
                                binding.imgClearMobileNoMemberVerification.setImageResource(R.drawable.ic_right_green2)

                                // Focus moves to the first name, whose text this method leaves as
                                // it was.
                                binding.txtFname.requestFocus()
                            } else {
                                // On any status other than '200', the number is marked invalid and
                                // no tier counts as chosen. lvMembershipShowhide reappears only
                                // when the answer has a message.
                                Log1.i("Myy getOrganizationMemberInfo Error = ", "in else not 200")
                                binding.imgClearMobileNoMemberVerification.setImageResource(R.drawable.ic_wrong_black)
                                strValidateMemberNo = "NO"
                                paymentRadioSelected = "0";
                                if (response.has("message")) {
                                    binding.lvMembershipShowhide.visibility = View.VISIBLE

                                    // The message is shown on txtMemberno only while
                                    // memberNumberVerified is '0'. Once a lookup has set it to
                                    // '1', any error on the field is cleared instead.
                                    if (memberNumberVerified.equals("0")) {
                                        binding.txtMemberno.error = response.getString("message")
                                        Log1.i("Myy ", "getOrganizationMemberInfo2 API not 200 hide error without member verification")
                                    } else {
                                        binding.txtMemberno.error = null
                                    }
                                    Log1.i("Myy ", "getOrganizationMemberInfo2 API not 200 show error after member verification")
                                }
                            }
                        } catch (e: Exception) {
                            // A JSON error stops the spinner. Flags set before the failure keep
                            // their new values.
                            Log1.i("Myy getOrganizationMemberInfo2 Error = ", "in catch = " + e.toString())
                            stopAnim()
                        }
                    }

                    // A transport failure is logged and the spinner stops. The validity flags are
                    // unchanged.
                    override fun onError(anError: ANError) {
                        Log1.i("Myy API onError getOrganizationMemberInfo2 ", ":- " + anError)
                        stopAnim()
                    }
                })
        } else{
            // Offline: only a warning is shown. strValidateMemberNo keeps its previous value.
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show() }
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>?) {
        TODO("not implemented")
    }

    override fun onLoadFinished(loader: Loader<Cursor>?, data: Cursor?) {
        TODO("not implemented")
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        TODO("not implemented")
    }

}
