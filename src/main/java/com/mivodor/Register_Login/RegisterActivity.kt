/*
 * Collects a new user's registration details, checks them, and passes them to VerifyOtpActivity
 * after a one-time code has been sent by SMS. onCreate wires up the form: membership options,
 * subscription length, date of birth, legal links, and text watchers that look up an organisation
 * member by email or phone and prefill the form through getOrganizationMemberInfo. A submit runs a
 * fixed chain: attemptRegister, then checkemail, then sendOTP, then successRegister. Each network
 * step starts only from the previous step's success callback, and startAnim and stopAnim show and
 * hide the loader. The activity's string fields hold the chosen membership, the member lookup
 * result and the charity choice, and successRegister forwards them as Intent extras.
 */
package com.mivodor.Register_Login

import android.app.DatePickerDialog
import android.app.LoaderManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Loader
import android.database.Cursor
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.StringRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.AutoReadOtp.AppSignatureHelper
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Profile.Charity
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityRegisterBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.security.SecureRandom
import java.util.ArrayList
import java.util.Calendar

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

/**
 * All form state lives in mutable String fields that use text flags such as "0"/"1" and "YES"/"NO"
 * instead of booleans, so every comparison elsewhere must match these exact strings.
 */
class RegisterActivity : AppCompatActivity(), LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Assigned in onCreate before any listener or network callback can run, and every method
     * reaches its views through it.
     */
    lateinit var binding: ActivityRegisterBinding

    val TAG: String = "Myy RegisterActivity "

    /**
     * Text flag set to "1" whenever a membership option is tapped or a member lookup succeeds, and
     * back to "0" when a lookup or number check fails.
     */
    var paymentRadioSelected: String = "0"
    /**
     * "Yes" only after a Gold or Community tap. Free, Platinum and every lookup result set "No".
     * It is forwarded to VerifyOtpActivity under the same name.
     */
    var checkForStripePayment: String = "No"
    /**
     * One of Standard, Gold, Community or Platinum. It starts as Platinum, so a user who never
     * taps an option is forwarded as Platinum. successRegister also reads it, together with
     * strMember_code, to choose membertype.
     */
    var checkStripeRadioType: String = "Platinum"
    /**
     * "1" after a monthly subscription tap and "2" after an annual one. It starts at "2", so
     * annual is what is sent when neither option is tapped.
     */
    var checkStripeRadioTypeAmount: String = "2"

    /**
     * Gate read by attemptRegister: when the member number field has text, registration is blocked
     * until a lookup or number check sets this to YES.
     */
    var strValidateMemberNo: String = "NO"
    /**
     * Member code from the most recent successful lookup. Empty means no member, which makes
     * successRegister send membertype "0" whatever type was chosen.
     */
    var strMember_code: String = ""
    /**
     * Membership code taken from a lookup row: "1" Gold, "2" Platinum, "3" Community, and anything
     * else Standard. Only updateUserMembershipText reads it, to set the label.
     */
    var strMember_type: String = "0"
    /**
     * This field and strcode_gift are forwarded unchanged to VerifyOtpActivity. They keep "0"
     * unless a lookup row carries code_refrenceno or code_gift.
     */
    var strcode_refrenceno: String = "0"
    var strcode_gift: String = "0"

    var promo_code: String = ""
    /**
     * successRegister forwards "1" only when this is exactly "1"; any other value goes out as "0".
     */
    var promo_code_res: String = "0"
    var strValidatePromoCode: String = "NO"

    /**
     * Charity id that getCharity searches charity_list for. With the default empty string, find
     * returns null unless a charity has an empty id, and the label then falls back to Fundraising
     * Recipient.
     */
    var sp_charity_id:String=""

    /**
     * Name of the charity that matches sp_charity_id. It becomes the text "null" when nothing
     * matches, because it is built by calling toString on a nullable value.
     */
    var MY_CHARITY_NAME: String = ""
    /**
     * Charity chosen for the account, sent on as usr_subclub. "0" is the unchosen default:
     * attemptRegister rejects it while charity_list has entries, and getCharity replaces it when
     * exactly one charity is offered.
     */
    var interest_selected_charity_id: String = "0"
    /**
     * Set together with the id when a row is tapped in the charity dialog.
     */
    var interest_selected_charity_name: String = ""
    /**
     * Filled by getCharity in the same order as the Singleton1 name and id lists, so one index
     * refers to the same charity in all three.
     */
    val charity_list = java.util.ArrayList<Charity>()

    // site name and subsite id
    val site_name_orgranization_list: ArrayList<Organization> = ArrayList()
    /**
     * While this is "0", getCharity ignores its argument and queries with the site_id string
     * resource instead.
     */
    var selectedOrganization: String = "0"
    /**
     * Passed to getCharity, which uses it only when selectedOrganization is not "0".
     */
    var SITE_SUBSITEID: String = ""

    var restaurants = arrayOf(
        "KFC",
        "Dominos",
        "Pizza Hut",
        "Burger King",
        "Subway",
        "Dunkin' Donuts",
        "Starbucks",
        "Cafe Coffee Day"
    )

    /**
     * Cleared and refilled on each member lookup reply, with one MemberPojo for each row of the
     * data array.
     */
    val member_list = java.util.ArrayList<MemberPojo>()

    /**
     * Becomes "1" after a successful email or phone lookup. While it is "1", the text watchers
     * stop calling the lookup, and member number failures clear the field error instead of showing
     * the server message.
     */
    var memberNumberVerified: String = "0"

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        TODO("not implemented")
    }

    override fun onLoadFinished(loader: Loader<Cursor>?, cursor: Cursor?) {
        TODO("not implemented")
    }

    override fun onLoaderReset(loader: Loader<Cursor>?) {
        TODO("not implemented")
    }


    /**
     * Builds the form and sends the charity request straight away, so the charity label and picker
     * are normally filled before the user reaches them. All later work happens in the listeners
     * set up here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        val viewOfLayout: View? = binding.root
        setContentView(viewOfLayout)

        var window = this.window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the status bar and navigation bar
        // colours on the next two lines to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor=ContextCompat.getColor(this, R.color.statusbar_color)
        window.navigationBarColor=ContextCompat.getColor(this, R.color.statusbar_color)

        // Must run before any AndroidNetworking request made by this activity, including the
        // getCharity call a few lines below.
        AndroidNetworking.initialize(applicationContext);
        // Fresh empty lists are installed before getCharity runs, because its reply handler calls
        // clear and add on whatever lists Singleton1 currently holds.
        Singleton1.getInstance().setCharity_list_id1(ArrayList<String>())
        Singleton1.getInstance().setCharity_list1(ArrayList<String>())

        // At this point SITE_SUBSITEID is still empty and selectedOrganization is "0", so the
        // request goes out with the site_id resource.
        getCharity(SITE_SUBSITEID)

        // Each membership option shows its own detail panel, hides the other three, records the
        // type, and records whether card payment is needed. Gold and Community set
        // checkForStripePayment to Yes, while Free and Platinum set No.
        binding.optionFree.setOnClickListener {
            Log1.i(TAG,"seg_membership = binding.optionFree and checkForStripePayment = $checkForStripePayment")
            binding.lvMemberFree.visibility = View.VISIBLE
            binding.lvMemberGold.visibility = View.GONE
            binding.lvMemberCommunity.visibility = View.GONE
            binding.lvMemberPlatinum.visibility = View.GONE
            checkForStripePayment = "No"
            checkStripeRadioType = "Standard"
            paymentRadioSelected = "1"
        }
        binding.optionGold.setOnClickListener {
            binding.lvMemberGold.visibility = View.VISIBLE
            binding.lvMemberCommunity.visibility = View.GONE
            binding.lvMemberPlatinum.visibility = View.GONE
            binding.lvMemberFree.visibility = View.GONE
            checkForStripePayment = "Yes"
            checkStripeRadioType = "Gold"
            paymentRadioSelected = "1"
            Log1.i(TAG,"seg_membership = option_business and checkForStripePayment = $checkForStripePayment")
        }
        binding.optionCommunity.setOnClickListener {
            binding.lvMemberCommunity.visibility = View.VISIBLE
            binding.lvMemberGold.visibility = View.GONE
            binding.lvMemberPlatinum.visibility = View.GONE
            binding.lvMemberFree.visibility = View.GONE
            checkForStripePayment = "Yes"
            checkStripeRadioType = "Community"
            paymentRadioSelected = "1"
            Log1.i(TAG,"seg_membership = binding.optionCommunity and checkForStripePayment = $checkForStripePayment")
        }
        // Platinum, like Free, needs no card payment from this screen and marks
        // paymentRadioSelected as "1".
        binding.optionPlatinum.setOnClickListener {
            binding.lvMemberPlatinum.visibility = View.VISIBLE
            binding.lvMemberCommunity.visibility = View.GONE
            binding.lvMemberGold.visibility = View.GONE
            binding.lvMemberFree.visibility = View.GONE
            checkForStripePayment = "No"
            checkStripeRadioType = "Platinum"
            paymentRadioSelected = "1"
            Log1.i(TAG,"seg_membership = binding.optionPlatinum and checkForStripePayment = $checkForStripePayment")
        }

        // Subscription length taps change only checkStripeRadioTypeAmount and do not look at the
        // chosen membership. A value picked under Gold therefore stays in place if the user then
        // switches to Community, and it is also sent for Free or Platinum.
        binding.optionMonthlyGoldSubscription.setOnClickListener {
            checkStripeRadioTypeAmount = "1"
            Log1.i(TAG,"seg_membership = option_monthly_gold_subscription and checkForStripePayment = ${checkForStripePayment}, checkStripeRadioTypeAmount = $checkStripeRadioTypeAmount")
        }
        binding.optionAnnualGoldSubscription.setOnClickListener {
            checkStripeRadioTypeAmount = "2"
            Log1.i(TAG,"seg_membership = option_annual_gold_subscription and checkForStripePayment = ${checkForStripePayment}, checkStripeRadioTypeAmount = $checkStripeRadioTypeAmount")
        }
        binding.optionMonthlyCommunitySubscription.setOnClickListener {
            checkStripeRadioTypeAmount = "1"
            Log1.i(TAG,"seg_membership = option_monthly_community_subscription and checkForStripePayment = ${checkForStripePayment}, checkStripeRadioTypeAmount = $checkStripeRadioTypeAmount")
        }
        binding.optionAnnualCommunitySubscription.setOnClickListener {
            checkStripeRadioTypeAmount = "2"
            Log1.i(TAG,"seg_membership = option_annual_community_subscription and checkForStripePayment = ${checkForStripePayment}, checkStripeRadioTypeAmount = $checkStripeRadioTypeAmount")
        }

        // Asks for the keyboard on the member number field as the screen opens. SHOW_IMPLICIT
        // marks this as an implicit request rather than one the user made explicitly.
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.txtMemberno, InputMethodManager.SHOW_IMPLICIT)

        // Opens a themed date picker that starts on today's date.
        binding.txtDob.setOnClickListener {
            // Get Current Date
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)

            // The picker's month is zero-based, so one is added before display. Picking 5 March
            // 1990 gives monthOfYear 2 and the text 5/3/1990, so the field holds day/month/year
            // without zero padding.
            val dialogHoliday = DatePickerDialog(
                this,
                R.style.AlertDialogCustom,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    binding.txtDob.setText("$dayOfMonth/${monthOfYear + 1}/$year")
                },
                mYear,
                mMonth,
                mDay
            )
            // Setting the maximum date to now prevents a birth date in the future from being
            // chosen.
            dialogHoliday.getDatePicker().setMaxDate(System.currentTimeMillis())
            dialogHoliday.show()
        }

        // Both legal links open WebviewActivity on a path under the SITE_URL stored in the
        // login_detail preferences. With no stored URL, the default empty string leaves only the
        // path, for example /privacy-policy.
        binding.tvPrivacyPolicy.setOnClickListener {
            val sharedPref = applicationContext.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            var siteURL = sharedPref?.getString(getString(R.string.SITE_URL), "").toString()

            var i = Intent(applicationContext, WebviewActivity::class.java)
            i.putExtra("item_link", "${siteURL}/privacy-policy")
            i.putExtra("item_html", "")
            i.putExtra("item_name", "Privacy Policy")
            startActivity(i)
        }

        // Works the same way as the privacy link but uses the terms-of-use path and title.
        binding.tvTermsAndCondition.setOnClickListener {
            val sharedPref = applicationContext.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            var siteURL = sharedPref?.getString(getString(R.string.SITE_URL), "").toString()
            var i = Intent(applicationContext, WebviewActivity::class.java)
            i.putExtra("item_link", "${siteURL}/terms-of-use")
            i.putExtra("item_html", "")
            i.putExtra("item_name", "Terms of Use")
            startActivity(i)
        }


        // Starts validation and, if every rule passes, the email check. closeKeyboard runs
        // whatever the outcome, after attemptRegister has already read the field values.
        binding.btnSubmit.setOnClickListener {
            attemptRegister()
            closeKeyboard()
        }

        // With CLEAR_TOP, an existing LoginActivity in the back stack is reused and the activities
        // above it are cleared. finish also removes this screen.
        binding.signInButton.setOnClickListener {
            Log1.i(TAG,"viewOfLayout sign_in_button setOnClickListener")
            closeKeyboard()
            val goToregister = Intent(this, LoginActivity::class.java)
            goToregister.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(goToregister)
            finish()
        }

        // Look up the organisation member once the email or phone looks complete
        try {
            // Any exception while attaching the two watchers is logged and swallowed, which leaves
            // the form usable but without automatic member lookups.
            binding.txtEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    Log1.i(TAG,"txtEmail afterTextChanged " + binding.txtEmail.text)
                    if (memberNumberVerified.equals("0") && (binding.txtEmail.text.contains(".com") || binding.txtEmail.text.contains(".au"))) {
                        getOrganizationMemberInfo(binding.txtEmail.text.toString().trim(), "email")
                        Log1.i(TAG,"txtEmail afterTextChanged call validateMemberNumber api memberNumberVerified = $memberNumberVerified")
                    }
                    else {
                        Log1.i(TAG,"txtEmail afterTextChanged not call validateMemberNumber api memberNumberVerified = $memberNumberVerified")
                    }
                }
            })

            binding.txtPhone.addTextChangedListener(object : TextWatcher {
                // A phone lookup runs only when the email field is empty and the phone text has at
                // least 7 characters, so typing 1234567 fires the first lookup at the seventh
                // digit and every digit after it. Once the email field has any text, phone edits
                // never start a lookup.
                override fun afterTextChanged(editable: Editable?) {
                    Log1.i(TAG,"txtPhone afterTextChanged " + binding.txtPhone.text)
                    if (memberNumberVerified.equals("0")) {
                        if(binding.txtEmail.text.toString().equals("")){
                            if (binding.txtPhone.text.length >= 7) {
                    getOrganizationMemberInfo(binding.txtPhone.text.toString().trim(), "phone")
                        }}
                        Log1.i(TAG,"txtPhone afterTextChanged call validateMemberNumber api memberNumberVerified = $memberNumberVerified")

                    }
                    else {
                        Log1.i(TAG,"txtPhone afterTextChanged not call validateMemberNumber api memberNumberVerified = $memberNumberVerified")
                    }

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        catch (e:Exception){
            Log1.i(TAG,"txtEmail or txtPhone Error in addTextChangedListener = $e")
        }

        // The close button uses the same routing as onBackPressed. When push_view is
        // EcardDetailActivity or CalculatorActivity, the activity only finishes. Any other value,
        // or no extra at all, opens HomeActivity with a swipe animation before finishing.
        binding.registerClose.setOnClickListener {
            Log1.i(TAG,"register_close setOnClickListener")
            var comesFrom: String? = intent.getStringExtra("push_view")
            Log1.i(TAG,"register_close comesFrom = $comesFrom")
            if (comesFrom != null) {
                if (comesFrom.equals("EcardDetailActivity")) {
                    Log1.i(TAG,"onBackPressed only go back")
                    finish()
                }
                else if (comesFrom.equals("CalculatorActivity")) {
                    Log1.i(TAG,"onBackPressed only go back")
                    finish()
                }
                else{
                    // HomeActivity is started before finish, so the user lands on the home screen
                    // rather than on whatever lay behind this one.
                    startActivity(Intent(this, HomeActivity::class.java))
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            }
            else {
                Log1.i(TAG,"register_close onBackPressed = go back HomeActivity")
                startActivity(Intent(this, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
            closeKeyboard()
        }

    }

    /**
     * Starts the shared rotating loader. Every network step starts it, and its response or error
     * callback is expected to stop it again.
     */
    fun startAnim() {
        binding.rotateloading.start()
    }

    /**
     * Stops the shared loader. Several requests can use it, so the first callback to call this
     * hides it for all of them.
     */
    fun stopAnim() {
        binding.rotateloading.stop()
    }

    /**
     * Checks the form one rule at a time and reports only the first failure. A field error is set
     * on the EditText and focus moves there, while charity, gender and terms failures show a toast
     * instead. Only when every rule passes does it start the loader, hide the keyboard and call
     * checkemail.
     */
    fun attemptRegister() {
        // Reset errors.
        binding.txtMemberno.error = null
        binding.txtFname.error = null
        binding.txtLname.error = null
        binding.txtEmail.error = null
        binding.txtPhone.error = null
        binding.txtZipcode.error = null

        // Store values at the time of the registration attempt.
        val memberno = binding.txtMemberno.text.toString()
        val fname = binding.txtFname.text.toString()
        val lname = binding.txtLname.text.toString()
        val email = binding.txtEmail.text.toString()
        val phone = binding.txtPhone.text.toString()
        val zipcode = binding.txtZipcode.text.toString()
        val txtDob = binding.txtDob.text.toString()
        // The terms checkbox is read here but tested only after the charity and gender rules have
        // passed.
        val acceptButton = binding.checkAcceptTerms.isChecked
        Log1.i(TAG," acceptButton = $acceptButton")
        Log1.i(TAG," attemptRegister MY_CHARITY_NAME = $MY_CHARITY_NAME")
        Log1.i(TAG," attemptRegister interest_selected_charity_id = $interest_selected_charity_id")

        // cancel records any failure. focusView names the field to focus when the failure belongs
        // to a field. Required fields are checked in screen order: first name, last name, email,
        // phone, postcode, then date of birth.
        var cancel = false
        var focusView: View? = null

        // A typed member number is accepted only after a lookup has set strValidateMemberNo to
        // YES. An empty field skips this rule, so a user without a number can still register.
        if (!TextUtils.isEmpty(memberno) && strValidateMemberNo == "NO") {
            binding.txtMemberno.error = "Enter valid member number"
            focusView = binding.txtMemberno
            cancel = true
        }
        else if (TextUtils.isEmpty(fname)) {
            binding.txtFname.error = getString(R.string.error_field_required)
            focusView = binding.txtFname
            cancel = true
        }
        else if (TextUtils.isEmpty(lname)) {
            binding.txtLname.error = getString(R.string.error_field_required)
            focusView = binding.txtLname
            cancel = true
        }
        // Check for a valid email address.
        else if (TextUtils.isEmpty(email)) {
            binding.txtEmail.error = getString(R.string.error_field_required)
            focusView = binding.txtEmail
            cancel = true
        } else if (!isEmailValid(email)) {
            binding.txtEmail.error = getString(R.string.error_invalid_email)
            focusView = binding.txtEmail
            cancel = true
        }
        else if (TextUtils.isEmpty(phone)) {
            binding.txtPhone.error = getString(R.string.error_field_required)
            focusView = binding.txtPhone
            cancel = true
        }
        else if (TextUtils.isEmpty(zipcode)) {
            binding.txtZipcode.error = getString(R.string.error_field_required)
            focusView = binding.txtZipcode
            cancel = true
        }
        else if (TextUtils.isEmpty(txtDob)) {
            binding.txtDob.error = getString(R.string.error_field_required)
            focusView = binding.txtDob
            cancel = true
        }
        else if (!interest_selected_charity_id.equals(null) && !interest_selected_charity_id.equals("null") && !interest_selected_charity_id.equals("") && !(interest_selected_charity_id.equals("0") && charity_list.isNotEmpty()) && !interest_selected_charity_id.equals("Fundraising Recipient")) {
            if(binding.optionMale.isChecked || binding.optionFemale.isChecked || binding.optionOther.isChecked ){
                if(!acceptButton) {
                    Toasty.error(this, "Select policy and terms", Toasty.LENGTH_SHORT, true)
                        .show()
                    cancel = true
                }
            }else{
                Toasty.warning(this, "Select Gender", Toasty.LENGTH_SHORT, true)
                    .show()
                cancel = true
            }
        }
        else{
            Toasty.error(this, "Select any charity", Toasty.LENGTH_SHORT, true)
                .show()
            cancel = true
        }

        // focusView stays null after a toast failure, so the safe call skips requestFocus and no
        // field takes focus.
        if (cancel) {
            // There was an error; focus the form field with the error.
            focusView?.requestFocus()
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Show the loader and check the email before the OTP is sent.
            startAnim()
            closeKeyboard()
            checkemail()
        }

    }

    /**
     * Shared short error toast used by the network steps to report failures.
     */
    fun errorMessage(strTmp: String) {
        Toasty.error(this, strTmp, Toasty.LENGTH_SHORT, true).show()
    }

    /**
     * Hides the keyboard by passing each form field's window token in turn to the input method
     * manager.
     */
    fun closeKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.txtMemberno.getWindowToken(), 0)
        imm.hideSoftInputFromWindow(binding.txtFname.getWindowToken(), 0)
        imm.hideSoftInputFromWindow(binding.txtLname.getWindowToken(), 0)
        imm.hideSoftInputFromWindow(binding.txtEmail.getWindowToken(), 0)
        imm.hideSoftInputFromWindow(binding.txtPhone.getWindowToken(), 0)
        imm.hideSoftInputFromWindow(binding.txtZipcode.getWindowToken(), 0)
    }

    /**
     * First network step after validation: asks the server whether the typed email is already
     * registered. A status of "200" means it exists, so the user sees an error, the loader stops
     * and the chain ends. Any other status continues to sendOTP. Without a connection, only the
     * no-internet toast is shown.
     */
    fun checkemail() {
        var lifemark=Lifemark(applicationContext)
        // Lifemark reports whether the device is connected; when it is not, nothing is sent.
        if(lifemark.isNetworkConnected) {
            val apiUrl = Singleton1.getInstance().getAPIBASEURL()+"/user/checkemail"
            println("checkemailAPI  :- Api URL :- $apiUrl")

            val authUser = getString(R.string.api_auth_user)
            val authPass = getString(R.string.api_auth_pass)
            val credentials = "$authUser:$authPass"
            val auth = Base64.encodeToString(
                credentials.toByteArray(),
                Base64.NO_WRAP
            )
            // OkHttp calls the authenticator only after a 401 reply. The first request is sent
            // without credentials, and the retry adds a Basic header built from api_auth_user and
            // api_auth_pass. Returning null when the failed request already carried Authorization
            // stops endless retries if the server rejects the credentials.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder().addHeader("Authorization", "Basic $auth").build()
                    }
                })
                .build()
            // Posts site_id from the string resources and the email field's current text as form
            // fields.
            AndroidNetworking.post(apiUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id" , getString(R.string.site_id))
                .addBodyParameter("email" , binding.txtEmail?.text.toString())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i("Myy checkemail API Full Responce ", ":- $response")

                        // The status is compared as text. JSONObject.getString converts a numeric
                        // 200 to "200", so either form of the reply matches.
                        val status = response.getString("status")
                        if (status.equals("200")) {
                            errorMessage("Email id already exist." )
                            stopAnim()
                        } else {
                            sendOTP()
                        }
                    }

                    // A network or HTTP failure is only logged and stops the loader, so the user
                    // sees no message for it.
                    override fun onError(error: ANError) {
                        Log1.i("Myy checkemail API onError ", ":- $error")
                        stopAnim()
                    }
                })
        }
        else{
            var tmpmsg= getString(R.string.no_internet_message)
            errorMessage(tmpmsg )
        }
    }

    /**
     * Generates the one-time code on the device and sends it in an SMS to the typed phone number
     * through the sendregsms endpoint. On success it passes the same code to successRegister,
     * which saves it and hands it to VerifyOtpActivity.
     */
    fun sendOTP() {

        var lifemark=Lifemark(applicationContext)
        if(lifemark.isNetworkConnected) {

            val appSignature = AppSignatureHelper(applicationContext)
            // The first entry from AppSignatureHelper is logged here and appended to the end of
            // the SMS text below.
            Log1.i(TAG, "hash code = " + appSignature.appSignatures.get(0))

            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/user/sendregsms"
            val r = SecureRandom()
            // nextInt(900000) returns 0 to 899999, and adding 100000 shifts that to 100000 to
            // 999999, so the code always has exactly six digits. A draw of 42 gives 100042.
            val otp: Int = r.nextInt(900000) + 100000
            val OTPMsg = otp.toString()

            val sharedPref = applicationContext.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            // The short site title from preferences fills the message and the shorttitle field. A
            // missing key gives an empty string.
            val SITE_SORTTITLE = sharedPref?.getString("SITE_SORTTITLE", "")
            Log1.i(TAG, "SITE_SORTTITLE = " + SITE_SORTTITLE)
            val msg = "<#> $OTPMsg is your OTP to Register Your $SITE_SORTTITLE Account ${appSignature.appSignatures.get(0)}"
            // Log lines replace the code's digits with asterisks, so the code itself is not
            // written to the log; any other occurrence of the same six digits in the text is
            // masked as well.
            Log1.i(TAG, "RegisterActivity cntMessageStr = " + msg.replace(OTPMsg, "******"))

            // This JSON copy is used only in the log line below. The request itself sends the same
            // values as form fields.
            val jsonBody = JSONObject()
            jsonBody.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonBody.put("number", binding.txtPhone.text.toString())
            jsonBody.put("msg", msg)
            jsonBody.put("ref", "Register")
            jsonBody.put("shorttitle", SITE_SORTTITLE)
            Log1.i(TAG,"Register OTP API parameter :- ${jsonBody.toString().replace(OTPMsg, "******")} Api URL :- $apiUrl")

            val authUser = getString(R.string.api_auth_user)
            val authPass = getString(R.string.api_auth_pass)
            val credentials = "$authUser:$authPass"
            val auth = Base64.encodeToString(
                credentials.toByteArray(),
                Base64.NO_WRAP
            )
            // Same 401 retry with Basic credentials as in checkemail.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder().addHeader("Authorization", "Basic $auth").build()
                    }
                })
                .build()
            // site_id here comes from Singleton1's MY_SITEID, while checkemail and getCharity use
            // the site_id string resource.
            AndroidNetworking.post(apiUrl).setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("number", binding.txtPhone.text.toString())
                .addBodyParameter("msg", msg)
                .addBodyParameter("ref", "Register")
                .addBodyParameter("shorttitle", SITE_SORTTITLE)
                .setTag("test")
                .build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String?) {
                        Log1.i(TAG,"sendOTP Register OTP API Full Responce :- $response isssss")
                        // The reply is read as plain text. If it contains Invalid in any letter
                        // case, the number is treated as rejected. Otherwise, if it contains
                        // error, the whole reply is shown as the message. Anything else counts as
                        // sent and moves on to successRegister.
                        val bIsFact: Boolean = response!!.contains("Invalid", true)
                        if (bIsFact) {
                            errorMessage("Please enter valid mobile number." )
                        } else {
                            val bIsFact: Boolean = response.contains("error", true)
                            if (bIsFact) {
                                errorMessage(response )
                            } else {
                                successRegister(OTPMsg)
                            }
                        }
                        // stopAnim runs after every text reply, including success, where
                        // successRegister has already started VerifyOtpActivity and called finish.
                        stopAnim()
                    }

                    // On failure the generated code is discarded; the next submit runs the whole
                    // chain again and generates a new code.
                    override fun onError(error: ANError) {
                        Log1.i(TAG,"sendOTP API onError :- $error")
                        stopAnim()
                    }
                })
        }
        else{
            var tmpmsg= getString(R.string.no_internet_message)
            errorMessage(tmpmsg )
        }
    }

    /**
     * Packs the form values, membership state, charity and one-time code into extras for
     * VerifyOtpActivity, saves the code, phone and gender name in the login_detail preferences,
     * and then replaces this screen.
     */
    fun successRegister(strotp: String) {

        Log1.i(TAG, "to successRegister strMember_code = " + strMember_code)
        Log1.i(TAG, "to successRegister checkStripeRadioType = " + checkStripeRadioType)

        var membertype = ""
        var intent = Intent(this, VerifyOtpActivity::class.java)
        // membertype needs both a member code from a lookup and a matching type. With a code
        // present, Platinum gives "2" and Gold gives "1". Any other combination, such as a member
        // whose type is Community or Standard, or a Gold choice without a code, gives "0".
        if(!strMember_code.equals("") && checkStripeRadioType.equals("Platinum")) {
            membertype = "2"
            intent.putExtra("membertype", "2")
            Log1.i(TAG, "to VerifyOtpActivity Platinum strMember_code = " + strMember_code)
            Log1.i(TAG, "to VerifyOtpActivity Platinum strMember_type = " + strMember_type)
            Log1.i(TAG, "to VerifyOtpActivity Platinum membertype = $membertype")
        }
        else if(!strMember_code.equals("") && checkStripeRadioType.equals("Gold")){
            membertype = "1"
            intent.putExtra("membertype", "1")
            Log1.i(TAG, "to VerifyOtpActivity Gold strMember_code = " + strMember_code)
            Log1.i(TAG, "to VerifyOtpActivity Gold strMember_type = " + strMember_type)
            Log1.i(TAG, "to VerifyOtpActivity Gold membertype = $membertype")
        }
        else{
            membertype = "0"
            intent.putExtra("membertype", "0")
            Log1.i(TAG, "to VerifyOtpActivity Free strMember_code = " + strMember_code)
            Log1.i(TAG, "to VerifyOtpActivity Free strMember_type = " + strMember_type)
            Log1.i(TAG, "to VerifyOtpActivity Free membertype = $membertype")
        }

        Log1.i(TAG,"usr_subclub interest_selected_charity_id = $interest_selected_charity_id")
        // member_code is sent even when empty, and usr_subclub carries
        // interest_selected_charity_id as validated by attemptRegister.
        intent.putExtra("member_code", strMember_code)
        intent.putExtra("checkForStripePayment", checkForStripePayment)
        intent.putExtra("checkStripeRadioType", checkStripeRadioType)
        intent.putExtra("checkStripeRadioTypeAmount", checkStripeRadioTypeAmount)
        intent.putExtra("usr_subclub", interest_selected_charity_id)
        intent.putExtra("first_name", binding.txtFname.text.toString())
        intent.putExtra("last_name", binding.txtLname.text.toString())
        intent.putExtra("email", binding.txtEmail.text.toString())
        intent.putExtra("phone", binding.txtPhone.text.toString())
        intent.putExtra("zip_code", binding.txtZipcode.text.toString())
        intent.putExtra("dob", binding.txtDob.text.toString())

        // The one-time code travels in this extra and is also saved under the otp preference key
        // below.
        intent.putExtra("otp", strotp)

        intent.putExtra("code_refrenceno", strcode_refrenceno)
        intent.putExtra("code_gift", strcode_gift)

        // This first put is always overwritten by one of the two branches below, which send "1" or
        // "0".
        intent.putExtra("promo_code_res", "0")
        if(promo_code_res.equals("1")){
            intent.putExtra("promo_code_res", "1")
            Log1.i("Myy passed parameter promo_code_res = ", "1 is $promo_code_res")
        }
        else {
            intent.putExtra("promo_code_res", "0")
            Log1.i("Myy passed parameter promo_code_res = ", "0 is $promo_code_res")
        }

        // The code and phone go into the same login_detail preferences file that the legal links
        // read SITE_URL from.
        val sharedPref = getSharedPreferences(
            getString(R.string.login_detail),
            Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.putString(getString(R.string.otp), strotp)
        editor.putString(getString(R.string.to_userphone), binding.txtPhone.text.toString())


        // Gender is stored in two forms: the name in preferences and a numeric code in the extra,
        // with 0 for male, 1 for female and 2 for other. These are the same codes the member
        // lookup reads from code_gender. If no option is checked, the extra stays empty, but
        // attemptRegister already requires one.
        var gender="";
        // Check which radio button was clicked
        if (binding.optionMale.isChecked) {
            editor.putString(getString(R.string.user_gender), "Male")
            gender="0"
        }
        else if (binding.optionFemale.isChecked) {
            editor.putString(getString(R.string.user_gender), "Female")
            gender="1"
        }
        else if (binding.optionOther.isChecked) {
            editor.putString(getString(R.string.user_gender), "Other")
            gender="2"
        }

        // apply writes to disk in the background, but the new values are visible at once to
        // anything that reads the same preferences object.
        editor.apply()

        intent.putExtra("gender", gender)
        startActivity(intent)
        // finish removes the form from the back stack, so going back from VerifyOtpActivity does
        // not return to it.
        finish()

    }

    /**
     * Requires only an @ somewhere in the text: a@ passes and ab.com fails.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }

    /**
     * True for five or more characters: abcd fails and abcde passes.
     */
    fun isPasswordValid(password: String): Boolean {
        return password.length > 4
    }


    /**
     * Uses the same push_view routing as the close button in onCreate, so both exits behave the
     * same.
     */
    override fun onBackPressed() {
        Log1.i("Myy inside RegisterActivity = ", "onBackPressed")
        var comesFrom: String? = intent.getStringExtra("push_view")
        Log1.i("Myy RegisterActivity onBackPressed comesFrom = ", "" + comesFrom)
        if (comesFrom != null) {
            if (comesFrom.equals("EcardDetailActivity")) {
                Log1.i(TAG,"onBackPressed only go back")
                finish()
            }
            else if (comesFrom.equals("CalculatorActivity")) {
                Log1.i(TAG,"onBackPressed only go back")
                finish()
            }
            else{
                startActivity(Intent(this, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        } else {
            Log1.i(TAG,"onBackPressed go back HomeActivity")
            startActivity(Intent(this, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this)
            finish()
        }
    }

    /**
     * Loads the charities for the site, stores them in charity_list and the two Singleton1 lists,
     * sets the charity label, and wires the picker button. The parameter is replaced by the
     * site_id resource while selectedOrganization is "0".
     */
    fun getCharity(SITE_SUBSITEID: String) {
        Log1.i(TAG,"viewOfLayout btn_submit_profile getCharity setOnClickListener")
        val lifemark: Lifemark? = this.applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {

            val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/user/get_charityinfo"

            // This request uses registerProgressBar rather than the rotating loader, and every
            // outcome below hides the bar again.
            binding.registerProgressBar.visibility = View.VISIBLE

            val sharedPref1 = this.applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            val user_id = sharedPref1?.getString(getString(R.string.user_id), "");

            val authUser = getString(R.string.api_auth_user)
            val authPass = getString(R.string.api_auth_pass)
            val credentials = "$authUser:$authPass"
            val auth = Base64.encodeToString(
                credentials.toByteArray(),
                Base64.NO_WRAP
            )
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder().addHeader("Authorization", "Basic $auth").build()
                    }
                })
                .build()

            var ssSITE_SUBSITEID = SITE_SUBSITEID

            // Example: with selectedOrganization at its default "0", an argument of "" is replaced
            // by the site_id resource. Only after selectedOrganization changes is the passed
            // subsite id sent.
            if(selectedOrganization.equals("0")) {
                ssSITE_SUBSITEID=getString(R.string.site_id)
                Log1.i(TAG,"getCharity call for all chairty MY_SITE_ID = $ssSITE_SUBSITEID")
            }
            else{
                Log1.i(TAG,"getCharity call for specific organizationwise chairty MY_SITE_ID = $ssSITE_SUBSITEID")
            }
            val jsonBody = JSONObject()
            jsonBody.put("site_id", ssSITE_SUBSITEID)
            Log1.i(TAG,"btn_submit_profile getCharity API parameter :- $jsonBody Api URL :- $apiUrl")

            // Sends site_id as a form field; the JSON object above exists only for the log line.
            AndroidNetworking.post(apiUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", ssSITE_SUBSITEID)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {

                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG,"API getCharity Full Responce :- $response")
                        binding.registerProgressBar.visibility = View.GONE

                        // charity_list is cleared only once a reply arrives, so a failed request
                        // leaves the previous charities in place.
                        charity_list.clear()
                        try {
                            val dataArray: JSONArray = response.getJSONArray("data")

                            Singleton1.getInstance().getCharity_list1().clear()
                            Singleton1.getInstance().getCharity_list_id1().clear()
                            // These are declared outside the loop, so a row without charity_id or
                            // charity_name reuses the previous row's value.
                            var charity_id=""
                            var charity_name =""
                            for (i in 0 until dataArray.length()) {
                                val post = dataArray.getJSONObject(i)
                                if (post.has("charity_id")) {
                                    charity_id = post.getString("charity_id")
                                    Log1.i(TAG,"getCharity   charity_id = $charity_id")
                                }
                                if (post.has("charity_name")) {
                                    charity_name = post.getString("charity_name")
                                    Log1.i(TAG,"getCharity   charity_name = $charity_name")
                                }
                                // Each row becomes a Charity, and its id and name are also
                                // appended to the Singleton1 lists, which keeps the three lists in
                                // step by index.
                                val charity = Charity(charity_id,charity_name)
                                charity_list.add(charity);
                                Singleton1.getInstance().getCharity_list_id1().add(charity_id)
                                Singleton1.getInstance().getCharity_list1().add(charity_name)
                            }

                            var charity: Charity? = Charity()
                            charity_list.get(0).charity_name

                            // find returns null when no charity has sp_charity_id. MY_CHARITY_NAME
                            // then becomes the text "null", and charity_id1 and charity_name2
                            // below are null.
                            charity = charity_list.find { it.charity_id == sp_charity_id }
                            val charity_name1 = charity?.charity_name
                            MY_CHARITY_NAME = charity_name1.toString()

                            // Saves interest_selected_charity_id and the matched name. On a first
                            // load with no match, these are "0" and the text "null".
                            val sharedPref1 = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                            val editor = sharedPref1?.edit()
                            editor?.putString(getString(R.string.sp_charity_id), interest_selected_charity_id)
                            editor?.putString(getString(R.string.sp_charity_name), MY_CHARITY_NAME)
                            editor?.apply()

                            val sp_charity_name = sharedPref1?.getString(getString(R.string.sp_charity_name), "");
                            Log1.i(TAG,"charity_list sp charity name = $sp_charity_name")

                            val charity_id1 = charity?.charity_id
                            Log1.i(TAG,"charity_list find sp_charity_id charity id= $charity_id1")
                            val charity_name2 = charity?.charity_name
                            Log1.i(TAG,"charity_list find sp_charity_id charity name = $charity_name2")

                            Log1.i(TAG,"charity_list sp_charity_id2 = $sp_charity_id")
                            // When sp_charity_id is "0", the values just saved are replaced by id
                            // "0" and the label Fundraising Recipient.
                            if(sp_charity_id.equals("0") || sp_charity_id.equals(null)) {
                                Log1.i(TAG,"first time register")
                                val sharedPref1 = applicationContext?.getSharedPreferences(
                                    getString(R.string.login_detail),
                                    Context.MODE_PRIVATE
                                )
                                val editor = sharedPref1?.edit()
                                editor?.putString(getString(R.string.sp_charity_id), "0")
                                editor?.putString(
                                    getString(R.string.sp_charity_name),
                                    "Fundraising Recipient"
                                )
                                editor?.apply()
                            }

                            val list1 = Singleton1.getInstance().getCharity_list1()
                            val list2 = Singleton1.getInstance().getCharity_list_id1()

                            val items = list2.toTypedArray()
                            // The dialog gets this array as a snapshot of the names. list1 and
                            // list2 remain live references to the Singleton1 lists, and the click
                            // handler indexes into those, which keeps names and ids aligned as
                            // long as both come from the same load.
                            val itemMenuArrList: Array<String> = list1.toTypedArray()
                            Log1.i(TAG,"itemMenuArr :- $itemMenuArrList")

                            Log1.i(TAG," itemMenuArrList1 :- $list2")
                            Log1.i(TAG," itemMenuArrList :- $list1")

                            val str_txt:String  = charity?.charity_name.toString()
                            Log1.i(TAG,"itemMenuArr str_txt :- $str_txt")
                            // When nothing matched, str_txt is the text "null" and the label shows
                            // Fundraising Recipient.
                            if(str_txt.equals("null")){
                                binding.txtCharitySelectionRegister.text = "Fundraising Recipient"
                            }else {
                                var txtMsId =  str_txt
                                binding.txtCharitySelectionRegister.text = txtMsId

                            }
                            // A single charity is chosen automatically. The list's toString, such
                            // as [Alpha] for one name, loses its brackets to give Alpha. The
                            // button is disabled, and the charity's id is stored so that
                            // attemptRegister's charity rule passes without the dialog.
                            if(list2.size==1){
                                Log1.i(TAG,"getCharity itemMenuArrList1 size 1")
                                binding.txtCharitySelectionRegister.text = list1.toString().replace("[","").replace("]","").trim()
                                binding.btnCharitySelectionRegister.isEnabled = false
                                interest_selected_charity_id = list2.toString().replace("[","").replace("]","").trim()
                            } else{
                                Log1.i(TAG,"getCharity itemMenuArrList1 size not 1")
                                // With several charities, or none, the button stays enabled and
                                // the label keeps the matched name or Fundraising Recipient.
                                binding.btnCharitySelectionRegister.isEnabled = true
                            }

                            Log1.i(TAG,"getCharity interest_selected_charity_id = $interest_selected_charity_id")
                            // This listener is replaced on every successful load. A checked item
                            // of -1 opens the dialog with no row selected. Tapping row which
                            // copies the id and name at that index from the Singleton1 lists,
                            // shows the name, and closes the dialog.
                            binding.btnCharitySelectionRegister.setOnClickListener{
                                Log1.i("Myy ","binding.btnCharitySelectionRegister clicked")

                                val builder = CFAlertDialog.Builder(this@RegisterActivity)
                                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                builder.setTitle("Fundraising Recipient")
                                builder.setTextGravity(Gravity.CENTER_HORIZONTAL)
                                builder.setSingleChoiceItems(
                                    itemMenuArrList, -1,
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface, which: Int) {
                                            interest_selected_charity_id = list2[which]
                                            interest_selected_charity_name = list1[which]
                                            binding.txtCharitySelectionRegister.text = list1[which]
                                            dialog.dismiss()
                                        }
                                    }
                                )
                                builder.show()
                            }

                            Log1.i(TAG,"getCharity interest_selected_charity_id after selection = $interest_selected_charity_id")

                            Log1.i(TAG,"getCharity get_ecard charity_list_id1 :- ${Singleton1.getInstance().getCharity_list_id1()}")
                            Log1.i(TAG,"getCharity get_ecard charity_list1 :- ${Singleton1.getInstance().getCharity_list1()}")



                        }
                        catch (e: Exception) {
                            // A parse failure hides the progress bar and keeps whatever was added
                            // before the exception. The picker listener is set only if parsing
                            // reaches that point, so the button may still hold the listener from
                            // an earlier load or none at all.
                            Log1.i("Myy getCharity Error = ", "in catch = $e")
                            binding.registerProgressBar.visibility = View.GONE
                        }


                    }

                    override fun onError(error: ANError) {
                        Log1.i("Myy API onError getCharity ", ":- $error")
                        // Besides hiding the bar, stopAnim also stops the rotating loader, even
                        // though this request did not start it.
                        binding.registerProgressBar.visibility = View.GONE
                        stopAnim()
                    }
                })
        } else {
            // Without a connection, charity_list stays empty, so attemptRegister accepts the
            // default "0" id.
            binding.registerProgressBar.visibility = View.GONE
            this.applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT, true
                ).show()
            }
        }

    }

    /**
     * Checks a typed member number with check_member_number. On status 200 it marks the number
     * valid, hides the membership choices, and records the returned member_code as Gold with no
     * card payment. Otherwise it marks the number invalid and, if a message is returned, shows the
     * choices again and sets the message on the field unless a member is already verified.
     */
    fun validateMemberNumber(tmpmmeber: String) {
        startAnim()
        Log1.i("Myy inside validateMemberNumber = ", "final tmpmmeber = $tmpmmeber")

        val apiUrl = Singleton1.getInstance().getAPIBASEURL() + "/user/check_member_number"

        var android_id = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

        val authUser = getString(R.string.api_auth_user)
        val authPass = getString(R.string.api_auth_pass)
        val credentials = "$authUser:$authPass"
        val auth = Base64.encodeToString(
            credentials.toByteArray(),
            Base64.NO_WRAP
        )
        val okHttpClient = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") != null) return null
                    return response.request.newBuilder().addHeader("Authorization", "Basic $auth").build()
                }
            })
            .build()

        // Sends site_id from the string resources and member_number as form fields, with the same
        // 401 retry as the other requests.
        AndroidNetworking.post(apiUrl)
            .setOkHttpClient(okHttpClient)
            .addBodyParameter("site_id", getString(R.string.site_id))
            .addBodyParameter("member_number", tmpmmeber)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i("Myy check_member_number API ", "Full Responce :- $response")
                    stopAnim()

                    val status = response.getString("status")
                    if (status.equals("200")) {
                        Log1.i("Myy check_member_number API ", "status :- " + response.getString("status") + " member_code :- " + response.getString("member_code"))
                        strValidateMemberNo = "YES"
                        checkForStripePayment = "No"
                        paymentRadioSelected = "1"
                        // A valid number hides the membership choices and fixes the type to Gold,
                        // which, together with the non-empty member code, makes successRegister
                        // send membertype "1".
                        binding.lvMembershipShowhide.visibility = View.GONE
                        binding.txtMemberno.error = null

                        strMember_code = response.getString("member_code")
                        checkStripeRadioType = "Gold"
                    } else {
                        strValidateMemberNo = "NO"
                        paymentRadioSelected = "0"
                        if (response.has("message")) {
                            binding.lvMembershipShowhide.visibility = View.VISIBLE

                            // Once a member has been verified through a lookup, a failing number
                            // check clears the field error instead of showing the server message.
                            if(memberNumberVerified.equals("0")) {
                                binding.txtMemberno.error = response.getString("message")
                                Log1.i(TAG, "check_member_number API not 200 hide error without member verification")
                            }
                            else{
                                binding.txtMemberno.error = null
                            }
                            Log1.i(TAG, "check_member_number API not 200 show error after member verification")
                        }
                    }
                }

                override fun onError(error: ANError) {
                    Log1.i("Myy check_member_number API ", "onError :- $error")
                    stopAnim()
                }
            })
    }

    /**
     * Looks up an organisation member by the given email or phone text. On status 200 it prefills
     * the form from the returned row, locks the member number, shows only the matching membership
     * option, and marks the member verified. Otherwise it clears the member data and restores the
     * default membership choices. The comesfrom argument appears only in the log lines.
     */
    fun getOrganizationMemberInfo(txtMemberno1: String, comesfrom: String) {
        Log1.i(TAG,"viewOfLayout btn_submit_profile getOrganizationMemberInfo setOnClickListener")
        val lifemark: Lifemark? = this.applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {

            val apiUrl = Singleton1.getInstance().getAPIBASEURL()+"/user/get_organizationmemberinfo"

            startAnim()

            val sharedPref1 = this.applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            val user_id = sharedPref1?.getString(getString(R.string.user_id), "");

            val authUser = getString(R.string.api_auth_user)
            val authPass = getString(R.string.api_auth_pass)
            val credentials = "$authUser:$authPass"
            val auth = Base64.encodeToString(
                credentials.toByteArray(),
                Base64.NO_WRAP
            )
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder().addHeader("Authorization", "Basic $auth").build()
                    }
                })
                .build()

            val jsonBody = JSONObject()
            jsonBody.put("site_id", Singleton1.getInstance().getMY_SITEID())
            jsonBody.put("memberid", txtMemberno1)
            Log1.i(TAG,"btn_submit_profile getOrganizationMemberInfo API parameter :- $jsonBody Api URL :- $apiUrl")

            // Unlike the other requests, this one sends a JSON body, with MY_SITEID from
            // Singleton1 as site_id and the email or phone under memberid.
            AndroidNetworking.post(apiUrl)
                .setOkHttpClient(okHttpClient)
                .addJSONObjectBody(jsonBody)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "API getOrganizationMemberInfo Full Responce :- $response")
                        stopAnim()

                        // member_list is cleared before parsing, so afterwards it holds only this
                        // reply's rows.
                        member_list.clear()
                        try {
                            val status: String = response.getString("status")
                            if (status.equals("200")) {

                                Log1.i(TAG, "getOrganizationMemberInfo = in data 200")


                                // getJSONArray throws when data is missing, which lands in the
                                // catch below and leaves the form unchanged.
                                val dataArray: JSONArray = response.getJSONArray("data")

                                // These locals are declared before the loop, so the last row's
                                // values are the ones used to prefill the form: with two rows, the
                                // fields show the second member. strMember_code, strMember_type,
                                // strcode_refrenceno and strcode_gift are likewise overwritten on
                                // every row.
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

                                for (i in 0 until dataArray.length()) {
                                    val post = dataArray.getJSONObject(i)

                                    if (post.has("code_id")) {
                                        code_id = post.getString("code_id")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_id = $code_id")
                                    }
                                    if (post.has("code_user")) {
                                        code_user = post.getString("code_user")
                                        strMember_code = code_user
                                        Log1.i(TAG,"getOrganizationMemberInfo code_user = $code_user")
                                    }
                                    if (post.has("site_id")) {
                                        site_id = post.getString("site_id")
                                        Log1.i(TAG,"getOrganizationMemberInfo site_id = $site_id")
                                    }
                                    if (post.has("code_membership")) {
                                        code_membership = post.getString("code_membership")
                                        strMember_type = code_membership
                                        Log1.i(TAG,"getOrganizationMemberInfo code_membership = $code_membership")
                                    }

                                    if (post.has("member_cat")) {
                                        member_cat = post.getString("member_cat")
                                        Log1.i(TAG,"getOrganizationMemberInfo member_cat = $member_cat")
                                    }
                                    if (post.has("organisation_name")) {
                                        organisation_name = post.getString("organisation_name")
                                        Log1.i(TAG,"getOrganizationMemberInfo organisation_name = $organisation_name")
                                    }
                                    if (post.has("code_firstname")) {
                                        code_firstname = post.getString("code_firstname")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_firstname = $code_firstname")
                                    }
                                    if (post.has("code_lastname")) {
                                        code_lastname = post.getString("code_lastname")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_lastname = $code_lastname")
                                    }
                                    if (post.has("code_phone")) {
                                        code_phone = post.getString("code_phone")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_phone = $code_phone")
                                    }
                                    if (post.has("code_email")) {
                                        code_email = post.getString("code_email")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_email = $code_email")
                                    }
                                    if (post.has("code_postal")) {
                                        code_postal = post.getString("code_postal")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_postal = $code_postal")
                                    }

                                    if (post.has("code_status")) {
                                        code_status = post.getString("code_status")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_status = $code_status")
                                    }

                                    if (post.has("code_gender")) {
                                        code_gender = post.getString("code_gender")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_gender = $code_gender")
                                    }


                                    if (post.has("code_dob")) {
                                        code_dob = post.getString("code_dob")
                                        Log1.i(TAG,"getOrganizationMemberInfo code_dob = $code_dob")
                                    }

                                    if (post.has("code_refrenceno")) {
                                        code_refrenceno = post.getString("code_refrenceno")
                                        strcode_refrenceno = code_refrenceno
                                        Log1.i(TAG,"getOrganizationMemberInfo code_refrenceno = $code_refrenceno")
                                    }

                                    if (post.has("code_gift")) {
                                        code_gift = post.getString("code_gift")
                                        strcode_gift = code_gift
                                        Log1.i(TAG,"getOrganizationMemberInfo code_gift = $code_gift")
                                    }

                                    // One MemberPojo is built per row from the current values,
                                    // including any carried over from an earlier row when a key is
                                    // missing.
                                    val memberPojo = MemberPojo(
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
                                        code_refrenceno,
                                        code_gift
                                    )
                                    member_list.add(memberPojo);
                                }
                                Log1.i(TAG,"getOrganizationMemberInfo member_list.size = "+member_list.size)

                                // Setting txtEmail and txtPhone fires the text watchers while
                                // memberNumberVerified is still "0". The email is rewritten only
                                // when it differs after lowercasing and trimming, so an unchanged
                                // address does not restart the lookup. Once the email holds text,
                                // the phone watcher skips its lookup.
                                binding.txtFname.setText(code_firstname)
                                binding.txtLname.setText(code_lastname)
                                if (!code_email.toString().toLowerCase().trim().equals(binding.txtEmail.text.toString().toLowerCase().trim())) {
                                    binding.txtEmail.setText(code_email)
                                }
                                binding.txtPhone.setText(code_phone)
                                // JSONObject.getString turns a JSON null into the text "null",
                                // which this check keeps out of the postcode field.
                                if(!code_postal.equals(null) && !code_postal.equals("null")){
                                    binding.txtZipcode.setText(code_postal)
                                }

                                if(!code_postal.equals(null) && !code_postal.equals("null")){
                                    binding.txtZipcode.setText(code_postal)
                                }
                                // An all-zero date means no birth date is known, so the field is
                                // cleared. Any other value is copied exactly as the server sent
                                // it.
                                if(code_dob.equals("0000-00-00")){
                                    binding.txtDob.setText("")
                                }
                                else {
                                    binding.txtDob.setText(code_dob)
                                }
                                // Gender codes 0, 1 and 2 check male, female and other; any other
                                // value falls back to male.
                                if (code_gender.equals("0")) {
                                    binding.optionMale.isChecked = true
                                } else if (code_gender.equals("1")) {
                                    binding.optionFemale.isChecked = true
                                } else if (code_gender.equals("2")) {
                                    binding.optionOther.isChecked = true
                                } else {
                                    binding.optionMale.isChecked = true
                                }

                                // Set after the fields are filled, so later edits stop triggering
                                // lookups. YES also satisfies the member number rule in
                                // attemptRegister.
                                memberNumberVerified="1"
                                strValidateMemberNo = "YES"
                                // Runs before the membership branch below but reads
                                // strMember_type, which the loop has already set from
                                // code_membership.
                                updateUserMembershipText()

                                // The returned member code fills the member number field, which is
                                // then disabled so it cannot be edited.
                                binding.txtMemberno.setText(code_user)
                                binding.txtMemberno.isEnabled = false
                                binding.txtMemberno.error = null

                                // Codes 1, 2 and 3 map to Gold, Platinum and Community, and
                                // anything else maps to Standard. The matching option is checked
                                // and left as the only visible one, so a matched member cannot
                                // pick a different membership, and none of them requires card
                                // payment.
                                if (code_membership.equals("1")) {
                                    Log1.i(TAG,"getOrganizationMemberInfo code_membership = 1 select gold")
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

                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Gold"
                                    paymentRadioSelected = "1"
                                }
                                else if (code_membership.equals("2")) {
                                    Log1.i(TAG,"getOrganizationMemberInfo code_membership = 2 select platinum")
                                    binding.optionPlatinum.visibility = View.VISIBLE
                                    binding.optionPlatinum.isChecked = true
                                    binding.optionGold.isChecked = false
                                    binding.optionCommunity.isChecked = false
                                    binding.optionFree.isChecked = false

                                    binding.optionGold.visibility = View.GONE
                                    binding.optionCommunity.visibility = View.GONE
                                    binding.optionFree.visibility = View.GONE

                                    binding.lvMemberPlatinum.visibility = View.VISIBLE
                                    binding.lvMemberGold.visibility = View.GONE
                                    binding.lvMemberCommunity.visibility = View.GONE
                                    binding.lvMemberFree.visibility = View.GONE
                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Platinum"
                                    paymentRadioSelected = "1"
                                }
                                else if (code_membership.equals("3")) {
                                    Log1.i(TAG,"getOrganizationMemberInfo code_membership = 3 select community")
                                    binding.optionCommunity.visibility = View.VISIBLE
                                    binding.optionCommunity.isChecked = true
                                    binding.optionGold.isChecked = false
                                    binding.optionPlatinum.isChecked = false
                                    binding.optionFree.isChecked = false

                                    binding.optionGold.visibility = View.GONE
                                    binding.optionPlatinum.visibility = View.GONE
                                    binding.optionFree.visibility = View.GONE

                                    binding.lvMemberCommunity.visibility = View.VISIBLE
                                    binding.lvMemberPlatinum.visibility = View.GONE
                                    binding.lvMemberGold.visibility = View.GONE
                                    binding.lvMemberFree.visibility = View.GONE
                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Community"
                                    paymentRadioSelected = "1"
                                }
                                else {
                                    Log1.i(TAG,"getOrganizationMemberInfo else code_membership = 0 select free")
                                    binding.optionFree.isChecked = true
                                    binding.optionGold.isChecked = false
                                    binding.optionPlatinum.isChecked = false
                                    binding.optionCommunity.isChecked = false

                                    binding.optionFree.visibility = View.VISIBLE
                                    binding.optionGold.visibility = View.GONE
                                    binding.optionPlatinum.visibility = View.GONE
                                    binding.optionCommunity.visibility = View.GONE

                                    binding.lvMemberFree.visibility = View.VISIBLE
                                    binding.lvMemberCommunity.visibility = View.GONE
                                    binding.lvMemberPlatinum.visibility = View.GONE
                                    binding.lvMemberGold.visibility = View.GONE
                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Standard"
                                    paymentRadioSelected = "1"
                                }

                                // Focus moves to the first name field, and the toast confirms that
                                // the member was found.
                                binding.txtFname.requestFocus()

                                Toasty.success(
                                    applicationContext,
                                    "Member number applied successfully",
                                    Toasty.LENGTH_SHORT
                                ).show()

                            } else {
                                // A non-200 reply undoes any earlier match. Postcode, date and
                                // member number are cleared and the number field unlocks, while
                                // first name, last name, email and phone keep their current text.
                                // Free and Gold return with nothing checked, Platinum and
                                // Community are hidden, and the type goes back to its starting
                                // value Platinum with paymentRadioSelected at "0".
                                Log1.i(TAG,"getOrganizationMemberInfo in else not 200")
                                binding.txtZipcode.setText("")
                                binding.txtDob.setText("")
                                memberNumberVerified="0"
                                strValidateMemberNo = "NO"
                                // The number field is emptied and re-enabled so the user can enter
                                // a different number, and its error is cleared.
                                binding.txtMemberno.setText("")
                                binding.txtMemberno.isEnabled = true
                                binding.txtMemberno.error = null
                                binding.optionPlatinum.visibility = View.GONE
                                binding.optionCommunity.visibility = View.GONE

                                binding.optionFree.isChecked = false
                                binding.optionGold.isChecked = false
                                binding.optionPlatinum.isChecked = false
                                binding.optionCommunity.isChecked = false

                                binding.optionFree.visibility = View.VISIBLE
                                binding.optionGold.visibility = View.VISIBLE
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

                                // strMember_type "0" makes the label read Standard, and the empty
                                // strMember_code makes successRegister send membertype "0".
                                strMember_type ="0"
                                strMember_code =""

                                updateUserMembershipText()
                            }
                        }
                        catch (e: Exception) {
                            // Parse errors are only logged; stopAnim has already run at the top of
                            // the response handler.
                            Log1.i(TAG,"getOrganizationMemberInfo in catch = $e")
                            stopAnim()
                        }

                    }

                    override fun onError(error: ANError) {
                        Log1.i("Myy API onError getOrganizationMemberInfo ", ":- $error")
                        stopAnim()
                    }
                })
        } else {
            // With no connection, only a warning toast appears; the loader was never started on
            // this path.
            this.applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT, true
                ).show()
            }
        }

    }

    /**
     * Calls the same endpoint as getOrganizationMemberInfo, but sends form fields with the site_id
     * string resource. On success it updates only the membership state and hides the membership
     * choices, without prefilling the form. On failure it behaves like validateMemberNumber and
     * shows the server message unless a member is already verified.
     */
    fun getOrganizationMemberInfo2(txtMemberno1: String) {
        Log1.i(TAG,"viewOfLayout btn_submit_profile getOrganizationMemberInfo2 setOnClickListener")
        val lifemark: Lifemark? = this.applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {

            val apiUrl = Singleton1.getInstance().getAPIBASEURL()+"/user/get_organizationmemberinfo"

            startAnim()

            val sharedPref1 = this.applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            val user_id = sharedPref1?.getString(getString(R.string.user_id), "");

            val authUser = getString(R.string.api_auth_user)
            val authPass = getString(R.string.api_auth_pass)
            val credentials = "$authUser:$authPass"
            val auth = Base64.encodeToString(
                credentials.toByteArray(),
                Base64.NO_WRAP
            )
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder().addHeader("Authorization", "Basic $auth").build()
                    }
                })
                .build()

            val jsonBody = JSONObject()
            jsonBody.put("site_id", getString(R.string.site_id))
            jsonBody.put("memberid", txtMemberno1)

            Log1.i(TAG,"btn_submit_profile getOrganizationMemberInfo2 API parameter :- $jsonBody Api URL :- $apiUrl")

            AndroidNetworking.post(apiUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", getString(R.string.site_id))
                .addBodyParameter("memberid", txtMemberno1)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG,"edit profile API getOrganizationMemberInfo2 Full Responce :- $response")
                        stopAnim()

                        member_list.clear()
                        try {
                            var status: String

                            status = response.getString("status")

                            if (status.equals("200")) {
                                Log1.i(TAG,"getOrganizationMemberInfo2 = in data 200")
                                binding.txtMemberno.error = null

                                val dataArray: JSONArray = response.getJSONArray("data")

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

                                // Parses each row the same way as getOrganizationMemberInfo; the
                                // last row's code_membership decides the type chosen below.
                                for (i in 0 until dataArray.length()) {
                                    val post = dataArray.getJSONObject(i)

                                    if (post.has("code_id")) {
                                        code_id = post.getString("code_id")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_id = $code_id")
                                    }
                                    if (post.has("code_user")) {
                                        code_user = post.getString("code_user")
                                        strMember_code = code_user
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_user = $code_user")
                                    }
                                    if (post.has("site_id")) {
                                        site_id = post.getString("site_id")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 site_id = $site_id")
                                    }
                                    if (post.has("code_membership")) {
                                        code_membership = post.getString("code_membership")
                                        strMember_type = code_membership
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_membership = $code_membership")
                                    }

                                    if (post.has("member_cat")) {
                                        member_cat = post.getString("member_cat")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 member_cat = $member_cat")
                                    }
                                    if (post.has("organisation_name")) {
                                        organisation_name = post.getString("organisation_name")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 organisation_name = $organisation_name")
                                    }
                                    if (post.has("code_firstname")) {
                                        code_firstname = post.getString("code_firstname")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_firstname = $code_firstname")
                                    }
                                    if (post.has("code_lastname")) {
                                        code_lastname = post.getString("code_lastname")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_lastname = $code_lastname")
                                    }
                                    if (post.has("code_phone")) {
                                        code_phone = post.getString("code_phone")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_phone = $code_phone")
                                    }
                                    if (post.has("code_email")) {
                                        code_email = post.getString("code_email")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_email = $code_email")
                                    }
                                    if (post.has("code_postal")) {
                                        code_postal = post.getString("code_postal")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_postal = $code_postal")
                                    }

                                    if (post.has("code_status")) {
                                        code_status = post.getString("code_status")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_status = $code_status")
                                    }

                                    if (post.has("code_gender")) {
                                        code_gender = post.getString("code_gender")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_gender = $code_gender")
                                    }

                                    if (post.has("code_dob")) {
                                        code_dob = post.getString("code_dob")
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_dob = $code_dob")
                                    }

                                    if (post.has("code_refrenceno")) {
                                        code_refrenceno = post.getString("code_refrenceno")
                                        strcode_refrenceno = code_refrenceno
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_refrenceno = $code_refrenceno")
                                    }

                                    if (post.has("code_gift")) {
                                        code_gift = post.getString("code_gift")
                                        strcode_gift = code_gift
                                        Log1.i(TAG,"getOrganizationMemberInfo2 code_gift = $code_gift")
                                    }

                                    val memberPojo = MemberPojo(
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
                                        code_refrenceno,
                                        code_gift
                                    )
                                    member_list.add(memberPojo);
                                }
                                Log1.i(TAG,"getOrganizationMemberInfo2 member_list.size = "+member_list.size)


                                memberNumberVerified="1"
                                strValidateMemberNo = "YES"

                                // Hides the membership choices and clears the number error; no
                                // option views are checked or hidden here.
                                binding.lvMembershipShowhide.visibility = View.GONE
                                binding.txtMemberno.error = null

                                // Uses the same code-to-type mapping as getOrganizationMemberInfo,
                                // with no card payment for any type.
                                if (code_membership.equals("1")) {
                                    Log1.i(TAG,"getOrganizationMemberInfo2 code_membership = 1 select gold")
                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Gold"
                                    paymentRadioSelected = "1"

                                }
                                else if (code_membership.equals("2")) {
                                    Log1.i(TAG,"getOrganizationMemberInfo2 code_membership = 2 select platinum")
                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Platinum"
                                    paymentRadioSelected = "1"

                                }
                                else if (code_membership.equals("3")) {
                                    Log1.i(TAG,"getOrganizationMemberInfo2 code_membership = 3 select community")
                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Community"
                                    paymentRadioSelected = "1"

                                }
                                else {
                                    Log1.i(TAG,"getOrganizationMemberInfo2 else code_membership = 0 select free")
                                    checkForStripePayment = "No"
                                    checkStripeRadioType = "Standard"
                                    paymentRadioSelected = "1"
                                }
                                // The label is updated after the type has been chosen, from the
                                // strMember_type the loop set.
                                updateUserMembershipText()
                                binding.txtFname.requestFocus()
                            } else {
                                Log1.i(TAG,"getOrganizationMemberInfo2 in else not 200")
                                strValidateMemberNo = "NO"
                                paymentRadioSelected = "0"
                                // Without a message field, a failure changes only the two flags.
                                // With one, the membership choices reappear and the message may be
                                // shown on the field.
                                if (response.has("message")) {
                                    binding.lvMembershipShowhide.visibility = View.VISIBLE

                                    if(memberNumberVerified.equals("0")) {
                                        binding.txtMemberno.error = response.getString("message")
                                        Log1.i("Myy ","getOrganizationMemberInfo2 API not 200 hide error without member verification")
                                    }
                                    else{
                                        binding.txtMemberno.error = null
                                    }
                                    Log1.i("Myy ","getOrganizationMemberInfo2 API not 200 show error after member verification")
                                }
                            }
                        } catch (e: Exception) {
                            Log1.i(TAG,"getOrganizationMemberInfo2 Error in catch = $e")
                            stopAnim()
                        }

                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG,"getOrganizationMemberInfo2 Error :- $error")
                        stopAnim()
                    }
                })
        } else {
            this.applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT, true
                ).show()
            }
        }

    }

    /**
     * The label follows strMember_type, not checkStripeRadioType, so it shows the looked-up
     * membership code: "2" Platinum, "1" Gold, "3" Community, and anything else Standard. After a
     * failed lookup, the reset value "0" shows Standard.
     */
    fun updateUserMembershipText(){
        if (strMember_type.equals("2")) {
            binding.tvUserMembership.text = "Membership : Platinum"
        } else if (strMember_type.equals("1")) {
            binding.tvUserMembership.text = "Membership : Gold"
        } else if (strMember_type.equals("3")) {
            binding.tvUserMembership.text = "Membership : Community"
        } else {
            binding.tvUserMembership.text = "Membership : Standard"
        }
    }
}
