package com.mivodor.Profile

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.ehsanmashhadi.library.view.CountryPicker
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Charity.CharityActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.Stripe.PromoUpgradeActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityProfileBinding
import java.util.ArrayList
import java.util.Calendar

/**
 * Profile screen shown inside the NewBaseActivity frame. Charity, state, member ID, basic info,
 * billing, password, membership and account deletion are each edited from here.
 */
class ProfileActivity : NewBaseActivity() {

    private val TAG = "ProfileActivity"
    lateinit var binding: ActivityProfileBinding
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Passed to PromoUpgradeActivity as siteINFOLengthIntent.
     */
    private var siteINFOLength = 1

    private var cancel: Boolean = false
    var sp_charity_id = ""
    private var qntyItemArr: Array<String>? = null
    private var interest_selected_text = ""
    private var STRIPE_PUBLISHABLE_KEY: String? = null
    private var ONLY_STRIPE_SECRET_KEY: String? = null
    private var STRIPE_SECRET_KEY: String? = null
    private var subscriptionId: String? = null
    /**
     * "YES" while the matching password field shows plain text, "NO" while it is masked.
     */
    private var show_passwordCurrent = ""
    private var show_passwordNew1 = ""
    private var show_passwordNew2 = ""
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        // The base layout must be the content view before findViewById runs; content_frameBase and
        // backButtonBase are looked up in it.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)


        val fl: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        // The profile layout is attached as a child of the base frame, so profile views are
        // reached through binding and toolbar views through the base layout.
        fl.addView(binding.root)


        // The back arrow sits in the base toolbar, so it is looked up in the base layout rather
        // than through binding.
        findViewById<ImageView>( R.id.backButtonBase ).setOnClickListener { gotoBackpress() }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon","My Profile","Center","Home","WithDrawerAndBottom")
        super.accessBottomAndSideMenu("ProfileActivity")


        /**
         * pan the window when the keyboard opens
         */
        val window = this.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        /**
         * apply site colors
         */
        binding.editProfileProgress.setLoadingColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))

        binding.btnFindoutmore.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))

        binding.btnUpdateCharity.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.btnMemberIDUpdate.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))

        binding.btnUpdateBasicInfo.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.btnCancelMembershipInfo.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.btnSubscribeMembershipInfo.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.btnUpdateBillingAddress.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.btnUpdatePassword.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.btnDeleteAccount.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.tvArrowProfile.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.tvArrowProfile2.setBackgroundColor(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.showECurrentPassword.setColorFilter(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.showENewPassword1.setColorFilter(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))
        binding.showENewPassword2.setColorFilter(Color.parseColor(Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")))


        /**
         * password hide show 1
         */
        show_passwordCurrent = "NO"
        // Every password field starts masked, with its flag at "NO" and the hide icon.
        binding.eCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
        binding.showECurrentPassword.setImageResource(R.drawable.login_hide_icon);
        binding.showECurrentPassword.setOnClickListener {
            if (show_passwordCurrent.equals("NO")) {
                show_passwordCurrent = "YES"
                binding.eCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                binding.eCurrentPassword.setSelection(binding.eCurrentPassword.text.length)
                binding.showECurrentPassword.setImageResource(R.drawable.login_view_icon);

            } else {
                show_passwordCurrent = "NO"
                binding.eCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                binding.eCurrentPassword.setSelection(binding.eCurrentPassword.text.length)
                binding.showECurrentPassword.setImageResource(R.drawable.login_hide_icon);
            }
        }
        /**
         * password hide show 2
         */
        show_passwordNew1 = "NO"
        binding.eNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
        binding.showENewPassword1.setImageResource(R.drawable.login_hide_icon);
        binding.showENewPassword1.setOnClickListener {
            if (show_passwordNew1.equals("NO")) {
                show_passwordNew1 = "YES"
                binding.eNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                binding.eNewPassword.setSelection(binding.eNewPassword.text.length)
                binding.showENewPassword1.setImageResource(R.drawable.login_view_icon);

            } else {
                show_passwordNew1 = "NO"
                binding.eNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                binding.eNewPassword.setSelection(binding.eNewPassword.text.length)
                binding.showENewPassword1.setImageResource(R.drawable.login_hide_icon);
            }
        }
        /**
         * password hide show 3
         */
        show_passwordNew2 = "NO"
        binding.eConfirmNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
        binding.showENewPassword2.setImageResource(R.drawable.login_hide_icon);
        binding.showENewPassword2.setOnClickListener {
            if (show_passwordNew2.equals("NO")) {
                show_passwordNew2 = "YES"
                binding.eConfirmNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                binding.eConfirmNewPassword.setSelection(binding.eConfirmNewPassword.text.length)
                binding.showENewPassword2.setImageResource(R.drawable.login_view_icon);

            } else {
                show_passwordNew2 = "NO"
                binding.eConfirmNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                binding.eConfirmNewPassword.setSelection(binding.eConfirmNewPassword.text.length)
                binding.showENewPassword2.setImageResource(R.drawable.login_hide_icon);
            }
        }

        // Same preferences file as sharedPreferences below; both handles read login details.
        val sharedPreferencess: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)

        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = " + Singleton1.getInstance().MY_SITEID + " is")

        // The singleton charity lists are replaced with empty lists before the loads below run, so
        // entries from an earlier visit do not carry over.
        Singleton1.getInstance().charity_list_id1 = ArrayList()
        Singleton1.getInstance().charity_list1 = ArrayList()

        // ***** get Stripe keys from shared preferences
        val sharedPreferences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        // When sharedPreferences is null, toString() turns the null into the text "null", so these
        // fields hold a string from here on.
        STRIPE_PUBLISHABLE_KEY = sharedPreferences?.getString(getString(R.string.STRIPE_PUBLISHABLE_KEY), "").toString()
        ONLY_STRIPE_SECRET_KEY = sharedPreferences?.getString(getString(R.string.ONLY_STRIPE_SECRET_KEY), "").toString()
        STRIPE_SECRET_KEY = sharedPreferences?.getString(getString(R.string.STRIPE_SECRET_KEY), "").toString()
        Log1.i(TAG, "sp STRIPE_PUBLISHABLE_KEY = " + STRIPE_PUBLISHABLE_KEY)
        // The secret keys are logged only as set or not set, never by value.
        Log1.i(TAG, "sp ONLY_STRIPE_SECRET_KEY set = " + !ONLY_STRIPE_SECRET_KEY.isNullOrEmpty())
        Log1.i(TAG, "sp STRIPE_SECRET_KEY set = " + !STRIPE_SECRET_KEY.isNullOrEmpty())
        getUserInfo()
        getCharity()
        getAllData()
        setAllDetail()

        /**
         * scroll to the bottom when opened from MemberActivity
         */
        val intent = intent
        val comesFrom: String? = intent?.getStringExtra("comes_from")
        if (comesFrom != null) {
            // Only the exact value "MemberActivity" scrolls the page; null or any other value is
            // just logged.
            if (comesFrom == "MemberActivity") {
                Log1.i(TAG, "comesFrom MemberActivity - navigate to last = " + comesFrom)

                // Posting defers fullScroll until the layout has been measured. The same scroll is
                // queued four times so a later run still reaches the bottom if the content height
                // changed after an earlier one.
                binding.editProfileLayout.post(Runnable {
                    binding.editProfileLayout.fullScroll(View.FOCUS_DOWN)
                })
                binding.editProfileLayout.post(Runnable {
                    binding.editProfileLayout.fullScroll(View.FOCUS_DOWN)
                })
                binding.editProfileLayout.post(Runnable {
                    binding.editProfileLayout.fullScroll(View.FOCUS_DOWN)
                })
                binding.editProfileLayout.post(Runnable {
                    binding.editProfileLayout.fullScroll(View.FOCUS_DOWN)
                })
            } else {
                Log1.i(TAG, "comesFrom other Activity = " + comesFrom)
            }
        } else {
            Log1.i(TAG, "comesFrom other Activity = " + comesFrom)
        }

        /**
         * user member type
         */
        val usr_member = sharedPreferences?.getString(getString(R.string.usr_member), "")
        Log1.i(TAG, "usr_member = " + usr_member)

        // "1" is Gold and "2" is Platinum. Anything else, including an empty or missing value,
        // shows Standard.
        if (usr_member.equals("1")) {
            binding.txtMemberShipLevel.setText("Membership Type : Gold")
        } else if (usr_member.equals("2")) {
            binding.txtMemberShipLevel.setText("Membership Type : Platinum")
        } else {
            binding.txtMemberShipLevel.setText("Membership Type : Standard")
        }

        // SITE_TITLE is read from the same preferences file as below. A missing title leaves
        // "Organisation : " with nothing after it.
        val SITE_TITLE = sharedPreferencess?.getString(getString(R.string.SITE_TITLE), "")
        Log1.i(TAG, "SITE_TITLE = " + SITE_TITLE)

        binding.txtOrganisationName.setText("Organisation : " + SITE_TITLE)
        binding.txtMemberIDUpdatetext.setText("Enter your " + sharedPreferences?.getString(getString(R.string.SITE_TITLE), "") + " Member ID")

        binding.btnMemberIDUpdate.setOnClickListener {
            attemptUpdateMemberID()
        }

        /**
         * delete account
         */
        binding.btnDeleteAccount.setOnClickListener {
            deleteAccountdelectionrequest()
        }


        /**
         * user state
         */
        val default_state_selection = sharedPreferences?.getString(getString(R.string.user_state), "")
        Log1.i(TAG, "default_state_selection = " + default_state_selection)
        // Only these eight codes set interest_selected_text and the label. Any other stored value
        // leaves interest_selected_text as "" and the label as the layout defines it.
        if (default_state_selection.equals("NSW")) {
            interest_selected_text = "NSW"
            binding.txtStateSelection.setText("NSW")
        } else if (default_state_selection.equals("VIC")) {
            interest_selected_text = "VIC"
            binding.txtStateSelection.setText("VIC")
        } else if (default_state_selection.equals("QLD")) {
            interest_selected_text = "QLD"
            binding.txtStateSelection.setText("QLD")
        } else if (default_state_selection.equals("WA")) {
            interest_selected_text = "WA"
            binding.txtStateSelection.setText("WA")
        } else if (default_state_selection.equals("SA")) {
            interest_selected_text = "SA"
            binding.txtStateSelection.setText("SA")
        } else if (default_state_selection.equals("TAS")) {
            interest_selected_text = "TAS"
            binding.txtStateSelection.setText("TAS")
        } else if (default_state_selection.equals("ACT")) {
            interest_selected_text = "ACT"
            binding.txtStateSelection.setText("ACT")
        } else if (default_state_selection.equals("NT")) {
            interest_selected_text = "NT"
            binding.txtStateSelection.setText("NT")
        }


        // As with the Stripe keys, a null result here becomes the text "null".
        sp_charity_id = sharedPreferences?.getString(getString(R.string.sp_charity_id), "").toString()


        Log1.i(TAG, "sp_charity_id = " + sp_charity_id)


        /**
         * select state
         */
        binding.btnStateSelection.setOnClickListener {

            val builder = CFAlertDialog.Builder(this@ProfileActivity)

            // -1 opens the list with no item checked.
            builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Select State")
                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                .setSingleChoiceItems(qntyItemArr, -1) { dialog, index ->

                    CFAlertDialog.Builder(this@ProfileActivity)
                        .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                        .setTitle("State Selection")
                        .setTextGravity(Gravity.CENTER_HORIZONTAL)
                        .addButton(
                            "OK", -1, -1,
                            CFAlertDialog.CFAlertActionStyle.NEGATIVE,
                            CFAlertDialog.CFAlertActionAlignment.JUSTIFIED
                        ) { dialg, which ->

                            dialg.dismiss()
                            // OK closes both the confirmation and the list dialog behind it.
                            dialog.dismiss()

                            // Charities are reloaded for interest_selected_text, and the label
                            // then shows the same value.
                            getCharityStateWise(interest_selected_text)

                            binding.txtStateSelection.setText("" + interest_selected_text)
                        }.show()
                }
                .show()
        }

        /**
         * btn find charities go to charities list activity
         */
        binding.btnFindoutmore.setOnClickListener {
            startActivity(Intent(this@ProfileActivity, CharityActivity::class.java))

        }

        /**
         * btn update charity
         */
        binding.btnUpdateCharity.setOnClickListener { attemptUpdateCharity() }

        /**
         * btnUpdate Basic Info
         */
        binding.btnUpdateBasicInfo.setOnClickListener { attemptUpdateBasicInfo() }

        binding.btnUpdateBillingAddress.setOnClickListener { attemptUpdateBillingAddress() }
        binding.btnUpdatePassword.setOnClickListener { attemptUpdatePasssword() }





        binding.btnCancelMembershipInfo.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this@ProfileActivity)
            alertDialog.setMessage("Are you sure, you want to cancel membership ?")
            // cancelMembership2 runs only after this confirmation. Dismiss closes the dialog
            // without changes.
            alertDialog.setPositiveButton("Cancel Membership") { dialog, which ->

                Log1.i(TAG, "btn_cancel_membership_info Cancel Membership")
                Log1.i(TAG, "for subscriptionId = " + subscriptionId)

                cancelMembership2()
            }
            alertDialog.setNegativeButton("Dismiss") { dialog, which ->

                Log1.i(TAG, "btn_cancel_membership_info Dismiss")
                dialog.cancel()
            }
            alertDialog.show()
        }

        /**
         * subscribe membership
         */
        binding.btnSubscribeMembershipInfo.setOnClickListener {
            val mainIntent = Intent(this@ProfileActivity, PromoUpgradeActivity::class.java)
            // The receiver is told the request came from "ProfileFragment" and gets
            // siteINFOLength, which is 1 unless changed elsewhere in this class.
            mainIntent.putExtra("comes_from", "ProfileFragment")
            mainIntent.putExtra("siteINFOLengthIntent", siteINFOLength)
            startActivity(mainIntent)

        }


        /**
         * country picker
         */
        binding.eCountry.setOnClickListener {
            // The picker opens with Australia preselected. Only the country name is written to
            // eCountry.
            val picker = CountryPicker.Builder(this@ProfileActivity)
                .setCountrySelectionListener { country ->
                    binding.eCountry.setText(country.name)
                }.showingFlag(true)
                .enablingSearch(true)
                .sortBy(CountryPicker.Sort.COUNTRY)
                .setPreSelectedCountry("Australia")
                .setViewType(CountryPicker.ViewType.BOTTOMSHEET).build()
            picker.show(this@ProfileActivity as AppCompatActivity)
        }


        /**
         * select date of birth
         */
        binding.eBdate.setOnClickListener {
            // Get Current Date
            val c = Calendar.getInstance()
            // The picker always opens on today's date, not on the date already in eBdate.
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this@ProfileActivity,
                { view, year, monthOfYear, dayOfMonth ->

                    binding.eBdate.setText("" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year)
                }, mYear, mMonth, mDay
            )
            // A birth date later than today cannot be picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }


    }


}
